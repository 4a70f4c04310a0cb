/*
 * Connects the views of a DetailFragment's layout to the fragment's fields and routes clicks on
 * six of those views to its handler methods. The constructor looks up each view under `source` and
 * stores it on the target. For clickable views it also keeps its own reference, so that `unbind()`
 * can later detach the listener. After `unbind()` the binding cannot be reused, and a second call
 * throws.
 */
package service.didi.com.offerdunkan.detail.presentation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import service.didi.com.offerdunkan.R;

public class DetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until `unbind()`; setting it to null is what marks the bindings as
   * cleared.
   */
  private DetailFragment target;

  /**
   * Kept only so `unbind()` can remove the click listener from this view; the same applies to the
   * five view fields below.
   */
  private View view2131296346;

  private View view2131296340;

  private View view2131296766;

  private View view2131296341;

  private View view2131296529;

  private View view2131296401;

  @UiThread
  public DetailFragment_ViewBinding(final DetailFragment target, View source) {
    this.target = target;

    View view;
    target.bookImgProfile = Utils.findRequiredViewAsType(source, R.id.book_img_profile, "field 'bookImgProfile'", CircleImageView.class);
    target.mainContainer = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'mainContainer'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", FrameLayout.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.bookNameProfile = Utils.findRequiredViewAsType(source, R.id.book_name_profile, "field 'bookNameProfile'", TextView.class);
    // A single lookup serves both as the field value and as the click target; the quoted
    // description appears in the exception message if the view is missing.
    view = Utils.findRequiredView(source, R.id.book_phone_number, "field 'bookPhoneNumber' and method 'onViewClicked'");
    target.bookPhoneNumber = Utils.castView(view, R.id.book_phone_number, "field 'bookPhoneNumber'", TextView.class);
    view2131296346 = view;
    // The debouncing listener drops a rapid repeat click, so the fragment's handler is not run
    // twice for one tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.bookDistance = Utils.findRequiredViewAsType(source, R.id.book_distance, "field 'bookDistance'", TextView.class);
    target.bookDetails = Utils.findRequiredViewAsType(source, R.id.book_details, "field 'bookDetails'", TextView.class);
    view = Utils.findRequiredView(source, R.id.book_address, "field 'bookAddress' and method 'onOpenMap'");
    target.bookAddress = Utils.castView(view, R.id.book_address, "field 'bookAddress'", TextView.class);
    view2131296340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenMap();
      }
    });
    target.bookPrice = Utils.findRequiredViewAsType(source, R.id.book_price, "field 'bookPrice'", TextView.class);
    target.bookTime = Utils.findRequiredViewAsType(source, R.id.book_time, "field 'bookTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay, "field 'payButton' and method 'onPay'");
    target.payButton = Utils.castView(view, R.id.pay, "field 'payButton'", TextView.class);
    view2131296766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPay();
      }
    });
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.book_bell, "field 'bookBell' and method 'onFollow'");
    target.bookBell = Utils.castView(view, R.id.book_bell, "field 'bookBell'", ImageView.class);
    view2131296341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFollow();
      }
    });
    // This view and the chat view below are bound only for clicks; no fragment field receives
    // them.
    view = Utils.findRequiredView(source, R.id.f_book_share, "method 'onShareBook'");
    view2131296529 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareBook();
      }
    });
    view = Utils.findRequiredView(source, R.id.chat, "method 'openChat'");
    view2131296401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openChat();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so even a partly completed unbind counts as done.
    this.target = null;

    target.bookImgProfile = null;
    target.mainContainer = null;
    target.progressBar = null;
    target.cardView = null;
    target.bookNameProfile = null;
    target.bookPhoneNumber = null;
    target.bookDistance = null;
    target.bookDetails = null;
    target.bookAddress = null;
    target.bookPrice = null;
    target.bookTime = null;
    target.payButton = null;
    target.imageView = null;
    target.bookBell = null;

    // Removing the listeners drops the anonymous click handlers, which capture the fragment, from
    // views that may outlive it.
    view2131296346.setOnClickListener(null);
    view2131296346 = null;
    view2131296340.setOnClickListener(null);
    view2131296340 = null;
    view2131296766.setOnClickListener(null);
    view2131296766 = null;
    view2131296341.setOnClickListener(null);
    view2131296341 = null;
    view2131296529.setOnClickListener(null);
    view2131296529 = null;
    view2131296401.setOnClickListener(null);
    view2131296401 = null;
  }
}
