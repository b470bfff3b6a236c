/*
 * Holds a data object whose rows field is a list of TwoLevelData entries.
 */
package com.response;

import com.widget.TwoLevelData;
import java.io.Serializable;
import java.util.List;

public class BarTestBean implements Serializable {
    public DataBean data;

    public static class DataBean implements Serializable {
        public List<TwoLevelData> rows;
    }
}
