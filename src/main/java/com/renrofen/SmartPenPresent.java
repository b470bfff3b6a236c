/*
 * Lists the smart pens bound to the user and updates a pen binding. PenService declares the two
 * POST endpoints, both taking a PenBinding body, and PenManager supplies that service through
 * RetrofitHelper. Each presenter method runs its call on the io scheduler, observes on the main
 * thread and then dispatches the result by checking the runtime class of the host activity, since
 * the view type is only BaseView. A host activity that matches none of the checked classes gets no
 * success callback, only toasts.
 */
package com.renrofen;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.base.YsRefreshActivity;
import com.evnodor.RetrofitHelper;
import com.manager.BaseManager;
import com.bravelin.DialogObserver;
import com.view.BaseView;
import com.zaltano.acc369common.data.BindPenBean;
import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.acc369common.ui.bbbPen.activity.ScanActivity;
import com.zaltano.penManager.BindSmartPenActivity;
import com.zaltano.penManager.MySmartPenActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public class SmartPenPresent extends BasePresent<BaseView, SmartPenPresent.PenManager>{

    public SmartPenPresent(Context context) {
        super(context);
    }

    @Override
    public PenManager privadeManager() {
        return new PenManager(mContext);
    }

    public class PenManager extends BaseManager<PenService> {

        public PenManager(Context context) {
            super(context);
        }

        @Override
        public PenService getBaseService() {
            return RetrofitHelper.getInstance(mContext).
                    privideServer(PenService.class);
        }
    }

    /**
     * Request body for both endpoints: the pen's MAC string plus a brand code that stays "1"
     * unless a caller overwrites the public field.
     */
    public static class PenBinding {
        public String penMac;
        public String penBrand = "1";

        public PenBinding(String penMac) {
            this.penMac = penMac;
        }
    }

    /**
     * Retrofit resolves these relative paths against the base URL of the Retrofit instance that
     * RetrofitHelper provides.
     */
    public interface PenService {
        @POST("api/classStudentAnswerDevice/listPenByUserId")
        Observable<BaseResponse<List<BindPenBean>>> listPenByUserId(@Body PenBinding bindMac);

        @POST("api/classStudentAnswerDevice/updatePenBinding")
        Observable<BaseResponse> updatePenBinding(@Body PenBinding boundMac);
    }

    public void listPenByUserId(AppCompatActivity hostActivity, PenBinding bindMac) {
        mManager.getBaseService().listPenByUserId(bindMac)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<List<BindPenBean>>>(mContext) {
                    @Override
                    public void onFailure(Throwable throwable) {
                        SmartPenPresent.this.Toast("网络异常，请检查您的网络");
                        // Ends the pull-to-refresh state even when the request fails, so the
                        // refresh indicator does not stay spinning.
                        if (hostActivity instanceof YsRefreshActivity) {
                            ((YsRefreshActivity) hostActivity).finishRefresh();
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<BindPenBean>> baseResponse) {
                        if (baseResponse.state) {
                            // The else-if chain hands the list to the first matching activity
                            // class; the data may be null if the server sends none.
                            if (hostActivity instanceof MySmartPenActivity) {
                                ((MySmartPenActivity) hostActivity).getBindSmartPenList(baseResponse.data);
                            } else if (hostActivity instanceof ScanActivity) {
                                ((ScanActivity) hostActivity).getBindSmartPenList(baseResponse.data);
                            }
                        } else {
                            SmartPenPresent.this.Toast(baseResponse.message);
                        }

                        // Runs after both branches, so refreshing stops whether the server
                        // accepted the request or returned an error message.
                        if (hostActivity instanceof YsRefreshActivity) {
                            ((YsRefreshActivity) hostActivity).finishRefresh();
                        }
                    }
                });
    }

    public void updatePenBinding(AppCompatActivity hostActivity, PenBinding boundMac) {
        mManager.getBaseService().updatePenBinding(boundMac)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse>(mContext) {
                    @Override
                    public void onFailure(Throwable throwable) {
                        SmartPenPresent.this.Toast("网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        if (baseResponse.state) {
                            // These checks are independent ifs rather than an else-if chain, so an
                            // activity matching several classes gets every matching callback. The
                            // MAC handed back comes from the request object, not from the
                            // response.
                            if (hostActivity instanceof BindSmartPenActivity) {
                                ((BindSmartPenActivity) hostActivity).returnBoundMac(boundMac.penMac);
                            }

                            if (hostActivity instanceof MySmartPenActivity) {
                                ((MySmartPenActivity)hostActivity).bindPenSuccess();
                            }

                            if (hostActivity instanceof ScanActivity) {
                                ((ScanActivity)hostActivity).bindPenSuccess();
                            }

                        } else {
                            SmartPenPresent.this.Toast(baseResponse.message);
                        }
                    }
                });
    }

}
