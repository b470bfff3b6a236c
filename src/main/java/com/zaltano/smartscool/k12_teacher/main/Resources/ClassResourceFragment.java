/*
 * Shows one tab of a class's teaching resources in a pull-to-refresh list and handles the item
 * taps that ResourceContentAdapter reports back. loadData reads ids from the application object
 * and asks the presenter for the list, and addData receives each result. A bus event carrying this
 * tab's tag reloads the list through onRefresh. The download button passes a storage-permission
 * check and then starts one download at a time. The inner receiver, registered in initParams and
 * unregistered in onDestroy, clears the download flag and opens the finished file. Item taps are
 * routed by file suffix, and subclasses supply the tab index and request type.
 */
package com.zaltano.smartscool.k12_teacher.main.Resources;

import android.Manifest;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.MyApplication;
import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.base.PullToRefreshFragment;
import com.response.BaseListResponse;
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.zaltano.acc369common.databinding.BaseRefreshActivityBinding;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.model.bean.SmartResourceBean;
import com.zaltano.acc369common.rxbus.RxBus;
import com.zaltano.acc369common.rxbus.RxBusResult;
import com.zaltano.acc369common.ui.base.YsDataBindingActivity;
import com.zaltano.framework.util.AspLog;
import com.zaltano.framework.util.DownloadManagerUtil;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.httpservice.ClassResourceService;
import com.zaltano.smartscool.k12_teacher.paper.ResourcePaperAvtivity;
import com.zaltano.smartscool.k12_teacher.presenter.ResourceListPresent;

import java.io.Serializable;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import io.reactivex.disposables.Disposable;

/**
 * Receives the adapter's four item callbacks through ResourceItemListener.
 */
public abstract class ClassResourceFragment extends PullToRefreshFragment<ResourceListPresent, BaseListResponse<SmartResourceBean>, SmartResourceBean, BaseRefreshActivityBinding> implements ResourceContentAdapter.ResourceItemListener, RxBusResult{

    /**
     * Sent as the resource type in every list request that loadData builds.
     */
    public String resourceType = "c";

    /**
     * Both ids are refilled on every loadData call: teacherId from getRoomId and classId from
     * getUserNo.
     */
    public String teacherId = null;
    public String classId = null;

    private DownloadCompleteReceiver receiver;
    private DownloadManagerUtil downloadManager;
    /**
     * The bean of the most recent download; the receiver opens it on completion, and the next
     * download replaces it.
     */
    private SmartResourceBean downloadingBean;
    /**
     * Blocks a second download. It is set when permission is granted and cleared only by a
     * download-complete broadcast.
     */
    private boolean downloading = false;

    /**
     * The bus tags ClassResourcesActivity posts, by tab index, when a chapter or material is picked.
     */
    private static final String[] REFRESH_TAGS = {"refresh_resource_data_all", "refresh_resource_data_weike",
            "refresh_resource_data_kejian", "refresh_resource_data_lianxi", "refresh_resource_data_hudong"};
    /**
     * Created in onCreate and disposed in onDestroy.
     */
    private Disposable refreshEvents;

    /**
     * 当前Fragment所在页的索引，与Activity当前页比较
     */
    public abstract int getTabIndex();

    /**
     * Passed as the request type in each request that loadData builds.
     */
    public abstract String getRequestType();

    /**
     * True only when the host is a ClassResourcesActivity that reports a palette; the paper screen
     * receives it as needSyncScreen.
     */
    private boolean isSyncScreenNeeded() {
        if (getActivity() instanceof ClassResourcesActivity) {
            return ((ClassResourcesActivity) getActivity()).isHasPalette();
        } else {
            return  false;
        }
    }

    @Override
    public void addData(BaseListResponse<SmartResourceBean> addData) {
        // The empty-list tip is set again on every page of results before the base class handles
        // them.
        setEmptyTip("暂时没有数据哦^^");
        super.addData(addData);
    }

    @Override
    public int getTopbarViewId() {
        return 0;
    }

    /**
     * The cast makes the bean's fileDataList travel as an extra, so the list object must be
     * Serializable or a ClassCastException is thrown.
     */
    public void openFileList(SmartResourceBean bean)
    {
        Intent intent=new Intent(getActivity(), MulFileScanActivity.class);
        intent.putExtra("fileBeans", (Serializable) bean.fileDataList);
        intent.putExtra("resourceBean",bean);
        getActivity().startActivity(intent);
    }

