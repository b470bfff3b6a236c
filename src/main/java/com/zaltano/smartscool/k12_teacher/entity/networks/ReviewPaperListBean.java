/*
 * Models a response that pairs summary counts with per-question corrected and uncorrected counts
 * and the full content of each question. ReviewPaperListBean holds one SummaryBean and a list of
 * QuestionsBean entries. Each entry wraps a QuestionInfoBean, which carries a list of OptionSet
 * choices and may hold ChildQuestionsBean items with their own option lists. The five classes
 * carry no logic: every method stores or returns exactly one field, so nothing checks that counts
 * agree or that lists are non-null. All five implement Serializable, so the whole tree can go
 * through Java serialization only if the OptionSet elements and the Object-typed audit values are
 * serializable too.
 */
package com.zaltano.smartscool.k12_teacher.entity.networks;

import com.zaltano.acc369common.model.bean.OptionSet;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level holder. Both fields start as null and stay null until a setter or a deserializer fills
 * them, so callers must null-check summary and questions before use.
 */
public class ReviewPaperListBean implements Serializable {


    /**
     * summary : {"totalQuestion":10,"totalCorrected":10,"totalUncorrect":0}
     * questions : [{"questionInfo":{"type_id":"1","name":"单选题\u2014\u20141","parent_id":"0","share_range":"1","content":"问题3。。。。。。。。。。。。。。。","grade_id":"1","subject_id":"1","analysis":"解析以及答案解析。。。。。。。。。。","question_id":"daa54532-b130-11e9-aec3-00163e1419d6","update_time":1560940550000,"no":1,"parent_type":"0","study_section":"1","difficulty_type":"1","create_time":1560940550000,"create_user_id":1,"state":"1","subobjective":"1","questionScore":"1","vedio_analysis":null,"audit_user_id":null,"audit_time":null,"audit_state":null,"audit_content":null,"option_set":[{"optionId":"1","state":"1","correctResult":true,"no":"1","childQuestionId":"0","content":"选项an1"},{"optionId":"2","state":"1","correctResult":false,"no":"2","childQuestionId":"0","content":"选项bn1"}],"childQuestions":null},"questionId":"daa54532-b130-11e9-aec3-00163e1419d6","questionNo":1,"uncorrectCount":0,"correctedCount":10}]
     */

    private SummaryBean summary;
    /**
     * Per-question entries, kept in the order supplied. The sample's single entry has questionNo
     * 1, and nothing here sorts, deduplicates or limits the list.
     */
    private List<QuestionsBean> questions;

    /**
     * Returns the stored SummaryBean reference itself, so edits made to its counts are seen by
     * every holder of this bean.
     */
    public SummaryBean getSummary() {
        return summary;
    }

    public void setSummary(SummaryBean summary) {
        this.summary = summary;
    }

    /**
     * Returns the live list, not a copy: adding or removing entries through it changes this bean.
     * A null result means no list was ever set.
     */
    public List<QuestionsBean> getQuestions() {
        return questions;
    }

    /**
     * Keeps the caller's list reference as is, so later changes the caller makes to that list show
     * up here as well.
     */
    public void setQuestions(List<QuestionsBean> questions) {
        this.questions = questions;
    }

    /**
     * Aggregate counts for the whole set. In the sample, 10 corrected plus 0 uncorrected gives the
     * 10 in totalQuestion, but no method here computes or checks that sum.
     */
    public static class SummaryBean implements Serializable {
        /**
         * totalQuestion : 10
         * totalCorrected : 10
         * totalUncorrect : 0
         */

        private int totalQuestion;
        /**
         * Primitive int, so a count missing from the data reads as 0 rather than null. A 0
         * therefore cannot tell "none" apart from "not sent".
         */
        private int totalCorrected;
        private int totalUncorrect;
        /**
         * Not present in the sample payload. When the data omits it, it keeps the int default of
         * 0.
         */
        private int total;

        public int getTotalQuestion() {
            return totalQuestion;
        }

        public void setTotalQuestion(int totalQuestion) {
            this.totalQuestion = totalQuestion;
        }

        public int getTotalCorrected() {
            return totalCorrected;
        }

        public void setTotalCorrected(int totalCorrected) {
            this.totalCorrected = totalCorrected;
        }

        public int getTotalUncorrect() {
            return totalUncorrect;
        }

        public void setTotalUncorrect(int totalUncorrect) {
            this.totalUncorrect = totalUncorrect;
        }

        /**
         * Returns 0 unless setTotal or a deserializer has written a value.
         */
        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }

