package com.zaltano.smartscool.k12_teacher.entity.response;

import java.util.List;

/**
 * Request JSON for preview/saveAnswerApi (QuestionPresent, CorrectTestPresent, CorrectExamPresent):
 * one question card of one student, with the answers given to it. Gson maps the fields by name.
 */
public class QuestionRequestJsonHelper {

    public static class RequestBody {
        public String jobId;
        public String studentUserId;
        public String cardId;
        public String questionId;
        public long startTime;
        public long endTime;
        public double useTime;
        public List<Answer> answerList;

        public RequestBody(String jobId, String studentUserId, String cardId, String questionId, long startTime, long endTime, double useTime, List<Answer> answerList) {
            this.jobId = jobId;
            this.studentUserId = studentUserId;
            this.cardId = cardId;
            this.questionId = questionId;
            this.startTime = startTime;
            this.endTime = endTime;
            this.useTime = useTime;
            this.answerList = answerList;
        }
    }

    /**
     * One answer of the card, in the shape of the other answer DTOs sent to the server
     * (CorrectPresent.SaveCorrectRequest.StudentAnswerDTO).
     */
    public static class Answer {
        public String questionId;
        public String answerSet;
        public String parentId;
        public String parentType;
        public String typeId;
    }
}
