package com.widget;

import android.content.Context;
import android.view.View;

import com.zaltano.acc369common.data.FormDataBean;

import java.util.List;

/**
 * Left (student name) column of the exercise-book statistics form by student.
 */
public class BookStaticLeftAdapter extends BaseFormLeftAdapter {

    public BookStaticLeftAdapter(Context context, List<FormDataBean> data, View.OnClickListener onClickListener) {
        super(context, data, onClickListener);
    }
}
