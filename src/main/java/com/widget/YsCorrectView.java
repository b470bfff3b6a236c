/*
 * Shows one question's marking result over a zone of a paper image, as a right, wrong or half icon
 * or as score text, sized to the zone's scaled width. initResult turns the Question into an
 * integer state, setResult draws that state, and onClick advances it and writes it back into the
 * Question. In score mode, taps on subjective questions go to OnScoreClickListener.onScoreClick
 * instead. All other taps speak a text, mark the question edited and call onResultChange. Drawing
 * needs mZonesBean, so a view built without zones shows nothing until setResult supplies one.
 */
package com.widget;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.accutils.SpeechUtils;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.model.smartbean.TmatrixCorrectBean;
import com.zaltano.acc369common.ui.paper.PaperUtil;
import com.zaltano.framework.util.StringUtil;

import app.util.DensityUtil;

/**
 * 批阅图片选中结果背景
 */
public class YsCorrectView extends FrameLayout implements View.OnClickListener {
    public ImageView mIvResult;
    public TextView mTvScore;
    public TmatrixCorrectBean.ZoneListBean.ZonesBean mZonesBean;
    /**
     * 图片转的文件的 图片像素和图片真实像素比例
     */
    public float convertRatio;
    /**
     * State index set by initResult: 0 for correct, 1 for wrong, 2 for half-right. onClick
     * advances it and uses it to index answerState and answerResult.
     */
    public int result = 0;
    public String[] answerState = {"","",""};
    public String[] answerResult = {"","",""};
    public Question mQuestion;
    public FrameLayout mFrameLayout;
    private OnScoreClickListener scoreClickListener;
    public String paperFormat;

    /**
     * This constructor leaves paperFormat null, so initResult always picks the non-a3 background.
     * mZonesBean also stays null, so nothing is drawn until the two-argument setResult is called.
     */
    public YsCorrectView(@NonNull Context context,Question question) {
        super(context);

        this.mQuestion = question;
        View view = LayoutInflater.from(context).inflate(R.layout.ys_correct_view_layout, this);
        mIvResult = view.findViewById(R.id.image);
        mTvScore = view.findViewById(R.id.tv_score);
        mFrameLayout = view.findViewById(R.id.frameLayout);
        mFrameLayout.setOnClickListener(this);
        initResult(mQuestion);
    }

    public YsCorrectView(@NonNull Context context, Question question, TmatrixCorrectBean.ZoneListBean.ZonesBean zonesBean, float convertRatio, String paperFormat, OnScoreClickListener scoreClickListener) {
        super(context);
        this.mQuestion = question;
        this.convertRatio = convertRatio;
        this.mZonesBean = zonesBean;
        this.paperFormat = paperFormat;
        this.scoreClickListener = scoreClickListener;
        View view = LayoutInflater.from(context).inflate(R.layout.ys_correct_view_layout, this);
        mIvResult = view.findViewById(R.id.image);
        mTvScore = view.findViewById(R.id.tv_score);
        mFrameLayout = view.findViewById(R.id.frameLayout);



        initResult(mQuestion);
        // setResult runs right after initResult, so the displayed icon or score matches the
        // question as soon as the view is built.
        setResult(mQuestion);

        mFrameLayout.setOnClickListener(this);
    }



    /**
     * In score mode the PaperUtil checks decide the index. In no-score mode, if answerState
     * matches none of the compared values, result keeps its previous value.
     */
    private void initResult(Question question) {
        mFrameLayout.setBackgroundResource("".equals(paperFormat)?R.drawable.bg_correct_img_a3:R.drawable.bg_correct_img);
        if (!question.isNoScoreMode) {
            if (PaperUtil.isAnswerCorrect(question)){
                result=0;
            } else if (PaperUtil.isHalfRightSubjective(question)){
                result=2;
            } else {
                result=1;
            }
        }else{
            if ("".equals(question.answerState)){
                result=0;
            } else if ("".equals(question.answerState)){
                result=1;
            } else if ("".equals(question.answerState)){
                result=2;
            }
        }
    }

    private void isShowScore(boolean flag){
        if (flag){
            ViewGroup.LayoutParams params =  mTvScore.getLayoutParams();
            // Width follows the zone's scaled size. For example, w 100, scale 0.5 and convertRatio
            // 2 give 100 px, and the int cast drops any fraction.
            params.width = (int) (mZonesBean.w * mZonesBean.scale * convertRatio);
            params.height = DensityUtil.dip2px(getContext(), "".equals(paperFormat)?16:32);
            mTvScore.setVisibility(VISIBLE);
            mIvResult.setVisibility(GONE);
            mTvScore.setLayoutParams(params);
        }else {
            ViewGroup.LayoutParams layoutParams = mIvResult.getLayoutParams();
            layoutParams.width = (int) (mZonesBean.w * mZonesBean.scale * convertRatio);
            layoutParams.height = DensityUtil.dip2px(getContext(), "".equals(paperFormat)?15:30);
            mIvResult.setVisibility(VISIBLE);
            mTvScore.setVisibility(GONE);
            mIvResult.setLayoutParams(layoutParams);
        }
    }

