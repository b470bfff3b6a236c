/*
 * Lists a teacher's smart resources and lets each entry be opened for viewing or queued for
 * download. loadData requests the list through ApiFile, and clicks reach itemClickListener, which
 * routes a row tap to openResourceItem and a download-icon tap to onDownloadClicked. Both paths
 * call ApiFile.infoGet with the session id and the entry's contentId, so the file details arrive
 * later in a NetHandler. fileInfoHandler checks the network and asks for confirmation off Wi-Fi
 * before downloadFile queues the file, while previewHandler queues ppt files and previews every
 * other type online. Every handler switches the base fragment's loading and content views.
 */
package com.zaltano.smartscool.k12_teacher.main.Resources;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.MyApplication;
import com.response.BaseListResponse;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.data.network.ApiFile;
import com.zaltano.acc369common.data.network.NetHandler;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsDownloadFileMap;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserInfo;
import com.zaltano.acc369common.databinding.CommonXrecyclerviewBinding;
import com.zaltano.acc369common.download.FileDownloadManager;
import com.zaltano.acc369common.model.ErrorInfo;
import com.zaltano.acc369common.model.ModelInfo;
import com.zaltano.acc369common.model.bean.ClassResourceBean;
import com.zaltano.acc369common.model.bean.FileInfoBean;
import com.zaltano.acc369common.model.bean.ResultFileInfoGet;
import com.zaltano.acc369common.model.bean.SmartResourceBean;
import com.zaltano.acc369common.ui.base.BaseBindingXRecyclerViewFragment;
import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.acc369common.ui.base.IDialogListener;
import com.zaltano.acc369common.ui.classResource.ui.ClassResourceUtil;
import com.zaltano.acc369common.ui.dialog.DialogFactory;
import com.zaltano.acc369common.ui.previewFile.PreviewFileUtil;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.smartscool.k12_teacher.R;

import java.io.File;
import java.util.List;

public class SmartResourceFragment extends BaseBindingXRecyclerViewFragment<ModelInfo, SmartResourceBean, CommonXrecyclerviewBinding> implements View.OnClickListener {
    /**
     * Passed as the tag argument when the no-Wi-Fi confirmation dialog is opened in
     * fileInfoHandler.
     */
    private String logTag = "ResourceListFragment";

    public String fileCategory="f";

    @Override
    public int getTopbarViewId() {
        return 0;
    }

    /**
     * Requests the resource list for the logged-in user, with fixed category arguments "c" and
     * "m"; the user id is turned into text by string concatenation before it is sent.
     */
    @Override
    public void loadData() {
        //todo 传入参数设置静态常量
        ApiFile.getInstance().requestResource(getActivity(), fileInfoHandler, "0qSPVGOJ1KPDiKMR7O36WJyiG6y81Y", MyApplication.getInstance().getUserData().getUserBean().getUserId() + "", "c", "m");

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Runs after super.initView so that mRecyclerView and the swipe layout already exist; refresh
     * by swipe is switched off here, alongside the list's own refresh modes in setRefreshMode.
     */
    @Override
    public void initView(View view) {
        super.initView(view);
        needReload = false;
        //设置背景
        mRecyclerView.setBackgroundColor(getResources().getColor(R.color.white));
        //禁止刷新
        getSwipeRefreshLayout().setEnabled(false);
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    /**
     * Turns off both load-more paging and pull-to-refresh on the list, so gestures never trigger a
     * new request.
     */
    @Override
    public void setRefreshMode() {
        mRecyclerView.setLoadingMoreEnabled(false);
        mRecyclerView.setPullRefreshEnabled(false);
    }

    @Override
    public void addData(ModelInfo result) {

    }

    @Override
    public RecyclerView.Adapter setAdapter(List<SmartResourceBean> mDataList) {
        return null;
    }

    /**
     * Expects each clicked view's tag to hold a ClassResourceBean; a tag of another type throws
     * ClassCastException at the cast. Views with ids other than rl_item and iv_download are
     * ignored.
     */
    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ClassResourceBean bean = (ClassResourceBean) v.getTag();
            int id = v.getId();
            if (id == R.id.rl_item) {
                openResourceItem(bean);
            } else if (id == R.id.iv_download) {
                onDownloadClicked(bean);
            }
        }
    };

    public void onDownloadClicked(ClassResourceBean bean) {
        // any state other than 0 means the file is already handled by the download manager
        if (bean.getDownloadState() != 0) {
            ToastUtil.Toast(getActivity(), "\u5df2\u52a0\u5165\u4e0b\u8f7d\u7ba1\u7406");
        } else {
            // Only fetches the file details here; the actual queuing happens in
            // fileInfoHandler.onSuccess once the response arrives.
            ApiFile.getInstance().infoGet(getActivity(), fileInfoHandler, SharedPrefsUserInfo.getInstance().getSessionId(), bean.contentId);
        }
    }

