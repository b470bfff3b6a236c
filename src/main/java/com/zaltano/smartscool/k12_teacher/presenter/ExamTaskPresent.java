/*
 * Runs the exam-task network calls for the teacher exam list, exam detail, paper review and
 * marking screens, and hands each result to a callback on the exact screen type passed in. Every
 * public method follows the same path: get the TaskListService through mManager.getBaseService(),
 * subscribe with a DialogObserver, then branch on the response's state flag. Most endpoints have
 * several overloads, one per calling screen, and the overloads differ only in which callback
 * receives the data and in how the loading dialog and toasts are handled. The inner
 * ExamTaskManager, built in privadeManager, is what supplies that service. Several Activity-facing
 * paths close the shared LoadingDialogUtil dialog themselves when a request fails or returns no
 * usable data.
 */
package com.zaltano.smartscool.k12_teacher.presenter;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.evnodor.RetrofitHelper;
import com.manager.BaseManager;
import com.bravelin.DialogObserver;
import com.renrofen.BasePresent;
import com.response.BaseListResponse;
import com.response.ClassListResponse;
import com.response.ClassTestQuestionListResponse;
import com.response.CommonRespon;
import com.response.RosterTmatrixBean;
import com.response.YearTermSubjectClassListResponse;
import com.view.BaseView;
import com.zaltano.acc369common.accutils.LoadingDialogUtil;
import com.zaltano.acc369common.model.ExamTypes;
import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.acc369common.model.bean.PeriodBean;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.JsonUtil;
import com.zaltano.smartscool.k12_teacher.entity.bean.GradeSingleBean;
import com.zaltano.smartscool.k12_teacher.entity.bean.HomeBookDownloadBean;
import com.zaltano.smartscool.k12_teacher.entity.bean.ResultStaticBean;
import com.zaltano.smartscool.k12_teacher.entity.networks.ExamStudentBean;
import com.zaltano.smartscool.k12_teacher.entity.networks.ExamTask;
import com.zaltano.smartscool.k12_teacher.entity.networks.ExamTaskDetial;
import com.zaltano.smartscool.k12_teacher.entity.networks.ScoreGeneral;
import com.zaltano.smartscool.k12_teacher.httpservice.ReviewPaperService;
import com.zaltano.smartscool.k12_teacher.main.frament.ExamListFragment;
import com.zaltano.smartscool.k12_teacher.paper.ReviewExamPaperActivity;
import com.zaltano.smartscool.k12_teacher.teach.homework.ExamDetialActivity;
import com.zaltano.smartscool.k12_teacher.teach.homework.ExamListActitivy;
import com.zaltano.smartscool.k12_teacher.teach.homework.PaperExamDetialActivity;
import com.zaltano.smartscool.k12_teacher.teach.homework.fragment.ExamStudentMarkFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter behind the exam list, exam detail and marking screens. Each request subscribes on
 * Schedulers.io() and delivers on the Android main thread, so every callback may touch views.
 * Results go to the screen passed into the method; only a few paths report through mBaseView.
 */
public class ExamTaskPresent extends BasePresent<BaseView, ExamTaskPresent.ExamTaskManager> {
    /**
     * Passes the context up to BasePresent; the inherited mContext is what every DialogObserver
     * below and the ExamTaskManager are built with.
     */
    public ExamTaskPresent(Context context) {
        super(context);
    }

