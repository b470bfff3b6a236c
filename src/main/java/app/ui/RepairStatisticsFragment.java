/*
 * Shows four repair counts for the logged-in user and reloads them through the presenter on
 * pull-to-refresh or when an opened list returns RESULT_OK. Tapping a count opens a filtered
 * repair list. showStatistics writes the counts as text and also stores them as view tags; onClick
 * reads a tag back to decide whether the tap goes ahead and what page size to pass. Load-more is
 * disabled, so pulling the refresh header is the only reload gesture.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.MyApplication;
import com.base.YsMvpBindingFragment;
import com.scwang.smartrefresh.header.DeliveryHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltano.acc369common.model.smartbean.UserDataBean;
import com.zaltano.framework.util.LogUtil;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.response.RepairStatis;
import com.zaltano.smartscool.k12_teacher.presenter.RepairListPresenter;
import com.zaltano.smartscool.k12_teacher.work.RepairFragmentActivity;
import com.zaltano.smartscool.k12_teacher.work.RepairListByStatisticsActivity;

import app.databinding.RepairStatisLayoutBinding;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 负责人统计
 */
public class RepairStatisticsFragment extends YsMvpBindingFragment<RepairListPresenter, RepairStatisLayoutBinding> implements View.OnClickListener, OnRefreshListener {

    public RepairStatisticsFragment() {
    }

    //返回统计数据
    public void showStatistics(RepairStatis.DataBean repairStatis) {
        // Each count is appended to an empty string to become text; the tags hold the same numbers
        // as Integers so onClick can cast them back.
        getContentViewBinding().valueFirst.setText(repairStatis.getTotalRepairCount() + "");
        getContentViewBinding().valueAverage.setText(repairStatis.getUnderRepairCount() + "");
        getContentViewBinding().valueTotal.setText(repairStatis.getQualifiedCount() + "");
        getContentViewBinding().valueSecond.setText(repairStatis.getWarnCount() + "");
        getContentViewBinding().layoutSecond.setTag(repairStatis.getTotalRepairCount());
        getContentViewBinding().layoutFirst.setTag(repairStatis.getUnderRepairCount());
        getContentViewBinding().layoutAverage.setTag(repairStatis.getQualifiedCount());
        getContentViewBinding().layoutThird.setTag(repairStatis.getWarnCount());
        getContentViewBinding().layoutSecond.setOnClickListener(this);
        getContentViewBinding().layoutFirst.setOnClickListener(this);
        getContentViewBinding().layoutAverage.setOnClickListener(this);
        getContentViewBinding().layoutThird.setOnClickListener(this);
    }

    @Override
    public RepairListPresenter providePresent() {
        return new RepairListPresenter(mActivity, this);
    }

    public SmartRefreshLayout refreshLayout;

    public void refreshData() {//刷新
        // Calls onRefresh directly rather than going through the layout, so a reload here runs the
        // same path as a pull.
        onRefresh(getContentViewBinding().refreshLayout);
    }

    @Override
    public void initView(View rootView) {
        getContentViewBinding().layoutTotal.setOnClickListener(this);
        refreshLayout = getContentViewBinding().refreshLayout;
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshHeader(new DeliveryHeader(getActivity()));
        UserDataBean.UserBeanBean userBean = MyApplication.getInstance().getUserData().getUserBean();
        // The title shows the user's name from the application-wide user data, read once during
        // view setup.
        getContentViewBinding().labelTitle.setText(userBean.getName());
    }

    @Override
    public void loadData() {
        LogUtil.e("重新加载++++");
        // The request goes to the presenter built in providePresent, which received this fragment
        // as its view.
        mPresent.selectStatisticsByWorker();
    }

    @Override
    public int getTopbarViewId() {
        return 0;
    }

    @Override
    public int getContentViewId() {
        return R.layout.repair_statis_layout;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            refreshData();
            // Besides reloading here, this sets the host activity's needsRefresh flag when the
            // host is a RepairFragmentActivity.
            if (mActivity instanceof RepairFragmentActivity) {//刷新标记
                ((RepairFragmentActivity) mActivity).needsRefresh = true;
            }
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadData();
    }

    @Override
    public void onClick(View v) {
        // A view without a tag counts as 0. Example: tag 7 adds pageSize 7 to the intent, tag 25
        // adds no pageSize extra, and tag 0 stops the tap below unless it is the back button.
        int pageSize = v.getTag() != null ? (int) v.getTag() : 0;
        Intent intent = new Intent(mActivity, RepairListByStatisticsActivity.class);
        if (pageSize <= 10) {
            intent.putExtra("pageSize", pageSize);
        }
        // The back button is exempt from the empty check, so it works even when its view has no
        // tag.
        if (!(v.getId() == R.id.ll_back) && (pageSize == 0)) {//没有内容不让点击 但是返回能点
            return;
        }
        switch (v.getId()) {
            case R.id.ll_back://返回  这个单独处理
                mActivity.finish();
                break;
            case R.id.ll_total:// 维修总数
                intent.putExtra("statisticsAndQuery", "totalRepair");
                intent.putExtra("title", "维修总数");
                // Started for a result so that onActivityResult can reload when the list returns
                // RESULT_OK; the request code itself is not checked there.
                startActivityForResult(intent, 100);
                break;
            case R.id.ll_repairing://正在维修
                intent.putExtra("statisticsAndQuery", "underRepair");
                intent.putExtra("title", "正在维修");
                startActivityForResult(intent, 100);
                break;
            case R.id.ll_qualified://合格数
                intent.putExtra("statisticsAndQuery", "qualified");
                intent.putExtra("title", "合格数");
                startActivityForResult(intent, 100);
                break;
            case R.id.ll_warn://警告
                intent.putExtra("statisticsAndQuery", "warn");
                intent.putExtra("title", "维修警告");
                startActivityForResult(intent, 100);
                break;
        }
    }
}
