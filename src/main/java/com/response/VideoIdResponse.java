/*
 * Holds a fileId and a serverFileId, both read through getters with no setters.
 */
package com.response;

import java.io.Serializable;

public class VideoIdResponse implements Serializable {
    private String fileId;
    private String serverFileId;

    public String getFileId() {
        return fileId;
    }

    public String getServerFileId() {
        return serverFileId;
    }
}
