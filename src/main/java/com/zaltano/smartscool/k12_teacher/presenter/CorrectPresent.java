/*
 * Sends teacher-side marking requests for class tasks and exams to a Retrofit service and passes
 * each reply to the screen that asked for it. Each public method builds or takes a request body
 * and gets the service from the manager. It runs the call on the I/O scheduler and handles the
 * reply on the Android main thread through a DialogObserver. That observer's onSuccess checks the
 * response state and data before calling back into the given activity or fragment, and its
 * onFailure mostly shows a toast. Several methods are overloads that differ only in caller type
 * and callback. Some save and upload methods first write the serialized body to DotReaderManager
 * or SharedPrefsUserInfo, and touch that local copy again only when the server reports success.
 */
package com.zaltano.smartscool.k12_teacher.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.evnodor.RetrofitHelper;
import com.manager.BaseManager;
import com.bravelin.DialogObserver;
import com.renrofen.BasePresent;
import com.response.BaseQuestionApiResponse;
import com.response.ClassListByJobResponse;
import com.view.BaseView;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserInfo;
import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.model.smartbean.PouRecord;
import com.zaltano.acc369common.model.smartbean.QuestionAndScore;
import com.zaltano.acc369common.model.smartbean.StudentCorrectBean;
import com.zaltano.acc369common.model.smartbean.TmatrixCorrectBean;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.smartscool.k12_teacher.entity.bean.BookOriginal;
import com.zaltano.smartscool.k12_teacher.entity.bean.ResultStaticBean;
import com.zaltano.smartscool.k12_teacher.entity.natives.JobRequestBody;
import com.zaltano.smartscool.k12_teacher.entity.networks.ExamStudentBean;
import com.zaltano.smartscool.k12_teacher.paper.BaseCorrectActivity;
import com.zaltano.smartscool.k12_teacher.paper.CorrectErrorExamActivity;
import com.zaltano.smartscool.k12_teacher.paper.CorrectErrorJobActivity;
import com.zaltano.smartscool.k12_teacher.paper.ExamCorrectActivity;
import com.zaltano.smartscool.k12_teacher.paper.ReviewPaperActivity;
import com.zaltano.smartscool.k12_teacher.paper.PaperCorrectFragment;
import com.zaltano.smartscool.k12_teacher.util.database.DotReaderManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

import app.util.ToastHelper;

/**
 * Presenter bound by its BasePresent type parameters to a BaseView and to CorrectManager.
 * mContext, mManager and mBaseView are not declared here, so they come from BasePresent. Every
 * request in this class goes through mManager.getBaseService().
 */
public class CorrectPresent extends BasePresent<BaseView, CorrectPresent.CorrectManager> {

    public CorrectPresent(Context context) {
        super(context);
    }

    /**
     * Non-static inner class, so each instance holds a reference to the enclosing presenter. Its
     * only job here is to hand out the CorrectService implementation.
     */
    public class CorrectManager extends BaseManager<CorrectService> {
        public CorrectManager(Context context) {
            super(context);
        }

        @Override
        public CorrectService getBaseService() {
            // Asks RetrofitHelper for the service every time it is called, and each presenter
            // method calls it once per request. Whether the returned object is reused between
            // calls is left to RetrofitHelper.
            return RetrofitHelper.getInstance(mContext).privideServer(CorrectService.class);
        }
    }

    public interface CorrectService {
        /**
         * The leading slash makes Retrofit resolve this path from the host root and ignore any
         * path segment in the base URL. Most other entries here are relative.
         */
        @POST("/inclass/getClassIdsByJobId")
        Observable<ClassListByJobResponse> getClassIdsByJobId(@Body CorrectTestPresent.RequestClassByJob jobId);
        @POST("classtest/queryClassTestQuestionListApi")
        Observable<BaseQuestionApiResponse<Question>> requestClassTestDetailApi(@Body QuestionPresent.RequestBody body);
        /**
         * Shares its Java name with the method above but posts to another path and wraps the
         * result in BaseResponse. The compiler chooses between them by body type:
         * ClassTaskListPresent.ClassTestDetailRequestBody here, QuestionPresent.RequestBody above.
         */
        @POST("examApi/queryStudentExamSubjectQuestionList")
        Observable<BaseResponse<BaseQuestionApiResponse<Question>>> requestClassTestDetailApi(@Body ClassTaskListPresent.ClassTestDetailRequestBody body);
        @POST("inclass/doJobStudentDetailListApi")
        Observable<ResultStaticBean> requestJobStudentListApi(@Body JobRequestBody jobRequestBody);

