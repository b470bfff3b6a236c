/*
 * Renders a tree of knowledge points as a flat list, indenting each row by its level and showing
 * an arrow only on rows with children. The caller passes the list backing the adapter to
 * dispatchClick when a row is tapped. Opening inserts the direct children right after the row,
 * while closing recursively removes every open descendant and notifies the matching range. The
 * size field carries the removed-row count across that recursion.
 */
package com.zaltano.smartscool.k12_teacher.adapter;

import android.content.Context;
import android.view.View;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.model.KnowledeAnalyse;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.smartscool.k12_teacher.R;
import app.databinding.KnowledgeAnalyseItemBinding;

import java.util.List;

public class KnowledeAnalyseAdapter extends BaseRecyclerAdapter<KnowledeAnalyse> {

    KnowledgeAnalyseItemBinding binding;
    /**
     * Running count of rows removed during one collapse; reset to zero before each collapse.
     */
    private int size = 0;

    public KnowledeAnalyseAdapter(Context context, List<KnowledeAnalyse> mDatas, int layoutId, View.OnClickListener onClickListener) {
        super(context, mDatas, layoutId, onClickListener);
    }

    @Override
    public void setItemData(BaseViewHolder holder, int position, KnowledeAnalyse bean) {
        //处理层级
        View itemView = holder.itemView;
        // Indent is 60 px per level, so a row with hierarchy 2 gets 120 px of left padding.
        itemView.setPadding((bean.hierarchy * 60), itemView.getPaddingTop(), itemView.getPaddingRight(), itemView.getPaddingBottom());

        binding = (KnowledgeAnalyseItemBinding) holder.getBinding();
        binding.tvKnowlege.setText(bean.name);
        binding.rlContent.setTag(bean);
        // The tag carries the bean so the shared click listener can tell which row was tapped.
        binding.rlContent.setOnClickListener(mOnClickListener);
        binding.tvOneScoreRate.setText(bean.rightRateStr);
        binding.tvClassScoreRate.setText(bean.classScoreRateStr);
        binding.tvAllScoreRate.setText(bean.gradeScoreRateStr);
        binding.ivArrow.setVisibility(bean.hasChild() ? View.VISIBLE : View.GONE);
        binding.ivArrow.setImageResource(bean.getOpen() ? R.drawable.icon_grey_arrow_up : R.drawable.icon_grey_arrow_down);
        if (bean.hasChild()) {
            binding.llContent.setPadding(AppUtil.dip2px(mContext, 15), 0, 0, 0);
        } else {
            binding.llContent.setPadding(0, 0, 0, 0);
        }
    }


    /**
     * 点击事件处理
     *
     * @param dataList 数据源
     * @param parent   点击事件对应的item
     */
    public boolean dispatchClick(List<KnowledeAnalyse> dataList, KnowledeAnalyse parent) {
        if (dataList == null || parent == null || !parent.hasChild())  {
            return false;
        }
        int position = dataList.indexOf(parent);
        //update size
        if (parent.getOpen()) {
            //close
            size = 0;
            removeAllChildren(dataList, parent);
            // Example: a parent with two children, the first open with three of its own, removes 3
            // + 2 = 5 rows starting just below the parent.
            notifyItemRangeRemoved(position + 1, size);
        } else {
            //open
            parent.setOpen(true);
            // Only direct children are inserted; closing an ancestor cleared their open flags, so
            // they reappear collapsed.
            dataList.addAll(position + 1, parent.children);
            notifyItemRangeInserted(position + 1, parent.children.size());
        }
        return true;
    }

    /***
     * 移除所有子树 支持多层级
     */
    private void removeAllChildren(List<KnowledeAnalyse> dataList, KnowledeAnalyse parent) {
        parent.setOpen(false);
        //close child size
        int childSize = parent.children.size();
        //close the node , multi-level
        for (KnowledeAnalyse child : parent.children) {
            if (child.hasChild() && child.getOpen()) {
                //递归
                child.setOpen(false);
                removeAllChildren(dataList, child);
            }
        }
        // Added after the recursion, so deeper levels are counted before this level's children are
        // removed.
        size += childSize;
        dataList.removeAll(parent.children);
    }
}
