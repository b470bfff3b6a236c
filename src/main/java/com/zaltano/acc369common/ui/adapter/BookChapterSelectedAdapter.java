/*
 * Shows a chapter tree as a flat RecyclerView list in which open parents are followed by their
 * visible descendants. Expanding a row inserts its direct children after it. Collapsing a row
 * closes and removes every open descendant, counted through the shared size field, so only that
 * range is refreshed. New data gets hierarchy levels assigned and is then fully expanded.
 */
package com.zaltano.acc369common.ui.adapter;

import android.content.Context;
import android.view.View;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.data.network.BookTaskChapter;
import com.zaltano.acc369common.databinding.AdapterBookChapterSelectedListItemBinding;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.framework.util.CollectionUtil;

import java.util.List;

/**
 * 书本章节选择
 */
public class BookChapterSelectedAdapter extends BaseRecyclerAdapter<BookTaskChapter> {

    /**
     * Counts the rows removed by one collapse; it is reset before each collapse and filled by
     * removeAllChildren.
     */
    private int size = 0;


    public BookChapterSelectedAdapter(Context context, List<BookTaskChapter> dataList, int layout, View.OnClickListener onClickListener) {
        super(context, dataList, layout, onClickListener);

        BookTaskChapter.buildHierarchy(mDataList, 0);
    }

    /**
     * Works depth-first: open grandchildren are removed before the direct children. Example: a
     * parent with 2 children, one of them open with 3 children of its own, adds 3 and then 2,
     * giving size 5.
     */
    private void removeAllChildren(List<BookTaskChapter> list, BookTaskChapter data) {
        data.setOpen(false);
        int temp = data.childs.size();
        for (BookTaskChapter mandalaListItem : data.childs) {
            if (mandalaListItem.hasChild() && mandalaListItem.getOpen()) {
                mandalaListItem.setOpen(false);
                removeAllChildren(list, mandalaListItem);
            }
        }
        size += temp;
        list.removeAll(data.childs);
    }


    public void addAll(List<BookTaskChapter> dataList) {
        if (!CollectionUtil.isEmpty(dataList)) {
            mDataList.addAll(dataList);

            BookTaskChapter.buildHierarchy(mDataList, 0);

            notifyDataSetChanged();
        }
    }

    public boolean dispatchClick(List<BookTaskChapter> list, BookTaskChapter clickItemData) {

        if (null != list && null != clickItemData && clickItemData.hasChild()) {
            // The row range changed by either branch starts just after the clicked row.
            int index = list.indexOf(clickItemData);
            if (clickItemData.getOpen()) {
                //展开情况下执行折叠操作，计算需要删除的数目。做局部刷新
                size = 0;
                removeAllChildren(list, clickItemData);
                notifyItemRangeRemoved(index + 1, size);
            } else {


                //折叠情况下执行展开操作
                clickItemData.setOpen(true);
                // Only direct children are inserted; they are closed after any earlier collapse,
                // so their own children stay hidden.
                list.addAll(index + 1, clickItemData.childs);
                notifyItemRangeInserted(index + 1, clickItemData.childs.size());
            }
            return true;
        }
        return false;
    }

    public void openAllTree() {

        if (mDataList != null) {

            for (int i = 0; i < mDataList.size(); i++) {

                // The size is read again on each pass, so children inserted after row i are
                // reached next and expanded too. Because dispatchClick toggles, this expands the
                // whole tree only when every node starts closed.
                dispatchClick(mDataList,mDataList.get(i));
            }
        }


    }



    @Override
    public void setmDataList(List<BookTaskChapter> mDataList) {
        // Levels are assigned before the list goes to the base class, because setItemData indents
        // rows by them.
        BookTaskChapter.buildHierarchy(mDataList, 0);
        super.setmDataList(mDataList);

        openAllTree();
    }

    @Override
    public void setItemData(BaseViewHolder holder, int position, BookTaskChapter chapter) {
        View view = holder.itemView;
        // Indents by level: level 0 gets 36 px, level 2 gets 108 px.
        view.setPadding((((chapter.hierarchy+1)) * 36), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
        AdapterBookChapterSelectedListItemBinding binding = (AdapterBookChapterSelectedListItemBinding) holder.getBinding();
        binding.setClick(mOnClickListener);

        binding.setInfoBean(chapter);
        binding.tvContent.setTag(chapter);
        binding.tvContent.setOnClickListener(mOnClickListener);
        binding.ivTag.setTag(chapter);
        binding.ivTag.setOnClickListener(mOnClickListener);
        // The wrong-answer count is shown only on leaf chapters that have at least one.
        if(chapter.errorAnswerNum > 0 && !chapter.hasChild()){
            binding.errorCount.setVisibility(View.VISIBLE);
            binding.errorCount.setText(String.format("%s道错题",chapter.errorAnswerNum+""));
        }else{
            binding.errorCount.setVisibility(View.GONE);
        }
    }
}
