/*
 * Shows one other user's submitted answer together with its likes and evaluations, and holds the
 * code for attaching uploaded images to an evaluation of one's own. initView reads the answer bean
 * and the comment case from the launching Intent and fills in the answer text, an image pager with
 * dot indicators, and video and record launchers. For the teacher case it then builds the
 * evaluation list and turns the like button into a read-only display. The presenter callbacks
 * onSuccessPraiseEvaluation and onSuccess redraw the current user's evaluation through CommentView
 * into llMyEvaluationContent. Images picked in onActivityResult pass through setBitmapList and
 * startThread, which encode and upload each one, keeping fileIdList, fileUrlList and the children
 * of llImgList in the same order, while ImageUtil's shared count of photos still allowed is reset
 * on entry and on back and lowered as uploads succeed.
 */
package com.zaltano.acc369common.ui.paper.mutualEvaluation;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.MyApplication;
import com.activity.AudioPlayActivity;
import com.base.YsMvpBindingActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.eldavik.MutualEvaluationService;
import com.like.LikeButton;
import com.renrofen.MutualEvaluationPresent;
import com.view.MutualEvaluationView;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.accutils.ImageUtil;
import com.zaltano.acc369common.accutils.LoadingDialogUtil;
import com.zaltano.acc369common.databinding.ActivityTeacherCheckTaskCommentBinding;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.model.bean.PaperCommentBean;
import com.zaltano.acc369common.ui.adapter.CommonAdapter;
import com.zaltano.acc369common.ui.adapter.CommonViewHolder;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.dialog.AlertDialogFragmentComment;
import com.zaltano.acc369common.ui.ijkPlayer.JjdxmPlayerActivity;
import com.zaltano.acc369common.ui.previewFile.GalleryImageActivity;
import com.zaltano.acc369common.ui.previewFile.GalleryPagerAdapter;
import com.zaltano.framework.network.UploadImage.UploadImageHelper;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.util.AspLog;
import com.zaltano.framework.util.LogUtil;
import com.zaltano.framework.util.UrlClassifyUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The presenter comes from providePresent and is attached in initParams; the view fields are
 * filled from the generated binding in initView, so they are null before that.
 */
public class TeacherCheckTaskComment extends YsMvpBindingActivity<MutualEvaluationPresent,ActivityTeacherCheckTaskCommentBinding> implements MutualEvaluationView{
    /**
     * In the teacher case this button only displays whether the answer has any likes; it is
     * disabled at the end of initView.
     */
    public LikeButton praise;
    public ViewPager viewPager;
    public TextView tvName;
    public TextView tvOthersAnswer;
    public LinearLayout rlImgList;
    public ScrollView svOthersAnswer;
    public LinearLayout llOthersComment;
    public TextView noCommentTip;
    public ScrollView svEvaluationList;
    public LinearLayout llMyEvaluation;
    public LinearLayout llMyEvaluationContent;
    public TextView tvEvaluationCount;
    public TextView tvPraiseCount;
    public RadioGroup radioGroup;
    public ImageView videoImage;
    public ImageView recordImage;
    /**
     * Unlike the view fields above, initView assigns neither this field nor any of the others up
     * to llImgList.
     */
    public Button btnWantComment;
    public Button btnSave;
    public LinearLayout llMyComment;
    public EditText etMyComment;
    public TextView tvWordCount;
    public ImageView ivAddImg;
    public LinearLayout llImgList;
    /**
     * Holds only the most recently started upload thread, because each startThread call overwrites
     * it.
     */
    public Thread thread;
    /**
     * fileIdList and fileUrlList are parallel: index i in both lists, and child i of llImgList,
     * describe the same uploaded image, so every removal must happen at the same index in all
     * three.
     */
    private ArrayList<String> fileIdList = new ArrayList<String>();
    private ArrayList<String> fileUrlList = new ArrayList<String>();
    /**
     * initView replaces this with the Intent extra, which may be null; the empty instance only
     * covers access that happens earlier.
     */
    public PaperCommentBean.OtherAnswerBean otherAnswerBean = new PaperCommentBean.OtherAnswerBean();
    /**
     * jobId, questionId and cardId stay empty unless the teacher case in initView copies them from
     * the answer bean; all three are sent with praise requests.
     */
    public String jobId = "";
    /**
     * Read once when the activity object is created, whereas initEvaluationList reads the id again
     * each time it compares.
     */
    public String userId = MyApplication.getInstance().getUserIdString();
    public String questionId = "";
    public String cardId = "";
    /**
     * Fixed user-type code, passed unchanged to praiseEvaluation.
     */
    public String userType = "s";
    /**
     * Starts empty and is replaced by the current user's evaluation when initEvaluationList finds
     * one; the praise and submit callbacks update it and redraw it.
     */
    public PaperCommentBean.EvaluationListBean myEvaluation = new PaperCommentBean.EvaluationListBean();
    public CommentCaseEnum commentCase;
    /**
     * Never created here, only consulted: while it is showing, activity results and submitted
     * content are taken from it instead of from the inline controls.
     */
    public AlertDialogFragmentComment alertDialogFragmentComment;

