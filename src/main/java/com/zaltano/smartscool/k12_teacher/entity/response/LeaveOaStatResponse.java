/*
 * Leave statistics per person for a year and term: a success flag and a list of records with
 * counts, a day total and a sort letter.
 */
package com.zaltano.smartscool.k12_teacher.entity.response;

import java.io.Serializable;
import java.util.List;

public class LeaveOaStatResponse implements Serializable {
    private boolean state;
    private List<DataBean> data;

    public boolean isState() {
        return state;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String userId;
        private String userName;
        private String yearId;
        private String termId;
        private int leaveCount;
        /**
         * leaveDayCount is a double, so fractional values such as 1.5 are kept.
         */
        private double leaveDayCount;
        private int noUndoLeaveCount;
        /**
         * sortLetters can be set but has no getter here; PinyinUpComparator and
         * PinyinDownComparator sort these records by getUserName, not by this field.
         */
        private String sortLetters;

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getYearId() {
            return yearId;
        }

        public String getTermId() {
            return termId;
        }

        public int getLeaveCount() {
            return leaveCount;
        }

        public double getLeaveDayCount() {
            return leaveDayCount;
        }

        public int getNoUndoLeaveCount() {
            return noUndoLeaveCount;
        }

        public void setSortLetters(String sortLetters) {
            this.sortLetters = sortLetters;
        }
    }
}
