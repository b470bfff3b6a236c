/*
 * Guides the user through a cascade of choices (subject, then textbook version, then textbook) and
 * shows the chosen textbook's chapter tree. A "下一步" button passes the chosen path and the resource
 * type to ClassResourcesActivity. loadData makes only the subject request. Each presenter callback
 * fills one level, shows its first entry and requests the next level, and the popups let the user
 * pick another entry at any level, which requests the levels below it again. The chosen textbook
 * id and chapter knowledge id are written into MyApplication's userNo and roomId, and onDestroy
 * clears both to empty strings.
 */
package com.zaltano.smartscool.k12_teacher.main.Resources;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.MyApplication;
import com.base.YsMvpBindingActivity;
import com.response.BaseListResponse;
import com.zaltano.acc369common.tree.Node;
import com.zaltano.acc369common.tree.OrgBean;
import com.zaltano.acc369common.tree.SimpleTreeListViewAdapter;
import com.zaltano.acc369common.tree.TreeListViewAdapter;
import com.zaltano.acc369common.ui.adapter.CommonAdapter;
import com.zaltano.acc369common.ui.adapter.CommonViewHolder;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.networks.ChapterBean;
import com.zaltano.smartscool.k12_teacher.entity.networks.ChapterSelectBean;
import com.zaltano.smartscool.k12_teacher.httpservice.ClassResourceService;
import com.zaltano.smartscool.k12_teacher.presenter.ClassResourcePresent;

import com.view.ClassResourceView;
import app.databinding.ClassResourcesListBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * desc: 选择科目、版本、教材和章节，进入资源列表
 */

public class ClassAddResourcesActivity extends YsMvpBindingActivity<ClassResourcePresent, ClassResourcesListBinding> implements View.OnClickListener, ClassResourceView {

    /**
     * Shown and hidden together by showEmptyState and showContentState; emptyView is the binding's
     * divider view.
     */
    private View emptyView;
    private LinearLayout contentLayout;

    /**
     * Each of the three levels (subject, version, textbook) keeps an adapter, a popup, a label,
     * the shown name and a backing list. Popup clicks index the list by position, so the adapter
     * and the list must hold the same items.
     */
    private CommonAdapter<ClassResourceService.SubjectBean> classNameAdapter;
    private PopupWindow classNamePopup;
    private TextView classNameView;
    private String selectedSubjectName;
    /**
     * Only addSubject writes this list, and only by appending, so it is never cleared here.
     */
    private List<ClassResourceService.SubjectBean> subjectList = new ArrayList<>();

    private CommonAdapter<ClassResourceService.SubjectBean> classVersionAdapter;
    private PopupWindow classVersionPopup;
    private TextView classVersionView;
    private String selectedVersionName;
    private List<ClassResourceService.SubjectBean> versionList = new ArrayList<>();

    private CommonAdapter<ClassResourceService.SubjectBean> classLevelAdapter;
    private PopupWindow classLevelPopup;
    private TextView classLevelView;
    private String selectedMaterialName;
    private List<ClassResourceService.SubjectBean> materialList = new ArrayList<>();

    private ListView treeListView;
    /**
     * Replaced by each non-null chapter response.
     */
    private List<ChapterBean> chapterList = new ArrayList<>();
    /**
     * Read from the intent in initParams and only exposed through isHasPalette.
     */
    private boolean hasPalette = false;

    private String resourceType = "t"; // 默认是作业

    /**
     * Holds "subject > version > textbook" built from the three labels' text. It stays null until
     * a textbook is first shown, so an early tap on the next button passes a null extra.
     */
    private String breadcrumbPath;


