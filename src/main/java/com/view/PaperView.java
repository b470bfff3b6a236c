package com.view;

import android.view.View;

import com.response.ClassTestQuestionListResponse;
import com.zaltano.acc369common.model.bean.PaperCommentBean;
import com.zaltano.acc369common.model.bean.PaperStudentAnswerBean;

/**
 * A question page (or its analysis) as PaperPresenter's view: the statistics, answers and
 * comments of the question, and the saved quick reply.
 */
public interface PaperView extends BaseView<Object> {

    void onGetQuestionStatic(ClassTestQuestionListResponse response);

    void onGetStudentAnswers(PaperStudentAnswerBean answerBean);

    /**
     * The comments a student asked for on an answer.
     */
    void onStudengQueryCommentAnswerSucceed(PaperCommentBean bean);

    /**
     * A comment on an answer was sent.
     */
    void onCommentAnswerSucceed(PaperCommentBean bean);

    /**
     * The quick reply was saved; replyView is the view that asked for it.
     */
    void onSaveFastReplySuccess(View replyView);

    /**
     * A mark was saved.
     */
    void onMaekSuccess();
}
