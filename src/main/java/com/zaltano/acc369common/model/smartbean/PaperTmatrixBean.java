/*
 * Identifies one smart paper by job, file, book, section and page range, and carries its question
 * locations in tmatrixZone and its function zones in functionZone. The class has only public
 * fields and two constructors.
 */
package com.zaltano.acc369common.model.smartbean;

import com.zaltano.acc369common.ui.writing.oidbluetooth.FunctionZone;
import com.zaltano.acc369common.ui.writing.oidbluetooth.QuestionLocation;

import java.io.Serializable;
import java.util.List;

/**
 * Desc: 智能试卷对应的坐标/功能区实体
 */
public class PaperTmatrixBean implements Serializable {

    public long createTime;

    public int ownerId;
    public String jobId;
    /**
     * 试卷的文件id
     */
    public String fileId;
    /**
     * bookid
     */
    public int bookId;
    /**
     * 起始页码
     */
    public int firstPageId;
    /**
     * 末尾页码
     */
    public int lastPageId;
    public int sectionId;
    public double pageserial;
    public String resourceId;
    public String schoolId;
    public String downloadUrl;

    public List<QuestionLocation> tmatrixZone;
    public List<FunctionZone> functionZone;


    public PaperTmatrixBean() {
    }

    /**
     * Sets jobId alone; every other field keeps its default of 0 or null.
     */
    public PaperTmatrixBean(String jobId) {
        this.jobId = jobId;
    }
}
