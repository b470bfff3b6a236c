/*
 * Loads chapter and knowledge lists and per-question-type counts for a homework chapter screen,
 * and routes each result to the view or to the calling fragment. Each request subscribes a
 * DialogObserver whose failure and success callbacks run on the Android main thread after the call
 * runs on the io scheduler. A null or empty list is reported through onNoData instead of
 * onSuccess. The nested manager supplies the Retrofit service that the requests go through.
 */
package com.zaltano.smartscool.k12_teacher.presenter;

import android.content.Context;

import com.evnodor.RetrofitHelper;
import com.manager.BaseManager;
import com.bravelin.DialogObserver;
import com.renrofen.BasePresent;
import com.response.BaseListResponse;
import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.smartscool.k12_teacher.entity.bean.QuestionTypeCount;
import com.zaltano.smartscool.k12_teacher.entity.natives.QuestionCountRequestBean;
import com.zaltano.smartscool.k12_teacher.entity.networks.ChapterSelectBean;
import com.zaltano.smartscool.k12_teacher.httpservice.ChapterListService;
import com.zaltano.smartscool.k12_teacher.teach.homework.ChapterListFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import com.view.ChapterListView;

public class ChapterListPresent extends BasePresent<ChapterListView, ChapterListPresent.ChapterListManager> {
    public ChapterListPresent(Context context) {
        super(context);
    }

    @Override
    public ChapterListManager privadeManager() {
        return new ChapterListManager(mContext);
    }

    /**
     * No scheduler calls are needed here because the manager's observable is already switched to
     * io and the main thread. A failure reaches the view as onError with a false flag and the
     * network message.
     */
    public void requestKnowledges(ChapterListService.ChapterRequestBean bean){
        mManager.requestKnowledges(bean).subscribe(new DialogObserver<BaseListResponse<ChapterSelectBean>>(mContext) {
            @Override
            public void onFailure(Throwable e) {
                mBaseView.onError(false,"网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(BaseListResponse<ChapterSelectBean> chapterSelectBeanBaseListResponse) {
                // A null or empty list becomes onNoData, using the server message when it is
                // present and a fixed no-data text otherwise. For example, a list of 0 items with
                // a null message shows the fixed text.
                if(chapterSelectBeanBaseListResponse.list == null || chapterSelectBeanBaseListResponse.list.size() == 0){
                    mBaseView.onNoData(chapterSelectBeanBaseListResponse.message == null ? "暂无数据" : chapterSelectBeanBaseListResponse.message);
                }else{
                    mBaseView.onSuccess(chapterSelectBeanBaseListResponse);
                }
            }
        });
    }

    public void requestPaperKnowledges(ChapterListService.PaperKnowledgeRequestBean bean){
        // Unlike requestKnowledges, this calls the service directly, so both schedulers are
        // applied here. A failure is only toasted and never reaches the view.
        mManager.getBaseService().getPaperKnowledge(bean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DialogObserver<BaseResponse<List<ChapterSelectBean>>>(mContext) {
            @Override
            public void onFailure(Throwable e) {
                Toast("网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(BaseResponse<List<ChapterSelectBean>> listBaseResponse) {
                // When state is false, the server message is toasted and the view receives no
                // callback.
                if(listBaseResponse.state){
                    if(listBaseResponse.data == null || listBaseResponse.data == null || listBaseResponse.data.size() == 0){
                        mBaseView.onNoData("没有更多数据啦");
                    }else{
                        // Rewraps the plain data list in a BaseListResponse so the view gets the
                        // same type as from requestKnowledges. Only the list is copied, not the
                        // message.
                        BaseListResponse<ChapterSelectBean> baseListResponse = new BaseListResponse<ChapterSelectBean>();
                        baseListResponse.list = listBaseResponse.data;
                        mBaseView.onSuccess(baseListResponse);
                    }
                }else{
                    Toast(listBaseResponse.message);
                }
            }
        });
    }

    /**
     * The result goes to the passed fragment rather than to mBaseView. It is delivered only when
     * state is true and the list is non-empty; otherwise the user only sees a toast.
     */
    public void getCountGroupByType(ChapterListFragment template, QuestionCountRequestBean questionCountRequestBean){
        mManager.getBaseService().getCountGroupByType(questionCountRequestBean)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<List<QuestionTypeCount>>>(mContext) {
                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<QuestionTypeCount>> integerBaseResponse) {
                        if(integerBaseResponse.state){
                            if(integerBaseResponse.data == null || integerBaseResponse.data.size() == 0){
                                Toast("获取不到题目数");
                            }else{
                                template.startTemplateActivityWithCounts(integerBaseResponse.data);
                            }
                        }else{
                            Toast(integerBaseResponse.message);
                        }
                    }
                });
    }

    /**
     * Non-static inner class, so every instance holds a reference to its enclosing presenter.
     * getBaseService asks RetrofitHelper for the ChapterListService on every call.
     */
    public class ChapterListManager extends BaseManager<ChapterListService>{
        public ChapterListManager(Context context) {
            super(context);
        }

        @Override
        public ChapterListService getBaseService() {
            return RetrofitHelper.getInstance(mContext).privideServer(ChapterListService.class);
        }

        public Observable<BaseListResponse<ChapterSelectBean>> requestKnowledges(ChapterListService.ChapterRequestBean bean){
            // Uses the inherited mService rather than getBaseService. It returns the observable
            // already scheduled, so callers subscribe to it as it is.
            return mService.getKnowledge(bean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }

    }
}
