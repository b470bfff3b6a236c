/*
 * Lets the user choose an exam range and lists the matching questions as check boxes in a grid,
 * returning the checked ones to the caller. A range is a date span plus any of three period check
 * boxes, coded i, b and a. The span comes from preset radio buttons, or from start and end dates
 * picked in a SelectDataWindow, and is held as minTime and an exclusive endTime in milliseconds.
 * Each accepted change of dates or periods calls refreshQuestions, which fills the request bean
 * from the intent and asks GeneratePaperPresent for questions; onExamRangeQuestions then rebuilds
 * the grid, and the confirm button returns the checked questions with result code 2.
 */
package com.zaltano.smartscool.k12_teacher.teach.homework;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.base.YsMvpBindingActivity;
import com.response.ClassListResponse;
import com.response.LoginUserInfoResponse;
import com.zaltano.acc369common.ui.adapter.CommonAdapter;
import com.zaltano.acc369common.ui.adapter.CommonViewHolder;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.framework.util.DatetimeUtil;
import com.zaltano.framework.util.LogUtil;
import com.zaltano.framework.util.timeselect.SelectDataWindow;
import com.zaltano.framework.view.customview.WrapContentGridView;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.bean.ExamRangePaperQuestionBean;
import com.zaltano.smartscool.k12_teacher.entity.natives.ExamRangePaperQuestionRequestBean;
import com.zaltano.smartscool.k12_teacher.entity.networks.GeneratePaperResponse;
import com.zaltano.smartscool.k12_teacher.entity.networks.GenerateTemplateResponse;
import com.zaltano.smartscool.k12_teacher.entity.networks.QuestionTypeResponse;
import com.zaltano.smartscool.k12_teacher.entity.response.ExamRangePaperQuestionResponse;
import com.zaltano.smartscool.k12_teacher.entity.response.FilterQuestionKnowledgesResponse;
import com.zaltano.smartscool.k12_teacher.entity.response.PaperBasketPreviewResponse;
import com.zaltano.smartscool.k12_teacher.entity.response.QuestionTypeCountResponse;
import com.zaltano.smartscool.k12_teacher.presenter.GeneratePaperPresent;
import com.zaltano.smartscool.k12_teacher.presenter.MainPresenter;

import app.databinding.TestRangeBinding;

import java.util.ArrayList;
import java.util.List;

import com.view.GeneratePaperView;
import com.view.ClassListView;

/**
 * Registers itself as the ClassListView of MainPresenter, but all question loading goes through a
 * second presenter, paperPresenter, created in initView.
 */
public class TestRangeActivity extends YsMvpBindingActivity<MainPresenter, TestRangeBinding> implements ClassListView {

