/*
 * Collects the settings for dispatching an AI assessment task to students and submits them through
 * the presenter. Knowledge ids and the subject id come from the launching intent. loadData asks
 * the presenter for the class list, and showClassList shows the subject's classes that have
 * students as selectable tiles, all from one grade. Each selection change sends a student detail
 * request for the selected class ids, and showLevelStats stores the students it is given and shows
 * how many fall in each AI level. Option dialogs and a date window fill code fields and time
 * strings, which SubmitDispatch checks and packs into an AiJobDispatch; onDispatchSuccess then
 * broadcasts a class-list change and returns to MainActivity.
 */
package com.zaltano.smartscool.k12_teacher.teach.homework;

import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.base.YsMvpBindingActivity;
import com.response.ClassListResponse;
import com.zaltano.acc369common.dialog.MoreButtonAlertDialogFragment;
import com.zaltano.acc369common.model.bean.AiJobBean;
import com.zaltano.acc369common.model.bean.AiJobObject;
import com.zaltano.acc369common.ui.adapter.CommonAdapter;
import com.zaltano.acc369common.ui.adapter.CommonViewHolder;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.util.BroadcastReceiverUtil;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.DatetimeUtil;
import com.zaltano.framework.util.timeselect.SelectDataWindow;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.httpservice.ClassResourceService;
import com.zaltano.smartscool.k12_teacher.main.MainActivity;
import com.zaltano.smartscool.k12_teacher.presenter.ResourceDispatchPresent;

import app.databinding.AiTaskDispatchLayoutBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The option codes, picked times and student list live in fields shared by the dialog callbacks
 * and SubmitDispatch, so submission sends whatever the last callback stored.
 */
