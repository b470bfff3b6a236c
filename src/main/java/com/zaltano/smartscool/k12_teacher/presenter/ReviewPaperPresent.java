/*
 * Presenter for paper-reviewing and grade-analysis screens, built on its own nested manager that
 * gets ReviewPaperService from RetrofitHelper. Most methods call the service directly, run the
 * request on the IO scheduler and the callbacks on the main thread. They deliver data to an
 * activity or fragment passed as an argument, or to mContext cast to ReviewPaperActivity. One
 * method merges graded and ungraded answer cards into a single numbered list before handing it to
 * a fragment. Errors surface as toasts carrying a network message or the server's message.
 */
package com.zaltano.smartscool.k12_teacher.presenter;

import android.content.Context;

import com.evnodor.RetrofitHelper;
import com.manager.BaseManager;
import com.bravelin.DialogObserver;
import com.renrofen.BasePresent;
import com.response.BaseListResponse;
import com.response.PaperTMatrixDataResponse;
import com.view.BaseView;
import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.acc369common.model.smartbean.RequestHandwritingRecordBean;
import com.zaltano.smartscool.k12_teacher.entity.bean.ResultStaticBean;
import com.zaltano.smartscool.k12_teacher.entity.natives.JobGradeBean;
import com.zaltano.smartscool.k12_teacher.entity.natives.JobRequestBody;
import com.zaltano.smartscool.k12_teacher.entity.networks.ReviewPaperDetailListBean;
import com.zaltano.smartscool.k12_teacher.httpservice.ReviewPaperService;
import com.zaltano.smartscool.k12_teacher.paper.GradingDetailFragment;
import com.zaltano.smartscool.k12_teacher.paper.ReviewPaperActivity;
import com.zaltano.smartscool.k12_teacher.teach.homework.GradeAnalysisActivity;
import com.zaltano.smartscool.k12_teacher.teach.homework.GradeExamAnalysActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ReviewPaperPresent extends BasePresent<BaseView, ReviewPaperPresent.ReviewPaperManager> {

    public ReviewPaperPresent(Context context) {
        super(context);
    }

    @Override
    public ReviewPaperManager privadeManager() {
        return new ReviewPaperManager(mContext);
    }


    /**
     * Manager bound to ReviewPaperService. Because it is a non-static inner class, each instance
     * holds a reference to the enclosing presenter.
     */
    public class ReviewPaperManager extends BaseManager<ReviewPaperService> {


        public ReviewPaperManager(Context context) {
            super(context);
        }

        /**
         * Asks RetrofitHelper for the service on every call instead of keeping it in a field here.
         */
        @Override
        public ReviewPaperService getBaseService() {
            return RetrofitHelper.getInstance(mContext).privideServer(ReviewPaperService.class);
        }


        /**
         * Wraps the two ids in a JobRequestBody and returns the call already scheduled on IO with
         * main-thread delivery, so the presenter only needs to subscribe.
         */
        public Observable<ResultStaticBean> requestJobStudentListApi(String jobId, String examId) {


            JobRequestBody body = new JobRequestBody(jobId, examId);

            return mService.requestJobStudentListApi(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }


    }


    /**
     * Requests answer-card coordinate data. Only a null body leads to an action, which tells the
     * view there is no data.
     */
    public void getAnswerCardTmatrixDat(RequestHandwritingRecordBean bean) {

        mManager.getBaseService().getAnswerCardTmatrixDat(bean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DialogObserver<PaperTMatrixDataResponse>(mContext) {
            @Override
            public void onFailure(Throwable e) {
                Toast("网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(PaperTMatrixDataResponse baseResponse) {

                if (baseResponse == null) {
                    mBaseView.onNoData("坐标不存在");
                }

            }
        });
    }


    /**
     * Loads one student's correction result and passes data to the given ReviewPaperActivity. The
     * request type is the one nested in CorrectPresent.
     */
    public void getStudentTmatrixInfo(ReviewPaperActivity activity, CorrectPresent.GetStudentTmatrixInfo getStudentTmatrixInfo) {
        mManager.getBaseService().getStudentTmatrixInfo(getStudentTmatrixInfo).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DialogObserver<BaseResponse<com.zaltano.acc369common.model.smartbean.StudentCorrectBean>>(mContext,false) {
            @Override
            public void onFailure(Throwable e) {
                Toast("网络异常，查询成绩失败");
            }

            @Override
            public void onSuccess(BaseResponse<com.zaltano.acc369common.model.smartbean.StudentCorrectBean> baseResponse) {

                if (baseResponse.state) {
                    activity.applyCorrectBean(baseResponse.data);
                } else {
                    Toast(baseResponse.message);
                }

            }
        });
    }

    public void getPaperTmatrixData(String jobId) {

        // The request is built from the job id alone, and the other three fields are left null.
        mManager.getBaseService().getPaperTmatixData(new RequestHandwritingRecordBean(jobId, null, null, null)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DialogObserver<PaperTMatrixDataResponse>(mContext) {
            @Override
            public void onFailure(Throwable e) {
                Toast("网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(PaperTMatrixDataResponse baseResponse) {

                boolean state = baseResponse.state;

            }
        });
    }

    /**
     * Merges the detail into one list for the grading fragment. Ungraded cards come first, as new
     * CorrectedBean entries carrying only the card id and correct=false. The graded beans follow,
     * edited in place to correct=true. Serial numbers run on across both groups.
     */
    public void selectJobExamTeacherCorrectDetail(ReviewPaperService.SelectJobExamDetailBean bean1, GradingDetailFragment gradingDetailFragment) {
        mManager.getBaseService().selectJobExamTeacherCorrectDetail(bean1).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DialogObserver<BaseResponse<ReviewPaperDetailListBean>>(mContext,false) {
            @Override
            public void onFailure(Throwable e) {
                Toast("网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(BaseResponse<ReviewPaperDetailListBean> bean) {
                if (bean.state) {

                    ReviewPaperDetailListBean data = bean.data;
                    // With null data, neither the fragment nor a toast is reached.
                    if (data != null) {
                        List<ReviewPaperDetailListBean.CorrectedBean> corrected = data.getCorrected();//已经批阅
                        List<ReviewPaperDetailListBean.UncorrectBean> uncorrect = data.getUncorrect();//未批阅

                        List<ReviewPaperDetailListBean.CorrectedBean> sortList = new ArrayList<>();
                        // Example: 2 ungraded and 3 graded cards give serial numbers 1 and 2 to
                        // the ungraded entries and 3, 4, 5 to the graded ones, for a total of 5.
                        int serialNo = 1;
                        if (uncorrect != null && uncorrect.size() > 0) {
                            for (ReviewPaperDetailListBean.UncorrectBean uncorrectBean : uncorrect) {
                                ReviewPaperDetailListBean.CorrectedBean correctedBean = new ReviewPaperDetailListBean.CorrectedBean();
                                correctedBean.setCorrect(false);
                                correctedBean.setCardId(uncorrectBean.getCardId());
                                correctedBean.setSerialNo(serialNo);
                                serialNo++;
                                sortList.add(correctedBean);
                            }
                        }
                        if (corrected != null && corrected.size()>0){
                            for (ReviewPaperDetailListBean.CorrectedBean correctedBean : corrected) {
                                correctedBean.setSerialNo(serialNo);
                                serialNo++;
                                correctedBean.setCorrect(true);
                            }
                        }
                        // Null lists are skipped, so when both are null the fragment still gets an
                        // empty list with total 0.
                        if (corrected != null) {
                            sortList.addAll(corrected);
                        }




                        // A raw BaseListResponse carries the merged list, its size and the server
                        // message to the fragment's onSuccess.
                        final BaseListResponse right = new BaseListResponse();
                        right.total = sortList.size();
                        right.list = sortList;
                        right.message = bean.message;

                        gradingDetailFragment.onSuccess(right);
                    }
                } else {
                    Toast(bean.message);
                }

            }
        });
    }

    /**
     * Loads the students of a job and exam, with isShow passed as the DialogObserver's second
     * argument. Both outcomes call onJobStudentsLoaded on mContext, which must be a
     * ReviewPaperActivity: null on failure, the result on success, and true each time.
     */
    public void requestJobStudentListApi(String jobId, String examId, boolean isShow) {

        DialogObserver o = new DialogObserver<ResultStaticBean>(mContext, isShow) {
            @Override
            public void onFailure(Throwable e) {
                ((ReviewPaperActivity) mContext).onJobStudentsLoaded(null, true);
                Toast("网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(ResultStaticBean resultStaticBean) {

                ((ReviewPaperActivity) mContext).onJobStudentsLoaded(resultStaticBean, true);


            }
        };

        // No schedulers are added here because the manager method has already applied them.
        mManager.requestJobStudentListApi(jobId, examId).subscribe(o);


    }

    /**
     * Loads job grade analysis and passes data to the given activity's showGradeSummary. A false
     * state shows the server message.
     */
    public void selectGradeJobAnalysisList(GradeAnalysisActivity activity, ReviewPaperService.SelectJobExamBean bean1) {
        mManager.getBaseService().selectGradeJobAnalysisList(bean1).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DialogObserver<BaseResponse<JobGradeBean>>(mContext) {
            @Override
            public void onFailure(Throwable e) {

                Toast("网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(BaseResponse<JobGradeBean> bean) {

                if (bean.state) {

                    activity.showGradeSummary(bean.data);

                } else {
                    Toast(bean.message);


                }
            }
        });
    }

    /**
     * Same handling as selectGradeJobAnalysisList, but against the exam analysis endpoint and
     * GradeExamAnalysActivity.
     */
    public void selectGradeExamAnalysisList(GradeExamAnalysActivity activity, ReviewPaperService.SelectJobExamBean bean1) {
        mManager.getBaseService().selectGradeExamAnalysisList(bean1).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DialogObserver<BaseResponse<JobGradeBean>>(mContext) {
            @Override
            public void onFailure(Throwable e) {
                Toast("网络异常，请检查您的网络");

            }

            @Override
            public void onSuccess(BaseResponse<JobGradeBean> bean) {

                if (bean.state) {

                    activity.showGradeSummary(bean.data);

                } else {

                    Toast(bean.message);

                }
            }
        });
    }
}
