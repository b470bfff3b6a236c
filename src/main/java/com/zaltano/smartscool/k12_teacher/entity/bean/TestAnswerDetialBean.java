/*
 * Groups answer entries into two lists, submitted and not submitted, filled by the two-list
 * constructor or by the setters.
 */
package com.zaltano.smartscool.k12_teacher.entity.bean;

import java.util.List;

/**
 * 交卷详情
 */

public class TestAnswerDetialBean
{

    /**
     * Both lists are stored by reference and stay null when the no-argument constructor is used.
     */
    private List<AnswerBean> sumbitDatas;
    private List<AnswerBean> unSumbitDatas;

    public TestAnswerDetialBean()
    {
    }

    public List<AnswerBean> getSumbitDatas()
    {
        return sumbitDatas;
    }

    public List<AnswerBean> getUnSumbitDatas()
    {
        return unSumbitDatas;
    }

    public void setSumbitDatas(List<AnswerBean> sumbitDatas)
    {
        this.sumbitDatas = sumbitDatas;
    }

    public void setUnSumbitDatas(List<AnswerBean> unSumbitDatas)
    {
        this.unSumbitDatas = unSumbitDatas;
    }

    public TestAnswerDetialBean(List<AnswerBean> sumbitDatas, List<AnswerBean> unSumbitDatas)
    {
        this.sumbitDatas = sumbitDatas;
        this.unSumbitDatas = unSumbitDatas;
    }
}
