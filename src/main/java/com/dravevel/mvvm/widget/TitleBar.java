/*
 * Adds a 48 dp back arrow, centred vertically at the start of the bar. Tapping it finds the
 * Activity behind the view's context and calls its onBackPressed; other children come from the
 * layout.
 */
package com.dravevel.mvvm.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Top bar of the mvvm screens: a back arrow at the start that closes the hosting activity; the
 * rest of the bar holds whatever the layout puts in it.
 */
public class TitleBar extends FrameLayout {

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 48 dp converted to pixels, used for both the button's size and the bar's minimum height.
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        ImageView back = new ImageView(context);
        back.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        back.setScaleType(ImageView.ScaleType.CENTER);
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = findActivity(getContext());
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        });
        addView(back, new LayoutParams(size, size, Gravity.START | Gravity.CENTER_VERTICAL));
        setMinimumHeight(size);
    }

    /**
     * Unwraps ContextWrapper layers until it reaches an Activity. It returns null for an
     * application context or any context that has no Activity inside it.
     */
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
