/*
 * Connects a BlockedUserHolder's image, name and unblock fields to the views with the matching ids
 * inside a row, and clears those fields again on unbind.
 */
package service.didi.com.offerdunkan.chats.presentation.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import service.didi.com.offerdunkan.R;

public class BlockedUserAdapter$BlockedUserHolder_ViewBinding implements Unbinder {
    private BlockedUserAdapter.BlockedUserHolder target;

    @UiThread
    public BlockedUserAdapter$BlockedUserHolder_ViewBinding(BlockedUserAdapter.BlockedUserHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field if the row has no view with
        // that id or the view has a different type, so a layout change fails here, when the holder
        // is built.
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.unblock = Utils.findRequiredViewAsType(source, R.id.unblock, "field 'unblock'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BlockedUserAdapter.BlockedUserHolder target = this.target;
        // The first unbind sets target to null, so a second unbind throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting the fields to null drops the holder's references to the row's views.
        target.image = null;
        target.name = null;
        target.unblock = null;
    }
}
