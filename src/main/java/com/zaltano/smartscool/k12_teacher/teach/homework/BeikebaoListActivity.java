/*
 * Shows a paged list of teaching packages, filtered through a popup that cascades subject →
 * version → material → chapter. initView builds the subject list from the application's class
 * list, selects the first subject and requests its versions. Each of onVersionListLoaded,
 * onMaterialListLoaded and onChapterListLoaded, given a non-empty response, rebuilds its popup
 * grid, selects the first entry and requests the next level down. loadData sends the search text,
 * the confirmed material and the confirmed chapter id with the paging fields, and does nothing
 * until a material is confirmed. Changing popup selections alone never reloads the list; only the
 * confirm button, the search box, or the first material load after start or reset does.
 */
package com.zaltano.smartscool.k12_teacher.teach.homework;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.MyApplication;
import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.base.PullToRefreshActivity;
import com.response.BaseListResponse;
import com.response.ClassListResponse;
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.widget.SearchEditText;
import com.zaltano.acc369common.data.network.TeaPackage;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.TeacherApplication;
import com.zaltano.smartscool.k12_teacher.entity.networks.ChapterSelectBean;
import com.zaltano.smartscool.k12_teacher.httpservice.ClassResourceService.ChapterRequestBean;
import com.zaltano.smartscool.k12_teacher.httpservice.ClassResourceService.SubjectBean;
import com.zaltano.smartscool.k12_teacher.presenter.BeikebaoPresent;

import app.adapter.TeaPackageAdapter;
import app.adapter.ChapterSingleSelectAdapter;

import app.databinding.BeikebaoActivityBinding;
import app.databinding.ItemClassSelectBinding;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 备课包
 */

public class BeikebaoListActivity extends PullToRefreshActivity<BeikebaoPresent, BaseListResponse<TeaPackage> ,TeaPackage, BeikebaoActivityBinding> {
    /**
     * Created once in initPopwindow, which initView calls before any grid is built, so the popup
     * views exist before the list callbacks fill them.
     */
    private PopupWindow popupWindow;
    private View popupView;

    private BaseRecyclerAdapter<SubjectBean> subjectAdapter;
    private RecyclerView subjectRecycler;
    /**
     * Popup selection, also read by itemClickListener to pass the subject id to the detail screen,
     * so it may differ from the subject the shown list was loaded with.
     */
    public SubjectBean selectedSubject;
    /**
     * Full subject list; the grid may show only its first six entries.
     */
    private List<SubjectBean> subjectList = new ArrayList<>();
    private TextView subjectSelectText;
    private TextView subjectExpandText;
    // 备课包名称
    private SearchEditText searchEditText;
    // 版本相关
    private BaseRecyclerAdapter<SubjectBean> versionAdapter;
    /**
     * Replaced by each version response's list, which may be null or empty.
     */
    private List<SubjectBean> versionList = new ArrayList<>();
    private RecyclerView versionRecycler;
    private SubjectBean selectedVersion;
    private TextView versionSelectText;
    private TextView versionExpandText;
    // 教材相关
    private BaseRecyclerAdapter<SubjectBean> materialAdapter;
    private List<SubjectBean> materialList = new ArrayList<>();
    private RecyclerView materialRecycler;
    /**
     * What the popup currently highlights, as opposed to confirmedMaterial, which loadData
     * actually queries.
     */
    private SubjectBean selectedMaterial;
    /**
     * Set only by the confirm button or by the first material load, so browsing the popup leaves
     * the shown list unchanged.
     */
    private SubjectBean confirmedMaterial;
    /**
     * An empty string means no chapter filter.
     */
    private String confirmedKnowledgeId = "";
    private TextView materialSelectText;
    private TextView materialExpandText;
    // 章节相关
    private ChapterSingleSelectAdapter chapterAdapter;
    private RecyclerView chapterRecycler;
    private List<ChapterSelectBean> chapterList = new ArrayList<>();
    private TextView chapterSelectText;

    /**
     * Kept across filter confirmations, so a search term stays applied when the filter changes.
     */
    private String searchName = "";

