/*
 * Shows a paged, pull-to-refresh list of tasks for one class in one semester, with a drop-down
 * popup that lets the teacher switch either choice. initView restores the semester from shared
 * preferences and the class from the application's cached class list, matching the application's
 * current class by show name. loadData fetches the class list when none is cached and a semester
 * is known, and fetches a task page once both choices are set. onClassListLoaded caches fetched
 * classes, picks the selection, rebuilds the popup and reloads. The two popup adapters render
 * selectable grids, and their click listeners change the selection, trigger a refresh and dismiss
 * the popup.
 */
package com.zaltano.smartscool.k12_teacher.main.frament;

import android.content.Context;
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.MyApplication;
import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.base.SwipeRecyclerPullToRefreshFragment;
import com.google.gson.Gson;
import com.response.ClassByJobBean;
import com.response.ClassListResponse;
import com.widget.MultipleStatusRecycleRecylerview2;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserInfo;
import com.zaltano.acc369common.model.smartbean.UserDataBean;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.TeacherApplication;
import com.zaltano.smartscool.k12_teacher.entity.networks.Task;
import com.zaltano.smartscool.k12_teacher.entity.networks.TaskListResponse;
import com.zaltano.smartscool.k12_teacher.presenter.BookTaskPresenter;
import com.zaltano.smartscool.k12_teacher.presenter.ClassTaskListPresent;
import com.zaltano.smartscool.k12_teacher.teach.homework.BookTestDetialActivity;

import app.adapter.TaskAdapter;
import app.databinding.BookListBinding;
import app.databinding.ItemClassSelectBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 作业辅导
 */
public class ClassSelectFragment extends SwipeRecyclerPullToRefreshFragment<BookTaskPresenter, TaskListResponse, Task, BookListBinding> {
    private TextView semesterTextView; //当前学期
    private TextView classTextView; //所选班级
    private PopupWindow popupWindow;
    private LinearLayout classLayout;
    private LinearLayout semesterLayout;
    /**
     * Class whose tasks are listed; it stays null until a class list exists and, when the
     * application has a current class, a cached class has the same show name. Selection is
     * compared by show name throughout, not by object identity.
     */
    private ClassListResponse.DataBean.ClassListBean selectedClass;
    private ClassAdapter classAdapter;
    private SemesterAdapter semesterAdapter;
    /**
     * Same list instance the class adapter renders, so positions stored as view tags in the popup
     * index into it; only a non-empty list from onClassListLoaded replaces it, and that method
     * then rebuilds the popup.
     */
    private List<ClassListResponse.DataBean.ClassListBean> classList;
    /**
     * Semesters read from shared preferences; the semester adapter holds this list and its row
     * tags index into it.
     */
    private List<UserDataBean.ListBean> semesterList;
    private UserDataBean.ListBean selectedSemester;
    /**
     * Passed as the last argument of every task-list request made by loadData.
     */
    private String taskType = "b";

    public void onTaskClassesLoaded(Task task, List<ClassByJobBean> data) {

    }

    @Override
    public void setItemDecoration() {

    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_book_list_layout;
    }

    @Override
    public int getTopbarViewId() {
        return 0;
    }

    @Override
    public MultipleStatusRecycleRecylerview2 getRecyclerView() {
        return getContentViewBinding().recyclerView;
    }

    @Override
    public RefreshLayout getRefreshLayout() {
        return getContentViewBinding().refreshLayout;
    }


