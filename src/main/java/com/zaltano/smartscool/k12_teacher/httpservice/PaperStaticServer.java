/*
 * Defines the POST endpoints for job and exam statistics and marking views: class overview, the
 * per-student chart data, question answer detail, student answers and comments, answer analysis,
 * scroll-bar matrix data, and the question-explained flag. Retrofit builds each method into an
 * Observable, and the call runs on subscription. QuestionAnswerDetailRequestBean is shared by four
 * endpoints, and each caller fills only the ids that endpoint needs. updateQuestionClickState
 * yields the raw okhttp ResponseBody rather than a parsed bean. Paths starting with "/" resolve
 * from the host root, and the others resolve under the base URL's path.
 */
package com.zaltano.smartscool.k12_teacher.httpservice;

import com.response.ClassTestQuestionListResponse;
import com.response.PaperTMatrixDataResponse;
import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.acc369common.model.bean.PaperStudentAnswerBean;
import com.zaltano.acc369common.model.smartbean.RequestHandwritingRecordBean;
import com.zaltano.smartscool.k12_teacher.entity.bean.JobClassOverView;
import com.zaltano.smartscool.k12_teacher.entity.bean.ResultStaticBean;
import com.zaltano.smartscool.k12_teacher.entity.natives.JobRequestBody;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Each method maps one annotated path to a request body type and a response type; changing a path
 * or body type changes the wire request directly.
 */
public interface PaperStaticServer {


    /**
     * 获取作业班级概览
     *
     * @return
     */
    @POST("inclass/getJobClassOverView")
    Observable<BaseResponse<JobClassOverView>> getJobClassOverView(@Body JobRequestBody body);

    /**
     * 批改时右侧统计图
     *
     * @return
     */
    @POST("inclass/doJobStudentDetailListApi")
    Observable<ResultStaticBean> requestJobStudentListApi(@Body JobRequestBody body);

    /**
     * 统计后批改题目的显示
     *
     * @return
     */
    @POST("inclass/queryQuestionAnswerDetailApi")
    Observable<ClassTestQuestionListResponse> requestJobAnswerDetialApi(@Body QuestionAnswerDetailRequestBean bean);

    /**
     * 答题卡中获取得分码
     *
     * @return
     */
    @POST("classtest/queryStudentAnswerAndCommentListApi")
    Observable<PaperStudentAnswerBean> requestStudentAnswersList(@Body QuestionAnswerDetailRequestBean bean);

    /**
     * 统计后批改题目的显示
     *
     * @return
     */
    @POST(" /examApi/queryQuestionAnswerDetailApi")
    Observable<ClassTestQuestionListResponse> requestExamAnswerDetialApi(@Body QuestionAnswerDetailRequestBean bean);

    /**
     * 老师获取答案解析（习题、试卷）
     *
     * @return
     */
    @POST("inclass/queryPaperResourceDetailApi")
    Observable<ClassTestQuestionListResponse> queryPaperResourceDetailApi(@Body QueryPaperResourceDetailApi bean);

    /**
     * 获取习题练一练的滚动条数据
     *
     * @param body
     * @return
     */
    @POST("/preview/getPaperTmatrixData")
    Observable<PaperTMatrixDataResponse> getPaperTmatixData(@Body RequestHandwritingRecordBean body);

    /**
     * 获取习题练一练的滚动条数据
     *
     * @param body
     * @return
     */
    @POST("preview/getAnswerCardTmatrixDataByJobId")
    Observable<PaperTMatrixDataResponse> getAnswerCardTmatrixDat(@Body RequestHandwritingRecordBean body);

    /**
     * 标记题目是否被学生点击讲解
     *
     * @return
     */
    @POST("inclass/markQuestionExplained")
    Observable<ResponseBody> updateQuestionClickState(@Body QuestionAnswerDetailRequestBean body);

    /**
     * Shared body for answer detail, student answers, exam answer detail and the
     * question-explained flag. Its fields are public, so callers may also set them directly after
     * construction.
     */
    class QuestionAnswerDetailRequestBean {
        public String jobId;
        public String questionId;
        public String parentQuestionId;
        /**
         * No constructor sets examId, so it stays null unless a caller assigns it, for example
         * before calling requestExamAnswerDetialApi.
         */
        public String examId;
        public String classId;
        /**
         * Primitive int, so it is 0 unless the five-argument constructor or a caller sets it.
         */
        public int returnAllQuestion;

        /**
         * Sets only jobId and questionId. For example, new QuestionAnswerDetailRequestBean("j1",
         * "q1") leaves parentQuestionId, examId and classId null and returnAllQuestion 0.
         */
        public QuestionAnswerDetailRequestBean(String jobId, String questionId) {
            this.jobId = jobId;
            this.questionId = questionId;
        }
        /**
         * Adds parentQuestionId to the two-id form; classId and examId stay null.
         */
        public QuestionAnswerDetailRequestBean(String jobId, String questionId, String parentQuestionId) {
            this.jobId = jobId;
            this.parentQuestionId = parentQuestionId;
            this.questionId = questionId;
        }
        /**
         * The only constructor that sets classId and returnAllQuestion; examId is still left null.
         */
        public QuestionAnswerDetailRequestBean(String jobId, String questionId, String parentQuestionId, String classId, int returnAllQuestion) {
            this.jobId = jobId;
            this.questionId = questionId;
            this.classId = classId;
            this.parentQuestionId = parentQuestionId;
            this.returnAllQuestion = returnAllQuestion;
        }

    }

    /**
     * Body for queryPaperResourceDetailApi, carrying just the resource id.
     */
    class QueryPaperResourceDetailApi {
        public String resourceId;
        public QueryPaperResourceDetailApi(String resourceId) {
            this.resourceId = resourceId;
        }
    }
}
