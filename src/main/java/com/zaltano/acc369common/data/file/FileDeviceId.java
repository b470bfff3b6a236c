/*
 * Stores one device identifier in an app file named by FILE_NAME, reading and writing it through
 * FileUtils with the global application context.
 */
package com.zaltano.acc369common.data.file;

import com.MyApplication;
import com.zaltano.framework.util.FileUtils;

public class FileDeviceId {
    public final static String FILE_NAME = "DeviceId";

    public static String getDeviceId(){
        return FileUtils.readFileData(MyApplication.getGlobalContext(), FILE_NAME);
    }

    public static boolean saveDeviceId(String id){
        return FileUtils.writeFileData(MyApplication.getGlobalContext(), FILE_NAME, id);
    }
}
