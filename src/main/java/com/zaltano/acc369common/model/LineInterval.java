/*
 * Label for one chart line with a hide flag and colour; getIndexName shortens long labels.
 */
package com.zaltano.acc369common.model;

import android.text.TextUtils;

public class LineInterval {
    public String indexName;
    public boolean isHide;
    public int color;

    public LineInterval(String indexName, boolean isHide) {
        this.indexName = indexName;
        this.isHide = isHide;
    }

    /**
     * Longer names keep maxCount - 1 characters plus "...": "abcdef" with maxCount 4 gives
     * "abc...".
     */
    public String getIndexName(int maxCount) {
        if (TextUtils.isEmpty(indexName)) {
            return "";
        }
        if (indexName.length() <= maxCount) {
            return indexName;
        } else {
            return indexName.substring(0, maxCount - 1) + "...";
        }
    }

    public LineInterval(String indexName, boolean isHide, int color) {
        this.indexName = indexName;
        this.isHide = isHide;
        this.color = color;
    }
}
