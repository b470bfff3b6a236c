/*
 * Shows a paged, pull-to-refresh list of one class's tasks, filtered by semester, class, learning
 * period and completion state, with a swipe menu that deletes a task after confirmation. initView
 * restores the semester and current class, builds the fixed period and state lists, then creates
 * the filter popup whose four grids are backed by those lists. loadData fetches the class list
 * when none is cached, and otherwise sends the current filter values to ClassTaskListPresent. The
 * presenter reports back through onClassListLoaded, onDeleteTaskSuccess and onDeleteTaskFailure.
 * Each filter listener updates its selected field, calls onRefresh and closes the popup, and a
 * local broadcast about class-list changes also triggers onRefresh.
 */
package com.zaltano.smartscool.k12_teacher.main.frament;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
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
import com.base.SwipeRecyclerPullToRefreshFragment;
import com.google.gson.Gson;
import com.response.ClassListResponse;
import com.widget.MultipleStatusRecycleRecylerview2;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserInfo;
import com.zaltano.acc369common.model.bean.PeriodBean;
import com.zaltano.acc369common.model.smartbean.UserDataBean;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.acc369common.ui.message.MessageActivity;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.util.BroadcastReceiverUtil;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.TeacherApplication;
import com.zaltano.smartscool.k12_teacher.entity.networks.Task;
import com.zaltano.smartscool.k12_teacher.entity.networks.TaskListResponse;
import com.zaltano.smartscool.k12_teacher.presenter.ClassTaskListPresent;
import com.zaltano.smartscool.k12_teacher.teach.homework.AiTaskDetialActivity;
import com.zaltano.smartscool.k12_teacher.teach.homework.FileJobDetailActivity;
import com.zaltano.smartscool.k12_teacher.teach.homework.PaperBuildTypeActivity;
import com.zaltano.smartscool.k12_teacher.teach.homework.PaperJobDetailActivity;
import com.zaltano.smartscool.k12_teacher.teach.homework.PublishChooseChapterKnowledgeActivity;
import com.zaltano.smartscool.k12_teacher.teach.homework.ReadBookStudentsActivity;

import app.adapter.TaskListAdapter;

import app.databinding.FragmentTaskListBinding;
import app.databinding.ItemClassSelectBinding;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Task list for one class, filtered by semester, class, learning period and completion state
 * through a single popup. Paging and pull-to-refresh come from SwipeRecyclerPullToRefreshFragment, and rows
 * can be swiped to delete.
 */
public class ClassTaskListFragment extends SwipeRecyclerPullToRefreshFragment<ClassTaskListPresent, TaskListResponse, Task, FragmentTaskListBinding> implements ClassTaskListPresent.TaskListPresenterCallback {
	// 学期
	private TextView semesterText;
	/**
	 * Class section of the filter popup. It is assigned in initPopupWindow and shown or hidden
	 * depending on which header opened the popup.
	 */
	private LinearLayout classListLayout;// 班级选择
	/**
	 * Semester section of the popup, shown only when the popup is opened from the filter button.
	 */
	private LinearLayout semesterListLayout;// 学期Layout
	/**
	 * Read once from SharedPrefsUserInfo in initView. It backs SemesterFilterAdapter, and
	 * semesterClickListener indexes it with the position stored in the tapped label's tag.
	 */
	private List<UserDataBean.ListBean> semesters;
	/**
	 * Its year and term ids go into both the class-list and the task-list requests. While it is
	 * null, loadData only finishes the refresh and requests nothing.
	 */
	private UserDataBean.ListBean currentSemester;

	// 作业、考试选择
	private TextView homeworkTab;
	private TextView examTab;
	/**
	 * Only applyTabStyles reads this flag. Each tab click flips it, and only when the mode
	 * actually changes.
	 */
	private boolean examMode;// true:考试；false：作业

	// 班级
	private TextView classText;
	private LinearLayout classLayout;// 班级选择

	// 环节
	private TextView prorideText;
	private LinearLayout prorideLayout;
	private LinearLayout prorideListLayout;// 环节Layout
	/**
	 * Four fixed entries built in initView. The first has a null id, so choosing it sends a null
	 * period to the task request.
	 */
	private List<PeriodBean> periods;
	/**
	 * Compared with equals against the tapped bean in periodClickListener and PeriodFilterAdapter.
	 * Its id is the period argument of the task request.
	 */
	private PeriodBean selectedPeriod;
	private PeriodFilterAdapter periodAdapter;

