/*
 * Shows a teacher the results of one interactive classroom question and lets them set its correct
 * answer. newInstance packs the job id, counts and parcelable question statistic into arguments;
 * initParams reads them back and attaches the presenter, then initView builds the screen from that
 * statistic: summary title, answer bar, timing form, option chips and the per-student list that it
 * passes to onSuccess. Bar clicks, answer clicks and the submit button come back through the
 * listener and presenter callbacks below. Both popup builders store their window in the single
 * popupWindow field, and each close button dismisses whatever that field holds.
 */
package com.zaltano.smartscool.k12_teacher.teach.interct;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.widget.SelectTextView;
import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.acc369common.model.bean.PaperCommentBean;
import com.zaltano.acc369common.ui.adapter.CommonAdapter;
import com.zaltano.acc369common.ui.adapter.CommonViewHolder;
import com.zaltano.acc369common.ui.previewFile.GalleryImageActivity;
import com.zaltano.framework.util.DatetimeUtil;
import com.zaltano.framework.util.UrlClassifyUtils;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.adapter.AnswerAdapter;
import com.zaltano.smartscool.k12_teacher.adapter.TestAnswerDetailAdapter;
import com.zaltano.smartscool.k12_teacher.entity.bean.AnswerBean;
import com.zaltano.smartscool.k12_teacher.entity.bean.InteractAskSitution;
import com.zaltano.smartscool.k12_teacher.entity.bean.InteractRecordBean;
import com.zaltano.smartscool.k12_teacher.entity.bean.InteractStudentAnswer;
import com.zaltano.smartscool.k12_teacher.entity.bean.TestAnswerDetialBean;
import com.zaltano.smartscool.k12_teacher.entity.natives.FormData;
import com.zaltano.smartscool.k12_teacher.presenter.InteractAskPresent;
import com.zaltano.smartscool.k12_teacher.service.InteractAskService;
import com.zaltano.smartscool.k12_teacher.widget.AnswerBarView;

import app.databinding.MultiQuestionSituationBinding;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import app.util.DensityUtil;

public class InteractAskFragment extends YsMvpBindingFragment<InteractAskPresent, MultiQuestionSituationBinding> implements InteractAskPresent.InteractAskView, AnswerBarView.AnswerBarClickListener, AnswerAdapter.OnAnswerClickListener {
    /**
     * Argument keys shared by newInstance and initParams; a value stored under one key and read
     * under another would silently come back as null or 0.
     */
    private static final String EXTRA_JOB_ID = "jobId";
    private static final String EXTRA_COMMIT_NUM = "commitNum";
    private static final String EXTRA_UNCOMMIT_NUM = "unCommitNum";
    private static final String EXTRA_TOTAL_NUM = "totalNum";
    private static final String EXTRA_QUESTION_STATITIC = "questionStatistic";


    /**
     * Kept public and assigned in initView; every later callback (submit handler,
     * setInteractAskSuccess) reads views through it, so they must not run before initView.
     */
    public MultiQuestionSituationBinding binding;
    /**
     * List of all students built in initView and filled by onSuccess; the situation popup uses its
     * own local RecyclerView instead.
     */
    public RecyclerView recyclerView;

    private TestAnswerDetailAdapter detailAdapter;
    /**
     * Holds only the most recently created popup, so a close click dismisses the latest window
     * rather than the one the button belongs to if two were ever open.
     */
    private PopupWindow popupWindow;
    /**
     * Renders each OptionSetBean into a SelectTextView; its getView is called by hand per option
     * in initView, not attached to a list widget.
     */
    private CommonAdapter<InteractAskSitution.QuestionStatistic.QuestionInfoBean.OptionSetBean> optionAdapter;

    private InteractRecordBean.DataBean.ListBean listBean;
    private InteractAskSitution.DataBean situtionData;
    private String jobId;
    private int commitNum;
    private int unCommitNum;
    private int totalNum;
    private InteractAskSitution.QuestionStatistic questionStatistic;

