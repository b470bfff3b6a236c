/*
 * Shows a teacher's paged, pull-to-refresh list of exams, filtered by year, term, subject, class
 * and exam type picked in one popup window. While no classes are known, loadData asks the
 * presenter for the filter options. handleYearTermList takes that reply, keeps or replaces each
 * selection, rebuilds the popup and the bar labels, and refreshes, which runs loadData again with
 * a full request. Taps on the filter bar, list items and download dialog all go through
 * actionClickListener, which stores the tapped exam in currentExam for the steps that follow.
 * startDownload, downloadFile, downloadHandler and shareFile turn a download descriptor into a
 * local file that is then shared, and openCorrectPage turns a score list into the marking screen.
 */
package com.zaltano.smartscool.k12_teacher.main.frament;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.MyApplication;
import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.base.SwipeRecyclerPullToRefreshFragment;
import com.response.BaseListResponse;
import com.response.ClasDataBean;
import com.response.ClassListResponse;
import com.response.SubjectDataBean;
import com.response.TermDataBean;
import com.response.YearDataBean;
import com.response.YearTermSubjectClassListResponse;
import com.tsy.sdk.myokhttp.MyOkHttp;
import com.tsy.sdk.myokhttp.response.DownloadResponseHandler;
import com.widget.MultipleStatusRecycleRecylerview2;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.model.FilePMGrantedListener;
import com.zaltano.acc369common.model.bean.PeriodBean;
import com.zaltano.acc369common.model.smartbean.UserDataBean;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.framework.util.BroadcastReceiverUtil;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.FileSizeUtils;
import com.zaltano.framework.util.StringUtil;
import com.zaltano.framework.view.CommomDialog;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.bean.HomeBookDownloadBean;
import com.zaltano.smartscool.k12_teacher.entity.bean.ResultStaticBean;
import com.zaltano.smartscool.k12_teacher.entity.networks.ExamTask;
import com.zaltano.smartscool.k12_teacher.paper.CorrectExamActivity;
import com.zaltano.smartscool.k12_teacher.paper.ExamCorrectActivity;
import com.zaltano.smartscool.k12_teacher.presenter.ClassTaskListPresent;
import com.zaltano.smartscool.k12_teacher.presenter.ExamTaskPresent;
import com.zaltano.smartscool.k12_teacher.teach.homework.PaperExamDetialActivity;

