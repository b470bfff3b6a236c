/*
 * Declares Retrofit endpoints for reviewing a paper's questions: answer details for in-class jobs
 * and exams, student answer lists, comments, marking a question as explained, and saving
 * quick-correction text. QuestionAnswerDetailRequestBean is shared by four endpoints, and its
 * three constructors fill different subsets of its fields for each use. Each Observable sends its
 * POST on subscription.
 */
package com.eldavik;

import com.response.ClassTestQuestionListResponse;
import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.acc369common.model.bean.PaperCommentBean;
import com.zaltano.acc369common.model.bean.PaperStudentAnswerBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PaperService {

    /**
     * The method name keeps its spelling "Detial". This call and requestExamAnswerDetialApi both
     * map to ClassTestQuestionListResponse but use different paths.
     */
    @POST("inclass/queryQuestionAnswerDetailApi")
    Observable<ClassTestQuestionListResponse> requestJobAnswerDetialApi(@Body QuestionAnswerDetailRequestBean body);

    /**
     * The mutual-evaluation endpoint uses this same path with a leading slash. Here it is relative
     * to the base URL, so both reach one URL only when the base URL has no path.
     */
    @POST("classtest/queryStudentAnswerAndCommentListApi")
    Observable<PaperStudentAnswerBean> requestStudentAnswersList(@Body QuestionAnswerDetailRequestBean body);

    @POST("/examApi/queryQuestionAnswerDetailApi")
    Observable<ClassTestQuestionListResponse> requestExamAnswerDetialApi(@Body QuestionAnswerDetailRequestBean body);

    @POST("classtest/querySingleQuestionCommentListApi")
    Observable<PaperCommentBean> requestStudentComment(@Body StudentCommentBean body);

    //更新题目讲解状态
    @POST("inclass/markQuestionExplained")
    Observable<ResponseBody> updateQuestionClickState(@Body QuestionAnswerDetailRequestBean body);

    /**
     * The leading slash resolves from the host root, as with the exam-detail path above.
     */
    @POST("/classtest/queryOtherAnswerAndCommentListApi")
    Observable<PaperCommentBean> queryOtherAnswerAndCommentList(@Body QueryOtherAnswerAndCommentBean body);

    @POST("classtest/setQuickCorrectContent")
    Observable<BaseResponse> saveQuickCorrectContent(@Body QuickCorrectContent body);

    class QuickCorrectContent {
        public List<String> contents;

        /**
         * Keeps the caller's list reference, so later edits made before serialization are sent.
         */
        public QuickCorrectContent(List<String> contents) {
            this.contents = contents;
        }
    }

    class QueryOtherAnswerAndCommentBean {
        public String jobId;
        public String questionId;
        public String cardId;

        public QueryOtherAnswerAndCommentBean(String jobId, String questionId, String cardId) {
            this.jobId = jobId;
            this.questionId = questionId;
            this.cardId = cardId;
        }
    }

    /**
     * Same three fields and constructor order as QueryOtherAnswerAndCommentBean, but kept as a
     * separate type for requestStudentComment.
     */
    class StudentCommentBean {

        public String jobId;
        public String questionId;
        public String cardId;

        public StudentCommentBean(String jobId, String questionId, String cardId) {
            this.jobId = jobId;
            this.questionId = questionId;
            this.cardId = cardId;
        }
    }

    class QuestionAnswerDetailRequestBean {
        public String classId;
        public String jobId;
        /**
         * sync and returnAllQuestion are ints that default to 0 when a constructor does not set
         * them, so they are always sent. examId is set by no constructor and stays null unless
         * assigned directly.
         */
        public int sync;
        public String examId;
        public String questionId;
        public String parentQuestionId;
        public int returnAllQuestion;


        /**
         * Argument order is (jobId, questionId, classId). parentQuestionId stays null and both
         * ints stay 0.
         */
        public QuestionAnswerDetailRequestBean(String jobId, String questionId, String classId) {
            this.jobId = jobId;
            this.questionId = questionId;
            this.classId = classId;
        }

        /**
         * The leading int selects this overload. It sets the sync flag plus parentQuestionId and
         * classId, while returnAllQuestion stays 0.
         */
        public QuestionAnswerDetailRequestBean(int sync, String jobId, String questionId, String parentQuestionId, String classId) {
            this.jobId = jobId;
            this.sync = sync;
            this.classId = classId;
            this.parentQuestionId = parentQuestionId;
            this.questionId = questionId;
        }

        /**
         * Has no classId, which stays null. It differs from the first constructor only by the
         * trailing int returnAllQuestion.
         */
        public QuestionAnswerDetailRequestBean(String jobId, String questionId, String parentQuestionId, int returnAllQuestion) {
            this.jobId = jobId;
            this.questionId = questionId;
            this.parentQuestionId = parentQuestionId;
            this.returnAllQuestion = returnAllQuestion;
        }
    }
}
