/*
 * Fills each directory row of a recycler list from a DirectoryBean, showing names, counts and a
 * subject badge whose text colour and background depend on the subject name. The bean is set as
 * the tag of the row's container, and the click listener passed to the constructor is attached
 * there, so one shared listener can read the tag to find the tapped directory.
 */
package app.adapter;

import android.content.Context;
import android.view.View;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.bean.DirectoryBean;

import app.databinding.AdapterPartTimeMainLayoutBinding;

import java.util.List;

public class DirectoryAdapter extends BaseRecyclerAdapter<DirectoryBean> {

    public DirectoryAdapter(Context mContext, List<DirectoryBean> mDataList, int mCurrentViewType, View.OnClickListener mOnClickListener) {
        super(mContext, mDataList, mCurrentViewType, mOnClickListener);
    }

    /**
     * Holds only the binding of the row bound most recently, because every setItemData call
     * overwrites it; it does not track any particular row.
     */
    public AdapterPartTimeMainLayoutBinding binding;

    @Override
    public void setItemData(BaseViewHolder holder, int position, DirectoryBean itemData) {
        binding = (AdapterPartTimeMainLayoutBinding) holder.getBinding();
        binding.ratingView.setText(itemData.directoryName);
        binding.timeView.setText(itemData.subjectName);
        binding.titleView.setText(itemData.gradeName);
        // Appending "" turns each count into text, so it is shown as digits instead of going to
        // the int overload of setText, which expects a resource id.
        binding.countView.setText(itemData.fileCount + "");
        binding.actionView.setText(itemData.questionCount + "");
        // The total question count is prefixed with a slash; for example, a total of 40 shows
        // "/40", and a null total would show "/null".
        binding.summaryView.setText(String.format("/%s", itemData.totalquestionCount));
        binding.tagView.setText(itemData.labeledJobCount + "");
        binding.containerLayout.setTag(itemData);
        binding.containerLayout.setOnClickListener(mOnClickListener);
        // When the subject name is null, the badge keeps whatever colour and background the
        // recycled view had before, because a switch on a null String would throw a
        // NullPointerException.
        if (itemData.subjectName != null) {
            switch (itemData.subjectName) {
                // Each known subject name maps to its own text colour and badge drawable, and the
                // match is an exact string comparison.
                case "语文":
                    binding.timeView.setTextColor(0xFF26B349);
                    binding.timeView.setBackgroundResource(R.drawable.task_list_subject_bg_yuwen);
                    break;
                case "数学":
                    binding.timeView.setTextColor(0xFF3B90FF);
                    binding.timeView.setBackgroundResource(R.drawable.task_list_subject_bg_shuxue);
                    break;
                case "英语":
                    binding.timeView.setTextColor(0xFFF76363);
                    binding.timeView.setBackgroundResource(R.drawable.task_list_subject_bg_yingyu);
                    break;
                case "政治":
                    binding.timeView.setTextColor(0xFF00BEAE);
                    binding.timeView.setBackgroundResource(R.drawable.task_list_subject_bg_zhengzhi);
                    break;
                case "历史":
                    binding.timeView.setTextColor(0xFFB75AE7);
                    binding.timeView.setBackgroundResource(R.drawable.task_list_subject_bg_lishi);
                    break;
                case "地理":
                    binding.timeView.setTextColor(0xFFD69C00);
                    binding.timeView.setBackgroundResource(R.drawable.task_list_subject_bg_dili);
                    break;
                case "物理":
                    binding.timeView.setTextColor(0xFF4D5EA8);
                    binding.timeView.setBackgroundResource(R.drawable.task_list_subject_bg_wuli);
                    break;
                case "化学":
                    binding.timeView.setTextColor(0xFF6774F3);
                    binding.timeView.setBackgroundResource(R.drawable.task_list_subject_bg_huaxue);
                    break;
                case "生物":
                    binding.timeView.setTextColor(0xFFF345B8);
                    binding.timeView.setBackgroundResource(R.drawable.task_list_subject_bg_shengwu);
                    break;
                case "信息":
                    binding.timeView.setTextColor(0xFFFF7D4A);
                    binding.timeView.setBackgroundResource(R.drawable.task_list_subject_bg_xinxi);
                    break;
                // Any other subject name falls back to the same colour and drawable as the first
                // case.
                default:
                    binding.timeView.setTextColor(0xFF26B349);
                    binding.timeView.setBackgroundResource(R.drawable.task_list_subject_bg_yuwen);
            }
        }
    }

}
