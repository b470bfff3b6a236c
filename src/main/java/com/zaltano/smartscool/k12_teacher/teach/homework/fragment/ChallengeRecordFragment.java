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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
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
import refreshapi.RefreshLayout;
import refreshlistener.OnRefreshListener;
import tablecell.CellInfo;
import tablecolumn.TableColumn;
import tabledraw.BackgroundDrawer;
import tabledraw.CellDrawer;
import tableformat.ColumnFormatter;
import tablestyle.BorderStyle;
import tablestyle.FontStyle;

import java.util.List;

/**
 * Ai挑战记录界面
 *
 */
public class ChallengeRecordFragment extends YsMvpBindingFragment<StudentMarkDetailPresent, ChallengeListFragmentLayoutBinding>  {
    /**
     * Set only when the host is StudentMarkDetailActivity. While null, loadData sends no request.
     */
    private AIStudentMarkResponse.DataBean dataBean;
    private SmartTable<ChallengeRecord> table;
    private SmartRefreshLayout refreshLayout;


    /**
     * Kept so getTextColor can look up the record behind a cell by row.
     */
    private List<ChallengeRecord> records;


    /**
     * Needs dataBean to be set. Every record's targetLevelStr is overwritten with the student's AI
     * level, so all rows share one target level.
     */
    private void buildTable(List<ChallengeRecord> list) {
        for (ChallengeRecord challengeRecord : list) {
            challengeRecord.targetLevelStr = dataBean.getAiLevelStr();
        }
        records = list;
        // The second argument names the ChallengeRecord field the column reads, so it must match
        // that field's name.
        TableColumn targetLevelStr = new TableColumn<>("目标等级", "targetLevelStr");
        TableColumn level = new TableColumn<>("当前等级", "level");
        TableColumn rightRateStr = new TableColumn<>("得分率", "rightRateStr");
        TableColumn startTime = new TableColumn<>("挑战时间",
                "startTime", new ColumnFormatter<Long>() {
            @Override
            public String format(Long aLong) {
                // Month-day hour:minute, without the year.
                return DatetimeUtil.TimeStamp2Date(aLong, "MM-dd HH:mm");
            }
        });
        TableColumn questionCount = new TableColumn<>("题数", "questionCount");
        TableColumn paperTime = new TableColumn<>("规定时长", "paperTime",new ColumnFormatter<Integer>() {
            @Override
            public String format(Integer integer) {
                // paperTime and answerDuration are counts of seconds.
                return DatetimeUtil.getTimeStrBySecond(integer);
            }
        });
        TableColumn answerDuration = new TableColumn<>("挑战时长", "answerDuration",new ColumnFormatter<Integer>() {
            @Override
            public String format(Integer integer) {
                return DatetimeUtil.getTimeStrBySecond(integer);
            }
        });
        // Equal adjacent cells merge. Because targetLevelStr is the same in every row, that column
        // collapses to a single cell.
        targetLevelStr.setAutoMerge(true);
        level.setAutoMerge(true);
        TableData<ChallengeRecord> tableData = new TableData<>("", list, targetLevelStr, level, rightRateStr, startTime, questionCount, paperTime, answerDuration);
        tableData.setOnRowClickListener(new TableData.OnRowClickListener<ChallengeRecord>() {
            @Override
            public void onClick(TableColumn column, ChallengeRecord t, int position, int row) {
                // A row tap only logs; it opens nothing.
                LogUtil.e(row + "行点击-->" + t.targetLevelStr);
            }
        });
        table.setTableData(tableData);
        table.getConfig().r();
        table.getConfig().r0(false);
        table.getConfig().s0(false);
        table.getConfig().f0(true);
        table.getConfig().g0(true);
        table.getConfig().S(30);
        table.getConfig().U(30);
        table.getConfig().h0(30);
        table.getConfig().w0(30);
        table.getConfig().R(new BorderStyle(0.001f, getResources().getColor(R.color.recorrect_list_bg)));
        table.getConfig().X(new BorderStyle(0.001f, getResources().getColor(R.color.white)));
        table.getConfig().q0(false);
        table.getConfig().c0(false);
        table.getConfig().T(new FontStyle(mActivity, 12, getResources().getColor(R.color.text_color_grey_333333)));
        table.getConfig().Q(new BackgroundDrawer() {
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
        table.getConfig().W(new CellDrawer<CellInfo>() {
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
                return getResources().getColor(R.color.text_color_grey_666666);
            }
        });

        ViewGroup.LayoutParams layoutParams = table.getLayoutParams();
        // One 45dp row for the header plus one per record. For example, 4 records give 5 × 45dp =
        // 225dp.
        layoutParams.height = (list.size() + 1) * AppUtil.dip2px(mActivity, 45);
        table.setLayoutParams(layoutParams);
    }

    /**
     * 展示记录
     */
    public void showRecords(List<ChallengeRecord> list) {
        // For a null or empty list buildTable is not called, so the table data is not replaced.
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
        // Any other host leaves dataBean null, and the table is never requested.
        if (mActivity instanceof StudentMarkDetailActivity) {
            dataBean = ((StudentMarkDetailActivity) mActivity).currentStudent;
        }
        table = getContentViewBinding().table;
        refreshLayout = getContentViewBinding().refreshLayout;
        refreshLayout.setRefreshHeader(new DeliveryHeader(mActivity));
        refreshLayout.z(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData();
                // 一秒后结束刷新
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ChallengeRecordFragment.this.refreshLayout.k();
                    }
                }, 1000);
            }
        });
    }

    @Override
    public void loadData() {
        if (dataBean != null) {
            // String concatenation turns the student user id into the text form JobParticular is
            // given.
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
