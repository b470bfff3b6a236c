/*
 * Lists questions that a teacher can add to, remove from or swap into a question basket, filtered
 * by question type, difficulty and source, with paged loading from the pull-to-refresh base class.
 * initParams reads the intent extras and builds the filter lists, initView binds the views and
 * asks the presenter for question types and both basket sets, and loadData turns the current
 * filter fields into one reused request. Presenter results come back through
 * setQuestionTypeFilters, setBasketQuestions, setCloudBasketQuestionIds, onAddedToBasket and
 * onDeletedFromBasket. These update selectedQuestions, cloudQuestionIds and selectedCount, which
 * QuestionAdapter and the submit button read. The cloudMode flag, set from the source filter,
 * chooses between the cloud and non-cloud presenter calls for listing, adding, deleting and
 * replacing.
 */
package com.zaltano.smartscool.k12_teacher.paper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.MyApplication;
import com.base.BaseFilterAdapter;
import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.base.PullToRefreshActivity;
import com.response.VerticalPaperResponse;
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.localbean.BaseFilterBean;
import com.zaltano.acc369common.model.bean.PaperStateBean;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.paper.PaperUtil;
import com.zaltano.framework.util.ActivityStack;
import com.zaltano.framework.util.BroadcastReceiverUtil;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.view.clicklistener.NoDoubleClickListener;
import com.zaltano.framework.view.recyclerview.RecyclerViewDivider;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.TeacherApplication;
import com.zaltano.smartscool.k12_teacher.adapter.QuestionAdapter;
import com.zaltano.smartscool.k12_teacher.entity.networks.ChapterSelectBean;
import com.zaltano.smartscool.k12_teacher.httpservice.VerticalPaperService;
import com.zaltano.smartscool.k12_teacher.presenter.VerticalPaperPresent;

import app.databinding.ActivityQuestionSelectLayoutBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 纵向选题界面
 */
public class VerticalPaperSelectActivity extends PullToRefreshActivity<VerticalPaperPresent, VerticalPaperResponse, Question, ActivityQuestionSelectLayoutBinding> {
    /**
     * Filled in initParams with six entries: an entry with an empty id and the all-difficulties
     * label, then ids "1" to "5". It backs the filter-two popup adapter built in setAdapter.
     */
    public List<BaseFilterBean> difficultyFilters = new ArrayList<>();//难度过滤器
    /**
     * Three source entries with ids "y", "s" and "m"; picking one in filter three sets flag, and
     * only "y" turns cloudMode on.
     */
    public List<BaseFilterBean> sourceFilters = new ArrayList<>();//来源筛选器

    /**
     * Comes from the launching intent or from the chapter picker result; its knowledge id feeds
     * loadData and its names feed the title. It can be null.
     */
    private ChapterSelectBean chapter;

    /**
     * When true, the replace container is shown and the submit button is kept disabled whatever
     * the count.
     */
    public boolean isReplace;
    private String knowledgeType;
    /**
     * These three defaults are sent by loadData until the user picks a filter; the "y" flag
     * matches the cloudMode default of true.
     */
    private String questionType = "invalid";
    private String difficultType = "invalid";
    private String flag = "y";
    /**
     * One request object is reused for every page and filter change, so loadData overwrites each
     * field it depends on on every call.
     */
    private VerticalPaperService.VertialQuestionRequesBean request = new VerticalPaperService.VertialQuestionRequesBean();
    /**
     * Position handed to replaceFromBasket along with the question being replaced.
     */
    public int index;
    /**
     * The question to be replaced, read from the intent; the replace action does nothing while
     * this is null.
     */
    private Question question;
    /**
     * Keyed by questionId, so a duplicate id holds one entry. setBasketQuestions clears and
     * refills this map instead of replacing it, so the instance passed to QuestionAdapter in
     * setAdapter stays the one updated here.
     */
    public Map<String, Question> selectedQuestions;
    /**
     * Display settings built in initParams and passed to the question adapter.
     */
    public PaperStateBean paperState;
    /**
     * Chooses the cloud or non-cloud presenter call in loadData and in the add, delete and replace
     * actions; the source filter sets it.
     */
    private boolean cloudMode = true;//默认云题库模式

    /**
     * Started on a filter's arrow icon when its popup opens (up) and when it is dismissed (down).
     */
    private Animation arrowUpAnimation;
    private Animation arrowDownAnimation;

