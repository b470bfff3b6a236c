/*
 * Holds a file id with file and image URLs, and picks one of them.
 */
package com.zaltano.acc369common.model.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class PdfBean implements Serializable {
    /**
     * imageUrl : 图片格式
     * fileUrl : 文件格式
     */
    public String fileId;
    public String imageUrl;
    public String fileUrl;

    /**
     * Prefers fileUrl unless it is null or empty; otherwise returns imageUrl, which may itself be
     * null.
     */
    public String getUrl() {
        if (!TextUtils.isEmpty(this.fileUrl)) {
            return this.fileUrl;
        }

        return this.imageUrl;
    }

}
