/*
 * Shows answer statistics per question type for a homework. Each bound AnswerStaticBean drives a
 * bar chart of its chart entries and a nested question list built by AnswerStaticAdapter. The host
 * context must be an AnswerSituationActivity: a homeBook.scoreType of "h" switches chart labels
 * and titles from correct rate to score rate. Three header rows sort the nested list in place by
 * question number, completion rate or score rate. The direction flags and the chosen sort type
 * live on this adapter and are reapplied by sortList on every rebind, and row and child clicks
 * from the nested adapter both go to one OnQuestionClickListener.
 */
package com.zaltano.smartscool.k12_teacher.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.widget.TwoLevelData;
import com.widget.VerticalBarView;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.databinding.AnswerListViewBinding;
import com.zaltano.acc369common.model.smartbean.AnswerStaticBean;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.StringUtil;
import com.zaltano.framework.view.widget.CustomBarView;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.teach.homework.AnswerSituationActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 题型答题情况统计
 */
public class AnswerStatAdapter extends BaseRecyclerAdapter<AnswerStaticBean> implements CustomBarView.OnBarViewClickListener, AnswerStaticAdapter.OnChildItemClickListener, VerticalBarView.OnVerticalBarClick {
    /**
     * Replaced by a new instance on every bind and every header click; getAdapter returns
     * whichever one was created last.
     */
    private AnswerStaticAdapter questionAdapter;
    /**
     * Receives both row and child clicks from the nested list; while it is null those clicks are
     * dropped.
     */
    private OnQuestionClickListener questionClickListener;
    /**
     * Sort types stored in m_nSortType; sortList and applyArrowStyle switch on them, with one
     * ascending and one descending value per column.
     */
    private static final int SORT_QUESTION_NO_ASC = 0;  // 0
    private static final int SORT_QUESTION_NO_DESC = 1; // 1
    private static final int SORT_COMPLETE_RATE_ASC = 2;// 2
    private static final int SORT_COMPLETE_RATE_DESC = 3;// 3
    private static final int SORT_SCORE_RATE_ASC = 4;   // 4
    private static final int SORT_SCORE_RATE_DESC = 5;   // 5

    /**
     * Each flag holds the direction the next click on that header will apply, true meaning
     * descending, and is flipped after sorting. Question number starts true, so its first click
     * sorts high to low; the two rate columns start false, so their first click sorts low to high.
     */
    private boolean m_bAscQuestionNo = true;
    private boolean m_bAscCompleteRate = false;
    private boolean m_bAscRightRate = false;

    /**
     * Last chosen sort, kept so a rebind redraws the same highlighted header; it starts at
     * question number ascending, which matches the received order.
     */
    private int m_nSortType = SORT_QUESTION_NO_ASC;

    /**
     * Binding of the most recently bound row; applyArrowStyle and the header click handlers use
     * this field rather than a binding captured for their own row.
     */
    private AnswerListViewBinding binding;
    /**
     * True until any header is clicked; while true, setItemData renumbers the list and skips
     * sortList.
     */
    private boolean m_bDefaultSort = true;

    public AnswerStatAdapter(Context context, List<AnswerStaticBean> mDataList, int mItemLayoutId) {
        super(context, mDataList, mItemLayoutId);
    }

    /**
     * Forwards taps on nested rows, casting data to AnswerStaticBean.ListBean.
     */
    private BaseRecyclerAdapter.OnItemClickListener itemClickListener = new OnItemClickListener() {

        @Override
        public void onItemClick(int position, Object data) {
            if (questionClickListener != null) {
                questionClickListener.onQuestionClick(position, (AnswerStaticBean.ListBean) data);
            }
        }
    };

