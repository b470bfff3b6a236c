/*
 * Expandable-list adapter in which each group of groupList is a parent row and its students are
 * the child rows. Selection lives on the beans themselves: a group checkbox sets its own flag and
 * that of every student in it, while a student checkbox sets only that student. Each change calls
 * notifyDataSetChanged so that all visible rows redraw from the flags. userMap supplies the grade
 * and class prefix on every group header. setData replaces both the groups and userMap at once.
 */
package com.zaltano.smartscool.k12_teacher.main.Resources;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.networks.DispatchStudentsList;

import java.util.List;

/**
 * 按分组显示学生的可展开适配器
 * 父项：班级和分组名（多选框）
 * 子项：学生名字（多选框）
 */
public class DispatchStudentAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<DispatchStudentsList.UserMapBean.GroupListBean> groupList;
    private DispatchStudentsList.UserMapBean userMap;

    public DispatchStudentAdapter(Context context, List<DispatchStudentsList.UserMapBean.GroupListBean> groupList,
                                  DispatchStudentsList.UserMapBean userMap) {
        this.context = context;
        this.groupList = groupList;
        this.userMap = userMap;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are plain positions, which can change when setData swaps the list, so they are not
        // declared stable.
        return false;
    }

    @Override
    public int getChildrenCount(int pos) {
        // A null student list counts as zero children, so the group shows no rows under it.
        int childSize = groupList.get(pos).getStudentList() == null ? 0 :
                groupList.get(pos).getStudentList().size();
        return childSize;
    }

    @Override
    public DispatchStudentsList.UserMapBean.GroupListBean.StudentListBean getChild(int pos, int childPos) {
        DispatchStudentsList.UserMapBean.GroupListBean.StudentListBean studentBean =
                groupList.get(pos).getStudentList().get(childPos);
        return studentBean;
    }

    @Override
    public long getChildId(int pos, int childPos) {
        // Child ids are positions within the group.
        return childPos;
    }

    @Override
    public View getChildView(int pos, int childPos, boolean b, View view, ViewGroup viewGroup) {
        StudentViewHolder childHolder = null;
        if (view == null) {
            // Inflated without a parent, so the layout's root layout parameters are not applied.
            view = LayoutInflater.from(context).inflate(R.layout.adapter_class_resource_dispatch_c,
                    null);
            childHolder = new StudentViewHolder(view);
            view.setTag(childHolder);
        } else {
            childHolder = (StudentViewHolder) view.getTag();
        }

        //设置一道边框
        if (getChildrenCount(pos) == 1) {
            // The top and bottom border pieces frame the whole group. A single student shows both;
            // with three students, child 0 shows only the top, child 1 neither, and child 2 only
            // the bottom.
            childHolder.topHolder.setVisibility(View.VISIBLE);
            childHolder.bottomHolder.setVisibility(View.VISIBLE);
        } else if (childPos == 0 ){
            childHolder.topHolder.setVisibility(View.VISIBLE);
            childHolder.bottomHolder.setVisibility(View.GONE);
        } else if (childPos == getChildrenCount(pos) - 1) {
            childHolder.topHolder.setVisibility(View.GONE);
            childHolder.bottomHolder.setVisibility(View.VISIBLE);
        } else {
            childHolder.topHolder.setVisibility(View.GONE);
            //底部分割线
            childHolder.bottomHolder.setVisibility(View.GONE);
        }

        final DispatchStudentsList.UserMapBean.GroupListBean.StudentListBean student = getChild(pos, childPos);
        childHolder.nameView.setText(student.getStudentname());

        childHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Only the student's flag changes; the group's flag is not recomputed from its
                // students.
                student.setSelected(b);
                notifyDataSetChanged();
            }
        });

        childHolder.checkBox.setChecked(student.isSelected());
        return view;
    }

    @Override
    public int getGroupCount() {
        return groupList == null ? 0 : groupList.size();
    }

    @Override
    public DispatchStudentsList.UserMapBean.GroupListBean getGroup(int groupPos) {
        return groupList.get(groupPos);
    }

    @Override
    public long getGroupId(int groupPos) {
        // Group ids are positions in groupList.
        return groupPos;
    }

    @Override
    public View getGroupView(int pos, boolean b, View view, ViewGroup viewGroup) {
        GroupViewHolder groupHolder = null;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.adapter_class_resource_dispatch_p,
                    null);
            groupHolder = new GroupViewHolder(view);
            view.setTag(groupHolder);
        } else {
            groupHolder = (GroupViewHolder) view.getTag();
        }

        //第一组不显示顶部间隔
        if (pos == 0) {
            groupHolder.topHolder.setVisibility(View.GONE);
        } else {
            groupHolder.topHolder.setVisibility(View.VISIBLE);
        }

        final DispatchStudentsList.UserMapBean.GroupListBean group = getGroup(pos);
        // Header text is grade, class, four spaces, then group name, e.g. grade "3", class "2" and
        // group "A" give "32    A".
        groupHolder.nameView.setText(userMap.getGradeName() + userMap.getClassName() +
                "    " + group.getGroupName());

        // The old listener is removed before the state is restored. Otherwise setChecked on a
        // recycled view would fire the previous group's listener and overwrite its flags and its
        // students' flags.
        groupHolder.checkBox.setOnCheckedChangeListener(null);
        groupHolder.checkBox.setChecked(group.isSelected());
        groupHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Checking a group sets the same flag on every student in it. A null getStudentList
                // is treated as an empty group, as in getChildrenCount.
                group.setSelected(b);
                //同步选择子孙
                if (group.getStudentList() != null) {
                    for (DispatchStudentsList.UserMapBean.GroupListBean.StudentListBean s : group.getStudentList()) {
                        s.setSelected(b);
                    }
                }
                notifyDataSetChanged();
            }
        });
        return view;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        // Every child row is selectable.
        return true;
    }

    public class GroupViewHolder {
        public TextView nameView;
        public View topHolder;
        public CheckBox checkBox;
        public TextView selectTip;

        public GroupViewHolder(View view) {
            nameView = (TextView) view.findViewById(R.id.tv_name);
            topHolder = (View) view.findViewById(R.id.holder_top);
            checkBox = (CheckBox) view.findViewById(R.id.checkbox);
            selectTip = (TextView) view.findViewById(R.id.select_tip);
        }
    }

    public class StudentViewHolder {
        public TextView nameView;
        public View topHolder;
        public View bottomHolder;
        public CheckBox checkBox;
        public LinearLayout itemLayout;

        public StudentViewHolder(View view) {
            nameView = (TextView) view.findViewById(R.id.tv_name);
            topHolder = (View) view.findViewById(R.id.holder_top);
            bottomHolder = (View) view.findViewById(R.id.holder_bottom);
            checkBox = (CheckBox) view.findViewById(R.id.checkbox);
            itemLayout = (LinearLayout) view.findViewById(R.id.item);
        }
    }

    /**
     * Replaces both the groups and userMap, then redraws every row.
     */
    public void setData(List<DispatchStudentsList.UserMapBean.GroupListBean> groupList,
                        DispatchStudentsList.UserMapBean userMap) {
        this.groupList = groupList;
        this.userMap = userMap;
        notifyDataSetChanged();
    }
}
