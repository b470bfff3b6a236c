/*
 * Carries the summary and statistics of one assignment, held as public fields that are filled from
 * outside. Only the collect state is an observable data-binding property. setCollectState stores
 * the value and raises BR.collectState so bound views refresh, while changes to the public fields
 * notify nothing.
 */
package com.zaltano.acc369common.model.bean;

import androidx.databinding.Bindable;
import androidx.databinding.BaseObservable;

import com.zaltano.acc369common.BR;
import com.zaltano.framework.util.DatetimeUtil;

import java.io.Serializable;
import java.util.List;

/**
 * @desc : 作业相关信息
 */
public class JobInfoBean extends BaseObservable implements Serializable {

    public String jobId;
    public int targetType;  //作业类型
    public String cardId;//答题卡id或者试卷id
    public String paperId;//试卷id
    public String publishType;//布置类型
    public String jobName;  //作业名称
    public String useFor;
    public long createTime;     //创建时间
    public long startTime;  //开始时间
    public long endTime;    //截止时间
    public long limitTime;
    public String state;    //作业状态
    public String subjectName;  //科目名称
    public String createUserName;   //发布老师姓名
    public int answerSum;   //作答人数
    public long submitTime; //提交时间
    public double score;    //得分
    public double totalScore;   //总分
    public double objectiveTotalScore;
    public long leftAnswerTime; //剩余作答时间
    public int studentSum;  //班级人数
    public double avgScore; //平均分
    public List<ClassInfo> classList;
    public long updateTime;//更新时间

    public int subjectId;

    public String remark;  //备注
    public int stateContent;

    public int needAnnotation; //是否需要批注
    public int annotationComplete;  //批注是否完成
    private int collectState; //收藏状态
    public Long serverTime;

    public long publishAnswerTime;//正确答案发布时间


    public String getPublishDesc(){
        // Appends the formatted createTime straight after createUserName with no separator, giving
        // the teacher's name followed by a month-and-day publish label.
        return createUserName + DatetimeUtil.getFormatDatetime(createTime,"MM月dd日发布");
    }

    @Bindable
    public int getCollectState() {
        return collectState;
    }

    public void setCollectState(int collectState) {
        this.collectState = collectState;
        // Without this notification, views bound to getCollectState would keep showing the old
        // value.
        notifyPropertyChanged(BR.collectState);
    }

}
