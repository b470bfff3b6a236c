/*
 * Shows one level of a tree of AccountBasicChildSubject items so the user can pick a subject.
 * selectSubject either replaces the list with the tapped item's children, going one level down, or
 * marks a leaf as selected. backSubject replaces the list with a level supplied by the caller.
 * Rows with children show an arrow, and leaf rows show a check icon only at selectPoisiton, which
 * is reset to -1 whenever the list contents are replaced.
 */
package com.zaltano.acc369common.ui.paper.subPaper;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.model.bean.AccountBasicChildSubject;
import com.zaltano.acc369common.ui.base.YsRecyclerAdapter;

import java.util.List;

public class RecyclerAdapterEntrySubjectListItem extends YsRecyclerAdapter<AccountBasicChildSubject, RecyclerAdapterEntrySubjectListItem.AdapterViewHolder>
{
    /**
     * Position of the selected leaf in the current list, or -1 for none; it is a plain index, so
     * it loses meaning once the list changes.
     */
    private int selectPoisiton = -1;

    public RecyclerAdapterEntrySubjectListItem(Context context, List<AccountBasicChildSubject> data)
    {
        super(context, data);
    }

    /**
     * A null list is ignored and keeps the current level and selection.
     */
    public void backSubject(List<AccountBasicChildSubject> dataList)
    {
        if (dataList != null)
        {
            selectPoisiton = -1;
            mDataList.clear();
            mDataList.addAll(dataList);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount()
    {
        return mDataList.size();
    }

    /**
     * Example: tapping position 2 whose item has 4 children shows those 4 with nothing selected;
     * tapping a leaf at position 2 sets the selection to 2 and rebinds so only that row shows the
     * check.
     */
    public void selectSubject(int position)
    {
        AccountBasicChildSubject accountBasicChildSubject = mDataList.get(position);
        if (accountBasicChildSubject.children != null && accountBasicChildSubject.children.size() > 0)
        {
            // The children are copied into mDataList, so the item's own children list is not
            // changed by later clears.
            mDataList.clear();
            mDataList.addAll(accountBasicChildSubject.children);
            selectPoisiton = -1;
            notifyDataSetChanged();
        }
        else
        {
            selectPoisiton = position;
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(AdapterViewHolder holder, int position)
    {
        // Visibility is reset first because holders are recycled: a row last bound as an
        // unselected leaf with its icon hidden may next show a branch, whose arrow must be
        // visible.
        holder.llRight.setVisibility(View.VISIBLE);
        holder.tvRight.setVisibility(View.GONE);
        holder.ivRight.setVisibility(View.VISIBLE);
        AccountBasicChildSubject accountBasicChildSubject = mDataList.get(position);
        try
        {
            holder.tvContent.setText(accountBasicChildSubject.name);
            if (accountBasicChildSubject.children != null && accountBasicChildSubject.children.size() > 0)
            {
                holder.ivRight.setImageResource(R.drawable.icon_arrow_right);
            }
            else
            {
                holder.ivRight.setImageResource(R.drawable.icon_hook_in_circle_blue);
                if(selectPoisiton == position)
                {
                    holder.ivRight.setVisibility(View.VISIBLE);
                }
                else
                {
                    holder.ivRight.setVisibility(View.GONE);
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public AdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View v = mInflater.inflate(R.layout.list_item_simple, parent, false);
        return new AdapterViewHolder(v);
    }

    public static class AdapterViewHolder extends RecyclerView.ViewHolder
    {
        public LinearLayout llLeft;
        public LinearLayout llMiddle;
        public TextView tvContent;
        public LinearLayout llRight;
        public ImageView ivRight;
        public TextView tvRight;

        public AdapterViewHolder(View itemView)
        {
            super(itemView);
            llLeft = (LinearLayout) itemView.findViewById(R.id.ll_left);
            llMiddle = (LinearLayout) itemView.findViewById(R.id.ll_middle);
            tvContent = (TextView) itemView.findViewById(R.id.tv_content);
            llRight = (LinearLayout) itemView.findViewById(R.id.ll_right);
            ivRight = (ImageView) itemView.findViewById(R.id.iv_right);
            tvRight = (TextView) itemView.findViewById(R.id.tv_right);
            // Aligns the row's middle content to the left.
            llMiddle.setGravity(Gravity.LEFT);
        }
    }
}