	// 筛选
	private LinearLayout selectLayout;
	private ImageView messageIcon;
	private ImageView moreIcon;
	/**
	 * Starts as the TeacherApplication cache and is replaced in onClassListLoaded. While it is
	 * empty and a semester is set, loadData asks for the class list.
	 */
	private List<ClassListResponse.DataBean.ClassListBean> classes;
	/**
	 * Its class number and subject id go into every task request. Other classes are matched
	 * against it by show name only, so two classes with equal show names cannot be told apart
	 * here.
	 */
	private ClassListResponse.DataBean.ClassListBean selectedClass;
	private ClassFilterAdapter classAdapter;
	/**
	 * Completion-state choices, built like periods: a first entry with a null id, then two entries
	 * with ids.
	 */
	private List<PeriodBean> states;
	private PeriodBean selectedState;// 完成状态
	private StateFilterAdapter stateAdapter;
	private SemesterFilterAdapter semesterAdapter;

	/**
	 * Rebuilt with new adapters each time initPopupWindow runs, so the adapter fields always
	 * belong to the latest popup.
	 */
	private PopupWindow popupWindow;
	/**
	 * Set just before a delete request and cleared in onDeleteTaskSuccess. The task object is kept
	 * rather than an index because the list may shift before the reply arrives.
	 */
	private Task pendingDeleteTask;// 待删除的任务
	/**
	 * Passed unchanged to every task request, and nothing in this class alters it.
	 */
	private String typeFilter = "t,m,c,a";// 任务类型

