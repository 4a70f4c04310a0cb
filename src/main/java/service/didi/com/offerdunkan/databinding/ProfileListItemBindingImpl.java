/*
 * Builds the concrete binding for profile_list_item: mapBindings collects the inflated views into
 * a 9-slot array, with the root CardView in slot 0 and slots 1 to 8 holding the views whose ids
 * sViewsWithIds maps there. The private constructor passes those slots to the superclass in its
 * parameter order. With no variables or observed fields, the dirty flags only record that a rebind
 * is owed, and executeBindings clears them without touching any view.
 */
package service.didi.com.offerdunkan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import service.didi.com.offerdunkan.R;

public class ProfileListItemBindingImpl extends ProfileListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The value stored for each id is its slot in the array from mapBindings; for example
        // R.id.product_name_profile maps to 1, so bindings[1] becomes productNameProfile.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.product_name_profile, 1);
        sViewsWithIds.put(R.id.frame_profile, 2);
        sViewsWithIds.put(R.id.product_image_profile, 3);
        sViewsWithIds.put(R.id.product_price_profile, 4);
        sViewsWithIds.put(R.id.time_profile, 5);
        sViewsWithIds.put(R.id.views_profile, 6);
        sViewsWithIds.put(R.id.delete_product, 7);
        sViewsWithIds.put(R.id.delete_product_profile, 8);
    }
    /**
     * All bits start set, and invalidateAll in the constructor replaces them with 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final CardView mboundView0;

    public ProfileListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root view plus the eight ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ProfileListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[7]
            , (TextView) bindings[8]
            , (FrameLayout) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (CardView) bindings[0];
        // Drops the root's existing tag, after which setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so bindings count as pending right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronised with executeBindings so setting and clearing the flags cannot overlap.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means invalidation happened after the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps no variable; any id and value are reported as accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags only, because no expression updates a view.
            mDirtyFlags = 0;
        }
    }
}
