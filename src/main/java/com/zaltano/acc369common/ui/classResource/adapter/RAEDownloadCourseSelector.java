/*
 * Expandable list of courses and their videos for choosing what to download. After the base class
 * binds a row, each video row is tagged with its own binding and given one shared click listener.
 * When a row is tapped, the listener reads the bean's download state. In state 0 it toggles the
 * selection, and for a file that is downloading or already downloaded it shows a toast instead.
 */
package com.zaltano.acc369common.ui.classResource.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.databinding.AdapterVideoListChildBinding;
import com.zaltano.acc369common.localbean.StorageFileBean;
import com.zaltano.acc369common.model.bean.ResultVideoInfoList;
import com.zaltano.acc369common.ui.base.BaseRAExpand;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.acc369common.ui.classResource.ui.ClassResourceUtil;

import java.util.List;

/**
 * Description : 可展开Recycle列表 -- 视频选择器Adapter
 */
public class RAEDownloadCourseSelector extends BaseRAExpand<ResultVideoInfoList.VideoCourse> {

    public RAEDownloadCourseSelector(@NonNull Context context, @NonNull List<ResultVideoInfoList.VideoCourse> dataList, @LayoutRes int groupLayoutId, @LayoutRes int childLayoutId, int layoutVariableId) {
        super(context, dataList, groupLayoutId, childLayoutId, layoutVariableId);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The base class binds the row first, so the binding already holds its bean by the time it
        // is read below.
        super.onBindViewHolder(holder, position);
        ViewDataBinding binding = holder.getBinding();
        // Only video rows use this binding type, so course header rows get no click handling here.
        if (binding instanceof AdapterVideoListChildBinding) {
            AdapterVideoListChildBinding binding1 = (AdapterVideoListChildBinding) binding;
            // The binding is stored as the tag so the shared listener can get back from the
            // clicked view to this row's bean.
            binding1.llItem.setTag(binding);
            binding1.llItem.setOnClickListener(clickListener);
            //校验视频是否已经存在，或已经添加到下载列表
            ClassResourceUtil.verifyStorageFile(binding1.getBean());
        }
    }

    /**
     * All video rows share this one listener instance, and the row's tag is what tells it which
     * bean was tapped. A download state other than 0, 1 or 3 does nothing.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            AdapterVideoListChildBinding binding = (AdapterVideoListChildBinding) v.getTag();
            StorageFileBean bean = binding.getBean();
            int downloadState = bean.getDownloadState();
            switch (downloadState) {
                case 0:
                    //选中状态改变，取消或添加
                    boolean checked = bean.isChecked();
                    bean.setChecked(!checked);
                    break;
                case 1:
                    //提示视频正在下载
                    ToastUtil.Toast(mContext, R.string.file_downloading);
                    break;
                case 3:
                    //提示视频已下载
                    ToastUtil.Toast(mContext, R.string.file_already_download);
                    break;
            }
        }
    };
}
