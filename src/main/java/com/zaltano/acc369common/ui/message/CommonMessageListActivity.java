/*
 * Lists messages of one type for the signed-in session, a page at a time, and turns them into
 * month header rows and message rows. initView gives the adapter the same mItemList this class
 * fills. loadData and the scroll listener both go through requestPage, which asks ApiMessage for
 * page mPage. mNetHandler takes the reply and appends its rows, clearing them first when it is
 * page 1, then refreshes the adapter and the empty or content view. mPage, mHasMore and mLoading
 * are shared by the scroll listener and the handler, and they decide whether another request may
 * start.
 */
package com.zaltano.acc369common.ui.message;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.data.network.ApiMessage;
import com.zaltano.acc369common.data.network.NetHandler;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserInfo;
import com.zaltano.acc369common.databinding.CommonRecyclerviewBinding;
import com.zaltano.acc369common.model.ErrorInfo;
import com.zaltano.acc369common.model.ResultMessages;
import com.zaltano.acc369common.model.bean.MessageInfo;
import com.zaltano.acc369common.ui.adapter.RAdapterMessageItem;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.base.YsDataBindingActivity;
import com.zaltano.framework.util.CollectionUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Messages of one type (mMessageType, set by the subclass in initParams; null lists all types),
 * newest first, under a header row per month. Pages of PAGE_SIZE are loaded as the list is
 * scrolled to its end. A tap on a message hands it to dealWithMessageInfo.
 */
public abstract class CommonMessageListActivity extends YsDataBindingActivity<CommonRecyclerviewBinding> implements View.OnClickListener {

    /**
     * Page size sent to the server; it is also the threshold for mHasMore, since only a page this
     * full suggests more may follow.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * Sent to the API unchanged, so a null value goes out as null.
     */
    public String mMessageType;
    /**
     * Read once in initParams; every page request reuses it.
     */
    public String mSessionId;
    /**
     * Number of the next page to request. It starts at 1 and advances only after a non-empty page
     * arrives.
     */
    public int mPage = 1;
    public boolean mHasMore = true;
    /**
     * True while a request is in flight, so the scroll listener does not fire a duplicate request
     * for the same page.
     */
    public boolean mLoading;
    /**
     * The adapter holds this same list object, so it must be changed in place and never
     * reassigned, or the adapter would keep showing the old list.
     */
    public List<ItemInfo> mItemList = new ArrayList<>();
    public RAdapterMessageItem mAdapter;
    /**
     * Month of the last appended message. It persists across pages so that a month split between
     * two pages gets only one header.
     */
    private String mLastMonth;

    /**
     * One list row: TYPE_MONTH carries the month text (a String), TYPE_MESSAGE a MessageInfo.
     */
    public static class ItemInfo {
        public static final int TYPE_MONTH = 0;
        public static final int TYPE_MESSAGE = 1;
        public int type;
        public Object info;

        public ItemInfo(int type, Object info) {
            this.type = type;
            this.info = info;
        }
    }

    /**
     * Opens the tapped message.
     */
    public abstract void dealWithMessageInfo(MessageInfo messageInfo);

    @Override
    public int getContentViewId() {
        return R.layout.common_recyclerview;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    @Override
    public void initParams(Bundle bundle) {
        // A subclass that overrides initParams to set mMessageType has to keep this call,
        // otherwise requests go out with a null session id.
        mSessionId = SharedPrefsUserInfo.getInstance().getSessionId();
    }

    @Override
    public void initView() {
        TopbarMenu.setLeftBack(this);
        TopbarMenu.setTitle(this, "消息");
        RecyclerView recyclerView = getContentViewBinding().recyclerView;
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        mAdapter = new RAdapterMessageItem(this, mItemList, this);
        recyclerView.setAdapter(mAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Loads more only on a downward scroll once the last row is visible. Example: with
                // 20 rows, position 19 visible and mHasMore true, the next page is requested.
                if (dy > 0 && mHasMore && !mLoading
                        && layoutManager.findLastVisibleItemPosition() >= mItemList.size() - 1) {
                    requestPage();
                }
            }
        });
    }

    @Override
    public void loadData() {
        // A reload restarts at page 1. The old rows stay on screen until the reply clears them in
        // onSuccess.
        mPage = 1;
        mHasMore = true;
        requestPage();
    }

    private void requestPage() {
        mLoading = true;
        ApiMessage.getInstance().list(this, mNetHandler, mSessionId, mMessageType, mPage, PAGE_SIZE);
    }

    /**
     * The tapped row's message comes as the view's tag (set by RAdapterMessageItem).
     */
    @Override
    public void onClick(View v) {
        if (v.getTag() instanceof MessageInfo) {
            dealWithMessageInfo((MessageInfo) v.getTag());
        }
    }

    private void addMessages(List<MessageInfo> list) {
        // createTime is taken as milliseconds since the epoch. A new formatter is made per call,
        // because SimpleDateFormat is not thread-safe to share.
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月", Locale.CHINA);
        for (MessageInfo info : list) {
            String month = format.format(new Date(info.createTime));
            // A header row goes in before the first message of each month that differs from the
            // previous message's month.
            if (!month.equals(mLastMonth)) {
                mItemList.add(new ItemInfo(ItemInfo.TYPE_MONTH, month));
                mLastMonth = month;
            }
            mItemList.add(new ItemInfo(ItemInfo.TYPE_MESSAGE, info));
        }
    }

    public NetHandler<ResultMessages> mNetHandler = new NetHandler<ResultMessages>() {
        @Override
        public void onGetting() {
            // Only the first page shows the full-screen loading view; later pages load behind the
            // visible list.
            if (mPage == 1) {
                showLoadingView(R.string.loading);
            }
        }

        @Override
        public void onSuccess(int requestCode, ResultMessages data) {
            closeLoadingView();
            mLoading = false;
            // A missing body, result or list all count as an empty page.
            List<MessageInfo> list = data == null || data.result == null ? null : data.result.list;
            if (mPage == 1) {
                mItemList.clear();
                // Cleared so that the first message of a fresh list always gets its own month
                // header.
                mLastMonth = null;
            }
            if (!CollectionUtil.isEmpty(list)) {
                addMessages(list);
                mPage++;
            }
            // Example: a 20-item page keeps mHasMore true with mPage now 2, while a 7-item or
            // empty page stops further loading.
            mHasMore = list != null && list.size() >= PAGE_SIZE;
            mAdapter.notifyDataSetChanged();
            if (mItemList.isEmpty()) {
                showEmptyView();
            } else {
                showContentView();
            }
        }

        @Override
        public void onError(int requestCode, ErrorInfo error) {
            closeLoadingView();
            // mPage and mHasMore stay as they were, so the next scroll to the end retries the same
            // page.
            mLoading = false;
            error.processErrorCode(mActivity);
        }

        @Override
        public void onBadLine() {
            super.onBadLine();
            mLoading = false;
            showErrorView();
        }
    };
}
