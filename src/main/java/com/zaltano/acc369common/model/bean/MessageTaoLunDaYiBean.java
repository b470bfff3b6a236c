/*
 * Carries one message record: ids, text content, a file string, reply count and times, user fields
 * and a state. It can move between Android components as a Parcelable. Getters and setters only
 * store and return fields, with no checks. writeToParcel flattens all fifteen fields in a fixed
 * sequence. The Parcel constructor, reached through CREATOR, reads them back in that same
 * sequence, so together the two methods define one layout.
 */
package com.zaltano.acc369common.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MessageTaoLunDaYiBean implements Parcelable {

    /**
     * createTime and replyTime are raw longs; nothing here converts or checks them, and an unset
     * bean holds 0 in each.
     */
    private long createTime;
    private String files;
    private int replyCount;
    private String classId;
    private int disscussionType;
    private String state;
    private long replyTime;
    private String content;
    private String subjectId;
    private int userId;
    private String userName;

    private String replyRange;
    private String schoolId;
    private String discussionId;
    private String createUserName;


    public String getClassId() {
        return classId;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public String getDiscussionId() {
        return discussionId;
    }

    /**
     * Returns the int exactly as set or unparcelled; no constant in this class limits its range.
     */
    public int getDisscussionType() {
        return disscussionType;
    }

    public String getFiles() {
        return files;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public String getReplyRange() {
        return replyRange;
    }

    public long getReplyTime() {
        return replyTime;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public String getState() {
        return state;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public void setDiscussionId(String discussionId) {
        this.discussionId = discussionId;
    }

    public void setDisscussionType(int disscussionType) {
        this.disscussionType = disscussionType;
    }

    public void setFiles(String files) {
        this.files = files;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public void setReplyRange(String replyRange) {
        this.replyRange = replyRange;
    }

    public void setReplyTime(long replyTime) {
        this.replyTime = replyTime;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }


    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor, the only content Parcelable reports
        // through this method.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order and type here are the layout: long, String, int, String, int, String, long, two
        // Strings, int, then five Strings. flags is ignored. A null String passes through
        // writeString and comes back null from readString.
        dest.writeLong(this.createTime);
        dest.writeString(this.files);
        dest.writeInt(this.replyCount);
        dest.writeString(this.classId);
        dest.writeInt(this.disscussionType);
        dest.writeString(this.state);
        dest.writeLong(this.replyTime);
        dest.writeString(this.content);
        dest.writeString(this.subjectId);
        dest.writeInt(this.userId);
        dest.writeString(this.userName);
        dest.writeString(this.replyRange);
        dest.writeString(this.schoolId);
        dest.writeString(this.discussionId);
        dest.writeString(this.createUserName);
    }

    /**
     * Reads in exactly writeToParcel's sequence. Swapping two reads of different types, such as
     * replyCount's int and classId's String, misreads every field after them.
     */
    public MessageTaoLunDaYiBean(Parcel in) {
        this.createTime = in.readLong();
        this.files = in.readString();
        this.replyCount = in.readInt();
        this.classId = in.readString();
        this.disscussionType = in.readInt();
        this.state = in.readString();
        this.replyTime = in.readLong();
        this.content = in.readString();
        this.subjectId = in.readString();
        this.userId = in.readInt();
        this.userName = in.readString();
        this.replyRange = in.readString();
        this.schoolId = in.readString();
        this.discussionId = in.readString();
        this.createUserName = in.readString();
    }

    /**
     * The framework uses this to rebuild beans from a Parcel; createFromParcel only delegates to
     * the Parcel constructor, so it shares that read sequence.
     */
    public static final Creator<MessageTaoLunDaYiBean> CREATOR = new Creator<MessageTaoLunDaYiBean>() {
        @Override
        public MessageTaoLunDaYiBean createFromParcel(Parcel source) {
            return new MessageTaoLunDaYiBean(source);
        }

        @Override
        public MessageTaoLunDaYiBean[] newArray(int size) {
            // Returns an array of the requested length whose slots all start null.
            return new MessageTaoLunDaYiBean[size];
        }
    };


}
