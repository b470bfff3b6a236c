/*
 * Binds class entries into selectable cards. Each card shows the grade and class name with a count
 * in full-width parentheses, and the subject below. A card's look follows the model's isSelect
 * flag, so a row must be refreshed after that flag changes to be restyled.
 */
package app.adapter;

import android.content.Context;
import android.view.View;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.response.ClassListResponse;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.ui.base.BaseViewHolder;

import app.databinding.DispatchClassSelectBinding;

import java.util.List;

public class ClassListAdapter extends BaseRecyclerAdapter<ClassListResponse.DataBean.ClassListBean> {


    public ClassListAdapter(Context context, List<ClassListResponse.DataBean.ClassListBean> data, int layoutId, View.OnClickListener clickListener) {
        super(context, data, layoutId, clickListener);

    }

    @Override
    public void setItemData(BaseViewHolder holder, int position, ClassListResponse.DataBean.ClassListBean model) {
        DispatchClassSelectBinding binding = (DispatchClassSelectBinding) holder.getBinding();
        // The listener receives the ClassListBean itself through the container's tag.
        binding.container.setTag(model);
        binding.container.setOnClickListener(mOnClickListener);
        // The count is getBoyNum() + getGirlNum(), inserted through the third %s.
        binding.title.setText(String.format("%s%s（%s）", model.getGradeName(), model.getName(), model.getBoyNum() + model.getGirlNum()));
        binding.subtitle.setText(model.getSubjectName());
        // Both branches set the background and both text colors, so a recycled card never keeps
        // the other state's styling.
        if (!model.isSelect) {
            binding.container.setBackgroundResource(R.drawable.bg_download_type);
            binding.title.setTextColor(mContext.getResources().getColor(com.zaltano.smartscool.k12_teacher.R.color.black));
            binding.subtitle.setTextColor(mContext.getResources().getColor(com.zaltano.smartscool.k12_teacher.R.color.black2));
        } else {
            binding.container.setBackgroundResource(R.drawable.bg_download_type_selected);
            binding.title.setTextColor(mContext.getResources().getColor(com.zaltano.smartscool.k12_teacher.R.color.c1));
            binding.subtitle.setTextColor(mContext.getResources().getColor(com.zaltano.smartscool.k12_teacher.R.color.c1));
        }
    }
}
