/*
 * ButterKnife binding that finds the drawer, tab layout and view pager in ChatsActivity's view
 * tree and assigns them to its fields. unbind clears the fields again.
 */
package service.didi.com.offerdunkan.chats.presentation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import service.didi.com.offerdunkan.R;

public class ChatsActivity_ViewBinding implements Unbinder {
    private ChatsActivity target;

    @UiThread
    public ChatsActivity_ViewBinding(ChatsActivity activity) {
        // Uses the window's decor view as the root for the search.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public ChatsActivity_ViewBinding(ChatsActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ChatsActivity target = this.target;
        // Unbinding twice throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
        target.drawerLayout = null;
    }
}
