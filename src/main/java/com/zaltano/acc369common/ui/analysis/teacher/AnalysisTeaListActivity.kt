/*
 * Reuses AnalysisListActivity for the teacher's view. It swaps in AnalysisTeaListAdapter and asks
 * the presenter for the teacher list, filtered only by the term and year of listBean. A tapped row
 * opens TeacherAnalysisActivity with the row bean and semester under the "data" and "semester"
 * keys, which that activity's initParams reads back.
 */
package com.zaltano.acc369common.ui.analysis.teacher

import android.content.Intent
import android.view.View

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter
import com.renrofen.AnalysisPresenter
import com.zaltano.acc369common.R
import com.zaltano.acc369common.model.bean.AnalysisListBean
import com.zaltano.acc369common.ui.analysis.student.AnalysisListActivity

class AnalysisTeaListActivity: AnalysisListActivity() {

    override fun setAdapter(list: MutableList<AnalysisListBean>?): BaseRecyclerAdapter<AnalysisListBean> {
        return AnalysisTeaListAdapter(mActivity,mDatas,R.layout.adapter_analysis_list_item,clickListener)
    }

    override fun loadData() {
        val mAnalysisList = AnalysisPresenter.AnalysisList()
        mAnalysisList.termId = listBean?.termId.toString()
        mAnalysisList.yearId = listBean?.yearId.toString()
        mPresent.getTeaAnalysisList(mAnalysisList)
    }

    override fun gotoActivity(v: View) {
        val bean = v.tag as AnalysisListBean
        val intent = Intent(mActivity, TeacherAnalysisActivity::class.java)
        intent.putExtra("data", bean)
        intent.putExtra("semester", listBean)
        startActivity(intent)
    }

}
