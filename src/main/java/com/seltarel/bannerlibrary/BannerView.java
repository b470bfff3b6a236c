/*
 * The pager holds two more pages than there are images, and toRealPosition converts a page index
 * to an image index. A page change listener keeps the dots in step; once scrolling stops on an end
 * copy, it jumps without animation to the image that copy repeats. Turning runs on a main-thread
 * Handler that reposts one Runnable. start(), attach and detach remove that Runnable before
 * anything else, so at most one chain of posts is pending. Settings changed after start() take
 * effect only when start() is called again.
 */
package com.seltarel.bannerlibrary;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.seltarel.bannerlibrary.listener.OnBannerListener;
import com.seltarel.bannerlibrary.listener.OnItemClickListener;
import com.seltarel.bannerlibrary.loader.ImageLoader;
import com.seltarel.bannerlibrary.view.BannerPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Image carousel: setImages, setImageLoader and setOnBannerListener configure it, start() builds
 * the pages and turns them every few seconds in an endless loop (the first and the last image are
 * repeated at the ends of the pager). Banner style 1 shows a row of dots for the current image,
 * style 0 none.
 */
public class BannerView extends FrameLayout {

    public static final int NOT_INDICATOR = 0;
    public static final int CIRCLE_INDICATOR = 1;
    private static final long DELAY_TIME = 3000;

    private final ViewPager mViewPager;
    private final LinearLayout mIndicator;
    /**
     * Bound to the main looper, so the turn task moves the ViewPager on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Held by reference from setImages, not copied; start() reads its size and items.
     */
    private List<?> mImages = new ArrayList<>();
    private int mBannerStyle = CIRCLE_INDICATOR;
    private ImageLoader mImageLoader;
    private OnBannerListener mBannerListener;
    /**
     * Number of images as read by start(); the index conversion, the listeners and the turn task
     * use this snapshot, not mImages.size().
     */
    private int mCount;

    private final Runnable mTurnTask = new Runnable() {
        @Override
        public void run() {
            // Stops rescheduling when there are fewer than two images. With three images the pager
            // moves from page 3 to the copy at page 4, and the idle callback then jumps to page 1.
            if (mCount > 1) {
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
                mHandler.postDelayed(this, DELAY_TIME);
            }
        }
    };

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicator = new LinearLayout(context);
        mIndicator.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = dp(8);
        addView(mIndicator, lp);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Maps the pager index to an image index before highlighting, so an end copy
                // lights the dot of the image it repeats.
                selectIndicator(toRealPosition(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Waiting for SCROLL_STATE_IDLE lets the slide onto a copy finish before the jump,
                // so the switch is not seen.
                if (state != ViewPager.SCROLL_STATE_IDLE || mCount <= 1) {
                    return;
                }
                // The copies at the ends jump silently to the image they repeat.
                int current = mViewPager.getCurrentItem();
                // With three images the pages are [copy of 2, 0, 1, 2, copy of 0]: page 0 jumps to
                // page 3 and page 4 jumps to page 1.
                if (current == 0) {
                    mViewPager.setCurrentItem(mCount, false);
                } else if (current == mCount + 1) {
                    mViewPager.setCurrentItem(1, false);
                }
            }
        });
    }

    private int dp(int value) {
        // Adds 0.5 before the cast to round to the nearest pixel: 3dp at density 1.5 gives 4.5 +
        // 0.5 = 5.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public BannerView setImages(List<?> images) {
        // A null list becomes an empty one, so start() can read its size.
        mImages = images == null ? new ArrayList<>() : images;
        return this;
    }

    public BannerView setBannerStyle(int bannerStyle) {
        mBannerStyle = bannerStyle;
        return this;
    }

    public BannerView setImageLoader(ImageLoader imageLoader) {
        mImageLoader = imageLoader;
        return this;
    }

    public BannerView setOnBannerListener(OnBannerListener listener) {
        mBannerListener = listener;
        return this;
    }

    /**
     * Builds the pages and the dots from the current settings and starts turning.
     */
    public BannerView start() {
        // Cancels any pending turn first, so calling start() twice does not run two timers.
        mHandler.removeCallbacks(mTurnTask);
        mCount = mImages.size();
        List<View> views = new ArrayList<>();
        if (mCount > 1) {
            // Prepends a copy of the last image and appends a copy of the first, giving mCount + 2
            // pages; a single image gets one page and no copies.
            views.add(createImage(mCount - 1));
            for (int i = 0; i < mCount; i++) {
                views.add(createImage(i));
            }
            views.add(createImage(0));
        } else if (mCount == 1) {
            views.add(createImage(0));
        }
        mViewPager.setAdapter(new BannerPagerAdapter(views, new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Ignores the adapter's position argument and reports the current item mapped to
                // an image index; with no images there is no callback.
                if (mBannerListener != null && mCount > 0) {
                    mBannerListener.onBannerClick(toRealPosition(mViewPager.getCurrentItem()));
                }
            }
        }));
        buildIndicator();
        if (mCount > 1) {
            // Starts on page 1, the first real image, without animation, so the copy at page 0 is
            // not shown first.
            mViewPager.setCurrentItem(1, false);
            mHandler.postDelayed(mTurnTask, DELAY_TIME);
        }
        selectIndicator(0);
        return this;
    }

    private ImageView createImage(int index) {
        Context context = getContext();
        // Without a loader a plain ImageView is used and nothing is drawn into it.
        ImageView imageView = mImageLoader != null ? mImageLoader.createImageView(context) : new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (mImageLoader != null) {
            mImageLoader.displayImage(context, mImages.get(index), imageView);
        }
        return imageView;
    }

    private int toRealPosition(int position) {
        if (mCount <= 1) {
            return 0;
        }
        // Shifts past the leading copy and wraps; adding mCount handles Java's negative remainder.
        // With 3 images, page 0 gives ((-1 % 3) + 3) % 3 = 2 and page 4 gives 0.
        return ((position - 1) % mCount + mCount) % mCount;
    }

    private void buildIndicator() {
        mIndicator.removeAllViews();
        // No dots for any style other than CIRCLE_INDICATOR or for fewer than two images; the row
        // is hidden.
        if (mBannerStyle != CIRCLE_INDICATOR || mCount <= 1) {
            mIndicator.setVisibility(GONE);
            return;
        }
        mIndicator.setVisibility(VISIBLE);
        for (int i = 0; i < mCount; i++) {
            View dot = new View(getContext());
            // 6dp dots with 3dp on each side; their color comes from selectIndicator, so they stay
            // blank until it runs.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
            lp.leftMargin = dp(3);
            lp.rightMargin = dp(3);
            mIndicator.addView(dot, lp);
        }
    }

    private void selectIndicator(int index) {
        for (int i = 0; i < mIndicator.getChildCount(); i++) {
            // Builds a new oval drawable per dot on each call, white for the selected dot and
            // translucent for the rest; an index outside the dots leaves all of them translucent.
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.OVAL);
            drawable.setColor(i == index ? Color.WHITE : Color.parseColor("#88FFFFFF"));
            mIndicator.getChildAt(i).setBackground(drawable);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes turning after reattachment; removing first keeps a single pending post.
        mHandler.removeCallbacks(mTurnTask);
        if (mCount > 1) {
            mHandler.postDelayed(mTurnTask, DELAY_TIME);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the timer so the detached pager is not turned in the background.
        mHandler.removeCallbacks(mTurnTask);
        super.onDetachedFromWindow();
    }
}
