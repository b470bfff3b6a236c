/*
 * Shows another user's answer (text, an image pager with page dots, and buttons that launch video
 * and audio playback) and lets the current user evaluate and like it. Intent extras fill
 * otherAnswerBean, the ids and commentCase. Only the STUDENT_CHECK_TASK_ANSWER case then sets up
 * the like button and the evaluation editor. A comment is sent through mPresent.submitEvaluation,
 * either from the inline editor or from AlertDialogFragmentComment, and results come back in
 * onSuccess and onSuccessPraiseEvaluation, which lock the UI and re-render myEvaluation. Picked
 * images come back through onActivityResult and are uploaded one thread per bitmap. The parallel
 * lists fileIdList and fileUrlList stay aligned with the frames in llImgListUpload, and
 * thisTimeUpCount decides when the loading dialog closes.
 */
package com.zaltano.acc369common.ui.paper.mutualEvaluation;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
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
import com.like.OnLikeListener;
import com.renrofen.MutualEvaluationPresent;
import com.view.MutualEvaluationView;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.accutils.ImageUtil;
import com.zaltano.acc369common.accutils.LoadingDialogUtil;
import com.zaltano.acc369common.databinding.ActivityCommentOnOthersAnswerBinding;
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
import com.zaltano.framework.view.clicklistener.NoDoubleClickListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts both as the screen and as the MutualEvaluationView that the presenter reports to, so every
 * network result lands in one of the on* callbacks below.
 */
