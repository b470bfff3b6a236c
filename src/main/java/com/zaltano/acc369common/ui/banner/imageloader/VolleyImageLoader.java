package com.zaltano.acc369common.ui.banner.imageloader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.seltarel.bannerlibrary.loader.ImageLoader;
import com.zaltano.acc369common.model.bean.BannerInfoBean;

/**
 * Banner image loader of the teaching-class header: an entry is a BannerInfoBean (its imgUrl is
 * loaded) or an image address itself.
 */
public class VolleyImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Object url = path instanceof BannerInfoBean ? ((BannerInfoBean) path).imgUrl : path;
        Glide.with(context).load(url).into(imageView);
    }
}
