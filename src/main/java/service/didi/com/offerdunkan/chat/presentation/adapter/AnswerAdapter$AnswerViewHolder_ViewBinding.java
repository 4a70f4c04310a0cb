/*
 * Binds the answer TextView of an inflated chat row into an AnswerAdapter.AnswerViewHolder when
 * constructed, and clears that reference in unbind, which may run only once per binding.
 */
package service.didi.com.offerdunkan.chat.presentation.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import service.didi.com.offerdunkan.R;

public class AnswerAdapter$AnswerViewHolder_ViewBinding implements Unbinder {
    private AnswerAdapter.AnswerViewHolder target;

    @UiThread
    public AnswerAdapter$AnswerViewHolder_ViewBinding(AnswerAdapter.AnswerViewHolder target, View source) {
        this.target = target;

        // Fails at construction if the row has no R.id.answer view or that view is not a TextView,
        // so item_answer_chat must provide one.
        target.answer = Utils.findRequiredViewAsType(source, R.id.answer, "field 'answer'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AnswerAdapter.AnswerViewHolder target = this.target;
        // A second unbind finds target already null and throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.answer = null;
    }
}
