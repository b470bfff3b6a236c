package com.zaltano.acc369common.ui.classResource.adapter;

import android.content.Context;

import com.zaltano.acc369common.model.bean.SubjectBean;

import java.util.List;

/**
 * Subject menu of the top bar: one row per subject, showing its name.
 */
public class AdapterTopFilterSubject extends AdapterTopFilter<SubjectBean> {

    public AdapterTopFilterSubject(Context context, List<SubjectBean> list) {
        super(context, list);
    }

    @Override
    public String getFilterString(int position) {
        return mDataList.get(position).subjectName;
    }

    public int getSubjectId(int position) {
        return mDataList.get(position).subjectId;
    }
}
