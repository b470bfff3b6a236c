/*
 * Loads prepared-lesson data for two screens: material versions, textbooks and knowledge chapters
 * for BeikebaoListActivity, and a package's details and resources for BeikebaoDetialActivity. The
 * paged package list goes to the generic BaseView instead. Each public method takes a request bean
 * and calls BeikebaoService through the nested manager, and most of them run the call on RxJava's
 * IO scheduler and observe on the main thread. Most results are handed on by casting mContext to
 * the matching activity, so each method must be called from the screen it expects. Only
 * selectPrepareTeaPackageList reports through mBaseView, using separate success, empty and error
 * callbacks.
 */
package com.zaltano.smartscool.k12_teacher.presenter;

import android.content.Context;

import com.evnodor.RetrofitHelper;
import com.manager.BaseManager;
import com.bravelin.DialogObserver;
import com.bravelin.SimpleObserver;
import com.bravelin.UiSchedulers;
import com.renrofen.BasePresent;
import com.response.BaseListResponse;
import com.response.TeaPackageResponse;
import com.view.BaseView;
import com.zaltano.acc369common.data.network.PackageResource;
import com.zaltano.acc369common.data.network.TeaPackageDetial;
import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.smartscool.k12_teacher.entity.networks.ChapterSelectBean;
import com.zaltano.smartscool.k12_teacher.httpservice.ClassResourceService;
import com.zaltano.smartscool.k12_teacher.teach.homework.BeikebaoDetialActivity;
import com.zaltano.smartscool.k12_teacher.teach.homework.BeikebaoListActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import retrofit2.http.Body;
import retrofit2.http.POST;

public class BeikebaoPresent extends BasePresent<BaseView, BeikebaoPresent.BeikebaoManager> {

    public interface BeikebaoService {
        @POST("prepareLessons/findMaterialVersionApi")
        Observable<BaseListResponse<ClassResourceService.SubjectBean>> getVersions(@Body ClassResourceService.SubjectBean material);

        @POST("prepareLessons/findTecMaterialApi")
        Observable<BaseListResponse<ClassResourceService.SubjectBean>> getTecs(@Body ClassResourceService.SubjectBean material);

        /**
         * getChapterSelect and getChapter post to the same path with the same body type; the
         * presenter below calls only getChapter.
         */
        @POST("prepareLessons/getKnowledgeChapterApi")
        Observable<BaseListResponse<ChapterSelectBean>> getChapterSelect(@Body ClassResourceService.ChapterRequestBean chapterRequestBean);

        @POST("prepareLessons/getKnowledgeChapterApi")
        Observable<BaseListResponse<ChapterSelectBean>> getChapter(@Body ClassResourceService.ChapterRequestBean chapterRequestBean);

        @POST("prepareApi/selectPrepareTeaPackageList")
        Observable<BaseResponse<TeaPackageResponse>> selectPrepareTeaPackageList(@Body TeaPackageRequest teaPackageRequest);

        @POST("prepareApi/getPrepareTeaPackage")
        Observable<BaseResponse<TeaPackageDetial>> getPrepareTeaPackage(@Body PrepareTeaPackage prepareTeaPackage);

        @POST("prepareApi/querySourceApi")
        Observable<BaseResponse<PackageResource>> querySourceApi(@Body QuerySourceApi querySourceApi);

        /**
         * Paging and filter body for selectPrepareTeaPackageList. pageNum and pageSize are ints
         * and so default to 0, while the string filters start as null.
         */
        class TeaPackageRequest {
            public String name;
            public String type;
            public String materialId;
            public String knowledgeId;
            public String orderType;
            public int pageNum;
            public int pageSize;
        }

        class PrepareTeaPackage {
            public String ptpId;

            public PrepareTeaPackage(String ptpId) {
                this.ptpId = ptpId;
            }
        }

        class QuerySourceApi {
            public String dataType;
            public String resourceId;

            /**
             * Takes resourceId first and dataType second, the reverse of the field order, so
             * callers must pass the arguments in that order.
             */
            public QuerySourceApi(String resourceId,String dataType) {
                this.resourceId = resourceId;
                this.dataType = dataType;
            }
        }
    }

    public class BeikebaoManager extends BaseManager<BeikebaoService> {

        public BeikebaoManager(Context context) {
            super(context);
        }

        @Override
        public BeikebaoService getBaseService() {
            // Looks the service up through RetrofitHelper each time it is called.
            return RetrofitHelper.getInstance(mContext).privideServer(BeikebaoService.class);
        }
    }

    public BeikebaoPresent(Context context) {
        super(context);
    }

