/*
 * Phone verification screen whose next step depends on the "type" extra it was started with. When
 * the view model raises changePhoneEvent, "changePhone" opens ChangePhoneActivity and "setPsw"
 * opens SetPswUserActivity with the user's phone; any other or missing type does nothing. When a
 * child returns RESULT_OK with the "finish" flag, this screen sends the same flag to its own
 * caller and closes, so a chain of screens unwinds together.
 */
package com.dorbenia.arriveontheway.ui.user

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import androidx.lifecycle.Observer
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.databinding.ActivityVerifyMobileBinding
import com.dorbenia.arriveontheway.viewmodels.user.VerifyMobileViewModel
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import me.goldze.mvvmhabit.base.BaseActivity

/**
 * @ClassName VerifyMobileActivity
 * @Description:验证手机号页面
 */
class VerifyMobileActivity:BaseActivity<ActivityVerifyMobileBinding,VerifyMobileViewModel>() {
    /**
     * Null when the extra is absent; it is set once in init.
     */
    var type:String? = ""
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_verify_mobile
    }
    override fun initVariableId(): Int {
        return 2
    }
    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        viewModel.mContext = this
        type = intent.getStringExtra("type")
        binding.title.onTitleBarListener = object : OnTitleBarListener{
            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                finish()
            }
        }

        // When the view model already holds a phone number, the field takes no keyboard input, so
        // the number cannot be edited here.
        if (viewModel.userPhoneStr.isNotEmpty()){
            binding.edtPhone.setInputType(InputType.TYPE_NULL)
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.changePhoneEvent.observe(this, Observer {
            if (type == "changePhone"){
                val intent = Intent(this,ChangePhoneActivity::class.java)
                startActivityForResult(intent, 1000)
            }else if (type == "setPsw"){
                val intent = Intent(this,SetPswUserActivity::class.java)
                val bundle = Bundle()
                // Passed under "phone" so the password screen works on the same number.
                bundle.putString("phone",viewModel.userPhoneStr)
                intent.putExtras(bundle)
                startActivityForResult(intent, 1000)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK){
            if (data != null && data.getBooleanExtra("finish",false)){
                // The new intent carries only the flag; no other extras from the child are passed
                // on.
                var intent = Intent()
                intent.putExtra("finish",true)
                setResult(RESULT_OK,intent)
                finish()
            }
        }
    }
}
