/*
 * Fragment version of the RecyclerView base. Subclass hooks supply the list view, an adapter built
 * over mDataList and the click handlers, with a vertical linear layout and a divider as
 * overridable defaults. A registered observer shows the empty view or the content view after each
 * full data change and then calls onDataChanged. Data loading is left to subclasses.
 */
package com.zaltano.acc369common.ui.base;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.framework.view.recyclerview.OnRecyclerItemClickListener;
import com.zaltano.framework.view.recyclerview.RecyclerViewDivider;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBindingRecyclerViewFragment<D, VDB extends ViewDataBinding> extends YsDataBindingFragment<VDB> {
    private static final String TAG = "BaseBindingRecyclerViewFragment";
    public String mTitle;


    public RecyclerView mRecyclerView;
    public RecyclerView.Adapter mAdapter;

    public List<D> mDataList = new ArrayList<>();

    @Override
    public void initParams(Bundle savedInstanceState) {
        // getActivity returns null while the fragment is not attached, and the layout manager and
        // divider both use this value.
        mActivity = getActivity();
    }

    @Override
    public void initView(View root) {
        mRecyclerView = getRecyclerView();
        setLayoutManager();
        // Subclasses change mDataList in place and notify the adapter, because the adapter holds
        // this exact list.
        mAdapter = setAdapter(mDataList);
        mRecyclerView.setAdapter(mAdapter);
        setDecoration();
        mRecyclerView.addOnItemTouchListener(new OnRecyclerItemClickListener(mRecyclerView) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh, int position) {
                itemClick(vh,position);
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh, int position) {
                itemLongClick(vh,position);
            }
        });
        //set data change listener
        mAdapter.registerAdapterDataObserver(mDataObserver);
        // Called once right after registering so the screen starts in the state that matches the
        // current item count.
        mDataObserver.onChanged();
    }

    @Override
    public void loadData() {
        //not to be implement here
        //do nothing
    }

    /**
     * Only whole-set changes reach this observer; the range callbacks keep their empty default
     * behaviour.
     */
    public RecyclerView.AdapterDataObserver mDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            if(mAdapter.getItemCount() == 0) {
                showEmptyView();
            }else {
                showContentView();
            }

            onDataChanged();
        }
    };

    /**
     * Runs after each empty or content decision; it is empty here.
     */
    public void onDataChanged() {
    }


    public abstract RecyclerView getRecyclerView();

    public void setLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
    }

    public abstract RecyclerView.Adapter setAdapter(List<D> data);

    public void setDecoration() {
        mRecyclerView.addItemDecoration(new RecyclerViewDivider(mActivity));
    }

    public abstract void itemClick(RecyclerView.ViewHolder vh, int position);
    public abstract void itemLongClick(RecyclerView.ViewHolder vh, int position);


    @Override
    public void onDestroyView() {
        // The observer is removed with the view rather than the fragment, so a recreated view
        // registers it afresh in initView.
        mAdapter.unregisterAdapterDataObserver(mDataObserver);
        super.onDestroyView();
    }
}
