/*
 * Base RecyclerView adapter for data-binding layouts. onCreateViewHolder inflates mLayoutId and
 * attaches the binding to the holder, and it makes the adapter the click listener of every row
 * root. onClick then reads the row's Integer tag as a position and passes that item to
 * mItemClickListener. Subclasses bind their data and must set that tag.
 */
package com.zaltano.acc369common.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.acc369common.ui.base.BaseViewHolder;

import java.util.List;

import androidx.databinding.DataBindingUtil;

public abstract class MyBaseAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> implements View.OnClickListener {

    public Context mContext;
    public LayoutInflater mInflater;
    public List<T> mDataList; //数据源
    private OnItemClickListener mItemClickListener;

    /**
     * Overwritten by each onCreateViewHolder call, so it holds only the most recently inflated
     * binding. Per-row bindings live in each holder.
     */
    public ViewDataBinding binding; //holder中的dataBinding布局(必须)
    public int mLayoutId;

    public MyBaseAdapter(Context context, List<T> mDataList, int layoutId) {
        this.mContext = context;
        this.mDataList = mDataList;
        this.mLayoutId = layoutId;
        mInflater=LayoutInflater.from(mContext);
    }

    public ViewDataBinding getBinding(){
        return binding;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(mInflater, mLayoutId, parent, false);

        BaseViewHolder holder= new BaseViewHolder(binding.getRoot());

        holder.setBinding(binding);

        binding.getRoot().setOnClickListener(this);
        return holder;
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }


    @Override
    public void onClick(View v) {
        if (mItemClickListener != null) {
            Object tag = v.getTag();
            // Rows whose tag was never set are ignored. A tag that is not an Integer would fail
            // the cast.
            if (tag == null) return;
            int position = (int) tag;
            mItemClickListener.onItemClick(position, mDataList.get(position));
        }

    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    /**
     * 添加接口回调事件
     * @param <T>
     */
    public interface OnItemClickListener<T> {
        void onItemClick(int position, T data);
    }
}
