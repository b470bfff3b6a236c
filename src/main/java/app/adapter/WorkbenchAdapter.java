/*
 * Lays out workbench sections: each row shows its title above a four-column grid of entries, and
 * that grid is built by WorkbenchItemAdapter.
 */
package app.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.bean.WorkbeanchModel;

import app.databinding.AdapterWorkbenchModelItemBinding;

import java.util.List;

public class WorkbenchAdapter extends BaseRecyclerAdapter<WorkbeanchModel>{

    /**
     * Holds the binding of the most recently bound row; each bind replaces it.
     */
    public AdapterWorkbenchModelItemBinding binding;

    public WorkbenchAdapter(Context context, List<WorkbeanchModel> data, int layoutId, View.OnClickListener clickListener) {
        super(context, data, layoutId, clickListener);
    }

    @Override
    public void setItemData(BaseViewHolder holder, int position, WorkbeanchModel model) {
        binding = (AdapterWorkbenchModelItemBinding) holder.getBinding();
        binding.tvTitle.setText(model.title);
        // A new grid manager and item adapter are made on every bind, so a recycled row never
        // keeps the previous section's entries. Both levels share mOnClickListener, so one
        // listener receives taps on every entry.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(mContext,4));
        WorkbenchItemAdapter adapter = new WorkbenchItemAdapter(mContext,model.datas,R.layout.adapter_workbench_item_layout,mOnClickListener);
        binding.recyclerView.setAdapter(adapter);
    }

}
