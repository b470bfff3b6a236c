/*
 * Answers heartbeat messages. handle stamps the sender's ChannelUser with the current time in
 * milliseconds as its last alive time, when a user is given. It then writes an "ok" reply of
 * command type "commandHeartbeat" to the same channel. The instance comes from getInstance, and
 * setChannelService must be called before the first handle, because the reply goes through that
 * service.
 */
package com.zaltano.smartscool.k12_teacher.httpservice.server.handler.impl;

import com.zaltano.smartscool.k12_teacher.httpservice.server.bean.ChannelUser;
import com.zaltano.smartscool.k12_teacher.httpservice.server.handler.RequestHandler;
import com.zaltano.smartscool.k12_teacher.httpservice.server.service.ChannelService;

import java.util.Date;

import channel.Channel;

public class HeartbeatRequestHandler implements RequestHandler {

    private HeartbeatRequestHandler() {

    }

    private static HeartbeatRequestHandler handler;
    public static HeartbeatRequestHandler getInstance() {
        if (handler == null) {
            handler = new HeartbeatRequestHandler();
        }
        return handler;
    }

    private ChannelService channelService;

    public ChannelService getChannelService() {
        return channelService;
    }

    @Override
    public void handle(Channel channel, String message, ChannelUser channelUser) {
        if (channelUser != null){
            channelUser.setLastAliveTime(new Date().getTime());
        }

        channelService.writeMessage(channel, "commandHeartbeat", "ok");
    }

    public void setChannelService(ChannelService channelService) {
        this.channelService = channelService;
    }
}
