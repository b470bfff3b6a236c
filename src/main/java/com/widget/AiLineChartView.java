/*
 * Takes a list of TwoLevelData and draws it as a scrollable line chart. buildDate works out a
 * y-scale from the largest totalScore, fills the six axis labels and passes the data and the
 * scale's top to LineChartView. It measures that chart to size a row of titles, then builds a
 * legend from lineView.intervals in rows of five. A legend tap flips that interval's isHide flag
 * and redraws the chart, so the legend and the chart share those LineInterval objects. A null or
 * empty list shows the empty view instead.
 */
package com.widget;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.databinding.AdapterAiViewIndicateLayoutBinding;
import com.zaltano.acc369common.model.LineInterval;
import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.framework.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

import app.util.DensityUtil;

/**
 * Line chart with a y-axis of six labels (tv6 at the bottom, tv1 at the top), the chart in a
 * horizontal scroll view with one title per item under it, two tip texts and a legend of the
 * series. The companion of AiLineIntervalView for LineChartView.
 */
public class AiLineChartView extends FrameLayout {
    public LineChartView lineView;
    public RecyclerView mIndicateView;
    public TextView tv1;
    public TextView tv2;
    public TextView tv3;
    public TextView tv4;
    public TextView tv5;
    public TextView tv6;
    public TextView tip;
    public TextView tip2;
    public LinearLayout mTvEmpty;
    public LinearLayout mLlContent;
    public HorizontalScrollView scrollView;
    public LinearLayout mLlTitles;
    /**
     * Read only inside buildDate, so setScrollToRight must be called before buildDate to take
     * effect.
     */
    public boolean isScrollToRight = false;

