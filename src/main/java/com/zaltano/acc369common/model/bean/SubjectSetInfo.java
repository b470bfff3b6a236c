/*
 * A subject id paired with a list of chapter-section ids, held as boxed Integers.
 */
package com.zaltano.acc369common.model.bean;

import java.io.Serializable;
import java.util.List;

public class SubjectSetInfo implements Serializable {
    public int subjectId;
    public List<Integer> chapterSectionIds;
}
