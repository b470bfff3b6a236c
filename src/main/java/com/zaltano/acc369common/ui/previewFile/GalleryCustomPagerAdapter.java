/*
 * Supplies one PreviewImageCustomFragment per string in the list to a pager.
 * FragmentStatePagerAdapter destroys fragments that leave and recreates them from saved state when
 * they return. Each fragment receives the whole list, its own position and the image type.
 */
package com.zaltano.acc369common.ui.previewFile;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public class GalleryCustomPagerAdapter extends FragmentStatePagerAdapter {
    private ArrayList<String> mDataList;
    private Context mContext;
    /**
     * This default applies only with the three-argument constructor, and the other two
     * constructors replace it.
     */
    private int mImageType = 2;
    private int mHeight = 0;


    public GalleryCustomPagerAdapter(FragmentManager fragmentManager, Context context, ArrayList<String> dataList) {
        super(fragmentManager);
        mContext = context;
        mDataList = dataList;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages instead of a NullPointerException.
        return (mDataList != null) ? mDataList.size() : 0;
    }

    @Override
    public Fragment getItem(int posotion) {
        String item = mDataList.get(posotion);
        return PreviewImageCustomFragment.getInstance(mImageType,mDataList,posotion);
    }

    public GalleryCustomPagerAdapter(FragmentManager fragmentManager,Context context, ArrayList<String> dataList, int imageType) {
        super(fragmentManager);
        mContext = context;
        mDataList = dataList;
        mImageType = imageType;
    }

    public GalleryCustomPagerAdapter(FragmentManager fragmentManager, Context context, ArrayList<String> dataList, int imageType, int height) {
        super(fragmentManager);
        mContext = context;
        mDataList = dataList;
        mImageType = imageType;
        mHeight = height;
    }
}
