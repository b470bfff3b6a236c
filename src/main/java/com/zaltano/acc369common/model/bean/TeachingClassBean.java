/*
 * Holds one teaching class record as public fields that travel through Java serialization. Only
 * the student total is an observable data-binding property.
 */
package com.zaltano.acc369common.model.bean;

import androidx.databinding.Bindable;
import androidx.databinding.BaseObservable;

import com.zaltano.acc369common.BR;

import java.io.Serializable;
import java.util.List;

public class TeachingClassBean extends BaseObservable implements Serializable {
    public String   appId;
    public long     createTime;
    public long     createUserId;
    public long     endTime;
    public String   inviteCode;
    public boolean  isChecked;
    public String   organId;
    public long     startTime;
    public String   state;
    public List<SubjectBean> subjectList;
    public List<Long>   teacherUserIds;
    public String   teachingClassId;
    public String   teachingClassName;
    public long     updateTime;
    private int studentSum;

    @Bindable
    public int getStudentSum() {
        return studentSum;
    }

    public void setStudentSum(int studentSum) {
        this.studentSum = studentSum;
        // Bound views re-read getStudentSum after this notification. The other public fields have
        // no notifying setters, so assigning them updates no view.
        notifyPropertyChanged(BR.studentSum);
    }

}
