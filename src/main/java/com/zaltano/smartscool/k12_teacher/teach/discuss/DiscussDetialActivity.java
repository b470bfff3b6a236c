/*
 * Shows the replies to one discussion, received as the "data" extra, and lets the user reply with
 * text and at most one picture, delete a reply, or end the discussion. A picked picture goes from
 * onActivityResult through compression to an ImageUploadTask thread. Its result returns to the
 * main thread through uploadHandler and leaves a file id in imageFileId for clickSend to attach.
 * The public methods at the end reload or lock the screen and send class_list_changed so that the
 * discussion lists reload as well.
 */
package com.zaltano.smartscool.k12_teacher.teach.discuss;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.MyApplication;
import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.base.PullToRefreshActivity;
import com.response.BaseListResponse;
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.zaltano.acc369common.accutils.ImageUtil;
import com.zaltano.acc369common.accutils.LoadingDialogUtil;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.dialog.SelectDialog;
import com.zaltano.acc369common.model.bean.DiscussEntity;
import com.zaltano.acc369common.ui.bar.MultiPublishLayout;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.base.YsDataBindingActivity;
import com.zaltano.acc369common.ui.previewFile.PreviewImageActivity;
import com.zaltano.framework.network.UploadImage.UploadImageHelper;
import com.zaltano.framework.util.BroadcastReceiverUtil;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.ImageFactory;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.httpservice.DiscussService;
import com.zaltano.smartscool.k12_teacher.presenter.DiscussPresenter;

import app.adapter.DiscussAdapter;

