/*
 * Runs a repair-request form: the applicant field is filled from the signed-in user, a popup grid
 * sets the repair type, the location is typed in, an optional remark can be added, and up to five
 * photos can be attached. Picked photos return through onActivityResult, are decoded into bitmaps
 * and uploaded one at a time, each on an UploadThread whose UploadCallback posts the result to a
 * handler from createUploadHandler, which records the file and starts the next index. totalCount,
 * uploadStatus, uploadIndex and bitmaps are shared by that chain and reset per batch. Submitting
 * validates the form and hands a SaveRepair to the presenter.
 */
package com.zaltano.smartscool.k12_teacher.work;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.MyApplication;
import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.base.YsMvpBindingActivity;
import com.zaltano.acc369common.accutils.ImageUtil;
import com.zaltano.acc369common.accutils.LoadingDialogUtil;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.localbean.FileUrlBean;
import com.zaltano.acc369common.model.bean.ButtonBean;
import com.zaltano.acc369common.ui.adapter.FileUrlRecyclerAdapter;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.base.YsDataBindingActivity;
import com.zaltano.acc369common.ui.previewFile.GalleryImageActivity;
import com.zaltano.framework.network.UploadImage.UploadImageHelper;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.LogUtil;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.adapter.ChooseTypeAdapter;
import com.zaltano.smartscool.k12_teacher.presenter.AddRepairPresenter;
import com.zaltano.smartscool.k12_teacher.service.AddRepairService;

import app.databinding.ActivityAddRepairBinding;

import java.util.ArrayList;
import java.util.List;

public class AddRepairActivity extends YsMvpBindingActivity<AddRepairPresenter, ActivityAddRepairBinding> implements View.OnClickListener, AddRepairPresenter.AddRepairView {

    /**
     * -1 means no type picked yet; it is passed to each newly built ChooseTypeAdapter and updated
     * on every item click.
     */
    private int selectedTypeIndex = -1;
    private PopupWindow repairTypePopup;
    private String repairTypeName;
    /**
     * Holds only uploads that came back with both file ids; its size drives the five-photo cap and
     * its fileId values are joined on submit. The same list object is given to
     * FileUrlRecyclerAdapter, and every add or remove here is followed by notifyDataSetChanged.
     */
    private List<FileUrlBean> fileList = new ArrayList<>();
    private RecyclerView photoRecyclerView;

    public FileUrlRecyclerAdapter fileAdapter;

    /**
     * Each entry contributes its localUrl, or its url when localUrl is empty; entries with neither
     * are skipped, so the list can be shorter than fileList while index still carries the adapter
     * position.
     */
    public FileUrlRecyclerAdapter.OnItemViewClickListener itemClickListener = (position, bean) -> {
        List<String> urlList = new ArrayList<>();
        for (FileUrlBean fileUrlBean : fileList) {
            if (!TextUtils.isEmpty(fileUrlBean.localUrl)) {
                urlList.add(fileUrlBean.localUrl);
            } else if (!TextUtils.isEmpty(fileUrlBean.url)) {
                urlList.add(fileUrlBean.url);
            }
        }
        Intent intent = new Intent(mActivity, GalleryImageActivity.class);
        intent.putStringArrayListExtra("imagePathList", (ArrayList<String>) urlList);
        intent.putExtra("index", position);
        intent.putExtra("imageType", 1);
        intent.putExtra("clickClose", true);
        mActivity.startActivity(intent);
    };

    /**
     * Only asks the presenter to delete; the list changes in onDeleteFile, which AddRepairView
     * exposes to the presenter.
     */
    public FileUrlRecyclerAdapter.OnItemViewDelListener itemDeleteListener = (position, bean) -> mPresent.deleteFile(bean.fileId, position);

    // Lets the upload thread reach the protected activity reference
    static Activity activityForUpload(AddRepairActivity activity) {
        return activity.mActivity;
    }

