/*
 * Builds a weak-point practice paper from a teacher's filters: subject, classes, a time range, a
 * score-rate range and study-period checkboxes. Each filter change funnels into
 * loadKnowledgePoints, which asks the GeneratePaperPresent for matching knowledge points only once
 * every filter is set; otherwise it clears the knowledge grid and hides the templates. Checking
 * knowledge points requests question counts per type, and showTemplates turns those counts, the
 * template groups and the question types into a pager of TemplateChooseFragment pages. The
 * template groups and question types arrive in that order, since the template response itself
 * fires the question-type request. The generate button sends the current page's template with the
 * chosen knowledge ids; on success a basket preview is fetched and opened in PaperPreviewActivity.
 */
package com.zaltano.smartscool.k12_teacher.teach.homework;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.MyApplication;
import com.base.YsMvpBindingActivity;
import com.response.ClassListResponse;
import com.response.LoginUserInfoResponse;
import com.zaltano.acc369common.ui.adapter.CommonAdapter;
import com.zaltano.acc369common.ui.adapter.CommonViewHolder;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.DatetimeUtil;
import com.zaltano.framework.util.LogUtil;
import com.zaltano.framework.util.timeselect.SelectDataWindow;
import com.zaltano.framework.view.customview.WrapContentGridView;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.TeacherApplication;
import com.zaltano.smartscool.k12_teacher.entity.bean.QuestionKnowledgeBean;
import com.zaltano.smartscool.k12_teacher.entity.bean.QuestionTypeBean;
import com.zaltano.smartscool.k12_teacher.entity.bean.QuestionTypeCount;
import com.zaltano.smartscool.k12_teacher.entity.bean.TemplateQuestion;
import com.zaltano.smartscool.k12_teacher.entity.natives.FilterQuestionKnowledgesRequestBean;
import com.zaltano.smartscool.k12_teacher.entity.natives.GenerateWeakTrainPaperRequestBean;
import com.zaltano.smartscool.k12_teacher.entity.natives.PaperBasketPreviewRequestBean;
import com.zaltano.smartscool.k12_teacher.entity.natives.QuestionTypeCountRequestBean;
import com.zaltano.smartscool.k12_teacher.entity.natives.QuestionTypeRequestBean;
import com.zaltano.smartscool.k12_teacher.entity.natives.TemplateRequestBean;
import com.zaltano.smartscool.k12_teacher.entity.networks.GeneratePaperResponse;
import com.zaltano.smartscool.k12_teacher.entity.networks.GenerateTemplateResponse;
import com.zaltano.smartscool.k12_teacher.entity.networks.QuestionTypeResponse;
import com.zaltano.smartscool.k12_teacher.entity.response.ExamRangePaperQuestionResponse;
import com.zaltano.smartscool.k12_teacher.entity.response.FilterQuestionKnowledgesResponse;
import com.zaltano.smartscool.k12_teacher.entity.response.PaperBasketPreviewResponse;
import com.zaltano.smartscool.k12_teacher.entity.response.QuestionTypeCountResponse;
import com.zaltano.smartscool.k12_teacher.paper.PaperPreviewActivity;
import com.zaltano.smartscool.k12_teacher.presenter.GeneratePaperPresent;
import com.zaltano.smartscool.k12_teacher.presenter.MainPresenter;

import androidx.fragment.app.FragmentPagerAdapter;
import app.databinding.ActivityBuildPaperWeakTrainBinding;
import app.util.DensityUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.view.ClassListView;
import com.view.GeneratePaperView;

/**
 * Screen state lives in the fields below and is shared by many anonymous listeners. For example,
 * classIds, startTime/endTime, minRate/maxRate and the period checkboxes together decide whether a
 * knowledge-point request is sent at all.
 */
public class WeakTrainBuildPaperActivity extends YsMvpBindingActivity<MainPresenter, ActivityBuildPaperWeakTrainBinding> implements ClassListView {
    /**
     * 下部内容框布局
     */
    private LinearLayout contentLayout;
    /**
     * 一级导航栏
     */
    private RadioGroup subjectGroup;
    /**
     * 二级导航栏：单位时间
     */
    private RadioGroup timeRangeGroup;
    /**
     * 二级导航栏：得分率区间
     */
    private RadioGroup scoreRangeGroup;
    /**
     * 二级导航栏：自定义日期
     */
    private RadioButton customTimeRadio;
    /**
     * 二级导航栏：自定义得分率
     */
    private RadioButton customScoreRadio;
    /**
     * 二级导航栏：升降序
     */
    private RadioGroup sortOrderGroup;
    /**
     * 学习周期CheckBox
     */
    private CheckBox periodBox1;

    /**
     * 学习周期CheckBox
     */
    private CheckBox periodBox2;

    /**
     * 学习周期CheckBox
     */
    private CheckBox periodBox3;

    /**
     * 班级列表GridView
     */
    private WrapContentGridView classGridView;

    /**
     * 知识点列表GridView
     */
    private WrapContentGridView knowledgeGridView;

    /**
     * 模板页指示器
     */
    private RadioGroup templateIndicatorGroup;

    /**
     * 模板ViewPager
     */
    private ViewPager templatePager;

    /**
     * Sends the paper-generation request built from the current template page and the selected
     * knowledge ids.
     */
    private Button generateButton;
    /**
     * 关闭键盘按钮
     */
    private Button dismissButton;
    /**
     * Anchor view for the date popup, which is shown at its bottom edge.
     */
    private LinearLayout parentLayout;
    /**
     * Shows the start date as "yyyy-MM-dd". A click opens the date popup with pickingStart set to
     * true.
     */
    private EditText startDateInput;
    /**
     * Shows the end date. A click opens the date popup in end-date mode.
     */
    private EditText endDateInput;
    /**
     * Minimum score-rate entry. bindRateInput clamps it to 100 and mirrors it into minRate as it
     * is typed.
     */
    private EditText minRateInput;
    /**
     * Maximum score-rate entry, handled the same way and mirrored into maxRate.
     */
    private EditText maxRateInput;


