/*
 * Registration screen that binds activity_register to RegisterViewModel and gives the view model
 * this activity as its context. The user agreement and privacy policy links each open WebActivity
 * with a "title" and a "url" extra. Two view-model events drive show/hide of the password and
 * confirm-password fields, and each one swaps the eye icon and that field's transformation method.
 * The title bar's left button goes back to the password login screen.
 */
package com.dorbenia.arriveontheway.ui.login

import android.content.Intent
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.databinding.ActivityRegisterBinding
import com.dorbenia.arriveontheway.ui.web.WebActivity
import com.dorbenia.arriveontheway.utils.PRIVACYPOLICY
import com.dorbenia.arriveontheway.utils.USEAGREEMENT
import com.dorbenia.arriveontheway.viewmodels.RegisterViewModel
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import me.goldze.mvvmhabit.base.BaseActivity

class RegisterActivity : BaseActivity<ActivityRegisterBinding, RegisterViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_register
    override fun initVariableId(): Int = 2
    /**
     * The view is looked up on first access, not at construction, so the lookup happens after the
     * content view exists; findViewById returns null if the layout has no such id, which the safe
     * call at the title-bar setup allows for.
     */
    private val titleRegister by lazy { findViewById<TitleBar>(R.id.titleRegister) }
    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        // The view model keeps a reference to this activity through mContext.
        viewModel!!.mContext = this@RegisterActivity
        val activity = this@RegisterActivity

        // Both link handlers build the same kind of intent and differ only in the title text and
        // URL constant they pass.
        binding!!.userAgreement.setOnClickListener {
            val intent = Intent(activity, WebActivity::class.java)
            intent.putExtra("title", "用户使用协议")
            intent.putExtra("url", USEAGREEMENT)
            activity.startActivity(intent)
        }

        binding!!.privacyPolicy.setOnClickListener {
            val intent = Intent(activity, WebActivity::class.java)
            intent.putExtra("title", "隐私政策")
            intent.putExtra("url", PRIVACYPOLICY)

            activity.startActivity(intent)
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // The emitted argument is ignored and the current value is read again, so true shows plain
        // text with the open eye, while false or null masks the text and shows the closed eye.
        viewModel!!.uc.pSwitchEvent.observe(this) {
            //根据是否显示密码,来给EditText设置不同的回显内容
            if (viewModel!!.uc.pSwitchEvent.value == true) {
                binding!!.ivEyeClose01.setImageResource(R.drawable.svg_eye_open)
                binding!!.edtRegisterPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                binding!!.ivEyeClose01.setImageResource(R.drawable.svg_eye_close)
                binding!!.edtRegisterPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            //显示隐藏密码,后光标一直保持在EditText最后面
            binding!!.edtRegisterPassword.setSelection(binding!!.edtRegisterPassword.text.length)
        }

        // This is the same toggle for the confirm field, driven by a separate event, so the two
        // fields' visibility changes independently.
        viewModel!!.uc02.pSwitchEvent02.observe(this) {
            //根据是否显示密码,来给EditText设置不同的回显内容
            if (viewModel!!.uc02.pSwitchEvent02.value == true) {
                binding!!.ivEyeClose02.setImageResource(R.drawable.svg_eye_open)
                binding!!.edtRegisterPasswordConfirm.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                binding!!.ivEyeClose02.setImageResource(R.drawable.svg_eye_close)
                binding!!.edtRegisterPasswordConfirm.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            //显示隐藏密码,后光标一直保持在EditText最后面
            binding!!.edtRegisterPasswordConfirm.setSelection(binding!!.edtRegisterPasswordConfirm.text.length)
        }

        titleRegister?.run {
            setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(titleBar: TitleBar) {
                    // This uses the base class's Class-based startActivity, and the finish() after
                    // it removes registration from the back stack.
                    startActivity(LoginWithPassWordActivity::class.java)
                    finish()
                }
            })
        }

    }

}
