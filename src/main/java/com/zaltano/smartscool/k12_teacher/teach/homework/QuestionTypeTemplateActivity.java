/*
 * Lets a teacher build a generated paper by picking question types and how many questions of each
 * difficulty to include, then waits for the generated questions and opens a preview of them.
 * initView reads the knowledge, chapter and grade selection from the intent. loadData asks the
 * presenter for the available types, and showQuestionTypes receives them. The sorted list is split
 * into currentData, which the adapter shows, and waitData, which holds the types offered by the
 * add-type dialog; items move between the two lists. preview sends the chosen counts to
 * smartGeneratePaper, and handleSmartGenerateResponse then polls previewBasket until questions
 * arrive or the retry budget runs out.
 */
package com.zaltano.smartscool.k12_teacher.teach.homework;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.DialogInterface;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.YsMvpBindingActivity;
import com.scwang.smartrefresh.header.DeliveryHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zaltano.acc369common.accutils.LoadingDialogUtil;
import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.dialog.AlertDialogFragmentSimpleList;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.LogUtil;
import com.zaltano.framework.view.recyclerview.RecyclerViewDivider;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.R.id;
import com.zaltano.smartscool.k12_teacher.adapter.QuestionTypeAdapter;
import com.zaltano.smartscool.k12_teacher.entity.bean.QuestionTypeBean;
import com.zaltano.smartscool.k12_teacher.entity.bean.QuestionTypeCount;
import com.zaltano.smartscool.k12_teacher.entity.bean.SmartQuestionTypeCount;
import com.zaltano.smartscool.k12_teacher.entity.natives.QuestionTypeCountRequestBean;
import com.zaltano.smartscool.k12_teacher.entity.natives.SmartGeneratePaperBean;
import com.zaltano.smartscool.k12_teacher.entity.networks.GeneratePaperResponse;
import com.zaltano.smartscool.k12_teacher.entity.networks.GenerateTemplateResponse;
import com.zaltano.smartscool.k12_teacher.entity.networks.QuestionTypeResponse;
import com.zaltano.smartscool.k12_teacher.entity.response.ExamRangePaperQuestionResponse;
import com.zaltano.smartscool.k12_teacher.entity.response.FilterQuestionKnowledgesResponse;
import com.zaltano.smartscool.k12_teacher.entity.response.PaperBasketPreviewResponse;
import com.zaltano.smartscool.k12_teacher.entity.response.QuestionTypeCountResponse;
import com.zaltano.smartscool.k12_teacher.entity.response.SmartQuestionTypeCountResponse;
import com.zaltano.smartscool.k12_teacher.httpservice.GeneratePaperService;
import com.zaltano.smartscool.k12_teacher.paper.PaperPreviewActivity;
import com.zaltano.smartscool.k12_teacher.presenter.GeneratePaperPresent;

import app.databinding.ActivityQuestionTypeTemplateBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.view.GeneratePaperView;