    /**
     * filterOneAdapter stays null until setQuestionTypeFilters runs; the other two are created in
     * setAdapter.
     */
    private BaseFilterAdapter filterOneAdapter;
    private BaseFilterAdapter filterTwoAdapter;
    private BaseFilterAdapter filterThreeAdapter;

    private PopupWindow filterOnePopup;
    private PopupWindow filterTwoPopup;
    private PopupWindow filterThreePopup;

    public Button submitButton;
    public LinearLayout filterOneLayout;
    public LinearLayout filterTwoLayout;
    public LinearLayout filterThreeLayout;
    public TextView filterOneText;
    public TextView filterTwoText;
    public TextView filterThreeText;
    public TextView chooseChapterText;

    public ImageView filterOneArrow;
    public ImageView filterTwoArrow;
    public ImageView filterThreeArrow;

    /**
     * Replaced as a whole by setCloudBasketQuestionIds, then changed by one id on each add or
     * delete while in cloud mode.
     */
    public List<String> cloudQuestionIds = new ArrayList<>();//加入到云题库中的题目
    /**
     * Kept apart from selectedQuestions.size(): add and delete change it by one, and
     * setBasketQuestions resets it to the map size.
     */
    public int selectedCount = 0;

    @Override
    public BaseRecyclerAdapter setAdapter(List<Question> list) {
        filterTwoAdapter = new BaseFilterAdapter(this, difficultyFilters, filterTwoClickListener);
        filterThreeAdapter = new BaseFilterAdapter(this, sourceFilters, filterThreeClickListener);

        QuestionAdapter adapter = new QuestionAdapter(this, mDatas, R.layout.view_select_question_item2, paperState, null, selectedQuestions,isReplace,clickListener);
        return adapter;
    }

    @Override
    public void initParams(Bundle args) {
        super.initParams(args);
        setCanLoadMore(true);
        chapter = (ChapterSelectBean) getIntent().getSerializableExtra("chapter");
        isReplace = getIntent().getBooleanExtra("isReplace", false);
        knowledgeType = getIntent().getStringExtra("knowledgeType");
        question = (Question) getIntent().getSerializableExtra("question");
        index = getIntent().getIntExtra("index", 0);

        arrowUpAnimation = AnimationUtils.loadAnimation(mActivity, R.anim.arrow_rotate_up);
        arrowDownAnimation = AnimationUtils.loadAnimation(mActivity, R.anim.arrow_rotate_down);

        difficultyFilters.add(new BaseFilterBean("", "所有难度"));//添加筛选类型，所有难度
        difficultyFilters.add(new BaseFilterBean("1", "容易"));
        difficultyFilters.add(new BaseFilterBean("2", "较易"));
        difficultyFilters.add(new BaseFilterBean("3", "一般"));
        difficultyFilters.add(new BaseFilterBean("4", "较难"));
        difficultyFilters.add(new BaseFilterBean("5", "困难"));


        sourceFilters.add(new BaseFilterBean("y", "云资源"));
        sourceFilters.add(new BaseFilterBean("s", "校本资源"));
        sourceFilters.add(new BaseFilterBean("m", "我的题库"));

        selectedQuestions = new HashMap<>();

        paperState = new PaperStateBean(8, true, true, "", PaperUtil.sDefaultFontSize, false);
        // Registration is undone in onDestroy; both must stay paired or the receiver outlives the
        // activity.
        BroadcastReceiverUtil.registerLocalBroadcastReceiver(questionDeleteReceiver, "com.zaltano.appcommon.class_question_delete");
    }

