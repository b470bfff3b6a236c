/*
 * Observable attendance record for data binding. It stores schedule and attendance ids, a time, a
 * name, a rate and a state code, and derives display text, a drawable and a colour from them.
 * State 1 picks the not-attended resources and any other value picks the attended ones. The bound
 * setters raise change events for both the raw property and its derived description, so views
 * refresh them together.
 */
package com.zaltano.acc369common.model.bean;

import android.graphics.drawable.Drawable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.zaltano.acc369common.BR;
import com.zaltano.acc369common.R;
import com.zaltano.framework.util.ResourceUtils;
import com.zaltano.framework.util.StringUtil;

import java.io.Serializable;

/**
 * 功能：考勤
 */

public class AttendanceTeacherInfoBean extends BaseObservable implements Serializable {


    /**
     * attState : 1:未考勤
     */

    private String scheduleId;
    private String attId;
    private long attTime;
    private String attName;
    private double atRate;
    private int attState;

    public String getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public String getAttId() {
        return attId;
    }

    public void setAttId(String attId) {
        this.attId = attId;
    }

    public long getAttTime() {
        return attTime;
    }

    public void setAttTime(long attTime) {
        this.attTime = attTime;
    }

    @Bindable
    public int getAttState() {
        return attState;
    }

    public void setAttState(int attState) {
        this.attState = attState;
        notifyPropertyChanged(BR.attState);
        notifyPropertyChanged(BR.attStateDesc);
    }

    @Bindable
    public String getAttStateDesc() {
        return ResourceUtils.getString(attState == 1? R.string.no_attendance:R.string.attendanced);
    }

    public Drawable getAttStateDrawble() {
        return ResourceUtils.getDrawable(attState == 1? R.drawable.shape_rectangle_round_corner_red_light : R.drawable.shape_rectangle_round_corner_blue);
    }

    public String getAtName() {
        return attName;
    }

    public void setAtName(String atName) {
        this.attName = atName;
    }

    @Bindable
    public double getAtRate() {
        return atRate;
    }

    @Bindable
    public String getAtRateDesc() {

        // atRate is a fraction: 0.5 gives the localized label, a space, then "50%".
        return ResourceUtils.getString(R.string.attendance_rate) + " " + StringUtil.formatDecimal(atRate*100,0) + "%";
    }

    /**
     * Notifies atRateDesc alongside atRate because the description is built from this value.
     */
    public void setAtRate(double atRate) {
        this.atRate = atRate;
        notifyPropertyChanged(BR.atRate);
        notifyPropertyChanged(BR.atRateDesc);
    }

    public int getStateColor() {
        return ResourceUtils.getColor(attState==1? R.color.text_gray_theme:R.color.bar_green);
    }
}
