/*
 * Reply listing DataBean summaries, each with a notification type, its name, content, a creation
 * time and three counts.
 */
package com.response;

import java.io.Serializable;
import java.util.List;

public class RootMessageResponse implements Serializable {
    private boolean state;
    public String message;
    private List<DataBean> data;

    public boolean isState() {
        return state;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String notificationType;
        private String notificationTypeName;
        private String content;
        private long createTime;
        /**
         * unReadTotal is private with a getter, while total and readTotal are public fields
         * without one; no method here checks that the counts add up.
         */
        private int unReadTotal;
        public int total;
        public int readTotal;

        public String getNotificationType() {
            return notificationType;
        }

        public String getNotificationTypeName() {
            return notificationTypeName;
        }

        public String getContent() {
            return content;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getUnReadTotal() {
            return unReadTotal;
        }
    }
}
