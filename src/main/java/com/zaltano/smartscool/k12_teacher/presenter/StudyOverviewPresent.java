/*
 * Loads study-overview data for a job and class: the overview summary, the class list, the student
 * detail list (all students or filtered by level) and the level status list, pushing each to a
 * StudyOverviewView. getStudyOverview applies the io and main-thread schedulers to the base
 * service call inline. The other methods subscribe directly to the Observables returned by
 * StudyOverviewManager's request methods. Error handling differs by method: two check the state
 * flag and show the server message, while three only require a non-null response and data and
 * otherwise show a fixed system-error text through android.widget.Toast.
 */
package com.zaltano.smartscool.k12_teacher.presenter;

import android.content.Context;
import android.widget.Toast;

import com.bravelin.DialogObserver;
import com.renrofen.BasePresent;
import com.zaltano.smartscool.k12_teacher.entity.natives.JobRequestBody;
import com.zaltano.smartscool.k12_teacher.entity.natives.StudyOverviewRequestBean;
import com.zaltano.smartscool.k12_teacher.entity.response.AIStudentDetailListResponse;
import com.zaltano.smartscool.k12_teacher.entity.response.LevelStatusListResponse;
import com.zaltano.smartscool.k12_teacher.entity.response.StudyOverviewClassListResponse;
import com.zaltano.smartscool.k12_teacher.entity.response.StudyOverviewResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.manager.StudyOverviewManager;

import com.view.StudyOverviewView;

public class StudyOverviewPresent extends BasePresent<StudyOverviewView, StudyOverviewManager> {
    public StudyOverviewPresent(Context context) {
        super(context);
    }

    @Override
    public StudyOverviewManager privadeManager() {
        // Supplies the StudyOverviewManager used by every request method through mManager.
        return new StudyOverviewManager(mContext);
    }

    public void getStudyOverview(String jobId, String classId) {
        // The two-argument request body, carrying the job and class ids.
        StudyOverviewRequestBean bean = new StudyOverviewRequestBean(jobId, classId);
        mManager.getBaseService().requestStudyOverview(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<StudyOverviewResponse>(mContext) {
                    @Override
                    public void onFailure(Throwable t) {
                        Toast("网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(StudyOverviewResponse response) {
                        // A false state shows the server message and stops there, so the view is
                        // never called.
                        if (!response.state) {
                            Toast(response.message);
                            return;
                        }
                        // Passes the whole response to the view, not only its data.
                        mBaseView.showStudyOverview(response);
                    }
                });
    }

    public void getClassList(String jobId) {
        // The single-argument body carries only the job id.
        StudyOverviewRequestBean bean = new StudyOverviewRequestBean(jobId);
        mManager.requestClassList(bean).subscribe(new DialogObserver<StudyOverviewClassListResponse>(mContext) {
            @Override
            public void onFailure(Throwable t) {
                // Uses android.widget.Toast directly instead of the presenter's Toast helper used
                // in other methods.
                Toast.makeText(mContext, "网络异常，请检查您的网络", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(StudyOverviewClassListResponse response) {
                // No state flag is checked; a non-null response with non-null data is enough to
                // reach the view.
                if (response != null && response.data != null) {
                    mBaseView.showClassList(response);
                } else {
                    Toast.makeText(mContext, "系统异常", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    public void getAIStuDetailList(String jobId, String classId) {
        // Builds a JobRequestBody rather than a StudyOverviewRequestBean for this endpoint.
        JobRequestBody body = new JobRequestBody(jobId, classId);
        mManager.requestAiStuDetailList(body).subscribe(new DialogObserver<AIStudentDetailListResponse>(mContext) {
            @Override
            public void onFailure(Throwable t) {
                Toast("网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(AIStudentDetailListResponse response) {
                if (response != null && response.data != null) {
                    mBaseView.showStudentDetailList(response);
                } else {
                    Toast.makeText(mContext, "系统异常", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    public void getAIStuDetailListByLevel(String paperId, String classesId, int level) {
        // Adds the level to the paper and class ids, using the three-argument body.
        StudyOverviewRequestBean bean = new StudyOverviewRequestBean(paperId, classesId, level);
        mManager.requestAiStuDetailListByLevel(bean).subscribe(new DialogObserver<AIStudentDetailListResponse>(mContext) {
            @Override
            public void onFailure(Throwable t) {
                Toast("网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(AIStudentDetailListResponse response) {
                // Results go to the same showStudentDetailList method as the unfiltered query.
                if (response != null && response.data != null) {
                    mBaseView.showStudentDetailList(response);
                } else {
                    Toast.makeText(mContext, "系统异常", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public void getLevelStatusList(String paperId, String classesId) {
        // Uses the two-argument body, with the paper id in the job-id position.
        StudyOverviewRequestBean bean = new StudyOverviewRequestBean(paperId, classesId);
        mManager.requestLevelStatus(bean).subscribe(new DialogObserver<LevelStatusListResponse>(mContext) {
            @Override
            public void onFailure(Throwable t) {
                Toast("网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(LevelStatusListResponse response) {
                // A false state shows the server message; a true state with null data is ignored
                // without any message.
                if (!response.state) {
                    Toast(response.message);
                    return;
                }
                if (response.data != null) {
                    mBaseView.showLevelStatusList(response);
                }
            }
        });
    }
}
