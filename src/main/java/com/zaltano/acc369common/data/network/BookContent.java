/*
 * Serializable page entry that adds to Page an image file id and URL, related chapter ids, two
 * error counts, x/y offsets and book and page identifiers. It has no behaviour of its own.
 */
package com.zaltano.acc369common.data.network;

import com.zaltano.acc369common.data.Page;

import java.io.Serializable;
import java.util.List;

public class BookContent extends Page implements Serializable {
    /**
     * 图片文件id
     */
    public String fileId;
    /**
     * 图片URL
     */
    public String fileUrl;
    /**
     * 错题章节id列表
     */
    public List<String> chapterIds;
    public long errorAnswerNum;
    public long chaptererrorAnswerNum;
    public int offsetX;
    public int offsetY;
    public String answerBookPageNos;

    public boolean isAnswer;

    public long pageId;

    public String pageType;

    public String tmatrixTestBookId;

    public String ttbpId;
}
