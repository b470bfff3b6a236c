/*
 * Holds a response with an errorCode, a message, a boolean state and a list of per-student result
 * rows. Each DataBean stores raw fields and adds display helpers that turn them into text or a
 * color resource. Time text comes from totalTime, a percentage from rightRate, a wrong count from
 * questionCount minus rightCount, and labels from the code strings in finishState and
 * successState. The helpers only read fields and never write them, so their output follows
 * whatever the setters last stored.
 */
package com.zaltano.smartscool.k12_teacher.entity.response;

import android.text.TextUtils;

import com.zaltano.framework.util.DatetimeUtil;
import com.zaltano.smartscool.k12_teacher.R;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.List;
import java.util.Locale;

/**
 * 描述:ai同步课堂学生成绩数据
 */
public class AIStudentMarkResponse implements Serializable {


    /**
     * errorCode : null
     * message : null
     * state : true
     */

    private Object errorCode;
    private String message;
    /**
     * Primitive boolean, so a response without this key reads as false.
     */
    private boolean state;
    /**
     * Null until set. Rows stay in the order supplied, with no sorting or filtering here.
     */
    private List<DataBean> data;

    public Object getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Object errorCode) {
        this.errorCode = errorCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One student's result row. The String and Object fields may be null; the numeric fields
     * default to 0 when absent.
     */
    public static class DataBean implements Serializable {
        /**
         * aiDetailId : 17025982-3ea1-11e9-ae88-1866dae3c4a2
         * aiLevel : 1
         * aiLevelStr : 暂无
         * challengeCount : 0
         * classId : 35cbee19-fff7-41fc-b208-e997423169f7
         * classNo : null
         * classRanking : null
         * createTime : 1548202473000
         * finishState : f
         * gradeRanking : null
         * jobId : 70689789-137a-4876-8b67-63ff2647052e
         * myLevel : 1
         * myLevelStr : 暂无
         * name : null
         * questionCount : 0
         * rightCount : 0
         * rightRate : 0.0
         * studentUserId : 38
         * successState : nos
         * teacherUserId : 2
         * totalTime : null
         * updateTime : 0
         * wrongCount : 0
         */

        public String rightRateStr;
        private String aiDetailId;
        private int aiLevel;
        private String aiLevelStr;
        private int challengeCount;
        private String classId;
        private String className;
        private String classNo;
        private String classRanking;
        /**
         * A long for 13-digit values like the sample's 1548202473000, which overflow an int.
         */
        private long createTime;
        private String finishState;
        private String gradeRanking;
        private String jobId;
        private int myLevel;
        private String myLevelStr;
        private String name;
        private int questionCount;
        private int rightCount;
        /**
         * getRightRateStr multiplies this by 100 before adding %, so it is shown as a fraction of
         * 1: 0.75 displays as 75.00%.
         */
        private float rightRate;
        private int studentUserId;
        private String successState;
        private int teacherUserId;
        /**
         * Passed to DatetimeUtil.secondToTime. The sample's null cannot be held by an int, so an
         * absent value reads as 0, which getTimeStr handles itself.
         */
        private int totalTime;
        private long updateTime;
        private int wrongCount;

        public String getAiDetailId() {
            return aiDetailId;
        }

        public void setAiDetailId(String aiDetailId) {
            this.aiDetailId = aiDetailId;
        }

        public int getAiLevel() {
            return aiLevel;
        }

        public void setAiLevel(int aiLevel) {
            this.aiLevel = aiLevel;
        }

        public String getAiLevelStr() {
            return aiLevelStr;
        }

        public void setAiLevelStr(String aiLevelStr) {
            this.aiLevelStr = aiLevelStr;
        }

        public int getChallengeCount() {
            return challengeCount;
        }

        public void setChallengeCount(int challengeCount) {
            this.challengeCount = challengeCount;
        }

        public String getClassId() {
            return classId;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public String getClassNo() {
            return classNo;
        }

        public void setClassNo(String classNo) {
            this.classNo = classNo;
        }

        /**
         * Declared to return Object even though the field and the setter use String, so callers
         * must cast the result to String.
         */
        public Object getClassRanking() {
            return classRanking;
        }

        public void setClassRanking(String classRanking) {
            this.classRanking = classRanking;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getFinishState() {
            return finishState;
        }

        public void setFinishState(String finishState) {
            this.finishState = finishState;
        }

        public Object getGradeRanking() {
            return gradeRanking;
        }

        public void setGradeRanking(String gradeRanking) {
            this.gradeRanking = gradeRanking;
        }

        public String getJobId() {
            return jobId;
        }

        public void setJobId(String jobId) {
            this.jobId = jobId;
        }

        public int getMyLevel() {
            return myLevel;
        }

        public void setMyLevel(int myLevel) {
            this.myLevel = myLevel;
        }

        public String getMyLevelStr() {
            return myLevelStr;
        }

        public void setMyLevelStr(String myLevelStr) {
            this.myLevelStr = myLevelStr;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getQuestionCount() {
            return questionCount;
        }

        public void setQuestionCount(int questionCount) {
            this.questionCount = questionCount;
        }

        public int getRightCount() {
            return rightCount;
        }

        public void setRightCount(int rightCount) {
            this.rightCount = rightCount;
        }

        public float getRightRate() {
            return rightRate;
        }

        public void setRightRate(float rightRate) {
            this.rightRate = rightRate;
        }

        public int getStudentUserId() {
            return studentUserId;
        }

        public void setStudentUserId(int studentUserId) {
            this.studentUserId = studentUserId;
        }

        public String getSuccessState() {
            return successState;
        }

        public void setSuccessState(String successState) {
            this.successState = successState;
        }

        public int getTeacherUserId() {
            return teacherUserId;
        }

        public void setTeacherUserId(int teacherUserId) {
            this.teacherUserId = teacherUserId;
        }

        public int getTotalTime() {
            return totalTime;
        }

        public void setTotalTime(int totalTime) {
            this.totalTime = totalTime;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public int getWrongCount() {
            return wrongCount;
        }

        public void setWrongCount(int wrongCount) {
            this.wrongCount = wrongCount;
        }

        /**
         * Zero returns the fixed text 0分0秒 without calling DatetimeUtil. Every other value,
         * negatives included, goes to secondToTime.
         */
        public String getTimeStr(){
            if (totalTime==0){
                return "0分0秒";
            }
            return DatetimeUtil.secondToTime(totalTime);
        }

        public String getRightRateStr() {
            // rightRate is scaled by 100, rounded to two decimals with Locale.CHINA, and then
            // MessageFormat appends %. So 0.75 becomes "75.00" and then "75.00%". The argument is
            // already a String, so MessageFormat inserts it unchanged.
            return MessageFormat.format("{0}%", String.format(Locale.CHINA, "%.2f", rightRate * 100));
        }

        public String getWrongCountStr() {
            // Computed as questionCount minus rightCount instead of reading wrongCount. 10
            // questions with 7 right gives "3", and a rightCount above questionCount gives a
            // negative string such as "-2".
            return String.format(Locale.CHINA, "%d", questionCount - rightCount);
        }
        /**
         * A null or empty successState gives an empty label. Exactly "s" gives 达标. Any other text,
         * such as the sample's "nos" or an uppercase "S", gives 未达标, because equals is
         * case-sensitive.
         */
        public String getStateText(){
            if (!TextUtils.isEmpty(successState)){
                if (successState.equals("s")){
                    return  "达标";
                }else {
                    return "未达标";
                }
            }
            return "";
        }
        /**
         * Returns an R.color resource id, not a color value, so callers must resolve it through
         * Resources. An empty finishState gives grey. "f" with successState "s" gives green_new.
         * "f" with any other or empty successState falls through to grey. Any other non-empty
         * finishState gives red.
         */
        public int getTextColor(){
            if (!TextUtils.isEmpty(finishState)){
                if (finishState.equals("f")){
                    if (!TextUtils.isEmpty(successState)){
                        if (successState.equals("s")){
                            return R.color.green_new;
                        }else {
                            return R.color.text_color_grey_666666;
                        }
                    }
                }else {
                    return R.color.red;
                }
            }
            return R.color.text_color_grey_666666;
        }


        /**
         * Same pattern as getStateText, but keyed on finishState: exactly "f" gives 已完成, any other
         * non-empty text gives 未完成, and null or empty gives "".
         */
        public String getFinishStateStr(){
            if (!TextUtils.isEmpty(finishState)){
                if (finishState.equals("f")){
                    return  "已完成";
                }else {
                    return "未完成";
                }
            }
            return "";
        }
    }

}
