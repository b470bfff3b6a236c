/*
 * A layout that turns one-finger drags and two-finger pinches into zoom and pan of its children.
 * Gestures post steps into mChangedMatrix; safeExecuteTranslate clamps the resulting rect to the
 * allowed scale and the widget edges, and executeTranslate applies the step to mCurrentRect, hands
 * it to each child, then resets the matrix. Children implementing MatrixChangedListener receive
 * the step itself, while other children are scaled and scrolled directly. ZoomAnimator and
 * recoverSize feed the same path, and single taps reach the click listener after a 250 ms delay.
 */
package com.zaltano.framework.view.photo;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import com.zaltano.framework.util.AppUtil;

public class MyControlContainer extends RelativeLayout{
    private static final int ANIMA_DURING = 2000;
    /**
     * Largest allowed ratio of content width to widget width, enforced in onScale and
     * getTraditionRect.
     */
    private static final float MAX_SCALE = 2.5f;
    private int MAX_OVER_SCROLL = 0;

    private boolean enableScale;
    private boolean enableDrag;
    private boolean multiTouch;

    private GestureDetector mDetector;
    private ScaleGestureDetector mScaleDetector;

    private boolean isKnowSize;
    /**
     * mWidgetRect holds the unscaled bounds, set on the first size change; mCurrentRect is where
     * the content sits in those coordinates, and its width ratio to mWidgetRect is the zoom.
     */
    private RectF mWidgetRect = new RectF();
    private float centerOriX;
    private float centerOriY;

    private RectF mCurrentRect = new RectF();
    private ZoomAnimator transform;
    private RectF mTempRect = new RectF();


    /**
     * Holds the pending step since the last executeTranslate; it is reset to identity after each
     * application, so listeners receive increments rather than totals. mCompareMatric is never
     * changed and serves as the identity to compare against.
     */
    private Matrix mChangedMatrix = new Matrix();
    private Matrix mTempMatrix = new Matrix();
    private Matrix mCompareMatric = new Matrix();

    /**
     * Returns false when no step is pending, which also tells the gesture detectors the event was
     * not consumed.
     */
    private boolean executeTranslate() {
        if(mCompareMatric.equals(mChangedMatrix)){
            return false;
        }
        mChangedMatrix.mapRect(mCurrentRect);
        View[] childViews = getChildViews();
        if(childViews != null){
            int length = childViews.length;
            for(int i=0;i<length;i++){
                View view = childViews[i];
                if(view instanceof MatrixChangedListener){
                    ((MatrixChangedListener)view).changed(mChangedMatrix);
                }else {
                    // For other children the size ratios of the current to the original rect
                    // become the view scale, and the rect's top-left corner divided by that scale
                    // becomes the scroll position.
                    float scaleH = mCurrentRect.height() / mWidgetRect.height();
                    float scaleW = mCurrentRect.width() / mWidgetRect.width();
                    view.setScaleY(scaleW);
                    view.setScaleX(scaleH);


                    int sX = (int)(mCurrentRect.left / scaleH);
                    int sY = (int)(mCurrentRect.top /scaleW);
                    view.scrollTo(sX,sY);
                }
            }
        }
        mChangedMatrix.reset();
        return true;
    }

    /**
     * Uses a Scroller running from 0 to 100 over ANIMA_DURING with deceleration as a progress
     * source, posting each frame on the container's message queue.
     */
    public static class ZoomAnimator implements Runnable {
        private boolean animating;
        private Scroller scroller;
        private RectF startRect = new RectF();
        private RectF endRect = new RectF();
        private RectF currentRect = new RectF();
        private RectF tempRect = new RectF();
        private Matrix tempMatrix = new Matrix();

        private MyControlContainer container;

        public void stopAnimation(){
            container.removeCallbacks(this);
            scroller.abortAnimation();
            animating = false;
        }

        public ZoomAnimator(MyControlContainer container) {
            this.container = container;

            DecelerateInterpolator interpolator = new DecelerateInterpolator();
            scroller = new Scroller(container.getContext(), interpolator);
        }

        /**
         * Posts the next frame only while animating and while the scroller still has time left.
         */
        private void scheduleNext() {
            if (animating && !scroller.isFinished()) {
                container.post(this);
            }
        }

        public void startAnimation(RectF startRect,RectF endRect){
            this.startRect.set(startRect);
            this.endRect.set(endRect);
            this.currentRect.set(startRect);
            this.animating = true;
            scroller.startScroll(0,0,100,0,ANIMA_DURING);
            scheduleNext();
        }

