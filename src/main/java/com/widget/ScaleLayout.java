/*
 * Lets the user pan and pinch-zoom this layout's content by moving the view's pivot and scale, and
 * turns a quick tap into a click on a YsCorrectRecView whose bounds contain the tap. onTouch
 * tracks how many fingers are down in pointNum: one finger shifts the pivot by the drag distance,
 * two fingers change the scale from the change in finger spacing, and ACTION_UP checks for a tap
 * and resets the state. Tap hit-testing expects exactly one child, a FrameLayout, whose children
 * include the YsCorrectRecView items.
 */
package com.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.framework.util.AspLog;

public class ScaleLayout extends RelativeLayout implements View.OnTouchListener
{
    /**
     * When false, onTouch returns false at once and ignores every event; init sets it to true.
     */
    private boolean isCanTouch = false;     // 标识当前是否能touch


    /**
     * Raised on each extra finger and lowered on each lift; ACTION_MOVE acts only when it is
     * exactly 1 or 2.
     */
    public int pointNum = 0;                //表示触摸的手指数
    private double oldDist = 0;             //前一次手指捏合的距离
    private double moveDist = 0;            //移动过程中手指捏合的距离
    private double downX = 0 , downY = 0 ;  //记录下触摸点的坐标，用于判断是点击还是移动
    private double lastX = 0 , lastY = 0 ;  // previous single-finger point, used for drag offsets
    public float scale = 1;                //放大倍数
    /**
     * A pinch result at or above this is not applied to the view, so the view keeps its previous
     * scale.
     */
    public static final float SCALE_MAX = 6;    // 放大最大倍数
    private static final float SCALE_MIN = 1;   //放大最小倍数

    private int minMoveDis;                 //最小移动距离

    private long downTime;                  // 按下的时间点
    /**
     * Drags within 50 ms of a finger lifting are not applied to the pivot. lastX/lastY are not
     * updated during a pinch, so the first move after it can carry a large delta; because they are
     * still updated during those 50 ms, later moves start from a fresh point.
     */
    public long POINTER_UP_TIME = 0;       //多点触屏时，记录最后一个手指抬起的时间


    public ScaleLayout(Context context)
    {
        this(context,null);
    }
    public ScaleLayout(Context context, AttributeSet attrs)
    {
        this(context, attrs,0);
    }

