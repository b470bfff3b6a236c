/*
 * Adapter that shows a tree of INode items as a flat list of ExpandableNode wrappers held in
 * mDataList. initData wraps each top-level item, building its whole subtree of nodes with depths.
 * Tapping a parent row inserts its direct children after it, or removes all of its visible
 * descendants, with range notifications. When mShouldExpanded is set, initData shows each
 * top-level item's direct children from the start and no row gets a toggle listener. Rows with
 * children use the parent layout and leaves use the child layout, and each INode is bound through
 * the brId variable.
 */
package com.zaltano.acc369common.ui.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 要实现扩展显示的item需要使类D实现BaseRAExpand.INode接口。把子节点的数据放到 List<D> 中返回即
 * 可
 */
public class BaseRAExpand<D extends BaseRAExpand.INode> extends BaseRecyclerAdapter<BaseRAExpand.ExpandableNode> {
    /**
     * @param mContext
     * @param datas    原始数据列表，list中的ExpandableableNode会分层级展示。
     * @param brId     data在布局文件中的variable
     */
    public BaseRAExpand(@NonNull Context mContext, @NonNull List<D> datas,
            @LayoutRes int parentResId, @LayoutRes int childResId, int brId) {
        mOriList = datas;
        // initData runs before mContext and mInflater are set; it only uses the lists and
        // notifyDataSetChanged.
        initData();
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
        mParentResId = parentResId;
        mChildResId = childResId;
        mBrId = brId;
    }

    /**
     * A node with children gets TYPE_PARENT and a leaf gets TYPE_CHILD, at any depth.
     */
    public static final int TYPE_PARENT = 0;
    public static final int TYPE_CHILD = 1;
    @LayoutRes
    private int mParentResId;
    @LayoutRes
    private int mChildResId;
    public int mBrId;
    private List<D> mOriList;
    private boolean mShouldExpanded;//是否默认就已经展开
    public Context mContext;
    public LayoutInflater mInflater;

    /**
     * 收回一个制定的父项。
     *
     * @param p
     */
    public void collapseParent(BaseRAExpand<D>.ExpandableNode p) {
        // Collapsing does nothing in always-expanded mode.
        if (mShouldExpanded) {
            return;
        }
        // Expanded children are collapsed first, so the direct children form one contiguous block
        // starting at the first child. Example: rows A, B, B1, C, with A and B expanded and B1 a
        // child of B: collapsing A first removes B1 at position 2, then removes B and C as range
        // (1, 2).
        List<ExpandableNode> cds = p.mChildList;
        if (cds != null && cds.size() > 0) {
            for (ExpandableNode cd : cds) {
                if (cd.isExpanded()) {
                    collapseParent(cd);
                }
            }
            int positionStart = mDataList.indexOf(cds.get(0));
            int length = cds.size();
            mDataList.removeAll(cds);
            notifyItemRangeRemoved(positionStart, length);
            p.setExpanded(false);
        }
    }

    /**
     * 展开一个指定的父项
     *
     * @param p
     */
    public void expandParent(BaseRAExpand<D>.ExpandableNode p) {
        // Inserts only the direct children right after the parent. Example: a parent at index 3
        // with 2 children puts them at 4 and 5 and notifies range (4, 2). Needs p to have
        // children; the click listener is only attached to such rows.
        int index = mDataList.indexOf(p);
        mDataList.addAll(index + 1, p.mChildList);
        notifyItemRangeInserted(index + 1, p.mChildList.size());
        p.setExpanded(true);
    }

    @Override
    public int getItemViewType(int position) {
        ExpandableNode data = mDataList.get(position);
        return data.hasChild() ? TYPE_PARENT : TYPE_CHILD;
    }

    public int getLayoutByType(int type) {
        if (type == TYPE_PARENT) {
            return mParentResId;
        } else {
            return mChildResId;
        }
    }

