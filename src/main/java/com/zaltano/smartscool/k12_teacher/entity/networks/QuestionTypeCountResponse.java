/*
 * Fixes BaseResponse's payload to a List of SmartQuestionTypeCount; adds no members.
 */
package com.zaltano.smartscool.k12_teacher.entity.networks;

import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.smartscool.k12_teacher.entity.bean.SmartQuestionTypeCount;

import java.util.List;

public class QuestionTypeCountResponse extends BaseResponse<List<SmartQuestionTypeCount>> {
}
