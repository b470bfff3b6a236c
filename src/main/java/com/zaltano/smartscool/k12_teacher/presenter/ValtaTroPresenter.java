/*
 * Fetches exercise-book statistics, question details and student answer data from a set of POST
 * endpoints and hands each result to a teacher screen. A request method asks the manager for the
 * Retrofit service, runs the call on the RxJava IO scheduler, switches back to the Android main
 * thread, and handles the outcome in a DialogObserver. A thrown error becomes a network-error
 * toast. A false state flag is shown as a toast in most methods, goes to onError in the two list
 * queries, and is ignored by the answer-rate and chapter-summary queries. The static nested
 * classes are the request bodies, and each method sends one request per call with nothing cached
 * between calls.
 */
package com.zaltano.smartscool.k12_teacher.presenter;

import android.content.Context;

import com.evnodor.RetrofitHelper;
import com.teltevia.excerciseBook.bean.TmtrixTestBookQuestionAnswerBean;
import com.manager.BaseManager;
import com.bravelin.DialogObserver;
import com.renrofen.BasePresent;
import com.response.BaseListResponse;
import com.view.BaseView;
import com.zaltano.acc369common.data.network.BookQuestionAnilysis;
import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.acc369common.model.bean.BookGraphBean;
import com.zaltano.acc369common.model.bean.BookPaperDetailBean;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.smartscool.k12_teacher.entity.bean.BookAllQuestionGenaral;
import com.zaltano.smartscool.k12_teacher.entity.bean.BookGeneralBean;
import com.zaltano.smartscool.k12_teacher.entity.bean.BookOriginal;
import com.zaltano.smartscool.k12_teacher.entity.bean.TestBookAnswerRateBean;
import com.zaltano.smartscool.k12_teacher.valtaTro.CheckBookPaperActivity;
import com.zaltano.smartscool.k12_teacher.valtaTro.ExcerciseBookDetailActivity;
import com.zaltano.smartscool.k12_teacher.valtaTro.BookJobDetailFragment;
import com.zaltano.smartscool.k12_teacher.valtaTro.QuestionAnalysisFragment;
import com.zaltano.smartscool.k12_teacher.valtaTro.StudentAnalysisFragment;
import com.zaltano.smartscool.k12_teacher.valtaTro.JobAnalysisFragment;
import com.zaltano.smartscool.k12_teacher.valtaTro.BookByStudentFragment;
import com.zaltano.smartscool.k12_teacher.valtaTro.BookPaperDetailFragment;
import app.valtatro.BookChapterDetailFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Presenter typed on the generic BaseView and on ValtaTroManage. Only two methods report to
 * mBaseView; the rest send results to a screen passed in as a parameter or found by testing
 * mContext, so each public method is tied to one caller type. Overloads with the same name differ
 * in that target and in how they report to it.
 */
public class ValtaTroPresenter extends BasePresent<BaseView,ValtaTroPresenter.ValtaTroManage> {
    public ValtaTroPresenter(Context context) {
        super(context);
    }


    /**
     * Retrofit service for the nine endpoints. Each method returns a cold Observable, so the POST
     * is sent only when a presenter method subscribes, and the annotated request object is sent as
     * the request body.
     */
    public interface ValtaTroService {
        //按章节查询作业本题目详情
        @POST("tmatrixTestBookAPI/selectTestBookQuestionDetailByChapterId")
        Observable<BaseResponse<BookPaperDetailBean>> selectTestBookQuestionDetailByChapterId(@Body TestBookTreeDetailRequest request);

        //获取学生答题情况
        @POST("tmatrixTestBookAPI/selectTmatrixTestBookQuestionAnswerListByStudentAndChapterId")
        Observable<BaseResponse<BaseListResponse<TmtrixTestBookQuestionAnswerBean>>> selectTmatrixTestBookQuestionAnswerListByStudentAndChapterId(@Body TestBookQuestionAnswerRequest request);

        //图片批阅接口
        @POST("tmatrixTestBookAPI/findStuAnswerPicByTmatrixTestBookChapterId")
        Observable<BaseResponse<List<BookOriginal>>> findStuAnswerPicByTmatrixTestBookId(@Body StudentQuestionAnswerGeneral request);

        //单个学生汇总
        @POST("tmatrixTestBookAPI/getStudentQuestionAnswerGeneral")
        Observable<BaseResponse<BookAllQuestionGenaral>> getStudentQuestionAnswerGeneral(@Body StudentQuestionAnswerGeneral request);

