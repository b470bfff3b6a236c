/*
 * Shows AnswerBean items in a RecyclerView with two row layouts: a subjective answer that has been
 * answered gets a card with its first image, image count, likes, evaluations, author name and
 * time, and every other answer is handed whole to an AnswerView. getItemViewType picks the layout,
 * onCreateViewHolder inflates the matching holder and onBindViewHolder casts back to it, so all
 * three depend on the same rule. sortByRank and sortByTime reorder a given list in place but do
 * not refresh the view, so callers call notifyDataSetChanged afterward. A registered
 * OnAnswerClickListener hears taps on the card image.
 */
package com.zaltano.smartscool.k12_teacher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.zaltano.framework.util.DatetimeUtil;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.bean.AnswerBean;
import com.zaltano.smartscool.k12_teacher.widget.AnswerView;

import app.util.DensityUtil;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AnswerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and compared in onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int VIEW_TYPE_ANSWER = 0;
    private static final int VIEW_TYPE_OTHERS = 1;


    private List<AnswerBean> answers;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Shared Glide options: the default answer icon shows while an image loads and when it fails,
     * and loads run at high priority.
     */
    private RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.icon_default_answer).
            error(R.drawable.icon_default_answer).priority(Priority.HIGH);

    public AnswerAdapter(Context context, List<AnswerBean> answers) {
        this.context = context;
        this.answers = answers;
        this.inflater = LayoutInflater.from(context);
    }

    private OnAnswerClickListener clickListener;

    @Override
    public int getItemCount() {
        // A null list is shown as an empty grid.
        return answers == null ? 0 : answers.size();
    }

    @Override
    public int getItemViewType(int position) {
        AnswerBean answerBean = answers.get(position);
        //不为空 并且是 主观题 并且 该题已经作答显示
        if (answers != null && (!answerBean.isObjective() && answerBean.isAnswered())) {
            return VIEW_TYPE_OTHERS;
        } else {
            // Every other item, whether objective or not yet answered, uses the AnswerView layout.
            return VIEW_TYPE_ANSWER;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        final AnswerBean answer = answers.get(position);
        // The type is derived again from the item, which keeps the cast below in step with the
        // holder that onCreateViewHolder built for that type.
        if (getItemViewType(position) == VIEW_TYPE_ANSWER) {
            ((AnswerViewHolder) holder).answerView.setAnswerBean(answer);
        } else {
            OthersAnswerViewHolder othersAnswerViewHolder = (OthersAnswerViewHolder) holder;
            //评论数量
            othersAnswerViewHolder.evaluationCount.setText(answer.getEvaluationCount() + "");
            //点赞数
            othersAnswerViewHolder.likeCount.setText(answer.getLikeCount() + "");
            //评论人名字
            othersAnswerViewHolder.evaluationName.setText(answer.getName());
            //评论照片数量
            if (answer.getImages() != null) {
                // Counts are joined with an empty string so setText gets text; passing the int
                // itself would be read as a string resource id.
                othersAnswerViewHolder.imageCount.setText(answer.getImages().size() + "");
            } else {
                othersAnswerViewHolder.imageCount.setText("0");
            }
            //评论时间
            othersAnswerViewHolder.evaluationTime.setVisibility(View.VISIBLE);
            // The time string is shown as returned by getTime, without formatting.
            othersAnswerViewHolder.evaluationTime.setText(answer.getTime());

            //评论照片
            if (answer.getImages() == null || answer.getImages().size() == 0) {
                // With no images, a placeholder drawable is loaded and the count label is reset to
                // 0.
                Glide.with(context).load(R.drawable.paper_comment_holdplace).apply(requestOptions).into(othersAnswerViewHolder.image);
                othersAnswerViewHolder.imageCount.setText("0");
            } else {
                // Only the first image is shown; for example, three images show image 0 and the
                // label 3.
                Glide.with(context).load(answer.getImages().get(0)).apply(requestOptions).into(othersAnswerViewHolder.image);
                othersAnswerViewHolder.imageCount.setText(answer.getImages().size() + "");
            }
            // A new listener is made on each bind and captures this row's position and answer; it
            // repeats the card test so only subjective answered items reach clickListener, and
            // does nothing while no listener is set.
            othersAnswerViewHolder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (clickListener != null && !answer.isObjective() && answer.isAnswered()) {
                        clickListener.onAnswerClick(position, answer);
                    }
                }
            });

        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == VIEW_TYPE_ANSWER) {
            return new AnswerViewHolder(inflater.inflate(R.layout.answer_detial_itemview_item, viewGroup, false));
        } else {
            return new OthersAnswerViewHolder(inflater.inflate(R.layout.others_answe_item_layout, viewGroup, false));
        }
    }

    public class AnswerViewHolder extends RecyclerView.ViewHolder {
        public AnswerView answerView;

        public AnswerViewHolder(@NonNull View view) {
            super(view);
            answerView = view.findViewById(R.id.answerView);
        }
    }

    public class OthersAnswerViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public TextView imageCount;
        public TextView likeCount;
        public TextView evaluationCount;
        public TextView evaluationName;
        public TextView evaluationTime;

        public OthersAnswerViewHolder(@NonNull View itemView) {
            super(itemView);
            // Adds 6dp of horizontal padding on both sides of each card, converted to pixels for
            // the screen density.
            itemView.setPadding(DensityUtil.dp2px(6.0F), 0, DensityUtil.dp2px(6.0F), 0);

            image = itemView.findViewById(R.id.evaluation_iamge);
            imageCount = itemView.findViewById(R.id.image_count);
            likeCount = itemView.findViewById(R.id.prise_count);
            evaluationCount = itemView.findViewById(R.id.evaluation_count);
            evaluationName = itemView.findViewById(R.id.evaluation_name);
            evaluationTime = itemView.findViewById(R.id.evaluation_time);
        }
    }


    public void setClickListener(OnAnswerClickListener onClickListener) {
        this.clickListener = onClickListener;
    }

    /**
     * Replaces the list reference and redraws every row; a null list shows nothing because
     * getItemCount returns 0.
     */
    public void setDatas(List<AnswerBean> answers) {
        this.answers = answers;
        notifyDataSetChanged();
    }

    /**
     * Sorts the passed list in place; the adapter is not notified.
     */
    public void sortByRank(List<AnswerBean> data) {
        Collections.sort(data, new RankComparator());
    }

    public class RankComparator implements Comparator<AnswerBean> {


        @Override
        public int compare(AnswerBean o1, AnswerBean o2) {
            int result = 0;
            // Higher evaluation plus like totals sort first: if o1 totals 5 and o2 totals 2, the
            // result is 2 - 5 = -3, so o1 comes first.
            result = (o2.getEvaluationCount() + o2.getLikeCount()) - (o1.getLikeCount() + o1.getEvaluationCount());
            if (result != 0) {
                return result;
            }
            // Equal totals fall back to time, each string parsed with the pattern mm:ss, and the
            // earlier answer comes first.
            long o1Time = DatetimeUtil.datetimeToTimestamp(o1.getTime(), "mm:ss");
            long o2Time = DatetimeUtil.datetimeToTimestamp(o2.getTime(), "mm:ss");
            return Long.compare(o1Time, o2Time);
        }
    }

    public void sortByTime(List<AnswerBean> data) {
        Collections.sort(data, new TimeComparator());
    }

    public class TimeComparator implements Comparator<AnswerBean> {


        @Override
        public int compare(AnswerBean o1, AnswerBean o2) {
            // Orders only by the parsed mm:ss time, earliest first, ignoring the counts.
            long o1Time = DatetimeUtil.datetimeToTimestamp(o1.getTime(), "mm:ss");
            long o2Time = DatetimeUtil.datetimeToTimestamp(o2.getTime(), "mm:ss");
            return Long.compare(o1Time, o2Time);
        }
    }

    /**
     * Receives the tapped row's position and answer; only card-layout rows fire it.
     */
    public interface OnAnswerClickListener {
        void onAnswerClick(int position, AnswerBean answerBean);
    }


}
