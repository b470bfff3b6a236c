/*
 * Lets a teacher check and correct the marking of one homework job, one student at a time. The
 * launch intent supplies the job and the student list, and the first student is selected. Loading
 * a student requests its question list; the response handler sets the scoring flags, flattens leaf
 * questions into id-keyed maps and views, then requests the job's matrix zones once and after that
 * the student's answer pictures. Matrix zones are rescaled in place before they are kept.
 * Submitting builds one answer entry per question from the current states and scores. Afterwards
 * the next unchecked student is loaded, or the screen closes when none remain.
 */
package com.zaltano.smartscool.k12_teacher.paper;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.base.YsMvpBindingActivity;
import com.response.BaseQuestionApiResponse;
import com.widget.JumpPageView;
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.widget.YsCorrectView;
import com.zaltano.acc369common.accutils.SpeechUtils;
import com.zaltano.acc369common.data.network.BookContent;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserInfo;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.model.smartbean.StudentCorrectBean;
import com.zaltano.acc369common.model.smartbean.TmatrixCorrectBean;
import com.zaltano.acc369common.ui.paper.PaperUtil;
import com.zaltano.framework.util.BroadcastReceiverUtil;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.view.clicklistener.NoDoubleClickListener;
import com.zaltano.framework.view.recyclerview.RecyclerViewDivider;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.bean.BookOriginal;
import com.zaltano.smartscool.k12_teacher.entity.bean.ResultStaticBean;
import com.zaltano.smartscool.k12_teacher.entity.networks.HomeBookBean;
import com.zaltano.smartscool.k12_teacher.presenter.CorrectPresent;
import com.zaltano.smartscool.k12_teacher.teach.homework.ExamDetialActivity;

import app.adapter.StudentResultAdapter;

import app.databinding.CorrectErrorBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Serves as the presenter's view: the presenter comes from providePresent and receives this
 * activity on every request, and the page jump widget calls back here for left and right page
 * turns.
 */
public class CorrectErrorJobActivity extends YsMvpBindingActivity<CorrectPresent, CorrectErrorBinding> implements JumpPageView.JumpPageClickListener  {
    private static final String TAG = "CorrectErrorJobActivity";
    public HomeBookBean homeBook;
    public ImageView anchorView;               //锚
    public JumpPageView pageJumpView;
    public TextView changeText;
    public TextView studentNameText;
    public ViewPager pager;
    public ImageView speakIcon;
    public LinearLayout bottomLayout;
    /**
     * Mirrors the speech switch stored in shared preferences; it is read in initView and written
     * back on each toggle of the bottom layout.
     */
    public boolean speakEnabled;
    public TextView submitText;

    public PopupWindow studentPopup;
    /**
     * Comes from the launch intent and is shared by the popup adapter, its filters and
     * onCorrectComplete; each student's isAmendment flag decides which student is loaded next.
     */
    public ArrayList<ResultStaticBean.ListBean> students; //学生列表
    public StudentResultAdapter studentAdapter;
    /**
     * Null only when the launch list is empty or missing; every request and the submit read its
     * student id.
     */
    public ResultStaticBean.ListBean currentStudent; //当前学生
    public List<Question> questions; //解析结果
    public BaseQuestionApiResponse<Question> response;
    /**
     * Starts at 0, becomes 2 for score type "n" and 1 for "h" or an empty type; any other type
     * leaves it unchanged. In the code shown, only the popup adapter's no-score flag reads it.
     */
    public int scoreMode; //评分模式
    public PageAdapter pageAdapter;
    /**
     * Replaced for each student and keyed by leaf question id, so a composite parent has no entry,
     * only its children; it becomes null when a student has no questions.
     */
    public HashMap<String, YsCorrectView> viewMap = new HashMap<>();//题号-view map
    /**
     * Its values are the same objects as in questions, so changes made through it reach
     * submitCorrect and calcTotalScore.
     */
    public HashMap<String,Question> questionMap;//题号-bean map
    /**
     * Fetched once per screen: while it is non-null, later students skip the matrix request and
     * reuse these already rescaled zones.
     */
    public TmatrixCorrectBean tmatrixCorrect;//矩阵结果
    public List<TmatrixCorrectBean.ZoneListBean> zoneList;
    /**
     * Cleared each time pictures are requested; while it is false, submit is refused with a toast.
     */
    public boolean contentReady;//题目是否加载完成标识位

