/*
 * Shows a paged, pull-to-refresh list of the papers in one resource directory, which arrives as
 * the "data" extra. loadData builds a DirectoryRequest from the current page, page size, directory
 * id and sortKey, and hands it to the presenter. The two header toggles change sortKey, swap the
 * sort icons and call onRefresh. A local knowledge-list-changed broadcast only sets needRefresh,
 * and onResume reloads once when the flag is set, so changes made on later screens appear on
 * return. Tapping a row opens the question preview with that paper, stamped with the directory's
 * subject, section, grade, material and knowledge ids.
 */
package com.zaltano.smartscool.k12_teacher.teach.parttime;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.base.PullToRefreshActivity;
import com.response.BaseListResponse;
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.framework.util.BroadcastReceiverUtil;
import com.zaltano.framework.view.clicklistener.NoDoubleClickListener;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.bean.DirectoryBean;
import com.zaltano.smartscool.k12_teacher.entity.bean.DirectoryPaperBean;
import com.zaltano.smartscool.k12_teacher.presenter.PartTimePresenter;

import app.adapter.DirectoryPaperAdapter;
import app.databinding.ActivityPtPaperListLayoutBinding;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

public class DirectoryPaperListActivity extends PullToRefreshActivity<PartTimePresenter,BaseListResponse<DirectoryPaperBean>,DirectoryPaperBean,ActivityPtPaperListLayoutBinding> {

    /**
     * Directory being browsed, read in initParams. Its id scopes every query, and its name becomes
     * the top bar title.
     */
    private DirectoryBean directoryBean;
    /**
     * Set by refreshReceiver, then consumed and cleared by onResume.
     */
    private boolean needRefresh;
    /**
     * Sort mode read by loadData: "1"/"2" are the two time orders and "3"/"4" the two state
     * orders. It starts at "3", which sends stateSort "1".
     */
    public String sortKey="3";

    /**
     * Static accessors let the anonymous receiver and click listener reach instance state.
     * setNeedRefresh returns the value it stored.
     */
    public static boolean setNeedRefresh(DirectoryPaperListActivity activity, boolean needRefresh) {
        activity.needRefresh = needRefresh;
        return needRefresh;
    }

    /**
     * Returns the inherited mActivity, which is used as the context for launching the preview.
     */
    public static Activity getHostActivity(DirectoryPaperListActivity activity) {
        return activity.mActivity;
    }

    public static DirectoryBean getDirectoryBean(DirectoryPaperListActivity activity) {
        return activity.directoryBean;
    }

    @Override
    public MultipleStatusRecycleRecylerview getRecyclerView() {
        return getContentViewBinding().paperList;
    }

    @Override
    public RefreshLayout getRefreshLayout() {
        return getContentViewBinding().refreshLayout;
    }

    @Override
    public PartTimePresenter providePresent() {
        return new PartTimePresenter(mActivity);
    }

    @Override
    public void initParams(Bundle bundle) {
        super.initParams(bundle);
        directoryBean = (DirectoryBean) getIntent().getSerializableExtra("data");
        // Registered here and unregistered in onDestroy, so the receiver listens for the
        // activity's whole lifetime, including while it is hidden behind the preview.
        BroadcastReceiverUtil.registerLocalBroadcastReceiver(refreshReceiver,"com.zaltano.appcommon.knowledge_list_changed");
    }

