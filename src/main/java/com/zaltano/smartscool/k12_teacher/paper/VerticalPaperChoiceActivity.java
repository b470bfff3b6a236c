/*
 * Lets a teacher page through a question list, filter it by question type, difficulty and source,
 * and add or remove questions from a question basket through VerticalPaperPresent. initParams
 * reads the launch extras, builds the difficulty and source filter lists with their defaults,
 * creates the selection map and builds the filter popup. initView then wires the header views to
 * itemClickListener and asks the presenter for question types and both baskets. loadData turns the
 * current filters into requestBean and calls either the cloud or the non-cloud list request,
 * chosen by cloudMode. selectedQuestions is handed to PaperQuestionAdapter and changed by the
 * public addSelected, removeSelected and setSelectedQuestions methods, which then repaint rows and
 * the selected-count button.
 */
package com.zaltano.smartscool.k12_teacher.paper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.MyApplication;
import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.base.PullToRefreshActivity;
import com.response.VerticalPaperResponse;
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.localbean.BaseFilterBean;
import com.zaltano.acc369common.model.bean.PaperStateBean;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.acc369common.ui.paper.PaperUtil;
import com.zaltano.framework.util.ActivityStack;
import com.zaltano.framework.util.BroadcastReceiverUtil;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.view.clicklistener.NoDoubleClickListener;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.TeacherApplication;
import com.zaltano.smartscool.k12_teacher.adapter.PaperQuestionAdapter;
import com.zaltano.smartscool.k12_teacher.entity.networks.ChapterSelectBean;
import com.zaltano.smartscool.k12_teacher.httpservice.VerticalPaperService.AddToBasketRequestBean;
import com.zaltano.smartscool.k12_teacher.httpservice.VerticalPaperService.BasketPreviewRequestBean;
import com.zaltano.smartscool.k12_teacher.httpservice.VerticalPaperService.DeleteFromBasketRequestBean;
import com.zaltano.smartscool.k12_teacher.httpservice.VerticalPaperService.QuestionTypeRequestBean;
import com.zaltano.smartscool.k12_teacher.httpservice.VerticalPaperService.VertialQuestionRequesBean;
import com.zaltano.smartscool.k12_teacher.presenter.VerticalPaperPresent;

import app.databinding.ActivityQuestionChoiceLayoutBinding;
import app.databinding.ItemClassSelectBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选题
 */
public class VerticalPaperChoiceActivity extends PullToRefreshActivity<VerticalPaperPresent, VerticalPaperResponse, Question, ActivityQuestionChoiceLayoutBinding> {

    /**
     * Filled once in initParams with six entries; entry 0 (empty typeId, all difficulties) is the
     * default filter, and the same list backs DifficultyAdapter.
     */
    public List<BaseFilterBean> difficultyList = new ArrayList<>();
    /**
     * Filled with three sources in initParams; entry 0 ("y") is the default and matches the
     * initial cloudMode of true.
     */
    public List<BaseFilterBean> fromTypeList = new ArrayList<>();
    private QuestionTypeAdapter questionTypeAdapter;
    public RecyclerView questionTypeRecycler;
    /**
     * Set from the "isReplace" extra and overwritten by a chapter-picker result; it keeps the
     * selected-count button disabled, shows the chapter row and is passed to the list adapter when
     * the adapter is built.
     */
    public boolean replaceMode;
    public PaperStateBean paperState;
    private DifficultyAdapter difficultyAdapter;
    /**
     * Keyed by questionId, so adding the same question twice keeps one entry; this one instance is
     * shared with PaperQuestionAdapter, and setSelectedQuestions refills it in place rather than
     * replacing it.
     */
    public Map<String, Question> selectedQuestions;
    /**
     * Read from the "index" extra (0 when absent) and passed unchanged to replaceFromBasket.
     */
    public int questionIndex;
    private FromTypeAdapter fromTypeAdapter;
    private PopupWindow filterPopup;
    public TextView selectTipText;
    public Button selectedCountButton;
    public LinearLayout filterOneLayout, filterTwoLayout, filterThreeLayout;
    public TextView filterOneText, filterTwoText, filterThreeText;
    public LinearLayout questionTypeLayout;
    public LinearLayout difficultyLayout;
    public LinearLayout fromTypeLayout;
    /**
     * One instance is reused for every page load, so any field that a loadData branch does not
     * assign keeps the value from the previous load.
     */
    private VertialQuestionRequesBean requestBean = new VertialQuestionRequesBean(); // 请求Bean
    private ChapterSelectBean chapter;
    private String knowledgeType;
    private BaseFilterBean difficultyFilter;
    private BaseFilterBean questionTypeFilter;
    private BaseFilterBean fromTypeFilter;
    /**
     * Starts true to match the default "y" source; only fromTypeListener changes it, and it picks
     * both the list request and the add/delete basket endpoints.
     */
    private boolean cloudMode = true;
    /**
     * From the "question" extra; the replace button does nothing while this is null.
     */
    private Question replaceQuestion;
    /**
     * Only grows while cloudMode is true; setSelectedIds replaces its contents wholesale.
     */
    public List<String> selectedIds = new ArrayList<String>();
    /**
     * Running count shown by updateSelectedCount(int); it moves by one per add/remove call and is
     * reset to the map size in setSelectedQuestions.
     */
    public int selectedCount = 0;

