/*
 * Shows the same expandable chapter list, but the confirm view toggles a single selection instead
 * of leaving the screen. The selection is held in selected and copied into the application's room
 * id as its knowledge id. setItemData draws it by coloring tvSubject blue on the matching row.
 * Nodes open and close through toggleChapter and collapseChildren, with collapsedCount giving the
 * size of each removed range.
 */
package app.adapter;

import android.content.Context;
import android.view.View;

import com.MyApplication;
import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.smartscool.k12_teacher.entity.networks.ChapterSelectBean;

import app.databinding.ChapterSelectItemBinding;

import java.util.List;

public class ChapterSingleSelectAdapter extends BaseRecyclerAdapter<ChapterSelectBean> {

    private ChapterSelectBean selected;

    public ChapterSingleSelectAdapter(Context context, List<ChapterSelectBean> data, int layoutId) {
        super(context, data, layoutId);
        ChapterSelectBean.buildHierarchy(mDataList, 0);
    }

    /**
     * Reset to zero before each collapse, because collapseChildren adds the removed rows at every
     * recursion level.
     */
    private int collapsedCount = 0;

    /**
     * Example: closing a node with 2 children, one of them open with 3 children, removes 5 rows,
     * counted from the row after the parent.
     */
    private void collapseChildren(List<ChapterSelectBean> dataList, ChapterSelectBean tree) {
        tree.setOpen(false);
        int groupCount = tree.children.size();
        for (ChapterSelectBean chapter : tree.children) {
            if (chapter.hasChild()) {
                if (chapter.getOpen()) {
                    chapter.setOpen(false);
                    collapseChildren(dataList, chapter);
                }
            }
        }
        collapsedCount += groupCount;
        dataList.removeAll(tree.children);
    }

    public void addAll(List<ChapterSelectBean> data) {
        if (!CollectionUtil.isEmpty(data)) {
            mDataList.addAll(data);
            ChapterSelectBean.buildHierarchy(mDataList, 0);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.rl_content) {
            ChapterSelectBean chapterSelectBean = (ChapterSelectBean) v.getTag();
            toggleChapter(mDataList, chapterSelectBean);
        } else if (id == com.zaltano.smartscool.k12_teacher.R.id.tv_confirm) {
            ChapterSelectBean tag = (ChapterSelectBean) v.getTag();
            // Tapping a different chapter selects it and stores its knowledge id. Tapping the
            // selected one again clears both and sets the room id to an empty string. tag must not
            // be null, since equals is called on it.
            if (!tag.equals(selected)) {
                selected = tag;
                MyApplication.getInstance().setRoomId(selected.getKnowledgeId());
            } else {
                selected = null;
                MyApplication.getInstance().setRoomId("");
            }
            // A full refresh, so the old and the new selected rows are both recolored.
            notifyDataSetChanged();
        }

    }

    /**
     * Children are inserted right after their parent and visited next, so a fully closed tree
     * opens completely. Rows that are already open close instead.
     */
    public void openAllTree() {
        if (mDataList != null) {
            for (int i = 0; i < mDataList.size(); i++) {
                toggleChapter(mDataList, mDataList.get(i));
            }
        }
    }

    public boolean toggleChapter(List<ChapterSelectBean> dataList, ChapterSelectBean tree) {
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
            dataList.addAll(position + 1, tree.children);
            notifyItemRangeInserted(position + 1, tree.children.size());
        }
        return true;
    }

    @Override
    public void setItemData(BaseViewHolder holder, int position, ChapterSelectBean model) {
        View item = holder.itemView;
        // 40 px of left padding for each level plus one, so hierarchy 1 gives 80.
        item.setPadding((model.hierarchy + 1) * 40, item.getPaddingTop(), item.getPaddingRight(), item.getPaddingBottom());
        ChapterSelectItemBinding binding = (ChapterSelectItemBinding) holder.getBinding();
        binding.checkBox.setVisibility(View.GONE);
        binding.tvName.setVisibility(View.VISIBLE);
        binding.setClick(this);
        binding.setChapterSelect(model);
        binding.rlContent.setTag(model);
        binding.tvName.setTag(model);
        // A row counts as selected when its bean equals selected, not only when it is the same
        // object.
        if (!model.equals(selected)) {
            binding.tvSubject.setTextColor(mContext.getResources().getColor(com.zaltano.smartscool.k12_teacher.R.color.text_color_main));
        } else {
            binding.tvSubject.setTextColor(mContext.getResources().getColor(com.zaltano.smartscool.k12_teacher.R.color.blue));

        }
    }

    public ChapterSelectBean getSelected() {
        return selected;
    }

    /**
     * Neither notifies the adapter nor updates the room id, so rows show the new selection on
     * their next bind.
     */
    public void setSelected(ChapterSelectBean selected) {
        this.selected = selected;
    }
}
