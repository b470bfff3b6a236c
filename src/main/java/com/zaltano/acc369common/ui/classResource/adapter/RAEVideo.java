/*
 * Expandable course list in which video rows play a video and show its download status. Each video
 * row first has its storage state checked. It then gets the supplied click listener, tags pointing
 * back to its binding, a play icon and the swipe listener. The isFromDownloaded flag chooses
 * between two modes. In the downloaded-list mode the download icon is hidden and swipe-to-delete
 * is on, while the other mode hides delete and turns swiping off.
 */
package com.zaltano.acc369common.ui.classResource.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.databinding.AdapterVideoListChildNoCbBinding;
import com.zaltano.acc369common.model.bean.ResultVideoInfoList;
import com.zaltano.acc369common.model.bean.VideoBean;
import com.zaltano.acc369common.ui.base.BaseRAExpand;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.acc369common.ui.classResource.ui.ClassResourceUtil;
import com.zaltano.framework.util.ResourceUtils;
import com.zaltano.framework.view.customview.MySwipeLayout;

import java.util.List;

/**
 * Description : 可展开Recycle列表 -- 播放视频Adapter
 */
public class RAEVideo extends BaseRAExpand<ResultVideoInfoList.VideoCourse> {

    /**
     * These listeners are passed in by the caller, so all click, swipe and delete handling happens
     * in the screen that created the adapter.
     */
    private View.OnClickListener mOnClickListener;
    private boolean mIsFromDownloaded;
    private MySwipeLayout.MySwipeListener listener;
    private View.OnClickListener deleteOnclick;

    public RAEVideo(@NonNull Context context, @NonNull List<ResultVideoInfoList.VideoCourse> dataList, @LayoutRes int groupLayoutId, @LayoutRes int childLayoutId, int layoutVariableId, View.OnClickListener onClickListener, boolean isFromDownloaded, MySwipeLayout.MySwipeListener listener, View.OnClickListener deleteOnclick) {
        super(context, dataList, groupLayoutId, childLayoutId, layoutVariableId);
        this.mOnClickListener = onClickListener;
        this.mIsFromDownloaded = isFromDownloaded;
        this.listener = listener;
        this.deleteOnclick = deleteOnclick;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The base class binds the row first, so getBean below returns the bean for this position.
        super.onBindViewHolder(holder, position);
        ViewDataBinding binding = holder.getBinding();
        if (binding instanceof AdapterVideoListChildNoCbBinding) {
            AdapterVideoListChildNoCbBinding cb = (AdapterVideoListChildNoCbBinding) binding;
            VideoBean videoBean = cb.getBean();
            ClassResourceUtil.verifyStorageFile(videoBean);

            //设置监听事件
            cb.setClick(mOnClickListener);
            //tag
            cb.llItem.setTag(cb);
            // The list row and the download icon both carry the binding, so one click handler can
            // tell them apart by view and still reach the row's data.
            cb.ivDownload.setTag(cb);

            //设置图片
            cb.ivTag.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_play_video));

            cb.slContent.addSwipeListener(listener);
            //是否是下载列表界面
            if (mIsFromDownloaded) {
                // INVISIBLE rather than GONE keeps the icon's space, so the row layout is the same
                // width in both modes.
                cb.ivDownload.setVisibility(View.INVISIBLE);
                cb.tvDelete.setOnClickListener(deleteOnclick);
                // The delete button is tagged with the bean itself rather than the binding, so
                // deleteOnclick receives the video directly.
                cb.tvDelete.setTag(videoBean);
            } else {
                cb.tvDelete.setVisibility(View.GONE);
                cb.slContent.setSwipeEnabled(false);
            }
        }
    }
}