    /**
     * 更新选题数量
     */
    private void updateSelectedCount() {
        // Counts from the map rather than from selectedCount, so calling this resyncs the button
        // text with the actual map contents.
        int count = selectedQuestions.size();
        selectedCountButton.setText("已选" + count);
        // The button is enabled only with at least one question and outside replace mode; for
        // example, 3 selected in replace mode shows "已选3" but stays disabled.
        if (count > 0 && !replaceMode) {
            selectedCountButton.setEnabled(true);
        } else {
            selectedCountButton.setEnabled(false);
        }
    }

    /**
     * 更新选题数量
     */
    private void updateSelectedCount(int count) {
        // Shows the caller's count, which addSelected and removeSelected take from selectedCount,
        // not from the map.
        selectedCountButton.setText("已选" + count);
        if (count > 0 && !replaceMode) {
            selectedCountButton.setEnabled(true);
        } else {
            selectedCountButton.setEnabled(false);
        }
    }

    /**
     * Builds the one popup shared by all three filter headers; each header later shows only its
     * own section. It runs at the end of initParams, after the filter lists and defaults exist,
     * because the adapters built here read them when binding.
     */
    private void initPopwindow() {
        View filterPopView = LayoutInflater.from(mActivity).inflate(R.layout.popwindow_question_choiced_layout, null);
        // Full-screen size here; on API 24 and later showAsDropDown resets the height before
        // showing.
        filterPopup = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        filterPopup.setContentView(filterPopView);

        //可触
        filterPopup.setFocusable(true);
        filterPopup.setTouchable(true);
        filterPopup.setOutsideTouchable(true);
        // A non-null background lets outside touches and the back key dismiss the popup on older
        // platform versions.
        filterPopup.setBackgroundDrawable(new BitmapDrawable());
        filterPopup.setAnimationStyle(R.style.choose_class_anim);

        // Tapping the area around the filter grids closes the popup.
        filterPopView.findViewById(R.id.view_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterPopup.dismiss();
            }
        });

        // Any dismissal resets all three headers to the normal colour and arrow, whichever header
        // opened the popup.
        filterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable;
                //收起时恢复默认箭头
                drawable = mActivity.getResources().getDrawable(R.drawable.icon_nav_arrownormal);

                // setCompoundDrawables draws with the drawable's current bounds, so without
                // setBounds the arrow would have zero size and not appear.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

                filterOneText.setTextColor(mActivity.getResources().getColor(R.color.black2));
                filterOneText.setCompoundDrawables(null, null, drawable, null);

                filterTwoText.setTextColor(mActivity.getResources().getColor(R.color.black2));
                filterTwoText.setCompoundDrawables(null, null, drawable, null);

                filterThreeText.setTextColor(mActivity.getResources().getColor(R.color.black2));
                filterThreeText.setCompoundDrawables(null, null, drawable, null);
            }
        });

        questionTypeLayout = (LinearLayout) filterPopView.findViewById(R.id.ll_questionType);
        difficultyLayout = (LinearLayout) filterPopView.findViewById(R.id.ll_difficult);
        fromTypeLayout = (LinearLayout) filterPopView.findViewById(R.id.ll_fromType);
        questionTypeRecycler = filterPopView.findViewById(R.id.questionTypeView);
        // Three columns for question types; the adapter is attached later by updateQuestionTypes,
        // once type data arrives.
        questionTypeRecycler.setLayoutManager(new GridLayoutManager(mActivity, 3));
        RecyclerView difficultTypeView = filterPopView.findViewById(R.id.difficultTypeView);
        difficultTypeView.setLayoutManager(new GridLayoutManager(mActivity, 4));
        // Replaces the adapter that initParams built with a null listener, so difficulty taps
        // reach difficultyClickListener.
        difficultyAdapter = new DifficultyAdapter(mActivity, difficultyList, R.layout.popwindows_item_select_layout, difficultyClickListener);
        difficultTypeView.setAdapter(difficultyAdapter);
        RecyclerView fromTypeView = filterPopView.findViewById(R.id.fromTypeView);
        fromTypeView.setLayoutManager(new GridLayoutManager(mActivity, 4));
        fromTypeAdapter = new FromTypeAdapter(mActivity, fromTypeList, R.layout.popwindows_item_select_layout, fromTypeClickListener);
        fromTypeView.setAdapter(fromTypeAdapter);
    }

    /**
     * Handles the list rows, the three filter headers, the count button and the chapter tip text;
     * NoDoubleClickListener is the base that filters repeated taps.
     */
    public NoDoubleClickListener itemClickListener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.ll_question_title:
                case R.id.ll_choice:
                case R.id.ll_child_question_title:
                    //预览点击
                    Question question = (Question) v.getTag(R.id.tag_question);
                    List<Question> questions = new ArrayList<>();
                    questions.add(question);
                    PaperPreviewActivity.launchForResult(mActivity, questions, false, true);
                    break;
                case R.id.chioce_state:
                    //选题点击
                    Question chioceQuestion = (Question) v.getTag(R.id.tag_question);

                    // isAnswered decides the direction of the toggle: a question the adapter
                    // reports as answered is deleted from the basket, otherwise it is added.
                    if (((PaperQuestionAdapter) mAdapter).isAnswered(chioceQuestion)) {
                        // Row position read from tag_index, passed to the presenter together with
                        // the question.
                        int index = (int) v.getTag(R.id.tag_index);
                        // cloudMode, set by the source filter, chooses whether the cloud basket or
                        // the other basket endpoint is used.
                        if (cloudMode) {
                            //删除请求
                            mPresent.deleteFromCloudBasket(index, chioceQuestion, new DeleteFromBasketRequestBean(chioceQuestion.questionId));
                        } else {
                            //删除请求
                            mPresent.deleteFromBasket(index, chioceQuestion, new DeleteFromBasketRequestBean(chioceQuestion.questionId));
                        }
                    } else {
                        int index = (int) v.getTag(R.id.tag_index);
                        //添加请求
                        AddToBasketRequestBean addToBasketRequestBean = new AddToBasketRequestBean();
                        // The add request carries the subject and a one-element id list holding
                        // the tapped question's id.
                        addToBasketRequestBean.subjectId = getSubjectId();
                        List<String> questionIds = new ArrayList<>();
                        questionIds.add(chioceQuestion.questionId);
                        addToBasketRequestBean.questionIds = questionIds;
                        if (cloudMode) {
                            mPresent.addToCloudBasket(index, chioceQuestion, addToBasketRequestBean);
                        } else {
                            mPresent.addToBasket(index, chioceQuestion, addToBasketRequestBean);
                        }
                    }

                    break;
                case R.id.btn_chosed:
                    //已选点击
                    if (CollectionUtil.isEmpty(selectedQuestions)) {
                        ToastUtil.Toast(mActivity, R.string.no_pick_questions);
                        return;
                    }
                    // Requests the basket preview starting at index 0.
                    mPresent.basketPreview(new BasketPreviewRequestBean("a"), 0);
                    break;
                case R.id.tv_replace:
                    //替换题按钮
                    if (replaceQuestion != null) {
                        Question oldTempQuestion = (Question) v.getTag(R.id.tag_question);

                        mPresent.replaceFromBasket(replaceQuestion, oldTempQuestion, getSubjectId(), cloudMode, questionIndex);


                    }
                    break;
                case R.id.tv_choose_chapter_section:
                    //选择章节
                    Intent intent = new Intent(mActivity, ChapterKnowledgeSelectActivity.class);
                    intent.putExtra("isReplace", true);
                    intent.putExtra("isFromVerticalPaper", true);
                    startActivityForResult(intent, 885);
                    break;
                // Highlights this header, swaps in the lit arrow, shows only the question-type
                // section and drops the popup below the divider; the other two headers follow the
                // same steps for their sections.
                case R.id.ll_filter_one:
                    //筛选题型
                    if (filterPopup != null) {
                        Drawable drawable;
                        filterOneText.setTextColor(mActivity.getResources().getColor(R.color.bar_green));
                        //箭头变换
                        //获取资源
                        drawable = mActivity.getResources().getDrawable(R.drawable.icon_nav_arrowlight);

                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        filterOneText.setCompoundDrawables(null, null, drawable, null);

                        questionTypeLayout.setVisibility(View.VISIBLE);
                        difficultyLayout.setVisibility(View.GONE);
                        fromTypeLayout.setVisibility(View.GONE);
                        showAsDropDown(filterPopup, ((ActivityQuestionChoiceLayoutBinding) getContentViewBinding()).divider, 0, 0);
                    }
                    break;
                case R.id.ll_filter_two:
                    //筛选难度
                    if (filterPopup != null) {
                        Drawable drawable;
                        filterTwoText.setTextColor(mActivity.getResources().getColor(R.color.bar_green));
                        //箭头变换
                        //获取资源
                        drawable = mActivity.getResources().getDrawable(R.drawable.icon_nav_arrowlight);

                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        filterTwoText.setCompoundDrawables(null, null, drawable, null);

                        questionTypeLayout.setVisibility(View.GONE);
                        difficultyLayout.setVisibility(View.VISIBLE);
                        fromTypeLayout.setVisibility(View.GONE);
                        showAsDropDown(filterPopup, ((ActivityQuestionChoiceLayoutBinding) getContentViewBinding()).divider, 0, 0);
                    }
                    break;
                case R.id.ll_filter_three:
                    //筛选来源
                    if (filterPopup != null) {
                        Drawable drawable;
                        filterThreeText.setTextColor(mActivity.getResources().getColor(R.color.bar_green));
                        //箭头变换
                        //获取资源
                        drawable = mActivity.getResources().getDrawable(R.drawable.icon_nav_arrowlight);

                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        filterThreeText.setCompoundDrawables(null, null, drawable, null);

                        questionTypeLayout.setVisibility(View.GONE);
                        difficultyLayout.setVisibility(View.GONE);
                        fromTypeLayout.setVisibility(View.VISIBLE);
                        showAsDropDown(filterPopup, ((ActivityQuestionChoiceLayoutBinding) getContentViewBinding()).divider, 0, 0);
                    }
                    break;
            }
        }
    };

    /**
     * Taps on the already-active type are ignored; otherwise the new filter is stored, the header
     * relabelled, the grid repainted so the highlight moves, the popup closed and the list
     * reloaded through onRefresh.
     */
    public View.OnClickListener questionTypeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            BaseFilterBean filterBean = (BaseFilterBean) view.getTag();
            // Compares typeIds; since the initial filter uses the id "invalid", the first real
            // type picked always triggers a reload.
            if (filterBean.getTypeId().equals(questionTypeFilter.getTypeId())) {
                return;
            }
            questionTypeFilter = filterBean;
            filterOneText.setText(filterBean.getName());
            questionTypeAdapter.notifyDataSetChanged();
            filterPopup.dismiss();
            onRefresh(((ActivityQuestionChoiceLayoutBinding) getContentViewBinding()).refreshLayout);
        }
    };

    public View.OnClickListener difficultyClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            BaseFilterBean filterBean = (BaseFilterBean) view.getTag();
            if (filterBean.getTypeId().equals(difficultyFilter.getTypeId())) {
                return;
            }
            difficultyFilter = filterBean;
            filterTwoText.setText(filterBean.getName());
            difficultyAdapter.notifyDataSetChanged();
            filterPopup.dismiss();
            onRefresh(((ActivityQuestionChoiceLayoutBinding) getContentViewBinding()).refreshLayout);
        }
    };

    public View.OnClickListener fromTypeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            BaseFilterBean filterBean = (BaseFilterBean) view.getTag();
            if (filterBean.getTypeId().equals(fromTypeFilter.getTypeId())) {
                return;
            }
            fromTypeFilter = filterBean;
            filterThreeText.setText(filterBean.getName());
            fromTypeAdapter.notifyDataSetChanged();
            filterPopup.dismiss();

            // Only "y" selects the cloud path; "s" and "m" both take the non-cloud request in
            // loadData and the non-cloud basket calls.
            if ("y".equals(fromTypeFilter.getTypeId())) {
                //云题库
                cloudMode = true;
            } else {
                //非云题库
                cloudMode = false;
            }

            onRefresh(((ActivityQuestionChoiceLayoutBinding) getContentViewBinding()).refreshLayout);
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for every result, even without data, so the button always resyncs with the map.
        updateSelectedCount();
        // A result with resultCode 0 and data carries the picker's choice: store chapter, replace
        // flag and knowledge type, redraw the chapter row and the button, then reload the list.
        if (resultCode == 0 && data != null) {
            chapter = (ChapterSelectBean) data.getSerializableExtra("chapter");
            replaceMode = data.getBooleanExtra("isReplace", false);
            knowledgeType = data.getStringExtra("knowledgeType");
            updateChapterView();
            updateSelectedCount();
            onRefresh(getRefreshLayout());
        }
    }

    /**
     * 来源筛选适配器
     */
    public class FromTypeAdapter extends BaseRecyclerAdapter<BaseFilterBean> {

        /**
         * Holds only the binding of the most recently bound row; each bind overwrites it.
         */
        public ItemClassSelectBinding itemBinding;

        public FromTypeAdapter(Context mContext, List<BaseFilterBean> data, int id, View.OnClickListener clickListener) {
            super(mContext, data, id, clickListener);
        }

        /**
         * Highlights the row whose typeId equals the active source filter; the click listener
         * calls notifyDataSetChanged after changing the filter so the highlight moves.
         */
        @Override
        public void setItemData(BaseViewHolder holder, int position, BaseFilterBean baseFilterBean) {
            itemBinding = (ItemClassSelectBinding) holder.getBinding();
            itemBinding.labelView.setText(baseFilterBean.getName());
            // The bean stored as the tag is what fromTypeClickListener reads back with getTag.
            itemBinding.labelView.setTag(baseFilterBean);
            itemBinding.labelView.setOnClickListener(mOnClickListener);
            if (baseFilterBean.getTypeId().equals(fromTypeFilter.getTypeId())) {
                itemBinding.labelView.setBackgroundResource(R.drawable.item_select_bg_selected);
                itemBinding.labelView.setTextColor(getResources().getColor(R.color.white));
            } else {
                itemBinding.labelView.setBackgroundResource(R.drawable.item_select_bg);
                itemBinding.labelView.setTextColor(getResources().getColor(R.color.black2));
            }
        }
    }

    /**
     * 难度筛选适配器
     */
    public class DifficultyAdapter extends BaseRecyclerAdapter<BaseFilterBean> {

        public ItemClassSelectBinding itemBinding;

        public DifficultyAdapter(Context mContext, List<BaseFilterBean> data, int layout, View.OnClickListener onClickListener) {
            super(mContext, data, layout, onClickListener);
        }

        /**
         * Same binding as the source adapter, with the highlight following difficultyFilter.
         */
        @Override
        public void setItemData(BaseViewHolder holder, int position, BaseFilterBean baseFilterBean) {
            itemBinding = (ItemClassSelectBinding) holder.getBinding();
            itemBinding.labelView.setText(baseFilterBean.getName());
            itemBinding.labelView.setTag(baseFilterBean);
            itemBinding.labelView.setOnClickListener(mOnClickListener);
            if (baseFilterBean.getTypeId().equals(difficultyFilter.getTypeId())) {
                itemBinding.labelView.setBackgroundResource(R.drawable.item_select_bg_selected);
                itemBinding.labelView.setTextColor(getResources().getColor(R.color.white));
            } else {
                itemBinding.labelView.setBackgroundResource(R.drawable.item_select_bg);
                itemBinding.labelView.setTextColor(getResources().getColor(R.color.black2));
            }
        }
    }

    /**
     * 题型筛选适配器
     */
    public class QuestionTypeAdapter extends BaseRecyclerAdapter<BaseFilterBean> {
        public ItemClassSelectBinding itemBinding;

        public QuestionTypeAdapter(Context mContext, List<BaseFilterBean> data, int id, View.OnClickListener clickListener) {
            super(mContext, data, id, clickListener);
        }

        /**
         * Same binding as the other filter adapters, with the highlight following
         * questionTypeFilter; no row matches the initial "invalid" filter, so none is highlighted
         * until a type is picked.
         */
        @Override
        public void setItemData(BaseViewHolder holder, int position, BaseFilterBean baseFilterBean) {
            itemBinding = (ItemClassSelectBinding) holder.getBinding();
            itemBinding.labelView.setText(baseFilterBean.getName());
            itemBinding.labelView.setTag(baseFilterBean);
            itemBinding.labelView.setOnClickListener(mOnClickListener);
            if (baseFilterBean.getTypeId().equals(questionTypeFilter.getTypeId())) {
                itemBinding.labelView.setBackgroundResource(R.drawable.item_select_bg_selected);
                itemBinding.labelView.setTextColor(getResources().getColor(R.color.white));
            } else {
                itemBinding.labelView.setBackgroundResource(R.drawable.item_select_bg);
                itemBinding.labelView.setTextColor(getResources().getColor(R.color.black2));
            }
        }
    }

    /**
     * 更新题型选项
     *
     * @param typeList
     */
    public void updateQuestionTypes(List<BaseFilterBean> typeList) {
        // An empty list leaves the grid with whatever adapter it had, or none on the first call.
        if (CollectionUtil.isEmpty(typeList)) {
            return;
        }
        // Builds a fresh adapter on each call, bound to questionTypeClickListener.
        questionTypeAdapter = new QuestionTypeAdapter(mActivity, typeList, R.layout.popwindows_item_select_layout, questionTypeClickListener);
        questionTypeRecycler.setAdapter(questionTypeAdapter);
    }

    /**
     * Records the id in selectedIds in cloud mode, stores the question in the shared map and
     * repaints its row; selectedCount goes up on every call, even when question is null or already
     * in the map.
     */
    public void addSelected(int index, Question question) {
        if (cloudMode && selectedIds != null) {
            selectedIds.add(question.questionId);
        }
        //添加选题
        if (question != null) {
            selectedQuestions.put(question.questionId, question);
            mAdapter.notifyItemChanged(index);
        }
        selectedCount++;
        updateSelectedCount(selectedCount);
    }

    /**
     * If the question is in the map it is removed and the counter drops by one; if not, the row is
     * still repainted and the counter drops only while the map is non-empty. Example: map holds 2,
     * counter is 3, an id not in the map arrives, so the counter becomes 2.
     */
    public void removeSelected(int index, Question question) {
        if (cloudMode && !CollectionUtil.isEmpty(selectedIds)) {
            selectedIds.remove(question.questionId);
        }

        //去除选题
        if (question != null) {
            if (selectedQuestions.containsKey(question.questionId)) {
                selectedQuestions.remove(question.questionId);
                mAdapter.notifyItemChanged(index);
                selectedCount--;
                updateSelectedCount(selectedCount);
            } else {
                mAdapter.notifyItemChanged(index);

                if (selectedQuestions.size() > 0) {
                    selectedCount--;
                    updateSelectedCount(selectedCount);
                }
            }
        }
    }

    /**
     * A null list leaves the current ids untouched; otherwise the contents are copied into the
     * existing list, so holders of that list see the change.
     */
    public void setSelectedIds(List<String> selectedIds) {
        if (selectedIds != null) {
            this.selectedIds.clear();
            this.selectedIds.addAll(selectedIds);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Refills the shared map in place so the adapter keeps seeing it, sets the counter to the map
     * size and repaints every row and the button.
     */
    public void setSelectedQuestions(List<Question> selectedQuestions) {
        this.selectedQuestions.clear();
        for (Question selectedQuestion : selectedQuestions) {
            this.selectedQuestions.put(selectedQuestion.questionId, selectedQuestion);
        }
        this.selectedCount = this.selectedQuestions.size();
        mAdapter.notifyDataSetChanged();
        updateSelectedCount();
    }

    /**
     * Closes this screen, pops the existing preview instance from ActivityStack, then opens a new
     * preview of the given questions at the given index.
     */
    public void openPreview(List<Question> question, int index) {
        finish();
        ActivityStack.getScreenManager().popActivity(PaperPreviewActivity.instance);
        PaperPreviewActivity.launchWithIndex(this, question, true, index,true);
    }

    public void previewBasket(Question question, int index) {
        // Only the index is sent along with the basket preview request.
        mPresent.basketPreview(new BasketPreviewRequestBean("a"), index);
    }


    /**
     * 更新章节选择区域
     */
    public void updateChapterView() {
        // In replace mode the chapter row is shown with the chapter's totalName, and the tip reads
        // "choose chapter" when the app-wide selected chapter id is "c" and "choose knowledge
        // point" otherwise; outside replace mode the row is hidden.
        if (replaceMode) {
            ((ActivityQuestionChoiceLayoutBinding) getContentViewBinding()).rlContent.setVisibility(View.VISIBLE);
            if (chapter != null) {
                ((ActivityQuestionChoiceLayoutBinding) getContentViewBinding()).tvCount.setText(chapter.totalName);
            }
            if ("c".equals(((TeacherApplication) (MyApplication.getInstance())).getSelectedChapterId())) {
                selectTipText.setText("选择章节");
            } else {
                selectTipText.setText("选择知识点");
            }
        } else {
            ((ActivityQuestionChoiceLayoutBinding) getContentViewBinding()).rlContent.setVisibility(View.GONE);
        }

    }

    @Override
    public VerticalPaperPresent providePresent() {
        return new VerticalPaperPresent(mActivity);
    }

    /**
     * On the question-delete broadcast, re-fetches both baskets and reloads the list; registered
     * in initParams and unregistered in onDestroy.
     */
    private BroadcastReceiver deleteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "com.zaltano.appcommon.class_question_delete":
                    //删除题
                    mPresent.requestBasketCloudQuestion(new Object());
                    mPresent.requestBasketQuestion(new Object());
                    onRefresh(((ActivityQuestionChoiceLayoutBinding) getContentViewBinding()).refreshLayout);
                    break;
            }
        }
    };

    @Override
    public MultipleStatusRecycleRecylerview getRecyclerView() {
        return ((ActivityQuestionChoiceLayoutBinding) getContentViewBinding()).recyclerView;
    }

    @Override
    public RefreshLayout getRefreshLayout() {
        return ((ActivityQuestionChoiceLayoutBinding) getContentViewBinding()).refreshLayout;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_question_choice_layout;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    @Override
    public void initParams(Bundle bundle) {
        super.initParams(bundle);
        setCanLoadMore(true);
        // A missing "chapter" extra leaves chapter null; the title, subject id and non-cloud
        // knowledgeId all fall back when it is null.
        chapter = (ChapterSelectBean) getIntent().getSerializableExtra("chapter");
        replaceMode = getIntent().getBooleanExtra("isReplace", false);
        knowledgeType = getIntent().getStringExtra("knowledgeType");
        //替换相关
        replaceQuestion = (Question) getIntent().getSerializableExtra("question");
        questionIndex = getIntent().getIntExtra("index", 0);

        // The empty typeId of the default difficulty is sent as-is in requestBean.difficultType.
        difficultyList.add(new BaseFilterBean("", "全部难度"));
        difficultyList.add(new BaseFilterBean("1", "容易"));
        difficultyList.add(new BaseFilterBean("2", "较易"));
        difficultyList.add(new BaseFilterBean("3", "一般"));
        difficultyList.add(new BaseFilterBean("4", "较难"));
        difficultyList.add(new BaseFilterBean("5", "困难"));
        difficultyFilter = difficultyList.get(0);
        // Replaced in initPopwindow by an adapter that has difficultyClickListener.
        difficultyAdapter = new DifficultyAdapter(mActivity, difficultyList, R.layout.popwindows_item_select_layout, null);

        fromTypeList.add(new BaseFilterBean("y", "云题库"));
        fromTypeList.add(new BaseFilterBean("s", "校本资源"));
        fromTypeList.add(new BaseFilterBean("m", "我的题库"));
        fromTypeFilter = fromTypeList.get(0);

        // Placeholder for all question types; its "invalid" id is what loadData sends as
        // questionType until the user picks a type.
        questionTypeFilter = new BaseFilterBean("invalid", "全部题型");

        selectedQuestions = new HashMap<>();
        paperState = new PaperStateBean(8, true, true, "", PaperUtil.sDefaultFontSize, false);

        BroadcastReceiverUtil.registerLocalBroadcastReceiver(deleteReceiver, "com.zaltano.appcommon.class_question_delete");
        initPopwindow();

    }

    @Override
    public void initView() {
        super.initView();
        // Calls removeAnimation on the list.
        mRecyclerView.removeAnimation();
        TopbarMenu.setLeftBack(mActivity);
        TopbarMenu.setTitle(mActivity, chapter == null ? "" : chapter.getName());
        selectedCountButton = ((ActivityQuestionChoiceLayoutBinding) getContentViewBinding()).btnConfirm;
        selectTipText = ((ActivityQuestionChoiceLayoutBinding) getContentViewBinding()).tvTitle;
        filterOneLayout = findViewById(R.id.ll_filter_one);
        filterTwoLayout = findViewById(R.id.ll_filter_two);
        filterThreeLayout = findViewById(R.id.ll_filter_three);
        filterOneText = findViewById(R.id.tv_filter_one);
        filterTwoText = findViewById(R.id.tv_filter_two);
        filterThreeText = findViewById(R.id.tv_filter_three);
        filterOneText.setText(R.string.all_question_type);
        filterTwoText.setText(R.string.all_difficult);
        // Matches the default source filter, entry 0 of fromTypeList.
        filterThreeText.setText("云题库");
        filterOneLayout.setOnClickListener(itemClickListener);
        filterTwoLayout.setOnClickListener(itemClickListener);
        filterThreeLayout.setOnClickListener(itemClickListener);
        selectedCountButton.setOnClickListener(itemClickListener);
        selectTipText.setOnClickListener(itemClickListener);
        updateChapterView();
        updateSelectedCount();
        //题型加载
        mPresent.requestQuestionType(new QuestionTypeRequestBean(getStudySection(), getSubjectId()));
        // Both baskets are requested whatever the current source mode.
        mPresent.requestBasketQuestion(new Object());
        mPresent.requestBasketCloudQuestion(new Object());
    }

    @Override
    public void loadData() {
        requestBean.questionType = questionTypeFilter.getTypeId();
        requestBean.difficultType = difficultyFilter.getTypeId();
        requestBean.flag = fromTypeFilter.getTypeId();
        // The chapter's subject wins over the screen's subject when a chapter was chosen.
        requestBean.subjectId = (chapter == null ? getSubjectId() : chapter.getSubjectId());
        requestBean.knowledgeType = knowledgeType;
        requestBean.pageNo = "" + mPage;
        requestBean.pageSize = "" + mPageSize;

        if (cloudMode) {
            // Cloud requests filter by chapterId for "c" and by knowledgeId for "k" (left
            // unchanged when chapter is null); any other type clears knowledgeId and sends an
            // empty chapterId.
            if ("c".equals(knowledgeType)) {
                //章节维度
                requestBean.chapterId = chapter.getKnowledgeId();
                requestBean.knowledgeId = null;
            } else if ("k".equals(knowledgeType)) {
                requestBean.chapterId = null;
                if (chapter != null) {
                    requestBean.knowledgeId = chapter.getKnowledgeId();
                }
            } else {
                requestBean.chapterId = "";
                requestBean.knowledgeId = null;
            }
            // The cloud request fills studySection, while the non-cloud branch fills
            // study_section.
            requestBean.studySection = getStudySection();
            mPresent.requestCloudQuestionList(requestBean);
        } else {
            // Non-cloud requests always send an empty chapterId and use the chapter's knowledgeId
            // whatever the knowledge type.
            if (chapter != null) {
                requestBean.knowledgeId = chapter.getKnowledgeId();
            }
            requestBean.chapterId = "";
            requestBean.study_section = getStudySection();
            mPresent.requestVertialQuestionList(requestBean);
        }
    }

    /**
     * 不设置分割线
     */
    @Override
    public void setItemDecoration() {
    }

    /**
     * Builds the list adapter on the activity's own mDatas and shares paperState,
     * selectedQuestions, replaceMode and itemClickListener with it.
     */
    @Override
    public BaseRecyclerAdapter setAdapter(List<Question> mDatas) {
        return new PaperQuestionAdapter(this, this.mDatas, R.layout.view_select_question_item3, paperState, null, selectedQuestions, replaceMode, itemClickListener);
    }


    @Override
    public void showAsDropDown(PopupWindow popWin, View anchor, int xoff, int yoff) {
        // On API 24 and later the height is set to the space below the anchor: with a 1920-pixel
        // screen and an anchor whose visible bottom is at 400, the popup gets 1520 pixels; older
        // versions keep the full-screen height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//7.0以上
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            popWin.setHeight(h);
            popWin.showAsDropDown(anchor, xoff, yoff);
        } else {
            popWin.showAsDropDown(anchor, xoff, yoff);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BroadcastReceiverUtil.unRegisterLocalBroadcastReceiver(deleteReceiver);
    }
}
