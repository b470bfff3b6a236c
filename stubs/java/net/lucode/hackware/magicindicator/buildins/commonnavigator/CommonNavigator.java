// Part of the MagicIndicator stand-in (com.github.hackware1993:MagicIndicator, not served by Maven Central): a row of tab titles (equal widths in adjust mode, else scrolling) with the
// adapter's indicator drawn over or under them.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class CommonNavigator extends FrameLayout implements IPagerNavigator {

    private CommonNavigatorAdapter adapter;
    private boolean adjustMode;
    private boolean indicatorOnTop;
    private LinearLayout titleContainer;
    private IPagerIndicator indicator;
    private int selected;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            init();
        }
    };

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    public void setIndicatorOnTop(boolean indicatorOnTop) {
        this.indicatorOnTop = indicatorOnTop;
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        init();
    }

    private void init() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        Context context = getContext();
        titleContainer = new LinearLayout(context);
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = adapter.getTitleView(context, i);
            if (title instanceof View) {
                LinearLayout.LayoutParams lp = adjustMode
                        ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                        : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                titleContainer.addView((View) title, lp);
            }
        }
        indicator = adapter.getIndicator(context);
        View titles = titleContainer;
        if (!adjustMode) {
            HorizontalScrollView scroll = new HorizontalScrollView(context);
            scroll.setHorizontalScrollBarEnabled(false);
            scroll.addView(titleContainer);
            titles = scroll;
        }
        LayoutParams full = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (indicatorOnTop) {
            addView(titles, full);
            if (indicator instanceof View) {
                addView((View) indicator, new LayoutParams(full));
            }
        } else {
            if (indicator instanceof View) {
                addView((View) indicator, new LayoutParams(full));
            }
            addView(titles, new LayoutParams(full));
        }
        titleContainer.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> providePositions());
        onPageSelected(selected);
    }

    private void providePositions() {
        if (indicator == null || titleContainer == null) {
            return;
        }
        int n = titleContainer.getChildCount();
        int[] lefts = new int[n];
        int[] rights = new int[n];
        for (int i = 0; i < n; i++) {
            View v = titleContainer.getChildAt(i);
            lefts[i] = v.getLeft();
            rights[i] = v.getRight();
        }
        // Only the outer left and right edges of each title reach the indicator, where the library
        // passes a PositionData per tab that also carries the text bounds.
        indicator.onPositionDataProvide(lefts, rights);
    }

    @Override
    public void onAttachToMagicIndicator() {
        init();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Only the indicator hears the swipe here; the library also sends onEnter and onLeave to
        // the titles and scrolls the tab row to follow, and this stub does neither.
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        selected = position;
        if (titleContainer != null) {
            int n = titleContainer.getChildCount();
            for (int i = 0; i < n; i++) {
                View v = titleContainer.getChildAt(i);
                if (v instanceof IPagerTitleView) {
                    if (i == position) {
                        ((IPagerTitleView) v).onSelected(i, n);
                    } else {
                        ((IPagerTitleView) v).onDeselected(i, n);
                    }
                }
            }
        }
        if (indicator != null) {
            indicator.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (indicator != null) {
            indicator.onPageScrollStateChanged(state);
        }
    }
}
