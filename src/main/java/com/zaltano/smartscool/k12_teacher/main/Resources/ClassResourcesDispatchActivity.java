/*
 * Collects the settings for sending one resource to one or more classes and submits them as a
 * single request. initParams reads the "resource" and "isPager" extras, and initView binds the
 * form, switches panels on isPager and wires radio listeners that write short code strings into
 * fields. initView also loads the class list through a separate MainPresenter whose adapter keeps
 * all selected classes in one grade. The time picker fills startTime and endTime. The submit click
 * validates the form, copies everything into dispatchRequest and hands it to
 * ResourceDispatchPresent, whose callbacks show the result and finish the screen on success.
 */
package com.zaltano.smartscool.k12_teacher.main.Resources;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.YsMvpBindingActivity;
import com.response.ClassListResponse;
import com.response.LoginUserInfoResponse;
import com.zaltano.acc369common.model.bean.SmartResourceBean;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.DatetimeUtil;
import com.zaltano.framework.util.timeselect.SelectDataWindow;
import com.zaltano.framework.view.clicklistener.NoDoubleClickListener;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.adapter.ClassChooseAdapter;
import com.zaltano.smartscool.k12_teacher.entity.networks.DispatchStudentsList;
import com.zaltano.smartscool.k12_teacher.entity.response.JobFreeResponse;
import com.zaltano.smartscool.k12_teacher.httpservice.ClassResourceService;
import com.zaltano.smartscool.k12_teacher.presenter.ClassTaskListPresent;
import com.zaltano.smartscool.k12_teacher.presenter.MainPresenter;
import com.zaltano.smartscool.k12_teacher.presenter.ResourceDispatchPresent;

import app.databinding.ClassResourcesDispatchBinding;

import java.util.ArrayList;
import java.util.List;

import com.view.ClassListView;
import com.view.DispatchView;

/**
 * Receives the dispatch outcome through the DispatchView callbacks from the presenter made in
 * providePresent, and toggles groups through OnGroupSelectListener.
 */
public class ClassResourcesDispatchActivity extends YsMvpBindingActivity<ResourceDispatchPresent, ClassResourcesDispatchBinding> implements DispatchView, DispatchGroupAdapter.OnGroupSelectListener {


    private RadioGroup objectGroup;
    private LinearLayout timedLayout;
    private LinearLayout normalLayout;
    private EditText descriptionInput;
    private EditText scoreInput;
    private LinearLayout startTimeAnchor;
    private LinearLayout endTimeAnchor;
    private TextView hintView;
    private EditText startTimeInput;
    private EditText endTimeInput;
    private LinearLayout dispatchModeLayout;
    private Button submitButton;
    private EditText titleInput;
    private RadioGroup periodGroup;
    private RadioGroup publishAnswerGroup;
    private RadioGroup correctModeGroup;
    /**
     * Stays null when the extra is missing or cannot be cast, and the submit click then stops with
     * a toast before building the request.
     */
    private SmartResourceBean resource;
    /**
     * Chooses between two form variants; true shows the answer-publish and correct-mode groups and
     * hides the timed, object and normal panels.
     */
    private boolean isPager;

    /**
     * Null until the user picks a start time, and null is later sent as immediate dispatch; both
     * times hold the picker's "year-month-day hour:min" text.
     */
    private String startTime;
    private String endTime;

    /**
     * Set by the click handler just before the picker opens, and read by the picker callback to
     * decide which of the two times a pick fills.
     */
    private boolean pickingStartTime;
    private DispatchStudentsList studentsList;


    private List<DispatchStudentsList.UserMapBean.GroupListBean> groupList = new ArrayList<>();