    /**
     * Loads the exam list and reports only through mBaseView, never through a screen object. A
     * network failure calls onError(false, ...) with a "check your network" text. A true state
     * with a non-empty list calls onSuccess. A true state with null data or an empty list calls
     * onNoData(""). A false state shows the server message as a toast.
     */
    public void getAllExam(ClassTaskListPresent.ExamListRequestBean examListRequestBean) {
        mManager.getBaseService().getAllAchievement(examListRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<BaseListResponse<ExamTask>>>(mContext) {
                    @Override
                    public void onFailure(Throwable e) {
                        mBaseView.onError(false, "网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(BaseResponse<BaseListResponse<ExamTask>> baseResponse) {
                        // The null test on data runs before data.list is read. Example: state true
                        // with data.list of size 0 skips this branch and reaches onNoData("")
                        // below, so an empty page is reported as "no data" and not as an error.
                        if (baseResponse.state && baseResponse.data != null && !CollectionUtil.isEmpty(baseResponse.data.list)) {
                            mBaseView.onSuccess(baseResponse.data);
                        } else if (baseResponse.state) {
                            mBaseView.onNoData("");
                        } else {
                            Toast(baseResponse.message);
                        }
                    }
                });
    }

    /**
     * Requests the export record for one student's grade and, when state is true, passes data
     * straight to downloadSingleGrade, even if data is null. The observer is given a "downloading"
     * caption instead of a boolean. A false state or a network failure only shows a toast.
     */
    public void exportGradesingle(PaperExamDetialActivity activity, ClassTaskListPresent.Gradesingle body) {
        mManager.getBaseService().exportGradesingle(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<GradeSingleBean>>(mContext, "下载中...") {
                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(BaseResponse<GradeSingleBean> baseResponse) {
                        if (baseResponse.state) {
                            activity.downloadSingleGrade(baseResponse.data);
                        } else {
                            Toast(baseResponse.message);
                        }
                    }
                });
    }

    /**
     * Same pattern as the grade export: on a true state the HomeBookDownloadBean goes to the
     * fragment's startDownload, otherwise a toast appears. The observer is given a "connecting"
     * caption.
     */
    public void downloadTmatrixPaper(ExamListFragment fragment, ClassTaskListPresent.TestBookStudentInfoList body) {
        mManager.getBaseService().downloadTmatrixPaper(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<HomeBookDownloadBean>>(mContext, "数据连接中...") {
                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(BaseResponse<HomeBookDownloadBean> baseResponse) {
                        if (baseResponse.state) {
                            fragment.startDownload(baseResponse.data);
                        } else {
                            Toast(baseResponse.message);
                        }
                    }
                });
    }

    /**
     * Activity overload of the score-list query. It dispatches on the runtime type:
     * ExamListActitivy gets onExamStudentsLoaded and ReviewExamPaperActivity gets
     * onStudentsLoaded. Any other Activity receives nothing. The loading dialog is closed here
     * only on network failure or null data; after a successful delivery this method leaves it
     * open.
     */
    public void selectExamScoreList(Activity actitivy, ClassTaskListPresent.SelectExamScoreList body) {
        mManager.getBaseService().selectExamScoreList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<ExamStudentBean>>(mContext, false) {
                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常");
                        LoadingDialogUtil.closeLoadingDialog();
                    }

                    @Override
                    public void onSuccess(BaseResponse<ExamStudentBean> baseResponse) {
                        // A false state only adds a toast and does not stop delivery, so if the
                        // server returns state false together with a non-null data body, the
                        // activity still receives data.list.
                        if (!baseResponse.state) Toast(baseResponse.message);
                        if (baseResponse.data != null) {
                            if (actitivy instanceof ExamListActitivy) {
                                ((ExamListActitivy) actitivy).onExamStudentsLoaded(baseResponse.data.list);
                            } else if (actitivy instanceof ReviewExamPaperActivity) {
                                ((ReviewExamPaperActivity) actitivy).onStudentsLoaded(baseResponse.data.list);
                            }
                        } else {
                            LoadingDialogUtil.closeLoadingDialog();
                        }
                    }
                });
    }

    /**
     * Fragment overload: delivers data.list only when state is true and data is non-null. The list
     * itself is passed on as it is, so it may still be null or empty. A false state shows the
     * message, and failure shows a short network toast without closing any dialog.
     */
    public void selectExamScoreList(ExamStudentMarkFragment fragment, ClassTaskListPresent.SelectExamScoreList body) {
        mManager.getBaseService().selectExamScoreList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<ExamStudentBean>>(mContext, fragment instanceof ExamStudentMarkFragment) {
                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常");
                    }

                    @Override
                    public void onSuccess(BaseResponse<ExamStudentBean> baseResponse) {
                        if (baseResponse.state) {
                            if (baseResponse.data != null) {
                                fragment.onStudentListLoaded(baseResponse.data.list);
                            }
                        } else {
                            Toast(baseResponse.message);
                        }
                    }
                });
    }

    /**
     * Overload for the paper exam detail screen. It converts each ExamStudentBean.ListBean into a
     * ResultStaticBean.ListBean and hands the whole list to sortAndSetStudentList. A null body or
     * an empty list shows a "no student information" toast instead, and that toast can follow the
     * server-message toast when state is false.
     */
    public void selectExamScoreList(PaperExamDetialActivity activity, ClassTaskListPresent.SelectExamScoreList body) {
        mManager.getBaseService().selectExamScoreList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<ExamStudentBean>>(mContext, false) {
                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常");
                    }

                    @Override
                    public void onSuccess(BaseResponse<ExamStudentBean> baseResponse) {
                        if (!baseResponse.state) Toast(baseResponse.message);
                        if (baseResponse.data != null && !CollectionUtil.isEmpty(baseResponse.data.list)) {
                            // One new ResultStaticBean.ListBean is built per server row, in server
                            // order, so the output list has the same size as data.list; any
                            // ordering is left to sortAndSetStudentList.
                            ArrayList<ResultStaticBean.ListBean> students = new ArrayList();
                            ResultStaticBean.ListBean temp = null;
                            ExamStudentBean.ListBean temp2 = null;
                            for (int i = 0; i < baseResponse.data.list.size(); i++) {
                                temp = new ResultStaticBean.ListBean();
                                temp2 = baseResponse.data.list.get(i);
                                temp.setStudentId(temp2.userId);
                                temp.setTotalScore(temp2.score);
                                temp.setStudentName(temp2.name);
                                temp.setCorrectState(temp2.getCorrectState());
                                temp.setState(temp2.getExamState());
                                temp.setStudentId(temp2.userId);
                                // These two fields, stuScoreState and teaCorrectTotalScore, are
                                // copied only in this overload; the ExamListFragment mapping below
                                // does not set them.
                                temp.stuScoreState = temp2.stuScoreState;
                                temp.seatNo = temp2.getSeatNo();
                                // The class label is a plain concatenation with no separator.
                                // Example: gradeName "Grade 7" and className "Class 2" give "Grade
                                // 7Class 2". By Java string concatenation, a null gradeName gives
                                // "nullClass 2".
                                temp.className = temp2.gradeName + temp2.className;
                                temp.teaCorrectTotalScore = temp2.teaCorrectTotalScore;
                                students.add(temp);
                            }
                            activity.sortAndSetStudentList(students);
                        } else {
                            Toast("暂无学生信息");
                        }
                    }
                });
    }

    /**
     * Overload for the exam list fragment. It applies the same row mapping as the paper-detail
     * overload, minus the score-state and teacher-total fields, then opens the correction page
     * with the result. An empty or missing list shows the "no student information" toast, and
     * openCorrectPage is not called.
     */
    public void selectExamScoreList(ExamListFragment fragment, ClassTaskListPresent.SelectExamScoreList body) {
        mManager.getBaseService().selectExamScoreList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<ExamStudentBean>>(mContext) {
                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常");
                    }

                    @Override
                    public void onSuccess(BaseResponse<ExamStudentBean> baseResponse) {
                        if (!baseResponse.state) Toast(baseResponse.message);
                        if (baseResponse.data != null && !CollectionUtil.isEmpty(baseResponse.data.list)) {
                            ArrayList<ResultStaticBean.ListBean> students = new ArrayList();
                            ResultStaticBean.ListBean temp = null;
                            ExamStudentBean.ListBean temp2 = null;
                            for (int i = 0; i < baseResponse.data.list.size(); i++) {
                                temp = new ResultStaticBean.ListBean();
                                temp2 = baseResponse.data.list.get(i);
                                temp.setStudentId(temp2.userId);
                                temp.setTotalScore(temp2.score);
                                temp.setStudentName(temp2.name);
                                temp.setCorrectState(temp2.getCorrectState());
                                temp.setState(temp2.getExamState());
                                temp.setStudentId(temp2.userId);
                                temp.seatNo = temp2.getSeatNo();
                                temp.className = temp2.gradeName + temp2.className;
                                students.add(temp);
                            }
                            fragment.openCorrectPage(students);
                        } else {
                            Toast("暂无学生信息");
                        }
                    }
                });
    }

    /**
     * Fetches the score summary for the marking fragment. On a false state it first calls
     * onScoreGeneralLoaded(null) and then toasts, so the fragment's callback has to accept null as
     * "no summary". A network failure calls neither and only shows a toast.
     */
    public void selectStudentScoreGeneral(ExamStudentMarkFragment fragment, ClassTaskListPresent.SelectExamScoreList body) {
        mManager.getBaseService().selectStudentScoreGeneral(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<ScoreGeneral>>(mContext) {
                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常");
                    }

                    @Override
                    public void onSuccess(BaseResponse<ScoreGeneral> baseResponse) {
                        if (baseResponse.state) {
                            fragment.onScoreGeneralLoaded(baseResponse.data);
                        } else {
                            fragment.onScoreGeneralLoaded(null);
                            Toast(baseResponse.message);
                        }
                    }
                });
    }

    /**
     * Same contract as the fragment overload: showScoreGeneral receives data on a true state and
     * null on a false one, followed by the server message.
     */
    public void selectStudentScoreGeneral(ReviewExamPaperActivity activity, ClassTaskListPresent.SelectExamScoreList body) {
        mManager.getBaseService().selectStudentScoreGeneral(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<ScoreGeneral>>(mContext) {
                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常");
                    }

                    @Override
                    public void onSuccess(BaseResponse<ScoreGeneral> baseResponse) {
                        if (baseResponse.state) {
                            activity.showScoreGeneral(baseResponse.data);
                        } else {
                            activity.showScoreGeneral(null);
                            Toast(baseResponse.message);
                        }
                    }
                });
    }

    /**
     * Wraps token and classId in a ReviewPaperService.StudentInfoTmatrix request. Unlike the other
     * handlers, it passes the whole BaseResponse to onRosterTmatrixLoaded without checking state,
     * so the activity must inspect state and data itself. Only a null response object leads to the
     * "coordinates do not exist" toast.
     */
    public void selectTmatrixClassStudentInfo(ReviewExamPaperActivity activity, String token, String classId) {
        mManager.getBaseService().selectTmatrixClassStudentInfo(new ReviewPaperService.StudentInfoTmatrix(token, classId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<RosterTmatrixBean>>(mContext) {
                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(BaseResponse<RosterTmatrixBean> baseResponse) {
                        if (baseResponse!=null){
                            activity.onRosterTmatrixLoaded(baseResponse);
                        }else {
                            Toast("坐标不存在");
                        }
                    }
                });
    }

    /**
     * Loads the exam detail used as filter conditions for the marking fragment. On a true state
     * the ExamTaskDetial goes to onExamDetailLoaded; on a false state only a toast appears. As in
     * the other fragment overload, the observer flag is true for any non-null fragment.
     */
    public void getExamScreeningcondition(ExamStudentMarkFragment fragment, ClassTaskListPresent.ExamScreeningcondition body) {
        mManager.getBaseService().getExamScreeningcondition(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<ExamTaskDetial>>(mContext, fragment instanceof ExamStudentMarkFragment) {
                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常");
                    }

                    @Override
                    public void onSuccess(BaseResponse<ExamTaskDetial> baseResponse) {
                        if (baseResponse.state) {
                            fragment.onExamDetailLoaded(baseResponse.data);
                        } else {
                            Toast(baseResponse.message);
                        }
                    }
                });
    }

    /**
     * Activity overload: on a true state it routes the detail to onExamDetailLoaded for
     * ExamListActitivy or to showExamTaskDetail for ReviewExamPaperActivity, and ignores other
     * types. On failure and on a false state it closes the loading dialog itself, because the
     * observer here is created with false.
     */
    public void getExamScreeningcondition(Activity activity, ClassTaskListPresent.ExamScreeningcondition body) {
        mManager.getBaseService().getExamScreeningcondition(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<ExamTaskDetial>>(mContext, false) {
                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常");
                        LoadingDialogUtil.closeLoadingDialog();
                    }

                    @Override
                    public void onSuccess(BaseResponse<ExamTaskDetial> baseResponse) {
                        if (baseResponse.state) {
                            if (activity instanceof ExamListActitivy) {
                                ((ExamListActitivy) activity).onExamDetailLoaded(baseResponse.data);
                            } else if (activity instanceof ReviewExamPaperActivity) {
                                ((ReviewExamPaperActivity) activity).showExamTaskDetail(baseResponse.data);
                            }
                        } else {
                            Toast(baseResponse.message);
                            LoadingDialogUtil.closeLoadingDialog();
                        }
                    }
                });
    }

    /**
     * 请求班级列表
     */
    public void requestClassList(ExamListFragment fragment, ClassTaskListPresent.ClassListRequestBean bean) {
        // The observer is built first and subscribed at the end. This response type uses the
        // isState()/getMessage() accessors in place of the state/message fields of BaseResponse. A
        // network failure reports through mBaseView.onError, not through the fragment.
        DialogObserver<ClassListResponse> mDialogObserver = new DialogObserver<ClassListResponse>(mContext, false) {
            @Override
            public void onFailure(Throwable throwable) {
                mBaseView.onError(false, "网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(ClassListResponse bean) {
                if (bean.isState()) {
                    fragment.onClassListLoaded(bean);
                } else {
                    Toast(bean.getMessage());
                }
            }
        };
        mManager.getBaseService().getClassList(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mDialogObserver);
    }

    /**
     * Same request and branching as the ExamListFragment overload; only the receiving screen type
     * differs. A true state calls onClassListLoaded, a false state toasts the message, and a
     * failure goes to mBaseView.onError.
     */
    public void requestClassList(ExamListActitivy fragment, ClassTaskListPresent.ClassListRequestBean bean) {
        DialogObserver<ClassListResponse> mDialogObserver = new DialogObserver<ClassListResponse>(mContext, false) {
            @Override
            public void onFailure(Throwable throwable) {
                mBaseView.onError(false, "网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(ClassListResponse bean) {
                if (bean.isState()) {
                    fragment.onClassListLoaded(bean);
                } else {
                    Toast(bean.getMessage());
                }
            }
        };
        mManager.getBaseService().getClassList(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mDialogObserver);
    }

    /**
     * Loads the year/term/subject/class tree for the fragment's filters, with an observer created
     * with true where the class-list calls pass false. A true getState() hands the whole response
     * to handleYearTermList. Otherwise the message is toasted, and failure goes to
     * mBaseView.onError.
     */
    public void requestYearTermSubjectClassList(ExamListFragment mvpView, ClassTaskListPresent.YearTermGradeSubjectClassRequestBean request) {
        DialogObserver<YearTermSubjectClassListResponse> mDialogObserver = new DialogObserver<YearTermSubjectClassListResponse>(mContext, true) {
            @Override
            public void onFailure(Throwable throwable) {
                mBaseView.onError(false, "网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(YearTermSubjectClassListResponse bean) {
                if (bean.getState()) {
                    mvpView.handleYearTermList(bean);
                } else {
                    Toast(bean.getMessage());
                }
            }
        };
        mManager.getBaseService().getYearTermSubjectClassList(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mDialogObserver);
    }

    /**
     * Sends the paper-zone query for a student. On a true state nothing is passed back to the
     * activity; only a false state (server message) or a network failure produces a toast.
     */
    public void selectExamPaperZone(ExamDetialActivity activity, CorrectPresent.GetStudentTmatrixInfo request) {
        mManager.getBaseService().selectExamPaperZone(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse>(mContext) {
                    @Override
                    public void onFailure(Throwable throwable) {
                        Toast("网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(BaseResponse bean) {
                        if (!bean.state) {
                            Toast(bean.message);
                        }
                    }
                });
    }

    /**
     * Builds the exam-type filter for the list activity. Index 0 is always an "All" PeriodBean
     * with a null type, followed by one entry per server exam type in server order. Example: two
     * exam types give a list of three. The list is delivered on both true and false states, so
     * after any response the screen has at least the "All" entry. A network failure delivers
     * nothing.
     */
    public void getYearAndGradeAndStudySection(ExamListActitivy actitivy, ClassTaskListPresent.YearAndGradeAndStudySection request) {
        mManager.getBaseService().getYearAndGradeAndStudySection(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<ExamTypes>>(mContext) {
                    @Override
                    public void onFailure(Throwable throwable) {
                        Toast("网络异常");
                    }

                    @Override
                    public void onSuccess(BaseResponse<ExamTypes> bean) {
                        List<PeriodBean> periodList = new ArrayList<>();
                        periodList.add(new PeriodBean(null, "全部"));
                        if (bean.state) {
                            // On a true state bean.data is read without a null check, so the
                            // server must send a data body whenever state is true; a null or empty
                            // examTypes list is tolerated and leaves just the "All" entry.
                            List<ExamTypes.ExamType> examTypes = bean.data.examTypes;
                            if (!CollectionUtil.isEmpty(examTypes)) {
                                for (ExamTypes.ExamType each : examTypes) {
                                    periodList.add(new PeriodBean(each.type, each.name));
                                }
                            }
                            actitivy.onPeriodsLoaded(periodList);
                        } else {
                            Toast(bean.message);
                            actitivy.onPeriodsLoaded(periodList);
                        }

                    }
                });
    }

    /**
     * Fragment twin of the activity version above, with the same list shape ("All" first, then
     * each exam type) and the same delivery on both states; the list goes to setPeriodList.
     */
    public void getYearAndGradeAndStudySection(ExamListFragment fragment, ClassTaskListPresent.YearAndGradeAndStudySection request) {
        mManager.getBaseService().getYearAndGradeAndStudySection(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<ExamTypes>>(mContext) {
                    @Override
                    public void onFailure(Throwable throwable) {
                        Toast("网络异常");
                    }

                    @Override
                    public void onSuccess(BaseResponse<ExamTypes> bean) {
                        List<PeriodBean> periodList = new ArrayList<>();
                        periodList.add(new PeriodBean(null, "全部"));
                        if (bean.state) {
                            List<ExamTypes.ExamType> examTypes = bean.data.examTypes;
                            if (!CollectionUtil.isEmpty(examTypes)) {
                                for (ExamTypes.ExamType each : examTypes) {
                                    periodList.add(new PeriodBean(each.type, each.name));
                                }
                            }
                            fragment.setPeriodList(periodList);
                        } else {
                            Toast(bean.message);
                            fragment.setPeriodList(periodList);
                        }

                    }
                });
    }

    /**
     * Loads the question list for one student before marking. studentBean, students and position
     * are not used by the request; they are carried through so the marking screen can open at that
     * student and move through the list. Only ExamStudentMarkFragment is opened on success. For
     * ExamListFragment the method only closes the loading dialog on failure or a false state.
     */
    public void getQuestionList(Fragment fragment, ExamStudentBean.ListBean studentBean, ClassTaskListPresent.ClassTestDetailRequestBody request, List<ExamStudentBean.ListBean> students, int position) {
        mManager.getBaseService().requestClassTestDetailApi(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<CommonRespon>(mContext, fragment instanceof ExamStudentMarkFragment) {
                    @Override
                    public void onFailure(Throwable throwable) {
                        Toast("网络异常");
                        if (fragment instanceof ExamListFragment) {
                            LoadingDialogUtil.closeLoadingDialog();
                        }
                    }

                    @Override
                    public void onSuccess(CommonRespon bean) {
                        if (bean.isState()) {
                            // getData() is not typed as the question list, so it is serialized
                            // back to JSON with JsonUtil and parsed by Gson into
                            // ClassTestQuestionListResponse before .list is read.
                            ClassTestQuestionListResponse classTestQuestionListResponse = new Gson().fromJson(JsonUtil.toJson(bean.getData()), ClassTestQuestionListResponse.class);
                            // A null or empty question list is reported through mBaseView.onNoData
                            // with a "question missing or deleted" text, and the early return
                            // keeps the marking screen from opening with no questions.
                            if (classTestQuestionListResponse.list == null || classTestQuestionListResponse.list.size() == 0) {
                                mBaseView.onNoData("试题不存在或已被删除");
                                return;
                            }
                            if (fragment instanceof ExamStudentMarkFragment) {
                                ((ExamStudentMarkFragment) fragment).openCorrectExam(classTestQuestionListResponse, studentBean, students, position);
                            }
                        } else {
                            Toast(bean.getMessage());
                            if (fragment instanceof ExamListFragment) {
                                LoadingDialogUtil.closeLoadingDialog();
                            }
                        }
                    }
                });
    }

    /**
     * Activity overload of the question-list load. It opens correction through
     * startCorrectActivity on ExamListActitivy or openCorrectExam on ReviewExamPaperActivity.
     * Every path that does not open a screen closes the loading dialog here: network failure,
     * empty questions and a false state.
     */
    public void getQuestionList(Activity actitivy, ExamStudentBean.ListBean studentBean, ClassTaskListPresent.ClassTestDetailRequestBody request, List<ExamStudentBean.ListBean> students, int position) {
        mManager.getBaseService().requestClassTestDetailApi(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<CommonRespon>(mContext, false) {
                    @Override
                    public void onFailure(Throwable throwable) {
                        Toast("网络异常");
                        LoadingDialogUtil.closeLoadingDialog();
                    }

                    @Override
                    public void onSuccess(CommonRespon bean) {
                        if (bean.isState()) {
                            ClassTestQuestionListResponse classTestQuestionListResponse = new Gson().fromJson(JsonUtil.toJson(bean.getData()), ClassTestQuestionListResponse.class);
                            if (classTestQuestionListResponse.list == null || classTestQuestionListResponse.list.size() == 0) {
                                // The empty-question case is reported through the shared view only
                                // for ExamListActitivy; any other activity gets the same text as a
                                // toast instead.
                                if (actitivy instanceof ExamListActitivy) {
                                    mBaseView.onNoData("试题不存在或已被删除");
                                } else {
                                    Toast("试题不存在或已被删除");
                                }
                                LoadingDialogUtil.closeLoadingDialog();
                                return;
                            }
                            if (actitivy instanceof ExamListActitivy) {
                                ((ExamListActitivy) actitivy).startCorrectActivity(classTestQuestionListResponse, studentBean, students, position);
                            } else if (actitivy instanceof ReviewExamPaperActivity) {
                                ((ReviewExamPaperActivity) actitivy).openCorrectExam(classTestQuestionListResponse, studentBean, students, position);
                            }
                        } else {
                            Toast(bean.getMessage());
                            LoadingDialogUtil.closeLoadingDialog();
                        }
                    }
                });
    }


    /**
     * Ends the exam for the subject and class described in body. Only after the server confirms
     * with a true state does the activity move on to startCorrectActivity; a false state or
     * failure leaves it on the current screen with a toast.
     */
    public void endExamSubjectClass(PaperExamDetialActivity activity, ClassTaskListPresent.SelectExamScoreList body) {
        mManager.getBaseService().endExamSubjectClass(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse>(mContext, false) {
                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        if (baseResponse.state) {
                            activity.startCorrectActivity();
                        } else {
                            Toast(baseResponse.message);
                        }
                    }
                });
    }

    /**
     * Fragment version of ending the exam: a true state continues with startExamScoring, anything
     * else only shows a toast.
     */
    public void endExamSubjectClass(ExamListFragment activity, ClassTaskListPresent.SelectExamScoreList body) {
        mManager.getBaseService().endExamSubjectClass(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse>(mContext, false) {
                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        if (baseResponse.state) {
                            activity.startExamScoring();
                        } else {
                            Toast(baseResponse.message);
                        }
                    }
                });
    }

    /**
     * Provides the ExamTaskManager that matches BasePresent's second type argument; it is built
     * with the same mContext the presenter holds.
     */
    @Override
    public ExamTaskManager privadeManager() {
        return new ExamTaskManager(mContext);
    }

    /**
     * A non-static inner class, so each manager keeps a reference to the presenter that created
     * it. Its only role here is to expose ClassTaskListPresent.TaskListService as the service
     * behind every request in this presenter.
     */
    public class ExamTaskManager extends BaseManager<ClassTaskListPresent.TaskListService> {
        public ExamTaskManager(Context context) {
            super(context);
        }

        @Override
        public ClassTaskListPresent.TaskListService getBaseService() {
            // Called once per request by every public method above, so each request asks
            // RetrofitHelper for the TaskListService again through
            // getInstance(mContext).privideServer.
            return RetrofitHelper.getInstance(mContext).privideServer(ClassTaskListPresent.TaskListService.class);
        }
    }
}
