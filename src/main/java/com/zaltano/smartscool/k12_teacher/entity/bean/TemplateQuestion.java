/*
 * Holds one row of a question-count and score template bound to Android data-binding views. Text
 * typed into the count and score fields goes through setCountDesc and setScoreDesc, which parse it
 * into question_num and score and then notify the bound properties. getCountDesc and getScoreDesc
 * rebuild the text from the numbers whenever they are non-zero, and otherwise return the last
 * cached text. Several constructors fill different subsets of the fields, including one that reads
 * a Parcel in a fixed order.
 */
package com.zaltano.smartscool.k12_teacher.entity.bean;

import android.os.Parcel;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.zaltano.framework.util.StringUtil;

import java.io.Serializable;

public class TemplateQuestion extends BaseObservable implements Serializable {

    public String type_id;
    /**
     * Initial text for both cached descriptions, so a new object shows "0" for both count and
     * score.
     */
    private static final String zeroDesc = "0";
    public String type_alias;
    @Bindable
    public int question_num;
    @Bindable
    public double score;
    public double totalScore;
    private String scoreDesc = zeroDesc;
    private String countDesc = zeroDesc;

    /**
     * Puts qt_id into type_alias and s into totalScore, leaving type_id and score at their
     * defaults.
     */
    public TemplateQuestion(String qt_id, int number, double s, boolean isDemo) {
        type_alias = qt_id;
        question_num = number;
        totalScore = s;
    }

    public TemplateQuestion() {
    }

    public void setQuestionTypeName(String qtName){
        type_alias = qtName;
    }

    public String getQuestionTypeName(){
        return type_alias;
    }

    public TemplateQuestion(String type_id, int question_num) {
        this.type_id = type_id;
        this.question_num = question_num;
    }

    public TemplateQuestion(String type_id, int question_num, double score) {
        this.type_id = type_id;
        this.question_num = question_num;
        this.score = score;
    }

    public TemplateQuestion(String type_alias,String type_id, int question_num, double score) {
        this.type_alias = type_alias;
        this.type_id = type_id;
        this.question_num = question_num;
        this.score = score;
    }

    /**
     * Reads type_id, question_num, score, type_alias and totalScore in that order, so any writer
     * must use the same order.
     */
    public TemplateQuestion(Parcel in) {
        type_id = in.readString();
        question_num = in.readInt();
        score = in.readDouble();
        type_alias = in.readString();
        totalScore = in.readDouble();
    }

    public int totalCount;

    public String questionType;
    public String questionTypeName;
    @Bindable
    public int count;
    public int getTotalCount() {
        return totalCount;
    }
    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public TemplateQuestion(String questionType, String questionTypeName, int count) {
        this.questionType = questionType;
        this.questionTypeName = questionTypeName;
        this.count = count;
    }

    @Bindable
    public String getCountDesc() {
        // A zero count keeps the cached text, which is "0" at first or "" after setCountDesc
        // received empty input.
        if (this.question_num != 0) {
            countDesc = this.question_num +"";
        }
        return countDesc;
    }

    public void setCountDesc(String countDesc) {
        try {
            // Empty input sets the count to 0 and caches "", so the field can be cleared. A
            // non-number such as "a" makes parseInt throw, which leaves both fields unchanged, but
            // the notifications below still fire.
            if (!TextUtils.isEmpty(countDesc)) {
                this.question_num = Integer.parseInt(countDesc);
                this.countDesc = countDesc;
            } else {
                this.question_num = 0;
                this.countDesc = "";
            }
        } catch (Exception e) {

        }
        // data binding BR ids
        notifyPropertyChanged(18);
        notifyPropertyChanged(61);
    }
    @Bindable
    public String getScoreDesc() {
        if (this.score != 0) {
            scoreDesc = StringUtil.formatZeroDecimalPoint(this.score);
        }
        return scoreDesc;
    }

    public void setScoreDesc(String scoreDesc) {
        try {
            if (!TextUtils.isEmpty(scoreDesc)) {
                // A trailing dot such as "3." is kept as typed with score 0.0. The method then
                // returns before notifying, so the view is not rewritten while the user is still
                // typing.
                if(scoreDesc.indexOf(".")==(scoreDesc.length()-1))
                {
                    // input still being typed, e.g. "3."
                    this.scoreDesc = scoreDesc;
                    this.score = 0.0;
                    return;
                }
                else
                {
                    // The typed text is replaced by the parsed number formatted through
                    // StringUtil.formatZeroDecimalPoint. Unparseable input such as "3.5." throws;
                    // the exception is swallowed and the old values stay.
                    this.scoreDesc = StringUtil.formatDecimal(Double.parseDouble(scoreDesc),1);
                    this.score = Double.parseDouble(scoreDesc);
                    this.scoreDesc = StringUtil.formatZeroDecimalPoint(this.score);
                }
            } else {
                this.score = 0.0;
                this.scoreDesc = "";
            }
        } catch (Exception e) {

        }

        // data binding BR ids
        notifyPropertyChanged(64);
        notifyPropertyChanged(63);
    }

    /**
     * Builds the suffix shown after a count; for example, totalCount 5 gives "/5道".
     */
    public String getTotalStr() {
        return  "/"+totalCount+"道";
    }
}
