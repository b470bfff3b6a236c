/*
 * Exam version of the error-correction screen: it keeps CorrectErrorJobActivity's flow and
 * supplies only exam-specific ids and requests. examTask and classSubject are read from intent
 * extras in initParams, and every getter and load method reads them afterward. That means none of
 * those methods may run before initParams or when an extra is missing. The answer-picture and
 * question loads also use the parent's currentStudent.
 */
package com.zaltano.smartscool.k12_teacher.paper;

import android.os.Bundle;

import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserInfo;
import com.zaltano.smartscool.k12_teacher.entity.networks.ExamTask;
import com.zaltano.smartscool.k12_teacher.entity.networks.ExamTaskDetial;
import com.zaltano.smartscool.k12_teacher.presenter.ClassTaskListPresent;
import com.zaltano.smartscool.k12_teacher.presenter.CorrectExamPresent;
import com.zaltano.smartscool.k12_teacher.presenter.CorrectPresent;

/**
 * desc   : 考试科目批改错题
 * remark: 错题批改
 */
public class CorrectErrorExamActivity extends CorrectErrorJobActivity {


    private ExamTask examTask;

    /**
     * Holds the chosen class and subject whose ids go into the save, picture, question and zone
     * requests.
     */
    public ExamTaskDetial.TeaSubAndClassListBean classSubject;//选中的班级、科目


    @Override
    public void initParams(Bundle savedInstanceState) {
        super.initParams(savedInstanceState);
        // Needs the "examBean" and "classSubject" extras; a missing one leaves its field null, and
        // the first getter that reads it throws NullPointerException.
        examTask = (ExamTask) getIntent().getSerializableExtra("examBean");
        classSubject = (ExamTaskDetial.TeaSubAndClassListBean) getIntent().getSerializableExtra("classSubject");
    }



    @Override
    public String getJobId() {
        // The job id is the exam id, so createSaveRequest puts the same value in dataId and
        // examId.
        return examTask.examId;
    }

    @Override
    public String getPageFormat() {
        return examTask.pageFormat;
    }

    @Override
    public String getJobName() {
        return examTask.name;
    }

    @Override
    public CorrectPresent.SaveCorrectRequest createSaveRequest() {
        CorrectPresent.SaveCorrectRequest request = new CorrectPresent.SaveCorrectRequest();
        request.dataId = getJobId();
        request.examId = examTask.examId;
        // Save and load requests take the subject from classSubject, while getSubjectId returns
        // examTask.subjectId.
        request.subjectId = classSubject.getSubjectId();
        return request;
    }


    @Override
    public String getSubjectId() {
        return examTask.subjectId;
    }

    @Override
    public float getZoneScale() {
        // The same fixed scale is returned for every exam.
        return 5.905512f;
    }

    @Override
    public String getStudySection() {
        return examTask.studySection;
    }

    @Override
    public String getGradeId() {
        return examTask.gradeId;
    }

    @Override
    public void loadAnswerPicture() {
        // Appending "" turns the student id into the string the request expects, whatever its
        // numeric type.
        mPresent.selectStudentExamPicture(this,new CorrectExamPresent.StudentQuestionAnswer(examTask.examId, classSubject.getSubjectId(), currentStudent.getStudentId() + ""));
    }
    @Override
    public void loadQuestionList() {
        ClassTaskListPresent.ClassTestDetailRequestBody classTestDetailRequestBody = new ClassTaskListPresent.ClassTestDetailRequestBody(examTask.examId, classSubject.getSubjectId(), currentStudent.getStudentId() + "");
        // Leaves video resources out of the question list response for this screen.
        classTestDetailRequestBody.isShowVideoResource=false;
        mPresent.getQuestionList(this,classTestDetailRequestBody);
    }

    @Override
    public void loadTmatrixInfo() {//考试
        CorrectPresent.GetStudentTmatrixInfo tmatrixInfoRequest = new CorrectPresent.GetStudentTmatrixInfo();
        // The school id comes from the stored user info, the exam id from examTask, and the
        // subject and class ids from classSubject.
        tmatrixInfoRequest.schoolId= SharedPrefsUserInfo.getInstance().getUserSchoolId();
        tmatrixInfoRequest.examId=examTask.examId;
        tmatrixInfoRequest.subjectId=classSubject.getSubjectId();
        tmatrixInfoRequest.classId= classSubject.getClassId();
        mPresent.selectExamPaperZone(this,tmatrixInfoRequest);
    }

}
