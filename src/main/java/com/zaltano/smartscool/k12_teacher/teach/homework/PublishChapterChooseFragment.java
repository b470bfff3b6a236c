/*
 * Lets a teacher narrow a homework choice from subject to textbook version to teaching material to
 * a tree of chapters, then opens the next publishing screen with the chosen knowledge ids.
 * loadData builds the subject list from the application's class list and requests versions. Each
 * load callback picks an entry (the saved history when present, or for version and material only
 * while autoSelect holds, otherwise the first) and requests the next level, ending in
 * onChaptersLoaded, which builds a checkable tree. Three drop-down popups let the user re-pick a
 * level, which restarts the chain from there. The confirm button saves the picks as JSON history
 * and passes leaf ids to either the AI task screen or the question-type template screen.
 */
package com.zaltano.smartscool.k12_teacher.teach.homework;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.PublishJobChapterListBinding;

import com.MyApplication;
import com.base.YsMvpBindingFragment;
import com.google.gson.Gson;
import com.response.BaseListResponse;
import com.response.ClassListResponse;
import com.unnamed.b.atv.view.AndroidTreeView;
import com.zaltano.acc369common.ui.adapter.CommonAdapter;
import com.zaltano.acc369common.ui.adapter.CommonViewHolder;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.TeacherApplication;
import com.zaltano.smartscool.k12_teacher.entity.bean.ChapterSelectHistory;
import com.zaltano.smartscool.k12_teacher.entity.bean.QuestionTypeCount;
import com.zaltano.smartscool.k12_teacher.entity.natives.QuestionCountRequestBean;
import com.zaltano.smartscool.k12_teacher.entity.networks.ChapterBean;
import com.zaltano.smartscool.k12_teacher.entity.networks.ChapterSelectBean;
import com.zaltano.smartscool.k12_teacher.httpservice.ClassResourceService;
import com.zaltano.smartscool.k12_teacher.presenter.ClassResourcePresent;
import com.zaltano.smartscool.k12_teacher.teach.discuss.ChapterCheckAdapter;

import app.util.DensityUtil;
import com.unnamed.b.atv.model.TreeNode;
import com.view.ClassResourceView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Acts as the ClassResourceView attached to its presenter in initParams; the load callbacks below
 * each store a result list, choose an entry and issue the request for the next level.
 */
public class PublishChapterChooseFragment extends YsMvpBindingFragment<ClassResourcePresent, PublishJobChapterListBinding> implements View.OnClickListener, ClassResourceView {

    /**
     * Stores the type directly in the field, not in the fragment arguments; it is sent with each
     * chapter request, and a fragment built without this method keeps the default "c".
     */
    public static PublishChapterChooseFragment newInstance(String type){
        PublishChapterChooseFragment pub = new PublishChapterChooseFragment();
        pub.requestType = type;
        return pub;
    }
    /**
     * While true, version and material loads reuse the saved history; any manual pick in a popup
     * sets it to false, so later loads take the first entry of each list.
     */
    private boolean autoSelect = true;
    /**
     * Last confirmed subject, version and material, parsed in initParams from the JSON that the
     * confirm button saves; null when nothing was stored.
     */
    private ChapterSelectHistory chapterSelectHistory;
    //============= M层 =============
    private List<ClassResourceService.SubjectBean> subjectList = new ArrayList<>();
    /**
     * Replaced by each versions response rather than merged; the version popup's item click
     * indexes whatever list is current.
     */
    private List<ClassResourceService.SubjectBean> versionList = new ArrayList<>();
    private List<ClassResourceService.SubjectBean> materialList = new ArrayList<>();
    /**
     * Top-level chapters of the last chapters response, used as the fallback source of knowledge
     * ids when nothing is ticked on confirm.
     */
    private List<ChapterBean> chapterList = new ArrayList<>();
    //学科
    private String subjectName;
    //版本
    private String versionName;
    //教材
    private String materialName;

