/*
 * Displays each tree node as a plain TextView showing its item's String.valueOf text, which
 * renders "null" for a null item; expand and collapse changes are ignored.
 */
package app.adapter2;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.unnamed.b.atv.model.TreeNode;

public class TextViewAdapter extends TreeNode.BaseNodeViewHolder<Object> {
    public TextViewAdapter(Context c) {
        super(c);
    }

    @Override
    public View createNodeView(TreeNode parent, Object item) {
        TextView textView = new TextView(context);
        textView.setText(String.valueOf(item));
        return textView;
    }

    /**
     * Deliberately empty, so the view looks the same whether the node is expanded or collapsed.
     */
    @Override
    public void toggle(boolean expanded) {
    }
}
