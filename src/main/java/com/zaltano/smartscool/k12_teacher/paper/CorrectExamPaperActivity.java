/*
 * Runs the screen where a teacher corrects one question of an exam job for each student in turn,
 * using the job id, question, paper list and optional card id passed in the intent. loadData or
 * loadCorrectForPosition asks the presenter for the question's correction records, and
 * onExamTeacherCorrect turns the reply into one ExamCorrectFragment page per student, with
 * uncorrected students first. A horizontal number strip and a grid popup share the same student
 * list with the pager, and all three are kept in step through one page-change listener. Before
 * leaving a page, and on back press, that student's correction is saved, or the correction of the
 * nested child question on show. Results from the gallery, camera, video pickers and picture
 * markup are passed to the fragment on show.
 */
package com.zaltano.smartscool.k12_teacher.paper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.base.YsMvpBindingActivity;
import com.liuzhongjun.videorecorddemo.videocompressor.VideoUriResolver;
import com.zaltano.acc369common.accutils.ImageUtil;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.global.BuildConfigProxy;
import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.LogUtil;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.adapter.ExamCorrectAdapter;
import com.zaltano.smartscool.k12_teacher.adapter.PaperQuestionNoAdapter;
import com.zaltano.smartscool.k12_teacher.entity.bean.ExamCorrectDataBean;
import com.zaltano.smartscool.k12_teacher.entity.networks.ReviewPaperListBean;
import com.zaltano.smartscool.k12_teacher.entity.response.ExamAnswerResponse;
import com.zaltano.smartscool.k12_teacher.entity.response.ExamTeacherCorrectResponse;
import com.zaltano.smartscool.k12_teacher.presenter.ExamCorrectPresent;

import app.adapter.FragmentListPagerAdapter;

import app.databinding.CorrectExamPaperBinding;

import app.util.UriHelper;

import java.io.File;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

/**
 * 习题的点评界面，按题号点评，需要传递题目信息
 */
public class CorrectExamPaperActivity extends YsMvpBindingActivity<ExamCorrectPresent, CorrectExamPaperBinding> implements ExamCorrectPresent.ExamCorrectView {

    /**
     * Horizontal strip of student numbers. Its width is set by hand after each load, and the
     * enclosing numberScrollView does the scrolling.
     */
    private RecyclerView numberRecyclerView;
    /**
     * One page per student, in the order of the loaded list. Other code moves it with
     * setCurrentItem, which runs the same save-and-highlight listener as a swipe.
     */
    public ViewPager viewPager;
    /**
     * Rebuilt on every successful load. It wraps the same list objects as the pager, so the
     * isCurrent flags set in the listener show up in it.
     */
    public ExamCorrectAdapter numberAdapter;
    /*学生序号滚动条*/
    private HorizontalScrollView numberScrollView;
    /*每个学生的点评页面*/
    private List<Fragment> fragments;
    private FragmentManager fragmentManager;
    /**
     * Null until the first successful load. onActivityResult reads the current fragment through
     * it.
     */
    public FragmentListPagerAdapter pagerAdapter;
    /**
     * 作业id
     */
    private String jobId;
    /**
     * 题目id
     */
    private String questionId;
    /**
     * 选择批改对象
     */
    private String cardId;
    /**
     * 选择批改模式
     */
    private int mode;
    /**
     * Index of the page whose correction is saved when the user leaves it. It is set after the
     * first positioning and updated only inside the guarded part of onPageSelected.
     */
    private int currentPage;
    /*
     * 当前页面的题目及下面的答案列表
     */
    private ReviewPaperListBean.QuestionsBean questionBean;
    private boolean indexReceived = false;

    /**
     * 为true时，下一次翻页不保存上一页面的点评信息
     */
    public boolean skipPageChange = false;

