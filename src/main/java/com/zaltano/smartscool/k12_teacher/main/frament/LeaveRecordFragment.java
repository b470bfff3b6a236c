/*
 * Shows the signed-in teacher's leave requests as a paged, pull-to-refresh list, filtered by a tab
 * row and an optional keyword search. Tab clicks and searches set the filter fields, reset paging
 * and call loadData, which passes them to LeaveRecordPresenter. A row click stores the chosen
 * leave in selectedLeave, and the action taken depends on the row's operator identifier. The
 * presenter then calls back into the public handlers here, which open detail, approval, edit or
 * report-back screens or update the stored row in place. A popup is built once at view setup and
 * reused for the recall and resubmit actions.
 */
package com.zaltano.smartscool.k12_teacher.main.frament;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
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

import com.MyApplication;
import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.base.PullToRefreshFragment;
import com.response.BaseListResponse;
import com.response.CommonRespon;
import com.response.LeaveListResponse;
import com.response.ReportLeaveResponse;
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.widget.TabLinearLayout;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.util.ButtonUtil;
import com.zaltano.framework.util.LogUtil;
import com.zaltano.framework.view.CommomDialog;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.adapter.LeaveListAdapter;
import com.zaltano.smartscool.k12_teacher.presenter.LeaveRecordPresenter;
import com.zaltano.smartscool.k12_teacher.work.LeaveActivity;
import com.zaltano.smartscool.k12_teacher.work.LeaveApprovalActivity;
import com.zaltano.smartscool.k12_teacher.work.LeaveDetailActivity;
import com.zaltano.smartscool.k12_teacher.work.ReportBackLeaveActivity;

import app.databinding.FragmentLeaverecordLayoutBinding;
import app.util.DensityUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The generic arguments fix the presenter, the list response type, the row type and the view
 * binding used by the base fragment.
 */
