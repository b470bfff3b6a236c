/*
 * Lists subjects as plain text rows in a popup. Each subject is an InteractSubject holding a name
 * and an id. MyBaseAdapter turns a row tap into the subject at that position.
 */
package com.zaltano.acc369common.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.zaltano.acc369common.databinding.ToolbarPopListItemBinding;
import com.zaltano.acc369common.ui.base.BaseViewHolder;

import java.util.List;

public class PopSubjectListAdapter extends MyBaseAdapter<PopSubjectListAdapter.InteractSubject> {
    public PopSubjectListAdapter(Context context, List<InteractSubject> data, int layoutId) {
        super(context, data, layoutId);
    }


    /**
     * Value holder shown by name, with the id kept alongside for the click handler.
     */
    public static class InteractSubject {

        private String subjectName;
        private String subjectId;

        public InteractSubject(String subjectName, String subjectId) {
            this.subjectName = subjectName;
            this.subjectId = subjectId;
        }

        public String getSubjectId() {
            return subjectId;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public void setSubjectId(String subjectId) {
            this.subjectId = subjectId;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }
    }

    public void setData(List<InteractSubject> subjects) {
        // The list given to the constructor is cleared and refilled in place. If subjects is that
        // same list, clear empties it first and nothing is added back.
        mDataList.clear();
        mDataList.addAll(subjects);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        InteractSubject subject = mDataList.get(position);
        String temp = subject.getSubjectName() ;
        ToolbarPopListItemBinding popBinding = (ToolbarPopListItemBinding) holder.getBinding();
        popBinding.semester.setText(temp);
        // The position tag is what MyBaseAdapter.onClick uses to find the tapped subject.
        holder.itemView.setTag(position);
    }
}
