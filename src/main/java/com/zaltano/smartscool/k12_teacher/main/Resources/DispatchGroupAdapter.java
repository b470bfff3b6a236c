/*
 * Lists the groups of a class for dispatching, one tappable text label per entry in groupList.
 * Each label's background and text colour follow the group's isSelected flag. The mode picks the
 * text: class mode repeats grade plus class name from userMap on every row, and group and select
 * modes show the group name. A tap only reports position, group and userMap to
 * OnGroupSelectListener. The adapter never changes the flags itself, so the caller updates them
 * and then calls updateData to redraw.
 */
package com.zaltano.smartscool.k12_teacher.main.Resources;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.networks.DispatchStudentsList;

import java.util.List;

public class DispatchGroupAdapter extends RecyclerView.Adapter<DispatchGroupAdapter.DispatchGroupHolder> {

    private Context context;
    private OnGroupSelectListener listener;

    private DispatchStudentsList.UserMapBean userMap;
    private List<DispatchStudentsList.UserMapBean.GroupListBean> groupList;

    //默认选择模式
    private int mode =  MODE_SELECT;
    /**
     * The constants are private, so callers of updateData pass the raw values 1, 2 or 3.
     */
    private static final int MODE_CLASS = 1;
    private static final int MODE_GROUP = 2;
    private static final int MODE_SELECT = 3;

    public DispatchGroupAdapter(Context context, DispatchStudentsList.UserMapBean userMap,
                                List<DispatchStudentsList.UserMapBean.GroupListBean> groupList) {
        this.context = context;
        this.userMap = userMap;
        this.groupList = groupList;
    }

    public class DispatchGroupHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public DispatchGroupHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.name);
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return groupList == null ? 0 : groupList.size();
    }

    @Override
    public void onBindViewHolder(DispatchGroupHolder holder, int pos) {
        final DispatchStudentsList.UserMapBean.GroupListBean group = groupList.get(pos);

        // With a mode other than 1, 2 or 3, no text is set, and a recycled view keeps its old
        // label.
        switch (mode) {
            case MODE_CLASS:
                holder.nameView.setText(userMap.getGradeName() + userMap.getClassName());
                break;
            case MODE_GROUP:
            case MODE_SELECT:
                holder.nameView.setText(group.getGroupName());
                break;
        }

        // Selected rows get the selected drawable here and white text further down; others get the
        // unselected drawable and the description colour.
        holder.nameView.setBackgroundResource(group.isSelected() ?
                R.drawable.dispatch_select_item : R.drawable.dispatch_unselect_item);

        // The position is captured at bind time; updateData redraws everything, so captured
        // positions match the new list.
        final int position = pos;
        holder.nameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onSelect(position, group, userMap);
                }
            }
        });

        Resources resources = context.getResources();
        holder.nameView.setTextColor(group.isSelected() ?
                resources.getColor(R.color.white) : resources.getColor(R.color.text_color_desc));

    }

    @Override
    public DispatchGroupHolder onCreateViewHolder(ViewGroup parent, int pos) {
        DispatchGroupHolder holder = new DispatchGroupHolder(LayoutInflater.from(context).inflate(
                R.layout.dispatch_item_layout, parent, false));
        return holder;
    }

    public void setListener(OnGroupSelectListener listener) {
        this.listener = listener;
    }

    public interface OnGroupSelectListener {
        void onSelect(int pos, DispatchStudentsList.UserMapBean.GroupListBean group, DispatchStudentsList.UserMapBean userMap);
    }

    /**
     * Mode, userMap and list are swapped together and then every row is rebound, so a label never
     * mixes an old mode with new data.
     */
    public void updateData(int mode, DispatchStudentsList.UserMapBean userMap,
                           List<DispatchStudentsList.UserMapBean.GroupListBean> groupList) {
        this.mode = mode;
        this.userMap = userMap;
        this.groupList = groupList;
        notifyDataSetChanged();
    }

}
