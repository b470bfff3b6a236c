/*
 * Serializable entry for one wrong-book class: names, subject, type, creation time, and how many
 * of its students were examined out of the total.
 */
package com.zaltano.smartscool.k12_teacher.entity.networks;

import java.io.Serializable;

public class CheckErrorListBean implements Serializable {


    public String wrongBookClassId;
    public String wrongBookName;

    public String subjectName;
    public String subjectId;
    public String type;
    public long createTime;
    public int studentExamineCount;
    public int studentTotalCount;

}
