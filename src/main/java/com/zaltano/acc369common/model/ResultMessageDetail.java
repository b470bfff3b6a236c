/*
 * Reply whose inherited result field is a single MessageInfo.
 */
package com.zaltano.acc369common.model;

import com.zaltano.acc369common.model.bean.MessageInfo;
import java.io.Serializable;

public class ResultMessageDetail extends ParadigmModelInfo<MessageInfo> implements Serializable {
}
