/*
 * ButterKnife binding that finds the recycler view in the given root and assigns it to
 * BlockedUserFragment, then clears it on unbind.
 */
package service.didi.com.offerdunkan.chats.presentation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import service.didi.com.offerdunkan.R;

public class BlockedUserFragment_ViewBinding implements Unbinder {
    private BlockedUserFragment target;

    @UiThread
    public BlockedUserFragment_ViewBinding(BlockedUserFragment target, View source) {
        this.target = target;

        // Throws if the layout has no view with this id or the view is not a RecyclerView.
        target.userRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'userRecycler'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        BlockedUserFragment target = this.target;
        // Unbinding twice throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.userRecycler = null;
    }
}
