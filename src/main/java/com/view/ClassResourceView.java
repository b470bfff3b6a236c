package com.view;

import com.response.BaseListResponse;
import com.zaltano.smartscool.k12_teacher.entity.networks.ChapterBean;
import com.zaltano.smartscool.k12_teacher.entity.networks.ChapterSelectBean;
import com.zaltano.smartscool.k12_teacher.httpservice.ClassResourceService;

/**
 * Screens choosing a subject, textbook version, textbook and chapter with ClassResourcePresent.
 * onSuccess gets the chapter selection list.
 */
public interface ClassResourceView extends BaseView<BaseListResponse<ChapterSelectBean>> {

    void addSubject(ClassResourceService.SubjectBean subject);

    /**
     * The subject request failed or found nothing.
     */
    void onDataEmpty();

    void onVersionsLoaded(BaseListResponse<ClassResourceService.SubjectBean> versions);

    void onMaterialsLoaded(BaseListResponse<ClassResourceService.SubjectBean> materials);

    void onChaptersLoaded(BaseListResponse<ChapterBean> chapters);
}
