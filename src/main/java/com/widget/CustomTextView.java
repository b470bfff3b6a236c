/*
 * A TextView that, after normal measurement, replaces its height with the number of wrapped lines
 * times the font line height. The line count comes from the text's measured width divided by
 * mWidth, minus the parent's and its own horizontal padding. mWidth starts at the display width
 * and can be overridden by fixViewWidth. The parent has to be a LinearLayout, or the casts in
 * getMaxLineHeight throw ClassCastException.
 */
package com.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CustomTextView extends TextView {

    private float mWidth = 0;

    public CustomTextView(Context context) {
        this(context, null, 0);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        // This constructor does not chain to the three-argument one; mWidth starts at the
        // display width from the resources until fixViewWidth is called.
        super(context, attrs, 0);
        mWidth = context.getResources().getDisplayMetrics().widthPixels;
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The one-argument constructor also reaches this cast, so the context must be an Activity.
        WindowManager wm = ((Activity) context).getWindowManager();
        mWidth = wm.getDefaultDisplay().getWidth();
    }

    private float getMaxLineHeight(String text) {
        float left = ((LinearLayout) this.getParent()).getPaddingLeft();
        float right = ((LinearLayout) this.getParent()).getPaddingRight();
        float width = (mWidth - left - right - getPaddingLeft() - getPaddingRight());

        // Example: text 450 px wide with 200 px available gives ceil(2.25) = 3 lines; explicit
        // line breaks are not counted, because only the total width is measured.
        int line = (int) Math.ceil((getPaint().measureText(text)) / width);
        // Ascent is negative, so descent − ascent is one positive line height; line spacing extras
        // are not included.
        float height = (getPaint().getFontMetrics().descent - getPaint().getFontMetrics().ascent) * line;
        return height;
    }

    /**
     * 设置用于计算行数的视图宽度
     *
     * @param width
     */
    public void fixViewWidth(float width) {
        // This does not request a new layout, so the new width takes effect at the next measure
        // pass.
        mWidth = width;

    }

    /**
     * 按文字所需行数重新计算高度
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only after the text layout exists; the width from super.onMeasure is kept and only the
        // height is replaced, with the compound top and bottom padding added.
        if (getLayout() != null) {
            int height = (int) Math.ceil(getMaxLineHeight(getText().toString())) + getCompoundPaddingTop() + getCompoundPaddingBottom();
            setMeasuredDimension(getMeasuredWidth(), height);
        }
    }
}
