/*
 * Builds the fixed "add homework" menu as three titled groups of entries, each an id, label and
 * icon, shown in a vertical list through WorkbenchAdapter. A tap on an entry reads its bean from
 * the view tag, and itemClickListener opens the screen mapped to that id. initView must fill
 * modelList before it creates the adapter, because the adapter receives that list. There is no
 * presenter, and loadData is empty, so nothing changes after initView.
 */
package com.zaltano.smartscool.k12_teacher.teach.homework;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.YsMvpBindingActivity;
import com.renrofen.BasePresent;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.bean.WorkbeachBean;
import com.zaltano.smartscool.k12_teacher.entity.bean.WorkbeanchModel;
import com.zaltano.smartscool.k12_teacher.main.Resources.ChapterSelectActivity;
import com.zaltano.smartscool.k12_teacher.paper.BookSelectActivity;
import com.zaltano.smartscool.k12_teacher.paper.ChapterKnowledgeSelectActivity;

import app.adapter.WorkbenchAdapter;

import app.databinding.PaperBuildTypeBinding;

import java.util.ArrayList;
import java.util.List;

public class PaperBuildTypeActivity extends YsMvpBindingActivity<BasePresent, PaperBuildTypeBinding> {
    /**
     * Entry ids are stored in WorkbeachBean.id and matched in itemClickListener. Only ids 1, 2, 4,
     * 5 and 20–24 have a case there. Any other id, including 0 and the reserved values, does
     * nothing on tap.
     */
    public static final int TYPE_NONE = 0;
    public static final int TYPE_SYNC_PAPER = 1;
    public static final int TYPE_KNOWLEDGE_PAPER = 2;
    public static final int TYPE_RESERVED_3 = 3;
    public static final int TYPE_FREE_LAYOUT = 4;
    public static final int TYPE_INTELLIGENT_PAPER = 5;
    public static final int TYPE_RESERVED_6 = 6;
    public static final int TYPE_RESERVED_7 = 7;
    public static final int TYPE_RESERVED_8 = 8;
    public static final int TYPE_RESERVED_9 = 9;
    public static final int TYPE_RESERVED_10 = 10;
    public static final int TYPE_RESERVED_11 = 11;
    public static final int TYPE_RESERVED_12 = 12;
    public static final int TYPE_RESERVED_13 = 13;
    public static final int TYPE_RESERVED_14 = 14;
    public static final int TYPE_RESERVED_15 = 15;
    public static final int TYPE_RESERVED_16 = 16;
    public static final int TYPE_RESERVED_17 = 17;
    public static final int TYPE_RESERVED_18 = 18;
    public static final int TYPE_RESERVED_19 = 19;
    public static final int TYPE_WRONG_QUESTION = 20;
    public static final int TYPE_WEAK_ITEM = 21;
    public static final int TYPE_CHAPTER_ASSIGN = 22;
    public static final int TYPE_BOOK_SELECT = 23;
    public static final int TYPE_READ_ALOUD = 24;

    private RecyclerView recyclerView;

    /**
     * Holds the groups in display order; it is filled by loadWorkbenchModels and shared with the
     * adapter.
     */
    private List<WorkbeanchModel> modelList;

    @Override
    public int getContentViewId() {
        return R.layout.activity_paper_build_type_layout;
    }

