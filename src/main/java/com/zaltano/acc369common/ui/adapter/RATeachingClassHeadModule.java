/*
 * Binds the module header rows for a class. Each row shows a ModuleInfoBean, forwards taps to
 * headerClick with the position as tag, and keeps tvState in sync with the bean's showLiving
 * field. mStateCallbacks tracks the one live callback per binding, so a recycled row stops
 * listening to the bean it showed before.
 */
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RATeachingClassHeadModule extends BaseRecyclerAdapter<ModuleInfoBean> {
    private View.OnClickListener mHeaderClick;
    /**
     * One entry per row binding. When the row binds again, the callback is taken out here and
     * detached from its old bean, which keeps old beans from changing views that now show other
     * items.
     */
    private final Map<AdapterClassModuleHeaderItemBinding, Observable.OnPropertyChangedCallback> mStateCallbacks = new HashMap<>();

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
        ModuleInfoBean oldBean = binding.getModuleBean();
        Observable.OnPropertyChangedCallback oldCallback = mStateCallbacks.remove(binding);
        if (oldBean != null && oldCallback != null) {
            oldBean.showLiving.removeOnPropertyChangedCallback(oldCallback);
        }
        binding.setModuleBean(mDataList.get(position));
        LinearLayout llItem = binding.llItem;
        llItem.setOnClickListener(mHeaderClick);
        llItem.setTag(position);

        // tvState follows later changes of showLiving: shown while it is true, hidden otherwise.
        // The callback added by the previous bind of this row is removed first.
        Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // showLiving must not hold null when it changes, or unboxing throws.
                if (((ObservableField<Boolean>) sender).get()) {
                    binding.tvState.setVisibility(View.VISIBLE);
                } else {
                    binding.tvState.setVisibility(View.GONE);
                }


            }
        };
        mDataList.get(position).showLiving.addOnPropertyChangedCallback(callback);
        mStateCallbacks.put(binding, callback);

    }

}
