/*
 * Fetches a paged list of class resources for one teaching class and resource type, and shows it
 * in a pull-to-refresh list. loadData and onLoadMore share one NetHandler. On page 1 the handler
 * replaces the list; on later pages it appends. It turns load-more off once the held count reaches
 * the server's total. Failed requests step mPage back and show the error view only for the first
 * page. A broadcast receiver, registered in initParams and unregistered in onDestroy, triggers
 * onRefresh.
 */
package com.zaltano.acc369common.ui.classResource.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.data.network.ApiTeachingClass;
import com.zaltano.acc369common.data.network.NetHandler;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserInfo;
import com.zaltano.acc369common.databinding.CommonXrecyclerviewBinding;
import com.zaltano.acc369common.model.ErrorInfo;
import com.zaltano.acc369common.model.bean.ClassResourceBean;
import com.zaltano.acc369common.model.bean.ResultClassResource;
import com.zaltano.acc369common.model.bean.TeachingClassBean;
import com.zaltano.acc369common.ui.base.BaseBindingXRecyclerViewFragment;
import com.zaltano.acc369common.ui.base.BaseBindingXRecyclerViewFragmentNew;
import com.zaltano.acc369common.ui.classResource.adapter.RecycleAdapterResource;
import com.zaltano.acc369common.ui.classResource.base.BaseFilterSubjectFragment;
import com.zaltano.framework.util.BroadcastReceiverUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists class resources of one type for one teaching class. The first page is fetched in
 * loadData and later pages through onLoadMore.
 */
public class QuestionsFragment extends BaseBindingXRecyclerViewFragment<ResultClassResource, ClassResourceBean, CommonXrecyclerviewBinding> {

