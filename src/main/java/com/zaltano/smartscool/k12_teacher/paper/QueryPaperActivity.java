/*
 * Shows a teacher a read-only view of a homework or exam paper for one class, with right answers,
 * analysis and answer statistics. initParams reads the job, class id and homework flag from the
 * intent and attaches a PaperStaticPresent. initNetData then asks the presenter for the job or
 * exam answer detail, and showAnswerDetail turns the response into display-ready questions wrapped
 * in an ExamResultInfo that it posts to netHandler. A local class-list-changed broadcast repeats
 * the same request at the current page index. Buttons open the answer card, an AI helper fed a
 * JPEG of the current question, teacher peer review, and one student's correction screen.
 */
package com.zaltano.smartscool.k12_teacher.paper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.response.BaseListResponse;
import com.response.ClassTestQuestionListResponse;
import com.zaltano.acc369common.model.ParadigmModelInfo;
import com.zaltano.acc369common.model.bean.ExamResultInfo;
import com.zaltano.acc369common.model.bean.PaperCommentBean;
import com.zaltano.acc369common.model.bean.PaperStateBean;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.model.smartbean.AnswerStaticDataBean;
import com.zaltano.acc369common.ui.ai.AiChatActivity;
import com.zaltano.acc369common.ui.paper.PaperUtil;
import com.zaltano.acc369common.ui.paper.PrettyAnswerCardDialog;
import com.zaltano.acc369common.ui.paper.mutualEvaluation.CommentCaseEnum;
import com.zaltano.acc369common.ui.paper.mutualEvaluation.TeacherCheckTaskComment;
import com.zaltano.acc369common.ui.paper.subPaper.LazyloadPaperActivity;
import com.zaltano.acc369common.ui.paper.subPaper.LazyloadPaperFragmentPagerAdapter;
import com.zaltano.acc369common.ui.paper.subPaper.PaperFragment;
import com.zaltano.framework.util.BroadcastReceiverUtil;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.view.clicklistener.NoDoubleClickListener;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.bean.ResultStaticBean;
import com.zaltano.smartscool.k12_teacher.entity.networks.HomeBookBean;
import com.zaltano.smartscool.k12_teacher.httpservice.PaperStaticServer;
import com.zaltano.smartscool.k12_teacher.presenter.PaperStaticPresent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.view.PaperStaticView;

/**
 * @Description: 试卷查看
 */
public class QueryPaperActivity extends LazyloadPaperActivity implements PaperStaticView {

    /**
     * Created, started and attached in initParams and stopped in onDestroy; the initial load and
     * the class-change receiver both send their requests through it.
     */
    public PaperStaticPresent presenter;
    /**
     * Job read from the required "data" extra; initParams reads its name directly, and its job id
     * goes into every request and is stamped on each displayed question.
     */
    private HomeBookBean homeBook;
    private int scoreMode; // 1-显示角标模式，2-不显示角标模式
    /**
     * Class whose answers are requested, taken from the "classId" extra and passed unchanged to
     * every request, including those re-sent after a class list change.
     */
    private String classId;
    @Override
    public int getContentViewId() {
        return R.layout.activity_paper_resource;
    }

    @Override
    public boolean isShowAnalysis() {
        return true;
    }

    @Override
    public void initNetData(int what) {
        // isHomeWork picks the job endpoint or the exam endpoint. Both build the same request bean
        // from jobid and classId, and the exam request also copies jobid into examId. The initial
        // load always asks for index 0.
        if(isHomeWork){
            presenter.requestJobAnswerDetialApi(new PaperStaticServer.QuestionAnswerDetailRequestBean(homeBook.getJobid(), null, null,classId,1),0,0,true);
        }else{
            PaperStaticServer.QuestionAnswerDetailRequestBean requestBean = new PaperStaticServer.QuestionAnswerDetailRequestBean(homeBook.getJobid(), null, null,classId,1);
            requestBean.examId = homeBook.getJobid();
            presenter.requestExamAnswerDetialApi(requestBean,0,0,true);
        }
    }

    @Override
    public void onNoData(String msg) {

    }


    @Override
    public void initParams() {
        super.initParams();
        homeBook = (HomeBookBean) getIntent().getSerializableExtra("data");
        classId = getIntent().getStringExtra("classId");
        // Defaults to true, so a caller that omits the flag gets the homework request.
        isHomeWork = getIntent().getBooleanExtra("isHomeWork", true);
        mPaperName = homeBook.getJobname();

        // The presenter is created, started and then given this view, so its callbacks such as
        // showAnswerDetail reach this activity.
        presenter = new PaperStaticPresent(this);
        presenter.onCreate();
        presenter.attachView(this);
    }

