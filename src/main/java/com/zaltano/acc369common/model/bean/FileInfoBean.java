/*
 * Downloadable file record mapped onto StorageFileBean: fileId serves as the id, fileSize as the
 * length, and the content type is fixed at "f". The URL is returned with the stored signature
 * added as a sign parameter, and the file name is returned URL-encoded.
 */
package com.zaltano.acc369common.model.bean;

import com.zaltano.acc369common.localbean.StorageFileBean;
import com.zaltano.framework.util.StringUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class FileInfoBean extends StorageFileBean{

    public String fileId;
    public String fileType;
    public String previewUrl;

    public long fileSize;
    public long serverTime;
    public long signEffectTime;

    public long createTime;
    public long updateTime;
    public long createUserId;
    public String state;
    public String meSignature;

    @Override
    public String getId() {
        return fileId;
    }

    @Override
    public String getName() {
        return this.fileName;
    }

    @Override
    public String getUrl() {
        // Builds a new map on each call. How a null signature ends up in the URL depends on
        // StringUtil.buildUrl.
        String url = super.getUrl();
        Map<String, String> signMap = new HashMap<>();
        signMap.put("sign", meSignature);
        String finalUrl = StringUtil.buildUrl(url, signMap);
        return finalUrl;
    }

    @Override
    public String getFileName() {
        String name = null;
        try {
            // UTF-8 is a standard charset, so the catch is not reached in practice; if it were,
            // null would be returned. URLEncoder turns spaces into "+", so "my file.pdf" becomes
            // "my+file.pdf".
            name = URLEncoder.encode(this.fileName, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return name;
    }

    @Override
    public long getLength() {
        return fileSize;
    }

    @Override
    public String getContentType() {
        // Fixed at "f" whatever fileType holds.
        return "f";
    }

    public String getMeSignature() {
        return meSignature;
    }

    public void setMeSignature(String meSignature) {
        this.meSignature = meSignature;
    }

}
