/*
 * Holds a book-level summary of exercise results and exposes each value as display text: the
 * reader's own accuracy, time and counts, class averages, a maximum, and weak knowledge points.
 * Percent strings fall back to "--" when null. Use times fall back to "--" when exactly 0. Integer
 * counts are always turned into their decimal text, so 0 shows as "0".
 */
package com.teltevia.excerciseBook.bean;

import com.zaltano.framework.util.StringUtil;

import java.io.Serializable;
import java.util.List;

public class BookOverViewBean implements Serializable {
    public String avgAccuratePercent;
    public double avgUseTime;
    public String maxAccuratePercent;
    public String myAccuratePercent;
    public int myErrorCount;
    public double myUseTime;
    public int myWritingCount;
    public int mycorrectCount;
    public int questionCount;
    public int stuCount;
    public int weakCount;
    public List<WeakKnowledgeBean> weakKnowledgeList;

    public String getAvgAccuratePercent() {
        return avgAccuratePercent == null ? "--" : avgAccuratePercent;
    }

    /**
     * Exactly 0 shows as "--", the same as a field that was never set; any other value goes
     * through StringUtil.formatZeroDecimalPoint.
     */
    public String getAvgUseTime() {
        return avgUseTime == 0 ? "--" : StringUtil.formatZeroDecimalPoint(avgUseTime);
    }

    public String getMaxAccuratePercent() {
        return maxAccuratePercent == null ? "--" : maxAccuratePercent;
    }

    public String getMyAccuratePercent() {
        return myAccuratePercent == null ? "--" : myAccuratePercent;
    }

    public String getMyErrorCount() {
        return "" + myErrorCount;
    }

    public String getMyUseTime() {
        return myUseTime == 0 ? "--" : StringUtil.formatZeroDecimalPoint(myUseTime);
    }

    public String getMyWritingCount() {
        return "" + myWritingCount;
    }

    public String getMycorrectCount() {
        return "" + mycorrectCount;
    }

    public String getQuestionCount() {
        return "" + questionCount;
    }

    public String getStuCount() {
        return "" + stuCount;
    }

    public String getWeakCount() {
        return "" + weakCount;
    }

    /**
     * Returns the list itself, which is null if never assigned; there is no "--" fallback here.
     */
    public List<WeakKnowledgeBean> getWeakKnowledgeList() {
        return weakKnowledgeList;
    }

    /**
     * One weak knowledge point: its id, name, accuracy kept as text, and question count.
     */
    public static class WeakKnowledgeBean implements Serializable {
        public String knowledgeAccurateRate;
        public String knowledgeId;
        public String knowledgeName;
        public int questionCount;
    }
}
