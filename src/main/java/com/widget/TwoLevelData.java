/*
 * Serializable data holder for one named index and its list of per-item statistics. getIndexName
 * gives a length-limited form of the name.
 */
package com.widget;

import java.io.Serializable;
import java.util.List;

public class TwoLevelData implements Serializable {
    public String indexName;
    public List<DataStatVoListBean> dataStatVoList;

    /**
     * indexName cut to at most maxLength characters (a longer name ends in "…"). A maxLength of 0
     * or less keeps the whole name.
     */
    public String getIndexName(int maxLength) {
        // A null name comes back as null, so callers must allow for a null result.
        if (indexName == null || maxLength <= 0 || indexName.length() <= maxLength) {
            return indexName;
        }
        // For example, "Reading" with maxLength 4 gives "Read…". That is five characters, because
        // the ellipsis is added after the cut.
        return indexName.substring(0, maxLength) + "…";
    }

    public static class DataStatVoListBean implements Serializable {
        public String dataName;
        public float totalScore;
        public String totalScoreStr;
        public int color;
        public String correctRate;
        public int correctCount;
        public int studentCount;
        public int errorCount;
        public int totalQuestionCount;

        public DataStatVoListBean() {
        }

        public DataStatVoListBean(String dataName, float totalScore, String totalScoreStr) {
            this.dataName = dataName;
            this.totalScore = totalScore;
            this.totalScoreStr = totalScoreStr;
        }
    }
}
