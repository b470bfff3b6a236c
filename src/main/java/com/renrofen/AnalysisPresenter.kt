/*
 * Presenter for the study-analysis screens: it declares seven Retrofit POST endpoints, one shared
 * request body, and one method per call that subscribes on the IO scheduler and delivers results
 * on the Android main thread. Each call goes through mManager.baseService, which AnalysisManager
 * builds from RetrofitHelper. The two list loaders report back through mBaseView. The overview,
 * question and tendency loaders instead call straight back into the StudentAnalysisActivity or
 * TeacherAnalysisFragment they are given, and switch the supplied chart view to its empty state
 * whenever no usable data arrives.
 */
package com.renrofen

import android.content.Context
import com.evnodor.RetrofitHelper
import com.manager.BaseManager
import com.bravelin.DialogObserver
import com.response.BaseListResponse
import com.view.BaseView
import com.widget.AiLineChartView
import com.widget.AiLineIntervalView
import com.zaltano.acc369common.model.bean.AnalysisListBean
import com.zaltano.acc369common.model.bean.AnalysisOverview
import com.zaltano.acc369common.model.bean.AnalysisQuestion
import com.zaltano.acc369common.model.bean.AnalysisRateTendency
import com.zaltano.acc369common.model.bean.AnalysisTeaOverview
import com.zaltano.acc369common.model.bean.AnalysisTeaTendency
import com.zaltano.acc369common.model.bean.BaseResponse
import com.zaltano.acc369common.ui.analysis.student.StudentAnalysisActivity
import com.zaltano.acc369common.ui.analysis.teacher.TeacherAnalysisFragment
import com.zaltano.framework.util.CollectionUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The view type is fixed to a list response, so only getAnalysisList and getTeaAnalysisList can
 * report through mBaseView; every other method needs its target screen passed in.
 */
class AnalysisPresenter(mContext: Context) : BasePresent<BaseView<BaseListResponse<AnalysisListBean>>, AnalysisPresenter.AnalysisManager>(mContext) {
    /**
     * The base class keeps this manager as mManager, and every request method reaches its endpoint
     * through mManager.baseService.
     */
    override fun privadeManager(): AnalysisManager {
        return AnalysisManager(mContext)
    }

    /**
     * Binds the manager to AnalysisService by asking RetrofitHelper for an implementation of that
     * interface.
     */
    class AnalysisManager(mContext: Context) : BaseManager<AnalysisService>(mContext) {
        override fun getBaseService(): AnalysisService {
            return RetrofitHelper.getInstance(mContext).privideServer(AnalysisService::class.java) as AnalysisService
        }
    }


    /**
     * Each method posts its AnalysisList as the request body to a path relative to the base URL
     * that RetrofitHelper configures. Every reply is wrapped in a BaseResponse, whose state flag
     * and message the presenter checks before using data.
     */
    interface AnalysisService {
        @POST("studyanalyse/studentAnalysisList")
        fun studentAnalysisList(@Body request: AnalysisList): Observable<BaseResponse<List<AnalysisListBean>>>

        @POST("studyanalyse/teacherAnalyseList")
        fun teacherAnalyseList(@Body request: AnalysisList): Observable<BaseResponse<List<AnalysisListBean>>>

        /**
         * Both selectQuestionAnalyse overloads below use this single endpoint; only the screen
         * that receives the result differs.
         */
        @POST("studyanalyse/selectQuestionAnalyse")
        fun selectQuestionAnalyse(@Body request: AnalysisList): Observable<BaseResponse<AnalysisQuestion>>

        @POST("studyanalyse/studentAnalysisOverview")
        fun studentAnalysisOverview(@Body request: AnalysisList): Observable<BaseResponse<AnalysisOverview>>

        @POST("studyanalyse/teacherAnalysisOverview")
        fun teacherAnalysisOverview(@Body request: AnalysisList): Observable<BaseResponse<AnalysisTeaOverview>>

        @POST("studyanalyse/studentRateTendency")
        fun studentRateTendency(@Body request: AnalysisList): Observable<BaseResponse<List<AnalysisRateTendency>>>

        @POST("studyanalyse/teacherRateTendency")
        fun teacherRateTendency(@Body request: AnalysisList): Observable<BaseResponse<List<AnalysisTeaTendency>>>

    }

