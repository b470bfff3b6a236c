/*
 * Binds ParadigmModelInfo to a Result holding a plain KnowledgeBean list, with no total count for
 * paging.
 */
package com.zaltano.acc369common.model.bean;

import com.zaltano.acc369common.model.ParadigmModelInfo;
import java.io.Serializable;
import java.util.List;

public class ResultChapterList extends ParadigmModelInfo<ResultChapterList.Result> implements Serializable {

    public static class Result implements Serializable {
        public List<KnowledgeBean> list;
    }
}
