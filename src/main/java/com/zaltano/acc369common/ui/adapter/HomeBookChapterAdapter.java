/*
 * Shows a book's chapter tree as a flat list, where expanding a chapter inserts its direct
 * children right after it and collapsing removes every visible descendant. buildHierarchy assigns
 * each chapter its depth, and setItemData uses that depth for indentation, the top margin and
 * connector lines. setmDataList rebuilds the depth, then calls openAllTree, which runs
 * dispatchClick on each row. lastChapterId marks the row that was opened most recently.
 */
package com.zaltano.acc369common.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.data.network.BookTaskChapter;
import com.zaltano.acc369common.databinding.AdapterHomeBookChapterItemBinding;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.framework.util.CollectionUtil;

import app.util.DensityUtil;

import java.util.List;

/**
 * 教材视图目录
 */
public class HomeBookChapterAdapter extends BaseRecyclerAdapter<BookTaskChapter> {
    /**
     * Scratch counter shared with removeAllChildren. dispatchClick resets it before each collapse,
     * and it ends up holding the number of rows removed.
     */
    private int size = 0;//移除的子章节数量
    private String lastChapterId;//最后一次打开的章节id

    public HomeBookChapterAdapter(Context context, List<BookTaskChapter> list, int layoutId, View.OnClickListener clickListener) {
        super(context, list, layoutId, clickListener);
        BookTaskChapter.buildHierarchy(mDataList, 0);
    }

    /**
     * 递归移除所有打开的节点
     *
     * @param list
     * @param itemBean
     */
    private void removeAllChildren(List<BookTaskChapter> list, BookTaskChapter itemBean) {
        // Before removing the node's own children, recursion first removes and counts the
        // descendants of every open child. Example: A has children a1 (open, with c1 and c2) and
        // a2, so size becomes 2 + 2 = 4.
        itemBean.setOpen(false);
        int childCount = itemBean.childs.size();

        for (BookTaskChapter bean : itemBean.childs) {
            if (bean.hasChild()) {
                if (bean.getOpen()) {
                    bean.setOpen(false);
                    removeAllChildren(list, bean);
                }
            }
        }

        this.size += childCount;
        //Remove all children
        list.removeAll(itemBean.childs);
    }

    /**
     * 添加数据
     *
     * @param list
     */
    public void addAll(List<BookTaskChapter> list) {
        if (CollectionUtil.isEmpty(list)) { // 如果传过来的数据是空的就什么都不干
            return;
        }
        mDataList.addAll(list);
        // Rebuilds depths across the whole list, so appended chapters are placed relative to the
        // existing ones.
        BookTaskChapter.buildHierarchy(mDataList, 0);//给数据结构划分层级
        notifyDataSetChanged();
    }

    /**
     * 展开关闭子目录
     *
     * @param list
     * @param itemBean
     */
    public boolean dispatchClick(List<BookTaskChapter> list, BookTaskChapter itemBean) {
        if (list == null || itemBean == null || !itemBean.hasChild()) {
            return false;
        }
        // The row position comes from the list order. Expanding inserts only direct children,
        // which matches collapse resetting every nested open flag.
        int position = list.indexOf(itemBean);
        if (itemBean.getOpen()) {
            this.size = 0;
            removeAllChildren(list, itemBean);
            // Removed rows start right after the clicked row. In the A example at position 3, rows
            // 4 to 7 are removed.
            notifyItemRangeRemoved(position + 1, this.size);

        } else {
            itemBean.setOpen(true);
            int startPostion = position + 1;
            list.addAll(startPostion, itemBean.childs);
            notifyItemRangeInserted(startPostion, itemBean.childs.size());  //第一个参数需要注意
        }
        // Rebinds the clicked row so its icon and background follow the new open state.
        notifyItemChanged(position);//关闭 展开要重新刷新
        return true;
    }

    public void openAllTree() {
        if (null != mDataList) {
            // size() is read again on every pass, so children inserted after row z are visited
            // later and expanded in turn. Example: [A(a1,a2), B] becomes [A,a1,a2,B] at z=0, and
            // z=1 then visits a1. A row that is already open gets collapsed instead.
            for (int z = 0; z < mDataList.size(); z++) {
                dispatchClick(mDataList, mDataList.get(z));
            }
        }
    }

    /**
     * 重新设置数据源
     *
     * @param list
     */
    @Override
    public void setmDataList(List<BookTaskChapter> list) {
        BookTaskChapter.buildHierarchy(list, 0);//给数据结构划分层级
        super.setmDataList(list);
        openAllTree();
    }

    /**
     * 告知最后一次打开的章节
     */
    public void updateLastOpenChapter(String tmatrixTestBookChapterId) {
        lastChapterId = tmatrixTestBookChapterId;
        notifyDataSetChanged();
    }

    @Override
    public void setItemData(BaseViewHolder holder, int position, BookTaskChapter bean) {
        AdapterHomeBookChapterItemBinding binding = (AdapterHomeBookChapterItemBinding) holder.getBinding();

        View contentView = binding.llContent;
        //根据节点来进行缩进
        contentView.setPadding((bean.hierarchy + 1) * 48, contentView.getPaddingTop(), contentView.getPaddingRight(), contentView.getPaddingBottom());
        //首层的顶部加一个margin
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contentView.getLayoutParams();
        layoutParams.setMargins(0, bean.hierarchy == 0 ? DensityUtil.dp2px(mContext, 10) : 0, 0, 0);

        binding.setClick(mOnClickListener);
        binding.setInfoBean(bean);
        binding.llContent.setTag(bean);
        binding.ivTag.setTag(bean);
        binding.ivTag.setOnClickListener(mOnClickListener);
        binding.ivTag.setImageResource(bean.getItemRightIcon());
        contentView.setBackgroundResource(bean.getItemBackgroup());
        // lastChapterId is null until updateLastOpenChapter is called, and until then no row shows
        // the marker.
        binding.lastOpen.setVisibility(bean.tmatrixTestBookChapterId.equals(this.lastChapterId) ? View.VISIBLE : View.GONE);

        View lineView = binding.line;
        // The line is hidden for a top-level chapter with no children. It is also hidden for the
        // last child of a top-level parent, or of a parent that is itself a last chapter.
        boolean hasNoLine = !bean.hasChild() && !bean.hasParent() || bean.hasParent() && bean.isLastChapter && (bean.parent.hierarchy == 0 || bean.parent.isLastChapter);
        lineView.setVisibility(hasNoLine ? View.GONE : View.VISIBLE);


    }
}
