/*
 * Shows a teacher's classroom interaction history as a paged list that can be refreshed and
 * extended, filtered by class, interaction type and date range. Filter choices live in shared
 * fields (classId, interType, startTime, endTime, dateMode), which the filter dialog, two popups,
 * the date picker and the list header's own controls all write. loadData turns these fields into a
 * request for the presenter. Results come back through onSuccess, which either replaces the list
 * (pull-down) or appends to it (load more) and advances mPage. Tapping a row either opens a
 * question detail screen directly or fetches detail first and opens a detail screen whose edited
 * record is written back into the list.
 */
package com.zaltano.smartscool.k12_teacher.teach.interct;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.MyApplication;
import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.base.PullToRefreshActivity;
import com.response.ClassListResponse;
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.zaltano.acc369common.model.bean.InteractRecordType;
import com.zaltano.acc369common.model.smartbean.InteractRecordDetial;
import com.zaltano.acc369common.model.smartbean.UserDataBean;
import com.zaltano.acc369common.ui.adapter.MyBaseAdapter;
import com.zaltano.acc369common.ui.adapter.PopTypeListAdapter;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.dialog.AlertDialogFragmentFilter;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.DatetimeUtil;
import com.zaltano.framework.util.timeselect.SelectDataWindow;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.TeacherApplication;
import com.zaltano.smartscool.k12_teacher.adapter.InteractRecordAdapter;
import com.zaltano.smartscool.k12_teacher.entity.bean.InteractRecordBean;
import com.zaltano.smartscool.k12_teacher.presenter.InteractRecordPresent;
import com.zaltano.smartscool.k12_teacher.view.InteractRecordService;

import app.databinding.InteractFragmentBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.view.InteractRecordView;

import app.util.DensityUtil;

