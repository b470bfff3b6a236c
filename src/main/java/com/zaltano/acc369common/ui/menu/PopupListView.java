/*
 * Base popup showing a vertical list with dividers, plus an optional holder view that closes the
 * popup when tapped. The constructor inflates popup_simple_list, sets the dismiss listener, stores
 * the callback and adapter, then calls initPopupWindow and initView in that order. A row tap tells
 * mCallback which position was chosen and closes the popup, and dismissal forwards to
 * mCallback.onDismiss. Subclasses can use the empty constructor and do these steps themselves,
 * setting mAdapter and isShowHolder before initView.
 */
package com.zaltano.acc369common.ui.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.databinding.PopupSimpleListBinding;
import com.zaltano.acc369common.ui.base.IPopupWindowChoiceCallback;
import com.zaltano.acc369common.ui.base.YsBasePopupWindow;
import com.zaltano.framework.view.recyclerview.OnRecyclerItemClickListener;
import com.zaltano.framework.view.recyclerview.RecyclerViewDivider;

/**
 * <p>
 * 1、必须方法 initView();当adapter为null时，自定义adapter;
 * <p>
 * 2、应该自定义：ItemClick后逻辑
 * <p>
 * 3.1、必须方法 initPopupWindow(); 当有自定义popupWindow 参数时，自定义；
 * <p>
 * 3.2、应该自定义：getContentViewId();当 setWidthAndHeight(w,h); h=ViewGroup.LayoutParams.WRAP_CONTENT 时，自定义
 */

public class PopupListView extends YsBasePopupWindow<PopupSimpleListBinding> {
    /**
     * Read only in initView, so changing it afterwards has no effect.
     */
    public boolean isShowHolder = true;
    public RecyclerView mRecyclerView;
    /**
     * Kept in a field so subclasses can detach it, as the account list does.
     */
    public OnRecyclerItemClickListener mListener;
    public IPopupWindowChoiceCallback mCallback;
    /**
     * Must be assigned before initView, which attaches it to the list.
     */
    public RecyclerView.Adapter mAdapter;

    @Override
    public int getContentViewId() {
        return R.layout.popup_simple_list;

    }

    @Override
    public BaseAdapter getAdapter() {
        return null;
    }

    @Override
    public void initView(View rootView) {
        mRecyclerView = getContentViewBinding().rvList;
        View viewHolder = getContentViewBinding().viewHolder;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.addItemDecoration(new RecyclerViewDivider(mContext));
        mRecyclerView.setAdapter(mAdapter);
        setItemClickListener(mRecyclerView);

        rootView.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.alpha_fast));

        // When false the holder keeps whatever visibility the layout gives it and gets no click
        // listener.
        if (isShowHolder) {
            viewHolder.setVisibility(View.VISIBLE);
            viewHolder.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.alpha_fast));
            viewHolder.setOnClickListener(holderClickListener);
        }

    }

    private void setItemClickListener(RecyclerView recyclerView) {

        // Tap order: the callback is told first, then the popup closes, which in turn fires
        // dismissListener.
        mListener = new OnRecyclerItemClickListener(recyclerView) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh, int position) {
                if (mCallback != null) {
                    mCallback.pWindowItemClick(vh, position);
                }
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh, int position) {

            }
        };

        recyclerView.addOnItemTouchListener(mListener);
    }

    /**
     * Initialized as a field, so it is non-null before any constructor body assigns it to
     * mDismissListener.
     */
    public PopupWindow.OnDismissListener dismissListener = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            if (mCallback != null) {
                mCallback.onDismiss();
            }
        }
    };

    /**
     * Lets a tap on the holder view close the popup.
     */
    public View.OnClickListener holderClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        }
    };



    /**
     * Performs no setup; subclasses using it must inflate vdBinding, set mContext and call
     * initPopupWindow and initView themselves.
     */
    public PopupListView() {

    }

    public PopupListView(Context context, IPopupWindowChoiceCallback callback, RecyclerView.Adapter adapter) {
        super();
        mContext = context;
        vdBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), getContentViewId(), null, false);

        mDismissListener = dismissListener;

        mCallback = callback;
        mAdapter = adapter;
        initPopupWindow();

        initView(vdBinding.getRoot());
    }

}
