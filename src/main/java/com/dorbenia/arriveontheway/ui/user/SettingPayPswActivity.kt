/*
 * Screen where a payment password is typed twice on on-screen keypads. Completing the first field
 * swaps the first panel for the confirmation panel. Completing the second compares the two
 * entries, then passes both to the view model or shows a mismatch notice. Deleting in the
 * confirmation field hides that notice, and a completed delete brings back the first panel. When
 * the view model's close event fires, the screen ends with RESULT_OK.
 */
package com.dorbenia.arriveontheway.ui.user

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.databinding.ActivitySettingPayPswBinding
import com.dorbenia.arriveontheway.view.pay.PayPassWordView
import com.dorbenia.arriveontheway.viewmodels.user.SettingPayPswViewModel
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar

import me.goldze.mvvmhabit.base.BaseActivity

class SettingPayPswActivity : BaseActivity<ActivitySettingPayPswBinding, SettingPayPswViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_setting_pay_psw
    }

    override fun initVariableId(): Int {
        return 2
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        viewModel.mContext = this
        binding.title.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                finish()
            }
        })

        binding.payPwd.setInputMethodView(binding.inputMethod)
        binding.payPwd.setInputCallBack {
            binding.cl01.visibility = View.GONE
            binding.cl02.visibility = View.VISIBLE
        }

        binding.payPwdAgain.setInputMethodView(binding.inputMethodAgain)
        binding.payPwdAgain.setInputCallBack {
            // Plain string equality, so "123456" against "123465" shows the notice and never calls
            // setPayPsw.
            if (binding.payPwd.getInputText() == binding.payPwdAgain.getInputText()) {
                viewModel.setPayPsw(
                    binding.payPwd.getInputText(),
                    binding.payPwdAgain.getInputText()
                )
            } else {
                binding.tvToast.visibility = View.VISIBLE
            }
        }

        // Every deletion hides the notice, so it stays visible only until the user starts
        // correcting the second entry.
        binding.payPwdAgain.setOnDeleteListener(object : PayPassWordView.DeleteListener {
            override fun onDelete() {
               binding.tvToast.visibility = View.GONE
            }

            override fun onDeleteComplete() {
                binding.cl01.visibility = View.VISIBLE
                binding.cl02.visibility = View.GONE
            }
        })
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.closeActivityEvent.observe(this) {
            val intent = Intent()
            // Callers reading the result can check the boolean "finish" extra.
            intent.putExtra("finish", true)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

}
