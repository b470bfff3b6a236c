/*
 * Parcelable carrier that lets Android components pass a homework's id, name, resource id, start
 * time and period type to one another. writeToParcel and the Parcel constructor must write and
 * read the fields in the same order, because a Parcel stores values by position. CREATOR is what
 * the framework calls to rebuild instances and arrays. There is no no-argument constructor, so
 * every instance is built from a Parcel.
 */
package com.zaltano.smartscool.k12_teacher.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ExamRangePaperQuestionBean implements Parcelable {

    private String job_id;// 作业ID
    private String name;// 作业名称
    private String data_id;// 资源ID
    private long start_time;// 试卷逐题对应的起始时间
    private String period_type;// 作业阶段：echo 预习作业 del 作业 post 拓展作业

    /**
     * Reads in the order job_id, name, start_time, data_id, period_type, matching writeToParcel.
     * Reordering one side without the other would put values into the wrong fields.
     */
    public ExamRangePaperQuestionBean(Parcel in) {
        job_id = in.readString();
        name = in.readString();
        start_time = in.readLong();
        data_id = in.readString();
        period_type = in.readString();
    }

    public static final Creator<ExamRangePaperQuestionBean> CREATOR = new Creator<ExamRangePaperQuestionBean>() {
        @Override
        public ExamRangePaperQuestionBean createFromParcel(Parcel in) {
            return new ExamRangePaperQuestionBean(in);
        }

        @Override
        public ExamRangePaperQuestionBean[] newArray(int size) {
            return new ExamRangePaperQuestionBean[size];
        }
    };

    public String getData_id() {
        return data_id;
    }

    public String getJob_id() {
        return job_id;
    }

    public String getName() {
        return name;
    }

    public String getPeriod_type() {
        return period_type;
    }

    public long getStart_time() {
        return start_time;
    }


    public void setData_id(String data_id) {
        this.data_id = data_id;
    }

    public void setJob_id(String job_id) {
        this.job_id = job_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPeriod_type(String period_type) {
        this.period_type = period_type;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    /**
     * Returns 0 because no file descriptors are held, so no special content flags apply.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(job_id);
        dest.writeString(name);
        dest.writeLong(start_time);
        dest.writeString(data_id);
        dest.writeString(period_type);
    }
}
