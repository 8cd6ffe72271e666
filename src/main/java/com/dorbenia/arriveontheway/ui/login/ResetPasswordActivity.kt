/*
 * Reset-password screen that binds activity_reset_password to ResetPasswordViewModel. It copies
 * the phone and SMS code passed by the launching screen into the view model's observable fields
 * and gives the view model this activity as its context. Two events toggle masking of the
 * new-password and repeat-password fields, and unlike registration the eye icon is set as the view
 * background.
 */
package com.dorbenia.arriveontheway.ui.login

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.databinding.ActivityResetPasswordBinding
import com.dorbenia.arriveontheway.viewmodels.login.ResetPasswordViewModel
import me.goldze.mvvmhabit.base.BaseActivity

class ResetPasswordActivity : BaseActivity<ActivityResetPasswordBinding, ResetPasswordViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int= R.layout.activity_reset_password

    override fun initVariableId(): Int= 2

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        // With no extras bundle at all, neither field is set; a missing key inside the bundle sets
        // an empty string instead.
        intent.extras?.run {
            viewModel!!.phone.set(getString("phone",""))
            viewModel!!.smsCode.set(getString("smsCode",""))
        }
        viewModel!!.mContext = this@ResetPasswordActivity
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // The observer re-reads the event's current value, so a null value falls to the masked
        // branch.
        viewModel!!.uc.pSwitchEvent.observe(this) {
            //根据是否显示密码,来给EditText设置不同的回显内容
            if (viewModel!!.uc.pSwitchEvent.value == true) {
                // The icon is set as the background rather than as the image, so layout styling of
                // the background is replaced.
                binding!!.ivEyeClose.setBackgroundResource(R.drawable.svg_eye_open)
                binding!!.edtNewPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                binding!!.ivEyeClose.setBackgroundResource(R.drawable.svg_eye_close)
                binding!!.edtNewPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            //显示隐藏密码,后光标一直保持在EditText最后面
            binding!!.edtNewPassword.setSelection(binding!!.edtNewPassword.text.length)
        }

        // This second toggle for the repeat field has its own event and does not follow the first.
        viewModel!!.uc02.pSwitchEvent02.observe(this) {
            //根据是否显示密码,来给EditText设置不同的回显内容
            if (viewModel!!.uc02.pSwitchEvent02.value == true) {
                binding!!.ivEyeClose02.setBackgroundResource(R.drawable.svg_eye_open)
                binding!!.edtNewPasswordAgain.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                binding!!.ivEyeClose02.setBackgroundResource(R.drawable.svg_eye_close)
                binding!!.edtNewPasswordAgain.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            //显示隐藏密码,后光标一直保持在EditText最后面
            binding!!.edtNewPasswordAgain.setSelection(binding!!.edtNewPasswordAgain.text.length)
        }
    }
}
