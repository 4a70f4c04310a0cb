/*
 * Links a HeaderViewHolder's header field to the TextView in its inflated row, and breaks that
 * link again on unbind.
 */
package service.didi.com.offerdunkan.paymentreceived.presentation.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import service.didi.com.offerdunkan.R;

public class ProductReceivedAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private ProductReceivedAdapter.HeaderViewHolder target;

  @UiThread
  public ProductReceivedAdapter$HeaderViewHolder_ViewBinding(ProductReceivedAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row has no view with this id or if that view is not a TextView.
    target.header = Utils.findRequiredViewAsType(source, R.id.paymenth_data_txt, "field 'header'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductReceivedAdapter.HeaderViewHolder target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
  }
}
