package com.zaltano.acc369common.ui.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * ListView adapter over mDataList; subclasses set the fields and build the row views in getView.
 */
public abstract class YsBaseAdapter<T> extends BaseAdapter {

    public Context mContext;
    public LayoutInflater mInflater;
    public List<T> mDataList;

    @Override
    public int getCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public T getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