    /**
     * One body type is used for all seven endpoints, so callers set the filters that a given
     * endpoint uses. Because the fields are lateinit, reading any of them from Kotlin before it is
     * assigned throws UninitializedPropertyAccessException.
     */
    class AnalysisList {
        lateinit var termId: String
        lateinit var subjectId: String
        lateinit var type: String
        lateinit var yearId: String
        lateinit var classId: String
        lateinit var studentId: String
    }

    /**
     * A transport failure calls onError(false, …). A reply with state false calls onError(true,
     * message). A successful reply with null or empty data calls onNoData. Otherwise the beans are
     * handed to onSuccess, so a reply with three beans reaches the view as a list of three.
     */
    fun getAnalysisList(request: AnalysisList) {
        mManager.baseService.studentAnalysisList(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DialogObserver<BaseResponse<List<AnalysisListBean>>>(mContext) {
                    override fun onFailure(e: Throwable?) {
                        // The false flag marks a network-level failure, in contrast to the true
                        // passed for a server-reported failure at the end of onSuccess.
                        mBaseView.onError(false, "网络异常")
                    }

                    override fun onSuccess(response: BaseResponse<List<AnalysisListBean>>) {
                        if (response.state) {
                            if (CollectionUtil.isEmpty(response.data)) {
                                mBaseView.onNoData("")
                            } else {
                                // The view is typed on BaseListResponse rather than BaseResponse,
                                // so the data is copied into a new wrapper. The list is assigned a
                                // fresh ArrayList first, which is why the !! on the next line
                                // cannot fail.
                                val response1 = BaseListResponse<AnalysisListBean>()
                                response1.list = ArrayList<AnalysisListBean>()
                                response1.list!!.addAll(response.data)
                                mBaseView.onSuccess(response1)
                            }
                        } else {
                            mBaseView.onError(true, response.message)
                        }
                    }

                })
    }

    /**
     * Same flow and view callbacks as getAnalysisList, but against the teacher endpoint, so the
     * view cannot tell which list it received.
     */
    fun getTeaAnalysisList(request: AnalysisList) {
        mManager.baseService.teacherAnalyseList(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DialogObserver<BaseResponse<List<AnalysisListBean>>>(mContext) {
                    override fun onFailure(e: Throwable?) {
                        mBaseView.onError(false, "网络异常")
                    }

                    override fun onSuccess(response: BaseResponse<List<AnalysisListBean>>) {
                        if (response.state) {
                            if (CollectionUtil.isEmpty(response.data)) {
                                mBaseView.onNoData("")
                            } else {
                                val response1 = BaseListResponse<AnalysisListBean>()
                                response1.list = ArrayList<AnalysisListBean>()
                                response1.list!!.addAll(response.data)
                                mBaseView.onSuccess(response1)
                            }
                        } else {
                            mBaseView.onError(true, response.message)
                        }
                    }

                })
    }

    /**
     * Student-side question analysis. On success the data always goes to the activity, and the
     * chart is switched to empty only when its list is null. A failed request and a reply with
     * state false both show a toast and the empty view.
     */
    fun selectQuestionAnalyse(activity: StudentAnalysisActivity, lineView: AiLineIntervalView, request: AnalysisList) {
        mManager.baseService.selectQuestionAnalyse(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DialogObserver<BaseResponse<AnalysisQuestion>>(mContext) {
                    override fun onFailure(e: Throwable?) {
                        Toast("网络异常")
                        lineView.showEmptyView()
                    }

                    override fun onSuccess(response: BaseResponse<AnalysisQuestion>) {
                        if (response.state) {
                            // The activity is handed the data before the null check, so it still
                            // receives an AnalysisQuestion whose list is null. In that case the
                            // empty view is shown after that call returns.
                            activity.getQuestionAnalyse(response.data)
                            if (response.data.list == null) {
                                lineView.showEmptyView()
                            }
                        } else {
                            Toast(response.message)
                            lineView.showEmptyView()
                        }
                    }

                })
    }