    /**
     * True at start and after reset, so the next material list that arrives triggers a list load
     * automatically.
     */
    private boolean firstLoad = true;

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_beikebao_layout;
    }

    @Override
    public BeikebaoPresent providePresent() {
        return new BeikebaoPresent(mActivity);
    }

    @Override
    public MultipleStatusRecycleRecylerview getRecyclerView() {
        return getContentViewBinding().recyclerView;
    }

    @Override
    public RefreshLayout getRefreshLayout() {
        return getContentViewBinding().refreshLayout;
    }

    @Override
    public void initView() {
        super.initView();
        // The popup must exist before subjects are added, because initSubjectList uses popupView
        // and subjectExpandText.
        setCanLoadMore(true);
        initPopwindow();
        TopbarMenu.setLeftBack(mActivity, "备课包");
        // 设置右上角筛选按钮
        TopbarMenu.setRightTextView(mActivity, "筛选", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same button toggles the popup: a second tap while it is showing closes it.
                if (popupWindow != null) {
                    popupWindow.setFocusable(true);
                    if (popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    } else {
                        popupWindow.showAsDropDown(findViewById(R.id.line));
                    }
                }
            }
        });

        // 获取班级的所有科目
        List<ClassListResponse.DataBean.ClassListBean> subjects = sortSubjectsCurrentFirst(((TeacherApplication) mActivity.getApplication()).getClassList());
        // sortSubjectsCurrentFirst returns null for no classes, which isEmpty also treats as
        // empty; the popup stays unfilled and no versions are requested.
        if (CollectionUtil.isEmpty(subjects)) {
            Toast("没有课目信息");
            return;
        }

        ((TeacherApplication) MyApplication.getInstance()).setSelectedChapterId("");
        // 构造课目列表
        for (int i = 0; i < subjects.size(); i++) {
            // One SubjectBean per sorted class entry, keeping the sorted order, so the current
            // class's subject ends up first.
            SubjectBean subjectBean = new SubjectBean();
            subjectBean.setSubjectName(subjects.get(i).getSubjectName());
            subjectBean.setClassId(subjects.get(i).getClassId());
            // When a current class exists, every bean gets that class's id instead of its own
            // entry's id.
            if (MyApplication.getInstance().getCurrentClass() != null) {
                subjectBean.setClassId(MyApplication.getInstance().getCurrentClass().getClassId());
            }
            subjectBean.setSubjectNo(subjects.get(i).getSubjectNo());
            subjectBean.setSubjectId(subjects.get(i).getSubjectId());
            subjectList.add(subjectBean);
        }
        if (CollectionUtil.isEmpty(subjectList)) return;
        // The first subject is selected by default, which after sorting is the current class's
        // subject when one matches.
        selectedSubject = subjectList.get(0);
        initSubjectList(popupView, subjectList);
        // 请求服务端获取版本列表
        mPresent.requestVersionlist(selectedSubject);

        // 初始化搜索框
        searchEditText = getContentViewBinding().searchEdit;
        searchEditText.setOnSearchListener(new SearchEditText.onSearchListener() {
            @Override
            public void clickSearch(String text) {
                // A new search restarts at page 1 with the current confirmed material and chapter,
                // and load-more is enabled again.
                searchName = text;
                mPage = 1;
                mIsPullDown = true;
                loadData();
                setCanLoadMore(true);
            }
        });
    }

    /**
     * Returns the list itself when it is shorter than limitSize, otherwise a subList view of its
     * first limitSize entries. Example with limit 6: eight subjects give the first six; five give
     * the same list; exactly six give a full-length subList view.
     */
    public List<SubjectBean> limitList(List<SubjectBean> list, int limitSize) {
        if (CollectionUtil.isEmpty(list)) {
            return new ArrayList<>();
        }
        if (list.size() < limitSize) {
            return list;
        }
        return list.subList(0, limitSize);
    }

    /**
     * 获取备课包列表
     */
    @Override
    public void loadData() {
        // Null until the first material list arrives or confirm is pressed with a selected
        // material, so early refreshes do nothing.
        if (confirmedMaterial == null) {
            return;
        }
        BeikebaoPresent.BeikebaoService.TeaPackageRequest requestBean = new BeikebaoPresent.BeikebaoService.TeaPackageRequest();
        requestBean.name = searchName;
        // An empty knowledgeId means no chapter filter; it is the chapter selected when the filter
        // was last confirmed.
        requestBean.knowledgeId = confirmedKnowledgeId;
        // The material id comes from the confirmed material, not from the popup's current
        // selection.
        requestBean.materialId = confirmedMaterial.getTecMaterialId();
        requestBean.orderType = "";
        requestBean.type = "u";
        requestBean.pageNum = mPage;
        requestBean.pageSize = mPageSize;
        mPresent.selectPrepareTeaPackageList(requestBean);
    }

    @Override
    public BaseRecyclerAdapter setAdapter(List<TeaPackage> list) {
        return new TeaPackageAdapter(mActivity, mDatas ,R.layout.adapter_beikebao_list_item, itemClickListener);
    }

    /**
     * Overridden empty, so this screen adds no item decoration.
     */
    @Override
    public void setItemDecoration() {
    }

    private void initPopwindow() {
        popupView = getLayoutInflater().inflate(R.layout.beikebaio_pop_select_layout, null);
        // Full width, height from content; it is anchored under R.id.line when shown.
        popupWindow = new PopupWindow(popupView, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        //点击空白处时，隐藏掉pop窗口
        popupWindow.setOutsideTouchable(true);
        subjectSelectText = popupView.findViewById(R.id.subject_select);
        versionSelectText = popupView.findViewById(R.id.version_select);
        materialSelectText = popupView.findViewById(R.id.material_select);
        chapterSelectText = popupView.findViewById(R.id.chapter_select);
        subjectExpandText = popupView.findViewById(R.id.subject_expand);
        versionExpandText = popupView.findViewById(R.id.version_expand);
        materialExpandText = popupView.findViewById(R.id.material_expand);

        subjectExpandText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // More than six items shown means the grid is expanded, so it collapses to six;
                // otherwise it shows all. Example: nine subjects showing six → tap shows nine and
                // "收起"; tap again → six and "展开".
                if (subjectAdapter.getItemCount() > 6) {
                    subjectAdapter.setmDataList(limitList(subjectList, 6));
                    subjectExpandText.setText("展开");
                } else {
                    subjectAdapter.setmDataList(subjectList);
                    subjectExpandText.setText("收起");
                }
            }
        });
        versionExpandText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle as subjects, but with a limit of four versions.
                if (versionAdapter.getItemCount() > 4) {
                    versionAdapter.setmDataList(limitList(versionList, 4));
                    versionExpandText.setText("展开");
                } else {
                    versionAdapter.setmDataList(versionList);
                    versionExpandText.setText("收起");
                }
            }
        });
        materialExpandText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle with a limit of four materials.
                if (materialAdapter.getItemCount() > 4) {
                    materialAdapter.setmDataList(limitList(materialList, 4));
                    materialExpandText.setText("展开");
                } else {
                    materialAdapter.setmDataList(materialList);
                    materialExpandText.setText("收起");
                }
            }
        });

        Button confirmBtn = popupView.findViewById(R.id.confirm);
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 向服务端请求备课包列表数据
                confirmedMaterial = selectedMaterial;
                // The chapter comes from the chapter adapter's current selection; no adapter or no
                // selection means no chapter filter.
                confirmedKnowledgeId = chapterAdapter != null && chapterAdapter.getSelected() != null ? chapterAdapter.getSelected().getKnowledgeId() : "";
                mPage = 1;
                mIsPullDown = true;
                loadData();
                setCanLoadMore(true);
                popupWindow.dismiss();
            }
        });

        Button resetBtn = popupView.findViewById(R.id.reset);
        resetBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset does not load directly: it re-runs the cascade from the first subject, and
                // firstLoad makes the next material list confirm its first material and load page
                // 1.
                firstLoad = true;
                mPage = 1;
                mIsPullDown = true;
                setCanLoadMore(true);
                // Clears the chapter selection on the current chapter adapter; the cascade later
                // replaces that adapter anyway.
                if (chapterAdapter != null) chapterAdapter.setSelected(null);
                selectedSubject = subjectList.get(0);
                subjectAdapter.notifyDataSetChanged();
                subjectSelectText.setText(selectedSubject.getSubjectName());
                mPresent.requestVersionlist(selectedSubject);
                popupWindow.dismiss();
            }
        });
    }

    /**
     * 将班级的所有科目做一个排序，当前科目放在第一个
     */
    public List<ClassListResponse.DataBean.ClassListBean> sortSubjectsCurrentFirst(List<ClassListResponse.DataBean.ClassListBean> allSubjects) {
        // Null rather than an empty list; initView's isEmpty check covers both.
        if (CollectionUtil.isEmpty(allSubjects)) return null;
        // 去重
        List<ClassListResponse.DataBean.ClassListBean> sortedSubjects=new ArrayList<>();
        // Duplicates are removed only as far as the bean's equals and hashCode define them, and
        // the result follows HashSet iteration order, not the input order.
        Set<ClassListResponse.DataBean.ClassListBean> subjects = new HashSet();
        subjects.addAll(allSubjects);
        ClassListResponse.DataBean.ClassListBean subject4Current = MyApplication.getInstance().getCurrentClass();
        for (ClassListResponse.DataBean.ClassListBean subjectBean : subjects) {
            if (null != subject4Current) {
                // Entries whose subject id matches the current class go to the front; if several
                // match, the last one visited ends up first.
                if (subjectBean.getSubjectId().equals(subject4Current.getSubjectId())) {
                    sortedSubjects.add(0, subjectBean);
                } else {
                    sortedSubjects.add(subjectBean);
                }
            } else {
                sortedSubjects.add(subjectBean);
            }
        }
        return sortedSubjects;
    }

    /**
     * 初始化课目列表
     */
    public void initSubjectList(View view, List<SubjectBean> subjects) {
        // Starts with at most six subjects. The highlighted label is the one equal to
        // selectedSubject, and binding it also refreshes the header text.
        subjectAdapter = new BaseRecyclerAdapter<SubjectBean>(mActivity, limitList(subjects, 6), R.layout.popwindows_item_select_layout, subjectClickListener) {
            @Override
            public void setItemData(BaseViewHolder holder, int position, SubjectBean obj) {
                ItemClassSelectBinding binding = (ItemClassSelectBinding) holder.getBinding();
                if (selectedSubject != null && selectedSubject.equals(obj)) {
                    binding.labelView.setBackgroundResource(R.drawable.item_select_bg_selected);
                    binding.labelView.setTextColor(getResources().getColor(R.color.white));
                    subjectSelectText.setText(selectedSubject.getSubjectName());
                } else {
                    binding.labelView.setBackgroundResource(R.drawable.item_select_bg);
                    binding.labelView.setTextColor(getResources().getColor(R.color.black2));
                }
                binding.labelView.setText(obj.getSubjectName());
                // The tag carries the bean that subjectClickListener reads back.
                binding.labelView.setTag(obj);
                binding.labelView.setOnClickListener(mOnClickListener);
            }
        };
        subjectRecycler = view.findViewById(R.id.rv_subject);
        // Three columns with vertical scrolling turned off, so the grid does not scroll on its
        // own.
        subjectRecycler.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        subjectRecycler.setAdapter(subjectAdapter);
        // The expand toggle appears only when there are more than six subjects to hide.
        if (subjects.size() <= 6) {
            subjectExpandText.setVisibility(View.GONE);
        } else {
            subjectExpandText.setVisibility(View.VISIBLE);
        }
    }

    public OnClickListener subjectClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // Selecting a subject re-runs the version → material → chapter cascade; the confirmed
            // filter stays as it was until confirm.
            selectedSubject = (SubjectBean) v.getTag();
            subjectAdapter.notifyDataSetChanged();
            subjectSelectText.setText(selectedSubject.getSubjectName());

            mPresent.requestVersionlist(selectedSubject);

        }
    };

    /**
     * 加载版本列表数据
     */
    public void onVersionListLoaded(BaseListResponse<SubjectBean> response) {
        // An empty or null response returns early, leaving the previous version grid and
        // selectedVersion in place.
        versionList = response.list;
        if (versionList == null || versionList.size() == 0) {
            return;
        }
        selectedVersion = versionList.get(0);
        // The grid is rebuilt only when the popup view exists; the next request below is sent
        // either way.
        if (popupView != null) {
            initVersionList(popupView, response.list);
        }

        ClassListResponse.DataBean.ClassListBean currentClass = MyApplication.getInstance().getCurrentClass();
        // When a current class exists, setClassNo is called on the version and its return value is
        // what gets sent; otherwise the version goes unchanged.
        mPresent.requestTeclist(currentClass == null ? selectedVersion : selectedVersion.setClassNo(currentClass.getClassNo()));
    }

    /**
     * 初始化版本列表数据
     */
    public void initVersionList(View view, List<SubjectBean> versions) {
        // Starts with at most four versions in two columns; highlighting and the header text
        // follow selectedVersion.
        versionAdapter = new BaseRecyclerAdapter<SubjectBean>(mActivity, limitList(versions, 4), R.layout.popwindows_item_select_layout, versionClickListener) {
            @Override
            public void setItemData(BaseViewHolder holder, int position, SubjectBean obj) {
                ItemClassSelectBinding binding = (ItemClassSelectBinding) holder.getBinding();
                if (selectedVersion != null && selectedVersion.equals(obj)) {
                    binding.labelView.setBackgroundResource(R.drawable.item_select_bg_selected);
                    binding.labelView.setTextColor(getResources().getColor(R.color.white));
                    versionSelectText.setText(selectedVersion.getMaterialVersionName());
                } else {
                    binding.labelView.setBackgroundResource(R.drawable.item_select_bg);
                    binding.labelView.setTextColor(getResources().getColor(R.color.black2));
                }

                binding.labelView.setText(obj.getMaterialVersionName());
                binding.labelView.setTag(obj);
                binding.labelView.setOnClickListener(mOnClickListener);
            }
        };
        versionRecycler = view.findViewById(R.id.rv_version);
        versionRecycler.setLayoutManager(new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        versionRecycler.setAdapter(versionAdapter);
        if (versions.size() <= 4) {
            versionExpandText.setVisibility(View.GONE);
        } else {
            versionExpandText.setVisibility(View.VISIBLE);
        }
    }

    public OnClickListener versionClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // Picking a version requests its materials; the popup's material and chapter grids
            // refresh as those responses arrive.
            selectedVersion = (SubjectBean) v.getTag();
            versionAdapter.notifyDataSetChanged();
            versionSelectText.setText(selectedVersion.getMaterialVersionName());

            ClassListResponse.DataBean.ClassListBean currentClass = MyApplication.getInstance().getCurrentClass();
            mPresent.requestTeclist(currentClass == null ? selectedVersion : selectedVersion.setClassNo(currentClass.getClassNo()));
        }
    };

    /**
     * 加载教材列表数据
     */
    public void onMaterialListLoaded(BaseListResponse<SubjectBean> response) {
        // An empty or null response returns early, so firstLoad stays true and no list load
        // happens yet.
        materialList = response.list;
        if (materialList == null || materialList.size() == 0) {
            return;
        }
        selectedMaterial = materialList.get(0);
        if (popupView != null) {
            initMaterialList(popupView, response.list);
        }
        // Only the first material list after start or reset confirms its first material with no
        // chapter and loads the list; later material lists only refresh the popup.
        if (firstLoad) {
            confirmedMaterial = selectedMaterial;
            confirmedKnowledgeId = "";
            loadData();
            firstLoad = false;
        }
        // Chapters for the selected material are requested on every material load, including the
        // first.
        mPresent.requestChapter(new ChapterRequestBean(selectedMaterial.getTecMaterialId(), "c"));
    }

    /**
     * 初始化教材列表数据
     */
    public void initMaterialList(View view, List<SubjectBean> materials) {
        // Starts with at most four materials in two columns; highlighting and the header text
        // follow selectedMaterial.
        materialAdapter = new BaseRecyclerAdapter<SubjectBean>(mActivity, limitList(materials, 4), R.layout.popwindows_item_select_layout, materialClickListener) {
            @Override
            public void setItemData(BaseViewHolder holder, int position, SubjectBean obj) {
                ItemClassSelectBinding binding = (ItemClassSelectBinding) holder.getBinding();
                if (selectedMaterial != null && selectedMaterial.equals(obj)) {
                    binding.labelView.setBackgroundResource(R.drawable.item_select_bg_selected);
                    binding.labelView.setTextColor(getResources().getColor(R.color.white));
                    materialSelectText.setText(selectedMaterial.getTecMaterialName());
                } else {
                    binding.labelView.setBackgroundResource(R.drawable.item_select_bg);
                    binding.labelView.setTextColor(getResources().getColor(R.color.black2));
                }
                binding.labelView.setText(obj.getTecMaterialName());
                binding.labelView.setTag(obj);
                binding.labelView.setOnClickListener(mOnClickListener);
            }
        };
        materialRecycler = view.findViewById(R.id.rv_material);
        materialRecycler.setLayoutManager(new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        materialRecycler.setAdapter(materialAdapter);
        if (materials.size() <= 4) {
            materialExpandText.setVisibility(View.GONE);
        } else {
            materialExpandText.setVisibility(View.VISIBLE);
        }
    }

    public OnClickListener materialClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // Picking a material only reloads its chapters; the list changes when confirm is
            // pressed.
            selectedMaterial = (SubjectBean) v.getTag();
            materialAdapter.notifyDataSetChanged();
            materialSelectText.setText(selectedMaterial.getTecMaterialName());
            mPresent.requestChapter(new ChapterRequestBean(selectedMaterial.getTecMaterialId(), "c"));
        }
    };

    /**
     * 加载章节数据
     */
    public void onChapterListLoaded(BaseListResponse<ChapterSelectBean> response) {
        // The chapter tree is rebuilt on every response and the application's selected chapter id
        // is cleared to "".
        chapterList = response.list;
        initChapterList(popupView, chapterList);
        ((TeacherApplication) MyApplication.getInstance()).setSelectedChapterId("");
    }

    /**
     * 初始化章节树
     */
    public void initChapterList(View view, List<ChapterSelectBean> chapters) {
        // Returns quietly when the popup view does not exist.
        if (view == null) {
            return;
        }
        chapterRecycler = view.findViewById(R.id.rv_chapter);
        chapterRecycler.setLayoutManager(new LinearLayoutManager(mActivity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // A new adapter per load drops any earlier chapter selection in the popup, while
        // confirmedKnowledgeId keeps the last confirmed one.
        chapterAdapter = new ChapterSingleSelectAdapter(mActivity, chapters, R.layout.adapter_chapter_selected2_list_item);
        chapterRecycler.setAdapter(chapterAdapter);
        // The tree is shown fully expanded.
        chapterAdapter.openAllTree();
    }

    /**
     * 响应item点击
     */
    public OnClickListener itemClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // The clicked view's tag holds the package; the detail screen opens only if the
            // package has resources.
            TeaPackage model= (TeaPackage) v.getTag();
            if (!CollectionUtil.isEmpty(model.resourceList)) {
                Intent detialIntent = new Intent(mActivity, BeikebaoDetialActivity.class);
                detialIntent.putExtra("data", model);
                // The subject id comes from the popup's current selection, which may differ from
                // the subject the shown list was loaded with.
                detialIntent.putExtra("subjectId", selectedSubject.getSubjectId());
                startActivity(detialIntent);
            } else {
                Toast("暂无教学资源");
            }
        }
    };

}
