package com.zaltano.smartscool.k12_teacher.httpservice;

import com.eldavik.PaperService;
import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.smartscool.k12_teacher.entity.bean.ExamAnswerBean;
import com.zaltano.smartscool.k12_teacher.entity.natives.ExamAnswerRequestBean;
import com.zaltano.smartscool.k12_teacher.entity.natives.ExamTeacherCorrectRequestBean;
import com.zaltano.smartscool.k12_teacher.entity.networks.ReviewPaperListBean;
import com.zaltano.smartscool.k12_teacher.entity.response.ExamAnswerResponse;
import com.zaltano.smartscool.k12_teacher.entity.response.ExamTeacherCorrectResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Two body types come from other services: ReviewPaperService.SelectJobExamBean and
 * com.eldavik.PaperService.QuickCorrectContent. The replies typed as raw BaseResponse carry no
 * typed payload. selectJobExamTeacherCorrect differs from requestExamTeacherCorrectApi in its
 * path, which lacks Detail, and in its reply type, a BaseResponse wrapping ReviewPaperListBean.
 */
public interface ExamCorrectService {
    /**
     * 提交多媒体批改
     * @param request
     * @return
     */
    @POST("classtest/jobExamSaveCorrect")
    Observable<BaseResponse> requestExamSaveCorrectApi(@Body ExamAnswerBean request);
    /**
     * 获取考试答案
     * @param request
     * @return
     */
    @POST("classtest/selectJobExamStuAnswer")
    Observable<ExamAnswerResponse> requestExamAnswerApi(@Body ExamAnswerRequestBean request);

    /**
     * 获取批改详情
     * @param request
     * @return
     */
    @POST("classtest/selectJobExamTeacherCorrectDetail")
    Observable<ExamTeacherCorrectResponse> requestExamTeacherCorrectApi(@Body ExamTeacherCorrectRequestBean request);

    /**
     * 获取批改详情
     * @param request
     * @return
     */
    @POST("classtest/selectJobExamTeacherCorrect")
    Observable<BaseResponse<ReviewPaperListBean>> selectJobExamTeacherCorrect(@Body ReviewPaperService.SelectJobExamBean request);
    /**
     * 快速批改评语
     * @param request
     * @return
     */
    @POST("classtest/setQuickCorrectContent")
    Observable<BaseResponse> saveQuickCorrectContent(@Body PaperService.QuickCorrectContent request);
}
