/*
 * Shows the teacher's per-question answer statistics for one interactive question and lets the
 * teacher set the correct answer. All data arrives as a parcelable statistic in the fragment
 * arguments, so initView builds every view from it without a network request: the submit count, a
 * bar chart of answer buckets, timing figures, option chips, and per-student rows. The answer
 * chips and the confirm button post the chosen answer through the presenter, which reports back in
 * setInteractAskSuccess. Taps on a chart bar or on a student row open a full-screen popup with the
 * students in that bucket or open an image gallery. Both popups share one mPopupWindow field.
 */
package com.zaltano.smartscool.k12_teacher.teach.interct;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.YsMvpBindingFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.response.BaseListResponse;
import app.util.DensityUtil;
import com.widget.SelectTextView;
import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.acc369common.model.bean.PaperCommentBean;
import com.zaltano.acc369common.ui.adapter.CommonAdapter;
import com.zaltano.acc369common.ui.adapter.CommonViewHolder;
import com.zaltano.acc369common.ui.previewFile.GalleryImageActivity;
import com.zaltano.framework.util.DatetimeUtil;
import com.zaltano.framework.util.UrlClassifyUtils;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.adapter.AnswerDatialItemAdapter;
import com.zaltano.smartscool.k12_teacher.adapter.AnswerDetialAdapter;
import app.databinding.MultiQuestionSituationBinding;
import com.zaltano.smartscool.k12_teacher.entity.bean.AnswerBean;
import com.zaltano.smartscool.k12_teacher.entity.bean.InteractAskSitution;
import com.zaltano.smartscool.k12_teacher.entity.bean.InteractRecordBean;
import com.zaltano.smartscool.k12_teacher.entity.bean.InteractStudentAnswer;
import com.zaltano.smartscool.k12_teacher.entity.bean.TestAnswerDetialBean;
import com.zaltano.smartscool.k12_teacher.entity.natives.FormData;
import com.zaltano.smartscool.k12_teacher.presenter.InteractAskPresent;
import com.zaltano.smartscool.k12_teacher.service.InteractAskService;
import com.zaltano.smartscool.k12_teacher.widget.AnswerBarView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * The fragment acts as the presenter's view, as the bar chart's click listener and as the detail
 * adapter's answer-click listener, so all three call back into this class.
 */
