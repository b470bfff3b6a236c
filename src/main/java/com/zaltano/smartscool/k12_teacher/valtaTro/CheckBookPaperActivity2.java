/*
 * Shows a chapter of an exercise book as a lazily loaded paper for the teacher, with each question
 * set to show the right answer, the teacher's answer and class answer-rate bars rather than a
 * student's answer. initParams creates and attaches the presenter, initView reads the book and
 * chapter ids and the page position from the intent, and initNetData asks the presenter for the
 * chapter's question detail. handlePaperDetail takes a BookPaperDetailBean, merges the
 * per-question class statistics into its question tree and posts an ExamResultInfo to the
 * inherited netHandler. The answer card button does nothing until that detail has been stored.
 */
package com.zaltano.smartscool.k12_teacher.valtaTro;

import android.os.Message;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.teltevia.excerciseBook.bean.TmatrixTestBookQuestionTree;
import com.response.BaseListResponse;
import com.zaltano.acc369common.data.network.BookTaskChapter;
import com.zaltano.acc369common.model.bean.BookPaperDetailBean;
import com.zaltano.acc369common.model.bean.ExamResultInfo;
import com.zaltano.acc369common.model.bean.PaperStateBean;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.model.smartbean.PaperQuestionBean;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.paper.BasePaperActivity;
import com.zaltano.acc369common.ui.paper.PaperUtil;
import com.zaltano.acc369common.ui.paper.PrettyAnswerCardDialog;
import com.zaltano.acc369common.ui.paper.subPaper.LazyloadPaperActivity;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.LogUtil;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.presenter.ValtaTroPresenter;

import androidx.viewpager.widget.PagerAdapter;
import com.view.ExerciseBookView;

import java.util.ArrayList;
import java.util.List;

public class CheckBookPaperActivity2 extends LazyloadPaperActivity implements ExerciseBookView {
    public  ValtaTroPresenter presenter;
    private ViewPager viewPager;
    private String classId;
    private String testBookId;
    private String testBookChapterId;
    private String testBookQuestionId;
    private BookTaskChapter chapter;
    /**
     * Page position from the intent, 0 when absent; it travels as the what field of the message
     * posted by handlePaperDetail.
     */
    private int position;
    public PagerAdapter paperHelper;
    /**
     * Set only by handlePaperDetail; while it is null the answer card button does nothing.
     */
    private BookPaperDetailBean paperDetail;
    //题目
    private List<Question> questions;
    private ExamResultInfo resultInfo;

    @Override
    public int getContentViewId() {
        return R.layout.activity_check_book_paper2;
    }

    @Override
    public void initParams() {
        super.initParams();
        // The presenter is created and started before it is attached to this view, and kept in the
        // field that initNetData uses.
        ValtaTroPresenter presenter = new ValtaTroPresenter(this);
        this.presenter = presenter;
        presenter.onCreate();
        presenter.attachView(this);
    }

