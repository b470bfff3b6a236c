/*
 * Shows one group of answer cells in a grid. Entries that are objective or not yet answered are
 * drawn with an AnswerView. Answered subjective entries get a card with name, time, like and
 * comment counts, and the first image. Taps on a card's image go to the listener set through
 * setOnAnswerViewClickedListener. The two sort methods reorder a list in place with TimeComparator
 * or CommentComparator and do not notify, so the caller must refresh the adapter.
 */
package com.zaltano.smartscool.k12_teacher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import app.util.DensityUtil;
import com.zaltano.framework.util.DatetimeUtil;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.bean.AnswerBean;
import com.zaltano.smartscool.k12_teacher.widget.AnswerView;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AnswerDatialItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mInflater;
    private List<AnswerBean> mDatas;
    private static final int OBJECTT_TYPE = 0;
    private static final int SUBJECT_TYPE = 1;
    private Context mContext;
    /**
     * Shared Glide options: the default answer icon shows while loading and on failure, and
     * requests run at high priority.
     */
    private RequestOptions options  = new RequestOptions().placeholder(R.drawable.icon_default_answer).error(R.drawable.icon_default_answer).priority(Priority.HIGH);
    private OnAnswerViewClickedListener onAnswerViewClickedListener;
    public AnswerDatialItemAdapter(Context context, List<AnswerBean> mDatas) {
        this.mContext = context;
        this.mDatas = mDatas;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemViewType(int position) {
        AnswerBean answerBean = mDatas.get(position);
        // Objective or unanswered entries use the compact AnswerView cell; only an answered
        // subjective entry uses the card layout.
        if (mDatas == null || answerBean.isObjective() || !answerBean.isAnswered()) {
            return OBJECTT_TYPE;
        }
        return SUBJECT_TYPE;
    }

    /**
     * Replaces the list reference and redraws every row.
     */
    public void setDatas(List<AnswerBean> mDatas) {
       this.mDatas = mDatas;
       notifyDataSetChanged();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout chosen here must match the holder cast in onBindViewHolder, which uses the
        // same getItemViewType result.
        if (viewType == OBJECTT_TYPE) {
            return new ObjectViewHolder(mInflater.inflate(
                    R.layout.answer_detial_itemview_item, parent, false));
        } else {
            return new SubjectViewHolder(mInflater.inflate(
                    R.layout.others_answe_item_layout, parent, false));
        }

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final AnswerBean answerBean = mDatas.get(position);
        if (getItemViewType(position) == OBJECTT_TYPE) {
            ((ObjectViewHolder)holder).answerView.setAnswerBean(answerBean);
        } else {
            SubjectViewHolder subjectViewHolder = (SubjectViewHolder) holder;
            subjectViewHolder.evaluationCount.setText(answerBean.getEvaluationCount() + "");
            subjectViewHolder.priseCount.setText(answerBean.getLikeCount() + "");
            subjectViewHolder.userame.setText(answerBean.getName());
            if (answerBean.getImages() != null) {
                subjectViewHolder.imageCount.setText(answerBean.getImages().size() + "");
            } else {
                subjectViewHolder.imageCount.setText(0+"");
            }
            subjectViewHolder.useTime.setVisibility(View.VISIBLE);
            subjectViewHolder.useTime.setText(answerBean.getTime());
            // With images, the first one is loaded and the count shows the list size; with none, a
            // placeholder drawable is shown and the count is 0.
            if (answerBean.getImages() != null && answerBean.getImages().size() != 0) {
                Glide.with(mContext).load(answerBean.getImages().get(0)).
                        apply(options).into(subjectViewHolder.imageView);
                subjectViewHolder.imageCount.setText(answerBean.getImages().size()+"");
            } else {
                Glide.with(mContext).load(R.drawable.paper_comment_holdplace).
                        apply(options).into(subjectViewHolder.imageView);
                subjectViewHolder.imageCount.setText(0+"");
            }

            // The listener is replaced on each bind, and it reports the position captured at bind
            // time.
            subjectViewHolder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only answered subjective entries report clicks.
                    if (onAnswerViewClickedListener != null && !answerBean.isObjective() && answerBean.isAnswered()) {
                        onAnswerViewClickedListener.onAnswerViewClicked(position,answerBean);
                    }
                }
            });


        }

    }

    @Override
    public int getItemCount() {
        // A null list yields no rows instead of failing.
        if (mDatas == null) {
            return 0;
        }
        return mDatas.size();
    }

    class ObjectViewHolder extends RecyclerView.ViewHolder {

        AnswerView answerView;
        public ObjectViewHolder(View itemView) {
            super(itemView);
            answerView = (AnswerView)itemView.findViewById(R.id.answerView);
        }
    }

    class SubjectViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        TextView imageCount;
        TextView priseCount;
        TextView evaluationCount;
        TextView useTime;
        TextView userame;
        public SubjectViewHolder(View itemView) {
            super(itemView);
            // Adds 6 dp of horizontal padding to each card.
            itemView.setPadding(DensityUtil.dp2px(6),0,DensityUtil.dp2px(6),0);
            imageView = (ImageView)itemView.findViewById(R.id.evaluation_iamge);
            imageCount = (TextView)itemView.findViewById(R.id.image_count);
            priseCount = (TextView)itemView.findViewById(R.id.prise_count);
            evaluationCount = (TextView)itemView.findViewById(R.id.evaluation_count);
            userame = (TextView)itemView.findViewById(R.id.evaluation_name);
            useTime = (TextView)itemView.findViewById(R.id.evaluation_time);
        }
    }

    public void setOnAnswerViewClickedListener(OnAnswerViewClickedListener onAnswerViewClickedListener) {
        this.onAnswerViewClickedListener = onAnswerViewClickedListener;
    }

    public interface OnAnswerViewClickedListener {
        void onAnswerViewClicked(int position,AnswerBean answerBean);
    }

    /**
     * Sorts the given list in place; the adapter shows the new order only if it holds that same
     * list and is then notified.
     */
    public void sortByTime(List<AnswerBean> mDatas) {
        Collections.sort(mDatas,new TimeComparator());
    }

    public void sortByComment(List<AnswerBean> mDatas) {
        Collections.sort(mDatas,new CommentComparator());
    }

    public class TimeComparator implements Comparator<AnswerBean> {

        @Override
        public int compare(AnswerBean answerBean1, AnswerBean answerBean2) {
            // Times are parsed with the "mm:ss" pattern, so entries sort from earliest to latest
            // by minute and second. The long difference is reduced to -1, 0 or 1 because casting
            // it to int could change its sign.
            long diff = DatetimeUtil.datetimeToTimestamp(
                    answerBean1.getTime(), "mm:ss")-DatetimeUtil.datetimeToTimestamp(answerBean2.getTime(), "mm:ss");
            if (diff > 0) {
                return 1;
            }
            return diff < 0 ? -1 : 0;
        }
    }


    public class CommentComparator implements Comparator<AnswerBean> {

        @Override
        public int compare(AnswerBean answerBean1, AnswerBean answerBean2) {
            // Entries with more likes plus comments come first. Example: A with 3 likes and 2
            // comments scores 5, and B with 1 and 1 scores 2; compare(A, B) returns 2 minus 5,
            // which is -3, so A sorts before B.
            int number = (answerBean2.getLikeCount()+answerBean2.getEvaluationCount())-(answerBean1.getLikeCount()+answerBean1.getEvaluationCount());
            if (number != 0) {
                return number;
            }

            // Equal totals fall back to earlier time first, as in TimeComparator.
            long diff = DatetimeUtil.datetimeToTimestamp(
                    answerBean1.getTime(), "mm:ss")-DatetimeUtil.datetimeToTimestamp(answerBean2.getTime(), "mm:ss");
            if (diff > 0) {
                return 1;
            }

            return diff < 0 ? -1 : 0;
        }
    }

}
