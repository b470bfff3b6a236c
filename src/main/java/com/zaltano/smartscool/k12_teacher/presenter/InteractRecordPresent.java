/*
 * Presenter for the interaction history list and its per-record detail. Both requests come from
 * InteractRecordManager and are subscribed with DialogObserver. The list result goes straight to
 * the view, and the detail result is checked before the view is asked to show it. The two calls
 * share no state, so they can be made in any order.
 */
package com.zaltano.smartscool.k12_teacher.presenter;

import android.content.Context;
import android.widget.Toast;

import com.bravelin.DialogObserver;
import com.renrofen.BasePresent;
import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.acc369common.model.smartbean.InteractRecordDetial;
import com.zaltano.smartscool.k12_teacher.entity.bean.InteractRecordBean;
import com.zaltano.smartscool.k12_teacher.view.InteractRecordService;

import app.manager.InteractRecordManager;

import com.view.InteractRecordView;

public class InteractRecordPresent extends BasePresent<InteractRecordView, InteractRecordManager> {

    public InteractRecordPresent(Context context) {
        super(context);
    }
    /**
     * Loads the interaction history page described by the request. On failure it reports to the
     * view through onError(false, "") and shows no toast.
     */
    public void getInteractionHistory(InteractRecordService.InteractionHistoryRequestBean requestBean){
        mManager.getInteractionHistory(requestBean)
                .subscribe(new DialogObserver<InteractRecordBean>(mContext) {
                    @Override
                    public void onSuccess(InteractRecordBean response) {
                        mBaseView.onSuccess(response);

                    }

                    @Override
                    public void onFailure(Throwable e) {
                        mBaseView.onError(false,"");
                    }
                });
    }
    /**
     * Loads one record's detail. The position and listBean are not sent to the server; they are
     * only carried through to showRecordDetail so the view knows which row the detail belongs to.
     */
    public void getInteractionHistoryDetial(int position, InteractRecordService.InteractionHistoryDetialRequestBean requestBean, InteractRecordBean.DataBean.ListBean listBean){
        mManager.getInteractionHistoryDetail(requestBean)
                .subscribe(new DialogObserver<BaseResponse<InteractRecordDetial>>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<InteractRecordDetial> response) {
                        // A missing response or missing data is treated as a deleted or absent
                        // record, and the toast says so. Only a transport failure gives the
                        // network-error toast.
                        if (response != null && response.data != null) {
                            mBaseView.showRecordDetail(position,response.data, listBean);
                        } else {
                            Toast.makeText(mContext, "该记录不存在或已删除", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Toast.makeText(mContext, "网络异常", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public InteractRecordManager privadeManager() {
        return new InteractRecordManager(mContext);
    }
}
