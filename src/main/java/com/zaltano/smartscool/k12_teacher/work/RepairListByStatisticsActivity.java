/*
 * Shows a paged list of repair requests, filtered by values the opening screen passes as intent
 * extras: a statistics query string, a repair user id, a title and a page size. The
 * pull-to-refresh base drives paging and calls loadData, which builds a RepairPage request and
 * passes it to the presenter. Row clicks record the clicked RepairBean in repairBean. Depending on
 * the apply state, a click either requests repair details or requests the employee list used for
 * assignment. showAssignEmployeeDialog, openRepairDetail and onAssignSuccess are public and are
 * not called within this class, so they are the entry points for those results. A successful
 * assignment, or a detail screen that returns RESULT_OK, refreshes the list and sets RESULT_OK so
 * the opening screen can update too.
 */
package com.zaltano.smartscool.k12_teacher.work;

import android.app.FragmentTransaction;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.base.PullToRefreshActivity;
import com.response.BaseListResponse;
import com.response.RepairDetailBean;
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.zaltano.acc369common.dialog.MoreButtonAlertDialogFragment;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.LogUtil;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.adapter.RepairAdapter;
import com.zaltano.smartscool.k12_teacher.entity.bean.RepairBean;
import com.zaltano.smartscool.k12_teacher.entity.response.EmployeeResponse;
import com.zaltano.smartscool.k12_teacher.presenter.RepairListPresenter;
import com.zaltano.smartscool.k12_teacher.service.RepairListService;

