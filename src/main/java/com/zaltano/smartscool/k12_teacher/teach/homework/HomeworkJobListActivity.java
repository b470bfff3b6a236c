/*
 * Shows a teacher's homework tasks as a paged, pull-to-refresh list, narrowed by semester,
 * class/subject, lesson stage and completion status chosen in one drop-down filter popup. initView
 * sets the default selections, fills the stage and status choices and then builds the popup, so
 * the popup's adapters always get lists that already exist. loadData reads the current selections
 * into a request for ClassTaskListPresent; each filter listener changes a selection, calls
 * onRefresh to reload and repaints its own grid. One click listener serves the header buttons, the
 * filter headers and every list row, which it routes by task type to a detail screen. Swiping a
 * row offers a confirmed delete that the presenter carries out, and the result comes back through
 * onDeleteTaskSuccess or onDeleteTaskFailure.
 */
package com.zaltano.smartscool.k12_teacher.teach.homework;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.MyApplication;
import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.base.SwipeRecyclerPullToRefreshActivity;
import com.response.ClassListResponse;
import com.widget.MultipleStatusRecycleRecylerview2;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserInfo;
import com.zaltano.acc369common.model.bean.PeriodBean;
import com.zaltano.acc369common.model.smartbean.UserDataBean;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.TeacherApplication;
import com.zaltano.smartscool.k12_teacher.entity.networks.Task;
import com.zaltano.smartscool.k12_teacher.entity.networks.TaskListResponse;
import com.zaltano.smartscool.k12_teacher.main.Resources.ChapterSelectActivity;
import com.zaltano.smartscool.k12_teacher.presenter.ClassTaskListPresent;

import app.adapter.TaskListAdapter;

import app.databinding.ActivityHomeworkListLayoutBinding;
import app.databinding.ItemClassSelectBinding;

import java.util.ArrayList;
import java.util.List;

import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

public class HomeworkJobListActivity extends SwipeRecyclerPullToRefreshActivity<ClassTaskListPresent, TaskListResponse, Task, ActivityHomeworkListLayoutBinding> implements ClassTaskListPresent.TaskListPresenterCallback {

    /**
     * Task type sent with every request and used to pick the creation screen. initView replaces
     * this default with the "type" intent extra, which is null when the activity was started
     * without that extra.
     */
    private String taskType = "t,m,c,a";
    /**
     * Class/subject entries taken from the application object in initView; the popup's subject
     * grid uses the same list, and subjectClickListener indexes into it by row position.
     */
    private List<ClassListResponse.DataBean.ClassListBean> classList;  // 班级科目数据
    /**
     * Stays null when the class list is empty, and loadData then sends no request.
     */
    private ClassListResponse.DataBean.ClassListBean selectedClass;   // 选中的班级科目

    private PopupWindow filterPopup;
    /**
     * Semester grid adapter; its rows are tagged with their position into semesterList.
     */
    private SemesterFilterAdapter semesterAdapter;                    //学期
    private SubjectFilterAdapter subjectAdapter;
    private List<UserDataBean.ListBean> semesterList;
    private UserDataBean.ListBean selectedSemester;

    /**
     * Always one of the periodList objects, because both the default and the row tags come from
     * that list, so equals in the adapter and in the listener finds the same object.
     */
    private PeriodBean selectedPeriod;  //课程
    private PeriodFilterAdapter periodAdapter;
    private List<PeriodBean> periodList;

    /**
     * Chosen completion status, kept the same way as selectedPeriod but drawn from statusList.
     */
    private PeriodBean selectedStatus;
    private StatusFilterAdapter statusAdapter;
    private List<PeriodBean> statusList;

    //弹窗选择班级科目
    private TextView classText;
    /**
     * Header area that opens the popup with only the class/subject options showing.
     */
    private LinearLayout classSelectLayout;
    /**
     * Popup section holding the class/subject choices, found in initPowindows; it is shown or
     * hidden depending on which header opened the popup.
     */
    private LinearLayout classOptionsLayout;
    //弹窗选择课程
    private TextView periodText;
    /**
     * Header area that opens the popup with only the lesson-stage options showing.
     */
    private LinearLayout prorideSelectLayout;
    private LinearLayout prorideOptionsLayout;
    //选择种类
    private TextView selectText;
    /**
     * Header area that opens the popup with both option sections showing.
     */
    private LinearLayout selectLayout;

