/*
 * Binds each analysis row: the subject and class names, the error, homework and exam counts, and a
 * subject badge whose text colour and background are chosen from the subject name. The row
 * container carries its AnalysisListBean as its tag together with the adapter's listener, which
 * lets the screen's click handler tell which row was tapped. The badge's colours from the layout
 * are captured once and reused for rows that have no subject name.
 */
package com.zaltano.acc369common.ui.analysis.student

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter
import com.zaltano.acc369common.R
import com.zaltano.acc369common.databinding.AdapterAnalysisListItemBinding
import com.zaltano.acc369common.model.bean.AnalysisListBean
import com.zaltano.acc369common.ui.base.BaseViewHolder

class AnalysisListAdapter(context: Context, list: List<AnalysisListBean>?, layoutId: Int, listener: View.OnClickListener?) : BaseRecyclerAdapter<AnalysisListBean>(context, list, layoutId, listener) {
    /**
     * Text colours and background state of the subject view, captured on the first bind before any
     * recolouring and used only for rows without a subject.
     */
    private var defaultSubjectColors: ColorStateList? = null
    private var defaultSubjectBackground: Drawable.ConstantState? = null

    @SuppressLint("SetTextI18n")
    override fun setItemData(holder: BaseViewHolder, position: Int, analysis: AnalysisListBean) {
        val binding = holder.binding as AdapterAnalysisListItemBinding
        // Read back in the click handler to identify the tapped row.
        binding.llItem.tag = analysis
        binding.llItem.setOnClickListener(mOnClickListener)
        //科目名字
        binding.subjectName.text = analysis.subjectName
        binding.className.text = analysis.className
        // Each count is concatenated onto an empty string to get text; an errorCount of 3 shows
        // "3".
        binding.tvErrorCount.text = "" + analysis.errorCount
        binding.tvHomeworkCount.text = "" + analysis.jobCount
        binding.tvExamCount.text = "" + analysis.examCount
        // Captured only once, before the when below recolours the view; a recycled view read later
        // could already carry another subject's colours.
        if (defaultSubjectColors == null) {
            defaultSubjectColors = binding.subjectName.textColors
            defaultSubjectBackground = binding.subjectName.background?.constantState
        }
        // Each known subject name picks a fixed colour int and its own background, and any other
        // non-null name falls back to the same pair as 语文. Every branch sets both the colour and
        // the background, so a recycled view never keeps the previous row's styling.
        when (analysis.subjectName) {
            // no subject: the item gets back its layout's colours
            null -> {
                binding.subjectName.setTextColor(defaultSubjectColors)
                // newDrawable gives each view its own drawable instance instead of sharing one
                // across rows.
                binding.subjectName.background = defaultSubjectBackground?.newDrawable()
            }
            "语文" -> {
                binding.subjectName.setTextColor(-14240951)
                binding.subjectName.setBackgroundResource(R.drawable.task_list_subject_bg_yuwen)
            }
            "数学" -> {
                binding.subjectName.setTextColor(-12873473)
                binding.subjectName.setBackgroundResource(R.drawable.task_list_subject_bg_shuxue)
            }
            "英语" -> {
                binding.subjectName.setTextColor(-564381)
                binding.subjectName.setBackgroundResource(R.drawable.task_list_subject_bg_yingyu)
            }
            "化学" -> {
                binding.subjectName.setTextColor(-9997069)
                binding.subjectName.setBackgroundResource(R.drawable.task_list_subject_bg_huaxue)
            }
            "信息" -> {
                binding.subjectName.setTextColor(-33462)
                binding.subjectName.setBackgroundResource(R.drawable.task_list_subject_bg_xinxi)
            }
            "生物" -> {
                binding.subjectName.setTextColor(-834120)
                binding.subjectName.setBackgroundResource(R.drawable.task_list_subject_bg_shengwu)
            }
            "地理" -> {
                binding.subjectName.setTextColor(-2712576)
                binding.subjectName.setBackgroundResource(R.drawable.task_list_subject_bg_dili)
            }
            "历史" -> {
                binding.subjectName.setTextColor(-4760857)
                binding.subjectName.setBackgroundResource(R.drawable.task_list_subject_bg_lishi)
            }
            "政治" -> {
                binding.subjectName.setTextColor(-16728402)
                binding.subjectName.setBackgroundResource(R.drawable.task_list_subject_bg_zhengzhi)
            }
            "物理" -> {
                binding.subjectName.setTextColor(-11706712)
                binding.subjectName.setBackgroundResource(R.drawable.task_list_subject_bg_wuli)
            }
            else -> {
                binding.subjectName.setTextColor(-14240951)
                binding.subjectName.setBackgroundResource(R.drawable.task_list_subject_bg_yuwen)
            }
        }
    }
}
