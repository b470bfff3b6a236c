/*
 * Fixes BaseResponse's argument to a List of ExamRangePaperQuestionBean, and the full generic type
 * stays readable through reflection.
 */
package com.zaltano.smartscool.k12_teacher.entity.response;

import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.smartscool.k12_teacher.entity.bean.ExamRangePaperQuestionBean;

import java.util.List;

public class ExamRangePaperQuestionResponse extends BaseResponse<List<ExamRangePaperQuestionBean>> {
}
