/*
 * Shows student check rows in three layouts chosen by examineState. getItemType maps "u" to 1, "e"
 * to 2 and anything else to 3. onCreateViewHolder inflates a layout for that type and stores the
 * binding in the holder, and setItemData derives the type again from the position and casts the
 * binding to match. All three mappings have to stay aligned, or the cast in setItemData fails.
 */
package app.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter
import com.zaltano.acc369common.ui.base.BaseViewHolder
import com.zaltano.framework.util.DatetimeUtil
import com.zaltano.smartscool.k12_teacher.R
import com.zaltano.smartscool.k12_teacher.entity.networks.CheckStudentBean

import app.databinding.StudentCheckItemBinding
import app.databinding.AdapterStudentCheckItemEBinding
import app.databinding.AdapterStudentCheckItemBinding

class StudentCheckAdapter : BaseRecyclerAdapter<CheckStudentBean.StudentBean> {
    constructor(context: Context?, list: MutableList<CheckStudentBean.StudentBean>?, brId: Int, OnClickLitener: View.OnClickListener?) : super(context, list, brId, OnClickLitener) {}

    /**
     * A null or unknown examineState maps to 3.
     */
    private fun getItemType(bean: CheckStudentBean.StudentBean): Int {
        if ("u" == bean.examineState) {
            return 1
        } else if ("e" == bean.examineState) {
            return 2
        }
        return 3
    }

    /**
     * Returning more than one value makes RecyclerView ask onCreateViewHolder for a separate
     * holder per type, so a holder is reused only for rows of the same layout.
     */
    override fun getItemViewType(position: Int): Int {
        val bean = mDataList[position]
        return getItemType(bean)
    }

    override fun setItemData(holder: BaseViewHolder, position: Int, data: CheckStudentBean.StudentBean) {
        val itemType = getItemViewType(position)
        when (itemType) {
            1 -> {
                val binding = holder.binding as StudentCheckItemBinding
                // For example, setNo 5 and name "A" give "(5) A".
                binding.tvName.text = "(" + data.setNo + ") " + data.name
                // tvCheck, r1, r2 and r3 all share one listener and carry the same bean, so the
                // listener has to tell them apart by the view itself.
                binding.tvCheck.tag = data
                binding.tvCheck.setOnClickListener(mOnClickListener)
                binding.r1.tag = data
                binding.r1.setOnClickListener(mOnClickListener)
                binding.r2.tag = data
                binding.r2.setOnClickListener(mOnClickListener)
                binding.r3.tag = data
                binding.r3.setOnClickListener(mOnClickListener)
            }
            2 -> {
                val binding2 = holder.binding as AdapterStudentCheckItemEBinding
                binding2.numberText.text = "(" + data.setNo + ") " + data.name
                binding2.statusText.text = "完成状态：" + data.finishStateStr
                binding2.timeText.text = "检查时间：" + DatetimeUtil.TimeStamp2Date(data.examineTime, "yyyy/MM/dd HH:mm")
                // In this layout only nameText is clickable; type 3 rows attach no listener.
                binding2.nameText.tag = data
                binding2.nameText.setOnClickListener(mOnClickListener)
            }
            3 -> {
                val binding3 = holder.binding as AdapterStudentCheckItemBinding
                binding3.tvName.text = "(" + data.setNo + ") " + data.name
                binding3.tvStatus.text = data.remark
            }
        }
    }

    /**
     * Types 1 and 2 get their own layouts, and else covers type 3 and any other value.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder {
        when (viewType) {
            1 -> binding = androidx.databinding.DataBindingUtil.inflate(mInflater, R.layout.adapter_student_check_item, viewGroup, false)
            2 -> binding = androidx.databinding.DataBindingUtil.inflate(mInflater, R.layout.adapter_student_check_item_e, viewGroup, false)
            else ->
                binding = androidx.databinding.DataBindingUtil.inflate(mInflater, R.layout.adapter_student_check_item_n, viewGroup, false)
        }
        val holder = BaseViewHolder(binding.root)
        // setItemData later reads holder.binding, so the binding has to be stored before the
        // holder is returned.
        holder.setBinding(binding)
        return holder
    }

}
