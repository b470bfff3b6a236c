/*
 * Drives a three-level cascading picker (subject, textbook version, teaching material) above a
 * pull-to-refresh chapter tree. loadData builds subject entries from the application's class list,
 * with the current subject first, and requests versions for the first entry. onVersionsLoaded then
 * picks the first version and requests materials, and onMaterialsLoaded picks the first material
 * and requests its chapter tree. Each level keeps a list, a label and a list adapter that its
 * dropdown popup reuses, and a pick in a popup restarts the cascade from that level. The three
 * labels also form knowledgePath, and the chosen material id is stored in the MyApplication
 * singleton.
 */
package com.zaltano.smartscool.k12_teacher.paper;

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
import com.base.PullToRefreshFragment;
import com.response.BaseListResponse;
import com.response.ClassListResponse;
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.zaltano.acc369common.ui.adapter.CommonAdapter;
import com.zaltano.acc369common.ui.adapter.CommonViewHolder;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.TeacherApplication;
import com.zaltano.smartscool.k12_teacher.entity.networks.ChapterBean;
import com.zaltano.smartscool.k12_teacher.entity.networks.ChapterSelectBean;
import com.zaltano.smartscool.k12_teacher.httpservice.ClassResourceService;
import com.zaltano.smartscool.k12_teacher.presenter.ClassResourcePresent;

import app.adapter.ChapterSelectAdapter;
import app.databinding.ActivityChapterSelected2Binding;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.view.ClassResourceView;

