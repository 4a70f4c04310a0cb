/*
 * Binds the three views of a PhotoAdapter row to its holder's fields by resource id, then clears
 * them again on unbind. The constructor must receive the row's root view, since every lookup
 * searches under `source`.
 */
package service.didi.com.offerdunkan.sell.presentation.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import service.didi.com.offerdunkan.R;

public class PhotoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PhotoAdapter.ViewHolder target;

  @UiThread
  public PhotoAdapter$ViewHolder_ViewBinding(PhotoAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has a different class. A
    // failed bind therefore shows up when the holder is created, not later as a null field.
    target.imageIconDescrView = Utils.findRequiredViewAsType(source, R.id.upload_image_desc, "field 'imageIconDescrView'", LinearLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.upload_image, "field 'imageView'", ImageView.class);
    target.cropImage = Utils.findRequiredViewAsType(source, R.id.crop_image, "field 'cropImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoAdapter.ViewHolder target = this.target;
    // Unbinding can happen only once. A second call finds `target` already null and throws instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageIconDescrView = null;
    target.imageView = null;
    target.cropImage = null;
  }
}
