/*
 * Adapter for a single-choice list of filter beans that colours the selected row green and every
 * other row black. Each row stores its bean as the click target's tag, so one shared click
 * listener can tell which bean was tapped. The caller is expected to read the tag and pass the
 * bean to setSelectBean.
 */
package com.base;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import android.content.Context;
import android.view.View;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.databinding.AdapterBaseStringListItem2Binding;
import com.zaltano.acc369common.localbean.BaseFilterBean;
import com.zaltano.acc369common.ui.base.BaseViewHolder;

import java.util.List;

public class BaseFilterAdapter<T extends BaseFilterBean> extends BaseRecyclerAdapter<T> {

    /**
     * Compared with equals against each bound bean; null until chosen.
     */
    private T selectBean;

    public BaseFilterAdapter(Context context, List<T> mDataList, View.OnClickListener listener) {
        super(context, mDataList, R.layout.adapter_base_string_list_item2);
        this.mOnClickListener = listener;
    }

    public T getSelectBean() {
        return selectBean;
    }

    public void setSelectBean(T selectBean) {
        this.selectBean = selectBean;
    }

    @Override
    public void setItemData(BaseViewHolder holder, int dataposition, T t) {
        // With no selection yet, the first item becomes the default. Binding a row implies the
        // list is non-empty, so get(0) has an element.
        if (selectBean == null) {
            selectBean = mDataList.get(0);
        }
        AdapterBaseStringListItem2Binding viewDataBinding =
                (AdapterBaseStringListItem2Binding) holder.getBinding();
        viewDataBinding.setBean(t);
        // The tag lets the shared listener recover the bean from the clicked view.
        viewDataBinding.llItem.setTag(t);
        if (selectBean.equals(t)) {
            viewDataBinding.tvContent.setTextColor(mContext.getResources().getColor(R.color.bar_green));
        } else {
            viewDataBinding.tvContent.setTextColor(mContext.getResources().getColor(R.color.black));
        }
        viewDataBinding.llItem.setOnClickListener(mOnClickListener);
    }
}
