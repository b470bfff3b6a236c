/*
 * Lists the teacher introductions held by the hosting VideoCourseActivity, and reloads them when a
 * broadcast with the given action arrives. The receiver is registered in initParams and
 * unregistered in onDestroy. The host must be a VideoCourseActivity, or the cast in loadData
 * fails.
 */
package com.zaltano.acc369common.ui.classResource.exam;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.databinding.CommonRecyclerviewBinding;
import com.zaltano.acc369common.model.bean.ResultVideoInfoList;
import com.zaltano.acc369common.ui.base.BaseBindingRecyclerViewFragment;
import com.zaltano.acc369common.ui.classResource.exam.adapter.RAdapterTeacherResourceListItem;
import com.zaltano.acc369common.ui.classResource.video.VideoCourseActivity;
import com.zaltano.framework.util.BroadcastReceiverUtil;

import java.util.List;

public class TeacherIntroduceFragment extends BaseBindingRecyclerViewFragment<ResultVideoInfoList.TeacherResource,CommonRecyclerviewBinding> {

    /**
     * The list last read from the host. It may be null when the host has none.
     */
    public List<ResultVideoInfoList.TeacherResource> mTeacherResourceList;
    @Override
    public int getContentViewId() {
        return R.layout.common_recyclerview;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return getContentViewBinding().recyclerView;
    }

    @Override
    public void initParams(Bundle bundle) {
        super.initParams(bundle);
        mEmptyTip = "暂无讲师介绍";
        // Registered with an action and a permission string. Each matching broadcast re-reads the
        // host's list.
        BroadcastReceiverUtil.registerBroadcastReceiver(mActivity, receiver
                , "com.zaltano.school.teacher_resource_get"
                , "com.zaltano.permission.ZALTANO_K12_RECEIVER");
    }

    @Override
    public void itemClick(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void itemLongClick(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void loadData() {
        // The list is rebuilt each time. A null list from the host leaves it empty, so the empty
        // tip shows. The adapter must already exist, since it is notified without a null check.
        mDataList.clear();
        mTeacherResourceList = ((VideoCourseActivity)mActivity).getTeacherResourceList();
        if (mTeacherResourceList != null ) {
            mDataList.addAll(mTeacherResourceList);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public RecyclerView.Adapter setAdapter(List<ResultVideoInfoList.TeacherResource> dataList) {
        return new RAdapterTeacherResourceListItem(mActivity,dataList);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered so the receiver no longer calls loadData after the fragment is gone.
        BroadcastReceiverUtil.unRegisterBroadcastReceiver(mActivity,receiver);
    }

    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadData();
        }
    };
}
