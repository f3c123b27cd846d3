/*
 * Shows a dialog with day, hour and minute wheels, where the day wheel lists each date from
 * startDate's day to endDate's day inclusive. The wheels start at the current time clamped into
 * the range. On confirm, the chosen values are joined into "yyyy-MM-dd HH:mm", clamped again and
 * passed to the handler. Clamping compares plain strings, which orders correctly because every
 * field is zero-padded and of fixed width.
 */
package com.alroza.trainingteacher.utils;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 日期时间选择, 时间格式 yyyy-MM-dd HH:mm, 结果限定在 startDate 与 endDate 之间
 */
public class TimeSelector {
    public interface ResultHandler {
        void handle(String time);
    }

    private final Dialog dialog;
    private final NumberPicker day;
    private final NumberPicker hour;
    private final NumberPicker minute;

    public TimeSelector(Context context, ResultHandler handler, String startDate, String endDate) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        List<String> days = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        try {
            // SimpleDateFormat.parse reads the leading date and ignores any trailing text, so full
            // "yyyy-MM-dd HH:mm" bounds are accepted here.
            calendar.setTime(format.parse(startDate));
            while (calendar.getTime().compareTo(format.parse(endDate)) <= 0) {
                days.add(format.format(calendar.getTime()));
                calendar.add(Calendar.DATE, 1);
            }
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
        // 默认当前时间
        String now = clamp(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(System.currentTimeMillis()), startDate, endDate);
        // Both bounds must be full "yyyy-MM-dd HH:mm" strings, because when clamping returns one
        // of them, these substrings read its date, hour and minute.
        day = picker(context, days.size() - 1, days.indexOf(now.substring(0, 10)));
        day.setDisplayedValues(days.toArray(new String[0]));
        hour = picker(context, 23, Integer.parseInt(now.substring(11, 13)));
        minute = picker(context, 59, Integer.parseInt(now.substring(14, 16)));

        LinearLayout pickers = new LinearLayout(context);
        pickers.addView(day);
        pickers.addView(hour);
        pickers.addView(minute);
        Button ok = new Button(context);
        ok.setText("确定");
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(pickers);
        layout.addView(ok);

        dialog = new Dialog(context);
        dialog.setTitle("选择时间");
        dialog.setContentView(layout);
        ok.setOnClickListener(v -> {
            // Clamping again matters on the edge days: with the start at 10:30 on the first day,
            // choosing 08:00 that day gives back startDate.
            String time = days.get(day.getValue()) + String.format(Locale.CHINA, " %02d:%02d", hour.getValue(), minute.getValue());
            handler.handle(clamp(time, startDate, endDate));
            dialog.dismiss();
        });
    }

    private static NumberPicker picker(Context context, int max, int value) {
        NumberPicker picker = new NumberPicker(context);
        // The minimum stays at 0, so the value is an index into days or a plain hour or minute.
        picker.setMaxValue(max);
        picker.setValue(value);
        return picker;
    }

    private static String clamp(String time, String start, String end) {
        return time.compareTo(start) < 0 ? start : time.compareTo(end) > 0 ? end : time;
    }

    // 是否循环滚动
    public void setIsLoop(boolean loop) {
        day.setWrapSelectorWheel(loop);
        hour.setWrapSelectorWheel(loop);
        minute.setWrapSelectorWheel(loop);
    }

    public void show() {
        dialog.show();
    }
}
