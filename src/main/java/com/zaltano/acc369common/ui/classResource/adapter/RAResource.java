/*
 * RecyclerView adapter for a class's resource list, built on the base adapter with the
 * adapter_content_resource_item layout. Unless download state display is turned on, each bean's
 * storage state is checked before the row is bound. The row is then given the caller's click
 * listener, and its rlItem view is tagged with the resource so that listener can tell which item
 * was tapped.
 */
package com.zaltano.acc369common.ui.classResource.adapter;

import android.content.Context;
import android.view.View;

import com.zaltano.acc369common.BR;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.databinding.AdapterContentResourceItemBinding;
import com.zaltano.acc369common.model.bean.ClassResourceBean;
import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.acc369common.ui.classResource.ui.ClassResourceUtil;

import java.util.List;

/**
 * Description : 班级资源列表Adapter
 */
public class RAResource extends BaseRecyclerAdapter<ClassResourceBean> {
    private View.OnClickListener mClickListener;
    private boolean mIsShowDownloadState;

    /**
     * Rows are bound to the contentResource variable of the fixed layout. The cast to
     * AdapterContentResourceItemBinding below relies on that layout.
     */
    public RAResource(Context context, List<ClassResourceBean> list, String groupName, View.OnClickListener onClickListener, boolean isShowDownloadState) {
        super(context, list, R.layout.adapter_content_resource_item, BR.contentResource);
        this.mClickListener = onClickListener;
        this.mIsShowDownloadState = isShowDownloadState;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ClassResourceBean classResourceBean = mDataList.get(position);
        //先校验此文件是否已经下载过，或者在下载列表中
        if (!mIsShowDownloadState) {
            // This runs before the base class binds the row, so any state it updates on the bean
            // is already in place when the row is bound.
            ClassResourceUtil.verifyStorageFile(classResourceBean);
        }
        super.onBindViewHolder(holder, position);
        AdapterContentResourceItemBinding binding = (AdapterContentResourceItemBinding) holder.getBinding();
        //设置监听事件
        binding.setClick(mClickListener);
        //在rl_item中设置tag
        binding.rlItem.setTag(mDataList.get(position));
    }

}
