/*
 * Shows two neighbouring images from a list, the one at the given index and the one after it, and
 * opens the full gallery when a loaded image is tapped. getInstance packs the type, list and index
 * into the arguments, and initParams reads them back. initView then picks the two URLs and either
 * loads both slots through ImageUtil or, for types 2 and 3, decodes a local file or base64 string
 * into the first slot only. Load callbacks may run after the views are gone, so onDestroyView
 * nulls the PhotoView fields and the callbacks check them before use.
 */
package com.zaltano.acc369common.ui.previewFile;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.MyApplication;
import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.accutils.ImageUtil;
import com.zaltano.acc369common.accutils.LoadingDialogUtil;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.databinding.ActivityPreviewImageCustomBinding;
import com.zaltano.acc369common.ui.base.YsDataBindingFragment;
import com.zaltano.framework.util.AspLog;
import com.zaltano.framework.util.ImageFactory;

import java.util.ArrayList;

public class PreviewImageCustomFragment extends YsDataBindingFragment<ActivityPreviewImageCustomBinding>{

    private static final String TAG = "PreviewImageFragment";
    /***
     *图片的路径
     */
    private String mImageUrl;
    private String mImageUrl2;
    private String mThumbnailImageUrl;
    private ArrayList<String> mImageUrlList;
    /**
     * Decoded local image, filled only by setLocalViewInfo; once set it is reused instead of
     * decoding again, and the remote callbacks fall back to it when they get no bitmap.
     */
    private Bitmap mImageBitmap;
    /**
     * Defaults to 1, but initParams replaces it with the argument, where a missing key reads as 0
     * and so also takes the remote path.
     */
    private int mImageType = 1;
    /**
     * Position in mImageUrlList of the first slot's image; the second slot shows the next entry,
     * or the same one when this is the last index.
     */
    private int mIndex;


    public LinearLayout mLlMain;
    public PhotoView mIvImage;
    public PhotoView mIvImage2;
    public LinearLayout mLlImg2;
    public View mTopSpace;
    public View mBotSpace;

    /**
     * Puts the inputs in the arguments bundle so initParams can read them back; imageList must not
     * be null and index must be a valid position in it, because initView reads both without
     * checks.
     */
    public static PreviewImageCustomFragment getInstance(int imageType,ArrayList<String> imageList,int index){
        PreviewImageCustomFragment fragment = new PreviewImageCustomFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("imageType",imageType);
        bundle.putStringArrayList("imageUrlList",imageList);
        bundle.putInt("index",index);
        fragment.setArguments(bundle);
        return fragment;
    }

    //根据控件与图片的宽高比选择缩放方式
    private void initImageViewSetting(int bitmapHeight,int bitmapWidth){
        int height = mIvImage.getHeight();
        int width = mIvImage.getWidth();
        if(height / bitmapHeight < width / bitmapWidth){
            mIvImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        }else{
            mIvImage.setScaleType(ImageView.ScaleType.FIT_XY);
        }
    }

    /**
     * Same rule as initImageViewSetting, applied to the second slot's view.
     */
    private void initImageViewSetting2(int bitmapHeight,int bitmapWidth){
        int height = mIvImage2.getHeight();
        int width = mIvImage2.getWidth();
        if(height / bitmapHeight < width / bitmapWidth){
            mIvImage2.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        }else{
            mIvImage2.setScaleType(ImageView.ScaleType.FIT_XY);
        }
    }


    @Override
    public int getContentViewId() {
        return R.layout.activity_preview_image_custom;
    }

    @Override
    public void initParams(Bundle bundle) {
        // When no arguments were set, every field keeps its default and mImageUrlList stays null.
        Bundle arg=getArguments();
        if(arg!=null) {
            mThumbnailImageUrl=arg.getString("thumbnailImageUrl");
            mImageUrlList = arg.getStringArrayList("imageUrlList");
            mImageType=arg.getInt("imageType");
            mIndex = arg.getInt("index");
        }
        AspLog.d(TAG,"imageUrl:"+mImageUrl);
    }

