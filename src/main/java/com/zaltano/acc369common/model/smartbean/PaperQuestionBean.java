/*
 * Paper data in which question_set is a JSON string of OptionSetScoreBean sections. Each section
 * holds OperationSetBean questions, and each question may have child questions. The lookup methods
 * parse that string with Gson on every call and flatten sections, questions and first-level
 * children into maps keyed by question id: one gives the question number, the other the score.
 * Nothing is cached, so each call parses again. The setters for pass_score, total_score and
 * exam_duration take int and widen it to the stored double or long.
 */
package com.zaltano.acc369common.model.smartbean;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PaperQuestionBean implements Serializable {

    private String pq_id;
    private String data_id;
    private String question_set;
    private String style_set;
    private double pass_score;
    private long exam_duration;
    private double total_score;

    /**
     * Parses question_set on each call with no empty check. A null or empty string yields null,
     * and malformed JSON makes Gson throw JsonSyntaxException.
     */
    public ArrayList<OptionSetScoreBean> getCategoryArray() {//解析题目
        Gson gson = new Gson();
        ArrayList<OptionSetScoreBean> optionSetArray = gson.fromJson(question_set, new TypeToken<ArrayList<OptionSetScoreBean>>() {
        }.getType());
        return optionSetArray;
    }

    public String getData_id() {
        return data_id;
    }

    public long getExam_duration() {
        return exam_duration;
    }

    /**
     * Builds a map from question id to question number as text, for top-level questions and their
     * direct children; deeper levels are not visited. For example, "q1" numbered 3 with child
     * "q1a" numbered 4 gives {"q1":"3","q1a":"4"}. A number missing from the JSON is read as the
     * int default, giving "0". If an id repeats, the later entry wins. A null or empty
     * question_set returns an empty map.
     */
    public HashMap<String, String> getOptionSetNoBeanList() {//题目ID对应的题号
        HashMap<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(question_set)) {
            ArrayList<OptionSetScoreBean> optionSetBeanList = new Gson().fromJson(question_set, new TypeToken<ArrayList<OptionSetScoreBean>>() {
            }.getType());

            if (optionSetBeanList != null) {
                for (OptionSetScoreBean optionSetScoreBean : optionSetBeanList) {
                    // A section without operationSet is skipped, so the inner loop never iterates
                    // a null list.
                    if (optionSetScoreBean.getOperationSet() == null) continue;
                    for (OptionSetScoreBean.OperationSetBean operationSetBean : optionSetScoreBean.getOperationSet()) {
                        map.put(operationSetBean.questionId, String.valueOf(operationSetBean.questionNo));
                        if (operationSetBean.getChildQuestions() != null) {
                            for (int i = 0; i < operationSetBean.getChildQuestions().size(); i ++) {
                                OptionSetScoreBean.OperationSetBean operationSet = operationSetBean.getChildQuestions().get(i);
                                map.put(operationSet.questionId, String.valueOf(operationSet.questionNo));
                            }
                        }
                    }
                }
            }
        }

        return map;
    }

    /**
     * Same traversal as getOptionSetNoBeanList, but each value is the question's score string
     * exactly as stored. A score missing from the JSON is stored as a null value. Questions
     * without an id all share the null key, and the last one wins.
     */
    public HashMap<String, String> getOptionSetScoreBeanList() {
        HashMap<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(question_set)) {
            ArrayList<OptionSetScoreBean> optionSetBeanList = new Gson().fromJson(question_set, new TypeToken<ArrayList<OptionSetScoreBean>>() {
            }.getType());

            if (optionSetBeanList != null) {
                for (OptionSetScoreBean optionSetScoreBean : optionSetBeanList) {
                    if (optionSetScoreBean.getOperationSet() == null) continue;
                    for (OptionSetScoreBean.OperationSetBean operationSetBean : optionSetScoreBean.getOperationSet()) {
                        map.put(operationSetBean.questionId, operationSetBean.score);
                        if (operationSetBean.getChildQuestions() != null) {
                            for (OptionSetScoreBean.OperationSetBean childQuestion : operationSetBean.getChildQuestions()) {
                                map.put(childQuestion.questionId, childQuestion.score);
                            }
                        }
                    }
                }
            }
        }

        return map;
    }

    public double getPass_score() {
        return pass_score;
    }

    public String getPq_id() {
        return pq_id;
    }

    public String getQuestion_set() {
        return question_set;
    }

    public String getStyle_set() {
        return style_set;
    }

    public double getTotal_score() {
        return total_score;
    }

    public void setData_id(String data_id) {
        this.data_id = data_id;
    }

    /**
     * The int argument is widened to long, so this setter cannot store a duration outside int
     * range.
     */
    public void setExam_duration(int exam_duration) {
        this.exam_duration = exam_duration;
    }

    /**
     * The int argument is widened to double, so a fractional pass score cannot be set through this
     * setter.
     */
    public void setPass_score(int pass_score) {
        this.pass_score = pass_score;
    }

    public void setPq_id(String pq_id) {
        this.pq_id = pq_id;
    }

    public void setQuestion_set(String question_set) {
        this.question_set = question_set;
    }

    public void setStyle_set(String style_set) {
        this.style_set = style_set;
    }

    /**
     * The int argument is widened to double, as in setPass_score.
     */
    public void setTotal_score(int total_score) {
        this.total_score = total_score;
    }

    /**
     * One section of question_set: its type, title and description text, its questions in
     * operationSet, and a public rightRate string.
     */
    public static class OptionSetScoreBean implements Serializable {

        private String type;
        private String describe;
        private String title;
        private List<OperationSetBean> operationSet;
        public String rightRate;


        public String getDescribe() {
            return describe;
        }

        public List<OperationSetBean> getOperationSet() {
            return operationSet;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public void setOperationSet(List<OperationSetBean> operationSet) {
            this.operationSet = operationSet;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * One question in a section. childQuestions nests the same type, but the map methods above
         * read only one level of it.
         */
        public static class OperationSetBean implements Serializable {
            public String score;
            public String answerState;
            public String questionType;
            public String questionId;
            public int questionNo;
            public List<OperationSetBean> childQuestions;

            public String questionNoStr;

            public List<OperationSetBean> getChildQuestions() {
                return childQuestions;
            }

            public String getQuestionId() {
                return questionId;
            }
            public int getQuestionNo() {
                return questionNo;
            }

            public String getQuestionType() {
                return questionType;
            }

            public String getScore() {
                return score;
            }

            public void setChildQuestions(List<OperationSetBean> childQuestions) {
                this.childQuestions = childQuestions;
            }

            public void setQuestionId(String questionId) {
                this.questionId = questionId;
            }

            public void setQuestionNo(int questionNo) {
                this.questionNo = questionNo;
            }

            public void setQuestionType(String questionType) {
                this.questionType = questionType;
            }

            public void setScore(String score) {
                this.score = score;
            }
        }
    }
}