    /**
     * initParams appends the "type" argument here, which may be null, and the whole list is sent
     * as the type filter. Without arguments it stays empty.
     */
    private List<String> mType = new ArrayList<>();
    private String mClassId;
    /**
     * In this class the field is only ever set to -1. It is sent as the subject filter and read by
     * loadData's early-return check.
     */
    private int mSubjectId = -1;
    /**
     * This stays 0 until the first request. It is set to 1 in loadData, recomputed from the list
     * size before each load-more request and decremented when a request fails.
     */
    private int mPage = 0;
    /**
     * Set in onGetting and cleared only in closeLoadingView. onLoadMore reads it so that a second
     * request is not sent while one is in flight.
     */
    private boolean isLoading = false;
    /**
     * 请求网络数据对象
     */
    public NetHandler<ResultClassResource> handler = new NetHandler<ResultClassResource>() {
        @Override
        public void onGetting() {
            showLoadingView(R.string.loading);
            isLoading = true;
        }

        @Override
        public void onSuccess(int responseCode, ResultClassResource resultClassResource) {
            showContentView();
            // Taken before anything is added, so it is the insert position. For example, with 20
            // items held and 20 arriving, the range inserted starts at 20 with a count of 20.
            int dataStartPosition = mDataList.size();
            if (resultClassResource.result.list != null) {
                if (mPage == 1) {
                    mDataList.clear();
                    mDataList.addAll(resultClassResource.result.list);
                    mAdapter.notifyDataSetChanged();
                } else {
                    mDataList.addAll(resultClassResource.result.list);
                    mAdapter.notifyItemRangeInserted(dataStartPosition, resultClassResource.result.list.size());
                }
            } else if (mPage == 1) {
                // An empty first page still notifies the adapter so the list redraws.
                mAdapter.notifyDataSetChanged();
            }
            // For example, with a total of 45 and 45 items now held, load-more is switched off.
            if (mDataList.size() >= resultClassResource.result.total) {
                mRecyclerView.setLoadingMoreEnabled(false);
            }
        }

        @Override
        public void onBadLine() {
            super.onBadLine();
            // A failed first page shows the error view and clears mIsLoaded, so loadData's early
            // return does not skip the next attempt. A failed later page keeps the loaded items on
            // screen.
            if (mPage == 1) {
                showErrorView();
                mIsLoaded = false;
            } else {
                showContentView();
            }
            ToastUtil.Toast(mActivity, R.string.network_error);
            // Steps the page back, so a failed page 1 returns to the starting value of 0.
            mPage--;
        }

        @Override
        public void onDataError() {
            super.onDataError();
            if (mPage == 1) {
                showErrorView();
                mIsLoaded = false;
            } else {
                showContentView();
            }
            mPage--;
        }

        @Override
        public void onError(int errorCode, ErrorInfo error) {
            // ErrorInfo reports the error itself. The view and page handling then match onBadLine,
            // minus the toast.
            error.processErrorCode(mActivity);
            if (mPage == 1) {
                showErrorView();
                mIsLoaded = false;
            } else {
                showContentView();
            }
            mPage--;
        }

    };
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any matching broadcast reloads the list through the base class refresh.
            onRefresh();
        }
    };

    @Override
    public void initParams(Bundle bundle) {
        super.initParams(bundle);
        mIsOpenLazy = true;
        mEmptyTip = "还没有内容哦～";
        Bundle bundle1 = getArguments();
        if (bundle1 != null) {
            String type = bundle1.getString("type");
            mType.add(type);
            // A missing "class" argument leaves mClassId null, and it is sent as null in every
            // request.
            TeachingClassBean TeachingClassBean = (TeachingClassBean) bundle1.getSerializable("class");
            if (TeachingClassBean != null) {
                mClassId = TeachingClassBean.teachingClassId;
            }
        }
        // Paired with the unregister call in onDestroy. Both use the same receiver instance.
        BroadcastReceiverUtil.registerBroadcastReceiver(mActivity, receiver,
                "com.zaltano.school.subject_changed", "com.zaltano.permission.ZALTANO_K12_RECEIVER");
    }

    @Override
    public int getTopbarViewId() {
        return 0;
    }

    @Override
    public RecyclerView.Adapter setAdapter(List<ClassResourceBean> dataList) {
        return new RecycleAdapterResource((List<ClassResourceBean>) dataList);
    }

    @Override
    public void addData(ResultClassResource data) {
        mDataList.addAll(data.result.list);
    }

    @Override
    public void loadData() {
        if (getParentFragment() instanceof BaseFilterSubjectFragment) {
        }
        // Returns early when the list is already loaded and shown with no subject set. Otherwise
        // (first load, or a refresh that emptied the list) it resets the subject and requests
        // the first page.
        if (mSubjectId == -1 && mIsLoaded && !mDataList.isEmpty()) {
            return;
        }
        mSubjectId = -1;
        // Setting page 1 makes the handler replace the list rather than append to it.
        mPage = 1;
        String sessionId = SharedPrefsUserInfo.getInstance().getSessionId();
        ApiTeachingClass.getInstance().resourceListForStudent(mActivity, handler, sessionId, mClassId, mSubjectId, mType, mPage, BaseBindingXRecyclerViewFragmentNew.sPageSize);
    }

    @Override
    public void setRefreshMode() {
    }

    @Override
    public void closeLoadingView() {
        super.closeLoadingView();
        // The only place isLoading is cleared, which allows onLoadMore to send again.
        isLoading = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BroadcastReceiverUtil.unRegisterBroadcastReceiver(mActivity, receiver);
    }

    @Override
    public void onLoadMore() {
        if (!isLoading) {
            // The next page is derived from the items held, using integer division. If sPageSize
            // were 20, 40 items give page 3, and 45 items also give page 3.
            mPage = mDataList.size() / BaseBindingXRecyclerViewFragmentNew.sPageSize + 1;
            String sessionId = SharedPrefsUserInfo.getInstance().getSessionId();
            ApiTeachingClass.getInstance().resourceListForStudent(mActivity, handler, sessionId, mClassId, mSubjectId, mType, mPage, BaseBindingXRecyclerViewFragmentNew.sPageSize);
        } else {
            // While a request is running, only a loading toast is shown.
            ToastUtil.Toast(mActivity, R.string.loading);
        }
    }
}
