/*
 * Sends the teacher app's homework, test-book, class and paper requests through the
 * TaskListService declared in ClassTaskListPresent and routes each answer to a screen. Each public
 * method gets the service from mManager, issues one request and subscribes a DialogObserver whose
 * onSuccess checks the response state. The result then goes to the shared mBaseView, to the
 * activity or fragment passed as an argument, or to mContext when it is a BookTestDetialActivity.
 * Several endpoints have overloads that differ only in which screen receives the data. The paged
 * homework query shares state with HomeBookListFragment through its keepPage flag: the handler
 * reads the flag and then sets it.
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
import com.response.YearTermSubjectClassListResponse;
import com.view.BaseView;
import com.zaltano.acc369common.data.network.BookContent;
import com.zaltano.acc369common.data.network.BookTaskChapter;
import com.zaltano.acc369common.data.network.BookTestStudentInfo;
import com.zaltano.acc369common.data.network.PaperKnowledge;
import com.zaltano.acc369common.data.network.StudentBookContent;
import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.smartscool.k12_teacher.entity.bean.GradeSingleBean;
import com.zaltano.smartscool.k12_teacher.entity.bean.HomeBookDownloadBean;
import com.zaltano.smartscool.k12_teacher.entity.bean.PaperBean;
import com.zaltano.smartscool.k12_teacher.entity.networks.HomeBookBean;
import com.zaltano.smartscool.k12_teacher.entity.networks.Task;
import com.zaltano.smartscool.k12_teacher.entity.networks.TaskListResponse;
import com.zaltano.smartscool.k12_teacher.main.Resources.HomeworkPublishDoneActivity;
import com.zaltano.smartscool.k12_teacher.main.Resources.PaperSelectActivity;
import com.zaltano.smartscool.k12_teacher.main.frament.ClassSelectFragment;
import com.zaltano.smartscool.k12_teacher.main.frament.HomeBookListFragment;
import com.zaltano.smartscool.k12_teacher.teach.homework.BookTestDetialActivity;
import com.zaltano.smartscool.k12_teacher.teach.homework.PaperJobDetailActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter for the book and homework screens. Every request runs through Schedulers.io() and is
 * delivered on the Android main thread. Results go either to mBaseView or to the activity or
 * fragment passed in as receiver. Network failures are reported as onError(false, …) and server
 * rejections (state false) as onError(true, …).
 */
public class BookTaskPresenter extends BasePresent<BaseView, BookTaskPresenter.BookTaskManager> {
    public BookTaskPresenter(Context context) {
        super(context);
    }

    /**
     * Inner, non-static manager that binds the presenter to the service interface declared in
     * ClassTaskListPresent, so both presenters use one set of endpoint definitions.
     */
    public class BookTaskManager extends BaseManager<ClassTaskListPresent.TaskListService> {

        public BookTaskManager(Context context) {
            super(context);
        }

        @Override
        public ClassTaskListPresent.TaskListService getBaseService() {
            // Asks RetrofitHelper for the TaskListService implementation on every call; each
            // request method below reaches the network through this via mManager.getBaseService().
            return RetrofitHelper.getInstance(mContext).privideServer(ClassTaskListPresent.TaskListService.class);
        }
    }

    @Override
    public BookTaskManager privadeManager() {
        // Returns a new manager bound to mContext each time it is called.
        return new BookTaskManager(mContext);
    }

