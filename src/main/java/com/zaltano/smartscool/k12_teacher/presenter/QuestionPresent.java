/*
 * Drives a teacher's paper screen over Retrofit: it loads class-test and exam question lists,
 * submits answers and graded annotations, loads and saves handwriting records, fetches paper and
 * answer-card coordinate data, saves comments and quick replies, and checks for original answer
 * pictures. Each public method either asks the inner ClassTestDataManager for an Observable
 * already bound to the io and main-thread schedulers, or calls the service directly and adds those
 * schedulers itself. It then subscribes a DialogObserver whose callbacks feed the QuestionView, a
 * toast, or StudentDetialPaperActivity. getAnnotationsJson builds a grading payload locally as a
 * JSON string without any request, and the manager writes the shared observable field on every
 * request it builds.
 */
package com.zaltano.smartscool.k12_teacher.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.google.gson.Gson;
import com.evnodor.RetrofitHelper;
import com.eldavik.PaperService;
import com.manager.BaseManager;
import com.bravelin.DialogObserver;
import com.renrofen.BasePresent;
import com.response.BaseQuestionApiResponse;
import com.response.ClassTestQuestionListResponse;
import com.response.HandwritingRecordResponse;
import com.response.PaperTMatrixDataResponse;
import com.view.BaseView;
import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.acc369common.model.bean.PaperCommentBean;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.model.smartbean.QuestionHandwritingBean;
import com.zaltano.acc369common.model.smartbean.RequestHandwritingRecordBean;
import com.zaltano.acc369common.model.smartbean.RequestSaveHandwritingBean;
import com.zaltano.acc369common.ui.paper.PaperUtil;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.smartscool.k12_teacher.entity.bean.BookOriginal;
import com.zaltano.smartscool.k12_teacher.entity.response.QuestionAnnotationsResponse;
import com.zaltano.smartscool.k12_teacher.entity.response.QuestionRequestJsonHelper;
import com.zaltano.smartscool.k12_teacher.paper.StudentDetialPaperActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public class QuestionPresent extends BasePresent<QuestionPresent.QuestionView, QuestionPresent.ClassTestDataManager> {

    /**
     * Holds the chain most recently built by a ClassTestDataManager request method; each such
     * method overwrites it and then returns it, so after overlapping requests it refers only to
     * the latest one.
     */
    private Observable observable;
    /**
     * submitAnnotations overwrites this on every call. The success callback posts to the handler
     * passed with its own call, carrying that call's index.
     */
    private Handler annotationsHander;
    /**
     * Value holder grouping a job id, question id and card id; the constructor copies the three
     * strings in that order.
     */
    public static class StudentCommentBean{
        public String jobId;
        public String questionId;
        public String cardId;

        public StudentCommentBean(String jobId,String questionId,String cardId){
            this.jobId =jobId;
            this.questionId =questionId;
            this.cardId =cardId;
        }
    }
    public QuestionPresent(Context context) {
        super(context);
    }
    /**
     * Retrofit interface in which each method maps one POST endpoint to an Observable of its
     * response type, with the argument sent as the request body. Instances come from
     * ClassTestDataManager.getBaseService().
     */
    public interface ClassTestService {


        /**
         * Overloaded with the next method, and Java picks by argument type: a
         * QuestionPresent.RequestBody reaches this class-test endpoint, while a
         * ClassTestDetailRequestBody reaches the exam endpoint, whose list arrives wrapped in
         * BaseResponse.
         */
        @POST("classtest/queryClassTestQuestionListApi")
        Observable<ClassTestQuestionListResponse> requestClassTestDetailApi(@Body RequestBody requestBody);

        @POST("examApi/queryStudentExamSubjectQuestionList")
        Observable<BaseResponse<ClassTestQuestionListResponse>> requestClassTestDetailApi(@Body ClassTaskListPresent.ClassTestDetailRequestBody requestBody);

        @POST("preview/saveAnswerApi")
        Observable<BaseQuestionApiResponse> submitAnswer(@Body QuestionRequestJsonHelper.RequestBody requestBody);

        /**
         * 学生手写笔记查询
         */
        @POST("preview/queryStuHandwritingRecord")
        Observable<BaseResponse> requestHandWritingRecord(@Body RequestHandwritingRecordBean requestBody);

        /**
         * The leading slash makes Retrofit resolve this path from the host root, dropping any path
         * segment of the base URL, whereas the relative paths around it are appended to the base
         * URL.
         */
        @POST("/preview/queryStuHandwritingRecordByJobId")
        Observable<HandwritingRecordResponse> requestAllHandwritingRecord(@Body RequestHandwritingRecordBean requestBody);

        /**
         * 学生手写笔记保存
         */
        @POST("preview/saveStuHandwritingRecord")
        Observable<BaseResponse> saveHandWritingRecord(@Body RequestSaveHandwritingBean requestBody);

        /**
         * Also resolved from the host root because of its leading slash; its body type is shared
         * with the handwriting queries.
         */
        @POST("/preview/getPaperTmatrixData")
        Observable<PaperTMatrixDataResponse> getPaperTmatixData(@Body RequestHandwritingRecordBean bookIdBody);

        @POST("preview/getAnswerCardTmatrixDataByJobId")
        Observable<PaperTMatrixDataResponse> getAnswerCardTmatrixDat(@Body RequestHandwritingRecordBean bookIdBody);

        @POST("classtest/saveStudentJobCorrectContent")
        Observable<BaseResponse> saveStudentJobCorrectContent(@Body SaveStudentJobCorrectContent body);

        @POST("classtest/setQuickCorrectContent")
        Observable<BaseResponse> saveQuickCorrectContent(@Body PaperService.QuickCorrectContent body);

        /**
         * Returns QuestionAnnotationsResponse rather than BaseResponse, so submitAnnotations tests
         * its result flag instead of a state flag.
         */
        @POST("classtest/homeWorkCorrectSaveApi")
        Observable<QuestionAnnotationsResponse> submitAnnotations(@Body AnnotationsRequestBody requestBody);


        /**
         * The class-test query here and the exam query below share the StudentScoreGeneral body;
         * the caller decides which of its fields to fill.
         */
        @POST("inclass/selectStudentAnswerPicture")
        Observable<BaseResponse<List<BookOriginal>>> selectStudentAnswerPicture(@Body StudentScoreGeneral body);

        @POST("examApi/selectStudentAnswerPicture")
        Observable<BaseResponse<List<BookOriginal>>> selectStudentExamPicture(@Body StudentScoreGeneral body);


        /**
         * Shared request body for both picture queries; any field the caller leaves unset stays
         * null.
         */
        class StudentScoreGeneral {
            public String jobId;
            public String studentUserId;

            public String subjectId;

            public String examId;
            public String classId;
        }
        /**
         * Body for saveStudentJobCorrectContent; the constructor copies job id, student id and
         * content text in that order.
         */
        class SaveStudentJobCorrectContent {
            public String jobId;
            public String studentId;
            public String correctContent;

            public SaveStudentJobCorrectContent(String jobId,String studentId,String correctContent){
                this.jobId =jobId;
                this.studentId =studentId;
                this.correctContent=correctContent;
            }
        }
    }
    /**
     * Request body for the class-test question list. isShowVideoResource stays true unless the
     * constructor taking a boolean sets it, and resourceId stays null unless the three-string
     * constructor is used.
     */
    public static class RequestBody {
        public String jobId;

        public String studentUserId;
        public boolean isShowVideoResource = true;
        public String resourceId;

        public RequestBody(String jobId, String studentUserId) {
            this.jobId = jobId;
            this.studentUserId = studentUserId;
        }

        public RequestBody(String jobId, String studentUserId, boolean isShowVideoResource) {
            this.jobId = jobId;
            this.studentUserId = studentUserId;
            this.isShowVideoResource = isShowVideoResource;
        }

        /**
         * The second argument goes to resourceId and the third to studentUserId, so callers must
         * pass them in that order.
         */
        public RequestBody(String jobId, String resourceId, String studentUserId) {
            this.jobId = jobId;
            this.resourceId = resourceId;
            this.studentUserId = studentUserId;
        }
    }

    /**
     * Posts the comment body and reports only through toasts, never calling the view; the success
     * toast appears only when state is true.
     */
    public void saveStudentJobCorrectContent(ClassTestService.SaveStudentJobCorrectContent body){
        mManager.getBaseService().saveStudentJobCorrectContent(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse>(mContext) {
                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常");
                    }

                    @Override
                    public void onSuccess(BaseResponse response) {
                        // A false state shows the server's message. A network failure shows a
                        // toast.
                        if(response.state){
                            Toast("保存评语成功!");
                        }else{
                            Toast(response.message);
                        }
                    }
                });
    }


    /**
     * Saves a quick reply; on a true state it hands the passed view back to
     * onSaveFastReplySuccess, but only when mContext is a StudentDetialPaperActivity, so from any
     * other context a success is silent.
     */
    public void saveFastReply(View view, PaperService.QuickCorrectContent body){
        mManager.getBaseService().saveQuickCorrectContent(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse>(mContext) {
                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常");
                    }

                    @Override
                    public void onSuccess(BaseResponse response) {
                        if(response.state){
                            if(mContext instanceof StudentDetialPaperActivity){
                                ((StudentDetialPaperActivity)mContext).onSaveFastReplySuccess(view);
                            }
                        }else{
                            Toast(response.message);
                        }
                    }
                });
    }
    /**
     * Quiet probe for original answer pictures on a class-test job: it only calls
     * activity.setOriginalVisible(true), and only when state is true and the list is non-empty; an
     * empty list or a false state shows nothing. It hits the same endpoint as
     * selectStudentAnswerPicture but passes false as the observer's second argument.
     */
    public void checkStudentAnswerPicture(StudentDetialPaperActivity activity,  ClassTestService.StudentScoreGeneral requestBody){
        mManager.getBaseService().selectStudentAnswerPicture(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<List<BookOriginal>>>(mContext,false) {
                    @Override
                    public void onFailure(Throwable e) {

                        Toast("网络异常");
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<BookOriginal>> response) {
                        if(response.state && !CollectionUtil.isEmpty(response.data)){
                            activity.setOriginalVisible(true);
                        }
                    }
                });
    }

    /**
     * Exam counterpart of checkStudentAnswerPicture, using the exam picture endpoint with the same
     * quiet handling.
     */
    public void checkStudentExamPicture(StudentDetialPaperActivity activity, ClassTestService.StudentScoreGeneral requestBody){
        mManager.getBaseService().selectStudentExamPicture(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<List<BookOriginal>>>(mContext,false) {
                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常");
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<BookOriginal>> response) {
                        if(response.state && !CollectionUtil.isEmpty(response.data)){
                            activity.setOriginalVisible(true);
                        }
                    }
                });
    }

    /**
     * Loads the class-test original pictures for display: a true state with data passes the list
     * to activity.openBookOriginalScan, a true state with a null or empty list shows a no-data
     * toast, and a false state shows the server message.
     */
    public void selectStudentAnswerPicture(StudentDetialPaperActivity activity,  ClassTestService.StudentScoreGeneral requestBody){
        mManager.getBaseService().selectStudentAnswerPicture(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<List<BookOriginal>>>(mContext) {
                    @Override
                    public void onFailure(Throwable e) {

                        Toast("网络异常");
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<BookOriginal>> response) {
                        if(response.state){
                            if(CollectionUtil.isEmpty(response.data)){
                                Toast("暂无原图数据信息");
                            }else{
                                activity.openBookOriginalScan(response.data);
                            }
                        }else{
                            Toast(response.message);
                        }
                    }
                });
    }

    /**
     * Exam counterpart of selectStudentAnswerPicture with identical branching, against the exam
     * picture endpoint.
     */
    public void selectStudentExamPicture(StudentDetialPaperActivity activity, ClassTestService.StudentScoreGeneral requestBody){
        mManager.getBaseService().selectStudentExamPicture(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<List<BookOriginal>>>(mContext) {
                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常");
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<BookOriginal>> response) {
                        if(response.state){
                            if(CollectionUtil.isEmpty(response.data)){
                                Toast("暂无原图数据信息");
                            }else{
                                activity.openBookOriginalScan(response.data);
                            }
                        }else{
                            Toast(response.message);
                        }
                    }
                });
    }
    /**
     * 试题点评列表请求
     */
    public void getQuestionList(String jobId, String classId, String subjectId) {
        // A null or empty list goes to onNoData instead of onSuccess, so the view never receives
        // an empty response; network failures go to onError with false as the first argument.
        DialogObserver observerServer = new DialogObserver<ClassTestQuestionListResponse>(mContext) {
            @Override
            public void onFailure(Throwable e) {
                mBaseView.onError(false, "网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(ClassTestQuestionListResponse responseData) {
                if(responseData.list ==null|| responseData.list.size() ==0){
                    mBaseView.onNoData("试题不存在或已被删除");
                }else{
                    mBaseView.onSuccess(responseData);
                }
            }
        };
        // No schedulers are added here because the manager's getQuestionList already attaches io
        // and main-thread scheduling.
        mManager.getQuestionList(jobId,classId,subjectId).subscribe(observerServer);
    }

    /**
     * Loads an exam's question list through the overloaded requestClassTestDetailApi; unlike
     * getQuestionList it unwraps BaseResponse.data, never looks at state, and reports network
     * errors with a toast rather than onError.
     */
    public void getExamQuestionList(ClassTaskListPresent.ClassTestDetailRequestBody requestBody){
        DialogObserver dialogObserver = new DialogObserver<BaseResponse<ClassTestQuestionListResponse>>(mContext) {
            @Override
            public void onFailure(Throwable e) {
                Toast("网络异常");
            }

            @Override
            public void onSuccess(BaseResponse<ClassTestQuestionListResponse> response) {
                // The null check on data runs first, so a missing payload never reaches the list
                // test.
                if(response.data==null || CollectionUtil.isEmpty(response.data.list)){
                    mBaseView.onNoData("试题不存在或已被删除");
                }else{
                    mBaseView.onSuccess(response.data);
                }
            }
        };
        mManager.getBaseService().requestClassTestDetailApi(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dialogObserver);
    }
    /**
     * 提交答案
     *
     * @param studentUserId 学生id
     * @param questionId    试题id
     * @param answers       答案列表
     */
    public void submitAnswer(final String jobId, final String studentUserId, String cardId, String questionId, long startTime, long endTime, double useTime, List<QuestionRequestJsonHelper.Answer> answers) {
        // Both outcomes go to dedicated view callbacks; the failure passes e.getMessage(), which
        // is null for exceptions created without a message.
        DialogObserver dialogObserver = new DialogObserver<BaseQuestionApiResponse>(mContext) {
            @Override
            public void onFailure(Throwable e) {
                mBaseView.onSubmitAnswerError(e.getMessage());
            }

            @Override
            public void onSuccess(BaseQuestionApiResponse response) {
                mBaseView.onSubmitAnswerSucceed(response);
            }
        };
        // Start time, end time and useTime pass through unchanged into
        // QuestionRequestJsonHelper.RequestBody inside the manager.
        mManager.requestSubmitAnswerApi(jobId, studentUserId, cardId, questionId, startTime,endTime, useTime, answers).subscribe(dialogObserver);
    }
    /**
     * Root object serialized by getAnnotationsJson: paperInfo summarizes the paper and answerInfo
     * holds exactly one entry per input question, in input order, with composite children nested
     * rather than listed at the top level.
     */
    public class AnnotationJsonBean{
        public PaperInfo paperInfo;
        public ArrayList<QuestionAnnotation> answerInfo;
        public boolean isAppCorrect = true;
    }
    /**
     * Paper-level fields; all scores are Strings here and are filled from PaperUtil in
     * getAnnotationsJson.
     */
    public class PaperInfo {
        public String jobId;
        public String studentUserId;
        public String cardId;
        public String userScore;
        public String objectiveScore;
        public String correctState;
        public String teacherId;
        public String dataType;
        public String totalScore;
    }
    /**
     * One question's grading entry. childQuestions starts as an empty list, but getAnnotationsJson
     * sets it to null for every entry except composite parents, so Gson's default settings leave
     * the key out for those entries.
     */
    public class QuestionAnnotation {
        public String questionType;
        public String name;
        public String answerScore;
        public String correctContent;
        public String answerState;
        public String correctTime;
        public String subobjective;
        public String correctFileIds;
        public String answerid;
        public String questionId;
        public String cardId;
        public String subjectId;
        public double questionScore;
        public List<QuestionAnnotation> childQuestions  = new ArrayList<>();
    }
    /**
     * 点评请求
     */
    public void submitAnnotations(Handler handler ,String msg, String cardId, String jobId,int index) {
        annotationsHander = handler;
        // The observer captures handler and index from this call, so each request signals its own
        // handler with its own index even when several overlap.
        DialogObserver dialogObserver = new DialogObserver<QuestionAnnotationsResponse>(mContext) {
            @Override
            public void onFailure(Throwable e) {
                mBaseView.onAnnotationsError(e.getMessage());
            }

            @Override
            public void onSuccess(QuestionAnnotationsResponse response) {
                // The message is sent only when the response is non-null, its result flag is true
                // and a handler was given; message.what carries the caller's index so the handler
                // can tell which submission finished, and sendMessage queues it rather than
                // handling it inline.
                if(response!=null&&response.result&&handler!=null){
                    Message message  = new Message();
                    message.what = index;
                    handler.sendMessage(message);
                }
                // Called whatever the result flag, and even with a null response, so the view must
                // tolerate both.
                mBaseView.onAnnotationsSucceed(response);
            }
        };
        mManager.submitAnnotations(msg,cardId,jobId).subscribe(dialogObserver);
    }

    /**
     * Builds the grading JSON without any network call. Questions that
     * PaperUtil.isSubjectiveQuestion accepts copy the current score, comment and correction file
     * ids; all others copy only the score and get their state derived from it. A composite
     * subjective question gets its children nested and its own score recomputed from them.
     */
    public String getAnnotationsJson(List<Question> questions, String cardId, String jobId, String userId, String teacherId) {
        AnnotationJsonBean annotationJsonBean = new AnnotationJsonBean();
        annotationJsonBean.isAppCorrect = true;
        annotationJsonBean.answerInfo = new ArrayList<>();
        for (int j = 0; j < questions.size(); j++) {
            Question question = questions.get(j);
            if(PaperUtil.isSubjectiveQuestion(question)){
                QuestionAnnotation questionAnnotation = new QuestionAnnotation();
                questionAnnotation.answerid = question.answerId;
                questionAnnotation.cardId = cardId;
                questionAnnotation.answerScore = question.curAnnotationsScore;
                questionAnnotation.correctContent = question.curAnnotationsDesc;
                questionAnnotation.correctFileIds = question.correctFileIds;
                questionAnnotation.subjectId = question.subjectId;
                questionAnnotation.subobjective = question.subobjective;
                questionAnnotation.questionId = question.questionId;
                // Kept unchanged for a plain subjective question; the composite branch below
                // overwrites it from the summed score.
                questionAnnotation.answerState = question.answerState;
                // Double.valueOf throws NumberFormatException if answerScoreString is not numeric
                // and NullPointerException if it is null, so every question must carry a parseable
                // answerScoreString.
                questionAnnotation.questionScore = Double.valueOf(question.answerScoreString);
                if (PaperUtil.isZongheti(question)) {
                    for (Question question1 : question.childQuestions) {
                        QuestionAnnotation childAnnotation = new QuestionAnnotation();
                        childAnnotation.answerid = question1.answerId;
                        childAnnotation.cardId = cardId;
                        childAnnotation.answerScore = question1.curAnnotationsScore;
                        childAnnotation.correctContent = question1.curAnnotationsDesc;
                        childAnnotation.correctFileIds = question1.correctFileIds;
                        childAnnotation.subjectId = question1.subjectId;
                        childAnnotation.subobjective = question1.subobjective;
                        childAnnotation.questionId = question1.questionId;
                        childAnnotation.answerState = question1.answerState;
                        childAnnotation.questionScore = Double.valueOf(question1.answerScoreString);
                        // Child state comes from its score: exactly 0 gives "e", a score equal to
                        // question1.answerScore gives "r", anything else gives "h"; for example a
                        // score of 1.5 against an answerScore of 3 yields "h". curAnnotationsScore
                        // must parse as a number for this.
                        if (Double.valueOf(childAnnotation.answerScore) == 0) {
                            childAnnotation.answerState = "e";
                        } else if (Double.valueOf(childAnnotation.answerScore) == question1.answerScore) {
                            childAnnotation.answerState = "r";
                        } else {
                            childAnnotation.answerState = "h";
                        }
                        // Children never nest further; the null list makes Gson omit the key for
                        // them.
                        childAnnotation.childQuestions = null;
                        questionAnnotation.childQuestions.add(childAnnotation);
                    }
                    // Parent score is the sum of the child scores, then capped at the parent's
                    // answerScoreString. For example child scores "2" and "3" under
                    // answerScoreString "4" sum to 5.0, which exceeds 4, so the string becomes
                    // "4".
                    Double score = 0d;
                    for (QuestionAnnotation annotation : questionAnnotation.childQuestions) {
                        score += Double.valueOf(annotation.answerScore);
                    }
                    // Concatenating a Double yields its decimal form such as "5.0", so a summed
                    // score carries a trailing ".0" unless the cap replaces it with
                    // answerScoreString verbatim.
                    questionAnnotation.answerScore = "" + score;
                    if(Double.parseDouble(questionAnnotation.answerScore)>Double.parseDouble(question.answerScoreString)){
                        questionAnnotation.answerScore = question.answerScoreString;
                    }
                    // Same three-way rule as for children, applied to the capped parent score; in
                    // the example above, "4" compared with question.answerScore decides between
                    // "r" and "h".
                    if (Double.valueOf(questionAnnotation.answerScore) == 0) {
                        questionAnnotation.answerState = "e";
                    } else if (Double.valueOf(questionAnnotation.answerScore) == question.answerScore) {
                        questionAnnotation.answerState = "r";
                    } else {
                        questionAnnotation.answerState = "h";
                    }
                }else{
                    // A plain subjective question has no children, so the JSON gets no
                    // childQuestions key for it.
                    questionAnnotation.childQuestions = null;
                }
                annotationJsonBean.answerInfo.add(questionAnnotation);
            }else{
                // Non-subjective branch: comment text and correction file ids are not copied, and
                // answerState always comes from the score rule below, ignoring
                // question.answerState.
                QuestionAnnotation questionAnnotation = new QuestionAnnotation();
                questionAnnotation.answerid = question.answerId;
                questionAnnotation.cardId = cardId;
                questionAnnotation.answerScore = question.curAnnotationsScore;
                questionAnnotation.subjectId = question.subjectId;
                questionAnnotation.subobjective = question.subobjective;
                questionAnnotation.questionId = question.questionId;
                questionAnnotation.questionScore = Double.valueOf(question.answerScoreString);
                // curAnnotationsScore must parse as a number here too, and the same "e", "r", "h"
                // rule applies.
                if (Double.valueOf(questionAnnotation.answerScore) == 0) {
                    questionAnnotation.answerState = "e";
                } else if (Double.valueOf(questionAnnotation.answerScore) == question.answerScore) {
                    questionAnnotation.answerState = "r";
                } else {
                    questionAnnotation.answerState = "h";
                }
                questionAnnotation.childQuestions = null;
                annotationJsonBean.answerInfo.add(questionAnnotation);
            }
        }
        // paperInfo is filled after the loop, and its scores are computed by PaperUtil from the
        // question list, not from the annotation entries built above.
        annotationJsonBean.paperInfo = new PaperInfo();
        annotationJsonBean.paperInfo.cardId = cardId;
        annotationJsonBean.paperInfo.jobId = jobId;
        // correctState here and dataType below are fixed literals for every payload this method
        // builds.
        annotationJsonBean.paperInfo.correctState = "f";
        annotationJsonBean.paperInfo.studentUserId = userId;
        annotationJsonBean.paperInfo.userScore = PaperUtil.getRightScore(questions);
        annotationJsonBean.paperInfo.objectiveScore = PaperUtil.getObjectiveScore(questions);
        annotationJsonBean.paperInfo.totalScore = PaperUtil.getAllScore(questions);
        annotationJsonBean.paperInfo.teacherId = teacherId;
        annotationJsonBean.paperInfo.dataType = "t";
        // A new Gson with default settings, so null fields are skipped and field names are written
        // as declared.
        Gson gson = new Gson();
        String json = gson.toJson(annotationJsonBean);
        return json;
    }

    /**
     * 手写笔记保存
     */
    public void saveHandwritingRecord(String jobId, String cardId, String questionId, String studentUserId, QuestionHandwritingBean handwritingBeans) {
        // Saves one question's handwriting; a null response goes to onNoData and any other goes to
        // the activity. The cast requires mBaseView to be a StudentDetialPaperActivity and throws
        // ClassCastException otherwise.
        DialogObserver dialogObserver = new DialogObserver<BaseResponse>(mContext,false) {
            @Override
            public void onFailure(Throwable e) {
                mBaseView.onError(false, "网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(BaseResponse baseRequest) {
                if (baseRequest == null) {
                    mBaseView.onNoData("笔迹不存在或已被删除");
                } else {
                    ((StudentDetialPaperActivity)mBaseView).onSaveHandwritingRecord(baseRequest);
                }
            }
        };
        mManager.saveHandwritingRecord(jobId,cardId,questionId,studentUserId,handwritingBeans).subscribe(dialogObserver);

    }

    /**
     * 手写笔记请求
     */
    public void getAllHandwritingRecord(String jobId, String studentUserId) {
        // Loads every handwriting record for a job and student, with the same null handling and
        // activity cast as saveHandwritingRecord.
        DialogObserver dialogObserver = new DialogObserver<HandwritingRecordResponse>(mContext) {
            @Override
            public void onFailure(Throwable e) {
                mBaseView.onError(false, "网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(HandwritingRecordResponse response) {
                if (response == null) {
                    mBaseView.onNoData("笔迹不存在或已被删除");
                } else {
                    ((StudentDetialPaperActivity)mBaseView).onGetAllHandwritingRecord(response);
                }
            }
        };
        mManager.getAllHandwritingRecord(jobId,studentUserId).subscribe(dialogObserver);
    }
    /**
     * 手写笔记请求
     *
     * @param questionId    试题id
     * @param studentUserId 学生id
     */
    public void getHandwritingRecord(String jobId, String cardId, String questionId, String studentUserId) {
        // Per-question handwriting query; it never inspects state, passing any non-null response
        // to onGetHandwritingRecord.
        DialogObserver dialogObserver = new DialogObserver<BaseResponse>(mContext) {
            @Override
            public void onFailure(Throwable e) {
                mBaseView.onError(false, "网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(BaseResponse baseRequest) {
                if (baseRequest == null) {
                    mBaseView.onNoData("笔迹不存在或已被删除");
                } else {
                    ((StudentDetialPaperActivity)mBaseView).onGetHandwritingRecord(baseRequest);
                }
            }
        };
        mManager.getHandwritingRecord(jobId, cardId, questionId, studentUserId).subscribe(dialogObserver);
    }

    public void getPaperTmatrixData(String jobId) {
        // Fetches coordinate data for the whole paper by job id; a null response goes to onNoData,
        // otherwise the activity receives it through the same cast as the handwriting methods.
        DialogObserver dialogObserver = new DialogObserver<PaperTMatrixDataResponse>(mContext) {
            @Override
            public void onFailure(Throwable e) {
                mBaseView.onError(false, "网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(PaperTMatrixDataResponse baseRequest) {
                if (baseRequest == null) {
                    mBaseView.onNoData("坐标不存在");
                } else {
                    ((StudentDetialPaperActivity)mBaseView).onGetPaperTmatrixData(baseRequest);
                }
            }
        };
        mManager.getPaperTmatrixData(jobId).subscribe(dialogObserver);
    }


    /**
     * Answer-card counterpart of getPaperTmatrixData: the caller supplies the whole request bean,
     * the schedulers are added here, a network error shows a toast instead of onError, and a
     * success goes to onGetCardPaperTmatrixData.
     */
    public void getAnswerCardTmatrixDat(RequestHandwritingRecordBean requestHandwritingRecordBean) {
        mManager.getBaseService().getAnswerCardTmatrixDat(requestHandwritingRecordBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<PaperTMatrixDataResponse>(mContext) {
                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(PaperTMatrixDataResponse baseRequest) {
                        if (baseRequest == null) {
                            mBaseView.onNoData("坐标不存在");
                        } else {
                            ((StudentDetialPaperActivity)mBaseView).onGetCardPaperTmatrixData(baseRequest);
                        }
                    }
                });
    }

    /**
     * Supplies the manager; each call builds a new ClassTestDataManager on mContext.
     */
    @Override
    public ClassTestDataManager privadeManager() {
        return new ClassTestDataManager(mContext);
    }

    /**
     * This is an inner class, so its methods write the enclosing presenter's observable field.
     * Each chain subscribes on Schedulers.io() and delivers on the Android main thread.
     */
    public class ClassTestDataManager extends BaseManager<QuestionPresent.ClassTestService> {
        public ClassTestDataManager(Context context) {
            super(context);
        }

        /**
         * Asks the RetrofitHelper singleton for a ClassTestService proxy on every call; the
         * presenter methods that skip the manager's request methods go through here.
         */
        @Override
        public QuestionPresent.ClassTestService getBaseService() {
            return RetrofitHelper.getInstance(mContext).privideServer(QuestionPresent.ClassTestService.class);
        }

        /**
         * Builds the list request with the three-string RequestBody constructor, whose parameters
         * are job, resource and student in that order.
         */
        public Observable<ClassTestQuestionListResponse> getQuestionList(String examId, final String classId, String subjectId) {

            RequestBody requestBody = new RequestBody(examId, classId, subjectId);
            observable = mService.requestClassTestDetailApi(requestBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            return observable;
        }

        /**
         * 提交答案
         */
        public Observable<BaseQuestionApiResponse> requestSubmitAnswerApi(final String jobId, final String studentUserId, String answerCardId, String questionId, long startTime, long endTime , double useTime, List<QuestionRequestJsonHelper.Answer> answers) {
            // Packs every argument into QuestionRequestJsonHelper.RequestBody in the order
            // received; answerCardId is the presenter's cardId.
            QuestionRequestJsonHelper.RequestBody requestBody = new QuestionRequestJsonHelper.RequestBody(jobId, studentUserId, answerCardId, questionId, startTime,endTime, useTime,  answers);
            observable = mService.submitAnswer(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            return observable;
        }

        /**
         * 保存手写笔记
         */

        public Observable<BaseResponse> saveHandwritingRecord(String jobId, String cardId, String questionId, String studentUserId, QuestionHandwritingBean handwritingBeans) {

            // RequestSaveHandwritingBean takes job, question, student, card and then the beans,
            // which differs from this method's job, card, question, student parameter order.
            RequestSaveHandwritingBean requestBody = new RequestSaveHandwritingBean(jobId, questionId, studentUserId, cardId, handwritingBeans);
            observable = mService.saveHandWritingRecord(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

            return observable;
        }
        /**
         * 获取手写笔记历史记录
         * @param questionId  试题id
         * @param studentUserId    学生id
         */
        public Observable<BaseResponse> getHandwritingRecord(String jobId, String cardId, String questionId, String studentUserId) {

            // Same positional order as the save bean: job, question, student, card.
            RequestHandwritingRecordBean requestBody = new RequestHandwritingRecordBean(jobId, questionId, studentUserId, cardId);
            observable = mService.requestHandWritingRecord(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            return observable;
        }

        public Observable<HandwritingRecordResponse> getAllHandwritingRecord(String jobId, String studentUserId) {
            // Question and card stay null, so the request names only the job and the student.
            RequestHandwritingRecordBean requestBody = new RequestHandwritingRecordBean(jobId, null, studentUserId,null);
            observable = mService.requestAllHandwritingRecord(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            return observable;
        }

        public Observable<PaperTMatrixDataResponse> getPaperTmatrixData(String jobId) {
            // Only the job id identifies the paper here; question and student are left null.
            RequestHandwritingRecordBean requestBody = new RequestHandwritingRecordBean(jobId, null, null,"");
            observable = mService.getPaperTmatixData(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            return observable;
        }
        /**
         * 上传所有答题的批改信息
         */
        public Observable<QuestionAnnotationsResponse> submitAnnotations(String msg, String cardId, String jobId) {

             // AnnotationsRequestBody takes msg first and stores cardId under answerCardId.
             QuestionPresent.AnnotationsRequestBody body = new  QuestionPresent.AnnotationsRequestBody(msg, cardId, jobId);
            observable = mService.submitAnnotations(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            return observable;
        }

    }

    /**
     * Body for submitAnnotations; msg is passed through unchanged alongside the job and card ids.
     */
    public class AnnotationsRequestBody {

        public String jobId;
        public String answerCardId;
        public String msg;

        public AnnotationsRequestBody(String msg, String cardId, String jobId) {
             this.jobId = jobId;
            this.answerCardId = cardId;
            this.msg = msg;
        }
    }
    /**
     * Callbacks beyond the BaseView methods this presenter also uses (onSuccess, onError,
     * onNoData): answer submission and annotation submission each get a success and an error
     * method.
     */
    public interface QuestionView extends BaseView<ClassTestQuestionListResponse> {
        void onSubmitAnswerSucceed(BaseQuestionApiResponse response);
        void onSubmitAnswerError(String msg);
        void onAnnotationsSucceed(QuestionAnnotationsResponse response);
        void onAnnotationsError(String msg);
        void onCommentAnswerSucceed(PaperCommentBean bean, int position, int type);
    }
}
