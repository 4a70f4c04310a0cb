/*
 * Category pairs a display name with a drawable resource id. It offers no public constructor, so
 * getCategoryList is the only way callers get instances. That method builds the full fixed set of
 * categories on each call, with every name read from the given Context's string resources.
 */
package service.didi.com.offerdunkan.main.domain.model;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import service.didi.com.offerdunkan.R;

public class Category {
    private String name;
    private int idIcon;

    /**
     * Private, so the hard-coded set in getCategoryList is the only source of Category objects.
     * idIcon holds an R.drawable id, not a bitmap, so the caller loads the image itself.
     */
    private Category(String name, int idIcon) {
        this.name = name;
        this.idIcon = idIcon;
    }

    public int getIdIcon() {
        return idIcon;
    }

    public String getName() {
        return name;
    }

    /**
     * Builds 19 categories in a fixed order, so a position in the list always maps to the same
     * category, for example index 0 is clothing and index 18 is bakery. The Context must be
     * non-null, because getString is called on it for every entry.
     */
    public static List<Category> getCategoryList(Context context) {
        List<Category> listCategory = new ArrayList<Category>();

        // Names are resolved at call time, so a list built after a locale or configuration change
        // carries the new text. A list built earlier keeps the old strings.
        listCategory.add(new Category(context.getString(R.string.txt_clothing), R.drawable.clothing_accessories_ic));
        listCategory.add(new Category(context.getString(R.string.txt_food), R.drawable.grocery_gourmet_food_ic));
        listCategory.add(new Category(context.getString(R.string.txt_books), R.drawable.books));
        listCategory.add(new Category(context.getString(R.string.txt_electronics), R.drawable.electronics_ic));
        listCategory.add(new Category(context.getString(R.string.txt_spa), R.drawable.spa_ic));
        listCategory.add(new Category(context.getString(R.string.txt_automotive), R.drawable.automotive_powersports_ic));
        listCategory.add(new Category(context.getString(R.string.txt_baby_products), R.drawable.baby_products_ic));
        listCategory.add(new Category(context.getString(R.string.txt_beauty), R.drawable.beauty_ic));
        listCategory.add(new Category(context.getString(R.string.txt_jewelry), R.drawable.fashion_jewelry_ic));
        listCategory.add(new Category(context.getString(R.string.txt_luggage), R.drawable.luggage_travel_accessories_ic));
        listCategory.add(new Category(context.getString(R.string.txt_outdoor), R.drawable.outdoor_ic));
        listCategory.add(new Category(context.getString(R.string.txt_computer), R.drawable.personal_computer_ic));
        listCategory.add(new Category(context.getString(R.string.txt_smartphone), R.drawable.smartphone_ic));
        listCategory.add(new Category(context.getString(R.string.txt_watch), R.drawable.watch_ic));
        listCategory.add(new Category(context.getString(R.string.txt_home_and_garden), R.drawable.home_and_garden));
        listCategory.add(new Category(context.getString(R.string.txt_kitchen), R.drawable.kitchen));

        // These three use string keys without the txt_ prefix but go into the same list. They are
        // appended after kitchen, so they always end up last.
        listCategory.add(new Category(context.getString(R.string.footwear), R.drawable.shoe));
        listCategory.add(new Category(context.getString(R.string.photo_studio), R.drawable.camera));
        listCategory.add(new Category(context.getString(R.string.bakery), R.drawable.cake));

        // A new ArrayList is returned on each call, so a caller can sort or remove entries without
        // affecting lists returned to others.
        return listCategory;
    }
}
