package com.response;

import com.zaltano.acc369common.model.smartbean.SmartAnswer;
import java.util.List;

public class QuestionListResponse<T> extends BaseListResponse<T> {
    /** The students' answers to the questions of list, merged into them by PaperUtil.inputAnswer. */
    public List<SmartAnswer> answerList;
}
