/*
 * Serializable record of one student's written page in a test book. It holds the page image and
 * writing file ids, the page number, an error count, the book and record ids, the user id and an
 * update time.
 */
package com.zaltano.acc369common.data.network;

import java.io.Serializable;

public class StudentBookContent implements Serializable {
    /**
     * 图片文件id
     */
    public String picFileId;
    /**
     * 图片URL
     */
    public String picFileUrl;
    /**
     * 书写文件id
     */
    public String pageWritingFileId;
    /**
     * 页码
     */
    public long bookPageNo;
    public long errorAnswerNum;

    public String tmatrixTestBookId;
    public String ttbswId;

    public long userId;

    public long updateTime;
}
