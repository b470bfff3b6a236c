/*
 * Describes one question of an exercise book as a tree node. childQuestions holds its
 * sub-questions, and the other fields carry ids, content, page position, per-class average rates
 * and raw matrix data kept as untyped Object values. Two getters turn fields into display text.
 */
package com.teltevia.excerciseBook.bean;

import android.text.TextUtils;

import com.zaltano.acc369common.model.bean.BookClassAvgRateListBean;

import java.io.Serializable;
import java.util.List;

/**  授课——批改——习题册题目Bean
 */
public class TmatrixTestBookQuestionTree implements Serializable {
    public String tmatrixTestBookQuestionId;
    public String tmatrixTestBookId;
    public String questionSetName;
    public String baseTypeId;
    public String moduleName;
    public String questionId;
    public String questionContent;
    public String pictureUrl;
    public String answerSet;
    public String correctTmatrix;
    public Object correctTmatrixZones;
    public Object optionSetTmatrixZones;
    public Object optionSetTmatrix;
    public Object markTmatrix;
    public Object markTmatrixZone;
    public Object zoneTmatrixZones;
    public Object zoneTmatrix;

    /**
     * Each child is itself a TmatrixTestBookQuestionTree, so nesting can go to any depth; the
     * field stays null unless assigned.
     */
    public List<TmatrixTestBookQuestionTree> childQuestions;

    public int position;
    public int bookPageNo;
    public String questionNumber;      //题号
    public double avgRightRate;        //平均正确率
    public String avgRightRateStr;        //平均正确率
    public String tmatrixTestBookChapterId; //教辅章节id

    public int pageOrder;

    public List<BookClassAvgRateListBean> classAvgRateList;

    public String getAvgRightRateStr() {
        // TextUtils.isEmpty treats null and "" alike, so both show as "--".
        if (TextUtils.isEmpty(avgRightRateStr)){
            return "--";
        }
        return avgRightRateStr;
    }

    public String getQuestionType(){
        // Maps the one-letter code to a label: a single choice, d multiple choice, j true/false, s
        // subjective; any other code, including null, gives "-".
        if ("a".equals(baseTypeId)) {
            return "单选题";
        } else if ("d".equals(baseTypeId)) {
            return "多选题";
        } else if ("j".equals(baseTypeId)) {
            return "判断题";
        } else if ("s".equals(baseTypeId)) {
            return "主观题";
        } else {
            return "-";
        }

    }
}
