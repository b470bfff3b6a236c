/*
 * Runs a leave-request form where the user picks a leave type, a start and end time, a reason and
 * up to five image attachments, then submits a new request or resubmits an existing one. The
 * presenter loads the leave types, the approval chain and this month's leave count, and its
 * LeaveView callbacks fill the views. The calendar dialogs set beginTime and endTime and ask the
 * presenter for a day count, which submit sends along. Images upload one at a time: an
 * UploadThread encodes a bitmap and uploads it, its UploadCallback posts the result to a handler
 * from createUploadHandler, and that handler appends the attachment and starts the next index.
 * fileUrls is shared by the attachment adapter, the delete listener, the five-image limit and
 * submit.
 */
package com.zaltano.smartscool.k12_teacher.work;

import android.Manifest;
import android.app.Activity;
import android.app.FragmentTransaction;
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
import android.util.Base64;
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
import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.base.YsMvpBindingActivity;
import com.frmanba.dingdingcalendarview.DingCalendarViewDialogFragment;
import com.response.CommonRespon;
import com.response.ReportLeaveResponse;
import com.tsy.sdk.myokhttp.MyOkHttp;
import com.tsy.sdk.myokhttp.response.GsonResponseHandler;
import com.widget.WrapContentLinearLayoutManager;
import com.zaltano.acc369common.accutils.ImageUtil;
import com.zaltano.acc369common.accutils.LoadingDialogUtil;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.dialog.MoreButtonAlertDialogFragment;
import com.zaltano.acc369common.dialog.SelectDialog;
import com.zaltano.acc369common.global.ParamsKey;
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
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.response.LeaveTypeResponse;
import com.zaltano.smartscool.k12_teacher.entity.response.ProcessResponse;
import com.zaltano.smartscool.k12_teacher.presenter.LeavePresenter;

import app.adapter.ProcessStepAdapter;
import app.databinding.ActivityLeaveBinding;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/**
 * 请假界面
 */
public class LeaveActivity extends YsMvpBindingActivity<LeavePresenter, ActivityLeaveBinding> implements LeavePresenter.LeaveView, View.OnClickListener {

    private String tag = "LeaveActivity";

    /**
     * Created lazily, either in initView for an edited leave that already has files or in the
     * upload handler on the first uploaded image. It is built over fileUrls, so later changes to
     * that list only need notifyDataSetChanged.
     */
    public FileUrlRecyclerAdapter fileAdapter;
    /**
     * Attachments as fileId/url pairs. Submit sends only the ids, and the list size caps how many
     * more images the picker may add.
     */
    private List<FileUrlBean> fileUrls = new ArrayList<>();

    /**
     * Last value delivered by OnGetDayCount, 0 until the presenter answers. Submit sends whatever
     * is stored at that moment.
     */
    private double dayCount;

    /**
     * Number of images in the current batch; it bounds the handler's next-start check and its
     * state scan.
     */
    private int imageCount;
    /**
     * Both arrays are indexed by position in the batch, so a batch must hold at most five images.
     * The picker is given 5 - fileUrls.size() as its count.
     */
    private Thread[] uploadThreads = new Thread[5];// 多条上传线程
    private Bitmap[] bitmaps = new Bitmap[5];// 缓存到内存的图片
    /**
     * Counts handler results in the batch and is used only to number the image in the failure
     * toast.
     */
    private int uploadIndex;// 当前上传的图片索引
    private int[] uploadStates;// 每条上传线程的状态：0上传中，1上传成功，-1上传失败

    /**
     * Recomputed after every handler message: it is true once no slot in uploadStates is still 0.
     */
    private boolean uploadDone;// 所有图片上传完标志
    /**
     * Leave passed in the "data" extra. When non-null the form is prefilled, and submit calls
     * reportAgain with its leave id instead of reportLeaveOrUndoLeave.
     */
    private ReportLeaveResponse oldLeave;
    /**
     * Leave types offered by the type dialog. It starts with eight defaults and is replaced by the
     * server list when that list is non-empty. Dialog positions index straight into it.
     */
    private ArrayList<LeaveTypeResponse.DataBean> xueshengList;
    /**
     * Bound to picList in initView and filled with approval steps.
     */
    private RecyclerView approverRecyclerView;
    /**
     * Bound to approverList in initView and used for the attachment thumbnails.
     */
    private RecyclerView fileRecyclerView;

