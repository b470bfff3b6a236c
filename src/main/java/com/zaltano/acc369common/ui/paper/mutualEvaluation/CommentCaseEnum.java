package com.zaltano.acc369common.ui.paper.mutualEvaluation;

/**
 * Who looks at whose answers on the comment screens; passed as the "commentCaseEnum" extra.
 */
public enum CommentCaseEnum {
    /** A student checks classmates' task answers. */
    STUDENT_CHECK_TASK_ANSWER,
    /** A teacher checks the students' task answers. */
    TEACHER_CHECK_TASK_ANSWER,
    /** A student checks classmates' answers of a classroom interaction. */
    STUDENT_CHECK_INTERACTION_ANSWER
}
