/*
 * Screen for filing a leave cancellation: it shows the original leave (type, dates, reason, files,
 * approvers) beside an editable cancellation with its own note, attachments and approval chain,
 * then submits it through LeaveApprovalPresenter. Data comes either from the intent's "data" extra
 * or is fetched by leave id and delivered to onLeaveLoaded; both routes end in bindLeaveData,
 * which also wires the confirm and add-file buttons. Picked photos are decoded into tp and
 * uploaded one at a time by ImageUploadThread, whose results return through createUploadHandler to
 * mark the slot, append the attachment and start the next slot. onClick sends the attachments'
 * fileIds with the request.
 */
package com.zaltano.smartscool.k12_teacher.work;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.AdapterView;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.MyApplication;
import com.base.YsMvpBindingActivity;
import com.response.CommonRespon;
import com.response.LeaveListResponse;
import com.response.ReportLeaveResponse;
import com.widget.WrapContentLinearLayoutManager;
import com.zaltano.acc369common.accutils.ImageUtil;
import com.zaltano.acc369common.accutils.LoadingDialogUtil;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.dialog.SelectDialog;
import com.zaltano.acc369common.localbean.FileUrlBean;
import com.zaltano.acc369common.ui.adapter.FileUrlRecyclerAdapter;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.base.YsDataBindingActivity;
import com.zaltano.acc369common.ui.previewFile.GalleryImageActivity;
import com.zaltano.framework.network.UploadImage.UploadImageHelper;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.DatetimeUtil;
import com.zaltano.framework.util.FileUtils;
import com.zaltano.framework.util.LogUtil;
import com.zaltano.framework.util.UploadFileUtils;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.adapter.ApproverListAdapter;
import com.zaltano.smartscool.k12_teacher.entity.response.ProcessResponse;
import com.zaltano.smartscool.k12_teacher.presenter.LeaveApprovalPresenter;
import com.zaltano.smartscool.k12_teacher.presenter.LeaveRecordPresenter;

