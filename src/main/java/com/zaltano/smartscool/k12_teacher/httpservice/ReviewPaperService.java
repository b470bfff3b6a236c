/*
 * Defines the POST endpoints for teacher paper review: the list of subjects awaiting marking, the
 * roster matrix chart, the questions needing marking, grade reports for jobs and exams, and
 * per-student matrix and answer-card data. Each method returns an Observable that Retrofit fulfils
 * on subscription, with most responses wrapped in BaseResponse. Three endpoints use the same paths
 * as PaperStaticServer (doJobStudentDetailListApi, getPaperTmatrixData and
 * getAnswerCardTmatrixDataByJobId). The nested beans are the request bodies, with public fields
 * that callers may fill beyond what the constructors set.
 */
package com.zaltano.smartscool.k12_teacher.httpservice;

import com.response.PaperTMatrixDataResponse;
import com.response.RosterTmatrixBean;
import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.acc369common.model.smartbean.RequestHandwritingRecordBean;
import com.zaltano.acc369common.model.smartbean.StudentCorrectBean;
import com.zaltano.smartscool.k12_teacher.entity.bean.ResultStaticBean;
import com.zaltano.smartscool.k12_teacher.entity.natives.JobGradeBean;
import com.zaltano.smartscool.k12_teacher.entity.natives.JobRequestBody;
import com.zaltano.smartscool.k12_teacher.entity.networks.ReviewPaperDetailListBean;
import com.zaltano.smartscool.k12_teacher.entity.networks.ReviewPaperListBean;
import com.zaltano.smartscool.k12_teacher.presenter.CorrectPresent;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 评卷相关请求
 */

public interface ReviewPaperService {


    /**
     * 获取老师待批改科目的列表数据
     *
     * @return
     */
    @POST("classtest/selectJobExamTeacherCorrect")
    Observable <BaseResponse<ReviewPaperListBean>> selectJobExamTeacherCorrect(@Body SelectJobExamBean body);

    /**
     * 获取老师待批改的统计图
     *
     * @return
     */
    @POST("preview/selectTmatrixClassStudentInfo")
    Observable <BaseResponse<RosterTmatrixBean>> selectTmatrixClassStudentInfo(@Body StudentInfoTmatrix body);

    /**
     * 获取老师待批改科目详情列表（需要批改的题目）
     *
     * @return
     */
    @POST("classtest/selectJobExamTeacherCorrectDetail")
    Observable <BaseResponse<ReviewPaperDetailListBean>> selectJobExamTeacherCorrectDetail(@Body SelectJobExamDetailBean body);

    /**
     * 获取统计的成绩报表
     *
     * @return
     */
    @POST("studyanalyse/selectGradeJobAnalysisList")
    Observable <BaseResponse<JobGradeBean>> selectGradeJobAnalysisList(@Body SelectJobExamBean body);

    /**
     * 获取考试的成绩报表
     *
     * @return
     */
    @POST("studyanalyse/selectGradeExamAnalysisList")
    Observable <BaseResponse<JobGradeBean>> selectGradeExamAnalysisList(@Body SelectJobExamBean body);

    /**
     * 获取统计的成绩报表，单个学生作业成绩列表
     *
     * @return
     */
    @POST("inclass/doJobStudentDetailListApi")
    Observable <ResultStaticBean> requestJobStudentListApi(@Body JobRequestBody body);

    /**
     * 习题练一练的批改数据
     *
     * @return
     */
    @POST("/preview/getPaperTmatrixData")
    Observable <PaperTMatrixDataResponse> getPaperTmatixData(@Body RequestHandwritingRecordBean body);

    /**
     * 答题卡的批改数据
     *
     * @return
     */
    @POST("preview/getAnswerCardTmatrixDataByJobId")
    Observable <PaperTMatrixDataResponse> getAnswerCardTmatrixDat(@Body RequestHandwritingRecordBean body);

    /**
     * 得到单个学生的相应数据，如果老师布置的是（在课堂里面）
     *
     * @return
     */
    @POST("inclass/getStudentTmatrixInfo")
    Observable <BaseResponse <StudentCorrectBean>> getStudentTmatrixInfo(@Body CorrectPresent.GetStudentTmatrixInfo bean);


    /**
     * Body shared by selectJobExamTeacherCorrect, selectGradeJobAnalysisList and
     * selectGradeExamAnalysisList. Neither constructor sets examId or subjectId, so callers assign
     * those fields directly when an endpoint needs them.
     */
    class SelectJobExamBean {
        public String jobId;
        public String examId;
        public String subjectId;

        /**
         * Leaves all three ids null, so every field the request needs has to be assigned
         * afterwards.
         */
        public SelectJobExamBean() {
        }

        /**
         * Sets only jobId; examId and subjectId stay null.
         */
        public SelectJobExamBean(String jobId) {
            this.jobId = jobId;
        }
    }

    /**
     * Body for selectJobExamTeacherCorrectDetail, naming the job and the question whose answers
     * are to be marked.
     */
    class SelectJobExamDetailBean {
        public String jobId;
        public String questionId;

        public SelectJobExamDetailBean(String jobId, String questionId) {
            this.jobId = jobId;
            this.questionId = questionId;
        }
    }

    /**
     * Body for selectTmatrixClassStudentInfo, built from a class id and an optional type.
     */
    class StudentInfoTmatrix {
        public String classId;
        public String type;

        /**
         * type stays null with this form.
         */
        public StudentInfoTmatrix(String classId) {
            this.classId = classId;
        }

        /**
         * Sets both fields, for requests that also filter by type.
         */
        public StudentInfoTmatrix(String classId, String type) {
            this.classId = classId;
            this.type = type;
        }
    }
}
