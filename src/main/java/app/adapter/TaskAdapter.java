/*
 * Binds tasks into list rows showing the job name, a user count and a page count. Every row also
 * shows the subject of one shared class.
 */
package app.adapter;

import android.content.Context;
import android.view.View;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.response.ClassListResponse;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.smartscool.k12_teacher.entity.networks.Task;

import app.databinding.BookListItemBinding;

import java.util.List;

public class TaskAdapter extends BaseRecyclerAdapter<Task> {

    /**
     * Must be set through setClassBean before any row binds, because setItemData calls
     * getSubjectName() on it without a null check.
     */
    private ClassListResponse.DataBean.ClassListBean classBean;

    public TaskAdapter(Context context, List<Task> data, int layoutId, View.OnClickListener clickListener) {
        super(context, data, layoutId, clickListener);
    }

    public void setClassBean(ClassListResponse.DataBean.ClassListBean classBean) {
        this.classBean = classBean;
    }

    @Override
    public void setItemData(BaseViewHolder holder, int position, Task model) {

        BookListItemBinding binding = (BookListItemBinding) holder.getBinding();
        binding.dateText.setText(model.getJobname());
        binding.countText.setText(String.format("使用人数：%s",model.total));
        binding.titleText.setText(String.format("页数：%s",model.testBookPageNum));
        // The listener gets the Task itself as the tag.
        binding.itemLayout.setTag(model);
        binding.subtitleText.setText(classBean.getSubjectName());
        binding.itemLayout.setOnClickListener(mOnClickListener);
    }
}
