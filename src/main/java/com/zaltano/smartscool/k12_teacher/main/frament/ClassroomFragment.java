/*
 * Shows a teacher's paged list of classroom interaction records and a filter that narrows it by
 * class, interaction type and date range. The filter state lives in fields (classId, interType,
 * startTime and endTime as millisecond strings, dateType). The popups, the date picker and the
 * filter dialog write these fields, and loadData reads them to build each request. The presenter
 * delivers pages to onSuccess, which clears the rows on a pull-down, appends through addData and
 * advances mPage. Tapping a record opens a detail screen, either directly or after fetching
 * detail, and an edited record comes back through onActivityResult to replace the tapped row.
 */
package com.zaltano.smartscool.k12_teacher.main.frament;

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
import com.base.PullToRefreshFragment;
import com.response.ClassListResponse;
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.zaltano.acc369common.model.bean.InteractRecordType;
import com.zaltano.acc369common.model.smartbean.InteractRecordDetial;
import com.zaltano.acc369common.model.smartbean.UserDataBean;
import com.zaltano.acc369common.ui.adapter.MyBaseAdapter;
import com.zaltano.acc369common.ui.adapter.PopTypeListAdapter;
import com.zaltano.acc369common.ui.dialog.AlertDialogFragmentFilter;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.DatetimeUtil;
import com.zaltano.framework.util.timeselect.SelectDataWindow;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.TeacherApplication;
import com.zaltano.smartscool.k12_teacher.adapter.InteractRecordAdapter;
import com.zaltano.smartscool.k12_teacher.entity.bean.InteractRecordBean;
import com.zaltano.smartscool.k12_teacher.presenter.InteractRecordPresent;
import com.zaltano.smartscool.k12_teacher.teach.interct.InteractAskDetialActivity;
import com.zaltano.smartscool.k12_teacher.teach.interct.InteractRecordDetialActivity;
import com.zaltano.smartscool.k12_teacher.view.InteractRecordService;

