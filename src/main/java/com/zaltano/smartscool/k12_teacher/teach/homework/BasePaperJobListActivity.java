/*
 * Lists a teacher's tasks of one type for the current semester, class and subject, with paging, a
 * learning-stage filter popup, per-row open/edit/delete actions and an add button. The type comes
 * from the "type" extra (see startWithType) and drives most behaviour. "e" hides both the filter
 * and the add button, and "t" opens a different add screen. Row taps open PaperJobDetailActivity
 * for "t" or "e" and FileJobDetailActivity for "c" or "m". Picking a filter stores lessonFilter,
 * resets mPage to 1 and reloads; loadData packs filter, type and page into one presenter request.
 * Deletion goes through the presenter, which reports back through onDeleteTaskSuccess with the row
 * position.
 */
package com.zaltano.smartscool.k12_teacher.teach.homework;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BaseRefreshActivityBotButtonBinding;

import com.MyApplication;
import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.base.PullToRefreshActivity;
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.zaltano.acc369common.databinding.BaseViewBinding;
import com.zaltano.acc369common.model.smartbean.UserDataBean;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.view.customview.MySwipeLayout;
import com.zaltano.framework.view.customview.SwipeViewMask;
import com.zaltano.framework.view.recyclerview.RecyclerViewDivider;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.adapter.PopupStringAdapter;
import com.zaltano.smartscool.k12_teacher.adapter.TaskAdapter;
import com.zaltano.smartscool.k12_teacher.entity.networks.Task;
import com.zaltano.smartscool.k12_teacher.entity.networks.TaskListResponse;
import com.zaltano.smartscool.k12_teacher.main.Resources.ChapterSelectActivity;
import com.zaltano.smartscool.k12_teacher.presenter.ClassTaskListPresent;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class BasePaperJobListActivity extends PullToRefreshActivity<ClassTaskListPresent, TaskListResponse, Task, BaseRefreshActivityBotButtonBinding> implements ClassTaskListPresent.TaskListPresenterCallback {
    /**
     * Null means no stage filter ("全部", all); otherwise it holds "b", "i" or "a" as chosen in the
     * popup.
     */
    private String lessonFilter = null;
    /**
     * Replaced in initView by the "type" extra. getStringExtra yields null when that extra is
     * absent, so the "t" default lasts only until then.
     */
    private String jobType ="t";
    /**
     * Overlay added on top of the root container. swipeListener wraps it and is handed to the
     * TaskAdapter.
     */
    private SwipeViewMask swipeMask;
    private MySwipeLayout.MySwipeListener swipeListener;

    /**
     * Launcher that stores the type under the "type" key that initView reads.
     */
    public static void startWithType(Activity activity, String type) {
        Intent intent = new Intent(activity, BasePaperJobListActivity.class);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }


    @Override
    public ClassTaskListPresent providePresent() {
        return new ClassTaskListPresent(mActivity);
    }

    @Override
    public MultipleStatusRecycleRecylerview getRecyclerView() {
        return getContentViewBinding().list;
    }

    @Override
    public RefreshLayout getRefreshLayout() {
        return getContentViewBinding().refreshLayout;
    }

    @Override
    public int getContentViewId() {
        return R.layout.base_refresh_activity_bot_button;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    @Override
    public void initView() {
        // Type, swipe mask and listener are set before super.initView, so any adapter the base
        // class creates there already receives a non-null swipeListener.
        jobType = getIntent().getStringExtra("type");
        BaseViewBinding binding = getRootViewBinding();
        // Inflated without attaching and then added explicitly as the container's last child, so
        // it is drawn after the existing children.
        swipeMask = (SwipeViewMask) LayoutInflater.from(mActivity).inflate(R.layout.view_swipe_mask, binding.rlContainer, false);
        binding.rlContainer.addView(swipeMask);
        swipeListener = new MySwipeLayout.DefaultSwipeListener(swipeMask);
        // Enables paged loading; mPage and mPageSize go into every request in loadData.
        mCanLoadMore = true;
        super.initView();
        TopbarMenu.setTitle(mActivity, getSubjectName());
        TopbarMenu.setLeftBack(mActivity);

        //popwindow内容
        List<String> dates = new ArrayList<>();
        // Labels mean all, before class, in class and after class. The item click handler maps
        // them back to filter codes by exact text, so these strings and the switch cases must
        // match.
        dates.add("全部");
        dates.add("课前");
        dates.add("课中");
        dates.add("课后");

        View view = mActivity.getLayoutInflater().inflate(R.layout.popup_string_list, null, false);
        // Full-width popup created once and reused by every tap on the right-hand top bar text.
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        RecyclerView rv = (RecyclerView) view.findViewById(R.id.rv_list);
        rv.addItemDecoration(new RecyclerViewDivider(mActivity, LinearLayoutManager.VERTICAL, 0, R.color.line));
        rv.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        final View.OnClickListener mListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The offset is 55dp in pixels plus the status bar height. For example, if 55dp
                // converts to 110px and the status bar is 48px, the popup appears 158px from the
                // top of the window.
                int offsetY = AppUtil.dip2px(mActivity, 55)  + AppUtil.getStatusBarHeight(mActivity);
                popupWindow.showAtLocation(getRecyclerView(), Gravity.TOP, 0, offsetY);
                // Dims the window behind the popup; the dismiss listener restores full opacity.
                setBackgroundAlpha(0.5f);
            }
        };
        //popwindow 点击事件
        BaseRecyclerAdapter.OnItemClickListener listener = new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object s) {
                popupWindow.dismiss();
                // The chosen label replaces the top bar text but keeps the same listener, so
                // tapping it reopens the popup.
                TopbarMenu.setRightTextView(mActivity, String.valueOf(s), mListener);
                switch (String.valueOf(s)) {
                    case "全部":
                        lessonFilter = null;
                        break;
                    case "课前":
                        lessonFilter = "b";
                        break;
                    case "课中":
                        lessonFilter = "i";//课中
                        break;
                    case "课后":
                        lessonFilter = "a";
                        break;
                    default:
                        // Any unexpected label falls back to no filter.
                        lessonFilter = null;
                        break;
                }
                // Filtering restarts at page 1, so the new request asks for the first page under
                // the new filter.
                mPage = 1;
                loadData();
            }
        };
        BaseRecyclerAdapter adapter = new PopupStringAdapter(mActivity, dates, R.layout.adapter_base_string_list_item, listener);
        rv.setAdapter(adapter);

        // Focusable plus outside-touchable lets a back press or a tap outside close the popup,
        // which also triggers the dismiss listener.
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        //设置弹出窗体的背景
        popupWindow.setBackgroundDrawable(mActivity.getResources().getDrawable(R.color.transparent_half));

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);
            }
        });

        // Exam lists ("e") get no stage-filter entry in the top bar.
        if(!"e".equals(jobType)){
            TopbarMenu.setRightTextView(mActivity, "学习环节", mListener);
        }

        // Add button: type "t" opens SmartAddJobWayActivity; other types open
        // ChapterSelectActivity with the type passed on. The button is hidden below for "e".
        getContentViewBinding().image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("t".equals(jobType)) {
                    Intent intent = new Intent(mActivity, SmartAddJobWayActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mActivity, ChapterSelectActivity.class);
                    intent.putExtra("type", jobType);
                    startActivity(intent);
                }
            }
        });
        if("e".equals(jobType)){
            getContentViewBinding().image.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadData() {
        // Year and term come from the application's current semester. getClassNo, getSubjectId and
        // getSubjectName are not defined in this class.
        UserDataBean.ListBean beanSub = MyApplication.getInstance().getCurrentSemester();
        String classNo = getClassNo();
        // The same request shape serves first load, paging and filter changes; between calls only
        // mPage and lessonFilter differ.
        mPresent.getTaskList(new ClassTaskListPresent.TaskListRequestBean(beanSub.getYearId(), beanSub.getTermId(), MyApplication.getInstance().getUserIdString(), classNo, getSubjectId(), mPage, mPageSize, lessonFilter, jobType));

    }

    @Override
    public BaseRecyclerAdapter setAdapter(List<Task> list) {
        // Builds the adapter over mDatas rather than the list argument; mDatas is the list that
        // onDeleteTaskSuccess later edits.
        return new TaskAdapter(mActivity, mDatas, R.layout.adapter_base_paper_job_list_item2, taskClickListener,swipeListener);
    }

    public TaskAdapter.OnTaskClickListener taskClickListener = new TaskAdapter.OnTaskClickListener() {
        @Override
        public void onTaskClick(View view, int position, final Task task) {
            switch (view.getId()) {
                case R.id.ll_item:
                    // Row tap: "t" and "e" open PaperJobDetailActivity with the type. "c" and "m"
                    // open FileJobDetailActivity. Any other type does nothing.
                    if (!jobType.equals("t") && !jobType.equals("e")) {
                        if(jobType.equals("c") || jobType.equals("m")) {
                            Intent intent = new Intent(mActivity, FileJobDetailActivity.class);
                            intent.putExtra("task", task);
                            startActivity(intent);
                        }
                    } else {
                        Intent intent = new Intent(mActivity, PaperJobDetailActivity.class);
                        intent.putExtra("task", task);
                        intent.putExtra("type", jobType);
                        startActivity(intent);
                    }
                    break;
                case R.id.tv_editor:
                    // Edit only shows a toast.
                    Toast("编辑");
                    break;
                case R.id.tv_delete:
                    // Confirmation dialog ("deleting homework cannot be undone"). The delete
                    // action sits on the negative button labelled 确定 (confirm). The positive
                    // button labelled 取消 (cancel) only closes the dialog.
                    AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                    builder.setMessage("删除作业后不可恢复，确定删除吗?");
                    builder.setPositiveButton("取消",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    builder.setNegativeButton("确定",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // The position captured at tap time travels through the
                                    // presenter and returns in onDeleteTaskSuccess.
                                    mPresent.deleteSingleTask(task.getJobid(),position);
                                    dialog.dismiss();

                                }
                            });
                    builder.create().show();
                    break;
            }
        }
    };

    /**
     * onError and onSuccess only delegate to the base class's list handling.
     */
    @Override
    public void onError(boolean append, String message) {
        super.onError(append, message);
    }

    @Override
    public void onSuccess(TaskListResponse response) {
        super.onSuccess(response);
    }

    @Override
    public void onDeleteTaskSuccess(int position) {
        Toast("删除成功!");
        // Removes the row at the position captured when delete was tapped and animates only that
        // row.
        mDatas.remove(position);
        mAdapter.notifyItemRemoved(position);
    }

    @Override
    public void onDeleteTaskFailure(String erroMsg) {
        Toast(erroMsg);
    }
}
