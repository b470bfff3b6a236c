/*
 * Runs a search screen for repair orders on top of a pull-to-refresh list base class. The user
 * types a keyword and presses the keyboard's search action; the keyword is stored in a field, and
 * loadData reads it with the base paging values to build the presenter request. Tapping a row or
 * its assign button stores that row in selectedRepair, which the employee-picker callback later
 * reads to build an assignment request. A successful detail result or an assignment refreshes the
 * list and sets this activity's result to RESULT_OK.
 */
package com.zaltano.smartscool.k12_teacher.work;

import android.app.FragmentTransaction;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.base.PullToRefreshActivity;
import com.response.BaseListResponse;
import com.response.RepairDetailBean;
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.zaltano.acc369common.dialog.MoreButtonAlertDialogFragment;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.LogUtil;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.adapter.RepairAdapter;
import com.zaltano.smartscool.k12_teacher.entity.bean.RepairBean;
import com.zaltano.smartscool.k12_teacher.entity.response.EmployeeResponse;
import com.zaltano.smartscool.k12_teacher.entity.response.YearAndTermResponse;
import com.zaltano.smartscool.k12_teacher.presenter.RepairListPresenter;
import com.zaltano.smartscool.k12_teacher.service.RepairListService;

import app.databinding.SearchRepairListBinding;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 搜索报修单
 */

