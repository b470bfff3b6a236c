/*
 * Drives the paper-building screens: it loads question types and question lists, and it adds,
 * removes, replaces and previews questions in a question basket. Most public methods send one
 * request through VerticalPaperService, subscribe on the RxJava io scheduler and handle the reply
 * on the Android main thread. A reply whose state is true goes either to mBaseView or to whichever
 * activity mContext is. That activity is found with instanceof checks against
 * VerticalPaperSelectActivity, VerticalPaperChoiceActivity and, for deletions,
 * PaperPreviewActivity. A false state shows the server's message, and a transport failure shows a
 * fixed network-error toast. The two replaceFromBasket variants chain a delete and an add, in
 * opposite orders.
 */
package com.zaltano.smartscool.k12_teacher.presenter;

import android.content.Context;

import com.evnodor.RetrofitHelper;
import com.manager.BaseManager;
import com.bravelin.DialogObserver;
import com.renrofen.BasePresent;
import com.response.VerticalPaperResponse;
import com.view.BaseView;
import com.zaltano.acc369common.localbean.BaseFilterBean;
import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.smartscool.k12_teacher.httpservice.ClassResourceService;
import com.zaltano.smartscool.k12_teacher.httpservice.VerticalPaperService;
import com.zaltano.smartscool.k12_teacher.main.Resources.SetQuestionScoreActivity;
import com.zaltano.smartscool.k12_teacher.paper.PaperPreviewActivity;
import com.zaltano.smartscool.k12_teacher.paper.VerticalPaperChoiceActivity;
import com.zaltano.smartscool.k12_teacher.paper.VerticalPaperSelectActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * The manager type parameter is the inner VerticalPaperManager, so mManager.getBaseService() gives
 * a VerticalPaperService, and every request below starts from that call.
 */
public class VerticalPaperPresent extends BasePresent<BaseView, VerticalPaperPresent.VerticalPaperManager> {

    /**
     * Only forwards the context. Many callbacks below choose their target by testing this same
     * context with instanceof, so the presenter must be built with the hosting activity for those
     * results to reach the screen.
     */
    public VerticalPaperPresent(Context context) {
        super(context);
    }

    /**
     * Builds the manager for this presenter. It is created with mContext, the same context the
     * callbacks later test.
     */
    @Override
    public VerticalPaperPresent.VerticalPaperManager privadeManager() {
        return new VerticalPaperPresent.VerticalPaperManager(mContext);
    }

    /**
     * This is a non-static inner class, so each manager instance holds a reference to the
     * presenter that created it.
     */
    public class VerticalPaperManager extends BaseManager<VerticalPaperService> {
        public VerticalPaperManager(Context context) {
            super(context);
        }

        /**
         * Asks the RetrofitHelper for the context to provide a VerticalPaperService
         * implementation. Every request method reaches the network through this call.
         */
        @Override
        public VerticalPaperService getBaseService() {
            return RetrofitHelper.getInstance(mContext).privideServer(VerticalPaperService.class);
        }
    }

