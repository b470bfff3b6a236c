/*
 * Shows a chapter tree as a flat RecyclerView list: opening a node inserts its children right
 * after it, and closing removes them with any open descendants. The constructor and addAll run
 * ChapterSelectBean.buildHierarchy over the whole list, and setItemData indents each row by its
 * hierarchy value. Taps on a row's content go through toggleChapter. Taps on the confirm view
 * store the chosen chapter in the application object, then either open VerticalPaperChoiceActivity
 * or hand the choice back. The click path casts the context to ChapterKnowledgeSelectActivity, so
 * the adapter must be built with that activity.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.MyApplication;
import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.smartscool.k12_teacher.TeacherApplication;
import com.zaltano.smartscool.k12_teacher.entity.networks.ChapterSelectBean;
import com.zaltano.smartscool.k12_teacher.paper.ChapterKnowledgeSelectActivity;
import com.zaltano.smartscool.k12_teacher.paper.VerticalPaperChoiceActivity;

import app.databinding.ChapterSelectItemBinding;

import java.util.List;

public class ChapterSelectAdapter extends BaseRecyclerAdapter<ChapterSelectBean> {

    public ChapterSelectAdapter(Context context, List<ChapterSelectBean> data, int layoutId) {
        super(context, data, layoutId);
        ChapterSelectBean.buildHierarchy(mDataList, 0);

    }

    /**
     * Counts the rows removed by one collapse. toggleChapter resets it to zero first, because
     * collapseChildren adds to it at every level of recursion.
     */
    private int collapsedCount = 0;

    /**
     * Closes tree and removes its visible descendants from dataList, deepest open levels first.
     * Example: an open node has 2 children, one of them open with 3 children; collapsing adds 3
     * and then 2, so collapsedCount ends at 5.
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

    /**
     * Appends rows, rebuilds hierarchy over the whole list and refreshes everything. Input that
     * CollectionUtil.isEmpty treats as empty changes nothing.
     */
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
            boolean isReplace = ((ChapterKnowledgeSelectActivity) mContext).isReplace;
            ChapterSelectBean tag = (ChapterSelectBean) v.getTag();
            ((TeacherApplication)MyApplication.getInstance()).setChapterSelect(tag);
            ((TeacherApplication)MyApplication.getInstance()).setSelectedChapterId(((ChapterKnowledgeSelectActivity) mContext).getTabKey());
            // With no replacement, the paper choice screen opens. A replacement started from the
            // vertical paper screen hands the chapter back with RESULT_CANCELED and finishes. Any
            // other replacement opens the paper choice screen for a result with request code 887
            // and also passes the activity's question.
            if (!isReplace) {
                Intent intent = new Intent(mContext, VerticalPaperChoiceActivity.class);
                intent.putExtra("chapter", tag);
                intent.putExtra("isReplace", isReplace);
                intent.putExtra("knowledgeId", tag.getKnowledgeId());
                intent.putExtra("knowledgeType", ((ChapterKnowledgeSelectActivity) mContext).getTabKey());
                mContext.startActivity(intent);
            } else{
                if (((ChapterKnowledgeSelectActivity) mContext).isFromVerticalPaper) {
                    Intent intent = new Intent();
                    intent.putExtra("chapter", tag);
                    intent.putExtra("isReplace", isReplace);
                    intent.putExtra("knowledgeId", tag.getKnowledgeId());
                    intent.putExtra("knowledgeType", ((ChapterKnowledgeSelectActivity) mContext).getTabKey());
                    ((ChapterKnowledgeSelectActivity)mContext).setResult(Activity.RESULT_CANCELED, intent);
                    ((ChapterKnowledgeSelectActivity)mContext).finish();
                } else {
                    Intent intent = new Intent(mContext, VerticalPaperChoiceActivity.class);
                    intent.putExtra("chapter", tag);
                    intent.putExtra("isReplace", isReplace);
                    intent.putExtra("question", ((ChapterKnowledgeSelectActivity) mContext).question);
                    intent.putExtra("knowledgeId", tag.getKnowledgeId());
                    intent.putExtra("knowledgeType", ((ChapterKnowledgeSelectActivity) mContext).getTabKey());
                    ((ChapterKnowledgeSelectActivity) mContext).startActivityForResult(intent, 887);
                }
            }
        }

    }

    /**
     * Toggles each row in turn while the list grows. Children are inserted right after their
     * parent, so the loop reaches them next and a fully closed tree opens completely. Example:
     * roots [A, B] with A holding [a1, a2] become [A, a1, a2, B] at i = 0. Rows that are already
     * open get closed instead.
     */
    public void openAllTree() {
        if (mDataList != null) {
            for (int i = 0; i < mDataList.size(); i++) {
                toggleChapter(mDataList, mDataList.get(i));
            }
        }
    }

    /**
     * Returns false for a null list, a null node or a node without children. tree must be in
     * dataList, and dataList must be the adapter's own list, so that the notified range matches
     * the rows that changed.
     */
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
        // Left padding is 40 px for each level plus one, so hierarchy 0 gives 40 and hierarchy 2
        // gives 120.
        item.setPadding((model.hierarchy + 1) * 40, item.getPaddingTop(), item.getPaddingRight(), item.getPaddingBottom());
        ChapterSelectItemBinding binding = (ChapterSelectItemBinding) holder.getBinding();
        binding.checkBox.setVisibility(View.GONE);
        binding.tvName.setVisibility(View.VISIBLE);
        // Hands this adapter to the binding as its click handler, which onClick serves.
        binding.setClick(this);
        binding.setChapterSelect(model);
        binding.rlContent.setTag(model);
        binding.tvName.setTag(model);
    }

}
