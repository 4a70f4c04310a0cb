/*
 * Looks up each widget of a product row by id, stores it in the matching ViewHolder field, and
 * clears those fields again on unbind. ButterKnife.bind in the ViewHolder constructor creates one
 * instance per holder. findRequiredViewAsType throws when an id is missing from the row or holds
 * another widget type. The thrown message names the field, taken from the quoted description.
 * unbind nulls target first, so a second call fails with IllegalStateException instead of clearing
 * the fields twice.
 */
package service.didi.com.offerdunkan.product.presentation.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import service.didi.com.offerdunkan.R;

public class ProfileProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * A non-null target means the bindings are live; unbind sets it to null.
   */
  private ProfileProductAdapter.ViewHolder target;

  @UiThread
  public ProfileProductAdapter$ViewHolder_ViewBinding(ProfileProductAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted text is used only to name the field in the error raised when the lookup fails.
    target.productNameProfile = Utils.findRequiredViewAsType(source,
        R.id.product_name_profile, "field 'productNameProfile'", TextView.class);
    target.productImageProfile = Utils.findRequiredViewAsType(source,
        R.id.product_image_profile, "field 'productImageProfile'", ImageView.class);
    target.productPriceProfile = Utils.findRequiredViewAsType(source,
        R.id.product_price_profile, "field 'productPriceProfile'", TextView.class);
    target.timeProfile = Utils.findRequiredViewAsType(source,
        R.id.time_profile, "field 'timeProfile'", TextView.class);
    target.viewsProfile = Utils.findRequiredViewAsType(source,
        R.id.views_profile, "field 'viewsProfile'", TextView.class);
    target.deleteProductProfile = Utils.findRequiredViewAsType(source,
        R.id.delete_product_profile, "field 'deleteProductProfile'", TextView.class);
    target.deleteProduct = Utils.findRequiredViewAsType(source,
        R.id.delete_product, "field 'deleteProduct'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileProductAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before its fields are, so the holder is released even though it is still
    // used in the lines below.
    this.target = null;

    target.productNameProfile = null;
    target.productImageProfile = null;
    target.productPriceProfile = null;
    target.timeProfile = null;
    target.viewsProfile = null;
    target.deleteProductProfile = null;
    target.deleteProduct = null;
  }
}
