/*
 * Sends a textbook chapter, received with a subject id in the launching Intent, to one or more
 * classes as a timed task. initView wires the form, turns each radio group's checked button into a
 * one-letter code field, and asks a MainPresenter for the class list, keeping only classes whose
 * subject matches. Tapping the start or end field opens a date picker whose callback checks the
 * chosen time and stores it in startTime or endTime. The submit button checks title, end time,
 * time order and class choice, fills dispatchRequest and hands it to the ResourceDispatchPresent;
 * onDispatchSuccess closes the screen and opens MainActivity.
 */
package com.zaltano.smartscool.k12_teacher.paper;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.YsMvpBindingActivity;
import com.response.ClassListResponse;
import com.response.LoginUserInfoResponse;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.DatetimeUtil;
import com.zaltano.framework.util.timeselect.SelectDataWindow;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.adapter.ClassChooseAdapter;
import com.zaltano.smartscool.k12_teacher.entity.networks.BookChapter;
import com.zaltano.smartscool.k12_teacher.entity.networks.DispatchStudentsList;
import com.zaltano.smartscool.k12_teacher.httpservice.ClassResourceService;
import com.zaltano.smartscool.k12_teacher.main.MainActivity;
import com.zaltano.smartscool.k12_teacher.main.Resources.DispatchGroupAdapter;
import com.zaltano.smartscool.k12_teacher.presenter.ClassTaskListPresent;
import com.zaltano.smartscool.k12_teacher.presenter.MainPresenter;
import com.zaltano.smartscool.k12_teacher.presenter.ResourceDispatchPresent;

import app.databinding.ClassResourcesDispatchBinding;

import java.util.ArrayList;
import java.util.List;

import com.view.ClassListView;

/**
 * Serves as the click listener for both time fields and the submit button, and as the group-select
 * listener for DispatchGroupAdapter.
 */
public class BookDispatchActivity extends YsMvpBindingActivity<ResourceDispatchPresent,ClassResourcesDispatchBinding> implements View.OnClickListener, DispatchGroupAdapter.OnGroupSelectListener {

    private String subjectId;
    /**
     * Read from the "data" extra; initView reads chapterName from it straight away and submit
     * reads testBookChapterId, so the extra must be present.
     */
    private BookChapter chapter;
    private LinearLayout titleLayout;
    private LinearLayout startAnchorLayout;
    private LinearLayout endAnchorLayout;
    private LinearLayout finishLayout;
    private LinearLayout timeSettingLayout;
    private EditText startTimeEdit;
    private EditText endTimeEdit;
    private EditText totalScoreEdit;
    private EditText jobDescribeEdit;
    private Button submitButton;
    private EditText titleEdit;
    private RadioGroup periodGroup;
    private RadioGroup publishAnswerGroup;
    private RadioGroup answerModeGroup;
    private RadioGroup studentAllowGroup;
    /**
     * Both stay null until a pick passes validation, in "year-month-day hour:minute" form; a null
     * startTime means the task is dispatched immediately.
     */
    private String startTime;
    private String endTime;
    /**
     * Set by onClick just before the picker opens; the picker callback reads it to decide whether
     * the result is a start or an end time.
     */
    private boolean pickingStart;
    /**
     * Only the most recent picker is kept; each tap on a time field replaces it.
     */
    private SelectDataWindow dateWindow;
    /**
     * Codes copied into the request on submit; the radio listeners overwrite the first three,
     * while objectType keeps "c" because nothing in this class changes it.
     */
    private String periodType ="i";
    private String publishAnswerState ="e";
    private String objectType ="c";
    private String correctMode ="t";

    /**
     * Null until a non-empty class list arrives; holds only classes of this subject, and each bean
     * carries its own selected flag.
     */
    private List<ClassListResponse.DataBean.ClassListBean> classList;
    private ClassChooseAdapter classListAdapter;



    /**
     * A single request object reused across submits; every submit overwrites its fields before
     * sending.
     */
    public ClassResourceService.DispatchRequestNewBean dispatchRequest = new ClassResourceService.DispatchRequestNewBean();

