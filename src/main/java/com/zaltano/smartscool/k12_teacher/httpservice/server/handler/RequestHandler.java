/*
 * Callback that receives each message with its channel, raw text and sender's ChannelUser.
 */
package com.zaltano.smartscool.k12_teacher.httpservice.server.handler;

import com.zaltano.smartscool.k12_teacher.httpservice.server.bean.ChannelUser;

import channel.Channel;

public interface RequestHandler {
    public void handle(Channel channel, String message, ChannelUser channelUser);
}
