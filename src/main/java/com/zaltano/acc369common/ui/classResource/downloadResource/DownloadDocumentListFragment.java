/*
 * Lists downloaded documents from ClassResourceUtil and opens each one in the local file preview
 * when tapped. A local storage download state broadcast triggers a reload whenever a download of
 * content type "f" completes; the receiver is registered in initParams and removed in
 * onDestroyView.
 */
package com.zaltano.acc369common.ui.classResource.downloadResource;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zaltano.acc369common.localbean.StorageFileBean;
import com.zaltano.acc369common.ui.classResource.ui.ClassResourceUtil;
import com.zaltano.acc369common.ui.previewFile.PreviewFileUtil;
import com.zaltano.framework.util.BroadcastReceiverUtil;
import com.zaltano.framework.util.CollectionUtil;

import java.util.Map;

public class DownloadDocumentListFragment extends DownloadResourceListFragment {

    @Override
    public void click(StorageFileBean bean) {
        PreviewFileUtil.previewLocalFile(mActivity, bean);
    }

    @Override
    public void initParams(Bundle savedInstanceState) {
        super.initParams(savedInstanceState);
        BroadcastReceiverUtil.registerLocalBroadcastReceiver(receiver, "com.zaltano.appcommon.storage_download_state_changed");
    }

    @Override
    public void loadData() {
        // The list is rebuilt from scratch on each call, so repeated broadcasts do not duplicate
        // entries; item order follows the map's iteration order.
        mDataList.clear();
        Map<String, StorageFileBean> documentMap = ClassResourceUtil.getDownloadedDocumentMapping();
        if (!CollectionUtil.isEmpty(documentMap)) {
            for (Map.Entry<String, StorageFileBean> entry : documentMap.entrySet()) {
                mDataList.add(entry.getValue());
            }
        }
        // Notified even when the mapping is empty, so the view then shows no rows.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        BroadcastReceiverUtil.unRegisterLocalBroadcastReceiver(receiver);
        super.onDestroyView();
    }

    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            StorageFileBean fileBean = (StorageFileBean) intent.getSerializableExtra("info");
            // Events without a bean, unfinished downloads and other content types are ignored.
            if (fileBean != null && fileBean.getDownloadState() == StorageFileBean.STATE_DOWNLOAD_COMPLETE &&
                    "f".equals(fileBean.getContentType())) {
                loadData();
            }
        }
    };
}
