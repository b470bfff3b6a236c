/*
 * Lets a teacher grade one student's file-type homework. It loads the job detail through the
 * presenter, shows the student's submitted files, and collects a score, annotation text and the
 * teacher's own attachments: up to five images, one video and one MP3 recording. The attachment
 * paths (image worker threads reporting to a Handler, the MP3RecordView upload, a direct video
 * upload, or a token plus TXUGCPublish plus callback chain) set imageUrls, videoBean or audioBean
 * on success and call refreshFileIds. That rebuilds the comma-separated fileIdStr that the submit
 * button sends with the score. The modified flag is raised by edits and uploads, cleared by a
 * successful submit and checked by onBackPressed; a popup of editable, reorderable quick replies
 * appends canned text to the annotation.
 */
package com.zaltano.smartscool.k12_teacher.teach.homework;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.MyApplication;
import com.activity.AudioPlayActivity;
import com.base.YsMvpBindingActivity;
import com.eldavik.PaperService;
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
import com.widget.MyEditText;
import com.widget.SimpleItemTouchCallBack;
import com.widget.TouchCallBack;
import com.zaltano.acc369common.accutils.ImageUtil;
import com.zaltano.acc369common.accutils.LoadingDialogUtil;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.global.BuildConfigProxy;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.localbean.FileUrlBean;
import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.acc369common.ui.adapter.FileUrlRecyclerAdapter;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.base.IDialogListener;
import com.zaltano.acc369common.ui.base.YsDataBindingActivity;
import com.zaltano.acc369common.ui.dialog.DialogFactory;
import com.zaltano.acc369common.ui.ijkPlayer.JjdxmPlayerActivity;
import com.zaltano.acc369common.ui.previewFile.GalleryImageActivity;
import com.zaltano.framework.network.UploadImage.UploadImageHelper;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.util.Base64Utils;
import com.zaltano.framework.util.DatetimeUtil;
import com.zaltano.framework.util.LogUtil;
import com.zaltano.framework.util.UploadFileUtils;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.adapter.PhotoAdapter;
import com.zaltano.smartscool.k12_teacher.entity.bean.FileBean;
import com.zaltano.smartscool.k12_teacher.entity.bean.JobBean;
import com.zaltano.smartscool.k12_teacher.entity.bean.PhotoFileUrlBean;
import com.zaltano.smartscool.k12_teacher.entity.networks.Task;
import com.zaltano.smartscool.k12_teacher.entity.response.FileJobResponse;
import com.zaltano.smartscool.k12_teacher.presenter.JobFileAnnotationPresent;

import app.databinding.FileJobAnnotationBinding;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

/**
 * 文件作业批注
 */
public class FileJobAnnotationActivity extends YsMvpBindingActivity<JobFileAnnotationPresent, FileJobAnnotationBinding> implements JobFileAnnotationPresent.JobFileAnnotationView, TXUGCPublishTypeDef.ITXVideoPublishListener {


    /**
     * Set by any score or annotation edit and by any attachment upload or image deletion; cleared
     * only when the server accepts a submission in onSuccessAnnotation. onBackPressed reads it to
     * decide whether to ask about saving.
     */
    boolean modified = false;

    /**
     * Full-screen popup holding the press-to-record button; built in initRecordWindow and
     * dismissed by the record upload callbacks whether the upload succeeds or fails.
     */
    PopupWindow recordPopup;
    private MP3RecordView recordView;
    private ImageView uploadImageView;
    private RecyclerView picturesRecyclerView;

    /**
     * The teacher's image attachments, at most five. The same list instance is handed to
     * imageAdapter, so adding or removing here followed by notifyDataSetChanged is what updates
     * the horizontal picture row.
     */
    List<FileUrlBean> imageUrls;
    /**
     * Comma-separated file ids of all current teacher attachments, images first, then the video,
     * then the audio; rebuilt from scratch by every refreshFileIds call and sent with the
     * annotation on submit.
     */
    private String fileIdStr;
    private FileUrlRecyclerAdapter imageAdapter;
    private UpLoadVideoManager uploadVideoManager;
    private boolean allUploaded;
    /**
     * Per-image upload status for the current batch, indexed like the Uri list: 0 while pending,
     * -1 after a failure, 1 once the handler has processed that index. A batch counts as finished
     * when no slot is 0.
     */
    private int[] uploadStates;
    /**
     * uploadThreads and bitmaps both have five slots, matched by index to the Uri list passed to
     * uploadLocalImages; bitmaps holds the decoded images the upload threads read from.
     */
    private Thread[] uploadThreads = new Thread[5];
    private Bitmap[] bitmaps = new Bitmap[5];
    private int imageTotal;
    /**
     * Counts handler messages processed in the current batch; reset to 0 by uploadLocalImages and
     * used as the 1-based image number in failure toasts.
     */
    private int uploadIndex;
    private int uploadCount;
    public boolean compressing = false;
    private TextView titleTextView;
    private TextView studentNameTextView;
    private TextView subjectTextView;
    private TextView stateTextView;
    private TextView startTimeTextView;
    private TextView endTimeTextView;
    private TextView requirementTextView;
    private Task task;
    private TextView fastReplyTextView;
    private Button submitButton;
    private Button fullScoreButton;
    private Button zeroScoreButton;
    private EditText annotationEditText;
    private EditText scoreEditText;
    private TextView answerTextView;
    private TextView describeTextView;
    /**
     * Maximum score of the job, taken from the detail response. When it is 0 the whole scoring
     * section is hidden and the full-score button does nothing.
     */
    private int totalScore;
    private String jobId;
    private String studentUserId;
    private JobBean jobBean;
    private LinearLayout scoreLayout;
    private TextView correctTitleTextView;
    ImageView uploadVideoView;
    ImageView playRecordView;
    ImageView deleteRecordView;
    ImageView deleteVideoView;
    ImageView uploadRecordView;
    /**
     * The single video and the single audio attachment; each holds a file id plus a url or path,
     * and refreshFileIds appends their ids after the image ids.
     */
    FileUrlBean videoBean;
    FileUrlBean audioBean;

    /**
     * Called by the MVP base class to create mPresent; the presenter receives this activity as its
     * view.
     */
    @Override
    public JobFileAnnotationPresent providePresent() {
        return new JobFileAnnotationPresent(this);
    }

