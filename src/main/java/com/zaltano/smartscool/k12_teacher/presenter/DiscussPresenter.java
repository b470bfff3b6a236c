/*
 * Connects the teacher's class-discussion screens to DiscussService. Each public presenter method
 * subscribes to one manager call and sends the result either to the screen that asked for it or to
 * the shared BaseView. Write calls count as successful only when the response state is true and
 * its data equals 1. Any other reply shows the server's message as a toast, and a failed request
 * shows a fixed network-error toast. Some methods take the target screen as an argument, while
 * addReply, addDiscussion and closeDiscussion cast mContext, so for those the presenter must have
 * been built with the matching activity.
 */
package com.zaltano.smartscool.k12_teacher.presenter;

import android.content.Context;
import android.view.View;

import com.evnodor.RetrofitHelper;
import com.manager.BaseManager;
import com.bravelin.DialogObserver;
import com.renrofen.BasePresent;
import com.response.BaseListResponse;
import com.response.ResultListResponse;
import com.response.ResultResponse;
import com.view.BaseView;
import com.zaltano.acc369common.model.bean.DiscussEntity;
import com.zaltano.smartscool.k12_teacher.httpservice.DiscussService;
import com.zaltano.smartscool.k12_teacher.teach.answer.AnswerDetialActivity;
import com.zaltano.smartscool.k12_teacher.teach.answer.DiscussListFragment;
import com.zaltano.smartscool.k12_teacher.teach.discuss.AddDiscussActivity;
import com.zaltano.smartscool.k12_teacher.teach.discuss.DiscussDetialActivity;
import com.zaltano.smartscool.k12_teacher.teach.discuss.AllDiscussFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * The BaseView type parameter is the view that receives list results through onSuccess and
 * onNoData. The DiscussManager parameter is the type reached through mManager.
 */
public class DiscussPresenter extends BasePresent<BaseView, DiscussPresenter.DiscussManager> {
    public DiscussPresenter(Context mContext) {
        super(mContext);
    }

    @Override
    public DiscussManager privadeManager() {
        // Builds a fresh manager bound to the same Context that was given to the presenter.
        return new DiscussManager(mContext);
    }

    /**
     * Wraps DiscussService so every call is subscribed on Schedulers.io() and delivered on the
     * Android main thread. The presenter callbacks below touch views, so they rely on that
     * main-thread delivery.
     */
    public class DiscussManager  extends BaseManager<DiscussService> {
        public DiscussManager(Context mContext) {
            super(mContext);
        }

        @Override
        public DiscussService getBaseService() {
            return RetrofitHelper.getInstance(mContext).privideServer(DiscussService.class);
        }

