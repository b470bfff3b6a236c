/*
 * Builds the row view for each chapter node of a TreeNode tree. Each row shows the chapter name,
 * indented by (level - 1) * 20 pixels, so level 1 sits flush and level 3 is inset 40, plus an icon
 * on non-leaf rows and a check box. Row taps go to the listener given to setListener, and then the
 * icon is redrawn from the node's expanded state. Checking a box marks the node selected, colours
 * its text and pushes the same state onto each direct child's check box.
 */
package com.zaltano.smartscool.k12_teacher.teach.homework;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.networks.ChapterSelectBean;
import com.unnamed.b.atv.model.TreeNode;

public class ChapterSelectAdapter extends TreeNode.BaseNodeViewHolder<ChapterSelectBean> {
    private Context context;
    /**
     * Optional. While it is null, row taps do nothing, not even the icon update.
     */
    private OnItemClickListener listener;

    public ChapterSelectAdapter(Context context) {
        super(context);
        this.context = context;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, TreeNode node, ChapterSelectBean chapterBean);
    }

    @Override
    public View createNodeView(final TreeNode node, final ChapterSelectBean chapterBean) {
        View view = View.inflate(context, R.layout.list_item_check_box, null);
        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.id_item);
        final ImageView icon = (ImageView) view.findViewById(R.id.iv_item_icon);
        final TextView text = (TextView) view.findViewById(R.id.id_item_text);
        final CheckBox checkBox = (CheckBox) view.findViewById(R.id.id_item_checkbox);

        text.setText(chapterBean.getName());
        // Leaf rows get no icon change here, so they keep whatever icon visibility the layout
        // gives them.
        if (!node.isLeaf()) {
            icon.setVisibility(View.VISIBLE);
            icon.setImageResource(R.drawable.icon_collapse);
        }

        // Restores the look of an already selected node: green text and a checked box. This runs
        // before the check listener is attached below, so checking the box here does not cascade
        // to the children.
        if(node.isSelected()){
            text.setTextColor(context.getResources().getColor(R.color.bar_green));
            checkBox.setChecked(node.isSelected());
            icon.setImageResource(R.drawable.icon_expand);
        }

        //根据level的数字来给文本设置padding，以显示层级结构
        text.setPadding((node.getLevel() - 1) * 20, 0, 0, 0);
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, node, chapterBean);
                    // Read after the listener returns, so the icon reflects any expand or collapse
                    // the listener performed.
                    if (node.isExpanded())
                        icon.setImageResource(R.drawable.icon_expand);
                    else
                        icon.setImageResource(R.drawable.icon_collapse);
                }

            }
        });

        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                node.setSelected(isChecked);
                if(node.isSelected()){
                    text.setTextColor(context.getResources().getColor(R.color.bar_green));
                }else {
                    text.setTextColor(context.getResources().getColor(R.color.black));
                }
                // Leaves stop here. For other nodes, each child's setChecked fires that child's
                // own listener when its state actually changes, which carries the selection down
                // every level.
                if(node.isLeaf())
                    return;
                //递归选择所有子节点
                for (int i = 0; i < node.getChildren().size(); i++) {
                    ((TreeNode) node.getChildren().get(i)).setSelected(node.isSelected());
                    ((CheckBox) ((TreeNode) node.getChildren().get(i)).getViewHolder().getView().findViewById(R.id.id_item_checkbox)).setChecked(isChecked);
                }
            }
        });

        return view;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
