/*
 * Presenter that sends the part-time editing screens' requests to the server through Retrofit and
 * RxJava, then routes each reply back to a view. Most methods follow the same route.
 * mManager.getBaseService() yields the PartTimeService proxy, the request runs on the io scheduler
 * and the callbacks return on the Android main thread. A DialogObserver then splits the outcome
 * into onFailure for transport errors and onSuccess for a parsed reply. List queries report to the
 * shared mBaseView, while action calls take the concrete activity or fragment and call back into
 * it directly. The static nested classes at the end are the request bodies.
 */
package com.zaltano.smartscool.k12_teacher.presenter;

import android.content.Context;

import com.evnodor.RetrofitHelper;
import com.eldavik.VersionService;
import com.manager.BaseManager;
import com.bravelin.DialogObserver;
import com.renrofen.BasePresent;
import com.response.BaseListResponse;
import com.response.BaseQuestionApiResponse;
import com.response.CommonRespon;
import com.view.BaseView;
import com.zaltano.acc369common.accutils.LoadingDialogUtil;
import com.zaltano.acc369common.data.network.DirectoryKnowledge;
import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.model.bean.VersionUpdateBean;
import com.zaltano.framework.network.UploadImage.UploadImageHelper;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.smartscool.k12_teacher.entity.bean.DirectoryBean;
import com.zaltano.smartscool.k12_teacher.entity.bean.DirectoryPaperBean;
import com.zaltano.smartscool.k12_teacher.main.frament.PartTimeMineFragment;
import com.zaltano.smartscool.k12_teacher.main.user.PtProfileActivity;
import com.zaltano.smartscool.k12_teacher.teach.parttime.DirectoryKnowledgeSelectActivity;
import com.zaltano.smartscool.k12_teacher.teach.parttime.PaperPenRecordActivity;
import com.zaltano.smartscool.k12_teacher.teach.parttime.QuestionAnalysisEditActivity;
import com.zaltano.smartscool.k12_teacher.teach.parttime.QuestionPreviewActivity;
import com.zaltano.smartscool.k12_teacher.teach.parttime.RecordPlayerActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The type arguments bind mManager to PartTimeManager, which is why mManager.getBaseService() can
 * be called with the PartTimeService methods below without casts. Several methods share a name and
 * differ only in the activity type, so Java picks the overload, and with it the callback target,
 * from the static type of the first argument.
 */
public class PartTimePresenter extends BasePresent<BaseView, PartTimePresenter.PartTimeManager> {


    public PartTimePresenter(Context context) {
        super(context);
    }

    /**
     * 知识点列表
     */
    public void buildKnowledgeTreeSelect(KnowledgeTreeSelect bean) {

        // Requests the knowledge list for the resource and type in bean. A successful reply with
        // an empty data list goes to onNoData. Otherwise the items are copied into a fresh
        // BaseListResponse, so the view gets the same wrapper the paged queries pass; for example,
        // a reply of three DirectoryKnowledge items arrives as a BaseListResponse whose list holds
        // those three.
        mManager.getBaseService().buildKnowledgeTreeSelect(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<List<DirectoryKnowledge>>>(mContext) {

                    @Override
                    public void onFailure(Throwable e) {
                        // Transport failure. The false flag separates this case from a server
                        // refusal, which passes true together with the server's own message.
                        mBaseView.onError(false,"网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<DirectoryKnowledge>> response) {
                        // A false state means the server answered but refused the request, so the
                        // refusal is reported through onError(true, ...) with the reply's message.
                        if(response.state){
                            if(CollectionUtil.isEmpty(response.data)){
                                mBaseView.onNoData("暂无数据");
                            }else{
                                BaseListResponse<DirectoryKnowledge> baseListResponse = new BaseListResponse<>();
                                baseListResponse.list=new ArrayList<>();
                                baseListResponse.list.addAll(response.data);
                                mBaseView.onSuccess(baseListResponse);
                            }
                        }else{
                            mBaseView.onError(true,response.message);
                        }

                    }
                });
    }
    /**
     * 版本检测
     */
    public void checkVersion(PartTimeMineFragment partTimeMineFragment, String version, String plantForm) {

        // Asks the server whether a newer build exists for the given version and plantForm.
        // Failures only toast. A reply reaches the fragment only when both the reply and its
        // getVersionIteration() are non-null, so a missing iteration leads to no call at all.
        mManager.getBaseService().checkVersion(new VersionService.CheckVersionRequestBean(version,plantForm))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<VersionUpdateBean>(mContext,false) {

                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(VersionUpdateBean response) {
                        if(response!=null&& response.getVersionIteration()!=null){
                            partTimeMineFragment.handleVersionUpdate(response);
                        }
                    }
                });
    }

