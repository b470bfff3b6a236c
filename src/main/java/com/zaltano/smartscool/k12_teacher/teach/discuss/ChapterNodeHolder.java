package com.zaltano.smartscool.k12_teacher.teach.discuss;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.unnamed.b.atv.model.TreeNode;
import com.unnamed.b.atv.model.TreeNode.BaseNodeViewHolder;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.networks.ChapterBean;

/**
 * Row of a top-level chapter in the chapter tree: the chapter name (green while the node is
 * selected) after an expand/collapse icon for a chapter with sections. A tap goes to the listener,
 * which selects and expands the node; the row then shows the new state.
 */
public class ChapterNodeHolder extends BaseNodeViewHolder<ChapterBean> {

    public interface OnNodeClickListener {
        void onNodeClick(View view, TreeNode node, ChapterBean value);
    }

    protected Context context;
    private OnNodeClickListener listener;

    public ChapterNodeHolder(Context context) {
        super(context);
        this.context = context;
    }

    public void setOnNodeClickListener(OnNodeClickListener listener) {
        this.listener = listener;
    }

    @Override
    public View createNodeView(final TreeNode node, final ChapterBean bean) {
        View view = View.inflate(context, R.layout.list_item_check_box, null);
        View itemLayout = view.findViewById(R.id.id_item);
        final ImageView iv = view.findViewById(R.id.iv_item_icon);
        final TextView textView = view.findViewById(R.id.id_item_text);
        CheckBox checkBox = view.findViewById(R.id.id_item_checkbox);
        checkBox.setVisibility(View.GONE);
        textView.setText(bean.getName());
        styleText(textView, node);
        showState(node, iv, textView);
        itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onNodeClick(v, node, bean);
                }
                showState(node, iv, textView);
            }
        });
        return view;
    }

    /**
     * Top-level chapters are bold and not indented.
     */
    protected void styleText(TextView textView, TreeNode node) {
        textView.setTypeface(Typeface.DEFAULT_BOLD);
    }

    private void showState(TreeNode node, ImageView iv, TextView textView) {
        if (node.isLeaf()) {
            iv.setVisibility(View.INVISIBLE);
        } else {
            iv.setVisibility(View.VISIBLE);
            iv.setImageResource(node.isExpanded() ? R.drawable.icon_expand : R.drawable.icon_collapse);
        }
        textView.setTextColor(context.getResources().getColor(node.isSelected() ? R.color.bar_green : R.color.black));
    }
}