import app.adapter.ExamTaskAdapter;
import app.databinding.ExamListFragmentBinding;
import app.databinding.ItemClassSelectBinding;
import gdut.bsx.share2.Share2;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ExamListFragment extends SwipeRecyclerPullToRefreshFragment<ExamTaskPresent, BaseListResponse<ExamTask>, ExamTask,ExamListFragmentBinding>
        implements FilePMGrantedListener {
    private int defaultSpanCount = 8;

    /**
     * Option lists for the popup's panels. initView starts them as empty lists, and
     * handleYearTermList replaces them with the server's lists. An adapter keeps the list object
     * it was built with, so initPopupWindow must run again after a replacement or the popup shows
     * stale options.
     */
    private List<YearDataBean> years;
    private List<TermDataBean> terms;
    private List<SubjectDataBean> subjects;
    private List<ClasDataBean> classes;
    private List<YearTermSubjectClassListResponse.DataBean.ExamTypeBean> examTypes;
    /**
     * Exam-type choices. Both places that fill it put an "All" entry at index 0: initView gives it
     * id "0" and handleYearTermList gives it a null id.
     */
    private List<PeriodBean> types;

    /**
     * Current filter choices. loadData sends no exam request until year, term, subject and class
     * are all non-null. handleYearTermList swaps each one for the object with the same id in the
     * new lists, so adapters can compare ids against it.
     */
    private YearDataBean selectedYear;
    private TermDataBean selectedTerm;
    private SubjectDataBean selectedSubject;
    private ClasDataBean selectedClass;
    /**
     * Null means no type filter, because loadData only sets bean.type when this is non-null.
     */
    private PeriodBean selectedType;

    /**
     * Built by initPopupWindow, and built again on every handleYearTermList and setPeriodList, so
     * the panel fields and adapters below always belong to the newest popup.
     */
    private PopupWindow popupWindow;

    /**
     * First entry of the list given to setPeriodList.
     */
    private PeriodBean firstPeriod;

    private YearAdapter yearAdapter;
    private TermAdapter termAdapter;
    private SubjectAdapter subjectAdapter;
    private ClassAdapter classAdapter;
    private TypeAdapter typeAdapter;

    /**
     * Filter bar labels bound in initView. Opening a section turns its label green with a lit
     * arrow, and the popup's dismiss listener turns every label back to normal.
     */
    private TextView selectLabel;
    private TextView subjectText;
    private TextView classText;
    private TextView typeText;

    /**
     * The popup's sections. Each filter bar tap shows exactly one of them, except select_layout,
     * which shows all five.
     */
    private LinearLayout classPanel;
    private LinearLayout subjectPanel;
    private LinearLayout yearPanel;
    private LinearLayout termPanel;
    private LinearLayout typePanel;

    /**
     * Clickable containers in the filter bar. Each one is given actionClickListener, which picks
     * its branch by the view's id.
     */
    private LinearLayout subjectLayout;
    private LinearLayout yearLayout;
    private LinearLayout classLayout;
    private LinearLayout termLayout;
    /**
     * A fresh dialog is created on every showDownloadDialog call. The cancel and consume branches
     * dismiss the latest one.
     */
    private Dialog downloadDialog;

    /**
     * The exam from the most recent download, correct or item tap. The consume branch, the
     * end-exam dialog, startDownload, startExamScoring and openCorrectPage all read it later, so
     * it must be set before any of them runs.
     */
    private ExamTask currentExam;

    private List<PeriodBean> periodList;
    /**
     * 用户（学期）
     **/
    private List<UserDataBean.ListBean> userList;
    private UserDataBean.ListBean selectedUser;
    /**
     * Built in openCorrectPage from the current selections and passed on to the marking screen.
     */
    private ClassListResponse.DataBean.ClassListBean currentClassBean;

    /**
     * Set by downloadFile and read later by downloadHandler and shareFile. It therefore names the
     * file of the most recent downloadFile call.
     */
    public String downloadPath;
    public MyOkHttp http;
    /**
     * Created in initView. downloadHandler.onStart turns it into a 0–100 horizontal bar and shows
     * it.
     */
    public ProgressDialog progressDialog;

    /**
     * Handles taps on an item's swipe menu. setRecyclerParams installs it on the inner
     * RecyclerView. The menu is closed first, then the branch is chosen by the side the menu
     * opened from.
     */
    private OnItemMenuClickListener menuItemClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge bridge, int position) {
            bridge.closeMenu(); // 关闭被点击的菜单。

            int direction = bridge.getDirection(); // 左侧还是右侧菜单。

            int menuPosition = bridge.getPosition(); // 菜单在RecyclerView的Item中的Position。

            if (direction == -1) {

                AlertDialog.Builder alertDialog = new AlertDialog.Builder(mActivity);
                alertDialog.setMessage("删除作业后不可恢复，确定删除吗?");
                alertDialog.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                alertDialog.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                alertDialog.create().show();


            } else if (direction == 1) {
                Toast.makeText(getActivity(), "list第" + position + "; 左侧菜单第" + menuPosition, Toast.LENGTH_SHORT)
                        .show();
            }
        }
    };

    private BroadcastReceiver classChangedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "com.zaltano.appcommon.class_list_changed":
                    break;
            }
        }
    };

    /**
     * 年份点击事件
     **/
    public View.OnClickListener yearClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // YearAdapter tags each label with its position in years, so this cast and lookup only
            // work with views bound by that adapter.
            int position = (Integer) v.getTag();
            YearDataBean bean = years.get(position);
            // Nothing happens when the same year is tapped. A new year re-requests the filter
            // data, and handleYearTermList then reloads the exam list.
            if (selectedYear == null || !selectedYear.getYearId().equals(bean.getYearId())) {
                selectedYear = bean;
                requestYearTermList();
            }
            // The popup closes on every tap, including a tap on the year already chosen. Its
            // dismiss listener then resets the filter bar labels.
            popupWindow.dismiss();
        }
    };

    /**
     * A different term is stored and the filter options are requested again with the new term id.
     * The reply goes through handleYearTermList, which may change subject and class to fit the new
     * lists before reloading.
     */
    public View.OnClickListener termClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = (Integer) v.getTag();
            TermDataBean bean = terms.get(position);
            if (selectedTerm == null || !selectedTerm.getTermId().equals(bean.getTermId())) {
                selectedTerm = bean;
                requestYearTermList();
            }
            popupWindow.dismiss();
        }
    };

    /**
     * Acts only when a subject is already selected and a different one is tapped. Unlike year and
     * term, the filter options are not requested again; only the exam list is reloaded.
     */
    public View.OnClickListener subjectClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = (Integer) v.getTag();
            SubjectDataBean bean = subjects.get(position);
            if (selectedSubject != null && !selectedSubject.getSubjectId().equals(bean.getSubjectId())) {
                selectedSubject = bean;
                // The refresh builds its request from selectedSubject, so the assignment above
                // must come first.
                onRefresh(getContentViewBinding().refreshLayout);
                subjectAdapter.notifyDataSetChanged();
                subjectText.setText(selectedSubject.getName());
            }
            popupWindow.dismiss();
        }
    };

    /**
     * Same pattern as subjects: acts only when a class is already selected and a different one is
     * tapped. The bar shows the grade-class name.
     */
    public View.OnClickListener classClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = (Integer) v.getTag();
            ClasDataBean bean = classes.get(position);
            if (selectedClass != null && !selectedClass.getClassId().equals(bean.getClassId())) {
                selectedClass = bean;
                onRefresh(getContentViewBinding().refreshLayout);
                classAdapter.notifyDataSetChanged();
                classText.setText(selectedClass.getGradeClassName());
            }
            popupWindow.dismiss();
        }
    };

    public View.OnClickListener typeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // TypeAdapter tags each label with its PeriodBean rather than a position, and the
            // comparison below uses PeriodBean.equals.
            PeriodBean period = (PeriodBean) v.getTag();
            if (!period.equals(selectedType)) {
                selectedType = period;
                // Choosing the "All" entry puts the generic exam-type caption back on the label
                // instead of the word "All".
                typeText.setText(!"全部".equals(selectedType.name) ? selectedType.name :  "考试类型");
                // The label's text length may change, so the bar is re-measured.
                typeText.getParent().requestLayout();
                onRefresh(getContentViewBinding().refreshLayout);
                typeAdapter.notifyDataSetChanged();
            }
            popupWindow.dismiss();
        }
    };

    /**
     * 筛选栏、列表项及下载对话框的点击事件
     **/
    public View.OnClickListener actionClickListener = new View.OnClickListener() {
        // One listener serves the filter bar, the exam list items (setAdapter passes it to
        // ExamTaskAdapter) and the download dialog's buttons. The list branches read the tapped
        // ExamTask from the view's tag.
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.subjectId_layout:
                    subjectText.setTextColor(mActivity.getResources().getColor(R.color.bar_green));
                    // setCompoundDrawables draws nothing unless the drawable has bounds, so every
                    // arrow here is first given bounds at its own size.
                    Drawable drawable0 = mActivity.getResources().getDrawable(R.drawable.icon_nav_arrowlight);
                    drawable0.setBounds(0, 0, drawable0.getMinimumWidth(), drawable0.getMinimumHeight());
                    subjectText.setCompoundDrawables(null, null, drawable0, null);
                    if (popupWindow != null) {
                        subjectPanel.setVisibility(View.VISIBLE);
                        yearPanel.setVisibility(View.GONE);
                        termPanel.setVisibility(View.GONE);
                        classPanel.setVisibility(View.GONE);
                        typePanel.setVisibility(View.GONE);
                        subjectAdapter.notifyDataSetChanged();
                        showAsDropDown(popupWindow, getContentViewBinding().divider, 0, 0);
                    }
                    break;
                case R.id.classId_layout:
                    classText.setTextColor(mActivity.getResources().getColor(R.color.bar_green));
                    Drawable drawable = mActivity.getResources().getDrawable(R.drawable.icon_nav_arrowlight);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    classText.setCompoundDrawables(null, null, drawable, null);
                    if (popupWindow != null) {
                        classPanel.setVisibility(View.VISIBLE);
                        yearPanel.setVisibility(View.GONE);
                        termPanel.setVisibility(View.GONE);
                        subjectPanel.setVisibility(View.GONE);
                        typePanel.setVisibility(View.GONE);
                        classAdapter.notifyDataSetChanged();
                        showAsDropDown(popupWindow, getContentViewBinding().divider, 0, 0);
                    }
                    break;
                case R.id.proride_layout:
                    typeText.setTextColor(mActivity.getResources().getColor(R.color.bar_green));
                    Drawable drawable3 = mActivity.getResources().getDrawable(R.drawable.icon_nav_arrowlight);
                    drawable3.setBounds(0, 0, drawable3.getMinimumWidth(), drawable3.getMinimumHeight());
                    typeText.setCompoundDrawables(null, null, drawable3, null);
                    if (popupWindow != null) {
                        subjectPanel.setVisibility(View.GONE);
                        yearPanel.setVisibility(View.GONE);
                        termPanel.setVisibility(View.GONE);
                        typePanel.setVisibility(View.VISIBLE);
                        classPanel.setVisibility(View.GONE);
                        subjectAdapter.notifyDataSetChanged();
                        showAsDropDown(popupWindow, getContentViewBinding().divider, 0, 0);
                    }
                    break;
                case R.id.select_layout:
                    selectLabel.setTextColor(mActivity.getResources().getColor(R.color.bar_green));
                    Drawable drawable1 = mActivity.getResources().getDrawable(R.drawable.icon_nav_arrowlight);
                    drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                    selectLabel.setCompoundDrawables(null, null, drawable1, null);
                    if (popupWindow != null) {
                        yearPanel.setVisibility(View.VISIBLE);
                        termPanel.setVisibility(View.VISIBLE);
                        classPanel.setVisibility(View.VISIBLE);
                        subjectPanel.setVisibility(View.VISIBLE);
                        typePanel.setVisibility(View.VISIBLE);
                        subjectAdapter.notifyDataSetChanged();
                        showAsDropDown(popupWindow, getContentViewBinding().divider, 0, 0);
                    }
                    break;
                // Keeps the tapped exam for the dialog and the presenter. This fragment is the
                // FilePMGrantedListener, so once permission is granted, getFilePMGranted opens the
                // download dialog.
                case R.id.download:
                    currentExam = (ExamTask) v.getTag();
                    getPermissions(ExamListFragment.this);
                    break;
                case R.id.cancel:
                    downloadDialog.dismiss();
                    break;
                case R.id.consume:
                    // Builds the paper download request from the exam stored at the download tap
                    // and the current subject.
                    ClassTaskListPresent.TestBookStudentInfoList bean = new ClassTaskListPresent.TestBookStudentInfoList();
                    bean.examId = currentExam.examId;
                    bean.subjectId = selectedSubject.getSubjectId();
                    mPresent.downloadTmatrixPaper(ExamListFragment.this, bean);
                    downloadDialog.dismiss();
                    break;
                // The action depends on the exam's class state. State "e" fetches the score list
                // right away. State "p" shows a one-button notice. Any other state asks for
                // confirmation, and then ends the exam for the selected class and subject.
                case R.id.correct:
                    currentExam = (ExamTask) v.getTag();
                    if ("e".equals(currentExam.examClassState)) {
                        mPresent.selectExamScoreList(ExamListFragment.this, new ClassTaskListPresent.SelectExamScoreList(currentExam.examId,
                                selectedClass.getClassId(),
                                selectedSubject.getSubjectId()));
                    } else if ("p".equals(currentExam.examClassState)) {
                        new CommomDialog(mActivity, R.style.dialog, "当前考试已在课堂进行中，需在授课工具结束考试才能批阅", new CommomDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                dialog.dismiss();
                            }
                        }).setTitle("提示").setOneButton(true).show();
                    } else {
                        new CommomDialog(mActivity, R.style.dialog, "需结束考试才能批阅，结束之后学生无法在课堂使用智慧笔进行考试，是否结束?", new CommomDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                // The end request goes out when the listener receives confirm ==
                                // false. The buttons are set with Cancel as the positive button
                                // and End as the negative one.
                                if (!confirm) {
                                    mPresent.endExamSubjectClass(ExamListFragment.this, new ClassTaskListPresent.SelectExamScoreList(currentExam.examId,
                                            selectedClass.getClassId(),
                                            selectedSubject.getSubjectId()));
                                }
                                dialog.dismiss();
                            }
                        }).setTitle("提示").setPositiveButton("取消").setNegativeButton("结束").show();
                    }
                    break;
                case R.id.item:
                    // The class and subject ids are copied into the exam before it goes to the
                    // detail screen. saveCurrentClass also publishes the same selection app-wide.
                    currentExam = (ExamTask) v.getTag();
                    currentExam.classId = selectedClass.getClassId();
                    currentExam.subjectId = selectedSubject.getSubjectId();
                    ClassListResponse.DataBean.ClassListBean currentClass = getCurrentClassBean();
                    saveCurrentClass();
                    Intent i = new Intent(mActivity, PaperExamDetialActivity.class);
                    i.putExtra("examTask", currentExam);
                    i.putExtra("currentListBean", currentClass);
                    startActivity(i);
                    break;
            }
        }
    };

    /**
     * Callbacks for the download started in downloadFile. They drive progressDialog and, on
     * success, share the file.
     */
    public DownloadResponseHandler downloadHandler = new DownloadResponseHandler() {
        @Override
        public void onFinish(File response) {
            // Shares the file first and then dismisses the dialog. Both steps use state set
            // earlier: downloadPath and progressDialog.
            shareFile();
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }

        @Override
        public void onProgress(long currentBytes, long totalBytes) {
            // The result of FileSizeUtils.txfloat is parsed and multiplied by 100 to fit the 0–100
            // range set in onStart. If it returns the fraction done, for example "0.42", the bar
            // shows 42.
            progressDialog.setProgress((int) (Double.parseDouble(FileSizeUtils.txfloat(currentBytes, totalBytes)) * 100));
        }

        @Override
        public void onStart(long totalBytes) {
            // Called when the transfer begins. It sets up a determinate 0–100 horizontal bar,
            // which the user can cancel but which does not close on an outside touch.
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setMessage("正在连接服务器...");
            progressDialog.setMax(100);
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(true);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
            progressDialog.setMessage("开始下载...");
        }

        @Override
        public void onFailure(String error_msg) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            Toast("下载失败,请检查网络连接");
            // Removes whatever partial file was written at this download's path.
            File file = new File(downloadPath);
            if (file.isFile() && file.exists()) {
                file.delete();
            }
        }
    };


    /**
     * 获取弹出窗口
     **/
    private void initPopupWindow() {

        // Inflates the popup that holds all five filter sections, with grids of 2 columns for
        // years and terms, 3 for subjects and classes, and 4 for types. The adapters get the list
        // objects current at call time, which is why handleYearTermList and setPeriodList call
        // this again after changing the lists.
        View layout = LayoutInflater.from(mActivity).inflate(R.layout.popwindow_base_data_selected_layout, null);
        popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setContentView(layout);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // A background drawable together with outside-touchable lets a touch outside the content
        // close the popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setAnimationStyle(R.style.choose_class_anim);

        yearPanel = (LinearLayout) layout.findViewById(R.id.ll_year);
        termPanel = (LinearLayout) layout.findViewById(R.id.ll_term);
        subjectPanel = (LinearLayout) layout.findViewById(R.id.ll_subject);
        classPanel = (LinearLayout) layout.findViewById(R.id.ll_class);
        typePanel = (LinearLayout) layout.findViewById(R.id.ll_type);

        // Tapping the area behind the sections closes the popup.
        layout.findViewById(R.id.view_layout).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        //设置布局
        TextView type = (TextView) layout.findViewById(R.id.tv_type);
        type.setText("考试类型");
        RecyclerView yearListView = (RecyclerView) layout.findViewById(R.id.rv_year);
        RecyclerView.LayoutManager yearManager = new GridLayoutManager(mActivity, 2);
        yearListView.setLayoutManager(yearManager);
        yearAdapter = new YearAdapter(mActivity, years, R.layout.popwindows_item_select_layout, yearClickListener);
        yearListView.setAdapter(yearAdapter);

        RecyclerView termListView = (RecyclerView) layout.findViewById(R.id.rv_term);
        RecyclerView.LayoutManager termManager = new GridLayoutManager(mActivity, 2);
        termListView.setLayoutManager(termManager);
        termAdapter = new TermAdapter(mActivity, terms, R.layout.popwindows_item_select_layout, termClickListener);
        termListView.setAdapter(termAdapter);

        RecyclerView subjectListView = (RecyclerView) layout.findViewById(R.id.rv_subject);
        RecyclerView.LayoutManager subjectManager = new GridLayoutManager(mActivity, 3);
        subjectListView.setLayoutManager(subjectManager);
        subjectAdapter = new SubjectAdapter(mActivity, subjects, R.layout.popwindows_item_select_layout, subjectClickListener);
        subjectListView.setAdapter(subjectAdapter);

        RecyclerView classListView = (RecyclerView) layout.findViewById(R.id.rv_class);
        RecyclerView.LayoutManager classManager = new GridLayoutManager(mActivity, 3);
        classListView.setLayoutManager(classManager);
        classAdapter = new ClassAdapter(mActivity, classes, R.layout.popwindows_item_select_layout, classClickListener);
        classListView.setAdapter(classAdapter);

        RecyclerView typeListView = (RecyclerView) layout.findViewById(R.id.rv_type);
        RecyclerView.LayoutManager typeManager = new GridLayoutManager(mActivity, 4);
        typeListView.setLayoutManager(typeManager);
        typeAdapter = new TypeAdapter(mActivity, types, R.layout.popwindows_item_select_layout, typeClickListener);
        typeListView.setAdapter(typeAdapter);

        // Whatever section was open, closing the popup returns all four bar labels to black with
        // the normal arrow.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                Drawable dr = mActivity.getResources().getDrawable(R.drawable.icon_nav_arrownormal);
                dr.setBounds(0, 0, dr.getMinimumWidth(), dr.getMinimumHeight());
                classText.setTextColor(mActivity.getResources().getColor(R.color.black2));
                classText.setCompoundDrawables(null, null, dr, null);
                subjectText.setTextColor(mActivity.getResources().getColor(R.color.black2));
                subjectText.setCompoundDrawables(null, null, dr, null);
                typeText.setTextColor(mActivity.getResources().getColor(R.color.black2));
                typeText.setCompoundDrawables(null, null, dr, null);
                selectLabel.setTextColor(mActivity.getResources().getColor(R.color.black2));
                selectLabel.setCompoundDrawables(null, null, dr, null);
                backgroundAlpha(1f);
            }
        });
    }

    /**
     * Builds a new untitled dialog for currentExam. Its header text depends on whether the exam's
     * tmatrixType is "a", and its consume and cancel buttons go to actionClickListener.
     */
    private void showDownloadDialog() {
        downloadDialog = new Dialog(mActivity);
        downloadDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_download, null);
        TextView tv = (TextView) contentView.findViewById(R.id.consume);
        TextView textView = contentView.findViewById(R.id.tv_type);
        textView.setText("a".equals(currentExam.tmatrixType)?"整班铺码":"一人一码");
        tv.setOnClickListener(actionClickListener);
        TextView cancelView = (TextView) contentView.findViewById(R.id.cancel);
        cancelView.setOnClickListener(actionClickListener);
        downloadDialog.setContentView(contentView);

        TextView tv1 = contentView.findViewById(R.id.tv1);
        TextView tv2 = contentView.findViewById(R.id.tv2);
        LinearLayout l1 = contentView.findViewById(R.id.l1);
        LinearLayout l2 = contentView.findViewById(R.id.l2);
        // l1 and l2 act as a two-way toggle: tapping one gives it the selected background and
        // colored text and resets the other.
        l1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                l1.setBackgroundResource(R.drawable.bg_download_type_selected);
                l2.setBackgroundResource(R.drawable.bg_download_type);
                tv1.setTextColor(getResources().getColor(R.color.c1));
                tv2.setTextColor(getResources().getColor(R.color.black));
            }
        });
        l2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                l2.setBackgroundResource(R.drawable.bg_download_type_selected);
                l1.setBackgroundResource(R.drawable.bg_download_type);
                tv2.setTextColor(getResources().getColor(R.color.c1));
                tv1.setTextColor(getResources().getColor(R.color.black));
            }
        });
        // Centers the dialog and clears the window background, so only the inflated layout is
        // drawn.
        Window dialogWindow = downloadDialog.getWindow();
        WindowManager.LayoutParams l = dialogWindow.getAttributes();
        l.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(l);
        downloadDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        downloadDialog.show();
    }

    /**
     * Builds the path from the download directory, the exam name and the suffix. For example, name
     * " Unit 3 " with suffix "pdf" gives DOWNLOAD_PATH + "考试-Unit 3.pdf". Any existing file at
     * that path is deleted before the download starts.
     */
    public void downloadFile(ExamTask bean, String suffixName) {
        downloadPath = String.format("%s考试-%s.%s", ParamsKey.DOWNLOAD_PATH, bean.name.trim(), suffixName);
        File file = new File(downloadPath);
        if (file.exists()) {
            file.delete();
        }
        http.download()
                .url(bean.downLoadUrl)
                .filePath(downloadPath)
                .tag(this)
                .enqueue(downloadHandler);
    }

    /**
     * 切换学期
     */
    public void selectSemester(UserDataBean.ListBean semester) {
        // Stores and persists the chosen semester, then asks the presenter for the class list of
        // that semester's year and term.
        selectedUser = semester;
        saveCurrentSemester(selectedUser);
        ClassTaskListPresent.ClassListRequestBean requestBean = new ClassTaskListPresent.ClassListRequestBean(selectedUser.getYearId(), selectedUser.getTermId());
        mPresent.requestClassList(ExamListFragment.this, requestBean);
        termAdapter.notifyDataSetChanged();
    }

    /**
     * 申请读写权限后下载文件
     **/
    @Override
    public void getFilePMGranted() {
        // Runs once file permission is granted and opens the download dialog for currentExam.
        showDownloadDialog();
    }

    /**
     * 下载前检查
     */
    public void startDownload(HomeBookDownloadBean download) {
        // Copies the descriptor's URL into currentExam and defaults an empty suffix to "pdf". Off
        // Wi-Fi, a file of 1.0 or more (the prompt labels it in M) asks before downloading. For
        // example, 3.0 off Wi-Fi shows the prompt, while 0.6 off Wi-Fi, or any size on Wi-Fi,
        // downloads at once. A null URL only shows a toast.
        currentExam.downLoadUrl = download.downloadUrl;
        if (TextUtils.isEmpty(download.suffixName)) {
            download.suffixName = "pdf";
        }
        if (currentExam.downLoadUrl != null) {
            if (!isWifiConnected(mActivity) && !(download.fileSize < 1.0)) {
                CommomDialog dialog = new CommomDialog(mActivity, R.style.dialog,
                        String.format("当前手机尚未连接WIFI，是否使用流量下载（约%sM）", StringUtil.formatZeroDecimalPoint(download.fileSize)),
                        new CommomDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    downloadFile(currentExam, download.suffixName);
                                }
                                dialog.dismiss();
                            }
                        }).setTitle("提示");
                dialog.show();
            } else {
                downloadFile(currentExam, download.suffixName);
            }
        } else {
            Toast("下载地址不存在");
        }
    }

    /**
     * Marks currentExam with state "e" locally and redraws the list, so the exam's correct button
     * takes the direct score-list branch. It then requests the score list for the exam, class and
     * subject.
     */
    public void startExamScoring() {
        // The score list below needs the exam and the selected class and subject.
        if (currentExam == null || selectedClass == null || selectedSubject == null) {
            Toast("参数缺失");
            return;
        }
        currentExam.examClassState = "e";
        getAdapter().notifyDataSetChanged();
        mPresent.selectExamScoreList(ExamListFragment.this, new ClassTaskListPresent.SelectExamScoreList(currentExam.examId,
                selectedClass.getClassId(),
                selectedSubject.getSubjectId()));
    }

    /**
     * Builds a new class bean from selectedClass and selectedSubject, both of which must be
     * non-null. Each call returns a separate object.
     */
    public ClassListResponse.DataBean.ClassListBean getCurrentClassBean() {
        ClassListResponse.DataBean.ClassListBean currentClass = new ClassListResponse.DataBean.ClassListBean();
        currentClass.setClassName(selectedClass.getClassName());
        currentClass.setName(selectedClass.getClassName());
        currentClass.setGradeName(selectedClass.getGradeName());
        currentClass.setGradeClassName(selectedClass.getGradeClassName());
        currentClass.setClassId(selectedClass.getClassId());
        currentClass.setGradeId(selectedClass.getGradeId());
        currentClass.setSubjectName(selectedSubject.getName());
        currentClass.setSubjectId(selectedSubject.getSubjectId());
        return currentClass;
    }

    /**
     * Does nothing for a null or empty list. Otherwise the list is sorted and its first entry
     * becomes the student the marking screen opens on.
     */
    public void openCorrectPage(ArrayList<ResultStaticBean.ListBean> beans) {
        if (CollectionUtil.isEmpty(beans)) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On Android 7.0 and later this sorts by sortRink, then seatNo, with null entries
            // placed last. For example, (rank, seat) entries (2,5), (1,9), (1,3) sort to (1,3),
            // (1,9), (2,5), so rank 1 seat 3 opens first. Older versions use CorrectExamActivity's
            // comparator instead.
            beans.sort(Comparator.nullsLast(Comparator.comparing(ResultStaticBean.ListBean::getSortRink)
                    .thenComparing(ResultStaticBean.ListBean::getSeatNo)));
        } else {
            Collections.sort(beans, new CorrectExamActivity.ResultStateComparator());
        }
        ResultStaticBean.ListBean bean = beans.get(0);

        // Publishes the selection and fills the exam's subject, grade and section from the class
        // bean, so the marking screen gets a consistent set of ids.
        saveCurrentClass();
        currentClassBean = getCurrentClassBean();
        currentExam.subjectId = currentClassBean.getSubjectId();
        currentExam.gradeId = currentClassBean.getGradeId();
        currentExam.studySection = currentClassBean.getStudySection();

        Intent i = new Intent(mActivity, ExamCorrectActivity.class);
        i.putExtra("examBean", currentExam);
        i.putExtra("classSubject", currentClassBean);
        i.putExtra("classId", currentClassBean.classId);
        i.putExtra("tmatrixType", currentExam.tmatrixType);
        // Passes the whole sorted list, so the marking screen can step through students in the
        // same order.
        i.putExtra("listBeans", beans);
        i.putExtra("student", bean);
        startActivity(i);
    }

    @Override
    public void initView(View rootView) {
        // The base setup must run first, because the binding used below comes from it.
        super.initView(rootView);
        setCanLoadMore(true);

        // Creates the HTTP client and progress dialog that downloadFile and downloadHandler rely
        // on.
        http = new MyOkHttp();
        progressDialog = new ProgressDialog(mActivity);
        // The binding names do not match the roles: count, status, title and action views become
        // the select, subject, class and type labels.
        selectLabel = getContentViewBinding().countView;
        subjectText = getContentViewBinding().statusView;
        classText = getContentViewBinding().titleView;
        typeText = getContentViewBinding().actionView;
        subjectLayout =  getContentViewBinding().sortLayout;
        classLayout = getContentViewBinding().bottomLayout;
        yearLayout = getContentViewBinding().headerLayout;
        termLayout = getContentViewBinding().filterLayout;
        subjectLayout.setOnClickListener(actionClickListener);
        classLayout.setOnClickListener(actionClickListener);
        yearLayout.setOnClickListener(actionClickListener);
        termLayout.setOnClickListener(actionClickListener);

        // Starts with empty lists so the adapters and loadData's isEmpty check never see null
        // before the first reply.
        years = new ArrayList<>();
        terms = new ArrayList<>();
        subjects = new ArrayList<>();
        classes = new ArrayList<>();

        types = new ArrayList<>();
        // Until handleYearTermList replaces it, the "All" entry here has id "0".
        types.add(new PeriodBean("0", "全部"));
        typeText.setText("考试类型");

        if (popupWindow == null) {
            initPopupWindow();
        }
    }

    @Override
    public int getTopbarViewId() {
        return 0;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_exam_list_layout;
    }

    @Override
    public BaseRecyclerAdapter setAdapter(List temps) {
        // Binds the base class's mDatas rather than the temps argument, and passes
        // actionClickListener so item taps reach its item, download and correct branches.
        return new ExamTaskAdapter(mActivity, mDatas, R.layout.adapter_exam_list_item, actionClickListener);
    }

    @Override
    public void setRecyclerParams() {
        // Items can be neither dragged nor swiped away; only the swipe menu, handled by
        // menuItemClickListener, is active.
        mRecyclerView.setLongPressDragEnabled(false);
        mRecyclerView.setItemViewSwipeEnabled(false);
        mRecyclerView.getRecyclerView().setOnItemMenuClickListener(menuItemClickListener);
        // Further pages load only when the user pulls up, not automatically at the end of the
        // list.
        mRefreshLayout.setEnableAutoLoadMore(false);

    }

    @Override
    public void setItemDecoration() {
    }

    /**
     * Expects a non-empty list, because index 0 is read. It rebuilds the popup afterwards.
     */
    public void setPeriodList(List<PeriodBean> periodList) {
        this.periodList = periodList;
        firstPeriod = periodList.get(0);
        initPopupWindow();
    }

    @Override
    public ExamTaskPresent providePresent() {
        return new ExamTaskPresent(mActivity);
    }

    @Override
    public MultipleStatusRecycleRecylerview2 getRecyclerView() {
        return getContentViewBinding().examList;
    }

    @Override
    public RefreshLayout getRefreshLayout() {
        return getContentViewBinding().refreshLayout;
    }

    @Override
    public void loadData() {
        // With no classes known yet, the filter options are requested. Their reply reaches
        // handleYearTermList, which calls onRefresh and so brings the flow back here.
        if (CollectionUtil.isEmpty(classes)) {
            requestYearTermList();
        }
        // Without all four selections there is nothing to query. The empty view is shown and the
        // spinner is stopped here, because no request will end it.
        if (selectedYear == null || selectedTerm == null || selectedSubject == null || selectedClass == null) {
            showEmptyView();
            mRefreshLayout.finishRefresh();
            return;
        }
        ClassTaskListPresent.ExamListRequestBean bean = new ClassTaskListPresent.ExamListRequestBean();
        bean.yearId = selectedYear.getYearId();
        bean.termId = selectedTerm.getTermId();
        bean.studySection = selectedClass.getStudySections();
        bean.gradeId = selectedClass.getGradeId();
        bean.classId = selectedClass.getClassId();
        bean.subjectId = selectedSubject.getSubjectId();
        // mPage and mPageSize come from the base class and move with refresh and load-more.
        bean.pageNum = mPage;
        bean.pageSize = mPageSize;
        if (selectedType != null) {
            bean.type = selectedType.id;
        }
        mPresent.getAllExam(bean);
    }

    public void requestYearTermList() {
        // Sends whatever ids are selected, with null for any unset one. handleYearTermList then
        // reconciles the selections with whatever lists come back.
        String yearId = selectedYear == null ? null : selectedYear.yearId;
        String termId = selectedTerm == null ? null : selectedTerm.termId;
        String subjectId = selectedSubject == null ? null : selectedSubject.subjectId;

        ClassTaskListPresent.YearTermGradeSubjectClassRequestBean lowRequestBean = new ClassTaskListPresent.YearTermGradeSubjectClassRequestBean(yearId, termId, subjectId);
        mPresent.requestYearTermSubjectClassList(ExamListFragment.this, lowRequestBean);
    }

    public static boolean isWifiConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Checks only the Wi-Fi network info and reports whether it is connected.
        NetworkInfo info = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (info.isConnected()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 分享下载完成的文件
     */
    public void shareFile() {
        File file = new File(downloadPath);
        // Opens the system share sheet with a generic MIME type. It uses the file from the most
        // recent download.
        new Share2.Builder(mActivity)
                .setContentType("*/*")
                .setShareFileUri(getFileUri(mActivity, file))
                .setTitle("分享")
                .build().shareBySystem();
    }

    /**
     * Returns a content URI when the file exists, and null otherwise. The authority is the package
     * name plus ".fileprovider", which must match the app's declared provider. Read access on the
     * URI is also granted to one fixed external package.
     */
    public Uri getFileUri(Context context, File file) {
        if (file != null && file.exists()) {

            Uri uri = FileProvider.getUriForFile(context, mActivity.getPackageName() + ".fileprovider", file);
            context.grantUriPermission("com.tencent.mm", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            return uri;
        }
        return null;
    }

    /**
     * Publishes the class and subject fields of getCurrentClassBean, and the showName, through MyApplication, so
     * other screens see the current selection.
     */
    public void saveCurrentClass() {
        ClassListResponse.DataBean.ClassListBean currentClass = new ClassListResponse.DataBean.ClassListBean();
        currentClass.setClassName(selectedClass.getClassName());
        currentClass.setName(selectedClass.getClassName());
        currentClass.setGradeName(selectedClass.getGradeName());
        currentClass.setClassId(selectedClass.getClassId());
        currentClass.setGradeId(selectedClass.getGradeId());
        currentClass.setSubjectName(selectedSubject.getName());
        currentClass.setSubjectId(selectedSubject.getSubjectId());
        // the class list's name of a class and subject, which the other pages match the current class by
        currentClass.setGradeClassName(selectedClass.getGradeClassName());
        // For example, grade-class name "7-2" with subject "Math" gives the show name "7-2(Math)".
        currentClass.setShowName(selectedClass.getGradeClassName() + "(" + selectedSubject.getName() + ")");
        MyApplication.getInstance().setCurrentClass(currentClass);
    }

    /**
     * Takes the filter-option reply. A failed reply clears the lists and shows the error view; a
     * reply without data clears them and shows the empty view. Otherwise each selection is
     * reconciled with the new lists. In every case, the popup is rebuilt and the labels updated at
     * the end.
     */
    public void handleYearTermList(YearTermSubjectClassListResponse response) {
        if (response.getState()) {
            if (response.getData() != null) {
                years = response.getData().getYears();
                terms = response.getData().getTerms();
                subjects = response.getData().getSubjects();
                classes = response.getData().getClasses();
                examTypes = response.getData().getExamTypes();
                // Types are rebuilt with an "All" entry whose id is null, so choosing it sends no
                // type filter.
                types = new ArrayList<>();
                types.add(new PeriodBean(null, "全部"));
                if (!CollectionUtil.isEmpty(examTypes)) {
                    for (YearTermSubjectClassListResponse.DataBean.ExamTypeBean bean : examTypes) {
                        types.add(new PeriodBean(bean.getType(), bean.getName()));
                    }
                    // This block runs only when the server sends exam types. The old type is
                    // swapped for its equal in the new list, and a null type becomes "All". A
                    // non-null type with no equal keeps the old object.
                    for (PeriodBean type : types) {
                        if (type.equals(selectedType)) {
                            selectedType = type;
                            break;
                        }
                    }
                    if (selectedType == null) {
                        selectedType = types.get(0);
                    }
                }

                if (!CollectionUtil.isEmpty(years)) {
                    // A year whose id is still present is swapped for the new object. If none was
                    // selected, the first year in state "v" is used. A previous year whose id is
                    // gone stays selected as is.
                    if (selectedYear != null) {
                        for (YearDataBean year : years) {
                            if (selectedYear.getYearId().equals(year.getYearId())) {
                                selectedYear = year;
                                break;
                            }
                        }
                    }
                    if (selectedYear == null) {
                        for (YearDataBean year : years) {
                            if ("v".equals(year.getState())) {
                                selectedYear = year;
                                break;
                            }
                        }
                    }

                } else {
                    selectedYear = null;
                }
                if (!CollectionUtil.isEmpty(terms)) {
                    // A term whose id is gone falls back to the first term. For example, old term
                    // T2 with new terms [T1, T3] becomes T1.
                    if (selectedTerm != null) {
                        boolean existSelectedTerm = false;
                        for (TermDataBean term : terms) {
                            if (selectedTerm.getTermId().equals(term.getTermId())) {
                                selectedTerm = term;
                                existSelectedTerm = true;
                                break;
                            }
                        }
                        if (!existSelectedTerm) {
                            selectedTerm = terms.get(0);
                        }
                    }
                    // Only when no term was selected is the first term in state "v" taken, and the
                    // first class picked if none is selected yet.
                    if (selectedTerm == null) {
                        for (TermDataBean term : terms) {
                            if ("v".equals(term.getState())) {
                                selectedTerm = term;
                                break;
                            }
                        }
                        if (selectedClass == null && !CollectionUtil.isEmpty(classes)) {
                            selectedClass = classes.get(0);
                        }
                    }
                } else {
                    selectedTerm = null;
                }
                // A subject whose id is gone, or no subject at all, becomes the first in the list.
                if (!CollectionUtil.isEmpty(subjects)) {
                    if (selectedSubject != null) {
                        boolean existSelectedSubject = false;
                        for (SubjectDataBean subject : subjects) {
                            if (selectedSubject.getSubjectId().equals(subject.getSubjectId())) {
                                selectedSubject = subject;
                                existSelectedSubject = true;
                                break;
                            }
                        }
                        if (!existSelectedSubject) {
                            selectedSubject = subjects.get(0);
                        }
                    }
                    if (selectedSubject == null) {
                        selectedSubject = subjects.get(0);
                    }
                } else {
                    selectedSubject = null;
                }
                // Same rule for classes: keep the one with the same id, otherwise use the first
                // class.
                if (!CollectionUtil.isEmpty(classes)) {
                    if (selectedClass != null) {
                        boolean existSelectedClass = false;
                        for (ClasDataBean clasDataBean : classes) {
                            if (selectedClass.getClassId().equals(clasDataBean.getClassId())) {
                                selectedClass = clasDataBean;
                                existSelectedClass = true;
                                break;
                            }
                        }
                        if (!existSelectedClass) {
                            selectedClass = classes.get(0);
                        }
                    }
                    if (selectedClass == null) {
                        selectedClass = classes.get(0);
                    }
                } else {
                    selectedClass = null;
                }
                // The exam list reloads only when all four selections are set; this matches the
                // check in loadData.
                if (selectedYear == null || selectedTerm == null || selectedSubject == null || selectedClass == null) {
                    showEmptyView();
                } else {
                    onRefresh(getContentViewBinding().refreshLayout);
                }
            } else {
                years.clear();
                terms.clear();
                subjects.clear();
                classes.clear();
                showEmptyView();
            }
        } else {
            years.clear();
            terms.clear();
            subjects.clear();
            classes.clear();
            showErrorView();
        }
        // The lists above are new objects, so the popup must be rebuilt for the adapters to show
        // them.
        initPopupWindow();
        refreshFilterLabels();
    }

    /**
     * Shows the selected names, or the placeholders for subject, class and exam type when nothing
     * is selected. The "All" type also shows the exam-type placeholder.
     */
    public void refreshFilterLabels() {
        subjectText.setText(selectedSubject == null ? "科目" : selectedSubject.getName());
        classText.setText(selectedClass == null ? "班级" : selectedClass.getGradeClassName());
        typeText.setText(selectedType != null && !"全部".equals(selectedType.name) ? selectedType.name :  "考试类型");
    }

    public void onClassListLoaded(ClassListResponse response) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters the local class-change receiver once the view is gone.
        BroadcastReceiverUtil.unRegisterLocalBroadcastReceiver(classChangedReceiver);
    }

    /**
     * Each grid adapter below binds one label per item, tags it for its click listener and
     * highlights the item whose id matches the current selection. This one holds the years list it
     * was built with.
     */
    public class YearAdapter extends BaseRecyclerAdapter<YearDataBean> {

        public YearAdapter(Context context, List<YearDataBean> mDatas, int itemId, View.OnClickListener onClickListener) {
            super(context, mDatas, itemId, onClickListener);
        }

        public ItemClassSelectBinding itemBinding;
        @Override
        public void setItemData(BaseViewHolder holder, int position, YearDataBean bean) {
            itemBinding = (ItemClassSelectBinding) holder.getBinding();
            itemBinding.labelView.setText(bean.getName());
            // yearClickListener reads this position back to look the year up in the fragment's
            // years list.
            itemBinding.labelView.setTag(position);
            itemBinding.labelView.setOnClickListener(mOnClickListener);

            // The selected year gets the highlighted background and white text, and all others get
            // the plain style.
            if (selectedYear != null && selectedYear.getYearId().equals(bean.getYearId())) {
                itemBinding.labelView.setBackgroundResource(R.drawable.item_select_bg_selected);
                itemBinding.labelView.setTextColor(ExamListFragment.this.getResources().getColor(R.color.white));
            } else {
                itemBinding.labelView.setBackgroundResource(R.drawable.item_select_bg);
                itemBinding.labelView.setTextColor(ExamListFragment.this.getResources().getColor(R.color.black2));
            }
        }
    }

    /**
     * Term grid. Its position tags are read by termClickListener, and the highlight follows
     * selectedTerm's id.
     */
    public class TermAdapter extends BaseRecyclerAdapter<TermDataBean> {

        public TermAdapter(Context context, List<TermDataBean> mDatas, int itemId, View.OnClickListener onClickListener) {
            super(context, mDatas, itemId, onClickListener);
        }

        public ItemClassSelectBinding itemBinding;
        @Override
        public void setItemData(BaseViewHolder holder, int position, TermDataBean bean) {
            itemBinding = (ItemClassSelectBinding) holder.getBinding();
            itemBinding.labelView.setText(bean.getName());
            itemBinding.labelView.setTag(position);
            itemBinding.labelView.setOnClickListener(mOnClickListener);

            if (selectedTerm != null && selectedTerm.getTermId().equals(bean.getTermId())) {
                itemBinding.labelView.setBackgroundResource(R.drawable.item_select_bg_selected);
                itemBinding.labelView.setTextColor(ExamListFragment.this.getResources().getColor(R.color.white));
            } else {
                itemBinding.labelView.setBackgroundResource(R.drawable.item_select_bg);
                itemBinding.labelView.setTextColor(ExamListFragment.this.getResources().getColor(R.color.black2));
            }
        }
    }

    /**
     * Semester grid. Unlike the other adapters, the highlight matches on name rather than id, so
     * two entries with the same name would both be highlighted.
     */
    public class UserAdapter extends BaseRecyclerAdapter<UserDataBean.ListBean> {

        public UserAdapter(Context context, List<UserDataBean.ListBean> mDatas, int itemId, View.OnClickListener onClickListener) {
            super(context, mDatas, itemId, onClickListener);
        }

        public ItemClassSelectBinding itemBinding;
        @Override
        public void setItemData(BaseViewHolder holder, int position, UserDataBean.ListBean bean) {
            itemBinding = (ItemClassSelectBinding) holder.getBinding();
            itemBinding.labelView.setText(bean.getName());
            itemBinding.labelView.setTag(position);
            itemBinding.labelView.setOnClickListener(mOnClickListener);

            if (selectedUser != null && selectedUser.getName().equals(bean.getName())) {
                itemBinding.labelView.setBackgroundResource(R.drawable.item_select_bg_selected);
                itemBinding.labelView.setTextColor(ExamListFragment.this.getResources().getColor(R.color.white));
            } else {
                itemBinding.labelView.setBackgroundResource(R.drawable.item_select_bg);
                itemBinding.labelView.setTextColor(ExamListFragment.this.getResources().getColor(R.color.black2));
            }
        }
    }

    /**
     * Subject grid. Its position tags are read by subjectClickListener, and the highlight follows
     * selectedSubject's id.
     */
    public class SubjectAdapter extends BaseRecyclerAdapter<SubjectDataBean> {

        public SubjectAdapter(Context context, List<SubjectDataBean> mDatas, int itemId, View.OnClickListener onClickListener) {
            super(context, mDatas, itemId, onClickListener);
        }

        public ItemClassSelectBinding itemBinding;
        @Override
        public void setItemData(BaseViewHolder holder, int position, SubjectDataBean subject) {
            itemBinding = (ItemClassSelectBinding) holder.getBinding();
            itemBinding.labelView.setText(subject.getName());
            itemBinding.labelView.setTag(position);
            itemBinding.labelView.setOnClickListener(mOnClickListener);

            if (selectedSubject != null && selectedSubject.getSubjectId().equals(subject.getSubjectId())) {
                itemBinding.labelView.setBackgroundResource(R.drawable.item_select_bg_selected);
                itemBinding.labelView.setTextColor(ExamListFragment.this.getResources().getColor(R.color.white));
            } else {
                itemBinding.labelView.setBackgroundResource(R.drawable.item_select_bg);
                itemBinding.labelView.setTextColor(ExamListFragment.this.getResources().getColor(R.color.black2));
            }
        }
    }

    /**
     * Class grid. Each label shows the grade-class name, and the highlight follows selectedClass's
     * id.
     */
    public class ClassAdapter extends BaseRecyclerAdapter<ClasDataBean> {

        public ClassAdapter(Context context, List<ClasDataBean> mDatas, int itemId, View.OnClickListener onClickListener) {
            super(context, mDatas, itemId, onClickListener);
        }

        public ItemClassSelectBinding itemBinding;

        @Override
        public void setItemData(BaseViewHolder holder, int position, ClasDataBean bean) {
            itemBinding = (ItemClassSelectBinding) holder.getBinding();
            itemBinding.labelView.setText(bean.getGradeClassName());
            itemBinding.labelView.setTag(position);
            itemBinding.labelView.setOnClickListener(mOnClickListener);

            if (selectedClass != null && selectedClass.getClassId().equals(bean.getClassId())) {
                itemBinding.labelView.setBackgroundResource(R.drawable.item_select_bg_selected);
                itemBinding.labelView.setTextColor(ExamListFragment.this.getResources().getColor(R.color.white));
            } else {
                itemBinding.labelView.setBackgroundResource(R.drawable.item_select_bg);
                itemBinding.labelView.setTextColor(ExamListFragment.this.getResources().getColor(R.color.black2));
            }
        }
    }

    /**
     * Type grid. It differs from the others by tagging each label with the PeriodBean itself,
     * which typeClickListener reads directly.
     */
    public class TypeAdapter extends BaseRecyclerAdapter<PeriodBean> {

        public TypeAdapter(Context context, List<PeriodBean> mDatas, int itemId, View.OnClickListener onClickListener) {
            super(context, mDatas, itemId, onClickListener);
        }

        public ItemClassSelectBinding itemBinding;

        @Override
        public void setItemData(BaseViewHolder holder, int position, PeriodBean bean) {
            itemBinding = (ItemClassSelectBinding) holder.getBinding();
            itemBinding.labelView.setText(bean.name);
            itemBinding.labelView.setTag(bean);
            itemBinding.labelView.setOnClickListener(mOnClickListener);

            // The highlight depends on PeriodBean.equals. That matches the way handleYearTermList
            // swaps in the equal entry from the new list.
            if (bean.equals(selectedType)) {
                itemBinding.labelView.setBackgroundResource(R.drawable.item_select_bg_selected);
                itemBinding.labelView.setTextColor(ExamListFragment.this.getResources().getColor(R.color.white));
            } else {
                itemBinding.labelView.setBackgroundResource(R.drawable.item_select_bg);
                itemBinding.labelView.setTextColor(ExamListFragment.this.getResources().getColor(R.color.black2));
            }
        }
    }


}
