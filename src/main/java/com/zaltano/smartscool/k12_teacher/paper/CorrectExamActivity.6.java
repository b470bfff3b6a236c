package com.zaltano.smartscool.k12_teacher.paper;

import android.app.Dialog;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import com.MyApplication;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.manager.BPenManager;
import com.response.ClassTestQuestionListResponse;
import com.response.RosterTmatrixBean;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserInfo;
import com.zaltano.acc369common.model.bean.PaperCommentBean;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.model.smartbean.ExamBookTmatrix;
import com.zaltano.acc369common.ui.bbbPen.model.YSPointData;
import com.zaltano.acc369common.ui.paper.BasePaperAnalysis;
import com.zaltano.acc369common.ui.paper.PaperUtil;
import com.zaltano.acc369common.ui.paper.subPaper.BBPenPaperActivity;
import com.zaltano.acc369common.ui.paper.subPaper.ChildPaperFragment;
import com.zaltano.acc369common.ui.paper.subPaper.ChildPaperFragmentPagerAdapter;
import com.zaltano.acc369common.ui.paper.subPaper.LazyloadPaperFragmentPagerAdapter;
import com.zaltano.acc369common.ui.paper.subPaper.PaperFragment;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.util.ButtonUtil;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.view.CommomDialog;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.adapter.AnswerCardAdapter;
import com.zaltano.smartscool.k12_teacher.entity.networks.ExamStudentBean;
import com.zaltano.smartscool.k12_teacher.entity.networks.ExamTaskDetial;
import com.zaltano.smartscool.k12_teacher.entity.response.QuestionAnnotationsResponse;
import com.zaltano.smartscool.k12_teacher.presenter.CorrectExamPresent;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class CorrectExamActivity extends BBPenPaperActivity implements CorrectExamPresent.QuestionView {
    private CorrectExamPresent correctPresenter;
    private ArrayList<ExamStudentBean.ListBean> studentList;
    public int currentStudentIndex;
    private String paperId; // 考试Id
    private String examCode;
    private String cachedText;
    public boolean finished;
    public boolean canTeacherEntry;
    public String paperType;
    private ExamTaskDetial examTask;
    private ExamTaskDetial.TeaSubAndClassListBean teaSubAndClass;
    private TextView studentNameView;
    private TextView jumpView;
    private ImageView hintImage;
    private ImageView questionsCardIcon;
    private ImageView eraserImage;
    private ImageView clearImage;
    private CommomDialog commonDialog;

    /**
     * Strokes are kept sorted by their Long key. A non-empty map means pen marks not yet
     * submitted, which onBackPressed checks before leaving.
     */
    public ConcurrentSkipListMap<Long, CopyOnWriteArrayList<YSPointData>> pointDataMap = new ConcurrentSkipListMap<>();
    private LinearLayout contentLayout;
    private TextView leftText;
    private TextView scoreView;
    public ExamBookTmatrix.TmatrixZoneBean.ContentTmatrixZoneBean currentZone;
    private TextView countdownView;
    private String currentUserId = "";
    private AnswerCardAdapter questionAdapter;
    private NestedScrollView drawScrollView;
    private String studentName;
    private ClassTestQuestionListResponse classTestQuestionListResponse;
    private boolean allowClear = true;

    @Override
    public void initNetData(int type) {
        if (!TextUtils.isEmpty(studentUserId) && !TextUtils.isEmpty(paperId)) {
            // The question list passed through the intent is used only on the first load.
            // firstLoad is cleared so every later refresh, such as after a student switch, goes to
            // the presenter.
            if (classTestQuestionListResponse != null && firstLoad) {
                firstLoad = false;
                onSuccess(classTestQuestionListResponse);
            } else {
                correctPresenter.getQuestionList(paperId, teaSubAndClass.subjectId, studentUserId);
                if (commonDialog != null) {
                    commonDialog.dismiss();
                }
            }
        } else {
            // With no student or paper id, any questions already shown are cleared so a previous
            // student's answers don't stay on screen.
            if (mQuestionList != null) {
                mQuestionList.clear();
                if (mPagerAdapter != null) {
                    mPagerAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * 自定义初始化控件
     */
    @Override
    public void initView() {
        setHandwritingSupport(true);
        super.initView();
        // This is assigned after super.initView(), so it overrides any value the base setup gave
        // it.
        automaticAnswer = false;
        drawScrollView = findViewById(R.id.drawView_scroll);
        questionsCardIcon = findViewById(R.id.questions_card);
        contentLayout = findViewById(R.id.ll_left);
        leftText = findViewById(R.id.tv_left);
        scoreView = findViewById(R.id.tv_title);
        leftText.setTextColor(getResources().getColor(R.color.black1));
        clearImage = findViewById(R.id.search);
        studentNameView = findViewById(R.id.tv_name_correct);
        hintImage = findViewById(R.id.iv_pen_state_correct);
        jumpView = findViewById(R.id.tv_pen_state_correct);
        eraserImage = findViewById(R.id.iv_pen_collect);
        if (!BPenManager.getInstance().isConnected()) {
            hintImage.setImageResource(R.drawable.iv_pen_black);
            jumpView.setText("未连接");
        } else {
            hintImage.setImageResource(R.drawable.iv_pen_black_connected);
            jumpView.setText("已连接");
        }
        ImageView imCancelImage = findViewById(R.id.iv_back_correct);
        countdownView = findViewById(R.id.tv_original);
        countdownView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is built when the button is clicked, so it uses whichever
                // studentUserId is current at that moment.
                CorrectExamPresent.StudentQuestionAnswer studentQuestionAnswer = new CorrectExamPresent.StudentQuestionAnswer(getDataId(CorrectExamActivity.this), getTeaSubAndClassBean(CorrectExamActivity.this).subjectId, studentUserId);
                getPresenter(CorrectExamActivity.this).selectStudentAnswerPicture(CorrectExamActivity.this, studentQuestionAnswer);
            }
        });
        // The button that opens the student's answer pictures is shown only for paperType "b".
        if ("b".equals(paperType)) {
            countdownView.setVisibility(View.VISIBLE);
        } else {
            countdownView.setVisibility(View.GONE);
        }
        LinearLayout llAnswerCard = findViewById(R.id.ll_answer_card_correct);//答题卡
        LinearLayout llPenSetting = findViewById(R.id.ll_pen_setting_correct);
        // Pen settings are offered only when the teacher can correct, not in view-only mode.
        llPenSetting.setVisibility(canTeacherEntry?View.VISIBLE:View.GONE);
        llPenSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPenSettingFor(CorrectExamActivity.this);
            }
        });


        llAnswerCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!CollectionUtil.isEmpty(mQuestionList))
                    openAnswerCardDialog();
            }
        });

        imCancelImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        if (!TextUtils.isEmpty(mPaperName)) {
            if (canTeacherEntry){
                leftText.setText(mPaperName);
            }else {
                scoreView.setTextColor(getResources().getColor(R.color.black1));
                scoreView.setText(mPaperName);
                // Titles longer than 15 characters get 35dp of left padding.
                if (mPaperName.length() > 15) {
                    scoreView.setPadding(AppUtil.dip2px(mContext, 35), 0, 0, 0);
                }
            }
        }
        questionsCardIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!CollectionUtil.isEmpty(mQuestionList))
                    openAnswerCardDialog();
            }
        });

        if (BPenManager.getInstance().isConnected()) {
            updatePenSetting(true);
        }
        if (!CollectionUtil.isEmpty(studentList)) {
            // currentStudentIndex comes from the "correctIndex" extra, default 0, and must be a
            // valid index into studentList.
            studentNameView.setText(studentList.get(currentStudentIndex).name + "（" + studentList.get(currentStudentIndex).seatno + "）");
            studentNameView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!ButtonUtil.isRepeatClick())
                        dismissPopupsStatic(CorrectExamActivity.this);
                }
            });
        }
        if (canTeacherEntry){
            //若本地有未提交批阅，提示继续批阅
            String correctData = SharedPrefsUserInfo.getInstance().getCorrectDot();
            // The TypeToken keeps the nested generic types so Gson rebuilds ConcurrentSkipListMap
            // and CopyOnWriteArrayList values, not plain maps and lists.
            Type type = new TypeToken<HashMap<String, HashMap<String, ConcurrentSkipListMap<Long, CopyOnWriteArrayList<YSPointData>>>>>() {
            }.getType();
            // The stored correction data is a JSON map of paper id to a map of student key to
            // stroke map. Gson's fromJson returns null for a null or empty string, so sbean is
            // null when nothing has been saved.
            HashMap<String, HashMap<String, ConcurrentSkipListMap<Long, CopyOnWriteArrayList<YSPointData>>>> sbean = new Gson().fromJson(correctData, type);
            if (!CollectionUtil.isEmpty(sbean)) {
                HashMap<String, ConcurrentSkipListMap<Long, CopyOnWriteArrayList<YSPointData>>> listBean = sbean.get(paperId);
                if (!CollectionUtil.isEmpty(listBean)) {
                    for (String key : listBean.keySet()) {
                        // A key equal to the current student's name is restored straight into
                        // pointDataMap with no prompt. Every other key raises its own dialog, so
                        // several leftover keys show several dialogs.
                        if (key.equals(studentName)) {//未提交学生即当前展示学生
                            pointDataMap = listBean.get(key);
                            // The restored strokes are now held in memory, so the saved copy is
                            // dropped to stop the prompt on the next launch.
                            clearCorrectedDot();

                        } else {
                            new CommomDialog(mContext, R.style.dialog, R.drawable.icon_no_answer, "您上次批阅的学生" + key + "未提交，请继续批阅", new CommomDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirm) {
                                    if (confirm) {
                                        ExamStudentBean.ListBean bean = getStudentByUserId(CorrectExamActivity.this, key);
                                        // When the student can't be found, this returns before
                                        // dismiss() and clearCorrectedDot(). The dialog stays open
                                        // and the stored dots are kept.
                                        if (bean == null) {
                                            toast.ToastHelper.show(getActivity(CorrectExamActivity.this), "找不到对应的学生");
                                            return;
                                        }
                                        getStatusView(CorrectExamActivity.this).setText(bean.name + "（" + bean.seatno + "）");
                                        speak(bean.name);
                                        setDrawEnabled(CorrectExamActivity.this, false);
                                        setShowingAll(CorrectExamActivity.this, false);
                                        setUploading(CorrectExamActivity.this, true);
                                        setStudentName(CorrectExamActivity.this, bean.name);
                                        studentUserId = bean.userId + "";
                                        setStudentKey(CorrectExamActivity.this, bean.userId + "");
                                        pointDataMap = listBean.get(key);
                                        // currentZone is reset because the restored strokes belong
                                        // to another student. refreshData then reloads for the new
                                        // studentUserId.
                                        currentZone = null;
                                        refreshData(CorrectExamActivity.this);
                                    }
                                    dialog.dismiss();
                                    // This runs for both buttons, so saved dots are offered once.
                                    // After that they live only in pointDataMap.
                                    clearCorrectedDot();
                                }
                            }).setNegativeButton("确定").setOneButton(true).setTitle("温馨提示").show();
                            // The prompt is also spoken aloud, once for each leftover student.
                            speak("您上次批阅的学生" + key + "未提交，请继续批阅");

                        }

                    }
                }
            }
        }

    }
    @Override
    public void jumpNextSubjectQuestion() { // 跳转到下一个主观题
        try {
            // This scans from the first question, not from the current page, and stops at the
            // first subjective question found. allowClear comes from the "isOnline" extra.
            if (allowClear && !CollectionUtil.isEmpty(mQuestionList)) {
                boolean isEnd = false;
                for (int i = 0; i < mQuestionList.size(); i++) {
                    if (isEnd) {
                        break;
                    }
                    Question para = mQuestionList.get(i);
                    if (PaperUtil.isZongheti(para) && !isEnd) {
                        for (int j = 0; j < para.childQuestions.size(); j++) {
                            if (PaperUtil.isSubjectiveQuestion(para.childQuestions.get(j))) {
                                mViewPager.setCurrentItem(i);
                                PaperFragment item = (PaperFragment) ((LazyloadPaperFragmentPagerAdapter) mPagerAdapter).getItem(i);
                                int finalJ = j;
                                // The child pager is switched after a 500 ms delay, so that the
                                // outer page change is applied before the composite's child pager
                                // is touched.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        item.mChildViewPager.setCurrentItem(finalJ);
                                        // Answer card positions are 0-based while
                                        // question.position is 1-based. For example, question
                                        // position 3 selects card index 2.
                                        getQuestionAdapter(CorrectExamActivity.this).setSelectedPosition(para.childQuestions.get(finalJ).position - 1);
                                        Log.e("CorrectExamActivity", "jumpNextSubjectQuestion: " + (para.childQuestions.get(finalJ).position - 1));
                                    }
                                }, 500);
                                isEnd = true;
                                break;
                            }
                        }
                    } else {
                        if (PaperUtil.isSubjectiveQuestion(para) && !isEnd) {
                            // 跳转到这个主观题
                            mViewPager.setCurrentItem(i);
                            Log.e("CorrectExamActivity", "jumpNextSubjectQuestion: " + (para.position - 1));
                            questionAdapter.setSelectedPosition(para.position - 1);
                            return;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any failure while jumping, such as an adapter cast or a child pager that is not
            // there, is only logged, and the page stays where it was.
            Log.e("CorrectExamActivity", "jumpNextSubjectQuestion: " + e.getMessage());
        }
    }
    @Override
    public void jumpNextSubjectQuestionToCorrect(int position) {
        //当前试题
        Question question = mQuestionList.get(position);
        //判断是否是综合题
        boolean jumpOk=false;
        // Inside a composite question, only the children after the current child are searched. If
        // the current child is the last one, pos equals the size and this search is skipped.
        if(PaperUtil.isZongheti(question)){
            PaperFragment paperFragment = (PaperFragment) ((LazyloadPaperFragmentPagerAdapter) mPagerAdapter).getItem(currentPage);
            ViewPager mChildViewPager = paperFragment.mChildViewPager;
            if(mChildViewPager != null){
                // In this search, a subjective child whose correctState is anything other than "v"
                // is treated as not yet marked.
                int pos = mChildViewPager.getCurrentItem() + 1;
                if (pos != question.childQuestions.size()) {
                    for (int i = pos; i < question.childQuestions.size(); i++) {
                        Question ques = question.childQuestions.get(i);
                        if(PaperUtil.isSubjectiveQuestion(ques)){
                            //未批阅主观题
                            if (!"v".equals(question.childQuestions.get(i).correctState)) {
                                //跳转
                                paperFragment.mChildViewPager.setCurrentItem(i);
                                jumpOk=true;
                                break;
                            }
                        }

                    }

                }
            }

        }
        //当前不是综合题或者找不到主观题
        if(!jumpOk){
            //下一题
            int nextPos = position + 1;
            // This falls back to later top-level questions. On the last question, nextPos equals
            // the size and nothing moves.
            if(nextPos!= mQuestionList.size()){
                for(int i= nextPos; i< mQuestionList.size(); i++){
                    Question ques= mQuestionList.get(i);
                    if(PaperUtil.isZongheti(ques)){
                        // In a later composite question, every child is searched from index 0, not
                        // from a saved child position.
                        for(int j=0; j<ques.childQuestions.size(); j++){
                            Question subQues= ques.childQuestions.get(j);
                            if(PaperUtil.isSubjectiveQuestion(subQues)){
                                List<Question> childQuestions = ques.childQuestions;
                                if(childQuestions != null && !"v".equals(childQuestions.get(j).correctState)){
                                    //跳转到这道综合题的主观题
                                    mViewPager.setCurrentItem(i);
                                    PaperFragment paperFragment = (PaperFragment) ((LazyloadPaperFragmentPagerAdapter) mPagerAdapter).getItem(currentPage);
                                    paperFragment.mChildViewPager.setCurrentItem(j);
                                    return;
                                }
                            }

                        }
                    }else{
                        if(PaperUtil.isSubjectiveQuestion(ques)){
                            if (!"v".equals(ques.correctState)) {
                                mViewPager.setCurrentItem(i);
                                jumpOk=true;
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onAnnotationsError(String error) {
        // The error text is ignored and a fixed network message is shown.
        toast.ToastHelper.show(this, "网络异常，请检查您的网络");
    }

    @Override
    public void onAnnotationsSucceed(QuestionAnnotationsResponse response) {
        if (response != null) {
            String message = response.message;
            // A toast is shown only for a non-empty message. A null response or an empty message
            // shows nothing.
            if (message != null && !message.isEmpty()) {
                ToastUtil.Toast(mContext, response.message);
            }
        }
    }

    @Override
    public void onBackPressed() {//未批阅点阵数据
        if (!CollectionUtil.isEmpty(mQuestionList)) {
            // The score is recounted first so the totals are current whichever exit path follows.
            nativeCountScore(mResultInfo, mQuestionList);
        }
        // Unsubmitted pen strokes take priority over other unsaved edits. Only this path calls
        // refreshCorrection before finishing.
        if (!CollectionUtil.isEmpty(pointDataMap)){
            commonDialog= new CommomDialog(mContext, R.style.dialog, R.drawable.icon_no_answer, "您未提交批阅，是否退出？", new CommomDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (confirm) {
                        dialog.dismiss();
                        setResult(RESULT_OK, getIntent());
                        refreshCorrection(CorrectExamActivity.this);
                        finish();
                    }
                }
            }).setPositiveButton("退出").setNegativeButton("继续批阅").setTitle("温馨提示");
            commonDialog.show();
            return;
        }
        // Both confirmed exits and the plain exit return RESULT_OK, so the caller can't tell from
        // the result code whether work was left unsubmitted.
        if(hasUnsavedChanges() ){
            commonDialog= new CommomDialog(mContext, R.style.dialog, R.drawable.icon_no_answer, 1, "您未提交批阅，是否退出？", new CommomDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (confirm) {
                        dialog.dismiss();
                        setResult(RESULT_OK, getIntent());
                        finish();
                    }
                }
            }).setPositiveButton("退出").setNegativeButton("继续批阅").setTitle("温馨提示");
            commonDialog.show();
            return;
        }
        setResult(RESULT_OK, getIntent());
        finish();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(correctPresenter != null) {
            correctPresenter.onStop();
        }
        // The syncing flag is reset and the pen released on every destroy, whether or not work was
        // submitted.
        MyApplication.getInstance().syncing = false;
        BPenManager.getInstance().destroyPen();
    }

    private boolean firstLoad = true;

    @Override
    public void initParams() {
        super.initParams();
        studentList = (ArrayList<ExamStudentBean.ListBean>) getIntent().getSerializableExtra("listBeans");
        if (!CollectionUtil.isEmpty(studentList)) {
            for (int i = 0; i < studentList.size(); i++) {
                ExamStudentBean.ListBean listBean = studentList.get(i);
                // Students are numbered from 1 in list order. For example, the third entry gets no
                // "3".
                listBean.no = "" + (i + 1);
            }
        }
        // currentclassPosition must index examTask.teaSubAndClassList. teaSubAndClass stays null
        // when examTask or that list is missing.
        currentStudentIndex = getIntent().getIntExtra("correctIndex", 0);
        int currentClassPosition = getIntent().getIntExtra("currentclassPosition", 0);
        paperId = getIntent().getStringExtra("examId");//考试id
        examCode = getIntent().getStringExtra("subjectId");//科目id
        studentUserId = getIntent().getStringExtra("studentUserId");//学生id
        currentUserId = getIntent().getStringExtra("studentUserId");//当前学生id
        studentName = getIntent().getStringExtra("studentName");//当前学生名字
        mPaperName = getIntent().getStringExtra("paperName");
        finished = getIntent().getBooleanExtra("isFinish", false);
        canTeacherEntry = getIntent().getBooleanExtra("needCorrect", true);
        paperType = getIntent().getStringExtra("paperType");
        // allowClear defaults to true when "isOnline" is absent, which enables
        // jumpNextSubjectQuestion.
        allowClear = getIntent().getBooleanExtra("isOnline",true);
        rosterTmatrix = (RosterTmatrixBean) getIntent().getSerializableExtra("rosterTmatrix");
        examTask = (ExamTaskDetial) getIntent().getSerializableExtra("examTaskDetial");
        if (examTask != null) {
            if (!CollectionUtil.isEmpty(examTask.teaSubAndClassList)) {
                teaSubAndClass = examTask.teaSubAndClassList.get(currentClassPosition);
            }
        }
        classTestQuestionListResponse = (ClassTestQuestionListResponse) getIntent().getSerializableExtra("classTestQuestionListResponse");
        isPopAnswerCard = false;//批阅移除答题卡弹窗

        // In correcting mode the paper is forced to finished and analysis is hidden. In view-only
        // mode, analysis is shown and the right panel hidden, whatever "isFinish" said.
        if (canTeacherEntry) {
            finished = true;
            mIsShowAnalysis = false; //批改时不显示解析
        } else {
            finished = false;
            mIsShowAnalysis = true; //仅查看时显示解析
            findViewById(R.id.ll_right).setVisibility(View.GONE); //仅查看时隐藏右侧栏
        }
        correctPresenter = new CorrectExamPresent(this);
        correctPresenter.onCreate();
        correctPresenter.attachView(this);
    }

    @Override
    public void onCardClickHandler(int position,Question question) {
        super.onCardClickHandler(position,question);

    }
    @Override
    public void onCommentAnswerSucceed(PaperCommentBean result,int position,int childPosition) {
        // The comment list is stored on the question and the flags are set before the view is
        // updated, so the analysis reads loaded data.
        Question question = (Question) ((LazyloadPaperFragmentPagerAdapter)mPagerAdapter).getmQuestionList().get(position);
        if(!PaperUtil.isZongheti(question)){
            question.evaluationListBeanList = result.getEvaluationList();
            question.hasLoadComment = true;
            question.isStudentDetial = true;
            mViewPager.setCurrentItem(position);
            PaperFragment paperFragment = (PaperFragment) ((LazyloadPaperFragmentPagerAdapter) mPagerAdapter).getItem(position);
            paperFragment.mPaperAnalysis.setStudentDetialComment(question);
        } else {
            Question mainQuestion = question;
            Question subQuestion = (Question) mainQuestion.childQuestions.get(childPosition);
            subQuestion.evaluationListBeanList = result.getEvaluationList();
            subQuestion.hasLoadComment = true;
            subQuestion.isStudentDetial = true;
            mViewPager.setCurrentItem(position);
            PaperFragment paperFragment = (PaperFragment) ((LazyloadPaperFragmentPagerAdapter) mPagerAdapter).getItem(position);
            // The child pager is moved first, so the item read at its current position is the
            // child at childPosition.
            paperFragment.mChildViewPager.setCurrentItem(childPosition);
            ChildPaperFragmentPagerAdapter pagerAdapter = (ChildPaperFragmentPagerAdapter) paperFragment.mChildViewPager.getAdapter();
            BasePaperAnalysis paperAnalysis = ((ChildPaperFragment) pagerAdapter.getItem(paperFragment.mChildViewPager.getCurrentItem())).mPaperAnalysis;
            // The child fragment's analysis view may not exist yet, in which case the comment
            // stays only on subQuestion.
            if(paperAnalysis != null) {
                paperAnalysis.setStudentDetialComment(subQuestion);
            }
        }
    }

}
