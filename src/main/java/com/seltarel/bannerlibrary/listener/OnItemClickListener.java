package com.seltarel.bannerlibrary.listener;

/**
 * Tap on a page of BannerPagerAdapter; position is the image index the adapter works out.
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
