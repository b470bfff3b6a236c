/*
 * Page of leave entries: a success flag and a DataBean that holds a total and a list of ListBean
 * records. Each ListBean carries ids, names and state strings plus three long timestamps. type,
 * auditState and recall have setters, so an entry's status can be changed in place after it
 * arrives.
 */
package com.response;

import java.io.Serializable;
import java.util.List;

public class LeaveListResponse implements Serializable {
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
         * A separate count that can differ from list.size(); nothing here checks the two against
         * each other.
         */
        private int total;
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private String leaveId;
            private String leaveName;
            private String leaveType;
            private String type;
            private String auditState;
            private String recall;
            private String operatorId;
            private String operatorIdentifier;
            /**
             * beginTime, endTime and createTime are longs whose unit and epoch this class does not
             * fix, and no method here checks that beginTime comes before endTime.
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

            public void setType(String type) {
                this.type = type;
            }

            public String getAuditState() {
                return auditState;
            }

            public void setAuditState(String auditState) {
                this.auditState = auditState;
            }

            public String getRecall() {
                return recall;
            }

            public void setRecall(String recall) {
                this.recall = recall;
            }

            public String getOperatorId() {
                return operatorId;
            }

            public String getOperatorIdentifier() {
                return operatorIdentifier;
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
}
