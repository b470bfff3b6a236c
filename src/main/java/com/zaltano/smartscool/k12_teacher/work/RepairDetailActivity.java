/*
 * Displays one repair request from the launching Intent and lets the user act on it: assign a
 * worker with an optional repair period, revoke, reset, mark finished, agree to or refuse the
 * result, and rate it. initView reads the serialized DataBean, and showDetail turns its one-letter
 * codes and its bottomButton key into text, visibility and click listeners on the bound layout.
 * Button handlers send requests through mPresent, and the public methods setDetail,
 * showAssignEmployeeDialog, onAssignSuccess and onAssignResponse bring results back into the
 * screen. The fields employees, selectedEmployee, repairTime and timeUnit hold the pending
 * assignment between the pickers and submitAssignment.
 */
package com.zaltano.smartscool.k12_teacher.work;

import android.app.Activity;
import android.app.Dialog;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.base.YsMvpBindingActivity;
import com.response.RepairDetailBean;
import com.zaltano.acc369common.dialog.MoreButtonAlertDialogFragment;
import com.zaltano.acc369common.localbean.FileUrlBean;
import com.zaltano.acc369common.ui.adapter.FileUrlRecyclerAdapter;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.dialog.NumberInputDialog;
import com.zaltano.acc369common.ui.previewFile.GalleryImageActivity;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.util.ButtonUtil;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.LogUtil;
import com.zaltano.framework.view.CommomDialog;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.response.EmployeeResponse;
import com.zaltano.smartscool.k12_teacher.presenter.RepairDetailPresenter;
import com.zaltano.smartscool.k12_teacher.service.RepairDetailService;

