/*
 * Fills in the layout hooks of the XRecyclerView activity base from the common_xrecyclerview
 * binding: the layout id, the swipe refresh layout and the XRecyclerView.
 */
package com.zaltano.acc369common.ui.base;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.databinding.CommonXrecyclerviewBinding;
import com.zaltano.acc369common.model.ModelInfo;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class BaseBindingXRecyclerViewActivity<M extends ModelInfo, D, VDB extends CommonXrecyclerviewBinding> extends BaseBindingXRecyclerViewActivityNew<M, D, VDB> {

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        // VDB is bound to CommonXrecyclerviewBinding so the generated fields can be read here.
        return getContentViewBinding().swipeRefreshLayout;
    }

    @Override
    public XRecyclerView getXRecyclerView() {
        return getContentViewBinding().recyclerview;
    }

    @Override
    public int getContentViewId() {
        return R.layout.common_xrecyclerview;
    }
}
