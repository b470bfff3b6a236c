/*
 * Supplies the scrolling right-hand part of the same table. Row 0 is a header and every later row
 * is a content row, each drawn by a custom view that receives the start index, a row index, this
 * adapter and the row's data. Cell width follows the same rule as the left adapter and is computed
 * once in the constructor, so the two columns share widths and alternating row colours. The public
 * builder methods make cells of that width. Plain cells are single TextViews, while related cells
 * expand into one TextView per class entry.
 */
package com.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.data.FormDataBean;
import com.zaltano.acc369common.data.FormTopBean;
import com.zaltano.acc369common.databinding.AdapterFormRightItemBottomBinding;
import com.zaltano.acc369common.databinding.AdapterFormRightItemTopBinding;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.framework.util.CollectionUtil;

import app.util.DensityUtil;

import java.util.List;

import androidx.databinding.DataBindingUtil;

public class BaseFormRightAdapter extends BaseRecyclerAdapter<FormDataBean> {
    public int width;
    /**
     * Kept separately because the base class is given null as its click listener.
     */
    public OnFormClickListener formClickListener;

    public BaseFormRightAdapter(Context context, List<FormDataBean> data,
                                OnFormClickListener onClickListener) {
        super(context, data, 0, null);
        width = getFormEvenWidth();
        this.formClickListener = onClickListener;
    }

    public int getTopHeight() {
        return DensityUtil.dp2px(60);
    }

    /**
     * This uses the same rule as the left adapter. For example, 960 px usable over 4 columns gives
     * 240 px, and five or more columns fall back to one fifth.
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


    /**
     * Builds a single centred 13 sp cell of the shared width that shows the top bean's value.
     */
    public View getUnRelateView(int realRow, int index, FormTopBean contentTopFormBean) {
        TextView textView = new TextView(mContext);
        textView.setLayoutParams(new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
        textView.setTextColor(mContext.getResources().getColor(R.color.black2));
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(13);
        textView.setText(contentTopFormBean.value);
        return textView;
    }

    /**
     * The value 1 is handed as the first argument to both setFromTopData and setFromContentData.
     * The left adapter shows entry 0 of each row.
     */
    public int getStartIndex() {
        return 1;
    }

    /**
     * Makes one cell per entry of data.classListBeans in a horizontal LinearLayout sized to its
     * content, so the group spans that count times width. The texts come from
     * formTopBean.formTopClassBeans by the same index, so that list needs at least as many entries
     * or get throws IndexOutOfBoundsException.
     */
    public View getRelateView(int realRow, int index, FormDataBean data, FormTopBean formTopBean) {
        LinearLayout ll = new LinearLayout(mContext);
        ll.removeAllViews();
        ll.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        for (int i = 0; i < data.classListBeans.size(); i++) {
            TextView textView = new TextView(mContext);
            textView.setLayoutParams(new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
            textView.setTextColor(mContext.getResources().getColor(R.color.black2));
            textView.setGravity(Gravity.CENTER);
            textView.setText(formTopBean.formTopClassBeans.get(i).valueText);
            textView.setTextSize(13);
            ll.addView(textView);
        }
        return ll;
    }

    public int getFormRightTopLayout(){
        return R.layout.adapter_form_right_item_top;
    }

    public int getFormRightBottomLayout(){
        return R.layout.adapter_form_right_item_bottom;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            ViewDataBinding bin = DataBindingUtil.inflate(mInflater, getFormRightTopLayout(), parent, false);
            BaseViewHolder baseViewHolder = new BaseViewHolder(bin.getRoot());
            baseViewHolder.setBinding(bin);
            return baseViewHolder;
        } else {
            ViewDataBinding bin = DataBindingUtil.inflate(mInflater, getFormRightBottomLayout(), parent, false);
            BaseViewHolder baseViewHolder = new BaseViewHolder(bin.getRoot());
            baseViewHolder.setBinding(bin);
            return baseViewHolder;
        }
    }

    @Override
    public void setItemData(BaseViewHolder baseViewHolder, int position, FormDataBean data) {
        // The header row gets the top view with row index 0. Content rows pass position − 1, so
        // the first data row is index 0, matching the left adapter's tag.
        if (position == 0) {
            AdapterFormRightItemTopBinding bin = (AdapterFormRightItemTopBinding) baseViewHolder.getBinding();
            bin.topRightView.setFromTopData(getStartIndex(), 0, this, data);
            bin.topRightView.setBackgroundColor(mContext.getResources().getColor(R.color.recorrect_list_bg));
        } else {
            AdapterFormRightItemBottomBinding bin = (AdapterFormRightItemBottomBinding) baseViewHolder.getBinding();
            bin.formContentView.setFromContentData(getStartIndex(), position - 1, this, data);
            // Uses the same odd-white, even-background pattern as the left adapter, so paired rows
            // share a colour.
            bin.formContentView.setBackgroundColor(mContext.getResources().getColor(position % 2 != 0 ? R.color.white : R.color.recorrect_list_bg));
            bin.formContentView.setTag(position - 1);
            bin.formContentView.setOnClickListener(mOnClickListener);

        }
    }

    /**
     * Header cell that shows the top bean's title at the shared width and the 60 dp header height,
     * on the header background.
     */
    public View getTopUnRelateView(int realRow, int index, FormTopBean contentFormTopBean) {
        TextView textView = new TextView(mContext);
        textView.setLayoutParams(new LinearLayout.LayoutParams(width, getTopHeight()));
        textView.setTextColor(mContext.getResources().getColor(R.color.black6));
        textView.setGravity(Gravity.CENTER);
        textView.setText(contentFormTopBean.title);
        textView.setTextSize(13);
        textView.setBackgroundColor(mContext.getResources().getColor(R.color.recorrect_list_bg));
        return textView;
    }

    /**
     * The related header cell is built entirely by FormTopRightView, given the top bean and the
     * row's class list.
     */
    public View getTopRelateView(int rowIndex, int index, FormTopBean contentFormTopBean, FormDataBean relationTopFormBean) {
        FormTopRightView formTopRightView = new FormTopRightView(mContext);
        formTopRightView.setFormTopRightData(contentFormTopBean, relationTopFormBean.classListBeans);
        return formTopRightView;
    }

    /**
     * Turns a percentage string into a fraction, e.g. "85%" → 85 / 100 = 0.85. Empty text or text
     * without a percent sign gives 0, and a non-numeric body such as "a%" makes Float.valueOf
     * throw NumberFormatException. The division is done in float, so "60%" yields 0.6f, which
     * widens to about 0.6000000238 and compares as at least 0.6.
     */
    public double getDoublefromPercrnt(String percent) {
        if (!TextUtils.isEmpty(percent) && percent.contains("%")) {
            float value = Float.valueOf(percent.replace("%", ""));
            return value / 100;
        } else {
            return 0;
        }
    }
}