        /**
         * The frame target is built from startRect: the width ratio is interpolated (start 200,
         * end 400, fraction 0.5 gives scale 1.5, width 300) and the centre moves by the same
         * fraction of the centre distance. Only the step from the previous frame goes to
         * notifyMatrix, matching executeTranslate's increment convention.
         */
        public void run(){
            if( !scroller.computeScrollOffset()){
                animating = false;
                return;
            }
            float currentX = scroller.getCurrX();
            float fraction = currentX / 100 ;
            float centerX = (endRect.centerX() - startRect.centerX()) * fraction;
            float centerY = (endRect.centerY() - startRect.centerY()) * fraction;
            float centerScale = (endRect.width()/startRect.width() - 1) * fraction;


            tempMatrix.reset();
            tempMatrix.postScale(1+centerScale,1+centerScale,startRect.centerX(),startRect.centerY());
            tempMatrix.postTranslate(centerX,centerY);
            tempMatrix.mapRect(tempRect,startRect);
            // step from the previous frame's rect to this frame's rect
            tempMatrix.setRectToRect(currentRect,tempRect,Matrix.ScaleToFit.FILL);

            currentRect.set(tempRect);
            container.notifyMatrix(tempMatrix);

            scheduleNext();
        }

    }

    /**
     * Stops any animation, previews where the pending step would put the content, clamps that rect
     * and replaces the step with the exact mapping from the current rect to the clamped one, so
     * the applied step always ends at the clamped rect.
     */
    private boolean safeExecuteTranslate(int padding,float maxScale){
        transform.stopAnimation();
        mChangedMatrix.mapRect(mTempRect,mCurrentRect);
        // getTraditionRect works in mTempRect and returns it, so this copies the rect onto itself;
        // the field is shared scratch space for both methods.
        mTempRect.set(getTraditionRect(mTempRect,padding,maxScale));
        mChangedMatrix.setRectToRect(mCurrentRect,mTempRect,Matrix.ScaleToFit.FILL);
        return executeTranslate();
    }

    private void notifyMatrix(Matrix matrix){
        mChangedMatrix.set(matrix);
        executeTranslate();
    }

    // limits the rect to the max scale and pulls its edges back inside the widget bounds
    private RectF getTraditionRect(RectF rect, int paddingLimitPx, float maxScale) {

        mTempRect.set(rect);
        mTempMatrix.reset();


        float scale = mTempRect.width()/mWidgetRect.width();
        // Ratios that truncate to 100 percent, from 1.00 up to just under 1.01, snap to exactly
        // the widget bounds, which also drops any pan.
        if((int)(scale * 100) == 100){
            mTempRect.set(mWidgetRect);
            return mTempRect;
        }
        // Example: widget width 200 and rect width 600 give scale 3, above 2.5, so the rect
        // shrinks by 2.5/3 about its centre to width 500.
        if(scale > maxScale){
            scale = maxScale / scale;
            mTempMatrix.postScale(scale,scale,mTempRect.centerX(),mTempRect.centerY());
            mTempMatrix.mapRect(mTempRect);
        }

        float offX = 0;
        float offY = 0;

        // One correction per axis: a gap at the left edge wins over one at the right. Example:
        // widget width 200, padding 0 and rect 20..420 give offX -20, moving it to 0..400.
        if(mTempRect.left > paddingLimitPx){
            offX = paddingLimitPx - mTempRect.left;
        }else if(mTempRect.right < mWidgetRect.width() - paddingLimitPx){
            offX = mWidgetRect.width() - paddingLimitPx - mTempRect.right;
        }

        if(mTempRect.top > paddingLimitPx){
            offY = paddingLimitPx - mTempRect.top;
        }else if(mTempRect.bottom < mWidgetRect.height() - paddingLimitPx){
            offY = mWidgetRect.height() - paddingLimitPx - mTempRect.bottom;
        }

        mTempMatrix.reset();
        mTempMatrix.postTranslate(offX,offY);
        mTempMatrix.mapRect(mTempRect);

        return mTempRect;
    }

    /**
     * Exactly 1 while the content sits on its original bounds.
     */
    public float getScale() {
        if(hasChanged()){
            return mCurrentRect.width() / mWidgetRect.width();
        }
        return 1;
    }

    private boolean hasChanged(){
        return !mWidgetRect.equals(mCurrentRect);
    }


    private ScaleGestureDetector.OnScaleGestureListener mScaleListener = new ScaleGestureDetector.SimpleOnScaleGestureListener(){

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            boolean begin = super.onScaleBegin(detector);
            return begin;
        }

        // Rejects a step whose total zoom would fall below 1 or exceed MAX_SCALE, so pinches
        // cannot shrink content below its original size; an accepted step scales around the
        // gesture focus.
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float scale = detector.getScaleFactor();

