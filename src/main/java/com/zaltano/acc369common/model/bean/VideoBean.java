/*
 * Represents a stored video that can sit in a BaseRAExpand tree as a node. The node's id and name
 * come from videoId and videoName, and the fixed type strings mark it as video content.
 */
package com.zaltano.acc369common.model.bean;

import com.zaltano.acc369common.localbean.StorageFileBean;
import com.zaltano.acc369common.ui.base.BaseRAExpand;

import java.util.List;

public class VideoBean extends StorageFileBean implements BaseRAExpand.INode {
    public String   authName;
    public long     createTime;
    public long     duration;
    public String   fileId;
    public long     fileSize;
    public String   imageUrl;
    public String   intro;
    public String   organId;
    public String   source;
    public String   state;
    public long     updateTime;
    public String   videoId;
    public String   videoName;

    @Override
    public String getId() {
        return videoId;
    }

    @Override
    public String getName() {
        return videoName;
    }

    @Override
    public String getContentType() {
        return "v";
    }

    /**
     * Treats duration as whole seconds and splits it into hours, minutes and seconds, so 3725
     * gives 01:02:05. Hours are not wrapped at 24, and a value with more than two digits prints in
     * full.
     */
    public String getTimeDesc() {
        int second = (int) (duration % 60);
        int minutes = (int) (duration / 60 % 60);
        int hours = (int) (duration / 60 / 60);
        return String.format("%02d:%02d:%02d", hours, minutes, second);
    }

    @Override
    public String getfType() {
        return "video";
    }

    @Override
    public List<BaseRAExpand.INode> getChildNode() {
        // Returns null rather than an empty list, so code walking children has to check for null.
        return null;
    }

}
