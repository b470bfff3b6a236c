/*
 * Holds a list of per-student result rows for one assignment or test, and turns raw state codes
 * into the labels and sort keys a results list needs. ListBean is filled either through its
 * setters or by writing its public fields directly. Its derived getters (correct rink, sort rink,
 * state text, right-rate text) read correctState and state on every call, so they always reflect
 * the codes set last. Both classes are Serializable, so a whole result list can be passed between
 * components.
 */
package com.zaltano.smartscool.k12_teacher.entity.bean;

import java.io.Serializable;
import java.util.List;

public class ResultStaticBean implements Serializable
{


    /**
     * no : 1
     * studentNo : 1001
     * studentName : 张三
     * submitTime : 1473240371000
     * timeConsuming : 10:05
     * objectiveRightRate : 90%
     * objectiveScore : 100
     * subjectiveRightRate : 87%
     * subjectiveScore : 100
     * jobId : 100001
     * jobName : 作业一
     * totalScore : 1000
     * teaCorrectTotalScore : 900
     * correctState : f
     * correctContent : 优秀
     */

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Stores the caller's list reference as given; getList returns that same reference, and it
     * stays null until this is called.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One student's row. The codes "f", "n" and "m" in correctState and state drive every derived
     * value. Each comparison calls equals on the literal, so a null field never throws and simply
     * falls through to the method's last branch.
     */
    public static class ListBean implements Serializable
    {

        /**
         * no and many of the fields below are public, so code can change them without the setters;
         * the getters read the same fields either way.
         */
        public int no;//序号
        private long studentId;
        private String studentNo;//学号
        private String studentName;//学生姓名
        private long submitTime;//提交时间 时间戳
        private String timeConsuming;//耗时
        public double rightRate;//查分用的正确率
        public String rightRateStr;//列表用 正确率
        public String objectiveRightRate;//客观题正确率
        private double objectiveScore;//客观题得分
        public String subjectiveRightRate;//主观题正确率
        private double subjectiveScore;//主观题得分
        private String jobId;
        private String jobName;
        public double totalScore;//总得分
        public double teaCorrectTotalScore;//批改后总分
        /**
         * Compared against "f" (marked) and "n" in the derived getters. getCorrectStateStr,
         * getCorrectStateRate and correctStateRink test only for "f", while getSortRink and
         * getRightRateStr also treat "n" specially.
         */
        private String correctState;//批改情况
        private String correctContent;
        /**
         * Submission code read by getStateStr and getCorrectRink: "f" reads as submitted, "n" as
         * absent, and anything else, null included, as not submitted.
         */
        public String state;
        public int rink;//列表用排序
        public String scoreType;
        public String stuScoreState;
        public String studentPenUseState;
        public String className;//班级名称
        public boolean isAmendment;
        //练习卡耗时start
        public int seatNo;//原座位号
        public long startPageId;//起始页id
        public long endPageId;//结束页id
        //练习卡耗时end

        public long getStudentId() {
            return studentId;
        }

        //学号
        public String getStudentNo() {
            return studentNo;
        }
        //姓名
        public String getStudentName() {
            return studentName;
        }
        //提交时间
        public long getSubmitTime() {
            return submitTime;
        }
        //耗时
        public String getTimeConsuming() {
            //总耗时
            return timeConsuming;
        }

        //正确率
        public String getObjectiveRightRate() {
            return objectiveRightRate;
        }

        //客观题得分
        public double getObjectiveScore() {
            //得分
            return objectiveScore;
        }

        //主观题正确率
        public String getSubjectiveRightRate() {
            return subjectiveRightRate;
        }

        //主观题得分
        public double getSubjectiveScore() {
            return subjectiveScore;
        }

        //作业id
        public String getJobId() {
            return jobId;
        }

        //作业名称
        public String getJobName() {
            return jobName;
        }

        //考试总分
        public double getTotalScore() {
            return totalScore;
        }

        //老师批改总得分
        public double getTeaCorrectTotalScore() {
            return teaCorrectTotalScore;
        }

        //批改情况
        public int getCorrectRink()
        {
            // Ranks a row 2 when marked, otherwise 0 when state is "f" and 1 for any other state.
            // Example: correctState "n" with state "f" gives 0; correctState null with state null
            // gives 1.
            if ("f".equals(correctState))
            {
                return 2;
            }
            return "f".equals(state) ? 0 : 1;
        }

        /**
         * Gives 1 only for correctState "f", so summing it over the rows yields the number of
         * marked rows.
         */
        public int getCorrectStateRate() {
            return "f".equals(correctState) ? 1 : 0;
        }

        //批阅状态文字
        public String getCorrectStateStr()
        {
            // Reads through getCorrectState, so any code other than "f", including null, shows as
            // not yet reviewed (未批阅).
            if ("f".equals(getCorrectState()))
            {
                return "已批阅";
            }
            return "未批阅";
        }
        //批阅
        public String getCorrectState()
        {
            return correctState;
        }

