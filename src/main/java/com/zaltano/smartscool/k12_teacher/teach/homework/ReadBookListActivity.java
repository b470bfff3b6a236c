/*
 * Shows a teacher a paged, pull-to-refresh list of reading tasks, filtered by semester, class,
 * learning period and finish state. initView fills the period and state options, restores the
 * selected class and semester, and then builds one popup that holds a grid picker for each filter.
 * loadData turns the current selections and paging into a request to the presenter. When no class
 * list is cached it also asks for one, and onClassListLoaded then restores the class selection and
 * calls loadData again. Each picker's click listener updates its selection, refreshes the list and
 * redraws its grid, and tapping a task opens a detail screen chosen by the task's type.
 */
package com.zaltano.smartscool.k12_teacher.teach.homework;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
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
import com.base.PullToRefreshActivity;
import com.google.gson.Gson;
import com.response.ClassListResponse;
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserInfo;
import com.zaltano.acc369common.model.bean.PeriodBean;
import com.zaltano.acc369common.model.smartbean.UserDataBean;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.LogUtil;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.TeacherApplication;
import com.zaltano.smartscool.k12_teacher.entity.networks.Task;
import com.zaltano.smartscool.k12_teacher.entity.networks.TaskListResponse;
import com.zaltano.smartscool.k12_teacher.presenter.ReadBookPresent;

import com.zaltano.smartscool.k12_teacher.adapter.ReadBookListAdapter;

import app.databinding.ActivityReadBookListBinding;
import app.databinding.ItemClassSelectBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields such as mPage, mPageSize, mDatas, mAdapter, mRefreshLayout, mPresent and mActivity are
 * not declared here and come from PullToRefreshActivity. The class also implements the presenter's
 * callback interface.
 */
public class ReadBookListActivity extends PullToRefreshActivity<ReadBookPresent,TaskListResponse,Task, ActivityReadBookListBinding> implements ReadBookPresent.ReadBookPresenterCallback{
    private List<UserDataBean.ListBean> semesterList;
    private List<ClassListResponse.DataBean.ClassListBean> classList;
    private List<PeriodBean> periodList;
    private List<PeriodBean> stateList;
    /**
     * Starts as the first entry of periodList, whose null id is sent as the period filter.
     */
    private PeriodBean currentPeriod;//选中的学习环节
    private PeriodBean currentState;//选中的状态

    /**
     * Supplies the year and term ids for the request. While it is null, loadData only stops the
     * refresh.
     */
    private UserDataBean.ListBean currentSemester;
    /**
     * Supplies the class number and subject id. Classes are matched by show name across lists, not
     * by object identity.
     */
    private ClassListResponse.DataBean.ClassListBean currentClass;
    private TextView selectText,classText,periodText;
    /**
     * The three *PopLayout fields are sections inside the popup, and the other three are the
     * header bars that open it.
     */
    private LinearLayout classPopLayout,periodPopLayout,semesterPopLayout,selectLayout,classLayout,periodLayout;
    /**
     * One popup serves all three header bars; which sections show is switched by visibility before
     * each showing.
     */
    private PopupWindow popupWindow;
    private SemesterAdapter semesterAdapter;
    private ClassAdapter classAdapter;
    private PeriodAdapter periodAdapter;
    private StateAdapter stateAdapter;

    /**
     * taskType "t" and interType "r" are fixed and sent with every request. The same pair routes a
     * tapped task to ReadBookStudentsActivity.
     */
    private String taskType = "t";
    private String interType = "r";
    /**
     * Position of the restored class within classList, set in initView; it stays 0 when no stored
     * class matches.
     */
    private int classIndex;//当前选中的班级

    @Override
    public ReadBookPresent providePresent() {
        return new ReadBookPresent(this);
    }

    @Override
    public MultipleStatusRecycleRecylerview getRecyclerView() {
        return getContentViewBinding().bookList;
    }


