/*
 * Fills a CountDownTimer slot when no countdown should run, so nothing is shown or refreshed.
 */
package com.dorbenia.arriveontheway.adapter.order

import android.os.CountDownTimer

/** 时长为 0、不做任何操作的倒计时 */
class EmptyCountDownTimer : CountDownTimer(0, 1000) {
    override fun onTick(millisUntilFinished: Long) {}
    override fun onFinish() {}
}
