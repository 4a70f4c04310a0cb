/*
 * Base class for RecyclerView adapters that holds a list of items and an optional click listener.
 * Each change method edits the list first and then sends the matching narrow RecyclerView
 * notification. replace is the exception, because it resets everything.
 */
package service.didi.com.offerdunkan.base;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseAdapter<M, VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> {

    public interface OnItemClickListener {
        void onItemClick(@NonNull View v, int position);
    }

    private final List<M> items;
    private OnItemClickListener itemClickListener;

    protected static View inflate(@NonNull ViewGroup parent, @LayoutRes int layoutRes) {
        return LayoutInflater.from(parent.getContext())
                             .inflate(layoutRes, parent, false);
    }

    protected BaseAdapter() {
        items = new ArrayList<>();
    }

    /**
     * Keeps the given list itself, so changes made through this adapter are also seen by the
     * caller's reference.
     */
    protected BaseAdapter(@NonNull List<M> items) {
        this.items = items;
    }

    @NonNull
    public List<M> getItems() {
        return items;
    }

    @Nullable
    public OnItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public void setItemClickListener(@Nullable OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void add(@NonNull M item) {
        items.add(item);
        notifyItemInserted(items.size() - 1);
    }

    /**
     * Row positions after the removed one shift down. The range notification rebinds them, so for
     * example removing row 1 of 5 reports row 1 removed and rows 1 to 4 changed.
     */
    public void removeItem(int position) {
        items.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, items.size());
    }

    /**
     * The start index is taken before adding. For example, adding 2 items to 3 reports rows 3 to 4
     * as inserted.
     */
    public void add(@NonNull Collection<M> collection) {
        int start = items.size();
        items.addAll(collection);
        notifyItemRangeInserted(start, collection.size());
    }

    public void replace(@NonNull Collection<M> collection) {
        items.clear();
        items.addAll(collection);
        notifyDataSetChanged();
    }

    /**
     * The size is captured before clearing, because the notification needs the old row count.
     */
    public void clear() {
        int size = items.size();
        items.clear();
        notifyItemRangeRemoved(0, size);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    public M getItem(int position) {
        return items.get(position);
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }
}
