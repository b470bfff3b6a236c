package com.zaltano.acc369common.ui.base;

import android.view.View;
import android.widget.BaseAdapter;

/**
 * A drop-down popup list that a top bar opens under itself.
 */
public interface IYsPopupWindow {

    /**
     * The adapter of the popup's entries.
     */
    BaseAdapter getAdapter();

    /**
     * Shows the popup under anchor.
     */
    void show(View anchor);
}
