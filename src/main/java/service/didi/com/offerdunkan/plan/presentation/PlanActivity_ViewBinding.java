/*
 * Wires PlanActivity's view fields and click handlers to its inflated layout and tears them down
 * again. The constructor looks up each required view in source, which is the window's decor view
 * in the one-argument form, and writes it into the target's field. For each clickable view it
 * keeps its own reference and installs a DebouncingOnClickListener that calls the target's
 * handler. unbind reverses this: it nulls the target's fields, removes the seven listeners and
 * drops the kept references, and it works only once.
 */
package service.didi.com.offerdunkan.plan.presentation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import service.didi.com.offerdunkan.R;

public class PlanActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private PlanActivity target;

  /**
   * The ...View fields hold clickable views only so unbind can remove their listeners after the
   * target's fields are cleared.
   */
  private View planBackView;

  private View planNextView;

  private View layoutPlanView;

  private View layoutPlan1View;

  private View layoutPlan2View;

  private View layoutPlan3View;

  private View errorUpdateView;

  @UiThread
  public PlanActivity_ViewBinding(PlanActivity target) {
    // Searches the whole window, so the activity's content view must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlanActivity_ViewBinding(final PlanActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent from source or the view has another
    // type; the description string only feeds that error message.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", FrameLayout.class);
    // Click targets are fetched untyped first so the same instance can be cast into the field and
    // also given a listener.
    view = Utils.findRequiredView(source, R.id.plan_back, "field 'planBack' and method 'onViewClicked'");
    target.planBack = Utils.castView(view, R.id.plan_back, "field 'planBack'", TextView.class);
    planBackView = view;
    // The debouncing listener ignores a click that follows too closely on an earlier one, then
    // calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description names both handler methods because plan_next is bound to both of them.
    view = Utils.findRequiredView(source, R.id.plan_next, "field 'planNext', method 'onViewClicked', and method 'onNextClicked'");
    target.planNext = Utils.castView(view, R.id.plan_next, "field 'planNext'", TextView.class);
    planNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both run in this order: onViewClicked has no plan_next case and does nothing, then
        // onNextClicked starts the payment request.
        target.onViewClicked(p0);
        target.onNextClicked();
      }
    });
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_plan, "field 'layoutPlan' and method 'onChoosePlan'");
    target.layoutPlan = Utils.castView(view, R.id.layout_plan, "field 'layoutPlan'", ConstraintLayout.class);
    layoutPlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChoosePlan(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_plan1, "field 'layoutPlan1' and method 'onChoosePlan'");
    target.layoutPlan1 = Utils.castView(view, R.id.layout_plan1, "field 'layoutPlan1'", ConstraintLayout.class);
    layoutPlan1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChoosePlan(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_plan2, "field 'layoutPlan2' and method 'onChoosePlan'");
    target.layoutPlan2 = Utils.castView(view, R.id.layout_plan2, "field 'layoutPlan2'", ConstraintLayout.class);
    layoutPlan2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChoosePlan(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_plan3, "field 'layoutPlan3' and method 'onChoosePlan'");
    target.layoutPlan3 = Utils.castView(view, R.id.layout_plan3, "field 'layoutPlan3'", ConstraintLayout.class);
    layoutPlan3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChoosePlan(p0);
      }
    });
    // The views below are only looked up and cast; they get no listener.
    target.errorLoadData = Utils.findRequiredViewAsType(source, R.id.error_load_data, "field 'errorLoadData'", LinearLayout.class);
    target.pricePlan = Utils.findRequiredViewAsType(source, R.id.price_plan, "field 'pricePlan'", TextView.class);
    target.lineOnePlan = Utils.findRequiredViewAsType(source, R.id.line_one_plan, "field 'lineOnePlan'", TextView.class);
    target.lineTwoPlan = Utils.findRequiredViewAsType(source, R.id.line_two_plan, "field 'lineTwoPlan'", TextView.class);
    target.lineThreePlan = Utils.findRequiredViewAsType(source, R.id.line_three_plan, "field 'lineThreePlan'", TextView.class);
    target.lineFourPlan = Utils.findRequiredViewAsType(source, R.id.line_four_plan, "field 'lineFourPlan'", TextView.class);
    target.pricePlan1 = Utils.findRequiredViewAsType(source, R.id.price_plan1, "field 'pricePlan1'", TextView.class);
    target.lineOnePlan1 = Utils.findRequiredViewAsType(source, R.id.line_one_plan1, "field 'lineOnePlan1'", TextView.class);
    target.lineTwoPlan1 = Utils.findRequiredViewAsType(source, R.id.line_two_plan1, "field 'lineTwoPlan1'", TextView.class);
    target.lineThreePlan1 = Utils.findRequiredViewAsType(source, R.id.line_three_plan1, "field 'lineThreePlan1'", TextView.class);
    target.lineFourPlan1 = Utils.findRequiredViewAsType(source, R.id.line_four_plan1, "field 'lineFourPlan1'", TextView.class);
    target.pricePlan2 = Utils.findRequiredViewAsType(source, R.id.price_plan2, "field 'pricePlan2'", TextView.class);
    target.lineOnePlan2 = Utils.findRequiredViewAsType(source, R.id.line_one_plan2, "field 'lineOnePlan2'", TextView.class);
    target.lineTwoPlan2 = Utils.findRequiredViewAsType(source, R.id.line_two_plan2, "field 'lineTwoPlan2'", TextView.class);
    target.lineThreePlan2 = Utils.findRequiredViewAsType(source, R.id.line_three_plan2, "field 'lineThreePlan2'", TextView.class);
    target.lineFourPlan2 = Utils.findRequiredViewAsType(source, R.id.line_four_plan2, "field 'lineFourPlan2'", TextView.class);
    target.pricePlan3 = Utils.findRequiredViewAsType(source, R.id.price_plan3, "field 'pricePlan3'", TextView.class);
    target.lineOnePlan3 = Utils.findRequiredViewAsType(source, R.id.line_one_plan3, "field 'lineOnePlan3'", TextView.class);
    target.lineTwoPlan3 = Utils.findRequiredViewAsType(source, R.id.line_two_plan3, "field 'lineTwoPlan3'", TextView.class);
    target.lineThreePlan3 = Utils.findRequiredViewAsType(source, R.id.line_three_plan3, "field 'lineThreePlan3'", TextView.class);
    target.lineFourPlan3 = Utils.findRequiredViewAsType(source, R.id.line_four_plan3, "field 'lineFourPlan3'", TextView.class);
    // error_update has no field in PlanActivity, so errorUpdateView is its only reference; a click
    // calls onUpdate to retry loading plans.
    view = Utils.findRequiredView(source, R.id.error_update, "method 'onUpdate'");
    errorUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdate();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlanActivity target = this.target;
    // A second call throws here instead of reaching the view references, which were already set to
    // null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so any later call reaches the throw above.
    this.target = null;

    // After this, any PlanActivity method that touches these views finds null.
    target.progressBar = null;
    target.planBack = null;
    target.planNext = null;
    target.drawerLayout = null;
    target.layoutPlan = null;
    target.layoutPlan1 = null;
    target.layoutPlan2 = null;
    target.layoutPlan3 = null;
    target.errorLoadData = null;
    target.pricePlan = null;
    target.lineOnePlan = null;
    target.lineTwoPlan = null;
    target.lineThreePlan = null;
    target.lineFourPlan = null;
    target.pricePlan1 = null;
    target.lineOnePlan1 = null;
    target.lineTwoPlan1 = null;
    target.lineThreePlan1 = null;
    target.lineFourPlan1 = null;
    target.pricePlan2 = null;
    target.lineOnePlan2 = null;
    target.lineTwoPlan2 = null;
    target.lineThreePlan2 = null;
    target.lineFourPlan2 = null;
    target.pricePlan3 = null;
    target.lineOnePlan3 = null;
    target.lineTwoPlan3 = null;
    target.lineThreePlan3 = null;
    target.lineFourPlan3 = null;

    // Removing the listeners stops the views from holding handlers that reference the cleared
    // target.
    planBackView.setOnClickListener(null);
    planBackView = null;
    planNextView.setOnClickListener(null);
    planNextView = null;
    layoutPlanView.setOnClickListener(null);
    layoutPlanView = null;
    layoutPlan1View.setOnClickListener(null);
    layoutPlan1View = null;
    layoutPlan2View.setOnClickListener(null);
    layoutPlan2View = null;
    layoutPlan3View.setOnClickListener(null);
    layoutPlan3View = null;
    errorUpdateView.setOnClickListener(null);
    errorUpdateView = null;
  }
}
