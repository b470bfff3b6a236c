/*
 * Contract for the server side that tracks channels by session id and receives each incoming
 * message with its channel. It also keeps ChannelClass objects by class id, looks up the
 * ChannelUser for a session, and sends a typed reply down a channel as a command type plus data.
 */
package com.zaltano.smartscool.k12_teacher.httpservice.server.service;

import com.zaltano.smartscool.k12_teacher.httpservice.server.bean.ChannelClass;
import com.zaltano.smartscool.k12_teacher.httpservice.server.bean.ChannelUser;

import channel.Channel;

public interface ChannelService {
    public void addChannel(String sessionId, Channel channel);

    public void removeChannel(String sessionId);

    public void onMessage(Channel channel, String message);

    /**
     * 添加班级
     * @param classId
     * @param channelClass
     */
    public void addChannelClass(String classId, ChannelClass channelClass);

    /**
     * 移除班级
     * @param classId
     */
    public void removeChannelClass(String classId);

    public ChannelClass getChannelClass(String classId);

    public ChannelUser getChannelUser(String sessionId);

    public void writeMessage(Channel channel, String commandType, Object data);
}
