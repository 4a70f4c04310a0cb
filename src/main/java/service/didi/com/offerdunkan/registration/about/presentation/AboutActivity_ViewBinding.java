/*
 * ButterKnife binding for AboutActivity. The constructor looks up each annotated view under the
 * given root and assigns the fields. It then attaches debouncing click listeners that call
 * onViewClicked for the two images and onBtnClicked for the back and next buttons. It keeps
 * references to the listener views so unbind can detach them. A missing view or a wrong type makes
 * the lookup throw, with the field or method named in the message.
 */
package service.didi.com.offerdunkan.registration.about.presentation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import service.didi.com.offerdunkan.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View imgBusinessView;

  private View imgStudentView;

  private View aboutBackView;

  private View moreNextView;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // Uses the window's decor view as the root, so the layout has to be set already; AboutActivity
    // binds only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    target.tvBusiness = Utils.findRequiredViewAsType(source, R.id.tv_business, "field 'tvBusiness'", TextView.class);
    target.tvStudent = Utils.findRequiredViewAsType(source, R.id.tv_student, "field 'tvStudent'", TextView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", FrameLayout.class);
    // The image views are both fields and click sources, so each is found once, cast, and kept for
    // unbinding.
    view = Utils.findRequiredView(source, R.id.img_business, "field 'imgBusiness' and method 'onViewClicked'");
    target.imgBusiness = Utils.castView(view, R.id.img_business, "field 'imgBusiness'", ImageView.class);
    imgBusinessView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has finished being
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_student, "field 'imgStudent' and method 'onViewClicked'");
    target.imgStudent = Utils.castView(view, R.id.img_student, "field 'imgStudent'", ImageView.class);
    imgStudentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Back and Next have no fields; only their listeners are bound, and both route to
    // onBtnClicked.
    view = Utils.findRequiredView(source, R.id.about_back, "method 'onBtnClicked'");
    aboutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_next, "method 'onBtnClicked'");
    moreNextView = view;
    // Debouncing here keeps a rapid double tap on Next from starting FewMoreDetailsActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    // A second unbind fails at once because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views; the listeners are removed
    // separately below.
    target.tvBusiness = null;
    target.tvStudent = null;
    target.drawerLayout = null;
    target.progressBar = null;
    target.imgBusiness = null;
    target.imgStudent = null;

    // Each listener refers back to the activity, so it is detached before the stored view
    // reference is dropped.
    imgBusinessView.setOnClickListener(null);
    imgBusinessView = null;
    imgStudentView.setOnClickListener(null);
    imgStudentView = null;
    aboutBackView.setOnClickListener(null);
    aboutBackView = null;
    moreNextView.setOnClickListener(null);
    moreNextView = null;
  }
}
