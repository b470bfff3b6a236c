/*
 * Loads the teacher's read-aloud homework list and the class list for the list screen. The
 * presenter owns a nested manager that gets a Retrofit ReadBookService from RetrofitHelper and
 * wraps each call to run on the io scheduler and deliver on the main thread. getTaskList reports
 * to mBaseView. requestClassList reports directly to the ReadBookListActivity passed in.
 */
package com.zaltano.smartscool.k12_teacher.presenter;

import android.content.Context;

import com.evnodor.RetrofitHelper;
import com.manager.BaseManager;
import com.bravelin.DialogObserver;
import com.renrofen.BasePresent;
import com.response.ClassListResponse;
import com.view.BaseView;
import com.zaltano.smartscool.k12_teacher.entity.networks.Task;
import com.zaltano.smartscool.k12_teacher.entity.networks.TaskListResponse;
import com.zaltano.smartscool.k12_teacher.teach.homework.ReadBookListActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 跟读作业列表的Presenter
 */

public class ReadBookPresent extends BasePresent<BaseView<TaskListResponse>,ReadBookPresent.ReadBookDataManager> {

    public ReadBookPresent(Context context){
        super(context);
    }

    @Override
    public ReadBookDataManager privadeManager() {
        return new ReadBookDataManager(mContext);
    }

    /**
     * A null or empty task list goes to onNoData rather than onSuccess, so the view only receives
     * responses holding at least one Task.
     */
    public void getTaskList(ReadBookListRequestBean requestBean){
        DialogObserver<TaskListResponse> listObserver = new DialogObserver<TaskListResponse>(mContext) {
            @Override
            public void onFailure(Throwable e) {
                mBaseView.onError(false,"网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(TaskListResponse response) {
                List<Task> listBeans = response.list;
                if (listBeans == null || listBeans.size() == 0) {
                    mBaseView.onNoData("暂无数据");
                } else {
                    mBaseView.onSuccess(response);
                }
            }
        };
        mManager.requestClassTestApi(requestBean).subscribe(listObserver);
    }

    /**
     * The body is forwarded untyped as the request body of the class-list call; a response with
     * state false shows the server message instead of calling the activity.
     */
    public void requestClassList(final ReadBookListActivity mActivity, Object body) {
        DialogObserver<ClassListResponse> classListObserver = new DialogObserver<ClassListResponse>(mContext,false) {
            @Override
            public void onFailure(Throwable e) {
                ReadBookPresent.this.Toast("网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(ClassListResponse response) {
                    if(response.isState())
                        mActivity.onClassListLoaded(response);
                    else
                    {
                        ReadBookPresent.this.Toast(response.getMessage());
                    }
            }
        };
        mManager.getClassList(body).subscribe(classListObserver);
    }

    /**
     * 跟读业务管理员
     */
    public class ReadBookDataManager extends BaseManager<ReadBookService>{

        public ReadBookDataManager(Context context) {
            super(context);
        }

        /**
         * Both manager methods apply the same threading: the HTTP call subscribes on
         * Schedulers.io() and emits on the Android main thread, so the presenter's observers can
         * update views directly.
         */
        public Observable<TaskListResponse> requestClassTestApi(ReadBookListRequestBean requestBean) {
            return  mService.requestClassTestApi(requestBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }

        public Observable<ClassListResponse> getClassList(Object body) {
            return  mService.getClassList(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }

        /**
         * Returns a service proxy from the RetrofitHelper instance for this context; the two
         * methods above call mService, inherited from BaseManager.
         */
        @Override
        public ReadBookService getBaseService() {
            return RetrofitHelper.getInstance(mContext).privideServer(ReadBookService.class);
        }
    }

    /**
     * 跟读业务接口
     */
    public interface ReadBookService {

        /**
         * Both endpoints are POST requests whose single argument is sent as the request body.
         */
        @POST("inclass/queryJobListApi")
        Observable<TaskListResponse> requestClassTestApi(@Body ReadBookListRequestBean requestBean);

        @POST("rest/class/classList")
        Observable<ClassListResponse> getClassList(@Body Object body);
    }

    /**
     * 跟读列表接口
     */
    public interface ReadBookPresenterCallback extends BaseView<TaskListResponse> {
    }

    /**
     *  跟读作业列表请求参数
     */
    public static class  ReadBookListRequestBean{
        public String yearId;//学年id
        public String termId;//学期id
        public String userId;//用户id
        public String classNo;//班级班号
        public String subjectId;//学科id
        public int startPage;
        public String periodType;//阶段
        public String type;
        public String finishState;
        public String interType;
        public int pageSize;

        /**
         * Argument order differs from field order: startPage and pageSize follow subjectId, then
         * come periodType, type and interType, so callers must match this order.
         */
        public ReadBookListRequestBean(String yearId,String termId, String userId, String classNo, String subjectId,int startPage,int pageSize,String periodType,String type,String interType) {
            this.yearId = yearId;
            this.termId = termId;
            this.userId = userId;
            this.classNo = classNo;
            this.pageSize = pageSize;
            this.startPage = startPage;
            this.periodType = periodType;
            this.type=type;
            this.subjectId =subjectId;
            this.interType =interType;
        }
    }
}
