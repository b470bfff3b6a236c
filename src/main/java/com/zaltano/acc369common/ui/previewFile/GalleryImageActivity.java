/*
 * Shows a full-screen, swipeable gallery of the image paths passed in the launching intent, with a
 * page counter, left and right arrows, an orientation toggle and an optional edit button. Pages
 * come from GalleryPagerAdapter, which holds the same mDataList object, so replacing an entry and
 * calling notifyDataSetChanged rebuilds that page. Editing saves the current page's bitmap to a
 * file and starts EditImageActivity. On its result, the edited path is either handed back to the
 * caller (add-to-correction mode) or swapped into the list and uploaded on a background thread.
 * Upload results are kept per page in editFileUrlBeanMap and returned through the original intent
 * on leaving, while upLoadSucceed makes the back press wait for a running upload.
 */
package com.zaltano.acc369common.ui.previewFile;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.MyApplication;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zaltano.acc369common.accutils.ImageUtil;
import com.zaltano.acc369common.accutils.LoadingDialogUtil;
import com.zaltano.acc369common.databinding.ActivityGalleryImageBinding;
import com.zaltano.acc369common.global.BuildConfigProxy;
import com.zaltano.acc369common.localbean.FileUrlBean;
import com.zaltano.acc369common.ui.base.IDialogListener;
import com.zaltano.acc369common.ui.base.YsDataBindingActivity;
import com.zaltano.acc369common.ui.dialog.DialogFactory;
import com.zaltano.framework.network.UploadImage.UploadImageHelper;
import com.zaltano.framework.util.AspLog;
import com.zaltano.framework.util.ButtonUtil;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.LogUtil;
import com.zaltano.framework.util.UploadFileUtils;
import com.yjing.imageeditlibrary.editimage.EditImageActivity;

import app.util.UriHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 图片预览activity，目前--使用回调，图片选择，添加批阅--功能使用
 **/

public class GalleryImageActivity extends YsDataBindingActivity<ActivityGalleryImageBinding> implements ViewPager.OnPageChangeListener, View.OnClickListener {
    private static final String TAG = "GalleryImageActivity";
    /**
     * 图片编辑请求码
     */
    public static final int ACTION_REQUEST_EDITIMAGE = 9;
    public ImageView mIvBack;
    public TextView mTvPageNum;
    public ImageView mIvLeft, mIvRight;
    public ViewPager mViewPager;
    public TextView tvEdit;
    private ImageView ivDirection;
    public GalleryPagerAdapter mPagerAdapter;
    /**
     * The adapter receives this same list object, so entries replaced here in place appear once
     * notifyDataSetChanged is called.
     */
    public List<String> mDataList = new ArrayList<>();

    /**
     * Start page read from the "index" extra, default 0; applied once in initView after the
     * adapter is set.
     */
    private int currentItemIndex;

    /**
     * From the "imageType" extra, default 2; passed unchanged to the adapter for every page
     * fragment.
     */
    private int mImageType;

    //跳转至此界面的intent
    private Intent firstIntent;

    //是否禁止截屏
    public boolean isScreenShotForbidden;

