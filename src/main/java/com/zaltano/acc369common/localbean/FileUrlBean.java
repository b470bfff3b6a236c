/*
 * Serializable value object pairing a file id with its remote url and, depending on the
 * constructor used, a local url, a handwriting flag and a page id. Fields are public, so callers
 * may also fill them directly after using the empty constructor.
 */
package com.zaltano.acc369common.localbean;

import java.io.Serializable;

public class FileUrlBean implements Serializable {
    public FileUrlBean() {
    }

    public FileUrlBean(String fileId, String url) {
        this.fileId = fileId;
        this.url = url;
    }

    public FileUrlBean(String fileId, String url, String localUrl) {
        this.fileId = fileId;
        this.url = url;
        this.localUrl = localUrl;
    }

    public FileUrlBean(String fileId, String url, boolean isHandwriting) {
        this.fileId = fileId;
        this.url = url;
        this.isHandwriting = isHandwriting;
    }

    public FileUrlBean(String fileId, String url, boolean isHandwriting,int pageId) {
        this.url = url;
        this.fileId = fileId;
        this.isHandwriting = isHandwriting;
        this.pageId = pageId;
    }

    public FileUrlBean(String fileId, String url, String loaclUrl, boolean isHandwriting,int pageId) {
        this.url = url;
        this.localUrl = loaclUrl;
        this.fileId = fileId;
        this.isHandwriting = isHandwriting;
        this.pageId = pageId;
    }

    public boolean isHandwriting;
    public String fileId;
    public String url;
    public String localUrl;
    /**
     * Stays -1 unless one of the two constructors that take a pageId is used.
     */
    public int pageId = -1;
}
