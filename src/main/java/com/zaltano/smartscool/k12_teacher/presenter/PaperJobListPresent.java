/*
 * Feeds a BaseView one locally built page of paper entries through buildData. The inner manager
 * only supplies the PaperJobListService from RetrofitHelper, and buildData does not use it.
 */
package com.zaltano.smartscool.k12_teacher.presenter;

import android.content.Context;

import com.evnodor.RetrofitHelper;
import com.manager.BaseManager;
import com.renrofen.BasePresent;
import com.response.BaseListResponse;
import com.view.BaseView;
import com.zaltano.smartscool.k12_teacher.httpservice.PaperJobListService;

import java.util.ArrayList;
import java.util.List;

public class PaperJobListPresent extends BasePresent<BaseView, PaperJobListPresent.PaperJobListManager> {

    public PaperJobListPresent(Context context) {
        super(context);
    }

    /**
     * Returns a new manager bound to the context. buildData does not call it.
     */
    @Override
    public PaperJobListManager privadeManager() {
        return new PaperJobListManager(mContext);
    }

    /**
     * Builds ten copies of one fixed title and sends them with total 36. The view is therefore
     * told that more items exist than this list carries: 10 are present out of 36.
     */
    public void buildData() {
        List<String> addDatas = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            addDatas.add("测试试卷");
        }
        BaseListResponse baseListResponse = new BaseListResponse();
        baseListResponse.list = new ArrayList<>();
        baseListResponse.total = 36;
        baseListResponse.list.addAll(addDatas);
        mBaseView.onSuccess(baseListResponse);
    }

    /**
     * getBaseService asks RetrofitHelper for the PaperJobListService each time it is called. This
     * manager declares no request methods of its own.
     */
    public class PaperJobListManager extends BaseManager<PaperJobListService> {

        public PaperJobListManager(Context context) {
            super(context);
        }

        @Override
        public PaperJobListService getBaseService() {
            RetrofitHelper retrofitHelper = RetrofitHelper.getInstance(mContext);
            return retrofitHelper.privideServer(PaperJobListService.class);
        }
    }
}
