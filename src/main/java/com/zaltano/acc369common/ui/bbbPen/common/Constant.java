/*
 * String action names for pen events: discovery, connection ready, failed or lost, offline sync
 * start and completion, and real-time points, shared by code that sends and receives these events.
 */
package com.zaltano.acc369common.ui.bbbPen.common;

public class Constant {
    //扫描到笔
    public static final String ACTION_FOUND = "ACTION_BPEN_FOUND";
    // 连接断开
    public static final String ACTION_DISCONNECT = "ACTION_DISCONNECT";
    // 未连接成功
    public static final String ACTION_DIDCONNECTFAIL = "ACTION_DIDCONNECTFAIL";
    // 连接并准备就绪
    public static final String ACTION_CONNECTED = "ACTION_CONNECTED";
    // 同步点触屏事件
    public static final String SYNC_POINT_DATA_START = "SYNC_POINT_DATA_START";
    // 同步完成
    public static final String NOTIFY_SYNC_COMPLETE = "NOTIFY_SYNC_COMPLETE";
    // 实时点
    public static final String REAL_TIME_POINT_DATA = "REAL_TIME_POINT_DATA";
}
