/*
 * Binds one class-and-subject row of the teacher's analysis list onto the same item layout that
 * the student list uses. The three caption views are relabelled and the counts shift by one slot.
 * The homework slot shows classStudentCount, the exam slot shows jobCount, and the error slot
 * shows examCount in black. The row bean goes on llItem's tag for the click handler. The subject
 * label gets a text color and a background chosen by subject name.
 */
package com.zaltano.acc369common.ui.analysis.teacher

import android.content.Context
import android.view.View

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter
import com.zaltano.acc369common.R
import com.zaltano.acc369common.databinding.AdapterAnalysisListItemBinding
import com.zaltano.acc369common.model.bean.AnalysisListBean
import com.zaltano.acc369common.ui.base.BaseViewHolder

class AnalysisTeaListAdapter(context: Context, list: List<AnalysisListBean>?, layoutId: Int, listener: View.OnClickListener?) :
    BaseRecyclerAdapter<AnalysisListBean>(context, list, layoutId,listener) {

    override fun setItemData(holder: BaseViewHolder, position: Int, data: AnalysisListBean) {

        val mBinding=holder.binding as AdapterAnalysisListItemBinding
        // Captions are rewritten for the teacher list. AnalysisStudentListAdapter binds the same
        // layout without setting them.
        mBinding.tvText1.setText("人数")
        mBinding.tvText2.setText("作业数")
        mBinding.tvText3.setText("考试数")

        mBinding.llItem.tag=data
        mBinding.llItem.setOnClickListener(mOnClickListener)
        // Unlike in the student adapter, the subject label stays visible here and shows the
        // subject text. When subjectName is null, the styling block below is skipped.
        mBinding.subjectName.setText(data.subjectName)
        mBinding.className.setText(data.className)
        mBinding.tvHomeworkCount.setText(data.classStudentCount.toString())
        mBinding.tvExamCount.setText(data.jobCount.toString())
        mBinding.tvErrorCount.setText(data.examCount.toString())
        // This is applied on each bind, so every row's examCount shows in black.
        mBinding.tvErrorCount.setTextColor(mContext.getResources().getColor(R.color.black))
        // 学科标签的颜色和背景，没有学科名时不设置
        if (data.subjectName != null) {
            // Matching uses the exact subject name text. Each listed subject has its own color and
            // background drawable. Any other name falls to else, which reuses the 语文 pair.
            when (data.subjectName) {
                "信息" -> {
                    mBinding. subjectName.setTextColor(-0x82b6)
                    mBinding. subjectName.setBackgroundResource(R.drawable.task_list_subject_bg_xinxi)
                }
                "化学" -> {
                    mBinding. subjectName.setTextColor(-0x988b0d)
                    mBinding. subjectName.setBackgroundResource(R.drawable.task_list_subject_bg_huaxue)
                }
                "历史" -> {
                    mBinding. subjectName.setTextColor(-0x48a519)
                    mBinding. subjectName.setBackgroundResource(R.drawable.task_list_subject_bg_lishi)
                }
                "地理" -> {
                    mBinding. subjectName.setTextColor(-0x296400)
                    mBinding. subjectName.setBackgroundResource(R.drawable.task_list_subject_bg_dili)
                }
                "数学" -> {
                    mBinding. subjectName.setTextColor(-0xc46f01)
                    mBinding. subjectName.setBackgroundResource(R.drawable.task_list_subject_bg_shuxue)
                }
                "政治" -> {
                    mBinding. subjectName.setTextColor(-0xff4152)
                    mBinding. subjectName.setBackgroundResource(R.drawable.task_list_subject_bg_zhengzhi)
                }
                "物理" -> {
                    mBinding. subjectName.setTextColor(-0xb2a158)
                    mBinding. subjectName.setBackgroundResource(R.drawable.task_list_subject_bg_wuli)
                }
                "生物" -> {
                    mBinding. subjectName.setTextColor(-0xcba48)
                    mBinding. subjectName.setBackgroundResource(R.drawable.task_list_subject_bg_shengwu)
                }
                "英语" -> {
                    mBinding. subjectName.setTextColor(-0x89c9d)
                    mBinding. subjectName.setBackgroundResource(R.drawable.task_list_subject_bg_yingyu)
                }
                "语文" -> {
                    mBinding. subjectName.setTextColor(-0xd94cb7)
                    mBinding. subjectName.setBackgroundResource(R.drawable.task_list_subject_bg_yuwen)
                }
                else -> {
                    mBinding. subjectName.setTextColor(-0xd94cb7)
                    mBinding. subjectName.setBackgroundResource(R.drawable.task_list_subject_bg_yuwen)
                }
            }
        }
    }

}