public class AiTaskDispatchActivity extends YsMvpBindingActivity<ResourceDispatchPresent, AiTaskDispatchLayoutBinding>
    implements View.OnClickListener {
    /**
     * Students to dispatch, set by showLevelStats and reset to null when a result is empty or no
     * class is selected; SubmitDispatch refuses to submit while it is null or empty.
     */
    public List<AiJobObject> aiJobObjects;
    /**
     * Read from the "chapterIds" intent extra and sent unchanged as the dispatch's knowledgeIds.
     */
    public ArrayList<String> knowledgeIds;
    /**
     * Used to filter the class list and in every student detail request and dispatch;
     * filterClassesBySubject calls equals on it, so the intent must supply it.
     */
    public String subjectId;
    public AiTaskDispatchLayoutBinding binding;

    private CommonAdapter<ClassListResponse.DataBean.ClassListBean> classAdapter;

    /**
     * Classes of the current subject in list order; their isSelect flags, not selectedClassBeans,
     * decide which ids getSelectedClassIds returns.
     */
    public List<ClassListResponse.DataBean.ClassListBean> subjectClasses;

    /**
     * Selected classes in click order; only the first entry is read, as the grade that later
     * selections must match.
     */
    public List<ClassListResponse.DataBean.ClassListBean> selectedClassBeans = new ArrayList<>();

    /**
     * Students grouped by aiLevel, rebuilt on each non-empty showLevelStats call.
     */
    public HashMap<Long, List<AiJobObject>> levelObjects;

    private CommonAdapter<AiJobBean> levelAdapter;
    /**
     * Index last chosen in each dialog, passed back so the dialog opens on that option; 0 matches
     * the default codes below.
     */
    private int taskPeriodIndex = 0;
    private int answerPublishIndex = 0;
    private int questionSourceIndex = 0;

    /**
     * Codes sent with the dispatch; each starts at the code for option 0 of its dialog, so
     * submitting without opening a dialog sends the first option.
     */
    private String periodType = "b";
    private String publishAnswerState = "e";
    private String questionSource = "a";

    @Override
    public void initParams(Bundle parm) {
        super.initParams(parm);

        knowledgeIds = getIntent().getStringArrayListExtra("chapterIds");
        subjectId = getIntent().getStringExtra("subjectId");

    }

    @Override
    public void initView() {
        // Kept in a field so the date window callback and SubmitDispatch can reach the views.
        binding = getContentViewBinding();

        TopbarMenu.setLeftBack(mActivity);
        TopbarMenu.setTitle(mActivity, "测评下发");

        //绑定点击事件
        binding.hintText.setOnClickListener(this);
        binding.cancelText.setOnClickListener(this);
        binding.submitText.setOnClickListener(this);
        binding.statusText.setOnClickListener(this);
        binding.studentCountText.setOnClickListener(this);
        binding.dispatchTitle.setOnClickListener(this);

        // The name input starts as the current month and day plus a fixed suffix; SubmitDispatch
        // reads this field as the task name.
        binding.endTimeInput.setText(String.format("%s-测评-作业", DatetimeUtil.getCurrentDatetime("MM月dd日")));

        binding.taskDescInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the time limit field at half the question count in minutes, rounded up: 10
                // gives 5, 7 gives ceil(3.5) = 4. Clearing the count leaves the limit as it was.
                if (!TextUtils.isEmpty(s.toString())) {
                    double size = Double.parseDouble(s.toString());
                    int timeLimit = (int)(Math.ceil(size / 2));
                    binding.taskNameInput.setText(timeLimit + "");
                }

            }
        });

        // Set after the watcher is attached, so the watcher fills in the default time limit of 5.
        binding.taskDescInput.setText("10");
    }

    /**
     * @apiNote 答案公布
     */
    private void showAnswerPublishDialog() {
        // Picking an option stores its index, shows its label in studentCountText and maps index 0
        // to "e" and 1 to "s"; any other index leaves the code unchanged.
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        MoreButtonAlertDialogFragment fragment = MoreButtonAlertDialogFragment.newInstance();
        ArrayList<String> statusList = new ArrayList<>();
        statusList.add("结束后");
        statusList.add("提交后");
        fragment.setInfo("答案公布", 2, false, statusList, answerPublishIndex,
            (position, object) -> {
                answerPublishIndex = position;
                getContentViewBinding().studentCountText.setText((String)object);

                if (answerPublishIndex == 0) {
                    publishAnswerState = "e";
                } else if (answerPublishIndex == 1) {
                    publishAnswerState = "s";
                }
            });
        fragment.show(transaction, "");
    }

    /**
     * Picked start and deadline, built from the date window's parts as year-month-day hour:minute
     * strings; null until the teacher picks one.
     */
    private String beginTime;
    private String endTime;

    /**
     * Set by onClick before the window opens, telling the shared date callback which of the two
     * times is being picked.
     */
    private boolean isBeginTimeSetting;

    /**
     * The single date window; showDateWindow replaces it on each open.
     */
    private SelectDataWindow dateWindow;

    /**
     * @apiNote 选时间弹窗
     *
     */
    private void showDateWindow(boolean showDay) {
        // A previous window is dismissed and dropped, so each open builds a new window with the
        // requested showDay flag. The caller must set isBeginTimeSetting first and show the window
        // afterwards.
        if (dateWindow != null) {

            if (dateWindow.isShowing()) {
                dateWindow.dismiss();
            }
            dateWindow = null;
        }
        dateWindow = new SelectDataWindow(this, true, showDay);
        dateWindow.setDateClickListener((yy, MM, dd, HH, mm) -> {
            // A start is refused if it is before the current minute, or after the deadline once
            // one is set; at 10:00 a pick of 09:59 is refused, while 10:00 itself passes because
            // only strictly earlier times fail.
            if (isBeginTimeSetting) {
                String selectedBeginTime = yy + "-" + MM + "-" + dd + " " + HH + ":" + mm;
                String currentTime = DatetimeUtil.getCurrentDatetime("yyyy-MM-dd HH:mm");
                long chooseDateValue = DatetimeUtil.datetimeToTimestamp(selectedBeginTime);
                long currentDateValue = DatetimeUtil.datetimeToTimestamp(currentTime);

                if (chooseDateValue < currentDateValue) {
                    Toast("起始时间不能比当前时间还早的啦^^");
                    return;
                }

                if (endTime != null && chooseDateValue > DatetimeUtil.datetimeToTimestamp(endTime)) {
                    Toast("起始时间不能比结束时间还晚的啦^^");
                    return;
                }

                beginTime = yy + "-" + MM + "-" + dd + " " + HH + ":" + mm;
                binding.submitText.setText(beginTime);
            } else {
                // A deadline is compared with the picked start, or with the current time when no
                // start is picked, so without a start a past deadline is refused; an equal time is
                // accepted.
                String selectedEndTime = yy + "-" + MM + "-" + dd + " " + HH + ":" + mm;
                long chooseDateValue = DatetimeUtil.datetimeToTimestamp(selectedEndTime);
                long beginDateValue = DatetimeUtil.datetimeToTimestamp(beginTime == null ? DatetimeUtil.getCurrentDatetime("yyyy-MM-dd HH:mm") : beginTime);

                if (chooseDateValue < beginDateValue) {
                    Toast("结束时间不能比起始时间还早的啦^^");
                    return;
                }

                endTime = yy + "-" + MM + "-" + dd + " " + HH + ":" + mm;
                binding.cancelText.setText(endTime);
            }
        });
    }

    /**
     * @apiNote 学习环节弹窗
     */
    private void showTaskPeriodDialog() {
        // Options 0, 1 and 2 map to period codes "b", "i" and "a", and the chosen label goes to
        // statusText.
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        MoreButtonAlertDialogFragment fragment = MoreButtonAlertDialogFragment.newInstance();
        ArrayList<String> statusList = new ArrayList<>();
        statusList.add("课前预习");
        statusList.add("课中");
        statusList.add("课后巩固");
        fragment.setInfo("学习环节", 3, false, statusList, taskPeriodIndex,
            (position, object) -> {
                taskPeriodIndex = position;
                getContentViewBinding().statusText.setText((String)object);

                if (taskPeriodIndex == 0) {
                    periodType = "b";
                } else if (taskPeriodIndex == 1) {
                    periodType = "i";
                } else if (taskPeriodIndex == 2) {
                    periodType = "a";
                }
            });
        fragment.show(transaction, "");
    }

    /**
     * @apiNote 弹窗选择题目来源
     */
    private void showQuestionSourceDialog() {
        // Options 0, 1 and 2 map to source codes "a", "s" and "c", and the chosen label goes to
        // hintText.
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        MoreButtonAlertDialogFragment fragment = MoreButtonAlertDialogFragment.newInstance();
        ArrayList<String> statusList = new ArrayList<>();
        statusList.add("全部");
        statusList.add("校本题库");
        statusList.add("云题库");
        fragment.setInfo("题目来源", 3, false, statusList, questionSourceIndex,
            (position, object) -> {
                questionSourceIndex = position;
                getContentViewBinding().hintText.setText((String)object);

                if (questionSourceIndex == 0) {
                    questionSource = "a";
                } else if (questionSourceIndex == 1) {
                    questionSource = "s";
                } else if (questionSourceIndex == 2) {
                    questionSource = "c";
                }
            });
        fragment.show(transaction, "");
    }

    @Override
    public void loadData() {
        // Requests the class list; the argument is a bare Object with no fields.
        mPresent.requestClassList(new Object());
    }

    @Override
    public void onClick(View v) {
        // The time cases set isBeginTimeSetting before building the window because its listener
        // reads the flag at pick time, then show the window from the bottom, anchored on the field
        // that displays that time, and hide the keyboard.
        switch (v.getId()) {
            case R.id.tv_task_period:
                showTaskPeriodDialog();
                break;
            case R.id.tv_question_source:
                showQuestionSourceDialog();
                break;
            case R.id.tv_answer_publish:
                showAnswerPublishDialog();
                break;
            case R.id.tv_begin_time:
                isBeginTimeSetting = true;
                showDateWindow(false);
                dateWindow.showAtLocation(binding.submitText, Gravity.BOTTOM, 0, 0);
                AppUtil.hideSoftInput(mActivity);
                break;
            case R.id.tv_finish_time:
                isBeginTimeSetting = false;
                showDateWindow(true);
                dateWindow.showAtLocation(binding.cancelText, Gravity.BOTTOM, 0, 0);
                AppUtil.hideSoftInput(mActivity);
                break;
            case R.id.btn_published:
                SubmitDispatch();
                break;
            default:
                break;
        }
    }

    /**
     * @apiNote AI测评下发提交
     */
    private void SubmitDispatch() {
        // Checks run in order: name, deadline, challenge count, question count, time limit,
        // students; the first failure shows a toast and returns without a request.
        String name = binding.endTimeInput.getText().toString().trim();
        // These locals hold timestamps and shadow the field names; this.beginTime and this.endTime
        // are the picked strings.
        long startTime;
        long endTime;
        int challengeCount;
        int eachQuestionCount;
        int eachTimeLimit;

        if (TextUtils.isEmpty(name)) {
            Toast("请输入任务名称");
            return;
        }

        if (TextUtils.isEmpty(this.beginTime)) {
            // No picked start sends 0 as startTime, while the deadline is required.
            startTime = 0;
        } else {
            startTime = DatetimeUtil.datetimeToTimestamp(this.beginTime, "yyyy-MM-dd HH:mm");
        }

        //it's required
        if (TextUtils.isEmpty(this.endTime)) {
            Toast("请选择截止时间");
            return;
        } else {
            endTime= DatetimeUtil.datetimeToTimestamp(this.endTime, "yyyy-MM-dd HH:mm");
        }

        String challengeInput = binding.remarkInput.getText().toString().trim();
        if (TextUtils.isEmpty(challengeInput)) {
            Toast("请输入挑战次数");
            return;
        }

        String questionCountInput = binding.taskDescInput.getText().toString().trim();
        if (TextUtils.isEmpty(questionCountInput)) {
            Toast("请输入题目数");
            return;
        }

        String timeLimitInput = binding.taskNameInput.getText().toString().trim();
        if (TextUtils.isEmpty(timeLimitInput)) {
            Toast("请输入挑战时间");
            return;
        }

        if (CollectionUtil.isEmpty(aiJobObjects)) {
            Toast("没有可下发的对象");
            return;
        }

        challengeCount = Integer.parseInt(challengeInput);
        eachQuestionCount = Integer.parseInt(questionCountInput);
        // The time limit field holds minutes and is sent as seconds: 5 gives 300.
        eachTimeLimit = 1 * 60 * Integer.parseInt(timeLimitInput);

        ClassResourceService.AiJobDispatch dispatch = new ClassResourceService.AiJobDispatch();
        dispatch.name = name;
        dispatch.subjectId = subjectId;
        // The description is sent as typed and is not checked, so it may be empty.
        dispatch.jobDescribe = binding.startTimeInput.getText().toString().trim();
        dispatch.periodType = periodType;
        dispatch.publishAnswerState = publishAnswerState;
        dispatch.questionSource = questionSource;
        dispatch.startTime = startTime;
        dispatch.endTime = endTime;
        dispatch.challengeCount = challengeCount;
        dispatch.eachQuestionCount = eachQuestionCount;
        dispatch.eachTimeLimit = eachTimeLimit;
        dispatch.knowledgeIds = knowledgeIds;
        dispatch.aiJobObjects = aiJobObjects;

        mPresent.requestAiJobDispatch(dispatch);
    }

    public void onDispatchSuccess() {
        // Sends a local broadcast that class data changed, then opens MainActivity and closes this
        // screen.
        Toast("下发成功");
        Intent updateIntent = new Intent("com.zaltano.appcommon.class_list_changed");
        BroadcastReceiverUtil.sendLocalBroadcast(updateIntent);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * @param objects 按AI等级分组统计学生人数并显示
     */
    public void showLevelStats(List<AiJobObject> objects) {
        // An empty result clears the level views and the students to dispatch.
        if (CollectionUtil.isEmpty(objects)) {
            // An empty or null result also clears the level tiles, so SubmitDispatch will refuse
            // until students arrive.
            aiJobObjects = null;
            binding.studentContainer.removeAllViews();
            return;
        }
        aiJobObjects = objects;
        levelObjects = new HashMap<>();
        // Grouping example: students with levels 2, 2 and 5 give {2: [a, b], 5: [c]}, which
        // becomes the beans (2, 2) and (5, 1).
        for (AiJobObject object : aiJobObjects) {
            List<AiJobObject> jobObjects = levelObjects.get(object.aiLevel);
            if (jobObjects == null) {
                jobObjects = new ArrayList<>();
            }
            jobObjects.add(object);
            levelObjects.put(object.aiLevel, jobObjects);
        }

        List<AiJobBean> list = new ArrayList<>();
        for (Map.Entry<Long, List<AiJobObject>> entry : levelObjects.entrySet()) {
            List<AiJobObject> value = entry.getValue();
            list.add(new AiJobBean(entry.getKey(), value.size()));
        }
        // Beans are ordered by AiJobBean's own comparison, since HashMap iteration order is not
        // defined.
        Collections.sort(list);

        // Old tiles are removed before the new ones are added, so repeated results do not stack.
        binding.studentContainer.removeAllViews();
        levelAdapter = new CommonAdapter<AiJobBean>(mActivity, list, R.layout.adapter_ai_dispatch_level_item) {

            @Override
            public void convertView(View v, int position, AiJobBean item) {
                LinearLayout item1 = CommonViewHolder.get(v, R.id.item);
                // Level tiles always use the selected background; they are display only and get no
                // click handler.
                item1.setBackgroundResource(R.drawable.shape_class_selected);

                TextView rateText = CommonViewHolder.get(v, R.id.tv_rate);
                ImageView rankImage =CommonViewHolder.get(v, R.id.image);

                // Levels 1 to 6 pick images no6 down to no1 and a score range text; any other
                // level leaves the image and text as the layout defines them.
                switch ((int)item.aiLevel){

                    case 1:{
                        rankImage.setBackgroundResource(R.drawable.no6);
                        rateText.setText("0%-79%");
                    }
                    break;
                    case 2:{
                        rankImage.setBackgroundResource(R.drawable.no5);
                        rateText.setText("80%-84%");
                    }
                    break;
                    case 3:{
                        rankImage.setBackgroundResource(R.drawable.no4);
                        rateText.setText("85%-89%");
                    }
                    break;
                    case 4:{
                        rankImage.setBackgroundResource(R.drawable.no3);
                        rateText.setText("90%-94%");
                    }
                    break;
                    case 5:{
                        rankImage.setBackgroundResource(R.drawable.no2);
                        rateText.setText("95%-99%");
                    }
                    break;
                    case 6:{
                        rankImage.setBackgroundResource(R.drawable.no1);
                        rateText.setText("100%");
                     }
                    break;
                    default:
                    break;
                }

                TextView countTv = CommonViewHolder.get(v, R.id.tv_student_count);
                countTv.setText(item.count + "");
            }
        };

        // Each view is built by the adapter and added to the container directly with margins of 20
        // px left and 8 px right.
        for (int i = 0; i < list.size(); i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(20, 0, 8, 0);
            View itemView = levelAdapter.getView(i, null, binding.studentContainer);
            binding.studentContainer.addView(itemView, params);
        }

    }

    /**
     * @param classBeans 显示该学科下的班级
     */
    public void showClassList(List<ClassListResponse.DataBean.ClassListBean> classBeans) {
        // An empty or null list returns early and leaves any earlier class tiles in place.
        if (CollectionUtil.isEmpty(classBeans)) {
            return;
        }

        subjectClasses = filterClassesBySubject(classBeans);

        classAdapter = new CommonAdapter<ClassListResponse.DataBean.ClassListBean>(mActivity, subjectClasses,
            R.layout.adapter_ai_dispatch_class_select) {
            @Override
            public void convertView(View v, int position, ClassListResponse.DataBean.ClassListBean item) {
                TextView classTv = CommonViewHolder.get(v, R.id.tv_className);
                classTv.setText(item.getGradeName() + item.getClassName() + "(" + (item.getBoyNum() + item.getGirlNum()) + ")");
                TextView subjectTv = CommonViewHolder.get(v, R.id.tv_subject);
                subjectTv.setText(item.getSubjectName());
            }
        };

        binding.classContainer.removeAllViews();
        // The loop index is passed to getView and kept for the click handler, so skipping classes
        // with no boys or girls does not shift which class a tile refers to.
        for (int i = 0; i < subjectClasses.size(); i++) {
            //只显示班级人数不为0的
            if (subjectClasses.get(i).getBoyNum() + subjectClasses.get(i).getGirlNum() == 0) {
                continue;
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(20, 0, 8, 0);
            View itemView = classAdapter.getView(i, null, binding.classContainer);
            binding.classContainer.addView(itemView, params);
            final int position = i;
            itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    ClassListResponse.DataBean.ClassListBean classBean = subjectClasses.get(position);
                    // Selecting a class from another grade than the first selected one is refused;
                    // deselecting is always allowed.
                    if (!(classBean.isSelect) && !CollectionUtil.isEmpty(selectedClassBeans)
                        && !(classBean.getGradeId().equals(selectedClassBeans.get(0).getGradeId()))) {
                        Toast("不能跨年级选择班级哦");
                        return;
                    }

                    //多选 反选 选中
                    if (classBean.isSelect) {
                        selectedClassBeans.remove(classBean);
                    } else {
                        selectedClassBeans.add(classBean);
                    }
                    classBean.setSelect(!classBean.isSelect);

                    // The tile's background and check mark follow the new selection state.
                    LinearLayout item1 = itemView.findViewById(R.id.item);
                    item1.setBackgroundResource(classBean.isSelect() ? R.drawable.shape_class_selected : R.drawable.shape_class_select);
                    ImageView imageSelect = itemView.findViewById(R.id.image_select);
                    imageSelect.setVisibility(classBean.isSelect() ? View.VISIBLE : View.GONE);

                    // Every change triggers a new count and student request, so the level tiles
                    // follow the current selection.
                    refreshSelectedClassCount();
                }
            });
        }
    }

    /**
     * @return 根据所在学科过滤班级
     */
    private List<ClassListResponse.DataBean.ClassListBean> filterClassesBySubject(List<ClassListResponse.DataBean
        .ClassListBean> list) {
        List<ClassListResponse.DataBean.ClassListBean> result = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // Matching classes keep their original order; with no match the result is empty and no
            // tiles are shown.
            if (subjectId.equals(list.get(i).getSubjectId())) {
                result.add(list.get(i));
            }
        }
        return result;
    }

    public void refreshSelectedClassCount() {
        List<String> classIds = getSelectedClassIds();
        if (!CollectionUtil.isEmpty(classIds)) {
            binding.classCountText.setText("选择班级（" + classIds.size() + "）");
            // Two selected classes show 2 in the label and send one request carrying both ids with
            // the subject id.
            mPresent.requestAutoAiJobStudentDetail(new ClassResourceService.AutoAiJobStudentDetail(subjectId, classIds));
        } else {
            binding.classCountText.setText("选择班级");
            // With nothing selected, the level views and students to dispatch are cleared and no
            // request is sent.
            aiJobObjects = null;
            binding.studentContainer.removeAllViews();
        }
    }

    /**
     * @return 返回选中班级的id list
     */
    private List<String> getSelectedClassIds() {
        List<String> result = new ArrayList<>();
        // Reads the isSelect flags of subjectClasses, so ids follow class-list order, not click
        // order.
        for (ClassListResponse.DataBean.ClassListBean bean : subjectClasses) {
            if (bean.isSelect) {
                result.add(bean.getClassId());
            }
        }
        return result;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    @Override
    public ResourceDispatchPresent providePresent() {
        return new ResourceDispatchPresent(mActivity);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_ai_task_dispatch_layout;
    }
}