    /**
     * Backing list for optionAdapter; initView clears and refills it so the adapter sees the
     * current option set.
     */
    private List<InteractAskSitution.QuestionStatistic.QuestionInfoBean.OptionSetBean> optionSetList = new ArrayList<>();
    /**
     * Becomes false as soon as any option already carries isAnswer, which hides the submit button
     * and makes every option chip unclickable.
     */
    private boolean canSetAnswer = true;

    /**
     * Cleared in initView for question types other than "01", "02" and "03"; the value is passed
     * into every AnswerBean and the detail adapter, so it must be settled before those are built.
     */
    public boolean evaluationEnabled = true;


    /**
     * Only the argument bundle carries the data, so the statistic survives fragment recreation; it
     * is put as a Parcelable and read back the same way in initParams.
     */
    public static InteractAskFragment newInstance(String jobId, int commitNum, int unCommitNum, int totalNum, InteractAskSitution.QuestionStatistic questionStatistic) {
        InteractAskFragment fragment = new InteractAskFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_JOB_ID, jobId);
        args.putInt(EXTRA_COMMIT_NUM, commitNum);
        args.putInt(EXTRA_UNCOMMIT_NUM, unCommitNum);
        args.putInt(EXTRA_TOTAL_NUM, totalNum);
        args.putParcelable(EXTRA_QUESTION_STATITIC, questionStatistic);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Shared by both image loaders in this class so a missing or failed picture shows the default
     * answer icon.
     */
    public RequestOptions imageOptions = new RequestOptions().placeholder(R.drawable.icon_default_answer)
            .error(R.drawable.icon_default_answer);

