/*
 * Fetches interaction history and the detail of one record through an InteractRecordService, which
 * getBaseService builds with RetrofitHelper and which is held as mService.
 */
package app.manager;

import android.content.Context;

import com.evnodor.RetrofitHelper;
import com.manager.BaseManager;
import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.acc369common.model.smartbean.InteractRecordDetial;
import com.zaltano.smartscool.k12_teacher.entity.bean.InteractRecordBean;
import com.zaltano.smartscool.k12_teacher.view.InteractRecordService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Both queries run on the scheduler from Schedulers.io() and report on the Android main thread.
 */
public class InteractRecordManager extends BaseManager<InteractRecordService> {

    /**
     * The Context is passed up to BaseManager, which exposes it as mContext for getBaseService.
     */
    public InteractRecordManager(Context context) {
        super(context);
    }

    public Observable<InteractRecordBean> getInteractionHistory(InteractRecordService.InteractionHistoryRequestBean requestBean) {
        // Reads the history through queryInteractHistory, and the reply arrives as
        // InteractRecordBean with no wrapper.
        return mService.queryInteractHistory(requestBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BaseResponse<InteractRecordDetial>> getInteractionHistoryDetail(InteractRecordService.InteractionHistoryDetialRequestBean requestBean) {
        // The detail comes wrapped in BaseResponse, so the subscriber unwraps InteractRecordDetial
        // from it.
        return mService.queryInteractDetail(requestBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public InteractRecordService getBaseService() {
        // Looks up the service through the RetrofitHelper instance for mContext.
        return RetrofitHelper.getInstance(mContext).privideServer(InteractRecordService.class);
    }

}
