/*
 * Lets the teacher choose who receives a class resource (the whole class, selected groups or
 * selected students), plus a time window, a lesson period and, for papers, when answers are
 * released. loadData asks the presenter for the class roster, and onSuccess keeps the result.
 * refreshStudents then refills the shared groupItems list for whichever target mode is checked.
 * Taps flip selection flags on those beans, and collectStudentIds and collectGroupIds later read
 * those flags. The publish button checks the times and builds a DispatchRequestBean from the form.
 * Pressing back returns the current selection to the caller as a result.
 */
package com.zaltano.smartscool.k12_teacher.main.Resources;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ActivityClassResourcesDispatchTargetBinding;

import com.MyApplication;
import com.base.YsMvpBindingActivity;
import com.zaltano.acc369common.model.bean.SmartResourceBean;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.framework.util.DatetimeUtil;
import com.zaltano.framework.util.timeselect.SelectDataWindow;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.networks.DispatchStudentsList;
import com.zaltano.smartscool.k12_teacher.entity.networks.DispatchStudentsList.UserMapBean;
import com.zaltano.smartscool.k12_teacher.entity.networks.DispatchStudentsList.UserMapBean.GroupListBean;
import com.zaltano.smartscool.k12_teacher.entity.networks.DispatchStudentsList.UserMapBean.GroupListBean.StudentListBean;
import com.zaltano.smartscool.k12_teacher.entity.networks.DispatchStudentsList.UserMapBean.StudentListBeanX;
import com.zaltano.smartscool.k12_teacher.entity.response.JobFreeResponse;
import com.zaltano.smartscool.k12_teacher.httpservice.ClassResourceService.DispatchRequestBean;
import com.zaltano.smartscool.k12_teacher.httpservice.ClassResourceService.RequestStudentListBean;
import com.zaltano.smartscool.k12_teacher.presenter.ResourceDispatchPresent;

import com.view.DispatchView;

import java.util.ArrayList;
import java.util.List;

/**
 * 班级资源下发
 */
