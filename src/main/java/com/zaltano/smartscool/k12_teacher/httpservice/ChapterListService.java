/*
 * Declares Retrofit POST calls that list chapter and knowledge items and count questions by type,
 * each as an RxJava Observable that sends only when subscribed. getKnowledge wraps its reply in
 * BaseListResponse, while getPaperKnowledge and getCountGroupByType use BaseResponse around a
 * List, so callers unwrap them differently. The count path is also declared in
 * ClassResourceService. The two nested beans are the bodies of the first two calls.
 */
package com.zaltano.smartscool.k12_teacher.httpservice;

import com.response.BaseListResponse;
import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.smartscool.k12_teacher.entity.bean.QuestionTypeCount;
import com.zaltano.smartscool.k12_teacher.entity.natives.QuestionCountRequestBean;
import com.zaltano.smartscool.k12_teacher.entity.networks.ChapterSelectBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ChapterListService {


    /**
     * 查询所有章节
     * @param bean
     * @return
     */
    @POST("errorBook/getErrorAnswerKnowledgeListApi")
    Observable<BaseListResponse<ChapterSelectBean>> getKnowledge(@Body ChapterRequestBean bean);

    /**
     * 查询出所有的知识点及其发布状态
     * @param bean
     * @return
     */
    @POST("prepareLessons/getKnowledgeTree")
    Observable<BaseResponse<List<ChapterSelectBean>>> getPaperKnowledge(@Body PaperKnowledgeRequestBean bean);


    /**
     * 查询所有题型
     * @param bean
     * @return
     */
    @POST("generatePaperAPI/selectSubjectQuestionCountGroupByType")
    Observable<BaseResponse<List<QuestionTypeCount>>> getCountGroupByType(@Body QuestionCountRequestBean bean);


    /**
     * Body for getKnowledge. Neither constructor sets subjectId, so it has to be assigned
     * directly. The no-argument constructor leaves every field null so they can be set one by one.
     */
    public class ChapterRequestBean{
        public String tecMaterialId;
        public String type;
        public String subjectId;
        public String studentUserId;

        public ChapterRequestBean (){

        }
        public ChapterRequestBean (String type,String subjectId,String studentUserId){
            this.tecMaterialId =type;
            this.type = subjectId;
            this.studentUserId =studentUserId;
        }
    }

    /**
     * Body for getPaperKnowledge; both values are set by the constructor but stay public and
     * mutable afterwards.
     */
    public class  PaperKnowledgeRequestBean {

        public String studySection;
        public String subjectId;

        public PaperKnowledgeRequestBean(String studySection, String subjectId) {
            this.studySection = studySection;
            this.subjectId = subjectId;
        }
    }

}