    /**
     * One entry per question: its id and position, two counters, and the full question content
     * nested in questionInfo.
     */
    public static class QuestionsBean implements Serializable {
        /**
         * questionInfo : {"type_id":"1","name":"单选题\u2014\u20141","parent_id":"0","share_range":"1","content":"问题3。。。。。。。。。。。。。。。","grade_id":"1","subject_id":"1","analysis":"解析以及答案解析。。。。。。。。。。","question_id":"daa54532-b130-11e9-aec3-00163e1419d6","update_time":1560940550000,"no":1,"parent_type":"0","study_section":"1","difficulty_type":"1","create_time":1560940550000,"create_user_id":1,"state":"1","subobjective":"1","questionScore":"1","vedio_analysis":null,"audit_user_id":null,"audit_time":null,"audit_state":null,"audit_content":null,"option_set":[{"optionId":"1","state":"1","correctResult":true,"no":"1","childQuestionId":"0","content":"选项an1"},{"optionId":"2","state":"1","correctResult":false,"no":"2","childQuestionId":"0","content":"选项bn1"}],"childQuestions":null}
         * questionId : daa54532-b130-11e9-aec3-00163e1419d6
         * questionNo : 1
         * uncorrectCount : 0
         * correctedCount : 10
         */

        private QuestionInfoBean questionInfo;
        /**
         * In the sample this repeats questionInfo.question_id, yet the two are stored separately,
         * so updating one leaves the other unchanged.
         */
        private String questionId;
        /**
         * Position as an int. The sample's 1 matches questionInfo.no, again with no link kept
         * between the two fields.
         */
        private int questionNo;
        /**
         * Per-question counters. In this one-question sample, 0 uncorrected and 10 corrected match
         * the summary's totals, but nothing here sums entries into the summary.
         */
        private int uncorrectCount;
        private int correctedCount;

        /**
         * Null when the payload lacks questionInfo, so callers reaching into its fields must check
         * it first.
         */
        public QuestionInfoBean getQuestionInfo() {
            return questionInfo;
        }

        public void setQuestionInfo(QuestionInfoBean questionInfo) {
            this.questionInfo = questionInfo;
        }

        public String getQuestionId() {
            return questionId;
        }

        public void setQuestionId(String questionId) {
            this.questionId = questionId;
        }

        public int getQuestionNo() {
            return questionNo;
        }

        public void setQuestionNo(int questionNo) {
            this.questionNo = questionNo;
        }

        public int getUncorrectCount() {
            return uncorrectCount;
        }

        public void setUncorrectCount(int uncorrectCount) {
            this.uncorrectCount = uncorrectCount;
        }

        public int getCorrectedCount() {
            return correctedCount;
        }

        public void setCorrectedCount(int correctedCount) {
            this.correctedCount = correctedCount;
        }

        /**
         * Full content of one question: text fields, ids and codes carried as strings, two
         * timestamps as longs, a list of option choices and an optional list of child questions.
         */
        public static class QuestionInfoBean implements Serializable {
            /**
             * type_id : 1
             * name : 单选题——1
             * parent_id : 0
             * share_range : 1
             * content : 问题3。。。。。。。。。。。。。。。
             * grade_id : 1
             * subject_id : 1
             * analysis : 解析以及答案解析。。。。。。。。。。
             * question_id : daa54532-b130-11e9-aec3-00163e1419d6
             * update_time : 1560940550000
             * no : 1
             * parent_type : 0
             * study_section : 1
             * difficulty_type : 1
             * create_time : 1560940550000
             * create_user_id : 1
             * state : 1
             * subobjective : 1
             * questionScore : 1
             * vedio_analysis : null
             * audit_user_id : null
             * audit_time : null
             * audit_state : null
             * audit_content : null
             * option_set : [{"optionId":"1","state":"1","correctResult":true,"no":"1","childQuestionId":"0","content":"选项an1"},{"optionId":"2","state":"1","correctResult":false,"no":"2","childQuestionId":"0","content":"选项bn1"}]
             * childQuestions : null
             */
            public List<OptionSet> optionSet;
            /**
             * The sample sends codes such as "1" and "0" as JSON strings. Compare them with
             * String.equals; == compares references, and any arithmetic needs parsing first.
             */
            private String type_id;
            private String name;
            private String parent_id;
            private String share_range;
            private String content;
            private String grade_id;
            private String subject_id;
            private String analysis;
            private String question_id;
            /**
             * Held as a long because values like the sample's 1560940550000 exceed the int maximum
             * of 2147483647, so an int field could not store them.
             */
            private long update_time;
            /**
             * int field, so a missing no reads as 0, which is indistinguishable from an explicit
             * 0.
             */
            private int no;
            private String parent_type;
            private String study_section;
            private String difficulty_type;
            private long create_time;
            /**
             * Unlike the string ids above, this arrives as a JSON number (1 in the sample) and is
             * held as an int.
             */
            private int create_user_id;
            private String state;
            private String subobjective;
            /**
             * The score is kept as text ("1" in the sample). Integer.parseInt or similar is needed
             * before adding scores, and it throws NumberFormatException on null or non-numeric
             * text.
             */
            private String questionScore;
            /**
             * A String here, while the child bean's field of the same name is typed Object.
             */
            private String vedio_analysis;
            /**
             * The four audit fields are typed Object and are null in the sample. Whatever value
             * arrives is stored unchanged, so callers must check its runtime type before casting,
             * and Java serialization needs that value to be Serializable.
             */
            private Object audit_user_id;
            private Object audit_time;
            private Object audit_state;
            private Object audit_content;
            /**
             * Null in the sample payload, so an absent list stays null rather than empty. Iterate
             * only after a null check.
             */
            private List<ChildQuestionsBean> childQuestions;

