/*
 * Fetches subjects, textbook materials, versions, chapters, chapter selections and question-type
 * counts for choosing class resources. These requests go through ClassResourceManager, and each
 * result is passed to a matching ClassResourceView callback. The list requests hand the response
 * over without checking whether it is empty. Only getCountGroupByType checks the state flag and
 * the data. Failures are toasted, except for the subject request, which reports onDataEmpty.
 */
package com.zaltano.smartscool.k12_teacher.presenter;

import android.content.Context;

import com.bravelin.DialogObserver;
import com.renrofen.BasePresent;
import com.response.BaseListResponse;
import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.smartscool.k12_teacher.entity.bean.QuestionTypeCount;
import com.zaltano.smartscool.k12_teacher.entity.natives.QuestionCountRequestBean;
import com.zaltano.smartscool.k12_teacher.entity.networks.ChapterBean;
import com.zaltano.smartscool.k12_teacher.entity.networks.ChapterSelectBean;
import com.zaltano.smartscool.k12_teacher.httpservice.ClassResourceService;
import com.zaltano.smartscool.k12_teacher.teach.homework.PublishChapterChooseFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import app.manager.ClassResourceManager;

import com.view.ClassResourceView;

public class ClassResourcePresent extends BasePresent<ClassResourceView, ClassResourceManager>{

    public ClassResourcePresent(Context context) {
        super(context);
    }

    @Override
    public ClassResourceManager privadeManager() {
        return new ClassResourceManager(mContext);
    }

    public void requestChapter(ClassResourceService.ChapterRequestBean bean){
        // The manager's observable is subscribed as it is, with no scheduler calls here. The
        // chapter list reaches onChaptersLoaded unchecked, even when it is empty or state-less.
        mManager.getChapters(bean).subscribe(new DialogObserver<BaseListResponse<ChapterBean>>(mContext) {
            @Override
            public void onFailure(Throwable e) {
                Toast("网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(BaseListResponse<ChapterBean> chapterBeanBaseListResponse) {
                mBaseView.onChaptersLoaded(chapterBeanBaseListResponse);
            }
        });
    }
    public void requestTeclist(ClassResourceService.SubjectBean bean){
        // The request and each list element share the SubjectBean type, and the list goes to
        // onMaterialsLoaded without any checks.
        mManager.getTecs(bean).subscribe(new DialogObserver<BaseListResponse<ClassResourceService.SubjectBean>>(mContext) {
            @Override
            public void onFailure(Throwable e) {
                Toast("网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(BaseListResponse<ClassResourceService.SubjectBean> teclist) {
                mBaseView.onMaterialsLoaded(teclist);
            }
        });
    }

    public  void requestVersionlist(ClassResourceService.SubjectBean bean){
        // Mirrors requestTeclist, but the list is delivered to onVersionsLoaded instead.
        mManager.getVersions(bean).subscribe(new DialogObserver<BaseListResponse<ClassResourceService.SubjectBean>>(mContext) {
            @Override
            public void onFailure(Throwable e) {
                Toast("网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(BaseListResponse<ClassResourceService.SubjectBean> versionBeanBaseListResponse) {
                mBaseView.onVersionsLoaded(versionBeanBaseListResponse);
            }
        });
    }
    public void requestSubjectlist(ClassResourceService.SubjectBean bean){
        // The only request here whose failure reaches the view, through onDataEmpty instead of a
        // toast. Success yields a single SubjectBean rather than a list.
        mManager.getSubject(bean).subscribe(new DialogObserver<ClassResourceService.SubjectBean>(mContext) {
            @Override
            public void onFailure(Throwable e) {
                mBaseView.onDataEmpty();
            }

            @Override
            public void onSuccess(ClassResourceService.SubjectBean subjectBeans) {
                mBaseView.addSubject(subjectBeans);
            }
        });
    }
    public void requestSelectChapter(ClassResourceService.ChapterRequestBean bean){
        // Chapter selections go to onSuccess as they are. Unlike
        // ChapterListPresent.requestKnowledges, an empty list is not turned into a no-data
        // callback.
        mManager.getChapterSelect(bean).subscribe(new DialogObserver<BaseListResponse<ChapterSelectBean>>(mContext) {
            @Override
            public void onFailure(Throwable e) {
                Toast("网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(BaseListResponse<ChapterSelectBean> chapterSelectBaseListResponse) {
                mBaseView.onSuccess(chapterSelectBaseListResponse);
            }
        });
    }

    public void getCountGroupByType(PublishChapterChooseFragment template, QuestionCountRequestBean questionCountRequestBean){
        // The service comes from getBaseService and is scheduled here, not in the manager. The
        // counts go to the passed fragment's startQuestionTypeTemplateWithCounts, not to the view.
        mManager.getBaseService().getCountGroupByType(questionCountRequestBean)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<List<QuestionTypeCount>>>(mContext) {
                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常");
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<QuestionTypeCount>> listBaseResponse) {
                        // A false state toasts the server message. A true state with null or zero
                        // counts toasts a fixed text and does not start the template.
                        if(listBaseResponse.state){
                            if(listBaseResponse.data == null || listBaseResponse.data.size() == 0){
                                Toast("获取不到题目数");
                            }else{
                                template.startQuestionTypeTemplateWithCounts(listBaseResponse.data);
                            }
                        }else{
                            Toast(listBaseResponse.message);
                        }
                    }
                });
    }

}
