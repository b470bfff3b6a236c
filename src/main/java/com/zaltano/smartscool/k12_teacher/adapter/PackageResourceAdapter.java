/*
 * Binds package resource files into a list, showing each file's name with an icon chosen from its
 * suffix. Row taps go to the click listener given to the constructor, with the file bean stored as
 * the row's tag.
 */
package com.zaltano.smartscool.k12_teacher.adapter;

import android.content.Context;
import android.view.View;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.data.network.PackageResource;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.acc369common.ui.classResource.ui.ClassResourceUtil;
import app.databinding.AdapterPackageResourceItemBinding;

import java.util.List;

public class PackageResourceAdapter extends BaseRecyclerAdapter<PackageResource.FileDataListBean> {

    public PackageResourceAdapter(Context context, List<PackageResource.FileDataListBean> mDatas, int layoutId, View.OnClickListener onClickListener) {
        super(context, mDatas, layoutId, onClickListener);
    }

    @Override
    public void setItemData(BaseViewHolder holder, int position, PackageResource.FileDataListBean bean) {
        AdapterPackageResourceItemBinding binding = (AdapterPackageResourceItemBinding) holder.getBinding();
        binding.title.setText(bean.fileName);
        binding.icon.setImageResource(ClassResourceUtil.getDrawable(bean.suffixName));
        // The listener reads this tag to know which file was tapped.
        binding.item.setTag(bean);
        binding.item.setOnClickListener(mOnClickListener);
    }
}
