/*
 * Payment-password settings screen: init wires the title bar's back arrow to finish and two text
 * views to separate flows. The amend entry starts VerifyPayPswActivity and the forgot entry starts
 * VerifyIdActivity, both through the base class's startActivity(Class) helper, with no extras or
 * results. No view-model events are observed here.
 */
package com.dorbenia.arriveontheway.ui.user

import android.os.Bundle

import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.databinding.ActivitySetPayBinding
import com.dorbenia.arriveontheway.viewmodels.user.SetPayViewModel
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar

import me.goldze.mvvmhabit.base.BaseActivity

class SetPayActivity:BaseActivity<ActivitySetPayBinding, SetPayViewModel>(){

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_set_pay
    }

    override fun initVariableId(): Int {
        return 2
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        binding.title.setOnTitleBarListener(object : OnTitleBarListener{
            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                finish()
            }
        })

        binding.textAmend.setOnClickListener {
            startActivity(VerifyPayPswActivity::class.java)
        }

        binding.textForget.setOnClickListener {
            startActivity(VerifyIdActivity::class.java)
        }
    }

}
