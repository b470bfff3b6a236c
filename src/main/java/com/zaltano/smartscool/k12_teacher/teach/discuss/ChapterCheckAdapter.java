/*
 * Renders each chapter node of the tree library's TreeNode model as a row with an expand icon, the
 * chapter name and a checkbox, and keeps check state in both the node model and the other rows'
 * views. Row clicks go to the OnChapterClickListener given through setListener. After that call,
 * the icon of this node and of its non-leaf children is redrawn from their expanded state.
 * Checking a non-leaf row pushes the state down two levels. Checking a leaf recounts its checked
 * siblings and marks the parent and grandparent checkbox views as selected or not.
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
 * 带老师checkbox的章节树
 */
public class ChapterCheckAdapter extends BaseNodeViewHolder<ChapterBean> {

    /**
     * Used to inflate each row and to resolve colours inside the click and check handlers.
     */
    private Context context;

    /**
     * Stays null until setListener is called, and while it is null a row click does nothing.
     */
    private OnChapterClickListener listener;

    public ChapterCheckAdapter(Context context) {
        super(context);
        this.context=context;
    }

    @Override
    public View createNodeView(final TreeNode node, final ChapterBean bean) {
        // Each call builds a fresh row view with no parent, so nothing here survives from rows
        // built earlier.
        View view = View.inflate(context,R.layout.list_item_check_box, null);
        RelativeLayout itemlayout = view.findViewById(R.id.id_item);
        final ImageView iv = view.findViewById(R.id.iv_item_icon);
        final TextView textView =  view.findViewById(R.id.id_item_text);
        final CheckBox checkBox = view.findViewById(R.id.id_item_checkbox);
        textView.setText(bean.getName());
        // Only non-leaf rows get a visible icon; leaves keep whatever visibility the layout gives
        // it.
        if (!node.isLeaf()){
            iv.setVisibility(View.VISIBLE);
            iv.setImageResource(R.drawable.icon_collapse);
        }
        // setChecked runs here before the change listener is attached below, so a preselected node
        // is drawn as checked without starting the cascade.
        if (node.isSelected()){
            textView.setTextColor(context.getResources().getColor(R.color.bar_green));
            checkBox.setChecked(node.isSelected());
            iv.setImageResource(R.drawable.icon_expand);
        }
        // The indent grows with depth: level 1 gets 0 px and level 3 gets (3-1)*40 = 80 px.
        iv.setPadding((node.getLevel()-1)*40,0,0,0);


        itemlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs first, so the icons below are read from node.isExpanded()
                // after any change the listener made.
                if (listener!=null){
                    listener.onItemClick(v,node,bean);
                    if (node.isExpanded()){
                        iv.setImageResource(R.drawable.icon_expand);
                    }else {
                        iv.setImageResource(R.drawable.icon_collapse);
                    }
                    // Only direct non-leaf children are refreshed, because their icons depend on
                    // their own expanded flag; leaf children are skipped.
                    if (!node.isLeaf()) {
                        for (int i = 0; i < node.getChildren().size(); i++) {
                            TreeNode child = node.getChildren().get(i);
                            if (child.isLeaf()){
                                continue;
                            }
                            ImageView childImgV = (ImageView) child.getViewHolder().getView().findViewById(R.id.iv_item_icon);
                            if (child.isExpanded()) {
                                childImgV.setImageResource(R.drawable.icon_expand);
                            } else {
                                childImgV.setImageResource(R.drawable.icon_collapse);
                            }
                        }

                    }
                }
            }
        });

        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The model is updated first so that the sibling count in the leaf branch below
                // sees this node's new state.
                node.setSelected(isChecked);
                CheckBox nodeBox  = node.getViewHolder().getView().findViewById(R.id.id_item_checkbox);
                // This sets the view's selected state, not its checked state, so it does not fire
                // this listener again.
                nodeBox.setSelected(isChecked);
                if (isChecked){
                    textView.setTextColor(context.getResources().getColor(R.color.bar_green));

                }else {
                    textView.setTextColor(context.getResources().getColor(R.color.black));
                }

                if (!node.isLeaf()){
                    for (int i = 0; i < node.getChildren().size(); i++) {
                        node.getChildren().get(i).setSelected(isChecked);
                        CheckBox cb = node.getChildren().get(i).getViewHolder().getView().findViewById(R.id.id_item_checkbox);
                        // setChecked on a child fires that child's own change listener when the
                        // value differs, so each child runs this same logic in turn.
                        cb.setChecked(isChecked);

                        // Grandchildren are also set directly, which covers two levels below the
                        // clicked node even when a child's state did not change.
                        if(!node.getChildren().get(i).isLeaf()&&node.getChildren().get(i).getChildren().size()>0){
                            TreeNode chapter = node.getChildren().get(i);
                            for (int j = 0; j < chapter.getChildren().size(); j++) {
                                chapter.getChildren().get(j).setSelected(isChecked);
                                CheckBox cbox = chapter.getChildren().get(j).getViewHolder().getView().findViewById(R.id.id_item_checkbox);
                                cbox.setChecked(isChecked);
                            }

                        }


                    }
                }else {
                    // For a leaf, the parent's row reflects whether any sibling is still checked.
                    TreeNode parent = node.getParent();
                    if (parent != null) {
                        int index = 0;
                        for (int i = 0; i < parent.getChildren().size(); i++) {
                            if (parent.getChildren().get(i).isSelected()) {
                                index = index + 1;
                            }
                        }
                        // With 3 siblings and 1 checked, index becomes 1 and the else branch marks
                        // the parent as selected; with 0 checked, it is marked as unselected.
                        if (index == 0) {
                            if (parent.getViewHolder() != null && parent.getViewHolder().getView() != null) {
                                CheckBox cb = parent.getViewHolder().getView().findViewById(R.id.id_item_checkbox);
                                cb.setSelected(false);
                                // The grandparent is skipped when it is the root, which has no row
                                // of its own.
                                if(parent.getParent()!=null && !parent.getParent().isRoot()) {
                                    TreeNode.BaseNodeViewHolder o = parent.getParent().getViewHolder();
                                    if (o.getView() != null) {
                                        CheckBox b = o.getView().findViewById(R.id.id_item_checkbox);
                                        b.setSelected(false);
                                    }
                                }
                            }
                        } else {
                            if (parent.getViewHolder() != null && parent.getViewHolder().getView() != null) {
                                CheckBox cb = parent.getViewHolder().getView().findViewById(R.id.id_item_checkbox);
                                cb.setSelected(true);
                                if(parent.getParent()!=null && !parent.getParent().isRoot()) {
                                    TreeNode.BaseNodeViewHolder o = parent.getParent().getViewHolder();
                                    if (o.getView() != null) {
                                        CheckBox b = o.getView().findViewById(R.id.id_item_checkbox);
                                        b.setSelected(true);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
        return view;
    }



    public void setListener(OnChapterClickListener listener) {
        this.listener = listener;
    }

    public interface OnChapterClickListener{
        void onItemClick(View v, TreeNode node, ChapterBean nodeData);
    }
}
