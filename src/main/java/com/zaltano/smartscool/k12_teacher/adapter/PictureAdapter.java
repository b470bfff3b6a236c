/*
 * Shows photo attachments as tiles. Each tile gets either a fixed dp size or a square quarter of
 * the screen width. An entry whose url and fileId are both empty becomes the add-image button with
 * no delete badge. Other entries load through Glide for type 0 or show fixed icons for video (1)
 * and recording (2). Taps on a tile and on its delete badge reach the two listeners with the
 * position and bean. The third constructor sets no delete listener, so delete taps do nothing
 * until setDeleteListener is called.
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

public class PictureAdapter extends RecyclerView.Adapter<PictureAdapter.PictureViewHolder> {
    private Context context;
    /**
     * Held by reference; setDatas swaps in a new list and redraws every row.
     */
    private List<PhotoFileUrlBean> photos ;
    private OnPictureItemClickListener itemClickListener = null;
    private OnPictureDeleteListener deleteListener = null;
    /**
     * Consulted only for real entries; the add-image tile always hides the badge.
     */
    private boolean showDelete = true ; //是否显示删除按钮
    //因为需要按比例显示图片
    private int width = 0;
    /**
     * Both sizes are in dp and used only when both are nonzero; otherwise tiles are sized from the
     * screen width.
     */
    private int height = 0;

    /**
     * Leaves width and height at 0, so tiles use screen-based sizing, and the delete badge shows.
     */
    public PictureAdapter(Context context, List<PhotoFileUrlBean> photos, OnPictureItemClickListener itemClickListener,OnPictureDeleteListener deleteListener) {
        this.context = context;
        this.photos = photos;
        this.itemClickListener = itemClickListener;
        this.deleteListener = deleteListener;
    }

    /**
     * The dp sizes are converted to pixels on each bind, not here.
     */
    public PictureAdapter(Context context, List<PhotoFileUrlBean> photos, OnPictureItemClickListener itemClickListener,OnPictureDeleteListener deleteListener,int width,int height) {
        this.context = context;
        this.photos = photos;
        this.itemClickListener = itemClickListener;
        this.deleteListener = deleteListener;

        this.width = width;
        this.height = height;
    }

    /**
     * No delete listener is set here, so badge taps are ignored unless one is added later.
     */
    public PictureAdapter(Context context, List<PhotoFileUrlBean> photos, OnPictureItemClickListener itemClickListener,boolean showDelete) {
        this.context = context;
        this.photos = photos;
        this.itemClickListener = itemClickListener;
        this.showDelete = showDelete;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return photos == null ? 0 : photos.size();
    }

    public void setDatas(List<PhotoFileUrlBean> photos) {
        this.photos = photos;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(PictureViewHolder holder, final int position) {
        final PhotoFileUrlBean photo = photos.get(position);

        // Layout params are replaced on every bind, so the chosen size applies to each recycled
        // view.
        if(0 != width &&  0 !=height){
            //按比例设置宽高
            int w = AppUtil.dip2px(context, width);
            int h = AppUtil.dip2px(context, height);
            LinearLayout.LayoutParams itemLayoutParam = new LinearLayout.LayoutParams(w, h);
            holder.itemLayout.setLayoutParams(itemLayoutParam);
        }else{
            //根据屏幕宽度计算控件宽高
            int w = (AppUtil.getAppDisplayWidth((Activity) context) - AppUtil.dip2px(context, 20)) / 4 ;
            int h = w ;
            LinearLayout.LayoutParams itemLayoutParam = new LinearLayout.LayoutParams(w, h);
            holder.itemLayout.setLayoutParams(itemLayoutParam);
        }

        // 当图片地址为空 说明没有图片 显示为添加图片按钮
        if(photo.url.isEmpty() && photo.fileId.isEmpty()){
            holder.deleteView.setVisibility(View.GONE);
            holder.imageView.setImageResource(R.drawable.icon_btn_add_img);
        }else{
            if(!showDelete){
                holder.deleteView.setVisibility(View.GONE);
            }else{
                holder.deleteView.setVisibility(View.VISIBLE);
            }

            if(photo.fileType == 0){                                                    // 如果文件type 为 0 显示为图片
                // The default answer icon shows while loading and on failure; high priority moves
                // these loads ahead of others.
                RequestOptions requestOptions = new RequestOptions()
                        .placeholder(R.drawable.icon_default_answer)
                        .error(R.drawable.icon_default_answer)
                        .priority(Priority.HIGH);
                Glide.with(context).load(photo.url).apply(requestOptions).into(holder.imageView);
            }else if(photo.fileType == 1){
                //当文件type为1为 视频
                holder.imageView.setImageResource(R.drawable.icon_video_publish);
            }else if(photo.fileType == 2){
                // 当文件type 为 2 为 录音
                holder.imageView.setImageResource(R.drawable.icon_record_publish);
            }
        }

        // position and photo are captured at bind time and passed as they stood then.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(null != itemClickListener){
                    itemClickListener.onItemClick(position,photo);
                }
            }
        });

        // A GONE badge gets no taps, so only entries showing the badge can trigger a delete.
        holder.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(null != deleteListener){
                    deleteListener.onDelete(position,photo);
                }
            }
        });
    }

    @Override
    public PictureViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        return new PictureViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_picture_item,parent,false));
    }

    public class PictureViewHolder extends RecyclerView.ViewHolder{
        public FrameLayout itemLayout;
        public ImageView imageView;
        public View deleteView;
        public PictureViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.fl_picture_item);
            imageView = itemView.findViewById(R.id.iv_picture);
            deleteView = itemView.findViewById(R.id.view_delete);
        }
    }

    /**
     * 图片点击事件接口
     */
    public interface OnPictureItemClickListener{
        /**
         * Called with the tapped tile's position and bean, including the add-image placeholder.
         */
        void onItemClick(int position, PhotoFileUrlBean photoFileUrlBean);
    }

    /**
     * 设置图片点击事件
     * @param itemClickListener
     */
    public void setItemClickListener(OnPictureItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * 图片删除事件接口
     */
    public interface OnPictureDeleteListener{
        /**
         * Called with the position and bean of the tile whose delete badge was tapped.
         */
        void onDelete(int position, PhotoFileUrlBean photoFileUrlBean);
    }

    /**
     * 设置图片删除事件
     * @param deleteListener
     */
    public void setDeleteListener(OnPictureDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }
}
