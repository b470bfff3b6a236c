/*
 * Binds ParadigmModelInfo to a Result holding a total count and a list of JobInfoBean entries,
 * both public fields.
 */
package com.zaltano.acc369common.model.bean;

import com.zaltano.acc369common.model.ParadigmModelInfo;
import java.io.Serializable;
import java.util.List;

public class ResultJobInfo extends ParadigmModelInfo<ResultJobInfo.Result> implements Serializable {

    public static class Result implements Serializable {
        public int total;
        public List<JobInfoBean> list;
    }
}
