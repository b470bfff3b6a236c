/*
 * Drives the teacher's exam-correction screen. It fetches question lists, page and answer-card
 * coordinate data, class rosters, student answer pictures and handwriting records, and it submits
 * scores, annotations and correction pen data. Public methods either go through
 * ClassTestDataManager, which wraps the Retrofit ClassTestService calls with their schedulers, or
 * call getBaseService() directly and set the schedulers inline. Replies arrive in DialogObserver
 * callbacks, which pass them to QuestionView methods, to CorrectExamActivity methods reached by
 * casting, or to a toast. getAnnotationsJson does no network work: it turns the marked question
 * tree into a JSON string of per-answer scores and states plus a paper summary. The nested classes
 * are request bodies whose public fields form the JSON payloads.
 */
package com.zaltano.smartscool.k12_teacher.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.evnodor.RetrofitHelper;
import com.manager.BaseManager;
import com.bravelin.DialogObserver;
import com.renrofen.BasePresent;
import com.response.BaseQuestionApiResponse;
import com.response.ClassTestQuestionListResponse;
import com.response.CommonRespon;
import com.response.HandwritingRecordResponse;
import com.response.PaperTMatrixDataResponse;
import com.response.ResultResponse;
import com.response.RosterTmatrixBean;
import com.view.BaseView;
import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.acc369common.model.bean.PaperCommentBean;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.model.smartbean.ExamBookTmatrix;
import com.zaltano.acc369common.model.smartbean.PouRecord;
import com.zaltano.acc369common.model.smartbean.QuestionHandwritingBean;
import com.zaltano.acc369common.model.smartbean.RequestHandwritingRecordBean;
import com.zaltano.acc369common.model.smartbean.RequestHandwritingRecordExamBean;
import com.zaltano.acc369common.model.smartbean.RequestSaveHandwritingExamBean;
import com.zaltano.acc369common.ui.paper.PaperUtil;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.JsonUtil;
import com.zaltano.smartscool.k12_teacher.entity.bean.BookOriginal;
import com.zaltano.smartscool.k12_teacher.entity.bean.StudentAnswerDTO;
import com.zaltano.smartscool.k12_teacher.entity.networks.ExamStudentBean;
import com.zaltano.smartscool.k12_teacher.entity.response.QuestionAnnotationsResponse;
import com.zaltano.smartscool.k12_teacher.entity.response.QuestionRequestJsonHelper;
import com.zaltano.smartscool.k12_teacher.httpservice.ReviewPaperService;
import com.zaltano.smartscool.k12_teacher.paper.CorrectExamActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Presenter for the exam-correction screen. It loads question lists, coordinate data and
 * handwriting records, and it submits scores and annotations. Every request subscribes on
 * Schedulers.io() and delivers on the Android main thread, so callbacks can update the view
 * directly. Many callbacks cast mBaseView or mContext to CorrectExamActivity, so the view attached
 * must be that activity or those casts throw ClassCastException.
 */
public class CorrectExamPresent extends BasePresent<CorrectExamPresent.QuestionView,CorrectExamPresent.ClassTestDataManager> {
    /**
     * Shared by the ClassTestDataManager builders: each stores the Observable it builds here and
     * then returns it, so the field holds only the most recently built request, and no other
     * method reads it.
     */
    private Observable observable;

    /**
     * Passes the context to BasePresent; the callbacks below use it as mContext for
     * DialogObserver, and the submitAnswerAndCorrect overloads cast it to CorrectExamActivity.
     */
    public CorrectExamPresent(Context context) {
        super(context);
    }

    /**
     * Builds a new ClassTestDataManager over mContext; the second type parameter makes mManager
     * that type, which lets the presenter call the request builders below directly.
     */
    @Override
    public ClassTestDataManager privadeManager() {
        return new ClassTestDataManager(mContext);
    }

