/*
 * Shows the set-password form bound to SetPassWordViewModel, passing it a phone number taken from
 * the launching intent's extras once data is initialised. Two observers copy the view model's two
 * visibility flags onto the two password fields, swapping each eye icon and text transformation.
 * The title bar's right action opens MainActivity and closes this screen.
 */
package com.dorbenia.arriveontheway.ui.login

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod

import androidx.lifecycle.Observer

import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.databinding.ActivitySetPassWordBinding
import com.dorbenia.arriveontheway.ui.MainActivity
import com.dorbenia.arriveontheway.viewmodels.login.SetPassWordViewModel
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar

import me.goldze.mvvmhabit.base.BaseActivity

class SetPassWordActivity : BaseActivity<ActivitySetPassWordBinding, SetPassWordViewModel>() {
    /**
     * Nullable lazy lookup: if the layout has no view with this id, the title listener in initData
     * is simply not attached.
     */
    private val titleSetPassword: TitleBar? by lazy { findViewById(R.id.titleSetPassword) }
    private var phoneNumber: String? = null
    override fun initVariableId(): Int {
        return 2
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_set_pass_word
    }

    override fun initParam() {
        super.initParam()
        val bundle = intent.extras
        bundle?.let {
            // A bundle without the "mobile" key yields an empty string, so phoneNumber becomes ""
            // rather than null; with no extras at all it stays null.
            phoneNumber = it.getString("mobile", "")
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.uc.pSwitchEvent.observe(this, Observer {
            // Reads the flag's current value rather than the lambda argument; only an explicit
            // true shows plain text, while false or null masks the field.
            if (true == viewModel.uc.pSwitchEvent.value) {
                binding.ivEyeClose01.setBackgroundResource(R.drawable.svg_eye_open)
                binding.setPassword01.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()//显示
            } else {
                binding.ivEyeClose01.setBackgroundResource(R.drawable.svg_eye_close)
                binding.setPassword01.transformationMethod =
                    PasswordTransformationMethod.getInstance() //隐藏
            }
            //切换后将EditText光标置于末尾
            binding.setPassword01.setSelection(binding.setPassword01.getText().length);
        })
        // Same toggle for the second field, driven by its own flag so the two fields switch
        // independently.
        viewModel.uc02.pSwitchEvent02.observe(this, Observer {
            if (true == viewModel.uc02.pSwitchEvent02.value) {
                binding.ivEyeClose02.setBackgroundResource(R.drawable.svg_eye_open)
                binding.setPassword02.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()//显示
            } else {
                binding.ivEyeClose02.setBackgroundResource(R.drawable.svg_eye_close)
                binding.setPassword02.transformationMethod =
                    PasswordTransformationMethod.getInstance() //隐藏
            }
            //切换后将EditText光标置于末尾
            binding.setPassword02.setSelection(binding.setPassword02.getText().length);
        })
    }

    override fun initData() {
        super.initData()
        viewModel.mContext = this
        // Only a non-null number reaches the view model; phoneNumber is assigned only in
        // initParam, so it stays null unless that ran first.
        phoneNumber?.let {
            viewModel.phone.set(it)
        }
        titleSetPassword?.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onRightClick(titleBar: TitleBar?) {
                super.onRightClick(titleBar)
                startActivity(MainActivity::class.java)
                // Finishing removes this screen, so backing out of MainActivity does not land here
                // again.
                finish()
            }
        })
    }


}
