/*
 * Turns calls from the app into requests on a ClassResourceService. getBaseService builds that
 * service from mContext through RetrofitHelper, and the inherited mService field holds the
 * instance that every request method uses. Each public request method forwards its bean to one
 * service method and returns the resulting Observable with threading applied. Nothing else is
 * added, so error handling and disposal stay with the subscriber.
 */
package app.manager;

import android.content.Context;

import com.evnodor.RetrofitHelper;
import com.manager.BaseManager;
import com.response.BaseListResponse;
import com.zaltano.acc369common.model.bean.SmartResourceBean;
import com.zaltano.smartscool.k12_teacher.entity.natives.JobFreeRequestBean;
import com.zaltano.smartscool.k12_teacher.entity.networks.ChapterBean;
import com.zaltano.smartscool.k12_teacher.entity.networks.ChapterSelectBean;
import com.zaltano.smartscool.k12_teacher.entity.networks.DispatchStudentsList;
import com.zaltano.smartscool.k12_teacher.entity.response.JobFreeResponse;
import com.zaltano.smartscool.k12_teacher.httpservice.ClassResourceService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

/**
 * Thin wrapper over ClassResourceService. Each call runs its request on the scheduler from
 * Schedulers.io() and delivers results on the Android main thread, so subscribers may touch views
 * directly. No request bean is checked or changed here.
 */
public class ClassResourceManager extends BaseManager<ClassResourceService> {
    /**
     * The Context is handed to BaseManager, and getBaseService later reads it as mContext to reach
     * RetrofitHelper.
     */
    public ClassResourceManager(Context context) {
        super(context);
    }

    public Observable<BaseListResponse<ChapterBean>> getChapters(ClassResourceService.ChapterRequestBean requestBean) {
        // Delegates to the service's getChapter, and the list arrives wrapped in BaseListResponse.
        return mService.getChapter(requestBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BaseListResponse<ChapterSelectBean>> getChapterSelect(ClassResourceService.ChapterRequestBean requestBean) {
        // Takes the same request bean as getChapters, but the service answers with
        // ChapterSelectBean items.
        return mService.getChapterSelect(requestBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<DispatchStudentsList> getStudentList(ClassResourceService.RequestStudentListBean requestBean) {
        // Returns DispatchStudentsList as it comes, without a BaseListResponse wrapper.
        return mService.getStudentList(requestBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes and returns a single SubjectBean. getTecs and getVersions take the same bean type
     * but return lists of it.
     */
    public Observable<ClassResourceService.SubjectBean> getSubject(ClassResourceService.SubjectBean requestBean) {
        // Forwards to getSubjects, which is plural on the service side although a single bean
        // comes back.
        return mService.getSubjects(requestBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BaseListResponse<ClassResourceService.SubjectBean>> getTecs(ClassResourceService.SubjectBean requestBean) {
        return mService.getTecs(requestBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BaseListResponse<ClassResourceService.SubjectBean>> getVersions(ClassResourceService.SubjectBean requestBean) {
        return mService.getVersions(requestBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes a ResourceRequestBean and returns SmartResourceBean items from the common model
     * package.
     */
    public Observable<BaseListResponse<SmartResourceBean>> getResources(ClassResourceService.ResourceRequestBean requestBean) {
        return mService.getResources(requestBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ResponseBody> dispatchResourceAsync(ClassResourceService.DispatchRequestNewBean dispatchRequestNewBean) {
        // Calls dispatchResource2 exactly as dispatchResource does. The result is the raw
        // ResponseBody, which the subscriber reads itself.
        return mService.dispatchResource2(dispatchRequestNewBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ResponseBody> dispatchResource(ClassResourceService.DispatchRequestNewBean requestBean) {
        // Has the same body as dispatchResourceAsync, so a change to one should be mirrored in the
        // other to keep both callers alike.
        return mService.dispatchResource2(requestBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ResponseBody> requestInteractionResource(ClassResourceService.InteractionRequestBean requestBean) {
        // Also yields an unparsed ResponseBody, so the subscriber interprets the format of the
        // reply.
        return mService.interactionResource(requestBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<JobFreeResponse> requestFreeArrangementWork(JobFreeRequestBean jobFreeRequestBean) {
        // The only call here whose request bean comes from the natives package rather than from
        // ClassResourceService.
        return mService.requestFreeArrangementWorkApi(jobFreeRequestBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public ClassResourceService getBaseService() {
        // Resolves the service by passing the interface class to privideServer on the
        // RetrofitHelper instance for mContext.
        return RetrofitHelper.getInstance(mContext).privideServer(ClassResourceService.class);
    }

}
