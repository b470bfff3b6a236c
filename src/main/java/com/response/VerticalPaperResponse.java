/*
 * A BaseListResponse fixed to Question items, adding no fields of its own.
 */
package com.response;

import com.zaltano.acc369common.model.bean.Question;

public class VerticalPaperResponse extends BaseListResponse<Question> {
}
