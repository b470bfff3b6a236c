/*
 * Lays out children as a RelativeLayout forced into a square whose side is the measured height,
 * and swallows every touch.
 */
package com.zaltano.framework.view.Square;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class SquareLayout extends RelativeLayout {

	public SquareLayout(Context context) {
		super(context);
	}
	
	
	
	@Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //对于方形布局，宽度和高度都取测得的高度
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
        		getDefaultSize(0, heightMeasureSpec));

    // With an AT_MOST or EXACTLY height spec the side is that spec's size; with UNSPECIFIED,
    // getDefaultSize returns 0 and the square collapses. Example: width EXACTLY 500 and height
    // AT_MOST 300 give 300 by 300.
    int childWidthSize1 = getMeasuredHeight();
    //高度和宽度一样
    heightMeasureSpec = widthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize1,
            MeasureSpec.EXACTLY);
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
   }

	 public SquareLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
	 
	 

    public SquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }



	/**
	 * Returning false without calling super keeps events from reaching this view and its children.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		return false;
	}

}