    @Override
    public void initParams(Bundle params) {
        // Attaches this activity so the presenter can deliver onSuccess, onSuccessAnnotation and
        // the other view callbacks.
        mPresent.attachView(this);
        jobId = getIntent().getStringExtra("jobId");
        // initView reads these extras again; studentUserId read here as a string can be replaced
        // there by an int extra.
        studentUserId = getIntent().getStringExtra("studentUserId");
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_file_job_annotation;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    @Override
    public void initView() {
        // Only binds the view fields here; the screen's data arrives later through onSuccess after
        // requestJobFileDetail.
        TopbarMenu.setLeftBack(mActivity,"");
        titleTextView=getContentViewBinding().scoreTextView;
        studentNameTextView = getContentViewBinding().remarkTextView;
        subjectTextView = getContentViewBinding().countTextView;
        stateTextView = getContentViewBinding().statusTextView;
        startTimeTextView = getContentViewBinding().nameTextView;
        endTimeTextView = getContentViewBinding().answerTextView;
        requirementTextView = getContentViewBinding().timeTextView;
        describeTextView = getContentViewBinding().headerTextView;
        answerTextView = getContentViewBinding().questionTextView;
        scoreEditText = findViewById(R.id.edit_score);
        annotationEditText = findViewById(R.id.edit_annotations);

        submitButton = findViewById(R.id.btn_annotations_submit);
        fullScoreButton = findViewById(R.id.btn_full_scroe);
        zeroScoreButton = findViewById(R.id.btn_zero_scroe);

        fastReplyTextView = findViewById(R.id.tv_fast_reply);
        scoreLayout = findViewById(R.id.ll_score);
        correctTitleTextView = findViewById(R.id.tv_pigai);

        uploadImageView = findViewById(R.id.iv_upload_correct_image);
        picturesRecyclerView = findViewById(R.id.rv_pictures);
        uploadVideoView = findViewById(R.id.iv_upload_correct_video);
        deleteVideoView = findViewById(R.id.iv_delete_correct_video);
        uploadRecordView = findViewById(R.id.iv_upload_correct_record);
        deleteRecordView = findViewById(R.id.iv_delete_correct_record);
        playRecordView = findViewById(R.id.iv_play_correct_record);
        recordView = findViewById(R.id.view_record);

        uploadImageView.setOnClickListener(mediaClickListener);
        uploadVideoView.setOnClickListener(mediaClickListener);
        deleteVideoView.setOnClickListener(mediaClickListener);
        uploadRecordView.setOnClickListener(mediaClickListener);
        deleteRecordView.setOnClickListener(mediaClickListener);
        playRecordView.setOnClickListener(mediaClickListener);

        // The task extra supplies the header data (name, subject, times, state); without it the
        // header fields keep their layout defaults.
        task = (Task) getIntent().getSerializableExtra("task");
        jobId = getIntent().getStringExtra("jobId");
        // A nonzero int extra named studentUserId takes precedence over the string extra of the
        // same name read in initParams; a value of 0 leaves the string value in place.
        if (getIntent().getIntExtra("studentUserId", 0) != 0) {
            studentUserId = String.valueOf(getIntent().getIntExtra("studentUserId", 0));
        }
        // Each step of the user-data chain is null-checked, so the name view keeps its default
        // text when no logged-in user data is cached.
        if(MyApplication.getInstance().getUserData()!=null&&MyApplication.getInstance().getUserData().getUserBean()!=null&&MyApplication.getInstance().getUserData().getUserBean().getName()!=null)
        {
            studentNameTextView.setText(MyApplication.getInstance().getUserData().getUserBean().getName());
        }
       // The detail request is sent only when both ids are non-empty; without it onSuccess never
       // runs and the score, submit and annotation listeners are never attached.
       if(jobId!=null&&!jobId.isEmpty()&&studentUserId!=null&&!studentUserId.isEmpty())
        {
            mPresent.requestJobFileDetail(jobId, studentUserId);
        }
        if (task != null) {
            titleTextView.setText(task.getJobname());
            TopbarMenu.setTitle(mActivity,task.getJobname());
            if (getSubjectName() != null && !getSubjectName().isEmpty()) {
                subjectTextView.setText(getSubjectName());
                // Each known subject name gets its own text and background colour pair; any other
                // name falls back to the same green pair that 语文 uses.
                switch (getSubjectName()) {
                    case "数学":
                        subjectTextView.setTextColor(Color.parseColor("#3B90FF"));
                        subjectTextView.setBackgroundColor(Color.parseColor("#e8f2ff"));
                        break;
                    case "物理":
                        subjectTextView.setTextColor(Color.parseColor("#4d5ea8"));
                        subjectTextView.setBackgroundColor(Color.parseColor("#e2e5f4"));
                        break;
                    case "生物":
                        subjectTextView.setTextColor(Color.parseColor("#f345b8"));
                        subjectTextView.setBackgroundColor(Color.parseColor("#ffdaf2"));
                        break;
                    case "化学":
                        subjectTextView.setTextColor(Color.parseColor("#6774f3"));
                        subjectTextView.setBackgroundColor(Color.parseColor("#dde0ff"));
                        break;
                    case "英语":
                        subjectTextView.setTextColor(Color.parseColor("#26b349"));
                        subjectTextView.setBackgroundColor(Color.parseColor("#ffe2e2"));
                        break;
                    case "语文":
                        subjectTextView.setTextColor(Color.parseColor("#26b349"));
                        subjectTextView.setBackgroundColor(Color.parseColor("#def8e4"));
                        break;
                    case "历史":
                        subjectTextView.setTextColor(Color.parseColor("#b75ae7"));
                        subjectTextView.setBackgroundColor(Color.parseColor("#f4e0ff"));
                        break;
                    case "地理":
                        subjectTextView.setTextColor(Color.parseColor("#d69c00"));
                        subjectTextView.setBackgroundColor(Color.parseColor("#f8f0d0"));
                        break;
                    case "政治":
                        subjectTextView.setTextColor(Color.parseColor("#00beae"));
                        subjectTextView.setBackgroundColor(Color.parseColor("#dff4f2"));
                        break;
                    case "信息":
                        subjectTextView.setTextColor(Color.parseColor("#ff7d4a"));
                        subjectTextView.setBackgroundColor(Color.parseColor("#ffe9e0"));
                        break;
                    default:
                        subjectTextView.setTextColor(Color.parseColor("#26b349"));
                        subjectTextView.setBackgroundColor(Color.parseColor("#def8e4"));
                        break;
                }
            }
            // Start and end times are shown in the yyyy-MM-dd HH:mm pattern via DatetimeUtil.
            startTimeTextView.setText(DatetimeUtil.getFormatDatetime(task.getStart_time(), "yyyy-MM-dd HH:mm"));
            endTimeTextView.setText(DatetimeUtil.getFormatDatetime(task.getEnd_time(), "yyyy-MM-dd HH:mm"));
            // Only the state codes "end" and "ing" get a label; any other code clears the state
            // text.
            switch (task.getState()) {
                case "end"://已结束
                    stateTextView.setText("已结束");
                    break;
                case "ing"://进行中
                    stateTextView.setText("进行中");
                    break;
                default:
                    stateTextView.setText("");
                    break;
            }
        }
        // Fired when the recording view finishes an MP3; the file at audioPath is uploaded
        // immediately, and a success replaces any previous audio attachment.
        recordView.setOnRecordCompleteListener(new MP3RecordView.OnRecordCompleteListener() {
            @Override
            public void onComplete(String audioPath, int audioTime) {
                LoadingDialogUtil.showLoadingDialog(mActivity,"语音上传中...");
                UploadImageHelper uploadImageHelper = new UploadImageHelper();
                // The whole recording is read into one Base64 string in memory and sent with the
                // "mp3" type tag through UploadImageHelper.
                String imageBase64 = Base64Utils.fileToBase64(new File(audioPath));
                uploadImageHelper.uploadImage(mActivity, "mp3", imageBase64, new UploadImageHelper.OnUploadResultListener() {
                    @Override
                    public void onUploadFailure(String msg) {
                        Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
                        LoadingDialogUtil.closeLoadingDialog();
                        // The record popup is dismissed on failure too, so the teacher returns to
                        // the main screen and can start recording again from the record icon.
                        recordPopup.dismiss();
                    }

                    @Override
                    public void onUploadSuccess(UploadImageHelper.Response response) {
                        // Success needs a non-empty file id; a response without one is treated
                        // like a failure and shows the failure toast.
                        if (response != null && response.file != null && !TextUtils.isEmpty(response.file.getFileId())) {
                            audioBean = new FileUrlBean(response.file.getFileId(), response.file.getServerFileId());
                            // audioBean must be set before refreshFileIds so its id is included in
                            // fileIdStr; the icons then switch from record to play and delete.
                            refreshFileIds();
                            modified = true;
                            recordPopup.dismiss();
                            uploadRecordView.setVisibility(View.GONE);
                            playRecordView.setVisibility(View.VISIBLE);  //播放音频
                            deleteRecordView.setVisibility(View.VISIBLE);
                            Toast.makeText(mActivity, "语音上传成功", Toast.LENGTH_SHORT).show();
                            LoadingDialogUtil.closeLoadingDialog();
                        } else {
                            Toast.makeText(mActivity, "语音上传失败", Toast.LENGTH_SHORT).show();
                            LoadingDialogUtil.closeLoadingDialog();
                            recordPopup.dismiss();
                        }
                    }
                });
            }
        });

        // The quick-reply list is reloaded from the application's shared string list each time the
        // popup opens, so unsaved edits from a previous opening are discarded.
        fastReplyTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fastReplyList.clear();
                fastReplyList.addAll(MyApplication.getInstance().getStringList());
                fastReplyAdapter.setDatas(fastReplyList);
                fastReplyAdapter.notifyDataSetChanged();
                fastReplyPopup.setAnimationStyle(R.style.MyPopupWindow_anim_style);
                // Shown at the bottom of the window; zeroScoreButton only supplies the window
                // token for showAtLocation.
                fastReplyPopup.showAtLocation(zeroScoreButton, Gravity.BOTTOM, 0, 0);
            }
        });


        // Both popups are built at the end of initView; the click listener above uses
        // fastReplyPopup and fastReplyAdapter, which exist by the time the user can tap.
        initFastReplyWindow();
        initRecordWindow();
    }

    /**
     * Request code used both to open GalleryImageActivity with needEdit and, in onActivityResult,
     * to pick up the edited image path it returns.
     */
    private final int LAUNCH_CAMERA_CODE = 100;

    /**
     * One CorrectMediaClickListener instance, built with this activity, serves the upload, delete
     * and play icons for images, video and audio.
     */
    public View.OnClickListener mediaClickListener = new CorrectMediaClickListener(FileJobAnnotationActivity.this);

    /**
     * Reports a video id through UpLoadVideoManager and ignores both success and failure; the
     * manager is created on first use if setVideoPath has not yet done so.
     */
    public void sendErrorMessage(String videoId) {

        if (uploadVideoManager == null) {
            uploadVideoManager = new UpLoadVideoManager(mActivity);
        }
        uploadVideoManager.sendErrorMessage(new UpLoadVideoManager.UploadVideoGetTokenBean(videoId))
                .subscribe(new DialogObserver<ResponseBody>(mActivity, false) {

                    @Override
                    public void onSuccess(ResponseBody o) {

                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }
                });
    }

    /**
     * Intentionally empty: initView starts the detail request itself.
     */
    @Override
    public void loadData() {

    }

    /**
     * Handles the detail response. It fills the answer, saved annotation and score, wires the
     * scoring and submit listeners, builds the student's file grid and the teacher's existing
     * attachments, and sets up the job description toggle.
     */
    @Override
    public void onSuccess(FileJobResponse fileJobResponse) {
        if (fileJobResponse != null) {
            // "S1000" is the success state; any other state only shows the server message, and
            // none of the listeners below are attached.
            if (fileJobResponse.state != null && fileJobResponse.state.equals("S1000")) {
                if (fileJobResponse.list != null) {
                    if (fileJobResponse.list.answerSet != null && !fileJobResponse.list.answerSet.isEmpty())
                        answerTextView.setText(fileJobResponse.list.answerSet);
                    if (fileJobResponse.list.correctContent != null && !fileJobResponse.list.correctContent.isEmpty())
                        annotationEditText.setText(fileJobResponse.list.correctContent);
                    // The saved score is written before the score watcher is attached, so filling
                    // it in does not mark the page as modified.
                    scoreEditText.setText(String.valueOf(fileJobResponse.list.userScore));
                    if (fileJobResponse.job != null) {
                        totalScore = fileJobResponse.job.getTotalScore();
                        // A job whose total score is 0 is graded by annotation only, so the
                        // grading title and score row are hidden.
                        if (totalScore == 0) {
                            correctTitleTextView.setVisibility(View.GONE);
                            scoreLayout.setVisibility(View.GONE);
                        }
                    }
                    // Keeps the score within totalScore and sets the highlight of the zero and
                    // full buttons from the current text. Calling setText inside afterTextChanged
                    // re-enters this watcher with the new text.
                    scoreEditText.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            modified = true;
                            String scoreText = s.toString();
                            if (TextUtils.isEmpty(String.valueOf(totalScore))) return;
                            // Example with totalScore 10: typing "12" parses to 12 > 10, so the
                            // text becomes "10.0"; the watcher then runs again, and "10.0" equals
                            // 10f and reaches the full-score branch. Unparsable text is left as
                            // typed.
                            try {
                                if (Float.valueOf(scoreText) > Float.valueOf(totalScore)) {
                                    scoreEditText.setText(Float.valueOf(totalScore) + "");
                                }
                            } catch (Exception e) {
                            }
                            if (scoreText.isEmpty()) { //""
                                zeroScoreButton.setTextColor(mActivity.getResources().getColor(R.color.white));
                                zeroScoreButton.setBackgroundResource(R.drawable.shape_rectangle_round_corner_green_10);
                                fullScoreButton.setTextColor(mActivity.getResources().getColor(R.color.bar_green));
                                fullScoreButton.setBackgroundResource(R.drawable.shape_hollow_rectangle_round_corner_green);
                            } else if (scoreText.startsWith(".") || scoreText.endsWith(".")) { //"." 的情况
                                fullScoreButton.setTextColor(mActivity.getResources().getColor(R.color.bar_green));
                                fullScoreButton.setBackgroundResource(R.drawable.shape_hollow_rectangle_round_corner_green);
                                zeroScoreButton.setTextColor(mActivity.getResources().getColor(R.color.bar_green));
                                zeroScoreButton.setBackgroundResource(R.drawable.shape_hollow_rectangle_round_corner_green);
                            } else if (Float.valueOf(scoreText) > totalScore) {//不能超过总分
                                scoreEditText.setText((float) totalScore + "");
                            } else if (!Float.valueOf(scoreText).equals((float) Math.round(Float.valueOf(scoreText)))) {//小数
                                fullScoreButton.setTextColor(mActivity.getResources().getColor(R.color.bar_green));
                                fullScoreButton.setBackgroundResource(R.drawable.shape_hollow_rectangle_round_corner_green);
                                zeroScoreButton.setTextColor(mActivity.getResources().getColor(R.color.bar_green));
                                zeroScoreButton.setBackgroundResource(R.drawable.shape_hollow_rectangle_round_corner_green);
                            } else if (Float.valueOf(scoreText).equals(0f)) {//0分
                                fullScoreButton.setTextColor(mActivity.getResources().getColor(R.color.bar_green));
                                fullScoreButton.setBackgroundResource(R.drawable.shape_hollow_rectangle_round_corner_green);
                                zeroScoreButton.setTextColor(mActivity.getResources().getColor(R.color.white));
                                zeroScoreButton.setBackgroundResource(R.drawable.shape_rectangle_round_corner_green_10);
                            } else if (Float.valueOf(scoreText).equals((float) totalScore)) {//满分
                                fullScoreButton.setTextColor(mActivity.getResources().getColor(R.color.white));
                                fullScoreButton.setBackgroundResource(R.drawable.shape_rectangle_round_corner_green_10);
                            } else {//全是整数
                                if (Math.round(Float.valueOf(scoreText)) == 0 || Math.round(Float.valueOf(scoreText)) % 2 != 0) {//0 和 奇数
                                    fullScoreButton.setTextColor(mActivity.getResources().getColor(R.color.bar_green));
                                    fullScoreButton.setBackgroundResource(R.drawable.shape_hollow_rectangle_round_corner_green);
                                    zeroScoreButton.setTextColor(mActivity.getResources().getColor(R.color.bar_green));
                                    zeroScoreButton.setBackgroundResource(R.drawable.shape_hollow_rectangle_round_corner_green);
                                } else {//偶数
                                    fullScoreButton.setTextColor(mActivity.getResources().getColor(R.color.bar_green));
                                    fullScoreButton.setBackgroundResource(R.drawable.shape_hollow_rectangle_round_corner_green);
                                    zeroScoreButton.setTextColor(mActivity.getResources().getColor(R.color.bar_green));
                                    zeroScoreButton.setBackgroundResource(R.drawable.shape_hollow_rectangle_round_corner_green);
                                }
                            }
                        }
                    });
                    // One listener serves the full, zero and submit buttons, dispatching on view
                    // id; it is attached only after a successful detail load.
                    View.OnClickListener onClickListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switch (v.getId()) {
                                case R.id.btn_full_scroe:
                                    // With no total score, full-score does nothing; otherwise the
                                    // text becomes the total as a float string, e.g. "10.0", which
                                    // the score watcher then handles.
                                    if (totalScore != 0) {
                                        fullScoreButton.setTextColor(mActivity.getResources().getColor(R.color.white));
                                        fullScoreButton.setBackgroundResource(R.drawable.shape_rectangle_round_corner_green_10);
                                        zeroScoreButton.setTextColor(mActivity.getResources().getColor(R.color.bar_green));
                                        zeroScoreButton.setBackgroundResource(R.drawable.shape_hollow_rectangle_round_corner_green);
                                        scoreEditText.setText((float) totalScore + "");
                                    }
                                    break;
                                case R.id.btn_zero_scroe:
                                    zeroScoreButton.setTextColor(mActivity.getResources().getColor(R.color.white));
                                    zeroScoreButton.setBackgroundResource(R.drawable.shape_rectangle_round_corner_green_10);
                                    fullScoreButton.setTextColor(mActivity.getResources().getColor(R.color.bar_green));
                                    fullScoreButton.setBackgroundResource(R.drawable.shape_hollow_rectangle_round_corner_green);
                                    scoreEditText.setText("0");
                                    break;
                                case R.id.btn_annotations_submit:
                                    // Normalises the score text before sending: "" becomes "0",
                                    // "5." becomes "5.0", and ".5" becomes "0.5". Each setText
                                    // also re-runs the score watcher.
                                    if (scoreEditText.getText().toString().isEmpty()) {
                                        scoreEditText.setText("0" + scoreEditText.getText().toString());
                                    }
                                    if (scoreEditText.getText().toString().endsWith(".")) {
                                        scoreEditText.setText(scoreEditText.getText().toString() + "0");
                                    } else if (scoreEditText.getText().toString().startsWith(".")) {
                                        scoreEditText.setText("0" + scoreEditText.getText().toString());
                                    }
                                    String score = scoreEditText.getText().toString();
                                    String annotations = annotationEditText.getText().toString();
                                    // The request carries the comma list of attachment ids built
                                    // by refreshFileIds; the outcome arrives in
                                    // onSuccessAnnotation.
                                    mPresent.requestJobFileAnnotation(jobId, studentUserId, score, annotations, fileIdStr);
                                    break;
                            }
                        }
                    };

                    fullScoreButton.setOnClickListener(onClickListener);
                    zeroScoreButton.setOnClickListener(onClickListener);
                    submitButton.setOnClickListener(onClickListener);
                    // Attached after the saved annotation was set above, so only the teacher's own
                    // edits mark the page as modified.
                    annotationEditText.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            modified = true;
                        }
                    });
                }

                // Student submissions are shown in a three-column grid; each item keeps its file
                // id and server url.
                if (fileJobResponse.fileList != null && !fileJobResponse.fileList.isEmpty()) {

                    List<PhotoFileUrlBean> photoUrlList = new ArrayList<>();
                    for (FileBean fileBean : fileJobResponse.fileList) {
                        photoUrlList.add(new PhotoFileUrlBean(fileBean.fileId, fileBean.serverFileId));
                    }

                    RecyclerView recyclerView = getContentViewBinding().recyclerView;

                    //点击回调
                    PhotoAdapter.OnPhotoClickListener clickListener = new PhotoAdapter.OnPhotoClickListener() {
                        @Override
                        public void onClick(int position, PhotoFileUrlBean fileUrlBean) {
                            // Items with an empty id or url do nothing on tap.
                            if (!fileUrlBean.fileId.isEmpty() && !fileUrlBean.url.isEmpty()) {
                                // A url ending in mp4 or hosted on vod2.myqcloud.com is treated as
                                // video and played in JjdxmPlayerActivity once the storage
                                // permissions are granted.
                                if (fileUrlBean.url.endsWith("mp4") || fileUrlBean.url.contains("vod2.myqcloud.com")) {
                                    checkPermisssion(mActivity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, new YsDataBindingActivity.OnPMSelectListener() {
                                        @Override
                                        public void onPMGranted() {
                                            if (fileUrlBean.url != null) {
                                                JjdxmPlayerActivity.startActivity(mActivity, fileUrlBean.url, "播放视频", false);
                                            }
                                        }
                                    });
                                } else if (fileUrlBean.url.endsWith("mp3")) {
                                    //语音
                                    if (fileUrlBean.url != null && !fileUrlBean.url.isEmpty()) {
                                        Intent intent = new Intent(mActivity, AudioPlayActivity.class);
                                        intent.putExtra("audio_path", fileUrlBean.url);
                                        mActivity.startActivity(intent);
                                    }
                                } else {
                                    //学生图片
                                    //打开大图查看
                                    ArrayList<String> imagePathList = new ArrayList<>();
                                    // The gallery gets every non-empty url from the student list;
                                    // the tapped position is passed as the start index.
                                    for (PhotoFileUrlBean urlBean : photoUrlList) {
                                        if (!urlBean.url.isEmpty())
                                            imagePathList.add(urlBean.url);
                                    }
                                    Intent intent = new Intent(mActivity, GalleryImageActivity.class);
                                    intent.putStringArrayListExtra("imagePathList", imagePathList);
                                    intent.putExtra("index", position);
                                    intent.putExtra("imageType", 1);
                                    intent.putExtra("clickClose", true);
                                    intent.putExtra("needEdit", true);
                                    // Opened for result so an edited image can come back through
                                    // LAUNCH_CAMERA_CODE; launchCount tells the gallery how many
                                    // teacher images already exist.
                                    intent.putExtra("correctImgeCount", MyApplication.getInstance().launchCount);
                                    startActivityForResult(intent, LAUNCH_CAMERA_CODE);

                                }
                            }
                        }
                    };

                    // The grid height is five-thirds of the display width regardless of item
                    // count; e.g. width 1080 px gives a height of 1800 px, split over three
                    // columns.
                    int width = AppUtil.getAppDisplayWidth(mActivity);
                    int count = 3;
                    int height = width * 5 / 3;

                    LinearLayout.LayoutParams lpa = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
                    recyclerView.setLayoutParams(lpa);
                    GridLayoutManager layoutManager = new GridLayoutManager(mActivity, count);
                    //添加适配器
                    PhotoAdapter adapter = new PhotoAdapter(mActivity, photoUrlList, clickListener,false);
                    recyclerView.setLayoutManager(layoutManager);
                    //设置适配器
                    recyclerView.setAdapter(adapter);

                }
                // Sorts the teacher's earlier attachments by serverFileId: video-like urls fill
                // videoBean, mp3 urls fill audioBean, and everything else goes into the image
                // list. A later item of the same kind replaces an earlier video or audio entry.
                if (fileJobResponse.teaFileList != null && !fileJobResponse.teaFileList.isEmpty()) {
                    imageUrls = new ArrayList<>();
                    for (FileBean fileBean : fileJobResponse.teaFileList) {
                        if (fileBean.serverFileId.endsWith("mp4") || fileBean.serverFileId.contains("vod2.myqcloud.com")) {
                            videoBean = new FileUrlBean(fileBean.fileId, fileBean.serverFileId);
                            deleteVideoView.setVisibility(View.VISIBLE);
                            uploadVideoView.setImageResource(R.drawable.icon_play_video2);
                        } else if (fileBean.serverFileId.endsWith("mp3")) {
                            audioBean = new FileUrlBean(fileBean.fileId, fileBean.serverFileId);
                            uploadRecordView.setVisibility(View.GONE);
                            playRecordView.setVisibility(View.VISIBLE);
                            deleteRecordView.setVisibility(View.VISIBLE);
                        } else {
                            imageUrls.add(new FileUrlBean(fileBean.fileId, fileBean.serverFileId));
                        }
                    }
                    FileUrlRecyclerAdapter.OnItemViewClickListener clickListener = new FileUrlRecyclerAdapter.OnItemViewClickListener() {

                        @Override
                        public void onItemViewClick(int position, FileUrlBean fileUrlBean) {
                            // Opens the full-size gallery over all non-empty teacher image urls,
                            // starting at the tapped position; items with an empty id or url are
                            // ignored.
                            if (fileUrlBean.fileId.isEmpty() || fileUrlBean.url.isEmpty()) return;
                            //打开大图查看
                            ArrayList<String> imagePathList = new ArrayList<>();
                            for (FileUrlBean urlBean : imageUrls) {
                                if (!urlBean.url.isEmpty()) imagePathList.add(urlBean.url);
                            }
                            Intent intent = new Intent(mActivity, GalleryImageActivity.class);
                            intent.putStringArrayListExtra("imagePathList", imagePathList);
                            intent.putExtra("index", position);
                            intent.putExtra("imageType", 1);
                            intent.putExtra("clickClose", true);
                            startActivity(intent);
                        }
                    };
                    picturesRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
                    // The adapter shares the imageUrls list, so later adds and deletes only need
                    // notifyDataSetChanged; deletion goes through imageDeleteListener.
                    imageAdapter = new FileUrlRecyclerAdapter(mActivity, imageUrls, clickListener, imageDeleteListener);
                    picturesRecyclerView.setAdapter(imageAdapter);
                    // Builds fileIdStr from the loaded attachments so an unchanged resubmit keeps
                    // them.
                    refreshFileIds();
                }
                // The requirement row toggles the description: a tap hides a visible description
                // and shows the down arrow, and the next tap shows it, makes it scrollable and
                // shows the up arrow.
                if (fileJobResponse.job != null) {
                    jobBean=fileJobResponse.job;
                    if(jobBean.getJobDescribe()!=null && !jobBean.getJobDescribe().isEmpty())
                    {
                        describeTextView.setText(jobBean.getJobDescribe());
                        requirementTextView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (describeTextView.getVisibility() == View.VISIBLE) {
                                    describeTextView.setVisibility(View.GONE);
                                    Drawable down = getResources().getDrawable(R.drawable.arrow_down_grey);
                                    // setCompoundDrawables needs explicit bounds; without
                                    // setBounds the arrow would not be drawn.
                                    down.setBounds(0, 0, down.getMinimumWidth(), down.getMinimumHeight());
                                    getContentViewBinding().timeTextView.setCompoundDrawables(null, null, down, null);
                                } else {
                                    describeTextView.setMovementMethod(ScrollingMovementMethod.getInstance());
                                    describeTextView.setVisibility(View.VISIBLE);
                                    Drawable up = getResources().getDrawable(R.drawable.arrow_up_grey);
                                    up.setBounds(0, 0, up.getMinimumWidth(), up.getMinimumHeight());
                                    getContentViewBinding().timeTextView.setCompoundDrawables(null, null, up, null);
                                }
                            }
                        });
                    }else
                    {
                        // With no description the row reads as having no requirement and its arrow
                        // is removed, and no toggle listener is attached.
                        requirementTextView.setText("任务要求：无");
                        requirementTextView.setCompoundDrawables(null, null, null, null);
                    }
                }

            }
            else
            {
                if (fileJobResponse.message!= null && !fileJobResponse.message.isEmpty())
                {
                    Toast(fileJobResponse.message);
                }
            }
        }
    }




    @Override
    public void onError(boolean isEmptyData, String errorMessage) {

    }

    @Override
    public void onNoData(String msg) {

    }

    /**
     * A successful submit clears modified, so leaving afterwards asks nothing; in both outcomes
     * the server message, if any, is shown.
     */
    @Override
    public void onSuccessAnnotation(FileJobResponse fileJobResponse) {

        if (fileJobResponse != null) {
            if (fileJobResponse.state != null && fileJobResponse.state.equals("S1000")) {
                modified = false;
                if (fileJobResponse.message != null && !fileJobResponse.message.isEmpty()) {
                    Toast(fileJobResponse.message);
                }
            }
            else
            {
                if(fileJobResponse.message!=null&&!fileJobResponse.message.isEmpty())
                {
                    Toast(fileJobResponse.message);
                }
            }
        }
    }

    /**
     * With unsaved changes a two-button dialog asks whether to save; cancel leaves without
     * submitting.
     */
    @Override
    public void onBackPressed() {
        if (modified) {
            DialogFactory.openTwoButtonDialog(mActivity, "是否保存批注？", "取消", "确定", new IDialogListener.TwoButtonListener() {
                @Override
                public void clickLeft(Dialog dialog) {
                    FileJobAnnotationActivity.super.onBackPressed();
                }

                @Override
                public void clickRight(Dialog dialog) {
                    // Triggers the submit button's listener and then leaves at once, without
                    // waiting for the annotation response.
                    submitButton.callOnClick();
                    FileJobAnnotationActivity.super.onBackPressed();
                }
            }, "");
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Builds the record popup once; it covers the screen, takes focus and closes on an outside
     * touch or the close icon.
     */
    public void initRecordWindow() {

        View recordLayout = LayoutInflater.from(mActivity).inflate(R.layout.pop_record_lauch, null);
        recordPopup = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        recordPopup.setContentView(recordLayout);
        recordPopup.setFocusable(true);
        recordPopup.setTouchable(true);
        recordPopup.setOutsideTouchable(true);
        ImageView closeButton = recordLayout.findViewById(R.id.close);
        TextView recordTipTextView = recordLayout.findViewById(R.id.tip);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recordPopup.dismiss();
            }
        });

        ImageButton pressRecordButton = recordLayout.findViewById(R.id.press_record);
        // Hands the popup's press button and tip text to recordView, which reports finished
        // recordings through its completion listener.
        recordView.setRootView(pressRecordButton, recordTipTextView);

    }

    /**
     * Uploads a batch of picked images one after another. Every bitmap is decoded first;
     * startBitmapUpload then runs index 0, and each successful handler message starts the next
     * index.
     */
    public void uploadLocalImages(List<Uri> uriList) {
        MyApplication application = MyApplication.getInstance();
        LogUtil.e("上传本地图片uriList");
        if (uriList == null || uriList.isEmpty())
            return;
        LoadingDialogUtil.showLoadingDialog(mActivity, "图片上传中");
        // A new batch replaces the state array, so states from an earlier batch are dropped.
        imageTotal = uriList.size();
        uploadStates = new int[imageTotal];
        uploadIndex = 0;
        for (int i = 0; i < imageTotal - 1; i++) {
            uploadStates[i] = 0;
        }
        for (int i = 0; i < uriList.size(); i++) {
            Uri uri = uriList.get(i);
            // Decoding all images before the first upload means every bitmap in the batch stays in
            // memory until its turn comes.
            bitmaps[i] = (ImageUtil.getBitmapFromUri(uri, application));
            uploadThreads[i] = new ImageUploadThread(this, i);
        }
        startBitmapUpload(bitmaps[0], 0);
    }

    /**
     * Local path of the video last accepted by TXUGCPublish; uploadVideoCallback stores it as the
     * video's url.
     */
    private String videoPath = "";

    /**
     * Chooses the upload route by build flag: with IS_WENZHONG_K12 the file goes straight through
     * UploadFileUtils, otherwise through the token and TXUGCPublish chain. Both end by setting
     * videoBean and refreshing fileIdStr.
     */
    public void setVideoPath(String videoPath) {
        LogUtil.e("视频地址：" + videoPath);
        uploadVideoManager = new UpLoadVideoManager(mActivity);
        if (ParamsKey.IS_WENZHONG_K12) {
            UploadFileUtils.getInstance().upLoadVideo(mActivity, videoPath, new UploadFileUtils.OnUploadVideoListener() {
                @Override
                public void upLoadSuccess(Object object) {
                    if (object instanceof UploadFileResponse.FileBean) {
                        String fileid = ((UploadFileResponse.FileBean) object).getFileId();
                        LogUtil.e("fileId:" + fileid);
                        // The local path, not a server url, is stored as the video's url; only the
                        // returned file id is sent on submit.
                        videoBean = new FileUrlBean(fileid, videoPath);
                        refreshFileIds();
                        modified = true;
                        deleteVideoView.setVisibility(View.VISIBLE);
                        uploadVideoView.setImageResource(R.drawable.icon_play_video2);
                    }
                }
            });
        } else {
            getUploadVideoToken(videoPath);
        }

    }

    //视频上传获取token
    public void getUploadVideoToken(String videoPath) {
        openProgressDialog("视频上传中...", true);
        uploadVideoManager.uploadVideoGetToken()
                .subscribe(new DialogObserver<ResultResponse>(mActivity, false) {
                    @Override
                    public void onFailure(Throwable e) {
                        ToastUtil.Toast(mActivity, "视频上传失败:" + e.getMessage());
                        closeProgressDialog();
                    }

                    @Override
                    public void onSuccess(ResultResponse uploadTokenResponse) {
                        try {
                            // On success the signature travels in the response's message field.
                            if (uploadTokenResponse.isState()) {
                                String token = uploadTokenResponse.getMessage();
                                LogUtil.e("视频Token:" + uploadTokenResponse.getMessage());
                                beginUpload(token, videoPath);
                            } else {
                                ToastUtil.Toast(mActivity, "视频上传失败:" + uploadTokenResponse.getMessage());
                                closeProgressDialog();
                            }

                        } catch (Exception e) {
                            ToastUtil.Toast(mActivity, "视频上传失败:" + e.getMessage());
                            closeProgressDialog();
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Publishes the file with the fetched signature. The publisher is created once and reused,
     * with this activity as its listener, so progress and completion arrive in onPublishProgress
     * and onPublishComplete.
     */
    private void beginUpload(String videoSign, String videoPath) {
        if (publisher == null) {
            publisher = new TXUGCPublish(mActivity, "independence_android");
            publisher.setListener(this);
        }
        TXUGCPublishTypeDef.TXPublishParam param = new TXUGCPublishTypeDef.TXPublishParam();
        param.signature = videoSign;
        param.videoPath = videoPath;
        int publishCode = publisher.publishVideo(param);
        // A nonzero code means publishing did not start; videoPath is only recorded when it did.
        if (publishCode != 0) {
            ToastUtil.Toast(mActivity, "视频上传失败,beginUpload错误代码：" + publishCode);
            closeProgressDialog();
        } else {
            this.videoPath = videoPath;
        }
    }


    private TXUGCPublish publisher = null;

    private ProgressDialog progressDialog = null;
    public PopupWindow fastReplyPopup;
    public FastReplyAdapter fastReplyAdapter;
    private List<String> fastReplyList = new ArrayList<>();
    /**
     * Output folder for compressed videos under the shared Movies directory; compressVideo creates
     * it on demand.
     */
    public String videoDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES) + "/YunKeTang/";//视频目录
    /**
     * Reuses the dialog if one exists, else creates it; it shows a 0 to 100 horizontal bar and can
     * be closed with the back key but not by touching outside.
     */
    private void openProgressDialog(String msg, boolean isNeedCannel) {
        if (progressDialog == null)
            progressDialog = new ProgressDialog(mActivity);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage(msg);
        progressDialog.setMax(100);
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);

        // Only the upload dialog gets a cancel button, which asks the publisher to cancel; the
        // compression dialog passes false.
        if (isNeedCannel) {
            progressDialog.setButton(ProgressDialog.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (publisher != null)
                        publisher.canclePublish();
                }
            });
        }

        progressDialog.show();
    }

    /**
     * Progress is ignored when no dialog is showing, e.g. after the user cancelled it.
     */
    void setProgressDialog(int p) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.setProgress(p);
        }
    }

    /**
     * Dropping the reference means the next openProgressDialog builds a fresh dialog.
     */
    void closeProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
            progressDialog = null;
        }
    }

    /**
     * Starts the worker for one image of the batch. A bitmap that failed to decode is marked -1,
     * closes the loading dialog and does not start the next image.
     */
    private void startBitmapUpload(final Bitmap bitmap, final int index) {
        if (bitmap == null) {
            ToastUtil.Toast(mActivity, "图片" + (index + 1) + "上传失败，请重新上传...");
            uploadStates[index] = -1;
            LoadingDialogUtil.closeLoadingDialog();
            return;
        }
        // Each call puts a new BitmapUploadThread in the slot for this index before starting it.
        uploadThreads[index] = new BitmapUploadThread(this, bitmap, index);
        uploadThreads[index].start();
    }

    /**
     * Pixel-count limit for compressVideo; e.g. a 1920x1080 frame has 2073600 pixels, below this
     * limit, so such a video is uploaded as it is.
     */
    private int maxPixels = 8847360;

    /**
     * Recomputes fileIdStr, the shared launchCount and the image-row width, and hides the
     * add-image icon once five images exist. Example: images "a" and "b" plus video "v" build
     * ",a,b,v", and removing the first comma gives "a,b,v".
     */
    public void refreshFileIds() {

        fileIdStr = "";

        if (imageUrls != null && !imageUrls.isEmpty()) {
            // launchCount is application-wide state: it mirrors the number of teacher images and
            // is passed to the gallery as correctImgeCount.
            MyApplication.getInstance().launchCount = imageUrls.size();
            for (FileUrlBean fileUrlBean : imageUrls) {
                fileIdStr += "," + fileUrlBean.fileId;
            }
            //按图片数量设置列表宽度
            ViewGroup.LayoutParams lp = picturesRecyclerView.getLayoutParams();
            // The row is sized to its content at 70 dp per image, e.g. three images take 210 dp
            // converted to pixels.
            lp.width = AppUtil.dip2px(mActivity, 70) * imageUrls.size();
            picturesRecyclerView.setLayoutParams(lp);

        } else {
            MyApplication.getInstance().launchCount = 0;
        }
        if (MyApplication.getInstance().launchCount >= 5) {
            uploadImageView.setVisibility(View.GONE);
        } else {
            uploadImageView.setVisibility(View.VISIBLE);
        }

        if (videoBean != null) {
            fileIdStr += "," + videoBean.fileId;
        }
        if (audioBean != null) {
            fileIdStr += "," + audioBean.fileId;
        }
        //去掉第一个逗号
        if (fileIdStr != null && !fileIdStr.isEmpty() && fileIdStr.startsWith(",")) {
            fileIdStr = fileIdStr.replaceFirst(",", "");
        }
    }


    /**
     * Builds the Handler an upload worker reports to for one index. what 0 carries an
     * UploadImageHelper.Response, and what 1 carries an error string.
     */
    public Handler createUploadHandler(final int workerIndex) {
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                int index = workerIndex;
                switch (msg.what) {
                    case 0:
                        UploadImageHelper.Response response = (UploadImageHelper.Response) msg.obj;
                        // An upload counts as successful only with both a file id and a server
                        // file id.
                        if (response != null && response.file != null && !TextUtils.isEmpty(response.file.getFileId()) && !TextUtils.isEmpty(response.file.getServerFileId())) {
                            if (imageUrls == null) imageUrls = new ArrayList<>();
                            // When five images already exist, the last one is dropped before
                            // adding the new one, so the list never exceeds five.
                            if (imageUrls.size() >= 5) {
                                imageUrls.remove(imageUrls.size() - 1);
                            }
                            MyApplication.getInstance().launchCount = imageUrls.size();
                            imageUrls.add(new FileUrlBean(response.file.getFileId(), response.file.getServerFileId()));
                            // The adapter is created on the first image uploaded on a page that
                            // had no saved images; later uploads only refresh it.
                            if (imageAdapter == null) {
                                imageAdapter = new FileUrlRecyclerAdapter(mActivity, imageUrls, imageClickListener, imageDeleteListener);
                                LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false);
                                picturesRecyclerView.setLayoutManager(layoutManager);
                                picturesRecyclerView.setAdapter(imageAdapter);
                            } else {
                                imageAdapter.notifyDataSetChanged();
                            }
                            modified = true;
                            refreshFileIds();
                            // Chains the batch: a success starts the next index, and a failure
                            // leaves the later images unsent.
                            if (index + 1 < imageTotal) {
                                startBitmapUpload(bitmaps[index + 1], index + 1);
                            }

                        } else {
                            LogUtil.e("上传图片错误：" + response);
                            ToastUtil.Toast(mActivity, "图片" + (uploadIndex + 1) + "上传失败，请重新上传...");
                            uploadImageView.setVisibility(View.VISIBLE);
                            LoadingDialogUtil.closeLoadingDialog();
                            uploadStates[index] = -1;
                        }
                        uploadStates[index] = 1;
                        break;
                    case 1:
                        LogUtil.e("上传图片错误：" + (String) msg.obj);
                        ToastUtil.Toast(mActivity, "图片" + (uploadIndex + 1) + "上传失败，请重新上传...");
                        uploadImageView.setVisibility(View.VISIBLE);
                        LoadingDialogUtil.closeLoadingDialog();
                        uploadStates[index] = -1;
                        break;
                    default:
                        break;
                }


                // The loading dialog closes once no image of the batch is still marked 0.
                allUploaded = true;
                uploadIndex++;
                for (int i = 0; i < imageTotal; i++) {
                    if (uploadStates[i] == 0) {
                        allUploaded = false;
                    }
                }
                if (allUploaded) {
                    LoadingDialogUtil.closeLoadingDialog();
                }

            }
        };
        return handler;
    }

    /**
     * Tap handler for images uploaded in this session: opens the gallery over all non-empty image
     * urls at the tapped position.
     */
    public FileUrlRecyclerAdapter.OnItemViewClickListener imageClickListener = new FileUrlRecyclerAdapter.OnItemViewClickListener() {

        @Override
        public void onItemViewClick(int position, FileUrlBean fileUrlBean) {
            //打开大图查看
            ArrayList<String> imagePathList = new ArrayList<>();
            for (FileUrlBean urlBean : imageUrls) {
                if (!urlBean.url.isEmpty()) imagePathList.add(urlBean.url);
            }
            Intent intent = new Intent(mActivity, GalleryImageActivity.class);
            intent.putStringArrayListExtra("imagePathList", imagePathList);
            intent.putExtra("index", position);
            intent.putExtra("imageType", 1);
            intent.putExtra("clickClose", true);
            mActivity.startActivity(intent);
        }
    };

    /**
     * Removes the image at the tapped position from the shared list, shows the add icon again
     * below five images and rebuilds fileIdStr.
     */
    public FileUrlRecyclerAdapter.OnItemViewDelListener imageDeleteListener = new FileUrlRecyclerAdapter.OnItemViewDelListener() {

        @Override
        public void onItemViewDelete(int position, FileUrlBean fileUrlBean) {
            imageUrls.remove(position);
            if (imageUrls.size() < 5) {
                uploadImageView.setVisibility(View.VISIBLE);
            }
            imageAdapter.notifyDataSetChanged();
            refreshFileIds();
            modified = true;
        }
    };

    /**
     * Handles several kinds of results. Image picks (any code ImageUtil recognises) start a batch
     * upload; code 6 returns a video path for direct upload; code 8 returns a content Uri that is
     * resolved and possibly compressed; LAUNCH_CAMERA_CODE returns an edited image.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Image lists are tried first for every result; a video result simply yields no Uris here.
        List<Uri> uriList = ImageUtil.getUriListFromResult(requestCode, resultCode, data, mActivity);
        if (uriList != null && !uriList.isEmpty())
            uploadLocalImages(uriList);
        final Activity activity = this.mActivity;
        if (resultCode == RESULT_OK && requestCode == 6 && data != null) {
            Intent intent = ImageUtil.getVideoUriFromResult(requestCode, resultCode, data, activity);
            String videoPath = intent.getStringExtra("intent_path");
            if (!TextUtils.isEmpty(videoPath)) {
                setVideoPath(videoPath);
            } else {
                ToastUtil.Toast(mActivity, "无法获取视频路径");
            }
        } else if (resultCode == RESULT_OK && requestCode == 8 && data != null) {
            //选择视频 压缩
            try {
                // The picked Uri is resolved to a file path, and only an existing file is passed
                // to compression.
                String videoPath = VideoUriResolver.getPath(activity, data.getData());
                if (TextUtils.isEmpty(videoPath)) {
                    ToastUtil.Toast(mActivity, "无法获取视频路径");
                } else if (new File(videoPath).exists()) {
                    compressVideo(videoPath);
                } else {
                    ToastUtil.Toast(mActivity, "文件不存在：" + videoPath);
                }
            } catch (URISyntaxException e) {
                LogUtil.e("错误：=======",e);
                e.printStackTrace();
            }
        } else if (resultCode == RESULT_OK && requestCode == LAUNCH_CAMERA_CODE && data != null) {
            //拍照回来以后
            String path = data.getStringExtra("save_file_path");
            // Only teacher builds upload the image saved by the gallery editor.
            if (!TextUtils.isEmpty(path) && BuildConfigProxy.isTeacher()) {//老师端直接上传拍照返回的图片
                List<Uri> uriList1 = new ArrayList<>();
                uriList1.add(app.util.UriHelper.getUri(mActivity, path));
                uploadLocalImages(uriList1);
            }
        }
    }

    /**
     * Reads a frame from the video to measure its size, and either uploads it directly or
     * compresses it first into videoDir with a blocking progress dialog.
     */
    public void compressVideo(String path) {
        Bitmap bitmap = null;
        // 获取视频的宽度
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(mActivity, Uri.parse(path));
            bitmap = retriever.getFrameAtTime();
        } finally {
            try {
                // release runs in finally so the retriever is freed even when setDataSource
                // throws.
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Videos whose first frame cannot be read or has at most maxPixels pixels are uploaded as
        // they are. Larger ones are compressed first into videoDir.
        if (bitmap == null || bitmap.getWidth() * bitmap.getHeight() <= maxPixels) {
            setVideoPath(path);
        } else {
            openProgressDialog("视频编辑中，请不要离开本页面", false);

            // Output name is VID_ followed by a yyyyMMdd_HHmmss timestamp formatted in the system
            // locale, e.g. VID_ plus the 15-character stamp plus .mp4.
            String ouputPath = videoDir + File.separator + "VID_" + new SimpleDateFormat("yyyyMMdd_HHmmss", getLocale())
                    .format(new Date()) + ".mp4";
            File dir = new File(videoDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // VideoCompressListener receives the output path and this activity; the compressed
            // file is handled from there.
            VideoCompressor.compress(path, ouputPath, new VideoCompressListener(this, ouputPath));
        }
    }

    /**
     * Picks the system locale for the timestamp: the first entry of the locale list on Android N
     * and above, the single legacy locale field below that.
     */
    private Locale getLocale() {
        Configuration config = getResources().getConfiguration();
        Locale sysLocale = null;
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

    @Override
    public void onPublishProgress(long uploadBytes, long totalBytes) {
        // Converts bytes to a percentage, e.g. 512 of 2048 bytes gives 25.
        setProgressDialog((int) (uploadBytes * 100 / totalBytes));
    }

    /**
     * Closes the progress dialog in all cases; only retCode 0 goes on to register the video id
     * with the server.
     */
    @Override
    public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult result) {
        closeProgressDialog();
        LogUtil.e(result.retCode + " 上传视频结果:" + (result.retCode == 0 ? result.videoURL : result.descMsg));
        if (result.retCode == 0) {
            // The video id is registered with an empty second field and the "student_answer" type;
            // the server's reply supplies the file id.
            uploadVideoCallback(new UpLoadVideoManager.UpLoadVideoCallbackBean(result.videoId, "", "student_answer"));
        } else {
            LogUtil.e("已取消上传");
        }
    }


    /**
     * Final step of the non-direct video upload: registers the published video and, when the
     * response carries data, stores its file id with the local path as videoBean.
     */
    private void uploadVideoCallback(UpLoadVideoManager.UpLoadVideoCallbackBean uploadVideoBean) {
        uploadVideoManager.uploadVideoCallback(uploadVideoBean).subscribe(new DialogObserver<BaseResponse<VideoIdResponse>>(mActivity, false) {

            @Override
            public void onFailure(Throwable e) {
                ToastUtil.Toast(mActivity, "视频上传失败:" + e.getMessage());
                LoadingDialogUtil.closeLoadingDialog();
            }

            @Override
            public void onSuccess(BaseResponse<VideoIdResponse> uploadVideoCallbackResponse) {
                try {
                    // A response with a false state closes the loading dialog without a message.
                    if (uploadVideoCallbackResponse.state) {
                        LogUtil.e("视频Callback" + uploadVideoCallbackResponse.message);
                        ToastUtil.Toast(mContext, "视频上传成功");
                        VideoIdResponse videoIdResponse = uploadVideoCallbackResponse.data;
                        if (videoIdResponse != null) {
                            LogUtil.e("fileId:" + videoIdResponse.getFileId());
                            videoBean = new FileUrlBean(videoIdResponse.getFileId(), videoPath);
                            refreshFileIds();
                            modified = true;
                            deleteVideoView.setVisibility(View.VISIBLE);
                            uploadVideoView.setImageResource(R.drawable.icon_play_video2);
                        }
                    }
                    LoadingDialogUtil.closeLoadingDialog();

                } catch (Exception e) {
                    ToastUtil.Toast(mActivity, "视频上传失败:" + e.getMessage());
                    LoadingDialogUtil.closeLoadingDialog();
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Leaves edit mode in the popup and copies the local reply list into the application's shared
     * list, so the next opening shows the saved replies.
     */
    public void onSaveFastReplySuccess(View view) {
        view.findViewById(R.id.save).setVisibility(View.GONE);
        view.findViewById(R.id.insect).setVisibility(View.GONE);
        view.findViewById(R.id.edit).setVisibility(View.VISIBLE);
        fastReplyAdapter.setEditMode(false);
        fastReplyAdapter.notifyDataSetChanged();
        List<String> list=MyApplication.getInstance().getStringList();
        if (list!=null) {
            list.clear();
            list.addAll(fastReplyList);
        }
    }

    /**
     * Builds the quick-reply popup once. fastReplyList is the adapter's data; edits, inserts,
     * deletes and drags change it, and only save sends it and copies it back to the shared list.
     */
    public void initFastReplyWindow() {
        fastReplyList.clear();
        fastReplyList.addAll(MyApplication.getInstance().getStringList());
        View popLayout = LayoutInflater.from(mActivity).inflate(R.layout.popwindow_fast_reply_layout, null);
        fastReplyPopup = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        fastReplyPopup.setContentView(popLayout);
        fastReplyPopup.setFocusable(true);
        fastReplyPopup.setTouchable(true);
        fastReplyPopup.setOutsideTouchable(true);
        Button inset = popLayout.findViewById(R.id.insect);
        TextView save = popLayout.findViewById(R.id.save);
        TextView edit = popLayout.findViewById(R.id.edit);
        ImageView close = popLayout.findViewById(R.id.close);
        ScrollView scrollView = popLayout.findViewById(R.id.scroll_view);
        RecyclerView recyclerView = popLayout.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        //点击保存保存至网络
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the whole current list through the presenter, passing the popup layout so
                // the buttons can be reset once the save succeeds.
                PaperService.QuickCorrectContent quickCorrectContent = new PaperService.QuickCorrectContent(fastReplyList);
                mPresent.saveFastReply(popLayout, quickCorrectContent);
            }
        });
        // Edit mode enables the text fields and delete icons and shows the save and insert
        // buttons.
        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save.setVisibility(View.VISIBLE);
                edit.setVisibility(View.GONE);
                inset.setVisibility(View.VISIBLE);
                fastReplyAdapter.setEditMode(true);
                fastReplyAdapter.notifyDataSetChanged();
            }
        });
        inset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Appends an empty reply at the end and rebinds the adapter, then scrolls so the
                // new row is visible.
                fastReplyList.add(fastReplyAdapter.getItemCount(), "");
                fastReplyAdapter.setDatas(fastReplyList);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                layoutManager.setStackFromEnd(true);//列表再底部开始展示，反转后由上面开始展示
                layoutManager.scrollToPositionWithOffset(fastReplyAdapter.getItemCount() - 1, Integer.MIN_VALUE);

                // After the next layout pass the new last row exists, so its first child, the text
                // field, is focused; the listener removes itself so this runs only once.
                recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        LinearLayout layout = (LinearLayout) recyclerView.getLayoutManager().findViewByPosition(fastReplyAdapter.getItemCount() - 1);
                        MyEditText editText = (MyEditText) layout.getChildAt(0);
                        editText.requestFocus();

                        recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }


                });
            }
        });

        // With the save button visible there are unsaved changes, so closing asks first; otherwise
        // the popup closes and leaves edit mode.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (save.getVisibility() == View.VISIBLE) {
                    showSaveReplyDialog(popLayout);
                } else {
                    if (fastReplyPopup != null)
                        fastReplyPopup.dismiss();
                    fastReplyAdapter.setEditMode(false);
                    fastReplyAdapter.notifyDataSetChanged();
                }
            }
        });
        // Item swipe is turned off, so rows can only be reordered by dragging; delete goes through
        // the row's delete icon.
        fastReplyAdapter = new FastReplyAdapter(mActivity, fastReplyList, fastReplyItemClickListener, popLayout);
        recyclerView.setAdapter(fastReplyAdapter);
        SimpleItemTouchCallBack callBack = new SimpleItemTouchCallBack(fastReplyAdapter);
        //是否可以左滑删除
        callBack.setmSwipeEnable(false);
        ItemTouchHelper touchHelper = new ItemTouchHelper(callBack);
        touchHelper.attachToRecyclerView(recyclerView);
    }

    /**
     * Asks whether to keep the changes: confirm runs the save button's click handler, and cancel
     * only resets the buttons and edit mode.
     */
    public void showSaveReplyDialog(View parent) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mActivity);
        alertDialog.setMessage("是否保存当前修改");
        alertDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                parent.findViewById(R.id.save).performClick();
                dialog.dismiss();
                fastReplyPopup.dismiss();
            }
        });
        alertDialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The edited list is not rolled back here; the next popup opening reloads it from
                // the shared list.
                parent.findViewById(R.id.save).setVisibility(View.GONE);
                parent.findViewById(R.id.insect).setVisibility(View.GONE);
                parent.findViewById(R.id.edit).setVisibility(View.VISIBLE);
                fastReplyAdapter.setEditMode(false);
                fastReplyAdapter.notifyDataSetChanged();
                fastReplyPopup.dismiss();
                dialog.dismiss();
            }
        });
        alertDialog.create().show();
    }

    /**
     * Click handler for quick-reply rows: the delete icon removes the row whose position is in its
     * tag, and a tap on the row appends its tagged text to the annotation.
     */
    public View.OnClickListener fastReplyItemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.delete) {
                int position = (int) v.getTag();
                fastReplyList.remove(position);
                fastReplyAdapter.notifyDataSetChanged();
            } else if (v.getId() == R.id.item) {
                String msg = (String) v.getTag();
                annotationEditText.setText(annotationEditText.getText() + msg);
                // Moves the cursor to the end so further typing follows the inserted reply.
                annotationEditText.setSelection(annotationEditText.getText().length());
                // Appending text this way also fires the annotation watcher, marking the page as
                // modified.
                fastReplyPopup.dismiss();
            }

        }
    };

    /**
     * RecyclerView adapter for the quick-reply rows. It edits the list it was given in place, and
     * the activity's fastReplyList is that same list, so changes appear there without copying.
     */
    public class FastReplyAdapter extends RecyclerView.Adapter<FastReplyAdapter.FastReplyViewHolder> implements TouchCallBack {
        private Context context;
        private List<String> items;
        private View.OnClickListener clickListener;
        private View replyView;
        public FastReplyAdapter(Context context, List<String> items, View.OnClickListener clickListener, View replyView) {
            this.context = context;
            this.items = items;
            this.clickListener = clickListener;
            this.replyView = replyView;
        }

        @NonNull
        @Override
        public FastReplyAdapter.FastReplyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.adapter_fast_reply_item, parent, false);
            return new FastReplyViewHolder(inflate);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Removal callback from the touch helper; swipe is disabled for this list.
         */
        @Override
        public void onItemDelete(int position) {
            items.remove(position);
            notifyItemRemoved(position);
        }

        /**
         * Drag callback: swaps neighbouring entries, so a long drag is a series of single swaps.
         * Outside edit mode it shows save so the new order can be stored.
         */
        @Override
        public void onItemMove(int fromPosition, int toPosition) {
            Collections.swap(items, fromPosition, toPosition);
            notifyItemMoved(fromPosition, toPosition);
            //非编辑状态下拖动后显示保存按钮
            if (!editMode) {
                replyView.findViewById(R.id.save).setVisibility(View.VISIBLE);
                replyView.findViewById(R.id.edit).setVisibility(View.GONE);
            }
        }

        /**
         * When true, rows are editable and show their delete icon; callers must call
         * notifyDataSetChanged after changing it.
         */
        private boolean editMode;

        public void setEditMode(boolean editMode) {
            this.editMode = editMode;
        }

        @Override
        public void onBindViewHolder(@NonNull FastReplyAdapter.FastReplyViewHolder holder, int position) {
            holder.editText.setText(items.get(position));
            // The delete icon's tag holds its position and the row's tag holds its text, so the
            // shared click listener can tell them apart by id.
            holder.deleteImageView.setOnClickListener(clickListener);
            holder.itemLayout.setTag(fastReplyList.get(position));
            holder.deleteImageView.setTag(position);
            holder.itemLayout.setOnClickListener(clickListener);
            // Rebinding applies the edit mode to each row: fields are enabled and delete icons
            // shown only in edit mode.
            if (editMode) {
                holder.editText.setEnabled(true);
                holder.deleteImageView.setVisibility(View.VISIBLE);
            } else {
                holder.editText.setEnabled(false);
                holder.deleteImageView.setVisibility(View.GONE);
            }

            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    int current = holder.getAdapterPosition();
                    if (current != RecyclerView.NO_POSITION) {
                        items.set(current, s.toString());
                    }
                }
            };
            // The watcher is attached only while this row has focus. A recycled holder then cannot
            // write its text into another row's slot. It writes back to the holder's current
            // adapter position.
            holder.editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        holder.editText.addTextChangedListener(watcher);
                    } else {
                        holder.editText.removeTextChangedListener(watcher);
                    }

                }
            });
        }

        /**
         * Replaces the data list and redraws all rows.
         */
        public void setDatas(List<String> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        /**
         * Holds one row's text field, delete icon and clickable layout.
         */
        public class FastReplyViewHolder extends RecyclerView.ViewHolder {

            public MyEditText editText;
            public ImageView deleteImageView;
            public LinearLayout itemLayout;

            public FastReplyViewHolder(@NonNull View itemView) {
                super(itemView);
                editText = itemView.findViewById(R.id.edit);
                deleteImageView = itemView.findViewById(R.id.delete);
                itemLayout = itemView.findViewById(R.id.item);
            }
        }
    }

    /**
     * Worker that compresses bitmaps[index] to JPEG at quality 80, Base64-encodes it and uploads
     * it through UploadImageHelper with an empty type tag; the upload result goes to
     * ImageUploadCallback.
     */
    static class ImageUploadThread extends Thread {
        final FileJobAnnotationActivity activity;
        final int index;

        ImageUploadThread(FileJobAnnotationActivity activity, int index) {
            this.activity = activity;
            this.index = index;
        }

        @Override
        public void run() {
            super.run();
            String imageString = null;
            try {
                //将bitmap压缩之后转化为base64字符串
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                // Compression reads the bitmap slot that uploadLocalImages filled for this index.
                activity.bitmaps[index].compress(Bitmap.CompressFormat.JPEG, 80, out);
                byte[] imgBytes = out.toByteArray();
                imageString = Base64.encodeToString(
                        imgBytes, Base64.DEFAULT);
                out.flush();
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            UploadImageHelper helper = new UploadImageHelper();
            helper.uploadImage(activity.mActivity, "", imageString,
                    new ImageUploadCallback(ImageUploadThread.this));
        }
    }
}
