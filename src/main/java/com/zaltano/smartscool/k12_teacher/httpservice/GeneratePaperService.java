/*
 * Declares Retrofit POST calls for building test papers. They cover question types and filter
 * knowledges, question counts, smart, error, weak-training and intelligence paper generation,
 * basket preview, exam-range questions and templates. Most take a request bean from entity.natives
 * and return a dedicated response type, while requestBasketPreview returns a BaseResponse around a
 * list of Question. Each call returns an RxJava Observable and sends nothing until it is
 * subscribed.
 */
package com.zaltano.smartscool.k12_teacher.httpservice;

import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.smartscool.k12_teacher.entity.natives.ExamRangePaperQuestionRequestBean;
import com.zaltano.smartscool.k12_teacher.entity.natives.FilterQuestionKnowledgesRequestBean;
import com.zaltano.smartscool.k12_teacher.entity.natives.GenerateErrorPaperRequestBean;
import com.zaltano.smartscool.k12_teacher.entity.natives.GenerateInterlligencePaperRequestBean;
import com.zaltano.smartscool.k12_teacher.entity.natives.GenerateWeakTrainPaperRequestBean;
import com.zaltano.smartscool.k12_teacher.entity.natives.PaperBasketPreviewRequestBean;
import com.zaltano.smartscool.k12_teacher.entity.natives.QuestionTypeCountRequestBean;
import com.zaltano.smartscool.k12_teacher.entity.natives.QuestionTypeRequestBean;
import com.zaltano.smartscool.k12_teacher.entity.natives.SmartGeneratePaperBean;
import com.zaltano.smartscool.k12_teacher.entity.natives.TemplateRequestBean;
import com.zaltano.smartscool.k12_teacher.entity.networks.GeneratePaperResponse;
import com.zaltano.smartscool.k12_teacher.entity.networks.GenerateTemplateResponse;
import com.zaltano.smartscool.k12_teacher.entity.networks.QuestionTypeResponse;
import com.zaltano.smartscool.k12_teacher.entity.response.ExamRangePaperQuestionResponse;
import com.zaltano.smartscool.k12_teacher.entity.response.FilterQuestionKnowledgesResponse;
import com.zaltano.smartscool.k12_teacher.entity.response.PaperBasketPreviewResponse;
import com.zaltano.smartscool.k12_teacher.entity.response.QuestionTypeCountResponse;
import com.zaltano.smartscool.k12_teacher.entity.response.SmartQuestionTypeCountResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * selectSubjectQuestionCountGroupByType posts to the same path as getCountGroupByType in
 * ChapterListService and ClassResourceService. It differs in taking a QuestionTypeCountRequestBean
 * and parsing the reply as QuestionTypeCountResponse.
 */
public interface GeneratePaperService {
    /**
     * Paths under generatePaperAPI and generatePaperCloudAPI are both relative, so both resolve
     * against the base URL of whichever Retrofit instance creates this service.
     */
    @POST("generatePaperAPI/getQuestionTypeByStudySectionAndSubjectId")
    Observable<QuestionTypeResponse> getQuestionType(@Body QuestionTypeRequestBean request);

    @POST("generatePaperAPI/getFilterQuestionKnowledges")
    Observable<FilterQuestionKnowledgesResponse> getFilterQuestionKnowledges(@Body FilterQuestionKnowledgesRequestBean request);

    /**
     * getQuestionCountAndType and smartGeneratePaper share the reply type
     * SmartQuestionTypeCountResponse but take different request beans.
     */
    @POST("generatePaperCloudAPI/questionCount")
    Observable<SmartQuestionTypeCountResponse> getQuestionCountAndType(@Body QuestionTypeCountRequestBean request);

    @POST("generatePaperCloudAPI/smartGeneratePaper")
    Observable<SmartQuestionTypeCountResponse> smartGeneratePaper(@Body SmartGeneratePaperBean request);

    /**
     * Same path as requestBasketPreview, but with a PaperBasketPreviewRequestBean body and a
     * PaperBasketPreviewResponse reply. The two methods send and parse one endpoint in two ways.
     */
    @POST("generatePaperAPI/paperBasketpreview")
    Observable<PaperBasketPreviewResponse> getPaperBasketpreview(@Body PaperBasketPreviewRequestBean request);


    /**
     * Takes an ExamRangePaperQuestionRequestBean and returns ExamRangePaperQuestionResponse, with
     * no shared wrapper type.
     */
    @POST("generatePaperAPI/getExamRangePaperQuestion")
    Observable<ExamRangePaperQuestionResponse> getExamRangePaperQuestion(@Body ExamRangePaperQuestionRequestBean request);

    /**
     * 生成错题组卷
     * @param request
     * @return
     */
    @POST("generatePaperAPI/generateErrorPaperQuestion")
    Observable<GeneratePaperResponse> generateErrorPaperQuestion(@Body GenerateErrorPaperRequestBean request);
    /**
     * 生成薄弱训练组卷
     * @param request
     * @return
     */

    @POST("generatePaperAPI/generateWeakTrainPaperQuestion")
    Observable<GeneratePaperResponse> generateWeakTrainPaperQuestion(@Body GenerateWeakTrainPaperRequestBean request);
    /**
     * 生成智能组卷
     * @param request
     * @return
     */

    @POST("generatePaperAPI/generateIntelligencePaperQuestion")
    Observable<GeneratePaperResponse> generateIntelligencePaperQuestion(@Body GenerateInterlligencePaperRequestBean request);
    /**
     * 获取数量类型
     * @param request
     * @return
     */
    @POST("generatePaperAPI/selectSubjectQuestionCountGroupByType")
    Observable<QuestionTypeCountResponse> selectSubjectQuestionCountGroupByType(@Body QuestionTypeCountRequestBean request);
    /**
     * 获取模板
     * @param request
     * @return
     */
    @POST("generatePaperAPI/getQuestionTypeTemplateList")
    Observable<GenerateTemplateResponse> getQuestionTypeTemplateList(@Body TemplateRequestBean request);

    /**
     * Posts only a scoreRateSort value and reads the reply as a BaseResponse around a list of
     * Question. Choose this method or getPaperBasketpreview based on which reply shape the caller
     * handles.
     */
    @POST("generatePaperAPI/paperBasketpreview")
    Observable<BaseResponse<List<Question>>> requestBasketPreview(@Body BasketPreviewRequestBean request);

    /**
     * Implicitly public and static as a member of an interface. Its single field is set by the
     * constructor and stays public and mutable.
     */
    public class  BasketPreviewRequestBean{
        public String scoreRateSort;

        public BasketPreviewRequestBean(String scoreRateSort) {
            this.scoreRateSort = scoreRateSort;
        }
    }
}