import app.adapter.ProcessStepAdapter;
import app.databinding.AbstractLeaveRequestBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ReportBackLeaveActivity extends YsMvpBindingActivity<LeaveApprovalPresenter, AbstractLeaveRequestBinding>
        implements LeaveApprovalPresenter.LeaveApprovalView, View.OnClickListener {

    private ReportLeaveResponse leaveData;
    private RecyclerView approverRecycler;
    private RecyclerView approvalRecycler;


    public FileUrlRecyclerAdapter attachmentAdapter;
    public FileUrlRecyclerAdapter sourceAttachmentAdapter;
    private List<FileUrlBean> attachments = new ArrayList<>();
    private List<FileUrlBean> sourceAttachments = new ArrayList<>();
    private String mPhotoUrl;
    /**
     * Request code for the generic file chooser; onActivityResult compares requestCode against it.
     */
    private int FILERESULTCODE = 3;
    /**
     * Reset to 0 for each batch and incremented once per upload result in the handler, so while
     * uploads run one at a time count+1 is the 1-based number of the image whose result is being
     * reported.
     */
    private int count; //发送跟着发的次数
    /**
     * Size of the current batch; the handler chains to slot index+1 only while that stays below
     * this value.
     */
    private int totalImageCount;
    /**
     * One entry per image in the batch: 0 pending, 1 uploaded, -1 failed. The loading dialog
     * closes once no entry is 0.
     */
    private int[] mUploadStatus;
    private boolean isUpLoadSuccess;
    private RecyclerView recyclerView;
    private RecyclerView sourceAttachmentRecycler;


    /**
     * Tapping an attachment opens images in the in-app gallery and any other file in an external
     * viewer. The extension check is case-sensitive, so "photo.JPG" goes to the external viewer,
     * and a URL with no dot yields the whole URL as its suffix.
     */
    public FileUrlRecyclerAdapter.OnItemViewClickListener onItemViewClickListener = new FileUrlRecyclerAdapter.OnItemViewClickListener() {
        @Override
        public void onItemViewClick(int position, FileUrlBean fileUrlBean) {
            String suffix = fileUrlBean.url.substring(fileUrlBean.url.lastIndexOf(".") + 1);
            LogUtil.e("后缀为：" + suffix);
            if (suffix.equals("jpg") || suffix.equals("gif") || suffix.equals("png") || suffix.equals("jpeg") || suffix.equals("bmp")) {
                ArrayList<String> imagePaths = new ArrayList<>();
                // The gallery gets only the image URLs, and "index" is the clicked file's position
                // among them.
                int index = 0;
                for (int i = 0; i < attachments.size(); i++) {
                    String url = attachments.get(i).url;
                    String type = url.substring(url.lastIndexOf(".") + 1);
                    if (i == position) {
                        index = imagePaths.size();
                    }
                    if (type.equals("jpg") || type.equals("gif") || type.equals("png") || type.equals("jpeg") || type.equals("bmp")) {
                        imagePaths.add(url);
                    }
                }
                Intent intent = new Intent(mActivity, GalleryImageActivity.class);
                intent.putStringArrayListExtra("imagePathList", imagePaths);
                intent.putExtra("index", index);
                intent.putExtra("imageType", 1);
                intent.putExtra("clickClose", true);
                mActivity.startActivity(intent);
            } else {
                // If no installed app handles the VIEW intent, startActivity throws
                // ActivityNotFoundException and a toast is shown instead.
                Intent intent = openFileExternally(fileUrlBean.url);
                try {
                    mActivity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast("没有可打开此文件的应用");
                }
            }
        }
    };

    /**
     * Same behaviour as onItemViewClickListener, but over sourceAttachments, the read-only files
     * of the original leave; their adapter gets no delete listener.
     */
    public FileUrlRecyclerAdapter.OnItemViewClickListener onSourceItemViewClickListener = new FileUrlRecyclerAdapter.OnItemViewClickListener() {
        @Override
        public void onItemViewClick(int position, FileUrlBean fileUrlBean) {
            String suffix = fileUrlBean.url.substring(fileUrlBean.url.lastIndexOf(".") + 1);
            LogUtil.e("后缀为：" + suffix);
            if (suffix.equals("jpg") || suffix.equals("gif") || suffix.equals("png") || suffix.equals("jpeg") || suffix.equals("bmp")) {
                ArrayList<String> imagePaths = new ArrayList<>();
                // Position among image URLs only: for [a.pdf, b.jpg, c.png] and a tap on position
                // 2, b is added first, then index is set to 1 before c is added, so the gallery
                // opens on c.
                int index = 0;
                for (int i = 0; i < sourceAttachments.size(); i++) {
                    String url = sourceAttachments.get(i).url;
                    String type = url.substring(url.lastIndexOf(".") + 1);
                    if (i == position) {
                        index = imagePaths.size();
                    }
                    if (type.equals("jpg") || type.equals("gif") || type.equals("png") || type.equals("jpeg") || type.equals("bmp")) {
                        imagePaths.add(url);
                    }
                }
                Intent intent = new Intent(mActivity, GalleryImageActivity.class);
                intent.putStringArrayListExtra("imagePathList", imagePaths);
                intent.putExtra("index", index);
                intent.putExtra("imageType", 1);
                intent.putExtra("clickClose", true);
                mActivity.startActivity(intent);
            } else {
                Intent intent = openFileExternally(fileUrlBean.url);
                try {
                    mActivity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast("没有可打开此文件的应用");
                }
            }
        }
    };

    public FileUrlRecyclerAdapter.OnItemViewDelListener onItemViewDelListener = new FileUrlRecyclerAdapter.OnItemViewDelListener() {
        @Override
        public void onItemViewDelete(int position, FileUrlBean fileUrlBean) {
            // The row is removed only after the server confirms the delete, removing the clicked
            // item itself.
            UploadFileUtils.getInstance().deleteFile(mActivity, fileUrlBean.fileId, new UploadFileUtils.OnDeleteListener() {
                @Override
                public void deleteSuccess() {
                    LogUtil.e("删除成功------");
                    attachments.remove(fileUrlBean);
                    attachmentAdapter.notifyDataSetChanged();
                }
            });
        }
    };

    /**
     * Dialog choice 0 picks photos while keeping attachments at five or fewer; choice 1 opens the
     * system file chooser.
     */
    public SelectDialog.SelectDialogListener selectPhotoDialogListener = new SelectDialog.SelectDialogListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            switch (i) {
                case 0:
                    if (attachments.size() >= 5) {
                        Toast("最多只能添加5张图片");
                        return;
                    }
                    // Tells the picker how many more images it may return; for example, 3 existing
                    // attachments allow 2 more.
                    ImageUtil.PHOTO_NUM_TO_ADD = 5 - attachments.size();
                    // The picker starts only after the camera and storage permissions are granted.
                    checkPermisssion(mActivity, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, new YsDataBindingActivity.OnPMSelectListener() {

                        @Override
                        public void onPMGranted() {
                            ImageUtil.pickMutiPicture(mActivity);
                        }
                    });
                    break;
                case 1:
                    // 查看所有文件
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("*/*");
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    // The chosen file comes back in onActivityResult with requestCode
                    // FILERESULTCODE.
                    startActivityForResult(Intent.createChooser(intent, "请选择文件"), FILERESULTCODE);
                    break;
            }
        }
    };

    /**
     * True when the EditText's text overflows its box and can scroll. Example: a 500px text layout
     * in a 300px view with 20px top and bottom padding gives a range of 240; at scrollY 0 the
     * check 0 < 239 holds, so it reports scrollable.
     */
    private boolean isTextScrollable(EditText editText) {
        int scrollY = editText.getScrollY(); //可滑动的高度 = 全文本高度 - 控件高度
        int scrollRange = editText.getLayout().getHeight() - (editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom());
        // Text that fits exactly has nothing to scroll; shorter text gives a negative range, and
        // the final check is then false at scrollY 0.
        if (scrollRange == 0) {
            return false;
        }
        return scrollY > 0 || scrollY < scrollRange - 1;
    }

    private Uri getFileUri(String mPhotoUrl) {
        Uri uriFromFile;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            String authority = getPackageName() + ".fileprovider";
            uriFromFile = FileProvider.getUriForFile(mActivity, authority, new File(mPhotoUrl));
        } else {
            uriFromFile = Uri.fromFile(new File(mPhotoUrl));
        }
        return uriFromFile;
    }

    /**
     * Fills both the original-leave and the cancellation sections from leaveData. Type "r" means
     * leaveData is already a cancellation: its reason and files fill the editable part, and
     * sourceLeaveOaMap supplies the original. Type "s" means leaveData is the original leave: it
     * fills the original section, and the approval chain for a new cancellation is requested from
     * the presenter. When leaveData or its leave map is null, only the touch listener is set up,
     * so the buttons stay unwired.
     */
    private void bindLeaveData() {
        if (leaveData != null && leaveData.getData().getLeaveOaMap() != null) {
            ReportLeaveResponse.DataBean.LeaveOaMapBean data = leaveData.getData().getLeaveOaMap();
            String type = data.getType();

            String userId = data.getUserId();
            String userName = leaveData.getData().getUserName();
            String uid = MyApplication.getInstance().getUserIdString();
            // The current user sees "我" instead of their own name.
            if (uid.equals(userId)) {
                userName = "我";
            }
            String typeString = leaveData.getData().getLeaveOaMap().getLeaveType();
            // Maps the one-letter leave type to its label; "s" and any unknown code fall back to
            // 事假.
            switch (typeString) {
                case "b":
                    typeString = "病假";
                    break;
                case "c":
                    typeString = "产假";
                    break;
                case "h":
                    typeString = "婚假";
                    break;
                case "d":
                    typeString = "丧假";
                    break;
                case "n":
                    typeString = "年假";
                    break;
                case "p":
                    typeString = "哺乳假";
                    break;
                case "t":
                    typeString = "调休";
                    break;
                case "y":
                    typeString = "陪产假";
                    break;
                case "s":
                default:
                    typeString = "事假";
                    break;
            }

            TopbarMenu.setLeftBack(mActivity);
            TopbarMenu.setTitle(mActivity, "销假");


            getContentViewBinding().tvLeaveType.setText(typeString);
            getContentViewBinding().tvUserName.setText(userName);

            approverRecycler = getContentViewBinding().rvApprover;
            approvalRecycler = getContentViewBinding().rvSourceApprover;

            recyclerView = getContentViewBinding().rvAttachment;
            sourceAttachmentRecycler = getContentViewBinding().rvSourceAttachment;

            getContentViewBinding().tvSourceLeaveType.setText(typeString);
            getContentViewBinding().tvSourceUserName.setText(userName);
            // Dates are formatted as yyyy-MM-dd followed by the half-day text from getAM_PM, and
            // the same text fills both sections.
            String startTime = DatetimeUtil.getFormatDatetime(data.getBeginTime(), "yyyy-MM-dd") + DatetimeUtil.getAM_PM(data.getBeginTime());
            getContentViewBinding().tvBeginTime.setText(startTime);
            getContentViewBinding().tvSourceBeginTime.setText(startTime);
            String endTime = DatetimeUtil.getFormatDatetime(data.getEndTime(), "yyyy-MM-dd") + DatetimeUtil.getAM_PM(data.getEndTime());
            getContentViewBinding().tvEndTime.setText(endTime);
            getContentViewBinding().tvSourceEndTime.setText(endTime);
            if ("r".equals(type)) {//如果当前状态是销假
                ReportLeaveResponse.DataBean sourceLeaveOaMap = leaveData.getData().getLeaveOaMap().sourceLeaveOaMap;
                String sourceReason = leaveData.getData().getLeaveOaMap().getReason();
                getContentViewBinding().newLeaveReason.setText(sourceReason);
                // Files already on this cancellation become editable attachments, keyed from
                // fileId to URL.
                for (Map.Entry<String, String> entry : leaveData.getData().getFileUrlMap().entrySet()) {
                    String fileId = entry.getKey();
                    String url = entry.getValue();
                    FileUrlBean urlBean = new FileUrlBean(fileId, url);
                    attachments.add(urlBean);
                }
                showAttachments();

                if (sourceLeaveOaMap != null && !CollectionUtil.isEmpty(sourceLeaveOaMap.getFileUrlMap())) {
                    for (Map.Entry<String, String> entry : sourceLeaveOaMap.getFileUrlMap().entrySet()) {
                        String fileId = entry.getKey();
                        String url = entry.getValue();
                        FileUrlBean urlBean = new FileUrlBean(fileId, url);
                        sourceAttachments.add(urlBean);
                    }

                    showSourceAttachments();
                }
                if (sourceLeaveOaMap != null && sourceLeaveOaMap.getLeaveOaMap() != null) {
                    ReportLeaveResponse.DataBean.LeaveOaMapBean informationOaMap = sourceLeaveOaMap.getLeaveOaMap();
                    getContentViewBinding().tvSourceReason.setText(Html.fromHtml(informationOaMap.getReason()));
                }
                if (sourceLeaveOaMap != null && !CollectionUtil.isEmpty(sourceLeaveOaMap.getOperatorList())) {
                    List<List<ReportLeaveResponse.DataBean.OperatorListBean>> operatorList2 = sourceLeaveOaMap.getOperatorList();
                    List<ReportLeaveResponse.DataBean.ApListBean> apList2 = sourceLeaveOaMap.getApList();
                    // Pairs operator group i with approval step i, so apList must have at least as
                    // many entries as operatorList.
                    for (int i = 0; i < operatorList2.size(); i++) {
                        List<ReportLeaveResponse.DataBean.OperatorListBean> listBeans = operatorList2.get(i);
                        apList2.get(i).setOperatorListBean(listBeans);
                    }
                    showSourceApprovers(apList2);
                }
                List<List<ReportLeaveResponse.DataBean.OperatorListBean>> operatorList = leaveData.getData().getOperatorList();
                List<ReportLeaveResponse.DataBean.ApListBean> apList = leaveData.getData().getApList();
                for (int i = 0; i < operatorList.size(); i++) {
                    List<ReportLeaveResponse.DataBean.OperatorListBean> listBeans = operatorList.get(i);
                    apList.get(i).setOperatorListBean(listBeans);
                }
                // showApprovers reads getApList() from leaveData itself, which is the same list
                // just filled here.
                showApprovers(apList);
                openKeyboard(getContentViewBinding().newLeaveReason);
            } else if ("s".equals(type)) {  //如果是第一次销假
                getContentViewBinding().tvSourceReason.setText(Html.fromHtml(data.getReason()));

                List<List<ReportLeaveResponse.DataBean.OperatorListBean>> operatorList = leaveData.getData().getOperatorList();
                List<ReportLeaveResponse.DataBean.ApListBean> apList = leaveData.getData().getApList();
                for (int i = 0; i < operatorList.size(); i++) {
                    List<ReportLeaveResponse.DataBean.OperatorListBean> listBeans = operatorList.get(i);
                    apList.get(i).setOperatorListBean(listBeans);
                }

                showSourceApprovers(apList);

                // The original leave's files are shown read-only, and sourceAttachments is rebuilt
                // as a new list before being filled.
                if (!CollectionUtil.isEmpty(leaveData.getData().getFileUrlMap())) {
                    sourceAttachments = new ArrayList<>();
                    for (Map.Entry<String, String> entry : leaveData.getData().getFileUrlMap().entrySet()) {
                        String fileId = entry.getKey();
                        String url = entry.getValue();
                        FileUrlBean urlBean = new FileUrlBean(fileId, url);
                        sourceAttachments.add(urlBean);
                    }
                    showSourceAttachments();
                }
                // Requests the approval chain that a new cancellation (type "r") would go through.
                mPresent.getApproveProcessOperators("r");
            }
            // The buttons are wired only once data is bound; onClick also returns early while
            // leaveData is null.
            getContentViewBinding().confirm.setOnClickListener(this);
            getContentViewBinding().addFile.setOnClickListener(this);
        }
        // Lets the note field scroll its own text inside the scrolling page: while it can scroll,
        // the parent is asked not to intercept the gesture, and it is released again on ACTION_UP.
        // Returning false keeps normal EditText touch handling.
        getContentViewBinding().newLeaveReason.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == R.id.new_leave_reason) {
                    if (isTextScrollable(getContentViewBinding().newLeaveReason)) {
                        //通知父控件，手指点击事件不要进行处理。
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        //如果手指离开屏幕这取消，通知父布局重新分配触摸权限
                        if (MotionEvent.ACTION_UP == event.getAction()) {
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
                return false;
            }
        });

    }


    /**
     * Shows the original leave's approvers in a vertical list, with nested scrolling off so the
     * outer page scrolls it as a whole.
     */
    private void showSourceApprovers(List<ReportLeaveResponse.DataBean.ApListBean> apList) {
        LinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        approvalRecycler.setLayoutManager(linearLayoutManager);

        ApproverListAdapter sourceApproverAdapter = new ApproverListAdapter(this, apList, R.layout.approver_list_item);
        approvalRecycler.setAdapter(sourceApproverAdapter);
        approvalRecycler.setNestedScrollingEnabled(false);
    }

    /**
     * Shows the original leave's files, or hides their section when there are none. The adapter is
     * created once over sourceAttachments, and later calls only refresh it.
     */
    private void showSourceAttachments() {
        if (!CollectionUtil.isEmpty(sourceAttachments)) {
            getContentViewBinding().llSourceAttachment.setVisibility(View.VISIBLE);
            getContentViewBinding().rvSourceAttachment.setVisibility(View.VISIBLE);
            if (sourceAttachmentAdapter == null) {
                // Tile width leaves 50dp of margin and fits five tiles across; for example, a
                // 1080px screen with 50dp at 150px gives 930 / 5 = 186px.
                int imageWidth = (AppUtil.getScreenWidth(mActivity) - AppUtil.dip2px(mActivity, 50)) / 5;
                sourceAttachmentAdapter = new FileUrlRecyclerAdapter(mActivity, sourceAttachments, imageWidth, onSourceItemViewClickListener, null,
                        false);
                LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                getContentViewBinding().rvSourceAttachment.setLayoutManager(layoutManager);
                getContentViewBinding().rvSourceAttachment.setAdapter(sourceAttachmentAdapter);
            } else {
                sourceAttachmentAdapter.notifyDataSetChanged();
            }
        } else {
            getContentViewBinding().llSourceAttachment.setVisibility(View.GONE);
        }
    }


    /**
     * Same as showSourceAttachments for the editable attachments, with the delete listener
     * attached and the editable flag true; an empty list leaves the section's visibility as it is.
     */
    private void showAttachments() {
        if (!CollectionUtil.isEmpty(attachments)) {
            getContentViewBinding().llAttachment.setVisibility(View.VISIBLE);
            getContentViewBinding().rvAttachment.setVisibility(View.VISIBLE);
            if (attachmentAdapter == null) {
                int imageWidth = (AppUtil.getScreenWidth(mActivity) - AppUtil.dip2px(mActivity, 50)) / 5;
                attachmentAdapter = new FileUrlRecyclerAdapter(mActivity, attachments, imageWidth, onItemViewClickListener, onItemViewDelListener,
                        true);
                LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                getContentViewBinding().rvAttachment.setLayoutManager(layoutManager);
                getContentViewBinding().rvAttachment.setAdapter(attachmentAdapter);
            } else {
                attachmentAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Uses leaveData's own apList rather than the argument; bindLeaveData passes that same list.
     */
    private void showApprovers(List<ReportLeaveResponse.DataBean.ApListBean> apList) {
        LinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        approverRecycler.setLayoutManager(linearLayoutManager);

        ApproverListAdapter approverListAdapter = new ApproverListAdapter(this, leaveData.getData().getApList(), R.layout.approver_list_item);
        approverRecycler.setAdapter(approverListAdapter);
        approverRecycler.setNestedScrollingEnabled(false);
    }


    /**
     * A null bitmap starts no thread; its slot is marked failed and the loading dialog closes.
     */
    private void startUploadThread(Bitmap bitmap, int index) {
        if (bitmap == null) {
            mUploadStatus[index] = -1;
            LoadingDialogUtil.closeLoadingDialog();
            return;
        }
        // Stored in threads[index]. Only one upload thread runs at a time, because the handler
        // starts the next slot only after a success.
        threads[index] = new ImageUploadThread(ReportBackLeaveActivity.this, bitmap, index);
        threads[index].start();
    }

    // 供上传线程取得当前 Activity
    Activity getUploadActivity() {
        return mActivity;
    }

    /**
     * Builds an ACTION_VIEW intent. http and https URLs are passed as they are, so the viewer is
     * chosen from the URL; local paths go through getFileUri with a wildcard type. Every intent
     * carries FLAG_ACTIVITY_NEW_TASK.
     */
    public Intent openFileExternally(String path) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        if (URLUtil.isNetworkUrl(path)) {
            intent.setData(Uri.parse(path));
        } else {
            intent.setDataAndType(getFileUri(path), "*/*");
        }
        return intent;
    }


    @Override
    public LeaveApprovalPresenter providePresent() {
        return new LeaveApprovalPresenter(mActivity);
    }

    /**
     * Audit done: reports RESULT_OK to the caller and closes.
     */
    @Override
    public void OnAuditLeave(CommonRespon commonRespon) {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_report_leave_approval;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }


    private Thread[] threads = new Thread[5]; // 最多5张图片
    private Bitmap[] tp = new Bitmap[5]; // 用来存放 图片


    /**
     * Starts a batch upload of picked images. It shows the loading dialog, sizes mUploadStatus to
     * the batch, decodes every URI into tp, then starts only slot 0; the handler chains the
     * remaining slots one by one. tp holds five entries, matching the five-attachment cap of the
     * photo dialog.
     */
    public void uploadLocalImages(List<Uri> uriList) {
        MyApplication instance = MyApplication.getInstance();
        LogUtil.e("上传本地图片uriList");
        // A null or empty list returns before the dialog is shown.
        if (uriList == null || uriList.isEmpty()) {
            return;
        } else {
            LoadingDialogUtil.showLoadingDialog(mActivity, "图片上传中");
            this.totalImageCount = uriList.size();
            mUploadStatus = new int[totalImageCount];
            // count starts at 0 for each batch, so the first upload is slot 0.
            count = totalImageCount - totalImageCount;
            for (int i = 0; i < totalImageCount - 1; i++) {
                mUploadStatus[i] = 0;
            }
        }
        for (int i = 0; i < uriList.size(); i++) {
            tp[i] = ImageUtil.getBitmapFromUri(uriList.get(i), instance);
        }

        // 必须在 copy 图片之后 start 上传的子线程，否则视同，list都没有拍照的图片数据。
        startUploadThread(tp[count], count);
    }


    /**
     * Returns a new Handler bound to one slot index. Message what=0 carries an
     * UploadImageHelper.Response and what=1 a failure string; after either, count advances and the
     * dialog closes once no slot is still 0. Example with three images: slot 0 succeeds (status
     * [1,0,0]) and starts slot 1; slot 1 fails (status [1,-1,0]) and closes the dialog there, and
     * slot 2 is never started.
     */
    public Handler createUploadHandler(int index) {
        return new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 0:
                        recyclerView.setVisibility(View.VISIBLE);
                        UploadImageHelper.Response response = (UploadImageHelper.Response) msg.obj;
                        // A reply without both a fileId and a serverFileId counts as a failed
                        // upload.
                        if (response == null || response.file == null || TextUtils.isEmpty(response.file.getFileId()) || TextUtils.isEmpty(response.file.getServerFileId())) {
                            LogUtil.e("上传图片错误：" + response);
                            ToastUtil.Toast(mActivity, "图片" + (count + 1) + "上传失败，请重新上传...");
                            mUploadStatus[index] = -1;
                            LoadingDialogUtil.closeLoadingDialog();
                        } else {
                            mUploadStatus[index] = 1;
                            if (attachments == null) {
                                attachments = new ArrayList<>();
                            }
                            // fileId is what onClick later submits, and serverFileId is stored as
                            // the URL used for preview and the extension checks.
                            FileUrlBean fileUrlBean = new FileUrlBean(response.file.getFileId(), response.file.getServerFileId());
                            attachments.add(fileUrlBean);
                            showAttachments();
                            // Chaining point: the next slot starts only after this one has
                            // succeeded.
                            if (index + 1 < totalImageCount) {
                                startUploadThread(tp[index + 1], index + 1);
                            }

                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                }
                            }, 100);
                        }

                        break;

                    case 1:
                        String response2 = (String) msg.obj;
                        LogUtil.e("上传图片错误：" + response2);
                        ToastUtil.Toast(mActivity, "图片" + (count + 1) + "上传失败，请重新上传...");
                        LoadingDialogUtil.closeLoadingDialog();
                        mUploadStatus[index] = -1;
                        break;
                }
                isUpLoadSuccess = true;
                count++;
                // Any slot still at 0 keeps the dialog open; the failure paths have already closed
                // it themselves.
                for (int i = 0; i < totalImageCount; i++) {
                    if (mUploadStatus[i] == 0) {
                        isUpLoadSuccess = false;
                    }
                }
                if (isUpLoadSuccess) {
                    LoadingDialogUtil.closeLoadingDialog();
                }
            }
        };
    }


    /**
     * Any presenter error shows the same generic network message.
     */
    @Override
    public void onError(boolean firstPage, String message) {
        Toast("网络异常，请检查您的网络");
    }

    /**
     * Resubmission accepted: reports RESULT_OK, confirms with a toast and closes.
     */
    public void onReportAgainSuccess(CommonRespon commonRespon) {
        setResult(RESULT_OK);
        Toast("提交成功");
        finish();
    }


    /**
     * Receives the data fetched by id in initView and binds it.
     */
    public void onLeaveLoaded(ReportLeaveResponse reportLeaveResponse) {
        leaveData = reportLeaveResponse;
        bindLeaveData();
    }

    /**
     * First cancellation accepted: reports RESULT_OK, confirms with a toast and closes.
     */
    public void onReportSuccess(CommonRespon respon) {
        setResult(RESULT_OK);
        Toast("提交成功");
        finish();
    }


    @Override
    public void onNoData(String message) {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void initParams(Bundle mSavedInstanceState) {
        mPresent.attachView(this);
    }

    /**
     * Either fetches the leave by the id in the "need_get_data" extra, with binding done later in
     * onLeaveLoaded, or binds the ReportLeaveResponse passed as "data". Any exception here, such
     * as an extra of another type failing the cast, shows a toast and closes the screen.
     */
    @Override
    public void initView() {
        try {
            LeaveListResponse.DataBean.ListBean candidate = (LeaveListResponse.DataBean.ListBean) getIntent().getSerializableExtra("need_get_data");
            if (candidate != null) {
                mPresent.reportBackLeave(new LeaveRecordPresenter.ReportLeave(candidate.getLeaveId()));
            } else {
                if (leaveData == null) {
                    leaveData = (ReportLeaveResponse) getIntent().getSerializableExtra("data");
                }
                bindLeaveData();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            Toast("数据异常:" + ex.getMessage());
            finish();
        }
    }

    @Override
    public void onSuccess(Object soul) {
    }

    /**
     * requestCode 2 is handled as a photo-picker result, and its URIs are uploaded; a null list
     * stops there. The file chooser result is only resolved to a path and logged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 2) {
            List<Uri> mResultFileUrlList = ImageUtil.getUriListFromResult(requestCode, resultCode, data, mActivity);
            if (mResultFileUrlList == null) {
                return;
            }
            uploadLocalImages(mResultFileUrlList);
        } else if (resultCode == RESULT_OK && requestCode == FILERESULTCODE) {
            // 选择文件回调
            String filePath = FileUtils.getFilePath(this, data.getData());
            LogUtil.e("文件地址：" + filePath);
        }
    }

    /**
     * Fills the cancellation's approver list from the process steps, inserting a first step for
     * the current user as initiator ("我", "发起人").
     */
    public void onApproveProcess(ProcessResponse processResponse) {
        List<ProcessResponse.DataBean> processResponseData = processResponse.getData();
        processResponseData.add(0, new ProcessResponse.DataBean("我", "发起人"));
        LinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        approverRecycler.setLayoutManager(linearLayoutManager);

        ProcessStepAdapter processStepAdapter = new ProcessStepAdapter(this, processResponse.getData(), R.layout.approver_list_item);
        approverRecycler.setAdapter(processStepAdapter);
        approverRecycler.setNestedScrollingEnabled(false);
        openKeyboard(getContentViewBinding().newLeaveReason);
    }

    @Override
    public void onClick(View v) {
        // Nothing happens until leaveData is bound.
        if (leaveData == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.add_file:
                // The dialog offers a single entry, "图片", which arrives as position 0 in
                // selectPhotoDialogListener.
                List<String> selectPhotoDialogItemList = new ArrayList<>();
                selectPhotoDialogItemList.add("图片");
                SelectDialog selectPhotoDialog = new SelectDialog(this, R.style.transparentFrameWindowStyle, selectPhotoDialogListener, selectPhotoDialogItemList);
                selectPhotoDialog.show();

                break;
            case R.id.confirm:
                String say = getContentViewBinding().newLeaveReason.getText().toString().trim();
                // A blank note, including one of spaces only after trim, blocks submission.
                if (TextUtils.isEmpty(say)) {
                    Toast("请输入销假备注");
                    return;
                }
                ReportLeaveResponse.DataBean.LeaveOaMapBean bean = leaveData.getData().getLeaveOaMap();
                // Type "s" is the original leave, so a first cancellation is filed through
                // reportLeave with sourceId set to its id. Otherwise the existing cancellation is
                // resubmitted through reportAgain, with its id as both oldLeaveId and sourceId.
                // Both requests send type "r" and copy the leave's type, times and duration.
                if (bean.getType().equals("s")) {
                    LeaveApprovalPresenter.ReportBackLeaveRequest requestEntity = new LeaveApprovalPresenter.ReportBackLeaveRequest();
                    requestEntity.type = "r";
                    requestEntity.userId = MyApplication.getInstance().getUserIdString();
                    requestEntity.leaveType = bean.getLeaveType();
                    requestEntity.beginTime = bean.getBeginTime();
                    requestEntity.endTime = bean.getEndTime();
                    requestEntity.reason = say;
                    requestEntity.sourceId = bean.getLeaveId();
                    requestEntity.time = Double.valueOf(bean.getTime());
                    // fileIds is set only when there are attachments; with none, the field is left
                    // unset.
                    if (!CollectionUtil.isEmpty(attachments)) {
                        ArrayList<String> fileIds = new ArrayList<>();
                        for (FileUrlBean fileUrlBean : attachments) {
                            fileIds.add(fileUrlBean.fileId);
                        }
                        requestEntity.fileIds = fileIds;
                    }
                    mPresent.reportLeave(requestEntity);
                } else {
                    LeaveApprovalPresenter.ReportAgainRequest requestEntity = new LeaveApprovalPresenter.ReportAgainRequest();
                    requestEntity.oldLeaveId = bean.getLeaveId();
                    requestEntity.type = "r";
                    requestEntity.userId = MyApplication.getInstance().getUserIdString();
                    requestEntity.leaveType = bean.getLeaveType();
                    requestEntity.beginTime = bean.getBeginTime();
                    requestEntity.endTime = bean.getEndTime();
                    requestEntity.reason = say;
                    requestEntity.sourceId = bean.getLeaveId();
                    requestEntity.time = Double.valueOf(bean.getTime());
                    if (!CollectionUtil.isEmpty(attachments)) {
                        ArrayList<String> fileIds = new ArrayList<>();
                        for (FileUrlBean fileUrlBean : attachments) {
                            fileIds.add(fileUrlBean.fileId);
                        }
                        requestEntity.fileIds = fileIds;
                    }
                    mPresent.reportAgain(requestEntity);
                }
                break;
        }
    }
}