    @Override
    public void initParams(Bundle bundle) {
        // Registers this activity as the presenter's view so the LeaveView callbacks below receive
        // its results.
        mPresent.attachView(this);
    }

    @Override
    public LeavePresenter providePresent() {
        return new LeavePresenter(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_leave;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    @Override
    public void loadData() {
        // Fires three independent requests, answered in getTeacherLeaveTypeList, onApproveProcess
        // and onCurrentMonthLeaveCount in whatever order they return.
        mPresent.getTeacherLeaveTypeList();
        mPresent.getApproveProcessOperators("s");
        // The month count query also carries the current user's id and role type.
        String roleType = MyApplication.getInstance().getUserData().getUserBean().getType();
        mPresent.getCurrentMonthLeaveCount(new LeavePresenter.CurrentMonthLeaveCount(MyApplication.getInstance().getUserIdString(), "s", roleType));
    }

    @Override
    public void initView() {
        // Null for a fresh request; a non-null value switches the form into edit mode below.
        oldLeave = (ReportLeaveResponse) getIntent().getSerializableExtra("data");
        TopbarMenu.setLeftBack(mActivity);
        TopbarMenu.setTitle(mActivity, "请假");
        getContentViewBinding().typeContainer.setOnClickListener(this);
        getContentViewBinding().reasonContainer.setOnClickListener(this);
        getContentViewBinding().startContainer.setOnClickListener(this);
        getContentViewBinding().backButton.setOnClickListener(this);
        // Shows the current user's name as the submitter.
        getContentViewBinding().submitText.setText(MyApplication.getInstance().getUserData().getUserBean().getName());
        getContentViewBinding().startTimeText.setOnClickListener(this);

        approverRecyclerView = getContentViewBinding().picList;
        fileRecyclerView = getContentViewBinding().approverList;
        xueshengList = new ArrayList<>();
        // 默认请假类型
        xueshengList.add(new LeaveTypeResponse.DataBean("事假", "s", "d"));
        xueshengList.add(new LeaveTypeResponse.DataBean("病假", "b", "d"));

        xueshengList.add(new LeaveTypeResponse.DataBean("调休", "t", "d"));
        xueshengList.add(new LeaveTypeResponse.DataBean("产假", "c", "d"));
        xueshengList.add(new LeaveTypeResponse.DataBean("年假", "n", "d"));

        xueshengList.add(new LeaveTypeResponse.DataBean("婚假", "h", "d"));
        xueshengList.add(new LeaveTypeResponse.DataBean("哺乳假", "p", "d"));
        xueshengList.add(new LeaveTypeResponse.DataBean("陪产假", "y", "d"));

        // 如果是修改请假申请
        if (oldLeave != null) {
            ReportLeaveResponse.DataBean.LeaveOaMapBean leave = oldLeave.getData().getLeaveOaMap();
            String leaveTypeString = "";
            // Maps the stored code back to its display name. Any code not listed shares the "s"
            // branch through default and shows 事假.
            switch (leave.getLeaveType()) {
                case "s":
                default:
                    leaveTypeString = "事假";
                    break;
                case "b":
                    leaveTypeString = "病假";
                    break;
                case "t":
                    leaveTypeString = "调休";
                    break;
                case "c":
                    leaveTypeString = "产假";
                    break;
                case "p":
                    leaveTypeString = "哺乳假";
                    break;
                case "n":
                    leaveTypeString = "年假";
                    break;
                case "d":
                    leaveTypeString = "丧假";
                    break;
                case "h":
                    leaveTypeString = "婚假";
                    break;
                case "y":
                    leaveTypeString = "陪产假";
                    break;
            }
            // Setting the code directly lets an edited leave pass the type check in submit without
            // reopening the type dialog.
            leaveTypeValue = leave.getLeaveType();
            getContentViewBinding().durationText.setText(leaveTypeString);
            beginTime = leave.getBeginTime();
            endTime = leave.getEndTime();

            // Edited dates show only the day, while the calendar pickers also append the AM/PM
            // part.
            getContentViewBinding().statusText.setText(DatetimeUtil.getFormatDatetime(beginTime, "yyyy年MM月dd日"));
            getContentViewBinding().endTimeText.setText(DatetimeUtil.getFormatDatetime(endTime, "yyyy年MM月dd日"));
            getContentViewBinding().reasonEdit.setText(Html.fromHtml(leave.getReason()));
            // Requests the day count so dayCount is filled before a resubmit.
            mPresent.getDayCount(beginTime, endTime);

            // Rebuilds the attachments from fileUrlMap, using each key as the file id and each
            // value as the url.
            fileUrls = new ArrayList<>();
            for (Map.Entry<String, String> entry : oldLeave.getData().getFileUrlMap().entrySet()) {
                String fileId = entry.getKey();
                String fileUrl = entry.getValue();
                fileUrls.add(new FileUrlBean(fileId, fileUrl));
            }

            if (!CollectionUtil.isEmpty(fileUrls)) {
                getContentViewBinding().endContainer.setVisibility(View.VISIBLE);
                getContentViewBinding().approverList.setVisibility(View.VISIBLE);
                // 附件列表
                if (fileAdapter == null) {
                    // Splits the screen width minus 50 dp into five thumbnail slots. For example,
                    // with a 1080 px screen where 50 dp is 150 px, each item is 930 / 5 = 186 px
                    // wide.
                    int w = AppUtil.getScreenWidth(mActivity) - AppUtil.dip2px(mActivity, 50);
                    int fileWidth = w / 5;
                    fileAdapter = new FileUrlRecyclerAdapter(mActivity, fileUrls, fileWidth, itemClickListener, itemDeleteListener);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false);
                    getContentViewBinding().approverList.setLayoutManager(layoutManager);
                    getContentViewBinding().approverList.setAdapter(fileAdapter);
                } else {
                    fileAdapter.notifyDataSetChanged();
                }
            }

        }



        // While the reason box has text it can scroll, the parent is told not to intercept
        // touches, so the box scrolls itself. The block is released on ACTION_UP. Returning false
        // lets the EditText still handle the event normally.
        getContentViewBinding().reasonEdit.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(v.getId() == R.id.leave_reason) {
                    if (hasScrollableText(getContentViewBinding().reasonEdit)) {
                        // 通知父控件禁止分发触摸事件
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        // 当抬起手的时候，通知父控件可以进行事件分发
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
                return false;
            }
        });

    }

