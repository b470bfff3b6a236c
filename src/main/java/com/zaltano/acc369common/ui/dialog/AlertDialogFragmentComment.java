/*
 * A dialog for writing a comment of up to 300 characters and attaching uploaded images. The host
 * sets the context and the save and cancel listeners through newInstance. Picked images come back
 * through onActivityResult to setBitmapList, and each decoded bitmap is JPEG-encoded,
 * Base64-encoded and uploaded on its own thread. Each successful upload adds a thumbnail with
 * preview and delete actions and appends to fileIdList and fileUrlList, while thisTimeUpCount
 * tracks the batch so the loading dialog closes once every image has finished. The host reads the
 * result through getCommentContent, getFileIds and getFileUrlList.
 */
package com.zaltano.acc369common.ui.dialog;

import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.MyApplication;
import com.bumptech.glide.Glide;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.accutils.ImageUtil;
import com.zaltano.acc369common.accutils.LoadingDialogUtil;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.ui.previewFile.GalleryImageActivity;
import com.zaltano.framework.network.UploadImage.UploadImageHelper;
import com.zaltano.framework.util.AspLog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AlertDialogFragmentComment extends DialogFragment  {


    private EditText editText;
    private TextView textView;
    private LinearLayout llImgList;
    private ImageView ivAddImage;
    private Button btnSave;
    private Button btnCancel;
    private View.OnClickListener saveClickListener;
    private View.OnClickListener cancelClickListener;
    private Context mContext;
    /**
     * Kept in step with fileUrlList: index i in both lists, and the i-th child of llImgList,
     * describe the same image, and the preview and delete handlers rely on that.
     */
    private ArrayList<String> fileIdList = new ArrayList<>(); //图片标志
    private ArrayList<String> fileUrlList = new ArrayList<>(); //图片路径
    /**
     * Number of images in the current batch not yet finished; it is set to the batch size in
     * setBitmapList and reduced by one for each undecodable bitmap, failed upload or successful
     * upload.
     */
    private int thisTimeUpCount;
    /**
     * Holds only the most recently started upload thread, since each startThread call overwrites
     * it.
     */
    public Thread thread;

    public AlertDialogFragmentComment() {
    }

    /**
     * This is the only place that sets the context and listeners; the no-argument constructor
     * leaves them null.
     */
    public static AlertDialogFragmentComment newInstance(Context mContext,
                                                         View.OnClickListener saveClickListener,
                                                         View.OnClickListener cancelClickListener) {

        AlertDialogFragmentComment alertDialogFragmentCommit = new AlertDialogFragmentComment();
        alertDialogFragmentCommit.mContext = mContext ;
        alertDialogFragmentCommit.saveClickListener = saveClickListener;
        alertDialogFragmentCommit.cancelClickListener = cancelClickListener;

        return alertDialogFragmentCommit;
    }

    /**
     * A copy the system re-creates, after a rotation for example, has neither the context nor the
     * listeners, as only newInstance sets them, so it closes instead of showing dead buttons.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mContext == null) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        // The window feature has to be requested before the dialog's content is added, which is
        // why this runs before the layout is inflated and returned.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setDimAmount(0.50f); //设置背景变暗的系数
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().getAttributes().windowAnimations = R.style.menu_anim; //设置dialogfragment弹出、消失动画
        // attachToRoot is false because the DialogFragment adds the returned view to the dialog
        // itself.
        View rootView = inflater.inflate(R.layout.dialog_comment, container, false);
        bindView(rootView);
        return rootView ;
    }

    //关联控件
    private void bindView(View rootView) {

        editText = (EditText) rootView.findViewById(R.id.et_comment_dialog);
        textView = (TextView) rootView.findViewById(R.id.tv_word_count_dialog);

        llImgList = (LinearLayout) rootView.findViewById(R.id.ll_img_list_dialog);
        ivAddImage = (ImageView) rootView.findViewById(R.id.iv_add_img_dialog);
        btnSave = (Button) rootView.findViewById(R.id.btn_save_comment_dialog);
        btnCancel = (Button) rootView.findViewById(R.id.btn_cancel_comment_dialog);

        // The host decides what Save and Cancel do, typically reading getCommentContent and
        // getFileIds before it dismisses the dialog.
        btnSave.setOnClickListener(saveClickListener);
        btnCancel.setOnClickListener(cancelClickListener);

        if(ParamsKey.IS_INK_SCREEN){
            editText.setBackgroundResource(R.drawable.bg_round_dialog_bg_msp); //墨水屏背景
        }

        // The picked images are handled in onActivityResult, which turns the result into URIs with
        // ImageUtil.getUriListFromResult.
        ivAddImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ImageUtil.pickMutiPicture(getActivity());
            }
        });

        //编辑框
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //过滤字数
                if(charSequence.length() == 0 && fileIdList.isEmpty()) {
                    btnSave.setClickable(false);
                    btnSave.setBackgroundResource(R.drawable.shape_rectangle_round_corner_grey_light);
                }
                else {
                    btnSave.setClickable(true);
                    btnSave.setBackgroundResource(R.drawable.shape_rectangle_round_corner_blue);
                }

                // Pasting text that reaches 305 characters calls setText with the first 300, which
                // fires this method again with length 300 and takes the next branch.
                // setSelection(300) moves the cursor to the end of the shortened text.
                if(charSequence.length() > 300) {
                    editText.setText(charSequence.subSequence(0, 300));
                    textView.setText("300/300");
                    editText.setSelection(300);
                }
                else if(charSequence.length() == 300){
                    textView.setText("300/300");
                }
                else {
                    // For example, 42 characters show as "42/300".
                    textView.setText(charSequence.length() + "/300");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    //发送图片
    public void setBitmapList(List<Uri> uriList) {
        // The count is set to the full batch size before any thread starts, so the loading dialog
        // closes only when every image in the batch has been accounted for. An empty list leaves
        // the count at 0 and shows no loading dialog.
        thisTimeUpCount = uriList.size();
        AspLog.d("拍照或本地图片的:", "uriList ="+uriList);
        final MyApplication myApplication = MyApplication.getInstance() ;

        if(!uriList.isEmpty()) {
            LoadingDialogUtil.showLoadingDialog(mContext,"正在上传图片", false);
            for(int i = 0 ; i < uriList.size() ; i++) {
                // Each bitmap is decoded on the calling thread, one per URI; only the encoding and
                // upload run on the new thread.
                final Bitmap bitmap = ImageUtil.getBitmapFromUri(uriList.get(i),myApplication);
                startThread(bitmap);
            }
        }
    }

    //耗时操作
    private void startThread(final Bitmap bitmap) {
        // An undecodable image still counts as finished so the batch can reach zero. For example,
        // with 3 URIs and one null bitmap the count goes 3→2, and the two uploads take it to 0.
        if (bitmap == null) {
            thisTimeUpCount -- ;
            if(thisTimeUpCount == 0) {
                LoadingDialogUtil.closeLoadingDialog();
            }
            return;
        }
        thread = new Thread() {
            @Override
            public void run() {
                super.run();
                String base64 = null;
                ByteArrayOutputStream baos = null;
                try {
                    baos = new ByteArrayOutputStream();
                    // JPEG quality 80. Base64.DEFAULT wraps the output into lines.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);

                    byte[] bytes = baos.toByteArray();
                    base64 = Base64.encodeToString(bytes, Base64.DEFAULT);

                    baos.flush();
                    baos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                UploadImageHelper uploadImageHelper = new UploadImageHelper();
                // Both callbacks reduce the shared count, so a batch finishes whether its uploads
                // succeed or fail.
                uploadImageHelper.uploadImage(mContext,"",base64, new UploadImageHelper.OnUploadResultListener() {
                    @Override
                    public void onUploadFailure(String message) {
                        ToastUtil.Toast(mContext,"上传失败");
                        thisTimeUpCount -- ;
                        if(thisTimeUpCount == 0) { //多张一起上传,全部结束后取消loading
                            LoadingDialogUtil.closeLoadingDialog();
                        }
                    }

                    @Override
                    public void onUploadSuccess(UploadImageHelper.Response response) {

                        thisTimeUpCount -- ;

                        // Each uploaded image gets its own item view, tagged with its fileId so
                        // the click handlers can find its position later.
                        final FrameLayout itemLayout = (FrameLayout) View.inflate(mContext, R.layout.view_answer_img_to_add, null);

                        final ImageView ivAnswerImage = (ImageView) itemLayout.findViewById(R.id.iv_answer_img);
                        ImageView ivDeleteAnswerImage = (ImageView) itemLayout.findViewById(R.id.iv_delete_answer_image);

                        String fileId = response.file.getFileId();
                        // This server value is the URL used for the gallery preview and for
                        // loading the thumbnail with Glide.
                        String remoteUrl = response.file.getServerFileId();
                        itemLayout.setTag(fileId);

                        //图片放大是用url 也需要和fileId对应。
                        if(!fileIdList.contains(fileId)) {
                            fileIdList.add(fileId);
                            fileUrlList.add(remoteUrl);
                        }
                        ivAnswerImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                AspLog.e("taggg===========", "uri图片预览");
                                String thisFileId = (String) itemLayout.getTag();
                                // Finds this item's index and opens the gallery with the whole URL
                                // list, starting at that index. The extras imageType 1 and
                                // clickClose are read by GalleryImageActivity.
                                for(int i = 0 ; i < fileIdList.size() ; i++) {
                                    if(fileIdList.get(i).contains(thisFileId)) {
                                        //预览大图
                                        Intent intent = new Intent(mContext , GalleryImageActivity.class);
                                        intent.putStringArrayListExtra("imagePathList", fileUrlList); //ArrayList<String>
                                        intent.putExtra("index", i);
                                        intent.putExtra("imageType", 1);
                                        intent.putExtra("clickClose", true);
                                        startActivity(intent);
                                        break;
                                    }
                                }

                            }
                        });

                        //点击删除item,并更新集合
                        ivDeleteAnswerImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                String thisFileId = (String) itemLayout.getTag();
                                // The same index is removed from both lists and from llImgList, so
                                // the children of llImgList must stay in the same order as the
                                // lists.
                                for(int i = 0 ; i < fileIdList.size() ; i++) {
                                    if(fileIdList.get(i).contains(thisFileId)) {
                                        fileIdList.remove(i);
                                        fileUrlList.remove(i);
                                        llImgList.removeViewAt(i);
                                        //重新更新图片可上传数量
                                        ImageUtil.setPhotoNumToAdd(ImageUtil.PHOTO_NUM_LIMIT - fileIdList.size());
                                        //是否显示添加图标
                                        if (fileIdList.size() < ImageUtil.PHOTO_NUM_LIMIT) {
                                            // The add icon comes back only while the Save button
                                            // is visible.
                                            if (btnSave.getVisibility() == View.VISIBLE){
                                                ivAddImage.setVisibility(View.VISIBLE);
                                                ivAddImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                                            }
                                            if(fileIdList.size() == 0) {
                                                llImgList.removeAllViews();
                                            }
                                        }
                                        break;
                                    }
                                }
                            }
                        });

                        // The new item is appended last, matching the position of its fileId at
                        // the end of the lists.
                        llImgList.addView(itemLayout);

                        Glide.with(mContext)
                                .load(response.file.getServerFileId())
                                .into(ivAnswerImage);

                        // The add icon switches to the plus image, with an ink-screen variant,
                        // once an image is present.
                        ivAddImage.setImageResource(ParamsKey.IS_INK_SCREEN ? R.drawable.icon_upload_image_msp : R.drawable.icon_upload_answer_image); //设置+号图片资源
                        ivAddImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                        if (thisTimeUpCount == 0){ //因为是多张一起上传,所以当一起都添加上以后再取消loading
                            LoadingDialogUtil.closeLoadingDialog();
                        }
                        //重新更新图片可上传数量
                        ImageUtil.setPhotoNumToAdd(ImageUtil.PHOTO_NUM_LIMIT - fileIdList.size());
                        //图片数量达到上限隐藏添加图标
                        if (fileIdList.size() >= ImageUtil.PHOTO_NUM_LIMIT) {
                            ivAddImage.setVisibility(View.GONE);
                        }
                    }
                });
            }
        };
        thread.start();
    }

    //获取输入的内容
    public String getCommentContent() {
        return editText.getText().toString() ;
    }

    //获取图片的标识号 设置以逗号分隔的格式
    public String getFileIds() {
        // Joins the ids with commas and then drops the trailing comma. For example, ["a","b"]
        // builds "a,b," and returns "a,b"; an empty list returns "".
        StringBuilder fileIds = new StringBuilder("");
        if(fileIdList.size() != 0) {
            for (String s : fileIdList) {
                fileIds.append(s);
                fileIds.append(",");
            }
            fileIds = new StringBuilder(fileIds.substring(0, fileIds.length() - 1));
        }
        return fileIds.toString() ;
    }

    //fileUrlList 图片预览需要
    public List<String> getFileUrlList() {
        // Returns the live list, so the caller sees later additions and deletions.
        return fileUrlList ;
    }

    //拍照跟本地上传图后会返回到这里
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        //处理返回的图片
        List<Uri> uriList = ImageUtil.getUriListFromResult(requestCode, resultCode, data, getActivity());
        // A null result, when nothing usable was returned, is ignored.
        if(uriList != null){
            setBitmapList(uriList);
        }

    }
}
