/*
 * Collects an assignment handed over by the previous screen, lets the teacher pick start and end
 * times and one or more classes of a single grade, and publishes it as a free-form homework
 * request. initView copies the intent extras into jobRequest and asks a separate MainPresenter for
 * the class list, which is filtered to the current subject and shown in a RecyclerView with
 * selectable rows. The shared click listener opens a date picker for either time field and, on
 * submit, checks the time order and the class selection before passing jobRequest to the
 * presenter. A successful response sends the class_list_changed local broadcast and opens
 * PublishJobDoneActivity with a summary. onActivityResult can instead narrow the target to one
 * class's groups or students.
 */
package com.zaltano.smartscool.k12_teacher.teach.homework;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.YsMvpBindingActivity;
import com.response.ClassListResponse;
import com.response.LoginUserInfoResponse;
import com.zaltano.acc369common.model.bean.SmartResourceBean;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.framework.network.UploadImage.UploadImageHelper;
import com.zaltano.framework.util.BroadcastReceiverUtil;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.DatetimeUtil;
import com.zaltano.framework.util.timeselect.SelectDataWindow;
import com.zaltano.framework.view.clicklistener.NoDoubleClickListener;
import com.zaltano.framework.view.customview.WrapContentGridView;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.adapter.ClassChooseAdapter;
import com.zaltano.smartscool.k12_teacher.entity.bean.PhotoFileUrlBean;
import com.zaltano.smartscool.k12_teacher.entity.bean.PhotoFileUrlListBean;
import com.zaltano.smartscool.k12_teacher.entity.natives.JobFreeRequestBean;
import com.zaltano.smartscool.k12_teacher.entity.networks.DispatchStudentsList;
import com.zaltano.smartscool.k12_teacher.entity.response.JobFreeResponse;
import com.zaltano.smartscool.k12_teacher.httpservice.ClassResourceService;
import com.zaltano.smartscool.k12_teacher.main.MainActivity;
import com.zaltano.smartscool.k12_teacher.main.Resources.DispatchGroupAdapter;
import com.zaltano.smartscool.k12_teacher.presenter.ClassTaskListPresent;
import com.zaltano.smartscool.k12_teacher.presenter.MainPresenter;
import com.zaltano.smartscool.k12_teacher.presenter.ResourceDispatchPresent;

import app.databinding.PublishJobBinding;

import java.util.ArrayList;
import java.util.List;

import com.view.ClassListView;
import com.view.DispatchView;

/**
 * Acts as the DispatchView for ResourceDispatchPresent. The presenter is created by providePresent
 * and attached in initParams, and its results arrive in onJobFreeResponse, onSuccess,
 * onDispatchSuccess and onDispatchFailure.
 */
public class PublishJobFreeDispatchActivity extends YsMvpBindingActivity<ResourceDispatchPresent, PublishJobBinding> implements DispatchView, DispatchGroupAdapter.OnGroupSelectListener {
    private List<DispatchStudentsList.UserMapBean.GroupListBean> groupBeans = new ArrayList<>();
    private WrapContentGridView gridView;
    /**
     * At most one picker exists at a time, because showDateWindow dismisses and replaces the
     * previous one on every open.
     */
    private SelectDataWindow dateWindow;
    private LinearLayout layoutTarget;
    private LinearLayout layoutDate;
    private DispatchStudentsList.UserMapBean mUserMapBean;
    private LinearLayout classSelectLayout;
    /**
     * Holds the classes of the current subject once the list arrives and stays null until then.
     * Each entry's select flag decides which class ids are published and which names are shown on
     * the done screen.
     */
    private List<ClassListResponse.DataBean.ClassListBean> classList;
    private ClassChooseAdapter classListAdapter;
    private DispatchStudentsList studentsList;
    private TextView tvType;
    private EditText etName;
    private EditText etCount;
    private Button btnSubmit;
    //页面标题
    private TextView tvTip;
    private String jobType;
    private String presetStartTime;
    private String presetEndTime;
    /**
     * Set by the click listener before a picker opens. The picker callback reads it to decide
     * whether the chosen moment becomes startTime or endTime.
     */
    private boolean isStartTime;

    private String objectType = "e";

    private String objectType1 = "c";


