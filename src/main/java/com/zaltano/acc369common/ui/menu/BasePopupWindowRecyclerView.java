/*
 * Shows a list of choices in a popup and reports which row was tapped. The three-argument
 * constructor inflates the layout named by getContentViewId, installs a dismiss listener that
 * forwards to the callback, then runs initPopupWindow and initView in that order. initView finds
 * rv_choices, gives it a layout manager and mAdapter, and on a row tap marks that position
 * selected in the adapter, tells the callback, then closes the popup. Subclasses supply the
 * layout, which must contain rv_choices.
 */
package com.zaltano.acc369common.ui.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.ui.adapter.RAdapterFilter;
import com.zaltano.acc369common.ui.base.IPopupWindowChoiceCallback;
import com.zaltano.acc369common.ui.base.YsBasePopupWindow;
import com.zaltano.framework.view.recyclerview.OnRecyclerItemClickListener;

/**
 * 基类：带RecyclerView 的PopupWindow
 */
public abstract class BasePopupWindowRecyclerView<VDB extends ViewDataBinding> extends YsBasePopupWindow<VDB>  {
    public static final String TAG = BasePopupWindowRecyclerView.class.getSimpleName();
    public RAdapterFilter mAdapter;
    public IPopupWindowChoiceCallback mTopbarChoiceCallback;

    /**
     * Does no setup, so a subclass using it must assign mContext, mAdapter, vdBinding and
     * mDismissListener itself before calling initPopupWindow and initView.
     */
    public BasePopupWindowRecyclerView() {

    }

    @Override
    public void initView(View rootView) {
        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_choices);

        // The layout manager is set before the adapter so the list can lay out rows as soon as it
        // has data; subclasses may override setLayoutManager to change the arrangement.
        setLayoutManager(recyclerView);

        recyclerView.setAdapter(mAdapter);
        recyclerView.addOnItemTouchListener(new OnRecyclerItemClickListener(recyclerView) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh, int position) {
                // Order per tap: the adapter's selection is updated first, then the callback runs,
                // then the popup closes.
                mAdapter.setSelectedPosition(position);
                if (mTopbarChoiceCallback != null) {
                    mTopbarChoiceCallback.pWindowItemClick(vh, position);
                }
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh, int position) {

            }
        });

        rootView.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.alpha_fast));
    }

    public void setLayoutManager(RecyclerView recyclerView) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
    }


    @Override
    public void setWidthAndHeight(int w, int h) {
        // Both arguments are ignored, so the popup always wraps its content in both directions.
        super.setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    public BasePopupWindowRecyclerView(Context context, RAdapterFilter adapter, IPopupWindowChoiceCallback callback) {
        super();
        mContext = context;
        mAdapter = adapter;
        mTopbarChoiceCallback = callback;
        // getContentViewId is called here during the base constructor, so a subclass override runs
        // before that subclass's own constructor body has set any fields.
        vdBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), getContentViewId(), null, false);

        mDismissListener = new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (mTopbarChoiceCallback != null) {
                    mTopbarChoiceCallback.onDismiss();
                }
            }
        };

        initPopupWindow();
        // initView reads vdBinding's root, so inflation must come before this call.
        initView(vdBinding.getRoot());
    }


}
