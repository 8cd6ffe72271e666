/*
 * Shows the user's wallet balance with a toggle that hides or reveals the amount. The view model's
 * uc.pSwitchEvent holds the toggle state. Its observer swaps the eye icon and shows one of the two
 * money text views. The wallet data is reloaded through showUserWallet on every onResume, not once
 * in init, so the balance is fresh each time the screen comes back to the foreground.
 */
package com.dorbenia.arriveontheway.ui.user

import android.os.Bundle
import android.view.View
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.databinding.ActivityWalletBinding
import com.dorbenia.arriveontheway.viewmodels.user.WalletViewModel
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import me.goldze.mvvmhabit.base.BaseActivity

class WalletActivity :BaseActivity<ActivityWalletBinding, WalletViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_wallet
    }

    override fun initVariableId(): Int {
        return 2
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        viewModel.mContext = this
        binding.title.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                this@WalletActivity.finish()
            }

        })
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.uc.pSwitchEvent.observe(this, {
            // This reads the live value instead of the lambda argument. Only true shows tvMoney
            // with the open eye; false or null shows tvMoney1 with the closed eye.
            if (viewModel.uc.pSwitchEvent.value ==true ){
                binding.ivEyeClose.setImageResource(R.drawable.svg_eye_open_w)
                binding.tvMoney.visibility = View.VISIBLE
                binding.tvMoney1.visibility = View.GONE
            }else{
                binding.ivEyeClose.setImageResource(R.drawable.svg_eye_close_w)
                binding.tvMoney.visibility = View.GONE
                binding.tvMoney1.visibility = View.VISIBLE
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // This runs after the first layout and on every return from another screen, so changes
        // made elsewhere show up here.
        viewModel.showUserWallet()
    }
}
