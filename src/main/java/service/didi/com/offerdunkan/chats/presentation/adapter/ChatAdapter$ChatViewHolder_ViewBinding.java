/*
 * Connects a ChatViewHolder's image, online, name, message and unread fields to the views with the
 * matching ids inside a chat row, and clears those fields again on unbind.
 */
package service.didi.com.offerdunkan.chats.presentation.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import service.didi.com.offerdunkan.R;

public class ChatAdapter$ChatViewHolder_ViewBinding implements Unbinder {
    private ChatAdapter.ChatViewHolder target;

    @UiThread
    public ChatAdapter$ChatViewHolder_ViewBinding(ChatAdapter.ChatViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field when the id is missing from
        // the row or the view has another type, so layout mismatches show up when the holder is
        // built.
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        // online is an ImageView, because the adapter sets its image to a color resource to show
        // the user's status.
        target.online = Utils.findRequiredViewAsType(source, R.id.online, "field 'online'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
        target.unread = Utils.findRequiredViewAsType(source, R.id.unread, "field 'unread'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatAdapter.ChatViewHolder target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting the fields to null releases the holder's references to the row's views.
        target.image = null;
        target.online = null;
        target.name = null;
        target.message = null;
        target.unread = null;
    }
}