    /**
     * Both times are "year-month-day hour:minute" strings joined from the picker's parts. A null
     * startTime means no start was picked, and submit refuses to go on while endTime is null.
     */
    private String startTime;
    private String endTime;
    private SmartResourceBean mResourceBean;
    private boolean mHasResource;
    /**
     * Rebuilt by getSelectedClasses on every class tap. Its first element supplies the grade id
     * that any newly added class must match.
     */
    private List<ClassListResponse.DataBean.ClassListBean> selectClassList;
    private String startLabel;
    /**
     * Human-readable form of the picked end time, shown in etCount and forwarded as "time2".
     */
    private String endLabel;


    /**
     * 需要传给服务器的作业数据
     */
    public JobFreeRequestBean jobRequest = new JobFreeRequestBean();

    /**
     * Carries start and end timestamps plus student or group ids. It is filled on submit and in
     * onActivityResult, while the publish call itself sends only jobRequest.
     */
    public ClassResourceService.DispatchRequestBean dispatchRequest = new ClassResourceService.DispatchRequestBean();


    /**
     * Starts this screen without extras, so initView finds no title, remarks, score or photos and
     * jobRequest keeps its defaults.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, PublishJobFreeDispatchActivity.class);
        activity.startActivity(intent);
    }


    @Override
    public void loadData() {

    }

    @Override
    public void onNoData(String msg) {

    }

    @Override
    public void onError(boolean isNetworkError, String errorMsg) {

    }

    @Override
    public ResourceDispatchPresent providePresent() {
        return new ResourceDispatchPresent(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_publish_job_free_dispatch;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }


    /**
     * Binds views, copies the incoming assignment into jobRequest, then requests the class list.
     * The list arrives asynchronously, so classList stays null until onGetClassList has run.
     */
    @Override
    public void initView() {
        TopbarMenu.setLeftBack(mActivity, "返回");

        layoutTarget = getContentViewBinding().layoutTarget;
        layoutDate = getContentViewBinding().layoutDate;
        tvType = getContentViewBinding().tvTotal;
        etName = getContentViewBinding().etName;
        etCount = getContentViewBinding().etCount;
        // startLabel keeps this placeholder when no start time is picked, and it is passed on as
        // "time1" after a successful publish. endLabel stays null until an end time is chosen.
        startLabel = "立即发布";
        // etName serves as the start-time field and etCount as the end-time field. Both open the
        // picker through clickListener instead of taking typed text.
        etName.setText("立即布置");
        etName.setOnClickListener(clickListener);
        etCount.setOnClickListener(clickListener);

        //布置班级/小组/人
        classSelectLayout = getContentViewBinding().layoutType;
        classSelectLayout.setOnClickListener(clickListener);

        btnSubmit = getContentViewBinding().btnSubmit;
        btnSubmit.setOnClickListener(clickListener);

        tvTip = getContentViewBinding().tvTip;
        Intent intent = getIntent();
        jobType = intent.getStringExtra("type");
        String remarks = getIntent().getStringExtra("jobRemarks");
        String name = getIntent().getStringExtra("jobName");
        String score = getIntent().getStringExtra("jobScore");
        PhotoFileUrlListBean photoFileUrlListBean = (PhotoFileUrlListBean) getIntent().getSerializableExtra("photoList");
        PhotoFileUrlListBean answerPhotoFileUrlListBean = (PhotoFileUrlListBean) getIntent().getSerializableExtra("answerPhotoList");
        List<UploadImageHelper.Response.Bean> fileIds = (List<UploadImageHelper.Response.Bean>) getIntent().getSerializableExtra("files");
        if (remarks != null && !remarks.isEmpty()) {
            jobRequest.content = remarks;
        }
        if (name != null && !name.isEmpty()) {
            jobRequest.title = name;
            tvTip.setText(name);
            tvTip.setSelected(true);
        }
        if (score != null && !score.isEmpty()) {
            // Integer.valueOf throws NumberFormatException on a non-numeric score, so the
            // "jobScore" extra must hold digits only.
            jobRequest.totalScore = Integer.valueOf(score);
        }
        //用fileIds接收传过来的图片ID
        if (photoFileUrlListBean != null && !photoFileUrlListBean.photoList.isEmpty()) {
            jobRequest.fileIds = new ArrayList<>();
            for (PhotoFileUrlBean photoFileUrlBean : photoFileUrlListBean.photoList) {
                // Null or blank ids are skipped, so fileIds can end up empty even when photos were
                // passed.
                if (photoFileUrlBean.fileId != null && !photoFileUrlBean.fileId.isEmpty()) {
                    jobRequest.fileIds.add(photoFileUrlBean.fileId);
                }
            }
        }
        //用answerFileIds接收传过来的图片ID
        if (answerPhotoFileUrlListBean != null && !answerPhotoFileUrlListBean.photoList.isEmpty()) {
            jobRequest.answerFileIds = new ArrayList<>();
            for (PhotoFileUrlBean photoFileUrlBean : answerPhotoFileUrlListBean.photoList) {
                if (photoFileUrlBean.fileId != null && !photoFileUrlBean.fileId.isEmpty()) {
                    jobRequest.answerFileIds.add(photoFileUrlBean.fileId);
                }
            }
        }
        // Uploaded file ids go into the same fileIds list as the photo ids, after them.
        if (!CollectionUtil.isEmpty(fileIds)) {
            for (UploadImageHelper.Response.Bean bean : fileIds) {
                jobRequest.fileIds.add(bean.getFileId());
            }
        }

        // 获取班级列表
        RecyclerView recyclerView = getContentViewBinding().recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // This presenter serves only the class-list request. Its anonymous view ignores every
        // callback except errors, which show a network toast, and the class list.
        MainPresenter mainPresenter = new MainPresenter(mActivity);
        mainPresenter.onCreate();
        mainPresenter.attachView(new ClassListView() {
            @Override
            public void onGetLoginUserInfo(LoginUserInfoResponse loginUserInfo) {

            }

            @Override
            public void onNoData(String msg) {

            }

            @Override
            public void onSuccess(Object data) {

            }

            @Override
            public void onError(boolean isNetworkError, String errorMsg) {
                Toast("网络异常，请检查您的网络");
            }

            @Override
            public void onGetClassList(ClassListResponse data) {
                // Keeps only classes whose subject id equals getSubjectId(). For example, if three
                // classes arrive and two match, classList holds two rows. If no classes arrive at
                // all, classList stays null and no adapter is set.
                if (data != null) {
                    if (data.getData() != null) {
                        if (data.getData().getClassList() != null && !data.getData().getClassList().isEmpty()) {
                            classList = new ArrayList<>();
                            for (ClassListResponse.DataBean.ClassListBean bean : data.getData().getClassList()) {
                                if (bean.getSubjectId().equals(getSubjectId())) {
                                    classList.add(bean);
                                }
                            }
                            classListAdapter = new ClassChooseAdapter(mActivity, classList, new ClassChooseAdapter.OnClassClickListener() {
                                @Override
                                public void onClassClick(int position, ClassListResponse.DataBean.ClassListBean bean) {
                                    selectClassList = getSelectedClasses();

                                    // The grade rule applies only when adding. A tap on an
                                    // unselected class is rejected if some class is already
                                    // selected and the first selected one has a different grade
                                    // id. Deselecting always goes through.
                                    if (!bean.isSelect() && !CollectionUtil.isEmpty(selectClassList)) {
                                        boolean isEqualGradeId = bean.getGradeId().equals(selectClassList.get(0).getGradeId());
                                        if (!isEqualGradeId) {
                                            Toast("不能跨年级选择班级哦");
                                            return;
                                        }
                                    }
                                    // Flips the flag on the shared classList entry, so submit and
                                    // the done screen both read the same selection.
                                    classList.get(position).setSelect(!classList.get(position).isSelect());
                                    classListAdapter.notifyDataSetChanged();

                                }
                            });
                            recyclerView.setAdapter(classListAdapter);
                        }
                    }
                }
            }
        });

        ClassTaskListPresent.ClassListRequestBean bean = new ClassTaskListPresent.ClassListRequestBean(
                null, null
        );

        mainPresenter.requestClassList(bean);
    }

