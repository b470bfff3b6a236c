/*
 * Response type whose Result payload carries only a list of strings.
 */
package com.zaltano.acc369common.model;

import java.util.List;

public class ResultMessageTags extends ParadigmModelInfo<ResultMessageTags.Result> {

    public static class Result {
        public List<String> list;
    }
}
