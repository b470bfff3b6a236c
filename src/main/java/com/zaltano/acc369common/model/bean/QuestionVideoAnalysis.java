package com.zaltano.acc369common.model.bean;

import java.io.Serializable;

// 视频讲解bean
public class QuestionVideoAnalysis implements Serializable {
    public String resourceId;
    public String subjectId; // "sub111", 学科ID
    public String gradeId; // "1001", 年级ID,非必须，建议填（不填即通用）
    public Integer createUserId; // 1111, 创建用户ID
    public Long createTime; // 1512815370929, 创建时间
    public Long updateTime; // 1512815370929, 更新时间
    public String state; // "R", 状态
    public String resType; // "C", 资源类型（C:题目解析）
    public String name; // "12.11.3", 问题纠错
    public String url; // "https://", 资源链接
    public String format; // "mp4", 资源格式
    public String shareRange; // "G", 共享范围（G：大组共享）
    public String schoolId; // "111111 学校Id
    public String catalog; // "目录", 分类
    public String studySection; // "高中", 学段
    /**
     * This is a local download flag, serialized along with the server data.
     */
    public boolean isLocal; //  是否已经下载

    public QuestionVideoAnalysis() {
    }

    /**
     * Only url, resourceId and isLocal are set; every other field stays null. url comes first
     * here, although resourceId is declared first.
     */
    public QuestionVideoAnalysis(String url,String resourceId,boolean isLocal) {
        this.resourceId=resourceId;
        this.url=url;
        this.isLocal=isLocal;
    }
}
