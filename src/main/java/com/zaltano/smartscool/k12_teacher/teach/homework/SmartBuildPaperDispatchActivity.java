/*
 * Lets a teacher turn a prepared set of questions into a paper and send it to classes as homework,
 * choosing title, paper type, start and end times, answer and grading options, and target classes.
 * initParams reads the questions and flags from the launching Intent, and initView builds the
 * options and fetches the teacher's classes for the current subject through a separate
 * MainPresenter. On submit, onClick validates the input, stores the selected class ids on the
 * shared dispatchRequest, and asks the presenter to create the paper. submitDispatch then fills
 * the rest of that same dispatchRequest from the screen's fields and sends it, so the class ids it
 * carries are those written by the last submit click.
 */
package com.zaltano.smartscool.k12_teacher.teach.homework;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SmartBuildPaperDispatchBinding;

import com.MyApplication;
import com.base.YsMvpBindingActivity;
import com.response.ClassListResponse;
import com.response.LoginUserInfoResponse;
import com.zaltano.acc369common.localbean.BaseFilterBean;
import com.zaltano.acc369common.model.bean.QuestionSet;
import com.zaltano.acc369common.model.bean.SmartResourceBean;
import com.zaltano.acc369common.ui.adapter.CommonAdapter;
import com.zaltano.acc369common.ui.adapter.CommonViewHolder;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.DatetimeUtil;
import com.zaltano.framework.util.timeselect.SelectDataWindow;
import com.zaltano.framework.view.customview.WrapContentGridView;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.adapter.ClassChooseAdapter;
import com.zaltano.smartscool.k12_teacher.entity.networks.DispatchStudentsList;
import com.zaltano.smartscool.k12_teacher.entity.response.JobFreeResponse;
import com.zaltano.smartscool.k12_teacher.httpservice.ClassResourceService;
import com.zaltano.smartscool.k12_teacher.main.MainActivity;
import com.zaltano.smartscool.k12_teacher.main.Resources.ClassResourcesDispatchTargetActivity;
import com.zaltano.smartscool.k12_teacher.main.Resources.DispatchGroupAdapter;
import com.zaltano.smartscool.k12_teacher.presenter.ClassTaskListPresent;
import com.zaltano.smartscool.k12_teacher.presenter.MainPresenter;
import com.zaltano.smartscool.k12_teacher.presenter.ResourceDispatchPresent;

import java.util.ArrayList;
import java.util.List;

import com.view.ClassListView;
import com.view.DispatchView;

/**
 * 布置任务
 */

public class SmartBuildPaperDispatchActivity extends YsMvpBindingActivity<ResourceDispatchPresent, SmartBuildPaperDispatchBinding> implements View.OnClickListener, DispatchView, DispatchGroupAdapter.OnGroupSelectListener {
    /**
     * Holds the list last delivered through onSuccess.
     */
    private DispatchStudentsList dispatchStudents;
    private List<QuestionSet> questionSets;
    private String totalText;
    private List<DispatchStudentsList.UserMapBean.GroupListBean> groupList = new ArrayList<>();
    private List<ClassListResponse.DataBean.ClassListBean> classList;
    private List<ClassListResponse.DataBean.ClassListBean> selectedClasses;
    private ClassChooseAdapter classAdapter;
    private DispatchStudentsList.UserMapBean userMap;
    private SelectDataWindow dateWindow;
    private boolean isPager;
    /**
     * Read from the Intent and passed on unchanged to the dispatch target screen.
     */
    private SmartResourceBean resource;
    private EditText startTimeInput;
    private EditText endTimeInput;
    private LinearLayout startLayout;
    private LinearLayout endLayout;
    private LinearLayout targetLayout;
    private LinearLayout optionsLayout;
    private WrapContentGridView paperTypeGrid;
    private Button submitButton;
    private RadioGroup answerStateGroup;
    private RadioGroup classTimeGroup;
    private RadioGroup studentAllowGroup;
    private String paperTypeId = "";
    private EditText titleInput;
    /**
     * Null means no start was picked, which submitDispatch sends as an immediate release; the
     * start field only shows placeholder text in that case.
     */
    private String startTime;
    private String endTime;
    /**
     * Tells the single date listener in showDatePicker whether the picked value belongs to the
     * start or the end field.
     */
    private boolean isStartPicker;
    private TextView titleLabel;
    private TextView totalView;
    /**
     * Codes sent in the dispatch request; each keeps this default until its radio group reports a
     * change, and objectType changes only through onActivityResult.
     */
    private String publishAnswerState = "e";
    private String objectType = "c";
    private String correctMode = "t";
    private String periodType = "a";