    //============= P成员 =============
    public ClassResourceService.SubjectBean selectedSubject;
    /**
     * Current picks, written into the saved history on confirm.
     */
    public ClassResourceService.SubjectBean selectedVersion;
    public ClassResourceService.SubjectBean selectedMaterial;

    //============= V层 =============
    private LinearLayout contentLayout;
    private View emptyLayout;

    private TextView subjectTextView;
    private TextView versionTextView;
    private TextView materialTextView;

    private LinearLayout chapterContainer;
    private Button button;
    /**
     * Each popup is created on its first show and reused afterwards.
     */
    private PopupWindow classPopup;
    private PopupWindow versionPopup;
    private PopupWindow materialPopup;

    private CommonAdapter<ClassResourceService.SubjectBean> subjectAdapter;
    private CommonAdapter<ClassResourceService.SubjectBean> versionAdapter;
    private CommonAdapter<ClassResourceService.SubjectBean> materialAdapter;
    /**
     * Null until the first chapters response builds a tree; the confirm button checks it to decide
     * whether there is anything to submit.
     */
    private AndroidTreeView chapterTree;

    /**
     * Leaf knowledge ids gathered on confirm and passed as the chapterIds extra to whichever
     * screen is started next.
     */
    private ArrayList<String> selectedChapterIds;
    /**
     * Set from loadData or the subject popup; sent as the subjectId extra only to the AI task
     * screen.
     */
    private String currentSubjectId;
    private String requestType = "c";

    @Override
    public int getContentViewId() {
        return R.layout.activity_publish_job_choose_chapter_list;
    }

    @Override
    public int getTopbarViewId() {
        return 0;
    }

    @Override
    public ClassResourcePresent providePresent() {
        return new ClassResourcePresent(mActivity);
    }

    /**
     * Attaches this view to the presenter and restores the saved history that loadData and the
     * load callbacks consult.
     */
    @Override
    public void initParams(Bundle bundle) {
        mPresent.attachView(this);
        //缓存选择的章节数据
        String data = getChapterSelectHistory();
        if (data != null) {
            chapterSelectHistory = new Gson().fromJson(data, ChapterSelectHistory.class);
        }
    }

