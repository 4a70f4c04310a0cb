/*
 * ButterKnife binder for ProductActivity. The constructor finds four views by id under the given
 * source view and writes them into the activity's fields; unbind clears those fields again.
 * findRequiredViewAsType throws if a view is missing or has a different type, so the layout ids
 * must match these fields.
 */
package service.didi.com.offerdunkan.product.presentation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import service.didi.com.offerdunkan.R;

public class ProductActivity_ViewBinding implements Unbinder {
  private ProductActivity target;

  @UiThread
  public ProductActivity_ViewBinding(ProductActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole content of the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductActivity_ViewBinding(ProductActivity target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", FrameLayout.class);
    target.productListProfile = Utils.findRequiredViewAsType(source, R.id.product_list_profile, "field 'productListProfile'", RecyclerView.class);
    target.errorLoadData = Utils.findRequiredViewAsType(source, R.id.error_load_data, "field 'errorLoadData'", LinearLayout.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.view_no_data, "field 'noData'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductActivity target = this.target;
    // A second unbind fails here, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.productListProfile = null;
    target.errorLoadData = null;
    target.noData = null;
  }
}
