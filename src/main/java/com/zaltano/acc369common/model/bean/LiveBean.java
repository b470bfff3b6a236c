/*
 * Describes one live broadcast and turns its state code into status-label text, a background
 * drawable and a text color, plus a time-range string. The three state methods branch in the same
 * order. An ended broadcast is shown differently depending on whether recordVideoIds is empty, and
 * an unknown or null state is shown like one that has not started.
 */
package com.zaltano.acc369common.model.bean;

import android.graphics.drawable.Drawable;

import androidx.databinding.BaseObservable;

import com.zaltano.acc369common.R;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.DatetimeUtil;
import com.zaltano.framework.util.ResourceUtils;

import java.io.Serializable;
import java.util.List;

public class LiveBean extends BaseObservable implements Serializable {

    public String liveId;

    public long createUserId;
    public long hostUserId;
    public String hostUserName;
    public String title;
    public String cover;
    public long createTime;
    public long updateTime;
    public long startTime;
    public long endTime;
    public int device;
    public String roomType;
    // 状态：v:未开始 / i:进行中 / s:即将开始 / e:已结束
    public String state;
    public String videoType;
    public String remark;
    public int avRoomId;
    public String chatRoomId;
    public int admireCount;
    public String address;
    public String createUserName;
    public double latitude;
    public double longitude;

    /**
     * 回放录像id
     */
    public List<String> recordVideoIds;


    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    /**
     * v 未开始/i 进行中/e 已结束/s 即将开始
     */
    public String getStateDesc() {
        // Putting the constant first lets a null state fall through to the final else instead of
        // throwing.
        if ("v".equals(state)) {
            return ResourceUtils.getString(R.string.not_begin);
        } else if ("i".equals(state)) {
            return ResourceUtils.getString(R.string.living);
        } else if ("e".equals(state)) {

            // An ended broadcast with recordings is labelled as having a replay to watch, not as
            // simply ended.
            if (CollectionUtil.isEmpty(recordVideoIds)) {
                return ResourceUtils.getString(R.string.live_end);
            } else {
                return ResourceUtils.getString(R.string.look_video_record);
            }
        } else if ("s".equals(state)) {
            return ResourceUtils.getString(R.string.begin_soon);
        } else {
            return ResourceUtils.getString(R.string.not_begin);
        }
    }

    /**
     * Follows the same branches as getStateDesc. The v state, unknown states and an ended
     * broadcast without recordings share one drawable.
     */
    public Drawable getStateDrawble() {
        if ("v".equals(state)) {
            return ResourceUtils.getDrawable(R.drawable.shape_rectangle_round_corner_dadada);
        } else if ("i".equals(state)) {
            return ResourceUtils.getDrawable(R.drawable.shape_rectangle_round_corner_7ecef4);
        } else if ("e".equals(state)) {
            if (CollectionUtil.isEmpty(recordVideoIds)) {
                return ResourceUtils.getDrawable(R.drawable.shape_rectangle_round_corner_dadada);
            } else {
                return ResourceUtils.getDrawable(R.drawable.shape_rectangle_round_corner_fd945b);
            }
        } else if ("s".equals(state)) {
            return ResourceUtils.getDrawable(R.drawable.shape_rectangle_round_corner_80c269);
        } else {
            return ResourceUtils.getDrawable(R.drawable.shape_rectangle_round_corner_dadada);
        }
    }

    public int getStateTextColor() {
        // Every other state, including e with a replay, uses dark grey text.
        if ("i".equals(state) || "s".equals(state)) {//直播中/即将开始
            return ResourceUtils.getColor(R.color.text_color_white);
        }
        return ResourceUtils.getColor(R.color.text_color_grey_dark);
    }

    public String getTimeDesc() {
        String startDateStr = DatetimeUtil.getFormatDatetime(startTime, "MM月dd日HH:mm");
        startDateStr += "~";
        // The end time shows only hours and minutes, so a broadcast that ends on a later day shows
        // no end date.
        startDateStr += DatetimeUtil.getFormatDatetime(endTime, "HH:mm");

        return startDateStr;
    }
}