    //是否可以编辑图片
    private boolean needEdit = false;
    /**
     * Keyed by pager position; holds the upload result of the latest edit of each page and is
     * returned to the caller under "save_file_path".
     */
    public HashMap<Integer, FileUrlBean> editFileUrlBeanMap = new HashMap<>();
    /**
     * Written on the worker thread started from the edit button.
     */
    private String originalPath; //原文件
    /**
     * 当前图片URL
     */
    private String currentUrl;
    /**
     * 上传是否完成
     */
    private boolean upLoadSucceed = true;
    /**
     * 图片是否添加到批阅添加框
     */
    private boolean needAddToCorrect;
    /**
     * 批阅已选择图片数
     */
    private int correctImgeCount;
    /**
     * Loads the image as a bitmap fitted within 1080x1920 and, once ready, asks for confirmation;
     * on confirm it saves under the last path segment, e.g. ".../photos/a.jpg" is saved as
     * "a.jpg", and the toast appears only if a non-empty save path comes back.
     */
    private void savePicture(String path) {
        Glide.with(MyApplication.getInstance())
                .asBitmap()
                .apply(new RequestOptions().fitCenter())
                .load(path)
                .into(new SimpleTarget<Bitmap>(1080, 1920) {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                    }

                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        DialogFactory.openTwoButtonDialog(GalleryImageActivity.this, "保存图片", "确定", "取消", new IDialogListener.TwoButtonListener() {
                            @Override
                            public void clickLeft(Dialog dialog) {
                                dialog.dismiss();
                                String imageName = path.substring(path.lastIndexOf("/") + 1);
                                String savePath = ImageUtil.saveBitmap(imageName, resource, GalleryImageActivity.this);
                                if (!TextUtils.isEmpty(savePath)) {
                                    Toast("图片已保存到:" + savePath);
                                }
                            }

                            @Override
                            public void clickRight(Dialog dialog) {
                                dialog.dismiss();
                            }
                        }, "prevewimage");
                    }
                });
    }


    @Override
    public int getContentViewId() {
        // The immersive and hidden-navigation flags are applied to the decor view while the layout
        // id is being supplied.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        return com.zaltano.acc369common.R.layout.activity_gallery_image;
    }

    @Override
    public void initParams(Bundle bundle) {
        // Kept because the same intent is reused as the result intent when the activity returns
        // data.
        firstIntent = getIntent();
        List<String> imageUrlList = firstIntent.getStringArrayListExtra("imagePathList");
        currentItemIndex = firstIntent.getIntExtra("index", 0);
        mImageType = firstIntent.getIntExtra("imageType", 2);
        needEdit = firstIntent.getBooleanExtra("needEdit", false);
        correctImgeCount = firstIntent.getIntExtra("correctImgeCount", 0);
        needAddToCorrect = firstIntent.getBooleanExtra("needAddToCorrect", false);
        // Cleared before refilling so a repeated call does not duplicate paths; a missing list
        // leaves an empty gallery with count 0.
        mDataList.clear();
        if (imageUrlList != null) {
            mDataList.addAll(imageUrlList);
        }
        isScreenShotForbidden = firstIntent.getBooleanExtra("isScreenShotForbidden", false);
        if (isScreenShotForbidden == true) {
            // FLAG_SECURE blocks screenshots of this window; onBackPressed clears it before
            // leaving.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    @Override
    public int getTopbarViewId() {
        return 0;
    }

    @Override
    public void initView() {
        mIvBack = getContentViewBinding().ivBack;
        mTvPageNum = getContentViewBinding().tvPageNum;
        mIvLeft = getContentViewBinding().ivLeft;
        mIvRight = getContentViewBinding().ivRight;
        mViewPager = getContentViewBinding().vpContent;
        tvEdit = getContentViewBinding().tvEdit;
        ivDirection = getContentViewBinding().ivDirection;
        ivDirection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any requested orientation other than portrait, including the initial one,
                // switches to portrait, so only portrait goes to landscape.
                if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    ivDirection.setSelected(true);
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    ivDirection.setSelected(false);
                }
                // After 50 ms all pages are rebuilt, because the adapter's getItemPosition returns
                // POSITION_NONE.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mPagerAdapter.notifyDataSetChanged();
                    }
                },50);

            }
        });
        // The edit button is shown only when the "needEdit" extra is true.
        if(needEdit)
        {
            tvEdit.setVisibility(View.VISIBLE);
        }
        // adapter
        mPagerAdapter = new GalleryPagerAdapter(getSupportFragmentManager(),mActivity,mDataList,mImageType);
        mViewPager.setAdapter(mPagerAdapter);
        // listener
        mViewPager.setOnPageChangeListener(this);
        mIvBack.setOnClickListener(this);
        mIvLeft.setOnClickListener(this);
        mIvRight.setOnClickListener(this);
        tvEdit.setOnClickListener(this);

        // Set before jumping to the start page; if that jump changes the page, onPageSelected
        // updates the counter again.
        setPageNumInfo();

        // 定位到选中的图片上
        mViewPager.setCurrentItem(currentItemIndex);

    }

    @Override
    public void loadData() {

    }

    public void setPageNumInfo() {
        // The integer sum is evaluated first, so page index 0 of 3 shows "1/3".
        mTvPageNum.setText(mViewPager.getCurrentItem() + 1 + "/" + mDataList.size());
    }

    @Override
    public void onBackPressed() {
        // While an upload runs, polls every 500 ms, first after 500 ms, until upLoadSucceed turns
        // true, then stores the result and finishes without the landscape check below.
        if(!upLoadSucceed)
        {
            LoadingDialogUtil.showLoadingDialog(mActivity,"图片上传中，请稍候");
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if(upLoadSucceed)
                    {
                        // With no uploaded edits or no launching intent, no result is set.
                        if(CollectionUtil.isEmpty(editFileUrlBeanMap)
                                || firstIntent==null)
                        {

                        }else{
                            firstIntent.putExtra("save_file_path", editFileUrlBeanMap);
                            setResult(RESULT_OK, firstIntent);
                        }
                        timer.cancel();
                        GalleryImageActivity.this.finish();
                    }
                }
            },500,500);
        }else
        {
            if(!CollectionUtil.isEmpty(editFileUrlBeanMap)
                    && firstIntent!=null){
                firstIntent.putExtra("save_file_path", editFileUrlBeanMap);
                setResult(RESULT_OK,firstIntent);
            }
            // In landscape a back press only returns to portrait and rebuilds the pages; the next
            // press leaves.
            if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mPagerAdapter.notifyDataSetChanged();
                    }
                },50);
            }
            else {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
                super.onBackPressed();
            }
        }
        }

    @Override
    public void overridePendingTransition(int enterAnim, int exitAnim) {
        // The arguments are ignored, so every transition requested through this activity has no
        // animation.
        super.overridePendingTransition(0, 0);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == com.zaltano.acc369common.R.id.iv_left) {
            int preNum = mViewPager.getCurrentItem() - 1;
            AspLog.d(TAG, "preNum:" + preNum);
            // On the first page preNum is -1 and nothing happens; the right arrow likewise stops
            // when nextNum equals the list size.
            if (preNum < 0) {
                return;
            }
            mViewPager.setCurrentItem(preNum);
        } else if (v.getId() == com.zaltano.acc369common.R.id.iv_right) {
            int nextNum = mViewPager.getCurrentItem() + 1;
            AspLog.d(TAG, " nextNum:" + nextNum);
            if (nextNum >= mDataList.size()) {
                return;
            }
            mViewPager.setCurrentItem(nextNum);
        } else if (v.getId() == com.zaltano.acc369common.R.id.iv_back) {
            onBackPressed();
        } else if (v.getId() == com.zaltano.acc369common.R.id.tv_edit) {
            if (ButtonUtil.isRepeatClick(500)) {
                return;
            }
           String[] permission = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
            // The edit runs only after write-storage permission is granted.
            checkPermisssion(this, permission, new OnPMSelectListener() {
                @Override
                public void onPMGranted() {
                    PreviewImageFragment fragment = mPagerAdapter.getFragment(mViewPager.getCurrentItem());
                    // Uses the bitmap the current page fragment already holds; nothing happens if
                    // that page is not tracked by the adapter or its bitmap has not loaded.
                    if (fragment == null || fragment.mImageBitmap == null) {
                        return;
                    }
                    LoadingDialogUtil.showLoadingDialog(mActivity,"请稍候...");
                    // Saving the bitmap as a PNG is done off the main thread; the editor is
                    // started only if the saved file exists, and the loading dialog is closed on
                    // both branches.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            //保存图片，获取图片存储位置
                            String filenames = UriHelper.createFileName() + ".png";
                            originalPath = UriHelper.saveBitmap(GalleryImageActivity.this, filenames, fragment.mImageBitmap);
                            if (new File(originalPath).exists()) {
                                File cameraOutFile = UriHelper.createOutputFile();
                                // ACTION_REQUEST_EDITIMAGE routes the editor's result back to
                                // onActivityResult.
                                EditImageActivity.start(GalleryImageActivity.this, originalPath, cameraOutFile.getAbsolutePath(), ACTION_REQUEST_EDITIMAGE,MyApplication.getInstance().launchCount);
                                overridePendingTransition(0, 0);
                                LoadingDialogUtil.closeLoadingDialog();
                            } else {
                                LogUtil.e("图片保存失败");
                                LoadingDialogUtil.closeLoadingDialog();
                            }
                        }
                    }).start();
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 作业批阅中返回数据
        if (resultCode == RESULT_OK && requestCode == ACTION_REQUEST_EDITIMAGE && data != null) {
            //返回结果,编辑好的图片地址
            String  outputFilePath = data.getStringExtra("save_file_path");
            LogUtil.e("有文件返回："+outputFilePath);
            // Results with an empty path or a missing file are ignored.
            if (TextUtils.isEmpty(outputFilePath)
                    || !new File(outputFilePath).exists())

            {
                return;
            }
            // In add-to-correction mode the edited path goes straight back to the caller as a
            // String under "save_file_path", not the map used in the other mode.
            if (needAddToCorrect) {
                final String savePath = data.getStringExtra("save_file_path");
                // The caller passes how many images are already chosen; at 5 or more the user must
                // confirm replacing the last one, and cancelling keeps the gallery open, while at
                // 4 the result returns at once.
                if (correctImgeCount >= 5) {
                    String message = BuildConfigProxy.isTeacher() ? "批阅图片已超出5张，是否替换最后一张" : "图片已超出5张，是否替换最后一张";
                    DialogFactory.openTwoButtonDialog(this, message, "确定", "取消", new IDialogListener.TwoButtonListener() {
                        @Override
                        public void clickLeft(Dialog dialog) {
                            dialog.dismiss();
                            setResult(RESULT_OK, GalleryImageActivity.this.firstIntent.putExtra("save_file_path", savePath));
                            finish();
                        }

                        @Override
                        public void clickRight(Dialog dialog) {
                            dialog.dismiss();
                        }
                    }, "correct");
                } else {
                    setResult(RESULT_OK, firstIntent.putExtra("save_file_path", savePath));
                    finish();
                }
            } else {
                // Otherwise the edited file replaces the current page's entry; the position is
                // captured now because the user may swipe during the upload.
                final int editPosition = mViewPager.getCurrentItem();
                mDataList.set(editPosition, outputFilePath);
                mPagerAdapter.notifyDataSetChanged();
                // Stays false until one of the upload callbacks runs, so a back press waits
                // meanwhile.
                upLoadSucceed = false;
                new Thread(new Runnable() {

                    @Override
                    public void run() {

                        String image = null;
                        // The edited image is sent as JPEG at quality 90, Base64-encoded with
                        // default flags; an IOException is only printed.
                        try {
                            ByteArrayOutputStream ous = new ByteArrayOutputStream();
                            Bitmap bitmap = ImageUtil.getBitmapFromUri(outputFilePath, mActivity);
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, ous);
                            //将流Base64转换为字符串

                            image = Base64.encodeToString(ous.toByteArray(), Base64.DEFAULT);
                            ous.flush();
                            ous.close();
                            bitmap.recycle();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        UploadImageHelper helper = new UploadImageHelper();
                        helper.uploadImage(mActivity, "", image, new UploadImageHelper.OnUploadResultListener() {
                            @Override
                            public void onUploadFailure(String errorMsg) {
                                // On failure only the flag and dialog are reset, so an earlier
                                // upload of this page stays in the map.
                                upLoadSucceed = true;
                                LoadingDialogUtil.closeLoadingDialog();
                            }

                            @Override
                            public void onUploadSuccess(UploadImageHelper.Response response) {
                                LogUtil.e("图片上传成功：" + response.file.getFileId());
                                // If this page was uploaded before, that earlier file id is
                                // deleted from the server before the entry is replaced; only the
                                // success of the delete is logged.
                                if(!CollectionUtil.isEmpty(editFileUrlBeanMap))
                                {
                                    FileUrlBean teacherFileIdBean =  editFileUrlBeanMap.get(editPosition);
                                    if(teacherFileIdBean!=null)
                                    {
                                        UploadFileUtils.getInstance().deleteFile(mActivity, teacherFileIdBean.fileId, new UploadFileUtils.OnDeleteListener() {
                                            @Override
                                            public void deleteSuccess() {
                                                LogUtil.e("文件"+teacherFileIdBean.fileId+"删除成功");
                                            }
                                        });
                                    }
                                }
                                // 以当前页码为key临存上传图片id，便于上层处理
                                FileUrlBean fileUrlBean = new FileUrlBean(
                                        response.file.getFileId(),
                                        response.file.getServerFileId(),
                                        outputFilePath);
                                // The key is the pager position of the page that was edited.
                                editFileUrlBeanMap.put(editPosition, fileUrlBean);
                                // Set only after the map is updated, so a waiting back press
                                // returns the new entry.
                                upLoadSucceed = true;
                                LoadingDialogUtil.closeLoadingDialog();
                            }
                        });
                    }
                }).start();
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the counter in step with swipes, arrow clicks and setCurrentItem calls.
        setPageNumInfo();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
