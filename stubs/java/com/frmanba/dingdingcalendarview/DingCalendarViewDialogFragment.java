// Stand-in for the calendar dialog DingCalendarViewDialogFragment (com.frmanba.dingdingcalendarview, an
// unknown library not on Maven Central): a dialog with a date picker (and a time picker in
// MODE_DATE_TIME) starting at the given calendar; "确定" reports the choice as "yyyy年MM月dd日 HH:mm".
package com.frmanba.dingdingcalendarview;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DingCalendarViewDialogFragment extends DialogFragment {

    public static final int MODE_DATE = 0;
    public static final int MODE_DATE_TIME = 1;

    public interface OnTimeSelectListener {
        void onTimeSelect(String time);
    }

    private int mode = MODE_DATE_TIME;
    private Calendar calendar = Calendar.getInstance();
    private OnTimeSelectListener listener;

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setCalendar(Calendar calendar) {
        this.calendar = (Calendar) calendar.clone();
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        LinearLayout content = new LinearLayout(requireContext());
        content.setOrientation(LinearLayout.VERTICAL);
        final DatePicker datePicker = new DatePicker(requireContext());
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), null);
        content.addView(datePicker);
        final TimePicker timePicker = new TimePicker(requireContext());
        timePicker.setIs24HourView(true);
        timePicker.setHour(calendar.get(Calendar.HOUR_OF_DAY));
        timePicker.setMinute(calendar.get(Calendar.MINUTE));
        if (mode == MODE_DATE_TIME) {
            content.addView(timePicker);
        }
        return new AlertDialog.Builder(requireContext())
                .setView(content)
                .setPositiveButton("确定", (dialog, which) -> {
                    Calendar c = (Calendar) calendar.clone();
                    c.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                    if (mode == MODE_DATE_TIME) {
                        c.set(Calendar.HOUR_OF_DAY, timePicker.getHour());
                        c.set(Calendar.MINUTE, timePicker.getMinute());
                    }
                    if (listener != null) {
                        listener.onTimeSelect(new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.CHINA).format(c.getTime()));
                    }
                })
                .setNegativeButton("取消", null)
                .create();
    }
}