    /**
     * 开始日期
     */
    private String startDate;
    /**
     * 结束日期
     */
    private String endDate;
    /**
     * 班级列表数据
     */
    private List<ClassListResponse.DataBean.ClassListBean> classList;

    /**
     * Created in initView after the subject buttons exist, so it is still null when the default
     * subject is first checked.
     */
    public GeneratePaperPresent generatePresent;
    /**
     * 班级列表适配器
     */
    private CommonAdapter classAdapter;

    /**
     * 选中的班级Ids
     */
    private List<String> classIds;
    /**
     * 选中知识点Ids
     */
    private List<String>  knowledgeIds;

    /**
     * 题型列表
     */
    private List<QuestionTypeBean> questionTypes;

    /**
     * 模板类型列表
     */
    private List<List<TemplateQuestion>> templateQuestionGroups;

    /**
     * 模板适配器代次，用于区分各次生成的模板页
     */
    private int templateAdapterGeneration;

    /**
     * 选中的科目ID
     */
    private String subjectId;

    /**
     * 年级ID
     */
    private String gradeId;
    /**
     * 学习周期
     */
    private List<String> periodTypes;
    /**
     * 开始时间
     */
    private long startTime;
    /**
     * 结束时间
     */
    private long endTime;
    // 是否选择的是开始时间，否则是结束时间
    private boolean pickingStart;
    /**
     * 最低得分率
     */
    private int minRate;
    /**
     * 最高得分率
     */
    private int maxRate;

    /**
     * Recreated on every date-field click by showDatePicker. The previous window is dismissed
     * first.
     */
    private SelectDataWindow dateWindow;
    /**
     * Bound from the layout's scroll container in initView.
     */
    private ScrollView scrollView;

    /**
     * 升降排序字母
     */
    private String sortOrder = "a";

    @Override
    public MainPresenter providePresent() {
        // Supplies the presenter that the base activity stores as mPresent.
        return new MainPresenter(mActivity);
    }

    @Override
    public void initParams(Bundle parms) {
        // Attaches this activity as the ClassListView, so the presenter's class-list callbacks
        // reach onGetClassList.
        mPresent.attachView(this);
    }

