/*
 * Collects everything needed to assign a paper as homework: classes, a paper, optional
 * per-question scores, answer-publish and code modes, and start and end times. loadData asks
 * ResourceDispatchPresent for classes, and a list given to onClassListLoaded fills a horizontal
 * picker whose item taps come back to onClick. The paper and score screens are launched with
 * request code 999, and a PaperBean read from "data" in onActivityResult sets the current paper.
 * Shared fields hold the choices until submitHomework validates them and packs them into a
 * DispatchHomeworkNewBean for submitJobApi. onHomeworkSubmitted opens the done screen, finishes,
 * and sends a local homework-list-changed broadcast.
 */
package com.zaltano.smartscool.k12_teacher.main.Resources;

import android.app.Dialog;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.base.YsMvpBindingActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.response.ClassListResponse;
import com.widget.KeyboardWatcher;
import com.zaltano.acc369common.dialog.MoreButtonAlertDialogFragment;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.model.smartbean.PaperQuestionBean;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.util.BroadcastReceiverUtil;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.DatetimeUtil;
import com.zaltano.framework.util.StringUtil;
import com.zaltano.framework.util.timeselect.SelectDataWindow;
import com.zaltano.framework.view.CommomDialog;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.bean.PaperBean;
import com.zaltano.smartscool.k12_teacher.httpservice.ClassResourceService;
import com.zaltano.smartscool.k12_teacher.presenter.ResourceDispatchPresent;

