/*
 * Shows a teacher's exams as a paged, pull-to-refresh list, filtered by semester, class, exam type
 * and a completion state chosen in one popup panel. initView fills the semester, class and state
 * lists and asks the presenter for exam types. onPeriodsLoaded and onClassListLoaded build the
 * popup from whichever list fields are set at that moment. loadData then turns currentSemester,
 * currentClass and currentPeriod into one exam-list request. Tapping an item's correct button
 * starts a chain that shares currentExam, examDetail and selectedTeaClass. Each step
 * (onExamDetailLoaded, onExamStudentsLoaded) issues the next presenter request, and
 * startCorrectActivity ends the chain by opening the correcting screen, so those fields must stay
 * untouched until it runs.
 */
package com.zaltano.smartscool.k12_teacher.teach.homework;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.MyApplication;
import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.base.SwipeRecyclerPullToRefreshActivity;
import com.google.gson.Gson;
import com.response.BaseListResponse;
import com.response.ClassListResponse;
import com.response.ClassTestQuestionListResponse;
import com.widget.MultipleStatusRecycleRecylerview2;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.zaltano.acc369common.accutils.LoadingDialogUtil;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserInfo;
import com.zaltano.acc369common.model.bean.PeriodBean;
import com.zaltano.acc369common.model.smartbean.UserDataBean;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.framework.util.BroadcastReceiverUtil;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.TeacherApplication;
import com.zaltano.smartscool.k12_teacher.entity.networks.ExamStudentBean;
import com.zaltano.smartscool.k12_teacher.entity.networks.ExamTask;
import com.zaltano.smartscool.k12_teacher.entity.networks.ExamTaskDetial;
import com.zaltano.smartscool.k12_teacher.paper.CorrectExamActivity;
import com.zaltano.smartscool.k12_teacher.presenter.ClassTaskListPresent;
import com.zaltano.smartscool.k12_teacher.presenter.ExamTaskPresent;

import app.adapter.ExamTaskAdapter;

import app.databinding.ExamListBinding;
import app.databinding.ItemClassSelectBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;

/**
 * The activity is its own presenter callback target: it passes itself to the presenter calls and
 * exposes public onXxxLoaded and startCorrectActivity methods that take the loaded data.
 */
public class ExamListActitivy extends SwipeRecyclerPullToRefreshActivity<ExamTaskPresent, BaseListResponse<ExamTask>, ExamTask, ExamListBinding> {

    /**
     * Bound to the footerLayout binding in initView; clicks on it go to mainClickListener.
     */
    private LinearLayout stateSelector;

    /**
     * Bound to the emptyView binding; highlighted by the select_layout click and reset by the
     * popup's dismiss listener.
     */
    private TextView stateText;

    private LinearLayout typeSelector;

    /**
     * Header label for the exam type; periodClickListener writes the chosen type's name here, or
     * "考试类型" when "全部" is picked.
     */
    private TextView typeText;

    private LinearLayout classSelector;

    /**
     * Header label showing the show name of currentClass.
     */
    private TextView classText;

    /**
     * Stays null until initPowindows runs, so filter header clicks before then only recolor the
     * header and open nothing.
     */
    private PopupWindow filterPopup;

    private ClassFilterAdapter classAdapter;

    private PeriodFilterAdapter periodAdapter;

    private StateFilterAdapter stateAdapter;

    private SemesterFilterAdapter semesterAdapter;

    /**
     * The three panels sit inside the popup's content view; mainClickListener toggles their
     * visibility to show one panel or all of them.
     */
    private LinearLayout classPanel;

    private LinearLayout semesterPanel;

    private LinearLayout proridePanel;

    /**
     * First entry of the loaded type list until the user picks another. Its id goes into
     * request.type. While it is null, loadData sends no type.
     */
    private PeriodBean currentPeriod;

    /**
     * Chosen by show-name match against the class saved in MyApplication, or the first class.
     * loadData needs it, and the correcting chain reads its classId.
     */
    private ClassListResponse.DataBean.ClassListBean currentClass;

    /**
     * Starts as the "全部" entry of stateList; changing it triggers a reload and re-highlights the
     * state grid.
     */
    private PeriodBean currentState;

    /**
     * Supplies yearId and termId to every request; while it is null, loadData only finishes the
     * refresh.
     */
    private UserDataBean.ListBean currentSemester;

    private List<PeriodBean> periodList;

    /**
     * Taken from TeacherApplication in initView and replaced by the list from onClassListLoaded;
     * when empty, loadData asks for it again.
     */
    private List<ClassListResponse.DataBean.ClassListBean> classList;