        //获取班级总体情况
        @POST("tmatrixTestBookAPI/getTmatrixTestBookChapterGeneral")
        Observable<BaseResponse<BookGeneralBean>> getTmatrixTestBookChapterGeneral(@Body TestBookChapterGeneralRequest request);

        //按章节获取题目统计数据
        @POST("tmatrixTestBookAPI/selectTmatrixTestBookQuestionRate")
        Observable<BaseResponse<BookQuestionAnilysis>> selectTaskBookQuestionRate(@Body SelectTaskBookQuestionRate request);

        //获取学生答题正确率列表
        @POST("tmatrixTestBookAPI/selectStudentTmatrixTestBookAnswerRateList")
        Observable<BaseResponse<List<TestBookAnswerRateBean>>> selectStudentTmatrixTestBookAnswerRateList(@Body TestBookAnswerRateListRequest request);

        //查询小题统计数据列表
        @POST("tmatrixTestBookAPI/selectStudentTmatrixTestBookQuestionAnswerList")
        Observable<BaseResponse<BaseListResponse<TmtrixTestBookQuestionAnswerBean>>> selectStudentTmatrixTestBookQuestionAnswerList(@Body TestBookQuestionAnswerRequest request);

        //根据的按章节id查询指定题目的分析图
        @POST("tmatrixTestBookAPI/selectTestBookQuestionAnswerDetailByChapterId")
        Observable<BaseResponse<BookGraphBean>> selectTestBookQuestionAnswerDetailByChapterId(@Body TestBookQuestionGraphRequest request);

    }


    /**
     * Builds a new ValtaTroManage bound to mContext each time it is called. The request methods
     * reach the service only through mManager, which has this manager type.
     */
    @Override
    public ValtaTroManage privadeManager() {
        return  new ValtaTroManage(mContext);
    }

    /**
     * An inner, not static, class: each instance keeps a reference to its enclosing presenter and
     * can only be created from one, as privadeManager does.
     */
    public class ValtaTroManage extends BaseManager<ValtaTroService> {
        public ValtaTroManage(Context context) {
            super(context);
        }

        @Override
        public ValtaTroService getBaseService() {
            // Asks RetrofitHelper for a ValtaTroService on every call. Each request method calls
            // getBaseService() again instead of keeping a service, so whatever instance the helper
            // returns serves that one request.
            ValtaTroService service = RetrofitHelper.getInstance(mContext).privideServer(ValtaTroService.class);
            return service;
        }
    }


    /**
     * 功能描述：根据的按章节id查询指定题目的分析图
     */
    public void selectTestBookQuestionAnswerDetailByChapterId(TestBookQuestionGraphRequest request, BookPaperDetailFragment lazyloadBookPaperFragment,boolean isSHowToast){
        // Only this method builds its DialogObserver with a second argument, false; the others use
        // the one-argument constructor. On a true state flag, the graph data and the caller's
        // isSHowToast flag go to the fragment unchanged. A false flag or a thrown error only
        // toasts, and the fragment is not called in either case.
        mManager.getBaseService().selectTestBookQuestionAnswerDetailByChapterId(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<BookGraphBean>>(mContext,false){


                    @Override
                    public void onFailure(Throwable e) {
                        ValtaTroPresenter.this.Toast("网络异常");
                    }

                    @Override
                    public void onSuccess(BaseResponse<BookGraphBean> response) {
                        if (response.state) {
                            lazyloadBookPaperFragment.updateGraph(response.data,isSHowToast);
                        } else {
                            ValtaTroPresenter.this.Toast(response.message);
                        }

                    }
                });
    }

    public void selectStudentTmatrixTestBookQuestionAnswerList(TestBookQuestionAnswerRequest request){
        // Paged query whose result goes to the shared BaseView rather than to a specific fragment.
        // Its three outcomes map to three view calls: onSuccess, onNoData and onError.
        mManager.getBaseService().selectStudentTmatrixTestBookQuestionAnswerList(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<BaseListResponse<TmtrixTestBookQuestionAnswerBean>>>(mContext){


                    @Override
                    public void onFailure(Throwable e) {
                        // A transport error only toasts and calls nothing on mBaseView, so the
                        // view gets no onError or onNoData on this path.
                        ValtaTroPresenter.this.Toast("网络异常");
                    }

                    @Override
                    public void onSuccess(BaseResponse<BaseListResponse<TmtrixTestBookQuestionAnswerBean>> response) {
                        if (response.state) {
                            // An empty list under a true state flag is reported through onNoData,
                            // not as a success with zero rows, so onSuccess here only ever
                            // receives a non-empty list. For example, total 0 with an empty list
                            // ends in onNoData.
                            if (!CollectionUtil.isEmpty(response.data.list)){
                                // The page is repacked into a fresh BaseListResponse carrying only
                                // total, list and message, so no other field of the server's data
                                // object reaches the view.
                                BaseListResponse listResponse = new BaseListResponse();
                                listResponse.total=response.data.total;
                                listResponse.list=response.data.list;
                                listResponse.message=response.data.message;
                                mBaseView.onSuccess(listResponse);
                            }else {
                                mBaseView.onNoData("暂无数据");
                            }
                        } else {
                            // The true argument and the server message are passed straight to the
                            // view's onError.
                            mBaseView.onError(true,response.message);
                        }

                    }
                });
    }

