package com.zaltano.smartscool.k12_teacher.entity.bean;

import java.io.Serializable;

/**
 * A picture, video or audio the teacher attached: fileType 0 picture, 1 video, 2 audio.
 */
public class PhotoFileUrlBean implements Serializable {
    public String fileId;
    public String url;
    public int fileType;

    public PhotoFileUrlBean(String fileId, String url) {
        this.fileId = fileId;
        this.url = url;
    }

    public PhotoFileUrlBean(String fileId, String url, int fileType) {
        this.fileId = fileId;
        this.url = url;
        this.fileType = fileType;
    }
}
