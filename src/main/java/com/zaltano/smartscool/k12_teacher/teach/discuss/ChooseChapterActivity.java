/*
 * Lets a teacher narrow down a chapter choice with three linked dropdowns and a checkable chapter
 * tree, then returns the chosen knowledge ids to the caller. Each presenter callback starts the
 * next request. A version list picks its first entry and asks for teaching materials, the material
 * list picks its first entry and asks for chapters, and the chapter list is rebuilt into an
 * AndroidTreeView. The three popups share one list layout, are built on first use and show
 * whichever adapter the latest callback created. The chosen material id is kept on the application
 * singleton, and onDestroy clears it together with the room id.
 */
package com.zaltano.smartscool.k12_teacher.teach.discuss;

import android.app.ActionBar;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ActivityChooseChapterListBinding;

import com.MyApplication;
import com.base.YsMvpBindingActivity;
import com.response.BaseListResponse;
import com.unnamed.b.atv.view.AndroidTreeView;
import com.zaltano.acc369common.ui.adapter.CommonAdapter;
import com.zaltano.acc369common.ui.adapter.CommonViewHolder;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.networks.ChapterBean;
import com.zaltano.smartscool.k12_teacher.entity.networks.ChapterSelectBean;
import com.zaltano.smartscool.k12_teacher.httpservice.ClassResourceService;
import com.zaltano.smartscool.k12_teacher.presenter.ClassResourcePresent;
import com.unnamed.b.atv.model.TreeNode;
import com.view.ClassResourceView;

import java.util.ArrayList;
import java.util.List;

public class ChooseChapterActivity extends YsMvpBindingActivity<ClassResourcePresent, ActivityChooseChapterListBinding> implements View.OnClickListener, ClassResourceView {


    private TextView subjectText;
    private TextView materialText;
    private TextView versionText;
    private LinearLayout treeContainer;

    private PopupWindow subjectPopup;
    private PopupWindow materialPopup;
    private PopupWindow versionPopup;

    /**
     * These lists back the popup rows, and item clicks index them by position, so each must stay
     * in step with the adapter its popup shows. versions and materials are replaced by each
     * response, while subjects only grows.
     */
    private List<ClassResourceService.SubjectBean> subjects = new ArrayList<>();
    private List<ClassResourceService.SubjectBean> materials = new ArrayList<>();
    private List<ClassResourceService.SubjectBean> versions = new ArrayList<>();
    private List<ChapterBean> chapters = new ArrayList<>();

    private CommonAdapter<ClassResourceService.SubjectBean> subjectAdapter;
    private CommonAdapter<ClassResourceService.SubjectBean> materialAdapter;
    private CommonAdapter<ClassResourceService.SubjectBean> versionAdapter;

    /**
     * Null until the first chapter response arrives. The 完成 handler treats null as no selection,
     * and the node listeners read whatever tree this field holds when they are tapped.
     */
    private AndroidTreeView treeView;

    private String chapterPath;//学科 > 版本 > 教材 路径


    private LinearLayout contentLayout;
    private View emptyView;
    private ListView listView;
    private String subjectName;
    private String versionName;
    private String materialName;
    private boolean hasPalette = false; //是否有绘图功能

    @Override
    public ClassResourcePresent providePresent() {
        return new ClassResourcePresent(this);
    }


