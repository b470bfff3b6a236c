/*
 * Lists one user's leave records for a year and term, taken from a stats record passed in the
 * intent under "data", with the user name from the intent as the title. loadData sends a request
 * only when that stats record is present. Tapping a row stores it as selectedLeave and asks the
 * presenter for the leave report; openLeaveDetail and openLeaveApproval then open the next screen.
 * The recall popup, the cancel-leave dialog and the onLeaveReported and onLeaveRecalled callbacks
 * all act on selectedLeave, so a row must be chosen first. Static accessors expose the private
 * state and presenter to other classes.
 */
package com.zaltano.smartscool.k12_teacher.work;

import android.app.Activity;
import android.app.Dialog;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.MyApplication;
import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.base.PullToRefreshActivity;
import com.renrofen.BasePresent;
import com.response.BaseListResponse;
import com.response.CommonRespon;
import com.response.ReportLeaveResponse;
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.zaltano.acc369common.databinding.BaseRefreshActivityBinding;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.dialog.InputEditextDialogFragment;
import com.zaltano.framework.util.ButtonUtil;
import com.zaltano.framework.util.LogUtil;
import com.zaltano.framework.view.CommomDialog;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.response.LeaveOaStatResponse;
import com.zaltano.smartscool.k12_teacher.entity.response.UserLeaveListResponse;
import com.zaltano.smartscool.k12_teacher.presenter.UserLeaveListPresenter;

