/*
 * Displays attachment tiles for images, videos and audio, plus an empty entry that acts as an add
 * button. Each tile is sized either from fixed dp values given to the constructor or as a square
 * one third of the screen width less 20 dp. It is then filled by Glide or by a fixed icon,
 * depending on its URL. Taps on a tile and on its delete control go to two separate optional
 * listeners, each receiving the bound position and bean.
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

public class PhotoRecyclerAdapter extends RecyclerView.Adapter<PhotoRecyclerAdapter.MyViewHolder> {

    private Context mContext;

    private List<PhotoFileUrlBean> mDatas;


    /**宽 单位dp*/
    private int withDp ;
    /**高 单位dp*/
    private int heightDp ;
    /** 是否可编辑 设置false 不显示删除按钮*/
    private boolean isEditable;


    public PhotoRecyclerAdapter(Context mContext, List<PhotoFileUrlBean> mDatas,OnItemViewClickListener clickListener,OnItemViewDelListener deleteListener) {
        this.isEditable = true;
        this.mContext = mContext;
        this.mDatas = mDatas;
        this.clickListener = clickListener;
        this.deleteListener = deleteListener;
    }

    public PhotoRecyclerAdapter(Context mContext, List<PhotoFileUrlBean> mDatas,OnItemViewClickListener clickListener,OnItemViewDelListener deleteListener,int withDp,int heightDp) {
        this.isEditable = true;
        this.mContext = mContext;
        this.mDatas = mDatas;
        this.clickListener = clickListener;
        this.deleteListener = deleteListener;
        this.withDp=withDp;
        this.heightDp=heightDp;
    }

    /**
     * This constructor sets no delete listener and no fixed size, so delete taps are ignored until
     * one is set.
     */
    public PhotoRecyclerAdapter(Context mContext, List<PhotoFileUrlBean> mDatas,OnItemViewClickListener clickListener,boolean isEditable) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        this.clickListener = clickListener;
        this.isEditable = isEditable;
    }



    public void setDatas(List<PhotoFileUrlBean> mDatas){
        this.mDatas=mDatas;
        // Rebinds the whole list, since no range of changes is known.
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_picture_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final PhotoFileUrlBean fileUrlBean = mDatas.get(position);
        // Reset first because a recycled holder may still show the play icon from a video row.
        holder.ivPlay.setVisibility(View.GONE);
        if(withDp!=0 && heightDp!=0){
            //宽高是由自己动态设置而来
            int widthPx = AppUtil.dip2px(mContext, withDp);
            int heightPx = AppUtil.dip2px(mContext, heightDp);
            holder.frameLayout.setLayoutParams(new LinearLayout.LayoutParams(widthPx , heightPx));
        }else {
            //宽高是根据屏宽计算的
            int width = (AppUtil.getAppDisplayWidth((Activity) mContext) - AppUtil.dip2px(mContext, 20))/3;
            // The cast requires the context to be an Activity. Example: on a 1080 px wide display
            // where 20 dp is 60 px, tiles are (1080 - 60) / 3 = 340 px square.
            holder.frameLayout.setLayoutParams(new LinearLayout.LayoutParams( width , width));
        }
        // A bean whose url and fileId are both empty is the add placeholder and gets no delete
        // control; both fields must be non-null.
        if(fileUrlBean.url.isEmpty() && fileUrlBean.fileId.isEmpty()){
            //添加占位按钮
            holder.viewDelete.setVisibility(View.GONE);
            holder.imageView.setImageResource(R.drawable.icon_btn_add_img);
        }else{

            //是否可编辑 设置false 不显示删除按钮
            if(!this.isEditable){
                holder.viewDelete.setVisibility(View.GONE);
            }else{
                holder.viewDelete.setVisibility(View.VISIBLE);
            }
            // A URL ending in mp4 or containing that video host counts as a video and shows the
            // play overlay over the Glide load.
            if(fileUrlBean.url.endsWith("mp4") || fileUrlBean.url.contains("vod2.myqcloud.com") ) {//是视频 如ajsjajsjaliajdlkajsl.mp4
                holder.ivPlay.setVisibility(View.VISIBLE);
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.icon_default_answer)
                        .error(R.drawable.icon_default_answer)
                        .priority(Priority.HIGH);
                Glide.with(mContext).load(fileUrlBean.url).apply(options).into(holder.imageView);
            }else if(fileUrlBean.url.endsWith("mp3")){//是音频 如ajsjajsjaliajdlkajsl.mp3
                // Audio gets a fixed icon and no Glide load.
                holder.imageView.setImageResource(R.drawable.record_play_icon);
            }else{
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.icon_default_answer)
                        .error(R.drawable.icon_default_answer)
                        .priority(Priority.HIGH);
                Glide.with(mContext).load(fileUrlBean.url).apply(options).into(holder.imageView);
            }
        }
        // position and fileUrlBean are captured at bind time, so callbacks report the position the
        // row had when it was last bound.
        holder.frameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(clickListener!=null) {
                    clickListener.onItemViewClick(position, fileUrlBean);
                }
            }
        });
        holder.viewDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(deleteListener!=null) {
                    deleteListener.onItemViewDelete(position, fileUrlBean);
                }
            }
        });
    }



    @Override
    public int getItemCount() {
        // A null list shows no tiles.
        return mDatas==null?0:mDatas.size();
    }

    /**
     * Holds the tile container, image, play overlay and delete control found in the inflated item
     * layout.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{
        FrameLayout frameLayout;
        ImageView imageView;
        ImageView ivPlay;
        View viewDelete;
        public MyViewHolder(View itemView) {
            super(itemView);
            frameLayout = (FrameLayout) itemView.findViewById(R.id.fl_picture_item);
            imageView= (ImageView) itemView.findViewById(R.id.iv_picture);
            ivPlay= (ImageView)itemView.findViewById(R.id.iv_play);
            viewDelete = itemView.findViewById(R.id.view_delete);
        }
    }

    public interface OnItemViewClickListener {
        void onItemViewClick(int position, PhotoFileUrlBean fileUrlBean);
    }


    public interface OnItemViewDelListener {
        void onItemViewDelete(int position, PhotoFileUrlBean fileUrlBean);
    }

    private OnItemViewClickListener clickListener;

    public void setClickListener(OnItemViewClickListener clickListener) {
        this.clickListener = clickListener;
    }
    private OnItemViewDelListener deleteListener;

    /**
     * This overload, despite its name, sets the delete listener; Java picks it by the argument
     * type.
     */
    public void setClickListener(OnItemViewDelListener deleteListener) {
        this.deleteListener = deleteListener;
    }

}
