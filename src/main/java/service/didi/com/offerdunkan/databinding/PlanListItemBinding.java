/*
 * Gives typed, final references to the views of the plan_list_item layout, plus static factories
 * that either inflate that layout or bind a view already inflated from it. Every overload without
 * a component argument forwards to its component-taking twin using DataBindingUtil's default
 * component, and those twins call ViewDataBinding.inflateInternal or bind with the plan_list_item
 * layout id. The concrete subclass created along that path fills the view fields through the
 * protected constructor, so the fields are set once and never change afterwards.
 */
package service.didi.com.offerdunkan.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import service.didi.com.offerdunkan.R;

public abstract class PlanListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconPlan;

  @NonNull
  public final TextView includesPlan;

  @NonNull
  public final ConstraintLayout layoutPlan;

  @NonNull
  public final TextView lineFourPlan;

  @NonNull
  public final TextView lineOnePlan;

  @NonNull
  public final TextView lineThreePlan;

  @NonNull
  public final TextView lineTwoPlan;

  @NonNull
  public final LinearLayout llPlan;

  @NonNull
  public final TextView pricePlan;

  @NonNull
  public final TextView pricePlanYear;

  @NonNull
  public final TextView titlePlan;

  @NonNull
  public final View viewPlan;

  /**
   * Hands the component, root view and count of observed local fields to ViewDataBinding, then
   * keeps each view reference the subclass resolved from the layout.
   */
  protected PlanListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconPlan, TextView includesPlan, ConstraintLayout layoutPlan, TextView lineFourPlan,
      TextView lineOnePlan, TextView lineThreePlan, TextView lineTwoPlan, LinearLayout llPlan,
      TextView pricePlan, TextView pricePlanYear, TextView titlePlan, View viewPlan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconPlan = iconPlan;
    this.includesPlan = includesPlan;
    this.layoutPlan = layoutPlan;
    this.lineFourPlan = lineFourPlan;
    this.lineOnePlan = lineOnePlan;
    this.lineThreePlan = lineThreePlan;
    this.lineTwoPlan = lineTwoPlan;
    this.llPlan = llPlan;
    this.pricePlan = pricePlan;
    this.pricePlanYear = pricePlanYear;
    this.titlePlan = titlePlan;
    this.viewPlan = viewPlan;
  }

  @NonNull
  public static PlanListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlanListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<PlanListItemBinding>inflateInternal(inflater, R.layout.plan_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static PlanListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlanListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is detached and
    // gets no layout parameters from a parent.
    return ViewDataBinding.<PlanListItemBinding>inflateInternal(inflater, R.layout.plan_list_item, null, false, component);
  }

  public static PlanListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlanListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this layout id on the given view and casts it to this
    // type.
    return (PlanListItemBinding)bind(component, view, R.layout.plan_list_item);
  }
}
