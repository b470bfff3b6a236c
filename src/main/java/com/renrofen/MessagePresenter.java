package com.renrofen;

import android.content.Context;
import android.content.Intent;

import com.evnodor.RetrofitHelper;
import com.eldavik.MessageService;
import com.manager.BaseManager;
import com.bravelin.DialogObserver;
import com.response.BaseListResponse;
import com.response.ListNotificationsResponse;
import com.response.ResultListResponse;
import com.response.RootMessageResponse;
import com.response.StudentDownloadPermission;
import com.view.BaseView;
import com.view.MessageView;
import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.acc369common.model.bean.PdfBean;
import com.zaltano.acc369common.ui.message.MessageFragment;
import com.zaltano.acc369common.ui.message.SingleTypeMessageActivity;
import com.zaltano.framework.util.BroadcastReceiverUtil;
import com.zaltano.framework.util.CollectionUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Presenter for the notification screens. Results reach mBaseView, messageFragment, or mContext
 * cast to SingleTypeMessageActivity, depending on the method. Any method that casts mContext
 * throws ClassCastException unless the presenter was built with that activity.
 */
public class MessagePresenter extends BasePresent<BaseView, MessagePresenter.MessageManager> {

    private MessageFragment messageFragment;

    public MessagePresenter(Context context) {
        super(context);
    }

    /**
     * Use this constructor when fragment callbacks are wanted. With the one-argument constructor
     * messageFragment stays null, and removeNotificationByType and readAllNotification then only
     * show the toast.
     */
    public MessagePresenter(Context context, MessageFragment fragment) {
        super(context);
        messageFragment = fragment;
    }

    /**
     * Each call returns a new MessageManager bound to mContext.
     */
    @Override
    public MessageManager privadeManager() {
        return new MessageManager(mContext);
    }

