/*
 * Lets a teacher pick one paper from a paged list and return it to the screen that opened this
 * one. The class in the "subject" extra supplies the subject, grade and section for both the
 * knowledge-tree request and each page request, and the selected tab sets the "m" or "s" type that
 * both requests send. The filter button in the top bar shows a bottom dialog built from the tree
 * handed to showKnowledgeDialog; picking a section there stores it as the filter, clears the paper
 * choice and reloads the list. Clicks from the top bar, the confirm button, list rows and dialog
 * rows all go through one shared listener that switches on view id and reads the clicked bean from
 * the view tag. Confirming returns the chosen paper under "data" with result code 999.
 */
package com.zaltano.smartscool.k12_teacher.main.Resources;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.base.PullToRefreshActivity;
import com.response.BaseListResponse;
import com.response.ClassListResponse;
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.widget.TabLinearLayout;
import com.zaltano.acc369common.data.network.PaperKnowledge;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.view.clicklistener.NoDoubleClickListener;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.bean.PaperBean;
import com.zaltano.smartscool.k12_teacher.paper.ToViewPaperAcrivity;
import com.zaltano.smartscool.k12_teacher.presenter.BookTaskPresenter;
import com.zaltano.smartscool.k12_teacher.presenter.ClassTaskListPresent;

import app.adapter.PaperAdapter;
import app.adapter.PaperKnowledgeAdapter;

import app.databinding.ActivityPaperSelectLayoutBinding;

import java.util.List;

