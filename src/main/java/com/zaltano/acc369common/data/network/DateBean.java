package com.zaltano.acc369common.data.network;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One cell of the calendar list: either a month title (itemType item_type_month) or a day. Day
 * cells have a date and a day number; placeholder cells that pad the first week have neither.
 * itemState marks a day as the start or end of the chosen range, inside it, or normal.
 */
public class DateBean {
    public static final int ITEM_STATE_NORMAL = 0;
    public static final int ITEM_STATE_BEGIN_DATE = 1;
    public static final int ITEM_STATE_END_DATE = 2;
    public static final int ITEM_STATE_SELECTED = 3;

    public static int item_type_day = 1;
    public static int item_type_month = 2;

    public int itemState = ITEM_STATE_NORMAL;
    private int itemType = item_type_day;
    private Date date;
    private String monthStr;
    private String day;

    public static int getItem_type_month() {
        return item_type_month;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setItemState(int itemState) {
        this.itemState = itemState;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getMonthStr() {
        return monthStr;
    }

    public void setMonthStr(String monthStr) {
        this.monthStr = monthStr;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    /**
     * The date as "yyyy-MM-dd", or null for a cell without a date.
     */
    public String getYearMonthDayStr() {
        if (date == null) {
            return null;
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }
}