    @Override
    public void initView(View view) {
        contentLayout = getContentViewBinding().listLayout;
        emptyLayout = getContentViewBinding().divider;

        subjectTextView = getContentViewBinding().subtitleText;
        materialTextView = getContentViewBinding().titleText;
        versionTextView = getContentViewBinding().countText;

        chapterContainer = getContentViewBinding().chapterLayout;
        button = getContentViewBinding().button;

        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        materialTextView.setOnClickListener(this);
        versionTextView.setOnClickListener(this);
        subjectTextView.setOnClickListener(this);

        // Confirm handler; without a built chapter tree it only shows a toast.
        button.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                if (chapterTree != null) {
                    // History is saved before the ids are checked, so the picks are stored even
                    // when the AI path rejects an empty choice below.
                    ChapterSelectHistory data = new ChapterSelectHistory();
                    data.subjectBean = selectedSubject;
                    data.versionBean = selectedVersion;
                    data.materialsBean = selectedMaterial;
                    //记录下用户上次选中的数据, 方便下次请求默认使用.
                    saveChapterSelectHistory(new Gson().toJson(data));

                    // Only leaves, chapters whose children are null or empty, contribute ids. For
                    // example, if a chapter and one of its sections are both ticked, only that
                    // section's id is collected.
                    List<ChapterBean> selectedChapters = chapterTree.getSelectedValues(ChapterBean.class);
                    selectedChapterIds = new ArrayList<>();
                    for (ChapterBean chapterBean: selectedChapters) {
                        if (chapterBean.getChildren() == null || chapterBean.getChildren().size() == 0) {
                            selectedChapterIds.add(chapterBean.getKnowledgeId());
                        }
                    }
                    // With nothing ticked, the AI flow demands a choice, while the template flow
                    // falls back to every knowledge id of every loaded chapter through
                    // getAllKnoledgeIds.
                    if (selectedChapterIds.isEmpty()) {
                        if(mActivity instanceof PublishChooseChapterKnowledgeActivity && ((PublishChooseChapterKnowledgeActivity) mActivity).isFromAi ){
                            Toast("请选择章节");
                            return;
                        }
                        for (ChapterBean chapterBean: chapterList) {
                            selectedChapterIds.addAll(chapterBean.getAllKnoledgeIds());
                        }
                    }
                    QuestionCountRequestBean requestBean = new QuestionCountRequestBean();
                    requestBean.knowledgeIds = selectedChapterIds;
                    requestBean.subjectId = getSubjectId();
                    requestBean.studySection = getStudySection();
                    requestBean.materialId =  MyApplication.getInstance().getUserNo();
                    // The host activity's isFromAi flag picks the next screen; any other host, or
                    // isFromAi false, goes to the template screen.
                    if(mActivity instanceof PublishChooseChapterKnowledgeActivity && ((PublishChooseChapterKnowledgeActivity) mActivity).isFromAi ){
                        startAiTaskDispatch();
                    }else{
                        startQuestionTypeTemplate();
                    }

                } else {
                    Toast("暂无数据");
                }
            }
        });
    }

    @Override
    public void addSubject(ClassResourceService.SubjectBean subject) {
        subjectList.add(subject);
        mPresent.requestVersionlist(subject.setClassId(getClassId()));
        subjectName = subject.getSubjectName();
        subjectTextView.setText(subjectName);
        subjectAdapter = new CommonAdapter<ClassResourceService.SubjectBean>(mActivity, subjectList, R.layout.class_name_list_item) {
            @Override
            public void convertView(View view, int position, ClassResourceService.SubjectBean item) {
                TextView textView = CommonViewHolder.get(view, R.id.semester);
                textView.setText(item.getSubjectName());
            }
        };
    }

    /**
     * Batch form of addSubject: returns on null or empty input, and only the first subject's
     * versions are requested and its name shown.
     */
    public void addSubjects(List<ClassResourceService.SubjectBean> subjects) {
        if (subjects == null || subjects.size() == 0) return;
        subjectList.addAll(subjects);
        mPresent.requestVersionlist(subjects.get(0).setClassId(getClassId()));
        subjectName = subjects.get(0).getSubjectName();
        subjectTextView.setText(subjectName);
        subjectAdapter = new CommonAdapter<ClassResourceService.SubjectBean>(mActivity, subjectList, R.layout.class_name_list_item) {
            @Override
            public void convertView(View view, int position, ClassResourceService.SubjectBean item) {
                TextView textView = CommonViewHolder.get(view, R.id.semester);
                textView.setText(item.getSubjectName());
            }
        };
    }

    /**
     * Builds the subject list with the current class's subject first, selects the history subject
     * if one was saved or else the first, and starts the chain by requesting its versions.
     */
    @Override
    public void loadData() {
        // May be null when the application holds no classes.
        List<ClassListResponse.DataBean.ClassListBean> classList=sortSubjectsByCurrent(((TeacherApplication) mActivity.getApplication()).getClassList());

        if (CollectionUtil.isEmpty(classList)) {
            Toast("没有课目信息");
            return;
        }
        // Clears the application's room id before the chain starts; the material popup and
        // onDestroy clear it as well.
        MyApplication.getInstance().setRoomId("");

        // Each class entry becomes a SubjectBean carrying its name, class id, subject number and
        // subject id, appended to whatever subjectList already holds.
        for (int i = 0; i < classList.size() ; i++) {
            ClassResourceService.SubjectBean subjectBean = new ClassResourceService.SubjectBean();
            subjectBean.setSubjectName(classList.get(i).getSubjectName());
            subjectBean.setClassId(classList.get(i).getClassId());
            subjectBean.setSubjectNo(classList.get(i).getSubjectNo());
            subjectBean.setSubjectId(classList.get(i).getSubjectId());

            subjectList.add(subjectBean);
        }

        if (CollectionUtil.isEmpty(subjectList)) return;

        // The history subject is a separately deserialized object, not one of subjectList's
        // entries; a pick in the subject popup later replaces it with a list entry.
        if (chapterSelectHistory != null && chapterSelectHistory.subjectBean != null) {
            selectedSubject = chapterSelectHistory.subjectBean;
        } else {
            selectedSubject = subjectList.get(0);
        }

        mPresent.requestVersionlist(selectedSubject);
        subjectName = selectedSubject.getSubjectName();
        subjectTextView.setText(subjectName);
        // Feeds the subjectId extra of the AI task screen.
        currentSubjectId = selectedSubject.getSubjectId();
        subjectAdapter = new CommonAdapter<ClassResourceService.SubjectBean>(mActivity, subjectList, R.layout.class_name_list_item) {
            @Override
            public void convertView(View view, int position, ClassResourceService.SubjectBean item) {
                TextView textView = CommonViewHolder.get(view, R.id.semester);
                textView.setText(item.getSubjectName());
            }
        };
    }

    /**
     * Deduplicates through a HashSet, so equality follows the bean's equals and hashCode, and
     * moves entries whose subject id matches the current class bean's to the front; the rest
     * follow set iteration order, not input order. Example: Math with id 1 and English with id 2,
     * current subject id 2, gives English first. Several matches are each inserted at index 0, so
     * they come out reversed relative to iteration. With no current class bean nothing is moved,
     * and empty or null input yields null.
     */
    public List<ClassListResponse.DataBean.ClassListBean> sortSubjectsByCurrent(List<ClassListResponse.DataBean.ClassListBean> subjects) {
        if(CollectionUtil.isEmpty(subjects)){
            return null;
        }
        List<ClassListResponse.DataBean.ClassListBean> sortedSubjects = new ArrayList<>();
        Set<ClassListResponse.DataBean.ClassListBean> set=new HashSet<>();
        set.addAll(subjects);
        ClassListResponse.DataBean.ClassListBean currentSubject = MyApplication.getInstance().getCurrentClassBean();
        for(ClassListResponse.DataBean.ClassListBean subject : set) {
            if (currentSubject != null && subject.getSubjectId().equals(currentSubject.getSubjectId())) {
                sortedSubjects.add(0, subject);
            } else {
                sortedSubjects.add(subject);
            }
        }
        return sortedSubjects;
    }

    /**
     * Relies on the confirm handler having filled selectedChapterIds just before.
     */
    public void startAiTaskDispatch() {
        Intent intent = new Intent(mActivity, AiTaskDispatchActivity.class);
        intent.putExtra("subjectId", this.currentSubjectId);
        intent.putStringArrayListExtra("chapterIds", this.selectedChapterIds);
        startActivity(intent);
    }

    public void startQuestionTypeTemplate() {
        Intent intent = new Intent(mActivity, QuestionTypeTemplateActivity.class);
        intent.putStringArrayListExtra("chapterIds", this.selectedChapterIds);
        startActivity(intent);
    }

    /**
     * The counts list is cast to Serializable, so it must be a serializable List implementation
     * such as ArrayList, or the cast throws ClassCastException.
     */
    public void startQuestionTypeTemplateWithCounts(List<QuestionTypeCount> questionCounts) {
        Intent intent = new Intent(mActivity, QuestionTypeTemplateActivity.class);
        intent.putStringArrayListExtra("chapterIds", this.selectedChapterIds);
        intent.putExtra("questionCounts", (Serializable) questionCounts);
        startActivity(intent);
    }

    @Override
    public void onSuccess(BaseListResponse<ChapterSelectBean> response) {


    }

    /**
     * Stores the versions, picks the history version while autoSelect holds or else the first,
     * shows its name, requests materials for it with the current class number, and rebuilds the
     * version adapter. On an empty or null list it returns early, so the previous pick, text and
     * adapter stay, although versionList has already been replaced.
     */
    @Override
    public void onVersionsLoaded(BaseListResponse<ClassResourceService.SubjectBean> response) {

            versionList = response.list;
            if (versionList == null || versionList.size() == 0) return;
            if (chapterSelectHistory != null && chapterSelectHistory.versionBean != null && autoSelect) {
                selectedVersion = chapterSelectHistory.versionBean;
            } else {
                selectedVersion = versionList.get(0);
            }
            versionName = selectedVersion.getMaterialVersionName();
            versionTextView.setText(versionName);
            // The class number comes from the application's current class bean, the same bean that
            // sortSubjectsByCurrent uses for ordering.
            mPresent.requestTeclist(selectedVersion.setClassNo(MyApplication.getInstance().getCurrentClassBean().getClassNo()));
            versionAdapter = new CommonAdapter<ClassResourceService.SubjectBean>(mActivity, versionList, R.layout.class_name_list_item) {
                @Override
                public void convertView(View view, int position, ClassResourceService.SubjectBean item) {
                    TextView textView = CommonViewHolder.get(view, R.id.semester);
                    textView.setText(item.getMaterialVersionName());
                }
            };
    }


    /**
     * Mirrors onVersionsLoaded one level down: picks the history or first material, records its id
     * as the application's user number, requests its chapters, and rebuilds the material adapter;
     * an empty list returns with nothing else changed.
     */
    @Override
    public void onMaterialsLoaded(BaseListResponse<ClassResourceService.SubjectBean> response) {

        materialList = response.list;
            if (materialList == null || materialList.size() == 0) return;
            if (chapterSelectHistory != null && chapterSelectHistory.materialsBean != null && autoSelect) {
                selectedMaterial = chapterSelectHistory.materialsBean;
            } else {
                selectedMaterial = materialList.get(0);
            }
            materialName = selectedMaterial.getTecMaterialName();
            materialTextView.setText(materialName);
            // The material popup sets the user number the same way, and onDestroy clears it.
            MyApplication.getInstance().setUserNo(selectedMaterial.getTecMaterialId());
            // This request passes requestType, as the popup path does, so a type given to
            // newInstance applies from the first chapter load.
            mPresent.requestChapter(new ClassResourceService.ChapterRequestBean(selectedMaterial.getTecMaterialId(), requestType));
            materialAdapter = new CommonAdapter<ClassResourceService.SubjectBean>(mActivity, materialList, R.layout.class_name_list_item) {
                @Override
                public void convertView(View view, int position, ClassResourceService.SubjectBean item) {
                    TextView textView = CommonViewHolder.get(view, R.id.semester);
                    textView.setText(item.getTecMaterialName());
                }
            };

    }


    /**
     * Recursively adds one node per child chapter under parentNode, depth first, stopping at null
     * or empty child lists. Unlike top-level nodes, these nodes' click listener only expands or
     * collapses and never flips selection.
     */
    private void buildChapterNodes(TreeNode parentNode, List<ChapterBean> children) {
        if (children == null || children.isEmpty()) return;
        for (ChapterBean bean: children) {
            //设置树形组件点击事件的监听
            ChapterCheckAdapter.OnChapterClickListener listener = new ChapterCheckAdapter.OnChapterClickListener() {
                @Override
                public void onItemClick(View view, TreeNode node, ChapterBean value) {
                    //按展开状态切换节点
                    if (node.isExpanded()) {
                        chapterTree.collapseNode(node);
                    } else {
                        chapterTree.expandNode(node);
                    }
                }
            };
            ChapterCheckAdapter nodeViewAdapter = new ChapterCheckAdapter(mActivity);
            nodeViewAdapter.setListener(listener);

            TreeNode node = new TreeNode(bean).setViewHolder(nodeViewAdapter);
            buildChapterNodes(node, bean.getChildren());
            parentNode.addChild(node);
        }
    }

    @Override
    public void onError(boolean isNoData, String errorMessage) {
    }

    @Override
    public void onDataEmpty() {
        showEmptyState();
    }

    /**
     * Content list and empty layout are shown one at a time; these two methods are the only places
     * that switch them.
     */
    public void showContentState() {
        contentLayout.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
    }

    public void showEmptyState() {
        contentLayout.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onNoData(String url) {

    }

    /**
     * Rebuilds the whole chapter tree for each response. A null response or list only clears the
     * container, and chapterTree keeps its previous value.
     */
    @Override
    public void onChaptersLoaded(BaseListResponse<ChapterBean> response) {
        if (response==null||response.list==null) {
            chapterContainer.removeAllViews();
            return;
        }
            chapterList = response.list;
            //根节点
            TreeNode root = TreeNode.root();

            // Top-level nodes get a listener that flips selection when the node is selectable and
            // then toggles expansion; deeper levels come from buildChapterNodes.
            for (ChapterBean bean: chapterList) {
                //设置树形组件点击事件的监听
                ChapterCheckAdapter.OnChapterClickListener listener = new ChapterCheckAdapter.OnChapterClickListener() {
                    @Override
                    public void onItemClick(View view, TreeNode node, ChapterBean value) {
                        //可选节点切换选中状态
                        if (node.isSelectable()) {
                            boolean selected = !node.isSelected();
                            node.setSelected(selected);
                        }
                        //按展开状态切换节点
                        if (node.isExpanded()) {
                            chapterTree.collapseNode(node);
                        } else {
                            chapterTree.expandNode(node);
                        }
                    }
                };
                ChapterCheckAdapter nodeViewAdapter = new ChapterCheckAdapter(mActivity);
                nodeViewAdapter.setListener(listener);

                TreeNode node = new TreeNode(bean).setViewHolder(nodeViewAdapter);
                //生成子节点
                buildChapterNodes(node, bean.getChildren());
                root.addChild(node);
            }

            //创建树形结构实例
            chapterTree = new AndroidTreeView(mActivity, root);
            chapterContainer.removeAllViews();
            chapterContainer.addView(chapterTree.getView());

            // Auto toggle is off, leaving expansion to the node listeners set above.
            chapterTree.setUseAutoToggle(false);
            chapterTree.setUseAutoToggle(false);
            chapterTree.expandLevel(0);
            // Selection mode lets nodes hold the selected state that getSelectedValues reads on
            // confirm.
            chapterTree.setSelectionModeEnabled(true);
            chapterTree.setDefaultAnimation(true);

    }


    /**
     * Routes the three selector clicks by view id to their popups, each only when its list has
     * entries.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.className) {
            //选择科目
            if (!CollectionUtil.isEmpty(subjectList)) {
                showSubjectPopup();
            }
        } else if (id == R.id.classLevel) {
            if (!CollectionUtil.isEmpty(materialList)) {
                showMaterialPopup();
            }
        } else if (id == R.id.classVersion) {
            if (!CollectionUtil.isEmpty(versionList)) {
                showVersionPopup();
            }
        }
    }

    /**
     * The first call builds the popup as wide as the subject text view and wires item clicks;
     * later calls only refresh the adapter's data before showing it.
     */
    private void showSubjectPopup() {
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.list, null);
        if (classPopup == null) {
            classPopup = new PopupWindow(subjectTextView.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
            classPopup.setContentView(contentView);
            classPopup.setFocusable(true);
            classPopup.setTouchable(true);
            classPopup.setOutsideTouchable(true);
            // A background is set so touches outside the popup dismiss it.
            classPopup.setBackgroundDrawable(new BitmapDrawable());
            classPopup.setAnimationStyle(R.style.choose_class_anim);

            ListView listView = contentView.findViewById(R.id.listView);
            listView.setAdapter(subjectAdapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Picking a subject restarts the chain at versions; the version and material
                    // fields keep their old values until those responses arrive.
                    selectedSubject = subjectList.get(position);
                    subjectTextView.setText(selectedSubject.getSubjectName());
                    currentSubjectId = selectedSubject.getSubjectId();
                    mPresent.requestVersionlist(selectedSubject);
                    classPopup.dismiss();
                    //之后不再自动选中历史记录
                    autoSelect = false;

                }
            });
        } else {
            if (subjectAdapter!=null) {
                subjectAdapter.setDatas(subjectList);
            }
        }
        classPopup.showAsDropDown(subjectTextView);
    }

    private void showVersionPopup() {
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.list, null);
        if (versionPopup == null) {
            // With more than 12 versions the popup height is capped at the screen height minus
            // 200dp, otherwise it wraps its content; the choice is fixed when the popup is first
            // built and is not revisited if the list later changes size.
            if (versionList.size() > 12) {
                versionPopup = new PopupWindow(versionTextView.getWidth(), DensityUtil.getScreenHeight(mActivity) - DensityUtil.dip2px(mActivity, 200));
            } else {
                versionPopup = new PopupWindow(versionTextView.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            versionPopup.setContentView(contentView);
            versionPopup.setFocusable(true);
            versionPopup.setTouchable(true);
            versionPopup.setOutsideTouchable(true);
            versionPopup.setBackgroundDrawable(new BitmapDrawable());
            versionPopup.setAnimationStyle(R.style.choose_class_anim);

            ListView listView = contentView.findViewById(R.id.listView);
            listView.setAdapter(versionAdapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    selectedVersion = versionList.get(position);
                    versionTextView.setText(selectedVersion.getMaterialVersionName());
                    // Builds a fresh request bean from getSubjectNo, the picked version id and
                    // getClassNo instead of passing selectedVersion as onVersionsLoaded does.
                    mPresent.requestTeclist(new ClassResourceService.SubjectBean().setSubjectNo(getSubjectNo()).setMaterialVersionId(selectedVersion.getMaterialVersionId()).setClassNo(getClassNo()));
                    versionPopup.dismiss();
                    //之后不再自动选中历史记录
                    autoSelect = false;
                }
            });
        } else {
            // The adapter is reattached because onVersionsLoaded creates a new adapter instance
            // for each response; setDatas alone would update an adapter the list no longer shows.
            if (versionAdapter != null) {
                versionAdapter.setDatas(versionList);
                ((ListView) versionPopup.getContentView().findViewById(R.id.listView)).setAdapter(versionAdapter);
            }
        }
        versionPopup.showAsDropDown(versionTextView);
    }

    private void showMaterialPopup() {
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.list, null);
        if (materialPopup == null) {
            materialPopup = new PopupWindow(materialTextView.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
            materialPopup.setContentView(contentView);
            materialPopup.setFocusable(true);
            materialPopup.setTouchable(true);
            materialPopup.setOutsideTouchable(true);
            materialPopup.setBackgroundDrawable(new BitmapDrawable());
            materialPopup.setAnimationStyle(R.style.choose_class_anim);

            ListView listView = contentView.findViewById(R.id.listView);
            listView.setAdapter(materialAdapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    selectedMaterial = materialList.get(position);
                    materialTextView.setText(selectedMaterial.getTecMaterialName());
                    // Sends requestType just as the automatic load in onMaterialsLoaded does.
                    mPresent.requestChapter(new ClassResourceService.ChapterRequestBean(selectedMaterial.getTecMaterialId(), requestType));
                    materialPopup.dismiss();
                    MyApplication.getInstance().setUserNo(selectedMaterial.getTecMaterialId());
                    MyApplication.getInstance().setRoomId("");
                    //之后不再自动选中历史记录
                    autoSelect = false;
                }
            });
        }else{
            // Reattached for the same reason as in showVersionPopup: onMaterialsLoaded replaces
            // materialAdapter with a new instance for each response.
            if (materialAdapter != null) {
                materialAdapter.setDatas(materialList);
                ((ListView) materialPopup.getContentView().findViewById(R.id.listView)).setAdapter(materialAdapter);
            }
        }
        materialPopup.showAsDropDown(materialTextView);
    }

    /**
     * Clears the room id and the user number that loading and picking materials set, so these
     * application-wide values do not carry past this screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        MyApplication.getInstance().setRoomId("");
        MyApplication.getInstance().setUserNo("");
    }

}
