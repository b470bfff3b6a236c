/*
 * Builds the teacher's publish screen as two 4-column grids of icon buttons: the first holds five
 * paper-building options and the second a single lesson-preparation option. Both grids use
 * ButtonAdapter, which binds each item's icon and title and forwards taps to the listener passed
 * to its constructor. Each grid's listener switches on the item's own id and starts the matching
 * activity. It uses the host activity, obtained through the static accessors, as the Intent
 * context. Only the lesson-preparation launch passes an extra.
 */
package com.zaltano.smartscool.k12_teacher.main.frament;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BuildPaperBtnItemBinding;
import app.databinding.FragmentPublishBinding;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.base.YsMvpBindingFragment;
import com.renrofen.BasePresent;
import com.zaltano.acc369common.databinding.ViewToolbarBinding;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.framework.view.clicklistener.NoDoubleClickListener;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.bean.TeachFragmentBean;
import com.zaltano.smartscool.k12_teacher.main.Resources.ChapterSelectActivity;
import com.zaltano.smartscool.k12_teacher.paper.ChapterKnowledgeSelectActivity;
import com.zaltano.smartscool.k12_teacher.teach.homework.PublishChooseChapterKnowledgeActivity;
import com.zaltano.smartscool.k12_teacher.teach.homework.PublishJobFreeActivity;
import com.zaltano.smartscool.k12_teacher.teach.homework.WeakTrainBuildPaperActivity;
import com.zaltano.smartscool.k12_teacher.teach.homework.WrongTrainBuildPaperActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布
 */
public class PublishFragment extends YsMvpBindingFragment<BasePresent, FragmentPublishBinding> {


    /**
     * No presenter is created, because this screen only launches other activities; nothing in this
     * class uses mPresent.
     */
    @Override
    public BasePresent providePresent() {
        return null;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.view_toolbar;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_publish_layout;
    }

    /**
     * No arguments or remote data are needed; both grids are built from fixed lists in initView.
     */
    @Override
    public void initParams(Bundle bundle) {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void initView(View rootView) {
        ((ViewToolbarBinding) getTopbarViewBinding()).toolbarTop.setTitle("发布");
        RecyclerView recyclerOne = getContentViewBinding().buildPaperRecycler;
        RecyclerView recyclerTwo = getContentViewBinding().preparePaperRecycler;
        // With four columns, the five build-paper buttons lay out as one full row of four plus a
        // second row holding only the fifth.
        recyclerOne.setLayoutManager(new GridLayoutManager(mActivity, 4));
        List<TeachFragmentBean.TeacherItem> listOne = new ArrayList<>();
        // The first constructor argument is the id the click listener switches on, not the adapter
        // position, so reordering these add calls keeps each button's destination.
        listOne.add(new TeachFragmentBean.TeacherItem(1, "智能组卷", R.drawable.icon_intelligent_bp));
        listOne.add(new TeachFragmentBean.TeacherItem(2, "同步组卷", R.drawable.icon_sync_bp));
        listOne.add(new TeachFragmentBean.TeacherItem(3, "错题组卷", R.drawable.icon_wrong_bp));
        listOne.add(new TeachFragmentBean.TeacherItem(4, "薄弱项组卷", R.drawable.icon_weak_bp));
        listOne.add(new TeachFragmentBean.TeacherItem(5, "自由布置", R.drawable.icon_free_bp));

        BaseRecyclerAdapter.OnItemClickListener onItemClickListenerOne = new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object o) {
                TeachFragmentBean.TeacherItem item = (TeachFragmentBean.TeacherItem) o;
                // Dispatch uses item.position (the id given at construction) rather than the
                // position parameter; an id with no matching case is silently ignored.
                switch (item.position) {
                    case 1:
                        //智能组卷
                        Intent intent = new Intent(getChooseChapterActivity(PublishFragment.this), PublishChooseChapterKnowledgeActivity.class);
                        startActivity(intent);
                        break;
                    case 2:
                        //选择章节
                        Intent chooseIntent = new Intent(getChapterKnowledgeActivity(PublishFragment.this), ChapterKnowledgeSelectActivity.class);
                        startActivity(chooseIntent);
                        break;
                    case 3:
                        Intent intent3 = new Intent(getWrongTrainActivity(PublishFragment.this), WrongTrainBuildPaperActivity.class);
                        startActivity(intent3);
                        break;
                    case 4:
                        Intent intent4 = new Intent(getWeakTrainActivity(PublishFragment.this), WeakTrainBuildPaperActivity.class);
                        startActivity(intent4);
                        break;
                    case 5:
                        Intent freeIntent = new Intent(getFreePublishActivity(PublishFragment.this), PublishJobFreeActivity.class);
                        startActivity(freeIntent);
                        break;
                }

            }

        };
        ButtonAdapter adapterOne = new ButtonAdapter(mActivity, listOne, R.layout.adapter_build_paper_btn_item, onItemClickListenerOne);
        recyclerOne.setAdapter(adapterOne);
        // Same 4-column grid as above, though it holds only one button.
        recyclerTwo.setLayoutManager(new GridLayoutManager(mActivity, 4));
        List<TeachFragmentBean.TeacherItem> listTwo = new ArrayList<>();