    /**
     * Kept in a field so it can be detached before a reload installs a new adapter and attaches a
     * new listener.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * Stores the mode that every fragment built from the next reply will get. The request is only
     * sent when both the job id and question id are non-empty; otherwise nothing is loaded, but
     * the mode still applies to later loads.
     */
    public void loadCorrectForPosition(int correctMode) {
        mode = correctMode;
        indexReceived = true;
        if (!TextUtils.isEmpty(jobId) && !TextUtils.isEmpty(questionId)) {
            mPresent.requestExamTeacherCorrect(jobId, questionId);
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_correct_exam_paper;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    @Override
    public ExamCorrectPresent providePresent() {
        return new ExamCorrectPresent(mActivity);
    }

    @Override
    public void initView() {
        numberRecyclerView = getContentViewBinding().recyclerView;
        viewPager = getContentViewBinding().pager;
        numberScrollView = getContentViewBinding().tabScroll;

        // The paper list bean is only used by the title popup, which captures it as a final local.
        jobId = getIntent().getStringExtra("jobId");
        final ReviewPaperListBean listBean = (ReviewPaperListBean) getIntent().getSerializableExtra("listBean");
        questionBean = (ReviewPaperListBean.QuestionsBean) getIntent().getSerializableExtra("questionBean");
        // With no question bean in the intent, questionId stays null, and loadData never sends a
        // request.
        if (questionBean != null) {
            if (!TextUtils.isEmpty(questionBean.getQuestionId())) {
                questionId = questionBean.getQuestionId();
            }
            // The clickable title and question popup are only set up when the question number is
            // not zero.
            if (questionBean.getQuestionNo() != 0) {
                TopbarMenu.setTitleClickListener(mActivity, "第" + questionBean.getQuestionNo() + "题", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final View view = LayoutInflater.from(mActivity).inflate(R.layout.popupwindow_stu_no_select_layout, null);
                        //设置PopupWindow弹出窗体的宽和高
                        final PopupWindow popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        //加载弹窗的布局
                        popupWindow.setContentView(view);
                        //点击外部关闭弹窗
                        popupWindow.setFocusable(true);
                        popupWindow.setTouchable(true);
                        popupWindow.setOutsideTouchable(true);
                        popupWindow.setBackgroundDrawable(new BitmapDrawable());
                        // 设置弹窗的显示和消失动画
                        popupWindow.setAnimationStyle(R.style.choose_class_anim);
                        TextView tvTitle = view.findViewById(R.id.tv_title);
                        tvTitle.setVisibility(View.GONE);
                        //弹窗是列表
                        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
                        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
                        // The popup lists every question of the paper. Picking one makes it the
                        // current question and reloads the pager for it.
                        PaperQuestionNoAdapter mAdapter = new PaperQuestionNoAdapter(mActivity, listBean.getQuestions(), R.layout.adapter_base_string_list_item, new BaseRecyclerAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position, Object object) {
                                ReviewPaperListBean.QuestionsBean questionsBean = (ReviewPaperListBean.QuestionsBean) object;
                                TopbarMenu.setTitle(mActivity, "第" + questionsBean.getQuestionNo() + "题");
                                questionBean = questionsBean;
                                questionId = questionsBean.getQuestionId();
                                // Cleared so the reloaded pager opens at its first student instead
                                // of looking for the previous question's student.
                                cardId = null;
                                //关闭弹窗
                                popupWindow.dismiss();
                                loadData();
                            }
                        });
                        recyclerView.setAdapter(mAdapter);
                        // Puts the popup below the top bar. At a density of 2, 55 dp is 110 px, so
                        // the offset is 110 px plus the status bar height.
                        int popHeight = AppUtil.dip2px(mActivity, 55) + AppUtil.getStatusBarHeight(mActivity);
                        popupWindow.showAtLocation(getContentViewBinding().recyclerView, Gravity.TOP, 0, popHeight);
                    }
                });
            }
        }
        cardId = getIntent().getStringExtra("cardId");

        // Opens a preview of the current question's stem as a one-item list. questionBean is read
        // at click time, so the preview follows question switches made from the title popup.
        TopbarMenu.setRightTextView(mActivity, "题干", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Question> questionList = new ArrayList<>();
                Question question = buildQuestion(questionBean);
                questionList.add(question);
                PaperPreviewActivity.launch(mActivity, questionList, false, true);
            }
        });
        TopbarMenu.setLeftBack(mActivity, "");
    }

    //声明一个私有方法，buildQuestion，用于构建一个Question对象，参数是一个QuestionsBean对象
    private Question buildQuestion(ReviewPaperListBean.QuestionsBean questionsBean) {
        //如果questionsBean不为空，则继续执行下面的代码
        if (questionsBean != null) {
            //获取questionsBean中的questionInfo
            ReviewPaperListBean.QuestionsBean.QuestionInfoBean questionInfo = questionsBean.getQuestionInfo();
            //实例化一个Question对象
            Question question = new Question();
            //设置question的position、content、analysis、optionSet、subobjective
            question.position = questionsBean.getQuestionNo();
            // The top question takes the paper's question number as its position. Child questions
            // below are numbered from one in list order, so the third child gets position 3.
            question.content = questionInfo.getContent();
            question.analysis = questionInfo.getAnalysis();
            question.optionSet = questionInfo.getOption_set();
            question.subobjective = questionInfo.getSubobjective();
            //如果childQuestions不为空，则继续执行下面的代码
            if (questionInfo.getChildQuestions() != null) {
                //实例化一个List对象
                question.childQuestions = new ArrayList<>();
                //遍历childQuestions
                for (int i = 0; i < questionInfo.getChildQuestions().size(); i++) {
                    //获取childQuestions中的childQuestion
                    ReviewPaperListBean.QuestionsBean.QuestionInfoBean.ChildQuestionsBean childQuestion = questionsBean.getQuestionInfo().getChildQuestions().get(i);
                    //实例化一个新的Question对象
                    Question questionTemp = new Question();
                    //设置questionTemp的position、content、analysis、optionSet、subobjective
                    questionTemp.position = i + 1;
                    questionTemp.content = childQuestion.getContent();
                    questionTemp.analysis = childQuestion.getAnalysis();
                    questionTemp.optionSet = childQuestion.getOption_set();
                    questionTemp.subobjective = childQuestion.getSubobjective();
                    //将questionTemp添加到question.childQuestions中
                    question.childQuestions.add(questionTemp);
                }
            }
            //返回question
            return question;
        }
//如果questionsBean为空，则返回null
        return null;
    }

    @Override
    public void loadData() {
        // The same guard as loadCorrectForPosition. The reply comes back through
        // onExamTeacherCorrect.
        if (!TextUtils.isEmpty(jobId) && !TextUtils.isEmpty(questionId)) {
            mPresent.requestExamTeacherCorrect(jobId, questionId);
        }
    }

    @Override
    public void onExamTeacherCorrect(ExamTeacherCorrectResponse response) {
        // A failed or empty reply returns early, leaving any pager already on screen untouched.
        if (response == null || !response.state) {
            return;
        }
        if (response.data == null) {
            return;
        }
        // Marks each item from the corrected list so it can be told apart once the two lists are
        // merged below.
        if (!CollectionUtil.isEmpty(response.data.corrected)) {
            for (int i = 0; i < response.data.corrected.size(); i++) {
                response.data.corrected.get(i).isCorrected = true;
            }
        }
        /*
         *所有学生列表 未点评在前 已点评在后
         * */
        final List<ExamCorrectDataBean.ExamCorrectBean> mylist = new ArrayList<>();
        // Uncorrected students come first. For example, with 3 uncorrected and 2 corrected, pages
        // 0 to 2 are the uncorrected ones and pages 3 and 4 the corrected ones.
        mylist.addAll(response.data.uncorrect);
        mylist.addAll(response.data.corrected);
        //设置主界面ViewPager的数据
        fragments = new ArrayList<>();
        for (ExamCorrectDataBean.ExamCorrectBean bean : mylist) {
            // Each page gets the student's record, the current question id, the student's number
            // and the mode as they stand at load time.
            fragments.add(ExamCorrectFragment.newInstance(bean, questionId, bean.no, mode));
        }
        fragmentManager = getSupportFragmentManager();
        pagerAdapter = new FragmentListPagerAdapter(fragmentManager, fragments);
        // Without this, every reload would add one more listener, and a single page change would
        // save and re-highlight through stale lists.
        if (pageChangeListener != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        viewPager.setAdapter(pagerAdapter);
        // The loop does not break, so the last record with a matching card id decides the page. If
        // none matches, setCurrentItem is not called here.
        if (cardId != null) {
            for (int i = 0; i < mylist.size(); i++) {
                //根据用户选择的cardId 进入不同的界面进行点评
                if (mylist.get(i).cardId.equals(cardId)) {
                    viewPager.setCurrentItem(i);
                }
            }
        } else {
            viewPager.setCurrentItem(0);
        }
        // The new listener is attached only further down, so this first positioning saves nothing.
        // currentPage just records where the pager now stands.
        currentPage = viewPager.getCurrentItem();
        if (!mylist.isEmpty()) {
            // Highlights the opening student in the number strip and in the popup grid.
            mylist.get(viewPager.getCurrentItem()).isCurrent = true;
        }
        // A tap in the strip only moves the pager. Saving and highlighting then happen in the
        // page-change listener, as they do for a swipe.
        numberAdapter = new ExamCorrectAdapter(mActivity, mylist, R.layout.adapter_number_item, new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object object) {
                //如果点击顶部列表时 同步主viewPager
                viewPager.setCurrentItem(position);
            }
        });
        android.view.ViewGroup.LayoutParams layoutParams = numberRecyclerView.getLayoutParams();
        // Each number takes 45 dp, so 20 students give a 900 dp strip, which the enclosing scroll
        // view can then scroll.
        layoutParams.width = mylist.size() * AppUtil.dip2px(mActivity, 45);
        numberRecyclerView.setLayoutParams(layoutParams);
        numberRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        numberRecyclerView.setAdapter(numberAdapter);
        //如果点击主界面时 同步顶部列表viewPager
        viewPager.addOnPageChangeListener(pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                //如果外层跳转页面改变 首先保存上一页面的的批改信息
                if (fragments != null && fragments.size() - 1 >= position) {
                    LogUtil.e("外层页面改变了===========上个页面是===>" + currentPage);
                    // A one-shot flag: while it is set, exactly one page change skips the save,
                    // and the flag is then reset.
                    if (skipPageChange) { //这一次不保存上一页面，并复位为false
                        skipPageChange = false;
                    } else {
                        //首先保存上一个页面的点评信息==================
                        ExamCorrectFragment lastFragment = (ExamCorrectFragment) fragments.get(currentPage);

                        // A student with child answers has a nested pager, and the child it is
                        // currently showing is the one saved.
                        if (lastFragment.answerBean != null && lastFragment.answerBean.childAnswers != null && !lastFragment.answerBean.childAnswers.isEmpty()) {//如果childViewPager的fragment不是空的
                            ExamCorrectFragment childFragment = (ExamCorrectFragment) lastFragment.childPagerAdapter.getItem(lastFragment.childViewPager.getCurrentItem());//childViewPager当前选中的Fragment
                            childFragment.saveCorrection(false);//保存当前的数据
                            //设置子界面选中的页面为选中编辑的页面===================================================================
                            ExamCorrectFragment nextfragment = (ExamCorrectFragment) fragments.get(position);//主viewPager当前选中的Fragment
                            // Going back to an earlier student sets that student's nested child
                            // page to the last index, counted from the page being left; going
                            // forward sets it to the first. For example, 4 children give index 3.
                            if (position < currentPage) { //如果外面是往前一个页面跳转
                                nextfragment.childPage = lastFragment.childPagerAdapter.getCount() - 1;
                            } else {
                                nextfragment.childPage = 0;
                            }
                        } else {
                            lastFragment.saveCorrection(false);
                        }
                    }
                    // From here on, the page just selected is the one saved on the next change.
                    currentPage = position;
                }
                //只把当前学生标为选中
                cardId = mylist.get(position).cardId;
                for (ExamCorrectDataBean.ExamCorrectBean stuBean : mylist) {
                    if (stuBean.cardId.equals(cardId)) {
                        stuBean.isCurrent = true;
                    } else {
                        stuBean.isCurrent = false;
                    }
                }
                numberAdapter.notifyDataSetChanged();
                //把选中的序号滚动到屏幕中间附近
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Brings the selected number near the middle of the strip. With 45 dp
                        // equal to 90 px, position 9 and a 1080 px screen, location is 900 and
                        // half the screen is 540, so the strip scrolls to 900 - 540 - 40 = 320.
                        // Positions at or left of mid-screen scroll fully to the left.
                        int location = 0;
                        int itemWidth = AppUtil.dip2px(mActivity, 45);
                        location = itemWidth * (position + 1) ;
                        int screenWidth = AppUtil.getScreenWidth(mActivity) / 2;
                        if(location>screenWidth){
                            numberScrollView.smoothScrollTo(location - screenWidth - 40,0);//-40 使选中的Item再偏左移动多少个距离
                        } else {
                            numberScrollView.fullScroll(HorizontalScrollView.FOCUS_LEFT);
                        }
                    }
                }, 100);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        /*点击弹出学生选择列表*/
        getContentViewBinding().image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final View view = LayoutInflater.from(mActivity).inflate(R.layout.popupwindow_stu_no_select_layout, null);
                //设置PopupWindow弹出窗体的宽和高
                final PopupWindow popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                //加载弹窗的布局
                popupWindow.setContentView(view);
                //点击外部关闭弹窗
                popupWindow.setFocusable(true);
                popupWindow.setTouchable(true);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setBackgroundDrawable(new BitmapDrawable());
                // 设置弹窗的显示和消失动画
                popupWindow.setAnimationStyle(R.style.choose_class_anim);
                TextView tvTitle = view.findViewById(R.id.tv_title);
                tvTitle.setText("选择学生");
                //弹窗是列表
                RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
                // The popup shows every student in an 8-column grid. It is built on the same list,
                // so the current highlight matches the strip.
                recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 8));
                ExamCorrectAdapter createClassAdapter = new ExamCorrectAdapter(mActivity, mylist, R.layout.adapter_number_item, new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int i, Object o) {
                        popupWindow.dismiss();
                        // Moving the pager here also runs the page-change listener, which saves
                        // the page being left.
                        viewPager.setCurrentItem(i);
                    }
                });
                recyclerView.setAdapter(createClassAdapter);
                int popHeight = AppUtil.dip2px(mActivity, 55) + AppUtil.getStatusBarHeight(mActivity);
                popupWindow.showAtLocation(getContentViewBinding().recyclerView, Gravity.TOP, 0, popHeight);
            }
        });
    }

    @Override
    public void onSuccessSaveCorrect(BaseResponse response, boolean isCorrected) {
    }

    @Override
    public void onSuccess(BaseResponse response) {

    }

    @Override
    public void onError(boolean isServerErr, String string) {

    }

    @Override
    public void onExamAnswer(ExamAnswerResponse examTeacherCorrectResponse) {

    }

    @Override
    public void onSelectJobExamTeacherCorrect(BaseResponse<ReviewPaperListBean> response) {

    }

    @Override
    public void onNoData(String string) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With no result data, nothing is handled, not even video results.
        if (data == null) {
            return;
        }
        //找到当前点评的Fragment
        ExamCorrectFragment fragment = (ExamCorrectFragment) pagerAdapter.getItem(viewPager.getCurrentItem());
        /*从相册或照相机中获取图片*/
        List<Uri> uriList;
        //有子界面时，取子界面当前选中的页面
        if (fragment.getChildFragmentManager().getFragments().size() != 0) {
            fragment = (ExamCorrectFragment) fragment.childPagerAdapter.getItem(fragment.childViewPager.getCurrentItem());
        }
        //从相册或者相机中获取图片
        uriList = ImageUtil.getUriListFromResult(requestCode, resultCode, data, mActivity);
        if (uriList != null && !uriList.isEmpty()) {
            fragment.uploadLocalImages(uriList);
        }
        //获取视频
        Activity activity = mActivity;
        // For request code 6, the video path comes from the "intent_path" extra of the intent
        // rebuilt by ImageUtil. An empty path only shows a toast.
        if (resultCode == Activity.RESULT_OK && requestCode == 6) {
            Intent intent = ImageUtil.getVideoUriFromResult(requestCode, resultCode, data, activity);
            String intentVideoPath = intent.getStringExtra("intent_path");
            if (!TextUtils.isEmpty(intentVideoPath)) {
                fragment.uploadVideoFile(intentVideoPath);
            } else {
                ToastUtil.Toast(mActivity, "无法获取视频路径");
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 8) {
            try {
                // For request code 8, the returned URI is resolved to a file path. The video is
                // only prepared when that file exists; otherwise a toast names the path.
                String path = VideoUriResolver.getPath(activity, data.getData());
                if (TextUtils.isEmpty(path)) {
                    ToastUtil.Toast(mActivity, "无法获取视频路径");
                } else if (new File(path).exists()) {
                    fragment.prepareVideo(path);
                } else {
                    ToastUtil.Toast(mActivity, "文件不存在：" + path);
                }
            } catch (URISyntaxException e) {
                LogUtil.e("错误：=======", e);
                e.printStackTrace();
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == ImageUtil.STUDENT_PICURE_CORRECT_CODE) {
            // The marked-up picture comes back as a saved file path. It is turned into a URI and
            // uploaded, but only in the teacher build.
            String localPath = data.getStringExtra("save_file_path");
            if (!TextUtils.isEmpty(localPath)) {
                if (BuildConfigProxy.isTeacher()) {
                    List<Uri> uris = new ArrayList();
                    uris.add(UriHelper.getUri(mActivity, localPath));
                    fragment.uploadLocalImages(uris);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first. The current student's correction is then saved, or
        // the correction of the nested child page on show.
        super.onBackPressed();
        // Before any load, or when currentPage is not a valid index, there is nothing to save.
        if (fragments == null || fragments.size() - 1 < currentPage) {
            return;
        }
        ExamCorrectFragment fragment = (ExamCorrectFragment) fragments.get(currentPage);
        if (fragment.answerBean != null && fragment.answerBean.childAnswers != null && !fragment.answerBean.childAnswers.isEmpty()) {
            fragment = (ExamCorrectFragment) fragment.childPagerAdapter.getItem(fragment.childViewPager.getCurrentItem());
        }
        fragment.saveCorrection(false);
    }
}
