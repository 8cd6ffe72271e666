package com.dorbenia.pickerview.builder;

import android.content.Context;

import com.dorbenia.pickerview.listener.OnOptionsSelectListener;
import com.dorbenia.pickerview.view.OptionsPickerView;

/**
 * Builds a one-column options picker: a bottom dialog with a title, a wheel of rows and a confirm
 * button that reports the picked row to the listener.
 */
public class OptionsPickerBuilder {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private String titleText = "";

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public OptionsPickerBuilder setTitleText(String titleText) {
        this.titleText = titleText;
        return this;
    }

    /**
     * The rows are given afterwards with {@link OptionsPickerView#setPicker}.
     */
    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(context, titleText, listener);
    }
}
