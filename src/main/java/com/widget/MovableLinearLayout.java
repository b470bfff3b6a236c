/*
 * Turns a LinearLayout into a draggable button. The view registers itself as its own touch
 * listener. A down event records the time and raw screen position, and each move shifts the right
 * and bottom margins by the finger's change since the previous event. An up within 200 ms of the
 * down fires the click listeners unless ButtonUtil reports a repeat click. setEnabled also swaps
 * between two circular backgrounds.
 */
package com.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltano.acc369common.R;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.util.ButtonUtil;
import com.zaltano.framework.util.LogUtil;

public class MovableLinearLayout extends LinearLayout implements View.OnTouchListener {
    private long startTime;
    /**
     * Raw screen coordinates of the last handled event, updated on every move so each step applies
     * only the increment.
     */
    private float downX = 0;
    private float downY =0;

    public MovableLinearLayout(@NonNull Context context) {
        super(context);
        setOnTouchListener(this);
    }

    public MovableLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                LogUtil.e("ACTION_DOWN");
                startTime = System.currentTimeMillis();
                downX = event.getRawX();
                downY = event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                LogUtil.e("ACTION_UP");
                // Only elapsed time decides a tap, so a quick press that also moved still clicks,
                // and a long motionless press does not.
                if (System.currentTimeMillis() - startTime < 200 && !ButtonUtil.isRepeatClick()){
                    callOnClick();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                LogUtil.e("ACTION_MOVE");
                float moveX = event.getRawX();
                float moveY = event.getRawY();

                // The cast requires a FrameLayout parent; any other parent's params fail the cast.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getLayoutParams();
                int rightMargin = layoutParams.rightMargin;
                int bottomMargin = layoutParams.bottomMargin;
                // Clamps the stored margins before this event's delta is applied: right between 16
                // dp and screen width minus 60 dp, bottom between 16 dp and screen height minus 65
                // dp. A single move can therefore pass a bound, and the next move pulls it back.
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
                // Margins grow as the finger moves left or up. With rightMargin 48 and the finger
                // going from x 500 to 470, the new right margin is 48 - (-30) = 78, moving the
                // view 30 px left.
                layoutParams.setMargins(0,0,rightMargin -(int)(moveX - downX),bottomMargin -(int)(moveY-downY));
                setLayoutParams(layoutParams);
                downX = moveX;
                downY = moveY;
                break;
        }
        // Returning true for every action keeps the gesture arriving here and skips the view's own
        // onTouchEvent, so clicks come only from callOnClick.
        return true;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (enabled){
            setBackgroundResource(R.drawable.shape_circle_blue);
        }else {
            setBackgroundResource(R.drawable.shape_circle_light_blue);
        }
    }
}
