package com.dorbenia.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.dorbenia.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

/**
 * A picker with one wheel of rows; confirming reports the picked row as options1.
 *
 * @param <T> the row type; each row shows its String.valueOf text
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final NumberPicker wheel;
    private int rowCount;

    public OptionsPickerView(Context context, String titleText, OnOptionsSelectListener listener) {
        super(context, titleText);
        this.listener = listener;
        wheel = addWheel(2f, 5, true);
    }

    /**
     * Shows the rows, with the first one picked. Call it before {@link #show()}. With no rows the wheel stays empty
     * and confirming picks nothing.
     */
    public void setPicker(List<T> options) {
        String[] labels = new String[options.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(options.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(labels.length - 1, 0));
        wheel.setDisplayedValues(labels.length == 0 ? new String[]{""} : labels);
        rowCount = labels.length;
        wheel.setValue(0);
    }

    @Override
    protected void onConfirm(View v) {
        if (rowCount > 0) {
            listener.onOptionsSelect(wheel.getValue(), 0, 0, v);
        }
    }
}
