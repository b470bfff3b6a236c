/*
 * Fills one recycler row per file entry of a resource package, showing the file name and an icon
 * picked from its suffix. The row container carries the entry as its tag and sends taps to the
 * shared click listener, which can read the tag to find out which file was tapped.
 */
package app.adapter;

import android.content.Context;
import android.view.View;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.data.network.PackageResource;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.acc369common.ui.classResource.ui.ClassResourceUtil;

import app.databinding.AdapterPackageResourceItemBinding;

import java.util.List;

public class FileResourceAdapter extends BaseRecyclerAdapter<PackageResource.FileDataListBean> {
    public FileResourceAdapter(Context mContext, List<PackageResource.FileDataListBean> mDataList, int mLayoutId, View.OnClickListener mOnClickListener) {
        super(mContext, mDataList, mLayoutId, mOnClickListener);
    }

    @Override
    public void setItemData(BaseViewHolder holder, int position, PackageResource.FileDataListBean fileDataListBean) {
        AdapterPackageResourceItemBinding itemBinding = (AdapterPackageResourceItemBinding) holder.getBinding();
        itemBinding.tvName.setText(fileDataListBean.fileName);
        String suffix = fileDataListBean.suffixName;
        itemBinding.ivIcon.setImageResource(ClassResourceUtil.getDrawable(suffix));
        // The tag is set before the listener is attached, so a click always finds the bound entry
        // on the view.
        itemBinding.llContainer.setTag(fileDataListBean);
        itemBinding.llContainer.setOnClickListener(mOnClickListener);
    }
}
