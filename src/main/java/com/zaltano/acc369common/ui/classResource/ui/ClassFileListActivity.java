/*
 * Lists class handouts, content type "f", on top of the shared resource list. Tapping a row opens
 * a finished download from local storage. Otherwise the file type is mapped to a code, and for
 * supported types the file info is fetched through fileInfoNetHandler: ppt results are queued for
 * download and the rest are previewed online. Tapping download fetches info only for items not yet
 * started, through mDownloadNetHandler. That handler checks the network and asks for confirmation
 * off wifi before confirmDownloadFile creates the storage folder and queues the file.
 */
package com.zaltano.acc369common.ui.classResource.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.data.network.ApiFile;
import com.zaltano.acc369common.data.network.NetHandler;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsDownloadFileMap;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserInfo;
import com.zaltano.acc369common.download.FileDownloadManager;
import com.zaltano.acc369common.model.ErrorInfo;
import com.zaltano.acc369common.localbean.StorageFileBean;
import com.zaltano.acc369common.model.bean.ClassResourceBean;
import com.zaltano.acc369common.model.bean.FileInfoBean;
import com.zaltano.acc369common.model.bean.ResultFileInfoGet;
import com.zaltano.acc369common.model.bean.SmartResourceBean;
import com.zaltano.acc369common.ui.base.IDialogListener;
import com.zaltano.acc369common.ui.dialog.DialogFactory;
import com.zaltano.acc369common.ui.previewFile.PreviewFileUtil;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.util.AspLog;

import java.io.File;

public class ClassFileListActivity extends ClassResourceListActivity {
	private static final String TAG = "ClassFileListActivity";

	@Override
	public void initParams(Bundle bundle) {
		super.initParams(bundle);
		// mTypeList is the type filter the base loadData sends with each page request.
		mTypeList.add("f");
		mTitle = mActivity.getResources().getString(R.string._handout);
		// mContentType is passed to the row adapter, and "f" makes the base mark messages read
		// with code "3.1".
		mContentType = "f";
	}

	public NetHandler<ResultFileInfoGet> fileInfoNetHandler = new NetHandler<ResultFileInfoGet>() {
		@Override
		public void onSuccess(int taskId, ResultFileInfoGet bean) {
			showContentView();

			// ppt files are not previewed online; they are queued, and when the download reaches
			// state 3 the base class's receiver opens the local copy.
			if (bean.result.getfType().equals("ppt")) {
				confirmDownloadFile(bean.result);
			} else {
				PreviewFileUtil.previewOnlineFile(mActivity, bean.result.getName(), bean, false);
			}
		}

		@Override
		public void onError(int taskId, ErrorInfo errorInfo) {
			// On error only the loading view is closed, and ErrorInfo handles the message for the
			// activity.
			closeLoadingView();
			errorInfo.processErrorCode(mActivity);
		}

		@Override
		public void onGetting() {
			showLoadingView(R.string.loading);
		}
	};

	public NetHandler<ResultFileInfoGet> mDownloadNetHandler = new NetHandler<ResultFileInfoGet>() {
		@Override
		public void onSuccess(int taskId, ResultFileInfoGet bean) {
			showContentView();
			final FileInfoBean fileInfo = bean.result;
			// Connectivity is checked after the info request has returned, just before queueing
			// the download.
			if (!AppUtil.isNetworkAvailable(mActivity)) {
				ToastUtil.Toast(mActivity, R.string.network_error);
				return;
			}
			if (!AppUtil.isWifiNetwork(mActivity)) {
				// Off wifi the download is queued only if the user presses the right (confirm)
				// button; cancel just closes the dialog.
				DialogFactory.openTwoButtonDialog(mActivity, R.string.no_wifi_to_download, R.string.cancel, R.string.confirm, new IDialogListener.TwoButtonListener() {
					@Override
					public void clickLeft(Dialog dialog) {
						dialog.dismiss();
					}

					@Override
					public void clickRight(Dialog dialog) {
						confirmDownloadFile(fileInfo);
						dialog.dismiss();
					}
				}, TAG);
				// Return so the download is not queued a second time without confirmation.
				return;
			}

			confirmDownloadFile(fileInfo);
		}

		@Override
		public void onError(int taskId, ErrorInfo errorInfo) {
			closeLoadingView();
			errorInfo.processErrorCode(mActivity);
		}

		@Override
		public void onGetting() {
			showLoadingView(R.string.loading);
		}
	};

	@Override
	public void downloadClick(ClassResourceBean info) {
		// Any state other than not started counts as already in the download manager. Only a file
		// not started requests file info.
		if (info.getDownloadState() != StorageFileBean.STATE_DOWNLOAD_NOT_START) {
			ToastUtil.Toast(this, "已加入下载管理");
			return;
		}

		// The reply goes to mDownloadNetHandler, which does the network checks and queues the
		// file.
		ApiFile.getInstance().infoGet(this, mDownloadNetHandler, SharedPrefsUserInfo.getInstance().getSessionId(), info.contentId);
	}

	private void confirmDownloadFile(FileInfoBean bean) {
		// Without a URL nothing is queued; the user sees the url-not-found toast instead.
		if (bean == null || TextUtils.isEmpty(bean.getUrl())) {
			ToastUtil.Toast(mActivity, R.string.url_not_found);
			return;
		}
		String savePath = ClassResourceUtil.getStorageDocumentPath();
		String meSignature = bean.meSignature;
		AspLog.v(TAG, " savePath:" + savePath);
		// The target folder is stored on the same bean that is handed to the download manager.
		bean.setDirPath(savePath);

		File saveDir = new File(savePath);
		// Creates the whole folder path before queueing, in case it does not exist yet.
		if (!saveDir.exists()) {
			saveDir.mkdirs();
		}

		FileDownloadManager.getInstance().enDownloadQueue(bean, meSignature);
		ToastUtil.Toast(mActivity, R.string.enqueue_success);
	}

	@Override
	public void itemClick(ClassResourceBean info) {
		int type = info.getDownloadState();
		// State 3 is also the state the base receiver treats as a finished download, so the local
		// file is found through the mapping kept under the contentId.
		if (type == 3) {
			SmartResourceBean bean = SharedPrefsDownloadFileMap.getInstance().getFileMapping(info.contentId);
			PreviewFileUtil.previewLocalFileSelector(mActivity, bean, false);
			return;
		}
		// type is reused from here on as a file type code, for example "pdf" gives 0 and "ppt"
		// gives 3.
		String fType = info.getfType();
		switch (fType) {
		case "word":
			type = 1;
			break;
		case "excel":
			type = 2;
			break;
		case "ppt":
			type = 3;
			break;
		case "voice":
			type = 4;
			break;
		case "video":
			type = 5;
			break;
		case "pic":
			type = 6;
			break;
		case "txt":
			type = 7;
			break;
		case "pdf":
			type = 0;
			break;
		default:
			type = -1;
			break;
		}
		// Codes 0 to 6 fetch file info. "txt" maps to 7 and unknown types to -1, and both fall to
		// the default case, which shows the not-supported toast.
		switch (type) {
		case 0:
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
		case 6:
			ApiFile.getInstance().infoGet(this, fileInfoNetHandler, SharedPrefsUserInfo.getInstance().getSessionId(), info.contentId);
			break;

		default:
			ToastUtil.Toast(mActivity, R.string.no_support_online_see);
			break;
		}
	}
}
