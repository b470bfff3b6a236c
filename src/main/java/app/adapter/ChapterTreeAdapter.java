/*
 * Shows BookChapter items as an expandable flat RecyclerView list: opening a node inserts its
 * childs right after it, and closing removes all of its visible descendants. Clicks on a row go to
 * the listener passed to the constructor, with the BookChapter as tag. No click handling lives
 * here, so rows expand when that owner calls toggleChapter or openAllTree.
 */
package app.adapter;

import android.content.Context;
import android.view.View;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.smartscool.k12_teacher.entity.networks.BookChapter;

import app.databinding.BookChapterItemBinding;

import java.util.List;

public class ChapterTreeAdapter extends BaseRecyclerAdapter<BookChapter> {

    public ChapterTreeAdapter(Context context, List<BookChapter> data, int layoutId, View.OnClickListener clickListener) {
        super(context, data, layoutId, clickListener);
        BookChapter.buildHierarchy(mDataList, 0);

    }

    /**
     * Reset before each collapse, because collapseChildren adds to it at every recursion level.
     */
    private int collapsedCount = 0;

    /**
     * Removes descendants deepest first and counts every removed row. For example, 2 children plus
     * 3 grandchildren under an open child give 5.
     */
    private void collapseChildren(List<BookChapter> dataList, BookChapter tree) {
        tree.setOpen(false);
        int groupCount = tree.childs.size();
        for (BookChapter chapter : tree.childs) {
            if (chapter.hasChild()) {
                if (chapter.getOpen()) {
                    chapter.setOpen(false);
                    collapseChildren(dataList, chapter);
                }
            }
        }
        collapsedCount += groupCount;
        dataList.removeAll(tree.childs);
    }

    public void addAll(List<BookChapter> data) {
        if (!CollectionUtil.isEmpty(data)) {
            mDataList.addAll(data);
            BookChapter.buildHierarchy(mDataList, 0);
            notifyDataSetChanged();
        }
    }

    /**
     * Children land right after their parent and the index loop reaches them next, so a fully
     * closed tree opens completely. Open rows are closed instead.
     */
    public void openAllTree() {
        if (mDataList != null) {
            for (int i = 0; i < mDataList.size(); i++) {
                toggleChapter(mDataList, mDataList.get(i));
            }
        }
    }

    /**
     * Returns false for null arguments or for a node without childs. tree must sit in dataList,
     * the adapter's own list, so that the notified range matches the rows that changed.
     */
    public boolean toggleChapter(List<BookChapter> dataList, BookChapter tree) {
        if (dataList == null || tree == null) {
            return false;
        }
        if (!tree.hasChild()) {
            return false;
        }

        int position = dataList.indexOf(tree);
        if (tree.getOpen()) {
            collapsedCount = 0;
            collapseChildren(dataList, tree);
            notifyItemRangeRemoved(position + 1, collapsedCount);
        } else {
            tree.setOpen(true);
            dataList.addAll(position + 1, tree.childs);
            notifyItemRangeInserted(position + 1, tree.childs.size());
        }
        return true;
    }

    @Override
    public void setItemData(BaseViewHolder holder, int position, BookChapter model) {
        View item = holder.itemView;
        // 40 px of left padding for each level plus one.
        item.setPadding((model.hierarchy + 1) * 40, item.getPaddingTop(), item.getPaddingRight(), item.getPaddingBottom());
        BookChapterItemBinding binding = (BookChapterItemBinding) holder.getBinding();
        binding.checkBox.setVisibility(View.GONE);
        binding.setClick(mOnClickListener);
        binding.setChapter(model);
        binding.itemLayout.setTag(model);
        binding.nameText.setTag(model);
    }
}
