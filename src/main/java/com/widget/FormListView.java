/*
 * Hosts a two-part table as a pair of RecyclerViews, one for the left adapter and one for the
 * right, plus an empty-state panel. buildFormView shows the list and attaches both adapters.
 * showNoData swaps back to the empty panel without detaching them.
 */
package com.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.acc369common.R;

public class FormListView extends FrameLayout {
    public RecyclerView recyclerView1;
    public RecyclerView recyclerView2;

    public LinearLayout mTvEmpty,mLlList;

    public FormListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.form_listview_layout,this);
        recyclerView1 = findViewById(R.id.recycler1);
        mTvEmpty = findViewById(R.id.ll_empty);
        mLlList = findViewById(R.id.ll_list);
        // Vertical scrolling and nested scrolling are switched off for this list, so it never
        // scrolls vertically on its own; recycler2 gets the same setup below.
        recyclerView1.setLayoutManager(new LinearLayoutManager(getContext()){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerView1.setNestedScrollingEnabled(false);
        recyclerView2 = findViewById(R.id.recycler2);
        recyclerView2.setLayoutManager(new LinearLayoutManager(getContext()){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerView2.setNestedScrollingEnabled(false);

    }

    public void buildFormView(BaseFormLeftAdapter baseFormLeftAdapter,BaseFormRightAdapter baseFormRightAdapter){
        mTvEmpty.setVisibility(GONE);
        mLlList.setVisibility(VISIBLE);
        // recycler1 takes the left adapter and recycler2 the right one; calling this again
        // replaces both.
        recyclerView1.setAdapter(baseFormLeftAdapter);
        recyclerView2.setAdapter(baseFormRightAdapter);

    }

    public void showNoData(){
        mTvEmpty.setVisibility(VISIBLE);
        mLlList.setVisibility(GONE);
    }

}
