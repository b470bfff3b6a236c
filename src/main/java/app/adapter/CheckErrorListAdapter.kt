/*
 * Fills each row of a list of error-book check entries from a CheckErrorListBean: book name,
 * subject label, creation time, an examined-over-total count, a type badge and a subject-colored
 * label. The click listener given to the constructor is attached to every row root, with the bean
 * stored as the root's tag so the listener can read back which entry was tapped. Every branch of
 * the type check and the subject match sets both the text color and the background, so a recycled
 * row never keeps styling from the entry it showed before.
 */
package app.adapter

import android.content.Context
import android.view.View

import com.zaltano.smartscool.k12_teacher.R
import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter
import com.zaltano.acc369common.ui.base.BaseViewHolder
import com.zaltano.framework.util.DatetimeUtil
import com.zaltano.framework.view.util.TextTwoColorUtils
import com.zaltano.smartscool.k12_teacher.entity.networks.CheckErrorListBean

import app.databinding.CheckErrorListBinding

class CheckErrorListAdapter : BaseRecyclerAdapter<CheckErrorListBean> {
    constructor(context: Context?, list: MutableList<CheckErrorListBean>?, brId: Int, OnClickLitener: View.OnClickListener?) : super(context, list, brId, OnClickLitener) {}

    override fun setItemData(holder: BaseViewHolder, position: Int, data: CheckErrorListBean) {
        val binding = holder.binding as CheckErrorListBinding
        binding.timeTextView.text = data.wrongBookName
        binding.scoreTextView.text = data.subjectName
        // The listener receives only the view, so this tag is how it gets back to the bean of the
        // tapped row.
        binding.rootLayout.tag = data
        binding.rootLayout.setOnClickListener(mOnClickListener)
        // createTime is formatted with the pattern year/month/day hour:minute.
        binding.countTextView.text = DatetimeUtil.TimeStamp2Date(data.createTime, "yyyy/MM/dd HH:mm")
        // The examined count and the "/total" suffix are drawn in two colors; for example, 12
        // examined out of 30 shows "12/30", with "12" in green and "/30" in black2.
        TextTwoColorUtils.setTwoColorText(binding.nameTextView, "" + data.studentExamineCount, "/" + data.studentTotalCount, mContext.resources.getColor(R.color.green_new), mContext.resources.getColor(R.color.black2))
        // Any type other than "1", including null, gets the second badge.
        if ("1" == data.type) {
            binding.actionTextView.text = "错题本"
            binding.actionTextView.setTextColor(-564381)
            binding.actionTextView.setBackgroundResource(com.zaltano.acc369common.R.drawable.task_list_subject_bg_cuotiben)
        } else {
            binding.actionTextView.text = "举一反三"
            binding.actionTextView.setTextColor(-14240951)
            binding.actionTextView.setBackgroundResource(com.zaltano.acc369common.R.drawable.task_list_subject_bg_juyifansan)
        }
        // Matching is on the exact subject name string; any name not listed, including null, falls
        // to else, which reuses the first subject's color and drawable.
        when (data.subjectName) {
            "语文" -> {
                binding.scoreTextView.setTextColor(-14240951)
                binding.scoreTextView.setBackgroundResource(com.zaltano.smartscool.k12_teacher.R.drawable.task_list_subject_bg_yuwen)
            }
            "英语" -> {
                binding.scoreTextView.setTextColor(-564381)
                binding.scoreTextView.setBackgroundResource(com.zaltano.smartscool.k12_teacher.R.drawable.task_list_subject_bg_yingyu)
            }

            "生物" -> {
                binding.scoreTextView.setTextColor(-834120)
                binding.scoreTextView.setBackgroundResource(com.zaltano.smartscool.k12_teacher.R.drawable.task_list_subject_bg_shengwu)
            }
            "物理" -> {
                binding.scoreTextView.setTextColor(-11706712)
                binding.scoreTextView.setBackgroundResource(com.zaltano.smartscool.k12_teacher.R.drawable.task_list_subject_bg_wuli)
            }
            "政治" -> {
                binding.scoreTextView.setTextColor(-16728402)
                binding.scoreTextView.setBackgroundResource(com.zaltano.smartscool.k12_teacher.R.drawable.task_list_subject_bg_zhengzhi)
            }
            "数学" -> {
                binding.scoreTextView.setTextColor(-12873473)
                binding.scoreTextView.setBackgroundResource(com.zaltano.smartscool.k12_teacher.R.drawable.task_list_subject_bg_shuxue)
            }
            "地理" -> {
                binding.scoreTextView.setTextColor(-2712576)
                binding.scoreTextView.setBackgroundResource(com.zaltano.smartscool.k12_teacher.R.drawable.task_list_subject_bg_dili)
            }
            "历史" -> {
                binding.scoreTextView.setTextColor(-4760857)
                binding.scoreTextView.setBackgroundResource(com.zaltano.smartscool.k12_teacher.R.drawable.task_list_subject_bg_lishi)
            }
            "化学" -> {
                binding.scoreTextView.setTextColor(-9997069)
                binding.scoreTextView.setBackgroundResource(com.zaltano.smartscool.k12_teacher.R.drawable.task_list_subject_bg_huaxue)
            }
            "信息" -> {
                binding.scoreTextView.setTextColor(-33462)
                binding.scoreTextView.setBackgroundResource(com.zaltano.smartscool.k12_teacher.R.drawable.task_list_subject_bg_xinxi)
            }
            else -> {
                binding.scoreTextView.setTextColor(-14240951)
                binding.scoreTextView.setBackgroundResource(com.zaltano.smartscool.k12_teacher.R.drawable.task_list_subject_bg_yuwen)
            }
        }
    }
}