    /**
     * No extras are added, so hasPalette stays false and resourceType keeps its "t" default.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ClassAddResourcesActivity.class);

        activity.startActivity(intent);
    }



    @Override
    public ClassResourcePresent providePresent() {
        return new ClassResourcePresent(this);
    }

    @Override
    public void initParams(Bundle parms) {
        // The presenter must be attached before loadData issues the first request.
        mPresent.attachView(this);
        hasPalette = getIntent().getBooleanExtra("hasPalette", false);
        // The extra replaces the "t" default only when it is present. The switch in initView
        // needs a non-null value, and start() puts no extras.
        // Values other than c, m or t leave the title unset.
        String type = getIntent().getStringExtra("type");
        if (type != null) {
            resourceType = type;
        }
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    @Override
    public int getContentViewId() {
        return R.layout.class_resources_list;
    }

    @Override
    public void initView() {

        // The binding's subtitleText acts as the subject label, countText as the version label and
        // titleText as the textbook label.
        contentLayout = getContentViewBinding().contentLayout;
        emptyView = getContentViewBinding().divider;

        classNameView = getContentViewBinding().subtitleText;
        classLevelView = getContentViewBinding().titleText;
        classVersionView = getContentViewBinding().countText;

        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        treeListView = getContentViewBinding().listView;
        // All three labels share this activity's onClick, which routes by view id.
        classLevelView.setOnClickListener(this);
        classVersionView.setOnClickListener(this);
        classNameView.setOnClickListener(this);

        TopbarMenu.setLeftBack(mActivity);
        // 资源类型：课件、微课、作业
        switch (resourceType) {
            case "c":
                TopbarMenu.setTitle(mActivity, "新增课件");
                break;
            case "m":
                TopbarMenu.setTitle(mActivity, "新增微课");
                break;
            case "t":
                TopbarMenu.setTitle(mActivity, "新增作业");
                break;
        }

        // The next step forwards whatever breadcrumbPath and resourceType hold at the moment of
        // the tap.
        TopbarMenu.setRightTextView(mActivity, "下一步", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, ClassResourcesActivity.class);
                intent.putExtra("selectversion", breadcrumbPath);
                intent.putExtra("type", resourceType);
                startActivity(intent);
            }
        });
    }

    @Override
    public void loadData() {
        // Without a subject number nothing is requested and only a toast appears. The version,
        // textbook and chapter requests come later from the callbacks below.
        String subjectNo = getSubjectNo();
        if (TextUtils.isEmpty(subjectNo)) {
            Toast("没有课目信息");
            return;
        }
        mPresent.requestSubjectlist(new ClassResourceService.SubjectBean().setSubjectNo(subjectNo));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.className:
                showClassNameWindow();
                break;
            case R.id.classVersion:
                showClassVersionWindow();
                break;
            case R.id.classLevel:
                showClassLevelWindow();
                break;
        }
    }

    private void showClassNameWindow() {
        // Each tap builds a new popup as wide as its label and replaces the field. The background
        // drawable lets outside touches dismiss it.
        View contentView = LayoutInflater.from(this).inflate(R.layout.list, null);
        classNamePopup = new PopupWindow(classNameView.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        classNamePopup.setContentView(contentView);
        classNamePopup.setFocusable(true);
        classNamePopup.setTouchable(true);
        classNamePopup.setOutsideTouchable(true);
        classNamePopup.setBackgroundDrawable(new BitmapDrawable());
        classNamePopup.setAnimationStyle(R.style.choose_class_anim);

        ListView classNameListView = (ListView) contentView.findViewById(R.id.listView);
        // The adapter is null until the matching data has loaded, and it is set back to null after
        // an empty response.
        classNameListView.setAdapter(classNameAdapter);
        classNameListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Choosing a subject only requests its versions; onVersionsLoaded then shows the
                // first version and requests its textbooks.
                ClassResourceService.SubjectBean item = subjectList.get(position);
                classNameView.setText(item.getSubjectName());
                mPresent.requestVersionlist(item);
                classNamePopup.dismiss();
            }
        });
        classNamePopup.showAsDropDown(classNameView);
    }

    private void showClassVersionWindow() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.list, null);
        classVersionPopup = new PopupWindow(classVersionView.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        classVersionPopup.setContentView(contentView);
        classVersionPopup.setFocusable(true);
        classVersionPopup.setTouchable(true);
        classVersionPopup.setOutsideTouchable(true);
        classVersionPopup.setBackgroundDrawable(new BitmapDrawable());
        classVersionPopup.setAnimationStyle(R.style.choose_class_anim);

        ListView classVersionListView = (ListView) contentView.findViewById(R.id.listView);
        classVersionListView.setAdapter(classVersionAdapter);
        classVersionListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ClassResourceService.SubjectBean item = versionList.get(position);
                classVersionView.setText(item.getMaterialVersionName());
                // The textbook request combines the subject number, the tapped version's id and
                // the class number.
                mPresent.requestTeclist(new ClassResourceService.SubjectBean()
                        .setSubjectNo(getSubjectNo())
                        .setMaterialVersionId(item.getMaterialVersionId())
                        .setClassNo(getClassNo()));
                classVersionPopup.dismiss();
            }
        });
        classVersionPopup.showAsDropDown(classVersionView);
    }

    private void showClassLevelWindow() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.list, null);
        classLevelPopup = new PopupWindow(classLevelView.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        classLevelPopup.setContentView(contentView);
        classLevelPopup.setFocusable(true);
        classLevelPopup.setTouchable(true);
        classLevelPopup.setOutsideTouchable(true);
        classLevelPopup.setBackgroundDrawable(new BitmapDrawable());
        classLevelPopup.setAnimationStyle(R.style.choose_class_anim);

        ListView classLevelListView = (ListView) contentView.findViewById(R.id.listView);
        classLevelListView.setAdapter(classLevelAdapter);
        classLevelListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a textbook reloads chapters with type "c" and stores the textbook id as
                // userNo. It also resets roomId, so no knowledge point from an earlier tree stays
                // set.
                ClassResourceService.SubjectBean item = materialList.get(position);
                classLevelView.setText(item.getTecMaterialName());
                mPresent.requestChapter(new ClassResourceService.ChapterRequestBean(item.getTecMaterialId(), "c"));
                classLevelPopup.dismiss();
                MyApplication.getInstance().setUserNo(item.getTecMaterialId());
                MyApplication.getInstance().setRoomId("");

                // Built after the label update, so the path ends with the newly picked textbook.
                breadcrumbPath=classNameView.getText()+" > "+classVersionView.getText()+" > "+classLevelView.getText();
            }
        });
        classLevelPopup.showAsDropDown(classLevelView);
    }


    /**
     * No-op; this activity reacts only to the subject, version, textbook and chapter callbacks.
     */
    @Override
    public void onSuccess(BaseListResponse<ChapterSelectBean> data) {

    }

