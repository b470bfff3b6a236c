package com.zaltano.smartscool.k12_teacher.entity.response;

import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.smartscool.k12_teacher.entity.bean.QuestionKnowledgeBean;

import java.util.List;

/**
 * 描述:筛选知识点
 *
 */
public class FilterQuestionKnowledgesResponse extends BaseResponse<List<QuestionKnowledgeBean>> {
}