    @Override
    public BaseRecyclerAdapter setAdapter(List<Task> list) {
        // The adapter is built over the base's mDatas rather than the passed list. It receives
        // clickListener, whose R.id.item case expects the clicked view's tag to be a Task.
        return new ReadBookListAdapter(mActivity,mDatas,R.layout.adapter_readbook_list_item,clickListener);
    }

    @Override
    public void setItemDecoration() {

    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout getRefreshLayout() {
        return getContentViewBinding().refreshLayout;
    }


    @Override
    public void initView() {
        super.initView();
        // Paging is on, so loadData sends mPage and mPageSize with each request.
        setCanLoadMore(true);
        selectText = getContentViewBinding().selectText;
        classText = getContentViewBinding().classText;
        periodText = getContentViewBinding().periodText;
        selectLayout = getContentViewBinding().selectLayout;
        classLayout = getContentViewBinding().classLayout;
        periodLayout = getContentViewBinding().periodLayout;
        // All three header bars share clickListener, which decides by view id what to show.
        selectLayout.setOnClickListener(clickListener);
        classLayout.setOnClickListener(clickListener);
        periodLayout.setOnClickListener(clickListener);
        TopbarMenu.setLeftBack(mActivity);
        TopbarMenu.setTitle(mActivity,"朗读");

        TopbarMenu.setRightImageView(mActivity, R.drawable.icon_nav_add, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.e("添加朗读");
                Intent intent = new Intent(mActivity, AddReadBookActivity.class);
                // The add screen receives the index of the class chosen at startup as an extra.
                intent.putExtra("classIndex",classIndex);
                startActivity(intent);
            }
        });
        // The first option, labelled 全部, has a null id, so choosing it sends a null period to the
        // request; b, i and a are the period codes.
        periodList = new ArrayList<>();
        periodList.add(new PeriodBean(null,"全部"));
        periodList.add(new PeriodBean("b","课前"));
        periodList.add(new PeriodBean("i","课中"));
        periodList.add(new PeriodBean("a","课后"));
        currentPeriod = periodList.get(0);

        stateList = new ArrayList<>();
        // Same pattern for finish state: null for all, "f" for finished and "u" for unfinished;
        // the id goes into requestBean.finishState.
        stateList.add(new PeriodBean(null,"全部"));
        stateList.add(new PeriodBean("f","已完成"));
        stateList.add(new PeriodBean("u","未完成"));
        currentState = stateList.get(0);

