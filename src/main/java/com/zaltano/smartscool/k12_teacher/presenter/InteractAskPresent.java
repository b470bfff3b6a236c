/*
 * Presenter for in-class interactive questions. It fetches the answer situation, one student's
 * answer detail and the setting of the correct answer through InteractAskService, running each
 * request on the io scheduler with results on the main thread. getVerticalArr turns answer counts
 * into five evenly spaced descending values. The nested manager and view types define where the
 * service comes from and which callbacks receive results.
 */
package com.zaltano.smartscool.k12_teacher.presenter;

import android.content.Context;

import com.evnodor.RetrofitHelper;
import com.manager.BaseManager;
import com.bravelin.DialogObserver;
import com.renrofen.BasePresent;
import com.response.BaseListResponse;
import com.view.BaseView;
import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.smartscool.k12_teacher.entity.bean.InteractAskSitution;
import com.zaltano.smartscool.k12_teacher.entity.bean.InteractStudentAnswer;
import com.zaltano.smartscool.k12_teacher.entity.bean.TestAnswerDetialBean;
import com.zaltano.smartscool.k12_teacher.service.InteractAskService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

public class InteractAskPresent extends BasePresent<InteractAskPresent.InteractAskView , InteractAskPresent.InteractAskManager>{


    public InteractAskPresent(Context context) {
        super(context);
    }

    /**
     * Finds the largest studentCount in the list and rounds it up to a multiple of 10, treating
     * zero as 10. It then returns five Integers stepping down by a fifth of that value. For counts
     * 3, 17 and 8 the max 17 becomes 20, step 4, giving 20, 16, 12, 8, 4. An empty list gives 10,
     * 8, 6, 4, 2.
     */
    public Object[] getVerticalArr(List<InteractAskSitution.QuestionStatistic.AnsweredListBean> mAnsweredList){
        // Starting at 0 means negative counts never raise the maximum.
        int maxStudentCount = 0;
        for (int i = 0; i < mAnsweredList.size(); i++) {
            int studentCount = mAnsweredList.get(i).getStudentCount();
            if (studentCount > maxStudentCount){
                maxStudentCount = studentCount;
            }
        }

        // The zero check makes the top value at least 10, so step is never 0. Because the result
        // is a multiple of 10, step divides it exactly; for example 40 gives step 8.
        while (maxStudentCount%10!=0 || maxStudentCount == 0){
            maxStudentCount +=1;
        }
        int step = maxStudentCount/5;
        List<Integer> arr = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            // The loop stops at i = 4, so the smallest value is step itself and zero is never
            // included.
            arr.add(maxStudentCount - step*i);
        }
        Object[] objects = arr.toArray();

        return  objects;
    }

    //获取互动提问的答题情况
    public void requestAskSitution(InteractAskService.AskSitutionBean requestBean){
        mManager.mService.requestAskSitution(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<InteractAskSitution>(mContext) {
                    @Override
                    public void onSuccess(InteractAskSitution response) {
                        mBaseView.getInteractAskSitutionSuccess(response);

                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });

    }

    //获取学生的答题详情
    public void requestStudentAnswer(InteractAskService.requestAskDetial requestBean, String title){
        mManager.mService.requestAskDetial(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<InteractStudentAnswer>>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<InteractStudentAnswer> response) {
                        // Only the data part of the response reaches the view. The caller's title
                        // is passed back with it unchanged.
                        mBaseView.getInteractStudengAnswer(response.data, title);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常");
                    }
                });

    }
    //设置互动提问的答案
    public void setQuestionAnswer(InteractAskService.SetQuestionAnswerBean requestBean){
        mManager.mService.setQuestionAnswer(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<ResponseBody>>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<ResponseBody> response) {
                        // The whole BaseResponse goes to the view, which must check the server's
                        // result itself.
                        mBaseView.setInteractAskSuccess(response);

                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常");
                    }
                });

    }

    @Override
    public InteractAskManager privadeManager() {
        return new InteractAskManager(mContext);
    }

    /**
     * An inner class, so each instance is tied to a presenter.
     */
    public class InteractAskManager extends BaseManager<InteractAskService>{

        public InteractAskManager(Context context) {
            super(context);
        }

        @Override
        public InteractAskService getBaseService() {
            // The service instance is obtained from the RetrofitHelper singleton each time this
            // method is called.
            return RetrofitHelper.getInstance(mContext).privideServer(InteractAskService.class);
        }
    }

    /**
     * Callbacks for the three requests above. The generic list type comes from BaseView and is not
     * produced by any method in this presenter.
     */
    public interface InteractAskView extends BaseView<BaseListResponse<TestAnswerDetialBean>> {
        void getInteractAskSitutionSuccess(InteractAskSitution item);
        void getInteractStudengAnswer(InteractStudentAnswer bean, String title);
        void setInteractAskSuccess(BaseResponse response);
    }

}