        @POST("inclass/getStudentTmatrixInfo")
        Observable<BaseResponse<StudentCorrectBean>> getStudentTmatrixInfo(@Body GetStudentTmatrixInfo body);

        /**
         * SaveCorrectRequest is the body type for three save endpoints (saveCorrect,
         * saveExamCorrect, saveErrJobTeacherCorrect) and three score-list reads (this one,
         * selectExamScoreList, selectExamQuestionScoreList).
         */
        @POST("classtest/selectQuestionScoreList")
        Observable<BaseResponse<List<QuestionAndScore>>> selectQuestionScoreList(@Body SaveCorrectRequest body);

        @POST("inclass/selectStudentAnswerPicture")
        Observable<BaseResponse<List<BookOriginal>>> selectStudentAnswerPicture(@Body PaperTmatrixInfo body);

        @POST("classtest/saveCorrect")
        Observable<BaseResponse> saveCorrect(@Body SaveCorrectRequest body);

        /**
         * Shared by both uploadCorrectedData overloads and by uploadOfflineDot. Each of them
         * returns before reaching this call when dotsZipBase64 is null.
         */
        @POST("api/penOffline/uploadCorrectedData")
        Observable<BaseResponse<PouRecord>> uploadCorrectedData(@Body TeacherPenPresent.UploadDataRequestBean body);

        @POST("examApi/selectExamScoreList")
        Observable<BaseResponse<ExamStudentBean>> selectExamScoreList(@Body SaveCorrectRequest body);

        @POST("examApi/selectExamPaperZone")
        Observable<BaseResponse<StudentCorrectBean>> selectExamPaperZone(@Body GetStudentTmatrixInfo body);

        @POST("examApi/selectStudentAnswerPicture")
        Observable<BaseResponse<List<BookOriginal>>> selectStudentExamPicture(@Body CorrectExamPresent.StudentQuestionAnswer body);

        @POST("examApi/saveTeacherCorrect")
        Observable<BaseResponse> saveExamCorrect(@Body SaveCorrectRequest body);

        @POST("examApi/selectQuestionScoreList")
        Observable<BaseResponse<List<QuestionAndScore>>> selectExamQuestionScoreList(@Body SaveCorrectRequest body);

        @POST("inclass/saveOcrScoreErrorLog")
        Observable<BaseResponse> saveOcrScoreErrorLog(@Body OcrScoreErrorLog body);

        /**
         * Also starts with a slash, so it resolves from the host root like getClassIdsByJobId.
         */
        @POST("/inclass/absentTask")
        Observable<BaseResponse> setAbsentTask(@Body AbsentTask absentTask);

        @POST("inclass/getPaperTmatrixInfo")
        Observable<BaseResponse<TmatrixCorrectBean>> getPaperTmatrixInfo(@Body PaperTmatrixInfo body);
        @POST("examApi/saveErrJobTeacherCorrect")
        Observable<BaseResponse> saveErrJobTeacherCorrect(@Body SaveCorrectRequest body);

    }

    /**
     * Body for saveOcrScoreErrorLog. Every field is a String, finalScore included, so callers must
     * format the score as text. source is preset to a fixed value that the constructor does not
     * take, and callers may reassign it because it is public.
     */
    public static class OcrScoreErrorLog{
        public String dataId;
        public String subjectId;
        public String questionId;
        public String ocrStr;
        public String ocrResultJson;
        public String fileBase64;
        public String studentUserId;
        public String finalScore;
        public String source = "百度";

        public OcrScoreErrorLog(String dataId,String subjectId,String questionId,String ocrStr,String ocrResultJson,String fileBase64,String studentUserId,String finalScore){
            this.dataId = dataId;
            this.subjectId = subjectId;
            this.questionId = questionId;
            this.ocrStr = ocrStr;
            this.ocrResultJson = ocrResultJson;
            this.fileBase64 = fileBase64;
            this.studentUserId = studentUserId;
            this.finalScore = finalScore;
        }
    }

    /**
     * Body for setAbsentTask. The constructor sets all four fields and sends them as given;
     * nothing here checks them.
     */
    public static class AbsentTask{
        public String dataId;
        public String type;
        public String subjectId;
        public String studentUserId;
        public AbsentTask(String dataId,String type,String subjectId,String studentUserId){
            this.dataId = dataId;
            this.type = type;
            this.subjectId = subjectId;
            this.studentUserId = studentUserId;
        }
    }