            if(Float.isNaN(scale) || Float.isInfinite(scale)){
                return false;
            }
            scale = getScale() * scale;
            if( (scale < 1) || (scale > MAX_SCALE )){
                return false;
            }
            mChangedMatrix.postScale(detector.getScaleFactor(),detector.getScaleFactor(),
                    detector.getFocusX(),detector.getFocusY());

            return safeExecuteTranslate(0,MAX_SCALE);
        }

    };
    /**
     * Kept so the delayed mClickRunnable can invoke it after a single tap.
     */
    private View.OnClickListener mClickListener;
    @Override
    public void setOnClickListener(OnClickListener l) {
        super.setOnClickListener(l);
        mClickListener = l;
    }

    private Runnable mClickRunnable = new Runnable() {
        @Override
        public void run() {
            if (mClickListener != null) mClickListener.onClick(MyControlContainer.this);
        }
    };
    private GestureDetector.OnGestureListener mGestureListener = new GestureDetector.SimpleOnGestureListener(){

        // A new touch cancels a click still waiting from the previous tap; returning false leaves
        // the down event to the children.
        @Override
        public boolean onDown(MotionEvent e) {
            removeCallbacks(mClickRunnable);
            return false;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            postDelayed(mClickRunnable, 250);
            return false;
        }

        // Scroll distances are the previous minus the current position, hence the negation to move
        // the content with the finger; a step that ends up empty returns false so the children get
        // the event.
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            mChangedMatrix.postTranslate(-distanceX, -distanceY);

            return safeExecuteTranslate(0,MAX_SCALE);
        }

    };

    public MyControlContainer(Context context) {
    this(context,null);
    }

    public MyControlContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyControlContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    private void init(Context context, AttributeSet attrs, int defStyle){
        mDetector = new GestureDetector(getContext(), mGestureListener);
        mScaleDetector = new ScaleGestureDetector(getContext(), mScaleListener);

        MAX_OVER_SCROLL = AppUtil.dip2px(context,30);
        transform = new ZoomAnimator(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        int count = ev.getPointerCount();
        // With scaling enabled, two or more pointers go only to the scale detector; children see
        // none of them.
        boolean multi = enableScale && count >= 2;
        if(multi){
           multiTouch = true;
           mScaleDetector.onTouchEvent(ev);
           return true;
        }else{
            // After a pinch, events stay consumed until a runnable posted 50 ms later clears
            // multiTouch, so the finger left on screen neither drags nor reaches the children;
            // each such event posts another runnable.
            if(multiTouch){
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        multiTouch = false;
                    }
                },50);
                return true;
            }else {
                // The drag detector is tried first and the children see the event only if it was
                // not handled; every path returns true.
                if(enableDrag){
                    boolean handled = mDetector.onTouchEvent(ev);
                    if(!handled){
                        super.dispatchTouchEvent(ev);
                    }
                    return true;
                }else{
                    super.dispatchTouchEvent(ev);
                    return true;
                }
            }
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if(!isKnowSize){
            isKnowSize = true;
            initBase();
        }
    }

    private void initBase(){
        if(!isKnowSize){
            return;
        }
        int width = getWidth();
        int height = getHeight();
        mWidgetRect.set(0,0,width,height);
        mCurrentRect.set(0,0,width,height);
        centerOriX = mWidgetRect.width() / 2;
        centerOriY = mWidgetRect.height() / 2;
    }

    /**
     * Returns null, not an empty array, when there are no children; executeTranslate checks for
     * that.
     */
    public View[] getChildViews(){
        int childCount = getChildCount();
        if(childCount > 0){
            View[] views = new View[childCount];
            for(int i=0;i<childCount;i++){
                View child = getChildAt(i);
                views[i] = child;
            }
            return views;
        }else{
            return null;
        }
    }

    /**
     * Maps the current rect back to the original bounds in one step, without animation or
     * clamping.
     */
    public void recoverSize(){
        mChangedMatrix.setRectToRect(mCurrentRect,mWidgetRect, Matrix.ScaleToFit.FILL);
        executeTranslate();
    }

    public boolean isEnableDrag() {
        return enableDrag;
    }

    public void setEnableDrag(boolean enableDrag) {
        this.enableDrag = enableDrag;
    }

    /**
     * Implemented by children that apply zoom themselves; changed() receives only the step since
     * the previous call, not the total transform.
     */
    public interface MatrixChangedListener{
        public void changed(Matrix m);
    }

    public boolean isEnableScale() {
        return enableScale;
    }

    public void setEnableScale(boolean enableScale) {
        this.enableScale = enableScale;
    }

}
