/*
 * Shows a list of files passed in the launching intent as pages of a non-swipeable pager, with a
 * column of numbered buttons that switches between them once there are at least two. A button
 * click stops or pauses the page being left, loads or resumes the chosen page, moves the pager and
 * repaints the buttons. Before showing a page that needs a download, it asks for storage
 * permission and fetches the file behind a progress dialog, then does the same switch on
 * completion. currentIndex and the downloading flag are shared by the click handlers, the download
 * callbacks and the static helpers below.
 */
package com.zaltano.smartscool.k12_teacher.main.Resources;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evnodor.MyRefererOkHttp;
import com.tsy.sdk.myokhttp.response.DownloadResponseHandler;
import com.zaltano.acc369common.model.bean.SmartResourceBean;
import com.zaltano.acc369common.ui.adapter.CommonAdapter;
import com.zaltano.acc369common.ui.adapter.CommonViewHolder;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.base.YsDataBindingActivity;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.FileSizeUtils;
import com.zaltano.framework.view.widget.NoScrollViewPager;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.main.Resources.file.AudioVideoPlayerFragment;

import app.databinding.MulFileBinding;
import app.util.DensityUtil;
import file.preview.DocumentFragment;
import file.preview.FilePagerAdapter;

import java.io.File;
import java.util.List;

public class MulFileScanActivity extends YsDataBindingActivity<MulFileBinding> {

    private SmartResourceBean resourceBean;
    private List<SmartResourceBean.FileData> fileBeans;

    private NoScrollViewPager viewPager;
    private FilePagerAdapter pagerAdapter;
    private CommonAdapter<SmartResourceBean.FileData> indicatorAdapter;
    private LinearLayout indicatorLayout;
    /**
     * Busy flag that makes downloadFile refuse a second request; it is set once permission is
     * granted and cleared on finish or failure.
     */
    private boolean downloading;
    private MyRefererOkHttp okHttp = new MyRefererOkHttp();
    private ProgressDialog progressDialog;
    /**
     * Index of the page treated as shown; the click, download and repaint code all read it, so it
     * must change together with the pager's current item.
     */
    public int currentIndex = 0;

    @Override
    public int getContentViewId() {
        return R.layout.activity_mul_file_layout;
    }

