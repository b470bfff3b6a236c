/*
 * Pull-to-refresh list of discussions for the current class and subject, shown as the first tab of
 * DiscussListActivity. loadData builds a paged request and hands it to DiscussPresenter. A row's
 * more button offers deletion through a dialog owned by the host activity, and tapping a row opens
 * DiscussDetialActivity with that entity. A local receiver, registered in initParams and removed
 * in onDestroy, reloads the list on each class_list_changed broadcast, which the detail screen
 * sends after it changes something.
 */
package com.zaltano.smartscool.k12_teacher.teach.discuss;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.base.PullToRefreshFragment;
import com.response.BaseListResponse;
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.zaltano.acc369common.databinding.BaseRefreshActivityBinding;
import com.zaltano.acc369common.dialog.SelectDialog;
import com.zaltano.acc369common.model.bean.DiscussEntity;
import com.zaltano.framework.util.BroadcastReceiverUtil;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.httpservice.DiscussService;
import com.zaltano.smartscool.k12_teacher.presenter.DiscussPresenter;

import app.adapter.DiscussHeaderAdapter;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class AllDiscussFragment extends PullToRefreshFragment<DiscussPresenter, BaseListResponse, DiscussEntity, BaseRefreshActivityBinding> {
    @Override
    public DiscussPresenter providePresent() {
        return new DiscussPresenter(getActivity());
    }

    @Override
    public int getTopbarViewId() {
        // Returns 0 instead of a top-bar layout; the hosting DiscussListActivity supplies
        // topbar_menu itself.
        return 0;
    }

    @Override
    public MultipleStatusRecycleRecylerview getRecyclerView() {
        return getContentViewBinding().recycler;
    }

    @Override
    public RefreshLayout getRefreshLayout() {
        return getContentViewBinding().smartLayout;
    }

    @Override
    public void initParams(Bundle parm) {
        mPresent.attachView(this);
        setCanLoadMore(true);
        needReload = false;
        // Paired with the unregister in onDestroy; while registered, any class_list_changed
        // broadcast, including one from sendRefreshBroadcast, triggers onRefresh.
        BroadcastReceiverUtil.registerLocalBroadcastReceiver(refreshReceiver, "com.zaltano.appcommon.class_list_changed");
    }

    @Override
    public void loadData() {
        DiscussService.DiscussLisRequest request = new DiscussService.DiscussLisRequest();
        request.classId = getClassId();
        request.subjectId = getSubjectId();
        // Without both ids no request is sent; the user gets a no-data toast and the refresh
        // spinner is stopped directly.
        if (TextUtils.isEmpty(request.classId) || TextUtils.isEmpty(request.subjectId)) {
            Toast("暂无数据");
            mRefreshLayout.finishRefresh();
            return;
        }
        request.pageNo = mPage;
        request.pageSize = mPageSize;
        request.disscussionType = 2;
        // The filter value comes from an overridable hook, so a subclass can reuse this request
        // and change only that field.
        request.fileterOwn = getFilterOwnFlag();
        mPresent.requestDiscussList(request);
    }

    public String getFilterOwnFlag() {
        return "";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BroadcastReceiverUtil.unRegisterLocalBroadcastReceiver(refreshReceiver);
    }

    @Override
    public BaseRecyclerAdapter setAdapter(List<DiscussEntity> discussionList) {
        // The list argument is ignored; the adapter binds the base class's mDatas, which the
        // delete callback below also indexes.
        return new DiscussHeaderAdapter(getActivity(), mDatas, R.layout.adapter_discuss_list, itemClickListener);
    }

    /**
     * Row position saved when the more button is tapped and read later inside the dialog callback.
     */
    private int selectedPosition;
    private View.OnClickListener itemClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.iv_more) {
                // The tag must be an Integer position into mDatas, and the host must be a
                // DiscussListActivity, or these casts throw.
                selectedPosition = (Integer) v.getTag();
                DiscussListActivity activity = (DiscussListActivity) getActivity();
                List<String> array = new ArrayList<>();
                array.add("删除");

                activity.showDialog(array, new SelectDialog.SelectDialogListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Deletes the discussion at the saved position using the "d" code; the
                        // presenter receives this fragment along with the request.
                        DiscussService.CloseDiscussionRequest request = new DiscussService.CloseDiscussionRequest(mDatas.get(selectedPosition).getDiscussionId(), "d");
                        mPresent.deleteDiscussion(request, AllDiscussFragment.this);
                    }
                }, getContext().getResources().getColor(R.color.text_color_red));
            } else if (id == R.id.ll_item) {
                // The row tag is the DiscussEntity itself, sent under the "data" key that
                // DiscussDetialActivity reads with getSerializableExtra.
                DiscussEntity entity = (DiscussEntity) v.getTag();
                Intent intent = new Intent(getActivity(), DiscussDetialActivity.class);
                intent.putExtra("data", entity);
                startActivity(intent);
            }
        }
    };

    private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "com.zaltano.appcommon.class_list_changed":
                    onRefresh(getContentViewBinding().smartLayout);
                    break;
                default:
                    break;
            }
        }

    };



    /**
     * Broadcasts the action this fragment listens for, so it and every other receiver registered
     * for it reload.
     */
    public void sendRefreshBroadcast(){
        BroadcastReceiverUtil.sendLocalBroadcast(new Intent("com.zaltano.appcommon.class_list_changed"));
    }


}
