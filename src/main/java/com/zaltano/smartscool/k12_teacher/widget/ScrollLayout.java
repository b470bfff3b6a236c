/*
 * Moves this layout's content horizontally with an animated Scroller, using a page width of 160 dp
 * in pixels. Every move goes through smoothScrollBy, which starts from the Scroller's final X
 * rather than the on-screen offset, so back-to-back moves add up. computeScroll then advances the
 * Scroller each frame, applies scrollTo and invalidates to ask for the next frame.
 */
package com.zaltano.smartscool.k12_teacher.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Scroller;

public class ScrollLayout extends LinearLayout {
    private Scroller scroller;
    private int pageWidth;

    public ScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        // Example: density 2.0 gives a pageWidth of 320 px.
        pageWidth = (int) (160 * dm.density);
    }

    /**
     * A target past one page is pulled back to pageWidth and returns false; a target from 0 to
     * pageWidth returns true. Example at pageWidth 320: final X 400 scrolls by -80.
     */
    public boolean clampToPage(){
        boolean moved = false;
        int width = scroller.getFinalX();
        if (width > pageWidth){
            smoothScrollBy(pageWidth - width, 0, 0);
            moved = false;
        }
        else if (width >= 0){
            moved = true;
        }
        return moved;
    }
    public boolean isAtStart(){
        if (scroller.getFinalX() == 0)
            return true;
        else
            return false;
    }
    public void scrollToStart(){
        int finalX = scroller.getFinalX();
        smoothScrollBy(-finalX, 0, 0);
    }
    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()){
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            invalidate();
        }
        super.computeScroll();
    }
    public void smoothScrollBy(int dx, int dy, int duration){
        // A duration of 0 uses the Scroller's default duration, so it still animates rather than
        // jumping.
        if (duration == 0){
            scroller.startScroll(scroller.getFinalX(), scroller.getFinalY(), dx, dy);
        }
        else{
            scroller.startScroll(scroller.getFinalX(), scroller.getFinalY(), dx, dy, duration);
        }
        invalidate();
    }
    /**
     * Snaps to the start when under a quarter page, otherwise to one full page. At pageWidth 320,
     * a final X of 50 goes to 0, and 200 scrolls by 120 to 320.
     */
    public void snapToPage(){
        int width = Math.abs(-(scroller.getFinalX()));
        if( width < pageWidth / 4){
            scrollToStart();
        }else{
            smoothScrollBy(pageWidth - width, 0, 0);
        }
    }
}