    public void selectTmatrixTestBookQuestionAnswerListByStudentAndChapterId(TestBookQuestionAnswerRequest request){
        // Handled the same way as selectStudentTmatrixTestBookQuestionAnswerList, including the
        // repacking and the onNoData branch, but against the endpoint that filters by student and
        // chapter. Both methods take the same TestBookQuestionAnswerRequest.
        mManager.getBaseService().selectTmatrixTestBookQuestionAnswerListByStudentAndChapterId(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<BaseListResponse<TmtrixTestBookQuestionAnswerBean>>>(mContext){


                    @Override
                    public void onFailure(Throwable e) {
                        ValtaTroPresenter.this.Toast("网络异常");
                    }

                    @Override
                    public void onSuccess(BaseResponse<BaseListResponse<TmtrixTestBookQuestionAnswerBean>> response) {
                        if (response.state) {
                            if (!CollectionUtil.isEmpty(response.data.list)){
                                BaseListResponse listResponse = new BaseListResponse();
                                listResponse.total=response.data.total;
                                listResponse.list=response.data.list;
                                listResponse.message=response.data.message;
                                mBaseView.onSuccess(listResponse);
                            }else {
                                mBaseView.onNoData("暂无数据");
                            }
                        } else {
                            mBaseView.onError(true,response.message);
                        }

                    }
                });
    }

    public void selectStudentTmatrixTestBookAnswerRateList(TestBookAnswerRateListRequest request,BookByStudentFragment jobByStudentFragment){
        // finishRefresh runs on both the failure path and the success path, so the fragment's
        // refresh is ended whatever the outcome.
        mManager.getBaseService().selectStudentTmatrixTestBookAnswerRateList(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<List<TestBookAnswerRateBean>>>(mContext){


                    @Override
                    public void onFailure(Throwable e) {
                        ValtaTroPresenter.this.Toast("网络异常");
                        jobByStudentFragment.finishRefresh();
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<TestBookAnswerRateBean>> response) {
                        // This call comes before the state check, so a false state flag still
                        // stops the refresh. In that case no message is shown and
                        // showAnswerRateList is not called.
                        jobByStudentFragment.finishRefresh();
                        if (response.state) {
                            ArrayList<TestBookAnswerRateBean> data= (ArrayList<TestBookAnswerRateBean>) response.data;
                            jobByStudentFragment.showAnswerRateList(data);
                        }

                    }
                });
    }

    public void selectStudentTmatrixTestBookAnswerRateList(TestBookAnswerRateListRequest request,StudentAnalysisFragment jobByStudentFragment){
        // Same request and outcome handling as the BookByStudentFragment overload. Only the target
        // fragment and its setAnswerRates callback differ.
        mManager.getBaseService().selectStudentTmatrixTestBookAnswerRateList(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<List<TestBookAnswerRateBean>>>(mContext){


                    @Override
                    public void onFailure(Throwable e) {
                        ValtaTroPresenter.this.Toast("网络异常");
                        jobByStudentFragment.finishRefresh();
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<TestBookAnswerRateBean>> response) {
                        jobByStudentFragment.finishRefresh();
                        if (response.state) {
                            ArrayList<TestBookAnswerRateBean> data= (ArrayList<TestBookAnswerRateBean>) response.data;
                            jobByStudentFragment.setAnswerRates(data);
                        }

                    }
                });
    }

