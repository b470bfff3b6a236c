package com.zaltano.smartscool.k12_teacher.paper;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;

import com.MyApplication;
import com.base.BaseRecyclerAdapter;
import com.dalrilor.bpen.model.PointData;
import com.google.gson.Gson;
import com.response.PaperTMatrixDataResponse;
import com.zaltano.acc369common.model.bean.ExamResultInfo;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.model.smartbean.ExamBookTmatrix;
import com.zaltano.acc369common.ui.BookOriginalScanActivity;
import com.zaltano.acc369common.ui.bbbPen.model.YSPointData;
import com.zaltano.acc369common.ui.bbbPen.view.DrawView;
import com.zaltano.acc369common.ui.paper.PaperUtil;
import com.zaltano.acc369common.ui.paper.subPaper.BBPenPaperActivity;
import com.zaltano.acc369common.ui.paper.subPaper.LazyloadPaperFragmentPagerAdapter;
import com.zaltano.acc369common.ui.paper.subPaper.PaperFragment;
import com.zaltano.acc369common.ui.paper.subPaper.PaperQuestionFragment;
import com.zaltano.framework.util.ActivityStack;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.util.AspLog;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.LogUtil;
import com.zaltano.framework.view.CommomDialog;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.adapter.AnswerCardAdapter;
import com.zaltano.smartscool.k12_teacher.entity.networks.ExamStudentBean;
import com.zaltano.smartscool.k12_teacher.entity.networks.ExamTaskDetial;
import com.zaltano.smartscool.k12_teacher.presenter.CorrectExamPresent;
import com.zaltano.smartscool.k12_teacher.presenter.TeacherPenPresent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class CorrectExamActivity extends BBPenPaperActivity implements CorrectExamPresent.QuestionView {
    private static final String TAG = "CorrectExamActivity";
    private String paperId;
    private ExamTaskDetial.TeaSubAndClassListBean teaSubAndClass;
    private ArrayList<ExamStudentBean.ListBean> studentList;
    private ArrayList<ExamStudentBean.ListBean> filteredStudents;// 筛选后的学生数据
    private List<Question> originalQuestions;
    private CommomDialog commonDialog;
    private PopupWindow popup;
    /**
     * 0 shows all students, 1 shows corrected ("f"), 2 shows not yet corrected ("n") with state
     * "v", and any other value shows state "m".
     */
    private int filterMode = 0;//默认：展示全部
    public ExamBookTmatrix currentBookTmatrix;
    private boolean annotationEnabled;
    private boolean allowClear = true;
    private AnswerCardAdapter questionAdapter;
    private boolean isSubmitting;
    private Question currentQuestion;
    private String studentName;
    public int currentIndex = 0;
    public String paperType;
    public String answerKey;
    public ExamBookTmatrix.TmatrixZoneBean.ContentTmatrixZoneBean currentZone;
    private boolean isPenStroke = true;
    private boolean drawEnabled = true;
    private String currentUserId = "";
    private PaperTMatrixDataResponse paperTmatrixData;
    public int currentStudentIndex;
    /**
     * Point lists grouped under Long keys, kept in ascending key order. Whether this map is empty
     * decides which path submitData takes.
     */
    public ConcurrentSkipListMap<Long, CopyOnWriteArrayList<YSPointData>> pointDataMap = new ConcurrentSkipListMap<Long, CopyOnWriteArrayList<YSPointData>>();
    /**
     * Question positions stored as strings. The same list is handed to the answer card adapter.
     */
    public ArrayList<String> clickedPositions;

    // 显示当前学生的名字和座号
    private TextView studentNameView;

    public boolean canTeacherEntry;

    public ProgressDialog progressDialog;
    public CountDownTimer countDownTimer;
    private TextView countdownView;
    public boolean hintShown;
    public long countdownMillis;

    /**
     * Orders students with state "v" before all others. Among "v" students, those with
     * correctState "n" come first, and ties fall back to seat number. Both states must be
     * non-null, because equals is called on them directly.
     */
    public static class ExamStateComparator implements Comparator<ExamStudentBean.ListBean> {
        @Override
        public int compare(ExamStudentBean.ListBean arg0, ExamStudentBean.ListBean arg1) {
            // 按状态排序
            if (arg0.state.equals(arg1.state)) {
                if ("v".equals(arg0.state)) {
                    if ("n".equals(arg0.getCorrectState())) {
                        if ("n".equals(arg1.getCorrectState())) {
                            // Subtracting seat numbers sorts them ascending. For example, seats 3
                            // and 7 give -4, so seat 3 comes first.
                            return arg0.seatno - arg1.seatno;
                        } else {
                            return -1;
                        }
                    } else {
                        if ("n".equals(arg1.getCorrectState())) {
                            return 1;
                        } else {
                            return arg0.seatno - arg1.seatno;
                        }
                    }
                } else {
                    return arg0.seatno - arg1.seatno;
                }
            } else {
                // 状态为 v 的排在前面
                if (!arg0.state.equals("v")) {
                    return 1;
                }
                return -1;
            }
        }
    }

    /**
     * 按 sortRink、座号排序
     *
     * @param filteredStudents
     */
    private void sortStudents(ArrayList<ExamStudentBean.ListBean> filteredStudents) {
        // The ordering depends on the OS level. From API 24 the list is sorted by getSortRink then
        // getSeatNo; below that, ExamStateComparator is used. Both sort the given list in place.
        // nullsLast only moves null list entries to the end; it does not cover null sort keys.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            filteredStudents.sort(Comparator.nullsLast(Comparator.comparing(ExamStudentBean.ListBean::getSortRink).thenComparing(ExamStudentBean.ListBean::getSeatNo)));
        } else {
            Collections.sort(filteredStudents, new ExamStateComparator());
        }
    }

    /**
     * Keeps students whose name contains key and who pass the current filterMode. An empty key
     * matches every name, and key must not be null. An empty or null list yields a new empty list.
     */
    private ArrayList<ExamStudentBean.ListBean> filterStudents(ArrayList<ExamStudentBean.ListBean> studentList, String key) {
        ArrayList<ExamStudentBean.ListBean> filterList = new ArrayList<ExamStudentBean.ListBean>();
        if (CollectionUtil.isEmpty(studentList)) {
            return filterList;
        }

        // 过滤筛选
        for (ExamStudentBean.ListBean student : studentList) {
            if (student.name.contains(key)) {
                switch (filterMode) {
                    // 全部
                    case 0:
                        filterList.add(student);
                        break;
                    case 1:
                        // Mode 1 keeps only students whose correctState is "f".
                        if (!TextUtils.isEmpty(student.correctState) && "f".equals(student.correctState)) {
                            filterList.add(student);
                        }
                        break;
                    case 2:
                        // Mode 2 needs both correctState "n" and state "v".
                        if (!TextUtils.isEmpty(student.correctState) && "n".equals(student.correctState)) {
                            if ("v".equals(student.state)) {
                                filterList.add(student);
                            }
                        }
                        break;
                    default:
                        // Every mode other than 0 to 2 lands here and keeps only state "m".
                        if (!TextUtils.isEmpty(student.state) && "m".equals(student.state)) {
                            filterList.add(student);
                        }
                        break;
                }
            }
        }
        return filterList;
    }

    /**
     * Static accessors give other classes access to private members. Several return the same field
     * under different names, and each setter returns the value it stored.
     */
    public static long accessSetNow(CorrectExamActivity activity, long now) {
        activity.now = now;
        return now;
    }

    public static LinearLayout accessPaperContent(CorrectExamActivity activity) {
        return activity.mLlPaperContent;
    }

    public static LinearLayout accessPaperContent2(CorrectExamActivity activity) {
        return activity.mLlPaperContent;
    }

    /**
     * 列出题目列表，其中大题不显示，按照小题逐题显示
     *
     * @param questions
     */
    private void showQuestionList(List<Question> questions, int currIndex) {
        // currentStudentIndex must be a valid index into studentList. That student's state decides
        // whether positions are marked below.
        String state = studentList.get(currentStudentIndex).state;
        List<Question> subQuestions = new ArrayList<Question>();
        // Big questions are replaced by their children, so the card lists only leaf questions, in
        // paper order.
        for (int i = 0; i < questions.size(); i++) {
            Question question = questions.get(i);
            if (PaperUtil.isBigQuestion(question)) {
                for (Question child : question.childQuestions) {
                    subQuestions.add(child);
                    // Positions are added only for a student in state "v", and only when
                    // clickedPositions already has entries; an empty or null list is left as it
                    // is. The contains check keeps each position in the list once.
                    if (TextUtils.isEmpty(state) || !"v".equals(state) || CollectionUtil.isEmpty(clickedPositions)) {
                        continue;
                    }
                    if (!clickedPositions.contains(String.valueOf(child.position))) {
                        clickedPositions.add(String.valueOf(child.position));
                    }
                }
            } else {
                subQuestions.add(question);
                if (TextUtils.isEmpty(state) || !"v".equals(state) || CollectionUtil.isEmpty(clickedPositions)) {
                    continue;
                }
                if (!clickedPositions.contains(String.valueOf(question.position))) {
                    clickedPositions.add(String.valueOf(question.position));
                }
            }
        }
        // The adapter is given the same clickedPositions list that is filled above.
        questionAdapter = new AnswerCardAdapter(this, currIndex, subQuestions, clickedPositions, R.layout.adapter_question_list_item, new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object obj) {
                // 点击选项跳转
                LogUtil.e("点击：" + position);

                // Maps the clicked leaf question back to its top-level index i and, inside a big
                // question, to its child index subIndex.
                Question q = (Question) obj;
                String questionId = q.questionId;
                if (TextUtils.isEmpty(questionId) || CollectionUtil.isEmpty(questions)) {
                    return;
                }
                Question question = null;
                int i = 0;
                int subIndex;
                // 遍历所有题和小题；未找到时下标回到 0
                search:
                while (true) {
                    if (i < questions.size()) {
                        question = questions.get(i);
                        String currentId = question.questionId;
                        if (TextUtils.isEmpty(currentId) || !currentId.equals(questionId)) {
                            if (PaperUtil.isBigQuestion(question)) {
                                List<Question> childQuestions = question.childQuestions;
                                for (subIndex = 0; subIndex < childQuestions.size(); subIndex++) {
                                    if (questionId.equals(childQuestions.get(subIndex).questionId)) {
                                        // Leaves i on the big question and subIndex on the
                                        // matching child, skipping the subIndex reset below.
                                        break search;
                                    }
                                }
                            }
                            i++;
                            continue;
                        }
                    } else {
                        i = 0;
                    }
                    // Reached when a top-level id matched, or when the search ran past the end and
                    // i was set back to 0. Either way, subIndex is 0.
                    subIndex = 0;
                    break;
                }

                if (question == null) {
                    return;
                }
                // Big questions go through onCardClickHandler with the chosen child. Plain
                // questions move the pager straight to i.
                if (PaperUtil.isBigQuestion(question)) {
                    onCardClickHandler(i, question.childQuestions.get(subIndex));
                    handwritingChange(question.childQuestions.get(subIndex));
                } else {
                    // Runs before setCurrentItem, while the pager is still on the current page.
                    saveCurrJPG(false, 0, 0, 0);
                    getViewPager(CorrectExamActivity.this).setCurrentItem(i);
                    handwritingChange(question);
                }
            }
        });
        // Runs 1000 ms later, on the thread whose looper this Handler was built on. Page 0 of the
        // adapter must be a PaperFragment for the cast to hold.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                PaperFragment fragment = (PaperFragment) ((LazyloadPaperFragmentPagerAdapter) mPagerAdapter).getItem(0);
                if (!canTeacherEntry) {
                    fragment.clear.setVisibility(View.GONE);
                }
            }
        }, 1000);
    }

    public static Activity accessContext(CorrectExamActivity activity) {
        return activity.mContext;
    }

    public static LinearLayout accessPaperContent3(CorrectExamActivity activity) {
        return activity.mLlPaperContent;
    }

    public static DrawView accessDrawView(CorrectExamActivity activity) {
        return activity.drawView;
    }

    /**
     * 将指定学生标记为已批阅并更新分数，然后重新排序
     */
    private void markStudentCorrected(String userId, String scoreStr) {
        // The first student whose userId equals the parsed argument gets correctState "f", the
        // score and state "v". The list is then re-sorted, so positions in studentList can change
        // afterwards. A null userId matches nobody, and a non-numeric one throws
        // NumberFormatException. Without a match the list is not re-sorted.
        if (!CollectionUtil.isEmpty(studentList)) {
            for (int i = 0; i < studentList.size(); i++) {
                if (userId != null && Integer.parseInt(userId) == studentList.get(i).userId) {
                    studentList.get(i).correctState = "f";
                    studentList.get(i).scoreStr = scoreStr;
                    studentList.get(i).state = "v";
                    sortStudents(studentList);
                    return;
                }
            }
        }
    }

    public static DrawView accessDrawView2(CorrectExamActivity activity) {
        return activity.drawView;
    }

    public static void accessRefreshCorrectView(CorrectExamActivity activity) {
        activity.refreshCorrectView();
    }

    public static DrawView accessDrawView3(CorrectExamActivity activity) {
        return activity.drawView;
    }

    public static long accessNow(CorrectExamActivity activity) {
        return activity.now;
    }

    public static LinearLayout accessPaperContent4(CorrectExamActivity activity) {
        return activity.mLlPaperContent;
    }

    public static TextView accessQuestionNo(CorrectExamActivity activity) {
        return activity.mTvQuestionNo;
    }

    private void selectStudent(ExamStudentBean.ListBean student) {
        // All indexes go back to 0 first. A student not found in studentList therefore leaves
        // currentStudentIndex at 0.
        studentUserId = "" + student.userId;
        this.currentUserId = "" + student.userId;
        studentName = student.name;
        currentStudentIndex = 0;
        currentIndex = 0;
        currIndex = 0;
        for (int i = 0; i < studentList.size(); i++) {
            ExamStudentBean.ListBean item = studentList.get(i);
            if (studentUserId.equals(String.valueOf(item.userId))) {
                currentStudentIndex = i;
                break;
            }
        }
        // The pager goes back to the first question before setData reloads for the new student.
        mViewPager.setCurrentItem(currIndex);
        studentNameView.setText(student.name + "（" + student.seatno + "）");
        setData();
        isPenStroke = false;
        AppUtil.hideSoftInput(mContext);
        // filteredStudents is cleared only when a popup was open, together with dismissing it.
        PopupWindow popupWindow = popup;
        if (popupWindow != null) {
            popupWindow.dismiss();
            popup = null;
            filteredStudents = null;
        }
        currentZone = null;
    }

    public static long accessInitTime(CorrectExamActivity activity) {
        return activity.init;
    }

    public static ExamResultInfo accessResultInfo(CorrectExamActivity activity) {
        return activity.mResultInfo;
    }

    public static LinearLayout accessPaperContent5(CorrectExamActivity activity) {
        return activity.mLlPaperContent;
    }

    public static PopupWindow accessPopup(CorrectExamActivity activity) {
        return activity.popup;
    }

    public static ExamResultInfo accessResultInfo2(CorrectExamActivity activity) {
        return activity.mResultInfo;
    }

    public static TextView accessHideView(CorrectExamActivity activity) {
        return activity.mTvHide;
    }

    public static long accessNow2(CorrectExamActivity activity) {
        return activity.now;
    }

    public static void accessMarkStudentCorrected(CorrectExamActivity activity, String userId, String scoreStr) {
        activity.markStudentCorrected(userId, scoreStr);
    }

    public static boolean accessPenStroke(CorrectExamActivity activity) {
        return activity.isPenStroke;
    }

    /**
     * 发送批阅数据
     */
    private void submitData(String content) {
        // With no pen points there is nothing to upload. If answerKey is set and countDownTimer
        // exists, a non-cancelable progress dialog is shown and the countdown starts instead.
        // Without answerKey the user is told there is nothing to submit.
        if (CollectionUtil.isEmpty(pointDataMap)) {
            if (answerKey != null) {
                if (countDownTimer != null) {
                    progressDialog = ProgressDialog.show(this, "", "正在努力处理批阅结果...");
                    progressDialog.setCancelable(false);
                    countDownTimer.start();
                }
                return;
            } else {
                speak("暂无需要提交的内容哦！");
                return;
            }
        }

        // Serializing and compressing run on a new thread. Nothing is sent when getUploadData
        // returns null.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String uploadData = getUploadData();
                if (uploadData != null) {
                    TeacherPenPresent.UploadDataRequestBean bean = new TeacherPenPresent.UploadDataRequestBean(uploadData, content, MyApplication.getInstance().getPenDeviceAddress2(), "teacherAction");
                    bean.dataId = paperId;
                    getPresenter(CorrectExamActivity.this).uploadData(CorrectExamActivity.this, bean);
                }
            }
        }).start();

    }

    public static String accessPaperId(CorrectExamActivity activity) {
        return activity.paperId;
    }

    public static PopupWindow accessSetPopup(CorrectExamActivity activity, PopupWindow popup) {
        activity.popup = popup;
        return popup;
    }

    public static void accessDismissPopups(CorrectExamActivity activity) {
        activity.dismissPopups();
    }

    public static TextView accessQuestionNo2(CorrectExamActivity activity) {
        return activity.mTvQuestionNo;
    }

    /**
     * 将批阅点转成 json 并压缩
     *
     * @return
     */
    private String getUploadData() {
        // Returns null when there are no points or when compression throws IOException. Callers
        // must treat null as nothing to send.
        List<?> list = collectPointData();
        String uploadData = null;
        if (!CollectionUtil.isEmpty(list)) {
            AspLog.e(TAG, "批阅点的数量:" + list.size());
            String json = new Gson().toJson(list);
            try {
                // The Gson JSON text of the points is compressed into the string that is uploaded.
                uploadData = com.leo618.zip.b_2.b(json);
                LogUtil.e(uploadData);
            } catch (IOException e) {
                LogUtil.e(e);
            }
            return uploadData;
        }
        AspLog.e(TAG, "批阅点的数量:0");
        return null;
    }

    private boolean isAllCorrected() {
        // Returns true for an empty mQuestionList. Only subjective questions count, and a question
        // is done when its correctState is "v". For a composite question, each subjective child is
        // checked instead of the parent.
        boolean allCorrected = true;
        for (Question question : mQuestionList) {
            if (PaperUtil.isZongheti(question)) {
                for (Question child : question.childQuestions) {
                    if (PaperUtil.isSubjectiveQuestion(child) && !"v".equals(child.correctState)) {
                        allCorrected = false;
                    }
                }
                // A composite parent itself is never checked, only its children.
                continue;
            }
            if (PaperUtil.isSubjectiveQuestion(question) && !"v".equals(question.correctState)) {
                allCorrected = false;
            }
        }
        return allCorrected;
    }

    public static ExamTaskDetial.TeaSubAndClassListBean accessTeaSubAndClass(CorrectExamActivity activity) {
        return activity.teaSubAndClass;
    }

    public static long accessInitTime2(CorrectExamActivity activity) {
        return activity.init;
    }

    public static ExamStudentBean.ListBean accessStudentAt(CorrectExamActivity activity, int index) {
        return activity.getStudentAt(index);
    }

    public static boolean accessSetPenStroke(CorrectExamActivity activity, boolean isPenStroke) {
        activity.isPenStroke = isPenStroke;
        return isPenStroke;
    }

    public static boolean accessSubmitting(CorrectExamActivity activity) {
        return activity.isSubmitting;
    }

    public static StringBuilder accessStringBuilder(CorrectExamActivity activity) {
        return activity.sbuilder;
    }

    public static Activity accessContext2(CorrectExamActivity activity) {
        return activity.mContext;
    }

    public static String accessQuestionLabel(CorrectExamActivity activity, Question question, int index) {
        return activity.getQuestionLabel(question, index);
    }

    public static DrawView accessDrawView4(CorrectExamActivity activity) {
        return activity.drawView;
    }

    public static StringBuilder accessStringBuilder2(CorrectExamActivity activity) {
        return activity.sbuilder;
    }

    public static void accessSetData(CorrectExamActivity activity) {
        activity.setData();
    }

    public static PaperQuestionFragment accessJumpToQuestion(CorrectExamActivity activity, String questionId) {
        return activity.jumpToTargetQuestion(questionId);
    }

    public static boolean accessSetSubmitting(CorrectExamActivity activity, boolean isSubmitting) {
        activity.isSubmitting = isSubmitting;
        return isSubmitting;
    }

    public static DrawView accessDrawView5(CorrectExamActivity activity) {
        return activity.drawView;
    }

    public static Activity accessContext3(CorrectExamActivity activity) {
        return activity.mContext;
    }

    public static PaperQuestionFragment accessJumpToQuestion2(CorrectExamActivity activity, String questionId) {
        return activity.jumpToTargetQuestion(questionId);
    }

    public static DrawView accessDrawView6(CorrectExamActivity activity) {
        return activity.drawView;
    }

    public static StringBuilder accessStringBuilder3(CorrectExamActivity activity) {
        return activity.sbuilder;
    }

    public static Activity accessContext4(CorrectExamActivity activity) {
        return activity.mContext;
    }

    public static DrawView accessDrawView7(CorrectExamActivity activity) {
        return activity.drawView;
    }

    public static ExamTaskDetial.TeaSubAndClassListBean accessSetTeaSubAndClass(CorrectExamActivity activity,
            ExamTaskDetial.TeaSubAndClassListBean teaSubAndClass) {
        activity.teaSubAndClass = teaSubAndClass;
        return teaSubAndClass;
    }

    public static DrawView accessDrawView8(CorrectExamActivity activity) {
        return activity.drawView;
    }

    public static ExamStudentBean.ListBean accessStudentById(CorrectExamActivity activity, String userId) {
        return activity.findStudentById(userId);
    }

    public static Activity accessContext5(CorrectExamActivity activity) {
        return activity.mContext;
    }

    public static TextView accessQuestionNo3(CorrectExamActivity activity) {
        return activity.mTvQuestionNo;
    }

    public static StringBuilder accessStringBuilder4(CorrectExamActivity activity) {
        return activity.sbuilder;
    }

    public static void accessSetData2(CorrectExamActivity activity) {
        activity.setData();
    }

    public static LinearLayout accessPaperContent6(CorrectExamActivity activity) {
        return activity.mLlPaperContent;
    }

    public static LinearLayout accessPaperContent7(CorrectExamActivity activity) {
        return activity.mLlPaperContent;
    }

    /**
     * Returns the base class's static map, which all instances share.
     */
    public static ConcurrentSkipListMap accessDotNumber2() {
        return BBPenPaperActivity.dot_number2;
    }

    public static LinearLayout accessPaperContent8(CorrectExamActivity activity) {
        return activity.mLlPaperContent;
    }

    public static Activity accessContext6(CorrectExamActivity activity) {
        return activity.mContext;
    }

    public static TextView accessHideView2(CorrectExamActivity activity) {
        return activity.mTvHide;
    }

    public static String accessUploadData(CorrectExamActivity activity) {
        return activity.getUploadData();
    }

    public static LinearLayout accessPaperContent9(CorrectExamActivity activity) {
        return activity.mLlPaperContent;
    }

    public static Activity accessContext7(CorrectExamActivity activity) {
        return activity.mContext;
    }

    public static TextView accessQuestionNo4(CorrectExamActivity activity) {
        return activity.mTvQuestionNo;
    }

    public static ArrayList accessFilteredStudents(CorrectExamActivity activity) {
        return activity.filteredStudents;
    }

    public static Activity accessContext8(CorrectExamActivity activity) {
        return activity.mContext;
    }

    public static Activity accessContext9(CorrectExamActivity activity) {
        return activity.mContext;
    }

    public static void accessHandlePointData(CorrectExamActivity activity, PointData data, ExamBookTmatrix.TmatrixZoneBean bean,
            PaperQuestionFragment fragment) {
        activity.handlePointData(data, bean, fragment);
    }

    public static boolean accessAllowClear(CorrectExamActivity activity) {
        return activity.allowClear;
    }

    public static LinearLayout accessPaperContent10(CorrectExamActivity activity) {
        return activity.mLlPaperContent;
    }

    public static Activity accessContext10(CorrectExamActivity activity) {
        return activity.mContext;
    }

    public static ArrayList accessSetFilteredStudents(CorrectExamActivity activity, ArrayList list) {
        activity.filteredStudents = list;
        return list;
    }

    public static LinearLayout accessPaperContent11(CorrectExamActivity activity) {
        return activity.mLlPaperContent;
    }

    public static DrawView accessDrawView9(CorrectExamActivity activity) {
        return activity.drawView;
    }

    public static Question accessCurrentQuestion(CorrectExamActivity activity) {
        return activity.currentQuestion;
    }

    public static LinearLayout accessPaperContent12(CorrectExamActivity activity) {
        return activity.mLlPaperContent;
    }

    public static DrawView accessDrawView10(CorrectExamActivity activity) {
        return activity.drawView;
    }

    public static Question accessSetCurrentQuestion(CorrectExamActivity activity, Question question) {
        activity.currentQuestion = question;
        return question;
    }

    public static LinearLayout accessPaperContent13(CorrectExamActivity activity) {
        return activity.mLlPaperContent;
    }

    public static String accessStudentName(CorrectExamActivity activity) {
        return activity.studentName;
    }

    public static ViewPager getViewPager(CorrectExamActivity activity) {
        return activity.mViewPager;
    }

    public static PaperQuestionFragment accessJumpToQuestion3(CorrectExamActivity activity, String questionId) {
        return activity.jumpToTargetQuestion(questionId);
    }

    private void dismissPopups() {
        // 隐藏答题卡
        if (mAnswersCardDialog != null && mAnswersCardDialog.isShowing()) {
            // dismissAllowingStateLoss lets the card close even after the activity state has been
            // saved.
            mAnswersCardDialog.dismissAllowingStateLoss();
        }
        // The popup and filteredStudents are reset on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (popup != null && popup.isShowing()) {
                    popup.dismiss();
                    popup = null;
                    filteredStudents = null;
                }
            }
        });

        // 关闭原卷扫描页面
        Activity activity = ActivityStack.getScreenManager().currentActivity();
        // Only a BookOriginalScanActivity that is the current activity is closed. It is also
        // popped from ActivityStack, so the stack stays in step with finish.
        if (activity instanceof BookOriginalScanActivity) {
            activity.finish();
            ActivityStack.getScreenManager().popActivity(activity);
        }
    }
}