import app.databinding.RepairDetailBaseBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RepairDetailActivity extends YsMvpBindingActivity<RepairDetailPresenter, RepairDetailBaseBinding> {
    /**
     * The request being shown. It stays null until the "detail" extra or setDetail supplies it.
     * The listeners read this field when they are clicked, not when they are attached, so a later
     * setDetail changes what they act on.
     */
    private RepairDetailBean.DataBean detail;
    /**
     * Cached list of assignable staff. While it is null, the employee pickers ask the presenter
     * for the list. showDetail sets it back to null.
     */
    private List<EmployeeResponse.DataBean> employees;
    /**
     * Index of the chosen row in employees, or -1 for no choice. It is passed to the picker dialog
     * on every opening so the dialog can show the previous choice.
     */
    private int selectedPosition = -1;
    /**
     * Employee to assign. Every assignment branch of the confirm button checks it for null before
     * submitAssignment reads it.
     */
    private EmployeeResponse.DataBean selectedEmployee;
    /**
     * Repair period entered in the number dialog. 0 means nothing has been entered yet. The
     * master-assignment branches reject values of 0 or less.
     */
    private int repairTime;
    /**
     * Unit for repairTime, starting at the day unit. The number dialog can change it, and
     * showDetail does not reset it, so it carries over across redraws.
     */
    private String timeUnit = "天";
    /**
     * Copied from detail in showDetail. loadRepairDetails does nothing while it is empty.
     */
    private String repairId;
    /**
     * Evaluation popup currently open, if any. showEvaluateDialog dismisses an open one before it
     * builds a new one.
     */
    private PopupWindow popupWindow;

    @Override
    public RepairDetailPresenter providePresent() {
        // The presenter is bound to mActivity, which the base class provides.
        return new RepairDetailPresenter(mActivity);
    }

    /**
     * Left empty because the data comes in through the Intent extra in initView, not through a
     * load here.
     */
    @Override
    public void loadData() {

    }

    @Override
    public void initView() {
        // A failed cast or read of the extra is caught here: the screen shows a toast with the
        // exception message and closes. If the extra is simply absent, detail stays null and
        // nothing is filled in.
        try {
            detail = (RepairDetailBean.DataBean) getIntent().getSerializableExtra("detail");
            if (detail != null) {
                showDetail();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast("数据异常:" + e.getMessage());
            finish();
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_repair_detail;
    }

    @Override
    public int getTopbarViewId() {
        // This top bar gets its back arrow and title from TopbarMenu.setLeftBack inside
        // showDetail.
        return R.layout.topbar_menu;
    }

    /**
     * Fetches the request again by its id. The call is skipped until showDetail has stored a
     * non-empty repairId.
     */
    public void loadRepairDetails() {
        if (!TextUtils.isEmpty(repairId)) {
            mPresent.getRepairDetails(new RepairDetailService.RepairDetails(repairId));
        }
    }

    /**
     * Sets RESULT_OK with the original Intent so the calling screen sees a change, but keeps this
     * screen open and reloads it. onAssignResponse closes the screen instead.
     */
    public void onAssignSuccess() {
        Toast("分配成功");
        setResult(Activity.RESULT_OK, getIntent());
        loadRepairDetails();
    }

    /**
     * Caches the list and builds one label per employee, in the same order. The label is
     * "name(department)" when a department is set, otherwise just the name. An empty list returns
     * without opening a dialog, although the field has already been updated by then.
     */
    public void showAssignEmployeeDialog(List<EmployeeResponse.DataBean> employees) {
        RepairDetailActivity.this.employees = employees;
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        MoreButtonAlertDialogFragment mDialog = MoreButtonAlertDialogFragment.newInstance();
        ArrayList<String> strings = new ArrayList<>();
        for (EmployeeResponse.DataBean dataBean : employees) {
            if (!TextUtils.isEmpty(dataBean.getDepartmentName())) {
                strings.add(dataBean.getUserName() + "(" + dataBean.getDepartmentName() + ")");
            } else {
                strings.add(dataBean.getUserName());
            }
        }
        if (CollectionUtil.isEmpty(strings)) {
            return;
        }
        // Arguments are title, a flag, the previous selection, a count and the labels. Because
        // labels and employees share their order, the row index maps straight back: for [A in dept
        // X, B] the labels are "A(X)" and "B", and tapping index 1 selects B and writes "B" into
        // the picker row.
        mDialog.setInfo("分配人员", false, selectedPosition, 2, strings, (position, item) -> {
            LogUtil.e("点击了第：" + position + item);
            selectedPosition = position;
            selectedEmployee = employees.get(position);
            getContentViewBinding().tvSelectEmployee.setText("" + item);
        });
        // Shown through the framework android.app fragment manager under the tag "AssignEmployee".
        mDialog.show(ft, "AssignEmployee");
    }

    /**
     * Replacing the data redraws the screen. The redraw also drops any pending employee choice and
     * repair time.
     */
    public void setDetail(RepairDetailBean.DataBean detail) {
        this.detail = detail;
        showDetail();
    }

    /**
     * Reacts only when isState() is true: it returns RESULT_OK and closes. A false state leaves
     * the screen as it is.
     */
    public void onAssignResponse(EmployeeResponse response) {
        if (response.isState()) {
            setResult(Activity.RESULT_OK, getIntent());
            finish();
        }
    }

    /**
     * Does nothing while detail is null. Otherwise it resets the selection fields and sets each
     * section from detail, so a repeated call on the same data gives the same screen.
     */
    private void showDetail() {
        if (detail != null) {
            // Stored so that loadRepairDetails can reload this request after an assignment.
            repairId = detail.getRepairId();
            TopbarMenu.setLeftBack(mActivity, "详情");
            getContentViewBinding().tvTitle.setText(detail.getCreateUserName() + "提交的报修");
            getContentViewBinding().ivApplyState.setVisibility(View.GONE);
            getContentViewBinding().tvRemark.setText("");
            getContentViewBinding().tvSelectEmployee.setText("请选择");
            getContentViewBinding().tvRepairCycle.setText("");
            // The pending assignment is cleared so that a reload does not keep a choice that was
            // made against the old data. timeUnit is kept.
            employees = null;
            selectedPosition = -1;
            selectedEmployee = null;
            repairTime = 0;
            // Maps the apply-state code to a status label, a colour and an optional badge image. A
            // code with no case here leaves the label as the layout or an earlier call left it.
            switch (detail.getApplyState()) {
                case "p":
                    getContentViewBinding().tvApplyState.setText("总务未分配");
                    getContentViewBinding().ivApplyState.setVisibility(View.GONE);
                    getContentViewBinding().ivApplyState.setImageResource(R.drawable.general_affairs_unallocated);
                    getContentViewBinding().tvApplyState.setTextColor(getResources().getColor(R.color.r1));
                    break;
                case "w":
                    getContentViewBinding().tvApplyState.setText("工长未分配");
                    getContentViewBinding().ivApplyState.setVisibility(View.GONE);
                    getContentViewBinding().ivApplyState.setImageResource(R.drawable.foreman_unallocated);
                    getContentViewBinding().tvApplyState.setTextColor(getResources().getColor(R.color.r1));
                    break;
                case "v":
                    getContentViewBinding().tvApplyState.setText("维修中");
                    getContentViewBinding().ivApplyState.setVisibility(View.GONE);
                    getContentViewBinding().tvApplyState.setTextColor(getResources().getColor(R.color.b1));
                    break;
                case "i":
                    getContentViewBinding().tvApplyState.setText("等待确认完成");
                    getContentViewBinding().ivApplyState.setVisibility(View.GONE);
                    getContentViewBinding().tvApplyState.setTextColor(getResources().getColor(R.color.b1));
                    break;
                case "f":
                    getContentViewBinding().tvApplyState.setText("维修完成");
                    getContentViewBinding().ivApplyState.setVisibility(View.VISIBLE);
                    getContentViewBinding().ivApplyState.setImageResource(R.drawable.repair_completed);
                    getContentViewBinding().tvApplyState.setTextColor(getResources().getColor(R.color.g1));
                    break;
                case "d":
                    getContentViewBinding().tvApplyState.setText("已评价");
                    getContentViewBinding().tvApplyState.setTextColor(getResources().getColor(R.color.black3));
                    getContentViewBinding().ivApplyState.setVisibility(View.VISIBLE);
                    getContentViewBinding().ivApplyState.setImageResource(R.drawable.icon_repair_pinjia);
                    break;
                case "c":
                    getContentViewBinding().tvApplyState.setText("已撤销");
                    getContentViewBinding().tvApplyState.setTextColor(getResources().getColor(R.color.black3));
                    getContentViewBinding().ivApplyState.setVisibility(View.VISIBLE);
                    getContentViewBinding().ivApplyState.setImageResource(R.drawable.icon_repair_revoke);
                    getContentViewBinding().llFinishUser.setVisibility(View.GONE);
                    break;

            }

            // Repair-type codes become category labels. Unknown or empty codes leave tvRepairType
            // unchanged.
            if (!TextUtils.isEmpty(detail.getRepairType())) {
                switch (detail.getRepairType()) {
                    case "e":
                        getContentViewBinding().tvRepairType.setText("电器设备");
                        break;
                    case "t":
                        getContentViewBinding().tvRepairType.setText("多媒体设备");
                        break;
                    case "o":
                        getContentViewBinding().tvRepairType.setText("其他");
                        break;
                }
            }
            getContentViewBinding().tvApplyTime.setText(detail.getApplyTime());
            // Address and remark are parsed with Html.fromHtml, so any markup in them shows as
            // styled text. The remark was cleared above, so an empty remark shows blank rather
            // than an earlier value.
            getContentViewBinding().tvAddress.setText(Html.fromHtml(detail.getAddress()));
            if (!TextUtils.isEmpty(detail.getRemark())) {
                getContentViewBinding().tvRemark.setText(Html.fromHtml(detail.getRemark()));
            }
            // The timeout badge starts hidden and appears only for code "w". Code "p", other codes
            // and an empty value leave it hidden.
            getContentViewBinding().tvAssignmentTimeout.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(detail.getAssignmentTimeout())) {
                switch (detail.getAssignmentTimeout()) {
                    case "p":
                        getContentViewBinding().tvAssignmentTimeout.setVisibility(View.GONE);
                        break;
                    case "w":
                        getContentViewBinding().tvAssignmentTimeout.setVisibility(View.VISIBLE);
                        break;
                }
            } else {
                getContentViewBinding().tvAssignmentTimeout.setVisibility(View.GONE);
            }
            // Same pattern for the repair-state badge: only code "w" makes it visible.
            getContentViewBinding().tvRepairState.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(detail.getRepairState())) {
                switch (detail.getRepairState()) {
                    case "q":
                        getContentViewBinding().tvRepairState.setVisibility(View.GONE);
                        break;
                    case "w":
                        getContentViewBinding().tvRepairState.setVisibility(View.VISIBLE);
                        break;
                }
            } else {
                getContentViewBinding().tvRepairState.setVisibility(View.GONE);
            }

            //显示图片或者视频
            if (!CollectionUtil.isEmpty(detail.getFileUrlMap())) {
                getContentViewBinding().llFiles.setVisibility(View.VISIBLE);
                // The attachment map becomes a list of key/url pairs in the map's own iteration
                // order. The gallery index below is worked out against this list.
                List<FileUrlBean> fileList = new ArrayList<>();
                for (Map.Entry<String, String> entry : detail.getFileUrlMap().entrySet()) {
                    String key = entry.getKey();
                    String value = entry.getValue();
                    fileList.add(new FileUrlBean(key, value));
                }

                // Fits five thumbnails across after a 50 dp margin. For example, a screen width of
                // 1080 with dip2px giving 150 leaves (1080 - 150) / 5 = 186 per item.
                int width = (AppUtil.getScreenWidth(mActivity) - AppUtil.dip2px(mActivity, 50)) / 5;
                FileUrlRecyclerAdapter fileUrlLiving2Adapter = new FileUrlRecyclerAdapter(mActivity,
                        fileList, width, new FileUrlRecyclerAdapter.OnItemViewClickListener() {
                    @Override
                    public void onItemViewClick(int position, FileUrlBean fileUrlBean) {
                        String url = fileUrlBean.url;
                        // The suffix is only logged. Taps on files that isImageUrl rejects do
                        // nothing.
                        String str = url.substring(url.lastIndexOf(".") + 1);
                        LogUtil.e("后缀为：" + str);
                        if (isImageUrl(url)) {

                            // The gallery gets only the image URLs, and "index" is the tapped
                            // file's position among them.
                            ArrayList<String> imageUrls = new ArrayList<>();
                            int index = 0;
                            // position is checked before the current file is added, so index
                            // counts the images that come before the tapped file. For [a.png,
                            // b.mp4, c.jpg], tapping c.jpg (position 2) gives index 1 in [a.png,
                            // c.jpg].
                            for (int i = 0; i < fileList.size(); i++) {
                                String fileUrl = fileList.get(i).url;
                                if (i == position) {
                                    index = imageUrls.size();
                                }
                                if (isImageUrl(fileUrl)) {
                                    imageUrls.add(fileUrl);
                                }
                            }
                            // The gallery receives the image list, the start index, imageType 1
                            // and clickClose true.
                            Intent intent = new Intent(mActivity, GalleryImageActivity.class);
                            intent.putStringArrayListExtra("imagePathList", imageUrls);
                            intent.putExtra("index", index);
                            intent.putExtra("imageType", 1);
                            intent.putExtra("clickClose", true);
                            mActivity.startActivity(intent);

                        }
                    }

                }, null, false);
                // Attachments scroll in a single horizontal row.
                LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false);
                getContentViewBinding().rvFiles.setLayoutManager(layoutManager);
                getContentViewBinding().rvFiles.setAdapter(fileUrlLiving2Adapter);
            } else {
                getContentViewBinding().llFiles.setVisibility(View.GONE);
            }
            //重置报修按钮
            getContentViewBinding().tvResetRepair.setVisibility(View.GONE);
            // The reset button starts hidden and is shown only when the data sets isResetButton.
            // Confirming the dialog dismisses it and asks the presenter to reset this repair id.
            if (detail.isResetButton()) {
                getContentViewBinding().tvResetRepair.setVisibility(View.VISIBLE);
                getContentViewBinding().tvResetRepair.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Returns early while ButtonUtil.isRepeatClick() reports true, so a quick
                        // second tap opens no second dialog.
                        if (ButtonUtil.isRepeatClick()) {
                            return;
                        }
                        new CommomDialog(mActivity, R.style.dialog, 0, "是否重置报修？", new CommomDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    dialog.dismiss();
                                    mPresent.resetRepair(detail.getRepairId());
                                }
                            }
                        }).setPositiveButton("重置报修").setNegativeButton("取消").setTitle("重置报修").show();
                    }
                });
            }
            // The assignment-info group starts hidden. Each of the dept, assignee, finisher and
            // cycle rows below turns it on when that row has content. The foremanAssignment button
            // case later hides it again.
            getContentViewBinding().llAssignInfo.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(detail.getAssignDept())) {
                getContentViewBinding().llAssignDept.setVisibility(View.VISIBLE);
                getContentViewBinding().llAssignInfo.setVisibility(View.VISIBLE);
                // Department codes become trade labels. An unknown code keeps the row visible with
                // its previous text.
                switch (detail.getAssignDept()) {
                    case "c":
                        getContentViewBinding().tvAssignDept.setText("木工");
                        break;
                    case "e":
                        getContentViewBinding().tvAssignDept.setText("电工");
                        break;
                    case "m":
                        getContentViewBinding().tvAssignDept.setText("多媒体");
                        break;
                    case "p":
                        getContentViewBinding().tvAssignDept.setText("搬运工");
                        break;
                    case "o":
                        getContentViewBinding().tvAssignDept.setText("其他");
                        break;
                    case "w":
                        getContentViewBinding().tvAssignDept.setText("水工");
                        break;
                }
            } else {
                getContentViewBinding().llAssignDept.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(detail.getAssignUserName())) {
                // In apply state "w", the assignee row stays hidden even when a name is present.
                if ("w".equals(detail.getApplyState())) {
                    getContentViewBinding().llAssignUser.setVisibility(View.GONE);
                } else {
                    getContentViewBinding().llAssignUser.setVisibility(View.VISIBLE);
                    getContentViewBinding().llAssignInfo.setVisibility(View.VISIBLE);
                    getContentViewBinding().tvAssignUser.setText(detail.getAssignUserName());
                }
            } else {
                getContentViewBinding().llAssignUser.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(detail.getFinishUserName())) {
                getContentViewBinding().llFinishUser.setVisibility(View.VISIBLE);
                getContentViewBinding().llAssignInfo.setVisibility(View.VISIBLE);
                getContentViewBinding().tvFinishUser.setText(detail.getFinishUserName());
            } else {
                getContentViewBinding().llFinishUser.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(detail.getMaintenanceCycle())) {
                // In apply state "p", the maintenance-cycle row stays hidden even when a value is
                // present.
                if ("p".equals(detail.getApplyState())) {
                    getContentViewBinding().llMaintenanceCycle.setVisibility(View.GONE);
                } else {
                    getContentViewBinding().llMaintenanceCycle.setVisibility(View.VISIBLE);
                    getContentViewBinding().llAssignInfo.setVisibility(View.VISIBLE);
                    getContentViewBinding().tvMaintenanceCycle.setText(detail.getMaintenanceCycle());
                }
            } else {
                getContentViewBinding().llMaintenanceCycle.setVisibility(View.GONE);
            }
            // The assign panel stays hidden unless one of the assignment button keys below shows
            // it.
            getContentViewBinding().llAssign.setVisibility(View.GONE);
            //按钮处理
            getContentViewBinding().tvRevoke.setVisibility(View.GONE);
            // Revoke and refuse start hidden, but tvConfirm's visibility is not reset here. Once
            // the "revoke" case hides it, it stays hidden until a case that sets it VISIBLE runs
            // on a later redraw.
            getContentViewBinding().tvRefuse.setVisibility(View.GONE);
            // Any non-empty key shows the bottom bar, including keys that have no case here.
            if (!TextUtils.isEmpty(detail.getBottomButton())) {
                getContentViewBinding().llBottom.setVisibility(View.VISIBLE);
                switch (detail.getBottomButton()) {
                    // Foreman assignment has an employee picker but no repair-cycle row. Its
                    // picker fetches only while employees is null and otherwise reopens the dialog
                    // from the cache.
                    case "foremanAssignment"://工长分配
                        getContentViewBinding().tvConfirm.setText("分配");
                        getContentViewBinding().llAssign.setVisibility(View.VISIBLE);
                        getContentViewBinding().llAssignInfo.setVisibility(View.GONE);
                        getContentViewBinding().llRepairCycle.setVisibility(View.GONE);
                        getContentViewBinding().llSelectEmployee.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (employees == null) {
                                    // The current apply-state code is sent with the staff request.
                                    // The list comes back through showAssignEmployeeDialog.
                                    mPresent.getAssignEmployee(detail.getApplyState());
                                } else {
                                    showAssignEmployeeDialog(employees);
                                }

                            }
                        });
                        break;
                    // Like foremanAssignment plus a revoke button, with two differences: the info
                    // group is not hidden, and an empty cached list also triggers a new fetch.
                    case "revokeAndForemanAssignment"://撤销和工长分配
                        getContentViewBinding().tvRevoke.setVisibility(View.VISIBLE);
                        getContentViewBinding().tvRevoke.setText("撤销");
                        getContentViewBinding().tvConfirm.setText("分配");
                        getContentViewBinding().llAssign.setVisibility(View.VISIBLE);
                        getContentViewBinding().llRepairCycle.setVisibility(View.GONE);
                        getContentViewBinding().llSelectEmployee.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (CollectionUtil.isEmpty(employees)) {
                                    mPresent.getAssignEmployee(detail.getApplyState());
                                } else {
                                    showAssignEmployeeDialog(employees);
                                }
                            }
                        });
                        break;
                    // Master assignment adds the repair-cycle row. Confirming then requires both
                    // an employee and a positive period.
                    case "masterAssignment"://总务分配
                        getContentViewBinding().tvConfirm.setText("分配");
                        getContentViewBinding().llAssign.setVisibility(View.VISIBLE);
                        getContentViewBinding().llSelectEmployee.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (CollectionUtil.isEmpty(employees)) {
                                    mPresent.getAssignEmployee(detail.getApplyState());
                                } else {
                                    showAssignEmployeeDialog(employees);
                                }
                            }
                        });
                        getContentViewBinding().llRepairCycle.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Pre-fills the number dialog with the current cycle text minus
                                // its unit, for example "3" plus the hour unit gives "3". Blank
                                // text, or text with neither unit, gives "0".
                                String oldDay = getContentViewBinding().tvRepairCycle.getText().toString();
                                if (!TextUtils.isEmpty(oldDay) && oldDay.contains("天")) {
                                    oldDay = oldDay.replace("天", "");
                                } else if (!TextUtils.isEmpty(oldDay) && oldDay.contains("小时")) {
                                    oldDay = oldDay.replace("小时", "");
                                } else {
                                    oldDay = "0";
                                }
                                FragmentTransaction fragmentTransaction = mActivity.getFragmentManager().beginTransaction();
                                NumberInputDialog dialog = NumberInputDialog.newInstance();
                                // The dialog starts with the current timeUnit. Its callback stores
                                // the number and the unit and writes them back joined, such as 3
                                // and the day unit becoming "3" followed by that unit. This is the
                                // same text the parser above reads on the next opening.
                                dialog.setInfo("维修周期", oldDay, timeUnit, new NumberInputDialog.ButtonClick() {
                                    @Override
                                    public void onClick(int time, String unit) {
                                        repairTime = time;
                                        timeUnit = unit;
                                        getContentViewBinding().tvRepairCycle.setText(repairTime + timeUnit);
                                    }

                                });
                                dialog.show(fragmentTransaction, "repair");
                            }
                        });
                        break;
                    // Same picker and cycle handling as masterAssignment, plus a visible revoke
                    // button.
                    case "revokeAndMasterAssignment"://撤销和总务分配
                        getContentViewBinding().tvRevoke.setVisibility(View.VISIBLE);
                        getContentViewBinding().tvRevoke.setText("撤销");
                        getContentViewBinding().tvConfirm.setText("分配");
                        getContentViewBinding().llAssign.setVisibility(View.VISIBLE);
                        getContentViewBinding().llSelectEmployee.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (CollectionUtil.isEmpty(employees)) {
                                    mPresent.getAssignEmployee(detail.getApplyState());
                                } else {
                                    showAssignEmployeeDialog(employees);
                                }
                            }
                        });
                        getContentViewBinding().llRepairCycle.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String oldDay = getContentViewBinding().tvRepairCycle.getText().toString();
                                if (!TextUtils.isEmpty(oldDay) && oldDay.contains("天")) {
                                    oldDay = oldDay.replace("天", "");
                                } else if (!TextUtils.isEmpty(oldDay) && oldDay.contains("小时")) {
                                    oldDay = oldDay.replace("小时", "");
                                } else {
                                    oldDay = "0";
                                }
                                FragmentTransaction fragmentTransaction = mActivity.getFragmentManager().beginTransaction();
                                NumberInputDialog dialog = NumberInputDialog.newInstance();
                                dialog.setInfo("维修周期", oldDay, timeUnit, new NumberInputDialog.ButtonClick() {
                                    @Override
                                    public void onClick(int time, String unit) {
                                        repairTime = time;
                                        timeUnit = unit;
                                        getContentViewBinding().tvRepairCycle.setText(repairTime + timeUnit);
                                    }

                                });
                                dialog.show(fragmentTransaction, "repair");
                            }
                        });
                        break;
                    // This key hides the whole bottom bar.
                    case "cancel":
                        getContentViewBinding().llBottom.setVisibility(View.GONE);
                        break;
                    case "revoke"://撤销
                        getContentViewBinding().tvRevoke.setVisibility(View.VISIBLE);
                        // Only the revoke button is shown. Confirm and refuse are hidden.
                        getContentViewBinding().tvConfirm.setVisibility(View.GONE);
                        getContentViewBinding().tvRefuse.setVisibility(View.GONE);
                        getContentViewBinding().tvRevoke.setText("撤销");
                        break;
                    case "appraise"://评价
                        getContentViewBinding().tvConfirm.setText("评价");
                        // The label changes to the edit-evaluation text when either an evaluation
                        // text or a score already exists.
                        if (!TextUtils.isEmpty(detail.getRepairEvaluate()) || !TextUtils.isEmpty(detail.getRepairSorce())) {
                            getContentViewBinding().tvConfirm.setText("修改评价");
                        }
                        break;
                    case "finish"://维修完成
                        getContentViewBinding().tvConfirm.setText("维修完成");
                        break;
                    case "revokeAndFinish"://撤销和维修完成
                        getContentViewBinding().tvRevoke.setVisibility(View.VISIBLE);
                        getContentViewBinding().tvConfirm.setVisibility(View.VISIBLE);
                        getContentViewBinding().tvRevoke.setText("撤销");
                        getContentViewBinding().tvConfirm.setText("维修完成");
                        break;
                    case "agreeAndRefuse"://拒绝和同意
                        getContentViewBinding().tvRevoke.setVisibility(View.GONE);
                        getContentViewBinding().tvConfirm.setVisibility(View.VISIBLE);
                        getContentViewBinding().tvRefuse.setVisibility(View.VISIBLE);
                        getContentViewBinding().tvConfirm.setText("同意");
                        getContentViewBinding().tvRefuse.setText("拒绝");
                        break;
                    case "revokeAgreeAndRefuse"://撤销，拒绝和同意
                        getContentViewBinding().tvRevoke.setVisibility(View.VISIBLE);
                        getContentViewBinding().tvConfirm.setVisibility(View.VISIBLE);
                        getContentViewBinding().tvRefuse.setVisibility(View.VISIBLE);
                        getContentViewBinding().tvRevoke.setText("撤销");
                        getContentViewBinding().tvConfirm.setText("同意");
                        getContentViewBinding().tvRefuse.setText("拒绝");
                        break;
                }

                // Attached for every non-empty key, although the button is visible only for some
                // keys. Confirming sends revokeRepair with the current repair id.
                getContentViewBinding().tvRevoke.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new CommomDialog(mActivity, R.style.dialog, 0, "是否撤销本次报修？", new CommomDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    LogUtil.e("撤销--------");
                                    mPresent.revokeRepair(detail.getRepairId());
                                    dialog.dismiss();
                                }
                            }
                        }).setPositiveButton("确定").setNegativeButton("取消").setTitle("温馨提示").setCanCancel(true).show();
                    }
                });

                getContentViewBinding().tvConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dispatches on the key read at click time. Keys without a case, such as
                        // "cancel", do nothing, and "revoke" breaks without acting.
                        switch (detail.getBottomButton()) {
                            case "revoke":
                                break;
                            case "foremanAssignment"://工长分配
                                // Foreman assignment requires an employee only. repairTime stays 0
                                // because these cases hide the cycle row.
                                if (selectedEmployee == null) {
                                    Toast("请选择分配人员");
                                    return;
                                }
                                submitAssignment();
                                break;
                            case "appraise":
                                //评价
                                showEvaluateDialog();

                                break;
                            case "revokeAndFinish":
                                //撤销和维修完成
                                mPresent.finishRepair(new RepairDetailService.RevokeRepair(detail.getRepairId()));
                                break;
                            case "revokeAndForemanAssignment":
                                //撤销和工长分配
                                if (selectedEmployee == null) {
                                    Toast("请选择分配人员");
                                    return;
                                }
                                submitAssignment();
                                break;
                            case "agreeAndRefuse":
                                // Agreeing sends the same request type with Boolean.TRUE. The
                                // refuse button sends Boolean.FALSE for the same id.
                                mPresent.finishRepair(new RepairDetailService.RevokeRepair(detail.getRepairId(), Boolean.TRUE));

                                break;
                            case "finish":
                                mPresent.finishRepair(new RepairDetailService.RevokeRepair(detail.getRepairId()));
                                break;
                            case "revokeAgreeAndRefuse":
                                //撤销 拒绝 同意

                                mPresent.finishRepair(new RepairDetailService.RevokeRepair(detail.getRepairId(), Boolean.TRUE));

                                break;
                            case "masterAssignment"://总务分配
                                if (selectedEmployee == null) {
                                    Toast("请选择分配人员");
                                    return;
                                }
                                // Master assignments need a period above zero. 0, the value after
                                // every showDetail, is rejected with a toast before any request is
                                // made.
                                if (repairTime <= 0) {
                                    Toast("请输入维修周期");
                                    return;
                                }
                                submitAssignment();
                                break;
                            case "revokeAndMasterAssignment":
                                //撤销和总务分配
                                if (selectedEmployee == null) {
                                    Toast("请选择分配人员");
                                    return;
                                }
                                if (repairTime <= 0) {
                                    Toast("请输入维修周期");
                                    return;
                                }
                                submitAssignment();
                                break;
                        }


                    }
                });
                getContentViewBinding().tvRefuse.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Refuse acts only for the two keys that include it, and only after the
                        // confirm dialog returns true.
                        switch (detail.getBottomButton()) {
                            case "agreeAndRefuse":
                                new CommomDialog(mActivity, R.style.dialog, 0, "是否拒绝本次维修结果？", new CommomDialog.OnCloseListener() {
                                    @Override
                                    public void onClick(Dialog dialog, boolean confirm) {
                                        if (confirm) {
                                            LogUtil.e("拒绝--------");
                                            mPresent.finishRepair(new RepairDetailService.RevokeRepair(detail.getRepairId(), Boolean.FALSE));
                                            dialog.dismiss();
                                        }
                                    }
                                }).setPositiveButton("确定").setNegativeButton("取消").setTitle("温馨提示").setCanCancel(true).show();
                                break;
                            case "revokeAgreeAndRefuse":
                                //撤销 拒绝 同意
                                new CommomDialog(mActivity, R.style.dialog, 0, "是否拒绝本次维修结果？", new CommomDialog.OnCloseListener() {
                                    @Override
                                    public void onClick(Dialog dialog, boolean confirm) {
                                        if (confirm) {
                                            LogUtil.e("拒绝--------");
                                            mPresent.finishRepair(new RepairDetailService.RevokeRepair(detail.getRepairId(), Boolean.FALSE));
                                            dialog.dismiss();
                                        }
                                    }
                                }).setPositiveButton("确定").setNegativeButton("取消").setTitle("温馨提示").setCanCancel(true).show();
                                break;
                        }
                    }
                });
            } else {
                // With no bottom-button key, both the assign panel and the bottom bar are hidden.
                getContentViewBinding().llAssign.setVisibility(View.GONE);
                getContentViewBinding().llBottom.setVisibility(View.GONE);
            }
            //评价内容显示
            if (TextUtils.isEmpty(detail.getRepairEvaluate()) && TextUtils.isEmpty(detail.getRepairSorce())) {
                getContentViewBinding().llEvaluate.setVisibility(View.GONE);
            } else {
                getContentViewBinding().llEvaluate.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(detail.getRepairEvaluate())) {
                    getContentViewBinding().llEvaluateContent.setVisibility(View.VISIBLE);
                    getContentViewBinding().tvEvaluate.setText(Html.fromHtml(detail.getRepairEvaluate()));
                } else {
                    getContentViewBinding().llEvaluateContent.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(detail.getRepairSorce())) {
                    getContentViewBinding().llFlower.setVisibility(View.VISIBLE);
                    // Score "g" shows flower_down and "b" shows flower_up. Any other non-empty
                    // score keeps the row visible with its previous image.
                    if (detail.getRepairSorce().equals("g")) {
                        getContentViewBinding().ivFlower.setImageResource(R.drawable.flower_down);
                    } else if (detail.getRepairSorce().equals("b")) {
                        getContentViewBinding().ivFlower.setImageResource(R.drawable.flower_up);
                    }
                } else {
                    getContentViewBinding().llFlower.setVisibility(View.GONE);
                }
            }
            if (!TextUtils.isEmpty(detail.getRepairEvaluateUpdate())) {
                getContentViewBinding().llEvaluateUpdate.setVisibility(View.VISIBLE);
                // The update text is set as plain text, while the evaluation above is parsed as
                // HTML.
                getContentViewBinding().tvEvaluateUpdate.setText(detail.getRepairEvaluateUpdate());
            } else {
                getContentViewBinding().llEvaluateUpdate.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds the rating popup from scratch each time it is called. Submitting sends one
     * AppraiseRepair through the presenter, whose content depends on whether a score already
     * exists.
     */
    private void showEvaluateDialog() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
        View menuView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_repair_evaluate, null);
        // The width is the screen width minus a 30 dp margin. The height wraps the content.
        popupWindow = new PopupWindow(menuView, AppUtil.getScreenWidth(mActivity) - AppUtil.dip2px(mActivity, 30), ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable so that the EditText can take keyboard input.
        popupWindow.setFocusable(true);
        // 设置按钮可触
        popupWindow.setTouchable(true);
        // 设置点击其他地方消失
        popupWindow.setOutsideTouchable(true);
        // On older platform versions, PopupWindow dismisses on an outside touch only when it has a
        // background, so an empty BitmapDrawable is set.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //解决输入法弹出显示出问题
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        CheckBox flowerCheck = menuView.findViewById(R.id.cb_flower);
        EditText evaluateContent = menuView.findViewById(R.id.content);
        TextView cancel = menuView.findViewById(R.id.cancel);
        TextView submit = menuView.findViewById(R.id.submit);
        //已评价过时沿用上次的鲜花状态，首次评价默认点亮
        if (!TextUtils.isEmpty(detail.getRepairSorce())) {
            // An existing score marks this as a repeat evaluation: the hint asks for revised text
            // and the checkbox copies the old score. A first evaluation starts with the flower
            // checked.
            evaluateContent.setHint("请输入修改内容");
            if (detail.getRepairSorce().equals("g")) {
                flowerCheck.setChecked(true);
            } else if (detail.getRepairSorce().equals("b")) {
                flowerCheck.setChecked(false);
            }
        } else {
            flowerCheck.setChecked(true);
        }
        // The original evaluation is filled in first, and the update text then replaces it when
        // present, so the latest text is what gets edited.
        if (!TextUtils.isEmpty(detail.getRepairEvaluate())) {
            evaluateContent.setText(detail.getRepairEvaluate());
        }
        if (!TextUtils.isEmpty(detail.getRepairEvaluateUpdate())) {
            evaluateContent.setText(detail.getRepairEvaluateUpdate());
        }
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the field after dismiss means the next opening does not look at a stale
                // instance. The dismiss listener still runs.
                popupWindow.dismiss();
                popupWindow = null;
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At least one of a checked flower or non-empty text is required. If both are
                // missing, a toast appears and the popup stays open.
                if (!flowerCheck.isChecked() && TextUtils.isEmpty(evaluateContent.getText().toString())) {
                    Toast("请输入评价内容或点亮鲜花");
                    return;
                }
                RepairDetailService.AppraiseRepair appraiseRepair = new RepairDetailService.AppraiseRepair();
                // Any existing evaluation text is carried along unchanged. The checkbox always
                // decides the score: checked sends "g", unchecked sends "b".
                if (!TextUtils.isEmpty(detail.getRepairEvaluate())) {
                    appraiseRepair.repairEvaluate = detail.getRepairEvaluate();
                }

                if (flowerCheck.isChecked()) {
                    appraiseRepair.repairSorce = "g";
                } else {
                    appraiseRepair.repairSorce = "b";
                }
                appraiseRepair.repairId = detail.getRepairId();
                // For a repeat, the typed text goes into repairEvaluateUpdate and must be
                // non-empty, otherwise the popup stays open with a toast. For a first rating, the
                // text, if any, becomes repairEvaluate. For example, a first rating with the
                // flower on and no text sends score "g" with no text.
                if (!TextUtils.isEmpty(detail.getRepairSorce())) {
                    //重复评价
                    if (!TextUtils.isEmpty(evaluateContent.getText().toString())) {
                        appraiseRepair.repairEvaluateUpdate = evaluateContent.getText().toString();
                        mPresent.appraiseRepair(appraiseRepair);
                        // Unlike cancel, this leaves the field pointing at the dismissed popup.
                        // The next opening replaces it because isShowing() is then false.
                        popupWindow.dismiss();
                    } else {
                        Toast("重复评价请务必输入评价内容!");
                    }
                } else {
                    if (!TextUtils.isEmpty(evaluateContent.getText().toString())) {
                        appraiseRepair.repairEvaluate = evaluateContent.getText().toString();
                    }
                    mPresent.appraiseRepair(appraiseRepair);
                    popupWindow.dismiss();
                }
            }
        });
        // However the popup closes, the keyboard is hidden and backGroundAlpha(1.0f) undoes the
        // 0.5f set just before showing.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mActivity.getWindow().getDecorView().getWindowToken(), 0);
                backGroundAlpha(1.0f);
            }
        });
        backGroundAlpha(0.5f);
        // Centred on the screen with no offset.
        popupWindow.showAtLocation(menuView, Gravity.CENTER, 0, 0);
    }

    private boolean isImageUrl(String url) {
        // Compares the text after the last dot with five lowercase extensions. The match is
        // case-sensitive, so "x.PNG" is not an image, and a URL with no dot is compared as a
        // whole.
        String str = url.substring(url.lastIndexOf(".") + 1);
        return str.equals("jpg") || str.equals("gif") || str.equals("png") || str.equals("jpeg") || str.equals("bmp");
    }

    private void submitAssignment() {
        // selectedEmployee must be non-null here, and every caller checks it first. The repair id
        // comes from detail as it is at call time.
        RepairDetailService.AssignRepairTask revokeAssignRepairTask = new RepairDetailService.AssignRepairTask();
        revokeAssignRepairTask.no = selectedEmployee.getNo();
        // The period is set only when positive, so foreman assignments leave the request's
        // repairTime at its default.
        if (repairTime > 0) {
            revokeAssignRepairTask.repairTime = repairTime;

        }
        // The hour unit maps to "hours" and the day unit to "days". Any other unit leaves timeType
        // unset. Because timeUnit is never empty by default, foreman assignments also send a unit.
        if (timeUnit.equals("小时")) {
            revokeAssignRepairTask.timeType = "hours";
        } else if (timeUnit.equals("天")) {
            revokeAssignRepairTask.timeType = "days";
        }
        revokeAssignRepairTask.assignUserId = selectedEmployee.getUserId();
        revokeAssignRepairTask.repairId = detail.getRepairId();
        // The presenter sends the request. Its outcome is reported back through onAssignSuccess or
        // onAssignResponse.
        mPresent.assignRepairTask(revokeAssignRepairTask);
    }
}