    public void initData() {
        // The list is allocated only when it is null and mOriList has items, with capacity 2n+1
        // for n items. When it stays null, the loop is skipped.
        if (mDataList == null && mOriList != null && mOriList.size() > 0) {
            //先从自己的ExpandableableNode开始算扩展，所以要预留一个空间
            mDataList = new ArrayList<>(mOriList.size() * 2 + 1);
        }
        if (mDataList != null) {
            mDataList.clear();
            for (D d : mOriList) {
                ExpandableNode p = new ExpandableNode(null, d);
                mDataList.add(p);
                //已经展开的直接将所有子项显示出来
                if (mShouldExpanded && p.hasChild()) {
                    mDataList.addAll(p.mChildList);
                    p.setExpanded(true);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Rebuilds every wrapper from mOriList, so any expansion made by tapping is lost.
     */
    public void notifyDataChanged() {
        initData();
    }

    public void setShouldExpanded(boolean shouldExpanded) {
        mShouldExpanded = shouldExpanded;
        notifyDataChanged();
    }

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object tag = v.getTag();
            // The tag is the node set in onBindViewHolder, so a click targets the row's current
            // node even after its view is recycled.
            ExpandableNode p = (ExpandableNode) tag;
            if (p.isExpanded()) {
                collapseParent(p);
            } else {
                expandParent(p);
            }
        }
    };

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        //ViewHolder在创建时已设置ViewDataBinding对象
        ViewDataBinding binding = holder.getBinding();
        // The wrapped INode, not the ExpandableNode, is bound to the layout.
        binding.setVariable(mBrId, mDataList.get(position).getData());
        binding.executePendingBindings();

        ExpandableNode p = mDataList.get(position);

        // Only parent rows outside always-expanded mode get the toggle. Other rows clear the
        // listener because a recycled view may still carry one from a former parent row.
        if (p.hasChild() && !mShouldExpanded) {
            binding = holder.getBinding();
            binding.getRoot().setOnClickListener(clickListener);
            binding.getRoot().setTag(p);
        } else {
            holder.getBinding().getRoot().setOnClickListener(null);
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is chosen by the view type from getItemViewType, so parent and child rows
        // never share a holder.
        ViewDataBinding binding = DataBindingUtil.inflate(mInflater, getLayoutByType(viewType), parent,
                false);
        BaseViewHolder holder = new BaseViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    /**
     * mChildList stays null for a leaf, and hasChild relies on that.
     */
    public class ExpandableNode {
        private BaseRAExpand<D>.ExpandableNode mParent;
        private List<BaseRAExpand<D>.ExpandableNode> mChildList;
        private boolean mIsExpanded;
        private int hierarchy;//表示节点所在的层级，默认是0，子节点就在父节点基础上+1
        private INode mData;

        public ExpandableNode(BaseRAExpand<D>.ExpandableNode parent, INode data) {
            mParent = parent;
            mData = data;
            if (mParent != null) {
                // Depth is the parent's plus one and 0 at the top; the constructor recurses so
                // that the whole subtree exists before any row is shown.
                this.hierarchy = parent.getHierarchy() + 1;
            } else {
                this.hierarchy = 0;
            }
            List<INode> tSubs = data.getChildNode();
            if (tSubs != null && tSubs.size() > 0) {
                mChildList = new ArrayList<>(tSubs.size());
                for (INode c : tSubs) {
                    mChildList.add(new ExpandableNode(this, c));
                }
            }
        }

        public INode getData() {
            return mData;
        }

        public int getHierarchy() {
            return hierarchy;
        }

        public boolean hasChild() {
            return mChildList != null && mChildList.size() > 0;
        }

        public boolean isExpanded() {
            return mIsExpanded;
        }

        public void setExpanded(boolean expanded) {
            mIsExpanded = expanded;
        }
    }

    /**
     * getChildNode may return null or an empty list for a leaf; both make a node without children.
     */
    public interface INode<D extends INode> {
        List<D> getChildNode();
    }
}