    /**
     * No chart is involved here, so failure paths only show a toast, and the activity is called
     * only when state is true.
     */
    fun studentAnalysisOverview(activity: StudentAnalysisActivity, request: AnalysisList) {
        mManager.baseService.studentAnalysisOverview(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DialogObserver<BaseResponse<AnalysisOverview>>(mContext) {
                    override fun onFailure(e: Throwable?) {
                        Toast("网络异常")
                    }

                    override fun onSuccess(response: BaseResponse<AnalysisOverview>) {
                        if (response.state) {
                            activity.getAnalysisOverview(response.data)
                        } else {
                            Toast(response.message)
                        }
                    }

                })
    }

    /**
     * Unlike the student overview, the observer is built from the fragment instead of mContext;
     * the teacher question and tendency calls below do the same.
     */
    fun teacherAnalysisOverview(fragment: TeacherAnalysisFragment, request: AnalysisList) {
        mManager.baseService.teacherAnalysisOverview(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DialogObserver<BaseResponse<AnalysisTeaOverview>>(fragment) {
                    override fun onFailure(e: Throwable?) {
                        Toast("网络异常")
                    }

                    override fun onSuccess(response: BaseResponse<AnalysisTeaOverview>) {
                        if (response.state) {
                            fragment.getAnalysisOverview(response.data)
                        } else {
                            Toast(response.message)
                        }
                    }

                })
    }

    /**
     * Unlike selectQuestionAnalyse, an empty or null list never reaches the activity; it only
     * switches the chart to empty. For example, a reply with state true and no points shows the
     * empty view and skips getAnalysisRateTendency.
     */
    fun studentRateTendency(activity: StudentAnalysisActivity, lineView: AiLineChartView, request: AnalysisList) {
        mManager.baseService.studentRateTendency(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DialogObserver<BaseResponse<List<AnalysisRateTendency>>>(mContext) {
                    override fun onFailure(e: Throwable?) {
                        Toast("网络异常")
                        lineView.showEmptyView()
                    }

                    override fun onSuccess(response: BaseResponse<List<AnalysisRateTendency>>) {
                        if (response.state) {
                            if (!CollectionUtil.isEmpty(response.data)) {
                                activity.getAnalysisRateTendency(response.data)
                            } else {
                                lineView.showEmptyView()
                            }
                        } else {
                            Toast(response.message)
                            lineView.showEmptyView()
                        }
                    }

                })
    }


    /**
     * Teacher overload of selectQuestionAnalyse, chosen by Kotlin from the first argument's type.
     * It follows the student version step for step but calls back into the fragment.
     */
    fun selectQuestionAnalyse(fragment: TeacherAnalysisFragment, lineView: AiLineIntervalView, request: AnalysisList) {
        mManager.baseService.selectQuestionAnalyse(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DialogObserver<BaseResponse<AnalysisQuestion>>(fragment) {
                    override fun onFailure(e: Throwable?) {
                        Toast("网络异常")
                        lineView.showEmptyView()
                    }

                    override fun onSuccess(response: BaseResponse<AnalysisQuestion>) {
                        if (response.state) {
                            fragment.getQuestionAnalyse(response.data)
                            // As in the student version, the fragment has already received the
                            // data when a null list switches the chart to empty.
                            if (response.data.list == null) {
                                lineView.showEmptyView()
                            }
                        } else {
                            Toast(response.message)
                            lineView.showEmptyView()
                        }
                    }

                })
    }


    /**
     * Teacher counterpart of studentRateTendency. It returns AnalysisTeaTendency items, forwards
     * only a non-empty list to the fragment, and ends every other path in the chart's empty view.
     */
    fun teacherRateTendency(fragment: TeacherAnalysisFragment, lineView: AiLineChartView, request: AnalysisList) {
        mManager.baseService.teacherRateTendency(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DialogObserver<BaseResponse<List<AnalysisTeaTendency>>>(fragment) {
                    override fun onFailure(e: Throwable?) {
                        Toast("网络异常")
                        lineView.showEmptyView()
                    }

                    override fun onSuccess(response: BaseResponse<List<AnalysisTeaTendency>>) {
                        if (response.state) {
                            if (!CollectionUtil.isEmpty(response.data)) {
                                fragment.getAnalysisRateTendency(response.data)
                            } else {
                                lineView.showEmptyView()
                            }
                        } else {
                            Toast(response.message)
                            lineView.showEmptyView()
                        }
                    }

                })
    }

}
