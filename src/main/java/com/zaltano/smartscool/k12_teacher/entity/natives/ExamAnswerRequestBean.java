/*
 * Request body pairing a card id with a question id. The constructor sets both, and the setters
 * can replace either one later.
 */
package com.zaltano.smartscool.k12_teacher.entity.natives;

public class ExamAnswerRequestBean {

    private String cardId;
    private String questionId;


    public ExamAnswerRequestBean(String cardid, String questionid){
        this.cardId = cardid;
        this.questionId = questionid;
    }
    public String getCardId() {
        return cardId;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }
}
