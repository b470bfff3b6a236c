/*
 * Reply whose inherited result field is a nested Result, and that Result wraps the list of
 * MessageInfo entries.
 */
package com.zaltano.acc369common.model;

import com.zaltano.acc369common.model.bean.MessageInfo;
import java.io.Serializable;
import java.util.List;

public class ResultMessages extends ParadigmModelInfo<ResultMessages.Result> implements Serializable {

    public static class Result implements Serializable {
        public List<MessageInfo> list;
    }
}
