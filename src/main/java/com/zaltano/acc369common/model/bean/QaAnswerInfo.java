package com.zaltano.acc369common.model.bean;

import java.io.Serializable;
import java.util.List;

public class QaAnswerInfo implements Serializable {
    public String answerId;
    public long answerUserId;
    public String answerUserNickname;
    public long answerTime;
    public String content;
    public List<AvatarInfo> multimedia;
    public Voice voice;

    /**
     * Large image of the first attachment, "" when there is none.
     */
    public String getLargeUrl() {
        if (multimedia != null && !multimedia.isEmpty() && multimedia.get(0) != null) {
            return multimedia.get(0).large;
        }
        return "";
    }

    /**
     * Url of the voice answer, "" when the answer has no voice.
     */
    public String getVoiceUrl() {
        return voice == null ? "" : voice.url;
    }

    public static class Voice implements Serializable {
        public String url;
        public int duration;
        public String state;
    }
}
