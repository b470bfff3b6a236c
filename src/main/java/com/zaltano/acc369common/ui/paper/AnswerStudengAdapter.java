/*
 * Adapts a list of student beans for a RecyclerView, inflating one answer_student_list_item row
 * per entry and showing the student's name in its name TextView. Each bound name view carries its
 * bean as a tag and gets the listener passed at construction, so one shared listener can tell
 * which student was tapped by reading the clicked view's tag.
 */
package com.zaltano.acc369common.ui.paper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.model.smartbean.AnswerStaticDataBean;

import java.util.List;

public class AnswerStudengAdapter extends RecyclerView.Adapter<AnswerStudengAdapter.StudentViewHolder> {
    private LayoutInflater inflater;
    private Context mContext;
    /**
     * Held by reference, not copied, so callers that change the list must notify the adapter; a
     * null list shows no rows.
     */
    private List<AnswerStaticDataBean.StudentListBean> datas;
    private View.OnClickListener mClickListener;
    public AnswerStudengAdapter(Context mContext,List<AnswerStaticDataBean.StudentListBean> datas){
        this.mContext=mContext;
        this.datas=datas;
        inflater=LayoutInflater.from(mContext);
    }
    public AnswerStudengAdapter(Context mContext,List<AnswerStaticDataBean.StudentListBean> datas,View .OnClickListener mClickListener){
        this.mContext=mContext;
        this.datas=datas;
        this.mClickListener=mClickListener;
        inflater=LayoutInflater.from(mContext);
    }
    @Override
    public int getItemCount() {
        return datas==null?0:datas.size();
    }

    @Override
    public void onBindViewHolder(StudentViewHolder holder, int position) {
        AnswerStaticDataBean.StudentListBean studentListBean=datas.get(position);
        holder.nameView.setText(studentListBean.getStudentName());
        // The tag lets the shared listener get this row's bean back through getTag(); with the
        // two-argument constructor the listener is null.
        holder.nameView.setTag(studentListBean);
        holder.nameView.setOnClickListener(mClickListener);
    }

    @Override
    public StudentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=inflater.inflate(R.layout.answer_student_list_item,parent,false);
        StudentViewHolder studentViewHolder=new StudentViewHolder(view);
        return studentViewHolder;
    }
    public class StudentViewHolder extends RecyclerView.ViewHolder{
        public TextView nameView;

        public StudentViewHolder(View itemView) {
            super(itemView);
            nameView=itemView.findViewById(R.id.name);
        }
    }
}