    /**
     * Inflates one evaluation row. It shows the name, the content rendered as HTML (hidden when
     * empty), a liked marker only when likeState is "y", and one thumbnail per file URL, each of
     * which opens GalleryImageActivity at its own position.
     */
    private View CommentView(PaperCommentBean.EvaluationListBean myEvaluation) {
        View view = View.inflate(mActivity, R.layout.paper_evaluation_item_layout, null);
        TextView name = (TextView) view.findViewById(R.id.name);
        TextView content = (TextView) view.findViewById(R.id.content);
        ImageView praise = (ImageView) view.findViewById(R.id.prise);
        LinearLayout imagesLayout = (LinearLayout) view.findViewById(R.id.imagesLayout);

        // The adapter is never attached to a list; getView is called on it directly below, only to
        // inflate and fill each thumbnail view.
        CommonAdapter<String> adapter = new CommonAdapter<String>(mActivity, myEvaluation.getFileUrlList(), R.layout.list_item_image) {
            @Override
            public void convertView(View convertView, int position, String item) {

                ImageView imgView = (ImageView) CommonViewHolder.get(convertView, R.id.iv_img);
                RequestOptions requestOptions = new RequestOptions()
                        .placeholder(R.drawable.icon_default_answer)
                        .error(R.drawable.icon_default_answer)
                        .priority(Priority.HIGH);
                Glide.with(TeacherCheckTaskComment.this.mActivity).load(item).apply(requestOptions).into(imgView);

            }
        };

        name.setText(myEvaluation.getUserName());
        name.setTextSize(14);
        if (TextUtils.isEmpty(myEvaluation.getEvaluationContent())) {
            content.setVisibility(View.GONE);
        } else {
            content.setVisibility(View.VISIBLE);
            // Content is parsed as HTML, so tags in the stored text are rendered rather than shown
            // literally.
            content.setText(Html.fromHtml(myEvaluation.getEvaluationContent()));
            content.setTextSize(12);
        }
        imagesLayout.removeAllViews();
        if ("y".equals(myEvaluation.getLikeState())) {
            praise.setVisibility(View.VISIBLE);
        } else {
            praise.setVisibility(View.GONE);
        }
        if (myEvaluation.getFileUrlList() != null && myEvaluation.getFileUrlList().size() != 0) {
            imagesLayout.setVisibility(View.VISIBLE);
            // Copied once so that every thumbnail opens the same snapshot, even if setFileUrlList
            // later replaces the bean's list.
            ArrayList<String> urls = new ArrayList<>();
            urls.addAll(myEvaluation.getFileUrlList());
            for (int i = 0; i < myEvaluation.getFileUrlList().size(); i++) {
                // Passing null as convertView makes the adapter inflate a fresh view for every
                // image instead of recycling one.
                View item = adapter.getView(i, null, imagesLayout);
                imagesLayout.addView(item);
                // Captured per iteration so that thumbnail i opens the gallery at position i; for
                // example, the third thumbnail sends index 2.
                int index = i;
                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mActivity, GalleryImageActivity.class);
                        intent.putStringArrayListExtra("imagePathList", urls);
                        intent.putExtra("index", index);
                        intent.putExtra("imageType", 1);
                        intent.putExtra("clickClose", true);
                        startActivity(intent);
                    }
                });
            }
        } else {
            imagesLayout.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * Splits otherAnswerBean's evaluations: the current user's evaluation goes into
     * llMyEvaluationContent and becomes myEvaluation, and every other evaluation goes into
     * llOthersComment. Rows are appended without clearing either container first.
     */
    private void initEvaluationList() {
        if (otherAnswerBean.getMutalEvaluationList() == null || otherAnswerBean.getMutalEvaluationList().isEmpty()) {
            noCommentTip.setVisibility(View.VISIBLE);
            svEvaluationList.setVisibility(View.GONE);
        } else {
            svEvaluationList.setVisibility(View.VISIBLE);
            // Stays hidden until the loop finds the user's own evaluation.
            llMyEvaluation.setVisibility(View.GONE);
            for (PaperCommentBean.EvaluationListBean myEvaluation : otherAnswerBean.getMutalEvaluationList()) {
                // The current user's own evaluation is found by comparing its userId as a string.
                // Once it exists, the buttons for commenting are hidden; this screen's layout has
                // no such buttons, so they are null here.
                if (String.valueOf(myEvaluation.getUserId()).equals(MyApplication.getInstance().getUserIdString())) { //我的评价
                    llMyEvaluationContent.addView(CommentView(myEvaluation));
                    this.myEvaluation = myEvaluation;
                    llMyEvaluation.setVisibility(View.VISIBLE);
                    if (btnWantComment != null) {
                        btnWantComment.setVisibility(View.GONE);
                        btnSave.setVisibility(View.GONE);
                    }

                    // If the user's own evaluation is already liked, the button is locked so it
                    // cannot send a second like.
                    if (myEvaluation.getLikeState() != null && myEvaluation.getLikeState().equals("y")) {
                        praise.setLiked(true);
                        praise.setEnabled(false);
                    }
                } else { //他人的评价
                    llOthersComment.addView(CommentView(myEvaluation));
                }
            }

            // The tip also appears when the only evaluation is the user's own; for example, a list
            // with one own evaluation leaves llOthersComment empty.
            if (llOthersComment.getChildCount() == 0) {
                noCommentTip.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Mirrors the praise state into myEvaluation's likeState. When the answer is already praised,
     * the button is locked; otherwise a like sends a praise request with state "y" through the
     * presenter, and the reply arrives in onSuccessPraiseEvaluation. Unliking sends nothing.
     */
    private void initPraiseView(boolean isPraised) {
        if (isPraised) {
            myEvaluation.setLikeState("y");
            praise.setLiked(true);
            praise.setEnabled(false);
        } else {
            myEvaluation.setLikeState("n");
            praise.setEnabled(true);
            praise.setOnLikeListener(new com.like.OnLikeListener() {
                @Override
                public void liked(LikeButton likeButton) {
                    mPresent.praiseEvaluation(jobId, userId, questionId, cardId, userType, "y");
                }

                @Override
                public void unLiked(LikeButton likeButton) {

                }
            });
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_teacher_check_task_comment;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    /**
     * Attaches this activity to the presenter so that its results reach the MutualEvaluationView
     * callbacks below.
     */
    @Override
    public void initParams(Bundle arguments) {
        mPresent.attachView(this);
    }

    @Override
    public void loadData() {

    }

    /**
     * Binds the views, reads the answer and the comment case from the Intent, and builds the
     * answer display. Only the teacher case goes on to set the ids, the praise state and the
     * evaluation list.
     */
    @Override
    public void initView() {
        praise = getContentViewBinding().ivPraise;
        viewPager = getContentViewBinding().lvImgList;
        tvName = getContentViewBinding().tvOthersName;
        tvOthersAnswer = getContentViewBinding().tvTextAnswer;
        rlImgList = getContentViewBinding().rlImgList;
        svOthersAnswer = getContentViewBinding().svOthersAnswer;
        llOthersComment = getContentViewBinding().llOthersEvaluation;
        noCommentTip = getContentViewBinding().noCommentTip;
        svEvaluationList = getContentViewBinding().svEvaluationList;
        llMyEvaluation = getContentViewBinding().llMyEvaluation;
        llMyEvaluationContent = getContentViewBinding().llMyEvaluationContent;
        tvEvaluationCount = getContentViewBinding().tvEvaluationCount;
        tvPraiseCount = getContentViewBinding().tvPraiseCount;
        radioGroup = getContentViewBinding().radioGroup;

        videoImage = getContentViewBinding().videoView;
        recordImage = getContentViewBinding().recordView;

        TopbarMenu.setLeftBack(mActivity, "返回");
        // If the otherAnswerBean extra is absent, this leaves the field null and everything in the
        // null check below is skipped.
        otherAnswerBean = (PaperCommentBean.OtherAnswerBean)getIntent().getSerializableExtra("otherAnswerBean");
        commentCase = (CommentCaseEnum)getIntent().getSerializableExtra("commentCaseEnum");

        // Resets the shared count of photos still allowed to the full limit, since no image has
        // been attached yet.
        ImageUtil.setPhotoNumToAdd(ImageUtil.PHOTO_NUM_LIMIT);

        if(otherAnswerBean!=null){
            if (otherAnswerBean.getUserName() != null && !otherAnswerBean.getUserName().isEmpty()) {
                TopbarMenu.setTitle(mActivity, String.format("评价%s的答案", otherAnswerBean.getUserName()));
                tvName.setText(otherAnswerBean.getUserName());
            } else {
                TopbarMenu.setTitle(mActivity, "评价其他人的答案");
            }

            if (otherAnswerBean.getAnswerSet() == null || otherAnswerBean.getAnswerSet().isEmpty()) {
                svOthersAnswer.setVisibility(View.GONE);
            } else {
                tvOthersAnswer.setText(otherAnswerBean.getAnswerSet());
            }

            // The pager shows only the image URLs from the answer's file list; video and record
            // files get their own launchers below.
            List<String> photoList = UrlClassifyUtils.getTotalImageUrls(otherAnswerBean.getFileUrlList());
            if (photoList == null || photoList.isEmpty()) {
                rlImgList.setVisibility(View.GONE);
            } else {
                ArrayList<String> imgList = new ArrayList<>();
                imgList.addAll(photoList);
                GalleryPagerAdapter adapter = new GalleryPagerAdapter(
                        getSupportFragmentManager(), mActivity, imgList, 1, true);
                viewPager.setAdapter(adapter);

                // Dot indicators are built only for two or more images; a single image hides the
                // radio group.
                if (imgList.size() > 1) {
                    for (int i = 0; i < imgList.size(); i++) {
                        RadioButton childRadioButton = (RadioButton) LayoutInflater.from(mActivity).inflate(R.layout.radio_button_grey_white, null);
                        // Each button's id equals its page index, from 0 to n-1.
                        childRadioButton.setId(i);

                        RadioGroup.LayoutParams buttonLayoutParams = new RadioGroup.LayoutParams(
                                AppUtil.dip2px(mActivity, 15), AppUtil.dip2px(mActivity, 15));
                        buttonLayoutParams.setMargins(AppUtil.dip2px(mActivity, 10), 0, AppUtil.dip2px(mActivity, 10), 0);

                        radioGroup.addView(childRadioButton, i, buttonLayoutParams);
                    }

                    ((RadioButton) radioGroup.getChildAt(0)).setChecked(true);

                    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {
                            // Checks the dot for the selected page and clears all the others; for
                            // example, selecting page 2 of 4 leaves only child 2 checked.
                            for (int i = 0; i < radioGroup.getChildCount(); i++) {
                                if (i == position) {
                                    ((RadioButton) radioGroup.getChildAt(i)).setChecked(true);
                                } else {
                                    ((RadioButton) radioGroup.getChildAt(i)).setChecked(false);
                                }
                            }
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    });

                } else {
                    radioGroup.setVisibility(View.GONE);
                }
            }

            if (UrlClassifyUtils.isHasVideoFile(otherAnswerBean.getFileUrlList())) {
                videoImage.setVisibility(View.VISIBLE);
                videoImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JjdxmPlayerActivity.startActivity(mActivity,
                                UrlClassifyUtils.getVideoUrl(otherAnswerBean.getFileUrlList()), "播放视频", false);
                    }
                });
            }

            if (UrlClassifyUtils.isHasRecordFile(otherAnswerBean.getFileUrlList())) {
                recordImage.setVisibility(View.VISIBLE);
                recordImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mActivity, AudioPlayActivity.class);
                        intent.putExtra("audio_path", UrlClassifyUtils.getRecordUrl(otherAnswerBean.getFileUrlList()));
                        mActivity.startActivity(intent);
                    }
                });
            }

            // Only the teacher case is handled; for any other case the ids, the praise view and
            // the evaluation list keep their initial state.
            switch (commentCase) {
                case TEACHER_CHECK_TASK_ANSWER:
                    jobId = otherAnswerBean.getJobId();
                    questionId = otherAnswerBean.getQuestionId();
                    cardId = otherAnswerBean.getCardId();

                    // initPraiseView runs first, then initEvaluationList may lock the button for
                    // an own liked evaluation; the lines that follow override both.
                    initPraiseView(otherAnswerBean.isPraiseStatus());
                    initEvaluationList();
                    tvPraiseCount.setText("" + otherAnswerBean.getLikeCount());
                    // Counts only the rows in llOthersComment, so the user's own evaluation is
                    // left out; for example, five evaluations including one own show (4).
                    tvEvaluationCount.setText("【其他人的评价(" + llOthersComment.getChildCount() + ")】");

                    // Here the button only reports whether anyone has liked the answer: a like
                    // count of 0 shows it unliked, any other count shows it liked, and it is
                    // disabled either way.
                    if (otherAnswerBean.getLikeCount() == 0) {
                        praise.setLiked(false);
                    } else {
                        praise.setLiked(true);
                    }

                    praise.setEnabled(false);
                    // Hides the own-evaluation block even if initEvaluationList showed it.
                    llMyEvaluation.setVisibility(View.GONE);
                    svEvaluationList.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * While the comment dialog is showing, the result is handed to it; otherwise any image URIs in
     * the result are uploaded for this screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (alertDialogFragmentComment != null && alertDialogFragmentComment.getShowsDialog()) {
            alertDialogFragmentComment.onActivityResult(requestCode, resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);

            List<Uri> uriList = ImageUtil.getUriListFromResult(requestCode, resultCode, data, mActivity);
            if (uriList != null) {
                setBitmapList(uriList);
            }
        }
    }

    /**
     * Restores the shared photo allowance to the full limit before the screen closes.
     */
    @Override
    public void onBackPressed() {
        ImageUtil.setPhotoNumToAdd(ImageUtil.PHOTO_NUM_LIMIT);
        super.onBackPressed();
    }

    //==============================MutualEvaluationView============================
    @Override
    public void onError(boolean isMold, String error) {

    }

    @Override
    public void onNoData(String msg) {

    }

    @Override
    public void onSuccessGetStudentAnswerAndCommentList(MutualEvaluationService.StudentAnswerAndCommentResponse response) {

    }

    /**
     * Handles the praise reply. On success the button is locked; outside the student case, the own
     * evaluation is also marked liked, given the current user's name and redrawn, and an open
     * comment editor is collapsed back to the list. A failed reply only logs its message.
     */
    @Override
    public void onSuccessPraiseEvaluation(MutualEvaluationService.PraiseEvaluationResponse response) {
        if (response != null) {
            if (response.state) {
                praise.setEnabled(false);
                if (!commentCase.equals(CommentCaseEnum.STUDENT_CHECK_TASK_ANSWER)) {
                    myEvaluation.setLikeState("y");
                    myEvaluation.setUserName(MyApplication.getInstance().getUserData().getUserBean().getName());
                    llMyEvaluationContent.removeAllViews();
                    llMyEvaluationContent.addView(CommentView(myEvaluation));
                    // The editor is collapsed only when it is open, which also brings back the
                    // want-comment button.
                    if (llMyComment.getVisibility() == View.VISIBLE) {
                        llMyComment.setVisibility(View.GONE);
                        svEvaluationList.setVisibility(View.VISIBLE);
                        btnSave.setVisibility(View.GONE);
                        btnWantComment.setVisibility(View.VISIBLE);
                    }

                    if (llMyEvaluation.getVisibility() != View.VISIBLE) {
                        llMyEvaluation.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                if (response.message != null && !response.message.isEmpty()) {
                    LogUtil.e(response.message);
                }
            }
        }
    }

    /**
     * Handles a submitted evaluation. It locks the editing controls, then copies the content and
     * file URLs into myEvaluation, from the dialog if it is showing or else from the inline editor
     * and fileUrlList, and redraws it outside the student case.
     */
    @Override
    public void onSuccess(MutualEvaluationService.SubmitEvaluationResponse response) {
        if (response != null) {
            if (response.state) {
                Toast("评价成功！");

                btnSave.setVisibility(View.GONE);
                btnWantComment.setVisibility(View.GONE);
                tvWordCount.setVisibility(View.GONE);
                etMyComment.setEnabled(false);

                // The dialog's content is read before the dialog is dismissed.
                if (alertDialogFragmentComment != null && alertDialogFragmentComment.getDialog().isShowing()) {
                    myEvaluation.setEvaluationContent(alertDialogFragmentComment.getCommentContent());
                    myEvaluation.setFileUrlList(alertDialogFragmentComment.getFileUrlList());
                    alertDialogFragmentComment.getDialog().dismiss();
                } else {
                    myEvaluation.setEvaluationContent(etMyComment.getText().toString());
                    myEvaluation.setFileUrlList(fileUrlList);
                }
                // An empty text comment gets a hint that points the reader to the images instead.
                if (etMyComment.getText().length() == 0) {
                    etMyComment.setHint("没有文字评价，请看图片");
                }
                ivAddImg.setVisibility(View.GONE);
                if (fileIdList.isEmpty()) {
                    llImgList.setVisibility(View.GONE);
                } else {
                    // Walks llImgList with the same indices as fileIdList, relying on the two
                    // staying aligned, and hides each delete icon so that submitted images can no
                    // longer be removed.
                    for (int i = 0; i < fileIdList.size(); i++) {
                        View childView = llImgList.getChildAt(i);
                        ImageView deleteImgView = childView.findViewById(R.id.iv_delete_answer_image);
                        deleteImgView.setVisibility(View.GONE);
                    }
                }
                if (!commentCase.equals(CommentCaseEnum.STUDENT_CHECK_TASK_ANSWER)) {
                    svEvaluationList.setVisibility(View.VISIBLE);
                    myEvaluation.setUserName(MyApplication.getInstance().getUserData().getUserBean().getName());
                    llMyEvaluationContent.removeAllViews();
                    llMyEvaluationContent.addView(CommentView(myEvaluation));
                    llMyEvaluation.setVisibility(View.VISIBLE);
                }
            } else {
                if (response.message != null && !response.message.isEmpty()) {
                    LogUtil.e(response.message);
                }
            }
        }
    }

    @Override
    public MutualEvaluationPresent providePresent() {
        return new MutualEvaluationPresent(this);
    }

    /**
     * Uploads still pending from the latest pick. It is set to the number of picked URIs, each
     * upload callback decrements it, and the loading dialog closes when it reaches 0.
     */
    private int thisTimeUpCount;

    /**
     * 设置获取的图片Bitmap，并进一步处理
     */
    public void setBitmapList(List<Uri> uriList) {
        thisTimeUpCount = uriList.size();
        AspLog.e("拍照或本地图片的:","uriList ="+uriList);
        MyApplication applictaion = MyApplication.getInstance();
        if (!uriList.isEmpty()) {
            LoadingDialogUtil.showLoadingDialog(mActivity, "正在上传图片", false);
            for (int i = 0; i < uriList.size(); i++) {
                startThread(ImageUtil.getBitmapFromUri(uriList.get(i), applictaion));
            }
        }
    }

    /**
     * Encodes the bitmap as JPEG at quality 80 and then as Base64 on a new thread, and uploads it.
     * A null bitmap returns at once without changing thisTimeUpCount.
     */
    private void startThread(final Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        thread = new Thread() {
            @Override
            public void run() {
                super.run();
                String base64Picture = null;
                try {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
                    base64Picture = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
                    baos.flush();
                    baos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                UploadImageHelper helper = new UploadImageHelper();
                helper.uploadImage(mActivity,"", base64Picture, new UploadImageHelper.OnUploadResultListener() {
                    @Override
                    public void onUploadFailure(String thuMsg) {
                        Toast("上传失败");
                        // Failures also count down, so with 3 picks and 1 failure the counter
                        // still reaches 0 and the dialog closes.
                        thisTimeUpCount--;
                        if (thisTimeUpCount == 0) {
                            LoadingDialogUtil.closeLoadingDialog();
                        }
                    }

                    @Override
                    public void onUploadSuccess(UploadImageHelper.Response item) {
                        thisTimeUpCount--;
                        FrameLayout itemLayout = (FrameLayout) View.inflate(mActivity, R.layout.view_answer_img_to_add, null);
                        final ImageView ivImageAnswer = (ImageView) itemLayout.findViewById(R.id.iv_answer_img);
                        ImageView ivDeleteAnswerImage = (ImageView) itemLayout.findViewById(R.id.iv_delete_answer_image);

                        // The file id identifies the image for de-duplication and lookup, while
                        // the server file id serves as the display URL.
                        String fileId = item.file.getFileId();
                        String fileUrl = item.file.getServerFileId();
                        itemLayout.setTag(fileId);
                        // A repeated file id is not added to the lists again, although its view is
                        // still added below.
                        if (!fileIdList.contains(fileId)) {
                            fileIdList.add(fileId);
                            fileUrlList.add(fileUrl);
                        }
                        ivImageAnswer.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AspLog.e("taggg===========", "uri图片预览");
                                // Looks up the image's current position by its tag, because
                                // earlier deletions may have shifted it; for example, after index
                                // 0 is deleted, the image that was at 2 is found at 1. The match
                                // uses contains, not equality.
                                String tag = (String) itemLayout.getTag();
                                for (int i = 0; i < fileIdList.size(); i++) {
                                    if (fileIdList.get(i).contains(tag)) {
                                        Intent intent = new Intent(mActivity, GalleryImageActivity.class);
                                        intent.putStringArrayListExtra("imagePathList", fileUrlList);
                                        intent.putExtra("index", i);
                                        intent.putExtra("imageType", 1);
                                        intent.putExtra("clickClose", true);
                                        startActivity(intent);
                                        break;
                                    }
                                }
                            }
                        });
                        ivDeleteAnswerImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String tag = (String) itemLayout.getTag();
                                for (int i = 0; i < fileIdList.size(); i++) {
                                    if (fileIdList.get(i).contains(tag)) {
                                        // Removes the same index from both lists and from
                                        // llImgList to keep all three aligned, then raises the
                                        // allowance by one.
                                        fileIdList.remove(i);
                                        fileUrlList.remove(i);
                                        llImgList.removeViewAt(i);
                                        ImageUtil.setPhotoNumToAdd(ImageUtil.PHOTO_NUM_LIMIT - fileIdList.size());
                                        if (fileIdList.size() < ImageUtil.PHOTO_NUM_LIMIT) {
                                            // The add button comes back only while editing is
                                            // still possible, that is, while btnSave is visible.
                                            if (btnSave.getVisibility() == View.VISIBLE) {
                                                ivAddImg.setVisibility(View.VISIBLE);
                                                ivAddImg.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                                            }
                                            if (fileIdList.size() == 0)
                                                llImgList.removeAllViews();
                                        }
                                        break;
                                    }
                                }
                            }
                        });

                        llImgList.addView(itemLayout);
                        Glide.with(mActivity).load(item.file.getServerFileId()).into(ivImageAnswer);

                        // Which add-image icon is used depends on the ink-screen flag.
                        ivAddImg.setImageResource(ParamsKey.IS_INK_SCREEN ? R.drawable.icon_upload_image_msp : R.drawable.icon_upload_answer_image);
                        ivAddImg.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                        if (thisTimeUpCount == 0) {
                            LoadingDialogUtil.closeLoadingDialog();
                        }
                        // The allowance becomes the limit minus the number of images held; for
                        // example, with 2 images it is the limit minus 2, and once the limit is
                        // reached the add button hides.
                        ImageUtil.setPhotoNumToAdd(ImageUtil.PHOTO_NUM_LIMIT - fileIdList.size());
                        if (fileIdList.size() >= ImageUtil.PHOTO_NUM_LIMIT) {
                            ivAddImg.setVisibility(View.GONE);
                        }
                    }
                });
            }
        };
        // Every picked image runs on its own thread; the field keeps only the last one.
        thread.start();
    }
}
