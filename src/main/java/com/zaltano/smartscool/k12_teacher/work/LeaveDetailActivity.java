/*
 * Shows the read-only detail of one leave or leave-cancellation request. Data comes from the
 * "data" intent extra, or, when a list item is passed in "need_get_data", from a fetch by leave id
 * through LeaveRecordPresenter, after which updateReportLeave stores the response and rebinds.
 * bindLeaveData labels the sections by request type, then fills applicant, leave type, dates,
 * reason, attachment thumbnails, approval steps and a state icon. Tapping an attachment opens
 * images in the gallery and other files in an external viewer.
 */
package com.zaltano.smartscool.k12_teacher.work;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.YsMvpBindingActivity;
import com.response.LeaveListResponse;
import com.response.ReportLeaveResponse;
import com.widget.WrapContentLinearLayoutManager;
import com.zaltano.acc369common.localbean.FileUrlBean;
import com.zaltano.acc369common.ui.adapter.FileUrlRecyclerAdapter;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.previewFile.GalleryImageActivity;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.DatetimeUtil;
import com.zaltano.framework.util.LogUtil;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.adapter.ApproverListAdapter;
import com.zaltano.smartscool.k12_teacher.presenter.LeaveRecordPresenter;

import app.databinding.LeaveDetailBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LeaveDetailActivity extends YsMvpBindingActivity<LeaveRecordPresenter, LeaveDetailBinding> {

    private ReportLeaveResponse reportLeaveResponse;
    private RecyclerView approverList;
    public FileUrlRecyclerAdapter fileUrlAdapter;
    private List<FileUrlBean> fileUrls;
    /**
     * Holds the "type" intent extra or, if that is empty, the leave map's type from the fetched
     * response; "s" and "r" pick the section labels.
     */
    private String requestType;

    /**
     * An image suffix (jpg, gif, png, jpeg, bmp, taken after the last dot and matched
     * case-sensitively) opens the gallery; anything else opens an external viewer, with a toast if
     * no app handles it.
     */
    public FileUrlRecyclerAdapter.OnItemViewClickListener onItemViewClickListener = new FileUrlRecyclerAdapter.OnItemViewClickListener() {
        @Override
        public void onItemViewClick(int i, FileUrlBean bean) {
            String url = bean.url;
            String suffix = url.substring(url.lastIndexOf(".") + 1);
            LogUtil.e("后缀为：" + suffix);
            if (suffix.equals("jpg") || suffix.equals("gif") || suffix.equals("png") || suffix.equals("jpeg") || suffix.equals("bmp")) {
                ArrayList<String> imagePathUrlList = new ArrayList<>();
                int index = 0;
                // The gallery gets every non-empty image url and starts at the tapped image.
                for (int j = 0; j < fileUrls.size(); j++) {
                    FileUrlBean item = fileUrls.get(j);
                    if (j == i) {
                        index = imagePathUrlList.size();
                    }
                    String itemSuffix = item.url.substring(item.url.lastIndexOf(".") + 1);
                    if (!item.url.isEmpty() && (itemSuffix.equals("jpg") || itemSuffix.equals("gif") || itemSuffix.equals("png") || itemSuffix.equals("jpeg") || itemSuffix.equals("bmp"))) {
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
     * Labels are set before the null check, so they follow requestType even when no response is
     * loaded yet; a type other than "s" or "r" keeps the layout's own labels.
     */
    private void bindLeaveData() {
        if (!TextUtils.isEmpty(requestType)) {
            if ("s".equals(requestType)) {
                getContentViewBinding().textViewFour.setText("请假审批流程");
                getContentViewBinding().textViewFive.setText("请假事由");
            } else if ("r".equals(requestType)) {
                getContentViewBinding().textViewFour.setText("销假审批流程");
                getContentViewBinding().textViewFive.setText("销假事由");
            }
        }
        if (reportLeaveResponse == null || reportLeaveResponse.getData().getLeaveOaMap() == null) {
            return;
        }
        ReportLeaveResponse.DataBean.LeaveOaMapBean leaveData = reportLeaveResponse.getData().getLeaveOaMap();

        String auditUserName = reportLeaveResponse.getData().getUserName();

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


        // The title joins the applicant name and leave type, so code "b" gives the name followed
        // by 提交的病假.
        TopbarMenu.setLeftBack(mActivity);
        TopbarMenu.setTitle(mActivity, auditUserName + "提交的" + leaveType);
        getContentViewBinding().textViewSix.setText(leaveType);
        getContentViewBinding().textViewTwo.setText(auditUserName);

        // Each date is shown as yyyy-MM-dd followed by DatetimeUtil.getAM_PM's half-day marker.
        getContentViewBinding().textViewSeven.setText(
                DatetimeUtil.getFormatDatetime(leaveData.getBeginTime(), "yyyy-MM-dd") + DatetimeUtil.getAM_PM(leaveData.getBeginTime()));
        getContentViewBinding().textViewThree.setText(
                DatetimeUtil.getFormatDatetime(leaveData.getEndTime(), "yyyy-MM-dd") + DatetimeUtil.getAM_PM(leaveData.getEndTime()));

        // The reason is rendered as HTML, so markup in it is interpreted rather than shown as
        // text.
        getContentViewBinding().textViewOne.setText(Html.fromHtml(leaveData.getReason()));


        // Each map entry becomes one attachment, with the key as path or url and the value as file
        // id; order follows the map's iteration order.
        fileUrls = new ArrayList<>();
        Map<String, String> fileUrlMap = reportLeaveResponse.getData().getFileUrlMap();
        for (Map.Entry<String, String> stringStringEntry : fileUrlMap.entrySet()) {
            String filePath = stringStringEntry.getKey();
            String fileId = stringStringEntry.getValue();
            fileUrls.add(new FileUrlBean(filePath, fileId));
        }
        if (!CollectionUtil.isEmpty(fileUrls)) {
            getContentViewBinding().layoutTwo.setVisibility(View.VISIBLE);
            // Only the first bind with attachments creates the adapter and layout manager; later
            // binds call notifyDataSetChanged on it.
            if (fileUrlAdapter == null) {
                // 根据显示数量计算宽度
                int showSize = 5;
                int itemWidth = 0;
                // Five items share the screen width minus dip2px(50): with a 1080px screen and
                // dip2px returning 150, each is (1080 - 150) / 5 = 186px.
                itemWidth = (AppUtil.getScreenWidth(mActivity) - AppUtil.dip2px(mActivity, 50)) / showSize;
                fileUrlAdapter = new FileUrlRecyclerAdapter(mActivity, fileUrls, itemWidth, onItemViewClickListener, null,false);
                LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                getContentViewBinding().recyclerViewTwo.setLayoutManager(layoutManager);
                getContentViewBinding().recyclerViewTwo.setAdapter(fileUrlAdapter);
            } else {
                fileUrlAdapter.notifyDataSetChanged();
            }
        } else {
            getContentViewBinding().layoutTwo.setVisibility(View.GONE);
        }

        approverList = getContentViewBinding().recyclerViewOne;
        LinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        approverList.setLayoutManager(layoutManager);

        List<List<ReportLeaveResponse.DataBean.OperatorListBean>> operatorList = reportLeaveResponse.getData().getOperatorList();

        List<ReportLeaveResponse.DataBean.ApListBean> apList = reportLeaveResponse.getData().getApList();

        // Pairs the i-th operator group with the i-th approval step, so apList must have at least
        // as many entries as operatorList.
        for (int i = 0; i < operatorList.size(); i++) {
            List<ReportLeaveResponse.DataBean.OperatorListBean> operatorListBeans = operatorList.get(i);
            apList.get(i).setOperatorListBean(operatorListBeans);
        }

        ApproverListAdapter approverListAdapter = new ApproverListAdapter(this, reportLeaveResponse.getData().getApList(), R.layout.approver_list_item);
        approverList.setAdapter(approverListAdapter);
        approverList.setNestedScrollingEnabled(false);
        //请假状态：n 不通过、p 通过、r 撤销、i 审核中

        String auditState = leaveData.getAuditState();

        // An unrecognised audit state leaves the icon as the layout set it.
        switch (auditState) {
            case "r":
                getContentViewBinding().imageView.setVisibility(View.VISIBLE);
                getContentViewBinding().imageView.setImageResource(R.drawable.rescinded);

                break;
            case "p":
                getContentViewBinding().imageView.setVisibility(View.VISIBLE);
                getContentViewBinding().imageView.setImageResource(R.drawable.agree);

                break;
            case "n":
                getContentViewBinding().imageView.setVisibility(View.VISIBLE);
                getContentViewBinding().imageView.setImageResource(R.drawable.disagree);
                break;
            case "i":
                getContentViewBinding().imageView.setVisibility(View.GONE);
                break;

        }

    }

    /**
     * FLAG_GRANT_READ_URI_PERMISSION lets the receiving viewer read the FileProvider content Uri
     * built for local files. Network urls are passed as a Uri only, without a type.
     */
    public Intent createOpenFileIntent(String filePath) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setAction(Intent.ACTION_VIEW);

        if (URLUtil.isNetworkUrl(filePath)) {
            intent.setData(Uri.parse(filePath));
        } else {
            intent.setDataAndType(toFileUri(filePath), "*/*");
        }
        return intent;
    }

    @Override
    public void initView() {
        // A list item in "need_get_data" triggers getReportLeave with its leave id and type;
        // otherwise the response comes from "data". A failed cast or any other exception shows a
        // toast and finishes.
        try {
            LeaveListResponse.DataBean.ListBean bean = (LeaveListResponse.DataBean.ListBean) getIntent().getSerializableExtra("need_get_data");
            requestType = getIntent().getStringExtra("type");
            if (bean != null) {
                LeaveRecordPresenter.ReportLeave property = new LeaveRecordPresenter.ReportLeave(bean.getLeaveId());
                mPresent.getReportLeave(property, bean.getType(), false);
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

    /**
     * A type from the intent takes precedence; only when it is empty is the fetched leave map's
     * type used, before the rebind.
     */
    public void updateReportLeave(ReportLeaveResponse data) {
        this.reportLeaveResponse = data;
        if (TextUtils.isEmpty(requestType)) {
            requestType = reportLeaveResponse.getData().getLeaveOaMap().getType();
        }
        bindLeaveData();
    }

    @Override
    public LeaveRecordPresenter providePresent() {
        return new LeaveRecordPresenter(mActivity);
    }

    @Override
    public void loadData() {

    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_leave_detail;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

}