    private RadioGroup timeRangeGroup;
    private LinearLayout layoutTimeRange;
    private CheckBox checkBoxPeriodI, checkBoxPeriodB, checkBoxPeriodA;
    private RadioButton radioButtonCustomRange;
    private EditText editStartDate, editEndDate;
    private LinearLayout layoutRoot;
    private WrapContentGridView gridQuestions;
    private Button buttonConfirm;
    private SelectDataWindow dateWindow;
    private List<String> spareStringList, periodTypes;
    /**
     * Range bounds in milliseconds. A value of 0 means not chosen yet and makes refreshQuestions
     * clear the grid. endTime is exclusive: it is the midnight after the chosen end day.
     */
    private long minTime = 0, endTime = 0;
    private String startDate, endDate;
    private String savedText;
    /**
     * Tells the shared date picker callback whether the picked date is the start (true) or the end
     * (false). It is set just before the window is shown.
     */
    private boolean isPickingStart;
    private GeneratePaperPresent paperPresenter;
    /**
     * Read from the launching intent. refreshQuestions writes the range and period codes into it
     * before each request; if the extra is missing it stays null and is still passed to the
     * presenter.
     */
    private ExamRangePaperQuestionRequestBean requestBean;
    /**
     * Questions whose grid check box is checked. It is reset to empty whenever the grid is cleared
     * or reloaded, and it is what the confirm button returns.
     */
    private ArrayList<ExamRangePaperQuestionBean> selectedQuestions = new ArrayList<>();
    @Override
    public void initParams(Bundle params) {
        ((MainPresenter) mPresent).attachView(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_test_range;
    }

    @Override
    public MainPresenter providePresent() {
        return new MainPresenter(mActivity);
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    /**
     * Binds the views and wires the presenter callback and every listener. Nothing is fetched
     * until a time range is chosen, because refreshQuestions returns early while minTime or
     * endTime is 0.
     */
    @Override
    public void initView() {
        TopbarMenu.setLeftBack(mActivity, "返回");
        TopbarMenu.setTitle(mActivity, "");
        timeRangeGroup = getContentViewBinding().radioGroup;
        layoutTimeRange = getContentViewBinding().layoutTwo;
        checkBoxPeriodI = getContentViewBinding().checkBoxOne;
        checkBoxPeriodB = getContentViewBinding().checkBoxTwo;
        checkBoxPeriodA = getContentViewBinding().checkBoxThree;
        radioButtonCustomRange = getContentViewBinding().radioButtonFive;
        editStartDate = getContentViewBinding().editTextOne;
        editEndDate = getContentViewBinding().editTextTwo;
        layoutRoot = getContentViewBinding().layoutOne;
        gridQuestions = getContentViewBinding().gridView;
        buttonConfirm = getContentViewBinding().button;

        Intent intent = getIntent();
        requestBean = (ExamRangePaperQuestionRequestBean) intent.getSerializableExtra("requestBean");

        // A separate presenter for question requests. Of its view callbacks only
        // onExamRangeQuestions reacts; the others ignore their results.
        paperPresenter = new GeneratePaperPresent(mActivity);
        paperPresenter.onCreate();
        paperPresenter.attachView(new GeneratePaperView() {
            @Override
            public void onNoData(String msg) {

            }

            @Override
            public void onError(boolean isEmpty, String error) {

            }

            @Override
            public void onSuccess(GeneratePaperResponse response) {

            }

            @Override
            public void onBasketPreview(PaperBasketPreviewResponse response) {

            }

            @Override
            public void onFilterKnowledges(FilterQuestionKnowledgesResponse response) {

            }

            @Override
            public void onQuestionTypes(QuestionTypeResponse response) {

            }

            @Override
            public void onQuestionCounts(QuestionTypeCountResponse response) {

            }

            @Override
            public void onTemplateGenerated(GenerateTemplateResponse response) {

            }

            @Override
            public void onExamRangeQuestions(ExamRangePaperQuestionResponse response) {
                // A successful response with a non-null list rebuilds the grid, or clears it when
                // the list is empty. A failed response shows its message. A null response or null
                // data leaves the grid as it was.
                if(response != null){
                    if(response.state){
                        if(response.data != null){
                            // Any new result drops the earlier picks, since the old grid's check
                            // boxes are about to be replaced.
                            selectedQuestions = new ArrayList<>();
                            if(!response.data.isEmpty()){
                                CommonAdapter<ExamRangePaperQuestionBean> adapter = new CommonAdapter<ExamRangePaperQuestionBean>(mActivity, response.data, R.layout.test_range_item2) {
                                    @Override
                                    public void convertView(View itemView, int position, ExamRangePaperQuestionBean item) {
                                        CheckBox checkBox = (CheckBox) CommonViewHolder.get(itemView, R.id.cb_test_range);
                                        checkBox.setText(item.getName());
                                        // On each toggle the selection is rebuilt from scratch by
                                        // scanning the grid's children in order and taking
                                        // response.data at the same index, so child i stands for
                                        // item i. White text marks a checked box and dark grey an
                                        // unchecked one.
                                        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                            @Override
                                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                                if (isChecked) {
                                                    buttonView.setTextColor(getResources().getColor(R.color.white));
                                                } else {
                                                    buttonView.setTextColor(getResources().getColor(R.color.text_color_grey_dark));
                                                }
                                                selectedQuestions = new ArrayList<>();
                                                for (int i = 0; i < gridQuestions.getChildCount(); i++) {
                                                    if (((CheckBox) gridQuestions.getChildAt(i)).isChecked()) {
                                                        selectedQuestions.add(response.data.get(i));
                                                    }
                                                }
                                            }
                                        });
                                    }
                                };
                                gridQuestions.setAdapter(adapter);
                            }else{
                                gridQuestions.setAdapter(null);
                            }
                        }
                    }else{
                        // A failed response whose message is null or empty shows nothing.
                        if(response.message != null && !response.message.isEmpty()){
                            Toast(response.message);
                        }
                    }
                }
            }
        });

