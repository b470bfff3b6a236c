/*
 * Fetches per-question answer statistics for a homework job or an exam, prepares the questions for
 * display, and hands the result to the view. Both request methods attach an observer that does the
 * same preparation: each question gets the response's scoreType and its parent and child
 * positions, injectQuestionNo numbers them in order, and the bean goes to the view wrapped in a
 * one-element list response. The job request goes through the inner manager. The exam request
 * calls the service directly and sets its threads itself. updateQuestionClickState posts a
 * "question explained" mark and shows a toast only when the server rejects it.
 */
package com.zaltano.smartscool.k12_teacher.presenter;

import android.content.Context;
import android.widget.Toast;

import com.evnodor.RetrofitHelper;
import com.manager.BaseManager;
import com.bravelin.DialogObserver;
import com.renrofen.BasePresent;
import com.response.BaseListResponse;
import com.view.BaseView;
import com.zaltano.acc369common.model.smartbean.AnswerStaticBean;
import com.zaltano.smartscool.k12_teacher.entity.natives.JobRequestBody;
import com.zaltano.smartscool.k12_teacher.entity.networks.TaskListResponse;
import com.zaltano.smartscool.k12_teacher.httpservice.PaperStaticServer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.POST;

public class JobAnswerDetailPresent extends BasePresent<BaseView,JobAnswerDetailPresent.JobAnswerDetailManager> {

    /**
     * Written by the inner manager each time it builds a job-detail observable, so it holds only
     * the latest one.
     */
    private Observable observable;
    public JobAnswerDetailPresent(Context mContext) {
        super(mContext);
    }

    @Override
    public JobAnswerDetailPresent.JobAnswerDetailManager privadeManager() {
        return new JobAnswerDetailManager(mContext);
    }

    /**
     * Defaults to showing the loading dialog while the request runs.
     */
    public void requestJobAnswerDetail(JobRequestBody requestBody){
        requestJobAnswerDetail(requestBody,true);
    }

