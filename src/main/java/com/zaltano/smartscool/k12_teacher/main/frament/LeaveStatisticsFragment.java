/*
 * Lists per-user leave statistics in a refreshable, paged list and lets the teacher filter, sort
 * and search it. The first loadData fetches the filter conditions through the presenter, and
 * onStatConditionsLoaded stores them and picks the default year and term. Later calls to loadData
 * build a LeaveOaStatRequest from the current filter fields (yearId, termId, leaveType, gradeId,
 * subjectId, userName) and send it through the presenter. The filter popup, the search box and the
 * column headers all change those fields, or reorder mDatas in place, and then either reload from
 * page 1 or just notify the adapter. showFilterPopup needs conditionData, so every caller checks
 * it first.
 */
package com.zaltano.smartscool.k12_teacher.main.frament;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.base.PullToRefreshFragment;
import com.response.BaseListResponse;
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.util.LogUtil;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.adapter.LeaveStatAdapter;
import com.zaltano.smartscool.k12_teacher.adapter.SelectableStringAdapter;
import com.zaltano.smartscool.k12_teacher.entity.pinyin.CharacterParser;
import com.zaltano.smartscool.k12_teacher.entity.pinyin.PinyinDownComparator;
import com.zaltano.smartscool.k12_teacher.entity.pinyin.PinyinUpComparator;
import com.zaltano.smartscool.k12_teacher.entity.response.LeaveOaStatResponse;
import com.zaltano.smartscool.k12_teacher.entity.response.StatConditionRespon;
import com.zaltano.smartscool.k12_teacher.presenter.LeaveStatisticsPresenter;
import com.zaltano.smartscool.k12_teacher.work.UserLeaveListActivity;

import app.databinding.LeaveStatisticsBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The type arguments are the presenter, the list response wrapper, the row bean shown by the
 * adapter and the generated view binding; the base class supplies mDatas, mPage, mAdapter and
 * mPresent.
 */