    public ScaleLayout(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        setOnTouchListener(this);
        init();

        // 最小移动距离
        minMoveDis =  ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    // 获得点击（此坐标相对layout） 的view
    private YsCorrectRecView getClickView(float touchX, float touchY )
    {

        if( getChildCount() != 1 )return null;  //只有一个child 才认为是正确的

        // 父view要为FrameLayout
        if(getChildAt(0) instanceof FrameLayout)
        {
            FrameLayout frameLayout = (FrameLayout) getChildAt(0);
            int  child_count = frameLayout.getChildCount();
            // Compares the tap point with each YsCorrectRecView's startX/endX/startY/endY using
            // strict inequalities, so a tap exactly on an edge misses; the first match in child
            // order wins.
            for( int i = 0 ;i < child_count ; i++ )
            {
                View childLayout = frameLayout.getChildAt(i);
                if(childLayout instanceof YsCorrectRecView)
                {
                    YsCorrectRecView correctRecView = (YsCorrectRecView)childLayout;
                    if( correctRecView.startY < touchY && correctRecView.endY > touchY )
                    {
                        if( correctRecView.startX < touchX && correctRecView.endX > touchX )
                        {
                            return correctRecView;
                        }
                    }
                }

            }
        }

        return  null;
    }


    private void init()
    {
        setIsCanTouch(true);
    }

    /**
     * Adds the offset to the current pivot, then clamps each coordinate into 0..width and
     * 0..height. For example, pivot (100, 50) with offset (-150, 20) becomes (-50, 70), which
     * takes the x<0 branch and ends as (0, 70) when the height is at least 70.
     */
    private void setSelfPivot(float x, float y)
    {
        x = getPivotX() + x;
        y = getPivotY() + y;
        float width = getWidth();
        float height = getHeight();

        if(x<0 && y<0)
        {
            x = 0;
            y = 0;
        }
        else if(x>=0 && y< 0)
        {
            if(x > width)
                x = width;
            y = 0;
        }
        else if(x<0 && y>=0)
        {
            if(y > height)
                y = height;
            x = 0;
        }
        else
        {
            if(x > width)
                x = width;
            if(y > height)
                y = height;
        }

        setPivot(x,y);
    }


    private double spacing(MotionEvent event) {
        // Returns 0 unless exactly two pointers are down; only pointers 0 and 1 are measured.
        if (event.getPointerCount() == 2) {
            float x = event.getX(0) - event.getX(1);
            float y = event.getY(0) - event.getY(1);
            return Math.sqrt(x * x + y * y);
        } else {
            return 0;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if(!isCanTouch)return  false;

        float x=0, y=0;
        // Masking strips the pointer index so POINTER_DOWN and POINTER_UP match whichever finger
        // caused them.
        switch (event.getAction() & MotionEvent.ACTION_MASK)
        {
            case MotionEvent.ACTION_DOWN:
                AspLog.e("ScaleLayout","ACTION_DOWN  excuted");
                AspLog.e("ACTION_MOVE",getPivotX()+"====" + getPivotY());
                downTime = System.currentTimeMillis();
                pointNum = 1;
                downX = event.getX();
                downY = event.getY();
                lastX = downX;
                lastY = downY;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                AspLog.e("ScaleLayout","ACTION_POINTER_DOWN  excuted");
                oldDist = spacing(event);
                pointNum++;
                break;
            case MotionEvent.ACTION_MOVE:
                if (pointNum == 1) {    //移动

                    // The drag offset from the previous move point is multiplied by the scale, capped at 2.
                    // At scale 4, a 10 px drag gives an offset of 20.
                    x= (float) (  (  ( (lastX - event.getX()) )  ) * Math.min(scale,2) );
                    y= (float) (  (  ( (lastY - event.getY()) )  )* Math.min(scale,2) );
                    lastX = event.getX();
                    lastY = event.getY();
                    if (System.currentTimeMillis() - POINTER_UP_TIME > 50){
                        setSelfPivot(x,y);
                    }

                    AspLog.e("ACTION_MOVE",getPivotX()+"====" + getPivotY());

                } else if (pointNum == 2) {    //放大

                    // Incremental zoom: the growth in spacing since the last move, doubled and
                    // divided by the view width, is added to the current scaleX, and oldDist moves
                    // forward so the next move measures from here. With a 1000 px wide view,
                    // spreading the fingers 50 px further raises 1.0 to 1.1.
                    moveDist = spacing(event);
                    double times = moveDist - oldDist;
                    oldDist = moveDist;
                    scale = (float) (getScaleX() + (times * 2 / getWidth()));

                    if( scale > SCALE_MIN && scale < SCALE_MAX ) {
                        setScale(scale);
                    }
                    else
                    if(scale < SCALE_MIN )
                    {
                        setScale(SCALE_MIN);
                    }

                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                AspLog.e("ScaleLayout", "ACTION_POINTER_UP  excuted");
                pointNum--;
                POINTER_UP_TIME = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_UP:
                AspLog.e("ScaleLayout", "ACTION_UP  excuted");

                // 抬手判断是否触发点击
                if( System.currentTimeMillis() - downTime < 100 && Math.abs(  event.getX() - downX  ) < 10f /scale && Math.abs( event.getY() - downY  ) < 10f/scale && pointNum == 1 )
                {

                    // Reached only for a single-finger touch lifted under 100 ms after going down
                    // and moved less than 10/scale px on each axis; at scale 2 that allows 5 px.
                    YsCorrectRecView correctRecView=getClickView(event.getX(),event.getY());
                    if(correctRecView!=null){
                        Question temp = correctRecView.question;
                        correctRecView.mClickListener.onRecClick(temp);
                    }
                }

                // Clearing the finger count here means the next ACTION_DOWN starts a fresh
                // gesture.
                pointNum = 0;
                downX = 0;
                downY = 0;
                break;
        }
        // Consuming every event, including ACTION_DOWN, keeps the rest of each gesture coming to
        // this listener.
        return true;
    }


    // 重设bmp的展示位置
    public void setInitScale()
    {
        setScaleX(1);
        setScaleY(1);
        setPivot(getWidth()/2.0f,getHeight()/2.0f);
    }

    public  void setIsCanTouch(boolean isCanTouch)
    {
        this.isCanTouch = isCanTouch;
    }
    public void setPivot(float x, float y)
    {
        setPivotX(x);
        setPivotY(y);

        AspLog.e("Pivotx:",x+"");

    }

    /**
     * Keeps the scale field, which drives the drag multiplier and the tap tolerance, in step with
     * the view's scale.
     */
    public void setScale(float scale)
    {
        this.scale = scale;
        setScaleX(scale);
        setScaleY(scale);
        AspLog.e("width:",getWidth()+"");
    }


}
