/*
 * Uses the base list popup with the popup_window_recycler_view layout and hides the triangle view
 * once the base setup finishes.
 */
package com.zaltano.acc369common.ui.menu;

import android.content.Context;
import android.view.View;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.databinding.PopupWindowRecyclerViewBinding;
import com.zaltano.acc369common.ui.adapter.RAdapterFilter;
import com.zaltano.acc369common.ui.base.IPopupWindowChoiceCallback;

/**
 * 带RecyclerView 的PopupWindow
 */
public class PopupWindowRecyclerView extends BasePopupWindowRecyclerView<PopupWindowRecyclerViewBinding>{



    @Override
    public int getContentViewId() {

        return R.layout.popup_window_recycler_view;
    }


    public PopupWindowRecyclerView(Context context, RAdapterFilter adapter,IPopupWindowChoiceCallback callback) {
        super(context, adapter, callback);
    }


    @Override
    public void initView(View rootView) {
        // Runs from inside the base constructor; base setup goes first, then the triangle is
        // hidden.
        super.initView(rootView);
        getContentViewBinding().trivTriangleview.setVisibility(View.GONE);

    }

}
