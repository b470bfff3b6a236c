/*
 * RecyclerView adapter listing students with their AI challenge results. Each row shows the name,
 * challenge count, total time as minutes and seconds, and a level label whose color and background
 * follow the level. Rows are inflated from student_ai_status_view. Tapping a row passes its
 * position and bean to StudentClickListener. setDatas swaps the list and redraws every row.
 */
package com.zaltano.smartscool.k12_teacher.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.bean.AIStudentDetailBean;

import java.text.MessageFormat;
import java.util.List;

public class AiStudentAdapter extends RecyclerView.Adapter<AiStudentAdapter.AiStudentViewHolder> {

    private Context context;

    /**
     * May be null, in which case getItemCount reports zero rows; the caller's list is used as
     * given.
     */
    private List<AIStudentDetailBean> students;

    /**
     * May be null; row taps are then ignored. It is read at click time, so setListener also
     * affects rows already bound.
     */
    private StudentClickListener listener;

    public AiStudentAdapter(Context context, List<AIStudentDetailBean> students, StudentClickListener listener){
        this.context  = context;
        this.students = students;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return students == null ? 0 :students.size();
    }

    public class AiStudentViewHolder extends RecyclerView.ViewHolder {

        public TextView levelView;

        public TextView nameView;

        public TextView successCountView;

        public TextView totalTimeView;

        public LinearLayout itemLayout;

        /**
         * Captured right after inflation, before any binding recolors the view, so the default
         * level case can restore them on a recycled holder that last showed levels 1 to 6.
         */
        private ColorStateList defaultLevelColors;

        private Drawable defaultLevelBackground;

        public AiStudentViewHolder(@NonNull View itemView) {
            super(itemView);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.ll_item);
            nameView = (TextView) itemView.findViewById(R.id.tv_name_ai);
            levelView = (TextView) itemView.findViewById(R.id.tv_level);
            successCountView = (TextView) itemView.findViewById(R.id.tv_success_count);
            totalTimeView = (TextView) itemView.findViewById(R.id.tv_total_time);
            defaultLevelColors = levelView.getTextColors();
            defaultLevelBackground = levelView.getBackground();
        }
    }

    /**
     * Pads minutes and seconds to two digits, with no cap on minutes. 754 s: 754/60 = 12 takes the
     * first branch, giving "12分", and 754%60 = 34 gives "12分34秒". 65 s gives "01分05秒", 30 s gives
     * "00分30秒", and 3725 s gives "62分05秒".
     */
    public String formatTime(int seconds){
        String time = "";
        // At 600 seconds or more the minute count already has two digits, so no leading zero is
        // added.
        if (seconds >= 600) {
            time = String.valueOf(seconds / 60) + "分";
        } else if (seconds >= 60) {
            time = "0" + String.valueOf(seconds / 60) + "分";
        }else{
            time = "00分";
        }
        int sec = seconds % 60;
        if (sec >= 10) {
            time = time + String.valueOf(sec) + "秒";
        }else {
            time = time + "0" + String.valueOf(sec) + "秒";
        }
        return time;
    }

    /**
     * Replaces the list reference and rebinds every row through notifyDataSetChanged, so no
     * per-item animations run.
     */
    public void setDatas(List<AIStudentDetailBean> newDatas){
        students = newDatas;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull AiStudentViewHolder holder, @SuppressLint("RecyclerView") int position) {
        AIStudentDetailBean aiStudent = students.get(position);
        holder.nameView.setText(aiStudent.name);
        holder.successCountView.setText(MessageFormat.format("{0}次", aiStudent.challengeCount));
        holder.totalTimeView.setText(formatTime(aiStudent.totalTime));
        holder.levelView.setText(aiStudent.aiLevelStr);
        // Levels 1 to 6 map in reverse order to the colors level_6 down to level_1, each with its
        // own background. Any other level restores the layout's default color and background, and
        // its text is still shown.
        switch (aiStudent.aiLevel){
            case 1:
                holder.levelView.setTextColor(context.getResources().getColor(R.color.level_6));
                holder.levelView.setBackgroundResource(R.drawable.task_list_subject_bg_yingyu);
                break;
            case 2:
                holder.levelView.setTextColor(context.getResources().getColor(R.color.level_5));
                holder.levelView.setBackgroundResource(R.drawable.task_list_subject_bg_yuwen);
                break;
            case 3:
                holder.levelView.setTextColor(context.getResources().getColor(R.color.level_4));
                holder.levelView.setBackgroundResource(R.drawable.task_list_subject_bg_shuxue);
                break;
            case 4:
                holder.levelView.setTextColor(context.getResources().getColor(R.color.level_3));
                holder.levelView.setBackgroundResource(R.drawable.task_list_subject_bg_huaxue);
                break;
            case 5:
                holder.levelView.setTextColor(context.getResources().getColor(R.color.level_2));
                holder.levelView.setBackgroundResource(R.drawable.task_list_subject_bg_wuli);
                break;
            case 6:
                holder.levelView.setTextColor(context.getResources().getColor(R.color.level_1));
                holder.levelView.setBackgroundResource(R.drawable.task_list_subject_bg_shengwu);
                break;
            default:
                holder.levelView.setTextColor(holder.defaultLevelColors);
                holder.levelView.setBackground(holder.defaultLevelBackground);
                break;
        }
        // A new listener is set on each bind and captures the position and bean of that bind.
        // setDatas rebinds everything, so both are refreshed whenever the list is replaced.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onStudentClick(position,aiStudent);
                }
            }
        });
    }

    @NonNull
    @Override
    public AiStudentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the XML layout params apply while
        // RecyclerView attaches the view itself.
        return new AiStudentViewHolder(LayoutInflater.from(context).inflate(R.layout.student_ai_status_view, parent, false));
    }

    public void setListener(StudentClickListener listener){
        this.listener = listener;
    }

    /**
     * Receives the adapter position and the bean of the tapped row.
     */
    public interface StudentClickListener{
        void onStudentClick(int position, AIStudentDetailBean student);
    }

}
