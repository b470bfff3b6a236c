/*
 * Binds teacher entries from a video info result into list rows. The base adapter is given the row
 * layout and the teacherInfo binding variable and binds each item. This class then adds a step: it
 * rounds the head image and loads the item's image URL into it, using the same head drawable as
 * both the placeholder and the error image.
 */
package com.zaltano.acc369common.ui.classResource.exam.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.zaltano.acc369common.BR;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.accutils.ImageUtil;
import com.zaltano.acc369common.databinding.RadapterTeacherResourceListItemBinding;
import com.zaltano.acc369common.model.bean.ResultVideoInfoList;
import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.framework.view.customview.RoundImageView;

import java.util.List;

public class RAdapterTeacherResourceListItem extends BaseRecyclerAdapter<ResultVideoInfoList.TeacherResource> {

    public RAdapterTeacherResourceListItem(Context context, List<ResultVideoInfoList.TeacherResource> datas) {
        super(context, datas, R.layout.radapter_teacher_resource_list_item, BR.teacherInfo);
    }

    public void loadHeadImage(final ImageView ivHead, String imgUrl) {
        ImageUtil.loadImage(imgUrl, ivHead, R.drawable.bg_headimg, R.drawable.bg_headimg);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        RadapterTeacherResourceListItemBinding binding = (RadapterTeacherResourceListItemBinding) holder.getBinding();
        RoundImageView ivHead = binding.ivHead;
        // The radius is set on every bind rather than once, so each row that is bound gets the
        // rounded head.
        ivHead.setRectAdius(200);
        // mDataList comes from the base adapter and is indexed directly by the adapter position.
        loadHeadImage(ivHead, mDataList.get(position).imageUrl);
    }
}