    @Override
    public MultipleStatusRecycleRecylerview getRecyclerView() {
        return getContentViewBinding().recycler;
    }

    @Override
    public RefreshLayout getRefreshLayout() {
        return getContentViewBinding().smartLayout;
    }

    @Override
    public ResourceListPresent providePresent() {
        // initParams attaches this fragment to the presenter as its view.
        return new ResourceListPresent(getActivity());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The subscription below indexes REFRESH_TAGS with getTabIndex, so the index must be 0 to
        // 4; any other value throws ArrayIndexOutOfBoundsException.
        super.onCreate(savedInstanceState);
        // Reloads this tab's list for the newly picked chapter or material.
        refreshEvents = RxBus.getInstance().toObservable(REFRESH_TAGS[getTabIndex()]).subscribe(content -> onRefresh());
    }

    @Override
    public void initParams(Bundle bundle) {
        // Attached here, before loadData can send a request through the presenter.
        mPresent.attachView(this);
        downloadManager = new DownloadManagerUtil(getActivity());

        // Besides download completion and notification clicks, a third file-close action is
        // accepted, but the receiver takes no action on it.
        IntentFilter filter = new IntentFilter();
        filter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        filter.addAction(DownloadManager.ACTION_NOTIFICATION_CLICKED);
        filter.addAction("cn.wps.moffice.file.close");
        receiver = new DownloadCompleteReceiver();
        // Registered on the activity, so onDestroy must unregister it from that same activity.
        getActivity().registerReceiver(receiver, filter);
    }

    @Override
    public void initView(View view) {
        // After the base setup, the next line casts mAdapter to ResourceContentAdapter, the type
        // setAdapter returns, and registers this fragment as its listener.
        super.initView(view);
        ((ResourceContentAdapter) mAdapter).setListener(this);
    }

    @Override
    public void loadData() {
        teacherId = MyApplication.getInstance().getRoomId();
        classId = MyApplication.getInstance().getUserNo();
        // With no class number nothing is requested, and the list keeps what it showed before.
        if (TextUtils.isEmpty(classId)) {
            return;
        }
        // Arguments in order: teacherId, the user id string, resourceType, getRequestType(),
        // classId.
        mPresent.requestResourceList(new ClassResourceService.ResourceRequestBean(teacherId,
                MyApplication.getInstance().getUserIdString(), resourceType, getRequestType(), classId));
    }

    @Override
    public void onDownloadClick(int pos, final SmartResourceBean smartResourceBean) {
        // An item that is already downloaded turns this button into "open", so the tap is handled
        // like a row tap.
        if (smartResourceBean.isDownloadFirst()) {
            onItemClick(pos, smartResourceBean);
            return;
        }

        // Taps while a download is running are refused until a completion broadcast clears the
        // flag.
        if (downloading) {
            Toast("请等待下载任务完成");
            return;
        }

        ((YsDataBindingActivity) getActivity()).checkPermisssion(getActivity(),
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new YsDataBindingActivity.OnPMSelectListener() {
                    // Runs only after write-storage permission is granted. The flag and bean are
                    // set before the download starts so that later taps are refused and the
                    // receiver knows which item finished.
                    @Override
                    public void onPMGranted() {
                        Toast("开始下载");
                        downloading = true;
                        downloadingBean = smartResourceBean;
                        // A URL containing "http" is used as given; any other value is treated as
                        // a relative path and prefixed with FIRST_ADDRESS_RESOURCE. Both branches
                        // take the save path from the first entry of fileDataList, so that list
                        // must be non-empty.
                        if (smartResourceBean.getFileUrl() != null && smartResourceBean.getFileUrl().contains("http")) {
                            downloadManager.download(smartResourceBean.getFileUrl(), smartResourceBean.getPrepare_name(),
                                    smartResourceBean.fileDataList.get(0).getSavePath(), smartResourceBean.getPrepare_name());
                        } else {
                            //网络请求地址
                            downloadManager.download(ParamsKey.FIRST_ADDRESS_RESOURCE + smartResourceBean.getFileUrl(), smartResourceBean.getPrepare_name(),
                                    smartResourceBean.fileDataList.get(0).getSavePath(), smartResourceBean.getPrepare_name());
                        }
                    }
                });
    }

    @Override
    public void onDispatchClick(int pos, SmartResourceBean smartResourceBean) {
        Intent intent = new Intent(getActivity(), ClassResourcesDispatchActivity.class);
        intent.putExtra("resource", smartResourceBean);
        // An empty suffix marks a paper, the same test that onItemClick and the adapter use.
        boolean isPager = TextUtils.isEmpty(smartResourceBean.getSuffixName());
        intent.putExtra("isPager", isPager);
        getActivity().startActivity(intent);
    }

