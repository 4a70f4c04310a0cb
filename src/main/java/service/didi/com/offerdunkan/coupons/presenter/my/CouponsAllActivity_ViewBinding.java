/*
 * Connects the five view fields of CouponsAllActivity to their layout views by id, and clears them
 * again. The constructor looks up each view under a root view and stores it in the activity.
 * unbind nulls the same fields and forgets the target.
 */
package service.didi.com.offerdunkan.coupons.presenter.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import service.didi.com.offerdunkan.R;

public class CouponsAllActivity_ViewBinding implements Unbinder {
    private CouponsAllActivity target;

    @UiThread
    public CouponsAllActivity_ViewBinding(CouponsAllActivity target) {
        // Without an explicit root, the window's decor view is searched, so setContentView must
        // already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CouponsAllActivity_ViewBinding(CouponsAllActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the expected class, and
        // the message names the field.
        target.viewNoData = Utils.findRequiredViewAsType(source, R.id.view_no_data, "field 'viewNoData'", FrameLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", FrameLayout.class);
        target.couponsList = Utils.findRequiredViewAsType(source, R.id.coupall_rv, "field 'couponsList'", RecyclerView.class);
        target.totalPoints = Utils.findRequiredViewAsType(source, R.id.coupall_points, "field 'totalPoints'", TextView.class);
        target.emptyListText = Utils.findRequiredViewAsType(source, R.id.view_no_data_text, "field 'emptyListText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CouponsAllActivity target = this.target;
        // A second call to unbind fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewNoData = null;
        target.progressBar = null;
        target.couponsList = null;
        target.totalPoints = null;
        target.emptyListText = null;
    }
}