import app.databinding.DiscussDetailBinding;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class DiscussDetialActivity extends PullToRefreshActivity<DiscussPresenter, BaseListResponse, DiscussEntity, DiscussDetailBinding> {
    /**
     * Set once in initParams from the intent; every request below reads its discussion id.
     */
    private DiscussEntity discussion;

    @Override
    public int getContentViewId() {
        return R.layout.activity_discuss_detial_layout;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    @Override
    public MultipleStatusRecycleRecylerview getRecyclerView() {
        return getContentViewBinding().statusRecyclerView;
    }

    @Override
    public RefreshLayout getRefreshLayout() {
        return getContentViewBinding().refreshLayout;
    }

    @Override
    public DiscussPresenter providePresent() {
        return new DiscussPresenter(this);
    }

    @Override
    public void initParams(Bundle parm) {
        super.initParams(parm);
        try {
            // A missing extra or a failed cast ends the screen with a data-error toast.
            discussion = (DiscussEntity) getIntent().getSerializableExtra("data");
            if (discussion == null) {
                Toast("数据异常");
                finish();
            }
        } catch (Exception e) {
            Toast("数据异常:" + e.getMessage());
            finish();
        }
        setCanLoadMore(true);
    }

    @Override
    public void initView() {
        super.initView();
        TopbarMenu.setTitle(mActivity, "讨论");
        TopbarMenu.setLeftBack(mActivity);
        publishLayout = getContentViewBinding().publishLayout;
        publishLayout.setInfo(mActivity, null, publishListener);
        // State "v" keeps replying open. In that state the discussion's author, matched by
        // comparing user-id strings, gets a red button that routes to the tv_right branch of
        // itemClickListener. Any other state shows a grey ended label with no listener and hides
        // the reply bar.
        if ("v".equals(discussion.getState())) {
            if (MyApplication.getInstance().getUserIdString().equals(""+discussion.getUserId())) {
                TopbarMenu.setRightTextView(mActivity, "结束讨论", itemClickListener, getResources().getColor(R.color.text_color_red));
            }
        } else {
            TopbarMenu.setRightTextView(mActivity, "已结束", null, getResources().getColor(R.color.text_color_grey));
            publishLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadData() {
        // Each page is requested by discussion id, page and page size, and the entity itself is
        // passed to the presenter too.
        mPresent.requestReplyList(new DiscussService.ReplyLisRequest(discussion.getDiscussionId(), mPage, mPageSize),discussion);
    }

    @Override
    public BaseRecyclerAdapter setAdapter(List<DiscussEntity> replies) {
        // Binds mDatas rather than the argument; the one listener serves reply deletion, image
        // preview and the top-bar button.
        return new DiscussAdapter(mActivity, mDatas, 0, itemClickListener);
    }

    /**
     * Position saved when a reply's more button is tapped and read when a dialog item is chosen.
     */
    private int selectedPosition;
    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.iv_more) {
                selectedPosition = (Integer) v.getTag();
                List<String> array = new ArrayList<>();
                array.add("删除");
                showDialog(array, new SelectDialog.SelectDialogListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        DiscussService.DeleteReplyRequest deleteReplyRequest = new DiscussService.DeleteReplyRequest(mDatas.get(selectedPosition).getReplyId());
                        mPresent.deleteReply(deleteReplyRequest, DiscussDetialActivity.this);
                    }
                }, getResources().getColor(R.color.text_color_red));
            } else if (id == R.id.fl_image) {
                // The image view's tag holds a remote URL, which is previewed with isLocal set to
                // false.
                String tag = (String) v.getTag();
                Intent intent = new Intent(mActivity, PreviewImageActivity.class);
                intent.putExtra("imageUrl", tag);
                intent.putExtra("isLocal", false);
                startActivity(intent);

            } else if (id == R.id.tv_right) {
                // The clicked top-bar view goes to the presenter; closeDiscussSucess casts a view
                // to TextView and marks it ended.
                mPresent.closeDiscussion(v, new DiscussService.CloseDiscussionRequest(discussion.getDiscussionId(), "f"));

            }
        }
    };

    private MultiPublishLayout publishLayout;
    private MultiPublishLayout.IPublishClickListener publishListener = new MultiPublishLayout.IPublishClickListener() {
        @Override
        public void openCapture(View view) {
            // The camera opens only after the CAMERA permission is granted.
            checkPermisssion(mActivity, new String[]{"android.permission.CAMERA"}, new YsDataBindingActivity.OnPMSelectListener() {
                @Override
                public void onPMGranted() {
                    ImageUtil.openCapture(mActivity);
                }
            });
        }

        @Override
        public void pickPicture(View view) {
            // The picker is limited to one picture, matching the single imageFileId slot.
            ImageUtil.setPhotoNumToAdd(1);
            ImageUtil.pickMutiPicture(DiscussDetialActivity.this);
        }

        @Override
        public void clickSend(View v, EditText editText) {
            String content = editText.getText().toString().trim();
            // Sending needs trimmed text or an uploaded picture. Whitespace-only text with no
            // picture is rejected, while a picture alone goes out with an empty content string.
            if (TextUtils.isEmpty(content) && imageFileId == null) {
                Toast("请输入回复的内容");
                return;
            }

            DiscussService.AddReplyLisRequest request = new DiscussService.AddReplyLisRequest();
            request.content = content;
            request.discussionId = discussion.getDiscussionId();
            // pics is filled only once an upload has stored a file id.
            if (imageFileId != null) {
                request.pics = new ArrayList<>();
                request.pics.add(imageFileId);
            }
            mPresent.addReply(request);
        }

        @Override
        public void clickRecord() {

        }

        @Override
        public void startPlay() {

        }

        @Override
        public void stopPlay() {

        }

        @Override
        public void deleteImage() {
            // Clearing the id keeps clickSend from attaching the removed picture.
            imageFileId = null;
            publishLayout.setViewInfo(1);
        }
    };

    private Bitmap pickedBitmap;
    private Uri imageUri;
    private UploadImageHelper uploadHelper = new UploadImageHelper();
    /**
     * Server file id of the uploaded picture; null means there is nothing to attach.
     */
    private String imageFileId;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick resets the reply bar; the parsing below then skips the upload
        // when no URI comes back.
        if (resultCode != RESULT_OK) {
            publishLayout.setViewInfo(1);
        }
        List<Uri> list = ImageUtil.getUriListFromResult(requestCode, resultCode, data, mActivity);
        if (!CollectionUtil.isEmpty(list)) {
            imageUri = list.get(0);
            if (imageUri != null) {
                if (imageUri != null) {
                    try {
                        // Decodes a sampled, compressed bitmap from the first URI; a missing file
                        // or damaged image shows a toast and stops before any upload.
                        pickedBitmap = ImageFactory.sampleCompressImage(mActivity.getContentResolver(), imageUri);
                    } catch (FileNotFoundException e) {
                        ToastUtil.Toast(mActivity, R.string.picture_not_exist);
                        return;
                    } catch (IOException e) {
                        ToastUtil.Toast(mActivity, R.string.pic_damaged);
                        return;
                    }
                }
                if (pickedBitmap != null) {
                    // 启动线程上传
                    LoadingDialogUtil.showLoadingDialog(mActivity, "正在上传图片");
                    new Thread(new ImageUploadTask(pickedBitmap)).start();
                }
            }
        }
    }

    /**
     * Created during construction on the main thread by the no-argument constructor, so it runs on
     * that thread's Looper and may update views that the upload thread must not touch.
     */
    private Handler uploadHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // what 0 means success and carries the response, and any other value means failure.
            // The picture is shown even when the response has no file, but imageFileId is set only
            // when it does.
            if (msg.what == 0) {
                UploadImageHelper.Response response = (UploadImageHelper.Response) msg.obj;
                if (response != null && response.file != null) {
                    imageFileId = response.file.getFileId();
                }
                publishLayout.setImageUri(imageUri);
                LoadingDialogUtil.closeLoadingDialog();
            } else {
                Toast("图片上传失败");
                pickedBitmap = null;
                LoadingDialogUtil.closeLoadingDialog();
                imageFileId = null;
            }
        }
    };

    /**
     * Runs off the main thread: it compresses to JPEG at quality 80, encodes Base64 with default
     * (line-wrapped) flags, then uploads, and each callback only posts a message to uploadHandler.
     */
    public class ImageUploadTask implements Runnable {

        private Bitmap bitmap;

        public ImageUploadTask(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        public void run() {
            String base64Img = null;
            try {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
                byte[] bytes = baos.toByteArray();
                base64Img = Base64.encodeToString(bytes, Base64.DEFAULT);
                baos.flush();
                baos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            uploadHelper.uploadImage(mActivity, "", base64Img, new UploadImageHelper.OnUploadResultListener() {

                @Override
                public void onUploadSuccess(UploadImageHelper.Response result) {
                    Message msg = new Message();
                    msg.what = 0;
                    msg.obj = result;
                    uploadHandler.sendMessage(msg);
                }

                @Override
                public void onUploadFailure(String message) {
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = message;
                    uploadHandler.sendMessage(msg);
                }
            });
        }

    }

    /**
     * Expects the top-bar TextView, which is relabelled as ended, greyed and made unclickable; the
     * reply bar is hidden and the lists are told to reload.
     */
    public void closeDiscussSucess(View v) {
        TextView tvRight = (TextView) v;
        tvRight.setText("已结束");
        tvRight.setTextColor(getResources().getColor(R.color.text_color_grey));
        tvRight.setClickable(false);
        publishLayout.setVisibility(View.GONE);
        BroadcastReceiverUtil.sendLocalBroadcast(new Intent("com.zaltano.appcommon.class_list_changed"));
    }

    /**
     * Reloads the replies, drops the stored file id and empties the reply bar so the next reply
     * starts blank, then notifies the lists.
     */
    public void refreshAndClearImage() {
        onRefresh(getContentViewBinding().refreshLayout);
        imageFileId = null;
        publishLayout.clearData();
        BroadcastReceiverUtil.sendLocalBroadcast(new Intent("com.zaltano.appcommon.class_list_changed"));
    }
    /**
     * Reloads the replies and notifies the lists without touching the reply bar.
     */
    public void refreshList(){
        onRefresh(getContentViewBinding().refreshLayout);
        BroadcastReceiverUtil.sendLocalBroadcast(new Intent("com.zaltano.appcommon.class_list_changed"));
    }

}