public class ChapterKnowledgeSelectFragment extends PullToRefreshFragment<ClassResourcePresent, BaseListResponse<ChapterSelectBean>
        , ChapterSelectBean, ActivityChapterSelected2Binding> implements View.OnClickListener, ClassResourceView {

    /**
     * Popups are rebuilt on every open, so each field holds only the most recent one, which its
     * item listener dismisses.
     */
    private PopupWindow subjectPopup;
    private PopupWindow versionPopup;
    private PopupWindow chapterPopup;

    /**
     * Backing lists for the three levels; each load replaces the version and material lists
     * outright, while the subject list only grows.
     */
    private List<ClassResourceService.SubjectBean> subjectList = new ArrayList<>();
    private List<ClassResourceService.SubjectBean> versionList = new ArrayList<>();
    private List<ClassResourceService.SubjectBean> chapterList = new ArrayList<>();

    /**
     * Each adapter is built only when its list loads, so a popup opened before that gets a null
     * adapter and shows no rows.
     */
    private CommonAdapter<ClassResourceService.SubjectBean> subjectAdapter;
    private CommonAdapter<ClassResourceService.SubjectBean> versionAdapter;
    private CommonAdapter<ClassResourceService.SubjectBean> chapterAdapter;

    /**
     * Label text of the first entry chosen by each load; popup picks update the TextViews but not
     * these fields.
     */
    private String subjectName;
    private String versionName;
    private String chapterName;

    private TextView subjectView;
    private TextView versionView;
    private TextView chapterView;

    /**
     * Host activity, cast in initView; its tabKey is set to the selected subject id.
     */
    private ChapterKnowledgeSelectActivity chapterKnowledgeActivity;
    /**
     * Text of the form "subject > version > material", read back from the three labels and rebuilt
     * only when a material is loaded or picked.
     */
    private String knowledgePath;


    @Override
    public int getContentViewId() {
        return R.layout.activity_chapter_selected2_layout;
    }

    @Override
    public int getTopbarViewId() {
        return 0;
    }

    @Override
    public void initParams(Bundle bundle) {
        // Attaching here routes the presenter's ClassResourceView callbacks for versions, subjects
        // and materials back to this fragment, and the requests in loadData depend on it.
        mPresent.attachView(this);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // The cast throws ClassCastException if any other activity hosts this fragment.
        chapterKnowledgeActivity = ((ChapterKnowledgeSelectActivity)mActivity);
        // In the binding, the second text view holds the subject, the first the material and the
        // third the version.
        subjectView = getContentViewBinding().secondTextView;
        chapterView = getContentViewBinding().firstTextView;
        versionView = getContentViewBinding().thirdTextView;

        chapterView.setOnClickListener(this);
        versionView.setOnClickListener(this);
        subjectView.setOnClickListener(this);
    }

    @Override
    public void loadData() {

        // Relies on the application object being a TeacherApplication.
        TeacherApplication teacherApplication = (TeacherApplication) mActivity.getApplication();
        // Null when the class list is empty; isEmpty covers that case before the loop.
        List<ClassListResponse.DataBean.ClassListBean> classes = this.sortSubjectsWithCurrentFirst(teacherApplication.getClassList());

        if (CollectionUtil.isEmpty(classes)){
            Toast("没有课目信息");
            return;
        }
        // Clears any room id stored in the singleton before a new selection starts.
        MyApplication.getInstance().setRoomId("");
        // Only the subject name, class id, subject number and subject id of each class are copied
        // into a SubjectBean.
        for (int i = 0; i < classes.size(); i++) {
            ClassResourceService.SubjectBean bean = new ClassResourceService.SubjectBean();
            bean.setSubjectName(classes.get(i).getSubjectName());
            bean.setClassId(classes.get(i).getClassId());
            bean.setSubjectNo(classes.get(i).getSubjectNo());
            bean.setSubjectId(classes.get(i).getSubjectId());
            subjectList.add(bean);
        }

        // subjectList has at least one entry here because classes was non-empty; the check still
        // guards the get(0) calls below.
        if (CollectionUtil.isEmpty(subjectList)){
            return;
        }

        // Starts the cascade with the first subject, which sortSubjectsWithCurrentFirst puts first
        // when it matches the current class.
        mPresent.requestVersionlist(subjectList.get(0));
        chapterKnowledgeActivity.tabKey = subjectList.get(0).getSubjectId();
        subjectName = subjectList.get(0).getSubjectName();
        subjectView.setText(subjectName);

        // The adapter wraps subjectList itself, so the subject popup shows the entries added
        // above.
        subjectAdapter = new CommonAdapter<ClassResourceService.SubjectBean>(mActivity, subjectList,
                R.layout.class_name_list_item) {
            @Override
            public void convertView(View view, int position, ClassResourceService.SubjectBean item) {
                TextView textView = CommonViewHolder.get(view, R.id.semester);
                textView.setText(item.getSubjectName());
            }
        };

    }

    @Override
    public ClassResourcePresent providePresent() {
        return new ClassResourcePresent(getActivity());

    }

    /**
     * Appends the page's rows to the chapter adapter; the cast requires mAdapter to be the
     * ChapterSelectAdapter created by setAdapter.
     */
    @Override
    public void addData(BaseListResponse<ChapterSelectBean> baseListResponse) {
        ((ChapterSelectAdapter)mAdapter).addAll(baseListResponse.list);
    }

    @Override
    public RefreshLayout getRefreshLayout() {
        return getContentViewBinding().refreshLayout;
    }

    @Override
    public MultipleStatusRecycleRecylerview getRecyclerView() {
        return getContentViewBinding().recyclerView;
    }

    @Override
    public void onClick(View v) {
        // Chooses the popup by the clicked view's id; any id not listed is ignored.
        switch (v.getId()) {
            case R.id.className:
                showSubjectPopup();
                break;
            case R.id.classVersion:
                showVersionPopup();
                break;
            case R.id.classLevel:
                showChapterPopup();
                break;
        }
    }

    @Override
    public void onDataEmpty() {
        // An empty chapter result shows the error view.
        showErrorView();
    }

    @Override
    public BaseRecyclerAdapter setAdapter(List<ChapterSelectBean> list) {
        // Ignores the list argument and binds the adapter to the inherited mDatas.
        return new ChapterSelectAdapter(getActivity(), mDatas, R.layout.adapter_chapter_selected2_list_item);
    }

    /**
    *版本
    */
    @Override
    public void onVersionsLoaded(BaseListResponse<ClassResourceService.SubjectBean> response) {
        // An empty or missing list returns without touching versionList, the version label or
        // versionAdapter, so the previous version choices stay and no material request is made.
        if (response.list == null || response.list.size() == 0) {
           return;
        }
        versionList = response.list;

        final ClassResourceService.SubjectBean bean = versionList.get(0);

        versionName = bean.getMaterialVersionName();
        versionView.setText(versionName);

        ClassListResponse.DataBean.ClassListBean currentClass = MyApplication.getInstance().getCurrentClassBean();
        // With a current class, its class number is set on the first version bean before materials
        // are requested; otherwise the bean is sent as received.
        mPresent.requestTeclist(currentClass == null ? bean : bean.setClassNo(currentClass.getClassNo()));

        versionAdapter = new CommonAdapter<ClassResourceService.SubjectBean>(getActivity(), versionList,
                R.layout.class_name_list_item) {
            @Override
            public void convertView(View view, int position, ClassResourceService.SubjectBean item) {
                TextView textView = CommonViewHolder.get(view, R.id.semester);
                textView.setText(item.getMaterialVersionName());
            }
        };
    }

    /**
     * 课目
     */
    @Override
    public void addSubject(final ClassResourceService.SubjectBean bean) {
        // Appends rather than replaces, so each call adds one more subject to the popup.
        subjectList.add(bean);
        // Requests versions for the new subject with getClassId's value set on it; the adapter is
        // rebuilt so the popup includes the new entry.
        mPresent.requestVersionlist(bean.setClassId(getClassId()));
        subjectName = bean.getSubjectName();
        subjectView.setText(subjectName);

        subjectAdapter = new CommonAdapter<ClassResourceService.SubjectBean>(getActivity(), subjectList,
                R.layout.class_name_list_item) {
            @Override
            public void convertView(View view, int position, ClassResourceService.SubjectBean item) {
                TextView textView = CommonViewHolder.get(view, R.id.semester);
                textView.setText(item.getSubjectName());
            }
        };
    }

    /**
     * 章节
     */
    @Override
    public void onMaterialsLoaded(BaseListResponse<ClassResourceService.SubjectBean> response) {
        // Unlike an empty version list, an empty material list shows the error view.
        if (response.list == null || response.list.size() == 0) {
            showErrorView();
            return;
        }
        chapterList = response.list;
        final ClassResourceService.SubjectBean bean = chapterList.get(0);

        chapterName = bean.getTecMaterialName();
        chapterView.setText(chapterName);
        // For example, subject "Math", version "V1" and material "Unit 1" give "Math > V1 > Unit
        // 1".
        knowledgePath = subjectView.getText()+" > "+versionView.getText()+" > "+chapterView.getText();
        // The material id is stored in the singleton's user number slot, and the same id requests
        // the chapter tree.
        MyApplication.getInstance().setUserNo(bean.getTecMaterialId());
        mPresent.requestSelectChapter(new ClassResourceService.ChapterRequestBean(bean.getTecMaterialId(), "c"));

        chapterAdapter = new CommonAdapter<ClassResourceService.SubjectBean>(getActivity(), chapterList,
                R.layout.class_name_list_item) {
            @Override
            public void convertView(View view, int position, ClassResourceService.SubjectBean item) {
                TextView textView = CommonViewHolder.get(view, R.id.semester);
                textView.setText(item.getTecMaterialName());
            }
        };
    }

    @Override
    public void onChaptersLoaded(BaseListResponse<ChapterBean> response) {

    }

    @Override
    public void onSuccess(BaseListResponse<ChapterSelectBean> baseListResponse) {
        // openAllTree runs only after the base class has handled the response, so it acts on the
        // rows just loaded.
        super.onSuccess(baseListResponse);
        ((ChapterSelectAdapter)mAdapter).openAllTree();
    }

    /**
     * 显示章节
     */
    private void showChapterPopup() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.list, null);
        // The popup is as wide as the label it drops below, and its height fits its rows.
        chapterPopup = new PopupWindow(chapterView.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        chapterPopup.setContentView(view);
        chapterPopup.setFocusable(true);
        chapterPopup.setTouchable(true);
        chapterPopup.setOutsideTouchable(true);
        // A background drawable together with outside-touchable lets a tap outside close the
        // popup.
        chapterPopup.setBackgroundDrawable(new BitmapDrawable());
        chapterPopup.setAnimationStyle(R.style.choose_class_anim);
        ListView listview = (ListView) view.findViewById(R.id.listView);
        listview.setAdapter(chapterAdapter);

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes chapterList, the same list the adapter was built on.
                final ClassResourceService.SubjectBean bean = chapterList.get(position);
                chapterView.setText(bean.getTecMaterialName());
                mPresent.requestSelectChapter(new ClassResourceService.ChapterRequestBean(bean.getTecMaterialId(), "c"));
                chapterPopup.dismiss();
                MyApplication.getInstance().setUserNo(bean.getTecMaterialId());
                // After requesting the picked material's chapters, the room id is cleared and
                // knowledgePath is rebuilt from the updated labels.
                MyApplication.getInstance().setRoomId("");
                knowledgePath = subjectView.getText()+" > "+versionView.getText()+" > "+chapterView.getText();
            }
        });
        chapterPopup.showAsDropDown(chapterView);
    }

    /**
     * 课目
     */
    private void showSubjectPopup() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.list, null);
        subjectPopup = new PopupWindow(subjectView.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        subjectPopup.setContentView(view);
        subjectPopup.setFocusable(true);
        subjectPopup.setTouchable(true);
        subjectPopup.setOutsideTouchable(true);
        subjectPopup.setBackgroundDrawable(new BitmapDrawable());
        subjectPopup.setAnimationStyle(R.style.choose_class_anim);
        ListView listview = (ListView) view.findViewById(R.id.listView);
        listview.setAdapter(subjectAdapter);

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A subject pick restarts the cascade at versions and updates the host's tabKey;
                // the version and material labels keep their old text until new loads replace
                // them.
                final ClassResourceService.SubjectBean bean = subjectList.get(position);
                subjectView.setText(bean.getSubjectName());
                mPresent.requestVersionlist(bean);
                chapterKnowledgeActivity.tabKey = bean.getSubjectId();
                subjectPopup.dismiss();
            }
        });

        subjectPopup.showAsDropDown(subjectView);
    }

    /**
     *　显示版本
     */
    private void showVersionPopup() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.list, null);
        versionPopup = new PopupWindow(versionView.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        versionPopup.setContentView(view);
        versionPopup.setFocusable(true);
        versionPopup.setTouchable(true);
        versionPopup.setOutsideTouchable(true);
        versionPopup.setBackgroundDrawable(new BitmapDrawable());
        versionPopup.setAnimationStyle(R.style.choose_class_anim);
        ListView listview = (ListView) view.findViewById(R.id.listView);
        listview.setAdapter(versionAdapter);

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                final ClassResourceService.SubjectBean bean = versionList.get(position);
                versionView.setText(bean.getMaterialVersionName());
                // A fresh request bean carries the version's subject number, id and name plus
                // getClassNo's value, so the list entry itself is not changed.
                mPresent.requestTeclist(new ClassResourceService.SubjectBean()
                        .setSubjectNo(bean.getSubjectNo())
                        .setMaterialVersionId(bean.getMaterialVersionId())
                        .setClassNo(getClassNo())
                        .setMaterialVersionName(bean.getMaterialVersionName()));

                versionPopup.dismiss();
            }
        });

        versionPopup.showAsDropDown(versionView);
    }

    /**
     * Returns null for a null or empty input, otherwise a new list of the distinct classes.
     */
    public List<ClassListResponse.DataBean.ClassListBean> sortSubjectsWithCurrentFirst(List<ClassListResponse.DataBean.ClassListBean> sourceList) {
        if (CollectionUtil.isEmpty(sourceList)) {
            return null;
        }

        List<ClassListResponse.DataBean.ClassListBean> resultList = new ArrayList<>();

        // The HashSet drops duplicates by equals and loses the source order, so apart from the
        // moved entries the result follows the set's iteration order.
        Set<ClassListResponse.DataBean.ClassListBean> sourceSet = new HashSet<>();
        sourceSet.addAll(sourceList);

        ClassListResponse.DataBean.ClassListBean currentBean = MyApplication.getInstance().getCurrentClassBean();
        for (ClassListResponse.DataBean.ClassListBean bean : sourceSet) {
            // Every class whose subject id matches the current class's is inserted at index 0, so
            // several matches end up ahead of the rest in reverse iteration order; with no current
            // class nothing moves.
            if (currentBean != null && bean.getSubjectId().equals(currentBean.getSubjectId())) {
                resultList.add(0, bean);
            } else {
                resultList.add(bean);
            }
        }

        return resultList;
    }
}
