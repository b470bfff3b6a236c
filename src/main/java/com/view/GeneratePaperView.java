package com.view;

import com.zaltano.smartscool.k12_teacher.entity.networks.GeneratePaperResponse;
import com.zaltano.smartscool.k12_teacher.entity.networks.GenerateTemplateResponse;
import com.zaltano.smartscool.k12_teacher.entity.networks.QuestionTypeResponse;
import com.zaltano.smartscool.k12_teacher.entity.response.ExamRangePaperQuestionResponse;
import com.zaltano.smartscool.k12_teacher.entity.response.FilterQuestionKnowledgesResponse;
import com.zaltano.smartscool.k12_teacher.entity.response.PaperBasketPreviewResponse;
import com.zaltano.smartscool.k12_teacher.entity.response.QuestionTypeCountResponse;

/**
 * Results of GeneratePaperPresent: a generated paper through onSuccess, and the data the paper
 * building screens ask for. A screen that does not ask for one of them leaves it as is.
 */
public interface GeneratePaperView extends BaseView<GeneratePaperResponse> {

    default void onExamRangeQuestions(ExamRangePaperQuestionResponse response) {
    }

    default void onQuestionTypes(QuestionTypeResponse response) {
    }

    default void onBasketPreview(PaperBasketPreviewResponse response) {
    }

    default void onTemplateGenerated(GenerateTemplateResponse response) {
    }

    default void onQuestionCounts(QuestionTypeCountResponse response) {
    }

    default void onFilterKnowledges(FilterQuestionKnowledgesResponse response) {
    }
}