    public void selectTestBookQuestionDetailByChapterId(BookJobDetailFragment bookJobDetailFragment,TestBookTreeDetailRequest request){
        // Unlike the answer-rate methods, this one calls finishRefresh only on failure and on a
        // false state flag. On success only showPaperDetail is invoked, and the presenter does not
        // end the refresh on that path.
        mManager.getBaseService().selectTestBookQuestionDetailByChapterId(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<BookPaperDetailBean>>(mContext){


                    @Override
                    public void onFailure(Throwable e) {
                        bookJobDetailFragment.finishRefresh();
                        ValtaTroPresenter.this.Toast("网络异常");
                    }

                    @Override
                    public void onSuccess(BaseResponse<BookPaperDetailBean> response) {
                        if (response.state) {
                            bookJobDetailFragment.showPaperDetail(response.data);
                        } else {
                            bookJobDetailFragment.finishRefresh();
                            ValtaTroPresenter.this.Toast(response.message);
                        }

                    }
                });
    }

    public void selectTestBookQuestionDetailByChapterId(TestBookTreeDetailRequest request){
        // Overload without a target parameter: the result is delivered only when mContext is a
        // CheckBookPaperActivity.
        mManager.getBaseService().selectTestBookQuestionDetailByChapterId(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<BookPaperDetailBean>>(mContext){


                    @Override
                    public void onFailure(Throwable e) {
                        ValtaTroPresenter.this.Toast("网络异常");
                    }

                    @Override
                    public void onSuccess(BaseResponse<BookPaperDetailBean> response) {
                        if (response.state) {
                            // If the presenter was built with any other context, a successful
                            // response is dropped without a message, while failures and false
                            // flags still toast.
                            if (mContext instanceof CheckBookPaperActivity){
                                ((CheckBookPaperActivity) mContext).bindPaperDetail(response.data);
                            }
                        } else {
                            ValtaTroPresenter.this.Toast(response.message);
                        }

                    }
                });
    }

    /**
     * 查询学生作答原图
     * @param request
     */
    public void findStuAnswerPicByTmatrixTestBookId(ExcerciseBookDetailActivity activity,StudentQuestionAnswerGeneral request){
        // When CollectionUtil reports the image list empty under a true state flag, a toast is
        // shown instead of opening the viewer. So openOriginalScan is only called with a list
        // CollectionUtil considers non-empty.
        mManager.getBaseService().findStuAnswerPicByTmatrixTestBookId(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<List<BookOriginal>>>(mContext){
                    @Override
                    public void onFailure(Throwable e) {
                        ValtaTroPresenter.this.Toast("网络异常");
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<BookOriginal>> response) {
                        if (response.state) {
                            if (CollectionUtil.isEmpty(response.data)){
                                ValtaTroPresenter.this.Toast("暂无原图数据信息");
                            }else {
                                activity.openOriginalScan(response.data);
                            }
                        } else {
                            ValtaTroPresenter.this.Toast(response.message);
                        }
                    }
                });
    }

    /**
     * 单个学生答题汇总
     * @param request
     */
    public void getStudentQuestionAnswerGeneral(StudentQuestionAnswerGeneral request){
        // As in the request-only detail overload, the target is found by testing mContext: the
        // summary reaches the screen only when the presenter was created with an
        // ExcerciseBookDetailActivity. This call shares StudentQuestionAnswerGeneral with the
        // original-image query, so one request object can drive both.
        mManager.getBaseService().getStudentQuestionAnswerGeneral(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<BookAllQuestionGenaral>>(mContext){
                    @Override
                    public void onFailure(Throwable e) {
                        ValtaTroPresenter.this.Toast("网络异常");
                    }

                    @Override
                    public void onSuccess(BaseResponse<BookAllQuestionGenaral> response) {
                        if (response.state) {
                            if (mContext instanceof ExcerciseBookDetailActivity){
                                ((ExcerciseBookDetailActivity) mContext).showQuestionSummary(response.data);
                            }
                        } else {
                            ValtaTroPresenter.this.Toast(response.message);
                        }

                    }
                });
    }

    public void getTmatrixTestBookChapterGeneral(TestBookChapterGeneralRequest request, BookByStudentFragment jobByStudentFragment){
        // Ends the refresh before checking the state flag. A false flag is then ignored with no
        // toast, and showGeneralStats is not called.
        mManager.getBaseService().getTmatrixTestBookChapterGeneral(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<BookGeneralBean>>(mContext){


                    @Override
                    public void onFailure(Throwable e) {
                        ValtaTroPresenter.this.Toast("网络异常");
                        jobByStudentFragment.finishRefresh();
                    }

                    @Override
                    public void onSuccess(BaseResponse<BookGeneralBean> response) {
                        jobByStudentFragment.finishRefresh();
                        if (response.state) {
                            // The whole BaseResponse is passed, not just response.data, so the
                            // fragment also receives the state flag and the message.
                            jobByStudentFragment.showGeneralStats(response);
                        }

                    }
                });
    }

