/*
 * Lists classes from a ClassListResponse for choosing, each row showing the class name with its
 * head count, its subject and a check marker. The marker is drawn only from each bean's isSelect
 * flag. The adapter never changes that flag itself but passes taps, with the position and bean, to
 * an OnClassClickListener. The caller is expected to update the beans and hand the list back
 * through setDatas, which swaps the list and rebinds every row.
 */
package com.zaltano.smartscool.k12_teacher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.response.ClassListResponse;
import com.zaltano.smartscool.k12_teacher.R;

import java.util.List;

public class ClassChooseAdapter extends RecyclerView.Adapter<ClassChooseAdapter.ClassChooseViewHolder> {

    private List<ClassListResponse.DataBean.ClassListBean> classList;
    private Context context;
    private OnClassClickListener clickListener;

    public ClassChooseAdapter(Context context, List<ClassListResponse.DataBean.ClassListBean> classList, OnClassClickListener clickListener) {
        this.context = context;
        this.classList = classList;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created before data arrives.
        return classList == null ? 0 : classList.size();
    }

    @Override
    public void onBindViewHolder(ClassChooseViewHolder holder, int position) {
        ClassListResponse.DataBean.ClassListBean bean = this.classList.get(position);
        // The label is the grade name followed by the class name, then the total of boys and girls
        // in brackets; for example 20 boys and 18 girls give " (38)".
        holder.classNameText.setText(bean.getGradeName() + bean.getClassName() + " (" + (bean.getBoyNum() + bean.getGirlNum()) + ")");
        holder.subjectText.setText(bean.getSubjectName());
        // Both branches set a background, so a recycled row never keeps the previous class's check
        // state.
        if (bean.isSelect()) {
            holder.checkView.setBackground(context.getResources().getDrawable(R.drawable.btn_select));
        } else {
            holder.checkView.setBackground(context.getResources().getDrawable(R.drawable.btn_unselecte));
        }

        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored while no listener is set; setClickListener can supply one
                // later.
                if (clickListener != null) {
                    clickListener.onClassClick(position,bean);
                }
            }
        });
    }

    public void setDatas(List<ClassListResponse.DataBean.ClassListBean> classList) {
        this.classList = classList;
        notifyDataSetChanged();
    }

    @Override
    public ClassChooseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ClassChooseViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_class_choose_item, parent, false));
    }

    public void setClickListener(OnClassClickListener onClassClickListener) {
        this.clickListener = onClassClickListener;
    }

    public interface OnClassClickListener {
        void onClassClick(int position,ClassListResponse.DataBean.ClassListBean bean);
    }

    /**
     * Looks up the four row views once from adapter_class_choose_item, so binding does not search
     * the layout again.
     */
    public class ClassChooseViewHolder extends RecyclerView.ViewHolder {

        public TextView classNameText;
        public TextView subjectText;
        public LinearLayout itemLayout;
        public View checkView;

        public ClassChooseViewHolder(View itemView) {
            super(itemView);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.ll_class_item);
            classNameText = (TextView) itemView.findViewById(R.id.tv_class_name);
            subjectText = (TextView) itemView.findViewById(R.id.tv_subject_name);
            checkView = (View) itemView.findViewById(R.id.view_check);
        }
    }
}
