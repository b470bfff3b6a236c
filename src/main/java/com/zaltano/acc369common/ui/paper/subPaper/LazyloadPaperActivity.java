package com.zaltano.acc369common.ui.paper.subPaper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.accutils.LoadingDialogUtil;
import com.zaltano.acc369common.accutils.SpeechUtils;
import com.zaltano.acc369common.model.bean.Border;
import com.zaltano.acc369common.model.bean.PaperCommentBean;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.ui.bbbPen.model.YSPointData;
import com.zaltano.acc369common.ui.bbbPen.model.YasPointData;
import com.zaltano.acc369common.global.BuildConfigProxy;
import com.zaltano.acc369common.model.bean.ExamResultInfo;
import com.zaltano.acc369common.model.smartbean.AnswerStaticDataBean;
import com.zaltano.acc369common.model.smartbean.PaperQuestionBean;
import com.zaltano.acc369common.ui.paper.PaperQuestion;
import com.zaltano.framework.util.BroadcastReceiverUtil;
import com.google.gson.Gson;
import com.zaltano.acc369common.ui.paper.BasePaperActivity;
import com.zaltano.acc369common.ui.paper.BasePaperQuestionFragment;
import com.zaltano.acc369common.ui.paper.PaperUtil;
import com.zaltano.acc369common.ui.paper.question.SubjectiveQuestion;
import com.zaltano.acc369common.ui.paper.PrettyAnswerCardDialog;
import com.zaltano.acc369common.ui.writing.oidbluetooth.FunctionZone;
import com.zaltano.acc369common.ui.writing.oidbluetooth.QuestionLocation;
import com.zaltano.framework.view.clicklistener.NoDoubleClickListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Paper screen that shows one question per page of a ViewPager (the pages load lazily through
 * LazyloadPaperFragmentPagerAdapter), with the top bar (back, answer card, settings), the question
 * number, the answer card dialog and the hooks the question pages and the answer card call on
 * their activity. Subclasses give the layout, load the paper (initNetData) and submit it.
 */
public abstract class LazyloadPaperActivity extends BasePaperActivity {

    // The screen was opened for a homework job (rather than an exam).
    public boolean isHomeWork;
    // The screen was opened by a part-time (non-class) teacher.
    public boolean isPartTime;
    // The answers being corrected were submitted online (false: scanned from paper).
    public boolean isOnline = true;
    // Page of the pager that the correcting screens work on.
    public int currentPage;
    // A pen stroke is being dragged on the draw view.
    public boolean penDragging;
    // The paper supports writing with the smart pen.
    public boolean isHandwritingSupport;
    // Pen zones of the paper and of its answer card.
    public List<QuestionLocation> tempZone;
    public List<QuestionLocation> cardTempZone;
    public List<FunctionZone> functionZones = new ArrayList<>();
    public List<FunctionZone> cardFunctionZones = new ArrayList<>();
    // Leaving a page saves its answer (updateQuestion); correcting screens switch this off.
    public boolean automaticAnswer = true;
    // Task type of the paper, from the "type" extra (e.g. "t" test paper).
    public String type;

    public static int getStatusBarHeight(Activity activity) {
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? activity.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    public int getStatusBarHeight() {
        return getStatusBarHeight(this);
    }

    /**
     * Height available to a question page: the screen minus the status bar and the top bar.
     */
    public int getDisplayMetricsHeight() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int topBar = mLlTopBar != null ? mLlTopBar.getHeight() : 0;
        return metrics.heightPixels - getStatusBarHeight(this) - topBar;
    }

    /**
     * The common paper layout; screens with their own layout override it.
     */
    @Override
    public int getContentViewId() {
        return R.layout.activity_paper_resource;
    }

    /**
     * The paper pages keep their own colours, so a skin change needs nothing here.
     */
    @Override
    public void setSkin() {
    }

