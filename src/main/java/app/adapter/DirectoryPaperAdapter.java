/*
 * Binds each DirectoryPaperBean to a paper list row: the resource name and three counts go into
 * text views, and the numeric state picks one of three status labels, each with its own text color
 * and background. The row container carries the bean as its tag and uses the click listener given
 * to the constructor, so that listener reads the tapped item from the view.
 */
package app.adapter;

import android.content.Context;
import android.view.View;

import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.smartscool.k12_teacher.entity.bean.DirectoryPaperBean;

import app.databinding.PtPaperListItemBinding;

import java.util.List;

public class DirectoryPaperAdapter extends BaseRecyclerAdapter<DirectoryPaperBean> {

    /**
     * Holds the binding of the row bound most recently; each setItemData call overwrites it.
     */
    public PtPaperListItemBinding itemBinding;

    public DirectoryPaperAdapter(Context context, List<DirectoryPaperBean> dataList, int itemLayoutId, View.OnClickListener onClickListener) {
        super(context, dataList, itemLayoutId, onClickListener);
    }

    @Override
    public void setItemData(BaseViewHolder holder, int position, DirectoryPaperBean bean) {
        itemBinding = (PtPaperListItemBinding) holder.getBinding();
        itemBinding.dateText.setText(bean.resourceName);
        // Concatenating with an empty string turns each count into its text form, e.g. 12 becomes
        // "12".
        itemBinding.indexText.setText(""+ bean.questionCount);
        itemBinding.statusText.setText(""+ bean.notQuestionCount);
        itemBinding.scoreText.setText(""+ bean.totalquestionCount);

        itemBinding.container.setTag(bean);
        itemBinding.container.setOnClickListener(mOnClickListener);

        // States 0 and 1 each get their own label; any other value falls through to the third
        // label.
        if(bean.state == 0){
            itemBinding.titleText.setText("进行中");
            itemBinding.titleText.setTextColor(mContext.getResources().getColor(R.color.orange1));
            itemBinding.titleText.setBackgroundResource(com.zaltano.smartscool.k12_teacher.R.drawable.task_list_subject_bg_dili);
        }else if(bean.state == 1){
            itemBinding.titleText.setText("未开始");
            itemBinding.titleText.setTextColor(mContext.getResources().getColor(R.color.black2));
            itemBinding.titleText.setBackgroundResource(com.zaltano.acc369common.R.drawable.task_list_subject_bg_grey);
        }else{
            itemBinding.titleText.setText("已完成");
            itemBinding.titleText.setTextColor(mContext.getResources().getColor(R.color.green));
            itemBinding.titleText.setBackgroundResource(com.zaltano.smartscool.k12_teacher.R.drawable.task_list_subject_bg_yuwen);
        }
    }
}