        // The class list comes from the application object. When it is empty, loadData asks the
        // presenter for it and onClassListLoaded fills it in.
        classList = ((TeacherApplication)mActivity.getApplication()).getClassList();
        if (!CollectionUtil.isEmpty(classList)) {
            // The stored class is restored by matching show name. If no entry matches,
            // currentClass stays null and loadData makes no task request until a class is picked.
            ClassListResponse.DataBean.ClassListBean classListBean = MyApplication.getInstance().getCurrentClass();
            if (classListBean!=null) {
                for(int i=0;i<classList.size();i++) {
                    ClassListResponse.DataBean.ClassListBean temp = classList.get(i);
                    if (classListBean.getShowName().equals(temp.getShowName())) {
                        temp.setSelect(true);
                        currentClass = temp;
                        classIndex = i;
                        classText.setText(temp.getShowName());
                        break;
                    }
                }
            } else {
                // With no stored class the first class becomes current, but unlike
                // onClassListLoaded it is neither flagged selected nor stored in the application.
                currentClass = classList.get(0);
                classText.setText(currentClass.getShowName());
            }
            // classAdapter is still null on the first pass because initPowindows runs further
            // down; the check avoids calling it before it exists.
            if (classAdapter!=null){
                classAdapter.notifyDataSetChanged();
            }
        }
        semesterList = SharedPrefsUserInfo.getInstance().getListBeans();
        // getCurrentListBean picks the selected semester from the stored list; if it returns null,
        // the task list is never requested.
        currentSemester = getCurrentListBean();
        // The popup is built last so its adapters see the lists and selections seeded above.
        initPowindows();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_read_book_list;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    @Override
    public void loadData() {
        // An empty class list triggers a class-list request. The task request below still runs if
        // a semester and class are already set.
        if (CollectionUtil.isEmpty(classList)){
            mPresent.requestClassList(this,new Object());
        }
        // Both a semester and a class are required. Otherwise the refresh indicator is finished at
        // once so it does not keep spinning.
        if (currentSemester!=null && currentClass!=null){
            // The list adapter is told the current class before each request.
            if (mAdapter != null) {
                ((ReadBookListAdapter)mAdapter).setCurrentListBean(currentClass);
            }
            // The request combines semester year and term, user id, class number and subject, page
            // and page size, the period id and the fixed task and interaction types. For example,
            // with the 全部 period and 全部 state selected, both the period and finishState are null.
            ReadBookPresent.ReadBookListRequestBean requestBean = new ReadBookPresent.ReadBookListRequestBean(currentSemester.getYearId(),currentSemester.getTermId(), MyApplication.getInstance().getUserIdString(),currentClass.getClassNo(),currentClass.getSubjectId(),mPage,mPageSize,currentPeriod.id,taskType,interType);
            requestBean.finishState = currentState.id;
            mPresent.getTaskList(requestBean);
        }else{
            mRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtil.e("onNewIntent刷新---");
        onRefresh(getContentViewBinding().refreshLayout);
    }

    /**
     * Shared by the three header bars and by the list rows, and dispatched on the clicked view's
     * id.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v)
        {
            switch(v.getId()){
                case R.id.classId_layout://选择班级
                    classText.setTextColor(mActivity.getResources().getColor(R.color.bar_green));
                    Drawable arrowDown1 = mActivity.getResources().getDrawable(R.drawable.icon_nav_arrowlight);
                    // setCompoundDrawables draws with the drawable's own bounds, so the bounds
                    // must be set first or the arrow will not show at its size.
                    arrowDown1.setBounds(0, 0, arrowDown1.getMinimumWidth(), arrowDown1.getMinimumHeight());
                    classText.setCompoundDrawables(null, null, arrowDown1, null);
                    if (popupWindow !=null)
                    {
                        // Only the class section is shown, and the class grid is redrawn so the
                        // highlight matches currentClass. The state section is never toggled here;
                        // initPowindows made it visible, so it appears whichever bar opens the
                        // popup.
                        classPopLayout.setVisibility(View.VISIBLE);
                        semesterPopLayout.setVisibility(View.GONE);
                        periodPopLayout.setVisibility(View.GONE);
                        classAdapter.notifyDataSetChanged();
                        showAsDropDown(popupWindow, getContentViewBinding().anchorView, 0, 0);
                    }
                    break;
                case R.id.proride_layout://选择学习环节
                    periodText.setTextColor(mActivity.getResources().getColor(R.color.bar_green));
                    Drawable arrowDown2 = mActivity.getResources().getDrawable(R.drawable.icon_nav_arrowlight);
                    arrowDown2.setBounds(0, 0, arrowDown2.getMinimumWidth(), arrowDown2.getMinimumHeight());
                    periodText.setCompoundDrawables(null, null, arrowDown2, null);
                    if (popupWindow !=null)
                    {
                        classPopLayout.setVisibility(View.GONE);
                        semesterPopLayout.setVisibility(View.GONE);
                        periodPopLayout.setVisibility(View.VISIBLE);
                        showAsDropDown(popupWindow, getContentViewBinding().anchorView, 0, 0);
                    }
                    break;
                case R.id.select_layout://选择
                    selectText.setTextColor(mActivity.getResources().getColor(R.color.bar_green));
                    Drawable arrowDown = mActivity.getResources().getDrawable(R.drawable.icon_nav_arrowlight);
                    arrowDown.setBounds(0, 0, arrowDown.getMinimumWidth(), arrowDown.getMinimumHeight());
                    selectText.setCompoundDrawables(null, null, arrowDown, null);
                    if (popupWindow !=null)
                    {
                        // The general filter bar shows the class, period and semester sections
                        // together.
                        classPopLayout.setVisibility(View.VISIBLE);
                        periodPopLayout.setVisibility(View.VISIBLE);
                        semesterPopLayout.setVisibility(View.VISIBLE);
                        showAsDropDown(popupWindow, getContentViewBinding().anchorView, 0, 0);
                    }
                    break;
                case R.id.item://点击item
                    // The row's tag holds its Task.
                    Task task = (Task)v.getTag();
                    // Type "t" or "e" with interType "r" opens the reading students screen, and
                    // other "t" or "e" tasks open paper details with the type as an extra. Types
                    // "c" and "m" open file task details, "a" opens the AI task screen, and any
                    // other type opens nothing. The isEmpty check sends a null interType to paper
                    // details rather than calling equals on it.
                    if("t".equals(task.getType())||("e".equals(task.getType()))){//测试/练习
                        if (!TextUtils.isEmpty(task.interType) && task.interType.equals("r")){
                            Intent intent = new Intent(mActivity, ReadBookStudentsActivity.class);//朗读
                            intent.putExtra("task",task);
                            startActivity(intent);
                        }else {
                            Intent intent = new Intent(mActivity, PaperJobDetailActivity.class);//试卷详情
                            intent.putExtra("task",task);
                            intent.putExtra("type",task.getType());
                            startActivity(intent);
                        }
                    }else if("c".equals(task.getType())||"m".equals(task.getType())) {
                        Intent intent = new Intent(mActivity, FileJobDetailActivity.class);//文件作业详情
                        intent.putExtra("task",task);
                        startActivity(intent);
                    }else if ("a".equals(task.getType())){
                        Intent intent = new Intent(mActivity, AiTaskDetialActivity.class);//AI任务
                        intent.putExtra("task",task);
                        startActivity(intent);
                    }
                    break;
            }

        }
    };

    public View.OnClickListener classClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag is the row position set by ClassAdapter. Tapping the class that is already
            // current only closes the popup.
            int index = (int)v.getTag();
            ClassListResponse.DataBean.ClassListBean bean = classList.get(index);
            if (currentClass == null || !bean.getShowName().equals(currentClass.getShowName()))
            {
                currentClass = bean;
                // The choice is stored in the application, which is where initView and
                // onClassListLoaded restore it from.
                MyApplication.getInstance().setCurrentClass(currentClass);
                classText.setText(bean.getShowName());
                onRefresh(getContentViewBinding().refreshLayout);
                // The grid is redrawn after currentClass changes so the highlight moves to the new
                // row.
                classAdapter.notifyDataSetChanged();
            }
            popupWindow.dismiss();
        }
    };

    public View.OnClickListener semesterClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Unlike the other pickers, this one refreshes even when the already selected semester
            // is tapped again. The tag is the position set by SemesterAdapter.
            int i = (int)v.getTag();
            currentSemester = semesterList.get(i);
            saveCurrentSemester(currentSemester);
            onRefresh(getContentViewBinding().refreshLayout);
            semesterAdapter.notifyDataSetChanged();
            popupWindow.dismiss();
        }
    };

    public View.OnClickListener periodClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tags are the same objects held in periodList, so this comparison matches the row
            // for currentPeriod.
            PeriodBean periodBean = (PeriodBean)v.getTag();
            if (!currentPeriod.equals(periodBean)){
                currentPeriod = periodBean;
                // The 全部 option shows the header's generic caption instead of 全部. requestLayout on
                // the parent re-measures the bar for the new text width.
                if ("全部".equals(currentPeriod.name)){
                    periodText.setText("学习环节");
                    periodText.getParent().requestLayout();
                }else{
                    periodText.setText(currentPeriod.name);
                    periodText.getParent().requestLayout();
                }

                onRefresh(getContentViewBinding().refreshLayout);
                periodAdapter.notifyDataSetChanged();
            }
            popupWindow.dismiss();
        }
    };

    public View.OnClickListener stateClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Works like the period picker, but the header text is left unchanged.
            PeriodBean state = (PeriodBean)v.getTag();
            if (!currentState.equals(state)){
                currentState = state;
                onRefresh(getContentViewBinding().refreshLayout);
                stateAdapter.notifyDataSetChanged();
            }
            popupWindow.dismiss();
        }
    };

    /**
     * 弹框的初始化
     */
    private void initPowindows() {
        // 利用layoutInflater获得View
        LayoutInflater inflater = LayoutInflater.from(mActivity);
        View view = inflater.inflate(R.layout.popwindow_task_selected_layout, null);
        //点击空白处时，隐藏掉pop窗口
        popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setContentView(view);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        //设置背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setAnimationStyle(R.style.choose_class_anim);
        view.findViewById(R.id.view_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        classPopLayout = (LinearLayout)view.findViewById(R.id.ll_class);
        periodPopLayout = (LinearLayout)view.findViewById(R.id.ll_proride);
        semesterPopLayout = (LinearLayout)view.findViewById(R.id.ll_semester);
        RecyclerView recyclerView1 = (RecyclerView)view.findViewById(R.id.semester);
        // The grids use 2, 3, 4 and 4 columns for semester, class, period and state respectively.
        recyclerView1.setLayoutManager(new GridLayoutManager(mActivity, 2));
        semesterAdapter = new SemesterAdapter(mActivity,semesterList,R.layout.popwindows_item_select_layout,semesterClickListener);
        recyclerView1.setAdapter(semesterAdapter);

        RecyclerView recyclerView2 = (RecyclerView)view.findViewById(R.id.subject);
        recyclerView2.setLayoutManager(new GridLayoutManager(mActivity, 3));
        // ClassAdapter is built over classList as it stands now. That is why onClassListLoaded
        // calls initPowindows again after replacing classList.
        classAdapter = new ClassAdapter(mActivity,classList,R.layout.popwindows_item_select_layout,classClickListener);
        recyclerView2.setAdapter(classAdapter);

        RecyclerView recyclerView3 = (RecyclerView)view.findViewById(R.id.period);
        recyclerView3.setLayoutManager(new GridLayoutManager(mActivity, 4));
        periodAdapter = new PeriodAdapter(mActivity,periodList,R.layout.popwindows_item_select_layout,periodClickListener);
        recyclerView3.setAdapter(periodAdapter);

        RecyclerView recyclerView4 = (RecyclerView)view.findViewById(R.id.state);
        LinearLayout stateLayout = (LinearLayout)view.findViewById(R.id.ll_state);
        // The state section is made visible once here, and none of the header clicks hide it.
        stateLayout.setVisibility(View.VISIBLE);
        recyclerView4.setLayoutManager(new GridLayoutManager(mActivity, 4));
        stateAdapter = new StateAdapter(mActivity,stateList,R.layout.popwindows_item_select_layout,stateClickListener);
        recyclerView4.setAdapter(stateAdapter);

        // Whichever bar opened the popup, dismissing it resets all three bars to the normal color
        // and arrow. One drawable instance is shared by the three TextViews.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss()
            {
                //选择
                Drawable arrowDown = mActivity.getResources().getDrawable(R.drawable.icon_nav_arrownormal);
                arrowDown.setBounds(0, 0, arrowDown.getMinimumWidth(), arrowDown.getMinimumHeight());
                selectText.setTextColor(mActivity.getResources().getColor(R.color.black2));
                selectText.setCompoundDrawables(null, null, arrowDown, null);

                //学习环节
                periodText.setTextColor(mActivity.getResources().getColor(R.color.black2));
                periodText.setCompoundDrawables(null, null, arrowDown, null);

                //班级
                classText.setTextColor(mActivity.getResources().getColor(R.color.black2));
                classText.setCompoundDrawables(null, null, arrowDown, null);
            }
        });
    }

