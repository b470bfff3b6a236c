/*
 * Wraps the AppCompat switch so that check changes reach a listener typed to SwitchButton, bridged
 * through the base class's own listener.
 */
package com.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * On/off switch that reports its changes with itself as a SwitchButton.
 */
public class SwitchButton extends SwitchCompat {

    private OnCheckedChangeListener mListener;

    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mListener = listener;
        // A null listener clears the base listener too. Otherwise the lambda reads mListener at
        // each change and passes this switch in place of the base buttonView.
        super.setOnCheckedChangeListener(listener == null ? null
                : (buttonView, isChecked) -> mListener.onCheckedChanged(this, isChecked));
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton buttonView, boolean isChecked);
    }
}
