/*
 * Lets a teacher narrow teaching content through three cascading levels (subject, textbook
 * version, teaching material) and then lists the chapter items for the chosen material in a
 * pull-to-refresh list. loadData starts the chain by asking the presenter for subjects. Each
 * callback picks the first entry of its level, shows it in that level's label and requests the
 * next level, ending with requestSelectChapter, whose items reach addData. Each level keeps a list
 * that backs both its popup adapter and the position lookup on click, so a list and its adapter
 * are always replaced together. Picking an entry in a popup restarts the chain from that level,
 * and the chosen material id is stored on the application object.
 */
package com.zaltano.smartscool.k12_teacher.paper;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.MyApplication;
import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.base.PullToRefreshActivity;
import com.response.BaseListResponse;
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.zaltano.acc369common.ui.adapter.CommonAdapter;
import com.zaltano.acc369common.ui.adapter.CommonViewHolder;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.networks.ChapterBean;
import com.zaltano.smartscool.k12_teacher.entity.networks.ChapterSelectBean;
import com.zaltano.smartscool.k12_teacher.httpservice.ClassResourceService;
import com.zaltano.smartscool.k12_teacher.presenter.ClassResourcePresent;

import app.adapter.ChapterSelectAdapter;
import app.databinding.ActivityChapterSelected2Binding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.view.ClassResourceView;

import java.util.ArrayList;
import java.util.List;

/**
 * The generic arguments tie the refresh list to ChapterSelectBean items delivered in
 * BaseListResponse pages; ClassResourceView is the set of callbacks the presenter invokes.
 */
