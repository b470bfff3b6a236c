/*
 * Shows one question-and-answer discussion with its paged replies, and lets the teacher reply,
 * delete a reply, view a reply image or close the discussion. The DiscussEntity arrives in the
 * 'data' intent extra, and its id keys every request sent through DiscussPresenter. Attaching a
 * picture goes through onActivityResult, then UploadImageTask on a worker thread, then uiHandler
 * on the activity's thread, which stores the server file id for clickSend to attach.
 * resetAndRefresh and refreshAndNotify reload the replies and broadcast class_list_changed, so
 * discussion lists registered for that action reload too.
 */
package com.zaltano.smartscool.k12_teacher.teach.answer;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.MyApplication;
import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.base.PullToRefreshActivity;
import com.response.BaseListResponse;
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.zaltano.acc369common.accutils.ImageUtil;
import com.zaltano.acc369common.accutils.LoadingDialogUtil;
import com.zaltano.acc369common.accutils.ToastUtil;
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

/**
 * @Description: 答疑详情页面
 */
public class AnswerDetialActivity extends PullToRefreshActivity<DiscussPresenter, BaseListResponse, DiscussEntity, DiscussDetailBinding> {
    /**
     * The discussion being viewed, read from the 'data' extra in initParams. Its state and userId
     * decide in initView whether replying and closing are offered.
     */
    private DiscussEntity discussion;
    //发布评论
    private String uploadedFileId;
    private MultiPublishLayout publishLayout;
    private UploadImageHelper uploadHelper = new UploadImageHelper();
    /**
     * imageUri and bitmap hold the last picked picture between onActivityResult and the upload
     * result. uploadedFileId holds the server id of that picture and is null whenever no picture
     * is attached; clickSend checks it.
     */
    private Uri imageUri;
    private Bitmap bitmap;
    //删除评论
    private int selectedPosition;

    @Override
    public MultipleStatusRecycleRecylerview getRecyclerView() {
        return getContentViewBinding().statusRecyclerView;
    }

    @Override
    public RefreshLayout getRefreshLayout() {
        return getContentViewBinding().refreshLayout;
    }

    @Override
    public void initParams(Bundle params) {
        super.initParams(params);
        // A missing or unreadable 'data' extra shows a toast and finishes the activity.
        try {
            discussion = (DiscussEntity) getIntent().getSerializableExtra("data");
            if (discussion == null) {
                Toast("数据异常");
                finish();
            }
        } catch (Exception e) {
            Toast("数据异常:" + e.getMessage());
            finish();
        }
        // Allows load-more paging in the base list; loadData sends whatever page number mPage
        // holds.
        setCanLoadMore(true);
    }

    @Override
    public void initView() {
        super.initView();
        TopbarMenu.setTitle(mActivity, "答疑");
        TopbarMenu.setLeftBack(mActivity);
        publishLayout = getContentViewBinding().publishLayout;
        // Wires publishClickListener to the publish bar, so the bar's send, picture and camera
        // events arrive there.
        publishLayout.setInfo(mActivity, null, publishClickListener);
        //判断状态
        if (!"v".equals(discussion.getState())) {
            TopbarMenu.setRightTextView(mActivity, "已结束", null, getResources().getColor(R.color.text_color_grey));
            publishLayout.setVisibility(View.GONE);
        } else {
            //判断身份
            if (MyApplication.getInstance().getUserIdString().equals(discussion.getUserId() + ""))
                TopbarMenu.setRightTextView(mActivity, "结束讨论", itemClickListener, getResources().getColor(R.color.text_color_red));
        }
    }

    @Override
    public void loadData() {
        // Requests one page (mPage, mPageSize) of replies for this discussion, passing the entity
        // along with the request.
        mPresent.requestReplyList(new DiscussService.ReplyLisRequest(discussion.getDiscussionId(), mPage, mPageSize), discussion);
    }

    @Override
    public DiscussPresenter providePresent() {
        return new DiscussPresenter(this);
    }

