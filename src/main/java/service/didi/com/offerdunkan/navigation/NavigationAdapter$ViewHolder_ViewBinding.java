/*
 * Butter Knife binding for NavigationAdapter.ViewHolder. The constructor finds the icon and name
 * views in the item layout and assigns them, and unbind clears them again. findRequiredViewAsType
 * throws when a view is missing or has the wrong type, naming the field in the message.
 */
package service.didi.com.offerdunkan.navigation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import service.didi.com.offerdunkan.R;

public class NavigationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NavigationAdapter.ViewHolder target;

  @UiThread
  public NavigationAdapter$ViewHolder_ViewBinding(NavigationAdapter.ViewHolder target, View source) {
    this.target = target;

    target.navItemIcon = Utils.findRequiredViewAsType(source, R.id.nav_item_icon, "field 'navItemIcon'", ImageView.class);
    target.navItemName = Utils.findRequiredViewAsType(source, R.id.nav_item_name, "field 'navItemName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NavigationAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navItemIcon = null;
    target.navItemName = null;
  }
}