public class ChapterSelected2Activity extends PullToRefreshActivity<ClassResourcePresent, BaseListResponse<ChapterSelectBean>,
        ChapterSelectBean, ActivityChapterSelected2Binding> implements ClassResourceView, View.OnClickListener {

    private TextView subjectView;
    private TextView versionView;
    private TextView chapterView;
    /**
     * Grows by one entry per addSubject call; nothing in this class removes entries.
     */
    private List<ClassResourceService.SubjectBean> subjectList = new ArrayList<>();
    /**
     * Replaced as a whole by each non-empty version response, and version clicks index into
     * whichever list is current.
     */
    private List<ClassResourceService.SubjectBean> versionList = new ArrayList<>();
    private List<ClassResourceService.SubjectBean> chapterList = new ArrayList<>();

    private String subjectName;
    private String versionName;
    /**
     * Each popup is created anew every time it opens, so these fields hold only the latest one,
     * which its click listener dismisses.
     */
    private PopupWindow subjectWindow;
    private PopupWindow versionWindow;
    private PopupWindow chapterWindow;
    /**
     * Each adapter is null until its level's first response arrives, so a popup opened earlier
     * gets a ListView with no adapter and shows nothing.
     */
    private CommonAdapter<ClassResourceService.SubjectBean> subjectAdapter;
    private CommonAdapter<ClassResourceService.SubjectBean> versionAdapter;
    private CommonAdapter<ClassResourceService.SubjectBean> chapterAdapter;
    private String chapterName;
    /**
     * Breadcrumb "subject > version > material" built from the three labels; for example, labels
     * Math, V1 and Unit 1 give "Math > V1 > Unit 1".
     */
    private String chapterPath;

    /**
     * 科目列表
     */
    private void showClassNameWindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.list, null);
        // The popup is as wide as its anchor label and as tall as its content.
        subjectWindow = new PopupWindow(subjectView.getWidth(), WindowManager.LayoutParams.WRAP_CONTENT);
        subjectWindow.setContentView(view);
        // Focusable plus outside-touchable lets a tap elsewhere or the back key close the popup;
        // the empty background drawable is what lets outside touches dismiss it on older platform
        // versions.
        subjectWindow.setFocusable(true);
        subjectWindow.setTouchable(true);
        subjectWindow.setOutsideTouchable(true);
        subjectWindow.setBackgroundDrawable(new BitmapDrawable());
        subjectWindow.setAnimationStyle(R.style.choose_class_anim);
        final ListView listView = view.findViewById(R.id.listView);
        listView.setAdapter(subjectAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position maps straight into subjectList because subjectAdapter renders that
                // same list.
                ClassResourceService.SubjectBean bean = subjectList.get(position);
                subjectView.setText(bean.getSubjectName());
                //选择
                mPresent.requestVersionlist(bean);
                // Only versions are requested here; the material and chapter levels refresh when
                // onVersionsLoaded selects the first version of the new subject.
                subjectWindow.dismiss();
            }
        });

        subjectWindow.showAsDropDown(subjectView);
    }

    /**
     * 选择章节
     */
    private void showChapterWindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.list, null);
        chapterWindow = new PopupWindow(chapterView.getWidth(), WindowManager.LayoutParams.WRAP_CONTENT);
        chapterWindow.setContentView(view);
        chapterWindow.setFocusable(true);
        chapterWindow.setTouchable(true);
        chapterWindow.setOutsideTouchable(true);
        chapterWindow.setBackgroundDrawable(new BitmapDrawable());
        chapterWindow.setAnimationStyle(R.style.choose_class_anim);
        final ListView listView = view.findViewById(R.id.listView);
        listView.setAdapter(chapterAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ClassResourceService.SubjectBean bean = chapterList.get(position);
                chapterView.setText(bean.getTecMaterialName());
                // Sends the same chapter request that onMaterialsLoaded sends for the first
                // material, but for the picked one.
                mPresent.requestSelectChapter(new ClassResourceService.ChapterRequestBean(bean.getTecMaterialId(), "c"));
                chapterWindow.dismiss();
                // Stores the picked material id on the application object and resets its room id
                // to empty; onMaterialsLoaded sets the same id but leaves the room id as it was.
                MyApplication.getInstance().setUserNo(bean.getTecMaterialId());
                MyApplication.getInstance().setRoomId("");
                // Runs after the label update above, so the path already contains the new material
                // name.
                chapterPath = subjectView.getText() + " > " + versionView.getText() + " > " + chapterView.getText();
            }
        });

        chapterWindow.showAsDropDown(chapterView);
    }

    /**
     * 版本选择
     */
    private void showVersionWindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.list, null);
        versionWindow = new PopupWindow(versionView.getWidth(), WindowManager.LayoutParams.WRAP_CONTENT);
        versionWindow.setContentView(view);
        versionWindow.setFocusable(true);
        versionWindow.setTouchable(true);
        versionWindow.setOutsideTouchable(true);
        versionWindow.setBackgroundDrawable(new BitmapDrawable());
        versionWindow.setAnimationStyle(R.style.choose_class_anim);
        final ListView listView = view.findViewById(R.id.listView);
        listView.setAdapter(versionAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ClassResourceService.SubjectBean bean = versionList.get(position);
                versionView.setText(bean.getMaterialVersionName());
                // The request carries the subject number and class number from the base class
                // rather than fields of the clicked bean, plus the chosen version id.
                mPresent.requestTeclist(new ClassResourceService.SubjectBean().setSubjectNo(getSubjectNo()).setMaterialVersionId(bean.getMaterialVersionId())
                        .setClassNo(getClassNo()));
                versionWindow.dismiss();
            }
        });

        versionWindow.showAsDropDown(versionView);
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
    public void initView() {

        super.initView();
        TopbarMenu.setLeftBack(mActivity, "返回");
        TopbarMenu.setTitle(mActivity, "章节选择");
        // The second, first and third text views of the binding serve as the subject, chapter and
        // version labels respectively.
        subjectView = getContentViewBinding().secondTextView;
        chapterView = getContentViewBinding().firstTextView;
        versionView = getContentViewBinding().thirdTextView;
        // All three labels share onClick, which chooses the popup by the clicked view's id.
        chapterView.setOnClickListener(this);
        versionView.setOnClickListener(this);
        subjectView.setOnClickListener(this);
    }

    @Override
    public void addSubject(ClassResourceService.SubjectBean t) {
        //课程列表
        subjectList.add(t);
        // setClassId changes the bean already stored in subjectList, and that same bean is then
        // sent as the request.
        mPresent.requestVersionlist(t.setClassId(getClassId()));
        subjectName = t.getSubjectName();
        subjectView.setText(subjectName);
        // The adapter is rebuilt over the same growing list on every call.
        subjectAdapter = new CommonAdapter<ClassResourceService.SubjectBean>(this, subjectList, R.layout.class_name_list_item) {
            @Override
            public void convertView(View v, int position, ClassResourceService.SubjectBean item) {
                TextView classNameView = CommonViewHolder.get(v, R.id.semester);
                classNameView.setText(item.getSubjectName());
            }
        };

    }

    @Override
    public void loadData() {
        String sNo = getSubjectNo();
        // Without a subject number only a toast is shown: no request is sent, the lists stay empty
        // and the adapters stay null.
        if (TextUtils.isEmpty(sNo)) {
            Toast("没有课目信息");
            return;
        }
        mPresent.requestSubjectlist(new ClassResourceService.SubjectBean().setSubjectNo(sNo));
    }

    @Override
    public void onClick(View v) {
        // Only a click whose view id matches one of these cases opens a popup; any other id does
        // nothing.
        switch (v.getId()) {
            case R.id.className:
                //科目列表
                showClassNameWindow();
                break;
            case R.id.classLevel:
                showChapterWindow();
                break;
            case R.id.classVersion:
                showVersionWindow();
                break;
        }
    }

    @Override
    public ClassResourcePresent providePresent() {
        return new ClassResourcePresent(this);
    }

    @Override
    public BaseRecyclerAdapter setAdapter(List datas) {
        // Builds the list adapter over the base class's mDatas, the list the refresh base fills.
        return new ChapterSelectAdapter(this, mDatas, R.layout.adapter_chapter_selected2_list_item);
    }

    @Override
    public void initParams(Bundle savedInstanceState) {
        // Attaches this view only after the base setup, which is what provides mPresent here.
        super.initParams(savedInstanceState);
        mPresent.attachView(this);
    }

    @Override
    public void onVersionsLoaded(BaseListResponse<ClassResourceService.SubjectBean> data) {
        // The list is replaced by a non-empty response. On null or empty the list, label, adapter
        // and chapter list keep their earlier state.
        if(data.list==null||data.list.size()==0)
        {
            return;
        }
        // The new list replaces the old one, and its first entry becomes the default version.
        versionList = data.list;
        ClassResourceService.SubjectBean bean = versionList.get(0);
        versionName = bean.getMaterialVersionName();
        versionView.setText(versionName);
        // setClassNo changes the first version bean in place, taking the class number from the
        // application's current class bean.
        mPresent.requestTeclist(bean.setClassNo(MyApplication.getInstance().getCurrentClassBean().getClassNo()));
        // Rebuilt so the version popup renders the new list and click positions match it.
        versionAdapter = new CommonAdapter<ClassResourceService.SubjectBean>(this, versionList, R.layout.class_name_list_item) {
            @Override
            public void convertView(View v, int position, ClassResourceService.SubjectBean item) {
                TextView classNameView = CommonViewHolder.get(v, R.id.semester);
                classNameView.setText(item.getMaterialVersionName());
            }
        };

    }

    @Override
    public void addData(BaseListResponse<ChapterSelectBean> data) {
        ((ChapterSelectAdapter)mAdapter).addAll(data.list);
    }

    @Override
    public void onMaterialsLoaded(BaseListResponse<ClassResourceService.SubjectBean> data) {
        // Unlike onVersionsLoaded, an empty response shows the error view; the earlier chapter
        // list, label, path and adapter are kept.
        if(data.list==null||data.list.size()==0)
        {
            showErrorView();
            return;
        }
        // The first material becomes the default: its name fills the label, the path is rebuilt,
        // its id is stored on the application object, and its chapters are requested.
        chapterList = data.list;
        ClassResourceService.SubjectBean bean = chapterList.get(0);
        chapterName = bean.getTecMaterialName();
        chapterView.setText(chapterName);
        chapterPath = subjectView.getText() + " > " + versionView.getText() + " > " + chapterView.getText();
        MyApplication.getInstance().setUserNo(bean.getTecMaterialId());
        //加载数据
        mPresent.requestSelectChapter(new ClassResourceService.ChapterRequestBean(bean.getTecMaterialId(), "c"));
        // Rebuilt so the chapter popup renders the new list.
        chapterAdapter = new CommonAdapter<ClassResourceService.SubjectBean>(this, chapterList, R.layout.class_name_list_item) {
            @Override
            public void convertView(View v, int position, ClassResourceService.SubjectBean item) {
                TextView classNameView = CommonViewHolder.get(v, R.id.semester);
                classNameView.setText(item.getTecMaterialName());
            }
        };

    }

    @Override
    public void onChaptersLoaded(BaseListResponse<ChapterBean> data) {
    }

    @Override
    public void onDataEmpty() {
        // Empty results switch the screen to the same error view used for an empty material list.
        showErrorView();
    }

    @Override
    public RefreshLayout getRefreshLayout() {
        return getContentViewBinding().refreshLayout;
    }

    @Override
    public MultipleStatusRecycleRecylerview getRecyclerView() {
        return getContentViewBinding().recyclerView;
    }
}
