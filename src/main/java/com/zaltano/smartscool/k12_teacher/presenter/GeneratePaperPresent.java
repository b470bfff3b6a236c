/*
 * Presenter for building exam papers. Each public method hands a request bean to
 * GeneratePaperManager, or in one case straight to its service, and subscribes a DialogObserver.
 * That observer sends a non-null response to one GeneratePaperView callback, or to
 * QuestionTypeTemplateActivity when mContext is that activity. Failures are logged under
 * "tag_failure" and shown as a network-error toast built from mContext. The methods share no state
 * beyond mContext, the manager and the view, so they can be called in any order and independently
 * of each other.
 */
package com.zaltano.smartscool.k12_teacher.presenter;

import android.content.Context;

import com.bravelin.DialogObserver;
import com.renrofen.BasePresent;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.framework.util.AspLog;
import com.zaltano.smartscool.k12_teacher.entity.natives.ExamRangePaperQuestionRequestBean;
import com.zaltano.smartscool.k12_teacher.entity.natives.FilterQuestionKnowledgesRequestBean;
import com.zaltano.smartscool.k12_teacher.entity.natives.GenerateErrorPaperRequestBean;
import com.zaltano.smartscool.k12_teacher.entity.natives.GenerateInterlligencePaperRequestBean;
import com.zaltano.smartscool.k12_teacher.entity.natives.GenerateWeakTrainPaperRequestBean;
import com.zaltano.smartscool.k12_teacher.entity.natives.PaperBasketPreviewRequestBean;
import com.zaltano.smartscool.k12_teacher.entity.natives.QuestionTypeCountRequestBean;
import com.zaltano.smartscool.k12_teacher.entity.natives.QuestionTypeRequestBean;
import com.zaltano.smartscool.k12_teacher.entity.natives.SmartGeneratePaperBean;
import com.zaltano.smartscool.k12_teacher.entity.natives.TemplateRequestBean;
import com.zaltano.smartscool.k12_teacher.entity.networks.GeneratePaperResponse;
import com.zaltano.smartscool.k12_teacher.entity.networks.GenerateTemplateResponse;
import com.zaltano.smartscool.k12_teacher.entity.networks.QuestionTypeResponse;
import com.zaltano.smartscool.k12_teacher.entity.response.ExamRangePaperQuestionResponse;
import com.zaltano.smartscool.k12_teacher.entity.response.FilterQuestionKnowledgesResponse;
import com.zaltano.smartscool.k12_teacher.entity.response.PaperBasketPreviewResponse;
import com.zaltano.smartscool.k12_teacher.entity.response.QuestionTypeCountResponse;
import com.zaltano.smartscool.k12_teacher.entity.response.SmartQuestionTypeCountResponse;
import com.zaltano.smartscool.k12_teacher.httpservice.GeneratePaperService;
import com.zaltano.smartscool.k12_teacher.teach.homework.QuestionTypeTemplateActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import app.manager.GeneratePaperManager;

import com.view.GeneratePaperView;

/**
 * The view type fixes which callbacks the responses land on, and the manager type is what
 * privadeManager must build.
 */
public class GeneratePaperPresent extends BasePresent<GeneratePaperView, GeneratePaperManager> {

    /**
     * Context passed to the constructor. It is used to build every DialogObserver and toast here,
     * and two methods also cast it to QuestionTypeTemplateActivity.
     */
    public Context mContext;

    /**
     * Callback for basketPreview only. It receives the whole BaseResponse, so the caller must read
     * the question list and any error fields itself.
     */
    public interface OnPreviewBasket{
        void onSuccess(BaseResponse<List<Question>> selectedQuestion);
    }

    public GeneratePaperPresent(Context context) {
        super(context);
        mContext = context;
    }

    /**
     * 题篮预览接口
     */
    public void basketPreview(GeneratePaperService.BasketPreviewRequestBean requestBean,OnPreviewBasket listener){
        // Unlike the other methods in this class, this one takes the service from the manager and
        // sets its own threads: the request runs on the io scheduler and the callbacks run on the
        // Android main thread, so the listener may touch views.
        mManager.getBaseService().requestBasketPreview(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<List<Question>>>(mContext, false) {
                    @Override
                    public void onSuccess(BaseResponse<List<Question>> response) {
                        // The response goes on unchecked, and the listener is dereferenced here,
                        // so a null listener fails only once the request succeeds.
                        listener.onSuccess(response);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Shows a "network error, please check your network" message; the listener
                        // is not called on failure.
                        Toast("网络异常，请检查您的网络");
                    }
                });
    }