    @Override
    public int getContentViewId() {
        return R.layout.activity_choose_chapter_list;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    @Override
    public void initParams(Bundle parms) {
        // Attaches this activity to the presenter so its responses arrive in the callbacks below.
        mPresent.attachView(this);
        // Callers opt in through the "hasPalette" boolean extra, and a missing extra means false;
        // the value is only exposed through getHasPalette.
        hasPalette = getIntent().getBooleanExtra("hasPalette",false);
    }

    @Override
    public void initView() {
        contentLayout = getContentViewBinding().contentLayout;
        emptyView = getContentViewBinding().emptyText;
        subjectText = getContentViewBinding().className;
        materialText = getContentViewBinding().classLevel;
        versionText = getContentViewBinding().classVersion;
        treeContainer = getContentViewBinding().rightContainer;

        RecyclerView.LayoutManager manager = new LinearLayoutManager(mActivity);
        ((LinearLayoutManager) manager).setOrientation(LinearLayoutManager.VERTICAL);
        listView = getContentViewBinding().chapterList;
        // All three selector labels use this activity as their click listener, and onClick routes
        // by view id.
        materialText.setOnClickListener(this);
        versionText.setOnClickListener(this);
        subjectText.setOnClickListener(this);

        TopbarMenu.setLeftBack(mActivity);
        TopbarMenu.setTitle(mActivity, "选择章节");
        // Finishes with result code 2 and the extra "knowledges", an ArrayList holding
        // getKnowledgeId for each ChapterBean the tree reports as selected. Before any chapter
        // response the list is empty.
        TopbarMenu.setRightTextView(mActivity, "完成", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();

                ArrayList idList = new ArrayList<>();
                List<ChapterBean> selectBeans = treeView == null ? new ArrayList<ChapterBean>() : treeView.getSelectedValues(ChapterBean.class);
                for(ChapterBean selectBean:selectBeans){
                    idList.add(selectBean.getKnowledgeId());
                }

                intent.putExtra("knowledges", idList);
                setResult(2,intent);

                finish();
            }
        });
    }

    @Override
    public void loadData() {
        // Starts the chain by asking for versions of the subject number and class id supplied by
        // the base activity, and onVersionsLoaded continues it. The label shows the base
        // activity's subject name until a subject callback overwrites it.
        mPresent.requestVersionlist(new ClassResourceService.SubjectBean().setSubjectNo(getSubjectNo()).setClassId(getClassId()));
        subjectName = getSubjectName();
        subjectText.setText(subjectName);
    }

    /**
     * ChapterSelectBean results are not used here, and errors and no-data messages are ignored as
     * well, so the labels and tree keep their last state.
     */
    @Override
    public void onSuccess(BaseListResponse<ChapterSelectBean> data) {

    }

    @Override
    public void onError(boolean isCode, String msg) {

    }

    @Override
    public void onNoData(String msg) {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The ids follow the layout: classLevel is the material label, className the subject label
        // and classVersion the version label.
        if (id == R.id.classLevel) {
            showMaterialWindow();
        } else if (id == R.id.className) {
            showClassNameWindow();
        } else if (id == R.id.classVersion) {
            showVersionWindow();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Clears the values written when a material is chosen, so the stored material id does not
        // outlive this screen.
        MyApplication.getInstance().setRoomId("");
        MyApplication.getInstance().setUserNo("");
    }

    @Override
    public void onDataEmpty() {
        // Hides the tree area and shows the empty text; showContentView2 reverses this when
        // chapters arrive.
        showEmptyView2();
    }

    //显示学科列表
    private void showClassNameWindow() {
        // Inflated on every call but used only when the popup is first built. Later calls
        // refresh the adapter data and rebind the current adapter.
        View contentView = LayoutInflater.from(this).inflate(R.layout.list, null);
        // On the first call the popup is built as wide as the subject label, can take focus and is
        // dismissed by a touch outside it.
        if (subjectPopup == null) {
            subjectPopup = new PopupWindow(subjectText.getWidth(), ActionBar.LayoutParams.WRAP_CONTENT);

            subjectPopup.setContentView(contentView);
            // 设置PopupWindow可获得焦点
            subjectPopup.setFocusable(true);
            // 设置PopupWindow可触摸
            subjectPopup.setTouchable(true);
            // 设置非PopupWindow区域可触摸
            subjectPopup.setOutsideTouchable(true);
            // 设置背景
            subjectPopup.setBackgroundDrawable(new BitmapDrawable());

            // 设置PopupWindow进入和退出动画
            subjectPopup.setAnimationStyle(R.style.choose_class_anim);

            ListView listView = (ListView) contentView.findViewById(R.id.listView);
            // The list is bound to the current adapter here and again on each later show.
            listView.setAdapter(subjectAdapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Picking a subject only restarts the chain at versions; the version label,
                    // material label and tree refresh as the later callbacks return.
                    ClassResourceService.SubjectBean subjectBean = subjects.get(position);
                    subjectText.setText(subjectBean.getSubjectName());
                    mPresent.requestVersionlist(subjectBean);
                    subjectPopup.dismiss();
                }
            });


        } else {
            // On later calls the current subjects list is pushed into the adapter, and the list is
            // rebound so the popup picks up an adapter that addSubject or addSubjects replaced.
            if (subjectAdapter != null) {
                subjectAdapter.setDatas(subjects);
            }
            ((ListView) subjectPopup.getContentView().findViewById(R.id.listView)).setAdapter(subjectAdapter);
        }
        subjectPopup.showAsDropDown(subjectText);
    }


    //显示教材列表
    private void showMaterialWindow() {
        // Built on first use in the same way as the subject popup, with the material label as its
        // width and anchor.
        View contentView = LayoutInflater.from(this).inflate(R.layout.list, null);
        if (materialPopup == null) {
            materialPopup = new PopupWindow(materialText.getWidth(), ActionBar.LayoutParams.WRAP_CONTENT);


            materialPopup.setContentView(contentView);
            // 设置PopupWindow可获得焦点
            materialPopup.setFocusable(true);
            // 设置PopupWindow可触摸
            materialPopup.setTouchable(true);
            // 设置非PopupWindow区域可触摸
            materialPopup.setOutsideTouchable(true);
            // 设置背景
            materialPopup.setBackgroundDrawable(new BitmapDrawable());

            // 设置PopupWindow进入和退出动画
            materialPopup.setAnimationStyle(R.style.choose_class_anim);

            ListView listView = (ListView) contentView.findViewById(R.id.listView);
            listView.setAdapter(materialAdapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    ClassResourceService.SubjectBean subjectBean = materials.get(position);
                    materialText.setText(subjectBean.getTecMaterialName());
                    //章节列表
                    mPresent.requestChapter(new ClassResourceService.ChapterRequestBean(subjectBean.getTecMaterialId(),"c"));
                    materialPopup.dismiss();
                    // Stores the chosen material id on the application and clears the room id;
                    // onDestroy clears both again.
                    MyApplication.getInstance().setUserNo(subjectBean.getTecMaterialId());
                    MyApplication.getInstance().setRoomId("");

                    // Rebuilt from the three labels after the material label is set, so subject
                    // Math, version V1 and material Book A give "Math > V1 > Book A".
                    chapterPath = subjectText.getText() + " > " + versionText.getText() + " > " + materialText.getText();
                }
            });


        } else {
            if (materialAdapter != null) {
                materialAdapter.setDatas(materials);
            }
            ((ListView) materialPopup.getContentView().findViewById(R.id.listView)).setAdapter(materialAdapter);
        }
        materialPopup.showAsDropDown(materialText);
    }


    //显示版本列表
    private void showVersionWindow() {
        // Built on first use in the same way as the other popups, anchored to the version label.
        View contentView = LayoutInflater.from(this).inflate(R.layout.list, null);
        if (versionPopup == null) {
            versionPopup = new PopupWindow(versionText.getWidth(), ActionBar.LayoutParams.WRAP_CONTENT);

            versionPopup.setContentView(contentView);
            // 设置PopupWindow可获得焦点
            versionPopup.setFocusable(true);
            // 设置PopupWindow可触摸
            versionPopup.setTouchable(true);
            // 设置非PopupWindow区域可触摸
            versionPopup.setOutsideTouchable(true);
            // 设置背景
            versionPopup.setBackgroundDrawable(new BitmapDrawable());

            // 设置PopupWindow进入和退出动画
            versionPopup.setAnimationStyle(R.style.choose_class_anim);

            ListView listView = (ListView) contentView.findViewById(R.id.listView);
            listView.setAdapter(versionAdapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    ClassResourceService.SubjectBean versionBean = versions.get(position);
                    versionText.setText(versionBean.getMaterialVersionName());
                    //教材列表
                    mPresent.requestTeclist(new ClassResourceService.SubjectBean().setSubjectNo(getSubjectNo()).setMaterialVersionId(versionBean.getMaterialVersionId()).setClassNo(getClassNo()));
                    versionPopup.dismiss();
                }
            });


        } else {
            // Refreshes the adapter data and rebinds the list, as in the subject popup.
            if (versionAdapter != null) {
                versionAdapter.setDatas(versions);
            }
            ((ListView) versionPopup.getContentView().findViewById(R.id.listView)).setAdapter(versionAdapter);
        }
        versionPopup.showAsDropDown(versionText);
    }

    @Override
    public void addSubject(ClassResourceService.SubjectBean subject) {
        // Appends one subject, makes it the current one and requests its versions. A new adapter
        // over the shared subjects list replaces the old one and is bound on the next show of the
        // subject popup.
        subjects.add(subject);
        mPresent.requestVersionlist(subject.setClassId(getClassId()));
        subjectName = subject.getSubjectName();
        subjectText.setText(subjectName);
        subjectAdapter = new CommonAdapter<ClassResourceService.SubjectBean>(ChooseChapterActivity.this, subjects, R.layout.class_name_list_item) {
            @Override
            public void convertView(View convertView, int position, ClassResourceService.SubjectBean item) {
                TextView semester = (TextView) CommonViewHolder.get(convertView, R.id.semester);
                semester.setText(item.getSubjectName());
            }
        };
    }

    @Override
    public void onVersionsLoaded(BaseListResponse<ClassResourceService.SubjectBean> list) {
        // The field is replaced even when the response is empty or null. In that case the version
        // label and adapter stay as they were and no material request is sent.
        versions = list.list;

        if (versions != null && versions.size() != 0) {
            // The first version is chosen automatically: versions [V1, V2] show V1 and load V1's
            // materials. The class number comes from the application's current class bean, not
            // from getClassNo.
            ClassResourceService.SubjectBean versionBean = versions.get(0);
            versionName = versionBean.getMaterialVersionName();
            versionText.setText(versionName);
            //教辅资料列表
            mPresent.requestTeclist(versionBean.setClassNo(MyApplication.getInstance().getCurrentClassBean().getClassNo()));

            // A new adapter is made for every response; a popup built earlier rebinds it on its
            // next show.
            versionAdapter = new CommonAdapter<ClassResourceService.SubjectBean>(ChooseChapterActivity.this, versions, R.layout.class_name_list_item) {
                @Override
                public void convertView(View convertView, int position, ClassResourceService.SubjectBean item) {
                    TextView semester = (TextView) CommonViewHolder.get(convertView, R.id.semester);
                    semester.setText(item.getMaterialVersionName());
                }
            };
        }
    }

    @Override
    public void onMaterialsLoaded(BaseListResponse<ClassResourceService.SubjectBean> list) {

        // Also replaced even when empty or null; the material label, adapter and tree then keep
        // their previous state.
        materials = list.list;
        if (materials != null && materials.size() != 0) {
            // The first material is chosen automatically: the path and material id are recorded
            // and its chapters are requested. Unlike a manual pick, this leaves the room id
            // unchanged.
            ClassResourceService.SubjectBean materialBean = materials.get(0);
            materialName = materialBean.getTecMaterialName();
            materialText.setText(materialName);

            chapterPath = subjectText.getText() + " > " + versionText.getText() + " > " + materialText.getText();
            MyApplication.getInstance().setUserNo(materialBean.getTecMaterialId());

            mPresent.requestChapter(new ClassResourceService.ChapterRequestBean(materialBean.getTecMaterialId(), "c"));
            materialAdapter = new CommonAdapter<ClassResourceService.SubjectBean>(ChooseChapterActivity.this, materials, R.layout.class_name_list_item) {
                @Override
                public void convertView(View convertView, int position, ClassResourceService.SubjectBean item) {
                    TextView semester = (TextView) CommonViewHolder.get(convertView, R.id.semester);
                    semester.setText(item.getTecMaterialName());
                }
            };
        }


    }

    @Override
    public void onChaptersLoaded(BaseListResponse<ChapterBean> list) {

        // A missing list leaves the previous tree in place. An empty list still reaches the
        // rebuild and shows an empty tree in the content area.
        if (list == null || list.list == null)
            return;
        chapters = list.list;

        TreeNode root = TreeNode.root();
        // Each top-level chapter gets its own holder and listener. Its children are attached
        // recursively before the node joins the root, so the whole subtree exists before
        // AndroidTreeView is built.
        for (ChapterBean item : chapters) {
            ChapterNodeHolder.OnNodeClickListener treeListener = new ChapterNodeHolder.OnNodeClickListener() {
                @Override
                public void onNodeClick(View view, TreeNode node, ChapterBean value) {
                    // One tap toggles selection when the node is selectable and also toggles
                    // expansion.
                    if (node.isSelectable()) {
                        node.setSelected(!node.isSelected());
                    }
                    if (node.isExpanded()) {
                        treeView.collapseNode(node);
                    } else {
                        treeView.expandNode(node);
                    }
                }
            };
            ChapterNodeHolder treeAdapter = new ChapterNodeHolder(mActivity);
            treeAdapter.setOnNodeClickListener(treeListener);

            TreeNode node = new TreeNode(item).setViewHolder(treeAdapter);
            addChapterNodes(node, item.getChildren());
            root.addChild(node);
        }
        // The new tree replaces any earlier one in the container. Node listeners read the treeView
        // field when tapped, so they act on this new tree.
        treeView = new AndroidTreeView(mActivity, root);
        treeContainer.removeAllViews();
        treeContainer.addView(treeView.getView());
        showContentView2();

        //设置属性
        treeView.expandLevel(4);
        treeView.setSelectionModeEnabled(true);
        treeView.setDefaultAnimation(true);
    }

    /**
     * Works depth-first, attaching each chapter's children before the chapter is added to its
     * parent; a null or empty list ends the recursion. Nested nodes use ChapterChildNodeHolder but
     * tap the same way as top-level nodes.
     */
    private void addChapterNodes(TreeNode parent, List<ChapterBean> chapterList) {
        if (chapterList == null || chapterList.isEmpty())
            return;

        for (ChapterBean chapter : chapterList) {
            ChapterChildNodeHolder.OnNodeClickListener treeListener = new ChapterChildNodeHolder.OnNodeClickListener() {
                @Override
                public void onNodeClick(View view, TreeNode node, ChapterBean value) {
                    if (node.isSelectable()) {
                        node.setSelected(!node.isSelected());
                    }
                    if (node.isExpanded()) {
                        treeView.collapseNode(node);
                    } else {
                        treeView.expandNode(node);
                    }
                }
            };
            ChapterChildNodeHolder treeAdapter = new ChapterChildNodeHolder(mActivity);
            treeAdapter.setOnNodeClickListener(treeListener);

            TreeNode node = new TreeNode(chapter).setViewHolder(treeAdapter);
            addChapterNodes(node, chapter.getChildren());
            parent.addChild(node);
        }
    }


    public void showEmptyView2() {
        contentLayout.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }

    /**
     * Called after each chapter rebuild so the tree area is visible again after an empty state.
     */
    public void showContentView2() {
        contentLayout.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
    }

    /**
     * Bulk form of addSubject: it appends every subject, makes the first one current and requests
     * its versions. Null or empty input changes nothing, and repeated calls keep appending to the
     * same list.
     */
    public void addSubjects(List<ClassResourceService.SubjectBean> subjectList) {

        if (subjectList == null || subjectList.size() == 0) {
            return;
        }

        this.subjects.addAll(subjectList);
        ClassResourceService.SubjectBean subject = subjectList.get(0);
        mPresent.requestVersionlist(subject.setClassId(getClassId()));

        subjectName = subjectList.get(0).getSubjectName();
        subjectText.setText(subjectName);
        subjectAdapter = new CommonAdapter<ClassResourceService.SubjectBean>(ChooseChapterActivity.this, subjects, R.layout.class_name_list_item) {
            @Override
            public void convertView(View convertView, int position, ClassResourceService.SubjectBean subjectBean) {
                TextView semester = (TextView) CommonViewHolder.get(convertView, R.id.semester);
                semester.setText(subjectBean.getSubjectName());
            }
        };

    }

    /**
     * Reports the hasPalette extra read in initParams.
     */
    public boolean getHasPalette(){
        return hasPalette;
    }
}
