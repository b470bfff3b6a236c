/*
 * Presenter for paper and homework statistics screens: each request method sends one call through
 * PaperStaticManager or its base service and routes the Rx result back to the screen. Results
 * reach the UI either through mBaseView or by casting mContext to a specific activity, so several
 * methods only work when the presenter was built with that activity as its context. Network
 * failures end in a toast or onError. A response that fails its own checks ends in a toast with
 * the server message or a fixed system-error text. Requests are independent; nothing is kept
 * between them beyond the inherited context, view and manager.
 */
package com.zaltano.smartscool.k12_teacher.presenter;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import app.manager.PaperStaticManager;

import com.bravelin.DialogObserver;
import com.renrofen.BasePresent;
import com.response.BaseListResponse;
import com.response.ClassTestQuestionListResponse;
import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.smartscool.k12_teacher.entity.bean.JobClassOverView;
import com.zaltano.smartscool.k12_teacher.entity.bean.ResultStaticBean;
import com.zaltano.smartscool.k12_teacher.entity.natives.JobRequestBody;
import com.zaltano.smartscool.k12_teacher.httpservice.PaperStaticServer;
import com.zaltano.smartscool.k12_teacher.paper.PaperStaticActivity;
import com.zaltano.smartscool.k12_teacher.paper.ToViewPaperAcrivity;
import com.zaltano.smartscool.k12_teacher.teach.homework.ResultStaticActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import com.view.PaperStaticView;

public class PaperStaticPresent extends BasePresent<PaperStaticView, PaperStaticManager> {
    public PaperStaticPresent(Context context) {
        super(context);
    }

    /**
     * Creates a new PaperStaticManager on the presenter's context; the request methods below reach
     * it through mManager, typed by BasePresent as PaperStaticManager.
     */
    @Override
    public PaperStaticManager privadeManager() {
        return new PaperStaticManager(mContext);
    }

