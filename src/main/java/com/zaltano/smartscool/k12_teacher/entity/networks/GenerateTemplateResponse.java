/*
 * Response whose data is a list of lists of TemplateQuestion; the class adds no members of its
 * own.
 */
package com.zaltano.smartscool.k12_teacher.entity.networks;

import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.smartscool.k12_teacher.entity.bean.TemplateQuestion;

import java.io.Serializable;
import java.util.List;

public class GenerateTemplateResponse extends BaseResponse<List<List<TemplateQuestion>>> implements Serializable {
}
