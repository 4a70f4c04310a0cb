/*
 * Binds the five text views of one coupon row onto a CouponsViewHolder and clears them again: the
 * constructor looks up each view by id in the row, and unbind undoes that once.
 */
package service.didi.com.offerdunkan.coupons.presenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import service.didi.com.offerdunkan.R;

public class CouponsAdapter$CouponsViewHolder_ViewBinding implements Unbinder {
  private CouponsAdapter.CouponsViewHolder target;

  @UiThread
  public CouponsAdapter$CouponsViewHolder_ViewBinding(CouponsAdapter.CouponsViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or is not a TextView, and it
    // uses the quoted field text in its message.
    target.storeNameView = Utils.findRequiredViewAsType(source, R.id.coupit_store_name, "field 'storeNameView'", TextView.class);
    target.addressView = Utils.findRequiredViewAsType(source, R.id.coupit_address, "field 'addressView'", TextView.class);
    target.expiryView = Utils.findRequiredViewAsType(source, R.id.coupit_extirity, "field 'expiryView'", TextView.class);
    target.pointsView = Utils.findRequiredViewAsType(source, R.id.coupit_points, "field 'pointsView'", TextView.class);
    target.offerView = Utils.findRequiredViewAsType(source, R.id.coupit_offer, "field 'offerView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponsAdapter.CouponsViewHolder target = this.target;
    // Unbinding works once per binding; a second call fails here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storeNameView = null;
    target.addressView = null;
    target.expiryView = null;
    target.pointsView = null;
    target.offerView = null;
  }
}
