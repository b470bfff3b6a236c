/*
 * Presenter for a teacher's class task screen. It builds request beans, sends them through a
 * Retrofit service interface by way of an inner data manager, and routes the replies to a view
 * callback or to a fragment. Each presenter method creates a DialogObserver whose onSuccess and
 * onFailure turn the server reply into view calls, then subscribes it to an Observable obtained
 * from the manager. The manager wraps each service call so that the request runs on an RxJava IO
 * thread and the result arrives on the Android main thread. The nested static beans are request
 * bodies, and the service interface also declares many exam, test-book and paper endpoints that
 * this presenter never calls.
 */
package com.zaltano.smartscool.k12_teacher.presenter;

import android.content.Context;

import com.evnodor.RetrofitHelper;
import com.manager.BaseManager;
import com.bravelin.DialogObserver;
import com.renrofen.BasePresent;
import com.response.BaseListResponse;
import com.response.ClassByJobBean;
import com.response.ClassListResponse;
import com.response.CommonRespon;
import com.response.RosterTmatrixBean;
import com.response.YearTermSubjectClassListResponse;
import com.view.BaseView;
import com.zaltano.acc369common.data.network.BookContent;
import com.zaltano.acc369common.data.network.BookTaskChapter;
import com.zaltano.acc369common.data.network.BookTestStudentInfo;
import com.zaltano.acc369common.data.network.PaperKnowledge;
import com.zaltano.acc369common.data.network.StudentBookContent;
import com.zaltano.acc369common.model.ExamTypes;
import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.acc369common.model.smartbean.StudentCorrectBean;
import com.zaltano.smartscool.k12_teacher.entity.bean.GradeSingleBean;
import com.zaltano.smartscool.k12_teacher.entity.bean.HomeBookDownloadBean;
import com.zaltano.smartscool.k12_teacher.entity.bean.PaperBean;
import com.zaltano.smartscool.k12_teacher.entity.networks.ExamStudentBean;
import com.zaltano.smartscool.k12_teacher.entity.networks.ExamTask;
import com.zaltano.smartscool.k12_teacher.entity.networks.ExamTaskDetial;
import com.zaltano.smartscool.k12_teacher.entity.networks.HomeBookBean;
import com.zaltano.smartscool.k12_teacher.entity.networks.ScoreGeneral;
import com.zaltano.smartscool.k12_teacher.entity.networks.TaskListResponse;
import com.zaltano.smartscool.k12_teacher.httpservice.ReviewPaperService;
import com.zaltano.smartscool.k12_teacher.main.frament.ExamListFragment;
import com.zaltano.smartscool.k12_teacher.main.frament.ClassTaskListFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Desc 班级的presenter
 */

public class ClassTaskListPresent extends BasePresent<ClassTaskListPresent.TaskListPresenterCallback, ClassTaskListPresent.ClassTestDataManager> {
    /**
     * Holds the Observable most recently built by the manager's job-list or class-list call. Each
     * of those calls overwrites it, deleteTask leaves it alone, and nothing in this class reads it
     * back.
     */
    private Observable observable;

    /**
     * 首页-作业列表
     */
    public static class TaskListRequestBean implements Serializable {
        /**
         * Request body for requestClassTestApi and queryJobListApiNew. finishState is set only by
         * the ten-argument constructor, and classId by no constructor, so a caller that needs
         * classId must assign it directly or it stays null.
         */
        public String finishState;
        public String termId;
        /**
         * startPage and pageSize are ints, so they default to 0 when a bean is built with the
         * no-argument constructor and never assigned.
         */
        public int pageSize;
        public int startPage;
        public String periodType;
        public String yearId;
        public String classNo;
        public String classId;
        public String type;
        public String subjectId;
        public String userId;

        /**
         * Leaves every string null and every int 0, for callers that fill the fields one by one.
         */
        public TaskListRequestBean() {

        }

        /**
         * The parameter named term is stored in termId, while finishState and classId stay null.
         */
        public TaskListRequestBean(String yearId, String term, String userId, String classNo, String subjectId, int startPage, int pageSize, String periodType, String type) {
            this.yearId = yearId;
            this.termId = term;
            this.userId = userId;
            this.classNo = classNo;
            this.pageSize = pageSize;
            this.startPage = startPage;
            this.periodType = periodType;
            this.type = type;
            this.subjectId = subjectId;
        }

