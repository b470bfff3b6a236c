/*
 * Caps the height of a NestedScrollView. The two- and three-argument constructors read maxHeight
 * from the styleable into a field. onMeasure then swaps the incoming height spec for an AT_MOST
 * spec of that size whenever the value is positive, so short content still wraps and taller
 * content scrolls.
 */
package com.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import com.zaltano.acc369common.R;

/**
 * NestedScrollView whose height is capped by the maxHeight attribute.
 */

public class MaxHeightScrollView extends NestedScrollView {
    /**
     * Zero means no cap. It stays zero with the one-argument constructor, which never reads
     * attributes.
     */
    private  int maxHeight = 0 ;


    public MaxHeightScrollView(Context context) {
        super(context);
    }


    private void initialize(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView);
        // If the attribute is absent, the current field value (zero) is passed back as the
        // default.
        maxHeight = a.getLayoutDimension(R.styleable.MaxHeightScrollView_maxHeight, maxHeight);
        a.recycle();
    }

    @Override
    public void onMeasure (int widthMeasureSpec, int heightMeasureSpec) {
        int newHeightMeasureSpec = heightMeasureSpec;
        if (maxHeight > 0) {
            // For example, with maxHeight 300 px a child needing 500 px leaves the view at 300 and
            // scrollable, while one needing 120 px measures at 120.
            newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, newHeightMeasureSpec);
    }


    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs);
    }
}
