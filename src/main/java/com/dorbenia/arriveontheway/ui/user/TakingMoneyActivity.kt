/*
 * Runs a wallet withdrawal screen. The amount field is checked on every edit, and a rejected edit
 * is rolled back to the last accepted text. The confirm button checks that a withdrawal method is
 * chosen and that the amount is above zero. It then opens a payment-password sheet, and the
 * entered result goes to the view model's takingCash. onResume reloads the token, wallet and
 * binding data each time the screen returns, and view-model events open the method picker and a
 * survey dialog.
 */
package com.dorbenia.arriveontheway.ui.user

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.lifecycleScope
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.databinding.ActivityTakingMoneyBinding
import com.dorbenia.arriveontheway.dialog.SurveyDialog
import com.dorbenia.arriveontheway.dialog.TakingTypeBtoDialog
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.view.pay.PayFragment
import com.dorbenia.arriveontheway.view.pay.PayPassWordView
import com.dorbenia.arriveontheway.viewmodels.user.TakingMoneyViewModel
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import java.math.BigDecimal
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.utils.ToastUtils

class TakingMoneyActivity : BaseActivity<ActivityTakingMoneyBinding, TakingMoneyViewModel>(), PayPassWordView.InputCallBack {
    /**
     * Holds the text restored whenever an edit is rejected; it starts empty, so a bad first
     * character clears the field.
     */
    private var lastValidInput: String = ""//上一次输入的有效字符串
    /**
     * Kept so onInputFinish can dismiss the same sheet that collected the password.
     */
    private var fragment : PayFragment? = null
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_taking_money
    }

    override fun initVariableId(): Int {
        return 2
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        viewModel.mContext = this
        binding.title.onTitleBarListener = object : OnTitleBarListener{
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                this@TakingMoneyActivity.finish()
            }
        }
        binding.etTakingMoney.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(edit: Editable?) {
                // Each rejection calls setText(lastValidInput), which runs this watcher again with
                // text that already passed, and then moves the cursor to the end.
                val temp: String = edit.toString()
                if (temp.isNotEmpty()) {
                    if (temp.startsWith(".")) {
                        binding.etTakingMoney.setText(lastValidInput)
                        ToastUtils.showShort("金额不能以小数点开头")
                        binding.etTakingMoney.setSelection(binding.etTakingMoney.length())
                        return
                    } else if (temp.contains(".") && temp.split(".")[1].length > 2) {
                        binding.etTakingMoney.setText(lastValidInput)
                        ToastUtils.showShort("最多支持两位小数")
                        binding.etTakingMoney.setSelection(binding.etTakingMoney.length())
                        return
                    }
                    try {
                        val amount = temp.toFloat()
                        // The limit is element 1 of moneyMaxMin, or 2000 if there is no such
                        // element. A non-integer limit string throws NumberFormatException, which
                        // is caught below like bad input. With 2000, typing "2000.5" is rejected.
                        val maxAmount = viewModel.moneyMaxMin.getOrElse(1) { "2000" }.toInt()  // 获取最大金额限制
                        if (amount > maxAmount) {
                            binding.etTakingMoney.setText(lastValidInput)
                            ToastUtils.showShort("提现金额不能超过" + maxAmount+"元")
                            binding.etTakingMoney.setSelection(binding.etTakingMoney.length())
                            return
                        }
                        // 记录当前输入的有效字符串
                        lastValidInput = temp;
                        // Any parsable non-empty text enables the button, including "0", so the
                        // click handler still checks for a positive amount.
                        viewModel.confirmButtonEnabled.set(true)
                    } catch (e: NumberFormatException) {
                        binding.etTakingMoney.setText(lastValidInput)
                        ToastUtils.showShort("请输入有效金额")
                        binding.etTakingMoney.setSelection(binding.etTakingMoney.length())
                        return
                    }
                }else{
                    viewModel.confirmButtonEnabled.set(false)
                }

            }

        })
        binding.confirmBtn.setOnClickListener{
            // The label "未绑定" in takingType marks that no withdrawal method is chosen yet.
            if(viewModel.takingType.get().equals("未绑定")){
                ToastUtils.showShort("请选择提现方式")
                return@setOnClickListener
            }
            var money:String?=viewModel.takingMoney.get()
            if (money!=null){
                // Normalises the amount: "12.50" becomes "12.5" and "100.00" becomes "100".
                // Unparsable text becomes "0".
                val bigDecimal = money.toBigDecimalOrNull()
                money = bigDecimal?.stripTrailingZeros()?.toPlainString() ?: "0"
            }else{
                money="0"
            }
            // "0.00" normalises to "0", fails this check and clears the field.
            if (BigDecimal(money).compareTo(BigDecimal.ZERO)<=0){
                viewModel.takingMoney.set("")
                ToastUtils.showShort("提现金额不能小于等于0")
                return@setOnClickListener
            }
            var bundle=Bundle()
            // The normalised amount is passed to the sheet under the key "extra_content".
            bundle.putString("extra_content",money)
            fragment= PayFragment().apply {
                arguments=bundle
            }
            // This activity is the sheet's InputCallBack, so a finished password arrives in
            // onInputFinish.
            fragment?.setPaySuccessCallBack(this@TakingMoneyActivity)
            fragment?.show(supportFragmentManager,"Pay")
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the data is refreshed after returning from other screens. The
        // token is stored before the three loads start.
        val token: String = SharedUtil.newInstance(this@TakingMoneyActivity).getToken()
        viewModel.token = token
        viewModel.showUserWallet()
        viewModel.walletCash()
        viewModel.getCashBind()
    }
    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.showTakingTypeEvent.observe(this) { list ->
            val type= viewModel.takingType.get()
            // The dialog's selection callback writes the choice into takingType, which the confirm
            // handler checks.
            TakingTypeBtoDialog(this, viewModel,type,list) { it ->
                viewModel.takingType.set(it)
            }.show()
        }
        viewModel.showTakingMoneySurveyDialog.observe(this){
            lifecycleScope.launch {
                // Waits 500 ms before showing the survey; both of its callbacks do nothing.
                delay(500)
                SurveyDialog(this@TakingMoneyActivity, it,
                    {

                    }, {

                    }).show()
            }
        }
    }

    override fun onInputFinish(result: String) {
        // Closes the password sheet before the withdrawal request is started with the entered
        // result.
        fragment?.dismiss()
        viewModel.takingCash(result)
    }
}