    @Override
    public int getTopbarViewId(){
        return 0;
    }

    @Override
    public void initView(View mRootView) {
        mLlMain=getContentViewBinding().llMain;
        mIvImage = getContentViewBinding().ivImage;
        mIvImage2 = getContentViewBinding().ivImage2;

        mTopSpace = getContentViewBinding().topSpace;
        mBotSpace = getContentViewBinding().botSpace;
        mLlImg2 = getContentViewBinding().llImg2;
        // With a single image the second slot is hidden and the spacers are shown instead, though
        // the URL pick below still gives that slot the same image.
        if (mImageUrlList.size() == 1){
            mLlImg2.setVisibility(View.GONE);
            mTopSpace.setVisibility(View.VISIBLE);
            mBotSpace.setVisibility(View.VISIBLE);
        }

        // Example: with three URLs and mIndex 0 the slots show items 0 and 1; with mIndex 2, the
        // last, both get item 2, so the lookup never runs past the end.
        mImageUrl = mImageUrlList.get(mIndex);
        if (mIndex == mImageUrlList.size() - 1){
            mImageUrl2 = mImageUrlList.get(mIndex);
        }else {
            mImageUrl2 = mImageUrlList.get(mIndex + 1);
        }

        // Types 2 and 3 go through local decoding, and only into the first slot. Every other
        // value loads both slots through ImageUtil.
        if (mImageType!=2 && mImageType!=3) {
            // Both slots receive the same index; setViewInfo2 applies the one-step offset itself
            // when it builds the gallery intent.
            setViewInfo(mIndex);
            setViewInfo2(mIndex);
        }
        else {
            setLocalViewInfo();
        }

    }


    @Override
    public void loadData() {

    }


    @Override
    public void onDestroyView() {
        //清除图片加载
        mIvImage=null;
        mIvImage2=null;
        mImageBitmap=null;
        super.onDestroyView();
    }

    /***
     * 3:显示本地路径 base64的方式
     */
    public void setLocalViewInfo(){
        // Decodes only once: a bitmap held from an earlier call is shown again without reading the
        // source.
        if(mImageBitmap==null){
            // Non-3 types read mImageUrl as a file path; type 3 reads it as base64 image data and
            // puts a white background behind it.
            if(mImageType!=3){
                mImageBitmap=BitmapFactory.decodeFile(mImageUrl);
            }else{//表示base64显示
                mImageBitmap= ImageFactory.base64toBitmap(mImageUrl);
                mIvImage.setBackgroundResource(R.color.bg_color_white);
            }
        }
        // A null result means decoding failed, so a damaged-picture toast is shown and the slot
        // stays empty.
        if(mImageBitmap==null){
            ToastUtil.Toast(mActivity,R.string.pic_damaged);
        }else{
            mIvImage.setImageBitmap(mImageBitmap);
        }
    }