import app.util.DensityUtil;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class PaperSelectActivity extends PullToRefreshActivity<BookTaskPresenter, BaseListResponse<PaperBean>, PaperBean, ActivityPaperSelectLayoutBinding> implements TabLinearLayout.OnTabClickListener {

    private TabLinearLayout tabLayout;
    private Button confirmButton;
    private ClassListResponse.DataBean.ClassListBean classBean;
    /**
     * Set by a "select" click and cleared on a tab change or a section pick; this is the paper the
     * confirm button returns.
     */
    private PaperBean selectedPaper; // 当前选中的试卷
    /**
     * "m" for tab 0 and "s" for tab 1; sent as selectType in the tree request and as flag in each
     * page request.
     */
    private String selectType = "m"; // 默认是"我的资源"

    /**
     * Kept so the dialog adapter can be built from it and so collapsing a node can be given the
     * whole tree.
     */
    private List<PaperKnowledge> knowledgeList; // 教材树
    /**
     * Null means no filter; once set, its knowledgeId and materialId go into every page request,
     * and it is not cleared on a tab change.
     */
    private PaperKnowledge selectedKnowledge; // 已选中的章节
    private PaperKnowledgeAdapter knowledgeAdapter;

    @Override
    public int getContentViewId() {
        return R.layout.activity_paper_select_layout;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    @Override
    public void initParams(Bundle parms) {
        super.initParams(parms);
        // May be null; then no tree is requested and loadData only shows a toast.
        classBean = (ClassListResponse.DataBean.ClassListBean) getIntent().getSerializableExtra("subject");
    }

    @Override
    public void initView() {
        super.initView();
        setCanLoadMore(true);
        TopbarMenu.setTitle(mActivity, "试卷资源");
        TopbarMenu.setLeftBack(mActivity);
        TopbarMenu.setRightTextView(mActivity, "筛选", clickListener);
        // 设置筛选箭头图标
        Drawable drawable = mActivity.getResources().getDrawable(R.drawable.icon_nav_arrownormal);
        // setCompoundDrawables draws a drawable only within its bounds, so the bounds are set to
        // its minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        TopbarMenu.getRightTextView(mActivity).setCompoundDrawables(null, null, drawable, null);
        TopbarMenu.getRightTextView(mActivity).setCompoundDrawablePadding(16);

        confirmButton = getContentViewBinding().btnSubmit;
        confirmButton.setOnClickListener(clickListener);

        tabLayout = getContentViewBinding().tabLayout;
        tabLayout.setTitles(new String[]{"我的资源", "校本资源"})
                .setShowDivider(false)
                .build();
        tabLayout.setOnTabClickListener(this);

        // The tree is requested once here with the type current at that moment; switching tabs
        // later reloads papers but does not request the tree again.
        requestKnowledgeTree();
    }

    private void requestKnowledgeTree() {
        if (classBean == null) {
            return;
        }
        ClassTaskListPresent.TeachVersionMaterialKnowlegeTree tree = new ClassTaskListPresent.TeachVersionMaterialKnowlegeTree();
        tree.subjectId = classBean.getSubjectId();
        tree.gradeId = classBean.getGradeId();
        tree.studySection = classBean.getStudySection();
        tree.selectType = selectType;
        // Chapters are asked for and versions left out, so the dialog lists chapter nodes whose
        // knowledgeId and materialId feed the page filter.
        tree.isShowChapter = true;
        tree.isShowVersion = false;
        mPresent.getTeachVersionMaterialKnowlegeTree(this, tree);
    }

    @Override
    public void loadData() {
        if (classBean != null) {
            ClassTaskListPresent.SelectPaperResourceApi api = new ClassTaskListPresent.SelectPaperResourceApi();
            // mPage and mPageSize come from the pull-to-refresh base, which also lets this list
            // load more because setCanLoadMore(true) is set in initView.
            api.pageNum = mPage;
            api.pageSize = mPageSize;
            api.subjectId = classBean.getSubjectId();
            api.flag = selectType;
            api.gradeId = classBean.getGradeId();
            // Without a chosen section the request carries no knowledge or material id and lists
            // papers of the whole subject and grade.
            if (selectedKnowledge != null) {
                api.knowledgeId = selectedKnowledge.knowledgeId;
                api.materialId = selectedKnowledge.materialId;
            }
            mPresent.selectPaperResourceApi(api);
        } else {
            Toast("暂无班级信息");
        }
    }

    @Override
    public BaseRecyclerAdapter setAdapter(List<PaperBean> mDatas) {
        // The adapter is bound to the inherited mDatas field, the same list clearSelection walks,
        // and gets the shared listener for its "select" and "item" views.
        BaseRecyclerAdapter adapter = new PaperAdapter(mActivity, this.mDatas,
                R.layout.adapter_paper_select_bean_layout, clickListener);
        return adapter;
    }

    @Override
    public void setItemDecoration() {
    }

    /**
     * tab切换
     *
     * @param position
     * @param title
     */
    @Override
    public void onTabClick(int position, String title) {
        switch (position) {
            case 0:
                selectType = "m";
                break;
            case 1:
                selectType = "s";
                break;
            default:
                break;
        }
        // Changing tabs drops the paper choice and disables confirm before reloading, since the
        // chosen paper may not be in the other tab's list.
        selectedPaper = null;
        confirmButton.setEnabled(false);
        onRefresh();
    }

    /**
     * Only resets the flags on the loaded rows; it does not redraw, so callers notify the adapter
     * afterwards.
     */
    private void clearSelection() {
        for (int i = 0; i < mDatas.size(); i++) {
            ((PaperBean) (mDatas.get(i))).setSelected(false);
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Runs after the base refresh, so a new load leaves confirm disabled until a paper is
        // picked again.
        confirmButton.setEnabled(false);
    }

    /**
     * The list is stored even when empty, but a dialog is built only for a non-empty tree; with an
     * empty or null tree the dialog stays as it was, which is null if none was built before.
     */
    public void showKnowledgeDialog(List<PaperKnowledge> knowledgeList) {
        this.knowledgeList = knowledgeList;
        if (!CollectionUtil.isEmpty(knowledgeList)) {
            createKnowledgeDialog();
        }
    }

    /**
     * Builds the dialog but does not show it; it is shown later from the filter button, and a
     * later call replaces the dialog field with a new one.
     */
    public void createKnowledgeDialog() {
        dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View dialogView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_paper_knowledge_select_layout, null);
        dialog.setContentView(dialogView);
        // Outside taps do not dismiss it; it closes through the close icon or after a section is
        // picked.
        dialog.setCanceledOnTouchOutside(false);

        ImageView close = (ImageView) dialogView.findViewById(R.id.close);
        close.setOnClickListener(clickListener);
        RecyclerView recyclerView = (RecyclerView) dialogView.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        knowledgeAdapter = new PaperKnowledgeAdapter(mActivity, knowledgeList, R.layout.adapter_paper_knowledge_item, clickListener);
        knowledgeAdapter.setHasStableIds(true);
        recyclerView.setAdapter(knowledgeAdapter);
        // The tree is shown fully expanded when the dialog opens.
        knowledgeAdapter.openAllTree();

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT; // 宽度
        // 80% of the screen height, e.g. 1600 px on a 2000 px tall screen, with full width and
        // anchored to the bottom.
        lp.height = (int) (DensityUtil.getScreenHeight(mActivity) * 0.8);// 高度
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.dialog_annima);
        // A transparent window background leaves only the inflated layout visible.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    @Override
    public BookTaskPresenter providePresent() {
        return new BookTaskPresenter(mActivity);
    }

    @Override
    public RefreshLayout getRefreshLayout() {
        return getContentViewBinding().refreshLayout;
    }

    @Override
    public MultipleStatusRecycleRecylerview getRecyclerView() {
        return getContentViewBinding().recyclerView;
    }

    /**
     * Sets the flag on the node and then on every descendant depth-first, so the recursion goes as
     * deep as the tree.
     */
    public void setKnowledgeOpenRecursively(PaperKnowledge knowledge, boolean open) {
        knowledge.setOpen(open);
        if (knowledge.hasChild()) {
            for (PaperKnowledge child : knowledge.children) {
                setKnowledgeOpenRecursively(child, open);
            }
        }
    }

    /**
     * Shared by the top bar, confirm button, paper rows, dialog close icon and knowledge rows;
     * rows put their PaperBean or PaperKnowledge in the view tag, which the cases below cast back.
     */
    public NoDoubleClickListener clickListener = new NoDoubleClickListener(200L) {
        @Override
        public void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.tv_right:
                    // The dialog field stays null until a non-empty tree has been received, so the
                    // filter button shows a toast instead.
                    if (getKnowledgeDialogOrNull(PaperSelectActivity.this) != null) {
                        getKnowledgeDialogToShow(PaperSelectActivity.this).show();
                    } else {
                        Toast("暂无教材版本信息");
                    }
                    break;
                case R.id.select:
                    // Keeps a single selection: every row is unflagged, then only the tagged paper
                    // is flagged and the list is redrawn.
                    clearSelection();
                    selectedPaper = (PaperBean) v.getTag();
                    selectedPaper.setSelected(true);
                    getPaperListAdapter(PaperSelectActivity.this).notifyDataSetChanged();
                    confirmButton.setEnabled(true);
                    break;
                case R.id.item:
                    // Opening a preview leaves the selected paper, the one confirm returns, as it
                    // is. Its resource id is passed as "jobId".
                    PaperBean previewPaper = (PaperBean) v.getTag();
                    Intent intent = new Intent(getHostActivity(PaperSelectActivity.this), ToViewPaperAcrivity.class);
                    intent.putExtra("jobId", previewPaper.resource_id);
                    intent.putExtra("paperName", previewPaper.name);
                    startActivity(intent);
                    break;
                case R.id.close:
                    getKnowledgeDialogToDismiss(PaperSelectActivity.this).dismiss();
                    break;
                case R.id.iv_tag:
                    PaperKnowledge knowledge = (PaperKnowledge) v.getTag();
                    // An open node is collapsed through setExpanded, given the whole tree; a
                    // closed node is expanded with its subtree.
                    if (knowledge.open) {
                        getKnowledgeAdapter(PaperSelectActivity.this).setExpanded(getKnowledgeList(PaperSelectActivity.this), knowledge, false);
                    } else {
                        getKnowledgeAdapter(PaperSelectActivity.this).expandSubtree(knowledge);
                    }
                    break;
                case R.id.ll_content:
                    PaperKnowledge section = (PaperKnowledge) v.getTag();
                    // Keeps one section flagged: the new one is marked and the previous one
                    // unmarked, unless it was the same node clicked again.
                    section.isSelected = true;
                    if (getSelectedKnowledge(PaperSelectActivity.this) != null
                            && getSelectedKnowledge(PaperSelectActivity.this) != section) {
                        getSelectedKnowledge(PaperSelectActivity.this).isSelected = false;
                    }
                    setSelectedKnowledge(PaperSelectActivity.this, section);
                    getKnowledgeAdapter(PaperSelectActivity.this).notifyDataSetChanged();
                    // 更新页面和数据
                    resetSelection(PaperSelectActivity.this);
                    setSelectedPaper(PaperSelectActivity.this, null);
                    getPaperAdapter(PaperSelectActivity.this).notifyDataSetChanged();
                    getConfirmButton(PaperSelectActivity.this).setEnabled(true);
                    onRefresh();
                    getKnowledgeDialog(PaperSelectActivity.this).dismiss();
                    break;
                case R.id.consume:
                    Intent data = new Intent();
                    data.putExtra("data", getSelectedPaper(PaperSelectActivity.this));
                    // The caller gets the paper under "data" with result code 999.
                    setResult(999, data);
                    finish();
                    break;
            }
        }
    };

    // 点击监听使用的访问方法

    public static void resetSelection(PaperSelectActivity activity) {
        activity.clearSelection();
    }

    public static PaperBean getSelectedPaper(PaperSelectActivity activity) {
        return activity.selectedPaper;
    }

    public static PaperKnowledge getSelectedKnowledge(PaperSelectActivity activity) {
        return activity.selectedKnowledge;
    }

    public static PaperKnowledge setSelectedKnowledge(PaperSelectActivity activity, PaperKnowledge taskBean) {
        activity.selectedKnowledge = taskBean;
        return taskBean;
    }

    public static PaperBean setSelectedPaper(PaperSelectActivity activity, PaperBean taskBean) {
        activity.selectedPaper = taskBean;
        return taskBean;
    }

    /**
     * getPaperAdapter and getPaperListAdapter return the same mAdapter; the three dialog getters
     * below all return the same dialog field, which is null until a dialog has been built.
     */
    public static BaseRecyclerAdapter getPaperAdapter(PaperSelectActivity activity) {
        return activity.mAdapter;
    }

    public static Dialog getKnowledgeDialog(PaperSelectActivity activity) {
        return activity.dialog;
    }

    public static BaseRecyclerAdapter getPaperListAdapter(PaperSelectActivity activity) {
        return activity.mAdapter;
    }

    public static Button getConfirmButton(PaperSelectActivity activity) {
        return activity.confirmButton;
    }

    public static Activity getHostActivity(PaperSelectActivity activity) {
        return activity.mActivity;
    }

    public static Dialog getKnowledgeDialogOrNull(PaperSelectActivity activity) {
        return activity.dialog;
    }

    public static Dialog getKnowledgeDialogToShow(PaperSelectActivity activity) {
        return activity.dialog;
    }

    public static Dialog getKnowledgeDialogToDismiss(PaperSelectActivity activity) {
        return activity.dialog;
    }

    public static List getKnowledgeList(PaperSelectActivity activity) {
        return activity.knowledgeList;
    }

    public static PaperKnowledgeAdapter getKnowledgeAdapter(PaperSelectActivity activity) {
        return activity.knowledgeAdapter;
    }

}
