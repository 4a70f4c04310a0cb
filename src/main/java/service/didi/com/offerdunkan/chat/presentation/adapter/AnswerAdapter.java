/*
 * Shows a list of answer strings in a RecyclerView, one item_answer_chat row per string.
 * onCreateViewHolder inflates a row, lets AnswerViewHolder bind its TextView through ButterKnife,
 * and attaches a click handler that reports the row to the listener passed at construction.
 * onBindViewHolder fills that TextView with the string getItem returns for the position.
 */
package service.didi.com.offerdunkan.chat.presentation.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import service.didi.com.offerdunkan.R;
import service.didi.com.offerdunkan.base.BaseAdapter;

public class AnswerAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {

    public AnswerAdapter(List<String> data, OnItemClickListener itemClickListener) {
        super(  data);
        setItemClickListener(itemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        String message = getItem(position);

        ((AnswerViewHolder) holder).answer.setText(message);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_answer_chat, parent, false);
        final RecyclerView.ViewHolder holder = new AnswerViewHolder(itemView);
        // The position is read when the click happens, not when the row is created, so it follows
        // a holder that has been recycled or moved to another item.
        itemView.setOnClickListener(v -> {
            // Rows are always clickable, but a null listener makes a click do nothing.
            if (getItemClickListener() != null)
                getItemClickListener().onItemClick(v, holder.getAdapterPosition());
        });
        return holder;
    }

    class AnswerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.answer)
        TextView answer;

        AnswerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