    /**
     * Three fixed entries built in initView, with ids null, "f" and "u".
     */
    private List<PeriodBean> stateList;

    private List<UserDataBean.ListBean> semesterList;

    /**
     * Read from the tag of the clicked list row or correct button; later steps of the correcting
     * chain read its examId, name, type and paperType.
     */
    private ExamTask currentExam;

    /**
     * Set by onExamDetailLoaded and read by startCorrectActivity, which locates selectedTeaClass
     * in its class list and passes the whole object on.
     */
    private ExamTaskDetial examDetail;

    /**
     * The exam class used for correcting: the one whose classId matches currentClass, else the
     * exam's first class.
     */
    private ExamTaskDetial.TeaSubAndClassListBean selectedTeaClass;

    /**
     * Handles a tap on a swipe-menu item: the menu is closed first, then the menu side decides
     * between a confirmation dialog and a toast showing both positions.
     */
    private OnItemMenuClickListener menuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            menuBridge.closeMenu(); // 关闭被点击的菜单。
            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。

            int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。
            if (direction == -1) {
                AlertDialog.Builder dialog = new AlertDialog.Builder(mActivity);
                dialog.setMessage("删除作业后不可恢复，确定删除吗?").setPositiveButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setNegativeButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                dialog.create().show();
            } else if (direction == 1) {
                Toast.makeText(mActivity, "list第" + position + "; 左侧菜单第" + menuPosition, Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Registered in setRecyclerParams; it leaves both menus exactly as they are passed in.
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {

        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {

        }
    };

    /**
     * Registered in initView and unregistered in onDestroy; on a class-list-changed broadcast it
     * reloads the list through onRefresh.
     */
    private BroadcastReceiver classChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "com.zaltano.appcommon.class_list_changed": {
                    onRefresh(getContentViewBinding().refreshLayout);
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Shared click handler for the back icon, the three filter headers and, through setAdapter,
     * each exam row and its correct button; the branch is chosen by the clicked view's id.
     */
    public View.OnClickListener mainClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_left: {
                    onBackPressed();
                    break;
                }
                case R.id.select_layout: {
                    // Marks this header active; the popup's dismiss listener restores the normal
                    // color and arrow for all headers.
                    stateText.setTextColor(mActivity.getResources().getColor(R.color.bar_green));
                    Drawable rightArrow = mActivity.getResources().getDrawable(R.drawable.icon_nav_arrowlight);
                    // setCompoundDrawables draws with the drawable's own bounds, so the bounds
                    // must be set first or the arrow would not appear.
                    rightArrow.setBounds(0, 0, rightArrow.getMinimumWidth(), rightArrow.getMinimumHeight());
                    stateText.setCompoundDrawables(null, null, rightArrow, null);

                    if (filterPopup != null) {
                        // This header shows all three panels at once.
                        classPanel.setVisibility(View.VISIBLE);
                        proridePanel.setVisibility(View.VISIBLE);
                        semesterPanel.setVisibility(View.VISIBLE);

                        showAsDropDown(filterPopup, getContentViewBinding().dividerView, 0, 0);
                    }
                    break;
                }
                case R.id.classId_layout: {
                    classText.setTextColor(mActivity.getResources().getColor(R.color.bar_green));
                    Drawable rightArrow = mActivity.getResources().getDrawable(R.drawable.icon_nav_arrowlight);
                    rightArrow.setBounds(0, 0, rightArrow.getMinimumWidth(), rightArrow.getMinimumHeight());
                    classText.setCompoundDrawables(null, null, rightArrow, null);

                    if (filterPopup != null) {
                        classPanel.setVisibility(View.VISIBLE);
                        semesterPanel.setVisibility(View.GONE);
                        proridePanel.setVisibility(View.GONE);

                        // Re-binds the class grid so its highlight matches currentClass, which
                        // onClassListLoaded may have changed since the grid was last drawn.
                        classAdapter.notifyDataSetChanged();
                        showAsDropDown(filterPopup, getContentViewBinding().dividerView, 0, 0);
                    }
                    break;
                }
                case R.id.proride_layout: {
                    typeText.setTextColor(mActivity.getResources().getColor(R.color.bar_green));
                    Drawable rightArrow = mActivity.getResources().getDrawable(R.drawable.icon_nav_arrowlight);
                    rightArrow.setBounds(0, 0, rightArrow.getMinimumWidth(), rightArrow.getMinimumHeight());
                    typeText.setCompoundDrawables(null, null, rightArrow, null);

                    if (filterPopup != null) {
                        classPanel.setVisibility(View.GONE);
                        semesterPanel.setVisibility(View.GONE);
                        proridePanel.setVisibility(View.VISIBLE);

                        showAsDropDown(filterPopup, getContentViewBinding().dividerView, 0, 0);
                    }
                    break;
                }
                case R.id.item: {
                    // The row's tag is expected to hold its ExamTask; the detail screen gets both
                    // the exam and the current class.
                    currentExam = (ExamTask) v.getTag();
                    Intent intent = new Intent(mActivity, ExamDetialActivity.class);
                    intent.putExtra("task", currentExam);
                    intent.putExtra("currentListBean", currentClass);
                    startActivity(intent);
                    break;
                }
                case R.id.correct: {
                    currentExam = (ExamTask) v.getTag();
                    // Opens a loading dialog that stays up through the whole chain. Each early
                    // exit in onExamDetailLoaded and onExamStudentsLoaded closes it, and
                    // startCorrectActivity closes it at the end.
                    if (currentExam != null) {
                        LoadingDialogUtil.showLoadingDialog(mActivity, "拼命加载中...");
                        ((ExamTaskPresent) mPresent).getExamScreeningcondition(ExamListActitivy.this, new ClassTaskListPresent.ExamScreeningcondition(currentExam.examId));
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * The tag is the PeriodBean itself, set by PeriodFilterAdapter. Picking the type already
     * chosen only closes the popup.
     */
    public View.OnClickListener periodClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            PeriodBean period = (PeriodBean) v.getTag();

            if (!currentPeriod.equals(period)) {
                currentPeriod = period;
                // "全部" puts the generic title "考试类型" back in the header instead of showing the
                // entry's name.
                if ("全部".equals(currentPeriod.name)) {
                    typeText.setText("考试类型");
                    // The label's width changes with the text, so the parent header layout is
                    // asked to measure again.
                    typeText.getParent().requestLayout();
                } else {
                    typeText.setText(currentPeriod.name);
                    typeText.getParent().requestLayout();
                }

                // currentPeriod is updated before the reload so the new request carries the new
                // type id; the grid is then re-bound to move the highlight.
                onRefresh(getContentViewBinding().refreshLayout);
                periodAdapter.notifyDataSetChanged();
            }
            filterPopup.dismiss();
        }
    };

    /**
     * The tag is the row position set by SemesterFilterAdapter. Unlike the other filters, this one
     * saves and reloads even when the same semester is picked again.
     */
    public View.OnClickListener semesterClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = (int) v.getTag();
            currentSemester = semesterList.get(position);
            saveCurrentSemester(currentSemester);
            onRefresh(getContentViewBinding().refreshLayout);
            semesterAdapter.notifyDataSetChanged();
            filterPopup.dismiss();
        }
    };

    public View.OnClickListener classClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = (int) v.getTag();
            ClassListResponse.DataBean.ClassListBean clazz = classList.get(position);

            // Classes are compared by show name. Picking the class that is already shown only
            // closes the popup and does not reload.
            if (currentClass == null || !clazz.getShowName().equals(currentClass.getShowName())) {
                currentClass = clazz;
                // Storing it in MyApplication lets the show-name match in initView and
                // onClassListLoaded select this class again later.
                MyApplication.getInstance().setCurrentClass(currentClass);
                classText.setText(clazz.getShowName());
                onRefresh(getContentViewBinding().refreshLayout);
                classAdapter.notifyDataSetChanged();
            }
            filterPopup.dismiss();
        }
    };

    /**
     * Same pattern as the type filter, with the chosen PeriodBean taken from the tag and compared
     * by equals.
     */
    public View.OnClickListener stateClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            PeriodBean period = (PeriodBean) v.getTag();
            if (!currentState.equals(period)) {
                currentState = period;

                onRefresh(getContentViewBinding().refreshLayout);
                stateAdapter.notifyDataSetChanged();
            }
            filterPopup.dismiss();
        }
    };

    /**
     * Builds a fresh popup and four filter grids over the list fields as they stand now. It is
     * called from both onClassListLoaded and onPeriodsLoaded, so it must run after the lists it
     * shows are assigned. A later call replaces the earlier popup and adapters.
     */
    private void initPowindows() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.popwindow_task_selected_layout, null);
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ViewGroup.LayoutParams.MATCH_PARENT;
        // The full-size height is replaced on API 24 and higher by the overridden showAsDropDown.
        filterPopup = new PopupWindow(width, height);
        filterPopup.setContentView(view);
        filterPopup.setFocusable(true);
        filterPopup.setTouchable(true);
        filterPopup.setOutsideTouchable(true);
        // A non-null background lets the popup close on outside touches and the back key on older
        // platform versions.
        filterPopup.setBackgroundDrawable(new BitmapDrawable());
        filterPopup.setAnimationStyle(R.style.choose_class_anim);

        // view_layout is a tappable area of the popup layout that only closes the popup.
        view.findViewById(R.id.view_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterPopup.dismiss();
            }
        });
        classPanel = view.findViewById(R.id.ll_class);
        proridePanel = view.findViewById(R.id.ll_proride);
        semesterPanel = view.findViewById(R.id.ll_semester);

        TextView secondText = view.findViewById(R.id.tv_second);
        secondText.setText("考试类型");

        RecyclerView semesterView = view.findViewById(R.id.semester);
        // Grid column counts differ per filter: 2 for semesters, 3 for classes, and 4 each for
        // types and states.
        semesterView.setLayoutManager(new GridLayoutManager(mActivity, 2));
        semesterAdapter = new SemesterFilterAdapter(mActivity, semesterList, R.layout.popwindows_item_select_layout, semesterClickListener);
        semesterView.setAdapter(semesterAdapter);

        RecyclerView classView = view.findViewById(R.id.subject);
        classView.setLayoutManager(new GridLayoutManager(mActivity, 3));
        classAdapter = new ClassFilterAdapter(mActivity, classList, R.layout.popwindows_item_select_layout, classClickListener);
        classView.setAdapter(classAdapter);

        RecyclerView periodView = view.findViewById(R.id.period);
        periodView.setLayoutManager(new GridLayoutManager(mActivity, 4));
        periodAdapter = new PeriodFilterAdapter(mActivity, periodList, R.layout.popwindows_item_select_layout, periodClickListener);
        periodView.setAdapter(periodAdapter);

        RecyclerView stateView = view.findViewById(R.id.state);
        stateView.setLayoutManager(new GridLayoutManager(mActivity, 4));
        stateAdapter = new StateFilterAdapter(mActivity, stateList, R.layout.popwindows_item_select_layout, stateClickListener);
        stateView.setAdapter(stateAdapter);

        // Resets all three headers no matter which one opened the popup; the single arrow drawable
        // is shared by the three labels.
        filterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable rightArrow = mActivity.getResources().getDrawable(R.drawable.icon_nav_arrownormal);
                rightArrow.setBounds(0, 0, rightArrow.getMinimumWidth(), rightArrow.getMinimumHeight());

                stateText.setTextColor(mActivity.getResources().getColor(R.color.black2));
                stateText.setCompoundDrawables(null, null, rightArrow, null);

                typeText.setTextColor(mActivity.getResources().getColor(R.color.black2));
                typeText.setCompoundDrawables(null, null, rightArrow, null);

                classText.setTextColor(mActivity.getResources().getColor(R.color.black2));
                classText.setCompoundDrawables(null, null, rightArrow, null);
            }
        });

    }

    /**
     * Order matters here: the header views are bound before listeners use them, and stateList and
     * currentState are set before any popup is built. The type request is issued last.
     */
    @Override
    public void initView() {
        super.initView();
        setCanLoadMore(true);

        // The header views come from binding fields whose names do not match their role here; this
        // mapping is what the rest of the class relies on.
        stateText = getContentViewBinding().emptyView;
        classText = getContentViewBinding().titleView;
        typeText = getContentViewBinding().statusView;
        stateSelector = getContentViewBinding().footerLayout;
        typeSelector = getContentViewBinding().headerLayout;
        classSelector = getContentViewBinding().contentLayout;

        // Semesters come from shared preferences; currentSemester comes from the inherited
        // getCurrentListBean.
        semesterList = SharedPrefsUserInfo.getInstance().getListBeans();
        currentSemester = getCurrentListBean();

        getContentViewBinding().iconView.setOnClickListener(mainClickListener);

        stateSelector.setOnClickListener(mainClickListener);
        typeSelector.setOnClickListener(mainClickListener);
        classSelector.setOnClickListener(mainClickListener);

        classList = ((TeacherApplication) mActivity.getApplication()).getClassList();
        // The saved class is matched by show name. If the saved class is not in the list,
        // currentClass stays null and loadData will not request exams.
        if (!CollectionUtil.isEmpty(classList)) {
            ClassListResponse.DataBean.ClassListBean classSelected = MyApplication.getInstance().getCurrentClassBean();
            if (classSelected != null) {
                for (ClassListResponse.DataBean.ClassListBean aClassList : classList) {
                    if (classSelected.getShowName().equals(aClassList.getShowName())) {
                        aClassList.setSelect(true);
                        currentClass = aClassList; // 当前选中的班级。
                        classText.setText(aClassList.getShowName());
                        break;
                    }
                }
            } else {
                // With no saved class, the first class is shown. Unlike onClassListLoaded, this
                // does not mark it selected or store it in MyApplication.
                currentClass = classList.get(0);
                classText.setText(currentClass.getShowName());
            }

            // On the first pass no popup exists yet, so classAdapter is still null here.
            if (classAdapter != null) {
                classAdapter.notifyDataSetChanged();
            }
        }

        stateList = new ArrayList<>();
        stateList.add(new PeriodBean(null, "全部"));
        stateList.add(new PeriodBean("f", "已完成"));
        stateList.add(new PeriodBean("u", "未完成"));
        currentState = stateList.get(0);
        BroadcastReceiverUtil.registerLocalBroadcastReceiver(classChangeReceiver, "com.zaltano.appcommon.class_list_changed");

        // The result arrives in onPeriodsLoaded, which builds the popup.
        mPresent.getYearAndGradeAndStudySection(this, new ClassTaskListPresent.YearAndGradeAndStudySection("m"));
    }

    /**
     * Stores the new class list in MyApplication and, as JSON, in shared preferences. It then
     * restores the selection, rebuilds the popup and loads exams once a class is known.
     */
    public void onClassListLoaded(ClassListResponse data) {
        ClassListResponse.DataBean dataBean = data.getData();
        if (dataBean != null) {
            List<ClassListResponse.DataBean.ClassListBean> classList = dataBean.getClassList();
            MyApplication.getInstance().setClassList(classList);
            SharedPrefsUserInfo.getInstance().saveClassList(new Gson().toJson(dataBean.getClassList()));

            if (!CollectionUtil.isEmpty(classList)) {
                ClassListResponse.DataBean.ClassListBean classSelect = MyApplication.getInstance().getCurrentClassBean();
                if (classSelect != null) {
                    for (ClassListResponse.DataBean.ClassListBean aClassList : classList) {
                        if (classSelect.getShowName().equals(aClassList.getShowName())) {
                            aClassList.setSelect(true);
                            currentClass = aClassList; // 当前选中的班级。
                            classText.setText(aClassList.getShowName());
                            break;
                        }
                    }
                } else {
                    // With no saved class, the first class becomes both the selected one and the
                    // one stored in MyApplication, so later screens match it by name.
                    classList.get(0).setSelect(true);
                    MyApplication.getInstance().setCurrentClass(classList.get(0));
                    currentClass = classList.get(0);

                    classText.setText(currentClass.getShowName());
                }

                // The field is assigned before initPowindows so the new class grid wraps this
                // list. Because the list is non-empty, the next loadData will not request it
                // again.
                this.classList = classList;
                initPowindows();
            }

            if (currentClass != null) {
                loadData();
            }
        }
    }

    /**
     * Requires a non-empty list: its first entry becomes the default type before the popup is
     * built.
     */
    public void onPeriodsLoaded(List<PeriodBean> data) {
        periodList = data;
        currentPeriod = data.get(0);
        initPowindows();
    }

    /**
     * Requests the class list when none is held and a semester is known; onClassListLoaded then
     * calls loadData again. Without both a semester and a class it only stops the refresh spinner.
     */
    @Override
    public void loadData() {
        // 学段、学年、班级不应该为空。
        if (CollectionUtil.isEmpty(classList) && currentSemester != null) {
            ClassTaskListPresent.ClassListRequestBean classReq = new ClassTaskListPresent.ClassListRequestBean(currentSemester.getYearId(), currentSemester.getTermId());
            mPresent.requestClassList(this, classReq);
        }

        if (currentSemester == null || currentClass == null) {
            // Without this the refresh indicator would keep spinning, because no request is made
            // that could end it.
            mRefreshLayout.finishRefresh();
            return;
        }

        ClassTaskListPresent.ExamListRequestBean request = new ClassTaskListPresent.ExamListRequestBean();
        request.yearId = currentSemester.getYearId();
        request.termId = currentSemester.getTermId();
        request.studySection = currentClass.getStudySection();
        request.gradeId = currentClass.getGradeId();
        request.classId = currentClass.getClassId();
        // Paging values come from the base class; for example, page 2 with size 20 asks for the
        // second block of 20 exams.
        request.pageNum = mPage;
        request.pageSize = mPageSize;
        // Before onPeriodsLoaded has run there is no current type, and the request goes out with
        // no type set.
        if (currentPeriod != null)
            request.type = currentPeriod.id;

        mPresent.getAllExam(request);
    }


    /**
     * Disables drag and swipe-to-delete, attaches the swipe-menu creator and listener, and turns
     * off load-more on the refresh layout.
     */
    @Override
    public void setRecyclerParams() {
        mRecyclerView.setLongPressDragEnabled(false); // 长按拖拽，默认关闭。
        // 长按滑动删除，默认关闭。
        mRecyclerView.setItemViewSwipeEnabled(false);
        mRecyclerView.getRecyclerView().setSwipeMenuCreator(swipeMenuCreator);
        mRecyclerView.getRecyclerView().setOnItemMenuClickListener(menuClickListener);
        mRefreshLayout.setEnableLoadMore(false);
    }


    /**
     * Any RESULT_OK reloads the list, whatever the request code, including the correcting screen
     * started with request code 8.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            onRefresh(getContentViewBinding().refreshLayout);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView.
        BroadcastReceiverUtil.unRegisterLocalBroadcastReceiver(classChangeReceiver);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_exam_list_layout;
    }

    @Override
    public int getTopbarViewId() {
        return 0;
    }

    @Override
    public ExamTaskPresent providePresent() {
        return new ExamTaskPresent(mActivity);
    }

    @Override
    public MultipleStatusRecycleRecylerview2 getRecyclerView() {
        return getContentViewBinding().recyclerView;
    }

    @Override
    public RefreshLayout getRefreshLayout() {
        return getContentViewBinding().refreshLayout;
    }

    /**
     * The parameter is ignored; the adapter wraps the inherited mDatas field and sends row and
     * correct-button clicks to mainClickListener.
     */
    @Override
    public BaseRecyclerAdapter setAdapter(List mDatas) {
        return new ExamTaskAdapter(mActivity, this.mDatas, R.layout.adapter_exam_list_item, mainClickListener);
    }

    @Override
    public void setItemDecoration() {

    }

    /**
     * Draws one class label per row; the tag is the row position, which classClickListener reads
     * back as an int.
     */
    public class ClassFilterAdapter extends BaseRecyclerAdapter<ClassListResponse.DataBean.ClassListBean> {

        /**
         * Holds only the binding of the row bound most recently.
         */
        public ItemClassSelectBinding itemBinding = null;

        public ClassFilterAdapter(Context context, List<ClassListResponse.DataBean.ClassListBean> mDatas, int mLayoutId, View.OnClickListener mOnClickListener) {
            super(context, mDatas, mLayoutId, mOnClickListener);
        }

        @Override
        public void setItemData(BaseViewHolder holder, int position, ClassListResponse.DataBean.ClassListBean data) {

            itemBinding = (ItemClassSelectBinding) holder.getBinding();

            itemBinding.labelView.setText(data.getShowName());
            itemBinding.labelView.setTag(position);
            itemBinding.labelView.setOnClickListener(mOnClickListener);
            // The highlight compares show names, the same key classClickListener and initView use,
            // so a re-fetched class object with the same name still shows as selected.
            if (currentClass != null && data.getShowName().equals(currentClass.getShowName())) {
                itemBinding.labelView.setBackgroundResource(R.drawable.item_select_bg_selected);
                itemBinding.labelView.setTextColor(getResources().getColor(R.color.white));
            } else {
                itemBinding.labelView.setBackgroundResource(R.drawable.item_select_bg);
                itemBinding.labelView.setTextColor(getResources().getColor(R.color.black2));
            }
        }
    }

    /**
     * Semester rows carry their position as the tag and are highlighted when their name equals
     * currentSemester's name.
     */
    public class SemesterFilterAdapter extends BaseRecyclerAdapter<UserDataBean.ListBean> {

        public ItemClassSelectBinding itemBinding = null;

        public SemesterFilterAdapter(Context context, List<UserDataBean.ListBean> mDatas, int mLayoutId, View.OnClickListener mOnClickListener) {
            super(context, mDatas, mLayoutId, mOnClickListener);
        }

        @Override
        public void setItemData(BaseViewHolder holder, int position, UserDataBean.ListBean data) {
            itemBinding = (ItemClassSelectBinding) holder.getBinding();

            itemBinding.labelView.setText(data.getName());
            itemBinding.labelView.setTag(position);
            itemBinding.labelView.setOnClickListener(mOnClickListener);
            if (currentSemester != null && currentSemester.getName().equals(data.getName())) {
                itemBinding.labelView.setBackgroundResource(R.drawable.item_select_bg_selected);
                itemBinding.labelView.setTextColor(getResources().getColor(R.color.white));
            } else {
                itemBinding.labelView.setBackgroundResource(R.drawable.item_select_bg);
                itemBinding.labelView.setTextColor(getResources().getColor(R.color.black2));
            }
        }
    }

    /**
     * Type rows carry the PeriodBean itself as the tag; the highlight uses PeriodBean.equals
     * against currentPeriod.
     */
    public class PeriodFilterAdapter extends BaseRecyclerAdapter<PeriodBean> {

        public ItemClassSelectBinding itemBinding = null;

        public PeriodFilterAdapter(Context context, List<PeriodBean> mDatas, int mLayoutId, View.OnClickListener mOnClickListener) {
            super(context, mDatas, mLayoutId, mOnClickListener);
        }

        @Override
        public void setItemData(BaseViewHolder holder, int position, PeriodBean data) {

            itemBinding = (ItemClassSelectBinding) holder.getBinding();

            itemBinding.labelView.setText(data.name);
            itemBinding.labelView.setTag(data);
            itemBinding.labelView.setOnClickListener(mOnClickListener);
            if (data.equals(currentPeriod)) {
                itemBinding.labelView.setBackgroundResource(R.drawable.item_select_bg_selected);
                itemBinding.labelView.setTextColor(getResources().getColor(R.color.white));
            } else {
                itemBinding.labelView.setBackgroundResource(R.drawable.item_select_bg);
                itemBinding.labelView.setTextColor(getResources().getColor(R.color.black2));
            }
        }
    }

    /**
     * Built over the fixed stateList; highlighting and tagging work as in PeriodFilterAdapter, but
     * against currentState.
     */
    public class StateFilterAdapter extends BaseRecyclerAdapter<PeriodBean> {

        public ItemClassSelectBinding itemBinding = null;

        public StateFilterAdapter(Context context, List<PeriodBean> mDatas, int mLayoutId, View.OnClickListener mOnClickListener) {
            super(context, mDatas, mLayoutId, mOnClickListener);
        }

        @Override
        public void setItemData(BaseViewHolder holder, int position, PeriodBean data) {

            itemBinding = (ItemClassSelectBinding) holder.getBinding();

            itemBinding.labelView.setText(data.name);
            itemBinding.labelView.setTag(data);
            itemBinding.labelView.setOnClickListener(mOnClickListener);
            if (data.equals(currentState)) {
                itemBinding.labelView.setBackgroundResource(R.drawable.item_select_bg_selected);
                itemBinding.labelView.setTextColor(getResources().getColor(R.color.white));
            } else {
                itemBinding.labelView.setBackgroundResource(R.drawable.item_select_bg);
                itemBinding.labelView.setTextColor(getResources().getColor(R.color.black2));
            }
        }
    }

    /**
     * On API 24 and higher the popup height is set to the space below the anchor. For a
     * 1920-pixel-high screen with the anchor's bottom at 300, the height becomes 1620, so the
     * popup fills only the area under the divider.
     */
    @Override
    public void showAsDropDown(final PopupWindow pw, final View anchor, final int xoff, final int yoff) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            final Rect visibleFrame = new Rect(); // 可见区域。
            anchor.getGlobalVisibleRect(visibleFrame);
            final int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom; // 屏幕高度减去锚点下边缘位置。
            pw.setHeight(height);
            pw.showAsDropDown(anchor, xoff, yoff);
        } else {
            pw.showAsDropDown(anchor, xoff, yoff);
        }
    }

    /**
     * First step after the correct click. It keeps the exam detail, picks the class to correct and
     * requests that class's score list for the exam and the class's subject.
     */
    public void onExamDetailLoaded(ExamTaskDetial data) {
        // A missing detail or an empty class list ends the chain here, so the loading dialog is
        // closed.
        if (data == null || CollectionUtil.isEmpty(data.teaSubAndClassList)) {
            LoadingDialogUtil.closeLoadingDialog();
            return;
        }
        this.examDetail = data;
        this.selectedTeaClass = null;

        // 遍历考试的班级，找到当前所选的班级。
        for (ExamTaskDetial.TeaSubAndClassListBean classListBean : data.teaSubAndClassList) {
            // Example: for exam classes [A, B] with currentClass B, B is used; with currentClass
            // C, the fallback below picks A.
            if (currentClass.getClassId().equals(classListBean.classId)) {
                this.selectedTeaClass = classListBean;
                break;
            }
        }

        // 如果没有，就取第一个。
        if (this.selectedTeaClass == null) {
            this.selectedTeaClass = data.teaSubAndClassList.get(0);
        }

        mPresent.selectExamScoreList(this, new ClassTaskListPresent.SelectExamScoreList(currentExam.examId, selectedTeaClass.classId, selectedTeaClass.subjectId));
    }

    /**
     * Second step. It sorts the students, takes the first one at index 0 and requests that
     * student's questions, passing along the student, the sorted list and the index in the same
     * order startCorrectActivity takes them.
     */
    public void onExamStudentsLoaded(List<ExamStudentBean.ListBean> data) {
        // An empty list ends the chain with a toast, and the loading dialog opened by the correct
        // click is closed.
        if (CollectionUtil.isEmpty(data)) {
            Toast("考试班级未分配");
            LoadingDialogUtil.closeLoadingDialog();
            return;
        }
        // Example: students (state a, seat 5), (v, 1), (a, 2) sort to (a, 2), (a, 5), (v, 1), so
        // the first student is the lowest seat not in state "v".
        Collections.sort(data, new ExamStudentComparator());

        ExamStudentBean.ListBean listBean = data.get(0);
        int index = 0;

        // The user id is sent as a string, built by concatenation with an empty string.
        ClassTaskListPresent.ClassTestDetailRequestBody classTestDetailRequestBody = new ClassTaskListPresent.ClassTestDetailRequestBody(currentExam.examId, selectedTeaClass.subjectId, listBean.userId + "");
        ((ExamTaskPresent) mPresent).getQuestionList(this, listBean, classTestDetailRequestBody, data, index);
    }

    /**
     * Last step. It opens CorrectExamActivity with the exam, the chosen student, the sorted
     * student list and the question response, then closes the loading dialog.
     */
    public void startCorrectActivity(ClassTestQuestionListResponse response, ExamStudentBean.ListBean listBean, List<ExamStudentBean.ListBean> data, int index) {
        // Counts the exam's classes that come before the class used for correcting. For classes
        // [A, B, C] with B used this gives 1. The used class is always in the list.
        int currentclassPosition = 0;
        // Compares classIds only; the result goes out as currentclassPosition.
        for (ExamTaskDetial.TeaSubAndClassListBean teaSubAndClassListBean : examDetail.teaSubAndClassList) {
            if (teaSubAndClassListBean.classId.equals(selectedTeaClass.classId)) {
                break;
            }
            currentclassPosition++;
        }

        Intent intent = new Intent(mActivity, CorrectExamActivity.class);
        intent.putExtra("examId", currentExam.examId);//考试巻ID
        intent.putExtra("studentUserId", "" + listBean.userId);//学生id
        intent.putExtra("studentName", listBean.name);
        intent.putExtra("paperName", currentExam.name);//试卷名称
        intent.putExtra("type", currentExam.type);
        intent.putExtra("paperType", currentExam.paperType);
        intent.putExtra("isFinish", true);//是否批阅完成
        intent.putExtra("needCorrect", true);//是否须要批阅
        // The extra needs a Serializable list, so data must really be an ArrayList at runtime or
        // the cast throws.
        intent.putExtra("listBeans", (ArrayList) data);//学生列表
        intent.putExtra("correctIndex", index);//在listbean中的索引
        intent.putExtra("isShowAnalysis", true);//是否显示分析按钮
        intent.putExtra("isOnline", false);//联网还是不联网批
        intent.putExtra("examTaskDetial", examDetail);
        intent.putExtra("classTestQuestionListResponse", response);//getQuestionList接口的返回数据
        intent.putExtra("currentclassPosition", currentclassPosition);//当前班级在考试班级列表中的位置
        // Request code 8; onActivityResult reloads the list when the result is RESULT_OK.
        startActivityForResult(intent, 8);
        LoadingDialogUtil.closeLoadingDialog();
    }

    /**
     * Private constructor: only this activity creates it, for the sort in onExamStudentsLoaded.
     */
    public class ExamStudentComparator implements Comparator<ExamStudentBean.ListBean> {
        private ExamStudentComparator() {
        }

        @Override
        public int compare(ExamStudentBean.ListBean o1, ExamStudentBean.ListBean o2) {
            //状态相同按座号排序，状态为 v 的排在后面
            if (o1.state.equals(o2.state)) {
                // Seat numbers are compared by subtraction: seat 3 against seat 7 gives -4, so
                // seat 3 comes first.
                return o1.seatno - o2.seatno;
            }
            // Reached only when the states differ: the "v" side sorts after the other side. If
            // neither state is "v", the order falls back to seat numbers.
            if (o1.state.equals("v")) {
                return 1;
            } else if (o2.state.equals("v")) {
                return -1;
            } else {
                return o1.seatno - o2.seatno;
            }
        }
    }
}
