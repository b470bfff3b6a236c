/*
 * Holds one task record: ids, names, descriptive text, a total score, start, end and creation
 * times, and flags. It travels between Android components as a Parcelable. Getters and setters
 * store and return fields without checks. writeToParcel serialises twenty-four of the fields in a
 * fixed sequence, and the Parcel constructor, called through CREATOR, restores them in the same
 * sequence. interType and limitNum are not part of that sequence, so a bean rebuilt from a Parcel
 * holds null in both.
 */
package com.zaltano.acc369common.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MessageTaskBean implements Parcelable {

    /**
     * Parcel order follows this declaration order, except that interType and limitNum are skipped
     * and isSetAnswer is moved to the very end.
     */
    private long createTime;
    /**
     * Plain int with no range check; zero or a negative score passes through setTotalScore and the
     * Parcel unchanged.
     */
    private int totalScore;
    private String jobId;
    private String gradeId;
    private String dataId;
    private String jobDescribe;
    private String state;
    /**
     * endTime and startTime are raw longs; nothing here checks that startTime comes before
     * endTime, and an unset bean holds 0.
     */
    private long endTime;
    private String termId;
    private long startTime;
    private String dataType;
    private String lessonId;
    private String studySection;
    private String periodType;
    private String subjectId;
    private String name;
    private String publishAnswerState;
    private String schoolId;
    private String yearId;
    /**
     * interType and limitNum are typed Object, so they hold whatever was assigned, and neither is
     * written to or read from the Parcel.
     */
    private Object interType;
    private String objectType;
    private String createUserId;
    /**
     * Its getter is isSetAnswer() and its setter is setSetAnswer; in the Parcel it is one byte, 1
     * for true and 0 for false.
     */
    private boolean isSetAnswer;
    private Object limitNum;
    /**
     * Kept as a String rather than a boolean, and parceled as text with no conversion.
     */
    private String isAllowDoPaper;
    private String createUserName;

    public long getCreateTime() {
        return createTime;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public String getDataId() {
        return dataId;
    }

    public String getDataType() {
        return dataType;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getGradeId() {
        return gradeId;
    }

    public Object getInterType() {
        return interType;
    }

    public String getIsAllowDoPaper() {
        return isAllowDoPaper;
    }

    public String getJobDescribe() {
        return jobDescribe;
    }

    public String getJobId() {
        return jobId;
    }

    public Object getLessonId() {
        return lessonId;
    }

    public Object getLimitNum() {
        return limitNum;
    }

    public String getName() {
        return name;
    }

    public String getObjectType() {
        return objectType;
    }

    public String getPeriodType() {
        return periodType;
    }

    public String getPublishAnswerState() {
        return publishAnswerState;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getState() {
        return state;
    }

    public String getStudySection() {
        return studySection;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getTermId() {
        return termId;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public String getYearId() {
        return yearId;
    }

    public boolean isSetAnswer() {
        return isSetAnswer;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public void setInterType(Object interType) {
        this.interType = interType;
    }

    public void setIsAllowDoPaper(String isAllowDoPaper) {
        this.isAllowDoPaper = isAllowDoPaper;
    }

    public void setJobDescribe(String jobDescribe) {
        this.jobDescribe = jobDescribe;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }

    public void setLimitNum(Object limitNum) {
        this.limitNum = limitNum;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public void setPeriodType(String periodType) {
        this.periodType = periodType;
    }

    public void setPublishAnswerState(String publishAnswerState) {
        this.publishAnswerState = publishAnswerState;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    /**
     * Writes the isSetAnswer flag that isSetAnswer() returns; a new bean starts with false.
     */
    public void setSetAnswer(boolean setAnswer) {
        isSetAnswer = setAnswer;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStudySection(String studySection) {
        this.studySection = studySection;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setTermId(String termId) {
        this.termId = termId;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    public void setYearId(String yearId) {
        this.yearId = yearId;
    }

    @Override
    public int describeContents() {
        // Returns 0: no field holds a file descriptor, so no special marshalling flag is reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order defines the layout that the Parcel constructor reads back, so both lists
        // must change together. Types matter as well as order: createTime, endTime and startTime
        // are longs, totalScore is an int, isSetAnswer is a byte, and every other field written
        // here is a String.
        dest.writeLong(this.createTime);
        // flags is never consulted, so a return-value write produces the same bytes as an ordinary
        // one.
        dest.writeInt(this.totalScore);
        dest.writeString(this.jobId);
        dest.writeString(this.gradeId);
        dest.writeString(this.dataId);
        dest.writeString(this.jobDescribe);
        dest.writeString(this.state);
        dest.writeLong(this.endTime);
        dest.writeString(this.termId);
        dest.writeLong(this.startTime);
        dest.writeString(this.dataType);
        dest.writeString(this.lessonId);
        dest.writeString(this.studySection);
        dest.writeString(this.periodType);
        dest.writeString(this.subjectId);
        dest.writeString(this.name);
        dest.writeString(this.publishAnswerState);
        dest.writeString(this.schoolId);
        dest.writeString(this.yearId);
        dest.writeString(this.objectType);
        dest.writeString(this.createUserId);
        dest.writeString(this.isAllowDoPaper);
        dest.writeString(this.createUserName);
        // Written last as a single byte because the constructor's final step reads exactly one
        // byte; moving this write without moving that read puts the boolean where a String is
        // expected.
        dest.writeByte(this.isSetAnswer ? (byte) 1 : (byte) 0);

    }

    /**
     * Must read in exactly writeToParcel's sequence: long, int, five Strings, long, String, long,
     * then thirteen Strings and a byte. Reading a String where an int was written misaligns every field after
     * it.
     */
    public MessageTaskBean(Parcel in) {
        // Adding a field means inserting it at the same position in both methods, since the stream
        // carries no field names or markers to recover from a mismatch.
        this.createTime = in.readLong();
        this.totalScore = in.readInt();
        this.jobId = in.readString();
        this.gradeId = in.readString();
        this.dataId = in.readString();
        this.jobDescribe = in.readString();
        this.state = in.readString();
        this.endTime = in.readLong();
        this.termId = in.readString();
        this.startTime = in.readLong();
        this.dataType = in.readString();
        this.lessonId = in.readString();
        this.studySection = in.readString();
        this.periodType = in.readString();
        this.subjectId = in.readString();
        this.name = in.readString();
        this.publishAnswerState = in.readString();
        this.schoolId = in.readString();
        this.yearId = in.readString();
        this.objectType = in.readString();
        this.createUserId = in.readString();
        this.isAllowDoPaper = in.readString();
        this.createUserName = in.readString();
        // Any nonzero byte counts as true; writeToParcel only ever writes 1 or 0.
        this.isSetAnswer = in.readByte() != 0;

    }

    /**
     * Framework entry for unparcelling: createFromParcel delegates to the Parcel constructor and
     * so depends on its read sequence.
     */
    public static final Creator<MessageTaskBean> CREATOR = new Creator<MessageTaskBean>() {
        @Override
        public MessageTaskBean createFromParcel(Parcel source) {
            return new MessageTaskBean(source);
        }

        @Override
        public MessageTaskBean[] newArray(int size) {
            // Returns an array of the requested size whose slots start null.
            return new MessageTaskBean[size];
        }
    };


}
