package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.response.ClassListResponse;
import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.framework.util.DatetimeUtil;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.networks.Task;

import java.util.List;

/**
 * Rows of a class's tasks: name, class, time span and correction progress. The row view
 * (R.id.item) carries its Task as tag and goes to the click listener given to the constructor.
 */
public class TaskListAdapter extends BaseRecyclerAdapter<Task> {

    private ClassListResponse.DataBean.ClassListBean selectedClass;

    public TaskListAdapter(Context context, List<Task> data, int layoutId, View.OnClickListener clickListener) {
        super(context, data, layoutId, clickListener);
    }

    /**
     * The class whose tasks are listed; its name is shown on every row bound afterwards.
     */
    public void setSelectedClass(ClassListResponse.DataBean.ClassListBean selectedClass) {
        this.selectedClass = selectedClass;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(mInflater.inflate(mLayoutId, parent, false));
    }

    @Override
    public void setItemData(BaseViewHolder holder, int position, Task task) {
        View item = holder.itemView;
        ((TextView) item.findViewById(R.id.task_list_name)).setText(task.getJobname());
        ((TextView) item.findViewById(R.id.task_list_class)).setText(selectedClass == null ? "" : selectedClass.getShowName());
        String time = DatetimeUtil.getFormatDatetime(task.getStart_time(), "yyyy-MM-dd HH:mm");
        if (task.getEnd_time() > 0) {
            time += " 至 " + DatetimeUtil.getFormatDatetime(task.getEnd_time(), "yyyy-MM-dd HH:mm");
        }
        ((TextView) item.findViewById(R.id.task_list_time)).setText(time);
        ((TextView) item.findViewById(R.id.task_list_correct)).setText(
                String.format("已批改：%s  未批改：%s", task.getCorrectNum(), task.getUnCorrectNum()));
        // The row view R.id.item (inside the swipe-menu frame the list wraps it in) is what the listener answers to.
        View row = item.findViewById(R.id.item);
        row.setTag(task);
        row.setOnClickListener(mOnClickListener);
    }
}
