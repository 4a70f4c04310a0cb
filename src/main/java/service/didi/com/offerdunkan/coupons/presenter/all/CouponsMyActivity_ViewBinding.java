/*
 * Looks up the four views CouponsMyActivity needs, stores them in its fields, and clears those
 * fields again on unbind.
 */
package service.didi.com.offerdunkan.coupons.presenter.all;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import service.didi.com.offerdunkan.R;

public class CouponsMyActivity_ViewBinding implements Unbinder {
    private CouponsMyActivity target;

    @UiThread
    public CouponsMyActivity_ViewBinding(CouponsMyActivity target) {
        // When no source view is given, the views are looked up under the activity window's decor
        // view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CouponsMyActivity_ViewBinding(CouponsMyActivity target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the ID is absent or the view has a
        // different type.
        target.viewNoData = Utils.findRequiredViewAsType(source, R.id.view_no_data, "field 'viewNoData'", FrameLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", FrameLayout.class);
        target.couponsList = Utils.findRequiredViewAsType(source, R.id.coupmy_rv, "field 'couponsList'", RecyclerView.class);
        target.emptyListText = Utils.findRequiredViewAsType(source, R.id.view_no_data_text, "field 'emptyListText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CouponsMyActivity target = this.target;
        // A second unbind finds target already null and throws, because the reference is cleared
        // before the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewNoData = null;
        target.progressBar = null;
        target.couponsList = null;
        target.emptyListText = null;
    }
}