public class AnswerMultiQuestionSituationFragment extends YsMvpBindingFragment<InteractAskPresent, MultiQuestionSituationBinding>
        implements InteractAskPresent.InteractAskView, AnswerBarView.AnswerBarClickListener, AnswerDatialItemAdapter.OnAnswerViewClickedListener  {
    private InteractRecordBean.DataBean.ListBean jobBean;
    private int mTotalNum;              //总人数
    private int mCommitNum;                //提交人数
    private int mUnCommitNum;         //未提交人数
    /**
     * Backing list for mAdapter. It is cleared and refilled from the question's option set in
     * initView, and its size decides how many option chips are added to answerLayout.
     */
    private List<InteractAskSitution.QuestionStatistic.QuestionInfoBean.OptionSetBean> selectors = new ArrayList<>();
    /**
     * Set only in getInteractAskSitutionSuccess from the response data.
     */
    private InteractAskSitution.DataBean dataBean;
    MultiQuestionSituationBinding mBinding;
    private CommonAdapter<InteractAskSitution.QuestionStatistic.QuestionInfoBean.OptionSetBean> mAdapter;
    /**
     * Both showStudentList and showStudentAnswer replace this field, and each close button
     * dismisses whatever window the field holds when it is clicked.
     */
    private PopupWindow mPopupWindow;      // 选项查看弹窗

    private AnswerDetialAdapter mAnswerDetialAdapter;
    /**
     * The Bundle keys written here are the ones initParams reads back. The fragment must be
     * created through this method, or getArguments() in initParams returns null.
     */
    public static AnswerMultiQuestionSituationFragment newInstance(String jobId,
                                                                   int commitNum, int unCommitNum, int totalNum, InteractAskSitution.QuestionStatistic statistic ) {
        AnswerMultiQuestionSituationFragment fragment = new AnswerMultiQuestionSituationFragment();
        Bundle args = new Bundle();
        args.putString("jobId",jobId);
        args.putInt("commitNum",commitNum);
        args.putInt("unCommitNum",unCommitNum);
        args.putInt("totalNum",totalNum);
        args.putParcelable("questionStatistic",statistic);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public InteractAskPresent providePresent() {
        return new InteractAskPresent(mActivity);
    }

    @Override
    public void initParams(Bundle bundle) {
        // The view is attached first so that presenter callbacks such as setInteractAskSuccess can
        // reach this fragment.
        mPresent.attachView(this);
        Bundle arguments = getArguments();
        mJobId = arguments.getString("jobId");
        mCommitNum = arguments.getInt("commitNum");
        mUnCommitNum = arguments.getInt("unCommitNum");
        mTotalNum = arguments.getInt("totalNum");
        // initView dereferences this statistic from the answered-list step onward without a null
        // check, so a statistic is required.
        mQuestionStatistic = arguments.getParcelable("questionStatistic");
    }

    /**
     * Starts true and becomes false in initView once any option is already marked as the answer.
     * It then hides the confirm button and makes the chips non-clickable.
     */
    private boolean isShowButton = true;
    private String mJobId;
    private InteractAskSitution.QuestionStatistic mQuestionStatistic;
    RecyclerView recycleRecylerview;
    /**
     * Cleared in initView for any type id other than "01", "02" or "03". It is passed to every
     * AnswerBean and to AnswerDetialAdapter.
     */
    boolean isObjective = true;  // 是否为客观题
    /**
     * Glide shows the same default drawable while an answer image loads and if it fails.
     */
    RequestOptions options = new RequestOptions().placeholder(R.drawable.icon_default_answer).error(R.drawable.icon_default_answer);
    @Override
    public int getContentViewId() {
        return R.layout.answer_multi_question_situation_fragment;
    }

    @Override
    public int getTopbarViewId() {
        return 0;
    }

    @Override
    public void initView(View view) {
        mBinding = getContentViewBinding();
        // Kept as a field because onSuccess, which runs at the end of initView, installs its
        // adapter here.
        recycleRecylerview = getContentViewBinding().recycler;

        // Collects the labels of the selected chips, joined with commas. For example, selecting A
        // and C gives "A,C".
        mBinding.comsume.setOnClickListener( new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                String answerContent = "";
                boolean hasSelect = false;
                // Every child is cast to SelectTextView. The loop over selectors further down is
                // the only code shown that adds children to answerLayout.
                for (int i=0;i<mBinding.answerLayout.getChildCount();i++){
                    SelectTextView selectTextView = (SelectTextView) mBinding.answerLayout.getChildAt(i);
                    if (selectTextView.isItemSelect() ) {
                        hasSelect = true;
                        answerContent += selectTextView.getText().toString()+",";
                    }
                }
                if (!hasSelect){
                    Toast("请先设置答案");
                    return;
                }
                // hasSelect guarantees at least one label was appended, so the string ends with a
                // comma and this removes it.
                answerContent = answerContent.substring(0, answerContent.length() - 1);
                // Judgement questions send "true" or "false" instead of the label text. This
                // happens only when exactly one such label was selected, because a joined string
                // like "对,错" matches neither check.
                if (answerContent.equals("正确") || answerContent.equals("对")) {
                    answerContent = "true";
                }
                if (answerContent.equals("错误") || answerContent.equals("错")) {
                    answerContent = "false";
                }
                // On success the presenter calls setInteractAskSuccess, which hides this button
                // and locks the chips.
                mPresent.setQuestionAnswer(new InteractAskService.SetQuestionAnswerBean(mQuestionStatistic.getQuestionInfo().getQuestionId(),mJobId,answerContent));
            }
        });

        // Shows the submitted count over the class size. For example, 12 of 40 students shows
        // "提交人数：12/40".
        mBinding.sumbitCount.setText("提交人数："+mCommitNum+"/"+mTotalNum);


        // Only type ids "01", "02" and "03" set the answer-label text. Any other type keeps the
        // text from the layout.
        if (mQuestionStatistic != null && mQuestionStatistic.getQuestionInfo() != null && mQuestionStatistic.getQuestionInfo().getTypeId() != null && !mQuestionStatistic.getQuestionInfo().getTypeId().isEmpty()){
            String typeId = mQuestionStatistic.getQuestionInfo().getTypeId();
            if (typeId.equals("01")) {
                mBinding.tvSetRightAnswer.setText("设置答案");
            }else if (typeId.equals("02")){
                mBinding.tvSetRightAnswer.setText("设置答案");
            }else if (typeId.equals("03")){
                mBinding.tvSetRightAnswer.setText("设置答案");
            }
        }
        /* 将未提交人数添加进来*/
        if (mQuestionStatistic != null && mQuestionStatistic.getAnsweredList() != null && !mQuestionStatistic.getAnsweredList().isEmpty()){
            // The statistic's own list is modified in place. This check stops a second "未提交"
            // bucket from being added if initView runs again on the same object.
            boolean isAdd = true;
            for (InteractAskSitution.QuestionStatistic.AnsweredListBean answeredListBean : mQuestionStatistic.getAnsweredList()) {
                if ("未提交".equals(answeredListBean.getOptionName())){
                    isAdd = false;
                }
            }
            if (isAdd){
                InteractAskSitution.QuestionStatistic.AnsweredListBean answeredListBean = new InteractAskSitution.QuestionStatistic.AnsweredListBean();
                answeredListBean.setOptionName("未提交");
                List<InteractAskSitution.QuestionStatistic.AnsweredListBean.StudentData> studentList = new ArrayList<>();
                // The null check sits in the loop condition, so a missing uncommitted list yields
                // an empty bucket rather than a crash.
                for (int i = 0; mQuestionStatistic.getUncommitedStudentList() != null && i < mQuestionStatistic.getUncommitedStudentList().size(); i++) {
                    InteractAskSitution.QuestionStatistic.AnsweredListBean.StudentData studentData = new InteractAskSitution.QuestionStatistic.AnsweredListBean.StudentData(mQuestionStatistic.getUncommitedStudentList().get(i).getStudentName(), false);
                    studentList.add(studentData);
                }
                answeredListBean.setStudentList(studentList);

                // The bucket is appended last. onItemClick treats the last position of the
                // answered list as this bucket.
                mQuestionStatistic.getAnsweredList().add(answeredListBean);
            }
        }

        // The chart gets the presenter's derived scale array and the buckets together with
        // mTotalNum, so bar heights are relative to the whole class.
        mBinding.answerBarView.setArr(mPresent.getVerticalArr(mQuestionStatistic.getAnsweredList()));
        mBinding.answerBarView.setData(mQuestionStatistic.getAnsweredList(),mTotalNum);
        mBinding.answerBarView.setAnswerBarViewClickListener(this);
        mBinding.answerBarView.requestLayout();

        List<FormData> formDatas = new ArrayList<>();
        // Three rows of timing figures, each formatted by DatetimeUtil.formattime from the
        // statistic's raw values.
        formDatas.add(new FormData("平均作答时间", DatetimeUtil.formattime(mQuestionStatistic.getAvgUseTime())));
        formDatas.add(new FormData("最长作答时间", DatetimeUtil.formattime(mQuestionStatistic.getMaxUseTime())));
        formDatas.add(new FormData("最短作答时间", DatetimeUtil.formattime(mQuestionStatistic.getMinUseTime())));
        mBinding.formView.setFormData(formDatas);

        InteractAskSitution.QuestionStatistic.QuestionInfoBean questionInfoBean = mQuestionStatistic.getQuestionInfo();
        final String typeId = questionInfoBean.getTypeId();
        // Objective types keep the full layout. Every other type hides the answer-setting area,
        // the chart and the left statistics, and is marked as subjective.
        if ("01".equals(typeId) || "02".equals(typeId) || "03".equals(typeId)){

        }else {
            mBinding.bottomLayout.setVisibility(View.GONE);
            mBinding.barLayout.setVisibility(View.GONE);
            mBinding.llLeftStatistic.setVisibility(View.GONE);
            isObjective = false;
        }
        // If the option set is null, no chips are built and the confirm button keeps its layout
        // visibility.
        List<InteractAskSitution.QuestionStatistic.QuestionInfoBean.OptionSetBean> optionSet = questionInfoBean.getOptionSet();
        if (optionSet != null){
            // Any option flagged isAnswer means the answer is already set, so the search stops at
            // the first one.
            for (int i = 0; i < optionSet.size(); i++) {
                if (optionSet.get(i).isAnswer()){
                    isShowButton = false;
                    break;
                }
            }
            selectors.clear();
            selectors.addAll(optionSet);
            mBinding.comsume.setVisibility(isShowButton ? View.VISIBLE : View.GONE);
            // The adapter is used only as a view factory through getView in the loop below. It is
            // never attached to a list view.
            mAdapter = new CommonAdapter<InteractAskSitution.QuestionStatistic.QuestionInfoBean.OptionSetBean>(getActivity(), selectors,R.layout.answer_select_view_layout) {
                @Override
                public void convertView(View convertView , int position, InteractAskSitution.QuestionStatistic.QuestionInfoBean.OptionSetBean item) {
                    SelectTextView selectTextView = CommonViewHolder.get(convertView,R.id.selectView);
                    selectTextView.setText(item.getName());
                    // Options that are already answers are shown as selected and in blue,
                    // 0xFF3B90FF.
                    if (item.isAnswer()) {
                        selectTextView.setSelected(true);
                        selectTextView.setTextColor(0xFF3B90FF);
                    }
                    if (!isShowButton) {
                        selectTextView.setClickable(false);
                    }
                    // Only type "02" lets several chips be selected, which is how the confirm
                    // handler can produce a comma-joined answer.
                    if ("02".equals(typeId)){
                        selectTextView.setmCanSelectMore(true);
                    }

                }
            };
            mBinding.answerLayout.removeAllViews();
            // Each chip is 36x30 dp in both branches. The 6-pixel side margins are raw pixels, not
            // dp.
            for (int i = 0; i < selectors.size(); i++) {
                int width = DensityUtil.dp2px(36);
                int height = DensityUtil.dp2px(30);
                if (selectors.size() > 4 && isShowButton){
                    width = DensityUtil.dp2px(36);
                    height = DensityUtil.dp2px(30);
                }
                LinearLayout.LayoutParams scaleLayoutParams = new LinearLayout.LayoutParams(width, height);
                scaleLayoutParams.setMargins(6, 0, 6, 0);
                View optionView = mAdapter.getView(i, null, mBinding.answerLayout);
                mBinding.answerLayout.addView(optionView, scaleLayoutParams);
            }
        }

        // Rows for students who submitted. Commas are stripped from the answer text, so "A,C" is
        // shown as "AC".
        List<AnswerBean> sumbitDatas = new ArrayList<>();
        List<InteractAskSitution.QuestionStatistic.CommitedStudentListBean> commitedStudentList = mQuestionStatistic.getCommitedStudentList();
        if (commitedStudentList != null){
            for (int i = 0; i < commitedStudentList.size(); i++) {
                InteractAskSitution.QuestionStatistic.CommitedStudentListBean commitedStudentListBean = commitedStudentList.get(i);

                String answerContent = "";
                if (commitedStudentListBean.getAnswerContent() != null){
                    answerContent = commitedStudentListBean.getAnswerContent().replaceAll(",","");
                }

                // Use time is formatted as minutes and seconds through TimeStamp2Date with the
                // pattern "mm:ss". Evaluation counts, likes, files and mutual evaluations are
                // carried along for onAnswerViewClicked.
                AnswerBean answerBean = new AnswerBean(commitedStudentListBean.getStudentName(),true , isObjective,
                        answerContent, DatetimeUtil.TimeStamp2Date(commitedStudentListBean.getUseTime() + "","mm:ss")
                        , commitedStudentListBean.getEvaluationCount(), commitedStudentListBean.getLikeCount(),
                        commitedStudentListBean.getFileList(), commitedStudentListBean.getMutualEvaluationList() );
                answerBean.setStudentId(commitedStudentListBean.getUserId());
                sumbitDatas.add(answerBean);

            }
        }

        // Rows for students who did not submit have an empty answer and the time string "0".
        List<AnswerBean> unSubmitDatas = new ArrayList<>();
        List<InteractAskSitution.QuestionStatistic.UncommitedStudentListBean> uncommitedStudentList = mQuestionStatistic.getUncommitedStudentList();
        if (uncommitedStudentList != null){
            for (int i = 0; i < uncommitedStudentList.size(); i++) {
                InteractAskSitution.QuestionStatistic.UncommitedStudentListBean uncommitedStudentListBean = uncommitedStudentList.get(i);
                AnswerBean answerBean = new AnswerBean(uncommitedStudentListBean.getStudentName(), false , isObjective,
                        "","0");
                answerBean.setStudentId(uncommitedStudentListBean.getUserId());
                unSubmitDatas.add(answerBean);
            }
        }

        TestAnswerDetialBean testAnswerDetialBean = new TestAnswerDetialBean();
        testAnswerDetialBean.setSumbitDatas(sumbitDatas);
        testAnswerDetialBean.setUnSumbitDatas(unSubmitDatas);

        // The locally built data is wrapped in a one-item list response and passed straight to
        // onSuccess, the same entry point the presenter's view interface uses.
        BaseListResponse<TestAnswerDetialBean> response = new BaseListResponse<>();
        response.total = 1;
        response.list = new ArrayList<>();
        response.list.add(testAnswerDetialBean);
        onSuccess(response);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onError(boolean netError, String error) {

    }

    @Override
    public void onNoData(String error) {

    }






    /* 用于显示已经提交和未提交，以及未选项的学生列表*/
    public void showStudentList(String answer,List<AnswerBean> studentList,int totalStudent,boolean isCalculateScale){
        // Builds a full-screen popup listing one bucket's students in a four-column grid, with a
        // title giving the count, the class size and the percentage.
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.answer_situation_pop_layout, null);

        // 标题
        TextView title = (TextView) inflate.findViewById(R.id.title);
        // The flag only adds the sort-order note to the title, and the percentage is computed
        // either way. For example, 3 students out of 8 gives 0.375, rounded to 0.38, so the title
        // shows 38%.
        if (isCalculateScale){
            title.setText(answer + "选项的学生共"+studentList.size()+"/"+totalStudent+"人,占比"+getPercent(studentList.size(),totalStudent)+"%（按答题时间排序）");
        }else {
            title.setText(answer + "选项的学生共"+studentList.size()+"/"+totalStudent+"人,占比"+getPercent(studentList.size(),totalStudent)+"%");
        }


        mPopupWindow = null;
        // The window is full screen and focusable, and it is shown anchored to the bottom of the
        // screen.
        mPopupWindow = new PopupWindow(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT);
        mPopupWindow.setContentView(inflate);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        Button close = (Button) inflate.findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow != null){
                    mPopupWindow.dismiss();
                }
            }
        });

        RecyclerView recycleRecylerview = (RecyclerView) inflate.findViewById(R.id.recycler);
        int spanCount = 4;
        // Four students per row.
        recycleRecylerview.setLayoutManager(new GridLayoutManager(mActivity, spanCount));

        AnswerDatialItemAdapter adapter = new AnswerDatialItemAdapter(mActivity, studentList);
        recycleRecylerview.setAdapter(adapter);
        mPopupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);

    }




    @Override
    public void onSuccess(BaseListResponse<TestAnswerDetialBean> response) {
        // The adapter receives the single TestAnswerDetialBean built in initView. Row taps come
        // back through onAnswerViewClicked.
        mAnswerDetialAdapter = new AnswerDetialAdapter(mActivity, response.list, isObjective, R.layout.answer_detial_recycler_item);
        mAnswerDetialAdapter.setOnAnswerViewClickedListener(this);

        // recycleRecylerview is assigned in initView, so this method must not run before initView.
        recycleRecylerview.setLayoutManager(new LinearLayoutManager(mActivity));
        recycleRecylerview.setAdapter(mAnswerDetialAdapter);
    }

    /** 百分比保留两位小数 */
    public int getPercent(int subNum, int base){
        // Float division rounded half up to two places, then scaled to a whole percent. For
        // example, getPercent(1, 4) gives 0.25, which becomes 25. base must not be 0: that gives Infinity
        // or NaN, and new BigDecimal throws NumberFormatException.
        BigDecimal roundedRatio = new BigDecimal((float) subNum / base).setScale(2, BigDecimal.ROUND_HALF_UP);
        // A ratio such as 0.375 rounds to 0.38 and returns 38, so the result is a whole percent
        // from 0 to 100 when subNum does not exceed base.
        return roundedRatio.multiply(new BigDecimal(100)).intValue();
    }

    @Override
    public void setInteractAskSuccess(BaseResponse baseResponse) {
        // After a successful save, the confirm button is hidden and the chips are locked. This
        // matches the state initView produces when an option is already marked as the answer.
        Toast(baseResponse.message);
        mBinding.comsume.setVisibility(View.GONE);
        for (int i=0;i<mBinding.answerLayout.getChildCount();i++) {
            mBinding.answerLayout.getChildAt(i).setClickable(false);
        }
    }

    @Override
    public void getInteractAskSitutionSuccess(InteractAskSitution interactAskSitution) {
        // A null data object is treated as failure, and the server message is shown.
        dataBean = interactAskSitution.getData();
        if (dataBean == null) {
            Toast(interactAskSitution.getMessage());
            return;
        }

    }

    /**
     * 获取学生答案
     */
    @Override
    public void getInteractStudengAnswer(InteractStudentAnswer interactRecordBean, String name) {

        //预览答案
        showStudentAnswer(interactRecordBean,name);

    }

    /**
     * 答题情况统计中状态点击事件
     * @param positon
     */
    @Override
    public void onItemClick(int positon) {

        // A negative position is ignored. Otherwise the position is used directly as an index into
        // the answered list.
        if (positon < 0) {
            return;
        }

        if (mQuestionStatistic == null || mQuestionStatistic.getAnsweredList() == null || mQuestionStatistic.getAnsweredList().size() == 0){
            return;
        }

        InteractAskSitution.QuestionStatistic.AnsweredListBean answeredListBean = mQuestionStatistic.getAnsweredList().get(positon);
        List<InteractAskSitution.QuestionStatistic.AnsweredListBean.StudentData> studentList = answeredListBean.getStudentList();
        // Buckets with no students open no popup.
        if (studentList == null || studentList.size() == 0){
            return;
        }

        List<AnswerBean> submitStudentList = new ArrayList<>();
        for (int i = 0; i < studentList.size(); i++) {
            InteractAskSitution.QuestionStatistic.AnsweredListBean.StudentData studentData = studentList.get(i);
            // Each student becomes an objective AnswerBean with no answer text. Its time is
            // converted with DatetimeUtil.toMS, and the bucket's option name is then set as its
            // answer.
            AnswerBean answerBean = new AnswerBean(studentData.getStudentName(),studentData.isAnswered(),true,"", DatetimeUtil.toMS(studentData.getUseTime()));
            answerBean.setAnswer(answeredListBean.getOptionName());

            submitStudentList.add(answerBean);
        }
        // The last bucket is the "未提交" one that initView appends. For example, with options A, B
        // and C plus that bucket, position 3 opens the unsubmitted list without the sort note, and
        // positions 0 to 2 open "选择A" and so on.
        if (positon == mQuestionStatistic.getAnsweredList().size()-1) {
            showStudentList("未提交",submitStudentList,mTotalNum, false);
        }else {
            showStudentList("选择" + answeredListBean.getOptionName(),submitStudentList,mTotalNum, true);
        }

    }

    @Override
    public void onAnswerViewClicked(int positon, AnswerBean answer) {
        // Copies the clicked student's answer, files, counts and evaluations into an
        // OtherAnswerBean. Only its file list is then used, to pick the images for the gallery.
        PaperCommentBean.OtherAnswerBean answerBean = new PaperCommentBean.OtherAnswerBean();
        answerBean.setUserName(answer.getName());
        answerBean.setAnswerSet(answer.getAnswer());
        answerBean.setFileUrlList(answer.getImages());
        answerBean.setLikeCount(answer.getLikeCount());
        answerBean.setEvaluationCount(answer.getEvaluationCount());
        List<PaperCommentBean.EvaluationListBean> totalEvaluations = new ArrayList<>();
        if (answer.getEvaluationBean() != null && !answer.getEvaluationBean().isEmpty()){
            // Each evaluation's like state, files, author, content, user type and ids are copied
            // field by field into the comment model.
            for (InteractAskSitution.QuestionStatistic.CommitedStudentListBean.EvalutionBean evalutionBean : answer.getEvaluationBean()) {
                PaperCommentBean.EvaluationListBean evaluationListBean = new PaperCommentBean.EvaluationListBean();
                evaluationListBean.setLikeState(evalutionBean.getLikeState());
                evaluationListBean.setFileUrlList(evalutionBean.getFileUrlList());
                evaluationListBean.setUserName(evalutionBean.getUserName());
                evaluationListBean.setEvaluationContent(evalutionBean.getEvaluationContent());
                evaluationListBean.setUserType(evalutionBean.getUserType());
                evaluationListBean.setCardId(evalutionBean.getCardId());
                evaluationListBean.setDataId(evalutionBean.getDataId());
                totalEvaluations.add(evaluationListBean);

            }
        }
        answerBean.setMutualEvaluationList(totalEvaluations);

        // The gallery opens at the first image, with the close-on-tap extra set.
        ArrayList pathList = UrlClassifyUtils.getTotalImageUrls(answerBean.getFileUrlList());
        Intent intent = new Intent(mActivity, GalleryImageActivity.class);
        intent.putStringArrayListExtra("imagePathList", pathList);
        intent.putExtra("index", 0);
        intent.putExtra("imageType", 1);
        intent.putExtra("clickClose", true);
        startActivity(intent);
    }

    /**
     * 预览学生答题情况
     */
    private void showStudentAnswer(InteractStudentAnswer interactRecordBean, String name) {
        // Builds a full-screen popup with the student's name, use time, answer text and a row of
        // image thumbnails, and stores it in the shared mPopupWindow.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.student_answer_pop_layout, null);
        TextView viewName = (TextView) view.findViewById(R.id.name);
        TextView userTime = (TextView) view.findViewById(R.id.userTime);
        TextView answerContent = (TextView) view.findViewById(R.id.answerContent);

        viewName.setText(name);
        userTime.setText("作答用时："+ DatetimeUtil.formattime(interactRecordBean.getUseTime()));
        answerContent.setText(interactRecordBean.getContent());
        final List<String> fileLists = interactRecordBean.getFileList();
        // The thumbnail row is filled only when the answer has files. Otherwise it keeps its
        // layout content.
        if (fileLists != null && fileLists.size() != 0){
            LinearLayout pictureLayout = (LinearLayout) view.findViewById(R.id.pictureLayout);
            CommonAdapter commonAdapter = new CommonAdapter<String>(mActivity, fileLists,R.layout.picture_layout_item) {
                @Override
                public void convertView(View convertView, final int position , String s) {
                    ImageView image = CommonViewHolder.get(convertView, R.id.image);

                    Glide.with(mActivity)
                            .load(s)
                            .apply(options)
                            .into(image);

                    // Tapping a thumbnail opens the gallery on the full file list, starting at
                    // that thumbnail's position.
                    image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mActivity, GalleryImageActivity.class);
                            intent.putStringArrayListExtra("imagePathList", (ArrayList<String>) fileLists );
                            intent.putExtra("imageType", 1);
                            intent.putExtra("index", position);
                            mActivity.startActivity(intent);
                        }
                    });
                }
            };

            pictureLayout.removeAllViews();
            for (int i = 0; i < fileLists.size(); i++) {
                // Each thumbnail is 100x100 dp with 20-pixel side margins. The row is cleared
                // first, so reusing the layout does not duplicate images.
                LinearLayout.LayoutParams  layoutParams = new LinearLayout.LayoutParams(DensityUtil.dp2px(100), DensityUtil.dp2px(100));
                layoutParams.setMargins(20,0,20,0);
                View imageView = commonAdapter.getView(i, null, pictureLayout);
                pictureLayout.addView(imageView, layoutParams);
            }
        }

        mPopupWindow = null;
        mPopupWindow = new PopupWindow(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT);
        mPopupWindow.setContentView(view);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        Button close = (Button) view.findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow != null){
                    mPopupWindow.dismiss();
                }
            }
        });
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }
}
