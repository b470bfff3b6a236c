/*
 * Runs the screen where a teacher composes and publishes a discussion made of text up to 300
 * characters, at most one uploaded image and an optional list of knowledge points returned by
 * ChooseChapterActivity. Typing goes through the text watcher, which keeps the shared content
 * field and the character counter current. Picking an image compresses it, uploads it on a
 * background thread, and hands the result to uiHandler on the main thread, which records the
 * returned file id in picUrl. The content, picUrl, subjectId and knowledgeList fields are read by
 * updateSubmitState to enable the submit button and by submitDiscussion to build the request. Back
 * presses ask for confirmation while text or an uploaded image is pending.
 */
package com.zaltano.smartscool.k12_teacher.teach.discuss;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.base.YsMvpBindingActivity;
import com.zaltano.acc369common.accutils.ImageUtil;
import com.zaltano.acc369common.accutils.LoadingDialogUtil;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.base.IDialogListener;
import com.zaltano.acc369common.ui.dialog.DialogFactory;
import com.zaltano.acc369common.ui.previewFile.PreviewImageActivity;
import com.zaltano.framework.network.UploadImage.UploadImageHelper;
import com.zaltano.framework.util.BroadcastReceiverUtil;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.ImageFactory;
import com.zaltano.framework.util.ResourceUtils;
import com.zaltano.framework.view.clicklistener.NoDoubleClickListener;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.httpservice.DiscussService;
import com.zaltano.smartscool.k12_teacher.presenter.DiscussPresenter;

