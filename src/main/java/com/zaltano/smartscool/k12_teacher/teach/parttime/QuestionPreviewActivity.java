/*
 * Shows a paper preview for a part-time teacher: questions for the book resource in the intent's
 * DirectoryPaperBean are fetched through PartTimePresenter, flagged to show right answers and
 * teacher answers without scores, and handed to the inherited paper viewer as an ExamResultInfo
 * message on netHandler. Three buttons open screen recording, pen recording or analysis editing
 * for the page now shown, and an answer-card dialog groups the loaded questions by type name so a
 * tap can jump to one. A local knowledge-list-changed broadcast reloads the data and reports
 * seconds elapsed since startTime. initParams must run before initNetData, because it creates the
 * presenter and reads directoryPaper.
 */
package com.zaltano.smartscool.k12_teacher.teach.parttime;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.response.BaseQuestionApiResponse;
import com.view.BaseView;
import com.zaltano.acc369common.model.ParadigmModelInfo;
import com.zaltano.acc369common.model.bean.ExamResultInfo;
import com.zaltano.acc369common.model.bean.PtQuestionTypeBean;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.ui.paper.PaperUtil;
import com.zaltano.acc369common.ui.paper.subPaper.LazyloadPaperActivity;
import com.zaltano.acc369common.ui.paper.subPaper.LazyloadPaperFragmentPagerAdapter;
import com.zaltano.acc369common.ui.paper.subPaper.PaperFragment;
import com.zaltano.framework.util.AspLog;
import com.zaltano.framework.util.BroadcastReceiverUtil;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.view.clicklistener.NoDoubleClickListener;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.adapter.PtQuestionNoAdapter;
import com.zaltano.smartscool.k12_teacher.entity.bean.DirectoryPaperBean;
import com.zaltano.smartscool.k12_teacher.presenter.PartTimePresenter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class QuestionPreviewActivity extends LazyloadPaperActivity implements BaseView
{
    /**
     * Read from the "directoryPaper" intent extra and forwarded to every launched screen as
     * "directoryPaperBean"; its bookResourceId keys both the data query and the correction-time
     * upload.
     */
    private DirectoryPaperBean directoryPaper;
    private PartTimePresenter presenter;
    private TextView penButton;


    /**
     * Wall-clock milliseconds set in initView and resetStartTime; the knowledge broadcast measures
     * elapsed correction time from it.
     */
    private long startTime;
    private TextView videoButton, baseButton;

    /**
     * Rebuilt on every showAnswerCard call; the shared click listener dismisses whichever instance
     * was created last.
     */
    private Dialog answerCardDialog;
    /**
     * The question an action was last launched for, so jumpNextSubjectQuestion can return the
     * pager to it.
     */
    private Question selectedQuestion;
    /**
     * Replaced on each successful load and used only as the answer card's source.
     */
    private List<Question> questions=new ArrayList<>();

    /**
     * One listener serves the three action buttons, the dialog's close area and the answer-card
     * items, branching on the clicked view's id; NoDoubleClickListener filters repeated taps.
     */
    private NoDoubleClickListener clickListener =new NoDoubleClickListener() {
        @RequiresApi(api = Build.VERSION_CODES.N)
        @Override
        public void onNoDoubleClick(View v)
        {
            int id = v.getId();
            if (id == R.id.paper_pen_video)
            {
                // Screen recording is refused with a toast below Lollipop; the other buttons have
                // no such check.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
                {
                    QuestionPreviewActivity.this.Toast("手机系统版本太低，暂不支持微课录制");
                    return;
                }
                Intent screenRecordIntent = new Intent(QuestionPreviewActivity.this, ScreenRecordActivity.class);
                // Captured before launch so the question can be revisited later through
                // jumpNextSubjectQuestion.
                selectedQuestion = getCurrentQuestion();
                screenRecordIntent.putExtra("question", selectedQuestion);
                screenRecordIntent.putExtra("directoryPaperBean", directoryPaper);
                // Each launched screen receives a display label built from the question number and
                // type name.
                screenRecordIntent.putExtra("question_data", String.format("题号：%s      题型：%s", selectedQuestion.getQuestionNoStr(), selectedQuestion.questionTypeName));
                startActivity(screenRecordIntent);
            }
            else if (id == R.id.paper_pen)
            {
                Intent penRecordIntent = new Intent(QuestionPreviewActivity.this, PaperPenRecordActivity.class);
                selectedQuestion = getCurrentQuestion();
                penRecordIntent.putExtra("question", selectedQuestion);
                penRecordIntent.putExtra("question_data", String.format("题号：%s      题型：%s", selectedQuestion.getQuestionNoStr(), selectedQuestion.questionTypeName));
                penRecordIntent.putExtra("directoryPaperBean", directoryPaper);
                startActivity(penRecordIntent);
            }else if (id == R.id.paper_pen_base) {
                Intent baseEditIntent = new Intent(QuestionPreviewActivity.this, QuestionAnalysisEditActivity.class);
                selectedQuestion = getCurrentQuestion();
                baseEditIntent.putExtra("question", selectedQuestion);
                baseEditIntent.putExtra("directoryPaperBean", directoryPaper);
                baseEditIntent.putExtra("question_data", String.format("题号：%s      题型：%s", selectedQuestion.getQuestionNoStr(), selectedQuestion.questionTypeName));
                startActivity(baseEditIntent);
            } else if (id ==R.id.ll_back_layout){ //答题卡关闭


               answerCardDialog.dismiss();

            } else if (id ==R.id.tv){
                // The tapped item's tag is cast to Question, and the pager jumps to that
                // question's id before the dialog closes.
                Question  id1 = (Question) v.getTag();
                jumpToTargetQuestionVoid(id1.questionId);
                answerCardDialog.dismiss();
            }


        }
    };

    @Override
    public int getContentViewId() {

        return R.layout.activity_pt_paper_preview_layout;
    }

    @Override
    public void jumpNextSubjectQuestion()
    {
        // Nothing happens until some action has set selectedQuestion.
        if(selectedQuestion != null)
        {
            jumpToTargetQuestionVoid(selectedQuestion.questionId);
        }
    }
    @Override
    public void openAnswerCardDialog() {
        showAnswerCard();
    }
    @Override
    public void knowledgeEditClick(Question paperQuestion)
    {
        // Recording paperQuestion here also makes jumpNextSubjectQuestion return to it after
        // knowledge selection.
        selectedQuestion = paperQuestion;
        Bitmap questionBitmap;
        try
        {
            LazyloadPaperFragmentPagerAdapter adapter = (LazyloadPaperFragmentPagerAdapter) mPagerAdapter;
            // The bitmap comes from the fragment at the pager's current position, not from
            // paperQuestion itself.
            PaperFragment paperFragment = (PaperFragment) adapter.getItem(mViewPager.getCurrentItem());
            questionBitmap = paperFragment.getQuestionBitmap();
            File cacheDir = new File(getCacheDir(), "images");
            cacheDir.mkdirs();
            // A fixed file name is used, so each call overwrites the previous image; only its path
            // is passed on as "image_uri".
            File imageCache = new File(cacheDir, "temp_image.jpg");
            FileOutputStream stream = new FileOutputStream(imageCache);
            // JPEG at quality 60 keeps the cached file small; an IOException from the file or the
            // stream skips the launch and shows a toast.
            questionBitmap.compress(Bitmap.CompressFormat.JPEG, 60, stream);
            stream.close();

            Intent intent = new Intent(this, DirectoryKnowledgeSelectActivity.class);
            intent.putExtra("question", paperQuestion);
            intent.putExtra("directoryPaperBean", directoryPaper);
            intent.putExtra("image_uri", imageCache.getAbsolutePath());
            startActivity(intent);
        }
        catch (IOException e)
        {
            e.printStackTrace();
            Toast("题目图片保存失败，请稍后重试");
        }
    }
    @Override
    public void initNetData(int requestType) {
        // requestType is ignored; every call repeats the same query, and the reply arrives in
        // onSuccess.
        presenter.queryBookResourceSignDataList(new PartTimePresenter.BookResourceSignData(directoryPaper.bookResourceId));
    }

    @Override
    public void initParams() {
        // The superclass is set up first, then isPartTime is set and the presenter is created,
        // started and given this view before any request is made.
        super.initParams();
        isPartTime=true;
        presenter = new PartTimePresenter(this);
        presenter.onCreate();
        presenter.attachView(this);
        directoryPaper= (DirectoryPaperBean) getIntent().getSerializableExtra("directoryPaper");
        // The intent must carry "directoryPaper"; its resourceName becomes the paper title that
        // onSuccess puts in the result.
        mPaperName = directoryPaper.resourceName;
        // 广播监听知识点

        BroadcastReceiverUtil.registerLocalBroadcastReceiver(knowledgeChangeReceiver, "com.zaltano.appcommon.knowledge_list_changed");
    }


    // 广播处理知识点数据
    private BroadcastReceiver knowledgeChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reloads the questions, then uploads elapsed whole seconds: for example 125400 ms
            // since startTime gives 125 because of integer division. startTime is not reset here,
            // so later broadcasts count from the same start unless resetStartTime is called.
            String action = intent.getAction();
            switch (action) {
                case "com.zaltano.appcommon.knowledge_list_changed":
                    initNetData(0);
                    //上传兼职老师纠错时间
                    long endTime = System.currentTimeMillis();
                    long time = (endTime - startTime) / 1000;
                    AspLog.e("saveCorrectTimeByTmatrixTestBookResourceId", "useTime:" + time);
                    PartTimePresenter.UserCorrectTime userCorrectTime = new PartTimePresenter.UserCorrectTime(time, directoryPaper.bookResourceId);
                    presenter.saveCorrectTimeByTmatrixTestBookResourceId(QuestionPreviewActivity.this, userCorrectTime);
                    break;
            }
        }

    };

    /**
     * Groups questions by questionTypeName in first-seen order using a LinkedHashMap. Questions
     * for which PaperUtil.isZongheti returns true are not grouped themselves; each of their
     * childQuestions is grouped instead. Entries with an empty type name are dropped. For example,
     * top-level types A, B, A give [A:{q1,q3}, B:{q2}].
     */
    private List<PtQuestionTypeBean> buildQuestionTypeList(List<Question> questions) {
        Map<String, PtQuestionTypeBean> questionTypeBeanMap = new LinkedHashMap<>();
        List<PtQuestionTypeBean> ptQuestionTypeBeanList = new ArrayList<>();
        if (!CollectionUtil.isEmpty(questions)) {
            for (int i = 0; i < questions.size(); i++) {
                Question question = questions.get(i);
                if (!PaperUtil.isZongheti(question)) {
                    if (!TextUtils.isEmpty(question.questionTypeName)) {
                        if (questionTypeBeanMap.containsKey(question.questionTypeName)) {
                            questionTypeBeanMap.get(question.questionTypeName).questions.add(question);
                        } else {
                            PtQuestionTypeBean ptQuestionTypeBean = new PtQuestionTypeBean();
                            ptQuestionTypeBean.questionTypeName = question.questionTypeName;
                            ptQuestionTypeBean.questions = new ArrayList<>();
                            ptQuestionTypeBean.questions.add(question);
                            questionTypeBeanMap.put(question.questionTypeName, ptQuestionTypeBean);
                        }
                    }
                } else {
                    for (int j = 0; j < question.childQuestions.size(); j++) {
                        Question q = question.childQuestions.get(j);
                        if (!TextUtils.isEmpty(q.questionTypeName)) {
                            if (questionTypeBeanMap.containsKey(q.questionTypeName)) {
                                questionTypeBeanMap.get(q.questionTypeName).questions.add(q);
                            } else {
                                PtQuestionTypeBean ptQuestionTypeBean = new PtQuestionTypeBean();
                                ptQuestionTypeBean.questionTypeName = q.questionTypeName;
                                ptQuestionTypeBean.questions = new ArrayList<>();
                                ptQuestionTypeBean.questions.add(q);
                                questionTypeBeanMap.put(q.questionTypeName, ptQuestionTypeBean);
                            }
                        }
                    }
                }
            }
        }
        // The map's values are copied into a list because the adapter takes a List.
        if (!CollectionUtil.isEmpty(questionTypeBeanMap.values())) {
            for (PtQuestionTypeBean ptQuestionTypeBean : questionTypeBeanMap.values()) {
                ptQuestionTypeBeanList.add(ptQuestionTypeBean);
            }
        }
        return ptQuestionTypeBeanList;
    }


    @Override
    public void initView() {
        super.initView();
        penButton = findViewById(R.id.paper_pen);
        videoButton =findViewById(R.id.paper_pen_video);
        baseButton = findViewById(R.id.paper_pen_base);
        penButton.setOnClickListener(clickListener);
        videoButton.setOnClickListener(clickListener);
        baseButton.setOnClickListener(clickListener);
        // Timing starts when the views are set up, before any data has loaded.
        startTime = System.currentTimeMillis();

    }
    @Override
    public void submitPaper(boolean is) {

    }
    public void resetStartTime(){
        startTime = System.currentTimeMillis();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initParams so the receiver does not outlive the activity.
        BroadcastReceiverUtil.unRegisterLocalBroadcastReceiver(knowledgeChangeReceiver);
    }

    @Override
    public void onSuccess(Object success) {
        // The activity-level display flags are set before the null check, so they stay changed
        // even when response.list is null and nothing is shown.
        BaseQuestionApiResponse response = (BaseQuestionApiResponse) success;
        mIsShowAnalysis = true;
        isShowExplain = true;
        isPopAnswerCard = false;
        Message msg = new Message();
        msg.arg1 = 10006;
        ParadigmModelInfo paperModelData = new ExamResultInfo();
        ExamResultInfo.Result result = new ExamResultInfo.Result();
        paperModelData.result = result;
        // Scores are hidden for the whole paper, matching isNoScoreMode on every question below.
        result.isHideAllScore = true;
        result.paperName = mPaperName;
        List<Question> questionInfos = response.list;
        if (questionInfos == null) {
            return;
        }

        // Knowledge data is filled in before the per-question flags are applied.
        PaperUtil.inputKnowlodgeByPartTime(questionInfos);

        List<Question> formatQuestions = questionInfos;

        for (int i = 0; i < formatQuestions.size(); i++) {
            Question question = formatQuestions.get(i);
            // A plain question gets the full set of display flags. For an isZongheti question only
            // isNoScoreMode is set on the parent, and the full set is applied to each child;
            // buildRightAnswer runs per leaf question.
            if (!PaperUtil.isZongheti(question)) {
                question.isHideRightAnswer = false;
                question.isShowStudentAnswer = false;
                question.isNoScoreMode = true;
                question.isShowBarView = true;
                question.isTeacherTask = true;
                PaperUtil.buildRightAnswer(question);
                question.isShowTeacherAnswer = true;
            } else {
                question.isNoScoreMode = true;
                List<Question> childQuestions = question.childQuestions;
                for (Question question1 : childQuestions) {
                    question1.isHideRightAnswer = false;
                    question1.isShowStudentAnswer = false;
                    question1.isNoScoreMode = true;
                    question1.isShowBarView = true;
                    question1.isTeacherTask = true;
                    PaperUtil.buildRightAnswer(question1);
                    question1.isShowTeacherAnswer = true;

                }
            }

        }
        // formatQuestions and response.list are the same list object, so positions are assigned to
        // exactly the questions stored below.
        PaperUtil.inputPosition(response.list);
        // Cleared first so the answer card reflects only the latest load.
        questions.clear();
        questions.addAll(formatQuestions);
        ((ExamResultInfo.Result) paperModelData.result).questions=formatQuestions;
        ((ExamResultInfo.Result) paperModelData.result).paperQuestionBean = response.paperQuestionBean;

        msg.obj = paperModelData;
        // Hands the result to the inherited netHandler, which renders the paper from
        // paperModelData.
        netHandler.sendMessage(msg);
    }

    @Override
    public void onError(boolean flag, String message)
    {

    }

    @Override
    public void onNoData(String message) {

    }
    public void showAnswerCard() {
        // A fresh dialog is built on each call, and its list is regrouped from the current
        // questions.
        answerCardDialog = new Dialog(this);
        answerCardDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_question_no_show_layout, null);
        LinearLayout llBackLayout = (LinearLayout) view.findViewById(R.id.ll_back_layout);
        llBackLayout.setOnClickListener(clickListener);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        List<PtQuestionTypeBean> questionTypeBeanList = buildQuestionTypeList(questions);
        // The same listener is passed in, so taps on question numbers reach the R.id.tv
        // branch above.
        PtQuestionNoAdapter questionTypeAdapter = new PtQuestionNoAdapter(this, questionTypeBeanList, R.layout.adapter_pt_question_no_layout,clickListener);
        recyclerView.setAdapter(questionTypeAdapter);

        answerCardDialog.setContentView(view);

        answerCardDialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = answerCardDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // A top-anchored, full-screen window with a transparent background lets the inflated
        // layout supply all of the visuals; tapping outside also cancels it.
        lp.gravity = Gravity.TOP;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        answerCardDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        answerCardDialog.show();
    }

}
