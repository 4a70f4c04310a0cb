/*
 * Binds the main screen's categories to rows, each with an icon and a name. Rows come from
 * BaseAdapter, the stored context is used only to load each category's icon, and a tap reports the
 * row's position at the time of the tap to the listener kept in the base class.
 */
package service.didi.com.offerdunkan.main.presentation.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import service.didi.com.offerdunkan.R;
import service.didi.com.offerdunkan.base.BaseAdapter;
import service.didi.com.offerdunkan.main.domain.model.Category;

/**
 * The category strip of the main screen: an icon and a name per category; a tap reports the
 * row's position.
 */
public class CategoryAdapter extends BaseAdapter<Category, CategoryAdapter.ViewHolder> {

    /**
     * Needed because ContextCompat.getDrawable resolves resources through a context; it is held
     * for as long as the adapter lives.
     */
    private Context mContext;

    public CategoryAdapter(@NonNull List<Category> items, Context context, BaseAdapter.OnItemClickListener onItemClickListener) {
        super(items);
        this.mContext = context;
        super.setItemClickListener(onItemClickListener);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(BaseAdapter.inflate(parent, R.layout.category_list_item));
        holder.itemView.setOnClickListener(view -> {
            if (null != getItemClickListener()) {
                // The position is read at tap time, so it matches the current rows even after the
                // holder has been recycled.
                getItemClickListener().onItemClick(view, holder.getAdapterPosition());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Category category = getItem(position);
        holder.categoryName.setText(category.getName());
        // getIdIcon is passed as a drawable resource id, so it has to name an existing drawable,
        // or the resource lookup fails while the row is bound.
        holder.categoryIcon.setImageDrawable(ContextCompat.getDrawable(mContext, category.getIdIcon()));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView categoryIcon;
        TextView categoryName;

        public ViewHolder(View itemView) {
            super(itemView);
            categoryIcon = itemView.findViewById(R.id.category_icon);
            categoryName = itemView.findViewById(R.id.category_name);
        }
    }
}