import app.databinding.RepairListByStatisBinding;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class RepairListByStatisticsActivity extends PullToRefreshActivity<RepairListPresenter, BaseListResponse, RepairBean, RepairListByStatisBinding> implements View.OnClickListener
{
    private static String TAG = "RepairListActivity";
    private final int startPage = 1;
    private String statisticsAndQuery;
    private String repairUserId;
    private String satisfiedRateStr;
    private int pageSize;
    /**
     * The row most recently clicked. The employee picker reads it later, so an assignment always
     * targets the last clicked repair.
     */
    private RepairBean repairBean;
    /**
     * Request code for the detail screen. onActivityResult does not check it and refreshes on any
     * RESULT_OK.
     */
    private final int detailRequestCode = 100;
    private String title;

    @Override
    public MultipleStatusRecycleRecylerview getRecyclerView()
    {
        return getContentViewBinding().list;
    }

    @Override
    public RefreshLayout getRefreshLayout()
    {
        return getContentViewBinding().refreshLayout;
    }


    @Override
    public void initView()
    {
        super.initView();
        getContentViewBinding().filterContainer.setOnClickListener(this);
        statisticsAndQuery = getIntent().getStringExtra("statisticsAndQuery");
        satisfiedRateStr = getIntent().getStringExtra("satisfiedRateStr");
        repairUserId = getIntent().getStringExtra("repairUserId");
        title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            getContentViewBinding().countText.setText(title);
        }
        // Falls back to 10 rows per page when the extra is absent.
        pageSize = getIntent().getIntExtra("pageSize", 10);
        setCanLoadMore(true);
    }

    @Override
    public int getContentViewId()
    {

        return R.layout.activity_repair_list_by_statis;
    }

    @Override
    public void loadData()
    {
        RepairListService.RepairPage repairPage = new RepairListService.RepairPage();
        // An empty or missing query is not copied, which leaves the request field at the
        // RepairPage default. The same applies to repairUserId below.
        if (!TextUtils.isEmpty(statisticsAndQuery)) {
            repairPage.statisticsAndQuery = statisticsAndQuery;
        }
        // mPage comes from the pull-to-refresh base, which advances the page on load-more and
        // resets it on refresh. The page size is the one passed in by the opening screen.
        repairPage.pageSize = pageSize;
        repairPage.pageNum = mPage;
        if (!TextUtils.isEmpty(repairUserId)) {
            repairPage.repairUserId = repairUserId;
        }
        mPresent.repairPageList(repairPage);
    }

    /**
     * 分配任务成功后刷新列表
     */
    public void onAssignSuccess(Object result)
    {
        // Reloads from the first page so the assigned row shows its new state. RESULT_OK tells the
        // opening screen that data changed.
        onRefresh(getContentViewBinding().refreshLayout);
        setResult(RESULT_OK);
    }

    /**
     * 分配任务
     */
    public void showAssignEmployeeDialog(final List<EmployeeResponse.DataBean> employeeList, View clickView)
    {
        FragmentTransaction ft = mActivity.getFragmentManager().beginTransaction();
        MoreButtonAlertDialogFragment newFragment = MoreButtonAlertDialogFragment.newInstance();
        ArrayList<String> employee = new ArrayList<>();
        // Builds one label per employee, in list order: the user name followed by the department
        // in parentheses, or the name alone when the department is empty.
        for (EmployeeResponse.DataBean bean : employeeList) {
            if (!TextUtils.isEmpty(bean.getDepartmentName())) {
                employee.add(bean.getUserName() + "(" + bean.getDepartmentName() + ")");
            } else {
                employee.add(bean.getUserName());
            }
        }
        // With no employees the dialog is never shown.
        if (CollectionUtil.isEmpty(employee)) {
            return;
        }
        newFragment.setInfo("分配人员", false, -1, 2, employee, new BaseRecyclerAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(int position, Object item)
            {
                LogUtil.e("点击了第：" + position + item);
                // The click position indexes employeeList directly, which is valid because exactly
                // one label was added per entry in the same order.
                EmployeeResponse.DataBean dataBean = employeeList.get(position);
                RepairListService.AssignRepairTask assignRepairTask = new RepairListService.AssignRepairTask();
                assignRepairTask.no = dataBean.getNo();
                assignRepairTask.repairDays = null;
                assignRepairTask.assignUserId = dataBean.getUserId();
                // The repair id comes from the row clicked before the employee request, not from
                // the dialog.
                assignRepairTask.repairId = repairBean.getRepairId();
                mPresent.assignRepairTask(assignRepairTask);
            }
        });
        newFragment.show(ft, "AssignEmployee");
    }

    /**
     * 进入申请详情页
     */
    public void openRepairDetail(RepairDetailBean.DataBean repairDetailBean, boolean zhongWu)
    {
        Intent intent = new Intent(mActivity, RepairDetailActivity.class);
        intent.putExtra("detail", repairDetailBean);
        intent.putExtra("zhongwu", zhongWu);
        startActivityForResult(intent, detailRequestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Any successful result from a started activity triggers a refresh and is passed on to the
        // caller.
        if (resultCode == RESULT_OK) {
            onRefresh(getContentViewBinding().refreshLayout);
            setResult(RESULT_OK);
        }
    }

    @Override
    public void onClick(View view)
    {
        int[] locations = new int[2];
        view.getLocationOnScreen(locations);
        // Only the ll_left view closes the screen; clicks on any other view do nothing here.
        if (view.getId() == R.id.ll_left)
        {
            mActivity.finish();
        }
    }

    @Override
    public RepairListPresenter providePresent()
    {
        return new RepairListPresenter(mActivity);
    }


    @Override
    public BaseRecyclerAdapter setAdapter(final List<RepairBean> datas)
    {
        return new RepairAdapter(mActivity, datas, R.layout.repair_list_item_layout, new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The clicked view's tag is read as the row position into mDatas, and the row is
                // stored in repairBean for the dialog callback.
                int position = (int) v.getTag();
                RepairListByStatisticsActivity.this.repairBean = mDatas.get(position);
                int id = v.getId();
                if (id == R.id.btn_allot)
                {
                    // For state "p" the details are requested with the flag set to true. For state
                    // "w" the employee list is fetched for assignment. Any other state does
                    // nothing.
                    switch (repairBean.getApplyState())
                    {
                        case "p":
                            mPresent.getRepairDetails(new RepairListService.RepairDetails(repairBean.getRepairId()), true);
                            break;
                        case "w":
                            mPresent.getAssignEmployee(v, repairBean.getApplyState());
                            break;
                    }
                }
                else if (id == R.id.item)
                {
                    // A tap on the whole row opens the details, with the flag true only when the
                    // apply state is "p".
                    mPresent.getRepairDetails(new RepairListService.RepairDetails(repairBean.getRepairId()), repairBean.getApplyState().equals("p"));
                }
            }
        });
    }


    @Override
    public void showAsDropDown(PopupWindow pop, View view, int x, int y)
    {
        // On Android 7.0 and later, the popup height is set explicitly to the space between the
        // anchor's visible bottom and the screen bottom. For example, a screen height of 1920 with
        // rect.bottom at 400 gives a height of 1520.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        {
            //适配 7.0
            Rect rect = new Rect();
            view.getGlobalVisibleRect(rect);
            int h = view.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            pop.setHeight(h);
            pop.showAsDropDown(view, x, y);
        } else
        {
            //默认
            pop.showAsDropDown(view, x, y);
        }
    }

    @Override
    public int getTopbarViewId()
    {
        return 0;
    }

    /**
     * Left empty, so this screen adds no item decoration of its own.
     */
    @Override
    public void setItemDecoration()
    {

    }

}
