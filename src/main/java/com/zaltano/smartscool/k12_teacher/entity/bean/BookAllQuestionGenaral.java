/*
 * Serializable holder of whole-book question summary figures, with the correct rate kept as
 * preformatted text.
 */
package com.zaltano.smartscool.k12_teacher.entity.bean;

import java.io.Serializable;

public class BookAllQuestionGenaral implements Serializable {

    public int questionCount;//一共有多少小题

    public String myAccuratePercent;// 我的正确率

    public int myErrorCount;// 我的错误数

    public double myUseTime;// 使用时间

    public int answerQuestionCount;// 作答题量
}