    @Override
    public void onNoData(String msg) {

    }

    @Override
    public void onError(boolean show, String result) {

    }

    @Override
    public void addSubject(ClassResourceService.SubjectBean bean) {
        // Each subject received is appended, shown as the current one and used, with the class id,
        // to request versions. The adapter is rebuilt over the growing list.
        subjectList.add(bean);
        mPresent.requestVersionlist(bean.setClassId(getClassId()));
        selectedSubjectName = bean.getSubjectName();
        classNameView.setText(selectedSubjectName);
        classNameAdapter = new CommonAdapter<ClassResourceService.SubjectBean>(this,
                subjectList, R.layout.class_name_list_item) {
            @Override
            public void convertView(View view, int position, ClassResourceService.SubjectBean item) {
                TextView classNameTv = CommonViewHolder.get(view, R.id.semester);
                classNameTv.setText(item.getSubjectName());
            }
        };
    }

    @Override
    public void onVersionsLoaded(BaseListResponse<ClassResourceService.SubjectBean> data) {
        // The response list replaces the field, so a click position in the version popup maps to
        // this list. On null or empty data the method drops the adapter and returns.
        versionList = data.list;
        if (versionList == null || versionList.size() == 0) {
            classVersionAdapter = null;
            return;
        }
        // The first version becomes the default choice without user action.
        ClassResourceService.SubjectBean bean = versionList.get(0);
        selectedVersionName = bean.getMaterialVersionName();
        classVersionView.setText(selectedVersionName);
        // The class number here comes from MyApplication's current class, whereas the popup path
        // uses getClassNo().
        mPresent.requestTeclist(bean.setClassNo(MyApplication.getInstance().getCurrentClass().getClassNo()));
        classVersionAdapter = new CommonAdapter<ClassResourceService.SubjectBean>(this,
                versionList, R.layout.class_name_list_item) {
            @Override
            public void convertView(View view, int position, ClassResourceService.SubjectBean item) {
                TextView classNameTv = CommonViewHolder.get(view, R.id.semester);
                classNameTv.setText(item.getMaterialVersionName());
            }
        };
    }

