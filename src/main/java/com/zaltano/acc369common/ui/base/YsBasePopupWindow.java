/*
 * Base for popups whose content is a data-binding layout. The two-argument constructor inflates
 * getContentViewId, wraps the root in a full-width, content-height, focusable PopupWindow with a
 * transparent background and the given dismiss listener, and only then calls initView. Because of
 * that order, popupWindow already exists inside initView. getContentViewId and initView run from
 * the constructor, before subclass field initialisers. show drops the popup below an anchor, while
 * showFitHeight moves it above the anchor when the screen has no room below.
 */
package com.zaltano.acc369common.ui.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.util.ResourceUtils;

public abstract class YsBasePopupWindow<VDB extends ViewDataBinding> implements IYsPopupWindow {

    public Context mContext;

    public VDB vdBinding;

    public PopupWindow popupWindow;

    public PopupWindow.OnDismissListener mDismissListener;

    /**
     * Builds nothing: vdBinding and popupWindow stay null until a subclass sets them.
     */
    public YsBasePopupWindow() {
    }

    public YsBasePopupWindow(Context context, PopupWindow.OnDismissListener onDismissListener) {
        this.mContext = context;
        vdBinding = DataBindingUtil.inflate(LayoutInflater.from(context), getContentViewId(), null, false);

        this.mDismissListener = onDismissListener;

        initPopupWindow();

        initView(vdBinding.getRoot());
    }

    public abstract int getContentViewId();

    public abstract void initView(View view);

    public VDB getContentViewBinding() {
        return vdBinding;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public void initPopupWindow() {
        popupWindow = new PopupWindow(vdBinding.getRoot(), WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);

        popupWindow.setAnimationStyle(R.style.YsPopupWindowAnim);

        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        // Outside touches are accepted, so tapping beside the popup dismisses it.
        popupWindow.setOutsideTouchable(true);

        // A background drawable is set so that the outside-touch dismissal takes effect;
        // transparent keeps it invisible.
        Drawable draw = ResourceUtils.getDrawable(R.color.transparent);
        popupWindow.setBackgroundDrawable(draw);
        setWidthAndHeight(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        // The listener may be null, in which case dismissal just closes the popup.
        popupWindow.setOnDismissListener(mDismissListener);
    }

    public void setWidthAndHeight(int width, int height) {
        popupWindow.setWidth(width);
        popupWindow.setHeight(height);
    }

    @Override
    public BaseAdapter getAdapter() {
        // No list adapter by default; subclasses that show a list override this.
        return null;
    }

    @Override
    public void show(View anchor) {
        popupWindow.showAsDropDown(anchor);
    }

    public void showFitHeight(View anchor) {
        if (mContext instanceof Activity) {
            Rect outRect = new Rect();
            anchor.getGlobalVisibleRect(outRect);

            // measure(0, 0) measures with unspecified limits, giving the content's natural height
            // before it is shown.
            popupWindow.getContentView().measure(0, 0);
            int popHeight = popupWindow.getContentView().getMeasuredHeight();

            int localHeight = AppUtil.getScreenHeight((Activity) mContext);

            // 下方空间不足时显示在锚点上方
            if (outRect.bottom + popHeight > localHeight) {
                // For example, on a 1920-pixel screen with the anchor bottom at 1700, a
                // 100-pixel-high anchor and a 400-pixel popup, 2100 exceeds 1920, so the y offset
                // is -500 and the popup's bottom sits at the anchor's top.
                popupWindow.showAsDropDown(anchor, 0, -(outRect.height() + popHeight));
            } else {
                popupWindow.showAsDropDown(anchor);
            }
        } else {
            // Without an Activity the screen height cannot be read, so the popup simply drops
            // below the anchor.
            popupWindow.showAsDropDown(anchor);
        }
    }
}
