/*
 * Shows blocked users in a RecyclerView, one row per user with a photo, a name and an unblock
 * button whose clicks reach the supplied listener with the row's position. The items live in the
 * list held by BaseAdapter. removeByUserId takes matching rows out with per-item notifications,
 * while updateBlockedUserItems replaces the whole content. onCreateViewHolder stores the parent's
 * context, which onBindViewHolder then uses for image loading, so binding depends on a holder
 * having been created first.
 */
package service.didi.com.offerdunkan.chats.presentation.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import javax.annotation.Nonnull;

import service.didi.com.offerdunkan.R;
import service.didi.com.offerdunkan.base.BaseAdapter;
import service.didi.com.offerdunkan.chats.domain.model.UserBlockInfo;

public class BlockedUserAdapter extends BaseAdapter<UserBlockInfo.UserBlocked, RecyclerView.ViewHolder> {

    private OnItemClickListener onItemClickListener;
    /**
     * Set in onCreateViewHolder and used by Glide in onBindViewHolder; it stays null until the
     * first holder has been created.
     */
    private Context context;

    public BlockedUserAdapter(List<UserBlockInfo.UserBlocked> items, OnItemClickListener onItemClickListener) {
        super(items);
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        final UserBlockInfo.UserBlocked item = getItem(position);

        BlockedUserHolder holder = (BlockedUserHolder) viewHolder;

        // Loads the user's photo resized to 50 by 50 pixels into the row's image view.
        Glide.with(context)
                .load(item.getUserPhoto())
                .apply(new RequestOptions().override(50))
                .into(holder.image);

        holder.name.setText(item.getUserName());

        // The index reported is the holder's current adapter position at click time.
        holder.unblock.setOnClickListener((view) -> {
            int adapterPosition = holder.getAdapterPosition();
            if (null != onItemClickListener && adapterPosition != RecyclerView.NO_POSITION)
                onItemClickListener.onItemClick(view, adapterPosition);
        });
    }

    @Nonnull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@Nonnull ViewGroup parent, int i) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_blocked, parent, false);
        return new BlockedUserHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so holders are never shared
        // between different positions; onCreateViewHolder ignores the type argument.
        return position;
    }

    class BlockedUserHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.unblock)
        TextView unblock;

        BlockedUserHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public void removeByUserId(String userId) {
        List<UserBlockInfo.UserBlocked> list = getItems();

        // After a removal, i is decreased so the element that shifted into slot i is checked next.
        // For example, with users a, b, b and userId b, index 1 is removed, i returns to 1, and
        // the second b, now at index 1, is removed too.
        for (int i = 0; i < list.size(); i++) {
            UserBlockInfo.UserBlocked item = list.get(i);
            // equals is called on each item's id, so a null userId matches no item.
            if (item.getUserId().equals(userId)) {
                list.remove(i);
                notifyItemRemoved(i);
                i--;
            }
        }
    }

    public void updateBlockedUserItems(List<UserBlockInfo.UserBlocked> newItems) {
        // Empties and refills the list BaseAdapter returns, then redraws every row at once with no
        // per-item animations.
        getItems().clear();
        getItems().addAll(newItems);
        super.notifyDataSetChanged();
    }

}
