package com.zaltano.acc369common.data;

import java.io.Serializable;

/**
 * Push message payload. Gson fills the fields by matching JSON keys to field names.
 */
public class NotifyMessage  implements Serializable {

    /**
     * displayType : notification
     * body : {"ticker":"有道笔记","title":"通知","text":"我要开始上传音频啦则么样？","afterOpen":"go_activity"}
     * extra : {"subjectId":"2","type":"lightNotesUploadCall","dataId":"xxxxx","notificationId":"123456","msgId":"123456"}
     * msgId : 203l0o556v88rgco
     * agooMsgId : 1616315433822
     */

    public String displayType;
    public BodyDTO body;
    public ExtraDTO extra;
    public String msgId;
    /**
     * Kept as a String, so a long numeric id passes through as text.
     */
    public String agooMsgId;

    public static class BodyDTO {
        /**
         * ticker : 有道笔记
         * title : 通知
         * text : 我要开始上传音频啦则么样？
         * afterOpen : go_activity
         */

        public String ticker;
        public String title;
        public String text;
        public String afterOpen;
    }

    /**
     * There is no msgId field here, so a msgId key inside extra is skipped when parsing; the
     * top-level msgId is still read.
     */
    public static class ExtraDTO {
        /**
         * subjectId : 2
         * type : lightNotesUploadCall
         * dataId : xxxxx
         * notificationId : 123456
         * msgId : 123456
         */

        public String subjectId;
        public String type;
        public String dataId;
        public String notificationId;

    }
}