public class LeaveStatisticsFragment extends PullToRefreshFragment<LeaveStatisticsPresenter, BaseListResponse<LeaveOaStatResponse.DataBean>,
        LeaveOaStatResponse.DataBean, LeaveStatisticsBinding> implements View.OnClickListener {

    /**
     * Sort column codes; sortDatas switches on these constants, and onClick picks one per header
     * view.
     */
    private final int sortTypeName = 1;
    private final int sortTypeLeaveTime = 2;
    private final int sortTypeLeaveCount = 3;
    private final int sortTypeNotReportCount = 4;

    /**
     * Direction codes for sortDatas; any value other than sortDescending sorts ascending.
     */
    private final int sortAscending = 1;
    private final int sortDescending = 2;

    /**
     * Null until the conditions request succeeds; loadData uses it to tell whether the conditions
     * or the statistics should be fetched.
     */
    private StatConditionRespon conditionData;

    /**
     * Popup modes; showFilterPopup switches on the literal values 0 to 4, so changing a number
     * here also means changing its case labels.
     */
    private final int termFilterType = 1;
    private final int leaveTypeFilterType = 2;
    private final int gradeFilterType = 3;
    private final int subjectFilterType = 4;
    private final int defaultFilterType = 0;
    /**
     * Chosen by onClick just before showFilterPopup; in the default (all filters) mode item taps
     * only record the choice and the submit button reloads, while in a single-filter mode a tap
     * reloads at once.
     */
    private int filterType = defaultFilterType;
    private PopupWindow filterPopup;

    private int popupHeight;
    private int popupWidth;

    /**
     * Current filter values. An empty string comes from the prepended "all" entries and is sent as
     * null by loadData.
     */
    private String yearId;
    private String termId;
    private String leaveType;
    private String gradeId;
    private String subjectId;
    /**
     * Only set while a search request is being built in setupSearch, and cleared again right
     * after.
     */
    private String userName;

    private LeaveOaStatResponse statResponse;
    /**
     * Request code passed to startActivityForResult when a row is opened.
     */
    private int requestCode = 8;


    @Override
    public LeaveStatisticsPresenter providePresent() {
        return new LeaveStatisticsPresenter(mActivity, this);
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
        // Registers this fragment as the presenter's view, so the presenter can call back methods
        // such as onStatConditionsLoaded.
        mPresent.attachView(this);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Enables paging; the base class advances mPage and calls loadData for further pages,
        // which is why filter changes reset mPage to 1.
        setCanLoadMore(true);
        getContentViewBinding().dateLayout.setOnClickListener(this);
        getContentViewBinding().filterIcon.setOnClickListener(this);
        getContentViewBinding().classLayout.setOnClickListener(this);
        getContentViewBinding().statsLayout.setOnClickListener(this);
        getContentViewBinding().monthLayout.setOnClickListener(this);
        getContentViewBinding().subjectLayout.setOnClickListener(this);
        getContentViewBinding().rateText.setOnClickListener(this);
        getContentViewBinding().approvedText.setOnClickListener(this);
        getContentViewBinding().leaveText.setOnClickListener(this);
        getContentViewBinding().averageText.setOnClickListener(this);
    }

    @Override
    public void loadData() {
        // First call: load the filter conditions instead; onStatConditionsLoaded then fills the
        // default year and term and calls back here, this time taking the else branch.
        if (conditionData == null) {
            mPresent.getStatConditions();
        } else {
            // New data arrives in server order, so any sort arrow from a local sort would be
            // stale.
            resetSortArrowsState();
            LeaveStatisticsPresenter.LeaveOaStatRequest request = new LeaveStatisticsPresenter.LeaveOaStatRequest();
            // Empty strings become null, so the "all" entries (which carry an empty id) and unset
            // fields are sent as null rather than as "".
            request.termId = TextUtils.isEmpty(termId) ? null : termId;
            request.yearId = TextUtils.isEmpty(yearId) ? null : yearId;
            request.leaveType = TextUtils.isEmpty(leaveType) ? null : leaveType;
            request.subjectId = TextUtils.isEmpty(subjectId) ? null : subjectId;
            request.gradeId = TextUtils.isEmpty(gradeId) ? null : gradeId;
            request.userName = TextUtils.isEmpty(userName) ? null : userName;
            mPresent.getLeaveOaStat(request);

        }
    }

    /**
     * Receives the conditions, sets the default year and term from the response's current year and
     * term, then reloads; no other filter is preset, so they stay at "all".
     */
    public void onStatConditionsLoaded(StatConditionRespon data) {
        this.conditionData = data;
        StatConditionRespon.DataBean.YearBean year = data.getData().getYear();
        StatConditionRespon.DataBean.TermBean term = conditionData.getData().getTerm();
        this.yearId = year.getYearId();
        this.termId = term.getTermId();
        loadData();
    }

    @Override
    public BaseRecyclerAdapter setAdapter(List<LeaveOaStatResponse.DataBean> mDatas) {
        // Each row opens the user's leave list, passing the whole bean as an extra plus the user
        // name separately.
        return new LeaveStatAdapter(mActivity, mDatas, R.layout.leave_statistics_item, new LeaveStatAdapter.OnStatItemClickListener() {
            @Override
            public void onItemClick(int pos, LeaveOaStatResponse.DataBean data) {
                LogUtil.e("点击++++++");
                Intent intent = new Intent(mActivity, UserLeaveListActivity.class);
                intent.putExtra("data", data);
                intent.putExtra("userName", data.getUserName());
                // Started with requestCode; any result comes back through the fragment's
                // onActivityResult.
                startActivityForResult(intent, requestCode);
            }
        });
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_leavestatistics_layout;
    }

    @Override
    public int getTopbarViewId() {
        return 0;
    }

    @Override
    public void setItemDecoration() {

    }


    //清除筛选项的选中状态
    private void resetFilterSelection() {
        // Clears the highlight on the four filter headers; called before highlighting a new one
        // and when the popup is dismissed.
        getContentViewBinding().classLayout.setSelected(false);
        getContentViewBinding().statsLayout.setSelected(false);
        getContentViewBinding().monthLayout.setSelected(false);
        getContentViewBinding().subjectLayout.setSelected(false);

    }

    private void resetSortArrowsState() {
        // Resets all four sort headers to the neutral arrow and clears their selected state. Their
        // activated state is left alone, so each header keeps its own ascending or descending
        // toggle between clicks.
        Drawable rightDrawable = getResources().getDrawable(R.drawable.icon_arrow_normal);
        // Compound drawables need bounds when set with setCompoundDrawables; the intrinsic minimum
        // size is used.
        rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
        getContentViewBinding().rateText.setCompoundDrawables(null, null, rightDrawable, null);
        getContentViewBinding().approvedText.setCompoundDrawables(null, null, rightDrawable, null);
        getContentViewBinding().leaveText.setCompoundDrawables(null, null, rightDrawable, null);
        getContentViewBinding().averageText.setCompoundDrawables(null, null, rightDrawable, null);
        getContentViewBinding().rateText.setSelected(false);
        getContentViewBinding().approvedText.setSelected(false);
        getContentViewBinding().leaveText.setSelected(false);
        getContentViewBinding().averageText.setSelected(false);
    }

    private void showFilterPopup() {
        // Only one popup is kept: a showing popup is closed and dropped before a new one is built.
        if (filterPopup != null && filterPopup.isShowing()) {
            filterPopup.dismiss();
            filterPopup = null;
        }
        View mSelectClassView = LayoutInflater.from(getActivity()).inflate(R.layout.select_popwindow_layout, null);
        // The content fills its window; the height is trimmed later in showAsDropDown on newer
        // platforms so the popup ends at the screen bottom below the anchor.
        filterPopup = new PopupWindow(mSelectClassView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        filterPopup.setFocusable(true);
        filterPopup.setTouchable(true);
        filterPopup.setOutsideTouchable(true);
        // A non-null background is what lets the window react to outside touches and back presses
        // on older platform versions.
        filterPopup.setBackgroundDrawable(new BitmapDrawable());
        filterPopup.setAnimationStyle(R.style.choose_class_anim);
        TextView mSubmitBtn = mSelectClassView.findViewById(R.id.submit);
        LinearLayout mTopRootLayout = mSelectClassView.findViewById(R.id.pop_root);
        // measure(0, 0) passes unspecified specs, so popupHeight and popupWidth are the content's
        // natural size.
        mSelectClassView.measure(0, 0);
        popupHeight = mSelectClassView.getMeasuredHeight();
        popupWidth = mSelectClassView.getMeasuredWidth();
        //只有全部筛选需要确定按钮
        if (filterType != defaultFilterType) {
            mSubmitBtn.setVisibility(View.GONE);
        } else {
            mSubmitBtn.setVisibility(View.VISIBLE);
        }

        // Tapping the dimmed root area outside the filter panels closes the popup.
        mTopRootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtil.e("关闭=+++++++++");
                filterPopup.dismiss();
            }
        });
        filterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Any dismissal (root tap, outside touch, item tap, submit) clears the header
                // highlight and drops the reference, so later delayed dismiss runnables see null
                // and do nothing.
                if (filterPopup != null) {

                    resetFilterSelection();
                    filterPopup = null;
                }

            }
        });

        //全部筛选条件view 年级view 班级view 科目view  Linearlayout
        LinearLayout llTerm = mSelectClassView.findViewById(R.id.ll_term);
        LinearLayout llType = mSelectClassView.findViewById(R.id.ll_leave_type);
        LinearLayout llGrade = mSelectClassView.findViewById(R.id.ll_grad);
        LinearLayout llSubject = mSelectClassView.findViewById(R.id.ll_groud);

        //每一个对应的linearlayout下面recyclerview
        RecyclerView recyclerViewTerm = mSelectClassView.findViewById(R.id.recycler_term);
        RecyclerView recyclerViewType = mSelectClassView.findViewById(R.id.recycler_leave_type);
        RecyclerView recyclerViewGrade = mSelectClassView.findViewById(R.id.recycler_grad);
        RecyclerView recyclerViewSubject = mSelectClassView.findViewById(R.id.recycler_groud);

        recyclerViewTerm.setNestedScrollingEnabled(false);
        recyclerViewType.setNestedScrollingEnabled(false);
        recyclerViewGrade.setNestedScrollingEnabled(false);
        recyclerViewSubject.setNestedScrollingEnabled(false);

        // Copies of the server lists are used, so prepending the "all" entries below doesn't
        // change conditionData between popups.
        List<StatConditionRespon.DataBean.TermListBean> termList = new ArrayList<>();
        termList.addAll(conditionData.getData().getTermList());

        List<StatConditionRespon.DataBean.GradeListBean> gradeList = new ArrayList<>();
        gradeList.addAll(conditionData.getData().getGradeList());

        //全部的leaverType  作为新的数据要添加
        List<StatConditionRespon.DataBean.LeaveTypeListBean> leaveTypeList = new ArrayList<>();
        leaveTypeList.addAll(conditionData.getData().getLeaveTypeList());

        List<StatConditionRespon.DataBean.SubjectListBean> subjectList = new ArrayList<>();
        subjectList.addAll(conditionData.getData().getSubjectList());

        StatConditionRespon.DataBean.TermBean term = conditionData.getData().getTerm();
        StatConditionRespon.DataBean.YearBean year = conditionData.getData().getYear();

        // Index 0 of each list except terms is an "all" entry with an empty id or value; choosing
        // it clears that filter (sent as null by loadData). Terms have no such entry, so a term is
        // always chosen.
        leaveTypeList.add(0, new StatConditionRespon.DataBean.LeaveTypeListBean("全部类型", "", ""));
        gradeList.add(0, new StatConditionRespon.DataBean.GradeListBean("全部年级", ""));
        subjectList.add(0, new StatConditionRespon.DataBean.SubjectListBean("全部科目", ""));

        // Rows needed for a two-per-row layout, rounded up. Example: 5 leave types gives 2, then 3
        // because 2*2 < 5, then the minimum of 4. The minimum applies only when the count is odd:
        // 6 items stay at 3 rows, and 3 terms give 2.
        int rowTerm = termList.size() / 2;
        int rowLeaveType = leaveTypeList.size() / 2;
        int rowGrade = gradeList.size() / 2;
        int rowSubject = subjectList.size() / 2;

        //动态设置item的行数，学期最少2行，其余最少4行
        if (rowTerm * 2 < termList.size()) {
            rowTerm++;
            if (rowTerm < 2) rowTerm = 2;
        }
        if (rowLeaveType * 2 < leaveTypeList.size()) {
            rowLeaveType++;
            if (rowLeaveType < 4) rowLeaveType = 4;
        }
        if (rowGrade * 2 < gradeList.size()) {
            rowGrade++;
            if (rowGrade < 4) rowGrade = 4;
        }
        if (rowSubject * 2 < subjectList.size()) {
            rowSubject++;
            if (rowSubject < 4) rowSubject = 4;
        }

        //这里生成string类型的list 为了给adapter
        List<String> termListStr = new ArrayList<>();
        List<String> gradeListStr = new ArrayList<>();
        List<String> leavetypListStr = new ArrayList<>();
        List<String> subjectListStr = new ArrayList<>();

        // Each index defaults to 0, meaning the first entry (the "all" entry for grade, type and
        // subject) is highlighted when the current value is unset or not found.
        int selectedTerm = 0;
        int selectedGrade = 0;
        int selectedType = 0;
        int selectedSubject = 0;

        // Builds the labels shown by each adapter and finds the index of the current choice; if
        // several entries match, the last one wins.
        for (int i = 0; i < termList.size(); i++) {
            StatConditionRespon.DataBean.TermListBean termListBean = termList.get(i);
            termListStr.add(termListBean.getName());
            // A term matches only when both its year id and term id equal the current ones.
            if (!TextUtils.isEmpty(yearId) && !TextUtils.isEmpty(termId) && termListBean.getYearId().equals(yearId) && termListBean.getTermId().equals(termId)) {
                selectedTerm = i;
            }
        }
        for (int i = 0; i < gradeList.size(); i++) {
            StatConditionRespon.DataBean.GradeListBean gradeListBean = gradeList.get(i);
            gradeListStr.add(gradeListBean.getName());
            // An unset grade skips matching, which keeps index 0 (the "all" entry, whose id is
            // empty).
            if (!TextUtils.isEmpty(gradeId)) {
                if (gradeListBean.getGradeId().equals(gradeId)) {
                    selectedGrade = i;
                }

            }
        }
        for (int i = 0; i < leaveTypeList.size(); i++) {

            StatConditionRespon.DataBean.LeaveTypeListBean leaveTypeListBean = leaveTypeList.get(i);
            leavetypListStr.add(leaveTypeListBean.getName());
            if (!TextUtils.isEmpty(leaveType)) {
                if (leaveTypeListBean.getValue().equals(leaveType)) {
                    selectedType = i;
                }
            }

        }
        for (int i = 0; i < subjectList.size(); i++) {
            StatConditionRespon.DataBean.SubjectListBean subjectListBean = subjectList.get(i);
            subjectListStr.add(subjectListBean.getName());
            if (!TextUtils.isEmpty(subjectId)) {
                // The comparison is called on subjectId, which is known to be non-empty here, so a
                // null subject id in the list can't be dereferenced.
                if (subjectId.equals(subjectListBean.getSubjectId())) {
                    selectedSubject = i;
                }
            }

        }
        //学期
        SelectableStringAdapter adapterTerm = new SelectableStringAdapter(mActivity, selectedTerm, termListStr, R.layout.select_button_item, new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int posisiton, Object data) {
                LogUtil.e("选中" + posisiton + "  " + data);
                // The position indexes termList, which is in the same order as termListStr shown
                // by the adapter.
                StatConditionRespon.DataBean.TermListBean termListBean = termList.get(posisiton);
                yearId = termListBean.getYearId();
                termId = termListBean.getTermId();
                //单项筛选时选中后直接刷新数据
                if (filterType != defaultFilterType) {
                    // In single-filter mode a term without both ids is ignored and the popup stays
                    // open.
                    if (TextUtils.isEmpty(yearId) || TextUtils.isEmpty(termId)) {
                        return;
                    }
                    // A filter change restarts paging: the old rows are dropped and page 1 is
                    // requested with the new fields.
                    mDatas.clear();
                    mPage = 1;
                    loadData();

                    // The close is posted 100 ms later on the current thread's looper; the null
                    // check covers a popup already dismissed in the meantime.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (filterPopup != null) filterPopup.dismiss();
                        }
                    }, 100);
                }

            }
        });
        //年级 全部
        SelectableStringAdapter adapterGrade = new SelectableStringAdapter(mActivity, selectedGrade, gradeListStr, R.layout.select_button_item, new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int posisiton, Object data) {
                LogUtil.e("选中" + posisiton + "  " + data);
                // Besides the filter field, the grade header text shows the chosen grade, or its
                // default label for the "all" entry at index 0.
                StatConditionRespon.DataBean.GradeListBean gradeListBean = gradeList.get(posisiton);
                gradeId = gradeListBean.getGradeId();
                if (posisiton == 0) {
                    getContentViewBinding().totalText.setText("年级");
                } else {
                    getContentViewBinding().totalText.setText(gradeListBean.getName());
                }
                //单项筛选时选中后直接刷新数据
                if (filterType != defaultFilterType) {
                    // Unlike the term list, the popup closes even when no reload happens because
                    // the year or term is missing.
                    if (!TextUtils.isEmpty(yearId) && !TextUtils.isEmpty(termId)) {
                        mDatas.clear();
                        mPage = 1;
                        loadData();
                    }

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (filterPopup != null) filterPopup.dismiss();
                        }
                    }, 100);
                }

            }
        });
        //请假类型 全部
        SelectableStringAdapter adapterLeaveType = new SelectableStringAdapter(mActivity, selectedType, leavetypListStr, R.layout.select_button_item, new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int posisiton, Object data) {
                LogUtil.e("选中" + posisiton + "  " + data);
                // Stores the type's value field, not its name; the header shows the name, or its
                // default label for index 0.
                StatConditionRespon.DataBean.LeaveTypeListBean leaveTypeListBean = leaveTypeList.get(posisiton);
                leaveType = leaveTypeListBean.getValue();
                if (posisiton == 0) {
                    getContentViewBinding().rejectedText.setText("请假类型");
                } else {
                    getContentViewBinding().rejectedText.setText(leaveTypeListBean.getName());
                }
                //单项筛选时选中后直接刷新数据
                if (filterType != defaultFilterType) {
                    if (!TextUtils.isEmpty(yearId) && !TextUtils.isEmpty(termId)) {
                        mDatas.clear();
                        mPage = 1;
                        loadData();
                    }

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (filterPopup != null) filterPopup.dismiss();
                        }
                    }, 100);
                }

            }
        });
        //科目 全部
        SelectableStringAdapter adapterSubject = new SelectableStringAdapter(mActivity, selectedSubject, subjectListStr, R.layout.select_button_item, new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int posisiton, Object data) {
                LogUtil.e("选中" + posisiton + "  " + data);
                // Stores the subject id and updates the subject header; the reload and close
                // follow the same rules as grade and type.
                StatConditionRespon.DataBean.SubjectListBean subjectListBean = subjectList.get(posisiton);
                subjectId = subjectListBean.getSubjectId();

                if (posisiton == 0) {
                    getContentViewBinding().titleText.setText("科目");
                } else {
                    getContentViewBinding().titleText.setText(subjectListBean.getName());
                }
                //单项筛选时选中后直接刷新数据
                if (filterType != defaultFilterType) {
                    if (!TextUtils.isEmpty(yearId) && !TextUtils.isEmpty(termId)) {
                        mDatas.clear();
                        mPage = 1;
                        loadData();
                    }

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (filterPopup != null) filterPopup.dismiss();
                        }
                    }, 100);
                }

            }
        });


        //根据过滤项类型显示
        switch (filterType) {
            // Combined mode: all four panels are shown and filled; terms use a two-column grid,
            // the others four columns.
            case 0: {//如果是显示全部那么就全部显示
                llTerm.setVisibility(View.VISIBLE);
                llType.setVisibility(View.VISIBLE);
                llGrade.setVisibility(View.VISIBLE);
                llSubject.setVisibility(View.VISIBLE);

                //这里都需要设置的原因是 全部的时候有4个recycleview
                LinearLayoutManager layoutManagerterm = new GridLayoutManager(mActivity, 2);
                layoutManagerterm.setOrientation(RecyclerView.VERTICAL);
                recyclerViewTerm.setLayoutManager(layoutManagerterm);
                recyclerViewTerm.setAdapter(adapterTerm);


                //leave type设置
                LinearLayoutManager layoutManagerType = new GridLayoutManager(mActivity, 4);
                layoutManagerType.setOrientation(RecyclerView.VERTICAL);
                recyclerViewType.setLayoutManager(layoutManagerType);
                recyclerViewType.setAdapter(adapterLeaveType);

                //grad
                LinearLayoutManager layoutManagerGrad = new GridLayoutManager(mActivity, 4);
                layoutManagerGrad.setOrientation(RecyclerView.VERTICAL);
                recyclerViewGrade.setLayoutManager(layoutManagerGrad);
                recyclerViewGrade.setAdapter(adapterGrade);

                //subject
                LinearLayoutManager layoutManagerSubject = new GridLayoutManager(mActivity, 4);
                layoutManagerSubject.setOrientation(RecyclerView.VERTICAL);
                recyclerViewSubject.setLayoutManager(layoutManagerSubject);
                recyclerViewSubject.setAdapter(adapterSubject);
                //position是在当前页面筛选的项的偏移量
                int termPosition = selectedTerm % rowTerm;
                // Offsets of each current choice within a block of its row count, e.g. selected
                // grade 5 with 4 rows gives 1.
                int leaveTypePosition = selectedType % rowLeaveType;
                int gradePosition = selectedGrade % rowGrade;
                int subjectPosition = selectedSubject % rowSubject;
                break;
            }
            case 1: {//term
                // Single-filter modes show just one panel; the other adapters are built but never
                // attached.
                llTerm.setVisibility(View.VISIBLE);
                llType.setVisibility(View.GONE);
                llGrade.setVisibility(View.GONE);
                llSubject.setVisibility(View.GONE);

                LinearLayoutManager layoutManagerterm = new GridLayoutManager(mActivity, 2);
                layoutManagerterm.setOrientation(RecyclerView.VERTICAL);
                recyclerViewTerm.setLayoutManager(layoutManagerterm);
                recyclerViewTerm.setAdapter(adapterTerm);

                break;
            }
            case 2: {
                llType.setVisibility(View.VISIBLE);
                llTerm.setVisibility(View.GONE);
                llGrade.setVisibility(View.GONE);
                llSubject.setVisibility(View.GONE);
                //leave type设置
                LinearLayoutManager layoutManagerType = new GridLayoutManager(mActivity, 4);
                layoutManagerType.setOrientation(RecyclerView.VERTICAL);
                recyclerViewType.setLayoutManager(layoutManagerType);
                recyclerViewType.setAdapter(adapterLeaveType);
                break;
            }
            case 3: {
                llGrade.setVisibility(View.VISIBLE);
                llType.setVisibility(View.GONE);
                llTerm.setVisibility(View.GONE);
                llSubject.setVisibility(View.GONE);
                //grad
                LinearLayoutManager layoutManagerGrad = new GridLayoutManager(mActivity, 4);
                layoutManagerGrad.setOrientation(RecyclerView.VERTICAL);
                recyclerViewGrade.setLayoutManager(layoutManagerGrad);
                recyclerViewGrade.setAdapter(adapterGrade);

                break;
            }
            case 4: {
                llSubject.setVisibility(View.VISIBLE);
                llGrade.setVisibility(View.GONE);
                llType.setVisibility(View.GONE);
                llTerm.setVisibility(View.GONE);
                //subject
                LinearLayoutManager layoutManagerSubject = new GridLayoutManager(mActivity, 4);
                layoutManagerSubject.setOrientation(RecyclerView.VERTICAL);
                // Views left in the subject list from an earlier layout are removed before the new
                // layout manager and adapter are set.
                recyclerViewSubject.removeAllViews();
                recyclerViewSubject.setLayoutManager(layoutManagerSubject);
                recyclerViewSubject.setAdapter(adapterSubject);
            }

        }


        //判断条件确定 提交  注意当前页面是否需要提交按钮的问题
        mSubmitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtil.e("确定--------");
                // Submit applies all four recorded choices at once; without both year and term
                // nothing is loaded and the popup stays open.
                if (TextUtils.isEmpty(yearId) || TextUtils.isEmpty(termId)) {
                    return;
                }
                mDatas.clear();
                mPage = 1;
                loadData();
                filterPopup.dismiss();
            }
        });
    }


    /**
     * Sorts only the rows already loaded in mDatas, in place, then redraws the list; nothing is
     * requested from the server.
     */
    private void sortDatas(final int sortType, final int direction, List<LeaveOaStatResponse.DataBean> mDatas) {
        switch (sortType) {
            case sortTypeName:
                // Name sort: each row gets a sort letter from the first character of its name's
                // converted spelling, upper-cased, or "#" when that isn't A to Z; the pinyin
                // comparators then order mDatas.
                CharacterParser characterParser = CharacterParser.getInstance();

                PinyinDownComparator pinyinDownComparator = new PinyinDownComparator();
                PinyinUpComparator pinyinUpComparator = new PinyinUpComparator();

                List<LeaveOaStatResponse.DataBean> SourceDateList = new ArrayList<>();

                LeaveOaStatResponse.DataBean dataBean;
                for (int i = 0; i < mDatas.size(); i++) {
                    dataBean = mDatas.get(i);
                    //汉字转换成拼音
                    String pinyin = characterParser.getSelling(mDatas.get(i).getUserName());
                    // Example: a spelling starting with "z" gives "Z"; one starting with a digit
                    // gives "#".
                    String sortString = pinyin.substring(0, 1).toUpperCase();
                    // 正则表达式，判断首字母是否是英文字母
                    if (sortString.matches("[A-Z]")) {
                        dataBean.setSortLetters(sortString.toUpperCase());
                    } else {
                        dataBean.setSortLetters("#");
                    }
                    SourceDateList.add(dataBean);
                }

                // Descending uses the down comparator and anything else the up comparator.
                if (direction == sortDescending) {
                    Collections.sort(mDatas, pinyinDownComparator);
                } else {
                    Collections.sort(mDatas, pinyinUpComparator);
                }
                break;
            case sortTypeLeaveTime:
                Collections.sort(mDatas, new Comparator<LeaveOaStatResponse.DataBean>() {
                    @Override
                    public int compare(LeaveOaStatResponse.DataBean dataBean, LeaveOaStatResponse.DataBean t1) {

                        // Leave days are doubles, so Double.compare is used; swapping the
                        // arguments gives the descending order.
                        return direction == sortDescending ? Double.compare(t1.getLeaveDayCount(), dataBean.getLeaveDayCount()) : Double.compare(dataBean.getLeaveDayCount(), t1.getLeaveDayCount());
                    }

                });
                break;
            case sortTypeLeaveCount:
                Collections.sort(mDatas, new Comparator<LeaveOaStatResponse.DataBean>() {
                    @Override
                    public int compare(LeaveOaStatResponse.DataBean dataBean, LeaveOaStatResponse.DataBean t1) {

                        // Leave counts are ints; the difference is negative, zero or positive, and
                        // swapping the operands reverses the order.
                        return direction == sortDescending ? t1.getLeaveCount() - dataBean.getLeaveCount() : dataBean.getLeaveCount() - t1.getLeaveCount();
                    }

                });
                break;
            case sortTypeNotReportCount:
                Collections.sort(mDatas, new Comparator<LeaveOaStatResponse.DataBean>() {
                    @Override
                    public int compare(LeaveOaStatResponse.DataBean dataBean, LeaveOaStatResponse.DataBean t1) {

                        // Same pattern as the leave count, using the not-reported count from
                        // getNoUndoLeaveCount.
                        return direction == sortDescending ? t1.getNoUndoLeaveCount() - dataBean.getNoUndoLeaveCount() : dataBean.getNoUndoLeaveCount() - t1.getNoUndoLeaveCount();
                    }

                });
                break;
        }
        // All three list orders change in place, so a full data set refresh is used instead of
        // item-level notifications.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Each case matches the id of one of the clickable header, filter or search views.
        switch (view.getId()) {
            case R.id.ll_left:
                mActivity.onBackPressed();
                break;
            // Opens the combined filter popup (filterType set to the default) under the clicked
            // view; nothing happens until the conditions have loaded.
            case R.id.ll_select:
                resetFilterSelection();
                getContentViewBinding().subjectLayout.setSelected(true);
                if (conditionData != null) {
                    filterType = defaultFilterType;
                    //下方的视图进行更新
                    showFilterPopup();
                    //需要实时更新最新显示位置 注意是根据父视图控件进行定位的
                    showAsDropDown(filterPopup, view, 0, 0);
                }

                break;

            case R.id.tv_name:

                // Sort headers toggle through their own activated state. Example: first click, not
                // activated, sorts descending with a down arrow and sets activated; the next click
                // sorts ascending with an up arrow and clears it.
                resetSortArrowsState();
                getContentViewBinding().rateText.setSelected(true);
                boolean action1 = getContentViewBinding().rateText.isActivated();

                // Activated means the previous click on this header sorted descending, so this one
                // sorts ascending.
                if (action1) {
                    //逆排操作
                    LogUtil.e("逆排操作");
                    Drawable rightDrawable1 = getResources().getDrawable(R.drawable.icon_arrow_up);
                    rightDrawable1.setBounds(0, 0, rightDrawable1.getMinimumWidth(), rightDrawable1.getMinimumHeight());
                    getContentViewBinding().rateText.setCompoundDrawables(null, null, rightDrawable1, null);
                    sortDatas(sortTypeName, sortAscending, mDatas);

                } else {
                    //顺排操作
                    LogUtil.e("顺排操作");
                    Drawable rightDrawable1 = getResources().getDrawable(R.drawable.icon_arrow_down);
                    rightDrawable1.setBounds(0, 0, rightDrawable1.getMinimumWidth(), rightDrawable1.getMinimumHeight());
                    getContentViewBinding().rateText.setCompoundDrawables(null, null, rightDrawable1, null);
                    sortDatas(sortTypeName, sortDescending, mDatas);
                }

                // Flipped after sorting so the next click on the same header uses the other
                // direction.
                action1 = !action1;
                getContentViewBinding().rateText.setActivated(action1);
                break;

            // Not-reported count header, same toggle as the name header.
            case R.id.tv_not_report_count:
                resetSortArrowsState();
                getContentViewBinding().averageText.setSelected(true);
                boolean action4 = getContentViewBinding().averageText.isActivated();

                if (action4) {
                    LogUtil.e("升序操作");
                    Drawable rightDrawable4 = getResources().getDrawable(R.drawable.icon_arrow_up);
                    rightDrawable4.setBounds(0, 0, rightDrawable4.getMinimumWidth(), rightDrawable4.getMinimumHeight());
                    getContentViewBinding().averageText.setCompoundDrawables(null, null, rightDrawable4, null);
                    sortDatas(sortTypeNotReportCount, sortAscending, mDatas);
                } else {
                    LogUtil.e("降序操作");
                    Drawable rightDrawable4 = getResources().getDrawable(R.drawable.icon_arrow_down);
                    rightDrawable4.setBounds(0, 0, rightDrawable4.getMinimumWidth(), rightDrawable4.getMinimumHeight());
                    getContentViewBinding().averageText.setCompoundDrawables(null, null, rightDrawable4, null);
                    sortDatas(sortTypeNotReportCount, sortDescending, mDatas);
                }


                action4 = !action4;
                getContentViewBinding().averageText.setActivated(action4);
                break;

            // Leave time header, sorting by leave days with the same toggle.
            case R.id.tv_leave_time:

                resetSortArrowsState();
                getContentViewBinding().approvedText.setSelected(true);

                boolean action2 = getContentViewBinding().approvedText.isActivated();
                if (action2) {
                    LogUtil.e("升序操作");
                    Drawable rightDrawable2 = getResources().getDrawable(R.drawable.icon_arrow_up);
                    rightDrawable2.setBounds(0, 0, rightDrawable2.getMinimumWidth(), rightDrawable2.getMinimumHeight());
                    getContentViewBinding().approvedText.setCompoundDrawables(null, null, rightDrawable2, null);
                    sortDatas(sortTypeLeaveTime, sortAscending, mDatas);
                } else {
                    LogUtil.e("降序操作");
                    Drawable rightDrawable2 = getResources().getDrawable(R.drawable.icon_arrow_down);
                    rightDrawable2.setBounds(0, 0, rightDrawable2.getMinimumWidth(), rightDrawable2.getMinimumHeight());
                    getContentViewBinding().approvedText.setCompoundDrawables(null, null, rightDrawable2, null);
                    sortDatas(sortTypeLeaveTime, sortDescending, mDatas);
                }

                action2 = !action2;
                getContentViewBinding().approvedText.setActivated(action2);

                break;
            // Leave count header, same toggle.
            case R.id.tv_leave_count:
                resetSortArrowsState();
                getContentViewBinding().leaveText.setSelected(true);

                boolean action3 = getContentViewBinding().leaveText.isActivated();
                if (action3) {
                    LogUtil.e("升序操作");
                    Drawable rightDrawable3 = getResources().getDrawable(R.drawable.icon_arrow_up);
                    rightDrawable3.setBounds(0, 0, rightDrawable3.getMinimumWidth(), rightDrawable3.getMinimumHeight());
                    getContentViewBinding().leaveText.setCompoundDrawables(null, null, rightDrawable3, null);
                    sortDatas(sortTypeLeaveCount, sortAscending, mDatas);
                } else {
                    LogUtil.e("降序操作");
                    Drawable rightDrawable3 = getResources().getDrawable(R.drawable.icon_arrow_down);
                    rightDrawable3.setBounds(0, 0, rightDrawable3.getMinimumWidth(), rightDrawable3.getMinimumHeight());
                    getContentViewBinding().leaveText.setCompoundDrawables(null, null, rightDrawable3, null);
                    sortDatas(sortTypeLeaveCount, sortDescending, mDatas);
                }

                action3 = !action3;
                getContentViewBinding().leaveText.setActivated(action3);

                break;

            // Subject-only popup; the mode is set before showFilterPopup because that method reads
            // filterType to choose the panels.
            case R.id.ll_suject:
                //科目
                resetFilterSelection();
                getContentViewBinding().monthLayout.setSelected(true);

                if (conditionData != null) {
                    filterType = subjectFilterType;
                    showFilterPopup();
                    showAsDropDown(filterPopup, view, 0, 0);

                }
                break;

            // Shows the search overlay, then wires it and brings up the keyboard.
            case R.id.iv_search:
                getContentViewBinding().gradeLayout.setVisibility(View.VISIBLE);
                setupSearch();
                break;
            // Grade-only popup, with the same order of steps as the subject popup.
            case R.id.ll_grad:
                //年级
                resetFilterSelection();
                getContentViewBinding().statsLayout.setSelected(true);

                if (conditionData != null) {
                    filterType = gradeFilterType;
                    showFilterPopup();
                    showAsDropDown(filterPopup, view, 0, 0);

                }
                break;
            // Leave-type-only popup, with the same order of steps.
            case R.id.ll_leave_type:
                //请假类型
                resetFilterSelection();
                getContentViewBinding().classLayout.setSelected(true);

                if (conditionData != null) {
                    filterType = leaveTypeFilterType;
                    showFilterPopup();
                    showAsDropDown(filterPopup, view, 0, 0);

                }

                break;

        }
    }

    /**
     * 搜索功能
     */
    private void setupSearch() {


        // Listeners are set each time the search overlay opens, replacing the earlier ones. Back
        // hides the keyboard and the overlay and leaves the current data alone.
        getContentViewBinding().backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtil.hideSoftInput(mActivity);
                getContentViewBinding().gradeLayout.setVisibility(View.GONE);
            }
        });

        // An empty click listener makes the overlay clickable, so taps on it are consumed and
        // don't reach the views underneath.
        getContentViewBinding().gradeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        getContentViewBinding().searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a search; other editor actions are
                // ignored.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(v.getText().toString())) {
                        AppUtil.hideSoftInput(mActivity);//隐藏软键盘
                        getContentViewBinding().gradeLayout.setVisibility(View.GONE);
                        // userName is read into the request inside loadData (when conditions are
                        // loaded) and then cleared, so only this request filters by name and later
                        // reloads or pages go back to all users.
                        userName = v.getText().toString();
                        //这里进行搜索操作
                        LogUtil.e("搜索内容:" + userName);
                        resetSortArrowsState();
                        mDatas.clear();
                        mPage = 1;
                        loadData();
                        userName = null;
                        mPage = 1;
                    } else {
                        // Empty input shows a toast and leaves the overlay open.
                        Toast("请输入搜索内容");
                    }

                }
                // Returning false leaves the event to the editor's default handling.
                return false;
            }
        });
        // Focus is requested so the keyboard will target the search field.
        getContentViewBinding().searchInput.setFocusable(true);
        getContentViewBinding().searchInput.setFocusableInTouchMode(true);
        getContentViewBinding().searchInput.requestFocus();

        // Asks the window to keep the soft keyboard visible while the field has focus.
        mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        // After 500 ms, on the timer's own thread, the keyboard is toggled; the timer cancels
        // itself inside run so its thread ends after this one task.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                timer.cancel();
                InputMethodManager inputManager = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                // A show flag of 0 with HIDE_NOT_ALWAYS shows the keyboard when it is hidden and
                // hides it when it is showing.
                inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }

        }, 500);
    }


    @Override
    public void showAsDropDown(PopupWindow mPopWindow, View anchor, int offsetX, int offsetY) {

        // From API 24 up, the popup height is set explicitly so a full-height popup ends at the
        // screen bottom instead of running past it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            // Screen height minus the anchor's visible bottom. Example: a 1920 px screen and an
            // anchor ending at 400 px give a 1520 px popup.
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            mPopWindow.setHeight(height);
            mPopWindow.showAsDropDown(anchor, offsetX, offsetY);
        } else {
            // Older versions show the popup at the size set in showFilterPopup.
            mPopWindow.showAsDropDown(anchor, offsetX, offsetY);
        }
    }

}
