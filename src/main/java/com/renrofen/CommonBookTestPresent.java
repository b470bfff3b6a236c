/*
 * Sends two book-test requests through a Retrofit service and hands the results to the hosting
 * screen. Each request method gets its service from the manager created in onCreate, runs the call
 * on the IO scheduler, and delivers the result on the main thread through a DialogObserver bound
 * to the context. Results go to StudentBookContentActivity, and failures or rejected responses
 * become short toasts. One request-body type serves both endpoints, carrying only the ids its
 * chosen constructor sets.
 */
package com.renrofen;

import android.content.Context;

import com.evnodor.RetrofitHelper;
import com.manager.BaseManager;
import com.bravelin.DialogObserver;
import com.view.BaseView;
import com.zaltano.acc369common.data.network.BookTestStudentInfo;
import com.zaltano.acc369common.data.network.StudentBookContent;
import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.acc369common.ui.StudentBookContentActivity;
import com.zaltano.framework.util.CollectionUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public class CommonBookTestPresent extends BasePresent<BaseView,CommonBookTestPresent.CommonBookTestManager> {

    public  interface  CommonBookTestService{
        @POST("inclass/tmatrixTestBookStudentInfoList")
        Observable<BaseResponse<List<BookTestStudentInfo>>> tmatrixTestBookStudentInfoList(@Body TestBookStudentInfoList requestBean);

        @POST("inclass/findStuAnswerPicByTmatrixTestBookId")
        Observable<BaseResponse<List<StudentBookContent>>> findStuAnswerPicByTmatrixTestBookId(@Body TestBookStudentInfoList requestBean);

    }

    // 请求体
    public static class TestBookStudentInfoList {
        public String tmatrixTestBookId;
        public String jobId;
        public String classId;
        public  String testBookChapterId;
        public  String studentId;
        /**
         * Each constructor sets only the ids it takes, and every field not passed stays null in
         * the request body.
         */
        public TestBookStudentInfoList(  String tmatrixTestBookId){
            this.tmatrixTestBookId=tmatrixTestBookId;
        }

        public TestBookStudentInfoList(String tmatrixTestBookId,  String studentId){
            this.tmatrixTestBookId=tmatrixTestBookId;
            this.studentId=studentId;
        }

        public TestBookStudentInfoList(String jobId, String classId, String tmatrixTestBookId, String testBookChapterId){
            this.jobId=jobId;
            this.classId=classId;
            this.tmatrixTestBookId=tmatrixTestBookId;
            this.testBookChapterId=testBookChapterId;
        }
    }

   /**
    * This is an inner, non-static class, so it is created through a presenter instance, as
    * privadeManager does.
    */
   public class CommonBookTestManager extends BaseManager<CommonBookTestService> {

       public CommonBookTestManager(Context mContext) {
           super(mContext);
       }

       @Override
       public CommonBookTestService getBaseService() {
           // Asks RetrofitHelper.getInstance for the stored context to provide the service
           // implementation.
           return RetrofitHelper.getInstance(mContext).privideServer(CommonBookTestService.class);
       }
   }
    public CommonBookTestPresent(Context context) {
        super(context);
    }

    public void tmatrixTestBookStudentInfoList(TestBookStudentInfoList requestBean) {
        // mManager is null until onCreate has run, so this must not be called earlier. Because
        // results are observed on the main thread, the toasts and activity callbacks below run on
        // the UI thread.
        mManager.getBaseService().tmatrixTestBookStudentInfoList(requestBean).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new DialogObserver<BaseResponse<List<BookTestStudentInfo>>>(mContext) {
            @Override
            public void onFailure(Throwable e) {
                //请求失败
                Toast("网络异常");
            }

            @Override
            public void onSuccess(final BaseResponse<List<BookTestStudentInfo>> bookTestStudentInfoList) {
                // A false state means the server rejected the request, and its message is toasted;
                // a null or empty message shows nothing.
                if (bookTestStudentInfoList.state) {
                    // 请求成功，返回需要数据
                    if(mContext instanceof StudentBookContentActivity){
                        // A null or empty list is not passed on; the user is told the current
                        // chapter has no matching student details instead.
                        if (!CollectionUtil.isEmpty(bookTestStudentInfoList.data)){
                            if(mContext instanceof StudentBookContentActivity){
                                ((StudentBookContentActivity) mContext).getStudentDataList(bookTestStudentInfoList.data);
                            }
                        }
                        else {
                            Toast("当前章节没有对应的学生详情");
                        }
                    }

                } else {
                    // 请求失败，返回错误信息
                    Toast(bookTestStudentInfoList.message);
                }
            }
        });
    }

    public void findStuAnswerPicByTmatrixTestBookId(TestBookStudentInfoList requestBean) {
        // This uses the same threading as the list request, but the response's state flag is not
        // checked, and its data is passed on as it is.
        mManager.getBaseService().findStuAnswerPicByTmatrixTestBookId(requestBean).subscribeOn(Schedulers.io()).
            observeOn(AndroidSchedulers.mainThread()).subscribe(new DialogObserver<BaseResponse<List<StudentBookContent>>>(mContext) {
                @Override
                public void onFailure(Throwable e) {
                    //请求失败
                    Toast("网络异常");
                }

                // Precondition: the context must be a StudentBookContentActivity, since it is cast
                // here without a type check.
                @Override
                public void onSuccess(final BaseResponse<List<StudentBookContent>> bookTestStudentInfoList) {
                        ((StudentBookContentActivity) mContext).getStudentBookContent(bookTestStudentInfoList.data);
                }
            });
    }
    /**
     * BasePresent.onCreate calls this to create the manager for this presenter's context.
     */
    @Override
    public CommonBookTestManager privadeManager() {
        return new CommonBookTestManager(mContext);
    }
}
