/*
 * Binds leave records into list rows. It turns one-letter leave type and audit state codes into
 * display text, and shows times as dates with a half-day marker. Each row's item layout carries
 * its adapter position as its tag and sends clicks to the listener given to the constructor.
 */
package app.adapter;

import android.content.Context;
import android.view.View;

import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.framework.util.DatetimeUtil;
import com.zaltano.smartscool.k12_teacher.entity.response.UserLeaveListResponse;

import app.databinding.UserLeaveListItemBinding;

import java.util.List;

public class LeaveAdapter extends BaseRecyclerAdapter<UserLeaveListResponse.DataBean> {
    /**
     * The same listener the base class receives, kept here so setItemData can attach it to each
     * row.
     */
    public View.OnClickListener clickListener;
    /**
     * Holds the binding of the most recently bound row; each setItemData call reassigns it.
     */
    private UserLeaveListItemBinding binding;
    private Context context;

    public LeaveAdapter(Context context, List<UserLeaveListResponse.DataBean> data, int layoutId, View.OnClickListener clickListener) {
        super(context, data, layoutId, clickListener);
        this.context = context;
        this.clickListener = clickListener;
    }

    @Override
    public void setItemData(BaseViewHolder holder, int position, UserLeaveListResponse.DataBean model) {
        binding = (UserLeaveListItemBinding) holder.getBinding();
        // The tag is the int position, not the model, so the listener has to look the record up in
        // the adapter's list.
        binding.itemLayout.setTag(position);
        binding.itemLayout.setOnClickListener(clickListener);
        binding.sixthText.setText(model.getLeaveName());
        String value = "";
        // getLeaveType() must not be null, since a switch on a null String throws
        // NullPointerException. Codes not listed fall to the default, which shows the same text as
        // "s".
        switch (model.getLeaveType()) {
            case "n":
                value = "年假";
                break;
            case "b":
                value = "病假";
                break;
            case "s":
                value = "事假";
                break;
            case "h":
                value = "婚假";
                break;
            case "d":
                value = "丧假";
                break;
            case "p":
                value = "哺乳假";
                break;
            case "t":
                value = "调休";
                break;
            case "y":
                value = "陪产假";
                break;
            case "c":
                value = "产假";
                break;
            default:
                value = "事假";
                break;
        }
        // Type "s" picks the first label and any other type picks the second. The second label has
        // one space after its colon rather than two.
        if ("s".equals(model.getType())) {
            binding.fifthText.setText("请假类型:  " + value);
        } else {
            binding.fifthText.setText("销假类型: " + value);
        }
        // Each time shows only its date part, followed by whatever DatetimeUtil.getAM_PM returns
        // for the same time.
        binding.fourthText.setText("请假时间:  " + DatetimeUtil.getFormatDatetime(model.getBeginTime(), "yyyy-MM-dd") + DatetimeUtil.getAM_PM(model.getBeginTime()));
        binding.thirdText.setText("结束时间:  " + DatetimeUtil.getFormatDatetime(model.getEndTime(), "yyyy-MM-dd") + DatetimeUtil.getAM_PM(model.getEndTime()));
        binding.firstText.setText(DatetimeUtil.getFormatDatetime(model.getCreateTime(), "yyyy-MM-dd"));

        String stateValue = "";
        // getAuditState() must not be null, for the same reason. The default branch shows 审批中
        // with the same color as "i".
        switch (model.getAuditState()) {
            case "w":
                stateValue = "待审批";
                binding.secondText.setTextColor(context.getResources().getColor(R.color.g1));
                break;
            case "i":
                stateValue = "审批中";
                binding.secondText.setTextColor(context.getResources().getColor(R.color.b1));
                break;
            case "p":
                stateValue = "已同意";
                binding.secondText.setTextColor(context.getResources().getColor(R.color.g1));
                break;
            case "n":
                stateValue = "已拒绝";
                binding.secondText.setTextColor(context.getResources().getColor(R.color.r1));
                break;
            case "r":
                stateValue = "已撤销";
                binding.secondText.setTextColor(context.getResources().getColor(R.color.black3));
                break;
            default:
                stateValue = "审批中";
                binding.secondText.setTextColor(context.getResources().getColor(R.color.b1));
                break;


        }
        // Every branch sets stateValue, so its empty starting value never shows.
        binding.secondText.setText(stateValue);

    }

}
