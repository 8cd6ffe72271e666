/*
 * Hosts SendSmsCodeViewModel on the activity_send_sms_code layout and does nothing beyond the base
 * setup except give the view model this activity as its context, so any screen behaviour sits in
 * the view model or layout bindings.
 */
package com.dorbenia.arriveontheway.ui.login

import android.os.Bundle
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.databinding.ActivitySendSmsCodeBinding
import com.dorbenia.arriveontheway.viewmodels.login.SendSmsCodeViewModel
import me.goldze.mvvmhabit.base.BaseActivity

class SendSmsCodeActivity : BaseActivity<ActivitySendSmsCodeBinding, SendSmsCodeViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_send_sms_code

    override fun initVariableId(): Int= 2

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        viewModel!!.mContext = this@SendSmsCodeActivity
    }
}
