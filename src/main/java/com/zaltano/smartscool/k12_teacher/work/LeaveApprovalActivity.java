/*
 * Shows one leave request for approval and lets the approver answer it. The request arrives in one
 * of two ways: as a ready ReportLeaveResponse in the "data" extra, or as a list item in
 * "need_get_data", in which case the presenter is asked to fetch it and updateReportLeave stores
 * the result. Both paths end in bindLeaveData, which fills the title, dates, reason, attachment
 * strip, approver list and state icon. Clicking one of the two listened views opens a comment
 * dialog whose confirm sends an audit request through the presenter, and OnAuditLeave then returns
 * RESULT_OK and closes the screen.
 */
package com.zaltano.smartscool.k12_teacher.work;

import android.app.FragmentTransaction;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.MyApplication;
import com.base.YsMvpBindingActivity;
import com.response.CommonRespon;
import com.response.LeaveListResponse;
import com.response.ReportLeaveResponse;
import com.widget.WrapContentLinearLayoutManager;
import com.zaltano.acc369common.localbean.FileUrlBean;
import com.zaltano.acc369common.ui.adapter.FileUrlRecyclerAdapter;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.dialog.InputEditextDialogFragment;
import com.zaltano.acc369common.ui.previewFile.GalleryImageActivity;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.DatetimeUtil;
import com.zaltano.framework.util.LogUtil;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.adapter.ApproverListAdapter;
import com.zaltano.smartscool.k12_teacher.presenter.LeaveApprovalPresenter;
import com.zaltano.smartscool.k12_teacher.presenter.LeaveRecordPresenter;

import app.databinding.ActivityLeaveApprovalBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LeaveApprovalActivity extends YsMvpBindingActivity<LeaveApprovalPresenter, ActivityLeaveApprovalBinding> implements LeaveApprovalPresenter.LeaveApprovalView, View.OnClickListener {

    /**
     * Read from the "operatorId" intent extra in initView; onClick ignores clicks while it is
     * empty, and it is copied into every audit request.
     */
    private String operatorId;
    /**
     * Set from the intent or by updateReportLeave; while it is null, bindLeaveData and onClick
     * return early.
     */
    private ReportLeaveResponse reportLeaveResponse;
    private RecyclerView approverList;
    public FileUrlRecyclerAdapter fileUrlAdapter;
    /**
     * Rebuilt on each bind from the response's file map; the attachment click handler walks it to
     * build the gallery list.
     */
    private List<FileUrlBean> fileUrls;



    /**
     * Routes a tapped attachment by the text after its last dot: jpg, gif, png, jpeg or bmp
     * (matched case-sensitively) opens the gallery, and anything else goes to an external viewer,
     * with a toast if no app can open it. A url without a dot yields the whole url as its suffix,
     * so it goes to the viewer.
     */
    public FileUrlRecyclerAdapter.OnItemViewClickListener onItemViewClickListener = new FileUrlRecyclerAdapter.OnItemViewClickListener() {
        @Override
        public void onItemViewClick(int i, FileUrlBean bean) {
            String url = bean.url;
            String suffix = url.substring(url.lastIndexOf(".") + 1);
            LogUtil.e("后缀为：" + suffix);
            if (suffix.equals("jpg") || suffix.equals("gif") || suffix.equals("png") || suffix.equals("jpeg") || suffix.equals("bmp")) {
                ArrayList<String> imagePathUrlList = new ArrayList<>();
                // Only non-empty image urls go into the gallery list. The tapped image's position in
                // that list is passed as the start index.
                int index = 0;
                // Matching is by url, not by position: for files [a.png, b.pdf, c.jpg] and a tap
                // on c.jpg the list becomes [a.png, c.jpg] and index is 1. If the same url appears
                // twice, the later occurrence sets the index.
                for (FileUrlBean item : fileUrls) {
                    String itemSuffix = item.url.substring(item.url.lastIndexOf(".") + 1);
                    if (!item.url.isEmpty() && (itemSuffix.equals("jpg") || itemSuffix.equals("gif") || itemSuffix.equals("png") || itemSuffix.equals("jpeg") || itemSuffix.equals("bmp"))) {
                        if (item.url.equals(url)) {
                            index = imagePathUrlList.size();
                        }
                        imagePathUrlList.add(item.url);
                    }
                }
                Intent intent = new Intent(mActivity, GalleryImageActivity.class);
                intent.putStringArrayListExtra("imagePathList", imagePathUrlList);
                intent.putExtra("index", index);
                intent.putExtra("imageType", 1);
                intent.putExtra("clickClose", true);
                mActivity.startActivity(intent);
                return;
            }
            try {
                mActivity.startActivity(createOpenFileIntent(bean.url));
            } catch (ActivityNotFoundException e) {
                Toast("无法打开文件");
            }
        }
    };

    private Uri toFileUri(String filePath) {
        File file = new File(filePath);
        Uri uri = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(mActivity,
                    this.getPackageName() + ".fileprovider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        return uri;
    }
    /**
     * Can run more than once (once for intent data, again for fetched data), which is why adapter
     * creation below is guarded. Returns without touching any view when the response or its leave
     * map is null.
     */
    private void bindLeaveData(){

        if (reportLeaveResponse == null||reportLeaveResponse.getData().getLeaveOaMap() == null) {
            return;
        }
        ReportLeaveResponse.DataBean.LeaveOaMapBean leaveData = reportLeaveResponse.getData().getLeaveOaMap();

        String userId = leaveData.getUserId();
        String auditUserName = reportLeaveResponse.getData().getUserName();
        // The applicant is shown as "我" when the leave's userId equals the logged-in user's id.
        if (MyApplication.getInstance().getUserIdString().equals(userId)) {
            auditUserName = "我";
        }

        // An unknown type code keeps this default label, the same one code "s" gives.
        String leaveType = "事假";
        String leaveTypeCode = reportLeaveResponse.getData().getLeaveOaMap().getLeaveType();
        switch (leaveTypeCode) {
            case "h":
                leaveType = "婚假";
                break;
            case "n":
                leaveType = "年假";
                break;
            case "s":
                leaveType = "事假";
                break;
            case "b":
                leaveType = "病假";
                break;
            case "d":
                leaveType = "丧假";
                break;
            case "p":
                leaveType = "哺乳假";
                break;
            case "c":
                leaveType = "产假";
                break;
            case "y":
                leaveType = "陪产假";
                break;
            case "t":
                leaveType = "调休";
                break;
        }


        TopbarMenu.setLeftBack(mActivity, auditUserName + "提交的" + leaveType);
        getContentViewBinding().sixthText.setText(leaveType);
        getContentViewBinding().fourthText.setText(auditUserName);

        // Each date is shown as yyyy-MM-dd followed by the half-day marker from
        // DatetimeUtil.getAM_PM.
        getContentViewBinding().seventhText.setText(
                DatetimeUtil.getFormatDatetime(leaveData.getBeginTime(), "yyyy-MM-dd") + DatetimeUtil.getAM_PM(leaveData.getBeginTime()));
        getContentViewBinding().fifthText.setText(
                DatetimeUtil.getFormatDatetime(leaveData.getEndTime(), "yyyy-MM-dd") + DatetimeUtil.getAM_PM(leaveData.getEndTime()));

        // The reason is rendered as HTML, so markup in it is interpreted rather than shown as
        // text.
        getContentViewBinding().thirdText.setText(Html.fromHtml(leaveData.getReason()));


        // Each map entry becomes one attachment, with the key as path or url and the value as file
        // id; display order follows the map's iteration order.
        fileUrls = new ArrayList<>();
        Map<String, String> fileUrlMap = reportLeaveResponse.getData().getFileUrlMap();
        for (Map.Entry<String, String> stringStringEntry : fileUrlMap.entrySet()) {
            String filePath = stringStringEntry.getKey();
            String fileId = stringStringEntry.getValue();
            fileUrls.add(new FileUrlBean(filePath, fileId));
        }
        if (!CollectionUtil.isEmpty(fileUrls)) {
            getContentViewBinding().sectionTwo.setVisibility(View.VISIBLE);
            // Only the first bind that has attachments creates the adapter and the horizontal
            // layout manager; later binds just call notifyDataSetChanged on it.
            if (fileUrlAdapter == null) {
                // 根据显示数量计算宽度
                int showSize = 5;
                int itemWidth = 0;
                // Fits five thumbnails across the screen width minus dip2px(50): with a 1080px
                // screen and dip2px returning 150, each item is (1080 - 150) / 5 = 186px.
                itemWidth = (AppUtil.getScreenWidth(mActivity) - AppUtil.dip2px(mActivity, 50)) / showSize;
                fileUrlAdapter = new FileUrlRecyclerAdapter(mActivity, fileUrls, itemWidth, onItemViewClickListener, null,false);
                LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                getContentViewBinding().secondList.setLayoutManager(layoutManager);
                getContentViewBinding().secondList.setAdapter(fileUrlAdapter);
            } else {
                fileUrlAdapter.notifyDataSetChanged();
            }
        } else {
            getContentViewBinding().sectionTwo.setVisibility(View.GONE);
        }

        approverList = getContentViewBinding().firstList;
        LinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        approverList.setLayoutManager(layoutManager);

        List<List<ReportLeaveResponse.DataBean.OperatorListBean>> operatorList = reportLeaveResponse.getData().getOperatorList();

        List<ReportLeaveResponse.DataBean.ApListBean> apList = reportLeaveResponse.getData().getApList();

        // Hangs the i-th operator group on the i-th approval step, so apList must have at least as
        // many entries as operatorList.
        for (int i = 0; i < operatorList.size(); i++) {
            List<ReportLeaveResponse.DataBean.OperatorListBean> operatorListBeans = operatorList.get(i);
            apList.get(i).setOperatorListBean(operatorListBeans);
        }

        ApproverListAdapter approverListAdapter = new ApproverListAdapter(this, reportLeaveResponse.getData().getApList(), R.layout.approver_list_item);
        approverList.setAdapter(approverListAdapter);
        approverList.setNestedScrollingEnabled(false);
        //请假状态：n 不通过、p 通过、r 撤销、i 审核中

        String auditState = leaveData.getAuditState();

        // A revoked leave ("r") also hides secondText and headerText, the two views wired to the
        // audit dialog. An unrecognised state leaves the icon as the layout set it.
        switch (auditState) {
            case "r":
                getContentViewBinding().iconImage.setVisibility(View.VISIBLE);
                getContentViewBinding().iconImage.setImageResource(R.drawable.rescinded);
                getContentViewBinding().secondText.setVisibility(View.GONE);
                getContentViewBinding().headerText.setVisibility(View.GONE);

                break;
            case "p":
                getContentViewBinding().iconImage.setVisibility(View.VISIBLE);
                getContentViewBinding().iconImage.setImageResource(R.drawable.agree);

                break;
            case "n":
                getContentViewBinding().iconImage.setVisibility(View.VISIBLE);
                getContentViewBinding().iconImage.setImageResource(R.drawable.disagree);
                break;
            case "i":
                getContentViewBinding().iconImage.setVisibility(View.GONE);
                break;

        }
        // Listeners are attached whatever the state; onClick checks for loaded data and an
        // operatorId itself.
        getContentViewBinding().secondText.setOnClickListener(this);
        getContentViewBinding().headerText.setOnClickListener(this);



    }


    @Override
    public void OnAuditLeave(CommonRespon response) {
        setResult(RESULT_OK);
        finish();
    }


    @Override
    public void initParams(Bundle parms) {
        // Attaches this activity to the presenter as its LeaveApprovalView.
        mPresent.attachView(this);
    }

    @Override
    public void initView() {
        operatorId = getIntent().getStringExtra("operatorId");
        // A list item in "need_get_data" takes precedence and triggers a fetch by its leave id;
        // otherwise the full response is read from "data". Any exception, including a failed cast
        // of either extra, shows a toast and closes the screen.
        try {
            LeaveListResponse.DataBean.ListBean bean = (LeaveListResponse.DataBean.ListBean) getIntent().getSerializableExtra("need_get_data");
            if (bean != null) {
                LeaveRecordPresenter.ReportLeave param= new LeaveRecordPresenter.ReportLeave(bean.getLeaveId());
                mPresent.getReportLeaveForApproval(param);
            } else {
                if (reportLeaveResponse == null) {
                    reportLeaveResponse = (ReportLeaveResponse) getIntent().getSerializableExtra("data");
                }
                bindLeaveData();
            }
        } catch (Exception e) {
            Toast("数据异常:" + e.getMessage());
            finish();
        }


    }

    public Intent createOpenFileIntent(String filePath) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);

        if (URLUtil.isNetworkUrl(filePath)) {
            intent.setData(Uri.parse(filePath));
        } else {
            intent.setDataAndType(toFileUri(filePath), "*/*");
        }
        return intent;
    }

    /**
     * Entry point for a response obtained after start-up: it replaces the stored response and
     * rebinds the whole screen.
     */
    public void updateReportLeave(ReportLeaveResponse data) {
        this.reportLeaveResponse = data;
        bindLeaveData();
    }


    @Override
    public LeaveApprovalPresenter providePresent() {
        return new LeaveApprovalPresenter(mActivity);
    }


    @Override
    public void loadData() {

    }


    @Override
    public int getContentViewId() {
        return R.layout.activity_leave_approval;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    @Override
    public void onClick(View v) {
        // Without a loaded leave or an operatorId there is nothing to audit, so the click is
        // ignored.
        if (reportLeaveResponse == null || TextUtils.isEmpty(operatorId)) {
            return;
        }
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        InputEditextDialogFragment dialogFragment = InputEditextDialogFragment.getInstance();
        // The dialog hint says the comment may be empty; its confirm builds the request and passes
        // it to mPresent.auditLeave.
        dialogFragment.setInfo("批注", "请输入批注(可以为空)", true, new InputEditextDialogFragment.ButtonClick() {
            @Override
            public void onClick(String content) {
                LeaveApprovalPresenter.AuditLeaveRequest param = new LeaveApprovalPresenter.AuditLeaveRequest();
                param.operatorId = operatorId;
                param.auditContent = content;
                // The state comes from the clicked view's id: agree gives "p" and deny gives "n";
                // any other id leaves auditState unset.
                int id = v.getId();
                if (id == R.id.agree) {
                    param.auditState = "p";
                } else if (id == R.id.deny) {
                    param.auditState = "n";
                }
                mPresent.auditLeave(param);

            }
        });
        dialogFragment.show(ft, "leave_approval");
    }

    @Override
    public void onSuccess(Object result) {

    }

    @Override
    public void onNoData(String msg) {

    }

    @Override
    public void onError(boolean isNetwork, String msg) {
        Toast("网络异常，请检查您的网络");
    }
}