        // Choosing the custom range clears the preset radio group. That makes the group's listener
        // fire with -1, which enables the date fields.
        radioButtonCustomRange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.e("====zdy====>>"+timeRangeGroup.getCheckedRadioButtonId());
                timeRangeGroup.clearCheck();
            }
        });

        timeRangeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                LogUtil.e("ChangeID===="+checkedId);
                LogUtil.e("CheckID===="+group.getCheckedRadioButtonId());
                // -1 means no preset is checked, as after clearCheck. The date fields become
                // editable, and the current minTime and endTime are reused for a new request.
                if (checkedId == -1) {
                    setCustomRangeEnabled(true);
                    refreshQuestions();
                } else if (isRadioChecked(group, checkedId)) {
                    switch (checkedId) {
                        case R.id.time_range_1_week:
                            startDate = DatetimeUtil.getFormatDatetime(System.currentTimeMillis() - 1000L * 60 * 60 * 24 * 6, "yyyy-MM-dd");
                            setCustomRangeEnabled(false);
                            break;
                        case R.id.time_range_1_month:
                            startDate = DatetimeUtil.getFormatDatetime(System.currentTimeMillis() - 1000L * 60 * 60 * 24 * 29, "yyyy-MM-dd");
                            setCustomRangeEnabled(false);
                            break;
                        case R.id.time_range_2_month:
                            startDate = DatetimeUtil.getFormatDatetime(System.currentTimeMillis() - 1000L * 60 * 60 * 24 * 59, "yyyy-MM-dd");
                            setCustomRangeEnabled(false);
                            break;
                        case R.id.time_range_3_month:
                            startDate = DatetimeUtil.getFormatDatetime(System.currentTimeMillis() - 1000L * 60 * 60 * 24 * 89, "yyyy-MM-dd");
                            setCustomRangeEnabled(false);
                            break;
                    }
                    // The end is always today. endTime adds 86,400,000 ms to that day's midnight,
                    // so a range ending on a date includes the whole of that date.
                    endDate = DatetimeUtil.getCurrentDatetime("yyyy-MM-dd");
                    editStartDate.setText(startDate);
                    editEndDate.setText(endDate);
                    minTime = DatetimeUtil.datetimeToTimestamp(startDate, "yyyy-MM-dd");
                    endTime = DatetimeUtil.datetimeToTimestamp(endDate, "yyyy-MM-dd") + (1000 * 60 * 60 * 24);
                    refreshQuestions();
                }
            }
        });

        // Both date fields share one picker. isPickingStart tells the freshly built window's
        // callback which field the picked date belongs to.
        editStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isPickingStart = true;
                openDatePicker(false);
                dateWindow.showAtLocation(layoutRoot, Gravity.BOTTOM, 0, 0);
            }
        });

        editEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isPickingStart = false;
                openDatePicker(true);
                dateWindow.showAtLocation(layoutRoot, Gravity.BOTTOM, 0, 0);
            }
        });

        // All three period boxes share one listener, so any toggle re-requests questions with the
        // current set of codes.
        CompoundButton.OnCheckedChangeListener onPeriodCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                refreshQuestions();
            }
        };
        checkBoxPeriodI.setOnCheckedChangeListener(onPeriodCheckedChangeListener);
        checkBoxPeriodB.setOnCheckedChangeListener(onPeriodCheckedChangeListener);
        checkBoxPeriodA.setOnCheckedChangeListener(onPeriodCheckedChangeListener);

        buttonConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Returns the checked questions with result code 2 and closes the screen. With
                // nothing checked, the screen stays open and shows a toast.
                if(selectedQuestions != null && !selectedQuestions.isEmpty()){ //选择的考试范围试题
                    intent.putParcelableArrayListExtra("rangePaperQuestionList", selectedQuestions);
                    setResult(2, intent);
                    finish();
                }else{
                    Toast("未选择考试范围");
                }
            }
        });
    }

    /**
     * Discards any existing window, dismissing it if it is showing, and builds a new one, so each
     * tap gets a fresh picker with the requested neededDateBefore flag.
     */
    private void openDatePicker(boolean neededDateBefore) {
        if (dateWindow != null) {
            if (dateWindow.isShowing()) dateWindow.dismiss();
            dateWindow = null;
        }
        dateWindow = new SelectDataWindow(this, false, neededDateBefore);
        dateWindow.setDateClickListener(new SelectDataWindow.OnDateClickListener() {
            @Override
            public void onClick(String year, String month, String day, String hour, String minute) {
                // A start date is rejected if it is not before the exclusive endTime. A start on
                // the same day as the end is still accepted, because its midnight lies before the
                // next midnight. With no end chosen yet (endTime 0), any start is taken.
                if (isPickingStart) {
                    long tempMinTime = DatetimeUtil.datetimeToTimestamp(year + "-" + month + "-" + day, "yyyy-MM-dd");
                    if (endTime != 0 && tempMinTime >= endTime) {
                        Toast("起始时间不能比结束时间还晚的啦^^");
                        return;
                    }
                    DatetimeUtil.getCurrentDatetime("yyyy-MM-dd HH:mm");
                    startDate = year + "-" + month + "-" + day;
                    editStartDate.setText(startDate);
                    minTime = DatetimeUtil.datetimeToTimestamp(startDate, "yyyy-MM-dd");
                    refreshQuestions();
                } else {
                    // The end date is compared with the current startDate, or with the current
                    // time when no start is set. It is rejected only if it is earlier; an accepted
                    // end sets endTime to the following midnight.
                    long tempEndTime = DatetimeUtil.datetimeToTimestamp(year + "-" + month + "-" + day);
                    long tempStartTime = DatetimeUtil.datetimeToTimestamp(startDate == null ? DatetimeUtil.getCurrentDatetime("yyyy-MM-dd HH:mm") : startDate);
                    if (tempEndTime < tempStartTime) {
                        Toast("结束时间不能比起始时间还早的啦^^");
                    }else{
                        endDate = year + "-" + month + "-" + day;
                        editEndDate.setText(endDate);
                        endTime = DatetimeUtil.datetimeToTimestamp(endDate, "yyyy-MM-dd") + (1000 * 60 * 60 * 24);
                        refreshQuestions();
                    }
                }
            }
        });
    }

    public boolean isRadioChecked(RadioGroup group, int radioButtonId) {
        RadioButton selectedRadioButton = (RadioButton) group.findViewById(radioButtonId);
        return selectedRadioButton.isChecked();
    }

    /**
     * Builds the period codes in the fixed order i, b, a from the three boxes. With all three
     * unchecked, the list is empty.
     */
    private List<String> getPeriodTypes() {
        periodTypes = new ArrayList<>();
        if (checkBoxPeriodI.isChecked()) periodTypes.add("i");
        if (checkBoxPeriodB.isChecked()) periodTypes.add("b");
        if (checkBoxPeriodA.isChecked()) periodTypes.add("a");
        return periodTypes;
    }

    /**
     * Clears the grid and the selection when the range or the period set is missing. Otherwise it
     * updates requestBean and asks paperPresenter for questions, whose answer arrives in
     * onExamRangeQuestions.
     */
    private void refreshQuestions() {
        if (minTime == 0 || endTime == 0) {
            LogUtil.e("未选择时间段");
            gridQuestions.setAdapter(null);
            selectedQuestions = new ArrayList<>();
            return;
        }

        // The range is written to requestBean before the period check, so it is kept even when the
        // method then returns without making a request.
        if (requestBean != null) {
            requestBean.setMinTime(minTime);
            requestBean.setEndTime(endTime);
        }

        if (getPeriodTypes().isEmpty()) {
            LogUtil.e("未选择学习环节");
            gridQuestions.setAdapter(null);
            selectedQuestions = new ArrayList<>();
            return;
        }

        if(requestBean != null){
            // getPeriodTypes runs a second time here, building a new list from the same check
            // boxes.
            requestBean.setPeriodTypes(getPeriodTypes());
        }
        paperPresenter.getExamRangePaperQuestion(requestBean);
    }

    /**
     * The ClassListView callbacks are left empty; this screen uses none of MainPresenter's
     * results.
     */
    @Override
    public void onGetClassList(ClassListResponse response) {

    }

    @Override
    public void onGetLoginUserInfo(LoginUserInfoResponse loginUserInfoResponse) {

    }

    @Override
    public void onSuccess(Object object) {

    }

    @Override
    public void onNoData(String msg) {

    }

    @Override
    public void onError(boolean isEmpty, String error) {

    }

    @Override
    public void loadData() {

    }

    /**
     * Switches the custom date fields between editable (black text, rb_bg_01 background) and
     * read-only (grey text, grey-stroke background), and sets the custom radio button to match.
     */
    private void setCustomRangeEnabled(boolean enabled) {
        radioButtonCustomRange.setChecked(enabled);
        editStartDate.setEnabled(enabled);
        editEndDate.setEnabled(enabled);
        if (enabled) {
            editStartDate.setBackground(getResources().getDrawable(R.drawable.rb_bg_01));
            editEndDate.setBackground(getResources().getDrawable(R.drawable.rb_bg_01));
            editStartDate.setTextColor(getResources().getColor(R.color.black));
            editEndDate.setTextColor(getResources().getColor(R.color.black));
        } else {
            editStartDate.setBackground(getResources().getDrawable(R.drawable.shape_white_gray_stroke));
            editEndDate.setBackground(getResources().getDrawable(R.drawable.shape_white_gray_stroke));
            editStartDate.setTextColor(getResources().getColor(R.color.text_color_grey));
            editEndDate.setTextColor(getResources().getColor(R.color.text_color_grey));
        }

    }

}
