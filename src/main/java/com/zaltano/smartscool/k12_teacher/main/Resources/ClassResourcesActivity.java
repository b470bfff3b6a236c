/*
 * Lets the user narrow resources from subject to textbook version to material using three
 * drop-down pickers, pick a node in the chapter tree under that material, and browse four tabbed
 * resource fragments for the current choice. Each picker's load callback fills its list, takes the
 * first entry as the default and asks the presenter for the next level down: onVersionsLoaded
 * calls requestTeclist, onMaterialsLoaded calls requestChapter, and onChaptersLoaded turns the
 * chapter list into a tree. Selections write ids into the MyApplication singleton through
 * setUserNo and setRoomId. postRefreshEvent then posts an RxBus event named after the visible tab,
 * and the pathView breadcrumb is rebuilt from the picker labels.
 */
package com.zaltano.smartscool.k12_teacher.main.Resources;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import app.databinding.ClassResourcesBinding;

import com.MyApplication;
import com.base.YsMvpBindingActivity;
import com.response.BaseListResponse;
import com.zaltano.acc369common.rxbus.RxBus;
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

import java.util.ArrayList;
import java.util.List;

import com.zaltano.smartscool.k12_teacher.main.Resources.AllResourcesFragment;
import com.zaltano.smartscool.k12_teacher.main.Resources.CoursewareFragment;
import com.zaltano.smartscool.k12_teacher.main.Resources.MicroCourseFragment;
import com.zaltano.smartscool.k12_teacher.main.Resources.ExerciseFragment;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import com.view.ClassResourceView;

/**
 * Serves as the ClassResourceView for the ClassResourcePresent built in providePresent and
 * attached in initParams. It is also the one click listener shared by the three picker labels.
 */
public class ClassResourcesActivity extends YsMvpBindingActivity<ClassResourcePresent, ClassResourcesBinding> implements View.OnClickListener, ClassResourceView {

    /**
     * Adapters for the three pickers are rebuilt by their load callbacks each time new data
     * arrives, so a popup has to read the current field rather than keep an old instance.
     */
    private CommonAdapter<ClassResourceService.SubjectBean> classNameAdapter;
    private CommonAdapter<ClassResourceService.SubjectBean> versionAdapter;
    private CommonAdapter<ClassResourceService.SubjectBean> levelAdapter;
    private MagicIndicator magicIndicator;
    private ArrayList<String> tabTitles = new ArrayList<>();
    private LinearLayout contentView;
    private View emptyView;
    private TextView classNameView;
    private PopupWindow classNamePopup;
    /**
     * Backing list for the subject picker; addSubject and addClassNames only append to it, and a
     * popup click at position i reads entry i.
     */
    private List<ClassResourceService.SubjectBean> classNames = new ArrayList<>();
    private TextView versionView;
    private PopupWindow versionPopup;
    /**
     * Replaced as a whole by onVersionsLoaded; version popup clicks index into it.
     */
    private List<ClassResourceService.SubjectBean> versions = new ArrayList<>();
    private TextView levelView;
    private PopupWindow levelPopup;
    /**
     * Replaced as a whole by onMaterialsLoaded; material popup clicks index into it.
     */
    private List<ClassResourceService.SubjectBean> levels = new ArrayList<>();
    private ViewPager viewPager;
    /**
     * Holds the four tab pages; their order must match tabTitles, because both the indicator and
     * the pager address pages by position.
     */
    private List<Fragment> pageFragments;
    private ResourcePagerAdapter pagerAdapter;
    private ListView treeListView;
    /**
     * Last top-level chapter list received; onChaptersLoaded replaces it before rebuilding
     * treeNodes.
     */
    private List<ChapterBean> chapters = new ArrayList<>();
    //主要是用于上下树节点选中
    private Node selectedNode;
    //是否有画板
    private boolean hasPalette=false;
    /**
     * Intent extra shown in the breadcrumb before any picker result has rewritten it.
     */
    private String selectVersion;
    /**
     * Intent extra that initView maps to a starting tab; null is treated as an empty string.
     */
    private String resourceType;
    private TextView titleView;
    /**
     * Running id shifts for the chapter tree. They are reset at the start of every
     * onChaptersLoaded call and added to while it builds the tree.
     */
    private int chapterOffset = 0;
    /**
     * Running count of third-level nodes so far; it keeps third-level ids distinct across
     * different second-level parents.
     */
    private int subChapterOffset = 0;

