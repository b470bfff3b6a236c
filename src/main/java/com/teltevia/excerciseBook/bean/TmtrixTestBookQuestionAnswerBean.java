/*
 * Carries one answered question for display: accuracy as text and as a number, the type code and
 * its name, the question number, correct and student answer sets, HTML picture strings, and the
 * question and its parent as nested QuestionDTO records. Each getter and setter only reads or
 * writes its matching public field, with no conversion or fallback. The public fields and the
 * accessors can therefore be used interchangeably.
 */
package com.teltevia.excerciseBook.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class shape;
 * adding, removing or retyping a field makes earlier serialized instances fail to deserialize, and
 * the nested class works the same way.
 */
public class TmtrixTestBookQuestionAnswerBean implements Serializable {

    /**
     * correct is kept as a String, not a boolean, so whatever text is supplied is stored
     * unchanged.
     */
    public String correct;
    /**
     * 正确率
     */
    public String accuratePercent;
    /**
     * 题型
     * a 单选
     * d 多选
     */
    public String questionType;
    /**
     * 题型说明
     */
    public String questionTypeName;

    public String parentPicHtml;
    /**
     * 正确率
     */
    public double accurateDouble;

    /**
     * question and parentQuestion are separate QuestionDTO records; parentQuestion has no
     * accessors and is reached only through the public field.
     */
    public QuestionDTO question;

    public String useType;
    /**
     * 题号
     */
    public String questionNumber;
    /**
     * 题目答案集合
     */
    public String questionAnswerSet;
    /**
     * 学生答案集合
     */
    public String studentAnswerSet;

    /**
     * picHtml and parentPicHtml hold HTML text for this question and its parent, have no
     * accessors, and are separate from the content fields inside the two QuestionDTO records.
     */
    public String picHtml;

    public QuestionDTO parentQuestion;

    public double getAccurateDouble() {
        return accurateDouble;
    }

    public String getAccuratePercent() {
        return accuratePercent;
    }

    public String getCorrect() {
        return correct;
    }

    public QuestionDTO getQuestion() {
        return question;
    }

    public String getQuestionNumber() {
        return questionNumber;
    }

    /**
     * Returns the raw code, for example "a", not a label;
     * TmatrixTestBookQuestionTree.getQuestionType is the method that maps codes to labels.
     */
    public String getQuestionType() {
        return questionType;
    }

    public String getUseType() {
        return useType;
    }



    /**
     * Setting accurateDouble leaves accuratePercent unchanged, and setAccuratePercent leaves
     * accurateDouble unchanged, so callers that show both must set both.
     */
    public void setAccurateDouble(double accurateDouble) {
        this.accurateDouble = accurateDouble;
    }

    public void setAccuratePercent(String accuratePercent) {
        this.accuratePercent = accuratePercent;
    }

    public void setCorrect(String correct) {
        this.correct = correct;
    }

    public void setQuestion(QuestionDTO question) {
        this.question = question;
    }

    public void setQuestionNumber(String questionNumber) {
        this.questionNumber = questionNumber;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public void setUseType(String useType) {
        this.useType = useType;
    }

    /**
     * Mirrors one question record with snake_case field names. Its questionAnswerSet and
     * studentAnswerSet have no accessors and are distinct from the same-named fields of the outer
     * class; nothing copies values between the two pairs.
     */
    public static class QuestionDTO implements Serializable {
        public String option_set;
        public String analysis;
        public String source_id;
        public String grade_id;
        /**
         * no and create_user_id are int and default to 0 when never set, so 0 alone does not show
         * that a value was supplied.
         */
        public int no;
        public int create_user_id;
        public String study_section;
        public String content;
        public String subobjective;
        public String state;
        public String subjectname;
        public String question_id;
        public String type_id;
        public String difficulty_type;
        public String subject_id;
        /**
         * create_time and update_time are long and default to 0; this class fixes no unit for
         * them.
         */
        public long create_time;
        /**
         * Typed as Object, so any value can be stored, and callers of getVedio_analysis must check
         * and cast the type themselves.
         */
        public Object vedio_analysis;
        public String name;
        public long update_time;
        public String parent_id;
        public String parent_type;
        public String questionname;
        public String questionAnswerSet;
        public String studentAnswerSet;

        public void setAnalysis(String analysis) {
            this.analysis = analysis;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public void setCreate_user_id(int create_user_id) {
            this.create_user_id = create_user_id;
        }

        public void setDifficulty_type(String difficulty_type) {
            this.difficulty_type = difficulty_type;
        }

        public void setGrade_id(String grade_id) {
            this.grade_id = grade_id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNo(int no) {
            this.no = no;
        }

        public void setOption_set(String option_set) {
            this.option_set = option_set;
        }

        public void setParent_id(String parent_id) {
            this.parent_id = parent_id;
        }

        public void setParent_type(String parent_type) {
            this.parent_type = parent_type;
        }

        public void setQuestion_id(String question_id) {
            this.question_id = question_id;
        }

        public void setQuestionname(String questionname) {
            this.questionname = questionname;
        }

        public void setSource_id(String source_id) {
            this.source_id = source_id;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setStudy_section(String study_section) {
            this.study_section = study_section;
        }

        public void setSubject_id(String subject_id) {
            this.subject_id = subject_id;
        }

        public void setSubjectname(String subjectname) {
            this.subjectname = subjectname;
        }

        public void setSubobjective(String subobjective) {
            this.subobjective = subobjective;
        }

        public void setType_id(String type_id) {
            this.type_id = type_id;
        }

        public void setUpdate_time(long update_time) {
            this.update_time = update_time;
        }

        public void setVedio_analysis(Object vedio_analysis) {
            this.vedio_analysis = vedio_analysis;
        }

        public String getAnalysis() {
            return analysis;
        }

        public String getContent() {
            return content;
        }

        public long getCreate_time() {
            return create_time;
        }

        public int getCreate_user_id() {
            return create_user_id;
        }

        public String getDifficulty_type() {
            return difficulty_type;
        }

        public String getGrade_id() {
            return grade_id;
        }

        public String getName() {
            return name;
        }

        public int getNo() {
            return no;
        }

        public String getOptionSet() {
            return option_set;
        }

        public String getParent_id() {
            return parent_id;
        }

        public String getParent_type() {
            return parent_type;
        }

        public String getQuestion_id() {
            return question_id;
        }

        public String getQuestionname() {
            return questionname;
        }

        public String getSource_id() {
            return source_id;
        }

        public String getState() {
            return state;
        }

        public String getStudy_section() {
            return study_section;
        }

        public String getSubject_id() {
            return subject_id;
        }

        public String getSubjectname() {
            return subjectname;
        }

        public String getSubobjective() {
            return subobjective;
        }

        public String getType_id() {
            return type_id;
        }


        public long getUpdate_time() {
            return update_time;
        }

        public Object getVedio_analysis() {
            return vedio_analysis;
        }
    }
}
