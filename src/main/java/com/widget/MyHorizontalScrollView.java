/*
 * A horizontal scroller that stops its parent from intercepting touches until it has scrolled to
 * its right end.
 */
package com.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

public class MyHorizontalScrollView extends HorizontalScrollView{
    public MyHorizontalScrollView(Context context){
        super(context);
    }
    public MyHorizontalScrollView(Context context, AttributeSet attrs){
        super(context,attrs);
    }

    private boolean isScrollToRight() {
        // Needs at least one child, or getRight is called on null. Example: child right 1000,
        // width 400 and scrollX 600 give 1000 == 1000, so it is at the right end.
        View childView = getChildAt(getChildCount()-1);
        if (childView.getRight() == getScrollX()+getWidth()){
            return true;
        }else {
            return false;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        getParent().requestDisallowInterceptTouchEvent(!isScrollToRight());
        return super.dispatchTouchEvent(ev);
    }
}
