/*
 * Shows the knowledge-point analysis of one student's homework as a collapsible list inside the
 * pull-to-refresh base fragment. The student comes from the hosting StudentMarkDetailActivity's
 * currentStudent, the presenter is asked for the analysis, and the base class feeds results into
 * the adapter built here. Row clicks come back to this fragment, which toggles the children and
 * flips the row's arrow.
 */
package app.studentmark;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import app.adapter.KnowledgeAnalyseAdapter;
import app.databinding.FragmentKnowledgeAnalyseBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.base.PullToRefreshFragment;
import com.response.BaseListResponse;
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.model.KnowledeAnalyse;
import com.zaltano.smartscool.k12_teacher.entity.response.AIStudentMarkResponse;
import com.zaltano.smartscool.k12_teacher.presenter.StudentMarkDetailPresent;
import com.zaltano.smartscool.k12_teacher.teach.homework.StudentMarkDetailActivity;

import java.util.List;

public class StudentMarkDetailFragment extends PullToRefreshFragment<StudentMarkDetailPresent, BaseListResponse<KnowledeAnalyse>, KnowledeAnalyse, FragmentKnowledgeAnalyseBinding> implements View.OnClickListener {
    /**
     * jobId
     */
    private String jobId;
    private AIStudentMarkResponse.DataBean dataBean;
    private KnowledgeAnalyseAdapter adapter;
    public FragmentKnowledgeAnalyseBinding binding;

    /**
     * Rebuilds the parent and child links of the loaded items from level 0 before redrawing, so
     * expand and collapse work on fresh data.
     */
    public void refreshList() {
        KnowledeAnalyse.buildHierarchy(mDatas, 0);
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getContentViewId() {
        return com.zaltano.smartscool.k12_teacher.R.layout.fragment_knowledge_analyse_layout;
    }

    @Override
    public int getTopbarViewId() {
        return 0;
    }

    @Override
    public StudentMarkDetailPresent providePresent() {
        return new StudentMarkDetailPresent(mActivity);
    }

    @Override
    public MultipleStatusRecycleRecylerview getRecyclerView() {
        return getContentViewBinding().recyclerView;
    }

    @Override
    public RefreshLayout getRefreshLayout() {
        return getContentViewBinding().refreshLayout;
    }

    @Override
    public void initParams(Bundle bundle) {
        // The presenter is attached here, so any request made before initParams has no view to
        // report to.
        mPresent.attachView(this);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
         // Kept in a field so onClick can relayout the list without fetching the binding again.
         binding = getContentViewBinding();
        // Nested scrolling is turned off on the inner RecyclerView.
        binding.recyclerView.getRecyclerView().setNestedScrollingEnabled(false);
    }

    @Override
    public void loadData() {
        // Nothing is requested when the host is another activity or has no current student, so the
        // list stays empty.
        if (mActivity instanceof StudentMarkDetailActivity) {
            dataBean = ((StudentMarkDetailActivity)mActivity).currentStudent;
            if(dataBean!=null){
                jobId = dataBean.getJobId();
                // The student id is turned into a String by appending an empty string.
                mPresent.gradesAnalyse(this, new StudentMarkDetailPresent.StudentMarkService.JobParticular(jobId,dataBean.getStudentUserId() + ""));
            }

        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only clicks on a row's content area are handled, and each row's tag is its
        // KnowledeAnalyse item.
        if (id == R.id.rl_content) {
            KnowledeAnalyse tag = (KnowledeAnalyse) v.getTag();
            // Runs before the arrow update so that getOpen reflects the new state.
            adapter.toggleChildren(adapter.getmDataList(), tag);
            // Leaf rows have no arrow to change.
            if(tag.hasChild()){
                ImageView ivArrow = v.findViewById(com.zaltano.smartscool.k12_teacher.R.id.iv_arrow);
                ivArrow.setImageResource(tag.getOpen()? R.drawable.icon_grey_arrow_up:R.drawable.icon_grey_arrow_down);
            }
            // Relayout so the list height follows the rows that were shown or hidden.
            binding.recyclerView.requestLayout();
        }
    }

    @Override
    public BaseRecyclerAdapter setAdapter(List<KnowledeAnalyse> list) {
        // Passes this fragment as the row click listener that onClick serves.
        adapter = new KnowledgeAnalyseAdapter(mActivity, list,
                com.zaltano.smartscool.k12_teacher.R.layout.adapter_knowledge_analyse_item,this);
        return adapter;

    }
}
