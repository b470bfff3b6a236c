/*
 * Shows a teacher's task list for one semester and one class, with a popup that lets the user
 * switch either one. initView reads the semesters from shared preferences and the classes from the
 * application, then picks the current class. loadData asks the presenter for tasks using the
 * chosen semester and class. If no classes are cached yet, loadData first requests them, and
 * getClassListSuccess stores them, picks a class, rebuilds the popup and calls loadData again.
 * Choosing an item in the popup updates the shared selection fields, refreshes the list and
 * re-binds the grids so the new choice is highlighted.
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
import androidx.recyclerview.widget.RecyclerView;

import com.MyApplication;
import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.base.SwipeRecyclerPullToRefreshFragment;
import com.google.gson.Gson;
import com.response.ClassByJobBean;
import com.response.ClassListResponse;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.widget.MultipleStatusRecycleRecylerview2;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserInfo;
import com.zaltano.acc369common.model.smartbean.UserDataBean;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.TeacherApplication;
import app.adapter.TaskAdapter;
import app.databinding.BookListBinding;
import app.databinding.ItemClassSelectBinding;
import com.zaltano.smartscool.k12_teacher.entity.networks.Task;
import com.zaltano.smartscool.k12_teacher.entity.networks.TaskListResponse;
import com.zaltano.smartscool.k12_teacher.presenter.BookTaskPresenter;
import com.zaltano.smartscool.k12_teacher.presenter.ClassTaskListPresent;
import com.zaltano.smartscool.k12_teacher.teach.homework.BookTestDetialActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BookListFragment extends SwipeRecyclerPullToRefreshFragment<BookTaskPresenter, TaskListResponse,Task, BookListBinding> {

    private LinearLayout mLlSemester;
    private LinearLayout mLlClass;
    private PopupWindow mPopupWindow;
    /**
     * Sent as the last argument of every task-list request built in loadData.
     */
    private String type = "b";
    private TextView mTvSemester;
    private TextView mTvClass;

    /**
     * Semesters read from shared preferences; semesterClick and SemesterAdapter index into this
     * list.
     */
    private List<UserDataBean.ListBean> listBeans;
    /**
     * The selected semester; loadData and the semester grid highlight both read it.
     */
    private UserDataBean.ListBean listBean;
    /**
     * The selected class; loadData, item taps and the class grid highlight all read it, and it
     * stays null until a class is matched or chosen.
     */
    private ClassListResponse.DataBean.ClassListBean currentListBean;
    /**
     * The classes shown in the class grid; subjectClick indexes into this list by the tapped
     * position.
     */
    private List<ClassListResponse.DataBean.ClassListBean> classList;
    private SubjectAdapter subjectAdapter;
    private SemesterAdapter semesterAdapter;

    @Override
    protected RefreshLayout getRefreshLayout() {
        return getContentViewBinding().smartLayout;
    }

    @Override
    protected MultipleStatusRecycleRecylerview2 getRecyclerView() {
        return getContentViewBinding().recycler;
    }

    @Override
    protected void setItemDecoration() {

    }

    @Override
    protected void setRecyclerParams() {
        // Turns off drag, swipe and pull-up paging, so only pull-down refresh reloads the list.
        mRecyclerView.setLongPressDragEnabled(false);
        mRecyclerView.setItemViewSwipeEnabled(false);
        mRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    protected BaseRecyclerAdapter setAdapter( List<Task> tasks) {
        // Item taps go through onClickListener and reach its R.id.item case, which opens the task
        // detail.
        return new TaskAdapter(mActivity, mDatas,R.layout.adapter_book_list_item,onClickListener);
    }

    @Override
    protected BookTaskPresenter providePresent() {
        return new BookTaskPresenter(mActivity);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_book_list_layout;
    }

    @Override
    protected int getTopbarViewId() {
        return 0;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // 添加加载更多的提示 — the base class's load-more hint is on, though setRecyclerParams has already
        // turned off pull-up loading itself.
        setCanLoadMore(true); //添加加载更多的提示
        mTvSemester = getContentViewBinding().select;
        mTvClass = getContentViewBinding().classId;
        mLlSemester = getContentViewBinding().selectLayout;
        mLlClass = getContentViewBinding().classIdLayout;
        listBeans = SharedPrefsUserInfo.getInstance().getListBeans();
        listBean = getCurrentListBean();
        // The click listeners go on the header layouts before initPowindows reassigns these two
        // fields to the popup's own sections.
        mLlSemester.setOnClickListener(onClickListener);
        mLlClass.setOnClickListener(onClickListener);
        classList = ((TeacherApplication)mActivity.getApplication()).getClassListBeans();
        if (!CollectionUtil.isEmpty(classList)) {
            ClassListResponse.DataBean.ClassListBean mCurrentClass = MyApplication.getInstance().getCurrentClass();
            if (mCurrentClass != null) {
                // The current class is matched by show name, not by object, because the
                // application's stored class and this list's entries may be different instances.
                for (ClassListResponse.DataBean.ClassListBean listBean : classList) {
                    if (mCurrentClass.getShowName().equals(listBean.getShowName())) {
                        listBean.setSelect(true);
                        currentListBean = listBean;
                        mTvClass.setText(currentListBean.getShowName());
                        break;
                    }
                }

            } else {
                // With no stored current class the first class is used, but unlike
                // getClassListSuccess it is not marked selected or saved as the application's
                // current class.
                currentListBean = classList.get(0);
                mTvClass.setText(currentListBean.getShowName());
            }
            if(subjectAdapter != null){
                subjectAdapter.notifyDataSetChanged();
            }
        }
        // On the first call this builds the popup and its two grids; later calls only point the
        // layout fields at the popup's existing sections.
        if (mPopupWindow == null) {
            initPowindows();
        } else {
            mLlClass = mPopupWindow.getContentView().findViewById(R.id.ll_class);
            mLlSemester = mPopupWindow.getContentView().findViewById(R.id.ll_semester);
        }
    }

    private ClassByJobBean getCurrentClassByJobBean(List<ClassByJobBean> classByJobBeans) {
        if (!CollectionUtil.isEmpty(classByJobBeans)) {
            for (int i = 0; i < classByJobBeans.size(); i++) {
                if (currentListBean.getClassId().equals(classByJobBeans.get(i).classId)) {
                    return classByJobBeans.get(i);
                }
            }
        }
        return null;
    }

    @Override
    protected void loadData() {
        // 如果班级列表为空则直接滚回到班级列表加载数据 — the class-list request runs on its own; its success handler
        // calls loadData again once a class is chosen.
        if(CollectionUtil.isEmpty(classList)){//  如果班级列表为空则直接滚回到班级列表加载数据
            mPresent.requestClassList(this,new Object());
        }
        // Both a semester and a class are needed to build the request; without them the spinner is
        // stopped so pull-to-refresh does not hang.
        if(listBean !=null && currentListBean !=null){
            ClassTaskListPresent.ExamListRequestBean requestBean = new ClassTaskListPresent.ExamListRequestBean();
            requestBean.yearId=listBean.getYearId();
            requestBean.termId=listBean.getTermId();
            requestBean.studySection = currentListBean.getStudySection();
            requestBean.gradeId=currentListBean.getGradeId();
            requestBean.classId = currentListBean.getClassId();
            requestBean.subjectId=currentListBean.getSubjectId();
            requestBean.pageNum = mPage;
            requestBean.pageSize = mPageSize;
            TaskAdapter bookAdapter=(TaskAdapter) mAdapter;
            if(bookAdapter !=null){
                // Gives the task adapter the chosen class before the new page of tasks arrives.
                bookAdapter.setClassBean(currentListBean);
            }

            mPresent.getTaskList(new ClassTaskListPresent.TaskListRequestBean(listBean.getYearId(), listBean.getTermId(),
                    MyApplication.getInstance().getUserId_2(), currentListBean.getClassNo(), currentListBean.getSubjectId(),mPage,mPageSize,"",type));
        }else {
            mRefreshLayout.finishRefresh();
        }
    }

    /**
     * Handles the presenter's class-list reply. It caches the list in the application and as JSON
     * in shared preferences, then picks the class. It uses the stored current class if one with
     * the same show name exists; otherwise it selects the first class and saves it as current. The
     * popup is rebuilt so its class grid is bound to the new list. A null data body does nothing.
     */
    public void getClassListSuccess(ClassListResponse response) {
        ClassListResponse.DataBean data = response.getData();
        if (data != null) {
            List<ClassListResponse.DataBean.ClassListBean> classListBeans = data.getClassList();
            MyApplication.getInstance().setClassListBeans(classListBeans);
            SharedPrefsUserInfo.getInstance().saveClassList(new Gson().toJson(data.getClassList()));
            if (!CollectionUtil.isEmpty(classListBeans)) {
                ClassListResponse.DataBean.ClassListBean mCurrentClass = MyApplication.getInstance().getCurrentClass();
                if (mCurrentClass != null) {
                    for (ClassListResponse.DataBean.ClassListBean listBean : classListBeans) {
                        if (mCurrentClass.getShowName().equals(listBean.getShowName())) {
                            listBean.setSelect(true);
                            currentListBean = listBean;
                            mTvClass.setText(currentListBean.getShowName());
                            break;
                        }
                    }
                } else {
                    classListBeans.get(0).setSelect(true);
                    MyApplication.getInstance().setCurrentClass(classListBeans.get(0));
                    currentListBean = classListBeans.get(0);
                    mTvClass.setText(currentListBean.getShowName());
                }
                // Swapping in the new list before initPowindows is what lets subjectClick index
                // the same list the grid shows.
                classList = classListBeans;
                initPowindows();
            }
            // This is what finally loads tasks after loadData had to fetch classes first; if no
            // class matched, nothing more is requested.
            if (currentListBean != null) {
                loadData();
            }
        }
    }



    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.select_layout://学期

                    // Highlights the tapped header label and swaps in the light arrow; the popup's
                    // dismiss listener puts both back.
                    mTvSemester.setTextColor(mActivity.getResources().getColor(R.color.bar_green));
                    Drawable drawable = mActivity.getResources().getDrawable(R.drawable.icon_nav_arrowlight);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    mTvSemester.setCompoundDrawables(null, null, drawable, null);
                    if(mPopupWindow!=null){
                        // After initPowindows, mLlClass and mLlSemester refer to the popup's
                        // sections, so this shows only the semester grid.
                        mLlClass.setVisibility(View.GONE);
                        mLlSemester.setVisibility(View.VISIBLE);
                        showAsDropDown(mPopupWindow,getContentViewBinding().line,0,0);
                    }
                    break;
                case R.id.classId_layout:
                    mTvClass.setTextColor(mActivity.getResources().getColor(R.color.bar_green));
                    Drawable drawable1 = mActivity.getResources().getDrawable(R.drawable.icon_nav_arrowlight);
                    drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                    mTvClass.setCompoundDrawables(null, null, drawable1, null);
                    if(mPopupWindow!=null) {
                        mLlClass.setVisibility(View.VISIBLE);
                        mLlSemester.setVisibility(View.GONE);
                        // Re-binding makes the grid highlight the current class, which may have
                        // changed in getClassListSuccess.
                        subjectAdapter.notifyDataSetChanged();
                        showAsDropDown(mPopupWindow, getContentViewBinding().line, 0, 0);
                    }
                    break;
                case R.id.item:
                    Task task = (Task) v.getTag();
                    List<ClassListResponse.DataBean.ClassListBean> list = new ArrayList<>();
                      // Collects every class that teaches the current subject so the detail screen
                      // can offer them; this needs a current class, which loadData also requires
                      // before any task appears.
                      for (ClassListResponse.DataBean.ClassListBean bean :classList){
                          if(currentListBean.getSubjectId().equals(bean.getSubjectId())){
                              list.add(bean);
                          }
                    }
                    Intent intent = new Intent(mActivity, BookTestDetialActivity.class);
                    intent.putExtra("task", task);
                    intent.putExtra("currentClass", currentListBean);
                    // The cast selects the Serializable overload of putExtra; the ArrayList built
                    // above is serializable.
                    intent.putExtra("classList", (Serializable) list);
                    startActivity(intent);
                    break;
                default:
                    break;
            }

        }
    };


    /**
     * Builds the full-screen popup holding a semester grid (two columns) and a class grid (three
     * columns), both using the same item layout. Tapping the area outside the grids closes it.
     * Each grid click handler reads the item's tag as the position in its list. It is called again
     * from getClassListSuccess, which replaces the popup and both adapters.
     */
    private void initPowindows() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.popwindow_task_selected_layout, null);
        mPopupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setContentView(view);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);//设置点击外部可关闭，设置背景后生效
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setAnimationStyle(R.style.choose_class_anim);
        View view_layout = view.findViewById(R.id.view_layout);
        view_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        mLlClass = view.findViewById(R.id.ll_class);
        mLlSemester = view.findViewById(R.id.ll_semester);
        // This section of the shared popup layout is not used on this screen, so it stays hidden.
        view.findViewById(R.id.ll_proride).setVisibility(View.GONE);
        RecyclerView students = view.findViewById(R.id.semester);
        students.setLayoutManager(new GridLayoutManager(mActivity, 2));
        semesterAdapter = new SemesterAdapter(mActivity, listBeans, R.layout.popwindows_item_select_layout, semesterClick);

        students.setAdapter(semesterAdapter);
        RecyclerView recyclerView = view.findViewById(R.id.subject);
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 3));
        subjectAdapter = new SubjectAdapter(mActivity, classList, R.layout.popwindows_item_select_layout, subjectClick);
        recyclerView.setAdapter(subjectAdapter);

        // Resets both header labels to the normal colour and arrow however the popup was closed,
        // since either label may have been highlighted.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = mActivity.getResources().getDrawable(R.drawable.icon_nav_arrownormal);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mTvSemester.setTextColor(mActivity.getResources().getColor(R.color.black2));
                mTvSemester.setCompoundDrawables(null, null, drawable, null);
                mTvClass.setTextColor(mActivity.getResources().getColor(R.color.black2));
                mTvClass.setCompoundDrawables(null, null, drawable, null);
            }
        });
    }

    /**
     * Shows the popup below the anchor. From Android N on, the height is set to the space between
     * the anchor's visible bottom and the bottom of the screen. For example, with a
     * 1920-pixel-tall display and an anchor whose visible bottom is at 400, the popup is 1520
     * pixels tall. Older versions show it with the height set when it was created.
     */
    public void showAsDropDown(PopupWindow pw, View anchor, int xoff, int yoff) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            pw.setHeight(height);
            pw.showAsDropDown(anchor, xoff, yoff);
        } else {
            pw.showAsDropDown(anchor, xoff, yoff);
        }

    }


    View.OnClickListener subjectClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag is the item's position, set in SubjectAdapter.setItemData.
            int position = (int) v.getTag();
            ClassListResponse.DataBean.ClassListBean classListBean = classList.get(position);
            // Picking the same show name only closes the popup.
            if (currentListBean == null || !classListBean.getShowName().equals(currentListBean.getShowName())) {
                currentListBean = classListBean;
                // Saving it in the application lets initView and getClassListSuccess pick the same
                // class again later.
                MyApplication.getInstance().setCurrentClass(currentListBean);
                mTvClass.setText(classListBean.getShowName());
                onRefresh(getContentViewBinding().smartLayout);
                subjectAdapter.notifyDataSetChanged();
            }
            mPopupWindow.dismiss();
        }

    };

    View.OnClickListener semesterClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = (int) v.getTag();
            // Unlike a class pick, choosing a semester always refreshes, even when the same
            // semester is tapped again.
            listBean = listBeans.get(position);
            saveCurrentSemester(listBean);
            onRefresh(getContentViewBinding().smartLayout);
            semesterAdapter.notifyDataSetChanged();
            mPopupWindow.dismiss();
        }

    };


    public void onGetClassIdsByJobId(Task task, List<ClassByJobBean> tasks) {

    }


    class SemesterAdapter extends BaseRecyclerAdapter<UserDataBean.ListBean> {

        ItemClassSelectBinding binding;
        public SemesterAdapter(Context mContext, List<UserDataBean.ListBean> mDatas, int layoutId, View.OnClickListener mOnClickListener) {
            super(mContext, mDatas, layoutId, mOnClickListener);
        }

        @Override
        public void setItemData(BaseViewHolder viewHolder, int position, UserDataBean.ListBean userBean) {
            binding = (ItemClassSelectBinding) viewHolder.getBinding();
            binding.text.setText(userBean.getName());
            binding.text.setTag(position);
            binding.text.setOnClickListener(mOnClickListener);
            if(listBean !=null &&listBean.getName().equals(userBean.getName())){
                binding.text.setBackgroundResource(R.drawable.item_select_bg_selected);
                binding.text.setTextColor(getResources().getColor(R.color.white));
            }else {
                binding.text.setBackgroundResource(R.drawable.item_select_bg);
                binding.text.setTextColor(getResources().getColor(R.color.black2));
            }

        }
    }

    class SubjectAdapter extends BaseRecyclerAdapter<ClassListResponse.DataBean.ClassListBean> {

        ItemClassSelectBinding binding;
        public SubjectAdapter(Context mContext, List<ClassListResponse.DataBean.ClassListBean> mDatas, int layoutId, View.OnClickListener mOnClickListener) {
            super(mContext, mDatas, layoutId, mOnClickListener);
        }

        @Override
        public void setItemData(BaseViewHolder viewHolder, int position, ClassListResponse.DataBean.ClassListBean mListBean) {
            binding = (ItemClassSelectBinding) viewHolder.getBinding();
            binding.text.setText(mListBean.getShowName());
            binding.text.setTag(position);
            binding.text.setOnClickListener(mOnClickListener);
            if(currentListBean !=null && mListBean.getShowName().equals(currentListBean.getShowName())){
                binding.text.setBackgroundResource(R.drawable.item_select_bg_selected);
                binding.text.setTextColor(getResources().getColor(R.color.white));
            }else {
                binding.text.setBackgroundResource(R.drawable.item_select_bg);
                binding.text.setTextColor(getResources().getColor(R.color.black2));
            }

        }
    }
}