public class LeaveRecordFragment extends PullToRefreshFragment<LeaveRecordPresenter
        ,BaseListResponse<LeaveListResponse.DataBean.ListBean>
        ,LeaveListResponse.DataBean.ListBean
        ,FragmentLeaverecordLayoutBinding>implements  View.OnClickListener{

    private TabLinearLayout tabLayout;
    /**
     * Tab filter code sent with every list request; null for the first tab, otherwise "a", "s" or
     * "c".
     */
    private String filterType;
    /**
     * Keyword sent with every list request; null unless a search has run since the last tab
     * change.
     */
    private String searchKeyword;
    /**
     * Only the add screen is started with this code. onActivityResult refreshes on any OK result,
     * whatever the code.
     */
    private int requestCodeAdd=3;
    private int requestCodeReport=4;
    private PopupWindow popupWindow;
    /**
     * Measured height of the popup content, used to centre the popup vertically on the tapped row.
     */
    private int popupHeight;
    private int popupWidth;
    private int selectedPosition;
    /**
     * Row last clicked, taken from the adapter's list. The popup actions, the presenter callbacks
     * and the recall and resubmit handlers read it, so a row click must come first.
     */
    private LeaveListResponse.DataBean.ListBean selectedLeave;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_leaverecord_layout;
    }

    @Override
    public int getTopbarViewId() {
        return 0;
    }

    @Override
    public void initParams(Bundle parms) {
        mPresent.attachView(this);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        setCanLoadMore(true);
        getContentViewBinding().backIcon.setOnClickListener(this);
        getContentViewBinding().tabContainer.setOnClickListener(this);
        getContentViewBinding().searchIcon.setOnClickListener(this);
        tabLayout=getContentViewBinding().tabLayout;
        tabLayout.setOnTabClickListener(new TabLinearLayout.OnTabClickListener() {
            @Override
            public void onTabClick(int position, String title) {
                // Positions outside 0 to 3 leave filterType as it was.
                switch (position){
                    case 0:
                        filterType=null;
                        break;
                    case 1:
                        filterType="a";
                        break;
                    case 2:
                        filterType="s";
                        break;
                    case 3:
                        filterType="c";
                        break;

                }
                // A tab change drops any search and restores the normal page size, undoing the
                // page size of 100 that a search sets.
                searchKeyword=null;
                mPage=1;
                mPageSize=10;
                mDatas.clear();
                loadData();
            }
        });
        // Titles in tab order; positions 0 to 3 match the cases in the tab listener above.
        String[] title={"全部","我审批的","我发起的","抄送我的"};
        tabLayout.setTitles(title).setShowDivider(false)
                .build();
        tabLayout.setSelect(0);
        // Only builds and wires the popup; it is displayed later from the row click handler.
        showPopupWindow();

    }

    private void showPopupWindow() {
        View popupView=LayoutInflater.from(getActivity()).inflate(R.layout.repeal_or_submit_popwindow_layout,null);
        popupWindow=new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // 使其聚集
        popupWindow.setFocusable(true);
        // 设置允许在外点击消失
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // 这个是为了点击返回Back,也可以消失
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        LinearLayout report=(LinearLayout)popupView.findViewById(R.id.report);
        LinearLayout submit=(LinearLayout)popupView.findViewById(R.id.submit);
        LinearLayout root=(LinearLayout)popupView.findViewById(R.id.root);
        // Measuring with zero specs (unspecified) gives the content's natural size before the
        // popup is ever shown, so popupHeight is ready for the first showAtLocation.
        popupView.measure(0,0);
        popupHeight=popupView.getMeasuredHeight();
        popupWidth=popupView.getMeasuredWidth();

        // Tapping the popup's own root area also closes it.
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });


        // Every dismissal, whether by tap, back key or an action, restores full window opacity
        // after the 0.7 dimming applied when the popup opens.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        // Recall asks for confirmation first; the presenter reports success through
        // onLeaveRecalled. The popup closes as soon as the dialog opens, before the user answers.
        report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new CommomDialog(mActivity, R.style.dialog, 0, "是否撤销本次申请", new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            LogUtil.e("撤销--------");
                            // Uses selectedLeave from the row click that opened the popup.
                            LeaveRecordPresenter.LeaveOrUndoLeaveRequest request=new LeaveRecordPresenter.LeaveOrUndoLeaveRequest(selectedLeave.getLeaveId());
                            mPresent.recallLeaveOrUndoLeave(request);
                            dialog.dismiss();
                        }
                    }
                }).setPositiveButton("确定").setNegativeButton("取消").setTitle("温馨提示").setCanCancel(true).show();

                popupWindow.dismiss();
            }
        });

        // Passing true makes handleReportLeaveResult open an edit or report-back screen instead of
        // the detail screen.
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtil.e("再次提交--------");
                mPresent.getReportLeave(new LeaveRecordPresenter.ReportLeave(selectedLeave.getLeaveId()),selectedLeave.getType(),true);
                popupWindow.dismiss();
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any screen that returns RESULT_OK triggers a full refresh from page 1, so edits made
        // elsewhere show in the list.
        if (resultCode == Activity.RESULT_OK) {
            onRefresh(getContentViewBinding().refreshLayout);
        }
    }

    @Override
    public void loadData() {
        // Only the role flag is derived here: it is true when the user type equals "a". Page and
        // size come from the base class fields that the tab and search handlers reset.
        String roleType= MyApplication.getInstance().getUserData().getUserBean().getType();
        LeaveRecordPresenter.LeaveOaListRuquest request=new
                LeaveRecordPresenter.LeaveOaListRuquest(filterType,searchKeyword,"a".equals(roleType),mPage,mPageSize);
        mPresent.getLeaveOaList(request);
    }

    /**
     * The click listener captures datas, so selectedLeave is the same object the adapter draws,
     * and in-place changes show after notifyDataSetChanged.
     */
    @Override
    public BaseRecyclerAdapter setAdapter(final List<LeaveListResponse.DataBean.ListBean> datas) {
        BaseRecyclerAdapter<LeaveListResponse.DataBean.ListBean> adapter = new LeaveListAdapter(getActivity(),
                datas, R.layout.leave_list_item, new LeaveListAdapter.OnLeaveItemClickListener() {
            @Override
            public void onItemClick(View view, int position,LeaveListResponse.DataBean.ListBean leave) {
                selectedPosition=position;
                selectedLeave=datas.get(selectedPosition);
                // The operator identifier picks the flow: "a" loads data for approval, "u" loads
                // data for the report-back screen, and "c" opens the popup or the detail view. Any
                // other value does nothing.
                if("a".equals(leave.getOperatorIdentifier())){
                    mPresent.getReportLeaveForApproval(new LeaveRecordPresenter.ReportLeave(selectedLeave.getLeaveId()));
                }else if("u".equals(leave.getOperatorIdentifier())){
                    mPresent.reportBackLeave(new LeaveRecordPresenter.ReportLeave(selectedLeave.getLeaveId()));
                }else if("c".equals(leave.getOperatorIdentifier())) {
                    // Only a tap on the approval2 control opens the popup; a tap anywhere else on
                    // a "c" row loads the detail screen.
                    if(view.getId()==R.id.approval2){
                        // With an empty recall value, tapping approval2 does nothing at all.
                        if(!TextUtils.isEmpty(leave.getRecall())){
                                LogUtil.e("撤销或再次提交--------");
                            View view2=view.findViewById(R.id.approval2);
                            int[] location = new int[2];
                            // The popup is anchored to approval2 when it is visible. Otherwise the
                            // row's y position is kept and x is set 15dp from the right edge, for
                            // example 1080 - 45 = 1035 px on a 1080 px screen at density 3.
                            if(view2.getVisibility()==View.VISIBLE){
                                view2.getLocationOnScreen(location);
                            }else{
                                view.getLocationOnScreen(location);
                                location[0]=DensityUtil.getScreenWidth(mActivity)- DensityUtil.dip2px(mActivity, 15f);
                            }
                            // Subtracting half the popup height centres it on the anchor's top
                            // edge: with y = 600 and popupHeight = 200, the popup's top is at 500.
                            popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, location[0],location[1]-popupHeight/2);
                            backgroundAlpha(0.7f);
                        }

                    }else{
                        mPresent.getReportLeave(new LeaveRecordPresenter.ReportLeave(selectedLeave.getLeaveId()),selectedLeave.getType(),false);
                    }

                }

            }
        });

        return adapter;
    }

    /**
     * Left empty, so this fragment adds no item decoration of its own.
     */
    @Override
    public void setItemDecoration() {

    }

    /**
     * Dispatches by view id; ids not listed here are ignored.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ll_left:
                mActivity.finish();
                break;

            case R.id.iv_add:
                // ButtonUtil.isRepeatClick guards against opening the add screen twice from quick
                // taps.
                if (!ButtonUtil.isRepeatClick()) {
                    Intent leaveIntent = new Intent(mActivity, LeaveActivity.class);
                    startActivityForResult(leaveIntent,requestCodeAdd);
                }
                break;

            case R.id.iv_search:
                getContentViewBinding().emptyContainer.setVisibility(View.VISIBLE);
                showSearchBar();
                break;
        }
    }

    //显示搜索栏
    private void showSearchBar() {
        // Clear hides the keyboard and the search overlay but leaves searchKeyword and the current
        // results unchanged.
        getContentViewBinding().clearIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtil.hideSoftInput(mActivity);
                getContentViewBinding().emptyContainer.setVisibility(View.GONE);
            }
        });
        // An empty listener still makes the overlay clickable, so it takes taps instead of passing
        // them to the list underneath.
        getContentViewBinding().emptyContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        getContentViewBinding().searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AppUtil.hideSoftInput(mActivity);
                    getContentViewBinding().emptyContainer.setVisibility(View.GONE);
                    // An empty query shows a toast and keeps the previous results and keyword.
                    if (TextUtils.isEmpty(v.getText().toString())) {
                        Toast("请输入搜索内容");
                        return false;
                    }
                    // Each search asks for page 1 with a page size of 100. The keyword and size
                    // are kept, so later refreshes and load-more requests stay within the search
                    // until a tab change resets them.
                    searchKeyword = v.getText().toString();
                    LogUtil.e("搜索内容:"+searchKeyword);
                    mPage=1;
                    mPageSize=100;
                    mDatas.clear();
                    loadData();

                }
                return false;
            }
        });

        // Focus is requested and the soft input mode is set before the delayed toggle, so the
        // keyboard opens on the search field.
        getContentViewBinding().searchInput.setFocusable(true);
        getContentViewBinding().searchInput.setFocusableInTouchMode(true);
        getContentViewBinding().searchInput.requestFocus();
        mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        //0.5秒后切换软键盘显示
        final Timer timer = new Timer();
        // The task runs on the Timer's own background thread after 500 ms and toggles the keyboard
        // once. Cancelling from inside the task ends that thread, so each search tap creates and
        // disposes of one Timer.
        TimerTask task = new TimerTask() {
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                timer.cancel();
            }
        };
        // 定时任务，0.5s后执行一次task
        timer.schedule(task, 500);
    }

    /**
     * On API 24 and above the popup height is set before showing it, so it reaches exactly to the
     * bottom of the screen.
     */
    @Override
    public void showAsDropDown(PopupWindow window, View anchor, int xoff, int yoff)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            // Space below the anchor's visible bottom, for example 1920 - 300 = 1620 px.
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            window.setHeight(height);
            window.showAsDropDown(anchor, xoff, yoff);
        }
        else
        {
            window.showAsDropDown(anchor, xoff, yoff);
        }
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    @Override
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole host activity window, not just this fragment's views, so
        // every caller must restore 1f.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * The presenter is given this fragment as its view; initParams attaches it again through
     * attachView.
     */
    @Override
    public LeaveRecordPresenter providePresent() {
        return new LeaveRecordPresenter(mActivity, this);
    }

    @Override
    public MultipleStatusRecycleRecylerview getRecyclerView() {
        return getContentViewBinding().recyclerView;
    }

    @Override
    public RefreshLayout getRefreshLayout() {
        return getContentViewBinding().refreshLayout;
    }

    /**
     * With pullOff false the detail screen always opens. With pullOff true, type "s" opens
     * LeaveActivity with the loaded data, type "r" opens the report-back screen, and any other or
     * empty type opens nothing. Both activities are started from the host activity with code 100,
     * so their results go to the activity.
     */
    public void handleReportLeaveResult(ReportLeaveResponse data,String type,boolean pullOff){
        if(pullOff){
            if(!TextUtils.isEmpty(type)){
                if("s".equals(type)){
                    Intent leaveIntent=new Intent(mActivity, LeaveActivity.class);
                    leaveIntent.putExtra("data",data);
                    leaveIntent.putExtra("type",selectedLeave.getType());
                    mActivity.startActivityForResult(leaveIntent,100);
                }else if("r".equals(type)){
                    openReportBackActivity(data);
                }
            }
        }else{
            Intent detailIntent=new Intent(mActivity, LeaveDetailActivity.class);
            detailIntent.putExtra("data",data);
            detailIntent.putExtra("type",selectedLeave.getType());
            mActivity.startActivityForResult(detailIntent,100);
        }
    }

    /**
     * Passes the stored row's operator id next to the loaded data; the result code returns to this
     * fragment's onActivityResult.
     */
    public void openApprovalActivity(ReportLeaveResponse data){
        Intent intent=new Intent(mActivity, LeaveApprovalActivity.class);
        intent.putExtra("data",data);
        intent.putExtra("operatorId",selectedLeave.getOperatorId());
        startActivityForResult(intent,requestCodeReport);
    }

    public void openReportBackActivity(ReportLeaveResponse data){
        Intent intent=new Intent(mActivity, ReportBackLeaveActivity.class);
        intent.putExtra("data",data);
        startActivityForResult(intent,requestCodeReport);
    }

    /**
     * Updates the stored row in place to audit state "i", type "r" and recall "r", instead of
     * reloading the page. The response is not read.
     */
    public void onLeaveRecalled(CommonRespon respon){
        selectedLeave.setAuditState("i");
        selectedLeave.setType("r");
        selectedLeave.setRecall("r");
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Sets audit state "r" and clears recall. An empty recall stops the popup from opening for
     * this row until the list is reloaded.
     */
    public void onLeaveResubmitted(CommonRespon respon){
        selectedLeave.setAuditState("r");
        selectedLeave.setRecall(null);
        mAdapter.notifyDataSetChanged();
    }

}
