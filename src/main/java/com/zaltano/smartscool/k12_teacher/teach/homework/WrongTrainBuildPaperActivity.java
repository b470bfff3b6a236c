/*
 * Builds a wrong-question practice paper for a teacher. The teacher picks a subject, one or more
 * of its classes, a question count, an exam range chosen in TestRangeActivity, a score-rate band,
 * a train mode and a sort order. Listeners store each choice in fields. The generate button checks
 * those fields and sends them through GeneratePaperPresent. A successful generate response
 * triggers a paper basket preview request, and a non-empty preview opens PaperPreviewActivity. The
 * order of steps matters: a subject fills the class grid, classes and a count are needed before
 * the range screen opens, and the range result supplies dataIds for generation.
 */
package com.zaltano.smartscool.k12_teacher.teach.homework;

import android.app.Activity;
import android.content.Intent;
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

import androidx.annotation.Nullable;

import com.MyApplication;
import com.base.YsMvpBindingActivity;
import com.response.ClassListResponse;
import com.response.LoginUserInfoResponse;
import com.zaltano.acc369common.ui.adapter.CommonAdapter;
import com.zaltano.acc369common.ui.adapter.CommonViewHolder;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.LogUtil;
import com.zaltano.framework.view.customview.WrapContentGridView;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.TeacherApplication;
import com.zaltano.smartscool.k12_teacher.entity.bean.ExamRangePaperQuestionBean;
import com.zaltano.smartscool.k12_teacher.entity.natives.ExamRangePaperQuestionRequestBean;
import com.zaltano.smartscool.k12_teacher.entity.natives.GenerateErrorPaperRequestBean;
import com.zaltano.smartscool.k12_teacher.entity.natives.PaperBasketPreviewRequestBean;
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

import app.databinding.ActivityBuildPaperWrongTrainBinding;

import app.util.DensityUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import com.view.GeneratePaperView;
import com.view.ClassListView;

/**
 * Also acts as the ClassListView for MainPresenter. A second, anonymous GeneratePaperView receives
 * the paper-generation callbacks.
 */
