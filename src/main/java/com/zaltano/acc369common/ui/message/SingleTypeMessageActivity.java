/*
 * Shows one category of notifications as a paged, pull-to-refresh list and lets the user open,
 * mark as read and delete them. The category comes from the RootMessageResponse.DataBean passed in
 * the intent; it sets the title and is the filter for every page request the presenter makes.
 * Tapping an item routes by notification type to a web view, a detail screen or a permission check
 * that ends in an image gallery. Deletion by swipe or by the edit-mode bar stores the target ids
 * in notificationIds, and the presenter's success callback uses that same list to prune the local
 * data. Any change the caller should reload (read, delete, child result) is reported back with
 * setResult(RESULT_OK).
 */
package com.zaltano.acc369common.ui.message;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.MyApplication;
import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.base.SwipeRecyclerPullToRefreshActivity;
import com.evnodor.MyRefererOkHttp;
import com.eldavik.MessageService;
import com.renrofen.MessagePresenter;
import com.response.BaseListResponse;
import com.response.ClassListResponse;
import com.response.ListNotificationsResponse;
import com.response.RootMessageResponse;
import com.response.StudentDownloadPermission;
import com.tsy.sdk.myokhttp.response.DownloadResponseHandler;
import com.widget.MultipleStatusRecycleRecylerview2;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.databinding.SingleTypeMessageActivityBinding;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.model.bean.PdfBean;
import com.zaltano.acc369common.model.bean.SmartResourceBean;
import com.zaltano.acc369common.ui.adapter.SingleTypeMessageAdapter;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.base.YsAnalysisWebView;
import com.zaltano.acc369common.ui.base.YsDataBindingActivity;
import com.zaltano.acc369common.ui.previewFile.GalleryImageActivity;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.FileSizeUtils;
import com.zaltano.framework.util.LogUtil;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;

public class SingleTypeMessageActivity extends SwipeRecyclerPullToRefreshActivity<MessagePresenter, BaseListResponse, ListNotificationsResponse, SingleTypeMessageActivityBinding> {
    /**
     * Category bean read from the "ROOT_MESSAGE_BEAN" extra in initView; while it is null no title
     * is set and loadData sends no request.
     */
    private RootMessageResponse.DataBean rootMessageBean;
    private MyRefererOkHttp mMyOkHttp = new MyRefererOkHttp();
    private ProgressDialog progressDialog;
    /**
     * Bean of the download in progress, kept so onFinish can open it after the asynchronous
     * transfer completes.
     */
    private SmartResourceBean downloadBean;
    /**
     * Set true only when the transfer reports onStart and false again on finish or failure;
     * onDownloadClick refuses a new download while it is true.
     */
    private boolean isDownloading;
    /**
     * List index of the last tapped item, stored so onReadNotificationCallback knows which row to
     * switch to the read state.
     */
    private int readNotificationPosition;

    /**
     * 要删除的通知目标ID
     */
    private List<String> notificationIds;

