/*
 * Supplies the fixed left-hand column of a two-part table in a RecyclerView. Row 0 is a header
 * cell, and every later row shows one value cell taken from the first entry of that row's
 * formBeans. One column width is computed in the constructor and used by every cell, and
 * setItemData relies on onCreateViewHolder having chosen the matching layout for each position.
 */
package com.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.data.FormDataBean;
import com.zaltano.acc369common.databinding.AdapterFormLeftItemBottomBinding;
import com.zaltano.acc369common.databinding.AdapterFormLeftItemTopBinding;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.framework.util.CollectionUtil;

import app.util.DensityUtil;

import java.util.List;

import androidx.databinding.DataBindingUtil;

public class BaseFormLeftAdapter extends BaseRecyclerAdapter<FormDataBean> {
    /**
     * Column width in pixels, set once from the data present at construction; nothing in this
     * class recomputes it.
     */
    public int width;
    public OnFormClickListener mFormClickListener;

    public BaseFormLeftAdapter(Context context, List<FormDataBean> data, View.OnClickListener onClickListener) {
        super(context, data, 0, onClickListener);
        width = getFormEvenWidth();
    }

    public int getTopHeight() {
        return DensityUtil.dp2px(mContext, 60);
    }

    /**
     * Example: a 1080 px screen minus 40 dp (120 px at density 3) leaves 960 px. Three columns in
     * the first row give 320 px each, while seven columns take the default branch and give 960 / 5
     * = 192 px. A first row with no columns also takes the default branch.
     */
    public int getFormEvenWidth() {
        if (CollectionUtil.isEmpty(mDataList)) {
            return 0;
        }
        FormDataBean bean = mDataList.get(0);
        int count = bean.formBeans.size();
        switch (count) {
            case 1:
            case 2:
            case 3:
            case 4:
                return (DensityUtil.getScreenWidth(mContext) - DensityUtil.dp2px(40)) / count;
            default:
                return (DensityUtil.getScreenWidth(mContext) - DensityUtil.dp2px(40)) / 5;
        }
    }

    public int getFormLeftBottomLayout() {
        return R.layout.adapter_form_left_item_bottom;
    }

    public int getFormLeftTopLayout(){
        return R.layout.adapter_form_left_item_top;
    }

    /**
     * Every position has its own view type, so only position 0 gets the header layout, and holders
     * are only reused for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType==0){
            ViewDataBinding bin = DataBindingUtil.inflate(mInflater, getFormLeftTopLayout(), parent, false);
            BaseViewHolder baseViewHolder = new BaseViewHolder(bin.getRoot());
            baseViewHolder.setBinding(bin);
            return baseViewHolder;
        }else{
            ViewDataBinding bin = DataBindingUtil.inflate(mInflater, getFormLeftBottomLayout(), parent, false);
            BaseViewHolder baseViewHolder = new BaseViewHolder(bin.getRoot());
            baseViewHolder.setBinding(bin);
            return baseViewHolder;
        }
    }

    /**
     * Any position other than 0 is cast to the bottom binding, so an override of
     * getFormLeftBottomLayout must keep a layout of that binding class or also override this
     * method.
     */
    @Override
    public void setItemData(BaseViewHolder baseViewHolder, int position, FormDataBean data) {

        if (position == 0) {
            AdapterFormLeftItemTopBinding binding = (AdapterFormLeftItemTopBinding) baseViewHolder.getBinding();
            binding.llLeftTop.setLayoutParams(new LinearLayout.LayoutParams(width, getTopHeight()));
            binding.tvLeftTop.setText(data.formBeans.get(0).title);
            binding.tvLeftTop.setBackgroundColor(mContext.getResources().getColor(R.color.recorrect_list_bg));
        } else {
            AdapterFormLeftItemBottomBinding binding = (AdapterFormLeftItemBottomBinding) baseViewHolder.getBinding();
            binding.tvLeftBottom.setLayoutParams(new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
            binding.tvLeftBottom.setText(data.formBeans.get(0).value);
            // Odd positions are white and even ones use the list background, so the first data row
            // (position 1) is white.
            binding.tvLeftBottom.setBackgroundColor(mContext.getResources().getColor(position % 2 != 0 ? R.color.white : R.color.recorrect_list_bg));
            // The tag holds the data-row index without the header, e.g. position 3 → 2, for the
            // click listener to read.
            binding.tvLeftBottom.setTag(position - 1);
            binding.tvLeftBottom.setOnClickListener(mOnClickListener);

        }
    }
}
