/*
 * Shows the wrong-answer book's chapter tree as a flat RecyclerView list, where each open chapter
 * is followed by its visible descendants. A click toggles a chapter: expanding inserts its direct
 * children, and collapsing removes all open descendants, counted through the shared size field.
 * The clicked row is then rebound so its text colour and arrow match the new state. Rows show the
 * wrong-answer and corrected counts, the indent, the top spacing, the connector line and the arrow
 * icon.
 */
package com.zaltano.acc369common.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.data.network.BookTaskChapter;
import com.zaltano.acc369common.databinding.AdapterErrorBookChapterItemBinding;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.framework.util.CollectionUtil;

import java.util.List;

import app.util.DensityUtil;

/**
 * 错题本目录
 */
public class ErrorBookChapterAdapter extends BaseRecyclerAdapter<BookTaskChapter> {

    /**
     * Running count of rows removed by one collapse; dispatchClick resets it and removeAllChildren
     * adds to it.
     */
    private int size = 0;

    public ErrorBookChapterAdapter(Context context, List<BookTaskChapter> dataList, int layout, View.OnClickListener onClickListener) {
        super(context, dataList, layout, onClickListener);
        BookTaskChapter.buildHierarchy(mDataList, 0);
    }

    /**
     * Open descendants are closed and removed before the direct children, so one collapse can
     * remove several levels and size holds the total.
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

    /**
     * @param list 数据源
     * @param clickItemData 被点击的布局
     */
    public boolean dispatchClick(List<BookTaskChapter> list, BookTaskChapter clickItemData) {
        if (null != list && null != clickItemData && clickItemData.hasChild()) {
            int index = list.indexOf(clickItemData);
            if (clickItemData.getOpen()) {
                //展开情况下执行折叠操作，计算需要删除的数目。做局部刷新
                size = 0;
                removeAllChildren(list, clickItemData);
                notifyItemRangeRemoved(index + 1, size);
            } else {
                //折叠情况下执行展开操作
                clickItemData.setOpen(true);
                list.addAll(index + 1, clickItemData.childs);
                notifyItemRangeInserted(index + 1, clickItemData.childs.size());
            }
            // Rebinds the clicked row itself, since its text colour and arrow icon depend on its
            // open state.
            notifyItemChanged(index);
            return true;
        }
        return false;
    }

    public void openAllTree() {

        if (mDataList != null) {

            for (int i = 0; i < mDataList.size(); i++) {

                // Each row is toggled, and children inserted after it are reached as the loop goes
                // on; the whole tree ends up open only if every chapter started closed.
                dispatchClick(mDataList,mDataList.get(i));
            }
        }


    }

    @Override
    public void setmDataList(List<BookTaskChapter> mDataList) {
        BookTaskChapter.buildHierarchy(this.mDataList, 0);
        super.setmDataList(mDataList);

        openAllTree();
    }

    @Override
    public void setItemData(BaseViewHolder holder, int position, BookTaskChapter chapter) {
        AdapterErrorBookChapterItemBinding binding = (AdapterErrorBookChapterItemBinding) holder.getBinding();
        View view = binding.llContent;
        // Indents by 12 dp for each level plus one: level 0 gets 12 dp, level 2 gets 36 dp.
        view.setPadding(((chapter.hierarchy + 1) * DensityUtil.dp2px(12.0F)), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        // Every top-level row, including the first, gets a 10 dp top margin.
        layoutParams.setMargins(0, chapter.hierarchy == 0 ? DensityUtil.dp2px(10.0F) : 0, 0, 0);

        binding.ivArrow.setTag(chapter);
        binding.ivArrow.setOnClickListener(mOnClickListener);

        binding.setClick(mOnClickListener);

        binding.setInfoBean(chapter);
        binding.llContent.setTag(chapter);

        binding.errorCount.setText("" + chapter.errorAnswerNum);
        binding.emendCount.setText("" + chapter.emendNum);

        binding.ivMore.setTag(chapter);
        binding.ivMore.setOnClickListener(mOnClickListener);


        // An expanded parent chapter uses the highlight colour; leaves and closed parents use the
        // main text colour.
        binding.tvContent.setTextColor(mContext.getResources().getColor((chapter.hasChild() && chapter.open) ? R.color.c1 : R.color.text_color_main));

        view.setBackgroundResource(chapter.getItemBackgroup());
        view.setTag(chapter);
        // The whole row is clickable and carries its chapter as the tag, like the arrow and the
        // more button.
        view.setOnClickListener(mOnClickListener);


        View line = binding.line;

        // The line is hidden for a top-level leaf and for a last child whose parent is top-level
        // or is itself a last chapter; otherwise it is shown.
        if(!chapter.hasChild() && !chapter.hasParent()){
            line.setVisibility(View.GONE);
        }else if(chapter.hasParent() && chapter.isLastChapter && (chapter.parent.hierarchy == 0 || chapter.parent.isLastChapter)){

            line.setVisibility(View.GONE);
        }else{
            line.setVisibility(View.VISIBLE);
        }

        int rid  =  chapter.getErrorItemArrowIcon();

        // A resource id of 0 means the row has no arrow; INVISIBLE keeps the space so the rows
        // stay aligned.
        if(rid == 0){
            binding.ivArrow.setVisibility(View.INVISIBLE);
        }else{
            binding.ivArrow.setVisibility(View.VISIBLE);
            binding.ivArrow.setImageResource(rid);
        }

    }

}
