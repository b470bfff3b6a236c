/*
 * Binds each process step to a list row: it shows the step's type name as the title, rebuilds the
 * approver area with a single name view, and sets the dividers by position. The approver name
 * reads "我" (Chinese for "me") when it equals the logged-in user's name, and otherwise shows the
 * step's own name. The first row hides its right divider, and the last row hides its center
 * divider.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.MyApplication;
import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.response.ProcessResponse;

import app.databinding.ApproverListItemBinding;

import app.util.DensityUtil;

import java.util.List;

public class ProcessStepAdapter extends BaseRecyclerAdapter<ProcessResponse.DataBean> {
    /**
     * Same list passed to the superclass, kept here so setItemData can find the last position.
     */
    private List<ProcessResponse.DataBean> items;
    /**
     * Overwritten on every bind, so it only ever refers to the row bound most recently.
     */
    private ApproverListItemBinding binding;
    private Context context;

    public ProcessStepAdapter(Context context, List<ProcessResponse.DataBean> data, int itemLayoutId) {
        super(context, data, itemLayoutId);
        this.items = data;
        this.context = context;
    }

    @Override
    public void setItemData(BaseViewHolder holder, int position, ProcessResponse.DataBean itemData) {
        binding = (ApproverListItemBinding) holder.getBinding();
        binding.titleText.setText(itemData.getProcessTypeName());
        LinearLayout approver_list = binding.approverLayout;
        // Rows are reused by the recycler, so old approver views must be cleared first or each
        // rebind would stack another name view.
        approver_list.removeAllViews();
        View approver_view_item = View.inflate(context, R.layout.approver_name_item, null);
        TextView approver_name = (TextView) approver_view_item.findViewById(R.id.approver_name);
        if (MyApplication.getInstance().getUserData().getUserBean().getName().equals(itemData.getName())) {
            approver_name.setText("我");
        } else
            approver_name.setText(itemData.getName());
        approver_list.addView(approver_view_item);

        // INVISIBLE keeps the divider's space in the layout, while GONE below drops it.
        if (position == 0) {
            binding.rightDivider.setVisibility(View.INVISIBLE);
        } else {
            binding.rightDivider.setVisibility(View.VISIBLE);
        }
        if (position == items.size() - 1) {
            binding.centerDivider.setVisibility(View.GONE);
        } else {
            binding.centerDivider.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams params = binding.centerDivider.getLayoutParams();
            // Converts 34dp to pixels for this screen's density before applying it as the divider
            // height.
            params.height = DensityUtil.dp2px(context, 34.0F);
            binding.centerDivider.setLayoutParams(params);
        }
    }
}
