package com.zaltano.framework.view.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Tab host whose tabs each show a Fragment in the container given to setup; the bottom tab bar
 * of the main screens. The fragment switching comes from AndroidX's FragmentTabHost.
 */
@SuppressWarnings("deprecation")
public class FragmentTabHost extends androidx.fragment.app.FragmentTabHost {

    public FragmentTabHost(Context context) {
        super(context);
    }

    public FragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
