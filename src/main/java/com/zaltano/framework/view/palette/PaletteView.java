/*
 * A finger-drawing layer over its child views. Touch moves are smoothed into quadratic path
 * segments and painted straight onto an offscreen bitmap, which draw() lays over the children.
 * Each finished stroke is stored with its paint as a DrawingInfo. undo, setPaths and clear rebuild
 * or wipe the bitmap from that list, and undo and clear notify the PaintChangedListener.
 * MyControlContainer reports zoom and pan steps through changed(Matrix), which scales and scrolls
 * this view, and touch points add the scroll offset so strokes land in bitmap coordinates.
 */
package com.zaltano.framework.view.palette;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.view.photo.MyControlContainer;

import java.util.ArrayList;
import java.util.List;

public class PaletteView extends FrameLayout implements MyControlContainer.MatrixChangedListener{
    /**
     * A stored drawing step that replays itself onto the buffer canvas with its own paint during
     * reDraw.
     */
    public static abstract class DrawingInfo{
        public Paint paint;
        public abstract void draw(Canvas canvas);
    }

    public static class PathDrawing extends DrawingInfo{
        public Path path;
        @Override
        public void draw(Canvas canvas) {
            canvas.drawPath(path,paint);
        }
    }

    private MyPaintManager mPaintManager;
    private Paint mPaint;

    /**
     * The stroke in progress; it is reset on each ACTION_DOWN and after each ACTION_UP, so only
     * copies of it are kept in mDrawingList.
     */
    private Path mPath = new Path();

    /**
     * Cleared on ACTION_DOWN and set by canDrawRunnable 20 ms later; an ACTION_UP that arrives
     * first ends the gesture without saving the stroke.
     */
    private boolean canDraw = true;

    private MyPaintManager.PaintColor mCurrentColor;
    private MyPaintManager.PaintSize mCurrentSize;

    private List<DrawingInfo> mDrawingList;

    /**
     * Set on the first size change only: mWidgetRect holds the unscaled bounds and mCurrentRect
     * the bounds after every step received in changed().
     */
    private RectF mWidgetRect = new RectF();
    private RectF mCurrentRect = new RectF();
    private float centerOriX;
    private float centerOriY;
    private boolean isKnowSize;

    private float mLastX, mLastY;

    /**
     * Offscreen image of all strokes, created lazily at the current view size by initBuffer once
     * the width is positive.
     */
    private Bitmap mBufferBitmap;
    private Canvas mBufferCanvas;

    private boolean enableDraw = true;
    public PaletteView(Context context) {
        this(context,null);
    }

