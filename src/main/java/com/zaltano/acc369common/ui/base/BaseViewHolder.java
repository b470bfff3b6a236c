package com.zaltano.acc369common.ui.base;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of the data-binding adapters: it keeps the binding inflated for its item view.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    private ViewDataBinding mBinding;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /** Holder for the binding's root view, keeping the binding. */
    public BaseViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        mBinding = binding;
    }

    public ViewDataBinding getBinding() {
        return mBinding;
    }

    public void setBinding(ViewDataBinding binding) {
        mBinding = binding;
    }
}
