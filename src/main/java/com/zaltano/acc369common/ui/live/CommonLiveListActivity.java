/*
 * Shows a paged list of recorded lessons for one teaching class, grouped under month header rows.
 * initParams reads the session, class id and message id. loadData requests page mPage from
 * ApiLive, addData appends month headers and content rows to mDataList, and onLoadMore works out
 * the next page from content rows only, using monthCount. Non-empty pages also try to mark related
 * messages read until one request succeeds.
 */
package com.zaltano.acc369common.ui.live;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.data.network.ApiLive;
import com.zaltano.acc369common.data.network.ApiMessage;
import com.zaltano.acc369common.data.network.NetHandler;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserInfo;
import com.zaltano.acc369common.databinding.CommonXrecyclerviewBinding;
import com.zaltano.acc369common.model.ErrorInfo;
import com.zaltano.acc369common.model.bean.LiveBean;
import com.zaltano.acc369common.model.bean.ResultLives;
import com.zaltano.acc369common.model.bean.ResultStateInfo;
import com.zaltano.acc369common.model.bean.TeachingClassBean;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.base.BaseBindingXRecyclerViewActivity;
import com.zaltano.acc369common.ui.base.BaseBindingXRecyclerViewActivityNew;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.util.BroadcastReceiverUtil;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.DatetimeUtil;

/**
 * 录播列表页面
 */
public abstract class CommonLiveListActivity extends BaseBindingXRecyclerViewActivity<ResultLives, CommonLiveListActivity.ItemInfo, CommonXrecyclerviewBinding> {
    /**
     * Captured once in initParams and reused for list and mark-read requests.
     */
    public String mSessionId;
    public String mTeachingClassId;
    public String mMessageId;

    public static final int ITEM_TYPE_MONTH = 0;
    public static final int ITEM_TYPE_CONTENT = 1;
    /**
     * Header rows now in mDataList; it is subtracted from the row count when paging.
     */
    private int monthCount;

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    @Override
    public void initParams(Bundle parms) {
        super.initParams(parms);
        mSessionId = SharedPrefsUserInfo.getInstance().getSessionId();
        TeachingClassBean classBean = (TeachingClassBean) getIntent().getSerializableExtra("classBean");
        // Without a serialized class bean, the plain teachingClassId extra is used instead.
        if (classBean == null) {
            mTeachingClassId = getIntent().getStringExtra("teachingClassId");
        } else {
            mTeachingClassId = classBean.teachingClassId;
        }
        mMessageId = getIntent().getStringExtra("messageId");
    }

    @Override
    public void initView() {
        super.initView();
        TopbarMenu.setLeftBack(this);
        TopbarMenu.setTitle(this, R.string._live);
    }

    @Override
    public void loadData() {
        // Without a network the error view is shown and no request is made.
        if (AppUtil.isNetworkAvailable(this)) {
            ApiLive.getInstance().listByTeachingClassId(this, netHandler, mSessionId, mTeachingClassId, null, mPage, BaseBindingXRecyclerViewActivityNew.sPageSize);
        } else {
            showErrorView();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onLoadMore() {
        mIsPullDown = false;
        // Only content rows count. If the page size were 10, 14 rows with 2 headers would give 12
        // items and request page 2.
        int dataSize = mDataList.size() - monthCount;
        // Loads more only while fewer items than the server total are loaded.
        if (mTotal > 0 && mTotal > dataSize) {
            mPage = (dataSize / BaseBindingXRecyclerViewActivityNew.sPageSize) + 1;
            if (mPage < 1) {
                mPage = 1;
            }
            loadData();
        } else {
            ToastUtil.Toast(this, "无更多的数据...");
            // Turned back on by setRefreshMode.
            mRecyclerView.setLoadingMoreEnabled(false);
            mRecyclerView.refreshComplete();
        }
    }

    @Override
    public void setRefreshMode() {
        mRecyclerView.setLoadingMoreEnabled(true);
    }

    @Override
    public void addData(ResultLives resultLives) {
        // An empty page changes nothing and sends no mark-read request.
        if (!CollectionUtil.isEmpty(resultLives.result.list)) {
            // 更新消息已读状态
            messageUpdate();

            String lastMonth = null;
            // The last header already in the list decides whether the first new item needs a
            // header of its own; an empty list restarts the header count.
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
            for (LiveBean jobInfo : resultLives.result.list) {
                // Consecutive items sharing the year and month of createTime sit under one header;
                // each new month adds a header and bumps monthCount.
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
                itemInfo.type = ITEM_TYPE_CONTENT;
                itemInfo.info = jobInfo;
                mDataList.add(itemInfo);
            }
            // Kept from the latest page for the load-more check.
            mTotal = resultLives.result.total;
        }
    }

    /**
     * Set only when a mark-read request reports success, which stops later pages from sending it
     * again.
     */
    public boolean isMessageUpdate = false;

    private void messageUpdate() {
        if (isMessageUpdate) {
            return;
        }
        
        // 消息来源不为空，说明是从消息进入的列表，需要更新消息状态
        if (!TextUtils.isEmpty(mMessageId)) {
            // A single message id takes precedence over the class-wide batch update.
            ApiMessage.getInstance().messageUpdateState(mActivity, handler, mSessionId, mMessageId, null);
        }
        // 更新班级下所有消息
        else if (!TextUtils.isEmpty(mTeachingClassId)) {
            // 读录播type=6
            String type = "6";
            ApiMessage.getInstance().setReadedBatch(mActivity, handler, mSessionId, type, null, mTeachingClassId);
        }
    }

    /**
     * Mark-read results: success broadcasts the read event, and errors are ignored so the next
     * page retries.
     */
    public NetHandler<ResultStateInfo> handler = new NetHandler<ResultStateInfo>() {

        @Override
        public void onSuccess(int what, ResultStateInfo resultStateInfo) {
            if (resultStateInfo.result.state) {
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

    public static class ItemInfo {
        public int type;// 0:日期Item，1:具体内容
        public Object info;
    }
}