    /**
     * Requests an error-question paper. The manager supplies the observable, and the outcome
     * reaches mBaseView.onSuccess, the same callback used by the weak-training and intelligent
     * papers.
     */
    public void generateErrorPaperQuestion(GenerateErrorPaperRequestBean requestBean){
        mManager.generateErrorPaper(requestBean)
                .subscribe(new DialogObserver<GeneratePaperResponse>(mContext) {
                    @Override
                    public void onSuccess(GeneratePaperResponse response) {
                        if (response !=null) {
                            mBaseView.onSuccess(response);
                        } else {
                            mBaseView.onNoData(response.message);
                        }
                    }
                    @Override
                    public void onFailure(Throwable e) {
                        // Logs the failure message under the tag shared by all manager-based
                        // methods here, then toasts the same network-error text.
                        AspLog.e("tag_failure",e.getMessage());
                        ToastUtil.Toast(mContext,"网络异常，请检查您的网络");
                    }
                });
    }
    /**
     * Requests a weak-point training paper. It shares onSuccess with the other paper generators,
     * so the view cannot tell from the callback alone which request produced the response.
     */
    public void generateWeakTrainPaperQuestion(GenerateWeakTrainPaperRequestBean requestBean){
        mManager.generateWeakTrainPaper(requestBean)
                .subscribe(new DialogObserver<GeneratePaperResponse>(mContext) {
                    @Override
                    public void onSuccess(GeneratePaperResponse response) {

                        if (response !=null) {
                            mBaseView.onSuccess(response);
                        } else {
                            mBaseView.onNoData(response.message);
                        }
                    }
                    @Override
                    public void onFailure(Throwable e) {
                        AspLog.e("tag_failure",e.getMessage());
                        ToastUtil.Toast(mContext,"网络异常，请检查您的网络");
                    }
                });
    }
    /**
     * Requests an intelligently generated paper. This is the only method here whose subscription
     * is added to mCompositeSubscription; the others are not tracked there.
     */
    public void generateIntelligencePaperQuestion(GenerateInterlligencePaperRequestBean requestBean){
        mManager.generateIntelligencePaper(requestBean)
                .subscribe(new DialogObserver<GeneratePaperResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The parent onSubscribe runs first so DialogObserver can do its own setup
                        // before the disposable is stored.
                        super.onSubscribe(d);
                        // Kept so that onStop drops the request when its screen goes away.
                        mCompositeSubscription.add(d);
                    }
                    @Override
                    public void onSuccess(GeneratePaperResponse response) {

                        if (response !=null) {
                            mBaseView.onSuccess(response);
                        } else {
                            mBaseView.onNoData(response.message);
                        }

                    }
                    @Override
                    public void onFailure(Throwable e) {
                        AspLog.e("tag_failure",e.getMessage());
                        ToastUtil.Toast(mContext,"网络异常，请检查您的网络");
                    }
                });
    }
    //获取考点下的试题
    public void getExamRangePaperQuestion(ExamRangePaperQuestionRequestBean requestBean){
        // Fetches the questions under the exam points in the request and sends them to
        // onExamRangeQuestions.
        mManager.getExamRangePaperQuestion(requestBean)
                .subscribe(new DialogObserver<ExamRangePaperQuestionResponse>(mContext) {
                    @Override
                    public void onSuccess(ExamRangePaperQuestionResponse response) {
                        if (response !=null) {
                            mBaseView.onExamRangeQuestions(response);
                        } else {
                            mBaseView.onNoData(response.message);
                        }
                    }
                    @Override
                    public void onFailure(Throwable e) {
                        AspLog.e("tag_failure",e.getMessage());
                        ToastUtil.Toast(mContext,"网络异常，请检查您的网络");
                    }
                });
    }

    //获取试题类型
    public void getQuestionType(QuestionTypeRequestBean requestBean){
        // Fetches the available question types and sends them to onQuestionTypes.
        mManager.getQuestionType(requestBean)
                .subscribe(new DialogObserver<QuestionTypeResponse>(mContext) {
                    @Override
                    public void onSuccess(QuestionTypeResponse response) {
                        if (response !=null) {
                            mBaseView.onQuestionTypes(response);
                        } else {
                            mBaseView.onNoData(response.message);
                        }
                    }
                    @Override
                    public void onFailure(Throwable e) {
                        AspLog.e("tag_failure",e.getMessage());
                        ToastUtil.Toast(mContext,"网络异常，请检查您的网络");
                    }
                });
    }

    /**
     * 获取试题数量和试题类型
     */
    public void getQuestionCountAndType(QuestionTypeCountRequestBean requestBean){
        // Fetches question counts with types. On success it bypasses mBaseView and calls
        // showQuestionTypes on the context, so this presenter must have been built with a
        // QuestionTypeTemplateActivity or the cast throws.
        mManager.getQuestionCountAndType(requestBean)
                .subscribe(new DialogObserver<SmartQuestionTypeCountResponse>(mContext) {
                    @Override
                    public void onSuccess(SmartQuestionTypeCountResponse response) {
                        if (response !=null) {
                            ((QuestionTypeTemplateActivity)mContext).showQuestionTypes(response);
                        } else {
                            mBaseView.onNoData(response.message);
                        }
                    }
                    @Override
                    public void onFailure(Throwable e) {
                        AspLog.e("tag_failure",e.getMessage());
                        ToastUtil.Toast(mContext,"网络异常，请检查您的网络");
                    }
                });
    }

    /**
     * 题篮预览接口
     */
    public void getPaperBasketPreview(PaperBasketPreviewRequestBean requestBean){
        // A second basket preview. This one goes through the manager and reports to
        // mBaseView.onBasketPreview, while basketPreview calls the service directly and reports to
        // a caller-given listener.
        mManager.getPaperBasketPreview(requestBean)
                .subscribe(new DialogObserver<PaperBasketPreviewResponse>(mContext) {
                    @Override
                    public void onSuccess(PaperBasketPreviewResponse response) {
                        if (response !=null) {
                            mBaseView.onBasketPreview(response);
                        } else {
                            mBaseView.onNoData(response.message);
                        }
                    }
                    @Override
                    public void onFailure(Throwable e) {
                        AspLog.e("tag_failure",e.getMessage());
                        ToastUtil.Toast(mContext,"网络异常，请检查您的网络");
                    }
                });
    }

    /**
     * 获取题型模板列表
     */
    public void getQuestionTypeTemplateList(TemplateRequestBean requestBean){
        // Fetches the list of question-type templates and sends it to onTemplateGenerated.
        mManager.getQuestionTypeTemplateList(requestBean)
                .subscribe(new DialogObserver<GenerateTemplateResponse>(mContext) {
                    @Override
                    public void onSuccess(GenerateTemplateResponse response) {
                        if (response !=null) {
                            mBaseView.onTemplateGenerated(response);
                        } else {
                            mBaseView.onNoData(response.message);
                        }
                    }
                    @Override
                    public void onFailure(Throwable e) {
                        AspLog.e("tag_failure",e.getMessage());
                        ToastUtil.Toast(mContext,"网络异常，请检查您的网络");
                    }
                });
    }

    /**
     * 按试题类型统计试题数量
     */
    public void getQuestionCountGroupByType(QuestionTypeCountRequestBean requestBean){
        // Fetches question counts grouped by type for a subject, using the same request bean as
        // getQuestionCountAndType, and sends them to onQuestionCounts.
        mManager.selectSubjectQuestionCountGroupByType(requestBean)
                .subscribe(new DialogObserver<QuestionTypeCountResponse>(mContext) {
                    @Override
                    public void onSuccess(QuestionTypeCountResponse response) {
                        if (response !=null) {
                            mBaseView.onQuestionCounts(response);
                        } else {
                            mBaseView.onNoData(response.message);
                        }
                    }
                    @Override
                    public void onFailure(Throwable e) {
                        AspLog.e("tag_failure",e.getMessage());
                        ToastUtil.Toast(mContext,"网络异常，请检查您的网络");
                    }
                });
    }

    /**
     * 智能生成组卷
     */
    public void smartGeneratePaper(SmartGeneratePaperBean requestBean){
        // Starts smart paper generation. As with getQuestionCountAndType, the result goes to
        // handleSmartGenerateResponse on the context cast to QuestionTypeTemplateActivity, so
        // mContext must be that activity.
        mManager.smartGeneratePaperAsync(requestBean)
                .subscribe(new DialogObserver<SmartQuestionTypeCountResponse>(mContext) {
                    @Override
                    public void onSuccess(SmartQuestionTypeCountResponse response) {
                        if (response !=null) {
                            ((QuestionTypeTemplateActivity) mContext).handleSmartGenerateResponse(response);
                        } else {
                            mBaseView.onNoData(response.message);
                        }
                    }
                    @Override
                    public void onFailure(Throwable e) {
                        AspLog.e("tag_failure",e.getMessage());
                        ToastUtil.Toast(mContext,"网络异常，请检查您的网络");
                    }
                });
    }

    /**
     * Fetches the knowledge points available for filtering questions and sends them to
     * onFilterKnowledges.
     */
    public void getFilterQuestionKnowledges(FilterQuestionKnowledgesRequestBean requestBean){
        mManager.getFilterQuestionKnowledges(requestBean)
                .subscribe(new DialogObserver<FilterQuestionKnowledgesResponse>(mContext) {
                    @Override
                    public void onSuccess(FilterQuestionKnowledgesResponse response) {
                        if (response !=null) {
                            mBaseView.onFilterKnowledges(response);
                        } else {
                            mBaseView.onNoData(response.message);
                        }
                    }
                    @Override
                    public void onFailure(Throwable e) {
                        AspLog.e("tag_failure",e.getMessage());
                        ToastUtil.Toast(mContext,"网络异常，请检查您的网络");
                    }
                });
    }

    /**
     * Builds the manager from this class's own mContext field, which is set only after the super
     * constructor has returned.
     */
    @Override
    public GeneratePaperManager privadeManager() {
        return new GeneratePaperManager(mContext);
    }
}
