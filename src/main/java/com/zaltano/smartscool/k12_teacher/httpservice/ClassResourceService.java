/*
 * Declares Retrofit POST calls for a teacher's class work: class, subject, publisher and version
 * lookups, chapter trees and student lists, and publishing resources, tests, practice, read-aloud
 * jobs, free homework, papers and AI jobs. Each method returns a cold RxJava Observable, so no
 * request goes out until it is subscribed. Reply wrappers vary by endpoint: BaseListResponse,
 * BaseResponse, dedicated response types, or a raw OkHttp ResponseBody, which the subscriber must
 * read and close. getChapter and getChapterSelect parse one path into different item beans, and
 * dispatchResource and interactionResource post differently typed bodies to one release path.
 */
package com.zaltano.smartscool.k12_teacher.httpservice;

import com.response.BaseListResponse;
import com.response.ClassListResponse;
import com.zaltano.acc369common.model.bean.AiJobObject;
import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.acc369common.model.bean.QuestionSet;
import com.zaltano.acc369common.model.bean.SmartResourceBean;
import com.zaltano.smartscool.k12_teacher.entity.bean.QuestionTypeCount;
import com.zaltano.smartscool.k12_teacher.entity.natives.JobFreeRequestBean;
import com.zaltano.smartscool.k12_teacher.entity.natives.QuestionCountRequestBean;
import com.zaltano.smartscool.k12_teacher.entity.natives.ReadBookRequestBean;
import com.zaltano.smartscool.k12_teacher.entity.networks.ChapterBean;
import com.zaltano.smartscool.k12_teacher.entity.networks.ChapterSelectBean;
import com.zaltano.smartscool.k12_teacher.entity.networks.DispatchStudentsList;
import com.zaltano.smartscool.k12_teacher.entity.response.JobFreeResponse;

import io.reactivex.Observable;