    /**
     * Returns null for a null list, otherwise the ids of entries whose isSelect() is true, in list
     * order, or an empty list if none are selected. For three classes with only the second
     * selected, the result holds one id.
     */
    private List<String> selectedClassIds(List<ClassListResponse.DataBean.ClassListBean> selectedClassList) {
        List<String> mSelected = new ArrayList<>();

        if (selectedClassList != null) {
            for (int i = 0; i < selectedClassList.size(); i++) {
                if (selectedClassList.get(i).isSelect()) {
                    mSelected.add(selectedClassList.get(i).getClassId());
                }
            }
        } else {
            return null;
        }

        return mSelected;
    }

    /**
     * Each call replaces the selectedClasses field with a fresh list. When classList is null or
     * empty the method returns null, though the field keeps the new empty list.
     */
    private List<ClassListResponse.DataBean.ClassListBean> collectSelectedClasses() {
        selectedClasses = new ArrayList<>();
        if (CollectionUtil.isEmpty(classList)) {
            return null;
        }
        for (int i = 0; i < classList.size(); i++) {
            if (classList.get(i).isSelect) {
                selectedClasses.add(classList.get(i));
            }
        }

        return selectedClasses;
    }


    /**
     * Replaces any existing window with a new one, so callers must call showAtLocation on
     * dateWindow after this returns. onClick passes false for the start field and true for the end
     * field.
     */
    private void showDatePicker(boolean showTime) {
        if (dateWindow != null) {
            if (dateWindow.isShowing()) {
                dateWindow.dismiss();
            }
            dateWindow = null;
        }
        dateWindow = new SelectDataWindow(SmartBuildPaperDispatchActivity.this, true, showTime);
        dateWindow.setDateClickListener(new SelectDataWindow.OnDateClickListener() {
            @Override
            public void onClick(String year, String month, String day, String hour, String minute) {
                // A start earlier than the current minute is rejected and startTime keeps its old
                // value; an equal minute passes because the test is strict. A start later than an
                // already chosen end is not caught here, only by the submit check.
                if (isStartPicker) {
                    String t = year + "-" + month + "-" + day + " " + hour + ":" + minute;
                    String now = DatetimeUtil.getCurrentDatetime("yyyy-MM-dd HH:mm");
                    if (DatetimeUtil.datetimeToTimestamp(t) < DatetimeUtil.datetimeToTimestamp(now)) {
                        Toast("起始时间不能比当前时间还早的啦^^");
                        return;
                    }
                    startTime = year + "-" + month + "-" + day + " " + hour + ":" + minute;
                    startTimeInput.setText(startTime);

                } else {
                    String t = year + "-" + month + "-" + day + " " + hour + ":" + minute;
                    // The end is compared with the chosen start, or with the current time when no
                    // start exists. For example, with start 10:00 a pick of 09:59 shows a message
                    // and leaves endTime unchanged.
                    String start = startTime == null ? DatetimeUtil.getCurrentDatetime("yyyy-MM-dd HH:mm") : startTime;
                    if (DatetimeUtil.datetimeToTimestamp(t) < DatetimeUtil.datetimeToTimestamp(start)) {
                        Toast("结束时间不能比起始时间还早的啦^^");
                        return;
                    }
                    endTime = year + "-" + month + "-" + day + " " + hour + ":" + minute;
                    endTimeInput.setText(endTime);

                }

            }
        });
    }

    @Override
    public ResourceDispatchPresent providePresent() {
        return new ResourceDispatchPresent(this);
    }

    /**
     * Adds no extras, so initParams reads a null resource, question list and total, and isPager
     * false.
     */
    public static void start(Activity mActivity) {
        Intent i = new Intent(mActivity, SmartBuildPaperDispatchActivity.class);
        mActivity.startActivity(i);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_smart_build_paper_dispatch;
    }

    @Override
    public void initParams(Bundle savedInstanceState) {
        // The presenter is attached before any later step can call createPaper or dispatchResource
        // on it.
        mPresent.attachView(this);
        resource = (SmartResourceBean) getIntent().getSerializableExtra("resource");
        isPager = getIntent().getBooleanExtra("isPager", false);
        // Unchecked cast of the extra; the list reaches createPaper as is.
        questionSets = (List<QuestionSet>) getIntent().getSerializableExtra("questionSets");
        totalText = getIntent().getStringExtra("total");
    }