    /**
     * Handles the details fetched by onDownloadClicked and decides whether and when downloadFile
     * runs.
     */
    public NetHandler<ResultFileInfoGet> fileInfoHandler = new NetHandler<ResultFileInfoGet>() {
        @Override
        public void onGetting() {
            showLoadingView(R.string.loading);

        }

        @Override
        public void onSuccess(int actionId, ResultFileInfoGet response) {
            // The content view is restored first, so the loading overlay goes away even when the
            // checks below stop the download.
            showContentView();
            final FileInfoBean fileInfo = response.result;
            if (!AppUtil.isNetworkAvailable(mActivity)) {
                ToastUtil.Toast(mActivity, R.string.network_error);
                return;
            }
            // On a network that is not Wi-Fi, the download waits for the user: the right button
            // downloads and then dismisses, the left only dismisses. The return keeps the download
            // from also running below without confirmation.
            if (!AppUtil.isWifiNetwork(mActivity)) {
                DialogFactory.openTwoButtonDialog(mActivity, R.string.no_wifi_to_download, R.string.cancel, R.string.confirm, new IDialogListener.TwoButtonListener() {

                    @Override
                    public void clickLeft(Dialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void clickRight(Dialog dialog) {
                        downloadFile(fileInfo);
                        dialog.dismiss();
                    }
                }, logTag);
                return;
            }
            downloadFile(fileInfo);
        }

        // Closes the loading view and leaves the user-facing handling of the failure to
        // ErrorInfo.processErrorCode.
        @Override
        public void onError(int requestId, ErrorInfo error) {
            closeLoadingView();
            error.processErrorCode(mActivity);
        }
    };

    /**
     * Stops with a toast when the bean is null or its URL is empty. Otherwise it stores the
     * document storage path on the bean, creates that directory and any missing parents, and hands
     * the bean to FileDownloadManager with meSignature as the download address.
     */
    private void downloadFile(FileInfoBean bean) {
        if (bean == null || TextUtils.isEmpty(bean.getUrl())) {
            ToastUtil.Toast(mActivity, R.string.url_not_found);
            return;
        }
        String packDir = ClassResourceUtil.getStorageDocumentPath();
        String downloadUrl = bean.meSignature;
        // The target directory travels with the bean into the download queue.
        bean.setDirPath(packDir);
        File dirFile = new File(packDir);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        FileDownloadManager.getInstance().enDownloadQueue(bean, downloadUrl);
        ToastUtil.Toast(mActivity, R.string.enqueue_success);
    }

    public void openResourceItem(ClassResourceBean bean) {
        // state 3: a local copy is available
        if (bean.getDownloadState() == 3) {
            // The downloaded file is found by contentId in the saved download map and previewed
            // from local storage, with no network request.
            SmartResourceBean localInfo = SharedPrefsDownloadFileMap.getInstance().getFileMapping(bean.contentId);
            PreviewFileUtil.previewLocalFileSelector(mActivity, localInfo, false);
            return;
        }
        // Java's switch on a String throws NullPointerException when getfType() returns null. The
        // seven listed types fetch file details for previewHandler, and any other type only shows
        // a toast.
        switch (bean.getfType()) {
            case "pdf":
            case "word":
            case "excel":
            case "ppt":
            case "voice":
            case "video":
            case "pic":

                ApiFile.getInstance().infoGet(getActivity(), previewHandler,
                        SharedPrefsUserInfo.getInstance().getSessionId(), bean.contentId);
                break;
            default:
                ToastUtil.Toast(mActivity, R.string.no_support_online_see);
        }
    }

    /**
     * Receives the details requested by openResourceItem for an entry with no local copy.
     */
    public NetHandler<ResultFileInfoGet> previewHandler = new NetHandler<ResultFileInfoGet>() {
        @Override
        public void onGetting() {
            showLoadingView(R.string.loading);
        }

        @Override
        public void onSuccess(int actionId, ResultFileInfoGet response) {
            showContentView();
            // A ppt file goes into the download queue instead of the online preview. Other types
            // are previewed online, using the file name and the whole response.
            if (response.result.getfType().equals("ppt")) {
                downloadFile(response.result);
            } else {
                PreviewFileUtil.previewOnlineFile(mActivity, response.result.getName(), response, false);
            }
        }

        @Override
        public void onError(int requestId, ErrorInfo error) {
            closeLoadingView();
            error.processErrorCode(mActivity);
        }
    };

    /**
     * Replaces mDataList with the returned list and redraws the adapter. A null response leaves
     * the old list in place, but the content view is still shown.
     */
    public NetHandler<BaseListResponse<SmartResourceBean>> resourceListHandler = new NetHandler<BaseListResponse<SmartResourceBean>>() {
        @Override
        public void onGetting() {
            showLoadingView(R.string.loading);
        }

        @Override
        public void onSuccess(int actionId, BaseListResponse<SmartResourceBean> response) {
            showContentView();
            if (response != null) {
                mDataList = response.list;
                mAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onError(int requestId, ErrorInfo error) {
            closeLoadingView();
            error.processErrorCode(mActivity);
        }
    };

    /**
     * Keeps the list it is given in items and reports its size as the item count, so constructing
     * it with a null list fails as soon as the count is requested.
     */
    public class ResourceListAdapter extends BaseRecyclerAdapter<ClassResourceBean> {

        public List<ClassResourceBean> items;
        public Context context;

        public ResourceListAdapter(Context context, List<ClassResourceBean> data) {
            super();
            this.context = context;
            this.items = data;
        }

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ResourceItemViewHolder holder;
            // Inflated without attaching to the parent, because RecyclerView adds the row view
            // itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.resource_list_item, parent, false);
            holder = new ResourceItemViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position) {

        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {

        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public class ResourceItemViewHolder extends BaseViewHolder {

            public TextView nameView; //资料名称
            public TextView stateView; //状态
            public LinearLayout itemLayout;

            /**
             * Looks up the name, state and layout views once per holder so that binding can reuse
             * them.
             */
            public ResourceItemViewHolder(View v) {
                super(v);
                nameView = (TextView) v.findViewById(R.id.tv_resource_name);
                stateView = (TextView) v.findViewById(R.id.tv_study_state);
                itemLayout = (LinearLayout) v.findViewById(R.id.ll_resource_item);
            }
        }
    }
}