import java.io.Serializable;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ClassResourceService {


    /**
     * 获取班级列表
     * @param bean
     * @return
     */
    @POST("rest/class/classList")
    Observable<ClassListResponse> getClassList(@Body Object bean);
    /**
     * 获取资源列表
     * @param bean
     * @return
     */
    @POST("prepareLessons/querySourceApi")
    Observable<BaseListResponse<SmartResourceBean>> getResources(@Body ResourceRequestBean bean);
    /**
     * 获取学科
     * @param bean
     * @return
     */
    @POST("prepareLessons/findSubjectApi")
    Observable<SubjectBean> getSubjects(@Body SubjectBean bean);

    /**
     * 获取出版社
     * @param bean
     * @return
     */
    @POST("prepareLessons/findTecMaterialApi")
    Observable<BaseListResponse<SubjectBean>> getTecs(@Body SubjectBean bean);

    /**
     * 获取版本号
     * @param bean
     * @return
     */
    @POST("prepareLessons/findMaterialVersionApi")
    Observable<BaseListResponse<SubjectBean>> getVersions(@Body SubjectBean bean);
    /**
     * 获取章
     * @param bean
     * @return
     */
    @POST("prepareLessons/getKnowledgeChapterApi")
    Observable<BaseListResponse<ChapterBean>> getChapter(@Body ChapterRequestBean bean);

    /**
     * 获取章
     * @param bean
     * @return
     */
    @POST("prepareLessons/getKnowledgeChapterApi")
    Observable<BaseListResponse<ChapterSelectBean>> getChapterSelect(@Body ChapterRequestBean bean);


    /**
     * 获取学生列表
     * @param bean
     * @return
     */
    @POST("prepareLessons/prepareLessonsObjectApi")
    Observable<DispatchStudentsList> getStudentList(@Body RequestStudentListBean bean);

    /**
     * 发布资源
     * @param bean
     * @return
     */
    @POST("prepareLessons/prepareLessonsReleaseSourceApi")
    Observable<ResponseBody> dispatchResource(@Body DispatchRequestBean bean);

    /**
     * 发布互动资源
     * @param bean
     * @return
     */
    @POST("prepareLessons/prepareLessonsReleaseSourceApi")
    Observable<ResponseBody> interactionResource(@Body InteractionRequestBean bean);

    /**
     *布置练习
     * @param bean
     * @return
     */
    @POST("resourceApi/submitJobApi")
    Observable<BaseResponse<String>> submitJobApi(@Body DispatchHomeworkNewBean bean);

    /**
     *两听
     * @param bean
     * @return
     */
    @POST("generatePaperAPI/submitRadeAloudJob")
    Observable<JobFreeResponse> requestSubmitRadeAloudJobApi(@Body ReadBookRequestBean bean);


    /**
     *自由布置作业
     * @param bean
     * @return
     */
    @POST("generatePaperAPI/freeArrangementWork")
    Observable<JobFreeResponse> requestFreeArrangementWorkApi(@Body JobFreeRequestBean bean);

    /**
     *发布测试
     * @param bean
     * @return
     */
    @POST("prepareLessons/prepareLessonsReleaseSourceNewApi")
    Observable<ResponseBody> dispatchResource2(@Body DispatchRequestNewBean bean);

    /**
     * 查询所有题型
     * @param bean
     * @return
     */
    @POST("generatePaperAPI/selectSubjectQuestionCountGroupByType")
    Observable<BaseResponse<List<QuestionTypeCount>>> getCountGroupByType(@Body QuestionCountRequestBean bean);
    /**
     * 恢复组卷
     * @param bean
     * @return
     */
    @POST("generatePaperAPI/createPaper")
    Observable<BaseResponse<String>> requestCreatePaper(@Body CreatePaperRequestBean bean);


    /**
     * AI练习
     * @param bean
     * @return
     */
    @POST("aiJobApi/createAiJob")
    Observable<BaseResponse> AiJobDispatch(@Body AiJobDispatch bean);

    /**
     * ai作业反馈
     * @param bean
     * @return
     */
    @POST("aiJobApi/autoAiJobStudentDetail")
    Observable<BaseResponse<List<AiJobObject>>> autoAiJobStudentDetail(@Body AutoAiJobStudentDetail bean);

    /**
     * Only classNo and subjectId are held.
     */
    public class RequestStudentListBean {

        /**
         * Private, unlike the public fields of the other beans here, so code outside the class
         * reads them through the getters.
         */
        private String classNo;
        private String subjectId;

        public RequestStudentListBean(String classNo, String subjectId){
            this.classNo =classNo;
            this.subjectId =subjectId;
        }



        public String getClassNo() {
            return classNo;
        }

        public String getSubjectId() {
            return subjectId;
        }

        /**
         * Setters return this, so a constructed bean can be changed in one chain, e.g. new
         * RequestStudentListBean(a, b).setClassNo(c).
         */
        public RequestStudentListBean setClassNo(String classNo) {
            this.classNo = classNo;
            return this;
        }

        public RequestStudentListBean setSubjectId(String subjectId) {
            this.subjectId = subjectId;
            return this;
        }
    }



    /**
     * Serves as the request and the whole reply of getSubjects, and as the item type of getTecs
     * and getVersions. The same fields therefore carry filters going out and ids and names coming
     * back.
     */
    public class SubjectBean{
        private String subjectId;
        private String subjectNo;
        private String subjectName;
        private String classId;
        private String classNo;
        private String materialVersionId;
        private String materialVersionName;
        private String tecMaterialId;
        private String tecMaterialName;

        public String getClassId() {
            return classId;
        }

        public String getClassNo() {
            return classNo;
        }

        public String getMaterialVersionId() {
            return materialVersionId;
        }

        public String getMaterialVersionName() {
            return materialVersionName;
        }

        public String getSubjectId() {
            return subjectId;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public String getSubjectNo() {
            return subjectNo;
        }

        public String getTecMaterialId() {
            return tecMaterialId;
        }

        public String getTecMaterialName() {
            return tecMaterialName;
        }

        public SubjectBean setClassId(String classId) {
            this.classId = classId;
            return this;
        }

        public SubjectBean setClassNo(String classNo) {
            this.classNo = classNo;
            return this;
        }

        public SubjectBean setMaterialVersionId(String materialVersionId) {
            this.materialVersionId = materialVersionId;
            return this;
        }

        public SubjectBean setMaterialVersionName(String materialVersionName) {
            this.materialVersionName = materialVersionName;
            return this;
        }

        /**
         * Unlike the other setters this one returns void, so it cannot be chained and must be
         * called as a separate statement.
         */
        public void setSubjectId(String subjectId) {
            this.subjectId = subjectId;
        }

        public SubjectBean setSubjectName(String subjectName) {
            this.subjectName = subjectName;
            return this;
        }

        public SubjectBean setSubjectNo(String subjectNo) {
            this.subjectNo = subjectNo;
            return this;
        }

        public SubjectBean setTecMaterialId(String tecMaterialId) {
            this.tecMaterialId = tecMaterialId;
            return this;
        }

        public SubjectBean setTecMaterialName(String tecMaterialName) {
            this.tecMaterialName = tecMaterialName;
            return this;
        }
    }

    /**
     * Body for interactionResource. It has the same sixteen fields as DispatchRequestBean in a
     * different order, but is not Serializable. Renaming any public field changes the key the
     * converter posts, unless the converter is told otherwise.
     */
    public class InteractionRequestBean {

        public String subjectNo;
        public String classId;
        public String gradeId;
        public String interType;
        public String dataId;
        public String dataType;
        public String lessonId;
        public String jobName;
        public String objectType;
        public String periodType;
        /**
         * Declared as Object, so the caller decides the value's runtime type for starttime and
         * endtime, and the converter writes whatever type it finds.
         */
        public Object starttime;
        public Object endtime;
        /**
         * A primitive int, so it is 0 rather than null when left unset.
         */
        public int limitNum;
        public String publishAnswnswerState;
        public List<String> studentidsList;
        public List<String> groupList;

    }

    /**
     * Body for dispatchResource. It is Serializable, but Java serialization also needs the runtime
     * lists and the Object time values to be serializable, or writing it fails.
     */
    public class DispatchRequestBean implements Serializable{
        public String subjectNo;
        public String dataId;
        public String dataType;
        public String classId;
        public String gradeId;
        public String interType;
        public String lessonId;
        public String jobName;
        public String objectType;
        public String periodType;
        public Object starttime;
        public Object endtime;
        public int limitNum;
        public String publishAnswnswerState;
        public List<String> studentidsList;
        public List<String> groupList;
    }

    /**
     * Body for dispatchResource2. Compared with DispatchRequestBean it uses subjectId instead of
     * subjectNo and a classIds list instead of one classId. It drops limitNum and the student and
     * group lists, and adds totalScore, jobDescribe and correctMode.
     */
    public class DispatchRequestNewBean implements Serializable{
        public String subjectId;
        public String dataId;
        public String dataType;
        public List<String> classIds;
        public String gradeId;
        public String interType;
        public String lessonId;
        public String jobName;
        public String objectType;
        public String periodType;
        public Object starttime;
        public Object endtime;
        public String publishAnswnswerState;
        public String totalScore;
        public String jobDescribe;
        public String correctMode;

    }

    /**
     * Body for autoAiJobStudentDetail. The constructor stores the given list itself, so later
     * changes the caller makes to that list show up in this bean.
     */
    public class AutoAiJobStudentDetail {
        public String subjectId;
        public List<String> classIds;

        public AutoAiJobStudentDetail(String subjectId, List<String> classIds) {
            this.subjectId = subjectId;
            this.classIds = classIds;
        }
    }

    /**
     * Body for AiJobDispatch. Unlike the dispatch beans' String or Object times, startTime and
     * endTime are longs here. They and the int limits and counts are 0 when left unset.
     */
    public class AiJobDispatch {
        public List<AiJobObject> aiJobObjects;
        public String publishAnswerState;
        public List<String> knowledgeIds;
        public String subjectId;
        public int eachTimeLimit;
        public String name;
        public String jobDescribe;
        public String questionSource;
        public int eachQuestionCount;
        public int challengeCount;
        public long startTime;
        public long endTime;
        public String periodType;

    }

    /**
     * Body for submitJobApi. dataType, objectType, periodType and correctMode start with preset
     * one-letter values and limitTime starts at 0, so a caller only sets what differs.
     */
    public class DispatchHomeworkNewBean implements Serializable{
        public String subjectId;
        public String dataId;
        public String dataType="t";
        /**
         * Each ClassData entry names one target class with its grade, name and subject name.
         */
        public List<ClassData> objcetList;
        public String gradeId;
        public String jobName;
        public String jobId;
        public String objectType="c";
        public String tmatrixType;
        public String publishAnswerState;
        public String periodType="a";
        public String startTime;
        public String endTime;
        public long limitTime=0;
        public String downloadUrl;
        public String totalScore;
        public String scoreType;
        public String correctMode="t";
        public String jobDescribe;
    }

    /**
     * All four fields are set only by the constructor. It is Serializable so that a
     * DispatchHomeworkNewBean holding these entries can be serialized, as long as the list itself
     * is serializable too.
     */
    public class  ClassData implements Serializable{
        public String gradeId;
        public String classId;
        public String name;
        public String subjectName;

        public ClassData(String gradeId, String classId, String name,String subjectName) {
            this.gradeId = gradeId;
            this.classId = classId;
            this.name = name;
            this.subjectName=subjectName;
        }
    }

    /**
     * Body for getChapter and getChapterSelect. It is a different type from
     * ChapterListService.ChapterRequestBean, which has the same simple name plus subjectId and
     * studentUserId, so references must name the right outer interface.
     */
    public class  ChapterRequestBean{
        public String tecMaterialId;
        public String type;

        public ChapterRequestBean (String material,String type){
            this.tecMaterialId =material;
            this.type =type;
        }
    }

    /**
     * Body for getResources.
     */
    public class ResourceRequestBean{
        public String knowledgeId;
        public String userId;
        public String type;
        public String data_type;
        public String materialId;

        /**
         * Takes all five values in field order. Swapping two String arguments still compiles but
         * posts the values under the wrong keys.
         */
        public ResourceRequestBean( String knowledgeId, String userId, String type, String data_type,String materialId) {
            this.knowledgeId = knowledgeId;
            this.userId = userId;
            this.type = type;
            this.data_type = data_type;
            this.materialId = materialId;
        }
    }
    /**
     * Body for requestCreatePaper. It has no constructor, so every field starts null and is filled
     * directly.
     */
    public class  CreatePaperRequestBean{
        public String resType;
        public String mainTitle;
        public String sourceId;
        public List<QuestionSet> questionSet;
    }
}
