package com.dorbenia.pickerview.builder;

import android.content.Context;

import com.dorbenia.pickerview.listener.OnTimeSelectListener;
import com.dorbenia.pickerview.view.TimePickerView;

import java.util.Calendar;

/**
 * Builds a date-time picker: a bottom dialog with a title, one wheel for each shown field and a
 * confirm button that reports the picked date to the listener.
 */
public class TimePickerBuilder {
    private final Context context;
    private final OnTimeSelectListener listener;
    private String titleText = "";
    /** Year, month, day, hour, minute, second: which wheels are shown. */
    private boolean[] type = {true, true, true, false, false, false};
    private Calendar startDate;
    private Calendar endDate;
    private float lineSpacingMultiplier = 1.6f;
    private int itemVisibleCount = 5;
    private boolean alphaGradient = false;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * @param type six flags for year, month, day, hour, minute and second
     */
    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    public TimePickerBuilder setTitleText(String titleText) {
        this.titleText = titleText;
        return this;
    }

    /**
     * Only dates from startDate to endDate can be picked; the picker opens on the current time,
     * moved into that range.
     */
    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    /** Spacing between the rows of a wheel, as a multiple of the text height. */
    public TimePickerBuilder setLineSpacingMultiplier(float lineSpacingMultiplier) {
        this.lineSpacingMultiplier = lineSpacingMultiplier;
        return this;
    }

    /** How many rows high a wheel is. */
    public TimePickerBuilder setItemVisibleCount(int itemVisibleCount) {
        this.itemVisibleCount = itemVisibleCount;
        return this;
    }

    /** Whether the rows fade out towards the top and bottom of a wheel. */
    public TimePickerBuilder isAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(context, titleText, listener, type, startDate, endDate,
                lineSpacingMultiplier, itemVisibleCount, alphaGradient);
    }
}
