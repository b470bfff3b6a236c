/*
 * Shows a discussion thread as one list. Position 0 is the discussion itself, drawn with the
 * discussion layout, and every later position is a reply drawn with the reply layout.
 * getItemViewType picks the type from the position, and onCreateViewHolder inflates the matching
 * binding and attaches it to the holder. setItemData then casts the holder's binding back to the
 * same type by position. The reply count on the first row is derived from the item count, so the
 * list is read as the discussion followed by its replies.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.MyApplication;
import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.accutils.ImageUtil;
import com.bumptech.glide.Glide;
import com.zaltano.acc369common.model.bean.DiscussEntity;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.smartscool.k12_teacher.R;

import app.databinding.AdapterReplyListBinding;
import app.databinding.DiscussListBinding;

import androidx.databinding.DataBindingUtil;

import java.util.List;

public class DiscussAdapter extends BaseRecyclerAdapter<DiscussEntity> {
    private static final int TYPE_DISCUSS = 0;
    private static final int TYPE_REPLY = 1;

    public DiscussAdapter(Context context, List<DiscussEntity> dataList, int itemLayoutId, View.OnClickListener onClickListener) {
        super(context, dataList, itemLayoutId, onClickListener);
    }

    /**
     * Returns 0 rather than failing when no list has been set.
     */
    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    /**
     * Concatenates the knowledge names with no separator, e.g. names "A" and "B" give "AB"; a null
     * or empty list gives the fixed placeholder text instead.
     */
    public String joinKnowledgeNames(DiscussEntity discussEntity)
    {
        List<DiscussEntity.Knowledge> knowledgeList =discussEntity.getKnowledges();
        if (knowledgeList != null && knowledgeList.size() != 0)
        {
            String nameList ="";

            for (int i = 0; i < knowledgeList.size(); i++) {
                nameList +=knowledgeList.get(i).getName();
            }
            return nameList;
        }
        else
        {
            return "无";
        }

    }

    @Override
    public void setItemData(BaseViewHolder holder, int position, DiscussEntity bean) {
        // Comparing the position with TYPE_DISCUSS (0) singles out the first row, which matches
        // getItemViewType giving that row the discussion layout.
        if (position == TYPE_DISCUSS) {
            DiscussListBinding binding = (DiscussListBinding) holder.getBinding();
            binding.setDiscuss(bean);

                binding.tvContent.setVisibility(View.VISIBLE);
                binding.tvContent.setText("章节信息：" + joinKnowledgeNames(bean));
                binding.tvTitle.setVisibility(View.INVISIBLE);
                binding.setOnClick(mOnClickListener);
                // Every item after the first counts as a reply, so 5 items give a count of 4.
                binding.tvTime.setText("回复数：" + (getItemCount() - 1));
                // Only the first picture URL is used; it is also stored as the frame's tag so the
                // click listener knows which image was tapped.
                if (bean.getPicUrls() != null && bean.getPicUrls().size() != 0) {
                    binding.frameLayout.setTag(bean.getPicUrls().get(0));
                    binding.frameLayout.setOnClickListener(mOnClickListener);
                    ImageUtil.loadImage(binding.ivLeft, bean.getPicUrls().get(0));
                }

        } else {
            AdapterReplyListBinding binding = (AdapterReplyListBinding) holder.getBinding();
            binding.setDiscuss(bean);
            // The position tag lets the shared click listener tell which reply's right image was
            // tapped.
            binding.imageRight.setTag(position);
            binding.setOnClick(mOnClickListener);
            // Long.parseLong throws NumberFormatException if the stored user id string is not a
            // number.
            binding.setDiscussId(Long.parseLong(MyApplication.getInstance().getUserIdString()));
            if (bean.getPicUrls() != null && bean.getPicUrls().size() != 0) {
                binding.container.setTag(bean.getPicUrls().get(0));
                ImageUtil.loadImage(binding.imageLeft, bean.getPicUrls().get(0));
            } else {
                binding.container.setTag(null);
                Glide.with(mContext).clear(binding.imageLeft);
                binding.imageLeft.setImageDrawable(null);
            }
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder;
        switch (viewType) {
            case TYPE_DISCUSS:
                // The inflated binding is attached to the holder so setItemData can get it back
                // through getBinding().
                binding = DataBindingUtil.inflate(mInflater, R.layout.adapter_discuss_list, parent, false);
                holder = new BaseViewHolder(binding.getRoot());
                holder.setBinding(binding);
                break;
            case TYPE_REPLY:
                binding = DataBindingUtil.inflate(mInflater, R.layout.adapter_reply_list, parent, false);
                holder = new BaseViewHolder(binding.getRoot());
                holder.setBinding(binding);
                break;

            default:
                holder = super.onCreateViewHolder(parent, viewType);
                break;
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_DISCUSS : TYPE_REPLY;
    }
}
