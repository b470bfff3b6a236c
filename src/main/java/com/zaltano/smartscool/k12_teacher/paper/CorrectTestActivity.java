/*
 * Drives the screen where a teacher grades one student's paper after another. It reads the student
 * list and paper settings from the launching Intent, asks CorrectTestPresent for questions,
 * handwriting and class data, and receives the replies through the QuestionView callbacks.
 * onSuccess prepares the question list, builds the horizontal question strip through
 * setupQuestionList and hands the result to the inherited netHandler, while setupStudentList
 * builds the matching student strip. saveAnswersAndCorrect normalises the marks and packs them
 * into StudentAnswerDTO objects, and onSubmitCorrectResult then picks the next student to grade or
 * closes the screen once none remain. Switching student, whether from the strip, the search popup,
 * a seat number or after a submit, follows one pattern: set studentUserId and currentStudentIndex,
 * reset subIndex and currIndex to zero, and call setData.
 */
package com.zaltano.smartscool.k12_teacher.paper;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.MyApplication;
import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.manager.BPenManager;
import com.response.BaseQuestionApiResponse;
import com.response.ClassByJobBean;
import com.response.ClassListByJobResponse;
import com.response.ClassListResponse;
import com.response.ClassTestQuestionListResponse;
import com.response.HandwritingRecordResponse;
import com.response.RosterTmatrixBean;
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.widget.TabLinearLayout;
import com.zaltano.acc369common.accutils.LoadingDialogUtil;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.acc369common.model.bean.ExamResultInfo;
import com.zaltano.acc369common.model.bean.PaperCommentBean;
import com.zaltano.acc369common.model.bean.PaperStateBean;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.model.smartbean.QuestionHandwritingBean;
import com.zaltano.acc369common.model.smartbean.RequestHandwritingRecordBean;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.paper.BasePaperActivity;
import com.zaltano.acc369common.ui.paper.BasePaperAnalysis;
import com.zaltano.acc369common.ui.paper.BasePaperQuestionFragment;
import com.zaltano.acc369common.ui.paper.PaperQuestion;
import com.zaltano.acc369common.ui.paper.PaperUtil;
import com.zaltano.acc369common.ui.paper.PrettyAnswerCardDialog;
import com.zaltano.acc369common.ui.paper.question.AbstractPaperQuestion;
import com.zaltano.acc369common.ui.paper.subPaper.BBPenPaperActivity;
import com.zaltano.acc369common.ui.paper.subPaper.ChildPaperFragment;
import com.zaltano.acc369common.ui.paper.subPaper.ChildPaperFragmentPagerAdapter;
import com.zaltano.acc369common.ui.paper.subPaper.LazyloadPaperFragmentPagerAdapter;
import com.zaltano.acc369common.ui.paper.subPaper.PaperFragment;
import com.zaltano.acc369common.ui.previewFile.GalleryImageActivity;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.util.AspLog;
import com.zaltano.framework.util.BroadcastReceiverUtil;
import com.zaltano.framework.util.ButtonUtil;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.LogUtil;
import com.zaltano.framework.util.StringUtil;
import com.zaltano.framework.view.recyclerview.RecyclerViewDivider;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.adapter.AnswerCardAdapter;
import com.zaltano.smartscool.k12_teacher.adapter.StudentResultAdapter;
import com.zaltano.smartscool.k12_teacher.adapter.StudentAdapter;
import com.zaltano.smartscool.k12_teacher.entity.bean.ResultStaticBean;
import com.zaltano.smartscool.k12_teacher.entity.bean.StudentAnswerDTO;
import com.zaltano.smartscool.k12_teacher.entity.response.QuestionAnnotationsResponse;
import com.zaltano.smartscool.k12_teacher.presenter.CorrectTestPresent;
import app.util.ToastHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * @功能介绍:这是批阅试卷的主页面
 */
public class CorrectTestActivity extends BBPenPaperActivity implements CorrectTestPresent.QuestionView {

    private String TAG = "CorrectTestActivity";

    /**
     * Created and attached in initParams; the requests in this class go through it, and its
     * replies come back through the QuestionView methods below.
     */
    private CorrectTestPresent presenter;
    //当前显示的题卡索引指针
    public int subIndex = 0;

    /**
     * Index into studentList of the student being graded. Every student switch in this class
     * rewrites it, and the strip highlight, the name label and the submission target follow it.
     */
    public int currentStudentIndex = 0;
    /**
     * Comes from the "listBeans" Intent extra. setupQuestionList reads it at currentStudentIndex
     * without a bounds check, so it must hold that index by the time questions arrive.
     */
    private ArrayList<ResultStaticBean.ListBean> studentList;//学生列表
    private RecyclerView studentRecyclerView, questionRecyclerView;
    private StudentAdapter studentAdapter;
    private AnswerCardAdapter questionAdapter;
    private ImageView searchButton, questionsCardButton;//搜索与题卡
    private ImageView penStatusIcon;
    private TextView studentNameView, penStatusText;
    private boolean isCorrected;//是否批阅过
    private Question selectedQuestion;
    private boolean isFinish;//该作业是否已经批阅完成了
    //答题卡id
    private String answerCardId;
    //已查看过的题目序号
    public ArrayList<String> markedQuestionPositions;

    /**
     * initParams maps "n" to 2, "h" to 1, and anything else, including a missing extra, to 0.
     * onSuccess and the answer card dialog both receive this value.
     */
    private int scoreType;//评分标准，2 为无分模式

    /**
     * Non-null only while a popup exists. The closing paths dismiss it and set it back to null,
     * and onStudentListLoaded checks it before touching the popup's views.
     */
    private PopupWindow searchPopup;
    private EditText searchEditText;
    private StudentResultAdapter searchStudentAdapter;
    /**
     * Backs searchStudentAdapter. It is created once, on the first popup, and from then on is
     * cleared and refilled in place, so the adapter keeps the same list object across filters.
     */
    private ArrayList<ResultStaticBean.ListBean> searchResultList;

    /**
     * Students of the class picked in the popup tabs, set by onStudentListLoaded. While it is
     * present, searches use it instead of studentList, and onSearchStudentSelected moves it into
     * studentList and sets it back to null.
     */
    private ArrayList<ResultStaticBean.ListBean> allStudentList;

    /**
     * Classes that share this job. It is fetched in initNetData only while null, and it drives the
     * class tabs in the search popup.
     */
    private ClassListByJobResponse jobClassList;
    /**
     * Class whose students the popup shows, chosen in onClassListLoaded and on tab clicks.
     * assignRankAndClassName writes its name into each entry, so it must be non-null there.
     */
    private ClassByJobBean selectedClass;

    //是否已提交批阅
    public boolean submitted = false;

    /**
     * Set by the popup's radio buttons and read by filterStudentsByNameAndState, so typed text is
     * also filtered by the last chosen state.
     */
    private int searchFilterType = 0;//筛选条件，0：全部，1：已批阅，2：待批阅，3：未完成

    @Override
    public int getContentViewId() {
        return R.layout.activity_correct_test;
    }

    @Override
    public void initParams() {
        // Base parameters are read first, so the extras below overwrite the inherited fields they
        // share, such as mJobId, currIndex and isOnline.
        super.initParams();
        studentList = (ArrayList<ResultStaticBean.ListBean>) getIntent().getSerializableExtra("listBeans");
        rosterTmatrix = (RosterTmatrixBean) getIntent().getSerializableExtra("RosterTmatrix");
        currentStudentIndex = getIntent().getIntExtra("correctIndex", 0);

        mJobId = getIntent().getStringExtra("jobId");
        studentUserId = getIntent().getStringExtra("studentUserId");
        mPaperName = getIntent().getStringExtra("paperName");
        isFinish = getIntent().getBooleanExtra("isFinish", false);
        isCorrected = getIntent().getBooleanExtra("isCorrected", false);
        type = getIntent().getStringExtra("type");
        // A missing "isOnline" extra counts as online, and that also turns on the analysis and
        // explanation display set just below.
        isOnline = getIntent().getBooleanExtra("isOnline", true);
        isPopAnswerCard = false;
        isFinish = true;
        mIsShowAnalysis = isOnline;
        //题目索引
        currIndex = getIntent().getIntExtra("index", 0);

        isShowExplain = mIsShowAnalysis;

        String scoreTypeStr = getIntent().getStringExtra("scoreType");//评分标准
        // The comparisons call equals on the literal, so a null extra falls through to the final
        // branch and gives 0.
        if ("n".equals(scoreTypeStr)) {
            scoreType = 2;
        } else if ("h".equals(scoreTypeStr)) {
            scoreType = 1;
        } else {
            scoreType = 0;
        }
        // The presenter is built, started and only then given this view, so its callbacks land in
        // the QuestionView methods of this activity.
        presenter = new CorrectTestPresent(this);
        presenter.onCreate();
        presenter.attachView(this);
    }

