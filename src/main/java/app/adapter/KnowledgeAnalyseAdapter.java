/*
 * Shows a flattened tree of knowledge-analysis rows in a single list. Each row is indented by its
 * depth, and rows with children show an up or down arrow. toggleChildren opens a node by inserting
 * its direct children right after it. It closes a node by recursively closing its open
 * descendants, removing them from the list, and notifying the removed range. The list passed in
 * must be the one the adapter displays, because the notifications refer to its positions.
 */
package app.adapter;

import android.content.Context;
import android.view.View;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.model.KnowledeAnalyse;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.framework.util.AppUtil;

import app.databinding.KnowledgeAnalyseItemBinding;

import java.util.List;

public class KnowledgeAnalyseAdapter extends BaseRecyclerAdapter<KnowledeAnalyse> {
    /**
     * Holds the binding of the most recently bound row and is replaced on every setItemData call.
     */
    public KnowledgeAnalyseItemBinding binding;

    public KnowledgeAnalyseAdapter(Context mContext, List<KnowledeAnalyse> mDataList, int mLayoutId, View.OnClickListener mOnClickListener) {
        super(mContext, mDataList, mLayoutId, mOnClickListener);
    }

    @Override
    public void setItemData(BaseViewHolder holder, int position, KnowledeAnalyse knowledeAnalyse) {

        // Indentation is 60 pixels per level, so hierarchy 2 gives a left padding of 120.
        holder.itemView.setPadding(knowledeAnalyse.hierarchy * 60, holder.itemView.getPaddingTop(), holder.itemView.getPaddingRight(), holder.itemView.getPaddingBottom());
        binding = ((KnowledgeAnalyseItemBinding) holder.getBinding());
        binding.nameText.setText(knowledeAnalyse.name);
        binding.clickView.setTag(knowledeAnalyse);
        binding.clickView.setOnClickListener(mOnClickListener);
        binding.rightRateText.setText(knowledeAnalyse.rightRateStr);
        binding.classScoreRateText.setText(knowledeAnalyse.classScoreRateStr);
        binding.gradeScoreRateText.setText(knowledeAnalyse.gradeScoreRateStr);
        binding.analyseIcon.setVisibility(knowledeAnalyse.hasChild() ? View.VISIBLE : View.GONE);
        binding.analyseIcon.setImageResource(knowledeAnalyse.getOpen() ? R.drawable.icon_grey_arrow_up : R.drawable.icon_grey_arrow_down);
        if (knowledeAnalyse.hasChild()) {
            binding.contentLayout.setPadding(AppUtil.dip2px(mContext,15f),0,0,0);
        } else {
            binding.contentLayout.setPadding(0,0,0,0);
        }
    }

    /**
     * Shared by the recursive collapseChildren calls; toggleChildren resets it before each
     * collapse.
     */
    private int removedCount = 0;

    private void collapseChildren(List<KnowledeAnalyse> list, KnowledeAnalyse item) {
        item.setOpen(false);
        int size = item.children .size();
        for (KnowledeAnalyse ins : item.children) {
            if (ins.hasChild() && ins.getOpen()) {
                ins.setOpen(false);
                collapseChildren(list, ins);
            }
        }
        // This node's direct child count is added after its open descendants have been counted.
        // Collapsing a node with 2 children, one of them open with 3 children of its own, gives 5,
        // the full block of rows below the node.
        removedCount += size;
        list.removeAll(item.children);
    }

    public boolean toggleChildren(List<KnowledeAnalyse> list, KnowledeAnalyse instrumentCategory) {
        if (list == null || instrumentCategory == null || !instrumentCategory.hasChild()) return false;
        int index = list.indexOf(instrumentCategory);
        if (instrumentCategory.getOpen()) {
            removedCount = 0;
            collapseChildren( list, instrumentCategory);
            notifyItemRangeRemoved(index + 1, removedCount);
        } else {
            instrumentCategory.setOpen(true);
            list.addAll(index + 1, instrumentCategory.children);
            notifyItemRangeInserted(index + 1, instrumentCategory.children.size());
        }
        return true;
    }
}
