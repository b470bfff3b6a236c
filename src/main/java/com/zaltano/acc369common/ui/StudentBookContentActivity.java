/*
 * Shows one student's answer-card page images for a book test and lets a teacher switch chapter,
 * class and student, or flip to the answer pages for the page being viewed. initParams takes every
 * list and current selection from the intent, and initView builds the adapters, the chapter popup
 * and the main pager from studentBookContents. Picking a leaf chapter refilters the full page list
 * into chapterContents through buildBookPages, then asks the presenter for the current student's
 * pictures. getStudentBookContent lays those pictures over chapterContents to build
 * studentBookContents and rebuilds the pager. getStudentDataList replaces the student list and
 * selects its first entry. isShowAnswer records which of the two pagers is visible.
 */
package com.zaltano.acc369common.ui;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.base.YsMvpBindingActivity;
import com.renrofen.CommonBookTestPresent;
import com.response.ClassByJobBean;
import com.response.ClassListResponse;
import com.widget.PagerGuideView;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.data.network.BookContent;
import com.zaltano.acc369common.data.network.BookTaskChapter;
import com.zaltano.acc369common.data.network.BookTestStudentInfo;
import com.zaltano.acc369common.data.network.StudentBookContent;
import com.zaltano.acc369common.databinding.ActivityStudentBookContentLayoutBinding;
import com.zaltano.acc369common.global.BuildConfigProxy;
import com.zaltano.acc369common.ui.adapter.BookChapterSelectedAdapter;
import com.zaltano.acc369common.ui.adapter.CommonAdapter;
import com.zaltano.acc369common.ui.adapter.CommonViewHolder;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.previewFile.BookGalleryImageAdapter;
import com.zaltano.acc369common.ui.previewFile.GalleryPagerAdapter;
import com.zaltano.framework.util.CollectionUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Listens for its own clicks from the header labels, the top-bar text button and the chapter-tree
 * rows. It also handles page changes from the main pager and navigation from the guide view.
 */
public class StudentBookContentActivity extends YsMvpBindingActivity<CommonBookTestPresent, ActivityStudentBookContentLayoutBinding>implements View.OnClickListener, ViewPager.OnPageChangeListener , PagerGuideView.PagerGuideViewListener{
    /**
     * jobId is sent only with the class-switch student-list request, while data_id goes with every
     * picture request.
     */
    private String jobId;
    private String data_id;
    private ViewPager mViewPager;
    private ViewPager mViewPager_Answer;
    /**
     * initView reads chapterName and initView reads name straight away, so the intent must carry
     * both currentChapter and currentStudent.
     */
    private BookTaskChapter currentChapter;//章节
    private ClassListResponse.DataBean.ClassListBean currentClass;//班级
    private ClassByJobBean currentClass2;
    private List<ClassByJobBean> classList2;
    private BookTestStudentInfo currentStudent;//学生

    private List<BookTaskChapter> chapters;//章节list
    private List<ClassListResponse.DataBean.ClassListBean> classList;//班级list
    private List<BookTestStudentInfo> studentInfos;//学生信息List
    /**
     * This is the full page list that every chapter filter and answer lookup draws from.
     * chapterContents and studentBookContents are cleared and refilled in place, so the intent
     * must supply them as mutable, non-null lists.
     */
    private List<BookContent> contents;//答题卡图片列表
    private List<BookContent> chapterContents;//基于当前章节的全部答题卡图片列表
    private List<BookContent> studentBookContents;//当前学生批改的答题卡图片列表
    private PagerGuideView pagerGuideView;
    private TextView mTvChapter;
    private TextView mTvClass;
    private TextView mTvName;
    private GalleryPagerAdapter mPagerAdapter;
    private GalleryPagerAdapter mPagerAdapter_Answer;

    private CommonAdapter<ClassListResponse.DataBean.ClassListBean> classListAdapter;
    private CommonAdapter<ClassByJobBean> classListAdapter2;
    private CommonAdapter<BookTestStudentInfo> studentAdapter;

    private PopupWindow classNameWindow;
    private PopupWindow studentWindow;
    private PopupWindow chapterWindow;
    /**
     * Only hideAnswer sets this to true, and only after it has found answer pages. showAnswer
     * resets it.
     */
    private boolean isShowAnswer;//是否显示答案，false 表示显示当前学生的批改后的答题卡图片列表，true表示显示当前试卷的全部答案列表
    private BookChapterSelectedAdapter chapterSelectedAdapter;

