/*
 * Holds per-user repair statistics as plain fields, each with one getter and one setter and no
 * logic. Both satisfiedRate and satisfiedRateStr arrive as text (0.00 and 0.00% in the sample),
 * and nothing here derives either one from the other or from satisfiedCount over totalRepairCount.
 */
package com.zaltano.smartscool.k12_teacher.entity.response;

/**
 * Unlike the Serializable response beans in this package, it does not implement Serializable, so
 * Java serialization of an instance throws NotSerializableException.
 */
public class RepairStatiBean{


    /**
     * finishRepairCount : 0
     * realFinishCount : 0
     * repairUserId : ed84d162-9a1d-40fa-b06e-3882a6632ea1
     * satisfiedCount : 0
     * satisfiedRate : 0.00
     * satisfiedRateStr : 0.00%
     * totalRepairCount : 2
     * userName : 测试账户3号
     * warnCount : 0
     */

    private int finishRepairCount;
    /**
     * The int counters read as 0 when the data omits them.
     */
    private int realFinishCount;
    private String repairUserId;
    private int satisfiedCount;
    /**
     * Kept as a String, so any comparison or arithmetic needs parsing first.
     */
    private String satisfiedRate;
    private String satisfiedRateStr;

    private int totalRepairCount;
    private String userName;
    private int warnCount;

    public int getFinishRepairCount() {
        return finishRepairCount;
    }

    public void setFinishRepairCount(int finishRepairCount) {
        this.finishRepairCount = finishRepairCount;
    }

    public int getRealFinishCount() {
        return realFinishCount;
    }

    public void setRealFinishCount(int realFinishCount) {
        this.realFinishCount = realFinishCount;
    }

    public String getRepairUserId() {
        return repairUserId;
    }

    public void setRepairUserId(String repairUserId) {
        this.repairUserId = repairUserId;
    }

    public int getSatisfiedCount() {
        return satisfiedCount;
    }

    public void setSatisfiedCount(int satisfiedCount) {
        this.satisfiedCount = satisfiedCount;
    }

    public String getSatisfiedRate() {
        return satisfiedRate;
    }

    public void setSatisfiedRate(String satisfiedRate) {
        this.satisfiedRate = satisfiedRate;
    }

    public String getSatisfiedRateStr() {
        return satisfiedRateStr;
    }

    public void setSatisfiedRateStr(String satisfiedRateStr) {
        this.satisfiedRateStr = satisfiedRateStr;
    }

    public int getTotalRepairCount() {
        return totalRepairCount;
    }

    public void setTotalRepairCount(int totalRepairCount) {
        this.totalRepairCount = totalRepairCount;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getWarnCount() {
        return warnCount;
    }

    public void setWarnCount(int warnCount) {
        this.warnCount = warnCount;
    }
}
