/*
 * Binds a list of FileUrlBean items into a RecyclerView of thumbnails. An item with neither url
 * nor fileId becomes an upload placeholder; the others show a video frame, an audio icon or an
 * image loaded with Glide. Taps on the image are sent to clickListener. Taps on the delete icon go
 * through DeleteClickListener and a confirmation dialog, then to deleteListener, which is
 * package-visible for that path.
 */
package com.zaltano.acc369common.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.localbean.FileUrlBean;

import java.util.List;

public class FileUrlRecyclerAdapter extends RecyclerView.Adapter<FileUrlRecyclerAdapter.ItemViewHolder> {
    private List<FileUrlBean> mDatas;
    /**
     * Package-visible so DeleteClickListener can cast it to an Activity for the dialog;
     * onCreateViewHolder inflates with it.
     */
    Context mContext;
    private OnItemViewClickListener clickListener;
    OnItemViewDelListener deleteListener;
    /**
     * Stays 0 unless a width-taking constructor sets it. At 0, the item layout keeps its inflated
     * width.
     */
    private int imageWidth;
    /**
     * 是否可删除
     */
    private boolean isEditable = true;

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public void setClickListener(OnItemViewClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * 更新数据源
     * @param list
     */
    public void setDatas(List<FileUrlBean> list) {
        // Keeps the caller's list reference instead of copying it. Any later change to that list
        // shows only after another notify call.
        this.mDatas = list;
        notifyDataSetChanged();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout imageLayout;
        public ImageView imageView;
        public ImageView playIcon;
        public View deleteView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            imageLayout = itemView.findViewById(R.id.fl_answer_img);
            imageView = itemView.findViewById(R.id.iv_answer_img);

            playIcon = itemView.findViewById(R.id.iv_play);
            deleteView = itemView.findViewById(R.id.iv_delete_answer_image);
        }
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        final FileUrlBean bean = mDatas.get(position);
        // Holders are recycled, so the play icon and delete icon visibility are reset on every
        // bind rather than inherited from the previous row.
        holder.playIcon.setVisibility(View.GONE);
        // url and fileId must be non-null. When both are empty, the slot shows an add-file icon
        // and cannot be deleted.
        if (bean.url.isEmpty() && bean.fileId.isEmpty()) {
            holder.deleteView.setVisibility(View.GONE);
            if (ParamsKey.IS_INK_SCREEN) {
                holder.imageView.setImageResource(R.drawable.icon_upload_file_msp);
            } else {
                holder.imageView.setImageResource(R.drawable.icon_upload_answer_image);
            }
        } else {
            if (!isEditable) {//是否再编辑
                holder.deleteView.setVisibility(View.GONE);
            } else {
                holder.deleteView.setVisibility(View.VISIBLE);
            }

            //如果是视频
            if (bean.url.endsWith("mp4") || bean.url.contains("vod2.myqcloud.com")) {
                holder.playIcon.setVisibility(View.VISIBLE);
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.icon_default_answer)
                        .error(R.drawable.icon_default_answer)
                        .priority(Priority.HIGH);
                Glide.with(mContext).load(bean.url).apply(options).into(holder.imageView);
            } else if (bean.url.endsWith("mp3")) {
                holder.imageView.setImageResource(R.drawable.record_play_icon);
            } else {
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.icon_default_answer)
                        .error(R.drawable.icon_default_answer)
                        .priority(Priority.HIGH);
                Glide.with(mContext).load(bean.url).apply(options).into(holder.imageView);
            }
        }

        // 添加回调接口到每个item
        holder.imageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    // position and bean are the values captured at this bind. After inserts or
                    // removals without a rebind, they can point at a different row.
                    clickListener.onItemViewClick(position, bean);
                }
            }
        });
        // A new listener is built on every bind, so it always carries the current position and
        // bean.
        holder.deleteView.setOnClickListener(new DeleteClickListener(this, position, bean));
         /* 动态设置图片宽度 */
        if (imageWidth > 0) {
            ViewGroup.LayoutParams layoutParams = holder.imageLayout.getLayoutParams();
            layoutParams.width = imageWidth;
            holder.imageLayout.setLayoutParams(layoutParams);
        }
    }

    /**
     * 创建ViewHolder
     */
    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FileUrlRecyclerAdapter.ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.view_answer_img_to_add, parent, false));
    }

    /**
     * 点击回调接口
     */
    public interface OnItemViewClickListener {
        void onItemViewClick(int position, FileUrlBean bean);
    }

    public interface OnItemViewDelListener {
        void onItemViewDelete(int position, FileUrlBean bean);
    }

    /**
     * Despite its name, this overload sets the delete listener. It is needed after the
     * four-argument constructor that takes isEditable, which leaves deleteListener null.
     */
    public void setClickListener(OnItemViewDelListener deleteClickListener) {
        this.deleteListener = deleteClickListener;
    }

    public FileUrlRecyclerAdapter(Context context, List<FileUrlBean> data, OnItemViewClickListener l, OnItemViewDelListener delListener) {
        mContext = context;
        mDatas = data;
        clickListener = l;
        deleteListener = delListener;
    }

    public FileUrlRecyclerAdapter(Context context, List<FileUrlBean> data, int imageWith, OnItemViewClickListener l, OnItemViewDelListener delListener) {
        mContext = context;
        mDatas = data;
        clickListener = l;
        deleteListener = delListener;
        imageWidth = imageWith;
    }

    public FileUrlRecyclerAdapter(Context context, List<FileUrlBean> data, int imageWith, OnItemViewClickListener l, OnItemViewDelListener delListener, boolean isEditable) {
        mContext = context;
        mDatas = data;
        clickListener = l;
        deleteListener = delListener;
        this.isEditable = isEditable;
        imageWidth = imageWith;

    }

    //初始化构造方法
    public FileUrlRecyclerAdapter(Context context, List<FileUrlBean> data, OnItemViewClickListener l, boolean isEditable) {
        mContext = context;
        mDatas = data;
        clickListener = l;
        this.isEditable = isEditable;
    }
}