    private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action){
                //知识点列表变化，需要刷新列表
                case "com.zaltano.appcommon.knowledge_list_changed":
                    // Only flags the list. The reload waits for onResume, so the list does not
                    // load while hidden and refreshes once on return.
                    setNeedRefresh(DirectoryPaperListActivity.this,true);
                    break;
            }
        }
    };

    @Override
    public void initView() {
        super.initView();
        // Needs directoryBean from the intent, which is set by the earlier initParams step; the
        // directory name becomes the back-button title.
        TopbarMenu.setLeftBack(mActivity,directoryBean.directoryName);
        // Both containers share clickListener, which acts only on the ids its switch handles.
        getContentViewBinding().topContainer.setOnClickListener(clickListener);
        getContentViewBinding().bottomContainer.setOnClickListener(clickListener);
    }

    @Override
    public void loadData() {
        PartTimePresenter.DirectoryRequest request = new PartTimePresenter.DirectoryRequest();
        request.pageNum = mPage;
        request.pageSize = mPageSize;
        request.resourceDirectoryId = directoryBean.id;
        // Exactly one of timeSort and stateSort carries a value, and the other is sent as an empty
        // string. For example, sortKey "4" gives timeSort "" and stateSort "2". A key outside "1"
        // to "4" leaves both fields untouched by this switch.
        switch (sortKey){
            case "1":
                request.timeSort="1";
                request.stateSort="";
                break;
            case "2":
                request.timeSort="2";
                request.stateSort="";
                break;
            case "3":
                request.timeSort="";
                request.stateSort="1";
                break;
            case "4":
                request.timeSort="";
                request.stateSort="2";
                break;
        }
        mPresent.queryBookResourceList(request);
    }

    @Override
    public void setItemDecoration() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BroadcastReceiverUtil.unRegisterLocalBroadcastReceiver(refreshReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads at most once per flag. The flag is cleared right after onRefresh, so later
        // resumes do not reload again.
        if(needRefresh){
            onRefresh();
            needRefresh=false;
        }
    }
    @Override
    public BaseRecyclerAdapter setAdapter(List<DirectoryPaperBean> list) {
        // Binds the inherited mDatas list and passes clickListener to the adapter, so row taps
        // reach the R.id.item case.
        DirectoryPaperAdapter adapter = new DirectoryPaperAdapter(mActivity
                ,mDatas,R.layout.adapter_pt_paper_list_layout,clickListener);
        return adapter;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_pt_paper_list_layout;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    /**
     * NoDoubleClickListener filters rapid repeat taps, so a double tap does not open two previews
     * or flip the sort twice.
     */
    public NoDoubleClickListener clickListener=new NoDoubleClickListener(){

        @Override
        public void onNoDoubleClick(View v) {
            switch (v.getId()){
                //item
                case R.id.item:
                    // Expects the row's DirectoryPaperBean as the view tag.
                    DirectoryPaperBean directoryPaperBean = (DirectoryPaperBean) v.getTag();
                    Intent intent = new Intent(getHostActivity(DirectoryPaperListActivity.this), QuestionPreviewActivity.class);
                    intent.putExtra("directoryPaper",directoryPaperBean);
                    // Copies the directory's context onto the paper before startActivity, so the
                    // preview receives the subject, section, grade, material and knowledge ids
                    // along with the paper.
                    directoryPaperBean.subjectId=directoryBean.subjectId;
                    directoryPaperBean.studySection=directoryBean.studySection;
                    directoryPaperBean.gradeId=directoryBean.gradeId;
                    directoryPaperBean.materialId=directoryBean.materialId;
                    directoryPaperBean.knowledgeId=directoryBean.knowledgeId;
                    startActivity(intent);
                    break;
                //切换时间排序方式
                case R.id.ll_time:
                    // The first tap coming from a state key ("3" or "4") sets "1" with the down
                    // icon; later taps alternate between "2" (up) and "1" (down). The state icon
                    // is reset to normal.
                    if("1".equals(sortKey)){
                        sortKey="2";
                        getContentViewBinding().sortImage.setBackgroundResource(R.drawable.btn_sort_up_zyb);
                    }else{
                        sortKey="1";
                        getContentViewBinding().sortImage.setBackgroundResource(R.drawable.btn_sort_down_zyb);
                    }
                    getContentViewBinding().filterImage.setBackgroundResource(R.drawable.btn_sort_normal_zyb);
                    onRefresh();
                    break;
                //切换状态排序方式
                case R.id.ll_state:
                    // The first tap coming from a time key ("1" or "2") sets "3" with the down
                    // icon; later taps alternate between "4" (up) and "3" (down). The time icon is
                    // reset to normal.
                    if("3".equals(sortKey)){
                        sortKey="4";
                        getContentViewBinding().filterImage.setBackgroundResource(R.drawable.btn_sort_up_zyb);
                    }else{
                        sortKey="3";
                        getContentViewBinding().filterImage.setBackgroundResource(R.drawable.btn_sort_down_zyb);
                    }
                    getContentViewBinding().sortImage.setBackgroundResource(R.drawable.btn_sort_normal_zyb);
                    onRefresh();
                    break;
            }
        }
    };

}