            public String getType_id() {
                return type_id;
            }

            public void setType_id(String type_id) {
                this.type_id = type_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getParent_id() {
                return parent_id;
            }

            public void setParent_id(String parent_id) {
                this.parent_id = parent_id;
            }

            public String getShare_range() {
                return share_range;
            }

            public void setShare_range(String share_range) {
                this.share_range = share_range;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getGrade_id() {
                return grade_id;
            }

            public void setGrade_id(String grade_id) {
                this.grade_id = grade_id;
            }

            public String getSubject_id() {
                return subject_id;
            }

            public void setSubject_id(String subject_id) {
                this.subject_id = subject_id;
            }

            public String getAnalysis() {
                return analysis;
            }

            public void setAnalysis(String analysis) {
                this.analysis = analysis;
            }

            public String getQuestion_id() {
                return question_id;
            }

            public void setQuestion_id(String question_id) {
                this.question_id = question_id;
            }

            public long getUpdate_time() {
                return update_time;
            }

            public void setUpdate_time(long update_time) {
                this.update_time = update_time;
            }

            public int getNo() {
                return no;
            }

            public void setNo(int no) {
                this.no = no;
            }

            public String getParent_type() {
                return parent_type;
            }

            public void setParent_type(String parent_type) {
                this.parent_type = parent_type;
            }

            public String getStudy_section() {
                return study_section;
            }

            public void setStudy_section(String study_section) {
                this.study_section = study_section;
            }

            public String getDifficulty_type() {
                return difficulty_type;
            }

            public void setDifficulty_type(String difficulty_type) {
                this.difficulty_type = difficulty_type;
            }

            public long getCreate_time() {
                return create_time;
            }

            public void setCreate_time(long create_time) {
                this.create_time = create_time;
            }

            public int getCreate_user_id() {
                return create_user_id;
            }

            public void setCreate_user_id(int create_user_id) {
                this.create_user_id = create_user_id;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public String getSubobjective() {
                return subobjective;
            }

            public void setSubobjective(String subobjective) {
                this.subobjective = subobjective;
            }

            public String getQuestionScore() {
                return questionScore;
            }

            public void setQuestionScore(String questionScore) {
                this.questionScore = questionScore;
            }

            public String getVedio_analysis() {
                return vedio_analysis;
            }

            public void setVedio_analysis(String vedio_analysis) {
                this.vedio_analysis = vedio_analysis;
            }

            public Object getAudit_user_id() {
                return audit_user_id;
            }

            public void setAudit_user_id(Object audit_user_id) {
                this.audit_user_id = audit_user_id;
            }

            public Object getAudit_time() {
                return audit_time;
            }

            public void setAudit_time(Object audit_time) {
                this.audit_time = audit_time;
            }

            public Object getAudit_state() {
                return audit_state;
            }

            public void setAudit_state(Object audit_state) {
                this.audit_state = audit_state;
            }

            public Object getAudit_content() {
                return audit_content;
            }

            public void setAudit_content(Object audit_content) {
                this.audit_content = audit_content;
            }

            /**
             * Reads the public field optionSet. The accessor pair is named after the option_set
             * key while the field is not, so code can reach the same list directly or through
             * these methods.
             */
            public List<OptionSet> getOption_set() {
                return optionSet;
            }

            /**
             * Replaces the list reference without copying it. Because the field is public, code
             * can also assign it directly and bypass this setter.
             */
            public void setOption_set(List<OptionSet> option_set) {
                this.optionSet = option_set;
            }

            /**
             * Returns null, not an empty list, when no children were set, as in the sample.
             */
            public List<ChildQuestionsBean> getChildQuestions() {
                return childQuestions;
            }

            public void setChildQuestions(List<ChildQuestionsBean> childQuestions) {
                this.childQuestions = childQuestions;
            }

            /**
             * Child question content with most of the parent's fields, but with no questionScore
             * and no childQuestions field. The model therefore nests only one level of children
             * below a QuestionInfoBean.
             */
            public static class ChildQuestionsBean implements Serializable {
                private String type_id;
                private String name;
                private String parent_id;
                private String share_range;
                private String content;
                private String grade_id;
                private String subject_id;
                private String analysis;
                private String question_id;
                /**
                 * A long for 13-digit values like the parent's update_time, which do not fit in an
                 * int.
                 */
                private long update_time;
                private int no;
                private String parent_type;
                private String study_section;
                private String difficulty_type;

                /**
                 * A long for the same reason as update_time; a missing value reads as 0.
                 */
                private long create_time;
                private int create_user_id;
                private String state;
                private String subobjective;
                /**
                 * Typed Object here, while the parent's vedio_analysis is a String, so code
                 * handling both must treat this one as untyped and check before casting.
                 */
                private Object vedio_analysis;
                private Object audit_user_id;
                private Object audit_time;
                private Object audit_state;
                private Object audit_content;
                /**
                 * Private here, while the parent's list is public, so the accessors below are the
                 * only way to reach a child's options.
                 */
                private List<OptionSet> optionSet;

                public String getType_id() {
                    return type_id;
                }

                public void setType_id(String type_id) {
                    this.type_id = type_id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getParent_id() {
                    return parent_id;
                }

                public void setParent_id(String parent_id) {
                    this.parent_id = parent_id;
                }

                public String getShare_range() {
                    return share_range;
                }

                public void setShare_range(String share_range) {
                    this.share_range = share_range;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getGrade_id() {
                    return grade_id;
                }

                public void setGrade_id(String grade_id) {
                    this.grade_id = grade_id;
                }

                public String getSubject_id() {
                    return subject_id;
                }

                public void setSubject_id(String subject_id) {
                    this.subject_id = subject_id;
                }

                public String getAnalysis() {
                    return analysis;
                }

                public void setAnalysis(String analysis) {
                    this.analysis = analysis;
                }

                public String getQuestion_id() {
                    return question_id;
                }

                public void setQuestion_id(String question_id) {
                    this.question_id = question_id;
                }

                public long getUpdate_time() {
                    return update_time;
                }

                public void setUpdate_time(long update_time) {
                    this.update_time = update_time;
                }

                public int getNo() {
                    return no;
                }

                public void setNo(int no) {
                    this.no = no;
                }

                public String getParent_type() {
                    return parent_type;
                }

                public void setParent_type(String parent_type) {
                    this.parent_type = parent_type;
                }

                public String getStudy_section() {
                    return study_section;
                }

                public void setStudy_section(String study_section) {
                    this.study_section = study_section;
                }

                public String getDifficulty_type() {
                    return difficulty_type;
                }

                public void setDifficulty_type(String difficulty_type) {
                    this.difficulty_type = difficulty_type;
                }

                public long getCreate_time() {
                    return create_time;
                }

                public void setCreate_time(long create_time) {
                    this.create_time = create_time;
                }

                public int getCreate_user_id() {
                    return create_user_id;
                }

                public void setCreate_user_id(int create_user_id) {
                    this.create_user_id = create_user_id;
                }

                public String getState() {
                    return state;
                }

                public void setState(String state) {
                    this.state = state;
                }

                public String getSubobjective() {
                    return subobjective;
                }

                public void setSubobjective(String subobjective) {
                    this.subobjective = subobjective;
                }


                public Object getVedio_analysis() {
                    return vedio_analysis;
                }

                public void setVedio_analysis(Object vedio_analysis) {
                    this.vedio_analysis = vedio_analysis;
                }

                public Object getAudit_user_id() {
                    return audit_user_id;
                }

                public void setAudit_user_id(Object audit_user_id) {
                    this.audit_user_id = audit_user_id;
                }

                public Object getAudit_time() {
                    return audit_time;
                }

                public void setAudit_time(Object audit_time) {
                    this.audit_time = audit_time;
                }

                public Object getAudit_state() {
                    return audit_state;
                }

                public void setAudit_state(Object audit_state) {
                    this.audit_state = audit_state;
                }

                public Object getAudit_content() {
                    return audit_content;
                }

                public void setAudit_content(Object audit_content) {
                    this.audit_content = audit_content;
                }

                /**
                 * Named the same way as in the parent: option_set accessors backed by the
                 * optionSet field. Returns the stored list, or null if none was set.
                 */
                public List<OptionSet> getOption_set() {
                    return optionSet;
                }

                public void setOption_set(List<OptionSet> option_set) {
                    this.optionSet = option_set;
                }

            }
        }
    }
}
