/*
 * Pages through the image paths passed in the intent's imagePathList extra, with a palette drawn
 * over them. initParams fills mDataList and sizes pageDrawPaths. initView binds the ViewPager to a
 * GalleryPagerAdapter over that same list, so initParams must run first. The left and right
 * buttons step one page within bounds. Each page change goes through setPageNumInfo, which saves
 * the drawing of the page being left and restores the drawing of the page being entered, keyed by
 * page index.
 */
package com.zaltano.acc369common.ui.palette;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.databinding.ActivityPaletteGalleryImageBinding;
import com.zaltano.acc369common.ui.previewFile.GalleryPagerAdapter;
import com.zaltano.framework.util.AspLog;
import com.zaltano.framework.view.palette.PaletteContainer;
import com.zaltano.framework.view.palette.PaletteControlBar;
import com.zaltano.framework.view.palette.PaletteView;
import com.zaltano.framework.view.photo.MyControlContainer;

import java.util.ArrayList;
import java.util.List;

import androidx.viewpager.widget.PagerAdapter;

/**
 * 可以横向滑动查看多张图片
 */
public class PaletteGalleryImageActivity extends PaletteSyncScreenActivity<ActivityPaletteGalleryImageBinding> implements View.OnClickListener, ViewPager.OnPageChangeListener {
    private static final String TAG = "PaletteGalleryImageActivity";
    public List<String> mDataList = new ArrayList<>();

    public PaletteContainer container;
    public PaletteControlBar controlBar;
    public PaletteView paletteView;
    public MyControlContainer controlContainer;

    public ViewPager mViewPager;
    public PagerAdapter mPagerAdapter;
    public TextView mTvPageNum;
    /**
     * Drawing paths keyed by page index; a page that was never visited has no entry, so get
     * returns null for it.
     */
    public SparseArray<List<PaletteView.DrawingInfo>> pageDrawPaths;
    private int oldIndex = -1;//用来记录上一次停留的页码，用于切下一页时存PaletteView的paths，
    //对应的drawingInfo存sparseArray中

    @Override
    public int getContentViewId() {
        return R.layout.activity_palette_gallery_image;
    }

    @Override
    public void initParams(Bundle bundle) {
        ArrayList<String> imageUrls = getIntent().getStringArrayListExtra("imagePathList");
        // The list is cleared first so a repeated call does not append a second copy. When the
        // extra is absent the list stays empty and pageDrawPaths is not created.
        mDataList.clear();
        if (imageUrls != null) {
            mDataList.addAll(imageUrls);
            pageDrawPaths = new SparseArray<>(mDataList.size());
        }
    }

    @Override
    public void initView() {
        getContentViewBinding().setOnClick(this);

        container = getContentViewBinding().container;
        controlBar = container.getControlBar();
        paletteView = container.getPaletteView();
        controlContainer = container.getRlContainer();
        mViewPager = container.getContentView().findViewById(R.id.vp_content);
        mTvPageNum = controlBar.findViewById(R.id.tv_index);

        // The adapter is built over mDataList, the same list whose size bounds onClick and the
        // page counter.
        mPagerAdapter = new GalleryPagerAdapter(getSupportFragmentManager(), mActivity,
                mDataList);
        mViewPager.setAdapter((GalleryPagerAdapter) mPagerAdapter);
        mViewPager.setOnPageChangeListener(this);
        // Here oldIndex is still -1, so this call only sets the counter and records the first page
        // as current, without touching the palette.
        setPageNumInfo();
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_left) {
            int preNum = mViewPager.getCurrentItem() - 1;
            AspLog.d(TAG, "preNum:" + preNum);
            // On the first page the current item is 0, which gives -1, and the click is ignored.
            if (preNum < 0) {
                //no action
            } else {
                // setCurrentItem fires onPageSelected, which saves and swaps the page drawings.
                mViewPager.setCurrentItem(preNum);
            }
        } else if (v.getId() == R.id.iv_right) {
            int nextNum = mViewPager.getCurrentItem() + 1;
            AspLog.d(TAG, " nextNum:" + nextNum);
            // With 5 images and current item 4, nextNum is 5 and the click is ignored.
            if (nextNum >= mDataList.size()) {
            } else {
                mViewPager.setCurrentItem(nextNum);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so that it applies when the layout is inflated.
        setTheme(R.style.NoStatusBarTheme);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPageSelected(int position) {
        setPageNumInfo();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    public void setPageNumInfo() {
        int position = mViewPager.getCurrentItem();
        // position is zero-based, so position 2 of 5 images shows as 3/5.
        mTvPageNum.setText(position + 1 + "/" + mDataList.size());
        if (oldIndex >= 0) {
            //用oldIndex存
            pageDrawPaths.put(oldIndex, paletteView.getPaths());
            paletteView.setPaths(pageDrawPaths.get(position));
        }
        // oldIndex is updated after the swap so that the next change saves under the page now
        // shown.
        oldIndex = position;
        controlContainer.recoverSize();
    }

    @Override
    public int getTopbarViewId() {
        return 0;
    }
}
