/*
 * Lists classes as single text items for single choice, drawing the selected class with a green
 * background and white text. A tap clears the select flag on every item and passes the tapped view
 * to the click listener. The bean sits on that view's tag, so the listener is the part that marks
 * the chosen bean and refreshes the list.
 */
package com.zaltano.smartscool.k12_teacher.adapter;

import android.content.Context;
import android.view.View;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.response.ClassListResponse;
import com.zaltano.acc369common.databinding.AdapterClassListItemLayoutBinding;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.smartscool.k12_teacher.R;

import java.util.List;

/**
 * 班级列表，单选
 */
public class ClassListAdapter extends BaseRecyclerAdapter<ClassListResponse.DataBean.ClassListBean> {

    /**
     * Holds only the binding of the row bound most recently; setItemData overwrites it on each
     * bind.
     */
    public AdapterClassListItemLayoutBinding binding;
    public View.OnClickListener clickListener;
    public ClassListResponse.DataBean.ClassListBean currentBean;

    public ClassListAdapter(Context context, List<ClassListResponse.DataBean.ClassListBean> mDatas, int itemLayoutId) {
        super(context, mDatas, itemLayoutId);
    }

    /**
     * Only this constructor sets clickListener; the other leaves it null.
     */
    public ClassListAdapter(Context context, List<ClassListResponse.DataBean.ClassListBean> mDatas, int itemLayoutId, View.OnClickListener onClickListener) {
        super(context, mDatas, itemLayoutId);
        clickListener = onClickListener;
    }

    @Override
    public void setItemData(BaseViewHolder holder, final int position, final ClassListResponse.DataBean.ClassListBean bean) {
        binding = (AdapterClassListItemLayoutBinding) holder.getBinding();
        binding.text.setText(bean.getShowName());
        // The bean is stored on the text view because the listener receives only the view and
        // needs it to tell which class was tapped.
        binding.text.setTag(bean);
        binding.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every flag first leaves at most one class selected once the listener
                // marks the tapped one; no refresh happens here.
                for (int i = 0;i<mDataList.size();i++){
                    mDataList.get(i).setSelect(false);
                }
                clickListener.onClick(v);
            }
        });
        if (bean.isSelect()) {
            binding.text.setBackgroundColor(mContext.getResources().getColor(R.color.bar_green));
            binding.text.setTextColor(mContext.getResources().getColor(R.color.white));
        }else{
            binding.text.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            binding.text.setTextColor(mContext.getResources().getColor(R.color.black));
        }
    }
}
