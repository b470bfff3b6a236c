/*
 * Shows a scrollable month-by-month calendar, from the month three years back up to the current
 * month, and lets the user pick a start and an end day. builddays flattens every month into one
 * list of header rows, blank placeholder cells and day cells. init places that list in a
 * seven-column grid where headers span the full width. Taps pass through the item-click listener,
 * which rejects blanks and future days, into onClick, a three-tap state machine that sets the
 * start, then the end, then restarts. setState and clearState restyle the cells between the two
 * chosen beans, and setInitData preselects a range from two yyyy-MM-dd strings.
 */
package com.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.data.network.DateBean;
import com.zaltano.framework.util.AspLog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CalendarListView extends FrameLayout {
    private RecyclerView recyclerView;
    private CalendarAdapter adapter;
    /**
     * Flat display list in grid order: for each month a header, then leading placeholders, its
     * days and trailing placeholders. The span lookup, the click handler and the range methods all
     * index into this one list.
     */
    private ArrayList<DateBean> data = new ArrayList<>();
    /**
     * 开始时间
     */
    public DateBean currStartDate;
    /**
     * 结束时间
     */
    public DateBean currEndDate;

    /**
     * Parses tapped and preset dates and also formats the strings handed to OnDateSelected, so
     * both directions use yyyy-MM-dd.
     */
    public SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Chains through the two- and three-argument constructors, so every way of creating the view
     * ends in init.
     */
    public CalendarListView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Preselects a range from two yyyy-MM-dd strings; if either is empty nothing changes. The
     * parsed dates are matched against list days by getYearMonthDayStr, and on a match the list's
     * own bean replaces the fresh one, so indexOf in setState and clearState finds it and the
     * adapter shows its state. No OnDateSelected callback is made here.
     */
    public void setInitData(String startDateStr, String endDateStr) {
        if (TextUtils.isEmpty(startDateStr) || TextUtils.isEmpty(endDateStr)) return;

        try {
            // Clearing has to run while the old start and end are still set, because clearState
            // needs both of them to find the old range.
            clearState();
            if (currStartDate != null) currStartDate.setItemState(DateBean.ITEM_STATE_NORMAL);
            if (currEndDate != null) currEndDate.setItemState(DateBean.ITEM_STATE_NORMAL);
            currStartDate = new DateBean();
            currStartDate.setDate(simpleDateFormat.parse(startDateStr));
            currEndDate = new DateBean();
            currEndDate.setDate(simpleDateFormat.parse(endDateStr));
            for (int i = 0; i < data.size(); i++) {
                DateBean dateBean = data.get(i);
                if (currStartDate.getYearMonthDayStr()!=null&&currStartDate.getYearMonthDayStr().equals(dateBean.getYearMonthDayStr())) {
                    currStartDate = dateBean;
                    currStartDate.itemState = DateBean.ITEM_STATE_BEGIN_DATE;
                }
                if (currEndDate.getYearMonthDayStr()!=null&&currEndDate.getYearMonthDayStr().equals(dateBean.getYearMonthDayStr())) {
                    currEndDate = dateBean;
                    currEndDate.itemState = DateBean.ITEM_STATE_END_DATE;
                }
            }
            setState();
            adapter.notifyDataSetChanged();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * The listener is only called from onClick, when a second tap completes a range.
     */
    public void setOnDateSelected(OnDateSelected onDateSelected) {
        this.onDateSelected = onDateSelected;
    }

    public CalendarListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Builds the list from the first day of the month three years before the current one up to
     * today's month; the whole current month is included, future days too, and the click handler
     * rejects those. Weeks run Sunday to Saturday: a month whose 1st is a Wednesday gets three
     * leading placeholders so day 1 lands in the fourth column, and if its last day is a Friday
     * one trailing placeholder fills the Saturday cell, so every header starts a fresh grid row.
     */
    private List<DateBean> builddays() {
        List<DateBean> dateBeanList = new ArrayList<DateBean>();
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Calendar calendar = Calendar.getInstance();
            SimpleDateFormat sdfMonth = new SimpleDateFormat("yyyy-MM");
            Date startDate = new Date();
            // Subtracting 1900 is what Date.setYear expects; the extra 3 moves the start three
            // years back within the current month.
            startDate.setYear(calendar.get(Calendar.YEAR) - 1900 - 3);  //从3年前开始
            startDate.setMonth(calendar.get(Calendar.MONTH));
            calendar.setTime(startDate);

            Date endDate = new Date();
            Log.e("tag", "startDate:" + sdf.format(startDate) + "----------" + "endDate:" + sdf.format(endDate));

            // Formatting and reparsing drops the time of day, so the month loop compares against
            // today's midnight.
            endDate = sdf.parse(sdf.format(endDate));
            String startDateString = sdf.format(startDate);
            calendar.setTime(sdf.parse(startDateString));

            Log.e("tag", "startDateStr:" + startDateString + "---------" + "endDate:" + sdf.format(endDate));
            // Month iteration starts on day 1 at midnight, so the first of the current month is
            // never later than endDate and that month is still built.
            calendar.set(Calendar.DAY_OF_MONTH, 1);

            Calendar endCalendar = Calendar.getInstance();
            Log.e("tag", "calendar.getTimeInMillis()=" + calendar.getTimeInMillis() + "----------" + "endDate.getTime()=" + endDate.getTime());

            for (long d = calendar.getTimeInMillis(); d <= endDate.getTime();) {

                DateBean monthDateBean = new DateBean();
                monthDateBean.setDate(calendar.getTime());
                // The header's yyyy-MM string is copied into every placeholder and day of the
                // month, and the click handler later joins it with the day number.
                monthDateBean.setMonthStr(sdfMonth.format(monthDateBean.getDate()));
                monthDateBean.setItemType(DateBean.getItem_type_month());
                dateBeanList.add(monthDateBean);
                AspLog.e("TAGGG", "monthDateBean position:" + (dateBeanList.size() - 1));


                // endCalendar moves to day 1, one month on, then back one day to get this month's
                // last day, and is reset to day 1 for the day loop.
                endCalendar.setTime(calendar.getTime());
                endCalendar.set(Calendar.DAY_OF_MONTH, 1);
                Date monthStartDate = calendar.getTime();
                endCalendar.add(Calendar.MONTH, 1);
                endCalendar.add(Calendar.DAY_OF_MONTH, -1);
                Date monthLastDate = endCalendar.getTime();
                endCalendar.set(Calendar.DAY_OF_MONTH, 1);

                Log.e("tag", "月份的开始日期:" + sdf.format(monthStartDate) + "——星期" + getWeekStr(calendar.get(Calendar.DAY_OF_WEEK) + "") + "---------结束日期:" + sdf.format(monthLastDate));

                for (long dd = endCalendar.getTimeInMillis(); dd <= monthLastDate.getTime(); ) {


                    // Leading placeholders equal the weekday index of the 1st counted from Sunday
                    // as zero; a Sunday needs none, which the default branch covers.
                    if (endCalendar.get(Calendar.DAY_OF_MONTH) == 1) { //1号的情况
                        int dayOfWeek = endCalendar.get(Calendar.DAY_OF_WEEK);

                        Log.e("tag", "dateBeanList=" + dateBeanList.size());
                        Log.e("tag", "monthDateBean.getMonthStr()=" + monthDateBean.getMonthStr());
                        switch (dayOfWeek) {
                            case Calendar.MONDAY:
                                addDatePlaceholder(dateBeanList,1,monthDateBean.getMonthStr());
                                break;
                            case Calendar.TUESDAY:
                                addDatePlaceholder(dateBeanList,2,monthDateBean.getMonthStr());
                                break;
                            case Calendar.WEDNESDAY:
                                addDatePlaceholder(dateBeanList,3,monthDateBean.getMonthStr());
                                break;
                            case Calendar.THURSDAY:
                                addDatePlaceholder(dateBeanList,4,monthDateBean.getMonthStr());
                                break;
                            case Calendar.FRIDAY:
                                addDatePlaceholder(dateBeanList,5,monthDateBean.getMonthStr());
                                break;
                            case Calendar.SATURDAY:
                                addDatePlaceholder(dateBeanList,6,monthDateBean.getMonthStr());
                                break;
                            default:
                                break;
                        }

                    }
                    /*正常的某一天的日期*/
                    DateBean dateBean = new DateBean();
                    dateBean.setDate(endCalendar.getTime());
                    dateBean.setMonthStr(monthDateBean.getMonthStr());
                    dateBean.setDay(endCalendar.get(Calendar.DAY_OF_MONTH) + "");

                    dateBeanList.add(dateBean);

                    // Trailing placeholders pad the final week out to Saturday: six after a
                    // Sunday, none after a Saturday.
                    if (endCalendar.getTimeInMillis() == monthLastDate.getTime()) { //最后一天的情况
                        int dayOfWeek = endCalendar.get(Calendar.DAY_OF_WEEK);
                        switch (dayOfWeek) {
                            case Calendar.SUNDAY: //后面补占位符直到周六
                                addDatePlaceholder(dateBeanList, 6, monthDateBean.getMonthStr());
                                break;
                            case Calendar.MONDAY:
                                addDatePlaceholder(dateBeanList, 5, monthDateBean.getMonthStr());
                                break;
                            case Calendar.TUESDAY:
                                addDatePlaceholder(dateBeanList, 4, monthDateBean.getMonthStr());
                                break;
                            case Calendar.WEDNESDAY:
                                addDatePlaceholder(dateBeanList, 3, monthDateBean.getMonthStr());
                                break;
                            case Calendar.THURSDAY:
                                addDatePlaceholder(dateBeanList, 2, monthDateBean.getMonthStr());
                                break;
                            case Calendar.FRIDAY:
                                addDatePlaceholder(dateBeanList, 1, monthDateBean.getMonthStr());
                                break;
                            default:
                                break;
                        }
                    }
                    endCalendar.add(Calendar.DAY_OF_MONTH, 1);
                    dd = endCalendar.getTimeInMillis();
                }
                Log.e("tag", "日期：" + sdf.format(calendar.getTime()) + "----" + "周" + getWeekStr(calendar.get(Calendar.DAY_OF_WEEK) + ""));
                calendar.add(Calendar.MONTH, 1); //从开始时间的月份到结束的月份
                d = calendar.getTimeInMillis();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateBeanList;
    }

    //addDatePlaceholder 先添加了placeholder 类型的占位符 position从0开始
    private void addDatePlaceholder(List<DateBean> dateBeanList,int num,String monthStr) {
        for (int e = 0; e < num; e++) {
            DateBean dateBean = new DateBean();
            dateBean.setMonthStr(monthStr);
            dateBeanList.add(dateBean);
        }
    }

    /**
     * Maps Calendar's DAY_OF_WEEK as a digit string, 1 for Sunday through 7 for Saturday, to a
     * one-character weekday name; any other input comes back unchanged. It is used only in log
     * output.
     */
    private String getWeekStr(String week) {
        String weekStr = week;
        switch (week) {
            case "1":
                weekStr = "日";
                break;
            case "2":
                weekStr = "一";
                break;
            case "3":
                weekStr = "二";
                break;
            case "4":
                weekStr = "三";
                break;
            case "5":
                weekStr = "四";
                break;
            case "6":
                weekStr = "五";
                break;
            case "7":
                weekStr = "六";
                break;
            default:
                break;
        }
        return weekStr;
    }

    private void init(Context context) {
        // The layout is inflated without attaching and then added, after which findViewById on
        // this view finds the grid inside it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_calendar, this, false);
        addView(view);
        recyclerView = findViewById(R.id.recyclerView);
        adapter = new CalendarAdapter(context, data);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 7);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        // Month headers take all 7 spans so they sit on their own row; every other cell takes 1,
        // which keeps the padded weeks aligned to columns.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (DateBean.item_type_month == data.get(position).getItemType()) {
                    return 7;
                }
                return 1;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // The list is filled after the adapter and layout manager are set. The view then scrolls
        // to the last item, so the current month is what shows first.
        data.addAll(builddays());
        recyclerView.scrollToPosition(adapter.getItemCount() - 1);
        // When scrolling stops, this only logs the first and last visible positions.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 滑动停止
                if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    GridLayoutManager manager;
                    int mFirstVisibleItemPosition;
                    int lastVisiblePosition;
                    manager = (GridLayoutManager) recyclerView.getLayoutManager();
                    mFirstVisibleItemPosition = manager.findFirstVisibleItemPosition();
                    AspLog.e("TAGGG", "第一个可见位置：" + mFirstVisibleItemPosition);
                    lastVisiblePosition = manager.findLastVisibleItemPosition();
                    AspLog.e("TAGGG", "最后一个可见位置：" + lastVisiblePosition);
                }
            }
        });
        adapter.setOnRecyclerviewItemClick(new CalendarAdapter.OnRecyclerviewItemClick() {
            @Override
            public void onItemClick(View v, int position) {
                // Month headers and placeholders have no day, so taps on them are ignored here.
                if (TextUtils.isEmpty(data.get(position).getDay())) return;
                Date date = new Date();
                // The day is not zero-padded, so a yyyy-MM month and day 5 give yyyy-MM-5, which
                // the default parser still reads as the 5th at midnight.
                String dateStr = data.get(position).getMonthStr() + "-" + data.get(position).getDay();
                Date date1 = new Date();
                try {
                    date1 = simpleDateFormat.parse(dateStr);

                } catch (ParseException ex) {
                    ex.printStackTrace();
                }
                // Because the parsed date is at midnight, today is accepted and only later days
                // raise the toast.
                if (date1.getTime() > date.getTime()) {
                    Toast.makeText(context, "当前日期不可选", Toast.LENGTH_SHORT).show();
                } else {
                    CalendarListView.this.onClick(data.get(position));
                }
                Log.e("tag", "date=" + dateStr);
            }
        });
    }

    /**
     * Three-step selection. With no start, the tapped day becomes the start. With a start but no
     * end, the same day does nothing, an earlier day replaces the start, and a later day within
     * range becomes the end and fires OnDateSelected. With both set, the range is cleared and the
     * tap starts a new selection.
     */
    private void onClick(DateBean dateBean) {
        if (dateBean.getItemType() == DateBean.item_type_month || TextUtils.isEmpty(dateBean.getDay())) {
            return;
        }
        //第一次点击  只能是开始日期
        if (currStartDate == null) {
            currStartDate = dateBean;
            currStartDate.setItemState(DateBean.ITEM_STATE_BEGIN_DATE);
            //第二次点击
        } else if (currEndDate == null) {
            if (currStartDate.getYearMonthDayStr() == null
                    || !currStartDate.getYearMonthDayStr().equals(dateBean.getYearMonthDayStr())) {
                if (dateBean.getDate().getTime() < currStartDate.getDate().getTime()) {
                    currStartDate.setItemState(DateBean.ITEM_STATE_NORMAL);
                    currStartDate = dateBean; //点到更前面的日期的时候
                    currStartDate.setItemState(DateBean.ITEM_STATE_BEGIN_DATE);
                } else {
                    AspLog.e("time1", dateBean.getDate().getTime() + "");
                    AspLog.e("time2", currStartDate.getDate().getTime() + "");
                    AspLog.e("time3", (dateBean.getDate().getTime() - currStartDate.getDate().getTime()) + "");
                    // The 180L keeps the product in long arithmetic, since the millisecond total
                    // exceeds the int range. The limit is strict: a day exactly 180 days after the
                    // start is rejected and one 179 days after is accepted, when no clock change
                    // falls between them.
                    if (dateBean.getDate().getTime() - currStartDate.getDate().getTime() < 180L * 24 * 3600 * 1000) {
                        currEndDate = dateBean; //只能选180天内的日期
                        currEndDate.setItemState(DateBean.ITEM_STATE_END_DATE);
                        setState();
                        if (onDateSelected != null) {
                            onDateSelected.selected(simpleDateFormat.format(currStartDate.getDate()), simpleDateFormat.format(currEndDate.getDate()));
                        }
                    } else {
                        Toast.makeText(getContext(), "时间间隔不能大于180天", Toast.LENGTH_SHORT).show();
                        // Returning skips the refresh, since no state changed.
                        return;
                    }
                }
            }
        } else {
            //第三次点击  相当于重新开始选择
            if (currStartDate != null && currEndDate != null) {
                // clearState must run before currEndDate is nulled, because it needs both ends to
                // find the cells to reset.
                clearState();
                currEndDate.setItemState(DateBean.ITEM_STATE_NORMAL);
                currEndDate = null;
                currStartDate.setItemState(DateBean.ITEM_STATE_NORMAL);
                currStartDate = dateBean;
                currStartDate.setItemState(DateBean.ITEM_STATE_BEGIN_DATE);
            }

        }
        // One full refresh covers every path above, as each may have changed the states of several
        // cells.
        adapter.notifyDataSetChanged();
    }

    /**
     * 设置选中效果
     */
    private void setState() {

        // Marks real days strictly between the start and end positions as selected, skipping
        // placeholders and month headers; the two ends keep their own begin and end states. Both
        // beans must be elements of data because positions come from indexOf; if the end is not
        // found, endPosition is -1 and the loop runs zero times.
        if (currEndDate != null && currStartDate != null) {
            int startPositon = data.indexOf(currStartDate);
            int endPosition = data.indexOf(currEndDate);
            for (int d = startPositon + 1; d < endPosition; d++) {
                DateBean dateBean_temp = data.get(d);
                if (!TextUtils.isEmpty(dateBean_temp.getDay())) {
                    dateBean_temp.setItemState(DateBean.ITEM_STATE_SELECTED);
                }
            }
        }
    }

    /**
     * 清除选中效果
     */
    public void clearState() {
        // Resets every cell strictly between the ends to normal, placeholders included, but not
        // the ends themselves; callers reset those.
        if (currEndDate != null && currStartDate != null) {
            int startPositon = data.indexOf(currStartDate);
            int endPosition = data.indexOf(currEndDate);
            for (int d = startPositon + 1; d < endPosition; d++) {
                DateBean dateBean_temp = data.get(d);
                dateBean_temp.setItemState(DateBean.ITEM_STATE_NORMAL);
            }
        }
    }

    public OnDateSelected onDateSelected;

    /**
     * Receives the start and end as yyyy-MM-dd strings after a tap completes a range of under 180
     * days.
     */
    public interface OnDateSelected {
        public void selected(String startDate, String endDate);
    }
}
