/*
 * Reply with a success flag and one repair record held in DataBean: people, department, times,
 * states, evaluation text, two button flags (bottomButton as a string, resetButton as a boolean)
 * and a map of file URLs. Every field is private with a getter and no setter, so a record is
 * read-only to callers.
 */
package com.response;

import java.io.Serializable;
import java.util.Map;

public class RepairDetailBean implements Serializable {
    private boolean state;
    private DataBean data;

    public boolean isState() {
        return state;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String repairId;
        private String address;
        private String applyState;
        /**
         * applyTime and assignmentTimeout are strings, not numbers, so no date arithmetic is done
         * on them here.
         */
        private String applyTime;
        private String assignDept;
        private String assignUserName;
        private String assignmentTimeout;
        private String bottomButton;
        private String createUserName;
        /**
         * The getter returns this map itself, not a copy, and it is null unless set.
         */
        private Map<String, String> fileUrlMap;
        private String finishUserName;
        private String maintenanceCycle;
        private String remark;
        private String repairEvaluate;
        private String repairEvaluateUpdate;
        /**
         * applyState and repairState are separate status strings; no method here ties them
         * together.
         */
        private String repairSorce;
        /**
         * The field and its getter both use the spelling repairSorce; renaming one without the
         * other breaks the pair.
         */
        private String repairState;
        private String repairType;
        private boolean resetButton;

        public String getRepairId() {
            return repairId;
        }

        public String getAddress() {
            return address;
        }

        public String getApplyState() {
            return applyState;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public String getAssignDept() {
            return assignDept;
        }

        public String getAssignUserName() {
            return assignUserName;
        }

        public String getAssignmentTimeout() {
            return assignmentTimeout;
        }

        public String getBottomButton() {
            return bottomButton;
        }

        public String getCreateUserName() {
            return createUserName;
        }

        public Map<String, String> getFileUrlMap() {
            return fileUrlMap;
        }

        public String getFinishUserName() {
            return finishUserName;
        }

        public String getMaintenanceCycle() {
            return maintenanceCycle;
        }

        public String getRemark() {
            return remark;
        }

        public String getRepairEvaluate() {
            return repairEvaluate;
        }

        public String getRepairEvaluateUpdate() {
            return repairEvaluateUpdate;
        }

        public String getRepairSorce() {
            return repairSorce;
        }

        public String getRepairState() {
            return repairState;
        }

        public String getRepairType() {
            return repairType;
        }

        public boolean isResetButton() {
            return resetButton;
        }
    }
}
