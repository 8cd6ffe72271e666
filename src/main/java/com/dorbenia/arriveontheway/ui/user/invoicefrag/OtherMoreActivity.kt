/*
 * Lets the user edit four optional buyer fields (address, mobile, bank, bank account) that arrive
 * as intent extras, then hands them back to the caller. init reads the extras, and the confirm
 * handler writes them back under the same keys, so the launching screen must use exactly these
 * keys both ways. Confirm checks the phone and account values when they are not empty, then
 * returns RESULT_OK. The title bar's back action only finishes, so the caller gets no data.
 */
package com.dorbenia.arriveontheway.ui.user.invoicefrag

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.databinding.ActivityOtherMoreBinding
import com.dorbenia.arriveontheway.viewmodels.user.invoicefrag.OtherMoreViewModel
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.utils.ToastUtils

class OtherMoreActivity : BaseActivity<ActivityOtherMoreBinding, OtherMoreViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
      return  R.layout.activity_other_more
    }

    override fun initVariableId(): Int {
     return 2
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        // With no extras nothing is prefilled, and a missing key puts null in that field.
        intent.extras?.let { bundle ->
            viewModel.address.set(bundle.getString("buyerAddress"))
            viewModel.phone.set(bundle.getString("buyerMobile"))
            viewModel.openingBank.set(bundle.getString("buyerBank"))
            viewModel.openingBankAccount.set(bundle.getString("buyerBankNo"))
        }
        binding.title.setOnTitleBarListener(object : OnTitleBarListener{
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                finish()
            }
        })
        val activity = this
        binding.btnConfirm.setOnClickListener{
            val phone = viewModel.phone.get()
            // An empty or null phone is allowed. Otherwise it must be 11 digits: a 1, then a digit
            // from 3 to 9, then nine more digits. So 13812345678 passes and 12812345678 fails.
            if (!phone.isNullOrEmpty() && !phone.matches(Regex("^1[3-9]\\d{9}$"))) {
                ToastUtils.showShort("请输入正确的手机号")
                return@setOnClickListener
            }
            val bankAccount = viewModel.openingBankAccount.get()
            // An empty account also passes. A filled one must be 1 to 30 digits only, so spaces or
            // dashes are rejected.
            if (!bankAccount.isNullOrEmpty() && !bankAccount.matches(Regex("^[0-9]{1,30}$"))) {
                ToastUtils.showShort("请输入正确的银行账号")
                return@setOnClickListener
            }
            val resultIntent = Intent().apply {
                putExtra("buyerAddress", viewModel.address.get())
                putExtra("buyerMobile", viewModel.phone.get())
                putExtra("buyerBank", viewModel.openingBank.get())
                putExtra("buyerBankNo", viewModel.openingBankAccount.get())
            }
            // Every field is returned, even null or empty ones, and the caller overwrites all four
            // of its values with them.
            activity.setResult(Activity.RESULT_OK, resultIntent)
            activity.finish()
        }
    }
}
