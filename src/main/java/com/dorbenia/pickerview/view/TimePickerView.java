package com.dorbenia.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.dorbenia.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.Locale;

/**
 * A picker with a wheel for each shown field of year, month, day, hour, minute and second. Each
 * wheel offers only the values that keep the date inside the range; the fields that are not shown
 * keep the values of the starting date.
 */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] UNITS = {"年", "月", "日", "时", "分", "秒"};

    private final OnTimeSelectListener listener;
    private final Calendar startDate;
    private final Calendar endDate;
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
    private Calendar selected;

    /**
     * @param type      six flags for the shown fields
     * @param startDate the earliest date that can be picked, or null for 1900-01-01 00:00:00
     * @param endDate   the latest date that can be picked, or null for 2100-12-31 23:59:59
     */
    public TimePickerView(Context context, String titleText, OnTimeSelectListener listener, boolean[] type,
                          Calendar startDate, Calendar endDate, float lineSpacingMultiplier,
                          int itemVisibleCount, boolean alphaGradient) {
        super(context, titleText);
        this.listener = listener;
        this.startDate = startDate != null ? (Calendar) startDate.clone() : dateOf(1900, 0, 1, 0, 0, 0);
        this.endDate = endDate != null ? (Calendar) endDate.clone() : dateOf(2100, 11, 31, 23, 59, 59);
        selected = inRange(Calendar.getInstance());
        for (int i = 0; i < FIELDS.length; i++) {
            if (i < type.length && type[i]) {
                final int index = i;
                NumberPicker wheel = addWheel(lineSpacingMultiplier, itemVisibleCount, alphaGradient);
                // Months are 0-based in Calendar and shown 1-based.
                wheel.setFormatter(value -> String.format(Locale.getDefault(), index == 0 ? "%d%s" : "%02d%s",
                        FIELDS[index] == Calendar.MONTH ? value + 1 : value, UNITS[index]));
                wheel.setOnValueChangedListener((picker, oldValue, newValue) -> pick(index, newValue));
                wheels[i] = wheel;
            }
        }
        updateWheels();
    }

    @Override
    protected void onConfirm(View v) {
        listener.onTimeSelect(selected.getTime(), v);
    }

    /** Sets one field, keeps the day inside the new month, then moves the date into the range. */
    private void pick(int index, int value) {
        Calendar next = (Calendar) selected.clone();
        int field = FIELDS[index];
        if (field == Calendar.YEAR || field == Calendar.MONTH) {
            int day = next.get(Calendar.DAY_OF_MONTH);
            next.set(Calendar.DAY_OF_MONTH, 1);
            next.set(field, value);
            next.set(Calendar.DAY_OF_MONTH, Math.min(day, next.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            next.set(field, value);
        }
        selected = inRange(next);
        updateWheels();
    }

    /**
     * A field's lowest value is the start date's while every field before it equals the start
     * date's, and its highest the end date's likewise; otherwise the calendar's own bounds.
     */
    private void updateWheels() {
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            int value = selected.get(field);
            NumberPicker wheel = wheels[i];
            if (wheel != null) {
                wheel.setMinValue(atStart ? startDate.get(field) : selected.getActualMinimum(field));
                wheel.setMaxValue(atEnd ? endDate.get(field) : selected.getActualMaximum(field));
                wheel.setValue(value);
            }
            atStart = atStart && value == startDate.get(field);
            atEnd = atEnd && value == endDate.get(field);
        }
    }

    private Calendar inRange(Calendar date) {
        if (date.before(startDate)) {
            return (Calendar) startDate.clone();
        }
        if (date.after(endDate)) {
            return (Calendar) endDate.clone();
        }
        return date;
    }

    private static Calendar dateOf(int year, int month, int day, int hour, int minute, int second) {
        Calendar date = Calendar.getInstance();
        date.clear();
        date.set(year, month, day, hour, minute, second);
        return date;
    }
}
