/*
 * Binds a list of FileUrlBean pictures to rows inflated from a caller-given layout, loading each
 * picture with Glide. The adapter does not handle clicks itself: the picture view and the delete
 * view share one listener, which reads the row index from the tag under R.id.iv_item. A row layout
 * without a picture view gets one added at run time.
 */
package com.zaltano.framework.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.localbean.FileUrlBean;

import java.util.List;

/**
 * Picture list (answer or correction pictures): each row shows one picture, from its local path
 * when it has one, else from its url. The picture (R.id.iv_item) and, when deleting is allowed,
 * the delete button (R.id.iv_item_delete) go to the click listener, with the row's position as
 * tag under R.id.iv_item.
 */
public class StaggeredAdapter extends RecyclerView.Adapter<StaggeredAdapter.Holder> {

    private final Context mContext;
    private final List<FileUrlBean> mDatas;
    private final int mLayoutId;
    private final boolean mCanDelete;
    private final View.OnClickListener mClickListener;

    public StaggeredAdapter(Context context, List<FileUrlBean> datas, int layoutId, boolean canDelete,
                            View.OnClickListener clickListener) {
        mContext = context;
        mDatas = datas;
        mLayoutId = layoutId;
        mCanDelete = canDelete;
        mClickListener = clickListener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        FileUrlBean bean = mDatas.get(position);
        // A non-empty localUrl takes precedence, so a picture is shown from its local file before
        // it has a remote url.
        String source = !TextUtils.isEmpty(bean.localUrl) ? bean.localUrl : bean.url;
        Glide.with(mContext).load(source).into(holder.image);
        // The tag is rewritten on every bind, so a recycled view always carries its current
        // position for the shared click listener.
        holder.image.setTag(R.id.iv_item, position);
        holder.image.setOnClickListener(mClickListener);
        // The delete view is optional in the layout. When it is present and mCanDelete is false it
        // is hidden but still keeps its tag and listener.
        if (holder.delete != null) {
            holder.delete.setVisibility(mCanDelete ? View.VISIBLE : View.GONE);
            holder.delete.setTag(R.id.iv_item, position);
            holder.delete.setOnClickListener(mClickListener);
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, but onBindViewHolder indexes mDatas directly and relies
        // on this count to be called only for existing rows.
        return mDatas == null ? 0 : mDatas.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final View delete;

        Holder(View itemView) {
            super(itemView);
            ImageView found = itemView.findViewById(R.id.iv_item);
            // The picture view is added only when the row's root is a ViewGroup; otherwise image
            // stays null.
            if (found == null && itemView instanceof ViewGroup) {
                // A row layout without its own picture view gets one.
                found = new ImageView(itemView.getContext());
                found.setId(R.id.iv_item);
                found.setAdjustViewBounds(true);
                ((ViewGroup) itemView).addView(found, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            image = found;
            // Null when the layout has no delete view, which onBindViewHolder checks for.
            delete = itemView.findViewById(R.id.iv_item_delete);
        }
    }
}
