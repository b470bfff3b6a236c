/*
 * Serializable detail view of a teaching package. It has the same descriptive fields plus a submit
 * flag and a list of bound resources, each with its own resource id, data id, name and data type.
 */
package com.zaltano.acc369common.data.network;

import java.io.Serializable;
import java.util.List;

public class TeaPackageDetial implements Serializable {

    public String name;
    public String type;
    public String ptpId;
    public String gradeId;
    public String subjectId;
    public String materialId;
    public String studySection;
    public String teaKeyPoint;
    public String process;
    public String objective;
    public String reflection;
    /**
     * Boxed fields can be null, and unboxing a null throws NullPointerException.
     */
    public Integer createUserId;
    public Boolean isSubmit;
    public Integer sendNum;
    public String schoolId;
    public Long createTime;
    public List<PtprListBean> ptprList;


    public static class PtprListBean implements Serializable {
        public String ptpId;
        public String ptpResourceId;
        public String dataId;
        public String name;
        public String dataType;
    }
}
