/*
 * Presenter for the per-student side of homework statistics: it loads answer details, loads the
 * class's students filtered by completion state, and records that a question was opened. Each
 * method subscribes once to a PaperStaticManager observable and pushes the result into mBaseView.
 * updateQuestionClickState is the exception and calls back into a PaperStaticActivity host
 * instead. Failures become a toast or mBaseView.onError.
 */
package com.zaltano.smartscool.k12_teacher.presenter;

import android.content.Context;
import android.widget.Toast;

import app.manager.PaperStaticManager;

import com.bravelin.DialogObserver;
import com.renrofen.BasePresent;
import com.response.BaseListResponse;
import com.response.ClassTestQuestionListResponse;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.smartscool.k12_teacher.entity.bean.ResultStaticBean;
import com.zaltano.smartscool.k12_teacher.httpservice.PaperStaticServer;
import com.zaltano.smartscool.k12_teacher.paper.PaperStaticActivity;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import com.view.PaperStaticView;

public class PaperStaticStudentPresent extends BasePresent<PaperStaticView, PaperStaticManager> {
    public PaperStaticStudentPresent(Context context) {
        super(context);
    }

    @Override
    public PaperStaticManager privadeManager() {
        return new PaperStaticManager(mContext);
    }

    /**
     * Answer details for one homework question; the positions are only echoed back to
     * showAnswerDetail, and a null response or null list gives a system-error toast.
     */
    public void requestJobAnswerDetialApi(PaperStaticServer.QuestionAnswerDetailRequestBean requestBean ,int questionPosition, int childPosition, boolean isChild) {
        ((PaperStaticManager)mManager).requestJobAnswerDetail(requestBean).subscribe(new DialogObserver<ClassTestQuestionListResponse>(mContext) {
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
     * Shows either finished or unfinished students from the same response: isFinish true keeps
     * entries whose state is "f", false keeps those whose state is "u", and any other state is
     * dropped in both modes, e.g. states [f, u, f, x] give two entries when isFinish is true and
     * one when false.
     */
    public void requestJobStudentListApi(String jobId,String classId,final boolean isFinish) {
        DialogObserver studentListObserver = new DialogObserver<ResultStaticBean>(mContext,true) {
            @Override
            public void onFailure(Throwable e) {
                mBaseView.onError(false,"网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(ResultStaticBean response) {
                BaseListResponse baseListResponse = new BaseListResponse();
                // A null bean or null list returns silently: none of onSuccess, onNoData or
                // onError is called, so the view keeps whatever it showed before.
                if(response==null||response.getList()==null){
                    return;
                }
                // total is the size of the full unfiltered list, so in the example above it is 4
                // even though at most two entries are shown.
                baseListResponse.total = response.getList().size();
                baseListResponse.list = new ArrayList<>();
                if (response.getList() != null) {
                    for (ResultStaticBean.ListBean listBean : response.getList()) {
                        if (isFinish) {
                            if ("f".equals(listBean.getState())) {
                                baseListResponse.list.add(listBean);
                            }

                        } else {
                            if ("u".equals(listBean.getState())) {
                                baseListResponse.list.add(listBean);
                            }

                        }
                    }
                    // An empty filtered list, for instance when every student has finished and
                    // isFinish is false, is reported through onNoData with an empty message.
                    if(CollectionUtil.isEmpty(baseListResponse.list)){
                        mBaseView.onNoData("");
                    }else{
                        mBaseView.onSuccess(baseListResponse);
                    }

                }
            }
        };
        ((PaperStaticManager)mManager).requestJobStudentListApi(jobId,classId).subscribe(studentListObserver);
    }


    /**
     * Same flow as PaperStaticPresent.updateQuestionClickState: the raw JSON body is parsed, state
     * true marks the question read in a PaperStaticActivity host, otherwise the server message is
     * toasted; read and parse errors are only printed.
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
                    if (object.getBoolean("state")) {
                        if (mContext instanceof PaperStaticActivity){
                            ((PaperStaticActivity)mContext).markQuestionRead(question);
                        }
                    } else{
                        if(object.getString("message")!=null)
                        PaperStaticStudentPresent.this.Toast(object.getString("message"));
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