    public FileUrlRecyclerAdapter.OnItemViewClickListener itemClickListener = new FileUrlRecyclerAdapter.OnItemViewClickListener() {
        @Override
        public void onItemViewClick(int position, FileUrlBean fileBean) {
            // Takes the text after the last dot, lowercased. With no dot, lastIndexOf returns -1
            // and the whole url becomes the extension.
            String ext = fileBean.url;
            ext = ext.substring(ext.lastIndexOf(".") + 1, fileBean.url.length()).toLowerCase();
            if (ext.equals("jpg") || ext.equals("gif") || ext.equals("png")
                    || ext.equals("jpeg") || ext.equals("bmp")) {
                ArrayList<String> imagePathList = new ArrayList<String>();
                // The index is read before the clicked item is added, so it equals the number of
                // images before it. For [a.pdf, b.jpg, c.png] with position 2, the index is 1 and
                // the gallery opens on c.png.
                int index = 0;
                for (int i = 0; i < fileUrls.size(); i++) {
                    String url = fileUrls.get(i).url;
                    String type = url.substring(url.lastIndexOf(".") + 1).toLowerCase();
                    if (i == position) {
                        index = imagePathList.size();
                    }
                    if (type.equals("jpg") || type.equals("gif") || type.equals("png")
                            || type.equals("jpeg") || type.equals("bmp")) {
                        imagePathList.add(url);
                    }
                }
                Intent intent = new Intent(mActivity, GalleryImageActivity.class);
                intent.putStringArrayListExtra("imagePathList", imagePathList);
                intent.putExtra("index", index);
                intent.putExtra("imageType", 1);
                intent.putExtra("clickClose", true);
                mActivity.startActivity(intent);
            } else {
                // Other types go to an external viewer. ActivityNotFoundException means no app can
                // handle the intent, and it becomes a toast.
                try {
                    mActivity.startActivity(openFileIntent(fileBean.url));
                } catch (ActivityNotFoundException e) {
                    Toast("无法打开文件");
                }
            }

        }
    };

