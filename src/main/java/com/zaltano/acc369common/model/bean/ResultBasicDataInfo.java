/*
 * Binds ParadigmModelInfo's type parameter to the nested Result, whose single field is a list of
 * AccountBasicChildSubject entries with no paging count.
 */
package com.zaltano.acc369common.model.bean;

import com.zaltano.acc369common.model.ParadigmModelInfo;
import java.io.Serializable;
import java.util.List;

public class ResultBasicDataInfo extends ParadigmModelInfo<ResultBasicDataInfo.Result> implements Serializable {

    public static class Result implements Serializable {
        // The account's subjects, each holding its child subjects.
        public List<AccountBasicChildSubject> accountEntryList;
    }
}
