package com.zaltano.smartscool.k12_teacher.httpservice;

import com.eldavik.PaperService;
import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.smartscool.k12_teacher.entity.natives.FileJobAnnotationRequestBean;
import com.zaltano.smartscool.k12_teacher.entity.natives.FileJobRequestBean;
import com.zaltano.smartscool.k12_teacher.entity.response.FileJobResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 文件上传Api
 */
public interface JobFileAnnotationService {


    /**
     * 推送文件的评论模块
     *
     * @param requestBean
     * @return
     */
    @POST("preview/saveMicroLessonCorrectApi")
    Observable<FileJobResponse> requestFileJobAnnotationApi(@Body FileJobAnnotationRequestBean requestBean);


    /**
     * 查询推送文件的评论
     *
     * @param requestBean
     * @return
     */
    @POST("preview/getStuMicroLessonAnwerApi")
    Observable<FileJobResponse> requestFileJobApi(@Body FileJobRequestBean requestBean);

    /**
     * 保存快速回复
     *
     * @param quickCorrectContent
     * @return
     */
    @POST("classtest/setQuickCorrectContent")
    Observable<BaseResponse> saveQuickCorrectContent(@Body PaperService.QuickCorrectContent quickCorrectContent);

}