    @Override
    public void loadData() {
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    @Override
    public void initView() {

        TopbarMenu.setLeftBack(mActivity, "返回");
        startLayout = getContentViewBinding().questionLayout;
        endLayout = getContentViewBinding().sectionLayout;
        titleLabel = getContentViewBinding().titleTextView;

        startTimeInput = getContentViewBinding().nameEditText;
        endTimeInput = getContentViewBinding().countEditText;
        // Only the display text changes; startTime stays null, which the submit and dispatch code
        // read as an immediate start.
        startTimeInput.setText("立即下发");

        startTimeInput.setOnClickListener(this);
        endTimeInput.setOnClickListener(this);

        targetLayout = getContentViewBinding().optionsLayout;
        // Tapping the target area opens the dispatch target screen, whose result sets objectType.
        targetLayout.setOnClickListener(this);
        paperTypeGrid = getContentViewBinding().gridView;
        optionsLayout = getContentViewBinding().chapterLayout;
        totalView = getContentViewBinding().hintTextView;
        // The type ids fill resType in the paper request; the names are appended to the subject
        // name to form the default title.
        List<BaseFilterBean> typeList = new ArrayList<>();
        typeList.add(new BaseFilterBean("u",
                "单元测试"));
        typeList.add(new BaseFilterBean("e",
                "月考考试"));
        typeList.add(new BaseFilterBean("i",
                "期中考试"));
        typeList.add(new BaseFilterBean("l",
                "期末考试"));
        typeList.add(new BaseFilterBean("a",
                "入学测试"));
        typeList.add(new BaseFilterBean("q",
                "历年真题"));
        typeList.add(new BaseFilterBean("o",
                "其他类型"));
        CommonAdapter typeAdapter = new CommonAdapter<BaseFilterBean>(mActivity, typeList, R.layout.paper_type_item) {
            @Override
            public void convertView(View view, int position, BaseFilterBean item) {
                TextView paperType = (TextView) CommonViewHolder.get(view, R.id.paper_type);
                paperType.setText(item.getName());
                // The item whose type id equals paperTypeId is drawn highlighted on bind. paperTypeId
                // defaults to typeList.get(0), matching the default title suffix "单元测试".
                // Reordering typeList breaks that match.
                if (item.getTypeId().equals(paperTypeId)) {
                    paperType.setTextColor(getResources().getColor(R.color.white));
                    paperType.setBackgroundResource(R.drawable.shape_rectangle_round_corner_8_blue);
                } else {
                    paperType.setTextColor(getResources().getColor(R.color.text_color_grey));
                    paperType.setBackgroundResource(R.drawable.shape_hollow_rectangle_round_corner_main_grey);
                }
                paperType.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Choosing a type overwrites whatever title the teacher typed. It then
                        // recolours the grid's children by index, so each child must be a TextView
                        // whose index equals its adapter position.
                        titleInput.setText(getSubjectName() + item.getName());
                        paperTypeId = item.getTypeId();
                        for (int i = 0; i < paperTypeGrid.getChildCount(); i++) {
                            TextView textView = (TextView) paperTypeGrid.getChildAt(i);
                            if (position == i) {
                                textView.setTextColor(getResources().getColor(R.color.white));
                                textView.setBackgroundResource(R.drawable.shape_rectangle_round_corner_8_blue);
                            } else {
                                textView.setTextColor(getResources().getColor(R.color.text_color_grey));
                                textView.setBackgroundResource(R.drawable.shape_hollow_rectangle_round_corner_main_grey);
                            }
                        }
                    }
                });
            }
        };
        paperTypeGrid.setAdapter(typeAdapter);
        paperTypeId = typeList.get(0).getTypeId();

        submitButton = getContentViewBinding().submitButton;
        submitButton.setOnClickListener(this);
        titleInput = getContentViewBinding().remarkEditText;
        titleInput.setText(getSubjectName() + "单元测试");
        classTimeGroup = getContentViewBinding().modeRadioGroup;
        answerStateGroup = getContentViewBinding().scopeRadioGroup;
        studentAllowGroup = getContentViewBinding().difficultyRadioGroup;
        // When hidden, publishAnswerState is still sent with its default code.
        answerStateGroup.setVisibility(isPager ? View.VISIBLE : View.GONE);
        answerStateGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.after_finish:
                        publishAnswerState = "e";
                        break;
                    case R.id.after_submit:
                        publishAnswerState = "s";
                        break;
                    default:
                        break;

                }
            }
        });
        studentAllowGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.student_allow:
                        correctMode = "s";
                        break;
                    case R.id.student_allow_not:
                        correctMode = "t";
                        break;
                    default:
                        break;

                }
            }
        });

        classTimeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.class_after:
                        periodType = "a";
                        break;
                    case R.id.class_before:
                        periodType = "b";
                        break;
                    case R.id.class_middle:
                        periodType = "i";
                        break;
                    default:
                        break;

                }
            }
        });
        findViewById(R.id.class_middle).setVisibility(View.VISIBLE);
        // Checking the button fires the listener above, which sets periodType to "a" even before
        // any user action.
        classTimeGroup.check(R.id.class_after);
        if (null != totalText) {
            totalView.setText(totalText);
        }


        List<ClassListResponse.DataBean.ClassListBean> classesList = new ArrayList<>();
        RecyclerView classes = getContentViewBinding().listView;
        classes.setLayoutManager(new LinearLayoutManager(mActivity));
        // Only onGetClassList acts; the other callbacks are empty, so a failed class request
        // leaves the list blank with no message.
        MainPresenter classListPresenter = new MainPresenter(mActivity);
        classListPresenter.onCreate();
        classListPresenter.attachView(new ClassListView() {
            @Override
            public void onSuccess(Object obj) {

            }

            @Override
            public void onError(boolean error, String msg) {

            }

            @Override
            public void onNoData(String msg) {

            }

            @Override
            public void onGetLoginUserInfo(LoginUserInfoResponse response) {

            }

            @Override
            public void onGetClassList(ClassListResponse response) {
                // If the response has no classes, classList stays null, and a later submit stops
                // with the "choose a class" message because selectedClassIds returns null.
                if (response != null && response.getData() != null && response.getData().getClassList() != null && !response.getData().getClassList().isEmpty()) {
                    classList = new ArrayList<>();
                    for (ClassListResponse.DataBean.ClassListBean classBean : response.getData().getClassList()) {
                        // Keeps only classes whose subject matches this screen's subject, so the
                        // teacher can choose only among those.
                        if (classBean.getSubjectId().equals(getSubjectId())) {
                            classList.add(classBean);
                        }
                    }

                    classAdapter = new ClassChooseAdapter(mActivity, classList, new ClassChooseAdapter.OnClassClickListener() {
                        @Override
                        public void onClassClick(int position, ClassListResponse.DataBean.ClassListBean classListBean) {
                            // Selecting is blocked only when the tapped class is unselected and
                            // some selected class has a different grade id. Deselecting is always
                            // allowed. With a grade-A class selected, tapping an unselected
                            // grade-B class shows the message and changes nothing.
                            selectedClasses = collectSelectedClasses();
                            // classes of different grades can't be selected together
                            if (!classListBean.isSelect() && !CollectionUtil.isEmpty(selectedClasses) && !classListBean.getGradeId().equals(selectedClasses.get(0).getGradeId())) {
                                Toast("不能跨年级选择班级哦");
                                return;
                            }
                            // Toggles the flag on the list entry itself, which is what
                            // selectedClassIds reads at submit time.
                            classList.get(position).setSelect(!classList.get(position).isSelect());
                            classAdapter.notifyDataSetChanged();

                        }
                    });
                    classes.setAdapter(classAdapter);
                }
            }
        });
        // Both filter arguments are null.
        classListPresenter.requestClassList(new ClassTaskListPresent.ClassListRequestBean(null, null));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The target screen hands back whom the homework goes to (result code 2).
        if (resultCode == 2 && data != null) {
            objectType = ((ClassResourceService.DispatchRequestBean) data.getSerializableExtra("dispatchRequestBean")).objectType;
        }
    }


    @Override
    public void onClick(View v) {
        if (v.equals(startTimeInput)) {
            isStartPicker = true;
            showDatePicker(false);
            dateWindow.showAtLocation(startLayout, Gravity.BOTTOM, 0, 0);
        } else if (v.equals(endTimeInput)) {
            isStartPicker = false;
            showDatePicker(true);
            dateWindow.showAtLocation(endLayout, Gravity.BOTTOM, 0, 0);

        } else if (v.equals(submitButton)) {
            // Checks run in order: title, end time, start before end, then classes. The first
            // failure shows a message and stops the submit.
            if (TextUtils.isEmpty(titleInput.getText().toString().trim())) {
                Toast("请输入标题");
                return;
            }
            if (endTime == null) {
                Toast("请选择结束时间");
                return;
            }
            if (startTime == null) {
                // With no start, the end must not be before the current minute; an end equal to it
                // passes because the test is strict.
                if (DatetimeUtil.datetimeToTimestamp(DatetimeUtil.getCurrentDatetime("yyyy-MM-dd HH:mm")) > DatetimeUtil.datetimeToTimestamp(endTime)) {
                    Toast("结束时间必须在开始时间之后");
                    return;
                }
            } else {
                if (DatetimeUtil.datetimeToTimestamp(startTime) > DatetimeUtil.datetimeToTimestamp(endTime)) {
                    Toast("结束时间必须在开始时间之后");
                    return;
                }
            }
            // Class ids are written to the shared dispatchRequest here, before the paper exists,
            // and submitDispatch sends them later.
            dispatchRequest.classIds = selectedClassIds(classList);
            if (CollectionUtil.isEmpty(dispatchRequest.classIds)) {
                Toast("请选择下发的班级");
                return;
            }


            // The paper request carries only title, questions and type; times, classes and options
            // go into the dispatch request.
            ClassResourceService.CreatePaperRequestBean createPaperRequestBean = new ClassResourceService.CreatePaperRequestBean();
            createPaperRequestBean.mainTitle = titleInput.getText().toString().trim();

            createPaperRequestBean.questionSet = questionSets;
            createPaperRequestBean.resType = paperTypeId;
            mPresent.createPaper(createPaperRequestBean);
        } else if (v.equals(targetLayout)) {
            Intent i = new Intent(mActivity, ClassResourcesDispatchTargetActivity.class);
            i.putExtra("resource", resource);
            // Request code 1 is not checked on return; onActivityResult reacts to result code 2
            // only.
            startActivityForResult(i, 1);

        }
    }

    /**
     * Public and shared between the submit click and submitDispatch, so its contents build up
     * across both.
     */
    public ClassResourceService.DispatchRequestNewBean dispatchRequest = new ClassResourceService.DispatchRequestNewBean();

    /**
     * Completes the request for the created item identified by dataId. endTime must be non-null,
     * which the submit validation ensures before the paper is created. Grade and subject come from
     * the application's current class bean, not from the classes chosen on this screen.
     */
    public void submitDispatch(String dataId) {
        dispatchRequest.dataId = dataId;
        dispatchRequest.dataType = "t";
        dispatchRequest.endtime = DatetimeUtil.datetimeToTimestamp(endTime, "yyyy-MM-dd HH:mm");
        if (startTime == null) {
            // With no chosen start, the placeholder text is sent in place of a timestamp.
            dispatchRequest.starttime = "立即下发";
        } else {
            dispatchRequest.starttime = DatetimeUtil.datetimeToTimestamp(startTime, "yyyy-MM-dd HH:mm");

        }
        // Unlike mainTitle in the paper request, the job name is sent untrimmed.
        dispatchRequest.jobName = titleInput.getText().toString();
        dispatchRequest.gradeId = MyApplication.getInstance().getCurrentClassBean().getGradeId();
        dispatchRequest.lessonId = getLessonNo();
        dispatchRequest.objectType = objectType;
        dispatchRequest.correctMode = correctMode;
        dispatchRequest.periodType = periodType;
        dispatchRequest.publishAnswnswerState = publishAnswerState;
        dispatchRequest.subjectId = MyApplication.getInstance().getCurrentClassBean().getSubjectId();
        mPresent.dispatchResource(dispatchRequest);

    }


    @Override
    public void onSuccess(DispatchStudentsList dispatchStudents) {
        this.dispatchStudents = dispatchStudents;
    }

    @Override
    public void onJobFreeResponse(@Nullable JobFreeResponse dispatchResponse) {

    }

    /**
     * Opens MainActivity after a successful dispatch without finishing this screen.
     */
    @Override
    public void onDispatchSuccess() {
        Toast("下发成功");
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    public void onDispatchFailure() {
        Toast("下发失败");
    }

    @Override
    public void onSelect(int position, DispatchStudentsList.UserMapBean.GroupListBean group, DispatchStudentsList.UserMapBean userMap) {
        // Only flips the group's own selected flag; no list or adapter is refreshed here.
        group.setSelected(!group.isSelected());
    }

    /**
     * Presenter errors and empty results show nothing on this screen.
     */
    @Override
    public void onError(boolean error, String msg) {
    }

    @Override
    public void onNoData(String msg) {
    }

}
