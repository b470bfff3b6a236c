/*
 * Shows a knowledge directory tree as a flat RecyclerView list, with each open node's visible
 * descendants placed right after it. The two-argument dispatchClick toggles one node, while the
 * three-argument form forces a node open or closed; openAllTree and closeAllTree walk the visible
 * list with it. A collapse counts its removed rows in the shared size field. Row binding sets the
 * indent, the top spacing, the icons and a connector line from the node's level, its parent and
 * whether it is the last chapter.
 */
package com.zaltano.acc369common.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.data.network.DirectoryKnowledge;
import com.zaltano.acc369common.databinding.AdapterDirectoryKnowledgeItemBinding;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.framework.util.CollectionUtil;

import app.util.DensityUtil;

import java.util.List;

public class DirectoryKnowledgeAdapter extends BaseRecyclerAdapter<DirectoryKnowledge> {

    /**
     * Number of rows removed by the current collapse; reset to 0 before each call to
     * removeAllChildren.
     */
    private int size = 0;


    public DirectoryKnowledgeAdapter(Context context, List<DirectoryKnowledge> dataList, int layout, View.OnClickListener onClickListener) {
        super(context, dataList, layout, onClickListener);
        DirectoryKnowledge.buildHierarchy(mDataList, 0);
    }

    /**
     * Descendants that are open are closed and removed first, so a collapse also hides
     * grandchildren, and size ends up as the total number of rows removed.
     */
    private void removeAllChildren(List<DirectoryKnowledge> list, DirectoryKnowledge data) {

        data.setOpen(false);
        int temp = data.children.size();
        for (DirectoryKnowledge mandalaListItem : data.children) {
            if (mandalaListItem.hasChild() && mandalaListItem.getOpen()) {
                mandalaListItem.setOpen(false);
                removeAllChildren(list, mandalaListItem);
            }
        }
        size += temp;
        list.removeAll(data.children);
    }


    public void addAll(List<DirectoryKnowledge> dataList) {
        if (!CollectionUtil.isEmpty(dataList)) {
            mDataList.addAll(dataList);

            DirectoryKnowledge.buildHierarchy(mDataList, 0);

            notifyDataSetChanged();
        }
    }

    /**
     * 触发子布局点击
     *
     * @param list          数据源
     * @param clickItemData 被点击的布局
     */
    public boolean dispatchClick(List<DirectoryKnowledge> list, DirectoryKnowledge clickItemData) {
        if (null != list && null != clickItemData && clickItemData.hasChild()) {
            // The ranged notify starts at the row after the clicked one.
            int index = list.indexOf(clickItemData);
            if (clickItemData.getOpen()) {
                //展开情况下执行折叠操作，计算需要删除的数目。做局部刷新
                size = 0;
                removeAllChildren(list, clickItemData);
                notifyItemRangeRemoved(index + 1, size);
            } else {
                //折叠情况下执行展开操作
                clickItemData.setOpen(true);
                list.addAll(index + 1, clickItemData.children);
                notifyItemRangeInserted(index + 1, clickItemData.children.size());
            }
            // A full refresh follows the ranged notify so that rows outside the changed range are
            // bound again too.
            notifyDataSetChanged();
            return true;
        }
        return false;
    }

    /**
     * Uses the forcing form with true, which leaves rows that are already open alone. The size is
     * read again on each pass, so newly inserted children are visited and expanded, opening the
     * whole tree.
     */
    public void openAllTree() {

        if (mDataList != null) {

            for (int i = 0; i < mDataList.size(); i++) {

                dispatchClick(mDataList, mDataList.get(i), true);
            }
        }
    }


    /**
     * Forces each row with children closed; once its descendants are removed, the next index
     * reaches its following sibling.
     */
    public void closeAllTree() {

        if (mDataList != null) {

            for (int i = 0; i < mDataList.size(); i++) {

                dispatchClick(mDataList, mDataList.get(i), false);
            }
        }
    }

    @Override
    public void setmDataList(List<DirectoryKnowledge> mDataList) {
        // Levels are assigned before the base class takes the list, because binding depends on
        // them; the tree is then fully expanded.
        DirectoryKnowledge.buildHierarchy(mDataList, 0);
        super.setmDataList(mDataList);

        openAllTree();
    }

    @Override
    public void setItemData(BaseViewHolder holder, int position, DirectoryKnowledge chapter) {
        AdapterDirectoryKnowledgeItemBinding binding = (AdapterDirectoryKnowledgeItemBinding) holder.getBinding();
        View view = binding.llContent;
        view.setTag(chapter);
        // Indents the content by 48 px per level plus one: level 0 gives 48, level 1 gives 96.
        view.setPadding(((chapter.hierarchy + 1) * 48), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        // Adds a 10 dp gap above each top-level row except the one at position 0, which separates
        // the top-level groups.
        layoutParams.setMargins(0, chapter.hierarchy == 0 && position != 0 ? DensityUtil.dip2px(mContext, 10.0F) : 0, 0, 0);

        // INVISIBLE rather than GONE keeps the icon's space, so leaf and parent text stay aligned.
        binding.ivState.setVisibility(chapter.hasChild() ? View.VISIBLE : View.INVISIBLE);
        binding.ivState.setImageResource(chapter.getItemLeftIcon());

        binding.setInfoBean(chapter);
        binding.setClick(mOnClickListener);
        binding.llContent.setTag(chapter);
        binding.ivTag.setTag(chapter);
        binding.ivTag.setOnClickListener(mOnClickListener);
        binding.ivTag.setImageResource(chapter.getItemRightIcon());

        view.setBackgroundResource(chapter.getItemBackgroup());

        View line = binding.line;


        // The line is hidden for a top-level leaf and for a last child whose parent is top-level
        // or is itself a last chapter; it is shown in every other case.
        if(!chapter.hasChild() && !chapter.hasParent()){
            line.setVisibility(View.GONE);
        }else if(chapter.hasParent() && chapter.isLastChapter && (chapter.parent.hierarchy == 0 || chapter.parent.isLastChapter)){

            line.setVisibility(View.GONE);
        }else{
            line.setVisibility(View.VISIBLE);
        }


    }

    /**
     * 按指定状态展开或折叠子布局
     *
     * @param list          数据源
     * @param clickItemData 被操作的布局
     * @param open          true 展开，false 折叠
     */
    public void dispatchClick(List<DirectoryKnowledge> list, DirectoryKnowledge clickItemData, boolean open) {
        if (null != list && null != clickItemData && clickItemData.hasChild()) {
            int index = list.indexOf(clickItemData);
            // With open false the node is collapsed whatever its current state; with open true it
            // is expanded only if it is still closed, so nothing is inserted twice.
            if (!open) {
                size = 0;
                removeAllChildren(list, clickItemData);
                notifyItemRangeRemoved(index + 1, size);
            } else if (!clickItemData.getOpen()) {
                clickItemData.setOpen(true);
                list.addAll(index + 1, clickItemData.children);
                notifyItemRangeInserted(index + 1, clickItemData.children.size());
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public long getItemId(int position) {
        // Item ids are just positions, so an id follows the row slot, not the node.
        return position;
    }
}
