package com.zaltano.acc369common.model.smartbean;

import com.zaltano.acc369common.ui.bbbPen.model.YasPointData;
import java.io.Serializable;
import java.util.List;

/**
 * Pen strokes written for one question; bookId 100 marks strokes written on screen, not on a dot-code book.
 */
public class QuestionHandwritingBean implements Serializable {
    public int questionNo;
    public int bookId;
    public List<YasPointData> dots;

    public QuestionHandwritingBean(int questionNo, int bookId, List<YasPointData> dots) {
        this.questionNo = questionNo;
        this.bookId = bookId;
        this.dots = dots;
    }
}
