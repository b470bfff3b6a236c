/*
 * Shows a grid of photo, video and audio attachments from a list of PhotoFileUrlBean. Each bind
 * first sizes the cell. An entry with empty url and fileId shows the add-image icon; otherwise the
 * url is loaded with Glide (with a play badge for video), or a fixed icon is shown for mp3. Taps
 * on the cell and on the delete view report the bound position and bean to the optional click and
 * delete listeners, and setDatas swaps the whole list and redraws.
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

public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder> {
    private Context context;
    private List<PhotoFileUrlBean> photos;
    private OnPhotoClickListener clickListener;
    private OnPhotoDeleteListener deleteListener;
    /**
     * Defaults to true; only the third constructor can clear it, and that constructor sets no
     * delete listener.
     */
    private boolean showDeleteButton = true;
    /**
     * Cell size in dp. A value of 0 in either field, as left by the first and third constructors,
     * selects a square cell sized from the screen width.
     */
    private int width;
    private int height;

    public PhotoAdapter(Context context, List<PhotoFileUrlBean> photos, OnPhotoClickListener clickListener, OnPhotoDeleteListener deleteListener) {
        this.context = context;
        this.photos = photos;
        this.clickListener = clickListener;
        this.deleteListener = deleteListener;
    }
    public PhotoAdapter(Context context, List<PhotoFileUrlBean> photos, OnPhotoClickListener clickListener, OnPhotoDeleteListener deleteListener, int width, int height) {
        this.context = context;
        this.photos = photos;
        this.clickListener = clickListener;
        this.deleteListener = deleteListener;
        this.width=width;
        this.height=height;

    }
    public PhotoAdapter(Context context, List<PhotoFileUrlBean> photos, OnPhotoClickListener clickListener,
                        boolean showDeleteButton) {
        this.context = context;
        this.photos = photos;
        this.clickListener = clickListener;
        this.showDeleteButton = showDeleteButton;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can exist before data arrives.
        return photos == null ? 0 : photos.size();
    }

    public void setDatas(List<PhotoFileUrlBean> photos) {
        this.photos = photos;
        // notifyDataSetChanged rebinds every visible cell, since nothing here tracks which entries
        // changed.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder holder, int i) {
        final PhotoFileUrlBean bean = photos.get(i);
        // The play badge is hidden first and shown again only for video, so a recycled cell never
        // keeps it.
        holder.playIcon.setVisibility(View.GONE);
        // Default size is a third of the display width minus 20 dp; on a 1080 px screen at density
        // 3 that is (1080 - 60) / 3 = 340 px square. This path casts the context to Activity, so
        // that context must be an Activity.
        if(width==0 || height==0){
            int imgW = (AppUtil.getAppDisplayWidth((Activity) context)-AppUtil.dip2px
                    (context,20.0F))/3;
            holder.container.setLayoutParams(new LinearLayout.LayoutParams(imgW, imgW));//动态控制图片显示大小
        }else{
            holder.container.setLayoutParams(new LinearLayout.LayoutParams(AppUtil.dip2px
                    (context,width), AppUtil.dip2px
                    (context,height)));//动态控制图片显示大小
        }
        // An entry with empty url and fileId is the add slot: it shows the add icon and never a
        // delete view.
        if (bean.url.isEmpty() && bean.fileId.isEmpty()) {
            holder.deleteButton.setVisibility(View.GONE);
            holder.image.setImageResource(R.drawable.icon_btn_add_img);
        } else {
            if (!showDeleteButton) {
                holder.deleteButton.setVisibility(View.GONE);
            } else {
                holder.deleteButton.setVisibility(View.VISIBLE);
            }
            // Video is recognised by an mp4 suffix or a particular video host in the url; Glide
            // loads the url with the default-answer drawable as both placeholder and error image.
            if (bean.url.endsWith("mp4") || bean.url.contains("vod2.myqcloud.com")){
                holder.playIcon.setVisibility(View.VISIBLE);
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.icon_default_answer)
                        .error(R.drawable.icon_default_answer)
                        .priority(Priority.HIGH);
                Glide.with(context)
                        .load(bean.url)
                        .apply(options)
                        .into(holder.image);

            }
            else if(bean.url.endsWith("mp3")){
                // Audio is not loaded from the url; the cell shows a fixed record icon instead.
                holder.image.setImageResource(R.drawable.record_play_icon);
            }
            else{
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.icon_default_answer)
                        .error(R.drawable.icon_default_answer)
                        .priority(Priority.HIGH);
                Glide.with(context)
                        .load(bean.url)
                        .apply(options)
                        .into(holder.image);
            }
        }

        // Both listeners receive the index and bean captured at bind time and are null-checked, so
        // with the third constructor's missing delete listener, delete taps do nothing.
        holder.container.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onClick(i, bean);
                }
            }
        });

        holder.deleteButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (deleteListener != null) {
                    deleteListener.onDelete(i, bean);
                }
            }
        });
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup viewgroup, int i) {
        // Inflated against the parent with attachToRoot false, so the RecyclerView attaches the
        // view itself.
        return new PhotoViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_picture_item, viewgroup, false));
    }

    public class PhotoViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout container;
        public ImageView image;
        public ImageView playIcon;
        public View deleteButton;

        public PhotoViewHolder(View view) {
            super(view);
            container = (FrameLayout) view.findViewById(R.id.fl_picture_item);
            image = (ImageView) view.findViewById(R.id.iv_picture);
            playIcon = (ImageView) view.findViewById(R.id.iv_play);
            deleteButton = view.findViewById(R.id.view_delete);
        }
    }

    public void setClickListener(OnPhotoClickListener l) {
        this.clickListener = l;
    }

    public void setDeleteListener(OnPhotoDeleteListener l) {
        this.deleteListener = l;
    }

    public interface OnPhotoClickListener {
        void onClick(int position, PhotoFileUrlBean obj);
    }

    public interface OnPhotoDeleteListener {
        void onDelete(int position, PhotoFileUrlBean obj);
    }
}