    /**
     * Asks for the pen record named in the body and calls activity.onRecordFound() only when the
     * reply's state is true and its progress equals 1; any other progress value, or a false state,
     * gives no callback. SelectTmatrixTestBookZone's one-argument constructor fills only
     * pouRecordId, the id that uploadData hands to startScoreCountdown.
     */
    public void selectRecordById(final CorrectExamActivity activity, SelectTmatrixTestBookZone selectTmatrixTestBookZone){
        mManager.getBaseService().selectRecordById(selectTmatrixTestBookZone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<PouRecord>>(mContext,false) {
                    @Override
                    public void onSuccess(BaseResponse<PouRecord> response) {
                        // data.progress is read only after state passes, so a reply with a false
                        // state never touches data.
                        if(response.state && response.data.progress == 1){
                            activity.onRecordFound();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }
    /**
     * 获取 paper 图片二维坐标
     */
    public void getPaperTmatrixData(String examId) {
        // The manager call already sets the schedulers, so this observer is subscribed directly; a
        // network failure goes to the view as onError with false, and a null body as onNoData.
        DialogObserver observer = new DialogObserver<PaperTMatrixDataResponse>(mContext) {

            @Override
            public void onFailure(Throwable e) {
                mBaseView.onError(false,"网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(PaperTMatrixDataResponse response) {
                // Only a null body counts as missing coordinates; any other reply, even one with
                // empty content, is passed on to the activity.
                if(response == null){
                    mBaseView.onNoData("坐标不存在");
                }else{
                    ((CorrectExamActivity) mBaseView).onGetPaperTmatrixData(response);
                }
            }
        };
        mManager.getPaperTmatrixData(examId)
                .subscribe(observer);
    }
    /**
     * 获取单个学生的答题卡 图层的二维坐标 (修正模式下)
     */
    public void getCorrectionCardTmatrixData(String paperId){
        // Same flow as getPaperTmatrixData but for one student's answer-card layer: paperId
        // travels as CorrectionCardTmatrixData.resourceId, and a null body only shows a toast, so
        // the view never gets onNoData from this call.
        DialogObserver observer = new DialogObserver<PaperTMatrixDataResponse>(mContext) {

            @Override
            public void onFailure(Throwable e) {
                mBaseView.onError(false,"网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(PaperTMatrixDataResponse response) {
                if(response == null){
                    Toast("坐标不存在");
                }else{
                    ((CorrectExamActivity) mBaseView).onGetPaperTmatrixData(response);
                }
            }
        };
        mManager.getCorrectionCardTmatrixData(new CorrectionCardTmatrixData(paperId))
                .subscribe(observer);
    }
    /**
     * Builds the Retrofit requests for this screen. Each method returns an Observable already set
     * to subscribe on Schedulers.io() and observe on the main thread, so callers only need to
     * subscribe.
     */
    public class ClassTestDataManager extends BaseManager<CorrectExamPresent.ClassTestService>{
        public ClassTestDataManager(Context context) {
            super(context);
        }
        /**
         * Looks the service up through RetrofitHelper each time it is called; the presenter
         * methods that bypass the builders, such as selectRecordById, reach the endpoints through
         * here.
         */
        @Override
        public ClassTestService getBaseService() {
            ClassTestService classTestService = RetrofitHelper.getInstance(mContext)
                    .privideServer(ClassTestService.class);
            return classTestService;
        }

        /**
         * 修正模式下 获取 答题卡 二维坐标
         * @param correctionCardTmatrixData
         * @return
         */
        public Observable<PaperTMatrixDataResponse> getCorrectionCardTmatrixData(CorrectionCardTmatrixData correctionCardTmatrixData){
            // Unlike the other builders this one leaves the shared observable field alone and
            // returns the scheduled chain straight away.
            return mService.getCorrectionCardTmatrixData(correctionCardTmatrixData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }

        /**
         * 获取试卷图片 二维坐标
         * @param examId
         * @return
         */
        public Observable<PaperTMatrixDataResponse> getPaperTmatrixData(String examId){
            // Only the exam id identifies the request; the subject and student arguments are null.
            RequestHandwritingRecordExamBean requestHandwritingRecordExamBean = new RequestHandwritingRecordExamBean(examId,null,null,"");
            observable = (Observable) mService.getPaperTmatixData(requestHandwritingRecordExamBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            return observable;
        }
        public class RequestClassByJob {
            public RequestClassByJob(String jobId) {
                this.jobId = jobId;
            }

            public String jobId;
        }
        /**
         * 请求试题列表数据
         *
         * @param examId
         * @param subjectId
         * @param studentUserId
         * @return
         */
        public Observable<CommonRespon> getQuestionList(String examId, String subjectId, String studentUserId){
            // Wraps the three ids in the static RequestBody, the same body getScoreQuestion sends
            // straight to requestClassTestDetailApi.
            RequestBody requestBody = new RequestBody(examId,subjectId,studentUserId);
            observable = (Observable) mService.requestClassTestDetailApi(requestBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            return observable;
        }

        /**
         * 修正后提交分数
         * @param answerCorrectRequestBody
         * @return
         */
        public Observable<ResultResponse> submitAnswerAndCorrect(AnswerCorrectRequestBody answerCorrectRequestBody) {
            // Both submitAnswerAndCorrect overloads of the presenter go through here; the body is
            // passed on unchanged.
            observable = (Observable) mService.submitAnswerAndCorrect(answerCorrectRequestBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            return observable;
        }

        /**
         * 提交批阅内容
         * @param msg
         * @return
         */
        public Observable<QuestionAnnotationsResponse> submitAnnotations(String msg,String answerCardId,String examId){
            // Bundles the annotation text with its card and exam ids into the body that
            // ClassTestService.submitAnnotations posts.
            AnnotationsRequestBody annotationsRequestBody =new AnnotationsRequestBody(msg,answerCardId,examId);
            observable = (Observable) mService.submitAnnotations(annotationsRequestBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            return observable;
        }

        /**
         * 提交分数
         * @param examId
         * @param subjectId
         * @param studentUserId
         * @param cardId
         * @return
         */
        public Observable<BaseQuestionApiResponse> requestSubmitAnswerApi(String examId, String subjectId,
                                                                           String studentUserId, String cardId,
                                                                           long startTime, long endTime,
                                                                           double score,
                                                                           List<QuestionRequestJsonHelper.Answer> answers){
            // Every argument, including the start and end times, the total score and the answer
            // list, goes into a QuestionRequestJsonHelper.RequestBody in the order given.
            QuestionRequestJsonHelper.RequestBody requestBody = new QuestionRequestJsonHelper.RequestBody(examId,subjectId,studentUserId,
                    cardId,startTime,endTime,score,answers);
            observable = (Observable) mService.submitAnswer(requestBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            return observable;
        }

        /**
         * Only examId and studentUserId are filled in; subject and card are null, unlike
         * getHandwritingRecord, which sets all four.
         */
        public Observable<HandwritingRecordResponse> getAllHandwritingRecord(String examId,String studentUserId){
            RequestHandwritingRecordExamBean requestHandwritingRecordExamBean = new RequestHandwritingRecordExamBean(examId,null,studentUserId,null);
            observable = (Observable) mService.requestAllHandwritingRecord(requestHandwritingRecordExamBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            return observable;
        }

        /**
         * Same bean type as getAllHandwritingRecord, with all four identifiers set, posted to the
         * single-record endpoint.
         */
        public Observable<BaseResponse> getHandwritingRecord(String examId, String subjectId, String studentUserId,String cardId) {
            RequestHandwritingRecordExamBean requestHandwritingRecordExamBean = new RequestHandwritingRecordExamBean(examId,subjectId,studentUserId,cardId);
            observable = (Observable) mService.requestHandWritingRecord(requestHandwritingRecordExamBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            return observable;
        }

        /**
         * Sends the handwriting bean together with the exam, subject, student and card ids it
         * belongs to.
         */
        public Observable<BaseResponse> saveHandwritingRecord(String examId, String subjectId, String studentUserId, String cardId,
                                                       QuestionHandwritingBean questionHandwritingBean){
            RequestSaveHandwritingExamBean requestSaveHandwritingExamBean = new RequestSaveHandwritingExamBean(examId,subjectId,studentUserId,cardId,questionHandwritingBean);
            observable = (Observable) mService.saveHandWritingRecord(requestSaveHandwritingExamBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            return observable;
        }
    }

    /**
     * Set by submitAnnotations and read when that request succeeds; the callback reads this field
     * rather than a local copy, so if submitAnnotations is called again before the first reply
     * arrives, both replies signal the newer handler.
     */
    private Handler annotationsHander;
    /**
     * Body for the annotation save endpoint; its three public fields make up the posted JSON.
     */
    public class AnnotationsRequestBody{
        public AnnotationsRequestBody(String msg, String answerCardId, String examId) {
            this.examId = examId;
            this.answerCardId = answerCardId;
            this.msg = msg;
        }

        public String examId;
        public String answerCardId;
        public String msg;

    }
    /**
     * Adds submit and annotation callbacks to BaseView, whose onSuccess receives the parsed
     * ClassTestQuestionListResponse from getQuestionList.
     */
    public interface QuestionView extends BaseView<ClassTestQuestionListResponse> {
        void onSubmitAnswerSucceed(BaseQuestionApiResponse response);
        void onSubmitAnswerError(String msg);
        void onAnnotationsError(String msg);
        void onAnnotationsSucceed(QuestionAnnotationsResponse response);
        void onCommentAnswerSucceed(PaperCommentBean paperCommentBean, int currentQuestionPosition, int currentSubQuestionPosition);
    }

    /**
     * 提交手写内容
     * @param handler
     */
    public void submitAnnotations(Handler handler,String msg,String answerCardId,String examId){
        // Stored before subscribing so the success callback can find the handler.
        this.annotationsHander = handler;
        DialogObserver observer = new DialogObserver<QuestionAnnotationsResponse>(mContext) {

            @Override
            public void onFailure(Throwable e) {
                // Only the exception's message reaches the view, and it may be null; the handler
                // gets no message on failure.
                mBaseView.onAnnotationsError(e.getMessage());
            }

            @Override
            public void onSuccess(QuestionAnnotationsResponse response) {
                // The handler gets message 0 only when the reply exists, its result flag is true
                // and a handler was given. onAnnotationsSucceed below runs on every success, even
                // with a null or false reply, so the view has to check the response itself.
                if (response!=null && response.result&&annotationsHander!=null) {
                    Message msg = new Message();
                    msg.what = 0;
                    annotationsHander.sendMessage(msg);
                }
                mBaseView.onAnnotationsSucceed(response);
            }
        };
        mManager.submitAnnotations(msg,answerCardId,examId)
                .subscribe(observer);
    }
    /**
     * Submits one card's answers and total score; the view hears either onSubmitAnswerSucceed with
     * the raw reply or onSubmitAnswerError with the exception's message, which may be null.
     */
    public void submitAnswer(String examId, String subjectId,String studentUserId,String cardId,long startTime, long endTime,
    double score,List<QuestionRequestJsonHelper.Answer> answers){
        DialogObserver observer = new DialogObserver<BaseQuestionApiResponse>(mContext) {

            @Override
            public void onFailure(Throwable e) {
                mBaseView.onSubmitAnswerError(e.getMessage());
            }

            @Override
            public void onSuccess(BaseQuestionApiResponse response) {
                mBaseView.onSubmitAnswerSucceed(response);
            }
        };
        mManager.requestSubmitAnswerApi(examId,subjectId,studentUserId,cardId,startTime,endTime,score,answers)
                .subscribe(observer);
    }

    /**
     * 获取手写内容
     */
    public void getAllHandwritingRecord(String examId,String studentUserId){
        // A null reply means the records are missing; any other reply, including one with empty
        // content, goes to onGetAllHandwritingRecord.
        DialogObserver observer = new DialogObserver<HandwritingRecordResponse>(mContext) {

            @Override
            public void onFailure(Throwable e) {
                mBaseView.onError(false,"网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(HandwritingRecordResponse response) {
                if(response == null){
                    mBaseView.onNoData("笔迹不存在或已被删除");
                }else{
                    ((CorrectExamActivity) mBaseView).onGetAllHandwritingRecord(response);
                }
            }
        };
        mManager.getAllHandwritingRecord(examId,studentUserId)
                .subscribe(observer);
    }

    /**
     * 获取用户答案作答卡 坐标
     */
    public void getAnswerCardTmatrixDat(RequestHandwritingRecordBean handwritingRecordBean){
        // The manager has no builder for this endpoint, so the schedulers are applied inline.
        // Failures show only a toast, while getPaperTmatrixData and getCorrectionCardTmatrixData
        // report theirs through onError.
        mManager.getBaseService().getAnswerCardTmatrixDat(handwritingRecordBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<PaperTMatrixDataResponse>(mContext) {

                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(PaperTMatrixDataResponse response) {
                        if(response == null){
                            mBaseView.onNoData("坐标不存在");
                        }else{
                            ((CorrectExamActivity) mBaseView).onGetCardPaperTmatrixData(response);
                        }
                    }
                });
    }
    /**
     * 获取手写内容
     */
    public void getHandwritingRecord(String examId, String subjectId,String studentUserId,String cardId){
        // Same null handling as getAllHandwritingRecord, but for the single record of one card,
        // passed to onGetHandwritingRecord.
        DialogObserver observer = new DialogObserver<BaseResponse>(mContext) {

            @Override
            public void onFailure(Throwable e) {
                mBaseView.onError(false,"网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(BaseResponse response) {
                if(response == null){
                    mBaseView.onNoData("笔迹不存在或已被删除");
                }else{
                    ((CorrectExamActivity) mBaseView).onGetHandwritingRecord(response);
                }
            }
        };
        mManager.getHandwritingRecord(examId, subjectId,studentUserId,cardId)
                .subscribe(observer);
    }

    /**
     * 保存笔迹数据
     */
    public void saveHandwritingRecord(String examId, String subjectId, String studentUserId, String cardId, QuestionHandwritingBean questionHandwritingBean){
        // Uses the DialogObserver(Context, boolean) form with false, like selectRecordById,
        // getQuestionList and getScoreQuestion; a null reply here gives the same no-data message
        // the handwriting fetches use.
        DialogObserver observer = new DialogObserver<BaseResponse>(mContext,false) {

            @Override
            public void onFailure(Throwable e) {
                mBaseView.onError(false,"网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(BaseResponse response) {
                if(response == null){
                    mBaseView.onNoData("笔迹不存在或已被删除");
                }else{
                    ((CorrectExamActivity) mBaseView).onSaveHandwritingRecord(response);
                }
            }
        };
        mManager.saveHandwritingRecord(examId,subjectId,studentUserId,cardId,questionHandwritingBean)
                .subscribe(observer);
    }

    /**
     * 封装题目最终以json格式提交
     * @param questions
     * @return
     */
    public  String getAnnotationsJson(List<Question> questions,String cardId,String jobId,String studentUserId,String teacherId){
        // Builds the whole submission in memory: one QuestionAnnotation per top-level question in
        // list order, children nested only under composite subjective questions, then a PaperInfo
        // summary, then one Gson pass. Every score string read here goes through Double.valueOf,
        // so a null or non-numeric one throws NullPointerException or NumberFormatException and no
        // JSON comes back. An empty list gives an empty answerInfo while the paper summary is
        // still filled in.
        AnnotationJsonBean annotationJsonBean = new AnnotationJsonBean();
        annotationJsonBean.isAppCorrect = true;
        annotationJsonBean.answerInfo = new ArrayList<>();
        for(int i=0;i<questions.size();i++){
            Question question = questions.get(i);
            // Subjective answers carry the teacher's comment and attachment ids; answers in the
            // objective branch get neither and always have their state recomputed from the score.
            if(PaperUtil.isSubjectiveQuestion(question)) {
                QuestionAnnotation annotation = new QuestionAnnotation();
                annotation.answerid = question.answerId;
                annotation.cardId=cardId;
                annotation.answerScore = question.curAnnotationsScore;
                annotation.correctContent = question.curAnnotationsDesc;
                annotation.correctFileIds = question.correctFileIds;
                annotation.subjectId=question.subjectId;
                annotation.subobjective=question.subobjective;
                annotation.questionId=question.questionId;
                // For a plain subjective question the state is copied as it stands; only the
                // composite branch below recomputes it.
                annotation.answerState=question.answerState;
                // questionScore is the full mark parsed from its string form, so "10" becomes
                // 10.0.
                annotation.questionScore = Double.valueOf(question.answerScoreString);

                //如果是综合题 要遍历子题内容
                if(PaperUtil.isZongheti(question)) {
                    // Each child is copied the same way as its parent, then its state is
                    // recomputed from its own marked score, replacing the copied answerState.
                    for (Question question1 : question.childQuestions) {
                        QuestionAnnotation childQuestionAnnotation = new QuestionAnnotation();
                        childQuestionAnnotation.answerid = question1.answerId;
                        childQuestionAnnotation.cardId=cardId;
                        childQuestionAnnotation.answerScore = question1.curAnnotationsScore;
                        childQuestionAnnotation.correctContent = question1.curAnnotationsDesc;
                        childQuestionAnnotation.correctFileIds = question1.correctFileIds;
                        childQuestionAnnotation.subjectId=question1.subjectId;
                        childQuestionAnnotation.subobjective=question1.subobjective;
                        childQuestionAnnotation.questionId=question1.questionId;
                        childQuestionAnnotation.answerState=question1.answerState;
                        childQuestionAnnotation.questionScore = Double.valueOf(question1.answerScoreString);
                        // State rule: a zero mark gives e, a mark equal to the child's answerScore
                        // gives r, and anything else gives h; for a child whose answerScore is 4,
                        // "0" gives e, "4" gives r and "2.5" gives h.
                        if(Double.valueOf(childQuestionAnnotation.answerScore) == 0){
                            childQuestionAnnotation.answerState = "e";
                        }else if(Double.valueOf(childQuestionAnnotation.answerScore) == question1.answerScore){
                            childQuestionAnnotation.answerState = "r";
                        }else{
                            childQuestionAnnotation.answerState = "h";
                        }
                        // Children are leaves here: clearing the list makes Gson omit
                        // childQuestions for them instead of writing an empty array, and deeper
                        // child levels are not copied.
                        childQuestionAnnotation.childQuestions = null;
                        annotation.childQuestions.add(childQuestionAnnotation);
                    }
                    //计算综合题子题总得分
                    Double aDouble = 0.0;
                    // The parent's marked score is rebuilt as the sum of its children's, replacing
                    // its own curAnnotationsScore; children marked "2" and "3.5" give 5.5, stored
                    // as the string "5.5", while "2" and "3" give "5.0".
                    for (QuestionAnnotation question1 : annotation.childQuestions) {
                        aDouble += Double.valueOf(question1.answerScore);
                    }
                    annotation.answerScore = aDouble+"";
                    // The parent's state then follows the same e/r/h rule against the parent's
                    // answerScore, so a composite whose children all scored zero is e, whatever
                    // answerState was copied earlier.
                    if(Double.valueOf(annotation.answerScore) == 0){
                        annotation.answerState = "e";
                    }else if(Double.valueOf(annotation.answerScore) == question.answerScore){
                        annotation.answerState = "r";
                    }else{
                        annotation.answerState = "h";
                    }
                }else{
                    // Non-composite subjective questions carry no child list, so the field is left
                    // out of the JSON.
                    annotation.childQuestions = null;
                }
                annotationJsonBean.answerInfo.add(annotation);
            } else {
                // Objective branch: only ids, the card id and the scores are copied; the comment,
                // attachments and copied state stay unset, and the state is derived below.
                QuestionAnnotation annotation = new QuestionAnnotation();
                annotation.answerid = question.answerId;
                annotation.cardId=cardId;
                annotation.answerScore = question.curAnnotationsScore;
                annotation.subjectId=question.subjectId;
                annotation.subobjective=question.subobjective;
                annotation.questionId=question.questionId;
                annotation.questionScore = Double.valueOf(question.answerScoreString);
                // Same e/r/h rule as for composite parts, applied to the question's own marked
                // score.
                if(Double.valueOf(annotation.answerScore) == 0){
                    annotation.answerState = "e";
                }else if(Double.valueOf(annotation.answerScore) == question.answerScore){
                    annotation.answerState = "r";
                }else{
                    annotation.answerState = "h";
                }
                annotation.childQuestions = null;
                annotationJsonBean.answerInfo.add(annotation);
            }
        }
        // The summed composite scores computed above are not written back to the questions, so the
        // PaperUtil totals below see the questions exactly as they were passed in.
        annotationJsonBean.paperInfo = new PaperInfo();
        annotationJsonBean.paperInfo.cardId = cardId;
        annotationJsonBean.paperInfo.jobId = jobId;
        annotationJsonBean.paperInfo.correctState = "f";
        annotationJsonBean.paperInfo.studentUserId = studentUserId;
        annotationJsonBean.paperInfo.userScore = PaperUtil.getRightScore(questions);
        annotationJsonBean.paperInfo.objectiveScore = PaperUtil.getObjectiveScore(questions);
        annotationJsonBean.paperInfo.totalScore = PaperUtil.getAllScore(questions);
        annotationJsonBean.paperInfo.teacherId = teacherId;
        annotationJsonBean.paperInfo.dataType= "t";
        // A Gson with default settings leaves out null fields, such as the cleared childQuestions
        // and the correctTime, questionType and name fields this method never sets.
        Gson gson = new Gson();
        String jsonStr1= gson.toJson(annotationJsonBean);
        return  jsonStr1;
    }
    /**
     * Top-level JSON object: answerInfo holds one entry per input question and paperInfo the
     * card-level summary.
     */
    public class AnnotationJsonBean{
         public ArrayList<QuestionAnnotation> answerInfo;
         public PaperInfo paperInfo;
         public boolean isAppCorrect = true;
    }

    /**
     * Card-level summary; the three score fields are strings because the PaperUtil results are
     * assigned to them directly.
     */
    public class PaperInfo{
        public String cardId;
        public String jobId;
        public String correctState;
        public String studentUserId;
        public String userScore;
        public String objectiveScore;
        public String totalScore;
        public String teacherId;
        public String dataType;

    }
    /**
     * One answer in the submission. childQuestions starts as an empty list so a composite parent
     * can add to it, and getAnnotationsJson sets it to null for every other entry.
     */
    public class QuestionAnnotation{
        public String questionId;
        public String answerScore;//(批阅)答案得分
        public String answerid;//答案id
        public String cardId;
        public String correctContent;//教师评语
        public String correctFileIds;//教师批阅上传附件
        public String correctTime;//提交评语时间
        public String answerState;//e:零分 r:满分 h:部分得分
        public String subjectId;
        public String subobjective;
        public String questionType;
        public String name;
        /**
         * Full marks for the question, parsed from answerScoreString, while answerScore above
         * holds the marked score as a string.
         */
        public double questionScore;
        public List<QuestionAnnotation> childQuestions = new ArrayList<>();
    }


    /**
     * Body for the question-list endpoint, sent both by getQuestionList and by getScoreQuestion.
     */
    public static class RequestBody {

        public RequestBody(String examId, String subjectId, String studentUserId) {
            this.examId = examId;
            this.subjectId = subjectId;
            this.studentUserId = studentUserId;
        }

        public String examId;
        public String subjectId;
        public String studentUserId;
    }
    /**
     * Carries the paper id from getCorrectionCardTmatrixData under the name resourceId.
     */
    public static class CorrectionCardTmatrixData{
        public CorrectionCardTmatrixData(String resourceId) {
            this.resourceId = resourceId;
        }

        public String resourceId;
    }

    /**
     * The constructor leaves subjectId null; a caller that needs it must assign the field before
     * submitting.
     */
    public static class AnswerCorrectRequestBody{

        public AnswerCorrectRequestBody(String examId, String studentUserId, List<StudentAnswerDTO> answerList) {
            this.examId = examId;
            this.studentUserId = studentUserId;
            this.answerList = answerList;
        }

        public String subjectId;
        public String examId;
        public String studentUserId;
        public List<StudentAnswerDTO> answerList;
    }
    public static class StudentCommentBean{

        public StudentCommentBean(String examId, String questionId, String cardId) {
            this.examId = examId;
            this.questionId = questionId;
            this.cardId = cardId;
        }

        public String examId;
        public String questionId;
        public String cardId;

    }


    /**
     * Each method posts its single argument as the request body; RetrofitHelper builds the
     * implementation in getBaseService.
     */
    public interface ClassTestService {
        @POST("classtest/homeWorkCorrectSaveApi")
        Observable<QuestionAnnotationsResponse> submitAnnotations(@Body AnnotationsRequestBody msg);

        /**
         * 获取 paper 题目列表
         * @param body
         * @return
         */
        @POST("examApi/queryStudentExamSubjectQuestionList")
        Observable<CommonRespon> requestClassTestDetailApi(@Body RequestBody body);
        @POST(" /examApi/selectAnswerCardTmatrixZone")
        Observable<BaseResponse<ExamBookTmatrix>> selectAnswerCardTmatrixZone(@Body SelectTmatrixTestBookZone body);

        /**
         * Paths starting with a slash are resolved by Retrofit against the host root, while the
         * others are appended to the base URL's path.
         */
        @POST("/examApi/selectTmatrixPaperZone")
        Observable<BaseResponse<ExamBookTmatrix>> selectTmatrixTestBookZone(@Body SelectTmatrixTestBookZone body);

        @POST("preview/selectTmatrixClassStudentInfo")
        Observable<BaseResponse<RosterTmatrixBean>> selectTmatrixClassStudentInfo(@Body ReviewPaperService.StudentInfoTmatrix body);

        @POST("examApi/selectStudentAnswerPicture")
        Observable<BaseResponse<List<BookOriginal>>> selectStudentAnswerPicture(@Body StudentQuestionAnswer body);

        /**
         * 修正 教师 提交 分数
         * @param body
         * @return
         */
        @POST("examApi/saveStudentAnswerAndCorrect")
        Observable<ResultResponse> submitAnswerAndCorrect(@Body AnswerCorrectRequestBody body);

        /**
         * 提交 修正笔迹文件 返回 record
         * @param body
         * @return
         */
        @POST("api/penOffline/uploadData")
        Observable<BaseResponse<PouRecord>> uploadData(@Body TeacherPenPresent.UploadDataRequestBean body);

        /**
         * Takes a body with pouRecordId set, the same field that uploadData's reply carries.
         */
        @POST("/api/penOffline/selectRecordById")
        Observable<BaseResponse<PouRecord>> selectRecordById(@Body SelectTmatrixTestBookZone body);
        @POST("preview/saveAnswerApi")
        Observable<BaseQuestionApiResponse> submitAnswer(@Body QuestionRequestJsonHelper.RequestBody body);
        @POST("/preview/queryStuHandwritingRecordByJobId")
        Observable<HandwritingRecordResponse> requestAllHandwritingRecord(@Body RequestHandwritingRecordExamBean requestHandwritingRecordBean);

        @POST("preview/queryStuHandwritingRecord")
        Observable<BaseResponse> requestHandWritingRecord(@Body RequestHandwritingRecordExamBean requestHandwritingRecordBean);

        @POST("preview/saveStuHandwritingRecord")
        Observable<BaseResponse> saveHandWritingRecord(@Body RequestSaveHandwritingExamBean requestHandwritingRecordBean);

        @POST("examApi/selectExamScoreList")
        Observable<BaseResponse<ExamStudentBean>> selectExamScoreList(@Body SelectExamScoreList requestHandwritingRecordBean);

        @POST("preview/getCorrectionCardTmatrixData")
        Observable<PaperTMatrixDataResponse> getCorrectionCardTmatrixData(@Body CorrectionCardTmatrixData requestHandwritingRecordBean);

        @POST("/preview/getPaperTmatrixData")
        Observable<PaperTMatrixDataResponse> getPaperTmatixData(@Body RequestHandwritingRecordExamBean requestHandwritingRecordBean);

        @POST("preview/getAnswerCardTmatrixData")
        Observable<PaperTMatrixDataResponse> getAnswerCardTmatrixDat(@Body RequestHandwritingRecordBean requestHandwritingRecordBean);
    }

    /**
     * Loads the class's student scores. A true state passes data.list as sent; with a false state
     * a missing data object is replaced by one holding an empty list, so onStudentListLoaded still
     * runs in that branch before the server message is toasted.
     */
    public void selectExamScoreList(final CorrectExamActivity mContent, SelectExamScoreList selectExamScoreList){
        mManager.getBaseService().selectExamScoreList(selectExamScoreList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<ExamStudentBean>>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<ExamStudentBean> response) {
                        if(response.state){
                            mContent.onStudentListLoaded(response.data.list);
                        }else{
                            if(response.data == null) {
                                ExamStudentBean bean = new ExamStudentBean();
                                bean.list = new ArrayList<>();
                                response.data = bean;
                            }
                            mContent.onStudentListLoaded(response.data.list);
                            Toast(response.message);
                        }
                    }


                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常");
                    }
                });
    }
    /**
     * Passes the zone reply to onTmatrixZoneLoaded only when its state is true; otherwise only the
     * server message is toasted.
     */
    public void selectTmatrixTestBookZone(final CorrectExamActivity mContent, SelectTmatrixTestBookZone selectTmatrixTestBookZone) {
        mManager.getBaseService().selectTmatrixTestBookZone(selectTmatrixTestBookZone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<ExamBookTmatrix>>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<ExamBookTmatrix> examBankTmatrixBaseResponse) {
                        if(examBankTmatrixBaseResponse.state){
                            mContent.onTmatrixZoneLoaded(examBankTmatrixBaseResponse);
                        }else{
                            Toast(examBankTmatrixBaseResponse.message);
                        }
                    }


                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常，请检查您的网络");
                    }
                });
    }
    /**
     * Same shape as selectTmatrixTestBookZone but against the answer-card zone endpoint,
     * delivering to handleTmatrixResponse.
     */
    public void selectAnswerCardTmatrixZone(final CorrectExamActivity mContent, SelectTmatrixTestBookZone selectTmatrixTestBookZone) {
        mManager.getBaseService().selectAnswerCardTmatrixZone(selectTmatrixTestBookZone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<ExamBookTmatrix>>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<ExamBookTmatrix> examBankTmatrixBaseResponse) {
                        if(examBankTmatrixBaseResponse.state){
                            mContent.handleTmatrixResponse(examBankTmatrixBaseResponse);
                        }else{
                            Toast(examBankTmatrixBaseResponse.message);
                        }
                    }


                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常，请检查您的网络");
                    }
                });
    }

    /**
     * Takes any Activity, but only a CorrectExamActivity receives the roster; for any other
     * activity a non-null reply is dropped without notice. The exam id travels wrapped in
     * ReviewPaperService.StudentInfoTmatrix.
     */
    public void selectTmatrixClassStudentInfo(final Activity mContent, String examId) {
        mManager.getBaseService().selectTmatrixClassStudentInfo(new ReviewPaperService.StudentInfoTmatrix(examId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<RosterTmatrixBean>>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<RosterTmatrixBean> response) {
                        if(response == null){
                            Toast("坐标不存在");
                        }else{
                            if(mContent instanceof CorrectExamActivity) {
                                ((CorrectExamActivity) mContent).onRosterTmatrixLoaded(response);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常，请检查您的网络");
                    }
                });
    }

    /**
     * A true state with a null or empty list gives a toast, a non-empty list goes to
     * showBookOriginals when the activity is a CorrectExamActivity, and a false state toasts the
     * server message.
     */
    public void selectStudentAnswerPicture(final Activity mContent, StudentQuestionAnswer answer) {
        mManager.getBaseService().selectStudentAnswerPicture(answer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<List<BookOriginal>>>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<List<BookOriginal>> baseResponse) {
                        if(baseResponse.state){
                            if(CollectionUtil.isEmpty(baseResponse.data)){
                                Toast("暂无原图数据信息");
                            }else {
                                if(mContent instanceof  CorrectExamActivity) {
                                    ((CorrectExamActivity) mContent).showBookOriginals(baseResponse.data);
                                }
                            }
                        }else{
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
     * Loads the questions for one student's exam subject and hands them to the view, with a null
     * or empty list reported as no data instead of reaching onSuccess.
     */
    public void getQuestionList(String examId, String subjectId, String studentUserId) {
        DialogObserver observer = new DialogObserver<CommonRespon>(mContext,false) {

            @Override
            public void onFailure(Throwable e) {
                mBaseView.onError(false,"网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(CommonRespon responseObj) {
                if(responseObj.isState()) {
                    Gson gson = new Gson();
                    // Turning the untyped data back into JSON with JsonUtil lets Gson read it as
                    // the typed response; a data shape that does not match leaves fields null or
                    // makes Gson throw inside the callback.
                    ClassTestQuestionListResponse response = gson.fromJson(JsonUtil.toJson(responseObj.getData()),ClassTestQuestionListResponse.class);
                    if (response.list == null || response.list.size() == 0) {
                        mBaseView.onNoData("试题不存在或已被删除");
                    } else {
                        mBaseView.onSuccess(response);
                    }
                } else {
                    // A false state only toasts the server message; the view gets no callback.
                    Toast(responseObj.getMessage());
                }
            }
        };
        mManager.getQuestionList(examId,subjectId,studentUserId)
                .subscribe(observer);
    }

    /**
     * 修正页面 请求 试卷 题目 分数
     * @param activity
     * @param body
     */
    public void getScoreQuestion(CorrectExamActivity activity, RequestBody body) {
        // Same request and conversion as getQuestionList, but the result goes to the activity
        // passed in and an empty list is not filtered out; both the false-state and
        // network-failure paths end in onScoreError.
        mManager.getBaseService().requestClassTestDetailApi(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<CommonRespon>(mContext,false) {
                    @Override
                    public void onSuccess(CommonRespon responseObj) {
                        if(responseObj.isState()) {
                            Gson gson = new Gson();
                            ClassTestQuestionListResponse response = gson.fromJson(JsonUtil.toJson(responseObj.getData()),ClassTestQuestionListResponse.class);
                            activity.onScoreQuestionLoaded(response);

                        } else {
                            activity.onScoreError(responseObj.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        activity.onScoreError("网络异常，请检查您的网络");
                    }
                });
    }

    /**
     * 上传修正数据
     * @param activity
     * @param uploadDataRequestBean
     */
    public void uploadData(final CorrectExamActivity activity, TeacherPenPresent.UploadDataRequestBean uploadDataRequestBean) {
        // Submits the correction pen data, passing a message string to DialogObserver. On success
        // the new record's pouRecordId starts the activity's score countdown; a false state and a
        // network failure both end in showRecognitionFailed.
        mManager.getBaseService().uploadData(uploadDataRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<PouRecord>>(mContext,"正在努力提交笔迹...") {
                    @Override
                    public void onSuccess(BaseResponse<PouRecord> response) {
                        if(response.state) {
                            activity.startScoreCountdown(response.data.pouRecordId);
                        } else {
                            activity.showRecognitionFailed(response.message);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        activity.showRecognitionFailed("网络异常，批阅笔迹提交失败");
                    }
                });
    }
    /**
     * 修正后提交分数
     * @param answerCorrectRequestBody
     */
    public void submitAnswerAndCorrect(AnswerCorrectRequestBody answerCorrectRequestBody) {
        // On success the activity, reached by casting mContext, reloads its scores, so mContext
        // must be the CorrectExamActivity itself; a false state toasts the server message.
        DialogObserver observer = new DialogObserver<ResultResponse>(mContext,"提交中...",true) {
            @Override
            public void onSuccess(ResultResponse response) {
                if(response.isState()) {
                    ((CorrectExamActivity) mContext).reloadScore();
                } else {
                    Toast(response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e) {
                Toast("网络异常，提交失败");
            }
        };
        mManager.submitAnswerAndCorrect(answerCorrectRequestBody)
                .subscribe(observer);

    }

    /**
     * 提交批改 分数
     */
    public void submitAnswerAndCorrect(final AnswerCorrectRequestBody answerCorrectRequestBody, final int nextIndex) {
        // Every outcome, success, false state or network failure, ends in onSubmitResult with the
        // same nextIndex; the activity learns the outcome only from the boolean, as neither the
        // server message nor the exception is passed on.
        DialogObserver observer = new DialogObserver<ResultResponse>(mContext,"提交中...",true) {
            @Override
            public void onSuccess(ResultResponse response) {
                if(response.isState()) {
                    ((CorrectExamActivity) mContext).onSubmitResult(true,nextIndex);
                } else {
                    ((CorrectExamActivity) mContext).onSubmitResult(false,nextIndex);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                ((CorrectExamActivity) mContext).onSubmitResult(false,nextIndex);
            }
        };
        mManager.submitAnswerAndCorrect(answerCorrectRequestBody)
                .subscribe(observer);
    }
    /**
     * Body for selectExamScoreList; the constructor sets all three fields.
     */
    public static class SelectExamScoreList{
        public String examId;
        public String classId;
        public String subjectId;

        public SelectExamScoreList(String examId, String classId, String subjectId) {
            this.examId = examId;
            this.classId = classId;
            this.subjectId = subjectId;
        }
    }
    /**
     * The two constructors fill disjoint fields: one sets only pouRecordId, the other only examId
     * and subjectId, and whichever fields are not set stay null.
     */
    public static class SelectTmatrixTestBookZone{
        public String pouRecordId;
        public String examId;
        public String subjectId;

        public SelectTmatrixTestBookZone(String pouRecordId) {
            this.pouRecordId = pouRecordId;
        }

        public SelectTmatrixTestBookZone(String examId, String subjectId) {
            this.examId = examId;
            this.subjectId = subjectId;
        }
    }
    /**
     * Body for selectStudentAnswerPicture, naming one student's answers in one exam subject.
     */
    public static class StudentQuestionAnswer{
        public String examId;
        public String subjectId;
        public String studentUserId;

        public StudentQuestionAnswer(String examId, String subjectId, String studentUserId) {
            this.examId = examId;
            this.subjectId = subjectId;
            this.studentUserId = studentUserId;
        }

    }
}
