/*
 * Shows the user's unfinished downloads and lets them pause or resume each one, pause or start
 * them all, or select entries and delete them. loadData fills one list from the download manager's
 * active tasks and from three stores of saved records, and skips saved records whose id is already
 * active or whose download is complete. Each listed bean gets a property callback, so a download
 * that completes drops out of the list and the start/pause-all checkbox is refreshed. activityBean
 * and deleteSet are shared with the layout binding and the adapter. activityBean's showDelete flag
 * switches delete mode, and its count and total drive the selection controls.
 */
package com.zaltano.acc369common.ui.classResource.downloadResource;

import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Observable;
import androidx.recyclerview.widget.RecyclerView;

import com.liulishuo.filedownloader.FileDownloader;
import com.zaltano.acc369common.BR;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsDownloadFileMap;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsDownloadResource;
import com.zaltano.acc369common.databinding.ActivityDownloadingBinding;
import com.zaltano.acc369common.databinding.AdapterDownloadingListItemBinding;
import com.zaltano.acc369common.download.FileDownloadManager;
import com.zaltano.acc369common.localbean.DownloadingActivityBean;
import com.zaltano.acc369common.localbean.StorageFileBean;
import com.zaltano.acc369common.model.bean.ClassResourceBean;
import com.zaltano.acc369common.model.bean.VideoBean;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.base.BaseBindingRecyclerViewActivity;
import com.zaltano.acc369common.ui.classResource.adapter.RAdapterDownloadingListItem;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.ResourceUtils;

