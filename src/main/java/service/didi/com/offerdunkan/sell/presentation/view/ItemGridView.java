/*
 * Measures a layout so its content area, inside the padding, keeps a width-to-height ratio of 1.6.
 * After the normal constraint measurement, it shrinks whichever side is too large. Padding is
 * added back to the chosen size unchanged.
 */
package service.didi.com.offerdunkan.sell.presentation.view;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;

public class ItemGridView extends ConstraintLayout {

    private static final float RATIO = 1.6f;

    public ItemGridView(Context context) {
        super(context);
    }

    public ItemGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        int contentWidth = width - getPaddingLeft() - getPaddingRight();
        int widthForHeight = (int) ((height - getPaddingTop() - getPaddingBottom()) * RATIO);
        int heightForWidth = (int) (contentWidth / RATIO);
        // Example with no padding: 320×400 gives widthForHeight 640, and 320 is not more than 640,
        // so height becomes 320 / 1.6 = 200. 320×100 gives widthForHeight 160, so width becomes
        // 160.
        if (contentWidth > widthForHeight) {
            width = getPaddingLeft() + widthForHeight + getPaddingRight();
        } else {
            height = getPaddingTop() + heightForWidth + getPaddingBottom();
        }

        setMeasuredDimension(width, height);
    }
}
