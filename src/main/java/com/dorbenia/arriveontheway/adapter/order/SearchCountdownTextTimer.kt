/*
 * Countdown that writes the remaining minutes and seconds into the TextView each second and
 * refreshes the viewModel when it ends.
 */
package com.dorbenia.arriveontheway.adapter.order

import android.os.CountDownTimer
import android.widget.TextView

/**
 * 订单剩余时间倒计时，结束后刷新列表
 */
class SearchCountdownTextTimer(
    millisInFuture: Long,
    private val textView: TextView,
    private val adapter: SearchOrderListAdapter
) : CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates, so 125999 ms gives 125 s, which is shown as 02:05.
        val seconds = millisUntilFinished / 1000
        val minutes = seconds / 60
        val remainingSeconds = seconds % 60
        textView.text = String.format("剩余: %02d:%02d", minutes, remainingSeconds)
    }

    override fun onFinish() {
        adapter.viewModel?.refresh()
    }
}