    public FileUrlRecyclerAdapter.OnItemViewDelListener itemDeleteListener = new FileUrlRecyclerAdapter.OnItemViewDelListener() {
        @Override
        public void onItemViewDelete(int position, FileUrlBean fileBean) {
            // Removes by adapter position. Once the last file is gone the list is hidden; it is
            // shown again by the upload handler or by initView.
            fileUrls.remove(position);
            fileAdapter.notifyDataSetChanged();
            if (CollectionUtil.isEmpty(fileUrls)) {
                getContentViewBinding().approverList.setVisibility(View.GONE);
            }

        }
    };

    @Override
    public void getTeacherLeaveTypeList(LeaveTypeResponse data) {
        // An empty or null server list keeps the defaults. Otherwise the server items replace them
        // in order, which the dialog positions then follow.
        if (!CollectionUtil.isEmpty(data.getData())) {
            xueshengList.clear();
            for (LeaveTypeResponse.DataBean item : data.getData()) {
                xueshengList.add(item);
            }
        }
    }

    @Override
    public void onApproveProcess(ProcessResponse data) {
        // Prepends the requester entry in place, so the step list always begins with the initiator
        // before the server's approvers.
        ProcessResponse.DataBean teacher = new ProcessResponse.DataBean("我", "发起人");
        data.getData().add(0, teacher);
        LinearLayoutManager manager = new WrapContentLinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        approverRecyclerView.setLayoutManager(manager);
        ProcessStepAdapter adapter = new ProcessStepAdapter(this, data.getData(), R.layout.approver_list_item);
        approverRecyclerView.setAdapter(adapter);
        // Turning off nested scrolling lets the step list move with the outer scroll container
        // instead of scrolling on its own.
        approverRecyclerView.setNestedScrollingEnabled(false);
    }

    private int selectedTypeIndex = -1;
    private LeaveTypeResponse.DataBean selectedType;
    private String leaveTypeValue;
    @Override
    public void onCurrentMonthLeaveCount(int monthLeaveCount) {
        // Adds one so the current request is counted. With 2 earlier leaves this month, the text
        // reads as the 3rd.
        getContentViewBinding().typeText.setText(String.format("这是本月第%d次请假", monthLeaveCount + 1));
    }

    @Override
    public void onNoData(String tag) {

    }

    @Override
    public void onError(boolean b, String msg) {

    }

