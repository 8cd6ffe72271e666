package com.dorbenia.pickerview.listener;

import android.view.View;

/**
 * Called when the options picker is confirmed, with the picked row of each column (columns the
 * picker does not show report 0) and the confirm button.
 */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
