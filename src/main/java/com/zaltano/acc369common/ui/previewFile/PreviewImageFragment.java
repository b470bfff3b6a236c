/*
 * Displays one image in a PhotoView, loaded from a remote URL through ImageUtil or, for types 2
 * and 3, decoded from a local file path or a base64 string. getInstance stores the type and URL in
 * the arguments, initParams reads them, and initView wires the tap handler and picks the load
 * path. A loaded or decoded bitmap is kept in mImageBitmap so a later callback without a bitmap
 * can show it again. onDestroyView clears the view and bitmap fields that those asynchronous
 * callbacks check.
 */
package com.zaltano.acc369common.ui.previewFile;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;

import com.bm.library.PhotoView;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.accutils.ImageUtil;
import com.zaltano.acc369common.accutils.LoadingDialogUtil;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.databinding.ActivityPreviewImageBinding;
import com.zaltano.acc369common.ui.base.YsDataBindingFragment;
import com.zaltano.framework.util.AspLog;
import com.zaltano.framework.util.ImageFactory;
import com.zaltano.framework.util.LogUtil;

public class PreviewImageFragment extends YsDataBindingFragment<ActivityPreviewImageBinding>{

    public static final String TAG = "PreviewImageFragment";
    /***
     *图片的路径
     */
    public String mImageUrl;
    public String mThumbnailImageUrl;
    public Bitmap mImageBitmap;
    /**
     * Tap handler supplied by the caller; when it is null, initView installs the default
     * tap-to-go-back behaviour.
     */
    public View.OnClickListener mImageClickListener;
    public boolean mClickBackPress = true;
    /**
     * Defaults to 1; initParams replaces it with the argument, and a missing key reads as 0, which
     * takes the remote path.
     */
    public int mImageType = 1;

    public LinearLayout mLlMain;
    public PhotoView mIvImage;