    @Override
    public void showAsDropDown(PopupWindow mPopWindow, View anchor, int xoff, int yOff) {
        // From API 24 the popup's height is set to the screen height minus the anchor's visible
        // bottom. For example, a 1920 px screen with the anchor ending at 300 gives 1620. Older
        // versions keep the MATCH_PARENT height from initPowindows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {  //7.0以上
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;//设置弹窗填充屏幕的剩余空间
            mPopWindow.setHeight(height);
            mPopWindow.showAsDropDown(anchor, xoff, yOff);
        } else {
            mPopWindow.showAsDropDown(anchor, xoff, yOff);
        }
    }



    /**
     * Stores the received class list in the application and, as JSON, in shared preferences. It
     * then restores the stored class by show name, or makes the first class current and stores it.
     * Finally it replaces classList, rebuilds the popup and reloads tasks. A response with null
     * data changes nothing.
     */
    public void onClassListLoaded(ClassListResponse response) {
       ClassListResponse.DataBean bean = response.getData();
        if (bean!=null){
            List<ClassListResponse.DataBean.ClassListBean> list = bean.getClassList();
            MyApplication.getInstance().setClassList(list);
            SharedPrefsUserInfo.getInstance().saveClassList(new Gson().toJson(bean.getClassList()));
            if (!CollectionUtil.isEmpty(list)) {
                ClassListResponse.DataBean.ClassListBean classListBean = MyApplication.getInstance().getCurrentClass();
                if (classListBean != null) {
                    for (ClassListResponse.DataBean.ClassListBean temp : list) {
                        if (classListBean.getShowName().equals(temp.getShowName())) {
                            temp.setSelect(true);
                            currentClass = temp;
                            classText.setText(temp.getShowName());
                            break;
                        }
                    }
                } else {
                    // With no stored class, the first class is flagged selected, stored in the
                    // application and made current.
                    list.get(0).setSelect(true);
                    MyApplication.getInstance().setCurrentClass(list.get(0));
                    currentClass = list.get(0);
                    classText.setText(currentClass.getShowName());
                }
                classList = list;
                initPowindows();
            }
            // loadData runs only once a class is selected. With an empty list and no earlier
            // selection, nothing more is requested.
            if (currentClass!=null) {
                loadData();
            }
        }
    }

    /**
     * Highlights the semester whose name equals currentSemester's name. Each row's tag is its
     * position, which semesterClickListener reads back.
     */
    public class SemesterAdapter extends BaseRecyclerAdapter<UserDataBean.ListBean> {

        /**
         * Holds only the binding of the row bound most recently.
         */
        public ItemClassSelectBinding itemBinding;
        public SemesterAdapter(Context mActivity, List<UserDataBean.ListBean> mDatas, int id, View.OnClickListener mOnClickListener) {
            super(mActivity, mDatas, id, mOnClickListener);
        }

        @Override
        public void setItemData(BaseViewHolder holder, int position, UserDataBean.ListBean listBean) {
            itemBinding = (ItemClassSelectBinding) holder.getBinding();
            itemBinding.itemText.setText(listBean.getName());
            itemBinding.itemText.setTag(position);
            itemBinding.itemText.setOnClickListener(mOnClickListener);
            if (currentSemester!=null && currentSemester.getName().equals(listBean.getName())){
                itemBinding.itemText.setBackgroundResource(R.drawable.item_select_bg_selected);
                itemBinding.itemText.setTextColor(ReadBookListActivity.this.getResources().getColor(R.color.white));
            }else{
                itemBinding.itemText.setBackgroundResource(R.drawable.item_select_bg);
                itemBinding.itemText.setTextColor(ReadBookListActivity.this.getResources().getColor(R.color.black2));
            }
        }
    }

    /**
     * Highlights by comparing show names with currentClass, not by the select flag set in initView
     * and onClassListLoaded.
     */
    public class ClassAdapter extends BaseRecyclerAdapter<ClassListResponse.DataBean.ClassListBean> {

        public ItemClassSelectBinding itemBinding;
        public ClassAdapter(Context mActivity, List<ClassListResponse.DataBean.ClassListBean> mDatas, int id, View.OnClickListener mOnClickListener) {
            super(mActivity, mDatas, id, mOnClickListener);
        }

        @Override
        public void setItemData(BaseViewHolder holder, int position, ClassListResponse.DataBean.ClassListBean listBean) {
            itemBinding = (ItemClassSelectBinding) holder.getBinding();
            itemBinding.itemText.setText(listBean.getShowName());
            itemBinding.itemText.setTag(position);
            itemBinding.itemText.setOnClickListener(mOnClickListener);
            if (currentClass!=null && listBean.getShowName().equals(currentClass.getShowName())){
                itemBinding.itemText.setBackgroundResource(R.drawable.item_select_bg_selected);
                itemBinding.itemText.setTextColor(ReadBookListActivity.this.getResources().getColor(R.color.white));
            }else{
                itemBinding.itemText.setBackgroundResource(R.drawable.item_select_bg);
                itemBinding.itemText.setTextColor(ReadBookListActivity.this.getResources().getColor(R.color.black2));
            }
        }
    }

    /**
     * Tags each row with its PeriodBean itself, which periodClickListener casts back and compares
     * with currentPeriod.
     */
    public class PeriodAdapter extends BaseRecyclerAdapter<PeriodBean> {

        public ItemClassSelectBinding itemBinding;
        public PeriodAdapter(Context mActivity, List<PeriodBean> mDatas, int id, View.OnClickListener mOnClickListener) {
            super(mActivity, mDatas, id, mOnClickListener);
        }

        @Override
        public void setItemData(BaseViewHolder holder, int position, PeriodBean period) {
            itemBinding = (ItemClassSelectBinding) holder.getBinding();
            itemBinding.itemText.setText(period.name);
            itemBinding.itemText.setTag(period);
            itemBinding.itemText.setOnClickListener(mOnClickListener);
            if (period.equals(currentPeriod)){
                itemBinding.itemText.setBackgroundResource(R.drawable.item_select_bg_selected);
                itemBinding.itemText.setTextColor(ReadBookListActivity.this.getResources().getColor(R.color.white));
            }else{
                itemBinding.itemText.setBackgroundResource(R.drawable.item_select_bg);
                itemBinding.itemText.setTextColor(ReadBookListActivity.this.getResources().getColor(R.color.black2));
            }
        }
    }

    /**
     * Mirrors PeriodAdapter over stateList, highlighting the entry equal to currentState.
     */
    public class StateAdapter extends BaseRecyclerAdapter<PeriodBean> {

        public ItemClassSelectBinding itemBinding;
        public StateAdapter(Context mActivity, List<PeriodBean> mDatas, int id, View.OnClickListener mOnClickListener) {
            super(mActivity, mDatas, id, mOnClickListener);
        }

        @Override
        public void setItemData(BaseViewHolder holder, int position, PeriodBean state) {
            itemBinding = (ItemClassSelectBinding) holder.getBinding();
            itemBinding.itemText.setText(state.name);
            itemBinding.itemText.setTag(state);
            itemBinding.itemText.setOnClickListener(mOnClickListener);
            if (state.equals(currentState)){
                itemBinding.itemText.setBackgroundResource(R.drawable.item_select_bg_selected);
                itemBinding.itemText.setTextColor(ReadBookListActivity.this.getResources().getColor(R.color.white));
            }else{
                itemBinding.itemText.setBackgroundResource(R.drawable.item_select_bg);
                itemBinding.itemText.setTextColor(ReadBookListActivity.this.getResources().getColor(R.color.black2));
            }
        }
    }
}
