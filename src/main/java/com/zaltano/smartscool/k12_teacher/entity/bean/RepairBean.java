/*
 * Serializable repair-request record exposed through plain getter and setter pairs, with no
 * validation or conversion in either direction. The string fields hold the address, title,
 * creation time, id, type, maintenance cycle and application state, and allotIndex is the only
 * boolean.
 */
package com.zaltano.smartscool.k12_teacher.entity.bean;

import java.io.Serializable;

public class RepairBean implements Serializable {
    private String address;
    private String title;
    /**
     * Kept as the string that was set; nothing here parses it as a date or time.
     */
    private String createTime;
    private String repairId;
    private String repairType;
    private String maintenanceCycle;
    private String applyState;
    /**
     * Defaults to false until setAllotIndex is called; its getter uses the is prefix.
     */
    private boolean allotIndex;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getRepairId() {
        return repairId;
    }

    public void setRepairId(String repairId) {
        this.repairId = repairId;
    }

    public String getRepairType() {
        return repairType;
    }

    public void setRepairType(String repairType) {
        this.repairType = repairType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getApplyState() {
        return applyState;
    }

    public void setApplyState(String applyState) {
        this.applyState = applyState;
    }

    public String getMaintenanceCycle() {
        return maintenanceCycle;
    }

    public void setMaintenanceCycle(String maintenanceCycle) {
        this.maintenanceCycle = maintenanceCycle;
    }


    public boolean isAllotIndex() {
        return allotIndex;
    }

    public void setAllotIndex(boolean allotIndex) {
        this.allotIndex = allotIndex;
    }
}
