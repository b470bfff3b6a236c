/*
 * Lets a teacher narrow resources by subject, then textbook version, then material, each picked
 * from a dropdown popup, and shows the chapter tree below in a pull-to-refresh list. The choices
 * cascade: loadData asks the presenter for the versions of the first subject, onVersionsLoaded
 * preselects the first version and asks for its materials, and onMaterialsLoaded preselects the
 * first material and asks for its chapters. Picking a different item in any popup restarts the
 * cascade from that level. The subject, version and material lists are shared between these
 * callbacks and the popups, and selectPath holds the joined labels that "下一步" passes on to
 * ClassResourcesActivity together with the resource type.
 */
package com.zaltano.smartscool.k12_teacher.main.Resources;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.MyApplication;
import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.base.PullToRefreshActivity;
import com.response.BaseListResponse;
import com.response.ClassListResponse;
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.zaltano.acc369common.ui.adapter.CommonAdapter;
import com.zaltano.acc369common.ui.adapter.CommonViewHolder;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.TeacherApplication;
import com.zaltano.smartscool.k12_teacher.entity.networks.ChapterBean;
import com.zaltano.smartscool.k12_teacher.entity.networks.ChapterSelectBean;
import com.zaltano.smartscool.k12_teacher.httpservice.ClassResourceService.ChapterRequestBean;
import com.zaltano.smartscool.k12_teacher.httpservice.ClassResourceService.SubjectBean;
import com.zaltano.smartscool.k12_teacher.presenter.ClassResourcePresent;

import app.adapter.ChapterSingleSelectAdapter;

import app.databinding.ActivityChapterSelected2Binding;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.view.ClassResourceView;

/**
 * 选择课程版本
 */
