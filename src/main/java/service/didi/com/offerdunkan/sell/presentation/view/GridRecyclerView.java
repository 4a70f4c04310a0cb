/*
 * Provides a RecyclerView that lays items out in a grid whose column count follows the
 * `android:columnWidth` attribute. It also provides an ItemDecoration that puts an equal margin
 * around each item. The column width is read once at construction, and each measure pass uses it
 * to reset the span count. `getItemWidthInPx` then divides the view width by that span count,
 * which is how PhotoAdapter sizes its images.
 */
package service.didi.com.offerdunkan.sell.presentation.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.support.annotation.DimenRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public class GridRecyclerView extends RecyclerView {

    private GridLayoutManager manager;
    private int columnWidth = -1;

    public GridRecyclerView(Context context) {
        super(context);
        init(context, null);
    }

    public GridRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public GridRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            int[] attrsArray = { android.R.attr.columnWidth };
            TypedArray array = context.obtainStyledAttributes(attrs, attrsArray);
            // The attribute is read in pixels. -1 stays as the value when it is absent, which
            // turns off automatic span counting in onMeasure.
            columnWidth = array.getDimensionPixelSize(0, -1);
            array.recycle();
        }

        // The grid starts with one column. The span count changes only in onMeasure, and only when
        // a column width was set.
        manager = new GridLayoutManager(getContext(), 1);
        setLayoutManager(manager);
    }

    /**
     * Before the first measure pass the measured width is 0, so the configured column width stands
     * in for it. Example: a measured width of 1080 with 2 spans gives 540.
     */
    public int getItemWidthInPx() {
        int viewWidth = getMeasuredWidth();
        if (viewWidth == 0) {
            viewWidth = columnWidth;
        }

        return Math.round(viewWidth / manager.getSpanCount());
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);

        if (columnWidth > 0) {
            // Columns are the width divided by the column width. One column is raised to two. A
            // width of 600 with columnWidth 400 gives 1, then 2, while 1300 gives 3.
            int spanCount = Math.max(1, getMeasuredWidth() / columnWidth);
            if (spanCount == 1) {
                spanCount = 2;
            }
            manager.setSpanCount(spanCount);
        }
    }

    public static class ItemDecoration extends RecyclerView.ItemDecoration {

        private int margin;

        public ItemDecoration(Context context, @DimenRes int marginId) {
            this.margin = context.getResources().getDimensionPixelSize(marginId);
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                   @NonNull RecyclerView parent,
                                   @NonNull RecyclerView.State state) {
            // The same margin goes on every side of every item, so neighbouring items end up two
            // margins apart.
            outRect.set(margin, margin, margin, margin);
        }
    }
}
