/*
 * Helpers for a search box paired with an icon that switches between a search glyph and a close
 * glyph.
 */
package service.didi.com.offerdunkan.utils;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import service.didi.com.offerdunkan.R;

public class TextUtil {
    private TextUtil() {
    }

    /**
     * The search IME action hides the keyboard and returns true to consume the event; any other
     * action returns false so normal handling continues. Tapping the icon clears the text if there
     * is any; on an empty box it hides the keyboard, drops focus and resets the icon to search.
     */
    public static void setupSearch(final TextView editText, final ImageView imageView, final Context context) {
        editText.setOnEditorActionListener((v, actionId, event) -> {
            if(actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtil.hideKeyboard(v);
                return true;
            }

            return false;
        });
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(editText.length() > 0) {
                    editText.setText("");
                } else {
                    KeyboardUtil.hideKeyboard(v);
                    editText.clearFocus();
                    imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_nav_search));
                }
            }
        });
    }

    /**
     * Shows the close icon while the field has focus and the search icon otherwise; it changes
     * nothing until a caller invokes it again.
     */
    public static void clearIconSetup(EditText editText, ImageView imageView, Context context) {
        if (editText.hasFocus()) {
            imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_close));
        } else {
            imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_nav_search));
        }
    }
}
