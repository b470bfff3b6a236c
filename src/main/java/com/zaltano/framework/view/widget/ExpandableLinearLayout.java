/*
 * Lays out item views vertically, with addItem keeping them ahead of an optional bottom bar. Each
 * change runs refresh. refresh works out whether the list folds, meaning a bar is wanted and there
 * are more than two items. It then hides items past the first two while collapsed, creates the bar
 * once and updates its visibility and text. Tapping the bar flips the expanded flag and refreshes.
 */
package com.zaltano.framework.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Vertical list of item views. With a bottom bar (setHasBottom(true)) only the first items show
 * and the bar expands or collapses the rest; without it every item shows.
 */
public class ExpandableLinearLayout extends LinearLayout {

    // Items shown while collapsed.
    private static final int COLLAPSED_COUNT = 2;

    /**
     * Set only through setHasBottom, which re-applies visibility at once.
     */
    private boolean mHasBottom;
    /**
     * Starts collapsed. Reset to collapsed by removeAllViews.
     */
    private boolean mExpanded;
    /**
     * Created the first time the list folds and kept as the last child after that.
     */
    private TextView mBottomView;
    /**
     * Number of item children, which sit at indexes below this value. Children from this index on
     * belong to the bar.
     */
    private int mItemCount;

    public ExpandableLinearLayout(Context context) {
        this(context, null);
    }

    public ExpandableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setHasBottom(boolean hasBottom) {
        mHasBottom = hasBottom;
        refresh();
    }

    @Override
    public void removeAllViews() {
        // The bar is removed along with the items, so its reference and the counters are cleared
        // so a later refresh can recreate it.
        super.removeAllViews();
        mBottomView = null;
        mItemCount = 0;
        mExpanded = false;
    }

    public void addItem(View item) {
        // Inserting at mItemCount places the new item before the bar, so items stay above it.
        addView(item, mItemCount);
        mItemCount++;
        refresh();
    }

    private void refresh() {
        // Example: with a bar and 5 items, collapsed, items 0 and 1 show and items 2 to 4 are
        // gone. With 2 items nothing folds.
        boolean foldable = mHasBottom && mItemCount > COLLAPSED_COUNT;
        for (int i = 0; i < mItemCount; i++) {
            getChildAt(i).setVisibility(!foldable || mExpanded || i < COLLAPSED_COUNT ? VISIBLE : GONE);
        }
        if (foldable && mBottomView == null) {
            mBottomView = new TextView(getContext());
            mBottomView.setGravity(Gravity.CENTER);
            mBottomView.setTextColor(Color.parseColor("#3B90FF"));
            int padding = (int) (8 * getResources().getDisplayMetrics().density);
            mBottomView.setPadding(padding, padding, padding, padding);
            mBottomView.setOnClickListener(v -> {
                mExpanded = !mExpanded;
                refresh();
            });
            addView(mBottomView);
        }
        if (mBottomView != null) {
            // The bar stays created but hidden when the list no longer folds, for example after
            // setHasBottom(false).
            mBottomView.setVisibility(foldable ? VISIBLE : GONE);
            mBottomView.setText(mExpanded ? "收起" : "展开全部");
        }
    }
}
