/*
 * Fills one row of an error-book check record list: a "student-class" label, the book name, the
 * examine date, and a state badge chosen from a one-letter examineState code.
 */
package app.adapter

import android.content.Context

import androidx.databinding.ViewDataBinding

import com.zaltano.smartscool.k12_teacher.R
import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter
import com.zaltano.acc369common.ui.base.BaseViewHolder
import com.zaltano.framework.util.DatetimeUtil
import com.zaltano.smartscool.k12_teacher.entity.natives.ErrorBookCheck

import app.databinding.AdapterErrorRecordBinding

class ErrorRecordAdapter : BaseRecyclerAdapter<ErrorBookCheck.ErrorBookRecord> {

    constructor(context: Context, list: MutableList<ErrorBookCheck.ErrorBookRecord>?, brId: Int) : super(context, list, brId) {}

    /**
     * holder is declared nullable, but the cast below only succeeds with a non-null holder whose
     * binding is an AdapterErrorRecordBinding.
     */
    override fun setItemData(holder: BaseViewHolder?, position: Int, record: ErrorBookCheck.ErrorBookRecord) {
        val binding: ViewDataBinding? = holder?.binding
        val itemBinding = binding as AdapterErrorRecordBinding
        // The student and class names are joined with a hyphen; for example, student "A" in class
        // "B" gives "A-B".
        itemBinding.firstText.text = record.studentName + "-" + record.className
        itemBinding.fourthText.text = record.bookName
        // Only the date part is shown, as year-month-day.
        itemBinding.thirdText.text = DatetimeUtil.getFormatDatetime(record.examineTime, "yyyy-MM-dd")
        // The codes h, f and n each set the text, color and background together; any other code,
        // or null, matches no branch, so secondText keeps whatever it was last set to.
        when (record.examineState) {
            "h" -> {
                //部分完成
                itemBinding.secondText.text = "部分完成"
                itemBinding.secondText.setTextColor(mContext.resources.getColor(R.color.yellow))
                itemBinding.secondText.setBackgroundResource(com.zaltano.smartscool.k12_teacher.R.drawable.bg_error_check_state_part)
            }
            "f" -> {
                // 完成
                itemBinding.secondText.text = "已完成"
                itemBinding.secondText.setTextColor(mContext.resources.getColor(R.color.green_new))
                itemBinding.secondText.setBackgroundResource(com.zaltano.smartscool.k12_teacher.R.drawable.bg_error_check_state_finish)
            }
            "n" -> {
                //未完成
                itemBinding.secondText.text = "未完成"
                itemBinding.secondText.setTextColor(mContext.resources.getColor(R.color.black2))
                itemBinding.secondText.setBackgroundResource(com.zaltano.smartscool.k12_teacher.R.drawable.bg_error_check_state_unfinish)
            }
        }
    }
}
