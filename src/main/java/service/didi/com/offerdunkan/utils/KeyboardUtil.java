/*
 * Hides or shows the soft keyboard for a given view through the system InputMethodManager; both
 * methods do nothing for a null view.
 */
package service.didi.com.offerdunkan.utils;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtil {

    private KeyboardUtil() {
    }

    public static void hideKeyboard(@Nullable View view) {
        if (view == null) {
            return;
        }

        InputMethodManager inputMethodManager =
                (InputMethodManager) view.getContext().getSystemService(
                        Context.INPUT_METHOD_SERVICE);
        // When no input method is active there is nothing to hide, so the call returns early.
        if (!inputMethodManager.isActive()) {
            return;
        }
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showKeyboard(@Nullable View view) {
        if (view == null) {
            return;
        }

        // Posted with a 500 ms delay on the view's queue, so the keyboard opens after that wait
        // rather than during this call.
        view.postDelayed(() -> {
            InputMethodManager inputMethodManager =
                    (InputMethodManager) view.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.showSoftInput(view, 0);
        }, 500);
    }
}
