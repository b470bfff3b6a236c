/*
 * Fills rows with selectable paper entries showing name, subject, grade and question count, plus a
 * blue or grey check icon that reflects the entry's selected flag. The icon and the whole row both
 * carry the entry as tag and share one click listener, so changing the selection and re-binding
 * the row is left to that listener.
 */
package app.adapter;

import android.content.Context;
import android.view.View;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.smartscool.k12_teacher.entity.bean.PaperBean;

import app.databinding.AdapterPaperSelectBeanLayoutBinding;

import java.util.List;

public class PaperAdapter extends BaseRecyclerAdapter<PaperBean> {
    public PaperAdapter(Context mContext, List<PaperBean> mDataList, int mLayoutId, View.OnClickListener mOnClickListener) {
        super(mContext, mDataList, mLayoutId, mOnClickListener);
    }

    @Override
    public void setItemData(BaseViewHolder holder, int position, PaperBean exerciseBean) {
        AdapterPaperSelectBeanLayoutBinding itemBinding = (AdapterPaperSelectBeanLayoutBinding) holder.getBinding();
        itemBinding.secondText.setText(exerciseBean.name);
        itemBinding.iconImage.setTag(exerciseBean);
        itemBinding.iconImage.setOnClickListener(mOnClickListener);
        // The selected icon comes from the app's resources and the unselected one from the common
        // module's resources; isSelected alone decides which is shown.
        itemBinding.iconImage.setImageResource(exerciseBean.isSelected ? com.zaltano.smartscool.k12_teacher.R.drawable.icon_hook_in_circle_blue : R.drawable.icon_hook_in_circle_grey);
        itemBinding.firstText.setText(exerciseBean.subjectName);
        itemBinding.titleText.setText(exerciseBean.gradeName);
        itemBinding.subtitleText.setText(String.format("题目数：%s", exerciseBean.questionCount));


        itemBinding.container.setTag(exerciseBean);
        itemBinding.container.setOnClickListener(mOnClickListener);
    }
}