    /**
     * Body shared by the save and score-list endpoints. It carries both examId and jobId, and
     * nothing here checks which of them is set, so the caller must fill the ones the chosen
     * endpoint reads.
     */
    public static class SaveCorrectRequest {
        public String examId;
        public String classId;
        public String jobId;
        public String subjectId;
        public String dataId;
        public String studentUserId;
        public List<StudentAnswerDTO> answerList;
        /**
         * One answer per question. childAnswers nests the same type, so a compound question
         * carries its sub-answers and Gson writes the whole tree recursively. In the JSON that the
         * local save methods store, unset String fields are left out, while answerScore and
         * isEdited always appear, as 0.0 and false if never set.
         */
        public static class StudentAnswerDTO{
            public String questionId;
            public double answerScore;
            public String answerState;
            public String answerSet;
            public String parentId;
            public String parentType;
            public String typeId;
            public boolean isEdited;
            public List<StudentAnswerDTO> childAnswers;
        }
    }

    /**
     * The two-argument constructor leaves subjectId null. The three-argument one sets it as well.
     */
    public static class CheckScoreBean{
        public String dataId;
        public String studentUserId;
        public String subjectId;

        public CheckScoreBean(String dataId,String studentUserId){
            this.dataId = dataId;
            this.studentUserId = studentUserId;
        }

        public CheckScoreBean(String dataId,String studentUserId,String subjectId){
            this.dataId = dataId;
            this.studentUserId = studentUserId;
            this.subjectId = subjectId;
        }
    }

    /**
     * Has no constructor, so every field starts null and the caller assigns what it needs. Used as
     * the body of getStudentTmatrixInfo and selectExamPaperZone.
     */
    public static class GetStudentTmatrixInfo {
        public String jobId;
        public String classId;
        public String examId;
        public String subjectId;
        public String schoolId;
    }


    /**
     * The one-argument constructor leaves studentUserId null; the two-argument one sets both
     * fields. Used as the body of selectStudentAnswerPicture and getPaperTmatrixInfo.
     */
    public static class PaperTmatrixInfo{
        public PaperTmatrixInfo(String jobId){
            this.jobId = jobId;
        }
        public PaperTmatrixInfo(String jobId,String studentUserId){
            this.jobId = jobId;
            this.studentUserId = studentUserId;
        }
        public String jobId;
        public String studentUserId;

    }


