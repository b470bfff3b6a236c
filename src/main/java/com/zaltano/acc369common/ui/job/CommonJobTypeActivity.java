/*
 * Shows a paged list of homework or exam items for one teaching class, grouped under month header
 * rows, with a subject picker in the top bar. initParams reads the class, message id, start
 * subject and type from the intent and registers a local broadcast receiver. loadData resolves the
 * class and fills the subject picker. loadSubjectData sends the page request through one of two
 * APIs chosen by app flavor, and addData merges each returned page into mDataList. monthCount
 * tracks the header rows in mDataList, so onLoadMore can work out the next page from job rows
 * only.
 */
package com.zaltano.acc369common.ui.job;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.MyApplication;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.data.ClassDataManager;
import com.zaltano.acc369common.data.network.ApiJob;
import com.zaltano.acc369common.data.network.ApiMessage;
import com.zaltano.acc369common.data.network.ApiTeacherJob;
import com.zaltano.acc369common.data.network.NetHandler;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserInfo;
import com.zaltano.acc369common.databinding.CommonXrecyclerviewBinding;
import com.zaltano.acc369common.model.ErrorInfo;
import com.zaltano.acc369common.model.bean.JobInfoBean;
import com.zaltano.acc369common.model.bean.ResultJobInfo;
import com.zaltano.acc369common.model.bean.ResultStateInfo;
import com.zaltano.acc369common.model.bean.SubjectBean;
import com.zaltano.acc369common.model.bean.TeachingClassBean;
import com.zaltano.acc369common.ui.bar.topbarChoice.TopbarSubject;
import com.zaltano.acc369common.ui.base.BaseBindingXRecyclerViewActivity;
import com.zaltano.acc369common.ui.base.BaseBindingXRecyclerViewActivityNew;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.util.BroadcastReceiverUtil;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.DatetimeUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class CommonJobTypeActivity extends BaseBindingXRecyclerViewActivity<ResultJobInfo, CommonJobTypeActivity.ItemInfo, CommonXrecyclerviewBinding> {

    /**
     * Values stored in ItemInfo.type to tell month header rows from job rows.
     */
    public static final int ITEM_TYPE_MONTH = 0;
    public static final int ITEM_TYPE_JOB = 1;

    public TeachingClassBean mClassBean;
    public String mTeachingClassId;
    public String mMessageId;
    public String mType;
    public TopbarSubject mTopbarSubject;

    public int mSubjectId;
    public int mInitSubjectId;

    /**
     * Number of month header rows now in mDataList, so that mDataList.size() - monthCount is the
     * number of job rows already loaded.
     */
    public int monthCount;

    /**
     * Set only when a mark-read request reports success; until then each non-empty page sends the
     * request again.
     */
    public boolean isMessageUpdate = false;

    @Override
    public int getTopbarViewId() {
        return R.layout.view_top_bar_subject;
    }

    @Override
    public void initParams(Bundle parms) {
        super.initParams(parms);
        // The receiver is registered for all three actions here and unregistered in onDestroy.
        BroadcastReceiverUtil.registerLocalBroadcastReceiver(receiver, "com.zaltano.school.subject_changed");
        BroadcastReceiverUtil.registerLocalBroadcastReceiver(receiver, "com.zaltano.appcommon.class_list_changed");
        BroadcastReceiverUtil.registerLocalBroadcastReceiver(receiver, "com.zaltano.school369.teacher.collect");

        mMessageId = getIntent().getStringExtra("messageId");
        // A serialized class bean wins; only without it is the bare teachingClassId extra used,
        // and loadData then looks the bean up by that id.
        mClassBean = (TeachingClassBean) getIntent().getSerializableExtra("classBean");
        if (mClassBean != null) {
            mTeachingClassId = mClassBean.teachingClassId;
        } else {
            mTeachingClassId = getIntent().getStringExtra("teachingClassId");
        }

        // Defaults to -1 when absent, the same id the "全部" entry uses.
        mInitSubjectId = getIntent().getIntExtra("subjectId", -1);
        mType = getIntent().getStringExtra("type");
        // Any type other than "e", null included, is normalized to "h", so later code only sees
        // "e" or "h".
        if ("e".equals(mType)) {
            mEmptyTip = "还没有考试哦～";
        } else {
            mEmptyTip = "还没有作业哦～";
            mType = "h";
        }
    }

    @Override
    public void initView() {
        super.initView();
        mTopbarSubject = (TopbarSubject) findViewById(R.id.top_bar);
        mTopbarSubject.setInfo("", mInitSubjectId);
        mTopbarSubject.setBackOnclick(this);
    }

    @Override
    public void loadData() {
        // The intent may carry only an id, so the class bean is fetched from the class cache
        // before the subjects are built.
        if (mClassBean == null && !TextUtils.isEmpty(mTeachingClassId)) {
            mClassBean = ClassDataManager.getInstance().getClassById(mTeachingClassId);
        }

        if (mClassBean != null) {
            List<SubjectBean> subjectList = new ArrayList<>();
            // The "全部" entry, with subjectId -1, is only offered when the class has two or more
            // subjects.
            if (mClassBean.subjectList.size() > 1) {
                // 有多个科目增加全部选项
                SubjectBean allSubject = new SubjectBean();
                allSubject.subjectId = -1;
                allSubject.subjectName = "全部";
                subjectList.add(allSubject);
            }
            subjectList.addAll(mClassBean.subjectList);
            mTopbarSubject.loadSubjectId(subjectList);
        } else {
            // Without a class bean there is no subject list and nothing to request.
            showEmptyView();
        }
    }

    private void loadSubjectData() {
        // The picker selection is read again on every request; zero or below means all subjects.
        mSubjectId = mTopbarSubject.getSubjectId();
        if (mClassBean == null) {
            showEmptyView();
            return;
        }
        if (!AppUtil.isNetworkAvailable(mActivity)) {
            showErrorView();
            return;
        }

        List<Integer> subjectIds = new ArrayList<>();
        // A positive id asks for that subject alone; otherwise every subject of the class is
        // listed, so subjects 3 and 5 give [3, 5].
        if (mSubjectId > 0) {
            subjectIds.add(mSubjectId);
        } else {
            if (!CollectionUtil.isEmpty(mClassBean.subjectList)) {
                for (SubjectBean bean : mClassBean.subjectList) {
                    subjectIds.add(bean.subjectId);
                }
            }
        }
        String sessionId = SharedPrefsUserInfo.getInstance().getSessionId();
        // The edu-flavor teacher API takes the single mSubjectId, so subjectIds is used only by
        // the ApiJob branch.
        if (MyApplication.getInstance().isEduFlavor()) {
            ApiTeacherJob.getInstance().list(mActivity, netHandler, sessionId,
                    mClassBean.teachingClassId, mType, mPage, BaseBindingXRecyclerViewActivityNew.sPageSize, mSubjectId, null, -1L, false);
        } else {
            ApiJob.getInstance().jobInfoList(mActivity, netHandler, sessionId, mClassBean.teachingClassId, subjectIds,
                    mType, null, mPage, BaseBindingXRecyclerViewActivityNew.sPageSize);
        }
    }

    /**
     * One list row: ITEM_TYPE_MONTH rows carry the month String in info, and ITEM_TYPE_JOB rows
     * carry a JobInfoBean.
     */
    public static class ItemInfo {
        public int type;// 0:日期Item，1:具体作业
        public Object info;
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (!TextUtils.isEmpty(action)) {
                switch (action) {
                    case "com.zaltano.school.subject_changed":
                        // 0 stands for a missing extra; the list is only refreshed when a
                        // different subject arrives.
                        int subjectId = intent.getIntExtra("subjectId", 0);
                        if (subjectId != 0 && (subjectId != mSubjectId)) {
                            mSubjectId = subjectId;
                            onRefresh();
                        }
                        break;
                    case "com.zaltano.appcommon.class_list_changed":
                        // Any code other than 1 reloads the class and rebuilds its subject list.
                        int code = intent.getIntExtra("code", 0);
                        if (code == 1) {
                            //班级没了 data也没的
                            showErrorView();
                        } else {
                            loadData();
                        }
                        break;
                    case "com.zaltano.school369.teacher.collect":
                        String paperId = intent.getStringExtra("paperId");
                        int collectState = intent.getIntExtra("collectState", 0);
                        // Every job row with the matching paperId gets the new collect state in
                        // place, then the whole adapter is redrawn.
                        if (!TextUtils.isEmpty(paperId) && !CollectionUtil.isEmpty(mDataList)) {
                            for (ItemInfo itemInfo : mDataList) {
                                Object o = itemInfo.info;
                                if (o instanceof JobInfoBean) {
                                    if ((((JobInfoBean) o).paperId).equals(paperId)) {
                                        ((JobInfoBean) o).setCollectState(collectState);
                                    }
                                }
                            }
                            mAdapter.notifyDataSetChanged();
                        }
                        break;
                }
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        BroadcastReceiverUtil.unRegisterLocalBroadcastReceiver(receiver);
    }

    @Override
    public void onLoadMore() {
        mIsPullDown = false;
        // Header rows are left out so that only job rows count toward paging. If the page size
        // were 10, 23 rows holding 3 headers would give 20 jobs and request page 3.
        int dataSize = mDataList.size() - monthCount;
        // Stops once the job rows reach the server total, or when no total is known yet.
        if (mTotal > 0 && mTotal > dataSize) {
            mPage = (dataSize / BaseBindingXRecyclerViewActivityNew.sPageSize) + 1;
            if (mPage < 1) {
                mPage = 1;
            }
            loadSubjectData();
        } else {
            ToastUtil.Toast(this, "无更多的数据...");
            // Load-more stays off until setRefreshMode turns it back on.
            mRecyclerView.setLoadingMoreEnabled(false);
            mRecyclerView.refreshComplete();
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // The header count restarts for the fresh first page; addData also resets it whenever
        // mDataList is empty.
        monthCount = 0;
        loadSubjectData();
    }

    @Override
    public void retryLoadData() {
        onRefresh();
    }

    @Override
    public void setRefreshMode() {
        mRecyclerView.setLoadingMoreEnabled(true);
    }

    @Override
    public void addData(ResultJobInfo resultJobInfo) {
        // An empty page leaves the rows and mTotal untouched and sends no mark-read request.
        if (!CollectionUtil.isEmpty(resultJobInfo.result.list)) {
            // 更新消息已读状态
            messageUpdate();

            String lastMonth = null;
            // Scans backwards for the newest header, so a page that continues the same month adds
            // no second header.
            if (!CollectionUtil.isEmpty(mDataList)) {
                for (int i = mDataList.size() - 1; i >= 0; i--) {
                    ItemInfo itemInfo = mDataList.get(i);
                    if (itemInfo.type == ITEM_TYPE_MONTH) {
                        lastMonth = ((String) itemInfo.info);
                        break;
                    }
                }
            } else {
                monthCount = 0;
            }
            for (JobInfoBean jobInfo : resultJobInfo.result.list) {
                // Rows are grouped by the year and month of createTime, in server order. Jobs from
                // months A, A, B give header A, job, job, header B, job, and monthCount grows by
                // 2.
                String format = DatetimeUtil.getFormatDatetime(jobInfo.createTime, "yyyy年 MM月");
                if (!format.equals(lastMonth)) {
                    ItemInfo itemInfo_date = new ItemInfo();
                    itemInfo_date.type = ITEM_TYPE_MONTH;
                    itemInfo_date.info = format;
                    monthCount++;
                    mDataList.add(itemInfo_date);
                    lastMonth = format;
                }
                ItemInfo itemInfo = new ItemInfo();
                itemInfo.type = ITEM_TYPE_JOB;
                itemInfo.info = jobInfo;
                mDataList.add(itemInfo);
            }
            // The total from the latest page is what onLoadMore compares against.
            mTotal = resultJobInfo.result.total;
        }
    }

    @Override
    public void setItemDecoration() {
        
    }

    /**
     * Handles the mark-read requests; errors are ignored, so the next non-empty page tries again.
     */
    public NetHandler<ResultStateInfo> handler = new NetHandler<ResultStateInfo>() {

        @Override
        public void onSuccess(int what, ResultStateInfo resultStateInfo) {
            if (resultStateInfo.result.state) {
                // Lets other screens know that messages were marked read.
                BroadcastReceiverUtil.sendLocalBroadcast(new Intent("com.zaltano.appcommon.message.readed"));
                isMessageUpdate = true;
            }
        }

        @Override
        public void onError(int what, ErrorInfo errorInfo) {

        }

        @Override
        public void onGetting() {

        }
    };

    private void messageUpdate() {
        if (isMessageUpdate) {
            return;
        }

        String sessionId = SharedPrefsUserInfo.getInstance().getSessionId();
        // 消息来源不为空，说明是从消息进入的列表，需要更新消息状态
        if (!TextUtils.isEmpty(mMessageId)) {
            ApiMessage.getInstance().messageUpdateState(mActivity, handler, sessionId, mMessageId, null);
        }
        // 更新班级下所有消息
        else if (!TextUtils.isEmpty(mTeachingClassId)) {
            // 读作业type=1 ; 考试type=2
            String type = "e".equals(mType) ? "2" : "1";
            // Batch mark-read for the whole class is used only when the screen was not opened from
            // a single message.
            ApiMessage.getInstance().setReadedBatch(mActivity, handler, sessionId, type, null, mTeachingClassId);
        }
    }
}
