/*
 * Base RecyclerView adapter that holds the item list, context and inflater, and reports the list's
 * size as the item count. The list constructor replaces the default empty list with the caller's
 * reference, so passing null makes getItemCount throw.
 */
package com.zaltano.acc369common.ui.base;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class YsRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public List<T> mDataList = new ArrayList<>();
    public LayoutInflater mInflater;
    public Context mContext;

    public YsRecyclerAdapter(Context context,List<T> dataList){
        mContext = context;
        mDataList = dataList;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * Leaves the empty default list and a null context and inflater, so subclasses using it must
     * set these before inflating views.
     */
    public YsRecyclerAdapter() {
    }
}
