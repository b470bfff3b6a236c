/*
 * RecyclerView adapter showing one button per level with its levelName. Tapping a button passes
 * its position and LevelData to LevelClickListener. setDatas swaps the list and redraws all rows.
 * formatDuration turns seconds into padded minutes and seconds text.
 */
package com.zaltano.smartscool.k12_teacher.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.bean.LevelStatusBean;

import java.util.List;

public class LevelSelectAdapter extends RecyclerView.Adapter<LevelSelectAdapter.LevelViewHolder> {

    private Context context;

    /**
     * May be null, in which case getItemCount reports zero rows.
     */
    private List<LevelStatusBean.LevelData> levels;

    private LevelClickListener listener;

    public LevelSelectAdapter(Context context, List<LevelStatusBean.LevelData> data, LevelClickListener listener){
        this.context  = context;
        this.levels = data;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return levels == null ? 0 :levels.size();
    }

    public class LevelViewHolder extends RecyclerView.ViewHolder {

        public TextView buttonName;


        public LevelViewHolder(@NonNull View itemView) {
            super(itemView);
            buttonName = (TextView) itemView.findViewById(R.id.button_name);
        }
    }

    /**
     * Same padding as the student adapter: 125 s gives "02分05秒", 600 s gives "10分00秒", and 3725 s
     * gives "62分05秒".
     */
    public String formatDuration(int seconds){
        String time = "";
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
     * Replaces the list reference and rebinds every row.
     */
    public void setDatas(List<LevelStatusBean.LevelData> newDatas){
        levels = newDatas;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull LevelViewHolder holder, @SuppressLint("RecyclerView") int position) {
        LevelStatusBean.LevelData levelData = levels.get(position);
        holder.buttonName.setText(levelData.levelName);
        // The tap target is the text view itself, not the whole row. listener is read at click
        // time, so a null listener ignores taps and setListener takes effect for rows already
        // bound.
        holder.buttonName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onLevelClick(position,levelData);
                }
            }
        });
    }

    @NonNull
    @Override
    public LevelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflated select_button_item layout must contain button_name, which the holder looks
        // up.
        return new LevelViewHolder(LayoutInflater.from(context).inflate(R.layout.select_button_item, parent, false));
    }

    public void setListener(LevelClickListener listener){
        this.listener = listener;
    }

    public interface LevelClickListener{
        void onLevelClick(int position,LevelStatusBean.LevelData levelData);
    }

}