    public void requestJobAnswerDetail(JobRequestBody requestBody,boolean showDialog){
        final DialogObserver dialogObserver = new DialogObserver<AnswerStaticBean>(mContext,showDialog) {

            @Override
            public void onSuccess(AnswerStaticBean result) {
                // A null response or a null list goes to onNoData, but an empty list still reaches
                // onSuccess with zero questions.
                if(result != null && result.getList() != null){
                        for(int i = 0; i < result.getList().size(); ++i){
                            AnswerStaticBean.ListBean bean = result.getList().get(i);
                            // A question with children is a group: each child records the group's
                            // id, the group's index i, its own index j, and the scoreType. The
                            // group itself receives only scoreType and keeps whatever parent
                            // fields it already had.
                            if (bean.getChildQuestions() != null && bean.getChildQuestions().size() != 0){
                                List<AnswerStaticBean.ListBean> listBeanList = bean.getChildQuestions();
                                for(int j = 0; j < listBeanList.size(); ++j){
                                    AnswerStaticBean.ListBean tempoBean = listBeanList.get(j);
                                    tempoBean.parentQuestionId = bean.getQuestionId();
                                    tempoBean.parentPosition = i;
                                    tempoBean.childIndex = j;

                                    tempoBean.scoreType = result.scoreType;
                                }
                                bean.scoreType = result.scoreType;

                            }else{
                                // A standalone question is marked top-level with an empty parent
                                // id, childIndex 0 and its own index as parentPosition.
                                bean.scoreType = result.scoreType;
                                bean.parentQuestionId = "";
                                bean.parentPosition = i;
                                bean.childIndex = 0;
                            }
                        }
                        // Numbering runs after the position pass, and both only mutate beans that
                        // are already in result.
                        injectQuestionNo(result.getList());
                        // The single bean is wrapped as a list of one with total 1 so the view
                        // gets the BaseListResponse shape that JobAnswerDetailCallback declares.
                        BaseListResponse<AnswerStaticBean> entitys = new BaseListResponse<>();
                        entitys.total = 1;
                        entitys.list = new ArrayList<>();
                        entitys.list.add(result);
                        mBaseView.onSuccess(entitys);
                } else{
                    mBaseView.onNoData("暂无数据");
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Every failure is reported as a network error, whatever its cause.
                mBaseView.onError(false,"网络异常，请检查您的网络");
            }
        };
        ((JobAnswerDetailPresent.JobAnswerDetailManager)mManager).requestJobAnswerDetailApi(requestBody).subscribe(dialogObserver);
    }


    /**
     * Same preparation as requestJobAnswerDetail, but against the exam endpoint. It subscribes on
     * the io scheduler and observes on the main thread here instead of in the manager, and it has
     * no overload that defaults showDialog.
     */
    public void requestExamAnswerDetail(JobRequestBody requestBody,boolean showDialog){
        mManager.getBaseService().requestExamAnswerDetailApi(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DialogObserver<AnswerStaticBean>
                (mContext,showDialog) {


            @Override
            public void onSuccess(AnswerStaticBean result) {
                if(result != null && result.getList() != null){
                    for(int i = 0; i < result.getList().size(); ++i){
                        AnswerStaticBean.ListBean bean = result.getList().get(i);
                        if (bean.getChildQuestions() != null && bean.getChildQuestions().size() != 0){
                            List<AnswerStaticBean.ListBean> listBeanList = bean.getChildQuestions();
                            for(int j = 0; j < listBeanList.size(); ++j){
                                AnswerStaticBean.ListBean tempoBean = listBeanList.get(j);
                                tempoBean.parentQuestionId = bean.getQuestionId();
                                tempoBean.parentPosition = i;
                                tempoBean.childIndex = j;
                                tempoBean.scoreType = result.scoreType;
                            }
                            bean.scoreType = result.scoreType;

                        }else{
                            bean.scoreType = result.scoreType;
                            bean.parentQuestionId = "";
                            bean.parentPosition = i;
                            bean.childIndex = 0;
                        }
                    }
                    injectQuestionNo(result.getList());
                    BaseListResponse<AnswerStaticBean> entitys = new BaseListResponse<>();
                    entitys.total = 1;
                    entitys.list = new ArrayList<>();
                    entitys.list.add(result);
                    mBaseView.onSuccess(entitys);

                } else{
                    mBaseView.onNoData("暂无数据");
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mBaseView.onError(false,"网络异常，请检查您的网络");
            }
        });
    }


    /**
     * No loading dialog is shown. The raw body is read as JSON, a false "state" shows the server's
     * "message" as a toast, and read or parse errors are only printed.
     */
    public void updateQuestionClickState(PaperStaticServer.QuestionAnswerDetailRequestBean bean){
        ((JobAnswerDetailPresent.JobAnswerDetailManager)mManager).updateQuestionClickState(bean).subscribe(
                new DialogObserver<ResponseBody>(mContext,false) {
                    @Override
                    public void onSuccess(ResponseBody result) {

                        try {
                            String str = result.string();
                            JSONObject jsonObject = new JSONObject(str);
                            if(!jsonObject.getBoolean("state")){
                                String toast = jsonObject.getString("message");
                                // A missing "message" key makes getString throw, so that case
                                // lands in the JSONException handler below rather than in this
                                // check.
                                if(toast != null){
                                    Toast(jsonObject.getString("message"));
                                }

                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Uses Toast.makeText with mContext directly, unlike the Toast helper used
                        // in the other callbacks.
                        Toast.makeText(mContext,"网络异常，请检查您的网络",Toast.LENGTH_SHORT).show();
                    }
                }
        );
    }


    /**
     * Not static, so its request method can assign the outer presenter's observable field.
     */
    public class JobAnswerDetailManager extends BaseManager<JobAnswerDetailService> {


        public JobAnswerDetailManager(Context mContext) {
            super(mContext);
        }

        @Override
        public JobAnswerDetailService getBaseService() {
            // Asks RetrofitHelper for a service proxy for the interface below.
            return RetrofitHelper.getInstance(mContext).privideServer(JobAnswerDetailService.class);
        }

        /**
         * Subscribes on the io scheduler so the HTTP call leaves the main thread, and observes on
         * the main thread so the observer can update views.
         */
        public Observable<TaskListResponse> requestJobAnswerDetailApi(JobRequestBody requestBody) {
            observable = mService.requestJobAnswerDetailApi(requestBody).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            return observable;
        }


        public Observable<ResponseBody> updateQuestionClickState(PaperStaticServer.QuestionAnswerDetailRequestBean bean) {
            return mService.updateQuestionClickState(bean).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }


    /**
     * The first two paths start with "/" and so replace any path in the base URL, while the third
     * is relative and resolves under it, as Retrofit's URL rules specify.
     */
    public interface JobAnswerDetailService {
        @POST("/inclass/queryJobAnswerDetailApi")
        Observable<AnswerStaticBean> requestJobAnswerDetailApi(@Body JobRequestBody requestBody);

        @POST("/examApi/queryJobAnswerDetailApi")
        Observable<AnswerStaticBean> requestExamAnswerDetailApi(@Body JobRequestBody requestBody);


        @POST("inclass/markQuestionExplained")
        Observable<ResponseBody> updateQuestionClickState(@Body PaperStaticServer.QuestionAnswerDetailRequestBean bean);
    }

    /**
     * Numbers leaf questions in one running count, and a group takes its first child's number.
     * Example: [A standalone, B with children b1 and b2, C standalone] gives A=1, b1=2, b2=3, B=2,
     * C=4.
     */
    private void injectQuestionNo(List<AnswerStaticBean.ListBean> list) {
        int i;
        int j;
        int num = 0;
        for(i = 0; i < list.size(); ++i){
            AnswerStaticBean.ListBean bean = list.get(i);
            // A null or empty child list counts as standalone, matching the non-empty check in the
            // callers.
            if(bean.getChildQuestions() == null || bean.getChildQuestions().size() == 0) {
                ++num;
                bean.setQuestionNo(num+"");
            }else{
                List<AnswerStaticBean.ListBean> childBeanList = bean.getChildQuestions();
                for(j = 0; j < childBeanList.size(); ++j){
                    AnswerStaticBean.ListBean childBean = childBeanList.get(j);
                    ++num;
                    childBean.setQuestionNo( num +"");
                }
                // Reads index 0, which the non-empty check above guarantees exists.
                bean.setQuestionNo(bean.getChildQuestions().get(0).getQuestionNo());
            }
        }

    }

    /**
     * View contract for this presenter, receiving the wrapped list response.
     */
    public interface JobAnswerDetailCallback extends BaseView<BaseListResponse<AnswerStaticBean>>{}

}
