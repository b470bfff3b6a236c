/*
 * Shows a pull-to-refresh list whose data comes from TeachPresenter and is drawn by
 * TeachFragmentAdapter. loadData sends a task-list request only when both a class number and a
 * current semester exist; otherwise it asks the presenter to buildData. Two item-click listeners
 * are passed to the adapter. One maps menu entries to homework, answer or discussion list screens,
 * and the other opens a task's detail screen according to its type letter. The toolbar's right
 * icon opens the drawer of the hosting MainActivity.
 */
package com.zaltano.smartscool.k12_teacher.main.frament;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.MyApplication;
import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.base.PullToRefreshFragment;
import com.response.BaseListResponse;
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.zaltano.acc369common.databinding.BaseRefreshActivityBinding;
import com.zaltano.acc369common.databinding.ViewToolbarBinding;
import com.zaltano.acc369common.model.smartbean.UserDataBean;
import com.zaltano.acc369common.ui.bar.ToolBarTop;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.adapter.TeachFragmentAdapter;
import com.zaltano.smartscool.k12_teacher.entity.bean.TeachFragmentBean;
import com.zaltano.smartscool.k12_teacher.entity.networks.Task;
import com.zaltano.smartscool.k12_teacher.main.MainActivity;
import com.zaltano.smartscool.k12_teacher.presenter.ClassTaskListPresent;
import com.zaltano.smartscool.k12_teacher.presenter.TeachPresenter;
import com.zaltano.smartscool.k12_teacher.teach.answer.AnswerListActivity;
import com.zaltano.smartscool.k12_teacher.teach.discuss.DiscussListActivity;
import com.zaltano.smartscool.k12_teacher.teach.homework.FileJobDetailActivity;
import com.zaltano.smartscool.k12_teacher.teach.homework.HomeworkJobListActivity;
import com.zaltano.smartscool.k12_teacher.teach.homework.PaperJobDetailActivity;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class TeachFragment extends PullToRefreshFragment<TeachPresenter, BaseListResponse, TeachFragmentBean, BaseRefreshActivityBinding> {

    public ToolBarTop toolbar;


    @Override
    public MultipleStatusRecycleRecylerview getRecyclerView() {

        return getContentViewBinding().recycler;
    }

    @Override
    public RefreshLayout getRefreshLayout() {

        return getContentViewBinding().smartLayout;
    }

    @Override
    public TeachPresenter providePresent() {

        return new TeachPresenter(getActivity());
    }

    @Override
    public void initParams(Bundle bundle) {
        // Attaches this fragment to the presenter from providePresent, so results that pass
        // through the presenter reach this view.
        mPresent.attachView(this);
    }


    @Override
    public void initView(View mContentView) {
        super.initView(mContentView);
        setTopbarInfo(mContentView);
    }

    private void setTopbarInfo(View view) {
        // The cast relies on getTopbarViewId returning view_toolbar, whose binding is
        // ViewToolbarBinding. Changing that layout id breaks this cast.
        toolbar = ((ViewToolbarBinding) getTopbarViewBinding()).toolbarTop;
        toolbar.setTitle("云课堂教师端");
        toolbar.setRightImageView(R.drawable.icon_switch_class, topbarClickListener);
    }

    private View.OnClickListener topbarClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int i = v.getId();
            // Only the right image view is handled. The cast requires the host activity to be a
            // MainActivity, otherwise it throws ClassCastException.
            if (i == R.id.iv_right) {
                ((MainActivity) mActivity).openDrawer();
            }
        }
    };
    private BaseRecyclerAdapter.OnItemClickListener homeworkItemClickListener = new BaseRecyclerAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(int postion, Object data) {
            TeachFragmentBean.TeacherItem teacherItem = (TeachFragmentBean.TeacherItem) data;
            // Dispatch uses the item's own position field, not the adapter position argument.
            // Values 1, 6, 2 and 3 open the homework job list with t, e, c and m; 4 and 5 open the
            // answer and discussion lists; any other value does nothing.
            switch (teacherItem.position) {
                case 1:
                    HomeworkJobListActivity.launch(mActivity, "t");
                    break;
                case 6:
                    HomeworkJobListActivity.launch(mActivity, "e");
                    break;
                case 2:
                    HomeworkJobListActivity.launch(mActivity, "c");
                    break;
                case 3:
                    HomeworkJobListActivity.launch(mActivity, "m");
                    break;
                case 4:
                    //问答作业
                    Intent intent = new Intent(mActivity, AnswerListActivity.class);
                    startActivity(intent);
                    break;
                case 5:
                    //讨论作业
                    Intent intentDiscuss = new Intent(mActivity, DiscussListActivity.class);
                    startActivity(intentDiscuss);

                    break;
                default:
                    break;

            }
        }
    };

    public BaseRecyclerAdapter.OnItemClickListener taskItemClickListener = new BaseRecyclerAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(int postion, Object data) {
            Task task = (Task) data;
            // Types t and e open the paper detail with both the task and its type. Types c and m
            // open the file detail with only the task. Any other type, including null, is ignored,
            // because each literal sits on the left of equals.
            if ("t".equals(task.getType()) || "e".equals(task.getType())) {
                Intent intent = new Intent(mActivity, PaperJobDetailActivity.class);
                intent.putExtra("task", task);
                intent.putExtra("type", task.getType());
                startActivity(intent);
            } else if ("c".equals(task.getType()) || "m".equals(task.getType())) {
                Intent intent = new Intent(mActivity, FileJobDetailActivity.class);
                intent.putExtra("task", task);
                startActivity(intent);
            }
        }
    };

    @Override
    public int getTopbarViewId() {

        return R.layout.view_toolbar;
    }

    /*
     * 刷新列表
     * */
    public void refreshData() {
        // Reruns loadData, including its fallback to buildData when the class or semester is
        // missing.
        loadData();
    }

    @Override
    public void loadData() {
        //获取banji
        String classNo = getClassNo();
        UserDataBean.ListBean listBean = MyApplication.getInstance().getCurrentSemester();
        // Both a non-empty class number and a current semester are required. If either is missing,
        // buildData runs instead of the task request.
        if (!TextUtils.isEmpty(classNo) && listBean != null) {
            // Year and term come from the current semester and the user id from the application.
            // The values 1 and 10 and the two trailing nulls are fixed here.
            ClassTaskListPresent.TaskListRequestBean requestBean = new ClassTaskListPresent.TaskListRequestBean(listBean.getYearId(), listBean.getTermId(),
                    MyApplication.getInstance().getUserIdString(), classNo, getSubjectId(), 1, 10, null,
                    null);
            mPresent.requestMessage(requestBean);
        } else {
            mPresent.buildData();
        }
    }

    @Override
    public BaseRecyclerAdapter setAdapter(List<TeachFragmentBean> items) {

        // The adapter is built on mDatas from the base class and wired with both click listeners,
        // so menu entries and task items each open their own screens.
        TeachFragmentAdapter teachFragmentAdapter = new TeachFragmentAdapter(mActivity, mDatas, R.layout.adapter_teach_fragment_layout, homeworkItemClickListener, taskItemClickListener);
        return teachFragmentAdapter;

    }


}
