/*
 * Defines the POST endpoints for building a paper from a question basket: fetch question types,
 * list candidate questions, add questions to the basket, list or preview the basket, delete single
 * questions or clear the basket, then create the paper. Most operations have two variants, one
 * under generatePaperAPI and one under generatePaperCloudAPI, and the two share the same request
 * beans. Calls that need no parameters take any Object as the body. Each method returns a
 * Retrofit-built Observable whose request runs on subscription.
 */
package com.zaltano.smartscool.k12_teacher.httpservice;

import com.response.VerticalPaperResponse;
import com.zaltano.acc369common.localbean.BaseFilterBean;
import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.acc369common.model.bean.Question;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Responses are BaseResponse wrappers; untyped BaseResponse returns are used where only success or
 * failure matters.
 */
public interface VerticalPaperService {

    /**
     * 获取题型
     *
     * @return
     */
    @POST("generatePaperAPI/getQuestionTypeByStudySectionAndSubjectId")
    Observable<BaseResponse<List<BaseFilterBean>>> requestQuestionType(@Body QuestionTypeRequestBean bean);


    /**
     * 获取组卷题目
     *
     * @return
     */
    @POST("generatePaperAPI/listQuestions")
    Observable<BaseResponse<VerticalPaperResponse>> requestVertialQuestion(@Body VertialQuestionRequesBean bean);

    /**
     * Same body as requestVertialQuestion, but sent to the cloud question bank path, with the same
     * response type.
     */
    @POST("generatePaperCloudAPI/listQuestions")
    Observable<BaseResponse<VerticalPaperResponse>> requestCloudQuestion(@Body VertialQuestionRequesBean bean);

    /**
     * 添加自主组卷
     *
     * @return
     */
    @POST("generatePaperAPI/addToBasket")
    Observable<BaseResponse> requestAddToBasket(@Body AddToBasketRequestBean bean);
    /**
     * 添加云题库组卷
     *
     * @return
     */
    @POST("generatePaperCloudAPI/addToBasket")
    Observable<BaseResponse> requestAddToCloudBasket(@Body AddToBasketRequestBean bean);

    /**
     * 获取已加组卷的题
     *
     * @return
     */
    @POST("generatePaperAPI/listQuestionIdsInBasket")
    Observable<BaseResponse<List<com.zaltano.acc369common.model.bean.Question>>> requestBasketQuestion(@Body Object body);

    /**
     * 获取已加组卷的云题库题
     *
     * @return
     */
    @POST("generatePaperCloudAPI/select21cnjyQuestionIdsInBasket")
    Observable<BaseResponse<List<String>>> requestBasketCloudQuestion(@Body Object body);

    /**
     * 获取已加组卷的题的详情
     *
     * @return
     */
    @POST("generatePaperAPI/paperBasketpreview")
    Observable<BaseResponse<List<Question>>> requestBasketPreview(@Body BasketPreviewRequestBean bean);


    /**
     * 删除已加题
     *
     * @return
     */
    @POST("generatePaperAPI/deleteBasketQuestion")
    Observable<BaseResponse> requestDeleteFromBasket(@Body DeleteFromBasketRequestBean bean);
    /**
     * 删除已加题云题库题
     *
     * @return
     */
    @POST("generatePaperCloudAPI/remove21cnQuestionFromBasket")
    Observable<BaseResponse> requestDeleteFromCloudBasket(@Body DeleteFromBasketRequestBean bean);

    /**
     * 清除组卷篮
     *
     * @return
     */
    @POST("generatePaperAPI/clearBasket")
    Observable<BaseResponse> requestClearBasket(@Body Object object);

    /**
     * 创建组卷
     *
     * @return
     */
    @POST("generatePaperAPI/createPaper")
    Observable<BaseResponse<List<BaseFilterBean>>> createPaper(@Body QuestionTypeRequestBean bean);
    /**
     * 创建组卷
     *
     * @return
     */
    @POST("generatePaperAPI/createPaper")
    Observable<BaseResponse<String>> requestCreatePaper(@Body ClassResourceService.CreatePaperRequestBean bean);

    /**
     * Filter and paging body for both question list endpoints. It has no constructor, so callers
     * set the public fields directly, and any field not set stays null, or false for searchFlag.
     * pageSize and pageNo are strings, not numbers.
     */
    class VertialQuestionRequesBean {
        public String studySection;
        public String subjectId;
        public String chapterId;
        public String gradeId;
        public String knowledgeType;
        public String knowledgeId;
        /**
         * A separate field from studySection; setting one does not set the other.
         */
        public String study_section;

        public String questionType;
        public String difficultType;
        public String pageSize;
        public String pageNo;
        public String flag;
        public String sourceId;
        /**
         * A boolean flag that goes together with the content text.
         */
        public boolean searchFlag;
        public String content;
    }

    /**
     * Body for requestQuestionType and for the createPaper overload that returns a list of
     * BaseFilterBean.
     */
    class QuestionTypeRequestBean {
        public String studySection;
        public String subjectId;

        public QuestionTypeRequestBean(String studySection, String subjectId) {
            this.studySection = studySection;
            this.subjectId = subjectId;
        }
    }

    /**
     * Body for both add-to-basket endpoints. It has no constructor, so questionIds and subjectId
     * stay null until assigned, and one request can add several question ids.
     */
    class AddToBasketRequestBean {
        public List<String> questionIds;
        public String subjectId;

    }

    /**
     * Body for requestBasketPreview, carrying only the score-rate sort value as a string.
     */
    class BasketPreviewRequestBean {
        public String scoreRateSort;

        public BasketPreviewRequestBean(String scoreRateSort) {
            this.scoreRateSort = scoreRateSort;
        }
    }

    /**
     * Body for both delete endpoints; each request removes one question id.
     */
    class DeleteFromBasketRequestBean {
        public String questionId;

        public DeleteFromBasketRequestBean(String questionId) {
            this.questionId = questionId;
        }
    }
}
