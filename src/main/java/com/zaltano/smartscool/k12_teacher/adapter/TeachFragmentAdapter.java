/*
 * Each section row hosts two nested lists: a five-column grid of entries from item.items, and a
 * vertical list of tasks shown through TaskMessageAdapter. The two listeners given at construction
 * are passed down, teacherClickListener to the grid cells and taskClickListener to the task rows.
 * Both nested adapters and their layout managers are rebuilt on every bind of the section.
 */
package com.zaltano.smartscool.k12_teacher.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.framework.view.clicklistener.NoDoubleClickListener;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.bean.TeachFragmentBean;

import app.databinding.AdapterTeachFragmentLayoutBinding;
import app.databinding.TeachFragmentInnerItemBinding;

import java.util.ArrayList;
import java.util.List;

public class TeachFragmentAdapter extends BaseRecyclerAdapter<TeachFragmentBean> {

    /**
     * Overwritten on every bind, so it refers to the last bound section.
     */
    public AdapterTeachFragmentLayoutBinding binding;
    public BaseRecyclerAdapter.OnItemClickListener teacherClickListener;
    public BaseRecyclerAdapter.OnItemClickListener taskClickListener;
    public TeachFragmentAdapter(Context context, List<TeachFragmentBean> data, int layoutId, OnItemClickListener teacherClickListener, OnItemClickListener taskClickListener) {
        super(context, data, layoutId);
        this.teacherClickListener = teacherClickListener;
        this.taskClickListener = taskClickListener;
    }

    @Override
    public void setItemData(BaseViewHolder holder, int position, TeachFragmentBean item) {
        binding = (AdapterTeachFragmentLayoutBinding) holder.getBinding();
        // Five columns, filled row by row. Example: seven entries give a row of five and a row of
        // two.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 5);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerSecond.setLayoutManager(layoutManager);
        // item.items is passed to the grid adapter without being checked.
        TeacherItemAdapter adapter = new TeacherItemAdapter(mContext, item.items, R.layout.adapter_teach_fragment_inner_item, teacherClickListener);
        binding.recyclerSecond.setAdapter(adapter);


        // A null task list is replaced on the bean itself, so TaskMessageAdapter always gets a list and
        // later binds of the same item reuse it.
        if (item.tasks == null) {
            item.tasks = new ArrayList<>();
        }
        // A default LinearLayoutManager lays the tasks out vertically.
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(mContext);
        binding.recyclerFirst.setLayoutManager(layoutManager2);
        // Task rows receive taskClickListener, which they call only when it is non-null.
        TaskMessageAdapter adapter2 = new TaskMessageAdapter(mContext, item.tasks, R.layout.teach_message_item, taskClickListener);
        binding.recyclerFirst.setAdapter(adapter2);
    }


    /**
     * A grid cell shows an icon resource and a tip text. Taps are forwarded through
     * NoDoubleClickListener to the listener, when one is set.
     */
    public class TeacherItemAdapter extends BaseRecyclerAdapter<TeachFragmentBean.TeacherItem> {

        public TeachFragmentInnerItemBinding binding;
        public OnItemClickListener itemClickListener;

        public TeacherItemAdapter(Context context, List<TeachFragmentBean.TeacherItem> data, int layoutId,OnItemClickListener itemClickListener) {
            super(context, data, layoutId);
            this.itemClickListener = itemClickListener;
        }

        @Override
        public void setItemData(BaseViewHolder holder, int position, TeachFragmentBean.TeacherItem item) {
            binding = (TeachFragmentInnerItemBinding) holder.getBinding();
            // resourceId is passed to setImageResource, so it must be a drawable resource id.
            binding.itemIcon.setImageResource(item .resourceId);
            binding.itemText.setText(item.tip);
            // The position and item are captured at bind time, so a tap reports the entry that was
            // bound to this cell.
            binding.itemContainer.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    if(itemClickListener!=null){
                        itemClickListener.onItemClick(position,item);
                    }
                }
            });
        }
    }

}
