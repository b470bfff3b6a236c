/*
 * A RequestHandler whose handle prints the received message to standard output, prefixed with
 * "userInfo: ". getInstance creates the shared instance lazily. setHandler replaces the instance
 * that later getInstance calls return, and setChannelService stores a ChannelService in the
 * instance.
 */
package com.zaltano.smartscool.k12_teacher.httpservice.server.handler.impl;

import com.zaltano.smartscool.k12_teacher.httpservice.server.bean.ChannelUser;
import com.zaltano.smartscool.k12_teacher.httpservice.server.handler.RequestHandler;
import com.zaltano.smartscool.k12_teacher.httpservice.server.service.ChannelService;

import channel.Channel;

public class UserInfoRequestHandler implements RequestHandler {

    private UserInfoRequestHandler() {

    }

    private static UserInfoRequestHandler handler;
    public static UserInfoRequestHandler getInstance() {
        if (handler == null) {
            handler = new UserInfoRequestHandler();
        }
        return handler;
    }

    /**
     * Passing null makes the next getInstance call build a fresh instance.
     */
    public static void setHandler(UserInfoRequestHandler handler) {
        UserInfoRequestHandler.handler = handler;
    }

    private ChannelService channelService;


    @Override
    public void handle(Channel channel, String message, ChannelUser channelUser) {
        System.out.println("userInfo: " + message);
    }

    public void setChannelService(ChannelService channelService) {
        this.channelService = channelService;
    }
}