public class InteractRecordActivity extends PullToRefreshActivity<InteractRecordPresent, InteractRecordBean, InteractRecordBean.DataBean.ListBean, InteractFragmentBinding>
        implements InteractRecordView, InteractRecordAdapter.InteractActionListener,SelectDataWindow.OnDateClickListener {

    /**
     * Header-capable list adapter; its date and type header views are also used as anchors and
     * text targets for the filter controls.
     */
    private InteractRecordAdapter adapter;

    /**
     * Tells the single shared date picker which bound the next picked date sets: true for end,
     * false for start.
     */
    private boolean selectingEnd;

    private InteractRecordService.InteractionHistoryRequestBean requestBean;
    /**
     * One picker instance serves both the filter dialog and the list header, so selectingEnd must
     * be set before each show.
     */
    private SelectDataWindow dateWindow;
    private long lastSelectTime;

    private TextView classNameView;
    private TextView filterButton;

    /**
     * Filter fields sent by loadData; null values are passed through to the request unchanged.
     */
    private String classId;
    private String className = "";
    private PopupWindow classPopup;
    private PopupWindow typePopup;
    private String typeName = "全部类型";
    private String interType;
    /**
     * Epoch-millisecond strings for the start of the chosen day, as produced by
     * DatetimeUtil.datetimeToTimestamp with a "yyyy-MM-dd" pattern.
     */
    private String startTime;
    private String endTime;

    private AlertDialogFragmentFilter filterDialog;
    private UserDataBean.ListBean currentUser;
    private long lastTimestamp;
    /**
     * Row index of the record opened for detail, used by onActivityResult to replace that row.
     */
    private int clickedPosition;
    /**
     * Which date preset is active: 0 all days, 1 today, 2 this week, 3 this month, -1 a custom
     * range picked in the date window.
     */
    private int dateMode;

    @Override
    public BaseRecyclerAdapter setAdapter(List<InteractRecordBean.DataBean.ListBean> list) {
        // Built over mDatas, the same list that onSuccess and addData clear and fill, so the
        // adapter always shows the activity's data.
        adapter = new InteractRecordAdapter(mActivity, mDatas, R.layout.interact_record_top_layout);
        adapter.setListener(this);
        return adapter;
    }

    @Override
    public int getContentViewId() {
        return R.layout.interact_fragment_layout;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    @Override
    public InteractRecordPresent providePresent() {
        return new InteractRecordPresent(this);
    }

    @Override
    public MultipleStatusRecycleRecylerview getRecyclerView() {
        return getContentViewBinding().statusRecyclerView;
    }

    @Override
    public RefreshLayout getRefreshLayout() {
        return getContentViewBinding().refreshLayout;
    }

    @Override
    public void onSuccess(InteractRecordBean data) {
        // A null response ends both the refresh and the load-more spinners because it is unknown
        // here which one started the request.
        if (data == null) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
            getRecyclerView().showEmptyView();
            return;
        }
        showContentView();
        // On pull-down the old rows are dropped before the new page is added, so the list restarts
        // from the first page.
        if (mIsPullDown) {
            mDatas.clear();
            addData(data);
            mRefreshLayout.finishRefresh();
        } else {
            addData(data);
            mRefreshLayout.finishLoadMore();
        }
        // Advanced after every non-null response, so the next load-more asks for the following
        // page.
        mPage++;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Keeps mPage as left by the last success so the appended page follows the rows already
        // shown.
        mIsPullDown = false;
        loadData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // Re-enables paging that addData may have turned off after an empty page.
        setCanLoadMore(true);
    }

    @Override
    public void initParams(Bundle bundle) {
        TopbarMenu.setLeftBack(this,"返回");
        TopbarMenu.setTitle(this,"互动记录");
        // Attaches the activity as the presenter's view so results can reach onSuccess and
        // showRecordDetail.
        mPresent.attachView(this);
    }

    @Override
    public void initView() {
        super.initView();
        // Page size 10 is sent as requestBean.pageSize on every load.
        mPageSize = 10;
        setCanLoadMore(true);
        dateWindow = new SelectDataWindow(this, false);
        dateWindow.setDateClickListener(this);
        classId = getClassId();

        className = MyApplication.getInstance().getCurrentClassBean().getShowName();
        // TextUtils.isEmpty also catches null, so the header never shows the text "null".
        if(TextUtils.isEmpty(className)){
            className = "";
        }

        classNameView = getContentViewBinding().tvFirst;
        filterButton = getContentViewBinding().tvTitle;
        classNameView.setText(className);
        classNameView.setSelected(true);
        filterButton.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                onFilterClick(view);
            }
        });

        // The popups are built once here, so the class list reflects the application's class list
        // at this moment.
        initTypePopup();
        initClassPopup();
    }

    private void initTypePopup() {
        // Each entry pairs a label with the value sent as interType; the first entry sends an
        // empty value, and "q" is the value onStudentClick treats as a question record.
        List<InteractRecordType> list = new ArrayList<>();
        list.add(new InteractRecordType("全部类型", ""));
        list.add(new InteractRecordType("抢答", "b"));
        list.add(new InteractRecordType("点名", "c"));
        list.add(new InteractRecordType("提问", "q"));

        View contentView = LayoutInflater.from(this).inflate(R.layout.toolbar_list_layout, null);
        MyBaseAdapter adapter = new PopTypeListAdapter(this, list, R.layout.toolbar_pop_list_item);
        RecyclerView mRecyclerView = contentView.findViewById(R.id.recyclerview);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Width 160dp converted to pixels and content-wrapping height; the final true makes the
        // window focusable.
        typePopup = new PopupWindow(contentView, DensityUtil.dp2px(160.0F), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        typePopup.setOutsideTouchable(true);
        // A background drawable is needed for outside touches to dismiss a PopupWindow on older
        // Android versions.
        typePopup.setBackgroundDrawable(new BitmapDrawable());
        typePopup.setAnimationStyle(R.style.choose_class_anim);
        typePopup.setFocusable(true);
        typePopup.setContentView(contentView);
        adapter.setItemClickListener(new MyBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object object) {
                InteractRecordType entity = (InteractRecordType) object;
                if (position == 0) {
                    if (filterDialog != null) {
                        // The dialog may not exist yet when the popup is opened from the list
                        // header, hence the null check.
                        filterDialog.setTvType(entity.getTypeName());
                    }
                    typeName = entity.getTypeName();
                }else {
                    if (filterDialog != null) {
                        filterDialog.setTvType(entity.getTypeName());
                    }
                    typeName = entity.getTypeName();
                }
                // Only stored; the new type takes effect at the next loadData.
                interType = entity.getTypeValue();
                typePopup.dismiss();
            }
        });

    }

    private void initClassPopup() {
        // If the application holds no classes, the popup is shown with an empty list.
        List<ClassListResponse.DataBean.ClassListBean> tmpClasses = ((TeacherApplication) mActivity.getApplication()).getClassList();
        List<InteractRecordType> mClasses = new ArrayList<>();
        if(!CollectionUtil.isEmpty(tmpClasses)) {
            for(ClassListResponse.DataBean.ClassListBean classBean : tmpClasses) {
                // The class id is carried in the entry's value slot so the shared popup adapter
                // can be reused for classes.
                mClasses.add(new InteractRecordType(classBean.getShowName(), classBean.getClassId()));
            }
        }
        
        View contentView = LayoutInflater.from(this).inflate(R.layout.toolbar_list_layout, null);
        MyBaseAdapter adapter = new PopTypeListAdapter(this, mClasses, R.layout.toolbar_pop_list_item);
        RecyclerView mRecyclerView = contentView.findViewById(R.id.recyclerview);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        classPopup = new PopupWindow(contentView, DensityUtil.dp2px(160.0F), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        classPopup.setOutsideTouchable(true);
        classPopup.setBackgroundDrawable(new BitmapDrawable());
        classPopup.setAnimationStyle(R.style.choose_class_anim);
        classPopup.setFocusable(true);
        classPopup.setContentView(contentView);
        adapter.setItemClickListener(new MyBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object object) {
                InteractRecordType interactBean = (InteractRecordType) object;
                // Changes the class filter but does not reload; a query must be run to apply it.
                classId = interactBean.getTypeValue();
                className = interactBean.getTypeName();
                classNameView.setText(className);
                classNameView.setSelected(true);
                if(filterDialog != null){
                    filterDialog.setClassShowName(className);
                }
                classPopup.dismiss();
            }
        });

    }

    @Override
    public void onQueryClick() {
        // Restarts paging from page 1 in replace mode so the new filters produce a fresh list.
        mIsPullDown = true;
        mPage = 1;
        setCanLoadMore(true);

        loadData();
    }

    @Override
    public void loadData() {
        // A new request is built on each call, so no field from a previous query carries over.
        requestBean = new InteractRecordService.InteractionHistoryRequestBean();
        requestBean.pageSize = ""+mPageSize;
        requestBean.startPage = mPage+"";
        requestBean.interType = interType;
        requestBean.startTime = startTime;
        requestBean.classId = classId;
        // the end date is sent as the start of the following day
        if(endTime != null) {
            // Adds 86,400,000 ms (24 × 3600 × 1000), so a chosen end day with midnight T is sent
            // as T + 86,400,000 and that whole day is covered.
            endTime = (Long.parseLong(endTime) + 24 * 3600 * 1000) + "";
        }
        requestBean.endTime = endTime;
        // The shifted end value must be in the request before the restore below, since the same
        // field is reused.
        mPresent.getInteractionHistory(requestBean);
        if(endTime != null){
            // Restores endTime to the chosen day's midnight so later date checks and dialog
            // display still see the picked day and repeated loads do not keep adding days.
            endTime = (Long.parseLong(endTime) - 24 * 3600 * 1000) + "";
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 matches the one used in showRecordDetail; only result code 101 with a
        // data intent carries an edited record.
        if(requestCode == 100 && resultCode == 101 && data != null) {
            InteractRecordBean.DataBean.ListBean record = (InteractRecordBean.DataBean.ListBean) data.getSerializableExtra("record");
            if (record == null) return;
            // clickedPosition was set when the detail screen was opened.
            mDatas.set(clickedPosition, record);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void addData(InteractRecordBean data) {
        if(data.getData() == null){
            showEmptyView();
            return;
        }else{
            showContentView();
            List<InteractRecordBean.DataBean.ListBean> list = data.getData().getList();
            // An empty page ends paging; on pull-down the list was already cleared in onSuccess,
            // so the adapter is still refreshed to drop the old rows.
            if(list == null || list.size() == 0) {
                Toast("没有更多数据啦");
                setCanLoadMore(false);
                if(mIsPullDown){
                    adapter.setData(data.getData(), mDatas);
                }
            } else{
                mDatas.addAll(list);
                adapter.setData(data.getData(), mDatas);
            }
        }
        showContentView();
    }

    public void onFilterClick(View view) {
        // The listeners read filterDialog, which is assigned below before the dialog is shown, so
        // each click reaches the new dialog instance.
        View.OnClickListener classPopupShower = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(classPopup.isShowing()){
                    classPopup.dismiss();
                }else{
                    classPopup.showAsDropDown(filterDialog.getClassView());
                }
            }
        };
        View.OnClickListener typePopupShower = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(typePopup.isShowing()){
                    typePopup.dismiss();
                }else{
                    typePopup.showAsDropDown(filterDialog.getTypeView());
                }
            }
        };
        View.OnClickListener startTimeDialogShower = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectingEnd = false;
                // Reuses the same picker as the list header but anchors it to the dialog's root
                // view.
                dateWindow.showAtLocation(filterDialog.getRootView(), Gravity.BOTTOM, 0, 0);
            }
        };
        View.OnClickListener endTimeDialogShower = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectingEnd = true;
                dateWindow.showAtLocation(filterDialog.getRootView(), Gravity.BOTTOM, 0, 0);
            }
        };

        View.OnClickListener queryListener= new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both bounds are required only for a custom range; presets fill or clear them
                // themselves.
                if(dateMode == -1){
                    if(startTime == null||startTime.isEmpty()){
                        Toast("未选择开始时间");
                        return;
                    }
                    if(endTime == null||endTime.isEmpty()){
                        Toast("未选择结束时间");
                        return;
                    }

                }
                filterDialog.dismiss();
                mIsPullDown = true;
                mPage = 1;
                // Qualified with the activity because this code runs inside an anonymous listener.
                InteractRecordActivity.this.setCanLoadMore(true);
                loadData();
            }
        };

        View.OnClickListener setAllDay = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterDialog.allDaySelected();
                dateMode = 0;
                // Both bounds become null, so loadData sends no start or end time.
                startTime  = endTime =null;
                filterDialog.setTvStartTime("");
                filterDialog.setTvEndTime("");
            }
        };

        View.OnClickListener setToday = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filterDialog.curDaySelected();
                dateMode = 1;
                String dayToday = DatetimeUtil.getCurrentDatetime("yyyy-MM-dd");
                // Start and end are the same midnight; loadData then extends the end by one day,
                // so the request spans today.
                startTime = endTime = ""+DatetimeUtil.datetimeToTimestamp(dayToday,"yyyy-MM-dd");
                filterDialog.setTvStartTime(dayToday);
                filterDialog.setTvEndTime(dayToday);
            }
        };

        View.OnClickListener setWeek = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filterDialog.curWeekSelected();
                dateMode = 2;
                Calendar calendar = Calendar.getInstance();
                int dayWeek = calendar.get(Calendar.DAY_OF_WEEK);// 1 (周日) ,2(周一)
                // Calendar numbers Sunday 1 and Monday 2; this remaps to Monday 1 through Sunday
                // 7, e.g. Wednesday 4 becomes 3.
                if (1 == dayWeek) {
                    dayWeek = 7;
                }else{
                    dayWeek--;
                }
                // Steps back dayWeek − 1 days to Monday: Wednesday adds −2, Sunday adds −6.
                calendar.add(Calendar.DATE, 1 - dayWeek);
                Date mondayDate = calendar.getTime();// 周一的日期

                // A fresh calendar starts again from today, since the first one was already moved
                // to Monday.
                calendar = Calendar.getInstance();// 新的日历实例,否则会在上面的基础上添加
                calendar.add(Calendar.DATE, 7 - dayWeek);
                Date sundayDate = calendar.getTime();// 周日的日期
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                String mondayTime = df.format(mondayDate);
                df.format(sundayDate);
                startTime = ""+DatetimeUtil.datetimeToTimestamp(mondayTime,"yyyy-MM-dd");
                // The range ends at today's midnight, which loadData extends to cover today.
                endTime = ""+DatetimeUtil.datetimeToTimestamp(DatetimeUtil.getCurrentDatetime("yyyy-MM-dd"),"yyyy-MM-dd");

                filterDialog.setTvStartTime(mondayTime);
                filterDialog.setTvEndTime(DatetimeUtil.getCurrentDatetime("yyyy-MM-dd"));
            }
        };
        View.OnClickListener setMonth = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filterDialog.curMonthSelected();
                dateMode = 3;
                // "01" has no pattern letters, so it is copied literally and gives the first day
                // of the current month; e.g. on the 17th the range starts on the 1st.
                String monthToday = DatetimeUtil.getCurrentDatetime("yyyy-MM-01");
                startTime = ""+ DatetimeUtil.datetimeToTimestamp(monthToday,"yyyy-MM-dd");
                String endDate = DatetimeUtil.getCurrentDatetime("yyyy-MM-dd");
                endTime = ""+ DatetimeUtil.datetimeToTimestamp(endDate,"yyyy-MM-dd");

                filterDialog.setTvStartTime(monthToday);
                filterDialog.setTvEndTime(endDate);

            }
        };
        // The stored timestamps are turned back into "yyyy-MM-dd" text so a reopened dialog shows
        // the last chosen range; empty text when unset.
        String startTime_interation = "";
        if(startTime != null && !startTime.isEmpty()) {
            startTime_interation = DatetimeUtil.getFormatDatetime(Long.valueOf(startTime), "yyyy-MM-dd");
        }
        String endTime_interation = "";
        if(endTime != null && !endTime.isEmpty()){
            endTime_interation = DatetimeUtil.getFormatDatetime(Long.valueOf(endTime), "yyyy-MM-dd");
        }

        // A new dialog is created on every open, seeded with the current class, type, dates and
        // dateMode.
        filterDialog = AlertDialogFragmentFilter.newInstanceWithPara(mActivity, className, typeName, startTime_interation, endTime_interation,
                    dateMode,
                classPopupShower, typePopupShower, startTimeDialogShower, endTimeDialogShower, setAllDay, setToday, setWeek, setMonth, queryListener, true);
        filterDialog.show(getFragmentManager(), "dialogFilter");
    }

    @Override
    public void onStartTimeClick() {
        selectingEnd = false;
        // Called from the list header; the picker is anchored to the refresh layout instead of the
        // dialog.
        dateWindow.showAtLocation(getContentViewBinding().refreshLayout, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onEndTimeClick() {
        selectingEnd = true;
        dateWindow.showAtLocation(getContentViewBinding().refreshLayout, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onTypeClick() {
        if(typePopup.isShowing()) {
            typePopup.dismiss();
        } else{
            // From the list header, the type popup drops down under the adapter's type view.
            typePopup.showAsDropDown(adapter.getTypeView());
        }
    }

    @Override
    public void onClick(String y, String m, String d, String hour, String minute) {
        // Parts are joined without padding, then parsed with "yyyy-MM-dd" to the midnight of that
        // day.
        String chooseTime = y+"-"+m+"-"+d;

        if(selectingEnd) {
            // The end must be strictly after the start: choosing the start day itself as the end
            // is rejected because both give the same midnight.
            if(startTime != null  && Long.parseLong(startTime) >= DatetimeUtil.datetimeToTimestamp(chooseTime, "yyyy-MM-dd")) {
                Toast("结束时间必须在起始时间之后");
                return;
            }
            endTime = DatetimeUtil.datetimeToTimestamp(chooseTime, "yyyy-MM-dd")+"";
            adapter.setEndTimeText(chooseTime);
            if (filterDialog != null) {
                filterDialog.setTvEndTime(chooseTime);
                filterDialog.resetBtnView();
            }
            // Any date picked by hand switches to custom mode, which makes the query require both
            // bounds.
            dateMode = -1;
        } else{
            // Symmetric check: the start must be strictly before an existing end.
            if(endTime != null && Long.parseLong(endTime) <= DatetimeUtil.datetimeToTimestamp(chooseTime, "yyyy-MM-dd")) {
                Toast("起始时间必须在结束时间之前");
                return;
            }
            // The date text is written to both the list header and, if present, the dialog so the
            // two stay in step.
            startTime = DatetimeUtil.datetimeToTimestamp(chooseTime, "yyyy-MM-dd")+"";
            adapter.setStartTimeText(chooseTime);
            if (filterDialog != null) {
                filterDialog.setTvStartTime(chooseTime);
                filterDialog.resetBtnView();
            }
            dateMode = -1;
        }
    }

    @Override
    public void onStudentClick(int pos, InteractRecordBean.DataBean.ListBean listBean) {
        // Question records open their detail screen straight away with the row itself; all other
        // types first request detail by job id, passing the row and its position along.
        if("q".equals(listBean.getInterType())){
            Intent intent = new Intent(this, InteractAskDetialActivity.class);
            intent.putExtra("job", listBean);
            startActivity(intent);
        }else {
            mPresent.getInteractionHistoryDetial(pos, new InteractRecordService.InteractionHistoryDetialRequestBean(listBean.getJobId()), listBean);
        }
    }

    @Override
    public void showRecordDetail(int pos, InteractRecordDetial detial, InteractRecordBean.DataBean.ListBean record) {
        // Copies each student's like count from the fetched detail onto the matching student in
        // the row, matched by student id.
        List<InteractRecordBean.DataBean.ListBean.StudentListBean> mList = record.getStudentList();
        for(int i = 0; i < detial.getList().size(); i ++) {
            List<InteractRecordDetial.ListBean> list = detial.getList();
            int stuId = list.get(i).getStudentId();
            int likeNum = list.get(i).getLikeNum();
            for(int j = 0; j < mList.size(); j ++) {
                InteractRecordBean.DataBean.ListBean.StudentListBean bean = mList.get(j);
                int sId = bean.getStudentId();
                if(stuId == sId) {
                    bean.setLikeNum(likeNum);
                    mList.set(j, bean);
                    // Stops at the first matching student; detail entries with no matching student
                    // are ignored.
                    break;
                }
            }
        }
        record.setStudentList(mList);

        // Remembered so onActivityResult can put the returned record back at this row.
        clickedPosition = pos;
        Intent intent = new Intent(this, InteractRecordDetialActivity.class);
        intent.putExtra("detial", detial);
        intent.putExtra("record", record);
        // Request code 100 is the one onActivityResult checks for.
        startActivityForResult(intent, 100);
    }
}
