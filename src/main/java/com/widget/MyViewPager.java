/*
 * A ViewPager that lets a ScaleLayout child keep horizontal drags while its scale is not 1.0,
 * unless its pivot sits at the edge that matches the drag direction.
 */
package com.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.zaltano.framework.util.AspLog;

public class MyViewPager extends ViewPager{
    public MyViewPager(Context context) {
        super(context);
    }


    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    public boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        if (v != this && v instanceof ScaleLayout) {
            float pivoX = ((ScaleLayout) v).getPivotX();
            boolean canOtherWay = false;
            // Returning false lets the pager turn the page. That happens at scale 1.0, at pivot x
            // equal to the width with dx < 0, or at pivot x 0 with dx > 0. Super recurses into
            // child views through this override, so nested ScaleLayouts are checked as well.
            if (((ScaleLayout) v).scale == 1.0f || (pivoX == ((ScaleLayout) v).getWidth() && dx < 0 ||
                    (pivoX == 0 && dx > 0))){
                canOtherWay = true;
            }
            if (canOtherWay){
                AspLog.e("canScroll",((ScaleLayout) v).scale + "====" + pivoX + "====" +dx);
            }
            return !canOtherWay;
        }else {
            return super.canScroll(v, checkV, dx, x, y);
        }
    }
}
