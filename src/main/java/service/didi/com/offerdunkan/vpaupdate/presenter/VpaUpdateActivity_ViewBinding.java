/*
 * Connects VpaUpdateActivity's annotated fields and click handler to the views of its layout, and
 * disconnects them again. The constructor looks up each required view and assigns the text views,
 * the progress frame and the error panel to the activity. It routes both buttons to the activity's
 * onClick through debouncing listeners. unbind clears those references and listeners and may run
 * only once.
 */
package service.didi.com.offerdunkan.vpaupdate.presenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import service.didi.com.offerdunkan.R;

public class VpaUpdateActivity_ViewBinding implements Unbinder {
  private VpaUpdateActivity target;

  private View vpaConfirmBtn;
  private View vpaDeleteBtn;

  @UiThread
  public VpaUpdateActivity_ViewBinding(VpaUpdateActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VpaUpdateActivity_ViewBinding(final VpaUpdateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so layout
    // changes surface here.
    target.text1 = Utils.findRequiredViewAsType(source, R.id.vpa_text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.vpa_text2, "field 'text2'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.vpa_text3, "field 'text3'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", FrameLayout.class);
    target.errorLoadData = Utils.findRequiredViewAsType(source, R.id.error_load_data, "field 'errorLoadData'", LinearLayout.class);
    // The button views are kept in fields so unbind can remove their listeners later.
    view = Utils.findRequiredView(source, R.id.vpa_confirm_btn, "method 'onClick'");
    vpaConfirmBtn = view;
    // The debouncing listener ignores a second click that arrives right after the first, so a
    // double tap triggers one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vpa_delete_brn, "method 'onClick'");
    vpaDeleteBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VpaUpdateActivity target = this.target;
    // Calling unbind a second time fails here instead of touching already cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text1 = null;
    target.text2 = null;
    target.text3 = null;
    target.progressBar = null;
    target.errorLoadData = null;

    // Removing the listeners drops their references to the activity.
    vpaConfirmBtn.setOnClickListener(null);
    vpaConfirmBtn = null;
    vpaDeleteBtn.setOnClickListener(null);
    vpaDeleteBtn = null;
  }
}
