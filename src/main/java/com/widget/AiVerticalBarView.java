package com.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.framework.util.CollectionUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.util.DensityUtil;

/**
 * Bar chart with a y-axis of six labels (tv6 at the bottom, tv1 at the top), the bars in a
 * horizontal scroll view with one title per item under them and two tip texts. The companion of
 * AiLineIntervalView for VerticalBarView.
 */
public class AiVerticalBarView extends FrameLayout {
    public VerticalBarView barView;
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
     * Longest title under a bar; 0 or less picks the length from the number of bars.
     */
    public int maxLengthIndexName = 0;
    /**
     * Fixed scale set by setDefaultYScore; null computes it from the data.
     */
    public String[] defaultYScore;

    public AiVerticalBarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        View inflate = LayoutInflater.from(context).inflate(R.layout.ai_vertical_bar_view_layout, this);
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
        mLlContent = inflate.findViewById(R.id.ll_content);
        // Starts in the empty state until buildDate receives data.
        showEmptyView();
    }

    public void setUseAnimation(boolean useAnimation) {
        barView.setUseAnimation(useAnimation);
    }

    public void setMaxLengthIndexName(int maxLength) {
        maxLengthIndexName = maxLength;
    }

    /**
     * Six labels, lowest first, used instead of the scale computed from the data.
     */
    public void setDefaultYScore(String[] yScore) {
        defaultYScore = yScore;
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
     * Like buildDate without a question, with the bars of the question's right answer (options
     * named in rightAnswer, e.g. "A,C") drawn in green.
     */
    public void buildDate(Question question, List<TwoLevelData> twoLevelDataList, VerticalBarView.OnVerticalBarClick barClick, String bottomTxt1, String bottomTxt2) {
        List<String> rightNames = new ArrayList<>();
        if (question != null && !TextUtils.isEmpty(question.rightAnswer)) {
            rightNames.addAll(Arrays.asList(question.rightAnswer.replace("，", ",").split(",")));
        }
        barView.setRightNames(rightNames);
        build(twoLevelDataList, barClick);
        tip.setText(bottomTxt1);
        tip2.setText(bottomTxt2);
    }

    /**
     * The tips are set even when the data is empty and the empty view is shown.
     */
    public void buildDate(List<TwoLevelData> twoLevelDataList, VerticalBarView.OnVerticalBarClick barClick, String bottomTxt1, String bottomTxt2) {
        barView.setRightNames(null);
        build(twoLevelDataList, barClick);
        tip.setText(bottomTxt1);
        tip2.setText(bottomTxt2);
    }

    /**
     * The scale set by setDefaultYScore, else six labels from 0 up to the largest first value
     * rounded up to a multiple of 5 (at least 5), in equal steps, lowest first.
     */
    public String[] getYScore(List<TwoLevelData> twoLevelDataList) {
        if (defaultYScore != null && defaultYScore.length >= 6) {
            return defaultYScore;
        }
        float max = 0;
        for (TwoLevelData item : twoLevelDataList) {
            if (item == null || CollectionUtil.isEmpty(item.dataStatVoList)) {
                continue;
            }
            max = Math.max(max, item.dataStatVoList.get(0).totalScore);
        }
        int top = Math.max(5, (int) Math.ceil(max / 5f) * 5);
        String[] score = new String[6];
        for (int i = 0; i < 6; i++) {
            score[i] = String.valueOf(top * i / 5);
        }
        return score;
    }

    /**
     * Needs at least six labels, ordered bottom to top.
     */
    public void setYScore(String[] yScore) {
        tv6.setText(yScore[0]);
        tv5.setText(yScore[1]);
        tv4.setText(yScore[2]);
        tv3.setText(yScore[3]);
        tv2.setText(yScore[4]);
        tv1.setText(yScore[5]);
    }

    private void build(List<TwoLevelData> twoLevelDataList, VerticalBarView.OnVerticalBarClick barClick) {
        if (CollectionUtil.isEmpty(twoLevelDataList)) {
            showEmptyView();
            return;
        }
        showContentView();
        String[] yScore = getYScore(twoLevelDataList);
        setYScore(yScore);
        // The top label of the scale is the chart maximum, e.g. "100" gives 100.0.
        barView.setBarDatas(twoLevelDataList, Double.parseDouble(yScore[yScore.length - 1]));
        barView.setOnVerticalBarClick(barClick);

        barView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int width = barView.getMeasuredWidth();

        // One title per item, each one column wide, so title j sits under bar j.
        mLlTitles.removeAllViews();
        LayoutParams lp = (LayoutParams) mLlTitles.getLayoutParams();
        lp.width = width;
        mLlTitles.setLayoutParams(lp);
        int length = maxLengthIndexName > 0 ? maxLengthIndexName : (twoLevelDataList.size() > 4 ? 4 : 6);
        for (int j = 0; j < twoLevelDataList.size(); j++) {
            TextView textView = new TextView(getContext());
            textView.setLayoutParams(new LinearLayout.LayoutParams(DensityUtil.dpToPx(VerticalBarView.BAR_INTERVAL), LinearLayout.LayoutParams.WRAP_CONTENT));
            textView.setGravity(Gravity.CENTER);
            textView.setText(twoLevelDataList.get(j).getIndexName(length));
            textView.setSingleLine(true);
            textView.setTextSize(10);
            textView.setTextColor(getResources().getColor(R.color.black2));
            mLlTitles.addView(textView);
        }
    }
}
