/*
 * Shows a recycler-view popup that fills the available width and takes its height from its
 * content. The adapter and choice callback go straight to the base class, and this class supplies
 * its own layout and hides the triangle pointer view in that layout.
 */
package com.zaltano.acc369common.ui.popupwindow;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.databinding.PopupWindowRecyclerViewMatchParentBinding;
import com.zaltano.acc369common.ui.adapter.RAdapterFilter;
import com.zaltano.acc369common.ui.base.IPopupWindowChoiceCallback;
import com.zaltano.acc369common.ui.menu.BasePopupWindowRecyclerView;

public class PopupWindowRecyclerViewMatchParent extends BasePopupWindowRecyclerView<PopupWindowRecyclerViewMatchParentBinding> {

    public PopupWindowRecyclerViewMatchParent(Context context, RAdapterFilter rAdapter, IPopupWindowChoiceCallback iPopupWindowChoiceCallback) {
        super(context, rAdapter, iPopupWindowChoiceCallback);
    }

    @Override
    public int getContentViewId() {
        return R.layout.popup_window_recycler_view_match_parent;
    }

    @Override
    public void initView(View contentView) {
        super.initView(contentView);
        // This runs after the base set-up, so the hidden state wins over anything the base does to
        // the view, and GONE also frees the space the triangle would take.
        getContentViewBinding().trivTriangleview.setVisibility(View.GONE);
    }

    @Override
    public void setWidthAndHeight(int winWidth, int llItemHeight) {
        // Both arguments are ignored, so the width always fills the parent and the height wraps
        // the list, whatever the base class computes.
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
