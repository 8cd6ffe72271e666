/*
 * Shows the details of one transaction, whose id comes from the launching Intent, and reloads them
 * after a trip to WeChat. The view model's wechatOpenedEvent sets a flag. On the next onResume,
 * that flag triggers a delayed reload if the record is still in state 1 with payType WECHAT, and
 * then the flag is cleared. The token is refreshed on every resume before that check.
 */
package com.dorbenia.arriveontheway.ui.user

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.databinding.ActivityDetailTransactionsBinding
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.viewmodels.user.DetailTransactionsViewModel
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import me.goldze.mvvmhabit.base.BaseActivity

/**
 * @describe  明细
 */
class DetailTransactionsActivity : BaseActivity<ActivityDetailTransactionsBinding, DetailTransactionsViewModel>() {
    private var hasOpenedWechat = false // 标志变量，记录是否打开了微信
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_detail_transactions
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        val extras = intent.extras
        // With no extras, no id is set and no detail request is made here.
        if (extras != null){
            var id = extras.getString("id","")
            viewModel.id = id!!
            viewModel.detailTransactions()
        }
        viewModel.mContext = this

        binding.title.setOnTitleBarListener(object :OnTitleBarListener{
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                finish()
            }
        })
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // The flag is set only by this event and read in onResume, which runs when the user comes
        // back from WeChat.
        viewModel.wechatOpenedEvent.observe(this) {
            hasOpenedWechat = true
        }
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onResume() {
        super.onResume()
        val token = SharedUtil.newInstance(this).getToken()
        viewModel.token = token

        if (hasOpenedWechat){
            // The reload happens only when the last loaded record has state 1 and payType
            // "WECHAT". Other records just clear the flag.
            if (viewModel.detailTransactionsReq.state == 1 && viewModel.detailTransactionsReq.payType == "WECHAT"){
                showDialog("请稍等...")
                // The screen shows a wait dialog for 5000 ms and then fetches the details again,
                // so the payment result can show up.
                Handler(Looper.getMainLooper()).postDelayed({
                    viewModel.detailTransactions()
                    dismissDialog()
                }, 5000)
            }
            // The flag is cleared whether or not a reload ran, so later resumes do nothing extra.
            hasOpenedWechat = false
        }
    }

    override fun initVariableId(): Int {
        return 2
    }
}
