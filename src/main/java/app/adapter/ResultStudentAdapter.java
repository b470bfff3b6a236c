/*
 * Binds student result rows for a recycler list, showing name, student number, a number taken from
 * the row position and the total score. The bean is set as the tag of the content layout together
 * with the shared click listener.
 */
package app.adapter;

import android.content.Context;
import android.view.View;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.smartscool.k12_teacher.entity.bean.ResultStaticBean;

import app.databinding.ResultStaticInnerBinding;

import java.util.List;

public class ResultStudentAdapter extends BaseRecyclerAdapter<ResultStaticBean.ListBean>{

	public ResultStudentAdapter(Context mContext, List<ResultStaticBean.ListBean> mDataList, int mCurrentViewType, View.OnClickListener mOnClickListener) {
		super(mContext, mDataList, mCurrentViewType, mOnClickListener);
	}

	public ResultStaticInnerBinding binding;

	@Override
	public void setItemData(BaseViewHolder holder, int position, ResultStaticBean.ListBean itemData) {
		binding = (ResultStaticInnerBinding)holder.getBinding();
		// The icon is hidden on every bind, so a recycled row never shows it.
		binding.iconImage.setVisibility(View.GONE);
		binding.titleText.setText(itemData.getStudentName());
		binding.subtitleText.setText(itemData.getStudentNo());
		// The shown number is the one-based row position; for example, position 0 shows "1". It
		// follows list order and does not depend on the score.
		binding.scoreText.setText(String.valueOf(position+1));
		binding.footerText.setText(""+itemData.getTotalScore());
		binding.contentLayout.setTag(itemData);
		binding.contentLayout.setOnClickListener(mOnClickListener);

	}
}
