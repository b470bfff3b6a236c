/*
 * Builds each cell in code as a single TextView, month title rows 40 dp high and day cells 44 dp,
 * and colours each day cell from its DateBean's itemState. Taps on day cells go to the
 * OnRecyclerviewItemClick with the adapter position. The adapter never changes a bean's state
 * itself, so the handler must update the beans and notify the adapter for the colours to change.
 */
package com.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.acc369common.data.network.DateBean;

import java.util.List;

/**
 * Cells of the range calendar: a month title row per month, then one cell per day (empty cells
 * pad the first week). The chosen start and end days are filled, the days between them tinted.
 */
public class CalendarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Fill of the start and end days and text colour of the days between them.
     */
    private static final int ACCENT = Color.parseColor("#3B90FF");
    /**
     * Background of the days inside the range.
     */
    private static final int RANGE = Color.parseColor("#E8F2FF");

    private final Context mContext;
    private final List<DateBean> mData;
    /**
     * Stays null until set; taps are then ignored.
     */
    private OnRecyclerviewItemClick mItemClick;

    public CalendarAdapter(Context context, List<DateBean> data) {
        mContext = context;
        mData = data;
    }

    public void setOnRecyclerviewItemClick(OnRecyclerviewItemClick itemClick) {
        mItemClick = itemClick;
    }

    @Override
    public int getItemViewType(int position) {
        // The bean's item type is the view type, so month rows and day cells get different heights
        // and text sizes.
        return mData.get(position).getItemType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView cell = new TextView(mContext);
        float density = mContext.getResources().getDisplayMetrics().density;
        // Converts dp to pixels by the screen density, e.g. 44 dp at density 3 gives 132 px.
        int height = (int) ((viewType == DateBean.item_type_month ? 40 : 44) * density);
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        cell.setGravity(Gravity.CENTER);
        cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, viewType == DateBean.item_type_month ? 15 : 14);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the TextView.
        return new RecyclerView.ViewHolder(cell) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DateBean bean = mData.get(position);
        TextView cell = (TextView) holder.itemView;
        if (bean.getItemType() == DateBean.item_type_month) {
            cell.setText(bean.getMonthStr());
            cell.setTextColor(Color.parseColor("#333333"));
            cell.setBackgroundColor(Color.TRANSPARENT);
            // Cells are recycled between types, so a month row clears any day colours and listener
            // it last held.
            cell.setOnClickListener(null);
            return;
        }
        cell.setText(bean.getDay());
        // Every branch sets both text and background colour so a reused cell keeps nothing from
        // the day it showed before.
        switch (bean.itemState) {
            case DateBean.ITEM_STATE_BEGIN_DATE:
            case DateBean.ITEM_STATE_END_DATE:
                cell.setTextColor(Color.WHITE);
                cell.setBackgroundColor(ACCENT);
                break;
            case DateBean.ITEM_STATE_SELECTED:
                cell.setTextColor(ACCENT);
                cell.setBackgroundColor(RANGE);
                break;
            default:
                cell.setTextColor(Color.parseColor("#333333"));
                cell.setBackgroundColor(Color.TRANSPARENT);
                break;
        }
        // Padding cells have no day and cannot be chosen.
        if (bean.getDay() == null || bean.getDay().isEmpty()) {
            cell.setOnClickListener(null);
        } else {
            cell.setOnClickListener(v -> {
                // Reads the position at tap time rather than the bound one, since items may have
                // moved; NO_POSITION means the item is gone.
                int pos = holder.getAdapterPosition();
                if (mItemClick != null && pos != RecyclerView.NO_POSITION) {
                    mItemClick.onItemClick(v, pos);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mData == null ? 0 : mData.size();
    }

    public interface OnRecyclerviewItemClick {
        void onItemClick(android.view.View v, int position);
    }
}
