/*
 * Binds each DiscussEntity to a discussion row through data binding: it sets the entity, the
 * parsed user id and the click listener as binding variables, tags views for that listener, shows
 * the reply count taken from the entity and loads the first picture, if any.
 */
package app.adapter;

import android.content.Context;
import android.view.View;

import com.MyApplication;
import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.accutils.ImageUtil;
import com.zaltano.acc369common.model.bean.DiscussEntity;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.smartscool.k12_teacher.teach.discuss.DiscussListActivity;

import app.databinding.DiscussListBinding;

import java.util.List;

public class DiscussHeaderAdapter extends BaseRecyclerAdapter<DiscussEntity> {

    public DiscussListBinding headerBinding;

    /**
     * Shared by all instances; the same drawable shows while loading and when loading fails.
     */
    private static RequestOptions imageOptions = new RequestOptions()
            .placeholder(R.drawable.icon_loading2)
            .error(R.drawable.icon_loading2);

    public DiscussHeaderAdapter(Context context, List<DiscussEntity> dataList, int itemLayoutId, View.OnClickListener onClickListener) {
        super(context, dataList, itemLayoutId, onClickListener);
    }

    @Override
    public void setItemData(BaseViewHolder holder, int position, DiscussEntity bean) {
        headerBinding = (DiscussListBinding) holder.getBinding();
        headerBinding.setDiscuss(bean);
        // The position tag on the right image and the bean tag on the root let the one click
        // listener find which entry was tapped.
        headerBinding.ivRight.setTag(position);
        headerBinding.rootLayout.setTag(bean);
        headerBinding.tvTime.setText("回复数：" + bean.getReplyCount() );
        headerBinding.setDiscussId(Long.parseLong(MyApplication.getInstance().getUserIdString()));
        headerBinding.setOnClick(mOnClickListener);
        if (bean.getPicUrls() != null && bean.getPicUrls().size() != 0) {
            ImageUtil.loadImage(bean.getPicUrls().get(0), headerBinding.ivLeft, imageOptions);
        } else {
            Glide.with(mContext).clear(headerBinding.ivLeft);
            headerBinding.ivLeft.setImageDrawable(null);
        }

        // The title is made visible only when the context is a DiscussListActivity; otherwise this
        // method does not touch its visibility.
        if(mContext instanceof DiscussListActivity)
        {
            headerBinding.tvTitle.setVisibility(View.VISIBLE);
        }

    }
}