    @Override
    public BasePresent providePresent() {
        return null;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    @Override
    public void initView() {
        TopbarMenu.setLeftBack(mActivity);
        TopbarMenu.setTitle(mActivity, "添加作业");
        recyclerView = getContentViewBinding().typeList;
        // Has to run before the adapter is created on the next lines, otherwise a null list would
        // be passed to it.
        loadWorkbenchModels();
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(new WorkbenchAdapter(mActivity, modelList, R.layout.adapter_workbench_model_item, itemClickListener));
    }

    @Override
    public void loadData() {
    }

    /**
     * The array variable gets a new list for each group, so each group has its own entry list. The
     * first group is created after its four entries are added. The later groups are created first
     * and their entries are then added to the same list object that was passed in.
     */
    private void loadWorkbenchModels() {
        modelList = new ArrayList<>();
        WorkbeachBean bean;
        List<WorkbeachBean> processingList = new ArrayList<>();
        //同步组卷
        List<WorkbeachBean> array = new ArrayList<>();

        bean = new WorkbeachBean(TYPE_SYNC_PAPER, "同步组卷", R.drawable.icon_more_synchronizationtestpapergeneration);
        //构建知识点组卷列表
        array.add(bean);
        bean = new WorkbeachBean(TYPE_KNOWLEDGE_PAPER, "知识点组卷", R.drawable.icon_more_knowledgetestpapergeneration);
        //构建自由布置组卷列表
        array.add(bean);
        bean = new WorkbeachBean(TYPE_FREE_LAYOUT, "自由布置", R.drawable.icon_more_free_layout);
        array.add(bean);
        bean = new WorkbeachBean(TYPE_CHAPTER_ASSIGN, "备课下发", R.drawable.icon_more_answercardassignment);
        array.add(bean);

        // First group, "手动组卷", holds four entries in this order: sync paper, knowledge paper, free
        // layout, chapter assign.
        WorkbeanchModel dataModelItem = new WorkbeanchModel("手动组卷", array);
        modelList.add(dataModelItem);

        //智能组卷
        array = new ArrayList<>();
        WorkbeanchModel itemModel = new WorkbeanchModel("智能组卷", array);
        modelList.add(itemModel);
        //智能出题
        bean = new WorkbeachBean(TYPE_INTELLIGENT_PAPER, "智能出题", R.drawable.icon_more_intelligent_problem_solving);
        array.add(bean);
        //错题组卷列表
        bean = new WorkbeachBean(TYPE_WRONG_QUESTION, "错题组卷", R.drawable.icon_more_wrongquestions);
        array.add(bean);
        //构建薄弱项组卷列表
        bean = new WorkbeachBean(TYPE_WEAK_ITEM, "薄弱项组卷", R.drawable.icon_more_weakitemtestpaper);
        array.add(bean);

        // Reassigned before the third group is built, so the read-aloud entry does not go into the
        // "智能组卷" list.
        array = new ArrayList<>();
        itemModel = new WorkbeanchModel("其他", array);
        modelList.add(itemModel);
        bean = new WorkbeachBean(TYPE_READ_ALOUD, "朗读", R.drawable.icon_more_reading_aloud);
        array.add(bean);
    }
    /**
     * Assumes each row view carries its WorkbeachBean as its tag; a different tag would fail the
     * cast.
     */
    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            WorkbeachBean bean = (WorkbeachBean)v.getTag();
            switch (bean.id) {
                case TYPE_SYNC_PAPER:
                    //处理同步组卷
                    Intent intent = new Intent(mActivity, ChapterKnowledgeSelectActivity.class);
                    startActivity(intent);
                    break;
                case TYPE_KNOWLEDGE_PAPER:
                    // Opens the same screen as sync paper; the only difference is the "select"
                    // extra set to "knowledge".
                    intent = new Intent(mActivity, ChapterKnowledgeSelectActivity.class);
                    intent.putExtra("select","knowledge");
                    startActivity(intent);
                    break;
                case TYPE_FREE_LAYOUT:
                    intent = new Intent(mActivity, PublishJobFreeActivity.class);
                    startActivity(intent);
                    break;
                case TYPE_INTELLIGENT_PAPER:
                    intent = new Intent(mActivity, PublishChooseChapterKnowledgeActivity.class);
                    startActivity(intent);
                    break;
                case TYPE_WRONG_QUESTION:
                    intent = new Intent(mActivity, WrongTrainBuildPaperActivity.class);
                    startActivity(intent);
                    break;
                case TYPE_WEAK_ITEM:
                    intent = new Intent(mActivity, WeakTrainBuildPaperActivity.class);
                    startActivity(intent);
                    break;
                case TYPE_CHAPTER_ASSIGN:
                    intent = new Intent(mActivity, ChapterSelectActivity.class);
                    // The chapter picker is opened with the string "t" under the "type" extra for
                    // this entry.
                    intent.putExtra("type", "t");
                    startActivity(intent);
                    break;
                case TYPE_BOOK_SELECT:
                    intent = new Intent(mActivity, BookSelectActivity.class);
                    startActivity(intent);
                    break;
                case TYPE_READ_ALOUD:
                    intent = new Intent(mActivity, ReadBookListActivity.class);
                    startActivity(intent);
                    break;

            }
        }
    };
}
