/*
 * Shows a chapter's scanned paper pages as a swipeable image gallery, with a page-guide strip kept
 * in step. Intent extras supply the chapter, a fallback title and the list of page contents.
 * initView turns the contents into a list of file URLs for the pager adapter and hands the same
 * list to the guide view. Swiping the pager updates the guide's current index and refreshes it.
 * The guide's go-to, previous and next callbacks move the pager, so both indices refer to
 * positions in the one contents list. The view setup reads fields that initParams fills from the
 * intent.
 */
package com.zaltano.acc369common.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.base.YsMvpBindingActivity;
import com.renrofen.BasePresent;
import com.widget.PagerGuideView;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.data.network.BookContent;
import com.zaltano.acc369common.data.network.BookTaskChapter;
import com.zaltano.acc369common.databinding.AvtivityBookOriginalLayoutBinding;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.previewFile.GalleryPagerAdapter;
import com.zaltano.acc369common.ui.previewFile.PreviewImageFragment;
import com.zaltano.framework.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 纸质原版图片扫描
 */
public class BookOriginalScanActivity extends YsMvpBindingActivity<BasePresent, AvtivityBookOriginalLayoutBinding> implements ViewPager.OnPageChangeListener, PagerGuideView.PagerGuideViewListener, View.OnClickListener {
    private ViewPager mViewPager;
    private PagerGuideView pagerGuideView;
    /**
     * Optional; when present, its chapter name wins over title in the top bar.
     */
    private BookTaskChapter chapter;
    private String title;
    private GalleryPagerAdapter mPagerAdapter;
    /**
     * Page list from the intent; its order defines pager positions and guide indices alike.
     */
    private List<BookContent> bookContents;

    @Override
    public BasePresent providePresent() {
        // The screen has no presenter; everything it shows comes from intent extras.
        return null;
    }

    /**
     * Builds each page as a preview-image fragment for the URL at that position, passing the
     * activity as the fragment's third argument.
     */
    public class BookOriginalScanPagerAdapter extends GalleryPagerAdapter {

        public BookOriginalScanPagerAdapter(FragmentManager fm, Context context, List<String> datas, int imageType) {
            super(fm, context, datas, imageType);
        }

        @Override
        public Fragment getItem(int position) {
            String data = mDataList.get(position);
            return PreviewImageFragment.getInstance(mImageType, data, BookOriginalScanActivity.this);
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.avtivity_book_original_layout;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    @Override
    public void initParams(Bundle params) {
        super.initParams(params);
        // The extra keys must match what the launching code puts in; the list cast is unchecked
        // for its element type, and a non-list extra fails here with ClassCastException.
        chapter = (BookTaskChapter) getIntent().getSerializableExtra("chapter");
        title = getIntent().getStringExtra("title");
        bookContents = (List<BookContent>) getIntent().getSerializableExtra("bookContents");
    }

    @Override
    public void initView() {
        TopbarMenu.setLeftBack(mActivity);
        // The chapter name takes priority; title is used only when no chapter was passed, and an
        // empty title leaves the top bar title unset.
        if (chapter != null) {
            TopbarMenu.setTitle(mActivity, chapter.chapterName);
        } else {
            if (!TextUtils.isEmpty(title)) {
                TopbarMenu.setTitle(mActivity, title);
            }
        }
        mViewPager = getContentViewBinding().vpContent;
        pagerGuideView = getContentViewBinding().pageGuide;
        pagerGuideView.setPagerGuideViewListener(this);
        // getContentUrls returns null for a missing or empty list, so the adapter then receives
        // null as its data.
        mPagerAdapter = new BookOriginalScanPagerAdapter(getSupportFragmentManager(), mActivity, getContentUrls(bookContents), 1);
        mViewPager.setAdapter(mPagerAdapter);
        mViewPager.setOnPageChangeListener(this);
        // The guide gets the content objects rather than the URLs, but in the same order, so its
        // indices match pager positions.
        pagerGuideView.setDatas(bookContents);
    }

    /**
     * 获取url集合
     */
    private List<String> getContentUrls(List<BookContent> paperSubsidies) {
        // Null or empty input yields null rather than an empty list.
        if (CollectionUtil.isEmpty(paperSubsidies)) return null;
        List<String> urls = new ArrayList<>();
        // Entries are copied in order, and a null fileUrl is added as-is, so URL positions stay
        // aligned with bookContents.
        for (int i = 0; i < paperSubsidies.size(); i++) {
            String fileUrl = paperSubsidies.get(i).fileUrl;
            urls.add(fileUrl);
        }
        return urls;
    }

    @Override
    public void loadData() {

    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The index is set directly on the guide, and initData is called afterwards so the guide
        // picks up the new value.
        pagerGuideView.currentIndex = position;
        pagerGuideView.initData();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onGotoClick(int currentIndex) {
        // Each guide callback passes a target index already worked out by the guide; the pager
        // just moves there, and when the page changes onPageSelected syncs the guide back.
        mViewPager.setCurrentItem(currentIndex);
    }

    @Override
    public void onLastClick(int currentIndex) {
        mViewPager.setCurrentItem(currentIndex);
    }

    @Override
    public void onNextClick(int currentIndex) {
        mViewPager.setCurrentItem(currentIndex);
    }
}
