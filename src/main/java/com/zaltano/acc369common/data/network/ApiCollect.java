/*
 * Sends requests about collected questions. getQuestionList checks connectivity and posts a
 * doGetting message to the plain Handler. It then sends a paged request with optional subject,
 * chapter and section filters, parsed into ExamResultInfo together with the card type. When
 * offline, it shows the check-network toast and posts nothing.
 */
package com.zaltano.acc369common.data.network;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.data.network.dataParser.YSParser;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.model.bean.ExamResultInfo;
import com.zaltano.framework.util.AppUtil;

import java.util.HashMap;
import java.util.List;

public class ApiCollect extends ApiRequest {
    public static ApiCollect instance = new ApiCollect();

    public static ApiCollect getInstance(){
        if(instance == null){
            instance = new ApiCollect();
        }

        return instance;
    }

    public void homePageLoad(Context context, Handler handler, List<Integer> questionIds){
    }

    public void addQuestion(Context context, final Handler handler, String questionId, String sessionId,int questionCardType)
    {
    }

    public void deleteQuestion(Context context, Handler handler, String sessionId, List<String> collectIds,int questionCardType)
    {
    }
    /**
     * 获取收藏的题目列表
     */
    public void getQuestionList(Context context, Handler handler, String sessionId,int subjectId, int chapterId, int sectionId, int pageIndex,int pageSize,int cardType){
        //发送请求前，展现loading动画。
        if (AppUtil.isNetworkAvailable(context)) {
            Message msg = new Message();
            msg.what = R.id.doGetting;
            // The doGetting message goes out only after the connectivity check, so an offline call
            // leaves the handler without any message.
            handler.sendMessage(msg);
            HashMap<String, Object> params = new HashMap<>();
            this.getPublicParams(params);
            params.put(ParamsKey.SESSION_ID, sessionId);
            // Paging uses the shared ParamsKey names. pageIndex is sent unchanged, with no
            // conversion between zero-based and one-based numbering.
            params.put(ParamsKey.PAGE_NUM, pageIndex);
            params.put(ParamsKey.PAGE_SIZE, pageSize);
            // Each of subjectId, chapterId and sectionId is sent only when positive. For example,
            // subjectId 3, chapterId 0 and sectionId 0 sends only subjectId 3; all three at 0 send
            // no filter keys.
            if (subjectId > 0) {
                params.put("subjectId", subjectId);
            }
            if(chapterId>0){
                params.put("chapterId", chapterId);
            }
            if(sectionId>0){
                params.put("sectionId", sectionId);
            }
            // cardType goes only to the parser and is not put into the request parameters, so it
            // does not change what is asked for.
            this.request(context, "proxy.collect.question.page.get", params, new YSParser<ExamResultInfo>(context, handler, new ExamResultInfo(),cardType));

        } else {
            ToastUtil.Toast(context, R.string.checkNetwork);
        }
    }

}
