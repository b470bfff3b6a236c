/*
 * Shows per-repairer repair statistics for one school year and term in a SmartTable, and lets the
 * user switch terms and open detailed repair lists. initView copies the year/term list from a
 * RepairFragmentActivity host and picks the entry flagged current. loadData then either asks the
 * presenter for the year/term list when none is held, or requests a statistics page for the chosen
 * term. onSuccess passes the returned list to showStatisTable, which rebuilds the whole table.
 * Picking another term in the popup updates termId, yearId and currentTermIndex and refreshes. A
 * count cell opens RepairListByStatisticsActivity for a result, and RESULT_OK refreshes this
 * screen and sets the host's needsRefresh flag.
 */
package com.zaltano.smartscool.k12_teacher.main.frament;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RepairMasterStatisBinding;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.base.PullToRefreshFragment;
import com.bin.david.form.core.SmartTable;
import com.response.BaseListResponse;
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.util.ButtonUtil;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.LogUtil;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.adapter.RepairStatisAdapter;
import com.zaltano.smartscool.k12_teacher.adapter.SelectableStringAdapter;
import com.zaltano.smartscool.k12_teacher.entity.response.RepairStatiBean;
import com.zaltano.smartscool.k12_teacher.entity.response.YearAndTermResponse;
import com.zaltano.smartscool.k12_teacher.presenter.RepairListPresenter;
import com.zaltano.smartscool.k12_teacher.service.RepairListService;
import com.zaltano.smartscool.k12_teacher.work.RepairFragmentActivity;
import com.zaltano.smartscool.k12_teacher.work.RepairListByStatisticsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 维修统计
 */
public class RepairStatisFragment extends PullToRefreshFragment<RepairListPresenter, BaseListResponse<RepairStatiBean>, RepairStatiBean, RepairMasterStatisBinding> implements View.OnClickListener {

    /**
     * Non-null only while a term popup exists; the dismiss listener and showTermPopup reset it to
     * null.
     */
    private PopupWindow termPopup;
    private List<YearAndTermResponse.DataBean.YearAndTermListBean> yearAndTermList;
    /**
     * termId and yearId are sent only as a pair: if either is empty, loadData sends neither,
     * leaving the request without a term filter.
     */
    private String termId;
    private String yearId;
    private SmartTable statisTable;