    @Override
    public void onMaterialsLoaded(BaseListResponse<ClassResourceService.SubjectBean> data) {
        // Same pattern as versions. An empty result returns before the breadcrumb, userNo or
        // chapter request are touched, so the previous tree stays on screen.
        materialList = data.list;
        if (materialList == null || materialList.size() == 0) {
            classLevelAdapter = null;
            return;
        }
        ClassResourceService.SubjectBean bean = materialList.get(0);
        selectedMaterialName = bean.getTecMaterialName();
        classLevelView.setText(selectedMaterialName);

        // For example, labels reading Math, Edition A and Grade 7 give "Math > Edition A > Grade
        // 7".
        breadcrumbPath=classNameView.getText()+" > "+classVersionView.getText()+" > "+classLevelView.getText();

        // userNo is set to the default textbook id before its chapters arrive; a leaf tap later
        // overwrites it with the chapter's material id.
        MyApplication.getInstance().setUserNo(bean.getTecMaterialId());
        mPresent.requestChapter(new ClassResourceService.ChapterRequestBean(bean.getTecMaterialId(), "c"));
        classLevelAdapter = new CommonAdapter<ClassResourceService.SubjectBean>(this,
                materialList, R.layout.class_name_list_item) {
            @Override
            public void convertView(View view, int position, ClassResourceService.SubjectBean item) {
                TextView classNameTv = CommonViewHolder.get(view, R.id.semester);
                classNameTv.setText(item.getTecMaterialName());
            }
        };
    }

    /**
     * Recreated on every chapter load and bound to the same ListView.
     */
    private SimpleTreeListViewAdapter<OrgBean> treeAdapter;
    private Node selectedNode;// 记录当前选中的知识点

    private ArrayList<OrgBean> treeNodes = new ArrayList<>();

    /**
     * Running totals used to offset node ids. They are fields and are not reset in
     * onChaptersLoaded, so ids keep rising across reloads.
     */
    private int thirdLevelCount = 0;
    private int secondLevelCount = 0;
    private int fourthLevelCount = 0;

