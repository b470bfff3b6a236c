/*
 * Binds the semester menu rows: the row text is the semester name, and the icon shows only when
 * that name equals the name of the current semester held in the application's user data.
 */
package com.zaltano.acc369common.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.MyApplication;
import com.zaltano.acc369common.databinding.ToolbarPopListItemBinding;
import com.zaltano.acc369common.model.smartbean.UserDataBean;
import com.zaltano.acc369common.ui.base.BaseViewHolder;

import java.util.List;

/**
 * Semester menu of the title bar: one row per semester, the current one marked with the icon.
 */
public class PopListAdapter extends MyBaseAdapter<UserDataBean.ListBean> {

    public PopListAdapter(Context context, List<UserDataBean.ListBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        UserDataBean.ListBean semester = mDataList.get(position);
        ToolbarPopListItemBinding popBinding = (ToolbarPopListItemBinding) holder.getBinding();
        popBinding.semester.setText(semester.getName());
        UserDataBean userData = MyApplication.getInstance().getUserData();
        // Missing user data or user bean leaves current null, so no row is marked; rows match on
        // name alone, so two semesters with the same name would both show the icon.
        UserDataBean.ListBean current = userData == null || userData.getUserBean() == null
                ? null : userData.getUserBean().getCurrentSemester();
        boolean selected = current != null && semester.getName() != null && semester.getName().equals(current.getName());
        // INVISIBLE rather than GONE keeps the icon's space, so the names stay aligned across
        // rows.
        popBinding.icon.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        // MyBaseAdapter.onClick reads this tag as the row position.
        holder.itemView.setTag(position);
    }
}