    @Override
    public void initView() {
        super.initView();
        if (mLlPenSetting != null) {
            mLlPenSetting.setVisibility(View.GONE);
        }
        TopbarMenu.setLeftBack(this);
        classId = getIntent().getStringExtra("classId");
        // testBookId and testBookChapterId are the two ids initNetData sends; each is null when
        // its extra is missing.
        testBookId = getIntent().getStringExtra("tmatrixTestBookId");
        testBookChapterId = getIntent().getStringExtra("tmatrixTestBookChapterId");
        testBookQuestionId = getIntent().getStringExtra("tmatrixTestBookQuestionId");
        chapter = (BookTaskChapter) getIntent().getSerializableExtra("bookChapter");
        position = getIntent().getIntExtra("position", 0);
        // The title is set only when the chapter extra is present; otherwise it is left unchanged.
        if (chapter != null) {
            TopbarMenu.setTitle(this, chapter.chapterName);
        }
        TopbarMenu.setRightImageText(this, R.drawable.icon_answer_card_zyb, 0, "答题卡",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogUtil.e("答题卡");
                        // Ignored until handlePaperDetail has stored a paper detail, because the
                        // dialog needs the question list set there.
                        if (paperDetail != null) {
                            openAnswerCardDialog();
                        }
                    }
                });
    }

    @Override
    public void openAnswerCardDialog() {
        // The card state is rebuilt on every open from the current analysis, explain, correction,
        // font size and catalogue settings; the dialog gets the question list, the inherited
        // mResultInfo and the pager.
        mPaperStateBean = new PaperStateBean(BasePaperActivity.mPaperType, isShowAnalysis(),
                isShowExplain(), getCorrectState(), mFontSize, getShowCata(), "", true);
        mAnswersCardDialog = PrettyAnswerCardDialog.openDialog(this, mPaperName, questions, mResultInfo, mPaperStateBean, viewPager, false);
    }

    @Override
    public void onError(boolean b, String str) {

    }

    @Override
    public void onSuccess(BaseListResponse presentResponse) {

    }

    @Override
    public void submitPaper(boolean isForceSubmit) {

    }

    @Override
    public void onNoData(String str) {

    }

    public void handlePaperDetail(BookPaperDetailBean paperStuAnswerBaseBean) {
        // The detail and its question tree are kept for the answer card; when the tree is empty,
        // no flags change and no message is posted.
        paperDetail = paperStuAnswerBaseBean;
        questions = paperStuAnswerBaseBean.questionTree;
        if (CollectionUtil.isEmpty(questions)) {
            if (CollectionUtil.isEmpty(paperStuAnswerBaseBean.tmatrixTestBookQuestionTree)) {
            }
        } else {
            // Analysis and explanation are turned on and isPopAnswerCard is cleared for the whole
            // paper.
            mIsShowAnalysis = true;
            isShowExplain = true;
            isPopAnswerCard = false;
            // Walks the display tree and the statistics tree (tmatrixTestBookQuestionTree) side by
            // side by index; each top-level question gets its own new PaperStateBean.
            for (int i = 0; i < paperStuAnswerBaseBean.questionTree.size(); i++) {
                Question question1 = paperStuAnswerBaseBean.questionTree.get(i);
                TmatrixTestBookQuestionTree question = paperStuAnswerBaseBean.tmatrixTestBookQuestionTree.get(i);
                question1.setPaperStateBean(new PaperStateBean(0, true, true, "f", 20.0F, false, "", true));
                // Questions that PaperUtil.isZongheti rejects are handled as single questions and
                // skip the child loop through continue; the others have their child questions
                // handled the same way instead.
                if (!PaperUtil.isZongheti(question1)) {
                    question1.isHideRightAnswer = false;
                    question1.isShowStudentAnswer = false;
                    question1.isShowBarView =  true;
                    question1.isValtaTro = true;
                    question1.isShowTeacherAnswer = true;
                    //下标对应不上时按题目id查找统计数据
                    if (question1.questionId.equals(question.questionId)) {
                        question1.classAvgRateList = question.classAvgRateList;
                    } else {
                        for (TmatrixTestBookQuestionTree test : paperStuAnswerBaseBean.tmatrixTestBookQuestionTree
                        ) {
                            if (question1.questionId.equals(test.questionId)) {
                                question1.classAvgRateList = test.classAvgRateList;
                                break;
                            }
                        }
                    }
                    // The right answer is built after the flags and statistics are set; the first
                    // statistics entry, when there is one, becomes the current one.
                    PaperUtil.buildRightAnswer(question1);
                    if (!CollectionUtil.isEmpty(question1.classAvgRateList)) {
                        question1.currentBookClassAvgRateBean = question1.classAvgRateList.get(0);
                    }
                    continue;
                }
                // Children are paired with the statistics question's children by the same
                // index-then-id rule used for top-level questions.
                for (int j = 0; j < question1.childQuestions.size(); j++) {
                    Question question2 = question1.childQuestions.get(j);
                    TmatrixTestBookQuestionTree childQuestion = question.childQuestions.get(j);
                    question2.isHideRightAnswer = false;
                    question2.isShowStudentAnswer = false;
                    question2.isShowBarView =  true;
                    question2.isValtaTro = true;
                    question2.isShowTeacherAnswer = true;
                    if (question2.questionId.equals(childQuestion.questionId)) {
                        question2.classAvgRateList = childQuestion.classAvgRateList;
                    } else {
                        for (TmatrixTestBookQuestionTree test : question.childQuestions
                        ) {
                            if (question2.questionId.equals(test.questionId)) {
                                question2.classAvgRateList = test.classAvgRateList;
                                break;
                            }
                        }
                    }
                    PaperUtil.buildRightAnswer(question2);
                    if (!CollectionUtil.isEmpty(question2.classAvgRateList)) {
                        question2.currentBookClassAvgRateBean = question2.classAvgRateList.get(0);
                    }
                }
            }
            // The result wraps the prepared questions with all scores hidden and, when a chapter
            // was passed, its name as paper name; the message carries it as obj with the page
            // position as what and goes to the inherited netHandler.
            Message msg = new Message();
            msg.arg1 = 10006;
            resultInfo = new ExamResultInfo();
            resultInfo.result = new ExamResultInfo.Result();
            ((ExamResultInfo.Result) resultInfo.result).isHideAllScore = true;
            if (chapter != null) {
                ((ExamResultInfo.Result) resultInfo.result).paperName = chapter.chapterName;
            }
            ((ExamResultInfo.Result) resultInfo.result).questions = questions;
            fillPaperQuestionBean(resultInfo, paperDetail);
            msg.obj = resultInfo;
            msg.what = position;
            netHandler.sendMessage(msg);
        }
    }

    private void buildFakeQuestions(List<Question> questions, List<BookPaperDetailBean.ChapterDTO> chapter) {
    }

    @Override
    public void initNetData(int index) {
        // Asks the presenter for the question detail of the book and chapter ids read in initView.
        ValtaTroPresenter.TestBookTreeDetailRequest request = new ValtaTroPresenter.TestBookTreeDetailRequest(testBookId, testBookChapterId);
        presenter.selectTestBookQuestionDetailByChapterId(request);
    }

    private void fillPaperQuestionBean(ExamResultInfo resultInfo, BookPaperDetailBean paperDetail) {
        // Attaches a new PaperQuestionBean with an empty data id and style set to the result built
        // in handlePaperDetail.
        PaperQuestionBean questionBean = new PaperQuestionBean();
        questionBean.setData_id("");
        questionBean.setStyle_set("");
        List<PaperQuestionBean.OptionSetScoreBean> scoreBeans = new ArrayList<>();
        for (int i = 0; i < paperDetail.chapter.size(); i++) {
            BookPaperDetailBean.ChapterDTO dto = paperDetail.chapter.get(i);
            PaperQuestionBean.OptionSetScoreBean scoreBean = new PaperQuestionBean.OptionSetScoreBean();
            List<PaperQuestionBean.OptionSetScoreBean.OperationSetBean> operationSetBeans = new ArrayList<>();
            for (BookPaperDetailBean.ChapterDTO.ChildrenDTO children : dto.children
            ) {
                PaperQuestionBean.OptionSetScoreBean.OperationSetBean operationSetBean = new PaperQuestionBean.OptionSetScoreBean.OperationSetBean();
                operationSetBean.setQuestionId("");
                operationSetBean.setQuestionNo(children.pageOrder);
                operationSetBean.setQuestionType("");
                operationSetBean.setScore("");
                operationSetBeans.add(operationSetBean);
            }
            scoreBean.setTitle(dto.modelName);
            scoreBean.setType("");
            scoreBean.setOperationSet(operationSetBeans);
            scoreBeans.add(scoreBean);
        }
        ((ExamResultInfo.Result) resultInfo.result).paperQuestionBean = questionBean;
    }

}
