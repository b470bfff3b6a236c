/*
 * Binds answer-statistic list beans into rows of a recycler list through a data-binding item
 * layout, and shows each row's rate as a percentage. All row binding happens in the overridden
 * onBindViewHolder, while view creation is left to the base adapter.
 */
package app.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.databinding.QuestionAnswerListItemBinding;
import com.zaltano.acc369common.model.smartbean.AnswerStaticBean;
import com.zaltano.acc369common.ui.base.BaseViewHolder;

import java.util.List;

public class AnswerStatAdapter extends BaseRecyclerAdapter<AnswerStaticBean.ListBean> {


    public AnswerStatAdapter(Context mContext, List<AnswerStaticBean.ListBean> mDataList, int mCurrentViewType ) {
        super(mContext, mDataList, mCurrentViewType );
    }

    @Override
    public void setItemData(BaseViewHolder holder, int position, AnswerStaticBean.ListBean itemData) {

    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        AnswerStaticBean.ListBean bean = mDataList.get(position);
        QuestionAnswerListItemBinding itemBinding = (QuestionAnswerListItemBinding) holder.getBinding();
        itemBinding.setListBean(bean);
        holder.itemView.setTag(position);
        itemBinding.bg.setBackgroundColor(0xfff8f8f8);
        // When scoreType is exactly "h" the average rating is shown, otherwise the right rating,
        // each with a "%" suffix; for example, an average of 85 shows "85%". Because equals is
        // called on the literal, a null scoreType falls through to the right rating without
        // throwing.
        itemBinding.rightRate.setText("h".equals(bean.scoreType) ? bean.getAvgRating() + "%" : bean.getRightRating() + "%" );
    }

}
