/*
 * Shows filter choices in a popup, in one of two layouts depending on a left flag. It calls the
 * base class's empty constructor and repeats the setup itself, so that mIsLeft is stored before
 * getContentViewId is read during inflation. Taps and dismissals go to the callback through the
 * base class's handlers.
 */
package com.zaltano.acc369common.ui.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.ui.adapter.RAdapterFilter;
import com.zaltano.acc369common.ui.base.IPopupWindowChoiceCallback;

/**
 * 显示筛选框列表的popupWindow
 */
public class PopupWindowFilter extends BasePopupWindowRecyclerView {
    public static final String TAG = PopupWindowFilter.class.getSimpleName();
    /**
     * Selects popup_window_choice_left when true, popup_window_choice otherwise.
     */
    private boolean mIsLeft = false;




    @Override
    public int getContentViewId() {
        if(mIsLeft) {
            return R.layout.popup_window_choice_left;
        }
        return R.layout.popup_window_choice;
    }



    public PopupWindowFilter(Context context, RAdapterFilter adapter, IPopupWindowChoiceCallback callback) {
        // Defaults to the non-left layout.
        this(context, adapter, callback, false);
    }

    public PopupWindowFilter(Context context, RAdapterFilter adapter, IPopupWindowChoiceCallback callback, boolean isLeft) {
        super();
        mAdapter = adapter;
        mTopbarChoiceCallback = callback;
        mIsLeft = isLeft;
        mContext = context;
        // Inflation runs only after mIsLeft is set, so getContentViewId returns the intended
        // layout.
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
        initView(vdBinding.getRoot());
    }



}
