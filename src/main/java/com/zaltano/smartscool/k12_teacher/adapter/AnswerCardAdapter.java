/*
 * Answer-card grid that numbers each question by its position field and draws it in one of three
 * styles. The styles are selected, corrected (position listed in correctedPositions), or the
 * default. Tapping a cell makes it the selection, redraws the grid and reports the tap to
 * clickListener.
 */
package com.zaltano.smartscool.k12_teacher.adapter;

import android.content.Context;
import android.view.View;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.smartscool.k12_teacher.R;

import app.databinding.QuestionListItemBinding;

import java.util.ArrayList;
import java.util.List;

public class AnswerCardAdapter extends BaseRecyclerAdapter<Question> {
  /**
   * Holds only the binding of the row bound last; each setItemData call overwrites it.
   */
  public QuestionListItemBinding binding;
  public BaseRecyclerAdapter.OnItemClickListener clickListener;
  public int selectedIndex = 0;
  /**
   * Matched as strings against question.position, so entries must be plain decimal text such as
   * "3"; null or empty means nothing is marked corrected.
   */
  public ArrayList<String> correctedPositions;

  public AnswerCardAdapter(Context context, int selectedPositon,
      List<Question> list, ArrayList<String> correctedPositions,
      int iteamLayoutId, BaseRecyclerAdapter.OnItemClickListener clickListener) {
    super(context, list, iteamLayoutId);
    selectedIndex = selectedPositon;
    this.clickListener = clickListener;
    this.correctedPositions = correctedPositions;
  }

  /**
   * Selection set from outside; every cell is redrawn so the old one loses its highlight.
   */
  public void setSelectedPosition(int position) {
    selectedIndex = position;
    notifyDataSetChanged();
  }

  @Override
  public void setItemData(BaseViewHolder holder, final int position,
      final Question question) {
    binding = (QuestionListItemBinding) holder.getBinding();
    binding.titleView.setText(question.position + "");
    // selectedIndex is an adapter index, while correctedPositions is matched on question.position.
    // The selected style wins over the corrected one.
    if(selectedIndex == position) {
      binding.titleView.setBackground(mContext.getResources().getDrawable(R.drawable.bg_answer_card_choose2));
      binding.titleView.setTextColor(mContext.getResources().getColor(R.color.white));
    } else {
      if(!CollectionUtil.isEmpty(correctedPositions) && correctedPositions.contains(String.valueOf(question.position))) {
        binding.titleView.setBackground(mContext.getResources().getDrawable(R.drawable.bg_answer_card_corrected));
        binding.titleView.setTextColor(mContext.getResources().getColor(R.color.text_correct_state_finish));
      } else {
        binding.titleView.setBackground(mContext.getResources().getDrawable(R.drawable.bg_answer_card_wrong2));
        binding.titleView.setTextColor(mContext.getResources().getColor(R.color.white));
      }
    }
    binding.rootFrame.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // The index is stored before redrawing so the tapped cell comes out highlighted.
        // clickListener must be non-null, since it is called directly.
        selectedIndex = position;
        notifyDataSetChanged();
        clickListener.onItemClick(position, question);
      }
    });
  }
}
