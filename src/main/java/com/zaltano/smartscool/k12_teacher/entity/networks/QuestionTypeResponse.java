/*
 * Fixes BaseResponse's payload to a List of QuestionTypeBean; adds no members.
 */
package com.zaltano.smartscool.k12_teacher.entity.networks;

import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.smartscool.k12_teacher.entity.bean.QuestionTypeBean;

import java.util.List;

public class QuestionTypeResponse extends BaseResponse<List<QuestionTypeBean>> {
}
