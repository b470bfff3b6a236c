/*
 * Uses FileInfoBean directly as ParadigmModelInfo's type parameter, with no wrapper class.
 */
package com.zaltano.acc369common.model.bean;

import com.zaltano.acc369common.model.ParadigmModelInfo;
import java.io.Serializable;

public class ResultFileInfoGet extends ParadigmModelInfo<FileInfoBean> implements Serializable {
}
