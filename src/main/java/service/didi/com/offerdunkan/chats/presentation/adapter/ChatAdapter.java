/*
 * Shows chat rooms in a RecyclerView. Each row takes its message text and unread count from its
 * RoomActiveThread, while the other user's name, photo and online state are read from Firebase
 * Realtime Database under user/<id>/data each time the row is bound. Row clicks go to the listener
 * stored in BaseAdapter, with the holder's position at click time. updateChatListItems diffs the
 * current and new lists by room id and by content, dispatches per-item change notifications, and
 * then replaces the stored items.
 */
package service.didi.com.offerdunkan.chats.presentation.adapter;

import android.support.annotation.NonNull;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.List;

import service.didi.com.offerdunkan.R;
import service.didi.com.offerdunkan.base.BaseAdapter;
import service.didi.com.offerdunkan.chats.domain.model.RoomActiveThread;
import service.didi.com.offerdunkan.chats.domain.model.UserFirebaseV2;

public class ChatAdapter extends BaseAdapter<RoomActiveThread, RecyclerView.ViewHolder> {

    /**
     * Supplied by the caller and used for every photo load in the rows.
     */
    private RequestManager glide;

    public ChatAdapter(RequestManager glide, List<RoomActiveThread> items, OnItemClickListener onItemClickListener) {
        super(items);
        super.setItemClickListener(onItemClickListener);
        this.glide = glide;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        final RoomActiveThread item = getItem(position);

        ChatViewHolder holder = (ChatViewHolder) viewHolder;
        // Starts the user-data read before the texts below are set. Name, photo and online dot are
        // filled in only when the read returns, so until then a reused holder keeps the values
        // from its previous row.
        holder.subscribeOtherUserData(item.getOtherUserId(), item.getRoomId());

        holder.message.setText(item.getMessage());

        // A count of 0 hides the badge but keeps its space, because the view is made INVISIBLE
        // rather than GONE; a count of 3 shows "(3)".
        if (item.getUnreadMessageCount() == 0)
            holder.unread.setVisibility(View.INVISIBLE);
        else {
            holder.unread.setVisibility(View.VISIBLE);
            holder.unread.setText("(" + item.getUnreadMessageCount() + ")");
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_chat, viewGroup, false);
        RecyclerView.ViewHolder holder = new ChatViewHolder(view);
        // The listener is set once per holder and reads the position when the click happens, so it
        // still reports the right row after rows move.
        view.setOnClickListener((view1) -> {
            if (getItemClickListener() != null)
                getItemClickListener().onItemClick(view, holder.getAdapterPosition());
        });

        return holder;
    }

    class ChatViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.online)
        ImageView online;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.message)
        TextView message;
        @BindView(R.id.unread)
        TextView unread;

        // The read started by the latest bind. Results from earlier reads are ignored.
        private Object currentRead;

        ChatViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void subscribeOtherUserData(String otherUserId, String roomId) {

            // The path is built from the other user's id; for example, u42 gives user/u42/data.
            DatabaseReference reference = FirebaseDatabase.getInstance()
                    .getReference("user/" + otherUserId + "/data");

            // Each bind creates a new token, which the listener captures and compares with
            // currentRead. If the holder is rebound to another room before this read returns, this
            // result no longer matches and is dropped, so it cannot overwrite the newer row.
            final Object read = new Object();
            currentRead = read;

            // addListenerForSingleValueEvent delivers a single snapshot and then detaches, so no
            // listener stays registered on the path.
            reference.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    if (currentRead != read)
                        return;
                    UserFirebaseV2 userFirebase = dataSnapshot.getValue(UserFirebaseV2.class);
                    // A missing user node gives null here, and the row's name, photo and dot are
                    // left as they were.
                    if (null != userFirebase) {

                        ChatViewHolder.this.name.setText(userFirebase.getProfileName());

                        glide.load(userFirebase.getPhotoUrl())
                                .apply(new RequestOptions()
                                        .override(50)
                                        .placeholder(R.drawable.image_load))
                                .into(ChatViewHolder.this.image);

                        // The dot is drawn from a color resource: green when the user is online
                        // and gray otherwise.
                        ChatViewHolder.this.online.setImageResource(userFirebase.isOnline()
                                ? R.color.green
                                : R.color.gray_77);
                    }

                }

                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {

                }
            });

        }
    }

    public void updateChatListItems(List<RoomActiveThread> newItems) {
        // calculateDiff finishes comparing both lists here, before the old list is cleared below,
        // so the callback reads getItems() only while it still holds the old rows.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ChatDiffCallback(getItems(), newItems));

        diffResult.dispatchUpdatesTo(this);
        getItems().clear();
        getItems().addAll(newItems);
    }

}
