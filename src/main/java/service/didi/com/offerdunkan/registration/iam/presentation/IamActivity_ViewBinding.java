/*
 * Connects IamActivity's fields and click handlers to views in its layout. The constructor looks
 * up each required view by id, casts it into the matching activity field and attaches debouncing
 * click listeners that call onViewClicked(View), onViewClicked() or onUpdate. unbind reverses this
 * once, clearing the fields and detaching the listeners.
 */
package service.didi.com.offerdunkan.registration.iam.presentation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import service.didi.com.offerdunkan.R;

public class IamActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which uses it to reject a second call.
     */
    private IamActivity target;

    /**
     * These four fields keep the views that received listeners, so unbind can remove those
     * listeners.
     */
    private View view2131296605;
    private View view2131296599;
    private View view2131296363;
    private View view2131296520;

    @UiThread
    public IamActivity_ViewBinding(IamActivity target) {
        // With no explicit root, lookups search the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IamActivity_ViewBinding(final IamActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is absent or of the wrong type; the quoted
        // text names the field in that error.
        target.tvSeller = Utils.findRequiredViewAsType(source, R.id.tv_seller, "field 'tvSeller'", TextView.class);
        target.tvBuyer = Utils.findRequiredViewAsType(source, R.id.tv_buyer, "field 'tvBuyer'", TextView.class);
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", FrameLayout.class);
        // Each image needs both a field and a click handler, so it is found once, cast separately,
        // then given its listener.
        view = Utils.findRequiredView(source, R.id.img_seller, "field 'imgSeller' and method 'onViewClicked'");
        target.imgSeller = Utils.castView(view, R.id.img_seller, "field 'imgSeller'", ImageView.class);
        view2131296605 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Both images call the same onViewClicked(View), which switches on the clicked id.
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_buyer, "field 'imgBuyer' and method 'onViewClicked'");
        target.imgBuyer = Utils.castView(view, R.id.img_buyer, "field 'imgBuyer'", ImageView.class);
        view2131296599 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.errorLoadData = Utils.findRequiredViewAsType(source, R.id.error_load_data, "field 'errorLoadData'", LinearLayout.class);
        // btn_next gets no field, only a listener to the no-argument onViewClicked.
        view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
        view2131296363 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.error_update, "method 'onUpdate'");
        view2131296520 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onUpdate();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        IamActivity target = this.target;
        // A second call throws here instead of touching already cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSeller = null;
        target.tvBuyer = null;
        target.drawerLayout = null;
        target.progressBar = null;
        target.imgSeller = null;
        target.imgBuyer = null;
        target.errorLoadData = null;

        // The listeners capture the activity, so removing them stops these views from holding it.
        view2131296605.setOnClickListener(null);
        view2131296605 = null;
        view2131296599.setOnClickListener(null);
        view2131296599 = null;
        view2131296363.setOnClickListener(null);
        view2131296363 = null;
        view2131296520.setOnClickListener(null);
        view2131296520 = null;
    }
}
