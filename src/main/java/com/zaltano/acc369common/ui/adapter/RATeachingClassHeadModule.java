package com.zaltano.acc369common.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.databinding.AdapterClassModuleHeaderItemBinding;
import com.zaltano.acc369common.model.bean.ModuleInfoBean;
import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.ui.base.BaseViewHolder;

import java.util.List;

public class RATeachingClassHeadModule extends BaseRecyclerAdapter<ModuleInfoBean> {
    private View.OnClickListener mHeaderClick;

    /**
     * Sets the base fields directly and always uses the module header layout.
     */
    public RATeachingClassHeadModule(Context context, List<ModuleInfoBean> data, View.OnClickListener headerClick) {
        mContext = context;
        mDataList = data;
        mLayoutId = R.layout.adapter_class_module_header_item;
        mHeaderClick = headerClick;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, final int position) {
        final AdapterClassModuleHeaderItemBinding binding = (AdapterClassModuleHeaderItemBinding) holder.getBinding();
        binding.setModuleBean(mDataList.get(position));
        LinearLayout llItem = binding.llItem;
        llItem.setOnClickListener(mHeaderClick);
        // The header click handler gets the position from this tag.
        llItem.setTag(position);

        // tvState follows later changes of showLiving: shown while it is true, hidden otherwise.
        // Each bind adds another callback.
        mDataList.get(position).showLiving.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The value must be non-null when it changes, or unboxing throws.
                if (((ObservableField<Boolean>) sender).get()) {
                    binding.tvState.setVisibility(View.VISIBLE);
                } else {
                    binding.tvState.setVisibility(View.GONE);
                }


            }
        });

    }

}
