/*
 * Text chip that keeps its own selected flag, recolors its text on each click, then notifies an
 * optional listener. In single-select mode (mCanSelectMore false, the default), a click clears
 * every sibling in the parent LinearLayout and then forces this view selected, so the group keeps
 * one selection. With multi-select on, each chip toggles on its own.
 */
package com.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.zaltano.acc369common.R;

/**
 * @类描述：选择文字
 */
public class SelectTextView extends AppCompatTextView implements View.OnClickListener {
    private OnSelectTextViewClickListener selectTextViewClickListener;
    private boolean isItemSelect = false;
    private boolean mCanSelectMore = false;
    /**
     * These two ARGB values are used as text colors in single-select mode, replacing the resource
     * colors set by the toggle above.
     */
    public final static int selectedBgColor = 0xFF3B90FF;
    public final static int defaultBgColor = 0xFF555555;

    public SelectTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setBackgroundResource(R.drawable.select_tv_bg);
        setOnClickListener(this);
    }

    public boolean isItemSelect() {
        return isItemSelect;
    }

    @Override
    public void onClick(View v) {
        setItemSelect(!isItemSelect);
        if (isItemSelect) {
            setTextColor(getResources().getColor(R.color.c1));
        } else {
            setTextColor(getResources().getColor(R.color.black3));
        }
        setSelected(isItemSelect);

        if (!mCanSelectMore) {
            // The parent must be a LinearLayout whose children are all SelectTextView, because
            // each child is cast.
            LinearLayout layout = (LinearLayout) getParent();
            for (int i = 0; i < layout.getChildCount(); i++) {
                SelectTextView temp = (SelectTextView) layout.getChildAt(i);
                temp.setItemSelect(false);
                temp.setSelected(false);
                temp.setTextColor(defaultBgColor);
            }
            // Because this runs after the sibling loop, clicking an already selected chip in this
            // mode leaves it selected instead of turning it off.
            setItemSelect(true);
            setSelected(true);
            setTextColor(selectedBgColor);
        }
        // The listener fires after state and colors are final, in both modes.
        if (null != selectTextViewClickListener) {
            selectTextViewClickListener.onSelectTextViewClick();
        }
    }

    public void setItemSelect(boolean itemSelect) {
        isItemSelect = itemSelect;
    }

    public void setSelectTextViewClickListener(OnSelectTextViewClickListener selectTextViewClickListener) {
        this.selectTextViewClickListener = selectTextViewClickListener;
    }

    public void setmCanSelectMore(boolean mCanSelectMore) {
        this.mCanSelectMore = mCanSelectMore;
    }

    public interface OnSelectTextViewClickListener{
        void onSelectTextViewClick();
    }
}
