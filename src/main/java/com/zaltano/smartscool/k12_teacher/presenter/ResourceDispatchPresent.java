/*
 * Presenter that sends class-resource, homework, reading, paper and AI-job requests for teacher
 * dispatch screens, and routes each reply to a screen. Each method builds one Rx chain on the
 * ClassResourceManager in mManager. Direct service calls are subscribed on the IO scheduler and
 * observed on the Android main thread, so their callbacks may touch views. Manager-level calls
 * (getStudentList, dispatchResource, dispatchResourceAsync, requestInteractionResource) are
 * subscribed as returned. Results go to the DispatchView in mBaseView, to an activity passed as an
 * argument, or to mContext cast to a specific activity, so several methods need the presenter to
 * have been built with that activity as its context. Failures mostly end in a toast or a log line.
 */
package com.zaltano.smartscool.k12_teacher.presenter;

import android.content.Context;

import app.manager.ClassResourceManager;

import com.bravelin.DialogObserver;
import com.renrofen.BasePresent;
import com.response.ClassListResponse;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.model.bean.AiJobObject;
import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.framework.util.AspLog;
import com.zaltano.smartscool.k12_teacher.entity.natives.JobFreeRequestBean;
import com.zaltano.smartscool.k12_teacher.entity.natives.ReadBookRequestBean;
import com.zaltano.smartscool.k12_teacher.entity.networks.DispatchStudentsList;
import com.zaltano.smartscool.k12_teacher.entity.response.JobFreeResponse;
import com.zaltano.smartscool.k12_teacher.httpservice.ClassResourceService;
import com.zaltano.smartscool.k12_teacher.main.Resources.AssignHomeworkActivity;
import com.zaltano.smartscool.k12_teacher.paper.BookDispatchActivity;
import com.zaltano.smartscool.k12_teacher.teach.homework.AiTaskDispatchActivity;
import com.zaltano.smartscool.k12_teacher.teach.homework.ReadBookDispatchActivity;
import com.zaltano.smartscool.k12_teacher.teach.homework.SmartBuildPaperDispatchActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import com.view.DispatchView;
import logging.DebugLog;

public class ResourceDispatchPresent extends BasePresent<DispatchView, ClassResourceManager> {

    public ResourceDispatchPresent(Context context) {
        super(context);
    }

    /**
     * Creates the ClassResourceManager for this presenter from the same context.
     */
    @Override
    public ClassResourceManager privadeManager() {
        return new ClassResourceManager(mContext);
    }

