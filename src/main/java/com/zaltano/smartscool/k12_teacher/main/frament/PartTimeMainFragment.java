/*
 * Shows a paged, pull-to-refresh list of directories, and each row opens
 * DirectoryPaperListActivity with its DirectoryBean. A local broadcast receiver, registered in
 * initParams and unregistered in onDestroy, only sets a flag when the knowledge list changes.
 * onResume consumes that flag with one refresh, so broadcasts received while the screen is hidden
 * lead to a single reload when it returns.
 */
package com.zaltano.smartscool.k12_teacher.main.frament;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.base.PullToRefreshFragment;
import com.response.BaseListResponse;
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.zaltano.framework.util.BroadcastReceiverUtil;
import com.zaltano.framework.view.clicklistener.NoDoubleClickListener;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.bean.DirectoryBean;
import com.zaltano.smartscool.k12_teacher.presenter.PartTimePresenter;
import com.zaltano.smartscool.k12_teacher.teach.parttime.DirectoryPaperListActivity;

import app.adapter.DirectoryAdapter;

import app.databinding.PartTimeMainBinding;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

public class PartTimeMainFragment extends PullToRefreshFragment<PartTimePresenter, BaseListResponse<DirectoryBean>, DirectoryBean, PartTimeMainBinding> {

    /**
     * Set by the receiver and cleared in onResume after refreshing.
     */
    private boolean needsRefresh;

    @Override
    public PartTimePresenter providePresent() {
        return new PartTimePresenter(mActivity);
    }

    @Override
    public MultipleStatusRecycleRecylerview getRecyclerView() {
        return getContentViewBinding().statusRecyclerView;
    }

    @Override
    public RefreshLayout getRefreshLayout() {
        return getContentViewBinding().refreshLayout;
    }

    @Override
    public void initParams(Bundle bundle) {
        super.initParams(bundle);
        // Registered here and removed in onDestroy, so the receiver stays active for the
        // fragment's whole lifetime, including while it isn't visible.
        BroadcastReceiverUtil.registerLocalBroadcastReceiver(knowledgeChangedReceiver,"com.zaltano.appcommon.knowledge_list_changed");
    }

    @Override
    public void loadData() {
        // Each call requests the page given by mPage, holding mPageSize entries.
        mPresent.queryDirectoryList(new PartTimePresenter.DirectoryRequest(mPage, mPageSize));
    }

    @Override
    public void setItemDecoration() {

    }

    public NoDoubleClickListener itemClickListener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.item:
                    // Rows carry their DirectoryBean as the view tag, which is passed on as the
                    // "data" extra.
                    DirectoryBean tag = (DirectoryBean) v.getTag();
                    Intent intent = new Intent(mActivity, DirectoryPaperListActivity.class);
                    intent.putExtra("data",tag);
                    startActivity(intent);
                    break;
            }
        }
    };

    @Override
    public BaseRecyclerAdapter setAdapter(List<DirectoryBean> mDatas) {
        return new DirectoryAdapter(mActivity, mDatas, R.layout.adapter_part_time_main_layout, itemClickListener);
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_part_time_main_layout;
    }

    private BroadcastReceiver knowledgeChangedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "com.zaltano.appcommon.knowledge_list_changed":
                    // 知识点修改成功后, 标记为需要刷新列表
                    needsRefresh = true;
                    break;
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        BroadcastReceiverUtil.unRegisterLocalBroadcastReceiver(knowledgeChangedReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: two broadcasts arriving while another screen is on top set the flag twice, but
        // only one refresh runs here before the flag is cleared.
        if (needsRefresh) {
            onRefresh();
            needsRefresh = false;
        }
    }
}
