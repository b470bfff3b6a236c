/*
 * Holds one notification's ids, type strings, text, creation time and data map; only state and the
 * checked flag can be changed after creation.
 */
package com.response;

import java.io.Serializable;
import java.util.Map;

/**
 * One notification. state "v" is unread, "r" read; dataMap carries the ids the notification points at.
 */
public class ListNotificationsResponse implements Serializable {
    private String notificationId;
    private String notificationType;
    private String type;
    private String content;
    private String text;
    private long createTime;
    private String state;
    /**
     * getDataMap returns the map itself, so callers reading ids from it share it with this object;
     * its values are plain Objects and need casting.
     */
    private Map<String, Object> dataMap;
    /**
     * transient keeps the checked flag out of Java serialization, so a deserialized copy starts
     * unchecked.
     */
    private transient boolean checked;

    public String getNotificationId() {
        return notificationId;
    }

    public String getNotificationType() {
        return notificationType;
    }

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getText() {
        return text;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public Map<String, Object> getDataMap() {
        return dataMap;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
