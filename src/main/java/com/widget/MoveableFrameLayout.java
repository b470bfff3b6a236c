/*
 * Makes a FrameLayout draggable and clickable by overriding onTouchEvent, not by using a touch
 * listener. It stores the press time and the last raw touch point, moves the right and bottom
 * margins in its FrameLayout parent by each move's delta, and treats a release within 200 ms as a
 * click unless ButtonUtil flags a repeat.
 */
package com.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.util.ButtonUtil;
import com.zaltano.framework.util.LogUtil;

public class MoveableFrameLayout extends FrameLayout {
    private long startTime;
    private float downX = 0;
    private float downY =0;
    /**
     * This is the only constructor, so instances need an AttributeSet, as when inflated from XML.
     */
    public MoveableFrameLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Events arrive here only when no child consumed them, so touches handled by a clickable
        // child never drag the frame.
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                LogUtil.e("ACTION_DOWN");
                startTime = System.currentTimeMillis();
                downX = event.getRawX();
                downY = event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                LogUtil.e("ACTION_UP");
                if (System.currentTimeMillis() - startTime < 200 && !ButtonUtil.isRepeatClick()){
                    callOnClick();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                LogUtil.e("ACTION_MOVE");
                float moveX = event.getRawX();
                float moveY = event.getRawY();

                // LayoutParams here is FrameLayout.LayoutParams, so the parent must also be a
                // FrameLayout for the cast to hold.
                LayoutParams layoutParams = (LayoutParams) getLayoutParams();
                int rightMargin = layoutParams.rightMargin;
                int bottomMargin = layoutParams.bottomMargin;
                // Right margin is kept between 16 dp and screen width minus 60 dp, and bottom
                // margin between 16 dp and screen height minus 65 dp, before the delta is
                // subtracted.
                if(rightMargin > AppUtil.getScreenWidth(getContext())-AppUtil.dip2px(getContext(),60)){
                    rightMargin = AppUtil.getScreenWidth(getContext()) - AppUtil.dip2px(getContext(),60);
                }
                if (rightMargin < AppUtil.dip2px(getContext(),16)){
                    rightMargin = AppUtil.dip2px(getContext(),16);
                }
                if (bottomMargin > AppUtil.getScreenHeight(getContext()) - AppUtil.dip2px(getContext(),65)){
                    bottomMargin = AppUtil.getScreenHeight(getContext()) - AppUtil.dip2px(getContext(),65);
                }
                if (bottomMargin < AppUtil.dip2px(getContext(),16)){
                    bottomMargin = AppUtil.dip2px(getContext(),16);
                }
                LogUtil.e( "rightMargin="+rightMargin+" bottomMargin="+bottomMargin);
                // A move from x 200 to 230 subtracts 30 from the right margin, shifting the frame
                // right by 30 px.
                layoutParams.setMargins(0,0,rightMargin -(int)(moveX - downX),bottomMargin -(int)(moveY-downY));
                setLayoutParams(layoutParams);
                downX = moveX;
                downY = moveY;
                break;
        }
        // Returning true on down is what makes the later move and up events of the gesture come
        // back here.
        return true;
    }


}
