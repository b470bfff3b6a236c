/*
 * Binds each SmartResourceBean row and turns its three tap targets (the dispatch button, the
 * download button and the whole row) into calls on ResourceItemListener. The dispatch button's
 * text follows isInteractiveType, and its click handler picks the callback by reading that text
 * back. The download button is hidden for papers, which have an empty suffix. Its label shows
 * "open" or "download" from the bean's flags. With no listener set, every tap is ignored.
 */
package com.zaltano.smartscool.k12_teacher.main.Resources;

import android.content.Context;
import android.view.View;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.databinding.AdapterContentResourceItemBinding;
import com.zaltano.acc369common.model.bean.SmartResourceBean;
import com.zaltano.acc369common.ui.base.BaseViewHolder;

import java.util.List;

public class ResourceContentAdapter extends BaseRecyclerAdapter<SmartResourceBean> {

    /**
     * Set by the owning fragment; while null, all three click handlers return at once.
     */
    private ResourceItemListener listener;

    public void setListener(ResourceItemListener listener) {
        this.listener = listener;
    }

    public ResourceContentAdapter(Context context, List<SmartResourceBean> dataList, int layoutId) {
        super(context, dataList, layoutId);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int pos) {
        super.onBindViewHolder(holder, pos);
        final SmartResourceBean bean = mDataList.get(pos);
        final AdapterContentResourceItemBinding binding =(AdapterContentResourceItemBinding) holder.getBinding();

        // Flags the bean as a player file when it carries a video bean; this changes the bean in
        // the shared data list before it is bound.
        if (bean.getVideoBean() != null) {
            bean.setPlayerFile(true);
        }

        binding.setContentResource(bean);

        if (bean.isInteractiveType()) {
            binding.btnDispatch.setText("开始互动");
        } else {
            binding.btnDispatch.setText("下发");
        }

        final int position = pos;
        binding.btnDispatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener == null) {
                    return;
                }

                // The callback is chosen by comparing the button text, so these labels must match
                // the ones set above exactly.
                if (binding.btnDispatch.getText().equals("下发")) {
                    listener.onDispatchClick(position, bean);
                } else if (binding.btnDispatch.getText().equals("开始互动")) {
                    listener.onInteractClick(position, bean);
                }
            }
        });

        binding.btnDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener == null) {
                    return;
                }
                listener.onDownloadClick(position, bean);
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener == null) {
                    return;
                }
                listener.onItemClick(position, bean);
            }
        });

        //试卷不显示下载按钮
        binding.btnDownload.setVisibility(bean.getSuffixName().equals("") ? View.GONE : View.VISIBLE);

        //试卷、无需下载或已下载的直接打开
        if (bean.getSuffixName().equals("") || !bean.isNeedDownLoad() || bean.isDownloadFirst()) {
            // Papers, items that need no download and items already downloaded read "open"; e.g.
            // an "mp4" that needs downloading reads "download" until isDownloadFirst turns true.
            binding.btnDownload.setText("打开");
        } else {
            binding.btnDownload.setText("下载");
        }
    }

    @Override
    public void setItemData(BaseViewHolder holder, int position, SmartResourceBean modle) {

    }

    /**
     * Implemented by ClassResourceFragment; each callback gets the bound position and bean.
     */
    public interface ResourceItemListener {
        void onDownloadClick(int pos, SmartResourceBean smartResourceBean);
        void onDispatchClick(int pos, SmartResourceBean smartResourceBean);
        void onInteractClick(int pos, SmartResourceBean smartResourceBean);
        void onItemClick(int pos, SmartResourceBean smartResourceBean);
    }
}