    @Override
    public void initParams(Bundle parms) {
        // initView calls getPrepare_name on this value for the title, so the intent must carry
        // this extra.
        resourceBean = (SmartResourceBean) getIntent().getSerializableExtra("resourceBean");
        fileBeans = (List<SmartResourceBean.FileData>) getIntent().getSerializableExtra("fileBeans");
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    @Override
    public void initView() {
        TopbarMenu.setLeftBack(mActivity, "");
        TopbarMenu.setTitle(mActivity, resourceBean.getPrepare_name());
        indicatorLayout = getContentViewBinding().layoutRight;
        viewPager = getContentViewBinding().pager;
        progressDialog = new ProgressDialog(mActivity);
        //viewPager开始加载东西
        if (!CollectionUtil.isEmpty(fileBeans)) {
            pagerAdapter = new FilePagerAdapter(getSupportFragmentManager(), fileBeans);
            viewPager.setAdapter(pagerAdapter);
            // A limit equal to the page count keeps every page alive, e.g. 5 files give a limit of
            // 5, so paused players and documents are not torn down when left.
            viewPager.setOffscreenPageLimit(fileBeans.size());
        }

        // 索引栏
        if (!CollectionUtil.isEmpty(fileBeans)&&fileBeans.size()>=2){
            indicatorLayout.setVisibility(View.VISIBLE);
            indicatorLayout.removeAllViews();

            /**
             * 索引栏 适配器
             */
            indicatorAdapter = new CommonAdapter<SmartResourceBean.FileData>(MulFileScanActivity.this, fileBeans, R.layout.adapter_indicate_item) {
                @Override
                public void convertView(View view, final int position, SmartResourceBean.FileData data) {
                    TextView tvNum = (TextView) CommonViewHolder.get(view, R.id.tv);
                    // Labels are 1-based, so position 0 shows "1"; the button at currentIndex gets
                    // the highlighted colour and shape.
                    tvNum.setText((position + 1) + "");
                    if(position == currentIndex){
                        tvNum.setTextColor(getResources().getColor(R.color.white));
                        tvNum.setBackgroundResource(R.drawable.indicate_shape);
                    }else{
                        tvNum.setTextColor(getResources().getColor(R.color.black2));
                        tvNum.setBackgroundResource(R.drawable.indicate_shape_normal);
                    }
                }
            };
            for (int i = 0; i < fileBeans.size(); i++) {
                final int position = i;
                // The button is a fixed 30dp square, while the margins are given in raw pixels.
                LinearLayout.LayoutParams indexParams = new LinearLayout.LayoutParams(DensityUtil.dipToPx(this, 30), DensityUtil.dipToPx(this, 30));
                indexParams.setMargins(8, 10, 8, 10);
                // Each button view is built once through the adapter with no recycled view and
                // added straight to the layout, so the adapter is used only as a view factory
                // here.
                View view = indicatorAdapter.getView(i, null, indicatorLayout);
                indicatorLayout.addView(view, indexParams);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Clicking the button of the page already shown does nothing.
                        if(currentIndex == position){
                            return;
                        }
                        // The first file is switched to directly, with no download check.
                        if(position == 0){
                            Fragment currentFragment = pagerAdapter.getItem(currentIndex);
                            if (currentFragment instanceof DocumentFragment) {
                                ((DocumentFragment) currentFragment).stopDisplay();
                            }else if(currentFragment instanceof AudioVideoPlayerFragment){
                                ((AudioVideoPlayerFragment) currentFragment).pausePlayback();
                            }
                            viewPager.setCurrentItem(position);
                            Fragment nextFragment = pagerAdapter.getItem(position);
                            if (nextFragment instanceof DocumentFragment) {
                                ((DocumentFragment) nextFragment).loadFile();
                            }else if(nextFragment instanceof AudioVideoPlayerFragment){
                                ((AudioVideoPlayerFragment) nextFragment).resumePlayback();
                            }
                            currentIndex = position;
                            refreshIndicator(MulFileScanActivity.this, indicatorLayout);
                        }else{
                            SmartResourceBean.FileData fileData = fileBeans.get(position);
                            // A local bean carries only the suffix, id and URL of the chosen file,
                            // with an empty name, so isNeedDownLoad and the download path can work
                            // on that file alone.
                            SmartResourceBean resourceBean = new SmartResourceBean();
                            resourceBean.setSuffixName(fileData.suffixName);
                            resourceBean.setFileId(fileData.fileId);
                            resourceBean.setPrepare_name("");
                            resourceBean.setFileUrl(fileData.fileUrl);
                            if(resourceBean.isNeedDownLoad()){
                                downloadFile(resourceBean,position);
                            }else{
                                // Leaving an audio or video page also stops every document page,
                                // not just the current one.
                                Fragment currentFragment = pagerAdapter.getItem(currentIndex);
                                if (currentFragment instanceof DocumentFragment) {
                                    ((DocumentFragment) currentFragment).stopDisplay();
                                }else if(currentFragment instanceof  AudioVideoPlayerFragment){
                                    ((AudioVideoPlayerFragment) currentFragment).pausePlayback();
                                    for (int j = 0; j < pagerAdapter.getCount(); j++) {
                                        Fragment fragment = pagerAdapter.getItem(j);
                                        if (fragment instanceof DocumentFragment) {
                                            ((DocumentFragment) fragment).stopDisplay();
                                        }
                                    }
                                }
                                Fragment nextFragment = pagerAdapter.getItem(position);
                                if (nextFragment instanceof DocumentFragment) {
                                    ((DocumentFragment) nextFragment).loadFile();
                                }else if(nextFragment instanceof  AudioVideoPlayerFragment){
                                    ((AudioVideoPlayerFragment) nextFragment).resumePlayback();
                                }
                                viewPager.setCurrentItem(position);
                                currentIndex = position;
                                refreshIndicator(MulFileScanActivity.this, indicatorLayout);
                            }
                        }
                    }
                });
            }
        }else{
            indicatorLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Downloads the file for the page at index to its save path and switches to that page when the
     * download finishes; the index is captured by the callbacks, so it must stay a valid pager
     * position.
     */
    public void downloadFile(SmartResourceBean resourceBean, int index) {
        // Only one download can run at a time; a second request while busy just shows a toast.
        if(downloading){
            Toast("请等待下载任务完成");
            return;
        }
        ((YsDataBindingActivity) mActivity).checkPermisssion(mActivity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, new OnPMSelectListener() {
            @Override
            public void onPMGranted() {
                // The dialog is reused across downloads, so its style and range are reset before
                // each show.
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);//设置水平进度条样式，默认为圆形
                progressDialog.setMessage("正在连接服务器...");
                progressDialog.setMax(100);
                progressDialog.setIndeterminate(false);
                progressDialog.setCancelable(true);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
                // Set here, before the request is queued, so a quick second click is rejected.
                downloading = true;
                okHttp.download()
                        .url(resourceBean.getFileUrl())
                        .filePath(resourceBean.getSavePath())
                        .tag(this)
                        .enqueue(new DownloadResponseHandler() {

                            @Override
                            public void onFinish(File downloadFile) {
                                // Clearing the flag first lets a new download start even if the
                                // switch below throws.
                                downloading = false;
                                Fragment currentFragment = pagerAdapter.getItem(currentIndex);
                                if (currentFragment instanceof DocumentFragment) {
                                    ((DocumentFragment) currentFragment).stopDisplay();
                                }else if(currentFragment instanceof  AudioVideoPlayerFragment){
                                    ((AudioVideoPlayerFragment) currentFragment).pausePlayback();
                                    // As in the click path, leaving a media page also stops all
                                    // document pages.
                                    for (int j = 0; j < pagerAdapter.getCount(); j++) {
                                        Fragment fragment = pagerAdapter.getItem(j);
                                        if (fragment instanceof DocumentFragment) {
                                            ((DocumentFragment) fragment).stopDisplay();
                                        }
                                    }
                                }
                                // The target page is loaded or resumed, as in the click path.
                                Fragment nextFragment = pagerAdapter.getItem(index);
                                if (nextFragment instanceof DocumentFragment) {
                                    ((DocumentFragment) nextFragment).loadFile();
                                }else if(nextFragment instanceof  AudioVideoPlayerFragment){
                                    ((AudioVideoPlayerFragment) nextFragment).resumePlayback();
                                }
                                // Unlike the click path for the first file, the target page is
                                // loaded or resumed before the pager is moved to it.
                                viewPager.setCurrentItem(index);
                                currentIndex = index;
                                refreshIndicator(MulFileScanActivity.this, indicatorLayout);
                                if (progressDialog != null) {
                                    progressDialog.dismiss();
                                }
                            }

                            @Override
                            public void onProgress(long currentBytes, long totalBytes) {
                                // The size helper's text is parsed as a fraction and scaled to the
                                // dialog's 0 to 100 range, e.g. a parsed 0.25 sets progress 25.
                                double dLength = Double.parseDouble(FileSizeUtils.txfloat(currentBytes, totalBytes));
                                progressDialog.setProgress((int) (100 * dLength));
                            }

                            @Override
                            public void onFailure(String error_msg) {
                                downloading = false;
                                if (progressDialog != null) {
                                    progressDialog.dismiss();
                                }
                                Toast("下载失败,请检查网络连接");
                                // A failed download can leave a partial file at the save path; it
                                // is removed so the file is fetched again next time.
                                File file = new File(resourceBean.getSavePath());
                                if (file.isFile() && file.exists()) {
                                    file.delete();
                                }
                            }

                            @Override
                            public void onStart(long totalBytes) {
                                // The busy flag is already set once permission is granted, before
                                // the request is queued.
                                downloading = true;
                                // From the indicator click path the bean's name is empty, so only
                                // the message prefix shows.
                                progressDialog.setMessage("开始下载：" + resourceBean.getPrepare_name());
                            }
                        });

            }
        });
    }

    /**
     * These static helpers expose the activity's private state to outside callers that hold an
     * instance.
     */
    public static FilePagerAdapter getPagerAdapter(MulFileScanActivity activity) {
        return activity.pagerAdapter;
    }

    public static NoScrollViewPager getViewPager(MulFileScanActivity activity){
        return activity.viewPager;
    }

    public static LinearLayout getIndicatorLayout(MulFileScanActivity activity){
        return activity.indicatorLayout;
    }

    /**
     * Repaints the buttons from currentIndex, so callers must update currentIndex first.
     */
    public static void refreshIndicator(MulFileScanActivity activity, LinearLayout layout) {
        activity.updateIndicatorColors(layout);
    }

    private void  updateIndicatorColors(LinearLayout layout) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            // Each button is taken as a LinearLayout whose first child is the number TextView, so
            // the indicator item layout must keep that shape.
            LinearLayout linearLayout = (LinearLayout) layout.getChildAt(i);
            TextView tvNum = (TextView) linearLayout.getChildAt(0);
            if (i == currentIndex) {
                tvNum.setTextColor(getResources().getColor(R.color.white));
                tvNum.setBackgroundResource(R.drawable.indicate_shape);
            } else {
                tvNum.setTextColor(getResources().getColor(R.color.black2));
                tvNum.setBackgroundResource(R.drawable.indicate_shape_normal);
            }
        }
    }

    public static List getFileBeans(MulFileScanActivity activity) {
        return activity.fileBeans;
    }

    public static ProgressDialog getProgressDialog(MulFileScanActivity activity) {
        return activity.progressDialog;
    }

    /**
     * Returns the value it was given, not the previous flag.
     */
    public static boolean setDownloading(MulFileScanActivity activity, boolean downloading) {
        activity.downloading = downloading;
        return downloading;
    }

    public static MyRefererOkHttp getOkHttp(MulFileScanActivity activity) {
        return activity.okHttp;
    }

    @Override
    public void loadData() {

    }
}
