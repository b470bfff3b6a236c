/*
 * Assigns a read-aloud homework to one or more classes. initView copies the job name, remarks and
 * photo file ids from the launching intent into requestBean, then builds a subject-filtered class
 * list, either from the application's cached list or from a network request. The teacher picks
 * classes of one grade and an optional start time and a required end time; the date-window
 * callback writes startTime and endTime, which the submit branch later reads. Submit checks the
 * times and the selection, fills the remaining request fields from the first selected class and
 * the fixed codes, and passes the bean to the presenter.
 */
package com.zaltano.smartscool.k12_teacher.teach.homework;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.MyApplication;
import com.base.YsMvpBindingActivity;
import com.response.ClassListResponse;
import com.response.LoginUserInfoResponse;
import com.zaltano.acc369common.model.bean.SmartResourceBean;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.DatetimeUtil;
import com.zaltano.framework.util.timeselect.SelectDataWindow;
import com.zaltano.framework.view.clicklistener.NoDoubleClickListener;
import com.zaltano.framework.view.customview.WrapContentGridView;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.adapter.ClassChooseAdapter;
import com.zaltano.smartscool.k12_teacher.entity.bean.PhotoFileUrlBean;
import com.zaltano.smartscool.k12_teacher.entity.bean.PhotoFileUrlListBean;
import com.zaltano.smartscool.k12_teacher.entity.natives.ReadBookRequestBean;
import com.zaltano.smartscool.k12_teacher.entity.networks.DispatchStudentsList;
import com.zaltano.smartscool.k12_teacher.entity.response.JobFreeResponse;
import com.zaltano.smartscool.k12_teacher.main.MainActivity;
import com.zaltano.smartscool.k12_teacher.main.Resources.DispatchGroupAdapter;
import com.zaltano.smartscool.k12_teacher.presenter.ClassTaskListPresent;
import com.zaltano.smartscool.k12_teacher.presenter.MainPresenter;
import com.zaltano.smartscool.k12_teacher.presenter.ResourceDispatchPresent;

import app.databinding.ReadBookDispatchBinding;

import java.util.ArrayList;
import java.util.List;

import com.view.ClassListView;
import com.view.DispatchView;

/**
 * Works as the DispatchView for its presenter. It also listens for group selection from
 * DispatchGroupAdapter, although the shown code never registers it with an adapter.
 */
public class ReadBookDispatchActivity extends YsMvpBindingActivity<ResourceDispatchPresent, ReadBookDispatchBinding> implements DispatchView, DispatchGroupAdapter.OnGroupSelectListener {

    private DispatchStudentsList.UserMapBean userMap;
    private List<DispatchStudentsList.UserMapBean.GroupListBean> groupList = new ArrayList<>();
    private String emptyObjectType ="e";
    /**
     * Sent as requestBean.objectType on every submit.
     */
    private String classObjectType = "c";
    /**
     * Holds a "yyyy-MM-dd HH:mm"-style string or null. Null means no start was picked, and submit
     * then sends an empty start time.
     */
    private String startTime;
    private String endTime;
    private String startLabel;
    private String endLabel;
    private LinearLayout startLayout;
    private LinearLayout endLayout;
    private LinearLayout retryLayout;
    private TextView startTimeView;
    private TextView endTimeView;
    private TextView statusView;
    private TextView hintView;
    private WrapContentGridView gridView;
    private RadioGroup periodRadioGroup;
    private Button submitButton;
    private int classIndex;
    private List<ClassListResponse.DataBean.ClassListBean> classList;
    private ClassListResponse.DataBean.ClassListBean currentClass;
    private ClassChooseAdapter classAdapter;
    private SelectDataWindow dateWindow;
    /**
     * Set by the click listener before the date window opens, and read in the window's callback to
     * decide whether the pick fills startTime or endTime.
     */
    private boolean pickingStart;
    private TextView jobNameView;
    private String remark;
    private SmartResourceBean resourceBean;
    private DispatchStudentsList studentsList;
    private boolean loaded;
    /**
     * Starts as "a" to match the class_after button, which initView checks by default. The radio
     * listener changes it to "b" or "i".
     */
    private String periodType="a";
    /**
     * The classes that currently count as chosen. initView fills it, and buildSelectedClasses
     * replaces it after each adapter click.
     */
    private List<ClassListResponse.DataBean.ClassListBean> selectedClasses;

