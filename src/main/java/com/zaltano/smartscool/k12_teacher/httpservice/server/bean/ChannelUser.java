package com.zaltano.smartscool.k12_teacher.httpservice.server.bean;

import java.io.Serializable;

/**
 * A user connected to the classroom channel; lastAliveTime is refreshed by each heartbeat.
 */
public class ChannelUser implements Serializable {
    private long lastAliveTime;

    public void setLastAliveTime(long lastAliveTime) {
        this.lastAliveTime = lastAliveTime;
    }
}
