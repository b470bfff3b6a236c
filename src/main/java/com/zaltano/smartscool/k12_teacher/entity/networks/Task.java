package com.zaltano.smartscool.k12_teacher.entity.networks;

/**
 * A job given to a class (homework, test, reading...). type says which kind, state "ing"/"end" whether it still runs.
 * The job lists answer the HomeBookBean shape, so a Task is a HomeBookBean (PaperJobDetailActivity reads it as one).
 */
public class Task extends HomeBookBean {
    private String periodType;
    public String interType;

    public String getPeriodType() {
        return periodType;
    }
}
