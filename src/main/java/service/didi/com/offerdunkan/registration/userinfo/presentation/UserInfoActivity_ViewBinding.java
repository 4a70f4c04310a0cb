/*
 * Connects UserInfoActivity to its layout. The constructor looks up each required view by id,
 * casts it into the activity's field and attaches debouncing click listeners that forward to
 * onViewClicked, onUpload or the no-argument submit handler. The view references kept in fields
 * exist so unbind can detach those listeners. unbind clears the activity's view fields and the
 * listeners; it may run once, and a second call throws.
 */
package service.didi.com.offerdunkan.registration.userinfo.presentation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import service.didi.com.offerdunkan.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  private View birthdayViewRef;
  private View birthdayCalendarViewRef;
  private View weddingViewRef;
  private View weddingCalendarViewRef;
  private View submitViewRef;
  private View uploadViewRef;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // The window's decor view is the search root, so ids anywhere in the activity's content are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, with a message naming the field and method, so
    // a layout missing any of these views fails at bind time.
    view = Utils.findRequiredView(source, R.id.birthday, "field 'birthday' and method 'onViewClicked'");
    target.birthday = Utils.castView(view, R.id.birthday, "field 'birthday'", TextView.class);
    birthdayViewRef = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the current
    // one, so a quick double tap opens only one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.birthday_calendar, "field 'birthdayCalendar' and method 'onViewClicked'");
    target.birthdayCalendar = Utils.castView(view, R.id.birthday_calendar, "field 'birthdayCalendar'", ImageView.class);
    birthdayCalendarViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.wedding, "field 'wedding' and method 'onViewClicked'");
    target.wedding = Utils.castView(view, R.id.wedding, "field 'wedding'", TextView.class);
    weddingViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.wedding_calendar, "field 'weddingCalendar' and method 'onViewClicked'");
    target.weddingCalendar = Utils.castView(view, R.id.wedding_calendar, "field 'weddingCalendar'", ImageView.class);
    weddingCalendarViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These three views only become fields; no listener is attached, so no reference is kept for
    // unbind.
    target.uploadPhoto = Utils.findRequiredViewAsType(source, R.id.upload_photo, "field 'uploadPhoto'", ImageView.class);
    target.userInfoLayout = Utils.findRequiredViewAsType(source, R.id.user_info_layout, "field 'userInfoLayout'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", FrameLayout.class);
    // Submit has no field, and its listener calls the no-argument onViewClicked overload rather
    // than the date handler.
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    submitViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    // The upload button likewise has no field and forwards only to onUpload.
    view = Utils.findRequiredView(source, R.id.upload, "method 'onUpload'");
    uploadViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onUpload();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoActivity target = this.target;
    // Target is nulled right after this check, so a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are cleared so it holds no views after unbinding.
    target.birthday = null;
    target.birthdayCalendar = null;
    target.wedding = null;
    target.weddingCalendar = null;
    target.uploadPhoto = null;
    target.userInfoLayout = null;
    target.progressBar = null;

    // Listeners are removed from the kept views so the views no longer reach the activity through
    // their click handlers.
    birthdayViewRef.setOnClickListener(null);
    birthdayViewRef = null;
    birthdayCalendarViewRef.setOnClickListener(null);
    birthdayCalendarViewRef = null;
    weddingViewRef.setOnClickListener(null);
    weddingViewRef = null;
    weddingCalendarViewRef.setOnClickListener(null);
    weddingCalendarViewRef = null;
    submitViewRef.setOnClickListener(null);
    submitViewRef = null;
    uploadViewRef.setOnClickListener(null);
    uploadViewRef = null;
  }
}