    @Override
    public MultipleStatusRecycleRecylerview getRecyclerView() {
        return getContentViewBinding().list;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout getRefreshLayout() {
        return getContentViewBinding().refreshLayout;
    }

    @Override
    public int getContentViewId() {
        return R.layout.repair_master_statis_layout;
    }

    @Override
    public int getTopbarViewId() {
        return 0;
    }

    @Override
    public RepairListPresenter providePresent() {
        return new RepairListPresenter(mActivity,this);
    }

    @Override
    public void initParams(Bundle bundle) {
        mPresent.attachView(this);
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        getContentViewBinding().leftContainer.setOnClickListener(this);
        getContentViewBinding().titleText.setOnClickListener(this);
        statisTable = getContentViewBinding().statisTable;
        setCanLoadMore(true);
        // Reusing the host's year/term list lets loadData skip the year/term request and go
        // straight to statistics.
        if (mActivity instanceof RepairFragmentActivity) {
            List<YearAndTermResponse.DataBean.YearAndTermListBean> list = ((RepairFragmentActivity) mActivity).yearAndTermList;
            if (!CollectionUtil.isEmpty(list)) {
                yearAndTermList = list;
                for (int i = 0; i < yearAndTermList.size(); i++) {
                    YearAndTermResponse.DataBean.YearAndTermListBean yearAndTermListBean = yearAndTermList.get(i);
                    // The loop does not break, so if several entries are flagged current, the last
                    // one decides termId, yearId, currentTermIndex and the title.
                    if (yearAndTermListBean.isIsCurrent()) {
                        termId = yearAndTermListBean.getTermId();
                        yearId = yearAndTermListBean.getYearId();
                        currentTermIndex = i;
                        getContentViewBinding().titleText.setText(yearAndTermListBean.getName());
                    }
                }
            }

        }
    }

    @Override
    public void loadData() {
        // With no year/term list yet, this call fetches that list instead of statistics; the
        // statistics request only runs on a later load once the list is filled.
        if (CollectionUtil.isEmpty(yearAndTermList)) {
            mPresent.getYearAndTerm();
        } else {
            RepairListService.MasterRequest request = new RepairListService.MasterRequest();
            if (!TextUtils.isEmpty(termId) && !TextUtils.isEmpty(yearId)) {
                request.termId = termId;
                request.yearId = yearId;
            }
            request.pageNum = mPage;
            // One page asks for up to 100 rows; mPage comes from the pull-to-refresh base class.
            request.pageSize = 100;
            mPresent.selectStatisticsByMaster(request);
        }

    }

    @Override
    public void setItemDecoration() {
    }

    @Override
    public BaseRecyclerAdapter setAdapter(List<RepairStatiBean> list) {
        return new RepairStatisAdapter(mActivity, new ArrayList<RepairStatiBean>(), R.layout.repair_master_stati_item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child screen finishing with RESULT_OK triggers a reload here and marks the host
        // activity for its own refresh; the request code is not checked.
        if (resultCode == Activity.RESULT_OK) {
            refreshData();
            if (mActivity instanceof RepairFragmentActivity) {
                ((RepairFragmentActivity) mActivity).needsRefresh = true;
            }
        }
    }

    /**
     * Index into yearAndTermList of the selected term; it also tells SelectableStringAdapter which
     * entry to show as selected when the popup opens.
     */
    private int currentTermIndex = 0;

    private void showTermPopup() {
        // A popup still showing is dismissed before a fresh one is built, so at most one is
        // referenced at a time.
        if (termPopup != null && termPopup.isShowing()) {
            termPopup.dismiss();
            termPopup = null;

        }
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.select_term_popwindow_layout, null);
        // The popup fills the screen, so its root layout acts as the "outside" area whose tap
        // dismisses it.
        termPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        termPopup.setFocusable(true);
        termPopup.setTouchable(true);
        termPopup.setOutsideTouchable(true);
        // Setting a background drawable together with outside-touchable lets touches outside the
        // content dismiss the popup.
        termPopup.setBackgroundDrawable(new BitmapDrawable());
        termPopup.setAnimationStyle(R.style.choose_class_anim);
        RecyclerView recyclerView = contentView.findViewById(R.id.recycler);
        LinearLayout popRoot = contentView.findViewById(R.id.pop_root);
        //点击PopupWindow以外的区域时取消
        popRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                termPopup.dismiss();
            }
        });
        // Undoes the selected state set on the title at the end of showTermPopup, and clears the
        // field so the next tap builds a new popup.
        termPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                getContentViewBinding().titleText.setSelected(false);
                if (termPopup != null) {
                    termPopup = null;
                }
            }
        });
        //学年学期名称
        List<String> yearAndTermNameList = new ArrayList<>();
        // Names are added in list order, so an adapter position maps directly to the same index in
        // yearAndTermList.
        if (!CollectionUtil.isEmpty(yearAndTermList)) {
            for (YearAndTermResponse.DataBean.YearAndTermListBean yearAndTermListBean : yearAndTermList) {
                String name = yearAndTermListBean.getName();
                yearAndTermNameList.add(name);
            }
        }
        SelectableStringAdapter gradeCourseAdapter = new SelectableStringAdapter(mActivity, currentTermIndex, yearAndTermNameList, R.layout.select_button_item,
                new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(final int position, Object o) {
                        LogUtil.e("选中" + position + "  " + o);
                        // Tapping the already selected term does nothing, and the popup stays
                        // open.
                        if (position != currentTermIndex) {
                            currentTermIndex = position;
                            // Index 0 shows the fixed label "学年学期" instead of its own name; every
                            // other index shows the tapped name.
                            if (position == 0) {
                                getContentViewBinding().titleText.setText("学年学期");
                            } else {
                                getContentViewBinding().titleText.setText("" + o);
                            }
                            termId = yearAndTermList.get(position).getTermId();
                            yearId = yearAndTermList.get(position).getYearId();
                            onRefresh(getContentViewBinding().refreshLayout);
                            // The popup is captured locally because the termPopup field can be
                            // nulled or replaced before the 200 ms delay ends; this ensures the
                            // delayed dismiss hits the popup the user tapped in.
                            final PopupWindow shownPopup = termPopup;
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                    shownPopup.dismiss();
                                }
                            }, 200);

                        }
                    }
                });
        recyclerView.removeAllViews();
        // GridLayoutManager extends LinearLayoutManager, so the cast below is valid; the grid
        // shows two term names per row.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(mActivity, 2);
        ((LinearLayoutManager) layoutManager).setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(gradeCourseAdapter);

        getContentViewBinding().titleText.setSelected(true);
    }

    /**
     * 显示统计表格
     */
    private void showStatisTable(List<RepairStatiBean> datas) {

        //这里将每个表头都设置好
        com.bin.david.form.data.column.Column<String> userNameColumn = new com.bin.david.form.data.column.Column<String>("姓名", "userName");
        // The second argument of each Column names the RepairStatiBean field that column reads its
        // cell values from.
        com.bin.david.form.data.column.Column<Integer> totalRepairCountColumn = new com.bin.david.form.data.column.Column<Integer>("维修总数", "totalRepairCount");
        com.bin.david.form.data.column.Column<Integer> finishRepairCountColumn = new com.bin.david.form.data.column.Column<Integer>("已完成", "realFinishCount");
        com.bin.david.form.data.column.Column<Integer> warnCountColumn = new com.bin.david.form.data.column.Column<Integer>("警告数", "warnCount");
        com.bin.david.form.data.column.Column<Integer> satisfiedCountColumn = new com.bin.david.form.data.column.Column<Integer>("获得花朵", "satisfiedCount");
        com.bin.david.form.data.column.Column<String> satisfiedRateColumn = new com.bin.david.form.data.column.Column<String>("满意率", "satisfiedRate", new com.bin.david.form.data.format.IFormat<String>() {
            @Override
            public String format(String o) {
                // Converts a fraction string to a whole percentage by truncation: for example
                // "0.856" gives 85.6, which is cast to 85 and shown as "85%".
                return (int) (Float.valueOf(o) * 100) + "%";
            }
        });
        // Keeping the name column fixed keeps each row's repairer visible while the count columns
        // scroll horizontally.
        userNameColumn.setFixed(true);
        com.bin.david.form.data.table.TableData<RepairStatiBean> tableData = new com.bin.david.form.data.table.TableData<>("", datas, userNameColumn, totalRepairCountColumn, finishRepairCountColumn, warnCountColumn, satisfiedCountColumn, satisfiedRateColumn);
        tableData.setOnRowClickListener(new com.bin.david.form.data.table.TableData.OnRowClickListener<RepairStatiBean>() {
            @Override
            public void onClick(com.bin.david.form.data.column.Column column, RepairStatiBean value, int col, int row) {
                LogUtil.e("点击是" + value.getUserName() + "/列" + col);
                Intent intent = new Intent(getHostActivity(RepairStatisFragment.this), RepairListByStatisticsActivity.class);
                intent.putExtra("repairUserId", value.getRepairUserId());
                // Columns 1 to 4 are the four count columns. The name column (0), the satisfaction
                // rate column (5) and any other index fall to default and open nothing.
                switch (col) {
                    case 1:
                        intent.putExtra("statisticsAndQuery", "totalRepair");
                        intent.putExtra("title", "维修总数");
                        intent.putExtra("pageSize", value.getTotalRepairCount());
                        // The extras are filled first, but a zero count returns before launching,
                        // so an empty list is never opened.
                        if (value.getTotalRepairCount() == 0) {
                            return;
                        }
                        break;
                    case 2:
                        intent.putExtra("statisticsAndQuery", "finishedRepair");
                        intent.putExtra("title", "已完成维修");
                        intent.putExtra("pageSize", value.getFinishRepairCount());
                        if (value.getFinishRepairCount() == 0) {
                            return;
                        }
                        break;
                    case 3:
                        intent.putExtra("statisticsAndQuery", "warn");
                        intent.putExtra("title", "维修警告");
                        intent.putExtra("pageSize", value.getWarnCount());
                        if(value.getWarnCount()==0){
                            return;
                        }
                        break;
                    case 4:
                        intent.putExtra("statisticsAndQuery", "satisfied");
                        intent.putExtra("title", "获得花朵");
                        intent.putExtra("pageSize", value.getSatisfiedCount());
                        if(value.getSatisfiedCount()==0){
                            return;
                        }
                        break;
                    default:
                        return;
                }
                // Request code 100 is shared with the launches in onClick; onActivityResult reacts
                // to the result code alone.
                startActivityForResult(intent,100);
            }
        });

        statisTable.setTableData(tableData);

        statisTable.getConfig().getPaint();

        // Hides the library's letter and number sequence headers, so only the column titles and
        // data rows are drawn.
        statisTable.getConfig().setShowXSequence(false);

        statisTable.getConfig().setShowYSequence(false);

        statisTable.getConfig().setFixedXSequence(true);

        statisTable.getConfig().setFixedYSequence(true);

        statisTable.getConfig().setColumnTitleHorizontalPadding(40);
        statisTable.getConfig().setColumnTitleVerticalPadding(40);

        statisTable.getConfig().setHorizontalPadding(40);

        statisTable.getConfig().setVerticalPadding(40);
        // A line width of 0.001 makes the grid lines effectively invisible; the cell backgrounds
        // alone separate the cells.
        statisTable.getConfig().setColumnTitleGridStyle(new com.bin.david.form.data.style.LineStyle((float) 0.001, getResources().getColor(R.color.recorrect_list_bg)));
        statisTable.getConfig().setContentGridStyle(new com.bin.david.form.data.style.LineStyle((float) 0.001, getResources().getColor(R.color.white)));


        statisTable.getConfig().setShowTableTitle(false);
        statisTable.getConfig().setFixedCountRow(false);

        statisTable.getConfig().setColumnTitleStyle(new com.bin.david.form.data.style.FontStyle(mActivity, 14, getResources().getColor(R.color.text_color_grey_333333)));

        statisTable.getConfig().setColumnTitleBackground(new com.bin.david.form.data.format.bg.IBackgroundFormat() {

            @Override
            public void drawBackground(Canvas canvas, Rect rect, Paint paint) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(getResources().getColor(R.color.recorrect_list_bg));
                canvas.save();
                canvas.clipRect(rect);
                canvas.drawPaint(paint);
                canvas.restore();
            }
        });

        statisTable.getConfig().setContentCellBackgroundFormat(new com.bin.david.form.data.format.bg.BaseCellBackgroundFormat<com.bin.david.form.data.CellInfo>() {

            @Override
            public void drawBackground(Canvas canvas, Rect rect, com.bin.david.form.data.CellInfo value, Paint paint) {
                // Odd rows get the tinted background and even rows white, producing alternating
                // stripes starting with a white first data row.
                if (value.row % 2 == 1) {
                    paint.setColor(getResources().getColor(R.color.leave_statis_item_bg));
                } else {
                    paint.setColor(getResources().getColor(R.color.white));
                }
                paint.setStyle(Paint.Style.FILL);
                canvas.save();
                canvas.clipRect(rect);
                canvas.drawPaint(paint);
                canvas.restore();
            }

            @Override
            public int getTextColor(com.bin.david.form.data.CellInfo value) {
                return getResources().getColor(R.color.black2);
            }

        });

        ViewGroup.LayoutParams layoutParams = statisTable.getLayoutParams();
        // The height fits the title row plus every data row at 48dp each: for example 5 repairers
        // give 6 × 48 = 288dp, converted to pixels.
        layoutParams.height = (datas.size() + 1) * AppUtil.dip2px(mActivity, 48);
        statisTable.setLayoutParams(layoutParams);
    }

    /**
     * 在锚点下方显示弹窗，7.0以上高度取锚点下方的剩余屏幕高度
     */
    @Override
    public void showAsDropDown(PopupWindow window, View anchor, int xoff, int yoff) {
        // On Android 7.0 and above the height is set to the screen space below the anchor: for
        // example a 1920px screen with the anchor's visible bottom at 300 gives 1620px.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {// 7.0以上
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            window.setHeight(height);
            window.showAsDropDown(anchor, xoff, yoff);
        } else {
            window.showAsDropDown(anchor, xoff, yoff);
        }
    }

    @Override
    public void onClick(View v) {
        // A view without a tag counts as 0; the cast assumes any tag set is an Integer.
        int tag = 0;
        if (v.getTag() != null) {
            tag = (int) v.getTag();
        }
        Intent intent = new Intent(mActivity, RepairListByStatisticsActivity.class);
        // Tags of 10 or less, including the default 0, are passed as "pageSize"; larger tags send
        // no pageSize.
        if (tag <= 10) {
            intent.putExtra("pageSize", tag);
        }
        switch (v.getId()) {
            case R.id.ll_total:
                intent.putExtra("statisticsAndQuery", "totalRepair");
                startActivityForResult(intent,100);
                break;
            case R.id.ll_repairing:
                intent.putExtra("statisticsAndQuery", "underRepair");
                startActivityForResult(intent,100);
                break;
            case R.id.ll_qualified:
                intent.putExtra("statisticsAndQuery", "qualified");
                startActivityForResult(intent,100);
                break;
            case R.id.ll_warn:
                intent.putExtra("statisticsAndQuery", "warn");
                startActivityForResult(intent,100);
                break;
            case R.id.ll_back:
                mActivity.finish();
                break;
            case R.id.tv_term:
                // Repeated quick taps are ignored, and with no year/term list nothing opens.
                if (!ButtonUtil.isRepeatClick()) {
                    if (!CollectionUtil.isEmpty(yearAndTermList)) {
                        showTermPopup();
                        // showTermPopup must run first, because it assigns the termPopup that is
                        // shown here.
                        showAsDropDown(termPopup, v, 0, 0);

                    }
                }
                break;

        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
    }

    @Override
    public void onSuccess(BaseListResponse<RepairStatiBean> data) {
        super.onSuccess(data);
        // The table is rebuilt from the whole returned list each time, not appended to.
        showStatisTable(data.list);

    }

    public void refreshData() {
        // Public so other code can trigger a reload through the refresh layout; onActivityResult
        // also uses it.
        onRefresh(getContentViewBinding().refreshLayout);
    }

    public void applyYearAndTerm(YearAndTermResponse.DataBean dataBean) {
        yearAndTermList = dataBean.getYearAndTermList();
        // The refresh runs only for an entry flagged current. If none is flagged, the list is
        // stored but the selection, title and data stay as they were.
        for (int i = 0; i < yearAndTermList.size(); i++) {
            YearAndTermResponse.DataBean.YearAndTermListBean yearAndTermListBean = yearAndTermList.get(i);
            if (yearAndTermListBean.isIsCurrent()) {
                termId = yearAndTermListBean.getTermId();
                yearId = yearAndTermListBean.getYearId();
                currentTermIndex = i;
                getContentViewBinding().titleText.setText(yearAndTermListBean.getName());
                onRefresh(getContentViewBinding().refreshLayout);
            }
        }
    }

    /**
     * Static accessors expose the fragment's host activity, popup, selected index, term ids and
     * year/term list; each setter assigns the field and returns the value just stored.
     */
    public static Activity getHostActivity(RepairStatisFragment repairStatisFragment) {
        return repairStatisFragment.mActivity;
    }

    public static PopupWindow getTermPopup(RepairStatisFragment repairStatisFragment) {
        return repairStatisFragment.termPopup;
    }

    public static PopupWindow setTermPopup(RepairStatisFragment repairStatisFragment, PopupWindow termPopup) {
        repairStatisFragment.termPopup = termPopup;
        return repairStatisFragment.termPopup;
    }

    public static int getCurrentTermIndex(RepairStatisFragment repairStatisFragment) {
        return repairStatisFragment.currentTermIndex;
    }

    public static int setCurrentTermIndex(RepairStatisFragment repairStatisFragment, int currentTermIndex) {
        repairStatisFragment.currentTermIndex = currentTermIndex;
        return repairStatisFragment.currentTermIndex;
    }

    public static String setTermId(RepairStatisFragment repairStatisFragment, String termId) {
        repairStatisFragment.termId = termId;
        return repairStatisFragment.termId;
    }

    public static List getYearAndTermList(RepairStatisFragment repairStatisFragment) {
        return repairStatisFragment.yearAndTermList;
    }

    public static String setYearId(RepairStatisFragment repairStatisFragment, String yearId) {
        repairStatisFragment.yearId = yearId;
        return repairStatisFragment.yearId;
    }

}
