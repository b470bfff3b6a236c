package com.zaltano.smartscool.k12_teacher.entity.response;

import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.smartscool.k12_teacher.entity.bean.QuestionTypeCount;

import java.util.List;

/**
 * 描述: 课程试题题目统计
 *
 */
public class QuestionTypeCountResponse extends BaseResponse<List<QuestionTypeCount>> {
}
