/*
 * Drives the error-book checking screens, including answer pictures, submitting checks, error-rule
 * settings, class and student check lists, check records and QR-code login. Each method calls
 * CommomService, and when the response state is true it hands the data either to a screen method
 * passed in or to the BaseView callbacks. List results for the BaseView are copied into a new
 * BaseListResponse before onSuccess. Empty results go to onNoData, and errors go to onError or a
 * toast depending on the method. setTokenByQrCodeKey casts mContext, so it needs the presenter to
 * have been built with that screen.
 */
package com.zaltano.smartscool.k12_teacher.presenter;

import android.app.Activity;
import android.content.Context;

import com.evnodor.RetrofitHelper;
import com.manager.BaseManager;
import com.bravelin.DialogObserver;
import com.renrofen.BasePresent;
import com.response.BaseListResponse;
import com.response.ClassListResponse;
import com.response.YearTermSubjectClassListResponse;
import com.view.BaseView;
import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.smartscool.k12_teacher.entity.natives.ErrorAnswerBean;
import com.zaltano.smartscool.k12_teacher.entity.natives.ErrorBookCheck;
import com.zaltano.smartscool.k12_teacher.entity.natives.ErrorSettingBean;
import com.zaltano.smartscool.k12_teacher.entity.networks.CheckErrorListBean;
import com.zaltano.smartscool.k12_teacher.entity.networks.CheckStudentBean;
import com.zaltano.smartscool.k12_teacher.main.user.ScanLoginActivity;
import com.zaltano.smartscool.k12_teacher.paper.CheckErrorListActivity;
import com.zaltano.smartscool.k12_teacher.paper.CheckErrorRecordActivity;
import com.zaltano.smartscool.k12_teacher.paper.CheckStudentListActivity;
import com.zaltano.smartscool.k12_teacher.paper.ErrorSettingActivity;
import com.zaltano.smartscool.k12_teacher.paper.SubmitErrorCheckActivity;
import com.zaltano.smartscool.k12_teacher.service.CommomService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter for the error-book checking screens. Its manager adds no wrappers, so each method
 * calls the service directly and sets the threads itself: subscribed on Schedulers.io(), observed
 * on the main thread so callbacks can touch views.
 */
public class ErrorBookPresent extends BasePresent<BaseView, ErrorBookPresent.CommomManager> {

    public ErrorBookPresent(Context mContext) {
        super(mContext);
    }

    /**
     * Supplies only the service. Unlike the discussion manager, it declares no per-call wrappers,
     * so every presenter method here goes through getBaseService.
     */
    public class CommomManager extends BaseManager<CommomService> {

        public CommomManager(Context mContext) {
            super(mContext);
        }

        @Override
        public CommomService getBaseService() {
            return RetrofitHelper.getInstance(mContext).privideServer(CommomService.class);
        }
    }

    @Override
    public CommomManager privadeManager() {
        return new CommomManager(mContext);
    }


