/*
 * Binds workbench entries into grid cells, each with an icon resource and a title. Each entry is
 * the cell's tag for the shared click listener.
 */
package app.adapter;

import android.content.Context;
import android.view.View;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.smartscool.k12_teacher.entity.bean.WorkbeachBean;

import app.databinding.WorkbenchItemBinding;

import java.util.List;

public class WorkbenchItemAdapter extends BaseRecyclerAdapter<WorkbeachBean>{

    /**
     * Binding of the most recently bound cell, replaced on each bind.
     */
    public WorkbenchItemBinding binding;

    public WorkbenchItemAdapter(Context context, List<WorkbeachBean> data, int layoutId, View.OnClickListener clickListener) {
        super(context, data, layoutId, clickListener);
    }

    @Override
    public void setItemData(BaseViewHolder holder, int position, WorkbeachBean itemDatum) {
        binding = (WorkbenchItemBinding) holder.getBinding();
        binding.iconView.setImageResource(itemDatum.icon);
        binding.titleView.setText(itemDatum.title);
        // Titles of five or more characters use 12 sp and shorter ones use 13 sp, so a
        // four-character title gets 13. Both branches set a size, so a recycled cell never keeps
        // the other size.
        if(itemDatum.title.length()>=5){
            binding.titleView.setTextSize(12);
        }else{
            binding.titleView.setTextSize(13);
        }
        binding.contentLayout.setTag(itemDatum);
        binding.contentLayout.setOnClickListener(mOnClickListener);
    }

}
