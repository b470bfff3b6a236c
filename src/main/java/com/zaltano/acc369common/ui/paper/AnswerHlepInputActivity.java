/*
 * Edits the answer to one Question passed in the launching intent: typed text, photos limited by
 * ImageUtil.PHOTO_NUM_LIMIT when adding, one voice recording and one video. Each attachment is
 * uploaded as soon as it is added and stored on the Question as a FileUrlBean with its ids, and
 * deleting one asks UploadFileUtils to remove the server file at once. Photos upload one at a time
 * through threads that report to handlerAnswerIMG. Videos may be compressed first, then go through
 * UploadFileUtils or a token plus TXUGCPublish. When isChange is set, onBackPressed rebuilds
 * fileId and answerFileUrlList and returns the Question.
 */
package com.zaltano.acc369common.ui.paper;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.AudioPlayer;
import com.MyApplication;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.liuzhongjun.videorecorddemo.videocompressor.VideoCompressor;
import com.liuzhongjun.videorecorddemo.videocompressor.VideoUriResolver;
import com.manager.UpLoadVideoManager;
import com.bravelin.DialogObserver;
import com.response.ResultResponse;
import com.response.UploadFileResponse;
import com.response.VideoIdResponse;
import com.tencent.ugcupload.demo.videoupload.TXUGCPublish;
import com.tencent.ugcupload.demo.videoupload.TXUGCPublishTypeDef;
import com.view.MP3RecordView;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.accutils.ImageUtil;
import com.zaltano.acc369common.accutils.LoadingDialogUtil;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.databinding.ActivityAnswerHlepInputBinding;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.localbean.FileUrlBean;
import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.base.IDialogListener;
import com.zaltano.acc369common.ui.base.YsDataBindingActivity;
import com.zaltano.acc369common.ui.dialog.DialogFactory;
import com.zaltano.acc369common.ui.ijkPlayer.JjdxmPlayerActivity;
import com.zaltano.acc369common.ui.previewFile.GalleryImageActivity;
import com.zaltano.acc369common.ui.record.VideoRecordActivity;
import com.zaltano.framework.adapter.StaggeredAdapter;
import com.zaltano.framework.network.UploadImage.UploadImageHelper;
import com.zaltano.framework.util.Base64Utils;
import com.zaltano.framework.util.ButtonUtil;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.LogUtil;
import com.zaltano.framework.util.PermissionUtil;
import com.zaltano.framework.util.UploadFileUtils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

/**
 * Description: 辅助录入，录入答案
 */
