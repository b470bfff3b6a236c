/*
 * Serializable teaching-package model with descriptive text, grade, subject and material ids, and
 * a creator and send count. It has several display flags and a list of bound resources, each
 * referenced by data id and data type.
 */
package com.zaltano.acc369common.data.network;

import java.io.Serializable;
import java.util.List;

public class TeaPackage implements Serializable {

    public String name;
    public String type;
    public String ptpId;
    public String gradeId;
    public String subjectId;
    public String materialId;
    public String studySection;
    public String teaKeyPoint;
    public String process;
    public String reflection;
    /**
     * Integer, Long and Boolean fields are boxed, so each may be null; unboxing a null one throws
     * NullPointerException.
     */
    public Integer createUserId;
    public Integer sendNum;
    public String schoolId;
    public Long createTime;
    public Boolean isNotShare;

    public Boolean isShare;

    public Boolean isShowCancel;

    public Boolean isShowCollect;

    public Boolean isUpdate;

    public Boolean isDelete;

    public Boolean isInsertToMyPtp;

    /**
     * Each entry repeats the package's ptpId alongside its own resource id.
     */
    public List<ResourceListBean> resourceList;

    public String objective;
    public String userName;

    public List<String> ptprTypeNameList;

    public static class ResourceListBean implements Serializable{
        public String ptpId;
        public String ptpResourceId;
        public String dataId;
        public String name;
        public String dataType;
    }
}
