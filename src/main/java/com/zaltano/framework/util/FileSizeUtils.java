/*
 * Size helpers that turn a byte count into a two-decimal number in the largest fitting unit of B,
 * KB, MB or GB, sum file sizes across a directory tree, and format a progress ratio.
 * getAutoFileOrFilesSize picks the single-file or recursive path and formats the total.
 */
package com.zaltano.framework.util;

import java.io.File;
import java.io.FileInputStream;
import java.text.DecimalFormat;

/**
 * 文件大小格式转化工具类
 */
public class FileSizeUtils {


    private static final String TAG = "FileSizeUtils";

    /**
     *获取格式转化后的文件大小
     */
    public static String formatFileSize(long size) {
        // The result has no unit suffix; e.g. 1536 is below 1048576, so it is divided by 1024 and
        // formatted as "1.50", while 512 gives "512.00".
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSizeString = "";
        // Zero yields an empty string rather than "0".
        if(size == 0) {
            return fileSizeString;
        }
        if (size < 1024) {
            fileSizeString = df.format((double) size) + "";
        } else if (size < 1048576) {
            fileSizeString = df.format((double) size / 1024) + "";
        } else if (size < 1073741824) {
            fileSizeString = df.format((double) size / 1048576) + "";
        } else {
            fileSizeString = df.format((double) size / 1073741824) + "";
        }
        return fileSizeString;
    }
    /**
     * 自动获取文件或文件夹大小并格式化
     */
    public static String getAutoFileOrFilesSize(String filePath){
        File file = new File(filePath);
        long blockSize = 0;
        // Any exception while measuring is printed and blockSize stays 0, which formats to an
        // empty string.
        try {
            if (file.isDirectory()) {
                blockSize = getFileSizes(file);
            } else {
                blockSize = getFileSize(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
      return formatFileSize(blockSize);
    }
    /**
     * 获取指定文件大小，文件不存在时创建空文件
     */
    private static long getFileSize(File f) throws Exception {
        long size = 0;
        if (f.exists()) {
            // Size comes from available() on a fresh stream rather than File.length();
            // try-with-resources closes the stream.
            try (FileInputStream fis = new FileInputStream(f)) {
                //返回下一个方法调用可以不受阻碍地从此输入流读取（或跳过）的估计剩余字节数。
                size = fis.available();
            }
        } else {
            // A missing file is created empty and counted as 0 bytes.
            f.createNewFile();
        }
        return size;
    }

    /**
     * 获取指定文件夹大小
     */
    private static long getFileSizes(File f) throws Exception {
        long size = 0;
        File flist[] = f.listFiles();
        // Recurses into subdirectories and adds each file's size, so the total covers the whole
        // tree.
        for (int i = 0; i < flist.length; i++) {
            if (flist[i].isDirectory()) {
                size = size + getFileSizes(flist[i]);
            } else {
                size = size + getFileSize(flist[i]);
            }
        }
        return size;
    }

    /**
     * 单位：B
     */
    public static final int SIZETYPE_B = 1;

    /**
     * 单位：KB
     */
    public static final int SIZETYPE_KB = 2;

    /**
     * 单位：MB
     */
    public static final int SIZETYPE_MB = 3;

    /**
     * 单位：GB
     */
    public static final int SIZETYPE_GB = 4;

    /**
     * 计算比例，保留两位小数
     */
    public static String txfloat(long progress, long total) {
        // The "0.00" pattern keeps a leading zero, e.g. 50 of 200 gives "0.25", the form
        // DownLoadFileUtils parses for its progress bar.
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format((float) progress / total);
    }
}
