/*
 * Shows a tree of ErrorSettingBean nodes as a flat list: expanding a node inserts its children
 * right after it, and collapsing removes them again. buildHierarchy is run on every new or
 * appended list, and setmDataList then opens every node. toggleNode and setNodeOpen edit the list
 * passed in and send adapter notifications with indexes from it, so that list is meant to be the
 * adapter's own data. Rows use hierarchy and the child and parent links for spacing, dividers and
 * whether a rate is shown.
 */
package app.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.StringUtil;
import com.zaltano.smartscool.k12_teacher.entity.natives.ErrorSettingBean;

import app.databinding.ErrorSettingItemBinding;
import app.util.DensityUtil;

import java.util.List;

public class ErrorTreeAdapter extends BaseRecyclerAdapter<ErrorSettingBean> {

    /**
     * Running count of rows removed by one collapse; reset to 0 before each collapse and read
     * afterwards for the removal notification.
     */
    private int removedCount = 0;

    public ErrorTreeAdapter(Context context, List<ErrorSettingBean> dataList, int itemLayoutId, View.OnClickListener onClickListener) {
        super(context, dataList, itemLayoutId, onClickListener);
        ErrorSettingBean.buildHierarchy(mDataList,0);
    }

    /**
     * Removes the node's children from the list, and depth first the children of any open
     * descendant, adding each removed group's size to removedCount. Example: a node with 2
     * children, one of them open with 3 children, adds 3 then 2, so removedCount ends at 5.
     */
    private void collapseNode(List<ErrorSettingBean> mErrorList, ErrorSettingBean bean) {
        bean.setOpen(false);
        int childSize = bean.children.size();
        for (ErrorSettingBean child : bean.children) {
            if (child.hasChild() && child.getOpen()) {
                child.setOpen(false);
                collapseNode(mErrorList, child);
            }
        }
        removedCount+= childSize;
        mErrorList.removeAll(bean.children);
    }

    public void addAll(List<ErrorSettingBean> list){
        if(CollectionUtil.isEmpty(list)) return;
        mDataList.addAll(list);
        ErrorSettingBean.buildHierarchy(mDataList,0);
        notifyDataSetChanged();
    }

    public void closeAllTree(){
        if(mDataList != null){
            for (int i = 0; i < mDataList.size(); i++) {
                setNodeOpen(mDataList,mDataList.get(i),false);
            }
        }
    }

    /**
     * Children are inserted right after their parent while the loop runs, so the loop reaches them
     * as i grows and nested levels open as well.
     */
    public void openAllTree(){
        if(mDataList != null){
            for (int i = 0; i < mDataList.size(); i++) {
                setNodeOpen(mDataList,mDataList.get(i),true);
            }
        }
    }

    /**
     * Opening an already open node changes nothing but the full refresh at the end; closing always
     * runs a full collapse.
     */
    public void setNodeOpen(List<ErrorSettingBean> mErrorList, ErrorSettingBean bean,boolean isOpen) {
        if(mErrorList == null || bean == null) return;

        if (!bean.hasChild()) {
            return;
        }

        int index = mErrorList.indexOf(bean);

        if (isOpen) {
            if(!bean.getOpen()) {
                bean.setOpen(true);
                // Children go at index+1 so they show directly under their parent; e.g. a node at
                // index 3 with 2 children fills indexes 4 and 5.
                mErrorList.addAll(index+1,bean.children);
                notifyItemRangeInserted(index+1, bean.children.size());
            }
        }else{
            removedCount = 0;
            collapseNode(mErrorList, bean);
            notifyItemRangeRemoved(index+1, removedCount);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns false for a null argument or a leaf; otherwise flips the node between open and
     * closed and returns true.
     */
    public boolean toggleNode(List<ErrorSettingBean> mErrorList, ErrorSettingBean bean) {
        if(mErrorList == null || bean == null) return false;

        if (!bean.hasChild()) {
            return false;
        }

        int index = mErrorList.indexOf(bean);

        if (bean.getOpen()) {
            removedCount = 0;
            collapseNode(mErrorList, bean);
            notifyItemRangeRemoved(index+1, removedCount);
        }else{
            bean.setOpen(true);
            mErrorList.addAll(index+1,bean.children);
            notifyItemRangeInserted(index+1, bean.children.size());
        }
        notifyDataSetChanged();
        return true;
    }

    /**
     * The hierarchy is built on the incoming list before the base setter takes it, and openAllTree
     * runs afterwards so it walks the new list.
     */
    @Override
    public void setmDataList(List<ErrorSettingBean> mDataList) {
      ErrorSettingBean.buildHierarchy(mDataList,0);
      super.setmDataList(mDataList);
      openAllTree();
    }

    @Override
    public void setItemData(BaseViewHolder holder, int position, ErrorSettingBean bean) {

        ErrorSettingItemBinding binding = (ErrorSettingItemBinding) holder.getBinding();
        View contentById = binding.contentLayout;
        contentById.setTag(bean);
        contentById.setPadding(48, contentById.getPaddingTop(), contentById.getPaddingRight(), contentById.getPaddingBottom());
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contentById.getLayoutParams();
        // Top-level rows get a 10dp top gap, except the first row, which sits flush at the top.
        layoutParams.setMargins(0,bean.hierarchy == 0 && position != 0 ? DensityUtil.dp2px(mContext,10.0F):0,0,0);
        binding.subtitleText.setText(bean.questionTypeName);
        binding.valueText.setText(bean.annotation);
        binding.valueText.setVisibility(TextUtils.isEmpty(bean.annotation)? View.GONE:View.VISIBLE);
        // Nodes with children show no rate; leaves show rightRate formatted and followed by "%".
        if(!CollectionUtil.isEmpty(bean.children)){
            binding.titleText.setText("");
        }else{
            binding.titleText.setText(StringUtil.formatZeroDecimalPoint(bean.rightRate)+"%");
        }

        binding.titleText.setTag(bean);
        binding.titleText.setOnClickListener(mOnClickListener);

        binding.contentLayout.setTag(bean);
        binding.contentLayout.setOnClickListener(mOnClickListener);
        binding.contentLayout.setBackgroundResource(bean.getItemBackgroup());
        // Rows with neither children nor a parent get no divider. Others get one, except the last
        // child of a parent that is top level or is itself a last chapter.
        binding.divider.setVisibility(bean.hasChild() || bean.hasParent() ? (bean.hasParent() && bean.isLastChapter ? (bean.parent.hierarchy == 0 || bean.parent.isLastChapter ? View.GONE : View.VISIBLE) : View.VISIBLE) : View.GONE);

        Drawable drawable= mContext.getResources().getDrawable(bean.getRightIcon());
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // The right-side icon is left out when questionTypeId is "o".
        binding.titleText.setCompoundDrawables(null, null, "o".equals(bean.questionTypeId)?null:drawable, null);
        binding.titleText.setCompoundDrawablePadding(10);
        binding.icon.setVisibility("复合题".equals(bean.questionTypeName)?View.VISIBLE:View.GONE);
        binding.icon.setOnClickListener(mOnClickListener);
    }

    /**
     * Ids are positions, so an item's id changes whenever the list is expanded or collapsed above
     * it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