    @Override
    public void initView() {
        super.initView();

        TextView mPaperNameText = findViewById(R.id.tv_paper_name);
        mPaperNameText.setText(mPaperName);
        // Removes every compound drawable from the title, leaving only the paper name text.
        mPaperNameText.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        LinearLayout llBackLayout = findViewById(R.id.ll_back_layout);

        LinearLayout llAnwserCarView = findViewById(R.id.ll_answer_card);
        llAnwserCarView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The tap does nothing until questions have been loaded into mQuestionList.
                if (!CollectionUtil.isEmpty(mQuestionList)) {
                    openAnswerCardDialog();
                }
            }
        });

        llBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        //班级切换
        BroadcastReceiverUtil.registerLocalBroadcastReceiver(classListReceiver,"com.zaltano.appcommon.class_list_changed");
        // The button label is set in code to the Chinese text for "smart problem-solving
        // assistant".
        Button btnAiResolve = findViewById(R.id.btn_ai_solving);
        btnAiResolve.setText("智能解题助手");
        btnAiResolve.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                try {
                    // The fragment on the current pager page renders its question as a Bitmap. It
                    // is written as a JPEG at quality 60 to a fixed cache/images/temp_image.jpg,
                    // so each tap overwrites the previous image. The file path and the current
                    // question are then passed to AiChatActivity.
                    Bitmap screenShot = ((PaperFragment) ((LazyloadPaperFragmentPagerAdapter) mPagerAdapter).getItem(mViewPager.getCurrentItem())).getQuestionBitmap();


                    File cacheDir = new File(getCacheDir(), "images");
                    // The result of mkdirs is not checked; it returns false when the folder
                    // already exists, and the write below still proceeds.
                    cacheDir.mkdirs();
                    File cacheFile = new File(cacheDir, "temp_image.jpg");
                    FileOutputStream fos = new FileOutputStream(cacheFile);
                    screenShot.compress(Bitmap.CompressFormat.JPEG, 60, fos);
                    fos.close();

                    Intent intent = new Intent(mContext, AiChatActivity.class);
                    intent.putExtra("image_uri", cacheFile.getAbsolutePath());
                    intent.putExtra("question",getCurrentQuestion());
                    startActivity(intent);
                } catch (IOException e) {
                    // On an IO failure the AI screen is not opened and only the stack trace is
                    // printed.
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // The presenter is stopped before the superclass teardown, and the receiver registered in
        // initView is removed last.
        presenter.onStop();
        super.onDestroy();
        BroadcastReceiverUtil.unRegisterLocalBroadcastReceiver(classListReceiver);
    }

    @Override
    public void submitPaper(boolean isTimeOut) {

    }

    @Override
    public void updateQuestionClickState(Question question) {
        // a question page the teacher opened is marked as explained, as on the statistics screen
        presenter.updateQuestionClickState(homeBook.getJobid(), question);
    }

    /**
     * Opens the teacher review screen for one student's answer. The case enum tells
     * TeacherCheckTaskComment which comment flow to run.
     */
    @Override
    public void onStudentAnswerClick(int position, PaperCommentBean.OtherAnswerBean otherAnswerBean) {
        //进入教师互评
        Intent intent = new Intent(mContext, TeacherCheckTaskComment.class);
        intent.putExtra("otherAnswerBean", otherAnswerBean);
        intent.putExtra("commentCaseEnum", CommentCaseEnum.TEACHER_CHECK_TASK_ANSWER);

        startActivity(intent);
    }

    @Override
    public void openAnswerCardDialog() {
        // PaperStateBean is rebuilt on every opening so the card uses the current font size,
        // correct state and catalog flag. scoreMode decides between badge and no-badge display in
        // the no-score dialog.
        mPaperStateBean = new PaperStateBean(mPaperType, isShowAnalysis(), isShowExplain(), getCorrectState(), mFontSize, getShowCata(),"",true);
        mAnswersCardDialog = PrettyAnswerCardDialog.openNoScoreDialog(this, mPaperName, mQuestionList, mResultInfo, mPaperStateBean, mViewPager, false,scoreMode);
    }

    //----------------------- 接口回调 -------------------------------------

    @Override
    public void showAnswerDetail(ClassTestQuestionListResponse response, int what, int index, boolean isSuccess) {
        // A failed response is dropped without any message, and netHandler receives nothing.
        if (isSuccess) {
            // Forces analysis and explanations on and stops the answer card from popping up
            // automatically after the load.
            mIsShowAnalysis = true;
            isShowExplain = true;
            isPopAnswerCard = false;
            // scoreType maps to scoreMode as follows: "n" gives 2, "h" or an empty or null value
            // gives 1. Any other value leaves scoreMode as it was, which is 0 before the first
            // response.
            if ("n".equals(response.scoreType)) {
                scoreMode = 2;
            } else if("h".equals(response.scoreType)) {
                scoreMode = 1;
            } else if (TextUtils.isEmpty(response.scoreType)){
                scoreMode = 1;
            }
            Message msg = new Message();
            msg.arg1 = 10006;

            // The model hides all scores and carries the paper name. The questions and the paper
            // structure are attached after processing.
            ParadigmModelInfo model = new ExamResultInfo();
            model.result = new ExamResultInfo.Result();
            ((ExamResultInfo.Result) model.result).isHideAllScore = true;
            ((ExamResultInfo.Result) model.result).paperName = mPaperName;

            // This return happens before the message is sent, so a response without a question
            // list leaves the pager showing whatever it had.
            if (response.list == null) {
                return;
            }
            // sortQuetion returns the questions in paper order, and scores are written into that
            // sorted list. Knowledge points and positions are written into response.list.
            List<Question> questions = PaperUtil.sortQuetion(response.paperQuestionBean, response.list);
            PaperUtil.inputScroe(questions, response.paperQuestionBean);
            PaperUtil.inputKnowlodge(response.list, response.knowledges);
            PaperUtil.inputPosition(response.list);
            // A plain question gets its display flags, job id and built right answer directly. A
            // composite question (isZongheti) gets only the no-score flag on itself, and each
            // child gets the full set. For example, scoreType "n" sets isNoScoreMode true on the
            // parent and on every child.
            for (int j = 0; j < questions.size(); j++) {

                Question t1 = questions.get(j);
                if(!PaperUtil.isZongheti(t1)){
                    t1.isHideRightAnswer = false;
                    t1.isShowStudentAnswer = false;
                    t1.isNoScoreMode = ("n".equals(response.scoreType))?true:false;
                    t1.isShowBarView = true;
                    t1.isTeacherTask = true;
                    t1.jobId = homeBook.getJobid();
                    PaperUtil.buildRightAnswer(t1);
                    t1.isShowTeacherAnswer = true;
                }else{
                    t1.isNoScoreMode = ("n".equals(response.scoreType))?true:false;
                    for (Question t : t1.childQuestions) {
                        t.isHideRightAnswer = false;
                        t.isShowStudentAnswer = false;
                        t.isNoScoreMode = ("n".equals(response.scoreType))?true:false;
                        t.isShowBarView = true;
                        t.isTeacherTask = true;
                        t.jobId = homeBook.getJobid();
                        PaperUtil.buildRightAnswer(t);
                        t.isShowTeacherAnswer =true;
                    }

                }
            }

            ((ExamResultInfo.Result) model.result).questions = questions;
            ((ExamResultInfo.Result) model.result).paperQuestionBean = response.paperQuestionBean;
            // msg.what carries the caller's request code through to netHandler together with the
            // model.
            msg.obj = model;
            msg.what = what;
            netHandler.sendMessage(msg);
        }
    }

    @Override
    public void onError(boolean b, String msg) {

    }

    @Override
    public void gotoEntryTask(AnswerStaticDataBean.StudentListBean studentbean, int index) {
        // The tapped student is wrapped in a one-item list with seatNo -1. CorrectTestActivity
        // therefore opens on that student (correctIndex 0) at the given question index, marked as
        // finished, corrected and offline.
        List<ResultStaticBean.ListBean> listStudent = new ArrayList();
        ResultStaticBean.ListBean listBean = new ResultStaticBean.ListBean();

        listBean.setStudentId(Integer.valueOf(studentbean.userId));
        listBean.setStudentName(studentbean.getStudentName());
        listBean.seatNo = -1;
        listStudent.add(listBean);

        Intent intent = new Intent(this, CorrectTestActivity.class);
        intent.putExtra("jobId", homeBook.getJobid());
        intent.putExtra("studentUserId", studentbean.userId);
        intent.putExtra("paperName", homeBook.getJobname());
        intent.putExtra("type", homeBook.getType());
        intent.putExtra("isFinish", true);
        intent.putExtra("isCorrected", true);
        intent.putExtra("listBeans", (Serializable) listStudent);
        intent.putExtra("correctIndex", 0);
        intent.putExtra("index", index);
        intent.putExtra("isShowAnalysis", true);
        intent.putExtra("isOnline", false);

        startActivity(intent);
    }

    @Override
    public void onSuccess(BaseListResponse baseListResponse) {

    }

    /**
     * Handles only the class-list-changed action. It re-sends the same job and classId request as
     * initNetData, but passes currIndex instead of 0 so the reload keeps the current page index.
     */
    private BroadcastReceiver classListReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "com.zaltano.appcommon.class_list_changed":
                    if(isHomeWork){
                        QueryPaperActivity.this.presenter.requestJobAnswerDetialApi(new PaperStaticServer.QuestionAnswerDetailRequestBean(homeBook.getJobid(), null, null,classId,1),currIndex,0,true);
                    }else{
                        PaperStaticServer.QuestionAnswerDetailRequestBean requestBean = new PaperStaticServer.QuestionAnswerDetailRequestBean(homeBook.getJobid(), null, null,classId,1);
                        requestBean.examId = homeBook.getJobid();
                        QueryPaperActivity.this.presenter.requestExamAnswerDetialApi(requestBean,currIndex,0,true);
                    }
                    break;
                default:
                    break;
            }
        }
    };
}
