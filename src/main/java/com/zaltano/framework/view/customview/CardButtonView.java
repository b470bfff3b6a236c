/*
 * Builds one numbered cell of an answer card for a question. initView inflates the cell layout and
 * styles its top label in one of two ways: as a result badge when analysis is shown, or as a plain
 * numbered button otherwise. It then stores the index and question as tags and attaches the click
 * listener, so a shared listener can tell cells apart. Without a listener or a question, the cell
 * is inflated but left unstyled, untagged and unclickable.
 */
package com.zaltano.framework.view.customview;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.ui.paper.PaperUtil;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.util.StringUtil;

public class CardButtonView extends RelativeLayout{
	public final int BTN_RES_ID_NORMAL = R.drawable.bg_answer_card_normal2;
	public final int BTN_RES_ID_NO_ANSWER = R.drawable.card_bg_null;
	public final int BTN_RES_ID_CHOOSE = R.drawable.bg_answer_card_choose2;
	public final int BTN_RES_ID_RIGHT = R.drawable.card_bg_true;
	public final int BTN_RES_ID_HALF_RIGHT = R.drawable.bg_answer_card_half_right;
	public final int BTN_RES_ID_HALF_RIGHT2 = R.drawable.bg_answer_card_half_right2;
	public final int BTN_RES_ID_WRONG = R.drawable.card_bg_wrong;
	/**
	 * Position used as the cell's label when the question has no questionNoStr; it is also stored
	 * under the btn_answer_label tag.
	 */
	public int index;
	/**
	 * Set only in analysis mode, for an empty answer that is either objective or subjective with
	 * answerState "u" or null.
	 */
	public boolean isNoAnswer;
	private Context mContext;
	private View.OnClickListener mClickListener;
	private Question currQuestion;
	private boolean isShowAnalysis;
	
	public CardButtonView(Context context, Question question, int index, boolean isShowAnalysis,
                          View.OnClickListener clickListener) {
		super(context);
		mContext = context;
		currQuestion = question;
		this.index = index;
		this.isShowAnalysis = isShowAnalysis;
		mClickListener = clickListener;
		initView(context);
	}
	
	private void initView(Context context) {
		LayoutInflater.from(context).inflate(R.layout.card_button_layout, this,true);
		TextView btn_top = (TextView) findViewById(R.id.btn_top);
		TextView btn_bottom = (TextView) findViewById(R.id.btn_bottom);
		if (mClickListener == null) {
			return;
		}
		if (currQuestion == null) {
			return;
		}
		
		if (isShowAnalysis) {//显示题目解析
            int height = AppUtil.dip2px(context, 35);
            int width = AppUtil.dip2px(context, 35);
			LinearLayout.LayoutParams btnParams = new LinearLayout.LayoutParams(width, height);
			// These margins are in pixels, not dp.
			btnParams.setMargins(0, 10, 0, 10);
			btn_top.setLayoutParams(btnParams);
			if (!TextUtils.isEmpty(currQuestion.questionNoStr)) {
				btn_bottom.setText(currQuestion.questionNoStr);
			}else{
				btn_bottom.setText(""+index);
			}
			
			// The checks run in order, so a correct answer wins over half-right and empty, and
			// anything matching none of them is drawn as wrong.
			if (PaperUtil.isAnswerCorrect(currQuestion)) {//正确的题目
				btn_top.setText("");
				btn_top.setBackgroundResource(BTN_RES_ID_RIGHT);
			}else if(PaperUtil.isHalfRightSubjective(currQuestion)){
				btn_top.setTextColor(context.getResources().getColor(R.color.text_color_paper));
                btn_top.setBackgroundResource(BTN_RES_ID_HALF_RIGHT2);
                // Shows the deducted points, e.g. a score of 5 with 3.5 annotated gives "-"
                // followed by 1.5 as formatted by StringUtil; Float.valueOf throws if either
                // string is null or not numeric.
                btn_top.setText("-" + StringUtil.formatZeroDecimalPoint(Float.valueOf(currQuestion.answerScoreString) - Float.valueOf(currQuestion.curAnnotationsScore)));
			}else if(PaperUtil.isEmptyAnswer(currQuestion)){//未作答
				btn_top.setBackgroundResource(BTN_RES_ID_NO_ANSWER);
				btn_top.setTextColor(context.getResources().getColor(R.color.text_color_paper));
				btn_top.setText("");
				if (!PaperUtil.isSubjectiveQuestion(currQuestion)) {//不是主观题目
					isNoAnswer = true;
				}else if ("u".equals(currQuestion.answerState)
						|| currQuestion.answerState == null) {//主观题没有标注
					isNoAnswer = true;
				}
			}else{
				btn_top.setText("");
				btn_top.setBackgroundResource(BTN_RES_ID_WRONG);
			}
			btn_bottom.setVisibility(View.VISIBLE);
		}else{//未显示解析
            int width = AppUtil.dip2px(context, 40);
            int height = AppUtil.dip2px(context, 40);
			// Width and height are both 40 dp, so their swapped order changes nothing.
			LinearLayout.LayoutParams btnParams = new LinearLayout.LayoutParams(height, width);
			btnParams.setMargins(0, 10, 0, 0);
			btn_top.setLayoutParams(btnParams);
			btn_top.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
			if (PaperUtil.isEmptyAnswer(currQuestion)) {
				btn_top.setBackgroundResource(BTN_RES_ID_NORMAL);
				btn_top.setTextColor(context.getResources().getColor(R.color.text_color_paper));
			}else{
				btn_top.setBackgroundResource(BTN_RES_ID_CHOOSE);
				btn_top.setTextColor(context.getResources().getColor(R.color.text_color_white));
			}
			if (!TextUtils.isEmpty(currQuestion.questionNoStr)) {
				btn_top.setText(currQuestion.questionNoStr);
			}else{
				btn_top.setText(""+index);
			}
			btn_bottom.setText("");
			btn_bottom.setVisibility(View.GONE);
		}

        // Clears any state list animator the label's style supplies, on API 21 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            btn_top.setStateListAnimator(null);
        }
		setTag(R.id.btn_answer_label,index);
		// Every cell gets this same id, so the id cannot tell cells apart; the index and question
		// tags can.
		setId(R.id.btn_answer_label);
		setTag(R.id.tag_question, currQuestion);
		setOnClickListener(mClickListener);
	}
}
