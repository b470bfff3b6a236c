/*
 * Serializable model of the resources bound to a package. It holds a user name and a list of
 * files, each with name, id, URL and suffix. Each file may also carry video details: an app id, a
 * file id and a list of URLs.
 */
package com.zaltano.acc369common.data.network;

import java.io.Serializable;
import java.util.List;

/**
 * 包中绑定资源的实体类
 */

public class PackageResource implements Serializable {
    public String user_name;
    public List<FileDataListBean> fileDataList;

    public static class FileDataListBean implements Serializable {
        public String fileName;
        public String fileId;
        public String fileUrl;
        public String suffixName;
        public VideoBeanBean videoBean;

        public static class VideoBeanBean implements Serializable {
            public Integer appId;
            public String fileId;
            public List<String> urls;
        }
    }

}