    /**
     * 删除问题的资源
     */
    public void deleteQuestionResourceApi(final QuestionAnalysisEditActivity questionAnalysisEditActivity, DeleteQuestionResourceApi deleteQuestionResourceApi) {

        // Removes the resources named in the request from a question. On state true the activity's
        // retryDeleteResources is called; on a refused reply the server message is toasted and the
        // activity is not told.
        mManager.getBaseService().deleteQuestionResourceApi(deleteQuestionResourceApi)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse>(mContext,false) {

                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(BaseResponse response) {
                        if(response.state){
                            questionAnalysisEditActivity.retryDeleteResources();
                        }else{
                            Toast(response.message);
                        }
                    }
                });

    }

    /**
     * 用户退出登录
     */
    public void logoutApi(final PtProfileActivity ptProfileActivity) {
        // Unlike the other requests, no subscribeOn or observeOn is chained here, so the callbacks
        // run on whatever thread the Observable returned by logoutApi emits on. An empty Object is
        // sent as the body.
        mManager.getBaseService().logoutApi(new Object())
                .subscribe(new DialogObserver<CommonRespon>(mContext,"正在执行退出操作...") {

                    @Override
                    public void onFailure(Throwable e) {
                        // A failed request still goes through onLogoutSuccess, with null in place
                        // of a response, so the activity's logout path runs even when the server
                        // was not reached; that method must therefore accept null.
                        ptProfileActivity.onLogoutSuccess(null);
                    }

                    @Override
                    public void onSuccess(CommonRespon response) {
                        // A null reply does nothing and a refused one only toasts, so
                        // onLogoutSuccess is not called in either case.
                        if(response!=null){
                            if(response.isState()){
                                ptProfileActivity.onLogoutSuccess(response);
                            }else{
                                Toast(response.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * 目录资源书本列表接口
     */
    public void queryBookResourceList(DirectoryRequest directoryRequest) {
        // Fetches one page of book resources for directoryRequest. The whole BaseListResponse, not
        // just its list, goes to onSuccess. An empty list goes to onNoData instead.
        mManager.getBaseService().queryBookResourceList(directoryRequest)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new DialogObserver<BaseResponse<BaseListResponse<DirectoryPaperBean>>>(mContext) {

            @Override
            public void onFailure(Throwable e) {
                mBaseView.onError(false,"网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(BaseResponse<BaseListResponse<DirectoryPaperBean>> response) {
                if(response.state){
                    // data is dereferenced without a null check, so a state-true reply is expected
                    // to carry a data object.
                    if(CollectionUtil.isEmpty(response.data.list)){
                        mBaseView.onNoData("没有更多数据了");
                    }else{
                        mBaseView.onSuccess(response.data);
                    }
                }else{
                    mBaseView.onError(true,response.message);
                }

            }
        });
    }

    /**
     * Loads the questions attached to one book resource. Unlike the other queries, an empty list
     * and a refused reply only toast, so mBaseView hears nothing in those cases and keeps whatever
     * it showed before.
     */
    public void queryBookResourceSignDataList(BookResourceSignData bookResourceSignData) {
        mManager.getBaseService().queryBookResourceSignDataList(bookResourceSignData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<BaseQuestionApiResponse<Question>>>(mContext) {

            @Override
            public void onFailure(Throwable e) {
                mBaseView.onError(false,"网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(BaseResponse<BaseQuestionApiResponse<Question>> response) {
                if(response.state){
                    if(CollectionUtil.isEmpty(response.data.list)){
                        Toast("暂无题目");
                    }else{
                        mBaseView.onSuccess(response.data);
                    }
                }else{
                    Toast(response.message);
                }

            }
        });
    }

    /**
     * Saves the chosen knowledge entries for one question on a book page. On success the
     * activity's onSaveSuccess runs. On a refused reply the message is toasted and the loading
     * dialog is closed through LoadingDialogUtil.
     */
    public void saveBookResourceSignData(DirectoryKnowledgeSelectActivity knowledgeSelectActivity,KnowledgeSignData bookResourceSignData) {
        mManager.getBaseService().saveBookResourceSignData(bookResourceSignData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse>(mContext) {


                    @Override
                    public void onFailure(Throwable e) {
                            Toast("网络异常，请检查您的网络");
                    }

                    // Overriding onNext sends each emitted reply straight to onSuccess, so
                    // whatever the base DialogObserver does in its own onNext is not run for this
                    // request.
                    @Override
                    public void onNext(BaseResponse o) {
                        onSuccess(o);
                    }

                    @Override
                    public void onSuccess(BaseResponse response) {
                        if(response.state){
                            knowledgeSelectActivity.onSaveSuccess();
                        }else{
                            Toast(response.message);
                            // The loading dialog is closed only on this branch; the success branch
                            // does not close it here.
                            LoadingDialogUtil.closeLoadingDialog();
                        }
                    }
                });
    }

    /**
     * Fetches one page of directories and splits the reply the same way as queryBookResourceList.
     * Transport errors go to onError(false, ...), refusals to onError(true, message) and an empty
     * list to onNoData; otherwise the whole page object goes to onSuccess.
     */
    public void queryDirectoryList(DirectoryRequest directoryRequest) {
        mManager.getBaseService().queryDirectoryList(directoryRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<BaseListResponse<DirectoryBean>>>(mContext) {

                    @Override
                    public void onFailure(Throwable e) {
                        mBaseView.onError(false,"网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(BaseResponse<BaseListResponse<DirectoryBean>> response) {
                        if(response.state){
                            if(CollectionUtil.isEmpty(response.data.list)){
                                mBaseView.onNoData("没有更多数据了");
                            }else{
                                mBaseView.onSuccess(response.data);
                            }
                        }else{
                            mBaseView.onError(true,response.message);
                        }

                    }
                });
    }

    /**
     * Reports a correctTime for a book resource. The activity's resetStartTime is called only on
     * state true, so a failed or refused save leaves the activity's start time as it was.
     */
    public void saveCorrectTimeByTmatrixTestBookResourceId(final QuestionPreviewActivity questionPreviewActivity, UserCorrectTime userCorrectTime) {
        mManager.getBaseService().saveCorrectTimeByTmatrixTestBookResourceId(userCorrectTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse>(mContext,false) {

                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(BaseResponse response) {
                        if(response.state){
                            questionPreviewActivity.resetStartTime();
                        }else{
                            Toast(response.message);
                        }
                    }
                });
    }
    /**
     * Saves the analysis sign data for the paper-pen screen. onSaveSuccess runs only on state
     * true, while errors and refusals only toast.
     */
    public void saveBookResourceSignDataByAnalysis(PaperPenRecordActivity paperPenRecordActivity, SignDataByAnalysis signDataByAnalysis) {
        mManager.getBaseService().saveBookResourceSignDataByAnalysis(signDataByAnalysis)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse>(mContext,false) {

                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(BaseResponse response) {
                        if(response.state){
                            paperPenRecordActivity.onSaveSuccess();
                        }else{
                            Toast(response.message);
                        }
                    }
                });
    }

    /**
     * Uploads an answer file for the paper-pen screen. The reply must carry a file whose
     * getFileId() is non-null, and the value then passed to saveAnalysisImage is
     * getServerFileId(). When either check fails, nothing further happens and no message is shown.
     */
    public void saveAnswerFileApi(final PaperPenRecordActivity questionAnalysisEditActivity, AnswerFile answerFile) {
        mManager.getBaseService().saveAnswerFileApi(answerFile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<UploadImageHelper.Response>(mContext,"正在解析数据...") {

                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(UploadImageHelper.Response response) {
                        if(response.file!=null){
                            if(response.file.getFileId()!=null){
                                questionAnalysisEditActivity.saveAnalysisImage(response.file.getServerFileId());
                            }
                        }

                    }
                });
    }

    /**
     * Uses the same endpoint as the paper-pen overload, but the callback is
     * QuestionAnalysisEditActivity.onSaveSuccess and the observer is given a saving message.
     */
    public void saveBookResourceSignDataByAnalysis(QuestionAnalysisEditActivity questionAnalysisEditActivity, SignDataByAnalysis signDataByAnalysis) {
        mManager.getBaseService().saveBookResourceSignDataByAnalysis(signDataByAnalysis)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse>(mContext,"正在保存数据...") {

                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(BaseResponse response) {
                        if(response.state){
                            questionAnalysisEditActivity.onSaveSuccess();
                        }else{
                            Toast(response.message);
                        }
                    }
                });
    }

    /**
     * Requests an upload token for the record-player screen. On state true, the reply's message
     * field carries the token and is passed to uploadVideo. On a network failure or a refusal, the
     * activity's uploadProgressDialog is dismissed if it exists.
     */
    public void uploadVideoGetToken(final RecordPlayerActivity questionAnalysisEditActivity, Object object) {
        mManager.getBaseService().uploadVideoGetToken(object)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse>(mContext,false) {

                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常，请检查您的网络");
                        if(questionAnalysisEditActivity.uploadProgressDialog!=null){
                            questionAnalysisEditActivity.uploadProgressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse response) {
                        if(response.state){
                            questionAnalysisEditActivity.uploadVideo(response.message);
                        }else{
                            Toast(response.message);
                            if(questionAnalysisEditActivity.uploadProgressDialog!=null){
                                questionAnalysisEditActivity.uploadProgressDialog.dismiss();
                            }
                        }

                    }
                });
    }

    /**
     * Uploads an answer file for the record-player screen. A file with a non-null getFileId()
     * leads to saveSignDataByAnalysis with the server file id, and any other reply is dropped
     * without notice.
     */
    public void saveAnswerFileApi(final RecordPlayerActivity questionAnalysisEditActivity, AnswerFile answerFile) {
        mManager.getBaseService().saveAnswerFileApi(answerFile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<UploadImageHelper.Response>(mContext,false) {

                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(UploadImageHelper.Response response) {
                        if(response.file!=null){
                            if(response.file.getFileId()!=null){
                                questionAnalysisEditActivity.saveSignDataByAnalysis(response.file.getServerFileId());
                            }
                        }

                    }
                });
    }

    /**
     * Record-player overload of the analysis save. Success produces no callback at all, and only a
     * refused reply is surfaced, as a toast.
     */
    public void saveBookResourceSignDataByAnalysis(RecordPlayerActivity recordPlayerActivity, SignDataByAnalysis signDataByAnalysis) {
        mManager.getBaseService().saveBookResourceSignDataByAnalysis(signDataByAnalysis)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse>(mContext,false) {

                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(BaseResponse response) {
                        if(!response.state){
                            Toast(response.message);
                        }
                    }
                });
    }

    /**
     * Links the uploaded video files in videoResource to a question. onUploadSuccess runs only on
     * state true. Every other path dismisses uploadProgressDialog when present, matching
     * uploadVideoGetToken's error handling for the same activity.
     */
    public void saveQuestionVideoResource(final RecordPlayerActivity recordPlayerActivity, VideoResource videoResource) {
        mManager.getBaseService().saveQuestionVideoResource(videoResource)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse>(mContext,"正在关联题目...") {

                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常");
                        if(recordPlayerActivity.uploadProgressDialog!=null){
                            recordPlayerActivity.uploadProgressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse response) {
                        if(response.state){
                            recordPlayerActivity.onUploadSuccess();
                        }else{
                            Toast(response.message);
                            if(recordPlayerActivity.uploadProgressDialog!=null){
                                recordPlayerActivity.uploadProgressDialog.dismiss();
                            }
                        }

                    }
                });
    }

    /**
     * Question-editor overload. Success calls onVideoResourceSaved, while failures and refusals
     * only toast and leave the activity's videoProgressDialog as it is.
     */
    public void saveQuestionVideoResource(final QuestionAnalysisEditActivity questionAnalysisEditActivity, VideoResource videoResource) {
        mManager.getBaseService().saveQuestionVideoResource(videoResource)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse>(mContext,"正在保存数据...") {

                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常");
                    }

                    @Override
                    public void onSuccess(BaseResponse response) {
                        if(response.state){
                                questionAnalysisEditActivity.onVideoResourceSaved();
                        }else{
                            Toast(response.message);
                        }
                    }
                });
    }

    /**
     * Question-editor counterpart of the token request. The token in the reply's message goes to
     * startVideoPublish. On failure or refusal, videoProgressDialog is dismissed, not
     * uploadProgressDialog.
     */
    public void uploadVideoGetToken(final QuestionAnalysisEditActivity questionAnalysisEditActivity, Object object) {
        mManager.getBaseService().uploadVideoGetToken(object)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse>(mContext,false) {

                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常，请检查您的网络");
                        if(questionAnalysisEditActivity.videoProgressDialog!=null){
                            questionAnalysisEditActivity.videoProgressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse response) {
                        if(response.state){
                            questionAnalysisEditActivity.startVideoPublish(response.message);
                        }else{
                            Toast(response.message);
                            if(questionAnalysisEditActivity.videoProgressDialog!=null){
                                questionAnalysisEditActivity.videoProgressDialog.dismiss();
                            }
                        }

                    }
                });
    }


    /**
     * Uploads a picture for the question editor. Both null checks must pass for onPicUploaded to
     * receive the server file id; otherwise the loading dialog is closed through
     * LoadingDialogUtil. A transport error only toasts and does not close that dialog.
     */
    public void saveAnswerFileApi(final QuestionAnalysisEditActivity questionAnalysisEditActivity, AnswerFile answerFile) {
        mManager.getBaseService().saveAnswerFileApi(answerFile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<UploadImageHelper.Response>(mContext,false) {

                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常");
                    }
                    // As in saveBookResourceSignData, this onNext routes each reply straight to
                    // onSuccess, bypassing the base class's onNext.
                    @Override
                    public void onNext(UploadImageHelper.Response o) {
                        onSuccess(o);
                    }

                    @Override
                    public void onSuccess(UploadImageHelper.Response response) {
                        if(response.file!=null&&response.file.getFileId()!=null){
                            questionAnalysisEditActivity.onPicUploaded(response.file.getServerFileId());
                        }else{
                            LoadingDialogUtil.closeLoadingDialog();
                        }

                    }
                });
    }

    /**
     * 服务类
     */
    public class PartTimeManager extends BaseManager<PartTimePresenter.PartTimeService> {

        public PartTimeManager(Context context) {
            super(context);
        }

        @Override
        public PartTimeService getBaseService() {
            // Fetches the PartTimeService proxy from RetrofitHelper for mContext on every call, so
            // each request method asks for it again rather than holding one.
            return RetrofitHelper.getInstance(mContext).privideServer(PartTimeService.class);
        }
    }

    /**
     * Supplies the manager whose getBaseService feeds every request above. Each call builds a new
     * PartTimeManager on mContext.
     */
    @Override
    public PartTimeManager privadeManager() {
        return new PartTimeManager(mContext);
    }

    /**
     * Each endpoint is a POST whose body is the given object. Under Retrofit's URL rules, paths
     * that start with a slash are resolved from the host root and drop any path in the base URL,
     * while the others are appended to it. For example, with a base URL path of /api/,
     * preview/saveAnswerFileApi lands under /api/ but /ob-api/resource/employee/queryDirectoryList
     * does not.
     */
    public interface PartTimeService{
        @POST("/ob-api/resource/employee/buildKnowledgeTreeSelect")
        Observable<BaseResponse<List<DirectoryKnowledge>>> buildKnowledgeTreeSelect(@Body KnowledgeTreeSelect bean);

        @POST("iteration/queryVersionIterationApi")
        Observable<VersionUpdateBean> checkVersion(@Body VersionService.CheckVersionRequestBean checkVersionRequestBean);


        @POST("preview/deleteQuestionResourceApi")
        Observable<BaseResponse> deleteQuestionResourceApi(@Body DeleteQuestionResourceApi bean);


        @POST("user/logoutApi")
        Observable<CommonRespon> logoutApi(@Body Object object);

        @POST("/ob-api/resource/employee/queryBookResourceList")
        Observable<BaseResponse<BaseListResponse<DirectoryPaperBean>>> queryBookResourceList(@Body DirectoryRequest directoryRequest);

        @POST("/ob-api/resource/employee/queryBookResourceSignDataList")
        Observable<BaseResponse<BaseQuestionApiResponse<Question>>> queryBookResourceSignDataList(@Body BookResourceSignData bookResourceSignData);

        @POST("/ob-api/resource/employee/saveBookResourceSignData")
        Observable<BaseResponse> saveBookResourceSignData(@Body KnowledgeSignData bookResourceSignData);


        @POST("/ob-api/resource/employee/queryDirectoryList")
        Observable<BaseResponse<BaseListResponse<DirectoryBean>>> queryDirectoryList(@Body DirectoryRequest directoryRequest);

        @POST("/ob-api/resource/employee/saveCorrectTimeByTmatrixTestBookResourceId")
        Observable<BaseResponse> saveCorrectTimeByTmatrixTestBookResourceId(@Body UserCorrectTime userCorrectTime);

        @POST("/ob-api/resource/employee/saveBookResourceSignDataByAnalysis")
        Observable<BaseResponse> saveBookResourceSignDataByAnalysis(@Body SignDataByAnalysis signDataByAnalysis);

        @POST("preview/saveAnswerFileApi")
        Observable<UploadImageHelper.Response> saveAnswerFileApi(@Body AnswerFile answerFile);


        /**
         * The body is an untyped Object passed through from the caller, and on success the token
         * comes back in the BaseResponse message field.
         */
        @POST("preview/uploadVideoGetToken")
        Observable<BaseResponse> uploadVideoGetToken(@Body Object object);

        @POST("preview/saveQuestionVideoResource")
        Observable<BaseResponse> saveQuestionVideoResource(@Body VideoResource videoResource);

    }

    /**
     * Body for deleteQuestionResourceApi. All three fields are strings that the caller fills in
     * after construction.
     */
    public static class DeleteQuestionResourceApi{
        public String questionId;
        public String resourceIds;
        public String userType;
    }

    /**
     * Body for saveQuestionVideoResource. It holds the question with its grade, subject, section,
     * material, knowledge and shareRange values, plus the list of uploaded files.
     */
    public static class VideoResource{
        public String gradeId;
        public String questionId;
        public String shareRange;
        public String subjectId;
        public String studySection;
        public String materialId;

        public String knowledgeId;
        public List<QVodFile> list;

        /**
         * One uploaded video. The constructor takes qVodFileId first and name second, the reverse
         * of the field order.
         */
        public static class QVodFile{
            public String name;
            public String qVodFileId;

            public QVodFile(String qVodFileId, String name) {
                this.qVodFileId = qVodFileId;
                this.name = name;
            }
        }
    }

    /**
     * Body for saveBookResourceSignDataByAnalysis, shared by all three overloads. bookPageNo stays
     * 0 if left unset.
     */
    public static class SignDataByAnalysis{
        public String resourceId;
        public int bookPageNo;
        public String questionId;
        public List<String> analysisPics;
        public String analysisText;
    }

    /**
     * Body for saveCorrectTimeByTmatrixTestBookResourceId. The constructor takes correctTime
     * before bookResourceId, so the arguments are in the opposite order to the fields.
     */
    public static class UserCorrectTime{
        public String bookResourceId;
        public long correctTime;

        public UserCorrectTime(long correctTime,String bookResourceId) {
            this.bookResourceId = bookResourceId;
            this.correctTime = correctTime;
        }
    }

    /**
     * Body for saveBookResourceSignData. knowledge holds the selected knowledge entries as
     * strings.
     */
    public static class KnowledgeSignData{
        public String resourceId;
        public int bookPageNo;
        public String questionId;
        public List<String> knowledge;
    }

    /**
     * Body shared by queryBookResourceList and queryDirectoryList. The no-argument constructor
     * leaves pageNum and pageSize at 0. new DirectoryRequest(2, 20) sends pageNum 2 and pageSize
     * 20, with the three string fields left null until set.
     */
    public static class DirectoryRequest{
        public String resourceDirectoryId;
        public String timeSort;
        public String stateSort;
        public int pageNum;
        public int pageSize;

        public DirectoryRequest() {

        }

        public DirectoryRequest(int pageNum, int pageSize) {
            this.pageNum = pageNum;
            this.pageSize = pageSize;
        }
    }


    /**
     * Body for queryBookResourceSignDataList, carrying only the book resource id.
     */
    public static class BookResourceSignData{
        public String bookResourceId;

        public BookResourceSignData(String bookResourceId) {
            this.bookResourceId = bookResourceId;
        }
    }


    /**
     * Body for saveAnswerFileApi. fileContent carries the file as a String field of the body
     * rather than as a separate multipart part.
     */
    public static class AnswerFile {
        public String fileContent;
        public String appId;

        public AnswerFile(String fileContent, String appId) {
            this.fileContent = fileContent;
            this.appId = appId;
        }
    }

    /**
     * Body for buildKnowledgeTreeSelect, naming the resource and a type value.
     */
    public static class KnowledgeTreeSelect{
        public String resourceId;
        public String type;

        public KnowledgeTreeSelect(String resourceId, String type) {
            this.resourceId = resourceId;
            this.type = type;
        }
    }
}