    /**
     * response.data goes to showAnswerPics as is, with no null or empty check here, so the screen
     * gets whatever list the server returned.
     */
    public void getErrorAnswerPic(SubmitErrorCheckActivity context, CommomService.ExamineErrorBook request) {
        mManager.getBaseService().getErrorAnswerPic(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<List<ErrorAnswerBean>>>(mContext) {
                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常");
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<ErrorAnswerBean>> response) {
                        if (response.state) {
                            context.showAnswerPics(response.data);
                        } else {
                            Toast(response.message);
                        }
                    }
                });
    }

    /**
     * Submits a check from the submit screen. On a true state the screen's onSaveSuccess runs;
     * otherwise the server message is toasted.
     */
    public void examineErrorBook(SubmitErrorCheckActivity context, CommomService.ExamineErrorBook request) {
        mManager.getBaseService().examineErrorBook(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse>(mContext,"请求中...") {
                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常");
                    }

                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (response.state) {
                            context.onSaveSuccess();
                        } else {
                            Toast(response.message);
                        }
                    }
                });
    }

    /**
     * Same endpoint as the overload above, used from the student list. Success toasts a message
     * that includes request.studentName and then calls onRefresh so the list is reloaded.
     */
    public void examineErrorBook(CheckStudentListActivity context, CommomService.ExamineErrorBook request) {
        mManager.getBaseService().examineErrorBook(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse>(mContext,"请求中...") {
                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常");
                    }

                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (response.state) {
                            // String.format puts the request's student name into the %s slot. A
                            // null name would appear as the text null.
                            Toast(String.format("已检查%s，并自动移除出待检查", request.studentName));
                            context.onRefresh();
                        } else {
                            Toast(response.message);
                        }
                    }
                });
    }

    /**
     * Loads the error-rule settings. When CollectionUtil.isEmpty reports the list empty, the
     * screen shows its empty view. Otherwise it switches to the content view first and then
     * receives the beans.
     */
    public void selectErrorRulesConfig(ErrorSettingActivity context, CommomService.BookExamineRecord request) {
        mManager.getBaseService().selectErrorRulesConfig(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<List<ErrorSettingBean>>>(mContext) {
                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<ErrorSettingBean>> response) {
                        if (response.state) {
                            if (CollectionUtil.isEmpty(response.data)) {
                                context.showEmptyView();
                            } else {
                                context.showContentView();
                                context.setSettingBeans(response.data);
                            }
                        } else {
                            Toast(response.message);
                        }
                    }
                });
    }

    public void requestYearTermSubjectClassList(CheckErrorListActivity context, ClassTaskListPresent.YearTermGradeSubjectClassRequestBean request) {
        // The observer is built before the request chain and subscribed at the end. Network
        // failure is reported through mBaseView.onError with false, while a false state is only
        // toasted.
        DialogObserver observer = new DialogObserver<YearTermSubjectClassListResponse>(mContext, true) {
            @Override
            public void onFailure(Throwable e) {
                mBaseView.onError(false, "网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(YearTermSubjectClassListResponse response) {
                if (response.getState()) {
                    context.handleYearTermSubjectClassList(response);
                } else {
                    Toast(response.getMessage());
                }
            }
        };
        mManager.getBaseService().getYearTermSubjectClassList(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Identical flow to the overload above, but the result goes to the check-record screen's
     * handler.
     */
    public void requestYearTermSubjectClassList(CheckErrorRecordActivity context, ClassTaskListPresent.YearTermGradeSubjectClassRequestBean request) {
        DialogObserver observer = new DialogObserver<YearTermSubjectClassListResponse>(mContext, true) {
            @Override
            public void onFailure(Throwable e) {
                mBaseView.onError(false, "网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(YearTermSubjectClassListResponse response) {
                if (response.getState()) {
                    context.handleYearTermSubjectClassList(response);
                } else {
                    Toast(response.getMessage());
                }
            }
        };
        mManager.getBaseService().getYearTermSubjectClassList(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Accepts any Activity and dispatches the class list by runtime type to one of three screens.
     * Any other activity gets no callback on success.
     */
    public void requestClassList(Activity context, ClassTaskListPresent.ClassListRequestBean request) {
        mManager.getBaseService().getClassList(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<ClassListResponse>(mContext) {
                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常");
                    }

                    @Override
                    public void onSuccess(ClassListResponse response) {
                        if (response.isState()) {
                            if (context instanceof CheckErrorListActivity) {
                                ((CheckErrorListActivity) context).handleClassList(response);
                            } else if (context instanceof CheckErrorRecordActivity) {
                                ((CheckErrorRecordActivity) context).handleClassList(response);
                            } else if (context instanceof ErrorSettingActivity) {
                                ((ErrorSettingActivity) context).handleClassList(response);
                            }
                        } else {
                            Toast(response.getMessage());
                        }
                    }
                });
    }

    /**
     * Loads students for one class's error-book check. A failure passes the exception's own
     * message to onError with false, while a false state passes the server message with true.
     */
    public void selectErrorClassStudentList(CheckStudentListActivity context, CommomService.ErrorClassStudent request) {
        mManager.getBaseService().selectErrorClassStudentList(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<CheckStudentBean>>(mContext) {
                    @Override
                    public void onFailure(Throwable e) {
                        mBaseView.onError(false, e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseResponse<CheckStudentBean> response) {
                        if (response.state) {
                            // Tab counts are updated before the list check, so they refresh even
                            // when the list is empty. This also means response.data must not be
                            // null here.
                            context.updateTabCounts(response.data);
                            if (CollectionUtil.isEmpty(response.data.list)) {
                                mBaseView.onNoData("");
                            } else {
                                // Only list is filled in the new response object, and the copy
                                // holds the same student entries the server returned.
                                BaseListResponse baseListResponse = new BaseListResponse<>();
                                baseListResponse.list = new ArrayList<>();
                                baseListResponse.list.addAll(response.data.list);
                                mBaseView.onSuccess(baseListResponse);
                            }
                        } else {
                            mBaseView.onError(true, response.message);
                        }
                    }
                });
    }

    /**
     * Takes no screen argument, so every outcome goes through mBaseView: onNoData for an empty
     * list, onSuccess with a copied list, or onError.
     */
    public void selectErrorClassList(CommomService.BookExamineRecord request) {
        mManager.getBaseService().selectErrorClassList(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<List<CheckErrorListBean>>>(mContext) {
                    @Override
                    public void onFailure(Throwable e) {
                        mBaseView.onError(false, e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<CheckErrorListBean>> response) {
                        if (response.state) {
                            if (CollectionUtil.isEmpty(response.data)) {
                                mBaseView.onNoData("");
                            } else {
                                // The server returns a bare list, so it is wrapped in a
                                // BaseListResponse to match what onSuccess receives elsewhere.
                                BaseListResponse<CheckErrorListBean> baseListResponse = new BaseListResponse<>();
                                baseListResponse.list = new ArrayList<>();
                                baseListResponse.list.addAll(response.data);
                                mBaseView.onSuccess(baseListResponse);
                            }
                        } else {
                            mBaseView.onError(true, response.message);
                        }
                    }
                });
    }

    /**
     * The check record goes directly to the record screen. Both failure paths report through
     * mBaseView.onError, with false for a network failure and true for a false state.
     */
    public void selectBookExamineRecord(CheckErrorRecordActivity context, CommomService.BookExamineRecord request) {
        mManager.getBaseService().selectBookExamineRecord(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<ErrorBookCheck>>(mContext) {
                    @Override
                    public void onFailure(Throwable e) {
                        mBaseView.onError(false, "网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(BaseResponse<ErrorBookCheck> response) {
                        if (response.state) {
                            context.showCheckRecord(response.data);
                        } else {
                            mBaseView.onError(true, response.message);
                        }
                    }
                });
    }

    /**
     * Uses the same request type as selectErrorRulesConfig. On a true state the settings screen's
     * onRateSaved runs; otherwise the server message is toasted.
     */
    public void saveErrorRulesConfig(ErrorSettingActivity context, CommomService.BookExamineRecord request) {
        mManager.getBaseService().saveErrorRulesConfig(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse>(mContext) {
                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (response.state) {
                            context.onRateSaved();
                        } else {
                            Toast(response.message);
                        }
                    }
                });
    }

    /**
     * Completes a login started by scanning a QR code. On success it toasts and casts mContext to
     * ScanLoginActivity to go back, so the presenter must have been built with that activity.
     */
    public void setTokenByQrCodeKey(CommomService.QrCodeKey request) {
        mManager.getBaseService().setTokenByQrCodeKey(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse>(mContext) {
                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常");
                    }

                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (response.state) {
                            Toast( "登陆成功");
                            ((ScanLoginActivity) mContext).goBack();
                        } else {
                            Toast(response.message);
                        }
                    }
                });
    }
}
