/*
 * Abstract base for a class's resource lists. It reads the class id and an optional message id
 * from the intent. It builds the subject list from local class data and pages resources from the
 * server, filtered by subject and by mTypeList. Subclasses set mTypeList, mTitle and mContentType,
 * and handle row and download taps. The first non-empty page marks the related messages as read.
 * Receivers refresh rows when a download state changes, reload when the class list changes, and
 * reload when the subject changes. All receivers are registered in initParams and removed in
 * onDestroy.
 */
package com.zaltano.acc369common.ui.classResource.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.data.ClassDataManager;
import com.zaltano.acc369common.data.network.ApiMessage;
import com.zaltano.acc369common.data.network.ApiTeachingClass;
import com.zaltano.acc369common.data.network.NetHandler;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserInfo;
import com.zaltano.acc369common.databinding.CommonXrecyclerviewBinding;
import com.zaltano.acc369common.localbean.StorageFileBean;
import com.zaltano.acc369common.model.ErrorInfo;
import com.zaltano.acc369common.model.bean.ClassResourceBean;
import com.zaltano.acc369common.model.bean.ResultClassResource;
import com.zaltano.acc369common.model.bean.ResultStateInfo;
import com.zaltano.acc369common.model.bean.SubjectBean;
import com.zaltano.acc369common.model.bean.TeachingClassBean;
import com.zaltano.acc369common.ui.bar.topbarChoice.TopbarSubject;
import com.zaltano.acc369common.ui.base.BaseBindingXRecyclerViewActivity;
import com.zaltano.acc369common.ui.base.BaseBindingXRecyclerViewActivityNew;
import com.zaltano.acc369common.ui.classResource.adapter.RAResource;
import com.zaltano.acc369common.ui.classResource.downloadResource.DownloadingActivity;
import com.zaltano.acc369common.ui.previewFile.PreviewFileUtil;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.util.BroadcastReceiverUtil;
import com.zaltano.framework.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class ClassResourceListActivity extends BaseBindingXRecyclerViewActivity<ResultClassResource, ClassResourceBean, CommonXrecyclerviewBinding> {
	/**
	 * Stays -1 until a subject broadcast supplies an id; while it is negative loadData shows only
	 * the empty view.
	 */
	public int mSubjectId = -1;// 科目id
	public TeachingClassBean mClassBean;
	public String mClassId;// 班级id
	public String mContentType;
	public String mMessageId;// 消息id
	/**
	 * After loadClass, index 0 is an "all" entry with subject id 0, followed by the class's
	 * subjects.
	 */
	public List<SubjectBean> mSubjectInfoList = new ArrayList<SubjectBean>();
	public TopbarSubject mTopbarChoice;
	public List<String> mTypeList = new ArrayList<String>();// 资源类型
	//是否已经修改消息状态
	public boolean isMessageUpdate = false;
	//网络请求回调
	public NetHandler<ResultStateInfo> handler = new NetHandler<ResultStateInfo>() {
		@Override
		public void onSuccess(int taskId, ResultStateInfo bean) {
			if (bean.result.state) {
				//如果修改成功，通知首页更改红点显示
				BroadcastReceiverUtil.sendLocalBroadcast(new Intent("com.zaltano.appcommon.message.readed"));
				isMessageUpdate = true;
			}
		}

		@Override
		public void onError(int taskId, ErrorInfo errorInfo) {
			
		}

		@Override
		public void onGetting() {
			
		}
	};

	//科目改变接受广播
	public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			switch (action) {
			case "com.zaltano.school.subject_changed":
				// A missing extra gives -1, which makes loadData show the empty view again.
				int subjectId = intent.getIntExtra("subjectId", -1);
				// Reloads only when the id really changes, so repeated broadcasts for the same
				// subject do nothing.
				if (mSubjectId != subjectId) {
					mSubjectId = subjectId;
					onRefresh();
				}
				break;
			}
		}
	};

	@Override
	public void initParams(Bundle bundle) {
		super.initParams(bundle);
		// These two local receivers share one handler; both are removed in onDestroy.
		BroadcastReceiverUtil.registerLocalBroadcastReceiver(receiver, "com.zaltano.appcommon.storage_download_state_changed");
		BroadcastReceiverUtil.registerLocalBroadcastReceiver(receiver, "com.zaltano.appcommon.class_list_changed");
		// The subject receiver is a global broadcast receiver guarded by a permission, unlike the
		// two local ones above.
		BroadcastReceiverUtil.registerBroadcastReceiver(this, broadcastReceiver, "com.zaltano.school.subject_changed", "com.zaltano.permission.ZALTANO_K12_RECEIVER");
		// Only the id is taken from a passed class bean; mClassBean itself is looked up later in
		// loadClass.
		TeachingClassBean bean = (TeachingClassBean) getIntent().getSerializableExtra("classBean");
		if (bean != null) {
			mClassId = bean.teachingClassId;
		} else {
			mClassId = getIntent().getStringExtra("teachingClassId");
		}
		mMessageId = getIntent().getStringExtra("messageId");
	}

	@Override
	public int getTopbarViewId() {
		return 0;
	}

	@Override
	public void initView() {
		super.initView();
		mTopbarChoice = (TopbarSubject) findViewById(R.id.top_bar);
		mTopbarChoice.setBackOnclick(this);
		mTopbarChoice.setTitle(mTitle);
		mTopbarChoice.setRightImage(R.drawable.icon_go_loading, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mActivity, DownloadingActivity.class);
				startActivity(intent);
			}
		});
		// The list may still be empty here; loadClass fills it and reloads the top bar.
		mTopbarChoice.loadSubjectId(mSubjectInfoList);
	}

	@Override
	public void setRefreshMode() {
		mRecyclerView.setLoadingMoreEnabled(true);
	}

	/*
	 * 从本地查询班级数据 用于显示科目信息
	 */
	public void loadClass() {
		// With neither a bean nor an id the error view is shown, and the rest of the method does
		// nothing because mClassBean stays null.
		if (mClassBean == null && TextUtils.isEmpty(mClassId)) {
			showErrorView();
		} else if (mClassBean == null) {
			mClassBean = ClassDataManager.getInstance().getClassById(mClassId);
		}
		if (mClassBean != null) {
			mSubjectInfoList.clear();
			SubjectBean all = new SubjectBean();
			all.subjectId = 0;
			all.subjectName = getString(R.string.all);
			mSubjectInfoList.add(all);
			if (!CollectionUtil.isEmpty(mClassBean.subjectList)) {
				mSubjectInfoList.addAll(mClassBean.subjectList);
				// The top bar is reloaded only when the class has subjects; otherwise the list
				// keeps just the "all" entry.
				mTopbarChoice.loadSubjectId(mSubjectInfoList);
			}
		}
	}

	@Override
	public void loadData() {
		// Example: on the first load the subject list is empty, so the empty view shows and
		// loadClass fills the list. No request is made until mSubjectId is 0 or more, and in this
		// class only the subject broadcast changes it from -1.
		if (CollectionUtil.isEmpty(mSubjectInfoList) || mSubjectId < 0) {
			showEmptyView();
			loadClass();
			return;
		}
		if (AppUtil.isNetworkAvailable(mActivity)) {
			// mPage and the page size from the other base class decide which page the server
			// returns.
			ApiTeachingClass.getInstance().resourceListForStudent(mActivity, netHandler, SharedPrefsUserInfo.getInstance().getSessionId(), mClassId,
					mSubjectId, mTypeList, mPage, BaseBindingXRecyclerViewActivityNew.sPageSize);
		} else {
			// 网络未连接
			showErrorView();
		}
	}

	private BroadcastReceiver receiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			switch (action) {
			case "com.zaltano.appcommon.storage_download_state_changed":
				if (mAdapter != null) {
					// Rows are redrawn so each item shows its new download state.
					mAdapter.notifyDataSetChanged();
				}
				StorageFileBean bean = (StorageFileBean) intent.getSerializableExtra("info");
				// A finished ppt download is opened right away, which completes the ppt path that
				// ClassFileListActivity queues instead of previewing online.
				if (bean != null && "ppt".equals(bean.getfType()) && bean.getDownloadState() == 3) {
					PreviewFileUtil.previewLocalFileSelector(mActivity, bean, false);
				}
				break;
			case "com.zaltano.appcommon.class_list_changed":
				int code = intent.getIntExtra("code", 0);
				// Code 1 shows the error view; any other code, including a missing extra, reloads
				// through loadData.
				if (code == 1) {
					showErrorView();
				} else {
					loadData();
				}
				break;
			}
		}
	};

	public View.OnClickListener itemClick = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// The adapter must store each row's ClassResourceBean as the clicked view's tag.
			ClassResourceBean info = (ClassResourceBean) v.getTag();
			int id = v.getId();
			if (id == R.id.rl_item) {// 点击条目
				itemClick(info);
			} else if (id == R.id.iv_download) {// 下载
				downloadClick(info);
			}
		}
	};

	public abstract void downloadClick(ClassResourceBean info);

	public abstract void itemClick(ClassResourceBean info);

	@Override
	public RecyclerView.Adapter setAdapter(List<ClassResourceBean> dataList) {
		// Rows report clicks on rl_item and iv_download through itemClick, which sends them to the
		// subclass handlers.
		return new RAResource(this, dataList, mContentType, itemClick, false);
	}

	@Override
	public void addData(ResultClassResource bean) {
		// An empty page leaves mTotal unchanged and does not send the read update.
		if (!CollectionUtil.isEmpty(bean.result.list)) {
			mDataList.addAll(bean.result.list);
			mTotal = bean.result.total;
			messageUpdate();
		}
	}

	/*
	 * 修改消息状态
	 */
	private void messageUpdate() {
		// Once an update has succeeded, later pages send no more requests.
		if (isMessageUpdate) {
			return;
		}
		String token = SharedPrefsUserInfo.getInstance().getSessionId();
		// A message id takes priority; without one the messages are marked read in bulk by class
		// id.
		if (!TextUtils.isEmpty(mMessageId)) {
			//讲义或作业
			ApiMessage.getInstance().messageUpdateState(mActivity, handler, token, mMessageId, null);
		} else if (!TextUtils.isEmpty(mClassId)) {
			//通用
			String code;
			// Example: ClassFileListActivity sets "f", so it sends "3.1"; any other content type
			// sends "3.2".
			if ("f".equals(mContentType)) {
				code = "3.1";
			} else {
				code = "3.2";
			}
			ApiMessage.getInstance().setReadedBatch(mActivity, handler, token, "3", code, mClassId);
		}
	}

	@Override
	public void onDestroy() {
		// Both receivers registered in initParams are removed before the base teardown.
		BroadcastReceiverUtil.unRegisterBroadcastReceiver(this, broadcastReceiver);
		BroadcastReceiverUtil.unRegisterLocalBroadcastReceiver(receiver);
		super.onDestroy();
	}
}
