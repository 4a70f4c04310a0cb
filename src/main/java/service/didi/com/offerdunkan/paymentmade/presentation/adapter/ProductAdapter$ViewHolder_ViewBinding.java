/*
 * Connects the five views of a payment row to a ProductAdapter.ViewHolder: the image, description,
 * date, price and seller. The constructor sets them all at once. unbind nulls both the holder
 * reference and its fields, so the binding cannot be used again.
 */
package service.didi.com.offerdunkan.paymentmade.presentation.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import service.didi.com.offerdunkan.R;

public class ProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProductAdapter.ViewHolder target;

  @UiThread
  public ProductAdapter$ViewHolder_ViewBinding(ProductAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the row layout has no view with this id or the view has the
    // wrong type. The quoted field name is used in that failure message.
    target.image = Utils.findRequiredViewAsType(source, R.id.payment_item_img, "field 'image'", ImageView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.payment_item_description, "field 'description'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.payment_item_date, "field 'date'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.payment_item_price, "field 'price'", TextView.class);
    target.seller = Utils.findRequiredViewAsType(source, R.id.payment_item_seller, "field 'seller'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductAdapter.ViewHolder target = this.target;
    // Nulling target before the fields are cleared makes any later unbind call fail here instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.description = null;
    target.date = null;
    target.price = null;
    target.seller = null;
  }
}
