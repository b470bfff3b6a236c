/*
 * Repair statistics behind a success flag: total, under-repair, qualified and warning counts, all
 * ints read through getters.
 */
package com.zaltano.smartscool.k12_teacher.entity.response;

import java.io.Serializable;

public class RepairStatis implements Serializable {
    private boolean state;
    private DataBean data;

    public boolean isState() {
        return state;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * The counts are separate fields; nothing here checks that the parts add up to
         * totalRepairCount, and missing values read as 0.
         */
        private int totalRepairCount;
        private int underRepairCount;
        private int qualifiedCount;
        private int warnCount;

        public int getTotalRepairCount() {
            return totalRepairCount;
        }

        public int getUnderRepairCount() {
            return underRepairCount;
        }

        public int getQualifiedCount() {
            return qualifiedCount;
        }

        public int getWarnCount() {
            return warnCount;
        }
    }
}