    @Override
    public BaseRecyclerAdapter setAdapter(List<DiscussEntity> list) {
        // The adapter works on mDatas rather than the passed list, so a position read from an
        // iv_more tag indexes mDatas directly in the delete handler.
        return new DiscussAdapter(mActivity, mDatas, 0, itemClickListener);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_discuss_detial_layout;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    /**
     * Reloads the replies, drops the attached picture's id and clears the publish bar. It then
     * broadcasts class_list_changed so that DiscussListFragment instances reload their lists.
     */
    public void resetAndRefresh() {
        onRefresh(getContentViewBinding().refreshLayout);
        uploadedFileId = null;
        publishLayout.clearData();
        //刷新之前的列表
        BroadcastReceiverUtil.sendLocalBroadcast(new Intent("com.zaltano.appcommon.class_list_changed"));
    }

    /**
     * Does the same reload and broadcast as resetAndRefresh, but leaves the publish bar and
     * uploadedFileId untouched.
     */
    public void refreshAndNotify() {
        onRefresh(getContentViewBinding().refreshLayout);
        BroadcastReceiverUtil.sendLocalBroadcast(new Intent("com.zaltano.appcommon.class_list_changed"));
    }

    /**
     * 评论条目中的操作按钮点击事件
     */
    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_more:
                    //删除评论
                    selectedPosition = (int) v.getTag();
                    List<String> items = new ArrayList<>();
                    items.add("删除");
                    showDialog(items, (parent, view, position, id) -> {
                        mPresent.deleteReply(new DiscussService.DeleteReplyRequest(mDatas.get(selectedPosition).getReplyId()), AnswerDetialActivity.this);
                    }, getResources().getColor(R.color.text_color_red));
                    break;
                case R.id.fl_image:
                    //查看图片
                    String url = (String) v.getTag();
                    Intent intent = new Intent(mActivity, PreviewImageActivity.class);
                    intent.putExtra("imageUrl", url);
                    intent.putExtra("isLocal", false);
                    startActivity(intent);
                    break;
                case R.id.tv_right:
                    //关闭讨论
                    mPresent.closeDiscussion(v, new DiscussService.CloseDiscussionRequest(discussion.getDiscussionId(), "f"));
                    break;
            }
        }
    };

    /**
     * 评论操作回调
     */
    private MultiPublishLayout.IPublishClickListener publishClickListener = new MultiPublishLayout.IPublishClickListener() {
        @Override
        public void openCapture(View v) {
            // The camera opens only after CAMERA permission is granted; no branch here handles a
            // denial.
            checkPermisssion(mActivity, new String[]{Manifest.permission.CAMERA}, new YsDataBindingActivity.OnPMSelectListener() {
                @Override
                public void onPMGranted() {
                    ImageUtil.openCapture(mActivity);
                }
            });
        }

        @Override
        public void deleteImage() {
            //删除图片
            uploadedFileId = null;
            // setViewInfo(1) is the same call onActivityResult makes on a non-OK result, resetting
            // the bar's picture area.
            publishLayout.setViewInfo(1);
        }

        @Override
        public void pickPicture(View v) {
            // Limits the picker to one picture, matching the single id that uploadedFileId can
            // hold.
            ImageUtil.setPhotoNumToAdd(1);
            ImageUtil.pickMutiPicture(AnswerDetialActivity.this);
        }

        @Override
        public void clickSend(View v, EditText editText) {
            String content = editText.getText().toString().trim();
            // A reply needs text or a picture. For example, '   ' trims to '' and, with no upload,
            // shows a toast; '' with an uploaded picture is sent with empty content.
            if (TextUtils.isEmpty(content) && uploadedFileId == null) {
                Toast("请输入回复的内容");
                return;
            }
            DiscussService.AddReplyLisRequest request = new DiscussService.AddReplyLisRequest();
            request.content = content;
            request.discussionId = discussion.getDiscussionId();
            // pics carries at most the one uploaded file id.
            if (uploadedFileId != null) {
                request.pics = new ArrayList<>();
                request.pics.add(uploadedFileId);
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
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-OK result resets the picture area and then carries on; getUriListFromResult
        // decides whether anything was returned.
        if (resultCode != RESULT_OK) {
            publishLayout.setViewInfo(1);
        }
        List<Uri> uriList = ImageUtil.getUriListFromResult(requestCode, resultCode, data, mActivity);
        if (CollectionUtil.isEmpty(uriList)) {
            return;
        } else {
            // Only the first returned Uri is used.
            imageUri = uriList.get(0);
        }

        if (imageUri != null) {
            if (imageUri != null) {
                try {
                    //对资源压缩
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
                // Compression and upload run off the main thread. The result comes back through
                // uiHandler, and the loading dialog stays up until then.
                new Thread(new UploadImageTask(bitmap)).start();
            }
        }
    }


    /**
     * Built with the no-argument Handler constructor, so it is bound to the looper of the thread
     * that constructs the activity, and messages from the upload thread are handled there. A
     * 'what' of 0 carries an UploadImageHelper.Response; any other value means failure.
     */
    private android.os.Handler uiHandler = new android.os.Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                UploadImageHelper.Response response = (UploadImageHelper.Response) msg.obj;
                // A success without a file still shows the picture preview but leaves
                // uploadedFileId as it was.
                if (response != null && response.file != null) {
                    uploadedFileId = response.file.getFileId();
                }
                publishLayout.setImageUri(imageUri);
                LoadingDialogUtil.closeLoadingDialog();
            } else {
                // On failure the preview is not set and the id is cleared, so clickSend will not
                // attach a picture.
                Toast("图片上传失败");
                bitmap = null;
                LoadingDialogUtil.closeLoadingDialog();
                uploadedFileId = null;
            }
        }
    };


    /**
     * Runs on the worker thread using the bitmap reference it was given at construction. It
     * JPEG-encodes the bitmap at quality 80, Base64-encodes the bytes and uploads them, reporting
     * back through uiHandler.
     */
    public class UploadImageTask implements Runnable {
        private Bitmap bitmap;

        public UploadImageTask(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        public void run() {
            ByteArrayOutputStream out = null;
            String content = null;
            try {
                out = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80,//压缩位图
                        out);

                byte[] imageByte = out.toByteArray();//创建分配字节数组
                content = Base64.encodeToString(imageByte, Base64.DEFAULT);//将图片的字节流数据编码成base64字符输出

                out.flush();
                out.close();

            } catch (IOException e) {
                e.printStackTrace();
            }
            // 快开始传输了
            uploadHelper.uploadImage(mActivity, "", content, new UploadImageHelper.OnUploadResultListener() {
                @Override
                public void onUploadFailure(String msg) {
                    // Failure posts 'what' 1 with the error text; uiHandler treats every non-zero
                    // 'what' as a failure.
                    Message message = new Message();
                    message.what = 1;
                    message.obj = msg;
                    uiHandler.sendMessage(message);
                }

                @Override
                public void onUploadSuccess(UploadImageHelper.Response result) {
                    // 上传成功，发送消息
                    Message message = new Message();
                    message.what = 0;
                    message.obj = result;
                    uiHandler.sendMessage(message);
                }
            });

        }
    }


}
