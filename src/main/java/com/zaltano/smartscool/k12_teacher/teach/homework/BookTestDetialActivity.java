/*
 * Shows a teacher the students' results for one book-based homework task, filtered by class and by
 * chapter, and opens one student's answered pages on tap. initView reads the task, the class list
 * and the current class from the intent. loadData asks the presenter for the chapter directory and
 * for all book pages. The public methods showChapters, setAllContents, showStudents,
 * openStudentBookContent and finishRefresh take the results in. They fill shared fields (chapters,
 * currentChapter, allContents, chapterContents, students) that the popups, the click handler and
 * the student request read. showChapters must run before a student list can be requested, because
 * it sets currentChapter and builds the chapter popup.
 */
package com.zaltano.smartscool.k12_teacher.teach.homework;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ActivityBookTestDetailBinding;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.base.YsMvpBindingActivity;
import com.response.ClassByJobBean;
import com.response.ClassListResponse;
import com.scwang.smartrefresh.header.DeliveryHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.zaltano.acc369common.data.network.BookContent;
import com.zaltano.acc369common.data.network.BookTaskChapter;
import com.zaltano.acc369common.data.network.BookTestStudentInfo;
import com.zaltano.acc369common.data.network.StudentBookContent;
import com.zaltano.acc369common.databinding.AdapterBookTestStudentItemLayoutBinding;
import com.zaltano.acc369common.ui.StudentBookContentActivity;
import com.zaltano.acc369common.ui.adapter.BookChapterSelectedAdapter;
import com.zaltano.acc369common.ui.adapter.CommonAdapter;
import com.zaltano.acc369common.ui.adapter.CommonViewHolder;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.networks.Task;
import com.zaltano.smartscool.k12_teacher.presenter.BookTaskPresenter;
import com.zaltano.smartscool.k12_teacher.presenter.ClassTaskListPresent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 题库平台  作业详情
 */
