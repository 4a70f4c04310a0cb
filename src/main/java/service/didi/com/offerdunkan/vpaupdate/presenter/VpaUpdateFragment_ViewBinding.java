/*
 * Binds VpaUpdateFragment's fields and click handling to its inflated view, and undoes that
 * binding. The container is both assigned to the layout field and given a click listener. The two
 * edit texts are looked up by id, and the confirm button gets a debouncing listener. All clicks go
 * to the fragment's onClick. unbind nulls the fields, removes both listeners and throws if called
 * a second time.
 */
package service.didi.com.offerdunkan.vpaupdate.presenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import service.didi.com.offerdunkan.R;

public class VpaUpdateFragment_ViewBinding implements Unbinder {
  private VpaUpdateFragment target;

  private View containerView;
  private View confirmBtnView;

  /**
   * Receives the fragment's root view from onCreateView, and every id must exist there or the
   * lookup throws.
   */
  @UiThread
  public VpaUpdateFragment_ViewBinding(VpaUpdateFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, so the view is cast separately
    // afterwards.
    view = Utils.findRequiredView(source, R.id.vpaf_container, "field 'layout' and method 'onClick'");
    target.layout = Utils.castView(view, R.id.vpaf_container, "field 'layout'", ConstraintLayout.class);
    containerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vpaEditText1 = Utils.findRequiredViewAsType(source, R.id.vpaf_first_ed, "field 'vpaEditText1'", EditText.class);
    target.vpaEditText2 = Utils.findRequiredViewAsType(source, R.id.vpa_second_ed, "field 'vpaEditText2'", EditText.class);
    // The confirm button has no field, so only this local reference is kept for unbinding.
    view = Utils.findRequiredView(source, R.id.vpaf_confirm_btn, "method 'onClick'");
    confirmBtnView = view;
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
    VpaUpdateFragment target = this.target;
    // A second unbind fails here instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.vpaEditText1 = null;
    target.vpaEditText2 = null;

    // Both listeners are cleared so the views no longer hold a reference to the fragment.
    containerView.setOnClickListener(null);
    containerView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
  }
}
