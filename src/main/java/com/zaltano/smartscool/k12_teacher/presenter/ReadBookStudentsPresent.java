/*
 * Loads the students of one read-aloud job and submits a teacher's correction for a student. The
 * nested manager wraps two Retrofit calls on the io scheduler with main-thread delivery. The
 * presenter turns the student list into a BaseListResponse sorted by ComparatorFR for mBaseView.
 * On a successful submit it asks the ReadBookStudentsActivity host to mark that student checked.
 * Server rejections (state false) surface as a toast with the server message.
 */
package com.zaltano.smartscool.k12_teacher.presenter;

import android.content.Context;

import com.evnodor.RetrofitHelper;
import com.manager.BaseManager;
import com.bravelin.DialogObserver;
import com.renrofen.BasePresent;
import com.response.BaseListResponse;
import com.response.ResultResponse;
import com.view.BaseView;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.smartscool.k12_teacher.entity.bean.StudentAnswerDTO;
import com.zaltano.smartscool.k12_teacher.entity.networks.ReadAloudStudentResponse;
import com.zaltano.smartscool.k12_teacher.teach.homework.ReadBookStudentsActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 跟读学生列表的Presenter
 */

public class ReadBookStudentsPresent extends BasePresent<BaseView<BaseListResponse>,ReadBookStudentsPresent.ReadBookStudentsManager> {

    public ReadBookStudentsPresent(Context context){
        super(context);
    }

    @Override
    public ReadBookStudentsManager privadeManager() {
        return new ReadBookStudentsManager(mContext);
    }

    /**
     * Only a response with state true reaches the view; total is the data size, or 0 when data is
     * null, and null or empty data goes to onNoData.
     */
    public void readAloudStudentList(ReadStudentRequestBean requestBean){
        DialogObserver<ReadAloudStudentResponse> listObserver = new DialogObserver<ReadAloudStudentResponse>(mContext,false) {
            @Override
            public void onFailure(Throwable e) {
                mBaseView.onError(false,"网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(ReadAloudStudentResponse response) {
                if(response.state){
                    BaseListResponse baseListResponse = new BaseListResponse();
                    baseListResponse.total = response.data == null ? 0 : response.data.size();
                    baseListResponse.list = response.data;
                    if(CollectionUtil.isEmpty(baseListResponse.list)) {
                        mBaseView.onNoData("暂无数据");
                    }else {
                        // Sorts response.data in place, since list holds the same reference,
                        // before handing it to the view.
                        Collections.sort(baseListResponse.list,new ComparatorFR());
                        mBaseView.onSuccess(baseListResponse);
                    }
                }else{
                    ReadBookStudentsPresent.this.Toast(response.message);
                }
            }
        };
        mManager.readAloudStudentList(requestBean).subscribe(listObserver);
    }

    /**
     * saveState is sent as the body's saveType field and the student's user id comes from the
     * DataBean; on success mContext must be a ReadBookStudentsActivity, or the cast throws
     * ClassCastException.
     */
    public void submitAnswerAndCorrect(String jobId, final ReadAloudStudentResponse.DataBean student, String saveState, List<StudentAnswerDTO> answerList) {
        AnswerCorrectRequestBody requestBody = new AnswerCorrectRequestBody(jobId,student.getStudentUserId(), saveState, answerList);
        // A failed submit leaves the student unmarked and shows a network error
        // message.
        DialogObserver<ResultResponse> submitObserver = new DialogObserver<ResultResponse>(mContext, "提交中...", true) {
            @Override
            public void onFailure(Throwable e) {
                ReadBookStudentsPresent.this.Toast("网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(ResultResponse response) {
                if(response.isState())
                    ((ReadBookStudentsActivity)mContext).markChecked(student);
                else{
                    ReadBookStudentsPresent.this.Toast(response.getMessage());
                }
            }
        };
        mManager.submitAnswerAndCorrect(requestBody).subscribe(submitObserver);
    }

    /**
     * 跟读业务管理员
     */
    public class ReadBookStudentsManager extends BaseManager<ReadBookStudentsService>{

        public ReadBookStudentsManager(Context context) {
            super(context);
        }
        public Observable<ReadAloudStudentResponse> readAloudStudentList(ReadStudentRequestBean requestBean) {
            return  mService.readAloudStudentList(requestBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
        public Observable<ResultResponse> submitAnswerAndCorrect(AnswerCorrectRequestBody answerCorrectDTO) {
            return  mService.submitAnswerAndCorrect(answerCorrectDTO).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }

        @Override
        public ReadBookStudentsService getBaseService() {
            return RetrofitHelper.getInstance(mContext).privideServer(ReadBookStudentsService.class);
        }
    }

    /**
     * Puts students whose correctState is not "f" first and those with "f" last, each group by
     * seat number ascending, e.g. A(u, seat 5), B(f, seat 2), C(u, seat 3) sort to C, A, B; seat
     * numbers must parse as integers, or Integer.valueOf throws NumberFormatException and the sort
     * fails.
     */
    public class ComparatorFR implements Comparator<ReadAloudStudentResponse.DataBean> {

        @Override
        public int compare(ReadAloudStudentResponse.DataBean object1, ReadAloudStudentResponse.DataBean object2) {// 实现接口中的方法
            if(("f").equals(object1.getCorrectState())&&("f").equals(object2.getCorrectState())) {
                return Integer.valueOf(object1.getSeatNo()) - Integer.valueOf(object2.getSeatNo());
            }else if(("f").equals(object1.getCorrectState())&&(!("f").equals(object2.getCorrectState()))) {
                // A positive result places object1 after object2, which is what moves "f" entries
                // to the end.
                return 1;
            }else if((!("f").equals(object1.getCorrectState()))&&(("f").equals(object2.getCorrectState()))) {
                return -1;
            }else {
                // Covers both entries not being "f", including a null correctState, since
                // "f".equals(null) is false.
                return Integer.valueOf(object1.getSeatNo()) - Integer.valueOf(object2.getSeatNo());
            }
        }
    }

    /**
     * 跟读业务接口
     */
    public interface ReadBookStudentsService {

        /**
         * Both endpoints are POST requests with the argument sent as the request body.
         */
        @POST("generatePaperAPI/readAloudStudentList")
        Observable<ReadAloudStudentResponse> readAloudStudentList(@Body ReadStudentRequestBean requestBean);

        @POST("classtest/saveStudentAnswerAndCorrect")
        Observable<ResultResponse> submitAnswerAndCorrect(@Body AnswerCorrectRequestBody answerCorrectDTO);
    }
    /**
     *  获取跟读学生列表
     */
    public static class ReadStudentRequestBean {
        public String jobId;
        public String classId;
        public ReadStudentRequestBean(String jobId, String classId) {
            this.jobId = jobId;
            this.classId = classId;
        }
    }

    /**
     * Non-static inner class, so each instance holds a reference to the presenter; here it is
     * built in submitAnswerAndCorrect.
     */
    public class AnswerCorrectRequestBody {
        public String jobId;
        public String studentUserId;
        public String saveType;
        public List<StudentAnswerDTO> answerList;
        /**
         * saveType receives submitAnswerAndCorrect's saveState, and answerList is stored as
         * passed, not copied.
         */
        public AnswerCorrectRequestBody(String jobId,String studentUserId,String saveType, List<StudentAnswerDTO> answerList) {
            this.jobId = jobId;
            this.studentUserId = studentUserId;
            this.answerList = answerList;
            this.saveType = saveType;
        }
    }
}
