/*
 * Serializable holder of a download URL, its file suffix and the file size.
 */
package com.zaltano.smartscool.k12_teacher.entity.bean;

import java.io.Serializable;

public class HomeBookDownloadBean implements Serializable {
    public String downloadUrl;   //下载地址
    public String suffixName;    //后坠
    public double fileSize;      //文件大小
}
