/*
 * Fills in the analysis block beneath one exam question: it looks up the views of a given layout,
 * shows or hides sections according to the paper state and the question's flags, and loads small
 * HTML pages into WebViews for the explanation, the correct answer, the user's answer and any
 * correction, next to thumbnails for answer photos, recordings and videos. createAnalysisExplain
 * is the entry point and stores the activity and question in fields that the later setters, click
 * handlers and PaperView callbacks read, so it has to run first for each bound question. For
 * subjective questions it creates a PaperPresenter attached to this object and asks it for other
 * students' answers; the callbacks store the results on currQuestion, set hasLoadComment and
 * redraw the lists, and a later bind of the same question reuses that cached data instead of
 * asking again. The one abstract member, getAnswerSetResId, is left to subclasses.
 */
package com.zaltano.acc369common.ui.paper;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.MyApplication;
import com.AudioPlayer;
import com.activity.AudioPlayActivity;
import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.eldavik.PaperService;
import com.nex3z.flowlayout.FlowLayout;
import com.renrofen.PaperPresenter;
import com.response.ClassTestQuestionListResponse;
import com.view.PaperView;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.accutils.ImageUtil;
import com.zaltano.acc369common.databinding.AdapterQuestionVideoAnalysisLayoutBinding;
import com.zaltano.acc369common.global.BuildConfigProxy;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.localbean.FileUrlBean;
import com.zaltano.acc369common.model.bean.OptionSet;
import com.zaltano.acc369common.model.bean.PaperCommentBean;
import com.zaltano.acc369common.model.bean.PaperStateBean;
import com.zaltano.acc369common.model.bean.PaperStudentAnswerBean;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.model.bean.QuestionVideoAnalysis;
import com.zaltano.acc369common.ui.adapter.CommonAdapter;
import com.zaltano.acc369common.ui.adapter.CommonViewHolder;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.acc369common.ui.ijkPlayer.JjdxmPlayerActivity;
import com.zaltano.acc369common.ui.paper.question.JsInterationUtil;
import com.zaltano.acc369common.ui.paper.subPaper.LazyloadPaperActivity;
import com.zaltano.acc369common.ui.previewFile.GalleryImageActivity;
import com.zaltano.acc369common.ui.previewFile.PreviewImageActivity;
import com.zaltano.framework.adapter.StaggeredAdapter;
import com.zaltano.framework.util.AspLog;
import com.zaltano.framework.util.BitmapUtils;
import com.zaltano.framework.util.ButtonUtil;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.MPermissionUtils;
import com.zaltano.framework.util.StringUtil;
import com.zaltano.framework.util.UrlClassifyUtils;
import com.zaltano.framework.view.customview.WrapContentGridView;
import com.zaltano.framework.view.widget.ExpandableLinearLayout;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Implements PaperView so that the PaperPresenter created in createAnalysisExplain can report back
 * to this instance. initView rebinds the view fields to whatever layout it is given, so an
 * instance describes one bound question at a time, and a presenter callback updates whichever
 * question currQuestion holds when the callback arrives.
 */
public abstract class BasePaperAnalysis implements PaperView {
    /**
     * A layout provides either the split pair llAnalysis1 and llAnalysis2 or the single llAnalysis
     * container. The code tests llAnalysis1 for null to choose which to toggle, and assumes
     * llAnalysis2 is present whenever llAnalysis1 is.
     */
    public LinearLayout llAnalysis, llAnalysis1, llAnalysis2, llCorrectAnswer, llYourAnswer, llKnowledge;
    public LinearLayout mLlExplain;
    public WebView wvYourAnswer, wvCorrectAnswer, wvExplain;
    public PaperPresenter mPaperPresenter;
    /**
     * tvAnswerHelpInput is made visible only in setAnswerDate's teacher-check branch, for
     * subjective questions in a teacher build whose canTeacherEntry is true; every other path
     * hides it.
     */
    public TextView mTvZujuanAnalysis, mTvDifficuleType, mTvCorrectAnswerKey, mTvYourAnswerKey, mTvExplainKey, othersAnswerKey, othersEvaluatioKey, mTvTitlePy, mTvKnowledgeKey, tvAnswerHelpInput;
    private TextView mTvWeikeKey;
    public ImageView mIv_knowledgeEdit;
    public WrapContentGridView mGvOthersAnswer;

    public LinearLayout llOthersEvaluation;
    public LinearLayout llOthersAnswer;
    private LinearLayout llVideoExplain;
    public ExpandableLinearLayout mEllExpandLayout;
    public FlowLayout flKnowledge;

    public ImageView mIvAnswerImage;
    public RecyclerView mRwAnswerImage;
    /**
     * Both picture adapters are rebuilt on each bind; setAnswerDate replaces answerPictureAdapter
     * and setEmendData replaces emendPictureAdapter.
     */
    private StaggeredAdapter answerPictureAdapter;
    private StaggeredAdapter emendPictureAdapter;
    public WebView othersAnswerText, othersEvaluatioText;
    private RecyclerView mRvEmendImage;
    private LinearLayout mLlEmendRecordLayout;
    private ImageView mIvEmendRecordImage;
    private TextView mTvEmendRecordImageTime;
    private ImageView mIvEmendVideoBg;
    private FrameLayout mFlEmendVideoLayout;

    //视频录音
    public FrameLayout mIvVideoImage;
    public ImageView mIvRecordImage;
    public LinearLayout mLlRecordImage;
    public TextView mRecordImageTime;

    /**
     * Static, so one font size is shared by every instance. initWebView, setAnswerDate,
     * setExplainInfo and EvaluationItemHolder read it; WebView settings take it cast to int, so a
     * size of 16.5 becomes 16. setFontSize does not write this field, so a new size must also be
     * stored here for views bound later to pick it up.
     */
    public static float mFontSize = PaperUtil.sDefaultFontSize;
    private final static String TAG = "BasePaperAnalysis";

    public Activity mActivity;

    /**
     * Set at the start of createAnalysisExplain. initFileListTemp, setAnswerDate and the presenter
     * callbacks write derived lists and flags back onto this object, so the changes are visible to
     * any other code holding the same Question.
     */
    public Question currQuestion;

    /**
     * Set to true only by createChildAnalysisExplain. While true, createAnalysisExplain fills the
     * detailed sections even when PaperUtil.isBigQuestion reports a big question.
     */
    public boolean mIsChildPaperAnalysis = false;

    /**
     * The help-input screen and the teacher's picture-correction gallery are started for a result
     * through this fragment, so the owner has to assign it before those taps can happen.
     */
    public Fragment mfragment;

    public Gson mGson = new Gson();
    /**
     * Holds the extension picked by the last JsInteration.openImage call. If the next payload's
     * header names none of png, jpg or bmp, the previous value is reused for the temporary file
     * name.
     */
    private String PicType = "jpg"; //默认jpg
    private LinearLayout llEmendAnswer;
    private WebView wvYourEmend;

    public View.OnClickListener mVideoClickListener;
    private TextView mTvEmendAnswerKey;

    /**
     * Shared Glide options for answer, correction and comment thumbnails: the same drawable is
     * shown while loading and on failure, and the requests run at high priority.
     */
    private RequestOptions options;
    private RecyclerView mRecyVideoExplain;

    /**
     * Supplied by each concrete subclass.
     */
    public abstract int getAnswerSetResId();

    /**
     * Builds the Glide options once per instance; each thumbnail load in this class applies them.
     */
    public BasePaperAnalysis() {
        options = new RequestOptions().placeholder(R.drawable.icon_default_answer).error(R.drawable.icon_default_answer).priority(Priority.HIGH);
    }

    /**
     * Stores the listener before delegating, because the video-explanation adapter built inside
     * createAnalysisExplain reads mVideoClickListener when it is constructed. If the listener were
     * set afterwards, that adapter would keep the older value.
     */
    public View createAnalysisExplain(View convertView, Activity activity, Question question, PaperStateBean stateBean, View.OnClickListener videoClickListener) {
        this.mVideoClickListener = videoClickListener;
        return createAnalysisExplain(convertView, activity, question, stateBean);
    }

    /**
     * Hides the correct-answer and your-answer sections after the full build. The order matters,
     * since the main method may set llCorrectAnswer visible again when isShowTeacherAnswer is
     * true; hiding first would be undone.
     */
    public View createChildAnalysisExplain(View convertView, Activity activity, Question question, PaperStateBean stateBean) {
        mIsChildPaperAnalysis = true;
        View view = createAnalysisExplain(convertView, activity, question, stateBean);
        llCorrectAnswer.setVisibility(View.GONE);
        llYourAnswer.setVisibility(View.GONE);
        return view;
    }

