/*
 * Shows an editable list of per-question-type template rows, keeps a running total of score and
 * question count, and turns the list into a paper-generation request. The factory methods fill the
 * inherited data list and the type and count lists before any view exists. initView then binds the
 * summary views, creates the presenter, and lets setAdapter hand the list to
 * TemplateQuestionAdapter together with dataChangeListener. When a row's fields change, or a row
 * is added or removed, that callback reaches updateScoreSummary, which recomputes the totals and
 * enables the generate button only when every row is valid. Tapping the button sends the request
 * through the presenter, and onSuccess opens the preview screen with the same list.
 */
package com.zaltano.smartscool.k12_teacher.teach.homework;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Observable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.MyApplication;
import com.zaltano.acc369common.model.ResultPaperTemplateGet;
import com.zaltano.acc369common.ui.base.BaseBindingXRecyclerViewFragmentNew;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.ResourceUtils;
import com.zaltano.framework.util.StringUtil;
import com.zaltano.framework.view.customview.MySwipeLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.bean.QuestionTypeBean;
import com.zaltano.smartscool.k12_teacher.entity.bean.QuestionTypeCount;
import com.zaltano.smartscool.k12_teacher.entity.bean.TemplateQuestion;
import com.zaltano.smartscool.k12_teacher.entity.natives.GenerateInterlligencePaperRequestBean;
import com.zaltano.smartscool.k12_teacher.entity.networks.GeneratePaperResponse;
import com.zaltano.smartscool.k12_teacher.entity.networks.GenerateTemplateResponse;
import com.zaltano.smartscool.k12_teacher.entity.networks.QuestionTypeResponse;
import com.zaltano.smartscool.k12_teacher.entity.response.ExamRangePaperQuestionResponse;
import com.zaltano.smartscool.k12_teacher.entity.response.FilterQuestionKnowledgesResponse;
import com.zaltano.smartscool.k12_teacher.entity.response.PaperBasketPreviewResponse;
import com.zaltano.smartscool.k12_teacher.entity.response.QuestionTypeCountResponse;
import com.zaltano.smartscool.k12_teacher.paper.SmartPreviewActivity;
import com.zaltano.smartscool.k12_teacher.presenter.GeneratePaperPresent;

import app.databinding.FragmentPublishJobChooseTemplateBinding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.view.GeneratePaperView;

/**
 * Fragment that holds the template rows and the totals bar, and implements GeneratePaperView so
 * the presenter can report back to it.
 */
