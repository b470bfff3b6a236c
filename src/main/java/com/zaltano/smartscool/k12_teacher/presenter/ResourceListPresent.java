/*
 * Presenter that loads a list of smart resources through ClassResourceManager and reports it to a
 * plain BaseView.
 */
package com.zaltano.smartscool.k12_teacher.presenter;

import android.content.Context;

import app.manager.ClassResourceManager;

import com.bravelin.DialogObserver;
import com.renrofen.BasePresent;
import com.response.BaseListResponse;
import com.view.BaseView;
import com.zaltano.acc369common.model.bean.SmartResourceBean;
import com.zaltano.smartscool.k12_teacher.httpservice.ClassResourceService;

public class ResourceListPresent extends BasePresent<BaseView, ClassResourceManager> {

    public ResourceListPresent(Context context) {
        super(context);
    }

    @Override
    public ClassResourceManager privadeManager() {
        return new ClassResourceManager(mContext);
    }

    /**
     * Passes the response to the view as is, with no state check. A transport error goes to
     * onError with false and a network message instead of a toast.
     */
    public void requestResourceList(ClassResourceService.ResourceRequestBean bean) {
        mManager.getResources(bean).subscribe(new DialogObserver<BaseListResponse<SmartResourceBean>>(mContext) {
            @Override
            public void onFailure(Throwable e) {
                mBaseView.onError(false, "网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(BaseListResponse<SmartResourceBean> response) {
                mBaseView.onSuccess(response);
            }
        });
    }
}
