/*
 * Scrolling single-column list where the row in the middle of the visible window is the selection.
 * The item rows sit between mOffset blank rows at each end. That lets item i reach the middle at
 * scroll position i * mItemHeight. Height comes from measuring one row. A selection is made by
 * setSeletion or by the scroll settling after a touch, and both snap, recolour the rows and notify
 * the listener. Call setOffset before setItems, because the padding rows are built from the
 * offset.
 */
package com.zaltano.framework.util.timeselect;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical picker wheel: shows 2 * offset + 1 rows, the middle row is the selection, and a fling
 * or drag snaps to the nearest row and reports it to the OnWheelViewListener.
 */
public class WheelView extends ScrollView {

    private static final int SELECTED_COLOR = Color.parseColor("#333333");
    private static final int OTHER_COLOR = Color.parseColor("#BBBBBB");

    /**
     * The only child of the ScrollView. Child i shows item i - mOffset.
     */
    private final LinearLayout mContainer;
    private List<String> mItems = new ArrayList<>();
    private int mOffset = 1;
    /**
     * Stays 0 until the first measure, so scroll positions computed earlier are 0.
     */
    private int mItemHeight;
    private int mSelectedIndex;
    private OnWheelViewListener mListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        mContainer = new LinearLayout(context);
        mContainer.setOrientation(LinearLayout.VERTICAL);
        addView(mContainer);
    }

    public int getOffset() {
        return mOffset;
    }

    /**
     * Number of rows shown above and below the selected one; set it before setItems.
     */
    public void setOffset(int offset) {
        mOffset = offset;
    }

    public List<String> getItems() {
        // The wheel's own copy, not the list passed to setItems.
        return mItems;
    }

    public void setItems(List<String> items) {
        mItems = items == null ? new ArrayList<String>() : new ArrayList<>(items);
        mContainer.removeAllViews();
        for (int i = 0; i < mOffset; i++) {
            mContainer.addView(createRow(""));
        }
        for (String item : mItems) {
            mContainer.addView(createRow(item));
        }
        for (int i = 0; i < mOffset; i++) {
            mContainer.addView(createRow(""));
        }
        // The index is clamped but neither scrolled nor reported; an empty list leaves 0.
        if (mSelectedIndex >= mItems.size()) {
            mSelectedIndex = Math.max(0, mItems.size() - 1);
        }
        refreshRowColors();
    }

    private TextView createRow(String text) {
        TextView row = new TextView(getContext());
        row.setText(text);
        row.setGravity(Gravity.CENTER);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        row.setPadding(0, padding, 0, padding);
        row.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mContainer.getChildCount() > 0) {
            // Child 0 is a blank padding row when mOffset > 0, and every row uses the same text
            // size and padding.
            mContainer.getChildAt(0).measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            mItemHeight = mContainer.getChildAt(0).getMeasuredHeight();
            // Example: offset 1 and 40 px rows give exactly 120 px, which is three rows.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(mItemHeight * (mOffset * 2 + 1), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // A selection scroll posted before the first measure used mItemHeight 0 and went to the
        // top. The first layout moves the selected row to the middle.
        if (changed && mItemHeight > 0) {
            scrollTo(0, mSelectedIndex * mItemHeight);
        }
    }

    /**
     * Selects the row at position (clamped to the items) and scrolls it to the middle.
     */
    public void setSeletion(int position) {
        if (mItems.isEmpty()) {
            return;
        }
        mSelectedIndex = Math.max(0, Math.min(position, mItems.size() - 1));
        refreshRowColors();
        // Posted so the scroll runs after pending layout work. The listener below is notified at
        // once, before the scroll.
        post(new Runnable() {
            @Override
            public void run() {
                smoothScrollTo(0, mSelectedIndex * mItemHeight);
            }
        });
        notifySelected();
    }

    public int getSeletedIndex() {
        return mSelectedIndex;
    }

    public String getSeletedItem() {
        // "" when there are no items.
        return mItems.isEmpty() ? "" : mItems.get(mSelectedIndex);
    }

    public void setOnWheelViewListener(OnWheelViewListener listener) {
        mListener = listener;
    }

    @Override
    public void fling(int velocityY) {
        // A slower fling keeps the wheel easy to stop on one row.
        super.fling(velocityY / 3);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = super.onTouchEvent(ev);
        // The view may still be flinging after the finger lifts, so snapping waits until the
        // scroll stops.
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            waitForScrollEnd(getScrollY());
        }
        return handled;
    }

    /**
     * Checks every 50 ms and starts again while scrollY still changes. Once two readings match, it
     * snaps to the nearest row.
     */
    private void waitForScrollEnd(final int lastY) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                int y = getScrollY();
                if (y != lastY) {
                    waitForScrollEnd(y);
                    return;
                }
                if (mItemHeight == 0 || mItems.isEmpty()) {
                    return;
                }
                // Example: y 95 with 40 px rows gives round(2.375) = 2, and the wheel scrolls to
                // 80.
                int index = Math.round(y / (float) mItemHeight);
                mSelectedIndex = Math.max(0, Math.min(index, mItems.size() - 1));
                smoothScrollTo(0, mSelectedIndex * mItemHeight);
                refreshRowColors();
                // Notifies even when the snapped index equals the previous one.
                notifySelected();
            }
        }, 50);
    }

    private void refreshRowColors() {
        // Subtracting mOffset maps a child to its item index, so padding rows never match.
        for (int i = 0; i < mContainer.getChildCount(); i++) {
            ((TextView) mContainer.getChildAt(i)).setTextColor(i - mOffset == mSelectedIndex ? SELECTED_COLOR : OTHER_COLOR);
        }
    }

    private void notifySelected() {
        if (mListener != null && !mItems.isEmpty()) {
            mListener.onSelected(mSelectedIndex, mItems.get(mSelectedIndex));
        }
    }

    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }
}
