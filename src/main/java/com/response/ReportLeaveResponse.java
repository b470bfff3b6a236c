/*
 * Detail of one leave request: a success flag and a DataBean with userName, the request itself in
 * LeaveOaMapBean, a list of ApListBean entries, a nested list of OperatorListBean lists and a map
 * of file URLs. Each ApListBean names a process type and holds its own operator list. Each
 * OperatorListBean records a user name, an audit state with its name, and audit text. Apart from
 * setOperatorListBean, every field outside sourceLeaveOaMap is read-only here.
 */
package com.response;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class ReportLeaveResponse implements Serializable {
    private boolean state;
    private DataBean data;

    public boolean isState() {
        return state;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String userName;
        private LeaveOaMapBean leaveOaMap;
        private List<ApListBean> apList;
        /**
         * A list of lists in which each inner list is one group of operators; no method here
         * relates the groups to the entries of apList.
         */
        private List<List<OperatorListBean>> operatorList;
        /**
         * Returned by the getter as the map itself, not a copy.
         */
        private Map<String, String> fileUrlMap;

        public String getUserName() {
            return userName;
        }

        public LeaveOaMapBean getLeaveOaMap() {
            return leaveOaMap;
        }

        public List<ApListBean> getApList() {
            return apList;
        }

        public List<List<OperatorListBean>> getOperatorList() {
            return operatorList;
        }

        public Map<String, String> getFileUrlMap() {
            return fileUrlMap;
        }

        public static class LeaveOaMapBean implements Serializable {
            private String leaveId;
            private String userId;
            private String type;
            private String leaveType;
            private String auditState;
            private String reason;
            /**
             * beginTime and endTime are longs while time is a string; nothing here derives one
             * from the others.
             */
            private long beginTime;
            private long endTime;
            private String time;
            /**
             * Public field typed as the enclosing DataBean, so a LeaveOaMapBean can hold a whole
             * second detail with its own leaveOaMap, lists and files; the nesting can repeat to
             * any depth and stops where this field is null.
             */
            public DataBean sourceLeaveOaMap;

            public String getLeaveId() {
                return leaveId;
            }

            public String getUserId() {
                return userId;
            }

            public String getType() {
                return type;
            }

            public String getLeaveType() {
                return leaveType;
            }

            public String getAuditState() {
                return auditState;
            }

            public String getReason() {
                return reason;
            }

            public long getBeginTime() {
                return beginTime;
            }

            public long getEndTime() {
                return endTime;
            }

            public String getTime() {
                return time;
            }
        }

        public static class ApListBean implements Serializable {
            private String processType;
            private List<OperatorListBean> operatorListBean;

            public String getProcessType() {
                return processType;
            }

            public List<OperatorListBean> getOperatorListBean() {
                return operatorListBean;
            }

            /**
             * The only setter in this file; it replaces the list reference without copying the
             * list.
             */
            public void setOperatorListBean(List<OperatorListBean> operatorListBean) {
                this.operatorListBean = operatorListBean;
            }
        }

        public static class OperatorListBean implements Serializable {
            private String userName;
            private String auditState;
            private String auditStateName;
            private String auditContent;

            public String getUserName() {
                return userName;
            }

            public String getAuditState() {
                return auditState;
            }

            public String getAuditStateName() {
                return auditStateName;
            }

            public String getAuditContent() {
                return auditContent;
            }
        }
    }
}
