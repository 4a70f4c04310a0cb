/*
 * Connects a ProductAdapter.HeaderViewHolder to the date TextView in its row view, and releases
 * that reference again on unbind. The constructor does the lookup as soon as it is called.
 */
package service.didi.com.offerdunkan.paymentmade.presentation.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import service.didi.com.offerdunkan.R;

public class ProductAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private ProductAdapter.HeaderViewHolder target;

  @UiThread
  public ProductAdapter$HeaderViewHolder_ViewBinding(ProductAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.header = Utils.findRequiredViewAsType(source, R.id.paymenth_data_txt, "field 'header'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductAdapter.HeaderViewHolder target = this.target;
    // A second unbind throws here, because the first call nulls target before it clears the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
  }
}
