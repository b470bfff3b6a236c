/*
 * Binds ParadigmModelInfo to a Result with one boolean state, which is false by default when never
 * set.
 */
package com.zaltano.acc369common.model.bean;

import com.zaltano.acc369common.model.ParadigmModelInfo;
import java.io.Serializable;

public class ResultStateInfo extends ParadigmModelInfo<ResultStateInfo.Result> implements Serializable {

    public static class Result implements Serializable {
        public boolean state;
    }
}
