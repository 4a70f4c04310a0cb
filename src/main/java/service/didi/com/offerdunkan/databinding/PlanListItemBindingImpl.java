/*
 * Builds the concrete binding for plan_list_item: mapBindings walks the inflated tree into a
 * 13-slot array, where slot 0 is the root CardView and slots 1 to 12 hold the views whose ids
 * sViewsWithIds maps to those indexes. The private constructor passes those slots to the
 * superclass by index. No variables or observed fields exist, so the dirty-flag cycle only sets
 * bit 0x1 on invalidation and clears it when bindings execute.
 */
package service.didi.com.offerdunkan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import service.didi.com.offerdunkan.R;

public class PlanListItemBindingImpl extends PlanListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each index is the array slot mapBindings fills for that id and the constructor reads
        // back; for example R.id.title_plan maps to 3, so bindings[3] becomes titlePlan.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_plan, 1);
        sViewsWithIds.put(R.id.icon_plan, 2);
        sViewsWithIds.put(R.id.title_plan, 3);
        sViewsWithIds.put(R.id.ll_plan, 4);
        sViewsWithIds.put(R.id.price_plan, 5);
        sViewsWithIds.put(R.id.price_plan_year, 6);
        sViewsWithIds.put(R.id.view_plan, 7);
        sViewsWithIds.put(R.id.includes_plan, 8);
        sViewsWithIds.put(R.id.line_one_plan, 9);
        sViewsWithIds.put(R.id.line_two_plan, 10);
        sViewsWithIds.put(R.id.line_three_plan, 11);
        sViewsWithIds.put(R.id.line_four_plan, 12);
    }
    /**
     * Starts with every bit set; invalidateAll in the constructor then narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final CardView mboundView0;

    public PlanListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 13 is one root slot plus the twelve ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PlanListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[8]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (View) bindings[7]
            );
        this.mboundView0 = (CardView) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks on this binding so the flag write cannot interleave with executeBindings clearing
        // it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports every variable id as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; no view property is written.
            mDirtyFlags = 0;
        }
    }
}
