/*
 * Shows a fixed list of lesson-package files handed over by the launching screen in the "data"
 * extra, and opens a tapped file in a viewer chosen by its type. No request is made: loadData
 * wraps a copy of that list in a BaseListResponse and passes it to onSuccess, the callback a
 * fetched page would use. FileResourceAdapter draws the rows and gets this activity as its click
 * listener, so row taps land in onClick.
 */
package com.zaltano.smartscool.k12_teacher.teach.homework;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.base.PullToRefreshActivity;
import com.response.BaseListResponse;
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.zaltano.acc369common.data.network.PackageResource;
import com.zaltano.acc369common.databinding.BaseRefreshActivityBinding;
import com.zaltano.acc369common.ui.DocumentScanAvtivity;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.ijkPlayer.JjdxmPlayerActivity;
import com.zaltano.acc369common.ui.previewFile.PreviewImageActivity;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.presenter.BeikebaoPresent;

import app.adapter.FileResourceAdapter;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class PackageResourceActivity extends PullToRefreshActivity<BeikebaoPresent, BaseListResponse<PackageResource.FileDataListBean>, PackageResource.FileDataListBean, BaseRefreshActivityBinding> implements View.OnClickListener {

    /**
     * Set once in initParams and read by loadData, so the launching intent must carry a list under
     * "data"; if it is null, size() in loadData throws.
     */
    private List<PackageResource.FileDataListBean> fileDataList;

    @Override
    public BeikebaoPresent providePresent() {
        return new BeikebaoPresent(mActivity);
    }

    @Override
    public MultipleStatusRecycleRecylerview getRecyclerView() {
        return getContentViewBinding().recycler;
    }

    @Override
    public RefreshLayout getRefreshLayout() {
        return getContentViewBinding().smartLayout;
    }

    @Override
    public void initParams(Bundle savedInstanceState) {
        super.initParams(savedInstanceState);
        // Unchecked cast: the extra has to be a Serializable List whose elements are
        // FileDataListBean, or reading an element later fails with ClassCastException.
        fileDataList = (List<PackageResource.FileDataListBean>) getIntent().getSerializableExtra("data");

    }

    @Override
    public void initView() {
        super.initView();
        TopbarMenu.setLeftBack(mActivity, "备课资源");
    }

    @Override
    public void loadData() {
        BaseListResponse<PackageResource.FileDataListBean> baseListResponse = new BaseListResponse<>();
        // total always equals the number of items handed over, so 5 files give total 5 and a list
        // of those same 5 items. The new ArrayList is a separate list object from fileDataList.
        baseListResponse.total = fileDataList.size();
        baseListResponse.list = new ArrayList<>(fileDataList);
        onSuccess(baseListResponse);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_container:
                // The tapped view's tag has to hold the row's FileDataListBean, otherwise this
                // cast throws.
                PackageResource.FileDataListBean dataBean = (PackageResource.FileDataListBean) v.getTag();
                PackageResource.FileDataListBean.VideoBeanBean videoBean = dataBean.videoBean;
                // A row counts as media if it has any videoBean or its suffix is exactly "mp3" or
                // "mp4". The check is case-sensitive, so "MP4" does not match. The last argument
                // is true only for "mp3", so an "mp4" file passes false.
                if (videoBean != null || "mp3".equals(dataBean.suffixName) || "mp4".equals(dataBean.suffixName)) {
                    //视频或者音频
                    JjdxmPlayerActivity.startActivity(mActivity, dataBean.fileUrl, dataBean.fileName, false,"mp3".equals(dataBean.suffixName));
                } else {
                    // Reached only for non-media rows. A switch on a String throws
                    // NullPointerException when it is null, so suffixName must be set here.
                    switch (dataBean.suffixName) {
                        case "rar":
                        case "zip":
                        case "7z":
                            Toast("系统不支持查看压缩文件");
                            break;
                        case "png":
                        case "jpg":
                        case "jpeg":
                            Intent intent = new Intent(mActivity, PreviewImageActivity.class);
                            intent.putExtra("imageUrl", dataBean.fileUrl);
                            mActivity.startActivity(intent);
                            break;
                        // Every other suffix goes to the document viewer, including upper-case
                        // image names such as "PNG". The URL is passed under the key "filePath".
                        default:
                            intent = new Intent(mActivity, DocumentScanAvtivity.class);
                            intent.putExtra("filePath", dataBean.fileUrl);
                            mActivity.startActivity(intent);
                            break;
                    }
                }
                break;
        }
    }

    @Override
    public BaseRecyclerAdapter setAdapter(List<PackageResource.FileDataListBean> list) {
        return new FileResourceAdapter(mActivity, mDatas, R.layout.adapter_package_resource_item, this);
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }
}
