/*
 * Builds a simpler checkbox row for a chapter tree node, with the name indented by depth and an
 * icon for non-leaf nodes. A row click calls the listener and then re-syncs the icon, text colour
 * and checkbox from the node model. Ticking the checkbox stores the state in the node and copies
 * it to the checkboxes of direct children only.
 */
package com.zaltano.smartscool.k12_teacher.teach.discuss;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.networks.ChapterBean;
import com.unnamed.b.atv.model.TreeNode;
import com.unnamed.b.atv.model.TreeNode.BaseNodeViewHolder;

/**
 * 简单章节树
 */
public class SimpleChapterCheckAdapter extends BaseNodeViewHolder<ChapterBean> {
    private Context context;

    /**
     * May stay null; the row click still re-syncs colour and checkbox from the model without it.
     */
    private SimpleChapterCheckAdapter.OnSimpleChapterClickListener listener;

    public SimpleChapterCheckAdapter(Context context) {
        super(context);
        this.context=context;
    }

    @Override
    public View createNodeView(final TreeNode node, final ChapterBean bean) {
        View view = View.inflate(context,R.layout.list_item_check_box, null);
        RelativeLayout itemlayout = view.findViewById(R.id.id_item);
        ImageView iv = view.findViewById(R.id.iv_item_icon);
        final TextView textView =  view.findViewById(R.id.id_item_text);
        final CheckBox checkBox = view.findViewById(R.id.id_item_checkbox);
        textView.setText(bean.getName());
        if (!node.isLeaf()){
            iv.setVisibility(View.VISIBLE);
            // Non-leaf rows start with the expand icon, and the click handler switches it to match
            // the node's expanded flag.
            iv.setImageResource(R.drawable.icon_expand);
        }
        if (node.isSelected()){
            textView.setTextColor(context.getResources().getColor(R.color.bar_green));
            // This is set before the listener is attached at the end of this method, so building
            // the view does not cascade to children.
            checkBox.setChecked(node.isSelected());
            iv.setImageResource(R.drawable.icon_expand);
        }
        // Here the text is indented rather than the icon: level 2 gets (2-1)*20 = 20 px.
        textView.setPadding((node.getLevel()-1)*20,0,0,0);
        itemlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    listener.onItemClick(v,node,bean);
                    if (node.isExpanded()){
                        iv.setImageResource(R.drawable.icon_expand);
                    }else {
                        iv.setImageResource(R.drawable.icon_collapse);
                    }
                }
                // Runs whether or not a listener is set. If the node's flag differs from the box,
                // setChecked fires the check handler below.
                if (node.isSelected()){
                    textView.setTextColor(context.getResources().getColor(R.color.bar_green));
                    checkBox.setChecked(node.isSelected());
                }else {
                    textView.setTextColor(context.getResources().getColor(R.color.black));
                    checkBox.setChecked(node.isSelected());
                }
            }
        });

        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                node.setSelected(isChecked);
                if (node.isSelected()){
                    textView.setTextColor(context.getResources().getColor(R.color.bar_green));
                }else {
                    textView.setTextColor(context.getResources().getColor(R.color.black));
                }

                if (!node.isLeaf()){
                    for (int i = 0; i < node.getChildren().size(); i++) {
                        // Each child takes the parent's new state, and setChecked then runs the
                        // child's own handler, which repeats this for its children.
                        node.getChildren().get(i).setSelected(node.isSelected());
                        CheckBox cb = node.getChildren().get(i).getViewHolder().getView().findViewById(R.id.id_item_checkbox);
                        cb.setChecked(isChecked);
                    }
                }
            }
        });

        return view;
    }

    public void setListener(SimpleChapterCheckAdapter.OnSimpleChapterClickListener listener) {
        this.listener = listener;
    }

    public interface OnSimpleChapterClickListener{
        void onItemClick(View v, TreeNode node, ChapterBean nodeData);
    }
}