public class BookTestDetialActivity extends YsMvpBindingActivity<BookTaskPresenter, ActivityBookTestDetailBinding>
        implements View.OnClickListener, OnRefreshListener {
    /**
     * Task from the intent; its data_id keys every presenter request, and its job id goes to the
     * student request and the next screen.
     */
    private Task task;
    private MultipleStatusRecycleRecylerview studentRecyclerView;
    private BaseRecyclerAdapter<BookTestStudentInfo> studentAdapter;
    private SmartRefreshLayout refreshLayout;
    private TextView classNameView, chapterView;//班级选择/章节选择
    private BookChapterSelectedAdapter chapterAdapter;
    /**
     * Full chapter tree as received by showChapters; the chapter adapter and dispatchClick work on
     * this list, and only its parentless entries are passed to the next screen.
     */
    private List<BookTaskChapter> chapters;
    private List<ClassListResponse.DataBean.ClassListBean> classList;
    /**
     * Selected class; it starts as the intent extra and changes in the class popup, and initView
     * and refreshStudentList read it directly, so it must be non-null.
     */
    private ClassListResponse.DataBean.ClassListBean currentClass;
    private List<ClassByJobBean> classByJobList;
    private ClassByJobBean currentClassByJob;

    private CommonAdapter<ClassListResponse.DataBean.ClassListBean> classNameAdapter;//作业班级
    private CommonAdapter<ClassByJobBean> classByJobAdapter;//作业班级
    private PopupWindow classNamePopup;
    private PopupWindow chapterPopup;

    /**
     * Set to the first chapter by showChapters and later to a leaf picked in the chapter popup;
     * refreshStudentList and buildBookPages both read it.
     */
    private BookTaskChapter currentChapter;

    private List<BookTestStudentInfo> students;
    /**
     * Created empty so buildBookPages can clear it before any data arrives; it holds the pages of
     * allContents that belong to currentChapter.
     */
    private List<BookContent> chapterContents = new ArrayList<>();//根据章节过滤一遍
    private List<BookContent> allContents;//所有作业的内容，需要根据章节进行过滤
    /**
     * Per-student page list, cleared and refilled each time a student is opened, then sent to the
     * content screen.
     */
    private List<BookContent> studentBookContents = new ArrayList<>();//学生作业的所有页面图片地址 和作业有关



    @Override
    public int getContentViewId() {
        return R.layout.activity_book_test_detial_layout;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    @Override
    public void initView() {
        TopbarMenu.setLeftBack(mActivity);
        TopbarMenu.setTitle(mActivity,"学生名单");
        classNameView = getContentViewBinding().subtitleText;
        chapterView = getContentViewBinding().titleText;
        refreshLayout = getContentViewBinding().refreshLayout;
        studentRecyclerView = getContentViewBinding().recyclerView;
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setRefreshHeader(new DeliveryHeader(this));
        classNameView.setOnClickListener(this);
        chapterView.setOnClickListener(this);
        // The previous screen must supply task, classList and currentClass as serializable extras;
        // currentClass is used at once to label the class selector.
        Intent intent = getIntent();
        task = (Task) intent.getSerializableExtra("task");
        classList = (List<ClassListResponse.DataBean.ClassListBean>) intent.getSerializableExtra("classList");
        currentClass = (ClassListResponse.DataBean.ClassListBean) intent.getSerializableExtra("currentClass");
        classNameView.setText(currentClass.getGradeClassName());
        // Built once over classList and reused by every class popup, so a row's position in the
        // popup equals its index in classList.
        classNameAdapter = new CommonAdapter<ClassListResponse.DataBean.ClassListBean>(mActivity, classList, R.layout.class_name_list_item) {
            @Override
            public void convertView(View convertView, int position, ClassListResponse.DataBean.ClassListBean item) {
                TextView tv = CommonViewHolder.get(convertView, R.id.semester);
                tv.setText(item.getGradeClassName());
            }
        };
    }

    /**
     * Copies into a fresh ArrayList, so later changes to the caller's list do not change the pages
     * that buildBookPages filters.
     */
    public void setAllContents(List<BookContent> allContents) {
        this.allContents = new ArrayList<>();
        this.allContents.addAll(allContents);
    }

    /**
     * Returns null for a null or empty list; otherwise returns the entries whose parent is null,
     * in list order, after setting open to false on those same objects the chapters list holds.
     */
    private List<BookTaskChapter> getTopLevelChapters(List<BookTaskChapter> chapters) {
        if (CollectionUtil.isEmpty(chapters)) {
            return null;
        } else {
            List<BookTaskChapter> topLevel = new ArrayList<>();
            for (int i = 0; i < chapters.size(); i++) {
                if (chapters.get(i).parent == null) {
                    chapters.get(i).setOpen(false);
                    topLevel.add(chapters.get(i));
                }
            }
            return topLevel;
        }
    }


    /**
     * 根据选定的章节  构造可供查看的页面
     */
    public void buildBookPages(BookTaskChapter chapter) {
        // Keeps a page when its chapterIds contain the chapter's id, or keeps every page when that
        // id is empty. For example, with chapter id c2, a page tagged [c1, c2] is kept and one
        // tagged [c1] is dropped. A null or empty allContents leaves chapterContents empty.
        chapterContents.clear();
        if (!CollectionUtil.isEmpty(allContents)) { // 判空
            for (int i = 0; i < allContents.size(); i++) {
                BookContent content = allContents.get(i);
                if (content.chapterIds.contains(chapter.tmatrixTestBookChapterId) || TextUtils.isEmpty(chapter.tmatrixTestBookChapterId)) {//相等则代表是这个页面是嵌套的章节（包含了父节点） 或者是没有章节的。
                    chapterContents.add(content);
                }
            }
        }
    }

    @Override
    public void loadData() {
        // Both requests use only task.data_id: the first asks for the chapter directory and the
        // second for every page of the book task; the student list is requested later from
        // showChapters.
        mPresent.getTmatrixTestBookDirectory(new ClassTaskListPresent.TmatrixTestBookDirectory(task.data_id));
        mPresent.findPicByTestBookChapterId(new ClassTaskListPresent.TestBookStudentInfoList(task.data_id));//加载所有页面
    }

    /**
     * 显示章节列表
     */
    public void showChapters(List<BookTaskChapter> chapters) {
        // The list must be non-empty, because its first entry becomes the initial selection and
        // label.
        this.chapters = chapters;
        //初始化章节
        chapterView.setText(chapters.get(0).chapterName);
        currentChapter = chapters.get(0);
        chapterAdapter = new BookChapterSelectedAdapter(mActivity, this.chapters, R.layout.adapter_book_chapter_selected_list_item, this);
        //加载student列表
        refreshStudentList();
        // The chapter popup is built once here and reused by showChapterWindow, so the chapter
        // selector only works after this method has run.
        View popView = LayoutInflater.from(mActivity).inflate(R.layout.list2, null);
        chapterPopup = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        chapterPopup.setContentView(popView);
        // 设置PopupWindow可获得焦点
        chapterPopup.setFocusable(true);
        chapterPopup.setTouchable(true);
        chapterPopup.setOutsideTouchable(true);
        chapterPopup.setBackgroundDrawable(new BitmapDrawable());
        chapterPopup.setAnimationStyle(R.style.choose_class_anim);
        RecyclerView recyclerView = popView.findViewById(R.id.listView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(chapterAdapter);
        // Called after the adapter is attached, so the tree first appears fully expanded.
        chapterAdapter.openAllTree();
    }

    /**
     * 显示学生列表
     */
    public void showStudents(List<BookTestStudentInfo> students) {
        this.students = students;
        // Rebuilt on each call with the new list; the adapter is given this activity as click
        // listener, so a tap on a student tile reaches onClick with that student as the view tag.
        studentAdapter = new BaseRecyclerAdapter<BookTestStudentInfo>(mActivity, students, R.layout.adapter_book_test_student_item_layout, this) {
            @Override
            public void setItemData(BaseViewHolder holder, int position, BookTestStudentInfo item) {
                AdapterBookTestStudentItemLayoutBinding mBinding = (AdapterBookTestStudentItemLayoutBinding) holder.getBinding();
                mBinding.item.setTag(item);
                mBinding.item.setOnClickListener(mOnClickListener);
                mBinding.errorCount.setText(item.errorAnswerNum + "");
                mBinding.name.setText(item.name);
                mBinding.seatNo.setText(item.seatNo + "");
                mBinding.tvCompleteRate.setText(item.finishRateStr);
            }
        };
        // Three student tiles per row.
        studentRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 3));
        studentRecyclerView.setAdapter(studentAdapter);
        // Re-filters the pages for the current chapter so chapterContents matches the chapter the
        // shown list was loaded for.
        buildBookPages(currentChapter);
    }

    /**
     * 查看学生作业图片
     */
    public void openStudentBookContent(BookTestStudentInfo student, List<StudentBookContent> contents) {
        studentBookContents.clear();//先清空数据   再填充
        if (!CollectionUtil.isEmpty(chapterContents)) {
            //给学生作业文件fileId和bookPageNo出值(默认值)
            List<BookContent> copy = new ArrayList<BookContent>(chapterContents);
            for (int i = 0; i < copy.size(); i++) {
                BookContent bookContent = new BookContent();
                bookContent.fileId = copy.get(i).fileId;
                bookContent.bookPageNo = copy.get(i).bookPageNo;
                bookContent.fileUrl = copy.get(i).fileUrl;// 章节没有作答的页面也加到学生作业里面
                bookContent.answerBookPageNos = copy.get(i).answerBookPageNos;
                for (int j = 0; j < contents.size(); j++) {
                    //页码相等则替换为学生作答图片
                    StudentBookContent contentFromRemote = contents.get(j);
                    if (contentFromRemote.bookPageNo == bookContent.bookPageNo) {
                        bookContent.fileUrl = contentFromRemote.picFileUrl;
                        bookContent.isAnswer = true;
                    }
                }
                studentBookContents.add(bookContent);
            }
        }
        // Student answers never add pages on their own, so the viewer opens only when the current
        // chapter has pages; otherwise a toast is shown.
        if (!CollectionUtil.isEmpty(studentBookContents)) {
            Intent intent = new Intent(mActivity, StudentBookContentActivity.class);
            intent.putExtra("data_id", task.data_id);
            intent.putExtra("jobId", task.getJobid());
            // Only parentless chapters are sent; each is passed with open reset to false.
            intent.putExtra("chapters", (Serializable) getTopLevelChapters(chapters));
            intent.putExtra("classList", (Serializable) classList);
            intent.putExtra("studentInfos", (Serializable) students);
            intent.putExtra("currentChapter", currentChapter);
            intent.putExtra("currentClass", currentClass);
            intent.putExtra("chapterContents", (Serializable) chapterContents);//章节的所有内容，也包含了没有作业的情况
            intent.putExtra("currentStudent", student);
            intent.putExtra("contents", (Serializable) allContents);
            intent.putExtra("studentBookContents", (Serializable) studentBookContents);//当前学生的作业整体情况(页数和章节相关)
            startActivity(intent);
        } else {
            Toast("没有对应章节的作答内容");
        }

    }


    public void refreshStudentList() {
        // Asks for students by job id, selected class, task data id and selected chapter id. It
        // runs on the first chapter load, on each class or leaf-chapter choice, and on
        // pull-to-refresh.
        mPresent.tmatrixTestBookStudentInfoList(new ClassTaskListPresent.TestBookStudentInfoList(task.getJobid(),
                currentClass.getClassId(), task.data_id, currentChapter.tmatrixTestBookChapterId));//加载student列表
    }

    @Override
    public void onClick(View v) {
        // The class and chapter labels are matched by identity and mapped to R.id.className and
        // R.id.chapter, so they reach their popups whatever ids the layout gives them; every other
        // view is routed by its own id.
        switch (v == classNameView ? R.id.className : v == chapterView ? R.id.chapter : v.getId()) {
            case R.id.className:
                showClassNameWindow();
                break;
            case R.id.chapter:
                showChapterWindow();
                break;
            case R.id.item:
                // Student tile: its tag is the student bound in showStudents, and the presenter
                // fetches that student's answer pictures for this task.
                BookTestStudentInfo tag = (BookTestStudentInfo) v.getTag();
                //查看学生作答详情
                mPresent.findStuAnswerPicByTmatrixTestBookId(tag, new ClassTaskListPresent.TestBookStudentInfoList(task.data_id, tag.studentId));
                break;
            case R.id.iv_tag:
                // Expand icon of a chapter row: toggles that node in the tree without changing the
                // selection.
                BookTaskChapter bookTaskChapter = (BookTaskChapter) v.getTag();
                chapterAdapter.dispatchClick(chapters, bookTaskChapter);
                break;
            case R.id.tv_content:
                BookTaskChapter chapter = (BookTaskChapter) v.getTag();
                // Only a leaf chapter can be selected; tapping a parent chapter's name toggles it
                // like the expand icon.
                if (!chapter.hasChild()) {//判断是否是叶子节点
                    currentChapter = chapter;
                    chapterView.setText(chapter.chapterName);
                    chapterPopup.dismiss();
                    refreshStudentList();
                } else {
                    chapterAdapter.dispatchClick(chapters, chapter);
                }
                break;
            default:
                break;
        }
    }



    /**
     * 显示班级列表
     */

    private void showClassNameWindow() {
        View popView = LayoutInflater.from(mActivity).inflate(R.layout.list, null);
        // A new popup is built on every open, sized to the class label's current width.
        classNamePopup = new PopupWindow(classNameView.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        classNamePopup.setContentView(popView);
        // 设置PopupWindow可获得焦点
        classNamePopup.setFocusable(true);
        classNamePopup.setTouchable(true);
        classNamePopup.setOutsideTouchable(true);
        classNamePopup.setBackgroundDrawable(new BitmapDrawable());
        classNamePopup.setAnimationStyle(R.style.choose_class_anim);
        ListView listView = (ListView) popView.findViewById(R.id.listView);
        listView.setAdapter(classNameAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {  // 班级回调
                // Changing class keeps the current chapter and reloads the students for the new
                // class.
                currentClass = classList.get(position);
                classNameView.setText(currentClass.getGradeClassName());
                classNamePopup.dismiss();
                refreshStudentList();
            }
        });
        classNamePopup.showAsDropDown(classNameView);
    }

    private void showChapterWindow() {
        chapterPopup.showAsDropDown(chapterView);
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshStudentList();
    }

    public void finishRefresh() {
        // Guards calls that arrive before initView has set the refresh layout.
        if (refreshLayout != null)
            refreshLayout.finishRefresh();
    }

    @Override
    public BookTaskPresenter providePresent() {
        return new BookTaskPresenter(mActivity);
    }
}
