/*
 * Returns the voice-file storage path from VoicePathProvider, logging it at verbose level first.
 */
package com.zaltano.acc369common.accutils;

import com.zaltano.framework.util.AspLog;


/**
 * 存放路径
 */
public class FilePathUtil {

    private static final String TAG = "FilePathUtil";
    public static final String getVoicePath() {
        String path = VoicePathProvider.getPath();
        AspLog.v(TAG, "path:" + path);
        return path;
    }
    
}
