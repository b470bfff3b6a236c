/*
 * Holds a serializable leave-list reply: a success flag and a list of leave entries, each read
 * through getters, with only two of its fields writable afterwards.
 */
package com.zaltano.smartscool.k12_teacher.entity.response;

import java.io.Serializable;
import java.util.List;

public class UserLeaveListResponse implements Serializable {
    private boolean state;
    private List<DataBean> data;

    public boolean isState() {
        return state;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String leaveId;
        private String leaveName;
        private String leaveType;
        private String type;
        private String auditState;
        /**
         * The three times are primitive longs, so a value never set reads as 0, never null.
         */
        private long beginTime;
        private long endTime;
        private long createTime;

        public String getLeaveId() {
            return leaveId;
        }

        public String getLeaveName() {
            return leaveName;
        }

        public String getLeaveType() {
            return leaveType;
        }

        public String getType() {
            return type;
        }

        /**
         * type and auditState are the only fields with setters, so they alone can be changed after
         * the object is filled.
         */
        public void setType(String type) {
            this.type = type;
        }

        public String getAuditState() {
            return auditState;
        }

        public void setAuditState(String auditState) {
            this.auditState = auditState;
        }

        public long getBeginTime() {
            return beginTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public long getCreateTime() {
            return createTime;
        }
    }
}