    @Override
    public void initView() {
        // Handwriting support is switched on ahead of the base setup; onDestroy later checks the
        // same flag before saving pending ink.
        setHandwritingSupport(true);
        super.initView();

        questionRecyclerView = findViewById(R.id.rv_questions_list);
        studentRecyclerView = findViewById(R.id.rv_student_list);
        questionsCardButton = findViewById(R.id.questions_card);
        searchButton = findViewById(R.id.search);
        ImageView back = findViewById(R.id.iv_back_correct);
        penStatusIcon = findViewById(R.id.iv_pen_state_correct);
        penStatusText = findViewById(R.id.tv_pen_state_correct);
        studentNameView = findViewById(R.id.tv_name_correct);

        LinearLayout cardView = findViewById(R.id.ll_answer_card_correct);
        LinearLayout ll_pen_settingt = findViewById(R.id.ll_pen_setting_correct);

        TopbarMenu.setLeftBack(this);
        TopbarMenu.showTopLine(this);
        if (!TextUtils.isEmpty(mPaperName)) {
            TopbarMenu.setTitle(this, mPaperName);
        }
        // The pen label reflects the connection at creation time; later changes arrive through
        // updatePenSetting.
        if (BPenManager.getInstance().isConnected()) {
            penStatusIcon.setImageResource(R.drawable.iv_pen_black_connected);
            penStatusText.setText("已连接");
        } else {
            penStatusIcon.setImageResource(R.drawable.iv_pen_black);
            penStatusText.setText("未连接");
        }
        /**
         * 学生列表
         */
        if (!CollectionUtil.isEmpty(studentList)) {
            // With no students, the strip, the name label and its tap handler are never set up,
            // and the search button also stays inactive because it makes the same emptiness check.
            setupStudentList();
        }

        // The dialog needs loaded questions, so taps before onSuccess fills mQuestionList do
        // nothing.
        questionsCardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 批阅页面查看答题卡
                if (!CollectionUtil.isEmpty(mQuestionList)) {
                    openAnswerCardDialog();
                }
            }
        });
        ll_pen_settingt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //设置点阵笔
                openPenSetting();
            }
        });

        // The answer card row opens the same dialog as the top button, behind the same guard.
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 批阅页面查看答题卡
                if (!CollectionUtil.isEmpty(mQuestionList)) {
                    openAnswerCardDialog();
                }
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that ButtonUtil.isRepeatClick reports as repeats are ignored, and the popup
                // needs a non-empty student list.
                if (!ButtonUtil.isRepeatClick()) {
                    if (!CollectionUtil.isEmpty(studentList)) {
                        showSearchStudentPopup();
                    }
                }
            }
        });
    }

    @Override
    public void initNetData(int pageIndex) {
        // The loading message is sent first. onSuccess, onError and onNoData each call
        // LoadingDialogUtil.closeLoadingDialog when their reply arrives.
        loadingHandler.sendEmptyMessage(R.id.doGetting);
        // Questions for this job and the current student come back through onSuccess. The tmatrix,
        // answer card and handwriting requests that follow are sent alongside it without waiting
        // for it.
        presenter.getQuestionList(mJobId, null, studentUserId);
        presenter.getPaperTmatrixData(mJobId);

        //获取答题卡点阵数据
        presenter.getAnswerCardTmatrixDat(new RequestHandwritingRecordBean(mJobId));

        //获取该作业各批阅手写笔迹信息
        presenter.getAllHandwritingRecord(mJobId, studentUserId);

        // The class list is requested only while none is cached, so later reloads reuse the one
        // stored by onClassListLoaded.
        if (this.jobClassList == null) {
            presenter.getClassIdsByJobId(mJobId);
        }
    }

    @Override
    public void onGetHandwritingRecord(BaseResponse success) {

        super.onGetHandwritingRecord(success);
    }

    @Override
    public void onSaveHandwritingRecord(BaseResponse success) {
        super.onSaveHandwritingRecord(success);

    }

    @Override
    public void onGetAllHandwritingRecord(HandwritingRecordResponse success) {
        super.onGetAllHandwritingRecord(success);
    }

    @Override
    public void saveSingleCorrect() {
        // Sends the current student's grading with submission type "b" and index -1, without the
        // network check in submitPaper. Student switches and onDestroy call it before leaving a
        // student, and nothing is sent before questions have loaded.
        if (!CollectionUtil.isEmpty(mQuestionList)) {
            saveAnswersAndCorrect(mQuestionList, "b", -1);
        }
    }

    /**
     * 初始化批阅题卡
     *
     * @param mQuestionList
     * @param currentIndex
     */
    private void setupQuestionList(List<Question> mQuestionList, int currentIndex) {
        // The current student's correction state decides the marking below: only "f" marks all of
        // that student's questions as viewed.
        String studentCorrectState = studentList.get(currentStudentIndex).getCorrectState();

        // The strip is flat. A big question contributes its children and not itself, so a paper
        // holding one plain question and one big question with three children yields four strip
        // items.
        List<Question> questionList = new ArrayList<>();
        for (int i = 0; i < mQuestionList.size(); i++) {
            Question mScanQuestion = mQuestionList.get(i);
            if (PaperUtil.isBigQuestion(mScanQuestion)) {
                for (Question question : (mScanQuestion.childQuestions)) {
                    questionList.add(question);
                    if (!TextUtils.isEmpty(studentCorrectState) && "f".equals(studentCorrectState)) {
                        //已批阅的学生，标记为已查看
                        if (!CollectionUtil.isEmpty(markedQuestionPositions)) {
                            // Positions are stored as strings and added only once each. The list
                            // is not empty here, because the only caller, onSuccess, seeds it with
                            // "1" first.
                            if (!markedQuestionPositions.contains(String.valueOf(question.position))) {
                                markedQuestionPositions.add(String.valueOf(question.position));
                            }
                        }
                    }
                }
            } else {
                questionList.add(mScanQuestion);
                if (!TextUtils.isEmpty(studentCorrectState) && "f".equals(studentCorrectState)) {
                    //已批阅的学生，标记为已查看
                    if (!CollectionUtil.isEmpty(markedQuestionPositions)) {
                        if (!markedQuestionPositions.contains(String.valueOf(mScanQuestion.position))) {
                            markedQuestionPositions.add(String.valueOf(mScanQuestion.position));
                        }
                    }
                }
            }
        }

        // Item clicks map the tapped strip entry back to an outer pager page and, for big
        // questions, to a child index, by matching questionId.
        questionAdapter = new AnswerCardAdapter(CorrectTestActivity.this, currentIndex, questionList, markedQuestionPositions, R.layout.adapter_question_list_item, new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object data) {
                LogUtil.e("点击：" + position);
                Question question = (Question) data;
                String clickCardId = question.questionId;
                // An entry without a questionId cannot be matched, so the tap is ignored.
                if (TextUtils.isEmpty(clickCardId)) {
                    return;
                }
                if (!CollectionUtil.isEmpty(mQuestionList)) {
                    Question clckQues = null;
                    //选中的大题索引
                    int bigQuesIndex = 0;
                    //选中的小题索引
                    int smallQuesIndex = 0;
                    // The search stops at the first outer question whose own id matches or that
                    // holds a child with that id. For example, tapping the second child of the
                    // page at index 2 ends with bigQuesIndex 2 and smallQuesIndex 1.
                    for (int i = 0; i < mQuestionList.size(); i++) {
                        clckQues = mQuestionList.get(i);
                        String questionId = clckQues.questionId;
                        if (!TextUtils.isEmpty(questionId) && questionId.equals(clickCardId)) {
                            //大题和当点击的题目是同一道题
                            bigQuesIndex = i;
                            break;
                        }
                        //不是大题，跳过
                        if (!PaperUtil.isBigQuestion(clckQues)) {
                            continue;
                        }
                        boolean b = false;
                        List<Question> childQuestions = clckQues.childQuestions;

                        for (int j = 0; j < childQuestions.size(); j++) {
                            String subCardId = childQuestions.get(j).questionId;

                            //其中一个子集里有点击的题目，记录
                            if (!TextUtils.isEmpty(subCardId) && clickCardId.equals(subCardId)) {
                                smallQuesIndex = j;
                                bigQuesIndex = i;
                                b = true;
                                break;
                            }
                        }

                        //匹配到一个子集就跳出循环
                        if (b) {
                            break;
                        }
                    }
                    if (clckQues != null) {
                        // Big questions go through onCardClickHandler so the child pager moves
                        // too; plain questions only need the outer page changed. Both then refresh
                        // the handwriting shown for the chosen question.
                        if (PaperUtil.isBigQuestion(clckQues)) {
                            //设置当前选中事件
                            onCardClickHandler(bigQuesIndex, clckQues.childQuestions.get(smallQuesIndex));
                            handwritingChange(clckQues.childQuestions.get(smallQuesIndex));
                        } else {
                            mViewPager.setCurrentItem(bigQuesIndex);
                            handwritingChange(clckQues);
                        }
                    }
                }
            }
        });
        ViewGroup.LayoutParams rvParams = questionRecyclerView.getLayoutParams();
        // The RecyclerView's own width is set to 45 dp per item. For example, 20 questions give
        // 900 dp, converted to pixels.
        rvParams.width = AppUtil.dip2px(CorrectTestActivity.this, 45) * questionList.size();
        questionRecyclerView.setLayoutParams(rvParams);
        questionRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        questionRecyclerView.setAdapter(questionAdapter);
    }

    private void setupStudentList() {
        studentAdapter = new StudentAdapter(CorrectTestActivity.this, currentStudentIndex, studentList, R.layout.adapter_student_list_item, new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object data) {
                LogUtil.e("点击：" + position);
                // The leaving student's grading is saved and the dot data reset before any student
                // field changes, so the save still goes out under the old studentUserId.
                saveSingleCorrect();
                resetDotData();
                ResultStaticBean.ListBean bean = studentList.get(position);
                studentNameView.setText(bean.getStudentName() + "（" + bean.seatNo + "）");
                studentUserId = bean.getStudentId() + "";
                subIndex = 0;//当前索引重置为0
                currIndex = 0;//当前分页重置为0
                currentStudentIndex = position;
                // The pager returns to the first page, and setData then reloads the paper for the
                // new studentUserId.
                mViewPager.setCurrentItem(currIndex);
                setData();
            }
        });
        ViewGroup.LayoutParams rvParams = studentRecyclerView.getLayoutParams();
        // The student strip uses 80 dp per student, so 30 students give 2400 dp, in the same way
        // the question strip is sized.
        rvParams.width = AppUtil.dip2px(CorrectTestActivity.this, 80) * studentList.size();
        studentRecyclerView.setLayoutParams(rvParams);
        studentRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        studentRecyclerView.setAdapter(studentAdapter);
        // The scroll to the starting student taken from the "correctIndex" extra runs 200 ms after
        // the adapter is attached.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                studentRecyclerView.scrollToPosition(currentStudentIndex);
            }
        }, 200);
        ResultStaticBean.ListBean studentBean = studentList.get(currentStudentIndex);
        // The seat number is shown in parentheses only when it is positive; the other switch paths
        // in this class append it without that check.
        if (studentBean.seatNo > 0) {
            studentNameView.setText(studentBean.getStudentName() + "（" + studentBean.seatNo + "）");
        } else {
            studentNameView.setText(studentBean.getStudentName());
        }
        studentNameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ButtonUtil.isRepeatClick()) {
                    return;
                }
                // Tapping the name opens the search popup only when there is at least one other
                // student to switch to.
                if (!CollectionUtil.isEmpty(studentList) && studentList.size() > 1) {
                    showSearchStudentPopup();
                }
            }
        });

    }

    /**
     * 题卡点阵笔操作状态
     *
     * @param currQuestion
     */
    @Override
    public void updateQuestionClickState(Question currQuestion) {
        // Runs on question changes. Question positions are 1-based while strip indices are
        // 0-based, so position 3 selects and scrolls to item 2.
        super.updateQuestionClickState(currQuestion);
        LogUtil.e("翻页：" + currQuestion.position);
        AnswerCardAdapter cardAdapter = (AnswerCardAdapter) questionRecyclerView.getAdapter();
        cardAdapter.setSelectedPosition(currQuestion.position - 1);
        questionRecyclerView.smoothScrollToPosition(currQuestion.position - 1);
        // Reaching any question after the first clears submitted. Page 0, where
        // onSubmitCorrectResult moves the pager after a successful submit, leaves the flag as it
        // is.
        if (currQuestion.position > 1) {
            submitted = false;
        }
        // Each newly reached position is recorded only once, and the strip is redrawn to show it
        // as viewed.
        if (!CollectionUtil.isEmpty(markedQuestionPositions)) {
            if (!markedQuestionPositions.contains(String.valueOf(currQuestion.position))) {
                markedQuestionPositions.add(String.valueOf(currQuestion.position));
                questionAdapter.notifyDataSetChanged();
            }
        }

        //选中的题目
        selectedQuestion = currQuestion;
        // The clear button belongs to the fragment on the current outer page. The cast expects the
        // pager adapter to be a LazyloadPaperFragmentPagerAdapter that holds PaperFragment items.
        PaperFragment currFragment = (PaperFragment) ((LazyloadPaperFragmentPagerAdapter) mPagerAdapter).getItem(mViewPager.getCurrentItem());
        if (currFragment != null) {
            if (currFragment.clear != null) {
                currFragment.clear.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clearing empties the chosen answer, zeroes its objective score, sets
                        // state "e" and unselects every option, then redraws the pages.
                        // bindClearButton attaches the listener again 100 ms later, to whichever
                        // fragment is current by then.
                        if (selectedQuestion != null) {
                            selectedQuestion.answerSet = "";
                            selectedQuestion.objectScore = 0.0;
                            selectedQuestion.answerState = "e";
                            for (int i = 0; i < selectedQuestion.optionSet.size(); i++) {
                                selectedQuestion.optionSet.get(i).isSelected = false;
                            }
                            mPagerAdapter.notifyDataSetChanged();
                            currFragment.clear.setVisibility(View.VISIBLE);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    bindClearButton();
                                }
                            }, 100);
                        }
                    }
                });
                //只要选择题显示清除按钮
                if (PaperUtil.isSubjectiveQuestion(currQuestion)) {
                    // Subjective questions hide the clear button. For objective questions it is
                    // forced visible only on offline papers; otherwise its visibility stays as the
                    // fragment set it.
                    currFragment.clear.setVisibility(View.GONE);
                } else {
                    if (!isOnline) {
                        //离线试卷客观题一直显示，可以修改
                        currFragment.clear.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    /**
     * 设置当前选中题显示清除键
     */
    private void bindClearButton() {
        // Uses the same clearing steps as the listener in updateQuestionClickState, but here the
        // redraw runs even with no selected question. After each tap the method calls itself again
        // 100 ms later, so the listener stays on the current page's fragment.
        PaperFragment currFragment = (PaperFragment) ((LazyloadPaperFragmentPagerAdapter) mPagerAdapter).getItem(mViewPager.getCurrentItem());
        currFragment.clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedQuestion != null) {
                    selectedQuestion.answerSet = "";
                    selectedQuestion.objectScore = 0.0;
                    selectedQuestion.answerState = "e";
                    for (int i = 0; i < selectedQuestion.optionSet.size(); i++) {
                        selectedQuestion.optionSet.get(i).isSelected = false;
                    }
                }
                mPagerAdapter.notifyDataSetChanged();
                currFragment.clear.setVisibility(View.VISIBLE);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        bindClearButton();
                    }
                }, 100);
            }
        });
    }


    /**
     * 判断当前学生的主观题是否都已批阅
     */
    private boolean isAllCorrected() {
        // Starts true and turns false on any subjective question, top-level or inside a composite,
        // whose correctState is not "f". Objective questions are ignored, so a paper with no
        // subjective questions counts as fully graded.
        boolean isCurrentQuestionCorrected = true;
        for (Question currQuestion : mQuestionList) {
            if (PaperUtil.isZongheti(currQuestion)) {
                for (Question question : currQuestion.childQuestions) {
                    // 如果当前题是主观题 并且未批阅过
                    if (PaperUtil.isSubjectiveQuestion(question)) {
                        if (!"f".equals(question.correctState)) {
                            isCurrentQuestionCorrected = false;
                        }
                    }

                }
            } else {
                if (PaperUtil.isSubjectiveQuestion(currQuestion)) {
                    if (!"f".equals(currQuestion.correctState)) {
                        isCurrentQuestionCorrected = false;
                    }
                }
            }
        }
        return isCurrentQuestionCorrected;
    }

    /**
     * On success it marks the current student as graded, closes the answer card dialog if it is
     * open and returns to page 0, then chooses the next student. A negative seatNo stops right
     * after the return to page 0, with no student switch.
     */
    public void onSubmitCorrectResult(boolean success, int seatNo, String message, ExamResultInfo examResultInfo) {
        if (success) {
            submitted = true;
            //设置当前学生批阅状态
            studentList.get(currentStudentIndex).setCorrectState("f");
            //如果答题卡弹框显示则关闭
            if (mAnswersCardDialog != null && mAnswersCardDialog.isShowing()) {
                ToastUtil.Toast(mContext, "提交成功");
                mAnswersCardDialog.dismissAllowingStateLoss();
            }
            mViewPager.setCurrentItem(0);
            if (seatNo < 0) {
                return;
            }
            // When a later student exists, four passes run in order: finished but ungraded after
            // the current student, any ungraded after it, finished but ungraded from the start,
            // and any ungraded from the start. Example: five students, current index 1, index 2
            // ungraded but unfinished, index 4 finished and ungraded; the first pass picks 4.
            if (currentStudentIndex + 1 < studentList.size()) {
                //在当前学生之后查找
                for (int i = currentStudentIndex + 1; i < studentList.size(); i++) {
                    ResultStaticBean.ListBean student = studentList.get(i);
                    //1. 如果存在已完成但未批阅的学生则直接跳过去
                    if ("f".equals(student.getState()) && (TextUtils.isEmpty(student.getCorrectState()) || !"f".equals(student.getCorrectState()))) {
                        resetDotData();
                        studentUserId = student.getStudentId() + "";
                        currentStudentIndex = i;
                        //当前索引重置为0
                        subIndex = 0;
                        currIndex = 0;
                        mViewPager.setCurrentItem(0);
                        studentAdapter.setSelected(currentStudentIndex);
                        studentRecyclerView.scrollToPosition(currentStudentIndex);
                        studentNameView.setText(student.getStudentName() + "（" + student.seatNo + "）"); //设置学生姓名
                        //重置试卷内容===
                        setData();
                        return;
                    }
                }

                //2. 在当前学生之后查找任意未批阅的学生
                for (int i = currentStudentIndex + 1; i < studentList.size(); i++) {
                    ResultStaticBean.ListBean student = studentList.get(i);
                    // In this pass every ungraded student counts, whether finished or not.
                    if (!TextUtils.isEmpty(student.getCorrectState()) && "f".equals(student.getCorrectState())) {
                        continue;
                    } else {
                        resetDotData();
                        studentUserId = student.getStudentId() + "";
                        currentStudentIndex = i;
                        //当前索引重置为0
                        subIndex = 0;
                        currIndex = 0;
                        mViewPager.setCurrentItem(0);
                        studentAdapter.setSelected(currentStudentIndex);
                        studentRecyclerView.scrollToPosition(currentStudentIndex);
                        studentNameView.setText(student.getStudentName() + "（" + student.seatNo + "）"); //设置学生姓名
                        //重置试卷内容===
                        setData();
                        return;
                    }
                }

                //3. 从头查找已完成但未批阅的学生
                for (int i = 0; i < studentList.size(); i++) {
                    // The passes from the start also reach the current student, but that student
                    // was just set to "f" above and is skipped.
                    ResultStaticBean.ListBean student = studentList.get(i);
                    if ("f".equals(student.getState()) && (TextUtils.isEmpty(student.getCorrectState()) || !"f".equals(student.getCorrectState()))) {
                        studentUserId = student.getStudentId() + "";
                        currentStudentIndex = i;
                        //当前索引重置为0
                        subIndex = 0;
                        currIndex = 0;
                        mViewPager.setCurrentItem(0);
                        studentAdapter.setSelected(currentStudentIndex);
                        studentRecyclerView.scrollToPosition(currentStudentIndex);
                        studentNameView.setText(student.getStudentName() + "（" + student.seatNo + "）"); //设置学生姓名
                        //重置试卷内容===
                        setData();
                        return;
                    }
                }
                //4. 从头查找任意未批阅的学生，没有则全部已批阅
                boolean isAllCorrect = true;
                // isAllCorrect stays true only when no student is left ungraded. The screen then
                // returns RESULT_OK, closes and sends a local class-list-changed broadcast.
                for (int i = 0; i < studentList.size(); i++) {
                    ResultStaticBean.ListBean student = studentList.get(i);
                    if (!TextUtils.isEmpty(student.getCorrectState()) && "f".equals(student.getCorrectState())) {
                        continue;
                    } else {
                        studentUserId = student.getStudentId() + "";
                        currentStudentIndex = i;
                        //当前索引重置为0
                        subIndex = 0;
                        currIndex = 0;
                        mViewPager.setCurrentItem(0);
                        studentAdapter.setSelected(currentStudentIndex);
                        studentRecyclerView.scrollToPosition(currentStudentIndex);
                        studentNameView.setText(student.getStudentName() + "（" + student.seatNo + "）"); //设置学生姓名
                        //重置试卷内容===
                        setData();
                        isAllCorrect = false;
                        break;
                    }
                }
                if (isAllCorrect) {
                    setResult(RESULT_OK, getIntent());
                    finish();
                    ToastUtil.Toast(mContext, "全部学生已批阅完毕!");
                    BroadcastReceiverUtil.sendLocalBroadcast(new Intent("com.zaltano.appcommon.class_list_changed"));
                }
            } else {
                //从头查找已完成但未批阅的学生
                for (int i = 0; i < studentList.size(); i++) {
                    // The current student is the last in the list, so only the two passes from the
                    // start remain.
                    ResultStaticBean.ListBean student = studentList.get(i);
                    if ("f".equals(student.getState()) && (TextUtils.isEmpty(student.getCorrectState()) || !"f".equals(student.getCorrectState()))) {
                        studentUserId = student.getStudentId() + "";
                        currentStudentIndex = i;
                        //当前索引重置为0
                        subIndex = 0;
                        currIndex = 0;
                        mViewPager.setCurrentItem(0);
                        studentAdapter.setSelected(currentStudentIndex);
                        studentRecyclerView.scrollToPosition(currentStudentIndex);
                        studentNameView.setText(student.getStudentName() + "（" + student.seatNo + "）"); //设置学生姓名
                        //重置试卷内容===
                        setData();
                        return;
                    }
                }
                //从头查找任意未批阅的学生，没有则全部已批阅
                boolean isAllCorrect = true;
                for (int i = 0; i < studentList.size(); i++) {
                    ResultStaticBean.ListBean student = studentList.get(i);
                    if (!TextUtils.isEmpty(student.getCorrectState()) && "f".equals(student.getCorrectState())) {
                        continue;
                    } else {
                        studentUserId = student.getStudentId() + "";
                        currentStudentIndex = i;
                        //当前索引重置为0
                        subIndex = 0;
                        currIndex = 0;
                        mViewPager.setCurrentItem(0);
                        studentAdapter.setSelected(currentStudentIndex);
                        studentRecyclerView.scrollToPosition(currentStudentIndex);
                        studentNameView.setText(student.getStudentName() + "（" + student.seatNo + "）"); //设置学生姓名
                        //重置试卷内容===
                        setData();
                        isAllCorrect = false;
                        break;
                    }
                }
                if (isAllCorrect) {
                    setResult(RESULT_OK, getIntent());
                    finish();
                    ToastUtil.Toast(mContext, "全部学生已批阅完毕!");
                    BroadcastReceiverUtil.sendLocalBroadcast(new Intent("com.zaltano.appcommon.class_list_changed"));
                }
            }
        } else {
            // A failed submit leaves the student and the page as they were, so the same grading
            // can be submitted again.
            submitted = false;
            ToastUtil.Toast(mContext, "提交失败,请重新提交");
        }
    }

    /**
     * 班级学生列表加载完成，刷新搜索结果
     *
     * @param studentResultStaticBean
     */
    public void onStudentListLoaded(ResultStaticBean studentResultStaticBean) {
        // The reply is ignored when it has no students or when no student list came from the
        // Intent.
        if (null == studentResultStaticBean || CollectionUtil.isEmpty(studentResultStaticBean.getList())
                || studentList == null) {
            return;
        }
        // Kept even while the popup is closed, so the next search and the next
        // onSearchStudentSelected use this class's students.
        allStudentList = (ArrayList<ResultStaticBean.ListBean>) studentResultStaticBean.getList();

        //搜索框弹窗显示
        if (searchPopup != null) {
            // The visible list is rebuilt from the new class and filtered by the current text and
            // state filter. It is then ranked by total score, stamped with the class name,
            // re-sorted by seat and numbered. For example, 90 at seat 2 and 80 at seat 1 get ranks
            // 1 and 2 but order numbers 2 and 1.
            if (searchPopup.isShowing()) {
                searchResultList.clear();
                if (!TextUtils.isEmpty(searchEditText.getText().toString().trim())) {
                    ArrayList<ResultStaticBean.ListBean> list = filterStudentsByNameAndState(allStudentList, searchEditText.getText().toString().trim());
                    searchResultList.addAll(list);
                } else {
                    searchResultList.addAll(allStudentList);
                }
                Collections.sort(searchResultList, new TotalScoreComparator(true));
                assignRankAndClassName(searchResultList);
                Collections.sort(searchResultList, new SeatNoComparator(false));
                assignOrderNumbers(searchResultList);

                searchStudentAdapter.notifyDataSetChanged();
            }

        }


    }

    @Override
    public void openAnswerCardDialog() {
        Question currentQuestion = getCurrentQuestion();
        // mQuestionList is indexed by outer pager page, so this is the page's own question, while
        // getCurrentQuestion may return one of its children.
        Question question = mQuestionList.get(mViewPager.getCurrentItem());
        if (PaperUtil.isZongheti(question)) {
            BasePaperQuestionFragment childPaperFragment = (PaperFragment) ((LazyloadPaperFragmentPagerAdapter) mPagerAdapter).getItem(mViewPager.getCurrentItem());
            // Unsaved ink on a subjective question is first stored as an image. Big questions pass
            // the child page index and others pass -1, and the first flag is true when
            // handlePageId is not -1. isWriteDate is then cleared so the same ink is not saved
            // again.
            if (currentQuestion != null && currentQuestion.isWriteDate && PaperUtil.isSubjectiveQuestion(currentQuestion)) {
                saveCurrJPG(currentQuestion.handlePageId != -1, mViewPager.getCurrentItem(), childPaperFragment.mChildViewPager.getCurrentItem(), currentQuestion.handlePageId);
                currentQuestion.isWriteDate = false;
            }
        } else {
            if (currentQuestion != null && currentQuestion.isWriteDate && PaperUtil.isSubjectiveQuestion(currentQuestion)) {
                saveCurrJPG(currentQuestion.handlePageId != -1, mViewPager.getCurrentItem(), -1, currentQuestion.handlePageId);
                currentQuestion.isWriteDate = false;
            }
        }
        if (!CollectionUtil.isEmpty(mQuestionList)) {
            // Scores are recounted into mResultInfo so the dialog totals include the latest
            // grading.
            nativeCountScore(mResultInfo, mQuestionList);
        }
        gettotalAnswerScore();
        mPaperStateBean = new PaperStateBean(BasePaperActivity.mPaperType, true, true, getCorrectState(), mFontSize, getShowCata(), "", true);
        // The dialog is kept in mAnswersCardDialog, which onSubmitCorrectResult closes after a
        // successful submit.
        mAnswersCardDialog = PrettyAnswerCardDialog.openNoScoreDialog(this, mPaperName, mQuestionList, mResultInfo, mPaperStateBean, mViewPager, true, scoreType);
    }

    /**
     * 全卷批阅提交
     */
    @Override
    public void submitPaper(boolean isSubmit) {
        // 检查网络是否可用
        LogUtil.e("提交答案+++++++++++++++");
        // A whole-paper submit stops with a toast when no network is available; otherwise it sends
        // the same payload as saveSingleCorrect, with submission type "s".
        boolean isNetworkAvailable = AppUtil.isNetworkAvailable(mContext);
        if (!isNetworkAvailable) {

            ToastUtil.Toast(mContext, R.string.checkNetwork);
            return;
        }
        saveAnswersAndCorrect(mQuestionList, "s", -1);
    }

    /**
     * Builds one StudentAnswerDTO for each outer question of questionList under the current
     * studentUserId. It then passes them to the presenter together with a freshly counted
     * ExamResultInfo.
     */
    public void saveAnswersAndCorrect(List<Question> questionList, String submitTity, int index) {
        ExamResultInfo examResultInfo = new ExamResultInfo();
        examResultInfo.result = new ExamResultInfo.Result();
        // The recount goes into a new ExamResultInfo, so the mResultInfo shown by the answer card
        // dialog is left as it was.
        nativeCountScore(examResultInfo, questionList);//重新计算得分
        double score = examResultInfo.result.score;

        // State normalisation walks mQuestionList, while the payload below walks the questionList
        // argument; both callers pass mQuestionList.
        for (Question mPaperQuestionBase : mQuestionList) {
            if (PaperUtil.isZongheti(mPaperQuestionBase)) {
                //综合类题目
                for (Question childQuestion : mPaperQuestionBase.childQuestions) {
                    if (PaperUtil.isSubjectiveQuestion(childQuestion)) {
                        // An empty mark becomes "0", which Double.parseDouble needs because it
                        // throws on an empty string. "4." and ".5" are padded to "4.0" and "0.5"
                        // in the stored text.
                        if (childQuestion.curAnnotationsScore.isEmpty()){
                            childQuestion.curAnnotationsScore = "0";
                        }
                        //补全以小数点开头或结尾的分数
                        if(childQuestion.curAnnotationsScore.endsWith(".")){
                            childQuestion.curAnnotationsScore += "0";
                        }else if(childQuestion.curAnnotationsScore.startsWith(".")){
                            childQuestion.curAnnotationsScore = "0" + childQuestion.curAnnotationsScore;
                        }
                        //主观题，根据批阅得分设置答题状态
                        if (Double.parseDouble(childQuestion.curAnnotationsScore) == Double.parseDouble(childQuestion.answerScoreString)) {
                            childQuestion.answerState = "r";
                        } else if (Double.parseDouble(childQuestion.curAnnotationsScore) == 0.0) {
                            childQuestion.answerState = "e";
                        } else {
                            childQuestion.answerState = "h";
                        }
                    }
                }
            } else {
                if (PaperUtil.isSubjectiveQuestion(mPaperQuestionBase)) {
                    //主观题，根据批阅得分设置答题状态
                    if (mPaperQuestionBase.curAnnotationsScore.isEmpty()){
                        mPaperQuestionBase.curAnnotationsScore = "0";
                    }
                    //补全以小数点开头或结尾的分数
                    if(mPaperQuestionBase.curAnnotationsScore.endsWith(".")){
                        mPaperQuestionBase.curAnnotationsScore += "0";
                    }else if(mPaperQuestionBase.curAnnotationsScore.startsWith(".")){
                        mPaperQuestionBase.curAnnotationsScore = "0" + mPaperQuestionBase.curAnnotationsScore;
                    }
                    if (Double.parseDouble(mPaperQuestionBase.curAnnotationsScore) == Double.parseDouble(mPaperQuestionBase.answerScoreString)) {
                        mPaperQuestionBase.answerState = "r";
                    } else if (Double.parseDouble(mPaperQuestionBase.curAnnotationsScore) == 0.0) {
                        mPaperQuestionBase.answerState = "e";
                    } else {
                        mPaperQuestionBase.answerState = "h";
                    }
                }
            }
        }

        // An application-wide current class must be selected, because its bean is dereferenced
        // here.
        ClassListResponse.DataBean.ClassListBean mCurrentClassListBean = MyApplication.getInstance().getCurrentClassBean();
        mCurrentClassListBean.getSubjectId();
        mCurrentClassListBean.getSubjectNo();
        List<StudentAnswerDTO> studentAnswerDTOList = new ArrayList<>();
        if (questionList != null && !questionList.isEmpty()) {
            for (int i = 0; i < questionList.size(); i++) {
                Question mPaperQuestionBase = questionList.get(i);
                // A composite question is sent as one parent DTO that carries a list of child
                // DTOs; other questions are sent as a DTO with no child list.
                if (PaperUtil.isZongheti(mPaperQuestionBase)) {
                    //综合类题目
                    List<StudentAnswerDTO.ChildAnswersBean> childAnswersBeanListTemp = new ArrayList<>();
                    for (int j = 0; j < mPaperQuestionBase.childQuestions.size(); j++) {
                        Question childQuestion = mPaperQuestionBase.childQuestions.get(j);

                        String questionId = childQuestion.questionId;
                        String questionNum = String.valueOf(childQuestion.questionNo);
                        String questionType = childQuestion.getQuestionType();

                        //作答内容，为空时传空串
                        String answerContent = childQuestion.answerSet;
                        // A missing answer is sent as an empty string rather than null.
                        if (TextUtils.isEmpty(answerContent)) {
                            answerContent = "";
                        }
                        String answerFileIds = childQuestion.fileId;
                        //题目分值
                        double userScore = Double.parseDouble(childQuestion.answerScoreString);
                        String state = childQuestion.answerState;
                        String cardId = childQuestion.cardId;
                        String changCiId = childQuestion.parentId;
                        String changCiType = childQuestion.parentType;

                        String stuTypeId = childQuestion.getQuestionType();

                        String stuAnswerId = childQuestion.answerId;
                        Double objectiveScore = childQuestion.objectScore;
                        //批阅笔迹文件id
                        String answerProcess = childQuestion.correctFileIds;
                        //主观题取当前批阅得分
                        if (PaperUtil.isSubjectiveQuestion(childQuestion)) {
                            objectiveScore = Double.parseDouble(childQuestion.curAnnotationsScore);
                        }
                        String annotationsAppraise = childQuestion.curAnnotationsDesc;//当前批阅评语
                        StudentAnswerDTO.ChildAnswersBean childAnswersBean = new StudentAnswerDTO.ChildAnswersBean(userScore, state, null, studentUserId, answerContent, answerFileIds, cardId, questionId, annotationsAppraise, changCiId, changCiType, stuTypeId, stuAnswerId, objectiveScore, questionNum, null, answerProcess);
                        childAnswersBeanListTemp.add(childAnswersBean);
                    }

                    String questionId = mPaperQuestionBase.questionId;
                    String bigQuestionNum = String.valueOf(mPaperQuestionBase.questionNo);
                    String stuBigTypeId = mPaperQuestionBase.getQuestionType();

                    String answerBigContent = mPaperQuestionBase.answerSet;
                    //答题笔迹
                    String answerKFileIds = mPaperQuestionBase.fileId;
                    Double.parseDouble(PaperUtil.getObjectiveScore(mPaperQuestionBase.childQuestions));
                    //题目分值
                    double userKScore = Double.parseDouble(mPaperQuestionBase.answerScoreString);
                    String bigState = mPaperQuestionBase.answerState;
                    String cardId = mPaperQuestionBase.cardId;
                    String changCiId = mPaperQuestionBase.parentId;
                    String changCiType = mPaperQuestionBase.parentType;
                    String bigStuTypeId = mPaperQuestionBase.getQuestionType();

                    //批阅笔迹文件id
                    String answerProcess = mPaperQuestionBase.correctFileIds;
                    // The parent's own score follows the same rule: the stored objective score,
                    // replaced by the current mark when the parent itself is subjective.
                    Double objectiveScore = mPaperQuestionBase.objectScore;
                    //主观题取当前批阅得分
                    if (PaperUtil.isSubjectiveQuestion(mPaperQuestionBase)) {
                        objectiveScore = Double.parseDouble(mPaperQuestionBase.curAnnotationsScore);
                    }
                    String annotationsAppraise = mPaperQuestionBase.curAnnotationsDesc;//当前批阅评语
                    StudentAnswerDTO studentAnswerDTO = new StudentAnswerDTO(userKScore, bigState, studentUserId, answerBigContent, answerKFileIds, cardId, questionId, annotationsAppraise, null, changCiId, changCiType, bigStuTypeId, objectiveScore, bigQuestionNum, answerProcess, childAnswersBeanListTemp);
                    studentAnswerDTOList.add(studentAnswerDTO);

                } else {
                    String questionId = mPaperQuestionBase.questionId;
                    String questionNum = String.valueOf(mPaperQuestionBase.questionNo);
                    String questionType = mPaperQuestionBase.getQuestionType();
                    //作答内容，为空时传空串
                    String answerContent = mPaperQuestionBase.answerSet;
                    if (TextUtils.isEmpty(answerContent)) {
                        answerContent = "";
                    }
                    String answerFileIds = mPaperQuestionBase.fileId;
                    //题目分值
                    double userScore = Double.parseDouble(mPaperQuestionBase.answerScoreString);
                    String state = mPaperQuestionBase.answerState;
                    String cardId = mPaperQuestionBase.cardId;
                    String changCiId = mPaperQuestionBase.parentId;
                    String changCiType = mPaperQuestionBase.parentType;

                    String stuTypeId = mPaperQuestionBase.getQuestionType();
                    Double objectiveScore = mPaperQuestionBase.objectScore;
                    //批阅笔迹文件id
                    String answerProcess = mPaperQuestionBase.correctFileIds;
                    String annotationsAppraise = mPaperQuestionBase.curAnnotationsDesc;//当前批阅评语
                    //主观题取当前批阅得分
                    if (PaperUtil.isSubjectiveQuestion(mPaperQuestionBase)) {
                        objectiveScore = Double.parseDouble(mPaperQuestionBase.curAnnotationsScore);
                    }
                    StudentAnswerDTO studentAnswerDTO = new StudentAnswerDTO(userScore, state, studentUserId, answerContent, answerFileIds, cardId, questionId, annotationsAppraise, null, changCiId, changCiType, stuTypeId, objectiveScore, questionNum, answerProcess, null);
                    studentAnswerDTOList.add(studentAnswerDTO);
                }
            }
        }

        // The index and the recounted result travel with the DTOs; saveSingleCorrect and
        // submitPaper both pass -1 as the index.
        presenter.submitAnswerAndCorrect(mJobId, studentUserId, submitTity, studentAnswerDTOList, index, examResultInfo);
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK with the launching Intent is set before the base class handles back. Any class
        // chosen in the search popup is included, because onSearchStudentSelected puts its extras
        // on that same Intent object.
        setResult(RESULT_OK, getIntent());
        super.onBackPressed();
    }

    private void showSearchStudentPopup() {

        // A popup that is already showing is dismissed and dropped, so only one exists at a time.
        if (searchPopup != null && searchPopup.isShowing()) {
            searchPopup.dismiss();
            searchPopup = null;
        }
        //弹窗内容view
        View contentView = getLayoutInflater().inflate(R.layout.popup_window_search_student, null, false);
        //弹窗
        searchPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // The popup fills the screen and takes focus so its text field can receive input.
        searchPopup.setFocusable(true);
        searchPopup.setTouchable(true);
        searchPopup.setOutsideTouchable(true);
        // A background drawable is set because PopupWindow on older Android versions needs one for
        // outside touches to dismiss it.
        searchPopup.setBackgroundDrawable(new BitmapDrawable());

        ImageView backIv = contentView.findViewById(R.id.back);
        searchEditText = contentView.findViewById(R.id.search_text);

        RadioGroup rg = contentView.findViewById(R.id.radio_group);

        MultipleStatusRecycleRecylerview searchStudentrecyclerview = contentView.findViewById(R.id.list);
        TabLinearLayout tab = contentView.findViewById(R.id.tab);
        tab.setEllipsis(false);
        LinearLayout llClass = contentView.findViewById(R.id.ll_class);
        //初始化控件
        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchPopup.dismiss();
                searchPopup = null;
            }
        });
        tab.setOnTabClickListener(new TabLinearLayout.OnTabClickListener() {
            @Override
            public void onTabClick(int position, String text) {
                // A tab click loads that class's students only when a different class bean is
                // chosen, and the reply arrives in onStudentListLoaded. Beans are compared by
                // reference, and they all come from jobClassList.
                ClassByJobBean clickBean = jobClassList.data.get(position);
                if (selectedClass != clickBean) {
                    selectedClass = clickBean;
                    presenter.requestJobStudentListApi(mJobId, selectedClass.classId);
                }
            }
        });
        // Without a class list the tab row is hidden. Otherwise the tab whose classId matches
        // selectedClass is preselected, falling back to the first tab.
        if (jobClassList == null || CollectionUtil.isEmpty(jobClassList.data)) {
            llClass.setVisibility(View.GONE);
        } else {
            llClass.setVisibility(View.VISIBLE);
            String[] titles = new String[jobClassList.data.size()];
            int selectedPosition = 0;
            for (int i = 0; i < jobClassList.data.size(); i++) {
                ClassByJobBean classByJobBean = jobClassList.data.get(i);
                titles[i] = classByJobBean.className;
                if (selectedClass != null) {
                    if (selectedClass.classId.equals(classByJobBean.classId)) {
                        selectedPosition = i;
                    }
                }
            }
            tab.setTitles(titles)
                    .setShowDivider(false)
                    .build();
            tab.setSelect(selectedPosition);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        searchStudentrecyclerview.setLayoutManager(linearLayoutManager);
        // The result list is created once and seeded from studentList; later popups reuse it with
        // whatever the last search left in it.
        if (searchResultList == null) {
            searchResultList = new ArrayList<>();
            searchResultList.addAll(studentList);
        }
        // A new adapter is built for each popup, so searchStudentAdapter refers to the list on
        // screen now.
        searchStudentAdapter = new StudentResultAdapter(mContext, searchResultList, R.layout.serch_correct_item, new StudentResultAdapter.OnStudentClickListener() {
            @Override
            public void onStudentClick(ResultStaticBean.ListBean item) {
                onSearchStudentSelected(item);
            }
        });
        RecyclerViewDivider mDecoration = new RecyclerViewDivider(CorrectTestActivity.this);
        searchStudentrecyclerview.addItemDecoration(mDecoration);
        searchStudentrecyclerview.setAdapter(searchStudentAdapter);

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                ArrayList<ResultStaticBean.ListBean> list;
                if (!CollectionUtil.isEmpty(allStudentList)) {
                    list = filterStudentsByNameAndState(allStudentList, s.toString());
                } else {
                    list = filterStudentsByNameAndState(studentList, s.toString());
                }
                searchResultList.clear();
                searchResultList.addAll(list);
                searchStudentAdapter.notifyDataSetChanged();
            }
        });
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Changing the filter clears the list and rebuilds it. With text typed,
                // filterStudentsByNameAndState applies the newly set searchFilterType; with no
                // text, the loops below apply the same state test directly.
                searchResultList.clear();
                switch (checkedId) {
                    case R.id.rbtn_qb:
                        searchFilterType = 0;
                        String value = searchEditText.getText().toString().trim();
                        if (!TextUtils.isEmpty(value)) {
                            if (!CollectionUtil.isEmpty(allStudentList)) {
                                searchResultList.addAll(filterStudentsByNameAndState(allStudentList, value));
                            } else {
                                searchResultList.addAll(filterStudentsByNameAndState(studentList, value));
                            }
                        } else {
                            if (!CollectionUtil.isEmpty(allStudentList)) {
                                searchResultList.addAll(allStudentList);
                            } else {
                                searchResultList.addAll(studentList);
                            }
                        }
                        searchStudentAdapter.notifyDataSetChanged();
                        break;
                    case R.id.rbtn_ypg:
                        searchFilterType = 1;
                        // Graded means correctState is "f".
                        ArrayList<ResultStaticBean.ListBean> correctedStudnetlist = new ArrayList<>();
                        String value1 = searchEditText.getText().toString().trim();
                        if (!TextUtils.isEmpty(value1)) {
                            if (!CollectionUtil.isEmpty(allStudentList)) {
                                searchResultList.addAll(filterStudentsByNameAndState(allStudentList, value1));
                            } else {
                                searchResultList.addAll(filterStudentsByNameAndState(studentList, value1));
                            }
                        } else {
                            if (!CollectionUtil.isEmpty(allStudentList)) {
                                if (!CollectionUtil.isEmpty(allStudentList)) {
                                    for (ResultStaticBean.ListBean studentBean : allStudentList) {
                                        if (!TextUtils.isEmpty(studentBean.getCorrectState()) && "f".equals(studentBean.getCorrectState())) {//批阅已完成
                                            correctedStudnetlist.add(studentBean);
                                        }
                                    }
                                }
                            } else {
                                if (!CollectionUtil.isEmpty(studentList)) {
                                    for (ResultStaticBean.ListBean studentBean : studentList) {
                                        if (!TextUtils.isEmpty(studentBean.getCorrectState()) && "f".equals(studentBean.getCorrectState())) {//批阅已完成
                                            correctedStudnetlist.add(studentBean);
                                        }
                                    }
                                }
                            }
                            searchResultList.addAll(correctedStudnetlist);
                        }
                        searchStudentAdapter.notifyDataSetChanged();
                        break;
                    case R.id.rbtn_dpg:
                        searchFilterType = 2;
                        // Awaiting grading means finished, with state "f", and not yet graded; any
                        // other student falls into the empty branch and is skipped.
                        ArrayList<ResultStaticBean.ListBean> unCorrectedStudnetlist = new ArrayList<>();
                        String value2 = searchEditText.getText().toString().trim();
                        if (!TextUtils.isEmpty(value2)) {
                            if (!CollectionUtil.isEmpty(allStudentList)) {
                                searchResultList.addAll(filterStudentsByNameAndState(allStudentList, value2));
                            } else {
                                searchResultList.addAll(filterStudentsByNameAndState(studentList, value2));
                            }
                        } else {
                            if (!CollectionUtil.isEmpty(allStudentList)) {
                                if (!CollectionUtil.isEmpty(allStudentList)) {
                                    for (ResultStaticBean.ListBean studentBean : allStudentList) {
                                        if ((!TextUtils.isEmpty(studentBean.getCorrectState()) && "f".equals(studentBean.getCorrectState()))//批阅已完成
                                                || !"f".equals(studentBean.getState())//未完成
                                        ) {

                                        } else {
                                            unCorrectedStudnetlist.add(studentBean);
                                        }
                                    }
                                }
                            } else {
                                if (!CollectionUtil.isEmpty(studentList)) {
                                    for (ResultStaticBean.ListBean studentBean : studentList) {
                                        if ((!TextUtils.isEmpty(studentBean.getCorrectState()) && "f".equals(studentBean.getCorrectState()))//批阅已完成
                                                || !"f".equals(studentBean.getState())//未完成
                                        ) {

                                        } else {
                                            unCorrectedStudnetlist.add(studentBean);
                                        }
                                    }
                                }
                            }
                            searchResultList.addAll(unCorrectedStudnetlist);
                        }
                        searchStudentAdapter.notifyDataSetChanged();
                        break;
                    case R.id.rbtn_nofinish:
                        searchFilterType = 3;
                        // Unfinished here means state "u", a narrower test than the "not f" used
                        // by the awaiting filter.
                        ArrayList<ResultStaticBean.ListBean> unfinishedStudnetlist = new ArrayList<>();
                        String value3 = searchEditText.getText().toString().trim();
                        if (!TextUtils.isEmpty(value3)) {
                            if (!CollectionUtil.isEmpty(allStudentList)) {
                                searchResultList.addAll(filterStudentsByNameAndState(allStudentList, value3));
                            } else {
                                searchResultList.addAll(filterStudentsByNameAndState(studentList, value3));
                            }
                        } else {
                            if (!CollectionUtil.isEmpty(allStudentList)) {
                                if (!CollectionUtil.isEmpty(allStudentList)) {
                                    for (ResultStaticBean.ListBean studentBean : allStudentList) {
                                        if (!TextUtils.isEmpty(studentBean.getState()) && "u".equals(studentBean.getState())) {//未完成
                                            unfinishedStudnetlist.add(studentBean);
                                        }
                                    }
                                }
                            } else {
                                if (!CollectionUtil.isEmpty(studentList)) {
                                    for (ResultStaticBean.ListBean studentBean : studentList) {
                                        if (!TextUtils.isEmpty(studentBean.getState()) && "u".equals(studentBean.getState())) {//未完成
                                            unfinishedStudnetlist.add(studentBean);
                                        }
                                    }
                                }
                            }
                            searchResultList.addAll(unfinishedStudnetlist);
                        }
                        searchStudentAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        //显示弹窗 居中显示
        searchPopup.showAtLocation(searchButton, Gravity.CENTER, 0, 0);
    }

    @Override
    public void onError(boolean success, String errorMsg) {
        // The failure callbacks close the loading dialog and show a toast; no retry is scheduled.
        LoadingDialogUtil.closeLoadingDialog();
        ToastUtil.Toast(mContext, "网络异常，请检查您的网络");
    }

    @Override
    public void onNoData(String result) {
        LoadingDialogUtil.closeLoadingDialog();
        ToastUtil.Toast(mContext, "获取题目失败");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onStop();
        }
        // Clears the flag that onResume sets.
        MyApplication.getInstance().syncing = false;
        // On the way out, unsaved ink on a subjective question is stored as an image, with the
        // extra flag set to true. Otherwise the current student's grading is saved as in
        // saveSingleCorrect.
        if (isHandwritingSupport && !CollectionUtil.isEmpty(mQuestionList)) {
            Question mPaperQuestionBase = getCurrentQuestion();
            Question question = mQuestionList.get(mViewPager.getCurrentItem());
            BasePaperQuestionFragment childPaperFragment = (PaperFragment) ((LazyloadPaperFragmentPagerAdapter) mPagerAdapter).getItem(mViewPager.getCurrentItem());
            if (mPaperQuestionBase != null && mPaperQuestionBase.isWriteDate && PaperUtil.isSubjectiveQuestion(mPaperQuestionBase)) {

                if (PaperUtil.isZongheti(question)) {
                    if (mPaperQuestionBase.bookId != 100) {
                        saveCurrJPG(mPaperQuestionBase.handlePageId != -1, mViewPager.getCurrentItem(), childPaperFragment.mChildViewPager.getCurrentItem(), mPaperQuestionBase.handlePageId, true);
                        mPaperQuestionBase.isWriteDate = false;
                    }
                } else {
                    if (mPaperQuestionBase.bookId != 100) {
                        saveCurrJPG(mPaperQuestionBase.handlePageId != -1, mViewPager.getCurrentItem(), -1, mPaperQuestionBase.handlePageId, true);
                        mPaperQuestionBase.isWriteDate = false;
                    }
                }
            } else {
                saveSingleCorrect();
            }
        }
        LogUtil.e(TAG + "销毁+++++++++++++++++++");
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.e(TAG + "   暂停+++++++++++++++++++");
    }

    @Override
    public void onResume() {
        super.onResume();
        MyApplication.getInstance().syncing = true;
    }

    @Override
    public void onCardClickHandler(int currentPager, Question question) {
        super.onCardClickHandler(currentPager, question);
    }

    @Override
    public void onSubmitAnswerSucceed(BaseQuestionApiResponse response) {
    }

    @Override
    public void onSubmitAnswerError(String errorMessage) {
    }

    @Override
    public void onAnnotationsSucceed(QuestionAnnotationsResponse questionAnnotationsResponse) {
        if (questionAnnotationsResponse != null) {
            if (questionAnnotationsResponse.message != null && !questionAnnotationsResponse.message.isEmpty()) {
                ToastUtil.Toast(mContext, questionAnnotationsResponse.message);
            }
        }
    }

    @Override
    public void onAnnotationsError(String errorMessage) {
        ToastHelper.showToast(this, "网络异常，请检查您的网络");
    }

    @Override
    public void jumpNextSubjectQuestion() {
        //跳转到第一道主观题
        try {
            // Runs only on online papers and moves to the first subjective question, whether
            // top-level or a composite child. Any exception is only logged.
            if (isOnline && !CollectionUtil.isEmpty(mQuestionList)) {
                boolean isJump = false; //跳转标记
                for (int i = 0; i < mQuestionList.size(); i++) {
                    if (isJump) {//跳转到主观题，结束本方法循环即可
                        break;
                    }
                    Question mQuestion = mQuestionList.get(i);
                    if (PaperUtil.isZongheti(mQuestion)) {
                        if (isJump) {//跳转到主观题，结束本方法循环即可
                            break;
                        }
                        for (int j = 0; j < mQuestion.childQuestions.size(); j++) {
                            Question subQuestion = mQuestion.childQuestions.get(j);
                            if (PaperUtil.isSubjectiveQuestion(subQuestion)) { //需要批阅的主观题
                                if (isJump) {//跳转到主观题，结束本方法循环即可
                                    break;
                                }
                                mViewPager.setCurrentItem(i);
                                final int childIndex = j;
                                final PaperFragment fragment = (PaperFragment) ((LazyloadPaperFragmentPagerAdapter) mPagerAdapter).getItem(i);
                                final Question question = mQuestion;
                                // The outer page changes at once, while moving the child page and
                                // the strip selection waits 500 ms after that change.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        fragment.mChildViewPager.setCurrentItem(childIndex);
                                        questionAdapter.setSelectedPosition(question.childQuestions.get(childIndex).position - 1);//position从1开始，计算索引从0开始；
                                        questionRecyclerView.smoothScrollToPosition(question.childQuestions.get(childIndex).position - 1);
                                        Log.e(TAG, "jumpNextSubjectQuestion: " + (question.childQuestions.get(childIndex).position - 1));
                                    }
                                }, 500);
                                isJump = true;
                                break;
                            }
                        }
                    } else if (PaperUtil.isSubjectiveQuestion(mQuestion)) {//主观题
                        if (isJump) {//跳转到主观题，结束本方法循环即可
                            break;
                        }

                        mViewPager.setCurrentItem(i);
                        isJump = true;
                        Log.e(TAG, "jumpNextSubjectQuestion: " + (mQuestion.position - 1));
                        questionAdapter.setSelectedPosition(mQuestion.position - 1);//position从1开始，计算索引从0开始；
                        questionRecyclerView.smoothScrollToPosition(mQuestion.position - 1);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "jumpNextSubjectQuestion: " + e.getMessage());
        }
    }

    /**
     * 下一题
     */
    @Override
    public void clickNext() {
        // When everything is corrected, the screen closes. Otherwise the search moves forward from
        // the current page. If that search moves nowhere, it searches again from page 0.
        if (isAllCorrected()) {
            MyApplication.setActivityVisible(mContext, true);
            finish();
            return;
        }
        // The question and child page from before the jump are recorded. If neither has changed
        // afterwards, the forward search found nothing, and the search restarts at page 0.
        Question questionBeforeJump = getCurrentQuestion();
        PaperFragment pageBeforeJump = (PaperFragment) ((LazyloadPaperFragmentPagerAdapter) mPagerAdapter).getItem(mViewPager.getCurrentItem());
        int childBeforeJump = pageBeforeJump.mChildViewPager != null ? pageBeforeJump.mChildViewPager.getCurrentItem() : -1;
        jumpNextSubjectQuestionToCorrect(mViewPager.getCurrentItem());
        if (getCurrentQuestion() == questionBeforeJump && (pageBeforeJump.mChildViewPager == null || pageBeforeJump.mChildViewPager.getCurrentItem() == childBeforeJump)) {
            jumpNextSubjectQuestionToCorrect(0);
        }
    }

    @Override
    public void jumpNextSubjectQuestionToCorrect(int position) {
        Question question = mQuestionList.get(position);
        boolean isExist = false;
        boolean isBreak = true;
        // Inside a composite, the children after the current child page are searched first for an
        // ungraded subjective one; the child page is read from the fragment at currentPage.
        if (PaperUtil.isZongheti(question)) {
            BasePaperQuestionFragment fragmentFirst = (PaperFragment) ((LazyloadPaperFragmentPagerAdapter) mPagerAdapter).getItem(currentPage);
            if (fragmentFirst.mChildViewPager != null) {
                int currentIndex = fragmentFirst.mChildViewPager.getCurrentItem() + 1;
                // With four children and child page 3 on screen, currentIndex is 4, equal to the
                // size, so no child search runs.
                if (currentIndex != question.childQuestions.size()) {
                    //如果 当前子题不是最后一道子题目前往下一道子题
                    for (int j = currentIndex; j < question.childQuestions.size(); j++) {
                        if (PaperUtil.isSubjectiveQuestion(question.childQuestions.get(j)) && !"f".equals(question.childQuestions.get(j).correctState)) {
                            isBreak = false;
                            isExist = true;
                            fragmentFirst.mChildViewPager.setCurrentItem(j);
                            break;
                        }
                    }
                }

            }
        }
        //跳去下一个大题
        if (!isExist && position + 1 != mQuestionList.size()) {
            // Otherwise the later outer pages are searched, and the first ungraded subjective
            // question or composite child found is shown. isBreak ends the outer loop once
            // something has moved.
            for (int i = position + 1; i < mQuestionList.size(); i++) {
                Question question1 = mQuestionList.get(i);
                if (PaperUtil.isZongheti(question1)) {
                    for (int j = 0; j < question1.childQuestions.size(); j++) {
                        if (PaperUtil.isSubjectiveQuestion(question1.childQuestions.get(j)) && question1.childQuestions != null && !"f".equals(question1.childQuestions.get(j).correctState)) {
                            mViewPager.setCurrentItem(i);
                            ((PaperFragment) ((LazyloadPaperFragmentPagerAdapter) mPagerAdapter).getItem(currentPage)).mChildViewPager.setCurrentItem(j);
                            isBreak = false;
                            break;
                        }
                    }
                } else if (PaperUtil.isSubjectiveQuestion(question1) && !"f".equals(question1.correctState)) {
                    mViewPager.setCurrentItem(i);
                    isBreak = false;
                    break;
                }
                if (!isBreak) {
                    break;
                }
            }
        }

    }

    /**
     * 跳转到指定座位号学生批阅
     *
     * @param index
     */
    public void jumpToStudentBySeatNo(long index) {
        //切换当前学生
        if (!CollectionUtil.isEmpty(studentList)) {
            // The first student whose seatNo equals the given number becomes current; a number
            // that matches no one changes nothing.
            for (int i = 0; i < studentList.size(); i++) {
                ResultStaticBean.ListBean student = studentList.get(i);
                if (student.seatNo == index) {
                    //切换学生
                    LogUtil.e("存在并切换识别到的座位号：" + index + "，学生名：" + student.getStudentName());
                    resetDotData();
                    studentNameView.setText(student.getStudentName() + "（" + student.seatNo + "）"); //设置学生姓名
                    studentUserId = student.getStudentId() + "";
                    subIndex = 0;//当前索引重置为0
                    currIndex = 0;
                    currentStudentIndex = i;
                    mViewPager.setCurrentItem(0);
                    setData();
                    studentRecyclerView.smoothScrollToPosition(currentStudentIndex);
                    studentAdapter.setSelected(currentStudentIndex);
                    return;
                }
            }
        }
    }

    /**
     * 跳转到指定的批阅人员
     */
    @Override
    public void onSeatNoResponse(int index) {
        // An unknown seat gives a toast and a spoken retry prompt, and leaves the screen as it
        // was.
        ResultStaticBean.ListBean student = findStudentBySeatNo(index);
        if (student == null) {
            ToastHelper.showToast(mContext, String.format("找不到座位号为%s的学生", index + ""));
            speak("识别有误，请重试");
            return;
        }
        // The current grading is saved before anything else, even when the recognised student is
        // the one already on screen.
        saveSingleCorrect();
        speak(index + "号" + student.getStudentName());
        // The student's position in studentList is compared with the current index.
        int studentIndex = studentList.indexOf(student);
        // For the student already on screen there is only a toast; any other student becomes
        // current and the paper is reloaded through setData.
        if (studentIndex == currentStudentIndex) {
            ToastHelper.showToast(mContext, "当前批改的学生为" + student.getStudentName());
        } else {
            studentNameView.setText(student.getStudentName() + "（" + student.seatNo + "）"); //设置学生姓名
            studentUserId = student.getStudentId() + "";
            currentStudentIndex = studentIndex;
            studentAdapter.setSelected(currentStudentIndex);
            studentRecyclerView.scrollToPosition(currentStudentIndex);
            subIndex = 0;//当前索引重置为0
            currIndex = 0;//当前分页重置为0
            ToastHelper.showToast(mContext, "当前学生：" + student.getStudentName());
            setData();
        }

    }

    /**
     * A linear scan that returns the first match, so a duplicate seat number resolves to the
     * earlier student; it returns null for an empty list or when nothing matches.
     */
    private ResultStaticBean.ListBean findStudentBySeatNo(int index) {
        if (CollectionUtil.isEmpty(studentList)) {
            return null;
        } else {
            for (ResultStaticBean.ListBean student : studentList) {
                if (student.seatNo == index) {
                    return student;
                }
            }
            return null;
        }
    }

    /**
     * 点阵笔评分结果
     */
    @Override
    public void onScoreResponse(String score) {
        AspLog.d("taggg", "评分结果：" + score);
        Question question = mQuestionList.get(mViewPager.getCurrentItem());
        mLlPaperContent.setVisibility(View.GONE);
        onDrawViewHint();
        // On a composite page the score goes to the question on the current child page, otherwise
        // to the page's own question.
        if (PaperUtil.isZongheti(question)) {
            BasePaperQuestionFragment paperFragment = (PaperFragment) ((LazyloadPaperFragmentPagerAdapter) mPagerAdapter).getItem(mViewPager.getCurrentItem());
            BasePaperQuestionFragment childPaperFragment = (ChildPaperFragment) ((ChildPaperFragmentPagerAdapter) paperFragment.mChildPagerAdapter).getItem(paperFragment.mChildViewPager.getCurrentItem());
            AspLog.e("tagggg", "question:" + question.position);
            if (childPaperFragment != null) {
                PaperQuestion paperQuestion = childPaperFragment.mPaperQuestin;
                if (paperQuestion != null) {
                    ((AbstractPaperQuestion) paperQuestion).setQuestionScore(score);
                    if (getCurrentQuestion() != null) {
                        // Feedback is spoken. A score equal to the full mark is announced as
                        // right, zero as wrong, and anything else reads back the value from the
                        // edit view; both sides of each comparison go through
                        // StringUtil.formatZeroDecimalPoint first.
                        if (StringUtil.formatZeroDecimalPoint(getCurrentQuestion().answerScoreString).equals(StringUtil.formatZeroDecimalPoint(score))) {
                            speak(getCurrentQuestion().position + "题,对");
                        } else if (StringUtil.formatZeroDecimalPoint("0").equals(StringUtil.formatZeroDecimalPoint(score))) {
                            speak(getCurrentQuestion().position + "题,错");
                        } else {
                            String editScore = StringUtil.formatZeroDecimalPoint(((AbstractPaperQuestion) childPaperFragment.mPaperQuestin).correctviews.getEditscore());
                            speak(getCurrentQuestion().position + "题," + editScore + "分");
                        }
                    }
                }
            }
        } else {
            BasePaperQuestionFragment paperFragment = (PaperFragment) ((LazyloadPaperFragmentPagerAdapter) mPagerAdapter).getItem(mViewPager.getCurrentItem());
            if (paperFragment != null) {
                PaperQuestion paperQuestion = paperFragment.mPaperQuestin;
                if (paperQuestion != null) {
                    ((AbstractPaperQuestion) paperQuestion).setQuestionScore(score);
                    if (getCurrentQuestion() != null) {
                        if (StringUtil.formatZeroDecimalPoint(getCurrentQuestion().answerScoreString).equals(StringUtil.formatZeroDecimalPoint(score))) {
                            speak(getCurrentQuestion().position + "题,对");
                        } else if (StringUtil.formatZeroDecimalPoint("0").equals(StringUtil.formatZeroDecimalPoint(score))) {
                            speak(getCurrentQuestion().position + "题,错");
                        } else {
                            String editScore = StringUtil.formatZeroDecimalPoint(((AbstractPaperQuestion) paperFragment.mPaperQuestin).correctviews.getEditscore());
                            speak(getCurrentQuestion().position + "题," + editScore + "分");
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onCommentAnswerSucceed(PaperCommentBean paperCommentBean, int position, int childPosition) {
        // The comments are attached to the page's question, or to the child at childPosition on a
        // composite page, and marked as loaded. They are then shown by moving to that page and
        // refreshing its analysis view.
        Question question = (Question) ((LazyloadPaperFragmentPagerAdapter) mPagerAdapter).getmQuestionList().get(position);
        if (!PaperUtil.isZongheti(question)) {
            question.evaluationListBeanList = paperCommentBean.getEvaluationList();
            question.hasLoadComment = true;
            question.isStudentDetial = true;
            mViewPager.setCurrentItem(position);
            ((PaperFragment) ((LazyloadPaperFragmentPagerAdapter) mPagerAdapter).getItem(position)).mPaperAnalysis.setStudentDetialComment(question);
        } else {
            Question childQuestion = question.childQuestions.get(childPosition);
            childQuestion.evaluationListBeanList = paperCommentBean.getEvaluationList();
            childQuestion.hasLoadComment = true;
            childQuestion.isStudentDetial = true;
            mViewPager.setCurrentItem(position);
            BasePaperQuestionFragment paperFragment = (PaperFragment) ((LazyloadPaperFragmentPagerAdapter) mPagerAdapter).getItem(position);
            paperFragment.mChildViewPager.setCurrentItem(childPosition);
            BasePaperAnalysis paperAnalysis = ((ChildPaperFragment) ((ChildPaperFragmentPagerAdapter) paperFragment.mChildViewPager.getAdapter()).getItem(paperFragment.mChildViewPager.getCurrentItem())).mPaperAnalysis;
            if (paperAnalysis != null) {
                paperAnalysis.setStudentDetialComment(childQuestion);
            }
        }
    }

    @Override
    public void onPaperCommentImageClick(int index, List<String> imageList) {
        // A copy is made because putStringArrayListExtra takes an ArrayList, while the callback
        // hands over any List.
        ArrayList<String> imagePathList = new ArrayList<>();
        imagePathList.addAll(imageList);
        Intent intent = new Intent(this, GalleryImageActivity.class);
        intent.putStringArrayListExtra("imagePathList", imagePathList);
        intent.putExtra("imageType", 1);
        intent.putExtra("index", index);
        startActivity(intent);
    }

    @Override
    public void saveHandwritingRecord(String jobId, String questionId, String userId, String type, QuestionHandwritingBean handwritingBean) {
        // The record is stored against mJobId and the current studentUserId with type "c".
        presenter.saveHandwritingRecord(mJobId, questionId, studentUserId, "c", handwritingBean);
    }

    /**
     * 根据批阅得分设置答题状态并提交批注
     */
    @Override
    public void submitAnnotations(Handler handler, int index) {
        String userId = MyApplication.getInstance().getUserIdString();
        // Nothing is sent unless MyApplication returns a user id.
        if (!TextUtils.isEmpty(userId)) {
            for (Question mPaperQuestionBase : mQuestionList) {
                if (PaperUtil.isZongheti(mPaperQuestionBase)) {
                    for (Question childQuestion : mPaperQuestionBase.childQuestions) {
                        if (PaperUtil.isSubjectiveQuestion(childQuestion)) {
                            // Applies the same state rule as saveAnswersAndCorrect but without the
                            // padding, so curAnnotationsScore must already be text that parses as
                            // a number.
                            if (Double.parseDouble(childQuestion.curAnnotationsScore) == Double.parseDouble(childQuestion.answerScoreString)) {
                                childQuestion.answerState = "r";
                            } else if (Double.parseDouble(childQuestion.curAnnotationsScore) == 0.0) {
                                childQuestion.answerState = "e";
                            } else {
                                childQuestion.answerState = "h";
                            }
                        }
                    }
                } else {
                    if (PaperUtil.isSubjectiveQuestion(mPaperQuestionBase)) {
                        if (Double.parseDouble(mPaperQuestionBase.curAnnotationsScore) == Double.parseDouble(mPaperQuestionBase.answerScoreString)) {
                            mPaperQuestionBase.answerState = "r";
                        } else if (Double.parseDouble(mPaperQuestionBase.curAnnotationsScore) == 0.0) {
                            mPaperQuestionBase.answerState = "e";
                        } else {
                            mPaperQuestionBase.answerState = "h";
                        }
                    }
                }
            }
            // The annotations go out for the current student with the answer card id stored by
            // onSuccess.
            presenter.getAnnotationsJson(mQuestionList, answerCardId, mJobId, studentUserId, userId);
        }
    }

    @Override
    public void updatePenSetting(boolean connected) {
        super.updatePenSetting(connected);
        LogUtil.e("笔状态为：" + connected);
        if (penStatusIcon != null) {
            // The icon and label are updated on the UI thread, whatever thread reports the pen
            // change; nothing happens until initView has found the icon.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (connected) {
                        penStatusIcon.setImageResource(R.drawable.iv_pen_black_connected);
                        penStatusText.setText("已连接");
                    } else {
                        penStatusIcon.setImageResource(R.drawable.iv_pen_black);
                        penStatusText.setText("未连接");
                    }
                }
            });
        }
    }

    /**
     * 按座位号排序，descending 为 false 时升序
     */
    public class SeatNoComparator implements Comparator<ResultStaticBean.ListBean> {
        private boolean descending;

        public SeatNoComparator(boolean descending) {
            this.descending = descending;
        }

        @Override
        public int compare(ResultStaticBean.ListBean bean, ResultStaticBean.ListBean bean1) {
            // Ascending order: a seat smaller than the other's returns -1, so seats 3 and 7 sort
            // as 3, 7. The descending branch returns 1 when the other seat is larger, which puts
            // larger seats first.
            if (!descending) {
                if (bean1.seatNo - bean.seatNo > 0) {
                    return -1;
                } else if (bean1.seatNo - bean.seatNo == 0) {
                    return (int) (bean1.getSeatNo() - bean.getSeatNo());
                }
                return 1;
            } else {
                if (bean1.seatNo - bean.seatNo > 0) {
                    return 1;
                } else if (bean1.seatNo - bean.seatNo == 0) {
                    return (int) (bean.getSeatNo() - bean1.getSeatNo());
                }
            }

            return -1;
        }
    }

    /**
     * 按总分排序，descending 为 true 时降序，同分按座位号
     */
    public class TotalScoreComparator implements Comparator<ResultStaticBean.ListBean> {
        private boolean descending;

        public TotalScoreComparator(boolean descending) {
            this.descending = descending;
        }

        @Override
        public int compare(ResultStaticBean.ListBean bean, ResultStaticBean.ListBean bean1) {
            // The totalScore difference decides the order. With descending true, 80 compared with
            // 90 returns 1, putting 90 first, and equal scores put the lower seat first; in
            // ascending mode, ties put the higher seat first.
            if (!descending) {
                if (bean1.totalScore - bean.totalScore > 0) {
                    return -1;
                } else if (bean1.totalScore - bean.totalScore == 0) {
                    return (int) (bean1.getSeatNo() - bean.getSeatNo());
                }
                return 1;
            } else {
                if (bean1.totalScore - bean.totalScore > 0) {
                    return 1;
                } else if (bean1.totalScore - bean.totalScore == 0) {
                    return (int) (bean.getSeatNo() - bean1.getSeatNo());
                }
            }
            return -1;
        }
    }

    /**
     * 切换搜索学生
     *
     * @param item
     */
    private void onSearchStudentSelected(ResultStaticBean.ListBean item) {
        // A class list loaded through the tabs replaces studentList. It is ranked by score,
        // stamped with rank and class name, reordered by seat and numbered, then copied in and
        // dropped, so the strip now shows that class.
        if (!CollectionUtil.isEmpty(allStudentList)) {
            Collections.sort(allStudentList, new TotalScoreComparator(true));
            assignRankAndClassName(allStudentList);
            Collections.sort(allStudentList, new SeatNoComparator(false));
            assignOrderNumbers(allStudentList);
            studentList.clear();
            studentList.addAll(allStudentList);
            allStudentList = null;
        }

        // The chosen class goes back to the caller as extras on the result Intent.
        if (selectedClass != null) {
            setResult(RESULT_OK, getIntent().putExtra("classId", selectedClass.classId).putExtra("className", selectedClass.className));
        }
        studentUserId = item.getStudentId() + "";
        // The index is looked up by student id in the list, which may just have been replaced, and
        // stays 0 when the id is not found.
        currentStudentIndex = 0;
        subIndex = 0;//当前索引重置为0
        currIndex = 0;
        for (int i = 0; i < studentList.size(); i++) {
            ResultStaticBean.ListBean beanData = studentList.get(i);
            if ((studentUserId).equals(String.valueOf(beanData.getStudentId()))) {
                currentStudentIndex = i;
                break;
            }
        }
        mViewPager.setCurrentItem(currIndex);
        studentAdapter.setSelected(currentStudentIndex);
        studentRecyclerView.scrollToPosition(currentStudentIndex);
        studentNameView.setText(item.getStudentName() + "（" + item.seatNo + "）"); //设置学生姓名
        setData();
        AppUtil.hideSoftInput(mContext);
        searchPopup.dismiss();
        searchPopup = null;
    }

    /**
     * 模糊查找学生
     *
     * @param list
     * @param studentName
     */
    private ArrayList<ResultStaticBean.ListBean> filterStudentsByNameAndState(ArrayList<ResultStaticBean.ListBean> list, String studentName) {
        // The name test is a plain substring match, so an empty query keeps every student. The
        // state test follows searchFilterType: 0 keeps all, 1 graded, 2 finished but ungraded, 3
        // state "u".
        ArrayList<ResultStaticBean.ListBean> correctedStudnetlist = new ArrayList<>();
        if (!CollectionUtil.isEmpty(list)) {
            for (ResultStaticBean.ListBean studentBean : list) {
                if (studentBean.getStudentName().contains(studentName)) {
                    if (searchFilterType == 0) {//全部
                        correctedStudnetlist.add(studentBean);
                    } else if (searchFilterType == 1) {//批阅已完成
                        if (!TextUtils.isEmpty(studentBean.getCorrectState()) && "f".equals(studentBean.getCorrectState())) {
                            correctedStudnetlist.add(studentBean);
                        }
                    } else if (searchFilterType == 2) {//批阅未完成
                        if ((!TextUtils.isEmpty(studentBean.getCorrectState()) && "f".equals(studentBean.getCorrectState()))//批阅已完成
                                || !"f".equals(studentBean.getState())//未完成
                        ) {

                        } else {
                            correctedStudnetlist.add(studentBean);
                        }
                    } else if (searchFilterType == 3) {//未完成
                        if (!TextUtils.isEmpty(studentBean.getState()) && "u".equals(studentBean.getState())) {//未完成
                            correctedStudnetlist.add(studentBean);
                        }
                    }
                }
            }
        }
        return correctedStudnetlist;
    }

    public void onClassListLoaded(ClassListByJobResponse classListByJobResponse) {
        if (classListByJobResponse != null) {
            jobClassList = classListByJobResponse;
            if (!CollectionUtil.isEmpty(jobClassList.data)) {
                // When the application has a class id, the class with that id is chosen; the last
                // match wins if several share it, and selectedClass keeps its old value when none
                // matches. Without an id, the first class is taken.
                if (!TextUtils.isEmpty(MyApplication.getInstance().getClassId())) {
                    for (ClassByJobBean classBean : jobClassList.data) {
                        if (classBean.classId.equals(MyApplication.getInstance().getClassId())) {
                            selectedClass = classBean;
                        }
                    }
                } else {
                    selectedClass = jobClassList.data.get(0);
                }
            }
        } else {
            // A null reply only shows a toast and keeps any earlier class list.
            Toast("没有班级信息");
        }
    }

    /**
     * Numbers entries from 1 in the current list order, so it must run after the seat sort for the
     * numbers to follow seats.
     */
    private void assignOrderNumbers(List<ResultStaticBean.ListBean> list) {
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).no = i + 1;
            }
        }
    }

    /**
     * Rank is the 1-based position, so it matches score order only when run right after the score
     * sort; selectedClass must be non-null.
     */
    private void assignRankAndClassName(List<ResultStaticBean.ListBean> list) {
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).rink = i + 1;
                list.get(i).className = selectedClass.className;
            }
        }
    }


    @Override
    public void onSuccess(ClassTestQuestionListResponse result) {
        // A server message is shown first, without stopping the processing below.
        if (!TextUtils.isEmpty(result.message)) {
            Toast.makeText(this, result.message, Toast.LENGTH_SHORT).show();
        }

        // The message is filled in step by step and sent to the inherited netHandler at the end,
        // with the page index in what and the prepared result in obj.
        Message msg = new Message();
        msg.arg1 = 10006;
        ExamResultInfo examResultInfo = new ExamResultInfo();
        examResultInfo.result = new ExamResultInfo.Result();
        examResultInfo.result.paperName = mPaperName;

        // A missing list becomes empty so the loops below can run. A present list is reordered in
        // place by PaperUtil.sortQuetion against the paper structure.
        if (result.list == null) {
            result.list = new ArrayList<>();
        } else {
            List<Question> sortQuetion = PaperUtil.sortQuetion(result.paperQuestionBean, result.list);
            result.list.clear();
            result.list.addAll(sortQuetion);
        }

        if (result.list != null) {
            for (Question mQuestion : result.list) {
                PaperUtil.rebuildInfo(mQuestion);
            }
        }

        // Scores and positions are filled in only when the paper structure came back; those
        // positions feed the 1-based strip indices used elsewhere. answerCardId keeps its previous
        // value when there is no paper bean.
        if (result.paperQuestionBean != null) {
            PaperUtil.inputScroe(result.list, result.paperQuestionBean);
            PaperUtil.inputPosition(result.list);
            examResultInfo.result.paperQuestionBean = result.paperQuestionBean;

            if (result.answerCardBean != null) {
                answerCardId = result.answerCardBean.cardId;
            } else {
                answerCardId = null;
            }
        }

        //分配我的答案到每个question
        PaperUtil.inputAnswer(result.list, result.answerList);
        PaperUtil.inputKnowlodge(result.list, result.knowledges);

        //设置批阅界面数据
        for (Question mQuestion : result.list) {
            // Each question and child is switched to the teacher-grading display, tagged with the
            // job and the card, and given the answer card's correctState, or "n" when there is
            // none.
            mQuestion.isShowStudentAnswer = true;
            mQuestion.isTeacherCheck = true;
            //隐藏答案解析
            mQuestion.isStudentDetial = true;
            mQuestion.isNoScoreMode = scoreType == 2; //设置无分模式
            mQuestion.isFinish = isFinish;
            mQuestion.jobId = mJobId;
            mQuestion.cardId = answerCardId;
            if (result.answerCardBean != null) {
                mQuestion.correctState = result.answerCardBean.correctState;
            }
            if (TextUtils.isEmpty(mQuestion.correctState)) {
                mQuestion.correctState = "n";
            }
            if (PaperUtil.isZongheti(mQuestion)) {
                int correctCount = 1;
                for (Question subQuestion : mQuestion.childQuestions) {
                    subQuestion.isTeacherCheck = true;
                    subQuestion.isStudentDetial = true;
                    subQuestion.isShowStudentAnswer = true;
                    subQuestion.isFinish = isFinish;
                    subQuestion.jobId = mJobId;
                    subQuestion.isNoScoreMode = scoreType == 2;
                    subQuestion.cardId = answerCardId;
                    if (result.answerCardBean != null) {
                        subQuestion.correctState = result.answerCardBean.correctState;
                    }
                    if (TextUtils.isEmpty(subQuestion.correctState)) {
                        subQuestion.correctState = "n";
                    }
                    //离线作业判断客观题对错
                    if (!PaperUtil.isSubjectiveQuestion(subQuestion) && !isOnline) {
                        if (TextUtils.isEmpty(subQuestion.answerSet)) {
                            if (CollectionUtil.isEmpty(result.answerList)) {
                                subQuestion.answerSet = subQuestion.rightAnswer;
                                subQuestion.objectScore = Double.valueOf(subQuestion.answerScoreString);
                                subQuestion.answerState = "r";
                            }
                        } else {
                            if (subQuestion.answerSet.equals(subQuestion.rightAnswer)) {
                                subQuestion.objectScore = Double.valueOf(subQuestion.answerScoreString);
                                subQuestion.answerState = "r";
                            }
                        }
                    }
                    // childIndex is shifted by the child's 1-based order among its siblings, so
                    // stored values 0, 0, 0 become 1, 2, 3.
                    subQuestion.childIndex = subQuestion.childIndex + correctCount;
                    correctCount = correctCount + 1;
                }
            } else {
                //离线作业判断客观题对错
                if (!PaperUtil.isSubjectiveQuestion(mQuestion) && !isOnline) {
                    if (TextUtils.isEmpty(mQuestion.answerSet)) {
                        if (CollectionUtil.isEmpty(result.answerList)) {
                            mQuestion.answerSet = mQuestion.rightAnswer;
                            mQuestion.objectScore = Double.valueOf(mQuestion.answerScoreString);
                            mQuestion.answerState = "r";
                        }
                    } else {
                        if (mQuestion.answerSet.equals(mQuestion.rightAnswer)) {
                            mQuestion.objectScore = Double.valueOf(mQuestion.answerScoreString);
                            mQuestion.answerState = "r";
                        }
                    }
                }
            }
        }

        // The viewed list restarts with position 1 on each load, which also keeps the non-empty
        // check in setupQuestionList true.
        if (!CollectionUtil.isEmpty(result.list)) {
            markedQuestionPositions = new ArrayList<>();
            markedQuestionPositions.add("1");
            //设置题卡数据
            setupQuestionList(result.list, subIndex);
        }

        //以下计算分数--有答题卡情况下
        examResultInfo.result.needAnnotation = 1;
        // A card that is already graded supplies its stored scores; for example, userScore 85 and
        // objectiveScore 60 give subjectiveScore 25. Otherwise the score is counted locally from
        // the answers.
        if (result.answerCardBean != null) {
            mAnswerCard = result.answerCardBean;
            examResultInfo.result.startTime = result.answerCardBean.beginTime;
            examResultInfo.result.submitTime = result.answerCardBean.submitTime;
            if (!TextUtils.isEmpty(result.answerCardBean.correctState) && result.answerCardBean.correctState.equals("f")) {
                examResultInfo.result.subjectiveScore = mAnswerCard.userScore - mAnswerCard.objectiveScore;
                examResultInfo.result.totalScore = mAnswerCard.totalScore;
                examResultInfo.result.score = mAnswerCard.userScore;//当前得分显示作业已经批阅过的得分
            } else {
                //未批阅过则自动计算分数
                nativeCountScore(examResultInfo, result.list);
            }
        } else {
            nativeCountScore(examResultInfo, result.list);
        }

        examResultInfo.result.questions = result.list;
        msg.obj = examResultInfo;
        msg.what = currIndex;
        netHandler.sendMessage(msg);
        LoadingDialogUtil.closeLoadingDialog();
    }

}
