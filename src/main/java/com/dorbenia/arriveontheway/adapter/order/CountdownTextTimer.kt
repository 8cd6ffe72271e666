/*
 * Drives a per-second countdown label for an order row and asks the adapter's view model to
 * refresh once time runs out.
 */
package com.dorbenia.arriveontheway.adapter.order

import android.os.CountDownTimer
import android.widget.TextView

/** 倒计时：每秒显示剩余时间，结束时刷新列表 */
class CountdownTextTimer(
    millis: Long,
    private val textView: TextView,
    private val adapter: OrderListAdapter
) : CountDownTimer(millis, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates, so 125400 ms gives 125 s, which is shown as 02:05.
        val secondsLeft = millisUntilFinished / 1000
        val minutes = secondsLeft / 60
        val seconds = secondsLeft % 60
        val string = String.format("剩余: %02d:%02d", minutes, seconds)
        textView.text = string
    }

    override fun onFinish() {
        adapter.viewModel?.refresh()
    }
}