    /**
     * When a question is deleted elsewhere, re-fetches both basket sets and reloads the list so
     * the selection marks and counts match the server again.
     */
    private BroadcastReceiver questionDeleteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "com.zaltano.appcommon.class_question_delete":
                    mPresent.requestBasketCloudQuestion(new Object());
                    mPresent.requestBasketQuestion(new Object());
                    onRefresh(getRefreshLayout());
                    break;
            }
        }
    };


    /**
     * Builds the difficulty popup: full width, content height, holding a vertical divided list
     * driven by filterTwoAdapter.
     */
    private void initFilterTwoPopup() {
        View v = mActivity.getLayoutInflater().inflate(R.layout.popup_string_list, null, false);

        filterTwoPopup = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // A focusable popup with outside touches enabled is dismissed by a tap outside it or by
        // the back key, and that dismissal runs the listener below.
        filterTwoPopup.setFocusable(true);
        filterTwoPopup.setTouchable(true);
        filterTwoPopup.setOutsideTouchable(true);
        //点击弹出框以外的位置让弹出框消失，需要为PopupWindow设置背景
        filterTwoPopup.setBackgroundDrawable(mActivity.getResources().getDrawable(R.color.transparent_half));

        //popup消失的时候界面恢复透明
        filterTwoPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // Undoes the 0.5 dimming set in showFilterPopup and turns the arrow back down.
                setBackgroundAlpha(1.0f);
                filterTwoArrow.startAnimation(arrowDownAnimation);
            }

        });
        RecyclerView mRecyclerView = (RecyclerView) v.findViewById(R.id.rv_list);
        mRecyclerView.addItemDecoration(new RecyclerViewDivider(mActivity, LinearLayoutManager.VERTICAL, 0, R.color.line));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(filterTwoAdapter);
    }

    //建立弹出选项菜单
    private void initFilterThreePopup() {
        View v = mActivity.getLayoutInflater().inflate(R.layout.popup_string_list, null, false);

        filterThreePopup = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        filterThreePopup.setFocusable(true);
        filterThreePopup.setTouchable(true);
        filterThreePopup.setOutsideTouchable(true);
        //点击弹出框以外的位置让弹出框消失，需要为PopupWindow设置背景
        filterThreePopup.setBackgroundDrawable(mActivity.getResources().getDrawable(R.color.transparent_half));

        //popup消失的时候界面恢复透明
        filterThreePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);
                filterThreeArrow.startAnimation(arrowDownAnimation);
            }

        });
        RecyclerView mRecyclerView = (RecyclerView) v.findViewById(R.id.rv_list);
        mRecyclerView.addItemDecoration(new RecyclerViewDivider(mActivity, LinearLayoutManager.VERTICAL, 0, R.color.line));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(filterThreeAdapter);
    }


    /**
     * Called only from setQuestionTypeFilters, so each new list of types rebuilds this popup and
     * its adapter.
     */
    private void initFilterOnePopup() {
        View v = mActivity.getLayoutInflater().inflate(R.layout.popup_string_list, null, false);

        filterOnePopup = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        filterOnePopup.setFocusable(true);
        filterOnePopup.setTouchable(true);
        filterOnePopup.setOutsideTouchable(true);
        //点击弹出框以外的位置让弹出框消失，需要为PopupWindow设置背景
        filterOnePopup.setBackgroundDrawable(mActivity.getResources().getDrawable(R.color.transparent_half));

        //popup消失的时候界面恢复透明
        filterOnePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);
                filterOneArrow.startAnimation(arrowDownAnimation);
            }

        });
        RecyclerView mRecyclerView = (RecyclerView) v.findViewById(R.id.rv_list);
        mRecyclerView.addItemDecoration(new RecyclerViewDivider(mActivity, LinearLayoutManager.VERTICAL, 0, R.color.line));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(filterOneAdapter);
    }

    /**
     * All three popups drop below filterOneLayout, so they share one anchor. The background stays
     * at half alpha until the dismiss listener restores it to 1.0.
     */
    private void showFilterPopup(PopupWindow popup) {
        popup.showAsDropDown(filterOneLayout);
        setBackgroundAlpha(0.5f);
    }

    /**
     * Shows the replace container only in replace mode. There it shows the chapter's full name and
     * labels the chooser from the app-wide selected id: "c" gives the chapter label and any other
     * value gives the knowledge-point label.
     */
    public void updateReplaceView(){
        if (!isReplace) {
            getContentViewBinding().container.setVisibility(View.GONE);

        } else {
            getContentViewBinding().container.setVisibility(View.VISIBLE);

            if(chapter!=null){
                getContentViewBinding().titleText.setText(chapter.totalName);
            }
            if("c".equals(((TeacherApplication) MyApplication.getInstance()).getSelectedChapterId())){
                chooseChapterText.setText("选择章节");
            }else{
                chooseChapterText.setText("选择知识点");

            }
        }
    }

    /**
     * Wraps the received question types in a new adapter and rebuilds popup one. Until this runs,
     * taps on filter one are ignored.
     */
    public void setQuestionTypeFilters(List<BaseFilterBean> questionTypes) {
        filterOneAdapter = new BaseFilterAdapter(this, questionTypes, filterOneClickListener);
        initFilterOnePopup();
    }

    /**
     * Asks for the basket preview with the fixed "a" argument and the given position; only pos is
     * used from the parameters.
     */
    public void requestBasketPreview(Question data , int pos){
        mPresent.basketPreview(new VerticalPaperService.BasketPreviewRequestBean("a"), pos);
    }

    /**
     * Finishes this screen, pops any open preview instance off the activity stack, then opens a
     * new preview of the whole basket at pos.
     */
    public void showBasketPreview(List<Question> data ,int pos){
        mActivity.finish();
        ActivityStack.getScreenManager().popActivity(PaperPreviewActivity.instance);
        PaperPreviewActivity.launchWithIndex(this, data,true,pos,true);
    }

    /**
     * A null list is ignored and keeps the previous ids; otherwise the ids are swapped in and the
     * whole list is redrawn.
     */
    public void setCloudBasketQuestionIds(List<String> questionIds) {
        if (questionIds != null) {
            cloudQuestionIds.clear();
            cloudQuestionIds.addAll(questionIds);
            mAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Rebuilds the selection from the server list. selectedCount becomes the number of distinct
     * ids, so three questions with two sharing an id give a count of 2.
     */
    public void setBasketQuestions(List<Question> questions) {
        selectedQuestions.clear();
        for (Question q : questions) {
            selectedQuestions.put(q.questionId, q);
        }
        selectedCount = selectedQuestions.size();
        mAdapter.notifyDataSetChanged();
        refreshSelectedCount();

    }

    /**
     * In cloud mode the id is added to cloudQuestionIds first; the map and row update only for a
     * non-null question, yet the counter always grows by one, for example from 2 to 3.
     */
    public void onAddedToBasket(int pos , Question question) {

        if(cloudMode){
            if(cloudQuestionIds!=null){
                cloudQuestionIds.add(question.questionId);
            }
        }
        if (question != null){
            selectedQuestions.put(question.questionId, question);
            mAdapter.notifyItemChanged(pos);
        }
        selectedCount++;
        showSelectedCount(selectedCount);
    }

    /**
     * A question present in the map is removed and the counter drops. For a question not in the
     * map, the counter still drops whenever the map is non-empty: with two selected, deleting an
     * unknown id moves the count from 2 to 1 while the map keeps 2 entries.
     */
    public void onDeletedFromBasket(int pos ,Question question) {
        if(cloudMode){
            if(!CollectionUtil.isEmpty(cloudQuestionIds)){
                cloudQuestionIds.remove(question.questionId);
            }
        }
        if (question != null ) {
            if (selectedQuestions.containsKey(question.questionId)) {
                selectedQuestions.remove(question.questionId);
                mAdapter.notifyItemChanged(pos);
                selectedCount--;
                showSelectedCount(selectedCount);
            } else {
                mAdapter.notifyItemChanged(pos);
                if (selectedQuestions.size() > 0) {
                    selectedCount--;
                    showSelectedCount(selectedCount);
                }
            }
        }
    }

    /**
     * Counts from the map size, unlike showSelectedCount, which shows the running counter. The
     * button is enabled only when the count is above zero and the screen is not in replace mode.
     */
    private void refreshSelectedCount() {
        int count = selectedQuestions.size();
        submitButton.setText("已选" + count);
        if (count > 0 && !isReplace) {
            submitButton.setEnabled(true);
        } else {
            submitButton.setEnabled(false);
        }

    }

    private void showSelectedCount(int count) {

        submitButton.setText("已选" + count);
        if (count > 0 && !isReplace) {
            submitButton.setEnabled(true);
        } else {
            submitButton.setEnabled(false);
        }

    }


    /**
     * One double-tap-guarded listener serves both the list rows and the header controls,
     * dispatching on view id. Row views carry their question in tag_question and their adapter
     * position in tag_index.
     */
    public NoDoubleClickListener clickListener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            switch (v.getId()) {
                // Builds a request with the subject id and a one-element id list, then sends it to
                // the cloud or non-cloud add call by cloudMode.
                case R.id.tv_add:
                    Question question = (Question) v.getTag(R.id.tag_question);
                    int pos = (int) v.getTag(R.id.tag_index);
                    VerticalPaperService.AddToBasketRequestBean bean = new VerticalPaperService.AddToBasketRequestBean();
                    bean.subjectId = getSubjectId();
                    List<String> questionIds = new ArrayList<>();
                    questionIds.add(question.questionId);
                    bean.questionIds = questionIds;
                    if(cloudMode){
                        mPresent.addToCloudBasket(pos , question , bean);
                    }else{
                        mPresent.addToBasket(pos , question,bean);
                    }
                    break;
                // Deletes one question by id through the cloud or non-cloud call, passing the row
                // position from the tag.
                case R.id.tv_delete:
                    question = (Question)  v.getTag(R.id.tag_question);
                    if(cloudMode){
                        mPresent.deleteFromCloudBasket((int) v.getTag(R.id.tag_index), question, new VerticalPaperService.DeleteFromBasketRequestBean(question.questionId));
                    }else{
                        mPresent.deleteFromBasket((int) v.getTag(R.id.tag_index), question, new VerticalPaperService.DeleteFromBasketRequestBean(question.questionId));
                    }
                    break;
                // Opens the chapter or knowledge-point picker in replace mode with request code
                // 885; onActivityResult reads what it returns.
                case R.id.tv_choose_chapter_section:
                    Intent intent = new Intent(mActivity, ChapterKnowledgeSelectActivity.class);
                    intent.putExtra("isReplace", true);
                    intent.putExtra("isFromVerticalPaper",true);
                    startActivityForResult(intent, 885);
                    break;
                // Popup one exists only after the question types arrive, so taps before that do
                // nothing.
                case R.id.ll_filter_one:
                    if (filterOnePopup == null) {
                        break;
                    }
                    showFilterPopup(filterOnePopup);
                    filterOneArrow.startAnimation(arrowUpAnimation);
                    break;
                // Popups two and three are built in initView, so these cases do not check for
                // null.
                case R.id.ll_filter_two:
                    showFilterPopup(filterTwoPopup);
                    filterTwoArrow.startAnimation(arrowUpAnimation);
                    break;
                case R.id.ll_filter_three:
                    showFilterPopup(filterThreePopup);
                    filterThreeArrow.startAnimation(arrowUpAnimation);
                    break;

                // Tapping any of these four parts of a row opens the preview for just that one
                // question.
                case R.id.tv_question_detial:
                case R.id.ll_question_title:
                case R.id.ll_choice:
                case R.id.ll_child_question_title:
                    Question que = (Question) v.getTag(R.id.tag_question);
                    List<Question> datas = new ArrayList<>();
                    datas.add(que);
                    PaperPreviewActivity.launchForResult(mActivity, datas,false,true);
                    break;
                // Needs the original question from the intent; the tapped question replaces it,
                // with cloudMode and index telling the presenter which basket and slot.
                case R.id.tv_replace:
                    if(VerticalPaperSelectActivity.this.question == null){
                        return;
                    }
                    que = (Question) v.getTag(R.id.tag_question);

                    mPresent.replaceFromBasket(VerticalPaperSelectActivity.this.question ,que , getSubjectId(), cloudMode,index);
                    break;
                // With nothing selected, shows a toast and stops; otherwise requests the basket
                // preview starting at position 0.
                case R.id.btn_chosed:
                    if (CollectionUtil.isEmpty(selectedQuestions)) {
                        ToastUtil.Toast(mActivity, R.string.no_pick_questions);
                        return;
                    } else {
                        mPresent.basketPreview(new VerticalPaperService.BasketPreviewRequestBean("a"), 0);
                    }
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * Updates the label and the marked entry, closes the popup, stores the chosen type id and
     * reloads from the first page.
     */
    public View.OnClickListener filterOneClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            BaseFilterBean selectBean = (BaseFilterBean) v.getTag();
            filterOneText.setText(selectBean.getName());
            filterOneAdapter.setSelectBean(selectBean);
            filterOneAdapter.notifyDataSetChanged();
            filterOnePopup.dismiss();
            questionType = selectBean.getTypeId();
            onRefresh(getRefreshLayout());

        }
    };

    /**
     * Same flow as filter one, storing the chosen difficulty id for loadData.
     */
    public View.OnClickListener filterTwoClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            BaseFilterBean selectBean = (BaseFilterBean) v.getTag();
            String name = selectBean.getName();
            filterTwoText.setText(name);
            filterTwoAdapter.setSelectBean(selectBean);
            filterTwoAdapter.notifyDataSetChanged();
            filterTwoPopup.dismiss();
            difficultType = selectBean.getTypeId();
            onRefresh(getRefreshLayout());
        }
    };

    /**
     * Stores the source id as flag. Only "y" keeps cloud mode, so "s" and "m" switch loadData and
     * the basket actions to the non-cloud calls.
     */
    public View.OnClickListener filterThreeClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            BaseFilterBean selectBean = (BaseFilterBean) v.getTag();
            String name = selectBean.getName();
            filterThreeText.setText(name);
            filterThreeAdapter.setSelectBean(selectBean);
            filterThreeAdapter.notifyDataSetChanged();
            filterThreePopup.dismiss();
            flag = selectBean.getTypeId();
            if("y".equals(flag)){
                cloudMode = true;
            }else{
                cloudMode = false;
            }
            onRefresh(getRefreshLayout());
        }
    };


    @Override
    public int getContentViewId() {
        return R.layout.activity_question_select_layout;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    @Override
    public void initView() {
        super.initView();

        mRecyclerView.removeAnimation();

        TopbarMenu.setLeftBack(mActivity);
        // Uses an empty title when no chapter was passed.
        TopbarMenu.setTitle(mActivity, chapter == null ? "" : chapter.getName());

        initFilterTwoPopup();
        initFilterThreePopup();

        submitButton = getContentViewBinding().confirmButton;
        chooseChapterText = getContentViewBinding().countText;

        filterOneLayout = (LinearLayout) this.findViewById(R.id.ll_filter_one);
        filterTwoLayout = (LinearLayout) this.findViewById(R.id.ll_filter_two);
        filterThreeLayout = (LinearLayout) this.findViewById(R.id.ll_filter_three);

        filterOneText = (TextView) this.findViewById(R.id.tv_filter_one);
        filterTwoText = (TextView) this.findViewById(R.id.tv_filter_two);
        filterThreeText = (TextView) this.findViewById(R.id.tv_filter_three);

        filterOneArrow = (ImageView) this.findViewById(R.id.iv_filter_one);
        filterTwoArrow = (ImageView) this.findViewById(R.id.iv_filter_two);
        filterThreeArrow = (ImageView) this.findViewById(R.id.iv_filter_three);

        filterOneText.setText(R.string.all_question_type);
        filterTwoText.setText(R.string.all_difficult);
        filterThreeText.setText("云题库");

        filterOneLayout.setOnClickListener(clickListener);
        filterTwoLayout.setOnClickListener(clickListener);
        filterThreeLayout.setOnClickListener(clickListener);
        submitButton.setOnClickListener(clickListener);
        chooseChapterText.setOnClickListener(clickListener);

        // Both calls need chooseChapterText and submitButton, so they must stay after the bindings
        // above.
        updateReplaceView();
        refreshSelectedCount();

        // The results arrive later through setQuestionTypeFilters, setBasketQuestions and
        // setCloudBasketQuestionIds.
        mPresent.requestQuestionType(new VerticalPaperService.QuestionTypeRequestBean(getStudySection(), getSubjectId()));
        mPresent.requestBasketQuestion(new Object());
        mPresent.requestBasketCloudQuestion(new Object());

    }

    @Override
    public void loadData() {
        request.questionType = questionType;
        request.difficultType = difficultType;
        request.flag = flag;
        request.subjectId = getSubjectId();
        request.knowledgeType = knowledgeType;
        request.pageNo = mPage + "";
        request.pageSize = mPageSize + "";

        if (cloudMode) {//选题云模式
            // Chapter mode puts the chapter's knowledge id in chapterId and clears knowledgeId,
            // since a reused request may still hold one.
            if ("c".equals(knowledgeType)) {//章节
                request.chapterId = chapter.getKnowledgeId();
                request.knowledgeId = null;
            } else if ("k".equals(knowledgeType)) {//知识点
                request.chapterId = null;
                if (chapter != null) {
                    request.knowledgeId = chapter.getKnowledgeId();
                }
            } else {
                request.chapterId = "";
                request.knowledgeId = null;
            }
            request.studySection = getStudySection();
            mPresent.requestCloudQuestionList(request);
        } else {
            if (chapter != null) {
                request.knowledgeId = chapter.getKnowledgeId();
            }
            request.chapterId = "";
            request.study_section = getStudySection();
            mPresent.requestVertialQuestionList(request);
        }
    }

    @Override
    public VerticalPaperPresent providePresent() {
        return new VerticalPaperPresent(this);
    }

    @Override
    public MultipleStatusRecycleRecylerview getRecyclerView() {
        return getContentViewBinding().recycler;
    }


    @Override
    public RefreshLayout getRefreshLayout() {
        return getContentViewBinding().refreshLayout;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        refreshSelectedCount();
        if (resultCode == 0 && data != null) {
            chapter = (ChapterSelectBean) data.getSerializableExtra("chapter");
            isReplace = data.getBooleanExtra("isReplace", false);
            knowledgeType = data.getStringExtra("knowledgeType");
            updateReplaceView();
            refreshSelectedCount();
            onRefresh(getRefreshLayout());
            return;
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BroadcastReceiverUtil.unRegisterLocalBroadcastReceiver(questionDeleteReceiver);
    }

}
