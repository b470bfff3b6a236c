// Part of the complex-table stand-in (com.view.complextable sample sources, not a Maven artifact): a list adapter inflating one layout per row and letting subclasses fill it.
package com.view.complextable.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class AbsCommonAdapter<T> extends BaseAdapter {
    protected final Context context;
    private final int layoutId;
    private final List<T> data = new ArrayList<>();

    public AbsCommonAdapter(Context context, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
    }

    /** Adds rows (append) or replaces them (append false) and refreshes the list. */
    public void addData(List<T> list, boolean append) {
        if (!append) {
            data.clear();
        }
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AbsViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
            holder = new AbsViewHolder(convertView);
        } else {
            holder = (AbsViewHolder) convertView.getTag();
        }
        convert(holder, getItem(position), position);
        return convertView;
    }

    public abstract void convert(AbsViewHolder holder, T t, int position);
}