    /**
     * Wires the whole screen. It binds views, adds one subject button per subject, sets up the
     * class grid, creates the paper presenter with its callbacks, sends the first template
     * request, and hooks every filter control to loadKnowledgePoints.
     */
    @Override
    public void initView() {
        TopbarMenu.setLeftBack(mActivity);
        TopbarMenu.setTitle(mActivity, "薄弱项组卷");
        scrollView = getContentViewBinding().svContent;
        contentLayout = getContentViewBinding().llSection1;
        templateIndicatorGroup = getContentViewBinding().rgGroup1;
        templatePager = getContentViewBinding().vpPager;
        subjectGroup = getContentViewBinding().rgGroup4;
        timeRangeGroup = getContentViewBinding().rgGroup5;
        periodBox1 = getContentViewBinding().cbThird;
        periodBox2 = getContentViewBinding().cbSecond;
        periodBox3 = getContentViewBinding().cbFirst;
        customTimeRadio = getContentViewBinding().rbB;
        scoreRangeGroup = getContentViewBinding().rgGroup2;
        sortOrderGroup = getContentViewBinding().rgGroup3;
        customScoreRadio = getContentViewBinding().rbA;
        parentLayout = getContentViewBinding().llSection3;
        startDateInput = getContentViewBinding().etInput;
        endDateInput = getContentViewBinding().etScore1;
        minRateInput = getContentViewBinding().etScore2;
        maxRateInput = getContentViewBinding().etScore3;
        classGridView = getContentViewBinding().gvOptionsA;
        knowledgeGridView = getContentViewBinding().gvOptionsB;
        dismissButton = getContentViewBinding().btnSubmit;

        generateButton = getContentViewBinding().btnSave;
        // sortBySubject removes duplicates and moves the current class's subject to the front. It
        // returns null for an empty application class list, in which case no subject buttons are
        // added.
        final List<ClassListResponse.DataBean.ClassListBean> subjects = sortBySubject(((TeacherApplication) getApplication()).getClassList());
        if (subjects != null) {
            for (int i = 0; i < subjects.size(); i++) {
                RadioButton radioButton = new RadioButton(this);
                // Each subject button is 54dp wide, fills the group's height and has a 12dp left
                // margin.
                RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(DensityUtil.dp2px(this, 54), LinearLayout.LayoutParams.MATCH_PARENT);
                layoutParams.leftMargin = DensityUtil.dp2px(this, 12);
                radioButton.setLayoutParams(layoutParams);
                radioButton.setSingleLine(true);
                radioButton.setTextSize(12);
                radioButton.setText(subjects.get(i).getSubjectName());
                radioButton.setTextColor(getResources().getColorStateList(R.color.title_text_sel));
                radioButton.setGravity(Gravity.CENTER);
                radioButton.setBackgroundResource(R.drawable.rb_bg_round_corner_rtg_blue);
                // A BitmapDrawable with no bitmap replaces the radio circle, so only the rounded
                // background shows the checked state.
                radioButton.setButtonDrawable(new BitmapDrawable((Bitmap) null));
                subjectGroup.addView(radioButton);
                // The loop index is copied into a final local so the listener reads the subject
                // that matches this button.
                final int index = i;
                radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                        if (isChecked) {
                            ClassListResponse.DataBean.ClassListBean paperBasketPreviewResponse = subjects.get(index);
                            subjectId = paperBasketPreviewResponse.getSubjectId();
                            // Switching subject drops the previous subject's selected classes, so
                            // loadKnowledgePoints sees no class until one is picked again.
                            if (classIds != null) {
                                classIds.clear();
                            }
                            // filterBySubject keeps only classes of the chosen subject and resets
                            // their select flags. If it returns empty or null, the adapter keeps
                            // its previous rows.
                            List<ClassListResponse.DataBean.ClassListBean> filterList = filterBySubject(paperBasketPreviewResponse, ((TeacherApplication) getApplication()).getClassList());
                            if (!CollectionUtil.isEmpty(filterList)) {
                                classAdapter.setDatas(filterList);
                            }
                            // This is skipped during the default check at the end of setup,
                            // because the presenter does not exist yet. The request after the
                            // presenter is attached covers that first subject.
                            if (generatePresent != null) {
                                // Clearing both lists makes showTemplates hide the pager until the
                                // new template and question-type responses have both arrived.
                                templateQuestionGroups = null;
                                questionTypes = null;
                                TemplateRequestBean templateRequest = new TemplateRequestBean();
                                templateRequest.setSubjectId(subjectId);
                                // The template response triggers the question-type request in
                                // onTemplateGenerated, so the two lists refill in that order.
                                generatePresent.getQuestionTypeTemplateList(templateRequest);
                                loadKnowledgePoints();
                            }

                        }
                    }
                });
            }

        }

        // Starts empty. The subject listener fills the adapter with setDatas once a subject is
        // checked.
        classList = new ArrayList<>();
        classAdapter = new CommonAdapter(mActivity, classList, R.layout.paper_type_item) {
            @Override
            public void convertView(View view, int position, Object item) {
                final ClassListResponse.DataBean.ClassListBean bean = (ClassListResponse.DataBean.ClassListBean) item;
                CheckBox paperType = (CheckBox) CommonViewHolder.get(view, R.id.paper_type);
                paperType.setText(bean.getGradeName() + bean.getClassName());
                // The listener is removed before setChecked so that binding a recycled view does
                // not fire the previous row's listener with the new state.
                paperType.setOnCheckedChangeListener(null);
                paperType.setChecked(bean.isSelect());
                if (bean.isSelect()) {
                    paperType.setTextColor(getResources().getColor(R.color.white));
                    paperType.setBackgroundResource(R.drawable.shape_rectangle_round_corner_8_blue);
                } else {
                    paperType.setTextColor(getResources().getColor(R.color.text_color_grey));
                    paperType.setBackgroundResource(R.drawable.shape_hollow_rectangle_round_corner_main_grey);
                }
                paperType.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // gradeId takes the grade of whichever class was toggled last, even when
                        // that toggle unchecked it.
                        gradeId = bean.getGradeId();
                        bean.setSelect(isChecked);
                        // The selected ids are rebuilt from the adapter data's select flags, not
                        // from visible views, so rows scrolled out of view still count.
                        classIds=new ArrayList<>();
                        for (int i = 0; i < classAdapter.getDatas().size(); i++) {
                            ClassListResponse.DataBean.ClassListBean data = (ClassListResponse.DataBean.ClassListBean) classAdapter.getDatas().get(i);
                            if (data.isSelect()){
                                classIds.add(data.getClassId());
                            }
                        }
                        // Redrawing applies the checked colours and backgrounds set in
                        // convertView.
                        classAdapter.notifyDataSetChanged();
                        // The same four conditions as loadKnowledgePoints are checked here. When
                        // any is missing, nothing is requested and the knowledge grid and
                        // templates stay as they are.
                        if (classIds != null && !classIds.isEmpty() && startTime != 0 && endTime != 0 && (minRate != 0 || maxRate != 0) && !collectPeriodTypes().isEmpty()) {
                            loadKnowledgePoints();
                        }
                    }
                });
            }
        };
        classGridView.setAdapter(classAdapter);
        // With at least three subjects, the third is checked by default. This fires its listener,
        // which fills the class grid for that subject.
        if (subjectGroup.getChildCount() >= 3) {
            ((RadioButton) (subjectGroup.getChildAt(2))).setChecked(true);
        }
        generatePresent = new GeneratePaperPresent(mActivity);
        generatePresent.onCreate();
        // Server callbacks for the whole paper flow are handled in this anonymous view.
        generatePresent.attachView(new GeneratePaperView() {
            @Override
            public void onNoData(String msg) {
                // Presenter "no data" messages are shown as a toast.
                Toast(msg);
            }

            @Override
            public void onError(boolean object, String msg) {

            }


            @Override
            public void onTemplateGenerated(GenerateTemplateResponse responseBean) {
                // A null response, a false state or an empty list leaves templateQuestionGroups
                // unchanged.
                if (responseBean != null) {
                    if (responseBean.state) {
                        List<List<TemplateQuestion>> data = responseBean.data;
                        if (data != null && !data.isEmpty()) {
                            // A fresh copy is kept so showTemplates and the pager adapter read
                            // this response's groups.
                            templateQuestionGroups = new ArrayList<>();
                            templateQuestionGroups.addAll(data);
                            QuestionTypeRequestBean requestBean2 = new QuestionTypeRequestBean();
                            requestBean2.setStudySection(getStudySection());
                            requestBean2.setSubjectId(subjectId);
                            // Question types are requested only after templates arrive.
                            // onQuestionTypes then fills questionTypes, which showTemplates needs
                            // before it will show any page.
                            generatePresent.getQuestionType(requestBean2);
                        }
                    }
                }
            }

            @Override
            public void onQuestionTypes(QuestionTypeResponse responseBean) {
                if (responseBean != null) {
                    if (responseBean.state) {
                        List<QuestionTypeBean> data = responseBean.data;
                        if (data != null && !data.isEmpty()) {
                            // questionTypes is replaced only for a non-empty list. After a subject
                            // switch it therefore stays null until this succeeds.
                            questionTypes = new ArrayList<>();
                            questionTypes.addAll(data);
                        }
                    }
                }
            }

            @Override
            public void onQuestionCounts(QuestionTypeCountResponse responseBean) {
                if (responseBean != null) {
                    if (responseBean.state) {
                        List<QuestionTypeCount> data = responseBean.data;
                        if (data != null && !data.isEmpty()) {
                            // The per-type counts from the knowledge selection are passed to every
                            // template page.
                            showTemplates(data);
                        } else {
                            // An empty count list hides the indicator and pager, so no template
                            // can be chosen for generation.
                            templateIndicatorGroup.setVisibility(View.GONE);
                            templatePager.setVisibility(View.GONE);
                        }
                    } else {
                        templateIndicatorGroup.setVisibility(View.GONE);
                        templatePager.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onSuccess(GeneratePaperResponse responseBean) {
                // A successful generation is followed by a basket preview request carrying the
                // selected sort letter ("a" or "d").
                if (responseBean != null) {
                    if (responseBean.state) {
                        PaperBasketPreviewRequestBean requestBean = new PaperBasketPreviewRequestBean();
                        requestBean.setSoreRateSort(sortOrder);
                        generatePresent.getPaperBasketPreview(requestBean);
                    } else {
                        if (responseBean.message != null && !responseBean.message.isEmpty()) {
                            Toast(responseBean.message);
                        }
                    }
                }
            }

            @Override
            public void onBasketPreview(PaperBasketPreviewResponse responseBean) {
                if (responseBean != null) {
                    if (responseBean.state) {
                        List<com.zaltano.acc369common.model.bean.Question> data = responseBean.data;
                        if (data != null && !data.isEmpty()) {
                            // The preview screen opens only when the basket has at least one
                            // question.
                            PaperPreviewActivity.launchForResult(mActivity, responseBean.data, true, false);
                        }
                    } else {
                        if (responseBean.message != null && !responseBean.message.isEmpty()) {
                            Toast(responseBean.message);
                        }
                    }
                }
            }

            @Override
            public void onExamRangeQuestions(ExamRangePaperQuestionResponse responseBean) {

            }

            @Override
            public void onFilterKnowledges(FilterQuestionKnowledgesResponse responseBean) {
                if (responseBean != null) {
                    if (responseBean.state) {
                        if (responseBean.data != null && !responseBean.data.isEmpty()) {
                            // A new adapter is built for every response, which discards any
                            // earlier knowledge selections in the grid.
                            CommonAdapter adapter = new CommonAdapter(mActivity, responseBean.data, R.layout.test_range_item2) {
                                @Override
                                public void convertView(View view, int position, Object item) {
                                    CheckBox cbTestRange = (CheckBox) CommonViewHolder.get(view, R.id.cb_test_range);
                                    QuestionKnowledgeBean data = (QuestionKnowledgeBean) item;
                                    cbTestRange.setText(data.getName());
                                    cbTestRange.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                        @Override
                                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                            // The checkbox text turns white when checked and dark
                                            // grey when unchecked.
                                            if (isChecked) {
                                                buttonView.setTextColor(getResources().getColor(R.color.white));
                                            } else {
                                                buttonView.setTextColor(getResources().getColor(R.color.text_color_grey_dark));
                                            }
                                            // Selected ids are rebuilt by scanning the grid's
                                            // child views, matching child position i to data item
                                            // i.
                                            knowledgeIds=new ArrayList<>();
                                            for (int i = 0; i < knowledgeGridView.getChildCount(); i++) {
                                                CheckBox checkBox = (CheckBox) knowledgeGridView.getChildAt(i);
                                                if (checkBox.isChecked()){
                                                    knowledgeIds.add(responseBean.data.get(i).getKnowledge_id());
                                                }
                                            }
                                            // At least one selected knowledge point triggers a
                                            // question-count request. onQuestionCounts then builds
                                            // or hides the templates.
                                            if (!knowledgeIds.isEmpty()){
                                                QuestionTypeCountRequestBean questionTypeCountRequestBean = new QuestionTypeCountRequestBean();
                                                questionTypeCountRequestBean.setSubjectId(subjectId);
                                                questionTypeCountRequestBean.setStudySection(getStudySection());
                                                questionTypeCountRequestBean.setKnowledgeIds(knowledgeIds);
                                                generatePresent.getQuestionCountGroupByType(questionTypeCountRequestBean);
                                            }else{
                                                templateIndicatorGroup.setVisibility(View.GONE);
                                                templatePager.setVisibility(View.GONE);
                                            }
                                        }
                                    });
                                }
                            };

                            knowledgeGridView.setAdapter(adapter);
                        } else {
                            // No matching knowledge points: a toast is shown, and the grid and
                            // templates are cleared.
                            Toast("无相关知识点");
                            knowledgeGridView.setAdapter(null);
                            templateIndicatorGroup.setVisibility(View.GONE);
                            templatePager.setVisibility(View.GONE);
                        }
                        // Dropping focus from the rate fields also hides the dismiss button,
                        // through the focus listener in bindRateInput.
                        minRateInput.clearFocus();
                        maxRateInput.clearFocus();
                    } else {
                        if (responseBean.message != null && !responseBean.message.isEmpty()) {
                            Toast(responseBean.message);
                        }
                        // A failed response clears the grid and hides the templates, whether or
                        // not a message was shown.
                        knowledgeGridView.setAdapter(null);
                        templateIndicatorGroup.setVisibility(View.GONE);
                        templatePager.setVisibility(View.GONE);
                    }
                }
            }
        });
        // subjectId here is whatever the default subject check set, or null when fewer than three
        // subjects gave no default.
        TemplateRequestBean requestBean = new TemplateRequestBean();
        requestBean.setSubjectId(subjectId);
        generatePresent.getQuestionTypeTemplateList(requestBean);
        // Tapping "custom" clears the preset group. The group listener then receives -1 and
        // enables the date inputs.
        customTimeRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.e("====zdy====>>" + timeRangeGroup.getCheckedRadioButtonId());
                timeRangeGroup.clearCheck();
            }
        });
        timeRangeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                LogUtil.e("ChangeID====" + checkedId);
                LogUtil.e("CheckID====" + group.getCheckedRadioButtonId());
                // RadioGroup reports -1 after clearCheck, which means custom dates are in use. The
                // current startTime/endTime are re-sent as they are.
                if (checkedId == -1) {
                    //查看当前的判断与输入，若均为有效输入，那么就请求接口
                    applyCustomTimeEnabled(true);
                    loadKnowledgePoints();
                } else if (isRadioChecked(group, checkedId)) {
                    switch (checkedId) {
                        case R.id.time_range_1_month:
                            // The start is 29 days back, so today plus 29 earlier days covers 30
                            // calendar days. The 2-month, 3-month and 1-week presets use 59, 89
                            // and 6 days in the same way.
                            startDate = DatetimeUtil.getFormatDatetime(System.currentTimeMillis() - 29 * 24 * 3600 * 1000L, "yyyy-MM-dd");
                            applyCustomTimeEnabled(false);
                            break;
                        case R.id.time_range_2_month:
                            startDate = DatetimeUtil.getFormatDatetime(System.currentTimeMillis() - 59 * 24 * 3600 * 1000L, "yyyy-MM-dd");
                            applyCustomTimeEnabled(false);
                            break;
                        case R.id.time_range_3_month:
                            startDate = DatetimeUtil.getFormatDatetime(System.currentTimeMillis() - 89 * 24 * 3600 * 1000L, "yyyy-MM-dd");
                            applyCustomTimeEnabled(false);
                            break;
                        case R.id.time_range_1_week:
                            startDate = DatetimeUtil.getFormatDatetime(System.currentTimeMillis() - 6 * 24 * 3600 * 1000L, "yyyy-MM-dd");
                            applyCustomTimeEnabled(false);
                            break;
                    }
                    // Every preset ends today. The dates are written into the custom inputs so the
                    // inputs always show the active range.
                    endDate = DatetimeUtil.getCurrentDatetime("yyyy-MM-dd");
                    startDateInput.setText(startDate);
                    endDateInput.setText(endDate);
                    startTime = DatetimeUtil.datetimeToTimestamp(startDate, "yyyy-MM-dd");
                    // endTime is midnight after the end date, one day past its start, so the whole
                    // end day is included.
                    endTime = DatetimeUtil.datetimeToTimestamp(endDate, "yyyy-MM-dd") + 24 * 3600 * 1000L;
                    loadKnowledgePoints();

                }
            }
        });
        // Works like the custom date button: clearing the score presets routes to the -1 branch
        // below.
        customScoreRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.e("====zdy====>>" + scoreRangeGroup.getCheckedRadioButtonId());
                scoreRangeGroup.clearCheck();
            }
        });
        // Both rate fields share the same focus and text handling.
        bindRateInput(minRateInput);
        bindRateInput(maxRateInput);
        scoreRangeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                LogUtil.e("ChangeID====" + checkedId);
                LogUtil.e("CheckID====" + group.getCheckedRadioButtonId());
                // Custom mode reads both fields, treating empty as 0. Reloading waits for the
                // dismiss button instead of happening here.
                if (checkedId == -1) {
                    applyCustomScoreEnabled(true);
                    // 输入框为空时按0处理
                    minRate = minRateInput.getText().toString().isEmpty() ? 0 : Integer.valueOf(minRateInput.getText().toString());
                    maxRate = maxRateInput.getText().toString().isEmpty() ? 0 : Integer.valueOf(maxRateInput.getText().toString());
                } else if (isRadioChecked(group, checkedId)) {
                    switch (checkedId) {
                        // Presets set fixed 20-point bands. The first band (0 to 20) still passes
                        // the loadKnowledgePoints check, because maxRate is non-zero.
                        case R.id.score_range_1:
                            minRate = 0;
                            maxRate = 20;
                            applyCustomScoreEnabled(false);
                            break;
                        case R.id.score_range_2:
                            minRate = 20;
                            maxRate = 40;
                            applyCustomScoreEnabled(false);
                            break;
                        case R.id.score_range_3:
                            minRate = 40;
                            maxRate = 60;
                            applyCustomScoreEnabled(false);
                            break;
                        case R.id.score_range_4:
                            minRate = 60;
                            maxRate = 80;
                            applyCustomScoreEnabled(false);
                            break;
                    }
                    loadKnowledgePoints();
                }
            }
        });

        // The sort letter is used only later, in the basket preview request, so changing it
        // triggers no reload.
        sortOrderGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.up:
                        sortOrder = "a";
                        break;
                    case R.id.down:
                        sortOrder = "d";
                        break;
                }
            }
        });
        // The dismiss button ends rate editing. Clearing focus hides it again, and the knowledge
        // points reload with the typed rates.
        dismissButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissButton.setVisibility(View.INVISIBLE);
                minRateInput.clearFocus();
                maxRateInput.clearFocus();
                loadKnowledgePoints();
            }
        });
        generateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GenerateWeakTrainPaperRequestBean requestBean = new GenerateWeakTrainPaperRequestBean();
                // No fragments in the manager means the template pager has never been filled, so
                // there is nothing to generate from.
                if (getSupportFragmentManager().getFragments().isEmpty()) {
                    Toast("请筛选知识点生成题量模板");
                    return;
                }
                LogUtil.e("fragmentSize:" + getSupportFragmentManager().getFragments().size() + "-" + templatePager.getCurrentItem());
                // The fragment at the pager's current index in the manager's list is taken as the
                // chosen template page.
                requestBean.setTemplateList(((TemplateChooseFragment) getSupportFragmentManager().getFragments().get(templatePager.getCurrentItem())).getTemplateQuestions());
                // An empty selection stops the request before it reaches the presenter.
                if (knowledgeIds.isEmpty()){
                    Toast("未选择知识点");
                    return;
                }
                requestBean.setKnowledgeIds(knowledgeIds);
                requestBean.setSubjectId(subjectId);
                generatePresent.generateWeakTrainPaperQuestion(requestBean);
            }
        });


        // One listener serves both date inputs. pickingStart tells the popup callback which date
        // it is setting.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //查看是哪个日期框
                pickingStart = v == startDateInput;
                // The popup opens in end-date mode for the end input and in start-date mode for
                // the start input.
                showDatePicker(!pickingStart);
                dateWindow.showAtLocation(parentLayout, Gravity.BOTTOM, 0, 0);
            }
        };
        startDateInput.setOnClickListener(clickListener);
        endDateInput.setOnClickListener(clickListener);
        // Toggling any study-period checkbox re-runs the full filter check.
        CompoundButton.OnCheckedChangeListener changeListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                loadKnowledgePoints();
            }
        };
        periodBox1.setOnCheckedChangeListener(changeListener);
        periodBox2.setOnCheckedChangeListener(changeListener);
        periodBox3.setOnCheckedChangeListener(changeListener);
    }

    /**
     * 根据各题型题目数量展示题量模板
     */
    private void showTemplates(final List<QuestionTypeCount> typeCounts) {
        // Pages need the question types, so without them the templates stay hidden.
        if (questionTypes == null) {
            templateIndicatorGroup.setVisibility(View.GONE);
            templatePager.setVisibility(View.GONE);
            return;
        }
        final RadioGroup indicator = templateIndicatorGroup;
        // Indicator dots are rebuilt from scratch on every count response.
        indicator.removeAllViews();
        if (templateQuestionGroups == null) {
            templateQuestionGroups = new ArrayList<>();
        }
        // There is one disabled 10dp dot per template group. Only code checks the dots, and users
        // cannot tap them.
        for (int i = 0; i < templateQuestionGroups.size(); i++) {
            RadioButton radioButton = new RadioButton(mActivity);
            radioButton.setGravity(Gravity.CENTER_VERTICAL);
            radioButton.setEnabled(false);
            radioButton.setButtonDrawable(null);
            radioButton.setBackgroundResource(R.drawable.selector_radio_button);
            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(AppUtil.dip2px(mActivity, 10), AppUtil.dip2px(mActivity, 10));
            // setMargins takes pixels, so these 5-unit margins are raw pixels, not dp.
            layoutParams.setMargins(5, 0, 5, 0);
            radioButton.setLayoutParams(layoutParams);
            indicator.addView(radioButton);
        }
        // With no template groups, the method returns before the pager is changed or shown.
        if (indicator.getChildCount() == 0) {
            return;
        }
        ((RadioButton) indicator.getChildAt(0)).setChecked(true);

        // Pager height is set from the largest group: (maxCount + 1) × 70dp. For example, groups
        // of 3 and 5 questions give 6 × 70 = 420dp.
        int maxCount = 0;
        for (List<TemplateQuestion> data : templateQuestionGroups) {
            if (data.size() > maxCount) {
                maxCount = data.size();
            }
        }
        templatePager.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (maxCount + 1) * AppUtil.dip2px(mActivity, 70)));
        // FragmentPagerAdapter looks up existing fragments by item id. The generation counter goes
        // into the high 32 bits so each new adapter's ids differ from earlier ones, and the new
        // pages are created fresh. For example, the second call gives base 2 << 32 = 8589934592,
        // so position 1 gets 8589934593.
        final long itemIdBase = ((long) ++templateAdapterGeneration) << 32;
        templatePager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public long getItemId(int position) {
                return itemIdBase + position;
            }

            @Override
            public int getCount() {
                // The count is read live from the field, so it follows later reassignments of
                // templateQuestionGroups.
                return templateQuestionGroups == null ? 0 : templateQuestionGroups.size();
            }

            @Override
            public Fragment getItem(int position) {
                // Every page gets the same question types and per-type counts, but its own
                // template group.
                return TemplateChooseFragment.newInstanceWithFlag(templateQuestionGroups.get(position), questionTypes, typeCounts, true);
            }
        });
        // The offscreen page limit is set to the number of question types.
        templatePager.setOffscreenPageLimit(questionTypes.size());
        // The dot at the scrolled position is checked while the pager moves.
        templatePager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                ((RadioButton) indicator.getChildAt(position)).setChecked(true);
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The indicator and pager become visible only after the adapter has been set.
        templateIndicatorGroup.setVisibility(View.VISIBLE);
        templatePager.setVisibility(View.VISIBLE);
    }

    /**
     * 按当前筛选条件重新加载知识点列表，条件不全时清空知识点与模板
     */
    private void loadKnowledgePoints() {
        // The guards run in a fixed order: classes, then time range, then score rate, then study
        // periods. The first missing one clears the knowledge grid and hides the templates.
        if (classIds == null || classIds.isEmpty()) {
            LogUtil.e("未选择班级");
            knowledgeGridView.setAdapter(null);
            templateIndicatorGroup.setVisibility(View.GONE);
            templatePager.setVisibility(View.GONE);
        } else if (startTime == 0 || endTime == 0) {
            LogUtil.e("未选择时间段");
            knowledgeGridView.setAdapter(null);
            templateIndicatorGroup.setVisibility(View.GONE);
            templatePager.setVisibility(View.GONE);
        } else if (minRate == 0 && maxRate == 0) {
            LogUtil.e("未选择得分率");
            knowledgeGridView.setAdapter(null);
            templateIndicatorGroup.setVisibility(View.GONE);
            templatePager.setVisibility(View.GONE);
        } else if (collectPeriodTypes().isEmpty()) {
            LogUtil.e("未选择学习环节");
            knowledgeGridView.setAdapter(null);
            templateIndicatorGroup.setVisibility(View.GONE);
            templatePager.setVisibility(View.GONE);
        } else {
            // All filters are present. The request carries the classes, both timestamps, both
            // rates, the period codes and the subject.
            FilterQuestionKnowledgesRequestBean requestBean = new FilterQuestionKnowledgesRequestBean();
            requestBean.setClassIds(classIds);
            requestBean.setMinTime(startTime);
            requestBean.setEndTime(endTime);
            requestBean.setMinKnowledgeRate(minRate);
            requestBean.setMaxKnowledgeRate(maxRate);
            // collectPeriodTypes is called again here, so the codes reflect the checkbox states at
            // the moment of the request.
            requestBean.setPeriodTypes(collectPeriodTypes());
            requestBean.setSubjectId(subjectId);
            generatePresent.getFilterQuestionKnowledges(requestBean);
        }
    }

    /**
     * 重用功能
     * 生成日期选择器对话框
     *
     * @param isEndDate 如果为true则为终止日期，否则为开始日期
     */
    private void showDatePicker(boolean isEndDate) {
        // Any earlier popup is dismissed and dropped so that only one date window exists.
        if (dateWindow != null) {
            if (dateWindow.isShowing()) {
                dateWindow.dismiss();
            }
            dateWindow = null;
        }
        // The window is built for the requested mode, and its click callback applies the choice.
        dateWindow = new SelectDataWindow(this, false, isEndDate);
        dateWindow.setDateClickListener(new SelectDataWindow.OnDateClickListener() {
            @Override
            public void onClick(String year, String month, String day, String hour, String minute) {
                //当前正在选择开始时间，此时检查：开始时间是否大于当前时间的，检查完毕然后更新开始时间，然后再更新结束时间
                if (pickingStart) {
                    // A start date later than now is rejected before anything changes.
                    if (DatetimeUtil.datetimeToTimestamp(year + "-" + month + "-" + day) > System.currentTimeMillis()) {
                        Toast("起始时间不能比当前时间还晚的啦^^");
                        return;
                    } else if (endDate != null && DatetimeUtil.datetimeToTimestamp(year + "-" + month + "-" + day) > DatetimeUtil.datetimeToTimestamp(endDate)) {
                        Toast("起始时间不能比结束时间还晚的啦^^");
                    } else {
                        startDate = year + "-" + month + "-" + day;
                        startDateInput.setText(startDate);
                        // The start is stored as the timestamp of the chosen day and followed by a
                        // reload.
                        startTime = DatetimeUtil.datetimeToTimestamp(startDate, "yyyy-MM-dd");
                        loadKnowledgePoints();
                    }
                } else {
                    long endStamp = DatetimeUtil.datetimeToTimestamp(year + "-" + month + "-" + day);
                    // Without a start date, the current date and time is the lower bound for the
                    // end date.
                    long startStamp = DatetimeUtil.datetimeToTimestamp(null == startDate ? DatetimeUtil.getCurrentDatetime("yyyy-MM-dd HH:mm") : startDate);
                    if (endStamp < startStamp) {
                        Toast("结束时间不能比起始时间还早的啦^^");
                    } else {
                        endDate = year + "-" + month + "-" + day;
                        endDateInput.setText(endDate);
                        // As with the presets, endTime is set to the following midnight so the
                        // chosen day is included.
                        endTime = DatetimeUtil.datetimeToTimestamp(endDate, "yyyy-MM-dd") + 24 * 3600 * 1000L;
                        loadKnowledgePoints();
                    }
                }
            }
        });
    }

    /**
     * 重用评分率输入框
     */
    private void bindRateInput(final EditText input) {
        // The dismiss button stays visible while either rate field has focus.
        input.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    dismissButton.setVisibility(View.VISIBLE);
                } else {
                    // Focus may be moving straight to the other rate field, so the button is
                    // hidden only when neither field is focused.
                    if (!minRateInput.isFocused() && !maxRateInput.isFocused()) {
                        dismissButton.setVisibility(View.INVISIBLE);
                    }
                }

            }
        });
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Values above 100 are replaced by "100". The setText re-enters this method once
                // and then stops, because 100 is not above 100. For example, typing "150" leaves
                // "100".
                if (!s.toString().isEmpty() && Integer.valueOf(s.toString()) > 100) {
                    input.setText("100");
                }
                // Both rates are re-read from both fields on every edit, so minRate and maxRate
                // always match the current text, with empty read as 0.
                if (minRateInput.getText().toString().isEmpty()) {
                    minRate = 0;
                } else {
                    minRate = Integer.valueOf(minRateInput.getText().toString());
                }
                if (maxRateInput.getText().toString().isEmpty()) {
                    maxRate = 0;
                } else {
                    maxRate = Integer.valueOf(maxRateInput.getText().toString());
                }
            }
        });
    }

    /**
     * 重用功能
     * 设置自定义时间组是否可用
     */
    private void applyCustomTimeEnabled(boolean enabled) {
        // The custom radio's checked state follows the enabled flag, so selecting a preset also
        // unchecks custom.
        customTimeRadio.setChecked(enabled);
        //自定义的日期输入框可用性
        startDateInput.setEnabled(enabled);
        endDateInput.setEnabled(enabled);
        // Enabled date inputs get the editable background and black text. Disabled ones get a grey
        // stroke and grey text.
        if (enabled) {
            startDateInput.setBackground(getResources().getDrawable(R.drawable.rb_bg_01));
            endDateInput.setBackground(getResources().getDrawable(R.drawable.rb_bg_01));
            startDateInput.setTextColor(getResources().getColor(R.color.black));
            endDateInput.setTextColor(getResources().getColor(R.color.black));
        } else {
            startDateInput.setBackground(getResources().getDrawable(R.drawable.shape_white_gray_stroke));
            endDateInput.setBackground(getResources().getDrawable(R.drawable.shape_white_gray_stroke));
            startDateInput.setTextColor(getResources().getColor(R.color.text_color_grey));
            endDateInput.setTextColor(getResources().getColor(R.color.text_color_grey));
        }


    }

    /**
     * 查看某个radiogroup的指定按钮是否被选中
     *
     * @param answerGroup 单选组
     * @param layoutId    按钮ID
     */
    public boolean isRadioChecked(RadioGroup answerGroup, int layoutId) {
        // Looks the button up by id inside the group and reports its checked state. The id must
        // belong to a RadioButton in that group.
        return ((RadioButton) (answerGroup.findViewById(layoutId))).isChecked();
    }

    /**
     * 重用功能
     * 设置自定义得分率组是否可用
     */
    private void applyCustomScoreEnabled(boolean enabled) {
        // Same pattern for the score-rate inputs. Only their text colour changes; the background
        // does not.
        customScoreRadio.setChecked(enabled);
        //自定义的得分率输入组可用性
        minRateInput.setEnabled(enabled);
        maxRateInput.setEnabled(enabled);
        if (enabled) {
            minRateInput.setTextColor(getResources().getColor(R.color.black));
            maxRateInput.setTextColor(getResources().getColor(R.color.black));
        } else {
            minRateInput.setTextColor(getResources().getColor(R.color.text_color_grey_dark));
            maxRateInput.setTextColor(getResources().getColor(R.color.text_color_grey_dark));
        }
    }

    /**
     * This ClassListView callback and the next two do nothing on this screen.
     */
    @Override
    public void onSuccess(Object object) {

    }

    @Override
    public void onError(boolean object, String msg) {

    }

    @Override
    public void onNoData(String msg) {
    }

    /**
     * 更新班级列表
     */
    @Override
    public void onGetClassList(ClassListResponse bean) {
        // A response without data leaves the current class grid untouched.
        ClassListResponse.DataBean data = bean.getData();
        if (data == null) {
            return;
        }
        List<ClassListResponse.DataBean.ClassListBean> classList = data.getClassList();
        final List<ClassListResponse.DataBean.ClassListBean> totalList = new ArrayList<>();
        // A placeholder "select class" item always occupies position 0, ahead of the real classes.
        ClassListResponse.DataBean.ClassListBean defaultBean = new ClassListResponse.DataBean.ClassListBean();
        defaultBean.setClassName("选择班级");
        totalList.add(defaultBean);
        totalList.addAll(classList);
        if (totalList.size() == 0) {
            return;
        }
        // This local adapter shadows the classAdapter field. The subject listener keeps working on
        // the field's adapter and data.
        CommonAdapter classAdapter = new CommonAdapter(mActivity, totalList, R.layout.paper_type_item) {
            @Override
            public void convertView(View view, int position, Object item) {
                final ClassListResponse.DataBean.ClassListBean bean = (ClassListResponse.DataBean.ClassListBean) item;
                CheckBox paperType = (CheckBox) CommonViewHolder.get(view, R.id.paper_type);
                paperType.setText(bean.getGradeName() + bean.getClassName());
                // Position 0 is restyled as a disabled heading, so it cannot be checked.
                if (position == 0) {
                    //首位
                    paperType.setText("选择班级");
                    paperType.setTextSize(14);
                    paperType.setGravity(Gravity.CENTER_VERTICAL);
                    paperType.setBackgroundResource(R.color.white);
                    paperType.setTextColor(getResources().getColor(R.color.text_color_grey_dark));
                    paperType.setEnabled(false);
                }
                paperType.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            buttonView.setTextColor(getResources().getColor(R.color.white));
                            buttonView.setBackgroundResource(R.drawable.shape_rectangle_round_corner_8_blue);
                        } else {
                            buttonView.setTextColor(getResources().getColor(R.color.text_color_grey));
                            buttonView.setBackgroundResource(R.drawable.shape_hollow_rectangle_round_corner_main_grey);
                        }
                        classIds = new ArrayList<>();
                        // The scan starts at 1 to skip the heading, matching child position i to
                        // totalList item i.
                        for (int i = 1; i < classGridView.getChildCount(); i++) {
                            CheckBox checkBox = (CheckBox) classGridView.getChildAt(i);
                            if (checkBox.isChecked()) {
                                classIds.add(totalList.get(i).getClassId());
                            }
                        }
                        loadKnowledgePoints();
                    }
                });
            }
        };
        // This replaces whatever adapter the class grid had, including the subject-filtered one.
        classGridView.setAdapter(classAdapter);
    }

    /**
     * Rebuilt on every call, with one fixed code per checked box in a fixed order. It is empty
     * when no box is checked, which blocks loadKnowledgePoints.
     */
    private List<String> collectPeriodTypes() {
        periodTypes = new ArrayList<>();
        if (periodBox1.isChecked()) {
            periodTypes.add("i");
        }
        if (periodBox2.isChecked()) {
            periodTypes.add("b");
        }
        if (periodBox3.isChecked()) {
            periodTypes.add("a");
        }
        return periodTypes;
    }

    /**
     * 去重后按科目排序，当前班级所属科目的条目排在最前
     */
    public List<ClassListResponse.DataBean.ClassListBean> sortBySubject(List<ClassListResponse.DataBean.ClassListBean> list) {
        // An empty or null list gives null, and initView then adds no subject buttons.
        if (CollectionUtil.isEmpty(list)) {
            return null;
        }
        List<ClassListResponse.DataBean.ClassListBean> nlist = new ArrayList<>();
        Set<ClassListResponse.DataBean.ClassListBean> set = new HashSet<>();
        // Duplicates are removed with the beans' equals and hashCode. The resulting order follows
        // the set's iteration order, not the input order.
        set.addAll(list);
        ClassListResponse.DataBean.ClassListBean currentClassBean = MyApplication.getInstance().getCurrentClassBean();
        for (ClassListResponse.DataBean.ClassListBean bean : set) {
            // Entries with the current class's subject are inserted at index 0, so they lead the
            // list. Without a current class, the set order is kept.
            if (currentClassBean != null && bean.getSubjectId().equals(currentClassBean.getSubjectId())) {
                nlist.add(0, bean);
            } else {
                nlist.add(bean);
            }
        }
        return nlist;
    }

    /**
     * Returns the classes whose subject id equals the given bean's. An empty or null input gives
     * null.
     */
    public List<ClassListResponse.DataBean.ClassListBean> filterBySubject(ClassListResponse.DataBean.ClassListBean bean, List<ClassListResponse.DataBean.ClassListBean> list) {
        if (CollectionUtil.isEmpty(list)) {
            return null;
        }
        List<ClassListResponse.DataBean.ClassListBean> nlist = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            ClassListResponse.DataBean.ClassListBean classListBean = list.get(i);
            if (bean.getSubjectId().equals(classListBean.getSubjectId())) {
                // Clearing select on the shared application beans means classes of a newly chosen
                // subject always start unselected.
                classListBean.setSelect(false);
                nlist.add(list.get(i));
            }
        }
        return nlist;
    }

    @Override
    public void onGetLoginUserInfo(LoginUserInfoResponse bean) {

    }

    @Override
    public void loadData() {

    }

    @Override
    public int getContentViewId() {
        // Content layout inflated by the base activity for this screen.
        return R.layout.activity_build_paper_weak_train;
    }

    @Override
    public int getTopbarViewId() {
        // Top bar layout that TopbarMenu fills with the back button and title.
        return R.layout.topbar_menu;
    }


}
