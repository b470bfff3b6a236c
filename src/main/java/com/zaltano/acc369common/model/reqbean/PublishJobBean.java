/*
 * Collects everything needed to publish a job into one request object with getters and setters:
 * the paper, question template, timing, target classes, question ids and remark. It can be seeded
 * from a JobInfoBean or rebuilt from a Parcel through CREATOR. writeToParcel and the Parcel
 * constructor handle the same fields in the same fixed order, with the template carried as
 * TemplateInfo parcels. Adding or moving a field means changing both methods together.
 * classStudentUserIds is never parceled, so it arrives null after a round trip.
 */
package com.zaltano.acc369common.model.reqbean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaltano.acc369common.model.bean.ClassInfo;
import com.zaltano.acc369common.model.bean.JobInfoBean;
import com.zaltano.acc369common.model.bean.TemplateInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PublishJobBean implements Parcelable {
    /**
     * Maps with Object values have no Parcel form in this class, so this list is dropped whenever
     * the bean is parceled.
     */
    public List<Map<String, Object>> classStudentUserIds;
    public String      jobId;
    public String      jobName;
    public String      jobState;
    public String      useFor;
    public int         subjectId;
    public String      subjectName;
    public String      paperId;
    public String      paperTemplateId;
    /**
     * Each TemplateInfo goes through its own writeToParcel, so only its type, count, score, name
     * and total score survive a round trip.
     */
    public List<TemplateInfo> template;
    /**
     * These long times are copied unchanged from JobInfoBean and parceled as longs; no unit
     * conversion happens here.
     */
    public long        publishAnswerTime;
    public long        startTime;
    public long        endTime;
    public long        limitTime;
    public int         targetType;
    public List<String> classIds;
    public String      remark;
    public List<String> questionIds;
    public String      publishType;
    /**
     * Parceled as a single byte, 1 for true and 0 for false.
     */
    public boolean showCata;

    /**
     * Leaves every field at its default: null strings and lists, zero numbers and a false flag.
     */
    public PublishJobBean() {

    }

    public List<String> getClassIds() {
        return classIds;
    }

    public List<Map<String, Object>> getClassStudentUserIds() {
        return classStudentUserIds;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getJobId() {
        return jobId;
    }

    public String getJobName() {
        return jobName;
    }

    public String getJobState() {
        return jobState;
    }

    public long getLimitTime() {
        return limitTime;
    }

    public String getPaperId() {
        return paperId;
    }

    public String getPaperTemplateId() {
        return paperTemplateId;
    }

    public long getPublishAnswerTime() {
        return publishAnswerTime;
    }

    public String getPublishType() {
        return publishType;
    }

    public List<String> getQuestionIds() {
        return questionIds;
    }

    public String getRemark() {
        return remark;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public int getTargetType() {
        return targetType;
    }

    public List<TemplateInfo> getTemplate() {
        return template;
    }

    public String getUseFor() {
        return useFor;
    }

    public boolean isShowCata() {
        return showCata;
    }

    public void setClassIds(List<String> classIds) {
        this.classIds = classIds;
    }

    public void setClassStudentUserIds(List<Map<String, Object>> classStudentUserIds) {
        this.classStudentUserIds = classStudentUserIds;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public void setJobState(String jobState) {
        this.jobState = jobState;
    }

    public void setLimitTime(long limitTime) {
        this.limitTime = limitTime;
    }

    public void setPaperId(String paperId) {
        this.paperId = paperId;
    }

    public void setPaperTemplateId(String paperTemplateId) {
        this.paperTemplateId = paperTemplateId;
    }

    public void setPublishAnswerTime(long publishAnswerTime) {
        this.publishAnswerTime = publishAnswerTime;
    }

    public void setPublishType(String publishType) {
        this.publishType = publishType;
    }

    public void setQuestionIds(List<String> questionIds) {
        this.questionIds = questionIds;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setShowCata(boolean showCata) {
        this.showCata = showCata;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }

    public void setTemplate(List<TemplateInfo> template) {
        this.template = template;
    }

    public void setUseFor(String useFor) {
        this.useFor = useFor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.jobId);
        dest.writeString(this.jobName);
        dest.writeString(this.jobState);
        dest.writeString(this.useFor);
        dest.writeInt(this.subjectId);
        dest.writeString(this.subjectName);
        dest.writeString(this.paperId);
        dest.writeString(this.paperTemplateId);
        // A null list is written as a marker that createTypedArrayList reads back as null, so a
        // missing template stays null instead of becoming empty.
        dest.writeTypedList(this.template);
        dest.writeLong(this.publishAnswerTime);
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
        dest.writeLong(this.limitTime);
        dest.writeInt(this.targetType);
        // writeStringList also marks a null list, so classIds and questionIds read back as null
        // when they were null.
        dest.writeStringList(this.classIds);
        dest.writeString(this.remark);
        dest.writeStringList(this.questionIds);
        dest.writeString(this.publishType);
        dest.writeByte(this.showCata ? (byte) 1 : (byte) 0);
    }

    /**
     * Copies the job's basic fields and turns its class list into teaching class ids in the same
     * order, so two ClassInfo entries give a two-element classIds. A null jobInfo leaves every
     * field at its default, as the no-argument constructor does. jobState, subjectName,
     * paperTemplateId, template, questionIds and showCata are not copied.
     */
    public PublishJobBean(JobInfoBean jobInfo) {
        if (jobInfo != null) {
            jobId = jobInfo.jobId;
            jobName = jobInfo.jobName;
            useFor = jobInfo.useFor;
            subjectId = jobInfo.subjectId;
            paperId = jobInfo.paperId;
            publishAnswerTime = jobInfo.publishAnswerTime;
            startTime = jobInfo.startTime;
            endTime = jobInfo.endTime;
            limitTime = jobInfo.limitTime;
            targetType = jobInfo.targetType;
            classIds = new ArrayList<>();
            // The loop dereferences jobInfo.classList, so it must be non-null. An empty class list
            // yields an empty, non-null classIds.
            for (ClassInfo classInfo : jobInfo.classList) {
                classIds.add(classInfo.teachingClassId);
            }
            remark = jobInfo.remark;
            publishType = jobInfo.publishType;
        }
    }

    /**
     * Reading any value out of the order writeToParcel used would shift every later field and
     * corrupt the bean. classStudentUserIds is never read here and stays null.
     */
    public PublishJobBean(Parcel in) {
        this.jobId = in.readString();
        this.jobName = in.readString();
        this.jobState = in.readString();
        this.useFor = in.readString();
        this.subjectId = in.readInt();
        this.subjectName = in.readString();
        this.paperId = in.readString();
        this.paperTemplateId = in.readString();
        this.template = in.createTypedArrayList(TemplateInfo.CREATOR);
        this.publishAnswerTime = in.readLong();
        this.startTime = in.readLong();
        this.endTime = in.readLong();
        this.limitTime = in.readLong();
        this.targetType = in.readInt();
        this.classIds = in.createStringArrayList();
        this.remark = in.readString();
        this.questionIds = in.createStringArrayList();
        this.publishType = in.readString();
        // Any nonzero byte reads as true.
        this.showCata = in.readByte() != 0;
    }

    /**
     * Android calls this CREATOR to rebuild the bean from a Parcel and to allocate arrays of it.
     */
    public static final Creator<PublishJobBean> CREATOR = new Creator<PublishJobBean>() {
        @Override
        public PublishJobBean createFromParcel(Parcel source) {
            return new PublishJobBean(source);
        }

        @Override
        public PublishJobBean[] newArray(int size) {
            return new PublishJobBean[size];
        }
    };
}
