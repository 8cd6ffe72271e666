/*
 * Acts as the phone-verification step on the way to setting a payment password. The view model
 * gets this activity as its context and raises openActivityEvent when verification passes. That
 * event opens SettingPayPswActivity for a result. When that screen reports "finish", this activity
 * passes the same flag on to its own caller and then closes, so the screens that started it can
 * also close in a chain.
 */
package com.dorbenia.arriveontheway.ui.user

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.databinding.ActivityVerifyPhoneBinding
import com.dorbenia.arriveontheway.viewmodels.user.VerifyPhoneViewModel
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import me.goldze.mvvmhabit.base.BaseActivity

class VerifyPhoneActivity : BaseActivity<ActivityVerifyPhoneBinding, VerifyPhoneViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_verify_phone
    }

    override fun initVariableId(): Int {
        return 2
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        // Gives the view model a context before any event from it is observed.
        viewModel.mContext = this
        binding.title.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                this@VerifyPhoneActivity.finish()
            }
        })
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Every event launches the password-setting screen with request code 1001. Nothing else is
        // passed in the intent.
        viewModel.openActivityEvent.observe(this, {
            val intent = Intent(this, SettingPayPswActivity::class.java)
            startActivityForResult(intent, 1001)
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result is ignored unless it is RESULT_OK with non-null data. A false or missing
        // "finish" extra keeps the user on this screen.
        if (resultCode == RESULT_OK && data != null) {
            val flag = data.getBooleanExtra("finish", false)
            if (flag) {
                // A new intent carries the same "finish" flag upward, so the caller sees the same
                // result this screen received.
                val intent = Intent()
                intent.putExtra("finish", true)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }
}
