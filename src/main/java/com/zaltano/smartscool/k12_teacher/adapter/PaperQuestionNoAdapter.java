/*
 * Shows each question of a review paper as a "第N题" label. When the adapter is built with a
 * listener, it reports taps on the label's layout with the row's position and question. The
 * three-argument constructor leaves the listener null, so its rows show the label but do nothing
 * on tap.
 */
package com.zaltano.smartscool.k12_teacher.adapter;

import android.content.Context;
import android.view.View;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.smartscool.k12_teacher.entity.networks.ReviewPaperListBean;

import app.databinding.AdapterBaseStringListItemBinding;

import java.util.List;

public class PaperQuestionNoAdapter extends BaseRecyclerAdapter<ReviewPaperListBean.QuestionsBean> {
    /**
     * Set only by the four-argument constructor. No setter exists, so the choice made at
     * construction holds for the adapter's whole life.
     */
    private OnItemClickListener itemClickListener;
    /**
     * Holds the binding of the most recently bound item only.
     */
    public AdapterBaseStringListItemBinding binding;
    /**
     * No listener is set here, so item clicks are ignored.
     */
    public PaperQuestionNoAdapter(Context context, List<ReviewPaperListBean.QuestionsBean> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    /**
     * The listener may still be null here; the click handler checks it before use.
     */
    public PaperQuestionNoAdapter(Context context, List<ReviewPaperListBean.QuestionsBean> mDatas, int layoutId, OnItemClickListener listener) {
        super(context, mDatas, layoutId);
        this.itemClickListener = listener;
    }

    @Override
    public void setItemData(BaseViewHolder holder, int position, ReviewPaperListBean.QuestionsBean item) {
        binding = (AdapterBaseStringListItemBinding) holder.getBinding();
        // Question 3 is shown as "第3题".
        binding.itemText.setText("第" + item.getQuestionNo() +"题");
        // Each bind installs a fresh listener on the recycled view, replacing the one from the
        // row's previous item.
        binding.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without this check, rows from the three-argument constructor would throw on tap.
                if(null != itemClickListener){
                    // Reports the position as of this bind.
                    itemClickListener.onItemClick(position,item);
                }
            }
        });
    }
}