    /**
     * Item tap handler whose behaviour depends on the adapter's edit flag: in edit mode it toggles
     * selection, otherwise it opens the notification.
     */
    private OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            //编辑模式
            if (((SingleTypeMessageAdapter) mAdapter).isEditable()) {
                ListNotificationsResponse messageBean = mDatas.get(position);
                // Selection lives on the data bean itself, so onDeleteMessage can later collect
                // every checked item from mDatas.
                messageBean.setChecked(!messageBean.isChecked());
                ((SingleTypeMessageAdapter) mAdapter).notifyDataSetChanged();
                // The scan only needs to know whether at least one item is checked, so it stops at
                // the first hit; the delete bar is enabled only in that case.
                if (mDatas != null && mDatas.size() > 0) {
                    List<String> ids = new ArrayList<>();
                    for (ListNotificationsResponse message : mDatas) {
                        if (message.isChecked()) {
                            ids.add(message.getNotificationId());
                            /**
                             * 只有一条就行
                             */
                            break;
                        }
                    }
                    if (ids.size() > 0) {
                        getContentViewBinding().delete.setClickable(true);
                        getContentViewBinding().delete.setEnabled(true);
                    } else {
                        getContentViewBinding().delete.setClickable(false);
                        getContentViewBinding().delete.setEnabled(false);
                    }
                }
            } else {
                //非编辑模式
                ListNotificationsResponse messageBean = mDatas.get(position);
                // Only items in state "v" trigger a read request; onReadNotificationCallback then
                // changes that item's state to "r".
                if ("v".equals(messageBean.getState())) {
                    /**
                     * 未读时将消息变成已读
                     */
                    mPresent.readNotification(new MessageService.ReadNotificationRequestBean(messageBean.getNotificationId()));
                }
                // Recorded before navigating so the asynchronous read callback can find the row
                // even after this activity goes to the background.
                readNotificationPosition = position;
                // The "j" and "e" branches build the same web page address and differ only in the
                // type parameter ("t" or "e") and which data-map key supplies the dataId ("jobId"
                // or "examId"); both read "subjectId" and "name" from the data map as well.
                if ("j".equals(messageBean.getNotificationType())) {//作业
                    String url = String.format("%s/k12/static/resource/index.html?#/students/errorBookApp?studentId=%s&type=%s&subjectId=%s&dataId=%s",
                            getUrl(),
                            MyApplication.getInstance().getUserIdString(),
                            "t",
                            messageBean.getDataMap().get("subjectId").toString(),
                            messageBean.getDataMap().get("jobId").toString());
                    Intent intent = new Intent(mActivity, YsAnalysisWebView.class);
                    intent.putExtra("url", url);
                    intent.putExtra("title", messageBean.getDataMap().get("name").toString());
                    startActivity(intent);
                } else if ("e".equals(messageBean.getNotificationType())) {//考试
                    String url = String.format("%s/k12/static/resource/index.html?#/students/errorBookApp?studentId=%s&type=%s&subjectId=%s&dataId=%s",
                            getUrl(),
                            MyApplication.getInstance().getUserIdString(),
                            "e",
                            messageBean.getDataMap().get("subjectId"),
                            messageBean.getDataMap().get("examId").toString());
                    Intent intent = new Intent(mActivity, YsAnalysisWebView.class);
                    intent.putExtra("url", url);
                    intent.putExtra("title", messageBean.getDataMap().get("name").toString());
                    startActivity(intent);
                } else if ("s".equals(messageBean.getNotificationType())) {//系统
                    //系统通知类型 sn 打开详情，sp/se 校验使用权限
                    if ("sn".equals(messageBean.getType())) {
                        Intent intent = new Intent(mActivity, MessageDetailActivity.class);
                        intent.putExtra("title", messageBean.getContent());
                        intent.putExtra("createTime", messageBean.getCreateTime());
                        intent.putExtra("content", messageBean.getText());
                        startActivity(intent);
                    } else if ("sp".equals(messageBean.getType()) || "se".equals(messageBean.getType())) {
                        // The data map values are cast straight to String, so these keys must hold
                        // strings or be absent (absent gives null).
                        String errorBookType = (String) messageBean.getDataMap().get("errorBookType");
                        String ttbpUserId = (String) messageBean.getDataMap().get("ttbpUserId");
                        String yearId = (String) messageBean.getDataMap().get("yearId");
                        String termId = (String) messageBean.getDataMap().get("termId");
                        String subjectId = (String) messageBean.getDataMap().get("subjectId");
                        checkStudentUsePermission(subjectId, yearId, termId, errorBookType, ttbpUserId);
                    }
                }
            }
        }
    };


    /**
     * Picks the base address for the web pages by substring tests on ParamsKey.FIRST_ADDRESS,
     * checked in order; the first match wins and the final branch is the fallback when none match.
     */
    private String getUrl() {
        if (ParamsKey.FIRST_ADDRESS.contains("learning-site.example")) {
            return "https://www.learning-site.example";
        } else if (ParamsKey.FIRST_ADDRESS.contains("203.0.113.10")) {
            return "http://203.0.113.10:7092";
        } else if (ParamsKey.FIRST_ADDRESS.contains("203.0.113.20")) {
            return "http://203.0.113.20:7092";
        } else {
            return "http://192.168.9.206:8181";
        }
    }


    /**
     * 校验权限
     */
    public void checkStudentUsePermission(String subjectId, String yearId, String termId, String errorBookType, String ttbpUserId) {
        // Builds the permission request from the arguments plus the signed-in user and school from
        // MyApplication, then hands it to the presenter with ttbpUserId passed alongside rather
        // than inside the request.
        MessageService.CheckStudentUsePermission checkStudentUsePermission = new MessageService.CheckStudentUsePermission();
        List<ClassListResponse.DataBean.ClassListBean> classListBeans = MyApplication.getInstance().getClassList();
        // Only the first class in the list supplies the grade; with no classes loaded gradeId
        // keeps its default value.
        if (!CollectionUtil.isEmpty(classListBeans)) {
            checkStudentUsePermission.gradeId = classListBeans.get(0).getGradeId();
        }
        checkStudentUsePermission.schoolId = MyApplication.getInstance().getSchoolId();
        checkStudentUsePermission.subjectId = subjectId;
        // String.valueOf turns a null errorBookType into the text "null" instead of leaving the
        // field null.
        checkStudentUsePermission.errorBookType = String.valueOf(errorBookType);
        checkStudentUsePermission.termId = termId;
        checkStudentUsePermission.yearId = yearId;
        checkStudentUsePermission.studentUserId = MyApplication.getInstance().getUserIdString();
        mPresent.checkStudentUsePermission(SingleTypeMessageActivity.this, checkStudentUsePermission, ttbpUserId);
    }

    /**
     * Gives every row the same single right-side delete button, 70dp wide converted to pixels.
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            //创建右边菜单
            int width = AppUtil.dip2px(SingleTypeMessageActivity.this, 70);
            SwipeMenuItem rightAddMenu = new SwipeMenuItem(SingleTypeMessageActivity.this)
                    .setBackground(R.drawable.selector_red) // 背景
                    .setText("删除") // 文字
                    .setTextColor(Color.WHITE)//字体颜色
                    .setWidth(width)
                    .setHeight(-1);
            rightMenu.addMenuItem(rightAddMenu);

        }
    };

    private OnItemMenuClickListener mMenuItemClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            // The menu is closed first so the row is not left open when the list is redrawn after
            // removal.
            menuBridge.closeMenu(); // 关闭被点击的菜单。
            menuBridge.getDirection();
            menuBridge.getPosition();
            ListNotificationsResponse messageBean = mDatas.get(position);
            // A fresh single-element list replaces any earlier selection;
            // onRemoveNotificationSuccess filters mDatas by this field, and ids are trimmed here
            // because that filter compares trimmed ids.
            notificationIds = new ArrayList<>();
            notificationIds.add(messageBean.getNotificationId().trim());
            mPresent.removeNotificationByIds(new MessageService.RemoveNotificationsRequestBean(notificationIds));
        }
    };


    /**
     * topbar菜单按钮
     */
    public View.OnClickListener topbarClickListener = new View.OnClickListener() {
        // The right-hand label doubles as the mode state: "编辑" means not editing, so a tap
        // switches the adapter to edit mode and shows the delete bar, and "取消" switches back.
        @Override
        public void onClick(View v) {
            TextView tvRight = findViewById(R.id.tv_right);
            if (tvRight.getText().toString().equals("编辑")) {
                tvRight.setText("取消");
                ((SingleTypeMessageAdapter) mAdapter).setEditable(true);
                // The whole list is redrawn because every row changes its layout when the edit
                // flag flips.
                mAdapter.notifyDataSetChanged();
                getContentViewBinding().delete.setVisibility(View.VISIBLE);
            } else {
                tvRight.setText("编辑");
                ((SingleTypeMessageAdapter) mAdapter).setEditable(false);
                mAdapter.notifyDataSetChanged();
                getContentViewBinding().delete.setVisibility(View.GONE);
            }
        }
    };


    /**
     * 查看文档
     */
    public void documentInteractionBySrcFile(Activity activity, SmartResourceBean data) {
        try {
            Intent intent = new Intent();
            intent.putExtra("fileBeans", (Serializable) data.getFileBeanList());
            intent.putExtra("title", data.getName());
            intent.putExtra("resourceBean", data);
            intent.setAction("" + getPackageName() + ".com.intent.action.MulFileInteractionActivity");
            startActivity(intent);
        } catch (Exception e) {
            LogUtil.e("文件预览出错，找不到类：" + e.getMessage());
        }
    }


    @Override
    public int getContentViewId() {
        return R.layout.single_type_message_activity;
    }

    @Override
    public void initView() {
        super.initView();
        // Fifteen items per page; loadData sends this size together with the current page number
        // from the base class.
        mPageSize = 15;
        setCanLoadMore(true);
        rootMessageBean = (RootMessageResponse.DataBean) getIntent().getSerializableExtra("ROOT_MESSAGE_BEAN");
        if (rootMessageBean != null) {
            // Every branch sets the same back button and only the title differs; paired cases such
            // as "ms"/"mt" share one title.
            switch (rootMessageBean.getNotificationType()) {
                //考试消息
                case "e":
                    TopbarMenu.setLeftBack(this);
                    TopbarMenu.setTitle(this, "考试消息");
                    break;
                //支持德育消息
                case "ms":
                case "mt":
                    TopbarMenu.setLeftBack(this);
                    TopbarMenu.setTitle(this, "德育消息");
                    break;
                //作业消息
                case "j":
                    TopbarMenu.setLeftBack(this);
                    TopbarMenu.setTitle(this, "作业消息");
                    break;
                //请假/销假消息
                case "ot":
                    TopbarMenu.setLeftBack(this);
                    TopbarMenu.setTitle(this, "请假/销假");
                    break;
                //讨论答疑消息
                case "ds":
                case "dt":
                    TopbarMenu.setLeftBack(this);
                    TopbarMenu.setTitle(this, "讨论答疑消息");
                    break;
                //任务消息
                case "js":
                case "jt":
                    TopbarMenu.setLeftBack(this);
                    TopbarMenu.setTitle(this, "任务消息");
                    break;
                //系统消息
                case "s":
                    TopbarMenu.setLeftBack(this);
                    TopbarMenu.setTitle(this, "系统消息");
                    break;
                //报修消息
                case "rp":
                    TopbarMenu.setLeftBack(this);
                    TopbarMenu.setTitle(this, "报修");
                    break;
                default:
                    TopbarMenu.setLeftBack(this);
                    TopbarMenu.setTitle(this, "消息");
                    break;
            }
        }

        // The edit button is added regardless of category; onNoData and
        // onRemoveNotificationSuccess hide it once the list becomes empty.
        TopbarMenu.setRightTextView(SingleTypeMessageActivity.this, "编辑", topbarClickListener, getResources().getColor(R.color.message_edit));
        TopbarMenu.setLeftBack(this);
        // One dialog is created up front and reused for every download in onDownloadClick.
        progressDialog = new ProgressDialog(mActivity);
        setCanLoadMore(true);
    }

    @Override
    public void loadData() {
        // Without a category there is nothing to query, so the list stays in whatever state the
        // base class shows.
        if (rootMessageBean != null) {
            mPresent.listNotifications(new MessageService.ListNotificationRequestBean(rootMessageBean.getNotificationType(), mPageSize, mPage));
        }
    }

    @Override
    public void setRecyclerParams() {
        /**
         * 是否能够拖拽改变顺序
         */
        mRecyclerView.setLongPressDragEnabled(false);
        /**
         * 是否能够侧翻
         */
        mRecyclerView.setItemViewSwipeEnabled(false);
        //设置可以侧滑删除
        mRecyclerView.getRecyclerView().setSwipeMenuCreator(swipeMenuCreator);
        mRecyclerView.getRecyclerView().setOnItemMenuClickListener(mMenuItemClickListener);
        mRecyclerView.getRecyclerView().setOnItemClickListener(onItemClickListener);
    }

    /**
     * 判断是否为试卷类型
     */
    public boolean isPaper(String fileType) {
        // Null or empty input counts as not a paper; only the exact values "t" and "e" return
        // true.
        if (TextUtils.isEmpty(fileType)) {
            return false;
        }
        if (fileType.equals("t")
                || fileType.equals("e")) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setEmptyTip() {
        // Routes the base empty tip through showEmptyView so the custom icon and text below
        // replace the defaults.
        super.setEmptyTip();
        showEmptyView();
    }

    @Override
    public void showEmptyView() {
        super.showEmptyView();
        // The base class is allowed to run before the recycler exists, so the customization is
        // skipped in that case.
        if (mRecyclerView != null) {
            ImageView ivError = mRecyclerView.findViewById(R.id.view_no_data);
            TextView tvTipError = mRecyclerView.findViewById(R.id.tv_no_data);
            ivError.setImageResource(R.drawable.icon_message_no_data);
            tvTipError.setText("您还没有消息哦");
        }
    }


    /**
     * 判断以及下载
     */
    public void onDownloadClick(SmartResourceBean data) {
        // Prevents a second transfer from starting while one is reported in progress, since both
        // would share the same dialog and downloadBean.
        if (isDownloading) {
            Toast("请等待下载任务完成");
            return;
        }

        ((YsDataBindingActivity) mActivity).checkPermisssion(this, new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new YsDataBindingActivity.OnPMSelectListener() {
                    @Override
                    public void onPMGranted() {
                        // Assigned only after the storage permission is granted, so a denied
                        // request leaves the previous bean in place.
                        downloadBean = data;
                        //设置进度条
                        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                        progressDialog.setMessage("正在连接服务器...");
                        progressDialog.setMax(100);
                        progressDialog.setIndeterminate(false);
                        //设置是否可以通过点击Back键取消
                        progressDialog.setCancelable(true);
                        //设置在点击Dialog外是否取消Dialog进度条
                        progressDialog.setCanceledOnTouchOutside(false);
                        progressDialog.show();
                        // Downloads the bean's file URL to its save path; progress, completion and
                        // failure all arrive through the handler below.
                        mMyOkHttp.download()
                                .url(data.getFileUrl())
                                .filePath(data.getSavePath())
                                .tag(this)
                                .enqueue(new DownloadResponseHandler() {
                                    @Override
                                    public void onFinish(File downloadFile) {
                                        isDownloading = false;
                                        mAdapter.notifyDataSetChanged();
                                        // The detail page opens only if the bean reports
                                        // isDownload() after the transfer; otherwise the list is
                                        // just refreshed.
                                        if (downloadBean != null && downloadBean.isDownload()) {
                                            goDetailPage(downloadBean);
                                        }
                                        if (progressDialog != null) {
                                            progressDialog.dismiss();
                                        }
                                    }

                                    @Override
                                    public void onProgress(long currentBytes, long totalBytes) {
                                        // The ratio from FileSizeUtils is treated as a fraction of
                                        // one and scaled to the dialog's 0–100 range; for example
                                        // 0.456 becomes 45, because the cast truncates.
                                        double progress = Double.parseDouble(FileSizeUtils.txfloat(currentBytes, totalBytes));
                                        int p = (int) (progress * 100);
                                        progressDialog.setProgress(p);
                                    }

                                    @Override
                                    public void onStart(long totalBytes) {
                                        isDownloading = true;
                                        progressDialog.setMessage("开始下载：" + data.getPrepare_name());
                                    }

                                    @Override
                                    public void onFailure(String error_msg) {
                                        isDownloading = false;
                                        if (progressDialog != null) {
                                            progressDialog.dismiss();
                                        }
                                        Toast("下载失败,请检查网络连接");
                                        // The file at the save path is deleted on failure so a
                                        // partial file does not remain there.
                                        File file = new File(data.getSavePath());
                                        if (file.isFile() && file.exists()) {
                                            file.delete();
                                        }
                                    }
                                });
                    }
                });
    }


    /**
     * 层层跳转到详情页
     */
    public void goDetailPage(SmartResourceBean resourceBean) {
        // Downloaded files accept a wider set of suffixes, including documents; files not
        // downloaded accept only image, audio and video suffixes, which can be previewed without a
        // local copy.
        if (resourceBean.isDownload()) {
            switch (resourceBean.getSuffixName()) {
                //文件类型 文档(doc docx excel ppt pdf)图片（png jpg)音频（mp3 wma） 视频（wmv avi mp4 flv）
                case "doc":
                case "docx":
                case "ppt":
                case "pdf":
                case "png":
                case "jpg":
                case "mp3":
                case "wma":
                case "wmv":
                case "avi":
                case "mp4":
                case "flv":
                case "excel":
                case "xls":
                case "xlsx":
                case "vsd":
                case "txt":
                case "pptx":
                case "mpp":
                    //打开文件预览
                    documentInteractionBySrcFile(mActivity, resourceBean);
                    break;
                default:
                    Toast("暂不支持该文件类型：" + resourceBean.getSuffixName());
                    break;

            }
        } else {
            switch (resourceBean.getSuffixName()) {
                // An empty suffix does nothing, without even a toast; any other unlisted suffix
                // shows the unsupported-type message.
                case "":
                    break;
                //文件类型 图片（png jpg jpeg)音频（mp3 wma） 视频（wmv avi mp4 flv）
                case "png":
                case "jpg":
                case "jpeg":
                case "mp3":
                case "wma":
                case "wmv":
                case "avi":
                case "mp4":
                case "flv":
                    //打开文件预览
                    documentInteractionBySrcFile(mActivity, resourceBean);
                    break;
                default:
                    Toast("暂不支持该文件类型：" + resourceBean.getSuffixName());
                    break;

            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK from a child screen reloads the list from the first page and passes
        // RESULT_OK on to this screen's caller.
        if (resultCode == RESULT_OK) {
            //刷新消息中心列表
            onRefresh(getContentViewBinding().smartLayout);
            setResult(RESULT_OK);
        }
    }

    /**
     * Marks the row saved in readNotificationPosition as "r" only on success; the size check skips
     * the update if the list has shrunk since the tap.
     */
    public void onReadNotificationCallback(boolean isSuccess) {
        if (isSuccess) {
            if (mDatas != null && readNotificationPosition < mDatas.size()) {
                ListNotificationsResponse messageBean = mDatas.get(readNotificationPosition);
                messageBean.setState("r");
                mDatas.set(readNotificationPosition, messageBean);
                mAdapter.notifyDataSetChanged();
                setResult(RESULT_OK);
            }
        }
    }


    /**
     * 获取预览页并更新错题本使用统计
     */
    public void getStudentUsePermission(StudentDownloadPermission response, MessageService.CheckStudentUsePermission checkStudentUsePermission, String ttbpUserId) {
        // Requests the preview pages with pageType "" when the response state is "v" and "q" for
        // any other state, then separately records a usage statistic of kind "b" using the year,
        // term and subject from the permission request.
        MessageService.AddToBasketByErrorDataId addToBasketByErrorDataId = new MessageService.AddToBasketByErrorDataId();
        addToBasketByErrorDataId.ttbpUserId = ttbpUserId;
        addToBasketByErrorDataId.pageType = "v".equals(response.state) ? "" : "q";
        mPresent.getTmatrixTestBookPages(SingleTypeMessageActivity.this, addToBasketByErrorDataId);
        MessageService.UpdateErrorBookUseStatistic updateErrorBookUseStatistic = new MessageService.UpdateErrorBookUseStatistic(MyApplication.getInstance().getUserIdString(), "b");
        updateErrorBookUseStatistic.ttbpUserId = ttbpUserId;
        updateErrorBookUseStatistic.yearId = checkStudentUsePermission.yearId;
        updateErrorBookUseStatistic.termId = checkStudentUsePermission.termId;
        updateErrorBookUseStatistic.subjectId = checkStudentUsePermission.subjectId;
        mPresent.updateErrorBookUseStatistic(updateErrorBookUseStatistic);
    }


    /**
     * 预览图片集合
     */
    public void getTmatrixTestBookPages(List<PdfBean> pdfBeans) {
        // Collects each PdfBean's URL in order and opens the gallery at the first image; a null or
        // empty list shows a toast instead.
        Intent intent = new Intent(SingleTypeMessageActivity.this, GalleryImageActivity.class);
        ArrayList<String> previewImages = new ArrayList<>();
        if (!CollectionUtil.isEmpty(pdfBeans)) {
            for (int i = 0; i < pdfBeans.size(); i++) {
                previewImages.add(pdfBeans.get(i).getUrl());
            }
            intent.putStringArrayListExtra("imagePathList", previewImages);
            intent.putExtra("imageType", 1);
            intent.putExtra("index", 0);
            startActivity(intent);
        } else {
            Toast("暂无预览图");
        }
    }


    /**
     * Rebuilds mDatas without the ids stored in notificationIds, comparing trimmed ids on both
     * sides; for example, with rows A, B, C and ids [B] the list becomes A, C.
     */
    public void onRemoveNotificationSuccess(boolean isSuccess) {
        if (isSuccess) {
            if (notificationIds != null && notificationIds.size() > 0) {
                List<ListNotificationsResponse> notifications = new ArrayList<>();
                for (int i = 0; i < mDatas.size(); i++) {
                    ListNotificationsResponse listAnnouncementsResponse = mDatas.get(i);
                    String dataId = listAnnouncementsResponse.getNotificationId().trim();
                    if (!notificationIds.contains(dataId)) {
                        notifications.add(listAnnouncementsResponse);
                    }
                }
                mDatas.clear();
                mDatas.addAll(notifications);
            }
            mAdapter.notifyDataSetChanged();
            // When the last item is gone the edit button and delete bar are hidden, because edit
            // mode has nothing left to act on.
            if (mDatas.size() == 0) {
                TopbarMenu.hideRight(this);
                getContentViewBinding().delete.setVisibility(View.GONE);
                showEmptyView();
            }
            // Reported on every successful removal, even when notificationIds was empty and the
            // list was not changed.
            setResult(RESULT_OK);
        }
    }

    @Override
    public void onNoData(String noDataTip) {
        super.onNoData(noDataTip);
        // With no data the edit button and delete bar are hidden, matching the state after the
        // last item is deleted.
        TopbarMenu.hideRight(this);
        getContentViewBinding().delete.setVisibility(View.GONE);
    }

    /**
     * 批量删除消息
     */
    public void onDeleteMessage(View view) {
        // Collects every checked item, unlike the tap handler which stops at the first one, and
        // sends them in one removal request; with nothing checked it only shows a toast.
        if (mDatas != null && mDatas.size() > 0) {
            notificationIds = new ArrayList<>();
            for (int i = 0; i < mDatas.size(); i++) {
                ListNotificationsResponse listAnnouncementsResponse = mDatas.get(i);
                if (listAnnouncementsResponse.isChecked()) {
                    notificationIds.add(listAnnouncementsResponse.getNotificationId().trim());
                }
            }
            if (notificationIds.size() > 0) {
                mPresent.removeNotificationByIds(new MessageService.RemoveNotificationsRequestBean(notificationIds));
            } else {
                Toast("请选择要删除的通知");
            }
        }
    }

    @Override
    public BaseRecyclerAdapter setAdapter(List<ListNotificationsResponse> listAnnouncementsResponses) {
        // The adapter's edit flag and each bean's checked state are what the tap and topbar
        // handlers read and change.
        return new SingleTypeMessageAdapter(this, listAnnouncementsResponses, R.layout.single_type_message_item_new);
    }

    @Override
    public MultipleStatusRecycleRecylerview2 getRecyclerView() {
        return getContentViewBinding().recycler;
    }

    @Override
    public RefreshLayout getRefreshLayout() {
        return getContentViewBinding().smartLayout;
    }

    @Override
    public MessagePresenter providePresent() {
        // The presenter holds the activity, and its results come back through the public callbacks
        // above, such as onReadNotificationCallback and onRemoveNotificationSuccess.
        return new MessagePresenter(mActivity);
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }
}