    /**
     * Reports RESULT_OK to the caller, then closes the form.
     */
    @Override
    public void onSuccess(Object tag) {
        Toast("提交成功");
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void OnGetDayCount(double dayCount) {
        // Kept for submit, which sends it as the request's time field.
        this.dayCount = dayCount;
        getContentViewBinding().dayText.setText("请假时长:" + dayCount + "天");

    }

    /**
     * Distinguishes file-picker results from the gallery's request code 2 in onActivityResult.
     */
    private int fileRequestCode =  3;
    /**
     * Epoch milliseconds, with 0 meaning not chosen yet; submit rejects anything below 1.
     */
    private long beginTime;// 毫秒
    private long endTime;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_file:
                // Offers a single 图片 (image) entry; the choice is handled by selectDialogListener.
                List<String> thumbnails = new ArrayList<>();
                thumbnails.add("图片");
                new SelectDialog(this, R.style.transparentFrameWindowStyle,
                        selectDialogListener, thumbnails).show();
                break;
            case R.id.ll_leave_type:
                showLeaveTypeDialog();
                break;
            case R.id.ll_start_time:
                DingCalendarViewDialogFragment dingCalendarViewDialogFragment = new DingCalendarViewDialogFragment();
                // The start picker opens on today at 00:00, and the end picker below opens on
                // today at 23:59:59.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                dingCalendarViewDialogFragment.setMode(DingCalendarViewDialogFragment.MODE_DATE_TIME);
                dingCalendarViewDialogFragment.setCalendar(calendar);
                dingCalendarViewDialogFragment.setOnTimeSelectListener(new DingCalendarViewDialogFragment.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(String time) {
                        // Parses the picker's text in the same pattern the dialog is expected to
                        // emit, then shows the day plus AM/PM.
                        beginTime = DatetimeUtil.datetimeToTimestamp(time, "yyyy年MM月dd日 HH:mm");
                        String beginString = DatetimeUtil.getFormatDatetime(beginTime, "yyyy年MM月dd日") +
                                DatetimeUtil.getAM_PM(beginTime);

                        getContentViewBinding().statusText.setText(beginString);
                        // Recomputes the duration only for a non-negative range. With no end time
                        // yet, endTime is 0 and the label is cleared.
                        if (endTime >= beginTime) {
                            String timeLength = DatetimeUtil.millisToStringShort(endTime - beginTime);
                            mPresent.getDayCount(beginTime, endTime);
                        } else {
                            getContentViewBinding().dayText.setText("请假时长:");
                        }
                    }
                });
                dingCalendarViewDialogFragment.show(getSupportFragmentManager(), "dingCalendarViewDialogFragment");
                break;
            case R.id.ll_end_time:
                DingCalendarViewDialogFragment dingCalendarViewDialogFragment2 = new DingCalendarViewDialogFragment();
                Calendar calendar2 = Calendar.getInstance();
                calendar2.set(Calendar.HOUR_OF_DAY, 23);
                calendar2.set(Calendar.MINUTE, 59);
                calendar2.set(Calendar.SECOND, 59);
                dingCalendarViewDialogFragment2.setMode(DingCalendarViewDialogFragment.MODE_DATE_TIME);
                dingCalendarViewDialogFragment2.setCalendar(calendar2);
                dingCalendarViewDialogFragment2.setOnTimeSelectListener(new DingCalendarViewDialogFragment.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(String time) {
                        endTime = DatetimeUtil.datetimeToTimestamp(time, "yyyy年MM月dd日 HH:mm");
                        String endString = DatetimeUtil.getFormatDatetime(endTime, "yyyy年MM月dd日") +
                                DatetimeUtil.getAM_PM(endTime);

                        getContentViewBinding().endTimeText.setText(endString);

                        // Also requires a chosen start, so picking the end first only clears the
                        // duration label.
                        if (endTime >= beginTime && beginTime > 0) {
                            mPresent.getDayCount(beginTime, endTime);
                        }  else  {
                            getContentViewBinding().dayText.setText("请假时长:");
                        }


                    }
                });
                dingCalendarViewDialogFragment2.show(getSupportFragmentManager(), "dingCalendarViewDialogFragment");
                break;
            case R.id.submit:

                // Checks run in order: type, start, end, non-blank reason, then end not before
                // start. The first failure toasts and stops the submit.
                if (leaveTypeValue == null) {
                    Toast("请选择请假类型");
                    return;
                }
                if (beginTime < 1) {
                    Toast("请选择开始时间");
                    return;
                }

                if (endTime < 1) {
                    Toast("请选择结束时间");
                    return;
                }

                if (TextUtils.isEmpty(getContentViewBinding().reasonEdit.getText().toString().trim())) {
                    Toast("请输入请假事由");
                    return;
                }

                if (endTime < beginTime) {
                    Toast("结束时间不能早于开始时间");
                    return;
                }

                LeavePresenter.LeaveRequest leaveRequest = new LeavePresenter.LeaveRequest();
                leaveRequest.type = "s";
                leaveRequest.userId = MyApplication.getInstance().getUserIdString();
                leaveRequest.leaveType = leaveTypeValue;
                leaveRequest.beginTime = beginTime;
                leaveRequest.endTime = endTime;
                // The reason is sent trimmed, matching the blank check above.
                leaveRequest.reason = getContentViewBinding().reasonEdit.getText().toString().trim();
                leaveRequest.time = dayCount;

                // fileIds is assigned only when there are attachments; otherwise the request
                // leaves it unassigned.
                if (!CollectionUtil.isEmpty(fileUrls)) {
                    ArrayList<String> fileIds = new ArrayList<>();
                    for (FileUrlBean file : fileUrls) {
                        fileIds.add(file.fileId);
                    }
                    leaveRequest.fileIds = fileIds;
                }
                // A new request and a resubmission go to different presenter calls; only the
                // resubmission carries oldLeaveId.
                if (oldLeave == null) {
                    mPresent.reportLeaveOrUndoLeave(leaveRequest);
                } else {
                    leaveRequest.oldLeaveId = oldLeave.getData().getLeaveOaMap().getLeaveId();
                    mPresent.reportAgain(leaveRequest);
                }
                break;
            default:
                break;

        }
    }

    private void showLeaveTypeDialog() {
        // Uses the platform fragment manager. The transaction is committed only by frag.show, so
        // the early return below leaves it unused.
        FragmentTransaction ft = getFragmentManager().beginTransaction();

        MoreButtonAlertDialogFragment frag = null;
        // Create and show the dialog.

        frag = MoreButtonAlertDialogFragment.newInstance();

        // Names are collected in xueshengList order, so a clicked position maps back to the same
        // entry for its code.
        ArrayList<String> rankInfo = new ArrayList<>();
        for (LeaveTypeResponse.DataBean leaveType : xueshengList) {
            rankInfo.add(leaveType.getName());
        }

        if (CollectionUtil.isEmpty(rankInfo)) {
            return;
        }
        frag.setInfo("请假类型", true, selectedTypeIndex, 3, rankInfo, new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object o) {
                LogUtil.e("点击了第：" + position + o);
                // The stored index is passed back into setInfo the next time the dialog opens.
                selectedTypeIndex = position;

                getContentViewBinding().durationText.setText((String) o);
                if (!CollectionUtil.isEmpty(xueshengList)) {
                    selectedType = xueshengList.get(position);
                    leaveTypeValue = selectedType.getValue();
                }
            }
        });

        frag.show(ft, "leave_type");

    }

    private boolean hasScrollableText(EditText e) {
        int scrollY = e.getScrollY();
        // Scroll range equals the text layout height minus the visible content height (view height
        // less compound top and bottom padding). For a 600 px layout in a 300 px view with 20 px
        // of padding on each side, the visible part is 260 and the range is 340.
        int height = e.getLayout().getHeight() - (e.getHeight() - e.getCompoundPaddingBottom() - e.getCompoundPaddingTop());
        if(height == 0) return false;

        // Short text gives a negative range, for example -100; at scrollY 0 both tests fail and it
        // returns false. Any range above 1 returns true.
        return (scrollY > 0 || scrollY < height - 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled. Code 2 yields image uris for a batch upload, and
        // fileRequestCode yields a single document resolved to a file path.
        if (resultCode == RESULT_OK && requestCode == 2) {
            // 图库选图片
            List<Uri> fileList = ImageUtil.getUriListFromResult(requestCode, resultCode, data, mActivity);
            if (fileList != null) {
                uploadLocalImages(fileList);
            }

        } else if (resultCode == RESULT_OK && requestCode == fileRequestCode) {
            String fileStr = FileUtils.getFilePath(this, data.getData());
            LogUtil.e("文件地址：" + fileStr);
            uploadFile(new File(fileStr));
        }
    }

    private void uploadFile(File file) {
        // Sends a multipart request to FIRST_ADDRESS + "file/uploadFile" with the file name as a
        // parameter and the file itself as the "file" part.
        String url = ParamsKey.FIRST_ADDRESS + "file/uploadFile";
        new MyOkHttp().upload().url(url)
                .addParam("name", file.getName())
                .addFile("file", file)
                .tag(this)
                .enqueue(new GsonResponseHandler<CommonRespon>() {
                    @Override
                    public void onSuccess(int statusCode, CommonRespon response) {
                        String text = "文件上传成功:" + response;
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        String text = "文件上传失败:" + error_msg;
                    }

                    @Override
                    public void onProgress(long currentBytes, long totalBytes) {
                        String text = "文件上传中:" + currentBytes + "/" + totalBytes;
                    }
                });

    }

    // 图库选图，多图
    public void uploadLocalImages(List<Uri> uriList) {
        MyApplication app = MyApplication.getInstance();
        LogUtil.e("上传本地图片uriList");
        // A null or empty list returns before the loading dialog opens, so no dialog is left open.
        if (uriList == null || uriList.isEmpty())
            return;
        // 打开加载框
        LoadingDialogUtil.showLoadingDialog(mActivity, "图片上传中");
        // 读出所有的图片上传状态为上传中
        imageCount = uriList.size();
        // A new int array already starts every slot at 0, meaning in progress.
        uploadStates = new int[imageCount];
        uploadIndex = 0;
        for (int i = 0; i < imageCount - 1; i++) {
            uploadStates[i] = 0;
        }
        // 读出所有的图片到内存中
        for (int i = 0; i < uriList.size(); i++) {
            // Decodes every image up front into the slot matching its uri position; only index 0
            // is started here, and later indexes are chained from the handler.
            bitmaps[i] = ImageUtil.getBitmapFromUri(uriList.get(i), app);
        }
        // 开启当前上传状态的图片
        startUploadThread(bitmaps[0], 0);

    }

    /**
     * 开启上传某一条图片线程
     */
    private void startUploadThread(Bitmap bitmap, int index) {
        // A missing bitmap marks its slot failed and closes the dialog. Because the next upload
        // starts only from a success message, the remaining images in the batch are not uploaded.
        if (bitmap == null) {
            uploadStates[index] = -1;
            LoadingDialogUtil.closeLoadingDialog();
            return;
        }
        // Keeps the thread in the same slot as its bitmap and state.
        uploadThreads[index] = new UploadThread(this, bitmap, index);
        uploadThreads[index].start();
    }


    /**
     * This builds, but does not start, a view intent for a local path or a network url.
     */
    public Intent openFileIntent(String filePath) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        if (URLUtil.isNetworkUrl(filePath)) {
            intent.setData(Uri.parse(filePath));
        } else {
            Uri uri = toFileUri(filePath);
            intent.setDataAndType(uri , "*/*");
        }
        return intent;
    }

    /**
     * 文件 --> Uri
     *
     * @param filePath 文件地址
     * @return 文件Uri地址
     */
    private Uri toFileUri(String filePath) {
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            String authority = this.getPackageName() + ".fileprovider";
            uri = FileProvider.getUriForFile(mActivity, authority, new File(filePath));
        } else {
            uri = Uri.fromFile(new File(filePath));
        }
        return uri;
    }

    /**
     * 创建处理上传图片结果的handler
     * @param index 上传图片的索引号
     */
    public Handler createUploadHandler(final int index) {
        // The no-argument Handler uses the looper of the thread that calls createUploadHandler, so
        // the UI work below runs on whichever thread delivers the upload callback, and that thread
        // needs a looper. A new handler is created for each message, bound to one batch index.
        return new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // what is 0 for success and 1 for failure, as set in UploadCallback.
                switch (msg.what) {// 更新ui
                    case 0:// 上传成功
                        //显示缩略图、更改状态
                        fileRecyclerView.setVisibility(View.VISIBLE);
                        final UploadImageHelper.Response response = (UploadImageHelper.Response) msg.obj;
                        // A success response counts only when both the file id and the server file
                        // id are non-empty; otherwise it is handled like a failure. The server
                        // file id is stored as the attachment's url.
                        if (response != null && response.file != null && !TextUtils.isEmpty(response.file.getFileId())
                         && !TextUtils.isEmpty(response.file.getServerFileId()) ) {

                            fileUrls.add(new FileUrlBean(response.file.getFileId(), response.file.getServerFileId()));
                            if (fileAdapter == null) {
                                int w = AppUtil.getScreenWidth(mActivity) - AppUtil.dip2px(mActivity, 50);
                                int fileWidth = w / 5;
                                fileAdapter = new FileUrlRecyclerAdapter(mActivity, fileUrls, fileWidth, itemClickListener, itemDeleteListener);
                                LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false);
                                fileRecyclerView.setLayoutManager(layoutManager);
                                fileRecyclerView.setAdapter(fileAdapter);
                            } else {
                                fileAdapter.notifyDataSetChanged();
                            }

                            // Starting the next index only after a success keeps uploads
                            // sequential. After a failure, the later slots stay at 0.
                            if ((index + 1) < imageCount) {
                                startUploadThread(bitmaps[(index + 1)], index + 1);
                            }

                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                }
                            }, 100);

                        } else {
                            LogUtil.e("上传图片错误："+ response);
                            ToastUtil.Toast(mActivity, "图片" + (uploadIndex + 1) + "上传失败，请重新上传...");
                            LoadingDialogUtil.closeLoadingDialog();
                            uploadStates[index] = -1;
                            break;
                        }
                        // Reached only on a valid success, since the invalid branch breaks out
                        // earlier with -1.
                        uploadStates[index] = 1;
                        break;

                    case 1:// 上传失败
                        String errorMsg = (String) msg.obj;
                        LogUtil.e("上传图片错误："+ errorMsg);
                        ToastUtil.Toast(mActivity, "图片" + (uploadIndex + 1) + "上传失败，请重新上传...");
                        LoadingDialogUtil.closeLoadingDialog();
                        uploadStates[index] = -1;
                        break;

                    default:
                        break;
                }

                // Example with three images: after the second success the states are [1,1,0], so
                // the dialog stays open; after the third they are [1,1,1], and the dialog closes.
                uploadDone = true;
                uploadIndex += 1;
                for (int i = 0; i < imageCount; i++) {
                    if (uploadStates[i] == 0) {// 没有全部上传成功
                        uploadDone = false;
                    }
                }

                if (uploadDone) {// 全部上传完毕
                    LoadingDialogUtil.closeLoadingDialog();
                }
            }
        };
    }

    // 点击dialog的选择事件
    public SelectDialog.SelectDialogListener selectDialogListener = new SelectDialog.SelectDialogListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {
            switch (position) {
                case 0:// 图片
                    // Refuses once five attachments exist. Otherwise it tells the picker how many
                    // slots remain, for example 3 when 2 are attached.
                    if (fileUrls.size() >= 5) {
                        Toast("最多只能添加5张图片");
                        return;
                    }

                    ImageUtil.PHOTO_NUM_TO_ADD = 5 - fileUrls.size();

                    // The multi-image picker opens only after camera and storage permissions are
                    // granted.
                    checkPermisssion(mActivity, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, new YsDataBindingActivity.OnPMSelectListener() {
                        @Override
                        public void onPMGranted() {
                            ImageUtil.pickMutiPicture(mActivity);
                        }
                    });

                    break;
                case 1:// 文件
                    // Lets the user pick any openable document through the system chooser; the
                    // result comes back under fileRequestCode.
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("*/*");
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    startActivityForResult(
                            Intent.createChooser(intent, "请选择文件"),
                            fileRequestCode);
                    break;
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the presenter after the activity's own teardown.
        mPresent.onStop();
    }

    public void applySystemUiVisibility() {
        int sdkInt = Build.VERSION.SDK_INT;
        // Between HONEYCOMB and KITKAT, both exclusive, only the navigation bar is hidden and
        // fullscreen is set. From KITKAT on, IMMERSIVE_STICKY is added, a flag that first exists
        // at that level.
        if (sdkInt > Build.VERSION_CODES.HONEYCOMB && sdkInt < Build.VERSION_CODES.KITKAT) { // lower api
            View v = getWindow().getDecorView();
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
        } else if (sdkInt >= Build.VERSION_CODES.KITKAT) {
            // for new api versions.
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

    // 上传某一条图片线程
    static class UploadThread extends Thread {

        /**
         * Holds the activity so the callback can reach createUploadHandler and mActivity for the
         * given batch index.
         */
        private final LeaveActivity activity;
        private final Bitmap bitmap;
        private final int index;

        public UploadThread(LeaveActivity activity, Bitmap bitmap, int index) {
            super();
            this.activity = activity;
            this.bitmap = bitmap;
            this.index = index;
        }

        @Override
        public void run() {
            super.run();
            // 将图片转成base64
            String stringBase64 = null;
            try {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // Compresses to JPEG at quality 80 before encoding. Base64.DEFAULT inserts line
                // breaks into the encoded text.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
                stringBase64 = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
                baos.flush();
                baos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // 上传至服务器
            UploadImageHelper uploadHelper = new UploadImageHelper();
            // Called from this worker thread; the result comes back through UploadCallback, which
            // carries this thread's index.
            uploadHelper.uploadImage(activity.mActivity, "", stringBase64, new UploadCallback(this));

        }
    }

    /**
     * 上传结果回调
     */
    static class UploadCallback implements UploadImageHelper.OnUploadResultListener {

        private final UploadThread uploadThread;

        public UploadCallback(UploadThread uploadThread) {
            super();
            this.uploadThread = uploadThread;
        }

        @Override
        public void onUploadFailure(String errorMsg) {
            // Wraps the error text as message 1 and sends it to a handler made for this thread's
            // index.
            Message msg = new Message();
            msg.what = 1;
            msg.obj = errorMsg;
            Handler handler = uploadThread.activity.createUploadHandler(uploadThread.index);//创建与之对应的handler
            handler.sendMessage(msg);
        }

        @Override
        public void onUploadSuccess(UploadImageHelper.Response response) {
            // Wraps the server response as message 0; the handler casts obj back to
            // UploadImageHelper.Response.
            Message msg = new Message();
            msg.what = 0;
            msg.obj = response;
            Handler handler = uploadThread.activity.createUploadHandler(uploadThread.index);//创建与之对应的handler
            handler.sendMessage(msg);
        }

    }

}