    private ImageView aiEntranceImage;
    private ImageView rightButtonImage;
    private ImageView moreImage;


    /**
     * Starts this screen with the task type that initView reads back from the "type" extra.
     */
    public static void launch(Activity activity, String type) {
        Intent intent = new Intent(activity, HomeworkJobListActivity.class);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    /**
     * Gives the base class the presenter that loadData and the swipe delete call; this activity is
     * its callback.
     */
    @Override
    public ClassTaskListPresent providePresent() {
        return new ClassTaskListPresent(this);
    }

    /*-----------------------------PullToRefreshActivity start----------------------------------*/

    @Override
    public MultipleStatusRecycleRecylerview2 getRecyclerView() {
        return getContentViewBinding().recyclerView;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout getRefreshLayout() {
        return getContentViewBinding().refreshLayout;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_homework_list_layout;
    }

    /**
     * Supplies 0 as the top bar layout id, so no separate top bar layout is named here; the header
     * views all come from the content binding.
     */
    @Override
    public int getTopbarViewId() {
        return 0;
    }

    @Override
    public void initView() {
        super.initView();

        // Runs after super.initView so the content binding used below already exists.
        taskType = getIntent().getStringExtra("type");
        // The semester list is loaded before initPowindows, because the semester adapter is built
        // on this same list.
        semesterList = SharedPrefsUserInfo.getInstance().getListBeans();
        selectedSemester = getCurrentListBean();

        // setRecyclerParams later turns load-more off on the refresh layout, so the last setting
        // to run decides whether paging on scroll is active.
        setCanLoadMore(true);


        aiEntranceImage = getContentViewBinding().ivAdd;
        rightButtonImage = getContentViewBinding().ivBack;
        moreImage = getContentViewBinding().ivFilter;

        // Every header view shares toolbarClickListener, which tells them apart by view id.
        aiEntranceImage.setOnClickListener(toolbarClickListener);
        rightButtonImage.setOnClickListener(toolbarClickListener);
        moreImage.setOnClickListener(toolbarClickListener);


        selectText = getContentViewBinding().tvEmpty;
        classText = getContentViewBinding().tvTitle;
        periodText = getContentViewBinding().tvSubtitle;


        selectLayout = getContentViewBinding().llFooter;
        classSelectLayout = getContentViewBinding().llTopbar;
        prorideSelectLayout = getContentViewBinding().llContent;

        selectLayout.setOnClickListener(toolbarClickListener);
        classSelectLayout.setOnClickListener(toolbarClickListener);
        prorideSelectLayout.setOnClickListener(toolbarClickListener);



        //班级
        classList = ((TeacherApplication) mActivity.getApplication()).getClassList();
        // With no classes, selectedClass stays null and the header keeps its layout text.
        if (!CollectionUtil.isEmpty(classList)) {
            selectedClass = classList.get(0);
            this.classText.setText(selectedClass.getShowName());
        }

        //课程
        periodList = new ArrayList<>();
        // A null id on the "全部" entry means the request gets null for the stage field; the other
        // ids are single letters passed on as they are.
        periodList.add(new PeriodBean(null, "全部"));
        periodList.add(new PeriodBean("b", "课前"));
        periodList.add(new PeriodBean("i", "课中"));
        periodList.add(new PeriodBean("a", "课后"));
        selectedPeriod = periodList.get(0);

        // Status choices follow the same pattern, with null for "全部" and one letter for each
        // status.
        statusList = new ArrayList<>();
        statusList.add(new PeriodBean(null, "全部"));
        statusList.add(new PeriodBean("f", "已完成"));
        statusList.add(new PeriodBean("u", "未完成"));
        selectedStatus = statusList.get(0);


        // Must come after all the lists above are set, since the four filter adapters are created
        // from them.
        initPowindows();

    }



    @Override
    public void loadData() {

        // Skips the request until a semester and a class are both chosen, for example when the
        // class list was empty.
        if (selectedSemester == null || selectedClass == null) return;
        // Passes the current class to the list adapter before the reload so rows bound from the
        // new page see the same selection as the request.
        if (mAdapter != null) {
            ((TaskListAdapter) mAdapter).setSelectedClass(selectedClass);
        }
        // Field order of the request: year id, term id, user id, class number, subject id, page,
        // page size, stage id, task type, status id. With the defaults, stage and status are both
        // null.
        ClassTaskListPresent.TaskListRequestBean bean = new ClassTaskListPresent.TaskListRequestBean(selectedSemester.getYearId(), selectedSemester.getTermId(),
                MyApplication.getInstance().getUserIdString(), selectedClass.getClassNo(), selectedClass.getSubjectId(), mPage, mPageSize, selectedPeriod.id, taskType, selectedStatus.id);
        // The presenter fills the list through the base class; only delete results arrive through
        // the callbacks below.
        mPresent.getTaskList(bean);
    }



    @Override
    public BaseRecyclerAdapter setAdapter(List<Task> list) {
        // Builds the adapter on mDatas rather than the list argument, the same list
        // onDeleteTaskSuccess removes from, and hands it toolbarClickListener so row clicks reach
        // the item case.
        TaskListAdapter adapter = new TaskListAdapter(mActivity, mDatas, R.layout.adapter_task_list_item, toolbarClickListener);
        return adapter;
    }

    @Override
    public void setRecyclerParams() {

        // Drag and swipe-to-dismiss are off, so a horizontal swipe only opens the delete menu.
        mRecyclerView.setLongPressDragEnabled(false);
        mRecyclerView.setItemViewSwipeEnabled(false);
        mRecyclerView.getRecyclerView().setSwipeMenuCreator(swipeMenuCreator);
        mRecyclerView.getRecyclerView().setOnItemMenuClickListener(swipeMenuClickListener);
        // Turns load-more off on the refresh layout after initView turned setCanLoadMore on.
        mRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void setItemDecoration() {

    }

    /*-----------------------------PullToRefreshActivity end----------------------------------*/


    /*-----------------------------iview start----------------------------------*/

    @Override
    public void onDeleteTaskSuccess(int index) {
        // index is the adapter position that the delete dialog passed to deleteSingleTask.
        Toast("删除成功!");
        // Removes the row from the data and notifies only that position, so the rest of the list
        // stays in place without a reload.
        mDatas.remove(index);
        mAdapter.notifyItemRemoved(index);
    }

    @Override
    public void onDeleteTaskFailure(String msg) {
        Toast(msg);
    }

    /*-----------------------------iview end----------------------------------*/


    /*-----------------------------  toolbar start  ----------------------------------*/
    /**
     * toolbar点击事件
     */
    public View.OnClickListener toolbarClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Ids are matched against the views this listener was attached to, both header views
            // and list rows.
            switch (v.getId()) {
                case R.id.ibtn_right:
                    // Only an exact "t" or "e" opens the paper builder; any other value, including
                    // null or the combined default "t,m,c,a", opens chapter selection with the
                    // type passed on.
                    if ("t".equals(taskType) || "e".equals(taskType)) {
                        startActivity(new Intent(mActivity, PaperBuildTypeActivity.class));
                    } else {
                        Intent intent = new Intent(mActivity, ChapterSelectActivity.class);
                        intent.putExtra("type", taskType);
                        startActivity(intent);
                    }
                    break;
                case R.id.iv_left:
                    onBackPressed();
                    break;

                // Row clicks arrive here because the list adapter was given this listener.
                case R.id.item:   //作业列表点击事件
                    // The row's tag is expected to be its Task; the type checks below rely on that
                    // tag being present.
                    Task task = (Task) v.getTag();
                    // Types "t" and "e" open the paper-style screens; with interType "r" the
                    // reading screen is opened instead of paper details.
                    if ("t".equals(task.getType()) || "e".equals(task.getType())) {
                        if(!TextUtils.isEmpty(task.interType)&&task.interType.equals("r")){
                            Intent intent = new Intent(mActivity, ReadBookStudentsActivity.class);
                            intent.putExtra("task", task);
                            startActivity(intent);
                        }else {
                            Intent intent = new Intent(mActivity, PaperJobDetailActivity.class);
                            intent.putExtra("task", task);
                            intent.putExtra("type", task.getType());
                            startActivity(intent);
                        }

                    } else if ("c".equals(task.getType()) || "m".equals(task.getType())) {
                        // Types "c" and "m" share the file-based detail screen.
                        Intent intent = new Intent(mActivity, FileJobDetailActivity.class);
                        intent.putExtra("task", task);
                        startActivity(intent);
                    } else if ("a".equals(task.getType())) {   //a AI任务
                        Intent intent = new Intent(mActivity, AiTaskDetialActivity.class);
                        intent.putExtra("task", task);
                        startActivity(intent);
                    }
                    break;


                // Highlights the class header text and arrow; the popup's dismiss listener puts
                // them back to normal.
                case R.id.classId_layout: //选择班级和填充数据
                    classText.setTextColor(mActivity.getResources().getColor(R.color.bar_green));
                    Drawable classDrawable = mActivity.getResources().getDrawable(R.drawable.icon_nav_arrowlight);
                    classDrawable.setBounds(0, 0, classDrawable.getMinimumWidth(), classDrawable.getMinimumHeight());
                    classText.setCompoundDrawables(null, null, classDrawable, null);

                    // The null check only matters before initPowindows has run; after initView the
                    // popup always exists.
                    if (filterPopup != null) {
                        classOptionsLayout.setVisibility(View.VISIBLE);
                        prorideOptionsLayout.setVisibility(View.GONE);
                        showAsDropDown(filterPopup,  getContentViewBinding().divider, 0, 0);
                    }
                    break;
                case R.id.proride_layout:                   //选择课程
                    periodText.setTextColor(mActivity.getResources().getColor(R.color.bar_green));
                    Drawable periodDrawable = mActivity.getResources().getDrawable(R.drawable.icon_nav_arrowlight);
                    periodDrawable.setBounds(0, 0, periodDrawable.getMinimumWidth(), periodDrawable.getMinimumHeight());
                    periodText.setCompoundDrawables(null, null, periodDrawable, null);

                    if (filterPopup != null) {
                        classOptionsLayout.setVisibility(View.GONE);
                        prorideOptionsLayout.setVisibility(View.VISIBLE);
                        showAsDropDown(filterPopup,  getContentViewBinding().divider, 0, 0);
                    }
                    break;
                // Shows both option sections at once, unlike the class and stage headers, which
                // each show one.
                case R.id.select_layout:                   //选择种类
                    selectText.setTextColor(mActivity.getResources().getColor(R.color.bar_green));
                    Drawable selectDrawable = mActivity.getResources().getDrawable(R.drawable.icon_nav_arrowlight);
                    selectDrawable.setBounds(0, 0, selectDrawable.getMinimumWidth(), selectDrawable.getMinimumHeight());
                    selectText.setCompoundDrawables(null, null, selectDrawable, null);

                    if (filterPopup != null) {
                        classOptionsLayout.setVisibility(View.VISIBLE);
                        prorideOptionsLayout.setVisibility(View.VISIBLE);
                        showAsDropDown(filterPopup, getContentViewBinding().divider, 0, 0);
                    }
                    break;
                case R.id.ai_entrance:
                    Intent intent = new Intent(mActivity, PublishChooseChapterKnowledgeActivity.class);
                    intent.putExtra("isFromAi", true);
                    startActivity(intent);
                    break;
                case R.id.more:
                    startActivity(new Intent(mActivity, PaperBuildTypeActivity.class));
                    break;


            }
        }
    };

    /*-----------------------------  toolbar end  ----------------------------------*/


    /*-----------------------------  swipeMenu start  ----------------------------------*/
    /**
     * swipe creator
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {

        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            // 70 dp converted to pixels for the screen density, so the delete button has the same
            // physical width on every device.
            int width = AppUtil.dip2px(mActivity, 70.0F);
            // The only item is added to the right menu, and no left menu items are created.
            rightMenu.addMenuItem(new SwipeMenuItem(mActivity)
                    .setBackground(R.drawable.selector_red)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT));
        }
    };

    /**
     * item侧滑事件
     */
    private OnItemMenuClickListener swipeMenuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, final int position) {
            // Closes the swiped menu first so the row is back in place whether or not the delete
            // is confirmed.
            menuBridge.closeMenu(); // 关闭被点击的菜单。

            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            int menuIndex = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。

            // -1 is the direction this code treats as the delete menu, matching the right-side
            // menu that holds the delete item.
            if (direction == -1) { // 如果是删除
                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                builder.setMessage("删除作业后不可恢复，确定删除吗?");
                // The positive button carries the cancel text and only closes the dialog; the
                // delete runs from the negative button below.
                builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Reads the task at the swiped position when the confirm button is
                        // pressed, not when the menu was opened.
                        final Task task = mDatas.get(position);
                        if (task != null) {
                            // Passes the position along so the success callback can remove that
                            // same row.
                            mPresent.deleteSingleTask(task.getJobid(), position);
                        }
                        dialog.dismiss();
                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();
            } else if (direction == 1) {
                // Shows the list position and the menu index as a toast.
                Toast.makeText(mActivity, "list第" + position + "; 左侧菜单第" + menuIndex, Toast.LENGTH_SHORT).show();
            }
        }
    };

    /*-----------------------------  swipeMenu end  ----------------------------------*/




    private void initPowindows() {

        // Inflated with no parent because the popup, not a view group, hosts the content.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.popwindow_task_selected_layout, null);
        // Created at full width and height; showAsDropDown later limits the height on newer
        // systems.
        filterPopup = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        filterPopup.setContentView(view);
        // Focusable plus outside-touchable lets a tap outside or the back key close the popup,
        // which fires the dismiss listener.
        filterPopup.setFocusable(true);
        filterPopup.setTouchable(true);
        filterPopup.setOutsideTouchable(true);
        // A background drawable is set so outside touches can dismiss the popup on older Android
        // versions.
        filterPopup.setBackgroundDrawable(new BitmapDrawable());


        filterPopup.setAnimationStyle(R.style.choose_class_anim);

        // Tapping this view inside the content closes the popup without changing any filter.
        view.findViewById(R.id.view_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterPopup.dismiss();
            }
        });

        // These two sections are toggled by the header cases in toolbarClickListener.
        classOptionsLayout = view.findViewById(R.id.ll_class);
        prorideOptionsLayout = view.findViewById(R.id.ll_proride);


        // Grid widths differ per filter: 2 columns for semesters, 3 for subjects, 4 each for
        // stages and statuses.
        RecyclerView recyclerViewSemester = view.findViewById(R.id.semester);
        recyclerViewSemester.setLayoutManager(new GridLayoutManager(mActivity, 2));
        semesterAdapter = new SemesterFilterAdapter(mActivity, semesterList, R.layout.popwindows_item_select_layout, semesterClickListener);
        recyclerViewSemester.setAdapter(semesterAdapter);

        RecyclerView recyclerViewSubject = view.findViewById(R.id.subject);
        recyclerViewSubject.setLayoutManager(new GridLayoutManager(mActivity, 3));
        subjectAdapter = new SubjectFilterAdapter(mActivity, classList, R.layout.popwindows_item_select_layout, subjectClickListener);
        recyclerViewSubject.setAdapter(subjectAdapter);


        RecyclerView recyclerViewPeriod = view.findViewById(R.id.period);
        recyclerViewPeriod.setLayoutManager(new GridLayoutManager(mActivity, 4));
        periodAdapter = new PeriodFilterAdapter(mActivity, periodList, R.layout.popwindows_item_select_layout, periodClickListener);
        recyclerViewPeriod.setAdapter(periodAdapter);

        RecyclerView recyclerViewStatus = view.findViewById(R.id.state);
        recyclerViewStatus.setLayoutManager(new GridLayoutManager(mActivity, 4));
        statusAdapter = new StatusFilterAdapter(mActivity, statusList, R.layout.popwindows_item_select_layout, statusClickListener);
        recyclerViewStatus.setAdapter(statusAdapter);



        // Every way of closing the popup returns all three header texts to the normal color and
        // arrow, whichever header opened it.
        filterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // One drawable instance, with its bounds set once, is shared by all three headers.
                Drawable statusDrawable = mActivity.getResources().getDrawable(R.drawable.icon_nav_arrownormal);
                statusDrawable.setBounds(0, 0, statusDrawable.getMinimumWidth(), statusDrawable.getMinimumHeight());
                selectText.setTextColor(mActivity.getResources().getColor(R.color.black2));
                selectText.setCompoundDrawables(null, null, statusDrawable, null);


                periodText.setTextColor(mActivity.getResources().getColor(R.color.black2));
                periodText.setCompoundDrawables(null, null, statusDrawable, null);
                classText.setTextColor(mActivity.getResources().getColor(R.color.black2));
                classText.setCompoundDrawables(null, null, statusDrawable, null);
            }
        });

    }





    /**
     * Semester grid rows; a row shows as selected when its name equals the chosen semester's name,
     * so two semesters with the same name would both look selected.
     */
    public class SemesterFilterAdapter extends BaseRecyclerAdapter<UserDataBean.ListBean>{

        /**
         * Holds only the binding of the most recently bound row, because every bind overwrites it.
         */
        public ItemClassSelectBinding binding;

        public SemesterFilterAdapter(Context mContext,
                                     List<UserDataBean.ListBean> mDatas,
                                     int mLayoutId,
                                     View.OnClickListener onClickListener) {
            super(mContext,mDatas,mLayoutId,onClickListener);
        }

        @Override
        public void setItemData(BaseViewHolder holder, int position, UserDataBean.ListBean bean) {
            // Works only if the row layout's holder binding is an ItemClassSelectBinding.
            binding = (ItemClassSelectBinding) holder.getBinding();

            binding.labelView.setText(bean.getName());
            binding.labelView.setTag(position);

            binding.labelView.setOnClickListener(mOnClickListener);
            // Tags the view with its position, which semesterClickListener uses to look up the
            // semester.
            if (selectedSemester != null && selectedSemester.getName().equals(bean.getName()))
            {
                binding.labelView.setBackgroundResource(R.drawable.item_select_bg_selected);
                binding.labelView.setTextColor(HomeworkJobListActivity.this.getResources().getColor(R.color.white));
            } else {
                binding.labelView.setBackgroundResource(R.drawable.item_select_bg);
                binding.labelView.setTextColor(HomeworkJobListActivity.this.getResources().getColor(R.color.black2));
            }
        }
    }

    /**
     * Subject grid rows, matched to the chosen class by display name.
     */
    public class SubjectFilterAdapter extends BaseRecyclerAdapter<ClassListResponse.DataBean.ClassListBean>{

        public ItemClassSelectBinding binding;

        public SubjectFilterAdapter(Context mContext,
                                    List<ClassListResponse.DataBean.ClassListBean> mDatas,
                                    int mLayoutId,
                                    View.OnClickListener onClickListener) {
            super(mContext,mDatas,mLayoutId,onClickListener);
        }

        @Override
        public void setItemData(BaseViewHolder holder, int position, ClassListResponse.DataBean.ClassListBean bean) {
            binding = (ItemClassSelectBinding) holder.getBinding();

            binding.labelView.setText(bean.getShowName());
            binding.labelView.setTag(position);

            binding.labelView.setOnClickListener(mOnClickListener);
            // With no chosen class, every row is drawn as not selected.
            if (selectedClass != null && bean.getShowName().equals(selectedClass.getShowName()))
            {
                binding.labelView.setBackgroundResource(R.drawable.item_select_bg_selected);
                binding.labelView.setTextColor(HomeworkJobListActivity.this.getResources().getColor(R.color.white));
            } else {
                binding.labelView.setBackgroundResource(R.drawable.item_select_bg);
                binding.labelView.setTextColor(HomeworkJobListActivity.this.getResources().getColor(R.color.black2));
            }
        }
    }

    /**
     * Lesson-stage grid rows; each view is tagged with the PeriodBean itself rather than its
     * position.
     */
    public class PeriodFilterAdapter extends BaseRecyclerAdapter<PeriodBean>{

        public ItemClassSelectBinding binding;

        public PeriodFilterAdapter(Context mContext,
                                   List<PeriodBean> mDatas,
                                   int mLayoutId,
                                   View.OnClickListener onClickListener) {
            super(mContext,mDatas,mLayoutId,onClickListener);
        }

        @Override
        public void setItemData(BaseViewHolder holder, int position, PeriodBean bean) {
            binding = (ItemClassSelectBinding) holder.getBinding();

            binding.labelView.setText(bean.name);
            binding.labelView.setTag(bean);

            binding.labelView.setOnClickListener(mOnClickListener);
            // equals on the shared list objects marks the single chosen stage.
            if (bean.equals(selectedPeriod))
            {
                binding.labelView.setBackgroundResource(R.drawable.item_select_bg_selected);
                binding.labelView.setTextColor(HomeworkJobListActivity.this.getResources().getColor(R.color.white));
            } else {
                binding.labelView.setBackgroundResource(R.drawable.item_select_bg);
                binding.labelView.setTextColor(HomeworkJobListActivity.this.getResources().getColor(R.color.black2));
            }
        }
    }

    /**
     * Status grid rows, built the same way as the stage grid.
     */
    public class StatusFilterAdapter extends BaseRecyclerAdapter<PeriodBean>{

        public ItemClassSelectBinding binding;

        public StatusFilterAdapter(Context mContext,
                                   List<PeriodBean> mDatas,
                                   int mLayoutId,
                                   View.OnClickListener onClickListener) {
            super(mContext,mDatas,mLayoutId,onClickListener);
        }

        @Override
        public void setItemData(BaseViewHolder holder, int position, PeriodBean bean) {
            binding = (ItemClassSelectBinding) holder.getBinding();

            binding.labelView.setText(bean.name);
            binding.labelView.setTag(bean);

            binding.labelView.setOnClickListener(mOnClickListener);
            if (bean.equals(selectedStatus))
            {
                binding.labelView.setBackgroundResource(R.drawable.item_select_bg_selected);
                binding.labelView.setTextColor(HomeworkJobListActivity.this.getResources().getColor(R.color.white));
            } else {
                binding.labelView.setBackgroundResource(R.drawable.item_select_bg);
                binding.labelView.setTextColor(HomeworkJobListActivity.this.getResources().getColor(R.color.black2));
            }
        }
    }


    /**
     * Reloads only when a different stage is picked; picking the current one just closes the
     * popup.
     */
    public View.OnClickListener periodClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            PeriodBean checkedBean = (PeriodBean) v.getTag();
            // selectedPeriod is set in initView before the popup can open, so it is never null
            // here.
            if (!selectedPeriod.equals(checkedBean)) {
                selectedPeriod = checkedBean;
                periodText.setText(selectedPeriod.name);
                // onRefresh is called before notifyDataSetChanged, and both run after the
                // selection changes, so the reload and the repainted grid use the new stage.
                onRefresh(getContentViewBinding().refreshLayout);
                periodAdapter.notifyDataSetChanged();
            }
            // Closing the popup fires the dismiss listener, which resets the header highlight.
            filterPopup.dismiss();
        }
    };


    /**
     * Changes only the status filter; unlike the stage listener it leaves the header texts
     * unchanged.
     */
    public View.OnClickListener statusClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            PeriodBean checkedBean = (PeriodBean) v.getTag();
            if (!selectedStatus.equals(checkedBean)) {
                selectedStatus = checkedBean;
                onRefresh(getContentViewBinding().refreshLayout);
                statusAdapter.notifyDataSetChanged();
            }
            filterPopup.dismiss();
        }
    };


    /**
     * Always reloads, even when the semester tapped is the one already chosen.
     */
    public View.OnClickListener semesterClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag is the row position set by SemesterFilterAdapter, so it indexes semesterList
            // directly.
            int checkedBean = (Integer) v.getTag();
            selectedSemester = semesterList.get(checkedBean);
            // Stores the choice through the base class before the reload.
            saveCurrentSemester(selectedSemester);
            onRefresh(getContentViewBinding().refreshLayout);
            semesterAdapter.notifyDataSetChanged();
            filterPopup.dismiss();
        }
    };


    /**
     * Reloads only when the tapped class has a different display name from the current one.
     */
    public View.OnClickListener subjectClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int checkedBean = (Integer) v.getTag();
            ClassListResponse.DataBean.ClassListBean bean = classList.get(checkedBean);
            // When no class is chosen this does nothing, and with an empty class list there are no
            // rows to tap.
            if (selectedClass != null && !bean.getShowName().equals(selectedClass.getShowName())) {
                selectedClass = bean;
                classText.setText(selectedClass.getShowName());
                onRefresh(getContentViewBinding().refreshLayout);
                subjectAdapter.notifyDataSetChanged();
            }
            filterPopup.dismiss();
        }
    };


    /**
     * Places the popup under the anchor; on Android 7.0 (N) and later the height is set first.
     */
    @Override
    public void showAsDropDown(PopupWindow popupWindow, View anchor, int xoff, int yoff) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 弹窗高度取锚点下方剩余的屏幕高度
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // Height equals the screen height minus the anchor's bottom edge on screen, for
            // example 1920 − 300 = 1620 px, so the popup reaches from the anchor to the bottom of
            // the screen.
            popupWindow.setHeight(anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom);
            popupWindow.showAsDropDown(anchor, xoff, yoff);
        } else {
            popupWindow.showAsDropDown(anchor, xoff, yoff);
        }
    }

}
