package com.zaltano.acc369common.ui.classResource.adapter;

import android.content.Context;
import android.view.View;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.databinding.AdapterDownloadingListItemBinding;
import com.zaltano.acc369common.localbean.DownloadingActivityBean;
import com.zaltano.acc369common.localbean.StorageFileBean;
import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.ui.base.BaseViewHolder;

import java.util.List;
import java.util.Set;

/**
 * Rows of the download queue (name, progress, speed and state bound from the bean). A tap on the
 * row goes to click with the row's binding as the view's tag. In delete mode (activityBean
 * showDelete) the delete box shows, checked for the rows in deleteSet.
 */
public class RAdapterDownloadingListItem extends BaseRecyclerAdapter<StorageFileBean> {
    private final View.OnClickListener mClick;
    private final Set<StorageFileBean> mDeleteSet;
    private final DownloadingActivityBean mActivityBean;

    public RAdapterDownloadingListItem(Context context, List<StorageFileBean> data, View.OnClickListener click,
                                       Set<StorageFileBean> deleteSet, DownloadingActivityBean activityBean) {
        super(context, data, R.layout.adapter_downloading_list_item);
        mClick = click;
        mDeleteSet = deleteSet;
        mActivityBean = activityBean;
    }

    @Override
    public void setItemData(BaseViewHolder holder, int position, StorageFileBean item) {
        AdapterDownloadingListItemBinding binding = (AdapterDownloadingListItemBinding) holder.getBinding();
        binding.setInfoBean(item);
        binding.setOnClick(mClick);
        binding.rlItem.setTag(binding);
        boolean showDelete = mActivityBean != null && mActivityBean.isShowDelete();
        binding.cbDelete.setVisibility(showDelete ? View.VISIBLE : View.GONE);
        binding.cbDelete.setClickable(false);
        binding.cbDelete.setChecked(mDeleteSet != null && mDeleteSet.contains(item));
        binding.executePendingBindings();
    }
}
