package com.zaltano.smartscool.k12_teacher.entity.response;

import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.acc369common.model.bean.Question;

import java.util.List;

/**
 * 描述: 试卷篮子预览
 *
 */
public class PaperBasketPreviewResponse extends BaseResponse<List<Question>> {
}