    @Override
    public void initView(View contentView) {
        super.initView(contentView);
        setCanLoadMore(true);
        semesterTextView = getContentViewBinding().tipText;
        classTextView = getContentViewBinding().titleText;
        semesterLayout = getContentViewBinding().actionLayout;
        classLayout = getContentViewBinding().headerLayout;
        semesterList = SharedPrefsUserInfo.getInstance().getListBeans();
        selectedSemester = getCurrentListBean();
        // These listeners go on the header views from the binding; initPopupWindow later points
        // classLayout and semesterLayout at sections inside the popup, so after that the fields
        // name the popup sections, not these headers.
        semesterLayout.setOnClickListener(itemClickListener);
        classLayout.setOnClickListener(itemClickListener);
        classList = ((TeacherApplication) mActivity.getApplication()).getClassList();

        if (!CollectionUtil.isEmpty(classList)) {
            ClassListResponse.DataBean.ClassListBean currentClassBean = MyApplication.getInstance().getCurrentClassBean();
            // When a current class exists but no cached class has the same show name,
            // selectedClass stays null and loadData will not request tasks.
            if (currentClassBean != null) {
                for (ClassListResponse.DataBean.ClassListBean listBean : classList) {
                    if (currentClassBean.getShowName().equals(listBean.getShowName())) {
                        listBean.setSelect(true);
                        selectedClass = listBean;
                        classTextView.setText(listBean.getShowName());
                        break;
                    }
                }
            } else {
                // Without a current class the first class is shown; unlike onClassListLoaded, this
                // branch neither flags it selected nor stores it as the application's current
                // class.
                selectedClass = classList.get(0);
                classTextView.setText(selectedClass.getShowName());
            }
            // On a first call the adapter doesn't exist yet, because initPopupWindow only runs
            // below.
            if (classAdapter != null) {
                classAdapter.notifyDataSetChanged();
            }
        }
        // Built once here; onClassListLoaded rebuilds it whenever a non-empty class list arrives.
        if (popupWindow == null) {
            initPopupWindow();
        }
    }

    @Override
    public void loadData() {
        List<ClassListResponse.DataBean.ClassListBean> classList = this.classList;
        // The class list is requested only when nothing is cached and a semester is known, using
        // that semester's year and term ids.
        if (CollectionUtil.isEmpty(classList) && selectedSemester != null) {
            mPresent.requestClassList(this, new ClassTaskListPresent.ClassListRequestBean(selectedSemester.getYearId(), selectedSemester.getTermId()));
        }
        // Tasks need both a semester and a class; without either, the refresh indicator is stopped
        // so a pull gesture doesn't keep spinning.
        if (selectedSemester != null && selectedClass != null) {
            ClassTaskListPresent.ExamListRequestBean requestBean = new ClassTaskListPresent.ExamListRequestBean();
            requestBean.yearId = selectedSemester.getYearId();
            requestBean.termId = selectedSemester.getTermId();
            requestBean.studySection = selectedClass.getStudySection();
            requestBean.gradeId = selectedClass.getGradeId();
            requestBean.classId = selectedClass.getClassId();
            requestBean.subjectId = selectedClass.getSubjectId();
            requestBean.pageNum = mPage;
            requestBean.pageSize = mPageSize;
            TaskAdapter taskAdapter = (TaskAdapter) mAdapter;
            if (null != taskAdapter) {
                // Keeps the task adapter's class in step with the current selection on every load.
                taskAdapter.setClassBean(selectedClass);
            }
            // The request carries year and term ids, the user id, the class number, the subject
            // id, the current page and page size, an empty string and taskType.
            mPresent.getTaskList(new ClassTaskListPresent.TaskListRequestBean(selectedSemester.getYearId(),
                selectedSemester.getTermId(), MyApplication.getInstance().getUserIdString(),
                selectedClass.getClassNo(), selectedClass.getSubjectId(), mPage, mPageSize, "", taskType));
        } else {
            mRefreshLayout.finishRefresh();
        }
    }

    @Override
    public BaseRecyclerAdapter setAdapter(List<Task> list) {
        // Rows use itemClickListener, so a task row tap reaches its R.id.item case; the adapter is
        // built on mDatas rather than on the list argument.
        return new TaskAdapter(mActivity, mDatas, R.layout.adapter_book_list_item, itemClickListener);
    }

