/*
 * Runs the change-phone screen: init passes this activity to the view model and makes the title
 * bar's back button close the screen. When the view model fires closeActivityEvent, the activity
 * calls deleteSP, logs out of EMClient and finishes. On both success and failure, the activity
 * ends with RESULT_OK and a "finish" extra set to true. On failure, a toast first shows the error
 * code and message.
 */
package com.dorbenia.arriveontheway.ui.user

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast

import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.databinding.ActivityChangePhoneBinding
import com.dorbenia.arriveontheway.utils.TAG
import com.dorbenia.arriveontheway.utils.deleteSP
import com.dorbenia.arriveontheway.viewmodels.user.ChangePhoneViewModel
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient

import me.goldze.mvvmhabit.base.BaseActivity

class ChangePhoneActivity :BaseActivity<ActivityChangePhoneBinding, ChangePhoneViewModel>()  {
    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_change_phone


    override fun initVariableId()= 2

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        // The view model holds this activity as its context.
        viewModel.mContext = this
        binding.title.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                finish()
            }
        })
    }
    override fun initViewObservable() {
        // Calling super first keeps any observers the base class registers.
        super.initViewObservable()
        viewModel.closeActivityEvent.observe(this, androidx.lifecycle.Observer {
            // deleteSP runs before the logout request, so it happens even when logout fails.
            deleteSP(this@ChangePhoneActivity)
            EMClient.getInstance().logout(true, object : EMCallBack {
                override fun onSuccess() {
                    val handler = Handler(Looper.getMainLooper())
                    // The close is posted to the main looper with a 200 ms delay, because the
                    // callback's thread is not assumed to be the UI thread.
                    handler.postDelayed({
                        val intent = Intent()
                        intent.putExtra("finish", true)
                        setResult(RESULT_OK, intent)
                        finish()
                    }, 200)
                }

                override fun onError(error: Int, errorMsg: String?) {
                    // On failure the error is logged, the session is ended locally without
                    // unbinding the push token, and the user is told before the screen closes.
                    Log.e(TAG, "onError: $error, $errorMsg")
                    EMClient.getInstance().logout(false)
                    Handler(Looper.getMainLooper()).post {
                        // The toast is built inside the main-looper post, so it is shown on the UI
                        // thread.
                        Toast.makeText(this@ChangePhoneActivity, "$error: $errorMsg", Toast.LENGTH_SHORT).show()
                        val intent = Intent()
                        intent.putExtra("finish", true)
                        setResult(RESULT_OK, intent)
                        finish()
                    }
                }
            })
        })
    }
}
