/*
 * Keeps one lazily created instance of a RequestHandler, reached through getInstance. The first
 * call builds it and later calls return the same object; the private constructor prevents any
 * other instance.
 */
package com.zaltano.smartscool.k12_teacher.httpservice.server.handler.impl;

import com.zaltano.smartscool.k12_teacher.httpservice.server.bean.ChannelUser;
import com.zaltano.smartscool.k12_teacher.httpservice.server.handler.RequestHandler;

import channel.Channel;

public class LeaveRoomRequestHandler implements  RequestHandler {

    private LeaveRoomRequestHandler() {

    }

    private static LeaveRoomRequestHandler handler;
    public static LeaveRoomRequestHandler getInstance() {
        if (handler == null) {
            handler = new LeaveRoomRequestHandler();
        }
        return handler;
    }
    @Override
    public void handle(Channel channel, String message, ChannelUser channelUser) {

    }
}
