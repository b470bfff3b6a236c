/*
 * Sends answer-detail, student-answer, student-list and click-state requests to a
 * PaperStaticServer obtained in getBaseService. Three calls take a bean built by the caller, while
 * requestJobStudentListApi builds its own JobRequestBody from two strings.
 */
package app.manager;

import android.content.Context;

import com.evnodor.RetrofitHelper;
import com.manager.BaseManager;
import com.response.ClassTestQuestionListResponse;
import com.zaltano.acc369common.model.bean.PaperStudentAnswerBean;
import com.zaltano.smartscool.k12_teacher.entity.bean.ResultStaticBean;
import com.zaltano.smartscool.k12_teacher.entity.natives.JobRequestBody;
import com.zaltano.smartscool.k12_teacher.httpservice.PaperStaticServer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

/**
 * All calls run on the scheduler from Schedulers.io() and deliver on the Android main thread.
 */
public class PaperStaticManager extends BaseManager<PaperStaticServer> {

    /**
     * The Context reaches BaseManager and comes back as mContext in getBaseService.
     */
    public PaperStaticManager(Context context) {
        super(context);
    }

    public Observable<ClassTestQuestionListResponse> requestJobAnswerDetail(PaperStaticServer.QuestionAnswerDetailRequestBean requestBean) {
        // Goes to requestJobAnswerDetialApi and returns ClassTestQuestionListResponse.
        return mService.requestJobAnswerDetialApi(requestBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<PaperStudentAnswerBean> requestStudentAnswers(PaperStaticServer.QuestionAnswerDetailRequestBean requestBean) {
        // Takes the same request type as requestJobAnswerDetail, but the service answers with the
        // students' answers.
        return mService.requestStudentAnswersList(requestBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ResultStaticBean> requestJobStudentListApi(String studentId, String courseId) {
        // The arguments go into the JobRequestBody constructor in the order studentId, courseId.
        // Swapping them sends the wrong identifiers, and nulls pass through unchecked.
        JobRequestBody jobRequestBody = new JobRequestBody(studentId, courseId);
        return mService.requestJobStudentListApi(jobRequestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ResponseBody> updateQuestionClickState(PaperStaticServer.QuestionAnswerDetailRequestBean jobRequestBody) {
        // The parameter is named jobRequestBody but is a QuestionAnswerDetailRequestBean. The raw
        // ResponseBody is returned for the subscriber to read.
        return mService.updateQuestionClickState(jobRequestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public PaperStaticServer getBaseService() {
        // Resolves PaperStaticServer through RetrofitHelper for mContext.
        return RetrofitHelper.getInstance(mContext).privideServer(PaperStaticServer.class);
    }

}
