/*
 * Wires a ChatActivity's views and click handlers at construction and undoes that wiring in
 * unbind. The one-argument constructor takes the window's decor view and delegates to the
 * two-argument one. That constructor looks up each required view by id, casts it to its expected
 * type and stores it on the activity. The send and add-photo views get debounced listeners that
 * call the activity's sendMessage and addPhoto, and both views are kept here so unbind can detach
 * those listeners. unbind works once per binding; a second call throws.
 */
package service.didi.com.offerdunkan.chat.presentation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import service.didi.com.offerdunkan.R;

public class ChatActivity_ViewBinding implements Unbinder {
  private ChatActivity target;

  /**
   * Kept only so unbind can clear the send listener; the activity's send field holds the same
   * view.
   */
  private View sendView;

  private View addPhotoView;

  @UiThread
  public ChatActivity_ViewBinding(ChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", CardView.class);
    target.answerRecyclerView = Utils.findRequiredViewAsType(source, R.id.answer_recycler, "field 'answerRecyclerView'", RecyclerView.class);
    target.chatRecyclerView = Utils.findRequiredViewAsType(source, R.id.chat_recycler, "field 'chatRecyclerView'", RecyclerView.class);
    target.otherUserProfilePhoto = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'otherUserProfilePhoto'", ImageView.class);
    target.online = Utils.findRequiredViewAsType(source, R.id.online, "field 'online'", CircleImageView.class);
    target.otherUserName = Utils.findRequiredViewAsType(source, R.id.username, "field 'otherUserName'", TextView.class);
    target.textField = Utils.findRequiredViewAsType(source, R.id.message_edit, "field 'textField'", EditText.class);
    // Looked up as a plain View so one reference serves as the cast field, the listener host and
    // the stored handle; the description names both uses for the lookup's failure message.
    view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'sendMessage'");
    target.send = Utils.castView(view, R.id.send, "field 'send'", ImageView.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMessage();
      }
    });
    // Only the click listener needs this view, so no activity field is set.
    view = Utils.findRequiredView(source, R.id.addphoto, "method 'addPhoto'");
    addPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addPhoto();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.progress = null;
    target.answerRecyclerView = null;
    target.chatRecyclerView = null;
    target.otherUserProfilePhoto = null;
    target.online = null;
    target.otherUserName = null;
    target.textField = null;
    target.send = null;

    sendView.setOnClickListener(null);
    sendView = null;
    addPhotoView.setOnClickListener(null);
    addPhotoView = null;
  }
}