import app.databinding.InteractFragmentBinding;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.view.InteractRecordView;
import app.util.DensityUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ClassroomFragment extends PullToRefreshFragment<InteractRecordPresent, InteractRecordBean, InteractRecordBean.DataBean.ListBean, InteractFragmentBinding> implements InteractRecordView, InteractRecordAdapter.InteractActionListener, SelectDataWindow.OnDateClickListener {
    /**
     * Type code sent with each request. It is null until a type is picked and an empty string
     * after picking the first type entry.
     */
    private String interType;
    /**
     * Start and end of the date filter as millisecond timestamps in decimal strings, or null when
     * unset. loadData and showFilterMenu parse them as longs, so a non-null value must stay
     * numeric.
     */
    private String startTime;
    private String endTime;
    private String classId;
    private String className = "";
    private PopupWindow classPopup;
    private InteractRecordAdapter adapter;
    /**
     * Label of the chosen type, handed to each new filter dialog. It starts as the label of the
     * first type entry.
     */
    private String typeName = "全部类型";
    private PopupWindow typePopup;
    private UserDataBean.ListBean currentUser;
    private SelectDataWindow dateWindow;
    /**
     * Rebuilt on every loadData call, so no request values carry over between pages.
     */
    private InteractRecordService.InteractionHistoryRequestBean requestBean;
    private TextView termView;
    /**
     * Tells onClick which bound the next picked date fills: true for endTime, false for startTime.
     */
    private boolean isSelectingEnd = false;
    private TextView filterView;
    /**
     * Row of the record whose detail screen is open, used by onActivityResult to replace that row.
     */
    private int clickedPosition;
    private AlertDialogFragmentFilter filterDialog;
    /**
     * Date-range mode: -1 after a date is picked by hand, 0 all time, 1 today, 2 this week, 3 this
     * month. Only -1 makes the query check that both bounds are set. As an int field it starts at
     * 0.
     */
    private int dateType;

    @Override
    public int getContentViewId() {
        return R.layout.interact_fragment_layout;
    }

    @Override
    public int getTopbarViewId() {
        return 0;
    }

    @Override
    public InteractRecordPresent providePresent() {
        return new InteractRecordPresent(mActivity);
    }


    /**
     * Attaches this fragment as the presenter's view before any request is made.
     */
    @Override
    public void initParams(Bundle savedInstanceState) {
        mPresent.attachView(this);

    }

    /**
     * Sets paging to 10 rows per page and builds the date picker, which reports to onClick below,
     * and both popups. It then shows the current class name, or empty text when the application
     * has no current class or that class's name is empty.
     */
    @Override
    public void initView(View view) {

        super.initView(view);
        mPageSize = 10;
        setCanLoadMore(true);
        dateWindow = new SelectDataWindow(mActivity, false);
        dateWindow.setDateClickListener(this);
        initTypePopup();
        classId = getClassId();
        if (null != MyApplication.getInstance().getCurrentClassBean()) {
            className = MyApplication.getInstance().getCurrentClassBean().getShowName();
        }

        if (TextUtils.isEmpty(className)) {
            className = "";
        }
        //班级 / 年级
        termView = (TextView) view.findViewById(R.id.term);
        filterView = (TextView) view.findViewById(R.id.filter);
        termView.setText(className);
        termView.setSelected(true);

        filterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFilterMenu(v);
            }
        });

        initClassPopup();
    }

    /**
     * Builds the class picker from the application's class list, one entry per class holding its
     * show name and class id. A null or empty list gives an empty popup.
     */
    private void initClassPopup() {
        List<ClassListResponse.DataBean.ClassListBean> classList = ((TeacherApplication) mActivity.getApplication()).getClassList();
        List<InteractRecordType> datas = new ArrayList<>();
        if (!CollectionUtil.isEmpty(classList)) {
            for (ClassListResponse.DataBean.ClassListBean classBean : classList) {
                datas.add(new InteractRecordType(classBean.getShowName(), classBean.getClassId()));
            }
        }

        View classContentView = LayoutInflater.from(mActivity).inflate(R.layout.toolbar_list_layout, null);
        //加载数据  data为要加载数据的集合
        MyBaseAdapter<InteractRecordType> classAdapter = new PopTypeListAdapter(mActivity, datas, R.layout.toolbar_pop_list_item);
        RecyclerView mRecyclerView = (RecyclerView) classContentView.findViewById(R.id.recyclerview);
        mRecyclerView.setAdapter(classAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));

        // The width is 160 dp converted to pixels, and the height wraps the list.
        classPopup = new PopupWindow(classContentView, DensityUtil.dp2px(160.0F), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        classPopup.setOutsideTouchable(true);
        // PopupWindow on older Android versions needs a background drawable before outside touches
        // and the back key dismiss it.
        classPopup.setBackgroundDrawable(new BitmapDrawable());
        classPopup.setAnimationStyle(R.style.choose_class_anim);
        classPopup.setFocusable(true);
        classPopup.setContentView(classContentView);
        // Picking a class only updates classId, className and the labels. Nothing reloads until a
        // query runs loadData.
        classAdapter.setItemClickListener(new MyBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object data) {
                InteractRecordType interactRecordType = (InteractRecordType) data;
                classId = interactRecordType.getTypeValue();
                className = interactRecordType.getTypeName();
                termView.setText(className);
                termView.setSelected(true);
                // filterDialog is null until showFilterMenu first runs.
                if (filterDialog != null) {
                    filterDialog.setClassShowName(className);
                }
                classPopup.dismiss();
            }
        });
    }

    /**
     * Builds the type picker with four fixed entries, each a label and a code, where the first
     * entry's code is empty. Picking an entry stores its label in typeName and its code in
     * interType and updates the dialog label, without reloading.
     */
    private void initTypePopup() {
        List<InteractRecordType> datas = new ArrayList<>();
        datas.add(new InteractRecordType("全部类型", ""));
        datas.add(new InteractRecordType("抢答", "b"));
        datas.add(new InteractRecordType("点名", "c"));
        datas.add(new InteractRecordType("提问", "q"));
        View classContentView = LayoutInflater.from(mActivity).inflate(R.layout.toolbar_list_layout, null);
        //加载数据  data为要加载数据的集合
        MyBaseAdapter<InteractRecordType> typeAdapter = new PopTypeListAdapter(mActivity, datas, R.layout.toolbar_pop_list_item);
        RecyclerView mRecyclerView = (RecyclerView) classContentView.findViewById(R.id.recyclerview);
        mRecyclerView.setAdapter(typeAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        typePopup = new PopupWindow(classContentView, DensityUtil.dp2px(160.0F), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        typePopup.setOutsideTouchable(true);
        typePopup.setBackgroundDrawable(new BitmapDrawable());
        typePopup.setAnimationStyle(R.style.choose_class_anim);
        typePopup.setFocusable(true);
        typePopup.setContentView(classContentView);
        typeAdapter.setItemClickListener(new MyBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object data) {
                InteractRecordType interactRecordType = (InteractRecordType) data;
                if (position == 0) {
                    if (filterDialog != null) {
                        filterDialog.setTvType(interactRecordType.getTypeName());
                    }
                    typeName = interactRecordType.getTypeName();
                } else {
                    if (filterDialog != null) {
                        filterDialog.setTvType(interactRecordType.getTypeName());
                    }
                    typeName = interactRecordType.getTypeName();
                }
                interType = interactRecordType.getTypeValue();
                typePopup.dismiss();
            }
        });
    }

    /**
     * Toggles the type popup under the adapter's type view, a second way in besides the filter
     * dialog.
     */
    @Override
    public void onTypeClick() {
        if (typePopup.isShowing()) {
            typePopup.dismiss();
        } else {
            typePopup.showAsDropDown(adapter.getTypeView());
        }
    }

    /**
     * The flag set here makes the next date picked fill endTime.
     */
    @Override
    public void onEndTimeClick() {
        isSelectingEnd = true;
        dateWindow.showAtLocation(getContentViewBinding().refreshLayout, Gravity.BOTTOM, 0, 0);
    }

    /**
     * The flag set here makes the next date picked fill startTime.
     */
    @Override
    public void onStartTimeClick() {
        isSelectingEnd = false;
        dateWindow.showAtLocation(getContentViewBinding().refreshLayout, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Starts a fresh query from page 1 as a pull-down, so onSuccess clears the current rows before
     * adding the result.
     */
    @Override
    public void onQueryClick() {
        mIsPullDown = true;
        mPage = 1;
        setCanLoadMore(true);
        loadData();
    }

    /**
     * Records with type code "q" open InteractAskDetialActivity at once, with the record as the
     * "job" extra. Other records ask the presenter for detail by job id and pass along the
     * position and the record, which are the arguments showRecordDetail takes.
     */
    @Override
    public void onStudentClick(int position, InteractRecordBean.DataBean.ListBean data) {
        if ("q".equals(data.getInterType())) {
            Intent intent = new Intent(mActivity, InteractAskDetialActivity.class);
            intent.putExtra("job", data);
            startActivity(intent);
        } else {
            mPresent.getInteractionHistoryDetial(position, new InteractRecordService.InteractionHistoryDetialRequestBean(data.getJobId()), data);
        }
    }

    /**
     * Copies each like count from the fetched detail into the record's student list by matching
     * student ids. The inner loop stops at the first matching id, and students with no match keep
     * their count. With n detail entries and m students this makes up to n×m comparisons.
     */
    @Override
    public void showRecordDetail(int position, InteractRecordDetial interactRecordDetial, InteractRecordBean.DataBean.ListBean mItems) {

        List<InteractRecordBean.DataBean.ListBean.StudentListBean> studentList = mItems.getStudentList();
        for (int i = 0; i < interactRecordDetial.getList().size(); i++) {
            List<InteractRecordDetial.ListBean> list = interactRecordDetial.getList();
            int studentId = list.get(i).getStudentId();
            int like = list.get(i).getLikeNum();
            for (int j = 0; j < studentList.size(); j++) {
                InteractRecordBean.DataBean.ListBean.StudentListBean studentListBean = studentList.get(j);
                int id = studentListBean.getStudentId();
                if (studentId == id) {
                    studentListBean.setLikeNum(like);
                    studentList.set(j, studentListBean);
                    break;
                }
            }

        }
        mItems.setStudentList(studentList);
        // Remembered for onActivityResult; request code 100 pairs with the check there.
        clickedPosition = position;
        Intent intent = new Intent(mActivity, InteractRecordDetialActivity.class);
        intent.putExtra("detial", interactRecordDetial);
        intent.putExtra("record", mItems);
        // The detail screen receives both the fetched detail and the record with the merged like
        // counts.
        startActivityForResult(intent, 100);

    }

    @Override
    public MultipleStatusRecycleRecylerview getRecyclerView() {
        return getContentViewBinding().statusRecyclerView;
    }

    @Override
    public RefreshLayout getRefreshLayout() {
        return getContentViewBinding().refreshLayout;
    }

    /**
     * Builds a request from the current page, the page size and the filter fields. Page and size
     * are sent as decimal strings, and unset filter fields go as null.
     */
    @Override
    public void loadData() {
        requestBean = new InteractRecordService.InteractionHistoryRequestBean();
        requestBean.pageSize = mPageSize + "";
        requestBean.startPage = mPage + "";
        requestBean.interType = interType;
        requestBean.startTime = startTime;
        requestBean.classId = classId;
        // 结束时间临时延后一天，使查询包含结束当天，请求后再还原
        if (endTime != null) {
            // A day is 86,400,000 ms. For example, an endTime of 86400000 is sent as 172800000 and
            // set back to 86400000 after the call, so the field and later dialog labels keep the
            // picked day. requestBean.endTime keeps its own shifted string, so restoring the field
            // does not alter the request.
            endTime = Long.parseLong(endTime) + 24 * 60 * 60 * 1000 + "";
        }
        requestBean.endTime = endTime;
        mPresent.getInteractionHistory(requestBean);
        if (endTime != null)
            endTime = Long.parseLong(endTime) - 24 * 60 * 60 * 1000 + "";
    }

    /**
     * Applies only result code 101 for request code 100. The returned record replaces the row at
     * clickedPosition and the whole list redraws; a missing intent or record changes nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == 101) {
            if (data != null) {
                InteractRecordBean.DataBean.ListBean det = (InteractRecordBean.DataBean.ListBean) data.getSerializableExtra("record");
                if (det != null) {

                    mDatas.set(this.clickedPosition, det);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Converts the picked day to a timestamp with pattern yyyy-MM-dd and stores it as the start or
     * end bound, depending on isSelectingEnd. The end must be strictly later than the start, and
     * the start strictly earlier than the end. So choosing the same day for both bounds is
     * rejected with a toast, while an unset other bound accepts any date.
     */
    @Override
    public void onClick(String year, String month, String day, String hour, String minute) {

        String date = year + "-" + month + "-" + day;
        if (isSelectingEnd) {
            if (startTime == null || Long.parseLong(startTime) < DatetimeUtil.datetimeToTimestamp(date, "yyyy-MM-dd")) {
                endTime = DatetimeUtil.datetimeToTimestamp(date, "yyyy-MM-dd") + "";
                if (filterDialog != null) {
                    filterDialog.setTvEndTime(date);
                    filterDialog.resetBtnView();
                }
                // A hand-picked date switches to the custom mode, which makes the query demand
                // both bounds.
                dateType = -1;
            } else {
                Toast("结束时间必须在起始时间之后");
            }
        } else {
            if (endTime == null || Long.parseLong(endTime) > DatetimeUtil.datetimeToTimestamp(date, "yyyy-MM-dd")) {
                startTime = DatetimeUtil.datetimeToTimestamp(date, "yyyy-MM-dd") + "";
                if (filterDialog != null) {
                    filterDialog.setTvStartTime(date);
                    filterDialog.resetBtnView();
                }
                dateType = -1;
            } else {
                Toast("起始时间必须在结束时间之前");
            }
        }
    }

    /**
     * Loads the next page without clearing. mPage already points at that page because onSuccess
     * advances it after each response.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        mIsPullDown = false;
        loadData();
    }

    /**
     * Re-enables load-more after a refresh, because an empty page may have turned it off in
     * addData.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        setCanLoadMore(true);

    }

    /**
     * A response whose data is null shows the empty view. A null or empty page shows a toast and
     * stops load-more. On a pull-down it still gives the adapter the just-cleared list, so old
     * rows disappear. A non-empty page is appended to mDatas.
     */
    @Override
    public void addData(InteractRecordBean t) {
        if (t.getData() == null) {
            showEmptyView();
            return;
        }

        showContentView();
        List<InteractRecordBean.DataBean.ListBean> list = t.getData().getList();
        if (list == null || list.size() == 0) {
            Toast("没有更多数据啦");
            setCanLoadMore(false);
            if (mIsPullDown) {
                adapter.setData(t.getData(), mDatas);
            }
        } else {
            mDatas.addAll(list);
            adapter.setData(t.getData(), mDatas);
        }
        showContentView();
    }

    /**
     * Builds the adapter over the inherited mDatas list, the same list onSuccess and addData
     * change, and registers this fragment for its callbacks.
     */
    @Override
    public BaseRecyclerAdapter setAdapter(List<InteractRecordBean.DataBean.ListBean> datas) {
        adapter = new InteractRecordAdapter(mActivity, mDatas, R.layout.interact_record_top_layout);
        adapter.setListener(this);
        return adapter;
    }

    /**
     * A null response ends both the refresh and load-more indicators and shows the empty view,
     * leaving mPage unchanged. Otherwise a pull-down clears the rows first. mPage then advances,
     * so after page 1 the next loadData asks for page 2.
     */
    @Override
    public void onSuccess(InteractRecordBean data) {
        if (data == null) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
            getRecyclerView().showEmptyView();
            return;
        }

        showContentView();
        if (mIsPullDown) {
            mDatas.clear();
            addData(data);
            mRefreshLayout.finishRefresh();
        } else {
            addData(data);
            mRefreshLayout.finishLoadMore();
        }
        mPage++;

    }

    /**
     * Builds a new filter dialog on every call, filled with the current class, type and dates, and
     * keeps it in filterDialog so the popups and the date picker can update its labels. The
     * listeners reach fields through the static accessors below at click time, so they act on the
     * state current at the click.
     */
    public void showFilterMenu(final View view) {
        //注册监听器
        View.OnClickListener classNameListener = new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (getClassPopup(ClassroomFragment.this).isShowing()) {
                    getClassPopup(ClassroomFragment.this).dismiss();
                } else {
                    getClassPopup(ClassroomFragment.this).showAsDropDown(getFilterDialog(ClassroomFragment.this).getClassView());
                }
            }
        };
        View.OnClickListener typeNameListener = new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (getTypePopup(ClassroomFragment.this).isShowing()) {
                    getTypePopup(ClassroomFragment.this).dismiss();
                } else {
                    getTypePopup(ClassroomFragment.this).showAsDropDown(getFilterDialog(ClassroomFragment.this).getTypeView());
                }
            }
        };
        View.OnClickListener startDateListener = new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                setSelectingEnd(ClassroomFragment.this, false);
                getDateWindow(ClassroomFragment.this).showAtLocation(getFilterDialog(ClassroomFragment.this).getRootView(), Gravity.BOTTOM, 0, 0);
            }
        };
        View.OnClickListener endDateListener = new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                setSelectingEnd(ClassroomFragment.this, true);
                getDateWindow(ClassroomFragment.this).showAtLocation(getFilterDialog(ClassroomFragment.this).getRootView(), Gravity.BOTTOM, 0, 0);
            }
        };
        View.OnClickListener queryListener = new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Preset modes skip this check, so the all-time preset queries with both bounds
                // null.
                if (getDateType(ClassroomFragment.this) == -1) {
                    if (getStartTime(ClassroomFragment.this) == null || getStartTime(ClassroomFragment.this).isEmpty()) {
                        Toast("未选择开始时间");
                        return;
                    }
                    if (getEndTime(ClassroomFragment.this) == null || getEndTime(ClassroomFragment.this).isEmpty()) {
                        Toast("未选择结束时间");
                        return;
                    }
                }
                // Like onQueryClick, the query restarts at page 1 as a pull-down, after closing
                // the dialog.
                getFilterDialog(ClassroomFragment.this).dismiss();
                setPullDown(ClassroomFragment.this, true);
                setPage(ClassroomFragment.this, 1);
                setCanLoadMore(true);
                loadData();
            }
        };

        View.OnClickListener allPeriodListener = new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                getFilterDialog(ClassroomFragment.this).allDaySelected();
                setDateType(ClassroomFragment.this, 0);
                // Each setter returns the value it stored, so this nesting sets both bounds to
                // null in one expression.
                setStartTime(ClassroomFragment.this, setEndTime(ClassroomFragment.this, null));
                getFilterDialog(ClassroomFragment.this).setTvStartTime("");
                getFilterDialog(ClassroomFragment.this).setTvEndTime("");
            }
        };
        View.OnClickListener realtimeListener = new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                getFilterDialog(ClassroomFragment.this).curDaySelected();
                setDateType(ClassroomFragment.this, 1);
                String today = DatetimeUtil.getCurrentDatetime("yyyy-MM-dd");
                // Both bounds get today's timestamp. The one-day shift in loadData then makes the
                // query span all of today.
                setStartTime(ClassroomFragment.this, setEndTime(ClassroomFragment.this, DatetimeUtil.datetimeToTimestamp(today, "yyyy-MM-dd") + ""));
                getFilterDialog(ClassroomFragment.this).setTvStartTime(today);
                getFilterDialog(ClassroomFragment.this).setTvEndTime(today);
            }
        };
        View.OnClickListener thisWeekListener = new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                getFilterDialog(ClassroomFragment.this).curWeekSelected();
                setDateType(ClassroomFragment.this, 2);
                Calendar cal = Calendar.getInstance();
                // Calendar numbers Sunday 1 through Saturday 7, and this remaps to Monday 1
                // through Sunday 7. For a Wednesday, 4 becomes 3 and Monday is 1 - 3 = -2 days
                // away. For a Sunday, 1 becomes 7 and Monday is 6 days back.
                int dayWeek = cal.get(Calendar.DAY_OF_WEEK);
                if (dayWeek == 1) {
                    dayWeek = 7;
                } else {
                    dayWeek = dayWeek - 1;
                }
                Calendar monday = (Calendar) cal.clone();//周一
                monday.add(Calendar.DATE, 1 - dayWeek);
                Date monday1 = monday.getTime();
                Calendar sunday = (Calendar) cal.clone();
                sunday.add(Calendar.DATE, 7 - dayWeek);//周日
                Date sunday1 = sunday.getTime();
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                String monday2 = dateFormat.format(monday1);
                String sunday2 = dateFormat.format(sunday1);
                // The range runs from this week's Monday to today, both as day timestamps.
                setStartTime(ClassroomFragment.this, DatetimeUtil.datetimeToTimestamp(monday2, "yyyy-MM-dd") + "");
                setEndTime(ClassroomFragment.this, DatetimeUtil.datetimeToTimestamp(DatetimeUtil.getCurrentDatetime("yyyy-MM-dd"), "yyyy-MM-dd") + "");
                getFilterDialog(ClassroomFragment.this).setTvStartTime(monday2);
                getFilterDialog(ClassroomFragment.this).setTvEndTime(DatetimeUtil.getCurrentDatetime("yyyy-MM-dd"));

            }
        };
        View.OnClickListener thisMonthListener = new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                getFilterDialog(ClassroomFragment.this).curMonthSelected();
                setDateType(ClassroomFragment.this, 3);
                // The pattern has a literal 01 as the day, so it gives the first day of the
                // current month, which is then parsed with yyyy-MM-dd. The range ends today.
                String monthStartDay = DatetimeUtil.getCurrentDatetime("yyyy-MM-01");
                setStartTime(ClassroomFragment.this, DatetimeUtil.datetimeToTimestamp(monthStartDay, "yyyy-MM-dd") + "");
                String ysterDay = DatetimeUtil.getCurrentDatetime("yyyy-MM-dd");
                setEndTime(ClassroomFragment.this, DatetimeUtil.datetimeToTimestamp(ysterDay, "yyyy-MM-dd") + "");
                getFilterDialog(ClassroomFragment.this).setTvStartTime(monthStartDay);
                getFilterDialog(ClassroomFragment.this).setTvEndTime(ysterDay);
            }
        };
        // Prefills the dialog's date labels from the stored timestamps, with empty text for a
        // bound that is unset.
        String selectedStartTime = "";
        if (startTime == null || startTime.isEmpty()) {
            selectedStartTime = "";
        } else {
            selectedStartTime = DatetimeUtil.getFormatDatetime(Long.valueOf(startTime).longValue(), "yyyy-MM-dd");
        }
        String selectedEndTime = "";
        if (endTime == null || endTime.isEmpty()) {
            selectedEndTime = "";
        } else {
            selectedEndTime = DatetimeUtil.getFormatDatetime(Long.valueOf(endTime).longValue(), "yyyy-MM-dd");
        }
        filterDialog = AlertDialogFragmentFilter.newInstanceWithPara(mActivity, className, typeName, selectedStartTime, selectedEndTime, dateType, classNameListener, typeNameListener, startDateListener, endDateListener, allPeriodListener, realtimeListener, thisWeekListener, thisMonthListener, queryListener, true);

        filterDialog.show(mActivity.getFragmentManager(), "dialogFilter");

    }

    /**
     * Static accessors that read or write a given fragment's fields, used by the listeners in
     * showFilterMenu. Each setter returns the value it assigned.
     */
    public static AlertDialogFragmentFilter getFilterDialog(ClassroomFragment classroomFragment) {
        return classroomFragment.filterDialog;
    }

    public static int getDateType(ClassroomFragment classroomFragment) {
        return classroomFragment.dateType;
    }

    public static int setDateType(ClassroomFragment classroomFragment, int dateType) {
        return classroomFragment.dateType = dateType;
    }

    public static String setTypeName(ClassroomFragment classroomFragment, String typeName) {
        return classroomFragment.typeName = typeName;
    }

    public static String getStartTime(ClassroomFragment classroomFragment) {
        return classroomFragment.startTime;
    }

    public static String setStartTime(ClassroomFragment classroomFragment, String startTime) {
        return classroomFragment.startTime = startTime;
    }

    public static String getEndTime(ClassroomFragment classroomFragment) {
        return classroomFragment.endTime;
    }

    public static String setEndTime(ClassroomFragment classroomFragment, String endTime) {
        return classroomFragment.endTime = endTime;
    }

    public static boolean setPullDown(ClassroomFragment classroomFragment, boolean mIsPullDown) {
        return classroomFragment.mIsPullDown = mIsPullDown;
    }

    public static int setPage(ClassroomFragment classroomFragment, int mPage) {
        return classroomFragment.mPage = mPage;
    }

    public static String setInterType(ClassroomFragment classroomFragment, String interType) {
        return classroomFragment.interType = interType;
    }

    public static PopupWindow getTypePopup(ClassroomFragment classroomFragment) {
        return classroomFragment.typePopup;
    }

    public static String setClassId(ClassroomFragment classroomFragment, String classId) {
        return classroomFragment.classId = classId;
    }

    public static String getClassShowName(ClassroomFragment classroomFragment) {
        return classroomFragment.className;
    }

    public static String setClassName(ClassroomFragment classroomFragment, String className) {
        return classroomFragment.className = className;
    }

    public static TextView getTermView(ClassroomFragment classroomFragment) {
        return classroomFragment.termView;
    }

    public static PopupWindow getClassPopup(ClassroomFragment classroomFragment) {
        return classroomFragment.classPopup;
    }

    public static boolean setSelectingEnd(ClassroomFragment classroomFragment, boolean isSelectingEnd) {
        return classroomFragment.isSelectingEnd = isSelectingEnd;
    }

    public static SelectDataWindow getDateWindow(ClassroomFragment classroomFragment) {
        return classroomFragment.dateWindow;
    }
}