    /**
     * Binds convertView to the question and returns that same view. Visibility is settled in
     * passes: the paper state first, then the child-or-big-question test, then the per-question
     * flags, and where two passes set the same view the later call wins. Only the detailed branch
     * creates the presenter and can start a network request.
     */
    public View createAnalysisExplain(View convertView, Activity activity, Question question, PaperStateBean paperStateBean) {
        mActivity = activity;
        currQuestion = question;
        initView(convertView);

        // Example: paperCount 12, avgScore "0.8" and answerCount 30 give "组卷12次，平均得分率0.8，作答30次"; a
        // null avgScore prints as "0".
        if (question.isShowZujuanAnalysis) {
            mTvZujuanAnalysis.setVisibility(View.VISIBLE);
            mTvZujuanAnalysis.setText(String.format("组卷%s次，平均得分率%s，作答%s次", "" + question.paperCount, (question.avgScore == null ? "0" : question.avgScore), "" + question.answerCount));
        }
        // State 0 hides the whole analysis block and returns at once, so no presenter is created,
        // no answers are requested and hideAllMyAnswer is not called for this bind.
        if (paperStateBean.getPaperState() == 0) {
            if (llAnalysis1 != null) {
                llAnalysis1.setVisibility(View.GONE);
                llAnalysis2.setVisibility(View.GONE);
            } else {
                llAnalysis.setVisibility(View.GONE);
            }
            return convertView;
        } else if (3 == paperStateBean.getPaperState()) {
            if (PaperUtil.isBigQuestion(question)) {
                if (llAnalysis1 != null) {
                    llAnalysis1.setVisibility(View.GONE);
                    llAnalysis2.setVisibility(View.GONE);
                } else {
                    llAnalysis.setVisibility(View.GONE);
                }
            } else {
                if (llAnalysis1 != null) {
                    llAnalysis1.setVisibility(View.VISIBLE);
                    llAnalysis2.setVisibility(View.VISIBLE);
                } else {
                    llAnalysis.setVisibility(View.VISIBLE);
                }
            }
        }
        // The detailed branch runs for child analyses and for non-big questions; a big parent
        // question falls through to the else branch and has its analysis block hidden.
        if (mIsChildPaperAnalysis || !PaperUtil.isBigQuestion(question)) {
            if (llAnalysis1 != null) {
                llAnalysis1.setVisibility(View.VISIBLE);
                llAnalysis2.setVisibility(View.VISIBLE);
            } else {
                llAnalysis.setVisibility(View.VISIBLE);
            }

            // Must run before setAnswerDate, which shows the record, video and photo slots that
            // this call fills in from fileListTemp.
            initFileListTemp();

            // The correction section is filled only when the layout contains the ll_emend_answer
            // container; setEmendData assumes its views exist.
            if (llEmendAnswer != null)
                setEmendData(question);

            // This branch casts without checking, so it requires the activity to be a
            // LazyloadPaperActivity; any other activity throws ClassCastException here. Example:
            // empty knowledges in a part-time session still show the section with no chips but
            // with the edit icon.
            if (CollectionUtil.isEmpty(question.knowledges) && !((LazyloadPaperActivity) mActivity).isPartTime) {
                llKnowledge.setVisibility(View.GONE);
            } else {
                if (((LazyloadPaperActivity) mActivity).isPartTime) {
                    mIv_knowledgeEdit.setVisibility(View.VISIBLE);
                }
                llKnowledge.setVisibility(View.VISIBLE);
                // Clears chips left by an earlier bind of a reused convertView; without it, the
                // points of several questions would pile up in one FlowLayout.
                flKnowledge.removeAllViews();
                if (!CollectionUtil.isEmpty(question.knowledges)) {
                    // One chip per knowledge point, with text at 14 sp. setPadding takes pixels,
                    // so the 12 and 8 padding values do not scale with screen density.
                    for(int i = 0; i < question.knowledges.size(); i++) {
                        TextView textView = new TextView(mActivity);
                        textView.setText(question.knowledges.get(i));
                        textView.setTextColor(Color.BLACK);
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                        textView.setPadding(12, 8, 12, 8);
                        textView.setBackgroundResource(R.drawable.flow_tv_shape);
                        flKnowledge.addView(textView);
                    }
                }
                // The listener is attached even when the edit icon stays hidden, and it passes the
                // question captured by this bind to the activity.
                mIv_knowledgeEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((LazyloadPaperActivity) mActivity).knowledgeEditClick(question);
                    }
                });
            }


            // question.resources lists the video explanations; with none, the whole
            // video-explanation section is hidden.
            if (CollectionUtil.isEmpty(question.resources)) {
                llVideoExplain.setVisibility(View.GONE);
            } else {
                llVideoExplain.setVisibility(View.VISIBLE);
                // A vertical list with one row per QuestionVideoAnalysis; each row's frame carries
                // its bean as a tag, so the shared click listener can tell which video was tapped.
                mRecyVideoExplain.setLayoutManager(new LinearLayoutManager(mActivity));
                mRecyVideoExplain.setAdapter(new BaseRecyclerAdapter<QuestionVideoAnalysis>(mActivity, question.resources, R.layout.adapter_question_video_analysis_layout, mVideoClickListener) {
                    @Override
                    public void setItemData(BaseViewHolder holder, int position, QuestionVideoAnalysis bean) {
                        AdapterQuestionVideoAnalysisLayoutBinding binding = (AdapterQuestionVideoAnalysisLayoutBinding) holder.getBinding();
                        binding.flItem.setTag(bean);
                        binding.flItem.setOnClickListener(mOnClickListener);
                        // frame(0) asks Glide for the frame at time zero of the video at bean.url,
                        // which serves as the row's thumbnail.
                        Glide.with(mActivity).setDefaultRequestOptions(new RequestOptions().frame(0).centerCrop()).load(bean.url).into(binding.ivPic);
                    }

                });
            }

            mTvDifficuleType.setText("难度：" + PaperUtil.getDifficultTypeName(question.difficultyType));
            // Runs before the presenter is created because it only reads currQuestion and the
            // views; its return value is not used here.
            setAnswerDate();
            // A new presenter is created and attached on each detailed bind so that its results
            // reach this instance's callbacks. It has to exist before requestAnswerData, which
            // calls it.
            mPaperPresenter = new PaperPresenter(mActivity);
            mPaperPresenter.onCreate();
            mPaperPresenter.attachView(this);
            // The paper-state argument is passed through but setExplainInfo reads only the
            // question and the font size.
            setExplainInfo(question, paperStateBean);
            // a teacher's subjective question lists the students' answers (onGetStudentAnswers)
            requestAnswerData(question);
            if (TextUtils.isEmpty(question.examChapter)) {
            }

            // These visibility checks run in order and the last one touching a view wins. Example:
            // canAnswer false with isShowTeacherAnswer true leaves the correct answer visible,
            // unless isHideRightAnswer hides it again further down.
            if (!PaperUtil.canAnswer(question)) {
                llCorrectAnswer.setVisibility(View.GONE);
            }
            if (!question.isShowStudentAnswer) {
                llYourAnswer.setVisibility(View.GONE);
            }

            if (question.isShowTeacherAnswer) {
                llCorrectAnswer.setVisibility(View.VISIBLE);
            }
            // Applies the shared static size to the labels and WebViews found by initView, so a
            // size changed on an earlier question carries over to this one.
            setFontSize(mFontSize);

            // State 1 hides the explanation but leaves the answer sections as set above.
            if (1 == paperStateBean.getPaperState()) {
                mLlExplain.setVisibility(View.GONE);
                wvExplain.setVisibility(View.GONE);
            }

            // isHideRightAnswer hides the correct answer and the explanation together, and it
            // overrides the earlier isShowTeacherAnswer check.
            if (question.isHideRightAnswer) {
                llCorrectAnswer.setVisibility(View.GONE);
                wvCorrectAnswer.setVisibility(View.GONE);
                mLlExplain.setVisibility(View.GONE);
                wvExplain.setVisibility(View.GONE);
            }

        } else {
            // Reached for a big question that is not a child analysis; its detailed sections are
            // never filled on this path.
            if (llAnalysis1 != null) {
                llAnalysis1.setVisibility(View.GONE);
                llAnalysis2.setVisibility(View.GONE);
            } else {
                llAnalysis.setVisibility(View.GONE);
            }
        }
        // Guarded by instanceof, unlike the knowledge branch above; the activity gets the final
        // say over whether the your-answer section is shown.
        if (mActivity instanceof LazyloadPaperActivity) {
            ((LazyloadPaperActivity) mActivity).hideAllMyAnswer(llYourAnswer);
        }
        return convertView;
    }

    /**
     * Returns the position of url in picAnalysis, or 0 when url is empty, the list is empty, or no
     * entry matches. Example: list [a, b, c] with url b gives 1; with url z it gives 0, the same
     * as for a.
     */
    public int getImageIndex(String url) {
        if (TextUtils.isEmpty(url) || CollectionUtil.isEmpty(currQuestion.picAnalysis)) {
            return 0;
        }
        for (int i = 0; i < currQuestion.picAnalysis.size(); i++) {
            if (url.equals(currQuestion.picAnalysis.get(i))) {
                return i;
            }
        }
        return 0;
    }

    /**
     * A view id missing from the layout leaves its field null. initWebView skips null WebViews,
     * but wvExplain is used without a null check below and in setExplainInfo, so the layout must
     * contain wv_explain.
     */
    public void initView(View convertView) {
        mIvVideoImage = (FrameLayout) convertView.findViewById(R.id.vedio_image);
        vedioImageBg = (ImageView) convertView.findViewById(R.id.vedio_image_bg);
        mLlRecordImage = (LinearLayout) convertView.findViewById(R.id.ll_record_image);
        mIvRecordImage = (ImageView) convertView.findViewById(R.id.record_image);
        mRecordImageTime = (TextView) convertView.findViewById(R.id.record_image_time);
        llAnalysis = (LinearLayout) convertView.findViewById(R.id.ll_analysis);
        llAnalysis1 = (LinearLayout) convertView.findViewById(R.id.ll_analysis_1);
        llAnalysis2 = (LinearLayout) convertView.findViewById(R.id.ll_analysis_2);
        mTvZujuanAnalysis = (TextView) convertView.findViewById(R.id.tv_question_zujuan_analysis);
        mTvDifficuleType = (TextView) convertView.findViewById(R.id.tv_question_difficulty);
        llCorrectAnswer = (LinearLayout) convertView.findViewById(R.id.ll_correct_answer);
        mTvCorrectAnswerKey = (TextView) convertView.findViewById(R.id.tv_correct_answer_key);
        llYourAnswer = (LinearLayout) convertView.findViewById(R.id.ll_your_answer);
        mTvYourAnswerKey = (TextView) convertView.findViewById(R.id.tv_your_answer_key);
        tvAnswerHelpInput = (TextView) convertView.findViewById(R.id.tv_answer_help_input);
        mRwAnswerImage = (RecyclerView) convertView.findViewById(R.id.rw_answer_image);
        mIvAnswerImage = (ImageView) convertView.findViewById(R.id.iv_answer_image);
        mLlExplain = (LinearLayout) convertView.findViewById(R.id.ll_explain);
        mTvExplainKey = (TextView) convertView.findViewById(R.id.tv_explain_key);
        wvExplain = (WebView) convertView.findViewById(R.id.wv_explain);
        wvCorrectAnswer = (WebView) convertView.findViewById(R.id.wv_correct_answer);
        wvYourAnswer = (WebView) convertView.findViewById(R.id.wv_your_answer);
        mTvTitlePy = (TextView) convertView.findViewById(R.id.tv_title_py);
        mTvKnowledgeKey = (TextView) convertView.findViewById(R.id.tv_knowledge_key);
        llKnowledge = (LinearLayout) convertView.findViewById(R.id.ll_knowledge);
        flKnowledge = (FlowLayout) convertView.findViewById(R.id.flowLayout);
        mIv_knowledgeEdit = (ImageView) convertView.findViewById(R.id.iv_knowledge_edit);

        llEmendAnswer = (LinearLayout) convertView.findViewById(R.id.ll_emend_answer);
        wvYourEmend = (WebView) convertView.findViewById(R.id.wv_your_emend);
        mTvEmendAnswerKey = (TextView) convertView.findViewById(R.id.tv_emend_answer_key);

        mTvEmendRecordImageTime = (TextView) convertView.findViewById(R.id.emend_record_image_time);
        mRvEmendImage = (RecyclerView) convertView.findViewById(R.id.rv_emend_image);
        mLlEmendRecordLayout = (LinearLayout) convertView.findViewById(R.id.ll_emend_record_image);
        mIvEmendRecordImage = (ImageView) convertView.findViewById(R.id.emend_record_image);
        mIvEmendVideoBg = (ImageView) convertView.findViewById(R.id.emend_vedio_image_bg);
        mFlEmendVideoLayout = (FrameLayout) convertView.findViewById(R.id.emend_vedio_image);

        //别人答案&评价
        llOthersEvaluation = (LinearLayout) convertView.findViewById(R.id.ll_others_evaluation);
        othersEvaluatioKey = (TextView) convertView.findViewById(R.id.tv_others_evaluation_key);
        othersEvaluatioText = (WebView) convertView.findViewById(R.id.wv_others_evaluation_text);

        //平铺形式展示评价
        mEllExpandLayout = (ExpandableLinearLayout) convertView.findViewById(R.id.ell_expand);
        llOthersAnswer = (LinearLayout) convertView.findViewById(R.id.ll_others_answer);
        othersAnswerKey = (TextView) convertView.findViewById(R.id.tv_others_answer_key);
        othersAnswerText = (WebView) convertView.findViewById(R.id.wv_others_answer_text);
        mGvOthersAnswer = (WrapContentGridView) convertView.findViewById(R.id.gv_others_answer);

        llVideoExplain = (LinearLayout) convertView.findViewById(R.id.ll_video_explain);
        mTvWeikeKey = (TextView) convertView.findViewById(R.id.tv_weike_key);
        mRecyVideoExplain = (RecyclerView) convertView.findViewById(R.id.recycler_video_explain);

        // Each WebView found here gets a JsInteration named control; wvExplain additionally
        // receives an ExplainInteration under that same name right after these calls.
        initWebView(wvExplain);
        initWebView(wvCorrectAnswer);
        initWebView(wvYourAnswer);
        initWebView(othersAnswerText);
        initWebView(othersEvaluatioText);

        initWebView(wvYourEmend);

        //解析窗口设置js代码
        wvExplain.addJavascriptInterface(new ExplainInteration(), "control");
    }

    /**
     * The thumbnail inside the answer-video frame; initView assigns it and setAnswerDate loads the
     * video's first frame into it.
     */
    public ImageView vedioImageBg;


    /**
     * Called from the explanation page's script. When the question has analysis pictures, it opens
     * the gallery over the full picAnalysis list at the tapped picture; otherwise it previews just
     * the tapped image.
     */
    public class ExplainInteration {
        @JavascriptInterface
        public void openImage(String img) {
            // Example: picAnalysis [u1, u2] and a tap on u2 open the gallery at index 1; an image
            // not in the list opens it at index 0.
            if (!CollectionUtil.isEmpty(currQuestion.picAnalysis)) {
                int index = 0;
                for (int i = 0; i < currQuestion.picAnalysis.size(); i++) {
                    if (currQuestion.picAnalysis.get(i).equals(img)) {
                        index = i;
                        break;
                    }
                }
                // The list is copied into an ArrayList because putStringArrayListExtra needs that
                // type; imageType 1 matches what the single-image preview is given below.
                Intent intent = new Intent(mActivity, GalleryImageActivity.class);
                ArrayList<String> imgList = new ArrayList<>();
                imgList.addAll(currQuestion.picAnalysis);
                intent.putStringArrayListExtra("imagePathList", imgList);
                intent.putExtra("imageType", 1);
                intent.putExtra("index", index);
                mActivity.startActivity(intent);
            } else {
                startPreviewImageActivity(img, 1);
            }
        }
    }

    /**
     * Prepares one WebView for the small HTML fragments this class loads. A null view is ignored,
     * so optional WebViews in a layout need no check at the call site.
     */
    public void initWebView(WebView wvWebView) {
        if (wvWebView == null) {
            return;
        }
        // UTF-8 as the default encoding matters because loaded content includes Chinese text; the
        // font sizes come from the static mFontSize at setup time, and setFontSize can change them
        // later.
        wvWebView.getSettings().setDefaultTextEncodingName("UTF-8");
        wvWebView.setBackgroundColor(Color.TRANSPARENT);
        // setBackgroundColor installs a colour drawable as the background, and zeroing its alpha
        // keeps the card's own background visible through the page.
        wvWebView.getBackground().setAlpha(0);
        wvWebView.getSettings().setDefaultFixedFontSize((int) mFontSize);
        wvWebView.getSettings().setDefaultFontSize((int) mFontSize);
        // JavaScript has to be on for JsInterationUtil's image-click script and the control bridge
        // to work; local file access is turned off for these pages.
        wvWebView.getSettings().setJavaScriptEnabled(true);
        wvWebView.getSettings().setAllowFileAccess(false);
        wvWebView.addJavascriptInterface(new JsInteration(), "control");
        // Text autosizing is used only above KITKAT, that is from API 20 upward; older devices use
        // the normal layout.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            wvWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        } else {
            wvWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        }
        wvWebView.setLayerType(View.LAYER_TYPE_NONE, null);
        // onPageFinished runs again for each loadDataWithBaseURL call, so the image-click script
        // is injected into every new document rather than once per view.
        wvWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                JsInterationUtil.addImageClickListner(wvWebView);
            }

            // Both overrides only call the default implementation and change no requests or
            // navigation.
            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

        });
    }



    /**
     * Spreads the fileListTemp map of key to URL over the answer slots by suffix: mp3 to the
     * recording, mp4 to the video, anything else to the photo list. A slot is filled only if it
     * was empty when the method started, which keeps a repeated bind of the same question from
     * adding photos twice.
     */
    private void initFileListTemp() {
        if (CollectionUtil.isEmpty(currQuestion.fileListTemp)) {
            return;
        }
        // The flags are read once before the loop, so within one call several mp3 entries each
        // replace the recording, and the last one visited by the map's iteration is kept; the same
        // holds for mp4.
        boolean hasAnswerPhotoList = true;
        if (CollectionUtil.isEmpty(currQuestion.answerPhotoList)) {
            hasAnswerPhotoList = false;

            // An empty but non-null list is kept; only a null list is replaced, so the loop can
            // add to it.
            if (currQuestion.answerPhotoList == null) {
                currQuestion.answerPhotoList = new ArrayList<>();
            }
        }

        boolean hasAnswerRecordFile = false;
        if (currQuestion.answerRecordFile != null) {
            hasAnswerRecordFile = true;
        }
        boolean hasAnswerVideoFile = false;
        if (currQuestion.answerVideoFile != null) {
            hasAnswerVideoFile = true;
        }
        // Each value is treated as non-null: endsWith on a null URL would throw.
        for (String key : currQuestion.fileListTemp.keySet()) {
            String url = currQuestion.fileListTemp.get(key);
            if (url.endsWith("mp3")) {
                if (!hasAnswerRecordFile) {
                    currQuestion.answerRecordFile = new FileUrlBean(key, url);
                }
            } else if (url.endsWith("mp4")) {
                if (!hasAnswerVideoFile) {
                    currQuestion.answerVideoFile = new FileUrlBean(key, url);
                }
            } else {
                if (!hasAnswerPhotoList) {
                    FileUrlBean fileUrlBean = new FileUrlBean(key, url);
                    currQuestion.answerPhotoList.add(fileUrlBean);
                }

            }
        }
    }

    /**
     * Writes a clip length such as 3'' into the given label. A local path is measured with
     * AudioPlayer; a remote URL is opened with a MediaPlayer. A null bean leaves the label
     * unchanged.
     */
    private void initRecordTime(Context ctx, FileUrlBean fileUrlBean, TextView recordImageTime) {
        if (fileUrlBean == null)
            return;
        if (!TextUtils.isEmpty(fileUrlBean.localUrl)) {
            //获取录音时长
            int duration = (int) AudioPlayer.getFileDuration(ctx, fileUrlBean.localUrl);
            // Integer division truncates: a duration of 61999 gives 61''. Unlike the remote
            // branch, no minimum of one second is applied here, so a clip under a second shows
            // 0''.
            recordImageTime.setText(duration / 1000 + "''");
        } else if (!TextUtils.isEmpty(fileUrlBean.url)) {
            long duration = 0;
            // prepare() is synchronous, so this call waits until the player has opened the remote
            // source; the player is released in finally on both the success and the failure path.
            MediaPlayer mediaPlayer = new MediaPlayer();
            try {
                mediaPlayer.setDataSource(fileUrlBean.url);
                mediaPlayer.prepare();
                int playerDuration = mediaPlayer.getDuration();
                if (playerDuration != 0) {
                    duration = playerDuration;
                    recordImageTime.setText(duration / 1000 + "''");
                }
            } catch (IOException e) {
                e.printStackTrace();

                recordImageTime.setVisibility(View.GONE);
            } finally {
                mediaPlayer.release();
            }
            // Remote clips show at least one second. Example: 2500 ms gives 2'', 400 ms or a
            // failed load gives 1''.
            long sec = duration / 1000;
            if (sec < 1) {
                recordImageTime.setText("1''");
            } else {
                recordImageTime.setText(sec + "''");
            }
        }
    }

    /**
     * Builds a text version of the right answer from the options. For types d and a the names of
     * options whose answer is "true" are joined with commas, falling back to the answer text when
     * a name is empty. Example: options A true, B false, C true give "A,C".
     */
    private String getRightAnswer(Question question) {
        String rightAnswer = "";
        if (question.getQuestionType().equals("d") || question.getQuestionType().equals("a")) {
            if (question.optionSet != null) {
                for (int i = 0; i < question.optionSet.size(); i++) {
                    OptionSet optionSet = question.optionSet.get(i);
                    if (optionSet.answer != null && optionSet.answer.equals("true")) {
                        if (!TextUtils.isEmpty(rightAnswer)) {
                            rightAnswer = rightAnswer + ",";
                        }
                        if (!TextUtils.isEmpty(optionSet.name)) {
                            rightAnswer = rightAnswer + optionSet.name;
                        } else {
                            rightAnswer = rightAnswer + optionSet.answer;
                        }
                    }
                }
            }
        } else if (question.getQuestionType().equals("j")) {
            // For type j the contents of the true options are joined with " , "; an option with
            // empty content adds only the separator when it is not the first.
            if (question.optionSet != null) {
                for (int i = 0; i < question.optionSet.size(); i++) {
                    OptionSet optionSet = question.optionSet.get(i);
                    if (optionSet.answer != null && optionSet.answer.equals("true")) {
                        if (!TextUtils.isEmpty(rightAnswer)) {
                            rightAnswer = rightAnswer + " , ";
                        }
                        if (!TextUtils.isEmpty(optionSet.content)) {
                            rightAnswer = rightAnswer + optionSet.content;
                        }
                    }
                }
            }
        } else if (!CollectionUtil.isEmpty(question.optionSet)) {
            // For other types the loop leaves the last option's answer field, which may be null.
            // Example: with three options the result is the third option's answer.
            for (int i = 0; i < question.optionSet.size(); i++) {
                rightAnswer = question.optionSet.get(i).answer;
            }
        }
        return rightAnswer;
    }

    /**
     * Only teacher tasks with a subjective, non-composite question reach the presenter. The first
     * request goes over the network; once hasLoadComment is true, the cached otherAnswerBeanList
     * is drawn directly.
     */
    private void requestAnswerData(Question question) {
        if (question.isTeacherTask && PaperUtil.isSubjectiveQuestion(question) && !PaperUtil.isZongheti(question)) {
            // hasLoadComment is a single flag shared by the answer, comment and student-detail
            // requests, so whichever result arrives first marks the question as loaded for all of
            // them.
            if (!question.hasLoadComment) {
                AspLog.e("taggr", "请求第" + question.position + "题学生答案数据：" + question.content);
                mPaperPresenter.requestStudentAnswers(new PaperService.QuestionAnswerDetailRequestBean(question.jobId,
                        question.questionId, MyApplication.getInstance().getUserIdString()));
            } else {
                setAnswerData(question);
            }
        }
    }

    /**
     * Applies to student-check questions whose paper state shows the analysis; the first call asks
     * the presenter for other answers and comments, and later calls redraw from the cached lists
     * through setCommemtData.
     */
    private void requestCommemtData(Question question) {
        if (question.isStudentCheck && question.getPaperStateBean() != null
                && question.getPaperStateBean().isShowAnalysis() && PaperUtil.isSubjectiveQuestion(question)
                && !PaperUtil.isZongheti(question)) {
            if (!question.hasLoadComment) {
                AspLog.e("abc", "请求第" + question.position + "题目评论");
                mPaperPresenter.queryOtherAnswerAndCommentList(new PaperService.QueryOtherAnswerAndCommentBean(question.jobId,
                        question.questionId, question.cardId));
            } else {
                setCommemtData(question);
            }
        }
    }

    /**
     * For the student-detail view of a subjective, non-composite question; with hasLoadComment
     * already set, it redraws the cached evaluations without asking the presenter.
     */
    private void requestStudentDetialComment(Question question) {
        if (question.isStudentDetial && PaperUtil.isSubjectiveQuestion(question) && !PaperUtil.isZongheti(question)) {
            if (!question.hasLoadComment) {
                mPaperPresenter.getStudengComment(new PaperService.StudentCommentBean(question.jobId,
                        question.questionId, question.cardId));
            } else {
                setStudentDetialComment(question);
            }
        }
    }

    /**
     * An empty analysis shows "略". On ink screens a non-empty analysis is recoloured first; the
     * base URL lets relative references in the HTML resolve against the app's assets.
     */
    public void setExplainInfo(Question question, PaperStateBean stateBean) {
        String explain = question.analysis;
        if (TextUtils.isEmpty(explain)) {
            explain = "略";
        }else {
            if (ParamsKey.IS_INK_SCREEN) {
                explain = PaperUtil.getColorHtmlContent(explain,"#424242",(int)mFontSize);
            }
        }
        wvExplain.loadDataWithBaseURL("file:///android_asset/", PaperUtil.getHtmlContent(mActivity, explain, (int)mFontSize), "text/html", "UTF-8", null);
        wvExplain.setVisibility(View.VISIBLE);
    }

    /**
     * Fills the correct-answer and your-answer WebViews and the answer media, and returns the
     * your-answer string, which is HTML-coloured on most paths. It returns an empty string without
     * touching any view when there is no question or when one of the split analysis containers is
     * hidden.
     */
    public String setAnswerDate() {
        String yourAnswerString="";
        if (currQuestion == null ) {
            return "";
        }
        // The visibility of the split containers is read here, so createAnalysisExplain must set
        // them before calling this method.
        if(llAnalysis1 != null && (llAnalysis1.getVisibility() == View.GONE || llAnalysis2.getVisibility() == View.GONE)){
            return "";
        }
        String correctAnswer = "";
        // Question type "jjjj" is judged from letters: a right answer of "A", in any case, shows
        // "对", anything else shows "略".
        if (currQuestion.getQuestionType().equals("jjjj")) {
            if ("A".equalsIgnoreCase(currQuestion.rightAnswer)) {
                correctAnswer = "对";
                String html = PaperUtil.getHtmlContent(mActivity, PaperUtil.getColorHtmlContent(correctAnswer, ParamsKey.IS_INK_SCREEN ? "#090909" : "#09BB07", (int) mFontSize), (int) mFontSize);
                wvCorrectAnswer.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null);
            } else {
                correctAnswer = "略";
                String html = PaperUtil.getHtmlContent(mActivity, PaperUtil.getColorHtmlContent(correctAnswer, ParamsKey.IS_INK_SCREEN ? "#090909" : "#09BB07", (int) mFontSize), (int) mFontSize);
                wvCorrectAnswer.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null);
            }
            // The formatted answer is tested for A before B, so "AB" counts as R.string.right; a
            // string with neither letter, or an empty one, becomes "未作答".
            yourAnswerString = PaperUtil.formatAnswerSet(mGson, currQuestion);
            if (!TextUtils.isEmpty(yourAnswerString)) {

                if (yourAnswerString.contains("A")) {
                    yourAnswerString = mActivity.getResources().getString(R.string.right);
                } else if (yourAnswerString.contains("B")) {
                    yourAnswerString = mActivity.getResources().getString(R.string.wrong);
                } else {
                    yourAnswerString = "未作答";
                }
            } else {
                yourAnswerString = "未作答";
            }

        } else if (PaperUtil.isSubjectiveQuestion(currQuestion)) {
            // A subjective question with no right answer shows "略"; otherwise the right answer is
            // shown coloured as correct.
            if (TextUtils.isEmpty(currQuestion.rightAnswer)) {
                correctAnswer = "略";
                String html = PaperUtil.getHtmlContent(mActivity, PaperUtil.getColorHtmlContent(correctAnswer, ParamsKey.IS_INK_SCREEN ? "#090909" : "#09BB07", (int) mFontSize), (int) mFontSize);
                wvCorrectAnswer.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null);
            } else {
                correctAnswer = currQuestion.rightAnswer;
                String html = PaperUtil.getHtmlContent(mActivity, PaperUtil.getColorHtmlContent(correctAnswer, ParamsKey.IS_INK_SCREEN ? "#090909" : "#09BB07", (int) mFontSize), (int) mFontSize);
                wvCorrectAnswer.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null);
            }
            // An answer that PaperUtil considers empty becomes "未作答". Otherwise the formatted text
            // is kept, and TextUtils.isEmpty also matches null, so a null result is normalised to
            // an empty string.
            yourAnswerString = PaperUtil.formatAnswerSet(mGson, currQuestion);

            if (!PaperUtil.isEmptyAnswer(currQuestion)) {
                if (TextUtils.isEmpty(yourAnswerString)) {
                    yourAnswerString = "";
                }
            } else {
                yourAnswerString = "未作答";
            }
        } else {
            // Objective questions use the same rules as the subjective branch; the two differ only
            // in what PaperUtil's helpers return for each type.
            if (TextUtils.isEmpty(currQuestion.rightAnswer)) {
                correctAnswer = "略";
                String html = PaperUtil.getHtmlContent(mActivity, PaperUtil.getColorHtmlContent(correctAnswer, ParamsKey.IS_INK_SCREEN ? "#090909" : "#09BB07", (int) mFontSize), (int) mFontSize);
                wvCorrectAnswer.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null);
            } else {
                correctAnswer = currQuestion.rightAnswer;
                String html = PaperUtil.getHtmlContent(mActivity, PaperUtil.getColorHtmlContent(correctAnswer, ParamsKey.IS_INK_SCREEN ? "#090909" : "#09BB07", (int) mFontSize), (int) mFontSize);
                wvCorrectAnswer.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null);
            }

            yourAnswerString = PaperUtil.formatAnswerSet(mGson, currQuestion);

            if (!PaperUtil.isEmptyAnswer(currQuestion)) {
                if (TextUtils.isEmpty(yourAnswerString)) {
                    yourAnswerString = "";
                }
            } else {
                yourAnswerString = "未作答";
            }
        }
        // A teacher checking work sees the label "学生答案" and, for subjective questions, an entry
        // button that opens AnswerHlepInputActivity for this question. In every other case the
        // label reads "我的答案" and the button is hidden.
        if (currQuestion.isTeacherCheck){
            mTvYourAnswerKey.setText("学生答案");
            if (PaperUtil.isSubjectiveQuestion(currQuestion)) {
                // The button is shown only in teacher builds, but its click listener is set either
                // way.
                if (BuildConfigProxy.isTeacher()){
                    tvAnswerHelpInput.setVisibility(View.VISIBLE);
                }
                tvAnswerHelpInput.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps within 500 ms of the previous one are ignored, so a double tap does
                        // not open the screen twice.
                        if (!ButtonUtil.isRepeatClick(500)){
                            Intent intent = new Intent(mActivity,AnswerHlepInputActivity.class);
                            // The card id is added only when the activity is a BasePaperActivity;
                            // the result returns to mfragment with ANSWER_HELP_INPUT_CODE.
                            if (mActivity instanceof BasePaperActivity){
                                intent.putExtra("cardId",((BasePaperActivity) mActivity).mCardId);
                            }
                            intent.putExtra("Question",currQuestion);
                            mfragment.startActivityForResult(intent,ImageUtil.ANSWER_HELP_INPUT_CODE);
                        }
                    }
                });
                // canTeacherEntry false hides the button even in a teacher build, overriding the
                // visibility set above.
                if (!currQuestion.canTeacherEntry){
                    tvAnswerHelpInput.setVisibility(View.GONE);
                }
            } else {
                tvAnswerHelpInput.setVisibility(View.GONE);
            }
        }else {
            mTvYourAnswerKey.setText("我的答案");
            tvAnswerHelpInput.setVisibility(View.GONE);
        }

        // As the last load into wvCorrectAnswer in this method, this decides the displayed correct
        // answer for every question type. An empty or all-digit right answer shows "略". Example:
        // "12" shows "略", "A" shows "A".
        correctAnswer = currQuestion.rightAnswer;
        if (TextUtils.isEmpty(correctAnswer) || TextUtils.isDigitsOnly(correctAnswer)) {
            correctAnswer = "略";
        }

        String correctHtml = PaperUtil.getHtmlContent(mActivity, PaperUtil.getColorHtmlContent(correctAnswer, ParamsKey.IS_INK_SCREEN ? "#090909" : "#09BB07", (int) mFontSize), (int) mFontSize);

        wvCorrectAnswer.loadDataWithBaseURL("file:///android_asset/", correctHtml, "text/html", "UTF-8", null);
        // The video comes from answerVideoFile, preferring its local path over its URL; without
        // that bean, the first video found in answerFileUrlList is used.
        String url = "";
        if (currQuestion.answerVideoFile != null) {
            if (!TextUtils.isEmpty(currQuestion.answerVideoFile.localUrl)) {
                url = currQuestion.answerVideoFile.localUrl;
            } else {
                url = currQuestion.answerVideoFile.url;
            }
        } else {
            if (UrlClassifyUtils.isHasVideoFile(currQuestion.answerFileUrlList)) {
                url = UrlClassifyUtils.getVideoUrl(currQuestion.answerFileUrlList);
            }
        }

        // A found video shows the frame with a Glide thumbnail of the video URL; tapping it opens
        // the player. finalUrl is copied because the listener needs an effectively final variable.
        if (!TextUtils.isEmpty(url)) {
            mIvVideoImage.setVisibility(View.VISIBLE);
            String finalUrl = url;
            mIvVideoImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    JjdxmPlayerActivity.startActivity(mActivity, finalUrl, "播放视频", false);
                }
            });
            Glide.with(mActivity).load(url).apply(options).into(vedioImageBg);
        } else {
            mIvVideoImage.setVisibility(View.GONE);
        }
        String recordUrl = "";
        // Same choice for the recording: local path first, then the bean's URL, then
        // answerFileUrlList.
        if (currQuestion.answerRecordFile != null) {
            if (!TextUtils.isEmpty(currQuestion.answerRecordFile.localUrl)) {
                recordUrl = currQuestion.answerRecordFile.localUrl;
            } else {
                recordUrl = currQuestion.answerRecordFile.url;
            }
        } else {
            if (UrlClassifyUtils.isHasRecordFile(currQuestion.answerFileUrlList)) {
                recordUrl = UrlClassifyUtils.getRecordUrl(currQuestion.answerFileUrlList);
            }
        }

        if (!TextUtils.isEmpty(recordUrl)) {
            mLlRecordImage.setVisibility(View.VISIBLE);
            String finalRecordUrl = recordUrl;
            mLlRecordImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mActivity, AudioPlayActivity.class);
                    intent.putExtra("audio_path", finalRecordUrl);
                    mActivity.startActivity(intent);

                }
            });
            // The time label is computed from answerRecordFile only. When the URL came from
            // answerFileUrlList, that bean is null and initRecordTime leaves the label as it was.
            initRecordTime(mActivity, currQuestion.answerRecordFile, mRecordImageTime);
        } else {
            mLlRecordImage.setVisibility(View.GONE);
        }
        // When no photos are known yet, they are rebuilt from fileListTemp with its keys, or else
        // from answerFileUrlList with empty keys. Only values ending in png, jpg, jpeg, bmp or gif
        // are taken; endsWith is case-sensitive, so "photo.PNG" is skipped.
        if (CollectionUtil.isEmpty(currQuestion.answerPhotoList)) {
            if (!CollectionUtil.isEmpty(currQuestion.fileListTemp)) {
                currQuestion.answerPhotoList = new ArrayList<>();
                for (String key : currQuestion.fileListTemp.keySet()) {
                    String value = currQuestion.fileListTemp.get(key);
                    if (value.endsWith("png") || value.endsWith("jpg") || value.endsWith("jpeg") || value.endsWith("bmp") || value.endsWith("gif")) {
                        FileUrlBean fileUrlBean = new FileUrlBean(key, value);
                        currQuestion.answerPhotoList.add(fileUrlBean);
                    }
                }
            } else if (!CollectionUtil.isEmpty(currQuestion.answerFileUrlList)) {
                currQuestion.answerPhotoList = new ArrayList<>();
                for (String item : currQuestion.answerFileUrlList) {
                    if (item.endsWith("png") || item.endsWith("jpg") || item.endsWith("jpeg") || item.endsWith("bmp") || item.endsWith("gif")) {
                        FileUrlBean bean = new FileUrlBean("", item);
                        currQuestion.answerPhotoList.add(bean);
                    }
                }
            }
        }
        if (!CollectionUtil.isEmpty(currQuestion.answerPhotoList)) {
            mRwAnswerImage.setVisibility(View.VISIBLE);
            // One-column vertical staggered grid; nested scrolling is turned off so the list
            // scrolls with the surrounding page instead of on its own.
            StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(
                    1, StaggeredGridLayoutManager.VERTICAL);
            mRwAnswerImage.setLayoutManager(mLayoutManager);
            mRwAnswerImage.setNestedScrollingEnabled(false);
            answerPictureAdapter = new StaggeredAdapter(mActivity, currQuestion.answerPhotoList,
                    R.layout.staggered_item_layout, false, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The preview list prefers each photo's local path over its URL, and
                            // photos with neither are left out.
                            if (v.getId() == R.id.iv_item) {
                                //大图预览
                                List<String> imageList = new ArrayList<>();
                                for(FileUrlBean item : currQuestion.answerPhotoList) {
                                    if (!TextUtils.isEmpty(item.localUrl)){
                                        imageList.add(item.localUrl);
                                    } else if (!TextUtils.isEmpty(item.url)){
                                        imageList.add(item.url);
                                    }
                                }
                                if (CollectionUtil.isEmpty(imageList)) {
                                    return;
                                }
                                // Created empty when missing so that its size can be passed to the
                                // gallery as the current count of correction pictures.
                                if (currQuestion.correctPictureUrlList == null) {
                                    currQuestion.correctPictureUrlList = new ArrayList<>();
                                }
                                // The tapped position is read from the tag stored on the clicked
                                // view under R.id.iv_item.
                                int index = (int) v.getTag(R.id.iv_item);
                                Intent intent = new Intent(mActivity, GalleryImageActivity.class);
                                intent.putStringArrayListExtra("imagePathList", (ArrayList) imageList);
                                intent.putExtra("index", index);
                                intent.putExtra("imageType", 1);
                                intent.putExtra("clickClose", true);
                                // Teacher builds open the gallery editable and able to add to the
                                // correction pictures, and wait for a result through mfragment
                                // with STUDENT_PICURE_CORRECT_CODE; other builds open a plain
                                // gallery.
                                if (BuildConfigProxy.isTeacher()) {
                                    intent.putExtra("needEdit", true);
                                    intent.putExtra("needAddToCorrect", true);
                                    intent.putExtra("correctImgeCount", currQuestion.correctPictureUrlList.size());
                                    mfragment.startActivityForResult(intent, ImageUtil.STUDENT_PICURE_CORRECT_CODE);
                                } else {
                                    mActivity.startActivity(intent);
                                }
                            }
                        }
                    });
            mRwAnswerImage.setAdapter(answerPictureAdapter);


        } else {
            mRwAnswerImage.setVisibility(View.GONE);
        }

        // A type "s" question with no text answer but with an answer image or photos hides the
        // text WebView, so "未作答" is not shown beside the pictures. In that case the plain string
        // is returned without colour.
        if (currQuestion.getQuestionType().equals("s") && yourAnswerString.equals("未作答") &&
                (!TextUtils.isEmpty(currQuestion.getBigAnswerImageUrl()) || !CollectionUtil.isEmpty(currQuestion.answerPhotoList))) {
            wvYourAnswer.setVisibility(View.GONE);
        } else {
            wvYourAnswer.setVisibility(View.VISIBLE);
            // When right answers are hidden, the answer gets one neutral colour; otherwise it is
            // coloured as correct or wrong. On ink screens every case uses the same dark colour.
            if (!currQuestion.isHideRightAnswer){
                // For subjective questions the score is parsed with Double.parseDouble, which
                // throws on a null or non-numeric answerScoreString. A score of zero, such as
                // "0.0", is judged by answerState; any other score, such as "2", goes through
                // isAnswerCorrect.
                if (PaperUtil.isSubjectiveQuestion(currQuestion)&& Double.parseDouble(currQuestion.answerScoreString) == 0 ){
                    // With a zero score, answerState "h" or "e" colours the answer as wrong, and
                    // any other state, including null, as correct.
                    if (currQuestion.answerState != null && ("h".equals(currQuestion.answerState)|| "e".equals(currQuestion.answerState))){
                        yourAnswerString = PaperUtil.getColorHtmlContent(yourAnswerString,ParamsKey.IS_INK_SCREEN ? "#090909" : "#FF3B30", (int) mFontSize);
                    }else {
                        yourAnswerString = PaperUtil.getColorHtmlContent(yourAnswerString,ParamsKey.IS_INK_SCREEN ? "#090909" : "#09BB07", (int) mFontSize);
                    }

                }else if (PaperUtil.isAnswerCorrect(currQuestion)) {
                    yourAnswerString = PaperUtil.getColorHtmlContent(yourAnswerString, ParamsKey.IS_INK_SCREEN ? "#090909" : "#09BB07", (int) mFontSize);
                } else {
                    yourAnswerString = PaperUtil.getColorHtmlContent(yourAnswerString,ParamsKey.IS_INK_SCREEN ? "#090909" : "#FF3B30", (int) mFontSize);
                }
            }else {
                yourAnswerString = PaperUtil.getColorHtmlContent(yourAnswerString, ParamsKey.IS_INK_SCREEN ? "#090909" : "#3b90ff", (int) mFontSize);
            }

            // When correctState is "f" and no answer was given, a verdict replaces the answer:
            // answerState "r" or a correct result shows "作答正确" for subjective questions or the
            // right answer for others; anything else shows "作答错误".
            if ("f".equals(currQuestion.correctState)&&PaperUtil.isEmptyAnswer(currQuestion)){
                if ("r".equals(currQuestion.answerState) || PaperUtil.isAnswerCorrect(currQuestion)) {
                    if (PaperUtil.isSubjectiveQuestion(currQuestion)){
                        yourAnswerString = PaperUtil.getColorHtmlContent("作答正确", ParamsKey.IS_INK_SCREEN ? "#090909" : "#09BB07", (int) mFontSize);
                    }else {
                        yourAnswerString = PaperUtil.getColorHtmlContent(currQuestion.rightAnswer, ParamsKey.IS_INK_SCREEN ? "#090909" : "#09BB07", (int) mFontSize);
                    }
                }else {
                    yourAnswerString = PaperUtil.getColorHtmlContent("作答错误", ParamsKey.IS_INK_SCREEN ? "#090909" : "#FF3B30", (int) mFontSize);
                }
            }

            // The coloured fragment is wrapped into a full page at the current font size before
            // loading.
            String yourHtml = PaperUtil.getHtmlContent(mActivity, yourAnswerString, (int) mFontSize);
            wvYourAnswer.loadDataWithBaseURL("file:///android_asset/", yourHtml, "text/html", "UTF-8", null);
        }
        return yourAnswerString;

    }

    /**
     * Draws the evaluations written about a student's answer into the expandable list. It returns
     * unless the question is subjective, not composite, and flagged isStudentDetial. The outer
     * llOthersEvaluation container is set hidden here.
     */
    public void setStudentDetialComment(Question question) {
        if (!PaperUtil.isSubjectiveQuestion(question) || !question.isStudentDetial || PaperUtil.isZongheti(question)) {
            return;
        }

        llOthersEvaluation.setVisibility(View.GONE);
        // Old rows are removed first so that redrawing after a callback or a rebind does not
        // repeat the evaluations.
        mEllExpandLayout.removeAllViews();
        mEllExpandLayout.setHasBottom(false);

        // With no evaluations, "暂无" is shown in the WebView in place of the list.
        if (question.evaluationListBeanList == null || question.evaluationListBeanList.size() == 0) {
            String html = PaperUtil.getHtmlContent(mActivity, "暂无", (int) mFontSize);
            othersEvaluatioText.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null);

            othersEvaluatioText.setVisibility(View.VISIBLE);
            mEllExpandLayout.setVisibility(View.GONE);
        } else {
            othersEvaluatioKey.setText("其他人的评价");
            othersEvaluatioText.setVisibility(View.GONE);
            mEllExpandLayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < question.evaluationListBeanList.size(); i++) {
                PaperCommentBean.EvaluationListBean bean = question.evaluationListBeanList.get(i);
                // One row per evaluation, inflated with no parent; EvaluationItemHolder binds the
                // bean's data into the row before it is added.
                View root = View.inflate(mActivity, R.layout.paper_evaluation_item_layout, null);
                EvaluationItemHolder holder = new EvaluationItemHolder(root, bean);
                EvaluationItemHolder.update(holder);
                mEllExpandLayout.addItem(root);
            }
        }
    }

    /**
     * Fills the grid of student answers for a teacher task, using otherAnswerBeanList as already
     * filtered by onGetStudentAnswers. It returns for anything other than a subjective,
     * non-composite teacher task, and sets llOthersAnswer hidden.
     */
    public void setAnswerData(Question question) {
        if (!PaperUtil.isSubjectiveQuestion(question) || !question.isTeacherTask || PaperUtil.isZongheti(question)) {
            return;
        }
        llOthersAnswer.setVisibility(View.GONE);
        othersAnswerKey.setText("学生答案");
        // Each cell shows the like and evaluation counts, the student's name, a thumbnail and an
        // image count; a tap passes the cell position and bean to a LazyloadPaperActivity.
        CommonAdapter commonAdapter = new CommonAdapter<PaperCommentBean.OtherAnswerBean>(mActivity, question.otherAnswerBeanList, R.layout.others_answe_item_layout) {
            @Override
            public void convertView(View view, final int position, final PaperCommentBean.OtherAnswerBean bean) {
                TextView mTvpriseCount = CommonViewHolder.get(view, R.id.prise_count);
                mTvpriseCount.setText("" + bean.getLikeCount());
                TextView mTvEvaluationCount = CommonViewHolder.get(view, R.id.evaluation_count);
                mTvEvaluationCount.setText("" + bean.getEvaluationCount());
                TextView evaluation_name = CommonViewHolder.get(view, R.id.evaluation_name);
                evaluation_name.setText(bean.getUserName());
                ImageView evaluation_iamge = CommonViewHolder.get(view, R.id.evaluation_iamge);
                TextView imageCount = CommonViewHolder.get(view, R.id.image_count);
                // The thumbnail is the first file; with no files, or when the first file is an
                // mp3, the placeholder drawable is shown instead.
                if (bean.getFileUrlList() == null || bean.getFileUrlList().size() == 0) {
                    Glide.with(mActivity).load(R.drawable.paper_comment_holdplace).apply(options).into(evaluation_iamge);
                    imageCount.setText("0");
                } else {
                    String url = bean.getFileUrlList().get(0);
                    if (UrlClassifyUtils.isMp3File(url)) {
                        Glide.with(mActivity).load(R.drawable.paper_comment_holdplace).apply(options).into(evaluation_iamge);
                    } else {
                        Glide.with(mActivity).load(url).apply(options).into(evaluation_iamge);
                    }
                    // The count covers only the image URLs among the files. Example: an mp3 and
                    // two pictures show a count of 2 with the placeholder as thumbnail.
                    List<String> fileUrlList = UrlClassifyUtils.getTotalImageUrls(bean.getFileUrlList());
                    imageCount.setText(fileUrlList != null ? ("" + fileUrlList.size()) : "0");
                }

                LinearLayout mLlGridLayout = CommonViewHolder.get(view, R.id.grid_layout);
                mLlGridLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mActivity instanceof LazyloadPaperActivity) {
                            ((LazyloadPaperActivity) mActivity).onStudentAnswerClick(position, bean);
                        }
                    }
                });

            }
        };
        mGvOthersAnswer.setAdapter(commonAdapter);
        // The adapter is already set above, and only the visibility decides whether the grid or
        // the "暂无" page is shown.
        if (question.otherAnswerBeanList == null || question.otherAnswerBeanList.size() == 0) {    //没有数据则显示
            String html = PaperUtil.getHtmlContent(mActivity, "暂无", (int) mFontSize);
            othersAnswerText.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null);

            othersAnswerText.setVisibility(View.VISIBLE);
            mGvOthersAnswer.setVisibility(View.GONE);
        } else {
            othersAnswerText.setVisibility(View.GONE);
            mGvOthersAnswer.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Combines the evaluation list and the other-answers grid for a student checking their work.
     * When the paper state is missing, the analysis is not shown, or the question is not a
     * subjective, non-composite student-check question, both containers are hidden and nothing is
     * drawn.
     */
    public void setCommemtData(Question question) {
        if (question.getPaperStateBean() == null || !question.getPaperStateBean().isShowAnalysis() || !PaperUtil.isSubjectiveQuestion(question) || !question.isStudentCheck || PaperUtil.isZongheti(question)) {
            llOthersEvaluation.setVisibility(View.GONE);
            llOthersAnswer.setVisibility(View.GONE);
            return;
        }
        // Both outer containers are set hidden here as well, on this path too, before the inner
        // views are filled.
        llOthersEvaluation.setVisibility(View.GONE);
        llOthersAnswer.setVisibility(View.GONE);
        mEllExpandLayout.removeAllViews();
        mEllExpandLayout.setHasBottom(false);

        if (question.evaluationListBeanList == null || question.evaluationListBeanList.size() == 0) {
            String html = PaperUtil.getHtmlContent(mActivity, "暂无", (int) mFontSize);
            othersEvaluatioText.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null);

            othersEvaluatioText.setVisibility(View.VISIBLE);
            mEllExpandLayout.setVisibility(View.GONE);
        } else {
            othersEvaluatioKey.setText("其他人的评价");
            othersEvaluatioText.setVisibility(View.GONE);
            mEllExpandLayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < question.evaluationListBeanList.size(); i++) {
                PaperCommentBean.EvaluationListBean bean = question.evaluationListBeanList.get(i);
                View root = View.inflate(mActivity, R.layout.paper_evaluation_item_layout, null);
                EvaluationItemHolder holder = new EvaluationItemHolder(root, bean);
                EvaluationItemHolder.update(holder);
                mEllExpandLayout.addItem(root);
            }

        }
        // Same cell binding as in setAnswerData, with one addition: the name colour shows each
        // bean's review status.
        CommonAdapter commonAdapter = new CommonAdapter<PaperCommentBean.OtherAnswerBean>(mActivity, question.otherAnswerBeanList, R.layout.others_answe_item_layout) {
            @Override
            public void convertView(View view, final int position, final PaperCommentBean.OtherAnswerBean bean) {
                TextView mTvpriseCount = CommonViewHolder.get(view, R.id.prise_count);
                mTvpriseCount.setText("" + bean.getLikeCount());
                TextView mTvEvaluationCount = CommonViewHolder.get(view, R.id.evaluation_count);
                mTvEvaluationCount.setText("" + bean.getEvaluationCount());
                TextView evaluation_name = CommonViewHolder.get(view, R.id.evaluation_name);
                evaluation_name.setText(bean.getUserName());
                // A reviewed answer shows the name in the bar_green colour, others in black2.
                if (bean.isReviewStatus()) {
                    evaluation_name.setTextColor(mActivity.getResources().getColor(R.color.bar_green));
                } else {
                    evaluation_name.setTextColor(mActivity.getResources().getColor(R.color.black2));
                }
                ImageView evaluation_iamge = CommonViewHolder.get(view, R.id.evaluation_iamge);
                TextView imageCount = CommonViewHolder.get(view, R.id.image_count);

                if (bean.getFileUrlList() == null || bean.getFileUrlList().size() == 0) {
                    Glide.with(mActivity).load(R.drawable.paper_comment_holdplace).apply(options).into(evaluation_iamge);
                    imageCount.setText("0");
                } else {
                    String url = bean.getFileUrlList().get(0);
                    if (UrlClassifyUtils.isMp3File(url)) {
                        Glide.with(mActivity).load(R.drawable.paper_comment_holdplace).apply(options).into(evaluation_iamge);
                    } else {
                        Glide.with(mActivity).load(url).apply(options).into(evaluation_iamge);
                    }

                    List<String> fileUrlList = UrlClassifyUtils.getTotalImageUrls(bean.getFileUrlList());
                    imageCount.setText(fileUrlList != null ? ("" + fileUrlList.size()) : "0");
                }

                LinearLayout mLlGridLayout = CommonViewHolder.get(view, R.id.grid_layout);
                mLlGridLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mActivity instanceof LazyloadPaperActivity) {
                            ((LazyloadPaperActivity) mActivity).onStudentAnswerClick(position, bean);
                        }
                    }
                });

            }
        };
        mGvOthersAnswer.setAdapter(commonAdapter);
        if (question.otherAnswerBeanList == null || question.otherAnswerBeanList.size() == 0) {    //没有数据则显示
            String html = PaperUtil.getHtmlContent(mActivity, "暂无", (int) mFontSize);
            othersAnswerText.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null);

            othersAnswerText.setVisibility(View.VISIBLE);
            mGvOthersAnswer.setVisibility(View.GONE);
        } else {
            othersAnswerText.setVisibility(View.GONE);
            mGvOthersAnswer.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Bridge called by the image-click script in each WebView. A URL is previewed directly; any
     * other string is taken as a header and base64 data separated by a comma, decoded into a
     * temporary file and then previewed.
     */
    public class JsInteration {
        @JavascriptInterface
        public void openImage(String img) {
            // A non-URL string must contain a comma: split(",") without one yields a single
            // element, and reading element 1 throws ArrayIndexOutOfBoundsException.
            if (!StringUtil.isUrl(img)) {
                AspLog.e(TAG, "OPEN:" + img);
                String yohoUrlList[] = img.split(",");
                // Example: a header containing "png" saves the picture as temp.png; a header
                // matching none of the three keeps the previous PicType.
                if (yohoUrlList[0].contains("png")) {
                    PicType = "png";
                } else if (yohoUrlList[0].contains("jpg")) {
                    PicType = "jpg";
                } else if (yohoUrlList[0].contains("bmp")) {
                    PicType = "bmp";
                }
                // The file lives under the app's own files directory at ys/pic, and the name
                // depends only on the extension, so each preview overwrites the previous one of
                // that type.
                final String str = mActivity.getApplicationContext().getFilesDir().getAbsolutePath() + "/ys/pic/" + "temp." + PicType;
                final File mAimPicFile = new File(str);
                // Missing parent folders are created first; a failure to create the file is only
                // logged, and the later decoding step decides whether a preview opens.
                if (!mAimPicFile.exists()) {
                    mAimPicFile.getParentFile().mkdirs();
                    try {
                        mAimPicFile.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                final String base64 = yohoUrlList[1];
                // From Android M on, a storage permission is requested, but both the granted and
                // the denied callback decode and open the preview, so the outcome does not depend
                // on the user's choice.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    MPermissionUtils.requestPermissionsResult(mActivity, 1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}
                            , new MPermissionUtils.OnPermissionListener() {
                                @Override
                                public void onPermissionGranted() {
                                    if (BitmapUtils.Base64ToImage(base64, str)) {
                                        startPreviewImageActivity(str, 1);
                                    }
                                }

                                @Override
                                public void onPermissionDenied() {
                                    if (BitmapUtils.Base64ToImage(base64, str)) {
                                        startPreviewImageActivity(str, 1);
                                    }
                                }
                            });
                } else {
                    // Before Android M, the data is decoded directly; the preview opens only if
                    // BitmapUtils reports success.
                    if (BitmapUtils.Base64ToImage(base64, str)) {
                        startPreviewImageActivity(str, 1);
                    }
                }
            } else {
                startPreviewImageActivity(img, 1);
            }
        }
    }

    /**
     * Holds the views of one inflated evaluation row together with its bean. The CommonAdapter is
     * not attached to any list; bindData calls its getView directly to create one image view per
     * file URL.
     */
    public class EvaluationItemHolder {
        public TextView nameView;
        public TextView contentView;
        public ImageView priseView;
        public CommonAdapter imageAdapter;
        public LinearLayout imagesLayout;
        public TextView imageNumView;
        public PaperCommentBean.EvaluationListBean evaluationBean;

        public EvaluationItemHolder(View rootView, PaperCommentBean.EvaluationListBean bean) {
            evaluationBean = bean;
            nameView = rootView.findViewById(R.id.name);
            contentView = rootView.findViewById(R.id.content);
            priseView = rootView.findViewById(R.id.prise);
            imagesLayout = rootView.findViewById(R.id.imagesLayout);
            imageNumView = rootView.findViewById(R.id.tv_image_num);
            initImageAdapter();
        }

        /**
         * Built in the constructor from the bean's file URL list, so the images it produces match
         * the list at construction time.
         */
        private void initImageAdapter() {
            imageAdapter = new CommonAdapter<String>(mActivity, evaluationBean.getFileUrlList(), R.layout.list_item_image) {
                @Override
                public void convertView(View view, int position, String bean) {
                    ImageView imageView = CommonViewHolder.get(view, R.id.iv_img);
                    Glide.with(mActivity).load(bean).apply(options).into(imageView);
                }
            };
        }

        /**
         * Static entry point; EvaluationItemHolder.update(holder) has the same effect as calling
         * holder.bindData().
         */
        public static void update(EvaluationItemHolder holder) {
            holder.bindData();
        }

        /**
         * Sets the name and content, the like marker and the image strip. Text sizes use the
         * shared mFontSize at bind time, not the size of any earlier row.
         */
        private void bindData() {
            nameView.setText(evaluationBean.getUserName());
            nameView.setTextSize(mFontSize);
            if (TextUtils.isEmpty(evaluationBean.getEvaluationContent())) {
                contentView.setVisibility(View.GONE);
            } else {
                contentView.setVisibility(View.VISIBLE);
                // Html.fromHtml turns the markup into styled text, and the concatenation converts
                // it to a plain String, so tags are removed and no styling remains; the eight
                // leading spaces indent the first line.
                contentView.setText("        " + Html.fromHtml(evaluationBean.getEvaluationContent()));
                contentView.setTextSize(mFontSize);
            }

            // Cleared before filling so that rebinding the same row does not repeat images.
            imagesLayout.removeAllViews();
            // A like state of "y" shows the like marker; any other value, including null, hides
            // it.
            if ("y".equals(evaluationBean.getLikeState())) {
                priseView.setVisibility(View.VISIBLE);
            } else {
                priseView.setVisibility(View.GONE);
            }
            if (evaluationBean.getFileUrlList() == null || evaluationBean.getFileUrlList().size() == 0) {
                imagesLayout.setVisibility(View.GONE);
                imageNumView.setVisibility(View.GONE);
            } else {
                imagesLayout.setVisibility(View.VISIBLE);
                // The label is the file count followed by "张". Example: three files show "3张".
                imageNumView.setText(evaluationBean.getFileUrlList().size() + "张");
                imageNumView.setVisibility(View.VISIBLE);
                for (int i = 0; i < evaluationBean.getFileUrlList().size(); i++) {
                    final int position = i;
                    // Passing null as the convert view makes the adapter create a new view for
                    // each image.
                    View view = imageAdapter.getView(i, null, imagesLayout);
                    imagesLayout.addView(view);
                    // Each image tap passes its index and the full file list to a
                    // LazyloadPaperActivity; other activities ignore the tap.
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mActivity instanceof LazyloadPaperActivity) {
                                ((LazyloadPaperActivity) mActivity).onPaperCommentImageClick(position, evaluationBean.getFileUrlList());
                            }
                        }
                    });
                }
            }
        }
    }


    /**
     * Opens a single-image preview with the same path as thumbnail and full image. isLocal is
     * false for anything StringUtil.isUrl accepts and true otherwise, such as the temporary file
     * paths written by JsInteration.
     */
    public void startPreviewImageActivity(String url, int imageType) {
        Intent intent = new Intent(mActivity, PreviewImageActivity.class);
        intent.putExtra("thumbnailImageUrl", url);
        intent.putExtra("imageUrl", url);
        intent.putExtra("imageType", imageType);
        if (StringUtil.isUrl(url)) {
            intent.putExtra("isLocal", false);
        } else {
            intent.putExtra("isLocal", true);
        }
        mActivity.startActivity(intent);
    }

    /**
     * Delegates the decision to PaperUtil.useWebView.
     */
    public boolean useWebView(String content) {
        return PaperUtil.useWebView(content);
    }

    /**
     * Shows the student's correction: its text in wvYourEmend, plus the first video, the first
     * recording and all pictures from emendFileList.
     */
    public void setEmendData(Question question) {
        // && binds tighter than ||, so the section is hidden when there are no files and no text,
        // or whenever hideEmend is true. Example: files present with hideEmend true still hide it.
        if (CollectionUtil.isEmpty(question.emendFileList) && TextUtils.isEmpty(question.emendAnswerSet) || question.hideEmend) {  //如果是老师隐藏学生订正，则全隐藏
            llEmendAnswer.setVisibility(View.GONE);
            return;
        }
        // The label reads "学生订正" for a teacher checking work and "我的订正" otherwise.
        llEmendAnswer.setVisibility(View.VISIBLE);
        if (question.isTeacherCheck){
            mTvEmendAnswerKey.setText("学生订正");
        }else {
            mTvEmendAnswerKey.setText("我的订正");
        }
        String emendAnswerSet = "";
        emendAnswerSet = question.emendAnswerSet;


        // Subjective corrections keep their text, or "未订正" when both text and files are empty. For
        // other types, "true" shows "对" and "false" shows "错"; any other text is shown unchanged.
        if (PaperUtil.isSubjectiveQuestion(question)) {
            if (TextUtils.isEmpty(emendAnswerSet)&&CollectionUtil.isEmpty(question.emendFileList)){
                emendAnswerSet = "未订正";
            }
        } else if ("true".equals(emendAnswerSet)) {
            emendAnswerSet = "对";
        } else if ("false".equals(emendAnswerSet)) {
            emendAnswerSet = "错";
        }

        String emendHtml;
        // The comparison uses the raw emendAnswerSet, not the mapped text. Example: right answer
        // "B" with correction "B" is coloured as correct, "C" as wrong; subjective questions and a
        // null right answer count as correct.
        if (PaperUtil.isSubjectiveQuestion(question)||question.rightAnswer == null ||question.rightAnswer.equals(question.emendAnswerSet)){
            emendHtml = PaperUtil.getHtmlContent(mActivity, PaperUtil.getColorHtmlContent(emendAnswerSet, !ParamsKey.IS_INK_SCREEN ? "#09BB07" : "#090909", (int) mFontSize), (int) mFontSize);
        }else {
            emendHtml = PaperUtil.getHtmlContent(mActivity, PaperUtil.getColorHtmlContent(emendAnswerSet, !ParamsKey.IS_INK_SCREEN ? "#FF3B30" : "#090909", (int) mFontSize), (int) mFontSize);
        }
        wvYourEmend.loadDataWithBaseURL("file:///android_asset/", emendHtml, "text/html", "UTF-8", null);
        // With an empty file list, the picture, recording and video areas are all hidden.
        if (CollectionUtil.isEmpty(question.emendFileList)) {
            //不显示文件列表
            mRvEmendImage.setVisibility(View.GONE);
            mLlEmendRecordLayout.setVisibility(View.GONE);
            mFlEmendVideoLayout.setVisibility(View.GONE);
        } else {
            final List<String> imageList = new ArrayList<>(); //订正图片
            final List<String> videoList = new ArrayList<>(); //订正视频
            final List<String> audioList = new ArrayList<>(); //订正音频
            if (!CollectionUtil.isEmpty(question.emendFileList)) {
                for (Map.Entry<String, String> item : question.emendFileList.entrySet()) {
                    // Values ending in mp4 or containing the given host fragment count as video,
                    // values ending in mp3 as audio, and any other value as a picture.
                    if (item.getValue().endsWith("mp4") || item.getValue().contains("vod2.myqcloud.com")) {
                        videoList.add(item.getValue());
                    } else if (item.getValue().endsWith("mp3")) {
                        audioList.add(item.getValue());
                    } else {
                        imageList.add(item.getValue());
                    }
                }
            }

            // Only the first video is shown and played; its thumbnail is loaded from the video
            // URL.
            if (!CollectionUtil.isEmpty(videoList)) {
                mFlEmendVideoLayout.setVisibility(View.VISIBLE);
                Glide.with(mActivity).load(videoList.get(0)).apply(options).into(mIvEmendVideoBg);
                mFlEmendVideoLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JjdxmPlayerActivity.startActivity(mActivity, videoList.get(0), "播放视频", false);
                    }
                });
            } else {
                mFlEmendVideoLayout.setVisibility(View.GONE);
            }
            // Only the first recording is offered; the click listener sits on the record icon, not
            // on the whole row.
            if (!CollectionUtil.isEmpty(audioList)) {
                mLlEmendRecordLayout.setVisibility(View.VISIBLE);
                mIvEmendRecordImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mActivity, AudioPlayActivity.class);
                        intent.putExtra("audio_path", audioList.get(0));
                        mActivity.startActivity(intent);
                    }
                });
                // Wrapped in a FileUrlBean with an empty key so that initRecordTime can fill the
                // correction's time label.
                initRecordTime(mActivity, new FileUrlBean("", audioList.get(0)), mTvEmendRecordImageTime);
            } else {
                mLlEmendRecordLayout.setVisibility(View.GONE);
            }
            if (!CollectionUtil.isEmpty(imageList)) {
                mRvEmendImage.setVisibility(View.VISIBLE);
                StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(
                        1, StaggeredGridLayoutManager.VERTICAL);
                mRvEmendImage.setLayoutManager(mLayoutManager);
                mRvEmendImage.setNestedScrollingEnabled(false);
                // The picture URLs are wrapped as FileUrlBean objects because StaggeredAdapter
                // takes that type.
                final List<FileUrlBean> fileUrlBeans = new ArrayList<>();
                for(int i = 0; i < imageList.size(); i++) {
                    fileUrlBeans.add(new FileUrlBean("", imageList.get(i)));
                }
                // Tapping a correction picture opens the gallery read-only, with no editing and no
                // result expected.
                emendPictureAdapter = new StaggeredAdapter(mActivity, fileUrlBeans,
                        R.layout.staggered_item_layout, false, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (v.getId() == R.id.iv_item) {
                            //大图预览
                            List<String> imageList = new ArrayList<>();
                            for(FileUrlBean item : fileUrlBeans) {
                                if (!TextUtils.isEmpty(item.localUrl)){
                                    imageList.add(item.localUrl);
                                } else if (!TextUtils.isEmpty(item.url)){
                                    imageList.add(item.url);
                                }
                            }
                            if (CollectionUtil.isEmpty(imageList)) {
                                return;
                            }

                            // The index comes from the same view tag as in the answer picture list
                            // and is passed as the gallery's starting position.
                            int index = (int) v.getTag(R.id.iv_item);
                            Intent intent = new Intent(mActivity, GalleryImageActivity.class);
                            intent.putStringArrayListExtra("imagePathList", (ArrayList) imageList);
                            intent.putExtra("index", index);
                            intent.putExtra("imageType", 1);
                            intent.putExtra("clickClose", true);
                            mActivity.startActivity(intent);

                        }
                    }
                });
                mRvEmendImage.setAdapter(emendPictureAdapter);
            } else {
                mRvEmendImage.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Applies a size to the labels and WebViews of the current layout; labels checked for null are
     * optional in a layout, and the others must exist. WebView sizes are truncated to int, so 17.9
     * becomes 17.
     */
    public void setFontSize(float fontSize) {                                      // 更改全局字号
        mTvCorrectAnswerKey.setTextSize(fontSize);
        mTvYourAnswerKey.setTextSize(fontSize);
        if (mTvEmendAnswerKey != null) {
            mTvEmendAnswerKey.setTextSize(fontSize);
        }
        if (othersEvaluatioKey != null) {
            othersEvaluatioKey.setTextSize(fontSize);
        }
        if (mTvWeikeKey != null) {
            mTvWeikeKey.setTextSize(fontSize);
        }
        if (othersAnswerKey != null) {
            othersAnswerKey.setTextSize(fontSize);
        }
        mTvExplainKey.setTextSize(fontSize);

        mTvTitlePy.setTextSize(fontSize);
        mTvKnowledgeKey.setTextSize(fontSize);
        // These three WebViews are used without null checks, so they must have been found by
        // initView and not yet released by destroy.
        wvCorrectAnswer.getSettings().setDefaultFixedFontSize((int) fontSize);
        wvCorrectAnswer.getSettings().setDefaultFontSize((int) fontSize);
        wvExplain.getSettings().setDefaultFixedFontSize((int) fontSize);
        wvExplain.getSettings().setDefaultFontSize((int) fontSize);
        wvYourAnswer.getSettings().setDefaultFixedFontSize((int) fontSize);
        wvYourAnswer.getSettings().setDefaultFontSize((int) fontSize);
        if (othersAnswerText != null) {
            othersAnswerText.getSettings().setDefaultFixedFontSize((int) fontSize);
            othersAnswerText.getSettings().setDefaultFontSize((int) fontSize);
        }
        if (othersEvaluatioText != null) {
            othersEvaluatioText.getSettings().setDefaultFixedFontSize((int) fontSize);
            othersEvaluatioText.getSettings().setDefaultFontSize((int) fontSize);
        }
    }

    /**
     * Releases the four WebViews and clears their fields. A later createAnalysisExplain assigns
     * them again through initView, so a bind after destroy works once initView has run.
     */
    public void destroy() {
        if (wvYourAnswer != null) {
            wvYourAnswer.destroy();
            wvYourAnswer = null;
        }
        if (wvCorrectAnswer != null) {
            wvCorrectAnswer.destroy();
            wvCorrectAnswer = null;
        }
        if (wvExplain != null) {
            wvExplain.destroy();
            wvExplain = null;
        }
        if (wvYourEmend != null) {
            wvYourEmend.destroy();
            wvYourEmend = null;
        }
    }

    /**
     * These PaperView callbacks are not handled here; each one does nothing.
     */
    @Override
    public void onSuccess(Object object) {

    }

    @Override
    public void onError(boolean connect, String message) {

    }

    @Override
    public void onNoData(String message) {

    }

    @Override
    public void onGetQuestionStatic(ClassTestQuestionListResponse response) {

    }

    /**
     * Replaces the cached student answers with the filtered list and sets hasLoadComment, so a
     * later bind of this question draws from the cache instead of requesting again.
     */
    @Override
    public void onGetStudentAnswers(PaperStudentAnswerBean answerBean) {
        currQuestion.otherAnswerBeanList = filterNoAnswer(answerBean.getStudAnswerCommentList());
        currQuestion.hasLoadComment = true;
        setAnswerData(currQuestion);
    }

    /**
     * Keeps the answers that have answer text or at least one file, in their original order.
     * Example: three beans, one with empty text and a null file list, leave two. A null or empty
     * input gives an empty list, never null.
     */
    private List<PaperCommentBean.OtherAnswerBean> filterNoAnswer(List<PaperCommentBean.OtherAnswerBean> otherAnswerBeanList) {
        List<PaperCommentBean.OtherAnswerBean> answerBeans = new ArrayList<>();
        if (otherAnswerBeanList != null && otherAnswerBeanList.size() != 0) {
            for (int i = 0; i < otherAnswerBeanList.size(); i++) {
                PaperCommentBean.OtherAnswerBean bean = otherAnswerBeanList.get(i);
                if (!TextUtils.isEmpty(bean.getAnswerSet()) ||
                        (bean.getFileUrlList() != null && bean.getFileUrlList().size() != 0))
                    answerBeans.add(bean);
            }
        }
        return answerBeans;
    }

    /**
     * Stores the evaluation list as received and the other answers after filtering, marks the
     * question as loaded, and redraws both lists.
     */
    @Override
    public void onStudengQueryCommentAnswerSucceed(PaperCommentBean bean) {
        currQuestion.evaluationListBeanList = bean.getEvaluationList();
        currQuestion.otherAnswerBeanList = filterNoAnswer(bean.getOtherAnswer());

        currQuestion.hasLoadComment = true;
        setCommemtData(currQuestion);
    }

    /**
     * Sets isStudentDetial as well, so the guard in setStudentDetialComment passes and the
     * evaluations are drawn for this question.
     */
    @Override
    public void onCommentAnswerSucceed(PaperCommentBean paperCommentBean) {
        currQuestion.evaluationListBeanList = paperCommentBean.getEvaluationList();
        currQuestion.hasLoadComment = true;
        currQuestion.isStudentDetial = true;
        setStudentDetialComment(currQuestion);

    }

    @Override
    public void onMaekSuccess() {

    }

    /**
     * Does nothing here; a subclass can override it to react to a new answer.
     */
    public void updateView(String answer) {

    }
}