    /**
     * Attaches the view before reading the extras, so presenter callbacks have a target. Extras
     * missing from the intent leave selectVersion and resourceType null and hasPalette false,
     * which is what start produces.
     */
    @Override
    public void initParams(Bundle bundle) {
        mPresent.attachView(this);
        selectVersion = getIntent().getStringExtra("selectversion");
        hasPalette = getIntent().getBooleanExtra("hasPalette", false);
        resourceType = getIntent().getStringExtra("type");
    }

    @Override
    public int getContentViewId() {
        return R.layout.class_resources;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    @Override
    public void initView() {
        contentView = getContentViewBinding().e;
        emptyView = getContentViewBinding().g;
        pathView = getContentViewBinding().h;
        classNameView = getContentViewBinding().b;
        levelView = getContentViewBinding().a;
        versionView = getContentViewBinding().c;
        viewPager = getContentViewBinding().j;
        titleView = getContentViewBinding().i;
        // Pages are created once here and handed to the pager, so each tab keeps the same fragment
        // instance for the life of the activity.
        pageFragments = new ArrayList<>();
        AllResourcesFragment homePageFragment = new AllResourcesFragment();
        MicroCourseFragment microCourseFragment = new MicroCourseFragment();
        CoursewareFragment coursewareFragment = new CoursewareFragment();
        ExerciseFragment exerciseFragment = new ExerciseFragment();
        pageFragments.add(homePageFragment);
        pageFragments.add(microCourseFragment);
        pageFragments.add(coursewareFragment);
        pageFragments.add(exerciseFragment);
        // Seeds the breadcrumb; it is overwritten once a material or chapter is selected.
        pathView.setText(selectVersion);
        pagerAdapter = new ResourcePagerAdapter(getSupportFragmentManager(), pageFragments);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOffscreenPageLimit(0);
        // Uses the top bar layout from getTopbarViewId: back button on the left and a fixed title.
        TopbarMenu.setLeftBack(mActivity);
        TopbarMenu.setTitle(mActivity, "我的备课");

        //tree view
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        treeListView = getContentViewBinding().d;

        // All three labels share onClick, which tells them apart by view id.
        levelView.setOnClickListener(this);
        versionView.setOnClickListener(this);
        classNameView.setOnClickListener(this);
        // The tabs must exist before setCurrentItem below, so the indicator bound to the pager
        // follows the starting page.
        initTabs();
        // Maps the type extra in two steps, first to an index, then to a page. For example "t"
        // gives index 2 and opens page 3, "m" gives 1 and opens page 1, and "c" gives 0 and opens
        // page 2.
        int index = 0;
        switch (resourceType == null ? "" : resourceType) {
            case "t": // 0:全部  1:微课 2：课件 3：练习 4：互动素材

                index = 2;
                break;
            case "m":
                index = 1;
                break;
            case "c":
                index = 0;
                break;
            default:
                // Any other value, null included, gives -1, which matches no case below, so the
                // pager stays on page 0.
                index = -1;
                break;
        }
        switch (index) {
            case 0:
                viewPager.setCurrentItem(2);
                break;
            case 1:
                viewPager.setCurrentItem(1);
                break;
            case 2:
                viewPager.setCurrentItem(3);
                break;
        }
    }

    /**
     * 初始化电子资源选项卡
     */
    private void initTabs() {
        // Four titles, one for each fragment in pageFragments, in the same order.
        tabTitles.add("全部");
        tabTitles.add("微课");
        tabTitles.add("课件");
        tabTitles.add("练习");
        magicIndicator = getContentViewBinding().indicator;
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode makes the titles share the bar width instead of scrolling.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setIndicatorOnTop(true);

        // The adapter reads tabTitles on every call, so titles added after this point would appear
        // only once the navigator refreshes.
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles == null ? 0 : tabTitles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                int color = getResources().getColor(R.color.bar_green);
                indicator.setColors(color);
                indicator.setMode(0);
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView=
                        new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(Color.GRAY);
                int color = getResources().getColor(R.color.bar_green);
                colorTransitionPagerTitleView.setSelectedColor(color);
                colorTransitionPagerTitleView.setText(tabTitles.get(index));
                colorTransitionPagerTitleView.setBackgroundColor(Color.WHITE);
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
                // Tapping a title moves the pager to that title's index. The pager's own page
                // changes are pushed back to the indicator through the bind below.
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Keeps the indicator's highlight in step with pager scrolls and page selections.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    /**
     * Starts the screen with no extras, so selectVersion and resourceType are null and the pager
     * opens on page 0.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ClassResourcesActivity.class));
    }

    /**
     * Serves fixed, prebuilt fragments by position; getCount follows the list size, so adding a
     * page also needs a matching tab title.
     */
    public class ResourcePagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

        private List<Fragment> fragments;
        private FragmentManager fragmentManager;

        /**
         * Keeps a reference to the caller's list, not a copy, so later edits to that list change
         * what the pager serves.
         */
        public ResourcePagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);

            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

    }

    /**
     * Receives the materials for the chosen version. The first entry becomes the default
     * selection, just as a tap in showLevelWindow would make it.
     */
    @Override
    public void onMaterialsLoaded(BaseListResponse<ClassResourceService.SubjectBean> subjectBeanBaseListResponse) {
        levels = subjectBeanBaseListResponse.list;
        // Empty or missing data returns early, leaving the label, breadcrumb, shared ids and
        // levelAdapter as they were; levels itself has already been replaced.
        if (levels == null || levels.size() == 0) return;
        ClassResourceService.SubjectBean subjectBean = levels.get(0);
        levelView.setText(subjectBean.getTecMaterialName());
        pathView.setText(classNameView.getText() + " > " + versionView.getText() + " > " + levelView.getText());
        // The material id goes into the shared user number, and the room id is cleared because no
        // chapter node is chosen yet under the new material.
        MyApplication.getInstance().setUserNo(subjectBean.getTecMaterialId());
        MyApplication.getInstance().setRoomId("");
        // Posted after the shared ids change, so the visible tab refreshes for the new material.
        postRefreshEvent();
        // Requests the chapter tree for this material with type "c"; the result is handled in
        // onChaptersLoaded.
        mPresent.requestChapter(new ClassResourceService.ChapterRequestBean(subjectBean.getTecMaterialId(),"c")

        );
        // Rebuilt over the new list each time; showLevelWindow attaches whichever instance is
        // current when the popup opens.
        levelAdapter = new CommonAdapter<ClassResourceService.SubjectBean>(this, levels, R.layout.class_name_list_item) {
            @Override
            public void convertView(View view, int position, ClassResourceService.SubjectBean item) {
                ((TextView) CommonViewHolder.get(view, R.id.semester)).setText(item.getTecMaterialName());
            }
        };
    }

    /**
     * Swaps in the placeholder view in place of the content view.
     */
    @Override
    public void onDataEmpty() {
        showPlaceholderLayout();
    }

    @Override
    public void loadData() {
    }

    /**
     * Both helpers set contentView and emptyView to opposite visibilities, so exactly one of them
     * is shown.
     */
    public void showDataLayout() {
        contentView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
    }

    public void showPlaceholderLayout() {
        contentView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }

    /**
     * Returns the hasPalette intent extra read in initParams; it is false when the extra is
     * absent.
     */
    public boolean isHasPalette() {
        return hasPalette;
    }

    /**
     * Receives the versions for the chosen subject, takes the first as default and requests its
     * materials.
     */
    @Override
    public void onVersionsLoaded(BaseListResponse<ClassResourceService.SubjectBean> subjectBeanBaseListResponse) {
        versions = subjectBeanBaseListResponse.list;
        // Empty or missing data returns early; the label and versionAdapter keep their previous
        // state.
        if (versions == null || versions.size() == 0) return;
        ClassResourceService.SubjectBean subjectBean = versions.get(0);
        // Materials are requested with the current class's number chained onto the version bean
        // through setClassNo.
        versionView.setText(subjectBean.getMaterialVersionName());
        //获取该版本的所有教材
        mPresent.requestTeclist(subjectBean.setClassNo(MyApplication.getInstance().getCurrentClassBean().getClassNo()));
        versionAdapter = new CommonAdapter<ClassResourceService.SubjectBean>(this, versions, R.layout.class_name_list_item) {
            @Override
            public void convertView(View view, int position, ClassResourceService.SubjectBean item) {
                ((TextView) CommonViewHolder.get(view, R.id.semester)).setText(item.getMaterialVersionName());
            }
        };
    }

    /**
     * Rebuilds the chapter tree from scratch. Every chapter at every depth becomes an OrgBean with
     * its own id and its parent's id, added to one flat list that SimpleTreeListViewAdapter nests
     * by parent id. A null response or list skips everything and leaves the old tree in place.
     */
    @Override
    public void onChaptersLoaded(BaseListResponse<ChapterBean> chapterBeanBaseListResponse) {
        if (chapterBeanBaseListResponse != null && chapterBeanBaseListResponse.list != null) {
            //获取所有章节
            chapters = chapterBeanBaseListResponse.list;
            // Clearing the list and resetting both offsets makes each load start with the same id
            // scheme.
            treeNodes.clear();
            chapterOffset = 0;
            subChapterOffset = 0;
            // Running count of fourth-level leaves across the whole load, local because nothing
            // outside this method reads it.
            int leafOffset = 0;
            for (int i = 0; i < chapters.size(); i++) {
                //第一层
                ChapterBean chapterBean = chapters.get(i);
                // Top-level ids run from 1 to the chapter count, with parent 0 marking a root.
                OrgBean file = new OrgBean(i + 1, 0, chapterBean.getName(), chapterBean);
                treeNodes.add(file);
                //第二层
                List<ChapterBean> children = chapterBean.getChildren();
                if (children == null) {
                    continue;
                }
                // Second-level id is the chapter count plus 1, plus i, plus j, plus the number of
                // second-level nodes under earlier chapters. With two chapters holding 2 and 1
                // children, the first chapter's children get 3 and 4 and the second chapter's
                // child gets 2 + 1 + 1 + 0 + 2 = 6.
                for (int j = 0; j < children.size(); j++) {
                    ChapterBean chapterBean2 = children.get(j);
                    OrgBean file2 = new OrgBean
                            (i + chapters.size() + 1 + j + chapterOffset,
                                    i + 1
                                    , chapterBean2.getName(), chapterBean2);
                    treeNodes.add(file2);
                    //第三层
                    List<ChapterBean> children2 = chapterBean2.getChildren();
                    if (children2 == null) {
                        continue;
                    }
                    // Third-level ids start at 1000, and fourth-level ids below start at 10000,
                    // each shifted by the count of earlier nodes at that depth. A child's parent
                    // id is rebuilt with the same formula its parent used.
                    for (int k = 0; k < children2.size(); k++) {
                        ChapterBean chapterBean3 = children2.get(k);
                        OrgBean file3 = new OrgBean(1000 + k + subChapterOffset,
                                i + chapters.size() + 1 + j + chapterOffset, chapterBean3.getName(), chapterBean3);
                        treeNodes.add(file3);
                        //第四层
                        List<ChapterBean> children3 = chapterBean3.getChildren();
                        if (children3 == null) {
                            continue;
                        }
                        for (int y = 0; y < children3.size(); y++) {
                            ChapterBean chapterBean4 = children3.get(y);
                            OrgBean file4 = new OrgBean(y + 10000 + leafOffset, 1000 + k + subChapterOffset, chapterBean4.getName(), chapterBean4);
                            treeNodes.add(file4);
                        }
                        // The offsets advance only after a loop finishes, so every sibling in the
                        // loop shares the same base. A null child list skips the increment, which
                        // is correct because it added no nodes.
                        leafOffset += children3.size();
                    }
                    subChapterOffset += children2.size();
                }
                chapterOffset += children.size();
            }
            // The adapter constructor can throw IllegalAccessException; it is caught and printed,
            // leaving treeAdapter, the list adapter and the empty/content choice as they were
            // before this load.
            try {
                treeAdapter = new SimpleTreeListViewAdapter<OrgBean>(treeListView, mActivity,
                        treeNodes, 4);
                treeListView.setAdapter(treeAdapter);
                // Only leaf nodes react. Tapping the node that is already selected does nothing,
                // so the refresh and breadcrumb update run only when the selection actually
                // changes.
                treeAdapter.setOnTreeNodeClickListener(new TreeListViewAdapter.OnTreeNodeClickListener() {
                    @Override
                    public void onClick(Node node, int position) {
                        if (!node.isLeaf()) {
                            return;
                        }
                        // Deselects the previous node before marking the new one, so at most one
                        // node shows as selected, and redraws so both rows update.
                        if (node != selectedNode) {
                            if (selectedNode != null) {
                                selectedNode.setSelect(false);
                            }
                            node.setSelect(true);
                            selectedNode = node;
                            treeAdapter.notifyDataSetChanged();

                            // The chapter's knowledge id becomes the shared room id and its
                            // material id the user number, ready before the refresh is posted.
                            if (node.getObject() instanceof ChapterBean) {
                                ChapterBean subChapter = (ChapterBean) node.getObject();
                                MyApplication.getInstance().setRoomId(subChapter.getKnowledgeId());
                                MyApplication.getInstance().setUserNo(subChapter.getMaterialId());
                            } else if(node.getObject() instanceof ChapterBean){
                                ChapterBean subChapter = (ChapterBean) node.getObject();
                                MyApplication.getInstance().setRoomId(subChapter.getKnowledgeId());
                                MyApplication.getInstance().setUserNo(subChapter.getMaterialId());
                            }
                            postRefreshEvent();
                            // The breadcrumb gets the leaf's name appended after the three picker
                            // labels.
                            pathView.setText(classNameView.getText() + " > " + versionView.getText() + " > " + levelView.getText() + " > " + node.getName());
                        }
                    }
                });
                // A response with an empty list shows the empty view, otherwise the content view.
                if (treeNodes.size() == 0) {
                    showEmptyView(true);
                } else {
                    showContentView();
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * This index picks the RxBus event name in postRefreshEvent.
     */
    public int getCurrentPageIndex() {
        return viewPager.getCurrentItem();
    }

    /**
     * 当章节切换时,通知hudong,weike,kejian,lianxi刷新'
     */
    private void postRefreshEvent() {
        // The event name follows the visible page index, so the post is named for the tab the user
        // sees; an index with no case posts nothing. Every event carries "c".
        switch (getCurrentPageIndex()) {
            case 4:
                RxBus.getInstance().post("refresh_resource_data_hudong", "c");
                break;
            case 1:
                RxBus.getInstance().post("refresh_resource_data_weike", "c");
                break;
            case 2:
                RxBus.getInstance().post("refresh_resource_data_kejian", "c");
                break;
            case 3:
                RxBus.getInstance().post("refresh_resource_data_lianxi", "c");
                break;
            case 0:
                RxBus.getInstance().post("refresh_resource_data_all", "c");
                break;
        }
    }

    /**
     * Appends one subject and makes it the current one: its label is shown and its versions are
     * requested with this screen's class id.
     */
    @Override
    public void addSubject(ClassResourceService.SubjectBean subjectBean) {
        classNames.add(subjectBean);
        //获取版本数据
        mPresent.requestVersionlist(subjectBean.setClassId(getClassId()));
        classNameView.setText(subjectBean.getSubjectName());
        // Rebuilt over the whole classNames list, which already holds the new subject.
        classNameAdapter = new CommonAdapter<ClassResourceService.SubjectBean>(this, classNames, R.layout.class_name_list_item) {
            @Override
            public void convertView(View view, int position, ClassResourceService.SubjectBean item) {
                ((TextView) CommonViewHolder.get(view, R.id.semester)).setText(item.getSubjectName());
            }
        };
    }

    /**
     * Appends several subjects at once. Null or empty input returns before touching any state;
     * otherwise the first of the new entries becomes the current subject and its versions are
     * requested.
     */
    public void addClassNames(List<ClassResourceService.SubjectBean> adds) {
        if (adds == null || adds.size() == 0) return;
        classNames.addAll(adds);
        mPresent.requestVersionlist(adds.get(0).setClassId(getClassId()));
        classNameView.setText(adds.get(0).getSubjectName());
        classNameAdapter = new CommonAdapter<ClassResourceService.SubjectBean>(this, classNames, R.layout.class_name_list_item) {
            @Override
            public void convertView(View view, int position, ClassResourceService.SubjectBean item) {
                ((TextView) CommonViewHolder.get(view, R.id.semester)).setText(item.getSubjectName());
            }
        };
    }

    /**
     * Routes a label tap to its picker popup; unmatched ids are ignored.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.className) {
            showClassNameWindow();
        } else if (id == R.id.classVersion) {
            showVersionWindow();
        } else if (id == R.id.classLevel) {
            showLevelWindow();
        }
    }

    /**
     * Creates the popup on first use, sized to the label's width at that moment, and only then
     * uses the freshly inflated content view; later calls reuse the popup and reattach
     * levelAdapter, which onMaterialsLoaded may have replaced.
     */
    private void showLevelWindow() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.list, null);
        if (levelPopup == null) {
            levelPopup = new PopupWindow(levelView.getWidth(), LinearLayout.LayoutParams.WRAP_CONTENT);
            levelPopup.setContentView(contentView);
            levelPopup.setFocusable(true);
            levelPopup.setTouchable(true);
            levelPopup.setOutsideTouchable(true);
            // A background drawable together with outside-touchable lets a tap outside the list
            // close the popup.
            levelPopup.setBackgroundDrawable(new BitmapDrawable());
            levelPopup.setAnimationStyle(R.style.choose_class_anim);
            ListView listView = (ListView) contentView.findViewById(R.id.listView);
            listView.setAdapter(levelAdapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // Picking a material repeats onMaterialsLoaded's default handling: label,
                    // chapter request, shared ids with the room id cleared, refresh and
                    // breadcrumb.
                    ClassResourceService.SubjectBean subjectBean = levels.get(i);
                    levelView.setText(subjectBean.getTecMaterialName());
                    //获取指定书籍章节详情,包含设置该书籍们
                    mPresent.requestChapter(new ClassResourceService.ChapterRequestBean(subjectBean.getTecMaterialId(),"c"));
                    levelPopup.dismiss();
                    MyApplication.getInstance().setUserNo(subjectBean.getTecMaterialId());
                    MyApplication.getInstance().setRoomId("");
                    postRefreshEvent();
                    pathView.setText(classNameView.getText() + " > " + versionView.getText() + " > " + levelView.getText());
                }
            });
        } else {
            // Refreshes the current adapter with the latest list before it is put back on the
            // popup's list view.
            if (levelAdapter != null) levelAdapter.setDatas(levels);
            ((ListView) levelPopup.getContentView().findViewById(R.id.listView)).setAdapter(levelAdapter);
        }
        levelPopup.showAsDropDown(levelView);
    }

    /**
     * Same lazy popup setup as the material picker, fed from versions and versionAdapter.
     */
    private void showVersionWindow() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.list, null);
        if (versionPopup == null) {
            versionPopup = new PopupWindow(versionView.getWidth(), LinearLayout.LayoutParams.WRAP_CONTENT);
            versionPopup.setContentView(contentView);
            versionPopup.setFocusable(true);
            versionPopup.setTouchable(true);
            versionPopup.setOutsideTouchable(true);
            versionPopup.setBackgroundDrawable(new BitmapDrawable());
            versionPopup.setAnimationStyle(R.style.choose_class_anim);
            ListView listView = (ListView) contentView.findViewById(R.id.listView);
            listView.setAdapter(versionAdapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // Builds a fresh request bean from getSubjectNo, the picked version id and
                    // getClassNo, not from the picked bean itself. Unlike the material picker, it
                    // posts no refresh and leaves the breadcrumb unchanged.
                    ClassResourceService.SubjectBean subjectBean = versions.get(i);
                    versionView.setText(subjectBean.getMaterialVersionName());
                    //获取该版本的所有教材
                    mPresent.requestTeclist(new ClassResourceService.SubjectBean().setSubjectNo(getSubjectNo())
                            .setMaterialVersionId(subjectBean.getMaterialVersionId()).
                                    setClassNo(getClassNo()));
                    versionPopup.dismiss();
                }
            });
        } else {
            if (versionAdapter != null) versionAdapter.setDatas(versions);
            ((ListView) versionPopup.getContentView().findViewById(R.id.listView)).setAdapter(versionAdapter);
        }

        versionPopup.showAsDropDown(versionView);
    }

    /**
     * Same lazy popup setup as the other two pickers, fed from classNames. On later opens only
     * setDatas runs, with no adapter reattached.
     */
    private void showClassNameWindow() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.list, null);
        if (classNamePopup == null) {
            classNamePopup = new PopupWindow(classNameView.getWidth(), LinearLayout.LayoutParams.WRAP_CONTENT);
            classNamePopup.setContentView(contentView);
            classNamePopup.setFocusable(true);
            classNamePopup.setTouchable(true);
            classNamePopup.setOutsideTouchable(true);
            classNamePopup.setBackgroundDrawable(new BitmapDrawable());
            classNamePopup.setAnimationStyle(R.style.choose_class_anim);
            ListView listView = (ListView) contentView.findViewById(R.id.listView);
            listView.setAdapter(classNameAdapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // Shows the picked subject's name and passes that bean unchanged to
                    // requestVersionlist.
                    ClassResourceService.SubjectBean subjectBean = classNames.get(i);
                    classNameView.setText(subjectBean.getSubjectName());
                    mPresent.requestVersionlist(subjectBean);
                    classNamePopup.dismiss();
                }
            });
        } else {
            if (classNameAdapter != null) classNameAdapter.setDatas(classNames);
        }
        classNamePopup.showAsDropDown(classNameView);
    }

    @Override
    public ClassResourcePresent providePresent() {
        return new ClassResourcePresent(this);
    }

    /**
     * Releases the RxBus instance after the base teardown when this screen is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.getInstance().release();
    }

    /**
     * Set only when onChaptersLoaded builds the adapter without an exception; the click handler
     * calls notifyDataSetChanged on it.
     */
    private SimpleTreeListViewAdapter<OrgBean> treeAdapter;
    /**
     * Flat list of tree nodes linked by id and parent id, cleared and refilled on each chapter
     * load.
     */
    private ArrayList<OrgBean> treeNodes = new ArrayList<>();
    /**
     * Breadcrumb reading "subject > version > material", with the chosen leaf's name added after a
     * chapter tap.
     */
    private TextView pathView;

    /**
     * Empty overrides: chapter-selection results, errors and no-data messages change nothing on
     * this screen.
     */
    @Override
    public void onSuccess(BaseListResponse<ChapterSelectBean> data) {

    }

    @Override
    public void onError(boolean isNetError, String msg) {

    }

    @Override
    public void onNoData(String msg) {

    }
}