    /**
     * Builds a full-screen popup anchored at the bottom showing one student's name, time used,
     * text answer and pictures. The pictures are laid out by calling the adapter's getView once
     * per file and adding each view straight into pictureLayout, so no scrolling list is involved.
     * Tapping a picture opens the gallery on the whole file list, starting at the tapped index.
     */
    private void showStudentAnswerPopup(InteractStudentAnswer interactStudentAnswer, String studentName) {
        //考生作答
        View studentAnswerView = LayoutInflater.from(mActivity).inflate(R.layout.student_answer_pop_layout, null);
        //弹出框名字
        TextView name = (TextView) studentAnswerView.findViewById(R.id.name);
        name.setText(studentName);
        //作答时间
        TextView userTime = (TextView) studentAnswerView.findViewById(R.id.userTime);
        userTime.setText("作答用时：" + DatetimeUtil.formattime(interactStudentAnswer.getUseTime()));
        //作答内容
        TextView answerContent = (TextView) studentAnswerView.findViewById(R.id.answerContent);
        answerContent.setText(interactStudentAnswer.getContent());
        //照片列表
        final List<String> fileList = interactStudentAnswer.getFileList();
        // With a null or empty file list the picture row is left as inflated and no adapter is
        // built.
        if (fileList != null && fileList.size() != 0) {
            final LinearLayout linearLayout = (LinearLayout) studentAnswerView.findViewById(R.id.pictureLayout);
            CommonAdapter commonAdapter = new CommonAdapter<String>(mActivity, fileList, R.layout.picture_layout_item) {
                @Override
                public void convertView(View item, final int position, String s) {
                    ImageView imageView = (ImageView) CommonViewHolder.get(item, R.id.image);
                    Glide.with(mActivity).load(s).apply(imageOptions).into(imageView);
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mActivity, GalleryImageActivity.class);
                            // The cast works only when the list returned by getFileList is
                            // actually an ArrayList at runtime.
                            intent.putStringArrayListExtra("imagePathList", (ArrayList<String>) fileList);
                            intent.putExtra("imageType", 1);
                            intent.putExtra("index", position);
                            mActivity.startActivity(intent);
                        }
                    });
                }
            };
            // Clears the row before adding so each file gets exactly one 100dp square view with
            // 20px side margins.
            linearLayout.removeAllViews();
            for (int i = 0; i < fileList.size(); i++) {
                LinearLayout.LayoutParams business_image_linearlayout = new LinearLayout.LayoutParams(DensityUtil.dp2px(100), DensityUtil.dp2px(100));
                business_image_linearlayout.setMargins(20, 0, 20, 0);
                View view = commonAdapter.getView(i, null, linearLayout);
                linearLayout.addView(view, business_image_linearlayout);
            }
        }
        popupWindow = null;
        popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setContentView(studentAnswerView);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        Button close = (Button) studentAnswerView.findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
        // The content view itself is the anchor; it only supplies a window token from the activity
        // the layout was inflated with.
        popupWindow.showAtLocation(studentAnswerView, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void getInteractAskSitutionSuccess(InteractAskSitution situtionBean) {
        situtionData = situtionBean.getData();
        if (situtionData == null) {
            Toast(situtionBean.getMessage());
        }
    }

    @Override
    public void getInteractStudengAnswer(InteractStudentAnswer interactStudentAnswer, String studentName) {
        showStudentAnswerPopup(interactStudentAnswer, studentName);
    }

    //四舍五入取整
    public int getPercent(int a, int b) {
        float ratio = ((float) a / (float) b);
        // new BigDecimal(double) keeps the float's exact binary value, so the half-up decision is
        // made on that value rather than on a decimal literal.
        BigDecimal d = new BigDecimal(ratio);
        double roundedRatio = d.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        return (int) Math.round(roundedRatio * 100);
    }

    @Override
    public void initParams(Bundle parms) {
        // Attaches before anything else so presenter callbacks such as setInteractAskSuccess reach
        // this fragment.
        mPresent.attachView(this);

        // getArguments returns null for a fragment not created through newInstance, and these
        // reads would then throw.
        Bundle arguments = getArguments();
        jobId = arguments.getString(EXTRA_JOB_ID);
        commitNum = arguments.getInt(EXTRA_COMMIT_NUM);
        unCommitNum = arguments.getInt(EXTRA_UNCOMMIT_NUM);
        totalNum = arguments.getInt(EXTRA_TOTAL_NUM);
        questionStatistic = arguments.getParcelable(EXTRA_QUESTION_STATITIC);
    }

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
        // The content view binding is cached in a field so the click handlers and callbacks below
        // can reach the views.
        binding = getContentViewBinding();
        recyclerView = getContentViewBinding().recyclerView;
        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collects the text of every selected option chip in layout order, joined with
                // commas. Example: A and C selected gives "A,C," and the trailing comma is cut to
                // "A,C". With nothing selected it warns and sends no request.
                boolean isSelected = false;
                String selectAnswer = "";
                for (int i = 0; i < binding.contentLayout.getChildCount(); i++) {
                    SelectTextView selectTextView = (SelectTextView) binding.contentLayout.getChildAt(i);
                    if (selectTextView.isItemSelect()) {
                        isSelected = true;
                        selectAnswer = selectAnswer + selectTextView.getText().toString() + ",";
                    }
                }
                if (!isSelected) {
                    Toast("请先设置答案");
                    return;
                }
                // Removes the trailing comma added after the last selected option; this is safe
                // only because at least one option was appended.
                String answer = selectAnswer.substring(0, selectAnswer.length() - 1);
                // True/false questions show their choices as words, so the single chosen word is
                // sent as "true" or "false" instead of its display text.
                if (answer.equals("正确") || answer.equals("对")) {
                    answer = "true";
                }
                if (answer.equals("错误") || answer.equals("错")) {
                    answer = "false";
                }
                // The answer is tied to this question id and job id; success comes back in
                // setInteractAskSuccess.
                mPresent.setQuestionAnswer(new InteractAskService.SetQuestionAnswerBean(questionStatistic.getQuestionInfo().getQuestionId(), jobId, answer));
            }
        });
        // Shows submitted count over total, for example "提交人数：12/40".
        binding.titleText.setText("提交人数：" + commitNum + "/" + totalNum);
        //设置提示性文字
        if (questionStatistic != null &&
                questionStatistic.getQuestionInfo() != null &&
                questionStatistic.getQuestionInfo().getTypeId() != null &&
                !questionStatistic.getQuestionInfo().getTypeId().isEmpty()) {
            String typeId = questionStatistic.getQuestionInfo().getTypeId();
            if (typeId.equals("01")) {
                binding.descriptionText.setText("设置答案");
            } else if (typeId.equals("02")) {
                binding.descriptionText.setText("设置答案");
            } else if (typeId.equals("03")) {
                binding.descriptionText.setText("设置答案");
            }
        }
        //对作答人数统计进行处理
        if (questionStatistic != null &&
                questionStatistic.getAnsweredList() != null &&
                !questionStatistic.getAnsweredList().isEmpty()) {
            // Stays true only when no bucket already has the "未提交" (not submitted) option name;
            // then one such bucket is built from the uncommitted students, each marked unanswered,
            // and appended at the end. onItemClick treats the last bucket as the unsubmitted one.
            boolean hasUnCommit = true;
            for (InteractAskSitution.QuestionStatistic.AnsweredListBean answeredListBean : questionStatistic.getAnsweredList()) {
                if ("未提交".equals(answeredListBean.getOptionName())) {
                    hasUnCommit = false;
                }
            }
            if (hasUnCommit) {
                InteractAskSitution.QuestionStatistic.AnsweredListBean answeredListBean = new InteractAskSitution.QuestionStatistic.AnsweredListBean();
                answeredListBean.setOptionName("未提交");
                List<InteractAskSitution.QuestionStatistic.AnsweredListBean.StudentData> list = new ArrayList<>();
                // The null check sits in the loop condition, so a null uncommitted list yields an
                // empty bucket rather than an exception.
                for (int i = 0; questionStatistic.getUncommitedStudentList() != null && i < questionStatistic.getUncommitedStudentList().size(); i++) {
                    InteractAskSitution.QuestionStatistic.UncommitedStudentListBean uncommitedStudentListBean = questionStatistic.getUncommitedStudentList().get(i);
                    list.add(new InteractAskSitution.QuestionStatistic.AnsweredListBean.StudentData(uncommitedStudentListBean.getStudentName(), false));
                }
                answeredListBean.setStudentList(list);
                questionStatistic.getAnsweredList().add(answeredListBean);
            }
        }
        //设置作答情况统计
        binding.answerBar.setArr(mPresent.getVerticalArr(questionStatistic.getAnsweredList()));
        binding.answerBar.setData(questionStatistic.getAnsweredList(), totalNum);
        binding.answerBar.setAnswerBarViewClickListener(this);
        binding.answerBar.requestLayout();
        List<FormData> dataList = new ArrayList();
        // Three rows: average, longest and shortest answer time, each formatted by
        // DatetimeUtil.formattime.
        dataList.add(new FormData("平均作答时间", DatetimeUtil.formattime(questionStatistic.getAvgUseTime())));
        dataList.add(new FormData("最长作答时间", DatetimeUtil.formattime(questionStatistic.getMaxUseTime())));
        dataList.add(new FormData("最短作答时间", DatetimeUtil.formattime(questionStatistic.getMinUseTime())));
        binding.formView.setFormData(dataList);
        //根据题型判断展示对应的答案
        InteractAskSitution.QuestionStatistic.QuestionInfoBean questionInfoBean = questionStatistic.getQuestionInfo();
        // Only type ids "01", "02" and "03" keep the option, question and bottom sections; any
        // other type hides them and turns evaluation off for everything built afterwards.
        if ("01".equals(questionInfoBean.getTypeId()) ||
                "02".equals(questionInfoBean.getTypeId()) ||
                "03".equals(questionInfoBean.getTypeId())
        ) {
        } else {
            binding.bottomLayout.setVisibility(View.GONE);
            binding.optionsLayout.setVisibility(View.GONE);
            binding.questionLayout.setVisibility(View.GONE);
            evaluationEnabled = false;
        }
        //选项设置对应的数据
        List<InteractAskSitution.QuestionStatistic.QuestionInfoBean.OptionSetBean> optionSet = questionInfoBean.getOptionSet();
        // When the question has no option set, no chips are created and the submit button keeps
        // its layout visibility.
        if (optionSet != null) {
            for (int i = 0; i < optionSet.size(); i++) {
                InteractAskSitution.QuestionStatistic.QuestionInfoBean.OptionSetBean optionSetBean = optionSet.get(i);
                if (optionSetBean.isAnswer()) {//如果已经有答案了
                    canSetAnswer = false;
                    break;
                }
            }
            optionSetList.clear();
            // Copies into the adapter's own list so later changes to the statistic's list do not
            // affect the chips.
            optionSetList.addAll(optionSet);
            //如果此时没有设置答案，则显示按钮
            binding.submitButton.setVisibility(canSetAnswer ? View.VISIBLE : View.GONE);
            optionAdapter = new CommonAdapter<InteractAskSitution.QuestionStatistic.QuestionInfoBean.OptionSetBean>(getActivity(), optionSetList, R.layout.answer_select_view_layout) {
                @Override
                public void convertView(View item, final int position, final InteractAskSitution.QuestionStatistic.QuestionInfoBean.OptionSetBean question) {
                    SelectTextView selectView = (SelectTextView) CommonViewHolder.get(item, R.id.selectView);
                    selectView.setText(question.getName());
                    if (question.isAnswer()) {
                        selectView.setSelected(true);
                        selectView.setTextColor(0xff3b90ff);
                    }
                    if (!canSetAnswer) {
                        selectView.setClickable(false);

                    }
                    if ("02".equals(questionInfoBean.getTypeId())) {
                        selectView.setmCanSelectMore(true);
                    }
                }
            };
            // Each option gets a fresh view from getView (null convertView) sized 36dp by 30dp
            // with 6px side margins; the submit handler later reads selection from these children.
            binding.contentLayout.removeAllViews();
            int width;
            int height;
            for (int i = 0; i < optionSetList.size(); i++) {
                width = DensityUtil.dp2px(36);
                height = DensityUtil.dp2px(30);
                if (optionSetList.size() > 4 && canSetAnswer) {
                    width = DensityUtil.dp2px(36);
                    height = DensityUtil.dp2px(30);
                }
                LinearLayout.LayoutParams linearLayout = new LinearLayout.LayoutParams(width, height);
                linearLayout.setMargins(6, 0, 6, 0);
                View optionView = optionAdapter.getView(i, null, binding.contentLayout);
                binding.contentLayout.addView(optionView, linearLayout);
            }

        }
        // Committed students become AnswerBeans with commas stripped from their answer text (for
        // example "A,C" becomes "AC") and their use time shown as mm:ss.
        List<AnswerBean> summitDatas = new ArrayList<AnswerBean>();
        List<InteractAskSitution.QuestionStatistic.CommitedStudentListBean> commitedStudentList = questionStatistic.getCommitedStudentList();
        if (commitedStudentList != null) {
            for (int i = 0; i < commitedStudentList.size(); i++) {
                InteractAskSitution.QuestionStatistic.CommitedStudentListBean studentListBean = commitedStudentList.get(i);
                String answerContent = "";
                if (studentListBean.getAnswerContent() != null) {
                    answerContent = studentListBean.getAnswerContent().replaceAll(",", "");
                }
                AnswerBean transInfo = new AnswerBean(studentListBean.getStudentName(), true, evaluationEnabled,
                        answerContent,
                        DatetimeUtil.TimeStamp2Date(studentListBean.getUseTime() + "", "mm:ss"),
                        studentListBean.getEvaluationCount(), studentListBean.getLikeCount(),
                        studentListBean.getFileList(), studentListBean.getMutualEvaluationList()).setStudentId(studentListBean.getUserId());
                summitDatas.add(transInfo);
            }
        }
        // Uncommitted students get an empty answer and a time of "0", with evaluationEnabled as
        // set above.
        List<AnswerBean> unSummitDatas = new ArrayList<AnswerBean>();
        List<InteractAskSitution.QuestionStatistic.UncommitedStudentListBean> uncommitedStudentList = questionStatistic.getUncommitedStudentList();
        if(uncommitedStudentList != null) {
            for (int i = 0; i < uncommitedStudentList.size(); i++) {
                InteractAskSitution.QuestionStatistic.UncommitedStudentListBean uncommitStudentListBean = uncommitedStudentList.get(i);
                AnswerBean transInfo = new AnswerBean(uncommitStudentListBean.getStudentName(), false, evaluationEnabled,
                        "", "0").setStudentId(uncommitStudentListBean.getUserId());
                unSummitDatas.add(transInfo);
            }
        }
        // Both lists go into one TestAnswerDetialBean wrapped in a single-item response, which
        // onSuccess hands straight to the detail adapter without a network call.
        TestAnswerDetialBean testAnswerDetialBean = new TestAnswerDetialBean();
        testAnswerDetialBean.setSumbitDatas(summitDatas);
        testAnswerDetialBean.setUnSumbitDatas(unSummitDatas);

        BaseListResponse<TestAnswerDetialBean> response = new BaseListResponse<>();
        response.total = 1;
        response.list = new ArrayList<TestAnswerDetialBean>();
        response.list.add(testAnswerDetialBean);
        onSuccess(response);
    }

    @Override
    public void loadData() {
    }

    @Override
    public InteractAskPresent providePresent() {
        return new InteractAskPresent(mActivity);
    }

    @Override
    public void onError(boolean fromNet, String msg) {
    }

    @Override
    public void onNoData(String msg) {
    }

    /**
     * Shows a bottom popup listing the students in one answer bucket as a four-column grid. The
     * title gives the count over totalNum and its percent from getPercent. When hasTime is true it
     * adds a note that the list is sorted by answer time; this method itself does not sort.
     */
    public void showAnswerSituationPopup(String option, List<AnswerBean> data, int totalNum, boolean hasTime) {
        //考生作答
        View answerSitutionView = LayoutInflater.from(mActivity).inflate(R.layout.answer_situation_pop_layout, null);
        TextView title = (TextView) answerSitutionView.findViewById(R.id.title);
        if (hasTime) {
            // Example: option "选择A" with 3 of 40 students reads "选择A选项的学生共3/40人,占比8%" followed by
            // the sort note.
            title.setText(option + "选项的学生共" + data.size() + "/" + totalNum + "人," + "占比" + getPercent(data.size(), totalNum) + "%" + "（按答题时间排序）");
        } else {
            title.setText(option + "选项的学生共" + data.size() + "/" + totalNum + "人," + "占比" + getPercent(data.size(), totalNum) + "%");
        }
        popupWindow = null;
        popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setContentView(answerSitutionView);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        Button close = (Button) answerSitutionView.findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
        RecyclerView recyclerView = (RecyclerView) answerSitutionView.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 4));
        AnswerAdapter answerAdapter = new AnswerAdapter(mActivity, data);
        recyclerView.setAdapter(answerAdapter);
        popupWindow.showAtLocation(answerSitutionView, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onItemClick(int position) {
        if (position < 0) {
            return;
        }
        if (questionStatistic != null && questionStatistic.getAnsweredList() != null && questionStatistic.getAnsweredList().size() != 0) {
            InteractAskSitution.QuestionStatistic.AnsweredListBean answeredListBean = questionStatistic.getAnsweredList().get(position);
            List<InteractAskSitution.QuestionStatistic.AnsweredListBean.StudentData> studentDataList = answeredListBean.getStudentList();
            if (studentDataList != null && studentDataList.size() != 0) {
                List<AnswerBean> answerBeans = new ArrayList<>();
                for (int i = 0; i < studentDataList.size(); i++) {
                    InteractAskSitution.QuestionStatistic.AnsweredListBean.StudentData studentBean = studentDataList.get(i);

                    // Each student in the bucket becomes an AnswerBean tagged with the bucket's
                    // option name, with evaluation always on and the time formatted by toMS.
                    AnswerBean bean = new AnswerBean(studentBean.getStudentName(), studentBean.isAnswered(), true,
                            "", DatetimeUtil.toMS(studentBean.getUseTime())).setAnswer(answeredListBean.getOptionName());
                    answerBeans.add(bean);
                }
                // The last bucket is titled "未提交" without the time note, matching the bucket that
                // initView appends at the end; every other bucket is titled "选择" plus its option
                // name.
                if (position == questionStatistic.getAnsweredList().size() - 1) {
                    showAnswerSituationPopup("未提交", answerBeans, totalNum, false);
                } else {
                    showAnswerSituationPopup("选择" + answeredListBean.getOptionName(), answerBeans, totalNum, true);
                }
            }
        }
    }

    @Override
    public void onAnswerClick(int position, AnswerBean answerBean) {
        //学生作答
        PaperCommentBean.OtherAnswerBean testAnswerDetialBean = new PaperCommentBean.OtherAnswerBean();
        testAnswerDetialBean.setUserName(answerBean.getName());
        testAnswerDetialBean.setAnswerSet(answerBean.getAnswer());
        testAnswerDetialBean.setFileUrlList(answerBean.getImages());
        testAnswerDetialBean.setLikeCount(answerBean.getLikeCount());
        testAnswerDetialBean.setEvaluationCount(answerBean.getEvaluationCount());
        List<PaperCommentBean.EvaluationListBean> evaluationBeans = new ArrayList<>();
        if (answerBean.getEvaluationBean() != null && !answerBean.getEvaluationBean().isEmpty()) {
            for (InteractAskSitution.QuestionStatistic.CommitedStudentListBean.EvalutionBean bean : answerBean.getEvaluationBean()) {
                PaperCommentBean.EvaluationListBean evaluationListBean = new PaperCommentBean.EvaluationListBean();
                evaluationListBean.setLikeState(bean.getLikeState());
                evaluationListBean.setFileUrlList(bean.getFileUrlList());
                evaluationListBean.setUserName(bean.getUserName());
                evaluationListBean.setEvaluationContent(bean.getEvaluationContent());
                evaluationListBean.setUserType(bean.getUserType());

                evaluationListBean.setCardId(bean.getCardId());
                evaluationListBean.setDataId(bean.getDataId());
                evaluationBeans.add(evaluationListBean);
            }
        }
        testAnswerDetialBean.setMutualEvaluationList(evaluationBeans);

        ArrayList<String> images = UrlClassifyUtils.getTotalImageUrls(testAnswerDetialBean.getFileUrlList());

        Intent intent = new Intent(mActivity, GalleryImageActivity.class);
        intent.putStringArrayListExtra("imagePathList", images);
        intent.putExtra("index", 0);
        intent.putExtra("imageType", 1);
        intent.putExtra("clickClose", true);
        startActivity(intent);
    }

    @Override
    public void setInteractAskSuccess(BaseResponse baseResponse) {
        //设置答案成功处理
        Toast(baseResponse.message);
        binding.submitButton.setVisibility(View.GONE);
        for (int i = 0; i < binding.contentLayout.getChildCount(); i++) {
            binding.contentLayout.getChildAt(i).setClickable(false);
        }
    }

    @Override
    public void onSuccess(BaseListResponse<TestAnswerDetialBean> response) {
        detailAdapter = new TestAnswerDetailAdapter(mActivity, response.list, evaluationEnabled, R.layout.answer_detial_recycler_item);
        detailAdapter.setAnswerClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(detailAdapter);
    }
}
