/*
 * Shows a date picker (year, month and day, plus hour and minute when asked for) in a popup, built
 * from WheelView wheels. The constructor fills every wheel and selects the current date and time.
 * Turning the year or month wheel calls refreshDays, which rebuilds the day wheel when the month's
 * length changes. The confirm button reads the selected item of each wheel and passes the texts to
 * the OnDateClickListener. Every button click closes the popup.
 */
package com.zaltano.framework.util.timeselect;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.zaltano.acc369common.databinding.SelectDatePopLayoutBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Bottom popup with year / month / day wheels (plus hour and minute when asked for). It opens on
 * the current date and time; the confirm button reports the picked values, each zero-padded to
 * two digits except the year, to the OnDateClickListener.
 */
public class SelectDataWindow extends PopupWindow implements View.OnClickListener {

    // Years offered before and after the current one.
    private static final int YEAR_SPAN = 10;

    /**
     * Owns the wheels; the popup's content view is this binding's root.
     */
    private final SelectDatePopLayoutBinding mBinding;
    private final boolean mShowHourMinute;
    /**
     * The year at index 0 of the year wheel, so year index i stands for year mFirstYear + i.
     */
    private final int mFirstYear;
    /**
     * May stay null; onClick then only dismisses.
     */
    private OnDateClickListener mDateClickListener;

    public SelectDataWindow(Context context, boolean fromCurrentYear) {
        this(context, fromCurrentYear, false);
    }

    /**
     * @param fromCurrentYear true offers the current and later years only (deadlines), false
     *                        also offers earlier years (record filters)
     * @param showHourMinute  true adds the hour and minute wheels
     */
    public SelectDataWindow(Context context, boolean fromCurrentYear, boolean showHourMinute) {
        super(context);
        mShowHourMinute = showHourMinute;
        mBinding = SelectDatePopLayoutBinding.inflate(LayoutInflater.from(context));
        setContentView(mBinding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        // Example for 2024: true gives 2024..2034 with index 0 selected, and false gives
        // 2014..2034 with index 10 selected.
        mFirstYear = fromCurrentYear ? year : year - YEAR_SPAN;
        mBinding.wvDateYear.setItems(range(mFirstYear, year + YEAR_SPAN, false));
        mBinding.wvDateYear.setSeletion(year - mFirstYear);
        mBinding.wvDateMonth.setItems(range(1, 12, true));
        // Calendar.MONTH counts from 0, and that matches the index of "01".."12".
        mBinding.wvDateMonth.setSeletion(now.get(Calendar.MONTH));
        // The day wheel has no items yet, so this fills it with the current month's days and
        // selects index 0 before the next line selects today.
        refreshDays();
        mBinding.wvDateDay.setSeletion(now.get(Calendar.DAY_OF_MONTH) - 1);
        // The hour and minute wheels are filled even when hidden, so they always hold a valid
        // selection.
        mBinding.wvDateHour.setItems(range(0, 23, true));
        mBinding.wvDateHour.setSeletion(now.get(Calendar.HOUR_OF_DAY));
        mBinding.wvDateMinute.setItems(range(0, 59, true));
        mBinding.wvDateMinute.setSeletion(now.get(Calendar.MINUTE));

        int hourMinuteVisibility = showHourMinute ? View.VISIBLE : View.GONE;
        mBinding.hourContainer.setVisibility(hourMinuteVisibility);
        mBinding.minuteContainer.setVisibility(hourMinuteVisibility);
        mBinding.wvDateHour.setVisibility(hourMinuteVisibility);
        mBinding.wvDateMinute.setVisibility(hourMinuteVisibility);

        // The day wheel follows the month's length.
        WheelView.OnWheelViewListener monthListener = new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                refreshDays();
            }
        };
        // Listeners are set after the initial selections, so the setSeletion calls above notify
        // nobody.
        mBinding.wvDateYear.setOnWheelViewListener(monthListener);
        mBinding.wvDateMonth.setOnWheelViewListener(monthListener);
        mBinding.btnMyinfoCancel.setOnClickListener(this);
        mBinding.btnMyinfoSure.setOnClickListener(this);
    }

    /**
     * Day-of-month count for the selected year and month. The day wheel is rebuilt only when that
     * count differs, and its selection is clamped.
     */
    private void refreshDays() {
        Calendar calendar = Calendar.getInstance();
        // Set before year and month so the lenient Calendar cannot roll over. On the 31st, setting
        // February would otherwise move the date into March.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.YEAR, mFirstYear + mBinding.wvDateYear.getSeletedIndex());
        calendar.set(Calendar.MONTH, mBinding.wvDateMonth.getSeletedIndex());
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        int selectedDay = mBinding.wvDateDay.getSeletedIndex();
        if (mBinding.wvDateDay.getItems().size() != days) {
            mBinding.wvDateDay.setItems(range(1, days, true));
            // Example: with the 31st (index 30) selected and a switch to a 28-day February, the
            // index becomes min(30, 27) = 27, which is "28".
            mBinding.wvDateDay.setSeletion(Math.min(selectedDay, days - 1));
        }
    }

    /**
     * Inclusive on both ends; twoDigits pads to "01", "09" and so on.
     */
    private static List<String> range(int from, int to, boolean twoDigits) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(twoDigits ? String.format(Locale.US, "%02d", i) : String.valueOf(i));
        }
        return list;
    }

    public void setDateClickListener(OnDateClickListener listener) {
        mDateClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.btnMyinfoSure && mDateClickListener != null) {
            // Hidden wheels are reported as "00", not as the current time they hold.
            String hour = mShowHourMinute ? mBinding.wvDateHour.getSeletedItem() : "00";
            String minute = mShowHourMinute ? mBinding.wvDateMinute.getSeletedItem() : "00";
            mDateClickListener.onClick(mBinding.wvDateYear.getSeletedItem(), mBinding.wvDateMonth.getSeletedItem(),
                    mBinding.wvDateDay.getSeletedItem(), hour, minute);
        }
        // Runs for the cancel button as well as the confirm button.
        dismiss();
    }

    public interface OnDateClickListener {
        void onClick(String year, String month, String day, String hour, String minute);
    }
}