        //课堂讨论-回复列表
        public Observable<ResultListResponse<DiscussEntity>> requestReplyList(DiscussService.ReplyLisRequest request) {
            return mService.requestReplyList(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
        //课堂讨论-课堂讨论列表
        public Observable<ResultListResponse<DiscussEntity>> requestDiscussList(DiscussService.DiscussLisRequest request) {
            return mService.requestDiscussList(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
        //课堂讨论-回复讨论
        public Observable<ResultResponse> addReply(DiscussService.AddReplyLisRequest request) {
            return mService.addReply(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
        //课堂讨论-发表讨论
        public Observable<ResultResponse> addDiscussion(DiscussService.AddDiscussRequest request) {
            return mService.addDiscussion(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
        //关闭或删除讨论组
        public Observable<ResultResponse> closeDiscussion(DiscussService.CloseDiscussionRequest request) {
            // One endpoint serves both closing a discussion and deleting a discussion group. The
            // presenter's closeDiscussion and both deleteDiscussion overloads call it.
            return mService.closeDiscussion(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }

        //删除回复
        public Observable<ResultResponse> deleteReply(DiscussService.DeleteReplyRequest request) {
            return mService.deleteReply(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }


    }
    //删除回复
    public void deleteReply(DiscussService.DeleteReplyRequest request, DiscussDetialActivity context) {
        // This overload is for the discussion detail screen. The screen is passed explicitly
        // instead of being cast from mContext, so success can call its refreshList.
        mManager.deleteReply(request).subscribe(new DialogObserver<ResultResponse>(mContext) {
            @Override
            public void onFailure(Throwable e) {
                Toast("网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(ResultResponse resultResponse) {
                // Both conditions must hold. For example, state true with data 0 falls to the else
                // branch and toasts the server message instead of refreshing.
                if (resultResponse.isState() && resultResponse.getData() == 1) {
                    context.refreshList();
                }else {
                    Toast(resultResponse.getMessage());
                }
            }
        });
    }

    //删除回复
    public void deleteReply(DiscussService.DeleteReplyRequest request, AnswerDetialActivity context) {
        // Same request as the overload above, but on success it calls refreshAndNotify on the
        // answer detail screen.
        mManager.deleteReply(request).subscribe(new DialogObserver<ResultResponse>(mContext) {
            @Override
            public void onFailure(Throwable e) {
                Toast("网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(ResultResponse resultResponse) {
                if (resultResponse.isState() && resultResponse.getData() == 1) {
                    context.refreshAndNotify();
                }else {
                    Toast(resultResponse.getMessage());
                }
            }
        });
    }
    
    //删除讨论组
    public void deleteDiscussion(DiscussService.CloseDiscussionRequest request, AllDiscussFragment context) {
        // Deletes a group through the close endpoint. On success, AllDiscussFragment sends its
        // refresh broadcast instead of reloading directly.
        mManager.closeDiscussion(request).subscribe(new DialogObserver<ResultResponse>(mContext) {
            @Override
            public void onFailure(Throwable e) {
                Toast("网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(ResultResponse resultResponse) {
                if (resultResponse.isState() && resultResponse.getData() == 1) {
                    context.sendRefreshBroadcast();
                }else {
                    Toast(resultResponse.getMessage());
                }
            }
        });
    }

    //删除讨论组
    public void deleteDiscussion(DiscussService.CloseDiscussionRequest request, DiscussListFragment context) {
        // Same deletion, but for DiscussListFragment, which is told its class list changed.
        mManager.closeDiscussion(request).subscribe(new DialogObserver<ResultResponse>(mContext) {
            @Override
            public void onFailure(Throwable e) {
                Toast("网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(ResultResponse resultResponse) {
                if (resultResponse.isState() && resultResponse.getData() == 1) {
                    context.notifyClassListChanged();
                }else {
                    Toast(resultResponse.getMessage());
                }
            }
        });
    }


    //课堂讨论-回复列表
    public void requestReplyList(DiscussService.ReplyLisRequest request, DiscussEntity discussEntity) {
        // Loads one page of replies and merges the parent discussion into the result, so the view
        // can show the discussion itself as the first row.
        mManager.requestReplyList(request).subscribe(new DialogObserver<ResultListResponse<DiscussEntity>>(mContext) {
            @Override
            public void onFailure(Throwable e) {
                Toast("网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(ResultListResponse<DiscussEntity> discussEntityResultListResponse) {
                if (discussEntityResultListResponse.state){
                    // This is the server's page object. It may be null or lack a list, and both
                    // cases are replaced below so the discussion can still be inserted.
                    BaseListResponse<DiscussEntity> discussEntityBaseListResponse=discussEntityResultListResponse.data;
                    // Missing data or list means no replies; the discussion still shows as the first row.
                    if (discussEntityBaseListResponse == null) {
                        discussEntityBaseListResponse = new BaseListResponse<>();
                    }
                    if (discussEntityBaseListResponse.list == null) {
                        discussEntityBaseListResponse.list = new ArrayList<>();
                    }

                    // The total is raised by one on every page, so it counts the discussion row
                    // along with the replies. For example, a server total of 5 becomes 6.
                    discussEntityBaseListResponse.total=discussEntityBaseListResponse.total+1;
                    // The discussion is inserted at index 0 only on page 1. Later pages carry just
                    // the replies the server returned.
                    if(request.pageNo == 1){
                        discussEntityBaseListResponse.list.add(0,discussEntity);
                    }
                    // There is no onNoData branch here. A page with no replies still reaches
                    // onSuccess, holding at least the discussion on page 1.
                    mBaseView.onSuccess(discussEntityBaseListResponse);
                }else {
                    Toast(discussEntityResultListResponse.message);
                }
            }
        });

    }
    //课堂讨论-课堂讨论列表
    public void requestDiscussList(DiscussService.DiscussLisRequest request) {
        mManager.requestDiscussList(request).subscribe(new DialogObserver<ResultListResponse<DiscussEntity>>(mContext) {
            @Override
            public void onFailure(Throwable e) {
                Toast("网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(ResultListResponse<DiscussEntity> discussEntityBaseListResponse) {
                if (discussEntityBaseListResponse.state){
                    // A null page, a null list and an empty list all lead to onNoData with the
                    // placeholder text. Only a non-empty list goes to onSuccess.
                    if (discussEntityBaseListResponse.data == null
                            || discussEntityBaseListResponse.data.list == null
                            || discussEntityBaseListResponse.data.list.size() == 0) {
                        mBaseView.onNoData("暂无数据");
                    }else {
                        mBaseView.onSuccess(discussEntityBaseListResponse.data);
                    }
                }else {
                    Toast(discussEntityBaseListResponse.message);
                }
            }
        });

    }

    //课堂讨论-回复讨论
    public void addReply(DiscussService.AddReplyLisRequest request) {
        // On success, the follow-up depends on the runtime type of mContext. Either detail screen
        // refreshes in its own way, and any other context does nothing after a successful reply.
        mManager.addReply(request).subscribe(new DialogObserver<ResultResponse>(mContext) {
            @Override
            public void onFailure(Throwable e) {
                Toast("网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(ResultResponse resultResponse) {
                if (resultResponse.isState() && resultResponse.getData() == 1) {
                    if (mContext instanceof DiscussDetialActivity) {
                        ((DiscussDetialActivity)mContext).refreshAndClearImage();
                    } else if (mContext instanceof AnswerDetialActivity) {
                        ((AnswerDetialActivity)mContext).resetAndRefresh();
                    }
                }else {
                    Toast(resultResponse.getMessage());
                }
            }
        });
    }

    //课堂讨论-发表讨论
    public void addDiscussion(DiscussService.AddDiscussRequest request) {
        // On success, mContext is cast to AddDiscussActivity. A presenter built with any other
        // context would throw ClassCastException at that point.
        mManager.addDiscussion(request).subscribe(new DialogObserver<ResultResponse>(mContext) {
            @Override
            public void onFailure(Throwable e) {
                Toast("网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(ResultResponse resultResponse) {
                if (resultResponse.isState() && resultResponse.getData() == 1) {
                    ((AddDiscussActivity)mContext).onPublishSuccess();
                }else {
                    Toast(resultResponse.getMessage());
                }
            }
        });
    }

    //关闭当前讨论
    public void closeDiscussion(View view,DiscussService.CloseDiscussionRequest request) {
        // The view that triggered the close is handed back on success, so the activity can update
        // that control. mContext must be a DiscussDetialActivity for the cast on success.
        mManager.closeDiscussion(request).subscribe(new DialogObserver<ResultResponse>(mContext) {
            @Override
            public void onFailure(Throwable e) {
                Toast("网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(ResultResponse resultResponse) {
                if (resultResponse.isState() && resultResponse.getData() == 1) {
                    ((DiscussDetialActivity)mContext).closeDiscussSucess(view);
                } else {
                    Toast(resultResponse.getMessage());
                }
            }
        });
    }
}
