/*
 * Exam-specific correction screen. It reads an ExamTask and a class/subject bean from the
 * launching intent and hands their ids to the inherited correction flow, which calls these
 * overrides to build requests for scores, question lists, answer pictures, paper zones and saved
 * results. initParams must run before any other override, because nearly every method dereferences
 * examTask or classSubject. Some requests take subjectId from examTask and others from
 * classSubject. loadData builds a one-class list from classSubject when no class list has been
 * supplied.
 */
package com.zaltano.smartscool.k12_teacher.paper;

import android.os.Build;
import android.os.Bundle;

import com.manager.BPenManager;
import com.response.ClassByJobBean;
import com.response.ClassListByJobResponse;
import com.response.ClassListResponse;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserInfo;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.smartscool.k12_teacher.entity.bean.BookOriginal;
import com.zaltano.smartscool.k12_teacher.entity.bean.ResultStaticBean;
import com.zaltano.smartscool.k12_teacher.entity.networks.ExamTask;
import com.zaltano.smartscool.k12_teacher.presenter.ClassTaskListPresent;
import com.zaltano.smartscool.k12_teacher.presenter.CorrectExamPresent;
import com.zaltano.smartscool.k12_teacher.presenter.CorrectPresent;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * 批改考试
 */
public class ExamCorrectActivity extends BaseCorrectActivity {
    private ExamTask examTask;
    public ClassListResponse.DataBean.ClassListBean classSubject;

    @Override
    public void selectAllStudentScores() {
        CorrectPresent.SaveCorrectRequest request = new CorrectPresent.SaveCorrectRequest();
        // The score query combines the class from classSubject with the exam id and subject id
        // from examTask.
        request.classId = classSubject.getClassId();
        request.examId = examTask.examId;
        request.subjectId = examTask.subjectId;
        mPresent.selectExamScoreList(this,request);
    }

    @Override
    public void initPager(List<BookOriginal> pages) {
        super.initPager(pages);
        // Overrides whatever liveDrawing value the base setup left, after the base has built its
        // pages.
        liveDrawing = false;
    }

    @Override
    public String getJobIdTag() {
        // Prefixes the exam id so the tag names its kind, e.g. exam id "123" gives "examId_123";
        // postCorrectResult passes this tag with every save.
        return "examId_" + getJobId();
    }

    @Override
    public String getJobId(){
        return examTask.examId;
    }

    public void setStudentList(ArrayList<ResultStaticBean.ListBean> studentList){
        // List.sort and Comparator.nullsLast need API 24 (N), so older devices keep the incoming
        // order; null entries go last, and the rest sort by correct-state rate, then rink, then
        // seat number.
        if(!CollectionUtil.isEmpty(studentList) && Build.VERSION.SDK_INT>=Build.VERSION_CODES.N) {
            studentList.sort(Comparator.nullsLast(Comparator.comparing(ResultStaticBean.ListBean::getCorrectStateRate).thenComparing(ResultStaticBean.ListBean::getRink).thenComparing(ResultStaticBean.ListBean::getSeatNo)));
        }
        // Replaces the shared students list rather than appending, then shows the popup built from
        // it.
        students.clear();
        students.addAll(studentList);
        showStudentPopup();

    }

    @Override
    public String getPageFormat(){
        return examTask.pageFormat;
    }
    @Override
    public String getJobName(){
        return examTask.name;
    }

    @Override
    public CorrectPresent.SaveCorrectRequest createSaveRequest() {
        CorrectPresent.SaveCorrectRequest request = new CorrectPresent.SaveCorrectRequest();
        request.examId = examTask.examId;
        // Uses the subject from classSubject here, while selectAllStudentScores uses
        // examTask.subjectId.
        request.subjectId = classSubject.getSubjectId();
        return request;
    }

    @Override
    public String getGradeId() {
        return examTask.gradeId;
    }

    @Override
    public String getStudySection() {
        return examTask.studySection;
    }

    @Override
    public String getSubjectId() {
        return examTask.subjectId;
    }

    @Override
    public void initParams(Bundle bundle) {
        super.initParams(bundle);
        // Both extras must have been put as Serializable under "examBean" and "classSubject" by
        // the launcher.
        examTask = (ExamTask)getIntent().getSerializableExtra("examBean");
        classSubject = (ClassListResponse.DataBean.ClassListBean)getIntent().getSerializableExtra("classSubject");
    }

    @Override
    public void loadData(){
        loadQuestionList();
        viewMap.clear();
        // Only when no class list exists yet: builds a single-entry list from classSubject, so the
        // class selection holds exactly this exam's class.
        if(classListResponse == null){
            classListResponse = new ClassListByJobResponse();
            classListResponse.data = new ArrayList<>();
            ClassByJobBean bean = new ClassByJobBean();
            bean.classId=classSubject.classId;
            bean.className=classSubject.getGradeClassName();
            classListResponse.data.add(bean);
            setClassList(classListResponse);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the pen singleton after the base teardown.
        BPenManager.getInstance().destroyPen();
    }

    @Override
    public void loadAnswerPicture(){
        // The student id is turned into a string by concatenating it with "".
        mPresent.selectStudentExamPicture(this, new CorrectExamPresent.StudentQuestionAnswer(examTask.examId,classSubject.getSubjectId(),currentStudent.getStudentId()+""));
    }

    @Override
    public void loadQuestionList(){
        ClassTaskListPresent.ClassTestDetailRequestBody body = new ClassTaskListPresent.ClassTestDetailRequestBody(examTask.examId, classSubject.getSubjectId(), currentStudent.getStudentId() + "");
        body.isShowVideoResource = false;
        mPresent.getQuestionList(this, body);
    }

    @Override
    public void loadStudentTmatrixInfo(){
        CorrectPresent.GetStudentTmatrixInfo request=new CorrectPresent.GetStudentTmatrixInfo();
        // The school id comes from the stored user preferences, not from the exam task.
        request.schoolId=SharedPrefsUserInfo.getInstance().getUserSchoolId();
        request.examId=examTask.examId;
        request.subjectId=classSubject.getSubjectId();
        request.classId=classSubject.getClassId();
        mPresent.selectExamPaperZone(this, request);
    }

    @Override
    public void postCorrectResult(CorrectPresent.SaveCorrectRequest requestBean) {
        mPresent.saveExamCorrectResult(true,getJobIdTag(),requestBean);
    }

    @Override
    public float getDpiPerMm(){
        return 5.905512f;
    }

    @Override
    public String getAbsentTypeCode() {
        return "e";
    }
}