    @Override
    public void setItemData(BaseViewHolder holder, int position, AnswerStaticBean item) {
        binding = (AnswerListViewBinding) holder.getBinding();
        // A null chart list shows the empty view; a non-null list builds the chart even when it is
        // empty.
        if (item.getChartList() != null) {
            binding.barView.showContentView();
            binding.barView.setMaxLengthIndexName(5);
            binding.barView.setUseAnimation(true);
            List<TwoLevelData> chatlist = new ArrayList<>();
            //构造横坐标
            for (int i = 0; i < item.getChartList().size(); i++) {
                TwoLevelData tld = new TwoLevelData();
                tld.indexName = item.getChartList().get(i).getTitleX();
                tld.dataStatVoList = new ArrayList<TwoLevelData.DataStatVoListBean>();
                // Each x entry gets one bar: scoreY is parsed as its height and, with "%"
                // appended, used as its label, so scoreY "85.5" gives a bar of 85.5 reading
                // "85.5%". A non-numeric scoreY makes parseFloat throw NumberFormatException.
                tld.dataStatVoList.add(new TwoLevelData.DataStatVoListBean("", Float.parseFloat(item.getChartList().get(i).getScoreY()) , item.getChartList().get(i).getScoreY() + "%"));
                chatlist.add(tld);
            }
            // Fixed 0 to 100 axis in steps of 20, so scoreY is read as a percentage.
            binding.barView.setDefaultYScore(new String[]{"0", "20", "40", "60", "80", "100"});
            // Casting mContext requires this adapter to be created with an
            // AnswerSituationActivity; any other context throws ClassCastException here and in
            // VerticalBarClick.
            if ("h".equals(((AnswerSituationActivity) mContext).homeBook.scoreType))
            {
                binding.barView.buildDate(chatlist, this, "得分率", "");

            }else {
                binding.barView.buildDate(chatlist, this, "正确率", "");
            }
        } else {
            binding.barView.showEmptyView();
        }
        if ("h".equals(((AnswerSituationActivity) mContext).homeBook.scoreType))
        {
            binding.tvTitle.setText("各题型得分率对比图(%)");
        }else {
            binding.tvTitle.setText("各题型正确率对比图(%)");
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        // The header clicks sort this list in place, so the order stays in the bean across rebinds.
        // Numbers are assigned only while the received order holds, or to a list not yet numbered.
        final List<AnswerStaticBean.ListBean> items = item.getList();
        // 每个子项增加题号
        if (m_bDefaultSort || CollectionUtil.isEmpty(items) || items.get(0).questionNo == null) {
            numberQuestions(items);
        }
        // Reapplies the last header sort so a rebound list shows the same order as before the
        // rebind.
        if (!m_bDefaultSort) {
            sortList(items, m_nSortType);
        }
        if (!CollectionUtil.isEmpty(items)) {
            // The score column header follows the first item's scoreType, not the activity's; any
            // value other than "h" leaves the layout's text in place.
            if ("h".equals(items.get(0).scoreType)) {
                binding.tvScoreRate.setText("得分率");
            }
        }

        // The nested adapter wraps the same list object, so the in-place sorts below change what
        // it shows.
        questionAdapter = new AnswerStaticAdapter(mContext, items, R.layout.question_answer_list_item);
        binding.recyclerView.setAdapter(questionAdapter);
        questionAdapter.setItemClickListener(itemClickListener);
        questionAdapter.setChildItemClickListener(this);
        // Restores the header highlight for m_nSortType so a rebind keeps the last chosen column
        // marked.
        applyArrowStyle(m_nSortType);
        binding.llQuestionNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sort type is picked from the flag before the flag is flipped at the end, so
                // the stored type matches the direction actually applied.
                if (m_bAscQuestionNo) {
                    m_nSortType = SORT_QUESTION_NO_DESC;
                } else {
                    m_nSortType = SORT_QUESTION_NO_ASC;
                }

                m_bDefaultSort = false;
                applyArrowStyle(m_nSortType);

                // The comparator gets the flag before the flip; with the initial true, the first
                // sort is descending, so numbers 1, 2, 3 become 3, 2, 1.
                Collections.sort(items, new QuestionNoComparator(m_bAscQuestionNo));

                m_bAscQuestionNo = !m_bAscQuestionNo;
                // A fresh adapter is set instead of notifying the old one, so both click listeners
                // must be attached again.
                questionAdapter = new AnswerStaticAdapter(mContext, items, R.layout.question_answer_list_item);
                binding.recyclerView.setAdapter(questionAdapter);
                questionAdapter.setItemClickListener(itemClickListener);
                questionAdapter.setChildItemClickListener((AnswerStatAdapter.this));
            }
        });

        binding.llCompleteRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The completion flag starts false, so the first click records
                // SORT_COMPLETE_RATE_ASC and sorts by FRating from low to high.
                if (m_bAscCompleteRate) {
                    m_nSortType = SORT_COMPLETE_RATE_DESC;
                } else {
                    m_nSortType = SORT_COMPLETE_RATE_ASC;
                }

                m_bDefaultSort = false;
                applyArrowStyle(m_nSortType);

                // Ties on FRating fall back to ascending question number in either direction.
                Collections.sort(items, new FRatingComparator(m_bAscCompleteRate));

                m_bAscCompleteRate = !m_bAscCompleteRate;
                questionAdapter = new AnswerStaticAdapter(mContext, items, R.layout.question_answer_list_item);
                binding.recyclerView.setAdapter(questionAdapter);
                questionAdapter.setItemClickListener(itemClickListener);
                questionAdapter.setChildItemClickListener((AnswerStatAdapter.this));
            }
        });

        binding.llScoreRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sorts by getRightRating; the first click goes low to high and the next high to
                // low.
                if (m_bAscRightRate) {
                    m_nSortType = SORT_SCORE_RATE_DESC;
                } else {
                    m_nSortType = SORT_SCORE_RATE_ASC;
                }

                m_bDefaultSort = false;
                applyArrowStyle(m_nSortType);

                Collections.sort(items, new RightRatingComparator(m_bAscRightRate));

                m_bAscRightRate = !m_bAscRightRate;
                questionAdapter = new AnswerStaticAdapter(mContext, items, R.layout.question_answer_list_item);
                binding.recyclerView.setAdapter(questionAdapter);
                questionAdapter.setItemClickListener(itemClickListener);
                questionAdapter.setChildItemClickListener((AnswerStatAdapter.this));
            }
        });
    }


    /**
     * Returns the adapter from the latest bind or header click; an earlier reference is no longer
     * attached to the recycler view.
     */
    public AnswerStaticAdapter getAdapter() {
        return questionAdapter;
    }


    @Override
    public void VerticalBarClick(int position, TwoLevelData chartList) {
        String titleStr = "";
        if ("h".equals(((AnswerSituationActivity) mContext).homeBook.scoreType))
        {
            // Reads the first DataStatVoListBean, which setItemData creates for every bar it
            // builds, so get(0) is present for those bars.
            titleStr = String.format("%s得分率：%s", chartList.indexName, StringUtil.formatZeroDecimalPoint(chartList.dataStatVoList.get(0).totalScore));
        }else {
            titleStr = String.format("%s正确率：%s", chartList.indexName, StringUtil.formatZeroDecimalPoint(chartList.dataStatVoList.get(0).totalScore));
        }
        ToastUtil.ToastCustomView(mContext, R.layout.ai_toast_layout, titleStr + "%", Toast.LENGTH_SHORT, Gravity.CENTER);
    }



    @Override
    public void onBarClick(int position) {}


    @Override
    public void onChildItemClick(int position, Object data) {
        if (questionClickListener != null) {
            questionClickListener.onQuestionClick(position, (AnswerStaticBean.ListBean) data);
        }
    }

    /**
     * Numbers leaf questions 1, 2, 3 in list order, counting through the children of groups, and
     * gives each group its first child's number. For [A, B{c1, c2}, C] this yields A=1, c1=2,
     * c2=3, B=2, C=4. A group with a non-null child list needs at least one child for the get(0)
     * below.
     */
    private void numberQuestions(List<AnswerStaticBean.ListBean> items) {
        if (CollectionUtil.isEmpty(items)) {
            return;
        }
        int questionNo = 0;
        for (int i = 0; i < items.size(); i++) {
            AnswerStaticBean.ListBean group = items.get(i);
            if (group.getChildQuestions() == null) {
                group.setQuestionNo((++questionNo) + "");
            } else {
                List<AnswerStaticBean.ListBean> childQuestions = group.getChildQuestions();
                for (int j = 0; j < childQuestions.size(); j++) {
                    AnswerStaticBean.ListBean child = childQuestions.get(j);
                    child.setQuestionNo((++questionNo) + "");
                }
                group.setQuestionNo(group.getChildQuestions().get(0).questionNo);
            }
        }
    }

    /**
     * 一级条目点击事件
     *
     * @param onQuestionClickListener
     */
    public void setItemListener(OnQuestionClickListener onQuestionClickListener) {
        this.questionClickListener = onQuestionClickListener;
    }

    /**
     * Colours the active column's title bar_green and the other two grey, and gives only the
     * active column a highlighted arrow: icon_nav_arrowlight_down for the ascending types and
     * icon_nav_arrowlight for the descending ones. A type outside the six constants changes
     * nothing.
     */
    private void applyArrowStyle(int type) {
        switch (type) {
            case SORT_COMPLETE_RATE_ASC:
                binding.tvQuestionNo.setTextColor(mContext.getResources().getColor(R.color.text_color_grey_dark));
                binding.tvCompleteRate.setTextColor(mContext.getResources().getColor(R.color.bar_green));
                binding.tvScoreRate.setTextColor(mContext.getResources().getColor(R.color.text_color_grey_dark));
                binding.arrowQuestionNo.setBackgroundResource(R.drawable.icon_nav_arrownormal);
                binding.arrowCompleteRate.setBackgroundResource(R.drawable.icon_nav_arrowlight_down);
                binding.arrowScoreRate.setBackgroundResource(R.drawable.icon_nav_arrownormal);
                break;
            case SORT_COMPLETE_RATE_DESC:
                binding.tvQuestionNo.setTextColor(mContext.getResources().getColor(R.color.text_color_grey_dark));
                binding.tvCompleteRate.setTextColor(mContext.getResources().getColor(R.color.bar_green));
                binding.tvScoreRate.setTextColor(mContext.getResources().getColor(R.color.text_color_grey_dark));
                binding.arrowQuestionNo.setBackgroundResource(R.drawable.icon_nav_arrownormal);
                binding.arrowCompleteRate.setBackgroundResource(R.drawable.icon_nav_arrowlight);
                binding.arrowScoreRate.setBackgroundResource(R.drawable.icon_nav_arrownormal);
                break;
            case SORT_SCORE_RATE_ASC:
                binding.tvQuestionNo.setTextColor(mContext.getResources().getColor(R.color.text_color_grey_dark));
                binding.tvCompleteRate.setTextColor(mContext.getResources().getColor(R.color.text_color_grey_dark));
                binding.tvScoreRate.setTextColor(mContext.getResources().getColor(R.color.bar_green));
                binding.arrowQuestionNo.setBackgroundResource(R.drawable.icon_nav_arrownormal);
                binding.arrowCompleteRate.setBackgroundResource(R.drawable.icon_nav_arrownormal);
                binding.arrowScoreRate.setBackgroundResource(R.drawable.icon_nav_arrowlight_down);
                break;
            case SORT_SCORE_RATE_DESC:
                binding.tvQuestionNo.setTextColor(mContext.getResources().getColor(R.color.text_color_grey_dark));
                binding.tvCompleteRate.setTextColor(mContext.getResources().getColor(R.color.text_color_grey_dark));
                binding.tvScoreRate.setTextColor(mContext.getResources().getColor(R.color.bar_green));
                binding.arrowQuestionNo.setBackgroundResource(R.drawable.icon_nav_arrownormal);
                binding.arrowCompleteRate.setBackgroundResource(R.drawable.icon_nav_arrownormal);
                binding.arrowScoreRate.setBackgroundResource(R.drawable.icon_nav_arrowlight);
                break;

            case SORT_QUESTION_NO_DESC:
                binding.tvQuestionNo.setTextColor(mContext.getResources().getColor(R.color.bar_green));
                binding.tvCompleteRate.setTextColor(mContext.getResources().getColor(R.color.text_color_grey_dark));
                binding.tvScoreRate.setTextColor(mContext.getResources().getColor(R.color.text_color_grey_dark));
                binding.arrowQuestionNo.setBackgroundResource(R.drawable.icon_nav_arrowlight);
                binding.arrowCompleteRate.setBackgroundResource(R.drawable.icon_nav_arrownormal);
                binding.arrowScoreRate.setBackgroundResource(R.drawable.icon_nav_arrownormal);
                break;

            case SORT_QUESTION_NO_ASC:
                binding.tvQuestionNo.setTextColor(mContext.getResources().getColor(R.color.bar_green));
                binding.tvCompleteRate.setTextColor(mContext.getResources().getColor(R.color.text_color_grey_dark));
                binding.tvScoreRate.setTextColor(mContext.getResources().getColor(R.color.text_color_grey_dark));
                binding.arrowQuestionNo.setBackgroundResource(R.drawable.icon_nav_arrowlight_down);
                binding.arrowCompleteRate.setBackgroundResource(R.drawable.icon_nav_arrownormal);
                binding.arrowScoreRate.setBackgroundResource(R.drawable.icon_nav_arrownormal);
                break;

        }
    }

    /**
     * Re-sorts in the direction of the most recent click. That click flipped its flag afterwards,
     * so the negated flag is the one it used. For example, after one completion-rate click the
     * flag is true, and !true = false gives ascending, matching SORT_COMPLETE_RATE_ASC.
     */
    private void sortList(List<AnswerStaticBean.ListBean> list, int type) {
        switch (type) {
            case SORT_COMPLETE_RATE_ASC:
            case SORT_COMPLETE_RATE_DESC:
                Collections.sort(list, new FRatingComparator(!m_bAscCompleteRate));
                break;

            case SORT_SCORE_RATE_ASC:
            case SORT_SCORE_RATE_DESC:
                Collections.sort(list, new RightRatingComparator(!m_bAscRightRate));
                break;
            case SORT_QUESTION_NO_ASC:
            case SORT_QUESTION_NO_DESC:
                Collections.sort(list, new QuestionNoComparator(!m_bAscQuestionNo));
                break;
        }
    }

    // 完成率比较器
    public class FRatingComparator implements Comparator<AnswerStaticBean.ListBean> {
        /**
         * Result of the latest rate comparison, overwritten on every compare call; the value
         * returned may instead come from the question-number tie break.
         */
        public int lastResult = 0;
        private boolean descending = false;

        public FRatingComparator(boolean descending) {
            this.descending = descending;
        }

        @Override
        public int compare(AnswerStaticBean.ListBean question1, AnswerStaticBean.ListBean question2) {
            // Both directions break ties by ascending question number, so equal rates keep numeric
            // order. A null or non-numeric rating or question number throws and aborts
            // Collections.sort.
            if (descending) {
                // 完成率 高到低
                lastResult = Double.compare(Double.parseDouble(question2.getFRating()), Double.parseDouble(question1.getFRating()));
                if (lastResult == 0) {
                    return Integer.parseInt(question1.questionNo) - Integer.parseInt(question2.questionNo);
                }
                return lastResult;
            } else {
                // 完成率 低到高
                lastResult = Double.compare(Double.parseDouble(question1.getFRating()), Double.parseDouble(question2.getFRating()));
                if (lastResult == 0) {
                    return Integer.parseInt(question1.questionNo) - Integer.parseInt(question2.questionNo);
                }
                return lastResult;
            }
        }
    }

    /**
     * Same scheme as FRatingComparator, ordering by getRightRating and breaking ties by ascending
     * question number.
     */
    public class RightRatingComparator implements Comparator<AnswerStaticBean.ListBean> {
        public int lastResult = 0;
        private boolean descending = false;

        public RightRatingComparator(boolean descending) {
            this.descending = descending;
        }

        @Override
        public int compare(AnswerStaticBean.ListBean question1, AnswerStaticBean.ListBean question2) {
            if (descending) {
                // 正确率 高到低
                lastResult = Double.compare(Double.parseDouble(question2.getRightRating()), Double.parseDouble(question1.getRightRating()));
                if (lastResult == 0) {
                    return Integer.parseInt(question1.questionNo) - Integer.parseInt(question2.questionNo);
                }
                return lastResult;
            } else {
                // 正确率 低到高
                lastResult = Double.compare(Double.parseDouble(question1.getRightRating()), Double.parseDouble(question2.getRightRating()));
                if (lastResult == 0) {
                    return Integer.parseInt(question1.questionNo) - Integer.parseInt(question2.questionNo);
                }
                return lastResult;
            }
        }
    }

    /**
     * Compares questionNo as integers, so "10" sorts after "9" rather than before "2" as text
     * would; the subtraction stays in range for the small counts numberQuestions assigns.
     */
    public class QuestionNoComparator implements Comparator<AnswerStaticBean.ListBean> {
        private boolean descending = false; //是否降序

        public QuestionNoComparator(boolean descending) {
            this.descending = descending;
        }

        @Override
        public int compare(AnswerStaticBean.ListBean question1, AnswerStaticBean.ListBean question2) {
            if (descending) {
                return Integer.parseInt(question2.questionNo) - Integer.parseInt(question1.questionNo);
            } else {
                return Integer.parseInt(question1.questionNo) - Integer.parseInt(question2.questionNo);
            }
        }
    }

    /**
     * This adapter calls onQuestionClick for both row and child taps; onHeaderClick is not called
     * anywhere in this adapter.
     */
    public interface OnQuestionClickListener {

        public void onQuestionClick(int position, AnswerStaticBean.ListBean data);

        public void onHeaderClick(int position);
    }

}
