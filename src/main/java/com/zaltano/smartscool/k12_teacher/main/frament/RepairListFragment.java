/*
 * Shows a paged, pull-to-refresh list of repair orders and lets the user narrow it by repair
 * state, repair category and school year/term through a dropdown popup. The filter fields (yearId,
 * termId, recently, applyState, repairType, keyword) are shared state. Each popup choice updates
 * them and calls onRefresh, and loadData reads them to build the RepairPage request it hands to
 * the presenter. The year/term list has to arrive first: while it is empty, loadData asks the
 * presenter for it instead, and onYearAndTermLoaded picks the current term and refreshes again.
 * Row taps lead either to the assign-employee flow or to the detail screen, and a RESULT_OK from
 * any started screen reloads the list.
 */
package com.zaltano.smartscool.k12_teacher.main.frament;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.MyApplication;
import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.base.PullToRefreshFragment;
import com.response.BaseListResponse;
import com.response.RepairDetailBean;
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.zaltano.acc369common.dialog.MoreButtonAlertDialogFragment;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.LogUtil;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.adapter.RepairAdapter;
import com.zaltano.smartscool.k12_teacher.adapter.SelectableStringAdapter;
import com.zaltano.smartscool.k12_teacher.entity.bean.CommonSelectBean;
import com.zaltano.smartscool.k12_teacher.entity.bean.RepairBean;
import com.zaltano.smartscool.k12_teacher.entity.response.EmployeeResponse;
import com.zaltano.smartscool.k12_teacher.entity.response.YearAndTermResponse;
import com.zaltano.smartscool.k12_teacher.presenter.RepairListPresenter;
import com.zaltano.smartscool.k12_teacher.service.RepairListService;
import com.zaltano.smartscool.k12_teacher.work.AddRepairActivity;
import com.zaltano.smartscool.k12_teacher.work.RepairDetailActivity;
import com.zaltano.smartscool.k12_teacher.work.RepairFragmentActivity;
import com.zaltano.smartscool.k12_teacher.work.SearchRepairListActivity;

import app.databinding.RepairListBinding;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The generic arguments bind the pull-to-refresh base to this presenter, response type, RepairBean
 * rows and the layout binding. mPage, mPageSize, mDatas and mPresent are not declared here and
 * come from that base.
 */
