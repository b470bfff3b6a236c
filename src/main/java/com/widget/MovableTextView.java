/*
 * Makes a text view draggable and clickable. It listens to its own touches and keeps the last raw
 * touch point and the press start time in fields. Moves offset the right and bottom margins in its
 * FrameLayout parent by the finger's change. A release under 200 ms after the press triggers the
 * click listeners, subject to ButtonUtil's repeat check.
 */
package com.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.util.ButtonUtil;
import com.zaltano.framework.util.LogUtil;

public class MovableTextView extends AppCompatTextView implements View.OnTouchListener {
    private long startTime;
    /**
     * Reset on down and advanced on every move, so deltas are per event rather than from the
     * gesture's start.
     */
    private float downX = 0;
    private float downY =0;

    public MovableTextView(@NonNull Context context) {
        super(context);
        setOnTouchListener(this);
    }

    public MovableTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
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
                // A drag released within 200 ms also counts as a click, since movement is not
                // checked.
                if (System.currentTimeMillis() - startTime < 200 && !ButtonUtil.isRepeatClick()){
                    callOnClick();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                LogUtil.e("ACTION_MOVE");
                float moveX = event.getRawX();
                float moveY = event.getRawY();

                // Requires a FrameLayout parent, because the params object comes from the parent
                // and is cast here.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getLayoutParams();
                int rightMargin = layoutParams.rightMargin;
                int bottomMargin = layoutParams.bottomMargin;
                // Bounds check the margins as they stood before this move, not the result written
                // below.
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
                // Moving the finger down by 20 px (y 300 to 320) turns bottomMargin 40 into 40 -
                // 20 = 20, lowering the view.
                layoutParams.setMargins(0,0,rightMargin -(int)(moveX - downX),bottomMargin -(int)(moveY-downY));
                setLayoutParams(layoutParams);
                downX = moveX;
                downY = moveY;
                break;
        }
        // Consuming each action ensures the move and up events of the same gesture reach this
        // listener.
        return true;
    }
}
