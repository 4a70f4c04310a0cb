/*
 * Wires LoginActivity's views through ButterKnife. The constructor looks up each view by id in the
 * given source, assigns the activity's fields, and attaches debounced click listeners to both
 * sign-in buttons that forward to onViewClicked. unbind reverses all of it.
 */
package service.didi.com.offerdunkan.login.presentation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import service.didi.com.offerdunkan.R;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    /**
     * Kept so unbind can detach the click listeners from the Google and Facebook buttons.
     */
    private View view7f0902c4;
    private View view7f0902c3;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // With no explicit source, views are searched in the window's decor view, so
        // setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout lacks the id, so a renamed or removed view fails
        // at bind time rather than later.
        view = Utils.findRequiredView(source, R.id.sign_google, "field 'signGoogle' and method 'onViewClicked'");
        target.signGoogle = Utils.castView(view, R.id.sign_google, "field 'signGoogle'", ConstraintLayout.class);
        view7f0902c4 = view;
        // DebouncingOnClickListener drops clicks that arrive right after an accepted one, so a
        // quick double tap does not start two sign-in flows.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.sign_facebook, "field 'signFacebook' and method 'onViewClicked'");
        target.signFacebook = Utils.castView(view, R.id.sign_facebook, "field 'signFacebook'", ConstraintLayout.class);
        view7f0902c3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", FrameLayout.class);
        target.loginPolitic = Utils.findRequiredViewAsType(source, R.id.login_politic, "field 'loginPolitic'", TextView.class);
        target.googleText = Utils.findRequiredViewAsType(source, R.id.google_text, "field 'googleText'", TextView.class);
        target.fbText = Utils.findRequiredViewAsType(source, R.id.fb_text, "field 'fbText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        // A second unbind throws because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.signGoogle = null;
        target.signFacebook = null;
        target.progressBar = null;
        target.loginPolitic = null;
        target.googleText = null;
        target.fbText = null;

        view7f0902c4.setOnClickListener(null);
        view7f0902c4 = null;
        view7f0902c3.setOnClickListener(null);
        view7f0902c3 = null;
    }
}