        /**
         * Same as the nine-argument form, but it also records finishState.
         */
        public TaskListRequestBean(String yearId, String term, String userId, String classNo, String subjectId, int startPage, int pageSize, String periodType, String type, String finishState) {
            this.yearId = yearId;
            this.termId = term;
            this.userId = userId;
            this.classNo = classNo;
            this.pageSize = pageSize;
            this.startPage = startPage;
            this.periodType = periodType;
            this.type = type;
            this.subjectId = subjectId;
            this.finishState = finishState;
        }
    }

    /**
     * 获取班级列表
     */
    public static class ClassListRequestBean implements Serializable {
        /**
         * Body for getClassList. Both ids are set only through the constructor, which takes yearId
         * first and termId second.
         */
        public String termId;
        public String yearId;

        public ClassListRequestBean(String yearId, String termId) {
            this.yearId = yearId;
            this.termId = termId;
        }

    }

    public ClassTaskListPresent(Context context) {
        super(context);
    }

    /**
     * 获取作业
     */
    public void getTaskList(TaskListRequestBean requestBean) {
        // A new observer is built for each call. onFailure ignores the Throwable's details and
        // always reports the same fixed network-error message to the view, with false as the first
        // argument.
        DialogObserver<TaskListResponse> dialogObserver = new DialogObserver<TaskListResponse>(mContext) {
            @Override
            public void onFailure(Throwable e) {
                //得出的错误统一处理
                mBaseView.onError(false, "网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(TaskListResponse response) {
                // An empty page is treated as "no data". A reply whose list is null or has size 0
                // goes to onNoData, while a list of, say, 3 jobs hands the whole response to
                // onSuccess.
                if (response.list == null || response.list.size() == 0) {
                    mBaseView.onNoData("暂无数据");
                } else {
                    mBaseView.onSuccess(response);
                }
            }
        };
        // Subscribing is what starts the request. The manager has already applied
        // observeOn(mainThread), so the callbacks above run on the main thread.
        mManager.requestClassTestApi(requestBean).subscribe(dialogObserver);

    }

    /**
     * Overload for ExamListFragment. A successful class list goes straight to the fragment rather
     * than to mBaseView, but a network failure is still reported through mBaseView.onError.
     */
    public void requestClassList(ExamListFragment fragment, ClassListRequestBean requestBean) {
        DialogObserver<ClassListResponse> dialogObserver = new DialogObserver<ClassListResponse>(mContext, false) {
            @Override
            public void onFailure(Throwable e) {
                //得出的错误统一处理
                mBaseView.onError(false, "网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(ClassListResponse response) {
                // A reply with state false is not forwarded. Only its server message is passed to
                // Toast, so the fragment's onClassListLoaded never runs for that reply.
                if (response.isState()) {
                    fragment.onClassListLoaded(response);
                } else {
                    Toast(response.getMessage());
                }
            }
        };
        mManager.getClassList(requestBean).subscribe(dialogObserver);

    }

    /**
     * Same logic as the ExamListFragment overload. Java chooses between the two by the static type
     * of the fragment argument.
     */
    public void requestClassList(ClassTaskListFragment fragment, ClassListRequestBean requestBean) {
        DialogObserver<ClassListResponse> dialogObserver = new DialogObserver<ClassListResponse>(mContext, false) {
            @Override
            public void onFailure(Throwable e) {
                //得出的错误统一处理
                mBaseView.onError(false, "网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(ClassListResponse response) {
                if (response.isState()) {
                    fragment.onClassListLoaded(response);
                } else {
                    Toast(response.getMessage());
                }

            }
        };
        mManager.getClassList(requestBean).subscribe(dialogObserver);

    }

    /**
     * 作业删除接口
     */

    public class DeleteTaskRequestBean {
        /**
         * Holds the single jobId that the delete endpoint expects. The manager builds it from the
         * id given to deleteSingleTask.
         */
        public String jobId;

        public DeleteTaskRequestBean(String jobId) {
            this.jobId = jobId;
        }

    }

    /**
     * 删除任务
     *
     * @param id    任务id
     * @param index 索引下标（为了给上层回调用的）
     */

    public void deleteSingleTask(String id, int index) {
        // The index is never sent to the server. It is captured only so the success callback can
        // tell the view which position was deleted.
        DialogObserver<BaseResponse> listDialogObserver = new DialogObserver<BaseResponse>(mContext, "删除中...") {
            @Override
            public void onFailure(Throwable e) {
                // Only transport failures reach onDeleteTaskFailure. A server reply that refuses
                // the delete is handled below with a toast instead.
                mBaseView.onDeleteTaskFailure("网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(BaseResponse response) {
                // Only state true counts as success. For example, deleting with index 2 and
                // getting state true calls onDeleteTaskSuccess(2).
                if (response.state) {
                    mBaseView.onDeleteTaskSuccess(index);
                } else {
                    Toast(response.message);
                }
            }
        };
        // The manager wraps id in a DeleteTaskRequestBean, and subscribing here sends it.
        mManager.deleteTask(id).subscribe(listDialogObserver);
    }

    @Override
    public ClassTestDataManager privadeManager() {
        // Overrides the BasePresent factory and returns a new ClassTestDataManager built on
        // mContext each time it is called.
        return new ClassTestDataManager(mContext);
    }

    /**
     * View contract: BaseView callbacks carry TaskListResponse results, and the two added methods
     * report the outcome of deleteSingleTask.
     */
    public interface TaskListPresenterCallback extends BaseView<TaskListResponse> {
        void onDeleteTaskSuccess(int index);

        void onDeleteTaskFailure(String error);
    }

    /**
     * Data layer of the presenter. It is an inner class, so its methods can write the outer
     * observable field, and each one turns a request into a TaskListService call with threading
     * applied.
     */
    public class ClassTestDataManager extends BaseManager<TaskListService> {

        public ClassTestDataManager(Context context) {
            super(context);
        }

        public Observable<TaskListResponse> requestClassTestApi(TaskListRequestBean requestBean) {
            // subscribeOn(io) moves the network call off the main thread, and
            // observeOn(mainThread) delivers the result where views may be touched. Nothing is
            // sent until someone subscribes.
            observable = mService.requestClassTestApi(requestBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            return observable;
        }
        /**
         * 获取班级
         */
        public Observable<ClassListResponse> getClassList(ClassListRequestBean requestBean) {
            // Same threading as the job-list call. The result is also stored in the outer
            // observable field before it is returned.
            observable = mService.getClassList(requestBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            return observable;
        }

        public Observable<BaseResponse> deleteTask(String id) {
            // Unlike the two methods above, this chain is returned without being stored in the
            // outer observable field.
            DeleteTaskRequestBean requestBean = new DeleteTaskRequestBean(id);
            return mService.deleteTask(requestBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }

        @Override
        public TaskListService getBaseService() {
            // Obtains the TaskListService implementation from RetrofitHelper for mContext, so
            // every endpoint declared below is reached through it.
            return RetrofitHelper.getInstance(mContext).privideServer(TaskListService.class);

        }
    }

    /**
     * 考试  考试列表  API
     *
     */
    public static class ExamListRequestBean implements Serializable{
        /**
         * Filter body for getAllAchievement. It has no constructor, so callers set each field
         * directly, and unset pageSize and pageNum stay 0.
         */
        public int pageSize;
        public String pageType;
        public String studySection;
        public String examRange;
        public int pageNum;
        public String subjectId;
        public String yearId;
        public String termId;
        public String gradeId;
        public String classId;
        public String type;
        public String classType;

    }
    /**
     * 单次考试排名信息  API
     *
     */
    public static class ExamScreeningcondition implements Serializable{
        /**
         * Body for getExamScreeningcondition, where the exam id is the only filter.
         */
        public String examId;
        public ExamScreeningcondition(String examId){
            this.examId = examId;
        }
    }
    public static class SelectExamScoreList implements Serializable{
        public String examId;
        public String subjectId;
        public String classId;
        /**
         * Parameters arrive as examId, classId, subjectId, which is not the field order. This bean
         * is shared by selectExamScoreList, selectStudentScoreGeneral and endExamSubjectClass.
         */
        public SelectExamScoreList( String examId, String classId,String subjectId){
            this.examId = examId;
            this.classId = classId;
            this.subjectId = subjectId;
        }
    }
    /**
     * 单班级考试单科
     */
    public static class ClassTestDetailRequestBody implements Serializable{
        /**
         * 考试Id
         */
        public String examId;

        /**
         * 科目Id
         */
        public String subjectId;
        public String studentUserId;

        /**
         * 默认传 true
         */
        public boolean isShowVideoResource = true;

        /**
         * Takes only the three ids, so isShowVideoResource keeps its true default unless a caller
         * changes it afterwards.
         */
        public ClassTestDetailRequestBody(String examId, String subjectId,String studentUserId) {
            this.examId = examId;
            this.subjectId = subjectId;
            this.studentUserId = studentUserId;
        }
    }
    public static class TmatrixTestBookDirectory implements Serializable{
        /**
         * Body for getTmatrixTestBookDirectory. ChapterDirectoryBean carries the same single field
         * for the other directory endpoint.
         */
        public String tmatrixTestBookId;

        public TmatrixTestBookDirectory(String tmatrixTestBookId) {
            this.tmatrixTestBookId = tmatrixTestBookId;
        }
    }
    public static class YearAndGradeAndStudySection implements Serializable{
        /**
         * Body for getYearAndGradeAndStudySection, where pageType is the only value sent.
         */
        public String pageType;

        public YearAndGradeAndStudySection(String pageType) {
            this.pageType = pageType;
        }
    }
    public static class TestBookStudentInfoList implements Serializable{
        /**
         * Shared body for the test-book student info, picture, answer-picture and download
         * endpoints. Each constructor fills a different subset of fields, and subjectId and examId
         * can only be set by direct assignment.
         */
        public String jobId;
        public String tmatrixTestBookId;
        public String testBookChapterId;
        public String classId;
        public String studentId;
        public String subjectId;
        public String examId;
        public TestBookStudentInfoList() {

        }
        /**
         * Sets only the test book id, leaving every other field null.
         */
        public TestBookStudentInfoList(String tmatrixTestBookId) {
            this.tmatrixTestBookId = tmatrixTestBookId;
        }
        /**
         * Sets the test book id and one student id.
         */
        public TestBookStudentInfoList(String tmatrixTestBookId,String studentId) {
            this.tmatrixTestBookId = tmatrixTestBookId;
            this.studentId = studentId;
        }
        /**
         * Sets the job, class, test book and chapter ids, but studentId stays null.
         */
        public TestBookStudentInfoList(String jobId,String classId,String tmatrixTestBookId,String testBookChapterId) {
            this.jobId = jobId;
            this.classId = classId;
            this.tmatrixTestBookId = tmatrixTestBookId;
            this.testBookChapterId = testBookChapterId;
        }
    }
    public static class Gradesingle {
        /**
         * Body for exportGradesingle. All three values come from the constructor.
         */
        public String dataId;
        public String type;
        public String classId;
        public Gradesingle(String dataId,String type,String classId) {
            this.dataId = dataId;
            this.type = type;
            this.classId = classId;
        }
    }

    public static class SelectTestBookListBean{
        /**
         * Here startPage and pageSize are Strings, unlike the int paging in TaskListRequestBean
         * and SelectPaperResourceApi, so callers pass numbers as text.
         */
        public String yearId;
        public String termId;
        public String classId;
        public String keyWord;
        public String startPage;
        public String pageSize;
        public String subjectId;
    }

    public static class SelectPaperResourceApi{
        /**
         * Body for selectPaperResourceApi. It has no constructor, so pageNum and pageSize stay 0
         * unless assigned.
         */
        public  String gradeId;
        public  String knowledgeId;
        public  String subjectId;
        public  int pageNum;
        public  int pageSize;
        public String materialId;
        public String flag;
    }
    public static class TeachVersionMaterialKnowlegeTree{
        /**
         * Body for getTeachVersionMaterialKnowlegeTree. isShowVersion and isShowChapter stay false
         * unless a caller sets them.
         */
        public  String studySection;
        public  String subjectId;
        public  String gradeId;
        public  boolean isShowVersion;
        public boolean isShowChapter;
        public String selectType;

    }
    public static class ChapterDirectoryBean {
        /**
         * Same shape as TmatrixTestBookDirectory, but it is sent to the tmatrixTestBookAPI
         * directory endpoint.
         */
        public String tmatrixTestBookId;

        public ChapterDirectoryBean(String tmatrixTestBookId) {
            this.tmatrixTestBookId = tmatrixTestBookId;
        }
    }
    public interface TaskListService {
        /**
         * 首页-作业列表接口
         */
        @POST("inclass/queryJobListApi")
        Observable<TaskListResponse> requestClassTestApi(@Body TaskListRequestBean requestBean);

        /**
         * 删除作业
         */

        @POST("inclass/deleteJobListApi")
        Observable<BaseResponse> deleteTask(@Body DeleteTaskRequestBean requestBean);
        /**
         * 考试列表
         */
        @POST("examApi/getAllExam")
        Observable<BaseResponse<BaseListResponse<ExamTask>>> getAllAchievement(@Body ExamListRequestBean examListRequestBean);
        /**
         * 单次考试排名统计  单次考试班级分页  排名班级列表
         */
        @POST("examApi/getExamScreeningcondition")
        Observable<BaseResponse<ExamTaskDetial>> getExamScreeningcondition(@Body ExamScreeningcondition examScreeningcondition);
        /**
         * 查看班级成绩单科
         *
         */
        @POST("examApi/selectExamScoreList")
        Observable<BaseResponse<ExamStudentBean>> selectExamScoreList(@Body SelectExamScoreList SelectExamScoreList);

        /**
         * 获取班级成绩概览
         */
        @POST("examApi/selectStudentScoreGeneral")
        Observable<BaseResponse<ScoreGeneral>> selectStudentScoreGeneral(@Body SelectExamScoreList classTestDetailRequestBody);
        /**
         * 单次考试单班单科  /   考试详情
         */
        @POST("examApi/queryStudentExamSubjectQuestionList")
        Observable<CommonRespon> requestClassTestDetailApi(@Body ClassTestDetailRequestBody body);

        /**
         * 获取科目列表，班级列表、学期、年份信息
         */
        @POST("api/imgOffline/getYearAndGradeAndStudySection")
        Observable<YearTermSubjectClassListResponse> getYearTermSubjectClassList(@Body YearTermGradeSubjectClassRequestBean requestBean);
        /**
         * 老师批阅成绩试卷精批图卡
         *
         */
        @POST("examApi/selectExamPaperZone")
        Observable<BaseResponse<StudentCorrectBean>> selectExamPaperZone(@Body CorrectPresent.GetStudentTmatrixInfo getStudentTmatrixInfo);
        /**
         * 结束考试
         */
        @POST("examApi/endExamSubjectClass")
        Observable<BaseResponse> endExamSubjectClass(@Body SelectExamScoreList SelectExamScoreList);
        /**
         * 选择班级
         *
         */
        @POST("/inclass/getClassIdsByJobId")
        Observable<BaseResponse<List<ClassByJobBean>>> getClassIdsByJobId(@Body CorrectTestPresent.RequestClassByJob requestClassByJob);
        /**
         * 查询预览报告数据
         */
        @POST("preview/selectTmatrixClassStudentInfo")
        Observable<BaseResponse<RosterTmatrixBean>> selectTmatrixClassStudentInfo(@Body ReviewPaperService.StudentInfoTmatrix studentInfoTmatrix);
        /**
         * 导出单科成绩
         */
        @POST("inclass/exportGradeSingle")
        Observable<BaseResponse<GradeSingleBean>> exportGradesingle(@Body Gradesingle gradesingle);

        /**
         * Student info list for a test book, queried with the TestBookStudentInfoList bean that
         * the picture and download calls below also use.
         */
        @POST("inclass/tmatrixTestBookStudentInfoList")
        Observable<BaseResponse<List<BookTestStudentInfo>>> tmatrixTestBookStudentInfoList(@Body TestBookStudentInfoList testBookStudentInfoList);
        //下载我的作业的试卷和答案zip
        @POST("inclass/downloadPaperTmatrixByJob")
        Observable<BaseResponse<HomeBookDownloadBean>> downloadPaperTmatrixByJob(@Body TestBookStudentInfoList testBookStudentInfoList);
        //原图
        @POST("inclass/findPicByTmatrixTestBookId")
        Observable<BaseResponse<List<BookContent>>> findPicByTmatrixTestBookId(@Body TestBookStudentInfoList testBookStudentInfoList);
        /**
         * Student answer pictures for a test book, kept apart from the original pictures returned
         * by findPicByTmatrixTestBookId.
         */
        @POST("inclass/findStuAnswerPicByTmatrixTestBookId")
        Observable<BaseResponse<List<StudentBookContent>>> findStuAnswerPicByTmatrixTestBookId(@Body TestBookStudentInfoList testBookStudentInfoList);
        /**
         * Takes the same TestBookStudentInfoList body as downloadPaperTmatrixByJob and returns the
         * same HomeBookDownloadBean shape, but hits an examApi path.
         */
        @POST("examApi/downloadTmatrixPaper")//下载作业zip
        Observable<BaseResponse<HomeBookDownloadBean>> downloadTmatrixPaper(@Body TestBookStudentInfoList testBookStudentInfoList);
        /**
         * Reuses TaskListRequestBean, but wraps its result in BaseResponse with a paged
         * HomeBookBean list rather than a TaskListResponse.
         */
        @POST("inclass/queryJobListApiNew")
        /**
         * 获取作业
         */
        Observable<BaseResponse<BaseListResponse<HomeBookBean>>> queryJobListApiNew(@Body TaskListRequestBean requestBean);
        /**
         * Returns the same paged HomeBookBean shape as queryJobListApiNew, but is filtered by the
         * String-paged SelectTestBookListBean.
         */
        @POST("/tmatrixTestBookAPI/selectTestBookList")
        Observable<BaseResponse<BaseListResponse<HomeBookBean>>> selectTestBookList(@Body SelectTestBookListBean selectTestBookListBean);
        @POST("/tmatrixTestBookAPI/tmatrixTestBookDirectory")
        Observable<BaseResponse<List<BookTaskChapter>>> tmatrixTestBookDirectory(@Body ChapterDirectoryBean chapterDirectoryBean);
        @POST("resourceApi/getTeachVersionMaterialKnowlegeTree")
        Observable<BaseResponse<List<PaperKnowledge>>> getTeachVersionMaterialKnowlegeTree(@Body TeachVersionMaterialKnowlegeTree teachVersionMaterialKnowlegeTree);
        /**
         * 根据章节筛选获取试卷
         */
        @POST("resourceApi/selectPaperResourceApi")
        Observable<BaseResponse<BaseListResponse<PaperBean>>> selectPaperResourceApi(@Body SelectPaperResourceApi selectPaperResourceApi);
        /**
         * 获取Tmatrix 章节列表数据接口
         */
        @POST("inclass/tmatrixTestBookDirectory")
        Observable<BaseResponse<List<BookTaskChapter>>> getTmatrixTestBookDirectory(@Body TmatrixTestBookDirectory tmatrixTestBookDirectory);
        /**
         * Returns the exam types for the pageType in the body, wrapped in BaseResponse.
         */
        @POST("examApi/getYearAndGradeAndStudySection")
        Observable<BaseResponse<ExamTypes>> getYearAndGradeAndStudySection(@Body YearAndGradeAndStudySection yearAndGradeAndStudySection);
        /**
         * 获取班级
         */
        @POST("rest/class/classList")
        Observable<ClassListResponse> getClassList(@Body ClassListRequestBean requestBean);


    }
    public static class YearTermGradeSubjectClassRequestBean  implements Serializable {
        /**
         * Body for getYearTermSubjectClassList. gradeId is not taken by the constructor and stays
         * null unless assigned.
         */
        public String termIds;
        public String yearId;
        public String gradeId;
        public String subjectId;

        /**
         * Parameters arrive as yearId, termIds, subjectId, and termIds is a single String.
         */
        public YearTermGradeSubjectClassRequestBean(String yearId, String termIds,String subjectId) {
            this.yearId = yearId;
            this.termIds = termIds;
            this.subjectId = subjectId;
        }

    }

}
