package com.seltarel.bannerlibrary.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loads one banner image: BannerView creates an ImageView per image with createImageView and hands
 * it with the image's entry from setImages to displayImage.
 */
public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
