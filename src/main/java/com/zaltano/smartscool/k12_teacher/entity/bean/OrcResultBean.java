/*
 * Holds a words_result list whose entries each carry one words string.
 */
package com.zaltano.smartscool.k12_teacher.entity.bean;

import java.util.List;

public class OrcResultBean {
    public List<OrcResult> words_result;

    public static class OrcResult {
        public String words;
    }
}
