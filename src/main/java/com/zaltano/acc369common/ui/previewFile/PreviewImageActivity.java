/*
 * Shows one image full-screen, taking its source from the launching Intent. The source is a
 * content Uri decoded at once, a local file path or base64 string when "isLocal" is set, or a
 * remote URL otherwise. initParams reads the extras, then initView binds views, wires the shared
 * click listener and calls setLocalViewInfo or setViewInfo; remote .svg URLs are drawn as an HTML
 * page in the WebView, and other URLs are loaded into the PhotoView through ImageUtil. The
 * direction button and Back in landscape flip orientation and re-run the same loader after a short
 * delay. Saving writes saveBitmap after a storage permission check and a confirmation dialog.
 */
package com.zaltano.acc369common.ui.previewFile;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.PersistableBundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.MyApplication;
import com.bm.library.PhotoView;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.accutils.ImageUtil;
import com.zaltano.acc369common.accutils.LoadingDialogUtil;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.databinding.ActivityPreviewImageBinding;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.base.IDialogListener;
import com.zaltano.acc369common.ui.base.YsDataBindingActivity;
import com.zaltano.acc369common.ui.dialog.DialogFactory;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.util.AspLog;
import com.zaltano.framework.util.ImageFactory;
import com.zaltano.framework.util.LogUtil;

public class PreviewImageActivity<VDB extends ActivityPreviewImageBinding> extends YsDataBindingActivity<ActivityPreviewImageBinding> {

    //webview的内容
    private WebView webview;
    private static final String TAG = "PreviewImageActivity";
    /**
     * Bitmap from the Uri, the local file or the base64 string; once set, local reloads reuse it
     * instead of decoding again, and onDestroy recycles it.
     */
    private Bitmap mImageBitmap;
    /**
     * Fallback source used when the full-size remote load returns no bitmap; replaced by "" when
     * absent so the fallback load never gets null.
     */
    private String mThumbnailImageUrl;
    private String mImageUrl;
    /**
     * 3 means mImageUrl holds base64 image data rather than a path; any other value, including the
     * default 1, is decoded as a file path.
     */
    private int mImageType = 1;
    private Uri uri;
    /**
     * 返回按钮
     */
    public LinearLayout mLlBack;
    public PhotoView mIvImage;
    public LinearLayout mLlMain;
    //横屏、垂直屏旋转
    private ImageView ivChangDirection;

    private static final int MAX_SCALE = 4;
    /**
     * Chooses the loader: true routes to setLocalViewInfo, false to setViewInfo, both at start and
     * after each rotation.
     */
    private boolean mIsLocal;
    /**
     * Bitmap passed to ImageUtil.saveBitmap; saving is offered only while it is non-null. It comes
     * from the Uri decode or from the first non-null remote result, and in the Uri case it is the
     * same object as mImageBitmap.
     */
    private Bitmap saveBitmap;

