/*
 * Shows one image with a palette in paint mode, using the views set up by PaletteActivity.
 * initParams reads the intent extras and decodes any uri extra straight into mImageBitmap.
 * initView then takes one of two paths. The local path uses the uri bitmap, or else decodes a file
 * or a base64 string. The remote path loads mImageUrl through ImageUtil and falls back to the uri
 * bitmap or a thumbnail. For remote images the scale type is chosen by comparing the bitmap's size
 * with the image view or the screen.
 */
package com.zaltano.acc369common.ui.palette;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import com.MyApplication;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.accutils.ImageUtil;
import com.zaltano.acc369common.accutils.LoadingDialogUtil;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.framework.util.AspLog;
import com.zaltano.framework.util.ImageFactory;
import com.zaltano.framework.view.palette.PaletteControlBar;

public class PaletteImageActivity extends PaletteActivity {
    /**
     * 图片显示type
     */
    public static final int IMG_DATA_TYPE_URL = 1;// URL
    public static final int IMG_DATA_TYPE_PATH = 2;// PATH
    public static final int IMG_DATA_TYPE_BASE64 = 3;// BASE64
    public static final int IMG_DATA_TYPE_URI = 4;// URI

    private static final String TAG = "PreviewImageActivity";
    private Bitmap mImageBitmap;
    private String mImageUrl;
    private String mThumbnailImageUrl;
    private boolean mIsLocal;
    private int mImageType = IMG_DATA_TYPE_URL;

    /**
     * Compares integer ratios of container size to image size. Example: a 1080x1920 container with
     * a 500x1000 bitmap gives 1920/1000=1 against 1080/500=2, and 1 < 2 picks CENTER_INSIDE. A
     * 100x100 bitmap gives 19 against 10 and picks FIT_CENTER.
     */
    private void initImageViewSetting(int imgHeight, int imgWidth) {
        int mContainerHeight = ivContainer.getHeight();
        int mContainerWidth = ivContainer.getWidth();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;

        // A view that has not been laid out yet reports 0, so the screen size is used instead.
        mContainerWidth = mContainerWidth <= 0 ? screenWidth : mContainerWidth;
        mContainerHeight = mContainerHeight <= 0 ? screenHeight : mContainerHeight;

        if (mContainerHeight / imgHeight < mContainerWidth / imgWidth) {
            ivContainer.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        } else {
            ivContainer.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
    }

    @Override
    public void initParams(Bundle bundle) {
        Uri uri = getIntent().getParcelableExtra("uri");
        if (uri != null) {
            // When a uri is given its bitmap is decoded here, and setLocalViewInfo then shows it
            // without looking at imageUrl or imageType.
            mImageBitmap = ImageUtil.getBitmapFromUri(uri, MyApplication.getGlobalContext());
        }
        mThumbnailImageUrl = getIntent().getStringExtra("thumbnailImageUrl");
        mImageUrl = getIntent().getStringExtra("imageUrl");
        mIsLocal = getIntent().getBooleanExtra("isLocal", false);
        mImageType = getIntent().getIntExtra("imageType", IMG_DATA_TYPE_URL);
        AspLog.d(TAG, "imageUrl:" + mImageUrl);
    }

    @Override
    public void initView() {
        // super.initView must run first so that paletteContainer and ivContainer are set before
        // either branch uses them.
        super.initView();
        if (mIsLocal) {
            setLocalViewInfo();
        } else {
            setViewInfo();
        }
    }

    @Override
    public void loadData() {
    }

    @Override
    public void onDestroy() {
        mImageBitmap = null;
        super.onDestroy();
    }

    public void setLocalViewInfo() {
        paletteContainer.setControlState(PaletteControlBar.ControlState.PAINT);
        if (mImageBitmap == null) {
            // This switch is reached only when no uri bitmap was decoded.
            switch (mImageType) {
                default: {
                    mImageBitmap = BitmapFactory.decodeFile(mImageUrl);
                    break;
                }
                case IMG_DATA_TYPE_BASE64: {
                    mImageBitmap = ImageFactory.base64toBitmap(mImageUrl);
                    // Base64 images also get a white background behind them.
                    ivContainer.setBackgroundResource(R.color.bg_color_white);
                    break;
                }
            }
        }
        // When decoding yields no bitmap, a toast is shown and the screen closes.
        if (mImageBitmap == null) {
            ToastUtil.Toast(this, R.string.pic_damaged);
            finish();
        } else {
            ivContainer.setImageBitmap(mImageBitmap);
        }
    }

    public void setViewInfo() {
        paletteContainer.setControlState(PaletteControlBar.ControlState.PAINT);
        // Without an image URL the paint mode is still set, but nothing loads and the screen stays
        // open.
        if (TextUtils.isEmpty(mImageUrl)) {
            ToastUtil.Toast(this, R.string.picture_not_exist);
            return;
        }
        if (TextUtils.isEmpty(mThumbnailImageUrl)) {
            // An empty string replaces a null thumbnail URL before it is passed to the fallback
            // load.
            mThumbnailImageUrl = "";
        }
        ImageUtil.loadImage(mImageUrl, new ImageUtil.LoadImageCallback() {
            @Override
            public void onResponse(Bitmap bitmap) {
                // A loaded bitmap closes any loading dialog and sets the scale type from the
                // bitmap's pixel size.
                if (bitmap != null) {
                    LoadingDialogUtil.closeLoadingDialog();
                    ivContainer.setImageBitmap(bitmap);
                    int imgHeight = bitmap.getHeight();
                    int imgWidth = bitmap.getWidth();
                    initImageViewSetting(imgHeight, imgWidth);
                } else {
                    // A null bitmap shows the loading dialog and displays the uri bitmap if one
                    // was decoded. Otherwise it loads the thumbnail, with icon_default_answer
                    // given for both drawable arguments.
                    LoadingDialogUtil.showLoadingDialog(PaletteImageActivity.this, R.string.loading);
                    if (mImageBitmap != null) {
                        ivContainer.setImageBitmap(mImageBitmap);
                    } else {
                        ImageUtil.loadImage(mThumbnailImageUrl, ivContainer, R.drawable.icon_default_answer, R.drawable.icon_default_answer);
                    }
                }
            }

            @Override
            public void onErrorResponse() {

            }
        });
    }

}
