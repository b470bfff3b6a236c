package com.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Row of text tabs built from titles: setTitles(...) and the other setters configure it, build()
 * creates the tabs, the chosen tab is drawn in the accent colour with a line under it, and a tap
 * selects the tab and reports it to the OnTabClickListener.
 */
public class TabLinearLayout extends LinearLayout {

    private static final int SELECTED_COLOR = Color.parseColor("#3B90FF");
    private static final int NORMAL_COLOR = Color.parseColor("#333333");
    private static final int DIVIDER_COLOR = Color.parseColor("#E5E5E5");

    private String[] mTitles = new String[0];
    private boolean mNeedWeight;
    private int mMarginWidth;
    private int mTextSize = 15;
    private boolean mShowDivider = true;
    private boolean mEllipsis = true;
    private int mSelected;
    private OnTabClickListener mOnTabClickListener;

    public TabLinearLayout(Context context) {
        this(context, null);
    }

    public TabLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public TabLinearLayout setTitles(String... titles) {
        mTitles = titles == null ? new String[0] : titles;
        return this;
    }

    /**
     * true shares the width equally between the tabs.
     */
    public TabLinearLayout setIsNeedWeight(boolean needWeight) {
        mNeedWeight = needWeight;
        return this;
    }

    /**
     * Space in pixels between two tabs.
     */
    public TabLinearLayout setMarginWidth(int marginWidth) {
        mMarginWidth = marginWidth;
        return this;
    }

    /**
     * Title text size in sp (15 unless set).
     */
    public TabLinearLayout setTextSize(int textSize) {
        mTextSize = textSize;
        return this;
    }

    /**
     * true puts a thin vertical line between the tabs.
     */
    public TabLinearLayout setShowDivider(boolean showDivider) {
        mShowDivider = showDivider;
        return this;
    }

    /**
     * true (the default) cuts long titles to one line ending in "…"; false shows them whole.
     */
    public void setEllipsis(boolean ellipsis) {
        mEllipsis = ellipsis;
    }

    public void setOnTabClickListener(OnTabClickListener onTabClickListener) {
        mOnTabClickListener = onTabClickListener;
    }

    /**
     * Creates the tabs for the titles set so far, replacing earlier ones; the first tab starts
     * selected.
     */
    public void build() {
        removeAllViews();
        mSelected = 0;
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < mTitles.length; i++) {
            if (i > 0 && mShowDivider) {
                View divider = new View(getContext());
                divider.setBackgroundColor(DIVIDER_COLOR);
                addView(divider, new LayoutParams(Math.max(1, (int) density), (int) (16 * density)));
            }
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(mTitles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextSize);
            int padding = (int) (10 * density);
            tab.setPadding(padding, padding, padding, padding);
            if (mEllipsis) {
                tab.setSingleLine(true);
                tab.setEllipsize(TextUtils.TruncateAt.END);
            }
            LayoutParams params = mNeedWeight
                    ? new LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                    : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            if (i > 0) {
                params.leftMargin = mMarginWidth;
            }
            tab.setOnClickListener(v -> {
                setSelect(position);
                if (mOnTabClickListener != null) {
                    mOnTabClickListener.onTabClick(position, mTitles[position]);
                }
            });
            addView(tab, params);
        }
        refreshTabs();
    }

    /**
     * Marks the tab at position as chosen, without calling the listener.
     */
    public void setSelect(int position) {
        mSelected = position;
        refreshTabs();
    }

    private void refreshTabs() {
        int underline = (int) (2 * getResources().getDisplayMetrics().density);
        int index = 0;
        for (int i = 0; i < getChildCount(); i++) {
            if (!(getChildAt(i) instanceof TextView)) {
                continue;
            }
            TextView tab = (TextView) getChildAt(i);
            boolean selected = index == mSelected;
            tab.setTextColor(selected ? SELECTED_COLOR : NORMAL_COLOR);
            tab.setSelected(selected);
            if (selected && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                android.graphics.drawable.GradientDrawable line = new android.graphics.drawable.GradientDrawable();
                line.setColor(SELECTED_COLOR);
                line.setSize(0, underline);
                android.graphics.drawable.LayerDrawable background = new android.graphics.drawable.LayerDrawable(
                        new android.graphics.drawable.Drawable[]{line});
                background.setLayerGravity(0, Gravity.BOTTOM | Gravity.FILL_HORIZONTAL);
                tab.setBackground(background);
            } else {
                tab.setBackground(null);
            }
            index++;
        }
    }

    public interface OnTabClickListener {
        void onTabClick(int position, String title);
    }
}
