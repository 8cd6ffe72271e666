package com.dorbenia.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Called when the time picker is confirmed, with the picked date and the confirm button.
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