    /**
     * Sends an AI job dispatch request. A true state notifies the AiTaskDispatchActivity held as
     * mContext, so this presenter must be created with that activity or the cast throws
     * ClassCastException. A false state shows the server message, and a transport error shows a
     * generic network toast.
     */
    public void requestAiJobDispatch(ClassResourceService.AiJobDispatch aiJobDispatch) {
        mManager.getBaseService().AiJobDispatch(aiJobDispatch).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DialogObserver<BaseResponse>(mContext) {
            @Override
            public void onFailure(Throwable e) {
                Toast("网络异常");
            }

            @Override
            public void onSuccess(BaseResponse baseResponse) {
                if (baseResponse.state) {
                    ((AiTaskDispatchActivity) mContext).onDispatchSuccess();
                } else {
                    Toast(baseResponse.message);
                }
            }
        });
    }
    /**
     * Fetches per-student AI job details and hands the list in data to
     * AiTaskDispatchActivity.showLevelStats, with the same context requirement and error handling
     * as requestAiJobDispatch.
     */
    public void requestAutoAiJobStudentDetail(ClassResourceService.AutoAiJobStudentDetail autoAiJobStudentDetail) {
        mManager.getBaseService().autoAiJobStudentDetail(autoAiJobStudentDetail).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DialogObserver<BaseResponse<List<AiJobObject>>>(mContext) {
            @Override
            public void onFailure(Throwable e) {
                Toast("网络异常");
            }

            @Override
            public void onSuccess(BaseResponse<List<AiJobObject>> baseResponse) {
                if (baseResponse.state) {
                    ((AiTaskDispatchActivity) mContext).showLevelStats(baseResponse.data);
                } else {
                    Toast(baseResponse.message);
                }
            }
        });
    }
    /**
     * Loads classes for the AI task screen. On success it unwraps data.classList and passes it to
     * showClassList on mContext cast to AiTaskDispatchActivity. Unlike the two calls above, the
     * observer is built with false as its second argument.
     */
    public void requestClassList(Object object) {
        mManager.getBaseService().getClassList(object).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DialogObserver<ClassListResponse>(mContext, false) {
            @Override
            public void onFailure(Throwable errorMsg) {

                Toast("网络异常");
            }

            @Override
            public void onSuccess(ClassListResponse response) {
                if (response.isState()) {

                    List<ClassListResponse.DataBean.ClassListBean> classList = response.getData().getClassList();
                    ((AiTaskDispatchActivity) mContext).showClassList(classList);

                } else {
                    Toast(response.getMessage());
                }
            }
        });
    }

    /**
     * Same request as the single-argument overload, but it delivers the list to the
     * AssignHomeworkActivity argument, so it does not depend on what mContext is.
     */
    public void requestClassList(AssignHomeworkActivity activity, Object object) {
        mManager.getBaseService().getClassList(object).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DialogObserver<ClassListResponse>(mContext, false) {
            @Override
            public void onFailure(Throwable errorMsg) {

                Toast("网络异常");
            }

            @Override
            public void onSuccess(ClassListResponse response) {
                if (response.isState()) {

                    List<ClassListResponse.DataBean.ClassListBean> classList = response.getData().getClassList();
                    activity.onClassListLoaded(classList);

                } else {
                    Toast(response.getMessage());
                }
            }
        });
    }

    /**
     * Requests the students a resource can be sent to. The chain from mManager.getStudentList is
     * subscribed as is, with no schedulers added here. A null result is treated as no students: it
     * shows a toast and makes no view callback.
     */
    public void requestStudentList(ClassResourceService.RequestStudentListBean bean) {
        mManager.getStudentList(bean).subscribe(new DialogObserver<DispatchStudentsList>(mContext) {
            @Override
            public void onFailure(Throwable e) {
                AspLog.e("tag_failure", e.getMessage());
                ToastUtil.Toast(mContext, "网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(DispatchStudentsList dispatchStudentsList) {
                if (dispatchStudentsList == null) {
                    ToastUtil.Toast(mContext, "暂无学生");
                    return;
                }
                ((DispatchView) mBaseView).onSuccess(dispatchStudentsList);

            }
        });
    }



    /**
     * Dispatches a resource and reports through the DispatchView. A state field equal to the
     * string S1000 calls onDispatchSuccess, and any other string calls onDispatchFailure. A parse
     * error or a missing state key throws JSONException, which is only printed, so the view then
     * gets neither callback. Transport errors are only logged.
     */
    public void dispatchResource(ClassResourceService.DispatchRequestNewBean bean) {
        mManager.dispatchResource(bean).subscribe(new DialogObserver<ResponseBody>(mContext, false) {
            @Override
            public void onFailure(Throwable e) {
                AspLog.e("tag_failure", e.getMessage());
            }

            @Override
            public void onSuccess(ResponseBody responseBody) {

                try {
                    // responseBody.string() reads and closes the OkHttp body, so it can be
                    // consumed only once.
                    JSONObject json = new JSONObject(responseBody.string());

                    DebugLog.log("下发：" + json.toString());
                    if (json.getString("state").equals("S1000")) {
                        ((DispatchView) mBaseView).onDispatchSuccess();
                        DebugLog.log("下发成功");
                    } else {
                        ((DispatchView) mBaseView).onDispatchFailure();
                        DebugLog.log("下发失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


    }
    /**
     * Variant built on dispatchResourceAsync. On S1000 it first notifies mContext when that is a
     * BookDispatchActivity, then always notifies the view. Any other state shows a toast instead
     * of calling onDispatchFailure.
     */
    public void dispatchResource2(ClassResourceService.DispatchRequestNewBean bean) {
        mManager.dispatchResourceAsync(bean).subscribe(new DialogObserver<ResponseBody>(mContext) {
            @Override
            public void onFailure(Throwable e) {
                AspLog.e("tag_failure", e.getMessage());
            }

            @Override
            public void onSuccess(ResponseBody responseBody) {

                try {
                    JSONObject json = new JSONObject(responseBody.string());

                    DebugLog.log("下发：" + json.toString());
                    if (json.getString("state").equals("S1000")) {
                        // The instanceof check lets this method serve screens other than
                        // BookDispatchActivity without a cast failure.
                        if(mContext instanceof BookDispatchActivity){
                            ((BookDispatchActivity)mContext).onDispatchSuccess();
                        }

                        ((DispatchView) mBaseView).onDispatchSuccess();
                        DebugLog.log("下发成功");
                    } else {
                        Toast("下发失败");
                        DebugLog.log("下发失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


    }

    /**
     * Submits a reading-aloud job and passes the whole JobFreeResponse, whatever its state, to the
     * given activity, which decides how to treat it.
     */
    public void requestSubmitRadeAloudJobApi(ReadBookDispatchActivity readBookDispatchActivity, ReadBookRequestBean bean) {
        mManager.getBaseService().requestSubmitRadeAloudJobApi(bean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DialogObserver<JobFreeResponse>(mContext) {
            @Override
            public void onFailure(Throwable e) {
                Toast("网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(JobFreeResponse response) {
                readBookDispatchActivity.handleSubmitResponse(response);
            }
        });
    }

    /**
     * Same pattern for a free-arrangement job, but the response goes unchecked to the
     * DispatchView's onJobFreeResponse.
     */
    public void requestFreeArrangementWorkApi(JobFreeRequestBean bean) {
        mManager.getBaseService().requestFreeArrangementWorkApi(bean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DialogObserver<JobFreeResponse>(mContext) {
            @Override
            public void onFailure(Throwable e) {
                Toast("网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(JobFreeResponse response) {
                ((DispatchView) mBaseView).onJobFreeResponse(response);
            }
        });
    }
    /**
     * Sends an interaction request. The reply is only parsed and written to the debug log, and
     * parse and transport errors end in a log line, so no screen is notified.
     */
    public void interaction(ClassResourceService.InteractionRequestBean bean) {
        mManager.requestInteractionResource(bean).subscribe(new DialogObserver<ResponseBody>(mContext) {
            @Override
            public void onFailure(Throwable e) {
                AspLog.e("交互tag_failure", e.getMessage());
            }

            @Override
            public void onSuccess(ResponseBody responseBody) {

                try {
                    JSONObject json = new JSONObject(responseBody.string());

                    DebugLog.log("交互：" + json.toString());

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


    }

    /**
     * Submits a homework. On success the value returned in data is written into the caller's
     * homeworkNewBean as jobId, and that same object then goes to onHomeworkSubmitted, so the
     * activity receives the bean with its id filled in.
     */
    public void submitJobApi(AssignHomeworkActivity activity, ClassResourceService.DispatchHomeworkNewBean homeworkNewBean) {
        mManager.getBaseService().submitJobApi(homeworkNewBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DialogObserver<BaseResponse<String>>(mContext) {
            @Override
            public void onFailure(Throwable e) {

                Toast("网络异常");

            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                if (response.state) {
                    homeworkNewBean.jobId = response.data;
                    activity.onHomeworkSubmitted(homeworkNewBean);
                } else {
                    Toast(response.message);
                }
            }
        });
    }

    /**
     * Creates a paper. On success the returned data string is handed to submitDispatch on
     * mContext, which must be a SmartBuildPaperDispatchActivity. A false state shows the server
     * message.
     */
    public void createPaper(ClassResourceService.CreatePaperRequestBean bean) {
        mManager.getBaseService().requestCreatePaper(bean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DialogObserver<BaseResponse<String>>(mContext) {
            @Override
            public void onFailure(Throwable e) {
                Toast("网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                if (response.state)
                    ((SmartBuildPaperDispatchActivity) mContext).submitDispatch(response.data);
                else
                    Toast(response.message);
            }
        });
    }

}
