/*
 * Requests study overview data, class lists, level status and student detail lists from a
 * StudyOverviewService obtained in getBaseService. Four of the five request methods take a
 * StudyOverviewRequestBean, so one bean built by the caller can drive several of these calls.
 * requestAiStuDetailList alone takes a JobRequestBody.
 */
package app.manager;

import android.content.Context;

import com.evnodor.RetrofitHelper;
import com.manager.BaseManager;
import com.zaltano.smartscool.k12_teacher.entity.natives.JobRequestBody;
import com.zaltano.smartscool.k12_teacher.entity.natives.StudyOverviewRequestBean;
import com.zaltano.smartscool.k12_teacher.entity.response.AIStudentDetailListResponse;
import com.zaltano.smartscool.k12_teacher.entity.response.LevelStatusListResponse;
import com.zaltano.smartscool.k12_teacher.entity.response.StudyOverviewClassListResponse;
import com.zaltano.smartscool.k12_teacher.entity.response.StudyOverviewResponse;
import com.zaltano.smartscool.k12_teacher.httpservice.StudyOverviewService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Thin wrapper over StudyOverviewService. Each call runs on the scheduler from Schedulers.io() and
 * delivers on the Android main thread.
 */
public class StudyOverviewManager extends BaseManager<StudyOverviewService> {

    /**
     * The Context goes to BaseManager and is read back as mContext when the service is built.
     */
    public StudyOverviewManager(Context context) {
        super(context);
    }

    public Observable<StudyOverviewResponse> requestStudyOverview(StudyOverviewRequestBean requestBean) {
        // The top-level overview call, whose reply is StudyOverviewResponse.
        return mService.requestStudyOverview(requestBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<StudyOverviewClassListResponse> requestClassList(StudyOverviewRequestBean requestBean) {
        // Takes the same bean and is answered with StudyOverviewClassListResponse.
        return mService.requestClassList(requestBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<LevelStatusListResponse> requestLevelStatus(StudyOverviewRequestBean requestBean) {
        // Takes the same bean again and is answered with LevelStatusListResponse.
        return mService.requestLevelStatus(requestBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes a JobRequestBody, unlike the other calls here. requestAiStuDetailListByLevel returns
     * the same response type from a StudyOverviewRequestBean.
     */
    public Observable<AIStudentDetailListResponse> requestAiStuDetailList(JobRequestBody jobRequestBody) {
        return mService.requestAiStuDetailList(jobRequestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<AIStudentDetailListResponse> requestAiStuDetailListByLevel(StudyOverviewRequestBean requestBean) {
        // Shares its response type with requestAiStuDetailList, so one subscriber can handle
        // results from either call.
        return mService.requestAiStuDetailListByLevel(requestBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public StudyOverviewService getBaseService() {
        // Builds StudyOverviewService through the RetrofitHelper instance for mContext.
        return RetrofitHelper.getInstance(mContext).privideServer(StudyOverviewService.class);
    }

}
