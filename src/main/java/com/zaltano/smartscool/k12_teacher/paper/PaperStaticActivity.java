/*
 * Shows a teacher-side, read-only view of a homework or exam paper in which each question carries
 * class answer statistics. initParams reads the job, class, question and answer-rate list from the
 * launching intent and wires up the presenter. initNetData, and the class-change broadcast, ask
 * the presenter for answer details. On the first result, showAnswerDetail copies average and
 * full-mark rates from answerList into the questions, sets teacher display flags and posts the
 * paper to the inherited netHandler for the lazily loaded pager. The answer card, card clicks and
 * student entries then move the pager or open other screens.
 */
package com.zaltano.smartscool.k12_teacher.paper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.response.BaseListResponse;
import com.response.ClassTestQuestionListResponse;
import com.zaltano.acc369common.model.ParadigmModelInfo;
import com.zaltano.acc369common.model.bean.ExamResultInfo;
import com.zaltano.acc369common.model.bean.PaperCommentBean;
import com.zaltano.acc369common.model.bean.PaperStateBean;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.model.smartbean.AnswerStaticBean;
import com.zaltano.acc369common.model.smartbean.AnswerStaticDataBean;
import com.zaltano.acc369common.ui.paper.BasePaperActivity;
import com.zaltano.acc369common.ui.paper.PaperUtil;
import com.zaltano.acc369common.ui.paper.PrettyAnswerCardDialog;
import com.zaltano.acc369common.ui.paper.mutualEvaluation.CommentCaseEnum;
import com.zaltano.acc369common.ui.paper.mutualEvaluation.TeacherCheckTaskComment;
import com.zaltano.acc369common.ui.paper.subPaper.LazyloadPaperActivity;
import com.zaltano.acc369common.ui.paper.subPaper.LazyloadPaperFragmentPagerAdapter;
import com.zaltano.acc369common.ui.paper.subPaper.PaperFragment;
import com.zaltano.framework.util.AspLog;
import com.zaltano.framework.util.BroadcastReceiverUtil;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.view.clicklistener.NoDoubleClickListener;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.bean.ResultStaticBean;
import com.zaltano.smartscool.k12_teacher.httpservice.PaperStaticServer;
import com.zaltano.smartscool.k12_teacher.presenter.PaperStaticPresent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import com.view.PaperStaticView;

public class PaperStaticActivity extends LazyloadPaperActivity implements PaperStaticView {

    /**
     * Created, started and attached in initParams, and stopped in onDestroy; every answer-detail
     * request goes through it.
     */
    public PaperStaticPresent presenter;
    private String jobId;
    private String classId;
    private String questionId;
    private int pagePosition;
    /**
     * Child page to open inside a composite question; dumpChildIndex applies it, and only the
     * intent sets it.
     */
    private int childIndex;
    /**
     * Per-question statistics passed in by the caller, where an entry either has its own rating
     * strings or holds child entries that do; fillQuestionRates reads it, and the class-change
     * receiver picks the question to request from it.
     */
    private List<AnswerStaticBean.ListBean> answerList;
    /**
     * The question the screen opened on; initNetData reads it without a null check, so the
     * "listBean" extra must be present.
     */
    private AnswerStaticBean.ListBean listBean;
    /**
     * Set by showAnswerDetail from response.scoreType and passed to the answer card; it stays 0
     * until a first response maps it.
     */
    private int scoreMode;


    @Override
    public int getContentViewId() {
        return R.layout.activity_paper_resource;
    }

    @Override
    public boolean isShowAnalysis() {
        return true;
    }

    @Override
    public void initParams() {
        // The base class is set up first; the presenter and the receiver are created only after
        // every intent extra has been read, so later callbacks see filled fields.
        super.initParams();
        jobId = getIntent().getStringExtra("jobId");
        isHomeWork = getIntent().getBooleanExtra("isHomeWork", true);
        classId = getIntent().getStringExtra("classId");
        questionId = getIntent().getStringExtra("questionId");
        mPaperName = getIntent().getStringExtra("title");
        pagePosition = getIntent().getIntExtra("position", 0);//该pagePosition是 answerList 的postion
        childIndex = getIntent().getIntExtra("childIndex", 0);
        answerList = (List<AnswerStaticBean.ListBean>) getIntent().getSerializableExtra("datas");
        listBean = (AnswerStaticBean.ListBean) getIntent().getSerializableExtra("listBean");
        presenter = new PaperStaticPresent(this);
        presenter.onCreate();
        // onCreate runs before attachView, so the view is attached to a presenter that has already
        // started.
        presenter.attachView(this);
        registerClassListReceiver();
    }

