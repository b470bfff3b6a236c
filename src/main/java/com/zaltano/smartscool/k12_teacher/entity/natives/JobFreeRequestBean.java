/*
 * Public-field request for a free-form job with a title, content, subject, time window, total
 * score, recipients and attached file ids.
 */
package com.zaltano.smartscool.k12_teacher.entity.natives;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Request of a free-form job; objectType "c" gives it to whole classes, personList/groupList to students or groups.
 */
public class JobFreeRequestBean implements Serializable {
    public String title;
    public String content;
    public String subjectId;
    /**
     * startTime is a string while endTime is a long, so the two ends of the window are held in
     * different forms.
     */
    public String startTime;
    public long endTime;
    public int totalScore;
    public String objectType;
    public List<String> classIds;
    /**
     * fileIds starts as an empty list so ids can be added at once; answerFileIds, userIds,
     * personList and groupList start null.
     */
    public List<String> fileIds = new ArrayList<>();
    public List<String> answerFileIds;
    public List<String> userIds;
    public List<Person> personList;
    public List<Group> groupList;

    public static class Person implements Serializable {
        public String userId;
        public String classId;

        public Person(String userId, String classId) {
            this.userId = userId;
            this.classId = classId;
        }
    }

    public static class Group implements Serializable {
        public String groupId;
        public String classId;

        public Group(String groupId, String classId) {
            this.groupId = groupId;
            this.classId = classId;
        }
    }
}
