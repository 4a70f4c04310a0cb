/*
 * Connects the payment activity to its layout. The constructor looks up eight views by id, stores
 * them in the activity's package-visible fields and wires the proceed button to paymentProceed.
 * unbind reverses this by nulling each field and detaching the click listener; it may run only
 * once per binding.
 */
package service.didi.com.offerdunkan.payment.presentation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import service.didi.com.offerdunkan.R;

public class PaymentActivity_ViewBinding implements Unbinder {
  private PaymentActivity target;

  /**
   * Kept so that unbind can remove the click listener.
   */
  private View paymentProceedButton;

  @UiThread
  public PaymentActivity_ViewBinding(PaymentActivity target) {
    // Searches the whole window decor, so the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentActivity_ViewBinding(final PaymentActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the quoted field, if the id is missing or the view has another
    // type, so layout mismatches show up at bind time.
    target.buyerImg = Utils.findRequiredViewAsType(source, R.id.payment_buyer_img, "field 'buyerImg'", ImageView.class);
    target.sellerImg = Utils.findRequiredViewAsType(source, R.id.payment_seller_img, "field 'sellerImg'", ImageView.class);
    target.buyerTxt = Utils.findRequiredViewAsType(source, R.id.payment_buyer_txt, "field 'buyerTxt'", TextView.class);
    target.sellerTxt = Utils.findRequiredViewAsType(source, R.id.payment_seller_txt, "field 'sellerTxt'", TextView.class);
    target.productDetailsTxt = Utils.findRequiredViewAsType(source, R.id.payment_product_detail_disc, "field 'productDetailsTxt'", EditText.class);
    target.productPriceTxt = Utils.findRequiredViewAsType(source, R.id.payment_product_price_disc, "field 'productPriceTxt'", EditText.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", FrameLayout.class);
    target.errorLoadData = Utils.findRequiredViewAsType(source, R.id.error_load_data, "field 'errorLoadData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.payment_proceed_btn, "method 'paymentProceed'");
    paymentProceedButton = view;
    // The debouncing listener ignores further clicks until a re-enable posted to the main thread
    // runs, so a quick double tap calls paymentProceed once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.paymentProceed();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentActivity target = this.target;
    // A second unbind finds target null and throws, so unbinding twice is an error rather than a
    // silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buyerImg = null;
    target.sellerImg = null;
    target.buyerTxt = null;
    target.sellerTxt = null;
    target.productDetailsTxt = null;
    target.productPriceTxt = null;
    target.progressBar = null;
    target.errorLoadData = null;

    // Detaching the listener drops its captured reference to the activity.
    paymentProceedButton.setOnClickListener(null);
    paymentProceedButton = null;
  }
}
