package com.zaltano.smartscool.k12_teacher.httpservice;

import com.zaltano.smartscool.k12_teacher.entity.natives.JobRequestBody;
import com.zaltano.smartscool.k12_teacher.entity.natives.StudyOverviewRequestBean;
import com.zaltano.smartscool.k12_teacher.entity.response.AIStudentDetailListResponse;
import com.zaltano.smartscool.k12_teacher.entity.response.LevelStatusListResponse;
import com.zaltano.smartscool.k12_teacher.entity.response.StudyOverviewClassListResponse;
import com.zaltano.smartscool.k12_teacher.entity.response.StudyOverviewResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * k12学情精准分析 Api
 */
public interface StudyOverviewService {


    /**
     * 获取学情概览列表
     * @param bean
     * @return
     */
    @POST("aiJobApi/learningTotalView")
    Observable<StudyOverviewResponse> requestStudyOverview(@Body StudyOverviewRequestBean bean);


    /**
     * 获取学情状态
     * @param bean
     * @return
     */
    @POST("aiJobApi/levelHappening")
    Observable<LevelStatusListResponse> requestLevelStatus(@Body StudyOverviewRequestBean bean);


    /**
     * 获取班级列表
     * @param bean
     * @return
     */
    @POST("/aiJobApi/classList")
    Observable<StudyOverviewClassListResponse> requestClassList(@Body StudyOverviewRequestBean bean);



    /**
     * 获取学情概览每个学生列表
     * @param bean
     * @return
     */
    @POST("aiJobApi/aiStuDetailList")
    Observable<AIStudentDetailListResponse> requestAiStuDetailList(@Body JobRequestBody bean);

    /***
     * 获取点击学情段位时的列表
     * @param bean
     * @return
     */
    @POST("aiJobApi/aiStuDetailList")
    Observable<AIStudentDetailListResponse> requestAiStuDetailListByLevel(@Body StudyOverviewRequestBean bean);
    
}
