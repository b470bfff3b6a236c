/*
 * Presenter for the test-correction screen. It loads questions, classes, coordinate-matrix data,
 * handwriting records and student lists, and submits answers, corrections and annotations for one
 * job and student. Each public method builds a request through the inner ClassTestDataManager,
 * which wraps a ClassTestService Retrofit call with io-thread subscription and main-thread
 * delivery. It then subscribes a DialogObserver that routes success to the view and failure to an
 * error or toast. getAnnotationsJson turns the graded question list into the JSON string that
 * submitAnnotations posts. Several callbacks cast the view or context to CorrectTestActivity, so
 * this presenter needs to be created and attached from that activity.
 */
package com.zaltano.smartscool.k12_teacher.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.evnodor.RetrofitHelper;
import com.manager.BaseManager;
import com.bravelin.DialogObserver;
import com.renrofen.BasePresent;
import com.response.BaseQuestionApiResponse;
import com.response.ClassListByJobResponse;
import com.response.ClassTestQuestionListResponse;
import com.response.HandwritingRecordResponse;
import com.response.PaperTMatrixDataResponse;
import com.response.ResultResponse;
import com.view.BaseView;
import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.acc369common.model.bean.ExamResultInfo;
import com.zaltano.acc369common.model.bean.PaperCommentBean;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.model.smartbean.QuestionHandwritingBean;
import com.zaltano.acc369common.model.smartbean.RequestHandwritingRecordBean;
import com.zaltano.acc369common.model.smartbean.RequestSaveHandwritingBean;
import com.zaltano.acc369common.ui.paper.PaperUtil;
import com.zaltano.smartscool.k12_teacher.entity.bean.ResultStaticBean;
import com.zaltano.smartscool.k12_teacher.entity.bean.StudentAnswerDTO;
import com.zaltano.smartscool.k12_teacher.entity.natives.JobRequestBody;
import com.zaltano.smartscool.k12_teacher.entity.response.QuestionAnnotationsResponse;
import com.zaltano.smartscool.k12_teacher.entity.response.QuestionRequestJsonHelper;
import com.zaltano.smartscool.k12_teacher.paper.CorrectTestActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The two type arguments tie the base presenter to the QuestionView callback interface and the
 * ClassTestDataManager defined below, which privadeManager supplies.
 */
public class CorrectTestPresent extends BasePresent<CorrectTestPresent.QuestionView, CorrectTestPresent.ClassTestDataManager> {

    public CorrectTestPresent(Context mContext) {
        super(mContext);
    }

