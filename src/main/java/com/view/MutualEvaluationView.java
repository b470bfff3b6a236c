package com.view;

import com.eldavik.MutualEvaluationService;

/**
 * Screens of peer evaluation: onSuccess gets the result of submitting an evaluation.
 */
public interface MutualEvaluationView extends BaseView<MutualEvaluationService.SubmitEvaluationResponse> {

    void onSuccessGetStudentAnswerAndCommentList(MutualEvaluationService.StudentAnswerAndCommentResponse response);

    void onSuccessPraiseEvaluation(MutualEvaluationService.PraiseEvaluationResponse response);
}