    /**
     * Routes all four clickable views. Each view is compared with the field bound in initView.
     */
    public NoDoubleClickListener clickListener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View view) {
            if (view.equals(etName)) {
                // Records which field opened the current picker, because the picker callback only
                // runs later, when a time is chosen.
                isStartTime = true;
                showDateWindow(false);
                dateWindow.showAtLocation(layoutTarget, Gravity.BOTTOM, 0, 0);
            } else if (view.equals(etCount)) {
                isStartTime = false;
                showDateWindow(true);
                dateWindow.showAtLocation(layoutDate, Gravity.BOTTOM, 0, 0);
            } else if (view.equals(btnSubmit)) {
                // Checks run in this order: an end time must exist; the end must not precede the
                // start, or the current minute when no start was picked; then at least one class
                // must be selected. Equal times pass, since only a strictly later start is
                // rejected. A start of 08:30 with an end of 08:30 is accepted, while an end of
                // 08:29 is refused.
                if (endTime == null) {
                    Toast("请选择结束时间");
                    return;
                } else {
                    if (startTime == null) {
                        String currentDatetime = DatetimeUtil.getCurrentDatetime("yyyy-MM-dd HH:mm");
                        long currentStrToLong = DatetimeUtil.datetimeToTimestamp(currentDatetime);
                        long endStrToLong = DatetimeUtil.datetimeToTimestamp(endTime);
                        if (currentStrToLong > endStrToLong) {
                            Toast("结束时间必须在开始时间之后");
                            return;
                        }
                    } else {

                        long startStrToLong = DatetimeUtil.datetimeToTimestamp(startTime);
                        long endStrToLong = DatetimeUtil.datetimeToTimestamp(endTime);
                        if (startStrToLong > endStrToLong) {
                            Toast("结束时间必须在开始时间之后");
                            return;
                        }
                    }
                }

                // Whenever classList has entries, classIds is rebuilt from the select flags on
                // each submit, replacing any ids stored by onActivityResult.
                if (classList != null && !classList.isEmpty()) {
                    jobRequest.classIds = new ArrayList<>();
                    for (ClassListResponse.DataBean.ClassListBean bean : classList) {
                        if (bean.isSelect()) {
                            jobRequest.classIds.add(bean.getClassId());
                        }
                    }
                }
                if (jobRequest.classIds == null || jobRequest.classIds.isEmpty()) {
                    Toast("未选择班级");
                    return;
                }


                // Sets the object type to class level on every submit, which replaces the type
                // stored by onActivityResult.
                jobRequest.objectType = "c";
                dispatchRequest.starttime = DatetimeUtil.datetimeToTimestamp(startTime);
                dispatchRequest.endtime = DatetimeUtil.datetimeToTimestamp(endTime);
                // With no start picked, startTime is sent as an empty string, while endTime is
                // always a timestamp.
                if (startTime != null && !startTime.isEmpty()) {
                    jobRequest.startTime = String.valueOf(DatetimeUtil.datetimeToTimestamp(startTime));
                } else {
                    jobRequest.startTime = "";
                }

                jobRequest.endTime = DatetimeUtil.datetimeToTimestamp(endTime);
                jobRequest.subjectId = getSubjectId();
                // Remarks are optional in the extras, so content gets a one-space value when none
                // came in.
                if (jobRequest.content == null) {
                    jobRequest.content = " ";
                }
                // The result comes back through onJobFreeResponse.
                mPresent.requestFreeArrangementWorkApi(jobRequest);
            } else if (view.equals(classSelectLayout)) {
                // This branch only reports a missing class list. Classes themselves are chosen by
                // tapping rows in the RecyclerView.
                if (classList == null) {
                    Toast("网络异常，请检查您的网络");
                    return;
                }
                return;
            }

        }
    };

    /**
     * Collects the selected classes in list order. It returns null when classList is null or
     * empty, and the tap handler treats that as no selection through CollectionUtil.isEmpty.
     */
    private List<ClassListResponse.DataBean.ClassListBean> getSelectedClasses() {
        selectClassList = new ArrayList<>();
        if (CollectionUtil.isEmpty(classList)) {
            return null;
        }
        for (int i = 0; i < classList.size(); i++) {
            if (classList.get(i).isSelect) {
                selectClassList.add(classList.get(i));
            }
        }
        return selectClassList;
    }

    /**
     * Builds a fresh picker on each call and dismisses any open one first, so two windows never
     * stack. The callback joins the picker's parts with "-", " " and ":" to form the time string.
     */
    private void showDateWindow(boolean isSetTime) {
        if (dateWindow != null) {
            if (dateWindow.isShowing()) {
                dateWindow.dismiss();
            }
            dateWindow = null;
        }
        dateWindow = new SelectDataWindow(this, true, isSetTime);
        dateWindow.setDateClickListener(new SelectDataWindow.OnDateClickListener() {
            @Override
            public void onClick(String year, String month, String dayOfMonth, String hour, String minute) {
                if (isStartTime) {
                    //选择的是开始时间
                    String time = year + "-" + month + "-" + dayOfMonth + " " + hour + ":" + minute;
                    // The current time is formatted only to the minute, so seconds are dropped
                    // before the comparison.
                    String currentDatetime = DatetimeUtil.getCurrentDatetime("yyyy-MM-dd HH:mm");
                    // A pick equal to the current minute is accepted.
                    long pickedTimestamp = DatetimeUtil.datetimeToTimestamp(time);
                    long currentTimestamp = DatetimeUtil.datetimeToTimestamp(currentDatetime);
                    if (pickedTimestamp < currentTimestamp) {
                        Toast("起始时间不能比当前时间还早的啦^^");
                        return;
                    }
                    startTime = year + "-" + month + "-" + dayOfMonth + " " + hour + ":" + minute;
                    String currentDate = DatetimeUtil.getCurrentDatetime("yyyy-MM-dd");
                    String selectDate = year + "-" + month + "-" + dayOfMonth;
                    // Labels follow this rule: a pick on today's date shows "今天 HH:mm"; a pick
                    // less than 86400 s ahead shows "明天 HH:mm"; anything later shows the full
                    // string. At 22:00, picking 00:30 tomorrow is 9000 s ahead, so day is 0 and
                    // the label reads "明天 00:30". Picking 23:00 tomorrow is 90000 s ahead, so day
                    // is 1 and the full string is shown.
                    if (currentDate.equals(selectDate)) {
                        startLabel = "今天" + " " + hour + ":" + minute;
                        etName.setText(startLabel);
                    } else {
                        String selectTime = year + "-" + month + "-" + dayOfMonth + " " + hour + ":" + minute;
                        long selectTimeStamp = DatetimeUtil.datetimeToTimestamp(selectTime, "yyyy-MM-dd HH:mm");
                        long currentTimeSta = System.currentTimeMillis();
                        //相差时间(秒)
                        long second = (selectTimeStamp - currentTimeSta) / 1000;
                        //相差天数
                        long day = second / 86400;
                        if (day < 1) {
                            startLabel = "明天" + " " + hour + ":" + minute;
                            etName.setText(startLabel);
                        } else {
                            startLabel = startTime;
                            etName.setText(startLabel);
                        }
                    }
                } else {
                    //选择的结束时间
                    String timeString = startTime == null ? DatetimeUtil.getCurrentDatetime("yyyy-MM-dd HH:mm") : startTime;
                    long startStrToLong = DatetimeUtil.datetimeToTimestamp(timeString);
                    String time = year + "-" + month + "-" + dayOfMonth + " " + hour + ":" + minute;
                    long endStrToLong = DatetimeUtil.datetimeToTimestamp(time);
                    // An end equal to the start is allowed; only a strictly earlier end is
                    // rejected.
                    if (endStrToLong < startStrToLong) {
                        Toast("结束时间不能比起始时间还早的啦^^");
                        return;
                    }
                    endTime = year + "-" + month + "-" + dayOfMonth + " " + hour + ":" + minute;
                    String currentDate = DatetimeUtil.getCurrentDatetime("yyyy-MM-dd");
                    String selectDate = year + "-" + month + "-" + dayOfMonth;
                    // The end label follows the same today, tomorrow or full-string rule as the
                    // start label.
                    if (currentDate.equals(selectDate)) {
                        endLabel = "今天" + " " + hour + ":" + minute;
                        etCount.setText(endLabel);
                    } else {
                        String selectTime = year + "-" + month + "-" + dayOfMonth + " " + hour + ":" + minute;
                        long selectTimeStamp = DatetimeUtil.datetimeToTimestamp(selectTime, "yyyy-MM-dd HH:mm");
                        long currentTimeSta = System.currentTimeMillis();
                        //相差时间(秒)
                        long second = (selectTimeStamp - currentTimeSta) / 1000;
                        //相差天数
                        long day = second / 86400;
                        if (day < 1) {
                            endLabel = "明天" + " " + hour + ":" + minute;
                            etCount.setText(endLabel);
                        } else {
                            endLabel = endTime;
                            etCount.setText(endLabel);
                        }
                    }
                }
            }
        });
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initParams(Bundle params) {
        // Attaches the presenter before any submit, since the submit branch calls mPresent
        // directly.
        mPresent.attachView(this);
    }

    @Override
    public void onSuccess(DispatchStudentsList dispatchStudentsList) {
        // Stores the student list delivered through DispatchView; the rest of this screen does not
        // read it.
        studentsList = dispatchStudentsList;
    }


    @Override
    public void onJobFreeResponse(JobFreeResponse response) {
        // On success, sends the class_list_changed broadcast, then opens PublishJobDoneActivity
        // with title, remarks, score, both time labels and the selected class names. A failed
        // response shows the server message only when that message is non-empty. A null response
        // does nothing.
        if (response != null) {
            if (response.state) {
                BroadcastReceiverUtil.sendLocalBroadcast(new Intent("com.zaltano.appcommon.class_list_changed"));
                Intent intent = new Intent(mActivity, PublishJobDoneActivity.class);
                String classNames = "";
                if (classList != null && !classList.isEmpty()){
                    jobRequest.classIds = new ArrayList<>();
                    for (ClassListResponse.DataBean.ClassListBean bean: classList) {
                        if (bean.isSelect()) {
                            // Each selected class adds a full-width comma plus grade name plus
                            // class name, and replaceFirst then drops the leading comma. So "，A，B"
                            // becomes "A，B". With no selected class, the classNames extra is
                            // omitted.
                            classNames += "，" + bean.getGradeName() + bean.getClassName();
                        }
                    }
                }
                if (!classNames.isEmpty()) {
                    classNames = classNames.replaceFirst("，", "");
                    intent.putExtra("classNames", classNames);
                }
                intent.putExtra("jobName", jobRequest.title);
                intent.putExtra("jobRemarks", jobRequest.content);
                // The score travels as text, so a total of 90 arrives as "90".
                intent.putExtra("jobScore", String.valueOf(jobRequest.totalScore));
                intent.putExtra("time1", startLabel);
                // endLabel is always set here, because submit requires endTime and both are
                // assigned in the same picker callback.
                intent.putExtra("time2", endLabel);
                startActivity(intent);
            } else {
                if (response.message != null && !response.message.isEmpty()) {
                    Toast(response.message);
                }
            }
        }
    }

    @Override
    public void onDispatchSuccess() {

        // Shows the toast before leaving for MainActivity.
        Toast("下发成功");
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    public void onDispatchFailure() {

        Toast("下发失败");
    }

    @Override
    public void onSelect(int groupPosition, DispatchStudentsList.UserMapBean.GroupListBean bean, DispatchStudentsList.UserMapBean userMapBean) {
        // Only flips the group's selected flag; the position and user map are not used.
        bean.setSelected(!bean.isSelected());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on result code 2, reading a DispatchRequestBean under "dispatchRequestBean".
        // Students and groups are tied to getClassId(), and the objectType switch clears whichever
        // target lists do not apply.
        if (resultCode == 2) {

            if (data != null) {
                ClassResourceService.DispatchRequestBean dRequestBean = (ClassResourceService.DispatchRequestBean) data.getSerializableExtra("dispatchRequestBean");
                dispatchRequest.studentidsList = new ArrayList<>();
                dispatchRequest.studentidsList = dRequestBean.studentidsList;
                // userIds and personList are set only when the returned bean lists at least one
                // student; otherwise they keep their earlier values.
                if (dRequestBean.studentidsList != null && !dRequestBean.studentidsList.isEmpty()){
                    jobRequest.userIds = dRequestBean.studentidsList;
                    jobRequest.personList = new ArrayList<>();
                    for (String s: dRequestBean.studentidsList) {
                        jobRequest.personList.add(new JobFreeRequestBean.Person(s, getClassId()));
                    }
                }
                if (dRequestBean.groupList != null && !dRequestBean.groupList.isEmpty()) {
                    dispatchRequest.groupList = new ArrayList<>();
                    dispatchRequest.groupList = dRequestBean.groupList;
                    jobRequest.groupList = new ArrayList<>();
                    for (String s: dRequestBean.groupList) {
                        jobRequest.groupList.add(new JobFreeRequestBean.Group(s, getClassId()));
                    }
                }
                // Limits the target to the single class from getClassId(). A later submit rebuilds
                // classIds from the list selection whenever classList has entries, and it always
                // resets objectType to "c".
                jobRequest.classIds = new ArrayList<>();
                jobRequest.classIds.add(getClassId());
                jobRequest.objectType = dRequestBean.objectType;
                // "c" clears both lists, "g" keeps only groups and "p" keeps only persons. Any
                // other value leaves both lists and the tvType label unchanged.
                switch (dRequestBean.objectType) {
                    case "c":
                        tvType.setText("班级");
                        jobRequest.personList = null;
                        jobRequest.groupList = null;
                        break;
                    case "g":
                        tvType.setText("小组");
                        jobRequest.personList = null;
                        break;
                    case "p":
                        tvType.setText("个人");
                        jobRequest.groupList = null;
                        break;
                }
            }
        }
    }
}
