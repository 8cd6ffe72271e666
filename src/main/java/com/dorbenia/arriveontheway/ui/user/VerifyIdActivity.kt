/*
 * Starts VerifyPhoneActivity when its view model raises openActivityEvent, and closes once that
 * screen reports completion. Completion means RESULT_OK with a boolean "finish" extra set to true;
 * any other outcome leaves this screen open.
 */
package com.dorbenia.arriveontheway.ui.user

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.databinding.ActivityVerifyIdBinding
import com.dorbenia.arriveontheway.viewmodels.user.VerifyIdViewModel
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import me.goldze.mvvmhabit.base.BaseActivity

/**
 * @ClassName VerifyIdActivity
 * @Description:验证身份页面
 */
class VerifyIdActivity:BaseActivity<ActivityVerifyIdBinding,VerifyIdViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_verify_id
    }
    override fun initVariableId(): Int {
        return 2
    }
    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        viewModel.mContext = this
        binding.title.onTitleBarListener = object : OnTitleBarListener{
            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                finish()
            }
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.openActivityEvent.observe(this, Observer {
            val intent = Intent(this,VerifyPhoneActivity::class.java)
            // Request code 1001 is not checked in onActivityResult, so every returning result is
            // handled the same way.
            startActivityForResult(intent, 1001)
        })
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK){
            // A null intent or an absent flag defaults to false, so the screen stays open.
            if (data != null && data.getBooleanExtra("finish",false)){
                finish()
            }
        }
    }
}
