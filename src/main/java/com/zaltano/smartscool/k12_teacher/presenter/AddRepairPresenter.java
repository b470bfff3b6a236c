/*
 * Drives the add-repair screen's network calls. Each public method sends one request through the
 * nested manager, whose methods wrap the AddRepairService call so that the request runs on
 * RxJava's IO scheduler and the result arrives on the Android main thread. Results come back
 * through DialogObserver callbacks. A failure shows a network-error toast. A response whose state
 * is true hands its data to a fragment, to the view or to the hosting activity. Nothing is stored
 * between calls; every request reads only mContext, mManager and mBaseView.
 */
package com.zaltano.smartscool.k12_teacher.presenter;

import android.app.Activity;
import android.content.Context;

import com.evnodor.RetrofitHelper;
import com.manager.BaseManager;
import com.bravelin.DialogObserver;
import com.renrofen.BasePresent;
import com.response.CommonRespon;
import com.response.RepairControlBean;
import com.view.BaseView;
import com.zaltano.smartscool.k12_teacher.main.frament.WorkbenchFragment;
import com.zaltano.smartscool.k12_teacher.service.AddRepairService;
import com.zaltano.smartscool.k12_teacher.work.AddRepairActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;

public class AddRepairPresenter extends BasePresent<AddRepairPresenter.AddRepairView, AddRepairPresenter.AddRepaorManager> {
    public AddRepairPresenter(Context context) {
        super(context);
    }

    @Override
    public AddRepaorManager privadeManager() {
        return new AddRepaorManager(mContext);
    }

    public void isGeneralAffairsSubmit(WorkbenchFragment workbenchFragment) {
        // The fragment comes in as an argument rather than being kept, so the result goes to
        // whichever WorkbenchFragment started the check. A response with state false is dropped
        // without any message.
        mManager.isGeneralAffairsSubmit()
                .subscribe(new DialogObserver<RepairControlBean>(mContext,true) {
                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(RepairControlBean repairControlBean) {
                        if (repairControlBean.isState()){
                            workbenchFragment.saveRepairData(repairControlBean.getData());
                        }
                    }
                });
    }

    public void saveRepair(AddRepairService.SaveRepair saveRepair) {

        // On state true the server's message is shown. When the context is an AddRepairActivity,
        // it then sets RESULT_OK before finishing, so the screen that launched it can tell the
        // repair was saved. When state is false nothing is shown and the screen stays open.
        mManager.saveRepair(saveRepair)
                .subscribe(new DialogObserver<CommonRespon>(mContext,true) {
                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(CommonRespon commonRespon) {
                        if (commonRespon.isState()){
                            Toast(commonRespon.getMessage());
                            if (mContext instanceof AddRepairActivity){
                                ((AddRepairActivity)mContext).setResult(Activity.RESULT_OK);
                                ((AddRepairActivity)mContext).finish();
                            }
                        }
                    }
                });

    }

    public void deleteFile(String fileId, int pos) {
        // pos is carried unchanged into the callback, so the view removes the entry at that
        // position only after the server reports state true. With state false the list is left as
        // it is.
        AddRepairService.DeleteFileRequest deleteFileRequest = new AddRepairService.DeleteFileRequest(fileId);
        mManager.deleteFile(deleteFileRequest)
                .subscribe(new DialogObserver<CommonRespon>
                        (mContext,false) {
                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(CommonRespon followPeopleBeanBaseListResponse) {
                        if (followPeopleBeanBaseListResponse.isState()){
                            ((AddRepairView)mBaseView).onDeleteFile(pos);
                        }
                    }
                });
    }

    /**
     * Same as deleteFile, but calls the service from getBaseService directly and applies the
     * same subscribeOn and observeOn that the manager's deleteFile adds.
     */
    public void deleteFile2(String fileId, int pos) {
        AddRepairService.DeleteFileRequest deleteFileRequest = new AddRepairService.DeleteFileRequest(fileId);
        mManager.getBaseService().deleteFile(deleteFileRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<CommonRespon>
                        (mContext,false) {
                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(CommonRespon followPeopleBeanBaseListResponse) {
                        if (followPeopleBeanBaseListResponse.isState()){
                            ((AddRepairView)mBaseView).onDeleteFile(pos);
                        }
                    }
                });
    }

    public class AddRepaorManager extends BaseManager<AddRepairService> {

        public AddRepaorManager(Context context) {
            super(context);
        }

        @Override
        public AddRepairService getBaseService() {
            // Asks RetrofitHelper for an AddRepairService each time it is called, while the three
            // request methods below go through mService.
            return RetrofitHelper.getInstance(mContext).privideServer(AddRepairService.class);
        }
        public Observable<RepairControlBean> isGeneralAffairsSubmit() {
            // The request body is a bare new Object(), so no fields are set by the client for this
            // endpoint.
            return mService.isGeneralAffairsSubmit(new Object())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
        public Observable<CommonRespon> saveRepair(AddRepairService.SaveRepair saveRepair) {
            return mService.saveRepair(saveRepair)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }

        public Observable<CommonRespon> deleteFile(AddRepairService.DeleteFileRequest deleteFileRequest) {
            return mService.deleteFile(deleteFileRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }
    public interface  AddRepairView extends BaseView{
        /**
         * Called on the main thread with the same position that was passed to deleteFile or
         * deleteFile2.
         */
        void onDeleteFile(int pos);
    }

    /**
     * Serializable request body of three public string fields, each null until a caller sets it.
     */
    public static class AuditLeaveRequest implements Serializable {
        public String operatorId;
        public String auditState;
        public String auditContent;
    }
}