    public void setViewInfo(int index){
        // After onDestroyView the view is gone, so nothing is loaded.
        if(mIvImage==null){
            return;
        }
        // With no URL the placeholder drawable fills the slot cropped, and no gallery click is
        // attached.
        if(TextUtils.isEmpty(mImageUrl)){
            mIvImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(MyApplication.getInstance()).load(R.drawable.paper_comment_holdplace).into(mIvImage);
            return;
        }
        // Gives the thumbnail fallback below a non-null string.
        if(TextUtils.isEmpty(mThumbnailImageUrl)){
            mThumbnailImageUrl="";
        }
        ImageUtil.loadImage(mImageUrl, new ImageUtil.LoadImageCallback() {
            @Override
            public void onResponse(Bitmap bitmap) {
                // Only a successful load makes the slot clickable: it closes any loading dialog,
                // shows the image cropped to fill, and taps open GalleryImageActivity on the whole
                // list at this index.
                if(bitmap != null) {
                    LoadingDialogUtil.closeLoadingDialog();
                    if(mIvImage != null){
                        mIvImage.setImageBitmap(bitmap);
                        mIvImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        mIvImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mActivity, GalleryImageActivity.class);
                                intent.putStringArrayListExtra("imagePathList", mImageUrlList);
                                intent.putExtra("index", index);
                                intent.putExtra("imageType", 1);
                                intent.putExtra("clickClose", true);
                                PreviewImageCustomFragment.this.startActivity(intent);
                            }
                        });
                    }

                } else if (mImageBitmap!=null){
                    // Without a new bitmap the slot falls back first to the decoded local bitmap,
                    // then to the thumbnail URL with the default icon as placeholder and error
                    // image; each fallback opens the loading dialog, which only a bitmap response
                    // or onErrorResponse closes.
                    LoadingDialogUtil.showLoadingDialog(mActivity, R.string.loading);
                    mIvImage.setImageBitmap(mImageBitmap);
                }else if(mIvImage != null){
                    LoadingDialogUtil.showLoadingDialog(mActivity, R.string.loading);
                    ImageUtil.loadImage(mThumbnailImageUrl, mIvImage, R.drawable.icon_default_answer, R.drawable.icon_default_answer);
                }

            }
            @Override
            public void onErrorResponse() {
                // A failed load closes the dialog and shows the default icon, still without a
                // click listener.
                LoadingDialogUtil.closeLoadingDialog();
                if(mIvImage != null){
                    mIvImage.setImageResource(R.drawable.icon_default_answer);
                }
            }
        });
    }

    /**
     * Same flow as setViewInfo, but for the second slot. An empty URL shows icon_default_answer
     * without changing the scale type, and the gallery opens at the second slot's image position.
     */
    public void setViewInfo2(int index){
        if(mIvImage2==null){
            return;
        }
        if(TextUtils.isEmpty(mImageUrl2)){
            Glide.with(MyApplication.getInstance()).load(R.drawable.icon_default_answer).into(mIvImage2);
            return;
        }
        if(TextUtils.isEmpty(mThumbnailImageUrl)){
            mThumbnailImageUrl="";
        }
        ImageUtil.loadImage(mImageUrl2, new ImageUtil.LoadImageCallback() {
            @Override
            public void onResponse(Bitmap bitmap) {
                if(bitmap != null) {
                    LoadingDialogUtil.closeLoadingDialog();
                    if(mIvImage2 != null){
                        mIvImage2.setImageBitmap(bitmap);
                        mIvImage2.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        mIvImage2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mActivity, GalleryImageActivity.class);
                                intent.putStringArrayListExtra("imagePathList", mImageUrlList);
                                // Mirrors how initView chose mImageUrl2: index 1 of 4 opens the
                                // gallery at 2, while the last index opens at itself.
                                intent.putExtra("index", index == mImageUrlList.size() - 1 ? index : index+1);
                                intent.putExtra("imageType", 1);
                                intent.putExtra("clickClose", true);
                                PreviewImageCustomFragment.this.startActivity(intent);
                            }
                        });
                    }

                } else if (mImageBitmap!=null){
                    LoadingDialogUtil.showLoadingDialog(mActivity, R.string.loading);
                    mIvImage2.setImageBitmap(mImageBitmap);
                }else if(mIvImage2 != null){
                    LoadingDialogUtil.showLoadingDialog(mActivity, R.string.loading);
                    ImageUtil.loadImage(mThumbnailImageUrl, mIvImage2, R.drawable.icon_default_answer, R.drawable.icon_default_answer);
                }

            }
            @Override
            public void onErrorResponse() {
                LoadingDialogUtil.closeLoadingDialog();
                if(mIvImage2 != null){
                    mIvImage2.setImageResource(R.drawable.icon_default_answer);
                }
            }
        });
    }
}