    public void setResult(TmatrixCorrectBean.ZoneListBean.ZonesBean zonesBean, Question mQuestion) {
        mZonesBean = zonesBean;
        setResult(mQuestion);
    }

    public void setResult(Question q) {
        mQuestion = q;
        // Without a zone there is no width to size against, so the method returns early. mQuestion
        // is still replaced first.
        if (mZonesBean == null) {
            return;
        }
        if (!q.isNoScoreMode) {
            if (PaperUtil.isAnswerCorrect(mQuestion)){
                isShowScore(false);
                mIvResult.setImageResource(R.drawable.icon_correct_right);
            } else if (PaperUtil.isHalfRightSubjective(mQuestion)){
                isShowScore(true);
                // Shows the question's score minus curAnnotationsScore; for example, 5 and 2
                // display as 3. A string that Double.parseDouble cannot read throws
                // NumberFormatException here.
                mTvScore.setText(String.format("%s",StringUtil.formatZeroDecimalPoint(Double.parseDouble(q.getAnswerScoreString())-Double.parseDouble(q.curAnnotationsScore))));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the text shrinks between 4sp and
                    // 13sp in 2sp steps. The method exists only from API 26, hence the version
                    // guard.
                    mTvScore.setAutoSizeTextTypeUniformWithConfiguration(4,13,2,2);

                }
            } else {
                isShowScore(false);
                mIvResult.setImageResource(R.drawable.icon_correct_wrong);
            }
        } else {
            // 'e' draws the wrong icon and 'h' the half icon. Any other state falls to the right
            // icon.
            switch (mQuestion.answerState) {
                case "e":
                    isShowScore(false);
                    mIvResult.setImageResource(R.drawable.icon_correct_wrong);
                    break;
                case "h":
                    isShowScore(false);
                    mIvResult.setImageResource(R.drawable.icon_correct_half);
                    break;
                default:
                    isShowScore(false);
                    mIvResult.setImageResource(R.drawable.icon_correct_right);
                    break;
            }
        }
        //设置透明度
        setAlpha(1.0f);
    }

    /**
     * Used as the modulus when cycling result, so subjective questions get three states and other
     * questions two.
     */
    public int getScoreType(){
        return PaperUtil.isSubjectiveQuestion(mQuestion) ? 3 : 2;
    }

    @Override
    public void onClick(View v) {
        // Score-mode subjective questions change no state here. The listener gets the question and
        // this view and handles scoring itself.
        if(!mQuestion.isNoScoreMode && PaperUtil.isSubjectiveQuestion(mQuestion)){
            if(scoreClickListener!=null){
                scoreClickListener.onScoreClick(mQuestion,this);

            }
            return;
        }

        //判断是选择题还是主观题
        if (!PaperUtil.isSubjectiveQuestion(mQuestion)) {
            //选中为错误，再次点为正确
            if ("".equals(mQuestion.answerState)) {
                // Objective questions toggle between result 1 and result 0 according to the
                // current answerState.
                result = 1;
                mQuestion.answerState = "";
            } else {
                result = 0;
                mQuestion.answerState = "";
            }
        } else {
                // The pre-increment updates result before the modulus. With 3 states, result 2
                // becomes 3 % 3 = 0 and result 0 becomes 1, so subjective answers cycle 0, 1, 2,
                // 0.
                result = ++result % getScoreType();
                mQuestion.answerState = answerState[result];
        }

        // result is below getScoreType, which is at most 3, so the index stays within the
        // three-entry array.
        SpeechUtils.getInstance().speakText(answerResult[result]);
        setResult(mQuestion);
        // isEdited is set before onResultChange, so the listener already sees the question as
        // edited.
        mQuestion.isEdited = true;
        if(scoreClickListener!=null){
            scoreClickListener.onResultChange();
        }
    }

    /**
     * 回调接口
     */
    public interface OnScoreClickListener {
        /**
         * Receives taps on score-mode subjective questions. onResultChange fires after every other
         * tap has updated the question.
         */
        void onScoreClick(Question q,YsCorrectView ysCorrectView);
        void onResultChange();
    }
}
