/*
 * Screen for binding a phone number, driven by BindPhoneViewModel through data binding. On start
 * it gives the view model this activity as its context and a "type" string from the launch extras.
 * The title bar's left button and the hardware back key both call deleteSP before finishing, so
 * both exits behave the same.
 */
package com.dorbenia.arriveontheway.ui.login

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.databinding.ActivityBindPhoneBinding
import com.dorbenia.arriveontheway.utils.deleteSP
import com.dorbenia.arriveontheway.viewmodels.login.BindPhoneViewModel
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import me.goldze.mvvmhabit.base.BaseActivity

class BindPhoneActivity : BaseActivity<ActivityBindPhoneBinding, BindPhoneViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?)=R.layout.activity_bind_phone

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        viewModel.mContext=this
        val bundle:Bundle?=intent.extras
         // With no extras, type keeps the view model's own value; with extras but no "type" key,
         // it becomes an empty string.
         if(bundle!=null){
             viewModel.type=bundle.getString("type","")
         }
        binding.titleBindLogin.setOnTitleBarListener(object :OnTitleBarListener{
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                // Matches the back-key path in onKeyDown.
                deleteSP(this@BindPhoneActivity)
                this@BindPhoneActivity.finish()
            }

        })
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes Back so the default handling does not run as well; every other
        // key goes to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            deleteSP(this)
            finish()
            return true
        }else{
            return super.onKeyDown(keyCode, event)
        }
    }

    // Data binding variable id of the view model
    override fun initVariableId()=2
}
