/*
 * Fetches the three steps of book selection (books, versions and chapters), each from a
 * BookSelectService call made through the nested manager with a BookVersionBean as the request.
 * Every method runs the call on the IO scheduler, observes on the main thread and follows one
 * rule: only a response with state true and a non-empty data list is shown, through showBooks,
 * showVersions or showChapters. Any other outcome, a network failure included, toasts either the
 * server's message or a network error and then calls onNoChapters. Each view call requires the
 * presenter's context to be a BookSelectActivity and goes to mBaseView cast to that type.
 */
package com.zaltano.smartscool.k12_teacher.presenter;

import android.content.Context;

import com.evnodor.RetrofitHelper;
import com.manager.BaseManager;
import com.bravelin.DialogObserver;
import com.renrofen.BasePresent;
import com.view.BaseView;
import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.smartscool.k12_teacher.entity.networks.Book;
import com.zaltano.smartscool.k12_teacher.entity.networks.BookChapter;
import com.zaltano.smartscool.k12_teacher.entity.networks.BookVersion;
import com.zaltano.smartscool.k12_teacher.httpservice.BookSelectService;
import com.zaltano.smartscool.k12_teacher.paper.BookSelectActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class BookSelectPresent extends BasePresent<BaseView,BookSelectPresent.BookSelectManager> {

    public BookSelectPresent(Context context) {
        super(context);
    }

    @Override
    public BookSelectManager privadeManager() {
        // Returns a new manager built on the same mContext.
        return new BookSelectManager(mContext);
    }

    /**
     * Example: state true with two books calls showBooks with both of them. State true with an
     * empty list, or state false, toasts bases.message and calls onNoChapters.
     */
    public void getBook(BookSelectService.BookVersionBean bookVersion){
        mManager.getBaseService().getBook(bookVersion)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<List<Book>>>(mContext) {
                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常");
                        // The instanceof check is on mContext while the cast is on mBaseView, so
                        // both must be the same BookSelectActivity for the callback to reach the
                        // screen without a ClassCastException.
                        if (mContext instanceof BookSelectActivity) {
                            ((BookSelectActivity) mBaseView).onNoChapters();
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<Book>> bases) {
                        if(bases.state && !CollectionUtil.isEmpty(bases.data)) {
                            if (mContext instanceof BookSelectActivity) {
                                ((BookSelectActivity) mBaseView).showBooks(bases.data);
                            }
                        }else {
                            Toast(bases.message);
                            if (mContext instanceof BookSelectActivity) {
                                ((BookSelectActivity) mBaseView).onNoChapters();
                            }
                        }
                    }
                });
    }

    /**
     * Also falls back to onNoChapters when no versions come back, so an empty version list is
     * handled the same way as an empty chapter list.
     */
    public void getBookVersion(BookSelectService.BookVersionBean bookVersion){
        mManager.getBaseService().getBookVersion(bookVersion)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<List<BookVersion>>>(mContext) {
                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常");
                        if (mContext instanceof BookSelectActivity) {
                            ((BookSelectActivity) mBaseView).onNoChapters();
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<BookVersion>> baseResponse) {
                        if(baseResponse.state && !CollectionUtil.isEmpty(baseResponse.data)) {
                            if (mContext instanceof BookSelectActivity) {
                                ((BookSelectActivity) mBaseView).showVersions(baseResponse.data);
                            }
                        }else {
                            Toast(baseResponse.message);
                            if (mContext instanceof BookSelectActivity) {
                                ((BookSelectActivity) mBaseView).onNoChapters();
                            }
                        }
                    }
                });
    }

    public void getBookChapter(BookSelectService.BookVersionBean bookVersion){
        // Calls the service's getBooChapter. An empty chapter list or state false toasts the
        // message and calls onNoChapters.
        mManager.getBaseService().getBooChapter(bookVersion)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<List<BookChapter>>>(mContext) {
                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常");
                        if (mContext instanceof BookSelectActivity) {
                            ((BookSelectActivity) mBaseView).onNoChapters();
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<BookChapter>> bases) {
                        if(bases.state && !CollectionUtil.isEmpty(bases.data)) {
                            if (mContext instanceof BookSelectActivity) {
                                ((BookSelectActivity) mBaseView).showChapters(bases.data);
                            }
                        }else {
                            Toast(bases.message);
                            if (mContext instanceof BookSelectActivity) {
                                ((BookSelectActivity) mBaseView).onNoChapters();
                            }
                        }
                    }
                });
    }


    public class BookSelectManager extends BaseManager<BookSelectService> {

        public BookSelectManager(Context context) {
            super(context);
        }

        @Override
        public BookSelectService getBaseService() {
            // Looks the service up through RetrofitHelper on each call rather than keeping it.
            return RetrofitHelper.getInstance(mContext).privideServer(BookSelectService.class);
        }
    }
}