    /**
     * Reports the read result to the activity through onReadNotificationCallback, so mContext must
     * be a SingleTypeMessageActivity.
     */
    public void readNotification(MessageService.ReadNotificationRequestBean bean) {
        mManager.readNotification(bean).subscribe(new DialogObserver<ResultListResponse>(mContext,
                false) {
            @Override
            public void onSuccess(ResultListResponse response) {
                if (response.state) {
                    // If the context has been cleared, the result is dropped without a callback.
                    if (mContext != null) {
                        ((SingleTypeMessageActivity) mContext).onReadNotificationCallback(true);
                    }
                } else {
                    Toast(response.message);
                    if (mContext != null) {
                        ((SingleTypeMessageActivity) mContext).onReadNotificationCallback(false);
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
                ((SingleTypeMessageActivity) mContext).onRemoveNotificationSuccess(false);
            }
        });
    }

    public void readNotification(Context context, MessageService.ReadNotificationRequestBean bean) {
        // 只发送已读请求，不处理回调结果
        mManager.readNotification(bean).subscribe(new DialogObserver<ResultListResponse>(mContext,
                false) {
            @Override
            public void onSuccess(ResultListResponse response) {
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * 删除 通知 根据type
     */
    public void removeNotificationByType(MessageService.RemoveTypeNotificationRequestBean bean) {
        mManager.removeNotificationByType(bean)
                .subscribe(new DialogObserver<ResultListResponse>(mContext, false) {
                    @Override
                    public void onSuccess(ResultListResponse response) {
                        if (response.state) {
                            // Null when the one-argument constructor was used; the server result
                            // is then ignored here.
                            if( messageFragment != null){
                                messageFragment.removeNotificationByType(true);
                            }
                        } else {
                            Toast(response.message);
                            if(messageFragment != null){
                                messageFragment.removeNotificationByType(false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        ((SingleTypeMessageActivity) mContext).onRemoveNotificationSuccess(false);
                    }
                });
    }

    /**
     * 获取通知列表
     */
    public void listNotifications(MessageService.ListNotificationRequestBean bean) {
        // A missing or empty list goes to onNoData rather than onSuccess, so the view never gets
        // an empty page. A false state only toasts and gives the view no callback.
        mManager.listNotifications(bean)
                .subscribe(new DialogObserver<ResultListResponse<ListNotificationsResponse>>
                        (mContext, true) {
                    @Override
                    public void onSuccess(ResultListResponse<ListNotificationsResponse> bean) {
                        if (bean.state) {
                            if (bean.data != null && bean.data.list != null && bean.data.list
                                    .size() != 0) {
                                mBaseView.onSuccess(bean.data);
                            } else {
                                mBaseView.onNoData("");
                            }
                        } else {
                            Toast(bean.message);

                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Only transport failures reach onError; server-side refusals are handled
                        // in onSuccess.
                        mBaseView.onError(false, "网络异常，请检查您的网络");
                    }
                });
    }

    /**
     * 获取各类通知及未读数，并广播未读消息总数
     */
    public void rootNotifications(MessageService.RootNotificationsRequestBean bean) {
        // Loads each notification type with its counts and broadcasts the overall unread number.
        // Nothing happens, not even the broadcast, when state is false.
        mManager.countAndGetFirstNotification(bean)
                .subscribe(new DialogObserver<RootMessageResponse>(mContext, false) {
                    @Override
                    public void onSuccess(RootMessageResponse response) {
                        if (response.isState()) {

                            if (response.getData() != null && response.getData() != null &&
                                    response.getData().size() != 0) {
                                // Wraps the per-type list in a BaseListResponse so the view
                                // receives the same shape as listNotifications. total is always 1
                                // here, whatever the list size.
                                BaseListResponse<RootMessageResponse.DataBean> bean = new BaseListResponse<>();
                                bean.total = 1;
                                bean.list = response.getData();
                                mBaseView.onSuccess(bean);
                            } else {
                                mBaseView.onNoData("");
                            }
                            // Runs even when the list is empty, so a count of 0 is still broadcast
                            // and listeners can clear their badge.
                            List<RootMessageResponse.DataBean> temp = response.getData();
                            int total = 0;
                            if(!CollectionUtil.isEmpty(temp)){
                                for (int i = 0; i < temp.size(); i++) {
                                    // Unread per type is total minus readTotal. For example, types
                                    // with 5/2 and 3/3 give 3 + 0 = 3.
                                    total += (temp.get(i).total - temp.get(i).readTotal);
                                }
                            }
                            // The action string and the "message_count" key must match what the
                            // receivers register for. Being local, the broadcast reaches only
                            // receivers in this app process.
                            Intent intent = new Intent("com.zaltano.appcommon.message_count_change");
                            intent.putExtra("message_count",total);
                            BroadcastReceiverUtil.sendLocalBroadcast(intent);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        mBaseView.onError(false, "网络异常，请检查您的网络");
                    }
                });
    }

    /**
     * 所有消息标记为已读
     */
    public void readAllNotification(MessageService.ReadAllRequestBean bean) {
        mManager.readAllNotification(bean).subscribe(new DialogObserver<ResultListResponse>
                (mContext, "正在处理...") {
            @Override
            public void onSuccess(ResultListResponse response) {
                if (response.state) {
                   // Null when the one-argument constructor was used; the result then goes nowhere
                   // after the toast.
                   if(messageFragment!=null){
                       messageFragment.onReadAllNotificationCallback(true);
                   }
                } else {
                    Toast(response.message);
                    if(messageFragment!=null){
                        messageFragment.onReadAllNotificationCallback(false);
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
                ((SingleTypeMessageActivity) mContext).onRemoveNotificationSuccess(false);
            }
        });

    }


    /**
     * 通过id清除消息
     */
    public void removeNotificationByIds(MessageService.RemoveNotificationsRequestBean bean) {
        // Success and server refusal both go to the activity, so mContext must be a
        // SingleTypeMessageActivity. A network failure only toasts and sends no callback.
        mManager.removeNotificationByIds(bean).subscribe(new DialogObserver<ResultListResponse>
                (mContext, true) {
            @Override
            public void onSuccess(ResultListResponse bean) {
                if (bean.state) {
                    ((SingleTypeMessageActivity) mContext).onRemoveNotificationSuccess(true);
                } else {
                    Toast(bean.message);
                    ((SingleTypeMessageActivity) mContext).onRemoveNotificationSuccess(false);
                }

            }

            @Override
            public void onFailure(Throwable e) {
                Toast("请检查您的网络");
            }

        });

    }

    /**
     * 错题本使用统计
     */
    public void updateErrorBookUseStatistic(MessageService.UpdateErrorBookUseStatistic statistic) {
        // Reports usage statistics. The service is called directly, so schedulers are set here
        // rather than in MessageManager. Neither outcome reaches any view.
        mManager.getBaseService().updateErrorBookUseStatistic(statistic).subscribeOn(Schedulers.io
                ()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DialogObserver<BaseResponse>
                (mContext, false) {
            @Override
            public void onSuccess(BaseResponse response) {
                boolean state = response.state;
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * 获取原图数据
     */
    public void getTmatrixTestBookPages(final SingleTypeMessageActivity singleTypeMessageActivity, MessageService.AddToBasketByErrorDataId id) {
        // Hands the page list to the given activity. An empty or missing list only shows a toast,
        // so the activity is never called with no pages.
        mManager.getBaseService().getTmatrixTestBookPages(id).subscribeOn(Schedulers.io()).observeOn
                (AndroidSchedulers.mainThread()).subscribe(new DialogObserver<BaseResponse<List<PdfBean>>>
                (mContext, "正在生成错题本...") {
            @Override
            public void onFailure(Throwable e) {
                Toast("网络异常");
            }

            @Override
            public void onSuccess(BaseResponse<List<PdfBean>> response) {
                if (response.state) {
                    if (CollectionUtil.isEmpty(response.data)) {
                        Toast("暂无原图数据信息");
                    } else {
                        singleTypeMessageActivity.getTmatrixTestBookPages(response.data);
                    }
                } else {
                    Toast(response.message);
                }
            }
        });
    }

    /**
     * 获取原图数据
     */
    public void getTmatrixTestBookPages(MessageService.AddToBasketByErrorDataId id) {
        // Unlike the overload above, passes the whole response to mBaseView even when the page
        // list is empty, so the view must check the data itself.
        mManager.getBaseService().getTmatrixTestBookPages(id).subscribeOn(Schedulers.io()).observeOn
                (AndroidSchedulers.mainThread()).subscribe(new DialogObserver<BaseResponse<List<PdfBean>>>
                (mContext, "正在生成错题本...") {
            @Override
            public void onFailure(Throwable e) {
                Toast("网络异常");
            }

            @Override
            public void onSuccess(BaseResponse<List<PdfBean>> response) {
                if (response.state) {
                    mBaseView.onSuccess(response);
                } else {
                    Toast(response.message);
                }
            }
        });
    }

    /**
     * 检查学生是否能够使用某些功能
     */
    public void checkStudentUsePermission(final SingleTypeMessageActivity singleTypeMessageActivity, MessageService
            .CheckStudentUsePermission request, final String type) {
        // request and type are handed back with the permission so the activity can resume the
        // action it was checking.
        mManager.getBaseService().checkStudentUsePermission(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new
                DialogObserver<BaseResponse<StudentDownloadPermission>>(mContext, false) {
            @Override
            public void onFailure(Throwable e) {
                Toast("网络异常");
            }

            @Override
            public void onSuccess(BaseResponse<StudentDownloadPermission> response) {
                if (response.state) {
                    if (response.state) {
                        singleTypeMessageActivity.getStudentUsePermission(response.data, request,
                                type);
                    } else {
                        Toast(response.message);
                    }
                }
            }
        });
    }

    public void getNotificationDetail(MessageService.GetNotificationRequest request) {
        // mBaseView must be a MessageView here, or the cast in onSuccess throws.
        mManager.getBaseService().getNotification(request).subscribeOn(Schedulers.io()).observeOn
                (AndroidSchedulers.mainThread()).subscribe(new DialogObserver<BaseResponse<ListNotificationsResponse>>(mContext, "正在生成错题本...") {
            @Override
            public void onFailure(Throwable e) {
                Toast("网络异常");
            }

            @Override
            public void onSuccess(BaseResponse<ListNotificationsResponse> response) {
                if (response.state) {
                    ((MessageView) mBaseView).onGetNotification(response);
                } else {
                    Toast(response.message);
                }
            }
        });

    }

    /**
     * Inner class, so it has access to the enclosing presenter. Every observable it returns
     * already has subscribeOn and observeOn applied, and callers subscribe directly.
     */
    public class MessageManager extends BaseManager<MessageService> {

        public MessageManager(Context context) {
            super(context);
        }

        @Override
        public MessageService getBaseService() {
            // Asks RetrofitHelper for the service on every call, bound to this manager's context.
            MessageService service = RetrofitHelper.getInstance(mContext).privideServer
                    (MessageService.class);
            return service;
        }

        public Observable<ResultListResponse<ListNotificationsResponse>> listNotifications
                (MessageService.ListNotificationRequestBean bean) {
            return mService.listNotifications(bean).subscribeOn(Schedulers.io()).observeOn
                    (AndroidSchedulers.mainThread());
        }

        public Observable<RootMessageResponse> countAndGetFirstNotification
                (MessageService.RootNotificationsRequestBean bean) {
            return mService.countAndGetFirstNotification(bean).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }

        public Observable<ResultListResponse> removeNotificationByIds(MessageService
                                                                       .RemoveNotificationsRequestBean bean) {
            return mService.removeNotificationByIds(bean).subscribeOn(Schedulers.io()).observeOn
                    (AndroidSchedulers.mainThread());
        }

        public Observable<ResultListResponse> readNotification(MessageService
                                                                .ReadNotificationRequestBean bean) {
            return mService.readNotification(bean).subscribeOn(Schedulers.io()).observeOn
                    (AndroidSchedulers.mainThread());
        }

        /**
         * 删除 通知 根据type
         */
        public Observable<ResultListResponse> removeNotificationByType(MessageService.RemoveTypeNotificationRequestBean bean) {
            return mService.removeNotificationByType(bean).subscribeOn(Schedulers.io()).observeOn
                    (AndroidSchedulers.mainThread());
        }

        public Observable<ResultListResponse> readAllNotification(MessageService.ReadAllRequestBean
                                                                   bean) {
            return mService.readAllNotification(bean).subscribeOn(Schedulers.io()).observeOn
                    (AndroidSchedulers.mainThread());
        }

        public Observable<BaseResponse<StudentDownloadPermission>> checkStudentUsePermission(MessageService.CheckStudentUsePermission request) {
            return mService.checkStudentUsePermission(request).subscribeOn(Schedulers.io()).observeOn
                    (AndroidSchedulers.mainThread());
        }
    }
}
