/*
 * ButterKnife binding for SaleTypeActivity. The constructor looks up the progress bar and the
 * drawer, and wires the four offer frames to onViewClicked through debouncing click listeners.
 * unbind undoes all of this. Each frame view is kept in a field only so that unbind can detach its
 * listener later.
 */
package service.didi.com.offerdunkan.saletype.presentation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import service.didi.com.offerdunkan.R;

public class SaleTypeActivity_ViewBinding implements Unbinder {

  private SaleTypeActivity target;

  private View view2131296551;

  private View view2131296554;

  private View view2131296550;

  private View view2131296549;

  @UiThread
  public SaleTypeActivity_ViewBinding(SaleTypeActivity target) {
    // Binds against the window's decor view, so the content view must already be set when this is
    // called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaleTypeActivity_ViewBinding(final SaleTypeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and names
    // the field in the error message.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", FrameLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    view = Utils.findRequiredView(source, R.id.frame_cash_discount, "method 'onViewClicked'");
    view2131296551 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap opens
    // SellActivity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.frame_quantity_discount, "method 'onViewClicked'");
    view2131296554 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.frame_buy_and_get, "method 'onViewClicked'");
    view2131296550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.frame_anniversary_discount, "method 'onViewClicked'");
    view2131296549 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleTypeActivity target = this.target;
    // A second unbind throws an exception instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any repeat call fails at the check above.
    this.target = null;

    target.progressBar = null;
    target.drawerLayout = null;

    // Detaching each listener drops its anonymous class's reference to the activity.
    view2131296551.setOnClickListener(null);
    view2131296551 = null;
    view2131296554.setOnClickListener(null);
    view2131296554 = null;
    view2131296550.setOnClickListener(null);
    view2131296550 = null;
    view2131296549.setOnClickListener(null);
    view2131296549 = null;
  }
}
