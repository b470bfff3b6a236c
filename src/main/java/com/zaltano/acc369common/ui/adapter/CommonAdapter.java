package com.zaltano.acc369common.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * ListView/GridView adapter that inflates one layout per row and lets the subclass fill it in
 * convertView; row views are looked up with CommonViewHolder.get.
 */
public abstract class CommonAdapter<T> extends BaseAdapter {

    private final LayoutInflater mInflater;
    private List<T> mDatas;
    private final int mLayoutId;

    public CommonAdapter(Context context, List<T> datas, int layoutId) {
        mInflater = LayoutInflater.from(context);
        mDatas = datas;
        mLayoutId = layoutId;
    }

    public List<T> getDatas() {
        return mDatas;
    }

    /**
     * Replaces the rows and redraws the list.
     */
    public void setDatas(List<T> datas) {
        mDatas = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(mLayoutId, parent, false);
        }
        convertView(convertView, position, getItem(position));
        return convertView;
    }

    /**
     * Fills the row view for the item at position.
     */
    public abstract void convertView(View view, int position, T item);
}
