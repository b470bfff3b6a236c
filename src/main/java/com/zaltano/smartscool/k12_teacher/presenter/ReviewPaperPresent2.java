/*
 * Fetches a teacher's grading data for an exam over Retrofit with RxJava and hands the results to
 * the grading screens. The nested manager supplies a ReviewPaperService from RetrofitHelper. Each
 * request subscribes on the io scheduler and delivers on the Android main thread. The summary
 * request casts the presenter's context to ReviewPaperActivity2, while the detail request merges
 * ungraded and graded answer cards into one sequentially numbered list for the
 * GradingDetailFragment it is given. A false state flag shows the server message, and a transport
 * failure shows a fixed network-error text.
 */
package com.zaltano.smartscool.k12_teacher.presenter;

import android.content.Context;

import com.evnodor.RetrofitHelper;
import com.manager.BaseManager;
import com.bravelin.DialogObserver;
import com.renrofen.BasePresent;
import com.response.BaseListResponse;
import com.view.BaseView;
import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.smartscool.k12_teacher.entity.networks.ReviewPaperDetailListBean;
import com.zaltano.smartscool.k12_teacher.entity.networks.ReviewPaperListBean;
import com.zaltano.smartscool.k12_teacher.httpservice.ReviewPaperService;
import com.zaltano.smartscool.k12_teacher.paper.ReviewPaperActivity2;
import com.zaltano.smartscool.k12_teacher.paper.GradingDetailFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ReviewPaperPresent2 extends BasePresent<BaseView, ReviewPaperPresent2.ReviewPaperManager> {
    public ReviewPaperPresent2(Context context) {
        super(context);
    }

    @Override
    public ReviewPaperManager privadeManager() {
        return new ReviewPaperManager(mContext);
    }

    /**
     * An inner (non-static) class, so each manager keeps a reference to its enclosing presenter.
     */
    public class ReviewPaperManager extends BaseManager<ReviewPaperService> {
        public ReviewPaperManager(Context context) {
            super(context);
        }

        @Override
        public ReviewPaperService getBaseService() {
            // Asks RetrofitHelper for the service on each call, so every request method goes
            // through this lookup.
            return RetrofitHelper.getInstance(mContext).privideServer(ReviewPaperService.class);
        }
    }

    /**
     * 老师阅卷，获取阅卷数据
     */
    public void selectJobExamTeacherCorrect(ReviewPaperService.SelectJobExamBean selectJobExamBean) {
        // The work runs on the io scheduler and the callbacks run on the main thread, so the
        // observer below may touch activity views directly.
        mManager.getBaseService().selectJobExamTeacherCorrect(selectJobExamBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<ReviewPaperListBean>>(mContext) {
                    @Override
                    public void onFailure(Throwable t) {
                        Toast("网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(BaseResponse<ReviewPaperListBean> jobExamResultResponse) {
                        if (jobExamResultResponse.state) {
                            // The presenter must be built with a ReviewPaperActivity2 as its
                            // context; any other context makes this cast throw ClassCastException.
                            ReviewPaperActivity2 reviewPaperActivity = (ReviewPaperActivity2) mContext;
                            reviewPaperActivity.setReviewData(jobExamResultResponse.data);

                        } else {
                            Toast(jobExamResultResponse.message);
                        }
                    }
                });
    }

    /**
     * Loads the per-card grading detail and delivers it to the given fragment rather than to the
     * presenter's view.
     */
    public void selectJobExamTeacherCorrectDetail(ReviewPaperService.SelectJobExamDetailBean selectJobExamDetailBean, GradingDetailFragment gradingDetailFragment) {
        mManager.getBaseService().selectJobExamTeacherCorrectDetail(selectJobExamDetailBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<ReviewPaperDetailListBean>>(mContext, false) {

                    @Override
                    public void onFailure(Throwable t) {
                        Toast("网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(BaseResponse<ReviewPaperDetailListBean> reviewPaperDetailListBean) {
                        if (reviewPaperDetailListBean.state) {
                            ReviewPaperDetailListBean data = reviewPaperDetailListBean.data;
                            // With a true state but null data, nothing reaches the fragment and no
                            // message is shown.
                            if (data != null) {
                                //已阅卷
                                List<ReviewPaperDetailListBean.CorrectedBean> corrected = data.getCorrected();
                                //未阅卷
                                List<ReviewPaperDetailListBean.UncorrectBean> uncorrect = data.getUncorrect();
                                // Despite its name, this list ends up holding both groups: first
                                // the ungraded cards, then the graded ones.
                                List<ReviewPaperDetailListBean.CorrectedBean> unCorrectedList = new ArrayList<>();
                                // One counter numbers both loops, so serial numbers run on from
                                // the ungraded cards into the graded ones. For example, 2 ungraded
                                // and 3 graded cards get 1, 2 and then 3, 4, 5.
                                int uncorrectSize = 1;
                                if (uncorrect != null && uncorrect.size() > 0) {
                                    for (ReviewPaperDetailListBean.UncorrectBean un :
                                            uncorrect) {
                                        // Each ungraded card becomes a CorrectedBean that carries
                                        // only its card id, a false correct flag and its serial
                                        // number.
                                        ReviewPaperDetailListBean.CorrectedBean bean = new ReviewPaperDetailListBean.CorrectedBean();
                                        bean.setCorrect(false);
                                        bean.setCardId(un.getCardId());
                                        bean.setSerialNo(uncorrectSize);
                                        uncorrectSize++;
                                        unCorrectedList.add(bean);
                                    }
                                }
                                if (corrected != null && corrected.size() > 0) {
                                    for (ReviewPaperDetailListBean.CorrectedBean cor :
                                            corrected) {
                                        // Graded beans from the server are changed in place,
                                        // taking the next serial numbers and a true correct flag.
                                        cor.setSerialNo(uncorrectSize);
                                        uncorrectSize++;
                                        cor.setCorrect(true);
                                    }
                                }
                                // Appending after the ungraded entries keeps the list order
                                // matching the serial numbering.
                                if (corrected != null) {
                                    unCorrectedList.addAll(corrected);
                                }


                                BaseListResponse<ReviewPaperDetailListBean.CorrectedBean> correctedBeanBaseListResponse = new BaseListResponse<>();
                                // The total is the merged list's size, for example 5 for 2
                                // ungraded plus 3 graded cards, not a count taken from the server.
                                correctedBeanBaseListResponse.total = unCorrectedList.size();
                                correctedBeanBaseListResponse.list = unCorrectedList;
                                // Forwards the server message unchanged with the rebuilt list.
                                correctedBeanBaseListResponse.message = reviewPaperDetailListBean.message;
                                gradingDetailFragment.onSuccess(correctedBeanBaseListResponse);
                            }
                        } else {
                            Toast(reviewPaperDetailListBean.message);
                        }
                    }
                });
    }

}
