/*
 * Plain model for one drawer entry: a display name, a drawable resource id and a selected flag.
 * getNavigationModelList builds the fixed menu of eight entries. Their order sets the positions
 * the adapter reports on a click.
 */
package service.didi.com.offerdunkan.navigation;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import service.didi.com.offerdunkan.R;

public class NavigationModel {

    private String name;
    private int iconId;
    /**
     * Defaults to false; neither constructor sets it.
     */
    private boolean isSelected;

    public NavigationModel() {
    }

    public NavigationModel(String name, int iconId) {
        this.name = name;
        this.iconId = iconId;
    }

    /**
     * Returns a new list on each call, with names resolved through the given context's resources,
     * so they follow that context's locale.
     */
    public static List<NavigationModel> getNavigationModelList(Context context) {
        List<NavigationModel> list = new ArrayList<>();
        list.add(new NavigationModel(context.getString(R.string.txt_store),R.drawable.ic_home));
        list.add(new NavigationModel(context.getString(R.string.txt_sell_product),R.drawable.ic_sell_product));
        list.add(new NavigationModel(context.getString(R.string.txt_chat_menu),R.drawable.ic_chat));
        list.add(new NavigationModel(context.getString(R.string.txt_profile),R.drawable.ic_my_profile));
        list.add(new NavigationModel(context.getString(R.string.txt_logout),R.drawable.ic_logout));
        list.add(new NavigationModel(context.getString(R.string.txt_help),R.drawable.ic_help));
        list.add(new NavigationModel(context.getString(R.string.txt_featured_product_requests),R.drawable.ic_featured));
        list.add(new NavigationModel(context.getString(R.string.invite_friends),R.drawable.ic_share_white));
        return list;
    }

    public int getIconId() {
        return iconId;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