    /**
     * 跟读
     */
    public ReadBookRequestBean requestBean = new ReadBookRequestBean();

    /**
     * Starts the activity with no extras. classIndex then falls back to 0, and the job name,
     * remarks and photos stay unset.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ReadBookDispatchActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_readbook_dispatch;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    @Override
    public ResourceDispatchPresent providePresent() {
        return new ResourceDispatchPresent(this);
    }

    @Override
    public void initParams(Bundle bundle) {
        // Attaches this activity to the presenter so that dispatch results reach onDispatchSuccess
        // and onDispatchFailure.
        mPresent.attachView(this);
    }

    @Override
    public void loadData() {

    }


    @Override
    public void initView() {
        TopbarMenu.setLeftBack(mActivity, "布置班级");
        List<ClassListResponse.DataBean.ClassListBean> classList2 = MyApplication.getInstance().getClassList();
        // This index is used against the cached class list, so it must lie within that list's
        // range whenever the cache is non-empty.
        classIndex = getIntent().getIntExtra("classIndex", 0);

        ReadBookDispatchBinding binding = getContentViewBinding();
        startLayout = binding.layoutThird;
        endLayout = binding.layoutSecond;
        retryLayout = binding.layoutFirst;
        statusView = binding.textFour;
        startTimeView = binding.title;
        endTimeView = binding.textDescription;
        periodRadioGroup = binding.radioGroup;
        startLabel = "立即布置";
        startTimeView.setOnClickListener(clickListener);
        endTimeView.setOnClickListener(clickListener);
        retryLayout.setOnClickListener(clickListener);

        findViewById(R.id.class_after).setVisibility(View.VISIBLE);
        // The group is checked before the listener is attached, so this first check does not run
        // the switch. periodType depends on its own field default of "a" here.
        periodRadioGroup.check(R.id.class_after);
        periodRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
           switch (i){
               case R.id.class_after:
                   periodType = "a";
                   break;
               case R.id.class_before:
                   periodType = "b";
                   break;
               case R.id.class_middle:
                   periodType = "i";
                   break;
           }
            }
        });
        submitButton = binding.submitButton;
        submitButton.setOnClickListener(clickListener);
        jobNameView = binding.textOne;

        // A missing or empty extra leaves the matching requestBean field as it was. A null content
        // is replaced with "" at submit.
        String jobRemarks = getIntent().getStringExtra("jobRemarks");
        String jobTitle = getIntent().getStringExtra("jobName");
        PhotoFileUrlListBean photoList = (PhotoFileUrlListBean) getIntent().getSerializableExtra("photoList");
        if (jobRemarks != null && !jobRemarks.isEmpty()) {
            requestBean.content = jobRemarks;
        }
        if (jobTitle != null && !jobTitle.isEmpty()) {
            requestBean.jobName = jobTitle;
            jobNameView.setText(jobTitle);
            jobNameView.setSelected(true);
        }
        // fileIds is created only when photos exist, and only entries with a non-empty fileId are
        // kept. A photo list whose ids are all empty yields an empty list.
        if (null != photoList && !photoList.photoList.isEmpty()) {
            requestBean.fileIds = new ArrayList<>();
            for (PhotoFileUrlBean item : photoList.photoList) {
                if (item.fileId != null && !item.fileId.isEmpty())
                    requestBean.fileIds.add(item.fileId);
            }
        }

        classList = new ArrayList<>();
        if (!CollectionUtil.isEmpty(classList2)) {
            // The entry at classIndex is the class to preselect. Every cached class with the same
            // subject is listed, and the one whose classId matches is marked selected.
            ClassListResponse.DataBean.ClassListBean item = classList2.get(classIndex);

            for (ClassListResponse.DataBean.ClassListBean listBean : classList2) {
                if (listBean.getSubjectId().equals(getSubjectId())) {
                    if (item.getClassId().equals(listBean.getClassId())) {
                        listBean.isSelect = true;
                        if (selectedClasses == null) {
                            selectedClasses = new ArrayList<>();
                        }
                        // The entry taken from classIndex is added, not the loop variable. The two
                        // share a classId, but they need not be the same instance.
                        selectedClasses.add(item);

                    }
                    classList.add(listBean);
                }
            }
            // If no listed class matched, the selection is empty rather than null, so the counter
            // shows "已选0/n".
            if (selectedClasses == null) {
                selectedClasses = new ArrayList<>();
            }
            getContentViewBinding().textThree.setText("已选" + selectedClasses.size() + "/" + classList.size());
            initRecyclerView();
        } else {
            // The cache is empty, so a presenter is created, attached to an anonymous view, and
            // asked for the class list. Only onGetClassList and onError do anything in that view.
            MainPresenter classListPresent = new MainPresenter(mActivity);
            classListPresent.onCreate();
            classListPresent.attachView(new ClassListView() {
                @Override
                public void onSuccess(Object basicBean) {

                }

                @Override
                public void onError(boolean finalFinish, String msg) {
                    Toast("网络异常，请检查您的网络");
                }

                @Override
                public void onNoData(String errorMsg) {

                }

                @Override
                public void onGetLoginUserInfo(LoginUserInfoResponse response) {

                }

                @Override
                public void onGetClassList(ClassListResponse response) {
                    // The adapter and counter are set up only when the response holds a non-empty
                    // list. In this path nothing is preselected.
                    if (response != null && response.getData() != null && response.getData().getClassList() != null && !response.getData().getClassList().isEmpty()) {
                        for (ClassListResponse.DataBean.ClassListBean bean : response.getData().getClassList()) {
                            if (bean.getSubjectId().equals(ReadBookDispatchActivity.this.getSubjectId())) {
                                classList.add(bean);
                            }
                        }
                        if (selectedClasses == null) {
                            selectedClasses = new ArrayList<>();
                        }
                        initRecyclerView();
                        getContentViewBinding().textThree.setText("已选" + selectedClasses.size() + "/" + classList.size());
                    }
                }
            });
            ClassTaskListPresent.ClassListRequestBean listRequestBean = new ClassTaskListPresent.ClassListRequestBean(null, null);
            classListPresent.requestClassList(listRequestBean);

        }

    }

    /**
     * Routes each click by comparing the clicked view with the four stored views.
     */
    public NoDoubleClickListener clickListener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View view) {
            if (view.equals(startTimeView)) {
                pickingStart = true;
                // The window must be built before showAtLocation is called. The false flag opens
                // it for a start time.
                showDateWindow(false);
                dateWindow.showAtLocation(startLayout, Gravity.BOTTOM, 0, 0);
            } else if (view.equals(endTimeView)) {
                pickingStart = false;
                showDateWindow(true);
                dateWindow.showAtLocation(endLayout, Gravity.BOTTOM, 0, 0);

            } else if (view.equals(submitButton)) {

                // An end time is required. With no start time, the end is checked against the
                // current minute instead, so a past end is refused.
                if (endTime == null) {
                    Toast("请选择结束时间");
                    return;
                } else {
                    if (startTime == null) {
                        //判断当前时间是否是在结束时间之后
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

                }

                // This check comes after the time checks, so a missing end time is reported first.
                if (selectedClasses == null || selectedClasses.isEmpty()) {
                    Toast("未选择班级");
                    return;
                }
                // Class ids are rebuilt from scratch on each submit, so a repeated tap does not
                // pile up ids from earlier attempts.
                requestBean.objectType=classObjectType;
                requestBean.classIds=new ArrayList<>();
                for (ClassListResponse.DataBean.ClassListBean item : selectedClasses) {
                    requestBean.classIds.add(item.getClassId());
                }
                // These fields get fixed codes on every submit. Only periodType comes from the UI.
                requestBean.limitTime = 0L;
                requestBean.interType="r";
                requestBean.periodType = periodType;
                requestBean.dataType="t";
                requestBean.publishAnswerState = "s";
                requestBean.createUserId = MyApplication.getInstance().getUserIdString();


                // The school, grade and study section come from the first selected class. Grade
                // selection is limited to one grade, so all chosen classes share that grade.
                requestBean.subjectId = selectedClasses.get(0).getSubjectId();
                requestBean.schoolId = selectedClasses.get(0).getSchoolId();
                requestBean.gradeId = selectedClasses.get(0).getGradeId();
                requestBean.studySection = selectedClasses.get(0).getStudySection();
                // An empty string stands for an immediate start, matching the default label
                // "立即布置".
                if(!TextUtils.isEmpty(startTime)){
                    requestBean.startTime=startTime;
                }
                else {
                    requestBean.startTime="";
                }
                requestBean.endTime = endTime;

                // subjectId is set again here from getSubjectId(), so this value, not the first
                // class's subject, is the one sent.
                requestBean.subjectId = getSubjectId();
                if(requestBean.content==null)
                    requestBean.content="";
                mPresent.requestSubmitRadeAloudJobApi(ReadBookDispatchActivity.this, requestBean);

            } else if (view.equals(retryLayout)) {
                // classList is assigned in initView before any click can happen, so this branch
                // shows the toast only if initView did not run.
                if (classList == null) {
                    Toast("网络异常，请检查您的网络");
                }
            }

        }
    };

    /**
     * Any window already open is dismissed and dropped, and a new one is built each time. This
     * lets the end flag change between opening the start picker and opening the end picker.
     */
    private void showDateWindow(boolean end) {
        if (dateWindow != null) {
            if (dateWindow.isShowing()) {
                dateWindow.dismiss();
            }
            dateWindow = null;
        }

        dateWindow = new SelectDataWindow(this, true, end);
        dateWindow.setDateClickListener(new SelectDataWindow.OnDateClickListener() {
            @Override
            public void onClick(String year, String month, String day, String hour, String minute) {
                // Both branches rebuild the "year-month-day hour:minute" string from the picked
                // parts and compare it as a timestamp. On rejection the method returns early and
                // the stored value stays as it was.
                if (pickingStart) {
                    String datetime = year
                            + "-" +
                            month + "-"
                            + day
                            + " "
                            + hour
                            + ":"
                            + minute;
                    String currentDatetime = DatetimeUtil.getCurrentDatetime("yyyy-MM-dd HH:mm");
                    // Only start times earlier than the current minute are rejected, so picking
                    // the current minute is accepted.
                    if (DatetimeUtil.datetimeToTimestamp(datetime) < DatetimeUtil.datetimeToTimestamp(currentDatetime)) {
                        Toast("起始时间不能比当前时间还早的啦^^");
                        return;
                    }
                    startTime = year
                            + "-" +
                            month + "-"
                            + day
                            + " "
                            + hour
                            + ":"
                            + minute;

                    // The label is "今天" when the picked date matches today's "yyyy-MM-dd". It is
                    // "明天" when the picked time is less than 86,400,000 ms (24 h) ahead. Example:
                    // a time 20 hours ahead on the next calendar day shows "明天 hh:mm", while one
                    // 30 hours ahead shows the full datetime.
                    if ((DatetimeUtil.getCurrentDatetime("yyyy-MM-dd")).equals(year + "-" + month + "-" + day)) {
                        startLabel = "今天 " + hour + ":" + minute;
                        startTimeView.setText("今天 " + hour + ":" + minute);
                    } else if (DatetimeUtil.datetimeToTimestamp((year + "-" + month + "-" + day + " " + hour + ":" + minute), "yyyy-MM-dd HH:mm") - System.currentTimeMillis() < 1000 * 60 * 60 * 24) {
                        startLabel = "明天 " + hour + ":" + minute;
                        startTimeView.setText("明天 " + hour + ":" + minute);
                    } else {
                        startLabel = startTime;
                        startTimeView.setText(startTime);
                    }

                } else {
                    // The lower bound for an end time is startTime, or the current minute when no
                    // start was picked. An end equal to the start passes here and also at submit.
                    if (DatetimeUtil.datetimeToTimestamp((year + "-" + month + "-" + day + " " + hour + ":" + minute)) < DatetimeUtil.datetimeToTimestamp(startTime == null ? DatetimeUtil.getCurrentDatetime("yyyy-MM-dd HH:mm") : startTime)) {
                        Toast("结束时间不能比起始时间还早的啦^^");
                        return;

                    }
                    endTime = year
                            + "-" +
                            month + "-"
                            + day
                            + " "
                            + hour
                            + ":"
                            + minute;

                    // Uses the same three-way labelling as the start time. The result is written
                    // to endLabel and endTimeView.
                    if ((DatetimeUtil.getCurrentDatetime("yyyy-MM-dd")).equals(year + "-" + month + "-" + day)) {
                        endLabel = "今天 " + hour + ":" + minute;
                        endTimeView.setText("今天 " + hour + ":" + minute);
                    } else if (DatetimeUtil.datetimeToTimestamp((year + "-" + month + "-" + day + " " + hour + ":" + minute), "yyyy-MM-dd HH:mm") - System.currentTimeMillis() < 1000 * 60 * 60 * 24) {
                        endLabel = "明天 " + hour + ":" + minute;
                        endTimeView.setText("明天 " + hour + ":" + minute);
                    } else {
                        endLabel = endTime;
                        endTimeView.setText(endTime);
                    }
                }

            }
        });
    }

    /**
     * Builds a fresh adapter over classList each time it runs. It runs once in each path of
     * initView, after classList has been filled.
     */
    private void initRecyclerView() {
        RecyclerView recyclerView = getContentViewBinding().recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        classAdapter = new ClassChooseAdapter(mActivity, classList, new ClassChooseAdapter.OnClassClickListener() {
            @Override
            public void onClassClick(int position, ClassListResponse.DataBean.ClassListBean bean) {
                // The selection is rebuilt before toggling so that the grade check compares
                // against the current selection. Deselecting always passes because bean.isSelect()
                // is true. Example: with a grade-7 class selected, tapping an unselected grade-8
                // class shows the toast and changes nothing.
                selectedClasses=buildSelectedClasses();
                if(!bean.isSelect()&&!CollectionUtil.isEmpty(selectedClasses)&&!bean.getGradeId().equals(selectedClasses.get(0).getGradeId())){
                    Toast("不能跨年级选择班级哦");
                    return;
                }
                // The entry is toggled, then the selection and the "已选n/m" counter are rebuilt
                // from classList, and the whole list is redrawn.
                classList.get(position).setSelect(!classList.get(position).isSelect());
                selectedClasses=buildSelectedClasses();
                getContentViewBinding().textThree.setText("已选" + selectedClasses.size() + "/" + classList.size());
                classAdapter.notifyDataSetChanged();
            }
        });
        recyclerView.setAdapter(classAdapter);
    }

    @Override
    public void onDispatchSuccess() {
        Toast("下发成功");
        // Opens MainActivity without finishing this activity.
        startActivity(new Intent(this, MainActivity.class));

    }

    @Override
    public void onDispatchFailure() {
        Toast("下发失败");
    }

    @Override
    public void onSuccess(DispatchStudentsList studentsList) {
        this.studentsList=studentsList;
    }

    /**
     * Only flips the group's selected flag. The position and userMap arguments are not used.
     */
    @Override
    public void onSelect(int position, DispatchStudentsList.UserMapBean.GroupListBean group, DispatchStudentsList.UserMapBean userMap) {
        group.setSelected(!group.isSelected());
    }

    /**
     * Resets the field to a new list and refills it in classList order with entries whose isSelect
     * flag is set. When classList is empty it returns null, while the field itself is left as an
     * empty list.
     */
    private List<ClassListResponse.DataBean.ClassListBean> buildSelectedClasses() {
        selectedClasses = new ArrayList<>();
        if(CollectionUtil.isEmpty(classList))
            return null;
        for (int i = 0; i < classList.size(); i++) {
            if(classList.get(i).isSelect)
                selectedClasses.add(classList.get(i));
        }
        return selectedClasses;
    }

    @Override
    public void onError(boolean finalFinish, String msg) {

    }

    @Override
    public void onNoData(String errorMsg) {

    }

    @Override
    public void onJobFreeResponse(JobFreeResponse response) {

    }


    /**
     * A null response is ignored. On success this opens ReadBookListActivity and finishes. On
     * failure it shows the server message only when that message is non-empty.
     */
    public void handleSubmitResponse(JobFreeResponse response) {
        if (response != null) {
            if (response.state) {
                //提交成功，跳转到朗读列表页
                startActivity(new Intent(mActivity, ReadBookListActivity.class));
                finish();
            } else {
                if (response.message != null && !response.message.isEmpty()) {
                    Toast(response.message);
                }
            }
        }
    }

}
