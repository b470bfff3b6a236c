/*
 * Holds how a paper view should behave: answering flags, font size, paper type, catalogue settings
 * and annotation values, as one Serializable object. mPaperState is derived from two flags by
 * setPaperState(). The constructors that take those flags and both flag setters call it, so the
 * state stays in step with the flags unless setPaperState(int) overwrites it. A constructor given
 * a font size at or below zero falls back to PaperUtil.sDefaultFontSize.
 */
package com.zaltano.acc369common.model.bean;

import com.zaltano.acc369common.ui.paper.PaperUtil;

import java.io.Serializable;

/**
 * 描述：试卷的状态bean
 */
public class PaperStateBean implements Serializable {

    /**
     * 试卷可以作答的状态
     */
    public static final int PAPER_STATE_ANSWERING = 0;
    /**
     * 试卷无法作答的状态
     */
    public static final int PAPER_STATE_CAN_NOT_ANSWER = 1;
    /**
     * 试卷的解析状态
     */
    public static final int PAPER_STATE_ANALYSIS = 2;
    /**
     * 作答中并显示答案的状态
     */
    public static final int PAPER_STATE_ANSWERING_SHOW_ANSWER = 3;
    /**
     * 作答的状态 历史试卷 ，0 可以作答的状态，1 不可以作答的状态，2 解析的状态
     */
    public int mPaperState = PAPER_STATE_ANSWERING;
    /**
     * 显示解析页面标识，false 显示答案页面
     */
    public boolean mIsShowAnalysis = false;
    /**
     * 显示讲解标识
     */
    public boolean mIsShowExplain = false;
    /**
     * 是否是试卷纠错页面
     */
    public String mCorrectState;
    /**
     * 字体大小
     */
    public float mFontSize = PaperUtil.sDefaultFontSize;
    /**
     * 试卷类型
     */
    public int mPaperType;
    /**
     * 是否显示目录模式
     */
    public boolean mShowCata = false;
    /**
     * 目录标题
     */
    public String mCataString;
    /**
     * 是否从组卷进入
     */
    public boolean isFromZuJuan;
    /**
     * Plain values with no link to mPaperState; nothing here limits mAnnotationComplete to a
     * range.
     */
    public boolean mCanAnnotation;
    public int mAnnotationComplete;

    public int getAnnotationComplete() {
        return mAnnotationComplete;
    }

    public void setAnnotationComplete(int annotationComplete) {
        this.mAnnotationComplete = annotationComplete;
    }

    public boolean isCanAnnotation() {
        return mCanAnnotation;
    }

    public void setCanAnnotation(boolean canAnnotation) {
        this.mCanAnnotation = canAnnotation;
    }

    /**
     * 是否显示试卷的“按题型”和“按难度”标识
     */
    public boolean mShowQuestionType = true;
    /**
     * 试卷用途
     */
    public String mUseFor;

    /**
     * Leaves mPaperState at its initial PAPER_STATE_ANSWERING without calling setPaperState(), and
     * sets mCorrectState to "n" instead of null.
     */
    public PaperStateBean() {
        mCorrectState = "n";
    }

    public PaperStateBean(boolean isShowAnalysis, boolean isShowExplain, String correctState) {
        mIsShowAnalysis = isShowAnalysis;
        mIsShowExplain = isShowExplain;
        mCorrectState = correctState;
        setPaperState();
    }

    /**
     * Delegates with an empty catalogue title and the question-type marks shown.
     */
    public PaperStateBean(int paperType, boolean isShowAnalysis, boolean isShowExplain, String correctState, float fontSize, boolean showCata) {
        this(paperType, isShowAnalysis, isShowExplain, correctState, fontSize, showCata, "", true);
    }

    public PaperStateBean(int paperType, boolean isShowAnalysis, boolean isShowExplain, String correctState, float fontSize, boolean showCata, String cataString, boolean showQuestionType) {
        mIsShowAnalysis = isShowAnalysis;
        mIsShowExplain = isShowExplain;
        mFontSize = fontSize;
        mCorrectState = correctState;
        // Checked after the assignment, so a size such as 0f or -2f is replaced by
        // PaperUtil.sDefaultFontSize, while a positive value is kept as given.
        if (fontSize <= 0) {
            mFontSize = PaperUtil.sDefaultFontSize;
        }
        mPaperType = paperType;
        mShowCata = showCata;
        mCataString = cataString;
        mShowQuestionType = showQuestionType;
        // Must run after both flags are assigned, because it reads them to choose mPaperState.
        setPaperState();
    }

    public int getPaperState() {
        return mPaperState;
    }

    /**
     * Maps the two flags to a state: neither set gives 0, explain only gives 3, analysis only
     * gives 1, and both give 2. For example, analysis true and explain false yields
     * PAPER_STATE_CAN_NOT_ANSWER.
     */
    public void setPaperState() {
        if (!mIsShowAnalysis) {
            if (mIsShowExplain) {
                this.mPaperState = PAPER_STATE_ANSWERING_SHOW_ANSWER;
            } else {
                this.mPaperState = PAPER_STATE_ANSWERING;
            }
        } else {
            if (!mIsShowExplain) {
                this.mPaperState = PAPER_STATE_CAN_NOT_ANSWER;
            } else {
                this.mPaperState = PAPER_STATE_ANALYSIS;
            }
        }
    }

    /**
     * Overrides the derived state without touching the flags; a later setIsShowAnalysis or
     * setIsShowExplain call recomputes it and discards this value.
     */
    public void setPaperState(int paperState) {
        this.mPaperState = paperState;
    }


    public boolean isAnalysisState() {
        // True only for state 2, which setPaperState() picks when both flags are true, or which
        // setPaperState(2) sets directly.
        return this.mPaperState == PAPER_STATE_ANALYSIS;
    }

    public float getFontSize() {
        return mFontSize;
    }

    /**
     * Unlike the constructors, applies no fallback, so 0 or a negative size is stored as given.
     */
    public void setFontSize(float fontSize) {
        this.mFontSize = fontSize;
    }

    public int getPaperType() {
        return mPaperType;
    }

    public void setPaperType(int paperType) {
        this.mPaperType = paperType;
    }

    public boolean isShowCata() {
        return mShowCata;
    }

    public void setShowCata(boolean showCata) {
        this.mShowCata = showCata;
    }

    public String getCataString() {
        return mCataString;
    }

    public void setCataString(String cataString) {
        this.mCataString = cataString;
    }

    public boolean isShowQuestionType() {
        return mShowQuestionType;
    }

    public void setShowQuestionType(boolean showQuestionType) {
        mShowQuestionType = showQuestionType;
    }

    public String getUseFor() {
        return mUseFor;
    }

    public void setUseFor(String useFor) {
        mUseFor = useFor;
    }

    public boolean isShowAnalysis() {
        return mIsShowAnalysis;
    }

    public void setIsShowAnalysis(boolean isShowAnalysis) {
        this.mIsShowAnalysis = isShowAnalysis;
        setPaperState();
    }

    public boolean isShowExplain() {
        return mIsShowExplain;
    }

    public void setIsShowExplain(boolean isShowExplain) {
        this.mIsShowExplain = isShowExplain;
        setPaperState();
    }

}
