/*
 * Links the five widgets of a payment row (image, description, date, price, seller) to the
 * matching fields of a ProductReceivedAdapter.ViewHolder. unbind nulls all five fields and the
 * target reference.
 */
package service.didi.com.offerdunkan.paymentreceived.presentation.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import service.didi.com.offerdunkan.R;

public class ProductReceivedAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProductReceivedAdapter.ViewHolder target;

  @UiThread
  public ProductReceivedAdapter$ViewHolder_ViewBinding(ProductReceivedAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or has the wrong widget type, so
    // the layout must hold all five views.
    target.image = Utils.findRequiredViewAsType(source, R.id.payment_item_img, "field 'image'", ImageView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.payment_item_description, "field 'description'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.payment_item_date, "field 'date'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.payment_item_price, "field 'price'", TextView.class);
    target.seller = Utils.findRequiredViewAsType(source, R.id.payment_item_seller, "field 'seller'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductReceivedAdapter.ViewHolder target = this.target;
    // Only one unbind is allowed; the target is cleared here, so a repeat call fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.description = null;
    target.date = null;
    target.price = null;
    target.seller = null;
  }
}
