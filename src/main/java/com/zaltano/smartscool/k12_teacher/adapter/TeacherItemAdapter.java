/*
 * Binds a grid of teacher entries, each with an icon resource, a title and a pending-count badge,
 * and sends taps to the listener given at construction with position and item.
 */
package com.zaltano.smartscool.k12_teacher.adapter;

import android.content.Context;
import android.view.View;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.framework.view.clicklistener.NoDoubleClickListener;
import com.zaltano.smartscool.k12_teacher.entity.bean.TeachFragmentBean;

import app.databinding.MineFragmentInnerItemBinding;

import java.util.List;

public class TeacherItemAdapter extends BaseRecyclerAdapter<TeachFragmentBean.TeacherItem> {

    public MineFragmentInnerItemBinding binding;
    public OnItemClickListener itemClickListener;

    public TeacherItemAdapter(Context context, List<TeachFragmentBean.TeacherItem> list, int itemRes, OnItemClickListener listener) {
        super(context, list, itemRes);
        itemClickListener = listener;
    }

    @Override
    public void setItemData(BaseViewHolder holder, int position, TeachFragmentBean.TeacherItem item) {
        binding = (MineFragmentInnerItemBinding) holder.getBinding();

        // resourceId is used as an image resource id and tip as the title text.
        binding.avatar.setImageResource(item.resourceId);
        binding.titleText.setText(item.tip);

        binding.titleText.setVisibility(View.GONE);
        binding.titleText.setVisibility(View.VISIBLE);

        int unFinishCount = item.unFinishCount;
        // A zero count hides the badge; any other value, negatives included, shows it.
        if (unFinishCount == 0) {
            binding.subtitleText.setVisibility(View.GONE);
        } else {
            if (unFinishCount > 99) {
                // Clamping writes back into the item, so a count of 150 is stored and shown as 99,
                // and the item still holds 99 after this bind.
                item.unFinishCount = 99;
            }
            //显示数字
            binding.subtitleText.setText(item.unFinishCount + "");
            binding.subtitleText.setVisibility(View.VISIBLE);
        }

        binding.container.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // A null listener makes taps do nothing; position and item are the ones captured
                // at this bind.
                if (null != itemClickListener) {
                    itemClickListener.onItemClick(position, item);
                }
            }
        });
    }
}