    @Override
    public CommonBookTestPresent providePresent() {
        return new CommonBookTestPresent(mActivity);
    }

    @Override
    public void loadData() {

    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_student_book_content_layout;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    @Override
    public void initParams(Bundle parms) {
        super.initParams(parms);
        jobId = getIntent().getStringExtra("jobId");
        data_id = getIntent().getStringExtra("data_id");
        chapters = (List<BookTaskChapter>) getIntent().getSerializableExtra("chapters");
        classList = (List<ClassListResponse.DataBean.ClassListBean>) getIntent().getSerializableExtra("classList");
        studentInfos = (List<BookTestStudentInfo>) getIntent().getSerializableExtra("studentInfos");
        currentChapter = (BookTaskChapter) getIntent().getSerializableExtra("currentChapter");
        currentClass = (ClassListResponse.DataBean.ClassListBean) getIntent().getSerializableExtra("currentClass");
        currentStudent = (BookTestStudentInfo) getIntent().getSerializableExtra("currentStudent");
        contents = (List<BookContent>) getIntent().getSerializableExtra("contents");
        chapterContents = (List<BookContent>) getIntent().getSerializableExtra("chapterContents");
        studentBookContents = (List<BookContent>) getIntent().getSerializableExtra("studentBookContents");

    }

    @Override
    public void initView() {
        TopbarMenu.setLeftBack(mActivity);
        TopbarMenu.setTitle(mActivity, "批阅练习");
        // Only the teacher build gets the answer toggle, whose click arrives in onClick as
        // R.id.tv_right.
        if(BuildConfigProxy.isTeacher()) {
            TopbarMenu.setRightTextView(mActivity, "查看答案", this);
        }
        mTvChapter = getContentViewBinding().chapter;
        mTvClass = getContentViewBinding().className;
        mTvName = getContentViewBinding().name;
        mTvChapter.setText(currentChapter.chapterName);
        mTvName.setText(currentStudent.name);
        // The class is optional. Without it the label stays blank, and the class popup never
        // triggers a reload.
        if(currentClass != null) {
            mTvClass.setText(currentClass.getGradeClassName());
        }

        mTvChapter.setOnClickListener(this);
        mTvClass.setOnClickListener(this);
        mTvName.setOnClickListener(this);

        mViewPager = getContentViewBinding().vpContent;
        mViewPager_Answer = getContentViewBinding().vpAnswer;
        pagerGuideView = getContentViewBinding().pageGuide;
        pagerGuideView.setPagerGuideViewListener(this);

        // The class adapter and the student adapter share one row layout and write their text into
        // the same R.id.semester view.
        classListAdapter = (new CommonAdapter<ClassListResponse.DataBean.ClassListBean>(
                mActivity,
                classList,
                R.layout.class_name_list_item
        ) {
            @Override
            public void convertView(View view, int position, ClassListResponse.DataBean.ClassListBean item) {
                TextView tv_name = CommonViewHolder.get(view, R.id.semester);
                tv_name.setText(item.getGradeClassName());
            }
        });
        studentAdapter = (new CommonAdapter<BookTestStudentInfo>(
                mActivity,
                studentInfos,
                R.layout.class_name_list_item
        ) {
            @Override
            public void convertView(View view, int position, BookTestStudentInfo item) {
                TextView tv_name = CommonViewHolder.get(view, R.id.semester);
                tv_name.setText(item.name);
            }
        });



        //答题图片列表初始化
        mPagerAdapter = new BookGalleryImageAdapter(getSupportFragmentManager(),mActivity,getContentUrls(studentBookContents),1,studentBookContents);
        // The adapter built just above shows the fileUrl of each entry in studentBookContents.
        // getContentUrls passes it null when that list is empty.
        mViewPager.setAdapter(mPagerAdapter);
        mViewPager.setOnPageChangeListener(this);
        pagerGuideView.setDatas(studentBookContents);

        // Passing this as the listener routes the chapter rows' iv_tag and tv_content clicks back
        // into onClick.
        chapterSelectedAdapter = new BookChapterSelectedAdapter(mActivity,chapters,R.layout.adapter_book_chapter_selected_list_item,this);

        View contentView2 = LayoutInflater.from(mActivity).inflate(R.layout.list2, null);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the popup spans the full width and grows
        // to fit its list.
        chapterWindow = new PopupWindow(-1, -2);
        chapterWindow.setContentView(contentView2);
        chapterWindow.setFocusable(true);
        chapterWindow.setTouchable(true);
        chapterWindow.setOutsideTouchable(true);
        // A background drawable is needed so that outside touches dismiss the window on older
        // Android versions.
        chapterWindow.setBackgroundDrawable(new BitmapDrawable());
        chapterWindow.setAnimationStyle(R.style.choose_class_anim);
        RecyclerView listView2 = (RecyclerView)contentView2.findViewById(R.id.listView);
        listView2.setLayoutManager(new LinearLayoutManager(mActivity));
        listView2.setAdapter(chapterSelectedAdapter);
        chapterSelectedAdapter.openAllTree();

        // The student build overwrites the title set at the top and hides the class and student
        // pickers.
        if(!BuildConfigProxy.isTeacher()) { //学生端
            TopbarMenu.setTitle(mActivity, "作答详情");
            mTvName.setVisibility(View.GONE);
            mTvClass.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.name) {
            showStudentWindow();
        } else if(view.getId() == R.id.chapter) {
            showChapterWindow();
        } else if(view.getId() == R.id.className) {
            showClassNameWindow();
        } else if(view.getId() == R.id.iv_tag) { //章节展开点击
            // Chapter rows put their BookTaskChapter in the view tag, and both chapter branches
            // read it from there.
            BookTaskChapter bookTaskChapter = (BookTaskChapter) view.getTag();
            chapterSelectedAdapter.dispatchClick(chapters,bookTaskChapter);

        } else if(view.getId() == R.id.tv_content) {//章节点击
            BookTaskChapter bookTaskChapter = (BookTaskChapter) view.getTag();
            // The order matters. buildBookPages must refill chapterContents before the picture
            // request, because getStudentBookContent merges over that list. showAnswer first
            // returns to the student pager.
            if(!bookTaskChapter.hasChild()) {//无子节点，则为目标章节，选中即可
                currentChapter = (BookTaskChapter) view.getTag();
                mTvChapter.setText(currentChapter.chapterName);
                chapterWindow.dismiss();
                buildBookPages(currentChapter);
                showAnswer();
                mPresent.findStuAnswerPicByTmatrixTestBookId(new CommonBookTestPresent.TestBookStudentInfoList(data_id,currentStudent.studentId));
            } else {//有子节点，展开关闭列表
                chapterSelectedAdapter.dispatchClick(chapters,bookTaskChapter);
            }
        } else if(view.getId() == R.id.tv_right) {
            // isShowAnswer decides which way the top-bar button flips the display.
            if(isShowAnswer) {//当前显示答案时切回学生答题卡
                showAnswer();
            } else {
                hideAnswer();
            }
        }
    }


    private void showClassNameWindow() {
        // A fresh popup and list are inflated on each call and sized to the class label's width.
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.list, null);
        classNameWindow = new PopupWindow(mTvClass.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        classNameWindow.setContentView(contentView);
        classNameWindow.setFocusable(true);
        classNameWindow.setTouchable(true);
        classNameWindow.setOutsideTouchable(true);
        classNameWindow.setBackgroundDrawable(new BitmapDrawable());
        classNameWindow.setAnimationStyle(R.style.choose_class_anim);
        ListView listView = (ListView)contentView.findViewById(R.id.listView);
        listView.setAdapter(classListAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Nothing reloads when currentClass is null or the same class is picked again; the
                // popup just closes. The request carries the current chapter's id, so the new
                // student list is for that chapter.
                if(currentClass != null && !currentClass.getClassId().equals(classList.get(position).getClassId())) {//切换班级后重新加载该班级的学生列表
                    currentClass = classList.get(position);
                    mTvClass.setText(currentClass.getGradeClassName());
                    showAnswer();
                    ((CommonBookTestPresent) mPresent).tmatrixTestBookStudentInfoList(new CommonBookTestPresent.TestBookStudentInfoList(jobId, currentClass.getClassId(), data_id, currentChapter.tmatrixTestBookChapterId));
                }
                classNameWindow.dismiss();
            }
        });
        classNameWindow.showAsDropDown(mTvClass);
    }

    private void showStudentWindow() {
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.list, null);
        studentWindow = new PopupWindow(mTvClass.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        studentWindow.setContentView(contentView);
        studentWindow.setFocusable(true);
        studentWindow.setTouchable(true);
        studentWindow.setOutsideTouchable(true);
        studentWindow.setBackgroundDrawable(new BitmapDrawable());
        studentWindow.setAnimationStyle(R.style.choose_class_anim);
        ListView listView = (ListView)contentView.findViewById(R.id.listView);
        listView.setAdapter(studentAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes studentInfos, and getStudentDataList replaces that list and the
                // adapter's data together, which keeps the two aligned.
                currentStudent = studentInfos.get(position);
                mTvName.setText(currentStudent.name);
                studentWindow.dismiss();
                showAnswer();
                //去加载当前学生的答题图片列表
                ((CommonBookTestPresent) mPresent).findStuAnswerPicByTmatrixTestBookId(new CommonBookTestPresent.TestBookStudentInfoList(data_id,currentStudent.studentId));
            }
        });
        studentWindow.showAsDropDown(mTvName);
    }

    private void showChapterWindow() {
        chapterWindow.showAsDropDown(mTvChapter);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // This keeps the guide in step with swipes: the index is set first, then initData redraws
        // the guide from it.
        pagerGuideView.currentIndex = position;
        pagerGuideView.initData();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onNextClick(int currentIndex) {
        mViewPager.setCurrentItem(currentIndex);
    }

    @Override
    public void onLastClick(int currentIndex) {
        mViewPager.setCurrentItem(currentIndex);
    }

    @Override
    public void onGotoClick(int currentIndex) {
        mViewPager.setCurrentItem(currentIndex);
    }

    /**
     * 获取需要显示图片URL集合
     */
    private List<String> getContentUrls(List<BookContent> sourceList) {
        // It returns null rather than an empty list for null or empty input, and the pager
        // adapters receive that null directly.
        if(CollectionUtil.isEmpty(sourceList)) {
            return null;
        }
        List<String> result = new ArrayList<>();
        for(int i =0;i < sourceList.size();i++) {
            result.add(sourceList.get(i).fileUrl);
        }
        return result;
    }

    /**
     * 根据逗号分隔的答案页码，从全部答题卡图片中取出对应的答案页
     */
    private List<BookContent> getTargetAnswer(String answerBookPageNos) {
        if(TextUtils.isEmpty(answerBookPageNos)) {
            return null;
        }
        // For "5,2" every page in contents numbered 2 or 5 is added in contents order, and "2,2"
        // adds page 2 twice. "," splits to an empty array, so the method returns null.
        String[] answers = answerBookPageNos.split(",");
        List<BookContent> result = new ArrayList<>();
        List<String> list = new ArrayList<>(answers.length);
        Collections.addAll(list, answers);
        if(CollectionUtil.isEmpty(list)) {
            return null;
        }
        for(int i = 0;i<contents.size();i++) {//指定全部列表
            for(int j = 0;j<list.size();j++) {
                if(contents.get(i).bookPageNo == Integer.parseInt(list.get(j))) {
                    result.add(contents.get(i));
                }
            }
        }
        return result;
    }

    /**
     * Despite the name, this shows the answer pages for the page being viewed. It does nothing
     * when studentBookContents is empty, since the current item is read from it.
     */
    private void hideAnswer() {//显示对应试卷的全部答案
        if(CollectionUtil.isEmpty(studentBookContents)) {
            return;
        }
        isShowAnswer = true;
        // The main pager is backed by studentBookContents, so its current item indexes that list.
        BookContent nowBookContent = studentBookContents.get(mViewPager.getCurrentItem());
        List<BookContent> answerList = getTargetAnswer(nowBookContent.answerBookPageNos);
        // With no answer page numbers the flag is reset, so the toggle stays on the student view
        // and only a message is shown.
        if(CollectionUtil.isEmpty(answerList)) {
            isShowAnswer = false;
            Toast("当前已是答案页");
            return;
        }
        showAnswerWindows(answerList);

        if(BuildConfigProxy.isTeacher()) {
            TopbarMenu.setRightText(mActivity, "隐藏答案");
        }
        // The guide is hidden because it drives only the main pager.
        pagerGuideView.setVisibility(View.GONE);
    }

    private void showAnswer() {
        // Every chapter, class or student change calls this first, so new data always opens on the
        // student's pages.
        isShowAnswer = false;
        mViewPager_Answer.setVisibility(View.GONE);
        mViewPager.setVisibility(View.VISIBLE);
        if(BuildConfigProxy.isTeacher()) {
            TopbarMenu.setRightText(mActivity, "查看答案");
        }
        pagerGuideView.setVisibility(View.VISIBLE);
    }


    private void showAnswerWindows(List<BookContent> sourceList) {
        // A new adapter holding only the chosen answer pages is built on every toggle.
        mPagerAdapter_Answer = new BookGalleryImageAdapter(getSupportFragmentManager(),mActivity,getContentUrls(sourceList),1,sourceList);
        mViewPager_Answer.setAdapter(mPagerAdapter_Answer);
        mViewPager_Answer.setVisibility(View.VISIBLE);
        mViewPager.setVisibility(View.GONE);
    }

    /**
     * 根据当前选择章节，从全部答题卡图片中筛选出属于该章节的图片列表
     */
    public void buildBookPages(BookTaskChapter currentChapter) {
        // If the chapter id is empty, every page matches, which gives the whole paper. The
        // chapter's errorAnswerNum is written onto the shared objects in contents, so it stays
        // there after later chapter switches.
        chapterContents.clear();
        if(!CollectionUtil.isEmpty(contents)) {//指定全部列表
            for(int i = 0;i < contents.size();i++) {
                BookContent bookContent = contents.get(i);
                if(bookContent.chapterIds.contains(currentChapter.tmatrixTestBookChapterId)
                        || TextUtils.isEmpty(currentChapter.tmatrixTestBookChapterId)) {//直接有交集，或者当前为全部试卷
                    bookContent.chaptererrorAnswerNum = currentChapter.errorAnswerNum;
                    chapterContents.add(bookContent);
                }
            }
        }
    }

    /**
     * 获取当前学生的考试结果 数据集合
     */
    public void getStudentBookContent(List<StudentBookContent> data) {
        // Each page is copied, so the student's picture URLs never overwrite the entries in
        // chapterContents or contents. data must be non-null. A page with no matching bookPageNo
        // keeps the blank page URL, and if several records match the same page, the last one wins.
        studentBookContents.clear();
        if(!CollectionUtil.isEmpty(chapterContents)) {
            List<BookContent> source = new ArrayList<>(chapterContents);
            for (int i = 0; i < source.size(); i++) {
                BookContent bookContent = new BookContent();
                bookContent.fileId = source.get(i).fileId;
                bookContent.bookPageNo = source.get(i).bookPageNo;
                bookContent.fileUrl = source.get(i).fileUrl;
                bookContent.chaptererrorAnswerNum = source.get(i).chaptererrorAnswerNum;
                bookContent.answerBookPageNos = source.get(i).answerBookPageNos;
                for (int j = 0; j < data.size(); j++) {
                    StudentBookContent studentBookContent = data.get(j);
                    if (studentBookContent.bookPageNo == bookContent.bookPageNo) {
                        bookContent.fileUrl = studentBookContent.picFileUrl;
                        bookContent.errorAnswerNum = studentBookContent.errorAnswerNum;
                        bookContent.isAnswer = true;
                    }
                }
                studentBookContents.add(bookContent);
            }
            // The pager and guide are rebuilt only when the chapter has pages. Otherwise
            // studentBookContents is left empty.
            mPagerAdapter = new BookGalleryImageAdapter(getSupportFragmentManager(), mActivity, getContentUrls(studentBookContents), 1, studentBookContents);
            mViewPager.setAdapter(mPagerAdapter);
            mViewPager.setOnPageChangeListener(this);
            pagerGuideView.setDatas(studentBookContents);
        }
    }

    /**
     * 收到学生列表后默认选中第一个学生，并加载其答题图片列表
     */
    public void getStudentDataList(List<BookTestStudentInfo> data) {
        // data must hold at least one student. The first one is shown and its pictures are
        // requested before studentInfos and the popup adapter take the new list.
        currentStudent = data.get(0);//默认第一个学生
        mTvName.setText(currentStudent.name);
        mPresent.findStuAnswerPicByTmatrixTestBookId(new CommonBookTestPresent.TestBookStudentInfoList(data_id, currentStudent.studentId));
        studentInfos = data;
        studentAdapter.setDatas(data);

    }
}
