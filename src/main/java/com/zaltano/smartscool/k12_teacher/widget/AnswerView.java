/*
 * Shows one student's answer from an AnswerBean inside the inflated answer_layout_view. The name,
 * plus the time once answered, goes in one text view, and the answered state is shown through the
 * selected state. The answer text is visible only for answered objective items while showAnswer is
 * on. setShowAnswer re-applies the current bean, so toggling updates the view immediately. The
 * height is pinned to 40dp whenever the answer text is hidden and set to wrap_content otherwise.
 */
package com.zaltano.smartscool.k12_teacher.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.bean.AnswerBean;

import app.util.DensityUtil;

/**
 * 答案视图
 */
public class AnswerView extends FrameLayout {
	private TextView nameView;
	private TextView answerText;
	private LinearLayout container;
	private AnswerBean answerBean;
	private boolean showAnswer = true;

	public AnswerView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.answer_layout_view, this);
		nameView = findViewById(R.id.name);
		answerText = findViewById(R.id.answer);
		container = findViewById(R.id.layout);
	}

    public AnswerBean getAnswerBean() {
        return answerBean;
    }

    public void setAnswerBean(AnswerBean answerBean) {
        this.answerBean = answerBean;
		// The answer text is filled here, but its visibility is decided separately below.
		if(answerBean.isAnswered()){
			nameView.setText(answerBean.getName() + "\n" + answerBean.getTime());
			answerText.setText(answerBean.getAnswer());
			container.setSelected(true);
			nameView.setSelected(true);
		}else{
			nameView.setText(answerBean.getName());
			container.setSelected(false);
			nameView.setSelected(false);
		}
		if(answerBean.isObjective() && answerBean.isAnswered() && showAnswer){
			answerText.setVisibility(VISIBLE);
			answerText.setText(answerBean.getAnswer());
		}else{
			answerText.setVisibility(GONE);
		}
		if(!answerBean.isObjective() || !answerBean.isAnswered() || !showAnswer){
			// Requires the view to already carry LinearLayout params, since they are cast and
			// dereferenced without a null check.
			LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getLayoutParams();
			layoutParams.height = DensityUtil.dpToPx(40);
			setLayoutParams(layoutParams);
		}else if(getLayoutParams() != null){
			getLayoutParams().height = LayoutParams.WRAP_CONTENT;
			setLayoutParams(getLayoutParams());
		}
    }

    /**
     * 是否显示答案
     * @param showAnswer
     */
    public void setShowAnswer(boolean showAnswer){
		this.showAnswer = showAnswer;
		if(answerBean != null){
			setAnswerBean(answerBean);
		}
	}
}
