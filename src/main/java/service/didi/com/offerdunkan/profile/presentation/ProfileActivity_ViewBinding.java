/*
 * Connects ProfileActivity to its layout by finding required views under a source view, storing
 * them in the activity's fields, and adding debouncing click listeners that forward to the
 * activity's handlers. Each view that receives a listener is also kept in one of the view fields
 * here, so that unbind can detach it later. The constructor must run once, after the activity's
 * layout exists. unbind must run at most once. After unbind, the activity's bound fields are null
 * again.
 */
package service.didi.com.offerdunkan.profile.presentation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import service.didi.com.offerdunkan.R;

public class ProfileActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It becomes null in unbind, and that null is how a second
   * unbind call is detected.
   */
  private ProfileActivity target;

  /**
   * This field and the other view fields below each hold one view that got a click listener. Views
   * with only a listener, such as the edit button, are reachable only through these fields.
   */
  private View view2131296819;

  private View view2131296841;

  private View view2131296496;

  private View view2131296854;

  private View view2131296852;

  private View view2131296859;

  private View view2131296844;

  private View view2131296857;

  private View view2131296858;

  private View view2131296847;

  private View view2131296520;

  @UiThread
  public ProfileActivity_ViewBinding(ProfileActivity target) {
    // Uses the window's decor view as the search root, so this overload works only once the
    // activity's content view has been set; before that, the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails rather than returning null when the id is absent or the view
    // has another type, so a layout change surfaces here at bind time.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", FrameLayout.class);
    target.businessNameProfile = Utils.findRequiredViewAsType(source, R.id.business_name_profile, "field 'businessNameProfile'", TextView.class);
    // planProfile is both a bound field and a click target. The view is found once and then cast,
    // so the same instance backs both roles.
    view = Utils.findRequiredView(source, R.id.plan_profile, "field 'planProfile' and method 'onViewClicked'");
    target.planProfile = Utils.castView(view, R.id.plan_profile, "field 'planProfile'", TextView.class);
    view2131296819 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the no-argument onViewClicked, which is a different overload from the
        // onViewClicked(View) used by the profile buttons further down.
        target.onViewClicked();
      }
    });
    target.total_followers = Utils.findRequiredViewAsType(source, R.id.total_followers, "field 'total_followers'", TextView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.imgProfile = Utils.findRequiredViewAsType(source, R.id.img_profile, "field 'imgProfile'", CircleImageView.class);
    target.addressProfile = Utils.findRequiredViewAsType(source, R.id.address_profile, "field 'addressProfile'", TextView.class);
    target.nameProfile = Utils.findRequiredViewAsType(source, R.id.name_profile, "field 'nameProfile'", TextView.class);
    target.phoneProfile = Utils.findRequiredViewAsType(source, R.id.phone_profile, "field 'phoneProfile'", TextView.class);
    target.productCategoryProfile = Utils.findRequiredViewAsType(source, R.id.product_category_profile, "field 'productCategoryProfile'", TextView.class);
    // The view behind productVpaProfile doubles as a button that triggers onUpdatePlan.
    view = Utils.findRequiredView(source, R.id.product_vpa_profile_value, "field 'productVpaProfile' and method 'onUpdatePlan'");
    target.productVpaProfile = Utils.castView(view, R.id.product_vpa_profile_value, "field 'productVpaProfile'", TextView.class);
    view2131296841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUpdatePlan();
      }
    });
    target.profilePoints = Utils.findRequiredViewAsType(source, R.id.profile_points, "field 'profilePoints'", TextView.class);
    target.errorLoadData = Utils.findRequiredViewAsType(source, R.id.error_load_data, "field 'errorLoadData'", LinearLayout.class);
    // edit_profile is wired for clicks only and gets no activity field.
    view = Utils.findRequiredView(source, R.id.edit_profile, "method 'onViewClicked'");
    view2131296496 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Eight views, from edit_profile through profile_my_points, share this onViewClicked(View)
        // handler, so the activity must tell them apart by the clicked view, for example by its
        // id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_post_offer_btn, "method 'onViewClicked'");
    view2131296854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_payment_view, "method 'onViewClicked'");
    view2131296852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_refresh_vpa_btn, "method 'onViewClicked'");
    view2131296859 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_coupons_view, "method 'onViewClicked'");
    view2131296844 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_products_view, "method 'onViewClicked'");
    view2131296857 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_received_view, "method 'onViewClicked'");
    view2131296858 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_my_points, "method 'onViewClicked'");
    view2131296847 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The update control inside the error area calls onUpdate, which is separate from both
    // onViewClicked overloads.
    view = Utils.findRequiredView(source, R.id.error_update, "method 'onUpdate'");
    view2131296520 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUpdate();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileActivity target = this.target;
    // A second unbind, or an unbind after target was cleared, throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so the binding counts as released even if a
    // later step throws.
    this.target = null;

    // Nulling the activity's view fields drops its references to the layout, so the views are not
    // held through the activity after unbind.
    target.progressBar = null;
    target.businessNameProfile = null;
    target.planProfile = null;
    target.total_followers = null;
    target.drawerLayout = null;
    target.imgProfile = null;
    target.addressProfile = null;
    target.nameProfile = null;
    target.phoneProfile = null;
    target.productCategoryProfile = null;
    target.productVpaProfile = null;
    target.profilePoints = null;
    target.errorLoadData = null;

    // The anonymous listeners capture target. Removing them keeps a surviving view from holding
    // the activity and invoking its handlers after unbind.
    view2131296819.setOnClickListener(null);
    view2131296819 = null;
    view2131296841.setOnClickListener(null);
    view2131296841 = null;
    view2131296496.setOnClickListener(null);
    view2131296496 = null;
    view2131296854.setOnClickListener(null);
    view2131296854 = null;
    view2131296852.setOnClickListener(null);
    view2131296852 = null;
    view2131296859.setOnClickListener(null);
    view2131296859 = null;
    view2131296844.setOnClickListener(null);
    view2131296844 = null;
    view2131296857.setOnClickListener(null);
    view2131296857 = null;
    view2131296858.setOnClickListener(null);
    view2131296858 = null;
    view2131296847.setOnClickListener(null);
    view2131296847 = null;
    view2131296520.setOnClickListener(null);
    view2131296520 = null;
  }
}