        /**
         * Returns the same 1/0 values as getCorrectStateRate, since both test only for "f".
         */
        public int correctStateRink()
        {
            if ("f".equals(correctState))
            {
                return 1;
            }
            return 0;
        }

        //老师评语
        public String getCorrectContent() {
            return correctContent;
        }

        public String getStateStr()
        {
            if ("f".equals(state))
            {
                return "已提交";
            }
            else if("n".equals(state))
            {
                return "缺考";
            }
            return "未提交";
        }
        public int getSortRink()
        {
            // Sorting key: marked rows get 3, rows with correctState "n" and state "m" get 2,
            // other "n" rows get 1, and any correctState that is neither "f" nor "n" (null
            // included) also gets 2. Example: correctState "n" with state "f" gives 1;
            // correctState null gives 2.
            if("f".equals(correctState))
            {
                return 3;
            }else if ("n".equals(correctState) && "m".equals(state))
            {
                return 2;
            }else if ("n".equals(correctState))
            {
                return 1;
            }
            return 2;
        }


        public int getRink() {
            return rink;
        }

        public String getScoreType() {
            return scoreType;
        }

        public String getStuScoreState() {
            return stuScoreState;
        }

        public String getState() {
            return state;
        }

        public String getRightRateStr() {
            // Unmarked rows ("n") show "-" whatever rate is stored. A stored "0.0%" is shortened
            // to "0%", and any other value, null included, is returned unchanged.
            if ("n".equals(getCorrectState()))
            {
                return "-";
            }
            if ("0.0%".equals(rightRateStr))
            {
                return "0%";
            }
            return rightRateStr;
        }

        public String getStudentPenUseState() {
            return studentPenUseState;
        }
        //班级名称
        public String getClassName() {
            return className;
        }

        public boolean isAmendment() {
            return isAmendment;
        }
        //原座位号
        public long getSeatNo() {
            return seatNo;
        }
        //起始页id
        public long getStartPageId() {
            return startPageId;
        }
        //结束页id
        public long getEndPageId() {
            return endPageId;
        }

        public void setStudentId(long studentId)
        {
            this.studentId = studentId;
        }

        public void setSubmitTime(long submitTime)
        {
            this.submitTime = submitTime;
        }

        /**
         * setStudentId and setSubmitTime are overloaded for int and long. The int forms widen into
         * the same long field, so both overloads store an identical value.
         */
        public void setStudentId(int studentId)
        {
            this.studentId = studentId;
        }

        public void setSubmitTime(int submitTime)
        {
            this.submitTime = submitTime;
        }

        public void setStudentNo(String studentNo)
        {
            this.studentNo = studentNo;
        }

        public void setStudentName(String studentName)
        {
            this.studentName = studentName;
        }

        public void setNo(int no)
        {
            this.no = no;
        }

        public void setTimeConsuming(String timeConsuming)
        {
            this.timeConsuming = timeConsuming;
        }

        public void setRightRate(double rightRate)
        {
            this.rightRate = rightRate;
        }

        public void setRightRateStr(String rightRateStr)
        {
            this.rightRateStr = rightRateStr;
        }

        public void setObjectiveRightRate(String objectiveRightRate)
        {
            this.objectiveRightRate = objectiveRightRate;
        }

        public void setObjectiveScore(double objectiveScore)
        {
            this.objectiveScore = objectiveScore;
        }

        public void setSubjectiveRightRate(String subjectiveRightRate)
        {
            this.subjectiveRightRate = subjectiveRightRate;
        }

        public void setSubjectiveScore(double subjectiveScore)
        {
            this.subjectiveScore = subjectiveScore;
        }

        public void setJobId(String jobId)
        {
            this.jobId = jobId;
        }

        public void setJobName(String jobName)
        {
            this.jobName = jobName;
        }

        public void setTotalScore(double totalScore)
        {
            this.totalScore = totalScore;
        }

        public void setTeaCorrectTotalScore(double teaCorrectTotalScore)
        {
            this.teaCorrectTotalScore = teaCorrectTotalScore;
        }

        public void setCorrectState(String correctState)
        {
            this.correctState = correctState;
        }

        public void setCorrectContent(String correctContent)
        {
            this.correctContent = correctContent;
        }

        public void setState(String state)
        {
            this.state = state;
        }

        public void setRink(int rink)
        {
            this.rink = rink;
        }

        public void setScoreType(String scoreType)
        {
            this.scoreType = scoreType;
        }

        public void setStuScoreState(String stuScoreState)
        {
            this.stuScoreState = stuScoreState;
        }

        public void setStudentPenUseState(String studentPenUseState)
        {
            this.studentPenUseState = studentPenUseState;
        }

        public void setClassName(String className)
        {
            this.className = className;
        }

        public void setAmendment(boolean amendment)
        {
            isAmendment = amendment;
        }

        public void setSeatNo(int seatNo)
        {
            this.seatNo = seatNo;
        }

        public void setStartPageId(long startPageId)
        {
            this.startPageId = startPageId;
        }

        public void setEndPageId(long endPageId)
        {
            this.endPageId = endPageId;
        }
    }
}