public class WrongTrainBuildPaperActivity extends YsMvpBindingActivity<MainPresenter, ActivityBuildPaperWrongTrainBinding>
        implements ClassListView {

    /**
     * Backing list for the class grid adapter. onGetClassList replaces it with a header entry plus
     * the server's classes.
     */
    private List<ClassListResponse.DataBean.ClassListBean> classList;

    private CommonAdapter classAdapter;
    /**
     * Ids of the classes currently ticked in the class grid. It is null until the first tick, and
     * switching subject empties it.
     */
    private List<String> classIds;
    private String subjectId;
    private RadioGroup modeGroup;
    private RadioGroup scoreRangeGroup;
    private RadioGroup sortGroup;
    private RadioGroup subjectGroup;
    private RadioButton radioButtonCustomRange;
    private EditText editQuestionNum;
    private EditText editMinScore;
    private EditText editMaxScore;
    private WrapContentGridView gridClasses;
    private WrapContentGridView gridRangeQuestions;
    private LinearLayout layoutSelectRange;
    private Button buttonGenerate;
    private GeneratePaperPresent generatePresent;
    /**
     * Train mode sent with the request: "r" for the redo button, "e" for the expand button.
     */
    private String trainType;
    /**
     * Raw text of the question-count field, kept as a string and passed to both request beans
     * unparsed.
     */
    private String questionNum;
    /**
     * Lower bound of the score-rate band in percent. It is set by a preset button or by the custom
     * fields, and stays 0 when nothing is chosen.
     */
    private int minScoreRate;
    private int maxScoreRate;
    /**
     * Range item ids returned by TestRangeActivity. Unticking an item in the range grid removes
     * its id.
     */
    private List<String> dataIds;
    private ExamRangePaperQuestionRequestBean requestBean;
    /**
     * Score-rate sort order for the preview request, "a" or "d". It defaults to "a" to match the
     * up button's value.
     */
    private String sortOrder = "a";
    /**
     * Grade of the class most recently toggled, whether it was ticked or unticked.
     */
    private String gradeId;

    @Override
    public void initParams(Bundle params) {
        // Attaching here lets MainPresenter deliver callbacks such as onGetClassList to this
        // screen.
        mPresent.attachView(this);
    }

    @Override
    public void initView() {
        TopbarMenu.setLeftBack(mActivity);
        TopbarMenu.setTitle(mActivity, "错题组卷");
        // Each binding view is cast into a typed field. The code below uses the field names,
        // because the binding names do not describe how each view is used.
        modeGroup = (RadioGroup) getContentViewBinding().range;
        scoreRangeGroup = (RadioGroup) getContentViewBinding().classGroup;
        sortGroup = (RadioGroup) getContentViewBinding().questionGroup;
        radioButtonCustomRange = (RadioButton) getContentViewBinding().thirdOption;

        subjectGroup = (RadioGroup) getContentViewBinding().optionGroup;

        editQuestionNum = (EditText) getContentViewBinding().goodBt;
        editMinScore = (EditText) getContentViewBinding().goodBtn;
        editMaxScore = (EditText) getContentViewBinding().goodBtnn;
        gridClasses = (WrapContentGridView) getContentViewBinding().classGrid;
        gridRangeQuestions = (WrapContentGridView) getContentViewBinding().questionGrid;
        layoutSelectRange = (LinearLayout) getContentViewBinding().topTextView;

        buttonGenerate = (Button) getContentViewBinding().BuildPaperBt;

        // Paper generation runs on its own presenter. onCreate is called before attachView so the
        // presenter is set up before it gets a view.
        generatePresent = new GeneratePaperPresent(mActivity);
        generatePresent.onCreate();
        generatePresent.attachView(new GeneratePaperView() {
            @Override
            public void onSuccess(GeneratePaperResponse data) {
                // A null response is ignored without feedback. A failed state shows the server
                // message only when it is non-empty.
                if (data != null) {
                    if (data.state) {
                        // This local bean hides the field of the same name. Only the sort order is
                        // set on it, so the preview follows the sort button chosen at generate
                        // time.
                        PaperBasketPreviewRequestBean requestBean = new PaperBasketPreviewRequestBean();
                        requestBean.setSoreRateSort(sortOrder);
                        generatePresent.getPaperBasketPreview(requestBean);
                    } else {
                        if (data.message != null && !data.message.isEmpty()) {
                            Toast(data.message);
                        }
                    }
                }
            }

            @Override
            public void onError(boolean flag, String msg) {

            }

            @Override
            public void onNoData(String msg) {

            }

            @Override
            public void onExamRangeQuestions(ExamRangePaperQuestionResponse data) {

            }

            @Override
            public void onFilterKnowledges(FilterQuestionKnowledgesResponse data) {

            }

            @Override
            public void onQuestionTypes(QuestionTypeResponse data) {

            }

            @Override
            public void onQuestionCounts(QuestionTypeCountResponse data) {

            }

            @Override
            public void onTemplateGenerated(GenerateTemplateResponse data) {

            }

            @Override
            public void onBasketPreview(PaperBasketPreviewResponse data) {
                // A successful preview with a null or empty list does nothing, with no toast and
                // no navigation.
                if (data != null) {
                    if (data.state) {
                        if (data.data != null && !data.data.isEmpty()) {
                            PaperPreviewActivity.launchForResult(mActivity, data.data, true, false);
                        }
                    } else {
                        if (data.message != null && !data.message.isEmpty()) {
                            Toast(data.message);
                        }
                    }
                }
            }
        });


        // Set before the listener exists, so a request always has a mode even if the mode group is
        // never touched.
        trainType = "r";

        //选练复练模式
        modeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other checked id, including -1 from a cleared group, leaves trainType as it
                // was.
                switch (checkedId) {
                    case R.id.expand:
                        trainType = "e";
                        break;
                    case R.id.redo:
                        trainType = "r";
                        break;
                }
            }
        });


        //点击自定义得分率radiobutton，消除其他RadioButton选项
        radioButtonCustomRange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtil.e("====zdy====>>" + scoreRangeGroup.getCheckedRadioButtonId());
                // clearCheck makes the score-range listener fire with -1. That branch calls
                // setCustomRangeEnabled(true), which re-checks this button and unlocks the min and
                // max fields.
                scoreRangeGroup.clearCheck();
            }
        });
        //设置得分率编辑框监听器
        addScoreRateWatcher(editMinScore);
        addScoreRateWatcher(editMaxScore);

        //得分率筛选按钮监听器
        scoreRangeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                LogUtil.e("ChangeID====" + i);
                LogUtil.e("CheckID====" + radioGroup.getCheckedRadioButtonId());

                // -1 means the group was cleared, which only happens through the custom button
                // above, so the custom fields are enabled.
                if (i == -1) {
                    setCustomRangeEnabled(true);
                } else {
                    // Acts only if the reported button is checked at that moment. A preset then
                    // overwrites both bounds and locks the custom fields.
                    if (isRadioChecked(radioGroup, i)) {
                        switch (i) {
                            // Each preset is a 20-point band. For example, score_range_2 gives
                            // 20–40 and score_range_1 gives 0–20, and a 0–20 band still passes the
                            // generate check because its max is not 0.
                            case R.id.score_range_1:
                                minScoreRate = 0;
                                maxScoreRate = 20;
                                // Disabling does not clear the field text. If custom is re-enabled
                                // later, the preset bounds stay in effect until a field is edited
                                // again.
                                setCustomRangeEnabled(false);
                                break;
                            case R.id.score_range_2:
                                minScoreRate = 20;
                                maxScoreRate = 40;
                                setCustomRangeEnabled(false);
                                break;
                            case R.id.score_range_3:
                                minScoreRate = 40;
                                maxScoreRate = 60;
                                setCustomRangeEnabled(false);
                                break;
                            case R.id.score_range_4:
                                minScoreRate = 60;
                                maxScoreRate = 80;
                                setCustomRangeEnabled(false);
                                break;
                        }
                    }
                }
            }
        });

        //升降序模式
        sortGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Ids other than up and down leave sortOrder unchanged.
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


        editQuestionNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty field stores "" rather than null. The generate button rejects both.
                if (!editable.toString().isEmpty()) {
                    questionNum = editable.toString();
                } else {
                    questionNum = "";
                }
            }
        });
        layoutSelectRange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Classes are checked before the count, so with neither filled in only the class
                // prompt appears.
                if (classIds == null || classIds.isEmpty()) {
                    Toast("请先选择班级");
                    return;
                } else {
                    if (editQuestionNum.getText().toString().isEmpty()) {
                        Toast("请填写题目数量");
                        return;
                    }
                }
                // Opens the range picker with request code 1. onActivityResult reacts to result
                // code 2 and ignores the request code.
                Intent intent = new Intent(mActivity, TestRangeActivity.class);
                // The field is replaced on every click, so TestRangeActivity always receives the
                // current classes, subject and count.
                requestBean = new ExamRangePaperQuestionRequestBean();
                requestBean.setClassIds(classIds);
                requestBean.setSubjectId(subjectId);
                requestBean.setQuestionNum(questionNum);
                intent.putExtra("requestBean", requestBean);
                startActivityForResult(intent, 1);
            }
        });

        buttonGenerate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // questionNum stays null until the count field is edited. Once edited and cleared,
                // it holds "", which this check refuses.
                if (questionNum == null || questionNum.isEmpty()) {
                    Toast("请填写题目数量");
                    return;
                }
                // The class check reads classIds, so classes ticked and then all unticked are
                // rejected as well.
                if (classIds == null || classIds.isEmpty()) {
                    Toast("请选择班级");
                    return;
                }
                if (dataIds == null || dataIds.isEmpty()) {
                    Toast("未选择考试范围");
                    return;
                }
                // Both bounds being 0 means no band was chosen. A custom 0–0 entry is rejected the
                // same way.
                if (minScoreRate == 0 && maxScoreRate == 0) {
                    Toast("请选择得分率范围");
                    return;
                }
                // Reversed bounds are swapped into the fields. For example, min 70 and max 30
                // become 30–70, but the custom fields still show 70 and 30.
                if (minScoreRate > maxScoreRate) {
                    int temp = minScoreRate;
                    minScoreRate = maxScoreRate;
                    maxScoreRate = temp;
                }

                GenerateErrorPaperRequestBean requestBean = new GenerateErrorPaperRequestBean();
                requestBean.setTrainType(trainType);
                requestBean.setQuestionNum(questionNum);
                requestBean.setDataIds(dataIds);
                requestBean.setMinScoreRate(minScoreRate);
                requestBean.setMaxScoreRate(maxScoreRate);
                requestBean.setGradeId(gradeId);
                requestBean.setSubjectId(getSubjectId());
                generatePresent.generateErrorPaperQuestion(requestBean);
            }
        });


        //动态添加有效科目列表RadioButton
        List<ClassListResponse.DataBean.ClassListBean> subjectList = sortBySubject(((TeacherApplication) getApplication()).getClassList());
        if (subjectList != null) {
            for (int i = 0; i < subjectList.size(); i++) {
                RadioButton button = new RadioButton(this);
                // Each button is 54dp wide with a 12dp left gap, converted to pixels for this
                // display.
                RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(DensityUtil.dpToPx(this, 54.0F), RadioGroup.LayoutParams.MATCH_PARENT);
                params.leftMargin = DensityUtil.dpToPx(this, 12.0F);
                button.setLayoutParams(params);
                button.setSingleLine(true);
                button.setTextSize(12);
                button.setText(subjectList.get(i).getSubjectName());
                button.setTextColor(getResources().getColorStateList(R.color.title_text_sel));
                button.setGravity(Gravity.CENTER);
                button.setBackgroundResource(R.drawable.rb_bg_round_corner_rtg_blue);
                //显示背景
                button.setButtonDrawable(new BitmapDrawable((Bitmap) null));
                subjectGroup.addView(button);
                // The index is copied into an effectively final local so the anonymous listener
                // can capture it.
                int finalI = i;
                button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        // Only the newly checked button acts. The unchecked sibling's call with
                        // false is ignored.
                        if (b) {
                            ClassListResponse.DataBean.ClassListBean bean = subjectList.get(finalI);
                            subjectId = bean.getSubjectId();
                            //重新获取班级
                            if (classIds != null) {
                                classIds.clear();
                            }
                            List<ClassListResponse.DataBean.ClassListBean> list = getClassesOfSubject(bean, ((TeacherApplication) getApplication()).getClassList());

                            // If no class matches, the grid keeps the previous subject's classes
                            // on screen even though classIds was emptied.
                            if (!CollectionUtil.isEmpty(list)) {
                                classAdapter.setDatas(list);
                            }
                        }

                    }
                });
            }
        }

        classList = new ArrayList<>();
        // Starts with an empty list. The first subject check fills it through setDatas.
        classAdapter = new CommonAdapter(mActivity, classList, R.layout.paper_type_item) {
            @Override
            public void convertView(View item, int position, Object itemObject) {

                ClassListResponse.DataBean.ClassListBean bean =
                        (ClassListResponse.DataBean.ClassListBean) itemObject;
                CheckBox checkBox = CommonViewHolder.get(item, R.id.paper_type);

                checkBox.setText(bean.getGradeName() + bean.getClassName());
                // The old listener is removed before setChecked, so a recycled cell does not fire
                // the previous item's handler while it is being bound.
                checkBox.setOnCheckedChangeListener(null);
                checkBox.setChecked(bean.isSelect());
                if (bean.isSelect()) {
                    checkBox.setTextColor(getResources().getColor(R.color.white));
                    checkBox.setBackgroundResource(R.drawable.shape_rectangle_round_corner_8_blue);
                } else {
                    checkBox.setTextColor(getResources().getColor(R.color.text_color_grey));
                    checkBox.setBackgroundResource(R.drawable.shape_hollow_rectangle_round_corner_main_grey);
                }
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                        gradeId = bean.getGradeId();
                        bean.setSelect(isChecked);
                        // classIds is rebuilt from the adapter's data after each toggle. For
                        // example, ticking classes A and C of three gives [A, C], and unticking C
                        // gives [A].
                        classIds = new ArrayList<>();
                        List<ClassListResponse.DataBean.ClassListBean> beans = classAdapter.getDatas();
                        for (int i = 0; i < beans.size(); i++) {
                            if (beans.get(i).isSelect()) {
                                classIds.add(beans.get(i).getClassId());
                            }
                        }
                        // Rebinding the cells redraws the ticked and unticked colours from each
                        // bean's select flag.
                        classAdapter.notifyDataSetChanged();
                    }
                });
            }
        };
        gridClasses.setAdapter(classAdapter);

        // This runs only after classAdapter exists, because checking a subject calls
        // classAdapter.setDatas. The third button is preselected. With fewer than three subjects
        // none is checked and the class grid stays empty.
        if (subjectGroup.getChildCount() >= 3) {
            ((RadioButton) subjectGroup.getChildAt(2)).setChecked(true);
        }
    }

    /**
     * A single switch between custom and preset mode: it ticks or unticks the custom button, locks
     * or unlocks both fields, and sets black or dark grey text.
     */
    private void setCustomRangeEnabled(boolean isEnabled) {
        radioButtonCustomRange.setChecked(isEnabled);
        editMinScore.setEnabled(isEnabled);
        editMaxScore.setEnabled(isEnabled);
        if (isEnabled) {
            editMinScore.setTextColor(getResources().getColor(R.color.black));
            editMaxScore.setTextColor(getResources().getColor(R.color.black));
        } else {
            editMinScore.setTextColor(getResources().getColor(R.color.text_color_grey_dark));
            editMaxScore.setTextColor(getResources().getColor(R.color.text_color_grey_dark));
        }

    }


    /**
     * Keeps the percentages within 100. Setting "100" fires afterTextChanged once more, and that
     * pass sees 100, which is not above the limit, so the loop stops. For example, min "30" and
     * max "150" become max "100", giving bounds 30 and 100. An empty field counts as 0.
     */
    private void addScoreRateWatcher(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!editable.toString().isEmpty()) {
                    if ((Integer.valueOf(editable.toString())) > 100) {
                        editText.setText("100");
                    }
                }
                if (editMinScore.getText().toString().isEmpty()) {
                    minScoreRate = 0;
                } else {
                    minScoreRate = Integer.valueOf(editMinScore.getText().toString());
                }

                if (editMaxScore.getText().toString().isEmpty()) {
                    maxScoreRate = 0;
                } else {
                    maxScoreRate = Integer.valueOf(editMaxScore.getText().toString());
                }
            }
        });
    }

    /**
     * Layout inflated by the base activity and wrapped in the content binding used in initView.
     */
    @Override
    public int getContentViewId() {
        return R.layout.activity_build_paper_wrong_train;
    }

    @Override
    public void loadData() {

    }

    /**
     * Top bar layout that TopbarMenu fills with the back button and title.
     */
    @Override
    public int getTopbarViewId() {

        return R.layout.topbar_menu;
    }


    /**
     * Replaces the grid's list and adapter with one whose first entry is a disabled header cell.
     * Subject switching later calls setDatas on this new adapter. A null data object leaves the
     * grid as it was.
     */
    @Override
    public void onGetClassList(ClassListResponse response) {
        ClassListResponse.DataBean bean = response.getData();
        if (bean != null) {
            List<ClassListResponse.DataBean.ClassListBean> classListBeans = bean.getClassList();
            classList = new ArrayList<ClassListResponse.DataBean.ClassListBean>();
            // The header bean only supplies a row at position 0. convertView draws its label and
            // disables its checkbox.
            ClassListResponse.DataBean.ClassListBean header = new ClassListResponse.DataBean.ClassListBean();
            header.setClassName("选择班级");
            classList.add(header);
            classList.addAll(classListBeans);
            if (classList != null && classList.size() != 0) {
                classAdapter = new CommonAdapter(mActivity, classList, R.layout.paper_type_item) {
                    @Override
                    public void convertView(View item, int position, Object itemObject) {

                        ClassListResponse.DataBean.ClassListBean bean =
                                (ClassListResponse.DataBean.ClassListBean) itemObject;
                        CheckBox checkBox = CommonViewHolder.get(item, R.id.paper_type);

                        checkBox.setText(bean.getGradeName() + bean.getClassName());
                        if (position == 0) {
                            checkBox.setText("选择班级");
                            checkBox.setTextSize(14F);
                            checkBox.setGravity(Gravity.CENTER_VERTICAL);
                            checkBox.setBackgroundResource(R.color.white);
                            checkBox.setTextColor(getResources().getColor(R.color.text_color_grey_dark));
                            checkBox.setEnabled(false);
                        } else {
                            if (bean.isSelect()) {
                                checkBox.setTextColor(getResources().getColor(R.color.white));
                                checkBox.setBackgroundResource(R.drawable.shape_rectangle_round_corner_8_blue);
                            } else {
                                checkBox.setTextColor(getResources().getColor(R.color.text_color_grey));
                                checkBox.setBackgroundResource(R.drawable.shape_hollow_rectangle_round_corner_main_grey);
                            }
                        }
                        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                                gradeId = bean.getGradeId();
                                bean.setSelect(isChecked);
                                classIds = new ArrayList<>();
                                // Starts at index 1 to skip the header. The ticked state is read
                                // from each grid cell, and the class id is taken from classList at
                                // the same index.
                                for (int i = 1; i < gridClasses.getChildCount(); i++) {
                                    if (((CheckBox) gridClasses.getChildAt(i)).isChecked()) {
                                        classIds.add(classList.get(i).getClassId());
                                    }
                                }
                                classAdapter.notifyDataSetChanged();
                            }
                        });
                    }
                };
                gridClasses.setAdapter(classAdapter);
            }
        }

    }

    /**
     * This screen's MainPresenter callbacks other than the class list have no effect here.
     */
    @Override
    public void onSuccess(Object data) {

    }

    @Override
    public void onError(boolean flag, String msg) {

    }

    @Override
    public void onNoData(String msg) {

    }

    @Override
    public void onGetLoginUserInfo(LoginUserInfoResponse data) {

    }

    /**
     * The base class uses this to create mPresent, which initParams then attaches to this view.
     */
    @Override
    public MainPresenter providePresent() {
        return new MainPresenter(mActivity);
    }


    /**
     * 把当前科目排在最前面
     */
    public List<ClassListResponse.DataBean.ClassListBean> sortBySubject(List<ClassListResponse.DataBean.ClassListBean> list) {
        if (CollectionUtil.isEmpty(list)) {
            return null;
        }
        List<ClassListResponse.DataBean.ClassListBean> classListBeans = new ArrayList<>();
        Set<ClassListResponse.DataBean.ClassListBean> set = new HashSet<>();
        set.addAll(list);
        ClassListResponse.DataBean.ClassListBean classBean = MyApplication.getInstance().getCurrentClassBean();

        for (ClassListResponse.DataBean.ClassListBean item : set) {

            if (classBean != null && item.getSubjectId().equals(classBean.getSubjectId())) {
                classListBeans.add(0, item);
            } else {
                classListBeans.add(item);
            }
        }
        return classListBeans;
    }


    /**
     * Filters by subject id in list order. It clears the select flag on the shared beans it
     * returns, so their earlier ticks do not carry over. It returns null for an empty list.
     */
    public List<ClassListResponse.DataBean.ClassListBean> getClassesOfSubject(ClassListResponse.DataBean.ClassListBean bean, List<ClassListResponse.DataBean.ClassListBean> list) {
        if (CollectionUtil.isEmpty(list)) {
            return null;
        }
        List<ClassListResponse.DataBean.ClassListBean> temp = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            ClassListResponse.DataBean.ClassListBean cur = list.get(i);
            if (bean.getSubjectId().equals(cur.getSubjectId())) {
                cur.setSelect(false);
                temp.add(list.get(i));
            }
        }

        return temp;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 from the range screen is handled. Any other code keeps the previous
        // dataIds and grid.
        if (resultCode == 2) {//考试范围界面选择题目后返回数据

            if (data == null) {
                return;
            }

            ArrayList<ExamRangePaperQuestionBean> list = data.getParcelableArrayListExtra("rangePaperQuestionList");
            // dataIds is reset before the list is read. A null list therefore leaves it empty, and
            // the generate button then reports that no range was chosen.
            dataIds = new ArrayList<>();
            if (list == null) {
                return;
            } else {
                if (list.isEmpty()) {
                    // An empty selection clears the range grid and leaves dataIds empty.
                    gridRangeQuestions.setAdapter(null);
                } else {
                    for (ExamRangePaperQuestionBean bean : list) {
                        dataIds.add(bean.getData_id());
                    }
                    CommonAdapter rangeAdapter = new CommonAdapter(mActivity, list, R.layout.test_range_item) {
                        @Override
                        public void convertView(View item, int position, Object itemObject) {
                            CheckBox checkBox = CommonViewHolder.get(item, R.id.cb_test_range);
                            ExamRangePaperQuestionBean bean = (ExamRangePaperQuestionBean) itemObject;

                            checkBox.setText(bean.getName());
                            // Unticking an item removes every matching id from dataIds and drops
                            // the item from the list, so an item can only be removed, not re-added
                            // here.
                            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                @Override
                                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                                    if (b) {
                                        compoundButton.setTextColor(getResources().getColor(R.color.white));
                                    } else {
                                        compoundButton.setTextColor(getResources().getColor(R.color.text_color_grey_dark));
                                        for (Iterator<String> iterator = dataIds.iterator(); iterator.hasNext(); ) {
                                            String id = iterator.next();
                                            if (id.equals(bean.getData_id())) {
                                                iterator.remove();
                                            }
                                        }
                                        // list is also this adapter's data, so removing by
                                        // position and notifying rebinds the remaining items in
                                        // their shifted positions.
                                        list.remove(position);
                                        notifyDataSetChanged();
                                    }
                                }
                            });
                            // The listener is attached first, so this tick can run it with true
                            // and turn the text white. Each item is therefore shown ticked.
                            checkBox.setChecked(true);
                        }
                    };
                    gridRangeQuestions.setAdapter(rangeAdapter);
                }
            }
        }
    }


    /**
     * Looks the id up inside the group and reports that button's current checked state. The
     * score-range listener uses it to act only on a real check.
     */
    public boolean isRadioChecked(RadioGroup group, int i) {
        return ((RadioButton) group.findViewById(i)).isChecked();
    }

}
