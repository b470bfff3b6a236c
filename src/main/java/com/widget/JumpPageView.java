/*
 * Provides a pager bar made of left and right arrow images around a "current / total" label,
 * inflated from jump_page_layout. Arrow taps go through a NoDoubleClickListener with a 300 ms
 * window. A tap re-enables the opposite arrow and then calls the registered JumpPageClickListener.
 * The owner updates the label and disables an arrow at either end through the public setters.
 */
package com.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltano.acc369common.R;
import com.zaltano.framework.view.clicklistener.NoDoubleClickListener;

public class JumpPageView extends FrameLayout {

    private ImageView left;
    private ImageView right;
    private TextView  tip;

    public void setPageClickListener(JumpPageClickListener pageClickListener)
    {
        this.pageClickListener = pageClickListener;
    }

    public interface JumpPageClickListener{
        void onLeftPapeClick();
        void onRightPapeClick();
    }

    private JumpPageClickListener pageClickListener;


    public JumpPageView(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);

        View view = LayoutInflater.from(context).inflate(R.layout.jump_page_layout, this);
        left = view.findViewById(R.id.image_left);
        right = view.findViewById(R.id.image_right);
        tip = view.findViewById(R.id.text_tip);
        left.setOnClickListener(clickListener);
        right.setOnClickListener(clickListener);
    }


    public void setLeftEnable(boolean flag)
    {
        left.setEnabled(flag);
    }

    public void setRightEnable(boolean flag)
    {
        right.setEnabled(flag);
    }

    /**
     * For example, setPageTip(3, 10) shows "3 / 10".
     */
    public void setPageTip(int currentPos,int totalPage)
    {
        tip.setText(String.format("%s / %s",currentPos,totalPage));
    }

    /**
     * Field initializers run before the constructor body, so this listener already exists when the
     * constructor attaches it to both arrows.
     */
    private NoDoubleClickListener clickListener = new NoDoubleClickListener(300L) {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.image_left)
            {
                // Paging left means the view is no longer on the last page, so the right arrow is
                // switched back on. Disabling the left arrow at the first page is left to the
                // caller.
                right.setEnabled(true);
                if(pageClickListener != null)
                   pageClickListener.onLeftPapeClick();
            }else if (v.getId() == R.id.image_right)
            {
                left.setEnabled(true);
                if(pageClickListener != null)
                    pageClickListener.onRightPapeClick();
            }
        }
    };
}
