/*
 * Popup panel where the user picks a pen size and a pen color. Clicks on the layout's items go
 * through onClick to setPaintSize or setPaintColor. Each of these stores the choice in a public
 * field, pushes it into the data binding so the layout can mark the selection, and then reports it
 * to the PaintChangedListener given at construction. initView starts the selection at red and size
 * one, and show opens the popup as a drop-down under an anchor view.
 */
package com.zaltano.framework.view.palette;

import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.databinding.ViewPaintPalletBinding;
import com.zaltano.acc369common.ui.base.YsBasePopupWindow;
import com.zaltano.framework.util.ResourceUtils;

public class PaintPalletPopupWindow extends YsBasePopupWindow<ViewPaintPalletBinding>
        implements View.OnClickListener {

    /**
     * Current selection. The control bar reads it back through the getters when it returns to
     * painting mode.
     */
    public MyPaintManager.PaintColor paintColor;
    public MyPaintManager.PaintSize paintSize;

    public PaintChangedListener paintChangedListener;

    public PaintPalletPopupWindow(Context context, PopupWindow.OnDismissListener dismissListener, PaintChangedListener paintChangedListener) {
        super(context, dismissListener);

        this.paintChangedListener = paintChangedListener;
    }

    @Override
    public int getContentViewId() {
        return R.layout.view_paint_pallet;
    }

    public MyPaintManager.PaintColor getPaintColor() {
        return paintColor;
    }

    public MyPaintManager.PaintSize getPaintSize() {
        return paintSize;
    }

    @Override
    public void initPopupWindow() {
        // The final true makes the window focusable. The content view comes from the binding,
        // which must already be inflated here.
        popupWindow = new PopupWindow(vdBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);


        popupWindow.setAnimationStyle(R.style.YsPopupWindowAnim);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);  //设置 popwindow 里的事件能够响应
        popupWindow.setOutsideTouchable(true);  //响应外面点击事件
        //要为popWindow设置一个背景才有效
        popupWindow.setBackgroundDrawable(ResourceUtils.getDrawable(R.color.transparent));

        popupWindow.setOnDismissListener(mDismissListener);
    }

    @Override
    public void initView(View contentView) {
        vdBinding.setOnClick(this);


        // The defaults are set in both the fields and the binding, so the getters and the
        // highlighted items agree before any click.
        paintColor = MyPaintManager.PaintColor.COLOR_RED;
        paintSize = MyPaintManager.PaintSize.SIZE_ONE;
        getContentViewBinding().setPaintColor(paintColor);
        getContentViewBinding().setPaintSize(paintSize);

    }

    @Override
    public void onClick(View v) {
        // Each size item maps to one PaintSize and each color item to one PaintColor; ids not
        // listed here do nothing. No item maps to COLOR_ERASER, so the eraser can't be chosen from
        // this panel.
        int id = v.getId();
        if (id == R.id.rl_size_one) {
            setPaintSize(MyPaintManager.PaintSize.SIZE_ONE);
        } else if (id == R.id.rl_size_two) {
            setPaintSize(MyPaintManager.PaintSize.SIZE_TWO);
        } else if (id == R.id.rl_size_three) {
            setPaintSize(MyPaintManager.PaintSize.SIZE_THREE);
        } else if (id == R.id.rl_size_five) {
            setPaintSize(MyPaintManager.PaintSize.SIZE_FIVE);
        } else if (id == R.id.rl_size_nine) {
            setPaintSize(MyPaintManager.PaintSize.SIZE_NINE);
        } else if (id == R.id.fl_color_red) {
            setPaintColor(MyPaintManager.PaintColor.COLOR_RED);
        } else if (id == R.id.fl_color_orange) {
            setPaintColor(MyPaintManager.PaintColor.COLOR_ORANGE);
        } else if (id == R.id.fl_color_green) {
            setPaintColor(MyPaintManager.PaintColor.COLOR_GREEN);
        } else if (id == R.id.fl_color_yellow) {
            setPaintColor(MyPaintManager.PaintColor.COLOR_YELLOW);
        } else if (id == R.id.fl_color_blue) {
            setPaintColor(MyPaintManager.PaintColor.COLOR_BLUE);
        } else if (id == R.id.fl_color_light_blue) {
            setPaintColor(MyPaintManager.PaintColor.COLOR_LIGHT_BLUE);
        } else if (id == R.id.fl_color_purple) {
            setPaintColor(MyPaintManager.PaintColor.COLOR_PURPLE);
        } else if (id == R.id.fl_color_grey) {
            setPaintColor(MyPaintManager.PaintColor.COLOR_GREY);
        } else if (id == R.id.fl_color_light_grey) {
            setPaintColor(MyPaintManager.PaintColor.COLOR_LIGHT_GREY);
        } else if (id == R.id.fl_color_black) {
            setPaintColor(MyPaintManager.PaintColor.COLOR_BLACK);
        }
    }

    public void setPaintChangedListener(PaintChangedListener paintChangedListener) {
        this.paintChangedListener = paintChangedListener;
    }

    public void setPaintColor(MyPaintManager.PaintColor paintColor) {
        this.paintColor = paintColor;
        getContentViewBinding().setPaintColor(paintColor);
        // The listener may be null, for example after setPaintChangedListener(null); the choice is
        // still stored and shown.
        if (paintChangedListener != null) {
            paintChangedListener.paintColorChanged(paintColor);
        }
    }

    public void setPaintSize(MyPaintManager.PaintSize paintSize) {
        this.paintSize = paintSize;
        getContentViewBinding().setPaintSize(paintSize);
        if (paintChangedListener != null) {
            paintChangedListener.paintSizeChanged(paintSize);
        }
    }

    @Override
    public void show(View anchor) {
        // The x offset subtracts the popup's reported width from the anchor's width. The
        // showAsDropDown overload that takes a gravity exists only from KitKat, so older systems
        // use the three-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            popupWindow.showAsDropDown(anchor,anchor.getWidth() - popupWindow.getWidth(), 0, Gravity.TOP|Gravity.START);
        } else {
            popupWindow.showAsDropDown(anchor,anchor.getWidth() - popupWindow.getWidth(), 0);
        }
    }

    /**
     * Called after each selection change, once the new value is already stored in the popup.
     */
    public interface PaintChangedListener {

        void paintColorChanged(MyPaintManager.PaintColor paintColor);

        void paintSizeChanged(MyPaintManager.PaintSize paintSize);
    }

}