public class ClassResourcesDispatchTargetActivity extends YsMvpBindingActivity<ResourceDispatchPresent, ActivityClassResourcesDispatchTargetBinding>
        implements View.OnClickListener, DispatchView, DispatchGroupAdapter.OnGroupSelectListener {


    private RecyclerView recyclerView;
    private DispatchGroupAdapter adapter;
    /**
     * Holds the rows the adapter draws. The same list instance is handed to the adapter and
     * refilled in place by refreshStudents, and the selection flags on its items are what the
     * collect methods read.
     */
    private List<GroupListBean> groupItems = new ArrayList<>();
    private TextView startTimeView, endTimeView;
    /**
     * Set in onClick before the picker opens, so the shared picker callback knows which of the two
     * time fields to fill.
     */
    private boolean selectingStartTime;
    /**
     * Both stay null until picked. A null startTime means start immediately, and a null endTime
     * blocks publishing.
     */
    private String startTime, endTime;
    private RadioGroup startTimeModeGroup, targetModeGroup, publishAnswerModeGroup;
    private Button publishButton;
    private SelectDataWindow timeSelectWindow;
    private SmartResourceBean resourceBean;
    /**
     * These codes are rewritten by the radio listeners: period b/i/a, target c/g/p, answer release
     * s/e. The values here apply until a listener fires.
     */
    private String periodType = "i";//时期类型
    private String objectType = "c";//下发对象
    private String publishAnswerState = "e";//下发答案模式
    /**
     * Read from the isPager extra; it only decides whether the answer-release radio group is
     * shown.
     */
    private boolean pagerMode;
    private EditText jobNameInput;
    /**
     * Holds the last roster from onSuccess, so switching target mode can rebuild the rows without
     * a new request.
     */
    private DispatchStudentsList studentsList;
    /**
     * Assigned only when a response carries a user map. The publish path and the class-mode branch
     * of collectStudentIds read it, so they rely on a completed load.
     */
    private UserMapBean userMap;


    @Override
    public int getContentViewId() {
        return R.layout.activity_class_resources_dispatch_target;
    }


    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }


    /**
     * Sends no extras, so initParams ends up with a null resourceBean and pagerMode false.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity,
                ClassResourcesDispatchTargetActivity.class);

        activity.startActivity(intent);
    }

    @Override
    public void initParams(Bundle parms) {
        mPresent.attachView(this);
        // resourceBean may be null here; the publish path checks it before reading its data id and
        // type.
        resourceBean = (SmartResourceBean) getIntent().getSerializableExtra("resource");
        pagerMode = getIntent().getBooleanExtra("isPager", false);
    }

    @Override
    public void initView() {
        TopbarMenu.setLeftBack(mActivity);
        TopbarMenu.setTitle(mActivity, "下发对象");


        startTimeView = getContentViewBinding().firstEdit;
        endTimeView = getContentViewBinding().secondEdit;
        startTimeView.setText("立即下发");
        startTimeView.setOnClickListener(this);
        endTimeView.setOnClickListener(this);
        timeSelectWindow = new SelectDataWindow(this, true, true);
        // One picker serves both time fields. It builds year-month-day hour:minute, which the
        // publish path later parses with the pattern yyyy-MM-dd HH:mm.
        timeSelectWindow.setDateClickListener(new SelectDataWindow.OnDateClickListener() {
            @Override
            public void onClick(String year, String month, String day, String hour, String minute) {
                String time = year + "-" + month + "-" + day + " " + hour + ":" + minute;
                if (selectingStartTime) {
                    startTime = time;
                    startTimeView.setText(time);
                } else {
                    endTime = time;
                    endTimeView.setText(time);
                }
            }
        });

        recyclerView = getContentViewBinding().recyclerView;
        // The adapter starts with an empty UserMapBean. Real data reaches it through updateData in
        // refreshStudents.
        adapter = new DispatchGroupAdapter(this, new UserMapBean(), groupItems);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(adapter);
        adapter.setListener(this);

        publishButton = getContentViewBinding().button;
        publishButton.setOnClickListener(this);

        jobNameInput = getContentViewBinding().fourthEdit;


        startTimeModeGroup = getContentViewBinding().secondRadioGroup;
        publishAnswerModeGroup = getContentViewBinding().thirdRadioGroup;
        targetModeGroup = getContentViewBinding().firstRadioGroup;
        publishAnswerModeGroup.setVisibility(pagerMode ? View.VISIBLE : View.GONE);
        publishAnswerModeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Only these two ids change the release mode: after_submit gives s and
                // after_finish gives e.
                switch (checkedId) {
                    case R.id.after_submit:
                        publishAnswerState = "s";
                        break;
                    case R.id.after_finish:
                        publishAnswerState = "e";
                }
            }

        });

        startTimeModeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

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
                }

            }
        });
        // Selects the in-class option, which matches the initial periodType value i.
        startTimeModeGroup.check(R.id.class_middle);


        targetModeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.classMode:
                        objectType = "c";
                        break;
                    case R.id.groupMode:
                        objectType = "g";
                        break;
                    case R.id.personMode:
                        objectType = "p";
                        break;
                }

                // Rows are rebuilt only after the roster has loaded. Selection flags live on beans
                // kept inside userMap, so they survive switching modes and back.
                if (studentsList != null) {
                    refreshStudents(studentsList);
                }
            }

        });

    }


    @Override
    public void loadData() {
        // The roster is requested for the current class number and the subject from getSubjectId.
        mPresent.requestStudentList(new RequestStudentListBean(MyApplication.getInstance().getCurrentClassBean().getClassNo(), getSubjectId()));
    }


    @Override
    public void onSuccess(DispatchStudentsList studentsList) {
        this.studentsList = studentsList;
        refreshStudents(studentsList);
    }


    private void refreshStudents(DispatchStudentsList studentsList) {
        // Clears the rows first. If the user map is missing, the method returns with the list
        // empty and the old userMap field unchanged.
        groupItems.clear();
        UserMapBean userMap = studentsList.getUserMap();

        if (userMap == null) {
            return;
        }

        this.userMap = userMap;
        int checkedRadioButtonId = targetModeGroup.getCheckedRadioButtonId();
        // Branches on the checked radio button rather than on objectType; the target listener
        // keeps the two in step.
        switch (checkedRadioButtonId) {
            case R.id.classMode:
                // Class mode shows one tile. A pre-selected placeholder bean is created once and
                // stored on the user map, so later rebuilds reuse it along with its current flag.
                if (userMap.getGroupListBean() == null) {
                    userMap.setGroupListBean(new UserMapBean.GroupListBean().setSelected(true));
                }

                groupItems.add(userMap.getGroupListBean());
                // The mode number passed to the adapter follows the case: 1 for class, 2 for
                // group, 3 for person.
                adapter.updateData(1, userMap, groupItems);
                recyclerView.setLayoutManager(new GridLayoutManager(this, 3));


                break;
            case R.id.groupMode:
                if (userMap.getGroupList() != null && userMap.getGroupList().size() != 0) {
                    groupItems.addAll(userMap.getGroupList());
                }
                adapter.updateData(2, userMap, groupItems);
                recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
                break;
            case R.id.personMode:
                // With no groups yet, each student is wrapped once as a GroupListBean whose id is
                // the student id. For example, students 7 and 9 become tiles "7" and "9" with
                // their own selected flags. Because the beans are stored in myGroupList, later
                // rebuilds reuse them.
                if (userMap.getMyGroupList().size() == 0) {//没有分组情况，构建相关内容
                    List<StudentListBeanX> studentList = userMap.getStudentList();
                    if (studentList != null && studentList.size() != 0) {
                        for (StudentListBeanX studentListBeanX : studentList) {
                            GroupListBean one = new GroupListBean("" + studentListBeanX.getStudentid(), studentListBeanX.getStudentname(), studentListBeanX.isSelected());
                            userMap.getMyGroupList().add(one);
                        }
                    }
                }
                groupItems.addAll(userMap.getMyGroupList());
                adapter.updateData(3, userMap, groupItems);
                // Person mode uses five columns, and the other modes use three.
                recyclerView.setLayoutManager(new GridLayoutManager(this, 5));
                break;

        }
    }

    /**
     * Turns the selected rows into recipient ids according to objectType. Class mode adds every
     * roster student when the single tile is selected. Group mode merges the students of the
     * selected groups. Person mode adds the ids of the selected tiles. The list is empty when
     * nothing is selected.
     */
    private List<String> collectStudentIds() {
        List<String> studentIds = new ArrayList<String>();
        switch (objectType) {
            case "c":
                for (GroupListBean groupItem : groupItems) {
                    if (groupItem.isSelected() && userMap.getStudentList() != null) {
                        for (StudentListBeanX studentListBeanX : userMap.getStudentList()) {
                            studentIds.add("" + studentListBeanX.getStudentid());
                        }
                    }
                }
                break;
            case "g":
                for (GroupListBean groupItem : groupItems) {
                    if (groupItem.isSelected()) {
                        for (StudentListBean studentListBean : groupItem.getStudentList()) {
                            // Skips ids already added, so selected groups {1,2} and {2,3} give
                            // 1,2,3.
                            if (!studentIds.contains("" + studentListBean.getStudentid())) {
                                studentIds.add("" + studentListBean.getStudentid());
                            }
                        }
                    }
                }
                break;
            case "p":
                for (GroupListBean groupItem : groupItems) {
                    if (groupItem.isSelected()) {
                        if (!studentIds.contains("" + groupItem.getGroupId())) {
                            studentIds.add(groupItem.getGroupId());
                        }
                    }
                }
                break;
        }
        return studentIds;
    }


    /**
     * Collects the ids of every selected row. Callers use it only while group mode is checked,
     * when the rows are groups.
     */
    private List<String> collectGroupIds() {
        List<String> studentIds = new ArrayList<String>();
        for (GroupListBean groupItem : groupItems) {
            if (groupItem.isSelected()) {
                studentIds.add(groupItem.getGroupId());
            }
        }
        return studentIds;
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onDispatchSuccess() {
        Toast("下发成功");
        finish();

    }

    @Override
    public void onDispatchFailure() {
        Toast("下发失败");
    }

    @Override
    public void onClick(final View v) {
        if (v.equals(startTimeView)) {
            selectingStartTime = true;
            timeSelectWindow.showAtLocation(recyclerView, Gravity.BOTTOM, 0, 0);
        } else if (v.equals(endTimeView)) {
            selectingStartTime = false;
            timeSelectWindow.showAtLocation(recyclerView, Gravity.BOTTOM, 0, 0);
        } else if (v.equals(publishButton)) {
            // Checks run in order: an end time is required, then the end must not precede the
            // start, then the request is filled, and the empty-recipient check comes last.
            if (endTime == null) {
                Toast("请选择结束时间");
                return;
            }
            if (startTime == null) {
                // For an immediate start, the current time to the minute is compared with the end
                // time. Equal times pass because only strictly greater is rejected.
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
            DispatchRequestBean request = new DispatchRequestBean();
            // Reads userMap, so this path relies on a roster having loaded.
            request.classId = userMap.getClassId();
            if (resourceBean != null) {
                request.dataId = resourceBean.getData_id();
                request.dataType = resourceBean.getData_type();
            }
            request.endtime = DatetimeUtil.datetimeToTimestamp(endTime, "yyyy-MM-dd HH:mm");
            if (startTime == null) {
                // For an immediate start, the literal text 立即下发 is sent instead of a timestamp.
                request.starttime = "立即下发";
            } else {
                request.starttime = DatetimeUtil.datetimeToTimestamp(startTime, "yyyy-MM-dd HH:mm");
            }
            request.jobName = jobNameInput.getText().toString();
            request.gradeId = userMap.getGradeId();
            request.lessonId = getLessonNo();
            request.objectType = objectType;
            request.studentidsList = collectStudentIds();
            request.periodType = periodType;
            request.publishAnswnswerState = publishAnswerState;
            request.subjectNo = getSubjectNo();
            // groupList is filled only when group mode is checked; otherwise it is left unset.
            if (targetModeGroup.getCheckedRadioButtonId() == R.id.groupMode) {
                request.groupList = collectGroupIds();
            }
            if (request.studentidsList.size() == 0) {
                Toast("请选择下发对象");
                return;
            }

        }
    }

    @Override
    public void onSelect(int position, GroupListBean item, UserMapBean userMap) {
        // Flips the tapped item's flag and redraws the whole grid; the collect methods read this
        // flag.
        item.setSelected(!item.isSelected());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(boolean hasShowContent, String message) {

    }

    @Override
    public void onNoData(String message) {

    }

    @Override
    public ResourceDispatchPresent providePresent() {
        return new ResourceDispatchPresent(this);
    }

    @Override
    public void onBackPressed() {
        // Back returns result code 2 carrying only the student ids, the group ids (in group mode)
        // and objectType. Times and other request fields are left unset.
        DispatchRequestBean request = new DispatchRequestBean();
        request.studentidsList = collectStudentIds();
        if (targetModeGroup.getCheckedRadioButtonId() == R.id.groupMode) {
            request.groupList = collectGroupIds();
        }
        request.objectType = objectType;
        Intent intent = new Intent();
        intent.putExtra("dispatchRequestBean", request);
        setResult(2, intent);
        super.onBackPressed();
    }

    @Override
    public void onJobFreeResponse(JobFreeResponse response) {

    }

}