    @Override
    public void setRecyclerParams() {
        mRecyclerView.setLongPressDragEnabled(false);
        mRecyclerView.setItemViewSwipeEnabled(false);
        // With setCanLoadMore(true) from initView, further pages load on an explicit pull-up
        // instead of automatically when the list end is reached.
        mRefreshLayout.setEnableAutoLoadMore(false);
    }

    /**
     * A null data body is ignored; otherwise the list is cached in the application and in shared
     * preferences as JSON even when empty. Only a non-empty list replaces classList and rebuilds
     * the popup. Tasks reload when a class ends up selected, and because classList is then
     * non-empty, loadData doesn't request the class list again.
     */
    public void onClassListLoaded(ClassListResponse data) {
        ClassListResponse.DataBean data1 = data.getData();
        if (data1 != null) {
            List<ClassListResponse.DataBean.ClassListBean> classList = data1.getClassList();
            MyApplication.getInstance().setClassList(classList);
            SharedPrefsUserInfo.getInstance().saveClassList(new Gson().toJson(data1.getClassList()));
            if (!CollectionUtil.isEmpty(classList)) {
                this.classList = classList;
                ClassListResponse.DataBean.ClassListBean currentClassBean = MyApplication.getInstance().getCurrentClassBean();
                if (currentClassBean != null) {
                    for (ClassListResponse.DataBean.ClassListBean listBean : classList) {
                        if (currentClassBean.getShowName().equals(listBean.getShowName())) {
                            listBean.setSelect(true);
                            selectedClass = listBean;
                            classTextView.setText(listBean.getShowName());
                            break;
                        }
                    }
                } else {
                    // With no current class, the first class becomes selected and is stored as the
                    // application's current class, so later show-name matches find it.
                    classList.get(0).setSelect(true);
                    MyApplication.getInstance().setCurrentClass(classList.get(0));
                    selectedClass = classList.get(0);
                    classTextView.setText(selectedClass.getShowName());
                }
                // Rebuilt because the old class adapter still holds the previous list; clicks
                // index by position, so the adapter and classList must share one list.
                initPopupWindow();
            }

            if (selectedClass != null) {
                loadData();
            }

        }
    }

    /**
     * Linear search for the entry whose classId equals the selected class's classId; returns null
     * for an empty list or no match. selectedClass must be non-null. Example: with ids [7, 9] and
     * selected id 9, the second entry is returned.
     */
    private ClassByJobBean findClassByJob(List<ClassByJobBean> byJobBeans) {
        if (!CollectionUtil.isEmpty(byJobBeans)) {
            for (int i = 0; i < byJobBeans.size(); i++) {
                if (selectedClass.getClassId().equals(byJobBeans.get(i).classId)) {
                    return byJobBeans.get(i);
                }
            }
        }
        return null;
    }


    @Override
    public BookTaskPresenter providePresent() {
        return new BookTaskPresenter(mActivity);
    }

