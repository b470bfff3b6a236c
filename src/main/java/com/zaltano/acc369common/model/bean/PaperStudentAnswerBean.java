/*
 * Reply with a success flag, a message and a list of student answers. Each answer reuses
 * PaperCommentBean.OtherAnswerBean, so both replies share one answer shape; all three fields are
 * read-only.
 */
package com.zaltano.acc369common.model.bean;

import java.io.Serializable;
import java.util.List;

public class PaperStudentAnswerBean implements Serializable {
    private boolean state;
    private String message;
    private List<PaperCommentBean.OtherAnswerBean> studAnswerCommentList;

    public boolean isState() {
        return state;
    }

    public String getMessage() {
        return message;
    }

    public List<PaperCommentBean.OtherAnswerBean> getStudAnswerCommentList() {
        return studAnswerCommentList;
    }
}
