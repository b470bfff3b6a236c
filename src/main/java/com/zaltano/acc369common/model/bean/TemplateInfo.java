/*
 * Models one question type in a paper template: how many of its questions are used, the score each
 * gets, and the type's overall count and score. Count and score are exposed to data binding twice,
 * as numbers and as editable text. The text setters parse input back into the numbers and announce
 * both properties. The text getters rebuild the text from a nonzero number. Parceling carries
 * questionType, count, score, questionTypeName and totalScore in one fixed order. totalCount and
 * the two text fields are not carried.
 */
package com.zaltano.acc369common.model.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.databinding.Bindable;
import androidx.databinding.BaseObservable;

import com.zaltano.acc369common.BR;
import com.zaltano.framework.util.StringUtil;

public class TemplateInfo extends BaseObservable implements Parcelable {
    public String questionType;
    @Bindable
    public int count;
    @Bindable
    public double score;
    public String questionTypeName;
    //类型下的总题量
    public int totalCount;
    //类型下的总分
    public double totalScore;

    /**
     * Cached text starts as "0" and is returned unchanged while the matching number is zero. After
     * a clear it stays an empty string rather than showing 0.
     */
    private String scoreDesc = "0";
    private String countDesc = "0";
    private static final String zeroDesc = "0";

    public TemplateInfo() {

    }

    /**
     * A nonzero count rebuilds the text, so count 5 gives "5". With count 0 the last stored text
     * comes back, which is "0" initially or "" after setCountDesc("").
     */
    @Bindable
    public String getCountDesc() {
        if(count != 0)
            countDesc = count + "";
        return countDesc;
    }

    public String getQuestionTypeName() {
        return questionTypeName;
    }

    @Bindable
    public String getScoreDesc() {
        // A nonzero score is reformatted through StringUtil.formatZeroDecimalPoint. A zero score
        // keeps whatever text was last stored.
        if (score != 0) {
            scoreDesc = StringUtil.formatZeroDecimalPoint(score);
        }
        return scoreDesc;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setCountDesc(String countDesc) {
        // Non-numeric text makes parseInt throw. The catch swallows it, leaving count and the text
        // unchanged, yet both notifications below still fire.
        try {
            if (!TextUtils.isEmpty(countDesc)) {
                count = Integer.parseInt(countDesc);
                this.countDesc = countDesc;
            } else {
                count = 0;
                this.countDesc = "";
            }
        } catch (Exception e) {
        }
        notifyPropertyChanged(BR.countDesc);
        notifyPropertyChanged(BR.count);
    }

    public void setQuestionTypeName(String questionTypeName) {
        this.questionTypeName = questionTypeName;
    }

    //处理小数点
    public void setScoreDesc(String scoreDesc) {
        try {
            if (!TextUtils.isEmpty(scoreDesc)) {
                // indexOf finds the first dot, so text like "3." is stored as typed with score 0,
                // and getScoreDesc keeps returning it. This early return skips both notifications.
                if (scoreDesc.indexOf(".") == (scoreDesc.length() - 1)) {  //如果.在最后则不处理
                    this.scoreDesc = scoreDesc;
                    score = 0;
                    return;
                }
                // Unparseable text such as "abc" throws in Double.parseDouble. The catch leaves
                // score and the stored text as they were.
                this.scoreDesc = StringUtil.formatDecimal(Double.parseDouble(scoreDesc), 1);
                score = Double.parseDouble(scoreDesc);
                this.scoreDesc = StringUtil.formatZeroDecimalPoint(score);
            } else {
                score = 0;
                this.scoreDesc = "";
            }
        } catch (Exception e) {
        }
        // Both the text and the numeric property are announced, so views bound to either one
        // refresh.
        notifyPropertyChanged(BR.scoreDesc);
        notifyPropertyChanged(BR.score);
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor exactly.
        dest.writeString(this.questionType);
        dest.writeInt(this.count);
        dest.writeDouble(this.score);
        dest.writeString(this.questionTypeName);
        dest.writeDouble(this.totalScore);
    }

    public TemplateInfo(String questionType, int count) {
        this.questionType = questionType;
        this.count = count;
    }

    public TemplateInfo(String questionType, String questionTypeName, int count) {
        this.questionType = questionType;
        this.questionTypeName = questionTypeName;
        this.count = count;
    }

    public TemplateInfo(String questionType, int count, double score) {
        this.questionType = questionType;
        this.count = count;
        this.score = score;
    }

    /**
     * The boolean is never read. Unlike the other overloads, this one fills totalScore instead of
     * score.
     */
    public TemplateInfo(String questionTypeName, int count, double totalScore,boolean simple) {
        this.questionTypeName = questionTypeName;
        this.count = count;
        this.totalScore = totalScore;
    }

    /**
     * The type name comes before the type here, the reverse of the three-argument String overload.
     * Both are Strings, so swapped arguments still compile.
     */
    public TemplateInfo(String questionTypeName, String questionType, int count, double score) {
        this.questionTypeName = questionTypeName;
        this.questionType = questionType;
        this.count = count;
        this.score = score;
    }

    /**
     * Reads the fields in the order writeToParcel wrote them. totalCount and the text caches keep
     * their defaults.
     */
    public TemplateInfo(Parcel in) {
        this.questionType = in.readString();
        this.count = in.readInt();
        this.score = in.readDouble();
        this.questionTypeName = in.readString();
        this.totalScore = in.readDouble();
    }

    public static final Creator<TemplateInfo> CREATOR = new Creator<TemplateInfo>() {
        @Override
        public TemplateInfo createFromParcel(Parcel source) {
            return new TemplateInfo(source);
        }

        @Override
        public TemplateInfo[] newArray(int size) {
            return new TemplateInfo[size];
        }
    };
}