    /**
     * 获取作业下载信息
     */
    public void downloadPaperTmatrixByJob(HomeworkPublishDoneActivity receiverActivity, ClassTaskListPresent.TestBookStudentInfoList reqObj){
        // Same request as the HomeBookListFragment overload, but this one passes the download info
        // to the publish-done activity. Failures and rejections only raise a toast, so the
        // activity receives nothing unless state is true.
        mManager.getBaseService().downloadPaperTmatrixByJob(reqObj)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<HomeBookDownloadBean>>(mContext) {
                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(BaseResponse<HomeBookDownloadBean> response) {
                        if (response.state){
                            receiverActivity.onDownloadUrlReady(response.data);
                        }else {
                            Toast(response.message);
                        }
                    }
                });
    }

    /**
     * 获取作业下载信息
     */
    public void downloadPaperTmatrixByJob(HomeBookListFragment receiverFragment, ClassTaskListPresent.TestBookStudentInfoList reqObj){
        // The overload is chosen by the receiver's static type. The home book list fragment gets
        // the data through handleDownloadInfo, and the rest works as in the activity version.
        mManager.getBaseService().downloadPaperTmatrixByJob(reqObj)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<HomeBookDownloadBean>>(mContext) {
                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(BaseResponse<HomeBookDownloadBean> response) {
                        if (response.state){
                            receiverFragment.handleDownloadInfo(response.data);
                        }else {
                            Toast(response.message);
                        }
                    }
                });
    }

    /**
     * 导出单个成绩
     */
    public void exportGradesingle(PaperJobDetailActivity receiverActivity, ClassTaskListPresent.Gradesingle reqObj){
        // Requests the single-grade export with a custom progress text on the DialogObserver. Only
        // when state is true does the detail activity receive the GradeSingleBean. Errors raise a
        // toast and never reach mBaseView.
        mManager.getBaseService().exportGradesingle(reqObj)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<GradeSingleBean>>(mContext,"下载中...") {
                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(BaseResponse<GradeSingleBean> response) {
                        if (response.state){
                            receiverActivity.downloadGradeSingle(response.data);
                        }else {
                            Toast(response.message);
                        }
                    }
                });
    }

    /**
     * 试卷列表
     */
    public void selectPaperResourceApi(final ClassTaskListPresent.SelectPaperResourceApi reqObj) {
        mManager.getBaseService().selectPaperResourceApi(reqObj)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<BaseListResponse<PaperBean>>>(mContext) {
                    @Override
                    public void onFailure(Throwable e) {
                        mBaseView.onError(false, "网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(BaseResponse<BaseListResponse<PaperBean>> body) {
                        if (body.state) {
                            // A null data wrapper and a null or empty list both count as no data,
                            // so onSuccess here is only given a wrapper holding at least one
                            // paper.
                            if (body.data == null || CollectionUtil.isEmpty(body.data.list)) {
                                mBaseView.onNoData("");
                            } else {
                                mBaseView.onSuccess(body.data);
                            }
                        } else {
                            mBaseView.onError(true, body.message);
                        }
                    }
                });
    }

    /**
     * 获取班级列表
     */
    public void requestClassList(ClassSelectFragment receiverFragment, ClassTaskListPresent.ClassListRequestBean reqObj) {
        // This observer gets false as its second argument, while requestYearTermSubjectClassList
        // passes true. Network failures go to mBaseView but server rejections only raise a toast,
        // so the view never sees a rejected class list.
        DialogObserver<ClassListResponse> observer = new DialogObserver<ClassListResponse>(mContext, false) {
            @Override
            public void onFailure(Throwable e) {
                mBaseView.onError(false, "网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(final ClassListResponse r) {
                if (r.isState()) {
                    receiverFragment.onClassListLoaded(r);
                } else {
                    Toast(r.getMessage());
                }
            }
        };
        mManager.getBaseService().getClassList(reqObj)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Same endpoint as the ClassSelectFragment overload, but the home book list fragment stores
     * the result through cacheClassList instead of onClassListLoaded.
     */
    public void requestClassList(HomeBookListFragment receiverFragment, ClassTaskListPresent.ClassListRequestBean reqObj) {
        DialogObserver<ClassListResponse> observer = new DialogObserver<ClassListResponse>(mContext, false) {
            @Override
            public void onFailure(Throwable e) {
                mBaseView.onError(false, "网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(final ClassListResponse r) {
                if (r.isState()) {
                    receiverFragment.cacheClassList(r);
                } else {
                    Toast(r.getMessage());
                }
            }
        };
        mManager.getBaseService().getClassList(reqObj)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 根据年 学期 年级 获取对应的学科和班级
     */
    public void requestYearTermSubjectClassList(HomeBookListFragment receiverFragment, ClassTaskListPresent.YearTermGradeSubjectClassRequestBean reqObj) {
        // Passes true to DialogObserver, unlike the class-list requests. When state is true the
        // fragment receives the whole response, with subjects and classes together.
        DialogObserver<YearTermSubjectClassListResponse> observer = new DialogObserver<YearTermSubjectClassListResponse>(mContext, true) {
            @Override
            public void onFailure(Throwable e) {
                mBaseView.onError(false, "网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(YearTermSubjectClassListResponse r) {
                if (r.getState()) {
                    receiverFragment.onSelectionLoaded(r);
                } else {
                    Toast(r.getMessage());
                }
            }
        };
        mManager.getBaseService().getYearTermSubjectClassList(reqObj)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 查询作业列表（分页），首页已有数据时不显示加载框
     */
    public void queryJobListApiNew(HomeBookListFragment receiverFragment, ClassTaskListPresent.TaskListRequestBean reqObj, List<HomeBookBean> preDatas) {
        // String.valueOf makes this comparison work whether startPage is held as a number or a
        // string. For example, startPage 1 or "1" gives true, 2 gives false, and a null reference
        // becomes "null" and so gives false.
        boolean firstPage = "1".equals(String.valueOf(reqObj.startPage));
        // The flag is false only on the first page when preDatas already holds items. For example,
        // startPage 1 with 3 cached books gives false, startPage 1 with none gives true, and
        // startPage 2 gives true whatever preDatas holds.
        DialogObserver<BaseResponse<BaseListResponse<HomeBookBean>>> observer = new DialogObserver<BaseResponse<BaseListResponse<HomeBookBean>>>(mContext,
                !firstPage || CollectionUtil.isEmpty(preDatas)) {
            @Override
            public void onFailure(Throwable e) {
                mBaseView.onError(false, "网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(BaseResponse<BaseListResponse<HomeBookBean>> body) {
                if (body.state) {
                    // Replacing a null list with an empty one lets the merge and the emptiness
                    // check below work on a real list.
                    if (body.data.list == null) {
                        body.data.list = new ArrayList<>();
                    }
                    // While keepPage is false, preDatas is spliced in front of the server page.
                    // For example, 2 cached items plus 10 returned make 12, with the cached ones
                    // first. If both are empty the view gets onNoData.
                    if(!receiverFragment.keepPage)
                    body.data.list.addAll(0, preDatas);
                    if (CollectionUtil.isEmpty(body.data.list)) {
                        mBaseView.onNoData("");
                    } else {
                        mBaseView.onSuccess(body.data);
                    }
                } else {
                    mBaseView.onError(true, body.message);
                }
                // Set after every response that reaches onSuccess, accepted or rejected, so
                // preDatas is merged at most once until the fragment clears keepPage again. A
                // network failure does not reach this line and leaves the flag as it was.
                receiverFragment.keepPage = true;
            }
        };
        mManager.getBaseService().queryJobListApiNew(reqObj)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获取任务列表（分页）
     */
    public void getTaskList(final ClassTaskListPresent.TaskListRequestBean reqObj) {
        // Posts to requestClassTestApi. Unlike the other list calls, this one never looks at a
        // state flag on the response.
        mManager.getBaseService().requestClassTestApi(reqObj)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<TaskListResponse>(mContext) {
                    @Override
                    public void onFailure(Throwable e) {
                        mBaseView.onError(false, "网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(TaskListResponse body) {
                        List<Task> taskList = body.list;
                        // A null or zero-length list goes to onNoData with an empty message.
                        // Otherwise the whole TaskListResponse, not just its list, is passed to
                        // onSuccess.
                        if (taskList == null || taskList.size() == 0) {
                            mBaseView.onNoData("");
                        } else {
                            mBaseView.onSuccess(body);
                        }
                    }
                });
    }

    /**
     * 获取书籍列表
     */
    public void getHomeBookList(HomeBookListFragment fragment, ClassTaskListPresent.SelectTestBookListBean selectTestBookListBean, boolean requestHomework) {
        // requestHomework picks between two consumers of the same book list: the fragment's
        // requestTaskList, or mBaseView for display.
        mManager.getBaseService().selectTestBookList(selectTestBookListBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<BaseListResponse<HomeBookBean>>>(mContext) {
                    @Override
                    public void onFailure(Throwable e) {
                        mBaseView.onError(false, "网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(BaseResponse<BaseListResponse<HomeBookBean>> body) {
                        if (body.state) {
                            if (requestHomework) {
                                // requestTaskList always receives a non-null list, because a
                                // missing or empty book list is replaced by a new empty ArrayList.
                                // The fragment can therefore go on to its task request either way.
                                if (!CollectionUtil.isEmpty(body.data.list)) {
                                    fragment.requestTaskList(body.data.list);
                                } else {
                                    fragment.requestTaskList(new ArrayList<>());
                                }
                            } else {
                                // In display mode an empty list reports onNoData with a message,
                                // instead of the empty string used by the other no-data cases in
                                // this class.
                                if (!CollectionUtil.isEmpty(body.data.list)) {
                                    mBaseView.onSuccess(body.data);
                                } else {
                                    mBaseView.onNoData("暂无更多的数据了");
                                }
                            }
                        } else {
                            mBaseView.onError(true, body.message);
                        }
                    }
                });
    }

    //根据作业id查找班级
    public void getClassIdsByJobId(ClassSelectFragment context, Task task, String jobId) {
        // The jobId is wrapped in CorrectTestPresent's request type. task is not sent; it is
        // captured and handed back with the class list so the fragment can pair the classes with
        // the task they belong to.
        mManager.getBaseService().getClassIdsByJobId(new CorrectTestPresent.RequestClassByJob(jobId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<List<ClassByJobBean>>>(mContext) {
                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常");
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<ClassByJobBean>> body) {
                        if (body.state) {
                            // A null or empty class list raises a toast and skips the callback, so
                            // onTaskClassesLoaded is only called with at least one class.
                            if (CollectionUtil.isEmpty(body.data)) {
                                Toast("没有班级信息");
                            } else {
                                context.onTaskClassesLoaded(task,body.data);
                            }

                        } else {
                            Toast(body.message);
                        }
                    }
                });
    }

    /**
     * 获取教材版本知识点树
     */
    public void getTeachVersionMaterialKnowlegeTree(PaperSelectActivity receiverActivity, ClassTaskListPresent.TeachVersionMaterialKnowlegeTree reqObj) {
        // When state is true the knowledge tree goes straight to the activity's dialog without an
        // emptiness check, so a null or empty list reaches showKnowledgeDialog unchanged.
        mManager.getBaseService().getTeachVersionMaterialKnowlegeTree(reqObj)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<List<PaperKnowledge>>>(mContext) {
                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<PaperKnowledge>> body) {
                        if (body.state) {
                            receiverActivity.showKnowledgeDialog(body.data);
                        } else {
                            Toast(body.message);
                        }
                    }
                });
    }

    /**
     * 获取章节
     */
    public void getTmatrixTestBookDirectory(final ClassTaskListPresent.TmatrixTestBookDirectory tmatrixTestBookDirectory) {
        // Results here are delivered only when mContext is a BookTestDetialActivity. With any
        // other context a successful response is dropped without any message.
        mManager.getBaseService().getTmatrixTestBookDirectory(tmatrixTestBookDirectory)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<List<BookTaskChapter>>>(mContext) {
                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常");
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<BookTaskChapter>> body) {
                        if (body.state) {
                            if (!CollectionUtil.isEmpty(body.data)) {
                                // Prepends a synthetic entry that carries only a name and the book
                                // id copied from the first real chapter. For example, 3 chapters
                                // from the server become 4, with the synthetic one at index 0. It
                                // is added only when at least one chapter exists, since its id
                                // comes from index 0.
                                BookTaskChapter chapter = new BookTaskChapter();
                                chapter.chapterName = "全部章节";
                                chapter.tmatrixTestBookId = body.data.get(0).tmatrixTestBookId;
                                body.data.add(0,chapter);
                                if (mContext instanceof BookTestDetialActivity) {
                                    ((BookTestDetialActivity) mContext).showChapters(body.data);
                                }
                            } else {
                                Toast("无章节数据");
                            }
                        } else {
                            Toast(body.message);
                        }
                    }
                });
    }

    /**
     * 获取章节目录列表
     */
    public void tmatrixTestBookDirectory(ClassTaskListPresent.ChapterDirectoryBean reqObj) {
        // Sends the chapter directory to mBaseView rather than to the detail activity, and reports
        // an empty or null list as onNoData.
        mManager.getBaseService().tmatrixTestBookDirectory(reqObj)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<List<BookTaskChapter>>>(mContext) {
                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<BookTaskChapter>> body) {
                        if (body.state) {
                            if (CollectionUtil.isEmpty(body.data)) {
                                mBaseView.onNoData("暂无数据");
                            } else {
                                // Copies the plain list into a BaseListResponse so mBaseView
                                // receives the same shape as from the paged list calls.
                                BaseListResponse<BookTaskChapter> listResponse = new BaseListResponse<>();
                                listResponse.list = new ArrayList<>();
                                listResponse.list.addAll(body.data);
                                mBaseView.onSuccess(listResponse);
                            }
                        } else {
                            mBaseView.onError(true, body.message);
                        }
                    }
                });
    }

    /**
     * Sends the same TestBookStudentInfoList request type as the student list call, but to
     * findPicByTmatrixTestBookId. When state is true, the page contents go to the detail activity,
     * if mContext is one, without an emptiness check.
     */
    public void findPicByTestBookChapterId(ClassTaskListPresent.TestBookStudentInfoList testBookStudentInfoList) {
        mManager.getBaseService().findPicByTmatrixTestBookId(testBookStudentInfoList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<List<BookContent>>>(mContext) {
                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常");
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<BookContent>> body) {
                        if (body.state) {
                            if (mContext instanceof BookTestDetialActivity) {
                                ((BookTestDetialActivity) mContext).setAllContents(body.data);
                            }

                        } else {
                            Toast(body.message);
                        }
                    }
                });
    }

    /**
     * 获取学生列表
     */
    public void tmatrixTestBookStudentInfoList(ClassTaskListPresent.TestBookStudentInfoList testBookStudentInfoList) {
        // Loads the student list for a test book into BookTestDetialActivity, again only when
        // mContext is that activity.
        mManager.getBaseService().tmatrixTestBookStudentInfoList(testBookStudentInfoList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<List<BookTestStudentInfo>>>(mContext) {
                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常");
                        // finishRefresh runs after a failure, an accepted response and a rejected
                        // one alike, so the activity's refresh state is ended whatever the
                        // outcome.
                        if (mContext instanceof BookTestDetialActivity) {
                            ((BookTestDetialActivity) mContext).finishRefresh();
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<BookTestStudentInfo>> body) {
                        if (body.state) {
                            if (mContext instanceof BookTestDetialActivity) {
                                ((BookTestDetialActivity) mContext).showStudents(body.data);
                            }

                        } else {
                            Toast(body.message);
                        }
                        if (mContext instanceof BookTestDetialActivity) {
                            ((BookTestDetialActivity) mContext).finishRefresh();
                        }
                    }
                });
    }

    /**
     * 获取学生作答答案
     */
    public void findStuAnswerPicByTmatrixTestBookId(final BookTestStudentInfo bookTestStudentInfo, ClassTaskListPresent.TestBookStudentInfoList testBookStudentInfoList) {
        // The student whose answers are requested is captured and passed back with the answer
        // pages, so the activity knows whose pages they are. Unlike the other detail-activity
        // callbacks, this handler casts mContext directly, so the method requires the presenter to
        // have been created with a BookTestDetialActivity.
        mManager.getBaseService().findStuAnswerPicByTmatrixTestBookId(testBookStudentInfoList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<List<StudentBookContent>>>(mContext) {
                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常");
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<StudentBookContent>> body) {
                        if (body.state) {
                            ((BookTestDetialActivity) mContext).openStudentBookContent(bookTestStudentInfo, body.data);
                        } else {
                            Toast(body.message);
                        }
                    }
                });
    }
}
