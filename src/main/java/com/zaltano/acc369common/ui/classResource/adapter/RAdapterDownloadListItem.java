package com.zaltano.acc369common.ui.classResource.adapter;

import android.content.Context;
import android.view.View;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.databinding.AdapterDownloadListItemBinding;
import com.zaltano.acc369common.localbean.StorageFileBean;
import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.framework.util.FileSizeUtils;

import java.util.List;

/**
 * Rows of the download selector: file name, size, and a check box for a file not yet downloaded
 * (the download state text otherwise, bound from the bean). Swiping is off here; the screen
 * handles row taps itself.
 */
public class RAdapterDownloadListItem extends BaseRecyclerAdapter<StorageFileBean> {
    private final View.OnClickListener mClick;

    public RAdapterDownloadListItem(Context context, List<StorageFileBean> data, View.OnClickListener click) {
        super(context, data, R.layout.adapter_download_list_item);
        mClick = click;
    }

    @Override
    public void setItemData(BaseViewHolder holder, int position, StorageFileBean item) {
        AdapterDownloadListItemBinding binding = (AdapterDownloadListItemBinding) holder.getBinding();
        binding.setInfoBean(item);
        binding.setOnClick(mClick);
        binding.slContent.setSwipeEnabled(false);
        binding.tvContent.setText(item.getName());
        binding.tvSize.setText(FileSizeUtils.formatFileSize(item.getLength()));
        binding.cbChosed.setChecked(item.isChecked());
        binding.cbChosed.setClickable(false);
        binding.executePendingBindings();
    }
}
