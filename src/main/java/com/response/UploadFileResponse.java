/*
 * Wraps a FileBean holding two ids, fileId and serverFileId, both read-only here; getFile returns
 * null unless the field was set.
 */
package com.response;

import java.io.Serializable;

public class UploadFileResponse implements Serializable {
    private FileBean file;

    public FileBean getFile() {
        return file;
    }

    public static class FileBean implements Serializable {
        private String fileId;
        private String serverFileId;

        public String getFileId() {
            return fileId;
        }

        public String getServerFileId() {
            return serverFileId;
        }
    }
}
