/*
 * Drives the AI homework marking screens: the class list, each class's student pass rates and
 * scores, common wrong questions, and a single student's answered and wrong questions. The nested
 * manager supplies the StudentMarkService. Its classList and aiStuDetailList helpers already apply
 * the io and main-thread schedulers, while the three question requests build that chain inline.
 * The first two report to the studentMarkFragment field, and the question requests report to
 * mBaseView, marking each question isVerticalMode and falling back to onNoData when the list is
 * empty. The static classes are the request bodies.
 */
package com.zaltano.smartscool.k12_teacher.presenter;

import android.app.Activity;
import android.content.Context;

import com.evnodor.RetrofitHelper;
import com.manager.BaseManager;
import com.bravelin.DialogObserver;
import com.renrofen.BasePresent;
import com.response.BaseListResponse;
import com.response.QuestionListResponse;
import com.view.BaseView;
import com.zaltano.acc369common.accutils.LoadingDialogUtil;
import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.ui.paper.PaperUtil;
import com.zaltano.smartscool.k12_teacher.entity.response.AIStudentMarkResponse;
import com.zaltano.smartscool.k12_teacher.entity.response.TaskClassListResponse;
import com.zaltano.smartscool.k12_teacher.teach.homework.fragment.StudentMarkFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import retrofit2.http.Body;
import retrofit2.http.POST;

public class StudentMarkPresenter extends BasePresent<BaseView, StudentMarkPresenter.StudentMarkManager> {
    /**
     * Set only by the two-argument constructor, which must be used before classList or
     * aiStuDetailList is called, because both call this field on success.
     */
    private StudentMarkFragment studentMarkFragment;

    public StudentMarkPresenter(Context context) {
        super(context);
    }

    /**
     * Binds the presenter to an activity and to the fragment that receives class and student
     * lists.
     */
    public StudentMarkPresenter(Activity activity, StudentMarkFragment studentMarkFragment) {
        super(activity);
        this.studentMarkFragment = studentMarkFragment;
    }

    @Override
    public StudentMarkManager privadeManager() {
        return new StudentMarkManager(mContext);
    }

    public class StudentMarkManager extends BaseManager<StudentMarkService> {
        public StudentMarkManager(Context context) {
            super(context);
        }

        @Override
        public StudentMarkService getBaseService() {
            return RetrofitHelper.getInstance(mContext).privideServer(StudentMarkService.class);
        }

        public Observable<AIStudentMarkResponse> aiStuDetailList(AIStuDetail aiStuDetail) {
            // Returns an Observable that already subscribes on io and observes on the main thread,
            // so callers only subscribe.
            return mService.aiStuDetailList(aiStuDetail).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }

        public Observable<TaskClassListResponse> classList(ClassList classList) {
            return mService.classList(classList).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
    }

    /**
     * Retrofit endpoints for AI homework marking. The two question-detail endpoints share the
     * AiStuQuestionList body.
     */
    public interface StudentMarkService {
        /**
         * AI 作业班级列表
         */
        @POST("aiJobApi/classList")
        Observable<TaskClassListResponse> classList(@Body ClassList classList);

        /**
         * 班级学生通过率和分数列表
         */
        @POST("aiJobApi/aiStuDetailList")
        Observable<AIStudentMarkResponse> aiStuDetailList(@Body AIStuDetail aiStuDetail);

        /**
         * 常错题
         */
        @POST("aiJobApi/aiQuestionErrorList")
        Observable<BaseResponse<BaseListResponse<Question>>> aiQuestionErrorList(@Body AiQuestionErrorList aiQuestionErrorList);

        /**
         * 学生答题详情 - 查看试题
         */
        @POST("aiJobApi/aiStuQuestionList")
        Observable<BaseResponse<QuestionListResponse<Question>>> aiStuQuestionList(@Body AiStuQuestionList aiStuQuestionList);

