package com.zaltano.acc369common.model.smartbean;

import java.io.Serializable;

/**
 * Desc： 上传笔迹pou，对应pouRecord实体
 */
public class PouRecord implements Serializable {
    /**
     * pou记录ID
     */
    public String pouRecordId;
    /**
     * 布置ID
     */
    public String dataId;
    /**
     * 父文件ID
     */
    public String fileId;
    /**
     * 操作类型
     */
    public String action;
    /**
     * 创建时间戳
     */
    public Long createTime;
    /**
     * 创建用户ID
     */
    public Integer createUserId;
    /**
     * 所属学校ID
     */
    public String schoolId;
    /**
     * 内容哈希
     */
    public String contentHash;
    /**
     * 学生用户ID
     */
    public Integer studentUserId;
    /**
     * 学生写作的最大位置
     */
    public Integer progressX;

    /**
     * 学生写作进度
     */
    public long progress;


}