    /**
     * The Handler is created without a Looper argument, so the delayed task runs on the calling
     * thread's Looper and this must be called from a thread that has one, normally the main
     * thread.
     */
    public void getJobClassOverView(final JobRequestBody jobRequestBody){
        //延时100毫秒后获取数据
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The HTTP call subscribes on the io scheduler and its result is delivered on the
                // main thread, so the callbacks below may touch views directly.
                mManager.getBaseService().getJobClassOverView(jobRequestBody).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new DialogObserver<BaseResponse<JobClassOverView>>(mContext,false) {
                    @Override
                    public void onFailure(Throwable e) {
                        PaperStaticPresent.this.Toast("网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(BaseResponse<JobClassOverView> jobClossOverView) {
                        // state false means the server rejected the request and its message is
                        // toasted; on success mContext must be a ResultStaticActivity, or the cast
                        // throws ClassCastException.
                        if(jobClossOverView.state){
                            ((ResultStaticActivity)mContext).showJobOverView(jobClossOverView.data);
                        }else {
                            PaperStaticPresent.this.Toast(jobClossOverView.message);
                        }
                    }
                });
            }
        },100);

    }

    /**
     * Fetches the questions of a paper resource and hands them to the given activity rather than
     * to mBaseView; a null response, or a response whose list is null, counts as a system error.
     */
    public void queryPaperResourceDetailApi(final ToViewPaperAcrivity acrivity, PaperStaticServer.QueryPaperResourceDetailApi requestBean) {
        mManager.getBaseService().queryPaperResourceDetailApi(requestBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DialogObserver<ClassTestQuestionListResponse>(mContext) {
            @Override
            public void onFailure(Throwable e) {
                Toast.makeText(mContext,"网络异常，请检查您的网络",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(ClassTestQuestionListResponse response) {
                if (response != null&&response.list!=null) {
                    acrivity.showPaperResult(response);
                } else {
                    Toast.makeText(mContext,"系统异常",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Loads answer details of one exam question; the three position arguments are not sent, only
     * passed back to showAnswerDetail so the view can tell which question or child question the
     * answer belongs to, e.g. called with (bean, 3, 1, true), a response with a list reaches
     * showAnswerDetail(response, 3, 1, true).
     */
    public void requestExamAnswerDetialApi(PaperStaticServer.QuestionAnswerDetailRequestBean requestBean ,int questionPosition, int childPosition, boolean isChild) {
        mManager.getBaseService().requestExamAnswerDetialApi(requestBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DialogObserver<ClassTestQuestionListResponse>(mContext) {
            @Override
            public void onFailure(Throwable e) {
                Toast.makeText(mContext,"网络异常，请检查您的网络",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(ClassTestQuestionListResponse response) {
                if (response != null&&response.list!=null) {
                    mBaseView.showAnswerDetail(response,questionPosition,childPosition,isChild);
                } else {
                    Toast.makeText(mContext,"系统异常",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Same flow as requestExamAnswerDetialApi but for homework; it subscribes to
     * PaperStaticManager.requestJobAnswerDetail directly and sets no schedulers here, so threading
     * is whatever that observable already carries.
     */
    public void requestJobAnswerDetialApi(PaperStaticServer.QuestionAnswerDetailRequestBean requestBean ,int questionPosition, int childPosition, boolean isChild) {
        ((PaperStaticManager)mManager).requestJobAnswerDetail(requestBean).subscribe(new DialogObserver<ClassTestQuestionListResponse>(mContext) {
            @Override
            public void onFailure(Throwable e) {
                Toast.makeText(mContext,"网络异常，请检查您的网络",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(ClassTestQuestionListResponse response) {
                if (response != null && response.list != null) {
                    mBaseView.showAnswerDetail(response, questionPosition, childPosition, isChild);
                } else {
                    Toast.makeText(mContext, "系统异常", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * The endpoint returns a single ResultStaticBean, so the whole bean becomes the only element
     * of a BaseListResponse with total 1; no filtering by student state happens here, unlike
     * PaperStaticStudentPresent.
     */
    public void requestJobStudentListApi(String jobId,String classId) {
        DialogObserver studentListObserver = new DialogObserver<ResultStaticBean>(mContext,false) {
            @Override
            public void onFailure(Throwable e) {
                mBaseView.onError(false,"网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(ResultStaticBean response) {
                BaseListResponse baseListResponse = new BaseListResponse();
                baseListResponse.total =1;
                baseListResponse.list = new ArrayList<>();
                baseListResponse.list.add(response);
                mBaseView.onSuccess(baseListResponse);
            }
        };
        ((PaperStaticManager)mManager).requestJobStudentListApi(jobId,classId).subscribe(studentListObserver);
    }


    /**
     * Reports that a question was opened, keyed by actionId and question.questionId; the body is
     * read as raw text and parsed with org.json instead of being mapped to a bean.
     */
    public void updateQuestionClickState(String actionId,final Question question) {
        PaperStaticServer.QuestionAnswerDetailRequestBean requestBean = new PaperStaticServer.QuestionAnswerDetailRequestBean(actionId,question.questionId);
        ((PaperStaticManager)mManager).updateQuestionClickState(requestBean).subscribe(new DialogObserver<ResponseBody>(mContext,false) {
            @Override
            public void onFailure(Throwable e) {
                Toast.makeText(mContext,"网络异常，请检查您的网络",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(ResponseBody response) {
                try {
                    String data = response.string();
                    JSONObject object = new JSONObject(data);
                    // getBoolean throws JSONException when state is missing or not a boolean; that
                    // and a failed body read are only printed, so the user sees nothing.
                    if (object.getBoolean("state")) {
                         // Marks the question read only when the host is a PaperStaticActivity;
                         // any other host gets no UI update.
                         if (mContext instanceof PaperStaticActivity)
                        ((PaperStaticActivity)mContext).markQuestionRead(question);
                    } else {
                        // A missing message key makes getString throw JSONException, which lands
                        // in the catch below and shows nothing.
                        if(object.getString("message")!=null)
                        PaperStaticPresent.this.Toast(object.getString("message"));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
