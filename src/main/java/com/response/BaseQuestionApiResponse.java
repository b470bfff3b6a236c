/*
 * Generic reply pairing a list of T items with SmartAnswer entries, a scoreType string and one
 * PaperQuestionBean.
 */
package com.response;

import com.zaltano.acc369common.model.smartbean.PaperQuestionBean;
import com.zaltano.acc369common.model.smartbean.SmartAnswer;
import java.io.Serializable;
import java.util.List;

public class BaseQuestionApiResponse<T> implements Serializable {
    public String scoreType;
    public List<T> list;
    public List<SmartAnswer> answerList;
    public PaperQuestionBean paperQuestionBean;
}