    @Override
    public void onChaptersLoaded(BaseListResponse<ChapterBean> data) {
        // A null response hides the list but leaves treeNodes and the adapter from the last load.
        if (data == null || data.list == null) {
            treeListView.setVisibility(View.INVISIBLE);
            return;
        }
        chapterList = data.list;

        // Cleared so a reload replaces the tree instead of appending to it.
        treeNodes.clear();

        for (int i = 0; i < chapterList.size(); i++) {
            ChapterBean firstBean = chapterList.get(i);
            // Top-level chapters get ids 1..n (i + 1) with parent id 0.
            OrgBean firstOrg = new OrgBean(i + 1, 0, firstBean.getName(), firstBean);
            // 添加一级结点

            treeNodes.add(firstOrg);
            List<ChapterBean> secondList = firstBean.getChildren();
            if (secondList != null) {
                // 遍历二级列表
                for (int j = 0; j < secondList.size(); j++) {
                    ChapterBean secondBean = secondList.get(j);


                    //添加二级节点
                    treeNodes.add(new OrgBean(i + j + 1 + secondLevelCount + chapterList.size(), i + 1, secondBean.getName(), secondBean));

                    List<ChapterBean> thirdList = secondBean.getChildren();
                    if (thirdList != null) {
                        // 遍历三级列表
                        for (int k = 0; k < thirdList.size(); k++) {
                            ChapterBean thirdBean = thirdList.get(k);


                            //添加三级节点

                            treeNodes.add(new OrgBean(1000 + k + thirdLevelCount, i + j + 1 + secondLevelCount + chapterList.size(), thirdBean.getName(), thirdBean));


                            List<ChapterBean> fouthList = thirdBean.getChildren();
                            if (fouthList != null) {
                                // 遍历四级列表
                                for (int f = 0; f < fouthList.size(); f++) {
                                    ChapterBean fourthBean = fouthList.get(f);

                                    // Fourth-level ids are 10000 plus the running fourth-level
                                    // total. The parent id repeats the
                                    // third-level id computed for k.
                                    treeNodes.add(new OrgBean(10000 + fourthLevelCount++, 1000 + k + thirdLevelCount, fourthBean.getName(), fourthBean));


                                }

                            }


                        }
                        // Added after the k loop, because within one parent the offset comes from
                        // k.
                        thirdLevelCount += thirdList.size();
                    }


                }
                // Added after the j loop, so every later chapter's second-level ids start beyond
                // this chapter's.
                secondLevelCount += secondList.size();

            }


        }

        try {
            // The adapter constructor can throw IllegalAccessException; it is only printed, and
            // the list is still made visible below.
            treeAdapter = new SimpleTreeListViewAdapter<OrgBean>(treeListView, mActivity, treeNodes, 4);
            treeListView.setAdapter(treeAdapter);

            treeAdapter.setOnTreeNodeClickListener(new TreeListViewAdapter.OnTreeNodeClickListener() {
                @Override
                public void onClick(Node node, int position) {
                    // Only leaves can be selected, and a second tap on the current leaf changes
                    // nothing.
                    if (node.isLeaf()) {
                        if (node != selectedNode) {
                            // 前一个选中的去除选中状态
                            if (selectedNode != null) {
                                // Only one leaf is marked selected at a time; the redraw shows the
                                // moved mark.
                                selectedNode.setSelect(false);
                            }
                            node.setSelect(true);
                            selectedNode = node;
                            treeAdapter.notifyDataSetChanged();

                            if (node.getObject() instanceof ChapterBean) {
                                ChapterBean koBean = (ChapterBean) node.getObject();
                                // roomId gets the chapter's knowledge id and userNo its material
                                // id; these are the MyApplication values that onDestroy clears.
                                MyApplication.getInstance().setRoomId(koBean.getKnowledgeId());
                                MyApplication.getInstance().setUserNo(koBean.getMaterialId());

                            }else if (node.getObject() instanceof ChapterBean){
                                ChapterBean pointBean = (ChapterBean) node.getObject();
                                MyApplication.getInstance().setRoomId(pointBean.getKnowledgeId());
                                MyApplication.getInstance().setUserNo(pointBean.getMaterialId());
                            }

                            // The path ends at the textbook; the chosen chapter is not part of it.
                            breadcrumbPath=classNameView.getText()+" > "+classVersionView.getText()+" > "+classLevelView.getText();

                        }
                    }

                }
            });

            // An empty node list, for example a response with an empty list, switches to the empty
            // view.
            if (treeNodes.size()==0){
                showEmptyView(true);
            }else{
                showContentView();
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // Runs even when the adapter could not be built.
        treeListView.setVisibility(View.VISIBLE);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the ids that the textbook and chapter selections stored in MyApplication.
        MyApplication.getInstance().setRoomId("");
        MyApplication.getInstance().setUserNo("");
    }


    @Override
    public void onDataEmpty() {
        // Shows the empty state by hiding contentLayout and showing the divider view.
        showEmptyState();
    }

    public void showEmptyState() {
        contentLayout.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }
    public void showContentState() {
        contentLayout.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
    }


    /**
     * Reflects the "hasPalette" extra, or false when start() launched the activity.
     */
    public boolean isHasPalette() {
        return hasPalette;
    }
}