        /**
         * 学生答题详情 - 查看错题
         */
        @POST("aiJobApi/aiStuQueryErrorAnswer")
        Observable<BaseResponse<QuestionListResponse<Question>>> aiStuQueryErrorAnswer(@Body AiStuQuestionList aiStuQuestionList);
    }

    /**
     * Body for the class-list request, carrying only the job id.
     */
    public static class ClassList {
        /**
         * Ai作业，试卷id
         */
        public String jobId;

        public ClassList(String jobId) {
            this.jobId = jobId;
        }
    }

    /**
     * Has no constructor, so callers fill the fields directly. Because level is an Integer, it
     * stays null unless a caller sets it.
     */
    public static class AIStuDetail {
        public Integer level;
        /**
         * 班级id
         */
        public String classId;
        /**
         * Ai作业试卷id
         */
        public String jobId;
    }

    /**
     * sortWrong and rate are sent as strings exactly as the caller supplies them.
     */
    public static class AiQuestionErrorList {
        public String jobId;
        public String classId;
        public String sortWrong;
        public String rate;
        /**
         * 页数
         */
        public int pageNo;
        /**
         * 每页显示条目个数
         */
        public int pageSize;

        public AiQuestionErrorList(String jobId, String classId, String sortWrong, String rate, int pageNo, int pageSize) {
            this.jobId = jobId;
            this.classId = classId;
            this.sortWrong = sortWrong;
            this.rate = rate;
            this.pageNo = pageNo;
            this.pageSize = pageSize;
        }
    }

    public static class AiStuQuestionList {
        public String jobId;
        public String studentUserId;
        public String classId;
        /**
         * 页数
         */
        public int pageNo;
        /**
         * 每页显示条目个数
         */
        public int pageSize;

        /**
         * The parameter order (studentUserId, jobId, classId) differs from the field order, so
         * callers must match this signature.
         */
        public AiStuQuestionList(String studentUserId, String jobId, String classId, int pageNo, int pageSize) {
            this.studentUserId = studentUserId;
            this.jobId = jobId;
            this.classId = classId;
            this.pageNo = pageNo;
            this.pageSize = pageSize;
        }
    }

