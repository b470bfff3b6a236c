package com.zaltano.acc369common.ui.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Adapter适配器的基类，方便使用DataBinding库。
 *
 */
public class BaseRecyclerAdapter<D> extends RecyclerView.Adapter<BaseViewHolder> implements View.OnClickListener {

    // 上下文。
    public Context mContext;
    // 数据列表。
    public List<D> mDataList;
    // 布局文件ID
    public @LayoutRes int mLayoutId;
    // 绑定数据的BR的ID。
    public int mBrId;

    /**
     * 自动装载布局的填充器，据此将布局文件的xml解析成View。
     */
    public LayoutInflater mInflater;
    // 行内控件共用的点击监听，行通常以数据为tag。
    public View.OnClickListener mOnClickListener;
    // 最近创建的行的binding；多布局的子类在onCreateViewHolder中自行赋值。
    public ViewDataBinding binding;

    /**
     * Leaves every field unset; a subclass using this constructor must assign the list, layout, BR
     * id and inflater itself.
     */
    public BaseRecyclerAdapter() {

    }

    @Override
    public int getItemCount() {
        // A null list shows as empty rather than failing.
        return mDataList == null ? 0 : mDataList.size();
    }

    /**
     * 构造函数。
     *
     * @param context                  上下文。
     * @param data                     数据。
     * @param layoutId                 item的View布局文件的ID。
     * @param brId                     绑定数据BR的ID。例如BR.viewModel。
     */
    public BaseRecyclerAdapter(Context context, List<D> data,
                               @LayoutRes int layoutId, int brId) {
        mContext = context;
        mDataList = data;
        mLayoutId = layoutId;
        mBrId = brId;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * For adapters that fill each row in setItemData instead of through a BR variable.
     */
    public BaseRecyclerAdapter(Context context, List<D> data, @LayoutRes int layoutId) {
        mContext = context;
        mDataList = data;
        mLayoutId = layoutId;
        mInflater = LayoutInflater.from(context);
    }

    public BaseRecyclerAdapter(Context context, List<D> data, @LayoutRes int layoutId,
                               View.OnClickListener onClickListener) {
        this(context, data, layoutId);
        mOnClickListener = onClickListener;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Rows inflated without data binding have no binding and are filled in setItemData only.
        if (holder.getBinding() != null) {
            holder.getBinding().setVariable(mBrId, mDataList.get(position));
            // Applies the new item at once, so a recycled view never shows its previous item for a
            // frame.
            holder.getBinding().executePendingBindings();
        }
        // A row tap goes to the item click listener, if one was set. setItemData runs after, so a
        // row's own click listener replaces this one.
        if (mItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    mItemClickListener.onItemClick(pos, mDataList.get(pos));
                }
            });
        }
        setItemData(holder, position, mDataList.get(position));
    }

    /**
     * Fills one row; subclasses override it. It runs after the BR variable has been bound.
     */
    public void setItemData(BaseViewHolder holder, int position, D item) {
    }

    public List<D> getmDataList() {
        return mDataList;
    }

    /**
     * Replaces the list and redraws every row.
     */
    public void setmDataList(List<D> dataList) {
        mDataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * Same as setmDataList; subclasses override it to keep their own copy of the list.
     */
    public void setDatas(List<D> datas) {
        setmDataList(datas);
    }

    /**
     * Row click callback; position is the adapter position and data its item.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, Object data);
    }

    public OnItemClickListener mItemClickListener;

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the item view itself.
        final ViewDataBinding binding = DataBindingUtil.inflate(mInflater, mLayoutId, parent,
                false);
        final View itemView = binding != null ? binding.getRoot()
                : mInflater.inflate(mLayoutId, parent, false);
        final BaseViewHolder holder = new BaseViewHolder(itemView);
        holder.setBinding(binding);
        this.binding = binding;
        return holder;
    }

    /**
     * Row and in-row clicks handed to this adapter go on to the shared listener, if one was given.
     */
    @Override
    public void onClick(View v) {
        if (mOnClickListener != null) {
            mOnClickListener.onClick(v);
        }
    }

    /**
     * The binding of the row holder created last (as in MyBaseAdapter).
     */
    public ViewDataBinding getBinding() {
        return binding;
    }





}
