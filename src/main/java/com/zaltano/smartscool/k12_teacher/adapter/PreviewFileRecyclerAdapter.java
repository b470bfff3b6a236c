/*
 * Shows a list of PhotoFileUrlBean entries as tiles in a RecyclerView. Each tile shows a picture
 * loaded from its url, a fixed video or recording icon, or an add icon when both url and fileId
 * are empty. A tile gets its size from withDp/heightDp when both are non-zero, and otherwise from
 * a quarter of the display width minus 20dp. Taps on the tile and on its delete view go to the two
 * listener interfaces with the bound position and bean, and a null listener makes that tap do
 * nothing.
 */
package com.zaltano.smartscool.k12_teacher.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.bean.PhotoFileUrlBean;

import java.util.List;

/**
 * 此类用作预览图片，视频，录音等多文件类型适配
 */
public class PreviewFileRecyclerAdapter extends RecyclerView.Adapter<PreviewFileRecyclerAdapter.MyViewHolder> {

    private List<PhotoFileUrlBean> mDatas;
    /**
     * Defaults to true. Only the four-argument constructor can turn it off, and then the delete
     * view stays hidden on non-empty items too.
     */
    private boolean isEditable = true;
    private Context mContext;
    private OnItemViewClickListener clickListener;
    private OnItemViewDelListener deleteListener;

    /**
     * Keeps the caller's list reference, and notifyDataSetChanged rebinds every visible tile.
     */
    public void setDatas(List<PhotoFileUrlBean> mDatas){
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    /**
     * This constructor leaves withDp and heightDp at 0, so tiles fall back to the four-per-row
     * width.
     */
    public PreviewFileRecyclerAdapter(Context context, List<PhotoFileUrlBean> data, OnItemViewClickListener listerner, OnItemViewDelListener deleteListener) {
        mContext = context;
        mDatas = data;
        this.clickListener = listerner;
        this.deleteListener = deleteListener;
    }

    // withDp、heightDp用于控制图片显示大小
    private int withDp;
    /**
     * The fixed size is used only when both values are non-zero. A zero in either one falls back
     * to the computed width.
     */
    private int heightDp;
    public PreviewFileRecyclerAdapter(Context context, List<PhotoFileUrlBean> data, OnItemViewClickListener listerner, OnItemViewDelListener deleteListener, int withDp, int heightDp) {
        mContext = context;
        mDatas = data;
        this.clickListener = listerner;
        this.deleteListener = deleteListener;
        this.withDp = withDp;
        this.heightDp = heightDp;
    }

    /**
     * This constructor sets no delete listener, so delete taps are ignored unless
     * setClickListener(OnItemViewDelListener) is called later.
     */
    public PreviewFileRecyclerAdapter(Context context, List<PhotoFileUrlBean> data, OnItemViewClickListener listerner, boolean isEditable) {
        mContext = context;
        mDatas = data;
        this.clickListener = listerner;
        this.isEditable = isEditable;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder holder = new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_picture_item, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final PhotoFileUrlBean photoFileUrlBean = mDatas.get(position);

        // Both dp values are converted to pixels for the current screen density. For example,
        // withDp 80 and heightDp 60 give an 80x60dp tile.
        if (withDp != 0 && heightDp != 0) {
            int itemWidth = AppUtil.dip2px(mContext, withDp);
            int itemheight = AppUtil.dip2px(mContext, heightDp);
            LinearLayout.LayoutParams lpPhoto = new LinearLayout.LayoutParams(itemWidth, itemheight);
            holder.frameLayout.setLayoutParams(lpPhoto);
        } else {
            // 提前计算每个item所占的宽高，一行4个
            int width = (AppUtil.getAppDisplayWidth((Activity) mContext) - AppUtil.dip2px(mContext, 20.0F)) / 4;
            // This path casts mContext to Activity, so it needs an Activity context. Example: a
            // 1080px display with 20dp equal to 60px gives (1080-60)/4 = 255px square tiles, and
            // integer division drops any remainder.
            LinearLayout.LayoutParams lpPhoto = new LinearLayout.LayoutParams(width, width);
            holder.frameLayout.setLayoutParams(lpPhoto);
        }

        // 根据数据渲染item
        if (photoFileUrlBean.url.isEmpty() && photoFileUrlBean.fileId.isEmpty()) {
            // Both url and fileId must be non-null here, because isEmpty is called on each. The
            // add slot always hides delete, whatever isEditable is.
            holder.viewDelete.setVisibility(View.GONE);
            holder.imageView.setImageResource(R.drawable.icon_btn_add_img);
        } else {
            if (!isEditable) {
                holder.viewDelete.setVisibility(View.GONE);
            } else {
                holder.viewDelete.setVisibility(View.VISIBLE);
            }
            // fileType 0 loads url through Glide, and 1 and 2 show fixed icons. Any other value
            // sets no image in this method.
            if (photoFileUrlBean.fileType == 0){
                // The same drawable is used while loading and when the load fails.
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.icon_default_answer)
                        .error(R.drawable.icon_default_answer)
                        .priority(Priority.HIGH);
                Glide.with(mContext)
                        .load(photoFileUrlBean.url)
                        .apply(options)
                        .into(holder.imageView);
            } else if (photoFileUrlBean.fileType == 1) {
                holder.imageView.setImageResource(R.drawable.icon_video_publish);
            } else if (photoFileUrlBean.fileType == 2) {
                holder.imageView.setImageResource(R.drawable.icon_record_publish);
            }

        }

        // Reports the position and bean captured at this bind.
        holder.frameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onItemViewClick(position, photoFileUrlBean);
                }
            }
        });

        holder.viewDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteListener != null) {
                    deleteListener.onItemViewDelete(position, photoFileUrlBean);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero items, so the adapter can be built before any data arrives.
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Looks up the tile frame, image and delete view once for each inflated item layout.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        FrameLayout frameLayout;
        ImageView imageView;
        View viewDelete;

        public MyViewHolder(View itemView) {
            super(itemView);
            frameLayout = (FrameLayout) itemView.findViewById(R.id.fl_picture_item);
            imageView = (ImageView) itemView.findViewById(R.id.iv_picture);
            viewDelete = itemView.findViewById(R.id.view_delete);
        }


    }

    public interface OnItemViewClickListener {

        void onItemViewClick(int position, PhotoFileUrlBean data);

    }

    public void setClickListener(OnItemViewClickListener listener) {
        this.clickListener = listener;
    }

    public interface OnItemViewDelListener {

        void onItemViewDelete(int position, PhotoFileUrlBean data);

    }

    /**
     * Overloads the setter above by parameter type, and this one sets the delete listener.
     */
    public void setClickListener(OnItemViewDelListener listener) {
        this.deleteListener = listener;
    }

}
