/*
 * Student row model for data binding. Only no is a bindable property, and setNo raises a change
 * notification for BR.no so bound views update. The other fields are public and change without any
 * notification.
 */
package com.zaltano.acc369common.model.bean;

import androidx.databinding.Bindable;

import com.zaltano.acc369common.BR;

import java.io.Serializable;

public class StudentInfo extends androidx.databinding.BaseObservable implements Serializable {
    public String nickname;//学生昵称
    private int no;
    public String sex;
    /**
     * 学生Id
     */
    public long userId;
    public String userSno;//学生学号

    @Bindable
    public int getNo() {
        return no;
    }

    public void setNo(int no) {
        this.no = no;
        notifyPropertyChanged(BR.no);
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
