/*
 * Renders a chart legend entry, a colour swatch beside a text label, inflated from
 * chart_bottom_indicate and filled by one of two setData overloads.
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

/**
 * 底部图示说明View
 **/

public class ChartIndicateView extends FrameLayout {
    public ImageView mImageView;
    public TextView mTextView;

    public ChartIndicateView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Sets the swatch to the given colour and the label text; the text colour is left unchanged.
     */
    public void setData(int color, String data) {
        mImageView.setBackgroundColor(color);
        mTextView.setText(data);
    }

    public ChartIndicateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as root attaches the layout, so the returned view is this and the
        // lookups below search the inflated children.
        View view = LayoutInflater.from(context).inflate(R.layout.chart_bottom_indicate, this);


        mImageView = view.findViewById(R.id.view);
        mTextView = view.findViewById(R.id.tv_name);
    }

    /**
     * When isd is true, both the swatch and the label use ai_line2 and the passed colour is
     * ignored. When it is false, the swatch takes the colour and the label takes black3. The
     * background set first is always overwritten below.
     */
    public void setData(int color, String data, boolean isd) {
        mImageView.setBackgroundColor(color);
        mTextView.setText(data);

        mImageView.setBackgroundColor(isd ? getResources().getColor(R.color.ai_line2) : color);
        mTextView.setTextColor(getResources().getColor(isd ? R.color.ai_line2 : R.color.black3));
    }
}