public class SearchRepairListActivity extends PullToRefreshActivity<RepairListPresenter,
        BaseListResponse, RepairBean, SearchRepairListBinding> {
    private static String TAG = "RepairListActivity";
    /**
     * Passed to startActivityForResult when a detail opens; onActivityResult never compares
     * against it, so any RESULT_OK return triggers a refresh.
     */
    private final int detailRequestCode = 100;

    /** 选中的报修单 */
    private RepairBean selectedRepair;
    /**
     * Null or empty means no search is active: loadData then sends no request and only ends the
     * refresh and load-more.
     */
    private String keyword;

    /**
     * These two getters hand the base class the list and refresh views from this screen's binding.
     */
    @Override
    public MultipleStatusRecycleRecylerview getRecyclerView() {
        return getContentViewBinding().recyclerView;
    }

    @Override
    public RefreshLayout getRefreshLayout() {
        return getContentViewBinding().refreshLayout;
    }

    /**
     * The base setup runs first, then the search widgets are wired, then paging by load-more is
     * switched on.
     */
    @Override
    public void initView() {
        super.initView();
        initSearchListeners();
        setCanLoadMore(true);
    }

    private List<YearAndTermResponse.DataBean.YearAndTermListBean> yearAndTermList;

    /**
     * Wires the back, clear and search controls, then focuses the input and asks for the keyboard
     * so the screen opens ready to type.
     */
    private void initSearchListeners() {
        getContentViewBinding().backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtil.hideSoftInput(mActivity);
                onBackPressed();
            }
        });
        getContentViewBinding().searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the clear button only while there is text; the setText("") calls elsewhere
                // also reach this and hide it.
                if (!TextUtils.isEmpty(s.toString())) {
                    getContentViewBinding().clearButton.setVisibility(View.VISIBLE);
                } else {
                    getContentViewBinding().clearButton.setVisibility(View.GONE);
                }
            }
        });

        getContentViewBinding().clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyword is nulled before the text is cleared, so a later pull-to-refresh
                // reaches loadData's empty branch and sends no request; rows already shown are not
                // removed here.
                keyword = null;
                getContentViewBinding().searchInput.setText("");
                AppUtil.hideSoftInput(mActivity);
            }
        });
        getContentViewBinding().searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled, and false is returned so the keyboard's
                // default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Whitespace-only input such as "   " counts as empty here, so it resets the
                    // field instead of searching.
                    if (TextUtils.isEmpty(v.getText().toString().trim())) {
                        getContentViewBinding().clearButton.setVisibility(View.GONE);
                        keyword = null;
                        getContentViewBinding().searchInput.setText("");
                        Toast("请输入搜索内容");
                        // Focus is put back on the input after a 100 ms delay, following the reset
                        // and toast, so the user can type again.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getContentViewBinding().searchInput.setFocusable(true);
                                getContentViewBinding().searchInput.setFocusableInTouchMode(true);
                                getContentViewBinding().searchInput.requestFocus();
                            }
                        }, 100);
                    } else {
                        getContentViewBinding().clearButton.setVisibility(View.VISIBLE);
                        getContentViewBinding().searchInput.clearFocus();
                        AppUtil.hideSoftInput(mActivity);
                        // The untrimmed text is stored, so "  pump " is sent with its spaces; only
                        // the emptiness check trims.
                        keyword = v.getText().toString();
                        onRefresh(getContentViewBinding().refreshLayout);
                    }
                }
                return false;
            }
        });

        getContentViewBinding().searchInput.setFocusable(true);
        getContentViewBinding().searchInput.setFocusableInTouchMode(true);
        getContentViewBinding().searchInput.requestFocus();
        // With ALWAYS_VISIBLE the keyboard is shown whenever this window gains focus, not only on
        // first entry.
        mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE); //弹出软键盘
    }


    /**
     * Paging comes from the base class through mPage and mPageSize; an empty keyword just stops
     * the refresh and load-more indicators.
     */
    @Override
    public void loadData() {
        // Example: keyword "pump", mPage 2, mPageSize 20 builds a RepairPage with pageNum 2,
        // pageSize 20, keyword "pump" and passes it to the presenter.
        if (!TextUtils.isEmpty(keyword)){
            RepairListService.RepairPage repairPage = new RepairListService.RepairPage();
            repairPage.pageNum = mPage;
            repairPage.pageSize = mPageSize;
            repairPage.keyword=keyword;
            mPresent.repairPageList(repairPage);
        }else {
            // Both indicators are stopped so a pull or load-more with no keyword does not leave
            // them spinning.
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code other than RESULT_OK is ignored; on success the list reloads and the OK
        // result is passed on to the caller.
        if (resultCode == RESULT_OK) {
            //刷新
            onRefresh(getContentViewBinding().refreshLayout);
            this.setResult(RESULT_OK);
        }
    }

    /**
     * Left empty, so this screen shows no empty-state view.
     */
    @Override
    public void showEmptyView() {
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super so the closing transition runs with no animation.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Load-more is switched back on after every refresh, whatever the earlier paging left it
        // at.
        super.onRefresh(refreshlayout);
        setCanLoadMore(true);
    }

    /**
     * Left empty, so no item decoration is added to the list.
     */
    @Override
    public void setItemDecoration() {

    }
    /**
     * The argument is not read; an assignment just reloads the search results and marks the result
     * OK for the caller.
     */
    public void onRepairAssigned(Object obj) {
        //放回刷新上一个页面数据;
        onRefresh(getContentViewBinding().refreshLayout);
        this.setResult(RESULT_OK);
    }
    /**
     * Builds one label per investigator, "name(department)" or just "name" when the department is
     * empty; for example a user "A" in department "B" gives "A(B)". With no investigators nothing
     * is shown.
     */
    public void showAssignEmployeeDialog(List<EmployeeResponse.DataBean> investigators, View view) {
        FragmentTransaction fragmentTransaction = mActivity.getFragmentManager().beginTransaction();
        MoreButtonAlertDialogFragment fragment =
                MoreButtonAlertDialogFragment.newInstance();
        ArrayList<String> clickStr = new ArrayList();
        for (EmployeeResponse.DataBean dataBean : investigators) {
            if (!TextUtils.isEmpty(dataBean.getDepartmentName()))
                clickStr.add(dataBean.getUserName() + "(" + dataBean.getDepartmentName() + ")");
            else
                clickStr.add(dataBean.getUserName());
        }

        if (CollectionUtil.isEmpty(clickStr)) {
            return;
        }

        fragment.setInfo("分配人员", false, -1, 2,
                clickStr,
                new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, Object object) {
                        LogUtil.e("点击了第：" + position + object);
                        // The tapped position indexes investigators directly because clickStr was
                        // filled in the same order, one entry each. The repairId comes from
                        // selectedRepair, so a row must have been tapped first.
                        EmployeeResponse.DataBean investigatorsBean = investigators.get(position);
                        RepairListService.AssignRepairTask assignRepairTask = new RepairListService.AssignRepairTask();
                        assignRepairTask.no = investigatorsBean.getNo();
                        assignRepairTask.repairDays=null;
                        assignRepairTask.assignUserId = investigatorsBean.getUserId();
                        assignRepairTask.repairId = selectedRepair.getRepairId();

                        mPresent.assignRepairTask(assignRepairTask);
                    }
                });
        fragment.show(fragmentTransaction, "AssignEmployee");
    }

    /**
     * 打开报修单详情
     */
    public void openRepairDetail(RepairDetailBean.DataBean repair,boolean intoAssign) {
        // intoAssign travels under the "zhongwu" key, and the request code routes the result to
        // onActivityResult.
        Intent intent = new Intent(mActivity, RepairDetailActivity.class);
        intent.putExtra("detail", repair);
        //判断是否是进入中务分配的报修单
        intent.putExtra("zhongwu",intoAssign);
        startActivityForResult(intent, detailRequestCode);
    }
    @Override
    public RepairListPresenter providePresent() {
        return new RepairListPresenter(mActivity);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_search_repair_list;
    }

    /**
     * Zero here means no top bar layout is supplied for this screen.
     */
    @Override
    public int getTopbarViewId() {
        return 0;
    }

    @Override
    public BaseRecyclerAdapter setAdapter(List<RepairBean> datas) {
        // One listener serves both the row and its assign button; each view's tag holds its
        // adapter position, which indexes mDatas rather than the datas argument.
        return new RepairAdapter(mActivity, datas, R.layout.repair_list_item_layout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = (int) v.getTag();
                selectedRepair = mDatas.get(position);
                switch (v.getId()) {
                    case R.id.item:
                        RepairListService.RepairDetails repairDetails = new RepairListService.RepairDetails(selectedRepair.getRepairId());
                        // A row tap loads the details; the flag is true only when the apply state
                        // is "p".
                        mPresent.getRepairDetails(repairDetails,selectedRepair.getApplyState().equals("p"));
                        break;
                    case R.id.btn_allot:
                        // On the assign button, state "w" fetches assignable employees, "p" loads
                        // details with the flag set, and any other state does nothing.
                        switch (selectedRepair.getApplyState()){
                            case "w":
                                //查询可分配的人员
                                mPresent.getAssignEmployee(v,selectedRepair.getApplyState());
                                break;
                            case "p":
                                RepairListService.RepairDetails repairDetails1 = new RepairListService.RepairDetails(selectedRepair.getRepairId());

                                mPresent.getRepairDetails(repairDetails1,true);
                                break;
                        }
                        break;
                }
            }
        });
    }
    @Override
    public void showAsDropDown(PopupWindow popWindow, View anchor, int offsetX, int offsetY) {
        // 7.0 新特性
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();

            anchor.getGlobalVisibleRect(visibleFrame);

            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;

            popWindow.setHeight(height);

            popWindow.showAsDropDown(anchor, offsetX, offsetY);
        } else {
            popWindow.showAsDropDown(anchor, offsetX, offsetY);
        }
    }
}
