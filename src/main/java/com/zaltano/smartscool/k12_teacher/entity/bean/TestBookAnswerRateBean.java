/*
 * Holds one student's answer-rate figures and formats them for display: accuracy is parsed from
 * its percent text, time used is shown from minutes, and corrections are shown as a
 * corrected/wrong ratio.
 */
package com.zaltano.smartscool.k12_teacher.entity.bean;

import android.text.TextUtils;

import com.zaltano.framework.util.StringUtil;

import java.io.Serializable;

public class TestBookAnswerRateBean implements Serializable
{
    private double accurate;

    private String accuratePercent;
    private String correctState;

    private String sex;

    private int errorCount;
    private int emendCount;

    private String studentname;
    private String studentid;

    private int questionCount;

    private int seatno;

    private int writeCount;

    private double useTime;

    public String getStudentname()
    {
        return studentname;
    }

    /**
     * Turns text such as "85%" into 0.85, parsed through Float, so precision is float-level. Text
     * without "%", empty text or null returns 0, and non-numeric text around the sign throws
     * NumberFormatException.
     */
    private double getDoublefromPercrnt(String str)
    {
        if (!TextUtils.isEmpty(str) && str.contains("%"))
        {
            return Float.valueOf(str.replace("%", "")) / 100f;
        }
        return 0d;
    }

    /**
     * Computed from accuratePercent on each call rather than from the accurate field.
     */
    public double getAccurate()
    {
        return getDoublefromPercrnt(accuratePercent);
    }

    public String getCorrectState()
    {
        return correctState;
    }

    public String getSex()
    {
        return sex;
    }

    public String getStudentid()
    {
        return studentid;
    }

    public int getQuestionCount()
    {
        return questionCount;
    }

    public int getSeatno()
    {
        return seatno;
    }

    public int getWriteCount()
    {
        return writeCount;
    }

    /**
     * useTime is in minutes. 0 shows "--", 1 or more shows the formatted minutes with 分钟, and a
     * fraction becomes whole seconds: 0.5 gives 30秒, and because the int cast truncates, 0.999
     * gives 59秒.
     */
    public String getUseTime()
    {
        if(useTime == 0)
        {
            return "--";
        }
        if(useTime >= 1)
        {
            return StringUtil.formatZeroDecimalPoint(useTime) + "分钟";
        }

        int seconds = (int) (useTime * 60);
        return seconds + "秒";
    }

    public void setStudentname(String studentname)
    {
        this.studentname = studentname;
    }

    public void setStudentid(String studentid)
    {
        this.studentid = studentid;
    }

    public void setSex(String sex)
    {
        this.sex = sex;
    }

    public String getAccuratePercent()
    {
        return accuratePercent;
    }

    public void setCorrectState(String correctState)
    {
        this.correctState = correctState;
    }

    public void setAccuratePercent(String accuratePercent)
    {
        this.accuratePercent = accuratePercent;
    }

    public int getErrorCount()
    {
        return errorCount;
    }

    /**
     * Shows corrected over wrong; for example, emendCount 2 and errorCount 5 give "2/5", and with
     * no errors it shows "--".
     */
    public String getEmendCount()
    {
        if(errorCount == 0) return "--";
        return emendCount + "/" + errorCount;
    }

    public void setErrorCount(int errorCount)
    {
        this.errorCount = errorCount;
    }

    public void setQuestionCount(int questionCount)
    {
        this.questionCount = questionCount;
    }

    public void setUseTime(double useTime)
    {
        this.useTime = useTime;
    }

    public void setWriteCount(int writeCount)
    {
        this.writeCount = writeCount;
    }
}