import app.databinding.AddDiscussBinding;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AddDiscussActivity extends YsMvpBindingActivity<DiscussPresenter, AddDiscussBinding>{
    private static final String TAG = AddDiscussActivity.class.getSimpleName();

    /**
     * Hard cap enforced in afterTextChanged and shown in the counter as "n/300".
     */
    private final static int MAX_CONTENT_LENGTH = 300;
    /**
     * Mirror of the edit text, written only by the text watcher, so it stays null until the first
     * edit.
     */
    private String content;
    /**
     * Holds the file id from a successful upload; when non-null, submitting attaches it as the
     * single entry of pics.
     */
    private String picUrl;

    private ImageView uploadPlaceholder,contentImageView;
    private FrameLayout imageContainer;
    private EditText contentEditText;
    private TextView wordCountView,subjectNameView,chapterTextView;
    /**
     * Read once in initView; updateSubmitState enables submitting only when this is non-null.
     */
    private String subjectId;
    /**
     * Filled from the chapter chooser's "knowledges" extra; it is sent only when non-null and
     * non-empty.
     */
    private ArrayList<String> knowledgeList;

    /**
     * Compressed image from the last pick, kept so the handler can show it once the upload
     * succeeds.
     */
    private Bitmap bitmap;
    private UploadImageHelper uploadHelper= new UploadImageHelper();
    /**
     * Source of the picked image, used for the full-size preview; cleared on delete or failed
     * upload.
     */
    private Uri imageUri;

    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Example: pasting 310 characters makes content the first 300, and setText fires this
            // method again with 300 characters, which is not over the cap, so the re-entry stops
            // there.
            content = s.toString();
            if (content.length() > MAX_CONTENT_LENGTH) {
                //输入内容超出上限，截取前面字段
                content = content.substring(0, MAX_CONTENT_LENGTH);
                contentEditText.setText(content);
                // Moves the cursor to the end, because setText would otherwise reset it.
                contentEditText.setSelection(content.length());
            }
            wordCountView.setText(content.length() + "/" + MAX_CONTENT_LENGTH);
            updateSubmitState();
        }
    };

    public View.OnClickListener clickListener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.btn_confirm:
                    submitDiscussion();
                    break;
                case R.id.tv_chapter_section:
                    Intent intent = new Intent(mActivity, ChooseChapterActivity.class);
                    // Request code 2 is matched together with result code 2 in onActivityResult to
                    // tell the chapter result apart from image picks.
                    startActivityForResult(intent, 2);
                    break;
                case R.id.iv_delete_img:
                    imageContainer.setVisibility(View.GONE);
                    uploadPlaceholder.setVisibility(View.VISIBLE);
                    // Clearing picUrl drops the image from the next submit and may disable the
                    // button if the text is also empty.
                    picUrl = null;
                    imageUri = null;
                    updateSubmitState();
                    break;
                case R.id.iv_content_image://预览大图
                    if (imageUri == null){
                        ToastUtil.Toast(mActivity, R.string.picture_not_exist);
                        return;
                    }
                    Intent intentPreview = new Intent(mActivity, PreviewImageActivity.class);
                    intentPreview.putExtra("uri",imageUri);
                    intentPreview.putExtra("isLocal", true);
                    startActivity(intentPreview);
                    break;
                case R.id.iv_upload_image:
                    // Asks the picker for one photo; onActivityResult uses only the first URI in
                    // any case.
                    ImageUtil.setPhotoNumToAdd(1);
                    ImageUtil.pickMutiPicture(AddDiscussActivity.this);
                    break;
                default:
                    break;
            }
        }
    };



    /**
     * Created while the activity is being constructed on the main thread, so messages from the
     * upload thread are handled there, where views may be touched; what 0 means success and 1
     * means failure.
     */
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {//成功
                UploadImageHelper.Response response = (UploadImageHelper.Response) msg.obj;
                // If the response carries no file, picUrl keeps its old value even though the
                // thumbnail is still shown.
                if (response != null && response.file != null) {
                    picUrl = response.file.getFileId();
                }
                imageContainer.setVisibility(View.VISIBLE);
                uploadPlaceholder.setVisibility(View.GONE);
                contentImageView.setImageBitmap(bitmap);
                LoadingDialogUtil.closeLoadingDialog();

            } else {//失败
                Toast("图片上传失败");
                bitmap = null;
                LoadingDialogUtil.closeLoadingDialog();
                picUrl = null;
                imageUri = null;
                imageContainer.setVisibility(View.GONE);
                uploadPlaceholder.setVisibility(View.VISIBLE);
            }
            updateSubmitState();
        }
    };

    /**
     * Builds the request first and validates it afterwards; classId and subjectId come from the
     * base-class getters at submit time, not from the cached subjectId field.
     */
    private void submitDiscussion() {
        DiscussService.AddDiscussRequest addDiscussRequest = new DiscussService.AddDiscussRequest();
        addDiscussRequest.classId = getClassId();
        addDiscussRequest.subjectId = getSubjectId();
        addDiscussRequest.content = content;
        addDiscussRequest.disscussionType = 2;
        addDiscussRequest.replyRange = "a";
        // Each missing id shows a toast and returns before the presenter is called, so no request
        // is sent.
        if (TextUtils.isEmpty(addDiscussRequest.subjectId)) {
            Toast("科目信息不能为空");
            return;
        }
        if (TextUtils.isEmpty(addDiscussRequest.classId)) {
            Toast("班级信息不能为空");
            return;
        }
        if (knowledgeList != null && !knowledgeList.isEmpty()) {
            addDiscussRequest.knowledges = new ArrayList<>();
            // Copies the chooser's list so the request does not share the activity's list.
            addDiscussRequest.knowledges.addAll(knowledgeList);
        }
        if (picUrl != null) {
            addDiscussRequest.pics = new ArrayList<>();
            addDiscussRequest.pics.add(picUrl);
        }
        mPresent.addDiscussion(addDiscussRequest);
    }

    //发布成功：提示、广播班级列表变更并关闭页面
    public void onPublishSuccess() {
        Toast("发布成功");
        // Sends a local broadcast with the class-list-changed action to any receiver listening for
        // it, then closes the screen.
        BroadcastReceiverUtil.sendLocalBroadcast(new Intent("com.zaltano.appcommon.class_list_changed"));
        AddDiscussActivity.this.finish();
    }

    private void updateSubmitState() {
        // Example: empty text with an uploaded image and a known subject enables the button, while
        // text without a subject id keeps it disabled.
        if ((!TextUtils.isEmpty(content) || picUrl != null)
                && subjectId != null) {
            getContentViewBinding().button.setEnabled(true);
        } else {
            getContentViewBinding().button.setEnabled(false);
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_add_discuss_layout;
    }

    @Override
    public void loadData() {

    }

    @Override
    public DiscussPresenter providePresent() {
        return new DiscussPresenter(this);
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    @Override
    public void initView() {
        TopbarMenu.setLeftBack(mActivity);
        TopbarMenu.setTitle(mActivity, "发布讨论");
        getContentViewBinding().setClickListener(clickListener);
        uploadPlaceholder = getContentViewBinding().imageThird;
        contentImageView = getContentViewBinding().imageFirst;
        imageContainer = getContentViewBinding().frame;
        contentEditText = getContentViewBinding().input;
        contentEditText.addTextChangedListener(textWatcher);
        wordCountView = getContentViewBinding().textThird;
        subjectNameView = getContentViewBinding().textSecond;
        chapterTextView = getContentViewBinding().textFirst;
        // Cached here for updateSubmitState; submitDiscussion calls getSubjectId() again.
        subjectId = getSubjectId();
        subjectNameView.setText(getSubjectName());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 2 with result code 2 counts as the chapter chooser; every other result
        // goes to the image branch.
        if (requestCode == 2 && resultCode == 2) {
            if (data != null) {
                knowledgeList = new ArrayList<>();
                knowledgeList = data.getStringArrayListExtra("knowledges");
                // A missing or empty list shows the "optional" label, and a non-empty one shows
                // the "selected" label.
                if (knowledgeList == null || knowledgeList.isEmpty()) {
                    chapterTextView.setText("选择章节（可不选）");
                } else {
                    chapterTextView.setText("选择章节（已选择）");
                }
            } else {
                chapterTextView.setText("选择章节（可不选）");
            }

        } else {
            //选取图片结果
            List<Uri> uriList = ImageUtil.getUriListFromResult(requestCode,resultCode,data,mActivity);
            // Nothing was picked or the result was not an image pick, so the current image state
            // is left alone.
            if (CollectionUtil.isEmpty(uriList))return;
            imageUri = uriList.get(0);
            if (imageUri == null)return;
            if (imageUri != null){
                try {
                    // Downsampled decode; a missing file or a read error shows a toast and
                    // abandons this pick without uploading.
                    bitmap = ImageFactory.sampleCompressImage(mActivity.getContentResolver(), imageUri);
                } catch (FileNotFoundException e) {
                    ToastUtil.Toast(mActivity, R.string.picture_not_exist);
                    return;
                } catch (IOException e) {
                    ToastUtil.Toast(mActivity, R.string.pic_damaged);
                    return;
                }
            }
            if (bitmap != null) {
                LoadingDialogUtil.showLoadingDialog(mActivity, "正在上传图片");
                // Uploading runs off the main thread behind a loading dialog; the dialog is closed
                // by uiHandler on either outcome.
                new Thread(new ImageUploadTask(bitmap)).start();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Trimmed, so whitespace-only text counts as empty and leaves without the dialog.
        String tempContent = contentEditText.getText().toString().trim();
        if (picUrl == null && TextUtils.isEmpty(tempContent)){
            super.onBackPressed();
        }else{
            showExitDialog();
        }
    }

    /**
     * Encodes one bitmap and uploads it, reporting back only through uiHandler messages.
     */
    public class ImageUploadTask implements Runnable {
        private Bitmap bitmap;

        public ImageUploadTask(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        public void run() {
            String image = null;
            try {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                // JPEG at quality 80; Base64.DEFAULT inserts line breaks into the encoded text.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
                image = Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT);// Base64编码
                bos.flush();
                bos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // The listener callbacks post Messages instead of touching views, so the UI work
            // happens on the handler's thread.
            uploadHelper.uploadImage(mActivity, "", image, new UploadImageHelper.OnUploadResultListener() {
                @Override
                public void onUploadSuccess(UploadImageHelper.Response response) {
                    Message message = new Message();
                    message.what = 0;
                    message.obj = response;
                    uiHandler.sendMessage(message);
                }

                @Override
                public void onUploadFailure(String message1) {
                    Message message = new Message();
                    message.what = 1;
                    message.obj = message1;
                    uiHandler.sendMessage(message);
                }
            });
        }
    }

    private void showExitDialog() {
        // The left button ("否", no) only dismisses the dialog, while the right button ("是", yes)
        // calls the superclass back handler directly, skipping this class's unsaved-content check.
        DialogFactory.openTwoButtonDialog(this, ResourceUtils.getString(R.string.exit_edit),"否","是",
                new IDialogListener.TwoButtonListener() {
                    @Override
                    public void clickLeft(Dialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void clickRight(Dialog dialog) {
                        AddDiscussActivity.super.onBackPressed();
                    }
                }, AddDiscussActivity.class.getSimpleName());
    }
}
