package com.zaltano.acc369common.ui.base;

import android.content.Context;
import android.view.LayoutInflater;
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
public class BaseRecyclerAdapter<D> extends RecyclerView.Adapter<BaseViewHolder> {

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

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.getBinding().setVariable(mBrId, mDataList.get(position));
        // Applies the new item at once, so a recycled view never shows its previous item for a
        // frame.
        holder.getBinding().executePendingBindings();

    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the item view itself.
        final ViewDataBinding binding = DataBindingUtil.inflate(mInflater, mLayoutId, parent,
                false);
        final BaseViewHolder holder = new BaseViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }





}
