/*
 * Holds one device repair request: the applicant, assignment, maintenance details, location,
 * attached file URLs and evaluation. All are private fields reached through plain getters and
 * setters. No setter checks or converts its input, and times, durations and scores are kept as
 * strings, so the class does no parsing and returns each value exactly as stored. Because it is
 * Serializable, the whole request, including the file URL map, can be passed on in one piece.
 */
package com.zaltano.acc369common.model.bean;

import java.io.Serializable;
import java.util.HashMap;

public class MessageRepairBean implements Serializable {

    private String remark;                        // 说明
    private String createUserName;                // 申请人
    private String repairState;                    // 申请设备维修时的状态
    /**
     * Kept as text, so any formatting or parsing of the time is left to callers.
     */
    private String applyTime;                    // 申请的时间
    private String applyState;                    // 申请类型（报修、更改、完成）
    private String finishUserName;                // 修理、更改完成人
    private String assignUserName;
    /**
     * Held as text, and this class fixes no unit for it.
     */
    private String assignmentTimeout;            // 分配时长
    private String assignDept;                    // 分配组织
    private String maintenanceCycle;            // 维护周期
    private String address;                        // 地址
    /**
     * Keys and values are both strings. The map is stored and handed out by reference, so edits
     * made through getFileUrlMap change this bean.
     */
    private HashMap<String, String> fileUrlMap;
    private String repairId;
    private String repairType;                    // 维修类型
    /**
     * A string rather than a number, so an empty or non-numeric score is accepted as is.
     */
    private String repairScore;                    // 分数
    private String repairEvaluate;                // 评价

    public String getRemark() {
        return remark;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public String getRepairState() {
        return repairState;
    }

    public void setRepairState(String repairState) {
        this.repairState = repairState;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public String getApplyState() {
        return applyState;
    }

    public String getFinishUserName() {
        return finishUserName;
    }

    public String getAssignUserName() {
        return assignUserName;
    }

    public String getAssignmentTimeout() {
        return assignmentTimeout;
    }

    public String getAssignDept() {
        return assignDept;
    }

    public String getMaintenanceCycle() {
        return maintenanceCycle;
    }

    public String getAddress() {
        return address;
    }

    public HashMap<String, String> getFileUrlMap() {
        return fileUrlMap;
    }

    public String getRepairId() {
        return repairId;
    }

    public String getRepairType() {
        return repairType;
    }

    public String getRepairScore() {
        return repairScore;
    }

    public String getRepairEvaluate() {
        return repairEvaluate;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public void setApplyState(String applyState) {
        this.applyState = applyState;
    }

    public void setFinishUserName(String finishUserName) {
        this.finishUserName = finishUserName;
    }

    public void setAssignUserName(String assignUserName) {
        this.assignUserName = assignUserName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAssignmentTimeout(String assignmentTimeout) {
        this.assignmentTimeout = assignmentTimeout;
    }

    public void setAssignDept(String assignDept) {
        this.assignDept = assignDept;
    }

    public void setMaintenanceCycle(String maintenanceCycle) {
        this.maintenanceCycle = maintenanceCycle;
    }

    /**
     * Keeps the caller's map itself, so later changes the caller makes to it show up here.
     */
    public void setFileUrlMap(HashMap<String, String> fileUrlMap) {
        this.fileUrlMap = fileUrlMap;
    }

    public void setRepairId(String repairId) {
        this.repairId = repairId;
    }

    public void setRepairType(String repairType) {
        this.repairType = repairType;
    }

    /**
     * No range check is made: any string, including null, is stored.
     */
    public void setRepairScore(String repairScore) {
        this.repairScore = repairScore;
    }

    public void setRepairEvaluate(String repairEvaluate) {
        this.repairEvaluate = repairEvaluate;
    }
}