public class CommentOthersAnswerActivity extends YsMvpBindingActivity<MutualEvaluationPresent, ActivityCommentOnOthersAnswerBinding> implements MutualEvaluationView {
    public LikeButton praise;
    public ViewPager viewPager;
    public TextView tvName;
    public TextView tvOthersAnswer;
    public TextView tvWordCount;
    public EditText etMyComment;
    public ImageView ivAddImg;
    public Button btnSave;
    public LinearLayout llImgListUpload;
    public LinearLayout llImg;
    public LinearLayout rlImgList;
    public ScrollView svOthersAnswer;
    public ScrollView svMyComment;
    public LinearLayout llMyComment;
    public LinearLayout llOthersComment;
    public TextView noCommentTip;
    public ScrollView svEvaluationList;
    public LinearLayout llMyEvaluation;
    //我的评价内容
    public LinearLayout llMyEvaluationContent;
    public Button btnWantComment;
    public TextView tvEvaluationCount;
    public TextView tvPraiseCount;
    public RadioGroup radioGroup;
    public ImageView videoImage;
    public ImageView recordImage;
    public Thread thread;
    /**
     * Ids of images uploaded from the inline editor, kept index-for-index with fileUrlList and
     * with the child frames of llImgListUpload; the delete and preview handlers rely on that
     * alignment.
     */
    private ArrayList<String> fileIdList = new ArrayList<>();
    private ArrayList<String> fileUrlList = new ArrayList<>();
    /**
     * Replaced in initView by the intent extra, which can be null if the extra is missing;
     * initView then skips all answer and evaluation setup.
     */
    public PaperCommentBean.OtherAnswerBean otherAnswerBean = new PaperCommentBean.OtherAnswerBean();
    /**
     * jobId and questionId start from intent extras; in the student-check case, non-empty values
     * from otherAnswerBean override them.
     */
    public String jobId = "";
    public String userId = MyApplication.getInstance().getUserIdString();
    public String questionId = "";
    public String cardId = "";
    /**
     * Fixed value sent as the user type with every submit and praise request.
     */
    public String userType = "s";
    /**
     * Local model of the current user's own evaluation, filled after a successful submit or like
     * and drawn with CommentView.
     */
    public PaperCommentBean.EvaluationListBean myEvaluation = new PaperCommentBean.EvaluationListBean();
    /**
     * Created only when the want-comment button is pressed; while its dialog exists, activity
     * results are forwarded to it and onSuccess takes the submitted content from it.
     */
    public AlertDialogFragmentComment alertDialogFragmentComment;
    /**
     * Read from the intent; decides whether initView runs the id, praise and editor setup and
     * whether the success callbacks re-render the own-evaluation area.
     */
    public CommentCaseEnum commentCase;
    @Override
    public int getContentViewId() {
        return R.layout.activity_comment_on_others_answer;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    @Override
    public void initParams(Bundle bundle) {
        // Attaches this activity so presenter results are delivered to the callbacks here; the
        // presenter itself comes from providePresent.
        mPresent.attachView(this);
    }

    @Override
    public void initView() {
        // Binding views are cached in fields so the listeners and callbacks below can reach them
        // without going through the binding again.
        praise = getContentViewBinding().ivPraise;
        viewPager = getContentViewBinding().lvImgList;
        tvName = getContentViewBinding().tvOthersName;
        tvOthersAnswer = getContentViewBinding().tvTextAnswer;
        tvWordCount = getContentViewBinding().tvWordCount;
        etMyComment = getContentViewBinding().etComment;
        ivAddImg = getContentViewBinding().ivAddImg;
        btnSave = getContentViewBinding().btnSave;
        llImgListUpload = getContentViewBinding().llImgListToUpload;
        llImg = getContentViewBinding().llImgList;
        rlImgList = getContentViewBinding().rlImgList;
        svOthersAnswer = getContentViewBinding().svOthersAnswer;
        svMyComment = getContentViewBinding().svMyComment;
        llMyComment = getContentViewBinding().llMyComment;
        llOthersComment = getContentViewBinding().llOthersEvaluation;
        noCommentTip = getContentViewBinding().noCommentTip;
        svEvaluationList = getContentViewBinding().svEvaluationList;
        llMyEvaluation = getContentViewBinding().llMyEvaluation;
        llMyEvaluationContent = getContentViewBinding().llMyEvaluationContent;
        btnWantComment = getContentViewBinding().btnWantComment;
        tvEvaluationCount = getContentViewBinding().tvEvaluationCount;
        tvPraiseCount = getContentViewBinding().tvPraiseCount;
        radioGroup = getContentViewBinding().radioGroup;
        videoImage = getContentViewBinding().videoView;
        recordImage = getContentViewBinding().recordView;
        TopbarMenu.setLeftBack(mActivity, "返回");

        // Extras are read after the views are bound; a missing extra leaves the field null rather
        // than "".
        jobId = getIntent().getStringExtra("jobId");
        questionId = getIntent().getStringExtra("questionId");
        otherAnswerBean = (PaperCommentBean.OtherAnswerBean) getIntent().getSerializableExtra("otherAnswerBean");
        commentCase = (CommentCaseEnum) getIntent().getSerializableExtra("commentCaseEnum");
        // Starts with the full photo allowance; upload and delete handlers later lower or raise it
        // according to fileIdList.size().
        ImageUtil.setPhotoNumToAdd(ImageUtil.PHOTO_NUM_LIMIT);

        // On ink-screen devices the comment box becomes single-line text with a Done action and an
        // 80dp height, the save button spans the screen width, and alternate drawables are used
        // for the like, video and record icons.
        if (ParamsKey.IS_INK_SCREEN) {
            getContentViewBinding().etComment.setInputType(InputType.TYPE_CLASS_TEXT);
            getContentViewBinding().etComment.setImeOptions(EditorInfo.IME_ACTION_DONE);
            ViewGroup.LayoutParams layoutParams = getContentViewBinding().etComment.getLayoutParams();
            layoutParams.height = AppUtil.dip2px(mActivity, 80);
            getContentViewBinding().etComment.setLayoutParams(layoutParams);
            ViewGroup.LayoutParams lp = getContentViewBinding().btnSave.getLayoutParams();
            lp.width = AppUtil.getScreenWidth(mActivity);
            getContentViewBinding().btnSave.setLayoutParams(lp);
            getContentViewBinding().ivPraise.setLikeDrawable(getResources().getDrawable(R.drawable.cooldown_msp));
            getContentViewBinding().ivPraise.setUnlikeDrawable(getResources().getDrawable(R.drawable.coolup_msp));
            getContentViewBinding().videoView.setImageResource(R.drawable.icon_play_video_msp);
            getContentViewBinding().recordView.setImageResource(R.drawable.record_play_icon_msp);
        }


        if (otherAnswerBean != null) {
            // The other user's name goes into both the title and the name label only when it is
            // non-empty; otherwise a generic title is used and the label is left unset.
            if (otherAnswerBean.getUserName()!= null&&!otherAnswerBean.getUserName().isEmpty()) {
                TopbarMenu.setTitle(mActivity, String.format("评价%s的答案", otherAnswerBean.getUserName()));
                tvName.setText(otherAnswerBean.getUserName());
            } else {
                TopbarMenu.setTitle(mActivity, "评价其他人的答案");
            }

            // An empty or null answer text hides the whole answer scroll area instead of showing a
            // blank box.
            if (otherAnswerBean.getAnswerSet()==null || otherAnswerBean.getAnswerSet().isEmpty()) {
                svOthersAnswer.setVisibility(View.GONE);
            } else {
                tvOthersAnswer.setText(otherAnswerBean.getAnswerSet());
            }
            // Only the image URLs are pulled out of the mixed file list for the pager; video and
            // audio URLs are checked separately below.
            List<String> urlList = UrlClassifyUtils.getTotalImageUrls(otherAnswerBean.getFileUrlList());
            if (urlList != null && !urlList.isEmpty()) {
                ArrayList<String> urls = new ArrayList<>();
                urls.addAll(urlList);
                GalleryPagerAdapter galleryPagerAdapter = new GalleryPagerAdapter(getSupportFragmentManager(), mActivity, urls, 1, true);
                viewPager.setAdapter(galleryPagerAdapter);
                // Page dots are built only when there is more than one image. Each radio button's
                // id equals its index, so page i maps to child i. For 3 images there are 3 dots,
                // each 15dp square with 10dp side margins, and dot 0 starts checked.
                if (urls.size() > 1) {
                    for (int i = 0; i < urls.size(); i++) {
                        RadioButton rb = (RadioButton) LayoutInflater.from(mActivity).inflate(R.layout.radio_button_grey_white, null);
                        rb.setId(i);
                        RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(AppUtil.dip2px(mActivity, 15), AppUtil.dip2px(mActivity, 15));
                        int margin = AppUtil.dip2px(mActivity, 10);
                        layoutParams.setMargins(margin, 0, margin, 0);
                        // 将单选按钮组件添加到 单选组件中
                        radioGroup.addView(rb,i,layoutParams);
                    }
                    // 设置RadioGroup默认选择的按钮
                    ((RadioButton) radioGroup.getChildAt(0)).setChecked(true);
                    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        }

                        @Override
                        public void onPageSelected(int position) {
                            for (int i = 0; i < radioGroup.getChildCount(); i++) {
                                if (i == position) {
                                    ((RadioButton)radioGroup.getChildAt(i)).setChecked(true);
                                } else {
                                    ((RadioButton)radioGroup.getChildAt(i)).setChecked(false);
                                }
                            }
                        }
                        @Override
                        public void onPageScrollStateChanged(int state) {
                        }
                    });
                }else{
                    // With a single image the pager still shows it, but the dot row is hidden.
                    radioGroup.setVisibility(View.GONE);
                }
            }else{
                // No images at all hides the whole image block, pager and dots together.
                rlImgList.setVisibility(View.GONE);
            }
            // The video icon stays hidden unless the file list holds a video; tapping it plays the
            // URL picked out of that list.
            if (UrlClassifyUtils.isHasVideoFile(otherAnswerBean.getFileUrlList())) {
                videoImage.setVisibility(View.VISIBLE);
                videoImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        JjdxmPlayerActivity.startActivity(mActivity,
                                UrlClassifyUtils.getVideoUrl(otherAnswerBean.getFileUrlList()), "播放视频", false);
                    }
                });
            }
            if (UrlClassifyUtils.isHasRecordFile(otherAnswerBean.getFileUrlList())) {
                recordImage.setVisibility(View.VISIBLE);
                recordImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mActivity, AudioPlayActivity.class);
                        // The audio player receives the record URL under the "audio_path" extra.
                        intent.putExtra("audio_path", UrlClassifyUtils.getRecordUrl(otherAnswerBean.getFileUrlList()));
                        mActivity.startActivity(intent);
                    }
                });
            }
            // Only STUDENT_CHECK_TASK_ANSWER wires the like button, the inline editor and the save
            // button; any other case leaves cardId as "" and no save listener is set.
            switch (this.commentCase){
                case STUDENT_CHECK_TASK_ANSWER:
                    if (otherAnswerBean.getJobId() != null && !otherAnswerBean.getJobId().isEmpty()) {
                        jobId = otherAnswerBean.getJobId();
                    }
                    if (otherAnswerBean.getQuestionId() != null && !otherAnswerBean.getQuestionId().isEmpty()) {
                        questionId = otherAnswerBean.getQuestionId();
                    }
                    // cardId prefers the bean's cardId and falls back to getOtherCardId() when it
                    // is null or empty; that fallback is not checked and may itself be null.
                    if (otherAnswerBean.getCardId() != null && !otherAnswerBean.getCardId().isEmpty()) {
                        cardId = otherAnswerBean.getCardId();
                    }else{
                        cardId=otherAnswerBean.getOtherCardId();
                    }
                    // The like view is set up first, so myEvaluation already carries the like
                    // state before the editor is configured.
                    initPraiseView(otherAnswerBean.isPraiseStatus());
                    initEvaluateView();
                    break;
                default:
                    break;
            }
        }
        // Opens a non-cancelable comment dialog. Its submit listener sends only when the dialog
        // has text or file ids and leaves the dialog open; onSuccess dismisses it after a
        // successful reply. The second listener only dismisses it.
        btnWantComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialogFragmentComment =
                        AlertDialogFragmentComment.newInstance(mActivity,
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (!alertDialogFragmentComment.getCommentContent().isEmpty() || !alertDialogFragmentComment.getFileIds().isEmpty()) {
                                            mPresent.submitEvaluation(jobId, userId, questionId, cardId, userType, alertDialogFragmentComment.getCommentContent(), alertDialogFragmentComment.getFileIds());
                                        }

                                    }
                                },
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialogFragmentComment.dismiss();
                                    }
                                });
                alertDialogFragmentComment.setCancelable(false);
                // Shown with the platform fragment manager under the "dialogComment" tag.
                alertDialogFragmentComment.show(getFragmentManager(),
                        "dialogComment");
            }
        });
    }

    /**
     * Builds one standalone evaluation row (name, HTML content, like icon and thumbnails). It is
     * used both for entries in the evaluation list and to redraw myEvaluation after a submit or
     * like.
     */
    private View CommentView(final PaperCommentBean.EvaluationListBean myEvaluationContent) {
        View evaluationItemView = View. inflate(mActivity, R.layout.paper_evaluation_item_layout, null);
        TextView name = (TextView) evaluationItemView.findViewById(R.id.name);
        TextView content = (TextView) evaluationItemView.findViewById(R.id.content);
        ImageView prise = (ImageView) evaluationItemView.findViewById(R.id.prise);
        LinearLayout ll_question_image_list = (LinearLayout) evaluationItemView.findViewById(R.id.imagesLayout);
        // The adapter serves only as a view factory; each thumbnail is made with getView(i, null,
        // parent) and added straight into a LinearLayout, so no views are recycled.
        CommonAdapter imageAdapter = new CommonAdapter<String>(mActivity, myEvaluationContent.getFileUrlList(), R.layout.list_item_image) {
            @Override
            public void convertView(View item, int position, final String picPath) {
                ImageView imageView = (ImageView) CommonViewHolder.get(item, R.id.iv_img);
                // The same drawable serves as placeholder and error image, and loads run at high
                // priority.
                RequestOptions requestOptions = new RequestOptions()
                        .placeholder(R.drawable.icon_default_answer)
                        .error(R.drawable.icon_default_answer)
                        .priority(Priority.HIGH);
                Glide.with(mActivity).load(picPath).apply(requestOptions).into(imageView);
            }
        };

        name.setText(myEvaluationContent.getUserName());
        name.setTextSize(18);
        if (TextUtils.isEmpty(myEvaluationContent.getEvaluationContent())) {
            content.setVisibility(View.GONE);
        } else {
            content.setVisibility(View.VISIBLE);
            // Evaluation content is rendered as HTML, so tags stored in it are interpreted rather
            // than shown literally.
            content.setText(Html.fromHtml(myEvaluationContent.getEvaluationContent()));
            content.setTextSize(18);
        }
        ll_question_image_list.removeAllViews();
        // The constant is compared first, so a null like state hides the icon instead of throwing.
        if ("y".equals(myEvaluationContent.getLikeState())) {
            prise.setVisibility(View.VISIBLE);
        } else {
            prise.setVisibility(View.GONE);
        }
        if (myEvaluationContent.getFileUrlList() == null || myEvaluationContent.getFileUrlList().size() == 0) {
            ll_question_image_list.setVisibility(View.GONE);
        } else {
            ll_question_image_list.setVisibility(View.VISIBLE);
            // The copied URL list is captured by each click listener so the gallery receives every
            // image plus the tapped index; tapping the second of 3 thumbnails opens the gallery at
            // index 1.
            ArrayList<String> urls = new ArrayList<>();
            urls.addAll(myEvaluationContent.getFileUrlList());
            for (int i = 0; i < myEvaluationContent.getFileUrlList().size(); i++) {
                View view = imageAdapter.getView(i, null, ll_question_image_list);
                ll_question_image_list.addView(view);
                final int index = i;
                view.setOnClickListener(new View.OnClickListener() {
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
        }
        return evaluationItemView;
    }

    /**
     * Has two modes chosen by isReviewStatus(). An already-reviewed answer is shown read-only: the
     * saved text or a hint, plus saved images without delete buttons. Otherwise the add-image
     * button, a 300-character counter and the save button are wired up.
     */
    private void initEvaluateView() {
        if (otherAnswerBean.isReviewStatus()) {
            btnSave.setVisibility(View.GONE);
            svEvaluationList.setVisibility(View.GONE);
            if (otherAnswerBean.getMyEvaluationContent() == null || otherAnswerBean.getMyEvaluationContent().isEmpty()) {
                etMyComment.setHint("没有文字评价，请看图片");
            } else {
                // Newlines become <br/> before fromHtml, because HTML rendering would otherwise
                // collapse them into spaces.
                etMyComment.setText(Html.fromHtml(otherAnswerBean.getMyEvaluationContent().replace("\n", "<br/>")));
            }

            tvWordCount.setVisibility(View.GONE);
            etMyComment.setEnabled(false);
            ivAddImg.setVisibility(View.GONE);
            if (otherAnswerBean.getMyEvaluationfileUrlList() == null || otherAnswerBean.getMyEvaluationfileUrlList().isEmpty()) {
                llImgListUpload.setVisibility(View.GONE);
            } else {
                ArrayList<String> urls = new ArrayList<>();
                urls.addAll(otherAnswerBean.getMyEvaluationfileUrlList());
                for (int i = 0; i < urls.size(); i++) {
                    // Reuses the upload frame layout; hiding the delete icon keeps the saved
                    // images from being removed in this read-only view.
                    FrameLayout frameLayout = (FrameLayout) View.inflate(mActivity, R.layout.view_answer_img_to_add, null);
                    ImageView imageView = (ImageView) frameLayout.findViewById(R.id.iv_answer_img);
                    ImageView deleteImg = (ImageView) frameLayout.findViewById(R.id.iv_delete_answer_image);
                    final int index = i;
                    imageView.setOnClickListener(new View.OnClickListener() {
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
                    deleteImg.setVisibility(View.GONE);
                    LinearLayout.LayoutParams myParams = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Margins are raw pixels (3 left, 5 top, 3 right), matching the frames added
                    // after an upload.
                    myParams.setMargins(3, 5, 3, 0);
                    frameLayout.setLayoutParams(myParams);
                    llImgListUpload.addView(frameLayout);
                    Glide.with(mActivity).load(urls.get(i)).into(imageView);
                }
            }
        } else {
            ivAddImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Starts the image picker; the chosen images come back through
                    // onActivityResult, then setBitmapList.
                    ImageUtil.pickMutiPicture(mActivity);
                }
            });

            //文字监听
            etMyComment.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Text over 300 characters is cut back to 300 and the cursor moves to the end.
                    // That setText fires this watcher again with exactly 300 characters, which
                    // lands in the == 300 branch. Pasting 305 characters ends as "300/300", and
                    // typing 120 shows "120/300".
                    if (s.length() > 300) {
                        etMyComment.setText(s.subSequence(0, 300));
                        tvWordCount.setText("300/300");
                        etMyComment.setSelection(300);
                    } else if (s.length() == 300) {
                        tvWordCount.setText("300/300");
                    } else {
                        tvWordCount.setText(s.length() + "/300");
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            // A double-click guard keeps one tap from sending the same evaluation twice.
            btnSave.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    String content = etMyComment.getText().toString();
                    StringBuilder builder = new StringBuilder();
                    // Joins the uploaded ids with commas and drops the trailing comma: ["a","b"]
                    // gives "a,b," and then "a,b". With no ids the builder stays empty, so no
                    // substring runs on a length of 0.
                    if(fileIdList.size()!=0){
                        for (String fileId : fileIdList) {
                            builder.append(fileId).append(",");
                        }
                        builder = new StringBuilder(builder.substring(0, builder.length() - 1));
                    }
                    // Either text or at least one uploaded image is required; with neither, only a
                    // toast is shown.
                    if (content.isEmpty() && builder.toString().isEmpty()) {
                        Toast("未有评价内容");
                    } else {
                        mPresent.submitEvaluation(jobId, userId, questionId, cardId, userType, content, builder.toString());
                    }
                }
            });
        }
    }

    /**
     * Splits the answer's evaluation list into the current user's entry and everyone else's. An
     * empty list shows the editor, the no-comment tip and the save button. Otherwise the editor is
     * hidden, the list is shown, and the own entry is drawn in its own area and kept in
     * myEvaluation.
     */
    private void initEvaluationList() {
        if (otherAnswerBean.getMutalEvaluationList() == null || otherAnswerBean.getMutalEvaluationList().isEmpty()) {
            llMyComment.setVisibility(View.VISIBLE);
            noCommentTip.setVisibility(View.VISIBLE);
            svEvaluationList.setVisibility(View.GONE);
            btnSave.setVisibility(View.VISIBLE);
            btnWantComment.setVisibility(View.GONE);
        } else {
            btnSave.setVisibility(View.GONE);
            llMyComment.setVisibility(View.GONE);
            svEvaluationList.setVisibility(View.VISIBLE);
            if (otherAnswerBean.isEvaluated()) {
                btnWantComment.setVisibility(View.GONE);
            } else {
                btnWantComment.setVisibility(View.VISIBLE);
            }
            btnWantComment.setVisibility(View.VISIBLE);
            llMyEvaluation.setVisibility(View.GONE);
            for (PaperCommentBean.EvaluationListBean evaluationListBean : otherAnswerBean.getMutalEvaluationList()) {
                // getUserId() is passed through String.valueOf before it is compared with the
                // application's user-id string.
                if (String.valueOf(evaluationListBean.getUserId()).equals(MyApplication.getInstance().getUserIdString())) {
                    llMyEvaluationContent.addView(CommentView(evaluationListBean));
                    myEvaluation = evaluationListBean;
                    llMyEvaluation.setVisibility(View.VISIBLE);
                    btnWantComment.setVisibility(View.GONE);
                    btnSave.setVisibility(View.GONE);
                    // If the user already liked the answer, the like button is locked in the liked
                    // state so it cannot send a second request.
                    if (evaluationListBean.getLikeState() != null && evaluationListBean.getLikeState().equals("y")) {
                        praise.setLiked(true);
                        praise.setEnabled(false);
                    }
                    // An own entry with no text, for example one that was only a like, brings back
                    // the want-comment button so text can still be added.
                    if (evaluationListBean.getEvaluationContent() == null || evaluationListBean.getEvaluationContent().isEmpty()) {
                        btnWantComment.setVisibility(View.VISIBLE);
                    }
                } else {
                    llOthersComment.addView(CommentView(evaluationListBean));
                }
            }
            // The tip is based on other users only; it shows even when the own evaluation exists
            // but no one else has commented.
            if (llOthersComment.getChildCount() == 0) {
                noCommentTip.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * @描述：根据flag值初始化点赞的View
     * @params flag
     */
    private void initPraiseView(boolean flag) {
        if (flag) {
            // The like state is mirrored into myEvaluation so that a later CommentView call draws
            // or hides the like icon to match.
            myEvaluation.setLikeState("y");
            praise.setLiked(true);
            praise.setEnabled(false);
        } else {
            myEvaluation.setLikeState("n");
            praise.setEnabled(true);
            // Only the like direction sends a request (always with "y"); unliking does nothing,
            // and the button is locked once the server confirms.
            praise.setOnLikeListener(new OnLikeListener() {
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
    public void loadData() {

    }

    @Override
    public MutualEvaluationPresent providePresent() {
        // Builds the presenter around this view; initParams then attaches it.
        return new MutualEvaluationPresent(this);
    }

    @Override
    public void onSuccess(MutualEvaluationService.SubmitEvaluationResponse response) {
        if (response != null) {
            if (response.state) {
                Toast("评价成功！");
                btnSave.setVisibility(View.GONE);
                btnWantComment.setVisibility(View.GONE);
                tvWordCount.setVisibility(View.GONE);
                etMyComment.setEnabled(false);
                // Whether the dialog is still showing decides which input was just submitted; the
                // dialog is dismissed only after its content has been copied.
                if(alertDialogFragmentComment!=null&&alertDialogFragmentComment.getDialog()!=null&&alertDialogFragmentComment.getDialog().isShowing()){
                    myEvaluation.setEvaluationContent(alertDialogFragmentComment.getCommentContent());
                    myEvaluation.setFileUrlList(alertDialogFragmentComment.getFileUrlList());
                    alertDialogFragmentComment.getDialog().dismiss();
                }else{
                    myEvaluation.setEvaluationContent(etMyComment.getText().toString());
                    myEvaluation.setFileUrlList(fileUrlList);
                }

                // With empty text the disabled box shows a hint instead of appearing blank.
                if (etMyComment.getText().length() == 0) {
                    etMyComment.setHint("没有文字评价，请看图片");
                }
                ivAddImg.setVisibility(View.GONE);
                // Hides the delete icon on each uploaded frame by index, which relies on the
                // llImgListUpload children lining up with fileIdList.
                if (fileIdList.isEmpty()) {
                    llImgListUpload.setVisibility(View.GONE);
                } else {
                    for (int i = 0; i < fileIdList.size(); i++) {
                        llImgListUpload.getChildAt(i).findViewById(R.id.iv_delete_answer_image).setVisibility(View.GONE);
                    }
                }
                // Outside the student-check case, the editor is swapped for the evaluation list
                // and the own evaluation is redrawn under the logged-in user's name.
                if (!commentCase.equals(CommentCaseEnum.STUDENT_CHECK_TASK_ANSWER)) {
                    llMyComment.setVisibility(View.GONE);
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
    public void onSuccessPraiseEvaluation(MutualEvaluationService.PraiseEvaluationResponse response) {
        if (response != null) {
            if (response.state) {
                praise.setEnabled(false);
                if (!commentCase.equals(CommentCaseEnum.STUDENT_CHECK_TASK_ANSWER)) {
                    myEvaluation.setLikeState("y");
                    myEvaluation.setUserName(MyApplication.getInstance().getUserData().getUserBean().getName());
                    llMyEvaluationContent.removeAllViews();
                    llMyEvaluationContent.addView(CommentView(myEvaluation));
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

    @Override
    public void onSuccessGetStudentAnswerAndCommentList(MutualEvaluationService.StudentAnswerAndCommentResponse response) {

    }

    @Override
    public void onError(boolean showError, String error) {

    }

    @Override
    public void onNoData(String error) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (alertDialogFragmentComment != null && alertDialogFragmentComment.getDialog() != null) {//dialog已经弹出的话，就将拍照结果传递给Dialog
            alertDialogFragmentComment.onActivityResult(requestCode, resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
            List<Uri> uriList = ImageUtil.getUriListFromResult(requestCode, resultCode, data, mActivity);
            if (uriList != null) {
                setBitmapList(uriList);
            }
        }

    }

    @Override
    public void onBackPressed() {
        // Restores ImageUtil's photo allowance to the full limit before leaving, undoing the
        // reductions made by uploads on this screen.
        ImageUtil.setPhotoNumToAdd(ImageUtil.PHOTO_NUM_LIMIT);
        super.onBackPressed();
    }

    //先将Uri集合转换成bitmap集合，然后循环bitmap，上传到服务器拿到返回的
    private int thisTimeUpCount;
    public void setBitmapList(List<Uri> uriList) {
        // The counter is set before any thread starts, so a bitmap that fails early already
        // decrements the full batch count.
        thisTimeUpCount = uriList.size();
        AspLog.e("拍照或本地图片的:", "uriList =" + uriList);
        MyApplication app = MyApplication.getInstance();
        if (!uriList.isEmpty()) {
            LoadingDialogUtil.showLoadingDialog(mActivity, "正在上传图片", false);
            for (int i = 0; i < uriList.size(); i++) {
                // Each URI is decoded here on the calling thread; only compression, encoding and
                // upload run on the new thread.
                Bitmap bitmap = ImageUtil.getBitmapFromUri(uriList.get(i), app);
                startThread(bitmap);
            }
        }
    }
    /**
     * A null bitmap is counted as done without uploading; if it was the last one pending, the
     * loading dialog closes here.
     */
    private void startThread(final Bitmap bitmap) {
        if (bitmap == null) {
            thisTimeUpCount--;
            if (thisTimeUpCount == 0) {
                LoadingDialogUtil.closeLoadingDialog();
            }
            return;
        }
        thread = new Thread() {
            @Override
            public void run() {
                super.run();
                String imageString = null;
                try {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    // The image is compressed to JPEG at quality 80 and Base64-encoded with
                    // DEFAULT flags; the resulting string is the upload body.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
                    byte[] buffer = baos.toByteArray();
                    imageString = Base64.encodeToString(buffer, Base64.DEFAULT);
                    baos.flush();
                    baos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                UploadImageHelper uploadImageHelper = new UploadImageHelper();
                uploadImageHelper.uploadImage(mActivity, "", imageString, new UploadImageHelper.OnUploadResultListener() {
                            @Override
                            public void onUploadSuccess(UploadImageHelper.Response response1) {
                                    thisTimeUpCount--;
                                final FrameLayout frameLayout = (FrameLayout) View.inflate(mActivity, R.layout.view_answer_img_to_add, null);
                                ImageView imageUploaded = (ImageView) frameLayout.findViewById(R.id.iv_answer_img);
                                ImageView deleteImg = (ImageView) frameLayout.findViewById(R.id.iv_delete_answer_image);
                                // fileId identifies the upload for submission and is used as the
                                // frame's tag; getServerFileId() is the URL used for display and
                                // preview.
                                final String fileId = response1.file.getFileId();
                                String fileUrl = response1.file.getServerFileId();
                                frameLayout.setTag(fileId);
                                // A repeated fileId is not added to the lists a second time, which
                                // keeps the two lists free of duplicates.
                                if (!fileIdList.contains(fileId)) {    //如果列表中没有，则添加到列表。
                                    fileIdList.add(fileId);
                                    fileUrlList.add(fileUrl);
                                }

                                imageUploaded.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        AspLog.e("taggg===========", "uri图片预览");
                                        // Preview finds the tagged id's position in fileIdList and
                                        // opens the gallery on fileUrlList at that index; a tag
                                        // found at position 2 opens the third URL.
                                        String tag = (String) frameLayout.getTag();
                                        for (int i = 0; i < fileIdList.size(); i++) {
                                            if(fileIdList.get(i).contains(tag)){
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

                                deleteImg.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Delete removes the same index from both lists and from
                                        // the container, then raises the photo allowance to the
                                        // limit minus the images left. The add button returns only
                                        // while the save button is visible, meaning the screen is
                                        // still editable.
                                        String tag = (String) frameLayout.getTag();
                                        for (int i = 0; i < fileIdList.size(); i++) {
                                            if(fileIdList.get(i).contains(tag)){
                                                fileIdList.remove(i);
                                                fileUrlList.remove(i);
                                                llImgListUpload.removeViewAt(i);
                                                ImageUtil.setPhotoNumToAdd(ImageUtil.PHOTO_NUM_LIMIT - fileIdList.size());
                                                if (fileIdList.size() < ImageUtil.PHOTO_NUM_LIMIT) {
                                                    if (btnSave.getVisibility() == View.VISIBLE) {
                                                        ivAddImg.setVisibility(View.VISIBLE);
                                                        ivAddImg.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                                                    }
                                                    // When the last image is removed, the container is
                                                    // cleared completely.
                                                    if (fileIdList.size() == 0) {
                                                        llImgListUpload.removeAllViews();
                                                    }
                                                }
                                                break;
                                            }
                                        }
                                    }
                                });

                                LinearLayout.LayoutParams myParams = new LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                myParams.setMargins(3, 5, 3, 0);
                                frameLayout.setLayoutParams(myParams);
                                // Frames are appended in the order the success callbacks run,
                                // which need not match the order the images were picked.
                                llImgListUpload.addView(frameLayout);
                                Glide.with(mActivity).load(response1.file.getServerFileId()).into(imageUploaded);

                                // After any successful upload, the add button shows the upload
                                // icon variant for the current device type.
                                ivAddImg.setImageResource(ParamsKey.IS_INK_SCREEN ?R.drawable.icon_upload_image_msp:R.drawable.icon_upload_answer_image);
                                ivAddImg.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

                                if(thisTimeUpCount==0){
                                    LoadingDialogUtil.closeLoadingDialog();
                                }
                                // Lowers the allowance for the next pick; for example, with a
                                // limit of N and 2 uploaded, the picker may add N-2 more. At the
                                // limit the add button is hidden.
                                ImageUtil.setPhotoNumToAdd(ImageUtil.PHOTO_NUM_LIMIT - fileIdList.size());
                                if (fileIdList.size() >= ImageUtil.PHOTO_NUM_LIMIT) {
                                    ivAddImg.setVisibility(View.GONE);
                                }
                            }
                            @Override
                            public void onUploadFailure(String errMsg) {
                                // A failed upload still counts toward the batch, so the loading
                                // dialog closes even when some uploads fail.
                                Toast("上传失败");
                                thisTimeUpCount--;
                                if(thisTimeUpCount==0){
                                    LoadingDialogUtil.closeLoadingDialog();
                                }
                            }
                        }
                );
            }
        };
        // Each bitmap gets its own thread, and the field keeps only the most recently started one.
        thread.start();
    }
}
