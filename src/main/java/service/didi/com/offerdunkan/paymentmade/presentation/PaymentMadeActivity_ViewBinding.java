/*
 * Connects PaymentMadeActivity's view fields and its back-button click to the inflated layout, and
 * releases them again in unbind.
 */
package service.didi.com.offerdunkan.paymentmade.presentation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import service.didi.com.offerdunkan.R;

public class PaymentMadeActivity_ViewBinding implements Unbinder {
  private PaymentMadeActivity target;

  private View paymentmBackView;

  @UiThread
  public PaymentMadeActivity_ViewBinding(PaymentMadeActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentMadeActivity_ViewBinding(final PaymentMadeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has a different type, so
    // the layout and these fields must stay in step.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", FrameLayout.class);
    target.productList = Utils.findRequiredViewAsType(source, R.id.paymentm_product_list, "field 'productList'", RecyclerView.class);
    target.viewNoData = Utils.findRequiredViewAsType(source, R.id.view_no_data, "field 'viewNoData'", FrameLayout.class);
    target.emptyListText = Utils.findRequiredViewAsType(source, R.id.view_no_data_text, "field 'emptyListText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.paymentm_back, "method 'onClick'");
    paymentmBackView = view;
    // The debouncing listener drops a click that arrives too soon after the previous one before
    // forwarding it to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentMadeActivity target = this.target;
    // A second unbind fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.productList = null;
    target.viewNoData = null;
    target.emptyListText = null;

    // Removing the listener stops the view from holding a reference back to the activity.
    paymentmBackView.setOnClickListener(null);
    paymentmBackView = null;
  }
}
