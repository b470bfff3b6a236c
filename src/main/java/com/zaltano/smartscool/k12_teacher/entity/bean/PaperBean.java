package com.zaltano.smartscool.k12_teacher.entity.bean;

import java.io.Serializable;

/**
 * create_time is text while the counts are longs. question_set is a single String even though its
 * note describes an array.
 */
public class PaperBean implements Serializable {
    public String resource_id;//;    String  资源ID

    public String name;//;Content String    资源名称:

    public String source_name;//    String    来源名称：

    public String source_id;//;    String     来源ID

    public String grade_id;//; String     适用年级ID

    public String gradeName;//   String    年级名称

    public String study_section;//;   String    学段名称

    public String subject_id;    //String     适用学科ID

    public String subjectName;   //String     学科名称

    public long browse_sum;  //  Number  被浏览的次数

    public long exam_sum;    //  Number  被布置次数

    public double total_score;    // Number 总分

    public String materialName;    // 教材名称

    public long questionCount;

    public String create_time; //String 创建时间

    public String share_range;  //;    String     分享范围：

    public String res_type; // String  资源类型：

    public String question_set; // Array[String] 题目明细



    /**
     * Has no getter, so read the field directly. setSelected only assigns it.
     */
    public boolean isSelected;//; Boolean  是否选中该试卷


    public void setSelected(boolean selected) {
        isSelected = selected;
    }

}
