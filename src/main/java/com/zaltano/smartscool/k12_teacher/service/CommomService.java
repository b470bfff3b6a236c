/*
 * Shared teacher-side Retrofit calls cover several tasks: reviewing students' error books and
 * their answer pictures, reading and saving error-book rule settings, and listing classes and
 * students for error-book checks. They also load year, term, subject and class lists, and pass the
 * login over to a web page through a QR code key. Each method POSTs one request object and returns
 * an Observable of the parsed response. The nested classes are the request bodies, with their
 * public fields sent as set.
 */
package com.zaltano.smartscool.k12_teacher.service;

import com.response.ClassListResponse;
import com.response.YearTermSubjectClassListResponse;
import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.smartscool.k12_teacher.entity.natives.ErrorAnswerBean;
import com.zaltano.smartscool.k12_teacher.entity.natives.ErrorBookCheck;
import com.zaltano.smartscool.k12_teacher.entity.natives.ErrorSettingBean;
import com.zaltano.smartscool.k12_teacher.entity.networks.CheckErrorListBean;
import com.zaltano.smartscool.k12_teacher.entity.networks.CheckStudentBean;
import com.zaltano.smartscool.k12_teacher.presenter.ClassTaskListPresent;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 公共Api：错题本检查、错题规则、扫码登录
 */
public interface CommomService {
    /**
     * 检查学生错题本（f 完成 / h 未完成 / n 未交）
     */
    @POST("errorBookAPI/examineErrorBook")
    Observable<BaseResponse> examineErrorBook(@Body ExamineErrorBook request);

    /**
     * 学生错题本的答题图片
     */
    @POST("errorBookAPI/getErrorAnswerPic")
    Observable<BaseResponse<List<ErrorAnswerBean>>> getErrorAnswerPic(@Body ExamineErrorBook request);

    /**
     * One BookExamineRecord shape serves the rule-config, class-list and examine-record calls, so
     * which of its fields matter depends on the endpoint; fields left unset stay null.
     */
    @POST("errorBookAPI/selectErrorRulesConfig")
    Observable<BaseResponse<List<ErrorSettingBean>>> selectErrorRulesConfig(@Body BookExamineRecord request);

    /**
     * Uses BaseResponse with no type argument, so the caller gets no typed payload back.
     */
    @POST("errorBookAPI/saveErrorRulesConfig")
    Observable<BaseResponse> saveErrorRulesConfig(@Body BookExamineRecord request);

    @POST("errorBookAPI/selectErrorClassList")
    Observable<BaseResponse<List<CheckErrorListBean>>> selectErrorClassList(@Body BookExamineRecord request);

    @POST("errorBookAPI/selectErrorClassStudentList")
    Observable<BaseResponse<CheckStudentBean>> selectErrorClassStudentList(@Body ErrorClassStudent request);

    @POST("errorBookAPI/selectBookExamineRecord")
    Observable<BaseResponse<ErrorBookCheck>> selectBookExamineRecord(@Body BookExamineRecord request);

    /**
     * 获取科目列表，班级列表、学期、年份信息
     */
    @POST("api/imgOffline/getYearAndGradeAndStudySection")
    Observable<YearTermSubjectClassListResponse> getYearTermSubjectClassList(@Body ClassTaskListPresent.YearTermGradeSubjectClassRequestBean request);

    /**
     * Request beans for this call and the one above are nested in ClassTaskListPresent, so
     * changing their fields changes what these endpoints receive.
     */
    @POST("rest/class/classList")
    Observable<ClassListResponse> getClassList(@Body ClassTaskListPresent.ClassListRequestBean request);

    /**
     * 扫码登录：把当前登录的token交给二维码对应的网页端
     */
    @POST("user/setTokenByQrCodeKey")
    Observable<BaseResponse> setTokenByQrCodeKey(@Body QrCodeKey request);

    /**
     * The three constructors build bodies for three cases: a lookup by id alone, a review with a
     * state, or a review that also carries the student's name. Fields not passed stay null.
     */
    class ExamineErrorBook {
        public String userWrongBookId;
        public String examineState;
        public String studentName;

        public ExamineErrorBook(String userWrongBookId) {
            this.userWrongBookId = userWrongBookId;
        }

        public ExamineErrorBook(String userWrongBookId, String examineState) {
            this.userWrongBookId = userWrongBookId;
            this.examineState = examineState;
        }

        public ExamineErrorBook(String userWrongBookId, String examineState, String studentName) {
            this.userWrongBookId = userWrongBookId;
            this.examineState = examineState;
            this.studentName = studentName;
        }
    }

    /**
     * rightRate, pageNum and pageSize are boxed types, so a request can leave them null instead of
     * sending zero.
     */
    class BookExamineRecord {
        public String classId;
        public String subjectId;
        public String yearId;
        public String termId;
        public String type;
        public String questionTypeId;
        public Float rightRate;
        public Integer pageNum;
        public Integer pageSize;
    }

    class ErrorClassStudent {
        public String wrongBookClassId;
        public String type;

        public ErrorClassStudent(String wrongBookClassId, String type) {
            this.wrongBookClassId = wrongBookClassId;
            this.type = type;
        }
    }

    /**
     * Carries only the key read from the QR code; the token itself is not part of this body.
     */
    class QrCodeKey {
        public String key;

        public QrCodeKey(String key) {
            this.key = key;
        }
    }
}
