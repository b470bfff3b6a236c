// Stand-in for SwipeBackFragmentActivity (com.liuguangqiang.swipeback:library, not served by Maven
// Central): an activity whose content sits in a SwipeBackLayout, so dragging from the left edge closes it.
package com.liuguangqiang.swipeback;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

public class SwipeBackFragmentActivity extends FragmentActivity {

    private SwipeBackLayout swipeBackLayout;

    @Override
    public void setContentView(int layoutResID) {
        setContentView(getLayoutInflater().inflate(layoutResID, null));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(wrap(view));
    }

    private View wrap(View view) {
        swipeBackLayout = new SwipeBackLayout(this);
        swipeBackLayout.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return swipeBackLayout;
    }

    public SwipeBackLayout getSwipeBackLayout() {
        return swipeBackLayout;
    }

    public void setEnableSwipe(boolean enableSwipe) {
        if (swipeBackLayout != null) {
            swipeBackLayout.setEnablePullToBack(enableSwipe);
        }
    }
}
