/*
 * Builds the data for the teaching screen: one TeachFragmentBean holding five fixed menu tiles
 * and, when the server returns any, the teacher's task list. requestMessage fetches tasks through
 * TeachManager, which runs the Retrofit call off the main thread and delivers results on it. A
 * non-empty result puts the tasks into the bean, while a failure or a null or empty list falls
 * back to buildData(), which reports the tiles alone. In every case the view receives a
 * BaseListResponse wrapping a one-element list through mBaseView.onSuccess.
 */
package com.zaltano.smartscool.k12_teacher.presenter;

import android.content.Context;

import com.evnodor.RetrofitHelper;
import com.manager.BaseManager;
import com.bravelin.DialogObserver;
import com.renrofen.BasePresent;
import com.response.BaseListResponse;
import com.view.BaseView;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.bean.TeachFragmentBean;
import com.zaltano.smartscool.k12_teacher.entity.networks.Task;
import com.zaltano.smartscool.k12_teacher.entity.networks.TaskListResponse;
import com.zaltano.smartscool.k12_teacher.httpservice.TeachService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 教学相关功能
 */

public class TeachPresenter extends BasePresent<BaseView, TeachPresenter.TeachManager> {


    public TeachPresenter(Context context) {
        super(context);
    }

    /**
     * Reports the tiles without tasks; total is taken from the tile count, so it is 5 even though
     * the list holds a single bean.
     */
    public void buildData() {

        BaseListResponse<TeachFragmentBean> response = new BaseListResponse<>();
        List<TeachFragmentBean> datas = new ArrayList<>();

        TeachFragmentBean bean = new TeachFragmentBean();
        datas.add(buildData(bean));
        // Must come after buildData(bean) on the previous line, because that call is what assigns
        // bean.items.
        response.total = bean.items.size();
        response.list = new ArrayList<>();
        response.list.addAll(datas);

        mBaseView.onSuccess(response);

    }

    /**
     * 根据网络请求数据进行判断
     *
     * @param taskListRequestBean
     */
    public void requestMessage(ClassTaskListPresent.TaskListRequestBean taskListRequestBean) {

        TeachManager teachManager = mManager;
        // The failure path toasts a network message and then still shows the tiles, so the menu
        // appears on failure as well as on success.
        teachManager.requestMessage(taskListRequestBean).subscribe(new DialogObserver<TaskListResponse>(mContext, false) {
            @Override
            public void onFailure(Throwable e) {
                Toast("网络异常，请检查您的网络");
                buildData();
            }

            @Override
            public void onSuccess(TaskListResponse response) {
                List<Task> serverDataList = response.list;

                // A null list and an empty list take the same path as a failure, but without the
                // toast.
                if (serverDataList == null || serverDataList.size() == 0) {
                    //当服务器端返回数据为空，进行无数据搭建
                    buildData();
                    return;
                }



                BaseListResponse<TeachFragmentBean> baseListResponse = new BaseListResponse<>();
                List<TeachFragmentBean> datas = new ArrayList<>();

                TeachFragmentBean bean = new TeachFragmentBean();
                // The server list is stored as received; buildData(bean) then adds the tiles to
                // the same object, so one bean carries both.
                bean.tasks = response.list;
                datas.add(buildData(bean));

                baseListResponse.list = new ArrayList<>();
                baseListResponse.list.addAll(datas);

                mBaseView.onSuccess(baseListResponse);

            }
        });
    }

    @Override
    public TeachManager privadeManager() {
        return new TeachManager(mContext);
    }

    /**
     * Replaces bean.items with a new list of five tiles numbered 1 to 5 in display order, each
     * with a title and a drawable, discarding any earlier items. Returns the same bean so callers
     * can add it to a list inline.
     */
    private TeachFragmentBean buildData(TeachFragmentBean bean) {
        bean.items = new ArrayList<>();
        bean.items.add(new TeachFragmentBean.TeacherItem(1, "作业", R.drawable.icon_main_zuoye));
        bean.items.add(new TeachFragmentBean.TeacherItem(2, "课件", R.drawable.icon_main_kejian));
        bean.items.add(new TeachFragmentBean.TeacherItem(3, "微课", R.drawable.icon_main_weike));
        bean.items.add(new TeachFragmentBean.TeacherItem(4, "答疑", R.drawable.icon_main_dayi));
        bean.items.add(new TeachFragmentBean.TeacherItem(5, "讨论", R.drawable.icon_main_taolun));
        return bean;
    }


    /**
     * 数据加载
     */
    public class TeachManager extends BaseManager<TeachService> {

        public TeachManager(Context context) {
            super(context);
        }

        /**
         * 获取学习任务
         */
        public Observable<TaskListResponse> requestMessage(ClassTaskListPresent.TaskListRequestBean taskListRequestBean) {
            // The request runs on the scheduler returned by Schedulers.io(), and results arrive on
            // the Android main thread, so the callbacks may update views.
            return mService.requestMessage(taskListRequestBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }


        @Override
        public TeachService getBaseService() {
            return RetrofitHelper.getInstance(mContext).privideServer(TeachService.class);
        }
    }
}