public class AnswerHlepInputActivity extends YsDataBindingActivity<ActivityAnswerHlepInputBinding>
        implements View.OnClickListener,
        TXUGCPublishTypeDef.ITXVideoPublishListener {

    /**
     * Used as a log prefix here and as the prefix of the compression failure toast in
     * VideoCompressListener.
     */
    static String TAG = "AnswerHlepInputActivity : ";
    /**
     * Taken from the "Question" extra and edited in place; onBackPressed sends it back under
     * "changedQuestion".
     */
    private Question mQuestion;
    /**
     * The launch intent is reused as the result intent, so the result carries its original extras
     * plus changedQuestion.
     */
    private Intent firstIntent;
    /**
     * Comes from the "cardId" extra and is sent with the video id and "student_answer" when a
     * finished video upload is registered.
     */
    private String mCardId;

    private LinearLayout llPlayVoice;
    private ImageView ivVoice;
    private TextView tvVoiceTime;
    private FrameLayout flPlayVideo;
    private ImageView ivVideo;
    private RecyclerView recyclerPic;
    private EditText editConntent;
    private NestedScrollView scrollview;
    private StaggeredAdapter answerPictureAdapter;
    private AnimationDrawable animationDrawable;
    /**
     * Full-screen popup holding the MP3RecordView; it is dismissed after every voice upload
     * outcome.
     */
    public PopupWindow recoedWindow;
    public MP3RecordView mMp3popRecordView;
    private AudioPlayer mAudioPlayer;
    /**
     * Playback length in milliseconds, shown as whole seconds followed by two apostrophes.
     */
    private int audioPlayTime;

    /**
     * Created in setVideoPath, which runs before getUploadVideoToken and uploadVideoCallback use
     * it, and also lazily in sendErrorMessage.
     */
    private UpLoadVideoManager upLoadVideoManager;
    /**
     * Shared by video compression and the TXUGCPublish upload; closeProgressDialog drops it, so
     * the next open builds a fresh dialog.
     */
    private ProgressDialog progressDialog;
    /**
     * Output folder for compressed videos, under the public Movies directory.
     */
    public String DEFAULT_DIR = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_MOVIES) + "/YunKeTang/";
    /**
     * Threshold on a frame's width times height. compressVideo compresses only above it, so a
     * 4000×3000 frame (12,000,000) is compressed, while a 1920×1080 frame (2,073,600) is uploaded
     * as is.
     */
    private int defSize = 8847360;
    /**
     * Path of the video being uploaded. It is stored in answerVideoFile and
     * Question.localVideoPath when registration succeeds, and cleared when TXUGCPublish reports a
     * nonzero retCode.
     */
    private String localVideoPath;
    /**
     * Created once in beginUpload with this activity as listener and then reused; the progress
     * dialog's cancel button cancels through it.
     */
    private TXUGCPublish mVideoPublish = null;

    private String videoPathInLine;
    /**
     * Edited images returned by the gallery under request code 101, keyed by position in
     * answerPhotoList.
     */
    private HashMap<Integer, FileUrlBean> editPictureMap;
    /**
     * Batch state for image uploads. uploadTotal is the batch size, uploadFlag holds 0 pending, 1
     * uploaded or -1 failed for each index, uploadResponseIndex counts responses, and uploadDone
     * is recomputed after each response.
     */
    private int uploadTotal;
    private int[] uploadFlag;
    private int uploadResponseIndex;
    private boolean uploadDone;
    private int uploadIndex;
    /**
     * One slot per image position in the current batch; bitmapList is package-visible because
     * AnswerImageUploadThread reads its bitmap from it.
     */
    private Thread[] threadList = new Thread[5];
    Bitmap[] bitmapList = new Bitmap[5];

    /**
     * Set by any text edit, attachment change or OK result. It decides whether onBackPressed
     * returns the Question and whether the cancel button asks for confirmation.
     */
    private boolean isChange = false;

    /**
     * Used for the video thumbnail; the same drawable stands in while loading and on error.
     */
    public RequestOptions options = new RequestOptions()
            .placeholder(R.drawable.default_pic_hold_place)
            .error(R.drawable.default_pic_hold_place)
            .priority(Priority.HIGH);

    @Override
    public int getContentViewId() {
        return R.layout.activity_answer_hlep_input;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initParams(Bundle savedInstanceState) {
    }

    @Override
    public void initView() {
        TopbarMenu.setTitle(mActivity, "录入学生答案");
        // Without changes the screen finishes at once with no result set. With changes, a
        // two-button dialog asks first, and its confirm button leaves through onBackPressed.
        TopbarMenu.setLeftClick(mActivity, "取消", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isChange) {
                    //关闭此窗口询问
                    DialogFactory.openTwoButtonDialog(mActivity, "是否取消录入", "确定", "取消",
                            new IDialogListener.TwoButtonListener() {
                                @Override
                                public void clickLeft(Dialog commonDialog) {
                                    commonDialog.dismiss();
                                    onBackPressed();
                                }

                                @Override
                                public void clickRight(Dialog commonDialog) {
                                    commonDialog.dismiss();
                                }
                            }, "isChange");
                } else {
                    finish();
                }
            }
        });
        // Confirms through onBackPressed, which saves only when isChange is set.
        TopbarMenu.setRightTextView(mActivity, "确定", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        firstIntent = getIntent();
        mCardId = firstIntent.getStringExtra("cardId");
        mQuestion = (Question) firstIntent.getSerializableExtra("Question");
        ivVoice = getContentViewBinding().ivVoice;
        tvVoiceTime = getContentViewBinding().tvVoiceTime;
        recyclerPic = getContentViewBinding().recyclerPic;
        flPlayVideo = getContentViewBinding().flPlayVideo;
        editConntent = getContentViewBinding().editConntent;
        llPlayVoice = getContentViewBinding().llPlayVoice;
        ivVideo = getContentViewBinding().ivVideo;
        scrollview = getContentViewBinding().scrollview;

        llPlayVoice.setOnClickListener(this);
        flPlayVideo.setOnClickListener(this);
        getContentViewBinding().llAddShoot.setOnClickListener(this);
        getContentViewBinding().llAddPhoto.setOnClickListener(this);
        getContentViewBinding().llAddVideo.setOnClickListener(this);
        getContentViewBinding().llAddVoice.setOnClickListener(this);
        getContentViewBinding().ivVoiceDelete.setOnClickListener(this);
        getContentViewBinding().ivVideoDelete.setOnClickListener(this);
        //初始化弹窗
        initRecordWindow();
        //监听
        setRecordListener();
        // initRecordWindow has already created mMp3popRecordView, which setRecordListener attaches
        // to. Without a Question nothing is filled in.
        if (mQuestion != null) {
            initData();
        }
    }

    //界面数据加载
    private void initData() {
        // Fills the screen from the stored answer: text, photo list, recording duration and video
        // thumbnail.
        if (!TextUtils.isEmpty(mQuestion.answerSet)) {
            //录入数据
            editConntent.setText(mQuestion.answerSet);
        }
        //图片
        setPictureDate();
        //录音
        initRecordFile();
        //视频
        iniVideo();
        // The watcher is attached only after the stored text has been set, so filling in the
        // answer does not mark isChange. From then on every edit sets isChange and copies the text
        // into answerSet.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //添加监听
                editConntent.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence etcharsequence, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        isChange = true;
                        if (TextUtils.isEmpty(editable.toString())) {
                            mQuestion.answerSet = "";
                        } else {
                            mQuestion.answerSet = editable.toString();
                        }
                    }
                });
            }
        }, 500);

    }

    /**
     * 初始化录音文件
     */
    private void initRecordFile() {
        // A local file takes priority over the server url. A local duration comes from
        // AudioPlayer.getFileDuration, and a remote one from preparing a MediaPlayer on the url.
        if (mQuestion.answerRecordFile != null) {
            llPlayVoice.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(mQuestion.answerRecordFile.localUrl)) {
                audioPlayTime = (int) AudioPlayer.getFileDuration(mActivity, mQuestion.answerRecordFile.localUrl);
                tvVoiceTime.setText(audioPlayTime / 1000 + "''");
            } else {
                if (!TextUtils.isEmpty(mQuestion.answerRecordFile.url)) {
                    MediaPlayer mMediaPlayer = new MediaPlayer();
                    try {
                        mMediaPlayer.setDataSource(mQuestion.answerRecordFile.url);
                        mMediaPlayer.prepare();
                        int duration = mMediaPlayer.getDuration(); //就得到了音乐的时间长
                        if (duration != 0) {
                            audioPlayTime = duration;
                            tvVoiceTime.setText(audioPlayTime / 1000 + "''");
                        }

                    } catch (IOException e) {
                        // If the url cannot be prepared, the voice row is hidden; the finally
                        // block releases the player either way.
                        e.printStackTrace();
                        llPlayVoice.setVisibility(View.GONE);
                    } finally {
                        mMediaPlayer.release();
                    }

                    // Remote recordings show at least 1'': 600 ms gives 0 and is shown as 1'',
                    // while 2500 ms shows 2''. A zero duration leaves audioPlayTime at its
                    // previous value.
                    if (audioPlayTime / 1000 < 1) {
                        tvVoiceTime.setText("1''");
                    } else {
                        tvVoiceTime.setText(audioPlayTime / 1000 + "''");
                    }
                }
            }
        } else {
            llPlayVoice.setVisibility(View.GONE);
        }
    }

    /**
     * 视频
     */
    private void iniVideo() {
        // Glide loads the thumbnail from the video itself, using the local path first and the
        // server url otherwise.
        if (mQuestion.answerVideoFile != null) {
            flPlayVideo.setVisibility(View.VISIBLE);
            //本地视频优先
            if (!TextUtils.isEmpty(mQuestion.answerVideoFile.localUrl)) {
                Glide.with(mActivity).load(mQuestion.answerVideoFile.localUrl).apply(options).into(ivVideo);
            } else {
                //服务端视频
                if (!TextUtils.isEmpty(mQuestion.answerVideoFile.url)) {
                    Glide.with(mActivity).load(mQuestion.answerVideoFile.url).apply(options).into(ivVideo);
                }
            }
        } else {
            flPlayVideo.setVisibility(View.GONE);
        }

    }

    /**
     * 初始化图片
     */
    private void setPictureDate() {
        // An empty or missing list is replaced by a new ArrayList. The adapter receives this same
        // list object, so later add, set and remove calls appear after notifyDataSetChanged.
        if (CollectionUtil.isEmpty(mQuestion.answerPhotoList)) {
            recyclerPic.setVisibility(View.GONE);
            mQuestion.answerPhotoList = new ArrayList<>();
        } else {
            recyclerPic.setVisibility(View.VISIBLE);
        }
        //设置布局管理器
        StaggeredGridLayoutManager staggeredGridLayoutManager = new
                StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        // A one-column vertical staggered grid. Nested scrolling is off so the list moves with the
        // outer NestedScrollView instead of scrolling on its own.
        recyclerPic.setLayoutManager(staggeredGridLayoutManager);
        recyclerPic.setNestedScrollingEnabled(false);
        //设置适配器
        answerPictureAdapter = new StaggeredAdapter(mActivity, mQuestion.answerPhotoList,
                R.layout.staggered_item_layout, true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the image and its delete button carry the item position as the tag under
                // R.id.iv_item.
                int position = (Integer) v.getTag(R.id.iv_item);
                if (v.getId() == R.id.iv_item_delete) {
                    //删除图片
                    LogUtil.e("删除图片");
                    DialogFactory.openTwoButtonDialog(mActivity, "是否删除此图片", "确定", "取消",
                            new IDialogListener.TwoButtonListener() {
                                @Override
                                public void clickLeft(Dialog commonDialog) {
                                    commonDialog.dismiss();
                                    // The server copy is deleted first, then the item leaves the
                                    // list and the adapter refreshes.
                                    deleteInputFile(mQuestion.answerPhotoList.get(position));
                                    mQuestion.answerPhotoList.remove(position);
                                    answerPictureAdapter.notifyDataSetChanged();
                                }

                                @Override
                                public void clickRight(Dialog commonDialog) {
                                    commonDialog.dismiss();
                                }
                            }, "delete");
                } else if (v.getId() == R.id.iv_item) {
                    //点击图片
                    LogUtil.e("点击图片");
                    //gallery跳转浏览
                    ArrayList<String> imageList = new ArrayList<>();
                    // The gallery receives each photo's local path if present, or else its url.
                    for (FileUrlBean item : mQuestion.answerPhotoList) {
                        //本地图片优先
                        if (!TextUtils.isEmpty(item.localUrl)) {
                            imageList.add(item.localUrl);
                        } else {
                            //服务端图片
                            if (!TextUtils.isEmpty(item.url)) {
                                imageList.add(item.url);
                            }
                        }

                    }
                    if (CollectionUtil.isEmpty(imageList)) {
                        return;
                    }
                    Intent intent = new Intent(mActivity, GalleryImageActivity.class);
                    intent.putStringArrayListExtra("imagePathList", imageList);
                    intent.putExtra("index", position);
                    intent.putExtra("imageType", 1);
                    intent.putExtra("clickClose", true);
                    intent.putExtra("needEdit", true);
                    // Edited images come back in onActivityResult under request code 101 as a
                    // position-keyed map.
                    startActivityForResult(intent, 101);
                    overridePendingTransition(0, 0);
                }
            }
        });
        recyclerPic.setAdapter(answerPictureAdapter);
    }

    /**
     * 录音弹窗
     */
    private void initRecordWindow() {
        View popupView = LayoutInflater.from(mActivity).inflate(R.layout.pop_record_lauch, null);

        // The popup fills the whole window and is focusable, so it takes key events while shown.
        recoedWindow = new PopupWindow(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        recoedWindow.setContentView(popupView);
        recoedWindow.setFocusable(true); // 设置弹出式窗口可聚焦
        recoedWindow.setTouchable(true);
        recoedWindow.setOutsideTouchable(true);

        ImageView close = (ImageView) popupView
                .findViewById(R.id.close);
        TextView tip = (TextView) popupView
                .findViewById(R.id.tip);
        mMp3popRecordView = (MP3RecordView) popupView
                .findViewById(R.id.pop_view_record);
        close.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                recoedWindow.dismiss();
            }
        });

        ImageButton mImageButton_pup = (ImageButton) popupView
                .findViewById(R.id.press_record);
        // The record view receives the popup's press button and tip text to drive recording.
        mMp3popRecordView.setRootView(mImageButton_pup, tip);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Activity context = mActivity;
        if (resultCode == RESULT_OK) {
            // Every OK result sets isChange, even one that then adds nothing.
            isChange = true;
            //多图上传
            List<Uri> localUrlList = ImageUtil.getUriListFromResult(requestCode, resultCode, data, context);
            // ImageUtil is asked for photo URIs first, whatever the request code. If it yields
            // any, the batch upload starts and the other branches are skipped. Otherwise, 6 is a
            // recorded video, 8 a picked video and 101 gallery edits.
            if (!CollectionUtil.isEmpty(localUrlList)) {
                //上传图片
                uploadAnswerImageList(localUrlList);
                return;
            }

            //拍摄视频回调
            if (resultCode == RESULT_OK && requestCode == 6 && data != null) {
                //视频地址
                String localVideoPath = ImageUtil.getVideoUriFromResult(requestCode, resultCode, data, context).getStringExtra("intent_path");
                if (!TextUtils.isEmpty(localVideoPath)) {
                    if (new File(localVideoPath).exists()) {
                        setVideoPath(localVideoPath);
                    } else {
                        ToastUtil.Toast(mActivity, "文件不存在：" + localVideoPath);
                    }
                } else {
                    ToastUtil.Toast(mActivity, "无法获取视频路径");
                }
                return;
            }
            //本地上传视频回调
            if (requestCode == 8 && data != null) {
                try {
                    Uri selectedVideo = data.getData();
                    LogUtil.e("本地视频原地址：" + data.getData());
                    // The picked content Uri is resolved to a file path, which then goes through
                    // compressVideo's resolution check.
                    String realVideoPath = VideoUriResolver.getPath(mActivity, selectedVideo);
                    LogUtil.e("本地视频处理后地址：" + realVideoPath);
                    if (new File(realVideoPath).exists()) {
                        compressVideo(realVideoPath);
                    } else {
                        ToastUtil.Toast(mActivity, "文件不存在：" + realVideoPath);
                    }
                } catch (Exception e) {
                    LogUtil.e(TAG + "错误：=======", e);
                    e.printStackTrace();
                }
                return;
            }
            //返回上一页面，修改了图片集的处理
            if (data != null && 101 == requestCode) {
                editPictureMap = (HashMap<Integer, FileUrlBean>) data.getSerializableExtra("save_file_path");
                if (!CollectionUtil.isEmpty(editPictureMap)) {
                    for (Integer key : editPictureMap.keySet()) {
                        // Each key is a position in answerPhotoList, and the bean at that position
                        // is replaced by the edited one.
                        mQuestion.answerPhotoList.set(key, editPictureMap.get(key));
                    }
                    answerPictureAdapter.notifyDataSetChanged();
                }
                return;
            }


        }
    }

    /**
     * 录音弹窗点击事件监听
     */
    private void setRecordListener() {
        // On completion the recorded mp3 is read as Base64 and uploaded through UploadImageHelper
        // with type mp3. The loading dialog is closed and the popup dismissed whatever the
        // outcome.
        mMp3popRecordView.setOnRecordCompleteListener(new MP3RecordView.OnRecordCompleteListener() {
            @Override
            public void onComplete(String recordPath, int recordTime) {
                //上传语音，成功后改变相关ui,并且记录语音相关数据，关闭弹窗
                LoadingDialogUtil.showLoadingDialog(mActivity, "语音上传中...");
                UploadImageHelper helper = new UploadImageHelper();
                helper.uploadImage(mActivity, "mp3", Base64Utils.fileToBase64(new File(recordPath)), new UploadImageHelper.OnUploadResultListener() {
                    @Override
                    public void onUploadSuccess(UploadImageHelper.Response response) {
                        // Success needs a non-empty fileId. The new FileUrlBean replaces
                        // answerRecordFile, and initRecordFile refreshes the duration label from
                        // it.
                        if (response != null && response.file != null && !TextUtils.isEmpty(response.file.getFileId())) {
                            isChange = true;
                            mQuestion.answerRecordFile = new FileUrlBean(response.file.getFileId(), response.file.getServerFileId());
                            recoedWindow.dismiss();
                            llPlayVoice.setVisibility(View.VISIBLE);
                            initRecordFile();
                            //跳到页面位置
                            jumpToRecordPosition();
                            LoadingDialogUtil.closeLoadingDialog();
                        } else {
                            Toast.makeText(mActivity, "上传失败", Toast.LENGTH_SHORT).show();
                            LoadingDialogUtil.closeLoadingDialog();
                            recoedWindow.dismiss();
                        }
                    }

                    @Override
                    public void onUploadFailure(String s) {
                        Toast.makeText(mActivity, "上传失败", Toast.LENGTH_SHORT).show();
                        LoadingDialogUtil.closeLoadingDialog();
                        recoedWindow.dismiss();
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View view) {
        // A click within 500 ms of the previous one is ignored.
        if (ButtonUtil.isRepeatClick(500)) {
            return;
        }
        if (view.getId() == R.id.ll_play_voice) {
            //播放语音
            if (mQuestion.answerRecordFile == null || mQuestion == null || mQuestion.answerRecordFile == null) {
                return;
            }
            // The player is built lazily on the first play tap.
            if (mAudioPlayer == null) {
                initAudio();
            }
            // Tapping while playing pauses, releases and drops the player and resets the animation
            // to frame 0, so the next tap builds a new player.
            if (mAudioPlayer.isPlaying()) {
                mAudioPlayer.pause();
                mAudioPlayer.release();
                mAudioPlayer = null;
                animationDrawable = (AnimationDrawable) ivVoice.getBackground();
                animationDrawable.selectDrawable(0);
                animationDrawable.stop();           //停止动画
            } else {
                //本地优先
                if (!TextUtils.isEmpty(mQuestion.answerRecordFile.localUrl)) {
                    // Plays the local file first, or else streams the server url.
                    mAudioPlayer.playFile(mQuestion.answerRecordFile.localUrl);
                } else {
                    //线上
                    if (!TextUtils.isEmpty(mQuestion.answerRecordFile.url)) {
                        mAudioPlayer.playUri(this, mQuestion.answerRecordFile.url);
                    }
                }
            }

        } else if (view.getId() == R.id.fl_play_video) {
            // Plays the local video first, or else the server copy, in JjdxmPlayerActivity.
            if (mQuestion != null && mQuestion.answerVideoFile != null) {
                if (!TextUtils.isEmpty(mQuestion.answerVideoFile.localUrl)) {
                    JjdxmPlayerActivity.startActivity(mActivity, mQuestion.answerVideoFile.localUrl, "播放视频", false);
                } else {
                    if (!TextUtils.isEmpty(mQuestion.answerVideoFile.url)) {
                        JjdxmPlayerActivity.startActivity(mActivity, mQuestion.answerVideoFile.url, "播放视频", false);
                    }
                }
            }

        } else if (view.getId() == R.id.ll_add_shoot) {
            // The picker may add PHOTO_NUM_LIMIT minus the current count. With three photos
            // attached that is the limit minus three; at the limit it is 0 and only the toast
            // shows.
            if (this.mQuestion.answerPhotoList != null && !this.mQuestion.answerPhotoList.isEmpty()) {
                ImageUtil.setPhotoNumToAdd(ImageUtil.PHOTO_NUM_LIMIT - this.mQuestion.answerPhotoList.size());
            } else {
                ImageUtil.setPhotoNumToAdd(ImageUtil.PHOTO_NUM_LIMIT);
            }
            if (ImageUtil.PHOTO_NUM_TO_ADD >= 1) {
                // Runtime permissions exist only from API 23. The camera opens only when
                // checkAndRequestPermission returns true; otherwise nothing opens on this tap.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    ArrayList<String> permissions = new ArrayList<>();
                    permissions.add(Manifest.permission.CAMERA);
                    permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    if (PermissionUtil.checkAndRequestPermission(mActivity, permissions)) {
                        ImageUtil.openCameraCapture(mActivity);
                    }
                } else {
                    ImageUtil.openCameraCapture(mActivity);
                }
            } else {
                Toast.makeText(mActivity, "最多只能上传" + ImageUtil.PHOTO_NUM_LIMIT + "张图片", Toast.LENGTH_SHORT).show();
            }

        } else if (view.getId() == R.id.ll_add_photo) {
            if (this.mQuestion.answerPhotoList != null && !this.mQuestion.answerPhotoList.isEmpty()) {
                ImageUtil.setPhotoNumToAdd(ImageUtil.PHOTO_NUM_LIMIT - this.mQuestion.answerPhotoList.size());
            } else {
                ImageUtil.setPhotoNumToAdd(ImageUtil.PHOTO_NUM_LIMIT);
            }

            if (ImageUtil.PHOTO_NUM_TO_ADD >= 1) {
                // checkPermisssion runs onPMGranted once the listed permissions are granted, which
                // opens the multi-picture picker.
                checkPermisssion(mActivity, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, new OnPMSelectListener() {
                    @Override
                    public void onPMGranted() {
                        ImageUtil.pickMutiPicture(mActivity);
                    }
                });
            } else {
                Toast.makeText(mActivity, "最多只能上传" + ImageUtil.PHOTO_NUM_LIMIT + "张图片", Toast.LENGTH_SHORT).show();
            }

        } else if (view.getId() == R.id.ll_add_video) {
            // Only one video is allowed per answer. When IS_INK_SCREEN is set only recording is
            // offered; portraitOnclick maps option 0 to recording and any other option to a local
            // pick.
            if (mQuestion.answerVideoFile == null) {
                checkPermisssion(mActivity, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE}, new OnPMSelectListener() {
                    @Override
                    public void onPMGranted() {
                        if (ParamsKey.IS_INK_SCREEN) {
                            DialogFactory.openSimpleListDialog(mActivity, "视频上传", new String[]{"拍摄上传"}, portraitOnclick, null);
                        } else {
                            DialogFactory.openSimpleListDialog(mActivity, "视频上传", new String[]{"拍摄上传", "本地上传"}, portraitOnclick, null);
                        }
                    }
                });
            } else {
                Toast("视频已添加");
            }
        } else if (view.getId() == R.id.ll_add_voice) {
            // Only one recording is allowed per answer; the popup is shown anchored to the bottom
            // of the window.
            if (mQuestion.answerRecordFile == null) {
                checkPermisssion(mActivity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO}, new OnPMSelectListener() {
                    @Override
                    public void onPMGranted() {
                        recoedWindow.setAnimationStyle(R.style.MyPopupWindow_anim_style);
                        recoedWindow.showAtLocation(flPlayVideo, Gravity.BOTTOM, 0, 0);
                    }
                });
            } else {
                Toast("录音已添加");
            }
        } else if (view.getId() == R.id.iv_video_delete) {
            //删除视频
            if (mQuestion != null && mQuestion.answerVideoFile != null) {
                // Confirming deletes the server file, clears answerVideoFile and hides the video
                // area.
                DialogFactory.openTwoButtonDialog(mActivity, "是否删除此视频", "确定", "取消",
                        new IDialogListener.TwoButtonListener() {
                            @Override
                            public void clickLeft(Dialog commonDialog) {
                                commonDialog.dismiss();
                                deleteInputFile(mQuestion.answerVideoFile);
                                mQuestion.answerVideoFile = null;
                                getContentViewBinding().flPlayVideo.setVisibility(View.GONE);
                            }

                            @Override
                            public void clickRight(Dialog commonDialog) {
                                commonDialog.dismiss();
                            }
                        }, "delete");
            }


        } else if (view.getId() == R.id.iv_voice_delete) {
            //删除语音
            if (mQuestion != null && mQuestion.answerRecordFile != null) {
                // The recording follows the same flow: server delete, clear answerRecordFile, then
                // hide the voice row.
                DialogFactory.openTwoButtonDialog(mActivity, "是否删除录音", "确定", "取消",
                        new IDialogListener.TwoButtonListener() {
                            @Override
                            public void clickLeft(Dialog commonDialog) {
                                commonDialog.dismiss();
                                deleteInputFile(mQuestion.answerRecordFile);
                                mQuestion.answerRecordFile = null;
                                llPlayVoice.setVisibility(View.GONE);
                            }

                            @Override
                            public void clickRight(Dialog commonDialog) {
                                commonDialog.dismiss();
                            }
                        }, "delete");
            }

        }
    }

    /**
     * 删除文件
     *
     * @param bean
     */
    private void deleteInputFile(FileUrlBean bean) {
        // The server delete runs asynchronously and only its success is logged. isChange is set at
        // once because callers remove the item locally right away.
        UploadFileUtils.getInstance().deleteFile(mActivity, bean.fileId, new UploadFileUtils.OnDeleteListener() {
            @Override
            public void deleteSuccess() {
                LogUtil.e("删除成功------");
            }
        });
        isChange = true;
    }

    /**
     * 对输入内容存储fileId以及地址
     */
    public void countAnswerFileIds() {
        // Rebuilds both outputs from scratch. fileId joins the ids of photos, then the video, then
        // the recording with commas, and answerFileUrlList gets each item's local path or else its
        // url in the same order.
        if (mQuestion.answerFileUrlList == null) {
            mQuestion.answerFileUrlList = new ArrayList<>();
        }
        mQuestion.answerFileUrlList.clear();
        mQuestion.fileId = "";

        //图片
        if (mQuestion.answerPhotoList != null && !mQuestion.answerPhotoList.isEmpty()) {
            for (FileUrlBean bean : mQuestion.answerPhotoList) {
                // Each id is prefixed with a comma, so photos p1 and p2 plus video v give
                // ",p1,p2,v".
                mQuestion.fileId = mQuestion.fileId + "," + bean.fileId;
                //本地图片优先
                if (!TextUtils.isEmpty(bean.localUrl)) {
                    mQuestion.answerFileUrlList.add(bean.localUrl);
                } else {
                    //服务端图片
                    if (!TextUtils.isEmpty(bean.url)) {
                        mQuestion.answerFileUrlList.add(bean.url);
                    }
                }
            }
        }

        //视频
        if (mQuestion.answerVideoFile != null) {
            mQuestion.fileId = mQuestion.fileId + "," + mQuestion.answerVideoFile.fileId;

            //本地视频优先
            if (!TextUtils.isEmpty(mQuestion.answerVideoFile.localUrl)) {
                mQuestion.answerFileUrlList.add(mQuestion.answerVideoFile.localUrl);
            } else {
                //服务端视频
                if (!TextUtils.isEmpty(mQuestion.answerVideoFile.url)) {
                    mQuestion.answerFileUrlList.add(mQuestion.answerVideoFile.url);
                }
            }

        }

        //录音
        if (mQuestion.answerRecordFile != null) {
            mQuestion.fileId = mQuestion.fileId + "," + mQuestion.answerRecordFile.fileId;
            if (!TextUtils.isEmpty(mQuestion.answerRecordFile.localUrl)) {
                mQuestion.answerFileUrlList.add(mQuestion.answerRecordFile.localUrl);
            } else {
                if (!TextUtils.isEmpty(mQuestion.answerRecordFile.url)) {
                    mQuestion.answerFileUrlList.add(mQuestion.answerRecordFile.url);
                }
            }
        }

        // Removing the first comma turns ",p1,p2,v" into "p1,p2,v"; with no attachments fileId
        // stays "".
        if (mQuestion.fileId != null && !mQuestion.fileId.isEmpty() && mQuestion.fileId.startsWith(",")) {
            mQuestion.fileId = mQuestion.fileId.replaceFirst(",", "");
        }
    }

    @Override
    public void onBackPressed() {
        //点击返回，若有修改，进行保存
        if (isChange) {
            // Without changes no result is set, so the caller gets RESULT_CANCELED.
            countAnswerFileIds();
            firstIntent.putExtra("changedQuestion", mQuestion);
            setResult(RESULT_OK, firstIntent);
        }
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback stops and the player is released when leaving the screen; the next play tap
        // builds a new one.
        if (mAudioPlayer != null) {
            mAudioPlayer.pause();
            mAudioPlayer.release();
            mAudioPlayer = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    private DialogInterface.OnClickListener portraitOnclick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (which == 0) {
                //拍摄上传
                Intent capureIntent = new Intent(mActivity, VideoRecordActivity.class);
                startActivityForResult(capureIntent, 6);
                overridePendingTransition(0, 0);
            } else {
                //本地上传
                LogUtil.e("本地上传——————————————");
                try {
                    Intent intent = new Intent();
                    intent.setType("video/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    startActivityForResult(intent, 8);
                    overridePendingTransition(0, 0);
                } catch (ActivityNotFoundException anfe) {
                    // Shown when no app can handle the content request.
                    ToastUtil.Toast(mActivity, "本设备不支持添加本地视频");
                } catch (Exception e) {
                    ToastUtil.Toast(mActivity, "本设备不支持添加视频" + e.getMessage());
                }
            }

        }
    };


    private void initAudio() {
        // Handles AudioPlayer's messages. what -28 shows an error toast, and 0 stops the voice
        // animation on its first frame. 2 carries the duration in milliseconds in msg.obj, updates
        // the label and starts the animation.
        mAudioPlayer = new AudioPlayer(this, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case -28:
                        Toast.makeText(mActivity, "播放错误", Toast.LENGTH_SHORT).show();
                        break;
                    case 0:
                        animationDrawable = (AnimationDrawable) ivVoice.getBackground();
                        animationDrawable.selectDrawable(0);
                        animationDrawable.stop();           //停止动画
                        break;
                    case 2:
                        audioPlayTime = (int) msg.obj;
                        tvVoiceTime.setText(audioPlayTime / 1000 + "''");
                        animationDrawable = (AnimationDrawable) ivVoice.getBackground();

                        animationDrawable.start();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 跳转到相应位置
     */
    public void jumpToRecordPosition() {
        //对于最后才显示的控件添加延时器，替换直接滚动
        if (mQuestion != null) {
            if (mQuestion.answerRecordFile != null) {
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The target y is the photo list's height plus 80; jumpToVideoPosition
                        // uses plus 100 and jumpToLastPicture the height alone.
                        scrollview.smoothScrollTo(0, recyclerPic.getHeight() + 80);
                    }
                }, 500);
            }
        }
    }

    /**
     * 跳转到相应位置
     */
    public void jumpToVideoPosition() {
        //对于最后才显示的控件添加延时器，替换直接滚动
        if (mQuestion != null) {
            // Must be called after answerVideoFile is assigned, otherwise it does nothing.
            if (mQuestion.answerVideoFile != null) {
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        scrollview.smoothScrollTo(0, recyclerPic.getHeight() + 100);
                    }
                }, 500);
            }
        }

    }

    /**
     * 跳转到相应位置
     */
    public void jumpToLastPicture() {
        //对于最后才显示的控件添加延时器，替换直接滚动
        if (mQuestion != null) {
            // Does nothing when the photo list is empty.
            if (!CollectionUtil.isEmpty(mQuestion.answerPhotoList)) {
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        scrollview.smoothScrollTo(0, recyclerPic.getHeight());
                    }
                }, 500);
            }
        }

    }

    //*************************************************************统一上传**********************************************************

    @Override
    public void overridePendingTransition(int enterAnim, int exitAnim) {
        // The arguments are ignored and 0, 0 is passed, so every transition started from this
        // activity runs without animation.
        super.overridePendingTransition(0, 0);

    }

    /**
     * 上传视频,优先获取token再上传
     *
     * @param videoPath
     */
    private void getUploadVideoToken(String videoPath) {
        // Shows the cancellable progress dialog before the token request; upLoadVideoManager must
        // already exist, which setVideoPath ensures. On a true state the message text is the
        // signature passed to beginUpload, and every failure path closes the dialog.
        openProgressDialog("视频上传中...", true);
        upLoadVideoManager.uploadVideoGetToken()
                .subscribe(new DialogObserver<ResultResponse>(mActivity, false) {
                    @Override
                    public void onSuccess(ResultResponse response) {
                        try {
                            if (response.isState()) {
                                LogUtil.e("视频Token:" + response.getMessage());
                                beginUpload(response.getMessage(), videoPath);
                            } else {
                                ToastUtil.Toast(mActivity, "视频上传失败");
                                closeProgressDialog();
                            }
                        } catch (Exception e) {
                            ToastUtil.Toast(mActivity, "视频上传失败:" + e.getMessage());
                            closeProgressDialog();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        ToastUtil.Toast(mActivity, "视频上传失败:" + t.getMessage());
                        closeProgressDialog();
                    }
                });

    }

    /**
     * 开始上传视频
     *
     * @param signature  视频上传签名（获取到的的token）
     * @param videoPath
     */
    private void beginUpload(String signature, String videoPath) {

        if (mVideoPublish == null) {
            // The activity is the publish listener, so progress and completion come back through
            // onPublishProgress and onPublishComplete.
            mVideoPublish = new TXUGCPublish(mActivity, "independence_android");
            mVideoPublish.setListener(this);
        }

        localVideoPath = videoPath;


        //设置上传参数
        TXUGCPublishTypeDef.TXPublishParam trimParam = new TXUGCPublishTypeDef.TXPublishParam();
        // signature:签名用于验证上传用户的身份合法性
        trimParam.signature = signature;
        // videoPath: 需要上传的视频文件路径
        trimParam.videoPath = videoPath;
        //开始上传视频
        int i = mVideoPublish.publishVideo(trimParam);
        // A nonzero return means the publish did not start; the code is shown in a toast and the
        // dialog closed.
        if (i != 0) {
            ToastUtil.Toast(mActivity, "视频上传失败,beginUpload错误代码：" + i);
            closeProgressDialog();
        }
    }

    /**
     * 打开上传进度弹窗
     *
     * @param msg
     */
    private void openProgressDialog(String msg, boolean needCancelBtn) {
        // An existing dialog is reused. It shows a horizontal bar from 0 to 100 and can be closed
        // with back but not by touching outside.
        if (this.progressDialog == null) {
            this.progressDialog = new ProgressDialog(mActivity);
        }
        this.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        this.progressDialog.setMessage(msg);
        this.progressDialog.setMax(100);
        this.progressDialog.setIndeterminate(false);
        this.progressDialog.setCancelable(true);
        this.progressDialog.setCanceledOnTouchOutside(false);
        // Only the upload passes true, and its cancel button asks TXUGCPublish to cancel;
        // compression shows no button.
        if (needCancelBtn) {
            this.progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (mVideoPublish != null) {
                        mVideoPublish.canclePublish();
                    }
                }
            });
        }
        this.progressDialog.show();
    }


    /**
     * 设置上传进度弹窗进度
     *
     * @param progress
     */
    final void setProgressDialog(int progress) {
        // Progress that arrives when no dialog is showing is dropped.
        if (this.progressDialog == null || !this.progressDialog.isShowing())
            return;
        this.progressDialog.setProgress(progress);
    }

    /**
     * 关闭进度条弹窗
     */
    final void closeProgressDialog() {
        // The reference is dropped after cancel, so openProgressDialog builds a new dialog next
        // time.
        if (this.progressDialog == null || !this.progressDialog.isShowing())
            return;
        this.progressDialog.cancel();
        progressDialog = null;
    }

    /**
     * 腾讯云上传返回回调方法
     *
     * @param result
     */
    @Override
    public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult result) {
        closeProgressDialog();
        LogUtil.e(result.retCode + " 上传视频结果:" + (result.retCode == 0 ? result.videoURL : result.descMsg));
        // retCode 0 registers the new videoId with the card id through uploadVideoCallback; any
        // other code clears localVideoPath.
        if (result.retCode == 0) {
            this.videoPathInLine = result.videoURL;
            uploadVideoCallback(new UpLoadVideoManager.UpLoadVideoCallbackBean(result.videoId, mCardId, "student_answer"));
        } else {
            LogUtil.e("已取消上传");
            this.localVideoPath = null;
        }
    }

    /**
     * 腾讯云上传进度回调
     *
     * @param uploadBytes
     * @param totalBytes
     */
    @Override
    public void onPublishProgress(long uploadBytes, long totalBytes) {
        if (totalBytes > 0) {
            // The percentage is computed in long arithmetic before the cast, so 5,242,880 of
            // 20,971,520 bytes gives 25. A zero total is skipped so nothing divides by zero.
            setProgressDialog((int) (uploadBytes * 100 / totalBytes));
        }
    }


    /**
     * 上传视频信息至服务端
     *
     * @param bean
     */
    private void uploadVideoCallback(UpLoadVideoManager.UpLoadVideoCallbackBean bean) {
        upLoadVideoManager.uploadVideoCallback(bean)
                .subscribe(new DialogObserver<BaseResponse<VideoIdResponse>>(mActivity, false) {
                    @Override
                    public void onSuccess(BaseResponse<VideoIdResponse> response) {
                        try {
                            // On a true state with data, answerVideoFile gets the ids and the
                            // local path, so the thumbnail and playback use the device copy.
                            // jumpToVideoPosition must follow this assignment because it checks
                            // answerVideoFile.
                            if (response.state) {
                                LogUtil.e("视频Callback" + response.message);
                                ToastUtil.Toast(mActivity, "视频上传成功");

                                //fileId,serviceFileId
                                VideoIdResponse data = response.data;
                                if (data != null) {
                                    String fileId = data.getFileId();
                                    videoPathInLine = data.getServerFileId();
                                    LogUtil.e("fileId:" + fileId);
                                    mQuestion.answerVideoFile = new FileUrlBean(data.getFileId(), data.getServerFileId(), localVideoPath);
                                    mQuestion.localVideoPath = localVideoPath;

                                    //跳转定位到合适的位置
                                    jumpToVideoPosition();
                                    //刷新视频区域
                                    iniVideo();
                                }
                            }
                            // Closes the LoadingDialogUtil dialog, since the progress dialog was
                            // already closed in onPublishComplete. A false state ends here without
                            // a message.
                            LoadingDialogUtil.closeLoadingDialog();
                        } catch (Exception e) {
                            ToastUtil.Toast(mActivity, "视频上传失败:" + e.getMessage());
                            LoadingDialogUtil.closeLoadingDialog();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        ToastUtil.Toast(mActivity, "视频上传失败:" + t.getMessage());
                        LoadingDialogUtil.closeLoadingDialog();
                    }
                });
    }

    /**
     * 向服务端发送错误提示信息
     *
     * @param error
     */
    private void sendErrorMessage(String error) {
        // The manager is otherwise created only in setVideoPath, so it is built here if an image
        // error comes first; the response is ignored either way.
        if (upLoadVideoManager == null) {
            upLoadVideoManager = new UpLoadVideoManager(mActivity);
        }
        upLoadVideoManager.sendErrorMessage(new UpLoadVideoManager.UploadVideoGetTokenBean(error))
                .subscribe(new DialogObserver<ResponseBody>(mActivity, false) {

                    @Override
                    public void onFailure(Throwable t) {

                    }

                    @Override
                    public void onSuccess(ResponseBody response) {

                    }
                });
    }


    /**
     * 多图上传
     *
     * @param uriList
     */
    private void uploadAnswerImageList(List<Uri> uriList) {
        MyApplication application = MyApplication.getInstance();
        LogUtil.e("上传本地图片uriList");
        if (uriList != null && !uriList.isEmpty()) {
            LoadingDialogUtil.showLoadingDialog(mActivity, "图片上传中");
            // uploadFlag starts with every entry at 0, and the batch counts as done only when no
            // entry is 0.
            uploadTotal = uriList.size();
            uploadFlag = new int[uploadTotal];
            uploadResponseIndex = 0;
            for (int i = 0; i < uploadTotal - 1; i++) {
                uploadFlag[i] = 0;
            }

            // Every bitmap is decoded up front into its slot, so the upload threads only compress
            // and send.
            for (int i = 0; i < uriList.size(); i++) {
                bitmapList[i] = ImageUtil.getBitmapFromUri(uriList.get(i), application);
                threadList[i] = new AnswerImageUploadThread(this, i, uriList);
            }

            // Only index 0 starts here. Each successful response in handlerAnswerIMG starts the
            // next index, so images upload one after another in list order.
            startAnswerImgThread(bitmapList[0], 0);
        }
    }

    //开启一个新线程压缩图片并上传
    public void startAnswerImgThread(Bitmap bitmap, int index) {
        // A bitmap that failed to decode starts no upload.
        if (bitmap == null) return;
        threadList[index] = new AnswerBitmapUploadThread(this, bitmap, index);
        ((AnswerBitmapUploadThread) threadList[index]).start();
    }

    /**
     * A new Handler is built for every message and captures the image index, so the response is
     * applied to the right slot.
     */
    public Handler handlerAnswerIMG(final int uploadIndex) {
        return new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 0:
                        UploadImageHelper.Response data = (UploadImageHelper.Response) msg.obj;
                        //存储id,拼接逗号分割，最后统一做处理
                        if (data != null && data.file != null && !TextUtils.isEmpty(data.file.getFileId()) && !TextUtils.isEmpty(data.file.getServerFileId())) {
                            if (mQuestion.answerPhotoList == null) {
                                mQuestion.answerPhotoList = new ArrayList<>();
                            }
                            //存储id地址
                            mQuestion.answerPhotoList.add(new FileUrlBean(data.file.getFileId(), data.file.getServerFileId(), data.file.getLocalUrl()));
                            // Only success starts the next image, so after a failure the rest of
                            // the batch is not uploaded.
                            int nextIndex =uploadIndex+1;
                            if ((nextIndex) < uploadTotal) {
                                startAnswerImgThread(bitmapList[nextIndex], nextIndex);
                            }
                            // The list is made visible in case the answer started without photos.
                            recyclerPic.setVisibility(View.VISIBLE);
                            answerPictureAdapter.notifyDataSetChanged();
                            jumpToLastPicture();
                            uploadFlag[uploadIndex] = 1;
                        } else {
                            //显示，提醒重新上传
                            LogUtil.e("上传图片错误：" + data);
                            // Uploads run one at a time and stop at the first failure, so
                            // uploadResponseIndex + 1 is the failing image's 1-based position.
                            ToastUtil.Toast(mActivity, "图片" + (uploadResponseIndex + 1) + "上传失败，请重新上传...");
                            sendErrorMessage("uploadHandler---上传后返回的fileId为空---");
                            LoadingDialogUtil.closeLoadingDialog();
                            uploadFlag[uploadIndex] = -1;
                        }
                        break;
                    //失败
                    case 1:
                        //显示，提醒重新上传
                        sendErrorMessage("uploadHandler---上传图片失败---");
                        LogUtil.e("上传图片错误：" + ((String) msg.obj));
                        ToastUtil.Toast(mActivity, "图片" + (uploadResponseIndex + 1) + "上传失败，请重新上传...");
                        LoadingDialogUtil.closeLoadingDialog();
                        uploadFlag[uploadIndex] = -1;
                        break;
                }
                // After each response the batch is done when no flag is still 0. With three
                // images, flags 1, 1, 0 keep the dialog open; the third response makes them 1, 1,
                // 1 and it closes.
                uploadDone = true;
                uploadResponseIndex++;
                //完成判定
                for (int i = 0; i < uploadTotal; i++) {
                    if (uploadFlag[i] == 0) {
                        uploadDone = false;
                    }
                }

                if (uploadDone) {
                    LoadingDialogUtil.closeLoadingDialog();
                }
            }
        };
    }

    /**
     * 压缩视频
     *
     * @param filePath
     */
    private void compressVideo(String filePath) {
        // Reads a frame with MediaMetadataRetriever to measure the resolution; the retriever is
        // released even if reading fails.
        MediaMetadataRetriever commomTool = new MediaMetadataRetriever();
        Bitmap srcBitmap;
        try {
            commomTool.setDataSource(mActivity, Uri.parse(filePath));
            srcBitmap = commomTool.getFrameAtTime();
        } finally {
            try {
                commomTool.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // No frame, or a width times height not above defSize, means the file is uploaded as is.
        // Otherwise it is compressed with a progress dialog that has no cancel button, and
        // VideoCompressListener hands the output to setVideoPath.
        if (srcBitmap == null || srcBitmap.getWidth() * srcBitmap.getHeight() <= defSize) {
            //已是低分辨率
            setVideoPath(filePath);
        } else {
            //开始编辑
            openProgressDialog("视频编辑中，请不要离开本页面", false);
            //设置输出路径
            final String outPutVideoPath = DEFAULT_DIR + File.separator + "VID_"
                    + new SimpleDateFormat("yyyyMMdd_HHmmss", getLocale()).format(new Date())
                    + ".mp4";

            // The output name is VID_ plus a yyyyMMdd_HHmmss timestamp formatted with the locale
            // from getLocale, and the folder is created if missing before compression writes to
            // it.
            File saveDir = new File(DEFAULT_DIR);
            if (!saveDir.exists()) {
                saveDir.mkdirs();
            }
            VideoCompressor.compress(filePath, outPutVideoPath, new VideoCompressListener(this, outPutVideoPath));
        }


    }


    /**
     * 设置视频路径（最终以此方法设置）
     *
     * @param videoPath
     */
    final void setVideoPath(String videoPath) {
        // Every video source ends here: recorded files, small picked files and compressed output.
        LogUtil.e("视频地址：" + videoPath);
        upLoadVideoManager = new UpLoadVideoManager(mActivity);
        localVideoPath = videoPath;

        // When ParamsKey.IS_WENZHONG_K12 is set, the upload goes through UploadFileUtils and
        // answerVideoFile is built from the returned FileBean ids. Otherwise a token is fetched
        // and the file is published through TXUGCPublish.
        if (ParamsKey.IS_WENZHONG_K12) {
            UploadFileUtils.getInstance().upLoadVideo(mActivity, videoPath, new UploadFileUtils.OnUploadVideoListener() {

                @Override
                public void upLoadSuccess(Object responseObj) {
                    if (responseObj instanceof UploadFileResponse.FileBean) {
                        UploadFileResponse.FileBean videoBean = (UploadFileResponse.FileBean) responseObj;
                        String fileId = videoBean.getFileId();
                        videoPathInLine = videoBean.getServerFileId();
                        LogUtil.e("fileId:" + fileId);
                        mQuestion.answerVideoFile = new FileUrlBean(fileId, videoBean.getServerFileId());
                        mQuestion.localVideoPath = localVideoPath;
                        jumpToVideoPosition();
                        iniVideo();
                    }
                }
            });
        } else {
            getUploadVideoToken(videoPath);
        }
    }

    /**
     * 动态获取locale
     *
     * @return
     */
    private Locale getLocale() {
        Configuration config = getResources().getConfiguration();
        Locale sysLocale = null;
        // From API 24 this uses the first entry of getLocales, and before that the older single
        // locale field; the result formats the compressed file's timestamp.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            sysLocale = getSystemLocale(config);
        } else {
            sysLocale = getSystemLocaleLegacy(config);
        }
        return sysLocale;

    }

    @TargetApi(Build.VERSION_CODES.N)
    public static Locale getSystemLocale(Configuration config) {
        return config.getLocales().get(0);
    }

    public static Locale getSystemLocaleLegacy(Configuration config) {
        return config.locale;
    }

}