    public static PreviewImageFragment getInstance(int imageType,String imagePath){
        PreviewImageFragment fragment = new PreviewImageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("imageType",imageType);
        bundle.putString("imageUrl",imagePath);
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * The listener is stored directly on the instance rather than in the arguments bundle, so only
     * this object carries it.
     */
    public static PreviewImageFragment getInstance(int imageType,String imagePath, View.OnClickListener imageClickListener){
        PreviewImageFragment fragment = new PreviewImageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("imageType",imageType);
        bundle.putString("imageUrl",imagePath);
        fragment.mImageClickListener=imageClickListener;
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int getContentViewId() {
        return R.layout.activity_preview_image;
    }

    @Override
    public void initParams(Bundle bundle) {
        Bundle arg=getArguments();
        if(arg!=null) {
            mThumbnailImageUrl=arg.getString("thumbnailImageUrl");
            mImageUrl=arg.getString("imageUrl");
            mImageType=arg.getInt("imageType");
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
        //隐藏图片旋转按钮
        getContentViewBinding().ivChangDirection.setVisibility(View.GONE);
        mIvImage.setAdjustViewBounds(true);
        // The default tap goes back, except inside a GalleryImageActivity holding more than one
        // item, where the tap is ignored.
        if(mImageClickListener==null){
            mIvImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mActivity instanceof GalleryImageActivity){
                        GalleryImageActivity activity = (GalleryImageActivity) mActivity;
                        if(activity.mDataList.size() > 1){
                            return;
                        }
                    }

                    mActivity.onBackPressed();
                }
            });
        }else {
            mIvImage.setOnClickListener(mImageClickListener);
        }
        // Returns false, so the long press is not consumed; it only logs.
        mIvImage.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                LogUtil.e("长按+++++++++++++++++++++++++++");
                return false;
            }
        });

        // Types 2 and 3 decode locally. Every other value loads through ImageUtil.
        if (mImageType!=2 && mImageType!=3) {
            setViewInfo();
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
        mImageBitmap=null;

        super.onDestroyView();
    }
    /***
     * 图片等比例缩放适应屏幕
     * @param scaleValue 缩放的比例
     */
    public Bitmap scaleBitmap(Bitmap bitmap,int scaleValue){
        if(bitmap==null){
            return null;
        }
        DisplayMetrics dm = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int mWidthPixels = dm.widthPixels; //屏幕的像素宽
        int mHeightPixels = dm.heightPixels; //屏幕的像素高度
        int bitmapHeight = bitmap.getHeight();
        int bitmapWidth = bitmap.getWidth();
        //处理较小的图片
        while (scaleValue>1&&!(mWidthPixels>scaleValue*bitmapWidth&&mHeightPixels>scaleValue*bitmapHeight)){
            scaleValue--;
        }
        float scale;
        // No whole factor fits, so fit by width if the scaled height fits, else by height.
        // Example: a 1000x3000 bitmap on 1080x1920 has width ratio 1.08, giving a 3240 height that
        // is too tall, so height ratio 0.64 gives 640 wide and is used; if neither check passes
        // the scale stays 1.
        if(scaleValue<=1){
            //按屏幕宽度或高度等比例适配
            scale=1.0f;
            float widthScale=(float)mWidthPixels/bitmapWidth;
            if(mHeightPixels>=(int)(widthScale*bitmapHeight)){
                scale=widthScale;
            }else{
                float heightScale=(float)mHeightPixels/bitmapHeight;
                if(mWidthPixels>=(int)(bitmapWidth*heightScale)){
                    scale=heightScale;
                }
            }
        }else{
            scale=scaleValue;
        }
        Matrix matrix = new Matrix();
        //设置为缩放比例
        matrix.postScale(scale, scale);
        // 根据缩放比例，得到新的图片
        Bitmap newBM = Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, false);
        return newBM;
    }


    /***
     * 3:显示本地路径 base64的方式
     */
    public void setLocalViewInfo(){
        mIvImage.enable();
        // Decodes once, reusing a bitmap held from an earlier load or decode; non-3 types read
        // mImageUrl as a file path, and type 3 reads it as base64 data shown on a white
        // background.
        if(mImageBitmap==null){
            if(mImageType!=3){
                mImageBitmap=BitmapFactory.decodeFile(mImageUrl);
            }else{
                mImageBitmap= ImageFactory.base64toBitmap(mImageUrl);
                mIvImage.setBackgroundResource(R.color.bg_color_white);
            }
        }
        // A null result means decoding failed, so a damaged-picture toast is shown and the view
        // stays empty.
        if(mImageBitmap==null){
            ToastUtil.Toast(mActivity,R.string.pic_damaged);
        }else{
            mIvImage.setImageBitmap(mImageBitmap);
        }
    }

    public void setViewInfo(){
        if(mIvImage==null){
            return;
        }
        mIvImage.enable();
        // With no URL there is nothing to load, so the user is told the picture does not exist.
        if(TextUtils.isEmpty(mImageUrl)){
            ToastUtil.Toast(mActivity,R.string.picture_not_exist);
            return ;
        }
        if(TextUtils.isEmpty(mThumbnailImageUrl)){
            mThumbnailImageUrl="";
        }
        ImageUtil.loadImage(mImageUrl, new ImageUtil.LoadImageCallback() {
            @Override
            public void onResponse(Bitmap bitmap) {
                // A loaded bitmap closes the loading dialog and is cached in mImageBitmap for
                // later fallback.
                if(bitmap != null) {
                    LoadingDialogUtil.closeLoadingDialog();
                    if(mIvImage != null){
                        mImageBitmap=bitmap;
                        mIvImage.setImageBitmap(bitmap);
                    }
                } else if (mImageBitmap!=null){
                    // Without a new bitmap the cached one is shown, or else the thumbnail URL
                    // loads with the default icon as placeholder and error image; both paths open
                    // the loading dialog.
                    LoadingDialogUtil.showLoadingDialog(mActivity, R.string.loading);
                    mIvImage.setImageBitmap(mImageBitmap);
                }else if(mIvImage != null){
                    LoadingDialogUtil.showLoadingDialog(mActivity, R.string.loading);
                    ImageUtil.loadImage(mThumbnailImageUrl, mIvImage, R.drawable.icon_default_answer, R.drawable.icon_default_answer);
                }
            }
            @Override
            public void onErrorResponse() {
                // Failure closes the dialog and shows the default icon.
                LoadingDialogUtil.closeLoadingDialog();
                if(mIvImage!=null) {
                    mIvImage.setImageResource(R.drawable.icon_default_answer);
                }
            }
        });

    }


}
