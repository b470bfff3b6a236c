/*
 * Binds the result-statistics card of a RecyclerView: for each ResultStaticBean it draws a
 * five-bucket score histogram, a bar chart of students grouped by their correction comment, and a
 * sortable per-student table drawn by the nested StudentRowAdapter. setItemData stores the row
 * binding in a shared field. The histogram, comment-chart, sort-arrow and overview helpers all
 * write through that field, so they act on whichever row was bound last. The student list is
 * sorted in place by score at bind time and re-sorted by the header click handlers, which also
 * flip the shared direction flags and sortState. Tapping a comment bar opens a bottom popup
 * listing the names in that group.
 */
package com.zaltano.smartscool.k12_teacher.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.model.smartbean.AnswerStaticBean;
import com.zaltano.acc369common.model.smartbean.AnswerStaticDataBean;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.acc369common.ui.paper.AnswerStudengAdapter;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.StringUtil;
import com.zaltano.framework.view.widget.CustomBarView;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.bean.JobClassOverView;
import com.zaltano.smartscool.k12_teacher.entity.bean.ResultStaticBean;

import app.databinding.ResultStaticBinding;
import app.databinding.ResultStaticInnerBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class ResultStaticAdapter extends BaseRecyclerAdapter<ResultStaticBean> {
    /**
     * Overwritten on every setItemData call, and the histogram, comment chart, sort arrows and
     * bindOverview all write through it. They therefore need a row to have been bound first; until
     * then it is null, which bindOverview checks for.
     */
    public ResultStaticBinding binding;

    /**
     * 是否降序排列 ， true降序 默认降序
     */
    private boolean scoreDesc = true;
    /**
     * Direction the next seat-number click sorts in, read before it is flipped. It starts false,
     * so the first click sorts ascending and the second descending.
     */
    private boolean seatNoDesc = false;

    /**
     * 当前排序状态：0=分数降序, 1=分数升序, 2=座位号降序, 3=座位号升序
     */
    private int sortState = SORT_SCORE_DESC; // 默认分数降序
    private boolean sortEnabled = true; // 点击排序后置为 false
    private static final int SORT_SCORE_DESC = 0;
    private static final int SORT_SCORE_ASC = 1;
    private static final int SORT_SEAT_DESC = 2;
    private static final int SORT_SEAT_ASC = 3;

    /**
     * 笔记:构造Map集合   BarView图形分布
     */
    private HashMap<String, List<ResultStaticBean.ListBean>> scoreGroups = new HashMap<>();
    /**
     * Holds the most recently shown student popup so its close button can dismiss it; each
     * showStudentPopup call replaces it.
     */
    private PopupWindow popupWindow;
    private View.OnClickListener firstClickListener;
    private View.OnClickListener secondClickListener;

    /**
     * listener goes to the base adapter and is reused for every student row in StudentRowAdapter.
     * firstClickListener and clickListener are attached to firstButton and secondButton, each only
     * when non-null.
     */
    public ResultStaticAdapter(Context context, List<ResultStaticBean> list, int layout, View.OnClickListener listener, View.OnClickListener firstClickListener, View.OnClickListener clickListener) {
        super(context, list, layout, listener);
        this.firstClickListener = firstClickListener;
        this.secondClickListener = clickListener;
    }

    /**
     * Counts finished students into five score buckets and feeds them to scoreBarView, with axis
     * labels from computeAxisLabels. Each bucket includes its lower bound and excludes its upper
     * one, except the last, so 100 lands in 80-100. A score below 0 or above 100 is counted
     * nowhere. Example: scores 15, 45 and 100 plus one unfinished student give counts 1,0,1,0,1.
     */
    public void buildScoreDistribution(ResultStaticBean data) {
        if (data == null || data.getList() == null) return;

        int cnt0 = 0, cnt20 = 0, cnt40 = 0, cnt60 = 0, cnt80 = 0;
        List<ResultStaticBean.ListBean> list = data.getList();

        for (int i = 0; i < list.size(); i++) {
            ResultStaticBean.ListBean item = list.get(i);
            // Students with state "u" are left out of every bucket, so the bar totals can be lower
            // than the list size.
            if ("u".equals(item.getState())) continue; // 未完成不算入统计图

            if (item.getTotalScore() >= 0 && item.getTotalScore() < 20) {
                cnt0++;
            } else if (item.getTotalScore() >= 20 && item.getTotalScore() < 40) {
                cnt20++;
            } else if (item.getTotalScore() >= 40 && item.getTotalScore() < 60) {
                cnt40++;
            } else if (item.getTotalScore() >= 60 && item.getTotalScore() < 80) {
                cnt60++;
            } else if (item.getTotalScore() >= 80 && item.getTotalScore() <= 100) {
                cnt80++;
            }
        }

        // Always five bars in fixed low-to-high order; an empty bucket still gets a bar with count
        // 0.
        List<AnswerStaticBean.ChartListBean> charts = new ArrayList<>();

        AnswerStaticBean.ChartListBean b1 = new AnswerStaticBean.ChartListBean();
        b1.setTitleX("0-19");
        b1.setScoreY(cnt0 + "");
        charts.add(b1);

        AnswerStaticBean.ChartListBean b2 = new AnswerStaticBean.ChartListBean();
        b2.setTitleX("20-39");
        b2.setScoreY(cnt20 + "");
        charts.add(b2);

        AnswerStaticBean.ChartListBean b3 = new AnswerStaticBean.ChartListBean();
        b3.setTitleX("40-59");
        b3.setScoreY(cnt40 + "");
        charts.add(b3);

        AnswerStaticBean.ChartListBean b4 = new AnswerStaticBean.ChartListBean();
        b4.setTitleX("60-79");
        b4.setScoreY(cnt60 + "");
        charts.add(b4);

        AnswerStaticBean.ChartListBean b5 = new AnswerStaticBean.ChartListBean();
        b5.setTitleX("80-100");
        b5.setScoreY(cnt80 + "");
        charts.add(b5);

        // Labels come from the same chart list, so the axis top always covers the tallest bucket.
        binding.scoreBarView.setArr(computeAxisLabels(charts));
        binding.scoreBarView.setmDatas(charts);
    }

    @Override
    public void setItemData(BaseViewHolder holder, int position, final ResultStaticBean item) {
        // Must come first, because every helper called below reads this shared field.
        binding = (ResultStaticBinding) holder.getBinding();
        if (item != null && item.getList() != null && item.getList().size() != 0) {
            // Built before sorting; the bucket counts do not depend on list order.
            buildScoreDistribution(item);
        }
        /**
         * 笔记:标题集合
         */
        String[] titleArr = new String[]{"分数段", "评语"};

        binding.titleTabView.setTitles(titleArr)
                .build();

        //列表为空时不再绘制
        if (CollectionUtil.isEmpty(item.getList())) return;
        /**
         * 笔记:分数排序  第一次进来是默认降序
         */
        Collections.sort(item.getList(), new TotalScoreComparator(scoreDesc));

        //绘制图形   表格
        buildChartData(item.getList());

        // Score column visibility follows whichever student is first after sorting; scoreType "n"
        // hides the header here and the score text in each row.
        if (!CollectionUtil.isEmpty(item.getList())) {
            ResultStaticBean.ListBean listBean = item.getList().get(0);
            binding.scoreLayout.setVisibility("n".equals(listBean.scoreType) ? View.GONE : View.VISIBLE);
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The row adapter receives the same list object that the header click handlers sort in
        // place, and they then notify it so rows redraw in the new order. Sorting here never
        // updates rink, so the rank text stays as the beans carry it.
        binding.recyclerView.setAdapter(new StudentRowAdapter(mContext, item.getList(), R.layout.adapter_result_static_inner_layout, mOnClickListener));

        /**
         * 笔记:对分数进行排序 分升序
         */
        binding.scoreSortLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 设置目标排序状态
                if (scoreDesc) {
                    // The target state is chosen from the direction before it flips: if the list
                    // is currently descending, this click switches it to ascending.
                    sortState = SORT_SCORE_ASC;
                } else {
                    sortState = SORT_SCORE_DESC;
                }
                sortEnabled = false;
                // This repaints both headers. The score arrow is then set again below from the
                // flipped flag, which yields the same icon.
                refreshSortArrows(sortState); // 预先可视化切换
                /**
                 * 笔记:切换分数排序方向
                 */
                scoreDesc = !scoreDesc;
                // Sorts after the flip, so the comparator direction matches sortState. seatNoDesc
                // is untouched here, so a later seat click continues its own alternation.
                Collections.sort(item.getList(), new TotalScoreComparator(scoreDesc));
                // 更新分数列的小箭头
                binding.ivScoreArrow.setBackgroundResource(scoreDesc ? R.drawable.icon_nav_arrowlight_down : R.drawable.icon_nav_arrowlight);
                // 通知刷新   让列表   在按照新的排序 重绘
                binding.recyclerView.getAdapter().notifyDataSetChanged();
            }
        });

        /**
         * 笔记: 对座位号进行排序  分升序
         */
        binding.seatSortLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (seatNoDesc) {
                    // Unlike the score handler, the flag is read before flipping and used directly
                    // as the sort direction: false sorts ascending with state SORT_SEAT_ASC.
                    sortState = SORT_SEAT_DESC;
                } else {
                    sortState = SORT_SEAT_ASC;
                }
                sortEnabled = false;
                refreshSortArrows(sortState); // 预先可视化切换（两个箭头都更新）
                Collections.sort(item.getList(), new SeatNoComparator(seatNoDesc));
                // 翻转下次排序方向
                seatNoDesc = !seatNoDesc;
                binding.recyclerView.getAdapter().notifyDataSetChanged();
            }
        });

        // 初始化箭头显示
        refreshSortArrows(sortState);

        if (firstClickListener != null)
            binding.firstButton.setOnClickListener(firstClickListener);
        if (secondClickListener != null)
            binding.secondButton.setOnClickListener(secondClickListener);
    }

    /**
     * Builds five descending y-axis labels from the tallest bar. The largest count is raised to
     * the next multiple of ten, at least 10, then cut into five equal steps by integer division.
     * Example: counts 3,7,12,0,5 give max 12, raised to 20, step 4, labels 20,16,12,8,4. All-zero
     * counts give 10,8,6,4,2. Every scoreY must parse as an integer.
     */
    public Object[] computeAxisLabels(List<AnswerStaticBean.ChartListBean> mDatas) {
        int max = 0;
        int statistic = 5;
        int reminder = 0;
        for (int i = 0; i < mDatas.size(); i++) {
            AnswerStaticBean.ChartListBean chartListBean = mDatas.get(i);
            if (Integer.parseInt(chartListBean.getScoreY()) > max) {
                max = Integer.parseInt(chartListBean.getScoreY());
            }
        }

        //最大值为十的倍数
        while (max % 10 != 0 || max == 0) {
            max++;

        }
        // Because max is a multiple of ten, dividing by five is exact (30 gives 6), so the labels
        // are evenly spaced and the lowest sits one step above zero.
        reminder = max / statistic;
        List<Integer> arr = new ArrayList<>();
        for (int i = 0; i < statistic; i++) {
            arr.add(max - reminder * i);
        }
        return arr.toArray();
    }

    /**
     * 排序内部类 ，用于 切换正序倒序
     */
    public class TotalScoreComparator implements Comparator<ResultStaticBean.ListBean> {
        private boolean descending;

        public TotalScoreComparator(boolean descending) {
            this.descending = descending;
        }

        /**
         * Descending puts the higher totalScore first, breaks ties by seat number ascending, and
         * puts null entries first. Ascending returns the exact opposite in every case, so it fully
         * reverses that order, ties and nulls included. Example: A(90, seat 3), B(90, seat 1),
         * C(70) descend as B, A, C and ascend as C, A, B.
         */
        @Override
        public int compare(ResultStaticBean.ListBean o1, ResultStaticBean.ListBean o2) {
            /**
             * 同分情况排序：同分时使用座位号作为次级排序
             */
            if (descending) {
                if (o1 == null) {
                    return (o2 == null) ? 0 : -1;
                } else if (o2 == null) {
                    return 1;
                } else {
                    // Only the sign of the score difference is tested, so the result for scores is
                    // always -1, 0 or 1.
                    if (o2.totalScore - o1.totalScore > 0) {
                        return 1;
                    } else if (o2.totalScore - o1.totalScore == 0) {
                        return (int) (o1.getSeatNo() - o2.getSeatNo());
                    } else {
                        return -1;
                    }
                }
            } else {
                if (o1 == null) {
                    return (o2 == null) ? 0 : 1;
                } else if (o2 == null) {
                    return -1;
                } else {
                    if (o2.totalScore - o1.totalScore > 0) {
                        return -1;
                    } else if (o2.totalScore - o1.totalScore == 0) {
                        return (int) (o2.getSeatNo() - o1.getSeatNo());
                    } else {
                        return 1;
                    }
                }
            }
        }
    }

    public class StudentNoComparator implements Comparator<ResultStaticBean.ListBean> {
        private boolean descending;

        public StudentNoComparator(boolean descending) {
            this.descending = descending;
        }

        /**
         * Compares studentNo as strings, so the order is lexicographic: "10" sorts before "9".
         */
        @Override
        public int compare(ResultStaticBean.ListBean o1, ResultStaticBean.ListBean o2) {
            // 使用 compareTo 方法比较字符串
            if (descending) {
                return o2.getStudentNo().compareTo(o1.getStudentNo());
            } else {
                return o1.getStudentNo().compareTo(o2.getStudentNo());
            }
        }
    }

    public class SeatNoComparator implements Comparator<ResultStaticBean.ListBean> {
        private boolean descending;

        public SeatNoComparator(boolean descending) {
            this.descending = descending;
        }

        /**
         * Returns the seat-number difference cast to int. Example: seats 5 and 2 compare as 3 in
         * ascending mode, so seat 2 comes first.
         */
        @Override
        public int compare(ResultStaticBean.ListBean o1, ResultStaticBean.ListBean o2) {
            // 降序：座位号大的在前；升序：座位号小的在前
            return descending ? (int) (o2.getSeatNo() - o1.getSeatNo())
                    : (int) (o1.getSeatNo() - o2.getSeatNo());
        }
    }

    /**
     * 根据当前排序状态刷新两列的标题颜色和箭头显示
     */
    private void refreshSortArrows(int sortState) {
        // In every state exactly one header is bar_green and the other black, and the inactive
        // column shows icon_nav_arrownormal.
        switch (sortState) {
            case SORT_SCORE_DESC:
                // 激活分数列，取消座位号列
                binding.tvScoreTitle.setTextColor(mContext.getResources().getColor(R.color.bar_green));
                binding.tvSeatTitle.setTextColor(mContext.getResources().getColor(R.color.black));
                binding.ivScoreArrow.setBackgroundResource(R.drawable.icon_nav_arrowlight_down);
                binding.ivSeatArrow.setBackgroundResource(R.drawable.icon_nav_arrownormal);
                break;
            case SORT_SCORE_ASC:
                binding.tvScoreTitle.setTextColor(mContext.getResources().getColor(R.color.bar_green));
                binding.tvSeatTitle.setTextColor(mContext.getResources().getColor(R.color.black));
                binding.ivScoreArrow.setBackgroundResource(R.drawable.icon_nav_arrowlight);
                binding.ivSeatArrow.setBackgroundResource(R.drawable.icon_nav_arrownormal);
                break;
            case SORT_SEAT_DESC:
                binding.tvScoreTitle.setTextColor(mContext.getResources().getColor(R.color.black));
                binding.tvSeatTitle.setTextColor(mContext.getResources().getColor(R.color.bar_green));
                binding.ivScoreArrow.setBackgroundResource(R.drawable.icon_nav_arrownormal);
                binding.ivSeatArrow.setBackgroundResource(R.drawable.icon_nav_arrowlight);
                break;
            case SORT_SEAT_ASC:
                binding.tvScoreTitle.setTextColor(mContext.getResources().getColor(R.color.black));
                binding.tvSeatTitle.setTextColor(mContext.getResources().getColor(R.color.bar_green));
                binding.ivScoreArrow.setBackgroundResource(R.drawable.icon_nav_arrownormal);
                binding.ivSeatArrow.setBackgroundResource(R.drawable.icon_nav_arrowlight_down);
                break;
        }
    }

    /**
     * 按列表当前顺序设置名次（从1开始）
     */
    private void assignRanks(List<ResultStaticBean.ListBean> list) {
        // Ranks are positions in the list as it stands, so this belongs after a sort. Tied scores
        // still get distinct consecutive ranks; three beans become 1, 2, 3.
        if (list == null) return;
        for (int i = 0; i < list.size(); i++) {
            list.get(i).rink = i + 1;
        }
    }

    public class RinkComparator implements Comparator<ResultStaticBean.ListBean> {
        private boolean descending;

        public RinkComparator(boolean descending) {
            this.descending = descending;
        }

        @Override
        public int compare(ResultStaticBean.ListBean o1, ResultStaticBean.ListBean o2) {
            // Orders by the int rink field; descending puts the largest rank first.
            if (descending) {
                return o2.rink - o1.rink;
            } else {
                return o1.rink - o2.rink;
            }
        }
    }

    public class StudentRowAdapter extends BaseRecyclerAdapter<ResultStaticBean.ListBean> {
        public ResultStaticInnerBinding binding;

        public StudentRowAdapter(Context mContext, List<ResultStaticBean.ListBean> mData, int layoutId, View.OnClickListener onClickListener) {
            super(mContext, mData, layoutId, onClickListener);
        }

        @Override
        public void setItemData(BaseViewHolder holder, int position, final ResultStaticBean.ListBean item) {
            // Stores this row's binding in the inner adapter's own field, separate from the outer
            // adapter's binding.
            binding = (ResultStaticInnerBinding) holder.getBinding();
            // Even positions get white and odd positions recorrect_list_bg, giving striped rows.
            if (position %2==0){
                binding.itemLayout.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            }else {
                binding.itemLayout.setBackgroundColor(mContext.getResources().getColor(R.color.recorrect_list_bg));
            }

            binding.tvStudentName.setText(item.getStudentName());
            binding.tvSeatNo.setText(item.getSeatNo() + "");
            binding.tvRank.setText(item.rink + "");

            /**
             * 笔记:   分数和正确率展示
             */
            binding.tvScore.setText(StringUtil.formatZeroDecimalPoint(item.getTotalScore()));
            // scoreType "n" only hides the score view; its text and colour are still set below.
            binding.tvScore.setVisibility("n".equals(item.scoreType) ? View.GONE : View.VISIBLE);

            // The text steps run in order and the last match wins: the formatted score, then "未批改"
            // when correctState is not "f", then "未完成" when state is "u". Example: state "u" with
            // any correctState shows "未完成" in black. Any other state with correctState not "f"
            // shows "未批改" in red.
            if (!"f".equals(item.getCorrectState())) {
                binding.tvScore.setText("未批改");
            }
            // Red only when the work is uncorrected and the student is not in state "u";
            // unfinished rows are always black.
            if (!"f".equals(item.getCorrectState()) && !"u".equals(item.getState())) {
                binding.tvScore.setTextColor(mContext.getResources().getColor(R.color.red));
            } else {
                binding.tvScore.setTextColor(mContext.getResources().getColor(R.color.black));
            }

            if ("u".equals(item.getState())) {
                binding.tvScore.setText("未完成");
            }
            /**
             * 笔记: 对view绑定bean对象，点击时取用
             */
            binding.itemLayout.setTag(item);
            binding.itemLayout.setOnClickListener(mOnClickListener);
            // Students in state "u" show "--" instead of rightRateStr.
            binding.tvRightRate.setText("u".equals(item.getState()) ? "--" : item.rightRateStr);
        }
    }

    /**
     * Fills the overview counters; unfinished is classStudent minus finishTotal, so 40 and 35 give
     * 5. Does nothing until a row has been bound, because binding is still null before then.
     */
    public void bindOverview(JobClassOverView overView) {
        if (binding != null && binding.tvFinishTotal != null) {
            binding.tvFinishTotal.setText(overView.finishTotal + "");
            binding.tvUnfinishedTotal.setText((overView.classStudent - overView.finishTotal) + "");
            binding.tvRightAvgRate.setText(overView.rightAvgRateStr);
            binding.tvCorrectRate.setText(overView.correctRateStr);
        }
    }

    /**
     * Inflates a fresh full-screen popup on every call. It carries the group name and a student
     * count, lists the names three per row, and is anchored at the bottom. The count shows "0" for
     * a null or empty list.
     */
    public void showStudentPopup(String title, List<AnswerStaticDataBean.StudentListBean> data) {

        //加载布局
        View view = LayoutInflater.from(mContext).inflate(R.layout.student_list_popwindow, null);
        //实例化对象
        popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setContentView(view);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);

        TextView tvTitle = (TextView) view.findViewById(R.id.title);
        tvTitle.setText(String.format("学生名单: (共%s人)", CollectionUtil.isEmpty(data) ? "0" : data.size()));
        TextView tvName = (TextView) view.findViewById(R.id.name);
        tvName.setText(title);
        ImageView imgClose = (ImageView) view.findViewById(R.id.close);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses whatever popup the field holds, which is the one created by the latest
                // call.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView.setAdapter(new AnswerStudengAdapter(mContext, data));
        //显示在屏幕底部
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

    }

    /**
     * 构造Map集合    在构造形图数据源
     */
    private void buildChartData(final List<ResultStaticBean.ListBean> beans) {
        ResultStaticBean.ListBean listBean;

        // Cleared on each bind so groups never keep students from an earlier bind. The bar click
        // handler reads this map later, so it always sees the latest grouping.
        scoreGroups.clear();
        for (int i = 0; i < beans.size(); i++) {
            listBean = beans.get(i);
            // 判断Map集合中是否存在当前key值，以 KV形式 分组
            if (!TextUtils.isEmpty(listBean.getCorrectContent())) {
                if (!scoreGroups.containsKey(listBean.getCorrectContent())) {
                    List<ResultStaticBean.ListBean> scoreBeans = new ArrayList<>();
                    scoreBeans.add(listBean);
                    scoreGroups.put(listBean.getCorrectContent(), scoreBeans);
                } else {
                    List<ResultStaticBean.ListBean> scoreBeans = scoreGroups.get(listBean.getCorrectContent());
                    scoreBeans.add(listBean);
                    scoreGroups.put(listBean.getCorrectContent(), scoreBeans);

                }
            }else {
                if (!scoreGroups.containsKey("未评")) {
                    List<ResultStaticBean.ListBean> scoreBeans = new ArrayList<>();
                    scoreBeans.add(listBean);
                    scoreGroups.put("未评", scoreBeans);
                } else {
                    List<ResultStaticBean.ListBean> scoreBeans = scoreGroups.get("未评");
                    scoreBeans.add(listBean);
                    scoreGroups.put("未评", scoreBeans);
                }
            }
        }

        //构造数据源
        final List<AnswerStaticBean.ChartListBean> arr = new ArrayList<>();
        // HashMap gives no fixed key order, so bar order is arbitrary except that "未评" is moved
        // last below.
        for (String key : scoreGroups.keySet()) {
            AnswerStaticBean.ChartListBean item = new AnswerStaticBean.ChartListBean();
            List<ResultStaticBean.ListBean> scoreBeans = scoreGroups.get(key);
            item.setScoreY(CollectionUtil.isEmpty(scoreBeans) ? "0" : scoreBeans.size() + "");
            // totleX keeps the full key for the click lookup, while titleX may be shortened for
            // display. A six-character key shows its first four characters plus "...", and a key
            // of four or fewer stays whole.
            item.totleX = key;
            // 长key截断显示
            item.setTitleX(key);
            if (key.length() > 4) {
                item.setTitleX(key.substring(0, 4) + "...");
            }
            arr.add(item);
        }
        if (!CollectionUtil.isEmpty(arr)){
            /**
             * 加载  统计图表
             */
            binding.commentBarView.setArr(computeAxisLabels(arr));
            moveUnreviewedLast(arr);
            binding.commentBarView.setmDatas(arr);
            //表格点击事件
            binding.commentBarView.setBarViewClickListener(new CustomBarView.OnBarViewClickListener() {
                @Override
                public void onBarClick(int position) {
                    // position indexes arr after "未评" has been moved, which matches the order
                    // given to setmDatas.
                    String key = arr.get(position).totleX;
                    List<ResultStaticBean.ListBean> scoreBeans = scoreGroups.get(key);

                    if (!CollectionUtil.isEmpty(scoreBeans))
                        showStudentPopup(key, toStudentList(scoreBeans));
                }
            });
        }

    }

    /**
     * Removes the first bar titled "未评" and appends it, keeping the rest in order. That key is
     * short enough never to be truncated, so the title match finds it. With no match the list is
     * unchanged.
     */
    private void moveUnreviewedLast(List<AnswerStaticBean.ChartListBean> arr) {
        // 找到“未评”项并移到末尾
        AnswerStaticBean.ChartListBean unreviewed = new AnswerStaticBean.ChartListBean();
        boolean found = false;
        for (int i = 0; i < arr.size(); i++) {
            AnswerStaticBean.ChartListBean it = arr.get(i);
            if ("未评".equals(it.getTitleX())) {
                unreviewed = it;
                arr.remove(i);
                found = true;
                break;
            }
        }
        if (found) {
            arr.add(unreviewed);
        }
    }

    /**
     * Copies only student names, in group order, into the bean type the popup's adapter takes.
     */
    private List<AnswerStaticDataBean.StudentListBean> toStudentList(List<ResultStaticBean.ListBean> scoreBeans) {
        List<AnswerStaticDataBean.StudentListBean> list = new ArrayList<>();
        for (int i = 0; i < scoreBeans.size(); i++) {
            list.add(new AnswerStaticDataBean.StudentListBean(scoreBeans.get(i).getStudentName()));
        }
        return list;
    }
}
