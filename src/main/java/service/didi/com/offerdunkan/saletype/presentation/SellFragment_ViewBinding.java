/*
 * Connects SellFragment's annotated fields and its click handler to views in the inflated layout,
 * and undoes this in unbind. The constructor looks up each required id, assigns the fields, and
 * keeps the product view so that its listener can be removed later.
 */
package service.didi.com.offerdunkan.saletype.presentation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import service.didi.com.offerdunkan.R;

public class SellFragment_ViewBinding implements Unbinder {
  private SellFragment target;

  private View sellProductView;

  @UiThread
  public SellFragment_ViewBinding(final SellFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has another type; the quoted text
    // names the field in that error.
    target.sellTitle = Utils.findRequiredViewAsType(source, R.id.sell_title, "field 'sellTitle'", TextView.class);
    target.sellDescription = Utils.findRequiredViewAsType(source, R.id.sell_description, "field 'sellDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sell_product, "field 'sellProduct' and method 'onViewClicked'");
    target.sellProduct = Utils.castView(view, R.id.sell_product, "field 'sellProduct'", TextView.class);
    sellProductView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SellFragment target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sellTitle = null;
    target.sellDescription = null;
    target.sellProduct = null;

    sellProductView.setOnClickListener(null);
    sellProductView = null;
  }
}