public class TemplateChooseFragment extends BaseBindingXRecyclerViewFragmentNew<ResultPaperTemplateGet, TemplateQuestion, FragmentPublishJobChooseTemplateBinding>
        implements GeneratePaperView {

    private TextView totalScoreView;
    private TextView totalCountView;
    private Button generateButton;
    private LinearLayout bottomBar;
    /**
     * Rebuilt on every tap of the generate button, so it always reflects the rows as they are at
     * that moment.
     */
    private GenerateInterlligencePaperRequestBean paperRequest;
    private GeneratePaperPresent presenter;
    /**
     * Both totals are overwritten from scratch on every call to updateScoreSummary and are never
     * accumulated across calls.
     */
    private double totalScore;
    private int totalCount;

    //题型信息
    private List<QuestionTypeBean> typeBeans = new ArrayList<>();
    /**
     * The type and count lists are passed to the adapter by reference, so its add-type dialog
     * reads whatever these lists hold.
     */
    private List<QuestionTypeCount> typeCounts = new ArrayList<>();
    /**
     * Only newInstanceWithIds fills this list; a fragment made with newInstanceWithFlag sends an
     * empty knowledge id list in its request.
     */
    private List<String> knowledgeIds = new ArrayList<>();
    /**
     * Read once in initView, so it must be set before the view is created, as both factory methods
     * do.
     */
    private boolean hideBottomBar = false;
    /**
     * Mirrors the generate button's enabled state from the most recent summary; it stays false
     * until updateScoreSummary first runs.
     */
    private boolean allValid = false;


    /**
     * 创建Fragment，并传入知识点id
     */
    public static TemplateChooseFragment newInstanceWithIds(List<TemplateQuestion> templateWithTotalCount,
                                                            List<QuestionTypeBean> typeBeans,
                                                            ArrayList<String> knowledgeIds,
                                                            List<QuestionTypeCount> typeCounts) {
        // addAll copies references only, so the row objects stay shared with the caller's list and
        // edits made in this list are visible there too.
        TemplateChooseFragment fragment = new TemplateChooseFragment();
        fragment.mDataList.addAll(templateWithTotalCount);
        fragment.typeCounts.addAll(typeCounts);
        fragment.typeBeans.addAll(typeBeans);
        fragment.knowledgeIds.addAll(knowledgeIds);
        return fragment;
    }

    /**
     * Same setup as newInstanceWithIds but without knowledge ids, and with the option to hide the
     * bottom bar.
     */
    public static TemplateChooseFragment newInstanceWithFlag(List<TemplateQuestion> templateWithTotalCount,
                                                             List<QuestionTypeBean> typeBeans,
                                                             List<QuestionTypeCount> typeCounts,
                                                             boolean hideBottomBar) {
        TemplateChooseFragment fragment = new TemplateChooseFragment();
        fragment.mDataList.addAll(templateWithTotalCount);
        fragment.typeCounts.addAll(typeCounts);
        fragment.typeBeans.addAll(typeBeans);
        fragment.hideBottomBar = hideBottomBar;
        return fragment;
    }


    private MySwipeLayout.MySwipeListener swipeListener;


    /**
     * A row counts as valid when its score is non-zero and 0 < question_num <= totalCount.
     * Example: rows (score 2, num 5, total 10) and (score 3, num 4, total 3) give a total score of
     * 2*5 + 3*4 = 22 and a count of 9, but the button is disabled because 4 > 3. Must run after
     * initView, because it writes to the views assigned there.
     */
    public void updateScoreSummary() {
        totalScore = 0.0f;
        totalCount = 0;
        boolean defaultSwitch = true;

        // An empty list shows zero totals and disables generation.
        if (CollectionUtil.isEmpty(mDataList)) {
            totalScore = 0;
            totalCount = 0;
            defaultSwitch = false;
        } else {
            for (TemplateQuestion templateQuestion : mDataList) {
                if (defaultSwitch) {
                    // Once one invalid row is found the flag stays false, and later rows are no
                    // longer checked.
                    if (templateQuestion.score == 0 || !(templateQuestion.question_num != 0 && templateQuestion.question_num <= templateQuestion.totalCount))
                        defaultSwitch = false;
                }

                // Invalid rows still add to the totals, so the summary shows what was typed even
                // when generation is blocked.
                totalScore = totalScore + templateQuestion.score * templateQuestion.question_num;
                totalCount = totalCount + templateQuestion.question_num;
            }
        }

        totalScoreView.setText(StringUtil.formatZeroDecimalPoint(totalScore));
        totalCountView.setText(totalCount + "");

        // The button state and allValid are set from the same flag, so isAllValid always agrees
        // with what the user sees.
        generateButton.setEnabled(defaultSwitch);
        allValid = defaultSwitch;
        // The colour is set by hand alongside the enabled state: the darker blue means the button
        // can be used, the lighter one that it cannot.
        if (defaultSwitch == true) {
            generateButton.setBackgroundColor(ResourceUtils.getColor(R.color.bg_color_component_blue));
        } else {
            generateButton.setBackgroundColor(ResourceUtils.getColor(R.color.bg_color_component_blue_light));
        }
    }

    /**
     * 找到第一个无效的输入框并让它获得焦点
     */
    public void focusFirstInvalidInput() {
        RecyclerView.LayoutManager layoutManager = getXRecyclerView().getLayoutManager();
        if (layoutManager != null) {
            for (int i = 0; i < mDataList.size(); i++) {
                //视图位置比数据下标大1
                int viewIndex = i + 1;
                if (mDataList.get(i).question_num > mDataList.get(i).totalCount || mDataList.get(i).question_num == 0) {
                    View child = layoutManager.findViewByPosition(viewIndex);
                    if (child != null) {
                        EditText editText = child.findViewById(R.id.et_question_sum);
                        editText.requestFocus();
                        // Moves the cursor to the end of any existing text, so typing continues
                        // after it instead of before it.
                        if (!editText.getText().toString().isEmpty()) {
                            editText.setSelection(editText.getText().length());
                        }
                    }
                    return;
                } else if (mDataList.get(i).score == 0) {
                    View child = layoutManager.findViewByPosition(viewIndex);
                    if (child != null) {
                        EditText editText = child.findViewById(R.id.et_score);
                        editText.requestFocus();
                        if (!editText.getText().toString().isEmpty()) {
                            editText.setSelection(editText.getText().length());
                        }
                    }
                    return;
                }
            }
        }
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        // The base fragment reaches the binding's swipe layout and list through these two
        // overrides.
        return getContentViewBinding().swipeRefresh;
    }

    @Override
    public XRecyclerView getXRecyclerView() {
        return getContentViewBinding().itemList;
    }

    /**
     * Returns the live list, not a copy; the adapter's additions and deletions show up in it.
     */
    public List<TemplateQuestion> getTemplateQuestions() {
        return mDataList;
    }

    /**
     * Reflects the last summary only; it is not recomputed when this is called.
     */
    public boolean isAllValid() {
        return allValid;
    }

    @Override
    public void initView(View view) {
        // The summary views must be assigned before updateScoreSummary runs at the end of this
        // method.
        super.initView(view);
        totalScoreView = getContentViewBinding().secondText;
        totalCountView = getContentViewBinding().firstText;
        generateButton = getContentViewBinding().button;
        bottomBar = getContentViewBinding().linearLayout;

        if (hideBottomBar) {
            bottomBar.setVisibility(View.GONE);
        }
        // Pull-to-refresh is turned off because every row is supplied by the factory method and
        // loadData does nothing.
        getSwipeRefreshLayout().setEnabled(false);
        // The presenter is created per view and attached to this fragment so that its results come
        // back through the GeneratePaperView methods below.
        presenter = new GeneratePaperPresent(mActivity);
        presenter.onCreate();
        presenter.attachView(this);
        generateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> materialIds = new ArrayList<>();
                // The material id list holds a single entry: the current user's number.
                materialIds.add(MyApplication.getInstance().getUserNo());
                //模板转智能组卷请求体
                paperRequest = new GenerateInterlligencePaperRequestBean();
                // The request carries the live row list, including any rows the user added or
                // edited.
                paperRequest.setTemplateList(mDataList);
                paperRequest.setSubjectId(getSubjectId());
                paperRequest.setMaterialIds(materialIds);
                paperRequest.setKnowledgeIds(knowledgeIds);
                // Assumes the host activity is a QuestionTypeTemplateActivity; any other host
                // fails with a ClassCastException when the button is tapped.
                paperRequest.setDifficultType(((QuestionTypeTemplateActivity) getActivity()).getDefaultDifficulty());
                presenter.generateIntelligencePaperQuestion(paperRequest);
            }
        });

        // Computes the initial totals and button state from the rows supplied at creation.
        updateScoreSummary();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is made with each view, so it is stopped with it and a pending request no
        // longer reaches this fragment.
        presenter.onStop();
    }


    //分数或数量变化时重新汇总
    public Observable.OnPropertyChangedCallback dataChangeListener = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // Only these three property ids trigger a recount. The adapter fires id 17 itself
            // after adding or deleting a row, so the totals follow changes to the list as well as
            // edits.
            if (propertyId == 64 || propertyId == 61 || propertyId == 17) {
                updateScoreSummary();
            }
        }
    };


    @Override
    public void onFilterKnowledges(FilterQuestionKnowledgesResponse response) {

    }

    @Override
    public void onBasketPreview(PaperBasketPreviewResponse response) {

    }

    @Override
    public void addData(ResultPaperTemplateGet data) {

    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_publish_job_choose_template;
    }

    @Override
    public int getTopbarViewId() {
        return 0;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void setItemDecoration() {

    }

    @Override
    public RecyclerView.Adapter setAdapter(List<TemplateQuestion> dataList) {
        // The swipe listener passed here does nothing. dataChangeListener is what links row edits
        // back to updateScoreSummary.
        TemplateQuestionAdapter adapter = new TemplateQuestionAdapter(mActivity, dataList, typeBeans, typeCounts,
                new MySwipeLayout.MySwipeListener() {
                    @Override
                    public void onStartOpen(MySwipeLayout layout) {

                    }

                    @Override
                    public void onOpen(MySwipeLayout layout) {

                    }

                    @Override
                    public void onStartClose(MySwipeLayout layout) {

                    }

                    @Override
                    public void onClose(MySwipeLayout layout) {

                    }

                    @Override
                    public void onUpdate(MySwipeLayout layout, int leftOffset, int topOffset) {

                    }

                    @Override
                    public void onHandRelease(MySwipeLayout layout, float xvel, float yvel) {

                    }
                },
                dataChangeListener
        );
        return adapter;
    }

    @Override
    public void onSuccess(GeneratePaperResponse resultBean) {
        // On success the preview screen receives the current rows as a Serializable extra. On
        // failure a toast is shown only when the message is non-empty.
        if (resultBean.state) {
            Intent intent = new Intent(mActivity, SmartPreviewActivity.class);
            intent.putExtra("templateQuestions", (Serializable) mDataList);
            startActivity(intent);
        } else {
            if (!resultBean.message.isEmpty()) {
                Toast(resultBean.message);
            }
        }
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
    public void onError(boolean isRefresh, String message) {

    }

    @Override
    public void onNoData(String message) {

    }

    @Override
    public void onExamRangeQuestions(ExamRangePaperQuestionResponse response) {

    }
}
