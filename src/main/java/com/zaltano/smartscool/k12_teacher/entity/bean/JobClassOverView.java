package com.zaltano.smartscool.k12_teacher.entity.bean;

//分班级统计的时候，概览部分
public class JobClassOverView {
    /**
     * Most statistics exist both as a number and as a display string. They are set separately, and
     * nothing here keeps them in step.
     */
    public int totalStudent;
    public int classStudent;
    public double finishRate;
    public String finishRateStr;//完成率
    public int finishTotal;

    //正确率
    public String rightRateStr;
    public int correctCount;
    public String correctRateStr;
    public String rightAvgRateStr;//平均正确率

    //平均分
    public double gradeAvgScore;
    public double classAvgScore;
    public String gradeAvgScoreStr;
    public String classAvgScoreStr;
    //最高分
    public double gradeHighScore;
    public double classHighScore;
    public String gradeHighScoreStr;
    public String classHighScoreStr;

    //及格率
    public double gradePassRate;//年级
    public double classPassRate;//班级
    public String gradePassRateStr;//年级
    public String classPassRateStr;//班级

    //良好率
    public double gradeGoodRate;
    public double classGoodRate;
    public String gradeGoodRateStr;//年级
    public String classGoodRateStr;//班级

    //低分率, 低于多少分
    public double gradeDownRate;//年级
    public double classDownRate;//班级
    /**
     * These are the score thresholds that go with the low-score rates above.
     */
    public double gradeDownScore;//平均分多少以下
    public double classDownScore;//平均分多少以下

    public String classDownRateStr;
    public String gradeDownRateStr;
    public String gradeDownScoreStr;
    public String classDownScoreStr;

    //需要订正学生个数
    public int needCorrectCount;
    /**
     * Stays null until assigned.
     */
    public JobBeanBean jobBean;


    /**
     * Times are longs. Ids such as gradeId and schoolId are strings, except createUserId, which is
     * an int.
     */
    public static class JobBeanBean {
        /**
         * createTime : 1001
         * createUserId : 1
         * dataId : uploadFile_2m2Nh59aqF42mEBS
         * dataType : 0
         * endTime : 1001
         * gradeId : 1
         * jobId : ysJob_mdh
         * objectType : xz
         * periodType : del
         * publishAnswerState : n
         * schoolId : 1
         * startTime : 1001
         * state : published
         * studySection : ss
         * subjectId : 2
         * termId : 2
         * yearId : 2
         * name:name;
         * totalScore Number
         * limitTime : 分钟.
         * correctMode: 批阅模式
         */
        public long createTime;
        public int createUserId;
        public String dataId;
        public String dataType;
        public long endTime;
        public String gradeId;
        public String jobId;
        public String objectType;
        public String periodType;
        public String publishAnswerState;
        public String schoolId;
        public long startTime;
        public String state;
        public String studySection;
        public String subjectId;
        public String termId;
        public String yearId;
        public String name;
        public int limitTime;
        public String correctMode;
        /**
         * totalScore is an int, unlike the double scores in the outer class.
         */
        public int totalScore;
    }
}
