/*
 * Menu screen for creating homework: two three-column grids of icon buttons, each of which starts
 * a different screen for building a paper. The first grid has five ways to assemble a paper, and
 * the second has a single entry that opens chapter selection with type "t". Each button is a
 * TeacherItem whose numeric id, not its adapter index, picks the target in a switch; the inner
 * adapter binds icon and title and forwards clicks with the bound item. Nothing is loaded from the
 * network, so initParams and loadData are empty.
 */
package com.zaltano.smartscool.k12_teacher.teach.homework;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.acc369common.ui.base.YsDataBindingActivity;
import com.zaltano.framework.view.clicklistener.NoDoubleClickListener;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.bean.TeachFragmentBean;
import com.zaltano.smartscool.k12_teacher.main.Resources.ChapterSelectActivity;
import com.zaltano.smartscool.k12_teacher.paper.ChapterKnowledgeSelectActivity;

import app.databinding.AddJobWayBinding;
import app.databinding.BuildPaperBtnItemBinding;

import java.util.ArrayList;
import java.util.List;

public class SmartAddJobWayActivity extends YsDataBindingActivity<AddJobWayBinding> {

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    @Override
    public void initParams(Bundle bundle) {

    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_add_job_way;
    }

    @Override
    public void initView() {
        TopbarMenu.setLeftBack(mActivity, "返回");
        TopbarMenu.setTitle(mActivity, "新增作业");
        // The top grid holds the paper-building methods, and the lower grid holds the
        // prepared-paper entry.
        RecyclerView jobWayView = getContentViewBinding().jobWayRecycler;
        RecyclerView jobWayListView = getContentViewBinding().jobWayListRecycler;
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 3);
        jobWayView.setLayoutManager(gridLayoutManager);
        List<TeachFragmentBean.TeacherItem> jobWayData = new ArrayList<>();
        // The first argument is the id the click switch reads (1 to 5 here); it must match a case
        // below, or the tap does nothing.
        jobWayData.add(new TeachFragmentBean.TeacherItem(1, "智能组卷", R.drawable.icon_intelligent_bp));
        jobWayData.add(new TeachFragmentBean.TeacherItem(2, "同步组卷", R.drawable.icon_sync_bp));
        jobWayData.add(new TeachFragmentBean.TeacherItem(3, "错题组卷", R.drawable.icon_wrong_bp));
        jobWayData.add(new TeachFragmentBean.TeacherItem(4, "薄弱项组卷", R.drawable.icon_weak_bp));
        jobWayData.add(new TeachFragmentBean.TeacherItem(5, "自由布置", R.drawable.icon_free_bp));
        jobWayView.setAdapter(new BuildPaperButtonAdapter(mActivity, jobWayData, R.layout.adapter_build_paper_btn_item, new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object o) {
                // Switches on the item's own id field rather than on the adapter position, so
                // reordering the list does not change which screen each button opens.
                switch (((TeachFragmentBean.TeacherItem)o).position) {
                    case 1:
                        //智能组卷
                        Intent ocrIntent = new Intent(getChooseChapterContext(SmartAddJobWayActivity.this), PublishChooseChapterKnowledgeActivity.class);
                        startActivity(ocrIntent);
                        break;
                    case 2:
                        //同步组卷
                        Intent chapterIntent = new Intent(getChapterSelectContext(SmartAddJobWayActivity.this), ChapterKnowledgeSelectActivity.class);
                        startActivity(chapterIntent);
                        break;
                    case 3:
                        //错题组卷
                        Intent wrongIntent = new Intent(getWrongTrainContext(SmartAddJobWayActivity.this), WrongTrainBuildPaperActivity.class);
                        startActivity(wrongIntent);
                        break;
                    case 4:
                        //薄弱项组卷
                        Intent weakIntent = new Intent(getWeakTrainContext(SmartAddJobWayActivity.this), WeakTrainBuildPaperActivity.class);
                        startActivity(weakIntent);
                        break;
                    case 5:
                        //自由布置
                        Intent freeIntent = new Intent(getFreeContext(SmartAddJobWayActivity.this), PublishJobFreeActivity.class);
                        startActivity(freeIntent);
                        break;
                }
            }
        }));
        final GridLayoutManager jobWayListLayout = new GridLayoutManager(mActivity, 3);
        jobWayListView.setLayoutManager(jobWayListLayout);
        List<TeachFragmentBean.TeacherItem> jobWayListData = new ArrayList<>();
        // This grid reuses id 1, which causes no clash because it has its own listener and switch.
        jobWayListData.add(new TeachFragmentBean.TeacherItem(1, "备课试卷", R.drawable.icon_prepare_paper));
        jobWayListView.setAdapter(new BuildPaperButtonAdapter(mActivity, jobWayListData, R.layout.adapter_build_paper_btn_item, new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object o) {
                switch (((TeachFragmentBean.TeacherItem)o).position) {
                    case 1:
                        //备课试卷
                        Intent prepareIntent = new Intent(getPrepareContext(SmartAddJobWayActivity.this), ChapterSelectActivity.class);
                        // Tells ChapterSelectActivity which kind of selection to run; the value
                        // "t" is handed over unchanged.
                        prepareIntent.putExtra("type", "t");
                        startActivity(prepareIntent);
                        break;
                }
            }
        }));
    }

    /**
     * These static helpers all return the same host activity, used as the Context for each launch
     * Intent.
     */
    public static Activity getPrepareContext(SmartAddJobWayActivity smartAddJobWayActivity) {
        return smartAddJobWayActivity.mActivity;
    }

    @Override
    public void loadData() {
    }

    public static Activity getFreeContext(SmartAddJobWayActivity smartAddJobWayActivity) {
        return smartAddJobWayActivity.mActivity;
    }

    public static Activity getWeakTrainContext(SmartAddJobWayActivity smartAddJobWayActivity) {
        return smartAddJobWayActivity.mActivity;
    }

    public static Activity getWrongTrainContext(SmartAddJobWayActivity smartAddJobWayActivity) {
        return smartAddJobWayActivity.mActivity;
    }

    public static Activity getChooseChapterContext(SmartAddJobWayActivity smartAddJobWayActivity) {
        return smartAddJobWayActivity.mActivity;
    }

    public static Activity getChapterSelectContext(SmartAddJobWayActivity smartAddJobWayActivity) {
        return smartAddJobWayActivity.mActivity;
    }

    /**
     * Inner class, so every instance keeps a reference to the enclosing activity.
     */
    public class BuildPaperButtonAdapter extends BaseRecyclerAdapter<TeachFragmentBean.TeacherItem> {
        /**
         * May be null, in which case taps are silently ignored.
         */
        public OnItemClickListener itemClickListener;
        /**
         * Overwritten on every bind, so after binding it holds only the most recently bound row.
         */
        public BuildPaperBtnItemBinding itemBinding;

        public BuildPaperButtonAdapter(Context context, List<TeachFragmentBean.TeacherItem> dataSource, int layoutId, OnItemClickListener onItemClickListener) {
            super(context, dataSource, layoutId);
            this.itemClickListener = onItemClickListener;
        }

        @Override
        public void setItemData(BaseViewHolder holder, final int position, final TeachFragmentBean.TeacherItem data) {
            itemBinding = (BuildPaperBtnItemBinding) holder.getBinding();
            itemBinding.icon.setImageResource(data.resourceId);
            itemBinding.titleText.setText(data.tip);
            // Uses the framework's NoDoubleClickListener in place of a plain OnClickListener; the
            // item listener is called from its onNoDoubleClick callback.
            itemBinding.container.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(position, data);
                    }
                }
            });
        }
    }
}