import app.adapter.LeaveAdapter;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class UserLeaveListActivity extends PullToRefreshActivity<UserLeaveListPresenter,
        BaseListResponse<UserLeaveListResponse.DataBean>,
        UserLeaveListResponse.DataBean, BaseRefreshActivityBinding> implements View.OnClickListener {
    /**
     * Both request codes are matched in onActivityResult, and either one reloads from page 1 on
     * RESULT_OK.
     */
    private int REQUEST_LEAVE_DETAIL = 3;
    private int REQUEST_LEAVE_APPROVAL = 4;
    /**
     * Holds the year, term and user ids for the list request; when it is null loadData sends
     * nothing.
     */
    private LeaveOaStatResponse.DataBean leaveStat;
    private String userName;
    /**
     * Set on each row tap and read by the popup actions, the cancel-leave dialog and the state
     * callbacks.
     */
    private UserLeaveListResponse.DataBean selectedLeave;
    private String reasonText;
    private String statusText;
    private PopupWindow actionPopup;
    /**
     * Measured size of the popup content, filled in initPopwindow.
     */
    private int popupWidth;
    private int popupHeight;

    /**
     * Adapter position of the last tapped row, read from the clicked view's tag.
     */
    private int selectedPosition;

    @Override
    public MultipleStatusRecycleRecylerview getRecyclerView() {

        return getContentViewBinding().recycler;
    }

    @Override
    public RefreshLayout getRefreshLayout() {

        return getContentViewBinding().smartLayout;
    }

    @Override
    public void initParams(Bundle parms) {
        // The presenter is attached to this activity here, in initParams.
        mPresent.attachView(this);


    }

    @Override
    public void initView() {
        super.initView();
        setCanLoadMore(true);
        TopbarMenu.setLeftBack(mActivity);
        // Both extras are read after the base setup; the title changes only when the name is
        // non-empty, otherwise the default title stays.
        userName = getIntent().getStringExtra("userName");
        leaveStat = (LeaveOaStatResponse.DataBean) getIntent().getSerializableExtra("data");
        if (!TextUtils.isEmpty(userName))
            TopbarMenu.setTitle(this, userName);
    }

    /**
     * Builds the popup with recall and submit actions, each acting on selectedLeave.
     */
    private void initPopwindow() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.repeal_or_submit_popwindow_layout, null);
        //创建PopupWindow对象
        actionPopup = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置获取焦点，这样PopWindow就禁止了当前Activity所有的事件，例如按钮点击等，直至PopWindow自身消失
        actionPopup.setFocusable(true);
        //设置是否允许事件传递，这样当它消失时才不会把此次点击的事件传递给当前Activity
        actionPopup.setTouchable(true);
        //可以让PopWindow自身来处理outside事件——消失
        actionPopup.setOutsideTouchable(true);
        //需要设置背景，否则无法响应外部点击事件，让PopWindow消失
        actionPopup.setBackgroundDrawable(new BitmapDrawable());
        LinearLayout mLlReport = (LinearLayout) contentView.findViewById(R.id.report);
        LinearLayout mLlSubmit = (LinearLayout) contentView.findViewById(R.id.submit);
        LinearLayout mLlPop = (LinearLayout) contentView.findViewById(R.id.root);
        //根据子View计算出来高度和宽度
        contentView.measure(0, 0);
        popupHeight = contentView.getMeasuredHeight();
        popupWidth = contentView.getMeasuredWidth();
        mLlPop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap on the popup's root area just closes it.
                actionPopup.dismiss();
            }
        });
        //撤销操作
        mLlReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The recall request is sent only when the dialog is confirmed, and it uses
                // selectedLeave's id as it is at that moment.
                new CommomDialog(mActivity, R.style.dialog, 0, "是否撤销本次申请", new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            LogUtil.e("撤销--------");
                            UserLeaveListPresenter.LeaveOrUndoLeaveRequest request = new UserLeaveListPresenter.LeaveOrUndoLeaveRequest(selectedLeave.getLeaveId());
                            mPresent.recallLeaveOrUndoLeave(request);
                            dialog.dismiss();
                        }
                    }
                }).setPositiveButton("确定").setNegativeButton("取消").setTitle("温馨提示").setCanCancel(true).show();

                // The popup closes right away, while the confirmation dialog is still open.
                actionPopup.dismiss();
            }
        });
        //提交操作
        mLlSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //防止重复点击
                if (ButtonUtil.isRepeatClick()) {
                    return;
                }

                // Makes the same report request as tapping a row, then closes the popup.
                mPresent.getReportLeave(new UserLeaveListPresenter.ReportLeave(selectedLeave.getLeaveId()));
                actionPopup.dismiss();
            }
        });
    }

    @Override
    public void loadData() {
        if (leaveStat != null) {
            // No page number is set on this request; only the year, term and user ids come from
            // leaveStat.
            UserLeaveListPresenter.UserLeavListRequest request = new UserLeaveListPresenter.UserLeavListRequest();
            request.yearId = leaveStat.getYearId();
            request.termId = leaveStat.getTermId();
            request.leaveUserId = leaveStat.getUserId();
            mPresent.getPassLeaveListByUser(request);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_LEAVE_DETAIL && RESULT_OK == resultCode) {
            // Resets to the first page and calls loadData directly instead of going through
            // onRefresh.
            mPage = 1;
            loadData();
        } else if (requestCode == REQUEST_LEAVE_APPROVAL && RESULT_OK == resultCode) {
            mPage = 1;
            loadData();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the left top-bar button is handled, and it closes the screen.
        switch (v.getId()) {
            case R.id.ll_left:
                mActivity.finish();
                break;
        }
    }

    /**
     * The response is not read; the row is updated in place to audit state "i" and type "r" and
     * the list redrawn, with no reload from the server.
     */
    public void onLeaveReported(CommonRespon respon) {
        selectedLeave.setAuditState("i");
        selectedLeave.setType("r");
        mAdapter.notifyDataSetChanged();
    }

    public void onLeaveRecalled(CommonRespon respon) {
        // After a recall only the audit state changes, to "r".
        selectedLeave.setAuditState("r");
        mAdapter.notifyDataSetChanged();
    }

    public void openLeaveDetail(ReportLeaveResponse reportLeaveResponse) {
        Intent intent = new Intent(mActivity, LeaveDetailActivity.class);
        intent.putExtra("data", reportLeaveResponse);
        // Started without a request code, so no result from this screen reaches onActivityResult.
        mActivity.startActivity(intent);
    }

    public void openLeaveApproval(ReportLeaveResponse reportLeaveResponse) {
        Intent intent = new Intent(mActivity, LeaveApprovalActivity.class);
        intent.putExtra("data", reportLeaveResponse);
        // An OK result from the approval screen reloads the list from page 1.
        startActivityForResult(intent, REQUEST_LEAVE_APPROVAL);
    }

    @Override
    public UserLeaveListPresenter providePresent() {
        return new UserLeaveListPresenter(mActivity);
    }

    @Override
    public int getContentViewId() {
        return R.layout.base_refresh_activity;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    @Override
    public BaseRecyclerAdapter setAdapter(List<UserLeaveListResponse.DataBean> list) {
        // The tag on the clicked view gives the position, which indexes the list passed to this
        // method; only the row view itself is handled.
        return new LeaveAdapter(this, list, R.layout.user_leave_list_item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**获取到当前的position，进行点击判断*/
                selectedPosition = (int) v.getTag();
                selectedLeave = list.get(selectedPosition);
                switch (v.getId()) {
                    case R.id.item:
                        //详情
                        LogUtil.e("详情--------");
                        mPresent.getReportLeave(new UserLeaveListPresenter.ReportLeave(selectedLeave.getLeaveId()));
                        break;
                }
            }
        });
    }

    /**
     * Static accessors over private fields; each setter returns the value it just stored.
     */
    public static PopupWindow getActionPopup(UserLeaveListActivity activity) {
        return activity.actionPopup;
    }

    public static int getSelectedPosition(UserLeaveListActivity activity) {
        return activity.selectedPosition;
    }

    public static int setSelectedPosition(UserLeaveListActivity activity,int selectedPosition) {
        return activity.selectedPosition = selectedPosition;
    }

    public static UserLeaveListResponse.DataBean getSelectedLeave(UserLeaveListActivity activity) {
        return activity.selectedLeave;
    }

    public static UserLeaveListResponse.DataBean setSelectedLeave(UserLeaveListActivity activity,UserLeaveListResponse.DataBean selectedLeave) {
        return activity.selectedLeave = selectedLeave;
    }

    /**
     * All four presenter getters return the same mPresent instance.
     */
    public static BasePresent getReportPresenter(UserLeaveListActivity activity) {
        return activity.mPresent;
    }

    public static BasePresent getListPresenter(UserLeaveListActivity activity) {
        return activity.mPresent;
    }
    public static BasePresent getApprovalPresenter(UserLeaveListActivity activity) {
        return activity.mPresent;
    }
    public static BasePresent getRecallPresenter(UserLeaveListActivity activity) {
        return activity.mPresent;
    }

    public static Activity getActivity(UserLeaveListActivity activity) {

        return activity.mActivity;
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

    /**
     * Left empty, so no item decoration is added to the list.
     */
    @Override
    public void setItemDecoration() {

    }

    /**
     * Opens a text dialog for ending a leave; the entered reason, which may be empty, is sent as
     * is.
     */
    private void showReportLeaveDialog() {
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        InputEditextDialogFragment fragment =
                InputEditextDialogFragment.getInstance();
        fragment.setInfo("销假", "请输入销假原因(可以为空)", true,
                new InputEditextDialogFragment.ButtonClick() {
                    @Override
                    public void onClick(String inputStr) {
                        // The request has type "r", the current app user's id, and the leave type
                        // and id of selectedLeave, the id going into sourceId.
                        UserLeaveListPresenter.LeaveRequest leaveRequest = new UserLeaveListPresenter.LeaveRequest();
                        leaveRequest.type = "r";
                        leaveRequest.userId = MyApplication.getInstance().getUserIdString();
                        leaveRequest.leaveType=selectedLeave.getLeaveType();
                        leaveRequest.sourceId=selectedLeave.getLeaveId();
                        leaveRequest.reason = inputStr;
                        mPresent.reportLeaveOrUndoLeave(leaveRequest);
                    }
                });
        fragment.show(fragmentTransaction, "report_back");
    }
}
