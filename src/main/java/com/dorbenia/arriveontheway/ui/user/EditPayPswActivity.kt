/*
 * Sets a payment password in two steps, each with its own PayPassWordView and input pad. Filling
 * the first field hides panel cl01 and shows cl02 for the confirmation. A matching confirmation is
 * sent to setPayPsw, and a mismatch shows tvToast. Deleting in the confirmation field hides the
 * toast, and clearing it goes back to the first panel. When the view model fires
 * closeActivityEvent, the screen returns RESULT_OK with a "finish" extra of true.
 */
package com.dorbenia.arriveontheway.ui.user

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.databinding.ActivityEditPayPswBinding
import com.dorbenia.arriveontheway.view.pay.PayPassWordView
import com.dorbenia.arriveontheway.viewmodels.user.EditPayPswViewModel
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import me.goldze.mvvmhabit.base.BaseActivity

/**
 * @describe  支付密码
 */
class EditPayPswActivity : BaseActivity<ActivityEditPayPswBinding, EditPayPswViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_edit_pay_psw
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        viewModel.mContext = this

        binding.title.setOnTitleBarListener(object :OnTitleBarListener{
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                finish()
            }
        })

        // Each password view is tied to its own input pad, so the two entries never share a
        // keypad.
        binding.payPwd.setInputMethodView(binding.inputMethod)
        binding.payPwd.setInputCallBack {
            binding.cl01.visibility = View.GONE
            binding.cl02.visibility = View.VISIBLE
        }

        binding.payPwdAgain.setInputMethodView(binding.inputMethodAgain)
        binding.payPwdAgain.setInputCallBack {
            // Both values are compared as plain strings. Only an exact match reaches the view
            // model, which gets both copies.
            if (binding.payPwd.getInputText() == binding.payPwdAgain.getInputText()){
                viewModel.setPayPsw(binding.payPwd.getInputText(),binding.payPwdAgain.getInputText())
            }else{
               // The warning stays visible until a delete in the confirmation field hides it.
               binding.tvToast.visibility = View.VISIBLE
            }
        }

        binding.payPwdAgain.setOnDeleteListener(object :PayPassWordView.DeleteListener{
            override fun onDelete() {
                binding.tvToast.visibility = View.GONE
            }

            override fun onDeleteComplete() {
                // Clearing the whole confirmation shows the first panel again. The first field's
                // text is not reset here.
                binding.cl01.visibility = View.VISIBLE
                binding.cl02.visibility = View.GONE
            }

        })
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.closeActivityEvent.observe(this) {
            val intent = Intent()
            // The caller gets the "finish" extra along with RESULT_OK and can tell from it that
            // the password was set.
            intent.putExtra("finish", true)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun initVariableId(): Int {
        return 2
    }
}