    @Override
    public void initParams(Bundle parms) {
        // Runs before initView, which needs chapter to prefill the title.
        super.initParams(parms);
        subjectId = getIntent().getStringExtra("subjectId");
        chapter = (BookChapter) getIntent().getSerializableExtra("data");
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_class_resources_dispatch;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void  initView() {
        TopbarMenu.setLeftBack(mActivity);
        TopbarMenu.setTitle(mActivity,"下发");

        // Binds the generically named layout views to the fields that the rest of this class uses.
        ClassResourcesDispatchBinding binding = getContentViewBinding();
        answerModeGroup = binding.groupFour;
        finishLayout = binding.layoutFive;
        timeSettingLayout = binding.layoutOne;
        jobDescribeEdit = binding.editTwo;
        totalScoreEdit = binding.editFour;
        startAnchorLayout = binding.layoutFour;
        endAnchorLayout = binding.layoutThree;
        startTimeEdit = binding.editOne;
        endTimeEdit = binding.editThree;

        // The start field first shows the immediate-dispatch text, which matches startTime being
        // null.
        startTimeEdit.setText("立即下发");
        startTimeEdit.setOnClickListener(this);
        endTimeEdit.setOnClickListener(this);
        titleLayout = binding.layoutTwo;
        titleLayout.setOnClickListener(this);
        submitButton = binding.submitButton;
        submitButton.setOnClickListener(this);
        titleEdit = binding.editFive;
        titleEdit.setText(chapter.chapterName);
        periodGroup = binding.groupOne;
        publishAnswerGroup = binding.groupThree;
        studentAllowGroup = binding.groupTwo;

        // For this dispatch type the answer-publishing choice and time settings are shown, while
        // the finish layout and answer-mode group are hidden.
        publishAnswerGroup.setVisibility(View.VISIBLE);
        finishLayout.setVisibility(View.GONE);
        answerModeGroup.setVisibility(View.GONE);
        timeSettingLayout.setVisibility(View.VISIBLE);

        publishAnswerGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.after_submit:
                        publishAnswerState = "s";
                        break;
                    case R.id.after_finish:
                        publishAnswerState = "e";
                        break;
                }
            }
        });
        periodGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.class_before:
                        periodType = "b";
                        break;
                    case R.id.class_after:
                        periodType = "a";
                        break;
                    case R.id.class_middle:
                        periodType = "i";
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
                }
            }
        });


        // check() fires the listener set above, so periodType is set to "i" through the same path
        // as a user tap.
        findViewById(R.id.class_middle).setVisibility(View.VISIBLE);
        periodGroup.check(R.id.class_middle);

        RecyclerView recyclerView = getContentViewBinding().recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));

        // A separate MainPresenter exists here only to fetch classes; its other callbacks do
        // nothing.
        MainPresenter mainPresenter = new MainPresenter(mActivity);
        mainPresenter.onCreate();
        mainPresenter.attachView(new ClassListView() {
            @Override
            public void onGetClassList(ClassListResponse response) {

                // On a null or empty response classList stays as it was (null on first load) and
                // no adapter is set, so submit later reports that no class is selected.
                if (response != null && response.getData() != null && response.getData().getClassList() != null && !response.getData().getClassList().isEmpty()) {
                    classList = new ArrayList<>();
                    for (ClassListResponse.DataBean.ClassListBean listBean : response.getData().getClassList()) {
                        // Keeps a class only when its subject id equals getSubjectId(); classes of
                        // other subjects are never shown.
                        if (listBean.getSubjectId().equals(getSubjectId())) {
                            classList.add(listBean);
                        }
                    }

                    classListAdapter = new ClassChooseAdapter(mActivity, classList, new ClassChooseAdapter.OnClassClickListener() {
                        @Override
                        public void onClassClick(int position, ClassListResponse.DataBean.ClassListBean classBean) {
                            // Flips the selected flag on the bean itself, then redraws the whole
                            // list to show the change.
                            classList.get(position).setSelect(!classList.get(position).isSelect());
                            classListAdapter.notifyDataSetChanged();
                        }
                    });
                    recyclerView.setAdapter(classListAdapter);
                }
            }

            @Override
            public void onGetLoginUserInfo(LoginUserInfoResponse response) {

            }

            @Override
            public void onSuccess(Object data) {

            }

            @Override
            public void onError(boolean isShowProgress, String error) {

            }

            @Override
            public void onNoData(String message) {

            }
        });
        // Both request parameters are null.
        mainPresenter.requestClassList(new ClassTaskListPresent.ClassListRequestBean(null,null));
    }



    /**
     * Collects ids of selected classes in list order; returns null when no list has loaded and an
     * empty list when none are selected, and submit rejects either.
     */
    private List<String> getSelectedClassIds(List<ClassListResponse.DataBean.ClassListBean> classList) {

        List<String> ids = new ArrayList<>();

        if (classList != null) {
            for (int i = 0; i < classList.size(); i++) {
               if (classList.get(i).isSelect()) {
                   ids.add(classList.get(i).getClassId());
               }
            }
        } else {
            return null;
        }
        return ids;
    }




    /**
     * Dismisses and drops any earlier picker, then builds a new one but does not show it; onClick
     * shows it at the anchor layout.
     */
    private void showDateWindow(boolean showHours) {
        if(dateWindow != null )
        {
            if(dateWindow.isShowing())
            {
                dateWindow.dismiss();
            }
            dateWindow = null;
        }
        dateWindow = new SelectDataWindow(this,true,showHours);
        dateWindow.setDateClickListener(new SelectDataWindow.OnDateClickListener() {
            @Override
            public void onClick(String year,String month,String day,String hour,String minute) {
                // Start picks are checked against the current minute in the same "yyyy-MM-dd
                // HH:mm" form.
                if(pickingStart)
                {
                    String startDateTime = year + '-' + month + '-' + day + ' ' + hour + ':' + minute ;
                    String currentDateTime = DatetimeUtil.getCurrentDatetime("yyyy-MM-dd HH:mm");
                    long startStamp = DatetimeUtil.datetimeToTimestamp(startDateTime);
                    long nowStamp = DatetimeUtil.datetimeToTimestamp(currentDateTime);
                    // Only strictly earlier times fail: with the clock at 10:05, picking 10:04
                    // shows a toast and leaves startTime unchanged, while 10:05 is accepted.
                    if (startStamp < nowStamp) {
                        Toast("起始时间不能比当前时间还早的啦^^");
                    } else {
                        startTime = year + '-' + month + '-' + day + ' ' + hour + ':' + minute ;
                        startTimeEdit.setText(startTime);
                    }
                }
                else
                {
                    String endDateTime = year + '-' + month + '-' + day + ' ' + hour + ':' + minute;
                    long endStamp = DatetimeUtil.datetimeToTimestamp(endDateTime);
                    // With no start picked, the end time is compared against the current time,
                    // since the task would start now.
                    long startStamp = DatetimeUtil.datetimeToTimestamp(startTime == null ? DatetimeUtil.getCurrentDatetime("yyyy-MM-dd HH:mm") : startTime);
                    if (endStamp < startStamp) {
                        Toast("结束时间不能比起始时间还早的啦^^");
                    } else {
                        endTime = year + '-' + month + '-' + day + ' ' + hour + ':' + minute;
                        endTimeEdit.setText(endTime);
                    }
                }
            }
        });
    }






    @Override
    public void onClick(View v) {
        // Checks which view was tapped, so one listener can serve all three controls.
        if(v.equals(startTimeEdit)) {
            pickingStart = true;
            showDateWindow(false);
            dateWindow.showAtLocation(startAnchorLayout, Gravity.BOTTOM,0,0);
        }
        else if(v.equals(endTimeEdit)) {

            pickingStart = false;
            // The end picker is built with showHours true and the start picker with false; the
            // flag is forwarded to SelectDataWindow.
            showDateWindow(true);
            dateWindow.showAtLocation(endAnchorLayout, Gravity.BOTTOM,0,0);

        }
        else if(v.equals(submitButton)) {

            if(TextUtils.isEmpty(titleEdit.getText().toString().trim()))
            {
                Toast("请输入标题");
                return;
            }

            // A start time is optional but an end time is required.
            if(endTime == null){
                Toast("请选择结束时间");
                return;
            }


            // Order is checked again on submit because the clock moves on and a start may be
            // picked after the end; equal start and end pass.
            if (startTime == null) {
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

            // A null classList yields null ids, which the emptiness check below treats as nothing
            // selected.
            dispatchRequest.classIds = getSelectedClassIds(classList);
            if (CollectionUtil.isEmpty(dispatchRequest.classIds)) {
                Toast("请选择下发的班级");
                return;
            }

            // The data type "t" and inter type "b" are fixed for chapter dispatch.
            dispatchRequest.dataId = chapter.testBookChapterId;
            dispatchRequest.dataType = "t";
            dispatchRequest.interType = "b";
            dispatchRequest.endtime = DatetimeUtil.datetimeToTimestamp(endTime,"yyyy-MM-dd HH:mm");
            // no start time picked: dispatch right away
            if (startTime == null) {
                // The literal immediate-dispatch text is sent instead of a converted time when no
                // start was picked.
                dispatchRequest.starttime = "立即下发";
            } else {
                dispatchRequest.starttime = DatetimeUtil.datetimeToTimestamp(startTime,"yyyy-MM-dd HH:mm");
            }
            // Title, total score and description are sent as the raw field text; only the title
            // was checked for being blank.
            dispatchRequest.jobName = titleEdit.getText().toString();
            dispatchRequest.totalScore = totalScoreEdit.getText().toString();
            dispatchRequest.jobDescribe = jobDescribeEdit.getText().toString();
            dispatchRequest.objectType = objectType;
            dispatchRequest.correctMode = correctMode;
            dispatchRequest.periodType = periodType;
            dispatchRequest.publishAnswnswerState = publishAnswerState;
            dispatchRequest.subjectId = subjectId;

            mPresent.dispatchResource2(dispatchRequest);
        }
    }

    /**
     * Shows a toast, closes this screen and then starts MainActivity.
     */
    public void onDispatchSuccess() {

        Toast("下发成功");
        finish();
        startActivity(new Intent(this, MainActivity.class));
    }


    @Override
    public ResourceDispatchPresent providePresent() {
        return  new ResourceDispatchPresent(mActivity);
    }


    @Override
    public void onSelect(int groupIndex, DispatchStudentsList.UserMapBean.GroupListBean group, DispatchStudentsList.UserMapBean userMapBean) {
        // Only flips the group's selected flag; no adapter refresh happens here.
        group.setSelected(!group.isSelected());
    }
}