    /**
     * Starts the screen without extras, so initParams leaves resource null and isPager false on
     * this path.
     */
    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, ClassResourcesDispatchActivity.class));
    }

    @Override
    public void initParams(Bundle parms) {
        // Attaches the view before anything else, so presenter callbacks have a target as soon as
        // requests start.
        mPresent.attachView(this);
        try {
            resource = (SmartResourceBean) getIntent().getSerializableExtra("resource");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Defaults to false, the non-pager layout, when the extra is absent.
        isPager = getIntent().getBooleanExtra("isPager", false);
    }

    /**
     * Code strings copied into the request on submit; each listener below replaces them with the
     * code for the checked radio id.
     */
    private String periodType = "a";
    private String publishAnswerState = "e";
    private String objectType = "c";
    private String correctMode = "t";

    @Override
    public void initView() {
        TopbarMenu.setLeftBack(mActivity);
        TopbarMenu.setTitle(mActivity, "下发");
        objectGroup = getContentViewBinding().groupFour;
        timedLayout = getContentViewBinding().layoutFive;
        normalLayout = getContentViewBinding().layoutOne;
        descriptionInput = getContentViewBinding().editTwo;
        scoreInput = getContentViewBinding().editFour;
        startTimeAnchor = getContentViewBinding().layoutFour;
        endTimeAnchor = getContentViewBinding().layoutThree;
        hintView = getContentViewBinding().titleView;
        startTimeInput = getContentViewBinding().editOne;
        endTimeInput = getContentViewBinding().editThree;
        // Shows the same text that submit sends as starttime while no start time has been picked.
        startTimeInput.setText("立即下发");
        startTimeInput.setOnClickListener(clickListener);
        endTimeInput.setOnClickListener(clickListener);

        dispatchModeLayout = getContentViewBinding().layoutTwo;
        dispatchModeLayout.setOnClickListener(clickListener);
        submitButton = getContentViewBinding().submitButton;
        submitButton.setOnClickListener(clickListener);
        titleInput = getContentViewBinding().editFive;
        if (resource != null) {
            titleInput.setText(resource.getPrepare_name());
        }
        periodGroup = getContentViewBinding().groupOne;
        publishAnswerGroup = getContentViewBinding().groupThree;
        correctModeGroup = getContentViewBinding().groupTwo;


        // Each isPager value shows one set of controls and hides the other, so only the controls
        // that match the resource type can be changed.
        publishAnswerGroup.setVisibility(isPager ? View.VISIBLE : View.GONE);
        correctModeGroup.setVisibility(isPager ? View.VISIBLE : View.GONE);
        timedLayout.setVisibility(isPager ? View.GONE : View.VISIBLE);
        objectGroup.setVisibility(isPager ? View.GONE : View.VISIBLE);
        normalLayout.setVisibility(!isPager ? View.VISIBLE : View.GONE);

        publishAnswerGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.after_finish:
                        publishAnswerState = "e";
                        break;
                    case R.id.after_submit:
                        publishAnswerState = "s";
                        break;
                }
            }
        });
        // Maps class_before to "b", class_middle to "i" and class_after to "a".
        periodGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.class_before:
                        periodType = "b";
                        break;
                    case R.id.class_middle:
                        periodType = "i";
                        break;
                    case R.id.class_after:
                        periodType = "a";
                        break;
                }
            }
        });
        correctModeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.student_allow_not:
                        correctMode = "t";
                        break;
                    case R.id.student_allow:
                        correctMode = "s";
                        break;
                }
            }
        });
        findViewById(R.id.class_middle).setVisibility(View.VISIBLE);
        // Checking class_after here fires the listener above, so periodType is "a" from the start,
        // matching its initializer.
        periodGroup.check(R.id.class_after);


        RecyclerView recyclerView = getContentViewBinding().recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // A second presenter used only to fetch classes, with its own create and attach calls and
        // an anonymous view that handles just the class list callback.
        MainPresenter mainPresenter = new MainPresenter(mActivity);
        mainPresenter.onCreate();
        mainPresenter.attachView(new ClassListView() {
            @Override
            public void onGetLoginUserInfo(LoginUserInfoResponse response) {

            }

            @Override
            public void onGetClassList(ClassListResponse classListResponse) {
                // A missing or empty list leaves classList null, so no adapter is set and submit
                // later finds no selected class ids.
                if (classListResponse == null
                        || classListResponse.getData() == null
                        || classListResponse.getData().getClassList() == null
                        || classListResponse.getData().getClassList().isEmpty())
                    return;
                classList = new ArrayList<>();
                for (ClassListResponse.DataBean.ClassListBean classListBean : classListResponse.getData().getClassList()) {
                    // Keeps only classes whose subject id equals getSubjectId(); the call is on
                    // the list item, so an item with a null subject id would throw here.
                    if (classListBean.getSubjectId().equals(getSubjectId())) {
                        classList.add(classListBean);
                    }
                }
                classAdapter = new ClassChooseAdapter(mActivity, classList, new ClassChooseAdapter.OnClassClickListener() {
                    @Override
                    public void onClassClick(int position, ClassListResponse.DataBean.ClassListBean bean) {
                        // Selecting a class is refused when it is in a different grade from the
                        // first class already selected; deselecting is never checked. For example,
                        // with a grade A class selected, tapping an unselected grade B class shows
                        // the toast and leaves both unchanged.
                        selectedClasses = getSelectedClasses();
                        // classes of different grades cannot be selected together
                        if (!bean.isSelect()) {
                            if (!CollectionUtil.isEmpty(selectedClasses)) {
                                if (!bean.getGradeId().equals(selectedClasses.get(0).getGradeId())) {
                                    Toast("不能跨年级选择班级哦");
                                    return;
                                }
                            }
                        }
                        // Toggles the flag on the list entry, which getSelectedClassIds reads on
                        // submit, then redraws the whole list.
                        classList.get(position).setSelect(!classList.get(position).isSelect());

                        classAdapter.notifyDataSetChanged();
                    }
                });
                recyclerView.setAdapter(classAdapter);
            }


            @Override
            public void onSuccess(Object o) {

            }

            @Override
            public void onError(boolean isFinish, String errorMsg) {

            }

            @Override
            public void onNoData(String info) {

            }
        });
        // Passes null for both request arguments.
        mainPresenter.requestClassList(new ClassTaskListPresent.ClassListRequestBean(null, null));

        RadioButton radioSix = getContentViewBinding().radioSix;
        RadioButton radioSeven = getContentViewBinding().radioSeven;
        RadioButton radioEight = getContentViewBinding().radioEight;
        // The three preset radios each write a fixed score (100, 120, 150) into the score field
        // and put the cursor at its end.
        radioSix.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    scoreInput.setText("100");
                    scoreInput.setSelection(scoreInput.getText().toString().length());
                }
            }
        });
        radioSeven.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    scoreInput.setText("120");
                    scoreInput.setSelection(scoreInput.getText().toString().length());
                }
            }
        });
        radioEight.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    scoreInput.setText("150");
                    scoreInput.setSelection(scoreInput.getText().toString().length());
                }
            }
        });
        scoreInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Keeps the preset radios in step with typed text. Typing "120" checks only
            // radioSeven, and typing "12" unchecks all three. A preset radio setting its own value
            // checks the already-checked radio again, which fires no further change, so the two
            // listeners do not loop.
            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                if ("100".equals(str)) {
                    radioSix.setChecked(true);
                    radioSeven.setChecked(false);
                    radioEight.setChecked(false);
                } else if ("120".equals(str)) {
                    radioSix.setChecked(false);
                    radioSeven.setChecked(true);
                    radioEight.setChecked(false);
                } else if ("150".equals(str)) {
                    radioSix.setChecked(false);
                    radioSeven.setChecked(false);
                    radioEight.setChecked(true);
                } else {
                    radioSix.setChecked(false);
                    radioSeven.setChecked(false);
                    radioEight.setChecked(false);
                }
            }
        });
    }

    /**
     * Filtered class list shared by the adapter and submit; null until the class list callback
     * delivers at least one class.
     */
    private List<ClassListResponse.DataBean.ClassListBean> classList;
    /**
     * Rebuilt by getSelectedClasses on each class tap; only its first entry's grade is used for
     * the same-grade check.
     */
    private List<ClassListResponse.DataBean.ClassListBean> selectedClasses;


    private ClassChooseAdapter classAdapter;

    @Override
    public ResourceDispatchPresent providePresent() {
        return new ResourceDispatchPresent(this);
    }

    @Override
    public void onNoData(String message) {

    }

    @Override
    public void onError(boolean isFinish, String errorMsg) {

    }

    /**
     * Keeps the returned student list, which is not read anywhere else in this class.
     */
    @Override
    public void onSuccess(DispatchStudentsList response) {
        studentsList = response;
    }


    @Override
    public void onJobFreeResponse(JobFreeResponse response) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public int getContentViewId() {
        return R.layout.activity_class_resources_dispatch;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    /**
     * Handles clicks from the two time fields, the submit button and the dispatch-mode layout,
     * telling them apart by comparing the clicked view.
     */
    public NoDoubleClickListener clickListener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.equals(startTimeInput)) {
                pickingStartTime = true;
                // The flag passed to createTimeSelectWindow is false for the start field and true
                // for the end field, and the window is anchored at the bottom of that field's
                // layout.
                createTimeSelectWindow(false);
                timeSelectWindow.showAtLocation(startTimeAnchor, Gravity.BOTTOM, 0, 0);
            } else if (v.equals(endTimeInput)) {
                pickingStartTime = false;
                createTimeSelectWindow(true);
                timeSelectWindow.showAtLocation(endTimeAnchor, Gravity.BOTTOM, 0, 0);
            } else if (v.equals(submitButton)) {
                // Submit checks run in a fixed order and stop at the first failure: title, end
                // time, time order, selected classes, then the resource.
                if (TextUtils.isEmpty(titleInput.getText().toString().trim())) {
                    Toast("请输入标题");
                    return;
                }
                if (endTime == null) {
                    Toast("请选择结束时间");
                    return;
                }
                // Time is checked again here because the current time may have moved past a pick.
                // With no start time, the end must not be before the current minute; an end equal
                // to now passes because only a strictly greater start fails.
                if (startTime == null) {
                    if (DatetimeUtil.datetimeToTimestamp(DatetimeUtil.getCurrentDatetime("yyyy-MM-dd HH:mm"))
                            > DatetimeUtil.datetimeToTimestamp(endTime)) {
                        Toast("结束时间必须在开始时间之后");
                        return;
                    }
                } else {
                    if (DatetimeUtil.datetimeToTimestamp(startTime)
                            > DatetimeUtil.datetimeToTimestamp(endTime)) {
                        Toast("结束时间必须在开始时间之后");
                        return;
                    }
                }


                // Selection is read from classList flags at submit time, and the result is null
                // when no class list has loaded.
                dispatchRequest.classIds = getSelectedClassIds(classList);

                if (CollectionUtil.isEmpty(dispatchRequest.classIds)) {
                    Toast("请选择下发的班级");
                    return;
                }

                if (resource == null) {
                    Toast("资源信息缺失");
                    return;
                }
                dispatchRequest.dataId = resource.getData_id();

                dispatchRequest.dataType = resource.getData_type();

                // Times go out through the two-argument datetimeToTimestamp with an explicit
                // pattern, while the comparisons above use the one-argument form.
                dispatchRequest.endtime = DatetimeUtil.datetimeToTimestamp(endTime, "yyyy-MM-dd HH:mm");

                if (startTime == null) {
                    // Sends the literal immediate-dispatch text in place of a timestamp.
                    dispatchRequest.starttime = "立即下发";
                } else {
                    dispatchRequest.starttime = DatetimeUtil.datetimeToTimestamp(startTime, "yyyy-MM-dd HH:mm");
                }
                dispatchRequest.jobName = titleInput.getText().toString();

                // The score is sent as typed, with no numeric check.
                dispatchRequest.totalScore = scoreInput.getText().toString();

                dispatchRequest.jobDescribe = descriptionInput.getText().toString();

                dispatchRequest.objectType = objectType;

                dispatchRequest.correctMode = correctMode;

                dispatchRequest.periodType = periodType;

                dispatchRequest.publishAnswnswerState = publishAnswerState;

                dispatchRequest.subjectId = resource.getSubject_id();

                // The result comes back through onDispatchSuccess or onDispatchFailure.
                mPresent.dispatchResource2(dispatchRequest);
            } else if (v.equals(dispatchModeLayout)) {
            }
        }
    };

    /**
     * At most one picker exists at a time, because each open replaces the previous one.
     */
    private SelectDataWindow timeSelectWindow;

    /**
     * Dismisses any picker still showing and builds a new one, passing after to the
     * SelectDataWindow constructor. The callback reads pickingStartTime when a date is clicked, so
     * the caller must set that flag before the window opens.
     */
    private void createTimeSelectWindow(boolean after) {
        if (timeSelectWindow != null) {
            if (timeSelectWindow.isShowing()) {
                timeSelectWindow.dismiss();
            }
            timeSelectWindow = null;
        }
        timeSelectWindow = new SelectDataWindow(this, true, after);
        timeSelectWindow.setDateClickListener(new SelectDataWindow.OnDateClickListener() {
            @Override
            public void onClick(String year, String month, String day, String hour, String min) {
                if (pickingStartTime) {
                    // Rejects a start time earlier than the current minute, which leaves startTime
                    // unchanged; the same minute as now is accepted.
                    String selectedTime = year + "-" + month + "-" + day + " " + hour + ":" + min;
                    String currentTime = DatetimeUtil.getCurrentDatetime("yyyy-MM-dd HH:mm");
                    if (DatetimeUtil.datetimeToTimestamp(selectedTime) < DatetimeUtil.datetimeToTimestamp(currentTime)) {
                        Toast("起始时间不能比当前时间还早的啦^^");
                        return;
                    }
                    startTime = year + "-" + month + "-" + day + " " + hour + ":" + min;
                    startTimeInput.setText(startTime);
                } else {


                    String selectedTime = year + "-" + month + "-" + day + " " + hour + ":" + min;
                    // An end time is compared with the chosen start, or with the current minute
                    // when none is chosen. An end earlier than that is refused, and an equal one
                    // is kept.
                    String startTimeStr = startTime == null ? DatetimeUtil.getCurrentDatetime("yyyy-MM-dd HH:mm") : startTime;
                    if (DatetimeUtil.datetimeToTimestamp(selectedTime) < DatetimeUtil.datetimeToTimestamp(startTimeStr)) {
                        Toast("结束时间不能比起始时间还早的啦^^");
                        return;
                    }

                    endTime = year + "-" + month + "-" + day + " " + hour + ":" + min;
                    endTimeInput.setText(endTime);
                }
            }
        });
    }


    /**
     * Collects the ids of flagged classes in list order. It returns null, not an empty list, when
     * classes is null, and an empty list when nothing is selected.
     */
    private List<String> getSelectedClassIds(List<ClassListResponse.DataBean.ClassListBean> classes) {
        List<String> ret = new ArrayList<>();
        if (classes != null) {
            for (int i = 0; i < classes.size(); i++) {

                if (classes.get(i).isSelect()) {
                    ret.add(classes.get(i).getClassId());
                }
            }
        } else {
            return null;
        }

        return ret;
    }

    private DispatchStudentsList.UserMapBean userMap;

    @Override
    public void loadData() {

    }

    /**
     * On success the screen closes, and the form state goes with it.
     */
    @Override
    public void onDispatchSuccess() {
        Toast("下发成功");
        ClassResourcesDispatchActivity.this.finish();
    }

    @Override
    public void onDispatchFailure() {
        Toast("下发失败");
    }


    /**
     * One request object reused across submits; each submit overwrites every field it sets before
     * sending.
     */
    public ClassResourceService.DispatchRequestNewBean dispatchRequest = new ClassResourceService.DispatchRequestNewBean();


    /**
     * Also resets the selectedClasses field to a new list. It returns null when classList is null
     * or empty, which the same-grade check treats as no selection.
     */
    private List<ClassListResponse.DataBean.ClassListBean> getSelectedClasses() {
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
     * Only flips the group's selected flag; no other state in this class changes.
     */
    @Override
    public void onSelect(int pos, DispatchStudentsList.UserMapBean.GroupListBean groupListBean, DispatchStudentsList.UserMapBean userMap) {
        groupListBean.setSelected(!groupListBean.isSelected());

    }


}