    /**
     * One listener is shared by the back button, the student rows, the speech toggle, the student
     * count and submit, and it dispatches on the view id.
     */
    public NoDoubleClickListener clickListener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.container:
                    // Each student row's tag holds its list bean. Choosing the current student
                    // again only shows a toast, so no reload happens and the popup stays open.
                    ResultStaticBean.ListBean temp = (ResultStaticBean.ListBean) v.getTag();
                    if (currentStudent.getStudentId() == temp.getStudentId()) {
                        Toast("已经是所选学生");
                        return;
                    }
                    // The adapter is refreshed and the popup closed only after a different student
                    // has been chosen and its load started.
                    switchStudent(temp);
                    studentAdapter.notifyDataSetChanged();
                    studentPopup.dismiss();
                    break;
                case R.id.iv_back:
                    finish();
                    break;
                case R.id.bottom_layout:
                    // The toggle is saved at once, so a later initView starts with the same
                    // setting and icon.
                    speakEnabled = !speakEnabled;
                    SharedPrefsUserInfo.getInstance().saveSpeakSwitch(speakEnabled);
                    speakIcon.setImageResource(speakEnabled ? R.drawable.speak_voice : R.drawable.speak_voice_close);
                    break;
                case R.id.tv_count:
                    showStudentPopup();
                    break;
                case R.id.tv_submit:
                    // Blocks a submit while content is missing, since contentReady is cleared
                    // whenever a new picture request starts.
                    if (!contentReady) {
                        Toast("暂无校对的内容哦");
                        return;
                    }
                    submitCorrect();
                    break;
            }
        }
    };

    @Override
    public void initParams(Bundle parms) {
        super.initParams(parms);
        // homeBook supplies the job id, subject, class and page format used by every request and
        // by the zone offsets.
        homeBook = (HomeBookBean) getIntent().getSerializableExtra("task");
        students = (ArrayList<ResultStaticBean.ListBean>) getIntent().getSerializableExtra("listBeans");
        // An empty or missing list leaves currentStudent null; loadData then stops with a toast
        // and the title stays empty.
        if (!CollectionUtil.isEmpty(students)) {
            currentStudent = students.get(0);
            SpeechUtils.getInstance().speakText(currentStudent.getStudentName());
        }

    }

    @Override
    public void initView() {
        anchorView = getContentViewBinding().ivBack;
        anchorView.setOnClickListener(clickListener);

        changeText = getContentViewBinding().tvCount;
        pageJumpView = getContentViewBinding().pageView;
        pageJumpView.setPageClickListener(this);
        changeText.setOnClickListener(clickListener);

        pager = getContentViewBinding().viewPager;
        speakIcon = findViewById(R.id.iv_speak);
        bottomLayout = getContentViewBinding().bottomLayout;
        bottomLayout.setOnClickListener(clickListener);
        studentNameText = getContentViewBinding().tvTitle;
        studentNameText.setText(currentStudent == null ? "" : currentStudent.getStudentName());
        submitText = getContentViewBinding().tvSubmit;
        submitText.setOnClickListener(clickListener);

        // Restores the saved switch so the icon matches it before the first toggle.
        speakEnabled = SharedPrefsUserInfo.getInstance().getSpeakSwitch();
        speakIcon.setImageResource(speakEnabled ? R.drawable.speak_voice : R.drawable.speak_voice_close);
        // The popup is built here, and rebuilt when a loaded student changes scoreMode.
        showStudentPopupWindow();
    }

    @Override
    public void loadData() {
        // Guards both the first load and switchStudent, which calls this after replacing
        // currentStudent.
        if (currentStudent == null) {
            Toast("暂无学生信息");
            return;
        }
        loadQuestionList();
    }

    /**
     * dataId and jobId both carry the job id; submitCorrect then fills in the student and the
     * answers.
     */
    public CorrectPresent.SaveCorrectRequest createSaveRequest() {
        CorrectPresent.SaveCorrectRequest request = new CorrectPresent.SaveCorrectRequest();
        request.dataId = getJobId();
        request.jobId = getJobId();
        request.subjectId = homeBook.subjectId;
        return request;
    }

    /**
     * Builds one answer entry per top-level question, in the order of questions, and sends it
     * through the presenter. For questions judged by state (objective, or in no-score mode), an
     * empty or "u" state is rewritten to "r" on the bean itself before it is copied, so the
     * screen's data changes too. For scored subjective questions, the score sent is
     * getAnswerScoreString minus curAnnotationsScore, for example 5 and 2 send 3.0, with an empty
     * state. Both strings must parse as numbers or parseDouble throws.
     */
    private void submitCorrect() {
        CorrectPresent.SaveCorrectRequest request = createSaveRequest();
        request.studentUserId = currentStudent.getStudentId() + "";
        request.answerList = new ArrayList<>();
        for (int i = 0; i < questions.size(); i++) {
            CorrectPresent.SaveCorrectRequest.StudentAnswerDTO answerDTO = new CorrectPresent.SaveCorrectRequest.StudentAnswerDTO();
            Question bean = questions.get(i);
            answerDTO.questionId = bean.questionId;
            answerDTO.parentId = bean.parentId;
            answerDTO.parentType = bean.parentType;
            answerDTO.typeId = bean.subobjective;
            answerDTO.answerSet = bean.answerSet;
            answerDTO.childAnswers = new ArrayList<>();
            // A composite question's parent entry carries only a state and its child list; the
            // scores travel on the child entries, which follow the same two rules.
            if (!PaperUtil.isZongheti(bean)) {
                if (!PaperUtil.isSubjectiveQuestion(bean) || bean.isNoScoreMode) {
                    if (TextUtils.isEmpty(bean.answerState) || "u".equals(bean.answerState)) {
                        bean.answerState = "r";
                    }
                    answerDTO.answerState = bean.answerState;
                } else {
                    answerDTO.answerScore = Double.parseDouble(bean.getAnswerScoreString()) - Double.parseDouble(bean.curAnnotationsScore);
                    answerDTO.answerState = "";
                }
            } else {
                // The parent's own state gets the same "r" default even though each child is sent
                // with its own state or score.
                if (TextUtils.isEmpty(bean.answerState) || "u".equals(bean.answerState)) {
                    bean.answerState = "r";
                }
                answerDTO.answerState = bean.answerState;
                for (int j = 0; j < bean.childQuestions.size(); j++) {
                    Question child = bean.childQuestions.get(j);
                    CorrectPresent.SaveCorrectRequest.StudentAnswerDTO childDTO = new CorrectPresent.SaveCorrectRequest.StudentAnswerDTO();
                    childDTO.questionId = child.questionId;
                    childDTO.answerSet = child.answerSet;
                    childDTO.parentId = child.parentId;
                    childDTO.parentType = child.parentType;
                    childDTO.typeId = child.subobjective;
                    if (!PaperUtil.isSubjectiveQuestion(child) || child.isNoScoreMode) {
                        if (TextUtils.isEmpty(child.answerState) || "u".equals(child.answerState)) {
                            child.answerState = "r";
                        }
                        childDTO.answerState = child.answerState;
                    } else {
                        childDTO.answerScore = Double.parseDouble(child.getAnswerScoreString()) - Double.parseDouble(child.curAnnotationsScore);
                        childDTO.answerState = "";
                    }
                    answerDTO.childAnswers.add(childDTO);
                }
            }
            request.answerList.add(answerDTO);
        }
        mPresent.saveCorrectResult(this, request);
    }

    public String getJobId() {
        return homeBook.jobid;
    }

    public String getPageFormat() {
        return homeBook.pageFormat;
    }

    public String getJobName() {
        return homeBook.jobname;
    }

    @Override
    public String getSubjectId() {
        return homeBook.subjectId;
    }

    @Override
    public String getStudySection() {
        return homeBook.studySection;
    }

    @Override
    public String getGradeId() {
        return homeBook.gradeId;
    }

    /**
     * Moves back one page; on reaching index 0 the left button is disabled, and the tip is
     * 1-based, so going from page 2 of 3 shows 1/3. setCurrentItem also fires onPageSelected,
     * which runs updatePageTip.
     */
    @Override
    public void onLeftPapeClick() {
        // Does nothing while the adapter has no pages; re-enabling the opposite button is left to
        // updatePageTip.
        if (pageAdapter.getCount() != 0) {
            pager.setCurrentItem(pager.getCurrentItem() - 1);
            if (pager.getCurrentItem() == 0) {
                pageJumpView.setLeftEnable(false);
            }
            pageJumpView.setPageTip(pager.getCurrentItem() + 1, pageAdapter.getCount());
        }
    }

    /**
     * Mirror of onLeftPapeClick: reaching the last index, count minus 1, disables the right
     * button. With 3 pages, moving from index 1 to 2 disables it and shows 3/3.
     */
    @Override
    public void onRightPapeClick() {
        if (pageAdapter.getCount() != 0) {
            pager.setCurrentItem(pager.getCurrentItem() + 1);
            if (pager.getCurrentItem() == (pageAdapter.getCount() - 1)) {
                pageJumpView.setRightEnable(false);
            }
            pageJumpView.setPageTip(pager.getCurrentItem() + 1, pageAdapter.getCount());
        }
    }

    /**
     * Processes one student's question response. It sets scoreMode, orders the questions against
     * the paper structure and flags every leaf question. It then fills in scores, positions,
     * answers and states and rebuilds both id maps. The first call requests the matrix zones;
     * later calls, with zones already held, go straight to the answer pictures.
     */
    public void handleQuestionResponse(BaseQuestionApiResponse<Question> data) {
        response = data;
        // Remembered so the popup is rebuilt only when the mode really changes; for example, a
        // first "n" response moves 0 to 2.
        int oldMode = scoreMode;
        if ("n".equals(data.scoreType)) {
            scoreMode = 2;
        } else if ("h".equals(data.scoreType)) {
            scoreMode = 1;
        } else if (TextUtils.isEmpty(data.scoreType)) {
            scoreMode = 1;
        }
        if (scoreMode != oldMode) {
            showStudentPopupWindow();
        }
        // The sorted result is copied into a new ArrayList, so questions is always a list owned by
        // this activity.
        List<Question> temp = PaperUtil.sortQuetion(data.paperQuestionBean, data.list);
        questions = new ArrayList<>();
        questions.addAll(temp);
        // The flags go on leaf questions only: on the question itself when it is not composite,
        // otherwise on each child.
        for (Question bean : questions) {
            PaperUtil.rebuildInfo(bean);
            if (!PaperUtil.isZongheti(bean)) {
                bean.isNoScoreMode = "n".equals(data.scoreType);
                bean.isShowTeacherAnswer = true;
            } else {
                for (Question childBean : bean.childQuestions) {
                    childBean.isNoScoreMode = "n".equals(data.scoreType);
                    childBean.isShowTeacherAnswer = true;
                }
            }
        }
        // Scores and positions need the paper structure, so they are skipped when it is absent;
        // answers and states are filled in either way.
        if (data.paperQuestionBean != null) {
            PaperUtil.inputScroe(questions, data.paperQuestionBean);
            PaperUtil.inputPosition(questions);
        }
        PaperUtil.inputAnswerAndAnswerState(questions, data.answerList, data.paperQuestionBean);
        questionMap = buildQuestionMap(questions);
        viewMap = createCorrectViews(questions);
        // The matrix request carries no student id, so its result is fetched once and reused for
        // every later student.
        if (tmatrixCorrect == null) {
            loadTmatrixInfo();
        } else {
            contentReady = false;
            loadAnswerPicture();
        }
    }

    //获取学生矩阵结果
    public void handleStudentCorrect(StudentCorrectBean data) {
        // Builds the cached matrix result and rescales every zone in place first. Score and
        // correct zones get an offset of 0 for A3 and 1 otherwise, zone zones get 0 or 1.3, and
        // option-set zones always get 2. Only the first correct zone of each question is flagged
        // isFirstZone. It then clears contentReady and requests the current student's pictures.
        tmatrixCorrect = new TmatrixCorrectBean();
        if (!CollectionUtil.isEmpty(data.questionList)) {
            for (int i = 0; i < data.questionList.size(); i++) {
                TmatrixCorrectBean.ZoneListBean questionListBean = data.questionList.get(i);
                if (questionListBean.scoreTmatrixZone != null) {
                    adjustZone(questionListBean.scoreTmatrixZone, "A3".equals(getPageFormat()) ? 0 : 1);
                }
                if (!CollectionUtil.isEmpty(questionListBean.correctTmatrixZones)) {
                    for (int j = 0; j < questionListBean.correctTmatrixZones.size(); j++) {
                        TmatrixCorrectBean.ZoneListBean.ZonesBean matrixZonesBean = questionListBean.correctTmatrixZones.get(j);
                        if (j == 0) {
                            matrixZonesBean.isFirstZone = true;
                        } else {
                            matrixZonesBean.isFirstZone = false;
                        }
                        adjustZone(matrixZonesBean, "A3".equals(getPageFormat()) ? 0 : 1);
                    }
                }
                if (!CollectionUtil.isEmpty(questionListBean.zoneTmatrixZones)) {
                    for (int j = 0; j < questionListBean.zoneTmatrixZones.size(); j++) {
                        TmatrixCorrectBean.ZoneListBean.ZonesBean zoneTmatrixZonesBean = questionListBean.zoneTmatrixZones.get(j);
                        adjustZone(zoneTmatrixZonesBean, "A3".equals(getPageFormat()) ? 0 : 1.3f);
                    }
                }
                if (!CollectionUtil.isEmpty(questionListBean.optionSetTmatrixZones)) {
                    for (int j = 0; j < questionListBean.optionSetTmatrixZones.size(); j++) {
                        TmatrixCorrectBean.ZoneListBean.ZonesBean zonesBean = questionListBean.optionSetTmatrixZones.get(j);
                        adjustZone(zonesBean, 2);
                    }
                }
            }
        }
        // The list holds the same bean objects as the response, already rescaled; running
        // adjustZone on them again would divide them a second time.
        zoneList = new ArrayList<>();
        zoneList.addAll(data.questionList);
        tmatrixCorrect.list=zoneList;
        contentReady = false;
        loadAnswerPicture();
    }

    /**
     * Divisor that adjustZone applies to every incoming zone coordinate and size.
     */
    public float getZoneScale(){
        return 2.8346457F;
    }
    /**
     * Converts a zone in place. x and y are divided by the scale, reduced by 1 and shifted by
     * start; w and h are divided, grown by 2 and by start, and each result is truncated to int.
     * With start 1, x 100 becomes (int)(35.28 - 1 + 1) = 35 and w 100 becomes (int)(35.28 + 2 + 1)
     * = 38.
     */
    public void adjustZone(TmatrixCorrectBean.ZoneListBean.ZonesBean tmatrixZonesBean, float start) {
        float scale = getZoneScale();
        tmatrixZonesBean.x = (int) (tmatrixZonesBean.x / scale - 1 + start);
        tmatrixZonesBean.y = (int) (tmatrixZonesBean.y / scale - 1 + start);
        tmatrixZonesBean.w = (int) (tmatrixZonesBean.w / scale + 2 + start);
        tmatrixZonesBean.h = (int) (tmatrixZonesBean.h / scale + 2 + start);
    }

    /**
     * Marks the current student checked, refreshes the popup list, broadcasts a class list change,
     * then loads the first student in list order whose flag is still false. When every student is
     * checked, it closes the screen, speaks a completion message, and calls hideCorrectError and
     * hideCorrectErrorLayout on the review and exam detail screens whose static instance is set.
     */
    public void onCorrectComplete() {
        Toast("核对成功");
        currentStudent.isAmendment = true;
        studentAdapter.notifyDataSetChanged();
        BroadcastReceiverUtil.sendLocalBroadcast(new Intent("com.zaltano.appcommon.class_list_changed"));
        // The search starts at the first student, not after the current one, so an earlier
        // unchecked student is loaded first.
        for (int i = 0; i < students.size(); i++) {
            if (!students.get(i).isAmendment) {
                switchStudent(students.get(i));
                return;
            }
        }
        finish();
        SpeechUtils.getInstance().speakText("核对完成");
        if(ReviewPaperActivity.instance!=null){
            ReviewPaperActivity.instance.hideCorrectError();
        }
        if(ExamDetialActivity.instance!=null){
            ExamDetialActivity.instance.hideCorrectErrorLayout();
        }
    }

    /**
     * currentStudent is replaced before loadData so the request uses the new student id; the
     * spoken name and the title follow.
     */
    public void switchStudent(ResultStaticBean.ListBean temp) {
        currentStudent = temp;
        loadData();
        SpeechUtils.getInstance().speakText(temp.getStudentName());
        studentNameText.setText(temp.getStudentName());
    }

    /**
     * Sums the current student's score over leaf questions. Subjective ones add
     * curAnnotationsScore; objective ones add the full answerScoreString for "r", half for "h" and
     * nothing for any other state. For example, an objective 4-point question in state "h" adds
     * 2.0. The total is stored on currentStudent and the list is refreshed.
     */
    public void calcTotalScore() {
        double scoreSum = 0;//作业总分
        for (int i = 0; i < questions.size(); i++) {
            Question questionBean = questions.get(i);
            //非综合题:如果是分观题、以校对分数计算总分；如果是半对，以作业分的一半计算总分；如果时全对，以作业分计算总分。
            if (!PaperUtil.isZongheti(questionBean)) {
                if (PaperUtil.isSubjectiveQuestion(questionBean)) {
                    scoreSum += Double.parseDouble(questionBean.curAnnotationsScore);
                } else {
                    if ("r".equals(questionBean.answerState)) {
                        scoreSum += Double.parseDouble(questionBean.answerScoreString);
                    } else if ("h".equals(questionBean.answerState)) {
                        scoreSum += Double.parseDouble(questionBean.answerScoreString) / 2;
                    }
                }
            } else {
                //综合题：按子题计算，如果是分观题、以校对分数计算总分；如果是半对，以作业分的一半计算总分；如果时全对，以作业分计算总分。
                for (int i1=0;i1<questionBean.childQuestions.size();i1++) {
                    Question child = questionBean.childQuestions.get(i1);
                    if (PaperUtil.isSubjectiveQuestion(child)) {
                        scoreSum += Double.parseDouble(child.curAnnotationsScore);
                    } else {
                        if ("r".equals(child.answerState)) {
                            scoreSum += Double.parseDouble(child.answerScoreString);
                        } else if ("h".equals(child.answerState)) {
                            scoreSum += Double.parseDouble(child.answerScoreString) / 2;
                        }
                    }
                }
            }
        }
        currentStudent.totalScore = scoreSum;
        studentAdapter.notifyDataSetChanged();
    }

    //根据response生成所有题目的现实view
    private HashMap<String, YsCorrectView> createCorrectViews(List<Question> questions) {
        // Returns null, not an empty map, when there are no questions. Otherwise it makes one view
        // per leaf question keyed by its id; a repeated id keeps only the last view.
        if (CollectionUtil.isEmpty(questions)) {
            return null;
        }
        HashMap<String, YsCorrectView> viewMap = new HashMap<>();
        for (int i = 0; i < questions.size(); i++) {
            Question bean = questions.get(i);
            if (!PaperUtil.isZongheti(bean)) {
                viewMap.put(bean.questionId, new YsCorrectView(mActivity, bean));
            } else {
                for (int j=0;j<bean.childQuestions.size();j++) {
                    Question child = bean.childQuestions.get(j);
                    viewMap.put(child.questionId, new YsCorrectView(mActivity, child));
                }
            }
        }
        return viewMap;
    }

    /**
     * Uses the same flattening as createCorrectViews but maps each leaf id to its bean; it also
     * returns null for an empty list, and a repeated id keeps the last bean.
     */
    private HashMap<String,Question> buildQuestionMap(List<Question> questions){
        HashMap<String, Question> cache = new HashMap<>();
        if(CollectionUtil.isEmpty(questions)){
            return null;
        }
        for(int i=0;i<questions.size();i++){
            Question bean = questions.get(i);
            if(!PaperUtil.isZongheti(bean)){
                cache.put(bean.questionId,bean);
            }else{
                for (int j=0;j<bean.childQuestions.size();j++) {
                    Question child = bean.childQuestions.get(j);
                    cache.put(child.questionId, child);
                }
            }
        }
        return cache;
    }

    /**
     * Keeps page order, so index i in the result is page i's URL; returns null when there are no
     * pages.
     */
    private List<String> getContentUrls(List<BookContent> pages) {
        if (CollectionUtil.isEmpty(pages)) {
            return null;
        }
        List<String> urls = new ArrayList<>();
        for (int i = 0; i < pages.size(); i++) {
            urls.add(pages.get(i).fileUrl);
        }
        return urls;
    }

    /**
     * Sets both buttons from the current index. The first page disables left and enables right
     * unless there is only one page, the last page does the reverse, and any middle page enables
     * both. With one page both are disabled; with 3 pages at index 1 both are enabled and the tip
     * reads 2/3.
     */
    public void updatePageTip() {
        if (pageJumpView != null) {
            if (pager.getCurrentItem() == 0) {
                pageJumpView.setLeftEnable(false);
                pageJumpView.setRightEnable(pageAdapter.getCount() == 1 ? false : true);
            }
            if (pager.getCurrentItem() == pageAdapter.getCount() - 1) {
                pageJumpView.setRightEnable(false);
                pageJumpView.setLeftEnable(pageAdapter.getCount() == 1 ? false : true);
            }
            if (pager.getCurrentItem() != 0 && pager.getCurrentItem() != pageAdapter.getCount() - 1) {
                pageJumpView.setLeftEnable(true);
                pageJumpView.setRightEnable(true);
            }
            pageJumpView.setPageTip(pager.getCurrentItem() + 1, pageAdapter.getCount());
        }
    }

    /**
     * Wraps each original page in a BookContent and builds the pager from their URLs. pages must
     * be non-empty, because the first page's width and height size every fragment.
     */
    public void setupPages(List<BookOriginal> pages){
        List<BookContent> pics = new ArrayList<>();
        for (int i = 0; i < pages.size(); i++) {
            BookContent temp = new BookContent();
            BookOriginal bookOriginal = pages.get(i);
            temp.fileId = bookOriginal.picFileId;
            temp.bookPageNo = bookOriginal.bookPageNo;
            temp.fileUrl = bookOriginal.picFileUrl;
            pics.add(temp);
        }
        pageAdapter = new PageAdapter(getSupportFragmentManager(), getContentUrls(pics), pages.get(0).width, pages.get(0).height);
        pager.setAdapter(pageAdapter);
        pageJumpView.setVisibility(View.VISIBLE);
        // Clearing first keeps repeated calls from stacking several page listeners on the same
        // pager.
        pager.clearOnPageChangeListeners();
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                updatePageTip();
            }
        });
        // Runs once directly, since setting a new adapter does not report the first page through
        // onPageSelected.
        updatePageTip();
    }

    /**
     * Does nothing until showStudentPopupWindow has built the popup, which is then shown centred
     * over the window.
     */
    public void showStudentPopup() {
        if (studentPopup != null) {
            studentPopup.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
        }
    }

    /**
     * Discards any existing popup, dismissing it if it is showing, and builds a new one with a
     * fresh adapter over students, so the no-score flag matches the current scoreMode. The three
     * radio buttons filter to all students, checked ones (isAmendment true) and unchecked ones,
     * and show the empty view when the filtered list is empty.
     */
    public void showStudentPopupWindow() {
        // 创建一个PopupWindow
        // 参数1：contentView 指定PopupWindow的内容
        // 参数2：width 指定PopupWindow的宽度
        // 参数3：height 指定PopupWindow的高度
        if (studentPopup != null) {
            if (studentPopup.isShowing()) {
                studentPopup.dismiss();
            }
            studentPopup = null;
        }
        // 获取PopupWindow实例
        View contentView = getLayoutInflater().inflate(R.layout.popup_window_correct_error_student, null, false);
        // The popup covers the whole window. The last argument makes it focusable.
        studentPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // 设置响应返回键
        studentPopup.setFocusable(true);
        // 设置popupWindow触摸
        studentPopup.setTouchable(true);
        // 设置popupWindow外能否触摸
        studentPopup.setOutsideTouchable(true);
        studentPopup.setBackgroundDrawable(new BitmapDrawable());
        ImageView close = contentView.findViewById(R.id.close);
        RadioGroup radioGroup = contentView.findViewById(R.id.radio_group);
        MultipleStatusRecycleRecylerview recyclerView = contentView.findViewById(R.id.list);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                studentPopup.dismiss();
            }
        });
        // The adapter gets the no-score flag from scoreMode at this moment. The popup is rebuilt
        // when scoreMode changes.
        studentAdapter = new StudentResultAdapter(mActivity, students, R.layout.serch_correct_item, clickListener, (scoreMode == 2));
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(new RecyclerViewDivider(this));
        recyclerView.setAdapter(studentAdapter);
        if (CollectionUtil.isEmpty(students)) {
            recyclerView.showEmptyView();
        } else {
            recyclerView.showContentView();
        }
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // A new list is made on each change, so filtered results never pile up across
                // filter switches.
                List<ResultStaticBean.ListBean> mArrayList = new ArrayList<>();
                switch (i) {
                    case R.id.rb1:
                        studentAdapter.setDatas(students);
                        if (CollectionUtil.isEmpty(students)) {
                            recyclerView.showEmptyView();
                        } else {
                            recyclerView.showContentView();
                        }
                        break;
                    case R.id.rb2:
                        for (int j = 0; j < students.size(); j++) {
                            if (students.get(j).isAmendment) {
                                mArrayList.add(students.get(j));
                            }
                        }
                        studentAdapter.setDatas(mArrayList);
                        if (CollectionUtil.isEmpty(mArrayList)) {
                            recyclerView.showEmptyView();
                        } else {
                            recyclerView.showContentView();
                        }
                        break;
                    case R.id.rb3:
                        for (int j = 0; j < students.size(); j++) {
                            if (!students.get(j).isAmendment) {
                                mArrayList.add(students.get(j));
                            }
                        }
                        studentAdapter.setDatas(mArrayList);
                        if (CollectionUtil.isEmpty(mArrayList)) {
                            recyclerView.showEmptyView();
                        } else {
                            recyclerView.showContentView();
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public int getTopbarViewId() {
        return 0;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_correct_error_layout;
    }

    @Override
    public CorrectPresent providePresent() {
        return new CorrectPresent(mActivity);
    }

    public class PageAdapter extends FragmentStatePagerAdapter {
        private List<String> imageUrls;
        private List<Fragment> fragments;

        /**
         * Creates every page fragment up front, numbered from 1 and all sized with the first
         * page's width and height; getItem only hands them out by position.
         */
        public PageAdapter(@NonNull FragmentManager fm, List<String> imageUrls,int pageWidth,int pageHeight) {
            super(fm);
            this.imageUrls = imageUrls;
            fragments = new ArrayList<>();
            for (int i = 0; i < imageUrls.size(); i++) {
                String url = imageUrls.get(i);
                fragments.add(CorrectPhotoFragment.newInstance(url, i + 1,pageWidth,pageHeight));
            }
        }

        @Override
        public int getCount() {
            return imageUrls == null ? 0 : imageUrls.size();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.destroyItem(container, position, object);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    //================================================接口====================================

    public void loadQuestionList() {
        // The student id is sent as a string; this request starts each student's load chain.
        mPresent.getQuestionList(this, getJobId(), currentStudent.getStudentId() + "");
    }

    public void loadTmatrixInfo(){
        // Keyed by job, class and the user's school, with no student id, which is why one result
        // serves every student.
        CorrectPresent.GetStudentTmatrixInfo request = new CorrectPresent.GetStudentTmatrixInfo();
        request.jobId = getJobId();
        request.classId = homeBook.classId;
        request.schoolId = SharedPrefsUserInfo.getInstance().getUserSchoolId();
        mPresent.getStudentTmatrixInfo(this,request);
    }

    public void loadAnswerPicture(){
        // Keyed by the job and the current student, so currentStudent must already point at the
        // student being shown.
        mPresent.selectStudentAnswerPicture(this, new CorrectPresent.PaperTmatrixInfo(getJobId(), currentStudent.getStudentId() + ""));
    }
}
