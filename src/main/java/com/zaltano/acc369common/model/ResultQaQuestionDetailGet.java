/*
 * Reply whose inherited result field is one QaQuestionInfo.
 */
package com.zaltano.acc369common.model;

import com.zaltano.acc369common.model.bean.QaQuestionInfo;
import java.io.Serializable;

public class ResultQaQuestionDetailGet extends ParadigmModelInfo<QaQuestionInfo> implements Serializable {
}