    @Override
    public void showAsDropDown(PopupWindow pw, View anchor, int xoff, int yoff) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Limit the popup to the screen space below the anchor
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            // Example: with a 1920-pixel-high display and the anchor's visible bottom at 300, the
            // popup gets a height of 1620 pixels.
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            pw.setHeight(height);
            pw.showAsDropDown(anchor, xoff, yoff);
        } else {
            // Older versions keep the popup's own MATCH_PARENT height.
            pw.showAsDropDown(anchor, xoff, yoff);
        }
    }

    /**
     * Creates a new full-size popup on each call, holding a 2-column semester grid and a 3-column
     * class grid in one content view; the header clicks decide which section is visible.
     */
    private void initPopupWindow() {
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.popwindow_task_selected_layout, null);
        popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setContentView(contentView);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setAnimationStyle(R.style.choose_class_anim);

        View parentView = contentView.findViewById(R.id.view_layout);
        parentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        // From here on classLayout and semesterLayout refer to the popup's two sections, which
        // itemClickListener shows one at a time.
        classLayout = contentView.findViewById(R.id.ll_class);
        semesterLayout = contentView.findViewById(R.id.ll_semester);
        contentView.findViewById(R.id.ll_proride).setVisibility(View.GONE);

        RecyclerView selectSemsterRecyclerView = contentView.findViewById(R.id.semester);
        LinearLayoutManager manager = new GridLayoutManager(mActivity, 2);
        selectSemsterRecyclerView.setLayoutManager(manager);
        semesterAdapter = new SemesterAdapter(mActivity, semesterList, R.layout.popwindows_item_select_layout, semesterClickListener);
        selectSemsterRecyclerView.setAdapter(semesterAdapter);

        RecyclerView subjectRecyclerView = contentView.findViewById(R.id.subject);
        LinearLayoutManager manager2 = new GridLayoutManager(mActivity, 3);
        subjectRecyclerView.setLayoutManager(manager2);
        // The adapter keeps a reference to classList as it is now; replacing classList later takes
        // another call to this method.
        classAdapter = new ClassAdapter(mActivity, classList, R.layout.popwindows_item_select_layout, classClickListener);
        subjectRecyclerView.setAdapter(classAdapter);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Whichever section was open, both header titles return to the normal color and
                // arrow icon when the popup closes.
                Drawable drawable = mActivity.getResources().getDrawable(R.drawable.icon_nav_arrownormal);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                semesterTextView.setTextColor(mActivity.getResources().getColor(R.color.black2));
                semesterTextView.setCompoundDrawables(null, null, drawable, null);
                classTextView.setTextColor(mActivity.getResources().getColor(R.color.black2));
                classTextView.setCompoundDrawables(null, null, drawable, null);

            }
        });
    }

    public class SemesterAdapter extends BaseRecyclerAdapter<UserDataBean.ListBean> {
        public ItemClassSelectBinding binding;

        public SemesterAdapter(Context context, List<UserDataBean.ListBean> mDatas, int layoutId, View.OnClickListener listener) {
            super(context, mDatas, layoutId, listener);
        }

        @Override
        public void setItemData(BaseViewHolder baseViewHolder, int i, UserDataBean.ListBean s) {
            binding = (ItemClassSelectBinding) baseViewHolder.getBinding();
            binding.labelView.setText(s.getName());
            // The position is stored as the tag; semesterClickListener reads it back to index
            // semesterList.
            binding.labelView.setTag(i);
            binding.labelView.setOnClickListener(mOnClickListener);
            // The highlight is chosen by name equality with selectedSemester.
            if (selectedSemester != null && selectedSemester.getName().equals(s.getName())) {
                binding.labelView.setBackgroundResource(R.drawable.item_select_bg_selected);
                binding.labelView.setTextColor(ClassSelectFragment.this.getResources().getColor(R.color.white));
            } else {
                binding.labelView.setBackgroundResource(R.drawable.item_select_bg);
                binding.labelView.setTextColor(ClassSelectFragment.this.getResources().getColor(R.color.black2));
            }
        }
    }

    public View.OnClickListener semesterClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int pos = (int) v.getTag();
            // Saves the choice, refreshes tasks for the same class under the new semester, and
            // redraws the grid so the highlight moves.
            selectedSemester = semesterList.get(pos);
            saveCurrentSemester(selectedSemester);
            onRefresh(getContentViewBinding().refreshLayout);
            semesterAdapter.notifyDataSetChanged();
            popupWindow.dismiss();
        }
    };

    public class ClassAdapter extends BaseRecyclerAdapter<ClassListResponse.DataBean.ClassListBean> {
        public ItemClassSelectBinding binding;

        public ClassAdapter(Context context, List<ClassListResponse.DataBean.ClassListBean> mDatas, int layoutId, View.OnClickListener listener) {
            super(context, mDatas, layoutId, listener);
        }

        @Override
        public void setItemData(BaseViewHolder baseViewHolder, int i, ClassListResponse.DataBean.ClassListBean s) {
            binding = (ItemClassSelectBinding) baseViewHolder.getBinding();
            binding.labelView.setText(s.getShowName());
            // The tag is the position within classList, which classClickListener reads back.
            binding.labelView.setTag(i);
            binding.labelView.setOnClickListener(mOnClickListener);
            if (selectedClass != null && s.getShowName().equals(selectedClass.getShowName())) {
                binding.labelView.setBackgroundResource(R.drawable.item_select_bg_selected);
                binding.labelView.setTextColor(ClassSelectFragment.this.getResources().getColor(R.color.white));
            } else {
                binding.labelView.setBackgroundResource(R.drawable.item_select_bg);
                binding.labelView.setTextColor(ClassSelectFragment.this.getResources().getColor(R.color.black2));
            }
        }
    }

    public View.OnClickListener classClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int pos = (int) v.getTag();
            ClassListResponse.DataBean.ClassListBean classListBean = classList.get(pos);
            // Nothing changes when the same class is tapped again. The
            // popup is dismissed either way.
            if (selectedClass == null || !classListBean.getShowName().equals(selectedClass.getShowName())) {
                selectedClass = classListBean;
                // Storing it as the application's current class lets initView and
                // onClassListLoaded restore this choice by show name later.
                MyApplication.getInstance().setCurrentClass(selectedClass);
                classTextView.setText(classListBean.getShowName());
                onRefresh(getContentViewBinding().refreshLayout);
                classAdapter.notifyDataSetChanged();

            }
            popupWindow.dismiss();
        }
    };

    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // One listener serves both header views and every task row, telling them apart by view
            // id.
            switch (v.getId()) {
                //班级选项
                case R.id.classId_layout:
                    classTextView.setTextColor(mActivity.getResources().getColor(R.color.bar_green));
                    Drawable drawable = mActivity.getResources().getDrawable(R.drawable.icon_nav_arrowlight);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    classTextView.setCompoundDrawables(null, null, drawable, null);
                    if (popupWindow != null) {
                        classLayout.setVisibility(View.VISIBLE);
                        semesterLayout.setVisibility(View.GONE);
                        // The class section is shown and the semester section hidden in the shared
                        // popup; notifying first makes the highlight follow the current selection.
                        // The popup is anchored at the divider, so it drops below the header.
                        classAdapter.notifyDataSetChanged();
                        showAsDropDown(popupWindow, getContentViewBinding().divider, 0, 0);
                    }
                    break;
                case R.id.select_layout:
                    semesterTextView.setTextColor(mActivity.getResources().getColor(R.color.bar_green));
                    Drawable drawable2 = mActivity.getResources().getDrawable(R.drawable.icon_nav_arrowlight);
                    drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                    semesterTextView.setCompoundDrawables(null, null, drawable2, null);
                    if (popupWindow != null) {
                        // Same popup, with the semester section shown instead of the class
                        // section.
                        classLayout.setVisibility(View.GONE);
                        semesterLayout.setVisibility(View.VISIBLE);
                        showAsDropDown(popupWindow, getContentViewBinding().divider, 0, 0);
                    }
                    break;
                case R.id.item:
                    // Task rows carry their Task as the view tag.
                    Task tag = (Task) v.getTag();
                    // Classes that share the selected class's subject
                    List<ClassListResponse.DataBean.ClassListBean> classListBeans = new ArrayList<>();
                    // Example: if the selected class has subject id 5 and cached classes A (5), B
                    // (2) and C (5) exist, A and C are passed on, including the selected class
                    // itself. This needs selectedClass to be non-null.
                    for (ClassListResponse.DataBean.ClassListBean c : classList) {
                        if (selectedClass.getSubjectId().equals(c.getSubjectId())) {
                            classListBeans.add(c);
                        }
                    }
                    Intent intent = new Intent(mActivity, BookTestDetialActivity.class);
                    intent.putExtra("task", tag);
                    intent.putExtra("currentClass", selectedClass);
                    // ArrayList is Serializable, so the filtered list travels as a single extra.
                    intent.putExtra("classList", (Serializable) classListBeans);
                    startActivity(intent);
                    break;
            }
        }
    };
}
