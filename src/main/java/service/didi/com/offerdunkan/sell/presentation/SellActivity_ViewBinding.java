/*
 * Binds SellActivity's views and click handlers: the constructor looks up each layout id under a
 * root view, stores the view in the activity's fields and attaches click listeners, while unbind()
 * reverses that. Five views get debounced listeners; four of them route to onViewClicked with the
 * clicked view, and the upload view goes to onImageUpload. The constructor must run after the
 * layout is set, and unbind() exactly once.
 */
package service.didi.com.offerdunkan.sell.presentation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import service.didi.com.offerdunkan.R;

public class SellActivity_ViewBinding implements Unbinder {
  private SellActivity target;

  /**
   * Each of these five fields holds a view that got a click listener, kept so unbind() can remove
   * that listener; two of the views are also activity fields, three are not.
   */
  private View view2131296950;

  private View view2131296953;

  private View view2131296948;

  private View view2131296951;

  private View view2131296954;

  @UiThread
  public SellActivity_ViewBinding(SellActivity target) {
    // Uses the window's decor view as the lookup root, so every id must be found somewhere in the
    // activity's current content; call this after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellActivity_ViewBinding(final SellActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is of another class, naming the
    // field in the message, so a layout edit fails here rather than later with a null.
    target.sellProductTitle = Utils.findRequiredViewAsType(source, R.id.sell_product_title, "field 'sellProductTitle'", TextView.class);
    target.sellBuyGetFor = Utils.findRequiredViewAsType(source, R.id.sell_buy_get_for, "field 'sellBuyGetFor'", TextView.class);
    target.frameSelectType = Utils.findRequiredViewAsType(source, R.id.frame_select_type, "field 'frameSelectType'", FrameLayout.class);
    target.sellEnterName = Utils.findRequiredViewAsType(source, R.id.sell_enter_name, "field 'sellEnterName'", EditText.class);
    target.sellProductPrice = Utils.findRequiredViewAsType(source, R.id.sell_product_price, "field 'sellProductPrice'", EditText.class);
    target.sellProductPriceTitle = Utils.findRequiredViewAsType(source, R.id.sell_product_price_title, "field 'sellProductPriceTitle'", TextView.class);
    target.sellBuyGetForTitle = Utils.findRequiredViewAsType(source, R.id.sell_buy_get_for_title, "field 'sellBuyGetForTitle'", TextView.class);
    target.sellProductOriginalPrice = Utils.findRequiredViewAsType(source, R.id.sell_product_original_price, "field 'sellProductOriginalPrice'", EditText.class);
    target.sellProductDiscountPrice = Utils.findRequiredViewAsType(source, R.id.sell_product_discount_price, "field 'sellProductDiscountPrice'", EditText.class);
    // Views that are both a field and a click target are found untyped first and then cast, so the
    // same View can be kept for the listener.
    view = Utils.findRequiredView(source, R.id.sell_validity, "field 'sellValidity' and method 'onViewClicked'");
    target.sellValidity = Utils.castView(view, R.id.sell_validity, "field 'sellValidity'", TextView.class);
    view2131296950 = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The handler gets the clicked view, so onViewClicked must tell sell_validity,
        // sell_validity_time, the calendar and the time icon apart by id.
        target.onViewClicked(clicked);
      }
    });
    target.sellProductDetails = Utils.findRequiredViewAsType(source, R.id.sell_product_details, "field 'sellProductDetails'", LinearLayout.class);
    target.selectTypeSpinner = Utils.findRequiredViewAsType(source, R.id.select_type_spinner, "field 'selectTypeSpinner'", AppCompatSpinner.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", FrameLayout.class);
    target.sellContent = Utils.findRequiredViewAsType(source, R.id.sell_content, "field 'sellContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.sell_validity_time, "field 'sellValidityTime' and method 'onViewClicked'");
    target.sellValidityTime = Utils.castView(view, R.id.sell_validity_time, "field 'sellValidityTime'", TextView.class);
    view2131296953 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.sellProductDetailsName = Utils.findRequiredViewAsType(source, R.id.sell_product_details_name, "field 'sellProductDetailsName'", EditText.class);
    target.gridPhotos = Utils.findRequiredViewAsType(source, R.id.upload_photo_grid, "field 'gridPhotos'", RecyclerView.class);
    target.buyGetNegotiableCheckBox = Utils.findRequiredViewAsType(source, R.id.sell_product_negotiable_checkbox, "field 'buyGetNegotiableCheckBox'", CheckBox.class);
    target.cashNegotiableCheckBox = Utils.findRequiredViewAsType(source, R.id.sell_for_negotiable, "field 'cashNegotiableCheckBox'", CheckBox.class);
    target.monthCheckBox = Utils.findRequiredViewAsType(source, R.id.sell_validity_month, "field 'monthCheckBox'", CheckBox.class);
    // The upload view has no activity field; it is kept only in view2131296948 for its listener.
    view = Utils.findRequiredView(source, R.id.sell_upload, "method 'onImageUpload'");
    view2131296948 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // onImageUpload takes no argument, unlike the other four handlers.
        target.onImageUpload();
      }
    });
    view = Utils.findRequiredView(source, R.id.sell_validity_calendar, "method 'onViewClicked'");
    view2131296951 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sell_validity_time_icon, "method 'onViewClicked'");
    view2131296954 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SellActivity target = this.target;
    // A second unbind() throws instead of doing nothing, since target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views, so any use of them after
    // unbind() hits a null.
    target.sellProductTitle = null;
    target.sellBuyGetFor = null;
    target.frameSelectType = null;
    target.sellEnterName = null;
    target.sellProductPrice = null;
    target.sellProductPriceTitle = null;
    target.sellBuyGetForTitle = null;
    target.sellProductOriginalPrice = null;
    target.sellProductDiscountPrice = null;
    target.sellValidity = null;
    target.sellProductDetails = null;
    target.selectTypeSpinner = null;
    target.progressBar = null;
    target.sellContent = null;
    target.sellValidityTime = null;
    target.sellProductDetailsName = null;
    target.gridPhotos = null;
    target.buyGetNegotiableCheckBox = null;
    target.cashNegotiableCheckBox = null;
    target.monthCheckBox = null;

    // Listeners are removed before the references are dropped; each anonymous listener holds
    // target, so leaving them attached would keep the activity reachable through the views.
    view2131296950.setOnClickListener(null);
    view2131296950 = null;
    view2131296953.setOnClickListener(null);
    view2131296953 = null;
    view2131296948.setOnClickListener(null);
    view2131296948 = null;
    view2131296951.setOnClickListener(null);
    view2131296951 = null;
    view2131296954.setOnClickListener(null);
    view2131296954 = null;
  }
}
