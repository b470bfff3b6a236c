/*
 * Binds student result rows, reading the current student from CorrectErrorJobActivity and
 * highlighting that student's name. A rate mode fixed at construction decides whether the second
 * label shows the correct rate or the system score, and whether the third label is shown. The
 * proofread flag switches the dot icon and status label between two looks.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.MyApplication;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.framework.util.StringUtil;
import com.zaltano.smartscool.k12_teacher.entity.bean.ResultStaticBean;
import com.zaltano.smartscool.k12_teacher.paper.CorrectErrorJobActivity;

import app.databinding.SearchCorrectItemBinding;

import java.util.List;

public class StudentResultAdapter extends BaseRecyclerAdapter<ResultStaticBean.ListBean> {

    private boolean rateMode; //是否是正确率模式，false为总分
    private ResultStaticBean.ListBean currentStudent;

    public StudentResultAdapter(Context context, List<ResultStaticBean.ListBean> dataList, int itemLayoutId, View.OnClickListener onClickListener, boolean isRateMode) {
        super(context, dataList, itemLayoutId, onClickListener);
        rateMode = isRateMode;
    }

    @Override
    public void setItemData(BaseViewHolder holder, int position, ResultStaticBean.ListBean bean) {
        // Casting mContext requires this adapter to be created with a CorrectErrorJobActivity; any
        // other context throws ClassCastException. The current student is read again on every
        // bind, so the highlight follows the activity's selection after a refresh.
        currentStudent = ((CorrectErrorJobActivity)mContext).currentStudent;
        SearchCorrectItemBinding binding = (SearchCorrectItemBinding) holder.getBinding();
        binding.labelOne.setText(bean.getStudentName());

        // With no current student, every name is drawn in the plain color.
        if(currentStudent != null){
            if(bean.getStudentId() == currentStudent.getStudentId()){
                binding.labelOne.setTextColor(mContext.getResources().getColor(R.color.c1));
            }else{
                binding.labelOne.setTextColor(mContext.getResources().getColor(R.color.black));
            }
        }else{
            binding.labelOne.setTextColor(mContext.getResources().getColor(R.color.black));
        }

        if (!TextUtils.isEmpty(bean.className)) {
            binding.titleText.setText(bean.className);
        } else {
            // When the item has no class name, the grade and class names held by MyApplication are
            // joined instead.
            binding.titleText.setText(MyApplication.getInstance().getGradeName() + MyApplication.getInstance().getClassName());
        }
        // In rate mode the label shows getRightRateStr(); otherwise it shows "-" when correctState
        // is "n", and else the total score passed through formatZeroDecimalPoint.
        binding.labelTwo.setText(String.format("%s：%s", rateMode ? "正确率" : "系统算分", rateMode ? bean.getRightRateStr() : "n".equals(bean.getCorrectState()) ? "-" : StringUtil.formatZeroDecimalPoint(bean.getTotalScore())));
        binding.labelThree.setText("座号: " + bean.getSeatNo());
        if (rateMode){
            binding.labelThree.setVisibility(View.GONE);
        }else{
            binding.labelThree.setVisibility(View.VISIBLE);
        }
        binding.labelThree.setText(String.format("教师算分：%s", StringUtil.formatZeroDecimalPoint(bean.teaCorrectTotalScore)));
        // isAmendment picks between two sets of dot background, label text, label background and
        // text color.
        if (bean.isAmendment) {
            binding.icon.setBackground(mContext.getResources().getDrawable(com.zaltano.smartscool.k12_teacher.R.drawable.black_dot_bg));
            binding.labelFour.setText("已校对");
            binding.labelFour.setBackground(mContext.getResources().getDrawable(com.zaltano.smartscool.k12_teacher.R.drawable.btn_correct_statu_true));
            binding.labelFour.setTextColor(mContext.getResources().getColor(R.color.black2));
        }else{
            binding.icon.setBackground(mContext.getResources().getDrawable(com.zaltano.smartscool.k12_teacher.R.drawable.red_dot_bg));
            binding.labelFour.setText("未校对");
            binding.labelFour.setBackground(mContext.getResources().getDrawable(com.zaltano.smartscool.k12_teacher.R.drawable.btn_correct_statu_nofinish));
            binding.labelFour.setTextColor(mContext.getResources().getColor(R.color.r1));
        }

        binding.container.setTag(bean);
        binding.container.setOnClickListener(mOnClickListener);

    }
}
