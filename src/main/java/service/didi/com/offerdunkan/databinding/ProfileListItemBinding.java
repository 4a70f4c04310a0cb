/*
 * Gives typed, final references to the views of the profile_list_item layout, with static
 * factories that inflate that layout or attach to a view already inflated from it. The overloads
 * lacking a component fetch DataBindingUtil's default component and delegate to the variants that
 * take one, which call ViewDataBinding.inflateInternal or bind with the profile_list_item layout
 * id. Whatever concrete subclass that path creates fills the eight view fields once through the
 * protected constructor.
 */
package service.didi.com.offerdunkan.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import service.didi.com.offerdunkan.R;

public abstract class ProfileListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout deleteProduct;

  @NonNull
  public final TextView deleteProductProfile;

  @NonNull
  public final FrameLayout frameProfile;

  @NonNull
  public final ImageView productImageProfile;

  @NonNull
  public final TextView productNameProfile;

  @NonNull
  public final TextView productPriceProfile;

  @NonNull
  public final TextView timeProfile;

  @NonNull
  public final TextView viewsProfile;

  /**
   * Passes the component, root and observed-field count up to ViewDataBinding, then stores the
   * view references the subclass looked up.
   */
  protected ProfileListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout deleteProduct, TextView deleteProductProfile, FrameLayout frameProfile,
      ImageView productImageProfile, TextView productNameProfile, TextView productPriceProfile,
      TextView timeProfile, TextView viewsProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteProduct = deleteProduct;
    this.deleteProductProfile = deleteProductProfile;
    this.frameProfile = frameProfile;
    this.productImageProfile = productImageProfile;
    this.productNameProfile = productNameProfile;
    this.productPriceProfile = productPriceProfile;
    this.timeProfile = timeProfile;
    this.viewsProfile = viewsProfile;
  }


  @NonNull
  public static ProfileListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil so the caller need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout parameters and does not receive the
    // inflated view.
    return ViewDataBinding.<ProfileListItemBinding>inflateInternal(inflater, R.layout.profile_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated root detached and without parent
    // layout parameters.
    return ViewDataBinding.<ProfileListItemBinding>inflateInternal(inflater, R.layout.profile_list_item, null, false, component);
  }

  public static ProfileListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches or creates the binding for this layout id on the view and casts it to this type.
    return (ProfileListItemBinding)bind(component, view, R.layout.profile_list_item);
  }
}
