/*
 * Binds the paged list fragment to the common_xrecyclerview layout and takes the swipe layout and
 * XRecyclerView from its generated binding. Subclasses then only supply the adapter, the request
 * and addData.
 */
package com.zaltano.acc369common.ui.base;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.databinding.CommonXrecyclerviewBinding;
import com.zaltano.acc369common.model.ModelInfo;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class BaseBindingXRecyclerViewFragment<M extends ModelInfo, D,VDB extends CommonXrecyclerviewBinding>
        extends BaseBindingXRecyclerViewFragmentNew<M, D,VDB> {

    @Override
    public int getContentViewId() {
        return R.layout.common_xrecyclerview;
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return  getContentViewBinding().swipeRefreshLayout;
    }

    @Override
    public XRecyclerView getXRecyclerView() {
        return getContentViewBinding().recyclerview;
    }

}
