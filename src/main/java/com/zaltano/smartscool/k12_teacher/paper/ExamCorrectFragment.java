/*
 * Grades one student's answer to one exam question. A top-level instance asks ExamCorrectPresent
 * for the answer in loadData and gets it back in onExamAnswer; if the answer has sub-answers, it
 * builds a ViewPager with one child instance of this same class per sub-answer. Each page shows
 * the student's text and media and takes a score, a comment and correction attachments: images,
 * one video and one voice recording. refreshCorrectFiles turns those attachments into
 * correctFileIds. saveCorrection writes the grade into answerBean; children hand it to the parent,
 * which merges it into correctBean.answerBean and submits the whole answer.
 */
package com.zaltano.smartscool.k12_teacher.paper;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.MyApplication;
import com.activity.AudioPlayActivity;
import com.base.YsMvpBindingFragment;
import com.eldavik.PaperService;
import com.liuzhongjun.videorecorddemo.videocompressor.VideoCompressor;
import com.manager.UpLoadVideoManager;
import com.bravelin.DialogObserver;
import com.renrofen.BasePresent;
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
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.localbean.FileUrlBean;
import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.acc369common.ui.adapter.FileUrlRecyclerAdapter;
import com.zaltano.acc369common.ui.base.YsDataBindingActivity;
import com.zaltano.acc369common.ui.ijkPlayer.JjdxmPlayerActivity;
import com.zaltano.acc369common.ui.ijkPlayer.MediaUtils;
import com.zaltano.acc369common.ui.previewFile.GalleryImageActivity;
import com.zaltano.framework.network.UploadImage.UploadImageHelper;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.util.Base64Utils;
import com.zaltano.framework.util.LogUtil;
import com.zaltano.framework.util.UploadFileUtils;
import com.zaltano.framework.view.customview.CorrectViews;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.bean.ExamAnswerBean;
import com.zaltano.smartscool.k12_teacher.entity.bean.ExamCorrectDataBean;
import com.zaltano.smartscool.k12_teacher.entity.networks.ReviewPaperListBean;
import com.zaltano.smartscool.k12_teacher.entity.response.ExamAnswerResponse;
import com.zaltano.smartscool.k12_teacher.entity.response.ExamTeacherCorrectResponse;
import com.zaltano.smartscool.k12_teacher.presenter.ExamCorrectPresent;

import app.adapter.FragmentListPagerAdapter;

import app.databinding.FragmentCorrectExamPaperBinding;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * Serves both as the top-level page for a question and as the page for one sub-answer; isChild
 * tells the two apart. It receives presenter results through the ExamCorrectView callbacks and
 * video upload results through the publish listener.
 */
