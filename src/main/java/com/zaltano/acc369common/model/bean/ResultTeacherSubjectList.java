/*
 * Binds ParadigmModelInfo to a Result whose only field is a list of SubjectInfo, each a
 * SubjectBean plus a type.
 */
package com.zaltano.acc369common.model.bean;

import com.zaltano.acc369common.model.ParadigmModelInfo;
import java.io.Serializable;
import java.util.List;

public class ResultTeacherSubjectList extends ParadigmModelInfo<ResultTeacherSubjectList.Result> implements Serializable {

    public static class Result implements Serializable {
        public List<SubjectInfo> list;
    }
}
