/*
 * Serializable summary of error-book checking: three integer counts for the finished,
 * half-finished and unfinished cases, plus a list of records, each with book, class, student, an
 * examine state and a long examine time.
 */
package com.zaltano.smartscool.k12_teacher.entity.natives;

import java.io.Serializable;
import java.util.List;

public class ErrorBookCheck implements Serializable {
    public int finish;
    public int halfFinish;
    public int noFinish;
    public List<ErrorBookRecord> list;

    public static class ErrorBookRecord implements Serializable{
        public String bookName;
        public String className;
        public String examineState;
        public long examineTime;
        public String studentName;
    }
}