public class RepairListFragment extends
        PullToRefreshFragment<RepairListPresenter, BaseListResponse, RepairBean,RepairListBinding> implements View.OnClickListener {

    /**
     * The current filter popup. showFilterPopup rebuilds it on every tab click, and its dismiss
     * listener sets it back to null, so the delayed close tasks check for null before dismissing.
     */
    private PopupWindow dropdownPopup;
    /**
     * Year/term entries from the server. The term grid lists their names in the same order, so a
     * grid position, termIndex and an index into this list all refer to the same entry.
     */
    private List<YearAndTermResponse.DataBean.YearAndTermListBean> yearAndTermList;
    /**
     * Ids of the chosen year and term. loadData sends them only when both are non-empty.
     */
    private String yearId, termId;
    /**
     * Server codes for the chosen state and category. The first option in each list carries an
     * empty code, and loadData leaves an empty code out of the request, so that option means no
     * filter.
     */
    private String applyState, repairType;
    /**
     * Built in initView and read by showFilterPopup, so initView must run before any popup opens.
     * Position 0 holds the empty-code option.
     */
    private List<CommonSelectBean> stateOptions;
    private List<CommonSelectBean> categoryOptions;


    private static String TAG = "RepairListActivity";
    private PopupWindow secondaryPopup;
    /**
     * The row last tapped in the list. The assign dialog's callback reads its repair id, so it has
     * to be set before the employee list is requested.
     */
    private RepairBean selectedRepair;
    /**
     * A search term that is set only for the duration of a single keyword search request.
     */
    private String keyword;
    /**
     * Copied from the year/term entry picked in the popup and passed on unchanged. It stays null
     * until the user picks a term, because onYearAndTermLoaded does not set it.
     */
    private Long recently;
    /**
     * TAB_TYPE and TAB_CATEGORY both hold 1, so either one selects the category grid in
     * showFilterPopup's switch.
     */
    private final int TAB_TYPE = 1;
    private final int TAB_STATE = 0;
    private final int TAB_CATEGORY = 1;
    private final int TAB_TERM = 2;
    /**
     * Decides which grid the next popup shows; it starts at TAB_TERM.
     */
    private int selectedTab = 2;
    /**
     * Selected positions in each option list. They are passed to the adapters as the highlighted
     * item and compared on click, so tapping the option that is already selected changes nothing.
     */
    private int termIndex = 0;
    private int stateIndex = 0;
    private int categoryIndex = 0;
    /**
     * Rows requested for a keyword search, so results fit in one page. After the call, normal
     * paging goes back to 10 rows.
     */
    private final int searchPageSize = 100;

    public RefreshLayout refreshLayout;

    /**
     * Removes the highlight from all three filter labels. It runs before the tapped tab is
     * highlighted and again whenever the popup closes.
     */
    private void clearTabSelection() {
        getContentViewBinding().tvState.setSelected(false);
        getContentViewBinding().tvType.setSelected(false);
        getContentViewBinding().tvTerm.setSelected(false);
    }

    /**
     * Builds a fresh full-screen popup holding three option grids and shows only the grid matching
     * selectedTab. The caller is left to display the popup, through showAsDropDown.
     */
    private void showFilterPopup()
    {
        // An open popup is closed first so that a new window never stacks on top of an old one.
        if (dropdownPopup != null && dropdownPopup.isShowing()) {
            dropdownPopup.dismiss();
            dropdownPopup = null;
        }
        View popupView = LayoutInflater.from(mActivity).inflate(R.layout.select_repair_popwindow_layout, null);
        dropdownPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dropdownPopup.setFocusable(true); // 设置PopupWindow可获得焦点
        dropdownPopup.setTouchable(true); // 设置PopupWindow可触摸
        dropdownPopup.setOutsideTouchable(true); // 设置非PopupWindow区域可触摸
        // Setting a background drawable is what lets outside touches and the back key dismiss a
        // PopupWindow on older platform versions.
        dropdownPopup.setBackgroundDrawable(new BitmapDrawable());
        dropdownPopup.setAnimationStyle(R.style.choose_class_anim);
        RecyclerView stateRecycler = popupView.findViewById(R.id.recycler_state);
        RecyclerView categoryRecycler = popupView.findViewById(R.id.recycler_type);
        RecyclerView termRecycler = popupView.findViewById(R.id.recycler_term);
        TextView commitBtn = popupView.findViewById(R.id.submit);
        LinearLayout layout = popupView.findViewById(R.id.pop_root);
        // Tapping the dimmed root area around the grids closes the popup.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dropdownPopup.dismiss();
            }
        });
        // The submit button only closes the popup. Each choice has already been applied and
        // refreshed at the moment it was tapped.
        commitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dropdownPopup.dismiss();
            }
        });
        // Closing by any route clears the tab highlights and drops the reference, so the next tab
        // click starts from a new window.
        dropdownPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                 clearTabSelection();
                if (dropdownPopup != null) {
                    dropdownPopup = null;
                }
            }
        });

        //学年学期列表
        List<String> termList = new ArrayList<>();
        // With no terms loaded, the term grid stays empty. onClick also refuses to open the term
        // tab in that case.
        if (!CollectionUtil.isEmpty(yearAndTermList)) {
            for (YearAndTermResponse.DataBean.YearAndTermListBean item : yearAndTermList) {
                termList.add(item.getName());
            }
        }
        SelectableStringAdapter termAdapter = new SelectableStringAdapter(mActivity,termIndex,termList, R.layout.select_button_item, new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object data) {
                LogUtil.e("选中"+position+"  "+data);
                // Only a different choice changes the filter. Tapping the current term neither
                // refreshes the list nor closes the popup.
                if(position != termIndex){
                    getContentViewBinding().tvTerm.setVisibility(View.GONE);
                    termIndex = position;
                    // Position 0 shows the generic label instead of the entry's name. Its ids are
                    // still read from entry 0 below.
                    if (position == 0) {
                        getContentViewBinding().tvTerm.setText("学年学期");
                    } else {

                        getContentViewBinding().tvTerm.setText(""+data);
                    }
                    getContentViewBinding().tvTerm.setVisibility(View.VISIBLE);
                    // The filter values are read at the same position from yearAndTermList. This
                    // works only because termList was built from that list in the same order.
                    recently = yearAndTermList.get(position).getRecently();
                    termId = yearAndTermList.get(position).getTermId();
                    yearId = yearAndTermList.get(position).getYearId();
                    // The refresh starts at once, and the popup stays up for 200 ms before the
                    // delayed task closes it. If the popup was already dismissed by then, the
                    // field is null and the task does nothing.
                    onRefresh(getContentViewBinding().refreshLayout);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (dropdownPopup != null) {
                                dropdownPopup.dismiss();
                            }
                        }
                    }, 200);
                }
            }
        });


        //维修状态列表
        List<String> statusList = new ArrayList<>();
        // Labels follow the option order, so a grid position maps straight back to stateOptions.
        for(CommonSelectBean item:stateOptions) {
            statusList.add(item.name);
        }
        SelectableStringAdapter stateAdapter = new SelectableStringAdapter(mActivity,stateIndex,statusList, R.layout.select_button_item, new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object data) {
                LogUtil.e("选中"+position+"  "+data);
                if(position != stateIndex){
                    stateIndex = position;
                    // At position 0 the code is the empty string, which loadData treats as no
                    // state filter.
                    applyState = stateOptions.get(position).value;
                    if (position == 0) {
                        getContentViewBinding().tvState.setText("维修状态");
                    } else {

                        getContentViewBinding().tvState.setText(""+data);
                    }
                    onRefresh(getContentViewBinding().refreshLayout);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (dropdownPopup != null) {
                                dropdownPopup.dismiss();
                            }
                        }
                    }, 200);
                }
            }
        });
        //维修类型列表
        List<String> categoryList = new ArrayList<>();
        // Same mapping as the state grid, with position 0 giving the empty, unfiltered category
        // code.
        for(CommonSelectBean item:categoryOptions) {
            categoryList.add(item.name);
        }
        SelectableStringAdapter typeAdapter = new SelectableStringAdapter(mActivity,categoryIndex,categoryList, R.layout.select_button_item, new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object data) {
                LogUtil.e("选中"+position+"  "+data);
                if(position != categoryIndex){
                    categoryIndex = position;
                    // The refresh is started before the label changes. The request reads only
                    // repairType, so this order does not affect it.
                    repairType = categoryOptions.get(position).value;
                    onRefresh(getContentViewBinding().refreshLayout);
                    if (position == 0) {
                        getContentViewBinding().tvType.setText("维修类型");
                    } else {

                        getContentViewBinding().tvType.setText(""+data);
                    }
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (dropdownPopup != null) {
                                dropdownPopup.dismiss();
                            }
                        }
                    }, 200);
                }
            }
        });
        // Each tab shows one grid and hides the other two. The state and category grids use four
        // columns, and the term grid uses two.
        switch (selectedTab) {
            case TAB_STATE:
                stateRecycler.setVisibility(View.VISIBLE);
                categoryRecycler.setVisibility(View.GONE);
                termRecycler.setVisibility(View.GONE);
                GridLayoutManager stateManager = new GridLayoutManager(mActivity, 4);
                stateManager.setOrientation(RecyclerView.VERTICAL);
                stateRecycler.removeAllViews();
                stateRecycler.setLayoutManager(stateManager);
                stateRecycler.setAdapter(stateAdapter);
                break;
            case TAB_TYPE:
                categoryRecycler.setVisibility(View.VISIBLE);
                stateRecycler.setVisibility(View.GONE);
                termRecycler.setVisibility(View.GONE);
                GridLayoutManager typeManager = new GridLayoutManager(mActivity, 4);
                typeManager.setOrientation(RecyclerView.VERTICAL);
                categoryRecycler.removeAllViews();
                categoryRecycler.setLayoutManager(typeManager);
                categoryRecycler.setAdapter(typeAdapter);
                break;
            case TAB_TERM:
                termRecycler.setVisibility(View.VISIBLE);
                categoryRecycler.setVisibility(View.GONE);
                stateRecycler.setVisibility(View.GONE);
                GridLayoutManager termManager = new GridLayoutManager(mActivity, 2);
                termManager.setOrientation(RecyclerView.VERTICAL);
                termRecycler.removeAllViews();
                termRecycler.setLayoutManager(termManager);
                termRecycler.setAdapter(termAdapter);
                break;
            default:
                break;
        }


    }

    /**
     * Wires the inline search bar. Cancel hides the bar and clears the keyword, the keyboard's
     * search action runs a one-shot keyword query, and the field is focused with the soft keyboard
     * brought up 500 ms later.
     */
    private void initSearchBar() {
        getContentViewBinding().ivCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AppUtil.hideSoftInput(mActivity);

                getContentViewBinding().llSearch.setVisibility(View.GONE);
                keyword = null;
                getContentViewBinding().etSearch.setText("");
            }
        });
        // An empty click listener makes the bar clickable, so taps on it are consumed and do not
        // reach the views behind it.
        getContentViewBinding().llSearch.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            }
        });

        getContentViewBinding().etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled. Returning false leaves any further handling
                // of the key to the platform.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AppUtil.hideSoftInput(mActivity);
                    //执行搜索

                    getContentViewBinding().llSearch.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(v.getText().toString())) {
                        keyword = v.getText().toString();
                        // The query goes out as page 1 with 100 rows, and load-more is turned off.
                        // loadData copies keyword and mPageSize into the request, so they can be
                        // reset right after: the next refresh asks for page 1 with 10 rows and no
                        // keyword.
                        mPage = 1;
                        mPageSize = searchPageSize;
                        mDatas.clear();
                        loadData();

                        setCanLoadMore(false);
                        getContentViewBinding().etSearch.setText("");
                        keyword = null;
                        mPage = 1;
                        mPageSize = 10;
                    } else {
                        // An empty query still hides the bar, because that happens before this
                        // check, and it only shows a prompt.
                        Toast("请输入搜索内容");
                    }
                }
                return false;
            }
        });
          getContentViewBinding().etSearch.setFocusable(true);
          getContentViewBinding().etSearch.setFocusableInTouchMode(true);
          getContentViewBinding().etSearch.requestFocus();
        // Asks the window to keep the keyboard visible. The timer then toggles the keyboard once
        // after 500 ms and cancels itself after that first run.
        mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                timer.cancel();
            }
        }, 500);
    }

    /**
     * 布置维修
     * @param employees
     * @param view
     */
    public void showAssignDialog(List<EmployeeResponse.DataBean> employees, View view) {
        FragmentTransaction ft = mActivity.getFragmentManager().beginTransaction();
        //使用创建好的对话框
        MoreButtonAlertDialogFragment moreButtonAlertDialogFragment = MoreButtonAlertDialogFragment.newInstance();
        // One label per employee, in list order. An employee with a department shows as name
        // followed by the department in parentheses, for example "name(dept)"; an employee without
        // one shows the name alone.
        ArrayList<String> stringItems = new ArrayList<>();
        for(EmployeeResponse.DataBean employee : employees){
            if(!TextUtils.isEmpty(employee.getDepartmentName())){
                stringItems.add(employee.getUserName() + "(" + employee.getDepartmentName() + ")");
            }else{
                stringItems.add(employee.getUserName());
            }

        }
        // With no employees the method returns without showing the dialog.
        if(CollectionUtil.isEmpty(stringItems)) return;
        moreButtonAlertDialogFragment.setInfo("分配人员", false, -1,2,
                stringItems, new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, Object data) {
                        LogUtil.e("点击了第："+position+data);
                        // The dialog position indexes employees directly, because exactly one
                        // label was added per employee.
                        EmployeeResponse.DataBean employee = employees.get(position);
                        RepairListService.AssignRepairTask assignRepairTask = new RepairListService.AssignRepairTask();
                        assignRepairTask.no = employee.getNo();
                        // The assign task is sent with no repair days, only the employee number,
                        // the employee's user id and the repair id.
                        assignRepairTask.repairDays = null;
                        assignRepairTask.assignUserId = employee.getUserId();
                        assignRepairTask.repairId=selectedRepair.getRepairId();
                        mPresent.assignRepairTask(assignRepairTask);
                    }
                });
        moreButtonAlertDialogFragment.show(ft, "AssignEmployee");
    }
    /**
     * 维修单详情
     *
     * @param RepairBean
     * @param zhongwu
     */
    public void openRepairDetail(RepairDetailBean.DataBean RepairBean, boolean zhongwu) {
        // Request code 100 is also used by the search screen. onActivityResult checks only the
        // result code, so a RESULT_OK from either screen refreshes the list.
        Intent intent = new Intent(mActivity, RepairDetailActivity.class);
        intent.putExtra("detail", RepairBean);
        intent.putExtra("zhongwu", zhongwu);
        startActivityForResult(intent, 100);
    }

    /**
     * 刷新列表
     * @param data
     */
    public void onRepairChanged(Object data) {
        // Reloads the list and, when the host is a RepairFragmentActivity, sets its needsRefresh
        // flag.
        onRefresh(getContentViewBinding().refreshLayout);
        if (mActivity instanceof RepairFragmentActivity) {
            ((RepairFragmentActivity) mActivity).needsRefresh = true;
        }

    }
    /**
     * 设置学年学期列表
     *
     * @param response
     */
    public void onYearAndTermLoaded(YearAndTermResponse.DataBean response) {
        // The list is also stored on the host activity when that activity is a
        // RepairFragmentActivity.
        yearAndTermList = response.getYearAndTermList();
        if (mActivity instanceof RepairFragmentActivity) {
            ((RepairFragmentActivity) mActivity).yearAndTermList = yearAndTermList;
        }

        // Applies the entry flagged as current: its ids become the filter, its index the popup
        // highlight and its name the label, and then the list reloads. If no entry is flagged, no
        // refresh starts here. Because yearAndTermList is now non-empty, later loads request
        // repair pages.
        for (int i = 0; i < yearAndTermList.size(); i++) {
            YearAndTermResponse.DataBean.YearAndTermListBean item = yearAndTermList.get(i);
            if (item.isIsCurrent()) {
                termId = item.getTermId();
                yearId = item.getYearId();
                termIndex = i;

                getContentViewBinding().tvTerm.setText(item.getName());
                onRefresh(getContentViewBinding().refreshLayout);
            }
        }
    }

    @Override
    public RepairListPresenter providePresent() {
        return new RepairListPresenter(mActivity,this);
    }
    @Override
    public MultipleStatusRecycleRecylerview getRecyclerView() {
        return getContentViewBinding().recyclerView;
    }

    @Override
    public RefreshLayout getRefreshLayout() {
        return getContentViewBinding().refreshLayout;
    }

    @Override
    public void initView(View view ) {
        // The base class must set up first, because the bindings used below depend on it.
        super.initView(view);


        getContentViewBinding().llState.setOnClickListener(this);
        getContentViewBinding().llType.setOnClickListener(this);
        getContentViewBinding().llTerm.setOnClickListener(this);
        getContentViewBinding().ivAdd.setOnClickListener(this);
        getContentViewBinding().ivSearch.setOnClickListener(this);
        getContentViewBinding().llLeft.setOnClickListener(this);
        /**
         * 新建按钮权限
         */
        boolean canSubmitRepair = false;
        // Permission comes from the application-wide repair control. When that control is null,
        // canSubmitRepair stays false and the add button is hidden.
        if (MyApplication.getInstance().repairControl != null) {
            canSubmitRepair = MyApplication.getInstance().repairControl.isSubmitRepair();
        }
        if(canSubmitRepair) {
            getContentViewBinding().ivAdd.setVisibility(View.VISIBLE);
        }else {
            getContentViewBinding().ivAdd.setVisibility(View.GONE);
        }
        // Each option pairs a display name with a server code, and the first entry's empty code
        // means no filter. The cancelled-state option is added only for users allowed to submit
        // repairs, so this list holds seven or eight entries.
        stateOptions =new ArrayList<>();
        stateOptions.add(new CommonSelectBean("全部",""));
        stateOptions.add(new CommonSelectBean("已评价","d"));
        stateOptions.add(new CommonSelectBean("维修完成","f"));
        stateOptions.add(new CommonSelectBean("维修中","v"));
        stateOptions.add(new CommonSelectBean("等待确认","i"));
        stateOptions.add(new CommonSelectBean("总务未分配","p"));
        stateOptions.add(new CommonSelectBean("工长未分配","w"));
        if(canSubmitRepair) {
            stateOptions.add(new CommonSelectBean("已撤销","c"));
        }

        categoryOptions =new ArrayList<>();
        categoryOptions.add(new CommonSelectBean("全部",""));
        categoryOptions.add(new CommonSelectBean("多媒体设备","t"));
        categoryOptions.add(new CommonSelectBean("电器设备","e"));
        categoryOptions.add(new CommonSelectBean("其他","o"));

        // Load-more starts enabled. Only a keyword search turns it off, and onRefresh turns it
        // back on.
        setCanLoadMore(true);

    }

    @Override
    public void loadData() {
        // Until the year/term list exists, a load fetches that list instead of repair rows.
        // onYearAndTermLoaded then stores it and refreshes.
        if (CollectionUtil.isEmpty(yearAndTermList)) {
            mPresent.getYearAndTerm();
        } else {
            RepairListService.RepairPage param = new RepairListService.RepairPage();
            // Year and term are sent only as a pair. If either one is empty, both are left out.
            if (!TextUtils.isEmpty(yearId) && !TextUtils.isEmpty(termId)) {
                param.yearId = yearId;
                param.termId = termId;
            }
            if (!TextUtils.isEmpty(applyState)) {
                param.applyState = applyState;
            }
            if (!TextUtils.isEmpty(repairType)) {
                param.repairType = repairType;
            }
            // Paging comes from the base fragment's counters. During a keyword search these are
            // page 1 and size 100.
            param.pageNum = mPage;
            param.pageSize = mPageSize;
            if (!TextUtils.isEmpty(keyword)) {
                param.keyword = keyword;
            }
            // recently is sent only after a term has been picked in the popup; before that it
            // stays null and is omitted.
            if (recently != null) {
                param.recently = recently;
            }
            mPresent.repairPageList(param);
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_repair_list;
    }

    @Override
    public int getTopbarViewId() {
        return 0;
    }

    @Override
    public void setItemDecoration() {

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked. Any screen started for a result, such as a new repair
        // (code 1) or the detail and search screens (code 100), reloads the list on RESULT_OK and
        // flags the host activity.
        switch (resultCode) {
            case Activity.RESULT_OK:
                //刷新页面
                onRefresh(getContentViewBinding().refreshLayout);
                if (mActivity instanceof RepairFragmentActivity) {
                    ((RepairFragmentActivity) mActivity).needsRefresh = true;
                }
                break;
            default:
                break;
        }

    }
    @Override
    public BaseRecyclerAdapter setAdapter(List<RepairBean> datas) {
        return new RepairAdapter(mActivity,datas, R.layout.repair_list_item_layout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Row views carry their list position as the view tag, and that position indexes
                // mDatas to find the tapped repair.
                int pos = (Integer)(v.getTag());
                selectedRepair = mDatas.get(pos);
                switch (v.getId()) {
                    // The allot button acts according to the repair's state code. "w" requests the
                    // employees that can be assigned, "p" requests details with the flag set to
                    // true, and any other code does nothing.
                    case R.id.btn_allot:
                        String status1 = selectedRepair.getApplyState();
                        switch (status1) {
                            case "w":
                                mPresent.getAssignEmployee(v,selectedRepair.getApplyState());
                                break;
                            case "p":
                                RepairListService.RepairDetails param = new RepairListService.RepairDetails(selectedRepair.getRepairId());
                                mPresent.getRepairDetails(param, true);
                                break;
                            default:
                                break;
                        }
                        break;
                    case R.id.item:
                        RepairListService.RepairDetails param = new RepairListService.RepairDetails(selectedRepair.getRepairId());
                        // Tapping the whole row requests details, with the flag set to true only
                        // when the state code is "p".
                        mPresent.getRepairDetails(param, selectedRepair.getApplyState().equals("p"));
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int[] anchorLoc = new int[]{0,0};
        v.getLocationOnScreen(anchorLoc);
        switch (v.getId()) {

            case R.id.ll_left:
                mActivity.finish();
                break;
            case R.id.iv_add:
                startActivityForResult(new Intent(mActivity, AddRepairActivity.class), 1);
                break;
            case R.id.ll_state:
                selectedTab = TAB_STATE;
                clearTabSelection();
                getContentViewBinding().tvState.setSelected(true);
                showFilterPopup();
                // The popup is rebuilt first and then anchored under the tapped tab.
                showAsDropDown(dropdownPopup,v, 0, 0);
                break;
            case R.id.ll_type:
                selectedTab = TAB_TYPE;
                clearTabSelection();
                getContentViewBinding().tvType.setSelected(true);
                showFilterPopup();
                showAsDropDown(dropdownPopup,v, 0, 0);
                break;
            case R.id.ll_term:
                // The term tab opens only once the year/term list is loaded. Otherwise the tap
                // does nothing.
                if (!CollectionUtil.isEmpty(yearAndTermList)) {
                    selectedTab = TAB_TERM;
                    clearTabSelection();
                    getContentViewBinding().tvTerm.setSelected(true);
                    showFilterPopup();
                    showAsDropDown(dropdownPopup,v, 0, 0);
                }
                break;
            case R.id.iv_search:
                    Intent intent = new Intent(mActivity,SearchRepairListActivity.class);
                    startActivityForResult(intent, 100);
                    // Zero enter and exit animations make the search screen appear without a
                    // transition.
                    mActivity.overridePendingTransition(0, 0);

                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Turns load-more back on after a refresh, undoing the switch-off made by a keyword
        // search.
        super.onRefresh(refreshLayout);

        setCanLoadMore(true);

    }

    @Override
    public void showAsDropDown(PopupWindow pw, View anchor, int offsetX, int offsetY) {
        // On API 24 and later, the popup height is set to the screen height minus the anchor's
        // visible bottom edge, so the MATCH_PARENT popup covers only the area below the tabs. For
        // example, a 1920-pixel-high screen with the anchor's bottom at 300 gives a height of
        // 1620. Older versions show the popup at the size it was created with.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);

            //设置窗口高度
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            pw.setHeight(height);
            pw.showAsDropDown(anchor, offsetX, offsetY);
        } else {
            pw.showAsDropDown(anchor, offsetX, offsetY);
        }
    }
}
