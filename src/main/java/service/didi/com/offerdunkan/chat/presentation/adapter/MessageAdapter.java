/*
 * Binds one row layout per message: side and colours follow the sender, text and photo each show
 * only when present, and the time is formatted locally. updateMessages replaces the whole list and
 * animates only the differences.
 */
package service.didi.com.offerdunkan.chat.presentation.adapter;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import java.util.Date;
import java.util.List;

import service.didi.com.offerdunkan.R;
import service.didi.com.offerdunkan.base.BaseAdapter;
import service.didi.com.offerdunkan.chats.domain.model.Message;

/**
 * Messages of one room: the current user's on the right, the other user's on the left. A tap on a
 * photo goes to the click listener.
 */
public class MessageAdapter extends BaseAdapter<Message, RecyclerView.ViewHolder> {

    private final RequestManager glide;
    private final String otherUserId;

    public MessageAdapter(RequestManager glide, List<Message> items, String otherUserId, OnItemClickListener photoClickListener) {
        super(items);
        setItemClickListener(photoClickListener);
        this.glide = glide;
        this.otherUserId = otherUserId;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MessageViewHolder holder = new MessageViewHolder(inflate(parent, R.layout.item_message));
        // Set once per holder; the position is read at tap time, so it stays right after rows
        // move, and NO_POSITION taps during a removal are dropped.
        holder.photo.setOnClickListener(v -> {
            if (getItemClickListener() != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION)
                getItemClickListener().onItemClick(v, holder.getAdapterPosition());
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        Message item = getItem(position);
        MessageViewHolder holder = (MessageViewHolder) viewHolder;
        // Any sender other than otherUserId counts as mine. Example: otherUserId "b" and sender
        // "a" give the right side, primary colour and white text; sender "b" gives the left side
        // in grey with black text.
        boolean mine = !TextUtils.equals(otherUserId, item.getSenderId());

        ((LinearLayout) holder.itemView).setGravity(mine ? Gravity.END : Gravity.START);
        holder.bubble.setBackgroundResource(mine ? R.color.colorPrimary : R.color.grey_97);
        holder.text.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), mine ? R.color.white : R.color.black));

        // Null or empty text hides the view, so a photo-only message shows no blank line.
        holder.text.setVisibility(TextUtils.isEmpty(item.getMessage()) ? View.GONE : View.VISIBLE);
        holder.text.setText(item.getMessage());

        if (TextUtils.isEmpty(item.getPhotoUrl())) {
            holder.photo.setVisibility(View.GONE);
            // Clearing cancels a load still pending for a recycled holder, so an older photo
            // cannot land in this row.
            glide.clear(holder.photo);
        } else {
            holder.photo.setVisibility(View.VISIBLE);
            glide.load(item.getPhotoUrl())
                    .apply(new RequestOptions().placeholder(R.drawable.image_load))
                    .into(holder.photo);
        }

        // The timestamp is in milliseconds; the format follows the device's 12 or 24 hour setting.
        holder.time.setText(DateFormat.getTimeFormat(holder.itemView.getContext()).format(new Date(item.getTimestamp())));
    }

    /**
     * Replaces the rows with the room's current messages.
     */
    public void updateMessages(List<Message> messages) {
        // The diff is computed against the old items before they are cleared and dispatched after
        // the swap, so the RecyclerView sees counts that match the new list. The rows hold a copy,
        // not the passed list.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new MessageDiffCallback(getItems(), messages));
        getItems().clear();
        getItems().addAll(messages);
        diffResult.dispatchUpdatesTo(this);
    }

    static class MessageViewHolder extends RecyclerView.ViewHolder {
        final LinearLayout bubble;
        final ImageView photo;
        final TextView text;
        final TextView time;

        MessageViewHolder(View itemView) {
            super(itemView);
            bubble = itemView.findViewById(R.id.message_bubble);
            photo = itemView.findViewById(R.id.message_photo);
            text = itemView.findViewById(R.id.message_text);
            time = itemView.findViewById(R.id.message_time);
        }
    }
}