    @Override
    public void initView() {
        mViewPager = findViewById(R.id.vp_content);
        mLlBackLayout = findView(R.id.ll_back_layout, LinearLayout.class);
        mTvPaperName = findView(R.id.tv_paper_name, TextView.class);
        mLlAnswerCard = findView(R.id.ll_answer_card, LinearLayout.class);
        mIvAnswerCard = findView(R.id.iv_answer_card, ImageView.class);
        mTvAnswerCard = findView(R.id.tv_answer_card, TextView.class);
        mLlPaperSetting = findView(R.id.ll_paper_setting, LinearLayout.class);
        mIvPaperSetting = findView(R.id.iv_paper_setting, ImageView.class);
        mTvPaperSetting = findView(R.id.tv_paper_setting, TextView.class);
        mLlPenSetting = findView(R.id.ll_pen_setting, LinearLayout.class);
        mTvQuestionNo = findView(R.id.tv_question_n, TextView.class);
        mTvHide = findView(R.id.tv_hide, TextView.class);
        mLlPaperContent = findView(R.id.ll_pen_content, LinearLayout.class);
        onClickListener = new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (v == mLlBackLayout) {
                    onBackPressed();
                } else if (v == mLlAnswerCard) {
                    openAnswerCardDialog();
                } else if (v == mLlPaperSetting) {
                    showPopwin();
                } else if (v == mLlPenSetting) {
                    openPenSetting();
                }
            }
        };
        if (mViewPager != null) {
            mViewPager.addOnPageChangeListener(new MyOnPageChangeListener());
        }
        initPopupWindow();
        setTopPaperNameInfo();
        super.initView();
    }

    private <V extends View> V findView(int id, Class<V> type) {
        View view = findViewById(id);
        return type.isInstance(view) ? type.cast(view) : null;
    }

    /**
     * Layouts without some of the top bar buttons are allowed, so only the buttons present get
     * the listener.
     */
    @Override
    public void setClickListener() {
        for (View view : new View[]{mLlBackLayout, mLlAnswerCard, mLlPaperSetting, mLlPenSetting}) {
            if (view != null) {
                view.setOnClickListener(onClickListener);
            }
        }
    }

    /**
     * The video explanation frame (view_video_explain, included as fl_video_explain) is optional
     * in these layouts; without its views nothing is set up.
     */
    @Override
    public void initViewVideoExplain() {
        mFlVideoExplain = findView(R.id.fl_video_explain, android.widget.FrameLayout.class);
        mVideoExplain = findView(R.id.uvv_video_explain, com.universalvideoview.UniversalVideoView.class);
        mMediaControllerExplain = findView(R.id.umc_media_controller, com.zaltano.acc369common.ui.paper.UniversalMediaController.class);
    }

    @Override
    public void initVideoView() {
        if (mVideoExplain != null && mFlVideoExplain != null && mMediaControllerExplain != null) {
            super.initVideoView();
        }
    }

    @Override
    public void setTopPaperNameInfo() {
        if (mTvPaperName != null && !TextUtils.isEmpty(mPaperName)) {
            mTvPaperName.setText(mPaperName);
        }
    }

    @Override
    public void setViewInfo() {
        setTopPaperNameInfo();
        updateQuestionNo();
    }

    @Override
    public void initPopupWindow() {
    }

    @Override
    public void showPopwin() {
    }

    @Override
    public void hidePopupWindow() {
    }

    /**
     * netHandler receives the API results (subclasses handle them in their own handler or by
     * overriding); loadingHandler shows and closes the loading dialog from any thread.
     */
    @Override
    public void setHandler() {
        if (loadingHandler == null) {
            loadingHandler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    if (msg.what == R.id.doGetting) {
                        LoadingDialogUtil.showLoadingDialog(LazyloadPaperActivity.this, "正在加载...");
                    } else {
                        LoadingDialogUtil.closeLoadingDialog();
                    }
                }
            };
        }
        if (netHandler == null) {
            netHandler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    loadingHandler.sendEmptyMessage(0);
                    // A rebuilt paper (see buildPaperQuestion) opens at the page given in what.
                    if (msg.obj instanceof ExamResultInfo) {
                        mResultInfo = (ExamResultInfo) msg.obj;
                        // The pages are built from the result's questions, unless
                        // buildPaperQuestion has just shown these.
                        List<Question> questions = mResultInfo.result instanceof ExamResultInfo.Result ? mResultInfo.result.questions : null;
                        if (questions != null && (mPagerAdapter == null || questions != mQuestionList)) {
                            showQuestions(questions);
                        }
                        // formatQuestionData takes the loaded questions (a correcting screen keeps its copy
                        // of the answers as loaded) and ends with setViewInfo; it reads the answer card, so
                        // one is made before any is shown.
                        if (mAnswersCardDialog == null) {
                            mAnswersCardDialog = PrettyAnswerCardDialog.getInstance();
                        }
                        if (mQuestionList != null && !mQuestionList.isEmpty()) {
                            formatQuestionData();
                        } else {
                            setViewInfo();
                        }
                        if (mViewPager != null && msg.what >= 0 && mPagerAdapter != null && msg.what < mPagerAdapter.getCount()) {
                            mViewPager.setCurrentItem(msg.what, false);
                        }
                        // Screens that open at a chosen or at the first subjective question go there.
                        if (questions != null) {
                            jumpNextSubjectQuestion();
                        }
                    }
                }
            };
        }
    }

    @Override
    public void openAnswerCardDialog() {
        openAnswerCardDialog(false);
    }

    /**
     * Opens the answer card over the paper.
     */
    public void openAnswerCardDialog(boolean hideShowMode) {
        if (mQuestionList == null) {
            return;
        }
        mAnswersCardDialog = PrettyAnswerCardDialog.openDialog(this, mPaperName, mQuestionList, mResultInfo, mPaperStateBean, mViewPager, hideShowMode);
    }

    @Override
    public void initNetData(int paperType) {
    }

    @Override
    public void submitPaper(boolean isForceSubmit) {
    }

    /**
     * True when the paper structure from the server is missing or holds no question type, so it
     * has to be built from the questions (buildPaperQuestion).
     */
    public boolean needBuildPaperQuestionBean(PaperQuestionBean paperQuestionBean) {
        if (paperQuestionBean == null || TextUtils.isEmpty(paperQuestionBean.getQuestion_set())) {
            return true;
        }
        try {
            List<PaperQuestionBean.OptionSetScoreBean> categories = paperQuestionBean.getCategoryArray();
            return categories == null || categories.isEmpty();
        } catch (RuntimeException e) {
            return true;
        }
    }

    /**
     * Builds the paper structure (PaperQuestionBean: the question types in paper order, each with
     * its questions' numbers and scores) from the questions into result.paperQuestionBean, and
     * shows the questions as the paper's pages.
     */
    public void buildPaperQuestion(ExamResultInfo.Result result, List<Question> questions) {
        if (result != null && questions != null) {
            LinkedHashMap<String, PaperQuestionBean.OptionSetScoreBean> categories = new LinkedHashMap<>();
            double totalScore = 0;
            int questionNo = 0;
            for (Question question : questions) {
                String title = TextUtils.isEmpty(question.questionTypeName) ? "" : question.questionTypeName;
                PaperQuestionBean.OptionSetScoreBean category = categories.get(title);
                if (category == null) {
                    category = new PaperQuestionBean.OptionSetScoreBean();
                    category.setTitle(title);
                    category.setType(question.typeId);
                    category.setOperationSet(new ArrayList<PaperQuestionBean.OptionSetScoreBean.OperationSetBean>());
                    categories.put(title, category);
                }
                PaperQuestionBean.OptionSetScoreBean.OperationSetBean operation = toOperationSet(question, ++questionNo);
                if (question.childQuestions != null && !question.childQuestions.isEmpty()) {
                    List<PaperQuestionBean.OptionSetScoreBean.OperationSetBean> children = new ArrayList<>();
                    int childNo = 0;
                    for (Question child : question.childQuestions) {
                        children.add(toOperationSet(child, ++childNo));
                        totalScore += toDouble(child.answerScoreString);
                    }
                    operation.setChildQuestions(children);
                } else {
                    totalScore += toDouble(question.answerScoreString);
                }
                category.getOperationSet().add(operation);
            }
            PaperQuestionBean bean = new PaperQuestionBean();
            bean.setData_id(mJobId);
            bean.setQuestion_set(new Gson().toJson(new ArrayList<>(categories.values())));
            bean.setTotal_score((int) Math.round(totalScore));
            result.paperQuestionBean = bean;
        }
        if (questions != null) {
            showQuestions(questions);
        }
    }

    /**
     * Shows the questions as the paper's pages, one lazily loaded page per question; a question
     * (or sub question) without its own state gets the paper's (the pages read it).
     */
    private void showQuestions(List<Question> questions) {
        for (Question question : questions) {
            if (question.paperStateBean == null) question.setPaperStateBean(mPaperStateBean);
            if (question.childQuestions == null) continue;
            for (Question child : question.childQuestions) {
                if (child.paperStateBean == null) child.setPaperStateBean(mPaperStateBean);
            }
        }
        mQuestionList = questions;
        mPagerAdapter = new LazyloadPaperFragmentPagerAdapter(getSupportFragmentManager(), mJobId, 0L, mQuestionList, mPaperStateBean);
        if (mViewPager != null) {
            mViewPager.setAdapter(mPagerAdapter);
        }
        updateQuestionNo();
    }

    private static PaperQuestionBean.OptionSetScoreBean.OperationSetBean toOperationSet(Question question, int questionNo) {
        PaperQuestionBean.OptionSetScoreBean.OperationSetBean operation = new PaperQuestionBean.OptionSetScoreBean.OperationSetBean();
        operation.setQuestionId(question.questionId);
        operation.setQuestionNo(question.questionNo > 0 ? question.questionNo : questionNo);
        operation.setQuestionType(question.questionType);
        operation.setScore(question.answerScoreString);
        operation.questionNoStr = question.questionNoStr;
        return operation;
    }

    /**
     * The question with this id, also a sub question of a composite question, or null.
     */
    public Question getCurrentQuestion(String questionId) {
        if (mQuestionList == null || questionId == null) {
            return null;
        }
        for (Question question : mQuestionList) {
            if (questionId.equals(question.questionId)) {
                return question;
            }
            if (question.childQuestions != null) {
                for (Question child : question.childQuestions) {
                    if (questionId.equals(child.questionId)) {
                        return child;
                    }
                }
            }
        }
        return null;
    }

    public Question getCurrentQuestion() {
        if (mQuestionList == null || mViewPager == null || mQuestionList.isEmpty()) {
            return null;
        }
        return mQuestionList.get(Math.min(mViewPager.getCurrentItem(), mQuestionList.size() - 1));
    }

    private void updateQuestionNo() {
        if (mTvQuestionNo != null && mQuestionList != null && !mQuestionList.isEmpty()) {
            mTvQuestionNo.setText((currIndex + 1) + "/" + mQuestionList.size());
        }
    }

    /**
     * Keeps currIndex/oldIndex, the question number and the previous/next buttons in step with
     * the pager, and saves the answer of the page being left.
     */
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            oldIndex = currIndex;
            currIndex = position;
            if (automaticAnswer && mQuestionList != null && oldIndex < mQuestionList.size() && oldIndex != currIndex) {
                updateQuestion();
            }
            updateQuestionNo();
            int count = mViewPager.getAdapter() == null ? 0 : mViewPager.getAdapter().getCount();
            exchangeQuestionButtonState(position > 0, position < count - 1);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    /**
     * Shows or hides the "previous" and "next" buttons; screens that have them override it.
     */
    public void exchangeQuestionButtonState(boolean showBefore, boolean showAfter) {
    }

    /**
     * Shows or hides the pull-to-refresh view of the page; screens that have one override it.
     */
    public void onRefreshLayoutShowControl() {
    }

    /**
     * The question page asks to show (View.VISIBLE) or hide its pull-to-refresh view.
     */
    public void onRefreshLayoutShowControl(int visibility) {
        onRefreshLayoutShowControl();
    }

    /**
     * A question was chosen on the answer card: its page is shown and the card closes.
     */
    public void onCardClickHandler(int position, Question question) {
        if (mViewPager != null && position >= 0) {
            mViewPager.setCurrentItem(position, false);
        }
        if (mAnswersCardDialog != null) {
            mAnswersCardDialog.dismissAllowingStateLoss();
        }
    }

    /**
     * Moves on to the next question.
     */
    public void clickNext() {
        if (mViewPager != null && mViewPager.getAdapter() != null
                && mViewPager.getCurrentItem() < mViewPager.getAdapter().getCount() - 1) {
            mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
        }
    }

    /**
     * Shows the page of the question with this id.
     */
    public void jumpToTargetQuestionVoid(String questionId) {
        jumpToTargetQuestion(questionId);
    }

    /**
     * The pen wrote in a question's zone: its page is shown.
     */
    public void goToQuestion(String questionId) {
        jumpToTargetQuestion(questionId);
    }

    /**
     * Shows the question with this id, also a sub question of a composite question, and returns
     * its page fragment (the sub question's fragment for a sub question), or null when the paper
     * has no such question.
     */
    public PaperQuestionFragment jumpToTargetQuestion(String questionId) {
        if (mQuestionList == null || mViewPager == null || questionId == null
                || !(mPagerAdapter instanceof LazyloadPaperFragmentPagerAdapter)) {
            return null;
        }
        for (int i = 0; i < mQuestionList.size(); i++) {
            Question question = mQuestionList.get(i);
            int childIndex = -1;
            if (!questionId.equals(question.questionId)) {
                for (int j = 0; question.childQuestions != null && j < question.childQuestions.size(); j++) {
                    if (questionId.equals(question.childQuestions.get(j).questionId)) {
                        childIndex = j;
                        break;
                    }
                }
                if (childIndex < 0) {
                    continue;
                }
            }
            mViewPager.setCurrentItem(i, false);
            PaperQuestionFragment fragment = (PaperQuestionFragment) ((LazyloadPaperFragmentPagerAdapter) mPagerAdapter).getItem(i);
            if (childIndex >= 0 && fragment.mChildPagerAdapter instanceof ChildPaperFragmentPagerAdapter) {
                if (fragment.mChildViewPager != null) {
                    fragment.mChildViewPager.setCurrentItem(childIndex, false);
                }
                return (PaperQuestionFragment) ((ChildPaperFragmentPagerAdapter) fragment.mChildPagerAdapter).getItem(childIndex);
            }
            return fragment;
        }
        return null;
    }

    /**
     * Fills the paper's total, objective, subjective and achieved score from the questions
     * themselves, for when the server sent no answer card totals.
     */
    public void nativeCountScore(ExamResultInfo info, List<Question> questions) {
        if (info == null || info.result == null) {
            return;
        }
        info.result.totalScore = toDouble(PaperUtil.getAllScore(questions));
        try {
            info.result.objectiveScore = toDouble(PaperUtil.getObjectiveScore(questions));
        } catch (NumberFormatException | NullPointerException e) {
            info.result.objectiveScore = 0;
        }
        info.result.score = toDouble(PaperUtil.getRightScore(questions));
        info.result.subjectiveScore = info.result.score - info.result.objectiveScore;
    }

    private static double toDouble(String value) {
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    /**
     * Reads the text aloud (the question pages speak their tips).
     */
    public void speak(String text) {
        SpeechUtils.getInstance().speakText(text);
    }

    /**
     * The smart pen connected or disconnected.
     */
    public void updateBLEstate(boolean isConnected) {
        updatePenSetting(isConnected);
    }

    /**
     * Shows the pen state in the top bar; pen screens override it.
     */
    public void updatePenSetting(boolean isConnected) {
    }

    public void openPenSetting() {
    }

    public void setHandwritingSupport(boolean isHandwritingSupport) {
        this.isHandwritingSupport = isHandwritingSupport;
    }

    public void setPenDrag(boolean penDragging) {
        this.penDragging = penDragging;
    }

    /**
     * The handwriting of a (sub)question changed; pen screens redraw it.
     */
    public void handwritingChange(Question question) {
    }

    /**
     * A question page was tapped; correcting screens mark it.
     */
    public void updateQuestionClickState(Question question) {
    }

    /**
     * Saves the pen strokes drawn for a question location as an image; pen screens override it.
     * Returns the saved answer, or null when nothing was saved.
     */
    public JSONObject saveJPGData(boolean isCard, PaperQuestionFragment fragment, QuestionLocation questionLocation, int targetPageIndex) {
        return null;
    }

    public JSONObject saveCurrJPG(boolean isCard, int position, int childPosition, int handlePageId) {
        return null;
    }

    public void saveCurrBookJPG(Question currQuestion, int targetPageIndex, int targetChildPageIndex, int handlePageId, boolean isNeedUpdata) {
    }

    /**
     * Uploads the handwriting of a question as a picture.
     */
    public void uploadWritePicture(Question question, int pageIndex, int childPageIndex, int handlePageId, boolean isNeedUpdate) {
        saveCurrBookJPG(question, pageIndex, childPageIndex, handlePageId, isNeedUpdate);
    }

    public void uploadWritePicture(Question question, int pageIndex, int childPageIndex, int handlePageId) {
        uploadWritePicture(question, pageIndex, childPageIndex, handlePageId, true);
    }

    /**
     * The bounding box of the pen points written for a question, or null when none were.
     */
    public Border getBorder(Question question) {
        if (question == null || question.pointDataLists == null || question.pointDataLists.isEmpty()) {
            return null;
        }
        Border border = null;
        for (List<YSPointData> points : question.pointDataLists.values()) {
            if (points == null) {
                continue;
            }
            for (YSPointData point : points) {
                YasPointData p = new YasPointData(point.pointData);
                if (border == null) {
                    border = new Border();
                    border.minX = border.maxX = p.x;
                    border.minY = border.maxY = p.y;
                }
                border.minX = Math.min(border.minX, p.x);
                border.maxX = Math.max(border.maxX, p.x);
                border.minY = Math.min(border.minY, p.y);
                border.maxY = Math.max(border.maxY, p.y);
            }
        }
        return border;
    }

    /**
     * Cuts the drawn bitmap (the answer area scaled to the bitmap's width) to the answer area's
     * proportions.
     */
    public Bitmap cropBitmap(Bitmap bitmap, QuestionLocation location) {
        if (bitmap == null || location == null || location.answerArea == null || location.answerArea.width <= 0) {
            return bitmap;
        }
        int height = Math.round(bitmap.getWidth() * location.answerArea.height / location.answerArea.width);
        if (height <= 0 || height >= bitmap.getHeight()) {
            return bitmap;
        }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), height);
    }

    /**
     * Writes the handwriting bitmap of the question at position (childPosition for a sub
     * question of a composite question, -1 otherwise) to picPath and hands it to the question's
     * subjective answer. Returns {"picPath": path}, or null when the file could not be written.
     */
    public JSONObject saveJPG_After2(Bitmap bitmap, String picPath, int position, int childPosition, int handlePageId, boolean isSaveData) {
        if (!writeBitmap(bitmap, picPath) || !(mPagerAdapter instanceof LazyloadPaperFragmentPagerAdapter)) {
            return null;
        }
        BasePaperQuestionFragment fragment = (BasePaperQuestionFragment) ((LazyloadPaperFragmentPagerAdapter) mPagerAdapter).getItem(position);
        if (childPosition >= 0 && PaperUtil.isZongheti(mQuestionList.get(position)) && fragment.mChildPagerAdapter != null) {
            fragment = (BasePaperQuestionFragment) ((ChildPaperFragmentPagerAdapter) fragment.mChildPagerAdapter).getItem(childPosition);
        }
        return handOverHandwriting(bitmap, picPath, fragment, handlePageId, isSaveData);
    }

    /**
     * Like saveJPG_After2, for the page fragment that the pen wrote on.
     */
    public JSONObject saveJPGDataAfter(Bitmap bitmap, String picPath, boolean isCard, PaperQuestionFragment fragment, int targetPageIndex) {
        if (!writeBitmap(bitmap, picPath)) {
            return null;
        }
        return handOverHandwriting(bitmap, picPath, fragment, targetPageIndex, true);
    }

    private boolean writeBitmap(Bitmap bitmap, String picPath) {
        if (bitmap == null || picPath == null) {
            return false;
        }
        try (FileOutputStream fos = new FileOutputStream(new File(picPath))) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    private JSONObject handOverHandwriting(Bitmap bitmap, String picPath, BasePaperQuestionFragment fragment, int handlePageId, boolean isSaveData) {
        if (fragment != null && fragment.mPaperQuestin instanceof SubjectiveQuestion) {
            SubjectiveQuestion question = (SubjectiveQuestion) fragment.mPaperQuestin;
            if (BuildConfigProxy.isTeacher()) {
                question.startHWCorrectImgThread(bitmap, 0, handlePageId, isSaveData);
            } else {
                question.startHandWritingThread(bitmap, 0, handlePageId, isSaveData);
            }
        }
        JSONObject result = new JSONObject();
        try {
            result.put("picPath", picPath);
        } catch (JSONException e) {
            return null;
        }
        return result;
    }

    /**
     * A score was written with the pen; correcting screens apply it.
     */
    public void onScoreResponse(String score) {
    }

    /**
     * The handwriting recognition read a score written for the question; correcting screens apply
     * it to the question and its page.
     */
    public void getHandScoreAsych(String score, Question question, PaperQuestion paperQuestion) {
    }

    /**
     * Sends the teacher's annotations of the questions; correcting screens override it and report
     * the outcome through the handler.
     */
    public void submitAnnotations(Handler handler, int position) {
    }

    /**
     * Tells the screens showing the class's results that the corrections changed.
     */
    public void refreshCorrectView() {
        BroadcastReceiverUtil.sendLocalBroadcast(new Intent("com.zaltano.appcommon.class_list_changed"));
    }

    public void onSeatNoResponse(int seatNo) {
    }

    /**
     * Goes on to the next subjective question; correcting screens override it.
     */
    public void jumpNextSubjectQuestion() {
    }

    public void jumpNextSubjectQuestionToCorrect(int position) {
    }

    /**
     * Recomputes the total score of the answers; correcting screens override it.
     */
    public void gettotalAnswerScore() {
    }

    public void knowledgeEditClick(Question question) {
    }

    public void hideAllMyAnswer(LinearLayout llMyAllAnswer) {
    }

    public void onStudentAnswerClick(int position, PaperCommentBean.OtherAnswerBean bean) {
    }

    public void onPaperCommentImageClick(int position, List<String> imageUrls) {
    }

    /**
     * The page of a composite question was turned: the question is saved (correcting screens save
     * its correction in saveSingleCorrect).
     */
    public void saveSingleQuestion() {
        saveSingleCorrect();
    }

    public void saveSingleCorrect() {
    }

    /**
     * Shows or hides the "show answer" button of the error-book pages; screens that have it
     * override it.
     */
    public void errorbookShowAnswerButtonState(boolean show) {
    }

    /**
     * The delete button of a question page; only screens that edit the paper show it.
     */
    public void controlView(ImageView questionDelete) {
        if (questionDelete != null) {
            questionDelete.setVisibility(View.GONE);
        }
    }

    /**
     * A composite question's sub-question pager was built; screens that open at a given sub
     * question move it there.
     */
    public void dumpChildIndex(ViewPager childViewPager) {
    }

    /**
     * The handwriting hint of the draw view closed; pen screens save the pending handwriting.
     */
    public void onDrawViewHint() {
    }

    /**
     * Opens the comments of the current question; screens with comments override it.
     */
    public void onCommentsClick() {
    }

    /**
     * A student of the answer statistics was chosen for entering/correcting his answers; the
     * statistics screens open the correcting screen.
     */
    public void gotoEntryTask(AnswerStaticDataBean.StudentListBean student, int index) {
    }
}
