/*
 * Forwards question-counting, template, paper-generation and preview requests to a
 * GeneratePaperService obtained in getBaseService. Each public request method passes its bean to
 * one mService method and returns that Observable with threading applied, adding no mapping or
 * error handling. The three generate methods share GeneratePaperResponse but each takes its own
 * bean type, so the kind of paper is chosen by which method the caller invokes.
 */
package app.manager;

import android.content.Context;

import com.evnodor.RetrofitHelper;
import com.manager.BaseManager;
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

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Thin wrapper over GeneratePaperService. Every call runs on the scheduler from Schedulers.io() and
 * delivers on the Android main thread, so subscribers may update views. Request beans are passed
 * through unchecked and unchanged.
 */
public class GeneratePaperManager extends BaseManager<GeneratePaperService> {

    /**
     * The Context goes to BaseManager and is read back as mContext when getBaseService builds the
     * service.
     */
    public GeneratePaperManager(Context context) {
        super(context);
    }

    /**
     * Identical to smartGeneratePaper: same service method and same threading. Keep the two in
     * step.
     */
    public Observable<SmartQuestionTypeCountResponse> smartGeneratePaperAsync(SmartGeneratePaperBean requestBean) {
        return mService.smartGeneratePaper(requestBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<SmartQuestionTypeCountResponse> smartGeneratePaper(SmartGeneratePaperBean requestBean) {
        // Nothing is built locally: the SmartGeneratePaperBean reaches the service untouched, and
        // the reply is read as a question-type count.
        return mService.smartGeneratePaper(requestBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Uses the same request type as selectSubjectQuestionCountGroupByType but returns
     * SmartQuestionTypeCountResponse, the type smartGeneratePaper also returns, rather than
     * QuestionTypeCountResponse.
     */
    public Observable<SmartQuestionTypeCountResponse> getQuestionCountAndType(QuestionTypeCountRequestBean requestBean) {
        return mService.getQuestionCountAndType(requestBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<QuestionTypeCountResponse> selectSubjectQuestionCountGroupByType(QuestionTypeCountRequestBean requestBean) {
        // Shares QuestionTypeCountRequestBean with getQuestionCountAndType, so one bean can be
        // sent to both endpoints.
        return mService.selectSubjectQuestionCountGroupByType(requestBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<QuestionTypeResponse> getQuestionType(QuestionTypeRequestBean requestBean) {
        // Fetches the question types themselves, keyed by a QuestionTypeRequestBean, not their
        // counts.
        return mService.getQuestionType(requestBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<GenerateTemplateResponse> getQuestionTypeTemplateList(TemplateRequestBean requestBean) {
        // Answers with GenerateTemplateResponse, and the caller reads the template list out of
        // that response.
        return mService.getQuestionTypeTemplateList(requestBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<GeneratePaperResponse> generateIntelligencePaper(GenerateInterlligencePaperRequestBean generatePaperRequest) {
        // Maps to generateIntelligencePaperQuestion on the service.
        return mService.generateIntelligencePaperQuestion(generatePaperRequest).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<GeneratePaperResponse> generateWeakTrainPaper(GenerateWeakTrainPaperRequestBean generatePaperRequest) {
        // Maps to generateWeakTrainPaperQuestion. The response type matches the other two generate
        // methods, so one subscriber can handle all three.
        return mService.generateWeakTrainPaperQuestion(generatePaperRequest).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<GeneratePaperResponse> generateErrorPaper(GenerateErrorPaperRequestBean generatePaperRequest) {
        // Maps to generateErrorPaperQuestion and also returns GeneratePaperResponse.
        return mService.generateErrorPaperQuestion(generatePaperRequest).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ExamRangePaperQuestionResponse> getExamRangePaperQuestion(ExamRangePaperQuestionRequestBean requestBean) {
        // Fetches exam-range paper questions from an ExamRangePaperQuestionRequestBean.
        return mService.getExamRangePaperQuestion(requestBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public Observable<FilterQuestionKnowledgesResponse> getFilterQuestionKnowledges(FilterQuestionKnowledgesRequestBean requestBean) {
        // Returns FilterQuestionKnowledgesResponse for the filter given in the request bean.
        return mService.getFilterQuestionKnowledges(requestBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<PaperBasketPreviewResponse> getPaperBasketPreview(PaperBasketPreviewRequestBean requestBean) {
        // The service method is spelled getPaperBasketpreview, so the public name here differs
        // from it only in case.
        return mService.getPaperBasketpreview(requestBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public GeneratePaperService getBaseService() {
        // Builds the service from GeneratePaperService.class through the RetrofitHelper instance
        // for mContext.
        return RetrofitHelper.getInstance(mContext).privideServer(GeneratePaperService.class);
    }

}
