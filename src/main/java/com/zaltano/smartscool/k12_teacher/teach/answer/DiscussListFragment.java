/*
 * Shows a pull-to-refresh, paged list of discussions for the current class and subject, requested
 * through DiscussPresenter. Each page request carries three filter strings from getOwnFilter,
 * getMyReplyFilter and getEmptyReplyFilter, all empty here, so overriding them changes which
 * discussions are requested. Tapping an item opens AnswerDetialActivity with the entity as 'data',
 * and the more button offers deletion through a dialog on the hosting AnswerListActivity. A local
 * receiver for class_list_changed reloads the list whenever that broadcast is sent, including by
 * AnswerDetialActivity.
 */
package com.zaltano.smartscool.k12_teacher.teach.answer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.base.PullToRefreshFragment;
import com.response.BaseListResponse;
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.zaltano.acc369common.databinding.BaseRefreshActivityBinding;
import com.zaltano.acc369common.model.bean.DiscussEntity;
import com.zaltano.framework.util.BroadcastReceiverUtil;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.httpservice.DiscussService;
import com.zaltano.smartscool.k12_teacher.presenter.DiscussPresenter;

import app.adapter.DiscussHeaderAdapter;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class DiscussListFragment extends PullToRefreshFragment<DiscussPresenter, BaseListResponse, DiscussEntity, BaseRefreshActivityBinding> {

    /**
     * Row index captured when the more button is tapped. The delete dialog's callback reads it
     * later to find the discussion in mDatas.
     */
    private int selectedPosition;

    @Override
    public MultipleStatusRecycleRecylerview getRecyclerView() {
        return getContentViewBinding().recycler;
    }

    @Override
    public RefreshLayout getRefreshLayout() {
        return getContentViewBinding().smartLayout;
    }

    @Override
    public DiscussPresenter providePresent() {
        return new DiscussPresenter(getActivity());
    }

    @Override
    public int getTopbarViewId() {
        return 0;
    }

    @Override
    public void initParams(Bundle params) {
        // The presenter is constructed from the activity, so this fragment is attached to it as
        // the view separately.
        mPresent.attachView(this);
        setCanLoadMore(true);
        needReload = false;
        // Paired with the unregister in onDestroy; both calls use the same receiver instance.
        BroadcastReceiverUtil.registerLocalBroadcastReceiver(classChangedReceiver, "com.zaltano.appcommon.class_list_changed");
    }

    @Override
    public void loadData() {
        DiscussService.DiscussLisRequest request = new DiscussService.DiscussLisRequest();
        request.classId = getClassId();
        request.subjectId = getSubjectId();
        // Without both a class id and a subject id, no request is sent. finishRefresh stops the
        // pull-to-refresh indicator so it does not keep spinning.
        if (TextUtils.isEmpty(request.classId) || TextUtils.isEmpty(request.subjectId)) {
            mRefreshLayout.finishRefresh();
            return;
        }
        request.pageNo = mPage;
        request.pageSize = mPageSize;
        // Every page request sends discussion type 1 along with the three filter values, whatever
        // subclass overrides return.
        request.disscussionType = 1;
        request.fileterOwn = getOwnFilter();
        request.fileterMyReply = getMyReplyFilter();
        request.filterEmptyReply = getEmptyReplyFilter();
        mPresent.requestDiscussList(request);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        BroadcastReceiverUtil.unRegisterLocalBroadcastReceiver(classChangedReceiver);
    }

    @Override
    public BaseRecyclerAdapter setAdapter(List<DiscussEntity> list) {
        // Built over mDatas with the adapter_discuss_list row layout; itemClickListener receives
        // the rows' more and item clicks.
        return new DiscussHeaderAdapter(getActivity(), mDatas, com.zaltano.smartscool.k12_teacher.R.layout.adapter_discuss_list, itemClickListener);
    }

    public String getOwnFilter() {
        return "";
    }

    public String getMyReplyFilter() {
        return "";
    }

    public String getEmptyReplyFilter() {
        return "";
    }

    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_more:
                    selectedPosition = (int) v.getTag();
                    // Casts the host to AnswerListActivity to reuse its showDialog, so this branch
                    // needs that activity as its host.
                    AnswerListActivity activity = (AnswerListActivity) getActivity();
                    List<String> items = new ArrayList<>();
                    items.add("删除");
                    activity.showDialog(items, (parent, view, position, id) -> {
                        // Deletion reuses CloseDiscussionRequest with 'd', where the detail page
                        // passes 'f' to close a discussion.
                        mPresent.deleteDiscussion(new DiscussService.CloseDiscussionRequest(mDatas.get(selectedPosition).getDiscussionId(), "d"), DiscussListFragment.this);
                    }, getContext().getResources().getColor(R.color.text_color_red));
                    break;
                case R.id.ll_item:
                    //查看讨论详情
                    Intent intent = new Intent(getActivity(), AnswerDetialActivity.class);
                    // The ll_item tag holds the whole DiscussEntity, passed as the 'data' extra
                    // that AnswerDetialActivity.initParams reads.
                    DiscussEntity item = (DiscussEntity) v.getTag();
                    intent.putExtra("data", item);
                    startActivity(intent);
                    break;
            }
        }
    };

    /**
     * Sends the same action this fragment's receiver handles, so every registered list, this one
     * included, reloads.
     */
    public void notifyClassListChanged() {
        BroadcastReceiverUtil.sendLocalBroadcast(new Intent("com.zaltano.appcommon.class_list_changed"));
    }

    private BroadcastReceiver classChangedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only class_list_changed triggers a reload; any other action is ignored.
            switch (intent.getAction()) {
                case "com.zaltano.appcommon.class_list_changed":
                    onRefresh(getContentViewBinding().smartLayout);
                    break;
            }
        }
    };
}