public class ExamCorrectFragment extends YsMvpBindingFragment<ExamCorrectPresent, FragmentCorrectExamPaperBinding>
        implements ExamCorrectPresent.ExamCorrectView, TXUGCPublishTypeDef.ITXVideoPublishListener
{

    /**
     * True only for instances built by newChildInstance. It turns off the answer request in
     * loadData and sends saveCorrection to the parent fragment instead of the presenter.
     */
    private boolean isChild = false;
    /**
     * Copied from correctBean.cardId in initParams. Together with questionId it is required before
     * loadData sends requestExamAnswer.
     */
    private String cardId;
    private String questionId;
    private int stuNo;
    /**
     * Index of the sub-answer page selected when the child pager is built in onExamAnswer.
     * newChildInstance never stores this key, so child instances read the default 0.
     */
    public int childPage;
    /**
     * Set only for top-level instances. onExamAnswer stores the fetched answer in
     * correctBean.answerBean, and saveChildCorrection merges child grades into that answer before
     * submitting it.
     */
    private ExamCorrectDataBean.ExamCorrectBean correctBean;
    /**
     * The answer being graded. Children get it from their arguments; the top level gets it from
     * onExamAnswer. saveCorrection writes the score, comment and file ids back into it, and
     * refreshCorrectFiles rewrites its correctFileList.
     */
    public ExamAnswerBean answerBean;
    /**
     * Maximum score, copied from the answer in bindAnswer. A value of 0 hides the score row;
     * otherwise the score watcher caps typed values at it.
     */
    private double questionScore;

    private TextView answerText, fastReplyText, commentLabel;
    private EditText scoreEdit, annotationsEdit;
    public Button submitButton;
    private Button fullScoreButton, zeroScoreButton;
    private LinearLayout scoreLayout;
    public ViewPager childViewPager;
    public FragmentListPagerAdapter childPagerAdapter;
    /**
     * Index of the sub-answer page last shown. onPageSelected uses it to find the child whose
     * edits must be saved before the pager moves on, then updates it to the new page.
     */
    public int currentChildIndex;
    private FragmentManager childFragmentManager;
    public ExamAnswerBean parentAnswerBean;
    /**
     * Raised just before a successful submit moves the child pager forward by code. onPageSelected
     * then skips the extra save of the previous child, which was just submitted, and lowers the
     * flag.
     */
    private boolean moveToNextChild=false;
    private CorrectViews correctViews;
    private int reservedCount;



    @Override
    public void onSuccess(BaseResponse response) {

    }

    @Override
    public void onError(boolean isBusinessError, String errorMsg) {

    }

    @Override
    public void onNoData(String errorMsg) {

    }

    /**
     * Handles the result of requestExamSaveCorrect. On success it clears dataChanged, and for a
     * submit (isRelease) it moves forward. If the outer question pager is on its last question, it
     * advances only within the sub-answers. Otherwise it goes to the next sub-answer, or, on the
     * last sub-answer or when there are none, sets the activity's skipPageChange and moves the
     * outer pager one question ahead. A failed state only shows the server message when it has
     * one.
     */
    @Override
    public void onSuccessSaveCorrect(BaseResponse response,boolean isRelease) {
        if(response != null){
            if(response.state == true){
                dataChanged=false;
                if (isRelease) {//更新完了，
                    // Compares the activity's current page with its last index. When they match,
                    // there is no next question, so only a pending sub-answer can be reached.
                    if(((CorrectExamPaperActivity)getActivity()).viewPager.getCurrentItem()==((CorrectExamPaperActivity)getActivity()).pagerAdapter.getCount()-1){
                        if(answerBean.childAnswers!=null && !answerBean.childAnswers.isEmpty() && childViewPager.getCurrentItem()!=childPagerAdapter.getCount()-1){
                            //跳小题
                            moveToNextChild=true;
                            childViewPager.setCurrentItem(childViewPager.getCurrentItem() + 1 );
                        }
                    }else{
                        if(answerBean.childAnswers!=null && !answerBean.childAnswers.isEmpty()){
                            if(childViewPager.getCurrentItem()!=childPagerAdapter.getCount()-1 ){
                                //跳小题
                                moveToNextChild=true;
                                childViewPager.setCurrentItem(childViewPager.getCurrentItem() + 1 );
                            }else{
                                //跳下一题
                                ((CorrectExamPaperActivity)getActivity()).skipPageChange=true;
                                ((CorrectExamPaperActivity)getActivity()).viewPager.setCurrentItem(((CorrectExamPaperActivity)getActivity()).viewPager.getCurrentItem()+1 );
                            }
                        }else{
                            //跳下一题
                            ((CorrectExamPaperActivity)getActivity()).skipPageChange=true;
                            ((CorrectExamPaperActivity)getActivity()).viewPager.setCurrentItem(((CorrectExamPaperActivity)getActivity()).viewPager.getCurrentItem() + 1 );
                        }
                    }
                }
            }else{
                if(response.message!=null && !response.message.isEmpty()){
                    Toast(response.message);
                }
            }
        }
    }

    private Context context;

    @Override
    public void onExamTeacherCorrect(ExamTeacherCorrectResponse response) {

    }

    @Override
    public void onSelectJobExamTeacherCorrect(BaseResponse<ReviewPaperListBean> response) {

    }

    /**
     * Comma-joined ids of the current correction attachments, rebuilt by refreshCorrectFiles in
     * the order images, video, record. For example, images i1 and i2 plus recording r give
     * "i1,i2,r". saveCorrection compares it with answerBean.correctFileIds to detect changes.
     */
    private String correctFileIds;
    public PopupWindow fastReplyPopup;
    /**
     * 上传图片相关
     **/
    private ImageView uploadImageButton;
    private RecyclerView picturesRecycler;
    private FileUrlRecyclerAdapter pictureAdapter;
    /**
     * The teacher's correction images. It is created in bindAnswer when the answer already has
     * attachments, or by the upload handler on the first upload. It is kept at five entries or
     * fewer: the add button hides at five, and the handler drops the last entry before adding a
     * sixth.
     */
    private List<FileUrlBean> correctImages;
    public FastReplyAdapter fastReplyAdapter;
    /**
     * At most one correction video and one recording are held. refreshCorrectFiles appends their
     * ids after the image ids.
     */
    private FileUrlBean correctVideo;
    private FileUrlBean correctRecord;
    private ImageView uploadVideoButton, deleteVideoButton;
    private ImageView uploadRecordButton, deleteRecordButton, playRecordButton;
    private Button pressRecordButton;
    private HorizontalScrollView correctScrollView;
    private MP3RecordView recordView;
    /**
     * Set true by any score, comment or attachment change, and cleared in onSuccessSaveCorrect
     * when the server reports success.
     */
    private boolean dataChanged=false;
    /**
     * Local path of the video last accepted by the publisher. uploadVideoCallback pairs it with
     * the server file id when it builds correctVideo.
     */
    public String videoUrl = "";
    /**
     * Size of the current image batch from uploadLocalImages. It bounds the pending-status scan
     * and the chaining to the next image in the upload handler.
     */
    private int imageCount;
    /**
     * Fixed five slots indexed by position in the image batch, so a batch can hold at most five
     * images.
     */
    private Thread[] uploadThreads = new Thread[5];
    private Bitmap[] bitmaps = new Bitmap[5];
    /**
     * Counts handler messages in the current batch, starting at 0. The failure toast shows it plus
     * one as the image number.
     */
    private int currentUploadIndex;
    /**
     * One entry per batch image: 0 pending, 1 uploaded, -1 failed. The loading dialog closes once
     * no entry is 0.
     */
    private int[] uploadStatus;
    private boolean allUploaded;
    public String videoSaveDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES) + "/YunKeTang/";


    public boolean videoEdited = false;
    private UpLoadVideoManager videoUploadManager;
    private TXUGCPublish videoPublisher = null;
    private ProgressDialog progressDialog;
    /**
     * Frame-area threshold of 4096 × 2160 = 8,847,360 pixels. In prepareVideo, a 3840 × 2160 video
     * (8,294,400) uploads directly, while anything larger is compressed first.
     */
    private int maxVideoPixels = 4096 * 2160;

    /**
     * Shared by the image, video and record buttons wired in initView; what each button does is
     * decided inside UploadClickListener.
     */
    public View.OnClickListener uploadClickListener = new UploadClickListener(this);
    /**
     * Opens the gallery over the URLs of all correction images, skipping empty ones, starting at
     * the tapped position. The upload handler attaches it when it creates the picture adapter for
     * the first uploaded image.
     */
    public FileUrlRecyclerAdapter.OnItemViewClickListener itemClickListener = new FileUrlRecyclerAdapter.OnItemViewClickListener() {
        @Override
        public void onItemViewClick(int position, FileUrlBean descendantBean) {
            ArrayList<String> imageUrlList = new ArrayList<>();
            for (FileUrlBean bean : (List<FileUrlBean>) getCorrectImages(ExamCorrectFragment.this)) {
                if (!bean.url.isEmpty()) {
                    imageUrlList.add(bean.url);
                }
            }
            Intent intent = new Intent(activityForImagePreview(ExamCorrectFragment.this), GalleryImageActivity.class);
            intent.putStringArrayListExtra("imagePathList", imageUrlList);
            intent.putExtra("index", position);
            intent.putExtra("imageType", 1);
            intent.putExtra("clickClose", true);
            activityForStart(ExamCorrectFragment.this).startActivity(intent);
        }
    };


    /**
     * Removes the tapped correction image. It shows the add button again once fewer than five
     * remain, then rebuilds correctFileIds and marks the page changed so the removal is saved.
     */
    public FileUrlRecyclerAdapter.OnItemViewDelListener itemDeleteListener = new FileUrlRecyclerAdapter.OnItemViewDelListener() {
        @Override
        public void onItemViewDelete(int position, FileUrlBean descendantBean) {
            getCorrectImages(ExamCorrectFragment.this).remove(position);
            if (getCorrectImages(ExamCorrectFragment.this).size() < 5) {
                getUploadImageButton(ExamCorrectFragment.this).setVisibility(View.VISIBLE);
            }
            getPictureAdapter(ExamCorrectFragment.this).notifyDataSetChanged();
            refreshCorrectFiles();
            setDataChanged(ExamCorrectFragment.this, true);
        }
    };

    /**
     * Rows and delete buttons of the fast-reply list route here, told apart by view id. A delete
     * button's tag holds the row's adapter position at click time. A row's tag holds its reply
     * text, which is appended to the comment field with the cursor moved to the end before the
     * popup closes.
     */
    public View.OnClickListener fastReplyClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.delete) {
                int position = (Integer) v.getTag();
                getFastReplies(ExamCorrectFragment.this).remove(position);
                fastReplyAdapter.notifyDataSetChanged();
            } else if (v.getId() == R.id.item) {
                String reply = (String) v.getTag();
                getAnnotationsEdit(ExamCorrectFragment.this).setText(getAnnotationsEdit(ExamCorrectFragment.this).getText() + reply);
                getAnnotationsEdit(ExamCorrectFragment.this).setSelection(getAnnotationsEdit(ExamCorrectFragment.this).getText().length());
                fastReplyPopup.dismiss();
            }

        }
    };

    /**
     * Working copy of the app-wide quick-reply list used by the popup. Edits stay here until
     * onSaveFastReplySuccess copies them back into the application's list.
     */
    private List<String> fastReplies = new ArrayList<>();


    /**
     * Builds a top-level page. No answer is passed: loadData fetches it using correctBean.cardId
     * and questionId, so initView's bindAnswer call finds null and binds nothing.
     */
    public static ExamCorrectFragment newInstance(ExamCorrectDataBean.ExamCorrectBean correctBean, String questionId, int stuNo, int childPage) {
        ExamCorrectFragment fragment = new ExamCorrectFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("correctBean", correctBean);
        bundle.putString("questionId", questionId);
        bundle.putBoolean("isChild", false);
        bundle.putInt("stuNo", stuNo);
        bundle.putInt("childPage", childPage);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds a sub-answer page with its answer already in the arguments. initView binds it at
     * once, and loadData sends no request because isChild is true.
     */
    public static ExamCorrectFragment newChildInstance(ExamAnswerBean answerBean, int stuNo,ExamAnswerBean parentAnswerBean) {
        ExamCorrectFragment fragment = new ExamCorrectFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("answerBean", answerBean);
        bundle.putBoolean("isChild", true);
        bundle.putInt("stuNo", stuNo);
        bundle.putSerializable("parentAnswerBean", parentAnswerBean);
        fragment.setArguments(bundle);
        return fragment;
    }









    @Override
    public int getContentViewId() {
        return R.layout.fragment_correct_exam_paper;
    }

    @Override
    public int getTopbarViewId() {
        return 0;
    }

    @Override
    public ExamCorrectPresent providePresent() {
        return new ExamCorrectPresent(mActivity);
    }

    /**
     * Attaches the view before reading the arguments so presenter callbacks can reach this
     * fragment. Keys that are absent yield null, 0 or false, depending on the type.
     */
    @Override
    public void initParams(Bundle savedInstanceState) {
        mPresent.attachView(this);
        isChild = getArguments().getBoolean("isChild", false);
        correctBean = (ExamCorrectDataBean.ExamCorrectBean) getArguments().getSerializable("correctBean");
        if (correctBean != null) {
            cardId = correctBean.cardId;
        }
        questionId = getArguments().getString("questionId");
        stuNo = getArguments().getInt("stuNo");
        parentAnswerBean = (ExamAnswerBean) getArguments().getSerializable("parentAnswerBean");
        answerBean = (ExamAnswerBean) getArguments().getSerializable("answerBean");
        childPage = getArguments().getInt("childPage");
    }

    /**
     * Looks up the widgets, wires the upload buttons and the voice recorder, builds the fast-reply
     * popup, and then binds answerBean. Binding comes last because bindAnswer uses the score,
     * comment and upload views found here.
     */
    @Override
    public void initView(View view) {
        correctBean = (ExamCorrectDataBean.ExamCorrectBean) getArguments().getSerializable("correctBean");
        answerText = getContentViewBinding().answerText;
        childViewPager = getContentViewBinding().viewPager;
        getContentViewBinding().studentLabel.setText("【学生" + stuNo + "答案】");
        scoreEdit = (EditText) view.findViewById(R.id.edit_score);
        annotationsEdit = (EditText) view.findViewById(R.id.edit_annotations);
        submitButton = (Button) view.findViewById(R.id.btn_annotations_submit);
        fullScoreButton = (Button) view.findViewById(R.id.btn_full_scroe);
        zeroScoreButton = (Button) view.findViewById(R.id.btn_zero_scroe);
        fastReplyText = (TextView) view.findViewById(R.id.tv_fast_reply);
        scoreLayout = (LinearLayout) view.findViewById(R.id.ll_score);
        commentLabel = (TextView) view.findViewById(R.id.tv_pigai);
        /** 上传相关 **/
        correctScrollView = (HorizontalScrollView) view.findViewById(R.id.hsv_correct);
        uploadImageButton = (ImageView) view.findViewById(R.id.iv_upload_correct_image);
        picturesRecycler = (RecyclerView) view.findViewById(R.id.rv_pictures);
        uploadVideoButton = (ImageView) view.findViewById(R.id.iv_upload_correct_video);
        deleteVideoButton = (ImageView) view.findViewById(R.id.iv_delete_correct_video);
        uploadRecordButton = (ImageView) view.findViewById(R.id.iv_upload_correct_record);
        deleteRecordButton = (ImageView) view.findViewById(R.id.iv_delete_correct_record);
        playRecordButton = (ImageView) view.findViewById(R.id.iv_play_correct_record);
        pressRecordButton = (Button) view.findViewById(R.id.press_record);
        recordView = (MP3RecordView) view.findViewById(R.id.view_record);
        uploadImageButton.setOnClickListener(uploadClickListener);
        uploadVideoButton.setOnClickListener(uploadClickListener);
        deleteVideoButton.setOnClickListener(uploadClickListener);
        uploadRecordButton.setOnClickListener(uploadClickListener);
        deleteRecordButton.setOnClickListener(uploadClickListener);
        playRecordButton.setOnClickListener(uploadClickListener);
        recordView.setRootView(pressRecordButton);
        // When a recording finishes, the file is Base64-encoded and uploaded with type "mp3". Only
        // a response carrying a file id becomes correctRecord. The buttons then swap so that
        // record and press-to-record hide and play and delete show, and correctFileIds is rebuilt.
        recordView.setOnRecordCompleteListener(new MP3RecordView.OnRecordCompleteListener() {
            @Override
            public void onComplete(String path, int length) {
                LoadingDialogUtil.showLoadingDialog(activityForLoading(ExamCorrectFragment.this), "语音上传中...");
                UploadImageHelper imageHelper = new UploadImageHelper();
                imageHelper.uploadImage(activityForSubmit(ExamCorrectFragment.this), "mp3", Base64Utils.fileToBase64(new File(path)), new UploadImageHelper.OnUploadResultListener() {
                    @Override
                    public void onUploadSuccess(UploadImageHelper.Response response) {
                        if (response != null && response.file != null && !TextUtils.isEmpty(response.file.getFileId())) {
                            setCorrectRecord(ExamCorrectFragment.this, new FileUrlBean(response.file.getFileId(), response.file.getServerFileId()));
                            refreshCorrectFiles();
                            setDataChanged(ExamCorrectFragment.this, true);
                            getPressRecordButton(ExamCorrectFragment.this).setVisibility(View.GONE);

                            getUploadRecordButton(ExamCorrectFragment.this).setVisibility(View.GONE);

                            getPlayRecordButton(ExamCorrectFragment.this).setVisibility(View.VISIBLE);
                            getDeleteRecordButton(ExamCorrectFragment.this).setVisibility(View.VISIBLE);
                            Toast.makeText(activityForRecordToast(ExamCorrectFragment.this), "语音上传成功", Toast.LENGTH_SHORT).show();
                            LoadingDialogUtil.closeLoadingDialog();
                            // The scroll to the right end is posted 100 ms later so it runs after
                            // the visibility changes above have been laid out, bringing the new
                            // icon into view.
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    if (getCorrectScrollView(ExamCorrectFragment.this) != null) {
                                        getCorrectScrollView(ExamCorrectFragment.this).fullScroll(View.FOCUS_RIGHT);
                                    }
                                }
                            }, 100L);
                        }
                    }

                    @Override
                    public void onUploadFailure(String errMsg) {
                        Toast.makeText(activityForCorrectItem(ExamCorrectFragment.this), errMsg, Toast.LENGTH_SHORT).show();
                        LoadingDialogUtil.closeLoadingDialog();
                    }
                });
            }
        });
        // Each open reloads the replies from the application list, so unsaved popup edits from an
        // earlier opening are dropped. The popup is anchored to the bottom of the window through
        // the zero-score button.
        fastReplyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFastReplies(ExamCorrectFragment.this).clear();
                getFastReplies(ExamCorrectFragment.this).addAll(MyApplication.getInstance().getStringList());
                fastReplyAdapter.setDatas(getFastReplies(ExamCorrectFragment.this));
                fastReplyAdapter.notifyDataSetChanged();
                fastReplyPopup.setAnimationStyle(R.style.MyPopupWindow_anim_style);
                fastReplyPopup.showAtLocation(getZeroScoreButton(ExamCorrectFragment.this), Gravity.BOTTOM, 0, 0);
            }
        });
        setupFastReplyPopup();
        bindAnswer(answerBean);
    }


    @Override
    public void loadData() {
        // Only a top-level page with both ids asks for the answer; the result arrives in
        // onExamAnswer.
        if (!TextUtils.isEmpty(cardId) && !TextUtils.isEmpty(questionId) && !isChild) {
            mPresent.requestExamAnswer(cardId, questionId);
        }
    }


    /**
     * Fills the page from an answer; null binds nothing but still scrolls to the top. The title
     * appears only when both the question number and the score are non-zero. "未作答" in red replaces
     * the text when there is neither text nor files. The score and comment text are set before
     * their watchers are attached, so filling them does not mark the page changed.
     */
    private void bindAnswer(final ExamAnswerBean answerBean) {
        if (answerBean != null) {
            if (answerBean.questionNo != 0 && answerBean.questionScore != 0) {
                getContentViewBinding().questionTitle.setText("【第" + answerBean.questionNo + "题】" + " " + answerBean.questionScore + "分");
            }
            if (TextUtils.isEmpty(answerBean.answerSet) && (answerBean.fileList == null || answerBean.fileList.isEmpty())) {
                answerText.setText("未作答");
                answerText.setTextColor(mActivity.getResources().getColor(R.color.r1));
            }
            if (!TextUtils.isEmpty(answerBean.answerSet)) {
                answerText.setText(answerBean.answerSet);
            }
            if (!TextUtils.isEmpty(answerBean.correctContent)) {
                annotationsEdit.setText(answerBean.correctContent);
            }
            scoreEdit.setText(String.valueOf(answerBean.answerScore));
            questionScore = answerBean.questionScore;
            if (questionScore == 0) {
                commentLabel.setVisibility(View.GONE);
                scoreLayout.setVisibility(View.GONE);
            }
            // Marks the page changed, caps the score at questionScore, and restyles the full and
            // zero buttons. Rewriting the text here fires this watcher again with the new value.
            // With a maximum of 5: "7" becomes "5.0", "5" fills the full button, "0" fills the
            // zero button, "2.5" or ".5" leaves both hollow, and empty text fills the zero button.
            scoreEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    setDataChanged(ExamCorrectFragment.this, true);
                    String str = s.toString();
                    if (TextUtils.isEmpty(String.valueOf(getQuestionScore(ExamCorrectFragment.this)))) {
                        return;
                    }
                    // Text that does not parse, such as "abc", throws and is ignored here, so the
                    // styling below decides the result.
                    try {
                        Float f = Float.valueOf(str);
                        if (f > Double.valueOf(getQuestionScore(ExamCorrectFragment.this))) {
                            getScoreEdit(ExamCorrectFragment.this).setText(getQuestionScore(ExamCorrectFragment.this) + "");
                        }
                    } catch (Exception e) {

                    }

                    if (str.isEmpty()) {
                        getZeroScoreButton(ExamCorrectFragment.this).setTextColor(activityForEmptyZero(ExamCorrectFragment.this).getResources().getColor(R.color.white));
                        getZeroScoreButton(ExamCorrectFragment.this).setBackgroundResource(R.drawable.shape_rectangle_round_corner_green_10);
                        getFullScoreButton(ExamCorrectFragment.this).setTextColor(activityForEmptyFull(ExamCorrectFragment.this).getResources().getColor(R.color.bar_green));
                        getFullScoreButton(ExamCorrectFragment.this).setBackgroundResource(R.drawable.shape_hollow_rectangle_round_corner_green);
                    } else if (str.startsWith(".") || str.endsWith(".")) {
                        getFullScoreButton(ExamCorrectFragment.this).setTextColor(activityForSave(ExamCorrectFragment.this).getResources().getColor(R.color.bar_green));
                        getFullScoreButton(ExamCorrectFragment.this).setBackgroundResource(R.drawable.shape_hollow_rectangle_round_corner_green);
                        getZeroScoreButton(ExamCorrectFragment.this).setTextColor(activityForRecordSave(ExamCorrectFragment.this).getResources().getColor(R.color.bar_green));
                        getZeroScoreButton(ExamCorrectFragment.this).setBackgroundResource(R.drawable.shape_hollow_rectangle_round_corner_green);
                    } else {
                        if (Float.valueOf(str) > (float) getQuestionScore(ExamCorrectFragment.this)) {
                            getScoreEdit(ExamCorrectFragment.this).setText("" + (float) getQuestionScore(ExamCorrectFragment.this));
                        } else {
                            // A value that differs from itself rounded is fractional: 2.5 rounds
                            // to 3, so both buttons stay hollow.
                            if (!Float.valueOf(str).equals( (float) Math.round(Float.valueOf(str)) )) {
                                getFullScoreButton(ExamCorrectFragment.this).setTextColor(activityForFractionFull(ExamCorrectFragment.this).getResources().getColor(R.color.bar_green));
                                getFullScoreButton(ExamCorrectFragment.this).setBackgroundResource(R.drawable.shape_hollow_rectangle_round_corner_green);
                                getZeroScoreButton(ExamCorrectFragment.this).setTextColor(activityForDialog(ExamCorrectFragment.this).getResources().getColor(R.color.bar_green));
                                getZeroScoreButton(ExamCorrectFragment.this).setBackgroundResource(R.drawable.shape_hollow_rectangle_round_corner_green);
                            } else if (Float.valueOf(str).equals(0.0F)) {
                                getFullScoreButton(ExamCorrectFragment.this).setTextColor(activityForZeroValueFull(ExamCorrectFragment.this).getResources().getColor(R.color.bar_green));
                                getFullScoreButton(ExamCorrectFragment.this).setBackgroundResource(R.drawable.shape_hollow_rectangle_round_corner_green);
                                getZeroScoreButton(ExamCorrectFragment.this).setTextColor(activityForZeroValueZero(ExamCorrectFragment.this).getResources().getColor(R.color.white));
                                getZeroScoreButton(ExamCorrectFragment.this).setBackgroundResource(R.drawable.shape_rectangle_round_corner_green_10);
                            } else if (Float.valueOf(str).equals( (float) getQuestionScore(ExamCorrectFragment.this))) {
                                getFullScoreButton(ExamCorrectFragment.this).setTextColor(activityForPlayback(ExamCorrectFragment.this).getResources().getColor(R.color.white));
                                getFullScoreButton(ExamCorrectFragment.this).setBackgroundResource(R.drawable.shape_rectangle_round_corner_green_10);
                            } else if( Math.round(Float.valueOf(str)) != 0 && Math.round(Float.valueOf(str)) % 2 == 0 ){
                                getFullScoreButton(ExamCorrectFragment.this).setTextColor(activityForVoiceUpload(ExamCorrectFragment.this).getResources().getColor(R.color.bar_green));
                                getFullScoreButton(ExamCorrectFragment.this).setBackgroundResource(R.drawable.shape_hollow_rectangle_round_corner_green);
                                getZeroScoreButton(ExamCorrectFragment.this).setTextColor(activityForVoiceResult(ExamCorrectFragment.this).getResources().getColor(R.color.bar_green));
                                getZeroScoreButton(ExamCorrectFragment.this).setBackgroundResource(R.drawable.shape_hollow_rectangle_round_corner_green);
                            } else{
                                getFullScoreButton(ExamCorrectFragment.this).setTextColor(activityForVoiceError(ExamCorrectFragment.this).getResources().getColor(R.color.bar_green));
                                getFullScoreButton(ExamCorrectFragment.this).setBackgroundResource(R.drawable.shape_hollow_rectangle_round_corner_green);
                                getZeroScoreButton(ExamCorrectFragment.this).setTextColor(activityForMediaPlay(ExamCorrectFragment.this).getResources().getColor(R.color.bar_green));
                                getZeroScoreButton(ExamCorrectFragment.this).setBackgroundResource(R.drawable.shape_hollow_rectangle_round_corner_green);
                            }
                        }
                    }
                }
            });

            // The full-score button acts only when a maximum exists, and writes it as a float, so
            // 5 becomes "5.0". Zero writes "0". Both changes pass through the score watcher above.
            // The submit button saves with isRelease true, which moves on after a successful save.
            View.OnClickListener scoreClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.btn_full_scroe:
                            if (getQuestionScore(ExamCorrectFragment.this) != 0) {
                                getFullScoreButton(ExamCorrectFragment.this).setTextColor(activityForFullScore(ExamCorrectFragment.this).getResources().getColor(R.color.white));
                                getFullScoreButton(ExamCorrectFragment.this).setBackgroundResource(R.drawable.shape_rectangle_round_corner_green_10);
                                getZeroScoreButton(ExamCorrectFragment.this).setTextColor(activityForReplyPopup(ExamCorrectFragment.this).getResources().getColor(R.color.bar_green));
                                getZeroScoreButton(ExamCorrectFragment.this).setBackgroundResource(R.drawable.shape_hollow_rectangle_round_corner_green);
                                getScoreEdit(ExamCorrectFragment.this).setText("" + (float) getQuestionScore(ExamCorrectFragment.this));
                            }
                            break;
                        case R.id.btn_zero_scroe:
                            getZeroScoreButton(ExamCorrectFragment.this).setTextColor(activityForReplyClick(ExamCorrectFragment.this).getResources().getColor(R.color.white));
                            getZeroScoreButton(ExamCorrectFragment.this).setBackgroundResource(R.drawable.shape_rectangle_round_corner_green_10);
                            getFullScoreButton(ExamCorrectFragment.this).setTextColor(activityForZeroScore(ExamCorrectFragment.this).getResources().getColor(R.color.bar_green));
                            getFullScoreButton(ExamCorrectFragment.this).setBackgroundResource(R.drawable.shape_hollow_rectangle_round_corner_green);
                            getScoreEdit(ExamCorrectFragment.this).setText("0");
                            break;
                        case R.id.btn_annotations_submit:
                            saveCorrection(true);
                            break;
                    }
                }
            };
            fullScoreButton.setOnClickListener(scoreClickListener);
            zeroScoreButton.setOnClickListener(scoreClickListener);
            submitButton.setOnClickListener(scoreClickListener);
            // Any change to the comment marks the page changed.
            annotationsEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    setDataChanged(ExamCorrectFragment.this, true);
                }
            });

            // Sorts the student's files by URL. Values ending in "mp4" or containing the video
            // host string go to the play-video button, and values ending in "mp3" go to the
            // play-audio button; the last matching entry's listener wins. Everything else is
            // listed as an image.
            if (answerBean.fileList != null && !answerBean.fileList.isEmpty()) {
                List<FileUrlBean> fileList = new ArrayList<>();
                for (final Map.Entry entry : answerBean.fileList.entrySet()) {
                    if (((String) entry.getValue()).endsWith("mp4") || ((String) entry.getValue()).contains("vod2.myqcloud.com")) {
                        getContentViewBinding().playVideo.setVisibility(View.VISIBLE);
                        getContentViewBinding().playVideo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                JjdxmPlayerActivity.startActivity(getActivity(), (String) entry.getValue(), "视频", false);

                            }
                        });
                    } else if (((String) entry.getValue()).endsWith("mp3")) {
                        getContentViewBinding().playAudio.setVisibility(View.VISIBLE);
                        getContentViewBinding().playAudio.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(activityForAudio(ExamCorrectFragment.this), AudioPlayActivity.class);
                                intent.putExtra("audio_path", (String) entry.getValue());
                                activityForAudioStart(ExamCorrectFragment.this).startActivity(intent);
                            }
                        });
                    } else {
                        fileList.add(new FileUrlBean((String) entry.getKey(), (String) entry.getValue()));
                    }
                }
                // Ignores entries with an empty id or URL. Image taps open the gallery in edit
                // mode with the current correction-image count. The result goes to the activity's
                // onActivityResult under ImageUtil.STUDENT_PICURE_CORRECT_CODE.
                FileUrlRecyclerAdapter.OnItemViewClickListener tempItemClickListener = new FileUrlRecyclerAdapter.OnItemViewClickListener() {
                    @Override
                    public void onItemViewClick(int position, FileUrlBean descendantBean) {
                        if (descendantBean.fileId.isEmpty() || descendantBean.url.isEmpty()) return;
                        if (descendantBean.url.endsWith("mp4") || descendantBean.url.contains("vod2.myqcloud.com")) {
                            ((CorrectExamPaperActivity)getActivity()).checkPermisssion(activityForPermission(ExamCorrectFragment.this), new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, new YsDataBindingActivity.OnPMSelectListener() {
                                @Override
                                public void onPMGranted() {
                                    if (descendantBean.url != null) {
                                        JjdxmPlayerActivity.startActivity(activityForTokenError(ExamCorrectFragment.this), descendantBean.url, "播放视频", false);
                                    }
                                }
                            });
                        } else if (descendantBean.url.endsWith("mp3")) {
                            if (descendantBean.url == null || descendantBean.url.isEmpty()) return;
                            Intent intent = new Intent(activityForGallery(ExamCorrectFragment.this), AudioPlayActivity.class);
                            intent.putExtra("audio_path", descendantBean.url);
                            activityForAudioPlay(ExamCorrectFragment.this).startActivity(intent);
                        } else {
                            ArrayList<String> imageUrlList = new ArrayList<>();
                            for (FileUrlBean bean : fileList) {
                                if (!bean.url.isEmpty()) {
                                    imageUrlList.add(bean.url);
                                }
                            }
                            Intent intent = new Intent(activityForCorrectImage(ExamCorrectFragment.this), GalleryImageActivity.class);
                            intent.putStringArrayListExtra("imagePathList", imageUrlList);
                            intent.putExtra("index", position);
                            intent.putExtra("imageType", 1);
                            intent.putExtra("clickClose", true);
                            intent.putExtra("needAddToCorrect", true);
                            intent.putExtra("needEdit", true);//需要编辑
                            // launchCount is kept equal to the number of correction images by
                            // refreshCorrectFiles, which bindAnswer calls below when the answer
                            // already has corrections.
                            intent.putExtra("correctImgeCount", MyApplication.getInstance().launchCount);
                            activityForResult(ExamCorrectFragment.this).startActivityForResult(intent, ImageUtil.STUDENT_PICURE_CORRECT_CODE);
                        }
                    }
                };

                // The student-file strip is sized to 5/3 of the display width in height, so a 1080
                // px wide screen gives an 1800 px tall list.
                RecyclerView fileIds = getContentViewBinding().answerFiles;
                LinearLayout.LayoutParams fileIdsParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        AppUtil.getAppDisplayWidth(mActivity) * 5 / 3);
                fileIds.setLayoutParams(fileIdsParams);
                LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false);
                fileIds.setLayoutManager(linearLayoutManager1);
                fileIds.setAdapter(new FileUrlRecyclerAdapter(mActivity, fileList, tempItemClickListener, false));
            }
            // Restores earlier corrections, sorted by the same URL rules as the student files. The
            // video and the recording set their buttons to the has-file state, and the images fill
            // a deletable adapter. refreshCorrectFiles then rebuilds correctFileIds so an
            // untouched page compares as unchanged in saveCorrection.
            if (answerBean.correctFileList != null && !answerBean.correctFileList.isEmpty()) {
                correctImages = new ArrayList<>();

                for (Map.Entry<String, String> entityFiles : answerBean.correctFileList.entrySet()) {
                    if (entityFiles.getValue().endsWith("mp4") || entityFiles.getValue().contains("vod2.myqcloud.com")) {
                        correctVideo = new FileUrlBean(entityFiles.getKey(), entityFiles.getValue());
                        deleteVideoButton.setVisibility(View.VISIBLE);
                        uploadVideoButton.setImageResource(R.drawable.icon_play_video2);
                    } else if (entityFiles.getValue().endsWith("mp3")) {
                        correctRecord = new FileUrlBean(entityFiles.getKey(), entityFiles.getValue());
                        uploadRecordButton.setVisibility(View.GONE);
                        playRecordButton.setVisibility(View.VISIBLE);
                        deleteRecordButton.setVisibility(View.VISIBLE);
                    } else {
                        correctImages.add(new FileUrlBean(entityFiles.getKey(), entityFiles.getValue()));
                    }
                }
                // Same gallery launch as itemClickListener, except that entries with an empty id
                // or URL are ignored and the fragment's own startActivity is used.
                FileUrlRecyclerAdapter.OnItemViewClickListener imageItemClickListener = new FileUrlRecyclerAdapter.OnItemViewClickListener() {
                    @Override
                    public void onItemViewClick(int position, FileUrlBean descendantBean) {
                        if (descendantBean.fileId.isEmpty() || descendantBean.url.isEmpty()) return;
                        ArrayList<String> imageUrlList = new ArrayList<>();
                        for (FileUrlBean bean : (List<FileUrlBean>) getCorrectImages(ExamCorrectFragment.this)) {
                            if (!bean.url.isEmpty()) {
                                imageUrlList.add(bean.url);
                            }
                        }
                        Intent intent = new Intent(activityForCell(ExamCorrectFragment.this), GalleryImageActivity.class);
                        intent.putStringArrayListExtra("imagePathList", imageUrlList);
                        intent.putExtra("index", position);
                        intent.putExtra("imageType", 1);
                        intent.putExtra("clickClose", true);
                        startActivity(intent);
                    }
                };
                picturesRecycler.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
                pictureAdapter = new FileUrlRecyclerAdapter(mActivity, correctImages, imageItemClickListener, itemDeleteListener);
                picturesRecycler.setAdapter(pictureAdapter);
                refreshCorrectFiles();
            }
        }
        getContentViewBinding().scrollView.scrollTo(0, 0);
    }


    /**
     * Builds the fast-reply popup once per view. Save sends the whole list through the presenter
     * along with the popup view, so onSaveFastReplySuccess can reset it. Edit turns on edit mode,
     * and the insect button appends an empty reply. Close asks whether to save when the save
     * button is showing. Rows can be reordered by dragging.
     */
    public void setupFastReplyPopup() {
        fastReplies.clear();
        fastReplies.addAll(MyApplication.getInstance().getStringList());
        final View popupView = LayoutInflater.from(mActivity).inflate(R.layout.popwindow_fast_reply_layout, null);
        fastReplyPopup = null;
        fastReplyPopup = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        fastReplyPopup.setContentView(popupView);
        fastReplyPopup.setFocusable(true);
        fastReplyPopup.setTouchable(true);
        fastReplyPopup.setOutsideTouchable(true);
        final Button insect = (Button) popupView.findViewById(R.id.insect);
        final TextView save = (TextView) popupView.findViewById(R.id.save);
        final TextView edit = (TextView) popupView.findViewById(R.id.edit);
        ImageView close = (ImageView) popupView.findViewById(R.id.close);
        final ScrollView scrollView = (ScrollView) popupView.findViewById(R.id.scroll_view);
        final RecyclerView recyclerView = (RecyclerView) popupView.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //快速回复保存提交
                ExamCorrectPresent present = (ExamCorrectPresent) getPresent(ExamCorrectFragment.this);
                present.saveFastReply(ExamCorrectFragment.this, popupView, new PaperService.QuickCorrectContent(getFastReplies(ExamCorrectFragment.this)));
            }
        });
        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save.setVisibility(View.VISIBLE);
                edit.setVisibility(View.GONE);
                insect.setVisibility(View.VISIBLE);
                fastReplyAdapter.setEditMode(true);
                fastReplyAdapter.notifyDataSetChanged();
            }
        });
        insect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Inserting at getItemCount adds the empty reply to the end of the list.
                getFastReplies(ExamCorrectFragment.this).add(fastReplyAdapter.getItemCount(), "");
                fastReplyAdapter.setDatas(getFastReplies(ExamCorrectFragment.this));
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                layoutManager.setStackFromEnd(true);
                layoutManager.scrollToPositionWithOffset(fastReplyAdapter.getItemCount() - 1, Integer.MIN_VALUE);
                // The new row's view exists only after the next layout pass. Focus is therefore
                // requested from a global layout listener that removes itself after its first run.
                recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        LinearLayout child = (LinearLayout) recyclerView.getLayoutManager().findViewByPosition(fastReplyAdapter.getItemCount() - 1);
                        MyEditText editText = (MyEditText) child.getChildAt(0);
                        editText.requestFocus();
                        recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A visible save button means the list was edited or reordered since it was
                // opened.
                if (save.getVisibility() == View.VISIBLE) {
                    showSaveDialog(popupView);
                } else {
                    if (fastReplyPopup != null) {
                        fastReplyPopup.dismiss();
                    }
                    fastReplyAdapter.setEditMode(false);
                    fastReplyAdapter.notifyDataSetChanged();
                }
            }
        });
        fastReplyAdapter = new FastReplyAdapter(mActivity, fastReplies, fastReplyClickListener, popupView);
        recyclerView.setAdapter(fastReplyAdapter);
        // Swiping is turned off, so rows are removed only through their delete buttons; dragging
        // calls onItemMove.
        SimpleItemTouchCallBack touchCallBack = new SimpleItemTouchCallBack(fastReplyAdapter);
        touchCallBack.setmSwipeEnable(false);
        new ItemTouchHelper(touchCallBack).attachToRecyclerView(recyclerView);
    }

    /**
     * Confirming reuses the save button's click handler, then closes the popup. Cancelling returns
     * the popup to view mode without saving; fastReplies keeps the edits until the next open
     * reloads it from the application.
     */
    public void showSaveDialog(final View popupView) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setMessage("是否保存当前修改");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                popupView.findViewById(R.id.save).performClick();
                dialog.dismiss();
                fastReplyPopup.dismiss();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                popupView.findViewById(R.id.save).setVisibility(View.GONE);
                popupView.findViewById(R.id.insect).setVisibility(View.GONE);
                popupView.findViewById(R.id.edit).setVisibility(View.VISIBLE);
                fastReplyAdapter.setEditMode(false);
                fastReplyAdapter.notifyDataSetChanged();
                fastReplyPopup.dismiss();
                dialog.dismiss();
            }
        });
        builder.create().show();
    }


    /**
     * Stores the fetched answer in answerBean and correctBean.answerBean and builds correctFileIds
     * from the keys of its correctFileList, and of each sub-answer's. With sub-answers, it hides
     * the answer panel and builds one child page per sub-answer. Otherwise it binds the answer on
     * this page. No data or a failed state shows "未作答" and hides the correction panel.
     */
    @Override
    public void onExamAnswer(ExamAnswerResponse response) {
        if (response != null) {
            if (response.state == true) {
                if (response.data != null) {
                    answerBean = response.data;
                    correctBean.answerBean = response.data;
                    // The keys are joined with a leading comma that is then removed: keys a and b
                    // give ",a,b" and then "a,b". This local variable hides the field of the same
                    // name, which only refreshCorrectFiles rebuilds.
                    String correctFileIds = "";
                    // The map is iterated without a null check, so the response must supply
                    // correctFileList for the answer and for every sub-answer.
                    for (Map.Entry<String, String> entityFiles : response.data.correctFileList.entrySet()) {
                        correctFileIds += "," + entityFiles.getKey();
                    }
                    if (correctFileIds.startsWith(",")) {
                        correctFileIds = correctFileIds.replaceFirst(",", "");
                    }
                    correctBean.answerBean.correctFileIds = correctFileIds;

                    if (answerBean.childAnswers != null && !answerBean.childAnswers.isEmpty()) {
                            for(ExamAnswerBean childBean : answerBean.childAnswers){
                                String childCorrectFileIds = "";
                                for (Map.Entry<String, String> entityFiles : childBean.correctFileList.entrySet()) {
                                    childCorrectFileIds += "," + entityFiles.getKey();
                                }
                                if (childCorrectFileIds.startsWith(",")) {
                                    childCorrectFileIds = childCorrectFileIds.replaceFirst(",", "");
                                }
                                childBean.correctFileIds = childCorrectFileIds;
                            }
                    }
                    final List fragments = new ArrayList<>();
                    if (response.data.childAnswers != null && !response.data.childAnswers.isEmpty()) {
                        childViewPager.setVisibility(View.VISIBLE);
                        getContentViewBinding().answerPanel.setVisibility(View.GONE);
                        for (ExamAnswerBean childAnswer : response.data.childAnswers) {
                            fragments.add(ExamCorrectFragment.newChildInstance(childAnswer, stuNo,response.data));
                        }
                        // getChildFragmentManager needs the fragment to be attached. If the
                        // response arrives after detaching, the pager gets no adapter.
                        if (isAdded()) {
                            childFragmentManager = getChildFragmentManager();
                            childPagerAdapter = new FragmentListPagerAdapter(childFragmentManager,fragments);
                            childViewPager.setAdapter(childPagerAdapter);
                            // Reading getCurrentItem back gives the index the pager actually
                            // settled on. The page listener is added afterwards, so this first
                            // selection triggers no save.
                            childViewPager.setCurrentItem(childPage);
                            currentChildIndex = childViewPager.getCurrentItem();
                            childViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                                //页面滚动
                                @Override
                                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                                }

                                // When the user moves to another sub-answer, the child being left
                                // saves with isRelease false, which sends nothing if it is
                                // unchanged. When the move came from a successful submit,
                                // moveToNextChild is consumed instead, so the same child is not
                                // saved twice.
                                @Override
                                public void onPageSelected(int position) {
                                    LogUtil.e("综合题=======》" + position);
                                    if( fragments==null || fragments.size()-1 < position){
                                        return;
                                    }
                                    //获取上一页批阅的Fragment
                                    LogUtil.e("页面改变了===========上个小题是===>"+currentChildIndex);
                                    if( position != currentChildIndex ){

                                        if( isMoveToNextChild(ExamCorrectFragment.this) ){

                                            setMoveToNextChild(ExamCorrectFragment.this, false);
                                        }else {
                                            ExamCorrectFragment examCorrectFragment = (ExamCorrectFragment) childPagerAdapter.getItem(currentChildIndex);
                                            examCorrectFragment.saveCorrection(false);
                                        }
                                        currentChildIndex = position;

                                    }

                                }

                                //页面滚动状态改变
                                @Override
                                public void onPageScrollStateChanged(int state) {

                                }
                            });
                        }
                    } else {
                        answerBean = response.data;
                        correctBean.answerBean = response.data;
                        bindAnswer(answerBean);
                    }

                } else {
                    answerText.setText("未作答");
                    getContentViewBinding().correctPanel.setVisibility(View.GONE);
                }
            } else {
                answerText.setText("未作答！");
                getContentViewBinding().correctPanel.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * The audio-focus calls are paired: false when the page resumes and true when it pauses.
     */
    @Override
    public void onResume() {
        super.onResume();
        MediaUtils.muteAudioFocus(mActivity, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        MediaUtils.muteAudioFocus(mActivity, true);
    }

    /**
     * Returns the popup to view mode and copies fastReplies into the application's list in place.
     * Later openings, which reload from that list, then show the saved text and order.
     */
    public void onSaveFastReplySuccess(View popupView) {
        popupView.findViewById(R.id.save).setVisibility(View.GONE);
        popupView.findViewById(R.id.insect).setVisibility(View.GONE);
        popupView.findViewById(R.id.edit).setVisibility(View.VISIBLE);
        fastReplyAdapter.setEditMode(false);
        fastReplyAdapter.notifyDataSetChanged();
        List<String> strings = MyApplication.getInstance().getStringList();
        if (strings != null) {
            strings.clear();
            strings.addAll(fastReplies);
        }
    }


    /**
     * Rebuilds correctFileIds and answerBean.correctFileList from the images, then the video, then
     * the recording. For example, images i1 and i2 plus video v give "i1,i2,v". The picture strip
     * gets 70 dp per image, so two images make it 140 dp wide. launchCount mirrors the image
     * count, and the add button hides at five. answerBean and its correctFileList must be
     * non-null.
     */
    public void refreshCorrectFiles() {
        correctFileIds = "";
        answerBean.correctFileList.clear();
        if (correctImages != null && !correctImages.isEmpty()) {
            MyApplication.getInstance().launchCount = correctImages.size();
            for (FileUrlBean bean : correctImages) {
                correctFileIds += "," + bean.fileId;
                answerBean.correctFileList.put(bean.fileId, bean.url);
            }
            ViewGroup.LayoutParams params = picturesRecycler.getLayoutParams();
            params.width = AppUtil.dip2px(mActivity, 70) * correctImages.size();
            picturesRecycler.setLayoutParams(params);
        }else {
            MyApplication.getInstance().launchCount = 0;
        }
        if (MyApplication.getInstance().launchCount >= 5) {
            uploadImageButton.setVisibility(View.GONE);
        } else {
            uploadImageButton.setVisibility(View.VISIBLE);
        }
        if (correctVideo != null) {
            correctFileIds += "," + correctVideo.fileId;
            answerBean.correctFileList.put(correctVideo.fileId, correctVideo.url);
        }
        if (correctRecord != null) {
            correctFileIds += "," + correctRecord.fileId;
            answerBean.correctFileList.put(correctRecord.fileId, correctRecord.url);
        }
        if (correctFileIds != null && !correctFileIds.isEmpty() && correctFileIds.startsWith(",")) {
            correctFileIds = correctFileIds.replaceFirst(",", "");
        }

    }

    /**
     * Grabs a frame to measure the video's resolution. Videos at or under maxVideoPixels upload
     * directly. Larger ones show a progress dialog without a cancel button and are compressed into
     * a new file named "VID_" plus a timestamp from the device locale plus ".mp4" inside
     * videoSaveDir, created if missing. VideoCompressListener receives the output path.
     */
    public void prepareVideo(final String filePath) {
        MediaMetadataRetriever retr = new MediaMetadataRetriever();
        retr.setDataSource(mActivity, Uri.parse(filePath));
        Bitmap bitmap = retr.getFrameAtTime();
        try {
            retr.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        int videoPixels = bitmap.getWidth() * bitmap.getHeight();
        if (videoPixels <= maxVideoPixels) {
            uploadVideoFile(filePath);
        } else {
            showProgressDialog("视频编辑中，请不要离开本页面", false);
            final String savePath = videoSaveDir + File.separator + "VID_"
                    + new SimpleDateFormat("yyyyMMdd_HHmmss", getLocale()).format(new Date()) + ".mp4";
            File videoSaveFile = new File(videoSaveDir);
            if (!videoSaveFile.exists()) {
                videoSaveFile.mkdirs();
            }
            VideoCompressor.compress(filePath, savePath, new VideoCompressListener(this,savePath) );

        }
    }

    /**
     * A new upload manager is created on every call; requestVideoUploadToken and
     * uploadVideoCallback use it later. ParamsKey.IS_WENZHONG_K12 selects the direct
     * UploadFileUtils upload, which keeps the local path in correctVideo. Otherwise the
     * token-and-publish route runs.
     */
    public void uploadVideoFile(final String filePath) {
        LogUtil.e("视频地址：" + filePath);
        videoUploadManager = new UpLoadVideoManager(mActivity);
        if (ParamsKey.IS_WENZHONG_K12) {
            UploadFileUtils.getInstance().upLoadVideo(mActivity, filePath, new UploadFileUtils.OnUploadVideoListener() {
                @Override
                public void upLoadSuccess(Object data) {
                    if (data instanceof UploadFileResponse.FileBean) {
                        UploadFileResponse.FileBean fileBean = (UploadFileResponse.FileBean) data;
                        String fileId = fileBean.getFileId();
                        LogUtil.e("fileId:" + fileId);
                        setCorrectVideo(ExamCorrectFragment.this, new FileUrlBean(fileId, fileBean.getServerFileId(),filePath));
                        refreshCorrectFiles();
                        setDataChanged(ExamCorrectFragment.this, true);
                        getDeleteVideoButton(ExamCorrectFragment.this).setVisibility(View.VISIBLE);
                        getUploadVideoButton(ExamCorrectFragment.this).setImageResource(R.drawable.icon_play_video2);
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                if (getCorrectScrollView(ExamCorrectFragment.this) != null) {
                                    getCorrectScrollView(ExamCorrectFragment.this).fullScroll(View.FOCUS_RIGHT);
                                }
                            }
                        }, 100L);
                    }
                }
            });
        } else {
            requestVideoUploadToken(filePath);
        }
    }

    /**
     * Shows a cancellable progress dialog and asks for an upload token. A true state carries the
     * token in the message and starts the publisher. A false state or an exception closes the
     * dialog and shows the message in a toast.
     */
    public void requestVideoUploadToken(final String filePath) {

        showProgressDialog("视频上传中...", true);

        videoUploadManager.uploadVideoGetToken().subscribe(new DialogObserver<ResultResponse>(mActivity, false) {
            @Override
            public void onFailure(Throwable e) {
                ToastUtil.Toast(activityForTokenPublish(ExamCorrectFragment.this), "视频上传失败:" + e.getMessage());
                dismissProgressStatic(ExamCorrectFragment.this);
            }

            @Override
            public void onSuccess(ResultResponse resultResponse) {
                try {
                    if (resultResponse.isState()) {
                        LogUtil.e("视频Token:" + resultResponse.getMessage());
                        publishVideoStatic(ExamCorrectFragment.this,resultResponse.getMessage(), filePath);
                    } else {
                        ToastUtil.Toast(activityForTokenFailure(ExamCorrectFragment.this), "视频上传失败:" + resultResponse.getMessage());
                        dismissProgressStatic(ExamCorrectFragment.this);
                    }
                } catch (Exception e) {
                    ToastUtil.Toast(activityForTokenFailure(ExamCorrectFragment.this), "视频上传失败:" + e.getMessage());
                    dismissProgressStatic(ExamCorrectFragment.this);
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Creates the result handler for batch image number self. A message with what 0 carries an
     * UploadImageHelper.Response, and what 1 carries an error string. A success adds the image,
     * marks the status 1 and starts image self + 1, so uploads run one after another. A failure
     * marks the status -1 and does not start the next image. Each message then advances
     * currentUploadIndex and closes the loading dialog once no status is still 0.
     */
    public Handler createUploadHandler(final int self) {
        return new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);


                switch (msg.what) {
                    case 0:

                        UploadImageHelper.Response response = (UploadImageHelper.Response) msg.obj;
                        if (response != null && response.file != null && !TextUtils.isEmpty(response.file.getFileId()) && !TextUtils.isEmpty(response.file.getServerFileId())) {
                            if (getCorrectImages(ExamCorrectFragment.this) == null) {
                                setCorrectImages(ExamCorrectFragment.this, new ArrayList<>());
                            }
                            // With five images already present, the last one is replaced, so a
                            // sixth upload takes the fifth slot and the list stays at five.
                            if (getCorrectImages(ExamCorrectFragment.this).size() >= 5) {
                                getCorrectImages(ExamCorrectFragment.this).remove(getCorrectImages(ExamCorrectFragment.this).size()-1);
                            }
                            MyApplication.getInstance().launchCount = getCorrectImages(ExamCorrectFragment.this).size();
                            getCorrectImages(ExamCorrectFragment.this).add(new FileUrlBean(response.file.getFileId(), response.file.getServerFileId()));
                            if (getPictureAdapter(ExamCorrectFragment.this) == null) {
                                setPictureAdapter(ExamCorrectFragment.this, new FileUrlRecyclerAdapter(activityForAdapter(ExamCorrectFragment.this), getCorrectImages(ExamCorrectFragment.this), itemClickListener, itemDeleteListener));
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activityForRecycler(ExamCorrectFragment.this), LinearLayoutManager.HORIZONTAL, false);
                                getPicturesRecycler(ExamCorrectFragment.this).setLayoutManager(linearLayoutManager);
                                getPicturesRecycler(ExamCorrectFragment.this).setAdapter(getPictureAdapter(ExamCorrectFragment.this));
                            } else {
                                getPictureAdapter(ExamCorrectFragment.this).notifyDataSetChanged();
                            }
                            setDataChanged(ExamCorrectFragment.this, true);
                            refreshCorrectFiles();
                            if (self + 1 < getImageCount(ExamCorrectFragment.this)) {
                                startBitmapThreadStatic(ExamCorrectFragment.this,getBitmaps(ExamCorrectFragment.this)[self + 1], self + 1);
                            }
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    if (getCorrectScrollView(ExamCorrectFragment.this) != null) {
                                        getCorrectScrollView(ExamCorrectFragment.this).fullScroll(View.FOCUS_RIGHT);
                                    }
                                }
                            }, 100L);
                            getUploadStatus(ExamCorrectFragment.this)[self] = 1;
                        } else {
                            LogUtil.e("上传图片错误：" + response);
                            ToastUtil.Toast(activityForPage(ExamCorrectFragment.this), "图片" + (getCurrentUploadIndex(ExamCorrectFragment.this) + 1) + "上传失败，请重新上传...");
                            getUploadImageButton(ExamCorrectFragment.this).setVisibility(View.VISIBLE);
                            LoadingDialogUtil.closeLoadingDialog();
                            getUploadStatus(ExamCorrectFragment.this)[self]=-1;
                        }
                        break;
                    case 1:
                        LogUtil.e("上传图片错误：" + (String) msg.obj);
                        ToastUtil.Toast(activityForProgress(ExamCorrectFragment.this), "图片" + (getCurrentUploadIndex(ExamCorrectFragment.this) + 1) + "上传失败，请重新上传...");
                        getUploadImageButton(ExamCorrectFragment.this).setVisibility(View.VISIBLE);
                        LoadingDialogUtil.closeLoadingDialog();
                        getUploadStatus(ExamCorrectFragment.this)[self]=-1;
                        break;
                }

                setAllUploaded(ExamCorrectFragment.this, true);
                setCurrentUploadIndex(ExamCorrectFragment.this, getCurrentUploadIndex(ExamCorrectFragment.this) + 1);
                for( int i=0 ; i<getImageCount(ExamCorrectFragment.this) ; i++ ){
                    if(getUploadStatus(ExamCorrectFragment.this)[i]==0){
                        setAllUploaded(ExamCorrectFragment.this, false);
                    }
                }
                if( isAllUploaded(ExamCorrectFragment.this) ){
                    LoadingDialogUtil.closeLoadingDialog();
                }


            }
        };
    }

    /**
     * Static entry point the upload handler uses to start the next image in the chain.
     */
    public static void startBitmapThreadStatic(ExamCorrectFragment fragment, Bitmap bitmap, int index) {
        fragment.uploadBitmap(bitmap, index);
    }

    /**
     * A null bitmap starts nothing, and because only a success starts the following image, the
     * chain stops at that index.
     */
    private void uploadBitmap(Bitmap bitmap, int index) {
        if (bitmap == null) {
            return;
        }
        uploadThreads[index] = new ImageUploadThread(this, bitmap, index);
        uploadThreads[index].start();
    }

    /**
     * Prepares a batch: imageCount is the number of URIs, every status starts at 0 because a new
     * int array is zero-filled, and the counter is reset. All bitmaps are decoded up front, but
     * only the first upload starts; createUploadHandler starts the rest. A batch may hold at most
     * five URIs because bitmaps and uploadThreads have five slots.
     */
    public void uploadLocalImages(List<Uri> uriList) {
        MyApplication application = MyApplication.getInstance();
        LogUtil.e("上传本地图片uriList");
        if (uriList != null && !uriList.isEmpty()) {
            LoadingDialogUtil.showLoadingDialog(mActivity, "图片上传中");
            imageCount = uriList.size();
            uploadStatus = new int[imageCount];
            currentUploadIndex=0;
            for( int t=0 ; t< imageCount-1 ; t++ ){
                uploadStatus[t]=0;
            }
            for (int i = 0; i < uriList.size(); i++) {
                bitmaps[i] = ImageUtil.getBitmapFromUri(uriList.get(i), application);
                uploadThreads[i] = new IndexedImageUploadThread(this, i);
            }
            uploadBitmap(bitmaps[0], 0);
        }

    }


    /** 上传相关 **/

    public class FastReplyAdapter extends RecyclerView.Adapter<FastReplyAdapter.FastReplyViewHolder> implements TouchCallBack {
        private boolean editMode;
        private Context context;
        private List<String> replies;
        private View.OnClickListener clickListener;
        private View popupView;

        public FastReplyAdapter(Context context, List<String> replies, View.OnClickListener clickListener, View popupView) {
            this.context = context;
            this.replies = replies;
            this.clickListener = clickListener;
            this.popupView = popupView;
        }

        @NonNull
        @Override
        public FastReplyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(this.context).inflate(R.layout.adapter_fast_reply_item, parent, false);
            FastReplyViewHolder viewHolder = new FastReplyViewHolder(view);
            return viewHolder;
        }

        @Override
        public int getItemCount() {
            return replies.size();
        }

        @Override
        public void onItemDelete(int position) {
            replies.remove(position);
            notifyItemRemoved(position);
        }

        /**
         * Swaps the two replies and notifies the move. Outside edit mode, a drag shows save and
         * hides edit, so closing the popup asks whether to keep the new order.
         */
        @Override
        public void onItemMove(int fromPosition, int toPosition) {
            Collections.swap(replies, fromPosition, toPosition);
            notifyItemMoved(fromPosition, toPosition);
            if (!editMode) {
                popupView.findViewById(R.id.save).setVisibility(View.VISIBLE);
                popupView.findViewById(R.id.edit).setVisibility(View.GONE);
            }
        }

        /**
         * The delete button's tag is set at click time from getAdapterPosition, because the bound
         * position goes stale after rows move. The row tag holds the reply text, read from
         * fastReplies, which is the same list as replies.
         */
        @Override
        public void onBindViewHolder(@NonNull final FastReplyViewHolder holder, final int position) {
            holder.editText.setText(replies.get(position));
            holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.setTag(holder.getAdapterPosition());
                    clickListener.onClick(v);
                }
            });
            holder.itemLayout.setTag(getFastReplies(ExamCorrectFragment.this).get(position));
            holder.deleteButton.setTag(position);
            holder.itemLayout.setOnClickListener(clickListener);
            if (editMode) {
                holder.editText.setEnabled(true);
                holder.deleteButton.setVisibility(View.VISIBLE);
            } else {
                holder.editText.setEnabled(false);
                holder.deleteButton.setVisibility(View.GONE);
            }
            // The watcher writes into the row's current adapter position. It is added only while
            // the field has focus and removed on blur, so only the row being typed in writes back.
            final TextWatcher watcher = new TextWatcher() {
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
                        replies.set(current, s.toString());
                    }
                }
            };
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
         * Keeps the caller's list rather than copying it, so later edits to that list show after
         * the next notify.
         */
        public void setDatas(List<String> fastReplyList) {
            this.replies = fastReplyList;
            notifyDataSetChanged();
        }

        /**
         * Rows change only when rebound, so callers notify the adapter after calling this, as each
         * call site here does.
         */
        public void setEditMode(boolean editMode) {
            this.editMode = editMode;
        }

        public class FastReplyViewHolder extends RecyclerView.ViewHolder {
            public MyEditText editText;
            public ImageView deleteButton;
            public LinearLayout itemLayout;

            public FastReplyViewHolder(@NonNull View itemView) {
                super(itemView);
                editText = (MyEditText) itemView.findViewById(R.id.edit);
                deleteButton = (ImageView) itemView.findViewById(R.id.delete);
                itemLayout = (LinearLayout) itemView.findViewById(R.id.item);
            }
        }
    }








    /**
     * Tidies the score text before reading it: empty becomes "0", "3." becomes "3.0", and ".5"
     * becomes "0.5"; each rewrite passes through the score watcher. Then it writes the score,
     * comment and file ids into answerBean. A child sends them to its parent; a top-level page
     * submits through the presenter, whose result comes back in onSuccessSaveCorrect.
     */
    public void saveCorrection(boolean isRelease) {
        if (scoreEdit == null || answerBean == null) return;
        if (scoreEdit.getText().toString().isEmpty()) {
            scoreEdit.setText("0" + scoreEdit.getText().toString());
        }
        if (scoreEdit.getText().toString().endsWith(".")) {
            scoreEdit.setText(scoreEdit.getText().toString() + "0");
        } else if (scoreEdit.getText().toString().startsWith(".")) {
            scoreEdit.setText("0" + scoreEdit.getText().toString());
        }
        String score = scoreEdit.getText().toString();
        String correctContent = annotationsEdit.getText().toString();
        // Non-release saves come from switching sub-answer pages, and they stop early when nothing
        // changed. For example, score 3 against a stored 3, with an empty comment on both sides
        // and empty file ids on both sides, sends nothing.
        if (!isRelease) {   //保存的时候要判断是否改变数据
            if (Double.parseDouble(score) == answerBean.answerScore) {
                if (!TextUtils.isEmpty(answerBean.correctContent)) {
                    if (answerBean.correctContent.equals(correctContent)) {
                        if (!TextUtils.isEmpty(answerBean.correctFileIds)) {
                            if (answerBean.correctFileIds.equals(correctFileIds)) {
                                return;
                            }
                        } else {
                            if (TextUtils.isEmpty(correctFileIds)) {
                                return;
                            }
                        }
                    }
                } else {
                    if (TextUtils.isEmpty(correctContent)) {
                        if (!TextUtils.isEmpty(answerBean.correctFileIds)) {
                            if (answerBean.correctFileIds.equals(correctFileIds)) {
                                return;
                            }
                        } else {
                            if (TextUtils.isEmpty(correctFileIds)) {
                                return;
                            }
                        }
                    }
                }
            }
        }
        answerBean.answerScore = Double.valueOf(score);
        answerBean.correctContent = correctContent;
        answerBean.correctFileIds = correctFileIds;
        // The parent fragment is the top-level instance whose pager holds this child.
        if (isChild) {  //如果是子类汇总保存
            ((ExamCorrectFragment) getParentFragment()).saveChildCorrection(answerBean, isRelease);
        } else {
            mPresent.requestExamSaveCorrect(isRelease, answerBean);
        }
    }


    /**
     * Finds the sub-answer with the same answerId and copies its score, comment and file ids. It
     * then submits the whole parent answer, so the server receives every sub-answer together. The
     * loop counts this.answerBean.childAnswers, which onExamAnswer makes the same list as
     * correctBean.answerBean.childAnswers.
     */
    public void saveChildCorrection(ExamAnswerBean answerBean,boolean isRelease) {

        if(correctBean.answerBean==null ||
                correctBean.answerBean.childAnswers==null ||
                correctBean.answerBean.childAnswers.isEmpty()) return;
        for( int i=0 ; i<this.answerBean.childAnswers.size() ; i++ ){
          if (correctBean.answerBean.childAnswers.get(i).answerId.equals(answerBean.answerId)){
              correctBean.answerBean.childAnswers.get(i).answerScore = answerBean.answerScore;

              correctBean.answerBean.childAnswers.get(i).correctContent = answerBean.correctContent;

              correctBean.answerBean.childAnswers.get(i).correctFileIds = answerBean.correctFileIds;
          }
        }
        mPresent.requestExamSaveCorrect(isRelease, correctBean.answerBean);

    }

    /**
     * The progress dialog closes whatever the outcome. Only return code 0 registers the new video
     * id through uploadVideoCallback, tagged "student_answer".
     */
    @Override
    public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult result) {
        dismissProgress();
        LogUtil.e(result.retCode + " 上传视频结果:" + ((result.retCode == 0) ? result.videoURL : result.descMsg));
        if (result.retCode == 0) {
            uploadVideoCallback(new UpLoadVideoManager.UpLoadVideoCallbackBean(result.videoId, "", "student_answer"));
        } else {
            LogUtil.e("已取消上传");
        }

    }

    @Override
    public void onPublishProgress(long uploadBytes, long totalBytes) {
        // Multiplying before dividing keeps the integer percentage from dropping to 0: 512 of 2048
        // bytes gives 25.
        setUploadProgress((int) (uploadBytes * 100 / totalBytes));
    }

    /**
     * Creates the upload manager if needed and sends the error text; the response is ignored
     * either way.
     */
    public void reportUploadError(String errorMessage) {
        if (videoUploadManager == null) {
            videoUploadManager = new UpLoadVideoManager(mActivity);
        }
        videoUploadManager.sendErrorMessage(new UpLoadVideoManager.UploadVideoGetTokenBean(errorMessage)).subscribe(new DialogObserver<ResponseBody>(mActivity, false) {
            @Override
            public void onSuccess(ResponseBody body) {

            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * On a true state with data, it builds correctVideo from the returned file id and the local
     * videoUrl, rebuilds the file ids, marks the page changed and shows the video's delete and
     * play state. The loading dialog is closed on every path.
     */
    private void uploadVideoCallback(UpLoadVideoManager.UpLoadVideoCallbackBean callbackBean) {
        videoUploadManager.uploadVideoCallback(callbackBean).subscribe(new DialogObserver<BaseResponse<VideoIdResponse>>(mActivity, false) {
            @Override
            public void onFailure(Throwable e) {
                ToastUtil.Toast(activityForCallback(ExamCorrectFragment.this), "视频上传失败:" + e.getMessage());
                LoadingDialogUtil.closeLoadingDialog();
            }

            @Override
            public void onSuccess(BaseResponse<VideoIdResponse> response) {
                try {
                    if (response.state) {
                        LogUtil.e("视频Callback" + response.message);
                        ToastUtil.Toast(mContext, "视频上传成功");
                        VideoIdResponse data = response.data;
                        if (data != null) {
                            LogUtil.e("fileId:" + data.getFileId());
                            setCorrectVideo(ExamCorrectFragment.this, new FileUrlBean(data.getFileId(), ExamCorrectFragment.this.videoUrl));
                            refreshCorrectFiles();
                            setDataChanged(ExamCorrectFragment.this, true);
                            getDeleteVideoButton(ExamCorrectFragment.this).setVisibility(View.VISIBLE);
                            getUploadVideoButton(ExamCorrectFragment.this).setImageResource(R.drawable.icon_play_video2);
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    if (getCorrectScrollView(ExamCorrectFragment.this) != null) {
                                        getCorrectScrollView(ExamCorrectFragment.this).fullScroll(View.FOCUS_RIGHT);
                                    }
                                }
                            }, 100L);
                        }
                    }
                    LoadingDialogUtil.closeLoadingDialog();
                } catch (Exception e) {
                    ToastUtil.Toast(activityForCallback(ExamCorrectFragment.this), "视频上传失败:" + e.getMessage());
                    LoadingDialogUtil.closeLoadingDialog();
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Reuses the dialog until dismissProgress clears it. It shows a horizontal bar from 0 to 100
     * that the back button can close but an outside touch cannot. When allowCancel is true, a
     * cancel button stops the video publisher if one exists.
     */
    private void showProgressDialog(String message, boolean allowCancel) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(mActivity);
        }
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage(message);
        progressDialog.setMax(100);
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);
        if (allowCancel) {
            progressDialog.setButton(ProgressDialog.BUTTON_NEGATIVE, "取消",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (getVideoPublisher(ExamCorrectFragment.this) != null) {
                                getVideoPublisher(ExamCorrectFragment.this).canclePublish();
                            }
                        }
                    });
        }
        progressDialog.show();
    }


    /**
     * Progress arriving while the dialog is hidden or already dismissed is dropped.
     */
    private void setUploadProgress(int uploadProgress) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.setProgress(uploadProgress);
        }
    }

    /**
     * Clearing the field makes the next showProgressDialog build a fresh dialog, without a cancel
     * button left over from an earlier upload.
     */
    private void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
            progressDialog = null;
        }
    }

    /**
     * Creates the publisher once and registers this fragment for its callbacks. The token is the
     * signature for the upload. A non-zero return shows its code and closes the dialog; zero
     * records the path for uploadVideoCallback.
     */
    private void publishVideoFile(String token, final String filePath) {

        if (videoPublisher == null) {
            videoPublisher = new TXUGCPublish(mActivity, "independence_android");
            videoPublisher.setListener(this);
        }
        TXUGCPublishTypeDef.TXPublishParam param = new TXUGCPublishTypeDef.TXPublishParam();
        param.signature = token;
        param.videoPath = filePath;
        int ret = videoPublisher.publishVideo(param);
        if (ret != 0) {
            ToastUtil.Toast(mActivity, "视频上传失败,beginUpload错误代码：" + ret);
            dismissProgress();
        } else {
            videoUrl = filePath;
        }
    }

    /**
     * Picks the first configured locale on API 24 and later, and the single legacy locale field
     * before that; prepareVideo uses it to format timestamps.
     */
    private Locale getLocale() {
        Configuration config = getResources().getConfiguration();
        Locale sysLocale = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            sysLocale = getLocaleApi24(config);
        } else {
            sysLocale = getLocaleLegacy(config);
        }
        return sysLocale;
    }

    @TargetApi(24)
    public static Locale getLocaleApi24(Configuration config) {
        return config.getLocales().get(0);
    }

    @SuppressWarnings("deprecation")
    public static Locale getLocaleLegacy(Configuration config) {
        return config.locale;
    }

    /**
     * Public static wrappers let listener classes outside this one reach the private dialog,
     * progress and publish methods.
     */
    public static void dismissProgressStatic(ExamCorrectFragment fragment) {
        fragment.dismissProgress();
    }

    public static void publishVideoStatic(ExamCorrectFragment fragment,String token, String filePath) {
        fragment.publishVideoFile(token,filePath);
    }

    public static void updateProgressStatic(ExamCorrectFragment fragment,int progress) {
        fragment.setUploadProgress(progress);
    }


    /** 上传相关 **/


    public static Bitmap[] getBitmaps(ExamCorrectFragment fragment) {
        return fragment.bitmaps;
    }

    public static List getCorrectImages(ExamCorrectFragment fragment) {
        return fragment.correctImages;
    }

    public static EditText getAnnotationsEdit(ExamCorrectFragment fragment) {
        return fragment.annotationsEdit;
    }

    public static BasePresent getPresent(ExamCorrectFragment fragment) {
        return fragment.mPresent;
    }

    public static Button getZeroScoreButton(ExamCorrectFragment fragment) {
        return fragment.zeroScoreButton;
    }

    public static List setCorrectImages(ExamCorrectFragment fragment, List bean) {
        fragment.correctImages = bean;
        return bean;
    }

    /**
     * Stores the flag that onSuccessSaveCorrect clears after a successful save.
     */
    public static boolean setDataChanged(ExamCorrectFragment fragment, boolean dataChanged) {
        fragment.dataChanged = dataChanged;
        return dataChanged;
    }

    /**
     * Each of these accessors returns the fragment's mActivity; they differ only in name.
     */
    public static Activity activityForPage(ExamCorrectFragment fragment){
        return fragment.mActivity;
    }

    public static Activity activityForAnswer(ExamCorrectFragment fragment){
        return fragment.mActivity;
    }

    public static Activity activityForCard(ExamCorrectFragment fragment){
        return fragment.mActivity;
    }

    public static Activity activityForHint(ExamCorrectFragment fragment){
        return fragment.mActivity;
    }

    public static Activity activityForLabel(ExamCorrectFragment fragment){
        return fragment.mActivity;
    }

    public static Activity activityForTag(ExamCorrectFragment fragment){
        return fragment.mActivity;
    }

    public static Activity activityForUploadError(ExamCorrectFragment fragment){
        return fragment.mActivity;
    }

    public static Activity activityForDialog(ExamCorrectFragment fragment){
        return fragment.mActivity;
    }

    public static Activity activityForAudio(ExamCorrectFragment fragment){
        return fragment.mActivity;
    }

    public static Activity activityForAudioStart(ExamCorrectFragment fragment){
        return fragment.mActivity;
    }

    public static Activity activityForAudioPlay(ExamCorrectFragment fragment){
        return fragment.mActivity;
    }

    public static Activity activityForPlayback(ExamCorrectFragment fragment){
        return fragment.mActivity;
    }

    public static Activity activityForVoiceUpload(ExamCorrectFragment fragment){
        return fragment.mActivity;
    }

    public static Activity activityForVoiceResult(ExamCorrectFragment fragment){
        return fragment.mActivity;
    }

    public static Activity activityForVoiceError(ExamCorrectFragment fragment){
        return fragment.mActivity;
    }

    public static Activity activityForMediaPlay(ExamCorrectFragment fragment){
        return fragment.mActivity;
    }

    public static Activity activityForSave(ExamCorrectFragment fragment){
        return fragment.mActivity;
    }

    public static Activity activityForRecordSave(ExamCorrectFragment fragment){
        return fragment.mActivity;
    }

    public static Activity activityForEmptyZero(ExamCorrectFragment fragment){
        return fragment.mActivity;
    }

    public static Activity activityForEmptyFull(ExamCorrectFragment fragment){
        return fragment.mActivity;
    }

    public static Activity activityForFractionFull(ExamCorrectFragment fragment){
        return fragment.mActivity;
    }

    public static Activity activityForZeroValueFull(ExamCorrectFragment fragment){
        return fragment.mActivity;
    }

    public static Activity activityForZeroValueZero(ExamCorrectFragment fragment){
        return fragment.mActivity;
    }

    public static Activity activityForProgress(ExamCorrectFragment fragment){
        return fragment.mActivity;
    }

    public static Activity activityForReplyClick(ExamCorrectFragment fragment){
        return fragment.mActivity;
    }

    public static Activity activityForZeroScore(ExamCorrectFragment fragment){
        return fragment.mActivity;
    }

    public static Activity activityForFullScore(ExamCorrectFragment fragment){
        return fragment.mActivity;
    }

    public static Activity activityForReplyPopup(ExamCorrectFragment fragment){
        return fragment.mActivity;
    }

    public static Activity activityForStart(ExamCorrectFragment fragment){
        return fragment.mActivity;
    }

    public static Activity activityForImagePreview(ExamCorrectFragment fragment){
        return fragment.mActivity;
    }

    public static Activity activityForAdapter(ExamCorrectFragment fragment){
        return fragment.mActivity;
    }

    public static Activity activityForRecycler(ExamCorrectFragment fragment){
        return fragment.mActivity;
    }

    public static Activity activityForCell(ExamCorrectFragment fragment){
        return fragment.mActivity;
    }

    public static Activity activityForTip(ExamCorrectFragment fragment){
        return fragment.mActivity;
    }

    public static Activity activityForCardinality(ExamCorrectFragment fragment){
        return fragment.mActivity;
    }

    public static Activity activityForScaling(ExamCorrectFragment fragment){
        return fragment.mActivity;
    }

    public static Activity activityForHeading(ExamCorrectFragment fragment){
        return fragment.mActivity;
    }

    public static Activity activityForImage(ExamCorrectFragment fragment){
        return fragment.mActivity;
    }

    public static Activity activityForResult(ExamCorrectFragment fragment){
        return fragment.mActivity;
    }

    public static Activity activityForScore(ExamCorrectFragment fragment){
        return fragment.mActivity;
    }

    public static Activity activityForPermission(ExamCorrectFragment fragment){
        return fragment.mActivity;
    }

    public static Activity activityForGallery(ExamCorrectFragment fragment){
        return fragment.mActivity;
    }

    public static Activity activityForCorrectImage(ExamCorrectFragment fragment){
        return fragment.mActivity;
    }

    public static Activity activityForLoading(ExamCorrectFragment fragment){
        return fragment.mActivity;
    }

    public static Activity activityForSubmit(ExamCorrectFragment fragment){
        return fragment.mActivity;
    }

    public static Activity activityForCorrectItem(ExamCorrectFragment fragment){
        return fragment.mActivity;
    }

    public static Activity activityForRecordToast(ExamCorrectFragment fragment){
        return fragment.mActivity;
    }

    public static Activity activityForNotice(ExamCorrectFragment fragment){
        return fragment.mActivity;
    }

    public static Activity activityForReload(ExamCorrectFragment fragment){
        return fragment.mActivity;
    }

    public static Activity activityForMessage(ExamCorrectFragment fragment){
        return fragment.mActivity;
    }

    public static Activity activityForPrompt(ExamCorrectFragment fragment){
        return fragment.mActivity;
    }

    public static Activity activityForEdit(ExamCorrectFragment fragment){
        return fragment.mActivity;
    }

    public static Activity activityForToast(ExamCorrectFragment fragment){
        return fragment.mActivity;
    }

    public static Activity activityForStatus(ExamCorrectFragment fragment){
        return fragment.mActivity;
    }

    public static Activity activityForBadge(ExamCorrectFragment fragment){
        return fragment.mActivity;
    }

    public static Activity activityForRow(ExamCorrectFragment fragment){
        return fragment.mActivity;
    }

    public static Activity activityForCallback(ExamCorrectFragment fragment){
        return fragment.mActivity;
    }

    public static Activity activityForTokenError(ExamCorrectFragment fragment){
        return fragment.mActivity;
    }

    public static Activity activityForTokenPublish(ExamCorrectFragment fragment){
        return fragment.mActivity;
    }

    public static Activity activityForTokenFailure(ExamCorrectFragment fragment){
        return fragment.mActivity;
    }

    public static TXUGCPublish getVideoPublisher(ExamCorrectFragment fragment) {
        return fragment.videoPublisher;
    }

    /**
     * Stores the flag that onPageSelected checks and clears to skip the duplicate save after a
     * programmatic move.
     */
    public static boolean setMoveToNextChild(ExamCorrectFragment fragment, boolean moveToNextChild) {
        fragment.moveToNextChild = moveToNextChild;
        return moveToNextChild;
    }

    public static boolean isMoveToNextChild(ExamCorrectFragment fragment) {
        return fragment.moveToNextChild;
    }

    public static int getImageCount( ExamCorrectFragment fragment ){
        return fragment.imageCount;
    }

    /**
     * Null until the first uploadLocalImages call creates the status array.
     */
    public static int[] getUploadStatus( ExamCorrectFragment fragment ){
        return fragment.uploadStatus;
    }

    public static boolean isAllUploaded( ExamCorrectFragment fragment ){
        return fragment.allUploaded;
    }

    public static boolean setAllUploaded( ExamCorrectFragment fragment , boolean value ){
        fragment.allUploaded= value;
        return value;
    }

    public static HorizontalScrollView getCorrectScrollView(ExamCorrectFragment fragment) {
        return fragment.correctScrollView;
    }

    public static List getFastReplies(ExamCorrectFragment fragment) {
        return fragment.fastReplies;
    }

    public static FileUrlRecyclerAdapter getPictureAdapter(ExamCorrectFragment fragment) {
        return fragment.pictureAdapter;
    }

    public static FileUrlRecyclerAdapter setPictureAdapter(ExamCorrectFragment fragment, FileUrlRecyclerAdapter bean) {
        fragment.pictureAdapter = bean;
        return bean;
    }

    public static ImageView getUploadImageButton(ExamCorrectFragment fragment) {
        return fragment.uploadImageButton;
    }

    public static ImageView getUploadVideoButton(ExamCorrectFragment fragment) {
        return fragment.uploadVideoButton;
    }

    public static Button getPressRecordButton(ExamCorrectFragment fragment) {
        return fragment.pressRecordButton;
    }

    public static Button getFullScoreButton(ExamCorrectFragment fragment) {
        return fragment.fullScoreButton;
    }

    public static FileUrlBean getCorrectVideo(ExamCorrectFragment fragment) {
        return fragment.correctVideo;
    }

    public static FileUrlBean setCorrectVideo(ExamCorrectFragment fragment,FileUrlBean bean) {
        fragment.correctVideo = bean;
        return bean;
    }

    public static int getCurrentUploadIndex(ExamCorrectFragment fragment) {
        return fragment.currentUploadIndex;
    }

    public static int setCurrentUploadIndex(ExamCorrectFragment fragment, int bean) {
        fragment.currentUploadIndex = bean;
        return bean;
    }

    public static ImageView getDeleteRecordButton(ExamCorrectFragment fragment) {
        return fragment.deleteRecordButton;
    }

    public static ImageView getPlayRecordButton(ExamCorrectFragment fragment) {
        return fragment.playRecordButton;
    }

    /**
     * Returns 0 until bindAnswer copies the question's maximum score.
     */
    public static double getQuestionScore(ExamCorrectFragment fragment) {
        return fragment.questionScore;
    }

    public static FileUrlBean getCorrectRecord(ExamCorrectFragment fragment) {
        return fragment.correctRecord;
    }

    public static FileUrlBean setCorrectRecord(ExamCorrectFragment fragment, FileUrlBean bean) {
        fragment.correctRecord = bean;
        return bean;
    }

    public static ImageView getDeleteVideoButton(ExamCorrectFragment fragment) {
        return fragment.deleteVideoButton;
    }

    public static EditText getScoreEdit(ExamCorrectFragment fragment) {
        return fragment.scoreEdit;
    }

    public static ImageView getUploadRecordButton( ExamCorrectFragment fragment ){
        return fragment.uploadRecordButton;
    }

    public static RecyclerView getPicturesRecycler(ExamCorrectFragment fragment) {
        return fragment.picturesRecycler;
    }

}
