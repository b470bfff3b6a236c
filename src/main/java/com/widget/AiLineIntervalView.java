/*
 * Draws a horizontally scrollable chart of per-item data series with a fixed percentage Y axis, a
 * row of column titles and a tappable colour legend, switching between an empty placeholder and
 * the content. buildDate is the entry point: it checks the input, colours the first item's series,
 * sets the axis labels, hands the data to barView, sizes the title row to barView's natural width,
 * and fills the legend RecyclerView with rows from getIntervalData and getIndicateList. Legend
 * clicks change barView's intervals list directly, flipping isHide and redrawing. isAllowHidePart
 * and isScrollToRight are read only inside buildDate, so they must be set before calling it.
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

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.databinding.AdapterAiViewIndicateLayoutBinding;
import com.zaltano.acc369common.model.LineInterval;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.framework.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

import app.util.DensityUtil;

public class AiLineIntervalView extends FrameLayout {
    public LineIntervalView barView;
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
     * When true, each legend entry gets a click listener that hides or shows its matching line; it
     * is read only while buildDate builds the legend, so changing it later does not affect an
     * existing legend.
     */
    public boolean isAllowHidePart = true;
    /**
     * When true, buildDate scrolls the chart to its right end after layout, for example to show
     * the latest columns first.
     */
    public boolean isScrollToRight = false;

    /**
     * Inflating with this view as the root attaches the layout's children here, so the later
     * findViewById calls find them; the view starts in the empty state until buildDate gets usable
     * data.
     */
    public AiLineIntervalView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        View inflate = LayoutInflater.from(context).inflate(R.layout.ai_line_interval_view_layout, this);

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
        barView = inflate.findViewById(R.id.bar_view);
        mLlTitles = inflate.findViewById(R.id.ll_titles);
        mIndicateView = inflate.findViewById(R.id.ll_indicate_bottom);
        mLlContent = inflate.findViewById(R.id.ll_content);
        showEmptyView();
    }

    /**
     * Splits the legend entries into rows of colNum entries, with the last row holding any
     * remainder. An empty list gives no rows. Seven entries with colNum 5 give rows of 5 and 2.
     * Exactly five entries are forced to rows of 3, giving 3 and 2 instead of one full row of 5.
     */
    private List<List<LineInterval>> getIndicateList(List<LineInterval> list, int colNum) {
        if (list.size() == 5) {
            colNum = 3;
        }
        List<List<LineInterval>> result = new ArrayList<>();
        List<LineInterval> temp = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            temp.add(list.get(i));
            // The last element closes the current row before the size check runs, so a partial
            // final row is kept and a full final row is not added twice.
            if (i == list.size() - 1) {
                result.add(temp);
                break;
            }
            if (temp.size() == colNum) {
                result.add(temp);
                temp = new ArrayList<>();
            }
        }

        return result;
    }


    /**
     * Builds the chart and then sets both bottom tip texts; the texts are set even when buildDate
     * falls back to the empty view.
     */
    public void buildDate(List<TwoLevelData> twoLevelDataList, LineIntervalView.OnLineChartListener lineChartListener, String bottomTxt1, String bottomTxt2) {
        buildDate(twoLevelDataList, lineChartListener);
        tip.setText(bottomTxt1);
        tip2.setText(bottomTxt2);
    }

    /**
     * Ignores its argument and always returns six labels from 0 to 100 in steps of 20. buildDate
     * parses the last label as the chart maximum.
     */
    public String[] getYScore(List<TwoLevelData> twoLevelDataList) {
        return new String[]{"0", "20", "40", "60", "80", "100"};
    }

    /**
     * Collects distinct dataName values across all items, in first-seen order. Each name is paired
     * with the colour at its position, wrapping round the colour table. Returns null when no item
     * has data.
     */
    private List<LineInterval> getIntervalData(List<TwoLevelData> twoLevelDataList) {

        List<LineInterval> mList = new ArrayList<>();
        List<String> mStringList = new ArrayList<>();

        for (int i = 0; i < twoLevelDataList.size(); i++) {
            List<TwoLevelData.DataStatVoListBean> dataStatVoListBeans = twoLevelDataList.get(i).dataStatVoList;
            if (CollectionUtil.isEmpty(dataStatVoListBeans)) {
                continue;
            }
            for (int j = 0; j < dataStatVoListBeans.size(); j++) {
                if (!mStringList.contains(dataStatVoListBeans.get(j).dataName)) {
                    mStringList.add(dataStatVoListBeans.get(j).dataName);
                }
            }
        }

        if (CollectionUtil.isEmpty(mStringList)) {
            return null;
        }

        // Colours wrap around the table. With a table of n colours, the name at position n gets
        // the same colour as position 0.
        for (int i = 0; i < mStringList.size(); i++) {
            mList.add(new LineInterval(mStringList.get(i), false, ChartColorParams.COLOR[i % ChartColorParams.COLOR.length]));

        }
        return mList;
    }

    public void setAllowHidePart(boolean allowHidePart) {
        isAllowHidePart = allowHidePart;
    }

    public void setScrollToRight(boolean scrollToRight) {
        isScrollToRight = scrollToRight;
    }

    /**
     * Needs at least six entries, ordered bottom to top. tv6 gets the first value with no percent
     * sign, and tv1 gets the last value with "%" appended.
     */
    public void setYScore(String[] yScore) {
        tv6.setText(yScore[0]);
        tv5.setText(yScore[1] + "%");
        tv4.setText(yScore[2] + "%");
        tv3.setText(yScore[3] + "%");
        tv2.setText(yScore[4] + "%");
        tv1.setText(yScore[5] + "%");
    }

    public void showContentView() {
        mTvEmpty.setVisibility(View.GONE);
        mLlContent.setVisibility(View.VISIBLE);
    }

    public void showEmptyView() {
        mTvEmpty.setVisibility(android.view.View.VISIBLE);
        mLlContent.setVisibility(android.view.View.GONE);
    }

    /**
     * Falls back to the empty view for a null or empty list, or when the first item has no series.
     * Only the first item is checked, so later items may still lack data.
     */
    public void buildDate(List<TwoLevelData> twoLevelDataList, LineIntervalView.OnLineChartListener lineChartListener) {
        if (CollectionUtil.isEmpty(twoLevelDataList)) {
            showEmptyView();
            return;
        }

        if (CollectionUtil.isEmpty(twoLevelDataList.get(0).dataStatVoList)) {
            showEmptyView();
            return;
        }

        showContentView();
        List<TwoLevelData.DataStatVoListBean> dataStatVoListBeans = twoLevelDataList.get(0).dataStatVoList;

        // Only the first item's series are coloured, by position. Series at or beyond the colour
        // table's length keep the colour they already had, so the modulo never wraps here.
        for (int i = 0; i < dataStatVoListBeans.size(); i++) {
            if (i < ChartColorParams.COLOR.length) {
                dataStatVoListBeans.get(i).color = ChartColorParams.COLOR[i % ChartColorParams.COLOR.length];
            }
        }

        tip.setVisibility(android.view.View.VISIBLE);
        String[] yScore = getYScore(twoLevelDataList);
        setYScore(yScore);
        // The chart maximum comes from the top Y label, giving 100 with the labels returned above.
        barView.setBarDatas(true, twoLevelDataList, Double.parseDouble(yScore[yScore.length - 1]));
        barView.setLineChartListener(lineChartListener);

        // Measuring with UNSPECIFIED in both directions gives barView's natural width, including
        // parts off-screen in the scroll view. That width is then used so the title row lines up
        // with the bars.
        barView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int width = barView.getMeasuredWidth();

        if (isScrollToRight) {
            // The scroll is posted so it runs after the next layout pass, when the scroll view
            // knows its content width; scrolling right away could use a stale width.
            scrollView.post(new Runnable() {
                @Override
                public void run() {
                    scrollView.fullScroll(View.FOCUS_RIGHT);
                }
            });
        }

        // Clears the previous titles so repeated buildDate calls do not pile up title views.
        mLlTitles.removeAllViews();

        // The unqualified LayoutParams here is FrameLayout's, so mLlTitles must sit in a parent
        // that gives it FrameLayout layout params.
        LayoutParams lp = (LayoutParams) mLlTitles.getLayoutParams();
        lp.width = width;
        mLlTitles.setLayoutParams(lp);
        for (int j = 0; j < twoLevelDataList.size(); j++) {
            TwoLevelData item = twoLevelDataList.get(j);
            TextView textView = new TextView(getContext());
            // Each item gets one title with a fixed width of BAR_INTERVAL dp, matching the bar
            // spacing so each title sits under its column.
            textView.setLayoutParams(new LinearLayout.LayoutParams(DensityUtil.dpToPx(LineIntervalView.BAR_INTERVAL), LinearLayout.LayoutParams.WRAP_CONTENT));
            textView.setGravity(Gravity.CENTER);
            // The title length depends on the item count. Three items allow 9 characters each,
            // while five or more allow only 4.
            textView.setText(item.getIndexName(getIndexLength(twoLevelDataList.size())));
            textView.setSingleLine(true);
            textView.setTextSize(10);
            textView.setTextColor(getResources().getColor(R.color.black2));
            mLlTitles.addView(textView);
        }


        // Uses a single-column grid, so each RecyclerView row is one horizontal chunk of legend
        // entries.
        mIndicateView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        List<LineInterval> intervalData = getIntervalData(twoLevelDataList);
        // When no item has series names, getIntervalData returns null and no new adapter is set,
        // so any earlier legend adapter stays in place.
        if (!CollectionUtil.isEmpty(intervalData)) {
            List<List<LineInterval>> indicateList = getIndicateList(intervalData, 5);
            mIndicateView.setAdapter(new BaseRecyclerAdapter<List<LineInterval>>(getContext(), indicateList, R.layout.adapter_ai_view_indicate_layout) {
                @Override
                public void setItemData(BaseViewHolder holder, int position, List<LineInterval> t) {
                    AdapterAiViewIndicateLayoutBinding binding = (AdapterAiViewIndicateLayoutBinding) holder.getBinding();
                    // Rows are recycled, so old entry views are removed before the row is rebuilt.
                    binding.llIndication.removeAllViews();
                    for (int i = 0; i < t.size(); i++) {
                        // Stops filling a row once the entry's position in that row reaches the
                        // colour table's length.
                        if (i >= ChartColorParams.COLOR.length) {
                            break;
                        }
                        final LineInterval legendInterval = t.get(i);
                        final LineChartIndicateView indicateView = new LineChartIndicateView(AiLineIntervalView.this.getContext());
                        ViewGroup.LayoutParams layoutParams = indicateView.mImageView.getLayoutParams();
                        layoutParams.width = DensityUtil.dpToPx(20);
                        layoutParams.height = DensityUtil.dpToPx(8);
                        indicateView.mImageView.setLayoutParams(layoutParams);
                        // The entry's color is a colour resource id resolved here. SRC_IN tints
                        // the indicator drawable's shape with that colour.
                        indicateView.mImageView.setColorFilter(AiLineIntervalView.this.getResources().getColor(t.get(i).color), PorterDuff.Mode.SRC_IN);
                        // Legend labels are cut to 4 characters through getIndexName(4).
                        indicateView.setData(R.drawable.line_indicate, t.get(i).getIndexName(4));
                        binding.llIndication.addView(indicateView);

                        if (isAllowHidePart) {
                            // Tapping a legend entry toggles the visibility of the matching line
                            indicateView.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Matches the tapped entry to chart lines by indexName. Each
                                    // matching line toggles isHide, the entry is dimmed to 0.3
                                    // alpha when hidden or restored to 1 when shown, and barView
                                    // is redrawn.
                                    if (CollectionUtil.isEmpty(barView.intervals)) {
                                        return;
                                    }
                                    for (int i = 0; i < barView.intervals.size(); i++) {
                                        LineInterval tempInterval = barView.intervals.get(i);
                                        if (legendInterval != null && legendInterval.indexName != null
                                                && legendInterval.indexName.equals(tempInterval.indexName)) {
                                            if (tempInterval.isHide) {
                                                tempInterval.isHide = false;
                                                indicateView.setAlpha(1);
                                            } else {
                                                tempInterval.isHide = true;
                                                indicateView.setAlpha(0.3f);
                                            }
                                            barView.invalidate();
                                        }
                                    }
                                }
                            });
                        }
                    }
                }
            });
        }
    }


    /**
     * Maps the number of columns to the title length: 1 gives 16, 2 gives 12, 3 gives 9 and 4
     * gives 6. Any other count, including 0, gives 4.
     */
    public int getIndexLength(int subjectNum) {
        int length = 0;
        switch (subjectNum) {
            case 1:
                length = 16;
                break;
            case 2:
                length = 12;
                break;
            case 3:
                length = 9;
                break;
            case 4:
                length = 6;
                break;
            default:
                length = 4;
        }
        return length;
    }
}
