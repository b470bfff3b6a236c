package com.zaltano.acc369common.model.bean;

import java.io.Serializable;

/**
 * Number of students that reached one AI level; sorted by level, lowest first.
 */
public class AiJobBean implements Comparable<AiJobBean>, Serializable {
    public long aiLevel;
    public int count;

    public AiJobBean(long aiLevel, int count) {
        this.aiLevel = aiLevel;
        this.count = count;
    }

    @Override
    public int compareTo(AiJobBean other) {
        return Long.compare(aiLevel, other.aiLevel);
    }
}
