/*
 * Screen for setting a user password with three password fields, each with an eye icon that
 * view-model events toggle. init gives the view model this activity as mContext, asks it to load
 * user data, and copies an optional "phone" extra into it. The observers mirror each toggle into
 * its field's transformation method. When closeActivityEvent fires, stored preferences are
 * deleted, the chat client logs out, and the activity returns RESULT_OK with a "finish" flag for
 * the caller.
 */
package com.dorbenia.arriveontheway.ui.user

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Log

import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.databinding.ActivitySetPswUserBinding
import com.dorbenia.arriveontheway.utils.TAG
import com.dorbenia.arriveontheway.utils.deleteSP
import com.dorbenia.arriveontheway.viewmodels.user.SetPswUserViewModel
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient

import me.goldze.mvvmhabit.base.BaseActivity

class SetPswUserActivity : BaseActivity<ActivitySetPswUserBinding, SetPswUserViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_set_psw_user
    }

    override fun initVariableId(): Int {
        return 2
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        viewModel.mContext = this
        // getUserData runs before phone is copied from the extras.
        viewModel.getUserData()

        val extras = intent.extras
        if (extras != null) {
            // A missing "phone" key gives ""; with no extras at all, phone keeps whatever value
            // the view model started with.
            viewModel.phone = extras.getString("phone", "")
        }

        binding.title.setOnTitleBarListener(object : OnTitleBarListener{
            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                finish()
            }
        })
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.uc00.pSwitchEvent00.observe(this, androidx.lifecycle.Observer  {
            // Comparing against true makes a null value count as false, so the field stays masked
            // and shows the closed eye.
            if (true == viewModel.uc00.pSwitchEvent00.value) {
                binding.ivEyeClose00.setBackgroundResource(R.drawable.svg_eye_open)
                binding.setPassword00.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                binding.ivEyeClose00.setBackgroundResource(R.drawable.svg_eye_close)
                binding.setPassword00.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            // Changing the transformation method can move the cursor, so it is put back at the
            // end; a 6-character entry gets selection index 6.
            binding.setPassword00.setSelection(binding.setPassword00.text.length)
        })

        // Same pattern for the second field, driven by uc01's pSwitchEvent.
        viewModel.uc01.pSwitchEvent.observe(this, androidx.lifecycle.Observer  {
            if (true == viewModel.uc01.pSwitchEvent.value) {
                binding.ivEyeClose01.setBackgroundResource(R.drawable.svg_eye_open)
                binding.setPassword01.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                binding.ivEyeClose01.setBackgroundResource(R.drawable.svg_eye_close)
                binding.setPassword01.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            binding.setPassword01.setSelection(binding.setPassword01.text.length)
        })

        // Same pattern for the third field, driven by uc02's pSwitchEvent02.
        viewModel.uc02.pSwitchEvent02.observe(this, androidx.lifecycle.Observer  {
            if (true == viewModel.uc02.pSwitchEvent02.value) {
                binding.ivEyeClose02.setBackgroundResource(R.drawable.svg_eye_open)
                binding.setPassword02.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                binding.ivEyeClose02.setBackgroundResource(R.drawable.svg_eye_close)
                binding.setPassword02.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            binding.setPassword02.setSelection(binding.setPassword02.text.length)
        })

        // Clears stored data, logs out of the chat service, then finishes with a "finish" result
        viewModel.closeActivityEvent.observe(this, androidx.lifecycle.Observer  {
            // Preferences are deleted before logout starts, so they are gone even if the logout
            // fails.
            deleteSP(this)
            // Passing true asks the client to unbind the device push token as part of logging out.
            EMClient.getInstance().logout(true,  object : EMCallBack {
                override fun onSuccess() {
                    // The result is posted to the main looper after 200 ms, so setResult and
                    // finish run on the UI thread whichever thread delivers the callback.
                    Handler(Looper.getMainLooper()).postDelayed({
                        val intent = Intent()
                        intent.putExtra("finish", true)
                        setResult(RESULT_OK, intent)
                        finish()
                    }, 200)
                }

                // On failure the error is logged, the session is ended locally without unbinding
                // the push token, and the screen finishes as on success.
                override fun onError(code: Int, error: String?) {
                    Log.e(TAG, "onError: $code, $error")
                    EMClient.getInstance().logout(false)
                    // Calling onSuccess directly lets the failure path reuse the same delayed
                    // result and finish.
                    onSuccess()
                }

            })
        })
    }
}
