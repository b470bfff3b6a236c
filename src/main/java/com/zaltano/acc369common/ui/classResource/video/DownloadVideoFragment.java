/*
 * Shows a list whose adapter belongs to the hosting DownloadCourseSelectActivity, so the fragment
 * keeps no data of its own. loadData only tells that shared adapter to redraw, and both
 * pull-to-refresh and load-more are turned off.
 */
package com.zaltano.acc369common.ui.classResource.video;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.acc369common.databinding.CommonXrecyclerviewBinding;
import com.zaltano.acc369common.model.bean.ResultVideoInfoList;
import com.zaltano.acc369common.ui.base.BaseBindingXRecyclerViewFragment;
import com.zaltano.acc369common.ui.classResource.ui.DownloadCourseSelectActivity;

import java.util.List;

public class DownloadVideoFragment extends BaseBindingXRecyclerViewFragment<ResultVideoInfoList, ResultVideoInfoList.VideoCourse, CommonXrecyclerviewBinding> {

    @Override
    public int getTopbarViewId() {
        return 0;
    }

    @Override
    public RecyclerView.Adapter setAdapter(List<ResultVideoInfoList.VideoCourse> dataList) {
        // The cast requires the host to be a DownloadCourseSelectActivity; any other host throws
        // ClassCastException.
        return ((DownloadCourseSelectActivity) mActivity).getAdapter();
    }

    @Override
    public void loadData() {
        mAdapter.notifyDataSetChanged();
    }

    public void setData(List<ResultVideoInfoList.VideoCourse> data) {
    }

    @Override
    public void addData(ResultVideoInfoList data) {
    }

    @Override
    public void setRefreshMode() {
        mRecyclerView.setLoadingMoreEnabled(false);
        // 设置刷新模式
        mRecyclerView.setPullRefreshEnabled(false);
    }
}