    /**
     * AI 作业班级列表
     */
    public void classList(ClassList classList) {
        // Passes false as the observer's second argument; the loading dialog is closed explicitly
        // only in the failure and false-state branches.
        mManager.classList(classList).subscribe(new DialogObserver<TaskClassListResponse>(mContext, false) {
            @Override
            public void onFailure(Throwable t) {
                LoadingDialogUtil.closeLoadingDialog();
                Toast("网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(TaskClassListResponse taskClassListResponse) {
                // A false state only closes the loading dialog and shows no message; on success,
                // closing anything further is left to the fragment.
                if (taskClassListResponse.isState()) {
                    studentMarkFragment.onClassListLoaded(taskClassListResponse.getData());
                } else {
                    LoadingDialogUtil.closeLoadingDialog();
                }
            }
        });
    }

    /**
     * 班级学生通过率和分数列表
     */
    public void aiStuDetailList(AIStuDetail aiStuDetail, boolean showDialog) {
        // The caller's showDialog flag is forwarded as the observer's second constructor argument.
        mManager.aiStuDetailList(aiStuDetail).subscribe(new DialogObserver<AIStudentMarkResponse>(mContext, showDialog) {
            @Override
            public void onFailure(Throwable t) {
                LoadingDialogUtil.closeLoadingDialog();
                Toast("网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(AIStudentMarkResponse aiStudentMarkResponse) {
                if (aiStudentMarkResponse.isState()) {
                    // Relies on studentMarkFragment being set by the two-argument constructor.
                    studentMarkFragment.onStudentsLoaded(aiStudentMarkResponse.getData());
                } else {
                    LoadingDialogUtil.closeLoadingDialog();
                }
            }
        });
    }

    /**
     * 常见错题
     */
    public void aiQuestionErrorList(AiQuestionErrorList aiQuestionErrorList) {
        mManager.getBaseService().aiQuestionErrorList(aiQuestionErrorList)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<BaseListResponse<Question>>>(mContext) {
                    @Override
                    public void onFailure(Throwable t) {
                        Toast("网络异常");
                    }

                    @Override
                    public void onSuccess(BaseResponse<BaseListResponse<Question>> questionListResponse) {
                        if (questionListResponse.state) {
                            // On a true state, data is read without a null check; only the list
                            // inside it is checked for null or empty.
                            if (questionListResponse.data.list != null && questionListResponse.data.list.size() != 0) {
                                for (int i = 0; i < questionListResponse.data.list.size(); i++) {
                                    // Every question is flagged isVerticalMode before the page
                                    // reaches the view.
                                    questionListResponse.data.list.get(i).isVerticalMode = true;
                                }
                                mBaseView.onSuccess(questionListResponse.data);
                            } else {
                                // An empty or missing list goes to onNoData with a fixed text
                                // instead of onSuccess.
                                mBaseView.onNoData("暂无数据");
                            }
                        } else {
                            Toast(questionListResponse.message);
                        }
                    }
                });
    }




    /**
     * 学生答题详情
     */
    public void aiStuQuestionList(AiStuQuestionList aiStuQuestionList) {
        // Same flow as the common-wrong-questions request, but for one student's answered
        // questions.
        mManager.getBaseService().aiStuQuestionList(aiStuQuestionList)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<QuestionListResponse<Question>>>(mContext) {
                    @Override
                    public void onFailure(Throwable t) {
                        Toast("网络异常");
                    }

                    @Override
                    public void onSuccess(BaseResponse<QuestionListResponse<Question>> questionListResponse) {
                        if (questionListResponse.state) {
                            if (questionListResponse.data.list != null && questionListResponse.data.list.size() != 0) {
                                for (int i = 0; i < questionListResponse.data.list.size(); i++) {
                                    questionListResponse.data.list.get(i).isVerticalMode = true;
                                }
                                mBaseView.onSuccess(questionListResponse.data);
                            } else {
                                mBaseView.onNoData("暂无数据");
                            }
                        } else {
                            Toast(questionListResponse.message);
                        }
                    }
                });
    }

    /**
     * 学生答题详情错题
     */
    public void aiStuQueryErrorAnswer(AiStuQuestionList aiStuQuestionList) {
        // Uses the same request body as the answered-questions call but the wrong-answer endpoint,
        // and it also merges answers.
        mManager.getBaseService().aiStuQueryErrorAnswer(aiStuQuestionList)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<QuestionListResponse<Question>>>(mContext) {
                    @Override
                    public void onFailure(Throwable t) {
                        Toast("网络异常");
                    }

                    @Override
                    public void onSuccess(BaseResponse<QuestionListResponse<Question>> questionListResponse) {
                        if (questionListResponse.state) {
                            if (questionListResponse.data.list != null && questionListResponse.data.list.size() != 0) {
                                // The returned answers are merged into the questions first, so the
                                // loop below builds each correct answer on questions that already
                                // carry them.
                                PaperUtil.inputAnswer(questionListResponse.data.list, questionListResponse.data.answerList);
                                for (int i = 0; i < questionListResponse.data.list.size(); i++) {
                                    questionListResponse.data.list.get(i).isVerticalMode = true;
                                    // Runs on each question after its vertical flag is set, so
                                    // every question delivered to the view has its correct answer
                                    // built.
                                    PaperUtil.buildRightAnswer(questionListResponse.data.list.get(i));
                                }
                                mBaseView.onSuccess(questionListResponse.data);
                            } else {
                                mBaseView.onNoData("暂无数据");
                            }
                        } else {
                            Toast(questionListResponse.message);
                        }
                    }
                });
    }
}
