// Stand-in for SmartRefreshLayout 1.x's DeliveryHeader (com.scwang.smartrefresh:SmartRefreshHeader, not served by
// Maven Central; the 2.x successor io.github.scwang90 publishes no fancy headers). It is the served 2.x
// ClassicsHeader (arrow, text and last-update time) under the name the app uses.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.header.ClassicsHeader;

public class DeliveryHeader extends ClassicsHeader {
    public DeliveryHeader(Context context) {
        super(context);
    }

    public DeliveryHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
