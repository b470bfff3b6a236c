package com.view;

import com.response.BaseListResponse;
import com.response.ClassTestQuestionListResponse;

/**
 * Screens showing the statistics of a paper: the list through onSuccess, and the answers of one
 * question (or sub question) through showAnswerDetail.
 */
public interface PaperStaticView extends BaseView<BaseListResponse> {

    /**
     * @param questionPosition the question's page, as passed to the request
     * @param childPosition    the sub question's index, as passed to the request
     * @param isChild          whether the answers belong to a sub question
     */
    void showAnswerDetail(ClassTestQuestionListResponse response, int questionPosition, int childPosition, boolean isChild);
}