public class QuestionTypeTemplateActivity extends YsMvpBindingActivity<GeneratePaperPresent, ActivityQuestionTypeTemplateBinding>
        implements GeneratePaperView, View.OnClickListener, OnRefreshListener {
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    /**
     * Sent as the query filter in loadData, where it takes precedence over chapterIds when
     * non-empty.
     */
    public ArrayList<String> knowledgeIds;//知识点id
    /**
     * Used by loadData only when knowledgeIds is null or empty; preview attaches both lists
     * whenever they are non-null.
     */
    public ArrayList<String> chapterIds;//章节id

    public List<QuestionTypeBean> questionTypes;//题型列表
    public List<SmartQuestionTypeCount> smartTypeCounts;//题型列表
    public List<QuestionTypeCount> questionCounts; //题数
    /**
     * Only exposed through getDefaultDifficulty; it matches the "1" key used for the easy count in
     * chooseTotal.
     */
    private String defaultDifficulty = "1";
    private QuestionTypeAdapter mAdapter;
    /**
     * Types shown in the list; after showQuestionTypes each fetched type sits in exactly one of
     * currentData and waitData, and taps only move items between them.
     */
    public List<SmartQuestionTypeCount> currentData;  //当前显示的
    /**
     * Types the teacher can add back through the add-type dialog, in the order they were removed
     * or left over.
     */
    public List<SmartQuestionTypeCount> waitData;  //等待处理的
    private TextView typeNumText;
    private TextView totalText;
    private TextView addTypeButtom;
    private TextView previewButton;
    private String gradeId;
    /**
     * Polling counter for previewBasket, advanced by 2 per 2-second retry, so it roughly tracks
     * seconds waited.
     */
    private int retry;

    public RefreshHeader getRefreshHeader() {
        return new DeliveryHeader(this);
    }

    @Override
    public void initView() {
        TopbarMenu.setLeftBack(mActivity);
        TopbarMenu.setTitle(mActivity,"智能出题");
        recyclerView = getContentViewBinding().recyclerView;
        refreshLayout = getContentViewBinding().refreshLayout;
        typeNumText = getContentViewBinding().topLabel;
        totalText = getContentViewBinding().topRightLabel; //总题数
        addTypeButtom = getContentViewBinding().btnAdd; //题型
        previewButton = getContentViewBinding().btnLastItem;  //预览
        // Pull-to-refresh is switched off, so onRefresh only runs if the refresh is started
        // programmatically; the listener and header are still installed for that case.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshHeader(getRefreshHeader());
        addTypeButtom.setOnClickListener(this);
        previewButton.setOnClickListener(this);

        knowledgeIds = getIntent().getStringArrayListExtra("knowledgeIds");
        chapterIds = getIntent().getStringArrayListExtra("chapterIds");
        gradeId = getIntent().getStringExtra("gradeId");
        // Falls back to the grade from the base activity when the intent carries none or an empty
        // one.
        if (TextUtils.isEmpty(gradeId)) {
            gradeId = getGradeId();
        }
        questionCounts = (List<QuestionTypeCount>) getIntent().getSerializableExtra("questionCounts");

    }

    public void previewBasket() {
        // Polls the basket for the questions produced by the smart generation; an empty list means
        // generation is not finished yet.
        GeneratePaperService.BasketPreviewRequestBean bean = new GeneratePaperService.BasketPreviewRequestBean("a");
        mPresent.basketPreview(bean, new GeneratePaperPresent.OnPreviewBasket() {
            @Override
            public void onSuccess(BaseResponse<List<Question>> response) {
                if (response.state) {
                    if (response.data == null || response.data.size() == 0) {
                        //继续请求预览数据
                        if (retry < 60) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    retry += 2;
                                    previewBasket();
                                }
                            }, 2000);
                        } else {
                            Toast("请稍候重试");
                            LoadingDialogUtil.closeLoadingDialog();
                        }

                    } else {
                        // Opens the preview with the generated questions and finishes this screen,
                        // so back navigation does not return to the template.
                        PaperPreviewActivity.launchForResult(QuestionTypeTemplateActivity.this, response.data, true, false);
                        LoadingDialogUtil.closeLoadingDialog();
                        finish();
                    }

                } else {
                    String msg = response.message;
                    if (msg != null) {
                        Toast(msg);
                    }
                    LoadingDialogUtil.closeLoadingDialog();
                }
            }

        });
    }

    public String getDefaultDifficulty() {
        return defaultDifficulty;
    }

    @Override
    public void loadData() {
        QuestionTypeCountRequestBean bean = new QuestionTypeCountRequestBean();
        bean.setStudySection(getStudySection());
        bean.setSubjectId(getSubjectId());
        if (knowledgeIds != null && (!knowledgeIds.isEmpty())) {
            bean.setKnowledgeIds(knowledgeIds);
        } else if (chapterIds != null && (!chapterIds.isEmpty())) {
            bean.setChapterIds(chapterIds);
        }
        mPresent.getQuestionCountAndType(bean);
    }

    @Override
    public void onNoData(String msg) {
        previewButton.setClickable(true);
        refreshLayout.finishRefresh();
        Toast(msg);
    }


    /**
     * Receives the type list from the presenter; an empty or null list goes through onNoData,
     * which shows the message and re-enables the preview button.
     */
    public void showQuestionTypes(SmartQuestionTypeCountResponse data) {
        refreshLayout.finishRefresh();
        smartTypeCounts = data.data;
        if (smartTypeCounts != null && smartTypeCounts.size() > 0) {
            // Relies on SmartQuestionTypeCount's own ordering; after the sort, the first three
            // entries are shown and any rest wait, e.g. 5 types give 3 rows plus 2 dialog choices.
            Collections.sort(smartTypeCounts);
            currentData = new ArrayList<>();
            waitData = new ArrayList<>();
            for (int i = 0; i < smartTypeCounts.size(); i++) {
                SmartQuestionTypeCount item = smartTypeCounts.get(i);
                if (i < 3) {
                    currentData.add(item);
                } else {
                    waitData.add(item);
                }
            }
            // The adapter is built on currentData itself, so positions passed to the click
            // listener index currentData directly.
            mAdapter = new QuestionTypeAdapter(this, currentData, new QuestionTypeAdapter.OnQuestionClickListener() {
                @Override
                public void onClick(int position) {
                    // The removed type's chosen counts are reset to an empty map before it goes to
                    // waitData, so re-adding it starts from zero and it no longer adds to the
                    // total.
                    SmartQuestionTypeCount typeBean = currentData.get(position);
                    typeBean.setChooseTotal(new HashMap<String, Long>());
                    waitData.add(typeBean);
                    currentData.remove(position);
                    // Disables the adapter for 300 ms so a quick second tap cannot hit a position
                    // that the removal just shifted.
                    mAdapter.setEnabled(false);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mAdapter.setEnabled(true);
                        }
                    },300);

                    mAdapter.setDatas(currentData);
                }
            }, new QuestionTypeAdapter.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Recomputes the total 300 ms after the adapter signals a change, summing the
                    // positive counts under difficulty keys "1", "3" and "5"; e.g.
                    // {"1":2,"3":0,"5":1} adds 3, while missing or zero keys add nothing.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            int total = 0;
                            for (SmartQuestionTypeCount typeBean : currentData) {
                                Map<String, Long> choose = typeBean.getChooseTotal();
                                if (choose != null) {
                                    Long easyCount = choose.get("1");
                                    Long mediumCount = choose.get("3");
                                    Long hardCount = choose.get("5");
                                    if (easyCount != null && easyCount > 0) {
                                        total += easyCount;
                                    }
                                    if (mediumCount != null && mediumCount > 0) {
                                        total += mediumCount;
                                    }
                                    if (hardCount != null && hardCount > 0) {
                                        total += hardCount;
                                    }
                                }
                            }
                            // Only types still in currentData count, so removed types drop out of
                            // the total on the next refresh.
                            QuestionTypeTemplateActivity.this.totalText.setText(total + "题");

                        }
                    }, 300);
                }
            });
            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            recyclerView.setAdapter(mAdapter);
        } else {
            onNoData("没有数据");
        }

    }

    public void setItemDecoration() {
        recyclerView.addItemDecoration(new RecyclerViewDivider(this));
    }


    @Override
    public GeneratePaperPresent providePresent() {
        return new GeneratePaperPresent(this);
    }

    @Override
    public void onSuccess(GeneratePaperResponse data) {

    }

    @Override
    public void onError(boolean isSuccess, String msg) {

    }

    @Override
    public void onFilterKnowledges(FilterQuestionKnowledgesResponse data) {

    }

    @Override
    public void onExamRangeQuestions(ExamRangePaperQuestionResponse data) {

    }

    @Override
    public void onQuestionTypes(QuestionTypeResponse data) {

    }

    @Override
    public void onBasketPreview(PaperBasketPreviewResponse data) {

    }

    @Override
    public void onQuestionCounts(QuestionTypeCountResponse data) {

    }

    @Override
    public void onTemplateGenerated(GenerateTemplateResponse data) {

    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_question_type_template;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    /**
     * Dispatches the two button clicks registered in initView by view id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case id.add_type:
                addType();
                break;
            case id.preview:
                preview();
                break;
            default:
                break;
        }
    }

    private void addType() {
        // Nothing to offer when every type is already shown or the list never loaded.
        if (CollectionUtil.isEmpty(waitData)) {
            return;
        }
        // Dialog items are built in waitData order, so the index passed to the dialog callback
        // points at the same waitData entry.
        String[] items = new String[waitData.size()];
        for (int i = 0; i < waitData.size(); i++) {
            items[i] = waitData.get(i).getTypeName();
        }
        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        AlertDialogFragmentSimpleList newFragment = AlertDialogFragmentSimpleList.getInstance();
        newFragment.setInfo("选取题型", items, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Adds before removing, because `which` must still index the untouched waitData;
                // re-sorting keeps the shown rows in the same order as the initial display.
                currentData.add(waitData.get(which));
                Collections.sort(currentData);
                waitData.remove(which);
                mAdapter.setEnabled(false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mAdapter.setEnabled(true);
                    }
                },300);
                mAdapter.setDatas(currentData);
            }

        });
        newFragment.show(ft, "add_type");
    }

    /**
     * Turns each shown type's chosen counts into request elements with one map per positive count
     * and difficulty; e.g. type T with {"1":2,"5":1} yields {typeId T, amount 2, difficult 1} and
     * {typeId T, amount 1, difficult 5}.
     */
    private void preview() {
        if (currentData != null && currentData.size() > 0) {
            List<Map<String, Object>> elements = new ArrayList<>();
            for (int i = 0; i < currentData.size(); i++) {
                SmartQuestionTypeCount counts = currentData.get(i);
                String typeId = counts.getTypeId();
                Map<String, Long> choose = counts.getChooseTotal();
                if (choose != null) {
                    Long easyCount = choose.get("1");
                    Long mediumCount = choose.get("3");
                    Long hardCount = choose.get("5");
                    if (easyCount != null && easyCount > 0) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("typeId", typeId);
                        map.put("amount", easyCount);
                        map.put("difficult", 1);
                        elements.add(map);
                    }
                    if (mediumCount != null && mediumCount > 0) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("typeId", typeId);
                        map.put("amount", mediumCount);
                        map.put("difficult", 3);
                        elements.add(map);
                    }
                    if (hardCount != null && hardCount > 0) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("typeId", typeId);
                        map.put("amount", hardCount);
                        map.put("difficult", 5);
                        elements.add(map);
                    }
                }
            }
            // Types are present but every count is zero or missing, so there is nothing to
            // generate.
            if (elements.size() == 0) {
                Toast("请输入题数");
                return;
            }
            // Blocks repeat submissions until handleSmartGenerateResponse or onNoData makes the
            // button clickable again.
            previewButton.setClickable(false);
            SmartGeneratePaperBean bean = new SmartGeneratePaperBean();
            bean.setElements(elements);
            if (chapterIds != null) {
                bean.setChapterIds(chapterIds);
            }
            if (knowledgeIds != null) {
                bean.setKnowledgeIds(knowledgeIds);
            }
            if (TextUtils.isEmpty(gradeId)) {
                gradeId = getGradeId();
            }
            bean.setStudySection(getStudySection());
            bean.setSubjectId(getSubjectId());
            // The presenter's answer arrives in handleSmartGenerateResponse.
            mPresent.smartGeneratePaper(bean);
        } else {
            Toast("请添加题型");
        }
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadData();
    }

    //智能预览
    public void handleSmartGenerateResponse(SmartQuestionTypeCountResponse data) {
        // Re-enabled on both outcomes so the teacher can retry after a failure message.
        previewButton.setClickable(true);
        if (data.state) {
            // Shows the blocking loading dialog after 100 ms; previewBasket closes it when
            // questions arrive, when polling gives up, or on an error state.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LoadingDialogUtil.showLoadingDialog(mActivity, "正在生成预览…", false);
                            LogUtil.e("正在生成预览……");
                        }
                    });
                }
            }, 100);

            // Waits 2 s before the first basket poll to give generation time to produce questions.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    LogUtil.e("重新请求试题蓝……");
                    previewBasket();
                }
            }, 2000);

        } else {
            Toast(data.message);
        }

    }


}