    @Override
    public AddRepairPresenter providePresent() {
        return new AddRepairPresenter(mActivity);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_add_repair;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    @Override
    public void initView() {
        TopbarMenu.setLeftBack(mActivity, "\u7533\u8bf7\u62a5\u4fee");
        // validateForm's first check reads this text, so the applicant check depends on the user
        // name set here.
        getContentViewBinding().timeText.setText(MyApplication.getInstance().getUserDataBean().getUserBean().getName());
        getContentViewBinding().submitText.setOnClickListener(this);
        getContentViewBinding().image.setOnClickListener(this);
        getContentViewBinding().titleText.setOnClickListener(this);
        // Cached so the upload handler can reveal and fill the thumbnail strip.
        photoRecyclerView = getContentViewBinding().list;
    }

    @Override
    public void loadData() {

    }

    /**
     * Checks applicant, then type, then location, returning false at the first empty one after a
     * toast. Only the location is trimmed, so a value of "   " becomes "" and fails.
     */
    private boolean validateForm() {
        if (TextUtils.isEmpty(getContentViewBinding().timeText.getText().toString())) {
            Toast("\u7f3a\u5c11\u7533\u8bf7\u4eba");
            return false;
        }
        if (TextUtils.isEmpty(getContentViewBinding().submitText.getText().toString())) {
            Toast("\u8bf7\u9009\u62e9\u7ef4\u4fee\u7c7b\u578b");
            return false;
        }
        if (TextUtils.isEmpty(getContentViewBinding().remarkInput.getText().toString().trim())) {
            Toast("\u8bf7\u8f93\u5165\u7ef4\u4fee\u5730\u70b9");
            getContentViewBinding().remarkInput.setFocusable(true);
            getContentViewBinding().remarkInput.setFocusableInTouchMode(true);
            getContentViewBinding().remarkInput.requestFocus();
            getContentViewBinding().remarkInput.findFocus();
            // Besides focusing the field, this opens the soft keyboard so the user can type the
            // location at once.
            focusAndShowKeyboard(mActivity, getContentViewBinding().remarkInput);
            return false;
        }
        return true;
    }
    /*
     * 调起键盘
     * */
    public static void focusAndShowKeyboard(Activity context, EditText v) {
        // requestFocus returns false on a view that is not focusable, so focusability is set
        // first.
        v.setFocusable(true);
        v.setFocusableInTouchMode(true);
        v.requestFocus();
        v.findFocus();
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(v, InputMethodManager.SHOW_FORCED);
        // 调出键盘
        context.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @SuppressLint("WrongConstant")
    private void initPopwindow() {
        // A visible popup is dismissed before a new one is built; its dismiss listener restores
        // full alpha and clears the reference, and the new popup dims again below.
        if (null != repairTypePopup && repairTypePopup.isShowing()) {
            repairTypePopup.dismiss();
            repairTypePopup = null;
        }
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.select_repair_type_layout, null);
        repairTypePopup = new PopupWindow(contentView,
                AppUtil.getScreenWidth(mActivity) - AppUtil.dip2px(mActivity, 30), LinearLayout.LayoutParams.WRAP_CONTENT);
        repairTypePopup.setFocusable(true);
        repairTypePopup.setTouchable(true);
        repairTypePopup.setOutsideTouchable(true);
        // On older Android releases a PopupWindow dismisses on outside touch only when it has a
        // background, so an empty drawable is set.
        repairTypePopup.setBackgroundDrawable(new BitmapDrawable());
        repairTypePopup.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
        repairTypePopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        RecyclerView recyclerView = contentView.findViewById(R.id.recycler);
        // Undoes what showing did: resets window alpha to 1, returns focus to the location field
        // and drops the reference so the next tap builds a fresh popup.
        repairTypePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                getContentViewBinding().remarkInput.setFocusable(true);
                getContentViewBinding().remarkInput.setFocusableInTouchMode(true);
                getContentViewBinding().remarkInput.requestFocus();
                getContentViewBinding().remarkInput.findFocus();
                if (null != repairTypePopup) {
                    repairTypePopup = null;
                }
            }
        });

        // Three fixed choices, each a display name plus a one-letter code; the code becomes
        // SaveRepair.repairType.
        List<ButtonBean> buttonBeanList = new ArrayList<>();
        buttonBeanList.add(new ButtonBean("\u591a\u5a92\u4f53\u8bbe\u5907", "t"));
        buttonBeanList.add(new ButtonBean("\u7535\u5668\u8bbe\u5907", "e"));
        buttonBeanList.add(new ButtonBean("\u5176\u4ed6", "o"));

        ChooseTypeAdapter adapter = new ChooseTypeAdapter(mActivity, selectedTypeIndex, buttonBeanList, R.layout.choose_type_button_item, new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object data) {
                // Name and code are stored together; the name goes into the text that validateForm
                // checks, the code into repairTypeCode for submission.
                selectedTypeIndex = position;
                ButtonBean bean = (ButtonBean) data;
                repairTypeName = bean.buttonName;
                repairTypeCode = bean.type;
                getContentViewBinding().submitText.setText(repairTypeName);
                // The popup closes 100 ms after the click instead of inside the click callback.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        repairTypePopup.dismiss();
                    }
                }, 100);
            }
        });

        // Three columns hold the three choices in one row.
        LinearLayoutManager layoutManager = new GridLayoutManager(mActivity, 3);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // The window is dimmed only while the popup shows; onDismiss sets alpha back to 1.
        backgroundAlpha(0.5f);
        repairTypePopup.showAtLocation(contentView, Gravity.CENTER, 0, 0);
    }

    @Override
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mActivity.getWindow().setAttributes(lp);
    }

    /**
     * Null until a type is picked; submission copies it into SaveRepair.repairType.
     */
    private String repairTypeCode;

    @Override
    public void onClick(View v) {
        // One listener serves all clickable views, dispatched by view id.
        switch (v.getId()) {
            case R.id.tv_repair_type:
                initPopwindow();
                LogUtil.e("\u7c7b\u578b+++++++");
                break;
            case R.id.add_file:
                // With five uploaded the picker stays closed; otherwise the remaining room is set,
                // e.g. two uploaded gives PHOTO_NUM_TO_ADD = 3.
                if (fileList.size() >= 5) {
                    Toast("\u6700\u591a\u53ea\u80fd\u6dfb\u52a05\u5f20\u56fe\u7247");
                    return;
                }
                ImageUtil.PHOTO_NUM_TO_ADD = 5 - fileList.size();
                // 申请相机和读写磁盘权限
                checkPermisssion(mActivity, new String[]{Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, new YsDataBindingActivity.OnPMSelectListener() {
                    @Override
                    public void onPMGranted() {
                        ImageUtil.pickMutiPicture(mActivity);
                    }
                });
                break;
            case R.id.submit:
                if (validateForm()) {
                    // Example: fileIds "a1" and "b2" build "a1,b2," and the substring up to the
                    // last comma gives "a1,b2". fileIds and remark stay unset when there are no
                    // files or the remark is blank.
                    AddRepairService.SaveRepair saveRepair = new AddRepairService.SaveRepair();
                    saveRepair.repairType = repairTypeCode;
                    saveRepair.address = getContentViewBinding().remarkInput.getText().toString().trim();
                    if (!CollectionUtil.isEmpty(fileList)) {
                        String files = "";
                        for (FileUrlBean fileUrlBean : fileList) {
                            files += fileUrlBean.fileId + ",";
                        }
                        files = files.substring(0, files.lastIndexOf(","));
                        saveRepair.fileIds = files;
                    }
                    if (!TextUtils.isEmpty(getContentViewBinding().nameInput.getText().toString().trim())) {
                        saveRepair.remark = getContentViewBinding().nameInput.getText().toString().trim();
                    }
                    mPresent.saveRepair(saveRepair);
                }
                break;
        }
    }

    /**
     * 多张图片上传
     */
    private int totalCount;
    // 记录所有的上传状态
    private int[] uploadStatus;
    // 已处理的上传数量
    private int uploadIndex;
    /**
     * Recomputed after each handled message: true when no slot in uploadStatus is still 0.
     */
    private boolean allDone;

    /**
     * Null or empty input does nothing. Otherwise the dialog opens, counters reset, every Uri is
     * decoded into bitmaps first, and only index 0 starts; each later index is started from the
     * previous one's result, so uploads run one after another. Example: three Uris give totalCount
     * 3 and uploadStatus [0, 0, 0].
     */
    public void uploadLocalImages(List<Uri> uriList) {
        MyApplication application = MyApplication.getInstance();
        LogUtil.e("\u4e0a\u4f20\u672c\u5730\u56fe\u7247uriList");
        if (uriList != null && !uriList.isEmpty()) {
            LoadingDialogUtil.showLoadingDialog(mActivity, "\u56fe\u7247\u4e0a\u4f20\u4e2d");
            totalCount = uriList.size();
            uploadStatus = new int[totalCount];
            uploadIndex = 0;
            for (int i = 0; i < totalCount - 1; i++) {
                uploadStatus[i] = 0;
            }
            for (int i = 0; i < uriList.size(); i++) {
                // All bitmaps are ready before any upload starts; a null result is handled in
                // startUpload.
                bitmaps[i] = ImageUtil.getBitmapFromUri(uriList.get(i), application);
            }
            startUpload(bitmaps[0], 0);

        }
    }
    /**
     * Five slots, matching the five-photo cap; slot i holds batch index i and is overwritten by
     * the next batch.
     */
    private Bitmap[] bitmaps= new Bitmap[5];

    private Thread[] uploadThreads = new Thread[5];

    /**
     * 单张图片上传
     *
     * @param bitmap
     */
    private void startUpload(Bitmap bitmap, int index) {
        // A null bitmap starts no thread; its slot is marked failed and the next upload starts.
        if (bitmap == null) {
            uploadStatus[index] = -1;
            uploadIndex++;
            if (index + 1 < totalCount) {
                startUpload(bitmaps[index + 1], index + 1);
            } else {
                LoadingDialogUtil.closeLoadingDialog();
            }
            return;
        }
        // The thread's result returns through UploadCallback to a handler built for this same
        // index.
        uploadThreads[index] = new UploadThread(this, bitmap, index);
        uploadThreads[index].start();
    }

    /**
     * A new handler is made per result. what 0 carries an UploadImageHelper.Response, what 1 an
     * error string, matching UploadCallback. After either case the handled count grows and the
     * dialog closes once no slot is pending.
     */
    public Handler createUploadHandler(final int index) {
        return new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 0:
                        // The strip becomes visible on any success message.
                        photoRecyclerView.setVisibility(View.VISIBLE);
                        UploadImageHelper.Response respose = (UploadImageHelper.Response) msg.obj;
                        // A response lacking either file id counts as a failure. Nothing is added,
                        // and the next upload still starts.
                        if (respose == null || respose.file == null || TextUtils.isEmpty(respose.file.getFileId()) || TextUtils.isEmpty(respose.file.getServerFileId())) {
                            LogUtil.e("\u4e0a\u4f20\u56fe\u7247\u9519\u8bef\uff1a" + respose);
                            // uploadIndex counts images handled so far, so the second image
                            // failing shows number 2 (uploadIndex 1 plus 1).
                            ToastUtil.Toast(mActivity, "\u56fe\u7247" + (uploadIndex + 1) + "\u4e0a\u4f20\u5931\u8d25\uff0c\u8bf7\u91cd\u65b0\u4e0a\u4f20...");
                            uploadStatus[index] = -1;
                            if (index + 1 < totalCount) {
                                startUpload(bitmaps[index + 1], index + 1);
                            }
                        } else {
                            fileList.add(new FileUrlBean(respose.file.getFileId(), respose.file.getServerFileId()));
                            if (null == fileAdapter) {
                                // Five thumbnails share the screen width less 50 dp; if 50 dp were
                                // 150 px on a 1080 px screen, each would be 930 / 5 = 186 px.
                                int imageSize = (AppUtil.getScreenWidth(mActivity)
                                        - AppUtil.dip2px(mActivity, 50)) / 5;
                                // The adapter and its horizontal layout are created on the first
                                // success only; later successes just refresh.
                                AddRepairActivity.this.fileAdapter = new FileUrlRecyclerAdapter(mActivity,
                                        fileList, imageSize, itemClickListener, itemDeleteListener);

                                LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false);
                                photoRecyclerView.setLayoutManager(layoutManager);
                                photoRecyclerView.setAdapter(fileAdapter);
                            } else {
                                fileAdapter.notifyDataSetChanged();
                            }
                            // The next image starts once this one is handled. A failure in
                            // case 1 ends the chain.
                            if (index + 1 < totalCount) {
                                startUpload(bitmaps[index + 1], index + 1);
                            }
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                }
                            }, 100);
                        }
                        uploadStatus[index] = 1;
                        break;
                    case 1:
                        String obj = (String) msg.obj;
                        LogUtil.e("\u4e0a\u4f20\u56fe\u7247\u9519\u8bef\uff1a" + obj);
                        ToastUtil.Toast(mActivity, "\u56fe\u7247" + (uploadIndex + 1) + "\u4e0a\u4f20\u5931\u8d25\uff0c\u8bf7\u91cd\u65b0\u4e0a\u4f20...");
                        // The dialog is closed here because the remaining slots stay 0 and the
                        // allDone scan below would keep it open.
                        LoadingDialogUtil.closeLoadingDialog();
                        uploadStatus[index] = -1;
                        break;
                }
                // Example: three images handled with [1, 1, 1] leave allDone true and close the
                // dialog; [1, 0, 0] keeps it open.
                allDone = true;
                uploadIndex++;
                for (int i = 0; i < totalCount; i++) {
                    if (uploadStatus[i] == 0) {
                        allDone = false;
                    }
                }

                if (allDone) {
                    // 图片全部处理完毕，关闭加载框
                    LoadingDialogUtil.closeLoadingDialog();
                }
            }
        };
    }


    @Override
    public void onSuccess(Object obj) {

    }

    @Override
    public void onError(boolean flag, String message) {

    }

    @Override
    public void onNoData(String obj) {

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with request code 2 triggers an upload; a null Uri list is
        // ignored.
        if (resultCode == RESULT_OK && requestCode == 2) {
            List<Uri> uriList = ImageUtil.getUriListFromResult(requestCode, resultCode, data, mActivity);
            if (uriList != null) {
                // 执行上传操作
                uploadLocalImages(uriList);
            }
        }
    }


    @Override
    public void onDeleteFile(int position) {
        fileList.remove(position);
        fileAdapter.notifyDataSetChanged();
        if (CollectionUtil.isEmpty(fileList)) {
            photoRecyclerView.setVisibility(View.GONE);
        }
    }
}