import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DownloadingActivity extends BaseBindingRecyclerViewActivity<StorageFileBean,ActivityDownloadingBinding> {

    /**
     * Entries picked for deletion. The adapter receives the same set, so rows and this screen
     * always see one selection. It is a HashSet, so membership follows StorageFileBean's equals
     * and hashCode.
     */
    private Set<StorageFileBean> deleteSet = new HashSet<>();
    private DownloadingActivityBean activityBean = new DownloadingActivityBean();
    /**
     * Keyed by object identity, so each bean instance maps to the exact callback registered on it,
     * whatever its equals does. releasePropertyChanged walks this map to unregister them.
     */
    private Map<StorageFileBean, Observable.OnPropertyChangedCallback> callbackMap = new IdentityHashMap<>();

    private LinearLayout llAll;
    private CheckBox cbAll;
    private TextView tvChose;
    private TextView tvDelete;


    @Override
    public int getContentViewId() {
        return R.layout.activity_downloading;
    }

    @Override
    public int getTopbarViewId() {
        // initView fills the standard top bar through TopbarMenu.
        return R.layout.topbar_menu;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return getContentViewBinding().recyclerView;
    }

    @Override
    public void initView() {
        super.initView();
        TopbarMenu.setLeftBack(mActivity);
        TopbarMenu.setTitle(mActivity,R.string.downloading);
        TopbarMenu.setRightImageButton(mActivity,R.drawable.icon_rubish,rightOnClick);
        llAll = getContentViewBinding().llAll;
        cbAll = getContentViewBinding().cbAll;
        tvChose = getContentViewBinding().tvChose;
        tvDelete = getContentViewBinding().tvDelete;

        tvChose.setOnClickListener(choseOnClick);
        tvDelete.setOnClickListener(deleteOnClick);
        llAll.setOnClickListener(allOnClick);

        getContentViewBinding().setActivityBean(activityBean);
        // Registered after the bean is bound so that later showDelete changes also swap the
        // top-bar button and reset the selection.
        activityBean.addOnPropertyChangedCallback(deleteCallBack);
    }

    @Override
    public void itemClick(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void itemLongClick(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void loadData() {
        super.loadData();
        mDataList.clear();
        mDataList.addAll(FileDownloadManager.getList());

        // The saved class resources go into a StorageFileBean list, so they are subtypes of it.
        // They are listed only when their content type is "v" and they are not complete.
        Map<String, ClassResourceBean> map = SharedPrefsDownloadResource.getInstance().getAllResource(-1);
        if (!CollectionUtil.isEmpty(map)) {
            for (Map.Entry<String, ClassResourceBean> entry : map.entrySet()) {
                ClassResourceBean cr = entry.getValue();
                StorageFileBean bean = FileDownloadManager.getMap().get(cr.getId());
                if (bean == null) {
                    if ("v".equals(cr.getContentType()) && cr.getDownloadState() != StorageFileBean.STATE_DOWNLOAD_COMPLETE) {
                        mDataList.add(cr);
                    }
                }
            }
        }

        // The saved videos use the same id and state filter, but with no content-type check.
        Map<String, VideoBean> videoBeanMap = SharedPrefsDownloadResource.getInstance().getAllVideo(-1);
        if (!CollectionUtil.isEmpty(videoBeanMap)) {
            for (Map.Entry<String, VideoBean> entry : videoBeanMap.entrySet()) {
                VideoBean cr = entry.getValue();
                StorageFileBean bean = FileDownloadManager.getMap().get(cr.getId());
                if (bean == null) {
                    if (cr.getDownloadState() != StorageFileBean.STATE_DOWNLOAD_COMPLETE) {
                        mDataList.add(cr);
                    }
                }
            }
        }

        // The generic saved file records are filtered the same way as the videos.
        Map<String, StorageFileBean> storageFileBeanMap = SharedPrefsDownloadFileMap.getInstance().getAll(-1);
        if (!CollectionUtil.isEmpty(storageFileBeanMap)) {
            for (Map.Entry<String, StorageFileBean> entry : storageFileBeanMap.entrySet()) {
                StorageFileBean cr = entry.getValue();
                StorageFileBean bean = FileDownloadManager.getMap().get(cr.getId());
                if (bean == null) {
                    if (cr.getDownloadState() != StorageFileBean.STATE_DOWNLOAD_COMPLETE) {
                        mDataList.add(cr);
                    }
                }
            }
        }

        // Callbacks are built only once the list is final, so every listed bean gets exactly one.
        // The adapter is notified only when it already exists.
        initPropertyChanged();
        checkAll();
        activityBean.setTotal(mDataList.size());
        if (mAdapter!=null){
            mAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Drops all previous callbacks, then registers one per current entry. Any change to
     * downloadState re-runs checkAll. When the state becomes complete, the entry is also removed
     * from the list and the selection, and total and count are updated. The adapter refresh is
     * posted through cbAll, so it runs on the UI thread.
     */
    private void initPropertyChanged(){
        releasePropertyChanged();
        for (StorageFileBean downloadingBean : mDataList) {
            Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    if (propertyId == BR.downloadState){
                        StorageFileBean fileBean = (StorageFileBean) sender;
                        if (fileBean.getDownloadState() == StorageFileBean.STATE_DOWNLOAD_COMPLETE){
                            mDataList.remove(fileBean);
                            deleteSet.remove(fileBean);
                            activityBean.setTotal(mDataList.size());
                            activityBean.setCount(deleteSet.size());
                            cbAll.post(new Runnable() {
                                @Override
                                public void run() {
                                    mAdapter.notifyDataSetChanged();
                                }
                            });
                        }
                        checkAll();
                    }
                }
            };
            downloadingBean.addOnPropertyChangedCallback(callback);
            callbackMap.put(downloadingBean, callback);
        }
    }

    /**
     * Unhooks every registered callback and empties the map, so no bean keeps calling into this
     * activity.
     */
    private void releasePropertyChanged(){
        for (Map.Entry<StorageFileBean, Observable.OnPropertyChangedCallback> entry : callbackMap.entrySet()) {
            entry.getKey().removeOnPropertyChangedCallback(entry.getValue());
        }
        callbackMap.clear();
    }

    @Override
    public RecyclerView.Adapter setAdapter(List<StorageFileBean> dataList) {
        // Passes the same deleteSet and activityBean, so row checkboxes and the counters here stay
        // in step.
        return new RAdapterDownloadingListItem(mActivity,dataList,onClickListener,deleteSet,activityBean);
    }

    @Override
    public void showEmptyView() {
        super.showEmptyView();
        // With nothing listed, the right top-bar button is hidden, so delete mode cannot be
        // entered.
        TopbarMenu.hideRight(mActivity);
    }


    @Override
    public void onDestroy() {
        // Callbacks are removed before the base teardown so that no callback fires into a
        // destroyed screen.
        releasePropertyChanged();
        super.onDestroy();
    }


    /**
     * Runs on every showDelete change. It shows a cancel text while in delete mode and the trash
     * icon otherwise, and both use rightOnClick. The selection is cleared whether delete mode is
     * entered or left.
     */
    public Observable.OnPropertyChangedCallback deleteCallBack = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (propertyId == BR.showDelete){
                if (activityBean.isShowDelete()){
                    TopbarMenu.setRightTextView(mActivity,R.string.cancel,rightOnClick);
                }else {
                    TopbarMenu.setRightImageButton(mActivity,R.drawable.icon_rubish,rightOnClick);
                }
                deleteSet.clear();
                activityBean.setCount(deleteSet.size());
                mAdapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * Cancels each selected download that is not complete, and removes every selected entry from
     * the list. Turning showDelete off then triggers deleteCallBack, which clears deleteSet and
     * resets the count.
     */
    public View.OnClickListener deleteOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Iterator<StorageFileBean> it = deleteSet.iterator();
            while (it.hasNext()) {
                StorageFileBean wl = it.next();
                if (wl.getDownloadState() != StorageFileBean.STATE_DOWNLOAD_COMPLETE) {
                    FileDownloadManager.getInstance().cancel(wl);
                }
                mDataList.remove(wl);
            }
            activityBean.setTotal(mDataList.size());
            activityBean.setShowDelete(false);
            mAdapter.notifyDataSetChanged();
        }
    };

    /**
     * Toggles select-all. When count equals total, the selection is cleared; otherwise every entry
     * is added. Example: with 3 of 5 picked, a click gives 5, and a second click gives 0.
     */
    public View.OnClickListener choseOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (activityBean.getTotal() == activityBean.getCount()){
                deleteSet.clear();
            }else {
                for (StorageFileBean downloadingBean : mDataList) {
                    deleteSet.add(downloadingBean);
                }
            }
            activityBean.setCount(deleteSet.size());
            mAdapter.notifyDataSetChanged();
        }
    };

    /**
     * Only flips the flag. deleteCallBack does the visible work.
     */
    public View.OnClickListener rightOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            boolean isShow = !activityBean.isShowDelete();
            activityBean.setShowDelete(isShow);
        }
    };

    /**
     * A checked box enqueues every entry. An unchecked box calls pauseAll once and leaves the
     * loop. The box is then flipped. On an empty list nothing is enqueued or paused, but the box
     * still flips.
     */
    public View.OnClickListener allOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            boolean isChecked = cbAll.isChecked();
            for (StorageFileBean dd : mDataList) {
                if (isChecked) {
                    FileDownloadManager.getInstance().enDownloadQueue(dd, null);
                } else {
                    //全部暂停
                    FileDownloader.getImpl().pauseAll();
                    break;
                }
            }
            cbAll.setChecked(!cbAll.isChecked());
        }
    };

    /**
     * The row's binding is read from the view tag. In delete mode the click toggles the row's
     * selection and checkbox and updates the count. Otherwise a downloading entry is paused by its
     * download id, and any other state is enqueued.
     */
    public View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            AdapterDownloadingListItemBinding binding = (AdapterDownloadingListItemBinding)v.getTag();
            StorageFileBean downloadingBean = binding.getInfoBean();
            if (activityBean.isShowDelete()) {
                CheckBox box = binding.cbDelete;
                if (deleteSet.contains(downloadingBean)) {
                    deleteSet.remove(downloadingBean);
                    box.setChecked(false);
                } else {
                    deleteSet.add(downloadingBean);
                    box.setChecked(true);
                }
                activityBean.setCount(deleteSet.size());
            } else {
                //点击开始或者暂停
                if (downloadingBean.getDownloadState() == StorageFileBean.STATE_DOWNLOAD_ING) {//如果在正常下载中,点击后暂停下载
                    FileDownloader.getImpl().pause(downloadingBean.getDownloadId());
                } else {
                    //添加到下载队列
                    FileDownloadManager.getInstance().enDownloadQueue(downloadingBean, null);
                }
            }
        }
    };


    private Handler handler = new Handler();
    /**
     * isChecked stays true only if every entry is downloading or complete, which also holds for an
     * empty list. In that case the box is left unchecked with the pause-all text, so the next
     * allOnClick pauses everything. Otherwise the box is checked with the start-all text, and the
     * next click enqueues all. The update is posted because this also runs from property
     * callbacks.
     */
    private void checkAll() {
        //所有的状态都是1或3时展示全部暂停，否则展示全部开始
        boolean isChecked = true;
        for (StorageFileBean dd : mDataList) {
            if (dd.getDownloadState() != StorageFileBean.STATE_DOWNLOAD_ING && dd.getDownloadState() != StorageFileBean.STATE_DOWNLOAD_COMPLETE) {
                isChecked = false;
                break;
            }
        }
        final boolean finalIsChecked = isChecked;
        cbAll.post(new Runnable() {
            @Override
            public void run() {
                cbAll.setChecked(!finalIsChecked);
                String str = ResourceUtils.getString(finalIsChecked ? R.string.pause_all : R.string.start_all);
                cbAll.setText(str);
            }
        });
    }
}
