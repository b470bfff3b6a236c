/*
 * Binds rows of downloaded files into the layout shared with the download selector, hiding that
 * layout's check box and download text. Each bind tags the row body and the delete button with the
 * row's bean and sets their click listeners, so the handlers can read the file from the tapped
 * view. The swipe listener is attached once per holder when it is created.
 */
package com.zaltano.acc369common.ui.classResource.adapter;

import android.content.Context;
import android.view.View;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.databinding.AdapterDownloadListItemBinding;
import com.zaltano.acc369common.localbean.StorageFileBean;
import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.framework.view.customview.MySwipeLayout;
import com.zaltano.framework.util.FileSizeUtils;

import java.util.List;

/**
 * Rows of the downloaded files: name and size; a tap on the row opens the file (click), a swipe
 * reveals the delete button (deleteClick). Both views carry the row's StorageFileBean as their
 * tag, and swipeListener follows the swipes.
 */
public class RAdapterDownloadResourceListItem extends BaseRecyclerAdapter<StorageFileBean> {
    private final View.OnClickListener mClick;
    private final View.OnClickListener mDeleteClick;
    private final MySwipeLayout.MySwipeListener mSwipeListener;

    public RAdapterDownloadResourceListItem(Context context, List<StorageFileBean> data, View.OnClickListener click,
                                            View.OnClickListener deleteClick, MySwipeLayout.MySwipeListener swipeListener) {
        super(context, data, R.layout.adapter_download_list_item);
        mClick = click;
        mDeleteClick = deleteClick;
        mSwipeListener = swipeListener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // Added once per row view, not on every bind.
        if (mSwipeListener != null) {
            ((AdapterDownloadListItemBinding) holder.getBinding()).slContent.addSwipeListener(mSwipeListener);
        }
        return holder;
    }

    @Override
    public void setItemData(BaseViewHolder holder, int position, StorageFileBean item) {
        AdapterDownloadListItemBinding binding = (AdapterDownloadListItemBinding) holder.getBinding();
        binding.setInfoBean(item);
        // mClick goes to the binding's onClick variable as well as to rlItem below.
        binding.setOnClick(mClick);
        binding.tvContent.setText(item.getName());
        binding.tvSize.setText(FileSizeUtils.formatFileSize(item.getLength()));
        // Both views are hidden on every bind, so a recycled row never shows them.
        binding.cbChosed.setVisibility(View.GONE);
        binding.tvDownload.setVisibility(View.GONE);
        // Tags are set again on each bind because holders are recycled; a stale tag would hand a
        // listener another row's file.
        binding.rlItem.setTag(item);
        binding.rlItem.setOnClickListener(mClick);
        binding.tvDelete.setTag(item);
        binding.tvDelete.setOnClickListener(mDeleteClick);
        // Applies the bound variables now rather than on the next frame, so the row is complete
        // when it is laid out.
        binding.executePendingBindings();
    }
}
