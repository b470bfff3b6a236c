/*
 * Shows one grading job as a horizontal strip of question numbers above a pull-to-refresh list of
 * student answers for the chosen question. loadData takes the question list and job id from the
 * host activity, preselects the first question and asks the presenter for its answers. Tapping
 * another number restyles the strip, updates selectedQuestion and repeats the request. Results
 * arrive in onSuccess, where the base class fills the list through the adapter from setAdapter and
 * the three count labels are refreshed. Tapping an answer row opens CorrectExamPaperActivity with
 * the job, the selected question, that answer's card id and all questions.
 */
package com.zaltano.smartscool.k12_teacher.paper;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AdapterGradingDetailTitleItemBinding;
import app.databinding.GradingdetailFragmentLayoutBinding;
import app.databinding.GradingDetailSingleItemBinding;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.base.PullToRefreshFragment;
import com.response.BaseListResponse;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.zaltano.acc369common.ui.bar.ToolBarTop;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.framework.util.DatetimeUtil;
import com.zaltano.framework.util.NumUtils;
import com.zaltano.framework.view.clicklistener.NoDoubleClickListener;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.networks.ReviewPaperDetailListBean;
import com.zaltano.smartscool.k12_teacher.entity.networks.ReviewPaperListBean;
import com.zaltano.smartscool.k12_teacher.httpservice.ReviewPaperService;
import com.zaltano.smartscool.k12_teacher.presenter.ReviewPaperPresent;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;
import java.util.Locale;

public class GradingDetailFragment extends PullToRefreshFragment<ReviewPaperPresent, BaseListResponse<ReviewPaperDetailListBean.CorrectedBean>, ReviewPaperDetailListBean.CorrectedBean, GradingdetailFragmentLayoutBinding> {

    public ToolBarTop toolBar;
    /**
     * Starts at 1 and is overwritten with the tapped question's number in the strip's click
     * handler.
     */
    private int currentQuestionNo= 1;
    private RecyclerView questionNoRecycler;
    private TextView totalCountText;
    private TextView correctedCountText;
    private TextView uncorrectedCountText;
    /**
     * Holds the same list reference as the host activity, read in loadData, and is wrapped again
     * into every CorrectExamPaperActivity launch.
     */
    private List<ReviewPaperListBean.QuestionsBean> questions;
    private int selectedPosition;
    /**
     * The question whose answers are listed. It is set to the first question in loadData and to
     * the tapped one afterwards, and is read by onSuccess, the answer row adapter and the answer
     * click handler. It stays null while there are no questions.
     */
    private ReviewPaperListBean.QuestionsBean selectedQuestion;
    private String jobId;
    private SmartRefreshLayout smartRefresh;
    @Override
    public int getTopbarViewId() {
        return 0;
    }

