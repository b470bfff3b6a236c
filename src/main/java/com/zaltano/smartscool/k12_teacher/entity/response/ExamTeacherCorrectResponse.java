/*
 * Fixes BaseResponse's type argument to ExamCorrectDataBean, keeping it recoverable through
 * reflection on the superclass.
 */
package com.zaltano.smartscool.k12_teacher.entity.response;

import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.smartscool.k12_teacher.entity.bean.ExamCorrectDataBean;

public class ExamTeacherCorrectResponse extends BaseResponse<ExamCorrectDataBean> {
}
