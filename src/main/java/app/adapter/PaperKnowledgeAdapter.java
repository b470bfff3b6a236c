/*
 * Shows a knowledge tree as a flat list, where each item's depth drives its indentation, group
 * spacing and connector line. Every path that installs or extends the data (the constructor,
 * setmDataList and addAll) first calls PaperKnowledge.buildHierarchy to assign depths, and
 * setmDataList then opens every node. setExpanded and toggleChildren either insert a node's direct
 * children right after it or recursively remove its open descendants, using removedCount to size
 * the removed range. Both then also call notifyDataSetChanged.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.data.network.PaperKnowledge;
import com.zaltano.acc369common.databinding.AdapterPaperKnowledgeItemBinding;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.framework.util.CollectionUtil;

import app.util.DensityUtil;

import java.util.List;

public class PaperKnowledgeAdapter extends BaseRecyclerAdapter<PaperKnowledge> {


    public PaperKnowledgeAdapter(Context mContext, List<PaperKnowledge> mDataList, int mLayoutId, View.OnClickListener mOnClickListener) {
        super(mContext, mDataList, mLayoutId, mOnClickListener);
        //构建树形层级
        PaperKnowledge.buildHierarchy(this.mDataList, 0);
    }


    @Override
    public void setItemData(BaseViewHolder holder, int position, PaperKnowledge exerciseChapter) {

        AdapterPaperKnowledgeItemBinding paperPaperKnowledgeItemBinding = (AdapterPaperKnowledgeItemBinding) holder.getBinding();
        View llContent = paperPaperKnowledgeItemBinding.llContent;

        llContent.setTag(exerciseChapter);
        // Indentation is 48 pixels per level plus one, so a top-level item gets 48 and a depth-2
        // item gets 144.
        llContent.setPadding((exerciseChapter.hierarchy + 1) * 48, llContent.getPaddingTop(), llContent.getPaddingRight(), llContent.getPaddingBottom());

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) llContent.getLayoutParams();
        // Top-level items other than the first get a 10dp top margin to separate groups.
        params.setMargins(0, exerciseChapter.hierarchy ==0&&position!=0? DensityUtil.dip2px(mContext, 10f) : 0, 0, 0);

        paperPaperKnowledgeItemBinding.llContent.setTag(exerciseChapter);
        paperPaperKnowledgeItemBinding.setInfoBean(exerciseChapter);
        paperPaperKnowledgeItemBinding.setClick(mOnClickListener);
        paperPaperKnowledgeItemBinding.llContent.setTag(exerciseChapter);
        // Selected items use color c1, all others the main text color.
        paperPaperKnowledgeItemBinding.tvContent.setTextColor(mContext.getResources().getColor(exerciseChapter.isSelected ? R.color.c1 : R.color.text_color_main));
        paperPaperKnowledgeItemBinding.ivTag.setTag(exerciseChapter);
        paperPaperKnowledgeItemBinding.ivTag.setOnClickListener(mOnClickListener);

        paperPaperKnowledgeItemBinding.ivTag.setImageResource(exerciseChapter.getItemRightIcon());
        paperPaperKnowledgeItemBinding.ivTag.setVisibility(exerciseChapter.hasChild() ? View.VISIBLE : View.GONE);
        llContent.setBackgroundResource(exerciseChapter.getItemBackgroup());
        View line = paperPaperKnowledgeItemBinding.line;
        // The connector line is hidden for a node with neither parent nor children, and for a last
        // child whose parent is top-level or is itself a last child. In every other case it is
        // shown.
        line.setVisibility(exerciseChapter.hasChild() || exerciseChapter.hasParent() ?
                exerciseChapter.hasParent() && exerciseChapter.isLastChapter ? exerciseChapter.parent.hierarchy == 0 || exerciseChapter.parent.isLastChapter ?View.GONE:View.VISIBLE:View.VISIBLE:View.GONE);
    }


    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes whenever rows are inserted or removed above
        // it.
        return position;
    }

    /**
     * 关闭所有树形
     */
    public void closeAllTree() {
        // Collapsing item i removes only rows that come after it, so no item before the loop index
        // moves.
        if (mDataList != null) {
            for (int i = 0; i < mDataList.size(); i++) {
                setExpanded(mDataList, mDataList.get(i), false);
            }
        }
    }

    /**
     * 展开所有树形
     */
    public void openAllTree() {
        if (mDataList != null) {
            // The loop bound is re-read on every pass, so children inserted right after index i
            // are visited in later passes, and one pass opens every depth.
            for (int i = 0; i < mDataList.size(); i++) {
                setExpanded(mDataList, mDataList.get(i), true);
            }
        }
    }

    public void addAll(List<PaperKnowledge> materialPaperKnowledgeList) {
        if(!CollectionUtil.isEmpty(materialPaperKnowledgeList)){
            mDataList.addAll(materialPaperKnowledgeList);
            // Depths are recomputed over the whole combined list after the new items are appended.
            PaperKnowledge.buildHierarchy(mDataList, 0);
            notifyDataSetChanged();
        }
    }
    /**
     * Running total filled in by collapseChildren and reset at the start of each collapse.
     */
    private int removedCount = 0;

    public void setExpanded(List<PaperKnowledge> list, PaperKnowledge item, boolean expand) {
        if (list == null || item == null || !item.hasChild()) return;
        int index = list.indexOf(item);
        // A collapse runs whatever the node's open flag says. An expand inserts children only when
        // the node is not already open, so repeated expands never add the same children twice.
        if (!expand) {
            removedCount = 0;
            collapseChildren(list, item);
            notifyItemRangeRemoved(index + 1, removedCount);
        } else if (!item.getOpen()) {
            item.setOpen(true);
            list.addAll(index + 1, item.children);
            notifyItemRangeInserted(index + 1, item.children.size());
        }
        // A full refresh follows the ranged notification.
        notifyDataSetChanged();
    }
    public boolean toggleChildren(List<PaperKnowledge> list, PaperKnowledge item) {
        if (list == null || item == null || !item.hasChild()) {
            return false;
        }
        int index = list.indexOf(item);
        if (item.getOpen()) {
            removedCount = 0;
            collapseChildren(list, item);
            notifyItemRangeRemoved(index + 1, removedCount);
        } else {
            item.setOpen(true);
            list.addAll(index + 1, item.children);
            notifyItemRangeInserted(index + 1, item.children.size());
        }
        notifyDataSetChanged();
        return true;
    }

    /**
     * Marks the node closed and recurses into each open child first. It then adds this node's
     * direct child count and removes those children from the list.
     */
    private void collapseChildren(List<PaperKnowledge> list, PaperKnowledge item) {
        item.setOpen(false);
        int size = item.children .size();
        for (PaperKnowledge ins : item.children) {
            if (ins.hasChild() && ins.getOpen()) {
                ins.setOpen(false);
                collapseChildren(list, ins);
            }
        }
        removedCount += size;
        list.removeAll(item.children);

    }

    @Override
    public void setmDataList(List<PaperKnowledge> mDataList) {
        PaperKnowledge.buildHierarchy(mDataList,0);
        super.setmDataList(mDataList);
        openAllTree();
    }
    /**
     * 展开某个子树
     */
    public void expandSubtree(PaperKnowledge exerciseChapter) {
        if (mDataList != null) {
            for (int i = 0; i < mDataList.size(); i++) {
                PaperKnowledge supKnSubjectGroup=mDataList.get(i);
                // Opens the given node itself and any row whose parents collection contains it.
                // Because the list grows as nodes open, rows inserted after i are still checked
                // later in the same loop.
                if(exerciseChapter.equals(supKnSubjectGroup)||(supKnSubjectGroup.parents!=null&&supKnSubjectGroup.parents.contains(exerciseChapter))){
                    setExpanded(mDataList, mDataList.get(i), true);
                }
            }
        }
    }
}