    /**
     * Opens the grading screen for one answer. The extras carry the job id, the question currently
     * selected in the strip, the tapped answer's card id and a new ReviewPaperListBean wrapping
     * the full question list, so the next screen receives every question and not only the current
     * one.
     */
    private BaseRecyclerAdapter.OnItemClickListener itemClickListener = new BaseRecyclerAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(int position, Object item) {
            ReviewPaperDetailListBean.CorrectedBean clickBeam = (ReviewPaperDetailListBean.CorrectedBean) item;
            Intent intent = new Intent(mActivity, CorrectExamPaperActivity.class);
            intent.putExtra("jobId",jobId);
            intent.putExtra("questionBean",selectedQuestion);
            intent.putExtra("cardId",clickBeam.getCardId());
            ReviewPaperListBean listBean = new ReviewPaperListBean();
            listBean.setQuestions(questions);
            intent.putExtra("listBean",listBean);
            startActivity(intent);
        }
    };

    /**
     * Returns the first locale of the current configuration. It uses the LocaleList API from API
     * 24 and the deprecated single locale field below that.
     */
    private Locale getCurrentLocale(){
        Configuration config = getResources().getConfiguration();
        Locale sysLocale = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            sysLocale = getLocaleApi24(config);
        } else {
            sysLocale = getLocaleLegacy(config);
        }
        return sysLocale;
    }

    @TargetApi(Build.VERSION_CODES.N)
    public static Locale getLocaleApi24(Configuration config){
        return config.getLocales().get(0);
    }
    @SuppressWarnings("deprecation")
    public static Locale getLocaleLegacy(Configuration config){
        return config.locale;
    }

    /**
     * Hands the pull-to-refresh base class the list and refresh views from this fragment's layout
     * binding.
     */
    @Override
    public MultipleStatusRecycleRecylerview getRecyclerView() {
        return getContentViewBinding().multiStatusRecyclerView;
    }

    @Override
    public RefreshLayout getRefreshLayout() {
        return getContentViewBinding().refreshLayout;
    }

    @Override
    public void initParams(Bundle bundle) {
        mPresent.attachView(this);
    }


    @Override
    public void initView(View view) {
        super.initView(view);
        // Cached after super.initView so that loadData and onSuccess can update the strip and the
        // count labels.
        questionNoRecycler = getContentViewBinding().recyclerView;
        totalCountText = getContentViewBinding().tvTitle;
        correctedCountText = getContentViewBinding().tvSubtitle;
        uncorrectedCountText = getContentViewBinding().tvCount;
    }

    @Override
    public int getContentViewId() {
        return R.layout.gradingdetail_fragment_layout;
    }

    @Override
    public ReviewPaperPresent providePresent() {
        return new ReviewPaperPresent(getActivity());
    }


    @Override
    public void loadData() {
        // Both values are read from the host activity, so this cast fails unless the fragment sits
        // in a ReviewPaperActivity2.
        questions = ((ReviewPaperActivity2)mActivity).questions;
        jobId = ((ReviewPaperActivity2)mActivity).jobId;
        // Horizontal and not reversed, so question numbers run left to right in one scrolling row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false);//横向
        questionNoRecycler.setLayoutManager(linearLayoutManager);
        // The strip's adapter gets its own click handler. Its position is the adapter position of
        // the tapped number and indexes questions directly.
        QuestionNoAdapter questionNoAdapter = new QuestionNoAdapter(getContext(), questions, R.layout.adapter_gradingdetail_title_item, new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object item) {
                currentQuestionNo = questions.get(position).getQuestionNo();
                selectedPosition = position;
                selectedQuestion = questions.get(position);
                // Every child currently attached to the RecyclerView is reset to the default
                // background and text color first, so the clicked number ends up as the only
                // highlighted one among them.
                ColorStateList black2Blue = getContext().getResources().getColorStateList(R.color.black2);
                for (int i=0;i<questionNoRecycler.getChildCount();i++){
                    View view = questionNoRecycler.getChildAt(i);
                    TextView textView = view.findViewById(R.id.question_no);
                    textView.setBackground(getContext().getResources().getDrawable(R.drawable.shape_bg_round_corner_qutionno_def));
                    textView.setTextColor(black2Blue);
                }
                //设置当前点击的item背景以及文字颜色
                View view = linearLayoutManager.findViewByPosition(position);
                TextView textView = view.findViewById(R.id.question_no);
                ColorStateList colorStateList = getContext().getResources().getColorStateList(R.color.c1);
                textView.setBackground(getContext().getResources().getDrawable(R.drawable.shape_bg_round_corner_qutionno));
                textView.setTextColor(colorStateList);
                // Requests the answer list for the tapped question. The result comes back to this
                // fragment's onSuccess, which also redraws the counts from the selectedQuestion
                // set above.
                mPresent.selectJobExamTeacherCorrectDetail(new ReviewPaperService.SelectJobExamDetailBean(jobId,questions.get(position).getQuestionId()),GradingDetailFragment.this);
            }
        });
        questionNoRecycler.setAdapter(questionNoAdapter);
        // The first question is preselected and loaded only when a job id is present and at least
        // one question exists. Otherwise the strip is shown with nothing selected and no request
        // is sent.
        if (!TextUtils.isEmpty(jobId) && questions != null && questions.size()>0){
            selectedQuestion = questions.get(0);
            // The total is corrected plus uncorrected: 12 corrected and 3 uncorrected show 15, 12
            // and 3.
            totalCountText.setText((selectedQuestion.getCorrectedCount()+selectedQuestion.getUncorrectCount())+"");
            correctedCountText.setText(selectedQuestion.getCorrectedCount()+"");
            uncorrectedCountText.setText(selectedQuestion.getUncorrectCount()+"");
            mPresent.selectJobExamTeacherCorrectDetail(new ReviewPaperService.SelectJobExamDetailBean(jobId,questions.get(0).getQuestionId()),this);
            // Styling the first number is delayed by 100 ms because the strip has no children
            // until its adapter has laid them out. The guard skips the work if no child exists yet
            // or the fragment has lost its context.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    //设置第一个item背景以及文字颜色
                    View view = questionNoRecycler.getChildAt(0);
                    if (view == null || getContext() == null) return;
                    TextView textView = view.findViewById(R.id.question_no);
                    ColorStateList colorStateList = getContext().getResources().getColorStateList(R.color.c1);
                    textView.setBackground(getContext().getResources().getDrawable(R.drawable.shape_bg_round_corner_qutionno));
                    textView.setTextColor(colorStateList);
                }
            },100);
        }
    }

    /**
     * Supplies the answer list adapter to the base class. Every row click goes to
     * itemClickListener above.
     */
    @Override
    public BaseRecyclerAdapter setAdapter(List<ReviewPaperDetailListBean.CorrectedBean> mDatas) {

        return new CorrectedDetailAdapter(mActivity,mDatas,R.layout.adapter_gradingdetail_single_item,itemClickListener);
    }

    @Override
    public void onSuccess(BaseListResponse<ReviewPaperDetailListBean.CorrectedBean> reviewPaperDetailListBeanBaseListResponse) {
        // The base class handles the list. The labels are then redrawn from the counts held in
        // selectedQuestion, not from the response.
        super.onSuccess(reviewPaperDetailListBeanBaseListResponse);
        if (selectedQuestion != null){
            totalCountText.setText((selectedQuestion.getCorrectedCount()+selectedQuestion.getUncorrectCount())+"");
            correctedCountText.setText(selectedQuestion.getCorrectedCount()+"");
            uncorrectedCountText.setText(selectedQuestion.getUncorrectCount()+"");
        }

    }

    /**
     * Draws each question number in the strip and forwards taps, with the bound position and bean,
     * to the listener given at construction.
     */
    public class QuestionNoAdapter extends BaseRecyclerAdapter<ReviewPaperListBean.QuestionsBean> {
        public AdapterGradingDetailTitleItemBinding binding;
        public OnItemClickListener itemClickListener;
        public QuestionNoAdapter(Context mContext, List<ReviewPaperListBean.QuestionsBean> mDatas, int mLayoutResId, OnItemClickListener itemClickListener) {
            super(mContext, mDatas, mLayoutResId);
            this.itemClickListener = itemClickListener;
        }

        @Override
        public void setItemData(BaseViewHolder viewHolder, final int position, ReviewPaperListBean.QuestionsBean questionsBean) {
            binding = (AdapterGradingDetailTitleItemBinding)viewHolder.getBinding();
            // The question number is filled into the label's format string.
            binding.titleView.setText(String.format("第%s题",questionsBean.getQuestionNo()));
            binding.titleView.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(position,questionsBean);
                    }
                }
            });

        }
    }
    /**
     * Binds one student answer per row for the selected question. The view fields are reassigned
     * on each bind, so they always refer to the row bound most recently.
     */
    public class CorrectedDetailAdapter extends BaseRecyclerAdapter<ReviewPaperDetailListBean.CorrectedBean> {
        public Context adapterContext;
        public OnItemClickListener  itemClickListener;
        public GradingDetailSingleItemBinding binding;
        public LinearLayout itemLayout;
        public TextView nameText;
        public TextView scoreText;
        public TextView statusText;
        public TextView indexText;
        public TextView serialNoText;
        public TextView actionText;
        public CorrectedDetailAdapter(Context mContext, List<ReviewPaperDetailListBean.CorrectedBean> mDatas, int mLayoutResId, OnItemClickListener itemClickListener) {
            super(mContext, mDatas, mLayoutResId);
            this.itemClickListener = itemClickListener;
            adapterContext = mContext;

        }

        @Override
        public void setItemData(BaseViewHolder viewHolder, int position, ReviewPaperDetailListBean.CorrectedBean correctedBean) {
            binding = (GradingDetailSingleItemBinding)viewHolder.getBinding();
            itemLayout = binding.contentLayout;
            // The status text view receives the question name, the name view the score, and the
            // value view the correction status. The index view gets the correction time, the time
            // view the serial number and the score view the action label.
            nameText = binding.statusText;
            scoreText = binding.nameText;
            statusText = binding.valueText;
            indexText = binding.indexText;
            serialNoText= binding.timeText;
            actionText = binding.scoreText;
            // Rows 0, 1, 3, 5 and so on get the gray background, while rows 2, 4, 6 stay
            // transparent, because position 0 is matched separately from the odd-number test.
            if (position==0||position%2==1){
                itemLayout.setBackgroundColor(ContextCompat.getColor(GradingDetailFragment.this.getContext(),R.color.gray));
            }else {
                itemLayout.setBackgroundColor(Color.TRANSPARENT);
            }
            // The serial number is shown in every row, whether the answer is corrected or not.
            serialNoText.setText(correctedBean.getSerialNo()+"");
            if (selectedQuestion != null)
                nameText.setText(String.format("%s(%s分)",selectedQuestion.getQuestionInfo().getName(), NumUtils.subZeroAndDot(selectedQuestion.getQuestionInfo().getQuestionScore())));
            // Corrected rows show the correction time, a re-grade action and the score.
            // Uncorrected rows show red labels, a grade action and a blank time and score. Each
            // branch sets its texts explicitly because row views are recycled between answers.
            if (correctedBean.isCorrect()){
                ColorStateList colorStateList = GradingDetailFragment.this.getResources().getColorStateList(R.color.text_color_grey_dark);
                statusText.setText("已批");
                statusText.setTextColor(colorStateList);
                // "HH" is the 24-hour clock field, so morning and afternoon times differ.
                indexText.setText(DatetimeUtil.getFormatDatetime(correctedBean.getCorrectTime(),"MM-dd HH:mm"));
                ColorStateList colorStateList1 = GradingDetailFragment.this.getResources().getColorStateList(R.color.bg_color_char_bar_green);
                actionText.setTextColor(colorStateList1);
                actionText.setText("重批");
                // An empty score string leaves the score blank instead of being passed to
                // keepOneDecimal.
                if (!TextUtils.isEmpty(correctedBean.getAnswerScore())){
                    scoreText.setText(NumUtils.keepOneDecimal(correctedBean.getAnswerScore()));
                }else {
                    scoreText.setText("");
                }
            }else {
                statusText.setText("未批");
                actionText.setText("批阅");
                ColorStateList colorStateList = GradingDetailFragment.this.getResources().getColorStateList(R.color.text_color_red);
                actionText.setTextColor(colorStateList);
                statusText.setTextColor(colorStateList);
                serialNoText.setTextColor(colorStateList);
                indexText.setText("");
                scoreText.setText("");
            }
            // The whole row is clickable and forwards the bound position and answer to the
            // listener from the constructor, which setAdapter sets to the handler that opens the
            // grading screen.
            itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CorrectedDetailAdapter.this.itemClickListener.onItemClick(position,correctedBean);
                }
            });
        }
    }

}