    /**
     * Fetches the classes linked to one job by wrapping jobId in
     * CorrectTestPresent.RequestClassByJob. It hands the whole response object, not just a list,
     * to setClassList.
     */
    public void getClassIdsByJobId(BaseCorrectActivity activity, String jobId) {
        DialogObserver observer = new DialogObserver<ClassListByJobResponse>(mContext) {
            @Override
            public void onSuccess(ClassListByJobResponse classListByJobResponse) {

                // When state is false, the server's message is shown and setClassList is not
                // called.
                if (classListByJobResponse.state) {
                    activity.setClassList(classListByJobResponse);
                } else {
                    Toast(classListByJobResponse.message);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                Toast("网络异常，请检查您的网络");

            }
        };

        // Nothing is sent until subscribe. subscribeOn puts the request on the I/O scheduler and
        // observeOn brings both callbacks back to the main thread, where the activity may be
        // touched and toasts shown. The same chain is used by every request method below.
        mManager.getBaseService().getClassIdsByJobId(new CorrectTestPresent.RequestClassByJob(jobId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Loads the question list for one job and class through the QuestionPresent.RequestBody
     * overload. The third constructor argument is always false here.
     */
    public void getQuestionList(BaseCorrectActivity activity, String jobId, String classId) {
        DialogObserver observer = new DialogObserver<BaseQuestionApiResponse<Question>>(mContext) {
            @Override
            public void onSuccess(BaseQuestionApiResponse<Question> questionBaseResponse) {
                // This response type has no state flag, so a missing or empty list is the only
                // rejection. A null list and a list of size 0 show the same toast and skip
                // onQuestionsLoaded.
                if (questionBaseResponse.list == null || questionBaseResponse.list.size() == 0) {
                    Toast("试题不存在或已被删除");
                } else {
                    activity.onQuestionsLoaded(questionBaseResponse);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                Toast("网络异常，请检查您的网络");
                // Besides the toast, a failed load resets the activity's liveDrawing flag and
                // empties the pointsByPage collection of the current ReviewPaperActivity.
                activity.liveDrawing = false;
                // ReviewPaperActivity.instance is a static field that may be null, hence the null
                // check before pointsByPage is read.
                ReviewPaperActivity tempActivity = ReviewPaperActivity.instance;
                if (tempActivity != null && !CollectionUtil.isEmpty(tempActivity.pointsByPage)) {
                    tempActivity.pointsByPage.clear();
                }
            }
        };

        mManager.getBaseService().requestClassTestDetailApi(new QuestionPresent.RequestBody(jobId, classId, false))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获取题目铺码、学生姓名 等信息
     */
    public void getStudentTmatrixInfo(BaseCorrectActivity activity,GetStudentTmatrixInfo body){
        // Sends the caller-built body as it is. The single-argument constructor and the one with
        // true are used elsewhere; this observer gets false.
        mManager.getBaseService().getStudentTmatrixInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<StudentCorrectBean>>(mContext,false) {
                    @Override
                    public void onSuccess(BaseResponse<StudentCorrectBean> baseResponse) {

                        // Checks run in order: server state, then questionList, then studentList.
                        // applyCorrectBean is reached only when state is true and both lists are
                        // non-empty. If both lists are empty, only the questionList message
                        // appears.
                        if (baseResponse.state){
                            if (CollectionUtil.isEmpty(baseResponse.data.questionList)){
                                Toast("暂无题目铺码信息");
                            }else if (CollectionUtil.isEmpty(baseResponse.data.studentList)){
                                Toast("暂无学生铺码信息");
                            }else {
                                activity.applyCorrectBean(baseResponse.data);
                            }
                        }else {
                            Toast(baseResponse.message);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常，查询成绩失败");
                    }
                });
    }

    /**
     * Loads the per-student results for one job and class and passes them to onStudentsLoaded
     * unchecked, with no state or emptiness test. Its observer is the only one built with true as
     * the second argument.
     */
    public void requestJobStudentListApi(BaseCorrectActivity activity, String jobId, String classId) {
        DialogObserver observer = new DialogObserver<ResultStaticBean>(mContext,true) {
            @Override
            public void onSuccess(ResultStaticBean resultStaticBean) {
                activity.onStudentsLoaded(resultStaticBean);
            }

            @Override
            public void onFailure(Throwable e) {
                Toast("网络异常，请检查您的网络");
            }
        };

        mManager.getBaseService().requestJobStudentListApi(new JobRequestBody(jobId, classId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * When isLocalCorrect is true, the full request is stored as Gson JSON under lanRecordId and
     * the student's id before the network call is made. That local write therefore happens
     * whatever the request's outcome.
     */
    public void saveCorrectResult(boolean isLocalCorrect, String lanRecordId,SaveCorrectRequest body){
        if (isLocalCorrect){
            DotReaderManager.getInstance().addResult(lanRecordId,body.studentUserId,new Gson().toJson(body));
        }

        mManager.getBaseService().saveCorrect(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse>(mContext,false) {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {

                        if (baseResponse.state){
                            // A successful save passes null to the local entry. A failed save
                            // leaves the entry as it is; the failure callback only shows a toast.
                            // This call runs whether or not a local entry was added above.
                            DotReaderManager.getInstance().updateResult(lanRecordId,body.studentUserId,null);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常，分数保存失败");
                    }
                });
    }

    /**
     * 选择全部学生成绩列表
     */
    public void selectAllStudentScoreList(BaseCorrectActivity activity,ArrayList<ResultStaticBean.ListBean> listBeans,JobRequestBody requestBody){
        // Re-queries the student list with the caller's JobRequestBody. listBeans is only a
        // fallback: the server list is sorted on success and a copy of listBeans on failure.
        mManager.getBaseService().requestJobStudentListApi(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<ResultStaticBean>(mContext,false) {
                    @Override
                    public void onSuccess(ResultStaticBean staticBean) {
                        // An empty or missing server list shows a toast and leaves sortStudents
                        // uncalled. The fallback copy is not used in this case.
                        if (!CollectionUtil.isEmpty(staticBean.getList())){
                            activity.sortStudents(staticBean.getList());
                        }else {
                            Toast("暂无学生");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常，学生成绩刷新失败");
                        // ArrayList.clone makes a shallow copy. The activity gets a new list that
                        // holds the same ListBean objects, so reordering it leaves the caller's
                        // listBeans in its old order, while changes to a bean are seen through
                        // both lists.
                        ArrayList<ResultStaticBean.ListBean> list = (ArrayList<ResultStaticBean.ListBean>) listBeans.clone();
                        activity.sortStudents(list);
                    }
                });
    }

    /**
     * 获取学生原卷图片列表
     */
    public void selectStudentAnswerPicture(BaseCorrectActivity activity, PaperTmatrixInfo body){

        // Fetches the student's scanned original pages. initPager is called only when state is
        // true and the page list is non-empty.
        mManager.getBaseService().selectStudentAnswerPicture(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<List<BookOriginal>>>(mContext,false) {
                    @Override
                    public void onSuccess(BaseResponse<List<BookOriginal>> baseResponse) {
                        if (baseResponse.state){
                            if (CollectionUtil.isEmpty(baseResponse.data)){
                                Toast("暂无原卷信息");
                            }else {
                                activity.initPager(baseResponse.data );
                            }
                        }else {
                            Toast(baseResponse.message);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常");
                    }
                });
    }

    /**
     * Uploads pen strokes for a corrected paper. With isLocalCorrect true, the body is first
     * stored through addDot as Gson JSON under lanRecordId and the student's id.
     */
    public void uploadCorrectedData(boolean isLocalCorrect, String lanRecordId,TeacherPenPresent.UploadDataRequestBean body){
        if (isLocalCorrect){
            DotReaderManager.getInstance().addDot(lanRecordId,body.studentUserId,new Gson().toJson(body));
        }

        // The local write above comes before this check, so a body without dotsZipBase64 is still
        // stored locally but never sent.
        if (body.dotsZipBase64 == null) return;

        mManager.getBaseService().uploadCorrectedData(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<PouRecord>>(mContext,false) {
                    @Override
                    public void onSuccess(BaseResponse<PouRecord> baseResponse) {
                        if (baseResponse.state){
                            // Re-serializes body rather than reusing the string given to addDot.
                            // If body changed between the two calls, removeDot receives a
                            // different string from the one that was stored.
                            DotReaderManager.getInstance().removeDot(lanRecordId,body.studentUserId,new Gson().toJson(body));
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常，提交失败");
                    }
                });
    }

    /**
     * Loads exam scores and converts them to the ResultStaticBean.ListBean rows that the
     * activity's student list takes.
     */
    public void selectExamScoreList(ExamCorrectActivity activity,SaveCorrectRequest body){
        mManager.getBaseService().selectExamScoreList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<ExamStudentBean>>(mContext,false) {
                    @Override
                    public void onSuccess(BaseResponse<ExamStudentBean> studentBeanBaseResponse) {
                        // There is no state check: data must be non-null and its list non-empty.
                        // Otherwise nothing is called and no message is shown.
                        if (studentBeanBaseResponse.data != null && !CollectionUtil.isEmpty(studentBeanBaseResponse.data.list)){
                            // Builds one converted bean per exam row, in the same order. For
                            // example, three rows from the server give a three-element list.
                            ArrayList<ResultStaticBean.ListBean> listBeans = new ArrayList<>();
                            for (int i = 0;i<studentBeanBaseResponse.data.list.size();i++){
                                ResultStaticBean.ListBean listBean = new ResultStaticBean.ListBean();
                                ExamStudentBean.ListBean current = studentBeanBaseResponse.data.list.get(i);
                                listBean.setStudentId(current.userId);
                                listBean.setTotalScore(current.score);
                                listBean.setStudentName(current.name);
                                listBean.setCorrectState(current.getCorrectState());
                                listBean.setState(current.state);
                                listBean.setStudentId(current.userId);
                                listBean.seatNo = current.getSeatNo();
                                // Plain concatenation with no separator: gradeName "Grade 7" and
                                // className "Class 2" give "Grade 7Class 2", and a null part is
                                // written as the text null.
                                listBean.className = current.gradeName + current.className;
                                listBeans.add(listBean);
                            }
                            // Called once with the whole converted list after the loop ends.
                            activity.setStudentList(listBeans);
                        }


                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常");
                    }
                });
    }

    /**
     * The exam counterpart of getStudentTmatrixInfo. It posts to examApi/selectExamPaperZone and
     * applies the same three checks in the same order before calling applyCorrectBean.
     */
    public void selectExamPaperZone(ExamCorrectActivity activity,GetStudentTmatrixInfo body){
        mManager.getBaseService().selectExamPaperZone(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<StudentCorrectBean>>(mContext,false) {
                    @Override
                    public void onSuccess(BaseResponse<StudentCorrectBean> baseResponse) {

                        if (baseResponse.state){
                            if (CollectionUtil.isEmpty(baseResponse.data.questionList)){
                                Toast("暂无题目铺码信息");
                            }else if (CollectionUtil.isEmpty(baseResponse.data.studentList)){
                                Toast("暂无学生铺码信息");
                            }else {
                                activity.applyCorrectBean(baseResponse.data);
                            }
                        }else {
                            Toast(baseResponse.message);
                        }

                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常，请检查您的网络");
                    }
                });
    }

    /**
     * The exam counterpart of selectStudentAnswerPicture. It takes a
     * CorrectExamPresent.StudentQuestionAnswer body and hands a non-empty page list to initPager.
     */
    public void selectStudentExamPicture(BaseCorrectActivity activity,CorrectExamPresent.StudentQuestionAnswer body){
        mManager.getBaseService().selectStudentExamPicture(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<List<BookOriginal>>>(mContext,false) {
                    @Override
                    public void onSuccess(BaseResponse<List<BookOriginal>> listBaseResponse) {
                        if (listBaseResponse.state){
                            if (CollectionUtil.isEmpty(listBaseResponse.data)){
                                Toast("暂无原图数据信息");
                            }else {
                                activity.initPager(listBaseResponse.data);
                            }
                        }else {
                            Toast(listBaseResponse.message);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常");
                    }
                });
    }

    /**
     * Same flow as saveCorrectResult but posts to examApi/saveTeacherCorrect. The optional local
     * addResult still runs before the request.
     */
    public void saveExamCorrectResult(boolean isLocalCorrect, String lanRecordId,SaveCorrectRequest body){
        if (isLocalCorrect){
            DotReaderManager.getInstance().addResult(lanRecordId,body.studentUserId,new Gson().toJson(body));
        }
        mManager.getBaseService().saveExamCorrect(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse>(mContext,false) {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        if (baseResponse.state){
                            // On success, updateResult is called with null, as in
                            // saveCorrectResult. On failure there is only the toast.
                            DotReaderManager.getInstance().updateResult(lanRecordId,body.studentUserId,null);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常，分数保存失败");
                    }
                });
    }

    /**
     * Both callbacks are empty, so the user sees nothing and the caller learns nothing of success
     * or failure.
     */
    public void saveOcrScoreErrorLog(OcrScoreErrorLog body){
        mManager.getBaseService().saveOcrScoreErrorLog(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse>(mContext,false) {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {

                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }

    /**
     * Posts to the same endpoint as saveCorrectResult but writes nothing locally and does nothing
     * on success. The only visible outcome is the failure toast.
     */
    public void saveSingleCorrect(SaveCorrectRequest body){
        mManager.getBaseService().saveCorrect(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse>(mContext,false) {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {

                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常，分数保存失败");
                    }
                });
    }

    /**
     * markAbsent is called only when the server reports state true. A refusal shows the server's
     * message.
     */
    public void setAbsentTask(BaseCorrectActivity activity, AbsentTask absentTask){
        mManager.getBaseService().setAbsentTask(absentTask)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse>(mContext,false) {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        if (baseResponse.state){
                            activity.markAbsent();
                        }else {
                            Toast(baseResponse.message);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常，保存缺考状态失败");
                    }
                });
    }

    /**
     * Keeps one serialized copy of the offline strokes in SharedPrefsUserInfo before uploading,
     * and calls saveOfflineDot again before the null check, so a body without dotsZipBase64 is
     * stored but not sent.
     */
    public void uploadOfflineDot(TeacherPenPresent.UploadDataRequestBean body){
        SharedPrefsUserInfo.getInstance().saveOfflineDot(new Gson().toJson(body));
        if (body.dotsZipBase64 == null) return;
        mManager.getBaseService().uploadCorrectedData(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<PouRecord>>(mContext,false) {
                    @Override
                    public void onSuccess(BaseResponse<PouRecord> baseResponse) {

                        // Only a successful state leads to the second saveOfflineDot call with an
                        // empty string. After a failure or a false state, the JSON from the first
                        // call is the last value passed.
                        if (baseResponse.state){
                            ToastHelper.show(mContext,"离线笔迹提交成功");
                            SharedPrefsUserInfo.getInstance().saveOfflineDot("");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Toast("离线笔迹已缓存");
                    }
                });
    }

    /**
     * Same request as the BaseCorrectActivity overload, with the reply going to
     * handleQuestionResponse. Here a failed load only shows a toast and resets no drawing state.
     */
    public void getQuestionList(CorrectErrorJobActivity activity, String jobId, String classId) {
        DialogObserver observer = new DialogObserver<BaseQuestionApiResponse<Question>>(mContext) {
            @Override
            public void onSuccess(BaseQuestionApiResponse<Question> questionBaseResponse) {
                if (questionBaseResponse.list == null || questionBaseResponse.list.size() == 0) {
                    Toast("试题不存在或已被删除");
                } else {
                    activity.handleQuestionResponse(questionBaseResponse);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                Toast("网络异常，请检查您的网络");
            }
        };

        mManager.getBaseService().requestClassTestDetailApi(new QuestionPresent.RequestBody(jobId, classId, false))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);

    }

    /**
     * Posts the correction to examApi/saveErrJobTeacherCorrect with no local copy.
     * onCorrectComplete is called only when state is true.
     */
    public void saveCorrectResult(CorrectErrorJobActivity activity,SaveCorrectRequest body){
        mManager.getBaseService().saveErrJobTeacherCorrect(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse>(mContext,false) {

                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        if (baseResponse.state){
                            activity.onCorrectComplete();
                        }else {
                            Toast(baseResponse.message);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常，提交失败");
                    }
                });
    }

    /**
     * Same request and same three checks as the BaseCorrectActivity overload; the data goes to
     * handleStudentCorrect.
     */
    public void getStudentTmatrixInfo(CorrectErrorJobActivity activity,GetStudentTmatrixInfo body){
        mManager.getBaseService().getStudentTmatrixInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<StudentCorrectBean>>(mContext,false) {
                    @Override
                    public void onSuccess(BaseResponse<StudentCorrectBean> baseResponse) {

                        if (baseResponse.state){
                            if (CollectionUtil.isEmpty(baseResponse.data.questionList)){
                                Toast("暂无题目铺码信息");
                            }else if (CollectionUtil.isEmpty(baseResponse.data.studentList)){
                                Toast("暂无学生铺码信息");
                            }else {
                                activity.handleStudentCorrect(baseResponse.data);
                            }
                        }else {
                            Toast(baseResponse.message);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常，查询成绩失败");
                    }
                });
    }

    /**
     * Same request and checks as the ExamCorrectActivity overload; the data goes to
     * handleStudentCorrect.
     */
    public void selectExamPaperZone(CorrectErrorExamActivity activity,GetStudentTmatrixInfo body){
        mManager.getBaseService().selectExamPaperZone(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<StudentCorrectBean>>(mContext,false) {
                    @Override
                    public void onSuccess(BaseResponse<StudentCorrectBean> baseResponse) {

                        if (baseResponse.state){
                            if (CollectionUtil.isEmpty(baseResponse.data.questionList)){
                                Toast("暂无题目铺码信息");
                            }else if (CollectionUtil.isEmpty(baseResponse.data.studentList)){
                                Toast("暂无学生铺码信息");
                            }else {
                                activity.handleStudentCorrect(baseResponse.data);
                            }
                        }else {
                            Toast(baseResponse.message);
                        }

                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常，请检查您的网络");
                    }
                });
    }

    /**
     * Same request and checks as the BaseCorrectActivity overload; the pages go to setupPages.
     */
    public void selectStudentAnswerPicture(CorrectErrorJobActivity activity, PaperTmatrixInfo body){
        mManager.getBaseService().selectStudentAnswerPicture(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<List<BookOriginal>>>(mContext,false) {
                    @Override
                    public void onSuccess(BaseResponse<List<BookOriginal>> baseResponse) {
                        if (baseResponse.state){
                            if (CollectionUtil.isEmpty(baseResponse.data)){
                                Toast("暂无原卷信息");
                            }else {
                                activity.setupPages(baseResponse.data );
                            }
                        }else {
                            Toast(baseResponse.message);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常");
                    }
                });
    }

    /**
     * Same exam-picture request and checks as the BaseCorrectActivity overload; the pages go to
     * setupPages.
     */
    public void selectStudentExamPicture(CorrectErrorJobActivity activity,CorrectExamPresent.StudentQuestionAnswer body){
        mManager.getBaseService().selectStudentExamPicture(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<List<BookOriginal>>>(mContext,false) {
                    @Override
                    public void onSuccess(BaseResponse<List<BookOriginal>> listBaseResponse) {
                        if (listBaseResponse.state){
                            if (CollectionUtil.isEmpty(listBaseResponse.data)){
                                Toast("暂无原图数据信息");
                            }else {
                                activity.setupPages(listBaseResponse.data);
                            }
                        }else {
                            Toast(listBaseResponse.message);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常");
                    }
                });
    }

    /**
     * Fragment overload of the original-page request. A non-empty page list goes to loadBookPages.
     */
    public void selectStudentAnswerPicture(PaperCorrectFragment fragment, PaperTmatrixInfo body){
        mManager.getBaseService().selectStudentAnswerPicture(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<List<BookOriginal>>>(mContext,false) {
                    @Override
                    public void onSuccess(BaseResponse<List<BookOriginal>> baseResponse) {
                        if (baseResponse.state){
                            if (CollectionUtil.isEmpty(baseResponse.data)){
                                Toast("暂无原卷信息");
                            }else {
                                fragment.loadBookPages(baseResponse.data);
                            }
                        }else {
                            Toast(baseResponse.message);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常");
                    }
                });
    }


    /**
     * Unlike the flagged overload, this one always calls addDot first. It also shows a success
     * toast, and an empty onFailure leaves the local entry and the user unaware of the failure.
     */
    public void uploadCorrectedData(String lanRecordId,TeacherPenPresent.UploadDataRequestBean body){

        DotReaderManager.getInstance().addDot(lanRecordId,body.studentUserId,new Gson().toJson(body));

        if (body.dotsZipBase64 == null) return;

        mManager.getBaseService().uploadCorrectedData(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<PouRecord>>(mContext,false) {
                    @Override
                    public void onSuccess(BaseResponse<PouRecord> baseResponse) {

                        if (baseResponse.state){
                            ToastHelper.show(mContext,"离线笔迹提交成功");
                            // As in the other overload, the body is serialized again here, so the
                            // string matches the stored one only if body was not changed in
                            // between.
                            DotReaderManager.getInstance().removeDot(lanRecordId,body.studentUserId,new Gson().toJson(body));
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }
    /**
     * Loads exam questions through the BaseResponse-wrapped overload. Unlike the class-task
     * version, it checks state first and reports an empty list through mBaseView.onNoData instead
     * of a toast.
     */
    public void getQuestionList(ExamCorrectActivity activity, ClassTaskListPresent.ClassTestDetailRequestBody body){
        mManager.getBaseService().requestClassTestDetailApi(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<BaseQuestionApiResponse<Question>>>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<BaseQuestionApiResponse<Question>> baseResponse) {
                        if (baseResponse.state){
                            if (CollectionUtil.isEmpty(baseResponse.data.list)){
                                // Goes to the presenter's mBaseView, not to the activity argument,
                                // so the activity is not called in this case.
                                mBaseView.onNoData("试题不存在或已被删除");
                            }else {
                                // Overwrites scoreType on the response object with a fixed value
                                // before the activity sees it, so any value sent by the server is
                                // replaced.
                                baseResponse.data.scoreType = "h";
                                activity.onQuestionsLoaded(baseResponse.data );
                            }
                        }else {
                            Toast(baseResponse.message);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常");
                    }
                });
    }

    /**
     * Same request, checks and scoreType overwrite as the ExamCorrectActivity overload; the data
     * goes to handleQuestionResponse.
     */
    public void getQuestionList(CorrectErrorExamActivity activity, ClassTaskListPresent.ClassTestDetailRequestBody body){
        mManager.getBaseService().requestClassTestDetailApi(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<BaseQuestionApiResponse<Question>>>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<BaseQuestionApiResponse<Question>> baseResponse) {
                        if (baseResponse.state){
                            if (CollectionUtil.isEmpty(baseResponse.data.list)){
                                mBaseView.onNoData("试题不存在或已被删除");
                            }else {
                                baseResponse.data.scoreType = "h";
                                activity.handleQuestionResponse(baseResponse.data );
                            }
                        }else {
                            Toast(baseResponse.message);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常");
                    }
                });
    }

    /**
     * Creates a new CorrectManager bound to mContext on each call. Its type matches the manager
     * type parameter of BasePresent.
     */
    @Override
    public CorrectManager privadeManager() {
        return new CorrectManager(mContext);
    }
}