    /**
     * Tapping the start-interaction button does nothing in this fragment.
     */
    @Override
    public void onInteractClick(int pos, SmartResourceBean smartResourceBean) {
    }

    @Override
    public void onItemClick(int pos, SmartResourceBean smartResourceBean) {
        if (smartResourceBean == null) return;

        // Downloaded items open the file list for both document and media suffixes. Items that are
        // not yet downloaded open only papers and media or image suffixes. For example, "pdf"
        // shows the unsupported-type toast before its download and opens the file list after it.
        if (smartResourceBean.isDownloadFirst()) {
            String suffix = smartResourceBean.getSuffixName();
            switch (suffix) {
                case "doc":
                case "xls":
                case "ppt":
                case "pptx":
                case "docx":
                case "xlsx":
                case "excel":
                case "txt":
                case "pdf":
                case "mpp":
                    openFileList(smartResourceBean);
                    break;
                case "avi":
                case "flv":
                case "mp3":
                case "mp4":
                case "wma":
                case "wmv":
                case "png":
                case "jpg":
                case "pic":
                    openFileList(smartResourceBean);
                    break;
                default:
                    Toast("暂不支持该文件类型：" + smartResourceBean.getSuffixName());
                    break;
            }
            return;
        }

        String suffix = smartResourceBean.getSuffixName();
        // An empty suffix means a paper, which opens the paper screen instead of the file list.
        switch (suffix) {
            //试卷
            case "":
                Intent intent = new Intent(getActivity(), ResourcePaperAvtivity.class);
                intent.putExtra("mPaperName", smartResourceBean.getPrepare_name());
                intent.putExtra("resourceId", smartResourceBean.getData_id());
                intent.putExtra("needSyncScreen", isSyncScreenNeeded());
                // The paper screen is always opened with analysis shown.
                intent.putExtra("mIsShowAnalysis", true);
                getActivity().startActivity(intent);
                break;
            case "avi":
            case "flv":
            case "mp3":
            case "mp4":
            case "wma":
            case "wmv":
            case "png":
            case "jpg":
            case "pic":
                openFileList(smartResourceBean);
                break;
            default:
                Toast("暂不支持该文件类型：" + smartResourceBean.getSuffixName());
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Releases what initParams and onCreate set up: the activity-registered receiver and the
        // bus subscription.
        super.onDestroy();
        getActivity().unregisterReceiver(receiver);
        refreshEvents.dispose();
    }

    @Override
    public BaseRecyclerAdapter setAdapter(List<SmartResourceBean> data) {
        return new ResourceContentAdapter(mActivity, data, R.layout.adapter_content_resource_item);
    }

    /**
     * Inner, not static, so it reads the fragment's downloading, downloadingBean and mAdapter.
     */
    public class DownloadCompleteReceiver extends BroadcastReceiver {
        /**
         * Private, so only this fragment can create one.
         */
        private DownloadCompleteReceiver() {
        }

        /**
         * When downloading is false, the host is cast to ClassResourcesActivity, so the fragment
         * must sit in that activity for this check to work.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            // Every tab fragment registers its own receiver. Only the one whose tab is the
            // activity's current page, or that has a download running, acts; the others ignore
            // the broadcast.
            if (downloading || getTabIndex() == ((ClassResourcesActivity)getActivity()).getCurrentPageIndex()) {
                // On completion the flag is cleared and the list is redrawn, so the finished
                // item's button can switch to "open". If the bean now reports isDownloadFirst, it
                // is opened through onItemClick with position 0, which onItemClick does not read;
                // otherwise a failure toast is shown.
                if (intent.getAction().equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
                    downloading = false;
                    mAdapter.notifyDataSetChanged();
                    if (downloadingBean != null && downloadingBean.isDownloadFirst()) {
                        Toast.makeText(getActivity(), "下载任务已经完成！", Toast.LENGTH_SHORT).show();
                        onItemClick(0, downloadingBean);
                    }
                    else {
                        Toast("下载失败");
                    }
                }
                else if (intent.getAction().equals(DownloadManager.ACTION_NOTIFICATION_CLICKED)) {
                    // A notification click is only logged.
                    AspLog.e("tag", "点击了状态栏");
                }
                else if (intent.getAction().equals("cn.wps.moffice.file.close")) {
                }
            }
        }
    }
}
