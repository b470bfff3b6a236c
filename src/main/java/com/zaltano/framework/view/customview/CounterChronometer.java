package com.zaltano.framework.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Chronometer;

/**
 * Answer timer of the paper top bar: counts up from when it is started.
 */
public class CounterChronometer extends Chronometer {

    public CounterChronometer(Context context) {
        super(context);
    }

    public CounterChronometer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