        listTwo.add(new TeachFragmentBean.TeacherItem(1, "备课试卷", R.drawable.icon_prepare_paper));

        BaseRecyclerAdapter.OnItemClickListener onItemClickListenerTwo = new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object o) {
                TeachFragmentBean.TeacherItem item = (TeachFragmentBean.TeacherItem) o;
                switch (item.position) {
                    case 1:
                        //备课试卷，选择章节
                        Intent intent = new Intent(getChapterSelectActivity(PublishFragment.this), ChapterSelectActivity.class);
                        // The chapter selection screen receives a "type" extra of "t"; the
                        // build-paper launches above send no extras.
                        intent.putExtra("type", "t");
                        startActivity(intent);
                        break;
                }

            }

        };
        ButtonAdapter adapterTwo = new ButtonAdapter(mActivity, listTwo, R.layout.adapter_build_paper_btn_item, onItemClickListenerTwo);
        recyclerTwo.setAdapter(adapterTwo);
    }

    /**
     * These static accessors all return the same mActivity, so the six are interchangeable; the
     * anonymous listeners call them to reach the host activity.
     */
    public static Activity getChooseChapterActivity(PublishFragment publishFragment) {
        return publishFragment.mActivity;
    }

    public static Activity getChapterKnowledgeActivity(PublishFragment publishFragment) {
        return publishFragment.mActivity;
    }

    public static Activity getWrongTrainActivity(PublishFragment publishFragment) {
        return publishFragment.mActivity;
    }

    public static Activity getWeakTrainActivity(PublishFragment publishFragment) {
        return publishFragment.mActivity;
    }

    public static Activity getFreePublishActivity(PublishFragment publishFragment) {
        return publishFragment.mActivity;
    }

    public static Activity getChapterSelectActivity(PublishFragment publishFragment) {
        return publishFragment.mActivity;
    }

    /**
     * Inner (non-static) adapter that keeps the click listener supplied by the fragment and
     * attaches it to each row's container at bind time.
     */
    public class ButtonAdapter extends BaseRecyclerAdapter<TeachFragmentBean.TeacherItem> {

        /**
         * Overwritten on every setItemData call, so after binding it refers only to the most
         * recently bound row.
         */
        public BuildPaperBtnItemBinding itemBinding;
        public OnItemClickListener itemClickListener;

        public ButtonAdapter(Context context, List<TeachFragmentBean.TeacherItem> items, int layoutId, OnItemClickListener itemClickListener) {
            super(context, items, layoutId);
            this.itemClickListener = itemClickListener;
        }

        @Override
        public void setItemData(BaseViewHolder holder, int position, TeachFragmentBean.TeacherItem item) {
            itemBinding = (BuildPaperBtnItemBinding) holder.getBinding();
            itemBinding.icon.setImageResource(item.resourceId);
            itemBinding.titleText.setText(item.tip);
            // The position and item captured here are the values at bind time. Taps go through
            // NoDoubleClickListener's onNoDoubleClick instead of a plain OnClickListener.
            itemBinding.container.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    // A null listener turns the buttons into display-only items rather than
                    // causing a crash.
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(position, item);
                    }
                }
            });
        }
    }
}
