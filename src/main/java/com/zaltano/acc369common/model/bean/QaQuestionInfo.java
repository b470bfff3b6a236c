/*
 * Serializable question record with a subject, counts, times, creator fields and a media list,
 * plus helpers that read the first media item's URLs.
 */
package com.zaltano.acc369common.model.bean;

import com.zaltano.framework.util.CollectionUtil;

import java.io.Serializable;
import java.util.List;

public class QaQuestionInfo implements Serializable {
    public String questionId;
    public String content;
    public SubjectSetInfo subject;
    public int answerSum;
    public List<AvatarInfo> multimedia;
    public int visitNum;
    public long createTime;
    public long createUserId;
    public String createUserNickname;
    public long answerTime;
    public long answerUserId;

    /**
     * Returns the first multimedia item's thumbnail as stored, or "" when CollectionUtil reports
     * the list empty or the first item is null; later items are never read.
     */
    public String getThumbnailUrl() {
        if (!CollectionUtil.isEmpty(multimedia) && multimedia.get(0) != null) {
            return multimedia.get(0).thumbnail;
        }
        return "";
    }

    public String getLargeUrl() {
        if (!CollectionUtil.isEmpty(multimedia) && multimedia.get(0) != null) {
            return multimedia.get(0).large;
        }
        return "";
    }


    public boolean canAnswerFlag;
}
