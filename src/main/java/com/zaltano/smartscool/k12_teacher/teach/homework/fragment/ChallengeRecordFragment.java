/*
 * Shows one student's AI challenge records as a SmartTable and reloads them on pull-to-refresh.
 * initView takes the current student from a hosting StudentMarkDetailActivity and binds the table
 * and refresh layout. loadData asks StudentMarkDetailPresent for that student's records on the
 * job, passing this fragment, and showRecords either shows an empty view or calls buildTable.
 * buildTable stamps every record with the student's target level, defines seven columns, styles
 * the table and sizes its height to the row count. The records field links buildTable to the
 * per-cell text-color callback.
 */
package com.zaltano.smartscool.k12_teacher.teach.homework.fragment;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.base.YsMvpBindingFragment;
import com.bin.david.form.core.SmartTable;
import com.bin.david.form.data.table.TableData;
import com.scwang.smartrefresh.header.DeliveryHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltano.acc369common.model.ChallengeRecord;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.DatetimeUtil;
import com.zaltano.framework.util.LogUtil;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.response.AIStudentMarkResponse;
import com.zaltano.smartscool.k12_teacher.presenter.StudentMarkDetailPresent;
import com.zaltano.smartscool.k12_teacher.teach.homework.StudentMarkDetailActivity;

import app.databinding.ChallengeListFragmentLayoutBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.BaseBackgroundFormat;
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat;
import com.bin.david.form.data.format.IFormat;
import com.bin.david.form.data.style.LineStyle;
import com.bin.david.form.data.style.FontStyle;

import java.util.List;

/**
 * Ai挑战记录界面
 *
 */
public class ChallengeRecordFragment extends YsMvpBindingFragment<StudentMarkDetailPresent, ChallengeListFragmentLayoutBinding>  {
    /**
     * Set only when the host is a StudentMarkDetailActivity; while it is null loadData sends
     * nothing.
     */
    private AIStudentMarkResponse.DataBean dataBean;
    private SmartTable<ChallengeRecord> table;
    private SmartRefreshLayout refreshLayout;


    /**
     * Last list passed to buildTable; getTextColor looks rows up in it by cellInfo.row.
     */
    private List<ChallengeRecord> records;