    public AiLineChartView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // With this as the root, the layout is attached to this view and the returned view is
        // this, so the lookups below search the inflated layout.
        View inflate = LayoutInflater.from(context).inflate(R.layout.ai_line_chart_view_layout, this);
        tv1 = inflate.findViewById(R.id.tv1);
        tv2 = inflate.findViewById(R.id.tv2);
        tv3 = inflate.findViewById(R.id.tv3);
        tv4 = inflate.findViewById(R.id.tv4);
        tv5 = inflate.findViewById(R.id.tv5);
        tv6 = inflate.findViewById(R.id.tv6);
        tip = inflate.findViewById(R.id.tip);
        tip2 = inflate.findViewById(R.id.tip2);
        scrollView = inflate.findViewById(R.id.scroll_view);
        mTvEmpty = inflate.findViewById(R.id.ll_empty);
        lineView = inflate.findViewById(R.id.line_view);
        mLlTitles = inflate.findViewById(R.id.ll_titles);
        mIndicateView = inflate.findViewById(R.id.ll_indicate_bottom);
        mLlContent = inflate.findViewById(R.id.ll_content);
        // Starts in the empty state until buildDate receives data.
        showEmptyView();
    }

    /**
     * The tips are set even when the data is empty and the empty view is shown.
     */
    public void buildDate(List<TwoLevelData> twoLevelDataList, LineChartView.OnLineChartListener lineChartListener, String bottomTxt1, String bottomTxt2) {
        // The tips are set after the chart is built; the empty view therefore still gets them.
        buildDate(twoLevelDataList, lineChartListener);
        tip.setText(bottomTxt1);
        tip2.setText(bottomTxt2);
    }

    /**
     * Six labels from 0 up to the largest totalScore rounded up to a multiple of 5 (at least 5),
     * in equal steps, lowest first.
     */
    public String[] getYScore(List<TwoLevelData> twoLevelDataList) {
        // Starting at 0 means all-empty or negative scores give the minimum scale; items with no
        // dataStatVoList are skipped.
        float max = 0;
        for (TwoLevelData item : twoLevelDataList) {
            if (CollectionUtil.isEmpty(item.dataStatVoList)) {
                continue;
            }
            for (TwoLevelData.DataStatVoListBean bean : item.dataStatVoList) {
                max = Math.max(max, bean.totalScore);
            }
        }
        // With max 87.5, ceil(17.5) = 18, giving top 90. Max 100 stays 100, and max 0 gives 0,
        // raised to 5.
        int top = Math.max(5, (int) Math.ceil(max / 5f) * 5);
        String[] score = new String[6];
        for (int i = 0; i < 6; i++) {
            // Top is a multiple of 5, so integer division is exact: top 90 gives 0, 18, 36, 54,
            // 72, 90.
            score[i] = String.valueOf(top * i / 5);
        }
        return score;
    }

    /**
     * Needs at least six labels, ordered bottom to top.
     */
    public void setYScore(String[] yScore) {
        // Index 0, the lowest value, goes to tv6 at the bottom of the axis.
        tv6.setText(yScore[0]);
        tv5.setText(yScore[1]);
        tv4.setText(yScore[2]);
        tv3.setText(yScore[3]);
        tv2.setText(yScore[4]);
        tv1.setText(yScore[5]);
    }

    public void setScrollToRight(boolean scrollToRight) {
        isScrollToRight = scrollToRight;
    }

    public void showContentView() {
        mTvEmpty.setVisibility(View.GONE);
        mLlContent.setVisibility(View.VISIBLE);
    }

    public void showEmptyView() {
        mTvEmpty.setVisibility(View.VISIBLE);
        mLlContent.setVisibility(View.GONE);
    }

    /**
     * Hides the legend under the chart.
     */
    public void hideIndicate() {
        mIndicateView.setVisibility(View.GONE);
    }

    public void buildDate(List<TwoLevelData> twoLevelDataList, LineChartView.OnLineChartListener lineChartListener) {
        if (CollectionUtil.isEmpty(twoLevelDataList)) {
            showEmptyView();
            return;
        }
        showContentView();
        // The labels are built first because the chart's maximum is parsed back from the top
        // label.
        String[] yScore = getYScore(twoLevelDataList);
        setYScore(yScore);
        // The top label of the scale is the chart maximum, e.g. "100" gives 100.0.
        lineView.setBarDatas(true, twoLevelDataList, Double.parseDouble(yScore[yScore.length - 1]));
        lineView.setLineChartListener(lineChartListener);

        // UNSPECIFIED in both directions lets the chart report its full content width instead of
        // the visible width, and that width sizes the title row.
        lineView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int width = lineView.getMeasuredWidth();
        if (isScrollToRight) {
            // Posted so the scroll runs after layout, when the new content width is known.
            scrollView.post(new Runnable() {
                @Override
                public void run() {
                    scrollView.fullScroll(View.FOCUS_RIGHT);
                }
            });
        }

        // One title per item, each one column wide, so title j sits under point j.
        mLlTitles.removeAllViews();
        // Gives the title row the chart's measured width, so titles and points scroll together.
        LayoutParams lp = (LayoutParams) mLlTitles.getLayoutParams();
        lp.width = width;
        mLlTitles.setLayoutParams(lp);
        for (int j = 0; j < twoLevelDataList.size(); j++) {
            TextView textView = new TextView(getContext());
            textView.setLayoutParams(new LinearLayout.LayoutParams(DensityUtil.dpToPx(LineIntervalView.BAR_INTERVAL), LinearLayout.LayoutParams.WRAP_CONTENT));
            textView.setGravity(Gravity.CENTER);
            textView.setText(twoLevelDataList.get(j).getIndexName(4));
            // Single line with small text keeps a long name from wrapping and pushing the titles
            // out of line with the columns.
            textView.setSingleLine(true);
            textView.setTextSize(10);
            textView.setTextColor(getResources().getColor(R.color.black2));
            mLlTitles.addView(textView);
        }

        // Legend: one entry per series, five to a row; a tap hides or shows that series' line.
        final List<LineInterval> intervals = lineView.intervals;
        // One column, so each adapter item is one legend row holding up to five entries.
        mIndicateView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        if (CollectionUtil.isEmpty(intervals)) {
            // With no series, the previous legend adapter is cleared and the method stops here.
            mIndicateView.setAdapter(null);
            return;
        }
        List<List<LineInterval>> rows = new ArrayList<>();
        // For example, 12 intervals give rows of 5, 5 and 2. subList views share the LineInterval
        // objects with lineView.intervals.
        for (int i = 0; i < intervals.size(); i += 5) {
            rows.add(intervals.subList(i, Math.min(i + 5, intervals.size())));
        }
        mIndicateView.setAdapter(new BaseRecyclerAdapter<List<LineInterval>>(getContext(), rows, R.layout.adapter_ai_view_indicate_layout) {
            @Override
            public void setItemData(BaseViewHolder holder, int position, List<LineInterval> t) {
                AdapterAiViewIndicateLayoutBinding binding = (AdapterAiViewIndicateLayoutBinding) holder.getBinding();
                // Cleared first because a recycled holder still holds the entries of the row it
                // showed before.
                binding.llIndication.removeAllViews();
                for (int i = 0; i < t.size(); i++) {
                    final LineInterval legendInterval = t.get(i);
                    final LineChartIndicateView indicateView = new LineChartIndicateView(AiLineChartView.this.getContext());
                    ViewGroup.LayoutParams layoutParams = indicateView.mImageView.getLayoutParams();
                    layoutParams.width = DensityUtil.dpToPx(20);
                    layoutParams.height = DensityUtil.dpToPx(8);
                    indicateView.mImageView.setLayoutParams(layoutParams);
                    // color is a resource id resolved here; SRC_IN tints the legend drawable in
                    // the series colour.
                    indicateView.mImageView.setColorFilter(AiLineChartView.this.getResources().getColor(legendInterval.color), PorterDuff.Mode.SRC_IN);
                    indicateView.setData(R.drawable.line_indicate, legendInterval.getIndexName(4));
                    // Set from the current flag, so an entry rebound after a toggle stays faded.
                    indicateView.setAlpha(legendInterval.isHide ? 0.3f : 1);
                    binding.llIndication.addView(indicateView);
                    indicateView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The flag is kept on the shared LineInterval, so it outlives this
                            // entry view; invalidate asks the chart to redraw with it.
                            legendInterval.isHide = !legendInterval.isHide;
                            indicateView.setAlpha(legendInterval.isHide ? 0.3f : 1);
                            lineView.invalidate();
                        }
                    });
                }
            }
        });
    }
}
