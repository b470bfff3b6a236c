package com.view;

import com.response.BaseListResponse;
import com.zaltano.smartscool.k12_teacher.entity.networks.ChapterSelectBean;

/**
 * Chapter (or paper knowledge) list of ChapterListPresent.
 */
public interface ChapterListView extends BaseView<BaseListResponse<ChapterSelectBean>> {
}
