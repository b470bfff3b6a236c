package com.dravevel.mvvm.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * List container of the mvvm list screens (base_recycleview): a vertical RecyclerView filling the
 * view, over which state views (loading, empty, error) can be laid.
 */
public class MultipleStateRecyclerView extends FrameLayout {

    private final RecyclerView mRecyclerView;

    public MultipleStateRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
