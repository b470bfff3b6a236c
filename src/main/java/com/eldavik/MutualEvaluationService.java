/*
 * Declares three Retrofit endpoints for peer evaluation of class-test answers: fetching other
 * students' answers with their comments, liking one, and submitting an evaluation. Each call takes
 * its own request bean and returns a response holding a state flag and a message, with the list
 * call also returning the answer list. The Observables are cold, so nothing is sent until
 * subscription. StuAnswerComment and its inner item class describe an answer together with its
 * evaluation thread.
 */
package com.eldavik;

import com.zaltano.acc369common.model.bean.PaperCommentBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MutualEvaluationService {

    /**
     * The leading slash makes Retrofit resolve the path from the host root, dropping any path
     * segment in the base URL. The same holds for the two endpoints below.
     */
    @POST("/classtest/queryStudentAnswerAndCommentListApi")
    Observable<StudentAnswerAndCommentResponse> getStudentAnswerAndCommentList(@Body StudentAnswerAndCommentRequestBean requestBean);

    @POST("/classtest/praiseMutualEvaluationApi")
    Observable<PraiseEvaluationResponse> praiseMutualEvaluation(@Body PraiseEvaluationRequestBean requestBean);

    @POST("/classtest/submitMutualEvaluationApi")
    Observable<SubmitEvaluationResponse> submitMutualEvaluation(@Body SubmitEvaluationRequestBean requestBean);

    class StudentAnswerAndCommentRequestBean {
        public String jobId;
        public String userId;
        public String questionId;
        public String classId;

        /**
         * The parameter order is (jobId, questionId, userId, classId), which differs from the
         * field order. Passing the user id second would send it as questionId.
         */
        public StudentAnswerAndCommentRequestBean(String jobId, String questionId, String userId, String classId) {
            this.jobId = jobId;
            this.userId = userId;
            this.questionId = questionId;
            this.classId = classId;
        }
    }

    /**
     * All six values are strings, including likeState. The constructor stores them unchanged, so
     * the caller chooses the exact like and unlike values the server expects.
     */
    class PraiseEvaluationRequestBean {

        public String jobId;
        public String userId;
        public String questionId;
        public String cardId;
        public String userType;
        public String likeState;

        public PraiseEvaluationRequestBean(String jobId, String userId, String questionId, String cardId,
                                           String userType, String likeState) {
            this.jobId = jobId;
            this.userId = userId;
            this.questionId = questionId;
            this.cardId = cardId;
            this.userType = userType;
            this.likeState = likeState;
        }
    }

    class SubmitEvaluationRequestBean {

        public String jobId;
        public String userId;
        public String questionId;
        public String cardId;
        public String userType;
        public String evaluationContent;
        public String fileIds;

        /**
         * fileIds is a single String, not a list. Multiple attachments must already be joined into
         * one value by the caller.
         */
        public SubmitEvaluationRequestBean(String jobId, String userId, String questionId, String cardId,
                                           String userType, String evaluationContent, String fileIds) {
            this.jobId = jobId;
            this.userId = userId;
            this.questionId = questionId;
            this.cardId = cardId;
            this.userType = userType;
            this.evaluationContent = evaluationContent;
            this.fileIds = fileIds;
        }
    }

    /**
     * The answer list is typed with PaperCommentBean.OtherAnswerBean, not with StuAnswerComment
     * from this interface. The state and message fields come from the same response object.
     */
    class StudentAnswerAndCommentResponse {
        public List<PaperCommentBean.OtherAnswerBean> studAnswerCommentList;
        public boolean state;
        public String message;
    }

    class PraiseEvaluationResponse {
        public boolean state;
        public String message;
    }

    class SubmitEvaluationResponse {
        public boolean state;
        public String message;
    }


    class StuAnswerComment {
        public String studentCardId;
        public String userName;
        public String answerSet;
        public List<String>  fileUrlList;
        public int likeCount;
        public int evaluationCount;
        public boolean praiseState;
        public boolean evaluateState;
        public String jobId;

        /**
         * The field keeps the spelling "mutal", and with a field-name based converter that
         * spelling is the JSON key that must match.
         */
        public List<MutualEvaluationItem> mutalEvaluationList;

        /**
         * A class nested inside a class, unlike one nested directly in the interface, is not
         * implicitly static. Constructing it with new therefore needs an enclosing
         * StuAnswerComment instance.
         */
        public class MutualEvaluationItem {
            public String evaluatorId;
            public String evaluatorName;
            public String evaluatorCardId;
            public String evaluatorAvatar;
            public long evaluationTime;
            public String evaluationContent;
            public List<String>  evaluationFileUrls;
            public String replyContent;
            public String replyUserName;
            public long replyTime;
            public String replyCardId;
            public String replyAvatar;
        }
    }
}
