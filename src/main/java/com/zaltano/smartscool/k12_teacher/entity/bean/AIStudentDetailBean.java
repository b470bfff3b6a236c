/*
 * Holds one student's result record for an assessment and turns its raw fields into display text
 * and color resources. The status getters read the single-letter codes in finishState and
 * successState, and getTextColor combines both codes to pick a color resource id. The rate, time
 * and wrong-count strings are derived from the numeric fields on each call and are never stored.
 */
package com.zaltano.smartscool.k12_teacher.entity.bean;

import android.text.TextUtils;

import com.zaltano.framework.util.DatetimeUtil;
import com.zaltano.smartscool.k12_teacher.R;

import java.io.Serializable;
import java.text.MessageFormat;

public class AIStudentDetailBean implements Serializable{

    public String aiLevelStr;
    public String myLevelStr;
    public String jobId;
    public int studentUserId;
    public String classId;
    public int teacherUserId;
    public int challengeCount;
    public int totalTime;//总用时
    public int aiLevel;
    public long updateTime;
    public String classNo;
    public String aiDetailId;
    public int myLevel;
    public int rightCount;
    public int questionCount;

    public double rightRate;// 正确率
    public int wrongCount;// 错误数
    public int gradeRanking;
    public String name;
    public int classRanking;
    public String className;
    public String finishState;
    public String successState;
    public long createTime;


    /**
     * Returns "" when finishState is null or empty. "f" maps to 已完成, and any other non-empty code
     * maps to 未完成.
     */
    public String getFinishStateStr() {
        String state = "";
        if (!TextUtils.isEmpty(finishState)){


            if (finishState.equals("f")){
                state = "已完成";
            }else{
                state =  "未完成";
            }

        }
        return state;
    }

    public String getRightRateStr(){
        // rightRate is treated as a fraction, so 0.8567 becomes "85.67%". String.format uses the
        // default locale, which decides the decimal separator.
        return MessageFormat.format("{0}%", String.format("%.2f" , rightRate * 100));
    }
    /**
     * Follows the same pattern as getFinishStateStr, applied to successState. "s" gives 达标, any
     * other non-empty code gives 未达标, and empty gives "".
     */
    public String getStateText(){
        String state = "";
        if (!TextUtils.isEmpty(successState)){


            if (successState.equals("s")){
                state = "达标";
            }else{
                state =  "未达标";
            }

        }
        return state;
    }


    /**
     * Returns a color resource id, not a resolved color. Finished with "s" gives green, and
     * finished with any other or empty success code gives grey. Any non-empty finish code other
     * than "f" gives red, and an empty finish code gives grey.
     */
    public int getTextColor(){
        if (!TextUtils.isEmpty(finishState) && finishState.equals("f")){
            if (!TextUtils.isEmpty(successState)){


                if (successState.equals("s")){
                    return R.color.green_new;
                }else{
                    return R.color.text_color_grey_666666;
                }

            }
        }
        if (!TextUtils.isEmpty(finishState)){
            if (finishState.equals("f")){
                return R.color.text_color_grey_666666;
            }else{
                return R.color.red;
            }
        }
        return R.color.text_color_grey_666666;
    }

    public String getTimeStr(){
        // Zero short-circuits to a fixed string; every other value is handed to
        // DatetimeUtil.secondToTime.
        if (totalTime == 0) {
            return "0分0秒";
        }

        return DatetimeUtil.secondToTime(totalTime);
    }

    public void setWrongCount(int wrongCount) {

        this.wrongCount = wrongCount;
    }

    /**
     * The count is computed as questionCount minus rightCount and ignores the wrongCount field, so
     * setWrongCount does not change this text. For example, 10 questions with 7 right gives "3".
     */
    public String getWrongCountStr(){

        return String.format("%d",(this.questionCount - this.rightCount));

    }

}