    @Override
    public void initView() {
        super.initView();
        TextView mPaperNameView = (TextView) findViewById(R.id.tv_paper_name);
        mPaperNameView.setText(mPaperName);
        // Clears any drawables the layout puts around the title, leaving only the paper name.
        mPaperNameView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

        LinearLayout mBackLayout = (LinearLayout) findViewById(R.id.ll_back_layout);
        LinearLayout mAnswerCardLayout = (LinearLayout) findViewById(R.id.ll_answer_card);

        mAnswerCardLayout.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The card opens only after a paper has loaded; before then, a tap does nothing.
                if (!CollectionUtil.isEmpty(mQuestionList)) {
                    openAnswerCardDialog();
                }
            }
        });

        mBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void initNetData(int index) {
        // The index argument is not used; the request always targets the question passed in. If
        // that question has children, the first child's id is sent, as a composite cannot be
        // queried by its own id.
        AnswerStaticBean.ListBean questionBean = listBean;
        if (listBean.getChildQuestions() != null)
            questionBean = listBean.getChildQuestions().get(0);
        PaperStaticServer.QuestionAnswerDetailRequestBean bean = new PaperStaticServer.QuestionAnswerDetailRequestBean(jobId, questionBean.getQuestionId(), null, classId, 1);
        // The same request bean serves both kinds of work; an exam also sets examId to the job id
        // and uses the exam endpoint.
        if (!isHomeWork) {
            bean.examId = jobId;
            presenter.requestExamAnswerDetialApi(bean, pagePosition, childIndex, true);
        } else {
            presenter.requestJobAnswerDetialApi(bean, pagePosition, childIndex, true);
        }
    }

    @Override
    public void jumpNextSubjectQuestion() {
        jumpToTargetQuestionVoid(questionId);
    }

    private void registerClassListReceiver() {
        BroadcastReceiverUtil.registerLocalBroadcastReceiver(classListReceiver, "com.zaltano.appcommon.class_list_changed");
    }

    /**
     * Reloads the current question's statistics when another part of the app reports a class
     * switch, so the same page shows the newly chosen class.
     */
    private BroadcastReceiver classListReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            //选择 班级 切换 班级
            String action = intent.getAction();
            switch (action) {
                case "com.zaltano.appcommon.class_list_changed":
                    // With no answer list, there is nothing to map the current page to, so the
                    // broadcast is ignored.
                    if (CollectionUtil.isEmpty(getAnswerList(PaperStaticActivity.this))) {
                        //当前考试没有选中的班级切换了班级没有答题信息
                        return;
                    }
                    AnswerStaticBean.ListBean questionBean;
                    // Mirrors initNetData, but the question comes from answerList at the pager's
                    // current index instead of from listBean. A composite entry is again queried
                    // through its first child.
                    if (((AnswerStaticBean.ListBean) getAnswerList(PaperStaticActivity.this).get(getCurrIndex(PaperStaticActivity.this))).getChildQuestions() != null)
                        questionBean = ((AnswerStaticBean.ListBean) getAnswerList(PaperStaticActivity.this).get(getCurrIndexForChild(PaperStaticActivity.this))).getChildQuestions().get(0);
                    else
                        questionBean = (AnswerStaticBean.ListBean) getAnswerList(PaperStaticActivity.this).get(getCurrIndexFallback(PaperStaticActivity.this));
                    // Sent through the exam or job API, with the child position reset to 0.
                    PaperStaticServer.QuestionAnswerDetailRequestBean requestBean = new PaperStaticServer.QuestionAnswerDetailRequestBean(getJobId(PaperStaticActivity.this),
                            questionBean.getQuestionId(), null, getClassId(PaperStaticActivity.this), 1);
                    if (!isHomeWork) {
                        requestBean.examId = getJobId(PaperStaticActivity.this);
                        presenter.requestExamAnswerDetialApi(requestBean, getCurrIndexForRequest(PaperStaticActivity.this), 0, true);
                    } else {
                        presenter.requestJobAnswerDetialApi(requestBean, getCurrIndexForRequest(PaperStaticActivity.this), 0, true);
                    }
                    break;

            }
        }
    };

    /**
     * The receiver reads the activity's state through these static accessors. All four index
     * getters return the same inherited currIndex.
     */
    public static int getCurrIndexFallback(PaperStaticActivity activity) {
        return activity.currIndex;
    }

    public static int getCurrIndexForChild(PaperStaticActivity activity) {
        return activity.currIndex;
    }

    public static int getCurrIndex(PaperStaticActivity activity) {
        return activity.currIndex;
    }

    public static List getAnswerList(PaperStaticActivity activity) {
        return activity.answerList;
    }

    public static int getCurrIndexForRequest(PaperStaticActivity activity) {
        return activity.currIndex;
    }

    public static String getJobId(PaperStaticActivity activity) {
        return activity.jobId;
    }

    public static String getClassId(PaperStaticActivity activity) {
        return activity.classId;
    }

    @Override
    public void onDestroy() {
        // The presenter is stopped before the base teardown, and the receiver is unregistered
        // afterwards, so no class-change reload can run on a destroyed screen.
        presenter.onStop();
        super.onDestroy();
        BroadcastReceiverUtil.unRegisterLocalBroadcastReceiver(classListReceiver);
    }

    @Override
    public void onError(boolean isErrorConnect, String msg) {

    }

    @Override
    public void onNoData(String msg) {

    }

    @Override
    public void onSuccess(BaseListResponse data) {

    }

    /**
     * For each question, looks up the answerList entry with the same questionId and copies its
     * avgRating and fRating into aRate and fRate. A composite question has its children matched
     * one by one, and a top-level entry with children is searched through those children. Each
     * match parses the rating strings with Double.parseDouble, which throws on a null or
     * non-numeric string. A question with no match keeps its previous rates.
     */
    private void fillQuestionRates(List<Question> questions) {
        for (int i = 0; i < questions.size(); i++) {
            Question question = questions.get(i);
            if (PaperUtil.isZongheti(question)) {
                List<Question> zchildQs = question.childQuestions;
                for (int n = 0; n < zchildQs.size(); n++) {
                    Question childQuestion = zchildQs.get(n);
                    for (int j = 0; j < answerList.size(); j++) {
                        AnswerStaticBean.ListBean listBean = answerList.get(j);
                        if (listBean.getChildQuestions() != null) {
                            List<AnswerStaticBean.ListBean> child = listBean.getChildQuestions();
                            for (int k = 0; k < child.size(); k++) {
                                AnswerStaticBean.ListBean childBean = child.get(k);
                                if (childQuestion.questionId.equals(childBean.getQuestionId())) {
                                    childQuestion.aRate = Double.parseDouble(childBean.getAvgRating());
                                    childQuestion.fRate = Double.parseDouble(childBean.getFRating());
                                    // This break leaves only the child scan; the outer scan over
                                    // answerList goes on, so a later entry with the same id would
                                    // overwrite these rates.
                                    break;
                                }
                            }
                        } else {
                            if (childQuestion.questionId.equals(listBean.getQuestionId())) {
                                childQuestion.aRate = Double.parseDouble(listBean.getAvgRating());
                                childQuestion.fRate = Double.parseDouble(listBean.getFRating());
                                break;
                            }
                        }
                    }

                }
            } else {
                for (int j = 0; j < answerList.size(); j++) {
                    AnswerStaticBean.ListBean listBean = answerList.get(j);
                    if (listBean.getChildQuestions() != null) {
                        List<AnswerStaticBean.ListBean> child = listBean.getChildQuestions();
                        for (int k = 0; k < child.size(); k++) {
                            AnswerStaticBean.ListBean childBean = child.get(k);
                            if (question.questionId.equals(childBean.getQuestionId())) {
                                question.aRate = Double.parseDouble(childBean.getAvgRating());
                                question.fRate = Double.parseDouble(childBean.getFRating());
                                break;
                            }
                        }
                    } else {
                        if (question.questionId.equals(listBean.getQuestionId())) {
                            question.aRate = Double.parseDouble(listBean.getAvgRating());
                            question.fRate = Double.parseDouble(listBean.getFRating());
                            break;
                        }
                    }
                }
            }

        }

    }

    @Override
    public void gotoEntryTask(AnswerStaticDataBean.StudentListBean beans, int correctIndex) {
        ArrayList<ResultStaticBean.ListBean> listBeans = new ArrayList<>();
        ResultStaticBean.ListBean bean = new ResultStaticBean.ListBean();
        bean.setStudentId(Integer.valueOf(beans.userId));
        bean.setStudentName(beans.getStudentName());
        // -1 is set in place of a real seat number, since this list is built from one student
        // rather than a class roster.
        bean.seatNo = -1;
        listBeans.add(bean);
        Intent correctIntent = new Intent(this, CorrectTestActivity.class);
        correctIntent.putExtra("jobId", jobId);
        correctIntent.putExtra("studentUserId", beans.userId);
        correctIntent.putExtra("paperName", mPaperName);
        correctIntent.putExtra("isFinish", true);
        correctIntent.putExtra("isCorrected", true);
        correctIntent.putExtra("listBeans", listBeans);
        // The list holds only this student, so its position is 0; the question to show is passed
        // separately as "index".
        correctIntent.putExtra("correctIndex", 0);
        correctIntent.putExtra("index", correctIndex);
        correctIntent.putExtra("isShowAnalysis", true);
        /**重要*/
        correctIntent.putExtra("isOnline", false);
        startActivity(correctIntent);
    }

    /**
     * Orders questions by questionNo through subtraction. With isAsc false, first minus second
     * puts lower numbers first: for 3 and 1 the result is 2, so 1 comes before 3. With isAsc true,
     * the order is reversed.
     */
    public class QuestionNoComparator implements Comparator<Question> {

        private boolean isAsc;

        public QuestionNoComparator(boolean isAsc) {
            this.isAsc = isAsc;
        }

        @Override
        public int compare(Question first, Question second) {
            if (isAsc) {
                return second.questionNo - first.questionNo;
            }
            return first.questionNo - second.questionNo;
        }
    }

    @Override
    public void openAnswerCardDialog() {
        // The card sorts a copy, so the order of mQuestionList, which the pager pages follow, is
        // left unchanged.
        List<Question> answerCardQuestions = new ArrayList<>();
        if (mQuestionList != null) {
            answerCardQuestions.addAll(mQuestionList);
        }
        Collections.sort(answerCardQuestions, new QuestionNoComparator(false));

        // The state is rebuilt on each opening, so it reflects the current font size, analysis and
        // correction state.
        mPaperStateBean = new PaperStateBean(BasePaperActivity.mPaperType, isShowAnalysis(), isShowExplain(), getCorrectState(), mFontSize, getShowCata(), "", true);


        mAnswersCardDialog = PrettyAnswerCardDialog.openNoScoreDialog(this, mPaperName, answerCardQuestions,
                mResultInfo, mPaperStateBean, mViewPager, false, scoreMode);//scoreMode 1是平均分 2是有无 注意
    }


    private void collectMatchedQuestions(List<Question> target, List<AnswerStaticBean.ListBean> listBeanserver, List<Question> mQuestionList) {
        for (int i = 0; i < listBeanserver.size(); i++) {
            AnswerStaticBean.ListBean bean = listBeanserver.get(i);
            for (int j = 0; j < mQuestionList.size(); j++) {
                Question question = mQuestionList.get(j);
                if (bean.getQuestionId().equals(question.questionId)) {
                    target.add(question);
                    break;
                }
            }
        }
    }



    @Override
    public void onCardClickHandler(int childIndex, Question question) {

        for (int i = 0; i < mQuestionList.size(); i++) {
            Question temp = mQuestionList.get(i);
            if (!PaperUtil.isZongheti(temp)) {
                if (temp.questionId.equals(question.questionId)) {
                    pagePosition = i;
                    break;
                }
            } else {
                for (int j = 0; j < temp.childQuestions.size(); j++) {
                    if (temp.childQuestions.get(j).questionId.equals(question.questionId))
                        pagePosition = i;
                }
            }
        }

        /**做了垃圾数据控制处理*/
        if (answerList == null || pagePosition >= answerList.size()) {
            return;
        }
        // The adapter's own list is indexed here, as it is the list the pager pages come from.
        Question temp = ((LazyloadPaperFragmentPagerAdapter) mPagerAdapter).getmQuestionList().get(pagePosition);
        if (!PaperUtil.isZongheti(temp)) {
            mViewPager.setCurrentItem(pagePosition);
        } else {
            mViewPager.setCurrentItem(pagePosition);
            ((PaperFragment) ((LazyloadPaperFragmentPagerAdapter) mPagerAdapter).getItem(pagePosition)).mChildViewPager.setCurrentItem(question.childIndex);
        }
    }

    @Override
    public void onStudentAnswerClick(int index, PaperCommentBean.OtherAnswerBean bean) {
        Intent intent = new Intent(mContext, TeacherCheckTaskComment.class);
        intent.putExtra("otherAnswerBean", bean);
        intent.putExtra("commentCaseEnum", CommentCaseEnum.TEACHER_CHECK_TASK_ANSWER);
        startActivity(intent);
    }

    @Override
    public void hideAllMyAnswer(LinearLayout llMyallAnwer) {
        // Always hides the student's own answers; this screen shows only class results.
        if (llMyallAnwer != null) {
            llMyallAnwer.setVisibility(View.GONE);
        }
    }

    @Override
    public void dumpChildIndex(ViewPager vp) {
        // Always jumps to the child index from the intent, whichever composite page is asked for.
        vp.setCurrentItem(childIndex);
    }

    @Override
    public void submitPaper(boolean flag) {

    }

    public void markQuestionRead(Question question) {
        question.hasRead = true;
    }

    @Override
    public void updateQuestionClickState(Question question) {
        // Only unread questions are reported, so repeated clicks on a read question send no
        // request.
        if (!question.hasRead) {
        } else {
            return;
        }
        AspLog.e("标志", "" + question.position);
        // Reports the click under the inherited mJobId, not the jobId read from the intent.
        presenter.updateQuestionClickState(mJobId, question);
    }


    @Override
    public void showAnswerDetail(ClassTestQuestionListResponse response, int what, int position, boolean isFirst) {
        // Only the first response builds the paper; later calls with isFirst false do nothing.
        if (isFirst) {
            //老师的题目 通常会有答案以及解析
            mIsShowAnalysis = true;//老师端题目都有答案
            isShowExplain = true;//老师端题目都有解析
            isPopAnswerCard = false;//默认不开启答题卡
            // Maps scoreType to the card's mode: "n" gives 2, "h" gives 1, and null or empty also
            // gives 1. Any other value leaves scoreMode as it was, which is 0 if nothing was
            // mapped before.
            if ("n".equals(response.scoreType)) {
                scoreMode = 2;
            } else if ("h".equals(response.scoreType)) {
                scoreMode = 1;
            } else if (TextUtils.isEmpty(response.scoreType)) {
                scoreMode = 1;
            }
            Message msg = new Message();
            msg.arg1 = 10006;
            ParadigmModelInfo mdata = new ExamResultInfo();
            ExamResultInfo.Result result = new ExamResultInfo.Result();
            mdata.result = result;
            // Scores are hidden across the whole result; this screen shows rates, not a student's
            // marks.
            result.isHideAllScore = true;
            result.paperName = mPaperName;
            if (response.list == null) {
                // Returns with the display flags already set but nothing posted, so the pager
                // stays empty.
                return;
            }
            // Rates are filled before scores and positions are added, so they sit on the same
            // Question objects that are sorted next.
            fillQuestionRates(response.list);//给结果集中的题目填入平均得分率和满分率
            if (response.paperQuestionBean != null) {
                PaperUtil.inputScroe(response.list, response.paperQuestionBean);
                PaperUtil.inputPosition(response.list);
            }

            List<Question> newList = new ArrayList<>();
            // The pager gets the sorted copy; knowledge points are still added to response.list.
            newList.addAll(PaperUtil.sortQuetion(response.paperQuestionBean, response.list));//排序
            PaperUtil.inputKnowlodge(response.list, response.knowledges);
            for (int i = 0; i < newList.size(); i++) {
                Question question = newList.get(i);
                // Flags go on the questions the user sees. For a composite, only its children get
                // them, and the parent stays as a container.
                if (!PaperUtil.isZongheti(question)) {
                    question.isHideRightAnswer = false;
                    question.isShowBarView = true;
                    question.isTeacherTask = true;
                    // Questions are set to no-score mode only when scoreType is "n", matching
                    // scoreMode 2 above.
                    question.isNoScoreMode = "n".equals(response.scoreType);
                    question.jobId = jobId;
                    PaperUtil.buildRightAnswer(question);
                    question.isShowTeacherAnswer = true;
                } else {
                    for (Question cq : question.childQuestions) {
                        cq.isHideRightAnswer = false;
                        cq.isShowBarView = true;
                        cq.isTeacherTask = true;
                        cq.isNoScoreMode = "n".equals(response.scoreType);
                        cq.jobId = jobId;
                        PaperUtil.buildRightAnswer(cq);
                        cq.isShowTeacherAnswer = true;
                    }
                }

            }

            ((ExamResultInfo.Result) mdata.result).questions = newList;
            ((ExamResultInfo.Result) mdata.result).paperQuestionBean = response.paperQuestionBean;

            msg.obj = mdata;
            msg.what = what;
            // The built paper reaches the base class through netHandler, and "what" carries on the
            // value the presenter passed in.
            netHandler.sendMessage(msg);
        }


    }
}