	@Override
	public int getContentViewId() {
		return R.layout.fragment_task_list_layout;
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
	public ClassTaskListPresent providePresent() {
		return new ClassTaskListPresent(mActivity);
	}

	@Override
	public void initView(View contentView) {
		super.initView(contentView);
		// Turns on paging, so mPage and mPageSize passed in loadData come from the base class's
		// load-more handling.
		setCanLoadMore(true);

		semesterText = getContentViewBinding().semesterText;
		classText = getContentViewBinding().classText;
		prorideText = getContentViewBinding().prorideText;

		classLayout = getContentViewBinding().classIdLayout;
		prorideLayout = getContentViewBinding().prorideLayout;
		selectLayout = getContentViewBinding().selectLayout;
		messageIcon = getContentViewBinding().messageIcon;
		moreIcon = getContentViewBinding().moreIcon;

		// The semester choice later changes through semesterClickListener, which also persists it
		// with saveCurrentSemester.
		semesters = SharedPrefsUserInfo.getInstance().getListBeans();
		currentSemester = getCurrentListBean();

		// Every header view shares taskClickListener, which dispatches on the view id.
		getContentViewBinding().entryView.setOnClickListener(taskClickListener);
		getContentViewBinding().shortcutView.setOnClickListener(taskClickListener);
		getContentViewBinding().toolView.setOnClickListener(taskClickListener);

		homeworkTab = getContentViewBinding().homeworkTab;
		examTab = getContentViewBinding().examTab;
		homeworkTab.setOnClickListener(taskClickListener);
		examTab.setOnClickListener(taskClickListener);

		classLayout.setOnClickListener(taskClickListener);
		prorideLayout.setOnClickListener(taskClickListener);
		selectLayout.setOnClickListener(taskClickListener);
		messageIcon.setOnClickListener(taskClickListener);
		moreIcon.setOnClickListener(taskClickListener);

		// The cached list is matched to the application's current class by show name. For example,
		// if the current class shows "Class 2" and the cache holds it at index 3, that entry is
		// marked selected and becomes the current class. If no name matches, selectedClass stays
		// null and loadData only finishes the refresh.
		classes = ((TeacherApplication) mActivity.getApplication()).getClassList();// 默认显示当前班级
		if (!CollectionUtil.isEmpty(classes)) {
			ClassListResponse.DataBean.ClassListBean mClassBean = MyApplication.getInstance().getCurrentClassBean();
			if (mClassBean != null) {
				for (ClassListResponse.DataBean.ClassListBean classListBean : classes) {
					if (mClassBean.getShowName().equals(classListBean.getShowName())) {
						classListBean.setSelect(true);
						selectedClass = classListBean;
						MyApplication.getInstance().setCurrentClass(classListBean);
						classText.setText(selectedClass.getShowName());
						break;
					}
				}
			} else {
				// As in onClassListLoaded, the first class becomes both selected and the
				// application-wide current class.
				classes.get(0).setSelect(true);
				MyApplication.getInstance().setCurrentClass(classes.get(0));
				selectedClass = classes.get(0);
				classText.setText(selectedClass.getShowName());
			}
			// On the first call classAdapter is still null, because initPopupWindow runs only
			// further down. The popup is then built from the already-marked list.
			if (classAdapter != null) {
				classAdapter.notifyDataSetChanged();
			}
		}

		// Labels pair with ids. The "all" entry uses a null id, so no period value is sent.
		periods = new ArrayList<>();
		periods.add(new PeriodBean(null, "全部"));
		periods.add(new PeriodBean("b", "课前"));
		periods.add(new PeriodBean("i", "课中"));
		periods.add(new PeriodBean("a", "课后"));
		selectedPeriod = periods.get(0);

		states = new ArrayList<>();
		states.add(new PeriodBean(null, "全部"));
		states.add(new PeriodBean("f", "已完成"));
		states.add(new PeriodBean("u", "未完成"));
		selectedState = states.get(0);

		// Must run after classes, periods, states and semesters are set, because the popup's
		// adapters are built directly on those lists.
		initPopupWindow();
		// Registered here and unregistered in onDestroyView. The action string must match the case
		// in classListChangedReceiver.
		BroadcastReceiverUtil.registerLocalBroadcastReceiver(classListChangedReceiver, "com.zaltano.appcommon.class_list_changed");
	}

	// 考试/作业切换
	private void applyTabStyles() {
		// The active tab gets color black1, size 22 and bold. The other tab gets black2, size 14
		// and normal weight.
		if (examMode) {
			//考试
			examTab.setTextColor(mActivity.getResources().getColor(R.color.black1));
			homeworkTab.setTextColor(mActivity.getResources().getColor(R.color.black2));

			examTab.setTextSize(22);
			homeworkTab.setTextSize(14);

			homeworkTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
			examTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

		} else {
			//作业
			examTab.setTextColor(mActivity.getResources().getColor(R.color.black2));
			homeworkTab.setTextColor(mActivity.getResources().getColor(R.color.black1));

			examTab.setTextSize(14);
			homeworkTab.setTextSize(22);

			homeworkTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
			examTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
		}
	}

	@Override
	public void loadData() {
		// With no cached classes and a current semester, the class list is fetched first, and
		// onClassListLoaded picks a class and calls loadData again. The task request below still
		// runs in this call if a class is already selected.
		if (CollectionUtil.isEmpty(classes) && currentSemester != null) {
			mPresent.requestClassList(this, new ClassTaskListPresent.ClassListRequestBean(currentSemester.getYearId(), currentSemester.getTermId()));
		}
		// A task request needs both a semester and a class. Without them the refresh indicator is
		// stopped so it does not keep spinning.
		if (currentSemester != null && selectedClass != null) {
			// The adapter may not exist yet on the first load. When it does, it receives the class
			// so its rows can use it.
			if (mAdapter != null) {
				((TaskListAdapter) mAdapter).setSelectedClass(selectedClass);
			}
			// The period and state ids are null when their "all" entries are chosen. Page and page
			// size come from the base class, so a refresh and a load-more differ only in mPage.
			mPresent.getTaskList(new ClassTaskListPresent.TaskListRequestBean(currentSemester.getYearId(), currentSemester.getTermId(), MyApplication.getInstance().getUserIdString(), selectedClass.getClassNo(), selectedClass.getSubjectId(), mPage, mPageSize, selectedPeriod.id, typeFilter, selectedState.id));
		} else {
			mRefreshLayout.finishRefresh();
		}
	}

	@Override
	public BaseRecyclerAdapter setAdapter(List datas) {
		// Binds to mDatas rather than the given list, so the delete code and the adapter work on
		// the same list. taskClickListener is passed so row taps reach its R.id.item case, which
		// reads the Task from the view's tag.
		return new TaskListAdapter(mActivity, mDatas, R.layout.adapter_task_list_item, taskClickListener);
	}

	@Override
	public void setRecyclerParams() {
		// Drag and whole-item swipe are disabled, leaving the swipe menu from swipeMenuCreator as
		// the only swipe gesture. Auto load-more is off, so more pages load only on an explicit
		// pull.
		mRecyclerView.setLongPressDragEnabled(false);
		mRecyclerView.setItemViewSwipeEnabled(false);
		mRecyclerView.getRecyclerView().setSwipeMenuCreator(swipeMenuCreator);
		mRecyclerView.getRecyclerView().setOnItemMenuClickListener(menuClickListener);
		mRefreshLayout.setEnableAutoLoadMore(false);
	}

	public void onClassListLoaded(ClassListResponse data) {
		// With no data the method returns without calling loadData, so no task request follows.
		if (data.getData() == null) {
			return;
		}

		ClassListResponse.DataBean response = data.getData();
		List<ClassListResponse.DataBean.ClassListBean> classList = response.getClassList();
		// The new list goes to the application and is also saved to shared preferences as JSON.
		MyApplication.getInstance().setClassList(classList);
		String str = new Gson().toJson(response.getClassList());
		SharedPrefsUserInfo.getInstance().saveClassList(str);
		if (!CollectionUtil.isEmpty(classList)) {
			ClassListResponse.DataBean.ClassListBean mClassBean = MyApplication.getInstance().getCurrentClassBean();
			// Same selection rule as initView: match the current class by show name, or fall back
			// to the first entry when there is no current class.
			if (mClassBean != null) {
				for (ClassListResponse.DataBean.ClassListBean classBean : classList) {
					if (mClassBean.getShowName().equals(classBean.getShowName())) {
						classBean.setSelect(true);
						selectedClass = classBean;
						// the list's own entry, which carries the class number too, becomes the current class
						MyApplication.getInstance().setCurrentClass(classBean);
						classText.setText(selectedClass.getShowName());
						break;
					}
				}
			} else {
				classList.get(0).setSelect(true);
				MyApplication.getInstance().setCurrentClass(classList.get(0));
				selectedClass = classList.get(0);
				classText.setText(selectedClass.getShowName());
			}
			// Replaced only after the selection has been marked. The popup is then rebuilt so the
			// class grid shows the new list.
			classes = classList;
			initPopupWindow();
		}
		// Calling loadData again does not request the class list a second time, because classes is
		// no longer empty once a non-empty list has arrived.
		if (selectedClass != null) {
			loadData();
		}
	}

	@Override
	public void setItemDecoration() {
	}

	/**
	 * 初始化筛选弹窗
	 */
	private void initPopupWindow() {
		// Inflated without a parent because the view becomes a PopupWindow's content, hence the
		// lint suppression.
		@SuppressLint("InflateParams") View contentView = LayoutInflater.from(mActivity).inflate(R.layout.popwindow_task_selected_layout, null);

		// Fills the screen at first. On API 24 and up, showAsDropDown shrinks the height to the
		// space below the anchor.
		popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		popupWindow.setContentView(contentView);
		popupWindow.setFocusable(true);

		popupWindow.setTouchable(true);
		popupWindow.setOutsideTouchable(true);
		// A background drawable lets outside touches dismiss the popup on older platform versions.
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setAnimationStyle(R.style.choose_class_anim);
		// The view_layout area of the popup works as a tap-to-close region.
		contentView.findViewById(R.id.view_layout).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				popupWindow.dismiss();
			}
		});
		classListLayout = (LinearLayout) contentView.findViewById(R.id.ll_class);
		prorideListLayout = (LinearLayout) contentView.findViewById(R.id.ll_proride);
		semesterListLayout = (LinearLayout) contentView.findViewById(R.id.ll_semester);

		// 学期
		RecyclerView recyclerViewSemester = contentView.findViewById(R.id.semester);
		// Grid columns: 2 for semesters, 3 for classes and 4 each for periods and states.
		recyclerViewSemester.setLayoutManager(new GridLayoutManager(mActivity, 2));
		semesterAdapter = new SemesterFilterAdapter(mActivity, semesters, R.layout.popwindows_item_select_layout, semesterClickListener);
		recyclerViewSemester.setAdapter(semesterAdapter);

		// 科目
		RecyclerView recyclerViewSubject = (RecyclerView) contentView.findViewById(R.id.subject);
		recyclerViewSubject.setLayoutManager(new GridLayoutManager(mActivity, 3));
		classAdapter = new ClassFilterAdapter(mActivity, classes, R.layout.popwindows_item_select_layout, classClickListener);
		recyclerViewSubject.setAdapter(classAdapter);

		//任务环节
		RecyclerView recyclerViewProride = (RecyclerView) contentView.findViewById(R.id.period);
		recyclerViewProride.setLayoutManager(new GridLayoutManager(mActivity, 4));
		periodAdapter = new PeriodFilterAdapter(mActivity, periods, R.layout.popwindows_item_select_layout, periodClickListener);
		recyclerViewProride.setAdapter(periodAdapter);

		//完成状态
		RecyclerView recyclerViewState = (RecyclerView) contentView.findViewById(R.id.state);
		recyclerViewState.setLayoutManager(new GridLayoutManager(mActivity, 4));
		stateAdapter = new StateFilterAdapter(mActivity, states, R.layout.popwindows_item_select_layout, stateClickListener);
		recyclerViewState.setAdapter(stateAdapter);

		// Undoes the green text and light arrow set on the headers in taskClickListener. All three
		// headers are reset whichever one opened the popup.
		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			public void onDismiss() {
				Drawable drawable = mActivity.getResources().getDrawable(R.drawable.icon_nav_arrownormal);
				drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

				semesterText.setTextColor(mActivity.getResources().getColor(R.color.black2));
				semesterText.setCompoundDrawables(null, null, drawable, null);

				prorideText.setTextColor(mActivity.getResources().getColor(R.color.black2));
				prorideText.setCompoundDrawables(null, null, drawable, null);

				classText.setTextColor(mActivity.getResources().getColor(R.color.black2));
				classText.setCompoundDrawables(null, null, drawable, null);
			}
		});
	}

	/**
	 * 班级列表变化时刷新
	 *
	 */
	private BroadcastReceiver classListChangedReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			switch (action) {
				// Only the class-list-changed action leads to a refresh. Any other action is
				// ignored.
				case "com.zaltano.appcommon.class_list_changed":
					onRefresh(getContentViewBinding().refreshLayout);
					break;
			}
		}
	};

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Pairs with the registration in initView, so the receiver stops calling onRefresh once
		// the view is gone.
		BroadcastReceiverUtil.unRegisterLocalBroadcastReceiver(classListChangedReceiver);
	}

	/**
	 * 左划删除
	 *
	 */
	private OnItemMenuClickListener menuClickListener = new OnItemMenuClickListener() {
		/**
		 * Item的Menu被点击的时候调用。
		 *
		 * @param closeable closeable。
		 * @param position  position.
		 */
		@Override
		public void onItemClick(SwipeMenuBridge closeable, int position) {
			// Direction -1 is the right-hand menu. Only that menu gets an item in
			// swipeMenuCreator.
			closeable.closeMenu();// 关闭被点击的菜单。
			int direction = closeable.getDirection();
			int menuIndex = closeable.getPosition();
			if (direction == -1) {
				// 右侧菜单
				AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
				// The task is captured when the menu is tapped. After the user confirms, it is
				// found again with indexOf, because the list may have changed while the dialog was
				// open.
				final Task swipedTask = mDatas.get(position);
				builder.setMessage("删除作业后不可恢复，确定删除吗?");
				builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
				builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// The swiped task is looked up again after the user confirms, and
						// onDeleteTaskSuccess removes that same task from mDatas.
						int index = mDatas.indexOf(swipedTask);
						if (swipedTask != null && index >= 0) {
							pendingDeleteTask = swipedTask;
							// The presenter receives the job id and the index at confirm time. The
							// success callback still relocates the task through pendingDeleteTask.
							mPresent.deleteSingleTask(swipedTask.getJobid(), index);
						}
						dialog.dismiss();
					}
				});
				builder.create().show();
			} else if (direction == 1) {
				// 左侧菜单
				Toast.makeText(getActivity(), "list第" + position + "; 左侧菜单第" + menuIndex, Toast.LENGTH_SHORT).show();
			}
		}
	};

	/**
	 * 创建侧滑菜单
	 *
	 */
	private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
		/**
		 * RecyclerView的Item的Menu一个接一个的创建的时候会调用这个方法。
		 *
		 * @param leftMenu  leftMenu.
		 * @param rightMenu rightMenu.
		 * @param position  position.
		 */
		@Override
		public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
			// Converts 70 dp to pixels for the width of the delete button.
			int width = AppUtil.dip2px(getActivity(), 70);
			SwipeMenuItem deleteItem = new SwipeMenuItem(getActivity())
					.setBackground(R.drawable.selector_red)
					.setText("删除")
					.setTextColor(Color.WHITE)
					.setWidth(width)
					.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
			rightMenu.addMenuItem(deleteItem);
		}
	};

	@Override
	public void onDeleteTaskSuccess(int position) {
		Toast("删除成功!");
		int index = mDatas.indexOf(pendingDeleteTask);
		if (pendingDeleteTask != null && index >= 0) {
			mDatas.remove(index);
			mAdapter.notifyItemRemoved(index);
		}
		// Cleared so a later success cannot remove a stale task.
		pendingDeleteTask = null;
	}

	@Override
	public void onDeleteTaskFailure(String msg) {
		Toast(msg);
	}

	// 作业列表点击事件
	public View.OnClickListener taskClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			switch (view.getId()) {
				case R.id.exam:
					// 考试
					if (!examMode) {
						examMode = true;
						applyTabStyles();
					}
					break;
				case R.id.homework:
					// 作业
					if (examMode) {
						examMode = false;
						applyTabStyles();
					}
					break;
				case R.id.message2:
				case R.id.iv_message:
					// 消息
					startActivity(new Intent(mActivity, MessageActivity.class));
					break;
				case R.id.iv_ai_entrance:
					// 智能ai
					Intent intentAi = new Intent(mActivity, PublishChooseChapterKnowledgeActivity.class);
					intentAi.putExtra("isFromAi", true);
					startActivity(intentAi);
					break;
				case R.id.more:
				case R.id.iv_more:
					// 新建作业
					Intent intent = new Intent(mActivity, PaperBuildTypeActivity.class);
					startActivity(intent);
					break;
				case R.id.item:
					// 跳转任务详情页面
					Task task = (Task) view.getTag();
					if ("t".equals(task.getType()) || "e".equals(task.getType())) {
						if (!TextUtils.isEmpty(task.interType) && task.interType.equals("r")) {
							Intent intentReadbook = new Intent(mActivity, ReadBookStudentsActivity.class);
							intentReadbook.putExtra("task", task);
							startActivity(intentReadbook);
						} else {
							Intent paperIntent = new Intent(mActivity, PaperJobDetailActivity.class);
							paperIntent.putExtra("task", task);
							paperIntent.putExtra("type", task.getType());
							startActivity(paperIntent);
						}
					} else if ("c".equals(task.getType()) || "m".equals(task.getType())) {
						Intent fileIntent = new Intent(mActivity, FileJobDetailActivity.class);
						fileIntent.putExtra("task", task);
						startActivity(fileIntent);
					}
					else if ("a".equals(task.getType())) {
						Intent aIntent = new Intent(mActivity, AiTaskDetialActivity.class);
						aIntent.putExtra("task", task);
						startActivity(aIntent);
					}
					break;
				case R.id.select_layout:
					// 筛选
					semesterText.setTextColor(mActivity.getResources().getColor(R.color.bar_green));
					Drawable drawable = mActivity.getResources().getDrawable(R.drawable.icon_nav_arrowlight);
					drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
					semesterText.setCompoundDrawables(null, null, drawable, null);

					// The filter button shows the semester, class and period sections together.
					// The period and class headers each show only their own section.
					if (popupWindow != null) {
						classListLayout.setVisibility(View.VISIBLE);
						prorideListLayout.setVisibility(View.VISIBLE);
						semesterListLayout.setVisibility(View.VISIBLE);
						showAsDropDown(popupWindow, getContentViewBinding().dropDownAnchor, 0, 0);
					}

					break;
				case R.id.proride_layout:
					// 环节
					prorideText.setTextColor(mActivity.getResources().getColor(R.color.bar_green));
					Drawable drawable1 = mActivity.getResources().getDrawable(R.drawable.icon_nav_arrowlight);
					drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
					prorideText.setCompoundDrawables(null, null, drawable1, null);

					if (popupWindow != null) {
						classListLayout.setVisibility(View.GONE);
						semesterListLayout.setVisibility(View.GONE);
						prorideListLayout.setVisibility(View.VISIBLE);
						showAsDropDown(popupWindow, getContentViewBinding().dropDownAnchor, 0, 0);
					}
					break;
				case R.id.classId_layout:
					// 班级
					classText.setTextColor(mActivity.getResources().getColor(R.color.bar_green));
					Drawable drawableClass = mActivity.getResources().getDrawable(R.drawable.icon_nav_arrowlight);
					drawableClass.setBounds(0, 0, drawableClass.getMinimumWidth(), drawableClass.getMinimumHeight());
					classText.setCompoundDrawables(null, null, drawableClass, null);

					if (popupWindow != null) {
						classListLayout.setVisibility(View.VISIBLE);
						semesterListLayout.setVisibility(View.GONE);
						prorideListLayout.setVisibility(View.GONE);
						// Rebinds so the highlighted class reflects selectedClass before the popup
						// appears.
						classAdapter.notifyDataSetChanged();
						showAsDropDown(popupWindow, getContentViewBinding().dropDownAnchor, 0, 0);
					}
					break;
			}
		}
	};

	public View.OnClickListener periodClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			// The tag holds the PeriodBean itself. Choosing the entry already selected reloads
			// nothing, but still closes the popup.
			PeriodBean periodBean = (PeriodBean) view.getTag();
			if (!selectedPeriod.equals(periodBean)) {
				selectedPeriod = periodBean;
				// The "all" choice resets the header to its default title instead of showing "全部".
				// The parent is re-laid out because the text width changes.
				if ("全部".equals(selectedPeriod.name)) {
					prorideText.setText("学习环节");
					prorideText.getParent().requestLayout();
				} else {
					prorideText.setText(selectedPeriod.name);
					prorideText.getParent().requestLayout();
				}
				onRefresh(getContentViewBinding().refreshLayout);
				periodAdapter.notifyDataSetChanged();
			}
			popupWindow.dismiss();
		}
	};

	public View.OnClickListener semesterClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			// The tag holds a position into semesters. No comparison is made, so tapping the
			// current semester still persists it and reloads.
			Integer position = (Integer) view.getTag();
			currentSemester = semesters.get(position);
			saveCurrentSemester(currentSemester);
			onRefresh(getContentViewBinding().refreshLayout);
			semesterAdapter.notifyDataSetChanged();
			popupWindow.dismiss();
		}
	};

	public View.OnClickListener classClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			// The tag holds a position into classes, set by ClassFilterAdapter.
			Integer position = (Integer) view.getTag();
			ClassListResponse.DataBean.ClassListBean classListBean = classes.get(position);
			// Reloads when no class is selected yet or a class with a different show name is chosen. The choice also
			// becomes the application-wide current class, which initView and onClassListLoaded
			// match against.
			if (selectedClass == null || !classListBean.getShowName().equals(selectedClass.getShowName())) {
				selectedClass = classListBean;
				MyApplication.getInstance().setCurrentClass(selectedClass);
				classText.setText(classListBean.getShowName());
				onRefresh(getContentViewBinding().refreshLayout);
				classAdapter.notifyDataSetChanged();
			}
			popupWindow.dismiss();
		}
	};

	public View.OnClickListener stateClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			// Same rule as periods: reload only for a different state, and always dismiss.
			PeriodBean state = (PeriodBean) view.getTag();
			if (!selectedState.equals(state)) {
				selectedState = state;
				onRefresh(getContentViewBinding().refreshLayout);
				stateAdapter.notifyDataSetChanged();
			}
			popupWindow.dismiss();
		}
	};

	public class PeriodFilterAdapter extends BaseRecyclerAdapter<PeriodBean> {
		/**
		 * Overwritten on every bind, so it only refers to the last row bound.
		 */
		public ItemClassSelectBinding itemBinding;

		public PeriodFilterAdapter(Context mActivity, List<PeriodBean> mDatas, int mLayoutId, View.OnClickListener onClickListener) {
			super(mActivity, mDatas, mLayoutId, onClickListener);
		}

		@Override
		public void setItemData(BaseViewHolder baseViewHolder, int position, PeriodBean periodBean) {
			itemBinding = (ItemClassSelectBinding) baseViewHolder.getBinding();
			itemBinding.labelView.setText(periodBean.name);
			itemBinding.labelView.setTag(periodBean);
			itemBinding.labelView.setOnClickListener(mOnClickListener);
			// Highlights the entry that equals selectedPeriod. Identity and equality match here
			// because the beans come from the same periods list.
			if (periodBean.equals(selectedPeriod)) {
				itemBinding.labelView.setBackgroundResource(R.drawable.item_select_bg_selected);
				itemBinding.labelView.setTextColor(getResources().getColor(R.color.white));
			} else {
				itemBinding.labelView.setBackgroundResource(R.drawable.item_select_bg);
				itemBinding.labelView.setTextColor(getResources().getColor(R.color.black2));
			}
		}
	}

	public class StateFilterAdapter extends BaseRecyclerAdapter<PeriodBean> {
		public ItemClassSelectBinding itemBinding;

		public StateFilterAdapter(Context mActivity, List<PeriodBean> mDatas, int mLayoutId, View.OnClickListener onClickListener) {
			super(mActivity, mDatas, mLayoutId, onClickListener);
		}

		@Override
		public void setItemData(BaseViewHolder baseViewHolder, int position, PeriodBean periodBean) {
			itemBinding = (ItemClassSelectBinding) baseViewHolder.getBinding();
			itemBinding.labelView.setText(periodBean.name);
			itemBinding.labelView.setTag(periodBean);
			itemBinding.labelView.setOnClickListener(mOnClickListener);
			// Highlights the entry equal to selectedState and uses the same drawables as the other
			// filter grids.
			if (periodBean.equals(selectedState)) {
				itemBinding.labelView.setBackgroundResource(R.drawable.item_select_bg_selected);
				itemBinding.labelView.setTextColor(getResources().getColor(R.color.white));
			} else {
				itemBinding.labelView.setBackgroundResource(R.drawable.item_select_bg);
				itemBinding.labelView.setTextColor(getResources().getColor(R.color.black2));
			}
		}
	}

	public class ClassFilterAdapter extends BaseRecyclerAdapter<ClassListResponse.DataBean.ClassListBean> {
		public ItemClassSelectBinding itemBinding;

		public ClassFilterAdapter(Context mActivity, List<ClassListResponse.DataBean.ClassListBean> mDatas, int mLayoutId, View.OnClickListener onClickListener) {
			super(mActivity, mDatas, mLayoutId, onClickListener);
		}

		@Override
		public void setItemData(BaseViewHolder baseViewHolder, int position, ClassListResponse.DataBean.ClassListBean classListBean) {
			itemBinding = (ItemClassSelectBinding) baseViewHolder.getBinding();
			itemBinding.labelView.setText(classListBean.getShowName());
			// Stores the position, not the bean, because classClickListener reads the class back
			// from classes by index.
			itemBinding.labelView.setTag(position);
			itemBinding.labelView.setOnClickListener(mOnClickListener);
			// The highlight matches by show name, the same rule the selection code uses.
			if (selectedClass != null && classListBean.getShowName().equals(selectedClass.getShowName())) {
				itemBinding.labelView.setBackgroundResource(R.drawable.item_select_bg_selected);
				itemBinding.labelView.setTextColor(getResources().getColor(R.color.white));
			} else {
				itemBinding.labelView.setBackgroundResource(R.drawable.item_select_bg);
				itemBinding.labelView.setTextColor(getResources().getColor(R.color.black2));
			}
		}
	}

	public class SemesterFilterAdapter extends BaseRecyclerAdapter<UserDataBean.ListBean> {
		public ItemClassSelectBinding itemBinding;

		public SemesterFilterAdapter(Context mActivity, List<UserDataBean.ListBean> mDatas, int mLayoutId, View.OnClickListener onClickListener) {
			super(mActivity, mDatas, mLayoutId, onClickListener);
		}

		@Override
		public void setItemData(BaseViewHolder baseViewHolder, int position, UserDataBean.ListBean listBean) {
			itemBinding = (ItemClassSelectBinding) baseViewHolder.getBinding();
			itemBinding.labelView.setText(listBean.getName());
			// Stores the position for semesterClickListener. The highlight below matches by
			// semester name.
			itemBinding.labelView.setTag(position);
			itemBinding.labelView.setOnClickListener(mOnClickListener);
			if (currentSemester != null && currentSemester.getName().equals(listBean.getName())) {
				itemBinding.labelView.setBackgroundResource(R.drawable.item_select_bg_selected);
				itemBinding.labelView.setTextColor(getResources().getColor(R.color.white));
			} else {
				itemBinding.labelView.setBackgroundResource(R.drawable.item_select_bg);
				itemBinding.labelView.setTextColor(getResources().getColor(R.color.black2));
			}
		}
	}

	@Override
	public void showAsDropDown(PopupWindow popupWindow, View view, int x, int y) {
		// On API 24 and up the height is set to the screen height minus the anchor's bottom edge.
		// For example, a 1920 px screen with the anchor ending at 300 px gives a 1620 px popup.
		// Older versions keep the MATCH_PARENT height set in initPopupWindow.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			Rect visibleFrame = new Rect();
			view.getGlobalVisibleRect(visibleFrame);
			int height = view.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
			popupWindow.setHeight(height);
			popupWindow.showAsDropDown(view, x, y);
		} else {
			popupWindow.showAsDropDown(view, x, y);
		}
	}
}
