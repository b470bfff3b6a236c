/*
 * Supplies one PreviewImageFragment per path to a ViewPager and tracks the live fragments by
 * position, so the activity can reach the current page's bitmap. getItemPosition returns
 * POSITION_NONE, so notifyDataSetChanged recreates every page and picks up replaced paths. In
 * click-preview mode a tap opens GalleryImageActivity for lists of more than one image, or
 * PreviewImageActivity for a single one. saveState drops the saved fragment states.
 */
package com.zaltano.acc369common.ui.previewFile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GalleryPagerAdapter extends FragmentStatePagerAdapter {
    public Context mContext;
    public List<String> mDataList;
    /**
     * Filled in getItem and instantiateItem and emptied in destroyItem, so only pages currently
     * held by the pager are present.
     */
    public HashMap<Integer,PreviewImageFragment> mPageFragmentMap = new HashMap<>();
    /**
     * Default used by the three-argument constructor.
     */
    public int mImageType = 2;
    public boolean mClickPreview = false;
    public GalleryPagerAdapter(FragmentManager fm, Context context, List<String> data) {
        super(fm);
        mContext = context;
        mDataList = data;
        
    }
    
    public GalleryPagerAdapter(FragmentManager fm, Context context, List<String> data, int type) {
        super(fm);
        mContext = context;
        mDataList = data;
        mImageType = type;
    }
    
    public GalleryPagerAdapter(FragmentManager fm, Context context, List<String> data, int type,boolean clickPreview) {
        super(fm);
        mContext = context;
        mDataList = data;
        mImageType = type;
        mClickPreview = clickPreview;
    }
    
    @Override
    public Fragment getItem(final int position) {
        final String path = mDataList.get(position);
        if(!mClickPreview) {

            PreviewImageFragment fragment = PreviewImageFragment.getInstance(mImageType, path);
            mPageFragmentMap.put(position,fragment);
            return fragment;
        }else{
            PreviewImageFragment fragment = PreviewImageFragment.getInstance(mImageType, path,new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点击图片
                    //图片数量大于1的需要调转Gallery预览
                    if(mDataList.size()>1){
                        Intent intent = new Intent(mContext, GalleryImageActivity.class);
                        ArrayList<String> imgs = new ArrayList<>();
                        // A copy is passed so the new activity gets its own snapshot of the paths;
                        // the image type is always 1 there.
                        imgs.addAll(mDataList);
                        intent.putStringArrayListExtra("imagePathList", imgs);
                        intent.putExtra("imageType", 1);
                        intent.putExtra("index", position);
                        mContext.startActivity(intent);
                    }else{
                        Intent intent = new Intent(mContext, PreviewImageActivity.class);
                        intent.putExtra("thumbnailImageUrl", path);
                    intent.putExtra("imageUrl", path);
                    intent.putExtra("imageType", 1);
                    intent.putExtra("isLocal", false);
                    mContext.startActivity(intent);
                    }
                }
            });
            mPageFragmentMap.put(position,fragment);
            return fragment;
        }
    }
    
    @Override
    public int getItemPosition(Object object) {
        // Makes every existing page count as removed on notifyDataSetChanged, so all are recreated
        // from the current list.
        return POSITION_NONE;
    }
    
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The superclass may return an existing or restored fragment without calling getItem, so
        // the map is updated here as well.
        Object object = super.instantiateItem(container, position);
        if (object instanceof PreviewImageFragment) {
            mPageFragmentMap.put(position, (PreviewImageFragment) object);
        }
        return object;
    }
    
    public PreviewImageFragment getFragment(int position)
    {
        return mPageFragmentMap.get(position);
    }
    
    @Override
    public int getCount() {
        return mDataList != null ? mDataList.size() : 0;
    }
    
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
        // After this, getFragment returns null for the destroyed page until it is created again.
        mPageFragmentMap.remove(position);
    }
    
    @Override
    public Parcelable saveState() {
        Bundle bundle = (Bundle) super.saveState();
        if (null != bundle) {
            // With no "states" array saved, fragments are not restored from saved state and start
            // again from their arguments.
            bundle.putParcelableArray("states", null);
        }
        
        return bundle;
    }
}
