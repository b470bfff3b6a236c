/*
 * Lists storage files passed in the intent, lets the user tick those whose download state is 0,
 * and queues the ticked ones for download when the confirm button is pressed. Tapping a row
 * toggles its checked flag and enables confirm while any row is ticked. A local broadcast about
 * download state changes refreshes the whole list, and the receiver is unregistered in onDestroy.
 * Confirming checks the network, asks first on non-Wi-Fi, then queues each file under a document
 * or video directory chosen by its content type and closes the screen.
 */
package com.zaltano.acc369common.ui.classResource.ui;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.databinding.ActivityDownloadSelectorBinding;
import com.zaltano.acc369common.download.FileDownloadManager;
import com.zaltano.acc369common.localbean.StorageFileBean;
import com.zaltano.acc369common.model.bean.FileInfoBean;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.base.BaseBindingRecyclerViewActivity;
import com.zaltano.acc369common.ui.base.IDialogListener;
import com.zaltano.acc369common.ui.classResource.adapter.RAdapterDownloadListItem;
import com.zaltano.acc369common.ui.classResource.downloadResource.DownloadingActivity;
import com.zaltano.acc369common.ui.dialog.DialogFactory;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.util.AspLog;
import com.zaltano.framework.util.BroadcastReceiverUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 文件名：DownloadSelectorActivity
 * 作用：文件下载选择器
 */
public class DownloadSelectorActivity extends BaseBindingRecyclerViewActivity<StorageFileBean,ActivityDownloadSelectorBinding> {
    private static final String TAG = "DownloadSelectorActivity";

    @Override
    public int getContentViewId() {
        return R.layout.activity_download_selector;
    }

    @Override
    public int getTopbarViewId() {
        return 0;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return getContentViewBinding().recyclerView;
    }

    @Override
    public void initParams(Bundle bundle) {
        super.initParams(bundle);
        // The "fileList" extra replaces the base class list; mDataList.addAll is given it without
        // a null check, so the extra must be present.
        final ArrayList<StorageFileBean> dataList = (ArrayList<StorageFileBean>) getIntent().getSerializableExtra("fileList");
        mDataList.clear();
        mDataList.addAll(dataList);
        // Registered here and removed in onDestroy, so state broadcasts refresh the list while the
        // screen exists.
        BroadcastReceiverUtil.registerLocalBroadcastReceiver(receiver, "com.zaltano.appcommon.storage_download_state_changed");
    }

    @Override
    public void initView() {
        super.initView();
        TopbarMenu.setLeftBack(mActivity);
        TopbarMenu.setTitle(mActivity, R.string.need_to_download_file);
        // Hides the header row of the included top layout.
        getContentViewBinding().topContent.llItem.setVisibility(View.GONE);
        getContentViewBinding().setClickListener(mClickListener);
        // Confirm starts disabled because no file is ticked yet; onClickItem enables it.
        getContentViewBinding().btnConfirm.setEnabled(false);
        TopbarMenu.setRightImageButton(mActivity, R.drawable.icon_go_loading, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, DownloadingActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public RecyclerView.Adapter setAdapter(List<StorageFileBean> recyclerViewList) {
        return new RAdapterDownloadListItem(mActivity, recyclerViewList, mClickListener);
    }

    @Override
    public void itemClick(RecyclerView.ViewHolder holder, int position) {
        StorageFileBean dataBean = mDataList.get(position);
        // Only state 0 can be toggled; states 1 and 3 show a toast, and any other state does
        // nothing.
        switch (dataBean.getDownloadState()) {
            case 0:
                onClickItem(dataBean);
                // Redraws only the tapped row; the confirm button state is set by onClickItem.
                mAdapter.notifyItemChanged(position);
                break;
            case 1:
                ToastUtil.Toast(mActivity, R.string.file_downloading);
                break;
            case 3:
                ToastUtil.Toast(mActivity, R.string.file_already_download);
                break;
        }
    }

    @Override
    public void itemLongClick(RecyclerView.ViewHolder holder, int position) {

    }

    public void onClickItem(StorageFileBean dataBean){
        boolean isChecked = dataBean.isChecked();
        dataBean.setChecked(!isChecked);
        boolean hasChecked = false;
        // Stops at the first ticked file, so confirm is enabled only while at least one row is
        // ticked.
        for (StorageFileBean fileBean : mDataList) {
            if(fileBean.isChecked()) {
                hasChecked = true;
                break;
            }
        }
        getContentViewBinding().btnConfirm.setEnabled(hasChecked);
    }

    public View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The shared listener reacts only to the confirm button; clicks from any other view id
            // do nothing.
            int i = v.getId();
            if (i == R.id.btn_confirm) {
                if (!AppUtil.isNetworkAvailable(mActivity)) {
                    ToastUtil.Toast(mActivity, R.string.network_error);
                    return;
                }
                // Off Wi-Fi, a dialog asks first; cancelling just closes it and nothing is queued.
                if (!AppUtil.isWifiNetwork(mActivity)) {
                    DialogFactory.openTwoButtonDialog(mActivity, R.string.no_wifi_to_download,
                            R.string.cancel, R.string.confirm, new IDialogListener.TwoButtonListener() {
                                @Override
                                public void clickLeft(Dialog dialog) {
                                    dialog.dismiss();
                                }

                                @Override
                                public void clickRight(Dialog dialog) {
                                    confirmDownloadFile();
                                    dialog.dismiss();
                                }
                            }, TAG);
                } else {
                    confirmDownloadFile();
                }
            }
        }
    };


    /**
     * 确认下载文件
     */
    private void confirmDownloadFile() {
        for (int i = 0; i < mDataList.size(); i++) {
            StorageFileBean dataBean = mDataList.get(i);
            // Skips unticked files and files whose state changed since they were ticked, so a file
            // already downloading is not queued again.
            if (!dataBean.isChecked() || dataBean.getDownloadState() != 0) {
                continue;
            }
            String savePath = null;
            String meSignature = null;
            // Content type "f" goes to the document directory and passes the FileInfoBean
            // signature to the download manager; all other types use the video directory with a
            // null signature.
            if("f".equals(dataBean.getContentType())){
                savePath = ClassResourceUtil.getStorageDocumentPath();
                meSignature = ((FileInfoBean) dataBean).meSignature;
            } else {
                savePath = ClassResourceUtil.getStorageVideoPath();
            }
            AspLog.v(TAG, " savePath:" + savePath);
            dataBean.setDirPath(savePath);
            File video = new File(savePath);
            if (!video.exists()) {
                video.mkdirs();
            }
            // A file with no URL gets a toast and is skipped while the loop continues with the
            // rest.
            if (!TextUtils.isEmpty(dataBean.getUrl())) {
                FileDownloadManager.getInstance().enDownloadQueue(dataBean, meSignature);
            } else {
                ToastUtil.Toast(mActivity, R.string.url_not_found);
            }
        }
        // The screen closes after the loop even when some files could not be queued.
        finish();
    }

    public BroadcastReceiver receiver  =  new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Redraws every row so state changes in any item show up.
            if(mAdapter!=null){
                mAdapter.notifyDataSetChanged();
            }
        }
    };

    @Override
    public void onDestroy() {
        BroadcastReceiverUtil.unRegisterLocalBroadcastReceiver(receiver);
        super.onDestroy();
    }
}
