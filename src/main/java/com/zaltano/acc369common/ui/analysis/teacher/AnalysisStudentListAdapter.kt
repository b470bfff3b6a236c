/*
 * Binds one student's row in the list that AnalysisStudentListFragment shows. Each row stores its
 * AnalysisListBean as the tag of llItem, so the shared click listener can read the bean back. The
 * separate subject label is hidden, and the row shows a one-line title above three counts.
 */
package com.zaltano.acc369common.ui.analysis.teacher

import android.content.Context
import android.view.View

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter
import com.zaltano.acc369common.databinding.AdapterAnalysisListItemBinding
import com.zaltano.acc369common.model.bean.AnalysisListBean
import com.zaltano.acc369common.ui.base.BaseViewHolder

class AnalysisStudentListAdapter(context: Context, list: List<AnalysisListBean>?, layoutId: Int, listener: View.OnClickListener?) :
    BaseRecyclerAdapter<AnalysisListBean>(context, list, layoutId,listener) {

    override fun setItemData(holder: BaseViewHolder, position: Int, analysis: AnalysisListBean) {

        val mBinding=holder.binding as AdapterAnalysisListItemBinding
        mBinding.llItem.tag=analysis
        mBinding.llItem.setOnClickListener(mOnClickListener)
        mBinding.subjectName.setText(analysis.subjectName)
        mBinding. subjectName.visibility = View.GONE
        // The subject is part of this title instead. For example, student A, class C1 and subject
        // S give A（C1）S followed by the fixed label.
        mBinding.className.setText(
            analysis.studentName
                .toString() + "（" + analysis.className + "）" + analysis.subjectName + "  学情分析"
        )
        mBinding.tvErrorCount.setText(analysis.errorCount.toString())
        mBinding.tvHomeworkCount.setText(analysis.jobCount.toString())
        mBinding.tvExamCount.setText(analysis.examCount.toString())

    }

}