    @Override
    public int getContentViewId() {
        return R.layout.activity_preview_image;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.activity_preview_image_top_layout;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initParams(Bundle savedInstanceState) {
        // A uri extra is decoded here, before any view exists, so the local loader finds
        // mImageBitmap already set and the remote callback can fall back to it.
        uri = getIntent().getParcelableExtra("uri");
        if (uri != null) {
            mImageBitmap = ImageUtil.getBitmapFromUri(uri, MyApplication.getGlobalContext());
            saveBitmap = mImageBitmap;
        }
        mThumbnailImageUrl = getIntent().getStringExtra("thumbnailImageUrl");
        mImageUrl = getIntent().getStringExtra("imageUrl");

        mIsLocal = getIntent().getBooleanExtra("isLocal", false);
        mImageType = getIntent().getIntExtra("imageType", 1);
        AspLog.d(TAG, "imageUrl:" + mImageUrl);
    }

    @Override
    public void initView() {
        mLlBack = (LinearLayout) findViewById(R.id.ll_title);
        mLlMain = (LinearLayout) findViewById(R.id.ll_main);
        mIvImage = (PhotoView) findViewById(R.id.iv_image);
        webview = (WebView) findViewById(R.id.webview);
        // Both containers share imageClickListener, whose non-direction branch closes the screen.
        mLlMain.setOnClickListener(imageClickListener);
        mLlBack.setOnClickListener(imageClickListener);
        mIvImage.setAdjustViewBounds(true);

        //横屏、竖屏切换按钮
        ivChangDirection = (ImageView) findViewById(R.id.iv_chang_direction);
        ivChangDirection.setOnClickListener(imageClickListener);
        // Loading runs only after the views above are bound, because both loaders write into
        // mIvImage and the remote .svg path needs webview.
        if (mIsLocal) {
            setLocalViewInfo();
        } else {
            setViewInfo();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar so the image gets the whole display.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }


    @Override
    public void onDestroy() {
        // The bitmap is recycled and the view reference cleared before the superclass teardown;
        // the WebView is stopped and destroyed to release its resources.
        if (mImageBitmap != null) {
            mImageBitmap.recycle();
            mImageBitmap = null;
        }
        mIvImage = null;
        if (webview != null) {
            webview.stopLoading();
            webview.destroy();
        }
        super.onDestroy();
    }

    private void initImageViewSetting(int drawableH, int drawableW) {
        LogUtil.e("图片Bitmap 宽：" + drawableW + "  高：" + drawableH);
        int mIvH = mIvImage.getHeight();
        int mIvW = mIvImage.getWidth();

        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        int dmwidth = metric.widthPixels;
        int dmheight = metric.heightPixels;

        // Before layout a view reports 0 for its size, so the display size stands in; for example,
        // an unmeasured view on a 1080x1920 display uses 1080 and 1920.
        int viewHeight = mIvH <= 0 ? dmheight : mIvH;
        int viewWidth = mIvW <= 0 ? dmwidth : mIvW;

        int heightRatio = viewHeight / drawableH;
        int widthRatio = viewWidth / drawableW;
        if (heightRatio < widthRatio) {
            mIvImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        } else {
            mIvImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        }
    }

    /**
     * 按钮点击事件
     */
    public View.OnClickListener imageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.iv_chang_direction) {
                //切换横屏、竖屏
                if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    ivChangDirection.setSelected(true);
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    ivChangDirection.setSelected(false);
                }

                // The 50 ms delay gives the orientation request time to take effect before the
                // container size is logged and the image reloaded.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        LogUtil.e(String.format("横屏图片容器宽：%d, 高：%d \n 屏幕宽：%d,   屏幕高：%d",
                                mIvImage.getWidth(), mIvImage.getHeight(), AppUtil.getScreenWidth(mActivity), AppUtil.getScreenHeight(mActivity)));
                        if (mIsLocal) {
                            setLocalViewInfo();
                        } else {
                            setViewInfo();
                        }
                    }
                }, 50);


            } else if (v.getId() == R.id.ll_main || v.getId() == R.id.iv_image || v.getId() == R.id.ll_title) {
                finish();
            }
        }
    };

    /**
     * Asks for confirmation, then saves saveBitmap under a name taken from mImageUrl.
     */
    private void savePicture() {
        String tip = "保存图片";
        DialogFactory.openTwoButtonDialog(this, tip, "确定", "取消", new IDialogListener.TwoButtonListener() {
            @Override
            public void clickLeft(Dialog dialog) {
                dialog.dismiss();
                String temp = SystemClock.elapsedRealtime() + "";
                String name = "";
                if (!TextUtils.isEmpty(mImageUrl) && mImageUrl.contains(".")) {
                    int slashIndex = mImageUrl.lastIndexOf("/");
                    name = mImageUrl.substring(slashIndex + 1);
                } else {
                    name = temp;
                }
                String path = ImageUtil.saveBitmap(name, saveBitmap, PreviewImageActivity.this);
                // Success is reported only when a path comes back; an empty or null path shows
                // nothing.
                if (!TextUtils.isEmpty(path)) {
                    Toast("图片已保存到:" + path);
                }
            }

            @Override
            public void clickRight(Dialog dialog) {
                dialog.dismiss();
            }
        }, "prevewimage");

    }

    /**
     * Save action: does nothing until saveBitmap exists. After the write permission is granted,
     * Android 11 (API 30) and later also need all-files access; without it the settings screen
     * opens with request code 1024, and onActivityResult resumes the save.
     */
    public View.OnClickListener imageMenuClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (saveBitmap != null) {
                checkPermisssion(mActivity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new OnPMSelectListener() {
                    @Override
                    public void onPMGranted() {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            if (!Environment.isExternalStorageManager()) {
                                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                                Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
                                intent.setData(uri);
                                startActivityForResult(intent, 1024);
                            } else {
                                savePicture();
                            }
                        } else {
                            savePicture();
                        }
                    }
                });
            }
        }
    };

    /**
     * 按比例对图片进行放大缩小
     *
     * @param origin 原图
     * @param ratio  比例
     * @return 新的bitmap
     */
    private Bitmap scaleBitmap(Bitmap origin, int ratio) {
        // Finds the largest whole ratio, counting down from the one given, at which the scaled
        // image stays strictly smaller than the display on both axes; the floor is 1. For a
        // 300x200 image on a 1080x1920 display with ratio 4, 1200 is not below 1080, so the ratio
        // drops to 3 and gives 900x600.
        if (origin == null) {
            return null;
        }
        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        int dmwidth = metric.widthPixels;
        int dmheight = metric.heightPixels;
        int height = origin.getHeight();
        int width = origin.getWidth();
        while (true) {
            if (ratio <= 1) {
                ratio = 1;
                break;
            }
            if (dmwidth > width * ratio && dmheight > height * ratio) {
                break;
            }
            --ratio;
        }

        Matrix matrix = new Matrix();
        matrix.postScale(ratio, ratio);
        // The matrix scaling is applied while copying the full source rectangle, with no
        // filtering.
        Bitmap newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, false);
        return newBM;
    }


    /**
     * Displays a local image, decoding only when no bitmap is held yet. If decoding yields nothing
     * but the string contains "http", the image is fetched remotely; otherwise a damaged-picture
     * toast is shown and the screen closes.
     */
    public void setLocalViewInfo() {
        mIvImage.enable();
        if (mImageBitmap == null) {
            // 类型3表示图片内容为base64字符串
            if (mImageType != 3) {
                mImageBitmap = BitmapFactory.decodeFile(mImageUrl);
            } else {
                mImageBitmap = ImageFactory.base64toBitmap(mImageUrl);
                // Base64 images get a white background behind them.
                mIvImage.setBackgroundResource(R.color.bg_color_white);
            }
        }
        if (mImageBitmap == null) {
            if (mImageUrl != null && mImageUrl.contains("http")) {
                ImageUtil.loadImage(mIvImage, mImageUrl);
            } else {
                ToastUtil.Toast(this, R.string.pic_damaged);
                finish();
            }
        } else {
            mIvImage.setImageBitmap(mImageBitmap);
        }
    }


    /**
     * 设置图片
     */
    public void setViewInfo() {

        // An empty URL shows a toast and returns without loading anything.
        mIvImage.enable();
        if (TextUtils.isEmpty(mImageUrl)) {
            ToastUtil.Toast(this, R.string.picture_not_exist);
            return;
        }
        if (TextUtils.isEmpty(mThumbnailImageUrl)) {
            mThumbnailImageUrl = "";
        }

        // The match is case-sensitive, so ".SVG" goes through the bitmap loader. The right side of
        // the top bar is hidden on this path.
        if (mImageUrl.endsWith(".svg")) {
            webview.setVisibility(View.VISIBLE);
            setWebViewData(webview, mImageUrl);
            TopbarMenu.hideRight(this);
        } else {
            ImageUtil.loadImage(mImageUrl, new ImageUtil.LoadImageCallback() {
                @Override
                public void onResponse(Bitmap bm) {
                    try {
                        if (bm != null) {
                            // Only the first non-null result is kept for saving, so reloads after
                            // rotation do not replace it.
                            if (saveBitmap == null) {
                                saveBitmap = bm;
                            }
                            // The loading dialog is closed only on a successful result or on
                            // error.
                            LoadingDialogUtil.closeLoadingDialog();
                            mIvImage.setImageBitmap(bm);

                        } else if (mImageBitmap != null) {
                            mIvImage.setImageBitmap(mImageBitmap);
                        } else {
                            ImageUtil.loadImage(mThumbnailImageUrl, mIvImage, R.drawable.icon_default_answer, R.drawable.icon_default_answer);
                        }

                    } catch (Exception e) {
                    }
                }

                @Override
                public void onErrorResponse() {
                    //系统工具加载图片出错
                    LoadingDialogUtil.closeLoadingDialog();
                    // mIvImage is nulled in onDestroy, so a callback arriving after teardown is
                    // guarded here.
                    if (mIvImage != null) {
                        mIvImage.setImageResource(R.drawable.icon_default_answer);
                    }
                }
            });
        }
    }


    /**
     * Renders the URL as an img element in a generated HTML page, with zoom enabled and file
     * access off.
     */
    private void setWebViewData(WebView webView, String url) {
        /**设置默认的编码方式*/
        WebSettings settings1 = webView.getSettings();
        settings1.setDefaultTextEncodingName("UTF-8");
        // Transparent, letting the activity background show through.
        webView.setBackgroundColor(Color.TRANSPARENT); // 设置背景色
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
                return super.shouldInterceptRequest(webView, webResourceRequest);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                return super.shouldOverrideUrlLoading(webView, s);
            }
        });


        WebSettings settings = webView.getSettings();
        settings.setSupportZoom(true);
        settings.setUseWideViewPort(true);
        //启用或禁用WebView使用其内置的变焦机制
        settings.setBuiltInZoomControls(true);
        settings.setLoadWithOverviewMode(true);
        // htmlEncode escapes quotes and angle brackets so the URL cannot end the src attribute
        // early.
        final String imgStr = "<img src=\"" + TextUtils.htmlEncode(url) + "\"  style=\"margin: 0 auto;\" />";
        // The image fills the page width at 90% height, inside 150px side margins.
        final String customHtml = "<html><header><style type=\"text/css\"> img {width:100%;height:90%;}body {margin-right:150px;margin-left:150px;margin-top:15px;font-size:45px;}</style></header><body>" + imgStr + "</body></html>";
        // Using the image URL as the base URL makes relative references in the page resolve
        // against it.
        webView.loadDataWithBaseURL(url, customHtml, "text/html", "utf-8", null);

    }

    /**
     * Stores the screen's inputs under the same keys used for the Intent extras; a null Uri and
     * empty strings are left out.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        if (uri != null) {
            outState.putParcelable("uri", uri);
        }
        if (!TextUtils.isEmpty(mThumbnailImageUrl)) {
            outState.putString("thumbnailImageUrl", mThumbnailImageUrl);
        }
        if (!TextUtils.isEmpty(mImageUrl)) {
            outState.putString("imageUrl", mImageUrl);
        }
        outState.putBoolean("isLocal", mIsLocal);
        outState.putInt("imageType", mImageType);

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRestoreInstanceState(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onRestoreInstanceState(savedInstanceState, persistentState);
    }

    /**
     * In landscape, Back returns to portrait and reloads the image instead of closing, so closing
     * from landscape takes two presses.
     */
    @Override
    public void onBackPressed() {
        //切换横屏、竖屏
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    LogUtil.e(String.format("竖屏图片容器宽：%d, 高：%d \n 屏幕宽：%d,   屏幕高：%d",
                            mIvImage.getWidth(), mIvImage.getHeight(), AppUtil.getScreenWidth(mActivity), AppUtil.getScreenHeight(mActivity)));
                    if (mIsLocal) {
                        setLocalViewInfo();
                    } else {
                        setViewInfo();
                    }
                }
            }, 50);

        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Passing 0, 0 turns off the exit transition animation.
     */
    @Override
    public void finish() {
        super.finish();
        this.overridePendingTransition(0, 0);
    }

    /**
     * Passing 0, 0 turns off the transition animation for activities started from here.
     */
    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        this.overridePendingTransition(0, 0);
    }

    /**
     * Handles the return from the all-files access screen opened with code 1024. The result code
     * is ignored; saving resumes only if access is now granted.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (requestCode == 1024 && Environment.isExternalStorageManager()) {
                savePicture();
            }
        }
    }
}
