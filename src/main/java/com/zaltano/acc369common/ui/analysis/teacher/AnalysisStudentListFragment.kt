/*
 * Lists the students of the class and subject chosen in TeacherAnalysisActivity, which hosts this
 * fragment as its second tab. The selected analysis and the semester are read through that
 * activity each time they are used. The fragment therefore only works while attached to that
 * activity, and only after its initParams has run. loadData builds a request from both values for
 * the presenter, and the adapter renders the results. Tapping a row opens StudentAnalysisActivity
 * with that row's bean.
 */
package com.zaltano.acc369common.ui.analysis.teacher

import android.content.Intent
import android.view.View

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter
import com.base.PullToRefreshFragment
import com.renrofen.AnalysisPresenter
import com.response.BaseListResponse
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview
import com.zaltano.acc369common.R
import com.zaltano.acc369common.databinding.BaseRefreshActivityBinding
import com.zaltano.acc369common.model.bean.AnalysisListBean
import com.zaltano.acc369common.model.smartbean.UserDataBean
import com.zaltano.acc369common.ui.analysis.student.StudentAnalysisActivity
import com.zaltano.framework.view.clicklistener.NoDoubleClickListener

/**
 * 学情分析  学生学情
 */
class AnalysisStudentListFragment : PullToRefreshFragment<AnalysisPresenter, BaseListResponse<AnalysisListBean>, AnalysisListBean, BaseRefreshActivityBinding>() {

    /**
     * Casts the host activity, so any other host throws ClassCastException.
     */
    private val analysisBean: AnalysisListBean
        get() = (mActivity as TeacherAnalysisActivity).analysis

    private val semester: UserDataBean.ListBean
        get() = (mActivity as TeacherAnalysisActivity).listBean

    /**
     * Handed to the adapter as its row listener. Only the row container id ll_item leads anywhere.
     */
    var clickListener: NoDoubleClickListener = object : NoDoubleClickListener() {
        override fun onNoDoubleClick(view: View) {
            when (view.id) {
                R.id.ll_item -> {
                    gotoActivity(view)
                }
            }
        }
    }

    private fun gotoActivity(view: View) {
        // The tag is the bean that the adapter stored on llItem while binding the row.
        val bean = view.tag as AnalysisListBean
        val intent = Intent(mActivity, StudentAnalysisActivity::class.java)
        intent.putExtra("data", bean)
        intent.putExtra("semester",semester)
        startActivity(intent)
    }

    override fun setItemDecoration() {

    }

    override fun setAdapter(list: List<AnalysisListBean>?): BaseRecyclerAdapter<*> {
        // The adapter is built over mDatas rather than the list argument.
        return AnalysisStudentListAdapter(mActivity,mDatas,R.layout.adapter_analysis_list_item,clickListener)
    }

    override fun loadData() {
        val list = AnalysisPresenter.AnalysisList()
        // Term and year come from the semester, while class and subject come from the selected
        // analysis.
        list.termId = semester.termId.toString()
        list.yearId = semester.yearId.toString()
        list.classId = analysisBean.classId
        list.subjectId = analysisBean.subjectId
        mPresent.getAnalysisList(list)

    }

    override fun getRecyclerView(): MultipleStatusRecycleRecylerview {
        return  contentViewBinding.recycler
    }

    override fun getRefreshLayout(): RefreshLayout {
        return contentViewBinding.smartLayout
    }

    override fun providePresent(): AnalysisPresenter {
        return AnalysisPresenter(mActivity)
    }
}
