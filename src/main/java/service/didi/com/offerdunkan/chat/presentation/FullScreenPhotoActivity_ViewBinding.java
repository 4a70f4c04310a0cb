/*
 * Links FullScreenPhotoActivity's photo field to the R.id.photo view and later clears it. The
 * one-argument constructor searches the window's decor view, and unbind sets the field back to
 * null.
 */
package service.didi.com.offerdunkan.chat.presentation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import service.didi.com.offerdunkan.R;

public class FullScreenPhotoActivity_ViewBinding implements Unbinder {
  private FullScreenPhotoActivity target;

  @UiThread
  public FullScreenPhotoActivity_ViewBinding(FullScreenPhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FullScreenPhotoActivity_ViewBinding(FullScreenPhotoActivity target, View source) {
    this.target = target;

    // Throws when the source has no R.id.photo view.
    target.photo = Utils.findRequiredViewAsType(source, R.id.photo, "field 'photo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FullScreenPhotoActivity target = this.target;
    // A second unbind call throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photo = null;
  }
}
