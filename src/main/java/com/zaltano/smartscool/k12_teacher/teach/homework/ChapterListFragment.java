/*
 * Shows a selectable chapter tree for publishing homework and passes the chosen knowledge ids on
 * to QuestionTypeTemplateActivity. loadData asks the presenter for the chapters of the current
 * study section and subject. The result comes back through onSuccess, which builds the TreeNode
 * tree recursively with addNodes and shows it in the container. The confirm button reads the
 * ticked nodes from the treeView and the chapters list that onSuccess sets, then opens the next
 * screen with the ids and the current gradeId.
 */
package com.zaltano.smartscool.k12_teacher.teach.homework;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.base.YsMvpBindingFragment;
import com.response.BaseListResponse;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.bean.QuestionTypeCount;
import com.zaltano.smartscool.k12_teacher.entity.natives.QuestionCountRequestBean;
import com.zaltano.smartscool.k12_teacher.entity.networks.ChapterSelectBean;
import com.zaltano.smartscool.k12_teacher.httpservice.ChapterListService;
import com.zaltano.smartscool.k12_teacher.presenter.ChapterListPresent;

import app.databinding.PublishJobChapterListBinding;
import com.unnamed.b.atv.model.TreeNode;
import com.view.ChapterListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChapterListFragment extends YsMvpBindingFragment<ChapterListPresent, PublishJobChapterListBinding> implements ChapterListView {

    /**
     * Replaced as a whole by each successful load. When nothing is ticked, the confirm handler
     * reads every knowledge id from these top-level chapters.
     */
    private List<ChapterSelectBean> chapters = new ArrayList<>();

    private View rootView;
    private LinearLayout treeContainer;
    private com.unnamed.b.atv.view.AndroidTreeView treeView;
    private Button confirmButton;
    private LinearLayout bottomBar;

    /**
     * Rebuilt from scratch on every confirm click and sent as the "knowledgeIds" extra by both
     * start methods.
     */
    private ArrayList<String> knowledgeIds;
    /**
     * Set by default from the first chapter after loading. Only clicks on top-level chapter rows
     * change it later.
     */
    private String gradeId;
    private String defaultMarker = "c";

    @Override
    public int getContentViewId() {
        return R.layout.activity_publish_job_choose_chapter_list;
    }

    @Override
    public int getTopbarViewId() {
        return 0;
    }

    @Override
    public ChapterListPresent providePresent() {
        return new ChapterListPresent(mActivity);
    }

    @Override
    public void initParams(Bundle bundle) {
        // Registers this fragment as the presenter's view so that request results come back to
        // onSuccess, onError and onNoData.
        mPresent.attachView(this);
    }

    @Override
    public void initView(View view) {
        bottomBar = getContentViewBinding().llBottom;
        rootView = getContentViewBinding().layoutRoot;
        treeContainer = getContentViewBinding().llTreeContainer;
        confirmButton = getContentViewBinding().btnConfirm;
        bottomBar.setVisibility(View.GONE);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);



        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //已勾选的节点的list
                List<ChapterSelectBean> beanList = treeView.getSelectedValues(ChapterSelectBean.class);
                //已点击选择节点的list
                knowledgeIds = new ArrayList<>();
                for(ChapterSelectBean item:beanList) {
                    knowledgeIds.add(item.getKnowledgeId());
                }
                //如果都没有选择,默认选择所有知识点
                if(knowledgeIds.isEmpty()) {
                    for(ChapterSelectBean item:chapters) {
                        knowledgeIds.addAll(item.getAllKnoledgeIds());
                    }
                }
                QuestionCountRequestBean requestBean = new QuestionCountRequestBean();
                requestBean.knowledgeIds = knowledgeIds;
                requestBean.subjectId = getSubjectId();
                requestBean.studySection = getStudySection();
                //携带知识点id列表跳转到QuestionTypeTemplateActivity
                startTemplateActivity();
            }
        });
    }

    @Override
    public void loadData() {
        // Built from the same study section and subject that the confirm handler uses.
        ChapterListService.PaperKnowledgeRequestBean requestBean = new ChapterListService.PaperKnowledgeRequestBean(getStudySection(), getSubjectId());
        mPresent.requestPaperKnowledges(requestBean);
    }

    @Override
    public void onError(boolean isNetError, String msg) {

    }

    @Override
    public void onNoData(String msg) {

    }

    @Override
    public void onSuccess(BaseListResponse<ChapterSelectBean> baseResponse) {
        // A missing response or list keeps the previous chapters and tree unchanged.
        if(baseResponse == null || baseResponse.list == null) {
            return;
        }
        chapters = baseResponse.list;
        //初始化章节列表
        TreeNode root = TreeNode.root();
        for(ChapterSelectBean chapter:chapters) {
            // Each top-level row gets its own listener. Unlike deeper rows, clicking it also
            // records that chapter's grade as gradeId.
            ChapterSelectAdapter.OnItemClickListener listener = new ChapterSelectAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, TreeNode n, ChapterSelectBean item) {
                    // A leaf keeps its expanded flag, so the branch below only re-applies its
                    // current state. Inner nodes flip the flag first and then expand or collapse
                    // to match it.
                    if (!n.isLeaf()) {
                        n.setExpanded(!n.isExpanded());
                    }
                    if (!n.isExpanded()) {
                        treeView.collapseNode(n);
                    } else {
                        treeView.expandNode(n);
                    }
                    gradeId = item.getGradeId();
                }
            };
            ChapterSelectAdapter adapter = new ChapterSelectAdapter(mActivity);
            adapter.setListener(listener);
            TreeNode chapterNode = new TreeNode(chapter).setViewHolder(adapter);
            addNodes(chapterNode, chapter.getChildren());
            root.addChild(chapterNode);
        }
        treeView = new com.unnamed.b.atv.view.AndroidTreeView(mActivity, root);
        // Clearing the container first means a repeated successful load replaces the old tree
        // instead of stacking a second one.
        treeContainer.removeAllViews();
        treeContainer.addView(treeView.getView());
        treeView.expandLevel(0);
        treeView.setSelectionModeEnabled(true);
        treeView.setDefaultAnimation(true);
        //默认取第一个章节的年级

        if(chapters.size() > 0){
            gradeId = chapters.get(0).getGradeId();
        }
    }


    /**
     * Attaches children depth-first, so each child's own subtree is complete before it is added
     * under parent. Rows at this depth only toggle expansion and never change gradeId.
     */
    private void addNodes(TreeNode parent, List<ChapterSelectBean> children) {
        if (children == null || children.isEmpty()) {
            return;
        }
        for (ChapterSelectBean child : children) {
            ChapterSelectAdapter.OnItemClickListener listener = new ChapterSelectAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, TreeNode n, ChapterSelectBean item) {
                    if (!n.isLeaf()) {
                        n.setExpanded(!n.isExpanded());
                    }
                    if (!n.isExpanded()) {
                        treeView.collapseNode(n);
                    } else {
                        treeView.expandNode(n);
                    }
                }
            };
            ChapterSelectAdapter adapter = new ChapterSelectAdapter(mActivity);
            adapter.setListener(listener);
            TreeNode chapterNode = new TreeNode(child).setViewHolder(adapter);
            addNodes(chapterNode, child.getChildren());
            parent.addChild(chapterNode);
        }
    }


    /**
     * Collects ids in pre-order: the node's own id comes first, then each child's subtree in
     * order. A chapter A with child B, where B has child C, yields [A, B, C].
     */
    private List<String> collectKnowledgeIds(ChapterSelectBean chapter) {
        List<String> ids = new ArrayList<>();
        ids.add(chapter.getKnowledgeId());
        if(chapter.hasChild()) {
            List<ChapterSelectBean> children = chapter.getChildren();
            for(ChapterSelectBean item:children) {
                ids.addAll(collectKnowledgeIds(item));
            }
        }
        return ids;
    }

    //直接跳转到下级页面
    public void startTemplateActivity() {
        Intent intent = new Intent(mActivity, QuestionTypeTemplateActivity.class);
        intent.putStringArrayListExtra("knowledgeIds", knowledgeIds);
        intent.putExtra("gradeId", gradeId);
        startActivity(intent);
    }

    public void startTemplateActivityWithCounts(List<QuestionTypeCount> counts) {
        Intent intent = new Intent(mActivity, QuestionTypeTemplateActivity.class);
        intent.putStringArrayListExtra("knowledgeIds", knowledgeIds);
        // The cast throws ClassCastException at runtime if the given list implementation is not
        // Serializable.
        intent.putExtra("questionCounts", (Serializable) counts);
        intent.putExtra("gradeId", gradeId);
        startActivity(intent);
    }
}