public class ChapterSelectActivity extends PullToRefreshActivity<ClassResourcePresent, BaseListResponse<ChapterSelectBean>, ChapterSelectBean, ActivityChapterSelected2Binding>
        implements View.OnClickListener, ClassResourceView {
    /**
     * Labels that anchor the three popups and show the current subject, material and version. The
     * popups read their text to build selectPath.
     */
    private TextView subjectView;
    private TextView chapterView;
    private TextView versionView;
    /**
     * Each popup is rebuilt on every tap, so these fields only hold the most recently shown one.
     * That lets its item listener dismiss it.
     */
    private PopupWindow subjectPopup;
    private PopupWindow chapterPopup;
    private PopupWindow versionPopup;
    private String subjectName;
    private String versionName;
    private String chapterName;

    /**
     * Each adapter is rebuilt whenever its backing list is replaced, so a popup always binds to
     * the current list. chapterAdapter is null after a version list comes back empty.
     */
    private CommonAdapter<SubjectBean> subjectAdapter;
    private CommonAdapter<SubjectBean> versionAdapter;
    private CommonAdapter<SubjectBean> chapterAdapter;

    /**
     * The lists these three fields hold are indexed by the popups' click positions. They must stay
     * the same lists that the matching adapter was built over.
     */
    private List<SubjectBean> subjects = new ArrayList<>();
    private List<SubjectBean> versions = new ArrayList<>();
    private List<SubjectBean> chapters = new ArrayList<>();
    /**
     * Breadcrumb of the form "subject > version > material", for example "数学 > 人教版 > 七年级上册". It is
     * null while no material is selected.
     */
    private String selectPath;
    /**
     * Resource kind code. It is replaced by the "type" intent extra in initParams and forwarded to
     * ClassResourcesActivity.
     */
    private String resourceType = "t";

    @Override
    public void initView() {
        super.initView();

        subjectView = getContentViewBinding().secondTextView;
        chapterView = getContentViewBinding().firstTextView;
        versionView = getContentViewBinding().thirdTextView;
        chapterView.setOnClickListener(this);
        versionView.setOnClickListener(this);
        subjectView.setOnClickListener(this);
        TopbarMenu.setLeftBack(mActivity, "返回");
        // The title depends on the resource type. A code other than t, c, b or m leaves the title
        // unchanged.
        switch (resourceType) {
            case "t":
                TopbarMenu.setTitle(mActivity, "新增作业");
                break;
            case "c":
                TopbarMenu.setTitle(mActivity, "新增课件");
                break;
            case "b":
                TopbarMenu.setTitle(mActivity, "备课资源");
                break;
            case "m":
                TopbarMenu.setTitle(mActivity, "新增微课");
                break;
        }
        TopbarMenu.setRightTextView(mActivity, "下一步", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hands the current breadcrumb and type to the next screen. selectPath may still
                // be null if no material has been loaded.
                Intent intent = new Intent(mActivity, ClassResourcesActivity.class);
                intent.putExtra("selectversion", selectPath);
                intent.putExtra("type", resourceType);
                startActivity(intent);
            }
        });
    }

    private void showVersionWindow() {

        View view = LayoutInflater.from(this).inflate(R.layout.list, null);//最外层布局
        // The popup is as wide as its anchor label, so the list lines up under it.
        versionPopup = new PopupWindow(versionView.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);//设置宽度
        versionPopup.setContentView(view);
        // Being focusable and outside-touchable, with a non-null background, lets a tap outside
        // the popup dismiss it.
        versionPopup.setFocusable(true);
        versionPopup.setTouchable(true);
        versionPopup.setOutsideTouchable(true);
        versionPopup.setBackgroundDrawable(new BitmapDrawable());
        versionPopup.setAnimationStyle(R.style.choose_class_anim);//动画
        ListView listView = (ListView) view.findViewById(R.id.listView);
        listView.setAdapter(versionAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                SubjectBean bean = versions.get(position);
                versionView.setText(bean.getMaterialVersionName());

                ClassListResponse.DataBean.ClassListBean currentClass = MyApplication.getInstance().getCurrentClassBean();
                // When a current class is set, its class number is attached to the version bean
                // before the material list is requested. The reply arrives in onMaterialsLoaded,
                // which resets the material selection.
                mPresent.requestTeclist(currentClass == null ? bean : bean.setClassNo(currentClass.getClassNo()));
                versionPopup.dismiss();
            }
        });
        versionPopup.showAsDropDown(versionView);
    }

    private void showChapterWindow() {

        View view = LayoutInflater.from(this).inflate(R.layout.list, null);//最外层布局
        chapterPopup = new PopupWindow(chapterView.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);//设置宽度
        chapterPopup.setContentView(view);
        chapterPopup.setFocusable(true);
        chapterPopup.setTouchable(true);
        chapterPopup.setOutsideTouchable(true);
        chapterPopup.setBackgroundDrawable(new BitmapDrawable());
        chapterPopup.setAnimationStyle(R.style.choose_class_anim);//动画
        ListView listView = (ListView) view.findViewById(R.id.listView);
        listView.setAdapter(chapterAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                SubjectBean bean = chapters.get(position);
                chapterView.setText(bean.getTecMaterialName());

                // Requests the chapter tree for the chosen material with kind "c". The material id
                // is also stored through setUserNo, and the room id is cleared afterwards.
                mPresent.requestSelectChapter(new ChapterRequestBean(bean.getTecMaterialId(), "c"));

                chapterPopup.dismiss();
                MyApplication.getInstance().setUserNo(bean.getTecMaterialId());
                MyApplication.getInstance().setRoomId("");
                // The breadcrumb is rebuilt from the three labels after chapterView has been
                // updated, so it reflects the new material.
                selectPath = subjectView.getText() + " > " + versionView.getText() + " > " + chapterView.getText();
            }
        });
        chapterPopup.showAsDropDown(chapterView);
    }

    private void showClassNameWindow() {

        View view = LayoutInflater.from(this).inflate(R.layout.list, null);//最外层布局
        subjectPopup = new PopupWindow(subjectView.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);//设置宽度
        subjectPopup.setContentView(view);
        subjectPopup.setFocusable(true);
        subjectPopup.setTouchable(true);
        subjectPopup.setOutsideTouchable(true);
        subjectPopup.setBackgroundDrawable(new BitmapDrawable());
        subjectPopup.setAnimationStyle(R.style.choose_class_anim);//动画
        ListView listView = (ListView) view.findViewById(R.id.listView);
        listView.setAdapter(subjectAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                SubjectBean bean = subjects.get(position);
                subjectView.setText(bean.getSubjectName());
                //切换学科的时候 获取版本列表
                mPresent.requestVersionlist(bean);
                subjectPopup.dismiss();

            }
        });
        subjectPopup.showAsDropDown(subjectView);
    }

    @Override
    public void loadData() {
        // Subjects come from the application's class list, deduplicated and with the current
        // class's subject first. If the result is empty, a toast is shown and nothing is
        // requested.
        List<ClassListResponse.DataBean.ClassListBean> sortedList = sortClassList(((TeacherApplication) getApplication()).getClassList());
        if (CollectionUtil.isEmpty(sortedList)) {
            Toast("没有课目信息");
            return;
        }
        MyApplication.getInstance().setRoomId("");
        // Builds one subject bean per class entry, copying its subject name, class id, subject
        // number and subject id.
        for (int i = 0; i < sortedList.size(); i++) {
            SubjectBean bean = new SubjectBean();
            bean.setSubjectName(sortedList.get(i).getSubjectName());
            bean.setClassId(sortedList.get(i).getClassId());
            bean.setSubjectNo(sortedList.get(i).getSubjectNo());
            bean.setSubjectId(sortedList.get(i).getSubjectId());
            subjects.add(bean);
        }
        if (CollectionUtil.isEmpty(subjects)) {
            return;
        }
        // The first subject, which is the current class's subject when one is set, becomes the
        // default. Requesting its versions starts the cascade.
        mPresent.requestVersionlist(subjects.get(0));
        subjectName = subjects.get(0).getSubjectName();
        subjectView.setText(subjectName);
        // The adapter is created after the request is sent. That is enough, because it is only
        // read when the subject popup opens.
        subjectAdapter = new CommonAdapter<SubjectBean>(this, subjects, R.layout.class_name_list_item) {
            @Override
            public void convertView(View view, int position, SubjectBean item) {
                TextView textView = CommonViewHolder.get(view, R.id.semester);
                textView.setText(item.getSubjectName());
            }
        };
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Dispatches by view id to the popup for subjects, materials or versions.
        if (id == R.id.className) {
            showClassNameWindow();
        } else if (id == R.id.classLevel) {
            showChapterWindow();
        } else if (id == R.id.classVersion) {
            showVersionWindow();
        }
    }

    @Override
    public void onDataEmpty() {
        // An empty result from the base list loading shows the error view rather than an empty
        // list.
        showErrorView();
    }

    @Override
    public void addSubject(SubjectBean object) {
        // Appends a subject, tags it with this screen's class id, and makes it the current choice
        // by requesting its versions. The adapter is rebuilt so the popup includes the new entry.
        subjects.add(object);
        mPresent.requestVersionlist(object.setClassId(getClassId()));
        subjectName = object.getSubjectName();
        subjectView.setText(subjectName);
        subjectAdapter = new CommonAdapter<SubjectBean>(this, subjects, R.layout.class_name_list_item) {
            @Override
            public void convertView(View view, int position, SubjectBean item) {
                TextView textView = CommonViewHolder.get(view, R.id.semester);
                textView.setText(item.getSubjectName());
            }
        };
    }

    @Override
    public void onVersionsLoaded(BaseListResponse<SubjectBean> object) {
        // The version list replaces the previous one. Popup positions index into it from now on.
        versions = object.list;
        if (versions == null || versions.size() == 0) {
            versionAdapter = new CommonAdapter<SubjectBean>(this, versions, R.layout.class_name_list_item) {
                @Override
                public void convertView(View view, int position, SubjectBean item) {
                    TextView textView = CommonViewHolder.get(view, R.id.semester);
                    textView.setText(item.getMaterialVersionName());
                }
            };
            // With no versions, every choice below the subject is cleared. This means the version
            // and material labels, the breadcrumb, the material list and adapter, and the chapter
            // rows in the recycler list.
            versionView.setText("");
            chapterView.setText("");
            selectPath = null;
            chapters = new ArrayList<>();
            chapterAdapter = null;
            mDatas.clear();
            mAdapter.notifyDataSetChanged();
            return;
        }
        // The first version is preselected, and its materials are requested with the current class
        // number when a class is set.
        SubjectBean bean = versions.get(0);
        versionName = bean.getMaterialVersionName();
        versionView.setText(versionName);
        ClassListResponse.DataBean.ClassListBean currentClass = MyApplication.getInstance().getCurrentClassBean();
        mPresent.requestTeclist(currentClass == null ? bean : bean.setClassNo(currentClass.getClassNo()));
        versionAdapter = new CommonAdapter<SubjectBean>(this, versions, R.layout.class_name_list_item) {
            @Override
            public void convertView(View view, int position, SubjectBean item) {
                TextView textView = CommonViewHolder.get(view, R.id.semester);
                textView.setText(item.getMaterialVersionName());
            }
        };
    }

    @Override
    public void onMaterialsLoaded(BaseListResponse<SubjectBean> object) {
        // Replaces the material list. When the reply is null or empty, a fresh empty list is used
        // so the popup and click handler still have a list.
        chapters = object.list;
        if (chapters == null || chapters.size() == 0) {
            chapters = new ArrayList<>();
            chapterAdapter = new CommonAdapter<SubjectBean>(this, chapters, R.layout.class_name_list_item) {
                @Override
                public void convertView(View view, int position, SubjectBean item) {
                    TextView textView = CommonViewHolder.get(view, R.id.semester);
                    textView.setText(item.getTecMaterialName());
                }
            };
            // With no materials, the material label, the breadcrumb and the displayed chapters are
            // cleared. The version choice is kept.
            chapterView.setText("");
            selectPath = null;
            mDatas.clear();
            mAdapter.notifyDataSetChanged();
            return;
        }
        // The first material is preselected. The breadcrumb is set, the material id is stored
        // through setUserNo, and its chapter tree is requested with kind "c".
        SubjectBean bean = chapters.get(0);
        chapterName = bean.getTecMaterialName();
        chapterView.setText(chapterName);
        selectPath = subjectView.getText() + " > " + versionView.getText() + " > " + chapterView.getText();

        MyApplication.getInstance().setUserNo(bean.getTecMaterialId());
        mPresent.requestSelectChapter(new ChapterRequestBean(bean.getTecMaterialId(), "c"));
        chapterAdapter = new CommonAdapter<SubjectBean>(this, chapters, R.layout.class_name_list_item) {
            @Override
            public void convertView(View view, int position, SubjectBean item) {
                TextView textView = CommonViewHolder.get(view, R.id.semester);
                textView.setText(item.getTecMaterialName());
            }
        };
    }

    @Override
    public void onChaptersLoaded(BaseListResponse<ChapterBean> object) {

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
    public void initParams(Bundle bundle) {
        super.initParams(bundle);
        // Overrides the default "t" with whatever the launching intent passed as "type".
        resourceType = getIntent().getStringExtra("type");
    }

    @Override
    public void onSuccess(BaseListResponse<ChapterSelectBean> data) {
        // After the base class has applied the page, every tree node is expanded so all chapters
        // are visible without tapping.
        super.onSuccess(data);
        ((ChapterSingleSelectAdapter) mAdapter).openAllTree();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_chapter_selected2_layout;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    @Override
    public BaseRecyclerAdapter setAdapter(List<ChapterSelectBean> list) {
        // The list argument is ignored. The adapter is bound to mDatas, the list that
        // mDatas.clear() empties in the reset paths above.
        return new ChapterSingleSelectAdapter(this, mDatas, R.layout.adapter_chapter_selected2_list_item);
    }

    @Override
    public void addData(BaseListResponse<ChapterSelectBean> data) {
        ((ChapterSingleSelectAdapter) mAdapter).addAll(data.list);
    }

    @Override
    public ClassResourcePresent providePresent() {
        return new ClassResourcePresent(this);
    }

    /**
     * 去重后把当前班级所属学科排在最前
     */
    public List<ClassListResponse.DataBean.ClassListBean> sortClassList(List<ClassListResponse.DataBean.ClassListBean> classes) {
        // Returns null, not an empty list, when there are no classes. loadData's emptiness check
        // handles that case.
        if (CollectionUtil.isEmpty(classes)) {
            return null;
        }
        List<ClassListResponse.DataBean.ClassListBean> sortedList = new ArrayList<>();
        // The HashSet removes entries equal under the bean's equals and hashCode. Its iteration
        // order is unspecified, so only the current subject's position is guaranteed.
        Set<ClassListResponse.DataBean.ClassListBean> all = new HashSet<>();
        all.addAll(classes);
        ClassListResponse.DataBean.ClassListBean classBean = MyApplication.getInstance().getCurrentClassBean();
        // Entries with the current class's subject id are inserted at index 0, all others are
        // appended. For example, if the set yields English then Math and the current subject is
        // Math, the result is Math, English. If several entries match, the last one iterated ends
        // up first.
        for (ClassListResponse.DataBean.ClassListBean bean : all) {
            if (classBean == null) {
                sortedList.add(bean);
            } else if (bean.getSubjectId().equals(classBean.getSubjectId())) {
                sortedList.add(0, bean);
            } else {
                sortedList.add(bean);
            }
        }
        return sortedList;
    }
}
