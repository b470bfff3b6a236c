// Part of the complex-table stand-in (com.view.complextable sample sources, not a Maven artifact): holds one row view of an AbsCommonAdapter and finds its children once.
package com.view.complextable.base.adapter;

import android.util.SparseArray;
import android.view.View;

public class AbsViewHolder {
    private final View convertView;
    private final SparseArray<View> views = new SparseArray<>();

    public AbsViewHolder(View convertView) {
        this.convertView = convertView;
        convertView.setTag(this);
    }

    public View getConvertView() {
        return convertView;
    }

    public View getView(int id) {
        View v = views.get(id);
        if (v == null) {
            v = convertView.findViewById(id);
            views.put(id, v);
        }
        return v;
    }
}