    /**
     * Holds the handler from the latest submitAnnotations call; the success callback reads this
     * field when the response arrives, not the value it had when the request started.
     */
    private Handler annotationsHander;
    /**
     * Shared by the manager methods, each of which overwrites it with the Observable it just
     * built, so it only ever refers to the most recently created request.
     */
    private Observable observable;
    /**
     * Fetches the question list for a job, resource and student, and reports an empty result to
     * the view as no-data rather than as success.
     */
    public void getQuestionList(String jobId,String resourceId,String studentUserId){
        DialogObserver<ClassTestQuestionListResponse> dialogObserver = new DialogObserver<ClassTestQuestionListResponse>(mContext) {
            @Override
            public void onSuccess(ClassTestQuestionListResponse classTestQuestionListResponse) {
                List<Question> list = classTestQuestionListResponse.list;
                // A null list and a zero-size list are treated alike, so onSuccess on the view
                // always receives at least one question.
                if (list == null || list.size() == 0) {
                    mBaseView.onNoData("试题不存在或已被删除");
                } else {
                    mBaseView.onSuccess(classTestQuestionListResponse);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mBaseView.onError(false,"网络异常，请检查您的网络");
            }
        };
        mManager.getQuestionList(jobId,resourceId,studentUserId).subscribe(dialogObserver);
    }

    /**
     * Loads the classes linked to a job; success is delivered by casting mBaseView to
     * CorrectTestActivity, which throws ClassCastException if the view is anything else.
     */
    public void getClassIdsByJobId(String jobId) {
        DialogObserver<ClassListByJobResponse> dialogObserver = new DialogObserver<ClassListByJobResponse>(mContext) {
            @Override
            public void onSuccess(ClassListByJobResponse classTestQuestionListResponse) {
                ((CorrectTestActivity)mBaseView).onClassListLoaded(classTestQuestionListResponse);
            }

            @Override
            public void onFailure(Throwable e) {
                mBaseView.onError(false,"网络异常，请检查您的网络");
            }
        };
        mManager.getClassIdsByJobId(jobId).subscribe(dialogObserver);
    }

    /**
     * Loads the paper's coordinate-matrix data for a job; the manager sends a request with only
     * the job id filled.
     */
    public void getPaperTmatrixData(String jobId) {
        DialogObserver<PaperTMatrixDataResponse> dialogObserver = new DialogObserver<PaperTMatrixDataResponse>(mContext) {
            @Override
            public void onSuccess(PaperTMatrixDataResponse classTestQuestionListResponse) {
                // A null body is shown as no-data; any non-null response goes straight to the
                // activity without checking its contents.
                if (classTestQuestionListResponse == null) {
                    mBaseView.onNoData("坐标不存在");
                } else {
                    ((CorrectTestActivity)mBaseView).onGetPaperTmatrixData(classTestQuestionListResponse);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mBaseView.onError(false,"网络异常，请检查您的网络");
            }
        };
        mManager.getPaperTmatrixData(jobId).subscribe(dialogObserver);
    }
    /**
     * Unlike the other loaders, this calls the service directly and applies the io and main-thread
     * schedulers inline instead of going through a manager method, so the shared observable field
     * is not updated.
     */
    public void getAnswerCardTmatrixDat(RequestHandwritingRecordBean body) {
        mManager.getBaseService().getAnswerCardTmatrixDat(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<PaperTMatrixDataResponse>(mContext) {
            @Override
            public void onSuccess(PaperTMatrixDataResponse classTestQuestionListResponse) {
                if (classTestQuestionListResponse == null) {
                    mBaseView.onNoData("坐标不存在");
                } else {
                    ((CorrectTestActivity)mBaseView).onGetCardPaperTmatrixData(classTestQuestionListResponse);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // A failure here only shows a toast and does not call onError on the view.
                Toast("网络异常，请检查您的网络");
            }
        });

    }
    /**
     * Posts a student's answers and corrections, then tells the activity whether saving succeeded;
     * nextIndex, saveType and examResultInfo are passed back unchanged so the activity can
     * continue from where it was.
     */
    public void submitAnswerAndCorrect(String jobId,String studentUserId, final String saveType,List<StudentAnswerDTO> data, final int nextIndex, final ExamResultInfo examResultInfo) {
        AnswerCorrectRequestBody requestBody = new AnswerCorrectRequestBody(jobId,studentUserId,saveType,data);

        DialogObserver<ResultResponse> dialogObserver = new DialogObserver<ResultResponse>(mContext, "提交中...", true) {
            @Override
            public void onSuccess(ResultResponse resultStaticBean) {
                // A response whose state flag is false counts as a failed save: the server message
                // is toasted and the activity gets false.
                if (resultStaticBean.isState()) {
                    ((CorrectTestActivity)mContext).onSubmitCorrectResult(true, nextIndex, saveType,examResultInfo);
                } else {
                    Toast(resultStaticBean.getMessage());
                    ((CorrectTestActivity)mContext).onSubmitCorrectResult(false, nextIndex, saveType,examResultInfo);
                }

            }

            // Network or parsing failures report false to the activity as well, without a toast,
            // so the activity sees one callback per submission whatever the outcome.
            @Override
            public void onFailure(Throwable e) {
                ((CorrectTestActivity)mContext).onSubmitCorrectResult(false, nextIndex, saveType,examResultInfo);
            }
        };
        mManager.submitAnswerAndCorrect(requestBody).subscribe(dialogObserver);
    }

    /**
     * Loads the job's student detail list; both success and context use the CorrectTestActivity
     * cast, so mContext must be that activity.
     */
    public void requestJobStudentListApi(String jobId, String studentUserId) {
        DialogObserver<ResultStaticBean> dialogObserver = new DialogObserver<ResultStaticBean>(mContext) {
            @Override
            public void onSuccess(ResultStaticBean resultStaticBean) {
                ((CorrectTestActivity)mContext).onStudentListLoaded(resultStaticBean);
            }

            @Override
            public void onFailure(Throwable e) {
                Toast("网络异常，请检查您的网络");
            }
        };
        mManager.requestJobStudentListApi(jobId, studentUserId).subscribe(dialogObserver);
    }
    /**
     * Fetches the stored handwriting for one question on one card; a null response becomes
     * no-data, otherwise the activity receives it.
     */
    public void getHandwritingRecord(String cardId, String questionId, String jobId, String studentUserId) {
        DialogObserver<BaseResponse> dialogObserver = new DialogObserver<BaseResponse>(mContext) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                if (baseResponse == null) {
                    mBaseView.onNoData("笔迹不存在或已被删除");
                } else {
                    ((CorrectTestActivity)mBaseView).onGetHandwritingRecord(baseResponse);
                }
            }
            @Override
            public void onFailure(Throwable e) {
                mBaseView.onError(false,"网络异常，请检查您的网络");
            }
        };
        mManager.getHandwritingRecord(cardId,questionId,jobId,studentUserId).subscribe(dialogObserver);
    }
    /**
     * Fetches every handwriting record for a student across the whole job, with question and card
     * left null in the request.
     */
    public void getAllHandwritingRecord(String jobId, String studentUserId) {
        DialogObserver<HandwritingRecordResponse> dialogObserver = new DialogObserver<HandwritingRecordResponse>(mContext) {
            @Override
            public void onSuccess(HandwritingRecordResponse baseResponse) {
                if (baseResponse == null) {
                    mBaseView.onNoData("笔迹不存在或已被删除");
                } else {
                    ((CorrectTestActivity)mBaseView).onGetAllHandwritingRecord(baseResponse);
                }
            }
            @Override
            public void onFailure(Throwable e) {
                mBaseView.onError(false,"网络异常，请检查您的网络");
            }
        };
        mManager.getAllHandwritingRecord(jobId,studentUserId).subscribe(dialogObserver);
    }

    /**
     * Saves one question's handwriting; it passes false to the DialogObserver constructor, unlike
     * the loaders above, and reports a null reply as no-data.
     */
    public void saveHandwritingRecord(String cardId, String questionId, String jobId, String studentUserId, QuestionHandwritingBean questionHandwritingBean) {
        DialogObserver<BaseResponse> dialogObserver = new DialogObserver<BaseResponse>(mContext,false) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                if (baseResponse == null) {
                    mBaseView.onNoData("笔迹不存在或已被删除");
                } else {
                    ((CorrectTestActivity)mBaseView).onSaveHandwritingRecord(baseResponse);
                }
            }
            @Override
            public void onFailure(Throwable e) {
                mBaseView.onError(false,"网络异常，请检查您的网络");
            }
        };
        mManager.saveHandwritingRecord(cardId,questionId,jobId,studentUserId,questionHandwritingBean).subscribe(dialogObserver);
    }

    /**
     * Submits a single question's answer and score; success and failure go to the QuestionView
     * callbacks rather than to onError.
     */
    public void submitAnswer(String jobId, String studentUserId, String cardId, String questionId, long answerId, long subjectId, double answerScore,
                             List<QuestionRequestJsonHelper.Answer> answers) {
        DialogObserver<BaseQuestionApiResponse> dialogObserver = new DialogObserver<BaseQuestionApiResponse>(mContext) {
            @Override
            public void onSuccess(BaseQuestionApiResponse question) {
                mBaseView.onSubmitAnswerSucceed(question);
            }

            @Override
            public void onFailure(Throwable e) {
                // Throwable.getMessage can return null, so the view must accept a null message.
                mBaseView.onSubmitAnswerError(e.getMessage());
            }
        };
        mManager.requestSubmitAnswerApi(jobId, studentUserId, cardId, questionId, answerId, subjectId, answerScore, answers).subscribe(dialogObserver);

    }

    /**
     * Builds the correction payload for one answer card, one QuestionAnnotation per top-level
     * question in list order, plus a PaperInfo with the paper totals. Each answerState is "e" for
     * a zero score, "r" when the given score equals the question's answerScore, and "h" for
     * anything in between.
     */
    public String getAnnotationsJson(List<Question> questionList, String cardId, String jobId, String studentId, String teacherId) {
        AnnotationJsonBean bean = new AnnotationJsonBean();
        bean.answerInfo = new ArrayList<>();
        for (int i = 0; i < questionList.size(); i++) {
            Question question = questionList.get(i);
            // Subjective questions also carry the teacher's comment text and comment image ids;
            // objective ones below do not.
            if (PaperUtil.isSubjectiveQuestion(question)) {
                QuestionAnnotation annotation = new QuestionAnnotation();
                annotation.answerid = question.answerId;
                annotation.cardId = cardId;
                annotation.answerScore = question.curAnnotationsScore;
                //针对某道试题批阅的评语
                annotation.correctContent = question.curAnnotationsDesc;
                //批阅评语图片id
                annotation.correctFileIds = question.correctFileIds;
                annotation.subjectId = question.subjectId;
                annotation.subobjective = question.subobjective;
                annotation.questionId = question.questionId;
                annotation.answerState = question.answerState;
                // Double.valueOf throws NumberFormatException for a non-numeric answerScoreString
                // and NullPointerException for null, which aborts the whole build.
                annotation.questionScore = Double.valueOf(question.answerScoreString);
                // For a composite question the children are annotated first and the parent's score
                // and state are then recomputed from them, replacing the values copied above.
                if (PaperUtil.isZongheti(question)) {
                    for (Question child : question.childQuestions) {
                        QuestionAnnotation ann = new QuestionAnnotation();
                        ann.answerid = child.answerId;
                        ann.cardId = cardId;
                        ann.answerScore = child.curAnnotationsScore;
                        ann.correctContent = child.curAnnotationsDesc;
                        ann.correctFileIds = child.correctFileIds;
                        ann.subjectId = child.subjectId;
                        ann.subobjective = child.subobjective;
                        ann.questionId = child.questionId;
                        ann.answerState = child.answerState;
                        ann.questionScore = Double.valueOf(child.answerScoreString);
                        // Example: for a child whose answerScore is 4, a given score of "0" or
                        // "0.0" gives "e", "4" gives "r", and "2.5" gives "h".
                        if (Double.valueOf(ann.answerScore) == 0) {
                            ann.answerState = "e";
                        } else if (Double.valueOf(ann.answerScore) == child.answerScore) {
                            ann.answerState = "r";
                        } else {
                            ann.answerState = "h";
                        }
                        // Children are leaves, so their own child list is nulled rather than left
                        // as an empty list.
                        ann.childQuestions = null;
                        annotation.childQuestions.add(ann);
                    }
                    // The parent score is the sum of its children's given scores; each child score
                    // string must parse as a number.
                    Double scoreTotal = 0.0;
                    for (QuestionAnnotation ann : annotation.childQuestions) {
                        scoreTotal += Double.valueOf(ann.answerScore);
                    }
                    // Concatenation turns the double into text, so children scored "2" and "3.5"
                    // yield "5.5", and whole totals come out with a decimal part, such as "5.0".
                    annotation.answerScore = scoreTotal + "";
                    if (Double.valueOf(annotation.answerScore) == 0) {
                        annotation.answerState = "e";
                    } else if (Double.valueOf(annotation.answerScore) == question.answerScore) {
                        annotation.answerState = "r";
                    } else {
                        annotation.answerState = "h";
                    }
                } else {
                    // A non-composite subjective question keeps the answerState copied from the
                    // question instead of deriving it from the score.
                    annotation.childQuestions = null;
                }
                bean.answerInfo.add(annotation);
            } else {
                // Objective question: the state is always derived from the given score, with no
                // comment text or image ids attached.
                QuestionAnnotation ann = new QuestionAnnotation();
                ann.answerid = question.answerId;
                ann.cardId = cardId;
                ann.answerScore = question.curAnnotationsScore;
                ann.subjectId = question.subjectId;
                ann.subobjective = question.subobjective;
                ann.questionId = question.questionId;
                ann.questionScore = Double.valueOf(question.answerScoreString);
                // Example: with answerScore 2, a given score of "2" marks it "r", "1" marks it
                // "h", and "0" marks it "e".
                if (Double.valueOf(ann.answerScore) == 0) {
                    ann.answerState = "e";
                } else if (Double.valueOf(ann.answerScore) == question.answerScore) {
                    ann.answerState = "r";
                } else {
                    ann.answerState = "h";
                }
                ann.childQuestions = null;
                bean.answerInfo.add(ann);
            }
        }
        // The paper is always marked with correctState "f" and dataType "t"; the three scores come
        // from PaperUtil over the full question list, not from the annotations built above.
        bean.paperInfo = new PaperInfo();
        bean.paperInfo.cardId = cardId;
        bean.paperInfo.jobId = jobId;
        bean.paperInfo.correctState = "f";
        bean.paperInfo.studentUserId = studentId;
        bean.paperInfo.userScore = PaperUtil.getRightScore(questionList);
        bean.paperInfo.objectiveScore = PaperUtil.getObjectiveScore(questionList);
        bean.paperInfo.totalScore = PaperUtil.getAllScore(questionList);
        bean.paperInfo.teacherId = teacherId;
        bean.paperInfo.dataType = "t";
        // Gson omits null fields by default, so the nulled childQuestions lists do not appear in
        // the JSON.
        return new Gson().toJson(bean);
    }
    /**
     * Posts the JSON from getAnnotationsJson for a card and job; on confirmed success it also
     * posts message 0 to the given handler, which may be null.
     */
    public void submitAnnotations(Handler annotationsHander,String annotationJson,String cardId,String jobId) {
        this.annotationsHander = annotationsHander;
        DialogObserver<QuestionAnnotationsResponse> dialogObserver = new DialogObserver<QuestionAnnotationsResponse>(mContext) {
            @Override
            public void onSuccess(QuestionAnnotationsResponse commitResponse) {
                if (commitResponse != null && commitResponse.result) {
                    // The handler message is sent only when the response is non-null and its
                    // result flag is true.
                    if(CorrectTestPresent.this.annotationsHander != null) {
                        Message msg = new Message();
                        msg.what = 0;
                        CorrectTestPresent.this.annotationsHander.sendMessage(msg);
                    }
                }
                // The view is notified on every successful HTTP call, including a false result or
                // a null response, so it must check the result itself.
                mBaseView.onAnnotationsSucceed(commitResponse);
            }

            @Override
            public void onFailure(Throwable e) {
                mBaseView.onAnnotationsError(e.getMessage());
            }
        };
        mManager.submitAnnotations(annotationJson,cardId,jobId).subscribe(dialogObserver);
    }

    /**
     * Returns a new manager bound to the presenter's context each time it is called.
     */
    @Override
    public ClassTestDataManager privadeManager() {
        return new ClassTestDataManager(mContext);
    }

    /**
     * View callbacks beyond the base ones: answer submission, comment and annotation outcomes.
     */
    public interface QuestionView extends BaseView<ClassTestQuestionListResponse> {
        void onSubmitAnswerError(String message);

        void onSubmitAnswerSucceed(BaseQuestionApiResponse data);

        void onCommentAnswerSucceed(PaperCommentBean commitResponse, int position, int subPosition);

        void onAnnotationsError(String message);

        void onAnnotationsSucceed(QuestionAnnotationsResponse commitResponse);
    }

    /**
     * Turns method arguments into request bodies and returns Observables already scheduled to run
     * on the io scheduler and deliver on the main thread, so subscribers can update the UI
     * directly. Every method except requestJobStudentListApi also stores its Observable in the
     * outer observable field.
     */
    public class ClassTestDataManager extends BaseManager<ClassTestService> {
        public ClassTestDataManager(Context context) {
            super(context);
        }

        /**
         * Obtains the Retrofit proxy for ClassTestService through RetrofitHelper using the
         * manager's context.
         */
        @Override
        public ClassTestService getBaseService() {
            return RetrofitHelper.getInstance(mContext).privideServer(ClassTestService.class);
        }

        /**
         * Wraps the annotation JSON as the msg field of an AnnotationsRequestBody, so the server
         * receives it as a string inside the body rather than as nested JSON.
         */
        public Observable<QuestionAnnotationsResponse> submitAnnotations(String annotationJson, String cardId, String jobId) {
            AnnotationsRequestBody requestBody = new AnnotationsRequestBody(annotationJson,cardId,jobId);
            observable = mService.submitAnnotations(requestBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            return observable;
        }
        public Observable<ClassTestQuestionListResponse> getQuestionList(String jobId,String resourceId,String studentUserId){
            RequestBody requestBody = new RequestBody(jobId, resourceId,studentUserId);
            observable = mService.requestClassTestDetailApi(requestBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            return observable;
        }

        /**
         * Reuses the handwriting request bean with only jobId set; question id and student id are
         * null and the card id is an empty string.
         */
        public Observable<PaperTMatrixDataResponse> getPaperTmatrixData(String jobId) {
            RequestHandwritingRecordBean body = new RequestHandwritingRecordBean(jobId,null, null,"");
            observable = mService.getPaperTmatixData(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            return observable;
        }

        public Observable<ClassListByJobResponse> getClassIdsByJobId(String jobId) {
            RequestClassByJob classJobs = new RequestClassByJob(jobId);
            observable = mService.getClassIdsByJobId(classJobs)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            return observable;
        }

        public Observable<ResultResponse> submitAnswerAndCorrect(AnswerCorrectRequestBody data) {
            observable = mService.submitAnswerAndCorrect(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            return observable;
        }

        /**
         * Returns the chain directly without storing it in the shared observable field.
         */
        public Observable<ResultStaticBean> requestJobStudentListApi(String jobId, String studentUserId) {
            JobRequestBody jobRequestBody = new JobRequestBody(jobId, studentUserId);
            return mService.requestJobStudentListApi(jobRequestBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }

        /**
         * The bean's constructor order is job, question, student, card, which differs from this
         * method's parameter order, so arguments are reordered here.
         */
        public Observable<BaseResponse> getHandwritingRecord(String cardId, String questionId, String jobId, String studentUserId) {
            RequestHandwritingRecordBean data = new RequestHandwritingRecordBean(jobId, questionId, studentUserId, cardId);
            observable = mService.requestHandWritingRecord(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            return observable;
        }

        public Observable<BaseResponse> saveHandwritingRecord(String cardId, String questionId, String jobId, String studentUserId,QuestionHandwritingBean questionHandwritingBean ) {
            RequestSaveHandwritingBean body = new RequestSaveHandwritingBean(jobId, questionId, studentUserId, cardId, questionHandwritingBean);
            observable = mService.saveHandWritingRecord(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            return observable;
        }
        public Observable<HandwritingRecordResponse> getAllHandwritingRecord(String jobId, String studentUserId) {
            // Only job and student are set, so the query covers every question and card of that
            // student's job.
            RequestHandwritingRecordBean body = new RequestHandwritingRecordBean(jobId,null,studentUserId,null);
            observable = mService.requestAllHandwritingRecord(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            return observable;
        }




        /**
         * Packs all answer fields into QuestionRequestJsonHelper.RequestBody and posts it with the
         * same scheduling as the other calls.
         */
        public Observable<BaseQuestionApiResponse> requestSubmitAnswerApi(String jobId, String studentUserId, String cardId, String questionId,
                                                                                         long answerId, long subjectId, double answerScore, List<QuestionRequestJsonHelper.Answer> answers) {
            QuestionRequestJsonHelper.RequestBody requestBody = new QuestionRequestJsonHelper.RequestBody(jobId, studentUserId, cardId, questionId, answerId, subjectId, answerScore, answers);
            observable = mService.submitAnswer(requestBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            return observable;
        }

    }

    /**
     * Retrofit endpoint definitions; each posts its argument as the JSON body and returns an
     * Observable. Paths that start with "/" resolve against the host root of the base URL, while
     * the others resolve relative to the base URL's path.
     */
    public interface ClassTestService {
        @POST("classtest/queryClassTestQuestionListApi")
        Observable<ClassTestQuestionListResponse> requestClassTestDetailApi(@Body RequestBody body);

        @POST("classtest/homeWorkCorrectSaveApi")
        Observable<QuestionAnnotationsResponse> submitAnnotations(@Body CorrectTestPresent.AnnotationsRequestBody annotationJson);

        @POST("/preview/getPaperTmatrixData")
        Observable<PaperTMatrixDataResponse> getPaperTmatixData(@Body RequestHandwritingRecordBean jobId);
        @POST("preview/getAnswerCardTmatrixDataByJobId")
        Observable<PaperTMatrixDataResponse> getAnswerCardTmatrixDat(@Body RequestHandwritingRecordBean jobId);

        @POST("/inclass/getClassIdsByJobId")
        Observable<ClassListByJobResponse> getClassIdsByJobId(@Body RequestClassByJob jobId);

        @POST("classtest/saveStudentAnswerAndCorrect")
        Observable<ResultResponse> submitAnswerAndCorrect(@Body AnswerCorrectRequestBody data);

        @POST("inclass/doJobStudentDetailListApi")
        Observable<ResultStaticBean> requestJobStudentListApi(@Body JobRequestBody jobRequestBody);

        @POST("preview/queryStuHandwritingRecord")
        Observable<BaseResponse> requestHandWritingRecord(@Body RequestHandwritingRecordBean data);

        @POST("preview/saveStuHandwritingRecord")
        Observable<BaseResponse> saveHandWritingRecord(@Body RequestSaveHandwritingBean body);

        @POST("/preview/queryStuHandwritingRecordByJobId")
        Observable<HandwritingRecordResponse> requestAllHandwritingRecord(@Body RequestHandwritingRecordBean body);

        @POST("preview/saveAnswerApi")
        Observable<BaseQuestionApiResponse> submitAnswer(@Body QuestionRequestJsonHelper.RequestBody data);
    }

    /**
     * Request body holding only the job id for the class lookup.
     */
    static public class RequestClassByJob {
        public String jobId;
        public RequestClassByJob(String jobId) {
            this.jobId = jobId;
        }
    }


    /**
     * Body for the question-list request; Gson writes the field names as shown, independent of the
     * constructor's argument order.
     */
    public class RequestBody {
        public String jobId;
        public String studentUserId;
        public String resourceId;

        public RequestBody(String jobId, String resourceId, String studentUserId) {
            this.jobId = jobId;
            this.resourceId = resourceId;
            this.studentUserId = studentUserId;
        }
    }

    /**
     * Body for the annotation post: the whole annotation JSON goes in msg, with the card and job
     * ids alongside.
     */
    public class AnnotationsRequestBody {
        public String jobId;
        public String answerCardId;
        public String msg;

        /**
         * Parameters arrive as JSON, card, job, in a different order from the fields.
         */
        public AnnotationsRequestBody(String annotationJson, String cardId, String jobId) {
            this.jobId = jobId;
            this.answerCardId = cardId;
            this.msg = annotationJson;
        }
    }

    /**
     * Body for saving answers and corrections; saveType is passed through as given and also echoed
     * back to the activity by submitAnswerAndCorrect.
     */
    public static class AnswerCorrectRequestBody {
        public String jobId;
        public String studentUserId;
        /**
         * Holds the caller's list itself, so changes to that list before serialization are
         * included in the request.
         */
        public java.util.List<StudentAnswerDTO> answerList;
        public String saveType;

        public AnswerCorrectRequestBody(String jobId,String studentUserId,String saveType,List<StudentAnswerDTO> data) {
            this.jobId = jobId;
            this.studentUserId = studentUserId;
            this.answerList = data;
            this.saveType = saveType;
        }
    }

    /**
     * Simple job, question and card id holder with the same shape as the other id request beans.
     */
    static public class StudentCommentBean {

        public String jobId;
        public String questionId;
        public String cardId;


        public StudentCommentBean(String jobId, String questionId, String cardId) {
            this.jobId = jobId;
            this.questionId = questionId;
            this.cardId = cardId;
        }
    }


    /**
     * Top-level shape serialized by getAnnotationsJson: per-question annotations plus paper-level
     * info.
     */
    public class AnnotationJsonBean {
        public ArrayList<QuestionAnnotation> answerInfo;
        public PaperInfo paperInfo;
        /**
         * Initialized to true and never changed in this class, so every annotation payload from
         * getAnnotationsJson carries true.
         */
        public boolean isAppCorrect = true;
    }

    /**
     * One graded question in the annotation payload; for a composite question childQuestions holds
     * the graded children, and otherwise it is set to null before serialization.
     */
    public class QuestionAnnotation {
        public String questionId;

        public String answerid;
        public String answerScore;// 这道题得分
        public String answerState;

        public String name;

        public String questionType;
        public String cardId;
        public String correctTime;

        public String correctContent;
        public String correctFileIds;

        public String subjectId;
        public String subobjective;
        /**
         * Kept as a double, unlike the string-typed answerScore, because it is parsed from the
         * question's answerScoreString when the annotation is built.
         */
        public double questionScore;

        /**
         * Starts as an empty list so composite questions can add children directly;
         * getAnnotationsJson nulls it for leaf entries.
         */
        public List<QuestionAnnotation> childQuestions = new ArrayList<>();
    }

    /**
     * Paper-level summary sent with the annotations; the scores are strings as returned by
     * PaperUtil.
     */
    public class PaperInfo {
        public String jobId;
        public String studentUserId;
        public String totalScore;
        public String objectiveScore;
        public String userScore;
        public String cardId;
        public String correctState;
        public String teacherId;
        public String dataType;
    }
}
