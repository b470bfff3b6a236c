/*
 * Reply for a paper view that combines the questions, the answer list, knowledge points, the paper
 * and answer card, right rates split into total, objective and subjective, and a useTime.
 */
package com.response;

import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.model.smartbean.PaperQuestionBean;
import com.zaltano.acc369common.model.smartbean.QuestionKnowledge;
import com.zaltano.acc369common.model.smartbean.SmartAnswer;
import com.zaltano.acc369common.model.smartbean.SmartAnswerCard;
import java.io.Serializable;
import java.util.List;

/**
 * Questions of a paper with one student's answers; scoreType "n" means no scores, "h" hidden scores.
 */
public class ClassTestQuestionListResponse implements Serializable {
    public boolean state;
    public String message;
    public String scoreType;
    public List<Question> list;
    public List<SmartAnswer> answerList;
    public List<QuestionKnowledge> knowledges;
    public PaperQuestionBean paperQuestionBean;
    public SmartAnswerCard answerCardBean;
    /**
     * Stored as doubles; nothing shown fixes whether the rates are fractions or percentages.
     */
    public double totalRightRate;
    public double objectiveRightRate;
    public double subjectiveRightRate;
    public long useTime;
}
