package app.adapter2;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.tree.ChapterTreeNode;

public class TextViewAdapter extends ChapterTreeNode.ItemCreator<Object> {
    public TextViewAdapter(Context c) {
        super(c);
    }

    @Override
    public View createView(ChapterTreeNode parent, Object item) {
        // Any item becomes plain text, and a null item shows "null".
        TextView textView = new TextView(context);
        textView.setText(String.valueOf(item));
        return textView;
    }

    @Override
    public void setExpanded(boolean expanded) {
    }
}