    private void buildTable(List<ChallengeRecord> list) {
        // Every record gets the same target level from the current student, so the auto-merged
        // first column collapses into one cell.
        for (ChallengeRecord challengeRecord : list) {
            challengeRecord.targetLevelStr = dataBean.getAiLevelStr();
        }
        records = list;
        // Each column names the ChallengeRecord field it reads; the first argument is the header
        // text.
        Column targetLevelStr = new Column<>("目标等级", "targetLevelStr");
        Column level = new Column<>("当前等级", "level");
        Column rightRateStr = new Column<>("得分率", "rightRateStr");
        // startTime is a Long timestamp shown as "MM-dd HH:mm".
        Column startTime = new Column<>("挑战时间",
                "startTime", new IFormat<Long>() {
            @Override
            public String format(Long aLong) {
                return DatetimeUtil.TimeStamp2Date(aLong, "MM-dd HH:mm");
            }
        });
        Column questionCount = new Column<>("题数", "questionCount");
        // paperTime and answerDuration are Integer seconds turned into text by getTimeStrBySecond.
        Column paperTime = new Column<>("规定时长", "paperTime",new IFormat<Integer>() {
            @Override
            public String format(Integer integer) {
                return DatetimeUtil.getTimeStrBySecond(integer);
            }
        });
        Column answerDuration = new Column<>("挑战时长", "answerDuration",new IFormat<Integer>() {
            @Override
            public String format(Integer integer) {
                return DatetimeUtil.getTimeStrBySecond(integer);
            }
        });
        // Auto-merge joins vertically adjacent cells holding equal values, so repeated target and
        // current levels show once per run.
        targetLevelStr.setAutoMerge(true);
        level.setAutoMerge(true);
        // The table title is empty; it is also hidden by setShowTableTitle(false).
        TableData<ChallengeRecord> tableData = new TableData<>("", list, targetLevelStr, level, rightRateStr, startTime, questionCount, paperTime, answerDuration);
        // Row clicks only write a log line.
        tableData.setOnRowClickListener(new TableData.OnRowClickListener<ChallengeRecord>() {
            @Override
            public void onClick(Column column, ChallengeRecord t, int position, int row) {
                LogUtil.e(row + "行点击-->" + t.targetLevelStr);
            }
        });
        table.setTableData(tableData);
        table.getConfig().getPaint();
        // Row and column sequence headers are hidden.
        table.getConfig().setShowXSequence(false);
        table.getConfig().setShowYSequence(false);
        table.getConfig().setFixedXSequence(true);
        table.getConfig().setFixedYSequence(true);
        table.getConfig().setColumnTitleHorizontalPadding(30);
        table.getConfig().setColumnTitleVerticalPadding(30);
        table.getConfig().setHorizontalPadding(30);
        table.getConfig().setVerticalPadding(30);
        // Grid lines are 0.001 wide and drawn in the header background color or white, so cells
        // show no visible borders.
        table.getConfig().setColumnTitleGridStyle(new LineStyle(0.001f, getResources().getColor(R.color.recorrect_list_bg)));
        table.getConfig().setContentGridStyle(new LineStyle(0.001f, getResources().getColor(R.color.white)));
        table.getConfig().setShowTableTitle(false);
        table.getConfig().setFixedCountRow(false);
        table.getConfig().setColumnTitleStyle(new FontStyle(mActivity, 12, getResources().getColor(R.color.text_color_grey_333333)));
        // Fills the whole header cell rect with the list background color; save, clip and restore
        // keep the fill inside that cell.
        table.getConfig().setColumnTitleBackground(new BaseBackgroundFormat() {
            @Override
            public void drawBackground(Canvas c, Rect rect, Paint paint) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(getResources().getColor(R.color.recorrect_list_bg));
                c.save();
                c.clipRect(rect);
                c.drawPaint(paint);
                c.restore();
            }
        });
        table.getConfig().setContentCellBackgroundFormat(new BaseCellBackgroundFormat<CellInfo>() {
            @Override
            public void drawBackground(Canvas c, Rect rect, CellInfo t, Paint paint) {
                // 奇数行填充背景色
                if (t.row % 2 == 1) {
                        paint.setStyle(Paint.Style.FILL);
                        paint.setColor(getResources().getColor(R.color.recorrect_list_bg));
                    c.save();
                    c.clipRect(rect);
                    c.drawPaint(paint);
                    c.restore();
                }
            }

            @Override
            public int getTextColor(CellInfo cellInfo) {
                ChallengeRecord data = records.get(cellInfo.row);
                // Every content cell uses the same grey whatever record it belongs to.
                return getResources().getColor(R.color.text_color_grey_666666);
            }
        });

        ViewGroup.LayoutParams layoutParams = table.getLayoutParams();
        // One extra 45dp row is kept for the header: 4 records give (4 + 1) × 45 = 225dp,
        // converted to pixels.
        layoutParams.height = (list.size() + 1) * AppUtil.dip2px(mActivity, 45);
        table.setLayoutParams(layoutParams);
    }

    /**
     * 展示记录
     */
    public void showRecords(List<ChallengeRecord> list) {
        // A null or empty list shows the empty tip asking the user to pull down to reload.
        if (CollectionUtil.isEmpty(list)) {
            setEmptyTip("没有数据，下拉重新获取数据");
            showEmptyView();
        } else {
            buildTable(list);
        }
    }

    @Override
    public StudentMarkDetailPresent providePresent() {
        return new StudentMarkDetailPresent(mActivity);
    }

    @Override
    public void initView(View parentView) {
        if (mActivity instanceof StudentMarkDetailActivity) {
            dataBean = ((StudentMarkDetailActivity) mActivity).currentStudent;
        }
        table = getContentViewBinding().table;
        refreshLayout = getContentViewBinding().refreshLayout;
        // Pull-down only; load more is disabled because all records come in one request.
        refreshLayout.setRefreshHeader(new DeliveryHeader(mActivity));
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData();
                // 一秒后结束刷新
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The refresh indicator ends after a fixed 1000 ms whether or not the
                        // records have arrived.
                        ChallengeRecordFragment.this.refreshLayout.finishRefresh();
                    }
                }, 1000);
            }
        });
    }

    @Override
    public void loadData() {
        if (dataBean != null) {
            // The student id is turned into a String by concatenation with "".
            mPresent.challengeRecord(this, new StudentMarkDetailPresent.StudentMarkService.JobParticular(dataBean.getJobId(), "" + dataBean.getStudentUserId()));
        }
    }

    @Override
    public int getTopbarViewId() {
        return 0;
    }

    @Override
    public int getContentViewId() {
        return R.layout.challenge_list_fragment_layout;
    }
}