    public PaletteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDrawingCacheEnabled(true);
        init();
    }

    private void init(){
        setWillNotDraw(false);
        mPaintManager = new MyPaintManager();
        mCurrentColor = MyPaintManager.PaintColor.COLOR_RED;
        mCurrentSize = MyPaintManager.PaintSize.SIZE_ONE;
        mPaint = mPaintManager.getPaint(mCurrentSize,mCurrentColor);
        mDrawingList = new ArrayList<>(20);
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

    private void initBuffer(){
        if(getWidth() <= 0){
            return;
        }
        mBufferBitmap = Bitmap.createBitmap(getWidth(),getHeight(),Bitmap.Config.ARGB_8888);
        mBufferCanvas = new Canvas(mBufferBitmap);
    }



    /**
     * Replays every stored drawing in list order onto a blank buffer, so removing or replacing
     * list entries is enough to change the picture; with no buffer yet it does nothing.
     */
    private void reDraw(){
        if(mBufferBitmap == null){
            return;
        }
        mBufferBitmap.eraseColor(Color.TRANSPARENT);
        for(DrawingInfo info : mDrawingList){
            info.draw(mBufferCanvas);
        }
        invalidate();
    }

    public interface PaintChangedListener{
        void changedPath();
    }

    public PaintChangedListener mChanged;
    /**
     * Saves a copy of mPath, so later resets do not alter it, together with the paint current at
     * that moment; an empty path adds nothing and fires no callback.
     */
    private void saveDrawingPath(){
        if(mPath.isEmpty()) {
            return;
        }
        Path path = new Path(mPath);
        Paint paint = mPaint;
        PathDrawing drawing = new PathDrawing();
        drawing.path = path;
        drawing.paint = paint;
        mDrawingList.add(drawing);
        if(mChanged != null){
            mChanged.changedPath();
        }
    }

    /**
     * Copies the drawing cache enabled in the constructor, then frees the cache so the next call
     * renders afresh.
     */
    public Bitmap buildBitmap(){
         Bitmap screenShot = Bitmap.createBitmap(getDrawingCache());
         destroyDrawingCache();
        return screenShot;
    }

    /**
     * Each call carries only the step since the previous one, accumulated into mCurrentRect.
     * Example: widget 200x100 zoomed 2x about its centre gives (-100,-50,300,150), scale 2 and no
     * offset; a further 40 px pan right gives centre x 140, offX 40 and scrollTo(-20, 0), the
     * offset divided by the scale.
     */
    @Override
    public void changed(Matrix m) {
        m.mapRect(mCurrentRect);
        float scaleH = mCurrentRect.height() / mWidgetRect.height();
        float scaleW = mCurrentRect.width() / mWidgetRect.width();
        setScaleX(scaleH);
        setScaleY(scaleW);
        float currentCenterX = (mCurrentRect.left + mCurrentRect.right) / 2;
        float currentCenterY = (mCurrentRect.top + mCurrentRect.bottom) /2;
        float offX = currentCenterX - centerOriX;
        float offY = currentCenterY - centerOriY;
        int sX = - (int)(offX / scaleH);
        int sY = - (int)(offY /scaleW);
        scrollTo(sX,sY);
    }

    /**
     * Before the buffer exists the call returns without touching the list.
     */
    public void clear(){
        if(mBufferBitmap == null){
            return;
        }
        mDrawingList.clear();
        if(mChanged != null){
            mChanged.changedPath();
        }
        mBufferBitmap.eraseColor(Color.TRANSPARENT);
        invalidate();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if(!isKnowSize){
            isKnowSize = true;
            initBase();
        }
    }

    /**
     * With drawing enabled every event is consumed here and none reach the children.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if( !enableDraw){
            super.dispatchTouchEvent(ev);
            return true;
        }
        int action = ev.getAction() & MotionEvent.ACTION_MASK;
        float x = ev.getX() + getScrollX();
        float y = ev.getY() + getScrollY();


        switch(action){
            case MotionEvent.ACTION_DOWN:
                mPath.reset();
                // ignore strokes until the short delay has passed
                canDraw = false;
                postDelayed(canDrawRunnable,20);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                if(!canDraw){
                    return true;
                }
                // The first move only places the start point, so a tap without movement leaves the
                // path empty and nothing is saved.
                if(mPath.isEmpty()){
                    mLastX = x;
                    mLastY = y;
                    mPath.moveTo(x,y);
                }else{
                    // The previous point is the control point and the midpoint is the end.
                    // Example: last (10,10), now (20,30) gives quadTo(10,10,15,20). The whole path
                    // is redrawn onto the buffer on each move.
                    mPath.quadTo(mLastX,mLastY,(x+mLastX)/2,(y+mLastY)/2);
                    if(mBufferBitmap == null){
                        initBuffer();
                    }
                    mBufferCanvas.drawPath(mPath,mPaint);
                    invalidate();
                    mLastX = x;
                    mLastY = y;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                break;
            case MotionEvent.ACTION_UP:
                if(!canDraw){
                    return true;
                }
                saveDrawingPath();
                mPath.reset();
                break;
        }



        return true;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * The buffer is painted after super.draw, so strokes sit above the child views.
     */
    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        if(mBufferBitmap == null){
            initBuffer();
        }

        if(mBufferBitmap != null){
            canvas.drawBitmap(mBufferBitmap,0,0,null);
        }
    }

    /**
     * A new list, but the DrawingInfo objects inside are shared with this view.
     */
    public List<DrawingInfo> getPaths() {
        return new ArrayList<>(mDrawingList);
    }

    public MyPaintManager.PaintColor getPenColor() {
        return mCurrentColor;
    }

    public MyPaintManager.PaintSize getPenSize() {
        return mCurrentSize;
    }

    public boolean isEnableUndo(){
        return !CollectionUtil.isEmpty(mDrawingList);
    }

    public void setChangedListener(PaintChangedListener changedListener){
        mChanged = changedListener;
    }

    /**
     * Stores any stroke still in progress before the mode changes.
     */
    public void setEnableDraw(boolean enable){
        enableDraw = enable;
        saveDrawingPath();
    }

    /**
     * Saved strokes keep the paint object they were created with.
     */
    public void setPainSize(MyPaintManager.PaintSize size) {
        if (mCurrentSize == size) return;
        else {
            mCurrentSize = size;
            mPaint = mPaintManager.getPaint(mCurrentSize, mCurrentColor);
        }
    }

    /**
     * A null or empty list leaves no drawings; no change callback is fired here.
     */
    public void setPaths(List<DrawingInfo> newPathList) {
        mDrawingList.clear();
        if(!CollectionUtil.isEmpty(newPathList)){
            mDrawingList.addAll(newPathList);
        }
        reDraw();
    }

    public void setPenColor(MyPaintManager.PaintColor color) {
        if (mCurrentColor == color) return;
        else {
            mCurrentColor = color;
            mPaint = mPaintManager.getPaint(mCurrentSize, mCurrentColor);
        }
    }

    /**
     * On an empty list nothing happens and no callback is fired.
     */
    public void undo() {
        if(!CollectionUtil.isEmpty(mDrawingList)){
            mDrawingList.remove(mDrawingList.size()-1);
            if(mChanged != null){
                mChanged.changedPath();
            }
            reDraw();
        }
    }

    /**
     * Returns null, not an empty array, when there are no children.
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
     * Posted 20 ms after each ACTION_DOWN to re-enable drawing for that gesture.
     */
    public Runnable canDrawRunnable = new Runnable() {
        @Override
        public void run() {
            canDraw = true;
        }
    };
}
