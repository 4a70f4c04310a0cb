/*
 * ButterKnife binding for PaymentReceivedActivity. The constructor looks up four required views by
 * id, assigns them to the activity's fields, and wires the back button to onClick through a
 * debouncing listener. unbind reverses this by nulling the fields and detaching the click
 * listener, and it can run only once.
 */
package service.didi.com.offerdunkan.paymentreceived.presentation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import service.didi.com.offerdunkan.R;

public class PaymentReceivedActivity_ViewBinding implements Unbinder {
    private PaymentReceivedActivity target;

    private View paymentmBackView;

    @UiThread
    public PaymentReceivedActivity_ViewBinding(PaymentReceivedActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PaymentReceivedActivity_ViewBinding(final PaymentReceivedActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // string names the field in that error.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", FrameLayout.class);
        target.productList = Utils.findRequiredViewAsType(source, R.id.paymentm_product_list, "field 'productList'", RecyclerView.class);
        target.viewNoData = Utils.findRequiredViewAsType(source, R.id.view_no_data, "field 'viewNoData'", FrameLayout.class);
        target.emptyListText = Utils.findRequiredViewAsType(source, R.id.view_no_data_text, "field 'emptyListText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.paymentm_back, "method 'onClick'");
        paymentmBackView = view;
        // DebouncingOnClickListener drops repeat clicks that arrive in quick succession before it
        // calls target.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PaymentReceivedActivity target = this.target;
        // A second unbind throws, because target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressBar = null;
        target.productList = null;
        target.viewNoData = null;
        target.emptyListText = null;

        paymentmBackView.setOnClickListener(null);
        paymentmBackView = null;
    }
}
