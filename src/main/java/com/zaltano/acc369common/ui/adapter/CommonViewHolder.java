package com.zaltano.acc369common.ui.adapter;

import android.view.View;

/**
 * Looks up a child view of a list row, typed as the caller's variable.
 */
public class CommonViewHolder {

    @SuppressWarnings("unchecked")
    public static <T extends View> T get(View view, int id) {
        return (T) view.findViewById(id);
    }
}
