/*
 * Pages a fixed list of ready-made views in a ViewPager. Each page is the view at that position,
 * and that view is also the key object the pager tracks.
 */
package com.zaltano.acc369common.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class AdapterViewPager extends PagerAdapter {
    private Context mContext;
    private List<View> mViewList;

    public AdapterViewPager(Context context, List<View> list) {
        this.mContext = context;
        this.mViewList = list;

    }

    @Override
    public int getCount() {
        return mViewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This is a plain identity check, which works because instantiateItem returns the page
        // view itself as the key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ((ViewPager) container).addView(mViewList.get(position));
        // The container is cast to ViewPager, so this adapter only works with that widget; the
        // same view is returned as the page key.
        return mViewList.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView(mViewList.get(position));
    }
}
