/*
 * Fixes BaseResponse's argument to a List of SmartQuestionTypeCount, keeping the generic type
 * readable through reflection.
 */
package com.zaltano.smartscool.k12_teacher.entity.response;

import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.smartscool.k12_teacher.entity.bean.SmartQuestionTypeCount;

import java.util.List;

public class SmartQuestionTypeCountResponse extends BaseResponse<List<SmartQuestionTypeCount>> {
}
