/*
 * Fixes BaseResponse's type argument to ExamAnswerBean in a named subclass that reflection can
 * read.
 */
package com.zaltano.smartscool.k12_teacher.entity.response;

import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.smartscool.k12_teacher.entity.bean.ExamAnswerBean;

public class ExamAnswerResponse extends BaseResponse<ExamAnswerBean> {
}