    public void selectTaskBookQuestionRate(JobAnalysisFragment fragment, SelectTaskBookQuestionRate request){
        // finishRefresh is called on all three paths, each time after the analysis or message has
        // been handed over. The fragment therefore already has its data or error when the refresh
        // ends.
        mManager.getBaseService().selectTaskBookQuestionRate(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<BookQuestionAnilysis>>(mContext){


                    @Override
                    public void onFailure(Throwable e) {
                        ValtaTroPresenter.this.Toast("网络异常");
                        fragment.finishRefresh();

                    }

                    @Override
                    public void onSuccess(BaseResponse<BookQuestionAnilysis> response) {
                        if (response.state) {
                            fragment.showAnalysis(response.data);
                            fragment.finishRefresh();
                        } else {
                            ValtaTroPresenter.this.Toast(response.message);
                            fragment.finishRefresh();
                        }

                    }
                });
    }

    public void selectTaskBookQuestionRate(QuestionAnalysisFragment fragment, SelectTaskBookQuestionRate request){
        // Same endpoint and request as the JobAnalysisFragment overload. Only the target type and
        // its setAnalysisData callback differ, and the refresh is likewise ended on every outcome.
        mManager.getBaseService().selectTaskBookQuestionRate(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<BookQuestionAnilysis>>(mContext){


                    @Override
                    public void onFailure(Throwable e) {
                        ValtaTroPresenter.this.Toast("网络异常");
                        fragment.finishRefresh();

                    }

                    @Override
                    public void onSuccess(BaseResponse<BookQuestionAnilysis> response) {
                        if (response.state) {
                            fragment.setAnalysisData(response.data);
                            fragment.finishRefresh();
                        } else {
                            ValtaTroPresenter.this.Toast(response.message);
                            fragment.finishRefresh();
                        }

                    }
                });
    }

    public void selectTestBookQuestionDetailByChapterId(BookChapterDetailFragment fragment, TestBookTreeDetailRequest request){
        // Follows the BookJobDetailFragment overload of this endpoint. The presenter ends the
        // refresh only on failure or a false state flag, and a true flag calls showBookPaper
        // alone. On those two paths, finishRefresh runs before the toast.
        mManager.getBaseService().selectTestBookQuestionDetailByChapterId(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<BookPaperDetailBean>>(mContext){


                    @Override
                    public void onFailure(Throwable e) {
                        fragment.finishRefresh();
                        ValtaTroPresenter.this.Toast("网络异常");
                    }

                    @Override
                    public void onSuccess(BaseResponse<BookPaperDetailBean> response) {
                        if (response.state) {
                            fragment.showBookPaper(response.data);
                        } else {

                            fragment.finishRefresh();
                            ValtaTroPresenter.this.Toast(response.message);
                        }

                    }
                });
    }


    /**
     * Body for the chapter question-detail endpoint, used by all three
     * selectTestBookQuestionDetailByChapterId overloads. Both ids are set once through the
     * constructor, book id first, then chapter id.
     */
    public static class TestBookTreeDetailRequest {
        /** 作业本ID */
        public String tmatrixTestBookId;
        /** 作业本章节ID */
        public String tmatrixTestBookChapterId;
        public TestBookTreeDetailRequest(String tmatrixTestBookId,String tmatrixTestBookChapterId) {
            this.tmatrixTestBookId=tmatrixTestBookId;
            this.tmatrixTestBookChapterId=tmatrixTestBookChapterId;
        }
    }



    /**
     * Body for the question-rate endpoint. It has no constructor, so callers fill the public
     * fields after new SelectTaskBookQuestionRate(), and any field they leave unset stays null.
     */
    public static class SelectTaskBookQuestionRate{
        /** 学年id */
        public String yearId;
        /** 学期id*/
        public String termId;
        /** 作业本章节ID */
        public String tmatrixTestBookChapterId;
        /** 作业本ID */
        public String tmatrixTestBookId;
    }

    /**
     * Paged body shared by the two question-answer list queries. The only constructor sets all six
     * fields, including both int paging values.
     */
    public static class TestBookQuestionAnswerRequest{
        public int pageNum;
        public int pageSize;
        /** 学生id */
        public String studentId;
        /** 班级id*/
        public String classId;
        /** 作业本章节ID */
        public String tmatrixTestBookChapterId;
        /** 作业本ID */
        public String tmatrixTestBookId;

