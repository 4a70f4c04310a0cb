/*
 * Connects the details activity's views and click handlers to its fields and methods, and removes
 * those links again. The one-argument constructor passes the window's decor view to the
 * two-argument constructor as the root to search. That constructor finds each required view by id,
 * casts it to the field's type and stores it on the target. It also attaches debounced click
 * listeners that call the activity's handler methods. The four clickable views are kept here so
 * that unbind can detach their listeners. Call unbind only once; after it runs, the bound fields
 * on the target are null.
 */
package service.didi.com.offerdunkan.registration.moredetails.presentation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;

import service.didi.com.offerdunkan.R;

public class FewMoreDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields; it is set to null by unbind, which is how a
   * second unbind is detected.
   */
  private FewMoreDetailsActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the same holds for the three view
   * fields below.
   */
  private View moreNextView;

  private View updateSpinnerView;

  private View verifyPhoneView;

  private View verifyOtpView;

  @UiThread
  public FewMoreDetailsActivity_ViewBinding(FewMoreDetailsActivity target) {
    // The decor view is the root of the whole window, so every id below is searched across the
    // full activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FewMoreDetailsActivity_ViewBinding(final FewMoreDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if no view has this id or the view is not a MapView; the
    // quoted text names the field in that error.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.more_map_view, "field 'mapView'", MapView.class);
    target.moreSpinner = Utils.findRequiredViewAsType(source, R.id.more_spinner, "field 'moreSpinner'", AppCompatSpinner.class);
    target.morePlace = Utils.findRequiredViewAsType(source, R.id.more_place, "field 'morePlace'", TextView.class);
    target.moreLandmark = Utils.findRequiredViewAsType(source, R.id.more_landmark, "field 'moreLandmark'", EditText.class);
    target.morePhone = Utils.findRequiredViewAsType(source, R.id.more_phone, "field 'morePhone'", EditText.class);
    target.moreBusinessName = Utils.findRequiredViewAsType(source, R.id.more_business_name, "field 'moreBusinessName'", EditText.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", FrameLayout.class);
    target.enterOtp = Utils.findRequiredViewAsType(source, R.id.enter_otp, "field 'enterOtp'", EditText.class);
    // The view is looked up once and used twice: cast for the field and then given the listener.
    view = Utils.findRequiredView(source, R.id.more_next, "field 'moreNext' and method 'onViewClicked'");
    target.moreNext = Utils.castView(view, R.id.more_next, "field 'moreNext'", TextView.class);
    moreNextView = view;
    // The debouncing listener filters out rapid repeated taps, so a double tap runs the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The next button calls the no-argument onViewClicked, while the two verify buttons below
        // call the overload that takes the clicked view.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.update_spinner, "field 'updateSpinner' and method 'onUpdate'");
    target.updateSpinner = Utils.castView(view, R.id.update_spinner, "field 'updateSpinner'", TextView.class);
    updateSpinnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUpdate();
      }
    });
    // verify_phone and verify_otp have no field on the activity; both call onViewClicked(View), so
    // the activity must tell them apart by the view passed in.
    view = Utils.findRequiredView(source, R.id.verify_phone, "method 'onViewClicked'");
    verifyPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.verify_otp, "method 'onViewClicked'");
    verifyOtpView = view;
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
    FewMoreDetailsActivity target = this.target;
    // A second unbind call fails here instead of dereferencing null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.moreSpinner = null;
    target.morePlace = null;
    target.moreLandmark = null;
    target.morePhone = null;
    target.moreBusinessName = null;
    target.progressBar = null;
    target.enterOtp = null;
    target.moreNext = null;
    target.updateSpinner = null;

    // Removing the listeners drops the anonymous handlers, which hold a reference to the activity.
    moreNextView.setOnClickListener(null);
    moreNextView = null;
    updateSpinnerView.setOnClickListener(null);
    updateSpinnerView = null;
    verifyPhoneView.setOnClickListener(null);
    verifyPhoneView = null;
    verifyOtpView.setOnClickListener(null);
    verifyOtpView = null;
  }
}
