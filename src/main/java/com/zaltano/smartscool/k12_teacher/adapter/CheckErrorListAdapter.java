/*
 * Shows one exam's answer statistics as exactly two rows: a bar chart built from the first data
 * bean's chart list, and a nested list of its questions whose headers sort by question number,
 * completion rate or score rate. When the list row is bound, each top-level question (and each
 * child question) gets a sequential number, and the list is re-sorted only after a header has been
 * clicked. The three direction flags, sortType and sortDeferred are shared between the header
 * click handlers and later rebinds, so a rebind reproduces the last chosen order and arrow
 * colours. Bar taps and question taps from the inner adapter are all forwarded to one
 * AnswerClickListener.
 */
package com.zaltano.smartscool.k12_teacher.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.databinding.AnswerBarViewBinding;
import com.zaltano.acc369common.databinding.AnswerListViewBinding;
import com.zaltano.acc369common.model.smartbean.AnswerStaticBean;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.framework.view.widget.CustomBarView;
import com.zaltano.smartscool.k12_teacher.R;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CheckErrorListAdapter extends BaseRecyclerAdapter<AnswerStaticBean> implements CustomBarView.OnBarViewClickListener, AnswerStaticAdapter.OnChildItemClickListener {

    /**
     * Each flag holds the opposite of the direction the next click on its header will apply. After
     * a click it holds the opposite of the direction just used, which is why sortList negates it.
     */
    private boolean questionNoAsc = true;       // 题号升降序标识
    private boolean completeRateAsc = false;    // 完成率升降序标识
    private boolean scoreRateAsc = false;       // 得分率升降序标识

    /**
     * Each column has an ascending/descending pair of codes; sortType keeps one of them so that
     * updateArrowColors and sortList can restore the header state on rebind.
     */
    private static final int SORT_QUESTION_NO_ASC = 0;  // 题号升序
    private static final int SORT_QUESTION_NO_DESC = 1; // 题号降序
    private static final int SORT_COMPLETE_ASC = 2;     // 完成率升序
    private static final int SORT_COMPLETE_DESC = 3;    // 完成率降序
    private static final int SORT_SCORE_ASC = 4;        // 得分率升序
    private static final int SORT_SCORE_DESC = 5;       // 得分率降序
    /**
     * Kept from the last bind of row 1 so that updateArrowColors and the header click handlers can
     * reach the header views and the inner RecyclerView.
     */
    private AnswerListViewBinding listBinding;

    /**
     * These values equal the row positions because getItemViewType returns the position itself.
     */
    private static final int VIEW_TYPE_BAR = 0;
    private static final int VIEW_TYPE_LIST = 1;

    private AnswerStaticBean answerBean;
    /**
     * Compared by identity, not by contents, to decide whether the bean's question list still
     * needs numbering.
     */
    private List<AnswerStaticBean.ListBean> numberedList;  // 已分配题号的列表
    /**
     * Replaced by a new instance on every bind of row 1 and on every header click, so the getter
     * returns the most recent one.
     */
    private AnswerStaticAdapter questionAdapter;
    private AnswerClickListener listener;

    private int sortType = SORT_QUESTION_NO_ASC;
    /**
     * Starts true so that the first display keeps the incoming order. It is set to false by any
     * header click and is never reset, so every later rebind re-sorts.
     */
    private boolean sortDeferred = true;  // 是否只更新箭头颜色

    public AnswerStaticBean getAnswerBean() {
        return answerBean;
    }



    public AnswerStaticAdapter getQuestionAdapter() {
        return questionAdapter;
    }

    /**
     * Returns one of the six SORT_ codes, starting at SORT_QUESTION_NO_ASC.
     */
    public int getSortType() {
        return sortType;
    }

    public void setListener(AnswerClickListener listener) {
        this.listener = listener;
    }

    public CheckErrorListAdapter(Context context, List<AnswerStaticBean> list, int layoutId) {
        super(context, list, layoutId);

    }

    /**
     * Child taps from the inner adapter are forwarded as onItemClick3, like whole-item taps, with
     * the item cast to ListBean. They are dropped when no listener is set.
     */
    @Override
    public void onChildItemClick(int pos, Object item) {
        if (listener != null) {
            listener.onItemClick3(pos, (AnswerStaticBean.ListBean) item);
        }
    }

    @Override
    public int getItemCount() {
        // The row count is always 0 or 2, whatever the list size, because only the first bean is
        // ever displayed.
        return (mDataList==null||mDataList.size()==0) ? 0 : 2;
    }

    @Override
    public void onBarClick(int rating) {
        if (listener != null) {
            listener.onBarClick2(rating);
        }
    }
    /**
     * One shared instance is attached to every inner adapter that this class creates, so item taps
     * always reach the current listener.
     */
    private BaseRecyclerAdapter.OnItemClickListener itemClickListener = new BaseRecyclerAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(int position, Object t) {
            if (listener != null) {
                listener.onItemClick3(position, (AnswerStaticBean.ListBean) t);

            }
        }
    };


    public interface AnswerClickListener {
        void  onItemClick3(int pos, AnswerStaticBean.ListBean item);
        void onBarClick2(int rating);
    }
    /**
     * Left empty so that the base class binds nothing itself; each row is filled by type in
     * onBindViewHolder.
     */
    @Override
    public void setItemData(BaseViewHolder viewHolder, int position, AnswerStaticBean item) {
        // 不使用父类的默认绑定，完全在 onBindViewHolder 中处理
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        // Needed only when the list has been emptied. getItemCount returns 0 in that case, so rows
        // are normally not bound then.
        if (mDataList.size() == 0) {
            return;
        }

        // 初始化数据
        answerBean = mDataList.get(0);

        switch (position) {
            case 0:  // Bar view
                final AnswerBarViewBinding binding = (AnswerBarViewBinding) holder.getBinding();
                final List<AnswerStaticBean.ChartListBean> list = answerBean.getChartList();
                // Without a chart list the bar view keeps whatever data it had and gets no click
                // listener.
                if (list != null) {
                    binding.barView.setmDatas(list);
                    binding.barView.setBarViewClickListener(CheckErrorListAdapter.this);
                }
                break;

            case 1:  // Question list
                listBinding = (AnswerListViewBinding) holder.getBinding();
                // A fresh layout manager is attached on each bind, because the inner RecyclerView
                // in a recycled binding may already hold one.
                LinearLayoutManager manager = new LinearLayoutManager(mContext);
                listBinding.recyclerView.setLayoutManager(manager);

                final List<AnswerStaticBean.ListBean> questionList = answerBean.getList();

                // 在显示之前就分配题号（同一列表只分配一次，保持原始顺序的题号）
                if (questionList != numberedList) {
                    assignQuestionNumbers(questionList);
                    numberedList = questionList;
                }

                // 如果不需要延迟排序，直接执行排序
                if (!sortDeferred) {
                    sortList(questionList, sortType);
                }

                // 创建并设置adapter
                questionAdapter = new AnswerStaticAdapter(mContext, questionList, R.layout.question_answer_list_item);
                listBinding.recyclerView.setAdapter(questionAdapter);
                questionAdapter.setItemClickListener(itemClickListener);
                questionAdapter.setChildItemClickListener(CheckErrorListAdapter.this);

                // 更新箭头状态（无论是否延迟排序都需要更新箭头）
                updateArrowColors(sortType);

                // 设置点击事件
                listBinding.llQuestionNo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 确定排序类型
                        if (questionNoAsc) {
                            sortType = SORT_QUESTION_NO_DESC;
                        } else {
                            sortType = SORT_QUESTION_NO_ASC;
                        }
                        sortDeferred = false;  // 点击后启用排序

                        // 更新箭头颜色
                        updateArrowColors(sortType);

                        //排序
                        Collections.sort(questionList, new QuestionNoComparator(questionNoAsc));
                        questionNoAsc = !questionNoAsc;
                        // A new adapter makes the RecyclerView redraw from the sorted list. Both
                        // click listeners must be attached again because they were set on the
                        // previous instance.
                        questionAdapter = new AnswerStaticAdapter(mContext, questionList, R.layout.question_answer_list_item);
                        listBinding.recyclerView.setAdapter(questionAdapter);
                        questionAdapter.setItemClickListener(itemClickListener);
                        questionAdapter.setChildItemClickListener(CheckErrorListAdapter.this);
                    }
                });

                listBinding.llCompleteRate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 确定排序类型
                        if (completeRateAsc) {
                            sortType = SORT_COMPLETE_DESC;
                        } else {
                            sortType = SORT_COMPLETE_ASC;
                        }
                        sortDeferred = false;

                        // 更新箭头颜色
                        updateArrowColors(sortType);

                        //排序
                        Collections.sort(questionList, new CompleteRateComparator(completeRateAsc));
                        completeRateAsc = !completeRateAsc;
                        questionAdapter = new AnswerStaticAdapter(mContext, questionList, R.layout.question_answer_list_item);
                        listBinding.recyclerView.setAdapter(questionAdapter);
                        questionAdapter.setItemClickListener(itemClickListener);
                        questionAdapter.setChildItemClickListener(CheckErrorListAdapter.this);
                    }
                });

                listBinding.llScoreRate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 确定排序类型
                        if (scoreRateAsc) {
                            sortType = SORT_SCORE_DESC;
                        } else {
                            sortType = SORT_SCORE_ASC;
                        }
                        sortDeferred = false;  // 点击后启用排序

                        // 更新箭头颜色
                        updateArrowColors(sortType);

                        //排序
                        Collections.sort(questionList, new ScoreRateComparator(scoreRateAsc));
                        scoreRateAsc = !scoreRateAsc;
                        questionAdapter = new AnswerStaticAdapter(mContext, questionList, R.layout.question_answer_list_item);
                        listBinding.recyclerView.setAdapter(questionAdapter);
                        questionAdapter.setItemClickListener(itemClickListener);
                        questionAdapter.setChildItemClickListener(CheckErrorListAdapter.this);
                    }
                });
                break;
        }
    }

    /**
     * 分配题号
     */
    private void assignQuestionNumbers(List<AnswerStaticBean.ListBean> list) {
        // Top-level items without child questions, and every child question, take the next number
        // in list order. A parent takes its first child's number. Example: [A, B(b1, b2), C] gives
        // A=1, b1=2, b2=3, B=2, C=4.
        int f = 0;
        for (int i = 0; i < list.size(); i++) {
            final AnswerStaticBean.ListBean data = list.get(i);
            if (data.getChildQuestions() == null) {
                data.setQuestionNo(++f + "");
            } else {
                final List<AnswerStaticBean.ListBean> children = data.getChildQuestions();
                for (int j = 0; j < children.size(); j++) {
                    children.get(j).setQuestionNo(++f + "");
                }
                // A non-null child list must hold at least one entry, since the parent copies the
                // first child's number.
                data.setQuestionNo(data.getChildQuestions().get(0).getQuestionNo());
            }
        }
    }
    /**
     * 更新箭头和文字颜色
     */
    private void updateArrowColors(int sortType) {
        // The selected column gets green text and a green arrow, pointing down for ascending and
        // up for descending. The other two columns get grey text and grey down arrows. Any code
        // outside 0–5 leaves the views unchanged, and listBinding must already be set.
        switch (sortType) {
            case SORT_QUESTION_NO_ASC:  // 题号升序
                listBinding.tvQuestionNo.setTextColor(mContext.getResources().getColor(R.color.bar_green));
                listBinding.tvCompleteRate.setTextColor(mContext.getResources().getColor(R.color.text_color_grey_dark));
                listBinding.tvScoreRate.setTextColor(mContext.getResources().getColor(R.color.text_color_grey_dark));
                listBinding.arrowQuestionNo.setBackgroundResource(R.drawable.arrow_down_green);
                listBinding.arrowCompleteRate.setBackgroundResource(R.drawable.arrow_down_grey);
                listBinding.arrowScoreRate.setBackgroundResource(R.drawable.arrow_down_grey);
                break;

            case SORT_QUESTION_NO_DESC:  // 题号降序
                listBinding.tvQuestionNo.setTextColor(mContext.getResources().getColor(R.color.bar_green));
                listBinding.tvCompleteRate.setTextColor(mContext.getResources().getColor(R.color.text_color_grey_dark));
                listBinding.tvScoreRate.setTextColor(mContext.getResources().getColor(R.color.text_color_grey_dark));
                listBinding.arrowQuestionNo.setBackgroundResource(R.drawable.arrow_up_green);
                listBinding.arrowCompleteRate.setBackgroundResource(R.drawable.arrow_down_grey);
                listBinding.arrowScoreRate.setBackgroundResource(R.drawable.arrow_down_grey);
                break;

            case SORT_COMPLETE_ASC:  // 完成率升序
                listBinding.tvQuestionNo.setTextColor(mContext.getResources().getColor(R.color.text_color_grey_dark));
                listBinding.tvCompleteRate.setTextColor(mContext.getResources().getColor(R.color.bar_green));
                listBinding.tvScoreRate.setTextColor(mContext.getResources().getColor(R.color.text_color_grey_dark));
                listBinding.arrowQuestionNo.setBackgroundResource(R.drawable.arrow_down_grey);
                listBinding.arrowCompleteRate.setBackgroundResource(R.drawable.arrow_down_green);
                listBinding.arrowScoreRate.setBackgroundResource(R.drawable.arrow_down_grey);
                break;

            case SORT_COMPLETE_DESC:  // 完成率降序
                listBinding.tvQuestionNo.setTextColor(mContext.getResources().getColor(R.color.text_color_grey_dark));
                listBinding.tvCompleteRate.setTextColor(mContext.getResources().getColor(R.color.bar_green));
                listBinding.tvScoreRate.setTextColor(mContext.getResources().getColor(R.color.text_color_grey_dark));
                listBinding.arrowQuestionNo.setBackgroundResource(R.drawable.arrow_down_grey);
                listBinding.arrowCompleteRate.setBackgroundResource(R.drawable.arrow_up_green);
                listBinding.arrowScoreRate.setBackgroundResource(R.drawable.arrow_down_grey);
                break;

            case SORT_SCORE_ASC:  // 得分率升序
                listBinding.tvQuestionNo.setTextColor(mContext.getResources().getColor(R.color.text_color_grey_dark));
                listBinding.tvCompleteRate.setTextColor(mContext.getResources().getColor(R.color.text_color_grey_dark));
                listBinding.tvScoreRate.setTextColor(mContext.getResources().getColor(R.color.bar_green));
                listBinding.arrowQuestionNo.setBackgroundResource(R.drawable.arrow_down_grey);
                listBinding.arrowCompleteRate.setBackgroundResource(R.drawable.arrow_down_grey);
                listBinding.arrowScoreRate.setBackgroundResource(R.drawable.arrow_down_green);
                break;

            case SORT_SCORE_DESC:  // 得分率降序
                listBinding.tvQuestionNo.setTextColor(mContext.getResources().getColor(R.color.text_color_grey_dark));
                listBinding.tvCompleteRate.setTextColor(mContext.getResources().getColor(R.color.text_color_grey_dark));
                listBinding.tvScoreRate.setTextColor(mContext.getResources().getColor(R.color.bar_green));
                listBinding.arrowQuestionNo.setBackgroundResource(R.drawable.arrow_down_grey);
                listBinding.arrowCompleteRate.setBackgroundResource(R.drawable.arrow_down_grey);
                listBinding.arrowScoreRate.setBackgroundResource(R.drawable.arrow_up_green);
                break;
        }
    }

    /**
     * 排序列表
     */
    private void sortList(List<AnswerStaticBean.ListBean> list, int sortType) {
        // The direction comes from the negated flag rather than from the ASC/DESC code. Example:
        // after one question-number click the flag is false, so !false = true sorts descending,
        // which matches SORT_QUESTION_NO_DESC.
        switch (sortType) {
            case SORT_QUESTION_NO_ASC:
                Collections.sort(list, new QuestionNoComparator(!questionNoAsc));
                break;
            case SORT_QUESTION_NO_DESC:
                Collections.sort(list, new QuestionNoComparator(!questionNoAsc));
                break;
            case SORT_COMPLETE_ASC:
                Collections.sort(list, new CompleteRateComparator(!completeRateAsc));
                break;
            case SORT_COMPLETE_DESC:
                Collections.sort(list, new CompleteRateComparator(!completeRateAsc));
                break;
            case SORT_SCORE_ASC:
                Collections.sort(list, new ScoreRateComparator(!scoreRateAsc));
                break;
            case SORT_SCORE_DESC:
                Collections.sort(list, new ScoreRateComparator(!scoreRateAsc));
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes row 0 the bar type and row 1 the list type.
        return position;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only view types 0 and 1 occur, because there are at most two rows. Any other type
        // returns null.
        switch (viewType) {
            case VIEW_TYPE_BAR:
                binding = DataBindingUtil.inflate(mInflater, R.layout.answer_bar_view, parent, false);
                return new BaseViewHolder(binding);

            case VIEW_TYPE_LIST:
                binding = DataBindingUtil.inflate(mInflater, R.layout.answer_list_view, parent, false);
                return new BaseViewHolder(binding);
        }
        return null;
    }

    /**
     * 题号排序比较器
     * 直接比较字符串题号转换后的数字
     */
    public class QuestionNoComparator implements Comparator<AnswerStaticBean.ListBean> {
        private boolean descending;

        public QuestionNoComparator(boolean descending) {
            this.descending = descending;
        }

        @Override
        public int compare(AnswerStaticBean.ListBean bean1, AnswerStaticBean.ListBean bean2) {
            // Numbers are parsed from the strings set by assignQuestionNumbers, so they are
            // sequential decimal integers. A parent sorts under its first child's number. Only the
            // top-level list is reordered; child lists keep their order.
            if (descending) {
                // 降序：10, 9, 8, 7...
                return Integer.parseInt(bean2.getQuestionNo()) - Integer.parseInt(bean1.getQuestionNo());
            } else {
                // 升序：1, 2, 3, 4...
                return Integer.parseInt(bean1.getQuestionNo()) - Integer.parseInt(bean2.getQuestionNo());
            }
        }
    }

    /**
     * 完成率排序比较器，完成率相同时按题号升序
     */
    public class CompleteRateComparator implements Comparator<AnswerStaticBean.ListBean> {
        /**
         * Holds the rating comparison from the most recent compare call, before the tie-break is
         * applied.
         */
        public int lastResult = 0;
        private boolean descending;

        public CompleteRateComparator(boolean descending) {
            this.descending = descending;
        }

        @Override
        public int compare(AnswerStaticBean.ListBean bean1, AnswerStaticBean.ListBean bean2) {
            int flag;
            if (descending) {
                // Ratings are parsed with Double.parseDouble, so a null or non-numeric fRating
                // throws during the sort.
                lastResult = Double.compare(Double.parseDouble(bean2.getFRating()),
                        Double.parseDouble(bean1.getFRating()));
                // Equal ratings fall back to ascending question number in both directions.
                // Example: two items at 0.5 numbered 3 and 1 order as 1 then 3, whether the sort
                // is ascending or descending.
                flag = lastResult == 0 ? Integer.parseInt(bean1.getQuestionNo()) -
                        Integer.parseInt(bean2.getQuestionNo()) : lastResult;
            } else {
                lastResult = Double.compare(Double.parseDouble(bean1.getFRating()),
                        Double.parseDouble(bean2.getFRating()));
                flag = lastResult == 0 ? Integer.parseInt(bean1.getQuestionNo()) -
                        Integer.parseInt(bean2.getQuestionNo()) : lastResult;
            }
            return flag;
        }
    }
    /**
     * 得分率排序比较器，得分率相同时按题号升序
     */
    public class ScoreRateComparator implements Comparator<AnswerStaticBean.ListBean> {
        public int lastResult = 0;
        private boolean descending;

        public ScoreRateComparator(boolean descending) {
            this.descending = descending;
        }

        @Override
        public int compare(AnswerStaticBean.ListBean bean1, AnswerStaticBean.ListBean bean2) {
            int flag;
            if (descending) {
                // Same scheme as the completion-rate comparator, but applied to avgRating,
                // including the tie-break on ascending question number.
                lastResult = Double.compare(Double.parseDouble(bean2.getAvgRating()),
                        Double.parseDouble(bean1.getAvgRating()));
                flag = lastResult == 0 ? Integer.parseInt(bean1.getQuestionNo()) -
                        Integer.parseInt(bean2.getQuestionNo()) : lastResult;
            } else {
                lastResult = Double.compare(Double.parseDouble(bean1.getAvgRating()),
                        Double.parseDouble(bean2.getAvgRating()));
                flag = lastResult == 0 ? Integer.parseInt(bean1.getQuestionNo()) -
                        Integer.parseInt(bean2.getQuestionNo()) : lastResult;
            }
            return flag;
        }
    }
}
