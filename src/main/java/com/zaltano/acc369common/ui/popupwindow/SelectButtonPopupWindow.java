/*
 * Shows a list of strings as a grid of selectable buttons in a popup with a title and a close
 * icon, and reports the tapped index to a callback. The constructor stores the settings and builds
 * the window once. showPopupWindow then marks the preselected index, places the popup in the
 * centre or below an anchor, and dims the activity. The adapter reads and writes the outer
 * selectedIndex, so a tap recolours the grid, fires the callback and dismisses the window 100 ms
 * later. The dismiss listener then restores full activity opacity.
 */
package com.zaltano.acc369common.ui.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.databinding.PopwindowsButtonItemSelectLayoutBinding;
import com.zaltano.acc369common.ui.base.BaseViewHolder;

import java.util.List;

public class SelectButtonPopupWindow {

    private PopupWindow mPopupWindow;

    private List<String> dataList;

    private SelectButtonAdapter recyclerAdapter;

    /**
     * Sets both placement and animation: CENTER shows the popup in the middle, TOP and BOTTOM
     * choose a slide animation when needAnime is set, and any value other than CENTER drops the
     * popup below the anchor.
     */
    private int gravity;

    private Activity mActivity;

    private boolean needAnime;

    private String title;

    /**
     * This is the span count for the GridLayoutManager and is passed on unchecked, so it must be
     * at least 1.
     */
    private int column;

    /**
     * Holds the highlighted grid position. showPopupWindow and each tap set it, and every bind
     * reads it, so a value outside the list highlights nothing.
     */
    private int selectedIndex;

    private OnButtonSelected mOnButtonSelected;

    /**
     * The window is built here, so the title, column count, gravity and animation flag are fixed
     * once the object exists.
     */
    public SelectButtonPopupWindow(Activity context, List<String> list, String title, int gravity, boolean needAnime, int column, OnButtonSelected mOnButtonSelected) {
        super();
        this.mActivity = context;
        this.gravity = gravity;
        this.dataList = list;
        this.needAnime = needAnime;
        this.title = title;
        this.column = column;
        this.mOnButtonSelected = mOnButtonSelected;
        initWindow();
    }

    /**
     * Changes the alpha of the whole activity window, not the popup: 0.7 dims it while the popup
     * shows and 1 restores it on dismiss.
     */
    private void backGroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mActivity.getWindow().setAttributes(lp);
    }

    private void initWindow() {
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.select_button_popwindow_layout, null);
        mPopupWindow = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        // A non-null background lets outside touches and the back key dismiss the popup on older
        // platform versions.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());

        // Only TOP and BOTTOM get an animation, so with CENTER or any other gravity the default
        // style stays even when needAnime is true.
        if (needAnime) {
            if (gravity == Gravity.TOP) {
                mPopupWindow.setAnimationStyle(R.style.up_to_down_anim);
            } else if (gravity == Gravity.BOTTOM) {
                mPopupWindow.setAnimationStyle(R.style.down_to_up_anim);
            }
        }
        TextView tvTitle = contentView.findViewById(R.id.tv_title);
        ImageView ivClose = contentView.findViewById(R.id.iv_close);
        tvTitle.setText(title);

        RecyclerView recyclerView = contentView.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, column));
        recyclerAdapter = new SelectButtonAdapter(mActivity, dataList, R.layout.popwindows_button_item_select_layout);
        recyclerView.setAdapter(recyclerAdapter);

        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backGroundAlpha(1f);
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
    }

    public class SelectButtonAdapter extends BaseRecyclerAdapter<String> {
        public PopwindowsButtonItemSelectLayoutBinding binding;

        public SelectButtonAdapter(Context mContext, List<String> mDataList, int layoutID) {
            super(mContext, mDataList, layoutID);
            this.mDataList = mDataList;
        }

        @Override
        public void setDatas(List<String> datas) {
            this.mDataList = datas;
            notifyDataSetChanged();
        }

        @Override
        public void setItemData(BaseViewHolder holder, final int position, String t) {
            // The binding field is overwritten on every bind, so it only refers to the item bound
            // most recently.
            binding = (PopwindowsButtonItemSelectLayoutBinding) holder.getBinding();
            binding.text.setText(t);
            if (selectedIndex == position) {
                binding.text.setBackgroundResource(R.drawable.item_select_bg_selected);
                binding.text.setTextColor(mActivity.getResources().getColor(R.color.white));
            } else {
                binding.text.setBackgroundResource(R.drawable.item_select_bg);
                binding.text.setTextColor(mActivity.getResources().getColor(R.color.black2));
            }
            binding.text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The index is updated before the full rebind so the tapped button is redrawn
                    // with the selected background. The callback fires before the window closes,
                    // and the 100 ms delay lets the new highlight show first.
                    selectedIndex = position;
                    mOnButtonSelected.onSelected(position);
                    notifyDataSetChanged();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mPopupWindow.dismiss();
                        }
                    }, 100);
                }
            });
        }
    }

    /**
     * On API 24 and later, the popup height is set to the space between the anchor's visible
     * bottom edge and the bottom of the display. For example, a 1920-pixel display with the anchor
     * ending at 400 gives a 1520-pixel popup. Older versions keep the wrap-content height.
     */
    private void showAsDropDown(PopupWindow pw, View v, int offsetX, int offsetY) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            v.getGlobalVisibleRect(visibleFrame);

            int height = v.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            pw.setHeight(height);
            pw.showAsDropDown(v, offsetX, offsetY);
        } else {
            pw.showAsDropDown(v, offsetX, offsetY);
        }
    }

    /**
     * Stores selectedPosition and rebinds before the window appears so the highlight is current.
     * The dimming is applied after showing and undone by the dismiss listener.
     */
    public void showPopupWindow(View parentView, int selectedPosition) {
        this.selectedIndex = selectedPosition;
        recyclerAdapter.notifyDataSetChanged();
        if (gravity == Gravity.CENTER) {
            mPopupWindow.showAtLocation(parentView, Gravity.CENTER, 0, 0);
        } else {
            showAsDropDown(mPopupWindow, parentView, 0, 0);
        }
        backGroundAlpha(0.7f);
    }

    public interface OnButtonSelected {
        void onSelected(int position);
    }

}
