package com.seltarel.bannerlibrary.listener;

/**
 * Tap on a banner image; position indexes the list given to BannerView.setImages.
 */
public interface OnBannerListener {
    void onBannerClick(int position);
}
