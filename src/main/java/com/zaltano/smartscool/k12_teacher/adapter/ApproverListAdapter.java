/*
 * Renders each approval-flow step as one recycler row. The step's processType picks the row title.
 * Each operator in the step gets a freshly inflated approver_name_item appended to approverLayout,
 * showing name, colored audit state and an optional note. A note too wide for its view is detected
 * after a 100 ms delay, and only then is it made clickable to open a dialog with the full text.
 * After the operator rows are built, the dividers are set by list position, and the center divider
 * is stretched to the measured height of the operator list.
 */
package com.zaltano.smartscool.k12_teacher.adapter;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.response.ReportLeaveResponse;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.framework.util.LogUtil;
import com.zaltano.framework.view.CommomDialog;
import com.zaltano.smartscool.k12_teacher.R;

import app.databinding.ApproverListItemBinding;
import app.util.DensityUtil;

import java.util.List;

public class ApproverListAdapter extends BaseRecyclerAdapter<ReportLeaveResponse.DataBean.ApListBean> {

    /**
     * Same list that is passed to the base adapter; only its size is read, to recognise the last
     * row when placing the center divider.
     */
    private List<ReportLeaveResponse.DataBean.ApListBean> approvers;
    private Context context;

    /**
     * Reassigned on every bind, so it only refers to the row currently being bound.
     */
    private ApproverListItemBinding binding;

    public ApproverListAdapter(Context context, List<ReportLeaveResponse.DataBean.ApListBean> list, int itemRes){
        super(context, list, itemRes);
        approvers = list;
        this.context = context;


    }

