/*
 * Pager adapter that shows a fixed list of views, adding each one to the container and removing it
 * as the pager requests. Clicks on a view are forwarded to the listener with an index computed by
 * wrapPosition.
 */
package com.seltarel.bannerlibrary.view;

import android.view.View;
import android.view.ViewGroup;

import com.seltarel.bannerlibrary.listener.OnItemClickListener;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {
    private List<View> views;
    private OnItemClickListener listener;

    public BannerPagerAdapter(List<View> views, OnItemClickListener listener) {
        this.views = views;
        this.listener = listener;
    }

    // maps a pager position to the item index, shifted back by one and wrapped into range
    public int wrapPosition(int position) {
        int realCount = getCount();
        // A null or empty list returns 0, which also avoids a remainder by zero.
        if (realCount <= 0) {
            return 0;
        }
        // Java's remainder keeps the sign of the left operand, hence the correction below. With 3
        // views, position 0 gives -1, which is corrected to 2, while position 1 gives 0.
        int modulo = (position - 1) % realCount;
        if (modulo < 0) {
            modulo += realCount;
        }
        return modulo;
    }

    @Override
    public void destroyItem(ViewGroup container, final int position, Object object) {
		container.removeView((View) object);
    }
    @Override
    public int getCount() {
        return views == null ? 0 : views.size();
    }
	
	@Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // The view is added at its raw position, while its click reports wrapPosition(position),
        // which is one less, wrapped into range.
        container.addView(views.get(position));
		
		View view = views.get(position);
        // Without a listener, the view gets no click handler.
        if (listener != null) {
			view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
					listener.onItemClick(wrapPosition(position));
                }
            });
        }
		
		return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