    @Override
    public BeikebaoManager privadeManager() {
        // Returns a new manager built on the same mContext, and all calls below reach the service
        // through it.
        return new BeikebaoManager(mContext);
    }

    /**
     * 请求版本列表
     */
    public void requestVersionlist(ClassResourceService.SubjectBean subject) {

        // The whole BaseListResponse, state included, goes to onVersionListLoaded without a state
        // check, so the activity decides what a failed response means.
        mManager.getBaseService().getVersions(subject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseListResponse<ClassResourceService.SubjectBean>>(mContext) {
                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(BaseListResponse<ClassResourceService.SubjectBean> materials) {
                        ((BeikebaoListActivity) mContext).onVersionListLoaded(materials);
                    }
                });
    }

    /**
     * 请求教材列表
     */
    public void requestTeclist(ClassResourceService.SubjectBean subject) {

        // As with versions, the response is passed on unchecked, here to onMaterialListLoaded.
        mManager.getBaseService().getTecs(subject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseListResponse<ClassResourceService.SubjectBean>>(mContext) {
                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(BaseListResponse<ClassResourceService.SubjectBean> materials) {
                        ((BeikebaoListActivity) mContext).onMaterialListLoaded(materials);
                    }
                });
    }

    /**
     * 请求知识点列表
     */
    public void requestChapter(ClassResourceService.ChapterRequestBean request) {
        // Uses getChapter rather than getChapterSelect, and passes the unchecked response to
        // onChapterListLoaded.
        mManager.getBaseService().getChapter(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseListResponse<ChapterSelectBean>>(mContext) {
                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(BaseListResponse<ChapterSelectBean> chapterBeanBaseListResponse) {
                        ((BeikebaoListActivity) mContext).onChapterListLoaded(chapterBeanBaseListResponse);
                    }
                });
    }

    public void getPrepareTeaPackage(BeikebaoService.PrepareTeaPackage prepareTeaPackage) {
        // Unlike the other methods, threading here comes from compose with UiSchedulers.io2main().
        // The result is handled by a SimpleObserver typed on TeaPackageDetial rather than on the
        // BaseResponse wrapper. The detail is bound to the BeikebaoDetialActivity held in
        // mContext, and there is no onFailure override here.
        mManager.getBaseService().getPrepareTeaPackage(prepareTeaPackage)
                .compose(UiSchedulers.io2main())
                .subscribe(new SimpleObserver<TeaPackageDetial>(mContext) {
                    @Override
                    public void onSuccess(TeaPackageDetial response) {
                        ((BeikebaoDetialActivity) mContext).bindDetail(response);
                    }
                });
    }


    public void selectPrepareTeaPackageList(BeikebaoService.TeaPackageRequest teaPackageRequest) {
        mManager.getBaseService().selectPrepareTeaPackageList(teaPackageRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<TeaPackageResponse>>(mContext) {
                    @Override
                    public void onFailure(Throwable e) {
                        // A transport failure passes false as the first argument to onError. A
                        // response with state false passes true along with the server's message,
                        // so the view receives the two cases differently.
                        mBaseView.onError(false,"网络异常");
                    }

                    @Override
                    public void onSuccess(BaseResponse<TeaPackageResponse> response) {
                        if (response.state) {
                            // data.list is rebuilt from retList on every response, replacing
                            // whatever it held. For example, a retList of 3 packages gives a list
                            // of 3 and calls onSuccess, while an empty retList leaves the list
                            // empty and leads to onNoData("").
                            response.data.list = new ArrayList<>();
                            if(!CollectionUtil.isEmpty(response.data.retList)) {
                                response.data.list.addAll(response.data.retList);
                            }
                            if (response.data.list != null && response.data.list.size() != 0) {
                                mBaseView.onSuccess(response.data);
                            } else {
                                mBaseView.onNoData("");
                            }
                        } else {
                            mBaseView.onError(true,response.message);
                        }
                    }
                });
    }

    public void querySource(BeikebaoService.QuerySourceApi querySourceApi) {
        mManager.getBaseService().querySourceApi(querySourceApi)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<PackageResource>>(mContext) {
                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常");
                    }

                    @Override
                    public void onSuccess(BaseResponse<PackageResource> baseResponse) {
                        if (baseResponse.state) {
                            // With state true, a non-empty fileDataList opens the resource list
                            // and an empty one shows a no-teaching-resources toast. With state
                            // false the server's message is shown instead.
                            if (!CollectionUtil.isEmpty(baseResponse.data.fileDataList)) {
                                ((BeikebaoDetialActivity)mContext).openResourceList(baseResponse.data.fileDataList);

                            } else {
                                Toast("暂无教学资源");
                            }
                        } else {
                            Toast(baseResponse.message);
                        }
                    }
                });
    }
}
