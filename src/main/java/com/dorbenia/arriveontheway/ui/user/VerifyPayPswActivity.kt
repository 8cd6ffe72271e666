/*
 * Checks the user's current payment password before letting them go on to edit it. The password
 * view takes its keystrokes from the input method view on the same screen, and its input callback
 * hands the entered text to the view model's checkPayPass. The view model signals success through
 * openActivityEvent, which opens EditPayPswActivity for a result. This screen closes itself only
 * when that edit screen reports back that the flow is finished.
 */
package com.dorbenia.arriveontheway.ui.user

import android.content.Intent
import android.os.Bundle
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.databinding.ActivityVerifyPayPswBinding
import com.dorbenia.arriveontheway.viewmodels.user.VerifyPayPswViewModel
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import me.goldze.mvvmhabit.base.BaseActivity

class VerifyPayPswActivity :BaseActivity<ActivityVerifyPayPswBinding, VerifyPayPswViewModel>(){
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_verify_pay_psw
    }

    override fun initVariableId(): Int {
        return 2
    }

    override fun init(savedInstanceState: Bundle?){
        super.init(savedInstanceState)
        // Set before any callback is wired, so the view model already has a context when
        // checkPayPass runs.
        viewModel.mContext = this
        binding.payPwd.setInputMethodView(binding.inputMethod)
        binding.payPwd.setInputCallBack {
            viewModel.checkPayPass(binding.payPwd.inputText)
        }
        binding.title.setOnTitleBarListener(object : OnTitleBarListener{
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                finish()
            }
        })
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Each event starts the edit screen with request code 1001, and its answer arrives in
        // onActivityResult.
        viewModel.openActivityEvent.observe(this, {
            val intent = Intent(this, EditPayPswActivity::class.java)
            startActivityForResult(intent, 1001)
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK with the "finish" extra set to true closes this screen. A cancel, a null
        // intent or a false or missing extra leaves it open. The request code is not checked.
        if (resultCode == RESULT_OK && data != null) {
            val flag = data.getBooleanExtra("finish", false)
            if (flag) finish()
        }
    }

}