import app.adapter.ClassListAdapter;
import app.databinding.ActivityAssignWorkBinding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AssignHomeworkActivity extends YsMvpBindingActivity<ResourceDispatchPresent, ActivityAssignWorkBinding> implements View.OnClickListener, KeyboardWatcher.OnKeyboardToggleListener {

    private TextView endTimeText, startTimeText, paperTitleText, paperNameText, totalScoreText,passwordModeText;
    private LinearLayout endTimeLayout, startTimeLayout, setScoreLayout, answerShowLayout, scoreSettingLayout, paperInfoLayout, publishLayout;
    private RecyclerView classRecyclerView;
    private ImageView scoreSwitchIcon;
    private EditText taskNameEdit,descriptionEdit;
    private KeyboardWatcher keyboardWatcher;
    private SelectDataWindow dateWindow;
    private View scoreSwitchContainer;

    /**
     * 是否选择开启获取总分，true开启
     */
    private boolean scoreEnabled;
    /**
     * The list last given to onClassListLoaded. Its beans are the same objects added to
     * selectedClasses, so toggling isSelect here is visible to the adapter.
     */
    private List<ClassListResponse.DataBean.ClassListBean> classList;
    /**
     * Order matters here. Index 0 is the reference class whose grade and subject every later pick
     * must match. Its subject, grade and classId are also what submit and the broadcast send.
     */
    private List<ClassListResponse.DataBean.ClassListBean> selectedClasses = new ArrayList<>();
    private ClassListAdapter classSelectAdapter;
    /**
     * Null until a paper arrives in onActivityResult, and resetPaper sets it back to null.
     * Enabling the score switch, opening the score screen and submitting all require it.
     */
    private PaperBean selectedPaper;

    /**
     * 答案发布模式，默认结束后
     */
    private String answerPublishMode = "e";
    /**
     * The last chosen answer-publish option, passed back to the dialog as its preselected item.
     * Index 0 maps to "e" and index 1 to "s".
     */
    private int answerPublishIndex = 0;

    /**
     * Sent as tmatrixType. The default "u" matches passwordModeIndex 0, and "a" matches index 1.
     */
    private String tmatrixType = "u";
    private int passwordModeIndex = 0;
    /**
     * Shows a two-option dialog preselected at passwordModeIndex. A pick updates the index, the
     * textSix label and tmatrixType together, so the three stay in step.
     */
    private void showPasswordModeDialog() {
        FragmentManager fm = getFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        MoreButtonAlertDialogFragment dialog = MoreButtonAlertDialogFragment.newInstance();
        ArrayList<String> list = new ArrayList<>();
        list.add("一人一码");
        list.add("整班铺码");
        dialog.setInfo("铺码方式", 2, false, list, passwordModeIndex, new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object object) {
                passwordModeIndex = position;
                getContentViewBinding().textSix.setText((String) object);
                if (passwordModeIndex == 0)
                    tmatrixType = "u";
                else if (passwordModeIndex == 1)
                    tmatrixType = "a";
            }
        });
        dialog.show(transaction, "");
    }

    /**
     * Each time is stored as "year-month-day hour:minute", built from the picker's parts. Both are
     * null until picked, and submitHomework fills a missing endTime with a default.
     */
    private String startTime, endTime;
    /**
     * onClick sets this just before opening the picker, and the shared date listener reads it to
     * decide which time a pick updates.
     */
    private boolean selectingStartTime;
    /**
     * Dismisses and drops any earlier picker, then builds a fresh one. Callers must call this
     * before showAtLocation, because dateWindow is null until the first call. The start picker is
     * opened with isShowHourMin false and the end picker with true.
     */
    private void showDateWindow(boolean isShowHourMin) {
        if (dateWindow != null) {
            if (dateWindow.isShowing()) {
                dateWindow.dismiss();
            }
            dateWindow = null;
        }
        dateWindow = new SelectDataWindow(this, true, isShowHourMin);
        dateWindow.setDateClickListener(new SelectDataWindow.OnDateClickListener() {
            @Override
            public void onClick(String year, String month, String day, String hourOfDay, String minute) {
                // selectingStartTime is read when the pick arrives, not when the window was built.
                if (selectingStartTime) {
                    String selectedDatetime = year + "-" + month + "-" + day + " " + hourOfDay + ":" + minute;

                    String currentDatetime = DatetimeUtil.getCurrentDatetime("yyyy-MM-dd HH:mm");
                    long selectedStartTime = DatetimeUtil.datetimeToTimestamp(selectedDatetime);
                    long nowTime = DatetimeUtil.datetimeToTimestamp(currentDatetime);
                    // The start may not be earlier than the current minute. For example, at 10:05
                    // a pick of 10:00 shows a toast and leaves startTime unchanged. An equal time
                    // passes, since only a strictly earlier one is rejected.
                    if (selectedStartTime < nowTime) {
                        Toast("起始时间不能比当前时间还早的啦^^");
                        return;
                    }
                    // The start also may not be later than an end that is already chosen. With no
                    // end yet, only the check above applies.
                    if (endTime != null && selectedStartTime > DatetimeUtil.datetimeToTimestamp(endTime)) {
                        Toast("起始时间不能比结束时间还晚的啦^^");
                        return;
                    }

                    startTime = year + "-" + month + "-" + day + " "
                            + hourOfDay + ":" + minute;
                    getContentViewBinding().textNine.setText(startTime);
                } else {
                    // This local long shadows the endTime field, which is why the field is written
                    // below as AssignHomeworkActivity.this.endTime.
                    long endTime = DatetimeUtil.datetimeToTimestamp(year + "-"
                            + month + "-" + day + " "
                            + hourOfDay + ":" + minute);

                    // With no start chosen, the end is checked against the current time instead.
                    // An end equal to the start passes.
                    long startTimeStamp = DatetimeUtil.datetimeToTimestamp(startTime==null? DatetimeUtil.getCurrentDatetime("yyyy-MM-dd HH:mm"):startTime);
                    if (endTime < startTimeStamp) {
                        Toast("结束时间不能比起始时间还早的啦^^");
                        return;
                    }
                    AssignHomeworkActivity.this.endTime = year + "-"
                            + month + "-" + day + " "
                            + hourOfDay + ":" + minute;
                    getContentViewBinding().textSeven.setText(AssignHomeworkActivity.this.endTime);
                }
            }});
    }


    @Override
    public int getContentViewId() {
        return R.layout.activity_assign_work_layout;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    /**
     * Requests the class list through the presenter. The picker stays empty until
     * onClassListLoaded receives a non-empty list.
     */
    @Override
    public void loadData() {
        mPresent.requestClassList(this, new Object());
    }

    /**
     * Binds the layout's views to fields and registers this activity as their click listener. The
     * class picker is not set up here; onClassListLoaded builds it once classes are known.
     */
    @Override
    public void initView() {
        TopbarMenu.setLeftBack(mActivity);
        TopbarMenu.setTitle(mActivity, "布置作业");

        passwordModeText = getContentViewBinding().titleText;
        passwordModeText.setOnClickListener(this);

        taskNameEdit = getContentViewBinding().editSecond;
        descriptionEdit = getContentViewBinding().editFirst;

        endTimeText = getContentViewBinding().countText;
        endTimeText.setOnClickListener(this);

        paperTitleText = getContentViewBinding().textEight;
        paperNameText = getContentViewBinding().textFour;

        endTimeLayout = getContentViewBinding().layoutOne;
        startTimeLayout = getContentViewBinding().layoutTwo;
        endTimeLayout.setOnClickListener(this);
        startTimeLayout.setOnClickListener(this);
        startTimeText = getContentViewBinding().textTwo;

        totalScoreText = getContentViewBinding().textThree;

        classRecyclerView = getContentViewBinding().recyclerView;

        paperInfoLayout = getContentViewBinding().layoutFour;

        scoreSwitchIcon = getContentViewBinding().imageView;
        scoreSwitchIcon.setOnClickListener(this);

        scoreSettingLayout = getContentViewBinding().layoutSix;
        scoreSettingLayout.setOnClickListener(this);

        scoreSwitchContainer = getContentViewBinding().divider;

        setScoreLayout = getContentViewBinding().layoutSeven;
        answerShowLayout = getContentViewBinding().layoutThree;
        setScoreLayout.setOnClickListener(this);
        answerShowLayout.setOnClickListener(this);

        publishLayout = getContentViewBinding().layoutFive;
        publishLayout.setOnClickListener(this);

        // The watcher reports keyboard changes to onKeyboardShown and onKeyboardClosed, and
        // onDestroy releases it.
        keyboardWatcher = new KeyboardWatcher(this);
        keyboardWatcher.setListener(this);
    }

    /**
     * Dispatches on the view id. Class items arrive here too, because ClassListAdapter is given
     * this activity as its listener and the tapped view carries the class bean as its tag.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.item:
                //班级选择
                ClassListResponse.DataBean.ClassListBean data = (ClassListResponse.DataBean.ClassListBean) v.getTag();

                // The first selected class fixes the grade and subject, and each later pick must
                // match both. For example, with a grade-7 math class selected, a grade-7 English
                // class is refused. A refusal returns before the isSelect toggle, so that item
                // stays unselected.
                if (!data.isSelect) {
                    if(CollectionUtil.isEmpty(selectedClasses)) {
                        selectedClasses.add(data);
                    }else{
                        //校验任务只能选择同年级同科目
                        ClassListResponse.DataBean.ClassListBean selectedClass = selectedClasses.get(0);
                        if(!selectedClass.getGradeId().equals(data.getGradeId())) {
                            Toast("不能跨年级选择班级哦");
                            return;
                        }
                        if(!selectedClass.getSubjectId().equals(data.getSubjectId())) {
                            Toast("请确认所选科目是否是唯一的");
                            return;
                        }
                        selectedClasses.add(data);
                    }

                } else {
                    // Deselecting removes the bean. If it was at index 0, the next remaining class
                    // becomes the reference, and it shares the same grade and subject.
                    selectedClasses.remove(data);
                }
                data.setSelect(!data.isSelect);
                classSelectAdapter.notifyDataSetChanged();
                break;
            case R.id.ll_select_paper:
                // The paper picker needs at least one class. The first selected class is passed as
                // "subject". The result comes back under request code 999.
                if(CollectionUtil.isEmpty(selectedClasses)){
                    Toast("请选择下发的班级");
                    return;
                }
                Intent intent1 = new Intent(this, PaperSelectActivity.class);
                intent1.putExtra("subject", selectedClasses.get(0));
                startActivityForResult(intent1, 999);
                break;
            case R.id.delete:
                // The paper is cleared only after the user confirms, and the dialog is dismissed
                // either way.
                CommomDialog dialog = new CommomDialog(mActivity, R.style.dialog, "是否删除所选试卷", new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            resetPaper();
                        }
                        dialog.dismiss();
                    }
                }).setTitle("提示");
                dialog.show();
                break;
            case R.id.switch_score:
                // Turning scoring off hides the score rows. Turning it on requires a paper. On
                // submit the flag becomes scoreType "h" when on and "n" when off.
                if (scoreEnabled) {
                    scoreEnabled = false;
                    scoreSwitchIcon.setBackgroundResource(R.drawable.icon_switch1);
                    scoreSettingLayout.setVisibility(View.GONE);
                    scoreSwitchContainer.setVisibility(View.GONE);
                    totalScoreText.setVisibility(View.GONE);
                } else {
                    if (selectedPaper == null) {
                        Toast("请先选择下发的试卷");
                        return;
                    }
                    totalScoreText.setVisibility(View.VISIBLE);
                    scoreEnabled = true;
                    scoreSwitchIcon.setBackgroundResource(R.drawable.icon_switch2);
                    scoreSettingLayout.setVisibility(View.VISIBLE);
                    scoreSwitchContainer.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ll_answerShow:
                showAnswerPublishDialog();
                break;
            case R.id.ll_codeType:
                showPasswordModeDialog();
                break;
            case R.id.ll_setScore:
                // Parses the paper's question_set JSON into sections and flattens them into
                // Questions for the score screen. With no paper the tap does nothing, and an empty
                // result shows a toast instead of opening the screen.
                if (selectedPaper != null) {
                    String questionSet = selectedPaper.question_set;
                    List<PaperQuestionBean.OptionSetScoreBean> list = new
                            Gson().fromJson(questionSet, new TypeToken<ArrayList<PaperQuestionBean.OptionSetScoreBean>>() {
                    }.getType());

                    List<Question> questions = buildQuestions(list);
                    if (CollectionUtil.isEmpty(questions)) {
                        Toast("暂无题目");
                        return;
                    }
                    Intent intent2 = new Intent(this, SetQuestionScoreActivity.class);
                    intent2.putExtra("data", (Serializable) questions);
                    intent2.putExtra("paper", selectedPaper);
                    startActivityForResult(intent2, 999);
                }
                break;
            case R.id.ll_endTime:
                // selectingStartTime must be set before the picker opens, because its listener
                // reads it. The keyboard is hidden so it does not cover the bottom-anchored
                // window.
                selectingStartTime = false;
                showDateWindow(true);
                dateWindow.showAtLocation(classRecyclerView, Gravity.BOTTOM, 0, 0);
                AppUtil.hideSoftInput(mActivity);
                break;
            case R.id.ll_startTime:
                // The start picker follows the same order as the end picker above, but is built
                // without hour and minute columns.
                selectingStartTime = true;
                showDateWindow(false);
                dateWindow.showAtLocation(classRecyclerView, Gravity.BOTTOM, 0, 0);
                AppUtil.hideSoftInput(mActivity);
                break;
            case R.id.btn_published:
                submitHomework();
                break;
        }
    }

    /**
     * Checks classes, then the paper, then a non-blank task name, stopping at the first failure
     * with a toast. A missing end time is replaced by now plus 24 hours and stored in the field,
     * so a retry reuses it. The paper's subject_id must equal the first selected class's subject.
     */
    private void submitHomework() {
        if(CollectionUtil.isEmpty(selectedClasses)){
            Toast("请选择班级");
            return;
        }
        if(selectedPaper==null){
            Toast("请选择试卷");
            return;
        }
        String jobName = taskNameEdit.getText().toString().trim();
        if(TextUtils.isEmpty(jobName)){
            Toast("请输入任务名称");
            return;
        }
        if(TextUtils.isEmpty(this.endTime)){
            endTime = getDefaultEndTime();
        }
        if(!selectedClasses.get(0).getSubjectId().equals(selectedPaper.subject_id)){
            Toast("试卷科目与所选班级科目不符");
            return;
        }
        // Grade and subject come from the first selected class; the selection rule in onClick
        // keeps them the same across all selected classes. startTime may still be null at this
        // point.
        ClassResourceService.DispatchHomeworkNewBean bean = new ClassResourceService.DispatchHomeworkNewBean();
        bean.objcetList = buildClassDataList();
        bean.dataId = selectedPaper.resource_id;
        bean.subjectId = selectedClasses.get(0).getSubjectId();
        bean.gradeId = selectedClasses.get(0).getGradeId();
        bean.jobName = jobName;
        bean.publishAnswerState = answerPublishMode;
        bean.totalScore = StringUtil.formatZeroDecimalPoint(selectedPaper.total_score);
        bean.jobDescribe = descriptionEdit.getText().toString().trim();
        bean.startTime = startTime;
        bean.endTime = endTime;
        bean.scoreType = scoreEnabled?"h":"n";
        bean.tmatrixType = tmatrixType;
        mPresent.submitJobApi(this, bean);
    }

    /**
     * Builds one top-level Question per operation-set entry, not one per section. The section
     * title becomes both the name and the type name, and the section type becomes the typeId.
     * Child entries keep only questionId and questionType. For example, sections with 3 and 2
     * entries give 5 questions. A section with an empty set gives none, and null or empty input
     * gives an empty list.
     */
    private List<Question> buildQuestions(List<PaperQuestionBean.OptionSetScoreBean> list) {
        if (CollectionUtil.isEmpty(list)) return new ArrayList<>();
        List<Question> questions = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            PaperQuestionBean.OptionSetScoreBean bean = list.get(i);
            List<PaperQuestionBean.OptionSetScoreBean.OperationSetBean>set = bean.getOperationSet();
            if(CollectionUtil.isEmpty(set)){
                continue;
            }
            for (int j =0; j< set.size(); j++) {
                PaperQuestionBean.OptionSetScoreBean.OperationSetBean questionInfo = set.get(j);
                Question question = new Question();
                question.questionname = bean.getTitle();
                question.questionTypeName = bean.getTitle();
                question.typeId = bean.getType();
                question.childQuestions = new ArrayList<>();
                question.questionId = questionInfo.questionId;
                if (!CollectionUtil.isEmpty(questionInfo.getChildQuestions())) {
                    for (int n = 0; n < questionInfo.getChildQuestions().size(); n++) {
                        PaperQuestionBean.OptionSetScoreBean.OperationSetBean childQuestionInfo =
                                questionInfo.getChildQuestions().get(n);
                        Question childQuestion = new Question();
                        childQuestion.questionId = childQuestionInfo.questionId;
                        childQuestion.typeId = childQuestionInfo.questionType;
                        question.childQuestions.add(childQuestion);
                    }
                }
                questions.add(question);
            }
        }
        return questions;
    }

    /**
     * The offset 1000*60*60*24 is 86,400,000 ms, one day. It fits in int before being added to the
     * long timestamp.
     */
    private String getDefaultEndTime(){
        return DatetimeUtil.getFormatDatetime(System.currentTimeMillis()+1000*60*60*24, "yyyy-MM-dd HH:mm");
    }

    /**
     * Maps each selected class, in selection order, to the ClassData sent as objcetList.
     */
    private List<ClassResourceService.ClassData> buildClassDataList() {
        List<ClassResourceService.ClassData> list = new ArrayList<>();
        for (int i = 0; i < selectedClasses.size(); i++) {
            ClassListResponse.DataBean.ClassListBean bean = selectedClasses.get(i);
            ClassResourceService.ClassData classData = new ClassResourceService.ClassData(bean.getGradeId(),
                    bean.getClassId(), bean.getGradeClassName(), bean.getSubjectName());
            list.add(classData);
        }
        return list;
    }

    /**
     * Undoes what a paper set up: scoring is switched off, the paper and score rows are hidden,
     * and the task name and description are emptied, since showPaperInfo fills both from the paper
     * name.
     */
    private void resetPaper() {
        selectedPaper = null;
        paperTitleText.setText("");
        scoreEnabled = false;
        scoreSwitchIcon.setBackgroundResource(R.drawable.icon_switch1);
        paperInfoLayout.setVisibility(View.GONE);
        scoreSettingLayout.setVisibility(View.GONE);
        taskNameEdit.setText("");
        descriptionEdit.setText("");
    }

    /**
     * Same pattern as the code-mode dialog: index 0 ("结束后") maps to "e" and index 1 ("提交后") maps
     * to "s". The label is written to textFive.
     */
    private void showAnswerPublishDialog() {
        FragmentManager fm = getFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        MoreButtonAlertDialogFragment dialog = MoreButtonAlertDialogFragment.newInstance();
        ArrayList<String> list = new ArrayList<>();
        list.add("结束后");
        list.add("提交后");
        dialog.setInfo("答案公布", 2, false, list, answerPublishIndex, new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object object) {
                answerPublishIndex = position;
                getContentViewBinding().textFive.setText((String) object);
                if (answerPublishIndex == 0)
                    answerPublishMode = "e";
                else if (answerPublishIndex == 1)
                    answerPublishMode = "s";
            }
        });
        dialog.show(transaction, "");
    }

    /**
     * Requires selectedPaper to be non-null. It prefills the task name and description with the
     * paper name, which the user can edit before submitting. startTimeText is the view that
     * receives the question count here.
     */
    private void showPaperInfo() {
        paperInfoLayout.setVisibility(View.VISIBLE);

        paperNameText.setText(selectedPaper.name);
        paperTitleText.setText(selectedPaper.name);
        startTimeText.setText(String.format("题数：%s", selectedPaper.questionCount));
        totalScoreText.setText(String.format("总分：%s", StringUtil.formatZeroDecimalPoint(selectedPaper.total_score)));

        taskNameEdit.setText(selectedPaper.name);
        descriptionEdit.setText(selectedPaper.name);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        keyboardWatcher.destroy();
    }

    /**
     * Only the result code is matched against 999, the same number used as the request code when
     * launching; requestCode itself is not checked. A PaperBean under "data" replaces the current
     * paper and fills its info. A null one clears everything through resetPaper.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null)
            return;
        if (resultCode == 999) {
            selectedPaper = (PaperBean) data.getSerializableExtra("data");
            if(selectedPaper!=null) showPaperInfo();
            else
                resetPaper();
        }
    }

    @Override
    public void onKeyboardShown(int keyboardHeight) {

    }

    /**
     * Clears focus from both text fields when the keyboard closes.
     */
    @Override
    public void onKeyboardClosed() {
        taskNameEdit.clearFocus();
        descriptionEdit.clearFocus();
    }

    @Override
    public ResourceDispatchPresent providePresent() {
        return new ResourceDispatchPresent(mActivity);
    }

    /**
     * Ignores a null or empty list, which leaves both the picker and classSelectAdapter unset. A
     * single class is preselected and added to selectedClasses, so the user can go straight to
     * picking a paper. The adapter receives this activity as its click listener, which routes item
     * taps to onClick.
     */
    public void onClassListLoaded(List<ClassListResponse.DataBean.ClassListBean> result) {
        if(CollectionUtil.isEmpty(result)){
            return;
        }
        this.classList = result;
        //只有一个班级默认选中
        if(!CollectionUtil.isEmpty(result)&&result.size()==1){
            classList.get(0).setSelect(true);
            selectedClasses.add(classList.get(0));
        }
        classRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        classSelectAdapter = new ClassListAdapter(mActivity, classList, R.layout.adapter_dispatch_class_select, this);
        classRecyclerView.setAdapter(classSelectAdapter);

    }

    /**
     * Opens the done screen with the submitted bean and then finishes. The broadcast below still
     * runs after finish and carries the first selected class's classId.
     */
    public void onHomeworkSubmitted(ClassResourceService.DispatchHomeworkNewBean bean){
        Intent intent = new Intent(this, HomeworkPublishDoneActivity.class);
        intent.putExtra("data", bean);
        startActivity(intent);
        this.finish();

        //作业列表产生了变化
        Intent intentHomeworkListChanged = new Intent("com.zaltano.appcommon.homework_list_changed");
        intentHomeworkListChanged.putExtra("classId", selectedClasses.get(0).classId);
        BroadcastReceiverUtil.sendLocalBroadcast(intentHomeworkListChanged);

    }

}
