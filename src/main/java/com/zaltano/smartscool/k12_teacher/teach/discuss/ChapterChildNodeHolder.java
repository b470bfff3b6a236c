package com.zaltano.smartscool.k12_teacher.teach.discuss;

import android.content.Context;
import android.widget.TextView;

import com.unnamed.b.atv.model.TreeNode;

/**
 * Row of a section (any chapter below the top level) in the chapter tree: like ChapterNodeHolder,
 * in normal type and indented 40 px per level below the first.
 */
public class ChapterChildNodeHolder extends ChapterNodeHolder {

    public ChapterChildNodeHolder(Context context) {
        super(context);
    }

    @Override
    protected void styleText(TextView textView, TreeNode node) {
        textView.setPadding((node.getLevel() - 1) * 40, 0, 0, 0);
    }
}