    @Override
    public void setItemData(BaseViewHolder holder, int position, ReportLeaveResponse.DataBean.ApListBean bean) {
        binding = (ApproverListItemBinding)holder.getBinding();

        String processType = bean.getProcessType();
        String title = "审批人";
        // Codes other than a, c and s keep the default approver title; a null processType makes
        // the string switch throw a NullPointerException.
        switch (processType){
            case "a"://审批人
                title = "审批人";
                break;
            case "c"://抄送
                title = "抄送";
                break;
            case "s"://发起人
                title = "发起人";
                break;
        }
        binding.titleText.setText(title);


        List<ReportLeaveResponse.DataBean.OperatorListBean> operatorListBean = bean.getOperatorListBean();

        LinearLayout approverLayout = binding.approverLayout;
        // Rows are recycled, so operator views from a previous bind are cleared before the list is
        // rebuilt; without this, names from earlier items would pile up.
        approverLayout.removeAllViews();

        for (int i = 0; i < operatorListBean.size(); i++) {
            ReportLeaveResponse.DataBean.OperatorListBean operator = operatorListBean.get(i);
            View nameItem = View.inflate(context, R.layout.approver_name_item,null);
            TextView approver_name = (TextView) nameItem.findViewById(R.id.approver_name);
            TextView approver_state = (TextView) nameItem.findViewById(R.id.approver_state);
            RelativeLayout rl_postil = (RelativeLayout) nameItem.findViewById(R.id.rl_postil);
            TextView postilTextView = (TextView) nameItem.findViewById(R.id.postil);
            TextView tvPostilDetail = (TextView) nameItem.findViewById(R.id.postil_detail);
            tvPostilDetail.setVisibility(View.GONE);
            LinearLayout ll_root = (LinearLayout)nameItem.findViewById(R.id.root);

            if (!TextUtils.isEmpty(operator.getAuditContent())){
                rl_postil.setVisibility(View.VISIBLE);
                postilTextView.setVisibility(View.VISIBLE);
                postilTextView.setText("批注:"+operator.getAuditContent());

                // Check after layout whether the note is cut off; only then offer the detail dialog
                Handler handler = new Handler();
                // The runnable goes to a Handler on the binding thread's Looper; 100 ms later the
                // TextView has normally been laid out, so getWidth no longer returns 0.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(isTextOverflowing(postilTextView)){
                            tvPostilDetail.setVisibility(View.VISIBLE);

                            // The click listener is attached only when the text overflows, so
                            // tapping a short note does nothing.
                            rl_postil.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    new CommomDialog(mContext, R.style.dialog, 0, operator.getAuditContent(), new CommomDialog.OnCloseListener() {
                                        @Override
                                        public void onClick(Dialog dialog, boolean confirm) {
                                            dialog.dismiss();
                                        }
                                    }).setOneButton(true).setPositiveButton("确定")
                                            .setTitle("批注内容").setCanCancel(true).show();
                                    LogUtil.e(operator.getAuditContent());
                                }
                            });
                        }
                    }
                },100);


            } else{
                rl_postil.setVisibility(View.GONE);
            }


            approver_name.setText(operator.getUserName());

            if (!TextUtils.isEmpty(operator.getAuditStateName())){
                // The text color depends on the state code: p is approved as noted, h and r share
                // black3, and any other code leaves the color as inflated.
                switch(operator.getAuditState()){
                    case "n":
                        approver_state.setTextColor(context.getResources().getColor(R.color.r1));
                        break;
                    case "i":
                        approver_state.setTextColor(context.getResources().getColor(R.color.b1));
                        break;
                    case "p"://2)p	审批通过
                        approver_state.setTextColor(context.getResources().getColor(R.color.g1));
                        break;
                    case "h":
                    case "r":
                        approver_state.setTextColor(context.getResources().getColor(R.color.black3));
                        break;
                }
                approver_state.setText(" ("+operator.getAuditStateName()+")  ");

                // Copy-to steps (c) hide both the state and the note, overriding the note
                // visibility set earlier in this loop.
                if ("c".equals(bean.getProcessType())) {
                    approver_state.setVisibility(View.GONE);
                    rl_postil.setVisibility(View.GONE);
                } else {
                    approver_state.setVisibility(View.VISIBLE);
                }

                // Runs after the switch, so this label forces black3 whatever color the state code
                // chose.
                if (operator.getAuditStateName().equals("已撤销")){
                    approver_state.setTextColor(context.getResources().getColor(R.color.black3));
                }
            }
            approverLayout.addView(nameItem);
        }

        //动态修改布局参数

        if (position == 0){
            // The first row hides its right divider with INVISIBLE rather than GONE, so the
            // divider keeps its space and the row layout does not shift.
            binding.rightDivider.setVisibility(View.INVISIBLE);
        } else {
            binding.rightDivider.setVisibility(View.VISIBLE);
        }


        if (position == approvers.size() - 1){
            // The last row has no following step, so its center divider is removed entirely.
            binding.centerDivider.setVisibility(View.GONE);
        } else {
            binding.centerDivider.setVisibility(View.VISIBLE);


            // UNSPECIFIED specs let the list report its full content height, because its real
            // layout size is not known yet during binding.
            approverLayout.measure(View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED)
            ,View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED));

            int width = approverLayout.getMeasuredWidth();
            int height = approverLayout.getMeasuredHeight();

            LogUtil.e("测量宽measure width=" + width + " 测量高height=" + height);
            ViewGroup.LayoutParams layoutParams = binding.centerDivider.getLayoutParams();
            // Divider height is the content height plus 16 dp; for example, 200 px measured at
            // density 2 gives 200 + 32 = 232 px.
            layoutParams.height = height + DensityUtil.dp2px(context, 16.0F);
            binding.centerDivider.setLayoutParams(layoutParams);

        }

    }
    /**
     * Compares the single-line pixel width of the whole text with the view's inner width. A width
     * of 300 with 10 px padding on each side leaves 280, so a text measuring 310 returns true.
     * Before layout getWidth is 0, so any non-empty text counts as overflowing, which is why the
     * caller waits.
     */
    public static boolean isTextOverflowing(TextView textView) {
        int availableWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
        float textWidth = textView.getPaint().measureText(textView.getText().toString());
        return textWidth > availableWidth;
    }
}