    /**
     * Loads the question-type filter list. On success it prepends a catch-all entry and hands the
     * list to the select or choice activity.
     */
    public void requestQuestionType(VerticalPaperService.QuestionTypeRequestBean requestBean) {
        mManager.getBaseService()
                .requestQuestionType(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<List<BaseFilterBean>>>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<List<BaseFilterBean>> response) {
                        if(response.state) {
                            // A null list is replaced with an empty one so that the insert at
                            // index 0 below cannot fail. A missing list therefore still shows a
                            // single catch-all choice.
                            if(response.data == null) {
                                response.data = new ArrayList<>();
                            }
                            // The catch-all entry is inserted at position 0 with the id "invalid".
                            // For example, a server list [A, B] becomes [catch-all, A, B], and an
                            // empty or null list becomes [catch-all].
                            response.data.add(0,new BaseFilterBean("invalid","全部题型"));
                            // If the context is neither of the two paper activities, the list is
                            // built but passed to nobody, and no message is shown.
                            if(mContext instanceof VerticalPaperSelectActivity) {
                                ((VerticalPaperSelectActivity) mContext).setQuestionTypeFilters(response.data);
                            } else if(mContext instanceof VerticalPaperChoiceActivity) {
                                ((VerticalPaperChoiceActivity) mContext).updateQuestionTypes(response.data);
                            }
                        } else {
                            // A false state means the server answered but refused the request. Its
                            // message is shown as is, with no null check here, unlike clearBasket
                            // and basketPreview.
                            Toast(response.message);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // Every transport-level failure in this class ends in this same fixed
                        // network-error toast. The thrown error is not inspected.
                        Toast("网络异常，请检查您的网络");
                    }
                });
    }

    /**
     * Fetches the regular question list and reports the result to mBaseView rather than to a
     * specific activity, so any BaseView host can use it.
     */
    public void requestVertialQuestionList(VerticalPaperService.VertialQuestionRequesBean requestBean) {
        mManager.getBaseService()
                .requestVertialQuestion(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<VerticalPaperResponse>>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<VerticalPaperResponse> response) {
                        if(response.state) {
                            // A null or empty list goes to onNoData with a fixed no-data text, and
                            // onSuccess is not called in that case.
                            if(response.data.list == null || response.data.list.size() == 0) {
                                ((BaseView) mBaseView).onNoData("暂无数据");
                            } else {
                                // Each question is flagged isVerticalMode before the view receives
                                // the data, so the flag is already set on every item the view
                                // sees.
                                for (int i = 0;i < response.data.list.size();i++) {
                                    response.data.list.get(i).isVerticalMode = true;
                                }
                                ((BaseView) mBaseView).onSuccess(response.data);
                            }
                        } else {
                            Toast(response.message);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        Toast("网络异常，请检查您的网络");
                    }
                });
    }

    /**
     * Same handling as requestVertialQuestionList, with an empty result going to onNoData and each
     * item flagged isVerticalMode. The difference is that this one calls the cloud-question
     * endpoint.
     */
    public void requestCloudQuestionList(VerticalPaperService.VertialQuestionRequesBean requestBean) {
        mManager.getBaseService()
                .requestCloudQuestion(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<VerticalPaperResponse>>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<VerticalPaperResponse> response) {
                        if(response.state) {
                            if(response.data.list == null || response.data.list.size() == 0) {
                                ((BaseView) mBaseView).onNoData("暂无数据");
                            } else {
                                for (int i = 0;i < response.data.list.size();i++) {
                                    response.data.list.get(i).isVerticalMode = true;
                                }
                                ((BaseView) mBaseView).onSuccess(response.data);
                            }
                        } else {
                            Toast(response.message);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        Toast("网络异常，请检查您的网络");
                    }
                });
    }

    /**
     * Fetches the ids of questions already in the cloud basket. The select activity stores them as
     * basket ids, and the choice activity treats them as its selected ids.
     */
    public void requestBasketCloudQuestion(Object object) {
        mManager.getBaseService()
                .requestBasketCloudQuestion(object)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<List<String>>>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<List<String>> response) {
                        if(response.state) {
                            // The id list is passed on exactly as received. An empty or null list
                            // is not checked for here.
                            List<String> stringList = response.data;
                            if(mContext instanceof VerticalPaperSelectActivity) {
                                ((VerticalPaperSelectActivity) mContext).setCloudBasketQuestionIds(stringList);
                            } else if(mContext instanceof VerticalPaperChoiceActivity) {
                                ((VerticalPaperChoiceActivity) mContext).setSelectedIds(stringList);
                            }
                        } else {
                            Toast(response.message);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        Toast("网络异常，请检查您的网络");
                    }
                });
    }

    /**
     * Like requestBasketCloudQuestion, but the regular basket returns full Question objects
     * instead of ids.
     */
    public void requestBasketQuestion(Object object) {
        mManager.getBaseService()
                .requestBasketQuestion(object)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<List<Question>>>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<List<Question>> response) {
                        if(response.state) {
                            List<Question> questions = response.data;
                            if(mContext instanceof VerticalPaperSelectActivity) {
                                ((VerticalPaperSelectActivity) mContext).setBasketQuestions(questions);
                            } else if(mContext instanceof VerticalPaperChoiceActivity) {
                                ((VerticalPaperChoiceActivity) mContext).setSelectedQuestions(questions);
                            }
                        } else {
                            Toast(response.message);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        Toast("网络异常，请检查您的网络");
                    }
                });
    }

    /**
     * The index and question are not part of the request. They are only handed back to the
     * activity on success, so the caller's row position stays tied to this particular reply.
     */
    public void addToBasket(int index,Question question,VerticalPaperService.AddToBasketRequestBean requestBean) {
        mManager.getBaseService()
                .requestAddToBasket(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse>(mContext,true) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // The activity is told about the addition only after the server confirms
                        // it. A refused request or a network error leaves the screen's state
                        // untouched.
                        if(response.state) {
                            if(mContext instanceof VerticalPaperSelectActivity) {
                                ((VerticalPaperSelectActivity)mContext).onAddedToBasket(index,question);
                            } else if(mContext instanceof VerticalPaperChoiceActivity) {
                                ((VerticalPaperChoiceActivity)mContext).addSelected(index,question);
                            }
                        } else {
                            Toast(response.message);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        Toast("网络异常，请检查您的网络");
                    }
                });
    }

    /**
     * Removes a question from the regular basket. Unlike the add path, the success result can also
     * go to PaperPreviewActivity, which gets the same index and question pair.
     */
    public void deleteFromBasket(int index,Question question,VerticalPaperService.DeleteFromBasketRequestBean requestBean) {
        mManager.getBaseService()
                .requestDeleteFromBasket(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        if(response.state) {
                            if(mContext instanceof VerticalPaperSelectActivity) {
                                ((VerticalPaperSelectActivity)mContext).onDeletedFromBasket(index,question);
                            } else if(mContext instanceof VerticalPaperChoiceActivity) {
                                ((VerticalPaperChoiceActivity)mContext).removeSelected(index,question);
                            } else if(mContext instanceof PaperPreviewActivity) {
                                ((PaperPreviewActivity)mContext).removeQuestion(index,question);
                            }
                        } else {
                            Toast(response.message);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        Toast("网络异常，请检查您的网络");
                    }
                });
    }

    /**
     * Uses the same AddToBasketRequestBean type and the same success callbacks as addToBasket, but
     * calls the cloud-basket endpoint. The activity therefore cannot tell from the callback which
     * basket was changed.
     */
    public void addToCloudBasket(int index,Question question,VerticalPaperService.AddToBasketRequestBean requestBean) {
        mManager.getBaseService()
                .requestAddToCloudBasket(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse>(mContext,"服务器请求中...",true) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        if(response.state) {
                            if(mContext instanceof VerticalPaperSelectActivity) {
                                ((VerticalPaperSelectActivity)mContext).onAddedToBasket(index,question);
                            } else if(mContext instanceof VerticalPaperChoiceActivity) {
                                ((VerticalPaperChoiceActivity)mContext).addSelected(index,question);
                            }
                        } else {
                            Toast(response.message);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        Toast("网络异常，请检查您的网络");
                    }
                });
    }

    /**
     * This is the cloud counterpart of deleteFromBasket, with the same three possible receivers
     * for a confirmed removal.
     */
    public void deleteFromCloudBasket(int index,Question question,VerticalPaperService.DeleteFromBasketRequestBean requestBean) {
        mManager.getBaseService()
                .requestDeleteFromCloudBasket(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse>(mContext,false) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        if(response.state) {
                            if(mContext instanceof VerticalPaperSelectActivity) {
                                ((VerticalPaperSelectActivity)mContext).onDeletedFromBasket(index,question);
                            } else if(mContext instanceof VerticalPaperChoiceActivity) {
                                ((VerticalPaperChoiceActivity)mContext).removeSelected(index,question);
                            } else if(mContext instanceof PaperPreviewActivity) {
                                ((PaperPreviewActivity)mContext).removeQuestion(index,question);
                            }
                        } else {
                            Toast(response.message);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        Toast("网络异常，请检查您的网络");
                    }
                });
    }

    /**
     * The activity is passed in directly instead of being found through instanceof, so this works
     * even when mContext is a different screen.
     */
    public void createPaper(SetQuestionScoreActivity activity, ClassResourceService.CreatePaperRequestBean requestBean) {
        mManager.getBaseService()
                .requestCreatePaper(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<String>>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        if(response.state) {
                            // The string in response.data is handed to the activity as the
                            // resource id of the created paper.
                            activity.finishWithResourceId(response.data);
                        } else {
                            Toast(response.message);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        Toast("网络异常，请检查您的网络");
                    }
                });
    }

    /**
     * Clears the basket without reporting success to any screen. Only a refused request with a
     * non-null message, or a network failure, produces a toast.
     */
    public void clearBasket(Object object) {
        mManager.getBaseService()
                .requestClearBasket(object)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        if(!response.state) {
                            if(response.message != null) {
                                Toast(response.message);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        Toast("网络异常，请检查您的网络");
                    }
                });
    }

    /**
     * Loads the basket contents for a preview. The position is not sent to the server; it is only
     * forwarded to the activity that opens the preview.
     */
    public void basketPreview(VerticalPaperService.BasketPreviewRequestBean requestBean,int position) {
        mManager.getBaseService()
                .requestBasketPreview(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<List<Question>>>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<List<Question>> response) {
                        if(response.state) {

                            // An empty or null result opens no preview and shows no message.
                            if(response.data != null && response.data.size() != 0) {
                                if(mContext instanceof VerticalPaperSelectActivity) {
                                    ((VerticalPaperSelectActivity)mContext).showBasketPreview(response.data,position);
                                } else if(mContext instanceof VerticalPaperChoiceActivity) {
                                    ((VerticalPaperChoiceActivity)mContext).openPreview(response.data,position);
                                }
                            }
                        } else {
                            if(response.message != null) {
                                Toast(response.message);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        Toast("网络异常，请检查您的网络");
                    }
                });
    }

    // Removes the old question from the basket first, then adds the replacement to the normal or cloud basket
    public void replaceFromBasket(Question question,Question question1,String subjectId,boolean isCloudQuestion,int position) {
        (isCloudQuestion ? mManager.getBaseService().requestDeleteFromCloudBasket(new VerticalPaperService.DeleteFromBasketRequestBean(question.questionId))
                : mManager.getBaseService().requestDeleteFromBasket(new VerticalPaperService.DeleteFromBasketRequestBean(question.questionId)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse>(mContext,false) {
                    // Reached only after the old question has been removed from the basket that
                    // matches isCloudQuestion. The same flag then picks the add endpoint, so both
                    // steps use the same kind of basket.
                    @Override
                    public void onSuccess(BaseResponse response) {
                        if(response.state) {
                            if(isCloudQuestion) {
                                // Builds an add request for just the replacement question. For
                                // example, replacing A with B in subject S sends subjectId S and
                                // questionIds ["B"].
                                VerticalPaperService.AddToBasketRequestBean bodyBean = new VerticalPaperService.AddToBasketRequestBean();
                                bodyBean.subjectId = subjectId;
                                List<String> questionIds = new ArrayList<>();
                                questionIds.add(question1.questionId);
                                bodyBean.questionIds = questionIds;
                                mManager.getBaseService()
                                        .requestAddToCloudBasket(bodyBean)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new DialogObserver<BaseResponse>(mContext,true) {
                                            @Override
                                            public void onSuccess(BaseResponse response) {
                                                // When the add succeeds, the activity is asked to
                                                // refresh its basket preview around the replacement
                                                // question at the original position.
                                                if(response.state) {
                                                    if(mContext instanceof VerticalPaperSelectActivity) {
                                                        ((VerticalPaperSelectActivity)mContext).requestBasketPreview(question1,position);
                                                    } else if(mContext instanceof VerticalPaperChoiceActivity) {
                                                        ((VerticalPaperChoiceActivity)mContext).previewBasket(question1,position);
                                                    }
                                                } else {
                                                    // At this point the old question has already been
                                                    // deleted, so a refused add leaves neither question
                                                    // in the basket.
                                                    Toast(response.message);
                                                }
                                            }

                                            @Override
                                            public void onFailure(Throwable t) {
                                                // A network failure here also comes after the
                                                // delete, so the basket may hold neither the old nor
                                                // the new question.
                                                Toast("网络异常，请检查您的网络");
                                            }
                                        });
                            } else {
                                // This is the regular-basket branch. It builds the same single-id
                                // body as the cloud branch and only sets the fields in a different
                                // order.
                                VerticalPaperService.AddToBasketRequestBean bodyBean = new VerticalPaperService.AddToBasketRequestBean();
                                List<String> questionIds = new ArrayList<>();
                                questionIds.add(question1.questionId);
                                bodyBean.questionIds = questionIds;
                                bodyBean.subjectId = subjectId;

                                mManager.getBaseService()
                                        .requestAddToBasket(bodyBean)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new DialogObserver<BaseResponse>(mContext) {
                                            @Override
                                            public void onSuccess(BaseResponse response) {
                                                // The same two activities are asked to refresh the
                                                // preview as in the cloud branch, so both branches
                                                // end on the same screen action.
                                                if(response.state) {
                                                    if(mContext instanceof VerticalPaperSelectActivity) {
                                                        ((VerticalPaperSelectActivity)mContext).requestBasketPreview(question1,position);
                                                    } else if(mContext instanceof VerticalPaperChoiceActivity) {
                                                        ((VerticalPaperChoiceActivity)mContext).previewBasket(question1,position);
                                                    }
                                                } else {
                                                    Toast(response.message);
                                                }
                                            }

                                            @Override
                                            public void onFailure(Throwable t) {
                                                Toast("网络异常，请检查您的网络");
                                            }
                                        });
                            }
                        } else {
                            // The delete was refused, so the replacement is never added and the
                            // old question stays in place.
                            Toast(response.message);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        Toast("网络异常，请检查您的网络");
                    }
                });
    }

    // Adds the replacement question to the basket first, then removes the old one
    public void replaceFromBasket(Question question,Question question1,String subjectId) {
        // Builds the add request for the replacement first. In this variant only the regular
        // basket endpoints are used.
        VerticalPaperService.AddToBasketRequestBean bodyBean = new VerticalPaperService.AddToBasketRequestBean();
        List<String> questionIds = new ArrayList<>();
        questionIds.add(question1.questionId);
        bodyBean.questionIds = questionIds;
        bodyBean.subjectId = subjectId;

        // The replacement is added before anything is removed. If this step fails, the basket
        // still contains the old question.
        mManager.getBaseService()
                .requestAddToBasket(bodyBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        if(response.state) {
                            // The old question is deleted only after the add is confirmed. A
                            // failure from here on leaves both questions in the basket.
                            mManager.getBaseService()
                                    .requestDeleteFromBasket(new VerticalPaperService.DeleteFromBasketRequestBean(question.questionId))
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new DialogObserver<BaseResponse>(mContext,false) {
                                        @Override
                                        public void onSuccess(BaseResponse response) {
                                            // The context is cast without an instanceof check and
                                            // the preview position is fixed at 0, so this variant
                                            // works only when the presenter was built with a
                                            // VerticalPaperSelectActivity.
                                            if(response.state) {
                                                ((VerticalPaperSelectActivity)mContext).requestBasketPreview(question1,0);
                                            } else {
                                                Toast(response.message);
                                            }
                                        }

                                        @Override
                                        public void onFailure(Throwable t) {
                                            Toast("网络异常，请检查您的网络");
                                        }
                                    });
                        } else {
                            // The add was refused, so the old question is never deleted and no
                            // preview refresh is requested.
                            Toast(response.message);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        Toast("网络异常，请检查您的网络");
                    }
                });
    }
}