        /**
         * studentId comes before classId, and the chapter id before the book id. So new
         * TestBookQuestionAnswerRequest(1, 20, s, c, ch, b) stores ch as tmatrixTestBookChapterId
         * and b as tmatrixTestBookId.
         */
        public TestBookQuestionAnswerRequest(int pageNum,int pageSize,String studentId,String classId,String tmatrixTestBookChapterId,String tmatrixTestBookId) {
            this.pageNum = pageNum;
            this.pageSize = pageSize;
            this.studentId = studentId;
            this.classId = classId;
            this.tmatrixTestBookChapterId = tmatrixTestBookChapterId;
            this.tmatrixTestBookId = tmatrixTestBookId;
        }
    }

    /**
     * Body for the per-question graph query. It narrows from class to book, chapter and a single
     * question.
     */
    public static class TestBookQuestionGraphRequest{
        /** 班级id*/
        public String classId;
        /** 作业本ID*/
        public String tmatrixTestBookId;
        /** 作业本章节ID */
        public String tmatrixTestBookChapterId;
        /** 作业本习题ID */
        public String tmatrixTestBookQuestionId;

        public TestBookQuestionGraphRequest(String classId,String tmatrixTestBookId,String tmatrixTestBookChapterId,String tmatrixTestBookQuestionId) {
            this.classId = classId;
            this.tmatrixTestBookId = tmatrixTestBookId;
            this.tmatrixTestBookChapterId = tmatrixTestBookChapterId;
            this.tmatrixTestBookQuestionId = tmatrixTestBookQuestionId;
        }
    }

    /**
     * Body for the student answer-rate list, used by both
     * selectStudentTmatrixTestBookAnswerRateList overloads. correctState is sent as a string, and
     * its value is not checked here.
     */
    public static class TestBookAnswerRateListRequest{
        /** 班级id*/
        public String classId;
        /** 题目答题情况*/
        public String correctState;
        /** 作业本ID*/
        public String tmatrixTestBookId;
        /** 作业本章节ID */
        public String tmatrixTestBookChapterId;

        /**
         * correctState is the first parameter even though it is the second field, so arguments
         * must follow this signature, not the field order. For example, ("x", c, b, ch) sets
         * correctState to "x", classId to c, tmatrixTestBookId to b and tmatrixTestBookChapterId
         * to ch.
         */
        public TestBookAnswerRateListRequest(String correctState,String classId,String tmatrixTestBookId,String tmatrixTestBookChapterId) {
            this.correctState=correctState;
            this.classId = classId;
            this.tmatrixTestBookId = tmatrixTestBookId;
            this.tmatrixTestBookChapterId = tmatrixTestBookChapterId;
        }
    }

    /**
     * Body for two endpoints, the original answer images and the single-student summary. It
     * identifies one student within one book chapter.
     */
    public static class  StudentQuestionAnswerGeneral{
        /** 学生id */
        public String studentId;
        /** 作业本ID*/
        public String tmatrixTestBookId;
        /** 作业本章节ID*/
        public String tmatrixTestBookChapterId;
        public StudentQuestionAnswerGeneral(String studentId,String tmatrixTestBookId,String tmatrixTestBookChapterId) {
            this.studentId = studentId;
            this.tmatrixTestBookId = tmatrixTestBookId;
            this.tmatrixTestBookChapterId = tmatrixTestBookChapterId;
        }
    }

    /**
     * Body for the class-level chapter summary. It adds school year and term to the class, book
     * and chapter ids.
     */
    public static class TestBookChapterGeneralRequest{
        /** 学年id */
        public String yearId;
        /** 学期id*/
        public String termId;
        /** 班级id*/
        public String classId;
        /** 作业本ID*/
        public String tmatrixTestBookId;
        /** 作业本章节ID*/
        public String tmatrixTestBookChapterId;
        /**
         * Arguments go in field order: year, term, class, book, chapter. All are strings, and none
         * is checked for null or emptiness before being stored.
         */
        public TestBookChapterGeneralRequest(String yearId,String termId,String classId,String tmatrixTestBookId,String tmatrixTestBookChapterId) {
            this.yearId = yearId;
            this.termId = termId;
            this.classId = classId;
            this.tmatrixTestBookId = tmatrixTestBookId;
            this.tmatrixTestBookChapterId = tmatrixTestBookChapterId;
        }
    }


}
