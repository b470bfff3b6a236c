package com.zaltano.smartscool.k12_teacher.paper;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.dalrilor.bpen.model.PointData;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.widget.MultipleStatusRecycleRecylerview;
import com.widget.TabLinearLayout;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserInfo;
import com.zaltano.acc369common.ui.bbbPen.model.YSPointData;
import com.zaltano.acc369common.ui.bbbPen.view.DrawView;
import com.zaltano.acc369common.ui.paper.subPaper.BBPenPaperActivity;
import com.zaltano.acc369common.ui.paper.subPaper.PaperQuestionFragment;
import com.zaltano.framework.util.AspLog;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.view.CommomDialog;
import com.zaltano.framework.view.recyclerview.RecyclerViewDivider;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.adapter.ExamStudentAdapter;
import com.zaltano.smartscool.k12_teacher.entity.networks.ExamStudentBean;
import com.zaltano.smartscool.k12_teacher.entity.networks.ExamTaskDetial;
import com.zaltano.smartscool.k12_teacher.presenter.CorrectExamPresent;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class CorrectExamActivity extends BBPenPaperActivity implements CorrectExamPresent.QuestionView
{
    private ExamTaskDetial examTask;
    private String paperId;
    private ArrayList<ExamStudentBean.ListBean> studentList;
    private TextView studentNameView;
    private PopupWindow popup;
    private ExamStudentAdapter studentAdapter;
    private EditText editInput;
    private ExamTaskDetial.TeaSubAndClassListBean teaSubAndClass;
    private ArrayList<ExamStudentBean.ListBean> filteredStudents;
    private CommomDialog commonDialog;
    public ConcurrentSkipListMap<Long,CopyOnWriteArrayList<YSPointData>> pointDataMap = new ConcurrentSkipListMap<>();
    private String studentName;
    public CountDownTimer countDownTimer;
    private TextView countdownView;
    // Submitted students ("v") first; among them uncorrected ones ("n") first; otherwise by seat number
    public static class ExamStateComparator implements Comparator<ExamStudentBean.ListBean> {
        @Override
        public int compare(ExamStudentBean.ListBean stu1, ExamStudentBean.ListBean stu2) {
            // Both students have the same state. Seat order is a plain difference: seats 3 and 7
            // give 3 - 7 = -4, so seat 3 sorts first.
            if (stu1.state.equals(stu2.state)) {
                if ("v".equals(stu1.state)) {
                    if ("n".equals(stu1.getCorrectState())) {
                        if ("n".equals(stu2.getCorrectState())) {
                            return stu1.seatno - stu2.seatno;
                        } else {
                            return -1;
                        }
                    } else {
                        if ("n".equals(stu2.getCorrectState())) {
                            return 1;
                        } else {
                            return stu1.seatno - stu2.seatno;
                        }
                    }
                } else {
                    return stu1.seatno - stu2.seatno;
                }
            } else {
                // The states differ, so a "v" student always sorts ahead. A non-"v" stu1 is placed
                // after stu2.
                if (stu1.state.equals("v")) {
                    return -1;
                } else {
                    return 1;
                }
            }
        }
    }
    /**
     * Rebuilds the search popup on every call. Any popup still showing is dismissed first, so only
     * one is open at a time.
     */
    private void showSearchPopup() {
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
            popup = null;
        }
        View view = getLayoutInflater().inflate(R.layout.popup_window_search_student, null, false);
        // Focusable is true so the search EditText can take keyboard input. MATCH_PARENT in both
        // directions makes the popup cover the window.
        popup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popup.setFocusable(true);
        popup.setTouchable(true);
        popup.setOutsideTouchable(true);
        // PopupWindow needs a background drawable set before outside touches can dismiss it on
        // older Android releases.
        popup.setBackgroundDrawable(new BitmapDrawable());
        ImageView iv_back = view.findViewById(R.id.back);
        editInput = view.findViewById(R.id.search_text);
        RadioButton rb_yijiaojuan = view.findViewById(R.id.rbtn_ypg);
        rb_yijiaojuan.setText("已批阅");
        RadioButton qianzhuang = view.findViewById(R.id.rbtn_dpg);
        qianzhuang.setText("未批阅");
        RadioButton weijiaojuan = view.findViewById(R.id.rbtn_nofinish);
        weijiaojuan.setText("缺考");
        RadioGroup radioGroup = view.findViewById(R.id.radio_group);
        MultipleStatusRecycleRecylerview recyclerView = view.findViewById(R.id.list);
        TabLinearLayout tabLinearLayout = view.findViewById(R.id.tab);
        LinearLayout llClass = view.findViewById(R.id.ll_class);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the popup and the filtered list. The next opening then rebuilds
                // filteredStudents from the full studentList.
                getPopupWindow(CorrectExamActivity.this).dismiss();
                setPopupWindow(CorrectExamActivity.this, null);
                setFilteredStudents(CorrectExamActivity.this, null);
            }
        });

        tabLinearLayout.setOnTabClickListener(new TabLinearLayout.OnTabClickListener() {
            @Override
            public void onTabClick(int position, String data) {
                ExamTaskDetial.TeaSubAndClassListBean teaSubAndClassListBean = getTaskDetail(CorrectExamActivity.this).teaSubAndClassList.get(position);
                // This compares references, so tapping the already selected class does nothing.
                // Otherwise the scores and student info for the new class are reloaded.
                if (getTeaSubAndClassBean(CorrectExamActivity.this) == teaSubAndClassListBean){
                    return;
                }else {
                    setTeaSubAndClassBean(CorrectExamActivity.this, teaSubAndClassListBean);
                    getPresenter(CorrectExamActivity.this).selectExamScoreList(CorrectExamActivity.this, new CorrectExamPresent.SelectExamScoreList(getDataId(CorrectExamActivity.this), getTeaSubAndClassBean(CorrectExamActivity.this).classId, getTeaSubAndClassBean(CorrectExamActivity.this).subjectId));
                    getPresenter(CorrectExamActivity.this).selectTmatrixClassStudentInfo(CorrectExamActivity.this, getTeaSubAndClassBean(CorrectExamActivity.this).classId);
                }
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Tabs are built only when the task lists classes. The tab whose classId matches the
        // current class is preselected, or index 0 if none matches.
        if(examTask!=null && !CollectionUtil.isEmpty(examTask.teaSubAndClassList)) {
            //根据可查看该试卷的班级,创建 tab 项
            llClass.setVisibility(View.VISIBLE);
            String[] classNames = new String[examTask.teaSubAndClassList.size()];
            int defaultSelect = 0;
            for (int i = 0; i < examTask.teaSubAndClassList.size() ; i++) {
                ExamTaskDetial.TeaSubAndClassListBean teaSubAndClass = examTask.teaSubAndClassList.get(i);
                classNames[i] = teaSubAndClass.name;
                if (this.teaSubAndClass != null && this.teaSubAndClass.classId.equals(teaSubAndClass.classId)){
                    defaultSelect = i;
                }
            }
            tabLinearLayout.setEllipsis(false);
            tabLinearLayout.setTitles(classNames).setShowDivider(false).build();
            tabLinearLayout.setSelect(defaultSelect);
        }else{
            llClass.setVisibility(View.GONE);
        }
        llClass.setVisibility(View.GONE);
        // The filtered list survives between openings, so a previous filter stays visible. It is
        // seeded from the full list only when null, and studentList must be non-null here.
        if (null == filteredStudents) {
            filteredStudents = new ArrayList<>();
            filteredStudents.addAll(studentList);
        }
        sortStudents(studentList);
        // The adapter holds this same filteredStudents instance. Later filtering must change its
        // contents in place rather than replace it.
        studentAdapter =  new ExamStudentAdapter(mContext, filteredStudents, R.layout.serch_exam_correct_item , new ExamStudentAdapter.OnExamStudentClickListener() {
                    @Override
                    public void onExamStudentClick(ExamStudentBean.ListBean bean) {
                        // An empty pointDataMap means no pen strokes were captured. In that case
                        // the user is asked only if answers changed since the last submit.
                        if(CollectionUtil.isEmpty(pointDataMap)){
                            if (hasAnswerChanged(CorrectExamActivity.this)) {
                                commonDialog = new CommomDialog(getActivityForPage(CorrectExamActivity.this), R.style.dialog, R.drawable.icon_no_answer, "存在未提交的批阅数据，请确认是否需要切换到学生："+bean.name+ "？", new CommomDialog.OnCloseListener() {
                                    @Override
                                    public void onClick(Dialog dialog, boolean confirm) {
                                        // Switching happens only when confirm is false. The labels
                                        // below put "switch" on the negative button to match this.
                                        if (!confirm){
                                            switchToStudent(CorrectExamActivity.this, bean);
                                        }
                                        if (getPaperContentLayout2(CorrectExamActivity.this) != null) {
                                            getPaperLayout2(CorrectExamActivity.this).setVisibility(View.GONE);
                                        }
                                        dialog.dismiss();
                                    }
                                });
                                // Positive reads cancel and negative reads switch, matching the
                                // listener above. The same prompt is also spoken aloud.
                                commonDialog.setPositiveButton("取消").setNegativeButton("切换").setTitle("温馨提示").show();
                                speak("存在未提交的批阅数据，请确认是否需要切换到学生"+ bean.name);
                            } else {
                                switchToStudent(CorrectExamActivity.this, bean);
                            }
                        }else {
                            // Pen strokes exist from here on. With drawing enabled, the user is
                            // asked to confirm only while the upload flag is set.
                            if (isDrawEnabled(CorrectExamActivity.this)){
                                if (isUploadingStatic(CorrectExamActivity.this)){
                                    commonDialog = new CommomDialog(activityForFrame(CorrectExamActivity.this), R.style.dialog, R.drawable.icon_no_answer, "存在未提交的批阅数据，请确认是否需要切换到学生："+bean.name+ "？", new CommomDialog.OnCloseListener() {
                                        @Override
                                        public void onClick(Dialog dialog, boolean confirm) {
                                            if (!confirm){
                                                switchToStudent(CorrectExamActivity.this, bean);
                                            }
                                            if (getPaperLayoutForIndex(CorrectExamActivity.this) != null) {
                                                getPaperLayoutForJump(CorrectExamActivity.this).setVisibility(View.GONE);
                                            }
                                            dialog.dismiss();
                                        }
                                    });
                                    commonDialog.setPositiveButton("取消").setNegativeButton("切换").setTitle("温馨提示").show();
                                    speak("存在未提交的批阅数据，请确认是否需要切换到学生"+ bean.name);
                                }else {
                                    switchToStudent(CorrectExamActivity.this, bean);
                                    speak("切换到学生："+ bean.name);
                                    // Sets the upload flag after a direct switch, so the next
                                    // switch with pen data shows the confirmation dialog.
                                    setUploading(CorrectExamActivity.this, true);
                                }
                            }else {
                                // Drawing is disabled but strokes exist. The user is asked whether
                                // to submit the current student's review before leaving.
                                commonDialog = new CommomDialog(activityForKey(CorrectExamActivity.this), R.style.dialog, R.drawable.icon_no_answer, getStudentName(CorrectExamActivity.this)+"的批阅尚未提交，是否需要提交?", new CommomDialog.OnCloseListener() {
                                    @Override
                                    public void onClick(Dialog dialog, boolean confirm) {
                                        if (!confirm){
                                            handleStudentSwitch(CorrectExamActivity.this, studentUserId);
                                        }
                                        if (getPaperLayoutForMark(CorrectExamActivity.this) != null) {
                                            getPaperLayoutForNote(CorrectExamActivity.this).setVisibility(View.GONE);
                                        }
                                        dialog.dismiss();
                                        // Unlike the other dialogs, this one also closes the
                                        // search popup.
                                        getPopupWindow(CorrectExamActivity.this).dismiss();
                                    }
                                });
                                commonDialog.setPositiveButton("取消").setNegativeButton("提交").setTitle("温馨提示").show();
                                speak(String.format("%s的批阅尚未提交", getStudentName(CorrectExamActivity.this)));
                            }
                        }
                    }
                });
        recyclerView.addItemDecoration(new RecyclerViewDivider(CorrectExamActivity.this));
        recyclerView.setAdapter(studentAdapter);

        //学生搜索监听
        editInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Filters from the full list on every edit. filteredStudents is cleared and
                // refilled so the adapter keeps its reference.
                ArrayList<ExamStudentBean.ListBean> data = filterStudentList(CorrectExamActivity.this, getStudentList(CorrectExamActivity.this),editable.toString());
                getFilteredStudents(CorrectExamActivity.this).clear();
                getFilteredStudents(CorrectExamActivity.this).addAll(data);
                refreshStudents(CorrectExamActivity.this, getStudentList(CorrectExamActivity.this));
                getStudentAdapter(CorrectExamActivity.this).notifyDataSetChanged();
            }
        });

        //学生状态筛选
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Clears the list, then refills it for the chosen tab. Page index is 0 for all, 1
                // for reviewed, 2 for pending and 3 for absent.
                getFilteredStudents(CorrectExamActivity.this).clear();
                switch (i) {
                    case R.id.rbtn_qb://全部
                        setPageIndex(CorrectExamActivity.this, 0);
                        // Whenever the search box holds non-blank text, the search result is used
                        // as is on every tab. The state filter below applies only when the box is
                        // blank.
                        if (!TextUtils.isEmpty(getSearchEditText(CorrectExamActivity.this).getText().toString().trim())){
                            getFilteredStudents(CorrectExamActivity.this).addAll(filterStudentList(CorrectExamActivity.this, getStudentList(CorrectExamActivity.this),getSearchEditText(CorrectExamActivity.this).getText().toString().trim()));
                        }else {
                            getFilteredStudents(CorrectExamActivity.this).addAll(getStudentList(CorrectExamActivity.this));
                        }
                        break;
                    case R.id.rbtn_ypg://已批阅
                        setPageIndex(CorrectExamActivity.this, 1);
                        if (!TextUtils.isEmpty(getSearchEditText(CorrectExamActivity.this).getText().toString().trim())){
                            getFilteredStudents(CorrectExamActivity.this).addAll(filterStudentList(CorrectExamActivity.this, getStudentList(CorrectExamActivity.this),getSearchEditText(CorrectExamActivity.this).getText().toString().trim()));
                        }else {
                            ArrayList<ExamStudentBean.ListBean> tempList = new ArrayList<>();
                            if(!CollectionUtil.isEmpty(getStudentList(CorrectExamActivity.this))){
                                for (ExamStudentBean.ListBean bean : (ArrayList<ExamStudentBean.ListBean>) getStudentList(CorrectExamActivity.this)) {
                                    // Reviewed means correctState "f", whatever the submit state.
                                    if(!TextUtils.isEmpty(bean.correctState) && "f".equals(bean.correctState)){
                                        tempList.add(bean);
                                    }
                                }
                            }
                            getFilteredStudents(CorrectExamActivity.this).addAll(tempList);
                        }
                        break;
                    case R.id.rbtn_dpg://待批阅
                        setPageIndex(CorrectExamActivity.this, 2);
                        if (!TextUtils.isEmpty(getSearchEditText(CorrectExamActivity.this).getText().toString().trim())){
                            getFilteredStudents(CorrectExamActivity.this).addAll(filterStudentList(CorrectExamActivity.this, getStudentList(CorrectExamActivity.this),getSearchEditText(CorrectExamActivity.this).getText().toString().trim()));
                        }else {
                            ArrayList<ExamStudentBean.ListBean> tempList = new ArrayList<>();
                            if(!CollectionUtil.isEmpty(getStudentList(CorrectExamActivity.this))){
                                for (ExamStudentBean.ListBean bean : (ArrayList<ExamStudentBean.ListBean>) getStudentList(CorrectExamActivity.this)) {
                                    // Pending needs both a submitted paper ("v") and correctState
                                    // "n".
                                    if(!TextUtils.isEmpty(bean.correctState)&& "n".equals(bean.correctState) && "v".equals(bean.state)){
                                        tempList.add(bean);
                                    }
                                }
                                getFilteredStudents(CorrectExamActivity.this).addAll(tempList);
                            }
                        }
                        break;
                    case R.id.rbtn_nofinish://缺考
                        setPageIndex(CorrectExamActivity.this, 3);
                        if (!TextUtils.isEmpty(getSearchEditText(CorrectExamActivity.this).getText().toString().trim())){
                            getFilteredStudents(CorrectExamActivity.this).addAll(filterStudentList(CorrectExamActivity.this, getStudentList(CorrectExamActivity.this),getSearchEditText(CorrectExamActivity.this).getText().toString().trim()));
                        }else{
                            ArrayList<ExamStudentBean.ListBean> tempList = new ArrayList<>();
                            if(!CollectionUtil.isEmpty(getStudentList(CorrectExamActivity.this))){
                                for (ExamStudentBean.ListBean bean : (ArrayList<ExamStudentBean.ListBean>) getStudentList(CorrectExamActivity.this)) {
                                    // Absent means state "m".
                                    if(!TextUtils.isEmpty(bean.state) && "m".equals(bean.state) ){
                                        tempList.add(bean);
                                    }
                                }
                            }
                            getFilteredStudents(CorrectExamActivity.this).addAll(tempList);
                        }
                        break;
                }
                // Every tab result is reordered with ExamStateComparator before the list
                // refreshes.
                Collections.sort(getFilteredStudents(CorrectExamActivity.this), new ExamStateComparator());
                getStudentAdapter(CorrectExamActivity.this).notifyDataSetChanged();
            }
        });
        // Shown centered in the window that studentNameView belongs to, so that view must be
        // attached.
        popup.showAtLocation(studentNameView, Gravity.CENTER, 0,0);
    }
    public static boolean setStart(CorrectExamActivity activity, boolean start) {
        activity.start = start;
        return start;
    }
    public static EditText getSearchEditText(CorrectExamActivity activity) {
        return activity.editInput;
    }
    public static PaperQuestionFragment jumpToQuestion(CorrectExamActivity activity, String target) {
        return activity.jumpToTargetQuestion(target);
    }
    /**
     * Pen points are grouped per page id. The map keeps pages in ascending id order, and each
     * page's list is created on its first point.
     */
    private void addPointData(PointData pt,String eventId){
        if (pointDataMap.get(pt.getPage_id())==null){
            pointDataMap.put(pt.getPage_id(),new CopyOnWriteArrayList<YSPointData>());
        }
        // Every stored point gets 0L as its first argument, along with the event id.
        YSPointData ysPointData = new YSPointData(0L ,pt,eventId);
        pointDataMap.get(pt.getPage_id()).add(ysPointData);
        // Any incoming pen point closes an open dialog, so writing on paper also dismisses a
        // pending switch or submit prompt.
        if (commonDialog!=null && commonDialog.isShowing()){
            commonDialog.dismiss();
        }
    }
    public static long setInit(CorrectExamActivity activity, long init) {
        activity.init = init;
        return init;
    }
    public static Activity getContextActivity(CorrectExamActivity activity) {
        return activity.mContext;
    }
    public static DrawView getDrawView(CorrectExamActivity activity) {
        return activity.drawView;
    }
    /**
     * Stored layout is paperId to (studentName to (page id to points)). The paper's entry is
     * replaced by a map holding only the current student, so each save keeps one student per
     * paper.
     */
    private void saveCorrectDots(){
        String correctDotStr = SharedPrefsUserInfo.getInstance().getCorrectDot();
        Type type = new TypeToken<HashMap<String, HashMap<String, ConcurrentSkipListMap<Long,CopyOnWriteArrayList<YSPointData>>>>>(){}.getType();
        HashMap<String, HashMap<String, ConcurrentSkipListMap<Long,CopyOnWriteArrayList<YSPointData>>>> allCorrectDot = new Gson().fromJson(correctDotStr, type);
        // When nothing usable was stored, start from a new map.
        if(CollectionUtil.isEmpty(allCorrectDot)){
            allCorrectDot = new HashMap<>();
        }
        HashMap<String, ConcurrentSkipListMap<Long,CopyOnWriteArrayList<YSPointData>>> studentPoints = new HashMap<>();
        studentPoints.put(studentName,pointDataMap);
        allCorrectDot.put(paperId,studentPoints);
        String json = new Gson().toJson(allCorrectDot);
        // The save result is only logged, and a failure is not retried.
        if(SharedPrefsUserInfo.getInstance().saveCorrectedDot(json)){
            AspLog.e("TAGGG","笔迹点保存成功");
        }else {
            AspLog.e("TAGGG","笔迹点保存失败");
        }
    }
    public static long getNow(CorrectExamActivity activity) {
        return activity.now;
    }
    public static LinearLayout getPaperContentLayout(CorrectExamActivity activity) {
        return activity.mLlPaperContent;
    }
    public static Activity getHostActivity(CorrectExamActivity activity) {
        return activity.mContext;
    }
}
