/*
 * Sets item offsets so a GridLayoutManager grid gets equal gaps and equal-width cells. Spaces are
 * converted from dp to pixels once, at construction. Any other layout manager is treated as a
 * single column.
 */
package com.zaltano.framework.view.recyclerview;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between the cells of a grid RecyclerView, given in dp.
 */
public class RecyclerViewSpaceDivider extends RecyclerView.ItemDecoration {

    private final boolean mIncludeEdge;
    private final int mHorizontalSpace;
    private final int mVerticalSpace;

    /**
     * @param includeEdge true also puts the gap around the outer cells
     */
    public RecyclerViewSpaceDivider(Context context, boolean includeEdge, int horizontalSpaceDp, int verticalSpaceDp) {
        float density = context.getResources().getDisplayMetrics().density;
        mIncludeEdge = includeEdge;
        // Converts dp to pixels. For example, 10 dp at density 3 gives 30 px.
        mHorizontalSpace = Math.round(horizontalSpaceDp * density);
        mVerticalSpace = Math.round(verticalSpaceDp * density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int spanCount = parent.getLayoutManager() instanceof GridLayoutManager
                ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
        // The column comes from position modulo spanCount, which assumes each item takes one span.
        int column = position % spanCount;
        if (mIncludeEdge) {
            // With edges, each cell's left and right offsets sum to the full space, and adjacent
            // offsets also sum to it. Example with spanCount 3 and 30 px: columns get left/right
            // of 30/10, 20/20 and 10/30.
            outRect.left = mHorizontalSpace - column * mHorizontalSpace / spanCount;
            outRect.right = (column + 1) * mHorizontalSpace / spanCount;
            // Only the first row gets a top gap. Every row gets a bottom gap, which also fills the
            // space between rows.
            if (position < spanCount) {
                outRect.top = mVerticalSpace;
            }
            outRect.bottom = mVerticalSpace;
        } else {
            // Without edges the outer sides get 0. Example with spanCount 3 and 30 px: left/right
            // are 0/20, 10/10 and 20/0, so each cell loses 20 px and widths stay equal.
            outRect.left = column * mHorizontalSpace / spanCount;
            outRect.right = mHorizontalSpace - (column + 1) * mHorizontalSpace / spanCount;
            // The gap between rows sits on top of each row after the first, so the grid has no top
            // or bottom margin.
            if (position >= spanCount) {
                outRect.top = mVerticalSpace;
            }
        }
    }
}
