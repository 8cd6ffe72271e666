/*
 * CountDownTimer with zero duration whose tick and finish callbacks do nothing.
 */
package com.dorbenia.arriveontheway.adapter.order

import android.os.CountDownTimer

class CountdownNoOpTimer : CountDownTimer(0, 1000) {
    override fun onFinish() {
    }

    override fun onTick(millisUntilFinished: Long) {
    }
}
