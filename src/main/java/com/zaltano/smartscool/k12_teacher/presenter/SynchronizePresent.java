/*
 * Supplies the learning-data synchronization presenter with a SynchronizeManager whose service is
 * a SynchronizeService built by RetrofitHelper; no request method is defined here, so callers
 * reach the endpoints through the manager.
 */
package com.zaltano.smartscool.k12_teacher.presenter;

import android.content.Context;

import com.evnodor.RetrofitHelper;
import com.manager.BaseManager;
import com.renrofen.BasePresent;
import com.view.BaseView;
import com.zaltano.smartscool.k12_teacher.httpservice.SynchronizeService;

/**
 * 学习数据同步接口
 */

public class SynchronizePresent extends BasePresent<BaseView, SynchronizePresent.SynchronizeManager> {




    public SynchronizePresent(Context context) {
        super(context);
    }

    @Override
    public SynchronizeManager privadeManager() {
        return new SynchronizeManager(mContext);
    }

    public class SynchronizeManager extends BaseManager<SynchronizeService>{

        public SynchronizeManager(Context context) {
            super(context);
        }

        @Override
        public SynchronizeService getBaseService() {
            // Looks up the service from the RetrofitHelper instance for mContext each time this
            // method is called.
            return  RetrofitHelper.getInstance(mContext).privideServer(SynchronizeService.class);
        }

    }
}
