/*
 * Holds the result fields reported for an uploaded file, as plain serializable strings.
 */
package com.zaltano.acc369common.model.bean;

import java.io.Serializable;

public class UploadResponse implements Serializable {
    public String fileName;
    public String fileId;
    public String msg;
    public String url;
    public String code;
}
